/*
 * Maps one row of GCSM_CONDITION_VARIABLES, keyed by GUARD_CONDITION_ID and SEMANTIC, to an
 * in-memory record and runs its insert, update, delete, read and aggregate queries over JDBC. Two
 * bitmasks shared by all methods drive the SQL: nullFlags marks which fields are SQL NULL and
 * modifiedFlags marks which fields were assigned since the last load or write, one bit per column.
 * Setters change both masks; insert and update build their column lists from modifiedFlags and
 * bind values according to nullFlags, and successful writes and loads clear modifiedFlags.
 * OPTIMIST_LOCK holds an optimistic lock counter: inserts start it at 1, while update and delete
 * match the old value and throw GcgcCorruptedRegisterException when no row matches. Static search
 * methods turn result rows into records through loadResultSet.
 */
package isf.persistence.gcsm;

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

public class GcsmConditionVariables {
    
    /**
     * Column order here is the binding order used by insertAll, which binds parameters 1 to 8 in
     * exactly this sequence; reordering one side without the other puts values into the wrong
     * columns.
     */
    private static final String SQL_INSERT_ALL= "INSERT INTO GCSM_CONDITION_VARIABLES(GUARD_CONDITION_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,DEFAULT_VALUE,SEMANTIC,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
    /**
     * Deletes only when the key pair and the lock counter all match, so a row whose lock was
     * bumped since it was read is left in place and zero rows are reported.
     */
    private static final String SQL_DELETE= "DELETE FROM GCSM_CONDITION_VARIABLES WHERE GUARD_CONDITION_ID=? AND SEMANTIC=? AND OPTIMIST_LOCK=?";
    /**
     * Looks a row up by the composite key of guard condition id and semantic; read uses only the
     * first row returned.
     */
    private static final String SQL_READ= "SELECT * FROM GCSM_CONDITION_VARIABLES WHERE GUARD_CONDITION_ID=? AND SEMANTIC=?";
    
    private long guardConditionId;
    private java.sql.Date createDate;
    private java.sql.Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Optimistic lock counter; update moves it through 1..99 and back to 1, and insert and
     * insertAll set it to 1.
     */
    private long optimistLock;
    private String defaultValue;
    private String semantic;

    /**
     * One bit per column, set meaning SQL NULL: 0x01 guardConditionId, 0x02 createDate, 0x04
     * updateDate, 0x08 updateUser, 0x10 updateProgram, 0x20 optimistLock, 0x40 defaultValue, 0x80
     * semantic. Starting at 0xff makes a new record all-null until set or loaded; as a byte that
     * is -1, and a test such as (nullFlags & 0x80) still gives 0x80 because sign extension keeps
     * the low bits.
     */
    private byte nullFlags= (byte)0xff;
    /**
     * Same bit layout as nullFlags, set meaning the column was assigned since the last load or
     * successful write; insert and update write only columns whose bit is set, plus OPTIMIST_LOCK.
     */
    private byte modifiedFlags= (byte)0x00;
    
    public long getGuardConditionId() {
        return(guardConditionId);
    }

    public void setGuardConditionId(long value) {
        guardConditionId= value;
        // Marks the column for the next insert or update and clears the null bit, since a
        // primitive long always holds a value.
        modifiedFlags= (byte)(modifiedFlags | 0x01);
        nullFlags= (byte)(nullFlags & 0xfe);
    }

    public void setNullGuardConditionId() {
        // The field holds 0, but the null bit makes every write bind SQL NULL instead of 0.
        guardConditionId= 0L;
        modifiedFlags= (byte)(modifiedFlags | 0x01);
        nullFlags= (byte)(nullFlags | 0x01);
    }

    /**
     * Delegates to sumByCriteria with the column name; criteria is SQL text placed after WHERE,
     * and a null or blank criteria sums the whole table.
     */
    public static double sumGuardConditionId(Connection con, String criteria) throws SQLException {
        return(sumByCriteria(con, criteria, "GUARD_CONDITION_ID"));
    }

    public boolean isNullGuardConditionId() {
        return((nullFlags & 0x01) != 0x00);
    }
    
    public java.sql.Date getCreateDate() {
        return(createDate);
    }

    public void setCreateDate(java.sql.Date value) {
        // The value passes through SQLLanguageHelper.simpleDateWithoutTime before being stored;
        // the null bit follows the stored result, so a null argument marks the column null.
        createDate= SQLLanguageHelper.simpleDateWithoutTime(value);
        modifiedFlags= (byte)(modifiedFlags | 0x02);
        nullFlags= createDate == null ? (byte)(nullFlags | 0x02) : (byte)(nullFlags & 0xfd);
    }

