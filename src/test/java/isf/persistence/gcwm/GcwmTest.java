package isf.persistence.gcwm;

import isf.persistence.EntityJobs;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcwmTest {

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }
}
