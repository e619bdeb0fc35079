/*
 * Maps one row of the GCSM_ACTIVITY_TRANSITION table, keyed by ACTIVITY_ID and TRANSITION_ID, to
 * an in-memory object and reads and writes it over JDBC. Eight columns share two bitmasks:
 * nullFlags records which columns hold SQL NULL, and modFlags records which columns the setters
 * have touched. insert and update write only the columns whose modFlags bit is set, then clear
 * modFlags. loadResultSet fills the fields and null bits from a query row and also clears
 * modFlags. OPTIMIST_LOCK works as a row version: insert starts it at 1, update advances it, and
 * both update and delete match on it in their WHERE clause. Static helpers run filtered SELECT,
 * COUNT, SUM, MIN and MAX queries on the same table.
 */
package isf.persistence.gcsm;

import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * Every column has a fixed bit that is used in both masks: 1 ACTIVITY_ID, 2 TRANSITION_ID, 4
 * CREATE_DATE, 8 UPDATE_DATE, 16 UPDATE_USER, 32 UPDATE_PROGRAM, 64 OPTIMIST_LOCK, 128 PRIORITY.
 */
public class GcsmActivityTransition {
    private long activityId;
    private long transitionId;
    private java.sql.Date createDate;
    private java.sql.Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Row version. It is read from the table, set to 1 by insert, and replaced by the next value
     * in the cycle after a successful update. update and delete match on its current value.
     */
    private long optimistLock;
    private long priority;
    /**
     * A new object starts with all eight bits set, so every column counts as NULL until a setter
     * or loadResultSet clears its bit. The cast gives the byte value -1, which is all ones.
     */
    private byte nullFlags = (byte)255;
    /**
     * Starts at zero, so a fresh object has no columns marked for writing until a setter runs.
     */
    private byte modFlags = (byte)0;
    /** SQL call to insert all columns */
    private static final String SQL_INSERT_ALL =
        "INSERT INTO GCSM_ACTIVITY_TRANSITION(ACTIVITY_ID,TRANSITION_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PRIORITY,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
    /** SQL call to delete table */
    private static final String SQL_DELETE = "DELETE FROM GCSM_ACTIVITY_TRANSITION WHERE ACTIVITY_ID=? AND TRANSITION_ID=? AND OPTIMIST_LOCK=?";
    /** SQL call to read table */
    private static final String SQL_READ = "SELECT * FROM GCSM_ACTIVITY_TRANSITION WHERE ACTIVITY_ID=? AND TRANSITION_ID=?";

    /**
     * Return Field ACTIVITY_ID
     * @return long
     */
    public long getActivityId() {
        return activityId;
    }

    /**
     * Set Field ACTIVITY_ID
     * @param newActivityId Field ACTIVITY_ID
     */
    public void setActivityId(long newActivityId) {
        activityId = newActivityId;
        // Marks ACTIVITY_ID so that insert and update include it in the generated SQL.
        modFlags |= 1;
        // 254 is every bit except 1, so this clears only the ACTIVITY_ID null bit. For example, a
        // fresh nullFlags of all ones becomes 254.
        nullFlags &= 254;
    }

    /**
     * Set Field ACTIVITY_ID to null
     */
    public void setNullActivityId() {
        // A primitive long cannot hold null, so the field is set to 0 and bit 1 records the NULL.
        // insert and update check that bit and bind SQL NULL instead of the 0.
        activityId = 0;
        modFlags |= 1;
        nullFlags |= 1;
    }

 

    /**
     * Returns SUM(ACTIVITY_ID) over the rows that match the raw where text, or over all rows when
     * where is blank. It delegates to sumByCriteria.
     */
    public static double sumActivityId(java.sql.Connection con, String where) throws SQLException {
    	double value=sumByCriteria(con, where,"ACTIVITY_ID");
            return value;
    }
    /**
     * Return if Field ACTIVITY_ID is NULL or not
     * @return boolean ACTIVITY_ID
     */
    public boolean isNullActivityId() {
        // Reports the null bit, not the value. A field that reads 0 can be either NULL or a real
        // zero.
        return(nullFlags & 1) != 0;
    }

    /**
     * Return Field TRANSITION_ID
     * @return long
     */
    public long getTransitionId() {
        return transitionId;
    }

    /**
     * Set Field TRANSITION_ID
     * @param newTransitionId Field TRANSITION_ID
     */
    public void setTransitionId(long newTransitionId) {
        transitionId = newTransitionId;
        modFlags |= 2;
        nullFlags &= 253;
    }

    /**
     * Set Field TRANSITION_ID to null
     */
    public void setNullTransitionId() {
        transitionId = 0;
        modFlags |= 2;
        nullFlags |= 2;
    }

 

    /**
     * Returns SUM(TRANSITION_ID) for the rows that match the where text, through sumByCriteria.
     */
    public static double sumTransitionId(java.sql.Connection con, String where) throws SQLException {
    	double value=sumByCriteria(con, where,"TRANSITION_ID");
            return value;
    }
    /**
     * Return if Field TRANSITION_ID is NULL or not
     * @return boolean TRANSITION_ID
     */
    public boolean isNullTransitionId() {
        return(nullFlags & 2) != 0;
    }

