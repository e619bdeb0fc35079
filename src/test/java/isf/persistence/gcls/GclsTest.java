package isf.persistence.gcls;

import isf.persistence.EntityJobs;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GclsTest {

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcgcLock.class, GcgcEntityType.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }
}
