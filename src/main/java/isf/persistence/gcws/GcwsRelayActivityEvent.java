/*
 * Maps one row of the GCWS_RELAY_ACTIVITY_EVENT table, keyed by RELAY_ACTIVITY_EVENT_ID and
 * ACTIVITY_ID, to an object, and moves it to and from the database through JDBC. Each column has a
 * field plus one bit in each of two shared bitsets. One bitset marks SQL NULL; the other marks
 * columns set since the last load or write, and insert and update build their SQL from it so that
 * only touched columns are written. OPTIMIST_LOCK acts as a version counter: insert sets it to 1,
 * update advances it, and both update and delete match on it. TRANSPORT_STRING is written in a
 * second step by updateLong once the row exists, and static helpers run free-text searches, counts
 * and aggregates over the table.
 */
package isf.persistence.gcws;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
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
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Instances start with every column null and none modified. A caller either sets values and calls
 * insert, or gets an instance from read, search or searchIterator and then calls update or delete
 * on it.
 */
public class GcwsRelayActivityEvent
{
	///////////////////////////////////////////////
	// Table definition 
	///////////////////////////////////////////////
	private static final String SQL_INSERT_ALL = "INSERT INTO GCWS_RELAY_ACTIVITY_EVENT(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,RELAY_ACTIVITY_EVENT_ID,ACTIVITY_ID,TRANSPORT_STRING,RELAY_DATE,RELAY_HOUR,WORKFLOW_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Matches both key columns and the lock value the object holds. If another writer has advanced
	 * the lock since this object was loaded, no row matches and delete throws.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCWS_RELAY_ACTIVITY_EVENT WHERE RELAY_ACTIVITY_EVENT_ID=? AND ACTIVITY_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * Selects every column so that loadResultSet can read each one by name.
	 */
	private static final String SQL_READ = "SELECT * FROM GCWS_RELAY_ACTIVITY_EVENT WHERE RELAY_ACTIVITY_EVENT_ID=? AND ACTIVITY_ID=?";
	/**
	 * Matches on the key columns only, not the lock; insert, insertAll and update call it after
	 * their main statement to store the TRANSPORT_STRING text.
	 */
	private static final String SQL_UPDATE_LONGVARCHAR = "UPDATE GCWS_RELAY_ACTIVITY_EVENT SET TRANSPORT_STRING=? WHERE RELAY_ACTIVITY_EVENT_ID=? AND ACTIVITY_ID=?";

	///////////////////////////////////////////////
	//This are the column table (SQL data) declarations 
	///////////////////////////////////////////////
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Version counter stored in OPTIMIST_LOCK: insert and insertAll set it to 1, and update cycles
	 * it from 1 up to 99 and back to 1.
	 */
	private long optimistLock;
	/**
	 * Together with activityId this forms the key that read, update, delete and updateLong bind in
	 * their WHERE clauses.
	 */
	private long relayActivityEventId;
	private long activityId;
	private String transportString;
	private Date relayDate;
	private long relayHour;
	private long workflowId;

	///////////////////////////////////////////////
	//Bit-arrays that keep the null state and the modifications of each column
	///////////////////////////////////////////////
	private short  __flagsNul = (short)-1;
	/**
	 * Each column owns one bit in both shorts: 1=CREATE_DATE, 2=UPDATE_DATE, 4=UPDATE_USER,
	 * 8=UPDATE_PROGRAM, 16=OPTIMIST_LOCK, 32=RELAY_ACTIVITY_EVENT_ID, 64=ACTIVITY_ID,
	 * 128=TRANSPORT_STRING, 256=RELAY_DATE, 512=RELAY_HOUR, 1024=WORKFLOW_ID. The null set above
	 * starts at -1 (all bits set), so every column reads as null until it is set or loaded. This
	 * modified set starts at 0, so a fresh object writes only what has been set.
	 */
	private short  __flagsMod = 0;
  	
	/** 
	 * getCreateDate
	 * 
	 * @return Date
 	 */
	public Date getCreateDate()
	{
		return createDate;
	}

	/** 
	 * setCreateDate
	 * 
	 * @param arg Date
	 */
	public void setCreateDate(Date arg)
	{
		// The null bit follows the value returned by SQLLanguageHelper.simpleDateWithoutTime, not
		// arg itself, so the flag always agrees with what is stored in the field.
		createDate=SQLLanguageHelper.simpleDateWithoutTime(arg);
		__flagsMod |= 1L;
		if(createDate==null)
			__flagsNul |= 1L;
		else
			__flagsNul &= ~1L;
	}
	/**
	 * setCreateDateExtended: assumes that the date arg is extended GMT-correct date
	 *
	 */
	public void setCreateDateExtended(Date arg)
	{
		// Stores arg exactly as given, without the SQLLanguageHelper call; copy uses this form so
		// that a copied date keeps its value unchanged.
		__flagsMod |= 1L;

		if(arg==null)
			__flagsNul |= 1L;
		else
			__flagsNul &= ~1L;
		createDate=arg;
	}
	/**
	 * Marks the column both modified and null, so the next insert or update binds SQL NULL for it.
	 */
	public void setNullCreateDate()
	{
		__flagsMod |= 1L;
		__flagsNul |= 1L;
		createDate = null;
	}
	public boolean isNullCreateDate()
	{
		return (__flagsNul & 1L) != 0;
	}

	/** 
	 * getUpdateDate
	 * 
	 * @return Date
 	 */
	public Date getUpdateDate()
	{
		return updateDate;
	}

