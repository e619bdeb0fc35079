/*
 * Runs PartTest's shared jobs over thirteen Gcqs classes; with the second list empty, each one
 * also gets a newId test.
 */
package isf.persistence.gcqs;

import isf.persistence.PartTest;

import java.util.List;

class GcqsTest extends PartTest {

    GcqsTest() {
        super(List.of(GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class,
                GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class,
                GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class),
                List.of());
    }
}
