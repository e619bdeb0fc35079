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

/**
 * The GcssActionRemoteMethod class implements all persistence over the database table GCSS_ACTION_REMOTE_METHOD.
 */
public class GcssActionRemoteMethod  {

    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_ACTION_REMOTE_METHOD(REMOTE_METHOD_ID,ACTION_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
    private static final String SQL_DELETE = "DELETE FROM GCSS_ACTION_REMOTE_METHOD WHERE REMOTE_METHOD_ID=? AND ACTION_ID=? AND OPTIMIST_LOCK=?";
    private static final String SQL_READ = "SELECT * FROM GCSS_ACTION_REMOTE_METHOD WHERE REMOTE_METHOD_ID=? AND ACTION_ID=?";

    /**
     * Field remoteMethodId
     */
    private String remoteMethodId;


    /**
     * Field actionId
     */
    private long actionId;


    /**
     * Field createDate
     */
    private Date createDate;


    /**
     * Field updateDate
     */
    private Date updateDate;


    /**
     * Field updateUser
     */
    private String updateUser;


    /**
     * Field updateProgram
     */
    private String updateProgram;


    /**
     * Field optimistLock
     */
    private long optimistLock;




    /**
     * Bits para conocer si cada campo tiene nulo su valor (para el caso de las primitivas)
     */
    private byte __flagsNul = (byte)0xFF;

    /**
     * Bits para conocer si cada campo ha sido modificado.
     */
    private byte __flagsMod = (byte)0x00;



    public GcssActionRemoteMethod () {}



    /**
     * Get remoteMethodId
     * @return String
     */
    public String getRemoteMethodId() {
        if(remoteMethodId==null)
            return "";




        if(remoteMethodId.equals("null")) return "";
        return remoteMethodId;
    }

    /**
     * Set remoteMethodId
     * @param newRemoteMethodId String
     */
    public void setRemoteMethodId(String newRemoteMethodId) {
        this.remoteMethodId = newRemoteMethodId;
        __flagsMod |= 0x1;



        if (this.remoteMethodId==null)
            __flagsNul |= 0x1;

        else
            __flagsNul &= 0xFE;
    }

    /**
     * Set remoteMethodId to null
     */
    public void setNullRemoteMethodId() {
        this.remoteMethodId = null;
        __flagsMod |= 0x1;
        __flagsNul |= 0x1;
    }

    /**
     * Is remoteMethodId null ?
     * @return boolean
     */
    public boolean isNullRemoteMethodId() {
        return (__flagsNul & 0x1)!=0;
    }


    /**
     * Get actionId
     * @return long
     */
    public long getActionId() {
        return actionId;
    }

    /**
     * Set actionId
     * @param newActionId long
     */
    public void setActionId(long newActionId) {
        this.actionId = newActionId;
        __flagsMod |= 0x2;
        __flagsNul &= 0xFD;
    }

    /**
     * Set actionId to null
     */
    public void setNullActionId() {
        this.actionId = 0;
        __flagsMod |= 0x2;
        __flagsNul |= 0x2;
    }

    



    /**
     * Sum actionId
     */
    public static double sumActionId(Connection con, String where) throws SQLException {
            return sumByCriteria(con, where, "ACTION_ID");
    }

    /**
     * Is actionId null ?
     * @return boolean
     */
    public boolean isNullActionId() {
        return (__flagsNul & 0x2)!=0;
    }


    /**
     * Get createDate
     * @return Date
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Set createDate with time delete (time=00:00:00 000)
     * @param newCreateDate Date
     */
    public void setCreateDate(Date newCreateDate) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(newCreateDate);
        __flagsMod |= 0x4;



        if (this.createDate==null)
            __flagsNul |= 0x4;

        else
            __flagsNul &= 0xFB;

    }

    /**
     * Set createDate, but NOT delete (time=00:00:00 000)
     * @param newCreateDate Date
     */
    public void setCreateDateExtended(Date newCreateDate) {
        this.createDate = newCreateDate;
        __flagsMod |= 0x4;



        if (this.createDate==null)
            __flagsNul |= 0x4;

        else
            __flagsNul &= 0xFB;

    }

