package isf.persistence.gcws;

import isf.persistence.EntityJobs;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcwsTest {

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }
}
