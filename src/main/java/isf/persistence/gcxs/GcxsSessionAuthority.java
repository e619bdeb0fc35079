package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

public class GcxsSessionAuthority{
    private java.sql.Date createDate;
    private boolean createDateNull = true;
    private boolean createDateModified = false;
    private java.sql.Date updateDate;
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
    private String authorityId;
    private boolean authorityIdNull = true;
    private boolean authorityIdModified = false;
    private long serverId;
    private boolean serverIdNull = true;
    private boolean serverIdModified = false;
    private long messagingServicePort;
    private boolean messagingServicePortNull = true;
    private boolean messagingServicePortModified = false;
    private long systemId;
    private boolean systemIdNull = true;
    private boolean systemIdModified = false;

    public GcxsSessionAuthority() {
    }

    public java.sql.Date getCreateDate() {
	return createDate;
    }

    public void setCreateDate(java.sql.Date aDate) {
	this.createDate = SQLLanguageHelper.simpleDateWithoutTime(aDate);
	this.createDateModified = true;
	createDateNull = false;
    } 

    public void setCreateDateExtended(java.sql.Date aDate) {
	this.createDate = aDate;
	this.createDateModified = true;
	createDateNull = false;
    }
    
    /**
     * Modifies the createDate and sets it as NULL.
     */
    public void setNullCreateDate() {
	this.createDate = null;
	this.createDateModified = true;
	createDateNull = true;
    }

    /**
     * Checks if the column createDate was NULL.
     * @return true is value of createDate was NULL at the moment of the query
     */
    public boolean isNullCreateDate() {
	return createDateNull;
    }

    public java.sql.Date getUpdateDate() {
	return updateDate;
    }

    public void setUpdateDate(java.sql.Date aDate) {    	
	this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(aDate);
	this.updateDateModified = true;
	updateDateNull = false;
    } 

    public void setUpdateDateExtended(java.sql.Date aDate) {
	this.updateDate = aDate;
	this.updateDateModified = true;
	updateDateNull = false;
    }
    
    /**
     * Modifies the updateDate and sets it as NULL.
     */
    public void setNullUpdateDate() {
	this.updateDate = null;
	this.updateDateModified = true;
	updateDateNull = true;
    }

    /**
     * Checks if the column updateDate was NULL.
     * @return true is value of updateDate was NULL at the moment of the query
     */
    public boolean isNullUpdateDate() {
	return updateDateNull;
    }

    public String getUpdateUser() {
	if (this.updateUser==null) return "";
	else if (this.updateUser.equals("null")) return "";
	else return this.updateUser;
    }

 
    public void setUpdateUser(String aString) {
	this.updateUser = aString;
	this.updateUserModified = true;
	updateUserNull = false;
    } 

    /**
     * Modifies the updateUser and sets it as NULL.
     */
    public void setNullUpdateUser() {
	this.updateUser = null;
	this.updateUserModified = true;
	updateUserNull = true;
    }

    /**
     * Checks if the column updateUser was NULL.
     * @return true is value of updateUser was NULL at the moment of the query
     */
    public boolean isNullUpdateUser() {
	return updateUserNull;
    }

    public String getUpdateProgram() {
	if (this.updateProgram==null) return "";
	else if (this.updateProgram.equals("null")) return "";
	else return this.updateProgram;
    }

 
    public void setUpdateProgram(String aString) {
	this.updateProgram = aString;
	this.updateProgramModified = true;
	updateProgramNull = false;
    } 

    /**
     * Modifies the updateProgram and sets it as NULL.
     */
    public void setNullUpdateProgram() {
	this.updateProgram = null;
	this.updateProgramModified = true;
	updateProgramNull = true;
    }

    /**
     * Checks if the column updateProgram was NULL.
     * @return true is value of updateProgram was NULL at the moment of the query
     */
    public boolean isNullUpdateProgram() {
	return updateProgramNull;
    }

    public long getOptimistLock() {
	return optimistLock;
    }

 
    public void setOptimistLock(long aLong) {
	this.optimistLock = aLong;
	this.optimistLockModified = true;
	optimistLockNull = false;
    } 

    /**
     * Modifies the optimistLock and sets it as NULL.
     */
    public void setNullOptimistLock() {
	this.optimistLock = 0L;
	this.optimistLockModified = true;
	optimistLockNull = true;
    }

