/*
 * Maps one row of GCSS_CONVERSATION_QUERY, identified by CONVERSATION_ID and QUERY_ID, to a Java
 * object and moves it to and from the database through plain JDBC. Each column has a field and one
 * bit in two shared byte masks: __flagsNul marks columns holding SQL NULL and __flagsMod marks
 * columns set since the last load or write. Setters mark a column modified and set or clear its
 * null bit. insert and update read the modified mask to build SQL naming only touched columns,
 * then bind values in that same order, while read, search and the iterator fill objects through
 * loadResultSet. OPTIMIST_LOCK acts as a row version: writes set it to 1 or advance it, and update
 * and delete match the stored value, so a stale object changes no row.
 */
package isf.persistence.gcss;

import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

public class GcssConversationQuery  {
    /**
     * Bit 0x01 in both masks; the other columns use 0x02, 0x04, 0x08, 0x10, 0x20 and 0x40 in
     * declaration order below, and bit 0x80 belongs to no column.
     */
    private java.sql.Date createDate;
    private java.sql.Date updateDate;
    private java.lang.String updateUser;
    private java.lang.String updateProgram;
    private long optimistLock;
    private long conversationId;
    private long queryId;

    /**
     * Starts with every bit set, so a new object reports each column as NULL until a setter or
     * loadResultSet clears that bit.
     */
    private byte __flagsNul = (byte)0xFF;
    /**
     * Starts with no column modified; only setters, copy and delete raise bits, and
     * resetModifiedFlags lowers them.
     */
    private byte __flagsMod = 0x00;

    /** private sql instructions **/
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_CONVERSATION_QUERY(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CONVERSATION_ID,QUERY_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
    /**
     * Matches on the key and the current version, so a row already rewritten under a newer
     * OPTIMIST_LOCK is not deleted.
     */
    private static final String SQL_DELETE = "DELETE FROM GCSS_CONVERSATION_QUERY WHERE CONVERSATION_ID=? AND QUERY_ID=? AND OPTIMIST_LOCK=?";
    /**
     * Used by read with the two key values; the selected columns are picked up by name in
     * loadResultSet.
     */
    private static final String SQL_READ = "SELECT * FROM GCSS_CONVERSATION_QUERY WHERE CONVERSATION_ID=? AND QUERY_ID=?";

    /**
     * A fresh object has every column NULL and none modified, so calling insert on it writes a row
     * containing only OPTIMIST_LOCK.
     */
    public GcssConversationQuery() {
    }

    public java.sql.Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(java.sql.Date createDate) {
        // The stored value is whatever SQLLanguageHelper.simpleDateWithoutTime returns for the
        // argument, and the null bit below follows that stored value rather than the argument.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        __flagsMod |= 0x01;
        // OR with 0x01 sets only this column's null bit; AND with 0xFE clears only that bit and
        // leaves the other columns' bits untouched.
        __flagsNul = this.createDate==null?(byte)(__flagsNul|0x01):(byte)(__flagsNul&0xFE);
    }
    /** Version of setCreateDate method that expects full-blown timestamps. **/
    public void setCreateDateExtended(java.sql.Date createDate) {
        // Stores the argument as given, without the helper call; copy uses this form so a copied
        // date keeps its time part.
        this.createDate = createDate;
        __flagsMod |= 0x01;
        __flagsNul = this.createDate==null?(byte)(__flagsNul|0x01):(byte)(__flagsNul&0xFE);
    }
    /**
     * Marks the column modified as well as NULL, so the next insert or update writes an explicit
     * NULL instead of skipping the column.
     */
    public void setNullCreateDate() {
        this.createDate = null;
        __flagsMod |= 0x01;
        __flagsNul |= 0x01;
    }
    /**
     * Answers from the null mask, not from the field, so it stays in step with what insert and
     * update will bind.
     */
    public boolean isNullCreateDate() {
        return (__flagsNul&0x01)!=0x00;
    }

    public java.sql.Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(java.sql.Date updateDate) {
        // Same rule as setCreateDate, using bit 0x02 and its clearing mask 0xFD.
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        __flagsMod |= 0x02;
        __flagsNul = this.updateDate==null?(byte)(__flagsNul|0x02):(byte)(__flagsNul&0xFD);
    }
    /** Version of setUpdateDate method that expects full-blown timestamps. **/
    public void setUpdateDateExtended(java.sql.Date updateDate) {
        // Keeps the full value; copy relies on this to duplicate the date unchanged.
        this.updateDate = updateDate;
        __flagsMod |= 0x02;
        __flagsNul = this.updateDate==null?(byte)(__flagsNul|0x02):(byte)(__flagsNul&0xFD);
    }
    public void setNullUpdateDate() {
        this.updateDate = null;
        __flagsMod |= 0x02;
        __flagsNul |= 0x02;
    }
    public boolean isNullUpdateDate() {
        return (__flagsNul&0x02)!=0x00;
    }

    public java.lang.String getUpdateUser() {
        // Both a Java null and the literal text "null" come back as an empty string, so callers
        // must use isNullUpdateUser to tell a real NULL apart.
        if(updateUser == null) return "";
        if(updateUser.equals("null")) return "";
        return updateUser;
    }

    public void setUpdateUser(java.lang.String updateUser) {
        // The null bit tracks the argument, so passing null here has the same effect as
        // setNullUpdateUser.
        this.updateUser = updateUser;
        __flagsMod |= 0x04;
        __flagsNul = this.updateUser==null?(byte)(__flagsNul|0x04):(byte)(__flagsNul&0xFB);
    }
    public void setNullUpdateUser() {
        this.updateUser = null;
        __flagsMod |= 0x04;
        __flagsNul |= 0x04;
    }
    public boolean isNullUpdateUser() {
        return (__flagsNul&0x04)!=0x00;
    }

    public java.lang.String getUpdateProgram() {
        // Same mapping as getUpdateUser: null and the text "null" both read as an empty string.
        if(updateProgram == null) return "";
        if(updateProgram.equals("null")) return "";
        return updateProgram;
    }

    public void setUpdateProgram(java.lang.String updateProgram) {
        this.updateProgram = updateProgram;
        __flagsMod |= 0x08;
        __flagsNul = this.updateProgram==null?(byte)(__flagsNul|0x08):(byte)(__flagsNul&0xF7);
    }
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        __flagsMod |= 0x08;
        __flagsNul |= 0x08;
    }
    public boolean isNullUpdateProgram() {
        return (__flagsNul&0x08)!=0x00;
    }

