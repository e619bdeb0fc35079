/*
 * Runs PartTest's shared jobs over four Gces classes, testing newId on every one.
 */
package isf.persistence.gces;

import isf.persistence.PartTest;

import java.util.List;

class GcesTest extends PartTest {

    GcesTest() {
        super(List.of(GcesConsumer.class, GcesEvent.class, GcesItemQueue.class, GcesQueue.class),
                List.of());
    }
}