    public static double sumOptimistLock(
			java.sql.Connection c, String byCondition) 
	throws java.sql.SQLException {

	return sumByCriteria(c, byCondition, "OPTIMIST_LOCK");
    }
    /**
     * Checks if the column optimistLock was NULL.
     * @return true is value of optimistLock was NULL at the moment of the query
     */
    public boolean isNullOptimistLock() {
	return optimistLockNull;
    }

    public String getAuthorityId() {
	if (this.authorityId==null) return "";
	else if (this.authorityId.equals("null")) return "";
	else return this.authorityId;
    }

 
    public void setAuthorityId(String aString) {
	this.authorityId = aString;
	this.authorityIdModified = true;
	authorityIdNull = false;
    } 

    /**
     * Modifies the authorityId and sets it as NULL.
     */
    public void setNullAuthorityId() {
	this.authorityId = null;
	this.authorityIdModified = true;
	authorityIdNull = true;
    }

    /**
     * Checks if the column authorityId was NULL.
     * @return true is value of authorityId was NULL at the moment of the query
     */
    public boolean isNullAuthorityId() {
	return authorityIdNull;
    }

    public long getServerId() {
	return serverId;
    }

 
    public void setServerId(long aLong) {
	this.serverId = aLong;
	this.serverIdModified = true;
	serverIdNull = false;
    } 

    /**
     * Modifies the serverId and sets it as NULL.
     */
    public void setNullServerId() {
	this.serverId = 0L;
	this.serverIdModified = true;
	serverIdNull = true;
    }

    public static double sumServerId(
			java.sql.Connection c, String byCondition) 
	throws java.sql.SQLException {

	return sumByCriteria(c, byCondition, "SERVER_ID");
    }
    /**
     * Checks if the column serverId was NULL.
     * @return true is value of serverId was NULL at the moment of the query
     */
    public boolean isNullServerId() {
	return serverIdNull;
    }

    public long getMessagingServicePort() {
	return messagingServicePort;
    }

 
    public void setMessagingServicePort(long aLong) {
	this.messagingServicePort = aLong;
	this.messagingServicePortModified = true;
	messagingServicePortNull = false;
    } 

    /**
     * Modifies the messagingServicePort and sets it as NULL.
     */
    public void setNullMessagingServicePort() {
	this.messagingServicePort = 0L;
	this.messagingServicePortModified = true;
	messagingServicePortNull = true;
    }

    public static double sumMessagingServicePort(
			java.sql.Connection c, String byCondition) 
	throws java.sql.SQLException {

	return sumByCriteria(c, byCondition, "MESSAGING_SERVICE_PORT");
    }
    /**
     * Checks if the column messagingServicePort was NULL.
     * @return true is value of messagingServicePort was NULL at the moment of the query
     */
    public boolean isNullMessagingServicePort() {
	return messagingServicePortNull;
    }

    public long getSystemId() {
	return systemId;
    }

 
    public void setSystemId(long aLong) {
	this.systemId = aLong;
	this.systemIdModified = true;
	systemIdNull = false;
    } 

    /**
     * Modifies the systemId and sets it as NULL.
     */
    public void setNullSystemId() {
	this.systemId = 0L;
	this.systemIdModified = true;
	systemIdNull = true;
    }

    public static double sumSystemId(
			java.sql.Connection c, String byCondition) 
	throws java.sql.SQLException {

	return sumByCriteria(c, byCondition, "SYSTEM_ID");
    }
    /**
     * Checks if the column systemId was NULL.
     * @return true is value of systemId was NULL at the moment of the query
     */
    public boolean isNullSystemId() {
	return systemIdNull;
    }


