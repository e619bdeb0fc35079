/*
 * Maps one row of GCSS_NON_RESTR_ACCESS_GROUPS, keyed by FUNCTIONAL_GROUP_ID and COMPANY_ID, to a
 * Java object and runs JDBC insert, update, delete, read and search statements for it. Two
 * bitmasks track the state of each of the seven columns: setters mark a column modified and set or
 * clear its null bit, insert and update bind only modified columns, and loadResultSet or a
 * successful write clears the modified bits again. OPTIMIST_LOCK acts as a version number: insert
 * writes 1, update and delete match on the held value, and update stores the next value only after
 * a row was changed. Static helpers build SELECT, COUNT, SUM, MAX and MIN queries from
 * caller-supplied WHERE and ORDER text, and SQLIterator hands out rows one at a time instead of
 * loading them all.
 */
package isf.persistence.gcss;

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
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

/**
 * Each column owns one bit position in both flag bytes, in declaration order: bit 0
 * FUNCTIONAL_GROUP_ID, bit 1 COMPANY_ID, bit 2 CREATE_DATE, bit 3 UPDATE_DATE, bit 4 UPDATE_USER,
 * bit 5 UPDATE_PROGRAM, bit 6 OPTIMIST_LOCK. Any new column needs a new bit here and matching
 * blocks in copy, insert, insertAll, update and loadResultSet, in the same order.
 */
public class GcssNonRestrAccessGroups
{
    // Attribute declaration
    private long functionalGroupId;
    /**
     * Second half of the composite key; read, update and delete all match rows on this together
     * with functionalGroupId.
     */
    private long companyId;
    /**
     * Holds whatever the last setter or loadResultSet stored; setCreateDate passes the value
     * through SQLLanguageHelper.simpleDateWithoutTime, while setCreateDateExtended and
     * loadResultSet keep the time of day.
     */
    private Date createDate;
    private Date updateDate;
    /**
     * The raw value is kept here even when it is the text "null"; only the getter maps that text
     * to an empty string.
     */
    private String updateUser;
    private String updateProgram;
    /**
     * Version counter checked by update and delete; insert and insertAll set it to 1 and update
     * advances it through the range 1 to 99.
     */
    private long optimistLock;

    // Constants declaration
    private static final String SQL_INSERT_ALL    =
"INSERT INTO GCSS_NON_RESTR_ACCESS_GROUPS(FUNCTIONAL_GROUP_ID,COMPANY_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
    /**
     * Deletes only when the held lock still equals the stored one, so a row changed by someone
     * else since it was read is left alone and delete reports zero rows.
     */
    private static final String SQL_DELETE        =
"DELETE FROM GCSS_NON_RESTR_ACCESS_GROUPS WHERE FUNCTIONAL_GROUP_ID=? AND COMPANY_ID=? AND OPTIMIST_LOCK=?";
    /**
     * Looks up a single row by its full composite key; read takes only the first row returned.
     */
    private static final String SQL_READ          =
"SELECT * FROM GCSS_NON_RESTR_ACCESS_GROUPS WHERE FUNCTIONAL_GROUP_ID=? AND COMPANY_ID=?";

    // Flags implementation
    private byte __flagsNul=(byte)0xff;
    /**
     * Modified bits; starting at zero means a fresh object marks no column as changed, so insert
     * would write only OPTIMIST_LOCK until setters are called.
     */
    private byte __flagsMod=(byte)0x00;