    /**
     * Return Field CREATE_DATE
     * @return java.sql.Date
     */
    public java.sql.Date getCreateDate() {
        return createDate;
    }

    /**
     * Set Field CREATE_DATE
     * @param newCreateDate Field CREATE_DATE
     */
    public void setCreateDate(java.sql.Date newCreateDate) {
        // Stores whatever SQLLanguageHelper.simpleDateWithoutTime returns for the argument.
        // setCreateDateExtended stores the argument exactly as given.
        createDate = SQLLanguageHelper.simpleDateWithoutTime(newCreateDate);
        modFlags |= 4;
                // The null bit is decided from the stored result, not from the argument, so a null
                // coming back from the helper still marks the column as NULL.
                nullFlags = (createDate == null) ? (byte)(nullFlags | 4) : (byte)(nullFlags & 251);
    }

    /**
     * Set Field CREATE_DATE
     * @param newCreateDate Field CREATE_DATE
     */
    public void setCreateDateExtended(java.sql.Date newCreateDate) {
        // Keeps the date exactly as passed. copy uses this setter so the clone holds the same
        // value as the source.
        createDate = newCreateDate;
        modFlags |= 4;
        nullFlags = (createDate == null) ? (byte)(nullFlags | 4) : (byte)(nullFlags & 251);
    }

    /**
     * Set Field CREATE_DATE to null
     */
    public void setNullCreateDate() {
        createDate = null;
        modFlags |= 4;
        nullFlags |= 4;
    }

    /**
     * Return if Field CREATE_DATE is NULL or not
     * @return boolean CREATE_DATE
     */
    public boolean isNullCreateDate() {
        return (nullFlags & 4) != 0;
    }

    /**
     * Return Field UPDATE_DATE
     * @return java.sql.Date
     */
    public java.sql.Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Set Field UPDATE_DATE
     * @param newUpdateDate Field UPDATE_DATE
     */
    public void setUpdateDate(java.sql.Date newUpdateDate) {
        // Same path as setCreateDate, but for UPDATE_DATE under bit 8.
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(newUpdateDate);
        modFlags |= 8;
                nullFlags = (updateDate == null) ? (byte)(nullFlags | 8) : (byte)(nullFlags & 247);
    }

    /**
     * Set Field UPDATE_DATE
     * @param newUpdateDate Field UPDATE_DATE
     */
    public void setUpdateDateExtended(java.sql.Date newUpdateDate) {
        updateDate = newUpdateDate;
        modFlags |= 8;
        nullFlags = (updateDate == null) ? (byte)(nullFlags | 8) : (byte)(nullFlags & 247);
    }

    /**
     * Set Field UPDATE_DATE to null
     */
    public void setNullUpdateDate() {
        updateDate = null;
        modFlags |= 8;
        nullFlags |= 8;
    }

    /**
     * Return if Field UPDATE_DATE is NULL or not
     * @return boolean UPDATE_DATE
     */
    public boolean isNullUpdateDate() {
        return (nullFlags & 8) != 0;
    }

    /**
     * Return Field UPDATE_USER
     * @return String
     */
    public String getUpdateUser() {
        // Returns an empty string both when the field is null and when it holds the literal text
        // "null". Callers that need to tell NULL apart must use isNullUpdateUser, which reads bit
        // 16.
        if (updateUser == null) {
            return "";
        }
        if(updateUser.equals("null")){
        	return "";
        }
        return updateUser;
    }

    /**
     * Set Field UPDATE_USER
     * @param newUpdateUser Field UPDATE_USER
     */
    public void setUpdateUser(String newUpdateUser) {
        updateUser = newUpdateUser;
        modFlags |= 16;
                // Passing null here sets bit 16, the same as setNullUpdateUser. Any non-null
                // string clears it, including an empty string.
                nullFlags = (updateUser == null) ? (byte)(nullFlags | 16) : (byte)(nullFlags & 239);
    }

    /**
     * Set Field UPDATE_USER to null
     */
    public void setNullUpdateUser() {
        updateUser = null;
        modFlags |= 16;
        nullFlags |= 16;
    }

    /**
     * Return if Field UPDATE_USER is NULL or not
     * @return boolean UPDATE_USER
     */
    public boolean isNullUpdateUser() {
        return (nullFlags & 16) != 0;
    }

    /**
     * Return Field UPDATE_PROGRAM
     * @return String
     */
    public String getUpdateProgram() {
        // Same mapping as getUpdateUser: null and the literal text "null" both come back as an
        // empty string.
        if (updateProgram == null) {
            return "";
        }
        if(updateProgram.equals("null")){
        	return "";
        }
        return updateProgram;
    }

    /**
     * Set Field UPDATE_PROGRAM
     * @param newUpdateProgram Field UPDATE_PROGRAM
     */
    public void setUpdateProgram(String newUpdateProgram) {
        updateProgram = newUpdateProgram;
        modFlags |= 32;
                nullFlags = (updateProgram == null) ? (byte)(nullFlags | 32) : (byte)(nullFlags & 223);
    }

