/*
 * Maps one row of table GCSM_ACTIVITY_IMPL onto a bean that can create, read, change and delete
 * that row through JDBC, and also runs table-wide searches, counts, sums and MAX or MIN queries.
 * Each of the eight columns has a bit in nullFlags (set means SQL NULL) and a bit in modFlags (set
 * means changed since the last load or save). Setters keep both masks in step. insert and update
 * build their column lists only from the modified bits. update and delete match the row by
 * CONTEXT_ID, ACTIVITY_ID and the OPTIMIST_LOCK counter, and save-type calls clear or set modFlags
 * afterwards so the next save writes only what changed.
 */
package isf.persistence.gcsm;

import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * A new instance has every column null and none modified, so an insert straight after construction
 * writes only OPTIMIST_LOCK.
 */
public class GcsmActivityImpl
{
    private long contextId;
    private long activityId;
    private java.sql.Date createDate;
    private java.sql.Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Version counter for optimistic locking: insert sets it to 1, update moves it on from 1 up to
     * 99 and back to 1, and update and delete require the stored value to match it.
     */
    private long optimistLock;
    private String implementation;

    /**
     * Bit order follows the list below: CONTEXT_ID is 1, ACTIVITY_ID is 2, and so on up to
     * IMPLEMENTATION at 128. Starting at 0xFF means every column is null until it is set or
     * loaded. The modFlags mask declared below uses the same bit positions.
     */
    private byte nullFlags  = (byte)0xFF;
    /**
    * --- nullFlags ordering ---
    * 1: CONTEXT_ID
    * 2: ACTIVITY_ID
    * 3: CREATE_DATE
    * 4: UPDATE_DATE
    * 5: UPDATE_USER
    * 6: UPDATE_PROGRAM
    * 7: OPTIMIST_LOCK
    * 8: IMPLEMENTATION
    */

    private byte modFlags   = 0;
    /**
    * --- modFlags ordering ---
    * 1: CONTEXT_ID
    * 2: ACTIVITY_ID
    * 3: CREATE_DATE
    * 4: UPDATE_DATE
    * 5: UPDATE_USER
    * 6: UPDATE_PROGRAM
    * 7: OPTIMIST_LOCK
    * 8: IMPLEMENTATION
    */

    public long getContextId()
    {
        return contextId;
    }
    public void setContextId(long contextId)
    {
        this.contextId = contextId;
        modFlags |= 0x1;
        // Clearing the null bit is what makes insert and update bind the value instead of NULL;
        // the compound assignment narrows the int result back to a byte.
        nullFlags &= ~1;
    }
    /**
     * Stores 0 but the null bit wins: insert and update bind SQL NULL, and the getter still
     * returns 0, so only isNullContextId tells the two cases apart.
     */
    public void setNullContextId()
    {
        this.contextId = 0;
        modFlags |= 0x1;
        nullFlags |= 1;
    }
    /**
     * The criteria text is inserted as a raw WHERE clause; see sumByCriteria for what is returned
     * when no rows match.
     */
    public static double sumContextId(java.sql.Connection c, String criteria) throws SQLException
    {
        return sumByCriteria(c, criteria, "CONTEXT_ID");
    }
    public boolean isNullContextId()
    {
        return ((nullFlags & 1) != 0);
    }

    public long getActivityId()
    {
        return activityId;
    }
    public void setActivityId(long activityId)
    {
        this.activityId = activityId;
        modFlags |= 0x2;
        nullFlags &= ~2;
    }
    public void setNullActivityId()
    {
        this.activityId = 0;
        modFlags |= 0x2;
        nullFlags |= 2;
    }
    public static double sumActivityId(java.sql.Connection c, String criteria) throws SQLException
    {
        return sumByCriteria(c, criteria, "ACTIVITY_ID");
    }
    public boolean isNullActivityId()
    {
        return ((nullFlags & 2) != 0);
    }

    public java.sql.Date getCreateDate()
    {
        return createDate;
    }
    public void setCreateDate(java.sql.Date createDate)
    {
        // The null bit is taken from what the helper returns, not from the argument, so a null
        // argument marks the column null.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);

        modFlags |= 0x4;
        nullFlags = (this.createDate == null ? (byte)(nullFlags | 4) : (byte)(nullFlags & ~4));
    }

    /**
     * Stores the date exactly as passed, without the helper call; copy uses this so the copied
     * value is not processed a second time.
     */
    public void setCreateDateExtended(java.sql.Date createDate)
    {
        this.createDate = createDate;

        modFlags |= 0x4;
        nullFlags = (this.createDate == null ? (byte)(nullFlags | 4) : (byte)(nullFlags & ~4));
    }
    public void setNullCreateDate()
    {
        this.createDate = null;
        modFlags |= 0x4;
        nullFlags |= 4;
    }
    public boolean isNullCreateDate()
    {
        return ((nullFlags & 4) != 0);
    }

