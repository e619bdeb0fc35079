/*
 * Maps one row of the GCSS_USER table to an object with fifteen column fields and runs its SQL
 * over a JDBC Connection supplied by the caller. Two bit masks hold per-field state: setters mark
 * a field as modified and as null or non-null, and loadResultSet fills the fields from a row and
 * clears the modified mask. The insert and update methods write only the modified columns plus
 * OPTIMIST_LOCK, then clear the mask. OPTIMIST_LOCK versions each row: inserts store 1, while
 * update and delete match on USER_ID plus the current lock and raise
 * GcgcCorruptedRegisterException when no row matches. Static helpers read by key, search with raw
 * SQL fragments, iterate lazily, and compute counts, sums, maxima and minima.
 */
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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssUser
{

	/**
	 * The column order here fixes the bind order in insertAll, where OPTIMIST_LOCK is the
	 * fifteenth placeholder and is always bound to 1.
	 */
	private static final String SQL_INSERT_ALL =			"INSERT INTO GCSS_USER(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,USER_ID,ID_ACCESS_CONFIGURATION,COMPANY_ID,NAME,PASSWORD,CREATION_DATE,PROGRAMMED_DROP_DATE,FAILED_AUTHENTIF_ATTEMPTS,NEXT_AUTHENTIFICATION_DATE,LOGIN_NAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Matches on the lock as well as the key, so a row whose version has moved on since this
	 * object was loaded is left in place and the delete reports zero rows.
	 */
	private static final String SQL_DELETE =		"DELETE FROM GCSS_USER WHERE USER_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * Selects every column; loadResultSet reads them by name, so the physical column order of the
	 * table does not matter.
	 */
	private static final String SQL_READ =			"SELECT * FROM GCSS_USER WHERE USER_ID=?";


	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Row version. insert and insertAll set it to 1, and update advances it after each successful
	 * write, wrapping from 99 back to 1.
	 */
	private long optimistLock;
	/**
	 * Key used by read, and by the WHERE clause of update and delete; newId fills it from the pool
	 * sequence.
	 */
	private long userId;
	private long idAccessConfiguration;
	private long companyId;
	private String name;
	private String password;
	private Date creationDate;
	private Date programmedDropDate;
	private long failedAuthentifAttempts;
	private Date nextAuthentificationDate;
	private String loginName;


	/**
	 * Holds one bit per field marking SQL NULL: 0x0001 createDate, 0x0002 updateDate, 0x0004
	 * updateUser, 0x0008 updateProgram, 0x0010 optimistLock, 0x0020 userId, 0x0040
	 * idAccessConfiguration, 0x0080 companyId, 0x0100 name, 0x0200 password, 0x0400 creationDate,
	 * 0x0800 programmedDropDate, 0x1000 failedAuthentifAttempts, 0x2000 nextAuthentificationDate,
	 * 0x4000 loginName. Because it starts at all ones, a new object reports every field as null
	 * until a setter or loadResultSet clears its bit.
	 */
	private short __flagsNul = (short)0xFFFF;
	/**
	 * Uses the same bit layout to mark fields changed since the last load, insert or update.
	 * Starting at zero means a new object has nothing to write until setters run.
	 */
	private short __flagsMod = (short)0x0000;

	// Properties manipulation methods.
	public Date getCreateDate()
	{
		return this.createDate;
	}

	public void setCreateDate(Date theCreateDate)
	{
		// Passes the date through SQLLanguageHelper.simpleDateWithoutTime before storing it,
		// whereas the Extended variant stores the argument unchanged. The null bit is then derived
		// from the stored value, not from the argument.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(theCreateDate);
		__flagsMod |= 1L;
		// Sets bit 0x0001 when the stored value is null and clears it otherwise. The explicit
		// short cast is needed because the mask literal is a long.
		__flagsNul = (createDate==null? (__flagsNul |= 0x0001L) : (short)(__flagsNul&(~0x0001L)));
	}

	/** With this, you can use extended dates objects */
	public void setCreateDateExtended(Date theCreateDate)
	{
		// Keeps the Date object exactly as passed, time part included. copy goes through this
		// path, so a copied date holds the same value as the original.
		this.createDate = theCreateDate;
		__flagsMod |= 1L;
		__flagsNul = (createDate==null? (__flagsNul |= 0x0001L) : (short)(__flagsNul&(~0x0001L)));
	}


	public void setNullCreateDate()
	{
		this.createDate = null;
		__flagsMod |= 1L;
		__flagsNul |= 0x0001L;
	}

	public boolean isNullCreateDate()
	{
		return (__flagsNul&0x0001L)!=0L;
	}

	public Date getUpdateDate()
	{
		return this.updateDate;
	}

	public void setUpdateDate(Date theUpdateDate)
	{
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(theUpdateDate);
		__flagsMod |= 2L;
		__flagsNul = (updateDate==null? (__flagsNul |= 0x0002L) : (short)(__flagsNul&(~0x0002L)));
	}

	/** With this, you can use extended dates objects */
	public void setUpdateDateExtended(Date theUpdateDate)
	{
		this.updateDate = theUpdateDate;
		__flagsMod |= 2L;
		__flagsNul = (updateDate==null? (__flagsNul |= 0x0002L) : (short)(__flagsNul&(~0x0002L)));
	}


	public void setNullUpdateDate()
	{
		this.updateDate = null;
		__flagsMod |= 2L;
		__flagsNul |= 0x0002L;
	}

	public boolean isNullUpdateDate()
	{
		return (__flagsNul&0x0002L)!=0L;
	}

	public String getUpdateUser()
	{
		// Returns an empty string both for a missing value and for the literal text null, so an
		// empty result does not by itself mean SQL NULL; isNullUpdateUser reads the null bit
		// instead.
		if(updateUser == null)
			return "";
		else
			if(updateUser.equals("null"))
			{
				return "";
			}
		return this.updateUser;
	}

	public void setUpdateUser(String theUpdateUser)
	{
		// Stores any String as given, including an empty string or the text null. Only a Java null
		// sets the null bit, so the text null is written to the database as ordinary text.
		this.updateUser = theUpdateUser;
		__flagsMod |= 4L;
		__flagsNul = (updateUser==null? (__flagsNul |= 0x0004L) : (short)(__flagsNul&(~0x0004L)));
	}

	public void setNullUpdateUser()
	{
		this.updateUser = null;
		__flagsMod |= 4L;
		__flagsNul |= 0x0004L;
	}

	public boolean isNullUpdateUser()
	{
		return (__flagsNul&0x0004L)!=0L;
	}

	public String getUpdateProgram()
	{
		if(updateProgram == null)
			return "";
		else
			if(updateProgram.equals("null"))
			{
				return "";
			}
		return this.updateProgram;
	}

	public void setUpdateProgram(String theUpdateProgram)
	{
		this.updateProgram = theUpdateProgram;
		__flagsMod |= 8L;
		__flagsNul = (updateProgram==null? (__flagsNul |= 0x0008L) : (short)(__flagsNul&(~0x0008L)));
	}

	public void setNullUpdateProgram()
	{
		this.updateProgram = null;
		__flagsMod |= 8L;
		__flagsNul |= 0x0008L;
	}

	public boolean isNullUpdateProgram()
	{
		return (__flagsNul&0x0008L)!=0L;
	}

	public long getOptimistLock()
	{
		return this.optimistLock;
	}

	public void setOptimistLock(long theOptimistLock)
	{
		// A primitive value cannot be null, so this setter always clears the null bit. Only
		// setNullOptimistLock marks the field null, and it zeroes the field when it does.
		this.optimistLock = theOptimistLock;
		// Marks bit 0x0010 as modified, but insert and update handle OPTIMIST_LOCK on their own.
		// This bit alone therefore never makes update issue a statement.
		__flagsMod |= 0x0010L;
		__flagsNul &=~ 0x0010L;
	}

	public void setNullOptimistLock()
	{
		this.optimistLock = 0L;
		__flagsMod |= 0x0010L;
		__flagsNul |= 0x0010L;
	}

	public static double sumOptimistLock(Connection conn, String where_clause)
		throws SQLException
	{
		// Delegates to sumByCriteria with a fixed column name. The where_clause text goes into the
		// SQL after WHERE exactly as given, and a null or blank clause sums over the whole table.
		return sumByCriteria(conn,where_clause,"OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock()
	{
		// Reads the null bit rather than the field, which is the only way to tell a stored NULL
		// from a real 0 for this primitive field.
		return (__flagsNul&0x0010L)!=0L;
	}

	public long getUserId()
	{
		return this.userId;
	}

	public void setUserId(long theUserId)
	{
		this.userId = theUserId;
		__flagsMod |= 0x0020L;
		__flagsNul &=~ 0x0020L;
	}

	public void setNullUserId()
	{
		this.userId = 0L;
		__flagsMod |= 0x0020L;
		__flagsNul |= 0x0020L;
	}

	public static double sumUserId(Connection conn, String where_clause)
		throws SQLException
	{
		// Summing USER_ID goes through the same path as the other sum methods, so no match and a
		// zero total both come back as 0.
		return sumByCriteria(conn,where_clause,"USER_ID");
	}

	public boolean isNullUserId()
	{
		return (__flagsNul&0x0020L)!=0L;
	}

	public long getIdAccessConfiguration()
	{
		return this.idAccessConfiguration;
	}

	public void setIdAccessConfiguration(long theIdAccessConfiguration)
	{
		this.idAccessConfiguration = theIdAccessConfiguration;
		__flagsMod |= 0x0040L;
		__flagsNul &=~ 0x0040L;
	}

	public void setNullIdAccessConfiguration()
	{
		this.idAccessConfiguration = 0L;
		__flagsMod |= 0x0040L;
		__flagsNul |= 0x0040L;
	}

	public static double sumIdAccessConfiguration(Connection conn, String where_clause)
		throws SQLException
	{
		return sumByCriteria(conn,where_clause,"ID_ACCESS_CONFIGURATION");
	}

	public boolean isNullIdAccessConfiguration()
	{
		return (__flagsNul&0x0040L)!=0L;
	}

	public long getCompanyId()
	{
		return this.companyId;
	}

	public void setCompanyId(long theCompanyId)
	{
		// Setting the company clears its null bit even when the value is 0, so 0 is written as a
		// number and not as NULL.
		this.companyId = theCompanyId;
		__flagsMod |= 0x0080L;
		__flagsNul &=~ 0x0080L;
	}

	public void setNullCompanyId()
	{
		this.companyId = 0L;
		__flagsMod |= 0x0080L;
		__flagsNul |= 0x0080L;
	}

	public static double sumCompanyId(Connection conn, String where_clause)
		throws SQLException
	{
		return sumByCriteria(conn,where_clause,"COMPANY_ID");
	}

	public boolean isNullCompanyId()
	{
		return (__flagsNul&0x0080L)!=0L;
	}

	public String getName()
	{
		// Treats a null field and the text null alike and returns an empty string for both.
		if(name == null)
			return "";
		else
			if(name.equals("null"))
			{
				return "";
			}
		return this.name;
	}

	public void setName(String theName)
	{
		this.name = theName;
		__flagsMod |= 0x0100L;
		__flagsNul = (name==null? (__flagsNul |= 0x0100L) : (short)(__flagsNul&(~0x0100L)));
	}

	public void setNullName()
	{
		this.name = null;
		__flagsMod |= 0x0100L;
		__flagsNul |= 0x0100L;
	}

	public boolean isNullName()
	{
		return (__flagsNul&0x0100L)!=0L;
	}

	public String getPassword()
	{
		if(password == null)
			return "";
		else
			if(password.equals("null"))
			{
				return "";
			}
		return this.password;
	}

	public void setPassword(String thePassword)
	{
		// The value is held and written as given, with no transformation in this class; the getter
		// masks null and the text null as an empty string.
		this.password = thePassword;
		__flagsMod |= 0x0200L;
		__flagsNul = (password==null? (__flagsNul |= 0x0200L) : (short)(__flagsNul&(~0x0200L)));
	}

	public void setNullPassword()
	{
		this.password = null;
		__flagsMod |= 0x0200L;
		__flagsNul |= 0x0200L;
	}

	public boolean isNullPassword()
	{
		return (__flagsNul&0x0200L)!=0L;
	}

	public Date getCreationDate()
	{
		return this.creationDate;
	}

	public void setCreationDate(Date theCreationDate)
	{
		// Dates set through this method are normalised by the helper, while dates loaded from a
		// row keep the milliseconds of their Timestamp.
		this.creationDate = SQLLanguageHelper.simpleDateWithoutTime(theCreationDate);
		__flagsMod |= 0x0400L;
		__flagsNul = (creationDate==null? (__flagsNul |= 0x0400L) : (short)(__flagsNul&(~0x0400L)));
	}

	/** With this, you can use extended dates objects */
	public void setCreationDateExtended(Date theCreationDate)
	{
		this.creationDate = theCreationDate;
		__flagsMod |= 0x0400L;
		__flagsNul = (creationDate==null? (__flagsNul |= 0x0400L) : (short)(__flagsNul&(~0x0400L)));
	}


	public void setNullCreationDate()
	{
		this.creationDate = null;
		__flagsMod |= 0x0400L;
		__flagsNul |= 0x0400L;
	}

	public boolean isNullCreationDate()
	{
		return (__flagsNul&0x0400L)!=0L;
	}

	public Date getProgrammedDropDate()
	{
		return this.programmedDropDate;
	}

	public void setProgrammedDropDate(Date theProgrammedDropDate)
	{
		this.programmedDropDate = SQLLanguageHelper.simpleDateWithoutTime(theProgrammedDropDate);
		__flagsMod |= 0x0800L;
		__flagsNul = (programmedDropDate==null? (__flagsNul |= 0x0800L) : (short)(__flagsNul&(~0x0800L)));
	}

	/** With this, you can use extended dates objects */
	public void setProgrammedDropDateExtended(Date theProgrammedDropDate)
	{
		this.programmedDropDate = theProgrammedDropDate;
		__flagsMod |= 0x0800L;
		__flagsNul = (programmedDropDate==null? (__flagsNul |= 0x0800L) : (short)(__flagsNul&(~0x0800L)));
	}


	public void setNullProgrammedDropDate()
	{
		this.programmedDropDate = null;
		__flagsMod |= 0x0800L;
		__flagsNul |= 0x0800L;
	}

	public boolean isNullProgrammedDropDate()
	{
		return (__flagsNul&0x0800L)!=0L;
	}

	public long getFailedAuthentifAttempts()
	{
		return this.failedAuthentifAttempts;
	}

	public void setFailedAuthentifAttempts(long theFailedAuthentifAttempts)
	{
		// Clears the null bit, so a count of 0 set here is stored as 0 rather than NULL.
		this.failedAuthentifAttempts = theFailedAuthentifAttempts;
		__flagsMod |= 0x1000L;
		__flagsNul &=~ 0x1000L;
	}

	public void setNullFailedAuthentifAttempts()
	{
		this.failedAuthentifAttempts = 0L;
		__flagsMod |= 0x1000L;
		__flagsNul |= 0x1000L;
	}

	public static double sumFailedAuthentifAttempts(Connection conn, String where_clause)
		throws SQLException
	{
		return sumByCriteria(conn,where_clause,"FAILED_AUTHENTIF_ATTEMPTS");
	}

	public boolean isNullFailedAuthentifAttempts()
	{
		return (__flagsNul&0x1000L)!=0L;
	}

	public Date getNextAuthentificationDate()
	{
		return this.nextAuthentificationDate;
	}

	public void setNextAuthentificationDate(Date theNextAuthentificationDate)
	{
		// Written with setTimestamp on insert and update, so any time part that survives the
		// helper reaches the column.
		this.nextAuthentificationDate = SQLLanguageHelper.simpleDateWithoutTime(theNextAuthentificationDate);
		__flagsMod |= 0x2000L;
		__flagsNul = (nextAuthentificationDate==null? (__flagsNul |= 0x2000L) : (short)(__flagsNul&(~0x2000L)));
	}

	/** With this, you can use extended dates objects */
	public void setNextAuthentificationDateExtended(Date theNextAuthentificationDate)
	{
		this.nextAuthentificationDate = theNextAuthentificationDate;
		__flagsMod |= 0x2000L;
		__flagsNul = (nextAuthentificationDate==null? (__flagsNul |= 0x2000L) : (short)(__flagsNul&(~0x2000L)));
	}


	public void setNullNextAuthentificationDate()
	{
		this.nextAuthentificationDate = null;
		__flagsMod |= 0x2000L;
		__flagsNul |= 0x2000L;
	}

	public boolean isNullNextAuthentificationDate()
	{
		return (__flagsNul&0x2000L)!=0L;
	}

	public String getLoginName()
	{
		if(loginName == null)
			return "";
		else
			if(loginName.equals("null"))
			{
				return "";
			}
		return this.loginName;
	}

	public void setLoginName(String theLoginName)
	{
		// The text null is stored as given, because only a Java null marks this field as NULL.
		this.loginName = theLoginName;
		__flagsMod |= 0x4000L;
		__flagsNul = (loginName==null? (__flagsNul |= 0x4000L) : (short)(__flagsNul&(~0x4000L)));
	}

	public void setNullLoginName()
	{
		this.loginName = null;
		__flagsMod |= 0x4000L;
		__flagsNul |= 0x4000L;
	}

	public boolean isNullLoginName()
	{
		return (__flagsNul&0x4000L)!=0L;
	}

	/**
	 * Each field is copied through its setter or its setNull method, so the copy gets the same
	 * values and null bits. Every such call also raises the field's modified bit, so all fifteen
	 * modified bits end up set and an insert of the copy writes every column.
	 */
	public GcssUser copy()
	{
		GcssUser copy = new GcssUser();

		{
			// Dates go through the Extended setters, which assign the reference, so the original
			// and the copy share the same Date instances.
			if((__flagsNul & 0x00000001L)!=0L) copy.setNullCreateDate();
			else copy.setCreateDateExtended(this.createDate);
		}

		{
			if((__flagsNul & 0x00000002L)!=0L) copy.setNullUpdateDate();
			else copy.setUpdateDateExtended(this.updateDate);
		}

		{
			if((__flagsNul & 0x00000004L)!=0L) copy.setNullUpdateUser();
			else copy.setUpdateUser(this.updateUser);
		}

		{
			if((__flagsNul & 0x00000008L)!=0L) copy.setNullUpdateProgram();
			else copy.setUpdateProgram(this.updateProgram);
		}

		{
			// The lock is copied along with the data, so an update on the copy matches the same
			// row version as the original.
			if((__flagsNul & 0x00000010L)!=0L) copy.setNullOptimistLock();
			else copy.setOptimistLock(this.getOptimistLock());
		}

		{
			if((__flagsNul & 0x00000020L)!=0L) copy.setNullUserId();
			else copy.setUserId(this.getUserId());
		}

		{
			if((__flagsNul & 0x00000040L)!=0L) copy.setNullIdAccessConfiguration();
			else copy.setIdAccessConfiguration(this.getIdAccessConfiguration());
		}

		{
			if((__flagsNul & 0x00000080L)!=0L) copy.setNullCompanyId();
			else copy.setCompanyId(this.getCompanyId());
		}

		{
			if((__flagsNul & 0x00000100L)!=0L) copy.setNullName();
			else copy.setName(this.name);
		}

		{
			if((__flagsNul & 0x00000200L)!=0L) copy.setNullPassword();
			else copy.setPassword(this.password);
		}

		{
			if((__flagsNul & 0x00000400L)!=0L) copy.setNullCreationDate();
			else copy.setCreationDateExtended(this.creationDate);
		}

		{
			if((__flagsNul & 0x00000800L)!=0L) copy.setNullProgrammedDropDate();
			else copy.setProgrammedDropDateExtended(this.programmedDropDate);
		}

		{
			if((__flagsNul & 0x00001000L)!=0L) copy.setNullFailedAuthentifAttempts();
			else copy.setFailedAuthentifAttempts(this.getFailedAuthentifAttempts());
		}

		{
			if((__flagsNul & 0x00002000L)!=0L) copy.setNullNextAuthentificationDate();
			else copy.setNextAuthentificationDateExtended(this.nextAuthentificationDate);
		}

		{
			if((__flagsNul & 0x00004000L)!=0L) copy.setNullLoginName();
			else copy.setLoginName(this.loginName);
		}

		return copy;
	}

	/**
	 * Clears bits 0x0001 through 0x4000 one at a time. Afterwards update finds nothing to write
	 * until a setter runs.
	 */
	protected void resetModifiedFlags()
	{
		__flagsMod &=~ 0x0001L;
		__flagsMod &=~ 0x0002L;
		__flagsMod &=~ 0x0004L;
		__flagsMod &=~ 0x0008L;
		__flagsMod &=~ 0x0010L;
		__flagsMod &=~ 0x0020L;
		__flagsMod &=~ 0x0040L;
		__flagsMod &=~ 0x0080L;
		__flagsMod &=~ 0x0100L;
		__flagsMod &=~ 0x0200L;
		__flagsMod &=~ 0x0400L;
		__flagsMod &=~ 0x0800L;
		__flagsMod &=~ 0x1000L;
		__flagsMod &=~ 0x2000L;
		__flagsMod &=~ 0x4000L;
	}

	/**
	 * Called after delete, so that a later insert on the same object lists every column again.
	 */
	protected void setModifiedFlags()
	{
		__flagsMod |= 0x0001L;
		__flagsMod |= 0x0002L;
		__flagsMod |= 0x0004L;
		__flagsMod |= 0x0008L;
		__flagsMod |= 0x0010L;
		__flagsMod |= 0x0020L;
		__flagsMod |= 0x0040L;
		__flagsMod |= 0x0080L;
		__flagsMod |= 0x0100L;
		__flagsMod |= 0x0200L;
		__flagsMod |= 0x0400L;
		__flagsMod |= 0x0800L;
		__flagsMod |= 0x1000L;
		__flagsMod |= 0x2000L;
		__flagsMod |= 0x4000L;
	}

	/**
	 * Builds the column list from the modified mask and binds values in the same order, so columns
	 * that were never set are left out of the statement. OPTIMIST_LOCK is always included and
	 * stored as 1.
	 */
	public boolean insert(Connection conn)
		throws SQLException
	{
		StringBuffer params_bf = new StringBuffer(251);
		StringBuffer values_bf = new StringBuffer(45);
		char separator = ' ';

		// The separator starts as a space and becomes a comma after the first column. For example,
		// with only USER_ID and NAME modified the SQL is INSERT INTO GCSS_USER(
		// "USER_ID","NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
		if((__flagsMod & 0x0001L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("CREATE_DATE"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0002L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("UPDATE_DATE"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0004L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("UPDATE_USER"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0008L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("UPDATE_PROGRAM"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0020L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("USER_ID"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0040L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("ID_ACCESS_CONFIGURATION"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0080L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("COMPANY_ID"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0100L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("NAME"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0200L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("PASSWORD"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0400L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("CREATION_DATE"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x0800L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("PROGRAMMED_DROP_DATE"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x1000L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("FAILED_AUTHENTIF_ATTEMPTS"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x2000L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("NEXT_AUTHENTIFICATION_DATE"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		if((__flagsMod & 0x4000L)!=0){params_bf.append(separator);params_bf.append('"'); params_bf.append("LOGIN_NAME"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';};
		// Appended with no flag test, so OPTIMIST_LOCK is always the last column and its
		// placeholder is bound last.
		params_bf.append(separator);params_bf.append('"'); params_bf.append("OPTIMIST_LOCK"); params_bf.append('"');values_bf.append(separator); values_bf.append('?');separator=',';;

		StringBuffer sql_bf = new StringBuffer( 33 + params_bf.length() + values_bf.length() );
		sql_bf.append("INSERT INTO " + "GCSS_USER" +"(");
		sql_bf.append(params_bf);
		sql_bf.append(") VALUES (");
		sql_bf.append(values_bf);
		sql_bf.append(")");

		PreparedStatement st=null;
		// JDBC parameter indexes start at 1. This counter advances once per bound column so the
		// values line up with the column list built above.
		int holder_index=1;
		try
		{
			st = conn.prepareStatement( sql_bf.toString() );
			// Each block mirrors the column checks above, in the same order. holder_index advances
			// only for modified fields, so changing the order on one side without the other binds
			// values to the wrong columns.
			if((__flagsMod & 0x0001L)!=0L)
			{
				// A non-null date is written with setTimestamp from its milliseconds, keeping any
				// time part, while a NULL is declared with type DATE.
				if((__flagsNul & 0x0001L)!=0L) st.setNull(holder_index, Types.DATE);
				else st.setTimestamp(holder_index, new java.sql.Timestamp(createDate.getTime()));
				holder_index++;
			}

			if((__flagsMod & 0x0002L)!=0L)
			{
				if((__flagsNul & 0x0002L)!=0L) st.setNull(holder_index, Types.DATE);
				else st.setTimestamp(holder_index, new java.sql.Timestamp(updateDate.getTime()));
				holder_index++;
			}

			if((__flagsMod & 0x0004L)!=0L)
			{
				if((__flagsNul & 0x0004L)!=0L) st.setNull(holder_index, Types.VARCHAR);
				else st.setString(holder_index, updateUser);
				holder_index++;
			}

			if((__flagsMod & 0x0008L)!=0L)
			{
				if((__flagsNul & 0x0008L)!=0L) st.setNull(holder_index, Types.VARCHAR);
				else st.setString(holder_index, updateProgram);
				holder_index++;
			}

			if((__flagsMod & 0x0020L)!=0L)
			{
				if((__flagsNul & 0x0020L)!=0L) st.setNull(holder_index, Types.NUMERIC);
				else st.setLong(holder_index, userId);
				holder_index++;
			}

			if((__flagsMod & 0x0040L)!=0L)
			{
				if((__flagsNul & 0x0040L)!=0L) st.setNull(holder_index, Types.NUMERIC);
				else st.setLong(holder_index, idAccessConfiguration);
				holder_index++;
			}

			if((__flagsMod & 0x0080L)!=0L)
			{
				if((__flagsNul & 0x0080L)!=0L) st.setNull(holder_index, Types.NUMERIC);
				else st.setLong(holder_index, companyId);
				holder_index++;
			}

			if((__flagsMod & 0x0100L)!=0L)
			{
				if((__flagsNul & 0x0100L)!=0L) st.setNull(holder_index, Types.VARCHAR);
				else st.setString(holder_index, name);
				holder_index++;
			}

			if((__flagsMod & 0x0200L)!=0L)
			{
				if((__flagsNul & 0x0200L)!=0L) st.setNull(holder_index, Types.VARCHAR);
				else st.setString(holder_index, password);
				holder_index++;
			}

			if((__flagsMod & 0x0400L)!=0L)
			{
				if((__flagsNul & 0x0400L)!=0L) st.setNull(holder_index, Types.DATE);
				else st.setTimestamp(holder_index, new java.sql.Timestamp(creationDate.getTime()));
				holder_index++;
			}

			if((__flagsMod & 0x0800L)!=0L)
			{
				if((__flagsNul & 0x0800L)!=0L) st.setNull(holder_index, Types.DATE);
				else st.setTimestamp(holder_index, new java.sql.Timestamp(programmedDropDate.getTime()));
				holder_index++;
			}

			if((__flagsMod & 0x1000L)!=0L)
			{
				if((__flagsNul & 0x1000L)!=0L) st.setNull(holder_index, Types.NUMERIC);
				else st.setLong(holder_index, failedAuthentifAttempts);
				holder_index++;
			}

			if((__flagsMod & 0x2000L)!=0L)
			{
				if((__flagsNul & 0x2000L)!=0L) st.setNull(holder_index, Types.DATE);
				else st.setTimestamp(holder_index, new java.sql.Timestamp(nextAuthentificationDate.getTime()));
				holder_index++;
			}

			if((__flagsMod & 0x4000L)!=0L)
			{
				if((__flagsNul & 0x4000L)!=0L) st.setNull(holder_index, Types.VARCHAR);
				else st.setString(holder_index, loginName);
				holder_index++;
			}

			// The row starts at version 1, and the object's lock is set to match so that a
			// following update or delete finds the row.
			st.setLong(holder_index,1L);
			this.setOptimistLock(1L);

			st.executeUpdate();
		}
		finally
		{
			if(st!=null) st.close();
		}
		// Reached only when executeUpdate returns normally. On an SQLException the modified bits
		// stay set, while the lock field already holds 1.
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all fifteen columns with the fixed SQL_INSERT_ALL and ignores the modified mask; the
	 * null mask alone decides between NULL and the field value.
	 */
	public boolean insertAll(Connection conn)
		throws SQLException
	{
		PreparedStatement st=null;
		int holder_index=1;

		try
		{
			st = conn.prepareStatement(SQL_INSERT_ALL );
			// Binds in the column order of SQL_INSERT_ALL: CREATE_DATE, UPDATE_DATE, UPDATE_USER
			// and UPDATE_PROGRAM first, then USER_ID through LOGIN_NAME, and OPTIMIST_LOCK at
			// position 15.
			if((__flagsNul & 0x0001L)!=0L) st.setNull(holder_index, Types.DATE);
			else st.setTimestamp(holder_index, new java.sql.Timestamp(createDate.getTime()));
			holder_index++;

			if((__flagsNul & 0x0002L)!=0L) st.setNull(holder_index, Types.DATE);
			else st.setTimestamp(holder_index, new java.sql.Timestamp(updateDate.getTime()));
			holder_index++;

			if((__flagsNul & 0x0004L)!=0L) st.setNull(holder_index, Types.VARCHAR);
			else st.setString(holder_index, updateUser);
			holder_index++;

			if((__flagsNul & 0x0008L)!=0L) st.setNull(holder_index, Types.VARCHAR);
			else st.setString(holder_index, updateProgram);
			holder_index++;

			if((__flagsNul & 0x0020L)!=0L) st.setNull(holder_index, Types.NUMERIC);
			else st.setLong(holder_index, userId);
			holder_index++;

			if((__flagsNul & 0x0040L)!=0L) st.setNull(holder_index, Types.NUMERIC);
			else st.setLong(holder_index, idAccessConfiguration);
			holder_index++;

			if((__flagsNul & 0x0080L)!=0L) st.setNull(holder_index, Types.NUMERIC);
			else st.setLong(holder_index, companyId);
			holder_index++;

			if((__flagsNul & 0x0100L)!=0L) st.setNull(holder_index, Types.VARCHAR);
			else st.setString(holder_index, name);
			holder_index++;

			if((__flagsNul & 0x0200L)!=0L) st.setNull(holder_index, Types.VARCHAR);
			else st.setString(holder_index, password);
			holder_index++;

			if((__flagsNul & 0x0400L)!=0L) st.setNull(holder_index, Types.DATE);
			else st.setTimestamp(holder_index, new java.sql.Timestamp(creationDate.getTime()));
			holder_index++;

			if((__flagsNul & 0x0800L)!=0L) st.setNull(holder_index, Types.DATE);
			else st.setTimestamp(holder_index, new java.sql.Timestamp(programmedDropDate.getTime()));
			holder_index++;

			if((__flagsNul & 0x1000L)!=0L) st.setNull(holder_index, Types.NUMERIC);
			else st.setLong(holder_index, failedAuthentifAttempts);
			holder_index++;

			if((__flagsNul & 0x2000L)!=0L) st.setNull(holder_index, Types.DATE);
			else st.setTimestamp(holder_index, new java.sql.Timestamp(nextAuthentificationDate.getTime()));
			holder_index++;

			if((__flagsNul & 0x4000L)!=0L) st.setNull(holder_index, Types.VARCHAR);
			else st.setString(holder_index, loginName);
			holder_index++;

			st.setLong(holder_index,1L);
			this.setOptimistLock(1L);

			st.executeUpdate();
		}
		finally
		{
			if(st!=null) st.close();
		}
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Builds SET entries only for modified fields, then matches the row on USER_ID and on the lock
	 * value the object currently holds.
	 */
	public boolean update(Connection conn)
		throws SQLException,GcgcCorruptedRegisterException
	{
		StringBuffer params_bf = new StringBuffer(281);
		char param_separator=' ';
		boolean without_params=true;
		int holder_index = 1;

		long new_optimist_lock = 1L;

		if((__flagsMod & 0x0001L)!=0L){params_bf.append(param_separator);params_bf.append("CREATE_DATE"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0002L)!=0L){params_bf.append(param_separator);params_bf.append("UPDATE_DATE"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0004L)!=0L){params_bf.append(param_separator);params_bf.append("UPDATE_USER"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0008L)!=0L){params_bf.append(param_separator);params_bf.append("UPDATE_PROGRAM"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0020L)!=0L){params_bf.append(param_separator);params_bf.append("USER_ID"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0040L)!=0L){params_bf.append(param_separator);params_bf.append("ID_ACCESS_CONFIGURATION"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0080L)!=0L){params_bf.append(param_separator);params_bf.append("COMPANY_ID"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0100L)!=0L){params_bf.append(param_separator);params_bf.append("NAME"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0200L)!=0L){params_bf.append(param_separator);params_bf.append("PASSWORD"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0400L)!=0L){params_bf.append(param_separator);params_bf.append("CREATION_DATE"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x0800L)!=0L){params_bf.append(param_separator);params_bf.append("PROGRAMMED_DROP_DATE"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x1000L)!=0L){params_bf.append(param_separator);params_bf.append("FAILED_AUTHENTIF_ATTEMPTS"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x2000L)!=0L){params_bf.append(param_separator);params_bf.append("NEXT_AUTHENTIFICATION_DATE"); params_bf.append("=?"); ;param_separator=',';without_params=false;};
		if((__flagsMod & 0x4000L)!=0L){params_bf.append(param_separator);params_bf.append("LOGIN_NAME"); params_bf.append("=?"); ;param_separator=',';without_params=false;};

		// OPTIMIST_LOCK is appended before the check below, but without_params turns false only
		// for data columns. An object with no modified data therefore returns true without
		// touching the database.
		params_bf.append(param_separator);params_bf.append("OPTIMIST_LOCK"); params_bf.append("=?");
		if (without_params)
		{
			return true;
		}
		else
		{
			StringBuffer sql_bf = new StringBuffer(57+params_bf.length());
			sql_bf.append("UPDATE " + "GCSS_USER" + " SET ");
			sql_bf.append(params_bf);
			// The placeholders after the SET list are bound in this order: the new lock, then
			// USER_ID, then the old lock.
			sql_bf.append(" WHERE USER_ID=? AND OPTIMIST_LOCK=?");

			PreparedStatement st=null;
			try
			{
				st = conn.prepareStatement( sql_bf.toString() );


				if((__flagsMod & 0x0001L)!=0L)
				{
					if((__flagsNul & 0x0001L)!=0L) st.setNull(holder_index, Types.DATE);
					else st.setTimestamp(holder_index, new java.sql.Timestamp(createDate.getTime()));
					holder_index++;
				}

				if((__flagsMod & 0x0002L)!=0L)
				{
					if((__flagsNul & 0x0002L)!=0L) st.setNull(holder_index, Types.DATE);
					else st.setTimestamp(holder_index, new java.sql.Timestamp(updateDate.getTime()));
					holder_index++;
				}

				if((__flagsMod & 0x0004L)!=0L)
				{
					if((__flagsNul & 0x0004L)!=0L) st.setNull(holder_index, Types.VARCHAR);
					else st.setString(holder_index, updateUser);
					holder_index++;
				}

				if((__flagsMod & 0x0008L)!=0L)
				{
					if((__flagsNul & 0x0008L)!=0L) st.setNull(holder_index, Types.VARCHAR);
					else st.setString(holder_index, updateProgram);
					holder_index++;
				}

				if((__flagsMod & 0x0020L)!=0L)
				{
					if((__flagsNul & 0x0020L)!=0L) st.setNull(holder_index, Types.NUMERIC);
					else st.setLong(holder_index, userId);
					holder_index++;
				}

				if((__flagsMod & 0x0040L)!=0L)
				{
					if((__flagsNul & 0x0040L)!=0L) st.setNull(holder_index, Types.NUMERIC);
					else st.setLong(holder_index, idAccessConfiguration);
					holder_index++;
				}

				if((__flagsMod & 0x0080L)!=0L)
				{
					if((__flagsNul & 0x0080L)!=0L) st.setNull(holder_index, Types.NUMERIC);
					else st.setLong(holder_index, companyId);
					holder_index++;
				}

				if((__flagsMod & 0x0100L)!=0L)
				{
					if((__flagsNul & 0x0100L)!=0L) st.setNull(holder_index, Types.VARCHAR);
					else st.setString(holder_index, name);
					holder_index++;
				}

				if((__flagsMod & 0x0200L)!=0L)
				{
					if((__flagsNul & 0x0200L)!=0L) st.setNull(holder_index, Types.VARCHAR);
					else st.setString(holder_index, password);
					holder_index++;
				}

				if((__flagsMod & 0x0400L)!=0L)
				{
					if((__flagsNul & 0x0400L)!=0L) st.setNull(holder_index, Types.DATE);
					else st.setTimestamp(holder_index, new java.sql.Timestamp(creationDate.getTime()));
					holder_index++;
				}

				if((__flagsMod & 0x0800L)!=0L)
				{
					if((__flagsNul & 0x0800L)!=0L) st.setNull(holder_index, Types.DATE);
					else st.setTimestamp(holder_index, new java.sql.Timestamp(programmedDropDate.getTime()));
					holder_index++;
				}

				if((__flagsMod & 0x1000L)!=0L)
				{
					if((__flagsNul & 0x1000L)!=0L) st.setNull(holder_index, Types.NUMERIC);
					else st.setLong(holder_index, failedAuthentifAttempts);
					holder_index++;
				}

				if((__flagsMod & 0x2000L)!=0L)
				{
					if((__flagsNul & 0x2000L)!=0L) st.setNull(holder_index, Types.DATE);
					else st.setTimestamp(holder_index, new java.sql.Timestamp(nextAuthentificationDate.getTime()));
					holder_index++;
				}

				if((__flagsMod & 0x4000L)!=0L)
				{
					if((__flagsNul & 0x4000L)!=0L) st.setNull(holder_index, Types.VARCHAR);
					else st.setString(holder_index, loginName);
					holder_index++;
				}

				// For example, a lock of 7 becomes 8, and a lock of 99 or more restarts at 1, so
				// rows that start at 1 keep versions within 1 to 99.
				if(optimistLock<99) //Rules for optimist lock,reset to 1
					new_optimist_lock=optimistLock + 1L;
				else new_optimist_lock=1L;
				st.setLong(holder_index,new_optimist_lock); holder_index++;

				st.setLong(holder_index,userId); holder_index++;


				// Matching on the old lock means the UPDATE changes no row if the stored version
				// has already moved on or the row is gone.
				st.setLong(holder_index,optimistLock); holder_index++;

				int updated_registers=st.executeUpdate();

				// Zero rows raises GcgcCorruptedRegisterException. Because the lines after the
				// finally block are then skipped, the object keeps its old lock and its modified
				// bits.
				if(updated_registers==0)
				{
					throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER");
				}
			}
			finally
			{
				if(st!=null) st.close();
			}
			// The new lock is stored only after a successful write, so the next update matches the
			// version now in the row. resetModifiedFlags then clears the 0x0010 bit that
			// setOptimistLock has just raised.
			this.setOptimistLock(new_optimist_lock);
			this.resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Deletes by USER_ID and the current lock, failing the same way as update when the row version
	 * no longer matches.
	 */
	public boolean delete(Connection conn)
		throws SQLException,GcgcCorruptedRegisterException
	{
		PreparedStatement st=null;
		int holder_index = 1;

		try
		{
			st = conn.prepareStatement(SQL_DELETE );

			st.setLong(holder_index,userId); holder_index++;
			st.setLong(holder_index,optimistLock); holder_index++;

			int updated_registers=st.executeUpdate();

			if(updated_registers==0)
			{
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER");
			}
		}
		finally
		{
			if(st!=null) st.close();
		}
		// Marking every field as modified lets a later insert on this object recreate the full
		// row.
		this.setModifiedFlags();
		return true;
	}

	/**
	 * Returns a newly loaded object for the key, or null when no row has that USER_ID; only the
	 * first matching row is read.
	 */
	public static GcssUser read(Connection conn,long key)
		throws SQLException
	{
		GcssUser read_data_object = new GcssUser();

		ResultSet result = null;
		PreparedStatement st=null;
		int holder_index=1;

		// Prepared outside the try, so a failure to prepare propagates with nothing to close;
		// after a successful prepare the finally block always closes the statement.
		st = conn.prepareStatement(SQL_READ );
		try
		{
			st.setLong(holder_index,key);	holder_index++;

			result = st.executeQuery();
			if(result.next())
			{
				read_data_object.loadResultSet(result);
			}
			else
			{
				read_data_object =null;
			}
		}
		finally
		{
			st.close();
		}
		return read_data_object;
	}

	/**
	 * Reads the columns by name from the current row, so the caller must already have positioned
	 * the cursor with next().
	 */
	public void loadResultSet(ResultSet result)
		throws SQLException
	{
		// Converts each Timestamp to a java.sql.Date with the same milliseconds, so the time of
		// day survives. The wasNull call after it reports on the last getTimestamp call.
		if(result.getTimestamp("CREATE_DATE")!=null) createDate = new Date(result.getTimestamp("CREATE_DATE").getTime());
		else createDate=null;
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0001L) : (short)(__flagsNul&(~0x0001L)));

		if(result.getTimestamp("UPDATE_DATE")!=null) updateDate = new Date(result.getTimestamp("UPDATE_DATE").getTime());
		else updateDate=null;
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0002L) : (short)(__flagsNul&(~0x0002L)));

		updateUser = result.getString("UPDATE_USER");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0004L) : (short)(__flagsNul&(~0x0004L)));

		updateProgram = result.getString("UPDATE_PROGRAM");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0008L) : (short)(__flagsNul&(~0x0008L)));

		// For numeric columns getLong returns 0 on SQL NULL, and wasNull is what separates a
		// stored 0 from a NULL.
		optimistLock = result.getLong("OPTIMIST_LOCK");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0010L) : (short)(__flagsNul&(~0x0010L)));

		userId = result.getLong("USER_ID");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0020L) : (short)(__flagsNul&(~0x0020L)));

		idAccessConfiguration = result.getLong("ID_ACCESS_CONFIGURATION");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0040L) : (short)(__flagsNul&(~0x0040L)));

		companyId = result.getLong("COMPANY_ID");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0080L) : (short)(__flagsNul&(~0x0080L)));

		name = result.getString("NAME");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0100L) : (short)(__flagsNul&(~0x0100L)));

		password = result.getString("PASSWORD");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0200L) : (short)(__flagsNul&(~0x0200L)));

		if(result.getTimestamp("CREATION_DATE")!=null) creationDate = new Date(result.getTimestamp("CREATION_DATE").getTime());
		else creationDate=null;
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0400L) : (short)(__flagsNul&(~0x0400L)));

		if(result.getTimestamp("PROGRAMMED_DROP_DATE")!=null) programmedDropDate = new Date(result.getTimestamp("PROGRAMMED_DROP_DATE").getTime());
		else programmedDropDate=null;
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x0800L) : (short)(__flagsNul&(~0x0800L)));

		failedAuthentifAttempts = result.getLong("FAILED_AUTHENTIF_ATTEMPTS");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x1000L) : (short)(__flagsNul&(~0x1000L)));

		if(result.getTimestamp("NEXT_AUTHENTIFICATION_DATE")!=null) nextAuthentificationDate = new Date(result.getTimestamp("NEXT_AUTHENTIFICATION_DATE").getTime());
		else nextAuthentificationDate=null;
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x2000L) : (short)(__flagsNul&(~0x2000L)));

		loginName = result.getString("LOGIN_NAME");
		__flagsNul = (result.wasNull()? (__flagsNul |= 0x4000L) : (short)(__flagsNul&(~0x4000L)));

		// Clearing the modified bits last makes a freshly loaded object count as unchanged, so
		// update does nothing until a setter runs.
		this.resetModifiedFlags();

	}

	/**
	 * Inserts where and order into the SQL as given and loads every matching row into a Vector of
	 * GcssUser. A null or blank argument drops its clause. For example, where COMPANY_ID=3 with
	 * order NAME runs SELECT * FROM GCSS_USER WHERE COMPANY_ID=3  ORDER BY NAME.
	 */
	public static Vector search(Connection conn, String where, String order)
		throws SQLException
	{
		ResultSet result = null;
		Statement st=null;
		String sql = "SELECT * FROM GCSS_USER ";
		if((where != null)&&(where.trim().length()>0)) sql = sql + "WHERE " + where + " ";
		if((order != null)&&(order.trim().length()>0)) sql = sql + " ORDER BY " + order + " ";
		st = conn.createStatement();
		Vector result_vector = new Vector();
		try
		{
			result = st.executeQuery(sql);

			Object read_data_object = null;

			while(result.next())
			{
				read_data_object = new GcssUser();
				((GcssUser)read_data_object).loadResultSet(result);
				result_vector.addElement(read_data_object);
			}
			result.close();
		}
		finally
		{
			// Closing the Statement in the finally block also releases its ResultSet when loading
			// fails partway through the rows.
			st.close();
		}
		return result_vector;
	}

	/**
	 * Unlike search, leaves the Statement open on success: the returned iterator owns it, and the
	 * caller must call close on the iterator to release both the statement and the result set. If
	 * the query fails, the statement is closed here and the exception is rethrown.
	 */
	public static ISQLIterator searchIterator(Connection conn, String where, String order)
		throws SQLException
	{
		ResultSet result = null;
		Statement st=null;
		String sql = "SELECT * FROM GCSS_USER ";
		if((where != null)&&(where.trim().length()>0)) sql = sql + "WHERE " + where + " ";
		if((order != null)&&(order.trim().length()>0)) sql = sql + " ORDER BY " + order + " ";
		st = conn.createStatement();
		try
		{
			result = st.executeQuery(sql);
			return new SQLIterator(result);
		}
		catch (SQLException e)
		{
			st.close();
			throw e;
		}
	}

	/**
	 * Works as a look-ahead cursor: hasNext caches whether a current row exists, so it can be
	 * called repeatedly without moving the result set.
	 */
	protected static class SQLIterator implements ISQLIterator
	{
		ResultSet rs;
		boolean hasNext;

		public SQLIterator(ResultSet rs)
			throws SQLException
		{
			this.rs=rs;
			// Advancing once here places the cursor on the first row; with an empty result hasNext
			// is false from the start.
			this.hasNext=this.rs.next();
		}

		public boolean hasNext()
			throws SQLException
		{
			return this.hasNext;
		}

		public Object next()
			throws SQLException
		{
			if (this.hasNext())
			{
				GcssUser read_data_object = new GcssUser();
				read_data_object.loadResultSet(rs);

				// The current row is fully loaded before the cursor advances, because
				// loadResultSet reads whatever row the cursor is on.
				this.hasNext= this.rs.next();
				return read_data_object;
			}
			else
			{
				throw new NoSuchElementException();
			}
		}

		public void close()
			throws SQLException
		{
			// Closes the Statement obtained from the result set and then the result set itself,
			// releasing what searchIterator left open.
			this.rs.getStatement().close();
			this.rs.close();
		}


	}

	public static long countByCriteria(Connection conn, String criteria)
		throws SQLException
	{ 		
		ResultSet result = null;
		Statement st=null;
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_USER ";
		if((criteria != null)&&(criteria.trim().length()>0)) sql = sql + "WHERE " + criteria + " ";
		st = conn.createStatement();
		long record_count;
		try
		{
			result = st.executeQuery(sql);
			// COUNT(*) returns exactly one row even when nothing matches, so a single next() call
			// is enough and an empty match gives 0.
			result.next();
			record_count = result.getLong("RECORD_COUNT");
			result.close();
		}
		finally
		{
			st.close();
		}
		return record_count;
	}

	/**
	 * Every caller in this class passes a fixed column name as field_name. SUM over no matching
	 * rows yields SQL NULL, which getDouble reports as 0, so an empty match and a true zero total
	 * look the same.
	 */
	private static double sumByCriteria(Connection conn, String criteria,String field_name)
		throws SQLException
	{ 		
		ResultSet result = null;
		Statement st=null;
		String sql = "SELECT SUM(" + field_name +") AS SUMATORY FROM GCSS_USER ";
		if((criteria != null)&&(criteria.trim().length()>0)) sql = sql + "WHERE " + criteria + " ";
		st = conn.createStatement();
		double sumatory;
		try
		{
			result = st.executeQuery(sql);
			result.next();
			sumatory = result.getDouble("SUMATORY");
			result.close();
		}
		finally
		{
			st.close();
		}
		return sumatory;
	}

	private static Object functionByCriteria(Connection conn, String criteria,String field_name, String function)
		throws SQLException
	{ 		
		ResultSet result = null;
		Statement st=null;
		String sql = "SELECT " + function + "(" + field_name +") AS CALCULATION FROM GCSS_USER ";
		if((criteria != null)&&(criteria.trim().length()>0)) sql = sql + "WHERE " + criteria + " ";
		st = conn.createStatement();
		Object calculation = null;
		try
		{
			result = st.executeQuery(sql);
			// An aggregate returns one row. With no matching rows MAX and MIN yield SQL NULL,
			// getObject returns null, and that null is returned unchanged.
			if (result.next())
			{ 		
				calculation = result.getObject("CALCULATION");
				// Normalises driver types so callers see a Double for numeric results and a
				// java.sql.Date for timestamps; any other type passes through as the driver
				// returns it.
				if (calculation instanceof BigDecimal)	calculation = new Double(((BigDecimal) calculation).doubleValue());
				else if (calculation instanceof Timestamp) calculation = new Date(((Timestamp) calculation).getTime());
			}
			result.close();
		}
		finally
		{
			st.close();
		}
		return calculation;
	}

	/**
	 * Both field_name and criteria go into the SQL text as given, so field_name must be a column
	 * of GCSS_USER such as CREATION_DATE or NAME.
	 */
	public static Object maxByCriteria(Connection conn, String criteria,String field_name)
		throws SQLException
	{ 		
		return functionByCriteria(conn, criteria,field_name, "MAX");
	}

	public static Object minByCriteria(Connection conn, String criteria,String field_name)
		throws SQLException
	{ 		
		return functionByCriteria(conn, criteria,field_name, "MIN");
	}


	public void newId(Connection transaction)
		throws SQLException
	{
		// Takes the next value of the pool sequence named after this class and stores it through
		// setUserId, marking USER_ID as modified and non-null. Calling it before insert puts
		// USER_ID in the column list.
		setUserId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	public void newId()
		throws SQLException
	{
		// Uses the same sequence lookup as the form that takes a connection, so both forms give
		// the same kind of key.
		setUserId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

}