    /**
     * Set Field UPDATE_PROGRAM to null
     */
    public void setNullUpdateProgram() {
        updateProgram = null;
        modFlags |= 32;
        nullFlags |= 32;
    }

    /**
     * Return if Field UPDATE_PROGRAM is NULL or not
     * @return boolean UPDATE_PROGRAM
     */
    public boolean isNullUpdateProgram() {
        return (nullFlags & 32) != 0;
    }

    /**
     * Return Field OPTIMIST_LOCK
     * @return long
     */
    public long getOptimistLock() {
        return optimistLock;
    }

    /**
     * Set Field OPTIMIST_LOCK
     * @param newOptimistLock Field OPTIMIST_LOCK
     */
    public void setOptimistLock(long newOptimistLock) {
        // Besides callers, insert, insertAll and update call this, so every write leaves bit 64
        // cleared in nullFlags.
        optimistLock = newOptimistLock;
        modFlags |= 64;
        nullFlags &= 191;
    }

    /**
     * Set Field OPTIMIST_LOCK to null
     */
    public void setNullOptimistLock() {
        optimistLock = 0;
        modFlags |= 64;
        nullFlags |= 64;
    }

 

    /**
     * Returns SUM(OPTIMIST_LOCK) for the rows that match the where text, through sumByCriteria.
     */
    public static double sumOptimistLock(java.sql.Connection con, String where) throws SQLException {
    	double value=sumByCriteria(con, where,"OPTIMIST_LOCK");
            return value;
    }
    /**
     * Return if Field OPTIMIST_LOCK is NULL or not
     * @return boolean OPTIMIST_LOCK
     */
    public boolean isNullOptimistLock() {
        return(nullFlags & 64) != 0;
    }

    /**
     * Return Field PRIORITY
     * @return long
     */
    public long getPriority() {
        return priority;
    }

    /**
     * Set Field PRIORITY
     * @param newPriority Field PRIORITY
     */
    public void setPriority(long newPriority) {
        // PRIORITY uses the top bit. The mask 127 clears only bit 128 and leaves the other seven
        // null bits as they were.
        priority = newPriority;
        modFlags |= 128;
        nullFlags &= 127;
    }

    /**
     * Set Field PRIORITY to null
     */
    public void setNullPriority() {
        priority = 0;
        modFlags |= 128;
        nullFlags |= 128;
    }

 

    /**
     * Returns SUM(PRIORITY) for the rows that match the where text, through sumByCriteria.
     */
    public static double sumPriority(java.sql.Connection con, String where) throws SQLException {
    	double value=sumByCriteria(con, where,"PRIORITY");
            return value;
    }
    /**
     * Return if Field PRIORITY is NULL or not
     * @return boolean PRIORITY
     */
    public boolean isNullPriority() {
        return(nullFlags & 128) != 0;
    }

    /**
     * Make a copy of self (clone)
     * @return GcsmActivityTransition
     */
    public GcsmActivityTransition copy() {
        // Every branch calls a setter on the new object, so the copy ends up with all eight
        // modFlags bits set. A later insert on the copy therefore writes every column it checks.
        // The null state is rebuilt bit by bit from this object's nullFlags.
        GcsmActivityTransition other = new GcsmActivityTransition();
        if ((nullFlags & 1) != 0) other.setNullActivityId();
        else other.setActivityId(getActivityId());
        if ((nullFlags & 2) != 0) other.setNullTransitionId();
        else other.setTransitionId(getTransitionId());
        if ((nullFlags & 4) != 0) other.setNullCreateDate();
        else other.setCreateDateExtended(getCreateDate());
        if ((nullFlags & 8) != 0) other.setNullUpdateDate();
        else other.setUpdateDateExtended(getUpdateDate());
        // Passes the raw field rather than getUpdateUser, so a stored "null" string is copied
        // as-is and is not turned into an empty string.
        if ((nullFlags & 16) != 0) other.setNullUpdateUser();
        else other.setUpdateUser(updateUser);
        if ((nullFlags & 32) != 0) other.setNullUpdateProgram();
        else other.setUpdateProgram(updateProgram);
        if ((nullFlags & 64) != 0) other.setNullOptimistLock();
        else other.setOptimistLock(getOptimistLock());
        if ((nullFlags & 128) != 0) other.setNullPriority();
        else other.setPriority(getPriority());
        return other;
    }

    /**
     * Reset Modified Fields Flags
     */
    protected void resetModifiedFlags() {
        // The eight masks each clear one bit, so together they leave modFlags at zero.
        modFlags &= 254;
        modFlags &= 253;
        modFlags &= 251;
        modFlags &= 247;
        modFlags &= 239;
        modFlags &= 223;
        modFlags &= 191;
        modFlags &= 127;
    }

    /**
     * Set Modified Fields Flags
     */
    protected void setModifiedFlags() {
        // Sets all eight bits, the byte value -1, so every column counts as changed.
        modFlags |= 1;
        modFlags |= 2;
        modFlags |= 4;
        modFlags |= 8;
        modFlags |= 16;
        modFlags |= 32;
        modFlags |= 64;
        modFlags |= 128;
    }

