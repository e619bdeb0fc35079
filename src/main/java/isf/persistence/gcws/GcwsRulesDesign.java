/*
 * Maps one row of the GCWS_RULES_DESIGN table to an object and runs JDBC insert, update, delete
 * and query statements for it. Two bit masks track the ten columns: one records which values are
 * SQL NULL, the other records which were assigned since the last load or write. Insert and update
 * build their column lists and bind their parameters from these masks, testing the bits in the
 * same fixed column order. OPTIMIST_LOCK acts as a row version: inserts write 1, update and delete
 * match RULE_ID together with the lock held in memory, and they throw
 * GcgcCorruptedRegisterException when no row matches. Update also increments the lock and wraps it
 * to 1 once it reaches 99. Static finders build SELECT, COUNT, SUM, MIN and MAX queries by
 * appending caller-supplied WHERE and ORDER BY text, and they load each row through loadResultSet,
 * which clears the modified mask.
 */
package isf.persistence.gcws;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcwsRulesDesign {

    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Row version that update and delete compare in their WHERE clauses. It is 0 until it is set,
     * loaded or written by an insert.
     */
    private long optimistLock;

    private long ruleId;
    private long sourceActivityId;
    private long targetActivityId;
    private long workflowDesignId;
    private String ruleExpression;
    /**
     * A set bit means the column is SQL NULL. The initial (short) 0xffffffff is -1, with every bit
     * set, so a new object reports every column as null until a setter or loadResultSet clears its
     * bit. The layout runs from 0x0001 createDate, 0x0002 updateDate, 0x0004 updateUser, 0x0008
     * updateProgram and 0x0010 optimistLock, through 0x0020 ruleId, 0x0040 sourceActivityId,
     * 0x0080 targetActivityId and 0x0100 workflowDesignId, to 0x0200 ruleExpression.
     */
    private short __flagsNul = (short) 0xffffffff;
    /**
     * A set bit means the column was assigned since the last successful insert, update or load. It
     * uses the same layout as __flagsNul, and insert and update write only the columns whose bit
     * is set here.
     */
    private short __flagsMod = 0;

    
    public java.sql.Date getCreateDate() {
        return createDate;
    }

    
    public void setCreateDate(java.sql.Date _createDate) {
        // The value goes through SQLLanguageHelper.simpleDateWithoutTime before it is stored,
        // unlike setCreateDateExtended, which stores the argument unchanged.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(_createDate);
        __flagsMod |= 0x0001;
        // Keeps the null bit in step with the stored value. Masking with 0xfffe clears only bit
        // 0x0001, and the cast back to short is needed because & on a short yields an int.
        __flagsNul = (createDate == null) ? (short) (__flagsNul | 0x0001) : (short) (__flagsNul & 0xfffe);
    }

    
    /**
     * Stores the date exactly as given. copy uses this variant so the copied value is not passed
     * through the helper a second time.
     */
    public void setCreateDateExtended(java.sql.Date _createDate) {
        this.createDate = _createDate;
        __flagsMod |= 0x0001;
        __flagsNul = (createDate == null) ? (short) (__flagsNul | 0x0001) : (short) (__flagsNul & 0xfffe);
    }

    
    /**
     * Marks the column modified as well as null, so the next insert or update writes SQL NULL for
     * it instead of skipping it.
     */
    public void setNullCreateDate() {
        this.createDate = null;
        __flagsMod |= 0x0001;
        __flagsNul |= 0x0001;
    }

    
    /**
     * Reads the null bit rather than the field, so the answer matches what insert and update will
     * bind.
     */
    public boolean isNullCreateDate() {
        return (__flagsNul & 0x0001) != 0x0000;
    }

    
    public java.sql.Date getUpdateDate() {
        return updateDate;
    }

    
    public void setUpdateDate(java.sql.Date _updateDate) {
        // Same handling as setCreateDate, on bit 0x0002.
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(_updateDate);
        __flagsMod |= 0x0002;
        __flagsNul = (updateDate == null) ? (short) (__flagsNul | 0x0002) : (short) (__flagsNul & 0xfffd);
    }

    
    public void setUpdateDateExtended(java.sql.Date _updateDate) {
        this.updateDate = _updateDate;
        __flagsMod |= 0x0002;
        __flagsNul = (updateDate == null) ? (short) (__flagsNul | 0x0002) : (short) (__flagsNul & 0xfffd);
    }

    
    public void setNullUpdateDate() {
        this.updateDate = null;
        __flagsMod |= 0x0002;
        __flagsNul |= 0x0002;
    }

    
    public boolean isNullUpdateDate() {
        return (__flagsNul & 0x0002) != 0x0000;
    }

    
    /**
     * Never returns null. Both a null field and the literal text "null" come back as an empty
     * string, so use isNullUpdateUser to tell a real NULL apart from text.
     */
    public String getUpdateUser() {
        if (updateUser == null) {
            return "";
        } else {
            if (updateUser.equals("null")) {
                return "";
            }
        }
        return updateUser;
    }

    
    /**
     * A null argument sets the null bit, so passing null behaves like setNullUpdateUser.
     */
    public void setUpdateUser(String _updateUser) {
        this.updateUser = _updateUser;
        __flagsMod |= 0x0004;
        __flagsNul = (updateUser == null) ? (short) (__flagsNul | 0x0004) : (short) (__flagsNul & 0xfffb);
    }

    
    public void setNullUpdateUser() {
        this.updateUser = null;
        __flagsMod |= 0x0004;
        __flagsNul |= 0x0004;
    }

    
    public boolean isNullUpdateUser() {
        return (__flagsNul & 0x0004) != 0x0000;
    }

    
    /**
     * Same empty-string rule as getUpdateUser; isNullUpdateProgram gives the real null state.
     */
    public String getUpdateProgram() {
        if (updateProgram == null) {
            return "";
        } else {
            if (updateProgram.equals("null")) {
                return "";
            }
        }
        return updateProgram;
    }

    
    public void setUpdateProgram(String _updateProgram) {
        this.updateProgram = _updateProgram;
        __flagsMod |= 0x0008;
        __flagsNul = (updateProgram == null) ? (short) (__flagsNul | 0x0008) : (short) (__flagsNul & 0xfff7);
    }

    
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        __flagsMod |= 0x0008;
        __flagsNul |= 0x0008;
    }

    
    public boolean isNullUpdateProgram() {
        return (__flagsNul & 0x0008) != 0x0000;
    }

    
    public long getOptimistLock() {
        return optimistLock;
    }

    
    /**
     * Sets the lock's modified bit, but insert and update never list OPTIMIST_LOCK because of that
     * bit. They always write their own lock value.
     */
    public void setOptimistLock(long _optimistLock) {
        this.optimistLock = _optimistLock;
        __flagsMod |= 0x0010;
        // Masking with 0xffef clears only bit 0x0010. A primitive long cannot be null, so this
        // setter always marks the value non-null.
        __flagsNul &= 0xffef;
    }

    
    public void setNullOptimistLock() {
        this.optimistLock = 0;
        __flagsMod |= 0x0010;
        __flagsNul |= 0x0010;
    }

    
    /**
     * Sums OPTIMIST_LOCK over the rows matched by the where text through sumByCriteria. The text
     * is placed into the SQL as is, and no matching rows gives 0.
     */
    public static double sumOptimistLock(Connection db, String where)
            throws SQLException {
        return sumByCriteria(db, where, "OPTIMIST_LOCK");
    }

    
    public boolean isNullOptimistLock() {
        return (__flagsNul & 0x0010) != 0x0000;
    }

    
    public long getRuleId() {
        return ruleId;
    }

    
    /**
     * RULE_ID is also the key that update and delete bind in their WHERE clauses, using whatever
     * value this field holds at that moment.
     */
    public void setRuleId(long _ruleId) {
        this.ruleId = _ruleId;
        __flagsMod |= 0x0020;
        __flagsNul &= 0xffdf;
    }

    
    /**
     * Stores 0 along with the null bit. Update and delete still bind the field value 0 as the key,
     * because they do not check this bit.
     */
    public void setNullRuleId() {
        this.ruleId = 0;
        __flagsMod |= 0x0020;
        __flagsNul |= 0x0020;
    }

    
    /**
     * Same pattern as sumOptimistLock, over RULE_ID.
     */
    public static double sumRuleId(Connection db, String where)
            throws SQLException {
        return sumByCriteria(db, where, "RULE_ID");
    }

    
    public boolean isNullRuleId() {
        return (__flagsNul & 0x0020) != 0x0000;
    }

    
    public long getSourceActivityId() {
        return sourceActivityId;
    }

    
    /**
     * Like the other long setters, this clears the null bit and marks the column modified.
     */
    public void setSourceActivityId(long _sourceActivityId) {
        this.sourceActivityId = _sourceActivityId;
        __flagsMod |= 0x0040;
        __flagsNul &= 0xffbf;
    }

    
    public void setNullSourceActivityId() {
        this.sourceActivityId = 0;
        __flagsMod |= 0x0040;
        __flagsNul |= 0x0040;
    }

    
    /**
     * Same pattern as sumOptimistLock, over SOURCE_ACTIVITY_ID.
     */
    public static double sumSourceActivityId(Connection db, String where)
            throws SQLException {
        return sumByCriteria(db, where, "SOURCE_ACTIVITY_ID");
    }

    
    public boolean isNullSourceActivityId() {
        return (__flagsNul & 0x0040) != 0x0000;
    }

    
    public long getTargetActivityId() {
        return targetActivityId;
    }

    
    public void setTargetActivityId(long _targetActivityId) {
        this.targetActivityId = _targetActivityId;
        __flagsMod |= 0x0080;
        __flagsNul &= 0xff7f;
    }

    
    public void setNullTargetActivityId() {
        this.targetActivityId = 0;
        __flagsMod |= 0x0080;
        __flagsNul |= 0x0080;
    }

    
    /**
     * Same pattern as sumOptimistLock, over TARGET_ACTIVITY_ID.
     */
    public static double sumTargetActivityId(Connection db, String where)
            throws SQLException {
        return sumByCriteria(db, where, "TARGET_ACTIVITY_ID");
    }

    
    public boolean isNullTargetActivityId() {
        return (__flagsNul & 0x0080) != 0x0000;
    }

    
    public long getWorkflowDesignId() {
        return workflowDesignId;
    }

    
    public void setWorkflowDesignId(long _workflowDesignId) {
        this.workflowDesignId = _workflowDesignId;
        __flagsMod |= 0x0100;
        __flagsNul &= 0xfeff;
    }

    
    public void setNullWorkflowDesignId() {
        this.workflowDesignId = 0;
        __flagsMod |= 0x0100;
        __flagsNul |= 0x0100;
    }

    
    /**
     * Same pattern as sumOptimistLock, over WORKFLOW_DESIGN_ID.
     */
    public static double sumWorkflowDesignId(Connection db, String where)
            throws SQLException {
        return sumByCriteria(db, where, "WORKFLOW_DESIGN_ID");
    }

    
    public boolean isNullWorkflowDesignId() {
        return (__flagsNul & 0x0100) != 0x0000;
    }

    
    /**
     * Returns an empty string for null or for the text "null"; isNullRuleExpression tells which
     * case applies.
     */
    public String getRuleExpression() {
        if (ruleExpression == null) {
            return "";
        } else {
            if (ruleExpression.equals("null")) {
                return "";
            }
        }
        return ruleExpression;
    }

    
    public void setRuleExpression(String _ruleExpression) {
        this.ruleExpression = _ruleExpression;
        __flagsMod |= 0x0200;
        __flagsNul = (ruleExpression == null) ? (short) (__flagsNul | 0x0200) : (short) (__flagsNul & 0xfdff);
    }

    
    public void setNullRuleExpression() {
        this.ruleExpression = null;
        __flagsMod |= 0x0200;
        __flagsNul |= 0x0200;
    }

    
    public boolean isNullRuleExpression() {
        return (__flagsNul & 0x0200) != 0x0000;
    }

    
    /**
     * Builds a new instance through the public setters, so null columns stay null and non-null
     * values carry over. Every setter marks its column modified, so the copy has all ten modified
     * bits set and an insert on it writes every column. Strings are read from the fields rather
     * than the getters, so a stored "null" text is kept instead of becoming an empty string.
     */
    public GcwsRulesDesign copy() {
        GcwsRulesDesign _r = new GcwsRulesDesign();
        if ((__flagsNul & 0x0001) != 0x0000) {
            _r.setNullCreateDate();
        } else {
            _r.setCreateDateExtended(createDate);
        }
        if ((__flagsNul & 0x0002) != 0x0000) {
            _r.setNullUpdateDate();
        } else {
            _r.setUpdateDateExtended(updateDate);
        }
        if ((__flagsNul & 0x0004) != 0x0000) {
            _r.setNullUpdateUser();
        } else {
            _r.setUpdateUser(updateUser);
        }
        if ((__flagsNul & 0x0008) != 0x0000) {
            _r.setNullUpdateProgram();
        } else {
            _r.setUpdateProgram(updateProgram);
        }
        if ((__flagsNul & 0x0010) != 0x0000) {
            _r.setNullOptimistLock();
        } else {
            _r.setOptimistLock(getOptimistLock());
        }
        if ((__flagsNul & 0x0020) != 0x0000) {
            _r.setNullRuleId();
        } else {
            _r.setRuleId(getRuleId());
        }
        if ((__flagsNul & 0x0040) != 0x0000) {
            _r.setNullSourceActivityId();
        } else {
            _r.setSourceActivityId(getSourceActivityId());
        }
        if ((__flagsNul & 0x0080) != 0x0000) {
            _r.setNullTargetActivityId();
        } else {
            _r.setTargetActivityId(getTargetActivityId());
        }
        if ((__flagsNul & 0x0100) != 0x0000) {
            _r.setNullWorkflowDesignId();
        } else {
            _r.setWorkflowDesignId(getWorkflowDesignId());
        }
        if ((__flagsNul & 0x0200) != 0x0000) {
            _r.setNullRuleExpression();
        } else {
            _r.setRuleExpression(ruleExpression);
        }
        return _r;

    }

    /**
     * Clears the ten modified bits one at a time. Afterwards insert writes only OPTIMIST_LOCK, and
     * update runs no SQL until a setter marks a column.
     */
    protected void resetModifiedFlags() {
        __flagsMod &= 0xfffe;
        __flagsMod &= 0xfffd;
        __flagsMod &= 0xfffb;
        __flagsMod &= 0xfff7;
        __flagsMod &= 0xffef;
        __flagsMod &= 0xffdf;
        __flagsMod &= 0xffbf;
        __flagsMod &= 0xff7f;
        __flagsMod &= 0xfeff;
        __flagsMod &= 0xfdff;
    }

    /**
     * Marks all ten columns modified. delete calls this so the same object can be written back in
     * full afterwards.
     */
    protected void setModifiedFlags() {
        __flagsMod |= 0x0001;
        __flagsMod |= 0x0002;
        __flagsMod |= 0x0004;
        __flagsMod |= 0x0008;
        __flagsMod |= 0x0010;
        __flagsMod |= 0x0020;
        __flagsMod |= 0x0040;
        __flagsMod |= 0x0080;
        __flagsMod |= 0x0100;
        __flagsMod |= 0x0200;
    }

    /**
     * Gives the fixed column order that insertAll binds in. OPTIMIST_LOCK comes last, so
     * placeholder 10 receives the lock.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCWS_RULES_DESIGN("
            + "CREATE_DATE,"
            + "UPDATE_DATE,"
            + "UPDATE_USER,"
            + "UPDATE_PROGRAM,"
            + "RULE_ID,"
            + "SOURCE_ACTIVITY_ID,"
            + "TARGET_ACTIVITY_ID,"
            + "WORKFLOW_DESIGN_ID,"
            + "RULE_EXPRESSION,"
            + "OPTIMIST_LOCK)" + " VALUES(?,?,?,?,?,?,?,?,?,?)";

    /**
     * Writes only the modified columns plus OPTIMIST_LOCK, and leaves unlisted columns to whatever
     * the database supplies. The column text and the bind calls test the same bits in the same
     * order, which keeps each ? matched to its value. Returns true whenever no exception is
     * thrown.
     */
    public boolean insert(Connection db) throws SQLException {
        // The initial capacities are only sizing hints, because StringBuffer grows as needed.
        StringBuffer fields = new StringBuffer(13 * 10 * 2);
        StringBuffer values = new StringBuffer(14 * 10);
        // These start as a space, so the first column gets a leading blank instead of a comma.
        // After the first column both become ','.
        char commaFields = ' ';
        char comma = ' ';
        String table = "GCWS_RULES_DESIGN";
        if ((__flagsMod & 0x0001) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"CREATE_DATE\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        if ((__flagsMod & 0x0002) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"UPDATE_DATE\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        if ((__flagsMod & 0x0004) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"UPDATE_USER\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        if ((__flagsMod & 0x0008) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"UPDATE_PROGRAM\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        // Bit 0x0010 is not tested here. OPTIMIST_LOCK is appended unconditionally after the
        // column blocks, so every inserted row gets a lock value.
        if ((__flagsMod & 0x0020) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"RULE_ID\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        if ((__flagsMod & 0x0040) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"SOURCE_ACTIVITY_ID\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        if ((__flagsMod & 0x0080) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"TARGET_ACTIVITY_ID\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        if ((__flagsMod & 0x0100) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"WORKFLOW_DESIGN_ID\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        if ((__flagsMod & 0x0200) != 0x0000) {
            fields.append(commaFields);
            fields.append("\"RULE_EXPRESSION\"");
            values.append(comma);
            values.append('?');
            commaFields = ',';
            comma = ',';
        }
        fields.append(commaFields);
        fields.append("\"OPTIMIST_LOCK\"");
        values.append(comma);
        values.append('?');
        commaFields = ',';
        comma = ',';
        // With only RULE_ID and RULE_EXPRESSION modified, this produces INSERT INTO
        // GCWS_RULES_DESIGN( "RULE_ID","RULE_EXPRESSION","OPTIMIST_LOCK") VALUES ( ?,?,?) and
        // binds indexes 1, 2 and 3.
        StringBuffer query = new StringBuffer(13 + table.length()
                + fields.length() + 11 + values.length() + 1);
        query.append("INSERT INTO ");
        query.append(table);
        query.append("(");
        query.append(fields);
        query.append(") VALUES (");
        query.append(values);
        query.append(")");
        PreparedStatement stmt = null;
        int index = 1;
        try {
            stmt = db.prepareStatement(query.toString());
            // Repeats the bit tests used for the column list, in the same order. index advances
            // only for columns that were listed.
            if ((__flagsMod & 0x0001) != 0x0000) {
                if ((__flagsNul & 0x0001) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.DATE);
                } else {
                    // Dates are bound as a Timestamp built from getTime, so the full millisecond
                    // value is sent. The null bit decides between setNull and this call, which
                    // relies on the setters keeping that bit and the field consistent.
                    stmt.setTimestamp(index++, new java.sql.Timestamp(
                            createDate.getTime()));
                }
            }
            if ((__flagsMod & 0x0002) != 0x0000) {
                if ((__flagsNul & 0x0002) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.DATE);
                } else {
                    stmt.setTimestamp(index++, new java.sql.Timestamp(
                            updateDate.getTime()));
                }
            }
            if ((__flagsMod & 0x0004) != 0x0000) {
                if ((__flagsNul & 0x0004) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.VARCHAR);
                } else {
                    stmt.setString(index++, updateUser);
                }
            }
            if ((__flagsMod & 0x0008) != 0x0000) {
                if ((__flagsNul & 0x0008) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.VARCHAR);
                } else {
                    stmt.setString(index++, updateProgram);
                }
            }
            if ((__flagsMod & 0x0020) != 0x0000) {
                if ((__flagsNul & 0x0020) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.NUMERIC);
                } else {
                    stmt.setLong(index++, ruleId);
                }
            }
            if ((__flagsMod & 0x0040) != 0x0000) {
                if ((__flagsNul & 0x0040) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.NUMERIC);
                } else {
                    stmt.setLong(index++, sourceActivityId);
                }
            }
            if ((__flagsMod & 0x0080) != 0x0000) {
                if ((__flagsNul & 0x0080) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.NUMERIC);
                } else {
                    stmt.setLong(index++, targetActivityId);
                }
            }
            if ((__flagsMod & 0x0100) != 0x0000) {
                if ((__flagsNul & 0x0100) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.NUMERIC);
                } else {
                    stmt.setLong(index++, workflowDesignId);
                }
            }
            if ((__flagsMod & 0x0200) != 0x0000) {
                if ((__flagsNul & 0x0200) != 0x0000) {
                    stmt.setNull(index++, java.sql.Types.VARCHAR);
                } else {
                    stmt.setString(index++, ruleExpression);
                }
            }
            // The final placeholder is OPTIMIST_LOCK, and a new row always starts at lock 1. The
            // in-memory lock is set to match, so a later update or delete finds the row.
            stmt.setLong(index++, 1);
            setOptimistLock(1);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        // Reached only when executeUpdate did not throw. Clearing the flags means a following
        // update with no setter calls runs no SQL.
        resetModifiedFlags();
        return true;
    }

    /**
     * Writes every column whatever the modified bits say, taking SQL NULL from the null bits. On a
     * fresh object, any field never set still has its null bit from the initial -1, so it is
     * inserted as NULL.
     */
    public boolean insertAll(Connection db) throws SQLException {
        PreparedStatement stmt = null;
        int index = 1;
        try {
            stmt = db.prepareStatement(SQL_INSERT_ALL);
            if ((__flagsNul & 0x0001) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.DATE);
            } else {
                stmt.setTimestamp(index++, new java.sql.Timestamp(createDate
                        .getTime()));
            }
            if ((__flagsNul & 0x0002) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.DATE);
            } else {
                stmt.setTimestamp(index++, new java.sql.Timestamp(updateDate
                        .getTime()));
            }
            if ((__flagsNul & 0x0004) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.VARCHAR);
            } else {
                stmt.setString(index++, updateUser);
            }
            if ((__flagsNul & 0x0008) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.VARCHAR);
            } else {
                stmt.setString(index++, updateProgram);
            }
            if ((__flagsNul & 0x0020) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.NUMERIC);
            } else {
                stmt.setLong(index++, ruleId);
            }
            if ((__flagsNul & 0x0040) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.NUMERIC);
            } else {
                stmt.setLong(index++, sourceActivityId);
            }
            if ((__flagsNul & 0x0080) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.NUMERIC);
            } else {
                stmt.setLong(index++, targetActivityId);
            }
            if ((__flagsNul & 0x0100) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.NUMERIC);
            } else {
                stmt.setLong(index++, workflowDesignId);
            }
            if ((__flagsNul & 0x0200) != 0x0000) {
                stmt.setNull(index++, java.sql.Types.VARCHAR);
            } else {
                stmt.setString(index++, ruleExpression);
            }
            // OPTIMIST_LOCK is the tenth placeholder in SQL_INSERT_ALL, and it always receives 1.
            stmt.setLong(index++, 1);
            setOptimistLock(1);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Updates only the modified columns of the row whose RULE_ID and OPTIMIST_LOCK equal the
     * in-memory values, then stores the new lock. Returns true without touching the database when
     * no column other than the lock is modified.
     */
    public boolean update(Connection db) throws SQLException,
            GcgcCorruptedRegisterException {
        StringBuffer fields = new StringBuffer(13 * 10 * 2);
        char comma = ' ';
        String table = "GCWS_RULES_DESIGN";
        // Only the data columns set this, not the lock bit, so a lock-only change or no change
        // skips the statement entirely.
        boolean havefields = false;
        if ((__flagsMod & 0x0001) != 0x0000) {
            fields.append(comma);
            fields.append("CREATE_DATE");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        if ((__flagsMod & 0x0002) != 0x0000) {
            fields.append(comma);
            fields.append("UPDATE_DATE");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        if ((__flagsMod & 0x0004) != 0x0000) {
            fields.append(comma);
            fields.append("UPDATE_USER");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        if ((__flagsMod & 0x0008) != 0x0000) {
            fields.append(comma);
            fields.append("UPDATE_PROGRAM");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        if ((__flagsMod & 0x0020) != 0x0000) {
            fields.append(comma);
            fields.append("RULE_ID");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        if ((__flagsMod & 0x0040) != 0x0000) {
            fields.append(comma);
            fields.append("SOURCE_ACTIVITY_ID");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        if ((__flagsMod & 0x0080) != 0x0000) {
            fields.append(comma);
            fields.append("TARGET_ACTIVITY_ID");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        if ((__flagsMod & 0x0100) != 0x0000) {
            fields.append(comma);
            fields.append("WORKFLOW_DESIGN_ID");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        if ((__flagsMod & 0x0200) != 0x0000) {
            fields.append(comma);
            fields.append("RULE_EXPRESSION");
            fields.append("=?");
            comma = ',';
            havefields = true;
        }
        // OPTIMIST_LOCK=? is always the last SET item. Its value is the incremented lock, bound
        // after the data columns.
        fields.append(comma);
        fields.append("OPTIMIST_LOCK");
        fields.append("=?");
        if (havefields) {
            StringBuffer query = new StringBuffer(22 + table.length() + 5
                    + fields.length() + 49);
            query.append("UPDATE ");
            query.append(table);
            query.append(" SET ");
            query.append(fields);
            // The two WHERE placeholders follow all SET placeholders, so they take the last two
            // indexes.
            query.append(" WHERE RULE_ID=? AND OPTIMIST_LOCK=?");
            PreparedStatement stmt = null;
            int index = 1;
            // Declared outside try so the value can be stored after the statement closes.
            long newLock = 0;
            try {
                stmt = db.prepareStatement(query.toString());
                if ((__flagsMod & 0x0001) != 0x0000) {
                    if ((__flagsNul & 0x0001) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.DATE);
                    } else {
                        stmt.setTimestamp(index++, new java.sql.Timestamp(
                                createDate.getTime()));
                    }
                }
                if ((__flagsMod & 0x0002) != 0x0000) {
                    if ((__flagsNul & 0x0002) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.DATE);
                    } else {
                        stmt.setTimestamp(index++, new java.sql.Timestamp(
                                updateDate.getTime()));
                    }
                }
                if ((__flagsMod & 0x0004) != 0x0000) {
                    if ((__flagsNul & 0x0004) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    } else {
                        stmt.setString(index++, updateUser);
                    }
                }
                if ((__flagsMod & 0x0008) != 0x0000) {
                    if ((__flagsNul & 0x0008) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    } else {
                        stmt.setString(index++, updateProgram);
                    }
                }
                if ((__flagsMod & 0x0020) != 0x0000) {
                    if ((__flagsNul & 0x0020) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.NUMERIC);
                    } else {
                        stmt.setLong(index++, ruleId);
                    }
                }
                if ((__flagsMod & 0x0040) != 0x0000) {
                    if ((__flagsNul & 0x0040) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.NUMERIC);
                    } else {
                        stmt.setLong(index++, sourceActivityId);
                    }
                }
                if ((__flagsMod & 0x0080) != 0x0000) {
                    if ((__flagsNul & 0x0080) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.NUMERIC);
                    } else {
                        stmt.setLong(index++, targetActivityId);
                    }
                }
                if ((__flagsMod & 0x0100) != 0x0000) {
                    if ((__flagsNul & 0x0100) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.NUMERIC);
                    } else {
                        stmt.setLong(index++, workflowDesignId);
                    }
                }
                if ((__flagsMod & 0x0200) != 0x0000) {
                    if ((__flagsNul & 0x0200) != 0x0000) {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    } else {
                        stmt.setString(index++, ruleExpression);
                    }
                }
                // The lock cycles within 1 to 99: 5 becomes 6, 98 becomes 99, and 99 or more wraps
                // to 1. A lock of 0 becomes 1.
                if (optimistLock < 99) {
                    newLock = optimistLock + 1;
                } else {
                    newLock = 1;
                }
                stmt.setLong(index++, newLock);
                // The WHERE binds the current ruleId field. If setRuleId changed it, the statement
                // looks for a row with the new id.
                stmt.setLong(index++, ruleId);
                // Matches against the lock as loaded or last written, not the new one.
                stmt.setLong(index++, optimistLock);
                int result = stmt.executeUpdate();
                // Zero rows means no row has this id together with this lock, for example when
                // another writer advanced the lock after this object was loaded. The throw happens
                // before the lines below, so the in-memory lock and modified bits stay as they
                // were.
                if (result == 0) {
                    throw new GcgcCorruptedRegisterException(
                            "No rows updated in table GCWS_RULES_DESIGN");
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
            // setOptimistLock sets the lock's modified bit, and resetModifiedFlags then clears it,
            // so this order leaves the object with no modified columns.
            setOptimistLock(newLock);
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Deletes by RULE_ID and OPTIMIST_LOCK like update does and throws when no row matches.
     * Afterwards every column is marked modified, so a later insert of this object would write all
     * of them.
     */
    public boolean delete(Connection db) throws SQLException,
            GcgcCorruptedRegisterException {
        PreparedStatement stmt = null;
        int index = 1;
        try {
            stmt = db.prepareStatement(SQL_DELETE);
            stmt.setLong(index++, ruleId);
            stmt.setLong(index++, optimistLock);
            int result = stmt.executeUpdate();
            if (result == 0) {
                throw new GcgcCorruptedRegisterException(
                        "No rows updated in table GCWS_RULES_DESIGN");
            }
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        setModifiedFlags();
        return true;
    }

    private static final String SQL_DELETE = "DELETE FROM GCWS_RULES_DESIGN WHERE RULE_ID=? AND OPTIMIST_LOCK=?";

    /**
     * Returns a loaded instance for the id, or null when no row matches. The statement is prepared
     * outside try, so a failed prepare leaves nothing to close. Under JDBC, closing the statement
     * also closes its ResultSet.
     */
    public static GcwsRulesDesign read(Connection db, long p_ruleId)
            throws SQLException {
        GcwsRulesDesign _instance = new GcwsRulesDesign();
        PreparedStatement stmt = null;
        int index = 1;
        stmt = db.prepareStatement(SQL_READ);
        try {
            stmt.setLong(index++, p_ruleId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                _instance.loadResultSet(rs);
            } else {
                _instance = null;
            }
        } finally {
            stmt.close();
        }
        return _instance;
    }

    /**
     * loadResultSet reads columns by name, so the column order of SELECT * does not matter.
     */
    private static final String SQL_READ = "SELECT * FROM GCWS_RULES_DESIGN WHERE RULE_ID=?";

    /**
     * Reads the current row by column name into the fields and sets each null bit from wasNull. It
     * then clears the modified bits so the object counts as unchanged. It does not move the
     * cursor, so callers position rs first.
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        // getTimestamp is called twice, and wasNull afterwards reports on the last read, which is
        // the same column either way. The Date keeps the full millisecond value of the timestamp,
        // including time of day.
        if (rs.getTimestamp("CREATE_DATE") != null) {
            this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE")
                    .getTime());
        } else {
            this.createDate = null;
        }
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0001) : (short) (__flagsNul & 0xfffe);
        if (rs.getTimestamp("UPDATE_DATE") != null) {
            this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE")
                    .getTime());
        } else {
            this.updateDate = null;
        }
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0002) : (short) (__flagsNul & 0xfffd);
        // getString returns null for SQL NULL, and wasNull sets the matching bit.
        this.updateUser = rs.getString("UPDATE_USER");
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0004) : (short) (__flagsNul & 0xfffb);
        this.updateProgram = rs.getString("UPDATE_PROGRAM");
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0008) : (short) (__flagsNul & 0xfff7);
        // getLong returns 0 for SQL NULL, so only the null bit tells a NULL apart from a real 0.
        this.optimistLock = rs.getLong("OPTIMIST_LOCK");
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0010) : (short) (__flagsNul & 0xffef);
        this.ruleId = rs.getLong("RULE_ID");
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0020) : (short) (__flagsNul & 0xffdf);
        this.sourceActivityId = rs.getLong("SOURCE_ACTIVITY_ID");
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0040) : (short) (__flagsNul & 0xffbf);
        this.targetActivityId = rs.getLong("TARGET_ACTIVITY_ID");
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0080) : (short) (__flagsNul & 0xff7f);
        this.workflowDesignId = rs.getLong("WORKFLOW_DESIGN_ID");
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0100) : (short) (__flagsNul & 0xfeff);
        this.ruleExpression = rs.getString("RULE_EXPRESSION");
        __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x0200) : (short) (__flagsNul & 0xfdff);
        // Loading sets fields directly rather than through setters, so no modified bits are set,
        // and this call also clears any left from earlier use of the object.
        resetModifiedFlags();
    }

    /**
     * Runs SELECT * with the given WHERE and ORDER BY text appended as is, skipping each one when
     * it is null or blank. Every matching row comes back as a loaded instance, and the Vector is
     * empty when nothing matches. For example, "RULE_ID > 10" and "RULE_ID" give SELECT * FROM
     * GCWS_RULES_DESIGN WHERE RULE_ID > 10  ORDER BY RULE_ID.
     */
    public static Vector search(Connection db, String whereClause,
            String orderClause) throws SQLException {
        String query = "SELECT * FROM GCWS_RULES_DESIGN ";
        if (whereClause != null && whereClause.trim().length() > 0) {
            query = query + "WHERE " + whereClause + " ";
        }
        if (orderClause != null && orderClause.trim().length() > 0) {
            query = query + " ORDER BY " + orderClause + " ";
        }
        Statement stmt = db.createStatement();
        Vector _vector = new Vector();
        try {
            ResultSet rs = stmt.executeQuery(query);
            while (rs.next()) {
                GcwsRulesDesign obj = new GcwsRulesDesign();
                obj.loadResultSet(rs);
                _vector.addElement(obj);
            }
            rs.close();
        } finally {
            // Closing the statement in finally also releases the ResultSet if loading a row
            // throws.
            stmt.close();
        }
        return _vector;
    }

    /**
     * Runs the same query as search but loads rows one at a time. On success the Statement stays
     * open and is closed only by the iterator's close, so callers must call close.
     */
    public static ISQLIterator searchIterator(Connection db,
            String whereClause, String orderClause) throws SQLException {
        String query = "SELECT * FROM GCWS_RULES_DESIGN ";
        if (whereClause != null && whereClause.trim().length() > 0) {
            query = query + "WHERE " + whereClause + " ";
        }
        if (orderClause != null && orderClause.trim().length() > 0) {
            query = query + " ORDER BY " + orderClause + " ";
        }
        Statement stmt = db.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(query);
            // The Statement is not closed here because the returned iterator still reads from its
            // ResultSet.
            return new SQLIterator(rs);
        } catch (SQLException e) {
            // Only a failed query closes the statement here, and the exception is then rethrown
            // unchanged.
            stmt.close();
            throw e;
        }
    }

    /**
     * Reads one row ahead. hasMore says whether the ResultSet is positioned on a row that next has
     * not yet returned.
     */
    protected static class SQLIterator implements ISQLIterator {

        ResultSet rs;
        boolean hasMore;

        public SQLIterator(ResultSet rs) throws SQLException {
            this.rs = rs;
            // Advancing once here positions the cursor on the first row, so hasNext is correct
            // before any call to next. An empty result gives hasMore false.
            hasMore = this.rs.next();
        }

        public boolean hasNext() throws SQLException {
            return hasMore;
        }

        public Object next() throws SQLException {
            if (hasNext()) {
                GcwsRulesDesign _t = new GcwsRulesDesign();
                _t.loadResultSet(rs);
                // Advances after loading, so hasMore always describes the row the following call
                // to next will return.
                hasMore = rs.next();
                return _t;
            } else {
                // Calling next after the last row throws instead of returning null.
                throw new NoSuchElementException();
            }
        }

        public void close() throws SQLException {
            // Closes the Statement that produced the ResultSet, which searchIterator left open,
            // and then the ResultSet itself.
            this.rs.getStatement().close();
            this.rs.close();
        }
    }

    /**
     * COUNT(*) always returns exactly one row, so the unchecked rs.next is enough, and no match
     * gives 0.
     */
    public static long countByCriteria(Connection db, String whereClause)
            throws SQLException {
        String query = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_RULES_DESIGN ";
        if (whereClause != null && whereClause.trim().length() > 0) {
            query = query + "WHERE " + whereClause + " ";
        }
        Statement stmt = db.createStatement();
        long _count;
        try {
            ResultSet rs = stmt.executeQuery(query);
            rs.next();
            _count = rs.getLong("RECORD_COUNT");
            rs.close();
        } finally {
            stmt.close();
        }
        return _count;
    }

    /**
     * field is a column name placed into the SQL text. SUM over no rows is SQL NULL, which
     * getDouble reads as 0.
     */
    private static double sumByCriteria(Connection db, String whereClause,
            String field) throws SQLException {
        String query = "SELECT SUM(" + field + ") AS SUMATORY FROM GCWS_RULES_DESIGN ";
        if (whereClause != null && whereClause.trim().length() > 0) {
            query = query + "WHERE " + whereClause + " ";
        }
        Statement stmt = db.createStatement();
        double _sumatory;
        try {
            ResultSet rs = stmt.executeQuery(query);
            rs.next();
            _sumatory = rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            stmt.close();
        }
        return _sumatory;
    }

    /**
     * Runs function(field) over the matching rows and normalises the driver's type: BigDecimal
     * becomes Double and Timestamp becomes java.sql.Date. Other types are returned as the driver
     * gives them, and SQL NULL or no row gives null.
     */
    private static Object functionByCriteria(Connection db, String whereClause, String field, String function) throws SQLException {
        String query = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCWS_RULES_DESIGN ";
        if (whereClause != null && whereClause.trim().length() > 0) {
            query = query + "WHERE " + whereClause + " ";
        }
        Statement stmt = db.createStatement();
        Object _result = null;
        try {
            ResultSet rs = stmt.executeQuery(query);
            if (rs.next()) {
                _result = rs.getObject("CALCULATION");
                if (_result instanceof java.math.BigDecimal) {
                    _result = new Double(((java.math.BigDecimal) _result).doubleValue());
                } else if (_result instanceof java.sql.Timestamp) {
                    _result = new java.sql.Date(((java.sql.Timestamp) _result).getTime());
                }
            }
            rs.close();
        } finally {
            stmt.close();
        }
        return _result;
    }

    /**
     * The result type depends on the column: Double for numeric columns read as BigDecimal,
     * java.sql.Date for timestamps, and null when no value exists.
     */
    public static Object maxByCriteria(Connection db, String whereClause,
            String field) throws SQLException {
        return functionByCriteria(db, whereClause, field, "MAX");
    }

    /**
     * Same conversions and null handling as maxByCriteria, with MIN.
     */
    public static Object minByCriteria(Connection db, String whereClause,
            String field) throws SQLException {
        return functionByCriteria(db, whereClause, field, "MIN");
    }
// Assigns the next value of this class's sequence as the rule id

    public void newId(Connection db) throws SQLException {
        // db is not used here. The sequence key is the runtime class name, so a subclass draws
        // from a sequence named after itself. setRuleId marks RULE_ID modified and non-null, so
        // the next insert writes it.
        this.setRuleId(Pool.getInstance().getSequence(getClass().getName()));
    }

// Assigns the next value of this class's sequence as the rule id

    public void newId() throws SQLException {
        // Gives the same result as newId(Connection) without taking a connection.
        this.setRuleId(Pool.getInstance().getSequence(getClass().getName()));
    }
}
