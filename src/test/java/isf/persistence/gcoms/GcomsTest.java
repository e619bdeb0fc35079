package isf.persistence.gcoms;

import isf.persistence.EntityJobs;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcomsTest {

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }
}
