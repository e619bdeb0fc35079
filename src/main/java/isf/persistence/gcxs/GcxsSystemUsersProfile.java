/*
 * Maps one row of table GCXS_SYSTEM_USERS_PROFILE, keyed by SYSTEM_ID, USER_ID and PROFILE_ID, to
 * an object and writes it back through JDBC. Each column holds a value plus a null flag and a
 * modified flag. Setters raise both flags, and insert and update send only the modified columns
 * plus OPTIMIST_LOCK, so callers must use setters before saving. OPTIMIST_LOCK works as a row
 * version: insert writes 1, while update and delete match the held value and throw
 * GcgcCorruptedRegisterException when no row matches. Static methods read one row by key, or
 * search, count, sum, or take the min or max over rows chosen by a raw SQL criteria string.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class
GcxsSystemUsersProfile
{

    /**
     * Each column keeps three fields: the value, a null flag, and a modified flag. The null flag
     * starts true, so a fresh object reads as all-null. The modified flag starts false and decides
     * whether insert and update send the column. A numeric column that is null holds 0.
     */
    private long systemId;
    private boolean systemIdNull = true;
    private boolean systemIdModified = false;

    private long userId;
    private boolean userIdNull = true;
    private boolean userIdModified = false;

    private long profileId;
    private boolean profileIdNull = true;
    private boolean profileIdModified = false;

    private Date createDate;
    private boolean createDateNull = true;
    private boolean createDateModified = false;

    private Date updateDate;
    private boolean updateDateNull = true;
    private boolean updateDateModified = false;

    private String updateUser;
    private boolean updateUserNull = true;
    private boolean updateUserModified = false;

    private String updateProgram;
    private boolean updateProgramNull = true;
    private boolean updateProgramModified = false;

    private long optimistLock;
    private boolean optimistLockNull = true;
    private boolean optimistLockModified = false;


    /**
     * Default class constructor
     */
    public GcxsSystemUsersProfile()
    {
    }


    public long getSystemId()
    {
        return systemId;
    }

    public void setSystemId(long _systemId)
    {
        systemId = _systemId;
        systemIdModified = true;
        systemIdNull = false;

    }

    /**
     * Also marks the column modified, so a later insert or update writes SQL NULL instead of
     * skipping the column.
     */
    public void setNullSystemId()
    {
        systemId = 0;
        systemIdModified = true;
        systemIdNull = true;

    }

    /**
     * Delegates to sumByCriteria with the column name fixed. criteria is raw SQL text for the
     * WHERE clause, and null or blank sums every row.
     */
    public static double
    sumSystemId(Connection conn, String criteria) throws
        SQLException
    {

        return sumByCriteria(conn, criteria, "SYSTEM_ID");
    }


    /**
     * Reflects the last setter call or the loaded row. getSystemId returns 0 while this is true.
     */
    public boolean isNullSystemId()
    {
        return systemIdNull;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setUserId(long _userId)
    {
        userId = _userId;
        userIdModified = true;
        userIdNull = false;

    }

    public void setNullUserId()
    {
        userId = 0;
        userIdModified = true;
        userIdNull = true;

    }

    public static double
    sumUserId(Connection conn, String criteria) throws
        SQLException
    {

        return sumByCriteria(conn, criteria, "USER_ID");
    }


    public boolean isNullUserId()
    {
        return userIdNull;
    }

    public long getProfileId()
    {
        return profileId;
    }

    public void setProfileId(long _profileId)
    {
        profileId = _profileId;
        profileIdModified = true;
        profileIdNull = false;

    }

    public void setNullProfileId()
    {
        profileId = 0;
        profileIdModified = true;
        profileIdNull = true;

    }

    public static double
    sumProfileId(Connection conn, String criteria) throws
        SQLException
    {

        return sumByCriteria(conn, criteria, "PROFILE_ID");
    }


    public boolean isNullProfileId()
    {
        return profileIdNull;
    }

    public Date getCreateDate()
    {
        return createDate;
    }

    /**
     * Stores the value returned by SQLLanguageHelper.simpleDateWithoutTime, not the argument
     * itself. setCreateDateExtended, copy and loadResultSet assign directly and bypass that
     * helper.
     */
    public void setCreateDate(Date _createDate)
    {
        createDate = SQLLanguageHelper.simpleDateWithoutTime(_createDate);
        createDateModified = true;
        createDateNull = false;
    }
    /**
     * This method doesn't discard time from the field.
     */
    public void setCreateDateExtended(Date _createDate)
    {
        createDate = _createDate;
        createDateModified = true;
        createDateNull = false;
    }
    
    public void setNullCreateDate()
    {
        createDate = null;
        createDateModified = true;
        createDateNull = true;

    }

    public boolean isNullCreateDate()
    {
        return createDateNull;
    }

    public Date getUpdateDate()
    {
        return updateDate;
    }

    /**
     * Same handling as setCreateDate: the stored value is the helper's result, while
     * setUpdateDateExtended keeps the argument as given.
     */
    public void setUpdateDate(Date _updateDate)
    {
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(_updateDate);
        updateDateModified = true;
        updateDateNull = false;
    }
    /**
     * This method doesn't discard time from the field.
     */
    public void setUpdateDateExtended(Date _updateDate)
    {
        updateDate = _updateDate;
        updateDateModified = true;
        updateDateNull = false;
    }
    
    public void setNullUpdateDate()
    {
        updateDate = null;
        updateDateModified = true;
        updateDateNull = true;

    }

    public boolean isNullUpdateDate()
    {
        return updateDateNull;
    }

    /**
     * A Java null and the four-letter text "null" both come back as an empty string, so this never
     * returns null. After setUpdateUser("null"), the getter returns "" while isNullUpdateUser
     * still returns false.
     */
    public String getUpdateUser()
    {


        if (updateUser == null)
        {
            return "";
        }
        else
        {
            if (updateUser.equals("null"))
            {
                return "";
            }
        }

        return updateUser;
    }

    public void setUpdateUser(String _updateUser)
    {
        updateUser = _updateUser;
        updateUserModified = true;
        updateUserNull = false;

    }

    public void setNullUpdateUser()
    {
        updateUser = null;
        updateUserModified = true;
        updateUserNull = true;

    }

    public boolean isNullUpdateUser()
    {
        return updateUserNull;
    }

    /**
     * Same mapping as getUpdateUser: null or the text "null" gives "".
     */
    public String getUpdateProgram()
    {


        if (updateProgram == null)
        {
            return "";
        }
        else
        {
            if (updateProgram.equals("null"))
            {
                return "";
            }
        }

        return updateProgram;
    }

    public void setUpdateProgram(String _updateProgram)
    {
        updateProgram = _updateProgram;
        updateProgramModified = true;
        updateProgramNull = false;

    }

    public void setNullUpdateProgram()
    {
        updateProgram = null;
        updateProgramModified = true;
        updateProgramNull = true;

    }

    public boolean isNullUpdateProgram()
    {
        return updateProgramNull;
    }

    public long getOptimistLock()
    {
        return optimistLock;
    }

    /**
     * Normally set by insert, update and loadResultSet. A value set here changes which row version
     * update and delete expect to find.
     */
    public void setOptimistLock(long _optimistLock)
    {
        optimistLock = _optimistLock;
        optimistLockModified = true;
        optimistLockNull = false;

    }

    public void setNullOptimistLock()
    {
        optimistLock = 0;
        optimistLockModified = true;
        optimistLockNull = true;

    }

    public static double
    sumOptimistLock(Connection conn, String criteria) throws
        SQLException
    {

        return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
    }


    public boolean isNullOptimistLock()
    {
        return optimistLockNull;
    }

    /**
     * Rebuilds the object through setters, so every column of the copy is flagged modified,
     * whatever the source's flags. An insert of the copy therefore sends all eight columns. Dates
     * go through the Extended setters to keep their time part, and the copy holds the same Date
     * instances as the source.
     */
    public GcxsSystemUsersProfile
    copy()
    {
        GcxsSystemUsersProfile obj = new GcxsSystemUsersProfile();

        
        if (systemIdNull)
        {
            obj.setNullSystemId();
        }
        else
        {
            obj.setSystemId(getSystemId());
        }

        if (userIdNull)
        {
            obj.setNullUserId();
        }
        else
        {
            obj.setUserId(getUserId());
        }

        if (profileIdNull)
        {
            obj.setNullProfileId();
        }
        else
        {
            obj.setProfileId(getProfileId());
        }

        if (createDateNull)
        {
            obj.setNullCreateDate();
        }
        else
        {
            obj.setCreateDateExtended(createDate);
        }

        if (updateDateNull)
        {
            obj.setNullUpdateDate();
        }
        else
        {
            obj.setUpdateDateExtended(updateDate);
        }

        if (updateUserNull)
        {
            obj.setNullUpdateUser();
        }
        else
        {
            obj.setUpdateUser(updateUser);
        }

        if (updateProgramNull)
        {
            obj.setNullUpdateProgram();
        }
        else
        {
            obj.setUpdateProgram(updateProgram);
        }

        if (optimistLockNull)
        {
            obj.setNullOptimistLock();
        }
        else
        {
            obj.setOptimistLock(getOptimistLock());
        }

        return obj;
    }


    /**
     * Builds the column list and the matching placeholder list in one pass, then binds values in a
     * second pass. Both passes must test the same flags in the same order, or values land in the
     * wrong columns. Returns true whenever no SQLException is thrown.
     */
    public boolean insert(Connection connection) throws SQLException
    {

        // The initial capacities only size the buffers; the generated SQL does not depend on them.
        StringBuffer quotedColumns = new StringBuffer(11 * 10);
        StringBuffer bindFields = new StringBuffer(12 * 2);
        // Starts as a space so the first entry gets no leading comma; each appended entry switches
        // it to a comma.
        char firstChar = ' ';

        if (systemIdModified)
        {
            quotedColumns.append(firstChar).append('"').append("SYSTEM_ID").append('"');
            bindFields.append(firstChar).append('?');
            firstChar = ',';
        }
        if (userIdModified)
        {
            quotedColumns.append(firstChar).append('"').append("USER_ID").append('"');
            bindFields.append(firstChar).append('?');
            firstChar = ',';
        }
        if (profileIdModified)
        {
            quotedColumns.append(firstChar).append('"').append("PROFILE_ID").append('"');
            bindFields.append(firstChar).append('?');
            firstChar = ',';
        }
        if (createDateModified)
        {
            quotedColumns.append(firstChar).append('"').append("CREATE_DATE").append('"');
            bindFields.append(firstChar).append('?');
            firstChar = ',';
        }
        if (updateDateModified)
        {
            quotedColumns.append(firstChar).append('"').append("UPDATE_DATE").append('"');
            bindFields.append(firstChar).append('?');
            firstChar = ',';
        }
        if (updateUserModified)
        {
            quotedColumns.append(firstChar).append('"').append("UPDATE_USER").append('"');
            bindFields.append(firstChar).append('?');
            firstChar = ',';
        }
        if (updateProgramModified)
        {
            quotedColumns.append(firstChar).append('"').append("UPDATE_PROGRAM").append('"');
            bindFields.append(firstChar).append('?');
            firstChar = ',';
        }
        // OPTIMIST_LOCK is appended unconditionally and last, so its placeholder is always the
        // final one.
        quotedColumns.append(firstChar).append('"').append("OPTIMIST_LOCK").append('"');
        bindFields.append(firstChar).append('?');
        firstChar = ',';

        StringBuffer sqlBuffer = new StringBuffer(49 +
                quotedColumns.length() + bindFields.length());

        sqlBuffer.append("INSERT INTO GCXS_SYSTEM_USERS_PROFILE");
        sqlBuffer.append("(");
        sqlBuffer.append(quotedColumns);
        sqlBuffer.append(") VALUES (");
        sqlBuffer.append(bindFields);
        sqlBuffer.append(")");

        PreparedStatement ps = null;
        int idx = 1;

        try
        {
            ps = connection.prepareStatement(sqlBuffer.toString());
            // idx advances only for included columns. For example, with only USER_ID and
            // UPDATE_USER modified, USER_ID binds at 1, UPDATE_USER at 2 and OPTIMIST_LOCK at 3.
            if (systemIdModified)
            {
                if (systemIdNull)
                {
                    // A modified column whose null flag is set binds SQL NULL with a type matching
                    // the column: NUMERIC, DATE or VARCHAR.
                    ps.setNull(idx, java.sql.Types.NUMERIC);
                }
                else
                {
                    ps.setLong(idx, systemId);
                }
                idx++;
            }
            if (userIdModified)
            {
                if (userIdNull)
                {
                    ps.setNull(idx, java.sql.Types.NUMERIC);
                }
                else
                {
                    ps.setLong(idx, userId);
                }
                idx++;
            }
            if (profileIdModified)
            {
                if (profileIdNull)
                {
                    ps.setNull(idx, java.sql.Types.NUMERIC);
                }
                else
                {
                    ps.setLong(idx, profileId);
                }
                idx++;
            }
            if (createDateModified)
            {
                if (createDateNull)
                {
                    ps.setNull(idx, java.sql.Types.DATE);
                }
                else
                {
                    // Non-null dates are bound as timestamps built from their millisecond value,
                    // so a time part kept by an Extended setter reaches the column.
                    ps.setTimestamp(idx,
                        new java.sql.Timestamp(createDate.getTime()));
                }
                idx++;
            }
            if (updateDateModified)
            {
                if (updateDateNull)
                {
                    ps.setNull(idx, java.sql.Types.DATE);
                }
                else
                {
                    ps.setTimestamp(idx,
                        new java.sql.Timestamp(updateDate.getTime()));
                }
                idx++;
            }
            if (updateUserModified)
            {
                if (updateUserNull)
                {
                    ps.setNull(idx, java.sql.Types.VARCHAR);
                }
                else
                {
                    ps.setString(idx, updateUser);
                }
                idx++;
            }
            if (updateProgramModified)
            {
                if (updateProgramNull)
                {
                    ps.setNull(idx, java.sql.Types.VARCHAR);
                }
                else
                {
                    ps.setString(idx, updateProgram);
                }
                idx++;
            }
           
            // A new row always starts at version 1, whatever optimistLock held, and the field is
            // set to match so a following update or delete finds the row. The field is set before
            // executeUpdate, so it is 1 even if the insert then throws.
            ps.setLong(idx, 1);
            setOptimistLock(1);
            ps.executeUpdate();
        }
        finally
        {
            // Closing in finally releases the statement even when preparing, binding or executing
            // throws.
            if (ps != null)
            {
                ps.close();
            }
        }
        return true;
    }


    /**
     * Sends a SET clause for the modified columns plus OPTIMIST_LOCK, and finds the row by the
     * three key columns and the held lock value. If no other column is flagged modified, nothing
     * is sent, the lock stays unchanged, and true is still returned. An object filled only by
     * loadResultSet therefore updates nothing until a setter is called.
     */
    public boolean update(Connection connection) throws SQLException,
        GcgcCorruptedRegisterException
    {
        boolean fieldsUpdated = false;
        // Stays 1 when the held lock is 99 or more, so the version wraps instead of growing.
        long lockValue = 1;

        StringBuffer quotedColumns = new StringBuffer(14 * 9);
        char firstChar = ' ';

        if (systemIdModified)
        {
            quotedColumns.append(firstChar).append("SYSTEM_ID").append("=?");
            firstChar = ',';
            fieldsUpdated = true;
        }
        if (userIdModified)
        {
            quotedColumns.append(firstChar).append("USER_ID").append("=?");
            firstChar = ',';
            fieldsUpdated = true;
        }
        if (profileIdModified)
        {
            quotedColumns.append(firstChar).append("PROFILE_ID").append("=?");
            firstChar = ',';
            fieldsUpdated = true;
        }
        if (createDateModified)
        {
            quotedColumns.append(firstChar).append("CREATE_DATE").append("=?");
            firstChar = ',';
            fieldsUpdated = true;
        }
        if (updateDateModified)
        {
            quotedColumns.append(firstChar).append("UPDATE_DATE").append("=?");
            firstChar = ',';
            fieldsUpdated = true;
        }
        if (updateUserModified)
        {
            quotedColumns.append(firstChar).append("UPDATE_USER").append("=?");
            firstChar = ',';
            fieldsUpdated = true;
        }
        if (updateProgramModified)
        {
            quotedColumns.append(firstChar).append("UPDATE_PROGRAM").append(
                "=?");
            firstChar = ',';
            fieldsUpdated = true;
        }
        // OPTIMIST_LOCK is always the last SET entry, so its placeholder comes right after those
        // of the modified columns.
        quotedColumns.append(firstChar).append("OPTIMIST_LOCK").append("=?");

        // True only when some column other than OPTIMIST_LOCK is modified.
        if (fieldsUpdated)
        {
            StringBuffer sqlBuffer = new StringBuffer(106 +
                quotedColumns.length());
            sqlBuffer.append("UPDATE GCXS_SYSTEM_USERS_PROFILE SET ");
            sqlBuffer.append(quotedColumns);
            sqlBuffer.append(" WHERE ");
            // The WHERE clause binds the key values held at call time, after any setter calls,
            // plus the lock value this object holds.
            sqlBuffer.append("SYSTEM_ID=? AND USER_ID=? AND PROFILE_ID=? AND OPTIMIST_LOCK=?");

            PreparedStatement ps = null;
            int idx = 1;
            long oldLockValue = 0;


            try
            {
                ps = connection.prepareStatement(sqlBuffer.toString());
                if (systemIdModified)
                {
                    if (systemIdNull)
                    {
                        ps.setNull(idx, java.sql.Types.NUMERIC);
                    }
                    else
                    {
                        ps.setLong(idx, systemId);
                    }
                    idx++;
                }
                if (userIdModified)
                {
                    if (userIdNull)
                    {
                        ps.setNull(idx, java.sql.Types.NUMERIC);
                    }
                    else
                    {
                        ps.setLong(idx, userId);
                    }
                    idx++;
                }
                if (profileIdModified)
                {
                    if (profileIdNull)
                    {
                        ps.setNull(idx, java.sql.Types.NUMERIC);
                    }
                    else
                    {
                        ps.setLong(idx, profileId);
                    }
                    idx++;
                }
                if (createDateModified)
                {
                    if (createDateNull)
                    {
                        ps.setNull(idx, java.sql.Types.DATE);
                    }
                    else
                    {
                        ps.setTimestamp(idx,
                            new java.sql.Timestamp(createDate.getTime()));
                    }
                    idx++;
                }
                if (updateDateModified)
                {
                    if (updateDateNull)
                    {
                        ps.setNull(idx, java.sql.Types.DATE);
                    }
                    else
                    {
                        ps.setTimestamp(idx,
                            new java.sql.Timestamp(updateDate.getTime()));
                    }
                    idx++;
                }
                if (updateUserModified)
                {
                    if (updateUserNull)
                    {
                        ps.setNull(idx, java.sql.Types.VARCHAR);
                    }
                    else
                    {
                        ps.setString(idx, updateUser);
                    }
                    idx++;
                }
                if (updateProgramModified)
                {
                    if (updateProgramNull)
                    {
                        ps.setNull(idx, java.sql.Types.VARCHAR);
                    }
                    else
                    {
                        ps.setString(idx, updateProgram);
                    }
                    idx++;
                }

                // Control for the OPTIMIST_LOCK field

                if (optimistLock < 99)
                {
                    // Example: a held lock of 5 writes 6 and expects 5 in the WHERE clause; a held
                    // lock of 99 writes 1 and expects 99.
                    lockValue = optimistLock + 1;
                }
                ps.setLong(idx, lockValue);
                idx++;

                // End Control for the OPTIMIST_LOCK field


                ps.setLong(idx, systemId);
                idx++;

                ps.setLong(idx, userId);
                idx++;

                ps.setLong(idx, profileId);
                idx++;

                // Captured before executeUpdate; the field itself changes only after the statement
                // succeeds.
                oldLockValue = optimistLock;
                ps.setLong(idx, oldLockValue);

                // Zero matched rows means the key is absent, or OPTIMIST_LOCK in the table no
                // longer equals the held value. The exception leaves optimistLock unchanged.
                if (ps.executeUpdate() == 0)
                {
                    throw new
                        isf.persistence.GcgcCorruptedRegisterException(
                                "No rows updated in table " +
                                "GCXS_SYSTEM_USERS_PROFILE");

                }
            }
            finally
            {
                if (ps != null)
                {
                    ps.close();
                }
            }
            // Runs only after a successful update and marks OPTIMIST_LOCK modified. The next
            // update must start from this value to match the row.
            setOptimistLock(lockValue);
        }
        return true;
    }


    /**
     * Removes the row only if its three key columns and OPTIMIST_LOCK all equal the values held in
     * this object. An object whose lock differs from the table fails with
     * GcgcCorruptedRegisterException, and no row is removed.
     */
    public boolean delete(Connection connection) throws
        SQLException, GcgcCorruptedRegisterException
    {
        PreparedStatement ps = null;
        int idx = 1;
        String sql = "DELETE FROM GCXS_SYSTEM_USERS_PROFILE WHERE " +
            "SYSTEM_ID=? AND USER_ID=? AND PROFILE_ID=? AND OPTIMIST_LOCK=?";

        try
        {
            ps = connection.prepareStatement(sql);
            ps.setLong(idx, systemId);
            idx++;
            ps.setLong(idx, userId);
            idx++;
            ps.setLong(idx, profileId);
            idx++;
            ps.setLong(idx, optimistLock);
            if (ps.executeUpdate() == 0)
            {
                throw new
                    isf.persistence.GcgcCorruptedRegisterException(
                        "No rows updated in table " +
                            "GCXS_SYSTEM_USERS_PROFILE");
            }
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }
        }
        return true;
    }


    /**
     * Returns null when no row matches; otherwise a new object filled from the first row, with all
     * modified flags false. Closing the statement in finally also closes its result set, as JDBC
     * specifies.
     */
    public static GcxsSystemUsersProfile
    read(Connection connection, long systemId,
         long userId,
         long profileId
         ) throws
        SQLException
    {


        GcxsSystemUsersProfile obj = new GcxsSystemUsersProfile();
        PreparedStatement ps = null;
        String sql = "SELECT * FROM GCXS_SYSTEM_USERS_PROFILE WHERE " +
            "SYSTEM_ID=? AND USER_ID=? AND PROFILE_ID=?";
        ResultSet rs = null;
        int idx = 1;

        ps = connection.prepareStatement(sql);
        try
        {
            ps.setLong(idx, systemId);
            idx++;
            ps.setLong(idx, userId);
            idx++;
            ps.setLong(idx, profileId);
            idx++;
            rs = ps.executeQuery();
            if (rs.next())
            {
                obj.loadResultSet(rs);
            }
            else
            {
                obj = null;
            }
        }
        finally
        {
            ps.close();
        }
        return obj;
    }


    /**
     * Reads the current row by column name and sets each null flag from wasNull right after the
     * matching get. The modified flags are left as they were, so loading alone never causes
     * columns to be written.
     */
    public void
    loadResultSet(ResultSet rs) throws SQLException
    {
        systemId = rs.getLong("SYSTEM_ID");
        systemIdNull = rs.wasNull();
        userId = rs.getLong("USER_ID");
        userIdNull = rs.wasNull();
        profileId = rs.getLong("PROFILE_ID");
        profileIdNull = rs.wasNull();
        // Inside the branch getTimestamp is called again on the same column, and wasNull below
        // reflects that last call. The date is rebuilt from milliseconds, so the time of day is
        // kept, without passing through simpleDateWithoutTime.
        if (rs.getTimestamp("CREATE_DATE") != null)
        {
            createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        }
        else
        {
            createDate = null;
        }
        createDateNull = rs.wasNull();
        if (rs.getTimestamp("UPDATE_DATE") != null)
        {
            updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        }
        else
        {
            updateDate = null;
        }
        updateDateNull = rs.wasNull();
        updateUser = rs.getString("UPDATE_USER");
        updateUserNull = rs.wasNull();
        updateProgram = rs.getString("UPDATE_PROGRAM");
        updateProgramNull = rs.wasNull();
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        optimistLockNull = rs.wasNull();
    }

    /**
     * criteria and order are pasted into the SQL text unchanged, so they must be valid SQL
     * fragments using column names; null or blank values omit the clause. For example, criteria
     * "USER_ID=7" gives SELECT * FROM GCXS_SYSTEM_USERS_PROFILE WHERE USER_ID=7. Returns a Vector
     * of loaded objects in result order, empty when nothing matches.
     */
    public static java.util.Vector
    search(Connection conn, String criteria, String order) throws
        SQLException
    {

        String sql = "SELECT * FROM GCXS_SYSTEM_USERS_PROFILE ";

        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }

        if ((order != null) && (order.trim().length() > 0))
        {
            sql = sql + " ORDER BY " + order + " ";
        }


        // A plain Statement fits here because the SQL carries no placeholders.
        Statement pstmt = conn.createStatement();

        try
        {
            ResultSet rs = pstmt.executeQuery(sql);
            Vector v = new Vector();

            while (rs.next())
            {
                GcxsSystemUsersProfile obj = new GcxsSystemUsersProfile();
                obj.loadResultSet(rs);
                v.addElement(obj);
            }
            rs.close();
            return v;
        }
        finally
        {
            pstmt.close();
        }
    }


    /**
     * Uses the same criteria rules as search. COUNT(*) always yields exactly one row, so the
     * result of rs.next() is not checked, and no match gives 0.
     */
    public static long
    countByCriteria(Connection conn, String criteria) throws
        SQLException
    {
        String sql =
            "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SYSTEM_USERS_PROFILE ";

        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }


        Statement pstmt = conn.createStatement();
        try
        {
            ResultSet rs = pstmt.executeQuery(sql);

            rs.next();
            long result = rs.getLong("RECORD_COUNT");
            rs.close();
            return result;
        }
        finally
        {
            pstmt.close();
        }
    }

    /**
     * field is pasted into the SQL as a column name. With no matching rows, SUM yields SQL NULL
     * and getDouble returns 0, so an empty match and a real zero sum look the same. The total
     * comes back as a double, so very large long totals may be rounded.
     */
    private static double
    sumByCriteria(Connection conn, String criteria,
                  String field) throws SQLException
    {
        String sql = "SELECT SUM(" + field +
            ") AS SUMATORY FROM GCXS_SYSTEM_USERS_PROFILE ";

        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }


        Statement pstmt = conn.createStatement();
        try
        {
            ResultSet rs = pstmt.executeQuery(sql);

            // An aggregate without GROUP BY returns one row, so next() is called without a check.
            rs.next();
            double result = rs.getDouble("SUMATORY");
            rs.close();
            return result;
        }
        finally
        {
            pstmt.close();
        }
    }

    /**
     * function and field are pasted into the SQL, giving for example SELECT MAX(USER_ID) AS
     * CALCULATION FROM GCXS_SYSTEM_USERS_PROFILE. Returns null when there is no row or the
     * aggregate is NULL.
     */
    private static Object
    functionByCriteria(Connection conn, String criteria,
                  String field, String function) throws SQLException
    {
        String sql = "SELECT " + function + "(" + field +
            ") AS CALCULATION FROM GCXS_SYSTEM_USERS_PROFILE ";

        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }


        Statement pstmt = conn.createStatement();
        try
        {
            ResultSet rs = pstmt.executeQuery(sql);

            Object result = null;

            if (rs.next())
            {
                result = rs.getObject("CALCULATION");
                // Normalizes driver types: BigDecimal becomes Double and Timestamp becomes
                // java.sql.Date; any other type is returned as the driver gave it.
                if (result instanceof BigDecimal)
                {
                    result = new Double(((BigDecimal) result).doubleValue());
                }
                else if (result instanceof java.sql.Timestamp )
                {
                    result = new Date (((java.sql.Timestamp ) result).getTime());
                }
            }
            rs.close();

            return result;
        }
        finally
        {
            pstmt.close();
        }
    }

    /**
     * The result type follows the column: a Double when the driver returns BigDecimal, a Date for
     * timestamp columns, or null when nothing matches.
     */
    public static Object
    maxByCriteria(Connection conn, String criteria, String field)
    throws SQLException
    {
        return functionByCriteria(conn, criteria, field, "MAX");
    }

    /**
     * Same as maxByCriteria but with MIN; field and criteria are raw SQL text.
     */
    public static Object
    minByCriteria(Connection conn, String criteria, String field)
    throws SQLException
    {
        return functionByCriteria(conn, criteria, field, "MIN");
    }


    // Common utility methods

    public void
    newId(Connection conn) throws SQLException {}
    /**
     * Use this method to get a new value to assign into a primary key. The
     * default implementation is empty.
     */
    public void newId() throws SQLException
    {
        // Borrows a connection from the Pool instance and passes it to newId(Connection), whose
        // body here is empty. The connection is returned through freeConnection in finally, even
        // if that call throws; if getConnection throws, conn stays null and nothing is freed.
        Pool pool = Pool.getInstance();
        Connection conn = null;
        // Use try/finally block for freeing the connection
        try
        {
            conn = pool.getConnection();
            this.newId(conn);
        }
        finally
        {
            if (conn != null)
            {
                pool.freeConnection(conn);
            }
        }
    }

}
