/*
 * Maps one row of the GCXS_USER table to an object and reads and writes that row over JDBC. Each
 * column is kept as a value, a Null flag and a Modified flag. The setters keep these three in
 * step. insert and update turn only the Modified columns into SQL columns and placeholders, and
 * bind them in one fixed column order. OPTIMIST_LOCK acts as a version counter: insert writes 1,
 * update and delete match on USER_ID plus the current lock, and update raises the lock, wrapping
 * from 99 back to 1. Static helpers read rows by key or by caller-supplied WHERE text, count them,
 * compute SUM, MAX or MIN over a column, and draw a new key from a database sequence.
 */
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

/**
 * A new instance starts with every column null and unmodified, so inserting it straight away
 * writes only OPTIMIST_LOCK.
 */
public class GcxsUser
{
	/**
	 * Each column uses three fields: the value, a Null flag that starts true, and a Modified flag
	 * that starts false. The setters below keep them consistent, and insert and update read the
	 * Modified flag to decide whether the column is sent at all.
	 */
	private Date createDate;
	private boolean createDateNull=true;
	private boolean createDateModified=false;

	private Date updateDate;
	private boolean updateDateNull=true;
	private boolean updateDateModified=false;

	private String updateUser;
	private boolean updateUserNull=true;
	private boolean updateUserModified=false;

	private String updateProgram;
	private boolean updateProgramNull=true;
	private boolean updateProgramModified=false;

	/**
	 * Version counter compared in the WHERE clause of update and delete. insert sets it to 1, and
	 * a successful update replaces it with the incremented value.
	 */
	private long optimistLock;
	private boolean optimistLockNull=true;
	private boolean optimistLockModified=false;

	/**
	 * Key column used in the WHERE clause of update and delete. newId fills it from the database
	 * sequence.
	 */
	private long userId;
	private boolean userIdNull=true;
	private boolean userIdModified=false;

	private String name;
	private boolean nameNull=true;
	private boolean nameModified=false;

	private String racfUsersCode;
	private boolean racfUsersCodeNull=true;
	private boolean racfUsersCodeModified=false;

	private String password;
	private boolean passwordNull=true;
	private boolean passwordModified=false;

	private Date creationDate;
	private boolean creationDateNull=true;
	private boolean creationDateModified=false;

	private java.sql.Timestamp passwordExpireDateTs;
	private boolean passwordExpireDateTsNull=true;
	private boolean passwordExpireDateTsModified=false;

	private java.sql.Timestamp programmedDropDateTs;
	private boolean programmedDropDateTsNull=true;
	private boolean programmedDropDateTsModified=false;

	private long failedAuthentifAttempts;
	private boolean failedAuthentifAttemptsNull=true;
	private boolean failedAuthentifAttemptsModified=false;

	private java.sql.Timestamp nextAuthentificationDateTs;
	private boolean nextAuthentificationDateTsNull=true;
	private boolean nextAuthentificationDateTsModified=false;

	private String loginName;
	private boolean loginNameNull=true;
	private boolean loginNameModified=false;

	public Date getCreateDate()
	{
		return(createDate);
	}

	/**
	 * The value passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, while
	 * setCreateDateExtended stores the argument unchanged. Either way the column is marked as set
	 * and modified.
	 */
	public void setCreateDate(Date createDate)
	{
		this.createDate=SQLLanguageHelper.simpleDateWithoutTime(createDate);
		this.createDateModified=true;
		this.createDateNull=false;
	}
	
	/**
	 * Stores the Date object as given. copy uses this form so that the copy carries the exact
	 * stored value.
	 */
	public void setCreateDateExtended(Date createDate)
	{
		this.createDate=createDate;
		this.createDateModified=true;
		this.createDateNull=false;
	}

	/**
	 * Marks the column both modified and null, so the next insert or update binds SQL NULL instead
	 * of leaving the column out.
	 */
	public void setNullCreateDate()
	{
		this.createDate=null;
		this.createDateModified=true;
		this.createDateNull=true;
	}

	public boolean isNullCreateDate()
	{
		return (this.createDateNull);
	}

	public Date getUpdateDate()
	{
		return(updateDate);
	}

	public void setUpdateDate(Date updateDate)
	{
		this.updateDate=SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		this.updateDateModified=true;
		this.updateDateNull=false;
	}
	
	public void setUpdateDateExtended(Date updateDate)
	{
		this.updateDate=updateDate;
		this.updateDateModified=true;
		this.updateDateNull=false;
	}

	public void setNullUpdateDate()
	{
		this.updateDate=null;
		this.updateDateModified=true;
		this.updateDateNull=true;
	}

	public boolean isNullUpdateDate()
	{
		return (this.updateDateNull);
	}

	/**
	 * Returns an empty string both when the field is null and when it holds the text "null", so
	 * callers cannot tell either case from a real empty value. isNullUpdateUser reports the SQL
	 * null state. The other String getters follow the same mapping.
	 */
	public String getUpdateUser()
	{
		if(updateUser==null) return("");
		else if(updateUser.equals("null")) return("");
		else return(updateUser);
	}

