package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Vector;

/** 
 * Object oriented abstraction of table GCXS_SYSTEM_BASE_ACCESS_CONFIG
 */
public class GcxsSystemBaseAccessConfig
{
	private long systemId;
	private boolean systemIdNull = true;
	private boolean systemIdModified = false;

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

	private String systemBaseAccesssConfig;
	private boolean systemBaseAccesssConfigNull = true;
	private boolean systemBaseAccesssConfigModified = false;

	/** 
 	* @return   The field systemId
 	*/
	 public long getSystemId() { 
		return systemId;
	}
	
	/** 
 	* set the field systemId
 	* @param    set the field systemId  to this value
 	*/
	public void setSystemId(long arg){
		this.systemId = arg;
		systemIdModified = true;
		systemIdNull = false;
	}
		
	/** 
 	* set the field systemId  to this null value
 	*/
	public void setNullSystemId(){
		this.systemId = 0;
		systemIdModified = true;
		systemIdNull = true;
	}

	public static double sumSystemId (Connection connection, String criteria)
	 throws SQLException {
		return( sumByCriteria(connection, criteria, "SYSTEM_ID"));
		}		

	public boolean isNullSystemId (){
		return systemIdNull;
	}

	/** 
 	* @return   The field createDate
 	*/
	 public java.sql.Date getCreateDate() { 
		return createDate;
	}
	
	/** 
 	* set the field createDate
 	* @param    set the field createDate  to this value
 	*/
	public void setCreateDate(Date arg){
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(arg);
		createDateModified = true;
		createDateNull = false;
	}
	

	/** 
 	* set the field createDate keeping the value as given
 	* (without removing the time part)
 	* @param    set the field createDate  to this value
 	*/
	public void setCreateDateExtended(Date arg){
		this.createDate = arg;
		createDateModified = true;
		createDateNull = false;
	}


	/** 
 	* set the field createDate  to this null value
 	*/
	public void setNullCreateDate(){
		this.createDate = null;
		createDateModified = true;
		createDateNull = true;
	}

	public boolean isNullCreateDate (){
		return createDateNull;
	}

	/** 
 	* @return   The field updateDate
 	*/
	 public java.sql.Date getUpdateDate() { 
		return updateDate;
	}
	
	/** 
 	* set the field updateDate
 	* @param    set the field updateDate  to this value
 	*/
	public void setUpdateDate(Date arg){
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(arg);
		updateDateModified = true;
		updateDateNull = false;
	}
	

	/** 
 	* set the field updateDate keeping the value as given
 	* (without removing the time part)
 	* @param    set the field updateDate  to this value
 	*/
	public void setUpdateDateExtended(Date arg){
		this.updateDate = arg;
		updateDateModified = true;
		updateDateNull = false;
	}


	/** 
 	* set the field updateDate  to this null value
 	*/
	public void setNullUpdateDate(){
		this.updateDate = null;
		updateDateModified = true;
		updateDateNull = true;
	}

	public boolean isNullUpdateDate (){
		return updateDateNull;
	}

	/** 
 	* @return   The field updateUser
 	*/
	 public String getUpdateUser() {
                if (updateUser == null)
                        return "";
                else if(updateUser.equals("null"))
                        return "";
                else

		 return updateUser;
	}
	
	/** 
 	* set the field updateUser
 	* @param    set the field updateUser  to this value
 	*/
	public void setUpdateUser(String arg){
		this.updateUser = arg;
		updateUserModified = true;
		updateUserNull = false;
	}
		
	/** 
 	* set the field updateUser  to this null value
 	*/
	public void setNullUpdateUser(){
		this.updateUser = null;
		updateUserModified = true;
		updateUserNull = true;
	}

	public boolean isNullUpdateUser (){
		return updateUserNull;
	}

	/** 
 	* @return   The field updateProgram
 	*/
	 public String getUpdateProgram() {
                if (updateProgram == null)
                        return "";
                else if(updateProgram.equals("null"))
                        return "";
                else

		 return updateProgram;
	}
	
	/** 
 	* set the field updateProgram
 	* @param    set the field updateProgram  to this value
 	*/
	public void setUpdateProgram(String arg){
		this.updateProgram = arg;
		updateProgramModified = true;
		updateProgramNull = false;
	}
		
	/** 
 	* set the field updateProgram  to this null value
 	*/
	public void setNullUpdateProgram(){
		this.updateProgram = null;
		updateProgramModified = true;
		updateProgramNull = true;
	}