    // C.R.U.D. implementation
    public GcssNonRestrAccessGroups()
    {
    }
    public long getFunctionalGroupId()
    {
        return this.functionalGroupId;
    }
    public void setFunctionalGroupId(long functionalGroupId)
    {
        this.functionalGroupId = functionalGroupId;
        // Marks the column modified so insert and update include it, and clears the null bit so
        // the long value is bound rather than SQL NULL.
        this.__flagsMod |= (1<<0);
        this.__flagsNul  &=~(1<<0);
    }
    public void setNullFunctionalGroupId()
    {
        // A long cannot hold null, so 0 is stored and the null bit is what makes insert and update
        // bind SQL NULL instead.
        this.functionalGroupId = 0L;
        this.__flagsMod |= (1<<0);
        this.__flagsNul |= (1<<0);
    }
    /**
     * Runs SUM over the rows matching whereClause; see sumByCriteria for how the text is used and
     * what an empty match returns.
     */
    public static double sumFunctionalGroupId(Connection connection,String whereClause) throws SQLException
    {
        return sumByCriteria(connection,whereClause,"FUNCTIONAL_GROUP_ID");
    }
    public boolean isNullFunctionalGroupId()
    {
        return (this.__flagsNul & (1<<0)) != 0;
    }
    public long getCompanyId()
    {
        return this.companyId;
    }
    public void setCompanyId(long companyId)
    {
        this.companyId = companyId;
        this.__flagsMod |= (1<<1);
        this.__flagsNul  &=~(1<<1);
    }
    public void setNullCompanyId()
    {
        this.companyId = 0L;
        this.__flagsMod |= (1<<1);
        this.__flagsNul |= (1<<1);
    }
    public static double sumCompanyId(Connection connection,String whereClause) throws SQLException
    {
        return sumByCriteria(connection,whereClause,"COMPANY_ID");
    }
    public boolean isNullCompanyId()
    {
        return (this.__flagsNul & (1<<1)) != 0;
    }
    public Date getCreateDate()
    {
        return this.createDate;
    }
    public void setCreateDate(Date createDate)
    {
        // We should drop time part from timestamp
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        this.__flagsMod |= (1<<2);
        // The null bit follows the stored result of the helper rather than the argument, so
        // whenever the helper yields null the column is flagged null and bound as SQL NULL.
        this.__flagsNul = (this.createDate == null) ? (byte)(this.__flagsNul|(1<<2)) : (byte)(this.__flagsNul&~(1<<2));
    }
    public void setCreateDateExtended(Date createDate)
    {
        // Keeps the time part of the date
        this.createDate = createDate;
        this.__flagsMod |= (1<<2);
        // Same bookkeeping as setCreateDate, but the Date is stored as given, time part included,
        // and the reference is kept rather than a new Date.
        this.__flagsNul = (this.createDate == null) ? (byte)(this.__flagsNul|(1<<2)) : (byte)(this.__flagsNul&~(1<<2));
    }
    public void setNullCreateDate()
    {
        this.createDate = null;
        this.__flagsMod |= (1<<2);
        this.__flagsNul |= (1<<2);
    }
    public boolean isNullCreateDate()
    {
        return (this.__flagsNul & (1<<2)) != 0;
    }
    public Date getUpdateDate()
    {
        return this.updateDate;
    }
    public void setUpdateDate(Date updateDate)
    {
        // We should drop time part from timestamp
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        this.__flagsMod |= (1<<3);
        // As in setCreateDate, the null bit is derived from the value actually stored after the
        // time part is dropped.
        this.__flagsNul = (this.updateDate == null) ? (byte)(this.__flagsNul|(1<<3)) : (byte)(this.__flagsNul&~(1<<3));
    }
    public void setUpdateDateExtended(Date updateDate)
    {
        // Keeps the time part of the date
        this.updateDate = updateDate;
        this.__flagsMod |= (1<<3);
        this.__flagsNul = (this.updateDate == null) ? (byte)(this.__flagsNul|(1<<3)) : (byte)(this.__flagsNul&~(1<<3));
    }
    public void setNullUpdateDate()
    {
        this.updateDate = null;
        this.__flagsMod |= (1<<3);
        this.__flagsNul |= (1<<3);
    }
    public boolean isNullUpdateDate()
    {
        return (this.__flagsNul & (1<<3)) != 0;
    }
    public String getUpdateUser()
    {
        // Returns an empty string both for a Java null and for the literal text "null", so callers
        // never get null; insert and update bind the raw field instead, so the literal text is
        // still written as is.
        if(this.updateUser == null)
        {
            return "";
        }
        if(this.updateUser.equals("null"))
        {
            return "";
        }
        return this.updateUser;
    }
    public void setUpdateUser(String updateUser)
    {
        this.updateUser = updateUser;
        this.__flagsMod |= (1<<4);
        // A null argument sets the null bit, so passing null behaves like setNullUpdateUser.
        this.__flagsNul = (updateUser == null) ? (byte)(this.__flagsNul|(1<<4)) : (byte)(this.__flagsNul&~(1<<4));
    }
    public void setNullUpdateUser()
    {
        this.updateUser = null;
        this.__flagsMod |= (1<<4);
        this.__flagsNul |= (1<<4);
    }
    public boolean isNullUpdateUser()
    {
        return (this.__flagsNul & (1<<4)) != 0;
    }
    public String getUpdateProgram()
    {
        // Same mapping as getUpdateUser: null and the text "null" both come back as an empty
        // string.
        if(this.updateProgram == null)
        {
            return "";
        }
        if(this.updateProgram.equals("null"))
        {
            return "";
        }
        return this.updateProgram;
    }
    public void setUpdateProgram(String updateProgram)
    {
        this.updateProgram = updateProgram;
        this.__flagsMod |= (1<<5);
        // A null argument flags the column as null, so insert and update bind SQL NULL for it.
        this.__flagsNul = (updateProgram == null) ? (byte)(this.__flagsNul|(1<<5)) : (byte)(this.__flagsNul&~(1<<5));
    }
    public void setNullUpdateProgram()
    {
        this.updateProgram = null;
        this.__flagsMod |= (1<<5);
        this.__flagsNul |= (1<<5);
    }
    public boolean isNullUpdateProgram()
    {
        return (this.__flagsNul & (1<<5)) != 0;
    }
    public long getOptimistLock()
    {
        return this.optimistLock;
    }
    public void setOptimistLock(long optimistLock)
    {
        this.optimistLock = optimistLock;
        // Marks the lock modified, though insert and update always bind their own lock value and
        // ignore this bit when building SQL.
        this.__flagsMod |= (1<<6);
        this.__flagsNul  &=~(1<<6);
    }
    public void setNullOptimistLock()
    {
        this.optimistLock = 0L;
        this.__flagsMod |= (1<<6);
        this.__flagsNul |= (1<<6);
    }
    /**
     * Sums the lock column over matching rows; the result is a double because it comes from
     * sumByCriteria.
     */
    public static double sumOptimistLock(Connection connection,String whereClause) throws SQLException
    {
        return sumByCriteria(connection,whereClause,"OPTIMIST_LOCK");
    }
    public boolean isNullOptimistLock()
    {
        return (this.__flagsNul & (1<<6)) != 0;
    }

