/*
 * Runs PartTest's shared jobs over three Gcoms classes, testing newId on every one.
 */
package isf.persistence.gcoms;

import isf.persistence.PartTest;

import java.util.List;

class GcomsTest extends PartTest {

    GcomsTest() {
        super(List.of(GcomsKey.class, GcomsSystemVersion.class, GcomsValue.class),
                List.of());
    }
}
