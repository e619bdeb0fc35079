package isf.persistence.gcws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import isf.persistence.EntityJobs;
import isf.persistence.EntityJobs.Column;
import isf.persistence.GcgcCorruptedRegisterException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcwsTest {

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsWorkflow.class, GcwsWorkflowDesign.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcwsActivity.class, GcwsActivityDesign.class, GcwsActivityEvent.class, GcwsPlanExecution.class, GcwsRelayActivityEvent.class, GcwsRules.class, GcwsRulesDesign.class, GcwsTask.class, GcwsWorkflow.class, GcwsWorkflowDesign.class, GcwsWorkflowExecution.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }

    /**
     * EntityJobs.aggregates() takes every column that a sumXxx adds up for a number, and these classes sum a
     * boolean column (STATUS, COMPRESSED): the same steps, with true counted as 1.
     */
    @ParameterizedTest
    @ValueSource(classes = {GcwsPlanExecution.class, GcwsTask.class, GcwsWorkflowExecution.class})
    void aggregatesWithFlag(Class<?> type) throws Exception {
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
                Column col = jobs.columns.stream().filter(c -> c.name.replace("_", "").equals(property)).findFirst().orElse(null);
                double expected = col == null ? 2 : number(EntityJobs.value(col, 1)) + number(EntityJobs.value(col, 3));
                assertEquals(expected, ((Number) EntityJobs.call(null, m, conn, notRow2)).doubleValue(), m.getName());
            }
        }
        Method max = jobs.method("maxByCriteria", Connection.class, String.class, String.class);
        Method min = jobs.method("minByCriteria", Connection.class, String.class, String.class);
        for (Column col : jobs.columns) {
            if (col.type != boolean.class && col.type != byte[].class) {
                assertTrue(EntityJobs.same(EntityJobs.value(col, 3), EntityJobs.call(null, max, conn, null, col.name)), col.name);
                assertTrue(EntityJobs.same(EntityJobs.value(col, 1), EntityJobs.call(null, min, conn, null, col.name)), col.name);
            }
        }
    }

    private static double number(Object v) {
        return v instanceof Boolean ? ((Boolean) v ? 1 : 0) : ((Number) v).doubleValue();
    }

    /** The long columns, written by updateLong / updateLongRaw alone and through insert, insertAll and update. */
    @ParameterizedTest
    @ValueSource(classes = {GcwsActivityEvent.class, GcwsRelayActivityEvent.class, GcwsTask.class})
    void longColumn(Class<?> type) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        Column col = jobs.columns.stream().filter(c -> c.name.equals("TRANSPORT_STRING")).findFirst().get();
        String writeLong = col.type == byte[].class ? "updateLongRaw" : "updateLong";
        jobs.clear();
        Object o = jobs.object(1, jobs.columns);
        Object all = jobs.object(2, jobs.columns);
        for (int i = 1; i <= 3; i++) {
            Object value = longValue(col, i);
            EntityJobs.call(o, accessor(type, "set", col.name, 1), value);
            jobs.job(o, i == 1 ? "insert" : i == 2 ? writeLong : "update");
            jobs.assertStored(1, col, value);
            assertTrue(EntityJobs.same(value, EntityJobs.call(jobs.read(1), accessor(type, "get", col.name, 0))), "step " + i);
        }
        jobs.assertLock(1, 2);
        EntityJobs.call(all, accessor(type, "set", col.name, 1), longValue(col, 4));
        jobs.job(all, "insertAll");
        jobs.assertStored(2, col, longValue(col, 4));
        EntityJobs.call(o, accessor(type, "setNull", col.name, 0));
        jobs.job(o, writeLong);
        jobs.assertStored(1, col, null);
    }

    /** The class's method prefix + column (COD_ENTITY: getCodEntity) that takes params arguments. */
    private static Method accessor(Class<?> type, String prefix, String column, int params) {
        for (Method m : type.getMethods()) {
            if (m.getName().equalsIgnoreCase(prefix + column.replace("_", "")) && m.getParameterCount() == params) {
                return m;
            }
        }
        throw new AssertionError(type.getSimpleName() + " has no " + prefix + column);
    }

    /** 12000 characters or 9000 bytes, past any VARCHAR2 / RAW, all different for each n. */
    private static Object longValue(Column col, int n) {
        if (col.type == byte[].class) {
            byte[] bytes = new byte[9000];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (i * n);
            }
            return bytes;
        }
        return ("'" + n + "\u00f1\u20ac").repeat(3000);
    }

    /** A newId that draws two keys from Pool.getSequence gives two new keys, each different from the other. */
    @ParameterizedTest
    @ValueSource(classes = {GcwsActivityEvent.class, GcwsRelayActivityEvent.class, GcwsTask.class, GcwsWorkflowExecution.class})
    void newIdDrawsTwoKeys(Class<?> type) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        Set<Object> drawn = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            Object o = type.getConstructor().newInstance();
            jobs.job(o, "newId");
            for (Column col : jobs.keys) {
                if (col.type == long.class) {
                    assertTrue(drawn.add(EntityJobs.call(o, accessor(type, "get", col.name, 0))), col.name + " repeated");
                }
            }
        }
        assertEquals(4, drawn.size());
    }

    // GcwsActivityAdmin has no isNullXxx, so EntityJobs cannot drive it: its jobs below, run with values that hold a
    // quote, as it writes them into SQL literals.

    @Test
    void adminInsertRead() throws Exception {
        Connection conn = adminRows();
        GcwsActivityAdmin read = GcwsActivityAdmin.read(conn, 1, 1);
        assertEquals("s'1", read.getServer());
        assertEquals(Date.valueOf("2026-01-01"), read.getCreateDate());
        assertEquals(1, read.getOptimistLock());
        assertNull(adminStored(1, "EXECUTE_COMMAND"));
        assertNull(adminStored(1, "UPDATE_USER"));
        assertNull(GcwsActivityAdmin.read(conn, 1, 2));
    }

    @Test
    void adminSearchAggregates() throws Exception {
        Connection conn = adminRows();
        Vector found = GcwsActivityAdmin.search(conn, "INSTANCEID <> 2", "INSTANCEID DESC");
        assertEquals(2, found.size());
        assertEquals("s'3", ((GcwsActivityAdmin) found.get(0)).getServer());
        assertEquals("s'1", ((GcwsActivityAdmin) found.get(1)).getServer());
        assertEquals(3, GcwsActivityAdmin.search(conn, null, null).size());
        assertEquals(3, GcwsActivityAdmin.countByCriteria(conn, null));
        assertEquals(2, GcwsActivityAdmin.countByCriteria(conn, "INSTANCEID <> 2"));
        assertEquals(4.0, GcwsActivityAdmin.sumActivityId(conn, "INSTANCEID <> 2"));
        assertEquals(4.0, GcwsActivityAdmin.sumInstanceid(conn, "INSTANCEID <> 2"));
        assertEquals(2.0, GcwsActivityAdmin.sumOptimistLock(conn, "INSTANCEID <> 2"));
        assertEquals("s'3", GcwsActivityAdmin.maxByCriteria(conn, null, "SERVER"));
        assertEquals(Date.valueOf("2026-01-01"), GcwsActivityAdmin.minByCriteria(conn, null, "CREATE_DATE"));
    }

    /** Two updates of the same object, then the lock wraps from 99 to 1; a stale object or a gone row is refused. */
    @Test
    void adminUpdate() throws Exception {
        Connection conn = adminRows();
        GcwsActivityAdmin read = GcwsActivityAdmin.read(conn, 1, 1);
        read.setExecuteCommand("run 'a'");
        assertTrue(read.update(conn));
        assertEquals(2, read.getOptimistLock());
        read.setNullServer();
        read.setUpdateDate(Date.valueOf("2026-02-01"));
        assertTrue(read.update(conn));
        assertEquals(3, read.getOptimistLock());
        assertEquals(3, ((Number) adminStored(1, "OPTIMIST_LOCK")).intValue());
        assertNull(adminStored(1, "SERVER"));
        assertEquals("run 'a'", adminStored(1, "EXECUTE_COMMAND"));
        assertEquals(Date.valueOf("2026-02-01").getTime(), ((java.util.Date) adminStored(1, "UPDATE_DATE")).getTime());

        try (Statement st = conn.createStatement()) {
            st.executeUpdate("UPDATE GCWS_ACTIVITY_ADMIN SET OPTIMIST_LOCK=99 WHERE INSTANCEID=1");
        }
        GcwsActivityAdmin wrapped = GcwsActivityAdmin.read(conn, 1, 1);
        wrapped.setServer("s'9");
        wrapped.update(conn);
        assertEquals(1, wrapped.getOptimistLock());
        assertEquals(1, ((Number) adminStored(1, "OPTIMIST_LOCK")).intValue());

        GcwsActivityAdmin stale = admin(1);
        stale.setOptimistLock(5);
        assertThrows(GcgcCorruptedRegisterException.class, () -> stale.update(conn));
        assertEquals("s'9", adminStored(1, "SERVER"));
        assertThrows(GcgcCorruptedRegisterException.class, () -> admin(4).update(conn));
    }

    @Test
    void adminDelete() throws Exception {
        Connection conn = adminRows();
        GcwsActivityAdmin stale = admin(1);
        stale.setOptimistLock(5);
        assertThrows(GcgcCorruptedRegisterException.class, () -> stale.delete(conn));
        GcwsActivityAdmin o = admin(1);
        assertTrue(o.delete(conn));
        assertNull(GcwsActivityAdmin.read(conn, 1, 1));
        assertEquals(2, GcwsActivityAdmin.countByCriteria(conn, null));
        assertThrows(GcgcCorruptedRegisterException.class, () -> o.delete(conn));
    }

    @Test
    void adminNewId() throws Exception {
        GcwsActivityAdmin first = new GcwsActivityAdmin();
        GcwsActivityAdmin second = new GcwsActivityAdmin();
        first.newId();
        second.newId();
        assertEquals(4, Set.of(first.getInstanceid(), first.getActivityId(), second.getInstanceid(),
                second.getActivityId()).size());
    }

    /** GCWS_ACTIVITY_ADMIN holds rows 1 to 3 only, each inserted from admin(i). */
    private static Connection adminRows() throws Exception {
        Connection conn = EntityJobs.connection();
        try (Statement st = conn.createStatement()) {
            st.executeUpdate("DELETE FROM GCWS_ACTIVITY_ADMIN");
        }
        for (int i = 1; i <= 3; i++) {
            assertTrue(admin(i).insert(conn));
        }
        return conn;
    }

    /** Row i: key (i, i), a server with a quote, a create date, EXECUTE_COMMAND set to null, lock 1. */
    private static GcwsActivityAdmin admin(int i) {
        GcwsActivityAdmin o = new GcwsActivityAdmin();
        o.setInstanceid(i);
        o.setActivityId(i);
        o.setServer("s'" + i);
        o.setCreateDate(Date.valueOf("2026-01-0" + i));
        o.setNullExecuteCommand();
        o.setOptimistLock(1);
        return o;
    }

    private static Object adminStored(int i, String column) throws SQLException {
        try (Statement st = EntityJobs.connection().createStatement();
                ResultSet rs = st.executeQuery("SELECT " + column + " FROM GCWS_ACTIVITY_ADMIN WHERE INSTANCEID=" + i)) {
            assertTrue(rs.next());
            return rs.getObject(1);
        }
    }
}
