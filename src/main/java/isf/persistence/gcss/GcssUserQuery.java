package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

/**
 * DTO for the GCSS_USER_QUERY table.
 */
@SuppressWarnings({"serial","unused"})
public class GcssUserQuery {

	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_USER_QUERY(QUERY_ID,USER_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCSS_USER_QUERY WHERE QUERY_ID=? AND USER_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCSS_USER_QUERY WHERE QUERY_ID=? AND USER_ID=?";
  
	/**
	 * field QUERY_ID. PK
	 */
	private long queryId;
	
	/**
	 * field USER_ID. PK
	 */
	private long userId;
	
	/**
	 * field CREATE_DATE
	 */
	private java.sql.Date createDate;
	
	/**
	 * field UPDATE_DATE
	 */
	private java.sql.Date updateDate;
	
	/**
	 * field UPDATE_USER
	 */
	private String updateUser;
	
	/**
	 * field UPDATE_PROGRAM
	 */
	private String updateProgram;
	
	/**
	 * field OPTIMIST_LOCK
	 */
	private long optimistLock;
	

	/** bitfields for nullable fields */
	private byte nullFlags=(byte) 0xFFL;

	/** bitfields for modified fields */
	private byte modifiedFlags=0;
	
	/**
	 * Get queryId
	 * @return long
	 * 
	 */
	public long getQueryId() {
		return queryId;
	}

	/**
	 * Set queryId.
	 * @param queryId New value for queryId.
	 */
	public void setQueryId( long queryId) {
		this.queryId = queryId;
		modifiedFlags |= 0x1L;
		nullFlags &= 0xFEL;
	}

	/**
	 * Set NULL to queryId.
	 */
	 
	public void setNullQueryId() {
		queryId = 0;
		modifiedFlags |= 0x1L;
		nullFlags |= 0x1L;
	}


	/**
	 * Sum of QUERY_ID over the rows matching the criteria.
	 * @param connection DB connection
	 * @param whereClause SQL WHERE criteria
	 * @return double
	 * @exception java.sql.SQLException DB Error
	 */
	
	public static double sumQueryId(Connection connection, String whereClause) throws SQLException {
		return GcssUserQuery.sumByCriteria(connection,whereClause, "QUERY_ID" );
	}
	
	
	/**
	 * Return true if queryId is null
	 * @return boolean
	 * 
	 */
	public boolean isNullQueryId() {
		return((nullFlags & 0x1L) == 0x1L);
	}

	/**
	 * Get userId
	 * @return long
	 * 
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * Set userId.
	 * @param userId New value for userId.
	 */
	public void setUserId( long userId) {
		this.userId = userId;
		modifiedFlags |= 0x2L;
		nullFlags &= 0xFDL;
	}

	/**
	 * Set NULL to userId.
	 */
	 
	public void setNullUserId() {
		userId = 0;
		modifiedFlags |= 0x2L;
		nullFlags |= 0x2L;
	}


	/**
	 * Sum of USER_ID over the rows matching the criteria.
	 * @param connection DB connection
	 * @param whereClause SQL WHERE criteria
	 * @return double
	 * @exception java.sql.SQLException DB Error
	 */
	
	public static double sumUserId(Connection connection, String whereClause) throws SQLException {
		return GcssUserQuery.sumByCriteria(connection,whereClause, "USER_ID" );
	}
	
	
	/**
	 * Return true if userId is null
	 * @return boolean
	 * 
	 */
	public boolean isNullUserId() {
		return((nullFlags & 0x2L) == 0x2L);
	}

	/**
	 * Get createDate
	 * @return java.sql.Date
	 * 
	 */
	public java.sql.Date getCreateDate() {
		return createDate;
	}

	/**
	 * Set createDate.
	 * @param createDate New value for createDate.
	 */
	public void setCreateDate( java.sql.Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		modifiedFlags |= 0x4L;
		nullFlags = (this.createDate==null)?(byte) (nullFlags |0x4L):(byte) (nullFlags &0xFBL);
	}
	/**
	 * Set createDate keeping the given value as is, without removing the time.
	 * @param createDate New value for createDate.
	 */
	
	public void setCreateDateExtended( java.sql.Date createDate) {
		this.createDate =createDate;
		modifiedFlags |= 0x4L;
		nullFlags = (this.createDate==null)?(byte) (nullFlags |0x4L):(byte) (nullFlags &0xFBL);
	}
	/**
	 * Set NULL to createDate.
	 */
	 
	public void setNullCreateDate() {
		createDate = null;
		modifiedFlags |= 0x4L;
		nullFlags |= 0x4L;
	}


	/**
	 * Return true if createDate is null
	 * @return boolean
	 * 
	 */
	public boolean isNullCreateDate() {
		return((nullFlags & 0x4L) == 0x4L);
	}

	/**
	 * Get updateDate
	 * @return java.sql.Date
	 * 
	 */
	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Set updateDate.
	 * @param updateDate New value for updateDate.
	 */
	public void setUpdateDate( java.sql.Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		modifiedFlags |= 0x8L;
		nullFlags = (this.updateDate==null)?(byte) (nullFlags |0x8L):(byte) (nullFlags &0xF7L);
	}
	/**
	 * Set updateDate keeping the given value as is, without removing the time.
	 * @param updateDate New value for updateDate.
	 */
	
	public void setUpdateDateExtended( java.sql.Date updateDate) {
		this.updateDate =updateDate;
		modifiedFlags |= 0x8L;
		nullFlags = (this.updateDate==null)?(byte) (nullFlags |0x8L):(byte) (nullFlags &0xF7L);
	}
	/**
	 * Set NULL to updateDate.
	 */
	 
	public void setNullUpdateDate() {
		updateDate = null;
		modifiedFlags |= 0x8L;
		nullFlags |= 0x8L;
	}


	/**
	 * Return true if updateDate is null
	 * @return boolean
	 * 
	 */
	public boolean isNullUpdateDate() {
		return((nullFlags & 0x8L) == 0x8L);
	}

	/**
	 * Get updateUser
	 * @return String
	 */
	public String getUpdateUser() {
		if (updateUser==null) {
			return "";
		} else {
			if (updateUser.equals("null")) {
				return "";
			} else {
				return updateUser;
			}
		}
		
	}

	/**
	 * Set updateUser.
	 * @param updateUser New value for updateUser.
	 */
	public void setUpdateUser( String updateUser) {
		this.updateUser = updateUser;
		modifiedFlags |= 0x10L;
		nullFlags = (this.updateUser==null)?(byte) (nullFlags |0x10L):(byte) (nullFlags &0xEFL);
	}
	/**
	 * Set NULL to updateUser.
	 */
	 
	public void setNullUpdateUser() {
		updateUser = null;
		modifiedFlags |= 0x10L;
		nullFlags |= 0x10L;
	}


	/**
	 * Return true if updateUser is null
	 * @return boolean
	 * 
	 */
	public boolean isNullUpdateUser() {
		return((nullFlags & 0x10L) == 0x10L);
	}

	/**
	 * Get updateProgram
	 * @return String
	 */
	public String getUpdateProgram() {
		if (updateProgram==null) {
			return "";
		} else {
			if (updateProgram.equals("null")) {
				return "";
			} else {
				return updateProgram;
			}
		}
		
	}

	/**
	 * Set updateProgram.
	 * @param updateProgram New value for updateProgram.
	 */
	public void setUpdateProgram( String updateProgram) {
		this.updateProgram = updateProgram;
		modifiedFlags |= 0x20L;
		nullFlags = (this.updateProgram==null)?(byte) (nullFlags |0x20L):(byte) (nullFlags &0xDFL);
	}
	/**
	 * Set NULL to updateProgram.
	 */
	 
	public void setNullUpdateProgram() {
		updateProgram = null;
		modifiedFlags |= 0x20L;
		nullFlags |= 0x20L;
	}


	/**
	 * Return true if updateProgram is null
	 * @return boolean
	 * 
	 */
	public boolean isNullUpdateProgram() {
		return((nullFlags & 0x20L) == 0x20L);
	}

	/**
	 * Get optimistLock
	 * @return long
	 * 
	 */
	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * Set optimistLock.
	 * @param optimistLock New value for optimistLock.
	 */
	public void setOptimistLock( long optimistLock) {
		this.optimistLock = optimistLock;
		modifiedFlags |= 0x40L;
		nullFlags &= 0xBFL;
	}

	/**
	 * Set NULL to optimistLock.
	 */
	 
	public void setNullOptimistLock() {
		optimistLock = 0;
		modifiedFlags |= 0x40L;
		nullFlags |= 0x40L;
	}


	/**
	 * Sum of OPTIMIST_LOCK over the rows matching the criteria.
	 * @param connection DB connection
	 * @param whereClause SQL WHERE criteria
	 * @return double
	 * @exception java.sql.SQLException DB Error
	 */
	
	public static double sumOptimistLock(Connection connection, String whereClause) throws SQLException {
		return GcssUserQuery.sumByCriteria(connection,whereClause, "OPTIMIST_LOCK" );
	}
	
	
	/**
	 * Return true if optimistLock is null
	 * @return boolean
	 * 
	 */
	public boolean isNullOptimistLock() {
		return((nullFlags & 0x40L) == 0x40L);
	}

	/**
	 * Copy this object
	 * @return GcssUserQuery
	 * 
	 */
	public GcssUserQuery copy()
	{
		GcssUserQuery ret=new GcssUserQuery();
		if ((nullFlags & 0x1L) == 0x1L) {
			ret.setNullQueryId();
		} else {
			ret.setQueryId(getQueryId());
		}
		if ((nullFlags & 0x2L) == 0x2L) {
			ret.setNullUserId();
		} else {
			ret.setUserId(getUserId());
		}
		if ((nullFlags & 0x4L) == 0x4L) {
			ret.setNullCreateDate();
		} else {
			ret.setCreateDateExtended(createDate);
		}
		if ((nullFlags & 0x8L) == 0x8L) {
			ret.setNullUpdateDate();
		} else {
			ret.setUpdateDateExtended(updateDate);
		}
		if ((nullFlags & 0x10L) == 0x10L) {
			ret.setNullUpdateUser();
		} else {
			ret.setUpdateUser(updateUser);
		}
		if ((nullFlags & 0x20L) == 0x20L) {
			ret.setNullUpdateProgram();
		} else {
			ret.setUpdateProgram(updateProgram);
		}
		if ((nullFlags & 0x40L) == 0x40L) {
			ret.setNullOptimistLock();
		} else {
			ret.setOptimistLock(getOptimistLock());
		}
		return ret;
	}
	
	/** 
	 * Clear all flags for the fields changed
	 * 
	 */
	
    protected void resetModifiedFlags() {
		modifiedFlags &= 0xFEL;
		modifiedFlags &= 0xFDL;
		modifiedFlags &= 0xFBL;
		modifiedFlags &= 0xF7L;
		modifiedFlags &= 0xEFL;
		modifiedFlags &= 0xDFL;
		modifiedFlags &= 0xBFL;
	}

	protected void setModifiedFlags() {
		modifiedFlags |= 0x1L;
		modifiedFlags |= 0x2L;
		modifiedFlags |= 0x4L;
		modifiedFlags |= 0x8L;
		modifiedFlags |= 0x10L;
		modifiedFlags |= 0x20L;
		modifiedFlags |= 0x40L;
	}
	
  /*
   * Save the GcssUserQuery into the database
   * @return boolean
   * @param connection DB Connection
   * @exception java.sql.SQLException DB Error
   */  
  public boolean insert(Connection connection) throws SQLException {
    StringBuffer fieldList = new StringBuffer(96);
    StringBuffer fieldValues = new StringBuffer(21);

    StringBuffer sql;
    boolean firstField=true;
    
   
	if   ((modifiedFlags & 0x1L)== 0x1L)  {
	  if (firstField) {
	  	firstField=false;
	  	fieldList.append(' ');
	  } else {
	  	fieldList.append(',');
	  	fieldValues.append(',');
	  }
	  fieldList.append("\"QUERY_ID\"");
	  fieldValues.append('?');
	}
	 
	if   ((modifiedFlags & 0x2L)== 0x2L)  {
	  if (firstField) {
	  	firstField=false;
	  	fieldList.append(' ');
	  } else {
	  	fieldList.append(',');
	  	fieldValues.append(',');
	  }
	  fieldList.append("\"USER_ID\"");
	  fieldValues.append('?');
	}
	 
	if   ((modifiedFlags & 0x4L)== 0x4L)  {
	  if (firstField) {
	  	firstField=false;
	  	fieldList.append(' ');
	  } else {
	  	fieldList.append(',');
	  	fieldValues.append(',');
	  }
	  fieldList.append("\"CREATE_DATE\"");
	  fieldValues.append('?');
	}
	 
	if   ((modifiedFlags & 0x8L)== 0x8L)  {
	  if (firstField) {
	  	firstField=false;
	  	fieldList.append(' ');
	  } else {
	  	fieldList.append(',');
	  	fieldValues.append(',');
	  }
	  fieldList.append("\"UPDATE_DATE\"");
	  fieldValues.append('?');
	}
	 
	if   ((modifiedFlags & 0x10L)== 0x10L)  {
	  if (firstField) {
	  	firstField=false;
	  	fieldList.append(' ');
	  } else {
	  	fieldList.append(',');
	  	fieldValues.append(',');
	  }
	  fieldList.append("\"UPDATE_USER\"");
	  fieldValues.append('?');
	}
	 
	if   ((modifiedFlags & 0x20L)== 0x20L)  {
	  if (firstField) {
	  	firstField=false;
	  	fieldList.append(' ');
	  } else {
	  	fieldList.append(',');
	  	fieldValues.append(',');
	  }
	  fieldList.append("\"UPDATE_PROGRAM\"");
	  fieldValues.append('?');
	}
	 
	// the optimist lock column is always written
	if (firstField) {
	  	fieldList.append(' ');
	} else {
	  	fieldList.append(',');
	  	fieldValues.append(',');
	}
	fieldList.append("\"OPTIMIST_LOCK\"");
	fieldValues.append('?');
	
    sql = new StringBuffer(39+fieldList.length() + fieldValues.length());
      
    sql.append("INSERT INTO GCSS_USER_QUERY(");
    sql.append(fieldList);
    sql.append(") VALUES (");
    sql.append(fieldValues);
    sql.append(")");
      
    int i = 1;
    PreparedStatement ps = null;
    try {
  		ps=connection.prepareStatement(sql.toString());
		
		
		if   ((modifiedFlags & 0x1L)== 0x1L)  {
		if ((nullFlags & 0x1L) == 0x1L) {
		      	ps.setNull(i, Types.NUMERIC);
		}
		else
		{
		      	ps.setLong(i,queryId);
		}
		i++;
		}
		
		if   ((modifiedFlags & 0x2L)== 0x2L)  {
		if ((nullFlags & 0x2L) == 0x2L) {
		      	ps.setNull(i, Types.NUMERIC);
		}
		else
		{
		      	ps.setLong(i,userId);
		}
		i++;
		}
		
		if   ((modifiedFlags & 0x4L)== 0x4L)  {
		if ((nullFlags & 0x4L) == 0x4L) {
		      	ps.setNull(i, Types.DATE);
		}
		else
		{
		      	ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
		}
		i++;
		}
		
		if   ((modifiedFlags & 0x8L)== 0x8L)  {
		if ((nullFlags & 0x8L) == 0x8L) {
		      	ps.setNull(i, Types.DATE);
		}
		else
		{
		      	ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
		}
		i++;
		}
		
		if   ((modifiedFlags & 0x10L)== 0x10L)  {
		if ((nullFlags & 0x10L) == 0x10L) {
		      	ps.setNull(i, Types.VARCHAR);
		}
		else
		{
		      	ps.setString(i,updateUser);
		}
		i++;
		}
		
		if   ((modifiedFlags & 0x20L)== 0x20L)  {
		if ((nullFlags & 0x20L) == 0x20L) {
		      	ps.setNull(i, Types.VARCHAR);
		}
		else
		{
		      	ps.setString(i,updateProgram);
		}
		i++;
		}

		
	    // a new row always starts with optimist lock 1
	    ps.setLong(i,1L);
	    setOptimistLock(1L);
	    
	    ps.executeUpdate();
      
    } finally {
			if (ps!= null) ps.close();
	}
	resetModifiedFlags();
    return true;
  }

  /*
   * Inserts all fields of the object into the database, useful to hardcode values
   * @param connection DB Connection
   * @return boolean
   * @exception java.sql.SQLException DB Error
   */  
  public boolean insertAll(Connection connection) throws SQLException {
      
    PreparedStatement ps = null;
    int i = 1;
    try {
  		ps=connection.prepareStatement(SQL_INSERT_ALL);
		
		if ((nullFlags & 0x1L) == 0x1L) {
     		ps.setNull(i,Types.NUMERIC);
		}
		else
		{
     		ps.setLong(i,queryId);
		}
		i++;
		if ((nullFlags & 0x2L) == 0x2L) {
     		ps.setNull(i,Types.NUMERIC);
		}
		else
		{
     		ps.setLong(i,userId);
		}
		i++;
		if ((nullFlags & 0x4L) == 0x4L) {
     		ps.setNull(i,Types.DATE);
		}
		else
		{
     		ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
		}
		i++;
		if ((nullFlags & 0x8L) == 0x8L) {
     		ps.setNull(i,Types.DATE);
		}
		else
		{
     		ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
		}
		i++;
		if ((nullFlags & 0x10L) == 0x10L) {
     		ps.setNull(i,Types.VARCHAR);
		}
		else
		{
     		ps.setString(i,updateUser);
		}
		i++;
		if ((nullFlags & 0x20L) == 0x20L) {
     		ps.setNull(i,Types.VARCHAR);
		}
		else
		{
     		ps.setString(i,updateProgram);
		}
		i++;

		
		ps.setLong(i,1L);
		setOptimistLock(1L);
		ps.executeUpdate();
      
    } finally {
			if (ps!= null) ps.close();
	}
	resetModifiedFlags();
    return true;
  }
	/*
	 * Modify the GcssUserQuery 
	 * @return boolean
	 * @param connection DB Connection
	 * @exception java.sql.SQLException DB Error
	 * @exception GcgcCorruptedRegisterException Optimist Lock Error
	 */  
	public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
	
	long prevOptLock=optimistLock;
	StringBuffer fieldList = new StringBuffer(110);
	StringBuffer sql;
	PreparedStatement ps = null;
	boolean firstField=true;
	boolean somethingToUpdate=false;
	
	    
   
	if   ((modifiedFlags & 0x1L)==0x1L)    {
		if (firstField) {
			firstField=false;
			fieldList.append(' ');
		} else {
			fieldList.append(',');
		} 
	fieldList.append("QUERY_ID");
	fieldList.append( "=?");
		somethingToUpdate=true;
	}
 
	if   ((modifiedFlags & 0x2L)==0x2L)    {
		if (firstField) {
			firstField=false;
			fieldList.append(' ');
		} else {
			fieldList.append(',');
		} 
	fieldList.append("USER_ID");
	fieldList.append( "=?");
		somethingToUpdate=true;
	}
 
	if   ((modifiedFlags & 0x4L)==0x4L)    {
		if (firstField) {
			firstField=false;
			fieldList.append(' ');
		} else {
			fieldList.append(',');
		} 
	fieldList.append("CREATE_DATE");
	fieldList.append( "=?");
		somethingToUpdate=true;
	}
 
	if   ((modifiedFlags & 0x8L)==0x8L)    {
		if (firstField) {
			firstField=false;
			fieldList.append(' ');
		} else {
			fieldList.append(',');
		} 
	fieldList.append("UPDATE_DATE");
	fieldList.append( "=?");
		somethingToUpdate=true;
	}
 
	if   ((modifiedFlags & 0x10L)==0x10L)    {
		if (firstField) {
			firstField=false;
			fieldList.append(' ');
		} else {
			fieldList.append(',');
		} 
	fieldList.append("UPDATE_USER");
	fieldList.append( "=?");
		somethingToUpdate=true;
	}
 
	if   ((modifiedFlags & 0x20L)==0x20L)    {
		if (firstField) {
			firstField=false;
			fieldList.append(' ');
		} else {
			fieldList.append(',');
		} 
	fieldList.append("UPDATE_PROGRAM");
	fieldList.append( "=?");
		somethingToUpdate=true;
	}
 
	// the optimist lock column is always written, but alone it does not trigger an update
	if (firstField) {
		fieldList.append(' ');
	} else {
		fieldList.append(',');
	} 
	fieldList.append("OPTIMIST_LOCK");
	fieldList.append( "=?");

	if (somethingToUpdate) {
	
		sql = new StringBuffer(78+fieldList.length());
		sql.append("UPDATE GCSS_USER_QUERY SET ");
		sql.append(fieldList);
		sql.append(" WHERE QUERY_ID=? AND USER_ID=? AND OPTIMIST_LOCK=?");
	    
	    int i = 1;
	    long newOptLock;
		try {
			ps=connection.prepareStatement(sql.toString());

			
			if   ((modifiedFlags & 0x1L)== 0x1L)  {
			if ((nullFlags & 0x1L) == 0x1L) {
		    	ps.setNull(i,Types.NUMERIC);
			}
			else
			{
		    	ps.setLong(i,queryId);
			}
			i++;
			}
			
			if   ((modifiedFlags & 0x2L)== 0x2L)  {
			if ((nullFlags & 0x2L) == 0x2L) {
		    	ps.setNull(i,Types.NUMERIC);
			}
			else
			{
		    	ps.setLong(i,userId);
			}
			i++;
			}
			
			if   ((modifiedFlags & 0x4L)== 0x4L)  {
			if ((nullFlags & 0x4L) == 0x4L) {
		    	ps.setNull(i,Types.DATE);
			}
			else
			{
		    	ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
			}
			i++;
			}
			
			if   ((modifiedFlags & 0x8L)== 0x8L)  {
			if ((nullFlags & 0x8L) == 0x8L) {
		    	ps.setNull(i,Types.DATE);
			}
			else
			{
		    	ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
			}
			i++;
			}
			
			if   ((modifiedFlags & 0x10L)== 0x10L)  {
			if ((nullFlags & 0x10L) == 0x10L) {
		    	ps.setNull(i,Types.VARCHAR);
			}
			else
			{
		    	ps.setString(i,updateUser);
			}
			i++;
			}
			
			if   ((modifiedFlags & 0x20L)== 0x20L)  {
			if ((nullFlags & 0x20L) == 0x20L) {
		    	ps.setNull(i,Types.VARCHAR);
			}
			else
			{
		    	ps.setString(i,updateProgram);
			}
			i++;
			}

			// the optimist lock cycles from 1 to 99
			if (optimistLock<99) {
				newOptLock=optimistLock+1;
			} else {
				newOptLock=1;
			}
			    
			ps.setLong(i,newOptLock);
			i++;
			ps.setLong(i,queryId);
			i++;
			ps.setLong(i,userId);
			i++;
			ps.setLong(i,prevOptLock);
			
			if (ps.executeUpdate()==0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_QUERY");
			}
		} finally {
			if (ps!=null) ps.close();
		}
		setOptimistLock(newOptLock);
		resetModifiedFlags();
	}
    return true;
	 	 					
	}