    // Methods

    public GcssNonRestrAccessGroups copy()
    {
        // Every branch below calls a setter, so the copy ends up with all seven modified bits set
        // and an insert of it writes every column.
        GcssNonRestrAccessGroups elementCopy      = new GcssNonRestrAccessGroups();
        if((this.__flagsNul & (1<<0)) != 0)
        {
            elementCopy.setNullFunctionalGroupId();
        }
        else
        {
            elementCopy.setFunctionalGroupId(this.getFunctionalGroupId());
        }
        if((this.__flagsNul & (1<<1)) != 0)
        {
            elementCopy.setNullCompanyId();
        }
        else
        {
            elementCopy.setCompanyId(this.getCompanyId());
        }
        if((this.__flagsNul & (1<<2)) != 0)
        {
            elementCopy.setNullCreateDate();
        }
        else
        {
            // Uses the Extended setter so the time part is kept; the copy holds the same Date
            // instance as this object.
            elementCopy.setCreateDateExtended(this.createDate);
        }
        if((this.__flagsNul & (1<<3)) != 0)
        {
            elementCopy.setNullUpdateDate();
        }
        else
        {
            elementCopy.setUpdateDateExtended(this.updateDate);
        }
        if((this.__flagsNul & (1<<4)) != 0)
        {
            elementCopy.setNullUpdateUser();
        }
        else
        {
            // The setter sees a non-null value here, so the copy's null bit is cleared, matching
            // this object's state.
            elementCopy.setUpdateUser(this.updateUser);
        }
        if((this.__flagsNul & (1<<5)) != 0)
        {
            elementCopy.setNullUpdateProgram();
        }
        else
        {
            elementCopy.setUpdateProgram(this.updateProgram);
        }
        if((this.__flagsNul & (1<<6)) != 0)
        {
            elementCopy.setNullOptimistLock();
        }
        else
        {
            elementCopy.setOptimistLock(this.getOptimistLock());
        }
        return elementCopy;
    }

    /**
     * Called after a successful write or a load so the object then counts as in sync with the row
     * and a later update sends only fresh changes.
     */
    protected void resetModifiedFlags()
    {
        this.__flagsMod &=~(1<<0);
        this.__flagsMod &=~(1<<1);
        this.__flagsMod &=~(1<<2);
        this.__flagsMod &=~(1<<3);
        this.__flagsMod &=~(1<<4);
        this.__flagsMod &=~(1<<5);
        this.__flagsMod &=~(1<<6);
    }

    /**
     * Used after delete so that every column, not only the changed ones, goes into a later insert
     * that recreates the row.
     */
    protected void setModifiedFlags()
    {
        this.__flagsMod |= (1<<0);
        this.__flagsMod |= (1<<1);
        this.__flagsMod |= (1<<2);
        this.__flagsMod |= (1<<3);
        this.__flagsMod |= (1<<4);
        this.__flagsMod |= (1<<5);
        this.__flagsMod |= (1<<6);
    }