    /**
     * Insert object into persistent datastore only changed/initialised fields
     * @param con java.sql.Connection
     * @return boolean
     * @exception java.sql.SQLException raised by JDBC API
     */
    public boolean insert(Connection con) throws SQLException {
        // Builds the column list and the placeholder list in one pass. The parameters are then
        // bound in that same order, so the two if-chains must stay in step. OPTIMIST_LOCK has no
        // modFlags test and is always written last with the value 1.
        StringBuffer fields = new StringBuffer(116);
        StringBuffer values = new StringBuffer(24);
        // Separator written before each column. It is a space for the first column and a comma
        // after that. Example: if only ACTIVITY_ID and PRIORITY are marked, fields becomes `
        // "ACTIVITY_ID","PRIORITY","OPTIMIST_LOCK"` and values becomes ` ?,?,?`.
        int next = ' ';
        if ((modFlags & 1) != 0L) {
            fields.append((char)next);
            fields.append('"');
            fields.append("ACTIVITY_ID");
            fields.append('"');
            values.append((char)next);
            values.append('?');
            next = ',';
        }
        if ((modFlags & 2) != 0L) {
            fields.append((char)next);
            fields.append('"');
            fields.append("TRANSITION_ID");
            fields.append('"');
            values.append((char)next);
            values.append('?');
            next = ',';
        }
        if ((modFlags & 4) != 0L) {
            fields.append((char)next);
            fields.append('"');
            fields.append("CREATE_DATE");
            fields.append('"');
            values.append((char)next);
            values.append('?');
            next = ',';
        }
        if ((modFlags & 8) != 0L) {
            fields.append((char)next);
            fields.append('"');
            fields.append("UPDATE_DATE");
            fields.append('"');
            values.append((char)next);
            values.append('?');
            next = ',';
        }
        if ((modFlags & 16) != 0L) {
            fields.append((char)next);
            fields.append('"');
            fields.append("UPDATE_USER");
            fields.append('"');
            values.append((char)next);
            values.append('?');
            next = ',';
        }
        if ((modFlags & 32) != 0L) {
            fields.append((char)next);
            fields.append('"');
            fields.append("UPDATE_PROGRAM");
            fields.append('"');
            values.append((char)next);
            values.append('?');
            next = ',';
        }
        // Bit 64 is not tested here. The lock column is added unconditionally below.
        if ((modFlags & 128) != 0L) {
            fields.append((char)next);
            fields.append('"');
            fields.append("PRIORITY");
            fields.append('"');
            values.append((char)next);
            values.append('?');
            next = ',';
        }
        // last inserted field cannot be null !!
        fields.append((char)next);
        // Because OPTIMIST_LOCK is always appended, the column list is never empty, even when no
        // setter has been called.
        fields.append('"');
        fields.append("OPTIMIST_LOCK");
        fields.append('"');
        values.append((char)next);
        values.append('?');
        next = ',';
        // Starts the buffer at 48 characters plus the two lists, which covers the fixed INSERT
        // text wrapped around them.
        StringBuffer sbSql = new StringBuffer(48 + fields.length() + values.length());
        sbSql.append("INSERT INTO GCSM_ACTIVITY_TRANSITION(");
        sbSql.append(fields);
        sbSql.append(") VALUES (");
        sbSql.append(values);
        sbSql.append(")");
        // construct prepared statement
        PreparedStatement ps = null;
        // JDBC parameter index starting at 1. It only advances for columns that were appended
        // above.
        int nq = 1;
        try {
            ps = con.prepareStatement(sbSql.toString());
            if ((modFlags & 1) != 0L) {
                if ((nullFlags & 1) != 0) {
                    ps.setNull(nq, Types.NUMERIC);
                } else {
                    ps.setLong(nq, activityId);
                }
                nq++;
            }
            if ((modFlags & 2) != 0L) {
                if ((nullFlags & 2) != 0) {
                    ps.setNull(nq, Types.NUMERIC);
                } else {
                    ps.setLong(nq, transitionId);
                }
                nq++;
            }
            if ((modFlags & 4) != 0L) {
                if ((nullFlags & 4) != 0) {
                    ps.setNull(nq, Types.DATE);
                } else {
                    // Binds the date as a Timestamp built from its millisecond value. The setter
                    // has already cleared the null bit, so createDate is non-null here.
                    ps.setTimestamp(nq, new Timestamp(createDate.getTime()));
                }
                nq++;
            }
            if ((modFlags & 8) != 0L) {
                if ((nullFlags & 8) != 0) {
                    ps.setNull(nq, Types.DATE);
                } else {
                    ps.setTimestamp(nq, new Timestamp(updateDate.getTime()));
                }
                nq++;
            }
            if ((modFlags & 16) != 0L) {
                if ((nullFlags & 16) != 0) {
                    ps.setNull(nq, Types.VARCHAR);
                } else {
                    ps.setString(nq, updateUser);
                }
                nq++;
            }
            if ((modFlags & 32) != 0L) {
                if ((nullFlags & 32) != 0) {
                    ps.setNull(nq, Types.VARCHAR);
                } else {
                    ps.setString(nq, updateProgram);
                }
                nq++;
            }
            if ((modFlags & 128) != 0L) {
                if ((nullFlags & 128) != 0) {
                    ps.setNull(nq, Types.NUMERIC);
                } else {
                    ps.setLong(nq, priority);
                }
                nq++;
            }
            // The row is stored with version 1, and the object takes the same value before
            // executeUpdate runs. That value stays even if the statement then throws.
            ps.setLong(nq, 1);
            setOptimistLock(1);
            nq++;
            // execute
            ps.executeUpdate();
        } finally {
            if (ps != null) ps.close();
        }
        // Only reached when executeUpdate did not throw. Clearing the flags means a later update
        // sends only the columns changed after this insert.
        resetModifiedFlags();
        return true; 
    }

