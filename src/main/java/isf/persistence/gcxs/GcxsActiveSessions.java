/*
 * Maps one row of the GCXS_ACTIVE_SESSIONS table to an object and runs its insert, update, delete
 * and lookup SQL over a JDBC Connection the caller supplies. Each column is held as a value plus a
 * Null flag and a Modified flag; setters raise Modified, and insert and update write only the
 * Modified columns, binding parameters in the same fixed column order used to build the SQL.
 * OPTIMIST_LOCK is written on every insert and update: insert starts it at 1, while update and
 * delete match the row by SESSION_ID plus the current lock and throw
 * GcgcCorruptedRegisterException when no row matches. Static read, search, count and aggregate
 * methods build new instances through loadResultSet, which fills values and Null flags but leaves
 * Modified flags untouched.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

public class GcxsActiveSessions{

    // campo registro changes
    private java.sql.Date createDate;
    /**
     * Starts true, so a column that was never set or loaded reads as SQL NULL; the same value,
     * Null flag and Modified flag trio repeats for every column below.
     */
    private boolean createDateNull = true;
    /**
     * Only this flag decides whether insert and update include CREATE_DATE; nothing in this class
     * clears it, so once raised the column goes into every later insert or update issued from this
     * object.
     */
    private boolean createDateModified = false;

    public java.sql.Date getCreateDate(){ return createDate; }
    /**
     * Stores what SQLLanguageHelper.simpleDateWithoutTime returns rather than the argument itself,
     * so the stored value can differ from the one passed in; setCreateDateExtended keeps the
     * argument unchanged.
     */
    public void setCreateDate( java.sql.Date d ){ 
		createDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(d); 
        createDateModified = true;
        createDateNull = false;
    }
	
	// setter para fecha con minuto segundo
	public void setCreateDateExtended(java.sql.Date d)
	{
		// Keeps the caller's Date instance as given, with no helper call; copy relies on this so
		// the duplicate holds exactly the stored value.
		createDate = d;
		createDateModified = true;
		createDateNull = false;
	}
	
    public void setNullCreateDate(){ 
        // Clearing the value and raising both flags makes insert and update bind SQL NULL for
        // CREATE_DATE through setNull with Types.DATE.
        createDate = null; 
        createDateModified = true;
        createDateNull = true;
    }
    public boolean isNullCreateDate(){ 
        // Reports the flag rather than testing the field, so it reflects the last setter or
        // loadResultSet call.
        return createDateNull; 
    }

    // campo registro changes
    private java.sql.Date updateDate;
    private boolean updateDateNull = true;
    private boolean updateDateModified = false;

    public java.sql.Date getUpdateDate(){ return updateDate; }
    public void setUpdateDate( java.sql.Date d ){ 
		// Same helper rule as setCreateDate; copy goes through setUpdateDateExtended instead,
		// which skips the helper.
		updateDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(d); 
        updateDateModified = true;
        updateDateNull = false;
    }
	
	// setter para fecha con minuto segundo
	public void setUpdateDateExtended(java.sql.Date d)
	{
		// Stores the Date instance as given, time of day included, so insert and update send it
		// unchanged as a Timestamp.
		updateDate = d;
		updateDateModified = true;
		updateDateNull = false;
	}
	
    public void setNullUpdateDate(){ 
        updateDate = null; 
        updateDateModified = true;
        updateDateNull = true;
    }
    public boolean isNullUpdateDate(){ 
        return updateDateNull; 
    }

    // campo registro changes
    private String updateUser;
    private boolean updateUserNull = true;
    private boolean updateUserModified = false;

    /**
     * Maps both a Java null and the literal text "null" to an empty string, so this getter cannot
     * tell an empty value, SQL NULL and the word null apart; isNullUpdateUser is the way to detect
     * SQL NULL.
     */
    public String getUpdateUser(){ 	if ( updateUser == null ) return "";
	else if ( updateUser.equals( "null" ) ) return "";
	else return updateUser; }
    public void setUpdateUser( String updateUser ){ 
        // Passing null here still leaves the Null flag false, so insert and update bind it through
        // setString rather than setNull; setNullUpdateUser is what marks SQL NULL explicitly.
        this.updateUser = updateUser;
        updateUserModified = true;
        updateUserNull = false;
    }
    public void setNullUpdateUser(){ 
        updateUser = null; 
        updateUserModified = true;
        updateUserNull = true;
    }
    public boolean isNullUpdateUser(){ 
        return updateUserNull; 
    }

    // campo registro changes
    private String updateProgram;
    private boolean updateProgramNull = true;
    private boolean updateProgramModified = false;

    /**
     * Same empty-string rule as getUpdateUser: null and the text "null" both come back as an empty
     * string.
     */
    public String getUpdateProgram(){ 	if ( updateProgram == null ) return "";
	else if ( updateProgram.equals( "null" ) ) return "";
	else return updateProgram; }
    public void setUpdateProgram( String updateProgram ){ 
        this.updateProgram = updateProgram;
        updateProgramModified = true;
        updateProgramNull = false;
    }
    public void setNullUpdateProgram(){ 
        updateProgram = null; 
        updateProgramModified = true;
        updateProgramNull = true;
    }
    public boolean isNullUpdateProgram(){ 
        return updateProgramNull; 
    }

    // campo registro changes
    private long optimistLock;
    /**
     * The lock acts as the concurrency check in update and delete; a fresh instance holds 0, which
     * only matches a stored row whose lock is 0.
     */
    private boolean optimistLockNull = true;
    private boolean optimistLockModified = false;

    public long getOptimistLock(){ return optimistLock;}
    public void setOptimistLock( long optimistLock ){ 
        this.optimistLock = optimistLock;
        optimistLockModified = true;
        optimistLockNull = false;
    }
    public void setNullOptimistLock(){ 
        // Resets to 0 with the Null flag raised, but insert and update never bind SQL NULL for
        // OPTIMIST_LOCK; they bind 1 or the next lock value.
        optimistLock = 0; 
        optimistLockModified = true;
        optimistLockNull = true;
    }
    /**
     * Sums the column over rows matching the raw SQL criteria text and returns a double; see
     * sumByCriteria for what an empty match gives.
     */
    public static double sumOptimistLock(Connection conn, String criteria) throws java.sql.SQLException{        return sumByCriteria(conn,criteria,"OPTIMIST_LOCK");
    }
    public boolean isNullOptimistLock(){ 
        return optimistLockNull; 
    }

    // campo registro changes
    private String sessionId;
    private boolean sessionIdNull = true;
    private boolean sessionIdModified = false;

    /**
     * Same empty-string rule as the other String getters; SESSION_ID is the key that read, update
     * and delete all match on.
     */
    public String getSessionId(){ 	if ( sessionId == null ) return "";
	else if ( sessionId.equals( "null" ) ) return "";
	else return sessionId; }
    public void setSessionId( String sessionId ){ 
        // update binds this same field both in SET SESSION_ID, when Modified, and in its WHERE
        // clause, so the row matched is the one carrying the object's present value.
        this.sessionId = sessionId;
        sessionIdModified = true;
        sessionIdNull = false;
    }
    public void setNullSessionId(){ 
        sessionId = null; 
        sessionIdModified = true;
        sessionIdNull = true;
    }
    public boolean isNullSessionId(){ 
        return sessionIdNull; 
    }

    // campo registro changes
    private java.sql.Timestamp lastRecordedActivityDateTs;
    private boolean lastRecordedActivityDateTsNull = true;
    private boolean lastRecordedActivityDateTsModified = false;

    /**
     * Returns the stored instance, so a caller changing it also changes what the next insert or
     * update sends.
     */
    public java.sql.Timestamp getLastRecordedActivityDateTs(){ return lastRecordedActivityDateTs; }
    public void setLastRecordedActivityDateTs( java.sql.Timestamp t ){ 
		// Unlike the Date columns there is no helper and no Extended variant; the Timestamp is
		// stored as given, fractional seconds included.
		lastRecordedActivityDateTs = t; 
        lastRecordedActivityDateTsModified = true;
        lastRecordedActivityDateTsNull = false;
    }
    public void setNullLastRecordedActivityDateTs(){ 
        lastRecordedActivityDateTs = null; 
        lastRecordedActivityDateTsModified = true;
        lastRecordedActivityDateTsNull = true;
    }
    public boolean isNullLastRecordedActivityDateTs(){ 
        return lastRecordedActivityDateTsNull; 
    }

    // campo registro changes
    private String authorityId;
    private boolean authorityIdNull = true;
    private boolean authorityIdModified = false;

    /**
     * Same empty-string rule as the other String getters.
     */
    public String getAuthorityId(){ 	if ( authorityId == null ) return "";
	else if ( authorityId.equals( "null" ) ) return "";
	else return authorityId; }
    public void setAuthorityId( String authorityId ){ 
        this.authorityId = authorityId;
        authorityIdModified = true;
        authorityIdNull = false;
    }
    public void setNullAuthorityId(){ 
        authorityId = null; 
        authorityIdModified = true;
        authorityIdNull = true;
    }
    public boolean isNullAuthorityId(){ 
        return authorityIdNull; 
    }

    // campo registro changes
    private java.sql.Timestamp assignmentDateTs;
    private boolean assignmentDateTsNull = true;
    private boolean assignmentDateTsModified = false;

    public java.sql.Timestamp getAssignmentDateTs(){ return assignmentDateTs; }
    public void setAssignmentDateTs( java.sql.Timestamp t ){ 
		// Stored as given; insert and update bind it with setTimestamp or, when Null, with
		// Types.TIMESTAMP.
		assignmentDateTs = t; 
        assignmentDateTsModified = true;
        assignmentDateTsNull = false;
    }
    public void setNullAssignmentDateTs(){ 
        assignmentDateTs = null; 
        assignmentDateTsModified = true;
        assignmentDateTsNull = true;
    }
    public boolean isNullAssignmentDateTs(){ 
        return assignmentDateTsNull; 
    }

    // campo registro changes
    private long systemId;
    private boolean systemIdNull = true;
    private boolean systemIdModified = false;

    /**
     * Returns 0 both for a stored 0 and for SQL NULL; isNullSystemId tells them apart.
     */
    public long getSystemId(){ return systemId;}
    public void setSystemId( long systemId ){ 
        this.systemId = systemId;
        systemIdModified = true;
        systemIdNull = false;
    }
    public void setNullSystemId(){ 
        systemId = 0; 
        systemIdModified = true;
        systemIdNull = true;
    }
    /**
     * Delegates to sumByCriteria on SYSTEM_ID with the same criteria rules as the other sum
     * methods.
     */
    public static double sumSystemId(Connection conn, String criteria) throws java.sql.SQLException{        return sumByCriteria(conn,criteria,"SYSTEM_ID");
    }
    public boolean isNullSystemId(){ 
        return systemIdNull; 
    }

    // campo registro changes
    private long userId;
    private boolean userIdNull = true;
    private boolean userIdModified = false;

    /**
     * Returns 0 for SQL NULL as well as for a stored 0; check isNullUserId before treating 0 as a
     * real id.
     */
    public long getUserId(){ return userId;}
    public void setUserId( long userId ){ 
        this.userId = userId;
        userIdModified = true;
        userIdNull = false;
    }
    public void setNullUserId(){ 
        userId = 0; 
        userIdModified = true;
        userIdNull = true;
    }
    /**
     * Delegates to sumByCriteria on USER_ID.
     */
    public static double sumUserId(Connection conn, String criteria) throws java.sql.SQLException{        return sumByCriteria(conn,criteria,"USER_ID");
    }
    public boolean isNullUserId(){ 
        return userIdNull; 
    }

    // campo registro changes
    private long profileId;
    private boolean profileIdNull = true;
    private boolean profileIdModified = false;

    public long getProfileId(){ return profileId;}
    public void setProfileId( long profileId ){ 
        this.profileId = profileId;
        profileIdModified = true;
        profileIdNull = false;
    }
    public void setNullProfileId(){ 
        profileId = 0; 
        profileIdModified = true;
        profileIdNull = true;
    }
    /**
     * Delegates to sumByCriteria on PROFILE_ID.
     */
    public static double sumProfileId(Connection conn, String criteria) throws java.sql.SQLException{        return sumByCriteria(conn,criteria,"PROFILE_ID");
    }
    public boolean isNullProfileId(){ 
        return profileIdNull; 
    }

    // campo registro changes
    private String ipAddress;
    private boolean ipAddressNull = true;
    private boolean ipAddressModified = false;

    /**
     * Same empty-string rule as the other String getters.
     */
    public String getIpAddress(){ 	if ( ipAddress == null ) return "";
	else if ( ipAddress.equals( "null" ) ) return "";
	else return ipAddress; }
    public void setIpAddress( String ipAddress ){ 
        this.ipAddress = ipAddress;
        ipAddressModified = true;
        ipAddressNull = false;
    }
    public void setNullIpAddress(){ 
        ipAddress = null; 
        ipAddressModified = true;
        ipAddressNull = true;
    }
    public boolean isNullIpAddress(){ 
        return ipAddressNull; 
    }

    // campo registro changes
    private boolean indEternal;
    private boolean indEternalNull = true;
    private boolean indEternalModified = false;

    /**
     * Returns false both for a stored false and for SQL NULL; isNullIndEternal tells them apart.
     */
    public boolean getIndEternal(){ return indEternal;}
    public void setIndEternal( boolean indEternal ){ 
        this.indEternal = indEternal;
        indEternalModified = true;
        indEternalNull = false;
    }
    public void setNullIndEternal(){ 
        // Resets to false with the Null flag raised, so insert and update bind SQL NULL with
        // Types.NUMERIC instead of 0.
        indEternal = false; 
        indEternalModified = true;
        indEternalNull = true;
    }
    /**
     * insert and update write true as 1 and false as 0, so for rows written by this class the sum
     * equals the number of matching rows flagged true.
     */
    public static double sumIndEternal(Connection conn, String criteria) throws java.sql.SQLException{        return sumByCriteria(conn,criteria,"IND_ETERNAL");
    }
    public boolean isNullIndEternal(){ 
        return indEternalNull; 
    }

    

    /**
     * Every column starts Null and unmodified, so an insert right after construction sends only
     * OPTIMIST_LOCK.
     */
    public GcxsActiveSessions(){ 

    }

    

    /*************************************************************************************
     * Obtain a new Object that is a perfect replica of the current object.  The identity of the copy
     * is diferent. 
     * @return A new Instance
     ************************************************************************************/
    public GcxsActiveSessions copy(){ 
    // Both branches of each test below call a setter, so every column of the copy ends up Modified
    // and an insert of the copy writes all columns; the Date and Timestamp instances are shared
    // with the original because the setters store the reference they receive.
    GcxsActiveSessions temp = new GcxsActiveSessions();

        // Uses the Extended setter so the copied date skips the helper that setCreateDate applies.
        if( this.createDateNull ) temp.setNullCreateDate();      
        else temp.setCreateDateExtended( this.createDate );      
    
        if( this.updateDateNull ) temp.setNullUpdateDate();      
        else temp.setUpdateDateExtended( this.updateDate );      
    
        if( this.updateUserNull ) temp.setNullUpdateUser();      
        else temp.setUpdateUser( this.updateUser );      
    
        if( this.updateProgramNull ) temp.setNullUpdateProgram();      
        else temp.setUpdateProgram( this.updateProgram );      
    
        // The lock is copied as well, so the copy can update or delete the same row as long as the
        // stored lock has not moved since.
        if( this.optimistLockNull ) temp.setNullOptimistLock();      
        else temp.setOptimistLock( this.getOptimistLock() );      
    
        if( this.sessionIdNull ) temp.setNullSessionId();      
        else temp.setSessionId( this.sessionId );      
    
        if( this.lastRecordedActivityDateTsNull ) temp.setNullLastRecordedActivityDateTs();      
        else temp.setLastRecordedActivityDateTs( this.getLastRecordedActivityDateTs() );      
    
        if( this.authorityIdNull ) temp.setNullAuthorityId();      
        else temp.setAuthorityId( this.authorityId );      
    
        if( this.assignmentDateTsNull ) temp.setNullAssignmentDateTs();      
        else temp.setAssignmentDateTs( this.getAssignmentDateTs() );      
    
        if( this.systemIdNull ) temp.setNullSystemId();      
        else temp.setSystemId( this.getSystemId() );      
    
        if( this.userIdNull ) temp.setNullUserId();      
        else temp.setUserId( this.getUserId() );      
    
        if( this.profileIdNull ) temp.setNullProfileId();      
        else temp.setProfileId( this.getProfileId() );      
    
        if( this.ipAddressNull ) temp.setNullIpAddress();      
        else temp.setIpAddress( this.ipAddress );      
    
        if( this.indEternalNull ) temp.setNullIndEternal();      
        else temp.setIndEternal( this.getIndEternal() );      
            // The copy starts with every Modified flag raised, unlike an object built by read or
            // search.
            return temp;
    }





    /*************************************************************************************
     * Assign new identifiers to the object; this table has none to generate
     * @param conn A connection to the database
     * @exception java.sql.SQLException It cannot initialize Id
     ************************************************************************************/
    public void newId(Connection conn) throws java.sql.SQLException{
    }

    /**
     * Borrows a connection from the shared Pool only for the call to newId(Connection) and gives
     * it back in the finally block, also when that call throws.
     */
    public void newId() throws java.sql.SQLException{
    Connection conn;
    Pool pool = Pool.getInstance();
    conn = null;

        try {
            conn = pool.getConnection();

            this.newId(conn);
        }
        finally {
            // Skipped when getConnection itself failed and conn is still null.
            if(conn!=null) pool.freeConnection(conn);
        }
    }


