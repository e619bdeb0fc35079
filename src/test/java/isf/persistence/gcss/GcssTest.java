package isf.persistence.gcss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import isf.persistence.EntityJobs;
import isf.persistence.EntityJobs.Column;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

/** The jobs of every class of the part but GcssConversaMethodRemoto (see GcssConversaMethodRemotoTest). */
class GcssTest {

    /** The classes whose sumXxx includes a boolean column, which EntityJobs.aggregates() cannot check. */
    static final List<Class<?>> BOOLEAN_SUMS = List.of(GcssActiveSessions.class, GcssRemoteMethod.class, GcssServlet.class);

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

    static Stream<Class<?>> numericSums() {
        return all().filter(type -> !BOOLEAN_SUMS.contains(type));
    }

    static Stream<Class<?>> newIds() {
        return all().filter(type -> !EMPTY_NEW_ID.contains(type));
    }

    @ParameterizedTest
    @MethodSource("all")
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @MethodSource("all")
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @MethodSource("all")
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @MethodSource("all")
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @MethodSource("all")
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @MethodSource("all")
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @MethodSource("numericSums")
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    /**
     * EntityJobs.aggregates() casts the value of every summed column to Number, and these classes also sum a
     * boolean (NUMBER(1)) column: its sum counts the true rows. The same checks, with a boolean counted as 1 or 0.
     */
    @ParameterizedTest
    @ValueSource(classes = {GcssActiveSessions.class, GcssRemoteMethod.class, GcssServlet.class})
    void aggregatesWithBooleanSums(Class<?> type) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        jobs.clear();
        jobs.insertRows(1, 2, 3);
        Connection conn = EntityJobs.connection();
        Column key = jobs.keys.get(0);
        String notRow2 = key.name + " <> " + EntityJobs.literal(key, 2);
        Method count = jobs.method("countByCriteria", Connection.class, String.class);
        assertEquals(3L, EntityJobs.call(null, count, conn, null));
        assertEquals(2L, EntityJobs.call(null, count, conn, notRow2));
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("sum") && Modifier.isStatic(m.getModifiers())) {
                String property = m.getName().substring(3).toUpperCase();
                double expected = 2; // OPTIMIST_LOCK 1 twice, or a boolean true in rows 1 and 3
                for (Column col : jobs.columns) {
                    if (col.name.replace("_", "").equals(property) && col.type != boolean.class) {
                        expected = number(EntityJobs.value(col, 1)) + number(EntityJobs.value(col, 3));
                    }
                }
                assertEquals(expected, ((Number) EntityJobs.call(null, m, conn, notRow2)).doubleValue(), m.getName());
            }
        }
        Method max = jobs.method("maxByCriteria", Connection.class, String.class, String.class);
        Method min = jobs.method("minByCriteria", Connection.class, String.class, String.class);
        for (Column col : jobs.columns) {
            if (col.type != boolean.class) {
                assertTrue(EntityJobs.same(EntityJobs.value(col, 3), EntityJobs.call(null, max, conn, null, col.name)));
                assertTrue(EntityJobs.same(EntityJobs.value(col, 1), EntityJobs.call(null, min, conn, null, col.name)));
                assertTrue(EntityJobs.same(EntityJobs.value(col, 1), EntityJobs.call(null, max, conn,
                        notRow2 + " AND " + key.name + " < " + EntityJobs.literal(key, 2), col.name)));
            }
        }
    }

    private static double number(Object value) {
        return ((Number) value).doubleValue();
    }

    @ParameterizedTest
    @MethodSource("all")
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @MethodSource("all")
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