    public GcxsSessionAuthority copy() {
	GcxsSessionAuthority copied = new GcxsSessionAuthority();
	java.sql.Date aDate;

	aDate = getCreateDate();
	if(createDateNull) copied.setNullCreateDate();
	else copied.setCreateDateExtended(aDate);
	aDate = getUpdateDate();
	if(updateDateNull) copied.setNullUpdateDate();
	else copied.setUpdateDateExtended(aDate);
	String aString = updateUser;
	if(updateUserNull) copied.setNullUpdateUser();
	else copied.setUpdateUser(aString);
	aString = updateProgram;
	if(updateProgramNull) copied.setNullUpdateProgram();
	else copied.setUpdateProgram(aString);
	long aLong = getOptimistLock();
	if(optimistLockNull) copied.setNullOptimistLock();
	else copied.setOptimistLock(aLong);
	aString = authorityId;
	if(authorityIdNull) copied.setNullAuthorityId();
	else copied.setAuthorityId(aString);
	aLong = getServerId();
	if(serverIdNull) copied.setNullServerId();
	else copied.setServerId(aLong);
	aLong = getMessagingServicePort();
	if(messagingServicePortNull) copied.setNullMessagingServicePort();
	else copied.setMessagingServicePort(aLong);
	aLong = getSystemId();
	if(systemIdNull) copied.setNullSystemId();
	else copied.setSystemId(aLong);
	
	return copied;
    }



    /**
     * Inserts a new row in the GCXS_SESSION_AUTHORITY table.
     * Only the modified fields and the optimistLock will be considered for insertion.
     * The new row gets an optimistLock of 1.
     * @param  c       Opened connection.
     * @return         Always true.
     */
    public boolean insert(java.sql.Connection c) throws java.sql.SQLException {
	StringBuffer attributesNamesBuffer = 
		new StringBuffer(139);
	StringBuffer questionMarksBuffer = new StringBuffer(27);
	char prefix = ' ';


	if(createDateModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("\"CREATE_DATE\"");
	    questionMarksBuffer.append(prefix);
	    questionMarksBuffer.append("?");
	    prefix = ',';
	}
	if(updateDateModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("\"UPDATE_DATE\"");
	    questionMarksBuffer.append(prefix);
	    questionMarksBuffer.append("?");
	    prefix = ',';
	}
	if(updateUserModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("\"UPDATE_USER\"");
	    questionMarksBuffer.append(prefix);
	    questionMarksBuffer.append("?");
	    prefix = ',';
	}
	if(updateProgramModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("\"UPDATE_PROGRAM\"");
	    questionMarksBuffer.append(prefix);
	    questionMarksBuffer.append("?");
	    prefix = ',';
	}
	if(authorityIdModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("\"AUTHORITY_ID\"");
	    questionMarksBuffer.append(prefix);
	    questionMarksBuffer.append("?");
	    prefix = ',';
	}
	if(serverIdModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("\"SERVER_ID\"");
	    questionMarksBuffer.append(prefix);
	    questionMarksBuffer.append("?");
	    prefix = ',';
	}
	if(messagingServicePortModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("\"MESSAGING_SERVICE_PORT\"");
	    questionMarksBuffer.append(prefix);
	    questionMarksBuffer.append("?");
	    prefix = ',';
	}
	if(systemIdModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("\"SYSTEM_ID\"");
	    questionMarksBuffer.append(prefix);
	    questionMarksBuffer.append("?");
	    prefix = ',';
	}
	attributesNamesBuffer.append(prefix);
	attributesNamesBuffer.append("\"OPTIMIST_LOCK\"");
	questionMarksBuffer.append(prefix);
	questionMarksBuffer.append("?");

	prefix = ',';

	StringBuffer sqlSentenceBuffer = new StringBuffer(
		46
		+ attributesNamesBuffer.length() 
		+ questionMarksBuffer.length());

	sqlSentenceBuffer.append("INSERT INTO ");
	sqlSentenceBuffer.append("GCXS_SESSION_AUTHORITY");
	sqlSentenceBuffer.append("(");
	sqlSentenceBuffer.append(attributesNamesBuffer);
	sqlSentenceBuffer.append(") VALUES (");
	sqlSentenceBuffer.append(questionMarksBuffer);
	sqlSentenceBuffer.append(")");

	PreparedStatement stmt = null;
	int count = 1;

	try {
	    stmt = c.prepareStatement(sqlSentenceBuffer.toString());

	    if(createDateModified) {
		if(createDateNull) {
		    stmt.setNull(count, java.sql.Types.DATE);
		} else {
		    stmt.setTimestamp(count, new java.sql.Timestamp(createDate.getTime()));
		}
		count++;
	    }
	    if(updateDateModified) {
		if(updateDateNull) {
		    stmt.setNull(count, java.sql.Types.DATE);
		} else {
		    stmt.setTimestamp(count, new java.sql.Timestamp(updateDate.getTime()));
		}
		count++;
	    }
	    if(updateUserModified) {
		if(updateUserNull) {
		    stmt.setNull(count, java.sql.Types.VARCHAR);
		} else {
		    stmt.setString(count,updateUser);
		}
		count++;
	    }
	    if(updateProgramModified) {
		if(updateProgramNull) {
		    stmt.setNull(count, java.sql.Types.VARCHAR);
		} else {
		    stmt.setString(count,updateProgram);
		}
		count++;
	    }
	    if(authorityIdModified) {
		if(authorityIdNull) {
		    stmt.setNull(count, java.sql.Types.VARCHAR);
		} else {
		    stmt.setString(count,authorityId);
		}
		count++;
	    }
	    if(serverIdModified) {
		if(serverIdNull) {
		    stmt.setNull(count, java.sql.Types.NUMERIC);
		} else {
		    stmt.setLong(count,serverId);
		}
		count++;
	    }
	    if(messagingServicePortModified) {
		if(messagingServicePortNull) {
		    stmt.setNull(count, java.sql.Types.NUMERIC);
		} else {
		    stmt.setLong(count,messagingServicePort);
		}
		count++;
	    }
	    if(systemIdModified) {
		if(systemIdNull) {
		    stmt.setNull(count, java.sql.Types.NUMERIC);
		} else {
		    stmt.setLong(count,systemId);
		}
		count++;
	    }
	    stmt.setLong(count,1L);
	    setOptimistLock(1L);
	    count++;

	    stmt.executeUpdate();
       } finally {
	    if (stmt != null) stmt.close();
	}

	return true;
    }






