package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class GcxsProfileProceses {

    /** 
     * Java member variable declaration for database 
     * column [GCXS_PROFILE_PROCESES.PROFILE_ID].
     */
    private long profileId;
    private boolean profileIdNull=true;
    private boolean profileIdModified=false;
    /** 
     * Retrieves the value for field profileId.
     * @returns Value of field [profileId][long]
     */
    public long getProfileId() {
        return this.profileId;
    }
    /** 
     * Sets the value of field profileId.
     * @param newValue to be assigned to field profileId.
     */
    public void setProfileId( long newValue ) {
        this.profileId = newValue;
        this.profileIdModified = true;
        this.profileIdNull = false;
    }
    /** 
     * Sets the value of field profileId, to null value.
     */
    public void setNullProfileId() {
        this.profileId = 0L ;
        this.profileIdModified= true;
        this.profileIdNull = true;
    }
    /** 
     * Calculates the sum of all records for field profileId, according to optional criteria.
     * @param connection, database connection to be used
     * @param criteria, where clause criteria, without WHERE or null
     * @return Total sum of all values for [profileId]
     */
    public static double sumProfileId(Connection connection, String criteria ) throws SQLException {
        return sumByCriteria( connection, criteria, "PROFILE_ID" );
    }
    /** Verify if the field is null.
     * @return True if field [profileId] is null*/
    public boolean isNullProfileId() {
        return profileIdNull;
    }
    /** 
     * Java member variable declaration for database 
     * column [GCXS_PROFILE_PROCESES.CREATE_DATE].
     */
    private Date createDate;
    private boolean createDateNull=true;
    private boolean createDateModified=false;
    /** 
     * Retrieves the value for field createDate.
     * @returns Value of field [createDate][Date]
     */
    public Date getCreateDate(){
        return this.createDate;
    }
    /** 
     * Sets the value of field createDate, without the time part.
     * @param newValue to be assigned to field createDate.
     */
    public void setCreateDate( Date newValue ){
        this.createDate =SQLLanguageHelper.simpleDateWithoutTime(newValue);
        this.createDateModified= true;
        this.createDateNull = false;
    }
    /** 
     * Sets the value of field createDate, to value.
     */
    public void setCreateDateExtended(Date createDate){
        this.createDate = createDate;
        this.createDateModified= true;
        this.createDateNull= false;
    }
    /** 
     * Sets the value of field createDate, to null value.
     */
    public void setNullCreateDate(){
        this.createDate = null;
        this.createDateModified= true;
        this.createDateNull = true;
    }
    /** Verify if the field is null.
     * @return True if field [createDate] is null*/
    public boolean isNullCreateDate() {
        return createDateNull;
    }
    /** 
     * Java member variable declaration for database 
     * column [GCXS_PROFILE_PROCESES.UPDATE_DATE].
     */
    private Date updateDate;
    private boolean updateDateNull=true;
    private boolean updateDateModified=false;
    /** 
     * Retrieves the value for field updateDate.
     * @returns Value of field [updateDate][Date]
     */
    public Date getUpdateDate(){
        return this.updateDate;
    }
    /** 
     * Sets the value of field updateDate, without the time part.
     * @param newValue to be assigned to field updateDate.
     */
    public void setUpdateDate( Date newValue ){
        this.updateDate =SQLLanguageHelper.simpleDateWithoutTime(newValue);
        this.updateDateModified= true;
        this.updateDateNull = false;
    }
    /** 
     * Sets the value of field updateDate, to value.
     */
    public void setUpdateDateExtended(Date updateDate){
        this.updateDate = updateDate;
        this.updateDateModified= true;
        this.updateDateNull= false;
    }
    /** 
     * Sets the value of field updateDate, to null value.
     */
    public void setNullUpdateDate(){
        this.updateDate = null;
        this.updateDateModified= true;
        this.updateDateNull = true;
    }
    /** Verify if the field is null.
     * @return True if field [updateDate] is null*/
    public boolean isNullUpdateDate() {
        return updateDateNull;
    }
    /** 
     * Java member variable declaration for database 
     * column [GCXS_PROFILE_PROCESES.UPDATE_USER].
     */
    private String updateUser;
    private boolean updateUserNull=true;
    private boolean updateUserModified=false;
    /** 
     * Retrieves the value for field updateUser.
     * @returns Value of field [updateUser][String]
     */
    public String getUpdateUser(){
        if ( updateUser == null ) return "";
        if ( updateUser.equals( "null" )) return "";
        return this.updateUser;
    }
    /** 
     * Sets the value of field updateUser.
     * @param newValue to be assigned to field updateUser.
     */
    public void setUpdateUser( String newValue ){
        this.updateUser = newValue;
        this.updateUserModified= true;
        this.updateUserNull = false;
    }
    /** 
     * Sets the value of field updateUser, to null value.
     */
    public void setNullUpdateUser(){
        this.updateUser = null;
        this.updateUserModified= true;
        this.updateUserNull = true;
    }
    /** Verify if the field is null.
     * @return True if field [updateUser] is null*/
    public boolean isNullUpdateUser() {
        return updateUserNull;
    }
    /** 
     * Java member variable declaration for database 
     * column [GCXS_PROFILE_PROCESES.UPDATE_PROGRAM].
     */
    private String updateProgram;
    private boolean updateProgramNull=true;
    private boolean updateProgramModified=false;
    /** 
     * Retrieves the value for field updateProgram.
     * @returns Value of field [updateProgram][String]
     */
    public String getUpdateProgram(){
        if ( updateProgram == null ) return "";
        if ( updateProgram.equals( "null" )) return "";
        return this.updateProgram;
    }
    /** 
     * Sets the value of field updateProgram.
     * @param newValue to be assigned to field updateProgram.
     */
    public void setUpdateProgram( String newValue ){
        this.updateProgram = newValue;
        this.updateProgramModified= true;
        this.updateProgramNull = false;
    }
    /** 
     * Sets the value of field updateProgram, to null value.
     */
    public void setNullUpdateProgram(){
        this.updateProgram = null;
        this.updateProgramModified= true;
        this.updateProgramNull = true;
    }
    /** Verify if the field is null.
     * @return True if field [updateProgram] is null*/
    public boolean isNullUpdateProgram() {
        return updateProgramNull;
    }
    /** 
     * Java member variable declaration for database 
     * column [GCXS_PROFILE_PROCESES.OPTIMIST_LOCK].
     */
    private long optimistLock;
    private boolean optimistLockNull=true;
    private boolean optimistLockModified=false;
    /** 
     * Retrieves the value for field optimistLock.
     * @returns Value of field [optimistLock][long]
     */
    public long getOptimistLock() {
        return this.optimistLock;
    }
    /** 
     * Sets the value of field optimistLock.
     * @param newValue to be assigned to field optimistLock.
     */
    public void setOptimistLock( long newValue ) {
        this.optimistLock = newValue;
        this.optimistLockModified = true;
        this.optimistLockNull = false;
    }
    /** 
     * Sets the value of field optimistLock, to null value.
     */
    public void setNullOptimistLock() {
        this.optimistLock = 0L ;
        this.optimistLockModified= true;
        this.optimistLockNull = true;
    }
    /** 
     * Calculates the sum of all records for field optimistLock, according to optional criteria.
     * @param connection, database connection to be used
     * @param criteria, where clause criteria, without WHERE or null
     * @return Total sum of all values for [optimistLock]
     */
    public static double sumOptimistLock(Connection connection, String criteria ) throws SQLException {
        return sumByCriteria( connection, criteria, "OPTIMIST_LOCK" );
    }
    /** Verify if the field is null.
     * @return True if field [optimistLock] is null*/
    public boolean isNullOptimistLock() {
        return optimistLockNull;
    }
    /** 
     * Java member variable declaration for database 
     * column [GCXS_PROFILE_PROCESES.PROFILE_PROCESS].
     */
    private String profileProcess;
    private boolean profileProcessNull=true;
    private boolean profileProcessModified=false;
    /** 
     * Retrieves the value for field profileProcess.
     * @returns Value of field [profileProcess][String]
     */
    public String getProfileProcess(){
        if ( profileProcess == null ) return "";
        if ( profileProcess.equals( "null" )) return "";
        return this.profileProcess;
    }
    /** 
     * Sets the value of field profileProcess.
     * @param newValue to be assigned to field profileProcess.
     */
    public void setProfileProcess( String newValue ){
        this.profileProcess = newValue;
        this.profileProcessModified= true;
        this.profileProcessNull = false;
    }
    /** 
     * Sets the value of field profileProcess, to null value.
     */
    public void setNullProfileProcess(){
        this.profileProcess = null;
        this.profileProcessModified= true;
        this.profileProcessNull = true;
    }
    /** Verify if the field is null.
     * @return True if field [profileProcess] is null*/
    public boolean isNullProfileProcess() {
        return profileProcessNull;
    }
    /** 
     * Creates a copy of this instance through its setters.
     */

    public GcxsProfileProceses copy() {
        GcxsProfileProceses dt=new GcxsProfileProceses();
        if( this.profileIdNull ){
            dt.setNullProfileId();
        } else {
            dt.setProfileId(this.getProfileId());
        }
        if( this.createDateNull ){
            dt.setNullCreateDate();
        } else {
            dt.setCreateDateExtended(this.createDate);
        }
        if( this.updateDateNull ){
            dt.setNullUpdateDate();
        } else {
            dt.setUpdateDateExtended(this.updateDate);
        }
        if( this.updateUserNull ){
            dt.setNullUpdateUser();
        } else {
            dt.setUpdateUser(this.updateUser);
        }
        if( this.updateProgramNull ){
            dt.setNullUpdateProgram();
        } else {
            dt.setUpdateProgram(this.updateProgram);
        }
        if( this.optimistLockNull ){
            dt.setNullOptimistLock();
        } else {
            dt.setOptimistLock(this.getOptimistLock());
        }
        if( this.profileProcessNull ){
            dt.setNullProfileProcess();
        } else {
            dt.setProfileProcess(this.profileProcess);
        }
        return dt;
    }
    /**
     * SQL Insert Statement to insert an instance in the database.
     * The long field PROFILE_PROCESS is written afterwards with updateLong().
     * @param connection to the database
     * @return True if insertion succeeded.
     */
    public boolean insert( Connection connection ) throws SQLException {
        StringBuffer fields = new StringBuffer(106);
        StringBuffer values = new StringBuffer(21);
        char sep = ' ';
        if ( profileIdModified ) {
            fields.append(sep); fields.append('"'); fields.append("PROFILE_ID"); fields.append('"');
            values.append(sep); values.append('?');
            sep = ',';
        }
        if ( createDateModified ) {
            fields.append(sep); fields.append('"'); fields.append("CREATE_DATE"); fields.append('"');
            values.append(sep); values.append('?');
            sep = ',';
        }
        if ( updateDateModified ) {
            fields.append(sep); fields.append('"'); fields.append("UPDATE_DATE"); fields.append('"');
            values.append(sep); values.append('?');
            sep = ',';
        }
        if ( updateUserModified ) {
            fields.append(sep); fields.append('"'); fields.append("UPDATE_USER"); fields.append('"');
            values.append(sep); values.append('?');
            sep = ',';
        }
        if ( updateProgramModified ) {
            fields.append(sep); fields.append('"'); fields.append("UPDATE_PROGRAM"); fields.append('"');
            values.append(sep); values.append('?');
            sep = ',';
        }
        if ( profileProcessModified ) {
            fields.append(sep); fields.append('"'); fields.append("PROFILE_PROCESS"); fields.append('"');
            values.append(sep); values.append('?');
            sep = ',';
        }
        fields.append(sep); fields.append('"'); fields.append("OPTIMIST_LOCK"); fields.append('"');
        values.append(sep); values.append('?');
        sep = ',';
        StringBuffer sql = new StringBuffer( 45 + fields.length() + values.length());
        sql.append("INSERT INTO GCXS_PROFILE_PROCESES("); sql.append(fields); sql.append(") VALUES (");
        sql.append(values); sql.append(")");
        int c=1;
        PreparedStatement stm = null;
        try {
            stm = connection.prepareStatement( sql.toString() );
            if ( profileIdModified ) {
                 if ( profileIdNull ) {
                     stm.setNull( c, java.sql.Types.NUMERIC );
                 }else {
                     stm.setLong( c, profileId );
                 }
                 c++;
            }
            if ( createDateModified ) {
                 if ( createDateNull ) {
                     stm.setNull( c, java.sql.Types.DATE );
                 }else {
                    java.sql.Timestamp timestamp = new java.sql.Timestamp(createDate.getTime());
                    stm.setTimestamp( c, timestamp );
                 }
                 c++;
            }
            if ( updateDateModified ) {
                 if ( updateDateNull ) {
                     stm.setNull( c, java.sql.Types.DATE );
                 }else {
                    java.sql.Timestamp timestamp = new java.sql.Timestamp(updateDate.getTime());
                    stm.setTimestamp( c, timestamp );
                 }
                 c++;
            }
            if ( updateUserModified ) {
                 if ( updateUserNull ) {
                     stm.setNull( c, java.sql.Types.VARCHAR );
                 }else {
                     stm.setString( c, updateUser );
                 }
                 c++;
            }
            if ( updateProgramModified ) {
                 if ( updateProgramNull ) {
                     stm.setNull( c, java.sql.Types.VARCHAR );
                 }else {
                     stm.setString( c, updateProgram );
                 }
                 c++;
            }
            if ( profileProcessModified ) {
                 if ( profileProcessNull ) {
                     stm.setNull( c, java.sql.Types.LONGVARCHAR );
                 }else {
                     // placeholder value, the real text is written by updateLong()
                     stm.setString( c, "CB" );
                 }
                 c++;
            }
            stm.setLong(c,1L); this.setOptimistLock(1L); c++ ;
            stm.executeUpdate();
        } finally {
            if ( stm != null ) stm.close();
        }
        if( profileProcessModified ){
            updateLong( connection );
        }
        return true;
    }

    /**
     * SQL Update Statement to update an instance in the database.
     * @param connection to the database
     * @return True if update succeeded. Exception is thrown when an optimistic lock problem
     *         exists for the update.
     */
    public boolean update( Connection connection ) throws java.sql.SQLException, GcgcCorruptedRegisterException {
        int c=1;
        StringBuffer fields = new StringBuffer(120 );
        char sep = ' ';
        boolean modifiedLongFound = false;
        if ( profileIdModified ) {
            fields.append(sep); fields.append("PROFILE_ID"); fields.append("=?");
            sep = ',';
            modifiedLongFound = true;
        }
        if ( createDateModified ) {
            fields.append(sep); fields.append("CREATE_DATE"); fields.append("=?");
            sep = ',';
            modifiedLongFound = true;
        }
        if ( updateDateModified ) {
            fields.append(sep); fields.append("UPDATE_DATE"); fields.append("=?");
            sep = ',';
            modifiedLongFound = true;
        }
        if ( updateUserModified ) {
            fields.append(sep); fields.append("UPDATE_USER"); fields.append("=?");
            sep = ',';
            modifiedLongFound = true;
        }
        if ( updateProgramModified ) {
            fields.append(sep); fields.append("UPDATE_PROGRAM"); fields.append("=?");
            sep = ',';
            modifiedLongFound = true;
        }
        if ( profileProcessModified ) {
            modifiedLongFound = true;
        }
        fields.append(sep); fields.append("OPTIMIST_LOCK"); fields.append("=?");
        if ( modifiedLongFound ) {
          StringBuffer sql = new StringBuffer(72 + fields.length() );
          sql.append("UPDATE GCXS_PROFILE_PROCESES SET "); sql.append(fields); sql.append(" WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?");
          PreparedStatement stm = null;
          long nextOptimistLock;
          try {
            stm = connection.prepareStatement( sql.toString() );
            if ( profileIdModified ) {
                 if ( profileIdNull ) {
                     stm.setNull( c, java.sql.Types.NUMERIC );
                 }else {
                     stm.setLong( c, profileId );
                 }
                 c++;
            }
            if ( createDateModified ) {
                 if ( createDateNull ) {
                     stm.setNull( c, java.sql.Types.DATE );
                 }else {
                    java.sql.Timestamp timestamp = new java.sql.Timestamp(createDate.getTime());
                    stm.setTimestamp( c, timestamp );
                 }
                 c++;
            }
            if ( updateDateModified ) {
                 if ( updateDateNull ) {
                     stm.setNull( c, java.sql.Types.DATE );
                 }else {
                    java.sql.Timestamp timestamp = new java.sql.Timestamp(updateDate.getTime());
                    stm.setTimestamp( c, timestamp );
                 }
                 c++;
            }
            if ( updateUserModified ) {
                 if ( updateUserNull ) {
                     stm.setNull( c, java.sql.Types.VARCHAR );
                 }else {
                     stm.setString( c, updateUser );
                 }
                 c++;
            }
            if ( updateProgramModified ) {
                 if ( updateProgramNull ) {
                     stm.setNull( c, java.sql.Types.VARCHAR );
                 }else {
                     stm.setString( c, updateProgram );
                 }
                 c++;
            }
            if ( profileProcessModified ) {
            }
            // the lock counter wraps around from 99 back to 1
            nextOptimistLock = ( this.getOptimistLock() < 99L ) ? this.getOptimistLock() + 1 :  1L;
            stm.setLong(c, nextOptimistLock ); c++;
            stm.setLong( c, this.getProfileId() );c++;
            stm.setLong( c, this.getOptimistLock() );
            int rows=stm.executeUpdate();
            if( rows == 0 ) throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_PROFILE_PROCESES");
          } finally {
              if ( stm != null ) stm.close();
          }
          if( profileProcessModified ){
                updateLong( connection );
          }
          this.setOptimistLock(nextOptimistLock);
        }
        return true;
    }

    /**
     * SQL Delete Statement to delete an instance in the database.
     * @param connection to the database
     * @return True if delete succeeded. Exception is thrown when an optimistic lock problem
     *         exists for the delete.
     */
    public boolean delete( Connection connection ) throws SQLException, GcgcCorruptedRegisterException {
        String sql = "DELETE FROM GCXS_PROFILE_PROCESES WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?";
        PreparedStatement stm = null;
        try {
            stm = connection.prepareStatement( sql );
            int c=1;
            stm.setLong( c, this.profileId );c++;
            stm.setLong(c, this.optimistLock);
            int rows=stm.executeUpdate();
            if(rows==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_PROFILE_PROCESES");
        } finally {
            if ( stm != null ) stm.close();
        }
        return true;
    }
    public static GcxsProfileProceses read( java.sql.Connection connection, long profileId ) throws java.sql.SQLException {
        GcxsProfileProceses object = new GcxsProfileProceses();
        String sql = "SELECT * FROM GCXS_PROFILE_PROCESES WHERE PROFILE_ID=?";
        PreparedStatement stm=null;
        int c=1;
        stm = connection.prepareStatement( sql );
        try {
            stm.setLong(c,profileId); c++;
            ResultSet rs = stm.executeQuery();
            if ( rs.next() ) {
                object.loadResultSet(rs);
            } else {
                object = null;
            }
        } finally {
            stm.close();
        }
        return object;
    }
    /**
     * Loads attributes for this instance from the ResultSet given.
     * Does not advance to next().
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        profileId = rs.getLong("PROFILE_ID");
        profileIdNull = rs.wasNull();
        if (rs.getTimestamp("CREATE_DATE")!= null) {
            createDate = new Date ( rs.getTimestamp("CREATE_DATE").getTime()); 
        } else { 
            createDate = null;
        }
        this.createDateNull = rs.wasNull();
        if (rs.getTimestamp("UPDATE_DATE")!= null) {
            updateDate = new Date ( rs.getTimestamp("UPDATE_DATE").getTime()); 
        } else { 
            updateDate = null;
        }
        this.updateDateNull = rs.wasNull();
        updateUser = rs.getString("UPDATE_USER");
        updateUserNull = rs.wasNull();
        updateProgram = rs.getString("UPDATE_PROGRAM");
        updateProgramNull = rs.wasNull();
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        optimistLockNull = rs.wasNull();
        profileProcess = rs.getString("PROFILE_PROCESS");
        profileProcessNull = rs.wasNull();
    }
    
    /**
     * Searches for all records that match a given criteria.
     */
     
    public static Vector search( Connection connection,String criteria, String orderBy ) throws SQLException {
       String sql = "SELECT * FROM GCXS_PROFILE_PROCESES ";
       if( criteria != null && criteria.trim().length()>0 )  sql= sql + "WHERE " + criteria + " ";
       if( orderBy != null && orderBy.trim().length()>0 ) sql= sql + " ORDER BY " + orderBy + " ";
       Statement statement = connection.createStatement();
       try {
           ResultSet rs=statement.executeQuery( sql );
           Vector v=new Vector();
           while ( rs.next() ) {
               GcxsProfileProceses object = new GcxsProfileProceses();
               object.loadResultSet( rs );
               v.addElement( object );
           }
           rs.close();
           return v;
       } finally {
           statement.close();
       }
    }

    /** 
     * Counts the number of records that match an optional criteria.
     */
    public static long countByCriteria( Connection connection, String criteria ) throws SQLException {
        long result;
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_PROFILE_PROCESES ";
        if ( criteria != null && criteria.trim().length() > 0 ) sql = sql + "WHERE " + criteria + " ";
            Statement statement = connection.createStatement();
            try {
                ResultSet rs = statement.executeQuery( sql );
                rs.next();
                result = rs.getLong("RECORD_COUNT");
                rs.close();
            } finally {
                statement.close();
            }
        return result;
    }

    /** 
     * Calculates the sum of the specified record field
     */
    private static double sumByCriteria(Connection connection,String criteria,String sumField) throws SQLException {
        double result;
        String sql = "SELECT SUM(" + sumField + ") AS SUMATORY FROM GCXS_PROFILE_PROCESES ";
        if(criteria != null && criteria.trim().length() >0) sql = sql+ "WHERE " + criteria + " ";
        Statement statement = connection.createStatement();
        try {
            ResultSet rs = statement.executeQuery(sql);
            rs.next();
            result = rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            statement.close();
        }
        return result;
    }

    /** 
     * Calculates a function of the specified record field
     */
    private static Object functionByCriteria(Connection connection,String criteria,String sumField,String sqlFunction) throws SQLException {
        java.lang.Object result;
        String sql = "SELECT " + sqlFunction + "(" + sumField + ") AS CALCULATION FROM GCXS_PROFILE_PROCESES ";
        if(criteria != null && criteria.trim().length() >0) sql = sql+ "WHERE " + criteria + " ";
        Statement statement = connection.createStatement();
        try {
            ResultSet rs = statement.executeQuery(sql);
            result=null;
            if (rs.next())
            {
             result = rs.getObject("CALCULATION");
             if ( result instanceof java.math.BigDecimal ) {
                 result = new Double(((java.math.BigDecimal)result).doubleValue());
             } else if ( result instanceof java.sql.Timestamp ) {
                 result= new Date( ((java.sql.Timestamp)result).getTime());
             }
            }
            rs.close();
        } finally {
            statement.close();
        }
        return result;
    }

    /** 
     * Calculates the maximum ocurrence of the specified record field
     */
    public static Object maxByCriteria(Connection connection,String criteria,String field) throws SQLException {
        return functionByCriteria( connection, criteria, field, "MAX");
    }
    /** 
     * Calculates the minimum ocurrence of the specified record field
     */
    public static Object minByCriteria(Connection connection,String criteria,String field) throws SQLException {
        return functionByCriteria( connection, criteria, field, "MIN");
    }
    public void newId( Connection connection )throws SQLException{
        String sql = null;
            PreparedStatement prepStmt = null;
            Statement stmt = null;
            
            try {
                stmt = connection.createStatement();
                ResultSet rs  = stmt.executeQuery("SELECT SEC_GCXS_PROFILEPROCESES.NEXTVAL FROM DUAL");
                if (rs.next()) {
                    setProfileId(rs.getLong(1));
                }
                rs.close();
            }
            finally {
                if (stmt != null) stmt.close();
            }
    }
    public void newId()throws SQLException{
        Pool pool = Pool.getInstance();
        Connection connection = null;;
        try{
            connection = pool.getConnection();
            newId(connection);
        }finally{
            if(connection != null){
                pool.freeConnection(connection);
            }
        }
    }
    /**
     * This method will update the long attributes to this object
     */
    public void updateLong(Connection connection) throws SQLException
    {
        java.io.Reader rdr;
        PreparedStatement stmt = connection.prepareStatement("UPDATE GCXS_PROFILE_PROCESES SET PROFILE_PROCESS = ? WHERE PROFILE_ID = ?");
            try
            {
                if (profileProcessNull){
                    stmt.setNull(1,java.sql.Types.LONGVARCHAR);
                } else {
                    rdr = new java.io.StringReader( profileProcess );
                    stmt.setCharacterStream(1,rdr, profileProcess.length());
                }
                stmt.setLong( 2, profileId );
                stmt.executeUpdate();
            }
            finally
            {
                stmt.close();
            }
    }
}