	public boolean isNullUpdateProgram (){
		return updateProgramNull;
	}

	/** 
 	* @return   The field optimistLock
 	*/
	 public long getOptimistLock() { 
		return optimistLock;
	}
	
	/** 
 	* set the field optimistLock
 	* @param    set the field optimistLock  to this value
 	*/
	public void setOptimistLock(long arg){
		this.optimistLock = arg;
		optimistLockModified = true;
		optimistLockNull = false;
	}
		
	/** 
 	* set the field optimistLock  to this null value
 	*/
	public void setNullOptimistLock(){
		this.optimistLock = 0;
		optimistLockModified = true;
		optimistLockNull = true;
	}

	public static double sumOptimistLock (Connection connection, String criteria)
	 throws SQLException {
		return( sumByCriteria(connection, criteria, "OPTIMIST_LOCK"));
		}		

	public boolean isNullOptimistLock (){
		return optimistLockNull;
	}

	/** 
 	* @return   The field systemBaseAccesssConfig
 	*/
	 public String getSystemBaseAccesssConfig() {
                if (systemBaseAccesssConfig == null)
                        return "";
                else if(systemBaseAccesssConfig.equals("null"))
                        return "";
                else

		 return systemBaseAccesssConfig;
	}
	
	/** 
 	* set the field systemBaseAccesssConfig
 	* @param    set the field systemBaseAccesssConfig  to this value
 	*/
	public void setSystemBaseAccesssConfig(String arg){
		this.systemBaseAccesssConfig = arg;
		systemBaseAccesssConfigModified = true;
		systemBaseAccesssConfigNull = false;
	}
		
	/** 
 	* set the field systemBaseAccesssConfig  to this null value
 	*/
	public void setNullSystemBaseAccesssConfig(){
		this.systemBaseAccesssConfig = null;
		systemBaseAccesssConfigModified = true;
		systemBaseAccesssConfigNull = true;
	}

	public boolean isNullSystemBaseAccesssConfig (){
		return systemBaseAccesssConfigNull;
	}

	public GcxsSystemBaseAccessConfig copy(){
		final GcxsSystemBaseAccessConfig copy = new GcxsSystemBaseAccessConfig();
		if (systemIdNull)
			copy.setNullSystemId();
		else
			copy.setSystemId(getSystemId());
		if (createDateNull)
			copy.setNullCreateDate();
		else
			copy.setCreateDateExtended(createDate);
		if (updateDateNull)
			copy.setNullUpdateDate();
		else
			copy.setUpdateDateExtended(updateDate);
		if (updateUserNull)
			copy.setNullUpdateUser();
		else
			copy.setUpdateUser(updateUser);
		if (updateProgramNull)
			copy.setNullUpdateProgram();
		else
			copy.setUpdateProgram(updateProgram);
		if (optimistLockNull)
			copy.setNullOptimistLock();
		else
			copy.setOptimistLock(getOptimistLock());
		if (systemBaseAccesssConfigNull)
			copy.setNullSystemBaseAccesssConfig();
		else
			copy.setSystemBaseAccesssConfig(systemBaseAccesssConfig);
		return copy;
	}

