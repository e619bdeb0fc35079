/*
 * Maps one row of the GCXS_PROFILE_MENU table to an object and reads and writes it through JDBC.
 * Each column has a value field, a null flag and a modified flag; the setters raise those flags,
 * and insert and update build their SQL from only the modified columns. OPTIMIST_LOCK works as a
 * version number: insert starts it at 1, update and delete match on it, and update moves it
 * forward. PROFILE_MENU is written by updateLong in a second statement after the main insert or
 * update, so the row must already exist by then. Static helpers run SELECT, COUNT, SUM, MAX and
 * MIN queries with SQL clauses supplied by the caller.
 */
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
import java.sql.Types;
import java.util.Vector;

public class GcxsProfileMenu
{
	/** Constructor of the class. */
	public GcxsProfileMenu()
	{
		// Every column starts null and unmodified, so inserting a fresh object with no setters
		// called writes only OPTIMIST_LOCK.
		profileIdModified		= false;
		profileIdNull			= true;
		createDateModified		= false;
		createDateNull			= true;
		updateDateModified		= false;
		updateDateNull			= true;
		updateUserModified		= false;
		updateUserNull			= true;
		updateProgramModified	= false;
		updateProgramNull		= true;
		optimistLockModified	= false;
		optimistLockNull		= true;
		profileMenuModified		= false;
		profileMenuNull			= true;
	}

	/** PROFILE_ID column */
	private long profileId;
	/**
	 * True when the column is SQL NULL; the primitive field then holds 0 and insert and update
	 * bind NULL instead of it.
	 */
	private boolean profileIdNull;
	/**
	 * Only columns whose modified flag is true appear in the SQL built by insert and update; no
	 * method here clears the flag after a write.
	 */
	private boolean profileIdModified;
	public long getProfileId()
	{
		return profileId;
	}
	public void setProfileId(long newValue)
	{
		profileId=newValue;
		profileIdModified=true;
		profileIdNull=false;
	}
	public void setNullProfileId()
	{
		// The null setter also marks the column modified, so the next insert or update writes an
		// explicit NULL.
		profileId=0;
		profileIdModified=true;
		profileIdNull=true;
	}
	/**
	 * Sums PROFILE_ID over the rows matching the condition, which is SQL text placed after WHERE
	 * by sumByCriteria.
	 */
	public static double sumProfileId(Connection connection,String condition) throws SQLException
	{
		return sumByCriteria(connection,condition,"PROFILE_ID");
	}
	public boolean isNullProfileId()
	{
		return profileIdNull;
	}

	/** CREATE_DATE column */
	private Date createDate;
	private boolean createDateNull;
	private boolean createDateModified;
	public Date getCreateDate()
	{
		return createDate;
	}
	/**
	 * Sets the creation date as a simple date without its time part.
	 */
	public void setCreateDate(Date newValue)
	{
		// The helper drops the time part, so a value of noon and one of midnight on the same day
		// are stored the same way.
		this.createDate=SQLLanguageHelper.simpleDateWithoutTime(newValue);
		createDateModified=true;
		createDateNull=false;
	}
	/**
	 * Sets the creation date keeping its time part.
	 */
	public void setCreateDateExtended(Date newValue)
	{
		// Keeps the time part; copy uses this form so that a stored value is carried over
		// unchanged.
		this.createDate=newValue;
		createDateModified=true;
		createDateNull=false;
	}
	public void setNullCreateDate()
	{
		this.createDate=null;
		createDateModified=true;
		createDateNull=true;
	}
	public boolean isNullCreateDate()
	{
		return createDateNull;
	}