	public void setUpdateUser(String updateUser)
	{
		this.updateUser=updateUser;
		this.updateUserModified=true;
		this.updateUserNull=false;
	}

	public void setNullUpdateUser()
	{
		this.updateUser=null;
		this.updateUserModified=true;
		this.updateUserNull=true;
	}

	public boolean isNullUpdateUser()
	{
		return (this.updateUserNull);
	}

	public String getUpdateProgram()
	{
		if(updateProgram==null) return("");
		else if(updateProgram.equals("null")) return("");
		else return(updateProgram);
	}

	public void setUpdateProgram(String updateProgram)
	{
		this.updateProgram=updateProgram;
		this.updateProgramModified=true;
		this.updateProgramNull=false;
	}

	public void setNullUpdateProgram()
	{
		this.updateProgram=null;
		this.updateProgramModified=true;
		this.updateProgramNull=true;
	}

	public boolean isNullUpdateProgram()
	{
		return (this.updateProgramNull);
	}

	public long getOptimistLock()
	{
		return(optimistLock);
	}

	public void setOptimistLock(long optimistLock)
	{
		this.optimistLock=optimistLock;
		this.optimistLockModified=true;
		this.optimistLockNull=false;
	}

	public void setNullOptimistLock()
	{
		// A long cannot hold Java null, so the value is reset to 0 and the Null flag alone carries
		// the SQL NULL state.
		this.optimistLock=0;
		this.optimistLockModified=true;
		this.optimistLockNull=true;
	}
	
	/**
	 * Delegates to sumByCriteria over OPTIMIST_LOCK. whereCondition is SQL text without the WHERE
	 * keyword; null or blank sums the whole table.
	 */
	public static double sumOptimistLock(Connection connection, String whereCondition) throws SQLException
	{
		return(sumByCriteria(connection, whereCondition, "OPTIMIST_LOCK"));
	}

	public boolean isNullOptimistLock()
	{
		return (this.optimistLockNull);
	}

	public long getUserId()
	{
		return(userId);
	}

	public void setUserId(long userId)
	{
		this.userId=userId;
		this.userIdModified=true;
		this.userIdNull=false;
	}

	public void setNullUserId()
	{
		this.userId=0;
		this.userIdModified=true;
		this.userIdNull=true;
	}
	
	public static double sumUserId(Connection connection, String whereCondition) throws SQLException
	{
		return(sumByCriteria(connection, whereCondition, "USER_ID"));
	}

	public boolean isNullUserId()
	{
		return (this.userIdNull);
	}

	public String getName()
	{
		if(name==null) return("");
		else if(name.equals("null")) return("");
		else return(name);
	}

	public void setName(String name)
	{
		this.name=name;
		this.nameModified=true;
		this.nameNull=false;
	}

	public void setNullName()
	{
		this.name=null;
		this.nameModified=true;
		this.nameNull=true;
	}

	public boolean isNullName()
	{
		return (this.nameNull);
	}

	public String getRacfUsersCode()
	{
		if(racfUsersCode==null) return("");
		else if(racfUsersCode.equals("null")) return("");
		else return(racfUsersCode);
	}

	public void setRacfUsersCode(String racfUsersCode)
	{
		this.racfUsersCode=racfUsersCode;
		this.racfUsersCodeModified=true;
		this.racfUsersCodeNull=false;
	}

	public void setNullRacfUsersCode()
	{
		this.racfUsersCode=null;
		this.racfUsersCodeModified=true;
		this.racfUsersCodeNull=true;
	}

	public boolean isNullRacfUsersCode()
	{
		return (this.racfUsersCodeNull);
	}

	public String getPassword()
	{
		if(password==null) return("");
		else if(password.equals("null")) return("");
		else return(password);
	}

	public void setPassword(String password)
	{
		this.password=password;
		this.passwordModified=true;
		this.passwordNull=false;
	}

	public void setNullPassword()
	{
		this.password=null;
		this.passwordModified=true;
		this.passwordNull=true;
	}

	public boolean isNullPassword()
	{
		return (this.passwordNull);
	}

	public Date getCreationDate()
	{
		return(creationDate);
	}

	public void setCreationDate(Date creationDate)
	{
		this.creationDate=SQLLanguageHelper.simpleDateWithoutTime(creationDate);
		this.creationDateModified=true;
		this.creationDateNull=false;
	}
	
	public void setCreationDateExtended(Date creationDate)
	{
		this.creationDate=creationDate;
		this.creationDateModified=true;
		this.creationDateNull=false;
	}

	public void setNullCreationDate()
	{
		this.creationDate=null;
		this.creationDateModified=true;
		this.creationDateNull=true;
	}

	public boolean isNullCreationDate()
	{
		return (this.creationDateNull);
	}

	public java.sql.Timestamp getPasswordExpireDateTs()
	{
		return(passwordExpireDateTs);
	}