	/**
 	* Stores the current content of this object in the database.
 	* @param  connection The JDBC connection to be used
 	* @return boolean <code>true</code> if the statement
 	*					ends successfully.
 	*/
	public boolean insert(final Connection connection) 
	  throws  SQLException {
		// Creates the SQL statement
		final StringBuffer columns = new StringBuffer(116);
		final StringBuffer parameters = new StringBuffer(21);
		char separator = ' ';
		if (systemIdModified){
			columns.append(separator).append('\"').append("SYSTEM_ID").append('\"');
			parameters.append(separator).append('?');
			separator = ',';
		}
		if (createDateModified){
			columns.append(separator).append('\"').append("CREATE_DATE").append('\"');
			parameters.append(separator).append('?');
			separator = ',';
		}
		if (updateDateModified){
			columns.append(separator).append('\"').append("UPDATE_DATE").append('\"');
			parameters.append(separator).append('?');
			separator = ',';
		}
		if (updateUserModified){
			columns.append(separator).append('\"').append("UPDATE_USER").append('\"');
			parameters.append(separator).append('?');
			separator = ',';
		}
		if (updateProgramModified){
			columns.append(separator).append('\"').append("UPDATE_PROGRAM").append('\"');
			parameters.append(separator).append('?');
			separator = ',';
		}
		if (systemBaseAccesssConfigModified){
			columns.append(separator).append('\"').append("SYSTEM_BASE_ACCESSS_CONFIG").append('\"');
			parameters.append(separator).append('?');
			separator = ',';
		}
		columns.append(separator).append('\"').append("OPTIMIST_LOCK").append('\"');
		parameters.append(separator).append('?');
		separator = ',';
		final StringBuffer statement = new StringBuffer(54 + columns.length() + parameters.length());
		statement
			.append("INSERT INTO GCXS_SYSTEM_BASE_ACCESS_CONFIG")
			.append('(').append(columns).append(')')
			.append(" VALUES ")
			.append('(').append(parameters).append(')');
		PreparedStatement sql = null;
		int col = 1;
		try {
			sql = connection.prepareStatement(statement.toString());
			if (systemIdModified){
				if (systemIdNull)
					sql.setNull(col, java.sql.Types.NUMERIC);
				else
					sql.setLong(col, systemId);
				col++;
			}
			if (createDateModified){
				if (createDateNull)
					sql.setNull(col, java.sql.Types.DATE);
				else
					sql.setTimestamp(col, new java.sql.Timestamp(createDate.getTime()));
				col++;
			}
			if (updateDateModified){
				if (updateDateNull)
					sql.setNull(col, java.sql.Types.DATE);
				else
					sql.setTimestamp(col, new java.sql.Timestamp(updateDate.getTime()));
				col++;
			}
			if (updateUserModified){
				if (updateUserNull)
					sql.setNull(col, java.sql.Types.VARCHAR);
				else
					sql.setString(col, updateUser);
				col++;
			}
			if (updateProgramModified){
				if (updateProgramNull)
					sql.setNull(col, java.sql.Types.VARCHAR);
				else
					sql.setString(col, updateProgram);
				col++;
			}
			if (systemBaseAccesssConfigModified){
				if (systemBaseAccesssConfigNull)
					sql.setNull(col, java.sql.Types.LONGVARCHAR);
				else
					// placeholder value, the real content is written by updateLong
					sql.setString(col, "CB");
				col++;
			}
			sql.setLong(col, 1L);
			setOptimistLock(1L);
			sql.executeUpdate();
		} finally {
			if (sql != null)
				sql.close();
		}

		if (systemBaseAccesssConfigModified){
			updateLong(connection);
		}
		return true;
	}	

	/**
 	* Stores the current content of this object in the database.
 	* @param  connection The JDBC connection to be used
 	* @return boolean <code>true</code> if the statement
 	*					ends successfully.
 	*/
	public boolean update(final Connection connection) 
	  throws  SQLException, GcgcCorruptedRegisterException {
		// Creates the SQL statement
		final StringBuffer columns = new StringBuffer(130);
		char separator = ' ';
		boolean updated = false;
		long newOptimistLock = 1L;
		if (systemIdModified){
			columns.append(separator).append("SYSTEM_ID").append("=?");
			separator = ',';
			updated = true;
		}
		if (createDateModified){
			columns.append(separator).append("CREATE_DATE").append("=?");
			separator = ',';
			updated = true;
		}
		if (updateDateModified){
			columns.append(separator).append("UPDATE_DATE").append("=?");
			separator = ',';
			updated = true;
		}
		if (updateUserModified){
			columns.append(separator).append("UPDATE_USER").append("=?");
			separator = ',';
			updated = true;
		}
		if (updateProgramModified){
			columns.append(separator).append("UPDATE_PROGRAM").append("=?");
			separator = ',';
			updated = true;
		}
		if (systemBaseAccesssConfigModified){
			updated = true;
		}
		columns.append(separator).append("OPTIMIST_LOCK").append("=?");
		separator = ',';
		if (updated) {
			final StringBuffer statement = new StringBuffer(80 + columns.length());
			statement
				.append("UPDATE GCXS_SYSTEM_BASE_ACCESS_CONFIG").append(" ")
				.append("SET").append(" ")
				.append(columns).append(" ")
				.append("WHERE")
					.append(" ")
					.append("SYSTEM_ID").append('=').append('?').append(" ")
					.append("AND")
					.append(" ")
					.append("OPTIMIST_LOCK").append('=').append('?');
			PreparedStatement sql = null;
			int col = 1;
			try {
				sql = connection.prepareStatement(statement.toString());
				if (systemIdModified){
					if (systemIdNull)
						sql.setNull(col, java.sql.Types.NUMERIC);
					else
						sql.setLong(col, systemId);
					col++;
				}
				if (createDateModified){
					if (createDateNull)
						sql.setNull(col, java.sql.Types.DATE);
					else
						sql.setTimestamp(col, new java.sql.Timestamp(createDate.getTime()));
					col++;
				}
				if (updateDateModified){
					if (updateDateNull)
						sql.setNull(col, java.sql.Types.DATE);
					else
						sql.setTimestamp(col, new java.sql.Timestamp(updateDate.getTime()));
					col++;
				}
				if (updateUserModified){
					if (updateUserNull)
						sql.setNull(col, java.sql.Types.VARCHAR);
					else
						sql.setString(col, updateUser);
					col++;
				}
				if (updateProgramModified){
					if (updateProgramNull)
						sql.setNull(col, java.sql.Types.VARCHAR);
					else
						sql.setString(col, updateProgram);
					col++;
				}
				if (systemBaseAccesssConfigModified){
				}
				if (optimistLock < 99L)
					newOptimistLock = optimistLock + 1L;
				else
					newOptimistLock = 1L;
				sql.setLong(col, newOptimistLock);
				col++;
				sql.setLong(col, systemId);
				col++;
				sql.setLong(col, optimistLock);
				col++;
				int numberRows = sql.executeUpdate();
				if(numberRows == 0){
					throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_SYSTEM_BASE_ACCESS_CONFIG");
				}
			} finally {
				if (sql != null)
					sql.close();
			}

			if (systemBaseAccesssConfigModified){
				updateLong(connection);
			}
			setOptimistLock( newOptimistLock);
		}
		return true;
	}	