    public boolean insert(Connection connection) throws SQLException
    {
        // The column list and placeholder list are built in the same order, so the nth column name
        // lines up with the nth "?" and with the nth bound parameter below.
        StringBuffer columnList         = new StringBuffer(110);
        // Holds the separator for the next column: a space before the first, a comma after it,
        // which avoids a leading comma; the same scheme drives firstInterrogant.
        int firstColumn                 = ' ';
        StringBuffer interrogantList    = new StringBuffer(21);
        int firstInterrogant            = ' ';
        // For example, with only FUNCTIONAL_GROUP_ID and COMPANY_ID set, the lists become '
        // "FUNCTIONAL_GROUP_ID","COMPANY_ID","OPTIMIST_LOCK"' and ' ?,?,?', giving three
        // parameters.
        if((this.__flagsMod & (1<<0)) != 0)
        {
            columnList.append((char)firstColumn);
            columnList.append('\"');
            columnList.append("FUNCTIONAL_GROUP_ID");
            columnList.append('\"');
            interrogantList.append((char)firstInterrogant);
            interrogantList.append('?');
            firstColumn     = ',';
            firstInterrogant= ',';
        }
        if((this.__flagsMod & (1<<1)) != 0)
        {
            columnList.append((char)firstColumn);
            columnList.append('\"');
            columnList.append("COMPANY_ID");
            columnList.append('\"');
            interrogantList.append((char)firstInterrogant);
            interrogantList.append('?');
            firstColumn     = ',';
            firstInterrogant= ',';
        }
        if((this.__flagsMod & (1<<2)) != 0)
        {
            columnList.append((char)firstColumn);
            columnList.append('\"');
            columnList.append("CREATE_DATE");
            columnList.append('\"');
            interrogantList.append((char)firstInterrogant);
            interrogantList.append('?');
            firstColumn     = ',';
            firstInterrogant= ',';
        }
        if((this.__flagsMod & (1<<3)) != 0)
        {
            columnList.append((char)firstColumn);
            columnList.append('\"');
            columnList.append("UPDATE_DATE");
            columnList.append('\"');
            interrogantList.append((char)firstInterrogant);
            interrogantList.append('?');
            firstColumn     = ',';
            firstInterrogant= ',';
        }
        if((this.__flagsMod & (1<<4)) != 0)
        {
            columnList.append((char)firstColumn);
            columnList.append('\"');
            columnList.append("UPDATE_USER");
            columnList.append('\"');
            interrogantList.append((char)firstInterrogant);
            interrogantList.append('?');
            firstColumn     = ',';
            firstInterrogant= ',';
        }
        if((this.__flagsMod & (1<<5)) != 0)
        {
            columnList.append((char)firstColumn);
            columnList.append('\"');
            columnList.append("UPDATE_PROGRAM");
            columnList.append('\"');
            interrogantList.append((char)firstInterrogant);
            interrogantList.append('?');
            firstColumn     = ',';
            firstInterrogant= ',';
        }
            // OPTIMIST_LOCK is appended whatever its modified bit says, so an insert always has at
            // least this one column.
            columnList.append((char)firstColumn);
            columnList.append('\"');
            columnList.append("OPTIMIST_LOCK");
            columnList.append('\"');
            interrogantList.append((char)firstInterrogant);
            interrogantList.append('?');
        // The extra 24 and 28 are only an initial capacity for the buffer; StringBuffer grows if
        // the text is longer.
        StringBuffer sql= new StringBuffer(24 + columnList.length() + interrogantList.length() + 28);
        sql.append("INSERT INTO GCSS_NON_RESTR_ACCESS_GROUPS(").append(columnList).append(") VALUES ("); 
        sql.append(interrogantList).append(")");
        // JDBC parameters start at 1; ix advances once for each modified column so it stays
        // aligned with the placeholders built above.
        int ix                                      = 1;
        PreparedStatement statement                 = null;
        try
        {
            statement           = connection.prepareStatement(sql.toString());
            if((this.__flagsMod & (1<<0)) != 0)
            {
                if((this.__flagsNul & (1<<0)) != 0)
                {
                    statement.setNull(ix,Types.NUMERIC);
                }
                else
                {
                    statement.setLong(ix, this.functionalGroupId);
                }
                ix++;
            }
            if((this.__flagsMod & (1<<1)) != 0)
            {
                if((this.__flagsNul & (1<<1)) != 0)
                {
                    statement.setNull(ix,Types.NUMERIC);
                }
                else
                {
                    statement.setLong(ix, this.companyId);
                }
                ix++;
            }
            if((this.__flagsMod & (1<<2)) != 0)
            {
                if((this.__flagsNul & (1<<2)) != 0)
                {
                    statement.setNull( ix,Types.DATE);
                }
                else
                {
                    // The Date is bound as a Timestamp, so any time part the field still holds is
                    // sent to the database.
                    statement.setTimestamp(ix, new Timestamp(this.createDate.getTime()));
                }
                ix++;
            }
            if((this.__flagsMod & (1<<3)) != 0)
            {
                if((this.__flagsNul & (1<<3)) != 0)
                {
                    statement.setNull( ix,Types.DATE);
                }
                else
                {
                    statement.setTimestamp(ix, new Timestamp(this.updateDate.getTime()));
                }
                ix++;
            }
            if((this.__flagsMod & (1<<4)) != 0)
            {
                if((this.__flagsNul & (1<<4)) != 0)
                {
                    statement.setNull(ix,Types.VARCHAR);
                }
                else
                {
                    statement.setString(ix, this.updateUser);
                }
                ix++;
            }
            if((this.__flagsMod & (1<<5)) != 0)
            {
                if((this.__flagsNul & (1<<5)) != 0)
                {
                    statement.setNull(ix,Types.VARCHAR);
                }
                else
                {
                    statement.setString(ix, this.updateProgram);
                }
                ix++;
            }
            // After the loop ix points at the last placeholder, the lock, which a new row always
            // gets as 1; the field is set to match so a following update or delete finds the row.
            statement.setLong(ix, 1L);
            this.setOptimistLock(1L);
            statement.executeUpdate();
        }
        finally
        {
            if(statement != null)
            {
                statement.close();
            }
        }
        // Modified bits are cleared only when executeUpdate returned without an exception; on
        // failure they stay set and the same insert can be retried.
        this.resetModifiedFlags();
        return true;
    }

