package isf.persistence.gcxs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import isf.persistence.EntityJobs;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcxsTest {

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class, GcxsProfileAccessConfig.class,
            GcxsProfileMenu.class, GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsServer.class,
            GcxsSessionAuthority.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
            GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
            GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class, GcxsProfileAccessConfig.class,
            GcxsProfileMenu.class, GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsServer.class,
            GcxsSessionAuthority.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
            GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
            GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class, GcxsProfileAccessConfig.class,
            GcxsProfileMenu.class, GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsServer.class,
            GcxsSessionAuthority.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
            GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
            GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class, GcxsProfileAccessConfig.class,
            GcxsProfileMenu.class, GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsServer.class,
            GcxsSessionAuthority.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
            GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
            GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class, GcxsProfileAccessConfig.class,
            GcxsProfileMenu.class, GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsServer.class,
            GcxsSessionAuthority.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
            GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
            GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class, GcxsProfileAccessConfig.class,
            GcxsProfileMenu.class, GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsServer.class,
            GcxsSessionAuthority.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
            GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
            GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsSystemProfile.class, GcxsUsersShadow.class})
    void aggregatesWithFlags(Class<?> type) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        jobs.clear();
        jobs.insertRows(1, 2, 3);
        Connection c = EntityJobs.connection();
        EntityJobs.Column key = jobs.keys.get(0);
        String notRow2 = key.name + " <> " + EntityJobs.literal(key, 2);
        assertEquals(3L, jobs.method("countByCriteria", Connection.class, String.class).invoke(null, c, null));
        assertEquals(2L, jobs.method("countByCriteria", Connection.class, String.class).invoke(null, c, notRow2));
        Function<Object, Double> number = v -> v instanceof Boolean ? ((Boolean) v ? 1.0 : 0.0) : ((Number) v).doubleValue();
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("sum") && Modifier.isStatic(m.getModifiers())) {
                double expected = jobs.columns.stream().filter(col -> m.getName().equalsIgnoreCase("sum" + col.name.replace("_", "")))
                        .mapToDouble(col -> number.apply(EntityJobs.value(col, 1)) + number.apply(EntityJobs.value(col, 3)))
                        .findFirst().orElse(2.0); // OPTIMIST_LOCK, 1 in each row
                assertEquals(expected, m.invoke(null, c, notRow2), m.getName());
            }
        }
        Method max = jobs.method("maxByCriteria", Connection.class, String.class, String.class);
        Method min = jobs.method("minByCriteria", Connection.class, String.class, String.class);
        for (EntityJobs.Column col : jobs.columns) {
            if (col.type != boolean.class) {
                assertTrue(EntityJobs.same(EntityJobs.value(col, 3), max.invoke(null, c, null, col.name)), "max " + col.name);
                assertTrue(EntityJobs.same(EntityJobs.value(col, 1), min.invoke(null, c, null, col.name)), "min " + col.name);
                assertTrue(EntityJobs.same(EntityJobs.value(col, 1), max.invoke(null, c, notRow2 + " AND " + key.name
                        + " < " + EntityJobs.literal(key, 2), col.name)), "max " + col.name);
            }
        }
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class, GcxsProfileAccessConfig.class,
            GcxsProfileMenu.class, GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsServer.class,
            GcxsSessionAuthority.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
            GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
            GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class, GcxsProfileAccessConfig.class,
            GcxsProfileMenu.class, GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsServer.class,
            GcxsSessionAuthority.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class,
            GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
            GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsOrganization.class, GcxsProfileAccessConfig.class, GcxsProfileMenu.class, GcxsProfileProceses.class,
            GcxsProfileSeverSideGroups.class, GcxsServer.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class,
            GcxsSystemBaseMenu.class, GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class,
            GcxsUser.class, GcxsUsersShadow.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }

    /** The long text column, longer than any VARCHAR2 and with quotes and accents, goes whole through insert, update and updateLong. */
    @ParameterizedTest
    @ValueSource(classes = {GcxsDefaultUiConfiguration.class, GcxsProfileAccessConfig.class, GcxsProfileMenu.class, GcxsProfileProceses.class,
            GcxsProfileSeverSideGroups.class, GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class, GcxsSystemBaseProceses.class,
            GcxsSystemServerSideGroups.class, GcxsUsersUiConfiguration.class})
    void longText(Class<?> type) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        String name = null;
        try (ResultSet rs = EntityJobs.connection().getMetaData().getColumns(null, null, jobs.table, null)) {
            while (rs.next()) {
                if (rs.getInt("DATA_TYPE") == Types.CLOB) {
                    name = rs.getString("COLUMN_NAME");
                }
            }
        }
        Method set = accessor(type, "set" + name), get = accessor(type, "get" + name);
        jobs.clear();
        String text = "l'\u00f1\"\n".repeat(3000);
        Object o = jobs.object(1, List.of());
        set.invoke(o, text);
        jobs.job(o, "insert");
        assertEquals(text, jobs.storedValue(1, name));
        assertEquals(text, get.invoke(jobs.read(1)));

        Object changed = jobs.object(1, List.of());
        jobs.setOptimistLock(changed, 1);
        set.invoke(changed, text + "2");
        jobs.job(changed, "update");
        assertEquals(text + "2", jobs.storedValue(1, name));
        jobs.assertLock(1, 2);

        set.invoke(changed, "3" + text);
        jobs.job(changed, "updateLong");
        assertEquals("3" + text, jobs.storedValue(1, name));
        jobs.assertLock(1, 2);
    }

    /** The class's method called name, COLUMN_NAME standing for ColumnName. */
    private static Method accessor(Class<?> type, String name) {
        return Arrays.stream(type.getMethods()).filter(m -> m.getName().equalsIgnoreCase(name.replace("_", "")))
                .findFirst().get();
    }
}