/////////////////////////////////////// work with DATABASE //////////////////////////////////////////////////////////////////////

    /*****************************************************************************************
     *  create a new record in the database with the modified fields; the optimistLock starts at 1
     * @return true
     * @throws java.sql.SQLException If there are problems insert the record
     ************************************************************************************/
    public boolean insert(Connection conn) throws java.sql.SQLException{
    // Never changed below: the method returns true or ends with an SQLException.
    boolean result = true;
    // helpers para generar strings con longitudes ajustadas
    StringBuffer fields = new StringBuffer(219+4);
	StringBuffer values = new StringBuffer(42+4);
	
    // Starts as a space and turns into a comma after the first column, so the first entry is
    // preceded by a space and each later one by a comma.
    char prefix =' ';

        // build the SQL according to the instance attributes
            if ( createDateModified ){ 
                // Column names are double-quoted here, while update's SET list leaves them
                // unquoted.
                fields.append(prefix).append('"').append("CREATE_DATE").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( updateDateModified ){ 
                fields.append(prefix).append('"').append("UPDATE_DATE").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( updateUserModified ){ 
                fields.append(prefix).append('"').append("UPDATE_USER").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( updateProgramModified ){ 
                fields.append(prefix).append('"').append("UPDATE_PROGRAM").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( sessionIdModified ){ 
                fields.append(prefix).append('"').append("SESSION_ID").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( lastRecordedActivityDateTsModified ){ 
                fields.append(prefix).append('"').append("LAST_RECORDED_ACTIVITY_DATE_TS").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( authorityIdModified ){ 
                fields.append(prefix).append('"').append("AUTHORITY_ID").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( assignmentDateTsModified ){ 
                fields.append(prefix).append('"').append("ASSIGNMENT_DATE_TS").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( systemIdModified ){ 
                fields.append(prefix).append('"').append("SYSTEM_ID").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( userIdModified ){ 
                fields.append(prefix).append('"').append("USER_ID").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( profileIdModified ){ 
                fields.append(prefix).append('"').append("PROFILE_ID").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( ipAddressModified ){ 
                fields.append(prefix).append('"').append("IP_ADDRESS").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            if ( indEternalModified ){ 
                fields.append(prefix).append('"').append("IND_ETERNAL").append('"');
				values.append(prefix).append('?');

                prefix=',';
            }
        
            // Appended outside any Modified test, so the statement has at least this column; with
            // only sessionId and userId modified the SQL reads INSERT INTO GCXS_ACTIVE_SESSIONS(
            // "SESSION_ID","USER_ID","OPTIMIST_LOCK") VALUES ( ?,?,?).
            fields.append(prefix).append('"').append("OPTIMIST_LOCK").append('"');
			values.append(prefix).append('?');

            prefix=',';
        
    // Assembled only after both lists are complete, since the column and placeholder counts come
    // from the same Modified tests.
    StringBuffer SQL = new StringBuffer( 44 + fields.length() + values.length() );
	    SQL
        .append("INSERT INTO ")
        .append("GCXS_ACTIVE_SESSIONS").append('(')
        .append(fields).append(") VALUES (")
        .append(values).append(')');

    PreparedStatement stat =null;
	// Advances only inside each Modified block, so the binding order must match the column order
	// built above exactly; a new column has to sit at the same position in both passes.
	int indexparam = 1;
    try{

    // prepare the statement
        stat = conn.prepareStatement( SQL.toString() );

            if ( createDateModified ){         
            	if ( createDateNull ) 
                    stat.setNull( indexparam,java.sql.Types.DATE );
                else stat.setTimestamp(indexparam,new java.sql.Timestamp(createDate.getTime()));
                indexparam++;
            }
        
            if ( updateDateModified ){         
            	if ( updateDateNull ) 
                    stat.setNull( indexparam,java.sql.Types.DATE );
                else stat.setTimestamp(indexparam,new java.sql.Timestamp(updateDate.getTime()));
                indexparam++;
            }
        
            if ( updateUserModified ){         
            	if ( updateUserNull ) 
                    stat.setNull( indexparam,java.sql.Types.VARCHAR );
                else stat.setString(indexparam,updateUser);
                indexparam++;
            }
        
            if ( updateProgramModified ){         
            	if ( updateProgramNull ) 
                    stat.setNull( indexparam,java.sql.Types.VARCHAR );
                else stat.setString(indexparam,updateProgram);
                indexparam++;
            }
        
            if ( sessionIdModified ){         
            	if ( sessionIdNull ) 
                    stat.setNull( indexparam,java.sql.Types.VARCHAR );
                else stat.setString(indexparam,sessionId);
                indexparam++;
            }
        
            if ( lastRecordedActivityDateTsModified ){         
            	// Timestamp columns are bound directly, with Types.TIMESTAMP for SQL NULL rather
            	// than the Types.DATE used for the two Date columns.
            	if ( lastRecordedActivityDateTsNull ) 
                    stat.setNull( indexparam,java.sql.Types.TIMESTAMP);
                else stat.setTimestamp( indexparam,lastRecordedActivityDateTs);
                indexparam++;
            }
        
            if ( authorityIdModified ){         
            	if ( authorityIdNull ) 
                    stat.setNull( indexparam,java.sql.Types.VARCHAR );
                else stat.setString(indexparam,authorityId);
                indexparam++;
            }
        
            if ( assignmentDateTsModified ){         
            	if ( assignmentDateTsNull ) 
                    stat.setNull( indexparam,java.sql.Types.TIMESTAMP);
                else stat.setTimestamp( indexparam,assignmentDateTs);
                indexparam++;
            }
        
            if ( systemIdModified ){         
            	// Numeric ids are bound with setLong, or with Types.NUMERIC when the Null flag is
            	// raised.
            	if ( systemIdNull ) 
                    stat.setNull( indexparam,java.sql.Types.NUMERIC );
                else stat.setLong(indexparam,systemId);
                indexparam++;
            }
        
            if ( userIdModified ){         
            	if ( userIdNull ) 
                    stat.setNull( indexparam,java.sql.Types.NUMERIC );
                else stat.setLong(indexparam,userId);
                indexparam++;
            }
        
            if ( profileIdModified ){         
            	if ( profileIdNull ) 
                    stat.setNull( indexparam,java.sql.Types.NUMERIC );
                else stat.setLong(indexparam,profileId);
                indexparam++;
            }
        
            if ( ipAddressModified ){         
            	if ( ipAddressNull ) 
                    stat.setNull( indexparam,java.sql.Types.VARCHAR );
                else stat.setString(indexparam,ipAddress);
                indexparam++;
            }
        
            if ( indEternalModified ){         
            	if ( indEternalNull ) 
                    stat.setNull( indexparam,java.sql.Types.NUMERIC );
                else if (  indEternal ) stat.setInt(indexparam, 1 );
                else stat.setInt(indexparam, 0 );
                indexparam++;
            }
        
            // In the example above the lock lands at index 3 with value 1; the object's lock is
            // set to 1 before executeUpdate runs, so it already reads 1 even if the insert then
            // throws.
            stat.setLong(indexparam,  (long) 1  ); this.setOptimistLock(  (long) 1  );

        // make the insertion
        stat.executeUpdate();


    }finally{
        // Closes the statement on both success and failure; the connection stays open and belongs
        // to the caller.
        if( stat != null ) stat.close();
    }
    // The Modified flags stay raised after a successful insert, so a later update from this object
    // sends the same columns again.
    return result;
    }

    /****************************************************************************************
     * update the register with the modified fields
     * @return true
     * @throws java.sql.SQLException If there are problems update the record
     * @throws GcgcCorruptedRegisterException If the register that will be updated doesn't
     *                                       existe or if the optimistLock of the register is diferent
     *                                       form the optimitLock and object to update
     ***************************************************************************************/
    public boolean update(Connection conn) throws java.sql.SQLException,GcgcCorruptedRegisterException{
    boolean result=true;
    // Raised by any Modified column except the lock; OPTIMIST_LOCK on its own never triggers a
    // statement.
    boolean somethingModified = false;
    StringBuffer fieldsAlterations = new StringBuffer(247+4);

    char prefix = ' ';

        // build the SQL according to the instance attributes
            if ( createDateModified ){         
			    // Unquoted column names, unlike the quoted ones insert builds.
			    fieldsAlterations.append(prefix).append("CREATE_DATE").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( updateDateModified ){         
			    fieldsAlterations.append(prefix).append("UPDATE_DATE").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( updateUserModified ){         
			    fieldsAlterations.append(prefix).append("UPDATE_USER").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( updateProgramModified ){         
			    fieldsAlterations.append(prefix).append("UPDATE_PROGRAM").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( sessionIdModified ){         
			    fieldsAlterations.append(prefix).append("SESSION_ID").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( lastRecordedActivityDateTsModified ){         
			    fieldsAlterations.append(prefix).append("LAST_RECORDED_ACTIVITY_DATE_TS").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( authorityIdModified ){         
			    fieldsAlterations.append(prefix).append("AUTHORITY_ID").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( assignmentDateTsModified ){         
			    fieldsAlterations.append(prefix).append("ASSIGNMENT_DATE_TS").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( systemIdModified ){         
			    fieldsAlterations.append(prefix).append("SYSTEM_ID").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( userIdModified ){         
			    fieldsAlterations.append(prefix).append("USER_ID").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( profileIdModified ){         
			    fieldsAlterations.append(prefix).append("PROFILE_ID").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( ipAddressModified ){         
			    fieldsAlterations.append(prefix).append("IP_ADDRESS").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
            if ( indEternalModified ){         
			    fieldsAlterations.append(prefix).append("IND_ETERNAL").append("=?");
                prefix = ',';
                somethingModified = true;
            }
        
		// Added unconditionally and last in the SET list, so its placeholder comes right after the
		// last Modified column.
		fieldsAlterations.append(prefix).append("OPTIMIST_LOCK").append("=?");
        prefix = ',';
        

        // With no Modified column the method returns true without touching the database and leaves
        // optimistLock as it was.
        if( somethingModified ){

	    // Example: with only userId modified the SQL is UPDATE GCXS_ACTIVE_SESSIONS SET
	    // USER_ID=?,OPTIMIST_LOCK=? WHERE SESSION_ID=? AND OPTIMIST_LOCK=?, with four parameters
	    // bound in that order.
	    StringBuffer SQL = new StringBuffer(71+ fieldsAlterations.length());
            SQL
            .append("UPDATE ")
            .append("GCXS_ACTIVE_SESSIONS")
            .append(" SET ").append(fieldsAlterations).append(
                " WHERE SESSION_ID=? AND OPTIMIST_LOCK=?");
        PreparedStatement stat=null;
        // Assigned inside the try and read after it, which only happens when no exception was
        // thrown.
        long newOptimistLock ;
        int indexParam=1;

            try{
                // prepare the statement
                stat = conn.prepareStatement( SQL.toString() );

            // Bound in the same order the SET list was built, so each placeholder receives its own
            // column.
            if ( createDateModified ){         
            	if ( createDateNull ) 
                    stat.setNull( indexParam,java.sql.Types.DATE );
                else stat.setTimestamp(indexParam,new java.sql.Timestamp(createDate.getTime()));
                indexParam++;
            }
    
            if ( updateDateModified ){         
            	if ( updateDateNull ) 
                    stat.setNull( indexParam,java.sql.Types.DATE );
                else stat.setTimestamp(indexParam,new java.sql.Timestamp(updateDate.getTime()));
                indexParam++;
            }
    
            if ( updateUserModified ){         
            	if ( updateUserNull ) 
                    stat.setNull( indexParam,java.sql.Types.VARCHAR );
                else stat.setString(indexParam,updateUser);
                indexParam++;
            }
    
            if ( updateProgramModified ){         
            	if ( updateProgramNull ) 
                    stat.setNull( indexParam,java.sql.Types.VARCHAR );
                else stat.setString(indexParam,updateProgram);
                indexParam++;
            }
    
            if ( sessionIdModified ){         
            	if ( sessionIdNull ) 
                    stat.setNull( indexParam,java.sql.Types.VARCHAR );
                else stat.setString(indexParam,sessionId);
                indexParam++;
            }
    
            if ( lastRecordedActivityDateTsModified ){         
            	if ( lastRecordedActivityDateTsNull ) 
                    stat.setNull( indexParam,java.sql.Types.TIMESTAMP );
                else stat.setTimestamp(indexParam,lastRecordedActivityDateTs);
                indexParam++;
            }
    
            if ( authorityIdModified ){         
            	if ( authorityIdNull ) 
                    stat.setNull( indexParam,java.sql.Types.VARCHAR );
                else stat.setString(indexParam,authorityId);
                indexParam++;
            }
    
            if ( assignmentDateTsModified ){         
            	if ( assignmentDateTsNull ) 
                    stat.setNull( indexParam,java.sql.Types.TIMESTAMP );
                else stat.setTimestamp(indexParam,assignmentDateTs);
                indexParam++;
            }
    
            if ( systemIdModified ){         
            	if ( systemIdNull ) 
                    stat.setNull( indexParam,java.sql.Types.NUMERIC );
                else stat.setLong(indexParam,systemId);
                indexParam++;
            }
    
            if ( userIdModified ){         
            	if ( userIdNull ) 
                    stat.setNull( indexParam,java.sql.Types.NUMERIC );
                else stat.setLong(indexParam,userId);
                indexParam++;
            }
    
            if ( profileIdModified ){         
            	if ( profileIdNull ) 
                    stat.setNull( indexParam,java.sql.Types.NUMERIC );
                else stat.setLong(indexParam,profileId);
                indexParam++;
            }
    
            if ( ipAddressModified ){         
            	if ( ipAddressNull ) 
                    stat.setNull( indexParam,java.sql.Types.VARCHAR );
                else stat.setString(indexParam,ipAddress);
                indexParam++;
            }
    
            if ( indEternalModified ){         
            	if ( indEternalNull ) 
                    stat.setNull( indexParam,java.sql.Types.NUMERIC );
                else if (  indEternal ) stat.setInt(indexParam, 1 );
                else stat.setInt(indexParam, 0 );
                indexParam++;
            }
    
                // increse the field of control changes
                if( optimistLock < 99 ) newOptimistLock = optimistLock + 1;
                else newOptimistLock = 1;
                // The new lock stays within 1 to 99: 5 becomes 6, 99 becomes 1, and a loaded value
                // above 99 such as 150 also becomes 1.
                stat.setLong( indexParam, newOptimistLock);
                    indexParam++;

                // add the keys for the SQL
                
                    stat.setString( indexParam,sessionId);
                    // The WHERE clause binds the current sessionId field, the same value any SET
                    // SESSION_ID above received.
                    indexParam++;
                // The old lock goes into the WHERE clause, so zero affected rows means the row is
                // gone or its stored lock no longer equals this object's, which raises
                // GcgcCorruptedRegisterException.
                stat.setLong( indexParam, optimistLock);
                

                // execute the SQL
                if( stat.executeUpdate()==0 )
                    throw new GcgcCorruptedRegisterException(
					    "No rows updated in table GCXS_ACTIVE_SESSIONS");

            }
            finally{
                // Runs also when the zero-row exception is thrown, and then the lock assignment
                // below is skipped, leaving the object with its old lock.
                if( stat != null ) stat.close();
            }

            // update the value
            this.setOptimistLock( newOptimistLock );           
        }
        // After a successful update the object's lock matches the row, so a further update or
        // delete from the same object matches it again; the Modified flags stay raised.
        return result;
    }

    /****************************************************************************************
     * delete the register
     * @return true
     * @throws java.sql.SQLException If there are problems delete the record
     * @throws GcgcCorruptedRegisterException If the register that will be removed doesn't
     *                                       existe or if the optimistLock of the register is diferent
     *                                       form the optimitLock and object to update
     ***************************************************************************************/
    public boolean delete(Connection conn) throws java.sql.SQLException,GcgcCorruptedRegisterException{
    boolean result=true;

        // Matches on SESSION_ID and the object's current lock, so the object must hold the lock
        // the row has now, as read or as last written through this class.
        String SQL = new StringBuffer()
                .append("DELETE FROM ")
                .append("GCXS_ACTIVE_SESSIONS")
                .append(" WHERE SESSION_ID=? AND OPTIMIST_LOCK=?").toString();
	    PreparedStatement stat=null;
        int paramIndex = 1;
        try{
             // preparing the statement
             stat = conn.prepareStatement( SQL );
                // add the keys for the SQL
                stat.setString( paramIndex, sessionId);
                    paramIndex++;
                    // The lock is the second parameter; zero affected rows raises
                    // GcgcCorruptedRegisterException with the same message text update uses.
                    stat.setLong( paramIndex, optimistLock);
                

             // execute the SQL
            if( stat.executeUpdate()==0 )
                    throw new GcgcCorruptedRegisterException(
					    "No rows updated in table GCXS_ACTIVE_SESSIONS");
        }
        finally{
            // Closes the statement whether or not the delete or the zero-row check threw.
            if( stat != null ) stat.close();
        }

        // Reached only when one or more rows were deleted.
        return result;
    } 


    /*************************************************************************************
     * read the record with the given session id
     * @param conn A connection to the database
     * @param sessionId_ value of SESSION_ID to look for
     * @return  Objet with the data of the record, or null if it doesn't exist
     * @throws java.sql.SQLException If there are problems retrieving the data
     ************************************************************************************/
    public static GcxsActiveSessions read(Connection conn, String sessionId_) throws java.sql.SQLException{
        // Stays null when no row matches, and that null is what the method returns.
        GcxsActiveSessions object=null;

            String sql;
            sql=new StringBuffer()
                          .append("SELECT * FROM ")
                          .append("GCXS_ACTIVE_SESSIONS")
                          .append(" WHERE SESSION_ID=?").toString();

            PreparedStatement stat = null;
			ResultSet rs;
			int indexparam = 1;

            // Prepared before the try, so when preparation fails there is no statement to close.
            stat = conn.prepareStatement(sql);
            try{
                stat.setString( indexparam,  sessionId_  );
                indexparam++;

                rs = stat.executeQuery();

                // Only the first row is loaded; further rows carrying the same SESSION_ID are
                // ignored.
                if (rs.next()){
                    object = new GcxsActiveSessions();
                    object.loadResultSet(rs);
                }
                // Returning from inside the try still runs the finally block, and closing the
                // statement also closes its ResultSet under JDBC rules.
                return object;
            }
            finally{
                stat.close();
            }
    }


    /****************************************************************************************
     * load the data of the current row of a resultSet into this object
     * @param rs resultSet that content the gcxs_active_sessions data
     * @throws java.sql.SQLException If there are problems retrieving the data
     ***************************************************************************************/
    public void loadResultSet(ResultSet rs) throws java.sql.SQLException{
        // Reads the column twice; wasNull on the next line reports the most recent get, which is
        // on this same column in both branches, so the Null flag comes out right either way. The
        // Date keeps the Timestamp's full milliseconds, with no helper applied.
        this.createDate = rs.getTimestamp( "CREATE_DATE" )==null?null:
                          new java.sql.Date(rs.getTimestamp( "CREATE_DATE" ).getTime());
        this.createDateNull = rs.wasNull();

        this.updateDate = rs.getTimestamp( "UPDATE_DATE" )==null?null:
                          new java.sql.Date(rs.getTimestamp( "UPDATE_DATE" ).getTime());
        this.updateDateNull = rs.wasNull();

        // Values and Null flags come from the row, while Modified flags are left as they were, so
        // a freshly read object updates only the columns set after loading.
        this.updateUser = rs.getString( "UPDATE_USER" );
        this.updateUserNull = rs.wasNull();

        this.updateProgram = rs.getString( "UPDATE_PROGRAM" );
        this.updateProgramNull = rs.wasNull();

        // getLong yields 0 for SQL NULL, so only the Null flag set from wasNull tells a real 0
        // apart.
        this.optimistLock =  rs.getLong( "OPTIMIST_LOCK" );
        this.optimistLockNull = rs.wasNull();

        this.sessionId = rs.getString( "SESSION_ID" );
        this.sessionIdNull = rs.wasNull();

        // Read twice like the Date columns, but kept as a Timestamp without conversion.
        this.lastRecordedActivityDateTs = rs.getTimestamp( "LAST_RECORDED_ACTIVITY_DATE_TS" )==null?null:
                                  rs.getTimestamp( "LAST_RECORDED_ACTIVITY_DATE_TS" );
        this.lastRecordedActivityDateTsNull = rs.wasNull();

        this.authorityId = rs.getString( "AUTHORITY_ID" );
        this.authorityIdNull = rs.wasNull();

        this.assignmentDateTs = rs.getTimestamp( "ASSIGNMENT_DATE_TS" )==null?null:
                                  rs.getTimestamp( "ASSIGNMENT_DATE_TS" );
        this.assignmentDateTsNull = rs.wasNull();

        // Numeric ids follow the getLong and wasNull pattern, with 0 plus a raised Null flag for
        // SQL NULL.
        this.systemId =  rs.getLong( "SYSTEM_ID" );
        this.systemIdNull = rs.wasNull();

        this.userId =  rs.getLong( "USER_ID" );
        this.userIdNull = rs.wasNull();

        this.profileId =  rs.getLong( "PROFILE_ID" );
        this.profileIdNull = rs.wasNull();

        this.ipAddress = rs.getString( "IP_ADDRESS" );
        this.ipAddressNull = rs.wasNull();

        // Relies on the driver's getBoolean conversion of the 1 or 0 that insert and update write;
        // SQL NULL gives false with the Null flag raised.
        this.indEternal = rs.getBoolean( "IND_ETERNAL" );
        this.indEternalNull = rs.wasNull();

    }


    /*************************************************************************************
     * get the data of a table according to some criteria (no modify the gobal variables of the object)
     * @param criteria text al content the criterial for search the data
     * @param order text al content the order for order the data
     * @return Vector with the objects that fulfill with some criteria
     * @throws java.sql.SQLException If there are problems retrieving the data
     ***********************************************************************************/
    public static Vector search(Connection conn, String criteria, String order) throws java.sql.SQLException{
        String sql="SELECT * FROM GCXS_ACTIVE_SESSIONS ";
        // Null or whitespace-only criteria skips the WHERE; otherwise the text goes into the SQL
        // exactly as passed, so criteria USER_ID=5 with order SESSION_ID gives SELECT * FROM
        // GCXS_ACTIVE_SESSIONS WHERE USER_ID=5  ORDER BY SESSION_ID.
        if (criteria!=null && criteria.trim().length()>0)
            sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
        if (order!=null && order.trim().length()>0)
            sql = new StringBuffer().append(sql).append(" ORDER BY ").append(order).append(" ").toString();

        // A plain Statement is used because criteria and order arrive as finished SQL text, with
        // no parameters to bind.
        Statement stat=conn.createStatement();
        try{
            ResultSet rs=stat.executeQuery(sql);
			Vector result = new Vector();
            GcxsActiveSessions temp;

            while( rs.next() ) {
                temp = new GcxsActiveSessions();
                // Each row gets its own new instance with Modified flags all false, so changes
                // made to one result only touch that row.
                temp.loadResultSet(rs);
                result.addElement( temp );
			}

			rs.close();
            // An empty Vector, not null, is returned when no row matches.
            return result;
        }
        finally{
            // Closes the statement even when reading or loading a row throws.
            stat.close();
        }
    }

    /*************************************************************************************
     * get the record account according to some criteria (no modify the gobal variables of the object)
     * @param criteria text al content the criterial for search the data
     * @return number of records that fulfill with some criteria
     * @throws java.sql.SQLException If there are problems retrieving the data
     ***********************************************************************************/
    public static long countByCriteria(Connection conn, String criteria) throws java.sql.SQLException{
        String sql="SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_ACTIVE_SESSIONS ";
        // Same criteria rule as search: null or blank text counts every row.
        if (criteria!=null && criteria.trim().length()>0)
            sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();

        Statement stat=conn.createStatement();
        try{
            ResultSet rs=stat.executeQuery(sql);
            // COUNT(*) returns exactly one row, so the result of next is not tested.
            rs.next();
            long result=rs.getLong("RECORD_COUNT");
			rs.close();
            return result;
        }
        finally{
            stat.close();
        }
    }
    /*************************************************************************************
     * get the sum of a column according to some criteria (no modify the gobal variables of the object)
     * @param criteria text al content the criterial for search the data
     * @param columname column to sum
     * @return sum of the column over the records that fulfill with some criteria
     * @throws java.sql.SQLException If there are problems retrieving the data
     ***********************************************************************************/
    private static double sumByCriteria(Connection conn, String criteria, String columname) throws java.sql.SQLException{
        // The column name is placed straight into the SQL text, so it must be a real column of
        // this table.
        String sql="SELECT SUM("+columname+") AS SUMATORY FROM GCXS_ACTIVE_SESSIONS ";
        if (criteria!=null && criteria.trim().length()>0)
            sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();

        Statement stat=conn.createStatement();
        try{
            ResultSet rs=stat.executeQuery(sql);
            rs.next();
            // SUM over no matching rows is SQL NULL and getDouble turns that into 0.0, so an empty
            // match and a true zero sum look the same.
            double result=rs.getDouble("SUMATORY");
			rs.close();
            return result;
        }
        finally{
            stat.close();
        }
    }
    /*************************************************************************************
     * apply an aggregate function to a column according to some criteria (no modify the gobal variables of the object)
     * @param criteria text al content the criterial for search the data
     * @param columname column the function is applied to
     * @param function name of the SQL aggregate function
     * @return result of the function, or null if there is no row
     * @throws java.sql.SQLException If there are problems retrieving the data
     ***********************************************************************************/
    private static Object functionByCriteria(Connection conn, String criteria, String columname, String function) throws java.sql.SQLException{
        // Both the function name and the column are placed into the SQL text, so they must form a
        // valid aggregate call such as MAX(USER_ID).
        String sql="SELECT "+function+"("+columname+") AS CALCULATION FROM GCXS_ACTIVE_SESSIONS ";
        if (criteria!=null && criteria.trim().length()>0)
            sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();

        Statement stat=conn.createStatement();
        try{
            ResultSet rs=stat.executeQuery(sql);
            Object result=null;
            // An aggregate query returns one row, so result stays null mainly when the aggregate
            // itself is SQL NULL, as for MAX over no matching rows.
            if (rs.next()) {
                result=rs.getObject("CALCULATION");
                // BigDecimal becomes Double and Timestamp becomes a java.sql.Date built from
                // getTime, keeping milliseconds but not the Timestamp's nanoseconds; other types
                // pass through as the driver returned them.
                if (result instanceof java.math.BigDecimal)
                  result=new Double(((java.math.BigDecimal)result).doubleValue());
                else if (result instanceof java.sql.Timestamp)
                  result=new java.sql.Date(((java.sql.Timestamp)result).getTime());
            }
			rs.close();
            return result;
        }
        finally{
            stat.close();
        }
    }
    /**
     * Returns a Double for numeric columns the driver reports as BigDecimal, a Date for timestamp
     * columns, the driver's own object otherwise, or null when no row matches.
     */
    public static Object maxByCriteria(Connection conn, String criteria, String columname) throws java.sql.SQLException{
        return functionByCriteria(conn,criteria,columname,"MAX");
    }
    /**
     * Same conversions and null result as maxByCriteria, with MIN as the aggregate.
     */
    public static Object minByCriteria(Connection conn, String criteria, String columname) throws java.sql.SQLException{
        return functionByCriteria(conn,criteria,columname,"MIN");
    }
}