    /**
     * Updates the row in the GCXS_SESSION_AUTHORITY table.
     * Only the modified fields will be considered
     * for update in the query, taking <I>authorityId</I>
     * and the optimistLock as the row selection. The optimistLock
     * is increased and wraps back to 1 after 99.
     * @param  c       Opened connection.
     * @return         Always true.
     * @exception isf.persistence.GcgcCorruptedRegisterException No row matched the key and optimistLock
     */

    public boolean update(java.sql.Connection c) 
	    throws java.sql.SQLException , isf.persistence.GcgcCorruptedRegisterException {
	StringBuffer attributesNamesBuffer = new StringBuffer(157);
	char prefix = ' ';
	boolean anyModification = false;
	long newOptimistLock = 1;


	if(createDateModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("CREATE_DATE");
	    attributesNamesBuffer.append("=?");
	    anyModification = true;
	    prefix = ',';
	}
	if(updateDateModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("UPDATE_DATE");
	    attributesNamesBuffer.append("=?");
	    anyModification = true;
	    prefix = ',';
	}
	if(updateUserModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("UPDATE_USER");
	    attributesNamesBuffer.append("=?");
	    anyModification = true;
	    prefix = ',';
	}
	if(updateProgramModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("UPDATE_PROGRAM");
	    attributesNamesBuffer.append("=?");
	    anyModification = true;
	    prefix = ',';
	}
	if(authorityIdModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("AUTHORITY_ID");
	    attributesNamesBuffer.append("=?");
	    anyModification = true;
	    prefix = ',';
	}
	if(serverIdModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("SERVER_ID");
	    attributesNamesBuffer.append("=?");
	    anyModification = true;
	    prefix = ',';
	}
	if(messagingServicePortModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("MESSAGING_SERVICE_PORT");
	    attributesNamesBuffer.append("=?");
	    anyModification = true;
	    prefix = ',';
	}
	if(systemIdModified) {
	    attributesNamesBuffer.append(prefix);
	    attributesNamesBuffer.append("SYSTEM_ID");
	    attributesNamesBuffer.append("=?");
	    anyModification = true;
	    prefix = ',';
	}
	attributesNamesBuffer.append(prefix);
	attributesNamesBuffer.append("OPTIMIST_LOCK");
	attributesNamesBuffer.append("=?");

	if(anyModification) {
	    StringBuffer sqlSentenceBuffer = new StringBuffer(
		    75+attributesNamesBuffer.length());
    
	    sqlSentenceBuffer.append("UPDATE ");
	    sqlSentenceBuffer.append("GCXS_SESSION_AUTHORITY");
	    sqlSentenceBuffer.append(" SET ");
	    sqlSentenceBuffer.append(attributesNamesBuffer);
	    sqlSentenceBuffer.append(" WHERE ");
	    sqlSentenceBuffer.append("AUTHORITY_ID=?");
	    sqlSentenceBuffer.append(" AND OPTIMIST_LOCK=?");

	    PreparedStatement stmt = null;
	    int count = 1;
	
	    try {
		stmt = c.prepareStatement(sqlSentenceBuffer.toString());
		if(createDateModified) {
		    if(createDateNull) {
			stmt.setNull(count, java.sql.Types.DATE);
		    } else {
			stmt.setTimestamp(count, new java.sql.Timestamp(createDate.getTime()));
		    }
		    count++;
		}
		if(updateDateModified) {
		    if(updateDateNull) {
			stmt.setNull(count, java.sql.Types.DATE);
		    } else {
			stmt.setTimestamp(count, new java.sql.Timestamp(updateDate.getTime()));
		    }
		    count++;
		}
		if(updateUserModified) {
		    if(updateUserNull) {
			stmt.setNull(count, java.sql.Types.VARCHAR);
		    } else {
			stmt.setString(count,updateUser);
		    }
		    count++;
		}
		if(updateProgramModified) {
		    if(updateProgramNull) {
			stmt.setNull(count, java.sql.Types.VARCHAR);
		    } else {
			stmt.setString(count,updateProgram);
		    }
		    count++;
		}
		if(authorityIdModified) {
		    if(authorityIdNull) {
			stmt.setNull(count, java.sql.Types.VARCHAR);
		    } else {
			stmt.setString(count,authorityId);
		    }
		    count++;
		}
		if(serverIdModified) {
		    if(serverIdNull) {
			stmt.setNull(count, java.sql.Types.NUMERIC);
		    } else {
			stmt.setLong(count,serverId);
		    }
		    count++;
		}
		if(messagingServicePortModified) {
		    if(messagingServicePortNull) {
			stmt.setNull(count, java.sql.Types.NUMERIC);
		    } else {
			stmt.setLong(count,messagingServicePort);
		    }
		    count++;
		}
		if(systemIdModified) {
		    if(systemIdNull) {
			stmt.setNull(count, java.sql.Types.NUMERIC);
		    } else {
			stmt.setLong(count,systemId);
		    }
		    count++;
		}
		if (optimistLock < 99) newOptimistLock = optimistLock + 1;
	        stmt.setLong(count,newOptimistLock);
		count++;
		stmt.setString(count,authorityId);
		count++;
	        stmt.setLong(count,optimistLock);
		count++;

		if(stmt.executeUpdate()==0) {
		    throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCXS_SESSION_AUTHORITY");
		}
	    } finally {
		if (stmt != null) stmt.close();
	    }
	    setOptimistLock(newOptimistLock);
	}

	return true;
    }