    public void setCreateDateExtended(java.sql.Date value) {
        // Stores the date exactly as given, without the helper call used by setCreateDate; copy
        // uses this variant so the clone keeps the same value.
        createDate= value;
        modifiedFlags= (byte)(modifiedFlags | 0x02);
        nullFlags= createDate == null ? (byte)(nullFlags | 0x02) : (byte)(nullFlags & 0xfd);
    }

    public void setNullCreateDate() {
        createDate= null;
        modifiedFlags= (byte)(modifiedFlags | 0x02);
        nullFlags= (byte)(nullFlags | 0x02);
    }

    public boolean isNullCreateDate() {
        return((nullFlags & 0x02) != 0x00);
    }
    
    
    public java.sql.Date getUpdateDate() {
        return(updateDate);
    }

    public void setUpdateDate(java.sql.Date value) {
        // Same handling as setCreateDate, applied to bit 0x04.
        updateDate= SQLLanguageHelper.simpleDateWithoutTime(value);
        modifiedFlags= (byte)(modifiedFlags | 0x04);
        nullFlags= updateDate == null ? (byte)(nullFlags | 0x04) : (byte)(nullFlags & 0xfb);
    }

    public void setUpdateDateExtended(java.sql.Date value) {
        // Stores the date unaltered; copy relies on this to reproduce the source value.
        updateDate= value;
        modifiedFlags= (byte)(modifiedFlags | 0x04);
        nullFlags= updateDate == null ? (byte)(nullFlags | 0x04) : (byte)(nullFlags & 0xfb);
    }

    public void setNullUpdateDate() {
        updateDate= null;
        modifiedFlags= (byte)(modifiedFlags | 0x04);
        nullFlags= (byte)(nullFlags | 0x04);
    }

    public boolean isNullUpdateDate() {
        return((nullFlags & 0x04) != 0x00);
    }
    
    
    public String getUpdateUser() {
        // Returns "" both for a Java null and for the literal text "null", so callers can't tell
        // these apart from an empty value; isNullUpdateUser is the way to detect SQL NULL.
        if (updateUser == null) return("");
        if (updateUser.equals("null")) return("");
        return(updateUser);
    }

    public void setUpdateUser(String value) {
        // A null argument sets the null bit, so passing null has the same effect as
        // setNullUpdateUser.
        updateUser= value;
        modifiedFlags= (byte)(modifiedFlags | 0x08);
        nullFlags= updateUser == null ? (byte)(nullFlags | 0x08) : (byte)(nullFlags & 0xf7);
    }

    public void setNullUpdateUser() {
        updateUser= null;
        modifiedFlags= (byte)(modifiedFlags | 0x08);
        nullFlags= (byte)(nullFlags | 0x08);
    }

    public boolean isNullUpdateUser() {
        return((nullFlags & 0x08) != 0x00);
    }
    
    
    public String getUpdateProgram() {
        if (updateProgram == null) return("");
        if (updateProgram.equals("null")) return("");
        return(updateProgram);
    }

    public void setUpdateProgram(String value) {
        updateProgram= value;
        modifiedFlags= (byte)(modifiedFlags | 0x10);
        nullFlags= updateProgram == null ? (byte)(nullFlags | 0x10) : (byte)(nullFlags & 0xef);
    }

    public void setNullUpdateProgram() {
        updateProgram= null;
        modifiedFlags= (byte)(modifiedFlags | 0x10);
        nullFlags= (byte)(nullFlags | 0x10);
    }

    public boolean isNullUpdateProgram() {
        return((nullFlags & 0x10) != 0x00);
    }
    
    
    public long getOptimistLock() {
        return(optimistLock);
    }

    public void setOptimistLock(long value) {
        // This marks bit 0x20 modified, yet insert and update never test that bit and always write
        // the lock column themselves.
        optimistLock= value;
        modifiedFlags= (byte)(modifiedFlags | 0x20);
        nullFlags= (byte)(nullFlags & 0xdf);
    }

    public void setNullOptimistLock() {
        optimistLock= 0L;
        modifiedFlags= (byte)(modifiedFlags | 0x20);
        nullFlags= (byte)(nullFlags | 0x20);
    }

    /**
     * Sums the lock counters through sumByCriteria, with the same criteria handling as
     * sumGuardConditionId.
     */
    public static double sumOptimistLock(Connection con, String criteria) throws SQLException {
        return(sumByCriteria(con, criteria, "OPTIMIST_LOCK"));
    }

    public boolean isNullOptimistLock() {
        return((nullFlags & 0x20) != 0x00);
    }
    
    
    public String getDefaultValue() {
        // Same "" mapping for null and the text "null" as the other string getters.
        if (defaultValue == null) return("");
        if (defaultValue.equals("null")) return("");
        return(defaultValue);
    }