	/*
	 * Delete the GcssUserQuery 
	 * @return boolean
	 * @param connection DB Connection
	 * @exception java.sql.SQLException DB Error
	 * @exception GcgcCorruptedRegisterException Optimist Lock Error
	 */  
	public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
	
	PreparedStatement ps = null;
		int i = 1;
		try {
			ps=connection.prepareStatement(SQL_DELETE);
			ps.setLong(i,queryId);
			i++;
			ps.setLong(i,userId);
			i++;
			ps.setLong(i,optimistLock);
			
			if (ps.executeUpdate()==0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_QUERY");
			}
		} finally {
			if (ps!=null) ps.close();
		}
		setModifiedFlags();
		return true;

	}

	/**
	 * Read an object of type GcssUserQuery from the database by primary key
	 *  Returns null if register does not exists
	 * @return GcssUserQuery
	 * @param connection DB Connection
	 * @exception java.sql.SQLException DB Error
	 */  
	public static GcssUserQuery read(Connection connection, long queryId, long userId) throws SQLException {
		GcssUserQuery type= new GcssUserQuery();
		PreparedStatement ps = null;
		int i = 1;
		ps= connection.prepareStatement(SQL_READ);
		
		try {
			ps.setLong(i,queryId);
			i++;
			ps.setLong(i,userId);
			i++;
		
			ResultSet rs = ps.executeQuery();

			if (rs.next()) {
				type.loadResultSet(rs);
			} else {
				type=null;
			}
		} finally {
			ps.close();
		}
		return type;
	}
	
	/**
	 * Load this object from the current row of a SELECT * ResultSet
	 * @param rs Resultset to load in the object.
	 * @exception java.sql.SQLException DB Error
	 */  
	public void loadResultSet(ResultSet rs) throws SQLException {
		queryId=rs.getLong("QUERY_ID");
	
	nullFlags=  (rs.wasNull())? (byte) (nullFlags|0x1L): (byte) (nullFlags&0xFEL);
	userId=rs.getLong("USER_ID");
	
	nullFlags=  (rs.wasNull())? (byte) (nullFlags|0x2L): (byte) (nullFlags&0xFDL);
	if (rs.getTimestamp("CREATE_DATE")!=null) {
		createDate=new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
	}
	else
	{
		createDate=null;
	}
	
	nullFlags=  (rs.wasNull())? (byte) (nullFlags|0x4L): (byte) (nullFlags&0xFBL);
	if (rs.getTimestamp("UPDATE_DATE")!=null) {
		updateDate=new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
	}
	else
	{
		updateDate=null;
	}
	
	nullFlags=  (rs.wasNull())? (byte) (nullFlags|0x8L): (byte) (nullFlags&0xF7L);
	updateUser=rs.getString("UPDATE_USER");
	
	nullFlags=  (rs.wasNull())? (byte) (nullFlags|0x10L): (byte) (nullFlags&0xEFL);
	updateProgram=rs.getString("UPDATE_PROGRAM");
	
	nullFlags=  (rs.wasNull())? (byte) (nullFlags|0x20L): (byte) (nullFlags&0xDFL);
	optimistLock=rs.getLong("OPTIMIST_LOCK");
	
	nullFlags=  (rs.wasNull())? (byte) (nullFlags|0x40L): (byte) (nullFlags&0xBFL);
		 resetModifiedFlags();
	}
	
	
	
	/**
	 * @param connection DB Connection
	 * @param criteria SQL Criteria
	 * @param order SQL Order by criteria
	 * @return Vector       <GcssUserQuery>
	 * @exception java.sql.SQLException DB Error
	 */  
	public static Vector search(Connection connection, String criteria, String order) throws SQLException {
		String select="SELECT * FROM GCSS_USER_QUERY ";

		if (criteria!=null && criteria.trim().length()>0) {
    		select =  select+"WHERE " + criteria +" ";
    	}  

		if (order!=null && order.trim().length()>0) {
	    	select =select+ " ORDER BY "+order+" ";
	    }
    
		Statement s=connection.createStatement();
		Vector retValue=new Vector();
		try {
			ResultSet rs=s.executeQuery(select);

			while (rs.next()) {
				 GcssUserQuery _GCSS_USER_QUERY_obj=new GcssUserQuery();
				 _GCSS_USER_QUERY_obj.loadResultSet(rs);
				 retValue.addElement(_GCSS_USER_QUERY_obj);
			}
			rs.close();
		} finally {
			s.close();
		}
		return retValue;
	}

	/**
	 * Internal class to iterate on queries without storing all the results in main memory
	 */  
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean nextAvailable;
		
		public SQLIterator( ResultSet _rs) throws SQLException {
			rs=_rs;
			nextAvailable=rs.next(); //advance cursor	
		}
		
	
		/**
		 * Returns true if another row is available
		 * @return boolean
		 */	
		public boolean hasNext() throws SQLException {
			return nextAvailable;
	  	}
	
		/**
		 * Returns the next row as a GcssUserQuery
		 * @return GcssUserQuery
		 * @exception java.sql.SQLException DB Error
		 * @exception java.util.NoSuchElementException List does not contain more elements
		 * @see #hasNext
		 */	
		public Object next() throws SQLException {
			if (hasNext()) {		
				GcssUserQuery type=new GcssUserQuery();
				type.loadResultSet(rs);
				nextAvailable=rs.next();
				return type;
			} else {
				throw new java.util.NoSuchElementException();
			}
		}
		
		/**
		 * Close the result set and its statement
		 * @exception java.sql.SQLException DB Error
		 */	

		public void close() throws SQLException {
			rs.getStatement().close();
			rs.close();
		}
	}
	
	
	/**
	 * Return an iterator that reads the rows lazily from the ResultSet
	 * @return ISQLIterator
	 * @param connection DB Connection
	 * @param criteria SQL WHERE Criteria
	 * @param order SQL Order by criteria
	 * @exception java.sql.SQLException DB Error
	 * @see SQLIterator
  	 */	
	public static ISQLIterator searchIterator(Connection connection,String criteria, String order) throws SQLException
	{
		String select="SELECT * FROM GCSS_USER_QUERY ";
		if (criteria!=null && criteria.trim().length()>0) {
    		select =  select+"WHERE " + criteria +" ";
    	}  
		if (order!=null && order.trim().length()>0) {
	    	select =select+ " ORDER BY "+order+" ";
	    }
		
		Statement st=connection.createStatement();
		try {
			ResultSet rs=st.executeQuery(select);
			return new SQLIterator( rs);
		} catch (SQLException e) {
			st.close();
			throw e;
		}
		
	}
	/*
	 * @param connection DB Connection
	 * @param criteria SQL WHERE Criteria 
	 * @return long Number of records that fulfill the criteria
	 * @exception java.sql.SQLException DB Error
	 */  
	public static long countByCriteria(Connection connection,String criteria) throws SQLException {
		String select="SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_USER_QUERY ";
		if (criteria!=null && criteria.trim().length()>0) {
    		select =  select+"WHERE " + criteria +" ";
    	}  
		
		Statement st=connection.createStatement();
		long retValue;
		try {
			ResultSet rs=st.executeQuery(select);
			rs.next();
			retValue=rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			st.close();
		}
		return retValue;
	}
	
	/**
	 * @param connection DB Connection
	 * @param criteria SQL WHERE Criteria 
	 * @param field Field to sum up
	 * @return double Sum of the field over the records that fulfill the criteria
	 * @exception java.sql.SQLException
	 */  
	private static double sumByCriteria(Connection connection, String criteria,String field) throws SQLException {
		String select="SELECT SUM("+field+") AS SUMATORY FROM GCSS_USER_QUERY ";
		
		if (criteria!=null && criteria.trim().length()>0) {
    		select =  select+"WHERE " + criteria +" ";
    	}  
		
		Statement st=connection.createStatement();
		double retValue;
		try {
			ResultSet rs=st.executeQuery(select);
			rs.next();
			retValue=rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			st.close();
		}
		return retValue;
	}
	
	/**
	 * @param connection DB Connection
	 * @param criteria SQL WHERE Criteria 
	 * @param field Field to apply the function to
	 * @param function DB SQL Function
	 * @return Object with the result of the SQL function
	 * @exception java.sql.SQLException
	 */  
	private static Object functionByCriteria(Connection connection,String criteria, String field, String function) throws SQLException {
		String select="SELECT "+function+"("+field+") AS CALCULATION FROM GCSS_USER_QUERY ";
		
		if (criteria!=null && criteria.trim().length()>0) {
    		select =  select+"WHERE " + criteria +" ";
    	}  

		Statement st=connection.createStatement();
		Object retValue=null;
		try {
			ResultSet rs=st.executeQuery(select);
		
			if (rs.next()) {
				retValue=rs.getObject("CALCULATION");
				if (retValue instanceof java.math.BigDecimal) {
					retValue= new Double(((java.math.BigDecimal) retValue).doubleValue());
				} else {
					if (retValue instanceof java.sql.Timestamp) {
						retValue= new java.sql.Date(((java.sql.Timestamp) retValue).getTime());
					}
				}
			}
			rs.close();
		} finally {
			st.close();
		}
		return retValue;
	}

	/**
	 * This function return the maximum value for the field
	 * @param connection DB Connection
	 * @param criteria SQL WHERE Criteria
	 * @param field Field to calculate the maximum
	 * @return Object Maximum value of the field in the criteria set
	 * @exception java.sql.SQLException
	 */
	public static Object maxByCriteria(Connection connection,String criteria, String field) throws SQLException {
			return functionByCriteria(connection,criteria,field,"MAX");
	}

	/**
	 * This function return the minimum value for the field
	 * @param connection DB Connection
	 * @param criteria SQL WHERE Criteria
	 * @param field Field to calculate the minimum
	 * @return Object Minimum value of the field in the criteria set
	 * @exception java.sql.SQLException
	 */
	public static Object minByCriteria(Connection connection,String criteria, String field) throws SQLException {
			return functionByCriteria(connection,criteria,field,"MIN");
	}


 	 /**
	  * newId assign sequences values for keys
	  * @param c DB Connection
	  * @exception java.sql.SQLException DB Error
	  */ 
	public void newId(Connection c) throws SQLException {
		setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));	
		setUserId(Pool.getInstance().getSequence(this.getClass().getName()));	
	}

	public void newId() throws SQLException {
		setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));	
		setUserId(Pool.getInstance().getSequence(this.getClass().getName()));	
	}

}
