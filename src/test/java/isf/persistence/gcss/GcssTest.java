package isf.persistence.gcss;

import isf.persistence.EntityJobs;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

class GcssTest {

    /** The classes whose newId is empty: their key is natural or comes from another table. */
    static final List<Class<?>> EMPTY_NEW_ID = List.of(GcssActiveSessions.class, GcssExcludedIpAddresses.class,
            GcssRemoteMethod.class, GcssSecurityContext.class, GcssSessionAuthority.class, GcssSystemVariables.class);

    static Stream<Class<?>> all() {
        return Stream.of(GcssAccessConfiguration.class, GcssAction.class, GcssActionQuery.class,
                GcssActionRemoteMethod.class, GcssActiveSessions.class, GcssCompany.class,
                GcssCompanyCustomization.class, GcssCompanyFuncProcess.class, GcssCompanyMenu.class,
                GcssConversaRemoteMethod.class, GcssConversation.class, GcssConversationAction.class,
                GcssConversationQuery.class, GcssDefaultCustomInfo.class, GcssExcludedIpAddresses.class,
                GcssFuncGroupAncestors.class, GcssFuncProcFuncGroup.class, GcssFuncProcReportTemplate.class,
                GcssFuncProcessAction.class, GcssFuncProcessConversation.class, GcssFunctionalGroup.class,
                GcssFunctionalProcess.class, GcssFunctionalProcessAction.class, GcssFunctionalProcessQuery.class,
                GcssModule.class, GcssNonRestrAccessGroups.class, GcssProfileTemplFuncGroup.class,
                GcssProfileTemplate.class, GcssQuery.class, GcssRemoteMethod.class, GcssRemoteMethodServlet.class,
                GcssReportTemplate.class, GcssSecurityContext.class, GcssServer.class, GcssServlet.class,
                GcssSessionAuthority.class, GcssSystemVariables.class, GcssUser.class, GcssUserCustomization.class,
                GcssUserFunctionalGroup.class, GcssUserMenu.class, GcssUserQuery.class, GcssUserRedirection.class,
                GcssUserRemoteMethod.class, GcssWebserver.class);
    }

    /** GcssConversaMethodRemoto too, for the jobs it has: it has no insertAll, copy or searchIterator. */
    static Stream<Class<?>> withRemoto() {
        return Stream.concat(all(), Stream.of(GcssConversaMethodRemoto.class));
    }

    static Stream<Class<?>> newIds() {
        return withRemoto().filter(type -> !EMPTY_NEW_ID.contains(type));
    }

    @ParameterizedTest
    @MethodSource("withRemoto")
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @MethodSource("all")
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @MethodSource("withRemoto")
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @MethodSource("withRemoto")
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @MethodSource("withRemoto")
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @MethodSource("withRemoto")
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @MethodSource("withRemoto")
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @MethodSource("all")
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @MethodSource("withRemoto")
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @MethodSource("newIds")
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcssAccessConfiguration.class, GcssCompanyCustomization.class, GcssCompanyMenu.class, GcssDefaultCustomInfo.class,
            GcssUserCustomization.class, GcssUserMenu.class, GcssUserRedirection.class})
    void longText(Class<?> type) throws Exception {
        new EntityJobs(type).longText();
    }
}