    public long getOptimistLock() {
        return optimistLock;
    }

    public void setOptimistLock(long optimistLock) {
        // A primitive cannot be null, so the setter only clears bit 0x10 with mask 0xEF.
        this.optimistLock = optimistLock;
        __flagsMod |= 0x10;
        __flagsNul &= 0xEF;
    }
    public void setNullOptimistLock() {
        // The field falls back to 0, which getOptimistLock then returns; only isNullOptimistLock
        // shows that the column is NULL.
        this.optimistLock = 0;
        __flagsMod |= 0x10;
        __flagsNul |= 0x10;
    }
    public static double sumOptimistLock(java.sql.Connection conn, String criteria) throws java.sql.SQLException {
        // Sums the OPTIMIST_LOCK column over rows matching the caller's WHERE text through
        // sumByCriteria.
        return GcssConversationQuery.sumByCriteria(conn,criteria, "OPTIMIST_LOCK");
    }
    public boolean isNullOptimistLock() {
        return (__flagsNul&0x10)!=0x00;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        // Clears bit 0x20 with mask 0xDF; this key value also feeds the WHERE clause of update and
        // delete.
        this.conversationId = conversationId;
        __flagsMod |= 0x20;
        __flagsNul &= 0xDF;
    }
    public void setNullConversationId() {
        // Stores 0 and flags the key as NULL; update and delete still bind this 0 in their WHERE
        // clause.
        this.conversationId = 0;
        __flagsMod |= 0x20;
        __flagsNul |= 0x20;
    }
    public static double sumConversationId(java.sql.Connection conn, String criteria) throws java.sql.SQLException {
        // Sums CONVERSATION_ID over rows matching the caller's WHERE text.
        return GcssConversationQuery.sumByCriteria(conn,criteria, "CONVERSATION_ID");
    }
    public boolean isNullConversationId() {
        return (__flagsNul&0x20)!=0x00;
    }

    public long getQueryId() {
        return queryId;
    }

    public void setQueryId(long queryId) {
        // Clears bit 0x40 with mask 0xBF; like conversationId, this value is used as a key in
        // update and delete.
        this.queryId = queryId;
        __flagsMod |= 0x40;
        __flagsNul &= 0xBF;
    }
    public void setNullQueryId() {
        this.queryId = 0;
        __flagsMod |= 0x40;
        __flagsNul |= 0x40;
    }
    /**
     * Sums QUERY_ID over rows matching the caller's WHERE text.
     */
    public static double sumQueryId(java.sql.Connection conn, String criteria) throws java.sql.SQLException {
        return GcssConversationQuery.sumByCriteria(conn,criteria, "QUERY_ID");
    }
    public boolean isNullQueryId() {
        return (__flagsNul&0x40)!=0x00;
    }

