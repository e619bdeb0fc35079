/*
 * Runs PartTest's shared jobs over twelve Gcws classes, all with newId. It adds a test for five of
 * them that calls newId on two fresh instances and puts every long key value into one set, failing
 * on any repeat.
 */
package isf.persistence.gcws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import isf.persistence.EntityJobs;
import isf.persistence.EntityJobs.Column;
import isf.persistence.PartTest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcwsTest extends PartTest {

    GcwsTest() {
        super(List.of(GcwsActivity.class, GcwsActivityAdmin.class, GcwsActivityDesign.class,
                GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class,
                GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class,
                GcwsWorkflowExecution.class),
                List.of());
    }

    /** A newId that draws two keys from Pool.getSequence gives two new keys, each different from the other. */
    @ParameterizedTest
    @ValueSource(classes = {GcwsActivityAdmin.class, GcwsActivityEvent.class, GcwsRelayActivityEvent.class,
            GcwsTask.class, GcwsWorkflowExecution.class})
    void newIdDrawsTwoKeys(Class<?> type) throws Exception {
        // Used only for its keys list.
        EntityJobs jobs = new EntityJobs(type);
        Set<Object> drawn = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            Object o = type.getConstructor().newInstance();
            EntityJobs.call(o, type.getMethod("newId"));
            for (Column col : jobs.keys) {
                if (col.type == long.class) {
                    // add returns false when the value has already been drawn, by this instance or
                    // the first one.
                    assertTrue(drawn.add(EntityJobs.call(o, col.getter)), col.name + " repeated");
                }
            }
        }
        // Two instances with two long keys each give 4; one long key per instance would give 2.
        assertEquals(4, drawn.size());
    }
}
