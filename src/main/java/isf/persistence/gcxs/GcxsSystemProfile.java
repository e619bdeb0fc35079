/*
 * Maps one row of table GCXS_SYSTEM_PROFILE to an object that keeps, for each column, a value, a
 * null flag (initially true) and a modified flag (initially false). Setters store a value and mark
 * the column modified and non-null; setNull methods clear the value and mark it modified and null.
 * insert and update write only the modified columns plus OPTIMIST_LOCK, while update and delete
 * find the row by the in-memory profileId and optimistLock, so an instance is normally filled by
 * read, search or insert before it is changed. newId draws PROFILE_ID from a database sequence,
 * and the static search, count, sum, max and min helpers paste caller-supplied criteria text
 * straight into the SQL.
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
import java.sql.Timestamp;
import java.util.Vector;

public class GcxsSystemProfile 
{
	
	/**
	 * Each column uses three fields: the value, a Null flag that tells a real 0, false or empty
	 * value apart from SQL NULL, and a Modified flag that decides whether insert and update send
	 * the column at all.
	 */
	private long systemId;
	private boolean systemIdNull = true;
	private boolean systemIdModified = false;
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
	/**
	 * Version counter used for optimistic locking. insert sets it to 1, and each successful update
	 * moves it up by one within 1..99.
	 */
	private long optimistLock;
	private boolean optimistLockNull = true;
	private boolean optimistLockModified = false;
	/**
	 * Row key: read, update and delete all select by PROFILE_ID, and newId fills it from the
	 * sequence.
	 */
	private long profileId;
	private boolean profileIdNull = true;
	private boolean profileIdModified = false;
	private String profileName;
	private boolean profileNameNull = true;
	private boolean profileNameModified = false;
	private String profileCode;
	private boolean profileCodeNull = true;
	private boolean profileCodeModified = false;
	/**
	 * Written to the database as the integer 1 or 0 and read back with getBoolean.
	 */
	private boolean systemAdministrators;
	private boolean systemAdministratorsNull = true;
	private boolean systemAdministratorsModified = false;
	
	public long getSystemId()
	{
			return systemId;
	}
	public void setSystemId( long systemId )
	{
			this.systemId = systemId;
			systemIdModified = true;
			systemIdNull = false;
	}
	public void setNullSystemId()
	{
			// The primitive is zeroed so the getter returns 0, and only isNullSystemId tells this
			// apart from a stored 0.
			systemId = 0l;
			systemIdModified = true;
			systemIdNull = true;
	}
	/**
	 * Sums the column over the rows matching criteria (see sumByCriteria); a null or blank
	 * criteria sums the whole table.
	 */
	public static double sumSystemId(Connection conn,String criteria)throws SQLException
	{
			  return sumByCriteria(conn,criteria,"SYSTEM_ID");
	}
	public boolean isNullSystemId()
	{
			return systemIdNull;
	}
	
	public Date getCreateDate()
	{
			return createDate;
	}
	public void setCreateDate( Date createDate )
	{
			// The value passes through SQLLanguageHelper.simpleDateWithoutTime, while
			// setCreateDateExtended stores the given Date unchanged; copy uses the Extended form
			// so a clone keeps the exact value.
			this.createDate = SQLLanguageHelper.simpleDateWithoutTime( createDate );
			createDateModified = true;
			createDateNull = false;
	}
	public void setCreateDateExtended( Date createDate )
	{
			this.createDate = createDate;
			createDateModified = true;
			createDateNull = false;
	}
	public void setNullCreateDate()
	{
			// Clearing to null is safe for the writers because insert and update check the Null
			// flag before calling createDate.getTime().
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
	public void setUpdateDate( Date updateDate )
	{
			// Same split as for createDate: this setter goes through simpleDateWithoutTime, and
			// setUpdateDateExtended stores the value as given.
			this.updateDate = SQLLanguageHelper.simpleDateWithoutTime( updateDate );
			updateDateModified = true;
			updateDateNull = false;
	}
	public void setUpdateDateExtended( Date updateDate )
	{
			this.updateDate = updateDate;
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
	 * Both a Java null and the literal text "null" come back as "", so callers cannot tell them
	 * from an empty string here; isNullUpdateUser reports only the SQL NULL flag, set by
	 * setNullUpdateUser or by loadResultSet.
	 */
	public String getUpdateUser()
	{
			if( updateUser == null )
			{
					return "";
			}
			else
			{
					if( updateUser.equals("null" ) )
					{
							return "";
					}
					else
					{
							return updateUser;
					}
			}
	}
	public void setUpdateUser( String updateUser )
	{
			this.updateUser = updateUser;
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
	public String getUpdateProgram()
	{
			// Same mapping as getUpdateUser: null or "null" becomes "".
			if( updateProgram == null )
			{
					return "";
			}
			else
			{
					if( updateProgram.equals("null" ) )
					{
							return "";
					}
					else
					{
							return updateProgram;
					}
			}
	}
	public void setUpdateProgram( String updateProgram )
	{
			this.updateProgram = updateProgram;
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
	public void setOptimistLock( long optimistLock )
	{
			this.optimistLock = optimistLock;
			optimistLockModified = true;
			optimistLockNull = false;
	}
	public void setNullOptimistLock()
	{
			optimistLock = 0l;
			optimistLockModified = true;
			optimistLockNull = true;
	}
	/**
	 * The sum covers the version counters of the matching rows, so its result depends on how often
	 * each row has been updated.
	 */
	public static double sumOptimistLock(Connection conn,String criteria )throws SQLException
	{
			  return sumByCriteria(conn,criteria,"OPTIMIST_LOCK");
	}
	public boolean isNullOptimistLock()
	{
			return optimistLockNull;
	}
	public long getProfileId()
	{
			return profileId;
	}
	public void setProfileId( long profileId )
	{
			this.profileId = profileId;
			profileIdModified = true;
			profileIdNull = false;
	}
	public void setNullProfileId()
	{
			profileId = 0l;
			profileIdModified = true;
			profileIdNull = true;
	}
	public static double sumProfileId(Connection conn,String criteria)throws SQLException
	{
			  return sumByCriteria(conn,criteria,"PROFILE_ID");
	}
	public boolean isNullProfileId()
	{
			return profileIdNull;
	}
	public String getProfileName()
	{
			// Same mapping as getUpdateUser: null or "null" becomes "".
			if( profileName == null )
			{
					return "";
			}
			else
			{
					if( profileName.equals("null" ) )
					{
							return "";
					}
					else
					{
							return profileName;
					}
			}
	}
	public void setProfileName( String profileName )
	{
			this.profileName = profileName;
			profileNameModified = true;
			profileNameNull = false;
	}
	public void setNullProfileName()
	{
			profileName = null;
			profileNameModified = true;
			profileNameNull = true;
	}
	public boolean isNullProfileName()
	{
			return profileNameNull;
	}
	public String getProfileCode()
	{
			// Same mapping as getUpdateUser: null or "null" becomes "".
			if( profileCode == null )
			{
					return "";
			}
			else
			{
					if( profileCode.equals("null" ) )
					{
							return "";
					}
					else
					{
							return profileCode;
					}
			}
	}
	public void setProfileCode( String profileCode )
	{
			this.profileCode = profileCode;
			profileCodeModified = true;
			profileCodeNull = false;
	}
	public void setNullProfileCode()
	{
			profileCode = null;
			profileCodeModified = true;
			profileCodeNull = true;
	}
	public boolean isNullProfileCode()
	{
			return profileCodeNull;
	}
	public boolean getSystemAdministrators()
	{
			return systemAdministrators;
	}
	public void setSystemAdministrators( boolean systemAdministrators )
	{
			this.systemAdministrators = systemAdministrators;
			systemAdministratorsModified = true;
			systemAdministratorsNull = false;
	}
	public void setNullSystemAdministrators()
	{
			// The value is reset to false so the getter returns false, while
			// isNullSystemAdministrators reports the NULL state.
			systemAdministrators = false;
			systemAdministratorsModified = true;
			systemAdministratorsNull = true;
	}
	/**
	 * Because insert and update store this flag as 1 or 0, the sum counts matching rows that have
	 * the flag set, for example three admin rows give 3.0.
	 */
	public static double sumSystemAdministrators(Connection conn,String criteria )throws SQLException
	{
			  return sumByCriteria(conn,criteria,"SYSTEM_ADMINISTRATORS");
	}
	public boolean isNullSystemAdministrators()
	{
			return systemAdministratorsNull;
	}
	
	/**
	 * Builds a new instance through the public setters, so every column of the clone is marked
	 * modified even when the source was loaded unchanged; inserting the clone therefore writes
	 * every column, and NULL ones are sent as SQL NULL.
	 */
	public GcxsSystemProfile copy()
	{
			GcxsSystemProfile cloned = new GcxsSystemProfile();
			if( systemIdNull )
			{
					cloned.setNullSystemId();
			}
			else
			{
					cloned.setSystemId( getSystemId() );
			}
			if( createDateNull )
			{
					cloned.setNullCreateDate();
			}
			else
			{
					// Dates go through the Extended setters so the clone keeps the exact value
					// rather than passing it through simpleDateWithoutTime again.
					cloned.setCreateDateExtended( createDate );
			}
			if( updateDateNull )
			{
					cloned.setNullUpdateDate();
			}
			else
			{
					cloned.setUpdateDateExtended( updateDate );
			}
			if( updateUserNull )
			{
					cloned.setNullUpdateUser();
			}
			else
			{
					cloned.setUpdateUser( updateUser );
			}
			if( updateProgramNull )
			{
					cloned.setNullUpdateProgram();
			}
			else
			{
					cloned.setUpdateProgram( updateProgram );
			}
			if( optimistLockNull )
			{
					cloned.setNullOptimistLock();
			}
			else
			{
					// optimistLock is copied too, so update or delete on the clone matches the
					// same row version as the source.
					cloned.setOptimistLock( getOptimistLock() );
			}
			if( profileIdNull )
			{
					cloned.setNullProfileId();
			}
			else
			{
					cloned.setProfileId( getProfileId() );
			}
			if( profileNameNull )
			{
					cloned.setNullProfileName();
			}
			else
			{
					cloned.setProfileName( profileName );
			}
			if( profileCodeNull )
			{
					cloned.setNullProfileCode();
			}
			else
			{
					cloned.setProfileCode( profileCode );
			}
			if( systemAdministratorsNull )
			{
					cloned.setNullSystemAdministrators();
			}
			else
			{
					cloned.setSystemAdministrators( getSystemAdministrators() );
			}
			return cloned;
	}
	/**
	 * Builds the column list and the placeholder list in one pass over the modified flags, then
	 * binds values in the same order. Unmodified columns are left out of the INSERT, so the
	 * database supplies their defaults. PROFILE_ID is only sent if it was set, for example by
	 * newId. Always returns true; failures arrive as SQLException.
	 */
	public boolean insert( Connection conn ) throws SQLException 
	{
			StringBuffer fields = new StringBuffer( 154 );
			StringBuffer fieldValue = new StringBuffer( 30 );
			StringBuffer sql;
			// c holds the separator: a space before the first item and a comma after it. For
			// example, with only profileId and profileName modified, fields becomes
			// "PROFILE_ID","PROFILE_NAME","OPTIMIST_LOCK" and fieldValue becomes  ?,?,?.
			int c = (int)' ';
			if( systemIdModified )
			{
					fields.append( (char)c );
					// Column names are written as quoted identifiers, so they must match the
					// stored names exactly, including case.
					fields.append( '\"' );
					fields.append( "SYSTEM_ID" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			if( createDateModified )
			{
					fields.append( (char)c );
					fields.append( '\"' );
					fields.append( "CREATE_DATE" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			if( updateDateModified )
			{
					fields.append( (char)c );
					fields.append( '\"' );
					fields.append( "UPDATE_DATE" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			if( updateUserModified )
			{
					fields.append( (char)c );
					fields.append( '\"' );
					fields.append( "UPDATE_USER" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			if( updateProgramModified )
			{
					fields.append( (char)c );
					fields.append( '\"' );
					fields.append( "UPDATE_PROGRAM" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			if( profileIdModified )
			{
					fields.append( (char)c );
					fields.append( '\"' );
					fields.append( "PROFILE_ID" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			if( profileNameModified )
			{
					fields.append( (char)c );
					fields.append( '\"' );
					fields.append( "PROFILE_NAME" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			if( profileCodeModified )
			{
					fields.append( (char)c );
					fields.append( '\"' );
					fields.append( "PROFILE_CODE" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			if( systemAdministratorsModified )
			{
					fields.append( (char)c );
					fields.append( '\"' );
					fields.append( "SYSTEM_ADMINISTRATORS" );
					fields.append( '\"' );
					fieldValue.append( (char)c );
					fieldValue.append( '?' );
					c = ',';
			}
			// OPTIMIST_LOCK is appended whether or not it was modified, so even an object with no
			// modified columns inserts one row with just the lock.
			fields.append( (char)c );
			fields.append( '\"' );
			fields.append( "OPTIMIST_LOCK" );
			fields.append( '\"' );
			fieldValue.append( (char)c );
			fieldValue.append( '?' );
			c = ',';
			// The buffer capacity is a sizing hint only; StringBuffer grows if the SQL turns out
			// longer.
			sql = new StringBuffer( 27 + 16 + fields.length() + fieldValue.length() );
			sql.append( "INSERT INTO " );
			sql.append( "GCXS_SYSTEM_PROFILE" );
			sql.append( "(" );
			sql.append( fields );
			sql.append( ") VALUES (" );
			sql.append( fieldValue );
			sql.append( ")" );
			PreparedStatement stmt = null;
			int idx = 1;
			try 
			{
					stmt = conn.prepareStatement( sql.toString() );
					// Binding must follow exactly the order in which columns were added above,
					// with idx moving forward only when a column was included; reordering either
					// block would put values into the wrong columns.
					if( systemIdModified )
					{
							if( systemIdNull )
							{
									stmt.setNull( idx, java.sql.Types.NUMERIC );
							}
							else
							{
									stmt.setLong( idx , systemId );
							}
							idx++;
					}
					if( createDateModified )
					{
							if( createDateNull )
							{
									stmt.setNull( idx, java.sql.Types.DATE );
							}
							else
							{
									// The Date is converted to a Timestamp so any time part it
									// carries is sent as well.
									stmt.setTimestamp( idx, new Timestamp( createDate.getTime() ) );
							}
							idx++;
					}
					if( updateDateModified )
					{
							if( updateDateNull )
							{
									stmt.setNull( idx, java.sql.Types.DATE );
							}
							else
							{
									stmt.setTimestamp( idx, new Timestamp( updateDate.getTime() ) );
							}
							idx++;
					}
					if( updateUserModified )
					{
							if( updateUserNull )
							{
									stmt.setNull( idx, java.sql.Types.VARCHAR );
							}
							else
							{
									stmt.setString( idx , updateUser );
							}
							idx++;
					}
					if( updateProgramModified )
					{
							if( updateProgramNull )
							{
									stmt.setNull( idx, java.sql.Types.VARCHAR );
							}
							else
							{
									stmt.setString( idx , updateProgram );
							}
							idx++;
					}
					if( profileIdModified )
					{
							if( profileIdNull )
							{
									stmt.setNull( idx, java.sql.Types.NUMERIC );
							}
							else
							{
									stmt.setLong( idx , profileId );
							}
							idx++;
					}
					if( profileNameModified )
					{
							if( profileNameNull )
							{
									stmt.setNull( idx, java.sql.Types.VARCHAR );
							}
							else
							{
									stmt.setString( idx, profileName );
							}
							idx++;
					}
					if( profileCodeModified )
					{
							if( profileCodeNull )
							{
									stmt.setNull( idx, java.sql.Types.VARCHAR );
							}
							else
							{
									stmt.setString( idx, profileCode);
							}
							idx++;
					}
					if( systemAdministratorsModified )
					{
							if( systemAdministratorsNull )
							{
									stmt.setNull( idx, java.sql.Types.NUMERIC );
							}
							else
							{
									// The boolean is stored as the number 1 or 0.
									if(systemAdministrators)
									{
											stmt.setInt( idx , 1 );
									}
									else
									{
											stmt.setInt( idx , 0 );
									}
							}
							idx++;
					}
					// The new row always starts at lock value 1, bound to the last placeholder,
					// and the in-memory lock is set to match before the statement runs so a later
					// update or delete finds this version.
					stmt.setLong( idx , (long) 1 );
					setOptimistLock( 1 );
					stmt.executeUpdate();
			} 
			finally 
			{
					if( stmt != null )
					{
						stmt.close();
					}
			}
			return true;
	}
	/**
	 * Writes the modified columns to the row whose PROFILE_ID and OPTIMIST_LOCK match this object
	 * and moves the lock to the next version. The Modified flags are not cleared afterwards, so a
	 * later call sends the same columns again. Zero matching rows, because the row is gone or
	 * another writer changed its lock, raises GcgcCorruptedRegisterException.
	 */
	public boolean update( Connection conn ) throws SQLException, GcgcCorruptedRegisterException 
	{
			boolean isModified = false;
			StringBuffer fields = new StringBuffer( 174 );
			StringBuffer sql;
			int c = (int)' ';
			if( systemIdModified )
			{
					fields.append( (char)c );
					// Unlike insert, column names here are unquoted.
					fields.append( "SYSTEM_ID" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			if( createDateModified )
			{
					fields.append( (char)c );
					fields.append( "CREATE_DATE" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			if( updateDateModified )
			{
					fields.append( (char)c );
					fields.append( "UPDATE_DATE" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			if( updateUserModified )
			{
					fields.append( (char)c );
					fields.append( "UPDATE_USER" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			if( updateProgramModified )
			{
					fields.append( (char)c );
					fields.append( "UPDATE_PROGRAM" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			if( profileIdModified )
			{
					fields.append( (char)c );
					fields.append( "PROFILE_ID" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			if( profileNameModified )
			{
					fields.append( (char)c );
					fields.append( "PROFILE_NAME" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			if( profileCodeModified )
			{
					fields.append( (char)c );
					fields.append( "PROFILE_CODE" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			if( systemAdministratorsModified )
			{
					fields.append( (char)c );
					fields.append( "SYSTEM_ADMINISTRATORS" );
					fields.append( "=?" );
					c = ',';
					isModified = true;
			}
			// OPTIMIST_LOCK is always part of the SET list, but it does not count as a change by
			// itself.
			fields.append( (char)c );
			fields.append( "OPTIMIST_LOCK" );
			fields.append( "=?" );
			c = ',';
			// With nothing modified no statement is run and true is returned, leaving optimistLock
			// unchanged.
			if( isModified == false )
			{
					return true;
			}
			sql = new StringBuffer( 70 + fields.length() );
			sql.append( "UPDATE " );
			sql.append( "GCXS_SYSTEM_PROFILE");
			sql.append( " SET " );
			sql.append( fields );
			// The key and the old lock value identify the row version this object was loaded with.
			sql.append( " WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?" );
			PreparedStatement stmt = null;
			int idx = 1;
			long newOptimistLock;
			try 
			{
					stmt = conn.prepareStatement( sql.toString() );
					if( systemIdModified )
					{
							if( systemIdNull )
							{
									stmt.setNull( idx, java.sql.Types.NUMERIC );
							}
							else
							{
									stmt.setLong( idx , systemId );
							}
							idx++;
					}
					if( createDateModified )
					{
							if( createDateNull )
							{
									stmt.setNull( idx, java.sql.Types.DATE );
							}
							else
							{
									stmt.setTimestamp( idx, new Timestamp( createDate.getTime() ) );
							}
							idx++;
					}
					if( updateDateModified )
					{
							if( updateDateNull )
							{
									stmt.setNull( idx, java.sql.Types.DATE );
							}
							else
							{
									stmt.setTimestamp( idx, new Timestamp( updateDate.getTime() ) );
							}
							idx++;
					}
					if( updateUserModified )
					{
							if( updateUserNull )
							{
									stmt.setNull( idx, java.sql.Types.VARCHAR );
							}
							else
							{
									stmt.setString( idx , updateUser );
							}
							idx++;
					}
					if( updateProgramModified )
					{
							if( updateProgramNull )
							{
									stmt.setNull( idx, java.sql.Types.VARCHAR );
							}
							else
							{
									stmt.setString( idx , updateProgram );
							}
							idx++;
					}
					if( profileIdModified )
					{
							if( profileIdNull )
							{
									stmt.setNull( idx, java.sql.Types.NUMERIC );
							}
							else
							{
									stmt.setLong( idx , profileId );
							}
							idx++;
					}
					if( profileNameModified )
					{
							if( profileNameNull )
							{
									stmt.setNull( idx, java.sql.Types.VARCHAR );
							}
							else
							{
									stmt.setString( idx, profileName );
							}
							idx++;
					}
					if( profileCodeModified )
					{
							if( profileCodeNull )
							{
									stmt.setNull( idx, java.sql.Types.VARCHAR );
							}
							else
							{
									stmt.setString( idx, profileCode);
							}
							idx++;
					}
					if( systemAdministratorsModified )
					{
							if( systemAdministratorsNull )
							{
									stmt.setNull( idx, java.sql.Types.NUMERIC );
							}
							else
							{
									if(systemAdministrators)
									{
											stmt.setInt( idx , 1 );
									}
									else
									{
											stmt.setInt( idx , 0 );
									}
							}
							idx++;
					}
					// the lock counter wraps back to 1 after 99
					if( optimistLock < 99 )
					{
							// For example, a lock of 5 is written as 6, and a lock of 99 becomes
							// 1.
							newOptimistLock = optimistLock + 1;
					}
					else
					{
							newOptimistLock = 1;
					}
					// Bind order after the SET columns is the new lock, then PROFILE_ID and the
					// old lock for the WHERE clause.
					stmt.setLong( idx, newOptimistLock );
					idx++;
					stmt.setLong( idx, profileId );
					idx++;
					stmt.setLong( idx , optimistLock );
					int rows = stmt.executeUpdate();
					// A JDBC update count of 0 means the WHERE clause matched nothing: either no
					// row has this PROFILE_ID or its lock no longer equals the value held here.
					if( rows == 0 )
					{
							throw new GcgcCorruptedRegisterException( "No rows updated in table GCXS_SYSTEM_PROFILE" );
					}
			} 
			finally 
			{
					if( stmt != null )
					{
							stmt.close();
					}
			}
			// The in-memory lock advances only after the statement succeeds, so if an exception is
			// thrown the object still holds the old version.
			setOptimistLock( newOptimistLock );
			return true;
	}
	/**
	 * Deletes only the row whose PROFILE_ID and OPTIMIST_LOCK both match the in-memory values, so
	 * a row changed by another writer since loading is not removed; in that case, or if the row is
	 * missing, GcgcCorruptedRegisterException is thrown.
	 */
	public boolean delete( Connection conn ) throws SQLException, GcgcCorruptedRegisterException 
	{
			String sql = "DELETE FROM GCXS_SYSTEM_PROFILE WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?";
			PreparedStatement stmt = null;
			int idx = 1;
			try 
			{
					stmt = conn.prepareStatement( sql );
					stmt.setLong( idx, profileId );
					idx++;
					stmt.setLong( idx, optimistLock );
					int rows = stmt.executeUpdate();
					if( rows == 0 )
					{
							throw new GcgcCorruptedRegisterException( "No rows updated in table GCXS_SYSTEM_PROFILE" );
					}
			} 
			finally 
			{
					if( stmt != null )
					{
							stmt.close();
					}
			}
			return true;
	}
	/**
	 * Returns the row with the given PROFILE_ID as a new instance whose Modified flags are all
	 * false, or null when no row matches. If several rows shared the key, only the first one
	 * returned is loaded.
	 */
	public static GcxsSystemProfile read( Connection conn, long profileId ) throws SQLException 
	{
			GcxsSystemProfile read = new GcxsSystemProfile();
			String sql;
			ResultSet rs = null;
			PreparedStatement stmt = null;
			sql = "SELECT * FROM GCXS_SYSTEM_PROFILE WHERE PROFILE_ID=?";
			int idx = 1;
			// The statement is prepared before the try block, so a failure in prepareStatement
			// propagates without any close.
			stmt = conn.prepareStatement( sql );
			try
			{
					stmt.setLong( idx, profileId );
					idx++;
					rs = stmt.executeQuery();
					if( rs.next() )
					{
							read.loadResultSet( rs );
					}
					else
					{
							read = null;
					}
			}
			finally
			{
					stmt.close();
			}
			return read;
	}
	/**
	 * Copies every column of the current row into the fields and sets each Null flag from wasNull.
	 * The Modified flags are left as they were, so a freshly loaded object updates nothing until a
	 * setter is called.
	 */
	public void loadResultSet( ResultSet rs ) throws SQLException 
	{
			systemId = rs.getLong( "SYSTEM_ID" );
			if( rs.wasNull() )
			{
					systemIdNull = true;
			}
			else
			{
					systemIdNull = false;
			}
			if( rs.getTimestamp( "CREATE_DATE" )!= null )
			{
			    // getTimestamp is called a second time here; wasNull below reflects that last
			    // call, and the Timestamp is narrowed to java.sql.Date keeping its milliseconds.
			    createDate = new Date(rs.getTimestamp( "CREATE_DATE" ).getTime() );
			}
			else
			{
			    createDate = null;
			}
			if( rs.wasNull() )
			{
					createDateNull = true;
			}
			else
			{
					createDateNull = false;
			}
			if( rs.getTimestamp( "UPDATE_DATE" )!= null )
			{
			    updateDate = new Date(rs.getTimestamp( "UPDATE_DATE" ).getTime() );
			}
			else
			{
			    updateDate = null;
			}
			if( rs.wasNull() )
			{
					updateDateNull = true;
			}
			else
			{
					updateDateNull = false;
			}
			updateUser = rs.getString( "UPDATE_USER" );
			if( rs.wasNull() )
			{
					updateUserNull = true;
			}
			else
			{
					updateUserNull = false;
			}
			updateProgram = rs.getString( "UPDATE_PROGRAM" );
			if( rs.wasNull() )
			{
					updateProgramNull = true;
			}
			else
			{
					updateProgramNull = false;
			}
			// Loading OPTIMIST_LOCK gives update and delete the version they must match.
			optimistLock = rs.getLong( "OPTIMIST_LOCK" );
			if( rs.wasNull() )
			{
					optimistLockNull = true;
			}
			else
			{
					optimistLockNull = false;
			}
			profileId = rs.getLong( "PROFILE_ID" );
			if( rs.wasNull() )
			{
					profileIdNull = true;
			}
			else
			{
					profileIdNull = false;
			}
			profileName = rs.getString( "PROFILE_NAME" );
			if( rs.wasNull() )
			{
					profileNameNull = true;
			}
			else
			{
					profileNameNull = false;
			}
			profileCode = rs.getString( "PROFILE_CODE" );
			if( rs.wasNull() )
			{
					profileCodeNull = true;
			}
			else
			{
					profileCodeNull = false;
			}
			// getBoolean turns the stored number into a boolean, so 1 reads as true and 0 as
			// false.
			systemAdministrators = rs.getBoolean( "SYSTEM_ADMINISTRATORS" );
			if( rs.wasNull() )
			{
					systemAdministratorsNull = true;
			}
			else
			{
					systemAdministratorsNull = false;
			}
	}
	/**
	 * Runs SELECT * with optional WHERE and ORDER BY text taken verbatim and returns a Vector of
	 * loaded instances in result order; null or blank arguments drop the clause. For example,
	 * criteria PROFILE_CODE='A' and order PROFILE_NAME produce SELECT * FROM GCXS_SYSTEM_PROFILE
	 * WHERE PROFILE_CODE='A'  ORDER BY PROFILE_NAME. With no matching rows the Vector is empty,
	 * not null.
	 */
	public static Vector search( Connection conn, String criteria, String order ) throws SQLException 
	{
			String sql = "SELECT * FROM GCXS_SYSTEM_PROFILE ";
			ResultSet rs = null;
			Statement stmt = null;
			if( criteria != null )
			{
					if( criteria.trim().length() > 0 )
					{
							sql = sql + "WHERE "+ criteria + " ";
					}
			}
			if( order != null )
			{
					if( order.trim().length() > 0 )
					{
							sql = sql + " ORDER BY " + order + " ";
					}
			}
			stmt = conn.createStatement();
			try
			{
					rs = stmt.executeQuery( sql );
					Vector out = new Vector();
					while( rs.next() )
					{
							GcxsSystemProfile read = new GcxsSystemProfile();
							read.loadResultSet( rs );
							out.addElement( read );
					}
					rs.close();
					return out;
			}
			finally
			{
					stmt.close();
			}
	}
	/**
	 * COUNT(*) always yields exactly one row, so rs.next() is not checked; a table or filter with
	 * no rows gives 0.
	 */
	public static long countByCriteria(Connection conn,String criteria)throws SQLException
	{	    String sql;
			ResultSet rs;
			Statement stmt;
			sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SYSTEM_PROFILE ";
			if( criteria != null )
			{
					if( criteria.trim().length() > 0 )
					{
							sql = sql + "WHERE "+ criteria +" ";
					}
			}
			stmt = conn.createStatement();
			try
			{
					rs = stmt.executeQuery( sql );
					rs.next();
					long out = rs.getLong( "RECORD_COUNT" );
					rs.close();
					return out;
			}
			finally
			{
					stmt.close();
			}
	}
	/**
	 * fieldname and criteria are both concatenated into the SQL. SUM over no rows is SQL NULL,
	 * which getDouble returns as 0.0, so an empty match and a true zero sum look the same.
	 */
	private static double sumByCriteria(Connection conn,String criteria,String fieldname)throws SQLException
	{	    String sql;
			ResultSet rs;
			Statement stmt;
			sql = "SELECT SUM(" + fieldname + ") AS SUMATORY FROM GCXS_SYSTEM_PROFILE ";
			if( criteria != null )
			{
					if( criteria.trim().length() > 0 )
					{
							sql = sql + "WHERE "+ criteria +" ";
					}
			}
			stmt = conn.createStatement();
			try
			{
					rs = stmt.executeQuery( sql );
					rs.next();
					double out = rs.getDouble( "SUMATORY" );
					rs.close();
					return out;
			}
			finally
			{
					stmt.close();
			}
	}
	/**
	 * Applies the given aggregate function to fieldname and normalizes the result: a BigDecimal
	 * becomes a Double and a Timestamp becomes a java.sql.Date, and other types come back as the
	 * driver returns them. An aggregate over no rows still returns one row holding NULL, so the
	 * result is null in that case as well as when no row comes back.
	 */
	private static Object functionByCriteria(Connection conn,String criteria,String fieldname,String function)throws SQLException
	{	    String sql;
			ResultSet rs;
			Statement stmt;
			sql = "SELECT " + function + "(" + fieldname + ") AS CALCULATION FROM GCXS_SYSTEM_PROFILE ";
			if( criteria != null )
			{
					if( criteria.trim().length() > 0 )
					{
							sql = sql + "WHERE "+ criteria +" ";
					}
			}
			stmt = conn.createStatement();
			try
			{
					rs = stmt.executeQuery( sql );
					Object out = null;
					if(rs.next()==true)
					{
							out = rs.getObject( "CALCULATION" );
							if( out instanceof BigDecimal )
							{
							    out = new Double( ((BigDecimal)out).doubleValue() );
							}
							else
							{
							    if( out instanceof Timestamp )
							    {
							        out = new Date( ((Timestamp)out).getTime() );
							    }
							}
					}
					rs.close();
					return out;
			}
			finally
			{
					stmt.close();
			}
	}
	/**
	 * Returns the largest value of the named column among the matching rows, typed as described in
	 * functionByCriteria, or null when none match.
	 */
	public static Object maxByCriteria(Connection conn,String criteria,String fieldname)throws SQLException
	{
	        return functionByCriteria(conn,criteria,fieldname,"MAX");
	}
	/**
	 * Returns the smallest value of the named column among the matching rows, typed as described
	 * in functionByCriteria, or null when none match.
	 */
	public static Object minByCriteria(Connection conn,String criteria,String fieldname)throws SQLException
	{
	        return functionByCriteria(conn,criteria,fieldname,"MIN");
	}
	/**
	 * Takes the next value of the database sequence through a one-row DUAL query and stores it
	 * with setProfileId, so PROFILE_ID becomes modified and is written by the next insert. If the
	 * query returns no row, profileId keeps its old value.
	 */
	public void newId(Connection conn) throws java.sql.SQLException
	{
			String sql;
			String gcfkey = null;
			String gssid = null;
			ResultSet rs = null;
			Statement stmt = null;
			try
			{
					stmt = conn.createStatement();
					sql = "SELECT SEC_GCXS_SYSTEMPROFILE.NEXTVAL FROM DUAL";
					rs = stmt.executeQuery(sql);
					if( rs.next() )
					{
							setProfileId(rs.getLong(1));
					}				
					rs.close();
			}
			finally
			{
					if(stmt!=null)
					{
							stmt.close();
					}
			}
	}
	/**
	 * Borrows a connection from the shared Pool for the sequence query and hands it back in
	 * finally, so the connection is freed even when newId(conn) throws.
	 */
	public void newId() throws java.sql.SQLException
	{
			Pool pool = Pool.getInstance();
			Connection conn = null;
			try
			{
					conn=pool.getConnection();
					newId(conn);
			}
			finally
			{
					if( conn != null )
					{
							pool.freeConnection(conn);
					}
			}
	}
}
