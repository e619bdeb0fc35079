/*
 * Runs PartTest's shared jobs over four Gcwm classes, testing newId on every one of them.
 */
package isf.persistence.gcwm;

import isf.persistence.PartTest;

import java.util.List;

class GcwmTest extends PartTest {

    GcwmTest() {
        super(List.of(GcwmActivityPlan.class, GcwmPlan.class, GcwmPrecondition.class, GcwmWorkflowPlan.class),
                List.of());
    }
}
