/*
 * Runs the shared jobs over GcgcLock and GcgcEntityType, neither of which gets a newId test.
 */
package isf.persistence.gcls;

import isf.persistence.PartTest;

import java.util.List;

class GclsTest extends PartTest {

    GclsTest() {
        super(List.of(GcgcLock.class, GcgcEntityType.class),
                List.of(GcgcLock.class, GcgcEntityType.class));
    }
}
