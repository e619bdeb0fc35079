package isf.persistence.gcns;

import isf.persistence.EntityJobs;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcnsTest {

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class, GcnsNavigationType.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcnsNavigation.class})
    void longText(Class<?> type) throws Exception {
        new EntityJobs(type).longText();
    }
}
