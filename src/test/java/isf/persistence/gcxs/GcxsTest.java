/*
 * Runs PartTest's shared jobs over twenty Gcxs classes and skips the newId test for six.
 */
package isf.persistence.gcxs;

import isf.persistence.PartTest;

import java.util.List;

class GcxsTest extends PartTest {

    GcxsTest() {
        // All six classes in the second list also appear in the first, so fourteen classes get a
        // newId test; the others get every job their methods and columns allow.
        super(List.of(GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class,
                GcxsProfileAccessConfig.class, GcxsProfileMenu.class, GcxsProfileProceses.class,
                GcxsProfileSeverSideGroups.class, GcxsServer.class, GcxsSessionAuthority.class,
                GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
                GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class,
                GcxsSystemUsersProfile.class, GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class,
                GcxsUsersUiConfiguration.class),
                List.of(GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsSessionAuthority.class,
                GcxsSystemUsersProfile.class, GcxsSystemsUser.class, GcxsUsersUiConfiguration.class));
    }
}
