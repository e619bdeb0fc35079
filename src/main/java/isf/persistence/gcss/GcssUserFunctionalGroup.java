/*
 * Maps one row of the GCSS_USER_FUNCTIONAL_GROUP table, keyed by USER_ID and FUNCTIONAL_GROUP_ID,
 * to an object that pairs its nine column values with two bit masks. nullFlags records which
 * columns hold SQL NULL, and modifiedFlags records which columns were set since the last load or
 * write. Setters update both masks. insert and update read the modified mask to choose which
 * columns go into the generated SQL, and they read the null mask to bind either NULL or the field
 * value. OPTIMIST_LOCK works as a version counter: inserts write 1, update and delete match on the
 * held value and throw GcgcCorruptedRegisterException when no row matches, and a successful update
 * stores the next value. Static methods run queries from free-text WHERE and ORDER BY fragments
 * and turn rows into objects through loadResultSet, either all at once into a Vector or one at a
 * time through SQLIterator.
 */
package isf.persistence.gcss;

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

public class GcssUserFunctionalGroup {
    /**
     * Fixed column order used by insertAll; its nine placeholders are bound in exactly this order,
     * with OPTIMIST_LOCK last.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_USER_FUNCTIONAL_GROUP(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,USER_ID,FUNCTIONAL_GROUP_ID,ASSIGNMENT_DATE,LAST_ASSIGNMENT_DATE,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?)";
    /**
     * Deletes only when both key columns and the held lock value match, so a row whose lock was
     * advanced by another update since loading is left alone and zero rows are reported.
     */
    private static final String SQL_DELETE = "DELETE FROM GCSS_USER_FUNCTIONAL_GROUP WHERE USER_ID=? AND FUNCTIONAL_GROUP_ID=? AND OPTIMIST_LOCK=?";
    /**
     * Primary-key lookup used by read; read loads only the first matching row.
     */
    private static final String SQL_READ = "SELECT * FROM GCSS_USER_FUNCTIONAL_GROUP WHERE USER_ID=? AND FUNCTIONAL_GROUP_ID=?";

    /**
     * Each column owns one distinct power of two, so its state can be tested and changed on its
     * own in nullFlags and modifiedFlags; the largest bit, 256, still fits in the short masks.
     */
    private static final long CREATE_DATE_FIELD = 1L;
    private static final long UPDATE_DATE_FIELD = 2L;
    private static final long UPDATE_USER_FIELD = 4L;
    private static final long UPDATE_PROGRAM_FIELD = 8L;
    private static final long OPTIMIST_LOCK_FIELD = 16L;
    private static final long USER_ID_FIELD = 32L;
    private static final long FUNCTIONAL_GROUP_ID_FIELD = 64L;
    private static final long ASSIGNMENT_DATE_FIELD = 128L;
    private static final long LAST_ASSIGNMENT_DATE_FIELD = 256L;

    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    private long optimistLock;
    private long userId;
    private long functionalGroupId;
    private Date assignmentDate;
    private Date lastAssignmentDate;
    /**
     * Starts with every bit set (-1), so each column of a new object reports null until a setter
     * or loadResultSet clears its bit; bits above 256 are never cleared and carry no meaning.
     */
    private short nullFlags = -1;
    /**
     * Starts at zero, so a new object has no modified columns and insert would write only
     * OPTIMIST_LOCK until setters are called.
     */
    private short modifiedFlags = 0;

    /**
     * Leaves every field at its default, with every null bit set and no modified bit.
     */
    public GcssUserFunctionalGroup() {
    }

    // Bit helpers for the per-column null and modified flags
    private void setModifiedFlags(long field) {
        // Assigns the mask directly, unlike the two null-flag helpers below, which only return the
        // new mask.
        modifiedFlags = (short) (modifiedFlags | field);
    }

    private void resetModifiedFlags(long field) {
        modifiedFlags = (short) (modifiedFlags & ~field);
    }

    /**
     * Returns the mask with the bit set but does not store it, so every caller assigns the result
     * to nullFlags itself; for example, a mask of 0 with field 32 gives 32.
     */
    private short setNullFlags(long field) {
        return (short) (nullFlags | field);
    }

    /**
     * Returns the mask with the bit cleared without storing it; from the initial -1, clearing 32
     * gives -33, so isNullField then reports false for that column only.
     */
    private short resetNullFlags(long field) {
        return (short) (nullFlags & ~field);
    }