    /**
     * Builds the copy through the public setters, so the target's null bits equal the source's for
     * all seven columns, but every column of the target is marked modified whatever the source's
     * modified mask was.
     */
    public GcssConversationQuery copy() {
         GcssConversationQuery target = new GcssConversationQuery();
         // The Extended setter is used so the date is copied as is instead of being passed through
         // the helper again.
         if((this.__flagsNul&0x01)!=0x00) target.setNullCreateDate(); else target.setCreateDateExtended(this.createDate);
         if((this.__flagsNul&0x02)!=0x00) target.setNullUpdateDate(); else target.setUpdateDateExtended(this.updateDate);
         if((this.__flagsNul&0x04)!=0x00) target.setNullUpdateUser(); else target.setUpdateUser(this.updateUser);
         if((this.__flagsNul&0x08)!=0x00) target.setNullUpdateProgram(); else target.setUpdateProgram(this.updateProgram);
         // Primitive columns are read through their getters and replayed through setters so the
         // target's flags are updated the same way as the values.
         if((this.__flagsNul&0x10)!=0x00) target.setNullOptimistLock(); else target.setOptimistLock(this.getOptimistLock());
         if((this.__flagsNul&0x20)!=0x00) target.setNullConversationId(); else target.setConversationId(this.getConversationId());
         if((this.__flagsNul&0x40)!=0x00) target.setNullQueryId(); else target.setQueryId(this.getQueryId());
         return target;
    }

    /**
     * Clears the seven column bits one at a time; it runs after each successful write and at the
     * end of loadResultSet, so later writes only send newer changes.
     */
    protected void resetModifiedFlags(){
                __flagsMod &= 0xFE;
                __flagsMod &= 0xFD;
                __flagsMod &= 0xFB;
                __flagsMod &= 0xF7;
                __flagsMod &= 0xEF;
                __flagsMod &= 0xDF;
                __flagsMod &= 0xBF;
    }

    /**
     * Marks all seven columns modified; delete calls it so a following insert writes every column,
     * not just the ones changed before the delete.
     */
    protected void setModifiedFlags(){
                __flagsMod |= 0x01;
                __flagsMod |= 0x02;
                __flagsMod |= 0x04;
                __flagsMod |= 0x08;
                __flagsMod |= 0x10;
                __flagsMod |= 0x20;
                __flagsMod |= 0x40;
    }