    public java.sql.Date getUpdateDate()
    {
        return updateDate;
    }
    public void setUpdateDate(java.sql.Date updateDate)
    {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);

        modFlags |= 0x8;
        nullFlags = (this.updateDate == null ? (byte)(nullFlags | 8) : (byte)(nullFlags & ~8));
    }

    public void setUpdateDateExtended(java.sql.Date updateDate)
    {
        this.updateDate = updateDate;

        modFlags |= 0x8;
        nullFlags = (this.updateDate == null ? (byte)(nullFlags | 8) : (byte)(nullFlags & ~8));
    }
    public void setNullUpdateDate()
    {
        this.updateDate = null;
        modFlags |= 0x8;
        nullFlags |= 8;
    }
    public boolean isNullUpdateDate()
    {
        return ((nullFlags & 8) != 0);
    }

    public String getUpdateUser()
    {
        // Both a Java null and the literal text "null" come back as an empty string, so callers
        // must use isNullUpdateUser to detect a real NULL.
        if (updateUser == null)
            return "";
        return (updateUser.equals("null") ? "" : updateUser);
    }
    public void setUpdateUser(String updateUser)
    {
        this.updateUser = updateUser;
        modFlags |= 0x10;
        nullFlags = (this.updateUser == null ? (byte)(nullFlags | 16) : (byte)(nullFlags & ~16));
    }
    public void setNullUpdateUser()
    {
        this.updateUser = null;
        modFlags |= 0x10;
        nullFlags |= 16;
    }
    public boolean isNullUpdateUser()
    {
        return ((nullFlags & 16) != 0);
    }

    public String getUpdateProgram()
    {
        if (updateProgram == null)
            return "";
        return (updateProgram.equals("null") ? "" : updateProgram);
    }
    public void setUpdateProgram(String updateProgram)
    {
        this.updateProgram = updateProgram;
        modFlags |= 0x20;
        nullFlags = (this.updateProgram == null ? (byte)(nullFlags | 32) : (byte)(nullFlags & ~32));
    }
    public void setNullUpdateProgram()
    {
        this.updateProgram = null;
        modFlags |= 0x20;
        nullFlags |= 32;
    }
    public boolean isNullUpdateProgram()
    {
        return ((nullFlags & 32) != 0);
    }

    public long getOptimistLock()
    {
        return optimistLock;
    }
    /**
     * Sets modification bit 0x40, but insert, insertAll and update never read that bit; they
     * always write the lock themselves, so setting it alone does not cause an update.
     */
    public void setOptimistLock(long optimistLock)
    {
        this.optimistLock = optimistLock;
        modFlags |= 0x40;
        nullFlags &= ~64;
    }
    public void setNullOptimistLock()
    {
        this.optimistLock = 0;
        modFlags |= 0x40;
        nullFlags |= 64;
    }
    public static double sumOptimistLock(java.sql.Connection c, String criteria) throws SQLException
    {
        return sumByCriteria(c, criteria, "OPTIMIST_LOCK");
    }
    public boolean isNullOptimistLock()
    {
        return ((nullFlags & 64) != 0);
    }

    public String getImplementation()
    {
        if (implementation == null)
            return "";
        return (implementation.equals("null") ? "" : implementation);
    }
    public void setImplementation(String implementation)
    {
        this.implementation = implementation;
        modFlags |= 0x80;
        nullFlags = (this.implementation == null ? (byte)(nullFlags | 128) : (byte)(nullFlags & ~128));
    }
    public void setNullImplementation()
    {
        this.implementation = null;
        modFlags |= 0x80;
        nullFlags |= 128;
    }
    public boolean isNullImplementation()
    {
        return ((nullFlags & 128) != 0);
    }

    /**
     * Builds the clone through the public setters, so each column's null state is carried over,
     * and the clone ends with all eight modFlags bits set whatever this bean's flags were.
     */
    public GcsmActivityImpl copy()
    {
        GcsmActivityImpl c = new GcsmActivityImpl();

        if ((nullFlags & 1) != 0)
            c.setNullContextId();
        else
            c.setContextId(getContextId());

        if ((nullFlags & 2) != 0)
            c.setNullActivityId();
        else
            c.setActivityId(getActivityId());

        // The Extended setter keeps the stored date as it is instead of running it through the
        // helper again.
        if ((nullFlags & 4) != 0)
            c.setNullCreateDate();
        else
            c.setCreateDateExtended(getCreateDate());

        if ((nullFlags & 8) != 0)
            c.setNullUpdateDate();
        else
            c.setUpdateDateExtended(getUpdateDate());

        // The raw field is used instead of getUpdateUser so that a stored "null" text is copied as
        // is rather than turned into an empty string.
        if ((nullFlags & 16) != 0)
            c.setNullUpdateUser();
        else
            c.setUpdateUser(updateUser);

        if ((nullFlags & 32) != 0)
            c.setNullUpdateProgram();
        else
            c.setUpdateProgram(updateProgram);

        if ((nullFlags & 64) != 0)
            c.setNullOptimistLock();
        else
            c.setOptimistLock(getOptimistLock());

        if ((nullFlags & 128) != 0)
            c.setNullImplementation();
        else
            c.setImplementation(implementation);

        // Because every column is marked modified, insert on the copy writes all eight columns,
        // and update on it writes all seven data columns.
        return c;
    }
    /**
     * The eight masks together clear every bit, leaving modFlags at 0; the compound assignments
     * narrow each int result back to a byte.
     */
    protected void resetModifiedFlags()
    {
        modFlags &= 0xFE;    //CONTEXT_ID
        modFlags &= 0xFD;    //ACTIVITY_ID
        modFlags &= 0xFB;    //CREATE_DATE
        modFlags &= 0xF7;    //UPDATE_DATE
        modFlags &= 0xEF;    //UPDATE_USER
        modFlags &= 0xDF;    //UPDATE_PROGRAM
        modFlags &= 0xBF;    //OPTIMIST_LOCK
        modFlags &= 0x7F;    //IMPLEMENTATION
    }
    /**
     * Marks every column changed; delete calls this so a later insert of the same bean writes
     * every column again.
     */
    protected void setModifiedFlags()
    {
        modFlags |= 0x1;    //CONTEXT_ID
        modFlags |= 0x2;    //ACTIVITY_ID
        modFlags |= 0x4;    //CREATE_DATE
        modFlags |= 0x8;    //UPDATE_DATE
        modFlags |= 0x10;    //UPDATE_USER
        modFlags |= 0x20;    //UPDATE_PROGRAM
        modFlags |= 0x40;    //OPTIMIST_LOCK
        modFlags |= 0x80;    //IMPLEMENTATION
    }

    /**
     * Placeholder order here puts IMPLEMENTATION before OPTIMIST_LOCK, which is not the field
     * order, and insertAll binds in this column order.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_ACTIVITY_IMPL(CONTEXT_ID,ACTIVITY_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,IMPLEMENTATION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
    /**
     * Runs in two passes that must visit the columns in the same order: the first builds the
     * quoted column list and placeholders for modified columns, the second binds the values by
     * position. Returns true or throws.
     */
    public boolean insert(java.sql.Connection c) throws SQLException
    {
        StringBuffer LABELS = new StringBuffer(119);
        StringBuffer VALUES = new StringBuffer(24);
        // SEP is a space before the first column and a comma after it, so the lists never start
        // with a comma.
        char SEP = ' ';

        //CONTEXT_ID
        if ((modFlags & 0x1) != 0)
        {
            LABELS.append(SEP);
            LABELS.append('"');
            LABELS.append("CONTEXT_ID");
            LABELS.append('"');
            VALUES.append(SEP);
            VALUES.append('?');
            SEP = ',';
        }

        //ACTIVITY_ID
        if ((modFlags & 0x2) != 0)
        {
            LABELS.append(SEP);
            LABELS.append('"');
            LABELS.append("ACTIVITY_ID");
            LABELS.append('"');
            VALUES.append(SEP);
            VALUES.append('?');
            SEP = ',';
        }

        //CREATE_DATE
        if ((modFlags & 0x4) != 0)
        {
            LABELS.append(SEP);
            LABELS.append('"');
            LABELS.append("CREATE_DATE");
            LABELS.append('"');
            VALUES.append(SEP);
            VALUES.append('?');
            SEP = ',';
        }

        //UPDATE_DATE
        if ((modFlags & 0x8) != 0)
        {
            LABELS.append(SEP);
            LABELS.append('"');
            LABELS.append("UPDATE_DATE");
            LABELS.append('"');
            VALUES.append(SEP);
            VALUES.append('?');
            SEP = ',';
        }

        //UPDATE_USER
        if ((modFlags & 0x10) != 0)
        {
            LABELS.append(SEP);
            LABELS.append('"');
            LABELS.append("UPDATE_USER");
            LABELS.append('"');
            VALUES.append(SEP);
            VALUES.append('?');
            SEP = ',';
        }

        //UPDATE_PROGRAM
        if ((modFlags & 0x20) != 0)
        {
            LABELS.append(SEP);
            LABELS.append('"');
            LABELS.append("UPDATE_PROGRAM");
            LABELS.append('"');
            VALUES.append(SEP);
            VALUES.append('?');
            SEP = ',';
        }

        //IMPLEMENTATION
        if ((modFlags & 0x80) != 0)
        {
            LABELS.append(SEP);
            LABELS.append('"');
            LABELS.append("IMPLEMENTATION");
            LABELS.append('"');
            VALUES.append(SEP);
            VALUES.append('?');
            SEP = ',';
        }

        //OPTIMIST_LOCK
        LABELS.append(SEP);
        // OPTIMIST_LOCK is always added, last, whether or not its modified bit is set, so the
        // statement always has at least one column.
        LABELS.append('"');
        LABELS.append("OPTIMIST_LOCK");
        LABELS.append('"');
        VALUES.append(SEP);
        VALUES.append('?');
        SEP = ',';

        // With only CONTEXT_ID and IMPLEMENTATION modified this gives INSERT INTO
        // GCSM_ACTIVITY_IMPL( "CONTEXT_ID","IMPLEMENTATION","OPTIMIST_LOCK") VALUES ( ?,?,?).
        StringBuffer SQL = new StringBuffer(42 + LABELS.length() + VALUES.length());
        SQL.append("INSERT INTO GCSM_ACTIVITY_IMPL(");
        SQL.append(LABELS);
        SQL.append(") VALUES (");
        SQL.append(VALUES);
        SQL.append(")");

        PreparedStatement st = null;

        // Placeholder index; each bound column moves it on by one, so the checks below must match
        // the label checks above one for one or values land in the wrong columns.
        int pos = 1;

        try
        {
            st = c.prepareStatement(SQL.toString());

            //CONTEXT_ID
            if ((modFlags & 0x1) != 0)
            {
                if ((nullFlags & 1) != 0)
                    st.setNull(pos++, java.sql.Types.NUMERIC);
                else
                    st.setLong(pos++, contextId);
            }

            //ACTIVITY_ID
            if ((modFlags & 0x2) != 0)
            {
                if ((nullFlags & 2) != 0)
                    st.setNull(pos++, java.sql.Types.NUMERIC);
                else
                    st.setLong(pos++, activityId);
            }

            //CREATE_DATE
            if ((modFlags & 0x4) != 0)
            {
                // Null dates are bound as DATE nulls; others are bound as a Timestamp built from
                // the date's milliseconds, so any time part the object holds is sent too.
                if ((nullFlags & 4) != 0)
                    st.setNull(pos++, java.sql.Types.DATE);
                else
                    st.setTimestamp(pos++, new java.sql.Timestamp(createDate.getTime()));
            }

            //UPDATE_DATE
            if ((modFlags & 0x8) != 0)
            {
                if ((nullFlags & 8) != 0)
                    st.setNull(pos++, java.sql.Types.DATE);
                else
                    st.setTimestamp(pos++, new java.sql.Timestamp(updateDate.getTime()));
            }

            //UPDATE_USER
            if ((modFlags & 0x10) != 0)
            {
                if ((nullFlags & 16) != 0)
                    st.setNull(pos++, java.sql.Types.VARCHAR);
                else
                    st.setString(pos++, updateUser);
            }

            //UPDATE_PROGRAM
            if ((modFlags & 0x20) != 0)
            {
                if ((nullFlags & 32) != 0)
                    st.setNull(pos++, java.sql.Types.VARCHAR);
                else
                    st.setString(pos++, updateProgram);
            }

            //IMPLEMENTATION
            if ((modFlags & 0x80) != 0)
            {
                if ((nullFlags & 128) != 0)
                    st.setNull(pos++, java.sql.Types.VARCHAR);
                else
                    st.setString(pos++, implementation);
            }

            //OPTIMIST_LOCK
            st.setLong(pos, 1);
            // The bean's lock becomes 1 before the statement runs, so it stays 1 even if
            // executeUpdate throws.
            setOptimistLock(1L);

            st.executeUpdate();
        }
        finally
        {
            if (st != null)
                st.close();
        }

        // Runs only when no exception was thrown; on failure the modified flags stay set and a
        // retry writes the same columns.
        resetModifiedFlags();

        return true;
    }
    /**
     * Writes all eight columns with the fixed statement, ignoring modFlags, and binds NULL
     * wherever the null bit is set; the lock is again stored as 1.
     */
    public boolean insertAll(java.sql.Connection c) throws SQLException
    {
        PreparedStatement st = null;

        int pos = 1;

        try
        {
            st = c.prepareStatement(SQL_INSERT_ALL);
            //CONTEXT_ID
            if ((nullFlags & 1) != 0)
                st.setNull(pos++, java.sql.Types.NUMERIC);
            else
                st.setLong(pos++, contextId);

            //ACTIVITY_ID
            if ((nullFlags & 2) != 0)
                st.setNull(pos++, java.sql.Types.NUMERIC);
            else
                st.setLong(pos++, activityId);

            //CREATE_DATE
            if ((nullFlags & 4) != 0)
                st.setNull(pos++, java.sql.Types.DATE);
            else
                st.setTimestamp(pos++, new java.sql.Timestamp(createDate.getTime()));

            //UPDATE_DATE
            if ((nullFlags & 8) != 0)
                st.setNull(pos++, java.sql.Types.DATE);
            else
                st.setTimestamp(pos++, new java.sql.Timestamp(updateDate.getTime()));

            //UPDATE_USER
            if ((nullFlags & 16) != 0)
                st.setNull(pos++, java.sql.Types.VARCHAR);
            else
                st.setString(pos++, updateUser);

            //UPDATE_PROGRAM
            if ((nullFlags & 32) != 0)
                st.setNull(pos++, java.sql.Types.VARCHAR);
            else
                st.setString(pos++, updateProgram);

            //IMPLEMENTATION
            if ((nullFlags & 128) != 0)
                st.setNull(pos++, java.sql.Types.VARCHAR);
            else
                st.setString(pos++, implementation);

            //OPTIMIST_LOCK
            st.setLong(pos++, 1);
            // pos is advanced here even though nothing else is bound after it.
            setOptimistLock(1L);

            st.executeUpdate();
        }
        finally
        {
            if (st != null)
                st.close();
        }

        resetModifiedFlags();
        return true;
    }

    /**
     * Builds a SET clause from the modified data columns plus OPTIMIST_LOCK, and matches the row
     * on both ids and the current lock value. On success the bean takes the new lock value and its
     * flags are cleared.
     */
    public boolean update(java.sql.Connection c) throws SQLException, GcgcCorruptedRegisterException
    {
        StringBuffer SET = new StringBuffer(135);
        // True once any data column is in the SET list; OPTIMIST_LOCK alone does not count.
        boolean sep2 = false;
        char sep1 = ' ';
        // Holds the next lock value; it is assigned to the bean only after the row is updated.
        long tmp = 0;

        //CONTEXT_ID
        if ((modFlags & 0x1) != 0)
        {
            SET.append(sep1);
            SET.append("CONTEXT_ID");
            SET.append("=?");
            sep1 = ',';
            sep2 = true;
        }

        //ACTIVITY_ID
        if ((modFlags & 0x2) != 0)
        {
            SET.append(sep1);
            SET.append("ACTIVITY_ID");
            SET.append("=?");
            sep1 = ',';
            sep2 = true;
        }

        //CREATE_DATE
        if ((modFlags & 0x4) != 0)
        {
            SET.append(sep1);
            SET.append("CREATE_DATE");
            SET.append("=?");
            sep1 = ',';
            sep2 = true;
        }

        //UPDATE_DATE
        if ((modFlags & 0x8) != 0)
        {
            SET.append(sep1);
            SET.append("UPDATE_DATE");
            SET.append("=?");
            sep1 = ',';
            sep2 = true;
        }

        //UPDATE_USER
        if ((modFlags & 0x10) != 0)
        {
            SET.append(sep1);
            SET.append("UPDATE_USER");
            SET.append("=?");
            sep1 = ',';
            sep2 = true;
        }

        //UPDATE_PROGRAM
        if ((modFlags & 0x20) != 0)
        {
            SET.append(sep1);
            SET.append("UPDATE_PROGRAM");
            SET.append("=?");
            sep1 = ',';
            sep2 = true;
        }

        //IMPLEMENTATION
        if ((modFlags & 0x80) != 0)
        {
            SET.append(sep1);
            SET.append("IMPLEMENTATION");
            SET.append("=?");
            sep1 = ',';
            sep2 = true;
        }

        //OPTIMIST_LOCK
        SET.append(sep1);
        SET.append("OPTIMIST_LOCK");
        SET.append("=?");

        // With no modified data column no statement runs and true is returned; the lock and flags
        // stay as they were.
        if (sep2)
        {
            StringBuffer SQL = new StringBuffer(87 + SET.length());
            SQL.append("UPDATE GCSM_ACTIVITY_IMPL SET ");
            SQL.append(SET);
            // The ids in the WHERE clause come from the current fields, so after changing
            // CONTEXT_ID or ACTIVITY_ID through a setter the row is looked up by the new values,
            // not the loaded ones.
            SQL.append(" WHERE CONTEXT_ID=? AND ACTIVITY_ID=? AND OPTIMIST_LOCK=?");

            PreparedStatement st = null;

            int pos = 1;

            try
            {
                st = c.prepareStatement(SQL.toString());
                //CONTEXT_ID
                if ((modFlags & 0x1) != 0)
                {
                    if ((nullFlags & 1) != 0)
                        st.setNull(pos++, java.sql.Types.NUMERIC);
                    else
                        st.setLong(pos++, contextId);
                }

                //ACTIVITY_ID
                if ((modFlags & 0x2) != 0)
                {
                    if ((nullFlags & 2) != 0)
                        st.setNull(pos++, java.sql.Types.NUMERIC);
                    else
                        st.setLong(pos++, activityId);
                }

                //CREATE_DATE
                if ((modFlags & 0x4) != 0)
                {
                    if ((nullFlags & 4) != 0)
                        st.setNull(pos++, java.sql.Types.DATE);
                    else
                        st.setTimestamp(pos++, new java.sql.Timestamp(createDate.getTime()));
                }

                //UPDATE_DATE
                if ((modFlags & 0x8) != 0)
                {
                    if ((nullFlags & 8) != 0)
                        st.setNull(pos++, java.sql.Types.DATE);
                    else
                        st.setTimestamp(pos++, new java.sql.Timestamp(updateDate.getTime()));
                }

                //UPDATE_USER
                if ((modFlags & 0x10) != 0)
                {
                    if ((nullFlags & 16) != 0)
                        st.setNull(pos++, java.sql.Types.VARCHAR);
                    else
                        st.setString(pos++, updateUser);
                }

                //UPDATE_PROGRAM
                if ((modFlags & 0x20) != 0)
                {
                    if ((nullFlags & 32) != 0)
                        st.setNull(pos++, java.sql.Types.VARCHAR);
                    else
                        st.setString(pos++, updateProgram);
                }

                //IMPLEMENTATION
                if ((modFlags & 0x80) != 0)
                {
                    if ((nullFlags & 128) != 0)
                        st.setNull(pos++, java.sql.Types.VARCHAR);
                    else
                        st.setString(pos++, implementation);
                }

                //OPTIMIST_LOCK
                if (optimistLock < 99)
                    tmp = optimistLock + 1L;
                else
                    tmp = 1;

                // Example: a lock of 5 writes 6 and matches on 5; a lock of 99 writes 1.
                st.setLong(pos++, tmp);

                //Where clause
                //CONTEXT_ID
                st.setLong(pos++, contextId);

                //ACTIVITY_ID
                st.setLong(pos++, activityId);

                //OPTIMIST_LOCK
                st.setLong(pos, optimistLock);

                int updated = st.executeUpdate();

                // Zero rows means no row had both ids together with the expected lock value; the
                // bean's lock and flags are left unchanged.
                if (updated == 0)
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_ACTIVITY_IMPL");
            }
            finally
            {
                if (st != null)
                    st.close();
            }

            // Runs only after a successful update, so the bean's lock matches the stored row for
            // the next update or delete.
            setOptimistLock(tmp);
            resetModifiedFlags();
        }

        return true;
    }
    private static final String SQL_DELETE = "DELETE FROM GCSM_ACTIVITY_IMPL WHERE CONTEXT_ID=? AND ACTIVITY_ID=? AND OPTIMIST_LOCK=?";
    /**
     * Deletes by both ids and the current lock value, so the bean must hold the lock as last read
     * or saved.
     */
    public boolean delete(java.sql.Connection c) throws SQLException, GcgcCorruptedRegisterException
    {
        PreparedStatement st = null;

        int pos = 1;

        try
        {
            st = c.prepareStatement(SQL_DELETE);

            //CONTEXT_ID
            st.setLong(pos++, contextId);

            //ACTIVITY_ID
            st.setLong(pos++, activityId);

            //OPTIMIST_LOCK
            st.setLong(pos, optimistLock);

            int updated = st.executeUpdate();

            if (updated == 0)
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_ACTIVITY_IMPL");
        }
        finally
        {
            if (st != null)
                st.close();
        }

        // After the row is gone every column is marked modified, so inserting this bean again
        // writes all eight columns.
        setModifiedFlags();
        return true;
    }

    private static final String SQL_READ = "SELECT * FROM GCSM_ACTIVITY_IMPL WHERE CONTEXT_ID=? AND ACTIVITY_ID=?";
    /**
     * Looks up one row by its two ids and returns a loaded bean with no modified flags, or null if
     * no row matches.
     */
    public static GcsmActivityImpl read(java.sql.Connection c, long contextId, long activityId) throws SQLException
    {
        GcsmActivityImpl bean = new GcsmActivityImpl();
        ResultSet result = null;

        int pos = 1;

        PreparedStatement st = c.prepareStatement(SQL_READ);
        try
        {
            st.setLong(pos++, contextId);    //CONTEXT_ID
            st.setLong(pos++, activityId);    //ACTIVITY_ID
            result = st.executeQuery();

            // Only the first row is read even if the query returns more.
            if (result.next())
                bean.loadResultSet(result);
            else
                bean = null;
        }
        finally
        {
            st.close();
        }
        return bean;
    }

    /**
     * Copies the current row into the fields by column name and rebuilds nullFlags from wasNull
     * after each read; it does not move the cursor, so the caller must position it first.
     */
    public void loadResultSet(ResultSet result) throws SQLException
    {
        contextId = result.getLong("CONTEXT_ID");
        nullFlags = result.wasNull() ? (byte)(nullFlags | 1) : (byte)(nullFlags & ~1);

        activityId = result.getLong("ACTIVITY_ID");
        nullFlags = result.wasNull() ? (byte)(nullFlags | 2) : (byte)(nullFlags & ~2);

        // For a non-null date the column is read twice; wasNull below refers to the last read of
        // this column, which gives the same answer.
        if (result.getTimestamp("CREATE_DATE") != null)
            createDate = new java.sql.Date(result.getTimestamp("CREATE_DATE").getTime());
        else
            createDate = null;

        nullFlags = result.wasNull() ? (byte)(nullFlags | 4) : (byte)(nullFlags & ~4);

        if (result.getTimestamp("UPDATE_DATE") != null)
            updateDate = new java.sql.Date(result.getTimestamp("UPDATE_DATE").getTime());
        else
            updateDate = null;

        nullFlags = result.wasNull() ? (byte)(nullFlags | 8) : (byte)(nullFlags & ~8);

        updateUser = result.getString("UPDATE_USER");
        nullFlags = result.wasNull() ? (byte)(nullFlags | 16) : (byte)(nullFlags & ~16);

        updateProgram = result.getString("UPDATE_PROGRAM");
        nullFlags = result.wasNull() ? (byte)(nullFlags | 32) : (byte)(nullFlags & ~32);

        optimistLock = result.getLong("OPTIMIST_LOCK");
        nullFlags = result.wasNull() ? (byte)(nullFlags | 64) : (byte)(nullFlags & ~64);

        implementation = result.getString("IMPLEMENTATION");
        nullFlags = result.wasNull() ? (byte)(nullFlags | 128) : (byte)(nullFlags & ~128);

        // A freshly loaded bean has nothing modified, so update writes nothing until a setter is
        // called.
        resetModifiedFlags();
    }
    /**
     * Returns every matching row as a loaded bean in a raw Vector. criteria and orderBy are pasted
     * into the SQL text unchanged, so they must be valid SQL for this table.
     */
    public static Vector search(java.sql.Connection c, String criteria, String orderBy) throws SQLException
    {
        String SQL = "SELECT * FROM GCSM_ACTIVITY_IMPL ";

        // A null or blank criteria leaves out the WHERE clause, so the whole table is read.
        if (criteria != null && criteria.trim().length() > 0)
            SQL = SQL + "WHERE " + criteria + " ";

        if (orderBy != null && orderBy.trim().length() > 0)
            SQL = SQL + " ORDER BY " + orderBy + " ";

        Statement s = c.createStatement();
        try
        {
            ResultSet dbCursor = s.executeQuery(SQL);

            // The list holds GcsmActivityImpl beans in result set order and is empty when nothing
            // matches.
            Vector result = new Vector<GcsmActivityImpl>();

            while (dbCursor.next())
            {
                GcsmActivityImpl bean = new GcsmActivityImpl();
                bean.loadResultSet(dbCursor);
                result.addElement(bean);
            }

            dbCursor.close();
            return result;
        }
        finally
        {
            s.close();
        }
    }

    /**
     * Streams beans from an open result set one row at a time instead of loading them all. The
     * caller must call close, which also closes the statement searchIterator left open.
     */
    @SuppressWarnings("rawtypes")
	protected static class SQLIterator implements ISQLIterator
    {
        ResultSet rs = null;
        /**
         * Look-ahead state: true while the cursor is on a row that next has not returned yet.
         */
        boolean ne = false;
        public SQLIterator(ResultSet rs) throws SQLException
        {
            this.rs = rs;
            // Moving to the first row here is what lets hasNext answer without touching the
            // cursor.
            ne = this.rs.next();
        }
        public boolean hasNext() throws SQLException
        {
            return ne;
        }
        /**
         * Loads the current row, then moves ahead so ne describes the following row; past the end
         * it throws NoSuchElementException.
         */
        public Object next() throws SQLException
        {
            if (hasNext())
            {
                GcsmActivityImpl bean = new GcsmActivityImpl();
                bean.loadResultSet(rs);
                ne = rs.next();
                return bean;
            }
            else
            {
                throw new java.util.NoSuchElementException();
            }
        }
        /**
         * The statement is taken from the result set and closed first, since searchIterator hands
         * its ownership to the iterator.
         */
        public void close() throws SQLException
        {
            rs.getStatement().close();
            rs.close();
        }
    }
    /**
     * Builds the same SQL as search but returns a lazy iterator; on success the statement stays
     * open and must be released through the iterator's close.
     */
    public static ISQLIterator searchIterator(java.sql.Connection c, String criteria, String orderBy) throws SQLException
    {
        String SQL = "SELECT * FROM GCSM_ACTIVITY_IMPL ";

        if (criteria != null && criteria.trim().length() > 0)
            SQL = SQL + "WHERE " + criteria + " ";

        if (orderBy != null && orderBy.trim().length() > 0)
            SQL = SQL + " ORDER BY " + orderBy + " ";

        Statement s = c.createStatement();
        try
        {
            ResultSet dbCursor = s.executeQuery(SQL);

            SQLIterator i = new SQLIterator(dbCursor);

            return i;
        }
        catch (SQLException e)
        {
            // The statement is closed here only on failure, because on success the iterator still
            // needs it.
            s.close();
            throw e;
        }
    }

    /**
     * Returns the number of rows matching the raw criteria, or the whole table when criteria is
     * null or blank.
     */
    public static long countByCriteria(java.sql.Connection c, String criteria) throws SQLException
    {
        String SQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_ACTIVITY_IMPL ";

        if (criteria != null && criteria.trim().length() > 0)
            SQL = SQL + "WHERE " + criteria + " ";

        Statement s = c.createStatement();
        try
        {
            ResultSet dbCursor = s.executeQuery(SQL);
            // COUNT always yields one row, so the result of next is not checked.
            dbCursor.next();
            long result = dbCursor.getLong("RECORD_COUNT");
            dbCursor.close();
            return result;
        }
        finally
        {
            s.close();
        }
    }

    /**
     * Returns SUM of the named column over the matching rows. labelField and criteria go into the
     * SQL text unchanged.
     */
    @SuppressWarnings("rawtypes")
	private static double sumByCriteria(java.sql.Connection c, String criteria, String labelField) throws SQLException
    {
        String SQL = "SELECT SUM(" + labelField + ") AS SUMATORY FROM GCSM_ACTIVITY_IMPL ";

        if (criteria != null && criteria.trim().length() > 0)
            SQL = SQL + "WHERE " + criteria + " ";

        Statement s = c.createStatement();
        try
        {
            ResultSet dbCursor = s.executeQuery(SQL);
            dbCursor.next();
            // When no rows match, SUM is SQL NULL and getDouble returns 0, so an empty match and a
            // true total of 0 look the same.
            double result = dbCursor.getDouble("SUMATORY");
            dbCursor.close();
            return result;
        }
        finally
        {
            s.close();
        }
    }

    /**
     * Applies the given SQL aggregate to one column and returns a plain Java value: BigDecimal
     * becomes Double, Timestamp becomes java.sql.Date, and other types are returned as the driver
     * gives them.
     */
    private static Object functionByCriteria(java.sql.Connection c, String criteria, String labelField, String sqlFunction) throws SQLException
    {
        Object result = null;
        String SQL = "SELECT " + sqlFunction + "(" + labelField + ") AS CALCULATION FROM GCSM_ACTIVITY_IMPL ";

        if (criteria != null && criteria.trim().length() > 0)
            SQL = SQL + "WHERE " + criteria + " ";

        Statement s = c.createStatement();
        try
        {
            ResultSet dbCursor = s.executeQuery(SQL);

            // If no row comes back, or the aggregate is SQL NULL, the method returns null.
            if (dbCursor.next())
            {
                result = dbCursor.getObject("CALCULATION");

                // Convert result depending on its type
                if (result instanceof java.math.BigDecimal)
                    result = new Double(((java.math.BigDecimal) result).doubleValue());
                else if (result instanceof java.sql.Timestamp)
                    result = new java.sql.Date(((java.sql.Timestamp) result).getTime());
            }

            dbCursor.close();
        }
        finally
        {
            s.close();
        }
        return result;
    }
    /**
     * Example: labelField "UPDATE_DATE" gives the latest date as a java.sql.Date once
     * functionByCriteria has converted the Timestamp.
     */
    public static Object maxByCriteria(java.sql.Connection c, String criteria, String labelField) throws SQLException
    {
        return functionByCriteria(c, criteria, labelField, "MAX");
    }
    public static Object minByCriteria(java.sql.Connection c, String criteria, String labelField) throws SQLException
    {
        return functionByCriteria(c, criteria, labelField, "MIN");
    }
    /**
     * Takes a value for each key from the pool sequence named after this class, two separate
     * calls, and marks both keys modified and not null; the overload without a connection does the
     * same.
     */
    public void newId(java.sql.Connection c) throws SQLException
    {
        // Get for each sequential id a new value:
        setContextId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
        setActivityId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }
    public void newId() throws SQLException
    {
        // Get for each sequential id a new value:
        setContextId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
        setActivityId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }

}