	/**
 	* Deletes the row in the database corresponding to
 	* the object.
 	* @param  connection The JDBC connection to be used
 	* @return boolean <code>true</code> if the statement
 	*					ends successfully.
 	*/
	public boolean delete(final Connection connection) 
	  throws  SQLException, GcgcCorruptedRegisterException {
		// Creates the SQL statement
		final StringBuffer statement = new StringBuffer(100);
		statement
			.append("DELETE FROM GCXS_SYSTEM_BASE_ACCESS_CONFIG")
			.append(" ").append("WHERE").append(" ")
			.append("SYSTEM_ID").append('=').append('?').append(" ")
			.append("AND")
			.append(" ")
			.append("OPTIMIST_LOCK").append('=').append('?')
		;

		PreparedStatement sql = null;
		int col = 1;
		try {
			sql = connection.prepareStatement(statement.toString());
			sql.setLong(col, systemId);
			col++;
			sql.setLong(col, optimistLock);
			col++;
			int numberRows = sql.executeUpdate();
			if(numberRows == 0){
				throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_SYSTEM_BASE_ACCESS_CONFIG");
			}
		} finally {
			if (sql != null)
				sql.close();
		}

		return true;
	}	

	/**
 	* Reads the row in the database corresponding to
 	* the primary key provided and returns a new object
 	* initialized with the values stored in the row read.
 	* If no row is found it returns null.
 	* @param  connection The JDBC connection to be used
 	* @param  systemId
 	* @return GcxsSystemBaseAccessConfig. The object with the 
	*					values read from database.
 	*/
	public static GcxsSystemBaseAccessConfig read(
		final Connection connection,
		final long systemId
	) throws SQLException{
		GcxsSystemBaseAccessConfig bo = new GcxsSystemBaseAccessConfig();
		// Creates the sql statement
		final StringBuffer statement = new StringBuffer(55);
		statement
			.append("SELECT * FROM GCXS_SYSTEM_BASE_ACCESS_CONFIG")
			.append(" ").append("WHERE").append(" ")
			// Primary Key 1
			.append("SYSTEM_ID").append('=').append('?');
		PreparedStatement sql = null;
		int col = 1;
		sql = connection.prepareStatement(statement.toString());
		try {
			sql.setLong(col, systemId);
			col++;
			final ResultSet cursor = sql.executeQuery();
			// returns the values of the results set to the object
			if (cursor.next()){
				bo.loadResultSet(cursor);
			} else {
				bo = null;
			}
		} finally {
			sql.close();
		}
		return bo;
	}
	
