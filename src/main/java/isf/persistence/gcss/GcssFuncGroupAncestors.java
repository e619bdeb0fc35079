/*
 * Maps rows of table GCSS_FUNC_GROUP_ANCESTORS, identified by a child id and a parent id, onto a
 * mutable object, and offers JDBC insert, update, delete, read and query helpers for it. Each of
 * the seven fields owns one bit in two byte masks: one marks the field as SQL NULL, the other
 * marks it as set since the last load or write. Insert and update build their column lists only
 * from the set bits, and afterwards clear them. Rows come in through loadResultSet, which read,
 * search and the nested iterator all use, and loading also clears the set bits. The optimistic
 * lock column is written as 1 on insert, and update and delete match on its current value, so an
 * object must hold the lock value last read or written before either call.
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
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssFuncGroupAncestors
{

    /**
     * First half of the row identity; update, delete and read put it with the parent id in their
     * WHERE clauses. Field bit 0x01.
     */
    private long functionalGroupChildId;
    /**
     * Second half of the row identity, field bit 0x02.
     */
    private long functionalGroupParentId;
    private java.sql.Date createDate;
    private java.sql.Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Version counter, field bit 0x40. Insert writes it as 1 and update advances it, so it must
     * match the row's value for update or delete to find the row.
     */
    private long optimistLock;


    //-----------------------------------------------------------------------
    private byte __flagsNul = (byte)0xFF;
    /**
     * One bit per field in declaration order: 0x01 child id, 0x02 parent id, 0x04 create date,
     * 0x08 update date, 0x10 update user, 0x20 update program, 0x40 optimist lock. It starts at
     * zero and the null mask above starts with every bit set, so a new object reports every field
     * null and, until a setter runs, insert writes only the lock column.
     */
    private byte __flagsMod = (byte)0x00;
    //-----------------------------------------------------------------------

    //-----------------------------------------------------------------------
    // functionalGroupChildId
    //-----------------------------------------------------------------------
    public long getFunctionalGroupChildId()
    {
        return this.functionalGroupChildId;
    }

    /**
     * Sets modified bit 0x01 and clears null bit 0x01, so the next insert or update binds this
     * value.
     */
    public void setFunctionalGroupChildId(long functionalGroupChildId)
    {
        this.functionalGroupChildId=functionalGroupChildId;
        __flagsMod |= 0x00000001;
        // Clear the introduced null value
        __flagsNul &= ~0x00000001;
    }

    /**
     * The field is left at 0, but insert and the SET part of update check the null bit and bind
     * SQL NULL instead of this 0.
     */
    public void setNullFunctionalGroupChildId()
    {
        this.functionalGroupChildId=(long)0;
        __flagsMod |= 0x00000001;
        __flagsNul |= 0x00000001;
    }

    /**
     * __crit is a WHERE fragment passed unchanged to sumByCriteria; the result is a double even
     * though the column is read into a long.
     */
    public static double sumFunctionalGroupChildId(Connection __c, String __crit) throws SQLException
    {
        return GcssFuncGroupAncestors.sumByCriteria(__c, __crit, "FUNCTIONAL_GROUP_CHILD_ID");
    }

    /**
     * Reflects only the null bit; a field set to 0 through the plain setter reports false here.
     */
    public boolean isNullFunctionalGroupChildId()
    {
        return (__flagsNul & 0x00000001) != 0;
    }

    //-----------------------------------------------------------------------
    // functionalGroupParentId
    //-----------------------------------------------------------------------
    public long getFunctionalGroupParentId()
    {
        return this.functionalGroupParentId;
    }

    public void setFunctionalGroupParentId(long functionalGroupParentId)
    {
        this.functionalGroupParentId=functionalGroupParentId;
        __flagsMod |= 0x00000002;
        // Clear the introduced null value
        __flagsNul &= ~0x00000002;
    }

    public void setNullFunctionalGroupParentId()
    {
        this.functionalGroupParentId=(long)0;
        __flagsMod |= 0x00000002;
        __flagsNul |= 0x00000002;
    }

    public static double sumFunctionalGroupParentId(Connection __c, String __crit) throws SQLException
    {
        return GcssFuncGroupAncestors.sumByCriteria(__c, __crit, "FUNCTIONAL_GROUP_PARENT_ID");
    }

    public boolean isNullFunctionalGroupParentId()
    {
        return (__flagsNul & 0x00000002) != 0;
    }

    //-----------------------------------------------------------------------
    // createDate
    //-----------------------------------------------------------------------
    public java.sql.Date getCreateDate()
    {
        return this.createDate;
    }

    public void setCreateDate(java.sql.Date createDate)
    {
        // The null bit below is decided by the value the helper returns, not by the argument, and
        // that returned value is what gets stored.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        __flagsMod |= 0x00000004;
        // If the object to set is null (the default non-specified value) the we consider it as a Null value
        if (this.createDate==null)
        {
            __flagsNul |= 0x00000004;
        }
        else
        {
             __flagsNul &= ~0x00000004;
        }
    }

    /**
     * Keeps the time-of-day inside the Date. copy uses this setter so the duplicate holds exactly
     * the source's value; insert and update bind via getTime, so any time part reaches the column.
     */
    public void setCreateDateExtended(java.sql.Date createDate)
    {
        // This sets the java.sql.Date 'as it is' without casting to 'simple date without time'
        this.createDate = createDate;
        __flagsMod |= 0x00000004;
        if (createDate==null)
        {
            __flagsNul |= 0x00000004;
        }
        else
        {
            __flagsNul &= ~0x00000004;
        }
    }


    /**
     * Null is stored in the field as well as in the mask, which keeps the invariant that the null
     * bit is set whenever createDate is null.
     */
    public void setNullCreateDate()
    {
        this.createDate=null;
        __flagsMod |= 0x00000004;
        __flagsNul |= 0x00000004;
    }

    public boolean isNullCreateDate()
    {
        return (__flagsNul & 0x00000004) != 0;
    }

    //-----------------------------------------------------------------------
    // updateDate
    //-----------------------------------------------------------------------
    public java.sql.Date getUpdateDate()
    {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Date updateDate)
    {
        // Same rule as setCreateDate: the helper's result decides both the stored value and null
        // bit 0x08.
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        __flagsMod |= 0x00000008;
        // If the object to set is null (the default non-specified value) the we consider it as a Null value
        if (this.updateDate==null)
        {
            __flagsNul |= 0x00000008;
        }
        else
        {
             __flagsNul &= ~0x00000008;
        }
    }

    public void setUpdateDateExtended(java.sql.Date updateDate)
    {
        // This sets the java.sql.Date 'as it is' without casting to 'simple date without time'
        this.updateDate = updateDate;
        __flagsMod |= 0x00000008;
        if (updateDate==null)
        {
            __flagsNul |= 0x00000008;
        }
        else
        {
            __flagsNul &= ~0x00000008;
        }
    }


    public void setNullUpdateDate()
    {
        this.updateDate=null;
        __flagsMod |= 0x00000008;
        __flagsNul |= 0x00000008;
    }

    public boolean isNullUpdateDate()
    {
        return (__flagsNul & 0x00000008) != 0;
    }

    //-----------------------------------------------------------------------
    // updateUser
    //-----------------------------------------------------------------------
    public String getUpdateUser()
    {
        // Maps both a Java null and the literal text "null" to an empty string. For example, after
        // setUpdateUser("null") this returns "" while isNullUpdateUser is false and insert writes
        // the text "null".
        if (updateUser==null)
        {
            return "";
        }
        else
        {
            if (updateUser.equals("null"))
                return "";
            else
                return this.updateUser;
        }
    }

    public void setUpdateUser(String updateUser)
    {
        // The text is stored as given, including "null" or an empty string; only a Java null sets
        // null bit 0x10.
        this.updateUser=updateUser;
        __flagsMod |= 0x00000010;
        // If the object to set is null (the default non-specified value) the we consider it as a Null value
        if (this.updateUser==null)
        {
            __flagsNul |= 0x00000010;
        }
        else
        {
             __flagsNul &= ~0x00000010;
        }
    }

    public void setNullUpdateUser()
    {
        this.updateUser=null;
        __flagsMod |= 0x00000010;
        __flagsNul |= 0x00000010;
    }

    public boolean isNullUpdateUser()
    {
        // Reads the mask, not the field, so it may disagree with the empty string that the getter
        // returns.
        return (__flagsNul & 0x00000010) != 0;
    }

    //-----------------------------------------------------------------------
    // updateProgram
    //-----------------------------------------------------------------------
    public String getUpdateProgram()
    {
        // Same mapping as getUpdateUser: null and the text "null" both read back as "".
        if (updateProgram==null)
        {
            return "";
        }
        else
        {
            if (updateProgram.equals("null"))
                return "";
            else
                return this.updateProgram;
        }
    }

    public void setUpdateProgram(String updateProgram)
    {
        this.updateProgram=updateProgram;
        __flagsMod |= 0x00000020;
        // If the object to set is null (the default non-specified value) the we consider it as a Null value
        if (this.updateProgram==null)
        {
            __flagsNul |= 0x00000020;
        }
        else
        {
             __flagsNul &= ~0x00000020;
        }
    }

    public void setNullUpdateProgram()
    {
        this.updateProgram=null;
        __flagsMod |= 0x00000020;
        __flagsNul |= 0x00000020;
    }

    public boolean isNullUpdateProgram()
    {
        return (__flagsNul & 0x00000020) != 0;
    }

    //-----------------------------------------------------------------------
    // optimistLock
    //-----------------------------------------------------------------------
    public long getOptimistLock()
    {
        return this.optimistLock;
    }

    /**
     * Besides callers, insert and update call this after binding, so the object tracks the lock
     * value they wrote.
     */
    public void setOptimistLock(long optimistLock)
    {
        this.optimistLock=optimistLock;
        __flagsMod |= 0x00000040;
        // Clear the introduced null value
        __flagsNul &= ~0x00000040;
    }

    public void setNullOptimistLock()
    {
        this.optimistLock=(long)0;
        __flagsMod |= 0x00000040;
        __flagsNul |= 0x00000040;
    }

    /**
     * Sums the lock column over rows matching __crit.
     */
    public static double sumOptimistLock(Connection __c, String __crit) throws SQLException
    {
        return GcssFuncGroupAncestors.sumByCriteria(__c, __crit, "OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock()
    {
        return (__flagsNul & 0x00000040) != 0;
    }




    //-----------------------------------------------------------------------
    public GcssFuncGroupAncestors (){
    }

    //-----------------------------------------------------------------------
    public GcssFuncGroupAncestors copy ()
    {
        // The new object starts with no modified bits. Each branch then calls a setter or a
        // setNull method, so all seven modified bits end up set and inserting the copy writes
        // every column. Null state follows the source's null mask, not its modified mask.
        GcssFuncGroupAncestors o = new GcssFuncGroupAncestors ();

        if ((this.__flagsNul & 0x00000001) != 0)
        {
            o.setNullFunctionalGroupChildId();
        }
        else
        {
            o.setFunctionalGroupChildId(this.getFunctionalGroupChildId());
        }

        if ((this.__flagsNul & 0x00000002) != 0)
        {
            o.setNullFunctionalGroupParentId();
        }
        else
        {
            o.setFunctionalGroupParentId(this.getFunctionalGroupParentId());
        }

        if ((this.__flagsNul & 0x00000004) != 0)
        {
            o.setNullCreateDate();
        }
        else
        {
            // The raw field is passed to the extended setter, so the date is not truncated again
            // and any time part survives.
            o.setCreateDateExtended(this.createDate);
        }

        if ((this.__flagsNul & 0x00000008) != 0)
        {
            o.setNullUpdateDate();
        }
        else
        {
            o.setUpdateDateExtended(this.updateDate);
        }

        if ((this.__flagsNul & 0x00000010) != 0)
        {
            o.setNullUpdateUser();
        }
        else
        {
            // Passes the raw field rather than the getter, so a stored "null" text stays "null" in
            // the copy instead of becoming "".
            o.setUpdateUser(this.updateUser);
        }

        if ((this.__flagsNul & 0x00000020) != 0)
        {
            o.setNullUpdateProgram();
        }
        else
        {
            o.setUpdateProgram(this.updateProgram);
        }

        if ((this.__flagsNul & 0x00000040) != 0)
        {
            o.setNullOptimistLock();
        }
        else
        {
            o.setOptimistLock(this.getOptimistLock());
        }

        return o;
    }

    //-----------------------------------------------------------------------
    protected void resetModifiedFlags()
    {
        // Clears all seven modified bits. insert, insertAll, update and loadResultSet call this
        // after success, so a later update sends only changes made afterwards.
        __flagsMod &= ~0x00000001;
        __flagsMod &= ~0x00000002;
        __flagsMod &= ~0x00000004;
        __flagsMod &= ~0x00000008;
        __flagsMod &= ~0x00000010;
        __flagsMod &= ~0x00000020;
        __flagsMod &= ~0x00000040;
    }

    /**
     * Marks all seven fields as modified; delete calls this so that re-inserting the same object
     * writes every column again.
     */
    protected void setModifiedFlags()
    {
        __flagsMod |= 0x00000001;
        __flagsMod |= 0x00000002;
        __flagsMod |= 0x00000004;
        __flagsMod |= 0x00000008;
        __flagsMod |= 0x00000010;
        __flagsMod |= 0x00000020;
        __flagsMod |= 0x00000040;
    }

    //-----------------------------------------------------------------------
    public boolean insert (Connection __c) throws SQLException
    {
        StringBuffer __collist = new StringBuffer (132);
        StringBuffer __vallist = new StringBuffer ( 21);
        // Starts as a space so the first column has no leading comma. With only the two ids set,
        // the lists become
        // "FUNCTIONAL_GROUP_CHILD_ID","FUNCTIONAL_GROUP_PARENT_ID","OPTIMIST_LOCK" and ?,?,?.
        char __sep = ' ';

        if ((this.__flagsMod & 0x00000001) != 0)
        {
            __collist.append (__sep).append ('"').append ("FUNCTIONAL_GROUP_CHILD_ID").append ('"');
            __vallist.append ( __sep).append ('?');
            __sep = ',';
        }

        if ((this.__flagsMod & 0x00000002) != 0)
        {
            __collist.append (__sep).append ('"').append ("FUNCTIONAL_GROUP_PARENT_ID").append ('"');
            __vallist.append ( __sep).append ('?');
            __sep = ',';
        }

        if ((this.__flagsMod & 0x00000004) != 0)
        {
            __collist.append (__sep).append ('"').append ("CREATE_DATE").append ('"');
            __vallist.append ( __sep).append ('?');
            __sep = ',';
        }

        if ((this.__flagsMod & 0x00000008) != 0)
        {
            __collist.append (__sep).append ('"').append ("UPDATE_DATE").append ('"');
            __vallist.append ( __sep).append ('?');
            __sep = ',';
        }

        if ((this.__flagsMod & 0x00000010) != 0)
        {
            __collist.append (__sep).append ('"').append ("UPDATE_USER").append ('"');
            __vallist.append ( __sep).append ('?');
            __sep = ',';
        }

        if ((this.__flagsMod & 0x00000020) != 0)
        {
            __collist.append (__sep).append ('"').append ("UPDATE_PROGRAM").append ('"');
            __vallist.append ( __sep).append ('?');
            __sep = ',';
        }

        // This one is mandatory
        {
            // Appended whatever the modified mask holds, so the statement always has at least this
            // column.
            __collist.append (__sep).append ('"').append ("OPTIMIST_LOCK").append ('"');
            __vallist.append ( __sep).append ('?');
            __sep = ',';
        }

        StringBuffer __sql = new StringBuffer (__collist.length () + __vallist.length () + 49);
        __sql.append ("INSERT INTO ").append ("GCSS_FUNC_GROUP_ANCESTORS");
        __sql.append ('(').append (__collist);
        __sql.append (") VALUES (");
        __sql.append (__vallist).append (')');
        PreparedStatement __st = null;
        // Placeholder position. The binding blocks below must test the same bits in the same order
        // as the column blocks above, or values would land in the wrong columns.
        int __ix = 1;
        try
        {
            __st = __c.prepareStatement (__sql.toString());
            if ((this.__flagsMod & 0x00000001) != 0)
            {
                // Inside a modified field, the null bit chooses between binding SQL NULL and the
                // Java value.
                if ((this.__flagsNul & 0x00000001) != 0)
                {
                    __st.setNull(__ix, java.sql.Types.NUMERIC);
                }
                else
                {
                    __st.setLong(__ix, functionalGroupChildId);
                }
                __ix++;
            }

            if ((this.__flagsMod & 0x00000002) != 0)
            {
                if ((this.__flagsNul & 0x00000002) != 0)
                {
                    __st.setNull(__ix, java.sql.Types.NUMERIC);
                }
                else
                {
                    __st.setLong(__ix, functionalGroupParentId);
                }
                __ix++;
            }

            if ((this.__flagsMod & 0x00000004) != 0)
            {
                if ((this.__flagsNul & 0x00000004) != 0)
                {
                    __st.setNull(__ix, java.sql.Types.DATE);
                }
                else
                {
                    // Bound as a Timestamp built from the Date's milliseconds. createDate is
                    // non-null here because every setter sets bit 0x04 whenever it stores null.
                    __st.setTimestamp(__ix, new Timestamp(createDate.getTime()));
                }
                __ix++;
            }

            if ((this.__flagsMod & 0x00000008) != 0)
            {
                if ((this.__flagsNul & 0x00000008) != 0)
                {
                    __st.setNull(__ix, java.sql.Types.DATE);
                }
                else
                {
                    __st.setTimestamp(__ix, new Timestamp(updateDate.getTime()));
                }
                __ix++;
            }

            if ((this.__flagsMod & 0x00000010) != 0)
            {
                if ((this.__flagsNul & 0x00000010) != 0)
                {
                    __st.setNull(__ix, java.sql.Types.VARCHAR);
                }
                else
                {
                    __st.setString(__ix, updateUser);
                }
                __ix++;
            }

            if ((this.__flagsMod & 0x00000020) != 0)
            {
                if ((this.__flagsNul & 0x00000020) != 0)
                {
                    __st.setNull(__ix, java.sql.Types.VARCHAR);
                }
                else
                {
                    __st.setString(__ix, updateProgram);
                }
                __ix++;
            }

            // The optimist lock always starts at 1 on insert
            __st.setLong(__ix, 1);
            // Set before the statement runs. If executeUpdate throws, the object already holds 1
            // and keeps its modified bits, because the reset after the finally block is skipped.
            this.setOptimistLock(1);
            __st.executeUpdate ();
        }

        finally
        {
          if (__st != null)
          {
            __st.close();
          }
        }

        // Clears the bits, including the lock bit that setOptimistLock just set, so the object
        // counts as unmodified after a successful insert.
        resetModifiedFlags();
        // Always true on return; any failure surfaces as an SQLException instead.
        return true;
    }


    //-----------------------------------------------------------------------
    private static final String SQL_INSERT_ALL =
        "INSERT INTO GCSS_FUNC_GROUP_ANCESTORS" +
        "(" +
        "FUNCTIONAL_GROUP_CHILD_ID" + "," +
        "FUNCTIONAL_GROUP_PARENT_ID" + "," +
        "CREATE_DATE" + "," +
        "UPDATE_DATE" + "," +
        "UPDATE_USER" + "," +
        "UPDATE_PROGRAM" + "," +
        "OPTIMIST_LOCK" +
        ") VALUES(" +
        "?,?,?,?,?,?,?" +
        ")";

    /**
     * Binds all seven columns of SQL_INSERT_ALL in their listed order and ignores the modified
     * mask, testing only the null mask. A new object with no setters called therefore inserts NULL
     * into all six data columns and 1 into the lock column.
     */
    public boolean insertAll (Connection __c) throws SQLException
    {
        PreparedStatement __st = null;
        int __ix = 1;
        try
        {
            __st = __c.prepareStatement (SQL_INSERT_ALL);
            if ((this.__flagsNul & 0x00000001) != 0)
            {
                __st.setNull(__ix, java.sql.Types.NUMERIC);
            }
            else
            {
                __st.setLong(__ix, functionalGroupChildId);
            }
            __ix++;

            if ((this.__flagsNul & 0x00000002) != 0)
            {
                __st.setNull(__ix, java.sql.Types.NUMERIC);
            }
            else
            {
                __st.setLong(__ix, functionalGroupParentId);
            }
            __ix++;

            if ((this.__flagsNul & 0x00000004) != 0)
            {
                __st.setNull(__ix, java.sql.Types.DATE);
            }
            else
            {
                __st.setTimestamp(__ix, new Timestamp(createDate.getTime()));
            }
            __ix++;

            if ((this.__flagsNul & 0x00000008) != 0)
            {
                __st.setNull(__ix, java.sql.Types.DATE);
            }
            else
            {
                __st.setTimestamp(__ix, new Timestamp(updateDate.getTime()));
            }
            __ix++;

            if ((this.__flagsNul & 0x00000010) != 0)
            {
                __st.setNull(__ix, java.sql.Types.VARCHAR);
            }
            else
            {
                __st.setString(__ix, updateUser);
            }
            __ix++;

            if ((this.__flagsNul & 0x00000020) != 0)
            {
                __st.setNull(__ix, java.sql.Types.VARCHAR);
            }
            else
            {
                __st.setString(__ix, updateProgram);
            }
            __ix++;

            // The optimist lock always starts at 1 on insert
            __st.setLong(__ix, 1);
            this.setOptimistLock(1);
            __st.executeUpdate ();
        }

        finally
        {
            if (__st != null)
            {
                __st.close();
            }
        }

        resetModifiedFlags();
        return true;
    }


    //-----------------------------------------------------------------------
    public boolean update (Connection __c) throws SQLException, GcgcCorruptedRegisterException
    {
        StringBuffer __collist = new StringBuffer (146);
        char __sep = ' ';
        // Only data fields set this flag, not the mandatory lock column. With no modified bits,
        // the method runs no SQL, leaves the lock unchanged and still returns true.
        boolean __areAnyFieldModified = false;

        if ((this.__flagsMod & 0x00000001) != 0)
        {
            // Column names here are unquoted, unlike the quoted names in insert.
            __collist.append (__sep).append ("FUNCTIONAL_GROUP_CHILD_ID").append("=?");
            __sep = ',';
            __areAnyFieldModified = true;
        }

        if ((this.__flagsMod & 0x00000002) != 0)
        {
            __collist.append (__sep).append ("FUNCTIONAL_GROUP_PARENT_ID").append("=?");
            __sep = ',';
            __areAnyFieldModified = true;
        }

        if ((this.__flagsMod & 0x00000004) != 0)
        {
            __collist.append (__sep).append ("CREATE_DATE").append("=?");
            __sep = ',';
            __areAnyFieldModified = true;
        }

        if ((this.__flagsMod & 0x00000008) != 0)
        {
            __collist.append (__sep).append ("UPDATE_DATE").append("=?");
            __sep = ',';
            __areAnyFieldModified = true;
        }

        if ((this.__flagsMod & 0x00000010) != 0)
        {
            __collist.append (__sep).append ("UPDATE_USER").append("=?");
            __sep = ',';
            __areAnyFieldModified = true;
        }

        if ((this.__flagsMod & 0x00000020) != 0)
        {
            __collist.append (__sep).append ("UPDATE_PROGRAM").append("=?");
            __sep = ',';
            __areAnyFieldModified = true;
        }

        // This one is mandatory
        {
            // Always in the SET list, so every executed update also writes the new lock value
            // computed below.
            __collist.append (__sep).append ("OPTIMIST_LOCK").append("=?");
            __sep = ',';
        }

        if (__areAnyFieldModified)
        {
            StringBuffer __sql = new StringBuffer(__collist.length() + 124);
            __sql.append ("UPDATE ").append ("GCSS_FUNC_GROUP_ANCESTORS");
            __sql.append (" SET ").append (__collist);
            // The WHERE placeholders are bound from the same fields as the SET part. After
            // setFunctionalGroupChildId, the statement therefore looks for a row with the new id,
            // not the one that was loaded.
            __sql.append (" WHERE FUNCTIONAL_GROUP_CHILD_ID").append("=? AND ");
            __sql.append ("FUNCTIONAL_GROUP_PARENT_ID").append("=? AND ");
            __sql.append ("OPTIMIST_LOCK").append("=?");
            PreparedStatement __st = null;
            int __ix = 1;
            // Declared outside the try so the new lock value can still be stored on the object
            // after the finally block.
            long l;
            try
            {
                __st = __c.prepareStatement(__sql.toString());
                if ((this.__flagsMod & 0x00000001) != 0)
                {
                    if ((this.__flagsNul & 0x00000001) != 0)
                    {
                        __st.setNull(__ix, java.sql.Types.NUMERIC);
                    }
                    else
                    {
                        __st.setLong(__ix, functionalGroupChildId);
                    }
                    __ix++;
                }

                if ((this.__flagsMod & 0x00000002) != 0)
                {
                    if ((this.__flagsNul & 0x00000002) != 0)
                    {
                        __st.setNull(__ix, java.sql.Types.NUMERIC);
                    }
                    else
                    {
                        __st.setLong(__ix, functionalGroupParentId);
                    }
                    __ix++;
                }

                if ((this.__flagsMod & 0x00000004) != 0)
                {
                    if ((this.__flagsNul & 0x00000004) != 0)
                    {
                        __st.setNull(__ix, java.sql.Types.DATE);
                    }
                    else
                    {
                        __st.setTimestamp(__ix, new Timestamp(createDate.getTime()));
                    }
                    __ix++;
                }

                if ((this.__flagsMod & 0x00000008) != 0)
                {
                    if ((this.__flagsNul & 0x00000008) != 0)
                    {
                        __st.setNull(__ix, java.sql.Types.DATE);
                    }
                    else
                    {
                        __st.setTimestamp(__ix, new Timestamp(updateDate.getTime()));
                    }
                    __ix++;
                }

                if ((this.__flagsMod & 0x00000010) != 0)
                {
                    if ((this.__flagsNul & 0x00000010) != 0)
                    {
                        __st.setNull(__ix, java.sql.Types.VARCHAR);
                    }
                    else
                    {
                        __st.setString(__ix, updateUser);
                    }
                    __ix++;
                }

                if ((this.__flagsMod & 0x00000020) != 0)
                {
                    if ((this.__flagsNul & 0x00000020) != 0)
                    {
                        __st.setNull(__ix, java.sql.Types.VARCHAR);
                    }
                    else
                    {
                        __st.setString(__ix, updateProgram);
                    }
                    __ix++;
                }

                // Every optimist lock starts at 1 and increased by one, from 1 to 99 (ojo 99), 
                // but when changed from 99 to 100, it goes to 1 another time, so it never reach 100.
                if (optimistLock < 99)
                {
                    l = optimistLock + 1;
                }
                else
                {
                    l = 1;
                }

                __st.setLong(__ix, l);
                __ix++;
                __st.setLong(__ix, functionalGroupChildId);
                __ix++;
                __st.setLong(__ix, functionalGroupParentId);
                __ix++;
                // Matches the lock value held in memory. If another writer has advanced the row
                // since it was loaded, no row matches and the exception below is thrown.
                __st.setLong(__ix, optimistLock);
                int numberOfTuples = __st.executeUpdate();
                if( numberOfTuples == 0)
                {
                    // Thrown before the object is touched, so it keeps its old lock and modified
                    // bits; the caller can reload the row and reapply its changes.
                    throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_FUNC_GROUP_ANCESTORS");
                }
            }

            finally
            {
                if (__st != null)
                {
                    __st.close ();
                }
            }

            // We know that the update was applied so the optimistlock was increased one
            // to update this attribute of the object.
            this.setOptimistLock(l);
            // Runs after the new lock has been stored, which also clears the modified bit that
            // setOptimistLock sets.
            resetModifiedFlags();
        }
        return true;
    }


    //-----------------------------------------------------------------------
    public boolean delete (Connection __c) throws SQLException, GcgcCorruptedRegisterException
    {
        PreparedStatement __st = null;
        int __ix = 1;
        try
        {
            // Binds the raw key fields and the lock. A key marked null is bound as the 0 that
            // setNull stores, not as SQL NULL.
            __st = __c.prepareStatement (SQL_DELETE);
            __st.setLong(__ix, functionalGroupChildId);
            __ix++;
            __st.setLong(__ix, functionalGroupParentId);
            __ix++;
            __st.setLong(__ix, optimistLock);
            int numberOfTuples = __st.executeUpdate();
            // A mismatched key or a stale lock both show as zero rows, with the same message as in
            // update.
            if( numberOfTuples == 0)
            {
                throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_FUNC_GROUP_ANCESTORS");
            }
        }

        finally
        {
            if (__st != null)
            {
                __st.close();
            }
        }

        // The object keeps its values, and every modified bit is set so a later insert writes all
        // columns; that insert replaces the old lock with 1.
        setModifiedFlags() ;
        return true;
    }


    //-----------------------------------------------------------------------
    private static final String SQL_DELETE =
        "DELETE FROM GCSS_FUNC_GROUP_ANCESTORS WHERE " +
        "FUNCTIONAL_GROUP_CHILD_ID" +"=? AND " +
        "FUNCTIONAL_GROUP_PARENT_ID" +"=? AND " +
        "OPTIMIST_LOCK" +"=?";


    //-----------------------------------------------------------------------
    private static final String SQL_READ =
        "SELECT * FROM GCSS_FUNC_GROUP_ANCESTORS WHERE " +
        "FUNCTIONAL_GROUP_CHILD_ID" + "=? AND " +
        "FUNCTIONAL_GROUP_PARENT_ID" + "=?";

    /**
     * Returns null when no row has this key pair. Only the first row returned is loaded.
     */
    public static GcssFuncGroupAncestors read(Connection __c, long functionalGroupChildId, long functionalGroupParentId) throws SQLException
    {
        GcssFuncGroupAncestors o = new GcssFuncGroupAncestors();
        PreparedStatement __st = null;
        int __ix = 1;
        // Prepared outside the try, so a failure here leaves nothing to close. Closing the
        // statement in finally also closes its result set, as JDBC requires.
        __st = __c.prepareStatement(SQL_READ);
        try
        {
            __st.setLong(__ix, functionalGroupChildId);
            __ix++;
            __st.setLong(__ix, functionalGroupParentId);
            __ix++;

            ResultSet __rs = __st.executeQuery();

            if (__rs.next())
            {
                o.loadResultSet(__rs);
            }
            else
            {
                o = null;
            }
        }
        finally
        {
            __st.close();
        }
        return o;
    }

    //-----------------------------------------------------------------------
    public void loadResultSet(ResultSet __rs) throws SQLException
    {

            // Reads the row the cursor is on and never calls next, so the caller must position the
            // cursor first. After each column read, wasNull sets or clears that field's null bit;
            // numeric NULLs arrive as 0.
            this.functionalGroupChildId = __rs.getLong("FUNCTIONAL_GROUP_CHILD_ID");
            __flagsNul = __rs.wasNull() ? (byte)(__flagsNul | 0x00000001) : (byte)(__flagsNul & ~0x00000001) ;
            this.functionalGroupParentId = __rs.getLong("FUNCTIONAL_GROUP_PARENT_ID");
            __flagsNul = __rs.wasNull() ? (byte)(__flagsNul | 0x00000002) : (byte)(__flagsNul & ~0x00000002) ;
            // getTimestamp runs again in the else branch, so wasNull below refers to that last
            // read of the same column. The Date is built from the full milliseconds, so the time
            // part is kept as the extended setters would keep it.
            if (__rs.getTimestamp("CREATE_DATE") == null)
            {
                createDate = null;
            }
            else
            {
                createDate = new Date(__rs.getTimestamp("CREATE_DATE").getTime());
            }
            __flagsNul = __rs.wasNull() ? (byte)(__flagsNul | 0x00000004) : (byte)(__flagsNul & ~0x00000004) ;
            if (__rs.getTimestamp("UPDATE_DATE") == null)
            {
                updateDate = null;
            }
            else
            {
                updateDate = new Date(__rs.getTimestamp("UPDATE_DATE").getTime());
            }
            __flagsNul = __rs.wasNull() ? (byte)(__flagsNul | 0x00000008) : (byte)(__flagsNul & ~0x00000008) ;
            this.updateUser = __rs.getString("UPDATE_USER");
            __flagsNul = __rs.wasNull() ? (byte)(__flagsNul | 0x00000010) : (byte)(__flagsNul & ~0x00000010) ;
            this.updateProgram = __rs.getString("UPDATE_PROGRAM");
            __flagsNul = __rs.wasNull() ? (byte)(__flagsNul | 0x00000020) : (byte)(__flagsNul & ~0x00000020) ;
            this.optimistLock = __rs.getLong("OPTIMIST_LOCK");
            __flagsNul = __rs.wasNull() ? (byte)(__flagsNul | 0x00000040) : (byte)(__flagsNul & ~0x00000040) ;
            // A freshly loaded object has no modified bits, so update on it runs no SQL until a
            // setter is called.
            resetModifiedFlags();
    }

    //-----------------------------------------------------------------------
    public static Vector search(Connection __c, String __where, String __order) throws SQLException
    {
        // __where and __order are appended as raw SQL text; null or blank values drop the clause.
        // For example, where "FUNCTIONAL_GROUP_PARENT_ID=7" with order "FUNCTIONAL_GROUP_CHILD_ID"
        // yields SELECT * FROM GCSS_FUNC_GROUP_ANCESTORS WHERE FUNCTIONAL_GROUP_PARENT_ID=7
        // followed by ORDER BY FUNCTIONAL_GROUP_CHILD_ID.
        String __sql = "SELECT * FROM GCSS_FUNC_GROUP_ANCESTORS ";
        if (__where != null && __where.trim ().length () > 0)
        {
            __sql = __sql + "WHERE " + __where + " ";
        }

        if (__order != null && __order.trim ().length () > 0)
        {
            __sql = __sql + " ORDER BY " + __order + " ";
        }

        Statement __st = __c.createStatement ();
        // Holds one loaded object per row in result order; it is empty, not null, when nothing
        // matches.
        Vector v = new Vector();
        try
        {
            ResultSet __rs = __st.executeQuery (__sql);
            while (__rs.next ())
            {
                GcssFuncGroupAncestors o = new GcssFuncGroupAncestors();
                o.loadResultSet(__rs);
                v.addElement(o);
            }

            __rs.close ();
        }
        finally
        {
            __st.close ();
        }
        return v;
    }

    /**
     * Builds the same SQL as search but leaves the statement open on success. Ownership passes to
     * the returned iterator, whose close must be called to release it. The statement is closed
     * here only if the query throws.
     */
    public static ISQLIterator searchIterator(Connection __c, String __where, String __order) throws SQLException
    {
        String __sql = "SELECT * FROM GCSS_FUNC_GROUP_ANCESTORS ";
        if (__where != null && __where.trim ().length () > 0)
        {
            __sql = __sql + "WHERE " + __where + " ";
        }
        if (__order != null && __order.trim ().length () > 0)
        {
            __sql = __sql + " ORDER BY " + __order + " ";
        }
        Statement __st = __c.createStatement ();
        try
        {
            ResultSet __rs = __st.executeQuery (__sql);
            return new SQLIterator(__rs);
        }
        catch (SQLException e)
        {
            __st.close ();
            throw e;
        }
    }

    //-----------------------------------------------------------------------
    public static long countByCriteria(Connection __c, String __where) throws SQLException
    {
        // COUNT(*) always returns exactly one row, so next is called without checking its result.
        String __sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_FUNC_GROUP_ANCESTORS ";
        if (__where != null && __where.trim().length() > 0)
        {
            __sql = __sql + "WHERE " + __where + " ";
        }
        Statement __st = __c.createStatement();
        long l;
        try
        {
            ResultSet __rs = __st.executeQuery(__sql);
            __rs.next();
            l = __rs.getLong("RECORD_COUNT");
            __rs.close();
        }
        finally
        {
            __st.close();
        }
        return l;
    }

    //-----------------------------------------------------------------------
    private static double sumByCriteria(Connection __c, String __where, String __field) throws SQLException
    {
        // __field is inserted as raw SQL text. When no rows match, SUM yields SQL NULL and
        // getDouble reports it as 0.
        String __sql = "SELECT SUM(" + __field + ") AS SUMATORY FROM GCSS_FUNC_GROUP_ANCESTORS ";
        if (__where != null && __where.trim().length() > 0)
        {
            __sql = __sql + "WHERE " + __where + " ";
        }

        Statement __st = __c.createStatement();
        double d;
        try
        {
            ResultSet __rs = __st.executeQuery(__sql);
            __rs.next();
            d = __rs.getDouble("SUMATORY");
            __rs.close();
        }
        finally
        {
            __st.close();
        }
        return d;
    }

    private static Object functionByCriteria (Connection __c, String __where, String __field, String __function) throws SQLException
    {
        // __function and __field are both spliced in as text; maxByCriteria and minByCriteria are
        // the only callers shown here, passing MAX or MIN.
        String __sql = "SELECT " + __function + "(" + __field + ") AS CALCULATION FROM GCSS_FUNC_GROUP_ANCESTORS ";
        if (__where != null && __where.trim ().length () > 0)
        {
            __sql = __sql + "WHERE " + __where + " ";
        }
        Statement __st = __c.createStatement();
        Object o = null;
        try
        {
            ResultSet __rs = __st.executeQuery(__sql);
            if( __rs.next())
            {
                o = __rs.getObject("CALCULATION");
                // Normalises driver types: a BigDecimal becomes a Double, and a Timestamp becomes
                // a java.sql.Date with the same milliseconds. Any other type is returned as the
                // driver gave it, and null comes back for an SQL NULL or when no row is returned.
                if (o instanceof BigDecimal)
                {
                    o = new Double(((BigDecimal)o).doubleValue ());
                }
                else if (o instanceof java.sql.Timestamp)
                {
                    o = new java.sql.Date (((java.sql.Timestamp)o).getTime ());
                }
            }
            __rs.close ();
        }
        finally
        {
            __st.close ();
        }
        return o;
    }

    /**
     * __field may name any column; the result type depends on that column, as converted by
     * functionByCriteria.
     */
    public static Object maxByCriteria(Connection __c, String __where, String __field) throws SQLException
    {
        return GcssFuncGroupAncestors.functionByCriteria(__c, __where, __field, "MAX");
    }

    public static Object minByCriteria(Connection __c, String __where, String __field) throws SQLException
    {
        return GcssFuncGroupAncestors.functionByCriteria(__c, __where, __field, "MIN");
    }

    // Fills both key fields from the pool sequence of this class; the connection is not used
    public void newId (Connection c) throws SQLException
    {
        // The sequence key is the runtime class name, so a subclass would draw from a sequence
        // under its own name. Each id gets its own getSequence call, and both setters mark their
        // fields modified and not null.
        this.setFunctionalGroupChildId(Pool.getInstance().getSequence( getClass().getName ()));

        this.setFunctionalGroupParentId(Pool.getInstance().getSequence( getClass().getName ()));

    }

    // Fills both key fields from the pool sequence of this class
    public void newId() throws SQLException
    {
        // Same draws as the overload above.
        this.setFunctionalGroupChildId(Pool.getInstance().getSequence( getClass().getName ()));

        this.setFunctionalGroupParentId(Pool.getInstance().getSequence( getClass().getName ()));

    }

    /**
     * Hands out one loaded object per row, reading one row ahead. The iterator owns the result set
     * and, through close, the statement that produced it.
     */
    protected static class SQLIterator implements ISQLIterator
    {
       ResultSet rs;
       /**
        * Whether the cursor sits on a row not yet returned; it is refreshed after each advance.
        */
       boolean ne;

       public SQLIterator (ResultSet rs1) throws SQLException
       {
          rs = rs1;
          // Advances once at construction, so hasNext can answer without moving the cursor and an
          // empty result reports false straight away.
          ne = rs.next ();
       }

       public boolean hasNext () throws SQLException
       {
          return ne;
       }

       /**
        * Loads the current row, then advances and records whether another row follows. Past the
        * end it throws NoSuchElementException instead of returning null.
        */
       public Object next () throws SQLException
       {
          if (hasNext ())
          {
             GcssFuncGroupAncestors o = new GcssFuncGroupAncestors ();
             o.loadResultSet (rs);
             ne = rs.next ();
             return o;
          }
          else
          {
             throw new NoSuchElementException ();
          }
       }

       public void close () throws SQLException
       {
          // Closes the owning statement first, which under JDBC also closes this result set; a
          // second close on an already closed result set does nothing.
          rs.getStatement ().close ();
          rs.close ();
       }

    }


}
