package isf.persistence.gcss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import isf.persistence.EntityJobs;
import isf.persistence.GcgcCorruptedRegisterException;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * GcssConversaMethodRemoto has no isNullXxx, so EntityJobs cannot drive it: its jobs, run here by hand. It builds
 * its SQL from literals, so every text, keys included, holds a single quote.
 */
class GcssConversaMethodRemotoTest {

    private Connection conn;

    @BeforeEach
    void clear() throws Exception {
        conn = EntityJobs.connection();
        execute("DELETE FROM GCSS_CONVERSA_METHOD_REMOTO");
    }

    private void execute(String sql) throws Exception {
        try (Statement st = conn.createStatement()) {
            st.executeUpdate(sql);
        }
    }

    private static String method(int row) {
        return "m" + row + "'s";
    }

    /** The object of row's key, with the other columns set to row's values when full. */
    private static GcssConversaMethodRemoto row(int row, boolean full) {
        GcssConversaMethodRemoto o = new GcssConversaMethodRemoto();
        o.setConversationId(row);
        o.setRemoteMethodId(method(row));
        if (full) {
            o.setCreateDate(Date.valueOf("2026-01-0" + row));
            o.setUpdateDate(Date.valueOf("2026-02-0" + row));
            o.setUpdateUser("u" + row + "'s");
            o.setUpdateProgram("p" + row + "'s");
        }
        return o;
    }

    private static GcssConversaMethodRemoto insert(int row) throws Exception {
        GcssConversaMethodRemoto o = row(row, true);
        o.insert(EntityJobs.connection());
        return o;
    }

    /** The columns of row as stored: CREATE_DATE|UPDATE_DATE|UPDATE_USER|UPDATE_PROGRAM|OPTIMIST_LOCK. */
    private String stored(int row) throws Exception {
        try (Statement st = conn.createStatement();
                ResultSet rs = st.executeQuery("SELECT * FROM GCSS_CONVERSA_METHOD_REMOTO WHERE CONVERSATION_ID="
                        + row + " AND REMOTE_METHOD_ID='" + method(row).replace("'", "''") + "'")) {
            rs.next();
            return rs.getDate("CREATE_DATE") + "|" + rs.getDate("UPDATE_DATE") + "|" + rs.getString("UPDATE_USER")
                    + "|" + rs.getString("UPDATE_PROGRAM") + "|" + rs.getObject("OPTIMIST_LOCK");
        }
    }

    private static String holds(GcssConversaMethodRemoto o) {
        return o.getConversationId() + "|" + o.getRemoteMethodId() + "|" + o.getCreateDate() + "|" + o.getUpdateDate()
                + "|" + o.getUpdateUser() + "|" + o.getUpdateProgram() + "|" + o.getOptimistLock();
    }

    @Test
    void insert() throws Exception {
        GcssConversaMethodRemoto o = row(1, false);
        o.setUpdateUser("u1's");
        assertEquals(true, o.insert(conn));
        assertEquals("null|null|u1's|null|1", stored(1));
        assertEquals(1, o.getOptimistLock());
    }

    @Test
    void read() throws Exception {
        insert(1);
        insert(2);
        assertEquals("2|m2's|2026-01-02|2026-02-02|u2's|p2's|1",
                holds(GcssConversaMethodRemoto.read(conn, 2, method(2))));
        assertNull(GcssConversaMethodRemoto.read(conn, 2, method(1)));
    }

