package isf.persistence.gcxs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import isf.persistence.EntityJobs;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

class GcxsTest {

    static Stream<Class<?>> all() {
        return Stream.of(GcxsActiveSessions.class, GcxsDefaultUiConfiguration.class, GcxsOrganization.class,
                GcxsProfileAccessConfig.class, GcxsProfileMenu.class, GcxsProfileProceses.class,
                GcxsProfileSeverSideGroups.class, GcxsServer.class, GcxsSessionAuthority.class, GcxsSystem.class,
                GcxsSystemBaseAccessConfig.class, GcxsSystemBaseMenu.class, GcxsSystemBaseProceses.class,
                GcxsSystemProfile.class, GcxsSystemServerSideGroups.class, GcxsSystemUsersProfile.class,
                GcxsSystemsUser.class, GcxsUser.class, GcxsUsersShadow.class, GcxsUsersUiConfiguration.class);
    }

    @ParameterizedTest
    @MethodSource("all")
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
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
    @MethodSource("all")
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
    @ValueSource(classes = {GcxsOrganization.class, GcxsProfileAccessConfig.class, GcxsProfileMenu.class, GcxsProfileProceses.class,
            GcxsProfileSeverSideGroups.class, GcxsServer.class, GcxsSystem.class, GcxsSystemBaseAccessConfig.class,
            GcxsSystemBaseMenu.class, GcxsSystemBaseProceses.class, GcxsSystemProfile.class, GcxsSystemServerSideGroups.class,
            GcxsUser.class, GcxsUsersShadow.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcxsDefaultUiConfiguration.class, GcxsProfileAccessConfig.class, GcxsProfileMenu.class,
            GcxsProfileProceses.class, GcxsProfileSeverSideGroups.class, GcxsSystemBaseAccessConfig.class,
            GcxsSystemBaseMenu.class, GcxsSystemBaseProceses.class, GcxsSystemServerSideGroups.class,
            GcxsUsersUiConfiguration.class})
    void longText(Class<?> type) throws Exception {
        new EntityJobs(type).longText();
    }
}
