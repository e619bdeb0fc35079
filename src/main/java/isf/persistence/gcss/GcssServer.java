/*
 * Maps one row of the GCSS_SERVER table to an object with eight columns and reads and writes it
 * over JDBC. Two bit masks, one for null state and one for modified state, track the fields:
 * setters update both, loadResultSet rebuilds the null mask from the row, and every successful
 * write clears the modified mask. insert and update build SQL that names only the modified
 * columns, while insertAll writes them all. update and delete match on SERVER_ID and
 * OPTIMIST_LOCK, and a zero row count raises GcgcCorruptedRegisterException. Static helpers run
 * searches and aggregates using WHERE and ORDER BY text supplied by the caller.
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

public class GcssServer
{
    /**
     * The column order here is the order in which insertAll binds its parameters, so the two must
     * change together.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_SERVER(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,SERVER_ID,NAME,IP_ADDRESS,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
    /**
     * Deletes a row only when both its key and its lock value still equal this object's, so a row
     * whose lock has since changed is left alone.
     */
    private static final String SQL_DELETE = "DELETE FROM GCSS_SERVER WHERE SERVER_ID=? AND OPTIMIST_LOCK=?";
    private static final String SQL_READ = "SELECT * FROM GCSS_SERVER WHERE SERVER_ID=?";

    /**
     * Field n in these numbered comments owns bit 1 << (n - 1) in both flag bytes: createDate is
     * 0x1, optimistLock 0x10, serverId 0x20 and ipAddress 0x80.
     */
    private Date createDate; // field 1
    private Date updateDate; // field 2
    private String updateUser; // field 3
    private String updateProgram; // field 4
    private long optimistLock; // field 5
    private long serverId; // field 6
    private String name; // field 7
    private String ipAddress; // field 8

    /**
     * A set bit means the column is SQL NULL; starting at 0xFF, a new object reports every field
     * as null until it is set or loaded.
     */
    private byte __flagsNul = (byte)0xFF;
    /**
     * A set bit means the field was assigned since the last load or successful write; insert and
     * update include only columns whose bit is set here.
     */
    private byte __flagsMod = (byte)0x00;

    public GcssServer()
    {
    }

    public Date getCreateDate()
    {
        return createDate;
    }

    /**
     * Stores the value returned by SQLLanguageHelper.simpleDateWithoutTime rather than the
     * argument itself, and takes the null bit from that stored result.
     */
    public void setCreateDate(Date _newProp)
    {
        createDate = SQLLanguageHelper.simpleDateWithoutTime(_newProp);
        __flagsMod |= 0x1;
        __flagsNul = (createDate == null) ? (byte)(__flagsNul | 0x1) : (byte)(__flagsNul & 0xFE);
    }

    /**
     * Stores the date exactly as given; copy uses this variant so that duplicated dates are not
     * passed through the helper again.
     */
    public void setCreateDateExtended(Date _newProp)
    {
        createDate = _newProp;
        __flagsMod |= 0x1;
        __flagsNul = (createDate == null) ? (byte)(__flagsNul | 0x1) : (byte)(__flagsNul & 0xFE);
    }

    /**
     * Marks the field as modified, so the next insert or update writes an explicit NULL to the
     * column.
     */
    public void setNullCreateDate()
    {
        createDate = null;
        __flagsMod |= 0x1;
        __flagsNul |= 0x1;
    }

    public boolean isNullCreateDate()
    {
        return (__flagsNul & 0x1) != 0;
    }

    public Date getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(Date _newProp)
    {
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(_newProp);
        __flagsMod |= 0x2;
        __flagsNul = (updateDate == null) ? (byte)(__flagsNul | 0x2) : (byte)(__flagsNul & 0xFD);
    }

    public void setUpdateDateExtended(Date _newProp)
    {
        updateDate = _newProp;
        __flagsMod |= 0x2;
        __flagsNul = (updateDate == null) ? (byte)(__flagsNul | 0x2) : (byte)(__flagsNul & 0xFD);
    }

    public void setNullUpdateDate()
    {
        updateDate = null;
        __flagsMod |= 0x2;
        __flagsNul |= 0x2;
    }

    public boolean isNullUpdateDate()
    {
        return (__flagsNul & 0x2) != 0;
    }

    /**
     * Returns "" both for a null value and for the literal text "null", so only isNullUpdateUser
     * can tell a real NULL from an empty string.
     */
    public String getUpdateUser()
    {
        if (updateUser == null) return "";
        if (updateUser.equals("null")) return ""; //NOI18N
        return updateUser;
    }

    public void setUpdateUser(String _newProp)
    {
        updateUser = _newProp;
        __flagsMod |= 0x4;
        __flagsNul = (updateUser == null) ? (byte)(__flagsNul | 0x4) : (byte)(__flagsNul & 0xFB);
    }

    public void setNullUpdateUser()
    {
        updateUser = null;
        __flagsMod |= 0x4;
        __flagsNul |= 0x4;
    }

    public boolean isNullUpdateUser()
    {
        return (__flagsNul & 0x4) != 0;
    }

    public String getUpdateProgram()
    {
        if (updateProgram == null) return "";
        if (updateProgram.equals("null")) return ""; //NOI18N
        return updateProgram;
    }

    public void setUpdateProgram(String _newProp)
    {
        updateProgram = _newProp;
        __flagsMod |= 0x8;
        __flagsNul = (updateProgram == null) ? (byte)(__flagsNul | 0x8) : (byte)(__flagsNul & 0xF7);
    }

    public void setNullUpdateProgram()
    {
        updateProgram = null;
        __flagsMod |= 0x8;
        __flagsNul |= 0x8;
    }

    public boolean isNullUpdateProgram()
    {
        return (__flagsNul & 0x8) != 0;
    }

    public long getOptimistLock()
    {
        return optimistLock;
    }

    /**
     * Clears bit 0x10 in the null mask, so any long, 0 included, counts as a non-null value.
     */
    public void setOptimistLock(long _newProp)
    {
        optimistLock = _newProp;
        __flagsMod |= 0x10;
        __flagsNul &= 0xEF; // cannot be NULL
    }

    /**
     * Stores 0 as a placeholder; callers must check isNullOptimistLock to tell this apart from a
     * real lock value of 0.
     */
    public void setNullOptimistLock()
    {
        optimistLock = 0;
        __flagsMod |= 0x10;
        __flagsNul |= 0x10;
    }

    /**
     * The caller's WHERE text goes into the SQL verbatim; sumByCriteria returns 0 when SUM yields
     * NULL, for example when no rows match.
     */
    public static double sumOptimistLock(Connection _connection, String where) throws SQLException
    {
        return sumByCriteria(_connection, where, "OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock()
    {
        return (__flagsNul & 0x10) != 0;
    }

    public long getServerId()
    {
        return serverId;
    }

    /**
     * Also reached through newId, which marks the key as modified so that insert includes
     * SERVER_ID.
     */
    public void setServerId(long _newProp)
    {
        serverId = _newProp;
        __flagsMod |= 0x20;
        __flagsNul &= 0xDF; // cannot be NULL
    }

    public void setNullServerId()
    {
        serverId = 0;
        __flagsMod |= 0x20;
        __flagsNul |= 0x20;
    }

    public static double sumServerId(Connection _connection, String where) throws SQLException
    {
        return sumByCriteria(_connection, where, "SERVER_ID");
    }

    public boolean isNullServerId()
    {
        return (__flagsNul & 0x20) != 0;
    }

    public String getName()
    {
        if (name == null) return "";
        if (name.equals("null")) return ""; //NOI18N
        return name;
    }

    public void setName(String _newProp)
    {
        name = _newProp;
        __flagsMod |= 0x40;
        __flagsNul = (name == null) ? (byte)(__flagsNul | 0x40) : (byte)(__flagsNul & 0xBF);
    }

    public void setNullName()
    {
        name = null;
        __flagsMod |= 0x40;
        __flagsNul |= 0x40;
    }

    public boolean isNullName()
    {
        return (__flagsNul & 0x40) != 0;
    }

    public String getIpAddress()
    {
        if (ipAddress == null) return "";
        if (ipAddress.equals("null")) return ""; //NOI18N
        return ipAddress;
    }

    public void setIpAddress(String _newProp)
    {
        ipAddress = _newProp;
        __flagsMod |= 0x80;
        __flagsNul = (ipAddress == null) ? (byte)(__flagsNul | 0x80) : (byte)(__flagsNul & 0x7F);
    }

    public void setNullIpAddress()
    {
        ipAddress = null;
        __flagsMod |= 0x80;
        __flagsNul |= 0x80;
    }

    public boolean isNullIpAddress()
    {
        return (__flagsNul & 0x80) != 0;
    }

    /**
     * Every branch calls either a setter or a setNull method, and both kinds set the modified bit,
     * so the copy ends with all eight modified bits set and its insert or update writes every
     * column.
     */
    public GcssServer copy()
    {
        GcssServer _gcssServer = new GcssServer();
        if ((__flagsNul & 0x1) != 0) _gcssServer.setNullCreateDate(); else _gcssServer.setCreateDateExtended(createDate);
        if ((__flagsNul & 0x2) != 0) _gcssServer.setNullUpdateDate(); else _gcssServer.setUpdateDateExtended(updateDate);
        if ((__flagsNul & 0x4) != 0) _gcssServer.setNullUpdateUser(); else _gcssServer.setUpdateUser(updateUser);
        if ((__flagsNul & 0x8) != 0) _gcssServer.setNullUpdateProgram(); else _gcssServer.setUpdateProgram(updateProgram);
        if ((__flagsNul & 0x10) != 0) _gcssServer.setNullOptimistLock(); else _gcssServer.setOptimistLock(getOptimistLock());
        if ((__flagsNul & 0x20) != 0) _gcssServer.setNullServerId(); else _gcssServer.setServerId(getServerId());
        if ((__flagsNul & 0x40) != 0) _gcssServer.setNullName(); else _gcssServer.setName(name);
        if ((__flagsNul & 0x80) != 0) _gcssServer.setNullIpAddress(); else _gcssServer.setIpAddress(ipAddress);
        return _gcssServer;
    }

    /**
     * Clears the eight bits one mask at a time, which leaves the byte at zero; the object then
     * looks unchanged, and update issues no SQL until a setter is called.
     */
    protected void resetModifiedFlags()
    {
        __flagsMod &= 0xFE;
        __flagsMod &= 0xFD;
        __flagsMod &= 0xFB;
        __flagsMod &= 0xF7;
        __flagsMod &= 0xEF;
        __flagsMod &= 0xDF;
        __flagsMod &= 0xBF;
        __flagsMod &= 0x7F;
    }

    /**
     * Marking every field lets an insert of the same object afterwards write all eight columns
     * again.
     */
    protected void setModifiedFlags() /* for deletion */
    {
        __flagsMod |= 0x1;
        __flagsMod |= 0x2;
        __flagsMod |= 0x4;
        __flagsMod |= 0x8;
        __flagsMod |= 0x10;
        __flagsMod |= 0x20;
        __flagsMod |= 0x40;
        __flagsMod |= 0x80;
    }

    /**
     * Lists only modified columns and always adds OPTIMIST_LOCK set to 1. For example, after only
     * setServerId and setName the SQL names SERVER_ID, NAME and OPTIMIST_LOCK, with serverId bound
     * first, name second and 1 third.
     */
    public boolean insert(Connection _connection) throws SQLException
    {
        StringBuffer columns = new StringBuffer(107);
        StringBuffer interrogants = new StringBuffer(24);
        // Starts as a space and becomes a comma after the first column, so the list never begins
        // with a comma.
        char ch = ' ';
        if ((__flagsMod & 0x1) != 0)
        {
            columns.append(ch);
            columns.append('\"'); //NOI18N
            columns.append("CREATE_DATE"); //NOI18N
            columns.append('\"'); //NOI18N
            interrogants.append(ch);
            interrogants.append('?');
            ch = ',';
        }
        if ((__flagsMod & 0x2) != 0)
        {
            columns.append(ch);
            columns.append('\"'); //NOI18N
            columns.append("UPDATE_DATE"); //NOI18N
            columns.append('\"'); //NOI18N
            interrogants.append(ch);
            interrogants.append('?');
            ch = ',';
        }
        if ((__flagsMod & 0x4) != 0)
        {
            columns.append(ch);
            columns.append('\"'); //NOI18N
            columns.append("UPDATE_USER"); //NOI18N
            columns.append('\"'); //NOI18N
            interrogants.append(ch);
            interrogants.append('?');
            ch = ',';
        }
        if ((__flagsMod & 0x8) != 0)
        {
            columns.append(ch);
            columns.append('\"'); //NOI18N
            columns.append("UPDATE_PROGRAM"); //NOI18N
            columns.append('\"'); //NOI18N
            interrogants.append(ch);
            interrogants.append('?');
            ch = ',';
        }
        if ((__flagsMod & 0x20) != 0)
        {
            columns.append(ch);
            columns.append('\"'); //NOI18N
            columns.append("SERVER_ID"); //NOI18N
            columns.append('\"'); //NOI18N
            interrogants.append(ch);
            interrogants.append('?');
            ch = ',';
        }
        if ((__flagsMod & 0x40) != 0)
        {
            columns.append(ch);
            columns.append('\"'); //NOI18N
            columns.append("NAME"); //NOI18N
            columns.append('\"'); //NOI18N
            interrogants.append(ch);
            interrogants.append('?');
            ch = ',';
        }
        if ((__flagsMod & 0x80) != 0)
        {
            columns.append(ch);
            columns.append('\"'); //NOI18N
            columns.append("IP_ADDRESS"); //NOI18N
            columns.append('\"'); //NOI18N
            interrogants.append(ch);
            interrogants.append('?');
            ch = ',';
        }
        // OPTIMIST_LOCK is added without checking bit 0x10, so setting the lock before insert has
        // no effect; a new row always starts at 1.
        columns.append(ch);
        columns.append('\"'); //NOI18N
        columns.append("OPTIMIST_LOCK"); //NOI18N
        columns.append('\"'); //NOI18N
        interrogants.append(ch);
        interrogants.append('?');
        ch = ',';
        StringBuffer sql = new StringBuffer(35 + columns.length() + interrogants.length());
        sql.append("INSERT INTO GCSS_SERVER("); //NOI18N
        sql.append(columns);
        sql.append(") VALUES ("); //NOI18N
        sql.append(interrogants);
        sql.append(")"); //NOI18N
        PreparedStatement _ps = null;
        int i = 1;
        try
        {
            _ps = _connection.prepareStatement(sql.toString());
            // The bit checks and their order here must match the column-building loop above,
            // because parameter index i advances only for the columns that were listed.
            if ((__flagsMod & 0x1) != 0)
            {
                if ((__flagsNul & 0x1) != 0)
                    _ps.setNull(i, Types.DATE);
                else
                    _ps.setTimestamp(i, new Timestamp(createDate.getTime()));
                i++;
            }
            if ((__flagsMod & 0x2) != 0)
            {
                if ((__flagsNul & 0x2) != 0)
                    _ps.setNull(i, Types.DATE);
                else
                    _ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
                i++;
            }
            if ((__flagsMod & 0x4) != 0)
            {
                if ((__flagsNul & 0x4) != 0)
                    _ps.setNull(i, Types.VARCHAR);
                else
                    _ps.setString(i, updateUser);
                i++;
            }
            if ((__flagsMod & 0x8) != 0)
            {
                if ((__flagsNul & 0x8) != 0)
                    _ps.setNull(i, Types.VARCHAR);
                else
                    _ps.setString(i, updateProgram);
                i++;
            }
            if ((__flagsMod & 0x20) != 0)
            {
                if ((__flagsNul & 0x20) != 0)
                    _ps.setNull(i, Types.NUMERIC);
                else
                    _ps.setLong(i, serverId);
                i++;
            }
            if ((__flagsMod & 0x40) != 0)
            {
                if ((__flagsNul & 0x40) != 0)
                    _ps.setNull(i, Types.VARCHAR);
                else
                    _ps.setString(i, name);
                i++;
            }
            if ((__flagsMod & 0x80) != 0)
            {
                if ((__flagsNul & 0x80) != 0)
                    _ps.setNull(i, Types.VARCHAR);
                else
                    _ps.setString(i, ipAddress);
                i++;
            }
            // setOptimistLock(1) runs before executeUpdate, so if the statement fails the object
            // still holds lock 1 and keeps its modified bits.
            _ps.setLong(i, 1);
            setOptimistLock(1);
            _ps.executeUpdate();
        }
        finally
        {
            if (_ps != null)
                _ps.close();
        }
        // Reached only when executeUpdate did not throw; any exception leaves the modified bits in
        // place so that the same change can be tried again.
        resetModifiedFlags();
        return true;
    }

    /**
     * Binds all eight parameters in SQL_INSERT_ALL order whatever the modified bits say, writing
     * NULL wherever a null bit is set.
     */
    public boolean insertAll(Connection _connection) throws SQLException
    {
        PreparedStatement _ps = null;
        int i = 1;
        try
        {
            _ps = _connection.prepareStatement(SQL_INSERT_ALL);
            if ((__flagsNul & 0x1) != 0)
                _ps.setNull(i, Types.DATE);
            else
                _ps.setTimestamp(i, new Timestamp(createDate.getTime()));
            i++;
            if ((__flagsNul & 0x2) != 0)
                _ps.setNull(i, Types.DATE);
            else
                _ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
            i++;
            if ((__flagsNul & 0x4) != 0)
                _ps.setNull(i, Types.VARCHAR);
            else
                _ps.setString(i, updateUser);
            i++;
            if ((__flagsNul & 0x8) != 0)
                _ps.setNull(i, Types.VARCHAR);
            else
                _ps.setString(i, updateProgram);
            i++;
            if ((__flagsNul & 0x20) != 0)
                _ps.setNull(i, Types.NUMERIC);
            else
                _ps.setLong(i, serverId);
            i++;
            if ((__flagsNul & 0x40) != 0)
                _ps.setNull(i, Types.VARCHAR);
            else
                _ps.setString(i, name);
            i++;
            if ((__flagsNul & 0x80) != 0)
                _ps.setNull(i, Types.VARCHAR);
            else
                _ps.setString(i, ipAddress);
            i++;
            _ps.setLong(i, 1);
            setOptimistLock(1);
            _ps.executeUpdate();
        }
        finally
        {
            if (_ps != null)
                _ps.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Builds SET clauses for modified data fields, plus a new lock value, and matches on the key
     * and the old lock. For example, a loaded row with lock 4 whose name changed binds name, 5,
     * serverId and 4, in that order.
     */
    public boolean update(Connection _connection) throws SQLException, GcgcCorruptedRegisterException
    {
        StringBuffer assigns = new StringBuffer(123);
        char ch = ' ';
        // Becomes true only when a data column is listed; a change to the lock alone (bit 0x10) is
        // not enough to trigger an UPDATE.
        boolean _sw_ = false;
        long lock = 1;
        if ((__flagsMod & 0x1) != 0)
        {
            assigns.append(ch);
            assigns.append("CREATE_DATE"); //NOI18N
            assigns.append("=?"); //NOI18N
            ch = ',';
            _sw_ = true;
        }
        if ((__flagsMod & 0x2) != 0)
        {
            assigns.append(ch);
            assigns.append("UPDATE_DATE"); //NOI18N
            assigns.append("=?"); //NOI18N
            ch = ',';
            _sw_ = true;
        }
        if ((__flagsMod & 0x4) != 0)
        {
            assigns.append(ch);
            assigns.append("UPDATE_USER"); //NOI18N
            assigns.append("=?"); //NOI18N
            ch = ',';
            _sw_ = true;
        }
        if ((__flagsMod & 0x8) != 0)
        {
            assigns.append(ch);
            assigns.append("UPDATE_PROGRAM"); //NOI18N
            assigns.append("=?"); //NOI18N
            ch = ',';
            _sw_ = true;
        }
        if ((__flagsMod & 0x20) != 0)
        {
            assigns.append(ch);
            assigns.append("SERVER_ID"); //NOI18N
            assigns.append("=?"); //NOI18N
            ch = ',';
            _sw_ = true;
        }
        if ((__flagsMod & 0x40) != 0)
        {
            assigns.append(ch);
            assigns.append("NAME"); //NOI18N
            assigns.append("=?"); //NOI18N
            ch = ',';
            _sw_ = true;
        }
        if ((__flagsMod & 0x80) != 0)
        {
            assigns.append(ch);
            assigns.append("IP_ADDRESS"); //NOI18N
            assigns.append("=?"); //NOI18N
            ch = ',';
            _sw_ = true;
        }
        // The lock assignment is appended every time, but it is sent only when at least one data
        // column set _sw_.
        assigns.append(ch);
        assigns.append("OPTIMIST_LOCK"); //NOI18N
        assigns.append("=?"); //NOI18N
        // When no data field is modified, no SQL runs, the flags stay as they are and the method
        // still returns true.
        if (_sw_)
        {
            StringBuffer sql = new StringBuffer(61 + assigns.length());
            sql.append("UPDATE GCSS_SERVER SET "); //NOI18N
            sql.append(assigns);
            sql.append(" WHERE SERVER_ID=? AND OPTIMIST_LOCK=?"); //NOI18N
            PreparedStatement _ps = null;
            int i = 1;
            try
            {
                _ps = _connection.prepareStatement(sql.toString());
                if ((__flagsMod & 0x1) != 0)
                {
                    if ((__flagsNul & 0x1) != 0)
                        _ps.setNull(i, Types.DATE);
                    else
                        _ps.setTimestamp(i, new Timestamp(createDate.getTime()));
                    i++;
                }
                if ((__flagsMod & 0x2) != 0)
                {
                    if ((__flagsNul & 0x2) != 0)
                        _ps.setNull(i, Types.DATE);
                    else
                        _ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
                    i++;
                }
                if ((__flagsMod & 0x4) != 0)
                {
                    if ((__flagsNul & 0x4) != 0)
                        _ps.setNull(i, Types.VARCHAR);
                    else
                        _ps.setString(i, updateUser);
                    i++;
                }
                if ((__flagsMod & 0x8) != 0)
                {
                    if ((__flagsNul & 0x8) != 0)
                        _ps.setNull(i, Types.VARCHAR);
                    else
                        _ps.setString(i, updateProgram);
                    i++;
                }
                if ((__flagsMod & 0x20) != 0)
                {
                    if ((__flagsNul & 0x20) != 0)
                        _ps.setNull(i, Types.NUMERIC);
                    else
                        _ps.setLong(i, serverId);
                    i++;
                }
                if ((__flagsMod & 0x40) != 0)
                {
                    if ((__flagsNul & 0x40) != 0)
                        _ps.setNull(i, Types.VARCHAR);
                    else
                        _ps.setString(i, name);
                    i++;
                }
                if ((__flagsMod & 0x80) != 0)
                {
                    if ((__flagsNul & 0x80) != 0)
                        _ps.setNull(i, Types.VARCHAR);
                    else
                        _ps.setString(i, ipAddress);
                    i++;
                }
                // The lock increments and wraps at 99: 4 becomes 5, 98 becomes 99, and 99 (or
                // anything larger) becomes 1, the initial value of lock.
                if (optimistLock < 99) lock = optimistLock + 1;
                _ps.setLong(i, lock);
                i++;
                // The WHERE clause binds the current serverId and optimistLock fields, which is
                // the row version this object last read or wrote.
                _ps.setLong(i, serverId);
                i++;
                _ps.setLong(i, optimistLock);
                int _resultado = _ps.executeUpdate();
                // Zero rows means no row has this key with this lock, either because the row is
                // gone or because another write has advanced its lock. The object keeps its old
                // lock and its modified bits.
                if (_resultado == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_SERVER");
            }
            finally
            {
                if (_ps != null)
                    _ps.close();
            }
            // The new lock is stored only after the row really changed, so the next update's WHERE
            // clause matches what the database now holds.
            setOptimistLock(lock);
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Relies on serverId and optimistLock matching the stored row; on zero rows it throws, and the
     * flags are not changed.
     */
    public boolean delete(Connection _connection) throws SQLException, GcgcCorruptedRegisterException
    {
        PreparedStatement _ps = null;
        int i = 1;
        try
        {
            _ps = _connection.prepareStatement(SQL_DELETE);
            _ps.setLong(i, serverId);
            i++;
            _ps.setLong(i, optimistLock);
            int _resultado = _ps.executeUpdate();
            if (_resultado == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_SERVER");
        }
        finally
        {
            if (_ps != null)
                _ps.close();
        }
        // Reached only after a row was actually removed.
        setModifiedFlags();
        return true;
    }

    /**
     * Returns null when no row has the key; otherwise the loaded object has no modified bits set.
     */
    public static GcssServer read(Connection _connection, long _serverId) throws SQLException
    {
        GcssServer _gcssServer = new GcssServer();
        ResultSet _rs = null;
        int i = 1;
        PreparedStatement _ps = _connection.prepareStatement(SQL_READ);
        try
        {
            _ps.setLong(i, _serverId);
            i++;
            _rs = _ps.executeQuery();
            if (_rs.next())
                _gcssServer.loadResultSet(_rs);
            else
                _gcssServer = null;
        }
        finally
        {
            _ps.close();
        }
        return _gcssServer;
    }

    /**
     * Reads columns by name, rebuilds each null bit from wasNull and finally clears the modified
     * mask, so a freshly loaded object is in sync with its row.
     */
    public void loadResultSet(ResultSet _rs) throws SQLException
    {
        if (_rs.getTimestamp("CREATE_DATE") != null) //NOI18N
            createDate = new Date(_rs.getTimestamp("CREATE_DATE").getTime()); //NOI18N
        else
            createDate = null;
        // wasNull refers to the last getter call, which is the first getTimestamp when the column
        // is NULL and the second one otherwise; both calls read the same column.
        __flagsNul = _rs.wasNull() ? (byte)(__flagsNul | 0x1) : (byte)(__flagsNul & 0xFE);
        if (_rs.getTimestamp("UPDATE_DATE") != null) //NOI18N
            updateDate = new Date(_rs.getTimestamp("UPDATE_DATE").getTime()); //NOI18N
        else
            updateDate = null;
        __flagsNul = _rs.wasNull() ? (byte)(__flagsNul | 0x2) : (byte)(__flagsNul & 0xFD);
        updateUser = _rs.getString("UPDATE_USER"); //NOI18N
        __flagsNul = _rs.wasNull() ? (byte)(__flagsNul | 0x4) : (byte)(__flagsNul & 0xFB);
        updateProgram = _rs.getString("UPDATE_PROGRAM"); //NOI18N
        __flagsNul = _rs.wasNull() ? (byte)(__flagsNul | 0x8) : (byte)(__flagsNul & 0xF7);
        optimistLock = _rs.getLong("OPTIMIST_LOCK"); //NOI18N
        __flagsNul = _rs.wasNull() ? (byte)(__flagsNul | 0x10) : (byte)(__flagsNul & 0xEF);
        serverId = _rs.getLong("SERVER_ID"); //NOI18N
        __flagsNul = _rs.wasNull() ? (byte)(__flagsNul | 0x20) : (byte)(__flagsNul & 0xDF);
        name = _rs.getString("NAME"); //NOI18N
        __flagsNul = _rs.wasNull() ? (byte)(__flagsNul | 0x40) : (byte)(__flagsNul & 0xBF);
        ipAddress = _rs.getString("IP_ADDRESS"); //NOI18N
        __flagsNul = _rs.wasNull() ? (byte)(__flagsNul | 0x80) : (byte)(__flagsNul & 0x7F);
        // Without this reset, the setters' modified bits from earlier calls would make the next
        // update rewrite columns just read from the database.
        resetModifiedFlags();
    }

    /**
     * Appends the caller's WHERE and ORDER BY text unchanged, skipping either one when it is null
     * or blank, and loads every matching row into a Vector of GcssServer.
     */
    public static Vector search(Connection _connection, String where, String orderBy) throws SQLException
    {
        String sql = "SELECT * FROM GCSS_SERVER "; //NOI18N
        if (where != null && where.trim().length() > 0)
        {
            sql = sql + "WHERE " + where + " "; //NOI18N
        }
        if (orderBy != null && orderBy.trim().length() > 0)
        {
            sql = sql + " ORDER BY " + orderBy + " "; //NOI18N
        }
        Statement stm = _connection.createStatement();
        Vector vector = new Vector();
        try
        {
            ResultSet rs = stm.executeQuery(sql);
            while (rs.next())
            {
                GcssServer _gcssServer = new GcssServer();
                _gcssServer.loadResultSet(rs);
                vector.addElement(_gcssServer);
            }
            rs.close();
        }
        finally
        {
            stm.close();
        }
        return vector;
    }

    /**
     * On success, the Statement stays open and is owned by the returned iterator; the caller must
     * call its close method to release it.
     */
    public static ISQLIterator searchIterator(Connection _connection, String where, String orderBy) throws SQLException
    {
        String sql = "SELECT * FROM GCSS_SERVER "; //NOI18N
        if (where != null && where.trim().length() > 0)
        {
            sql = sql + "WHERE " + where + " "; //NOI18N
        }
        if (orderBy != null && orderBy.trim().length() > 0)
        {
            sql = sql + " ORDER BY " + orderBy + " "; //NOI18N
        }
        Statement stm = _connection.createStatement();
        try
        {
            ResultSet rs = stm.executeQuery(sql);
            ISQLIterator _sqlIterator = new GcssServer.SQLIterator(rs);
            return _sqlIterator;
        }
        catch (SQLException e)
        {
            // Only on failure is the Statement closed here, because no iterator exists yet to
            // close it.
            stm.close();
            throw e;
        }
    }

    /**
     * COUNT(*) always returns one row, so a single call to rs.next() is enough; with a blank
     * filter the whole table is counted.
     */
    public static long countByCriteria(Connection _connection, String where) throws SQLException
    {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_SERVER "; //NOI18N
        if (where != null && where.trim().length() > 0)
        {
            sql = sql + "WHERE " + where + " "; //NOI18N
            }
        Statement stm = _connection.createStatement();
        long count;
        try
        {
            ResultSet rs = stm.executeQuery(sql);
            rs.next();
            count = rs.getLong("RECORD_COUNT"); //NOI18N
            rs.close();
        }
        finally
        {
            stm.close();
        }
        return count;
    }

    /**
     * Both the column name and the WHERE text are placed into the SQL as given; sumOptimistLock
     * and sumServerId pass fixed column names.
     */
    private static double sumByCriteria(Connection _connection, String where, String var) throws SQLException
    {
        String sql = "SELECT SUM(" + var + ") AS SUMATORY FROM GCSS_SERVER "; //NOI18N
        if (where != null && where.trim().length() > 0)
        {
            sql = sql + "WHERE " + where + " "; //NOI18N
                }
        Statement stm = _connection.createStatement();
        double dsum;
        try
        {
            ResultSet rs = stm.executeQuery(sql);
            rs.next();
            // JDBC getDouble returns 0 for an SQL NULL, so an empty match sums to 0.
            dsum = rs.getDouble("SUMATORY"); //NOI18N
            rs.close();
        }
        finally
        {
            stm.close();
        }
        return dsum;
    }

    /**
     * Runs function(var) over the filtered rows and returns null when the result is SQL NULL, as
     * MAX or MIN give when no rows match.
     */
    private static Object functionByCriteria(Connection _connection, String where, String var, String function) throws SQLException
    {
        String sql = "SELECT " + function + "(" + var + ") AS CALCULATION FROM GCSS_SERVER "; //NOI18N
        if (where != null && where.trim().length() > 0)
        {
            sql = sql + "WHERE " + where + " "; //NOI18N
                }
        Statement stm = _connection.createStatement();
        Object obj = null;
        try
        {
            ResultSet rs = stm.executeQuery(sql);
            if (rs.next())
            {
                obj = rs.getObject("CALCULATION"); //NOI18N
                // BigDecimal results become Double and Timestamp results become java.sql.Date; any
                // other type is returned exactly as the driver gives it.
                if (obj instanceof BigDecimal)
                    obj = new Double(((BigDecimal)obj).doubleValue());
                else
                    if (obj instanceof Timestamp)
                        obj = new Date(((Timestamp)obj).getTime());
            }
            rs.close();
        }
        finally
        {
            stm.close();
        }
        return obj;
    }

    /**
     * maxByCriteria and minByCriteria both pass a fixed function name to functionByCriteria; var
     * is the column to aggregate.
     */
    public static Object maxByCriteria(Connection _connection, String where, String var) throws SQLException
    {
        return functionByCriteria(_connection, where, var, "MAX"); //NOI18N
        }

    public static Object minByCriteria(Connection _connection, String where, String var) throws SQLException
    {
        return functionByCriteria(_connection, where, var, "MIN"); //NOI18N
        }

    // Automatic Sequence Based Primary Key
    public void newId(Connection _connection) throws SQLException
    {
        // Takes the next value from the Pool sequence named after this class and sets it through
        // setServerId, so the key is marked modified and non-null before insert.
        setServerId(Pool.getInstance().getSequence(this.getClass().getName()));
    }

    public void newId() throws SQLException
    {
        setServerId(Pool.getInstance().getSequence(this.getClass().getName()));
    }

    // Internal classes

    protected static class SQLIterator implements ISQLIterator
    {
        /**
         * rs holds the open cursor and nextAvailable records whether it already points at an
         * unread row, so the iterator always stays one row ahead.
         */
        ResultSet rs;
        boolean nextAvailable;

        /**
         * Moves to the first row immediately, so hasNext is correct before next is ever called; an
         * empty result gives false at once.
         */
        public SQLIterator(ResultSet _rs) throws SQLException
        {
            rs = _rs;
            nextAvailable = rs.next();
        }

        public boolean hasNext() throws SQLException
        {
            return nextAvailable;
        }

        /**
         * Loads the current row, then advances, so the row returned is always the one rs pointed
         * at before this call. Past the end it throws NoSuchElementException.
         */
        public Object next() throws SQLException
        {
            if (hasNext())
            {
                GcssServer _gcssServer = new GcssServer();
                _gcssServer.loadResultSet(rs);
                nextAvailable = rs.next();
                return _gcssServer;
            }
            throw new NoSuchElementException();
        }

        /**
         * Closes the Statement that searchIterator left open, taking it from the result set, and
         * then closes the result set itself.
         */
        public void close() throws SQLException
        {
            rs.getStatement().close();
            rs.close();
        }
    }
}