    /**
     * Builds the column list and the placeholder list together from the modified mask, always
     * adding OPTIMIST_LOCK last. Example: with only both keys set the SQL is INSERT INTO
     * GCSS_CONVERSATION_QUERY( "CONVERSATION_ID","QUERY_ID","OPTIMIST_LOCK") VALUES ( ?,?,?).
     */
    public boolean insert(java.sql.Connection conn) throws java.sql.SQLException {
        StringBuffer sqlnam = new StringBuffer(104), sqlval = new StringBuffer(21);
        sqlnam.append("INSERT INTO GCSS_CONVERSATION_QUERY(");
        sqlval.append(") VALUES (");
        // Holds a space before the first column and a comma after it, so neither list begins with
        // a comma.
        char __cCma = ' ';
        if((__flagsMod&0x01)!=0x00) {
            sqlnam.append(__cCma); sqlnam.append('"'); sqlnam.append("CREATE_DATE"); sqlnam.append('"');
            sqlval.append(__cCma); sqlval.append('?');
            __cCma = ',';
        }
        if((__flagsMod&0x02)!=0x00) {
            sqlnam.append(__cCma); sqlnam.append('"'); sqlnam.append("UPDATE_DATE"); sqlnam.append('"');
            sqlval.append(__cCma); sqlval.append('?');
            __cCma = ',';
        }
        if((__flagsMod&0x04)!=0x00) {
            sqlnam.append(__cCma); sqlnam.append('"'); sqlnam.append("UPDATE_USER"); sqlnam.append('"');
            sqlval.append(__cCma); sqlval.append('?');
            __cCma = ',';
        }
        if((__flagsMod&0x08)!=0x00) {
            sqlnam.append(__cCma); sqlnam.append('"'); sqlnam.append("UPDATE_PROGRAM"); sqlnam.append('"');
            sqlval.append(__cCma); sqlval.append('?');
            __cCma = ',';
        }
        // Bit 0x10 is skipped in this chain because OPTIMIST_LOCK is appended unconditionally
        // below.
        if((__flagsMod&0x20)!=0x00) {
            sqlnam.append(__cCma); sqlnam.append('"'); sqlnam.append("CONVERSATION_ID"); sqlnam.append('"');
            sqlval.append(__cCma); sqlval.append('?');
            __cCma = ',';
        }
        if((__flagsMod&0x40)!=0x00) {
            sqlnam.append(__cCma); sqlnam.append('"'); sqlnam.append("QUERY_ID"); sqlnam.append('"');
            sqlval.append(__cCma); sqlval.append('?');
            __cCma = ',';
        }
        // Added whatever the modified and null bits for OPTIMIST_LOCK say, so every inserted row
        // gets a version.
        sqlnam.append(__cCma); sqlnam.append('"'); sqlnam.append("OPTIMIST_LOCK"); sqlnam.append('"');
        sqlval.append(__cCma); sqlval.append('?');
        __cCma = ',';
        sqlnam.append(sqlval);
        String sqlStatement = sqlnam.append(")").toString();
        java.sql.PreparedStatement pstmt = null;
        // Advances only for modified columns, so the binding blocks must test the bits in exactly
        // the order the column list was built or values land in the wrong placeholders.
        int __idx = 1;
        try {
            pstmt = conn.prepareStatement(sqlStatement);
            if((__flagsMod&0x01)!=0x00)
            {
                // The null bit picks setNull; otherwise the date is bound as a Timestamp built
                // from its milliseconds, so any time part is sent too.
                if((__flagsNul&0x01)!=0x00) {
                    pstmt.setNull(__idx,java.sql.Types.DATE);
                } else {
                    pstmt.setTimestamp(__idx,new java.sql.Timestamp(createDate.getTime()));
                }
                __idx++;
            }
            if((__flagsMod&0x02)!=0x00)
            {
                if((__flagsNul&0x02)!=0x00) {
                    pstmt.setNull(__idx,java.sql.Types.DATE);
                } else {
                    pstmt.setTimestamp(__idx,new java.sql.Timestamp(updateDate.getTime()));
                }
                __idx++;
            }
            if((__flagsMod&0x04)!=0x00)
            {
                if((__flagsNul&0x04)!=0x00) {
                    pstmt.setNull(__idx,java.sql.Types.VARCHAR);
                } else {
                    pstmt.setString(__idx,updateUser);
                }
                __idx++;
            }
            if((__flagsMod&0x08)!=0x00)
            {
                if((__flagsNul&0x08)!=0x00) {
                    pstmt.setNull(__idx,java.sql.Types.VARCHAR);
                } else {
                    pstmt.setString(__idx,updateProgram);
                }
                __idx++;
            }
            if((__flagsMod&0x20)!=0x00)
            {
                if((__flagsNul&0x20)!=0x00) {
                    pstmt.setNull(__idx,java.sql.Types.NUMERIC);
                } else {
                    pstmt.setLong(__idx,conversationId);
                }
                __idx++;
            }
            if((__flagsMod&0x40)!=0x00)
            {
                if((__flagsNul&0x40)!=0x00) {
                    pstmt.setNull(__idx,java.sql.Types.NUMERIC);
                } else {
                    pstmt.setLong(__idx,queryId);
                }
                __idx++;
            }
            // A new row always starts at version 1; the field is set to 1 before executeUpdate, so
            // it already holds 1 if the statement then throws.
            pstmt.setLong(__idx, 1);
            setOptimistLock(1);
            pstmt.executeUpdate();
        } finally {
            if(pstmt != null) {
                pstmt.close();
                pstmt = null;
            }
        }
        // Reached only when executeUpdate returns normally; if it throws, the modified bits stay
        // set and a retry builds the same statement.
        resetModifiedFlags();
        return true;
    }