	/**
 	* Loads the values of the results set passed into the
 	* values of this object. The method assumes that the
 	* ResultSet cursor is in the correct position and
 	* doesn't call next.
 	* @param resultSet The set of rows returned by the query.
 	*/
	public void loadResultSet(ResultSet resultSet)
	throws SQLException{
		systemId = resultSet.getLong("SYSTEM_ID");
		systemIdNull = resultSet.wasNull();
		if (resultSet.getTimestamp("CREATE_DATE") != null)
			createDate = new java.sql.Date(resultSet.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
		createDateNull = resultSet.wasNull();
		if (resultSet.getTimestamp("UPDATE_DATE") != null)
			updateDate = new java.sql.Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
		updateDateNull = resultSet.wasNull();
		updateUser = resultSet.getString("UPDATE_USER");
		updateUserNull = resultSet.wasNull();
		updateProgram = resultSet.getString("UPDATE_PROGRAM");
		updateProgramNull = resultSet.wasNull();
		optimistLock = resultSet.getLong("OPTIMIST_LOCK");
		optimistLockNull = resultSet.wasNull();
		// loads the long text column
		systemBaseAccesssConfig = resultSet.getString("SYSTEM_BASE_ACCESSS_CONFIG");
		systemBaseAccesssConfigNull = resultSet.wasNull();
	}

	/**
 	* Search the data base for elements that meet this criteria.
 	*	 The "order by" is a SQL sentence that will be appended to the end of the 
 	*	 "where" clause.
 	* @param  connection	The JDBC connection to be used
 	* @param  criteria		The conditions for the search
 	* @param  orderBy		The 'ORDER BY' clause for the SQL
 	* @return Vector	All the GcxsSystemBaseAccessConfig objects that met the
 	*										search criteria.
 	*/
	public static Vector search(
	final Connection connection,
	final String criteria,
	final String orderBy
	) throws SQLException{
		// Creates the sql statement
		String statement = "SELECT * FROM GCXS_SYSTEM_BASE_ACCESS_CONFIG ";
		// Adds the where clause if any
		if (criteria != null && criteria.trim().length() > 0)
			statement = statement + "WHERE " + criteria + " ";
		// Adds the order by clause if any
		if (orderBy != null && orderBy.trim().length() > 0)
			statement = statement +" ORDER BY " + orderBy + " ";
		// Creates and runs the sql statement
		Statement sql = connection.createStatement();
		try {
			ResultSet cursor = sql.executeQuery(statement);
			GcxsSystemBaseAccessConfig bo;				
			Vector massive = new Vector();
	
			while(cursor.next())
			{
				bo = new GcxsSystemBaseAccessConfig();
				bo.loadResultSet(cursor);
				massive.addElement(bo);
			}
			cursor.close();

			return( massive);
		} finally {
			sql.close();
		}

	}
	
	/**
 	* Count the data base records that meet a criteria.
 	*	 The "criteria" is a SQL sentence that will be appended to the end of the 
 	*	 "where" clause.
 	* @param  connection	The JDBC connection to be used
 	* @param  criteria		The conditions for the search
 	* @return long	the number of objects met by the
 	*										search criteria.
 	*/
	public static long countByCriteria(
	final Connection connection,
	final String criteria
	) throws SQLException{
		String statement = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SYSTEM_BASE_ACCESS_CONFIG ";
		// Adds the where clause if any
		if (criteria != null && criteria.trim().length() > 0)
			statement = statement + "WHERE " + criteria + " ";
		// Creates and runs the sql statement
		Statement sql = connection.createStatement();
		try {
			ResultSet cursor = sql.executeQuery(statement);
			cursor.next();
			long answer = cursor.getLong("RECORD_COUNT");
			cursor.close();
			return( answer);
		} finally {
			sql.close();
		}
	}

	/**
 	* Sum a data base column by a criteria.
 	*	 The "criteria" is a SQL sentence that will be appended to the end of the 
 	*	 "where" clause.
 	* @param  connection	The JDBC connection to be used
 	* @param  criteria		The conditions for the search
 	* @param  column		The column to sum
 	* @return double	the sum of the column for the rows met by the
 	*										search criteria.
 	*/
	private static double sumByCriteria(
	final Connection connection,
	final String criteria,
	final String column
	) throws SQLException{
		String statement = "SELECT SUM(" + column + ") AS SUMATORY FROM GCXS_SYSTEM_BASE_ACCESS_CONFIG ";
		// Adds the where clause if any
		if (criteria != null && criteria.trim().length() > 0)
			statement = statement + "WHERE " + criteria + " ";
		// Creates and runs the sql statement
		Statement sql = connection.createStatement();
		try {
			ResultSet cursor = sql.executeQuery(statement);
			cursor.next();
			double answer = cursor.getDouble("SUMATORY");
			cursor.close();
			return( answer);
		} finally {
			sql.close();
		}
	}

	/**
 	* Apply data base functions to a column by a criteria.
 	*	 The "criteria" is a SQL sentence that will be appended to the end of the 
 	*	 "where" clause.
 	* @param  connection	The JDBC connection to be used
 	* @param  criteria		The conditions for the search
 	* @param  column		The column the function is applied to
 	* @param  function		The SQL function to apply
 	* @return Object	the result of the function, or null if there is none.
 	*/
	private static Object functionByCriteria(
	final Connection connection,
	final String criteria,
	final String column,
	final String function
	) throws SQLException{
		String statement = "SELECT " + function + "(" + column + ") AS CALCULATION FROM GCXS_SYSTEM_BASE_ACCESS_CONFIG ";
		// Adds the where clause if any
		if (criteria != null && criteria.trim().length() > 0)
			statement = statement + "WHERE " + criteria + " ";
		// Creates and runs the sql statement
		Statement sql = connection.createStatement();
		try {
			ResultSet cursor = sql.executeQuery(statement);
			Object answer = null;
			if (cursor.next()){
				answer = cursor.getObject("CALCULATION");
				if(answer instanceof BigDecimal){
					answer = new Double (((BigDecimal) answer).doubleValue());
				}
				else if(answer instanceof Timestamp){
					answer = new java.sql.Date(((Timestamp) answer).getTime());
				}
			}
			cursor.close();
			return( answer);
		} finally {
			sql.close();
		}
	}

	/**
 	* Answer the maximun for a column by a criteria.
 	*	 The "criteria" is a SQL sentence that will be appended to the end of the 
 	*	 "where" clause.
 	* @param  connection	The JDBC connection to be used
 	* @param  criteria		The conditions for the search
 	* @return object.	the maximun value of the column met by the
 	*										search criteria.
 	*/
	public static Object maxByCriteria(
	final Connection connection,
	final String criteria,
	final String column
	) throws SQLException{
		return( functionByCriteria( connection, criteria, 
			column, "MAX"));
	}

	/**
 	* Answer the minimum for a column by a criteria.
 	*	 The "criteria" is a SQL sentence that will be appended to the end of the 
 	*	 "where" clause.
 	* @param  connection	The JDBC connection to be used
 	* @param  criteria		The conditions for the search
 	* @return object.	the minimum value of the column met by the
 	*										search criteria.
 	*/
	public static Object minByCriteria(
	final Connection connection,
	final String criteria,
	final String column
	) throws SQLException{
		return( functionByCriteria( connection, criteria, 
			column, "MIN"));
	}

	/**
 	* Assigns a new id to this object from the database sequence. 
 	* Es utiliza un solo campo.
 	*
 	* @param  connection The JDBC connection to be used
 	*/
	public void newId(final Connection connection) throws SQLException{
		String SequenceName = "SEC_GCXS_SYSTEMBASEACCESSCONFI";
		ResultSet cursor = null;
		Statement sql = null;
		
		try{
			// Creates and runs the sql statement
			sql = connection.createStatement();
			cursor = sql.executeQuery("SELECT " + SequenceName + ".NEXTVAL FROM DUAL");
			if (cursor.next()){
				setSystemId(cursor.getLong(1));
			}
			cursor.close();
		} finally {
			if (sql	!= null)
				sql.close();
		}
	}

	/**
 	* Assigns a new id to this object from the database sequence. 
 	* Es utiliza un solo campo.
 	* It handles its own connection to the data base.
 	*
 	*/
	public void newId() throws SQLException{
		Pool pool = Pool.getInstance();
		Connection connection = null;

		try{
			connection = pool.getConnection();
			newId(connection);
		} finally {
			if (connection != null)
				pool.freeConnection(connection);
		}
	}

	public void updateLong(final Connection connection) throws SQLException{
		PreparedStatement sql = connection.prepareStatement("UPDATE GCXS_SYSTEM_BASE_ACCESS_CONFIG SET SYSTEM_BASE_ACCESSS_CONFIG = ? WHERE SYSTEM_ID = ?");
		try{

			// loads the longVarChar column
			if (systemBaseAccesssConfigNull)
				sql.setNull(1, java.sql.Types.LONGVARCHAR);
			else {
				sql.setCharacterStream( 1, new StringReader(systemBaseAccesssConfig), systemBaseAccesssConfig.length());
			}

 			// continues with the sql statement
			sql.setLong(2, systemId);
			sql.executeUpdate();
		} finally {
			sql.close();
		}
	}
}