	/** 
	 * setUpdateDate
	 * 
	 * @param arg Date
	 */
	public void setUpdateDate(Date arg)
	{
		updateDate=SQLLanguageHelper.simpleDateWithoutTime(arg);
		__flagsMod |= 2L;
		if(updateDate==null)
			__flagsNul |= 2L;
		else
			__flagsNul &= ~2L;
	}
	/**
	 * setUpdateDateExtended: assumes that the date arg is extended GMT-correct date
	 *
	 */
	public void setUpdateDateExtended(Date arg)
	{
		__flagsMod |= 2L;

		if(arg==null)
			__flagsNul |= 2L;
		else
			__flagsNul &= ~2L;
		updateDate=arg;
	}
	public void setNullUpdateDate()
	{
		__flagsMod |= 2L;
		__flagsNul |= 2L;
		updateDate = null;
	}
	public boolean isNullUpdateDate()
	{
		return (__flagsNul & 2L) != 0;
	}

	/** 
	 * getUpdateUser
	 * 
	 * @return String
 	 */
	public String getUpdateUser()
	{
		//This forces existing earler null strings to turn into empty strings
		//that don't cause NullPointerException when the end-user works with
		//them or programmer wants to call them.
		//Beware that it does not forces NULL columns when working with databases. ( isNullColumn solves that ).
		if(updateUser==null)
			return "";
		else if(updateUser.equals("null"))
			return "";
		else
			return updateUser;		
	}

	/** 
	 * setUpdateUser
	 * 
	 * @param updateUser String
	 */
	public void setUpdateUser(String updateUser)
	{
		// String setters store the argument as given; only a Java null sets the null bit, while an
		// empty string clears it.
		__flagsMod |= 4L;
		if(updateUser==null)
			__flagsNul |= 4L;
		else
			__flagsNul &= ~4L;
		this.updateUser=updateUser;
	}
	public void setNullUpdateUser()
	{
		__flagsMod |= 4L;
		__flagsNul |= 4L;
		updateUser = null;
	}
	public boolean isNullUpdateUser()
	{
		return (__flagsNul & 4L) != 0;
	}

	/** 
	 * getUpdateProgram
	 * 
	 * @return String
 	 */
	public String getUpdateProgram()
	{
		//This forces existing earler null strings to turn into empty strings
		//that don't cause NullPointerException when the end-user works with
		//them or programmer wants to call them.
		//Beware that it does not forces NULL columns when working with databases. ( isNullColumn solves that ).
		if(updateProgram==null)
			return "";
		else if(updateProgram.equals("null"))
			return "";
		else
			return updateProgram;		
	}

	/** 
	 * setUpdateProgram
	 * 
	 * @param updateProgram String
	 */
	public void setUpdateProgram(String updateProgram)
	{
		__flagsMod |= 8L;
		if(updateProgram==null)
			__flagsNul |= 8L;
		else
			__flagsNul &= ~8L;
		this.updateProgram=updateProgram;
	}
	public void setNullUpdateProgram()
	{
		__flagsMod |= 8L;
		__flagsNul |= 8L;
		updateProgram = null;
	}
	public boolean isNullUpdateProgram()
	{
		return (__flagsNul & 8L) != 0;
	}

	/** 
	 * getOptimistLock
	 * 
	 * @return long
 	 */
	public long getOptimistLock()
	{
		return optimistLock;
	}