    /**
     * Tests a bit in the mask it is given; every call in this class passes nullFlags.
     */
    private boolean isNullField(short flags, long field) {
        return (flags & field) != 0;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the result of SQLLanguageHelper.simpleDateWithoutTime, and the null bit follows that
     * result rather than the argument; the column is marked modified even when the value is
     * unchanged.
     */
    public void setCreateDate(Date pCreateDate) {
        createDate = SQLLanguageHelper.simpleDateWithoutTime(pCreateDate);
        this.setModifiedFlags(CREATE_DATE_FIELD);
        this.nullFlags = createDate == null ? this
                .setNullFlags(CREATE_DATE_FIELD) : this
                .resetNullFlags(CREATE_DATE_FIELD);
    }

    /**
     * Same as setCreateDate but keeps the date exactly as passed; copy uses this form so the copy
     * holds the source value without another pass through the helper.
     */
    public void setCreateDateExtended(Date pCreateDate) {
        createDate = pCreateDate;
        this.setModifiedFlags(CREATE_DATE_FIELD);
        this.nullFlags = createDate == null ? this
                .setNullFlags(CREATE_DATE_FIELD) : this
                .resetNullFlags(CREATE_DATE_FIELD);
    }
    
    /**
     * Marks the column modified as well as null, so the next insert or update binds NULL for it.
     */
    public void setNullCreateDate() {
        createDate = null;
        this.setModifiedFlags(CREATE_DATE_FIELD);
        this.nullFlags = this.setNullFlags(CREATE_DATE_FIELD);
    }

    public boolean isNullCreateDate() {
        // Reads the null bit, not the field, so the answer reflects the last setter or
        // loadResultSet call.
        boolean nullable = this.isNullField(nullFlags, CREATE_DATE_FIELD);
        return nullable;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Same helper, null-bit and modified-bit handling as setCreateDate, applied to UPDATE_DATE.
     */
    public void setUpdateDate(Date pUpdateDate) {
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(pUpdateDate);
        this.setModifiedFlags(UPDATE_DATE_FIELD);
        this.nullFlags = updateDate == null ? this
                .setNullFlags(UPDATE_DATE_FIELD) : this
                .resetNullFlags(UPDATE_DATE_FIELD);
    }

    public void setUpdateDateExtended(Date pUpdateDate) {
        updateDate = pUpdateDate;
        this.setModifiedFlags(UPDATE_DATE_FIELD);
        this.nullFlags = updateDate == null ? this
                .setNullFlags(UPDATE_DATE_FIELD) : this
                .resetNullFlags(UPDATE_DATE_FIELD);
    }
    
    public void setNullUpdateDate() {
        updateDate = null;
        this.setModifiedFlags(UPDATE_DATE_FIELD);
        this.nullFlags = this.setNullFlags(UPDATE_DATE_FIELD);
    }

    public boolean isNullUpdateDate() {
        boolean nullable = this.isNullField(nullFlags, UPDATE_DATE_FIELD);
        return nullable;
    }

    /**
     * Returns an empty string both for a Java null and for the literal text "null", so callers
     * cannot tell these from an empty value; isNullUpdateUser is the way to test for SQL NULL.
     */
    public String getUpdateUser() {
        if (updateUser == null)
            return "";
        if (updateUser.equals("null"))
            return "";
        return updateUser;
    }

    /**
     * Stores the argument as given; only a Java null sets the null bit, so the text "null" is kept
     * and written to the database as that string.
     */
    public void setUpdateUser(String pUpdateUser) {
        updateUser = pUpdateUser;
        this.setModifiedFlags(UPDATE_USER_FIELD);
        this.nullFlags = updateUser == null ? this
                .setNullFlags(UPDATE_USER_FIELD) : this
                .resetNullFlags(UPDATE_USER_FIELD);
    }
    
    public void setNullUpdateUser() {
        updateUser = null;
        this.setModifiedFlags(UPDATE_USER_FIELD);
        this.nullFlags = this.setNullFlags(UPDATE_USER_FIELD);
    }

    public boolean isNullUpdateUser() {
        boolean nullable = this.isNullField(nullFlags, UPDATE_USER_FIELD);
        return nullable;
    }

    /**
     * Same substitution as getUpdateUser: both null and the text "null" read back as an empty
     * string.
     */
    public String getUpdateProgram() {
        if (updateProgram == null)
            return "";
        if (updateProgram.equals("null"))
            return "";
        return updateProgram;
    }

    /**
     * Handled like setUpdateUser: only a Java null sets the null bit.
     */
    public void setUpdateProgram(String pUpdateProgram) {
        updateProgram = pUpdateProgram;
        this.setModifiedFlags(UPDATE_PROGRAM_FIELD);
        this.nullFlags = updateProgram == null ? this
                .setNullFlags(UPDATE_PROGRAM_FIELD) : this
                .resetNullFlags(UPDATE_PROGRAM_FIELD);
    }
    
    public void setNullUpdateProgram() {
        updateProgram = null;
        this.setModifiedFlags(UPDATE_PROGRAM_FIELD);
        this.nullFlags = this.setNullFlags(UPDATE_PROGRAM_FIELD);
    }

    public boolean isNullUpdateProgram() {
        boolean nullable = this.isNullField(nullFlags, UPDATE_PROGRAM_FIELD);
        return nullable;
    }

    public long getOptimistLock() {
        return optimistLock;
    }

    /**
     * A primitive cannot be null, so this setter always clears the null bit; insert and insertAll
     * call it with 1, and update calls it with the next counter value.
     */
    public void setOptimistLock(long pOptimistLock) {
        optimistLock = pOptimistLock;
        this.setModifiedFlags(OPTIMIST_LOCK_FIELD);
        this.nullFlags = this.resetNullFlags(OPTIMIST_LOCK_FIELD);
    }
    
    /**
     * Sets the field to 0 and the null bit; update and delete bind the field itself, 0, in their
     * WHERE clause, not NULL.
     */
    public void setNullOptimistLock() {
        optimistLock = 0;
        this.setModifiedFlags(OPTIMIST_LOCK_FIELD);
        this.nullFlags = this.setNullFlags(OPTIMIST_LOCK_FIELD);
    }

    /**
     * Sums OPTIMIST_LOCK over the rows matching the WHERE text; see sumByCriteria for the 0
     * returned when nothing matches.
     */
    public static double sumOptimistLock(Connection c, String where)
            throws SQLException {
        return sumByCriteria(c, where, "OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock() {
        boolean nullable = this.isNullField(nullFlags, OPTIMIST_LOCK_FIELD);
        return nullable;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Key column: update and delete bind the current field in their WHERE clause, so changing this
     * before update looks the row up by the new value.
     */
    public void setUserId(long pUserId) {
        userId = pUserId;
        this.setModifiedFlags(USER_ID_FIELD);
        this.nullFlags = this.resetNullFlags(USER_ID_FIELD);
    }
    
    /**
     * Sets the field to 0 and the null bit; the key match in update and delete then binds 0.
     */
    public void setNullUserId() {
        userId = 0;
        this.setModifiedFlags(USER_ID_FIELD);
        this.nullFlags = this.setNullFlags(USER_ID_FIELD);
    }

    /**
     * Sums USER_ID over the matching rows through sumByCriteria.
     */
    public static double sumUserId(Connection c, String where)
            throws SQLException {
        return sumByCriteria(c, where, "USER_ID");
    }

    public boolean isNullUserId() {
        boolean nullable = this.isNullField(nullFlags, USER_ID_FIELD);
        return nullable;
    }

    public long getFunctionalGroupId() {
        return functionalGroupId;
    }

    /**
     * Second key column, with the same WHERE-clause effect as setUserId.
     */
    public void setFunctionalGroupId(long pFunctionalGroupId) {
        functionalGroupId = pFunctionalGroupId;
        this.setModifiedFlags(FUNCTIONAL_GROUP_ID_FIELD);
        this.nullFlags = this.resetNullFlags(FUNCTIONAL_GROUP_ID_FIELD);
    }
    
    /**
     * Sets the field to 0 and the null bit, like setNullUserId.
     */
    public void setNullFunctionalGroupId() {
        functionalGroupId = 0;
        this.setModifiedFlags(FUNCTIONAL_GROUP_ID_FIELD);
        this.nullFlags = this.setNullFlags(FUNCTIONAL_GROUP_ID_FIELD);
    }

    /**
     * Sums FUNCTIONAL_GROUP_ID over the matching rows through sumByCriteria.
     */
    public static double sumFunctionalGroupId(Connection c, String where)
            throws SQLException {
        return sumByCriteria(c, where, "FUNCTIONAL_GROUP_ID");
    }

    public boolean isNullFunctionalGroupId() {
        boolean nullable = this.isNullField(nullFlags, FUNCTIONAL_GROUP_ID_FIELD);
        return nullable;
    }

    public Date getAssignmentDate() {
        return assignmentDate;
    }

    /**
     * Same helper, null-bit and modified-bit handling as setCreateDate.
     */
    public void setAssignmentDate(Date pAssignmentDate) {
        assignmentDate = SQLLanguageHelper.simpleDateWithoutTime(pAssignmentDate);
        this.setModifiedFlags(ASSIGNMENT_DATE_FIELD);
        this.nullFlags = assignmentDate == null ? this
                .setNullFlags(ASSIGNMENT_DATE_FIELD) : this
                .resetNullFlags(ASSIGNMENT_DATE_FIELD);
    }

    /**
     * Keeps the date as passed, like setCreateDateExtended.
     */
    public void setAssignmentDateExtended(Date pAssignmentDate) {
        assignmentDate = pAssignmentDate;
        this.setModifiedFlags(ASSIGNMENT_DATE_FIELD);
        this.nullFlags = assignmentDate == null ? this
                .setNullFlags(ASSIGNMENT_DATE_FIELD) : this
                .resetNullFlags(ASSIGNMENT_DATE_FIELD);
    }
    
    public void setNullAssignmentDate() {
        assignmentDate = null;
        this.setModifiedFlags(ASSIGNMENT_DATE_FIELD);
        this.nullFlags = this.setNullFlags(ASSIGNMENT_DATE_FIELD);
    }

    public boolean isNullAssignmentDate() {
        boolean nullable = this
                .isNullField(nullFlags, ASSIGNMENT_DATE_FIELD);
        return nullable;
    }

    public Date getLastAssignmentDate() {
        return lastAssignmentDate;
    }

    /**
     * Same helper and bit handling as setCreateDate, applied to LAST_ASSIGNMENT_DATE.
     */
    public void setLastAssignmentDate(Date pLastAssignmentDate) {
        lastAssignmentDate = SQLLanguageHelper
                .simpleDateWithoutTime(pLastAssignmentDate);
        this.setModifiedFlags(LAST_ASSIGNMENT_DATE_FIELD);
        this.nullFlags = lastAssignmentDate == null ? this
                .setNullFlags(LAST_ASSIGNMENT_DATE_FIELD) : this
                .resetNullFlags(LAST_ASSIGNMENT_DATE_FIELD);
    }

    /**
     * Keeps the date as passed; used by copy.
     */
    public void setLastAssignmentDateExtended(Date pLastAssignmentDate) {
        lastAssignmentDate = pLastAssignmentDate;
        this.setModifiedFlags(LAST_ASSIGNMENT_DATE_FIELD);
        this.nullFlags = lastAssignmentDate == null ? this
                .setNullFlags(LAST_ASSIGNMENT_DATE_FIELD) : this
                .resetNullFlags(LAST_ASSIGNMENT_DATE_FIELD);
    }

    public void setNullLastAssignmentDate() {
        lastAssignmentDate = null;
        this.setModifiedFlags(LAST_ASSIGNMENT_DATE_FIELD);
        this.nullFlags = this.setNullFlags(LAST_ASSIGNMENT_DATE_FIELD);
    }
    
    public boolean isNullLastAssignmentDate() {
        boolean nullable = this.isNullField(nullFlags, LAST_ASSIGNMENT_DATE_FIELD);
        return nullable;
    }

    /**
     * Builds a new object through its setters, so the copy has the same values and null bits but
     * all nine of its modified bits set, whatever the source's modified state; inserting the copy
     * therefore writes every column. Dates go through the Extended setters and strings are read
     * from the fields, so the text "null" carries over unchanged.
     */
    public GcssUserFunctionalGroup copy() {
        GcssUserFunctionalGroup tmpTable = new GcssUserFunctionalGroup();
        if (this.isNullCreateDate())
            tmpTable.setNullCreateDate();
        else 
            tmpTable.setCreateDateExtended(createDate);
        if (this.isNullUpdateDate())
            tmpTable.setNullUpdateDate();
        else 
            tmpTable.setUpdateDateExtended(updateDate);
        if (this.isNullUpdateUser())
            tmpTable.setNullUpdateUser();
        else 
            tmpTable.setUpdateUser(updateUser);
        if (this.isNullUpdateProgram())
            tmpTable.setNullUpdateProgram();
        else 
            tmpTable.setUpdateProgram(updateProgram);
        // For numeric columns, the getter value is copied only when the null bit is clear;
        // otherwise the copy gets 0 with its null bit set.
        if (this.isNullOptimistLock())
            tmpTable.setNullOptimistLock();
        else 
            tmpTable.setOptimistLock(getOptimistLock());
        if (this.isNullUserId())
            tmpTable.setNullUserId();
        else 
            tmpTable.setUserId(getUserId());
        if (this.isNullFunctionalGroupId())
            tmpTable.setNullFunctionalGroupId();
        else 
            tmpTable.setFunctionalGroupId(getFunctionalGroupId());
        if (this.isNullAssignmentDate())
            tmpTable.setNullAssignmentDate();
        else 
            tmpTable.setAssignmentDateExtended(assignmentDate);
        if (this.isNullLastAssignmentDate())
            tmpTable.setNullLastAssignmentDate();
        else 
            tmpTable.setLastAssignmentDateExtended(lastAssignmentDate);        
        return tmpTable;
    }

    /**
     * Clears all nine modified bits; called after a successful insert, insertAll or update and at
     * the end of loadResultSet, so the object then counts as unchanged.
     */
    protected void resetModifiedFlags() {
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.CREATE_DATE_FIELD);
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.UPDATE_DATE_FIELD);
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.UPDATE_USER_FIELD);
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.UPDATE_PROGRAM_FIELD);
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.OPTIMIST_LOCK_FIELD);
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.USER_ID_FIELD);
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.FUNCTIONAL_GROUP_ID_FIELD);
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.ASSIGNMENT_DATE_FIELD);
        this
                .resetModifiedFlags(GcssUserFunctionalGroup.LAST_ASSIGNMENT_DATE_FIELD);
    }

    /**
     * Sets all nine modified bits; delete calls this after removing the row, so a later insert on
     * the same object writes every column again.
     */
    protected void setModifiedFlags() {
        this
                .setModifiedFlags(GcssUserFunctionalGroup.CREATE_DATE_FIELD);
        this
                .setModifiedFlags(GcssUserFunctionalGroup.UPDATE_DATE_FIELD);
        this
                .setModifiedFlags(GcssUserFunctionalGroup.UPDATE_USER_FIELD);
        this
                .setModifiedFlags(GcssUserFunctionalGroup.UPDATE_PROGRAM_FIELD);
        this
                .setModifiedFlags(GcssUserFunctionalGroup.OPTIMIST_LOCK_FIELD);
        this
                .setModifiedFlags(GcssUserFunctionalGroup.USER_ID_FIELD);
        this
                .setModifiedFlags(GcssUserFunctionalGroup.FUNCTIONAL_GROUP_ID_FIELD);
        this
                .setModifiedFlags(GcssUserFunctionalGroup.ASSIGNMENT_DATE_FIELD);
        this
                .setModifiedFlags(GcssUserFunctionalGroup.LAST_ASSIGNMENT_DATE_FIELD);
    }

    /**
     * Writes only the columns whose modified bit is set, plus OPTIMIST_LOCK, which is always
     * included and always given 1. For example, with only USER_ID and FUNCTIONAL_GROUP_ID set, the
     * SQL is INSERT INTO GCSS_USER_FUNCTIONAL_GROUP(
     * "USER_ID","FUNCTIONAL_GROUP_ID","OPTIMIST_LOCK") VALUES ( ?,?,?).
     */
    public boolean insert(Connection c) throws SQLException {
        // These are only initial buffer capacities; StringBuffer grows past them, so they do not
        // limit the statement length.
        final int maxWidth = 148;
        final int maxValues = 27;
        PreparedStatement sqlInsert = null;
        StringBuffer fields = new StringBuffer(maxWidth);
        StringBuffer values = new StringBuffer(maxValues);
        // Starts as a space so the first column gets no leading comma; after the first append it
        // becomes a comma.
        char separator = ' ';
        int indexSql = 1;
        // Column names are appended in double quotes, and the append order here fixes the
        // placeholder order that the binding block below must follow.
        if ((modifiedFlags & CREATE_DATE_FIELD) != 0) {
            fields.append(separator);
            fields.append('"');
            fields.append("CREATE_DATE");
            fields.append('"');
            values.append(separator);
            values.append('?');
            separator = ',';
        }
        if ((modifiedFlags & UPDATE_DATE_FIELD) != 0) {
            fields.append(separator);
            fields.append('"');
            fields.append("UPDATE_DATE");
            fields.append('"');
            values.append(separator);
            values.append('?');
            separator = ',';
        }
        if ((modifiedFlags & UPDATE_USER_FIELD) != 0) {
            fields.append(separator);
            fields.append('"');
            fields.append("UPDATE_USER");
            fields.append('"');
            values.append(separator);
            values.append('?');
            separator = ',';
        }
        if ((modifiedFlags & UPDATE_PROGRAM_FIELD) != 0) {
            fields.append(separator);
            fields.append('"');
            fields.append("UPDATE_PROGRAM");
            fields.append('"');
            values.append(separator);
            values.append('?');
            separator = ',';
        }
        if ((modifiedFlags & USER_ID_FIELD) != 0) {
            fields.append(separator);
            fields.append('"');
            fields.append("USER_ID");
            fields.append('"');
            values.append(separator);
            values.append('?');
            separator = ',';
        }
        if ((modifiedFlags & FUNCTIONAL_GROUP_ID_FIELD) != 0) {
            fields.append(separator);
            fields.append('"');
            fields.append("FUNCTIONAL_GROUP_ID");
            fields.append('"');
            values.append(separator);
            values.append('?');
            separator = ',';
        }
        if ((modifiedFlags & ASSIGNMENT_DATE_FIELD) != 0) {
            fields.append(separator);
            fields.append('"');
            fields.append("ASSIGNMENT_DATE");
            fields.append('"');
            values.append(separator);
            values.append('?');
            separator = ',';
        }
        if ((modifiedFlags & LAST_ASSIGNMENT_DATE_FIELD) != 0) {
            fields.append(separator);
            fields.append('"');
            fields.append("LAST_ASSIGNMENT_DATE");
            fields.append('"');
            values.append(separator);
            values.append('?');
            separator = ',';
        }
        // OPTIMIST_LOCK is appended unconditionally, so insert never checks its modified bit; the
        // separator is a comma unless no other column was modified.
        fields.append(separator);
        fields.append('"');
        fields.append("OPTIMIST_LOCK");
        fields.append('"');
        values.append(separator);
        values.append('?');
        separator = ',';
        // The extra 50 covers the fixed text around the two lists: 39 characters before the field
        // list, 10 between the lists and 1 at the end.
        StringBuffer strSql = new StringBuffer(50 + fields.length()
                + values.length());
        strSql.append("INSERT INTO GCSS_USER_FUNCTIONAL_GROUP(");
        strSql.append(fields);
        strSql.append(") VALUES (");
        strSql.append(values);
        strSql.append(")");
        try {
            sqlInsert = c.prepareStatement(strSql.toString());
            // Binding walks the columns in the same order and under the same modified tests as the
            // list built above, so indexSql lines up with each placeholder; changing one order
            // without the other binds values to the wrong columns.
            if ((modifiedFlags & CREATE_DATE_FIELD) != 0) {
                // A set null bit binds NULL typed as DATE; otherwise the date is sent as a
                // Timestamp built from getTime(), so any time of day held in the field is sent
                // too.
                if (isNullField(nullFlags,
                        CREATE_DATE_FIELD))
                    sqlInsert.setNull(indexSql, Types.DATE);
                else
                    sqlInsert.setTimestamp(indexSql, new Timestamp(createDate.getTime()));
                indexSql++;
            }
            if ((modifiedFlags & UPDATE_DATE_FIELD) != 0) {
                if (isNullField(nullFlags,
                        UPDATE_DATE_FIELD))
                    sqlInsert.setNull(indexSql, Types.DATE);
                else
                    sqlInsert.setTimestamp(indexSql, new Timestamp(updateDate.getTime()));
                indexSql++;
            }
            // String columns bind NULL only when the null bit is set; otherwise the field text is
            // sent as is.
            if ((modifiedFlags & UPDATE_USER_FIELD) != 0) {
                if (isNullField(nullFlags,
                        UPDATE_USER_FIELD))
                    sqlInsert.setNull(indexSql, Types.VARCHAR);
                else
                    sqlInsert.setString(indexSql, updateUser);
                indexSql++;
            }
            if ((modifiedFlags & UPDATE_PROGRAM_FIELD) != 0) {
                if (isNullField(nullFlags,
                        UPDATE_PROGRAM_FIELD))
                    sqlInsert.setNull(indexSql, Types.VARCHAR);
                else
                    sqlInsert.setString(indexSql, updateProgram);
                indexSql++;
            }
            // Key columns bind NULL as NUMERIC when their null bit is set, and the long value
            // otherwise.
            if ((modifiedFlags & USER_ID_FIELD) != 0) {
                if (isNullField(nullFlags,
                        USER_ID_FIELD))
                    sqlInsert.setNull(indexSql, Types.NUMERIC);
                else
                    sqlInsert.setLong(indexSql, userId);
                indexSql++;
            }
            if ((modifiedFlags & FUNCTIONAL_GROUP_ID_FIELD) != 0) {
                if (isNullField(nullFlags,
                        FUNCTIONAL_GROUP_ID_FIELD))
                    sqlInsert.setNull(indexSql, Types.NUMERIC);
                else
                    sqlInsert.setLong(indexSql, functionalGroupId);
                indexSql++;
            }
            if ((modifiedFlags & ASSIGNMENT_DATE_FIELD) != 0) {
                if (isNullField(nullFlags,
                        ASSIGNMENT_DATE_FIELD))
                    sqlInsert.setNull(indexSql, Types.DATE);
                else
                    sqlInsert.setTimestamp(indexSql, new Timestamp(assignmentDate.getTime()));
                indexSql++;
            }
            if ((modifiedFlags & LAST_ASSIGNMENT_DATE_FIELD) != 0) {
                if (isNullField(nullFlags,
                        LAST_ASSIGNMENT_DATE_FIELD))
                    sqlInsert.setNull(indexSql, Types.DATE);
                else
                    sqlInsert.setTimestamp(indexSql, new Timestamp(lastAssignmentDate.getTime()));
                indexSql++;
            }
            // indexSql now points at the last placeholder, OPTIMIST_LOCK, and a new row starts at
            // 1.
            sqlInsert.setLong(indexSql, 1);
            // The field is set before executeUpdate runs, so if the insert fails the object
            // already holds 1 and keeps its modified bits, including the OPTIMIST_LOCK bit this
            // call sets.
            setOptimistLock(1);
            sqlInsert.executeUpdate();
        } finally {
            if (sqlInsert != null)
                sqlInsert.close();
        }
        // Runs only after executeUpdate has returned; clearing the bits here also clears the
        // OPTIMIST_LOCK bit set above. The method returns true on every path that returns.
        this.resetModifiedFlags();
        return true;
    }

    /**
     * Binds all nine columns regardless of the modified bits, in SQL_INSERT_ALL's fixed order; a
     * column never set on a new object still has its null bit from the initial -1 and is inserted
     * as NULL.
     */
    public boolean insertAll(Connection c) throws SQLException {
        PreparedStatement sqlInsertAll = null;
        int indexSql = 1;
        try {
            sqlInsertAll = c.prepareStatement(SQL_INSERT_ALL);
            // Setters keep the null bit set whenever a date field is null, so the branch with a
            // clear bit always has a date to convert.
            if (isNullField(nullFlags,
                    CREATE_DATE_FIELD))
                sqlInsertAll.setNull(indexSql, Types.DATE);
            else
                sqlInsertAll.setTimestamp(indexSql, new Timestamp(createDate.getTime()));
            indexSql++;
            if (isNullField(nullFlags,
                    UPDATE_DATE_FIELD))
                sqlInsertAll.setNull(indexSql, Types.DATE);
            else
                sqlInsertAll.setTimestamp(indexSql, new Timestamp(updateDate.getTime()));
            indexSql++;
            if (isNullField(nullFlags,
                    UPDATE_USER_FIELD))
                sqlInsertAll.setNull(indexSql, Types.VARCHAR);
            else
                sqlInsertAll.setString(indexSql, updateUser);
            indexSql++;
            if (isNullField(nullFlags,
                    UPDATE_PROGRAM_FIELD))
                sqlInsertAll.setNull(indexSql, Types.VARCHAR);
            else
                sqlInsertAll.setString(indexSql, updateProgram);
            indexSql++;
            if (isNullField(nullFlags, USER_ID_FIELD))
                sqlInsertAll.setNull(indexSql, Types.NUMERIC);
            else
                sqlInsertAll.setLong(indexSql, userId);
            indexSql++;
            if (isNullField(nullFlags,
                    FUNCTIONAL_GROUP_ID_FIELD))
                sqlInsertAll.setNull(indexSql, Types.NUMERIC);
            else
                sqlInsertAll.setLong(indexSql, functionalGroupId);
            indexSql++;
            if (isNullField(nullFlags,
                    ASSIGNMENT_DATE_FIELD))
                sqlInsertAll.setNull(indexSql, Types.DATE);
            else
                sqlInsertAll.setTimestamp(indexSql, new Timestamp(assignmentDate.getTime()));
            indexSql++;
            if (isNullField(nullFlags,
                    LAST_ASSIGNMENT_DATE_FIELD))
                sqlInsertAll.setNull(indexSql, Types.DATE);
            else
                sqlInsertAll.setTimestamp(indexSql, new Timestamp(lastAssignmentDate.getTime()));
            indexSql++;
            // OPTIMIST_LOCK, the ninth placeholder, starts at 1 as it does in insert.
            sqlInsertAll.setLong(indexSql, 1);
            setOptimistLock(1);
            sqlInsertAll.executeUpdate();
        } finally {
            if (sqlInsertAll != null)
                sqlInsertAll.close();
        }
        this.resetModifiedFlags();
        return true;
    }

    /**
     * Rewrites only the modified columns and advances OPTIMIST_LOCK, matching the row by key and
     * by the lock value held before the call. With optimistLock 5, the SQL sets OPTIMIST_LOCK=6
     * WHERE ... OPTIMIST_LOCK=5; with 99, the new value becomes 1.
     */
    public boolean update(Connection c) throws SQLException,
            GcgcCorruptedRegisterException {
        StringBuffer fields = new StringBuffer(166);
        char separator = ' ';
        int indexSql = 1;
        // Stays false unless at least one of the eight data columns is modified; a change to
        // OPTIMIST_LOCK alone does not trigger an update.
        boolean run = false;
        // Holds the next lock value; it is recomputed inside the try before it is bound.
        long pOptimistLock = 1;
        if ((modifiedFlags & CREATE_DATE_FIELD) != 0) {
            run = true;
            fields.append(separator);
            fields.append("CREATE_DATE");
            fields.append("=?");
            separator = ',';
        }
        if ((modifiedFlags & UPDATE_DATE_FIELD) != 0) {
            run = true;
            fields.append(separator);
            fields.append("UPDATE_DATE");
            fields.append("=?");
            separator = ',';
        }
        if ((modifiedFlags & UPDATE_USER_FIELD) != 0) {
            run = true;
            fields.append(separator);
            fields.append("UPDATE_USER");
            fields.append("=?");
            separator = ',';
        }
        if ((modifiedFlags & UPDATE_PROGRAM_FIELD) != 0) {
            run = true;
            fields.append(separator);
            fields.append("UPDATE_PROGRAM");
            fields.append("=?");
            separator = ',';
        }
        if ((modifiedFlags & USER_ID_FIELD) != 0) {
            run = true;
            fields.append(separator);
            fields.append("USER_ID");
            fields.append("=?");
            separator = ',';
        }
        if ((modifiedFlags & FUNCTIONAL_GROUP_ID_FIELD) != 0) {
            run = true;
            fields.append(separator);
            fields.append("FUNCTIONAL_GROUP_ID");
            fields.append("=?");
            separator = ',';
        }
        if ((modifiedFlags & ASSIGNMENT_DATE_FIELD) != 0) {
            run = true;
            fields.append(separator);
            fields.append("ASSIGNMENT_DATE");
            fields.append("=?");
            separator = ',';
        }
        if ((modifiedFlags & LAST_ASSIGNMENT_DATE_FIELD) != 0) {
            run = true;
            fields.append(separator);
            fields.append("LAST_ASSIGNMENT_DATE");
            fields.append("=?");
            separator = ',';
        }
        // OPTIMIST_LOCK=? is appended even when nothing else was, but the text is used only when
        // run is true.
        fields.append(separator);
        fields.append("OPTIMIST_LOCK");
        fields.append("=?");
        // With no modified data columns, the method touches neither the database nor the flags and
        // still returns true.
        if (run) {
            StringBuffer sqlUpdate = new StringBuffer(100 + fields.length());
            sqlUpdate.append("UPDATE GCSS_USER_FUNCTIONAL_GROUP SET ");
            sqlUpdate.append(fields);
            // The WHERE placeholders come after all SET placeholders and are bound in the order
            // USER_ID, FUNCTIONAL_GROUP_ID, then the old lock value.
            sqlUpdate
                    .append(" WHERE USER_ID=? AND FUNCTIONAL_GROUP_ID=? AND OPTIMIST_LOCK=?");
            PreparedStatement sqlUpdateObj = null;
            try {
                sqlUpdateObj = c.prepareStatement(sqlUpdate.toString());
                if ((modifiedFlags & CREATE_DATE_FIELD) != 0) {
                    if (isNullField(nullFlags,
                            CREATE_DATE_FIELD))
                        sqlUpdateObj.setNull(indexSql, Types.DATE);
                    else
                        sqlUpdateObj.setTimestamp(indexSql, new Timestamp(createDate.getTime()));
                    indexSql++;
                }
                if ((modifiedFlags & UPDATE_DATE_FIELD) != 0) {
                    if (isNullField(nullFlags,
                            UPDATE_DATE_FIELD))
                        sqlUpdateObj.setNull(indexSql, Types.DATE);
                    else
                        sqlUpdateObj.setTimestamp(indexSql, new Timestamp(updateDate.getTime()));
                    indexSql++;
                }
                if ((modifiedFlags & UPDATE_USER_FIELD) != 0) {
                    if (isNullField(nullFlags,
                            UPDATE_USER_FIELD))
                        sqlUpdateObj.setNull(indexSql, Types.VARCHAR);
                    else
                        sqlUpdateObj.setString(indexSql, updateUser);
                    indexSql++;
                }
                if ((modifiedFlags & UPDATE_PROGRAM_FIELD) != 0) {
                    if (isNullField(nullFlags,
                            UPDATE_PROGRAM_FIELD))
                        sqlUpdateObj.setNull(indexSql, Types.VARCHAR);
                    else
                        sqlUpdateObj.setString(indexSql, updateProgram);
                    indexSql++;
                }
                if ((modifiedFlags & USER_ID_FIELD) != 0) {
                    if (isNullField(nullFlags,
                            USER_ID_FIELD))
                        sqlUpdateObj.setNull(indexSql, Types.NUMERIC);
                    else
                        sqlUpdateObj.setLong(indexSql, userId);
                    indexSql++;
                }
                if ((modifiedFlags & FUNCTIONAL_GROUP_ID_FIELD) != 0) {
                    if (isNullField(nullFlags,
                            FUNCTIONAL_GROUP_ID_FIELD))
                        sqlUpdateObj.setNull(indexSql, Types.NUMERIC);
                    else
                        sqlUpdateObj.setLong(indexSql, functionalGroupId);
                    indexSql++;
                }
                if ((modifiedFlags & ASSIGNMENT_DATE_FIELD) != 0) {
                    if (isNullField(nullFlags,
                            ASSIGNMENT_DATE_FIELD))
                        sqlUpdateObj.setNull(indexSql, Types.DATE);
                    else
                        sqlUpdateObj.setTimestamp(indexSql, new Timestamp(assignmentDate.getTime()));
                    indexSql++;
                }
                if ((modifiedFlags & LAST_ASSIGNMENT_DATE_FIELD) != 0) {
                    if (isNullField(nullFlags,
                            LAST_ASSIGNMENT_DATE_FIELD))
                        sqlUpdateObj.setNull(indexSql, Types.DATE);
                    else
                        sqlUpdateObj.setTimestamp(indexSql, new Timestamp(lastAssignmentDate.getTime()));
                    indexSql++;
                }
                // The lock counter wraps back to 1 after 99
                if (optimistLock < 99)
                    pOptimistLock = optimistLock + 1;
                else
                    pOptimistLock = 1;
                // The SET placeholder for OPTIMIST_LOCK receives the new counter, and the last
                // placeholder below receives the old one.
                sqlUpdateObj.setLong(indexSql, pOptimistLock);
                indexSql++;
                // Key values come from the current fields, so a modified USER_ID or
                // FUNCTIONAL_GROUP_ID is both written in SET and used to find the row.
                sqlUpdateObj.setLong(indexSql, userId);
                indexSql++;
                sqlUpdateObj.setLong(indexSql, functionalGroupId);
                indexSql++;
                sqlUpdateObj.setLong(indexSql, optimistLock);
                // executeUpdate returns the number of rows changed.
                int updatedRows = sqlUpdateObj.executeUpdate();
                // Zero rows means no row has this key with this lock value, for example after
                // another update advanced the lock; the throw skips the lock advance and flag
                // reset below, so the object keeps its old lock and modified bits.
                if (updatedRows == 0)
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_FUNCTIONAL_GROUP");
            } finally {
                if (sqlUpdateObj != null)
                    sqlUpdateObj.close();
            }
            // The object takes the new lock value only after a matched update, so it stays equal
            // to the stored row for the next update or delete.
            setOptimistLock(pOptimistLock);
            this.resetModifiedFlags();
        }
        return true;
    }

    /**
     * Removes the row by key and held lock value, and throws GcgcCorruptedRegisterException when
     * no row matched.
     */
    public boolean delete(Connection c) throws SQLException,
            GcgcCorruptedRegisterException {
        PreparedStatement sqlDelete = null;
        int indexSql = 1;
        try {
            sqlDelete = c.prepareStatement(SQL_DELETE);
            sqlDelete.setLong(indexSql, userId);
            indexSql++;
            sqlDelete.setLong(indexSql, functionalGroupId);
            indexSql++;
            sqlDelete.setLong(indexSql, optimistLock);
            int updatedRows = sqlDelete.executeUpdate();
            if (updatedRows == 0)
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_FUNCTIONAL_GROUP");
        } finally {
            if (sqlDelete != null)
                sqlDelete.close();
        }
        // The field values are left in place and only the modified mask changes, so the object
        // still describes the deleted row.
        this.setModifiedFlags();
        return true;
    }

    /**
     * Returns null, not an empty object, when no row has this key pair.
     */
    public static GcssUserFunctionalGroup read(Connection c, long pUserId,
            long pFunctionalGroupId) throws SQLException {
        GcssUserFunctionalGroup gcgcUserFunctionalGroup = new GcssUserFunctionalGroup();
        ResultSet rsUserFunctionalGroup = null;
        PreparedStatement sqlRead;
        int indexSql = 1;
        // The statement is prepared outside the try, so a failure here leaves nothing to close;
        // closing the statement in finally also closes its ResultSet.
        sqlRead = c.prepareStatement(SQL_READ);
        try {
            sqlRead.setLong(indexSql, pUserId);
            indexSql++;
            sqlRead.setLong(indexSql, pFunctionalGroupId);
            indexSql++;
            rsUserFunctionalGroup = sqlRead.executeQuery();
            // Only the first row is loaded; a second row with the same key would be ignored.
            if (rsUserFunctionalGroup.next()) 
                gcgcUserFunctionalGroup.loadResultSet(rsUserFunctionalGroup);
            else
                gcgcUserFunctionalGroup = null;
        } finally {
            sqlRead.close();
        }
        return gcgcUserFunctionalGroup;
    }

    /**
     * Fills every field from the current row by column label without moving the cursor, so the
     * caller must have positioned it with next() first.
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        // The column is read as a date first only to test for NULL; a non-null value is read again
        // as a Timestamp so the time of day is kept in the java.sql.Date.
        createDate = rs.getDate("CREATE_DATE");
        if (createDate != null) 
            createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        else
            createDate = null;
        // wasNull refers to the last getter called: for a null date that is getDate, for a
        // non-null one getTimestamp, and both give the right answer. Each assignment starts from
        // the current nullFlags, so the bits set for earlier columns are kept.
        nullFlags = rs.wasNull() ? this
                .setNullFlags(CREATE_DATE_FIELD) : this
                .resetNullFlags(CREATE_DATE_FIELD);                
        updateDate = rs.getDate("UPDATE_DATE");
        if (updateDate != null) 
            updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        else
            updateDate = null;
        nullFlags = rs.wasNull() ? this
                .setNullFlags(UPDATE_DATE_FIELD) : this
                .resetNullFlags(UPDATE_DATE_FIELD);                
        // A NULL string column leaves the field null and sets its bit, which the getter then
        // reports as an empty string.
        updateUser = rs.getString("UPDATE_USER");
        nullFlags = rs.wasNull() ? this
                .setNullFlags(UPDATE_USER_FIELD) : this
                .resetNullFlags(UPDATE_USER_FIELD);                
        updateProgram = rs.getString("UPDATE_PROGRAM");
        nullFlags = rs.wasNull() ? this
                .setNullFlags(UPDATE_PROGRAM_FIELD) : this
                .resetNullFlags(UPDATE_PROGRAM_FIELD);                
        // getLong returns 0 for SQL NULL, so the null bit, not the value, tells a NULL lock from a
        // stored 0.
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        nullFlags = rs.wasNull() ? this
                .setNullFlags(OPTIMIST_LOCK_FIELD) : this
                .resetNullFlags(OPTIMIST_LOCK_FIELD);                
        userId = rs.getLong("USER_ID");
        nullFlags = rs.wasNull() ? this
                .setNullFlags(USER_ID_FIELD) : this
                .resetNullFlags(USER_ID_FIELD);                
        functionalGroupId = rs.getLong("FUNCTIONAL_GROUP_ID");
        nullFlags = rs.wasNull() ? this
                .setNullFlags(FUNCTIONAL_GROUP_ID_FIELD) : this
                .resetNullFlags(FUNCTIONAL_GROUP_ID_FIELD);                
        assignmentDate = rs.getDate("ASSIGNMENT_DATE");
        if (assignmentDate != null) 
            assignmentDate = new Date(rs.getTimestamp("ASSIGNMENT_DATE").getTime());
        else
            assignmentDate = null;
        nullFlags = rs.wasNull() ? this
                .setNullFlags(ASSIGNMENT_DATE_FIELD) : this
                .resetNullFlags(ASSIGNMENT_DATE_FIELD);                
        lastAssignmentDate = rs.getDate("LAST_ASSIGNMENT_DATE");
        if (lastAssignmentDate != null)
            lastAssignmentDate = new Date(rs.getTimestamp("LAST_ASSIGNMENT_DATE").getTime());
        else
            lastAssignmentDate = null;
        nullFlags = rs.wasNull() ? this
                .setNullFlags(LAST_ASSIGNMENT_DATE_FIELD)
                : this
                        .resetNullFlags(LAST_ASSIGNMENT_DATE_FIELD);                
        // Clearing the modified bits makes a freshly loaded object count as unchanged, so update
        // does nothing until a setter is called.
        resetModifiedFlags();
    }

    /**
     * Appends strWhere and strOrderBy to the SQL text as given and skips a clause whose argument
     * is null or blank, so callers pass SQL fragments without the WHERE or ORDER BY keywords.
     */
    public static Vector search(Connection c, String strWhere, String strOrderBy)
            throws SQLException {
        String sql = "SELECT * FROM GCSS_USER_FUNCTIONAL_GROUP ";
        // trim() is used only for the blank test; the argument is appended untrimmed.
        if (strWhere != null && strWhere.trim().length() > 0)
            sql += "WHERE " + strWhere + " ";
        if (strOrderBy != null && strOrderBy.trim().length() > 0)
            sql += " ORDER BY " + strOrderBy + " ";
        Statement sqlSearch = c.createStatement();
        // Returns an empty Vector, not null, when no row matches; rows keep the order the query
        // returns them in.
        Vector vector = new Vector();
        try {
            ResultSet rsUserFunctionalGroup = sqlSearch.executeQuery(sql);
            GcssUserFunctionalGroup tmpTable;
            while (rsUserFunctionalGroup.next()) {
                tmpTable = new GcssUserFunctionalGroup();
                tmpTable.loadResultSet(rsUserFunctionalGroup);
                vector.addElement(tmpTable);
            }
            // Closed explicitly on success; if an exception is thrown, closing the statement in
            // finally closes it instead.
            rsUserFunctionalGroup.close();
        } finally {
            sqlSearch.close();
        }
        return vector;
    }

    /**
     * Runs the same query as search but hands the open ResultSet to SQLIterator, so rows are
     * loaded one at a time and the statement stays open until the iterator's close is called.
     */
    public static ISQLIterator searchIterator(Connection c, String strWhere,
            String strOrderBy) throws SQLException {
        String sql = "SELECT * FROM GCSS_USER_FUNCTIONAL_GROUP ";
        if (strWhere != null && strWhere.trim().length() > 0)
            sql += "WHERE " + strWhere + " ";
        if (strOrderBy != null && strOrderBy.trim().length() > 0)
            sql += " ORDER BY " + strOrderBy + " ";
        Statement sqlSearch = c.createStatement();
        try {
            ResultSet rs = sqlSearch.executeQuery(sql);
            return new SQLIterator(rs);
        } catch (SQLException e) {
            sqlSearch.close();
            throw e;
        }
    }

    /**
     * COUNT(*) without GROUP BY yields exactly one row even when nothing matches, so next() and
     * getLong need no empty check, and no matches gives 0.
     */
    public static long countByCriteria(Connection c, String strWhere)
            throws SQLException {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_USER_FUNCTIONAL_GROUP ";
        if (strWhere != null && strWhere.trim().length() > 0)
            sql += "WHERE " + strWhere + " ";
        Statement sqlSearch = c.createStatement();
        long count;
        try {
            ResultSet rsUserFunctionalGroup = sqlSearch.executeQuery(sql);
            rsUserFunctionalGroup.next();
            count = rsUserFunctionalGroup.getLong("RECORD_COUNT");
            rsUserFunctionalGroup.close();
        } finally {
            sqlSearch.close();
        }
        return count;
    }

    /**
     * campo is placed into the SQL text as a column expression. SUM over no rows is SQL NULL,
     * which getDouble reports as 0, so an empty match and a real zero sum return the same value.
     */
    private static double sumByCriteria(Connection c, String strWhere,
            String campo) throws SQLException {
        String sql = "SELECT SUM(" + campo
                + ") AS SUMATORY FROM GCSS_USER_FUNCTIONAL_GROUP ";
        if (strWhere != null && strWhere.trim().length() > 0)
            sql += "WHERE " + strWhere + " ";
        Statement sqlSearch = c.createStatement();
        double sumatory;
        try {
            ResultSet rsUserFunctionalGroup = sqlSearch.executeQuery(sql);
            rsUserFunctionalGroup.next();
            sumatory = rsUserFunctionalGroup.getDouble("SUMATORY");
            rsUserFunctionalGroup.close();
        } finally {
            sqlSearch.close();
        }
        return sumatory;
    }

    /**
     * Applies the named SQL aggregate to campo; returns null when there is no row or the aggregate
     * is NULL.
     */
    private static Object functionByCriteria(Connection c, String strWhere,
            String campo, String functionName) throws SQLException {
        String sql = "SELECT " + functionName + "(" + campo + ") AS CALCULATION FROM GCSS_USER_FUNCTIONAL_GROUP ";
        if (strWhere != null && strWhere.trim().length() > 0)
            sql += "WHERE " + strWhere + " ";
        Statement sqlSearch = c.createStatement();
        Object calculation = null;
        try {
            ResultSet rsUserFunctionalGroup = sqlSearch.executeQuery(sql);
            if (rsUserFunctionalGroup.next()) {
                calculation = rsUserFunctionalGroup.getObject("CALCULATION");
                // BigDecimal results become Double, and Timestamp results become java.sql.Date
                // with the same milliseconds; other types are returned as the driver gives them.
                // For example, a MAX of USER_ID returned as BigDecimal 42 comes back as Double
                // 42.0.
                if (calculation instanceof BigDecimal)
                    calculation = new Double(((BigDecimal) calculation)
                            .doubleValue());
                else if (calculation instanceof Timestamp)
                    calculation = new Date(((Timestamp) calculation)
                            .getTime());
            }
            rsUserFunctionalGroup.close();
        } finally {
            sqlSearch.close();
        }
        return calculation;
    }
    
    /**
     * MAX of campo over the matching rows, converted as in functionByCriteria.
     */
    public static Object maxByCriteria(Connection c, String strWhere,
            String campo) throws SQLException {
        return functionByCriteria(c, strWhere, campo, "MAX");
    }

    /**
     * MIN of campo over the matching rows, converted as in functionByCriteria.
     */
    public static Object minByCriteria(Connection c, String strWhere,
            String campo) throws SQLException {
        return functionByCriteria(c, strWhere, campo, "MIN");
    }

    /**
     * Draws USER_ID and FUNCTIONAL_GROUP_ID from two separate getSequence calls under the class
     * name; the setters clear both null bits and mark both columns modified, so insert then writes
     * them.
     */
    public void newId(Connection c) throws SQLException {
        setUserId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
        setFunctionalGroupId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }

    /**
     * Makes the same two sequence calls as the overload above.
     */
    public void newId() throws java.sql.SQLException {
        setUserId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
        setFunctionalGroupId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }
    
    /**
     * Read-ahead iterator: the constructor moves to the first row, and the flag records whether a
     * row is waiting to be loaded.
     */
    protected static class SQLIterator implements ISQLIterator {
        ResultSet resultSet;
        /**
         * True while the ResultSet sits on a row that has not been returned yet.
         */
        boolean hasNext;

        public SQLIterator(ResultSet pResultSet) throws SQLException {
            resultSet = pResultSet;
            // Advancing here means an empty result gives hasNext false before any call to next.
            hasNext = resultSet.next();
        }

        public boolean hasNext() throws SQLException {
            return hasNext;
        }

        /**
         * Loads the row under the cursor and then advances, so hasNext reflects the following row;
         * throws NoSuchElementException once the rows run out.
         */
        public Object next() throws SQLException {
            if (!hasNext())
                throw new NoSuchElementException();        
            GcssUserFunctionalGroup gcssUserFunctionalGroup = new GcssUserFunctionalGroup();
            gcssUserFunctionalGroup.loadResultSet(resultSet);
            hasNext = resultSet.next();
            return gcssUserFunctionalGroup;
        }

        /**
         * Closes the statement that searchIterator left open, then the result set; this is the
         * only place that statement is closed on the success path.
         */
        public void close() throws SQLException {
            resultSet.getStatement().close();
            resultSet.close();
        }
    }

}