	/**
	 * Timestamp columns are stored as given, with no helper applied, unlike the Date setters
	 * without the Extended suffix.
	 */
	public void setPasswordExpireDateTs(java.sql.Timestamp passwordExpireDateTs)
	{
		this.passwordExpireDateTs=passwordExpireDateTs;
		this.passwordExpireDateTsModified=true;
		this.passwordExpireDateTsNull=false;
	}

	public void setNullPasswordExpireDateTs()
	{
		this.passwordExpireDateTs=null;
		this.passwordExpireDateTsModified=true;
		this.passwordExpireDateTsNull=true;
	}

	public boolean isNullPasswordExpireDateTs()
	{
		return (this.passwordExpireDateTsNull);
	}

	public java.sql.Timestamp getProgrammedDropDateTs()
	{
		return(programmedDropDateTs);
	}

	public void setProgrammedDropDateTs(java.sql.Timestamp programmedDropDateTs)
	{
		this.programmedDropDateTs=programmedDropDateTs;
		this.programmedDropDateTsModified=true;
		this.programmedDropDateTsNull=false;
	}

	public void setNullProgrammedDropDateTs()
	{
		this.programmedDropDateTs=null;
		this.programmedDropDateTsModified=true;
		this.programmedDropDateTsNull=true;
	}

	public boolean isNullProgrammedDropDateTs()
	{
		return (this.programmedDropDateTsNull);
	}

	public long getFailedAuthentifAttempts()
	{
		return(failedAuthentifAttempts);
	}

	public void setFailedAuthentifAttempts(long failedAuthentifAttempts)
	{
		this.failedAuthentifAttempts=failedAuthentifAttempts;
		this.failedAuthentifAttemptsModified=true;
		this.failedAuthentifAttemptsNull=false;
	}

	public void setNullFailedAuthentifAttempts()
	{
		this.failedAuthentifAttempts=0;
		this.failedAuthentifAttemptsModified=true;
		this.failedAuthentifAttemptsNull=true;
	}
	
	public static double sumFailedAuthentifAttempts(Connection connection, String whereCondition) throws SQLException
	{
		return(sumByCriteria(connection, whereCondition, "FAILED_AUTHENTIF_ATTEMPTS"));
	}

	public boolean isNullFailedAuthentifAttempts()
	{
		return (this.failedAuthentifAttemptsNull);
	}

	public java.sql.Timestamp getNextAuthentificationDateTs()
	{
		return(nextAuthentificationDateTs);
	}

	public void setNextAuthentificationDateTs(java.sql.Timestamp nextAuthentificationDateTs)
	{
		this.nextAuthentificationDateTs=nextAuthentificationDateTs;
		this.nextAuthentificationDateTsModified=true;
		this.nextAuthentificationDateTsNull=false;
	}

	public void setNullNextAuthentificationDateTs()
	{
		this.nextAuthentificationDateTs=null;
		this.nextAuthentificationDateTsModified=true;
		this.nextAuthentificationDateTsNull=true;
	}

	public boolean isNullNextAuthentificationDateTs()
	{
		return (this.nextAuthentificationDateTsNull);
	}

	public String getLoginName()
	{
		if(loginName==null) return("");
		else if(loginName.equals("null")) return("");
		else return(loginName);
	}

	public void setLoginName(String loginName)
	{
		this.loginName=loginName;
		this.loginNameModified=true;
		this.loginNameNull=false;
	}

	public void setNullLoginName()
	{
		this.loginName=null;
		this.loginNameModified=true;
		this.loginNameNull=true;
	}

	public boolean isNullLoginName()
	{
		return (this.loginNameNull);
	}

	/**
	 * Every branch calls a setter, and both kinds of setter mark the column modified. Every column
	 * of the copy is therefore modified whatever its state here, so inserting the copy writes all
	 * columns, nulls included. Date and Timestamp fields are assigned by reference, so both
	 * objects share those instances.
	 */
	public GcxsUser copy()
	{
		GcxsUser newInstance=new GcxsUser();
		// The Extended setter keeps the stored Date as it is instead of passing it through
		// SQLLanguageHelper again.
		if(this.createDateNull) newInstance.setNullCreateDate();
		else newInstance.setCreateDateExtended(this.createDate);
		if(this.updateDateNull) newInstance.setNullUpdateDate();
		else newInstance.setUpdateDateExtended(this.updateDate);
		if(this.updateUserNull) newInstance.setNullUpdateUser();
		else newInstance.setUpdateUser(this.updateUser);
		if(this.updateProgramNull) newInstance.setNullUpdateProgram();
		else newInstance.setUpdateProgram(this.updateProgram);
		if(this.optimistLockNull) newInstance.setNullOptimistLock();
		else newInstance.setOptimistLock(getOptimistLock());
		if(this.userIdNull) newInstance.setNullUserId();
		else newInstance.setUserId(getUserId());
		if(this.nameNull) newInstance.setNullName();
		else newInstance.setName(this.name);
		if(this.racfUsersCodeNull) newInstance.setNullRacfUsersCode();
		else newInstance.setRacfUsersCode(this.racfUsersCode);
		if(this.passwordNull) newInstance.setNullPassword();
		else newInstance.setPassword(this.password);
		if(this.creationDateNull) newInstance.setNullCreationDate();
		else newInstance.setCreationDateExtended(this.creationDate);
		if(this.passwordExpireDateTsNull) newInstance.setNullPasswordExpireDateTs();
		else newInstance.setPasswordExpireDateTs(getPasswordExpireDateTs());
		if(this.programmedDropDateTsNull) newInstance.setNullProgrammedDropDateTs();
		else newInstance.setProgrammedDropDateTs(getProgrammedDropDateTs());
		if(this.failedAuthentifAttemptsNull) newInstance.setNullFailedAuthentifAttempts();
		else newInstance.setFailedAuthentifAttempts(getFailedAuthentifAttempts());
		if(this.nextAuthentificationDateTsNull) newInstance.setNullNextAuthentificationDateTs();
		else newInstance.setNextAuthentificationDateTs(getNextAuthentificationDateTs());
		if(this.loginNameNull) newInstance.setNullLoginName();
		else newInstance.setLoginName(this.loginName);
		return(newInstance);
	}