    /**
     * Set createDate to null
     */
    public void setNullCreateDate() {
        this.createDate = null;
        __flagsMod |= 0x4;
        __flagsNul |= 0x4;
    }

    /**
     * Is createDate null ?
     * @return boolean
     */
    public boolean isNullCreateDate() {
        return (__flagsNul & 0x4)!=0;
    }


    /**
     * Get updateDate
     * @return Date
     */
    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Set updateDate with time delete (time=00:00:00 000)
     * @param newUpdateDate Date
     */
    public void setUpdateDate(Date newUpdateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(newUpdateDate);
        __flagsMod |= 0x8;



        if (this.updateDate==null)
            __flagsNul |= 0x8;

        else
            __flagsNul &= 0xF7;

    }

    /**
     * Set updateDate, but NOT delete (time=00:00:00 000)
     * @param newUpdateDate Date
     */
    public void setUpdateDateExtended(Date newUpdateDate) {
        this.updateDate = newUpdateDate;
        __flagsMod |= 0x8;



        if (this.updateDate==null)
            __flagsNul |= 0x8;

        else
            __flagsNul &= 0xF7;

    }

    /**
     * Set updateDate to null
     */
    public void setNullUpdateDate() {
        this.updateDate = null;
        __flagsMod |= 0x8;
        __flagsNul |= 0x8;
    }

    /**
     * Is updateDate null ?
     * @return boolean
     */
    public boolean isNullUpdateDate() {
        return (__flagsNul & 0x8)!=0;
    }


    /**
     * Get updateUser
     * @return String
     */
    public String getUpdateUser() {
        if(updateUser==null)
            return "";




        if(updateUser.equals("null")) return "";
        return updateUser;
    }

    /**
     * Set updateUser
     * @param newUpdateUser String
     */
    public void setUpdateUser(String newUpdateUser) {
        this.updateUser = newUpdateUser;
        __flagsMod |= 0x10;



        if (this.updateUser==null)
            __flagsNul |= 0x10;

        else
            __flagsNul &= 0xEF;
    }

    /**
     * Set updateUser to null
     */
    public void setNullUpdateUser() {
        this.updateUser = null;
        __flagsMod |= 0x10;
        __flagsNul |= 0x10;
    }

    /**
     * Is updateUser null ?
     * @return boolean
     */
    public boolean isNullUpdateUser() {
        return (__flagsNul & 0x10)!=0;
    }


    /**
     * Get updateProgram
     * @return String
     */
    public String getUpdateProgram() {
        if(updateProgram==null)
            return "";




        if(updateProgram.equals("null")) return "";
        return updateProgram;
    }

    /**
     * Set updateProgram
     * @param newUpdateProgram String
     */
    public void setUpdateProgram(String newUpdateProgram) {
        this.updateProgram = newUpdateProgram;
        __flagsMod |= 0x20;



        if (this.updateProgram==null)
            __flagsNul |= 0x20;

        else
            __flagsNul &= 0xDF;
    }