	/** UPDATE_DATE column */
	private Date updateDate;
	private boolean updateDateNull;
	private boolean updateDateModified;
	public Date getUpdateDate()
	{
		return updateDate;
	}
	/**
	 * Sets the modification date as a simple date without its time part.
	 */
	public void setUpdateDate(Date newValue)
	{
		this.updateDate=SQLLanguageHelper.simpleDateWithoutTime(newValue);
		updateDateModified=true;
		updateDateNull=false;
	}
	/**
	 * Sets the modification date keeping its time part.
	 */
	public void setUpdateDateExtended(Date newValue)
	{
		this.updateDate=newValue;
		updateDateModified=true;
		updateDateNull=false;
	}
	public void setNullUpdateDate()
	{
		this.updateDate=null;
		updateDateModified=true;
		updateDateNull=true;
	}
	public boolean isNullUpdateDate()
	{
		return updateDateNull;
	}


	/** UPDATE_USER column */
	private String updateUser;
	private boolean updateUserNull;
	private boolean updateUserModified;
	public String getUpdateUser()
	{
		// A null field and the literal text "null" both come back as an empty string, so callers
		// never see null here; use isNullUpdateUser to tell them apart.
		if (updateUser==null)
		{
			return "";
		}
		if(updateUser.equals("null"))
			return "";
			
		return updateUser;
	}
	public void setUpdateUser(String newValue)
	{
		updateUser=newValue;
		updateUserModified=true;
		updateUserNull=false;
	}
	public void setNullUpdateUser()
	{
		updateUser=null;
		updateUserModified=true;
		updateUserNull=true;
	}
	public boolean isNullUpdateUser()
	{
		return updateUserNull;
	}


	/** UPDATE_PROGRAM column */
	private String updateProgram;
	private boolean updateProgramNull;
	private boolean updateProgramModified;
	public String getUpdateProgram()
	{
		// Same normalization as getUpdateUser: null or the text "null" yields an empty string.
		if (updateProgram==null)
		{
			return "";
		}
		if(updateProgram.equals("null"))
			return "";
			
		return updateProgram;
	}
	public void setUpdateProgram(String newValue)
	{
		updateProgram=newValue;
		updateProgramModified=true;
		updateProgramNull=false;
	}
	public void setNullUpdateProgram()
	{
		updateProgram=null;
		updateProgramModified=true;
		updateProgramNull=true;
	}
	public boolean isNullUpdateProgram()
	{
		return updateProgramNull;
	}


	/** OPTIMIST_LOCK column */
	private long optimistLock;
	private boolean optimistLockNull;
	private boolean optimistLockModified;
	/**
	 * Holds the version read from the row or set by insert and update; update and delete must see
	 * the value currently stored in the row.
	 */
	public long getOptimistLock()
	{
		return optimistLock;
	}
	/**
	 * insert sets this to 1 and update to the next version, so callers seldom need to set it
	 * themselves.
	 */
	public void setOptimistLock(long newValue)
	{
		optimistLock=newValue;
		optimistLockModified=true;
		optimistLockNull=false;
	}
	public void setNullOptimistLock()
	{
		optimistLock=0;
		optimistLockModified=true;
		optimistLockNull=true;
	}
	/**
	 * Sums OPTIMIST_LOCK over the rows matching the condition, through sumByCriteria.
	 */
	public static double sumOptimistLock(Connection connection,String condition) throws SQLException
	{
		return sumByCriteria(connection,condition,"OPTIMIST_LOCK");
	}
	public boolean isNullOptimistLock()
	{
		return optimistLockNull;
	}

	/** PROFILE_MENU column, written separately through updateLong */
	private String profileMenu;
	private boolean profileMenuNull;
	private boolean profileMenuModified;
	public String getProfileMenu()
	{
		// Same normalization as the other text getters: null or the text "null" yields an empty
		// string.
		if (profileMenu==null)
		{
			return "";
		}
		if(profileMenu.equals("null"))
			return "";
			
		return profileMenu;
	}
	
	/**
	 * The text is kept only in memory here; insert and update pass it to the table through
	 * updateLong.
	 */
	public void setProfileMenu(String newValue)
	{
		profileMenu=newValue;
		profileMenuModified=true;
		profileMenuNull=false;
	}
	
	public void setNullProfileMenu()
	{
		profileMenu=null;
		profileMenuModified=true;
		profileMenuNull=true;
	}
	public boolean isNullProfileMenu()
	{
		return profileMenuNull;
	}


