package isf.persistence.gcoms;

import isf.persistence.EntityJobs;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class GcomsTest {

    static Stream<Class<?>> all() {
        return Stream.of(GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class);
    }

    @ParameterizedTest
    @MethodSource("all")
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @MethodSource("all")
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @MethodSource("all")
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @MethodSource("all")
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @MethodSource("all")
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @MethodSource("all")
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @MethodSource("all")
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @MethodSource("all")
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @MethodSource("all")
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @MethodSource("all")
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }
}
