package isf.persistence.gcqs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import isf.persistence.EntityJobs;
import isf.persistence.EntityJobs.Column;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class GcqsTest {

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsHelp.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    /** aggregates of the classes that sum a boolean column, which EntityJobs.aggregates casts to Number (rows 1 and 3 hold true). */
    @ParameterizedTest
    @ValueSource(classes = {GcqsConnection.class, GcqsMethod.class, GcqsQuery.class})
    void aggregatesWithBooleanSum(Class<?> type) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        jobs.clear();
        jobs.insertRows(1, 2, 3);
        Connection c = EntityJobs.connection();
        Column key = jobs.keys.get(0);
        String notRow2 = key.name + " <> " + EntityJobs.literal(key, 2);
        assertEquals(2L, EntityJobs.call(null, jobs.method("countByCriteria", Connection.class, String.class), c, notRow2));
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("sum")) {
                Column col = jobs.columns.stream().filter(x -> x.name.replace("_", "").equalsIgnoreCase(m.getName().substring(3))).findFirst().orElse(null);
                double expected = col == null || col.type == boolean.class ? 2.0
                        : ((Number) EntityJobs.value(col, 1)).doubleValue() + ((Number) EntityJobs.value(col, 3)).doubleValue();
                assertEquals(expected, ((Number) EntityJobs.call(null, m, c, notRow2)).doubleValue(), m.getName());
            }
        }
        Method max = jobs.method("maxByCriteria", Connection.class, String.class, String.class);
        Method min = jobs.method("minByCriteria", Connection.class, String.class, String.class);
        for (Column col : jobs.others) {
            if (col.type != boolean.class) {
                assertTrue(EntityJobs.same(EntityJobs.value(col, 3), EntityJobs.call(null, max, c, notRow2, col.name)), "max " + col.name);
                assertTrue(EntityJobs.same(EntityJobs.value(col, 1), EntityJobs.call(null, min, c, notRow2, col.name)), "min " + col.name);
            }
        }
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }

    /** The long text that updateLong writes, through insert, update with only it set, updateLong alone and insertAll. */
    @ParameterizedTest
    @CsvSource({"isf.persistence.gcqs.GcqsQuery, PreparedQueryLong", "isf.persistence.gcqs.GcqsQueryEn, PreparedQuery"})
    void longText(Class<?> type, String property) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        String column = property.replaceAll("(?<=.)([A-Z])", "_$1").toUpperCase();
        Column col = jobs.columns.stream().filter(c -> c.name.equals(column)).findFirst().get();
        Method set = jobs.method("set" + property, String.class);
        Method get = jobs.method("get" + property);
        jobs.clear();
        Object o = jobs.object(1, List.of());
        EntityJobs.call(o, set, text(1));
        jobs.job(o, "insert");
        jobs.assertStored(1, col, text(1));
        EntityJobs.call(o, set, text(2));
        jobs.job(o, "update");
        jobs.assertStored(1, col, text(2));
        EntityJobs.call(o, set, text(3));
        jobs.job(o, "updateLong");
        assertEquals(text(3), EntityJobs.call(jobs.read(1), get));
        Object all = jobs.object(2, jobs.columns);
        EntityJobs.call(all, set, text(2));
        jobs.job(all, "insertAll");
        jobs.assertStored(2, col, text(2));
    }

    private static String text(int n) {
        return ("line " + n + " 'quoted' \u00e9\n").repeat(2000);
    }
}