	/**
	 * Copies the attributes and their values to a new instance of the class.
	 */
	public GcxsProfileMenu copy()
	{
		// Each column goes through its setter or null setter, so every column of the copy is
		// marked modified and inserting it writes all of them.
		GcxsProfileMenu result=new GcxsProfileMenu();
		if (profileIdNull)
		{
			result.setNullProfileId();
		}
		else
		{
			result.setProfileId(getProfileId());
		}
		if (createDateNull)
		{
			result.setNullCreateDate();
		}
		else
		{
			// The extended setter avoids stripping the time a second time, so the copy's date
			// equals the source's.
			result.setCreateDateExtended(createDate);
		}
		if (updateDateNull)
		{
			result.setNullUpdateDate();
		}
		else
		{
			result.setUpdateDateExtended(updateDate);
		}
		if (updateUserNull)
		{
			result.setNullUpdateUser();
		}
		else
		{
			result.setUpdateUser(updateUser);
		}
		if (updateProgramNull)
		{
			result.setNullUpdateProgram();
		}
		else
		{
			result.setUpdateProgram(updateProgram);
		}
		if (optimistLockNull)
		{
			result.setNullOptimistLock();
		}
		else
		{
			result.setOptimistLock(getOptimistLock());
		}
		if (profileMenuNull)
		{
			result.setNullProfileMenu();
		}
		else
		{
			result.setProfileMenu(profileMenu);
		}
		return result;
	}