    public void setDefaultValue(String value) {
        defaultValue= value;
        modifiedFlags= (byte)(modifiedFlags | 0x40);
        nullFlags= defaultValue == null ? (byte)(nullFlags | 0x40) : (byte)(nullFlags & 0xbf);
    }

    public void setNullDefaultValue() {
        defaultValue= null;
        modifiedFlags= (byte)(modifiedFlags | 0x40);
        nullFlags= (byte)(nullFlags | 0x40);
    }

    public boolean isNullDefaultValue() {
        return((nullFlags & 0x40) != 0x00);
    }
    
    
    public String getSemantic() {
        // Same "" mapping; update and delete bind the raw semantic field, not this getter, in
        // their WHERE clauses.
        if (semantic == null) return("");
        if (semantic.equals("null")) return("");
        return(semantic);
    }

    public void setSemantic(String value) {
        semantic= value;
        modifiedFlags= (byte)(modifiedFlags | 0x80);
        nullFlags= semantic == null ? (byte)(nullFlags | 0x80) : (byte)(nullFlags & 0x7f);
    }

    public void setNullSemantic() {
        semantic= null;
        modifiedFlags= (byte)(modifiedFlags | 0x80);
        nullFlags= (byte)(nullFlags | 0x80);
    }

    public boolean isNullSemantic() {
        return((nullFlags & 0x80) != 0x00);
    }
    
    
    
    /**
     * Builds a separate record by replaying each field through the setters, so its null bits match
     * this one; because every setter marks its bit, all eight modified bits of the clone end up
     * set and an insert of the clone writes every column. String fields are passed from the raw
     * fields rather than the getters, so a stored "null" text is kept instead of becoming "".
     */
    public GcsmConditionVariables copy() {
        GcsmConditionVariables ret= new GcsmConditionVariables();
        if ((nullFlags & 0x01) != 0x00) {
            ret.setNullGuardConditionId();
        }
        else {
            ret.setGuardConditionId(getGuardConditionId());
        }
        if ((nullFlags & 0x02) != 0x00) {
            ret.setNullCreateDate();
        }
        else {
            // The Extended setter stores the date without the helper conversion, keeping the clone
            // identical.
            ret.setCreateDateExtended(getCreateDate());
        }
        if ((nullFlags & 0x04) != 0x00) {
            ret.setNullUpdateDate();
        }
        else {
            ret.setUpdateDateExtended(getUpdateDate());
        }
        if ((nullFlags & 0x08) != 0x00) {
            ret.setNullUpdateUser();
        }
        else {
            ret.setUpdateUser(updateUser);
        }
        if ((nullFlags & 0x10) != 0x00) {
            ret.setNullUpdateProgram();
        }
        else {
            ret.setUpdateProgram(updateProgram);
        }
        if ((nullFlags & 0x20) != 0x00) {
            ret.setNullOptimistLock();
        }
        else {
            ret.setOptimistLock(getOptimistLock());
        }
        if ((nullFlags & 0x40) != 0x00) {
            ret.setNullDefaultValue();
        }
        else {
            ret.setDefaultValue(defaultValue);
        }
        if ((nullFlags & 0x80) != 0x00) {
            ret.setNullSemantic();
        }
        else {
            ret.setSemantic(semantic);
        }
        return(ret);
    }
    
    /**
     * Clears the eight bits one by one; the net effect is modifiedFlags equal to 0x00.
     */
    protected void resetModifiedFlags() {
        this.modifiedFlags= (byte)(modifiedFlags & 0xfe);
        this.modifiedFlags= (byte)(modifiedFlags & 0xfd);
        this.modifiedFlags= (byte)(modifiedFlags & 0xfb);
        this.modifiedFlags= (byte)(modifiedFlags & 0xf7);
        this.modifiedFlags= (byte)(modifiedFlags & 0xef);
        this.modifiedFlags= (byte)(modifiedFlags & 0xdf);
        this.modifiedFlags= (byte)(modifiedFlags & 0xbf);
        this.modifiedFlags= (byte)(modifiedFlags & 0x7f);
    }
    
    /**
     * Sets the eight bits one by one; the net effect is modifiedFlags equal to 0xff, treating
     * every column as changed.
     */
    protected void setModifiedFlags() {
        this.modifiedFlags= (byte)(modifiedFlags | 0x01);
        this.modifiedFlags= (byte)(modifiedFlags | 0x02);
        this.modifiedFlags= (byte)(modifiedFlags | 0x04);
        this.modifiedFlags= (byte)(modifiedFlags | 0x08);
        this.modifiedFlags= (byte)(modifiedFlags | 0x10);
        this.modifiedFlags= (byte)(modifiedFlags | 0x20);
        this.modifiedFlags= (byte)(modifiedFlags | 0x40);
        this.modifiedFlags= (byte)(modifiedFlags | 0x80);
    }
    
