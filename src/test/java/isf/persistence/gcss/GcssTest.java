/*
 * Runs PartTest's shared jobs over forty-six Gcss classes and skips the newId test for six of
 * them.
 */
package isf.persistence.gcss;

import isf.persistence.PartTest;

import java.util.List;

class GcssTest extends PartTest {

    GcssTest() {
        // The second list only takes effect for classes that are also in the first, since newId
        // filters the first list by it; all six are there, which leaves forty newId tests. A class
        // added to the first list gets every other job, and insertAll, copy and longText are still
        // chosen by checking the class's methods and columns.
        super(List.of(GcssAccessConfiguration.class, GcssAction.class, GcssActionQuery.class,
                GcssActionRemoteMethod.class, GcssActiveSessions.class, GcssCompany.class,
                GcssCompanyCustomization.class, GcssCompanyFuncProcess.class, GcssCompanyMenu.class,
                GcssConversaRemoteMethod.class, GcssConversation.class, GcssConversationAction.class,
                GcssConversationQuery.class, GcssDefaultCustomInfo.class, GcssExcludedIpAddresses.class,
                GcssFuncGroupAncestors.class, GcssFuncProcFuncGroup.class, GcssFuncProcReportTemplate.class,
                GcssFuncProcessAction.class, GcssFuncProcessConversation.class, GcssFunctionalGroup.class,
                GcssFunctionalProcess.class, GcssFunctionalProcessAction.class,
                GcssFunctionalProcessQuery.class, GcssModule.class, GcssNonRestrAccessGroups.class,
                GcssProfileTemplFuncGroup.class, GcssProfileTemplate.class, GcssQuery.class,
                GcssRemoteMethod.class, GcssRemoteMethodServlet.class, GcssReportTemplate.class,
                GcssSecurityContext.class, GcssServer.class, GcssServlet.class, GcssSessionAuthority.class,
                GcssSystemVariables.class, GcssUser.class, GcssUserCustomization.class,
                GcssUserFunctionalGroup.class, GcssUserMenu.class, GcssUserQuery.class,
                GcssUserRedirection.class, GcssUserRemoteMethod.class, GcssWebserver.class,
                GcssConversaMethodRemoto.class),
                List.of(GcssActiveSessions.class, GcssExcludedIpAddresses.class, GcssRemoteMethod.class,
                GcssSecurityContext.class, GcssSessionAuthority.class, GcssSystemVariables.class));
    }
}