    /**
     * Unlike insert, binds all seven columns through the fixed SQL_INSERT_ALL statement, sending
     * SQL NULL for every column whose null bit is set, whatever the modified bits say.
     */
    public boolean insertAll(Connection connection) throws SQLException
    {
        int ix                                      = 1;
        PreparedStatement statement                 = null;
        try
        {
            statement           = connection.prepareStatement(SQL_INSERT_ALL);
            // The bind order here must follow the column order in SQL_INSERT_ALL exactly.
            if((this.__flagsNul & (1<<0)) != 0)
            {
                statement.setNull(ix,Types.NUMERIC);
            }
            else
            {
                statement.setLong(ix, this.functionalGroupId);
            }
            ix++;
            if((this.__flagsNul & (1<<1)) != 0)
            {
                statement.setNull(ix,Types.NUMERIC);
            }
            else
            {
                statement.setLong(ix, this.companyId);
            }
            ix++;
            if((this.__flagsNul & (1<<2)) != 0)
            {
                statement.setNull( ix,Types.DATE);
            }
            else
            {
                statement.setTimestamp(ix, new Timestamp(this.createDate.getTime()));
            }
            ix++;
            if((this.__flagsNul & (1<<3)) != 0)
            {
                statement.setNull( ix,Types.DATE);
            }
            else
            {
                statement.setTimestamp(ix, new Timestamp(this.updateDate.getTime()));
            }
            ix++;
            if((this.__flagsNul & (1<<4)) != 0)
            {
                statement.setNull(ix,Types.VARCHAR);
            }
            else
            {
                statement.setString(ix, this.updateUser);
            }
            ix++;
            if((this.__flagsNul & (1<<5)) != 0)
            {
                statement.setNull(ix,Types.VARCHAR);
            }
            else
            {
                statement.setString(ix, this.updateProgram);
            }
            ix++;
            // The seventh parameter is the lock, always 1 for a new row.
            statement.setLong(ix, 1L);
            this.setOptimistLock(1L);
            statement.executeUpdate();
        }
        finally
        {
            if(statement != null)
            {
                statement.close();
            }
        }
        this.resetModifiedFlags();
        return true;
    }

    /**
     * Writes only modified columns, advances the lock and matches the row on the key plus the lock
     * held before the call; it throws GcgcCorruptedRegisterException when no row matches.
     */
    public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException
    {
        StringBuffer fieldList          = new StringBuffer(124);
        boolean isModified              = false;
        // Separator for the SET list: a space before the first assignment, then commas.
        int firstColumn                 = ' ';
        // Holds the new lock value so the field changes only after the database accepted the
        // update.
        long tempOptimistLock           = 0L;
        if((this.__flagsMod & (1<<0)) != 0)
        {
            fieldList.append((char)firstColumn);
            fieldList.append("FUNCTIONAL_GROUP_ID");
            fieldList.append("=?");
            firstColumn = ',';
            isModified  = true;
        }
        if((this.__flagsMod & (1<<1)) != 0)
        {
            fieldList.append((char)firstColumn);
            fieldList.append("COMPANY_ID");
            fieldList.append("=?");
            firstColumn = ',';
            isModified  = true;
        }
        if((this.__flagsMod & (1<<2)) != 0)
        {
            fieldList.append((char)firstColumn);
            fieldList.append("CREATE_DATE");
            fieldList.append("=?");
            firstColumn = ',';
            isModified  = true;
        }
        if((this.__flagsMod & (1<<3)) != 0)
        {
            fieldList.append((char)firstColumn);
            fieldList.append("UPDATE_DATE");
            fieldList.append("=?");
            firstColumn = ',';
            isModified  = true;
        }
        if((this.__flagsMod & (1<<4)) != 0)
        {
            fieldList.append((char)firstColumn);
            fieldList.append("UPDATE_USER");
            fieldList.append("=?");
            firstColumn = ',';
            isModified  = true;
        }
        if((this.__flagsMod & (1<<5)) != 0)
        {
            fieldList.append((char)firstColumn);
            fieldList.append("UPDATE_PROGRAM");
            fieldList.append("=?");
            firstColumn = ',';
            isModified  = true;
        }
            // The lock assignment is added after the other columns, so its parameter directly
            // follows the modified-column values in the bind order.
            fieldList.append((char)firstColumn);
            fieldList.append("OPTIMIST_LOCK");
            fieldList.append("=?");
        // When no data column was modified the method returns true at once without touching the
        // database, leaving the lock unchanged.
        if(isModified == false)
        {
            return true;
        }
        // The extra 20 and 85 only size the buffer up front; it grows if needed.
        StringBuffer sql= new StringBuffer(20 + fieldList.length() + 85);
        sql.append("UPDATE GCSS_NON_RESTR_ACCESS_GROUPS SET ").append(fieldList).append(" WHERE ");
        // The WHERE binds the current key fields and the lock value held before this update, so
        // the row is found only if nobody has changed it since it was read.
        sql.append("FUNCTIONAL_GROUP_ID=? AND COMPANY_ID=? AND OPTIMIST_LOCK=?");
        int ix                                      = 1;
        PreparedStatement statement                 = null;
        try
        {
            statement = connection.prepareStatement(sql.toString());
            if((this.__flagsMod & (1<<0)) != 0)
            {
                if((this.__flagsNul & (1<<0)) != 0)
                {
                    statement.setNull(ix,Types.NUMERIC);
                }
                else
                {
                    statement.setLong(ix, this.functionalGroupId);
                }
                ix++;
            }
            if((this.__flagsMod & (1<<1)) != 0)
            {
                if((this.__flagsNul & (1<<1)) != 0)
                {
                    statement.setNull(ix,Types.NUMERIC);
                }
                else
                {
                    statement.setLong(ix, this.companyId);
                }
                ix++;
            }
            if((this.__flagsMod & (1<<2)) != 0)
            {
                if((this.__flagsNul & (1<<2)) != 0)
                {
                    statement.setNull( ix,Types.DATE);
                }
                else
                {
                    statement.setTimestamp(ix, new Timestamp(this.createDate.getTime()));
                }
                ix++;
            }
            if((this.__flagsMod & (1<<3)) != 0)
            {
                if((this.__flagsNul & (1<<3)) != 0)
                {
                    statement.setNull( ix,Types.DATE);
                }
                else
                {
                    statement.setTimestamp(ix, new Timestamp(this.updateDate.getTime()));
                }
                ix++;
            }
            if((this.__flagsMod & (1<<4)) != 0)
            {
                if((this.__flagsNul & (1<<4)) != 0)
                {
                    statement.setNull(ix,Types.VARCHAR);
                }
                else
                {
                    statement.setString(ix, this.updateUser);
                }
                ix++;
            }
            if((this.__flagsMod & (1<<5)) != 0)
            {
                if((this.__flagsNul & (1<<5)) != 0)
                {
                    statement.setNull(ix,Types.VARCHAR);
                }
                else
                {
                    statement.setString(ix, this.updateProgram);
                }
                ix++;
            }
            // The lock wraps within 1 to 99: 5 becomes 6, 98 becomes 99, 99 becomes 1. A value
            // below 99 is simply incremented, so 0 becomes 1 and a negative value moves up by one.
            if(this.optimistLock < 99)
            {
                tempOptimistLock    = this.optimistLock + 1;
            }
            else
            {
                tempOptimistLock    = 1;
            }
            // This binds the SET OPTIMIST_LOCK placeholder; the three parameters after it belong
            // to the WHERE clause.
            statement.setLong(ix, tempOptimistLock);
                ix++;
            statement.setLong(ix, this.functionalGroupId);
                ix++;
            statement.setLong(ix, this.companyId);
                ix++;
            statement.setLong(ix, this.optimistLock);
            // Zero affected rows means the key or the lock did not match any row; the exception
            // leaves the lock and modified bits untouched.
            if(statement.executeUpdate() == 0)
            {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_NON_RESTR_ACCESS_GROUPS");
            }
        }
        finally
        {
            if(statement != null)
            {
                statement.close();
            }
        }
        // Keeping the in-memory lock in step with the row lets the next update or delete on this
        // object match it.
        this.setOptimistLock(tempOptimistLock);
        this.resetModifiedFlags();
        return true;
    }