    /**
     * Deletes the row in the GCXS_SESSION_AUTHORITY table
     * for a given <I>authorityId</I> and optimistLock.
     * @param  c       Opened connection.
     * @return         Always true.
     * @exception isf.persistence.GcgcCorruptedRegisterException No row matched the key and optimistLock
     */

    public boolean delete(java.sql.Connection c) 
	    throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {

        String sqlString =
		"DELETE FROM GCXS_SESSION_AUTHORITY"+
		" WHERE "+
		"AUTHORITY_ID=?"+
		" AND OPTIMIST_LOCK=?";
	PreparedStatement stmt = null;
	int count = 1;

	try {
	    stmt = c.prepareStatement(sqlString);
	    stmt.setString(count,authorityId);
	    count++;
	    stmt.setLong(count,optimistLock);
	    count++;
	    if(stmt.executeUpdate()==0) 
	      throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCXS_SESSION_AUTHORITY");

	} finally {
	    if (stmt != null) stmt.close();
	}
	return true;
    }


    /**
     * Reads the row of the GCXS_SESSION_AUTHORITY table
     * with the given primary key.
     * @param  c       Opened connection.
     * @param  authorityId      String.
     * @return         The row in the table associated to this bean or null if the one wasn't found
     */
    public static GcxsSessionAuthority read(java.sql.Connection c ,String authorityId)
	    throws java.sql.SQLException {

	GcxsSessionAuthority destinationData = new GcxsSessionAuthority();

	String sqlStr = "SELECT * FROM GCXS_SESSION_AUTHORITY WHERE AUTHORITY_ID=?";

	java.sql.PreparedStatement stmt = null;
	java.sql.ResultSet rs = null;
	int count = 1;

	stmt = c.prepareStatement(sqlStr);
	try {
	    stmt.setString(count,authorityId);
	    count++;

	    ResultSet resultSet = stmt.executeQuery();
	    if(resultSet.next()) {
		    destinationData.loadResultSet(resultSet);
	    } else 
	       destinationData = null;
	} finally {
	    stmt.close(); stmt = null;
	}
	return destinationData;
    }