    /**
     * Writes all seven columns with the fixed SQL_INSERT_ALL, ignoring the modified mask; columns
     * never set since construction still carry their initial null bit and are bound as NULL.
     */
    public boolean insertAll(java.sql.Connection conn) throws java.sql.SQLException {
        java.sql.PreparedStatement pstmt = null;
        int __idx = 1;
        try {
            pstmt = conn.prepareStatement(SQL_INSERT_ALL);
            if((__flagsNul&0x01)!=0x00) {
                pstmt.setNull(__idx,java.sql.Types.DATE);
            } else {
                pstmt.setTimestamp(__idx,new java.sql.Timestamp(createDate.getTime()));
            }
            __idx++;
            if((__flagsNul&0x02)!=0x00) {
                pstmt.setNull(__idx,java.sql.Types.DATE);
            } else {
                pstmt.setTimestamp(__idx,new java.sql.Timestamp(updateDate.getTime()));
            }
            __idx++;
            if((__flagsNul&0x04)!=0x00) {
                pstmt.setNull(__idx,java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(__idx,updateUser);
            }
            __idx++;
            if((__flagsNul&0x08)!=0x00) {
                pstmt.setNull(__idx,java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(__idx,updateProgram);
            }
            __idx++;
            if((__flagsNul&0x20)!=0x00) {
                pstmt.setNull(__idx,java.sql.Types.NUMERIC);
            } else {
                pstmt.setLong(__idx,conversationId);
            }
            __idx++;
            if((__flagsNul&0x40)!=0x00) {
                pstmt.setNull(__idx,java.sql.Types.NUMERIC);
            } else {
                pstmt.setLong(__idx,queryId);
            }
            __idx++;
            // The seventh placeholder is OPTIMIST_LOCK, which is always 1 for a new row.
            pstmt.setLong(__idx, 1);
            setOptimistLock(1);
            pstmt.executeUpdate();
        } finally {
            if(pstmt != null) {
                pstmt.close();
                pstmt = null;
            }
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Builds a SET list from the modified mask plus a new OPTIMIST_LOCK and matches the row by key
     * and current version. If no column other than the lock is marked modified, no SQL runs and
     * the method still returns true.
     */
    public boolean update(java.sql.Connection conn) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
        StringBuffer sqlnam = new StringBuffer(118);
        char __cCma = ' ';
        // Stays true unless some column other than OPTIMIST_LOCK is modified; bit 0x10 is not
        // tested, so changing only the version does not trigger a write.
        boolean __firstUpd = true;
        long __nextOp;
        if((__flagsMod&0x01)!=0x00)
        {
            __firstUpd = false;
            sqlnam.append(__cCma); sqlnam.append("CREATE_DATE"); sqlnam.append("=?");
            __cCma = ',';
        }
        if((__flagsMod&0x02)!=0x00)
        {
            __firstUpd = false;
            sqlnam.append(__cCma); sqlnam.append("UPDATE_DATE"); sqlnam.append("=?");
            __cCma = ',';
        }
        if((__flagsMod&0x04)!=0x00)
        {
            __firstUpd = false;
            sqlnam.append(__cCma); sqlnam.append("UPDATE_USER"); sqlnam.append("=?");
            __cCma = ',';
        }
        if((__flagsMod&0x08)!=0x00)
        {
            __firstUpd = false;
            sqlnam.append(__cCma); sqlnam.append("UPDATE_PROGRAM"); sqlnam.append("=?");
            __cCma = ',';
        }
        if((__flagsMod&0x20)!=0x00)
        {
            __firstUpd = false;
            sqlnam.append(__cCma); sqlnam.append("CONVERSATION_ID"); sqlnam.append("=?");
            __cCma = ',';
        }
        if((__flagsMod&0x40)!=0x00)
        {
            __firstUpd = false;
            sqlnam.append(__cCma); sqlnam.append("QUERY_ID"); sqlnam.append("=?");
            __cCma = ',';
        }
        // The version goes into every SET list so each successful update advances it.
        sqlnam.append(__cCma); sqlnam.append("OPTIMIST_LOCK"); sqlnam.append("=?");
        // Only when at least one real column changed is the statement prepared and executed.
        if( !__firstUpd ) {
            StringBuffer sqlBuffer = new StringBuffer(94 + sqlnam.length());
            sqlBuffer.append("UPDATE GCSS_CONVERSATION_QUERY SET ").append(sqlnam);
            // The three WHERE placeholders follow the SET placeholders, so their indexes come
            // after all modified columns and the new version.
            sqlBuffer.append(" WHERE CONVERSATION_ID=? AND QUERY_ID=? AND OPTIMIST_LOCK=?");
            String sqlStatement = sqlBuffer.toString();
            java.sql.PreparedStatement pstmt = null;
            int __idx = 1;
            try {
                pstmt = conn.prepareStatement(sqlStatement);
                if((__flagsMod&0x01)!=0x00)
                {
                    if((__flagsNul&0x01)!=0x00) {
                        pstmt.setNull(__idx,java.sql.Types.DATE);
                    } else {
                        pstmt.setTimestamp(__idx,new java.sql.Timestamp(createDate.getTime()));
                    }
                    __idx++;
                }
                if((__flagsMod&0x02)!=0x00)
                {
                    if((__flagsNul&0x02)!=0x00) {
                        pstmt.setNull(__idx,java.sql.Types.DATE);
                    } else {
                        pstmt.setTimestamp(__idx,new java.sql.Timestamp(updateDate.getTime()));
                    }
                    __idx++;
                }
                if((__flagsMod&0x04)!=0x00)
                {
                    if((__flagsNul&0x04)!=0x00) {
                        pstmt.setNull(__idx,java.sql.Types.VARCHAR);
                    } else {
                        pstmt.setString(__idx,updateUser);
                    }
                    __idx++;
                }
                if((__flagsMod&0x08)!=0x00)
                {
                    if((__flagsNul&0x08)!=0x00) {
                        pstmt.setNull(__idx,java.sql.Types.VARCHAR);
                    } else {
                        pstmt.setString(__idx,updateProgram);
                    }
                    __idx++;
                }
                if((__flagsMod&0x20)!=0x00)
                {
                    if((__flagsNul&0x20)!=0x00) {
                        pstmt.setNull(__idx,java.sql.Types.NUMERIC);
                    } else {
                        pstmt.setLong(__idx,conversationId);
                    }
                    __idx++;
                }
                if((__flagsMod&0x40)!=0x00)
                {
                    if((__flagsNul&0x40)!=0x00) {
                        pstmt.setNull(__idx,java.sql.Types.NUMERIC);
                    } else {
                        pstmt.setLong(__idx,queryId);
                    }
                    __idx++;
                }
                // Versions cycle from 1 to 99: a lock of 5 becomes 6, 98 becomes 99, and 99 or
                // anything larger wraps to 1; a lock of 0 from a NULL column becomes 1.
                if(optimistLock < 99) __nextOp = optimistLock + 1; else __nextOp = 1L;
                pstmt.setLong(__idx, __nextOp);
                __idx++;
                // The key and the old version are bound from the current fields after the SET
                // values.
                pstmt.setLong(__idx, conversationId);
                __idx++;
                pstmt.setLong(__idx, queryId);
                __idx++;
                pstmt.setLong(__idx, optimistLock);
                // Zero rows means no row had this key with this version, such as when the stored
                // OPTIMIST_LOCK no longer equals this object's; the exception leaves the fields
                // and modified bits as they were.
                if( pstmt.executeUpdate() == 0) throw new isf.persistence.GcgcCorruptedRegisterException(  "No rows updated in table GCSS_CONVERSATION_QUERY" );
            } finally {
                if(pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            }
            // The new version is stored only after a row was updated; setOptimistLock raises bit
            // 0x10, but resetModifiedFlags on the next line clears it again.
            setOptimistLock(__nextOp);
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Deletes only the row whose key and version match this object; zero rows raises
     * GcgcCorruptedRegisterException. The fields are kept and all columns marked modified, so
     * insert can recreate the row, starting again at version 1.
     */
    public boolean delete(java.sql.Connection conn) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
        java.sql.PreparedStatement pstmt = null;
        int __idx = 1;
        try {
            pstmt = conn.prepareStatement(SQL_DELETE);
            pstmt.setLong(__idx, conversationId);
            __idx++;
            pstmt.setLong(__idx, queryId);
            __idx++;
            // Binding the current version makes a delete from a stale object fail instead of
            // removing a newer row.
            pstmt.setLong(__idx, optimistLock);
        if( pstmt.executeUpdate() == 0) throw new isf.persistence.GcgcCorruptedRegisterException(  "No rows updated in table GCSS_CONVERSATION_QUERY" );
        } finally {
            if(pstmt != null) {
                pstmt.close();
                pstmt = null;
            }
        }
        // Reached only after a row was removed.
        setModifiedFlags();
        return true;
    }
    /**
     * Returns a loaded object with no modified bits for the given key, or null when no row
     * matches.
     */
    public static GcssConversationQuery read(java.sql.Connection conn, long conversationId, long queryId)
            throws java.sql.SQLException {
        GcssConversationQuery target = new GcssConversationQuery();
        java.sql.PreparedStatement pstmt = null;
        int __idx = 1;
        // Prepared before the try, so if preparation fails there is no statement to close.
        pstmt = conn.prepareStatement(SQL_READ);
        try {
            pstmt.setLong(__idx, conversationId);
            __idx++;
            pstmt.setLong(__idx, queryId);
            __idx++;
            java.sql.ResultSet rs = pstmt.executeQuery();
            if( rs.next() ) {
                target.loadResultSet(rs);
            }
            else {
                target = null;
            }
        } finally {
            // The result set opened in the try is closed through its statement here, as JDBC
            // closes a statement's result set with it.
            pstmt.close();
        }
        return target;
    }
    /**
     * Copies the current row of rs into the fields by column name and leaves the cursor where it
     * is. Date columns come back as java.sql.Date built from the Timestamp's milliseconds, so
     * their time part survives; NULL numbers load as 0 with their null bit set.
     */
    public void loadResultSet(java.sql.ResultSet rs) throws java.sql.SQLException {
        java.sql.Timestamp ts;
        ts=rs.getTimestamp("CREATE_DATE");
        if( ts != null ) {
            createDate = new java.sql.Date( ts.getTime() );
        }
        else createDate = null;
        // wasNull reports on the most recent getter, so each null check must follow its own
        // column's read before the next column is fetched.
        __flagsNul = rs.wasNull()?(byte)(__flagsNul|0x01):(byte)(__flagsNul&0xFE);
        ts=rs.getTimestamp("UPDATE_DATE");
        if( ts != null ) {
            updateDate = new java.sql.Date( ts.getTime() );
        }
        else updateDate = null;
        __flagsNul = rs.wasNull()?(byte)(__flagsNul|0x02):(byte)(__flagsNul&0xFD);
        updateUser = rs.getString("UPDATE_USER");
        __flagsNul = rs.wasNull()?(byte)(__flagsNul|0x04):(byte)(__flagsNul&0xFB);
        updateProgram = rs.getString("UPDATE_PROGRAM");
        __flagsNul = rs.wasNull()?(byte)(__flagsNul|0x08):(byte)(__flagsNul&0xF7);
        // getLong yields 0 for NULL, so the version is 0 and the following update would move it to
        // 1.
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        __flagsNul = rs.wasNull()?(byte)(__flagsNul|0x10):(byte)(__flagsNul&0xEF);
        conversationId = rs.getLong("CONVERSATION_ID");
        __flagsNul = rs.wasNull()?(byte)(__flagsNul|0x20):(byte)(__flagsNul&0xDF);
        queryId = rs.getLong("QUERY_ID");
        __flagsNul = rs.wasNull()?(byte)(__flagsNul|0x40):(byte)(__flagsNul&0xBF);
        // A freshly loaded object has nothing pending, so an update right after loading runs no
        // SQL until a setter is called.
        resetModifiedFlags();
    }
    /**
     * Splices whereCondition and orderCondition into the SQL as given and omits each when null or
     * blank; for example QUERY_ID=5 and CREATE_DATE give SELECT * FROM GCSS_CONVERSATION_QUERY
     * WHERE QUERY_ID=5  ORDER BY CREATE_DATE. Returns a Vector of loaded objects, empty when no
     * row matches.
     */
    public static java.util.Vector search(java.sql.Connection conn, String whereCondition, String orderCondition) throws java.sql.SQLException {
        /** Begin search method **/
        java.sql.Statement stmt = null;
        java.lang.String sqlStatement = "SELECT * FROM GCSS_CONVERSATION_QUERY ";
        if( (whereCondition != null) && (whereCondition.trim().length() > 0) )
            sqlStatement = sqlStatement + "WHERE " + whereCondition + " ";
        if( (orderCondition != null) && (orderCondition.trim().length() > 0) )
            sqlStatement = sqlStatement + " ORDER BY " + orderCondition + " ";
        stmt = conn.createStatement();
        java.util.Vector vec = new java.util.Vector();
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sqlStatement);
            while (rs.next()) {
                GcssConversationQuery dtObj = new GcssConversationQuery();
                dtObj.loadResultSet(rs);
                vec.addElement(dtObj);
            }
            rs.close();
        } finally {
            stmt.close();
        }
        return vec;
    }
    /**
     * Builds the same SQL as search but returns an iterator over the open result set; on success
     * the statement stays open until the iterator's close is called.
     */
    public static ISQLIterator searchIterator(java.sql.Connection conn, String whereCondition, String orderCondition) throws java.sql.SQLException {
        java.sql.Statement stmt = null;
        java.lang.String sqlStatement = "SELECT * FROM GCSS_CONVERSATION_QUERY ";
        if( (whereCondition != null) && (whereCondition.trim().length() > 0) )
            sqlStatement = sqlStatement + "WHERE " + whereCondition + " ";
        if( (orderCondition != null) && (orderCondition.trim().length() > 0) )
            sqlStatement = sqlStatement + " ORDER BY " + orderCondition + " ";
        stmt = conn.createStatement();
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sqlStatement);
            return new SQLIterator(rs);
        } catch (java.sql.SQLException e) {
            stmt.close();
            throw e;
        }
    }
    /**
     * Counts rows matching the optional WHERE text; COUNT always yields one row, so the result of
     * rs.next is not checked.
     */
    public static long countByCriteria(java.sql.Connection conn, String whereCondition) throws java.sql.SQLException {
        /** Begin count method **/
        java.sql.Statement stmt = null;
        java.lang.String sqlStatement = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_CONVERSATION_QUERY ";
        if( (whereCondition != null) && (whereCondition.trim().length() > 0) )
            sqlStatement = sqlStatement + "WHERE " + whereCondition + " ";
        stmt = conn.createStatement();
        long value;
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sqlStatement);
                    rs.next();
            value = rs.getLong("RECORD_COUNT");
            rs.close();
        } finally {
            stmt.close();
        }
        return value;
    }
    /**
     * Sums the named column over rows matching the optional WHERE text; a SUM over no rows is SQL
     * NULL, which getDouble returns as 0.0.
     */
    private static double sumByCriteria(java.sql.Connection conn, String whereCondition, String sumColumn) throws java.sql.SQLException {
        /** Begin sum method **/
        java.sql.Statement stmt = null;
        java.lang.String sqlStatement = "SELECT SUM(" + sumColumn + ") AS SUMATORY FROM GCSS_CONVERSATION_QUERY ";
        if( (whereCondition != null) && (whereCondition.trim().length() > 0) )
            sqlStatement = sqlStatement + "WHERE " + whereCondition + " ";
        stmt = conn.createStatement();
        double value;
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sqlStatement);
                    rs.next();
            value = rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            stmt.close();
        }
        return value;
    }
    /**
     * Applies the named SQL function to the named column and normalizes the result: a BigDecimal
     * becomes a Double and a Timestamp becomes a java.sql.Date, while other types are returned as
     * the driver gives them and null means no row or a NULL result.
     */
    private static Object functionByCriteria(java.sql.Connection conn, String whereCondition, String functionColumn, String functionName) throws java.sql.SQLException {
        /** Begin  method of functions like MIN,MAX **/
        java.sql.Statement stmt = null;
        java.lang.String sqlStatement = "SELECT " + functionName + "(" + functionColumn + ") AS CALCULATION FROM GCSS_CONVERSATION_QUERY ";
        if( (whereCondition != null) && (whereCondition.trim().length() > 0) )
            sqlStatement = sqlStatement + "WHERE " + whereCondition + " ";
        stmt = conn.createStatement();
        Object value = null;
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sqlStatement);
                    if( rs.next() ) {
                            value = rs.getObject("CALCULATION");
                            if( value instanceof java.math.BigDecimal) {
                                    value = new Double(((java.math.BigDecimal) value).doubleValue());
                            } else if(value instanceof java.sql.Timestamp) {
                                    value = new java.sql.Date(((java.sql.Timestamp) value).getTime());
                            }
                    }
            rs.close();
        } finally {
            stmt.close();
        }
        return value;
    }
    /**
     * Returns the MAX of maxColumn over matching rows, converted as in functionByCriteria.
     */
    public static Object maxByCriteria(java.sql.Connection conn, String whereCondition, String maxColumn) throws java.sql.SQLException {
                return functionByCriteria(conn,whereCondition,maxColumn,"MAX");
    }
    /**
     * Returns the MIN of minColumn over matching rows, converted as in functionByCriteria.
     */
    public static Object minByCriteria(java.sql.Connection conn, String whereCondition, String minColumn) throws java.sql.SQLException {
                return functionByCriteria(conn,whereCondition,minColumn,"MIN");
    }


    /**
     * Calls getSequence twice with this class's fully qualified name, giving the first result to
     * conversationId and the second to queryId; both setters mark the keys modified and non-null,
     * so a following insert writes them.
     */
    public void newId(java.sql.Connection conn) throws java.sql.SQLException {
        setConversationId (isf.db.Pool.getInstance().getSequence(getClass().getName()));
        setQueryId (isf.db.Pool.getInstance().getSequence(getClass().getName()));
    }

    /**
     * Same steps as the overload that takes a connection.
     */
    public void newId() throws java.sql.SQLException {
        setConversationId (isf.db.Pool.getInstance().getSequence(getClass().getName()));
        setQueryId (isf.db.Pool.getInstance().getSequence(getClass().getName()));
    }

    /**
     * Wraps a result set and reads one row ahead, so hasNext can answer without moving the cursor.
     */
    protected static class SQLIterator implements isf.persistence.ISQLIterator {

        java.sql.ResultSet rs;
        /**
         * True while rs is positioned on a row that next has not yet returned.
         */
        boolean ne;

        public SQLIterator(java.sql.ResultSet lrs) throws java.sql.SQLException {
            rs = lrs;
            // Moves to the first row at construction, so an empty result makes hasNext false at
            // once.
            ne = rs.next();
        }

        public boolean hasNext() throws java.sql.SQLException {
            return ne;
        }

        /**
         * Loads the waiting row into a new object, then advances the cursor; once the rows run out
         * it throws NoSuchElementException.
         */
        public Object next() throws java.sql.SQLException {
            if (hasNext()) {
                GcssConversationQuery dtObj = new GcssConversationQuery();
                dtObj.loadResultSet(rs);
                ne = rs.next();
                return dtObj;
            } else {
                throw new java.util.NoSuchElementException();
            }
        }

        /**
         * Closes the statement behind the result set and then the result set; for searchIterator
         * results this is where their statement gets closed.
         */
        public void close() throws java.sql.SQLException {
            rs.getStatement().close();
            rs.close();
        }
   }
}