	/** 
	 * setOptimistLock
	 * 
	 * @param optimistLock long
	 */
	public void setOptimistLock(long optimistLock)
	{
		// A primitive column cannot hold null, so every plain numeric setter clears the null bit.
		// Only the matching setNull method sets it, and that method stores 0 as the field value.
		__flagsMod |= 16L;
		__flagsNul &= ~16L;
		this.optimistLock=optimistLock;
	}
	public void setNullOptimistLock()
	{
		__flagsMod |= 16L;
		__flagsNul |= 16L;
		optimistLock = 0L;
	}
	public boolean isNullOptimistLock()
	{
		return (__flagsNul & 16L) != 0;
	}
	/**
	 * Sums OPTIMIST_LOCK over the rows that match criteria; see sumByCriteria for how criteria and
	 * an empty match are handled.
	 */
	public static double sumOptimistLock(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con,criteria,"OPTIMIST_LOCK");
	}

	/** 
	 * getRelayActivityEventId
	 * 
	 * @return long
 	 */
	public long getRelayActivityEventId()
	{
		return relayActivityEventId;
	}

	/** 
	 * setRelayActivityEventId
	 * 
	 * @param relayActivityEventId long
	 */
	public void setRelayActivityEventId(long relayActivityEventId)
	{
		__flagsMod |= 32L;
		__flagsNul &= ~32L;
		this.relayActivityEventId=relayActivityEventId;
	}
	public void setNullRelayActivityEventId()
	{
		__flagsMod |= 32L;
		__flagsNul |= 32L;
		relayActivityEventId = 0L;
	}
	public boolean isNullRelayActivityEventId()
	{
		return (__flagsNul & 32L) != 0;
	}
	/**
	 * Sums the key column over matching rows through sumByCriteria; blank criteria sums the whole
	 * table.
	 */
	public static double sumRelayActivityEventId(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con,criteria,"RELAY_ACTIVITY_EVENT_ID");
	}

	/** 
	 * getActivityId
	 * 
	 * @return long
 	 */
	public long getActivityId()
	{
		return activityId;
	}

	/** 
	 * setActivityId
	 * 
	 * @param activityId long
	 */
	public void setActivityId(long activityId)
	{
		__flagsMod |= 64L;
		__flagsNul &= ~64L;
		this.activityId=activityId;
	}
	public void setNullActivityId()
	{
		__flagsMod |= 64L;
		__flagsNul |= 64L;
		activityId = 0L;
	}
	public boolean isNullActivityId()
	{
		return (__flagsNul & 64L) != 0;
	}
	public static double sumActivityId(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con,criteria,"ACTIVITY_ID");
	}

	/** 
	 * getTransportString
	 * 
	 * @return String
 	 */
	public String getTransportString()
	{
		//This forces existing earler null strings to turn into empty strings
		//that don't cause NullPointerException when the end-user works with
		//them or programmer wants to call them.
		//Beware that it does not forces NULL columns when working with databases. ( isNullColumn solves that ).
		if(transportString==null)
			return "";
		else if(transportString.equals("null"))
			return "";
		else
			return transportString;		
	}

	/** 
	 * setTransportString
	 * 
	 * @param transportString String
	 */
	public void setTransportString(String transportString)
	{
		// Because getTransportString returns "" both for null and for the text "null", callers
		// must use isNullTransportString to tell a real NULL apart from these values.
		__flagsMod |= 128L;
		if(transportString==null)
			__flagsNul |= 128L;
		else
			__flagsNul &= ~128L;
		this.transportString=transportString;
	}
	public void setNullTransportString()
	{
		__flagsMod |= 128L;
		__flagsNul |= 128L;
		transportString = null;
	}
	public boolean isNullTransportString()
	{
		return (__flagsNul & 128L) != 0;
	}

	/** 
	 * getRelayDate
	 * 
	 * @return Date
 	 */
	public Date getRelayDate()
	{
		return relayDate;
	}

	/** 
	 * setRelayDate
	 * 
	 * @param arg Date
	 */
	public void setRelayDate(Date arg)
	{
		// Like setCreateDate, the null bit is tested on the helper's result rather than on arg.
		relayDate=SQLLanguageHelper.simpleDateWithoutTime(arg);
		__flagsMod |= 256L;
		if(relayDate==null)
			__flagsNul |= 256L;
		else
			__flagsNul &= ~256L;
	}
	/**
	 * setRelayDateExtended: assumes that the date arg is extended GMT-correct date
	 *
	 */
	public void setRelayDateExtended(Date arg)
	{
		__flagsMod |= 256L;

		if(arg==null)
			__flagsNul |= 256L;
		else
			__flagsNul &= ~256L;
		relayDate=arg;
	}
	public void setNullRelayDate()
	{
		__flagsMod |= 256L;
		__flagsNul |= 256L;
		relayDate = null;
	}
	public boolean isNullRelayDate()
	{
		return (__flagsNul & 256L) != 0;
	}

	/** 
	 * getRelayHour
	 * 
	 * @return long
 	 */
	public long getRelayHour()
	{
		return relayHour;
	}

	/** 
	 * setRelayHour
	 * 
	 * @param relayHour long
	 */
	public void setRelayHour(long relayHour)
	{
		__flagsMod |= 512L;
		__flagsNul &= ~512L;
		this.relayHour=relayHour;
	}
	public void setNullRelayHour()
	{
		__flagsMod |= 512L;
		__flagsNul |= 512L;
		relayHour = 0L;
	}
	public boolean isNullRelayHour()
	{
		return (__flagsNul & 512L) != 0;
	}
	public static double sumRelayHour(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con,criteria,"RELAY_HOUR");
	}

	/** 
	 * getWorkflowId
	 * 
	 * @return long
 	 */
	public long getWorkflowId()
	{
		return workflowId;
	}

	/** 
	 * setWorkflowId
	 * 
	 * @param workflowId long
	 */
	public void setWorkflowId(long workflowId)
	{
		__flagsMod |= 1024L;
		__flagsNul &= ~1024L;
		this.workflowId=workflowId;
	}
	public void setNullWorkflowId()
	{
		__flagsMod |= 1024L;
		__flagsNul |= 1024L;
		workflowId = 0L;
	}
	public boolean isNullWorkflowId()
	{
		return (__flagsNul & 1024L) != 0;
	}
	public static double sumWorkflowId(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con,criteria,"WORKFLOW_ID");
	}

	/*** コピーする値がnullの時は、コピーもnullになる
     */
	public GcwsRelayActivityEvent copy()
	{
		// Every branch calls a setter on the new object, so the copy has all eleven modified bits
		// set, whatever the source's flags are, and inserting it lists every column. Dates go
		// through the Extended setters so they are copied unchanged.
		GcwsRelayActivityEvent newGcwsRelayActivityEvent = new GcwsRelayActivityEvent();
   	    if((__flagsNul & 1L) != 0)
			newGcwsRelayActivityEvent.setNullCreateDate();
		else
			newGcwsRelayActivityEvent.setCreateDateExtended(this.createDate);
   	    if((__flagsNul & 2L) != 0)
			newGcwsRelayActivityEvent.setNullUpdateDate();
		else
			newGcwsRelayActivityEvent.setUpdateDateExtended(this.updateDate);
   	    if((__flagsNul & 4L) != 0)
			newGcwsRelayActivityEvent.setNullUpdateUser();
		else
			newGcwsRelayActivityEvent.setUpdateUser(this.updateUser);
   	    if((__flagsNul & 8L) != 0)
			newGcwsRelayActivityEvent.setNullUpdateProgram();
		else
			newGcwsRelayActivityEvent.setUpdateProgram(this.updateProgram);
   	    // The lock value is copied as is; it only matters if update or delete is later called on
   	    // the copy.
   	    if((__flagsNul & 16L) != 0)
			newGcwsRelayActivityEvent.setNullOptimistLock();
		else
			newGcwsRelayActivityEvent.setOptimistLock(this.getOptimistLock());
   	    if((__flagsNul & 32L) != 0)
			newGcwsRelayActivityEvent.setNullRelayActivityEventId();
		else
			newGcwsRelayActivityEvent.setRelayActivityEventId(this.getRelayActivityEventId());
   	    if((__flagsNul & 64L) != 0)
			newGcwsRelayActivityEvent.setNullActivityId();
		else
			newGcwsRelayActivityEvent.setActivityId(this.getActivityId());
   	    if((__flagsNul & 128L) != 0)
			newGcwsRelayActivityEvent.setNullTransportString();
		else
			newGcwsRelayActivityEvent.setTransportString(this.transportString);
   	    if((__flagsNul & 256L) != 0)
			newGcwsRelayActivityEvent.setNullRelayDate();
		else
			newGcwsRelayActivityEvent.setRelayDateExtended(this.relayDate);
   	    if((__flagsNul & 512L) != 0)
			newGcwsRelayActivityEvent.setNullRelayHour();
		else
			newGcwsRelayActivityEvent.setRelayHour(this.getRelayHour());
   	    if((__flagsNul & 1024L) != 0)
			newGcwsRelayActivityEvent.setNullWorkflowId();
		else
			newGcwsRelayActivityEvent.setWorkflowId(this.getWorkflowId());
		return newGcwsRelayActivityEvent;
	}

	/*** リセットするメソッド insertなどの処理が終わった後に呼ばれている
     */
	protected void resetModifiedFlags ()
	{
		//Clear the modified flag of every column
		__flagsMod = (short)(__flagsMod & ~1L);
		// Clears the bits from 1 through 1024 one at a time. __flagsNul is not touched, so the
		// null state survives a write or a load.
		__flagsMod = (short)(__flagsMod & ~2L);
		__flagsMod = (short)(__flagsMod & ~4L);
		__flagsMod = (short)(__flagsMod & ~8L);
		__flagsMod = (short)(__flagsMod & ~16L);
		__flagsMod = (short)(__flagsMod & ~32L);
		__flagsMod = (short)(__flagsMod & ~64L);
		__flagsMod = (short)(__flagsMod & ~128L);
		__flagsMod = (short)(__flagsMod & ~256L);
		__flagsMod = (short)(__flagsMod & ~512L);
		__flagsMod = (short)(__flagsMod & ~1024L);
	}

	/**
	 * Sets the same eleven bits; delete calls this so that writing the object again after the row
	 * is removed would list every column.
	 */
	protected void setModifiedFlags()
	{
		__flagsMod |= 1L;
		__flagsMod |= 2L;
		__flagsMod |= 4L;
		__flagsMod |= 8L;
		__flagsMod |= 16L;
		__flagsMod |= 32L;
		__flagsMod |= 64L;
		__flagsMod |= 128L;
		__flagsMod |= 256L;
		__flagsMod |= 512L;
		__flagsMod |= 1024L;
	}

	/**
	 * Builds an INSERT that names only the columns whose modified bit is set, always adds
	 * OPTIMIST_LOCK with the value 1, and then writes TRANSPORT_STRING through updateLong if that
	 * column was touched.
	 */
	public boolean insert(Connection con) throws SQLException
	{
		StringBuffer lstrInsert = new StringBuffer(174);
		StringBuffer lstrValues = new StringBuffer(33);
		// lintFirst is the separator placed before each column: a space (character 32) before the
		// first, then a comma. For example, with only CREATE_DATE and ACTIVITY_ID modified, the
		// statement becomes INSERT INTO GCWS_RELAY_ACTIVITY_EVENT(
		// "CREATE_DATE","ACTIVITY_ID","OPTIMIST_LOCK") VALUES ( ?,?,?).
		int lintFirst = 32;
		if( (__flagsMod & 1L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("CREATE_DATE");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		if( (__flagsMod & 2L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("UPDATE_DATE");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		if( (__flagsMod & 4L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("UPDATE_USER");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		if( (__flagsMod & 8L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("UPDATE_PROGRAM");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		// Bit 16 (OPTIMIST_LOCK) is not tested among these columns, because the lock column is
		// appended on its own after them.
		if( (__flagsMod & 32L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("RELAY_ACTIVITY_EVENT_ID");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		if( (__flagsMod & 64L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("ACTIVITY_ID");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		if( (__flagsMod & 128L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("TRANSPORT_STRING");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		if( (__flagsMod & 256L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("RELAY_DATE");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		if( (__flagsMod & 512L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("RELAY_HOUR");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
		if( (__flagsMod & 1024L)!=0)
		{
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("WORKFLOW_ID");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');
			lintFirst=',';
		}
			// Appended with whatever separator is current, so with no modified columns it is the
			// only column listed, preceded by a space.
			lstrInsert.append((char) lintFirst);
			lstrInsert.append('"');
			lstrInsert.append("OPTIMIST_LOCK");
			lstrInsert.append('"');
			lstrValues.append((char) lintFirst);
			lstrValues.append('?');

		StringBuffer lstrSQL = new StringBuffer( 49 + lstrInsert.length() + lstrValues.length());
		lstrSQL.append("INSERT INTO GCWS_RELAY_ACTIVITY_EVENT(");
		lstrSQL.append(lstrInsert);
		lstrSQL.append(") VALUES (");
		lstrSQL.append(lstrValues);
		lstrSQL.append(")");

		PreparedStatement ps = null;
		// The binding below must test the same bits in the same order as the column list above,
		// because ci counts placeholders; binding out of step would shift every later value into
		// the wrong column.
		int ci = 1; //Column index
		try
		{
			ps = con.prepareStatement(lstrSQL.toString());
		 	if( (__flagsMod & 1L)!=0)
			{
				if((__flagsNul & 1L)!=0)
					ps.setNull(ci, java.sql.Types.DATE);
				else
					ps.setTimestamp(ci,new java.sql.Timestamp(createDate.getTime()));
				ci++;
			}
		 	if( (__flagsMod & 2L)!=0)
			{
				if((__flagsNul & 2L)!=0)
					ps.setNull(ci, java.sql.Types.DATE);
				else
					ps.setTimestamp(ci,new java.sql.Timestamp(updateDate.getTime()));
				ci++;
			}
		 	if( (__flagsMod & 4L)!=0)
			{
				if((__flagsNul & 4L)!=0)
					ps.setNull(ci, java.sql.Types.VARCHAR);
				else
					ps.setString(ci,updateUser);
				ci++;
			}
		 	if( (__flagsMod & 8L)!=0)
			{
				if((__flagsNul & 8L)!=0)
					ps.setNull(ci, java.sql.Types.VARCHAR);
				else
					ps.setString(ci,updateProgram);
				ci++;
			}
		 	if( (__flagsMod & 32L)!=0)
			{
				if((__flagsNul & 32L)!=0)
					ps.setNull(ci, java.sql.Types.NUMERIC);
				else
					ps.setLong(ci,relayActivityEventId);
				ci++;
			}
		 	if( (__flagsMod & 64L)!=0)
			{
				if((__flagsNul & 64L)!=0)
					ps.setNull(ci, java.sql.Types.NUMERIC);
				else
					ps.setLong(ci,activityId);
				ci++;
			}
		 	if( (__flagsMod & 128L)!=0)
			{
				if((__flagsNul & 128L)!=0)
					ps.setNull(ci, java.sql.Types.LONGVARCHAR);
				else
					ps.setString(ci,"CB");//Placeholder, the real text is written by updateLong
				ci++;
			}
		 	if( (__flagsMod & 256L)!=0)
			{
				if((__flagsNul & 256L)!=0)
					ps.setNull(ci, java.sql.Types.DATE);
				else
					ps.setTimestamp(ci,new java.sql.Timestamp(relayDate.getTime()));
				ci++;
			}
		 	if( (__flagsMod & 512L)!=0)
			{
				if((__flagsNul & 512L)!=0)
					ps.setNull(ci, java.sql.Types.NUMERIC);
				else
					ps.setLong(ci,relayHour);
				ci++;
			}
		 	if( (__flagsMod & 1024L)!=0)
			{
				if((__flagsNul & 1024L)!=0)
					ps.setNull(ci, java.sql.Types.NUMERIC);
				else
					ps.setLong(ci,workflowId);
				ci++;
			}
			// The new row always starts at lock 1, and the field is set to match so that a
			// following update or delete finds the row.
			ps.setLong(ci, 1L);
			setOptimistLock(1L);
			ps.executeUpdate();
		}
		finally
		{
			if (ps != null)
			{
				ps.close();
			}
		}
		// Runs only after the INSERT has executed and its statement is closed, because
		// updateLong's UPDATE needs the row to exist. If the column was set null, this simply
		// writes NULL again.
		if( (__flagsMod & 128L)!=0)
			updateLong(con);
		// With the modified bits cleared, an update called right after this, with no new changes,
		// runs no SQL.
		resetModifiedFlags();///This table has no autoincrement field, do not retrieve it
		return true;
	}

	/**
	 * Writes every column from the current fields using the fixed SQL_INSERT_ALL and ignores the
	 * modified bits. The bindings follow that statement's column order, so changing one requires
	 * changing the other.
	 */
	public boolean insertAll(Connection con) throws SQLException
	{
		PreparedStatement ps = null;
		int ci = 1; //Column index
		try
		{
			ps = con.prepareStatement(SQL_INSERT_ALL);

			if((__flagsNul & 1L)!=0)
				ps.setNull(ci, java.sql.Types.DATE);
			else
				ps.setTimestamp(ci,new java.sql.Timestamp(createDate.getTime()));
			ci++;

			if((__flagsNul & 2L)!=0)
				ps.setNull(ci, java.sql.Types.DATE);
			else
				ps.setTimestamp(ci,new java.sql.Timestamp(updateDate.getTime()));
			ci++;

			if((__flagsNul & 4L)!=0)
				ps.setNull(ci, java.sql.Types.VARCHAR);
			else
				ps.setString(ci,updateUser);
			ci++;

			if((__flagsNul & 8L)!=0)
				ps.setNull(ci, java.sql.Types.VARCHAR);
			else
				ps.setString(ci,updateProgram);
			ci++;

			if((__flagsNul & 32L)!=0)
				ps.setNull(ci, java.sql.Types.NUMERIC);
			else
				ps.setLong(ci,relayActivityEventId);
			ci++;

			if((__flagsNul & 64L)!=0)
				ps.setNull(ci, java.sql.Types.NUMERIC);
			else
				ps.setLong(ci,activityId);
			ci++;

			if((__flagsNul & 128L)!=0)
				ps.setNull(ci, java.sql.Types.LONGVARCHAR);
			else
				ps.setString(ci,"CB");//Placeholder, the real text is written by updateLong
			ci++;

			if((__flagsNul & 256L)!=0)
				ps.setNull(ci, java.sql.Types.DATE);
			else
				ps.setTimestamp(ci,new java.sql.Timestamp(relayDate.getTime()));
			ci++;

			if((__flagsNul & 512L)!=0)
				ps.setNull(ci, java.sql.Types.NUMERIC);
			else
				ps.setLong(ci,relayHour);
			ci++;

			if((__flagsNul & 1024L)!=0)
				ps.setNull(ci, java.sql.Types.NUMERIC);
			else
				ps.setLong(ci,workflowId);
			ci++;
			// The lock is the eleventh placeholder, after the ten data columns, and it always
			// starts at 1, as in insert.
			ps.setLong(ci, 1L);
			setOptimistLock(1L);

			ps.executeUpdate();
		}
		finally
		{
			if (ps != null)
			{
				ps.close();
			}
		}
		// Here the test is on the null bit rather than the modified bit, so the text is streamed
		// whenever it is non-null.
		if( (__flagsNul & 128L)==0)
			updateLong(con);
		resetModifiedFlags();///This table has no autoincrement field, do not retrieve it
		return true;
	}

	/**
	 * Builds an UPDATE of the modified columns plus a new lock value, matched on the key and the
	 * old lock. If nothing is modified, no SQL runs and the method still returns true.
	 */
	public boolean update(Connection con) throws SQLException,GcgcCorruptedRegisterException
	{
		StringBuffer lstrUpdate = new StringBuffer(196);
		int lintFirst = 32;
		boolean modified = false;
		long lngOldLock = 1L;

		if( (__flagsMod & 1L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("CREATE_DATE");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		if( (__flagsMod & 2L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("UPDATE_DATE");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		if( (__flagsMod & 4L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("UPDATE_USER");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		if( (__flagsMod & 8L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("UPDATE_PROGRAM");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		if( (__flagsMod & 32L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("RELAY_ACTIVITY_EVENT_ID");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		if( (__flagsMod & 64L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("ACTIVITY_ID");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		// TRANSPORT_STRING gets no SET entry of its own. Marking the row modified makes the
		// statement run anyway, so that the lock advances, and updateLong writes the text
		// afterwards. With only this column changed, the SET clause is just OPTIMIST_LOCK=?.
		if( (__flagsMod & 128L)!=0)
		{
			modified=true;
		}
		if( (__flagsMod & 256L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("RELAY_DATE");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		if( (__flagsMod & 512L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("RELAY_HOUR");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		if( (__flagsMod & 1024L)!=0)
		{
			lstrUpdate.append((char)lintFirst);
			lstrUpdate.append("WORKFLOW_ID");
			lstrUpdate.append("=?");
			lintFirst=',';
			modified=true;
		}
		// OPTIMIST_LOCK is always the last SET entry, so its placeholder is bound right after the
		// column values.
		lstrUpdate.append((char)lintFirst);
		lstrUpdate.append("OPTIMIST_LOCK");
		lstrUpdate.append("=?");

		if(modified)
		{
			StringBuffer lstrSQL = new StringBuffer(107 + lstrUpdate.length());
			lstrSQL.append("UPDATE GCWS_RELAY_ACTIVITY_EVENT SET ");
			lstrSQL.append(lstrUpdate);
			// These three placeholders follow all the SET placeholders and are bound in the order
			// key, key, old lock.
			lstrSQL.append(" WHERE RELAY_ACTIVITY_EVENT_ID=? AND ACTIVITY_ID=? AND OPTIMIST_LOCK=?");

			PreparedStatement ps = null;
			int ci = 1;
	
			long lngCurrentLock;
	
			try
			{
				ps = con.prepareStatement(lstrSQL.toString());
			 	if( (__flagsMod & 1L)!=0)
				{
					if((__flagsNul & 1L)!=0)
						ps.setNull(ci, java.sql.Types.DATE);
					else
						ps.setTimestamp(ci,new java.sql.Timestamp(createDate.getTime()));
					ci++;
				}
			 	if( (__flagsMod & 2L)!=0)
				{
					if((__flagsNul & 2L)!=0)
						ps.setNull(ci, java.sql.Types.DATE);
					else
						ps.setTimestamp(ci,new java.sql.Timestamp(updateDate.getTime()));
					ci++;
				}
			 	if( (__flagsMod & 4L)!=0)
				{
					if((__flagsNul & 4L)!=0)
						ps.setNull(ci, java.sql.Types.VARCHAR);
					else
						ps.setString(ci,updateUser);
					ci++;
				}
			 	if( (__flagsMod & 8L)!=0)
				{
					if((__flagsNul & 8L)!=0)
						ps.setNull(ci, java.sql.Types.VARCHAR);
					else
						ps.setString(ci,updateProgram);
					ci++;
				}
			 	if( (__flagsMod & 32L)!=0)
				{
					if((__flagsNul & 32L)!=0)
						ps.setNull(ci, java.sql.Types.NUMERIC);
					else
						ps.setLong(ci,relayActivityEventId);
					ci++;
				}
			 	if( (__flagsMod & 64L)!=0)
				{
					if((__flagsNul & 64L)!=0)
						ps.setNull(ci, java.sql.Types.NUMERIC);
					else
						ps.setLong(ci,activityId);
					ci++;
				}
			 	if( (__flagsMod & 128L)!=0)
				{
				}
			 	if( (__flagsMod & 256L)!=0)
				{
					if((__flagsNul & 256L)!=0)
						ps.setNull(ci, java.sql.Types.DATE);
					else
						ps.setTimestamp(ci,new java.sql.Timestamp(relayDate.getTime()));
					ci++;
				}
			 	if( (__flagsMod & 512L)!=0)
				{
					if((__flagsNul & 512L)!=0)
						ps.setNull(ci, java.sql.Types.NUMERIC);
					else
						ps.setLong(ci,relayHour);
					ci++;
				}
			 	if( (__flagsMod & 1024L)!=0)
				{
					if((__flagsNul & 1024L)!=0)
						ps.setNull(ci, java.sql.Types.NUMERIC);
					else
						ps.setLong(ci,workflowId);
					ci++;
				}
				// The lock cycles through 1 to 99. A row at lock 5 is written as 6 and matched on
				// 5; a row at lock 99 is written as 1.
				if(optimistLock<99) lngCurrentLock=optimistLock+1; else lngCurrentLock=1;
				ps.setLong(ci, lngCurrentLock);
				ci++;
				ps.setLong(ci, relayActivityEventId);
				ci++;
				ps.setLong(ci, activityId);
				ci++;
				ps.setLong(ci, optimistLock);
				// Zero rows means no row has this key with the lock value this object holds, for
				// example because another writer advanced it or deleted the row. The exception is
				// thrown before the lock field and the flags change, so the object keeps its
				// state.
				if (ps.executeUpdate() == 0)
				{
					throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_RELAY_ACTIVITY_EVENT");
				}
			}
			finally
			{
				if (ps != null)
				{
					ps.close();
				}
			}
			// The text is written only after the main UPDATE has passed the lock check.
			if( (__flagsMod & 128L)!=0)
				updateLong(con);
			// The field takes the new lock only after a successful write, so after a failure the
			// object still carries the lock it was loaded with.
			setOptimistLock(lngCurrentLock);
		  resetModifiedFlags();///This table has no autoincrement field, do not retrieve it
		}
		return true;
	}

	public boolean delete(Connection con) throws SQLException,GcgcCorruptedRegisterException
	{
		PreparedStatement ps = null;
		int ci = 1;
		try
		{
			// Binds the key pair and the current lock, in the order of SQL_DELETE.
			ps = con.prepareStatement(SQL_DELETE);
			ps.setLong(ci, relayActivityEventId);
			ci++;
			ps.setLong(ci, activityId);
			ci++;
			ps.setLong(ci, optimistLock);
			// Zero rows throws, as in update; the modified flags are then left as they were.
			if(ps.executeUpdate() == 0)
			{
				throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_RELAY_ACTIVITY_EVENT");
			}
		}
		finally
		{
			if (ps != null)
			{
		  	ps.close();
			}
		}
		setModifiedFlags();
		return true;
	}

	/**
	 * Returns null when no row has this key pair; otherwise it returns an object loaded by
	 * loadResultSet with no modified bits set.
	 */
	public static GcwsRelayActivityEvent read(Connection con, long prelayActivityEventId,long pactivityId) throws SQLException
	{
		GcwsRelayActivityEvent newGcwsRelayActivityEvent = new GcwsRelayActivityEvent();
		Statement stmt=null;
		int ci = 1;
		// The PreparedStatement is closed in the finally block whether or not a row is found.
		PreparedStatement ps = con.prepareStatement(SQL_READ);
		try
		{
			ps.setLong(ci, prelayActivityEventId);
			ci++;
			ps.setLong(ci, pactivityId);
			ci++;
			ResultSet rs=ps.executeQuery();
			if(rs.next())
				newGcwsRelayActivityEvent.loadResultSet(rs);
			else
				newGcwsRelayActivityEvent=null; //Not found
		}
		finally
		{
			ps.close();
		}
		return newGcwsRelayActivityEvent;
	}

	/**
	 * Reads every column of the row the cursor is on, by name, and sets each null bit from
	 * wasNull, which reports on the getter called last for that column. The caller positions the
	 * cursor; this method never moves it.
	 */
	public void loadResultSet(ResultSet rset) throws SQLException
	{
	  	// Dates are read as timestamps and converted to java.sql.Date with the same millisecond
	  	// value, without going through SQLLanguageHelper.
	  	if(rset.getTimestamp("CREATE_DATE")!=null)
			createDate=new java.sql.Date(rset.getTimestamp("CREATE_DATE").getTime());
		else
			createDate=null;
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 1L) : (short)(__flagsNul & ~1L);
	  	if(rset.getTimestamp("UPDATE_DATE")!=null)
			updateDate=new java.sql.Date(rset.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate=null;
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 2L) : (short)(__flagsNul & ~2L);
	  	updateUser=rset.getString("UPDATE_USER");
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 4L) : (short)(__flagsNul & ~4L);
	  	updateProgram=rset.getString("UPDATE_PROGRAM");
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 8L) : (short)(__flagsNul & ~8L);
	  	// The lock comes from the row, so a later update or delete matches on the version that was
	  	// loaded.
	  	optimistLock=rset.getLong("OPTIMIST_LOCK");
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 16L) : (short)(__flagsNul & ~16L);
	  	relayActivityEventId=rset.getLong("RELAY_ACTIVITY_EVENT_ID");
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 32L) : (short)(__flagsNul & ~32L);
	  	activityId=rset.getLong("ACTIVITY_ID");
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 64L) : (short)(__flagsNul & ~64L);
	  	transportString=rset.getString("TRANSPORT_STRING");
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 128L) : (short)(__flagsNul & ~128L);
	  	if(rset.getTimestamp("RELAY_DATE")!=null)
			relayDate=new java.sql.Date(rset.getTimestamp("RELAY_DATE").getTime());
		else
			relayDate=null;
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 256L) : (short)(__flagsNul & ~256L);
	  	relayHour=rset.getLong("RELAY_HOUR");
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 512L) : (short)(__flagsNul & ~512L);
	  	workflowId=rset.getLong("WORKFLOW_ID");
		__flagsNul = rset.wasNull() ? (short)(__flagsNul | 1024L) : (short)(__flagsNul & ~1024L);
		// A freshly loaded object has no pending changes, so calling update right after loading
		// runs no SQL.
		resetModifiedFlags();
	}

	/**
	 * criteria and order are placed into the SQL text as given, so they must be valid SQL for this
	 * table; a null or blank value drops the WHERE or ORDER BY clause. All matches are read into
	 * memory, and no match gives an empty Vector.
	 */
	public static Vector search(Connection con, String criteria, String order) throws SQLException
	{
		String lstrSQL = "SELECT * FROM GCWS_RELAY_ACTIVITY_EVENT ";
		if(criteria!=null && criteria.trim().length()>0)
			lstrSQL += "WHERE " + criteria + " ";
		if(order!=null && order.trim().length()>0)
			lstrSQL += " ORDER BY " + order + " ";
		Statement stmt = con.createStatement();
		Vector results = new Vector();
		try
		{
			ResultSet rset=stmt.executeQuery(lstrSQL);
			while(rset.next())
			{
				GcwsRelayActivityEvent newGcwsRelayActivityEvent = new GcwsRelayActivityEvent();
				newGcwsRelayActivityEvent.loadResultSet(rset);
				results.addElement(newGcwsRelayActivityEvent);
			}
			rset.close();
		}
		finally
		{
			stmt.close();
		}
		return results;
	}

	/**
	 * Unlike search, this leaves the Statement open on success. The returned SQLIterator owns it,
	 * and its close method closes both the statement and the result set, so the caller must call
	 * close. If the query fails, the statement is closed here before the exception is rethrown.
	 */
	public static ISQLIterator searchIterator(Connection con, String criteria, String order) throws SQLException
	{
		String lstrSQL = "SELECT * FROM GCWS_RELAY_ACTIVITY_EVENT ";
		if(criteria!=null && criteria.trim().length()>0)
			lstrSQL += "WHERE " + criteria + " ";
		if(order!=null && order.trim().length()>0)
			lstrSQL += " ORDER BY " + order + " ";
		Statement stmt = con.createStatement();
		try
		{
			ResultSet rset = stmt.executeQuery(lstrSQL);
			return new SQLIterator(rset);
		}
		catch (SQLException e)
		{
			stmt.close();
			throw e;
		}
	}
	
	/**
	 * COUNT(*) always returns one row, so the result of next is not checked; blank criteria counts
	 * the whole table.
	 */
	public static long countByCriteria(Connection con, String criteria) throws SQLException
	{
		String lstrSQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_RELAY_ACTIVITY_EVENT ";
		if(criteria!=null && criteria.trim().length()>0)
			lstrSQL += "WHERE " + criteria + " ";
		Statement stmt = con.createStatement();
		long lngTotalRecords;
		try
		{
			ResultSet rset=stmt.executeQuery(lstrSQL);
			rset.next();
			lngTotalRecords=rset.getLong("RECORD_COUNT");
			rset.close();
		}
		finally
		{
			stmt.close();
		}
		return lngTotalRecords;
	}

	/**
	 * column is inserted as raw SQL text. With no matching rows, SUM yields SQL NULL, which
	 * getDouble returns as 0, so an empty match and a real zero total look the same.
	 */
	private static double sumByCriteria(Connection con, String criteria, String column) throws SQLException
	{
		String lstrSQL = "SELECT SUM(" + column + ") AS SUMATORY FROM GCWS_RELAY_ACTIVITY_EVENT ";
		if(criteria!=null && criteria.trim().length()>0)
			lstrSQL += "WHERE " + criteria + " ";
		Statement stmt = con.createStatement();
		double dblSum;
		try
		{
			ResultSet rset=stmt.executeQuery(lstrSQL);
			rset.next();
			dblSum=rset.getDouble("SUMATORY");
			rset.close();
		}
		finally
		{
			stmt.close();
		}
		return dblSum;
	}

	//
	// The following method receives the name of an aggregate function instead
	// of having a method for each function. The function name is not
	// verified in any way; the caller is trusted.
	//
	private static Object functionByCriteria(Connection con, String criteria, String column, String function) throws SQLException
	{
		// function and column are inserted as raw text; for example, MAX with RELAY_HOUR gives
		// SELECT MAX(RELAY_HOUR) AS CALCULATION FROM GCWS_RELAY_ACTIVITY_EVENT.
		String lstrSQL = "SELECT " + function + "(" + column + ") AS CALCULATION FROM GCWS_RELAY_ACTIVITY_EVENT ";
		if(criteria!=null && criteria.trim().length()>0)
			lstrSQL += "WHERE " + criteria + " ";
		Statement stmt = con.createStatement();
		Object objResult=null;
		try
		{
			ResultSet rset=stmt.executeQuery(lstrSQL);
			if(rset.next())
			{
				objResult=rset.getObject("CALCULATION");
				// Normalises driver types: a BigDecimal result becomes a Double and a Timestamp
				// becomes a java.sql.Date, while other types pass through. A NULL aggregate yields
				// null.
				if(objResult instanceof BigDecimal)
					objResult=new Double(((BigDecimal)objResult).doubleValue());
				else if(objResult instanceof Timestamp)
					objResult=new Date(((Timestamp)objResult).getTime());
			}
			rset.close();
		}
		finally
		{
			stmt.close();
		}
		return objResult;
	}

	/**
	 * Any column name may be passed; see functionByCriteria for the returned type.
	 */
	public static Object maxByCriteria(Connection con, String criteria, String column) throws SQLException
	{
		return functionByCriteria(con,criteria,column,"MAX");
	}

	public static Object minByCriteria(Connection con, String criteria, String column) throws SQLException
	{
		return functionByCriteria(con,criteria,column,"MIN");
	}

	public void newId(Connection conn) throws SQLException
	{ 
		// Takes two values from the Pool sequence named after this class, one for each key column,
		// through the setters, so both keys are marked modified. It must be called before insert
		// for the keys to be included.
		setRelayActivityEventId( Pool.getInstance().getSequence( getClass().getName()) ); 
		setActivityId( Pool.getInstance().getSequence( getClass().getName()) ); 
	}
	//Alias without a conection to newId
	public void newId() throws SQLException
	{ 
		setRelayActivityEventId( Pool.getInstance().getSequence( getClass().getName()) ); 
		setActivityId( Pool.getInstance().getSequence( getClass().getName()) ); 
	}

	/**
	 * Streams transportString into TRANSPORT_STRING as a character stream sized by the string's
	 * length, matching by key only. The row must already exist, and the lock is neither checked
	 * nor changed.
	 */
	public void updateLong(Connection con) throws SQLException 
	{
		PreparedStatement ps = con.prepareStatement(SQL_UPDATE_LONGVARCHAR);
		try 
		{ 
			if((__flagsNul & 128L)!=0)
				ps.setNull(1, java.sql.Types.LONGVARCHAR);
			else
				ps.setCharacterStream(1, new StringReader(transportString), transportString.length()); 
			ps.setLong(2, relayActivityEventId);
			ps.setLong(3, activityId);
			ps.executeUpdate(); 
		} 
		finally 
		{
			ps.close(); 
		}
	}

	/**
	 * Reads one row ahead: ne records whether the cursor is on an unread row. The constructor's
	 * first next sets it, and each returned element sets it again.
	 */
	protected static class SQLIterator implements ISQLIterator
	{
		java.sql.ResultSet rs;

		boolean ne;//nextExists

		public SQLIterator(java.sql.ResultSet rs) throws SQLException
		{
			this.rs = rs;
			ne=this.rs.next();
		}
		public boolean hasNext() throws SQLException
		{
			return ne;
		}

		/**
		 * Loads the current row, then advances the cursor, so hasNext answers for the following
		 * row; past the end it throws NoSuchElementException.
		 */
		public Object next() throws SQLException
		{
			if (hasNext())
			{
				GcwsRelayActivityEvent o=new GcwsRelayActivityEvent();
				o.loadResultSet(rs);
				ne=rs.next();
				return o;
			}
			throw new NoSuchElementException();
		}
		public void close() throws SQLException
		{
			// Closes the statement that searchIterator left open, then the result set.
			rs.getStatement().close();
			rs.close();
		}
	}
}