    /**
     * Removes the row matching the key and the held lock, and throws
     * GcgcCorruptedRegisterException when none matched.
     */
    public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException
    {
        int ix                                      = 1;
        PreparedStatement statement                 = null;
        try
        {
            statement           = connection.prepareStatement(SQL_DELETE);
            statement.setLong(ix, this.functionalGroupId);
                ix++;
            statement.setLong(ix, this.companyId);
                ix++;
            statement.setLong(ix, this.optimistLock);
            if(statement.executeUpdate() == 0)
            {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_NON_RESTR_ACCESS_GROUPS");
            }
        }
        finally
        {
            if(statement != null)
            {
                statement.close();
            }
        }
        // After deletion all modified bits are set, so insert would write the full row again from
        // this object's values.
        this.setModifiedFlags();
        return true;
    }

    /**
     * Returns null when no row has this key; otherwise the object is filled by loadResultSet and
     * has no modified bits set.
     */
    public static GcssNonRestrAccessGroups read(Connection connection,long functionalGroupId,long companyId) throws SQLException
    {
        GcssNonRestrAccessGroups newGcssNonRestrAccessGroups =
                                                    new GcssNonRestrAccessGroups();
        ResultSet rs                                = null;
        int ix                                      = 1;
        PreparedStatement statement=
                        connection.prepareStatement(SQL_READ);
        try
        {
            statement.setLong(ix, functionalGroupId);
                ix++;
            statement.setLong(ix, companyId);
            rs          = statement.executeQuery();
            // Only the first row is loaded; the key columns in SQL_READ are expected to pick out
            // one row.
            if(rs.next())
            {
                newGcssNonRestrAccessGroups.loadResultSet(rs);
            }
            else
            {
                newGcssNonRestrAccessGroups    = null;
            }
        }
        finally
        {
            statement.close();
        }
        return newGcssNonRestrAccessGroups;
    }

