package isf.persistence.gcss;

import static org.junit.jupiter.api.Assertions.assertEquals;

import isf.persistence.EntityJobs;
import isf.persistence.EntityJobs.Column;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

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

    /** A text past VARCHAR2's 4000, with a quote, as insert and update write it through updateLong. */
    static String longText(char c) {
        return "it's " + String.valueOf(c).repeat(5000);
    }

    /** The long text column written by updateLong: through insert, through update, and by updateLong itself. */
    @ParameterizedTest
    @CsvSource({"GcssAccessConfiguration, CONFIGURATION_URL", "GcssCompanyCustomization, CUSTOMIZATION",
            "GcssCompanyMenu, MENU", "GcssDefaultCustomInfo, CUSTOMIZATION", "GcssUserCustomization, CUSTOMIZATION",
            "GcssUserMenu, MENU", "GcssUserRedirection, REDIRECTION_INFO"})
    void longText(String name, String column) throws Exception {
        EntityJobs jobs = new EntityJobs(Class.forName("isf.persistence.gcss." + name));
        Column text = jobs.columns.stream().filter(col -> col.name.equals(column)).findFirst().get();
        String property = column.replace("_", "");
        Method set = method(jobs.type, "set" + property, String.class);
        jobs.clear();
        Object o = jobs.object(1, List.of());
        EntityJobs.call(o, set, longText('a'));
        jobs.job(o, "insert");
        jobs.assertStored(1, text, longText('a'));
        assertEquals(longText('a'), EntityJobs.call(jobs.read(1), method(jobs.type, "get" + property)));

        Object changed = jobs.read(1);
        EntityJobs.call(changed, set, longText('b'));
        jobs.job(changed, "update");
        jobs.assertStored(1, text, longText('b'));

        EntityJobs.call(changed, set, longText('c'));
        jobs.job(changed, "updateLong");
        jobs.assertStored(1, text, longText('c'));
        EntityJobs.call(changed, method(jobs.type, "setNull" + property));
        jobs.job(changed, "updateLong");
        jobs.assertStored(1, text, null);
    }

    private static Method method(Class<?> type, String name, Class<?>... params) {
        return Stream.of(type.getMethods()).filter(m -> m.getName().equalsIgnoreCase(name)
                && List.of(m.getParameterTypes()).equals(List.of(params))).findFirst().get();
    }
}
