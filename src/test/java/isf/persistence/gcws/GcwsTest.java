package isf.persistence.gcws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import isf.persistence.EntityJobs;
import isf.persistence.EntityJobs.Column;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

class GcwsTest {

    static Stream<Class<?>> all() {
        return Stream.of(GcwsActivity.class, GcwsActivityAdmin.class, GcwsActivityDesign.class,
                GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class,
                GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class,
                GcwsWorkflowExecution.class);
    }

    @ParameterizedTest
    @MethodSource("all")
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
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
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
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

    /** The class's method prefix + column (COD_ENTITY: getCodEntity) that takes params arguments. */
    private static Method accessor(Class<?> type, String prefix, String column, int params) {
        for (Method m : type.getMethods()) {
            if (m.getName().equalsIgnoreCase(prefix + column.replace("_", "")) && m.getParameterCount() == params) {
                return m;
            }
        }
        throw new AssertionError(type.getSimpleName() + " has no " + prefix + column);
    }

    /** A newId that draws two keys from Pool.getSequence gives two new keys, each different from the other. */
    @ParameterizedTest
    @ValueSource(classes = {GcwsActivityAdmin.class, GcwsActivityEvent.class, GcwsRelayActivityEvent.class, GcwsTask.class, GcwsWorkflowExecution.class})
    void newIdDrawsTwoKeys(Class<?> type) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        Set<Object> drawn = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            Object o = type.getConstructor().newInstance();
            EntityJobs.call(o, type.getMethod("newId"));
            for (Column col : jobs.keys) {
                if (col.type == long.class) {
                    assertTrue(drawn.add(EntityJobs.call(o, accessor(type, "get", col.name, 0))), col.name + " repeated");
                }
            }
        }
        assertEquals(4, drawn.size());
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivityEvent.class, GcwsRelayActivityEvent.class, GcwsTask.class})
    void longText(Class<?> type) throws Exception {
        new EntityJobs(type).longText();
    }
}