    public void loadResultSet(ResultSet rs) throws java.sql.SQLException {
	java.sql.Timestamp aDate;
 
	// Obtains the info from the ResultSet
	aDate = rs.getTimestamp("CREATE_DATE");
	if(aDate!=null)
	     createDate = new java.sql.Date(aDate.getTime());
	else
	     createDate = null;
	createDateNull = rs.wasNull();

	aDate = rs.getTimestamp("UPDATE_DATE");
	if(aDate!=null)
	     updateDate = new java.sql.Date(aDate.getTime());
	else
	     updateDate = null;
	updateDateNull = rs.wasNull();
	updateUser = rs.getString("UPDATE_USER");
	updateUserNull = rs.wasNull();
	updateProgram = rs.getString("UPDATE_PROGRAM");
	updateProgramNull = rs.wasNull();
	optimistLock = rs.getLong("OPTIMIST_LOCK");
	optimistLockNull = rs.wasNull();
	authorityId = rs.getString("AUTHORITY_ID");
	authorityIdNull = rs.wasNull();
	serverId = rs.getLong("SERVER_ID");
	serverIdNull = rs.wasNull();
	messagingServicePort = rs.getLong("MESSAGING_SERVICE_PORT");
	messagingServicePortNull = rs.wasNull();
	systemId = rs.getLong("SYSTEM_ID");
	systemIdNull = rs.wasNull();
	return;
    }

    /**
     * Selects row from the GCXS_SESSION_AUTHORITY table
     * by a given criteria.
     * @param  c       Opened connection.
     * @param whereCondition String to append to the WHERE part in the sentence for the select
     * @param orderByCondition String to append to the ORDER BY part in the sentence for the select
     */
    public static Vector search (
			java.sql.Connection c,
			String whereCondition, 
			String orderByCondition)
			throws java.sql.SQLException {

	String sqlString = "SELECT * FROM GCXS_SESSION_AUTHORITY ";
	java.sql.Statement stmt = null;
	java.sql.ResultSet rs = null;
	GcxsSessionAuthority mb = null;

	if ((whereCondition!=null) && !(whereCondition.trim().length()<=0)) {
	   sqlString=""+
		sqlString + 
		"WHERE "+
		whereCondition+
		" ";
	}
	if ((orderByCondition!=null) && !(orderByCondition.trim().length()<=0)) {
	   sqlString=""+
		sqlString + 
		" ORDER BY "+
		orderByCondition+
		" ";
	}

	stmt = c.createStatement();
	try {
	    rs = stmt.executeQuery(sqlString);
	    Vector vector = new Vector();

	    while(rs.next()) {
		mb = new GcxsSessionAuthority();
		mb.loadResultSet(rs);
		vector.addElement(mb);
	    }
	    rs.close(); rs = null;
	    return vector;
	} finally {
	    stmt.close(); stmt = null;
	}
    } 


    /**
     * Counts the rows in table GCXS_SESSION_AUTHORITY
     * by a given criteria.
     * @param  c       Opened connection.
     * @param whereCondition String to append to the WHERE part in the sentence for the select
     */
    public static long countByCriteria(
			java.sql.Connection c,
			String whereCondition)
			throws java.sql.SQLException {

	long number = 0;
	String sqlString = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SESSION_AUTHORITY ";
	java.sql.Statement stmt = null;
	java.sql.ResultSet rs = null;

	if ((whereCondition!=null) && !(whereCondition.trim().length()<=0)) {
	   sqlString= "" +
		sqlString + 
		"WHERE "+
		whereCondition+
		" ";
	}

	stmt = c.createStatement();
	try {
	    rs = stmt.executeQuery(sqlString);
		    rs.next();
		    number = rs.getLong("RECORD_COUNT");
	    rs.close(); rs = null;
	} finally {
	    stmt.close(); stmt = null;
	}
	return number;
    } 