    /**
     * Writes a new row with only the modified columns, leaving the rest to the table's defaults.
     * Example: after setGuardConditionId and setSemantic the statement is INSERT INTO
     * GCSM_CONDITION_VARIABLES( "GUARD_CONDITION_ID","SEMANTIC","OPTIMIST_LOCK") VALUES ( ?,?,?).
     * Returns true or throws SQLException.
     */
    public boolean insert(Connection con) throws SQLException{
        StringBuffer columns= new StringBuffer(123);
        StringBuffer values= new StringBuffer(24);
        // The first column gets a leading space and each later one a comma, so the list never
        // begins with a comma.
        char sep= ' ';
        if ((modifiedFlags & 0x01) != 0x00) {
            columns.append(sep); columns.append('"'); columns.append("GUARD_CONDITION_ID"); columns.append('"');
            values.append(sep); values.append('?');
            sep= ',';
        }
        if ((modifiedFlags & 0x02) != 0x00) {
            columns.append(sep); columns.append('"'); columns.append("CREATE_DATE"); columns.append('"');
            values.append(sep); values.append('?');
            sep= ',';
        }
        if ((modifiedFlags & 0x04) != 0x00) {
            columns.append(sep); columns.append('"'); columns.append("UPDATE_DATE"); columns.append('"');
            values.append(sep); values.append('?');
            sep= ',';
        }
        if ((modifiedFlags & 0x08) != 0x00) {
            columns.append(sep); columns.append('"'); columns.append("UPDATE_USER"); columns.append('"');
            values.append(sep); values.append('?');
            sep= ',';
        }
        if ((modifiedFlags & 0x10) != 0x00) {
            columns.append(sep); columns.append('"'); columns.append("UPDATE_PROGRAM"); columns.append('"');
            values.append(sep); values.append('?');
            sep= ',';
        }
        // Bit 0x20 is not tested here because the lock column is appended unconditionally below.
        if ((modifiedFlags & 0x40) != 0x00) {
            columns.append(sep); columns.append('"'); columns.append("DEFAULT_VALUE"); columns.append('"');
            values.append(sep); values.append('?');
            sep= ',';
        }
        if ((modifiedFlags & 0x80) != 0x00) {
            columns.append(sep); columns.append('"'); columns.append("SEMANTIC"); columns.append('"');
            values.append(sep); values.append('?');
            sep= ',';
        }
        // OPTIMIST_LOCK is always written, so a record with no modified fields still inserts a row
        // holding only the lock.
        columns.append(sep); columns.append('"'); columns.append("OPTIMIST_LOCK"); columns.append('"');
        values.append(sep); values.append('?');
        sep= ',';
        
        final String TABLENAME= "GCSM_CONDITION_VARIABLES";
        StringBuffer sql= new StringBuffer(48 + columns.length() + values.length());
        sql.append("INSERT INTO ").append(TABLENAME).append("(").append(columns).append(") VALUES (").append(values).append(")");
        PreparedStatement stmt= null;
        // Parameters must be bound in the same bit order the column list was built in; index
        // advances only for columns that were included.
        int index= 1;
        try {
            stmt= con.prepareStatement(sql.toString());
            if ((modifiedFlags & 0x01) != 0x00) {
                if ((nullFlags & 0x01) != 0x00) {
                    stmt.setNull(index, Types.NUMERIC);
                }
                else {
                    stmt.setLong(index, guardConditionId);
                }
                index++;
            }
            if ((modifiedFlags & 0x02) != 0x00) {
                if ((nullFlags & 0x02) != 0x00) {
                    stmt.setNull(index, Types.DATE);
                }
                else {
                    // A clear null bit means createDate is non-null, an invariant kept by the
                    // setters and loadResultSet; the date is bound as a Timestamp carrying its
                    // full milliseconds.
                    stmt.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
                }
                index++;
            }
            if ((modifiedFlags & 0x04) != 0x00) {
                if ((nullFlags & 0x04) != 0x00) {
                    stmt.setNull(index, Types.DATE);
                }
                else {
                    stmt.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
                }
                index++;
            }
            if ((modifiedFlags & 0x08) != 0x00) {
                if ((nullFlags & 0x08) != 0x00) {
                    stmt.setNull(index, Types.VARCHAR);
                }
                else {
                    stmt.setString(index, updateUser);
                }
                index++;
            }
            if ((modifiedFlags & 0x10) != 0x00) {
                if ((nullFlags & 0x10) != 0x00) {
                    stmt.setNull(index, Types.VARCHAR);
                }
                else {
                    stmt.setString(index, updateProgram);
                }
                index++;
            }
            if ((modifiedFlags & 0x40) != 0x00) {
                if ((nullFlags & 0x40) != 0x00) {
                    stmt.setNull(index, Types.VARCHAR);
                }
                else {
                    stmt.setString(index, defaultValue);
                }
                index++;
            }
            if ((modifiedFlags & 0x80) != 0x00) {
                if ((nullFlags & 0x80) != 0x00) {
                    stmt.setNull(index, Types.VARCHAR);
                }
                else {
                    stmt.setString(index, semantic);
                }
                index++;
            }
            // The new row starts its lock counter at 1, and the record mirrors it so a later
            // update matches that row.
            stmt.setLong(index, 1L);
            setOptimistLock(1L);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        // Reached only after executeUpdate succeeds; if it throws, the modified bits stay set and
        // the same columns are written on a retry.
        resetModifiedFlags();
        return(true);
    }

    /**
     * Writes every column according to nullFlags regardless of modifiedFlags, using the fixed
     * SQL_INSERT_ALL text; columns never set go in as SQL NULL because a new record starts
     * all-null.
     */
    public boolean insertAll(Connection con) throws SQLException{
        PreparedStatement stmt= null;
        int index= 1;
        try {
            stmt= con.prepareStatement(SQL_INSERT_ALL);
            
            if ((nullFlags & 0x01) != 0x00) {
                stmt.setNull(index, Types.NUMERIC);
            }
            else {
                stmt.setLong(index, guardConditionId);
            }
            index++;
            if ((nullFlags & 0x02) != 0x00) {
                stmt.setNull(index, Types.DATE);
            }
            else {
                stmt.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
            }
            index++;
            if ((nullFlags & 0x04) != 0x00) {
                stmt.setNull(index, Types.DATE);
            }
            else {
                stmt.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
            }
            index++;
            if ((nullFlags & 0x08) != 0x00) {
                stmt.setNull(index, Types.VARCHAR);
            }
            else {
                stmt.setString(index, updateUser);
            }
            index++;
            if ((nullFlags & 0x10) != 0x00) {
                stmt.setNull(index, Types.VARCHAR);
            }
            else {
                stmt.setString(index, updateProgram);
            }
            index++;
            if ((nullFlags & 0x40) != 0x00) {
                stmt.setNull(index, Types.VARCHAR);
            }
            else {
                stmt.setString(index, defaultValue);
            }
            index++;
            if ((nullFlags & 0x80) != 0x00) {
                stmt.setNull(index, Types.VARCHAR);
            }
            else {
                stmt.setString(index, semantic);
            }
            index++;
            // The lock starts at 1, as in insert.
            stmt.setLong(index, 1L);
            setOptimistLock(1L);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        resetModifiedFlags();
        return(true);
    }

    /**
     * Writes the modified columns to the row matched by key and current lock, then advances the
     * lock. Returns true even when nothing was modified, in which case no SQL runs and the record
     * is untouched.
     */
    public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException {
        final String TABLENAME= "GCSM_CONDITION_VARIABLES";
        
        // Becomes true only when a column other than the lock is modified, so changing only the
        // lock triggers no write.
        boolean update= false;
        long newOptimist= 1L;
        StringBuffer sql= new StringBuffer(139);
        char sep= ' ';
        if ((modifiedFlags & 0x01) != 0x00) {
            sql.append(sep).append("GUARD_CONDITION_ID").append("=?");
            sep= ',';
            update= true;
        }
        if ((modifiedFlags & 0x02) != 0x00) {
            sql.append(sep).append("CREATE_DATE").append("=?");
            sep= ',';
            update= true;
        }
        if ((modifiedFlags & 0x04) != 0x00) {
            sql.append(sep).append("UPDATE_DATE").append("=?");
            sep= ',';
            update= true;
        }
        if ((modifiedFlags & 0x08) != 0x00) {
            sql.append(sep).append("UPDATE_USER").append("=?");
            sep= ',';
            update= true;
        }
        if ((modifiedFlags & 0x10) != 0x00) {
            sql.append(sep).append("UPDATE_PROGRAM").append("=?");
            sep= ',';
            update= true;
        }
        if ((modifiedFlags & 0x40) != 0x00) {
            sql.append(sep).append("DEFAULT_VALUE").append("=?");
            sep= ',';
            update= true;
        }
        if ((modifiedFlags & 0x80) != 0x00) {
            sql.append(sep).append("SEMANTIC").append("=?");
            sep= ',';
            update= true;
        }
        // The lock column is appended after the modified ones, so its parameter follows their
        // values directly.
        sql.append(sep).append("OPTIMIST_LOCK").append("=?");
        
        
        if (update) {
            // The WHERE part uses the record's current guardConditionId, semantic and
            // optimistLock, so it matches the row as last loaded or written provided its lock has
            // not been bumped since.
            StringBuffer where= new StringBuffer(98 + sql.length());
            where.append("UPDATE ").append(TABLENAME).append(" SET ").append(sql).append(" WHERE GUARD_CONDITION_ID=? AND SEMANTIC=? AND OPTIMIST_LOCK=?");
            PreparedStatement stmt= null;
            int index= 1;
            try {
                stmt= con.prepareStatement(where.toString());
                if ((modifiedFlags & 0x01) != 0x00) {
                    if ((nullFlags & 0x01) != 0x00) {
                        stmt.setNull(index, Types.NUMERIC);
                    }
                    else {
                        stmt.setLong(index, guardConditionId);
                    }
                    index++;
                }
                if ((modifiedFlags & 0x02) != 0x00) {
                    if ((nullFlags & 0x02) != 0x00) {
                        stmt.setNull(index, Types.DATE);
                    }
                    else {
                        stmt.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
                    }
                    index++;
                }
                if ((modifiedFlags & 0x04) != 0x00) {
                    if ((nullFlags & 0x04) != 0x00) {
                        stmt.setNull(index, Types.DATE);
                    }
                    else {
                        stmt.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
                    }
                    index++;
                }
                if ((modifiedFlags & 0x08) != 0x00) {
                    if ((nullFlags & 0x08) != 0x00) {
                        stmt.setNull(index, Types.VARCHAR);
                    }
                    else {
                        stmt.setString(index, updateUser);
                    }
                    index++;
                }
                if ((modifiedFlags & 0x10) != 0x00) {
                    if ((nullFlags & 0x10) != 0x00) {
                        stmt.setNull(index, Types.VARCHAR);
                    }
                    else {
                        stmt.setString(index, updateProgram);
                    }
                    index++;
                }
                if ((modifiedFlags & 0x40) != 0x00) {
                    if ((nullFlags & 0x40) != 0x00) {
                        stmt.setNull(index, Types.VARCHAR);
                    }
                    else {
                        stmt.setString(index, defaultValue);
                    }
                    index++;
                }
                if ((modifiedFlags & 0x80) != 0x00) {
                    if ((nullFlags & 0x80) != 0x00) {
                        stmt.setNull(index, Types.VARCHAR);
                    }
                    else {
                        stmt.setString(index, semantic);
                    }
                    index++;
                }
                // the optimistic lock counter wraps back to 1 after 99
                if (optimistLock < 99L) {
                    // Example: a record loaded with lock 5 writes 6; one holding 99 writes 1.
                    newOptimist= optimistLock + 1L;
                }
                else {
                    newOptimist= 1L;
                }
                // The new counter fills the SET parameter, while the old optimistLock fills the
                // last WHERE parameter.
                stmt.setLong(index, newOptimist);
                index++;
                stmt.setLong(index, guardConditionId);
                index++;
                stmt.setString(index, semantic);
                index++;
                stmt.setLong(index, optimistLock);
                // Zero rows means no row has this key with this lock value, because it was removed
                // or updated since it was read; the record keeps its old lock and modified bits.
                if (stmt.executeUpdate() == 0) {
                    throw new GcgcCorruptedRegisterException("No rows updated in table "+TABLENAME);
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
            // The lock is stored before the reset because setOptimistLock sets bit 0x20 and the
            // reset then clears it.
            setOptimistLock(newOptimist);
            resetModifiedFlags();
        }
        return(true);
    }

    /**
     * Deletes the row by key and lock counter; zero affected rows throws
     * GcgcCorruptedRegisterException, as in update.
     */
    public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException{
        final String TABLENAME= "GCSM_CONDITION_VARIABLES";
        PreparedStatement stmt= null;
        int index= 1;
        try {
            stmt= con.prepareStatement(SQL_DELETE);
            stmt.setLong(index, guardConditionId);
            index++;
            stmt.setString(index, semantic);
            index++;
            stmt.setLong(index, optimistLock);
            if (stmt.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table "+TABLENAME);
            }
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        // After deletion every column is marked modified, so a following insert writes all fields
        // back.
        setModifiedFlags();
        return(true);
    }

    /**
     * Returns a loaded record for the key pair, or null when no row matches.
     */
    public static GcsmConditionVariables read(Connection con, long pk_guardConditionId, String pk_semantic) throws SQLException {
        GcsmConditionVariables ret_bean= new GcsmConditionVariables();
        int index= 1;

        ResultSet rs= null;
        PreparedStatement stmt= con.prepareStatement(SQL_READ);
        try {
            stmt.setLong(index, pk_guardConditionId);
            index++;
            stmt.setString(index, pk_semantic);
            index++;
            rs= stmt.executeQuery();
            if (rs.next()) {
                ret_bean.loadResultSet(rs);
            } else {
                ret_bean= null;
            }
        } finally {
            // Closing the statement also closes its ResultSet, as JDBC defines.
            stmt.close();
        }
        return(ret_bean);
    }
    
    /**
     * Fills all eight fields from the current row by column name, setting each null bit from
     * wasNull, then clears modifiedFlags since the record now mirrors the database. The caller
     * must already have positioned rs on a row.
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        guardConditionId= rs.getLong("GUARD_CONDITION_ID");
        nullFlags= rs.wasNull() ? (byte)(nullFlags | 0x01) : (byte)(nullFlags & 0xfe);
        // Timestamp columns become java.sql.Date with the same milliseconds, so the time of day is
        // kept.
        if (rs.getTimestamp("CREATE_DATE") != null) {
            createDate= new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
        }
        else {
            createDate= null;
        }
        // wasNull reports on the most recent getTimestamp call, which read CREATE_DATE.
        nullFlags= rs.wasNull() ? (byte)(nullFlags | 0x02) : (byte)(nullFlags & 0xfd);
        if (rs.getTimestamp("UPDATE_DATE") != null) {
            updateDate= new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
        }
        else {
            updateDate= null;
        }
        nullFlags= rs.wasNull() ? (byte)(nullFlags | 0x04) : (byte)(nullFlags & 0xfb);
        updateUser= rs.getString("UPDATE_USER");
        nullFlags= rs.wasNull() ? (byte)(nullFlags | 0x08) : (byte)(nullFlags & 0xf7);
        updateProgram= rs.getString("UPDATE_PROGRAM");
        nullFlags= rs.wasNull() ? (byte)(nullFlags | 0x10) : (byte)(nullFlags & 0xef);
        // getLong returns 0 for SQL NULL; only the null bit tells the two apart.
        optimistLock= rs.getLong("OPTIMIST_LOCK");
        nullFlags= rs.wasNull() ? (byte)(nullFlags | 0x20) : (byte)(nullFlags & 0xdf);
        defaultValue= rs.getString("DEFAULT_VALUE");
        nullFlags= rs.wasNull() ? (byte)(nullFlags | 0x40) : (byte)(nullFlags & 0xbf);
        semantic= rs.getString("SEMANTIC");
        nullFlags= rs.wasNull() ? (byte)(nullFlags | 0x80) : (byte)(nullFlags & 0x7f);
        resetModifiedFlags();
    }

    /**
     * Loads all matching rows into a Vector at once. criteria is appended as SQL text after WHERE
     * and order after ORDER BY; null or blank values drop the clause. Example: criteria
     * SEMANTIC='A' and order GUARD_CONDITION_ID give SELECT * FROM GCSM_CONDITION_VARIABLES WHERE
     * SEMANTIC='A'  ORDER BY GUARD_CONDITION_ID.
     */
    public static Vector search(Connection con, String criteria, String order) throws SQLException{
        String sql= "SELECT * FROM GCSM_CONDITION_VARIABLES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql= sql+"WHERE "+criteria+" ";
        }
        if (order != null && order.trim().length() > 0) {
            sql= sql+" ORDER BY "+order+" ";
        }
        Statement stmt= con.createStatement();
        try {
            ResultSet rs= stmt.executeQuery(sql);
            GcsmConditionVariables tmp= null;
            Vector vector= new Vector();
            while (rs.next()) {
                tmp= new GcsmConditionVariables();
                tmp.loadResultSet(rs);
                vector.addElement(tmp);
            }
            rs.close();
            return(vector);
        } finally {
            stmt.close();
        }
    }

    /**
     * Builds the same SQL as search but loads rows one at a time. On success the statement stays
     * open and passes to the returned iterator, whose close releases it, so the caller must call
     * close; only a failed query closes it here.
     */
    public static ISQLIterator searchIterator(Connection con, String criteria, String order) throws SQLException {
        String sql= "SELECT * FROM GCSM_CONDITION_VARIABLES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql= sql+"WHERE "+criteria+" ";
        }
        if (order != null && order.trim().length() > 0) {
            sql= sql+" ORDER BY "+order+" ";
        }
        Statement stmt= con.createStatement();
        try {
            ResultSet rs= stmt.executeQuery(sql);
            return(new SQLIterator(rs));
        } catch (SQLException e) {
            stmt.close();
            throw e;
        }
    }

    /**
     * Look-ahead iterator: ne tells whether rs currently sits on an unread row.
     */
    protected static class SQLIterator implements ISQLIterator {
        ResultSet  rs = null;
        boolean ne= false;
        
        public SQLIterator(ResultSet rs) throws SQLException {
            this.rs = rs;
            // Moves to the first row at construction so hasNext is accurate before any next call;
            // an empty result leaves ne false.
            this.ne= this.rs.next();
        }
        
        public boolean hasNext() throws SQLException {
            return(ne);
        }
        
        /**
         * Loads the current row, then advances and records whether another row exists; past the
         * end it throws NoSuchElementException.
         */
        public Object next() throws SQLException {
            if (hasNext()) {
                GcsmConditionVariables ret = new GcsmConditionVariables();
                ret.loadResultSet(rs);
                ne = rs.next();
                return(ret);
            }
            else {
                throw new NoSuchElementException();
            }
        }
        
        public void close() throws SQLException {
            // The statement is fetched from rs while rs is still open, then closed; under JDBC
            // that also closes its result set.
            this.rs.getStatement().close();
            this.rs.close();
        }
    }

    /**
     * COUNT(*) always yields one row, so the result of rs.next is not checked; criteria is handled
     * as in search.
     */
    public static long countByCriteria(Connection con, String criteria) throws SQLException {
        String sql= "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_CONDITION_VARIABLES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql= sql+"WHERE "+criteria+" ";
        }
        Statement stmt= con.createStatement();
        try {
            ResultSet rs= stmt.executeQuery(sql);
            rs.next();
            long ret= rs.getLong("RECORD_COUNT");
            rs.close();
            return(ret);
        } finally {
            stmt.close();
        }
    }

    /**
     * Backs sumGuardConditionId and sumOptimistLock, with field inserted into the SQL as a column
     * name. getDouble returns 0.0 when SUM is SQL NULL, for instance when no rows match, so that
     * case and a real zero sum look the same.
     */
    private static double sumByCriteria(Connection con, String criteria, String field) throws SQLException {
        String sql= "SELECT SUM("+field+") AS SUMATORY FROM GCSM_CONDITION_VARIABLES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql= sql+"WHERE "+criteria+" ";
        }
        Statement stmt= con.createStatement();
        try {
            ResultSet rs= stmt.executeQuery(sql);
            rs.next();
            double ret= rs.getDouble("SUMATORY");
            rs.close();
            return(ret);
        } finally {
            stmt.close();
        }
    }

    /**
     * Runs the named aggregate over a column and normalises the type: BigDecimal becomes Double,
     * Timestamp becomes java.sql.Date, anything else is returned as the driver gave it. Returns
     * null when the aggregate is SQL NULL or no row comes back.
     */
    private static Object functionByCriteria(Connection con, String criteria, String field, String function) throws SQLException {
        String sql= "SELECT "+function+"("+field+") AS CALCULATION FROM GCSM_CONDITION_VARIABLES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql= sql+"WHERE "+criteria+" ";
        }
        Statement stmt= con.createStatement();
        try {
            ResultSet rs= stmt.executeQuery(sql);
            Object ret= null;
            if (rs.next()) {
                ret= rs.getObject("CALCULATION");
                if (ret instanceof BigDecimal) {
                    ret= new Double(((BigDecimal)ret).doubleValue());
                }
                else if (ret instanceof java.sql.Timestamp) {
                    ret= new java.sql.Date(((java.sql.Timestamp)ret).getTime());
                }
            }
            rs.close();
            return(ret);
        } finally {
            stmt.close();
        }
    }

    /**
     * MAX over whatever column name is passed in field, with the result types of
     * functionByCriteria.
     */
    public static Object maxByCriteria(Connection con, String criteria, String field) throws SQLException {
        return(functionByCriteria(con, criteria, field, "MAX"));
    }

    /**
     * MIN over the given column, with the same type handling.
     */
    public static Object minByCriteria(Connection con, String criteria, String field) throws SQLException {
        return(functionByCriteria(con, criteria, field, "MIN"));
    }

    /**
     * Takes the next value from the Pool sequence named by this class's full name and stores it
     * through setGuardConditionId, marking the id modified and non-null.
     */
    public void newId(Connection con) throws java.sql.SQLException{
        setGuardConditionId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    
    /**
     * Same sequence lookup and assignment as newId(Connection).
     */
    public void newId() throws java.sql.SQLException{
        setGuardConditionId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    
}