	/** Stores the object data in the database by using the attributes. */
	public boolean insert(Connection connection) throws SQLException
	{
		// The sizes are only initial capacities; the buffers grow if the column list is longer.
		StringBuffer sqlNamesBuffer=new StringBuffer(103);
		StringBuffer sqlValuesBuffer=new StringBuffer(21);
		boolean isFirst=true;
		// The separator starts as a space so that the first column has no leading comma; after any
		// column it becomes a comma.
		char separator=(isFirst?' ':',');
		if (profileIdModified)
		{
			sqlNamesBuffer.append(separator);
			sqlNamesBuffer.append('"');
			sqlNamesBuffer.append("PROFILE_ID");
			sqlNamesBuffer.append('"');
			sqlValuesBuffer.append(separator);
			sqlValuesBuffer.append('?');
			separator=',';
			isFirst=false;
		}
		if (createDateModified)
		{
			sqlNamesBuffer.append(separator);
			sqlNamesBuffer.append('"');
			sqlNamesBuffer.append("CREATE_DATE");
			sqlNamesBuffer.append('"');
			sqlValuesBuffer.append(separator);
			sqlValuesBuffer.append('?');
			separator=',';
			isFirst=false;
		}
		if (updateDateModified)
		{
			sqlNamesBuffer.append(separator);
			sqlNamesBuffer.append('"');
			sqlNamesBuffer.append("UPDATE_DATE");
			sqlNamesBuffer.append('"');
			sqlValuesBuffer.append(separator);
			sqlValuesBuffer.append('?');
			separator=',';
			isFirst=false;
		}
		if (updateUserModified)
		{
			sqlNamesBuffer.append(separator);
			sqlNamesBuffer.append('"');
			sqlNamesBuffer.append("UPDATE_USER");
			sqlNamesBuffer.append('"');
			sqlValuesBuffer.append(separator);
			sqlValuesBuffer.append('?');
			separator=',';
			isFirst=false;
		}
		if (updateProgramModified)
		{
			sqlNamesBuffer.append(separator);
			sqlNamesBuffer.append('"');
			sqlNamesBuffer.append("UPDATE_PROGRAM");
			sqlNamesBuffer.append('"');
			sqlValuesBuffer.append(separator);
			sqlValuesBuffer.append('?');
			separator=',';
			isFirst=false;
		}
		if (profileMenuModified)
		{
			sqlNamesBuffer.append(separator);
			sqlNamesBuffer.append('"');
			sqlNamesBuffer.append("PROFILE_MENU");
			sqlNamesBuffer.append('"');
			sqlValuesBuffer.append(separator);
			sqlValuesBuffer.append('?');
			separator=',';
			isFirst=false;
		}
		// OPTIMIST_LOCK is always written. With only PROFILE_ID and UPDATE_USER modified, the SQL
		// becomes INSERT INTO GCXS_PROFILE_MENU( "PROFILE_ID","UPDATE_USER","OPTIMIST_LOCK")
		// VALUES ( ?,?,?).
		sqlNamesBuffer.append(separator);
		sqlNamesBuffer.append('"');
		sqlNamesBuffer.append("OPTIMIST_LOCK");
		sqlNamesBuffer.append('"');
		sqlValuesBuffer.append(separator);
		sqlValuesBuffer.append('?');
		separator=',';
		isFirst=false;
		StringBuffer sqlBuffer=new StringBuffer(41+sqlNamesBuffer.length()+sqlValuesBuffer.length());
		sqlBuffer.append("INSERT INTO GCXS_PROFILE_MENU(");
		sqlBuffer.append(sqlNamesBuffer);
		sqlBuffer.append(") VALUES (");
		sqlBuffer.append(sqlValuesBuffer);
		sqlBuffer.append(")");
		PreparedStatement preparedStatement=null;
		// The parameters must be bound in the same order and under the same modified tests as the
		// names above, or values land in the wrong columns.
		int parameterCorrelative=1;
		try
		{
			preparedStatement=connection.prepareStatement(sqlBuffer.toString());
			if (profileIdModified)
			{
				if( profileIdNull )
				{
					preparedStatement.setNull( parameterCorrelative, Types.NUMERIC );
				}
				else
				{
					preparedStatement.setLong( parameterCorrelative, profileId );
				}
				++parameterCorrelative;
			}
			if (createDateModified)
			{
				if( createDateNull )
				{
					preparedStatement.setNull( parameterCorrelative, Types.DATE );
				}
				else
				{
					// Dates are bound as timestamps, so a time kept by the extended setters
					// reaches the column.
					preparedStatement.setTimestamp(parameterCorrelative, new Timestamp(createDate.getTime()));
				}
				++parameterCorrelative;
			}
			if (updateDateModified)
			{
				if( updateDateNull )
				{
					preparedStatement.setNull( parameterCorrelative, Types.DATE );
				}
				else
				{
					preparedStatement.setTimestamp(parameterCorrelative, new Timestamp(updateDate.getTime()));
				}
				++parameterCorrelative;
			}
			if( updateUserModified )
			{
				if( updateUserNull )
				{
					preparedStatement.setNull( parameterCorrelative, Types.VARCHAR );
				}
				else
				{
					preparedStatement.setString( parameterCorrelative, updateUser );
				}
				++parameterCorrelative;
			}
			if( updateProgramModified )
			{
				if (updateProgramNull )
				{
					preparedStatement.setNull( parameterCorrelative, Types.VARCHAR );
				}
				else
				{
					preparedStatement.setString( parameterCorrelative, updateProgram );
				}
				++parameterCorrelative;
			}
			if( profileMenuModified )
			{
				if( profileMenuNull )
				{
					preparedStatement.setNull( parameterCorrelative, Types.LONGVARCHAR );
				}
				else
				{
					// placeholder value, the real content is written by updateLong
					preparedStatement.setString( parameterCorrelative, "CB" );
				}
				++parameterCorrelative;
			}
			// A new row always starts at version 1, and the in-memory lock is set to match so that
			// a following update or delete finds the row.
			preparedStatement.setLong( parameterCorrelative, 1);
			this.setOptimistLock(1);
			++parameterCorrelative;
			int result = preparedStatement.executeUpdate();
		}
		finally
		{
			if(preparedStatement!=null)
			{
				preparedStatement.close();
			}
		}
		
		// The long text is written only after the row exists, because updateLong finds the row by
		// PROFILE_ID.
		if( profileMenuModified )
			updateLong(connection);
	
		return (true);
	}