    /**
     * Insert object into persistent datastore including all fields, with NULL values for those fields with empty value
     * @param con java.sql.Connection
     * @return boolean
     * @exception java.sql.SQLException raised by JDBC API
     */
    public boolean insertAll(Connection con) throws SQLException {
        // construct prepared statement
        PreparedStatement ps = null;
        int nq = 1;
        try {
            // Unlike insert, this ignores modFlags and binds all eight columns in the fixed order
            // of SQL_INSERT_ALL. Any column whose null bit is set is written as SQL NULL.
            ps = con.prepareStatement(SQL_INSERT_ALL);
            if ((nullFlags & 1) != 0) {
                ps.setNull(nq, Types.NUMERIC);
            } else {
                ps.setLong(nq, activityId);
            }
            nq++;
            if ((nullFlags & 2) != 0) {
                ps.setNull(nq, Types.NUMERIC);
            } else {
                ps.setLong(nq, transitionId);
            }
            nq++;
            if ((nullFlags & 4) != 0) {
                ps.setNull(nq, Types.DATE);
            } else {
                ps.setTimestamp(nq, new Timestamp(createDate.getTime()));
            }
            nq++;
            if ((nullFlags & 8) != 0) {
                ps.setNull(nq, Types.DATE);
            } else {
                ps.setTimestamp(nq, new Timestamp(updateDate.getTime()));
            }
            nq++;
            if ((nullFlags & 16) != 0) {
                ps.setNull(nq, Types.VARCHAR);
            } else {
                ps.setString(nq, updateUser);
            }
            nq++;
            if ((nullFlags & 32) != 0) {
                ps.setNull(nq, Types.VARCHAR);
            } else {
                ps.setString(nq, updateProgram);
            }
            nq++;
            if ((nullFlags & 128) != 0) {
                ps.setNull(nq, Types.NUMERIC);
            } else {
                ps.setLong(nq, priority);
            }
            nq++;
            // The eighth placeholder is OPTIMIST_LOCK, always 1, which matches insert.
            ps.setLong(nq, 1);
            setOptimistLock(1);
            nq++;
            // execute
            ps.executeUpdate();
        } finally {
            if (ps != null) ps.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Update changed/initialised objects of object into persistent datastore
     * @param con java.sql.Connection
     * @return boolean
     * @exception java.sql.SQLException raised by JDBC API
     * @exception GcgcCorruptedRegisterException if no rows updated
     */
    public boolean update(Connection con) throws SQLException,GcgcCorruptedRegisterException {
        // Builds a SET clause from the marked columns, then adds OPTIMIST_LOCK set to the next
        // version. The WHERE clause matches the key and the current version. Nothing is executed
        // when no column other than the lock is marked.
        StringBuffer stmt = new StringBuffer(132);
        int next = ' ';
        boolean doUpdate = false;
        // optimistic lock cycles from 1 to 99
        long tmpOptmLock;
        // The version wraps within 1..99. For example, 5 becomes 6, and 99 becomes 1 instead of
        // 100.
        if (optimistLock < 99) {
            tmpOptmLock = optimistLock + 1;
        } else {
            tmpOptmLock = 1;
        }
        // As in insert, a column is included only if its modFlags bit is set. Unlike insert,
        // column names are not quoted here.
        if ((modFlags & 1) != 0L) {
            stmt.append((char)next);
            stmt.append("ACTIVITY_ID");
            stmt.append("=?");
            next = ',';
            doUpdate = true;
        }
        if ((modFlags & 2) != 0L) {
            stmt.append((char)next);
            stmt.append("TRANSITION_ID");
            stmt.append("=?");
            next = ',';
            doUpdate = true;
        }
        if ((modFlags & 4) != 0L) {
            stmt.append((char)next);
            stmt.append("CREATE_DATE");
            stmt.append("=?");
            next = ',';
            doUpdate = true;
        }
        if ((modFlags & 8) != 0L) {
            stmt.append((char)next);
            stmt.append("UPDATE_DATE");
            stmt.append("=?");
            next = ',';
            doUpdate = true;
        }
        if ((modFlags & 16) != 0L) {
            stmt.append((char)next);
            stmt.append("UPDATE_USER");
            stmt.append("=?");
            next = ',';
            doUpdate = true;
        }
        if ((modFlags & 32) != 0L) {
            stmt.append((char)next);
            stmt.append("UPDATE_PROGRAM");
            stmt.append("=?");
            next = ',';
            doUpdate = true;
        }
        if ((modFlags & 128) != 0L) {
            stmt.append((char)next);
            stmt.append("PRIORITY");
            stmt.append("=?");
            next = ',';
            doUpdate = true;
        }
        // last changed field cannot be null !!
        stmt.append((char)next);
        stmt.append("OPTIMIST_LOCK");
        stmt.append("=?");
        next = ',';
        // Only data columns set doUpdate. A call with nothing marked returns true without touching
        // the database, the version or the flags.
        if (doUpdate) {
            StringBuffer sbSql = new StringBuffer(96 + stmt.length());
            sbSql.append("UPDATE GCSM_ACTIVITY_TRANSITION SET ");
            sbSql.append(stmt);
            // These three placeholders take the in-memory key fields and the version as they are
            // before the increment.
            sbSql.append(" WHERE ACTIVITY_ID=? AND TRANSITION_ID=? AND OPTIMIST_LOCK=?");
            // construct prepared statement
            PreparedStatement ps = null;
            int nq = 1;
            try {
                ps = con.prepareStatement(sbSql.toString());
                if ((modFlags & 1) != 0L) {
                    if ((nullFlags & 1) != 0) {
                        ps.setNull(nq, Types.NUMERIC);
                    } else {
                        ps.setLong(nq, activityId);
                    }
                    nq++;
                }
                if ((modFlags & 2) != 0L) {
                    if ((nullFlags & 2) != 0) {
                        ps.setNull(nq, Types.NUMERIC);
                    } else {
                        ps.setLong(nq, transitionId);
                    }
                    nq++;
                }
                if ((modFlags & 4) != 0L) {
                    if ((nullFlags & 4) != 0) {
                        ps.setNull(nq, Types.DATE);
                    } else {
                        ps.setTimestamp(nq, new Timestamp(createDate.getTime()));
                    }
                    nq++;
                }
                if ((modFlags & 8) != 0L) {
                    if ((nullFlags & 8) != 0) {
                        ps.setNull(nq, Types.DATE);
                    } else {
                        ps.setTimestamp(nq, new Timestamp(updateDate.getTime()));
                    }
                    nq++;
                }
                if ((modFlags & 16) != 0L) {
                    if ((nullFlags & 16) != 0) {
                        ps.setNull(nq, Types.VARCHAR);
                    } else {
                        ps.setString(nq, updateUser);
                    }
                    nq++;
                }
                if ((modFlags & 32) != 0L) {
                    if ((nullFlags & 32) != 0) {
                        ps.setNull(nq, Types.VARCHAR);
                    } else {
                        ps.setString(nq, updateProgram);
                    }
                    nq++;
                }
                if ((modFlags & 128) != 0L) {
                    if ((nullFlags & 128) != 0) {
                        ps.setNull(nq, Types.NUMERIC);
                    } else {
                        ps.setLong(nq, priority);
                    }
                    nq++;
                }
                // Binding order: first the SET values in column order, then the new version, then
                // the two key values and the old version for the WHERE clause.
                ps.setLong(nq, tmpOptmLock);
                nq++;
                ps.setLong(nq, activityId);
                nq++;
                ps.setLong(nq, transitionId);
                nq++;
                ps.setLong(nq, optimistLock);
                nq++;
                // execute
                int rowCount = ps.executeUpdate();
                // Zero rows means no row matched the key and the old version, for example because
                // another write has already moved the version on. The exception skips the state
                // changes below, so the object keeps its old version and its marked columns.
                if (rowCount == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_ACTIVITY_TRANSITION");
            } finally {
                if (ps != null) ps.close();
            }
            // The new version is stored only after the row was changed. Calling setOptimistLock
            // sets bit 64, which is then cleared by the reset on the next line.
            setOptimistLock(tmpOptmLock);
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Delete object from persistent datastore
     * @param con java.sql.Connection
     * @return boolean
     * @exception java.sql.SQLException raised by JDBC API
     * @exception GcgcCorruptedRegisterException if no rows updated
     */
    public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException {
        // construct prepared statement
        PreparedStatement ps = null;
        int nq = 1;
        try {
            // Matches on the key and the current version, so the delete only succeeds if the row
            // has not been rewritten since this object last read or wrote it.
            ps = con.prepareStatement(SQL_DELETE);
            ps.setLong(nq, activityId);
            nq++;
            ps.setLong(nq, transitionId);
            nq++;
            ps.setLong(nq, optimistLock);
            nq++;
            // execute
            int rowCount = ps.executeUpdate();
            // A row count of zero, whether the key is missing or the version is stale, raises the
            // exception instead of returning false.
            if (rowCount == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_ACTIVITY_TRANSITION");
        } finally {
            if (ps != null) ps.close();
        }
        // Marks every column as changed, so a later insert of the same object writes all the
        // columns it checks.
        setModifiedFlags();
        return true; 
    }

    /**
     * Returns a loaded object when a row matches the two key values, and null when none does. The
     * ResultSet is not closed explicitly; closing the statement releases it.
     */
    public static GcsmActivityTransition read(Connection con, long activityId, long transitionId) throws
        SQLException {
        // create instance of Factory and clear result obj
        GcsmActivityTransition obj = new GcsmActivityTransition();
        GcsmActivityTransition result = null;
        // construct statement and execute the query
        PreparedStatement ps = null;
        int nq = 1;
        // The statement is prepared before the try block. If prepareStatement throws, there is
        // nothing to close.
        ps = con.prepareStatement(SQL_READ);
        try {
            ps.setLong(nq, activityId);
            nq++;
            ps.setLong(nq, transitionId);
            nq++;
            ResultSet rs = ps.executeQuery();
            // Only the first row is read, which is enough because the query matches the full
            // two-column key.
            if (rs.next()) {
                // Load the query into the value object returned
                obj.loadResultSet(rs);
                result = obj;
            }
        } finally {
            ps.close();
        }
        return result;
    }

    /**
     * Reads every column by name and sets or clears each null bit from wasNull right after that
     * column's read. It ends by clearing modFlags, so a freshly loaded object has nothing marked
     * for writing.
     */
    public void loadResultSet(ResultSet srs) throws SQLException {
        activityId = srs.getLong("ACTIVITY_ID");
        // wasNull applies to the getLong just before it. For a SQL NULL, getLong returns 0, so bit
        // 1 is what tells NULL apart from 0.
        nullFlags = srs.wasNull() ? (byte)(nullFlags | 1) : (byte)(nullFlags &254);
        transitionId = srs.getLong("TRANSITION_ID");
        nullFlags = srs.wasNull() ? (byte)(nullFlags | 2) : (byte)(nullFlags &253);
        // The Timestamp is turned into a java.sql.Date through its millisecond value. A missing
        // value leaves the field null.
        if (srs.getTimestamp("CREATE_DATE") != null) {
            createDate = new java.sql.Date(srs.getTimestamp("CREATE_DATE").getTime());
        } else {
            createDate = null;
        }
        nullFlags = srs.wasNull() ? (byte)(nullFlags | 4) : (byte)(nullFlags &251);
        if (srs.getTimestamp("UPDATE_DATE") != null) {
            updateDate = new java.sql.Date(srs.getTimestamp("UPDATE_DATE").getTime());
        } else {
            updateDate = null;
        }
        nullFlags = srs.wasNull() ? (byte)(nullFlags | 8) : (byte)(nullFlags &247);
        updateUser = srs.getString("UPDATE_USER");
        nullFlags = srs.wasNull() ? (byte)(nullFlags | 16) : (byte)(nullFlags &239);
        updateProgram = srs.getString("UPDATE_PROGRAM");
        nullFlags = srs.wasNull() ? (byte)(nullFlags | 32) : (byte)(nullFlags &223);
        optimistLock = srs.getLong("OPTIMIST_LOCK");
        nullFlags = srs.wasNull() ? (byte)(nullFlags | 64) : (byte)(nullFlags &191);
        priority = srs.getLong("PRIORITY");
        nullFlags = srs.wasNull() ? (byte)(nullFlags | 128) : (byte)(nullFlags &127);
        // Clearing modFlags here means that calling update right after read, search or next sends
        // nothing until a setter changes a field.
        resetModifiedFlags();
    }

    /**
     * Builds a SELECT on the table, appends where and orderby exactly as given when they are not
     * blank, and loads every result row into its own object. It returns an empty Vector when
     * nothing matches.
     */
    public static java.util.Vector search(Connection con,String where, String orderby) throws
        java.sql.SQLException{
        String sSql = "SELECT * FROM GCSM_ACTIVITY_TRANSITION ";
        // Text that is null or only whitespace is skipped, so no empty WHERE keyword is produced.
        // Non-blank text is inserted unchanged into the SQL.
        if (where != null && where.trim().length() > 0) sSql = sSql + "WHERE " + where + " ";
        if (orderby != null && orderby.trim().length() > 0) sSql = sSql + " ORDER BY " + orderby + " ";
        // A plain Statement is used because the where and orderby text becomes part of the SQL
        // itself. It is closed in finally whether the query succeeds or fails.
        Statement s = con.createStatement();
        try {
            ResultSet rs = s.executeQuery(sSql);
            java.util.Vector vFound = new java.util.Vector();
            while (rs.next()) {
                GcsmActivityTransition obj = new GcsmActivityTransition();
                obj.loadResultSet(rs);
                vFound.addElement(obj);
            }
            rs.close();
            return vFound;
        } finally {
            s.close();
        }
    }

    /**
     * Builds the same query as search but returns a cursor that loads one object per row on
     * demand. On success the Statement stays open, and it is only closed through
     * SQLIterator.close, so callers must call close.
     */
    public static ISQLIterator searchIterator(Connection con, String where, String orderby) throws SQLException {
        String sSql = "SELECT * FROM GCSM_ACTIVITY_TRANSITION ";
        if (where != null && where.trim().length() > 0) sSql = sSql + "WHERE " + where + " ";
        if (orderby != null && orderby.trim().length() > 0) sSql = sSql + " ORDER BY " + orderby + " ";
        Statement st = con.createStatement();
        try {
            ResultSet rs = st.executeQuery(sSql);
            // The iterator reads the first row in its constructor, so an empty result shows up as
            // hasNext returning false right away.
            return new SQLIterator(rs);
        } catch (SQLException e) {
            // If the query fails, the Statement is closed here before the exception is passed on,
            // because no iterator exists to close it later.
            st.close();
            throw e;
        }
    }

    /**
     * Works one row ahead: state says whether rs is positioned on a row that has not yet been
     * returned.
     */
    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs;
        boolean state;

        public SQLIterator(ResultSet result) throws SQLException {
            this.rs = result;
            // Moves to the first row right away, so hasNext can answer without touching the
            // ResultSet.
            this.state = rs.next();
        }

        public boolean hasNext() throws SQLException {
            return this.state;
        }

        /**
         * Loads the current row, then moves the cursor on and records whether another row exists.
         * Calling it after the rows run out throws NoSuchElementException.
         */
        public Object next() throws SQLException {
            if (this.hasNext()) {
                GcsmActivityTransition obj = new GcsmActivityTransition();
                obj.loadResultSet(rs);
                // The move happens after loading, because loadResultSet reads from the current
                // cursor position.
                state = rs.next();
                return obj;
            } else {
                throw new java.util.NoSuchElementException();
            }
        }

        /**
         * Closes the Statement that produced the ResultSet, which searchIterator left open, and
         * then the ResultSet itself.
         */
        public void close() throws SQLException {
            rs.getStatement().close();
            rs.close();
        }
    }

    /**
     * Returns COUNT(*) for the rows that match the raw where text, or for the whole table when
     * where is blank.
     */
    public static long countByCriteria(Connection con, String where) throws
        java.sql.SQLException{
        String sSql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_ACTIVITY_TRANSITION ";
        if (where != null && where.trim().length() > 0) sSql = sSql + "WHERE " + where + " ";
        Statement s = con.createStatement();
        try {
            ResultSet rs = s.executeQuery(sSql);
            // COUNT(*) without GROUP BY always returns exactly one row, so the result of next is
            // not checked.
            rs.next();
            long iFound = rs.getLong("RECORD_COUNT");
            rs.close();
            return iFound;
        } finally {
            s.close();
        }
    }
    /**
     * Sums the named column over the matching rows. The column name and the where text are both
     * inserted unchanged into the SQL.
     */
    private static double sumByCriteria(Connection con, String where,String nameSum) throws
        java.sql.SQLException{
        String sSql = "SELECT SUM("+nameSum+") AS SUMATORY FROM GCSM_ACTIVITY_TRANSITION ";
        if (where != null && where.trim().length() > 0) sSql = sSql + "WHERE " + where + " ";
        Statement s = con.createStatement();
        try {
            ResultSet rs = s.executeQuery(sSql);
            rs.next();
            // getDouble returns 0 for SQL NULL, so a sum over zero matching rows, or over only
            // NULL values, comes back as 0.
            double sFound = rs.getDouble("SUMATORY");
            rs.close();
            return sFound;
        } finally {
            s.close();
        }
    }

    /**
     * Runs the given SQL function on the named column over the matching rows and returns the value
     * as an Object. It returns null when there is no row or the value is NULL.
     */
    private static Object functionByCriteria(Connection con, String where,String nameSum, String function) throws
		SQLException {
		String sSql = "SELECT "+function+"("+nameSum+") AS CALCULATION FROM GCSM_ACTIVITY_TRANSITION ";
		if (where != null && where.trim().length() > 0)
			sSql = sSql + "WHERE " + where + " ";
		Statement s = con.createStatement();
		try {
			ResultSet rs = s.executeQuery(sSql);
			Object result = null;
			if (rs.next()) {
				result = rs.getObject("CALCULATION");
				// A BigDecimal result becomes a Double and a Timestamp becomes a java.sql.Date.
				// Any other type, such as a String from MAX on a text column, is returned
				// unchanged.
				if (result instanceof BigDecimal)
					result = new Double(((BigDecimal) result).doubleValue());
				else if (result instanceof Timestamp)
					result = new java.sql.Date(((Timestamp) result).getTime());
			}
			rs.close();
			return result;
		} finally {
			s.close();
		}
	}
    /**
     * Passes MAX to functionByCriteria, so the type of the result depends on the column, as
     * described there.
     */
    public static Object maxByCriteria(Connection con, String where,String column) throws
		SQLException {
			return functionByCriteria(con,where,column,"MAX");
	}
	/**
	 * Passes MIN to functionByCriteria, and the return types follow the same rules as
	 * maxByCriteria.
	 */
	public static Object minByCriteria(Connection con, String where,String column) throws
		SQLException {
			return functionByCriteria(con,where,column,"MIN");
    }
    // Se autogeneran los campos sequence de la PK (ACTIVITY_ID y TRANSITION_ID)
    public void newId(Connection con) throws SQLException {

        // Calls getSequence twice with the class name as the key, once per key column. Both
        // setters mark their columns, so the next insert includes the new key values.
        setActivityId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
        setTransitionId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }
    public void newId() throws SQLException {

        // Does the same as newId(Connection), calling getSequence once for each key column with
        // the class name.
        setActivityId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
        setTransitionId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }

}
