package isf.persistence.gces;

import isf.persistence.EntityJobs;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcesTest {

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }
}
