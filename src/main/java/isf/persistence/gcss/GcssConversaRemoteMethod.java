/*
 * Maps one row of the GCSS_CONVERSA_REMOTE_METHOD table, keyed by REMOTE_METHOD_ID and
 * CONVERSATION_ID, to an object, and provides JDBC insert, update, delete, keyed read and criteria
 * queries over that table. Each of the seven columns owns one bit (1, 2, 4, 8, 16, 32, 64 in
 * column order) in two byte masks: __flagsNul marks SQL NULL and __flagsMod marks columns set
 * since the last load or write. Setters update both masks, and insert and update build their
 * column lists from __flagsMod, bind values in that same bit order, then clear it. OPTIMIST_LOCK
 * is written by insert and update and compared in the WHERE of update and delete, so a row whose
 * lock has changed makes those calls throw GcgcCorruptedRegisterException.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A new instance has every column flagged null and none flagged modified, so callers either set
 * fields before insert or obtain the object from read, search or searchIterator before update or
 * delete.
 */
public class GcssConversaRemoteMethod {
    /**
     * Column order here is the bind order insertAll relies on: key columns, dates, user, program,
     * then lock.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_CONVERSA_REMOTE_METHOD(REMOTE_METHOD_ID,CONVERSATION_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
    /**
     * Matches on both key columns and on the lock the object last read or wrote, so a row updated
     * elsewhere since then is not deleted.
     */
    private static final String SQL_DELETE = "DELETE FROM GCSS_CONVERSA_REMOTE_METHOD WHERE REMOTE_METHOD_ID=? AND CONVERSATION_ID=? AND OPTIMIST_LOCK=?";
    private static final String SQL_READ = "SELECT * FROM GCSS_CONVERSA_REMOTE_METHOD WHERE REMOTE_METHOD_ID=? AND CONVERSATION_ID=?";
    private String remoteMethodId;
    private long conversationId;
    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    private long optimistLock;
    /**
     * Starts as -1, meaning all bits set, so every column reads as null until a setter or
     * loadResultSet clears its bit.
     */
    private byte __flagsNul = (byte)-1;
    /**
     * Starts at 0; a set bit means the column is included in the next insert or update.
     */
    private byte __flagsMod = (byte)0;

    public String getRemoteMethodId() {
        // Both a Java null and the literal text "null" come back as an empty string, so use
        // isNullRemoteMethodId to tell a real NULL apart.
        if (remoteMethodId == null) return "";
        if (remoteMethodId.equals("null")) return "";
        return remoteMethodId;
    }

    public void setRemoteMethodId(String remoteMethodId) {
        this.remoteMethodId = remoteMethodId;
        // Marks the column modified even when the value is unchanged; the null bit follows the
        // argument, so passing null is equivalent to setNullRemoteMethodId.
        __flagsMod |= 1;
        if (this.remoteMethodId == null) __flagsNul |= 1;
        else __flagsNul &= ~1;
    }

    public void setNullRemoteMethodId() {
        this.remoteMethodId = null;
        __flagsMod |= 1;
        __flagsNul |= 1;
    }

    public boolean isNullRemoteMethodId() {
        return ((__flagsNul & 1) != 0);
    }

