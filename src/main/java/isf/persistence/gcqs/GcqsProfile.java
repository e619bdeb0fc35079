package isf.persistence.gcqs;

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
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcqsProfile {
	
	private long profileId;
	private String profileName;
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	// One bit per column, in declaration order: set when the column is null
	private byte __flagsNul=-1;
	// One bit per column, in declaration order: set when the column was modified
	private byte __flagsMod=0;
	
	
	/**
	 * @return Returns the profileId.
	 */
	public long getProfileId() {
		return profileId;
	}
	
	/**
	 * @param profileId The profileId to set.
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
		__flagsMod|=0x0000000000000001L;
		__flagsNul&=0xfffffffffffffffeL;
	}
	
	public void setNullProfileId() {
		profileId=0;
		__flagsMod|=0x0000000000000001L;
		__flagsNul|=0x0000000000000001L;
	}
	
	/**
	 * @return Returns the sum of PROFILE_ID over the rows matching the condition.
	 */
	public static double sumProfileId(Connection __con, String __cond) throws SQLException {
		return sumByCriteria(__con, __cond, "PROFILE_ID");
	}
	
	public boolean isNullProfileId() {
		return (__flagsNul&0x0000000000000001L) != 0;
	}
	

	
	/**
	 * @return Returns the profileName.
	 */
	public String getProfileName() {
		if (profileName==null) return "";	
		if (profileName.equals("null")) return "";		
		return profileName;
	}
	
	/**
	 * @param profileName The profileName to set.
	 */
	public void setProfileName(String profileName) {
		this.profileName = profileName;
		__flagsMod|=0x0000000000000002L;
		__flagsNul=(byte)((this.profileName==null)?(__flagsNul|0x0000000000000002L):(__flagsNul&0xfffffffffffffffdL));
	}
	
	public void setNullProfileName() {
		profileName=null;
		__flagsMod|=0x0000000000000002L;
		__flagsNul|=0x0000000000000002L;
	}
	
	public boolean isNullProfileName() {
		return (__flagsNul&0x0000000000000002L) != 0;
	}
	

	
	/**
	 * @return Returns the createDate.
	 */
	public Date getCreateDate() {
		return createDate;
	}
	
	/**
	 * @param createDate The createDate to set.
	 */
	public void setCreateDate(Date createDate) {
		
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		__flagsMod|=0x0000000000000004L;
		__flagsNul=(byte)((this.createDate==null)?(__flagsNul|0x0000000000000004L):(__flagsNul&0xfffffffffffffffbL));
	}
	
	
	/**
	 * Set without the helper of simple date.
	 * @param createDate
	 */
	public void setCreateDateExtended(Date createDate) {
		
		this.createDate = createDate;
		__flagsMod|=0x0000000000000004L;
		__flagsNul=(byte)((this.createDate==null)?(__flagsNul|0x0000000000000004L):(__flagsNul&0xfffffffffffffffbL));
	}
	
	public void setNullCreateDate() {
		createDate=null;
		__flagsMod|=0x0000000000000004L;
		__flagsNul|=0x0000000000000004L;
	}
	
	public boolean isNullCreateDate() {
		return (__flagsNul&0x0000000000000004L) != 0;
	}
	

	
	/**
	 * @return Returns the updateDate.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}
	
	/**
	 * @param updateDate The updateDate to set.
	 */
	public void setUpdateDate(Date updateDate) {
		
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		__flagsMod|=0x0000000000000008L;
		__flagsNul=(byte)((this.updateDate==null)?(__flagsNul|0x0000000000000008L):(__flagsNul&0xfffffffffffffff7L));
	}
	
	
	/**
	 * Set without the helper of simple date.
	 * @param updateDate
	 */
	public void setUpdateDateExtended(Date updateDate) {
		
		this.updateDate = updateDate;
		__flagsMod|=0x0000000000000008L;
		__flagsNul=(byte)((this.updateDate==null)?(__flagsNul|0x0000000000000008L):(__flagsNul&0xfffffffffffffff7L));
	}
	
	public void setNullUpdateDate() {
		updateDate=null;
		__flagsMod|=0x0000000000000008L;
		__flagsNul|=0x0000000000000008L;
	}
	
	public boolean isNullUpdateDate() {
		return (__flagsNul&0x0000000000000008L) != 0;
	}
	

	
	/**
	 * @return Returns the updateUser.
	 */
	public String getUpdateUser() {
		if (updateUser==null) return "";	
		if (updateUser.equals("null")) return "";		
		return updateUser;
	}
	
	/**
	 * @param updateUser The updateUser to set.
	 */
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		__flagsMod|=0x0000000000000010L;
		__flagsNul=(byte)((this.updateUser==null)?(__flagsNul|0x0000000000000010L):(__flagsNul&0xffffffffffffffefL));
	}
	
	public void setNullUpdateUser() {
		updateUser=null;
		__flagsMod|=0x0000000000000010L;
		__flagsNul|=0x0000000000000010L;
	}
	
	public boolean isNullUpdateUser() {
		return (__flagsNul&0x0000000000000010L) != 0;
	}
	

	
	/**
	 * @return Returns the updateProgram.
	 */
	public String getUpdateProgram() {
		if (updateProgram==null) return "";	
		if (updateProgram.equals("null")) return "";		
		return updateProgram;
	}
	
	/**
	 * @param updateProgram The updateProgram to set.
	 */
	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		__flagsMod|=0x0000000000000020L;
		__flagsNul=(byte)((this.updateProgram==null)?(__flagsNul|0x0000000000000020L):(__flagsNul&0xffffffffffffffdfL));
	}
	
	public void setNullUpdateProgram() {
		updateProgram=null;
		__flagsMod|=0x0000000000000020L;
		__flagsNul|=0x0000000000000020L;
	}
	
	public boolean isNullUpdateProgram() {
		return (__flagsNul&0x0000000000000020L) != 0;
	}
	

	
	/**
	 * @return Returns the optimistLock.
	 */
	public long getOptimistLock() {
		return optimistLock;
	}
	
	/**
	 * @param optimistLock The optimistLock to set.
	 */
	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		__flagsMod|=0x0000000000000040L;
		__flagsNul&=0xffffffffffffffbfL;
	}
	
	public void setNullOptimistLock() {
		optimistLock=0;
		__flagsMod|=0x0000000000000040L;
		__flagsNul|=0x0000000000000040L;
	}
	
	/**
	 * @return Returns the sum of OPTIMIST_LOCK over the rows matching the condition.
	 */
	public static double sumOptimistLock(Connection __con, String __cond) throws SQLException {
		return sumByCriteria(__con, __cond, "OPTIMIST_LOCK");
	}
	
	public boolean isNullOptimistLock() {
		return (__flagsNul&0x0000000000000040L) != 0;
	}
	

	
	private static final String SQL_INSERT_ALL="INSERT INTO GCQS_PROFILE(PROFILE_ID,PROFILE_NAME,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
	private static final String SQL_DELETE="DELETE FROM GCQS_PROFILE WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?";
	
	/**
	 * Return an instance of GcqsProfile with identical values
	 * @return GcqsProfile
	 */
	public GcqsProfile copy() {
		GcqsProfile cloned=new GcqsProfile();
	
		if ((__flagsNul&0x0000000000000001L) != 0)
			cloned.setNullProfileId();
		else
			cloned.setProfileId(getProfileId());
	
		if ((__flagsNul&0x0000000000000002L) != 0)
			cloned.setNullProfileName();
		else
			cloned.setProfileName(profileName);
	
		if ((__flagsNul&0x0000000000000004L) != 0)
			cloned.setNullCreateDate();
		else
			cloned.setCreateDateExtended(getCreateDate());
	
		if ((__flagsNul&0x0000000000000008L) != 0)
			cloned.setNullUpdateDate();
		else
			cloned.setUpdateDateExtended(getUpdateDate());
	
		if ((__flagsNul&0x0000000000000010L) != 0)
			cloned.setNullUpdateUser();
		else
			cloned.setUpdateUser(updateUser);
	
		if ((__flagsNul&0x0000000000000020L) != 0)
			cloned.setNullUpdateProgram();
		else
			cloned.setUpdateProgram(updateProgram);
	
		if ((__flagsNul&0x0000000000000040L) != 0)
			cloned.setNullOptimistLock();
		else
			cloned.setOptimistLock(getOptimistLock());
	
		return cloned;
	}
	
	/**
	 * Sets all the flags to false, so that "update" will not work.
	 *
	 */
	protected void resetModifiedFlags() {
		__flagsMod&=0xfffffffffffffffeL;
		__flagsMod&=0xfffffffffffffffdL;
		__flagsMod&=0xfffffffffffffffbL;
		__flagsMod&=0xfffffffffffffff7L;
		__flagsMod&=0xffffffffffffffefL;
		__flagsMod&=0xffffffffffffffdfL;
		__flagsMod&=0xffffffffffffffbfL;
	}
	
	/**
	 * Sets all the modified flags to true.
	 *
	 */
	protected void setModifiedFlags() {
		__flagsMod|=0x0000000000000001L;
		__flagsMod|=0x0000000000000002L;
		__flagsMod|=0x0000000000000004L;
		__flagsMod|=0x0000000000000008L;
		__flagsMod|=0x0000000000000010L;
		__flagsMod|=0x0000000000000020L;
		__flagsMod|=0x0000000000000040L;
	}
	
	/**
	 * Insert method.
	 * This method will insert a row in associated table
	 * with the filled attributes of the objects.
	 * @param __con SQL connection
	 * @return true if the insert succeded.
	 * @throws SQLException if there is any problem with SQL
	 */
	public boolean insert(Connection __con) throws SQLException {
		StringBuffer fields=new StringBuffer(103);
		StringBuffer values=new StringBuffer(21);
		int __i=' ';
	
		if ((__flagsMod&0x0000000000000001L) != 0) {
			fields.append((char)__i);
			fields.append('"');
			fields.append("PROFILE_ID");
			fields.append('"');
			values.append((char)__i);
			values.append('?');
			__i=',';
		}
	
		if ((__flagsMod&0x0000000000000002L) != 0) {
			fields.append((char)__i);
			fields.append('"');
			fields.append("PROFILE_NAME");
			fields.append('"');
			values.append((char)__i);
			values.append('?');
			__i=',';
		}
	
		if ((__flagsMod&0x0000000000000004L) != 0) {
			fields.append((char)__i);
			fields.append('"');
			fields.append("CREATE_DATE");
			fields.append('"');
			values.append((char)__i);
			values.append('?');
			__i=',';
		}
	
		if ((__flagsMod&0x0000000000000008L) != 0) {
			fields.append((char)__i);
			fields.append('"');
			fields.append("UPDATE_DATE");
			fields.append('"');
			values.append((char)__i);
			values.append('?');
			__i=',';
		}
	
		if ((__flagsMod&0x0000000000000010L) != 0) {
			fields.append((char)__i);
			fields.append('"');
			fields.append("UPDATE_USER");
			fields.append('"');
			values.append((char)__i);
			values.append('?');
			__i=',';
		}
	
		if ((__flagsMod&0x0000000000000020L) != 0) {
			fields.append((char)__i);
			fields.append('"');
			fields.append("UPDATE_PROGRAM");
			fields.append('"');
			values.append((char)__i);
			values.append('?');
			__i=',';
		}
	
		fields.append((char)__i);
		fields.append('"');
		fields.append("OPTIMIST_LOCK");
		fields.append('"');
		values.append((char)__i);
		values.append('?');
		__i=',';
	
		StringBuffer query=new StringBuffer(36+fields.length()+values.length());
		query.append("INSERT INTO GCQS_PROFILE(");
		query.append(fields);
		query.append(") VALUES (");
		query.append(values);
		query.append(")");
			
		PreparedStatement stmt=null;
		int _i=1;
		try {
			stmt=__con.prepareStatement(query.toString());	
	
			if ((__flagsMod&0x0000000000000001L) != 0) {
				if ((__flagsNul&0x0000000000000001L) != 0)
					stmt.setNull(_i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(_i, this.profileId);
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000002L) != 0) {
				if ((__flagsNul&0x0000000000000002L) != 0)
					stmt.setNull(_i, java.sql.Types.VARCHAR);
				else
					stmt.setString(_i, this.profileName);
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000004L) != 0) {
				if ((__flagsNul&0x0000000000000004L) != 0)
					stmt.setNull(_i, java.sql.Types.DATE);
				else
					stmt.setTimestamp(_i, new java.sql.Timestamp(this.createDate.getTime()));
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000008L) != 0) {
				if ((__flagsNul&0x0000000000000008L) != 0)
					stmt.setNull(_i, java.sql.Types.DATE);
				else
					stmt.setTimestamp(_i, new java.sql.Timestamp(this.updateDate.getTime()));
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000010L) != 0) {
				if ((__flagsNul&0x0000000000000010L) != 0)
					stmt.setNull(_i, java.sql.Types.VARCHAR);
				else
					stmt.setString(_i, this.updateUser);
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000020L) != 0) {
				if ((__flagsNul&0x0000000000000020L) != 0)
					stmt.setNull(_i, java.sql.Types.VARCHAR);
				else
					stmt.setString(_i, this.updateProgram);
				++_i;
			}
	
			stmt.setLong(_i, 1);
			++_i;
			
			setOptimistLock(1);

			stmt.executeUpdate();
		} finally {
			if (stmt!=null)
				stmt.close();
		}
    
		resetModifiedFlags();
		return true;
	}
	
	/**
	 * Insert a record with all the columns, using a fixed SQL statement.
	 * 
	 * @param __con SQL connection
	 * @return true if the insert succeded.
	 * @throws SQLException if there is any problem with SQL
	 */
	public boolean insertAll(Connection __con) throws SQLException {
		PreparedStatement stmt=null;
		int _i=1;
		try {
			stmt=__con.prepareStatement(SQL_INSERT_ALL);
			
			if ((__flagsNul&0x0000000000000001L) != 0)
				stmt.setNull(_i, java.sql.Types.NUMERIC);
			else
				stmt.setLong(_i, this.profileId);
			++_i;
			
			if ((__flagsNul&0x0000000000000002L) != 0)
				stmt.setNull(_i, java.sql.Types.VARCHAR);
			else
				stmt.setString(_i, this.profileName);
			++_i;
			
			if ((__flagsNul&0x0000000000000004L) != 0)
				stmt.setNull(_i, java.sql.Types.DATE);
			else
				stmt.setTimestamp(_i, new java.sql.Timestamp(this.createDate.getTime()));
			++_i;
			
			if ((__flagsNul&0x0000000000000008L) != 0)
				stmt.setNull(_i, java.sql.Types.DATE);
			else
				stmt.setTimestamp(_i, new java.sql.Timestamp(this.updateDate.getTime()));
			++_i;
			
			if ((__flagsNul&0x0000000000000010L) != 0)
				stmt.setNull(_i, java.sql.Types.VARCHAR);
			else
				stmt.setString(_i, this.updateUser);
			++_i;
			
			if ((__flagsNul&0x0000000000000020L) != 0)
				stmt.setNull(_i, java.sql.Types.VARCHAR);
			else
				stmt.setString(_i, this.updateProgram);
			++_i;
			
			stmt.setLong(_i, 1);
			++_i;
			setOptimistLock(1);
			
			stmt.executeUpdate();
		} finally {
			if (stmt!=null) {
				stmt.close();
			}
		}
		
		resetModifiedFlags();
		return true;
	}
	
	/**
	 * Update using the primary keys as conditions, and the modified
	 * member fields as columns to be updated.
	 * So, the primary keys cannot be null.
	 * 
	 * @param __con SQL connection
	 * @return true if the update succeded.
	 * @throws SQLException if there is any problem with SQL
	 * @throws GcgcCorruptedRegisterException when the optimist lock fails
	 */
	public boolean update(Connection __con) throws SQLException, GcgcCorruptedRegisterException {
		StringBuffer fields=new StringBuffer(117);
		int __i=' ';
		boolean __flgMod=false;
		long nextOptimistLock=1;
	
		if ((__flagsMod&0x0000000000000001L) != 0) {
			fields.append((char)__i);
			fields.append("PROFILE_ID");
			fields.append("=?");
			__i=',';
			__flgMod=true;
		}
	
		if ((__flagsMod&0x0000000000000002L) != 0) {
			fields.append((char)__i);
			fields.append("PROFILE_NAME");
			fields.append("=?");
			__i=',';
			__flgMod=true;
		}
	
		if ((__flagsMod&0x0000000000000004L) != 0) {
			fields.append((char)__i);
			fields.append("CREATE_DATE");
			fields.append("=?");
			__i=',';
			__flgMod=true;
		}
	
		if ((__flagsMod&0x0000000000000008L) != 0) {
			fields.append((char)__i);
			fields.append("UPDATE_DATE");
			fields.append("=?");
			__i=',';
			__flgMod=true;
		}
	
		if ((__flagsMod&0x0000000000000010L) != 0) {
			fields.append((char)__i);
			fields.append("UPDATE_USER");
			fields.append("=?");
			__i=',';
			__flgMod=true;
		}
	
		if ((__flagsMod&0x0000000000000020L) != 0) {
			fields.append((char)__i);
			fields.append("UPDATE_PROGRAM");
			fields.append("=?");
			__i=',';
			__flgMod=true;
		}
	
		fields.append((char)__i);
		fields.append("OPTIMIST_LOCK");
		fields.append("=?");
		__i=',';
	
		// Nothing modified: nothing to update
		if (!__flgMod)
			return true;
	
		StringBuffer query=new StringBuffer(63+fields.length());
		query.append("UPDATE GCQS_PROFILE SET ");
		query.append(fields);
		query.append(" WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?");
	
		PreparedStatement stmt=null;
		int _i=1;
		try {
			stmt=__con.prepareStatement(query.toString());	
	
			if ((__flagsMod&0x0000000000000001L) != 0) {
				if ((__flagsNul&0x0000000000000001L) != 0)
					stmt.setNull(_i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(_i, this.profileId);
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000002L) != 0) {
				if ((__flagsNul&0x0000000000000002L) != 0)
					stmt.setNull(_i, java.sql.Types.VARCHAR);
				else
					stmt.setString(_i, this.profileName);
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000004L) != 0) {
				if ((__flagsNul&0x0000000000000004L) != 0)
					stmt.setNull(_i, java.sql.Types.DATE);
				else
					stmt.setTimestamp(_i, new java.sql.Timestamp(this.createDate.getTime()));
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000008L) != 0) {
				if ((__flagsNul&0x0000000000000008L) != 0)
					stmt.setNull(_i, java.sql.Types.DATE);
				else
					stmt.setTimestamp(_i, new java.sql.Timestamp(this.updateDate.getTime()));
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000010L) != 0) {
				if ((__flagsNul&0x0000000000000010L) != 0)
					stmt.setNull(_i, java.sql.Types.VARCHAR);
				else
					stmt.setString(_i, this.updateUser);
				++_i;
			}
	
			if ((__flagsMod&0x0000000000000020L) != 0) {
				if ((__flagsNul&0x0000000000000020L) != 0)
					stmt.setNull(_i, java.sql.Types.VARCHAR);
				else
					stmt.setString(_i, this.updateProgram);
				++_i;
			}
	
			if (this.optimistLock < 99)
				nextOptimistLock=this.optimistLock+1;
			else
				nextOptimistLock=1;
				
			stmt.setLong(_i,nextOptimistLock);
			++_i;
			stmt.setLong(_i, this.profileId);
			++_i;
			stmt.setLong(_i, this.optimistLock);
			int result=stmt.executeUpdate();

			if (result==0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_PROFILE");
			}
		} finally {
			if (stmt!=null)
				stmt.close();
		}

		setOptimistLock(nextOptimistLock);
		resetModifiedFlags();
		return true;
	}
	
	/**
	 * Delete using the primary keys as conditions.
	 * So, the primary keys cannot be null.
	 * 
	 * @param __con SQL connection
	 * @return true if the delete succeded.
	 * @throws SQLException if there is any problem with SQL
	 * @throws GcgcCorruptedRegisterException when the optimist lock fails
	 */
	public boolean delete(Connection __con) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement stmt=null;
		int _i=1;
		try {
			stmt=__con.prepareStatement(SQL_DELETE);
			stmt.setLong(_i, this.profileId);
			++_i;
			stmt.setLong(_i, this.optimistLock);
			int result=stmt.executeUpdate();
			if (result==0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_PROFILE");
		} finally {
			if (stmt!=null)
				stmt.close();
		}
		setModifiedFlags();	
		return true;
	}
	
	private static final String SQL_READ="SELECT * FROM GCQS_PROFILE WHERE PROFILE_ID=?";
	
	/**
	 * Read a single row, using the primary keys as condititons,
	 * and return an object GcqsProfile with the result set retrieved.
	 * 
	 * @param __con SQL connection
	 * @param __pkvalue as long. keys of the read row.
	 * @return an object GcqsProfile filled, or null if no row was found
	 * @throws SQLException if there is any problem with SQL
	 */
	public static GcqsProfile read(Connection __con, long __pkvalue) throws SQLException {
		GcqsProfile obj=new GcqsProfile();
		ResultSet rs=null;
		int _i=1;
		PreparedStatement stmt=__con.prepareStatement(SQL_READ);
		try {
			stmt.setLong(_i, __pkvalue);
			++_i;
			rs=stmt.executeQuery();
			if (rs.next())
				obj.loadResultSet(rs);
			else
				obj=null;
		} finally {
			stmt.close();
		}
		return obj;
	}
	
	/**
	 * Load the member fields of the object, taking all the values
	 * of the result set given as parameter.
	 * 
	 * @param rs result set of a query executed by the DDBB
	 * @throws SQLException if there is problem retrieving the data from the result set
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {
		this.profileId=rs.getLong("PROFILE_ID");
		__flagsNul=(byte)(rs.wasNull()?(__flagsNul|0x0000000000000001L):(__flagsNul&0xfffffffffffffffeL));
		this.profileName=rs.getString("PROFILE_NAME");
		__flagsNul=(byte)(rs.wasNull()?(__flagsNul|0x0000000000000002L):(__flagsNul&0xfffffffffffffffdL));
	
		if (rs.getTimestamp("CREATE_DATE")!=null)
			this.createDate=new Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate=null;
		__flagsNul=(byte)(rs.wasNull()?(__flagsNul|0x0000000000000004L):(__flagsNul&0xfffffffffffffffbL));
	
		if (rs.getTimestamp("UPDATE_DATE")!=null)
			this.updateDate=new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate=null;
		__flagsNul=(byte)(rs.wasNull()?(__flagsNul|0x0000000000000008L):(__flagsNul&0xfffffffffffffff7L));
		this.updateUser=rs.getString("UPDATE_USER");
		__flagsNul=(byte)(rs.wasNull()?(__flagsNul|0x0000000000000010L):(__flagsNul&0xffffffffffffffefL));
		this.updateProgram=rs.getString("UPDATE_PROGRAM");
		__flagsNul=(byte)(rs.wasNull()?(__flagsNul|0x0000000000000020L):(__flagsNul&0xffffffffffffffdfL));
		this.optimistLock=rs.getLong("OPTIMIST_LOCK");
		__flagsNul=(byte)(rs.wasNull()?(__flagsNul|0x0000000000000040L):(__flagsNul&0xffffffffffffffbfL));
		resetModifiedFlags();
	}
	
	public static Vector search(Connection __con, String __cond, String __ord) throws SQLException {
		String __sql="SELECT * FROM GCQS_PROFILE ";
		if (__cond!=null && __cond.trim().length()>0)
			__sql=new StringBuffer().append(__sql).append("WHERE ").append(__cond).append(" ").toString();
		if (__ord!=null && __ord.trim().length()>0)
			__sql=new StringBuffer().append(__sql).append(" ORDER BY ").append(__ord).append(" ").toString();
		Statement stmt=__con.createStatement();
		try {
			ResultSet rs=stmt.executeQuery(__sql);
			Vector ret=new Vector();
			while (rs.next()) {
				GcqsProfile obj=new GcqsProfile();
				obj.loadResultSet(rs);
				ret.addElement(obj);
			}
			rs.close();
			return ret;
		} finally {
			stmt.close();
		}
	}
	
	public static ISQLIterator searchIterator(Connection __con, String __cond, String __ord)
		throws SQLException {
		String __sql="SELECT * FROM GCQS_PROFILE ";
		if (__cond!=null && __cond.trim().length()>0)
			__sql=new StringBuffer().append(__sql).append("WHERE ").append(__cond).append(" ").toString();
		if (__ord!=null && __ord.trim().length()>0)
			__sql=new StringBuffer().append(__sql).append(" ORDER BY ").append(__ord).append(" ").toString();
		Statement stmt=__con.createStatement();
		try {
			ResultSet rs=stmt.executeQuery(__sql);
			return new SQLIterator(rs);
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}
	
	
	public static long countByCriteria(Connection __con, String __cond) throws SQLException {
		String __sql="SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_PROFILE ";
		if (__cond!=null && __cond.trim().length()>0)
			__sql=new StringBuffer()
				.append(__sql)
				.append("WHERE ")
				.append(__cond)
				.append(" ")
				.toString();
		Statement __stmt=__con.createStatement();
		try {
			ResultSet __rs=__stmt.executeQuery(__sql);
			__rs.next();
			long ret=__rs.getLong("RECORD_COUNT");
			__rs.close();
			return ret;
		} finally {
			__stmt.close();
		}
	}
	
		
	private static double sumByCriteria(Connection __con, String __cond,
		String __field) throws SQLException {
		String __sql="SELECT SUM("
			+ __field
			+ ") AS SUMATORY FROM GCQS_PROFILE ";
		if (__cond!=null && __cond.trim().length()>0)
			__sql=new StringBuffer().append(__sql).append("WHERE ").append(__cond).append(" ").toString();
		Statement __stmt=__con.createStatement();
		try {
			ResultSet __rs=__stmt.executeQuery(__sql);
			__rs.next();
			double ret=__rs.getDouble("SUMATORY");
			__rs.close();
			return ret;
		} finally {
			__stmt.close();
		}
	}
	
	private static Object functionByCriteria(Connection __con, String __cond,
			String __field, String __fn) throws SQLException {
			String __sql="SELECT "+__fn+"(" + __field
				+ ") AS CALCULATION FROM GCQS_PROFILE ";
			if (__cond!=null && __cond.trim().length()>0)
				__sql=new StringBuffer().append(__sql).append("WHERE ").append(__cond).append(" ").toString();
			Statement __stmt=__con.createStatement();
			try {
				ResultSet __rs=__stmt.executeQuery(__sql);
				Object ret=null;
				if (__rs.next()) {
					ret=__rs.getObject("CALCULATION");	
			    
				    if (ret instanceof BigDecimal) {
				        ret=new Double(((BigDecimal)ret).doubleValue());
				    } else if (ret instanceof java.sql.Timestamp) {
				    	java.sql.Timestamp t=(java.sql.Timestamp)ret;
				    	ret=new Date(t.getTime());
				    }
				}
				__rs.close();
				return ret;
			} finally {
				__stmt.close();
			}
		}

	public static Object maxByCriteria(Connection __con, String __cond, 
			String __field) throws SQLException {
		return functionByCriteria(__con, __cond, __field, "MAX");
	}
	
	public static Object minByCriteria(Connection __con, String __cond, 
			String __field) throws SQLException {
		return functionByCriteria(__con, __cond, __field, "MIN");
	}
	
	/**
	 * Set the ID for the next record using the pool sequence.
	 * @param __con SQL connection
	 * @throws SQLException
	 */
	public void newId(Connection __con) throws SQLException {
		setProfileId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
	
	/**
	 * Set the ID  for the next record using the pool sequence.
	 * @throws SQLException
	 */
	public void newId() throws SQLException {
		setProfileId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
	
    protected static class SQLIterator implements ISQLIterator {
        ResultSet resultSet;
        boolean hasNextRow;
        
        public SQLIterator(ResultSet rs) throws SQLException {
            resultSet=rs;
            hasNextRow=resultSet.next();
        }
        
        public boolean hasNext() throws SQLException {
            return hasNextRow;
        }
        
        /**
         * Returns a GcqsProfile loaded from the current row of the result set
         * and moves to the next row.
         * @return the loaded GcqsProfile
         */
        public Object next() throws SQLException {
            if (hasNext()) {
                GcqsProfile e=new GcqsProfile();
                e.loadResultSet(resultSet);
                hasNextRow=resultSet.next();
                return e;
            }
            throw new NoSuchElementException();
        }
        
        public void close() throws SQLException {
    		resultSet.getStatement().close();
            resultSet.close();
        }
        
    }
	
}