    /**
     * Fills every field from the current row of rs by column name and sets each null bit from
     * wasNull, which reports on the most recent getter call, so each check must directly follow
     * its own read.
     */
    public void loadResultSet(ResultSet rs) throws SQLException
    {
        // JDBC getLong returns 0 for SQL NULL, so the null bit set next is what tells a stored 0
        // apart from a missing value.
        this.functionalGroupId =
                rs.getLong("FUNCTIONAL_GROUP_ID");
        this.__flagsNul = (rs.wasNull()) ? (byte)(this.__flagsNul|(1<<0)) : (byte)(this.__flagsNul&~(1<<0));
        this.companyId =
                rs.getLong("COMPANY_ID");
        this.__flagsNul = (rs.wasNull()) ? (byte)(this.__flagsNul|(1<<1)) : (byte)(this.__flagsNul&~(1<<1));
        // The timestamp is read twice when it is present; wasNull then reflects the second read of
        // the same column, which gives the same answer.
        if(rs.getTimestamp("CREATE_DATE") != null)
        {
            // Converts through milliseconds, so the loaded date keeps its time of day, unlike
            // values passed to setCreateDate.
            this.createDate       = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
        }
        else
        {
            this.createDate       = null;
        }
        this.__flagsNul = (rs.wasNull()) ? (byte)(this.__flagsNul|(1<<2)) : (byte)(this.__flagsNul&~(1<<2));
        if(rs.getTimestamp("UPDATE_DATE") != null)
        {
            this.updateDate       = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
        }
        else
        {
            this.updateDate       = null;
        }
        this.__flagsNul = (rs.wasNull()) ? (byte)(this.__flagsNul|(1<<3)) : (byte)(this.__flagsNul&~(1<<3));
        this.updateUser =
                rs.getString("UPDATE_USER");
        this.__flagsNul = (rs.wasNull()) ? (byte)(this.__flagsNul|(1<<4)) : (byte)(this.__flagsNul&~(1<<4));
        this.updateProgram =
                rs.getString("UPDATE_PROGRAM");
        this.__flagsNul = (rs.wasNull()) ? (byte)(this.__flagsNul|(1<<5)) : (byte)(this.__flagsNul&~(1<<5));
        this.optimistLock =
                rs.getLong("OPTIMIST_LOCK");
        this.__flagsNul = (rs.wasNull()) ? (byte)(this.__flagsNul|(1<<6)) : (byte)(this.__flagsNul&~(1<<6));
        // A freshly loaded object counts as unchanged, so an update straight after a load returns
        // without any SQL.
        this.resetModifiedFlags();
    }

    /**
     * Reads every matching row into a Vector at once; where and order are inserted into the SQL
     * text as given, and each is skipped when null or only whitespace.
     */
    public static Vector search(Connection connection,String where,String order) throws SQLException
    {
        String sql                                  =
                            "SELECT * FROM GCSS_NON_RESTR_ACCESS_GROUPS ";
        if((where != null) && (where.trim().length() > 0))
        {
            // The where text follows "WHERE " directly, so callers pass only the condition, for
            // example "COMPANY_ID=3", without the keyword.
            sql        = sql + "WHERE " + where + " ";
        }
        if((order != null) && (order.trim().length() > 0))
        {
            sql        = sql + " ORDER BY " + order + " ";
        }
        // A plain Statement is used because the where and order texts become part of the SQL
        // rather than being passed as parameters.
        Statement statement                         = connection.createStatement();
        Vector result                               = new Vector();
        try
        {
            ResultSet rs                            = statement.executeQuery(sql);
            while(rs.next())
            {
                GcssNonRestrAccessGroups newGcssNonRestrAccessGroups = new GcssNonRestrAccessGroups();
                newGcssNonRestrAccessGroups.loadResultSet(rs);
                result.addElement(newGcssNonRestrAccessGroups);
            }
            rs.close();
        }
        finally
        {
            statement.close();
        }
        return result;
    }

    /**
     * Builds the same SQL as search but returns an SQLIterator over the open ResultSet; the caller
     * must call its close, which also closes the Statement.
     */
    public static ISQLIterator searchIterator(Connection connection,String where,
                                                String order) throws SQLException
    {
        String sql                                  =
                            "SELECT * FROM GCSS_NON_RESTR_ACCESS_GROUPS ";
        if((where != null) && (where.trim().length() > 0))
        {
            sql        = sql + "WHERE " + where + " ";
        }
        if((order != null) && (order.trim().length() > 0))
        {
            sql        = sql + " ORDER BY " + order + " ";
        }
        Statement statement                         = connection.createStatement();
        try
        {
            ResultSet rs                            = statement.executeQuery(sql);
            // On success the Statement stays open, since the iterator still reads from its
            // ResultSet.
            return new SQLIterator(rs);
        }
        catch(SQLException e)
        {
            statement.close();
            throw e;
        }
    }

    /**
     * COUNT(*) always yields one row, so the single next() call lands on a row even when nothing
     * matches, and the result is then 0.
     */
    public static long countByCriteria(Connection connection,String where)
            throws SQLException
    {
        String sql                                  =
                    "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_NON_RESTR_ACCESS_GROUPS ";
        if((where != null) && (where.trim().length() > 0))
        {
            sql        = sql + "WHERE " + where + " ";
        }
        Statement statement                         = connection.createStatement();
        long result;
        try
        {
            ResultSet rs                            = statement.executeQuery(sql);
            rs.next();
            result                                  = rs.getLong("RECORD_COUNT");
            rs.close();
        }
        finally
        {
            statement.close();
        }
        return result;
    }