    /*
     * Sums a numeric attribute of the DB entity GcxsSessionAuthority.
     * @return         The sum as a double.
     * @param whereCondition String to append to the WHERE part in the sentence for the select
     * @param byAttribute String name of the column to sum
     */

    private static double sumByCriteria(
			java.sql.Connection c,
			String whereCondition,
			String byAttribute)
			throws java.sql.SQLException {

	String sqlString = "SELECT " + "SUM(" + byAttribute + ")" +
		" AS SUMATORY FROM GCXS_SESSION_AUTHORITY ";
	java.sql.Statement stmt = null;
	java.sql.ResultSet rs = null;
	double functionValue = 0;

	if ((whereCondition!=null) && !(whereCondition.trim().length()<=0)) {
	   sqlString= "" +
		sqlString + 
		"WHERE "+
		whereCondition+
		" ";
	}

	stmt = c.createStatement();
	try {
	    rs = stmt.executeQuery(sqlString);
		    rs.next();
		    functionValue = rs.getDouble("SUMATORY");
	    rs.close(); rs = null;
	} finally {
	    stmt.close(); stmt = null;
	}

	return functionValue;
    }

    /*
     * Generic method to make a function applied to an attribute of the
     * DB entity GcxsSessionAuthority.
     * @return         The function's result of the executed sentence, or null if there is no row.
     * @param byAttribute String name to append to the funcion in the select
     * @param functionName String indicating the function to run into data base
     */

    private static Object functionByCriteria(
			java.sql.Connection c,
			String whereCondition,
			String byAttribute,
			String functionName)
			throws java.sql.SQLException {

	String sqlString = "SELECT " + functionName + 
		"(" + byAttribute + ")" +
		" AS CALCULATION FROM GCXS_SESSION_AUTHORITY ";
	java.sql.Statement stmt = null;
	java.sql.ResultSet rs = null;
	Object functionValue = null;

	if ((whereCondition!=null) && !(whereCondition.trim().length()<=0)) {
	   sqlString= "" +
		sqlString + 
		"WHERE "+
		whereCondition+
		" ";
	}

	stmt = c.createStatement();
	try {
	    rs = stmt.executeQuery(sqlString);
	    if(rs.next()) { functionValue = rs.getObject("CALCULATION");

	     // Normalize the numeric and date types
	     if(functionValue instanceof java.math.BigDecimal) {
		    functionValue = new Double(((
			    java.math.BigDecimal) functionValue).doubleValue());
	     }
	     else if(functionValue instanceof java.sql.Timestamp) {
		    functionValue = new java.sql.Date(((
			    java.sql.Timestamp) functionValue).getTime());
	     }
	    }
	    rs.close(); rs = null;
	} finally {
	    stmt.close(); stmt = null;
	}

	return functionValue;
    } 

    public static Object maxByCriteria(
			java.sql.Connection c,
			String whereCondition,
			String byAttribute)
			throws java.sql.SQLException {

	return functionByCriteria(c,
		whereCondition, byAttribute, "MAX");

    }

    public static Object minByCriteria(
			java.sql.Connection c,
			String whereCondition,
			String byAttribute)
			throws java.sql.SQLException {

	return functionByCriteria(c,
		whereCondition, byAttribute, "MIN");

    }


    /**
     * Calls newId(Connection) with a connection taken from the pool.
     */
    public void newId()
	    throws java.sql.SQLException {
	Pool pool = Pool.getInstance();
	Connection myConnection = null;

        try {
	   myConnection = pool.getConnection();
	   newId(myConnection);

	} finally {
	   if(myConnection !=null) pool.freeConnection(myConnection);
       }
    }


    /**
     * Does nothing for this table.
     * @param c Opened connection
     */
    public void newId(Connection c)
	    throws java.sql.SQLException {
    }

}