	/**
	 * First builds the column list and the placeholder list from the Modified flags, then binds
	 * values in the same column order. The two passes must keep the same order, or values land in
	 * the wrong columns. Always returns true; a driver failure surfaces as SQLException.
	 */
	public boolean insert(Connection connection) throws SQLException
	{
		// These are initial capacities only; the buffers grow as needed.
		StringBuffer varStr=new StringBuffer(262);
		StringBuffer valStr=new StringBuffer(45);
		// The separator starts as a space and switches to a comma after the first column, so no
		// leading comma appears. Example with only userId and name set: INSERT INTO GCXS_USER(
		// "USER_ID","NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
		int nextCommaChar=(int) ' ';
		if(this.createDateModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("CREATE_DATE");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.updateDateModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("UPDATE_DATE");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.updateUserModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("UPDATE_USER");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.updateProgramModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("UPDATE_PROGRAM");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.userIdModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("USER_ID");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.nameModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("NAME");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.racfUsersCodeModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("RACF_USERS_CODE");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.passwordModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("PASSWORD");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.creationDateModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("CREATION_DATE");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.passwordExpireDateTsModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("PASSWORD_EXPIRE_DATE_TS");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.programmedDropDateTsModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("PROGRAMMED_DROP_DATE_TS");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.failedAuthentifAttemptsModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("FAILED_AUTHENTIF_ATTEMPTS");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.nextAuthentificationDateTsModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("NEXT_AUTHENTIFICATION_DATE_TS");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		if(this.loginNameModified)
		{
			varStr.append((char) nextCommaChar);	//comma
			varStr.append((char) 34);	//double quote
			varStr.append("LOGIN_NAME");
			varStr.append((char) 34);	//double quote
			valStr.append((char) nextCommaChar);	//comma
			valStr.append('?');
			nextCommaChar=(int) ',';
		}
		// OPTIMIST_LOCK is always the last column, whatever its Modified flag. An object with
		// nothing set still produces a valid one-column insert.
		varStr.append((char) nextCommaChar);	//comma
		varStr.append((char) 34);	//double quote
		varStr.append("OPTIMIST_LOCK");
		varStr.append((char) 34);	//double quote
		valStr.append((char) nextCommaChar);	//comma
		valStr.append('?');
		nextCommaChar=(int) ',';
		// 33 is exactly the length of the fixed text around the two lists: 22 for the prefix, 10
		// for the middle and 1 for the closing parenthesis.
		StringBuffer str=new StringBuffer(33+varStr.length()+valStr.length());
		str.append("INSERT INTO GCXS_USER(");
		str.append(varStr);
		str.append(") VALUES (");
		str.append(valStr);
		str.append(")");
		PreparedStatement ps=null;
		// Placeholder positions are 1-based and advance only for the columns added above.
		int psIndex=1;
		try
		{
			ps=connection.prepareStatement(str.toString());
			if(this.createDateModified)
			{
				// A Date is bound as a Timestamp built from getTime(), so any time part it holds
				// reaches the database. A null is typed as DATE.
				if(this.createDateNull) ps.setNull(psIndex,java.sql.Types.DATE);
				else ps.setTimestamp(psIndex,new java.sql.Timestamp(this.createDate.getTime()));
				psIndex++;
			}
			if(this.updateDateModified)
			{
				if(this.updateDateNull) ps.setNull(psIndex,java.sql.Types.DATE);
				else ps.setTimestamp(psIndex,new java.sql.Timestamp(this.updateDate.getTime()));
				psIndex++;
			}
			if(this.updateUserModified)
			{
				if(this.updateUserNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
				else ps.setString(psIndex,this.updateUser);
				psIndex++;
			}
			if(this.updateProgramModified)
			{
				if(this.updateProgramNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
				else ps.setString(psIndex,this.updateProgram);
				psIndex++;
			}
			if(this.userIdModified)
			{
				// Numeric nulls are typed as NUMERIC; otherwise the long value is bound.
				if(this.userIdNull) ps.setNull(psIndex,java.sql.Types.NUMERIC);
				else ps.setLong(psIndex,this.userId);
				psIndex++;
			}
			if(this.nameModified)
			{
				if(this.nameNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
				else ps.setString(psIndex,this.name);
				psIndex++;
			}
			if(this.racfUsersCodeModified)
			{
				if(this.racfUsersCodeNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
				else ps.setString(psIndex,this.racfUsersCode);
				psIndex++;
			}
			if(this.passwordModified)
			{
				if(this.passwordNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
				else ps.setString(psIndex,this.password);
				psIndex++;
			}
			if(this.creationDateModified)
			{
				if(this.creationDateNull) ps.setNull(psIndex,java.sql.Types.DATE);
				else ps.setTimestamp(psIndex,new java.sql.Timestamp(this.creationDate.getTime()));
				psIndex++;
			}
			if(this.passwordExpireDateTsModified)
			{
				// Timestamp columns bind the stored object directly and type nulls as TIMESTAMP.
				if(this.passwordExpireDateTsNull) ps.setNull(psIndex,java.sql.Types.TIMESTAMP);
				else ps.setTimestamp(psIndex,this.passwordExpireDateTs);
				psIndex++;
			}
			if(this.programmedDropDateTsModified)
			{
				if(this.programmedDropDateTsNull) ps.setNull(psIndex,java.sql.Types.TIMESTAMP);
				else ps.setTimestamp(psIndex,this.programmedDropDateTs);
				psIndex++;
			}
			if(this.failedAuthentifAttemptsModified)
			{
				if(this.failedAuthentifAttemptsNull) ps.setNull(psIndex,java.sql.Types.NUMERIC);
				else ps.setLong(psIndex,this.failedAuthentifAttempts);
				psIndex++;
			}
			if(this.nextAuthentificationDateTsModified)
			{
				if(this.nextAuthentificationDateTsNull) ps.setNull(psIndex,java.sql.Types.TIMESTAMP);
				else ps.setTimestamp(psIndex,this.nextAuthentificationDateTs);
				psIndex++;
			}
			if(this.loginNameModified)
			{
				if(this.loginNameNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
				else ps.setString(psIndex,this.loginName);
				psIndex++;
			}
			// The last placeholder is the lock. The object is set to 1 before executeUpdate, so it
			// already holds 1 if the statement then fails. The Modified flags stay set after the
			// insert, so a later update sends these columns again.
			ps.setLong(psIndex,1);
			this.setOptimistLock(1);
			ps.executeUpdate();
		}
		finally
		{
			// Runs even when binding or execution throws.
			if(ps!=null) ps.close();
		}

		return(true);
	}


	/**
	 * Sends only the modified columns plus the new lock value, and matches the row on USER_ID and
	 * the current lock. When no column is modified, no statement runs and the method returns true
	 * with the lock unchanged. Example: name changed and lock 5 gives UPDATE GCXS_USER SET
	 * NAME=?,OPTIMIST_LOCK=? WHERE USER_ID=? AND OPTIMIST_LOCK=?, bound to name, 6, userId and 5.
	 */
	public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException
	{
		StringBuffer varStr=new StringBuffer(292);
		int nextCommaChar=(int) ' ';
		// Records whether any data column was added; the OPTIMIST_LOCK assignment alone does not
		// count.
		boolean somethingIsModified=false;
		long newOptimistLock=1;
		if(this.createDateModified)
		{
			// Column names are not quoted here, unlike in insert.
			varStr.append((char) nextCommaChar);
			varStr.append("CREATE_DATE");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.updateDateModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("UPDATE_DATE");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.updateUserModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("UPDATE_USER");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.updateProgramModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("UPDATE_PROGRAM");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.userIdModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("USER_ID");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.nameModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("NAME");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.racfUsersCodeModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("RACF_USERS_CODE");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.passwordModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("PASSWORD");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.creationDateModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("CREATION_DATE");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.passwordExpireDateTsModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("PASSWORD_EXPIRE_DATE_TS");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.programmedDropDateTsModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("PROGRAMMED_DROP_DATE_TS");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.failedAuthentifAttemptsModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("FAILED_AUTHENTIF_ATTEMPTS");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.nextAuthentificationDateTsModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("NEXT_AUTHENTIFICATION_DATE_TS");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		if(this.loginNameModified)
		{
			varStr.append((char) nextCommaChar);
			varStr.append("LOGIN_NAME");
			varStr.append("=?");
			nextCommaChar=(int) ',';
			somethingIsModified=true;
		}
		// The lock assignment is always appended, but the string is used only when
		// somethingIsModified is true.
		varStr.append((char) nextCommaChar);
		varStr.append("OPTIMIST_LOCK");
		varStr.append("=?");
		nextCommaChar=(int) ',';
		if(somethingIsModified)
		{
			// 57 is exactly the length of the fixed text before and after the SET list: 21 plus
			// 36.
			StringBuffer str=new StringBuffer(57+varStr.length());
			str.append("UPDATE GCXS_USER SET ");
			str.append(varStr);
			str.append(" WHERE USER_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement ps=null;
			int psIndex=1;
			try
			{
				ps=connection.prepareStatement(str.toString());
				if(this.createDateModified)
				{
					if(this.createDateNull) ps.setNull(psIndex,java.sql.Types.DATE);
					else ps.setTimestamp(psIndex,new java.sql.Timestamp(this.createDate.getTime()));
					psIndex++;
				}
				if(this.updateDateModified)
				{
					if(this.updateDateNull) ps.setNull(psIndex,java.sql.Types.DATE);
					else ps.setTimestamp(psIndex,new java.sql.Timestamp(this.updateDate.getTime()));
					psIndex++;
				}
				if(this.updateUserModified)
				{
					if(this.updateUserNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
					else ps.setString(psIndex,this.updateUser);
					psIndex++;
				}
				if(this.updateProgramModified)
				{
					if(this.updateProgramNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
					else ps.setString(psIndex,this.updateProgram);
					psIndex++;
				}
				if(this.userIdModified)
				{
					if(this.userIdNull) ps.setNull(psIndex,java.sql.Types.NUMERIC);
					else ps.setLong(psIndex,this.userId);
					psIndex++;
				}
				if(this.nameModified)
				{
					if(this.nameNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
					else ps.setString(psIndex,this.name);
					psIndex++;
				}
				if(this.racfUsersCodeModified)
				{
					if(this.racfUsersCodeNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
					else ps.setString(psIndex,this.racfUsersCode);
					psIndex++;
				}
				if(this.passwordModified)
				{
					if(this.passwordNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
					else ps.setString(psIndex,this.password);
					psIndex++;
				}
				if(this.creationDateModified)
				{
					if(this.creationDateNull) ps.setNull(psIndex,java.sql.Types.DATE);
					else ps.setTimestamp(psIndex,new java.sql.Timestamp(this.creationDate.getTime()));
					psIndex++;
				}
				if(this.passwordExpireDateTsModified)
				{
					if(this.passwordExpireDateTsNull) ps.setNull(psIndex,java.sql.Types.TIMESTAMP);
					else ps.setTimestamp(psIndex,this.passwordExpireDateTs);
					psIndex++;
				}
				if(this.programmedDropDateTsModified)
				{
					if(this.programmedDropDateTsNull) ps.setNull(psIndex,java.sql.Types.TIMESTAMP);
					else ps.setTimestamp(psIndex,this.programmedDropDateTs);
					psIndex++;
				}
				if(this.failedAuthentifAttemptsModified)
				{
					if(this.failedAuthentifAttemptsNull) ps.setNull(psIndex,java.sql.Types.NUMERIC);
					else ps.setLong(psIndex,this.failedAuthentifAttempts);
					psIndex++;
				}
				if(this.nextAuthentificationDateTsModified)
				{
					if(this.nextAuthentificationDateTsNull) ps.setNull(psIndex,java.sql.Types.TIMESTAMP);
					else ps.setTimestamp(psIndex,this.nextAuthentificationDateTs);
					psIndex++;
				}
				if(this.loginNameModified)
				{
					if(this.loginNameNull) ps.setNull(psIndex,java.sql.Types.VARCHAR);
					else ps.setString(psIndex,this.loginName);
					psIndex++;
				}
				//Increment optimist lock: 99 is max value for increment
				if(this.optimistLock<99l) newOptimistLock=this.optimistLock+1l; else newOptimistLock=1l;
				// Example: lock 98 becomes 99, and lock 99 wraps to 1. The old value still goes
				// into the WHERE clause below.
				ps.setLong(psIndex,newOptimistLock);
				psIndex++;
				// The WHERE clause binds the current userId field and the lock held in memory. If
				// another update has already raised the stored lock, no row matches.
				ps.setLong(psIndex,this.userId);
				psIndex++;
				ps.setLong(psIndex,this.optimistLock);
				// Zero rows means that no row has this key with this lock. The exception leaves
				// the in-memory lock unchanged, because setOptimistLock below runs only after a
				// successful execute.
				if(ps.executeUpdate()==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_USER");
			}
			finally
			{
				if(ps!=null) ps.close();
			}
			// Keeps the in-memory lock equal to the stored one, so a second update from this
			// object still matches.
			this.setOptimistLock(newOptimistLock);
		}
		return(true);
	}

	/**
	 * Removes the row only when both USER_ID and the current lock match. Throws
	 * GcgcCorruptedRegisterException when no row is removed and returns true otherwise.
	 */
	public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException
	{
		String str="DELETE FROM GCXS_USER WHERE USER_ID=? AND OPTIMIST_LOCK=?";
		PreparedStatement ps=null;
		int psIndex=1;
		try
		{
			ps=connection.prepareStatement(str);
			ps.setLong(psIndex,this.userId);
			psIndex++;
			ps.setLong(psIndex,this.optimistLock);
			if(ps.executeUpdate()==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_USER");
		}
		finally
		{
			if(ps!=null) ps.close();
		}

		return(true);
	}

	/**
	 * Returns null when no row has this key; otherwise loads the first row returned. The loaded
	 * object has no modified columns, so an immediate update runs no statement.
	 */
	public static GcxsUser read(Connection connection, long userId) throws SQLException
	{
		GcxsUser returnObject=new GcxsUser();
		String str="SELECT * FROM GCXS_USER WHERE USER_ID=?";
		ResultSet rs=null;
		int psIndex=1;
		// The statement is prepared before try, so a failure here leaves nothing to close. Under
		// JDBC, closing the statement in finally also closes its ResultSet.
		PreparedStatement ps=connection.prepareStatement(str);
		try
		{
			ps.setLong(psIndex,userId);
			psIndex++;
			rs=ps.executeQuery();
			if(rs.next()) returnObject.loadResultSet(rs);
			else returnObject=null;
		}
		finally
		{
			ps.close();
		}
		return(returnObject);
	}

	/**
	 * Reads every column by name from the current row and sets each value and Null flag. The
	 * Modified flags are left untouched. The cursor must already be positioned on a row.
	 */
	public void loadResultSet(ResultSet resultSet) throws SQLException
	{
		// The value is read as a Timestamp and turned into a Date that keeps the full millisecond
		// value, without simpleDateWithoutTime. wasNull refers to the last getTimestamp call,
		// which read this same column either way.
		if(resultSet.getTimestamp("CREATE_DATE")!=null) this.createDate=new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
		else this.createDate=null;
		this.createDateNull=resultSet.wasNull();
		if(resultSet.getTimestamp("UPDATE_DATE")!=null) this.updateDate=new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
		else this.updateDate=null;
		this.updateDateNull=resultSet.wasNull();
		this.updateUser=resultSet.getString("UPDATE_USER");
		this.updateUserNull=resultSet.wasNull();
		this.updateProgram=resultSet.getString("UPDATE_PROGRAM");
		this.updateProgramNull=resultSet.wasNull();
		// getLong returns 0 for SQL NULL, so only wasNull marks the lock as null.
		this.optimistLock=resultSet.getLong("OPTIMIST_LOCK");
		this.optimistLockNull=resultSet.wasNull();
		this.userId=resultSet.getLong("USER_ID");
		this.userIdNull=resultSet.wasNull();
		this.name=resultSet.getString("NAME");
		this.nameNull=resultSet.wasNull();
		this.racfUsersCode=resultSet.getString("RACF_USERS_CODE");
		this.racfUsersCodeNull=resultSet.wasNull();
		this.password=resultSet.getString("PASSWORD");
		this.passwordNull=resultSet.wasNull();
		if(resultSet.getTimestamp("CREATION_DATE")!=null) this.creationDate=new Date(resultSet.getTimestamp("CREATION_DATE").getTime());
		else this.creationDate=null;
		this.creationDateNull=resultSet.wasNull();
		// Timestamp columns keep the Timestamp object the driver returned.
		if(resultSet.getTimestamp("PASSWORD_EXPIRE_DATE_TS")!=null) this.passwordExpireDateTs=resultSet.getTimestamp("PASSWORD_EXPIRE_DATE_TS");
		else this.passwordExpireDateTs=null;
		this.passwordExpireDateTsNull=resultSet.wasNull();
		if(resultSet.getTimestamp("PROGRAMMED_DROP_DATE_TS")!=null) this.programmedDropDateTs=resultSet.getTimestamp("PROGRAMMED_DROP_DATE_TS");
		else this.programmedDropDateTs=null;
		this.programmedDropDateTsNull=resultSet.wasNull();
		this.failedAuthentifAttempts=resultSet.getLong("FAILED_AUTHENTIF_ATTEMPTS");
		this.failedAuthentifAttemptsNull=resultSet.wasNull();
		if(resultSet.getTimestamp("NEXT_AUTHENTIFICATION_DATE_TS")!=null) this.nextAuthentificationDateTs=resultSet.getTimestamp("NEXT_AUTHENTIFICATION_DATE_TS");
		else this.nextAuthentificationDateTs=null;
		this.nextAuthentificationDateTsNull=resultSet.wasNull();
		this.loginName=resultSet.getString("LOGIN_NAME");
		this.loginNameNull=resultSet.wasNull();
	}

	/**
	 * where and sort are inserted as SQL text, without the WHERE and ORDER BY keywords, and a null
	 * or blank value drops its clause. Returns a Vector of GcxsUser in result order, which is
	 * empty when no row matches.
	 */
	public static Vector search(Connection connection, String where, String sort) throws SQLException
	{
		String str="SELECT * FROM GCXS_USER ";
		if((where!=null)&&(where.trim().length()>0)) str=str+"WHERE "+where+" ";
		if((sort!=null)&&(sort.trim().length()>0)) str=str+" ORDER BY "+sort+" ";
		Statement st=connection.createStatement();
		try
		{
			ResultSet rs=st.executeQuery(str);
			Vector returnVector=new Vector();
			while(rs.next())
			{
				GcxsUser newObject=new GcxsUser();
				newObject.loadResultSet(rs);
				returnVector.addElement(newObject);
			}
			// Reached only on the normal path; st.close in finally covers the exception path.
			rs.close();
			return(returnVector);
		}
		finally
		{
			st.close();
		}
	}

	/**
	 * COUNT(*) always yields one row, so the result of rs.next() is not checked. When no rows
	 * match, the result is 0.
	 */
	public static long countByCriteria(Connection connection, String where) throws SQLException
	{
		long returnValue=0;
		String str="SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_USER ";
		if((where!=null)&&(where.trim().length()>0)) str=str+"WHERE "+where+" ";
		Statement st=connection.createStatement();
		try
		{
			ResultSet rs=st.executeQuery(str);
			rs.next();
			returnValue=rs.getLong("RECORD_COUNT");
			rs.close();
		}
		finally
		{
			st.close();
		}
		return(returnValue);
	}

	/**
	 * SUM over no rows is SQL NULL, and getDouble turns that into 0. An empty match and a true
	 * zero sum therefore both return 0. The result is a double even for integer columns.
	 */
	private static double sumByCriteria(Connection connection, String where, String columnName) throws SQLException
	{
		double returnValue=0;
		String str="SELECT SUM("+columnName+") AS SUMATORY FROM GCXS_USER ";
		if((where!=null)&&(where.trim().length()>0)) str=str+"WHERE "+where+" ";
		Statement st=connection.createStatement();
		try
		{
			ResultSet rs=st.executeQuery(str);
			rs.next();
			returnValue=rs.getDouble("SUMATORY");
			rs.close();
		}
		finally
		{
			st.close();
		}
		return(returnValue);
	}
	
	/**
	 * function and columnName are placed directly into the SQL text. A BigDecimal result becomes a
	 * Double and a Timestamp result becomes a java.sql.Date. Other types come back as the driver
	 * returned them, and SQL NULL comes back as null.
	 */
	private static Object functionByCriteria(Connection connection, String where, String columnName, String function) throws SQLException
	{
		String str="SELECT "+function+"("+columnName+") AS CALCULATION FROM GCXS_USER ";
		if((where!=null)&&(where.trim().length()>0)) str=str+"WHERE "+where+" ";
		Statement st=connection.createStatement();
		try
		{
			ResultSet rs=st.executeQuery(str);
			Object obj=null;
			if(rs.next())
			{
				obj=rs.getObject("CALCULATION");
				if(obj instanceof java.math.BigDecimal)
					obj=new Double(((java.math.BigDecimal) obj).doubleValue());
				else if(obj instanceof java.sql.Timestamp)
					obj=new Date(((java.sql.Timestamp) obj).getTime());
			}
			rs.close();
			return(obj);
		}
		finally
		{
			st.close();
		}
	}
	
	/**
	 * Example: maxByCriteria(c, null, "USER_ID") runs SELECT MAX(USER_ID) AS CALCULATION FROM
	 * GCXS_USER and yields a Double when the driver returns the number as a BigDecimal.
	 */
	public static Object maxByCriteria(Connection connection, String where, String columnName) throws SQLException
	{
		return(functionByCriteria(connection, where, columnName, "MAX"));
	}
	
	public static Object minByCriteria(Connection connection, String where, String columnName) throws SQLException
	{
		return(functionByCriteria(connection, where, columnName, "MIN"));
	}

	/**
	 * Sets userId from the next value of sequence SEC_GCXS_USER, read through DUAL. insert writes
	 * USER_ID only when it has been set, so this must run before insert for the new key to be
	 * stored. If the query returns no row, userId keeps its old value.
	 */
	public void newId(Connection connection) throws SQLException
	{
		Statement st=null;
		try
		{
			st=connection.createStatement();
			ResultSet rs=st.executeQuery("SELECT SEC_GCXS_USER.NEXTVAL FROM DUAL");
			if(rs.next()) this.setUserId(rs.getLong(1));
			rs.close();
		}
		finally
		{
			if(st!=null) st.close();
		}
	}

	/**
	 * Borrows a connection from Pool for this single sequence read and hands it back in finally,
	 * even when the read throws. The read runs on that separate connection, not on any connection
	 * the caller holds.
	 */
	public void newId() throws SQLException
	{
		Pool pool=Pool.getInstance();
		Connection connection=null;
		try
		{
			connection=pool.getConnection();
			newId(connection);
		}
		finally
		{
			if(connection!=null) pool.freeConnection(connection);
		}
	}

}