    /**
     * Returns 0 both for a stored 0 and for NULL; isNullConversationId distinguishes them.
     */
    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
        __flagsMod |= 2;
        // A primitive value can never be null, so this setter always clears the null bit.
        __flagsNul &= ~2;
    }

    public void setNullConversationId() {
        // Stores 0 only as a placeholder; insert and update look at the null bit and bind SQL NULL
        // instead of this value.
        this.conversationId = 0;
        __flagsMod |= 2;
        __flagsNul |= 2;
    }

    /**
     * Sums CONVERSATION_ID over rows matching the raw WHERE text; see sumByCriteria for the
     * empty-table result.
     */
    public static double sumConversationId(Connection con, String whereClause) throws SQLException {
        return sumByCriteria(con, whereClause, "CONVERSATION_ID");
    }

    public boolean isNullConversationId() {
        return ((__flagsNul & 2) != 0);
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        // Passes the value through SQLLanguageHelper.simpleDateWithoutTime before storing it, and
        // the null bit is decided from that helper's result, not from the argument.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        __flagsMod |= 4;
        if (this.createDate == null) __flagsNul |= 4;
        else __flagsNul &= ~4;
    }

    public void setCreateDateExtended(Date createDate) {
        // Stores the Date unchanged, so any time-of-day it carries reaches the database as part of
        // the bound Timestamp.
        this.createDate = createDate;
        __flagsMod |= 4;
        if (this.createDate == null) __flagsNul |= 4;
        else __flagsNul &= ~4;
    }

    public void setNullCreateDate() {
        this.createDate = null;
        __flagsMod |= 4;
        __flagsNul |= 4;
    }

    public boolean isNullCreateDate() {
        return ((__flagsNul & 4) != 0);
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        __flagsMod |= 8;
        if (this.updateDate == null) __flagsNul |= 8;
        else __flagsNul &= ~8;
    }

    public void setUpdateDateExtended(Date updateDate) {
        this.updateDate = updateDate;
        __flagsMod |= 8;
        if (this.updateDate == null) __flagsNul |= 8;
        else __flagsNul &= ~8;
    }

    public void setNullUpdateDate() {
        this.updateDate = null;
        __flagsMod |= 8;
        __flagsNul |= 8;
    }

    public boolean isNullUpdateDate() {
        return ((__flagsNul & 8) != 0);
    }

    /**
     * Same empty-string mapping as getRemoteMethodId, applied to UPDATE_USER.
     */
    public String getUpdateUser() {
        if (updateUser == null) return "";
        if (updateUser.equals("null")) return "";
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
        __flagsMod |= 16;
        if (this.updateUser == null) __flagsNul |= 16;
        else __flagsNul &= ~16;
    }

    public void setNullUpdateUser() {
        this.updateUser = null;
        __flagsMod |= 16;
        __flagsNul |= 16;
    }

    public boolean isNullUpdateUser() {
        return ((__flagsNul & 16) != 0);
    }

    public String getUpdateProgram() {
        if (updateProgram == null) return "";
        if (updateProgram.equals("null")) return "";
        return updateProgram;
    }

    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;
        __flagsMod |= 32;
        if (this.updateProgram == null) __flagsNul |= 32;
        else __flagsNul &= ~32;
    }

    public void setNullUpdateProgram() {
        this.updateProgram = null;
        __flagsMod |= 32;
        __flagsNul |= 32;
    }

    public boolean isNullUpdateProgram() {
        return ((__flagsNul & 32) != 0);
    }

    public long getOptimistLock() {
        return optimistLock;
    }

    public void setOptimistLock(long optimistLock) {
        // insert and update call this after writing, so the object's lock tracks the row; setting
        // it by hand changes which version update and delete will match.
        this.optimistLock = optimistLock;
        __flagsMod |= 64;
        __flagsNul &= ~64;
    }

    public void setNullOptimistLock() {
        this.optimistLock = 0;
        __flagsMod |= 64;
        __flagsNul |= 64;
    }

    public static double sumOptimistLock(Connection con, String whereClause) throws SQLException {
        return sumByCriteria(con, whereClause, "OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock() {
        return ((__flagsNul & 64) != 0);
    }

    public GcssConversaRemoteMethod copy() {
        // Goes through the setters, so the copy has all seven modified bits set and an insert on
        // it writes every column; dates use the Extended setters so their time part is kept.
        GcssConversaRemoteMethod newGcssConversaRemoteMethod = new GcssConversaRemoteMethod();
        if ((__flagsNul & 1) != 0) newGcssConversaRemoteMethod.setNullRemoteMethodId();
        else newGcssConversaRemoteMethod.setRemoteMethodId(remoteMethodId);
        if ((__flagsNul & 2) != 0) newGcssConversaRemoteMethod.setNullConversationId();
        else newGcssConversaRemoteMethod.setConversationId(getConversationId());
        if ((__flagsNul & 4) != 0) newGcssConversaRemoteMethod.setNullCreateDate();
        else newGcssConversaRemoteMethod.setCreateDateExtended(createDate);
        if ((__flagsNul & 8) != 0) newGcssConversaRemoteMethod.setNullUpdateDate();
        else newGcssConversaRemoteMethod.setUpdateDateExtended(updateDate);
        if ((__flagsNul & 16) != 0) newGcssConversaRemoteMethod.setNullUpdateUser();
        else newGcssConversaRemoteMethod.setUpdateUser(updateUser);
        if ((__flagsNul & 32) != 0) newGcssConversaRemoteMethod.setNullUpdateProgram();
        else newGcssConversaRemoteMethod.setUpdateProgram(updateProgram);
        if ((__flagsNul & 64) != 0) newGcssConversaRemoteMethod.setNullOptimistLock();
        else newGcssConversaRemoteMethod.setOptimistLock(getOptimistLock());
        return newGcssConversaRemoteMethod;
    }

    /**
     * Clears the seven column bits; called after a successful write and after loadResultSet so the
     * object counts as matching the row.
     */
    protected void resetModifiedFlags() {
        this.__flagsMod = (byte) (this.__flagsMod & ~(1));
        this.__flagsMod = (byte) (this.__flagsMod & ~(2));
        this.__flagsMod = (byte) (this.__flagsMod & ~(4));
        this.__flagsMod = (byte) (this.__flagsMod & ~(8));
        this.__flagsMod = (byte) (this.__flagsMod & ~(16));
        this.__flagsMod = (byte) (this.__flagsMod & ~(32));
        this.__flagsMod = (byte) (this.__flagsMod & ~(64));
    }

    /**
     * Used by delete so that a later insert of the same object writes every column again.
     */
    protected void setModifiedFlags() {
        this.__flagsMod |= 1;
        this.__flagsMod |= 2;
        this.__flagsMod |= 4;
        this.__flagsMod |= 8;
        this.__flagsMod |= 16;
        this.__flagsMod |= 32;
        this.__flagsMod |= 64;
    }

    /**
     * Writes only modified columns, leaving the rest to database defaults, plus OPTIMIST_LOCK,
     * which is always included and always set to 1.
     */
    public boolean insert(Connection con) throws SQLException {
        StringBuffer fields = new StringBuffer(28 * 4);
        StringBuffer values = new StringBuffer(7 * 3);
        char separator = ' ';
        // The separator starts as a space and becomes a comma after the first column, so the list
        // never begins with a comma; e.g. with bits 1 and 2 set the fields read '
        // "REMOTE_METHOD_ID","CONVERSATION_ID","OPTIMIST_LOCK"'.
        if ((__flagsMod & 1) != 0) {
            fields.append(separator).append('"').append("REMOTE_METHOD_ID").append('"');
            values.append(separator).append('?');
            separator = ',';
        }
        if ((__flagsMod & 2) != 0) {
            fields.append(separator).append('"').append("CONVERSATION_ID").append('"');
            values.append(separator).append('?');
            separator = ',';
        }
        if ((__flagsMod & 4) != 0) {
            fields.append(separator).append('"').append("CREATE_DATE").append('"');
            values.append(separator).append('?');
            separator = ',';
        }
        if ((__flagsMod & 8) != 0) {
            fields.append(separator).append('"').append("UPDATE_DATE").append('"');
            values.append(separator).append('?');
            separator = ',';
        }
        if ((__flagsMod & 16) != 0) {
            fields.append(separator).append('"').append("UPDATE_USER").append('"');
            values.append(separator).append('?');
            separator = ',';
        }
        if ((__flagsMod & 32) != 0) {
            fields.append(separator).append('"').append("UPDATE_PROGRAM").append('"');
            values.append(separator).append('?');
            separator = ',';
        }
        // Appended unconditionally, so even with no modified column the statement has one column
        // and one placeholder.
        fields.append(separator).append('"').append("OPTIMIST_LOCK").append('"');
        values.append(separator).append('?');

        StringBuffer sql = new StringBuffer((26 + 4) + fields.length() + values.length());
        sql.append("INSERT INTO GCSS_CONVERSA_REMOTE_METHOD(").append(fields).append(") VALUES (").append(values).append(")");

        PreparedStatement pstmt = null;
        int index = 1;
        try {
            // Placeholders are bound in the same bit order used to build the column list; index
            // advances only for included columns, keeping the two in step.
            pstmt = con.prepareStatement(sql.toString());
            if ((__flagsMod & 1) != 0) {
                if ((__flagsNul & 1) != 0) pstmt.setNull(index, Types.VARCHAR);
                else pstmt.setString(index, remoteMethodId);
                index++;
            }
            if ((__flagsMod & 2) != 0) {
                if ((__flagsNul & 2) != 0) pstmt.setNull(index, Types.NUMERIC);
                else pstmt.setLong(index, conversationId);
                index++;
            }
            if ((__flagsMod & 4) != 0) {
                if ((__flagsNul & 4) != 0) pstmt.setNull(index, Types.DATE);
                else pstmt.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
                index++;
            }
            if ((__flagsMod & 8) != 0) {
                if ((__flagsNul & 8) != 0) pstmt.setNull(index, Types.DATE);
                else pstmt.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
                index++;
            }
            if ((__flagsMod & 16) != 0) {
                if ((__flagsNul & 16) != 0) pstmt.setNull(index, Types.VARCHAR);
                else pstmt.setString(index, updateUser);
                index++;
            }
            if ((__flagsMod & 32) != 0) {
                if ((__flagsNul & 32) != 0) pstmt.setNull(index, Types.VARCHAR);
                else pstmt.setString(index, updateProgram);
                index++;
            }
            // A freshly inserted row always starts at lock 1, and the object is given the same
            // value so a following update matches it.
            long ol = 1;
            pstmt.setLong(index, ol);
            setOptimistLock(ol);
            pstmt.executeUpdate();

        } finally {
            if (pstmt != null) pstmt.close();

        }
        // Reached only if executeUpdate did not throw, so on failure the modified bits survive and
        // a retry writes the same columns.
        resetModifiedFlags();
        return true;
    }

    /**
     * Ignores the modified bits and binds all seven columns in SQL_INSERT_ALL order, using SQL
     * NULL wherever a null bit is set.
     */
    public boolean insertAll(Connection con) throws SQLException {
        PreparedStatement pstmt = null;
        int index = 1;
        try {
            pstmt = con.prepareStatement(SQL_INSERT_ALL);

            if ((__flagsNul & 1) != 0) pstmt.setNull(index, Types.VARCHAR);
            else pstmt.setString(index, remoteMethodId);
            index++;
            if ((__flagsNul & 2) != 0) pstmt.setNull(index, Types.NUMERIC);
            else pstmt.setLong(index, conversationId);
            index++;
            if ((__flagsNul & 4) != 0) pstmt.setNull(index, Types.DATE);
            else pstmt.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
            index++;
            if ((__flagsNul & 8) != 0) pstmt.setNull(index, Types.DATE);
            else pstmt.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
            index++;
            if ((__flagsNul & 16) != 0) pstmt.setNull(index, Types.VARCHAR);
            else pstmt.setString(index, updateUser);
            index++;
            if ((__flagsNul & 32) != 0) pstmt.setNull(index, Types.VARCHAR);
            else pstmt.setString(index, updateProgram);
            index++;
            long ol = 1;
            pstmt.setLong(index, ol);
            setOptimistLock(ol);
            pstmt.executeUpdate();

        } finally {
            if (pstmt != null) pstmt.close();

        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Sets only modified columns plus a new lock value, matching the row by key and the current
     * lock; returns true also when nothing was modified and no statement ran.
     */
    public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException {
        StringBuffer fields = new StringBuffer(30 * 4);
        char separator = ' ';
        boolean isModified = false;
        long ol = 1;
        if ((__flagsMod & 1) != 0) {
            fields.append(separator).append("REMOTE_METHOD_ID").append("=").append("?");
            separator = ',';
            isModified = true;
        }
        if ((__flagsMod & 2) != 0) {
            fields.append(separator).append("CONVERSATION_ID").append("=").append("?");
            separator = ',';
            isModified = true;
        }
        if ((__flagsMod & 4) != 0) {
            fields.append(separator).append("CREATE_DATE").append("=").append("?");
            separator = ',';
            isModified = true;
        }
        if ((__flagsMod & 8) != 0) {
            fields.append(separator).append("UPDATE_DATE").append("=").append("?");
            separator = ',';
            isModified = true;
        }
        if ((__flagsMod & 16) != 0) {
            fields.append(separator).append("UPDATE_USER").append("=").append("?");
            separator = ',';
            isModified = true;
        }
        if ((__flagsMod & 32) != 0) {
            fields.append(separator).append("UPDATE_PROGRAM").append("=").append("?");
            separator = ',';
            isModified = true;
        }
        // The lock is always in the SET list, but it alone does not make isModified true.
        fields.append(separator).append("OPTIMIST_LOCK").append("=").append("?");
        // With no modified column no SQL is sent, and the object's lock and flags stay as they
        // are.
        if (isModified) {
            StringBuffer sql = new StringBuffer((30 * 4) + fields.length() + 25 + 4 + 21 + 4);
            sql.append("UPDATE GCSS_CONVERSA_REMOTE_METHOD SET ").append(fields).append(" WHERE REMOTE_METHOD_ID=? AND CONVERSATION_ID=? AND OPTIMIST_LOCK=?");

            PreparedStatement pstmt = null;
            int index = 1;
            try {
                pstmt = con.prepareStatement(sql.toString());
                if ((__flagsMod & 1) != 0) {
                    if ((__flagsNul & 1) != 0) pstmt.setNull(index, Types.VARCHAR);
                    else pstmt.setString(index, remoteMethodId);
                    index++;
                }
                if ((__flagsMod & 2) != 0) {
                    if ((__flagsNul & 2) != 0) pstmt.setNull(index, Types.NUMERIC);
                    else pstmt.setLong(index, conversationId);
                    index++;
                }
                if ((__flagsMod & 4) != 0) {
                    if ((__flagsNul & 4) != 0) pstmt.setNull(index, Types.DATE);
                    else pstmt.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
                    index++;
                }
                if ((__flagsMod & 8) != 0) {
                    if ((__flagsNul & 8) != 0) pstmt.setNull(index, Types.DATE);
                    else pstmt.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
                    index++;
                }
                if ((__flagsMod & 16) != 0) {
                    if ((__flagsNul & 16) != 0) pstmt.setNull(index, Types.VARCHAR);
                    else pstmt.setString(index, updateUser);
                    index++;
                }
                if ((__flagsMod & 32) != 0) {
                    if ((__flagsNul & 32) != 0) pstmt.setNull(index, Types.VARCHAR);
                    else pstmt.setString(index, updateProgram);
                    index++;
                }
                // Increments the lock and wraps after 99: a lock of 5 writes 6, a lock of 99
                // writes 1.
                ol = (optimistLock < 99) ? optimistLock + 1 : 1;
                pstmt.setLong(index, ol);
                index++;
                // The WHERE values are the object's current key fields and the old lock, bound
                // after all SET placeholders.
                pstmt.setString(index, remoteMethodId);
                index++;
                pstmt.setLong(index, conversationId);
                index++;
                pstmt.setLong(index, optimistLock);
                int rowsAffected = pstmt.executeUpdate();
                // Zero rows means the key is missing or another writer changed the lock; the
                // exception skips the lines below, so the object keeps its old lock and modified
                // bits.
                if (rowsAffected == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_CONVERSA_REMOTE_METHOD");

            } finally {
                if (pstmt != null) pstmt.close();

            }
            // Only after a successful update does the object adopt the new lock, matching the row
            // it just wrote.
            setOptimistLock(ol);
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Deletes by key and current lock, throwing when no row matched; on success all modified bits
     * are set.
     */
    public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException {
        PreparedStatement pstmt = null;
        int index = 1;
        try {
            pstmt = con.prepareStatement(SQL_DELETE);
            pstmt.setString(index, remoteMethodId);
            index++;
            pstmt.setLong(index, conversationId);
            index++;
            pstmt.setLong(index, optimistLock);
            int rowsAffected = pstmt.executeUpdate();
            if (rowsAffected == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_CONVERSA_REMOTE_METHOD");

        } finally {
            if (pstmt != null) pstmt.close();

        }
        setModifiedFlags();
        return true;
    }

    /**
     * Returns a loaded object for the key, or null when no row matches.
     */
    public static GcssConversaRemoteMethod read(Connection con, String remoteMethodId, long conversationId) throws SQLException {
        GcssConversaRemoteMethod gcssConversaRemoteMethod = new GcssConversaRemoteMethod();
        PreparedStatement pstmt = null;
        int index = 1;
        // Prepared before the try, so the finally only runs once preparation succeeded; closing
        // the statement also closes its ResultSet under JDBC rules.
        pstmt = con.prepareStatement(SQL_READ);
        try {
            pstmt.setString(index, remoteMethodId);
            index++;
            pstmt.setLong(index, conversationId);
            index++;
            ResultSet rs = pstmt.executeQuery();
            // Only the first row is loaded; the key is expected to identify at most one row.
            if (rs.next()) {
                gcssConversaRemoteMethod.loadResultSet(rs);
            } else {
                gcssConversaRemoteMethod = null;
            }
        } finally {
            pstmt.close();
        }
        return gcssConversaRemoteMethod;
    }

    /**
     * Reads each column by name from the result set's current row, recording a null bit from
     * wasNull, then clears the modified bits so only later changes are written by update.
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        this.remoteMethodId = rs.getString("REMOTE_METHOD_ID");
        if (rs.wasNull()) __flagsNul |= 1;
        else __flagsNul &= ~1;
        // JDBC getLong returns 0 for SQL NULL, so the null bit from wasNull is what distinguishes
        // a real 0.
        this.conversationId = rs.getLong("CONVERSATION_ID");
        if (rs.wasNull()) __flagsNul |= 2;
        else __flagsNul &= ~2;
        // A non-null Timestamp is read a second time and converted to java.sql.Date keeping its
        // milliseconds; wasNull below refers to the last getTimestamp call on this column.
        if(rs.getTimestamp("CREATE_DATE") != null) {
          this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        } else {
          this.createDate = null;
        }
        if (rs.wasNull()) __flagsNul |= 4;
        else __flagsNul &= ~4;
        if(rs.getTimestamp("UPDATE_DATE") != null) {
          this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        } else {
          this.updateDate = null;
        }
        if (rs.wasNull()) __flagsNul |= 8;
        else __flagsNul &= ~8;
        this.updateUser = rs.getString("UPDATE_USER");
        if (rs.wasNull()) __flagsNul |= 16;
        else __flagsNul &= ~16;
        this.updateProgram = rs.getString("UPDATE_PROGRAM");
        if (rs.wasNull()) __flagsNul |= 32;
        else __flagsNul &= ~32;
        this.optimistLock = rs.getLong("OPTIMIST_LOCK");
        if (rs.wasNull()) __flagsNul |= 64;
        else __flagsNul &= ~64;

        // Leaves the loaded object clean, so update right after read sends no SQL until a setter
        // is called.
        resetModifiedFlags();
    }

    /**
     * whereClause and orderBy are appended as raw SQL text; null or blank values omit the clause,
     * and the Vector is empty when nothing matches.
     */
    public static Vector search(Connection con, String whereClause, String orderBy) throws SQLException {
        String sql = "SELECT * FROM GCSS_CONVERSA_REMOTE_METHOD ";
        if (whereClause != null && whereClause.trim().length() > 0) sql += "WHERE "+whereClause+" ";
        if (orderBy != null && orderBy.trim().length() > 0) sql += " ORDER BY "+orderBy+" ";
        Statement stmt = con.createStatement();
        Vector list = new Vector();
        try {
            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {
                GcssConversaRemoteMethod gcssConversaRemoteMethod = new GcssConversaRemoteMethod();
                gcssConversaRemoteMethod.loadResultSet(rs);
                list.addElement(gcssConversaRemoteMethod);
            }
            rs.close();
        } finally {
            stmt.close();
        }
        return list;
    }

    /**
     * Runs the query immediately and hands the open ResultSet to an SQLIterator, which loads one
     * object per next call instead of building a whole list.
     */
    public static ISQLIterator searchIterator(Connection con, String where, String order) throws SQLException
    {
        String s = "SELECT * FROM GCSS_CONVERSA_REMOTE_METHOD ";
        if (where != null && where.trim().length() > 0)
            s += "WHERE "+where+" ";
        if (order != null && order.trim().length() > 0)
            s += " ORDER BY "+order+" ";
        Statement stmt = con.createStatement();
        try {
            ResultSet rset = stmt.executeQuery(s);
            // The Statement stays open on success; the caller releases it through the iterator's
            // close.
            return new SQLIterator(rset);
        } catch (SQLException e) {
            // On a query failure no iterator exists to close the Statement, so it is closed here
            // before rethrowing.
            stmt.close();
            throw e;
        }
    }

    /**
     * Counts rows matching the raw WHERE text, or all rows when it is null or blank.
     */
    public static  long countByCriteria(Connection con,String whereClause) throws SQLException {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_CONVERSA_REMOTE_METHOD ";
        if (whereClause != null && whereClause.trim().length() > 0) sql += "WHERE "+whereClause+" ";
        Statement stmt = con.createStatement();
        long result;
        try {
            ResultSet rs = stmt.executeQuery(sql);
            // COUNT(*) always yields exactly one row, so next is not checked.
            rs.next();
            result = rs.getLong("RECORD_COUNT");
            rs.close();
        } finally {
            stmt.close();
        }
        return result;
    }

    /**
     * Builds SUM over the given column name, which is inserted into the SQL as text.
     */
    private static double sumByCriteria(Connection con, String whereClause, String field) throws SQLException {
        String sql = "SELECT SUM("+field+") AS SUMATORY FROM GCSS_CONVERSA_REMOTE_METHOD ";
        if (whereClause != null && whereClause.trim().length() > 0) sql += "WHERE "+whereClause+" ";
        Statement stmt = con.createStatement();
        double sum;
        try {
            ResultSet rs = stmt.executeQuery(sql);
            rs.next();
            // SUM over no matching rows is SQL NULL, which getDouble returns as 0.
            sum = rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            stmt.close();
        }
        return sum;
    }

    /**
     * Applies an aggregate function named by text to a column; returns null when there is no row
     * or the result is SQL NULL.
     */
    private static Object functionByCriteria(Connection con, String whereClause, String field, String function) throws SQLException {
        String sql = "SELECT "+function+"("+field+") AS CALCULATION FROM GCSS_CONVERSA_REMOTE_METHOD ";
        if (whereClause != null && whereClause.trim().length() > 0) sql += "WHERE "+whereClause+" ";
        Statement stmt = con.createStatement();
		Object obj = null;
        try {
            ResultSet rs = stmt.executeQuery(sql);
			if (rs.next()) 
			{
				obj = rs.getObject("CALCULATION");
				// A BigDecimal result becomes a Double and a Timestamp becomes java.sql.Date;
				// other types are returned as the driver gives them.
				if (obj instanceof BigDecimal) 
					obj = new Double(((BigDecimal)obj).doubleValue());
				else if (obj instanceof Timestamp) 
					obj = new Date(((Timestamp)obj).getTime() );
			}
            rs.close();
        } finally {
            stmt.close();
        }
        return obj;
    }

    /**
     * MAX of the given column over rows matching the raw WHERE text, typed as described for
     * functionByCriteria.
     */
    public static Object maxByCriteria(Connection con,String whereClause, String field) throws SQLException {
        return functionByCriteria(con, whereClause, field, "MAX");
    }

    public static Object minByCriteria(Connection con,String whereClause, String field) throws SQLException {
        return functionByCriteria(con, whereClause, field, "MIN");
    }

	/**
	 * Takes the next value from Pool's sequence keyed by this class's fully qualified name and
	 * sets it as conversationId, which also marks that column modified.
	 */
	public void  newId(Connection con) throws SQLException
    {
        setConversationId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
        
	public void  newId() throws SQLException
        {
            setConversationId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

    /**
     * Walks a live ResultSet one row ahead: the constructor advances to the first row, and each
     * next loads the current row before advancing again.
     */
    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs;
        /**
         * True while the ResultSet is positioned on an unread row; hasNext reports it without
         * touching the ResultSet.
         */
        boolean ne;
        public SQLIterator (ResultSet rs) throws SQLException {
            this.rs = rs;
            // Advancing here makes hasNext correct before the first next; an empty result gives
            // false immediately.
            ne = this.rs.next();
        }

        /**
         * @see isf.persistence.ISQLIterator#hasNext()
         */
        public boolean hasNext() throws SQLException {
            return ne;
        }

        /**
         * @see isf.persistence.ISQLIterator#next()
         */
        public Object next() throws SQLException {
            // Past the last row next throws NoSuchElementException instead of reading a ResultSet
            // with no current row.
            if (!hasNext()) throw new NoSuchElementException();
            GcssConversaRemoteMethod gcssConversaRemoteMethod = new GcssConversaRemoteMethod();
            gcssConversaRemoteMethod.loadResultSet(rs);
            // The row is loaded before advancing, since advancing first would move the cursor off
            // the row being returned.
            ne = rs.next();
            return gcssConversaRemoteMethod;
        }

        /**
         * @see java.sql.ResultSet#close()
         */
        public void close() throws SQLException {
            // Closes the Statement that searchIterator left open, then the ResultSet; callers must
            // call this when done, including after stopping early.
            this.rs.getStatement().close();
            this.rs.close();
        }
    }
}