    /** update writes the columns set and moves OPTIMIST_LOCK on, in the table and in the object (99 wraps to 1). */
    @Test
    void update() throws Exception {
        insert(1);
        GcssConversaMethodRemoto o = row(1, false);
        o.setOptimistLock(1);
        o.setUpdateUser("v'1");
        assertEquals(true, o.update(conn));
        assertEquals("2026-01-01|2026-02-01|v'1|p1's|2", stored(1));
        assertEquals(2, o.getOptimistLock());
        o.setUpdateProgram("q'1");
        o.update(conn);
        assertEquals("2026-01-01|2026-02-01|v'1|q'1|3", stored(1));
        assertEquals(3, o.getOptimistLock());

        GcssConversaMethodRemoto stale = row(1, true);
        stale.setOptimistLock(2);
        assertThrows(GcgcCorruptedRegisterException.class, () -> stale.update(conn));
        assertEquals("2026-01-01|2026-02-01|v'1|q'1|3", stored(1));

        execute("UPDATE GCSS_CONVERSA_METHOD_REMOTO SET OPTIMIST_LOCK=99");
        GcssConversaMethodRemoto read = GcssConversaMethodRemoto.read(conn, 1, method(1));
        read.setUpdateUser("w'1");
        read.update(conn);
        assertEquals("2026-01-01|2026-02-01|w'1|q'1|1", stored(1));
        assertEquals(1, read.getOptimistLock());

        GcssConversaMethodRemoto gone = row(2, true);
        gone.setOptimistLock(1);
        assertThrows(GcgcCorruptedRegisterException.class, () -> gone.update(conn));
        assertEquals(1, GcssConversaMethodRemoto.countByCriteria(conn, null));
    }

    @Test
    void delete() throws Exception {
        insert(1);
        insert(2);
        GcssConversaMethodRemoto o = row(1, false);
        o.setOptimistLock(5);
        assertThrows(GcgcCorruptedRegisterException.class, () -> o.delete(conn));
        assertEquals(2, GcssConversaMethodRemoto.countByCriteria(conn, null));
        o.setOptimistLock(1);
        assertEquals(true, o.delete(conn));
        assertNull(GcssConversaMethodRemoto.read(conn, 1, method(1)));
        assertEquals(1, GcssConversaMethodRemoto.countByCriteria(conn, null));
        assertThrows(GcgcCorruptedRegisterException.class, () -> o.delete(conn));
    }

    @Test
    void search() throws Exception {
        insert(1);
        insert(2);
        insert(3);
        Vector found = GcssConversaMethodRemoto.search(conn, "UPDATE_USER <> 'u2''s'", "CONVERSATION_ID DESC");
        assertEquals(2, found.size());
        assertEquals("3|m3's|2026-01-03|2026-02-03|u3's|p3's|1", holds((GcssConversaMethodRemoto) found.get(0)));
        assertEquals("1|m1's|2026-01-01|2026-02-01|u1's|p1's|1", holds((GcssConversaMethodRemoto) found.get(1)));
        assertEquals(3, GcssConversaMethodRemoto.search(conn, null, null).size());
    }

    @Test
    void aggregates() throws Exception {
        insert(1);
        insert(2);
        insert(4);
        assertEquals(3, GcssConversaMethodRemoto.countByCriteria(conn, null));
        assertEquals(2, GcssConversaMethodRemoto.countByCriteria(conn, "CONVERSATION_ID <> 2"));
        assertEquals(5.0, GcssConversaMethodRemoto.sumConversationId(conn, "CONVERSATION_ID <> 2"));
        assertEquals(3.0, GcssConversaMethodRemoto.sumOptimistLock(conn, null));
    }

    /** setNullXxx is stored as NULL by insert and by update, and read back as null or "". */
    @Test
    void nulls() throws Exception {
        GcssConversaMethodRemoto o = row(1, false);
        o.setNullCreateDate();
        o.setNullUpdateDate();
        o.setNullUpdateUser();
        o.setNullUpdateProgram();
        o.insert(conn);
        assertEquals("null|null|null|null|1", stored(1));
        assertEquals("1|m1's|null|null|||1", holds(GcssConversaMethodRemoto.read(conn, 1, method(1))));

        GcssConversaMethodRemoto full = insert(2);
        full.setNullCreateDate();
        full.setNullUpdateDate();
        full.setNullUpdateUser();
        full.setNullUpdateProgram();
        full.update(conn);
        assertEquals("null|null|null|null|2", stored(2));
    }

    @Test
    void newId() throws Exception {
        GcssConversaMethodRemoto o = new GcssConversaMethodRemoto();
        o.newId();
        long first = o.getConversationId();
        o.newId();
        assertNotEquals(first, o.getConversationId());
    }
}
