/*
 * Runs the shared jobs over two Gcns classes; only GcnsNavigation gets a newId test.
 */
package isf.persistence.gcns;

import isf.persistence.PartTest;

import java.util.List;

class GcnsTest extends PartTest {

    GcnsTest() {
        super(List.of(GcnsNavigation.class, GcnsNavigationType.class),
                List.of(GcnsNavigationType.class));
    }
}