    /**
     * Set updateProgram to null
     */
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        __flagsMod |= 0x20;
        __flagsNul |= 0x20;
    }

    /**
     * Is updateProgram null ?
     * @return boolean
     */
    public boolean isNullUpdateProgram() {
        return (__flagsNul & 0x20)!=0;
    }


    /**
     * Get optimistLock
     * @return long
     */
    public long getOptimistLock() {
        return optimistLock;
    }

    /**
     * Set optimistLock
     * @param newOptimistLock long
     */
    public void setOptimistLock(long newOptimistLock) {
        this.optimistLock = newOptimistLock;
        __flagsMod |= 0x40;
        __flagsNul &= 0xBF;
    }

    /**
     * Set optimistLock to null
     */
    public void setNullOptimistLock() {
        this.optimistLock = 0;
        __flagsMod |= 0x40;
        __flagsNul |= 0x40;
    }

    



    /**
     * Sum optimistLock
     */
    public static double sumOptimistLock(Connection con, String where) throws SQLException {
            return sumByCriteria(con, where, "OPTIMIST_LOCK");
    }

    /**
     * Is optimistLock null ?
     * @return boolean
     */
    public boolean isNullOptimistLock() {
        return (__flagsNul & 0x40)!=0;
    }


 

    /**
     * Make a copy of the object
     * @return GcssActionRemoteMethod
     */
    public GcssActionRemoteMethod copy() {
        GcssActionRemoteMethod ret = new GcssActionRemoteMethod();
        if ((__flagsNul & 0x1)!=0) ret.setNullRemoteMethodId(); else ret.setRemoteMethodId(remoteMethodId);
        if ((__flagsNul & 0x2)!=0) ret.setNullActionId(); else ret.setActionId(getActionId());
        if ((__flagsNul & 0x4)!=0) ret.setNullCreateDate(); else ret.setCreateDateExtended(createDate);
        if ((__flagsNul & 0x8)!=0) ret.setNullUpdateDate(); else ret.setUpdateDateExtended(updateDate);
        if ((__flagsNul & 0x10)!=0) ret.setNullUpdateUser(); else ret.setUpdateUser(updateUser);
        if ((__flagsNul & 0x20)!=0) ret.setNullUpdateProgram(); else ret.setUpdateProgram(updateProgram);
        if ((__flagsNul & 0x40)!=0) ret.setNullOptimistLock(); else ret.setOptimistLock(getOptimistLock());
        return ret;
    }




    /**
     * Reset the modified flags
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
    }

    /**
     * Set all flags to modified
     */
    protected void setModifiedFlags() {
        __flagsMod |= 0x1;
        __flagsMod |= 0x2;
        __flagsMod |= 0x4;
        __flagsMod |= 0x8;
        __flagsMod |= 0x10;
        __flagsMod |= 0x20;
        __flagsMod |= 0x40;
    }

    /**
     * Insert GcssActionRemoteMethod object into GCSS_ACTION_REMOTE_METHOD table
     * @param con Connection
     * @return boolean
     */
    public boolean insert(Connection con) throws SQLException {

        StringBuffer columns = new StringBuffer (46+60);
        StringBuffer values = new StringBuffer (1+20);

        char c=' ';

        if ((__flagsMod & 0x1)!=0) {
            columns.append(c).append("\"").append("REMOTE_METHOD_ID").append("\"");
            values.append(c).append("?");
            c=',';
        }
        if ((__flagsMod & 0x2)!=0) {
            columns.append(c).append("\"").append("ACTION_ID").append("\"");
            values.append(c).append("?");
            c=',';
        }
        if ((__flagsMod & 0x4)!=0) {
            columns.append(c).append("\"").append("CREATE_DATE").append("\"");
            values.append(c).append("?");
            c=',';
        }
        if ((__flagsMod & 0x8)!=0) {
            columns.append(c).append("\"").append("UPDATE_DATE").append("\"");
            values.append(c).append("?");
            c=',';
        }
        if ((__flagsMod & 0x10)!=0) {
            columns.append(c).append("\"").append("UPDATE_USER").append("\"");
            values.append(c).append("?");
            c=',';
        }
        if ((__flagsMod & 0x20)!=0) {
            columns.append(c).append("\"").append("UPDATE_PROGRAM").append("\"");
            values.append(c).append("?");
            c=',';
        }

        columns.append(c).append("\"").append("OPTIMIST_LOCK").append("\"");
        values.append(c).append("?");
        StringBuffer sql = new StringBuffer("INSERT INTO GCSS_ACTION_REMOTE_METHOD(").append(columns).append(") VALUES (").append(values).append(")");

        PreparedStatement stm=null;
        int pos = 1;
        try{
            stm = con.prepareStatement(sql.toString());

            if ((__flagsMod & 0x1)!=0) {
                if ((__flagsNul&0x1)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
                else stm.setString(pos, remoteMethodId);
                pos++;
            }
            if ((__flagsMod & 0x2)!=0) {
                if ((__flagsNul&0x2)!=0) stm.setNull(pos, java.sql.Types.NUMERIC);
                else stm.setLong(pos, actionId);
                pos++;
            }
            if ((__flagsMod & 0x4)!=0) {
                if ((__flagsNul&0x4)!=0) stm.setNull(pos, java.sql.Types.DATE);
                else stm.setTimestamp(pos, new Timestamp(createDate.getTime()));
                pos++;
            }
            if ((__flagsMod & 0x8)!=0) {
                if ((__flagsNul&0x8)!=0) stm.setNull(pos, java.sql.Types.DATE);
                else stm.setTimestamp(pos, new Timestamp(updateDate.getTime()));
                pos++;
            }
            if ((__flagsMod & 0x10)!=0) {
                if ((__flagsNul&0x10)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
                else stm.setString(pos, updateUser);
                pos++;
            }
            if ((__flagsMod & 0x20)!=0) {
                if ((__flagsNul&0x20)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
                else stm.setString(pos, updateProgram);
                pos++;
            }
            stm.setLong(pos, 1);
            setOptimistLock(1);
            stm.executeUpdate();
        } finally {
            if(stm!=null) stm.close();
        }

        resetModifiedFlags();
        return true;
    }



    /**
     * Insert GcssActionRemoteMethod object into GCSS_ACTION_REMOTE_METHOD table
     * @param con Connection
     * @return boolean
     */
    public boolean insertAll(Connection con) throws SQLException {

        PreparedStatement stm=null;
        int pos = 1;
        try{
            stm = con.prepareStatement(SQL_INSERT_ALL);
            if ((__flagsNul&0x1)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
            else stm.setString(pos, remoteMethodId);
            pos++;
            if ((__flagsNul&0x2)!=0) stm.setNull(pos, java.sql.Types.NUMERIC);
            else stm.setLong(pos, actionId);
            pos++;
            if ((__flagsNul&0x4)!=0) stm.setNull(pos, java.sql.Types.DATE);
            else stm.setTimestamp(pos, new Timestamp(createDate.getTime()));
            pos++;
            if ((__flagsNul&0x8)!=0) stm.setNull(pos, java.sql.Types.DATE);
            else stm.setTimestamp(pos, new Timestamp(updateDate.getTime()));
            pos++;
            if ((__flagsNul&0x10)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
            else stm.setString(pos, updateUser);
            pos++;
            if ((__flagsNul&0x20)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
            else stm.setString(pos, updateProgram);
            pos++;
            stm.setLong(pos, 1);
            setOptimistLock(1);
            stm.executeUpdate();
        } finally {
            if(stm!=null) stm.close();
        }

        resetModifiedFlags();
        return true;
    }



    /**
     * Update this GcssActionRemoteMethod object in GCSS_ACTION_REMOTE_METHOD table
     * @param con Connection
     * @return boolean
     */
    public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException {

        StringBuffer fields = new StringBuffer (46);
        char c=' ';

        boolean mod=false;

        if ((__flagsMod & 0x1)!=0) {
            fields.append(c).append("REMOTE_METHOD_ID").append("=?");
            c=',';
            mod=true;
        }
        if ((__flagsMod & 0x2)!=0) {
            fields.append(c).append("ACTION_ID").append("=?");
            c=',';
            mod=true;
        }
        if ((__flagsMod & 0x4)!=0) {
            fields.append(c).append("CREATE_DATE").append("=?");
            c=',';
            mod=true;
        }
        if ((__flagsMod & 0x8)!=0) {
            fields.append(c).append("UPDATE_DATE").append("=?");
            c=',';
            mod=true;
        }
        if ((__flagsMod & 0x10)!=0) {
            fields.append(c).append("UPDATE_USER").append("=?");
            c=',';
            mod=true;
        }
        if ((__flagsMod & 0x20)!=0) {
            fields.append(c).append("UPDATE_PROGRAM").append("=?");
            c=',';
            mod=true;
        }
        fields.append(c).append("OPTIMIST_LOCK").append("=?");

        if(!mod) return true;

        StringBuffer sql = new StringBuffer ("UPDATE GCSS_ACTION_REMOTE_METHOD SET ");
        sql.append(fields.toString());
        sql.append(" WHERE REMOTE_METHOD_ID=? AND ACTION_ID=? AND OPTIMIST_LOCK=?");

        PreparedStatement stm=null;
        int pos = 1;
        long newOptimistLock;
        try{
            stm = con.prepareStatement(sql.toString());
            if ((__flagsMod & 0x1)!=0) {
                if ((__flagsNul&0x1)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
                else stm.setString(pos, remoteMethodId);
                pos++;
            }
            if ((__flagsMod & 0x2)!=0) {
                if ((__flagsNul&0x2)!=0) stm.setNull(pos, java.sql.Types.NUMERIC);
                else stm.setLong(pos, actionId);
                pos++;
            }
            if ((__flagsMod & 0x4)!=0) {
                if ((__flagsNul&0x4)!=0) stm.setNull(pos, java.sql.Types.DATE);
                else stm.setTimestamp(pos, new Timestamp(createDate.getTime()));
                pos++;
            }
            if ((__flagsMod & 0x8)!=0) {
                if ((__flagsNul&0x8)!=0) stm.setNull(pos, java.sql.Types.DATE);
                else stm.setTimestamp(pos, new Timestamp(updateDate.getTime()));
                pos++;
            }
            if ((__flagsMod & 0x10)!=0) {
                if ((__flagsNul&0x10)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
                else stm.setString(pos, updateUser);
                pos++;
            }
            if ((__flagsMod & 0x20)!=0) {
                if ((__flagsNul&0x20)!=0) stm.setNull(pos, java.sql.Types.VARCHAR);
                else stm.setString(pos, updateProgram);
                pos++;
            }

            // the lock counter wraps around after 99
            if (optimistLock<99) newOptimistLock=optimistLock+1;
            else newOptimistLock=1;
            stm.setLong(pos, newOptimistLock);
            pos++;
            stm.setString(pos, remoteMethodId);
            pos++;
            stm.setLong(pos, actionId);
            pos++;
            stm.setLong(pos, optimistLock);
            if (stm.executeUpdate()==0)
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_ACTION_REMOTE_METHOD");
        } finally {
            if(stm!=null) stm.close();
        }
        setOptimistLock(newOptimistLock);

        resetModifiedFlags();
        return true;
    }



    /**
     * Delete this GcssActionRemoteMethod object in GCSS_ACTION_REMOTE_METHOD table
     * @param con Connection
     * @return boolean
     */
    public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException {
        PreparedStatement stm = null;
        int pos = 1;
        try{
            stm = con.prepareStatement(SQL_DELETE);
            stm.setString(pos, remoteMethodId);
            pos++;
            stm.setLong(pos, actionId);
            pos++;
            stm.setLong(pos, optimistLock);
            if (stm.executeUpdate()==0)
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_ACTION_REMOTE_METHOD");
        } finally {
            if(stm!=null) stm.close();
        }
        setModifiedFlags();
        return true;
    }



    /**
     * Read the record from GCSS_ACTION_REMOTE_METHOD table where REMOTE_METHOD_ID=remoteMethodId and ACTION_ID=actionId
     * @param con Connection
     * @param remoteMethodId String
     * @param actionId long
     * @return GcssActionRemoteMethod
     */
    public static GcssActionRemoteMethod read(Connection con, String remoteMethodId, long actionId) throws SQLException {
        GcssActionRemoteMethod ret = new GcssActionRemoteMethod();
        ResultSet rs = null;
        int pos = 1;
        PreparedStatement stm = con.prepareStatement(SQL_READ);
        try{
            stm.setString(pos, remoteMethodId);
            pos++;
            stm.setLong(pos, actionId);
            pos++;
            rs=stm.executeQuery();
            if (rs.next()) {
                ret.loadResultSet(rs);
            } else {
                ret=null;
            }
        } finally {
            stm.close();
        }
        return ret;
    }

    /**
     * Load parameters from ResultSet cursor
     * @param rs  ResultSet positioned on the row to load
     *
     * @throws SQLException
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        this.remoteMethodId = rs.getString("REMOTE_METHOD_ID");
        if (rs.wasNull()) __flagsNul |= 0x1; else __flagsNul &= 0xFE;
        this.actionId = rs.getLong("ACTION_ID");
        if (rs.wasNull()) __flagsNul |= 0x2; else __flagsNul &= 0xFD;
        if (rs.getTimestamp("CREATE_DATE")!=null) this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime()); else this.createDate=null;
        if (rs.wasNull()) __flagsNul |= 0x4; else __flagsNul &= 0xFB;
        if (rs.getTimestamp("UPDATE_DATE")!=null) this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime()); else this.updateDate=null;
        if (rs.wasNull()) __flagsNul |= 0x8; else __flagsNul &= 0xF7;
        this.updateUser = rs.getString("UPDATE_USER");
        if (rs.wasNull()) __flagsNul |= 0x10; else __flagsNul &= 0xEF;
        this.updateProgram = rs.getString("UPDATE_PROGRAM");
        if (rs.wasNull()) __flagsNul |= 0x20; else __flagsNul &= 0xDF;
        this.optimistLock = rs.getLong("OPTIMIST_LOCK");
        if (rs.wasNull()) __flagsNul |= 0x40; else __flagsNul &= 0xBF;

        resetModifiedFlags();
    }

    /**
     * Search some GcssActionRemoteMethod objects
     * @param con Connection; Connection to data base
     * @param criteria String; String with criteria
     * @param sort String; String with sort
     * @return Vector with GcssActionRemoteMethod objetcs
     * @throws SQLException
     */
    public static Vector search(Connection con, String criteria, String sort) throws SQLException {
        String sql="SELECT * FROM GCSS_ACTION_REMOTE_METHOD ";
        if (criteria!=null && criteria.trim().length()>0) sql=sql+"WHERE "+criteria+" ";
        if (sort!=null && sort.trim().length()>0) sql=sql+" ORDER BY "+sort+" ";
        Statement stm = con.createStatement();
        Vector ret = new Vector();
        try{
            ResultSet rs=stm.executeQuery(sql);
            while(rs.next()) {
                GcssActionRemoteMethod obj = new GcssActionRemoteMethod();
                obj.loadResultSet(rs);
                ret.addElement(obj);
            }
            rs.close();
        } finally {
            stm.close();
        }
        return ret;
    }

    /**
     * Search some GcssActionRemoteMethod objects returning an iterator
     * @param con Connection; Connection to data base
     * @param criteria String; String with criteria
     * @param sort String; String with sort
     * @return ISQLIterator; An object that iterates over the resultSet
     * @throws SQLException
     */
    public static ISQLIterator searchIterator(Connection con, String criteria, String sort) throws SQLException {
        String sql="SELECT * FROM GCSS_ACTION_REMOTE_METHOD ";
        if (criteria!=null && criteria.trim().length()>0) sql=sql+"WHERE "+criteria+" ";
        if (sort!=null && sort.trim().length()>0) sql=sql+" ORDER BY "+sort+" ";
        Statement stm = con.createStatement();
        try{
            ResultSet rs=stm.executeQuery(sql);
            return new GcssActionRemoteMethod.SQLIterator(rs);
        } catch (SQLException e) {
            stm.close();
            throw e;
        }
    }



    /**
     * Returns the number of objects that satisfy the criteria
     * @param con Connection; Connection to data base
     * @param criteria String; String with criteria
     * @return long
     * @throws SQLException
     */
    public static long countByCriteria(Connection con, String criteria) throws SQLException {
        String sql="SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_ACTION_REMOTE_METHOD ";
        if (criteria!=null && criteria.trim().length()>0) sql=sql+"WHERE "+criteria+" ";
        Statement stm = con.createStatement();
        long ret;
        try{
            ResultSet rs=stm.executeQuery(sql);
            rs.next();
            ret=rs.getLong("RECORD_COUNT");
            rs.close();
        } finally {
            stm.close();
        }
        return ret;
    }

    /**
     * Return sum(field) of the criteria
     * @param con Connection; Connection to data base
     * @param criteria String; String with criteria
     * @param field String; String with field
     * @return double
     * @throws SQLException
     */
    private static double sumByCriteria(Connection con, String criteria, String field) throws SQLException {
        String sql="SELECT SUM("+field+") AS SUMATORY FROM GCSS_ACTION_REMOTE_METHOD ";
        if (criteria!=null && criteria.trim().length()>0) sql=sql+"WHERE "+criteria+" ";
        Statement stm = con.createStatement();
        double ret;
        try{
            ResultSet rs=stm.executeQuery(sql);
            rs.next();
            ret=rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            stm.close();
        }
        return ret;
    }
    /**
     * Return function(field) of the criteria
     * @param con Connection; Connection to data base
     * @param criteria String; String with criteria
     * @param field String; String with field
     * @param function String; String with function
     * @return Object
     * @throws SQLException
     */
    private static Object functionByCriteria(Connection con, String criteria, String field, String function) throws SQLException {
        String sql="SELECT "+function+"("+field+") AS CALCULATION FROM GCSS_ACTION_REMOTE_METHOD ";
        if (criteria!=null && criteria.trim().length()>0) sql=sql+"WHERE "+criteria+" ";
        Statement stm = con.createStatement();
        Object ret=null;
        try{
            ResultSet rs=stm.executeQuery(sql);
            if (rs.next()) {
                ret=rs.getObject("CALCULATION");
                if (ret instanceof BigDecimal) ret = new Double(((BigDecimal)ret).doubleValue());
                else if (ret instanceof Timestamp) ret = new Date(((Timestamp) ret).getTime());
            }
            rs.close();
        } finally {
            stm.close();
        }
        return ret;
    }
    /**
     * Returns MAX(field) that satisfy the condition.
     * @param con Connection; Connection to data base
     * @param criteria String; String with criteria
     * @param field String; String with field
     * @return Object
     * @throws SQLException
     */
    public static Object maxByCriteria(Connection con, String criteria, String field) throws SQLException {
        return functionByCriteria(con, criteria, field, "MAX");
    }
    /**
     * Returns MIN(field) that satisfy the condition.
     * @param con Connection; Connection to data base
     * @param criteria String; String with criteria
     * @param field String; String with field
     * @return Object
     * @throws SQLException
     */
    public static Object minByCriteria(Connection con, String criteria, String field) throws SQLException {
        return functionByCriteria(con, criteria, field, "MIN");
    }
    /**
     * Sets the field ACTION_ID to the next value of the sequence
     */
    public void newId(Connection con) throws SQLException {
        setActionId(Pool.getInstance().getSequence(getClass().getName()));
    }
    /**
     * Sets the field ACTION_ID to the next value of the sequence
     */
    public void newId() throws SQLException {
        setActionId(Pool.getInstance().getSequence(getClass().getName()));
    }
    /**
     * Class to iterate over a resultSet.
     */
    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs;
        boolean nextAvailable;
        /**
         * On constructor performs the next and then hasNext() responds correctly: if not it
         * responds false in first call to hasNext()
         *
         * @param   rs         ResultSet
         *
         * @throws  SQLException
         */
        public SQLIterator(ResultSet rs) throws SQLException {
            this.rs=rs;
            nextAvailable=this.rs.next();
        }
        /**
         * @return boolean
         */
        public boolean hasNext() throws SQLException {
            return nextAvailable;
        }
        /**
         * @return Object
         */
        public Object next() throws SQLException {
            if (hasNext()) {
                GcssActionRemoteMethod obj = new GcssActionRemoteMethod();
                obj.loadResultSet(rs);
                nextAvailable=rs.next();
                return obj;
            } else {
                throw new NoSuchElementException();
            }
        }
        /**
         * Close the iterator
         */
        public void close() throws SQLException {
            rs.getStatement().close();
            rs.close();
        }
    }
}