    /**
     * Builds SUM over the given column from text, so columnName must be a valid column expression;
     * with no matching rows SUM gives SQL NULL, which getDouble returns as 0.
     */
    private static double sumByCriteria(Connection connection,String where,
                                        String columnName) throws SQLException
    {
        String sql                                  = "SELECT SUM(" + columnName + ") AS SUMATORY FROM GCSS_NON_RESTR_ACCESS_GROUPS " ;
        if((where != null) && (where.trim().length() > 0))
        {
            sql        = sql + "WHERE " + where + " ";
        }
        Statement statement                         = connection.createStatement();
        double result;
        try
        {
            ResultSet rs                            = statement.executeQuery(sql);
            rs.next();
            result                                  = rs.getDouble("SUMATORY");
            rs.close();
        }
        finally
        {
            statement.close();
        }
        return result;
    }

    /**
     * Applies the given aggregate, such as MAX or MIN, to columnName; both function and column are
     * placed into the SQL text unchanged.
     */
    private static Object functionByCriteria(Connection connection,String where,
                                        String columnName,String function)
                                        throws SQLException
    {
        String sql                                  = "SELECT " +function + "(" + columnName + ") AS CALCULATION FROM GCSS_NON_RESTR_ACCESS_GROUPS " ;
        if((where != null) && (where.trim().length() > 0))
        {
            sql        = sql + "WHERE " + where + " ";
        }
        Statement statement                         = connection.createStatement();
        Object result                               = null;
        try
        {
            ResultSet rs                            = statement.executeQuery(sql);
            // With no row, or when the aggregate yields SQL NULL, the result stays null.
            if(rs.next())
            {
                result   = rs.getObject("CALCULATION");
                // Numeric results arriving as BigDecimal are turned into Double, and Timestamp
                // results into java.sql.Date; any other type is returned as the driver gave it.
                if(result instanceof java.math.BigDecimal)
                {
                    result   = new Double(((java.math.BigDecimal)result).doubleValue());
                }
                else
                if(result instanceof java.sql.Timestamp)
                {
                    result   = new java.sql.Date(((java.sql.Timestamp)result).getTime());
                }
            }
            rs.close();
        }
        finally
        {
            statement.close();
        }
        return result;
    }

    /**
     * Returns the largest value of columnName among matching rows, converted as described in
     * functionByCriteria.
     */
    public static Object maxByCriteria(Connection connection,String where,
                                       String columnName) throws SQLException
    {
        return functionByCriteria(connection,where,columnName,"MAX");
    }

    /**
     * Returns the smallest value of columnName among matching rows, converted as described in
     * functionByCriteria.
     */
    public static Object minByCriteria(Connection connection,String where,
                                       String columnName) throws SQLException
    {
        return functionByCriteria(connection,where,columnName,"MIN");
    }
    
    /**
     * Takes two values from Pool's sequence named after this class, the first for
     * FUNCTIONAL_GROUP_ID and the second for COMPANY_ID, and marks both keys modified so insert
     * includes them.
     */
    public void newId(Connection connection) throws SQLException {
		this.setFunctionalGroupId(Pool.getInstance().getSequence(getClass().getName()));
		this.setCompanyId(Pool.getInstance().getSequence(getClass().getName()));
	}


	/**
	 * Same as newId(Connection): two values in turn from the sequence keyed by the class name go
	 * into the two key fields.
	 */
	public void newId() throws SQLException {
		this.setFunctionalGroupId(Pool.getInstance().getSequence(getClass().getName()));
		this.setCompanyId(Pool.getInstance().getSequence(getClass().getName()));
	}

    // Iterates over a search result; close() also closes the underlying statement.
      protected static class SQLIterator implements isf.persistence.ISQLIterator
    {
        ResultSet rs;
        /**
         * Holds the result of the last rs.next() call, so hasNext reports it without moving the
         * cursor.
         */
        boolean nextAvailable;
        public SQLIterator(ResultSet _rs) throws SQLException
        {
            rs=_rs;
            // The first row is fetched up front so hasNext is correct before any call to next.
            nextAvailable=rs.next();
        }

        public boolean hasNext() throws SQLException
        {
            return nextAvailable;
        }

        /**
         * Loads the row the cursor is on, then moves ahead so nextAvailable describes the
         * following row; once rows run out it throws NoSuchElementException.
         */
        public Object next() throws SQLException
        {
            if (this.hasNext())
            {
            GcssNonRestrAccessGroups result=new GcssNonRestrAccessGroups();
            result.loadResultSet(rs);
            nextAvailable=rs.next();
            return result;
            }
            throw new java.util.NoSuchElementException();
        }

        public void close() throws SQLException
        {
            // The Statement is taken from the ResultSet, as searchIterator left it open for this
            // iterator to close.
            rs.getStatement().close();
            rs.close();
        }
    }
}