	/** Modifies this object in the database according to the object's attribute values. */
	public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException
	{
		// Builds a SET list of the modified columns; PROFILE_MENU is left out because updateLong
		// writes it.
		StringBuffer sqlSetBuffer=new StringBuffer(117);
		boolean isFirst=true;
		// Stays 1 if no statement runs; otherwise it becomes the next version computed below.
		long newOptimistLock=1;
		char separator=(isFirst?' ':',');
		if (profileIdModified)
		{
			sqlSetBuffer.append(separator);
			sqlSetBuffer.append("PROFILE_ID");
			sqlSetBuffer.append("=?");
			separator=',';
			isFirst=false;
		}
		if (createDateModified)
		{
			sqlSetBuffer.append(separator);
			sqlSetBuffer.append("CREATE_DATE");
			sqlSetBuffer.append("=?");
			separator=',';
			isFirst=false;
		}
		if (updateDateModified)
		{
			sqlSetBuffer.append(separator);
			sqlSetBuffer.append("UPDATE_DATE");
			sqlSetBuffer.append("=?");
			separator=',';
			isFirst=false;
		}
		if (updateUserModified)
		{
			sqlSetBuffer.append(separator);
			sqlSetBuffer.append("UPDATE_USER");
			sqlSetBuffer.append("=?");
			separator=',';
			isFirst=false;
		}
		if (updateProgramModified)
		{
			sqlSetBuffer.append(separator);
			sqlSetBuffer.append("UPDATE_PROGRAM");
			sqlSetBuffer.append("=?");
			separator=',';
			isFirst=false;
		}
		
		// A change only to the menu text still needs the version bump, so the statement runs even
		// though no other column is listed.
		if (profileMenuModified)
		{
			// the long column is written separately through updateLong
			isFirst=false;
		}
		// OPTIMIST_LOCK is always in the SET list, so a statement that runs always moves the
		// version forward.
		sqlSetBuffer.append(separator);
		sqlSetBuffer.append("OPTIMIST_LOCK");
		sqlSetBuffer.append("=?");
		// When no column is modified, nothing is written, the lock stays as it is and the method
		// still returns true.
		if (isFirst==false)
		{
		
			StringBuffer sqlBuffer=new StringBuffer(68+sqlSetBuffer.length());
			sqlBuffer.append("UPDATE GCXS_PROFILE_MENU SET ");
			sqlBuffer.append(sqlSetBuffer);
			// The row is matched by the current PROFILE_ID and the version last read; if
			// PROFILE_ID was modified, the same new value is bound in SET and in WHERE.
			sqlBuffer.append(" WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement preparedStatement=null;
			int parameterCorrelative=1;
			try
			{			
				preparedStatement=connection.prepareStatement( sqlBuffer.toString() );
				if (profileIdModified)
				{
					if( profileIdNull )
					{
						preparedStatement.setNull( parameterCorrelative, Types.NUMERIC );
					}
					else
					{
						preparedStatement.setLong( parameterCorrelative, profileId );
					}
					++parameterCorrelative;
				}
				if (createDateModified)
				{
					if( createDateNull )
					{
						preparedStatement.setNull( parameterCorrelative, Types.DATE );
					}
					else
					{
						preparedStatement.setTimestamp(parameterCorrelative, new Timestamp(createDate.getTime()));
					}
					++parameterCorrelative;
				}
				if (updateDateModified)
				{
					if( updateDateNull )
					{
						preparedStatement.setNull( parameterCorrelative, Types.DATE );
					}
					else
					{
						preparedStatement.setTimestamp(parameterCorrelative, new Timestamp(updateDate.getTime()));
					}
					++parameterCorrelative;
				}
				if( updateUserModified )
				{
					if( updateUserNull )
					{
						preparedStatement.setNull( parameterCorrelative, Types.VARCHAR );
					}
					else
					{
						preparedStatement.setString( parameterCorrelative, updateUser );
					}
					++parameterCorrelative;
				}
				if( updateProgramModified )
				{
					if (updateProgramNull )
					{
						preparedStatement.setNull( parameterCorrelative, Types.VARCHAR );
					}
					else
					{
						preparedStatement.setString( parameterCorrelative, updateProgram );
					}
					++parameterCorrelative;
				}
				if( profileMenuModified )
				{
				}
				// the lock value cycles from 1 to 99
				if(optimistLock<99)
				{
					// Example: version 5 becomes 6; version 99, or any higher value, goes back to
					// 1 in the else branch.
					newOptimistLock=optimistLock+1;
				}
				else
				{
					newOptimistLock=1;
				}
				preparedStatement.setLong(parameterCorrelative, newOptimistLock);
				++parameterCorrelative;
				preparedStatement.setLong( parameterCorrelative, profileId );
				++parameterCorrelative;
				preparedStatement.setLong( parameterCorrelative, optimistLock );
				// Zero rows means either no row has this PROFILE_ID or another writer changed the
				// version since this object read it.
				if( preparedStatement.executeUpdate()==0 )
				{
					throw( new GcgcCorruptedRegisterException("No rows updated in table GCXS_PROFILE_MENU") );
				}
			}
			finally
			{
				if(preparedStatement!=null)
				{
					preparedStatement.close();
				}
			}
			
			// The text is written after the main statement succeeded, so a rejected version never
			// reaches updateLong.
			if( profileMenuModified )
				updateLong(connection);
	
			// The in-memory version changes only after both statements succeed, so a failed call
			// leaves the old value for a retry.
			setOptimistLock(newOptimistLock);
		}
		return (true);
	}

	/**
	 * Deletes this object from the database, using the primary key attribute values of the object.
	 */
	public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException
	{
		// Both the key and the version must match the stored row; a stale version deletes nothing
		// and causes the exception below.
		String sql="DELETE FROM GCXS_PROFILE_MENU WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?";
		PreparedStatement preparedStatement=null;
		int parameterCorrelative=1;
		try
		{
			preparedStatement=connection.prepareStatement(sql);
			preparedStatement.setLong(parameterCorrelative, profileId);
			++parameterCorrelative;
			preparedStatement.setLong(parameterCorrelative, optimistLock);
			if (preparedStatement.executeUpdate()==0)
			{
				throw(new GcgcCorruptedRegisterException("No rows updated in table GCXS_PROFILE_MENU"));
			}
		}
		finally
		{
			if (preparedStatement!=null)
			{
				preparedStatement.close();
			}
		}
		return (true);
	}

	/** Retrieves the object values from the database using the primary key. */
	public static GcxsProfileMenu read(Connection connection, long profileId) throws SQLException
	{
		// The object comes from loadResultSet, so all modified flags stay false and a later update
		// writes only the columns set after reading.
		GcxsProfileMenu resultValue=new GcxsProfileMenu();
		String sql="SELECT * FROM GCXS_PROFILE_MENU WHERE PROFILE_ID=?";
		PreparedStatement preparedStatement=null;
		int parameterCorrelative=1;
		preparedStatement=connection.prepareStatement(sql);
		try
		{
			preparedStatement.setLong(parameterCorrelative,profileId);
			++parameterCorrelative;
			ResultSet resultSet=preparedStatement.executeQuery();
			if(resultSet.next())
			{
				resultValue.loadResultSet(resultSet);
			}
			else
			{
				// No matching row returns null rather than an empty object; callers must check for
				// it.
				resultValue=null;
			}
		}
		finally
		{
			preparedStatement.close();
		}
		return (resultValue);
	}

	/** Completes the object values using a ResultSet instance */
	public void loadResultSet(ResultSet resultSet) throws SQLException
	{
		// wasNull is called right after each getter because it reports only on the column read
		// last.
		profileId=resultSet.getLong("PROFILE_ID");
		profileIdNull=resultSet.wasNull();
		// The timestamp is read twice; the second read, in the branch, builds the date and keeps
		// its time part.
		if(resultSet.getTimestamp("CREATE_DATE")!=null)
		{
			createDate=new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
		}
		else
		{
			createDate=null;
		}
		// This wasNull refers to the last getTimestamp call on CREATE_DATE, which returns null
		// exactly when the column is NULL.
		createDateNull=resultSet.wasNull();
		if (resultSet.getTimestamp("UPDATE_DATE")!=null) { updateDate=new Date (resultSet.getTimestamp("UPDATE_DATE").getTime()); } else { updateDate=null; }
		updateDateNull		=resultSet.wasNull();
		// These direct loads leave the modified flags untouched, unlike the setters.
		updateUser			=resultSet.getString("UPDATE_USER");
		updateUserNull		=resultSet.wasNull();
		updateProgram		=resultSet.getString("UPDATE_PROGRAM");
		updateProgramNull	=resultSet.wasNull();
		optimistLock		=resultSet.getLong("OPTIMIST_LOCK");
		optimistLockNull	=resultSet.wasNull();
		profileMenu			=resultSet.getString("PROFILE_MENU");
		profileMenuNull		=resultSet.wasNull();
	} 

	/**
	 * Returns the collection of instances of this object type which meet the where clause criteria.
	 * The collection is ordered by the specified order clause.
	 */
	public static Vector search(Connection connection,String whereClause, String orderClause) throws SQLException
	{
		// Blank or null clauses are left out, so search(connection, null, null) returns every row;
		// non-blank clauses are inserted as SQL text.
		String sql="SELECT * FROM GCXS_PROFILE_MENU ";
		if(whereClause!=null && whereClause.trim().length()>0)
		{
			sql=sql+"WHERE "+whereClause+" ";
		}
		if(orderClause!=null && orderClause.trim().length()>0)
		{
			sql=sql+" ORDER BY "+orderClause+" ";
		}
		Statement statement=connection.createStatement();
		try
		{
			ResultSet resultSet=statement.executeQuery(sql);
			// Rows are added in result order, each as a new object filled through loadResultSet.
			Vector resultValue=new Vector();
			for(;;)
			{
				if(resultSet.next())
				{
					GcxsProfileMenu temp=new GcxsProfileMenu();
					temp.loadResultSet(resultSet);
					resultValue.addElement(temp);
				}
				else
				{
					break;
				}
			}
			resultSet.close();
			return (resultValue);
		}
		finally
		{
			statement.close();
		}
	}

	/**
	 * Returns the number of rows matching the clause; COUNT(*) yields one row even when nothing
	 * matches, so next() always has a row to read.
	 */
	public static long countByCriteria(Connection connection,String whereClause) throws SQLException
	{
		String sql="SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_PROFILE_MENU ";
		if(whereClause!=null && whereClause.trim().length()>0)
		{
			sql=sql+"WHERE "+whereClause+" ";
		}
		Statement statement=connection.createStatement();
		try
		{
			ResultSet resultSet=statement.executeQuery(sql);
			resultSet.next();
			long resultValue=resultSet.getLong("RECORD_COUNT");
			resultSet.close();
			return (resultValue);
		}
		finally
		{
			statement.close();
		}
	}

	/**
	 * Only the column name and the optional clause vary. getDouble turns a NULL sum, as for no
	 * matching rows, into 0.
	 */
	private static double sumByCriteria(Connection connection,String whereClause, String column) throws SQLException
	{
		String sql="SELECT SUM("+column+") AS SUMATORY FROM GCXS_PROFILE_MENU ";
		if(whereClause!=null && whereClause.trim().length()>0)
		{
			sql=sql+"WHERE "+whereClause+" ";
		}
		Statement statement=connection.createStatement();
		try
		{
			ResultSet resultSet=statement.executeQuery(sql);
			resultSet.next();
			double resultValue=resultSet.getDouble("SUMATORY");
			resultSet.close();
			return (resultValue);
		}
		finally
		{
			statement.close();
		}
	}

	/**
	 * Applies an aggregate named by the caller, such as MAX or MIN, to one column, and returns
	 * null if the query yields no row.
	 */
	private static Object functionByCriteria(Connection connection,String whereClause, String column, String function) throws SQLException
	{
		String sql="SELECT "+function+"("+column+") AS CALCULATION FROM GCXS_PROFILE_MENU ";
		if(whereClause!=null && whereClause.trim().length()>0)
		{
			sql=sql+"WHERE "+whereClause+" ";
		}
		Statement statement=connection.createStatement();
		try
		{
			ResultSet resultSet=statement.executeQuery(sql);
			Object resultValue=null;
			if(resultSet.next())
			{
				resultValue=resultSet.getObject("CALCULATION");
				// Numeric results become Double and timestamps become java.sql.Date; any other
				// type is returned as the driver gave it.
				if (resultValue instanceof BigDecimal)
				{
					resultValue=new Double(((BigDecimal)resultValue).doubleValue());
				}
				else if (resultValue instanceof Timestamp)
				{
					resultValue=new Date(((Timestamp)(resultValue)).getTime());
				}
			}
			resultSet.close();
			return (resultValue);
		}
		finally
		{
			statement.close();
		}
	}

	/**
	 * Returns the largest value of the named column among the matching rows, converted as in
	 * functionByCriteria.
	 */
	public static Object maxByCriteria(Connection connection,String whereClause,String column) throws SQLException
	{
		return(functionByCriteria(connection,whereClause, column,"MAX"));
	}

	/**
	 * Returns the smallest value of the named column among the matching rows, converted as in
	 * functionByCriteria.
	 */
	public static Object minByCriteria(Connection connection,String whereClause,String column) throws SQLException
	{
		return(functionByCriteria(connection, whereClause, column,"MIN"));
	}

	/**
	 * Assigns the next value of the SEC_GCXS_PROFILEMENU sequence as the profile id.
	 */
	public void newId(Connection connection) throws SQLException
	{
		long seedValuePL1 = 0;
		long seedValuePL2 = 0;
		Statement statementPL = null;
		try
		{
		statementPL=connection.createStatement();
		// Each call takes the next sequence value, so two objects never get the same id from the
		// same sequence.
		ResultSet resultSetPL=statementPL.executeQuery("SELECT SEC_GCXS_PROFILEMENU.NEXTVAL FROM DUAL");
		// If the query returns no row, profileId is left unchanged and unmodified.
		if(resultSetPL.next())
		{
			// setProfileId marks the id modified, so a following insert includes PROFILE_ID.
			setProfileId(resultSetPL.getLong(1));
		}
		resultSetPL.close();
		}
		finally
		{
			if (statementPL!=null)
			{
				statementPL.close();
			}
		}

	}

	/**
	 * Assigns a new profile id, using a connection taken from the pool.
	 */
	public void newId() throws SQLException
	{
		// Borrows a pooled connection for the single sequence query and returns it in finally,
		// even when the query throws.
		Pool pool=Pool.getInstance();
		Connection connection=null;
		try
		{
			connection=pool.getConnection();
			newId(connection);
		}
		finally
		{
			if(connection!=null)
			{
				pool.freeConnection(connection);
			}
		}
		return;
	}

	/** Update a long value (directly from the current object attributes) */
	public void updateLong(Connection connection) throws SQLException
	{
		// Matches the row on PROFILE_ID alone, without a version check, and does not test how many
		// rows changed.
		PreparedStatement ps = connection.prepareStatement("UPDATE GCXS_PROFILE_MENU SET PROFILE_MENU = ? WHERE PROFILE_ID = ?");
		try
		{
			// A NULL flag writes NULL; otherwise the text is streamed with its length in
			// characters, so a long menu is not bound as one plain string parameter.
			if( profileMenuNull )
				ps.setNull(1, Types.LONGVARCHAR);
			else
				ps.setCharacterStream(1, new StringReader(profileMenu), profileMenu.length());
			// The key comes from the current field, so insert or update must already have stored a
			// row with this PROFILE_ID.
			ps.setLong(2, profileId);
			
			ps.executeUpdate();

		}
		finally
		{
			ps.close();
		}
	}
}
