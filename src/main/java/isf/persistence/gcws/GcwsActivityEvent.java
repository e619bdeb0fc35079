/*
 * Maps rows of the GCWS_ACTIVITY_EVENT table to objects and back, and adds static helpers for
 * lookup, search, counts and aggregates. Each of the sixteen columns owns one bit in two short
 * masks: __flagsNul records which values are SQL NULL, and __flagsMod records which have been set
 * since the last load or write. Setters update both masks, insert and update turn the modified
 * bits into column lists, and insert, insertAll, update and loadResultSet clear the modified bits
 * while delete sets them all. TRANSPORT_STRING is written by updateLong in a second statement
 * after the main INSERT or UPDATE. Update and delete match the row on its two id columns plus
 * OPTIMIST_LOCK, so they succeed only against the lock value this object last read or wrote.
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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Instances hold no connection; each persistence method takes the Connection to use, and the
 * caller owns its transaction and its closing.
 */
public class GcwsActivityEvent {

	/**
	 * Lists all sixteen columns; the bind sequence in insertAll must follow this exact order, with
	 * OPTIMIST_LOCK as the sixteenth parameter.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCWS_ACTIVITY_EVENT(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ACTIVITY_ID,ACTIVITY_EVENT_ID,REGISTER_DATE,GETTING_DATE,ITEM_STATUS,NEXT_ACTIVITY_EVENT_ID,TASK_ID,PLAN_ID,EXECUTION_DATE,WORKFLOW_ID,TRANSPORT_STRING,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Removes the row only while the stored lock still equals this object's optimistLock, so a row
	 * rewritten since it was read is left in place and delete reports that through an exception.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCWS_ACTIVITY_EVENT WHERE ACTIVITY_ID=? AND ACTIVITY_EVENT_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ= "SELECT * FROM GCWS_ACTIVITY_EVENT WHERE ACTIVITY_ID=? AND ACTIVITY_EVENT_ID=?";
	/**
	 * Used by updateLong to write the long text column on its own once the row already exists; it
	 * matches on the ids only, not on the lock.
	 */
	private static final String SQL_UPDATE_LONGVARCHAR = "UPDATE GCWS_ACTIVITY_EVENT SET TRANSPORT_STRING=? WHERE ACTIVITY_ID=? AND ACTIVITY_EVENT_ID=?";
	
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Version counter compared in the WHERE clause of update and delete; insert starts it at 1 and
	 * each executed update moves it forward, wrapping from 99 back to 1.
	 */
	private long optimistLock;
	private long activityId;
	private long activityEventId;
	private java.sql.Date registerDate;
	private java.sql.Date gettingDate;
	private long itemStatus;
	private long nextActivityEventId;
	private long taskId;
	private long planId;
	private java.sql.Date executionDate;
	private long workflowId;
	private String transportString;

	/**
	 * One bit per column meaning "is null": 0x1 CREATE_DATE, 0x2 UPDATE_DATE, 0x4 UPDATE_USER, 0x8
	 * UPDATE_PROGRAM, 0x10 OPTIMIST_LOCK, then 0x20 ACTIVITY_ID up to 0x8000 TRANSPORT_STRING in
	 * declaration order. Starting at -1 sets all sixteen bits, so a new object reads as entirely
	 * null until setters or loadResultSet clear bits.
	 */
	private short __flagsNul = (short)(-1);
	/**
	 * One bit per column meaning "set since last load or write", same layout as __flagsNul; at
	 * zero, update runs no statement and insert writes only OPTIMIST_LOCK.
	 */
	private short __flagsMod = (short)0;
	
	public java.sql.Date getCreateDate() {
		return createDate;
	}
	
	public void setCreateDate(java.sql.Date v) {
		// The null bit is taken from the helper's result rather than from v, and the modified bit
		// is set even if the value did not change.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(v);
		__flagsMod |= 0x1;	
		__flagsNul = this.createDate == null ? (short)(__flagsNul | 0x1) : (short)(__flagsNul & ~(0x1));
	}

	/**
	 * Sets the Create Date as given, without stripping off the time component (if any).
	 * Please, be AWARE that this method doesn't check if the date is within bounds if CREATE_DATE
	 * is a DATE ONLY column, or it is out of range (non-existent) if CREATE_DATE is a TIMESTAMP column.
	 */
	public void setCreateDateExtended(java.sql.Date v) {
		// Stores the caller's Date object itself, so later changes to that object show through
		// this field and into the next write.
		this.createDate = v;
		__flagsMod |= 0x1;	
		__flagsNul = this.createDate == null ? (short)(__flagsNul | 0x1) : (short)(__flagsNul & ~(0x1));
	}

	public void setNullCreateDate() {
		// Marks the column modified so the next insert or update writes an explicit NULL rather
		// than leaving it out.
		createDate = null;
		__flagsMod |= 0x1;	
		__flagsNul |= 0x1;	
	}

	public boolean isNullCreateDate() {
		return (__flagsNul & 0x1) != 0;
	}
	
	public java.sql.Date getUpdateDate() {
		return updateDate;
	}
	
	public void setUpdateDate(java.sql.Date v) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(v);
		__flagsMod |= 0x2;	
		__flagsNul = this.updateDate == null ? (short)(__flagsNul | 0x2) : (short)(__flagsNul & ~(0x2));
	}

	/**
	 * Sets the Update Date as given, without stripping off the time component (if any).
	 * Please, be AWARE that this method doesn't check if the date is within bounds if UPDATE_DATE
	 * is a DATE ONLY column, or it is out of range (non-existent) if UPDATE_DATE is a TIMESTAMP column.
	 */
	public void setUpdateDateExtended(java.sql.Date v) {
		this.updateDate = v;
		__flagsMod |= 0x2;	
		__flagsNul = this.updateDate == null ? (short)(__flagsNul | 0x2) : (short)(__flagsNul & ~(0x2));
	}

	public void setNullUpdateDate() {
		updateDate = null;
		__flagsMod |= 0x2;	
		__flagsNul |= 0x2;	
	}

	public boolean isNullUpdateDate() {
		return (__flagsNul & 0x2) != 0;
	}
	
	public String getUpdateUser() {
		// Both a null field and the literal text "null" come back as "", so only isNullUpdateUser
		// tells a NULL column from an empty one.
		if (updateUser == null) { return ""; } else if (updateUser.equals("null")) { return ""; } else return updateUser;
	}
	
	public void setUpdateUser(String v) {
		// No normalisation is applied to strings; the null bit follows v directly and the modified
		// bit is always set.
		this.updateUser = v;
		__flagsMod |= 0x4;	
		__flagsNul = v == null ? (short)(__flagsNul | 0x4) : (short)(__flagsNul & ~(0x4));
	}

	public void setNullUpdateUser() {
		updateUser = null;
		__flagsMod |= 0x4;	
		__flagsNul |= 0x4;	
	}

	public boolean isNullUpdateUser() {
		return (__flagsNul & 0x4) != 0;
	}
	
	public String getUpdateProgram() {
		if (updateProgram == null) { return ""; } else if (updateProgram.equals("null")) { return ""; } else return updateProgram;
	}
	
	public void setUpdateProgram(String v) {
		this.updateProgram = v;
		__flagsMod |= 0x8;	
		__flagsNul = v == null ? (short)(__flagsNul | 0x8) : (short)(__flagsNul & ~(0x8));
	}

	public void setNullUpdateProgram() {
		updateProgram = null;
		__flagsMod |= 0x8;	
		__flagsNul |= 0x8;	
	}

	public boolean isNullUpdateProgram() {
		return (__flagsNul & 0x8) != 0;
	}
	
	public long getOptimistLock() {
		return optimistLock;
	}
	
	public void setOptimistLock(long v) {
		this.optimistLock = v;
		__flagsMod |= 0x10;	
		// A primitive column becomes null only through its setNull method, so any value passed
		// here, including 0, clears the null bit.
		__flagsNul &= ~(0x10);
	}

	public void setNullOptimistLock() {
		// Because the field holds 0 while null, getOptimistLock returns 0 for a NULL column;
		// isNullOptimistLock is the only way to tell them apart.
		optimistLock = 0; // Value if null
		__flagsMod |= 0x10;	
		__flagsNul |= 0x10;	
	}

	/**
	 * Sums OPTIMIST_LOCK over rows matching searchCondition, a raw SQL predicate placed after
	 * WHERE; a null or blank condition sums the whole table.
	 */
	public static double sumOptimistLock(Connection con, String searchCondition) throws SQLException {
		return sumByCriteria(con, searchCondition, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (__flagsNul & 0x10) != 0;
	}
	
	public long getActivityId() {
		return activityId;
	}
	
	public void setActivityId(long v) {
		this.activityId = v;
		__flagsMod |= 0x20;	
		__flagsNul &= ~(0x20);
	}

	public void setNullActivityId() {
		// A null key is bound as NULL by insert, but update, delete and updateLong bind this field
		// directly, so they would match on 0.
		activityId = 0; // Value if null
		__flagsMod |= 0x20;	
		__flagsNul |= 0x20;	
	}

	/**
	 * Same aggregate as sumOptimistLock, over ACTIVITY_ID.
	 */
	public static double sumActivityId(Connection con, String searchCondition) throws SQLException {
		return sumByCriteria(con, searchCondition, "ACTIVITY_ID");
	}

	public boolean isNullActivityId() {
		return (__flagsNul & 0x20) != 0;
	}
	
	public long getActivityEventId() {
		return activityEventId;
	}
	
	public void setActivityEventId(long v) {
		this.activityEventId = v;
		__flagsMod |= 0x40;	
		__flagsNul &= ~(0x40);
	}

	public void setNullActivityEventId() {
		activityEventId = 0; // Value if null
		__flagsMod |= 0x40;	
		__flagsNul |= 0x40;	
	}

	public static double sumActivityEventId(Connection con, String searchCondition) throws SQLException {
		return sumByCriteria(con, searchCondition, "ACTIVITY_EVENT_ID");
	}

	public boolean isNullActivityEventId() {
		return (__flagsNul & 0x40) != 0;
	}
	
	public java.sql.Date getRegisterDate() {
		return registerDate;
	}
	
	public void setRegisterDate(java.sql.Date v) {
		// As with CREATE_DATE, the null bit follows the helper's result, and the Extended variant
		// below keeps the value untouched.
		this.registerDate = SQLLanguageHelper.simpleDateWithoutTime(v);
		__flagsMod |= 0x80;	
		__flagsNul = this.registerDate == null ? (short)(__flagsNul | 0x80) : (short)(__flagsNul & ~(0x80));
	}

	/**
	 * Sets the Register Date as given, without stripping off the time component (if any).
	 * Please, be AWARE that this method doesn't check if the date is within bounds if REGISTER_DATE
	 * is a DATE ONLY column, or it is out of range (non-existent) if REGISTER_DATE is a TIMESTAMP column.
	 */
	public void setRegisterDateExtended(java.sql.Date v) {
		this.registerDate = v;
		__flagsMod |= 0x80;	
		__flagsNul = this.registerDate == null ? (short)(__flagsNul | 0x80) : (short)(__flagsNul & ~(0x80));
	}

	public void setNullRegisterDate() {
		registerDate = null;
		__flagsMod |= 0x80;	
		__flagsNul |= 0x80;	
	}

	public boolean isNullRegisterDate() {
		return (__flagsNul & 0x80) != 0;
	}
	
	public java.sql.Date getGettingDate() {
		return gettingDate;
	}
	
	public void setGettingDate(java.sql.Date v) {
		this.gettingDate = SQLLanguageHelper.simpleDateWithoutTime(v);
		__flagsMod |= 0x100;	
		__flagsNul = this.gettingDate == null ? (short)(__flagsNul | 0x100) : (short)(__flagsNul & ~(0x100));
	}

	/**
	 * Sets the Getting Date as given, without stripping off the time component (if any).
	 * Please, be AWARE that this method doesn't check if the date is within bounds if GETTING_DATE
	 * is a DATE ONLY column, or it is out of range (non-existent) if GETTING_DATE is a TIMESTAMP column.
	 */
	public void setGettingDateExtended(java.sql.Date v) {
		this.gettingDate = v;
		__flagsMod |= 0x100;	
		__flagsNul = this.gettingDate == null ? (short)(__flagsNul | 0x100) : (short)(__flagsNul & ~(0x100));
	}

	public void setNullGettingDate() {
		gettingDate = null;
		__flagsMod |= 0x100;	
		__flagsNul |= 0x100;	
	}

	public boolean isNullGettingDate() {
		return (__flagsNul & 0x100) != 0;
	}
	
	public long getItemStatus() {
		return itemStatus;
	}
	
	public void setItemStatus(long v) {
		this.itemStatus = v;
		__flagsMod |= 0x200;	
		__flagsNul &= ~(0x200);
	}

	public void setNullItemStatus() {
		itemStatus = 0; // Value if null
		__flagsMod |= 0x200;	
		__flagsNul |= 0x200;	
	}

	public static double sumItemStatus(Connection con, String searchCondition) throws SQLException {
		return sumByCriteria(con, searchCondition, "ITEM_STATUS");
	}

	public boolean isNullItemStatus() {
		return (__flagsNul & 0x200) != 0;
	}
	
	public long getNextActivityEventId() {
		return nextActivityEventId;
	}
	
	public void setNextActivityEventId(long v) {
		this.nextActivityEventId = v;
		__flagsMod |= 0x400;	
		__flagsNul &= ~(0x400);
	}

	public void setNullNextActivityEventId() {
		nextActivityEventId = 0; // Value if null
		__flagsMod |= 0x400;	
		__flagsNul |= 0x400;	
	}

	public static double sumNextActivityEventId(Connection con, String searchCondition) throws SQLException {
		return sumByCriteria(con, searchCondition, "NEXT_ACTIVITY_EVENT_ID");
	}

	public boolean isNullNextActivityEventId() {
		return (__flagsNul & 0x400) != 0;
	}
	
	public long getTaskId() {
		return taskId;
	}
	
	public void setTaskId(long v) {
		this.taskId = v;
		__flagsMod |= 0x800;	
		__flagsNul &= ~(0x800);
	}

	public void setNullTaskId() {
		taskId = 0; // Value if null
		__flagsMod |= 0x800;	
		__flagsNul |= 0x800;	
	}

	public static double sumTaskId(Connection con, String searchCondition) throws SQLException {
		return sumByCriteria(con, searchCondition, "TASK_ID");
	}

	public boolean isNullTaskId() {
		return (__flagsNul & 0x800) != 0;
	}
	
	public long getPlanId() {
		return planId;
	}
	
	public void setPlanId(long v) {
		this.planId = v;
		__flagsMod |= 0x1000;	
		__flagsNul &= ~(0x1000);
	}

	public void setNullPlanId() {
		planId = 0; // Value if null
		__flagsMod |= 0x1000;	
		__flagsNul |= 0x1000;	
	}

	public static double sumPlanId(Connection con, String searchCondition) throws SQLException {
		return sumByCriteria(con, searchCondition, "PLAN_ID");
	}

	public boolean isNullPlanId() {
		return (__flagsNul & 0x1000) != 0;
	}
	
	public java.sql.Date getExecutionDate() {
		return executionDate;
	}
	
	public void setExecutionDate(java.sql.Date v) {
		this.executionDate = SQLLanguageHelper.simpleDateWithoutTime(v);
		__flagsMod |= 0x2000;	
		__flagsNul = this.executionDate == null ? (short)(__flagsNul | 0x2000) : (short)(__flagsNul & ~(0x2000));
	}

	/**
	 * Sets the Execution Date as given, without stripping off the time component (if any).
	 * Please, be AWARE that this method doesn't check if the date is within bounds if EXECUTION_DATE
	 * is a DATE ONLY column, or it is out of range (non-existent) if EXECUTION_DATE is a TIMESTAMP column.
	 */
	public void setExecutionDateExtended(java.sql.Date v) {
		this.executionDate = v;
		__flagsMod |= 0x2000;	
		__flagsNul = this.executionDate == null ? (short)(__flagsNul | 0x2000) : (short)(__flagsNul & ~(0x2000));
	}

	public void setNullExecutionDate() {
		executionDate = null;
		__flagsMod |= 0x2000;	
		__flagsNul |= 0x2000;	
	}

	public boolean isNullExecutionDate() {
		return (__flagsNul & 0x2000) != 0;
	}
	
	public long getWorkflowId() {
		return workflowId;
	}
	
	public void setWorkflowId(long v) {
		this.workflowId = v;
		__flagsMod |= 0x4000;	
		__flagsNul &= ~(0x4000);
	}

	public void setNullWorkflowId() {
		workflowId = 0; // Value if null
		__flagsMod |= 0x4000;	
		__flagsNul |= 0x4000;	
	}

	public static double sumWorkflowId(Connection con, String searchCondition) throws SQLException {
		return sumByCriteria(con, searchCondition, "WORKFLOW_ID");
	}

	public boolean isNullWorkflowId() {
		return (__flagsNul & 0x4000) != 0;
	}
	
	public String getTransportString() {
		// The "" mapping applies only to this getter; updateLong and the insert paths read the
		// field directly.
		if (transportString == null) { return ""; } else if (transportString.equals("null")) { return ""; } else return transportString;
	}
	
	public void setTransportString(String v) {
		this.transportString = v;
		__flagsMod |= 0x8000;	
		__flagsNul = v == null ? (short)(__flagsNul | 0x8000) : (short)(__flagsNul & ~(0x8000));
	}

	public void setNullTransportString() {
		transportString = null;
		__flagsMod |= 0x8000;	
		__flagsNul |= 0x8000;	
	}

	public boolean isNullTransportString() {
		return (__flagsNul & 0x8000) != 0;
	}
	
	/**
	 * Builds a new object carrying the same values and null bits as this one.
	 */
	public GcwsActivityEvent copy() {
		GcwsActivityEvent ret = new GcwsActivityEvent();
		// Every branch goes through a setter, so the copy ends with all sixteen modified bits set
		// even if this object had none, and insert on the copy writes every column.
		if ((__flagsNul & 0x1) != 0) {
			 ret.setNullCreateDate();
		} else {
			// The Extended setters keep any time part and store the same Date object, so the copy
			// shares its Date instances with the original.
			ret.setCreateDateExtended(createDate);
		}
		if ((__flagsNul & 0x2) != 0) {
			 ret.setNullUpdateDate();
		} else {
			ret.setUpdateDateExtended(updateDate);
		}
		if ((__flagsNul & 0x4) != 0) {
			 ret.setNullUpdateUser();
		} else {
			// The field is passed, not the getter, so the text "null" is copied as-is instead of
			// turning into "".
			ret.setUpdateUser(updateUser);
		}
		if ((__flagsNul & 0x8) != 0) {
			 ret.setNullUpdateProgram();
		} else {
			ret.setUpdateProgram(updateProgram);
		}
		if ((__flagsNul & 0x10) != 0) {
			 ret.setNullOptimistLock();
		} else {
			// Primitive values go through their getters; the null branch above sets them to 0 in
			// the copy.
			ret.setOptimistLock(getOptimistLock());
		}
		if ((__flagsNul & 0x20) != 0) {
			 ret.setNullActivityId();
		} else {
			ret.setActivityId(getActivityId());
		}
		if ((__flagsNul & 0x40) != 0) {
			 ret.setNullActivityEventId();
		} else {
			ret.setActivityEventId(getActivityEventId());
		}
		if ((__flagsNul & 0x80) != 0) {
			 ret.setNullRegisterDate();
		} else {
			ret.setRegisterDateExtended(registerDate);
		}
		if ((__flagsNul & 0x100) != 0) {
			 ret.setNullGettingDate();
		} else {
			ret.setGettingDateExtended(gettingDate);
		}
		if ((__flagsNul & 0x200) != 0) {
			 ret.setNullItemStatus();
		} else {
			ret.setItemStatus(getItemStatus());
		}
		if ((__flagsNul & 0x400) != 0) {
			 ret.setNullNextActivityEventId();
		} else {
			ret.setNextActivityEventId(getNextActivityEventId());
		}
		if ((__flagsNul & 0x800) != 0) {
			 ret.setNullTaskId();
		} else {
			ret.setTaskId(getTaskId());
		}
		if ((__flagsNul & 0x1000) != 0) {
			 ret.setNullPlanId();
		} else {
			ret.setPlanId(getPlanId());
		}
		if ((__flagsNul & 0x2000) != 0) {
			 ret.setNullExecutionDate();
		} else {
			ret.setExecutionDateExtended(executionDate);
		}
		if ((__flagsNul & 0x4000) != 0) {
			 ret.setNullWorkflowId();
		} else {
			ret.setWorkflowId(getWorkflowId());
		}
		if ((__flagsNul & 0x8000) != 0) {
			 ret.setNullTransportString();
		} else {
			ret.setTransportString(transportString);
		}
		return ret;
	}

	/**
	 * Clears all sixteen modified bits and leaves __flagsNul untouched; run after loading and
	 * after each successful insert, insertAll or update.
	 */
	protected void resetModifiedFlags() {
		__flagsMod &= ~(0x1);
		__flagsMod &= ~(0x2);
		__flagsMod &= ~(0x4);
		__flagsMod &= ~(0x8);
		__flagsMod &= ~(0x10);
		__flagsMod &= ~(0x20);
		__flagsMod &= ~(0x40);
		__flagsMod &= ~(0x80);
		__flagsMod &= ~(0x100);
		__flagsMod &= ~(0x200);
		__flagsMod &= ~(0x400);
		__flagsMod &= ~(0x800);
		__flagsMod &= ~(0x1000);
		__flagsMod &= ~(0x2000);
		__flagsMod &= ~(0x4000);
		__flagsMod &= ~(0x8000);
	}

	/**
	 * Marks every column modified; delete relies on this so that inserting the same object again
	 * writes every value it holds.
	 */
	protected void setModifiedFlags() {
		__flagsMod |= 0x1;
		__flagsMod |= 0x2;
		__flagsMod |= 0x4;
		__flagsMod |= 0x8;
		__flagsMod |= 0x10;
		__flagsMod |= 0x20;
		__flagsMod |= 0x40;
		__flagsMod |= 0x80;
		__flagsMod |= 0x100;
		__flagsMod |= 0x200;
		__flagsMod |= 0x400;
		__flagsMod |= 0x800;
		__flagsMod |= 0x1000;
		__flagsMod |= 0x2000;
		__flagsMod |= 0x4000;
		__flagsMod |= 0x8000;
	}


	public boolean insert(Connection con) throws java.sql.SQLException {
		
		// comma starts as a space so the first entry gets no leading comma; after any entry it
		// becomes ",".
		String comma = " ";
		StringBuffer fields = new StringBuffer(249);
		StringBuffer markers = new StringBuffer(48);
		
		// Only modified columns are listed, so unset columns take the table's default in the
		// INSERT rather than an explicit NULL.
		if ((__flagsMod & 0x1) != 0) {
			fields.append(comma); fields.append('"'); fields.append("CREATE_DATE".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x2) != 0) {
			fields.append(comma); fields.append('"'); fields.append("UPDATE_DATE".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x4) != 0) {
			fields.append(comma); fields.append('"'); fields.append("UPDATE_USER".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x8) != 0) {
			fields.append(comma); fields.append('"'); fields.append("UPDATE_PROGRAM".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		// Bit 0x10 is skipped here because OPTIMIST_LOCK is always appended last with its own
		// fixed value.
		if ((__flagsMod & 0x20) != 0) {
			fields.append(comma); fields.append('"'); fields.append("ACTIVITY_ID".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x40) != 0) {
			fields.append(comma); fields.append('"'); fields.append("ACTIVITY_EVENT_ID".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x80) != 0) {
			fields.append(comma); fields.append('"'); fields.append("REGISTER_DATE".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x100) != 0) {
			fields.append(comma); fields.append('"'); fields.append("GETTING_DATE".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x200) != 0) {
			fields.append(comma); fields.append('"'); fields.append("ITEM_STATUS".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x400) != 0) {
			fields.append(comma); fields.append('"'); fields.append("NEXT_ACTIVITY_EVENT_ID".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x800) != 0) {
			fields.append(comma); fields.append('"'); fields.append("TASK_ID".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x1000) != 0) {
			fields.append(comma); fields.append('"'); fields.append("PLAN_ID".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x2000) != 0) {
			fields.append(comma); fields.append('"'); fields.append("EXECUTION_DATE".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x4000) != 0) {
			fields.append(comma); fields.append('"'); fields.append("WORKFLOW_ID".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		if ((__flagsMod & 0x8000) != 0) {
			fields.append(comma); fields.append('"'); fields.append("TRANSPORT_STRING".toString()); fields.append('"'); 
			markers.append(comma); markers.append('?');
			comma = ",";
		}
		
		// Added regardless of flags. Example: with only ACTIVITY_ID and ACTIVITY_EVENT_ID set, the
		// text becomes INSERT INTO GCWS_ACTIVITY_EVENT(
		// "ACTIVITY_ID","ACTIVITY_EVENT_ID","OPTIMIST_LOCK") VALUES ( ?,?,?).
		fields.append(comma); fields.append('"'); fields.append("OPTIMIST_LOCK".toString()); fields.append('"'); 
		markers.append(comma); markers.append('?');
		comma = ",";
		
		// 43 is the length of the fixed text appended next (32 + 10 + 1 characters), so the buffer
		// is sized exactly.
		StringBuffer sql = new StringBuffer(43 + fields.length() + markers.length());
		sql.append("INSERT INTO GCWS_ACTIVITY_EVENT("); sql.append(fields); sql.append(") VALUES ("); sql.append(markers); sql.append(")");
		PreparedStatement ps = null;
		// c is the next parameter index; the blocks below test the same bits in the same order as
		// the column list so that indexes line up with the markers.
		int c = 1;
		
		try {
			ps = con.prepareStatement(sql.toString());
			
			if ((__flagsMod & 0x1) != 0) {
				// Dates are bound as Timestamps built from getTime, so any time part in the field
				// is sent; setters and loadResultSet keep the null bit in step with the field, so
				// createDate is non-null on the else branch.
				if ((__flagsNul & 0x1) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(createDate.getTime()));
				c++;
			}
			if ((__flagsMod & 0x2) != 0) {
				if ((__flagsNul & 0x2) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(updateDate.getTime()));
				c++;
			}
			if ((__flagsMod & 0x4) != 0) {
				if ((__flagsNul & 0x4) != 0) ps.setNull(c,Types.VARCHAR); else ps.setString(c, updateUser);
				c++;
			}
			if ((__flagsMod & 0x8) != 0) {
				if ((__flagsNul & 0x8) != 0) ps.setNull(c,Types.VARCHAR); else ps.setString(c, updateProgram);
				c++;
			}
			if ((__flagsMod & 0x20) != 0) {
				if ((__flagsNul & 0x20) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, activityId);
				c++;
			}
			if ((__flagsMod & 0x40) != 0) {
				if ((__flagsNul & 0x40) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, activityEventId);
				c++;
			}
			if ((__flagsMod & 0x80) != 0) {
				if ((__flagsNul & 0x80) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(registerDate.getTime()));
				c++;
			}
			if ((__flagsMod & 0x100) != 0) {
				if ((__flagsNul & 0x100) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(gettingDate.getTime()));
				c++;
			}
			if ((__flagsMod & 0x200) != 0) {
				if ((__flagsNul & 0x200) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, itemStatus);
				c++;
			}
			if ((__flagsMod & 0x400) != 0) {
				if ((__flagsNul & 0x400) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, nextActivityEventId);
				c++;
			}
			if ((__flagsMod & 0x800) != 0) {
				if ((__flagsNul & 0x800) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, taskId);
				c++;
			}
			if ((__flagsMod & 0x1000) != 0) {
				if ((__flagsNul & 0x1000) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, planId);
				c++;
			}
			if ((__flagsMod & 0x2000) != 0) {
				if ((__flagsNul & 0x2000) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(executionDate.getTime()));
				c++;
			}
			if ((__flagsMod & 0x4000) != 0) {
				if ((__flagsNul & 0x4000) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, workflowId);
				c++;
			}
			if ((__flagsMod & 0x8000) != 0) {
				// The INSERT stores the fixed text "CB" in TRANSPORT_STRING; transportString
				// itself is written by updateLong after this statement.
				if ((__flagsNul & 0x8000) != 0) ps.setNull(c,Types.LONGVARCHAR); else ps.setString(c, "CB");
				c++;
			}
			
			// OPTIMIST_LOCK is always inserted as 1, and the field is set to match so that a
			// following update or delete finds the row.
			ps.setLong(c, 1);
			setOptimistLock(1);
			
			ps.executeUpdate();
		} finally {
			if (ps != null) ps.close();
		}
		
		// Runs after the INSERT so that the row it targets by ACTIVITY_ID and ACTIVITY_EVENT_ID
		// exists; if it throws, the INSERT has already executed and the modified flags stay set.
		if ((__flagsMod & 0x8000) != 0) {
			updateLong(con);
		}
		
		// Reached only after both statements succeed, so on failure the modified bits remain for
		// another attempt.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes every column through the fixed SQL_INSERT_ALL and ignores __flagsMod: columns whose
	 * null bit is set go in as NULL, so on a fresh object only values given through setters are
	 * non-null, and OPTIMIST_LOCK is 1.
	 */
	public boolean insertAll(Connection con) throws java.sql.SQLException {
		
		PreparedStatement ps = null;
		int c = 1;
		
		try {
			ps = con.prepareStatement(GcwsActivityEvent.SQL_INSERT_ALL);
				
			// Fifteen binds in the column order of SQL_INSERT_ALL; the lock below becomes
			// parameter 16.
			if ((__flagsNul & 0x1) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(createDate.getTime())); c++;
			if ((__flagsNul & 0x2) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(updateDate.getTime())); c++;
			if ((__flagsNul & 0x4) != 0) ps.setNull(c,Types.VARCHAR); else ps.setString(c, updateUser); c++;
			if ((__flagsNul & 0x8) != 0) ps.setNull(c,Types.VARCHAR); else ps.setString(c, updateProgram); c++;
			if ((__flagsNul & 0x20) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, activityId); c++;
			if ((__flagsNul & 0x40) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, activityEventId); c++;
			if ((__flagsNul & 0x80) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(registerDate.getTime())); c++;
			if ((__flagsNul & 0x100) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(gettingDate.getTime())); c++;
			if ((__flagsNul & 0x200) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, itemStatus); c++;
			if ((__flagsNul & 0x400) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, nextActivityEventId); c++;
			if ((__flagsNul & 0x800) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, taskId); c++;
			if ((__flagsNul & 0x1000) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, planId); c++;
			if ((__flagsNul & 0x2000) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(executionDate.getTime())); c++;
			if ((__flagsNul & 0x4000) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, workflowId); c++;
			// As in insert, a non-null TRANSPORT_STRING goes in as "CB" and is then written by
			// updateLong.
			if ((__flagsNul & 0x8000) != 0) ps.setNull(c,Types.LONGVARCHAR); else ps.setString(c, "CB"); c++;

			ps.setLong(c, 1);
			setOptimistLock(1);

			ps.executeUpdate();
		} finally {
			if (ps != null) ps.close();
		}

		// Tests the null bit, not the modified bit: a NULL TRANSPORT_STRING was already written by
		// the INSERT, so the second statement is needed only for a value.
		if ((__flagsNul & 0x8000) == 0) {
			updateLong(con);
		}

		resetModifiedFlags();

		return true;
	}

	public boolean update(Connection con) throws java.sql.SQLException, GcgcCorruptedRegisterException {

		StringBuffer fields = new StringBuffer(281);
		String comma = " ";
		boolean update = false;
		// Replaced inside the bind block and used only when update is true.
		long ol = 1;
		
		if ((__flagsMod & 0x1) != 0) {
			fields.append(comma); fields.append("CREATE_DATE"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x2) != 0) {
			fields.append(comma); fields.append("UPDATE_DATE"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x4) != 0) {
			fields.append(comma); fields.append("UPDATE_USER"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x8) != 0) {
			fields.append(comma); fields.append("UPDATE_PROGRAM"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x20) != 0) {
			fields.append(comma); fields.append("ACTIVITY_ID"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x40) != 0) {
			fields.append(comma); fields.append("ACTIVITY_EVENT_ID"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x80) != 0) {
			fields.append(comma); fields.append("REGISTER_DATE"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x100) != 0) {
			fields.append(comma); fields.append("GETTING_DATE"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x200) != 0) {
			fields.append(comma); fields.append("ITEM_STATUS"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x400) != 0) {
			fields.append(comma); fields.append("NEXT_ACTIVITY_EVENT_ID"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x800) != 0) {
			fields.append(comma); fields.append("TASK_ID"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x1000) != 0) {
			fields.append(comma); fields.append("PLAN_ID"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x2000) != 0) {
			fields.append(comma); fields.append("EXECUTION_DATE"); fields.append("=?");
			comma = ",";
			update = true;
		}
		if ((__flagsMod & 0x4000) != 0) {
			fields.append(comma); fields.append("WORKFLOW_ID"); fields.append("=?");
			comma = ",";
			update = true;
		}
		// TRANSPORT_STRING is written separately by updateLong
		if ((__flagsMod & 0x8000) != 0) {
			// Makes the update run even when TRANSPORT_STRING is the only change, so OPTIMIST_LOCK
			// is still advanced before updateLong writes the text.
			update = true;
		}
		
		// OPTIMIST_LOCK is always in the SET list, so every executed update moves the lock.
		fields.append(comma); fields.append("OPTIMIST_LOCK"); fields.append("=?");
		
		// 95 is the combined length of the fixed prefix (31 characters) and the WHERE clause (64
		// characters).
		StringBuffer sql = new StringBuffer(95 + fields.length());
		sql.append("UPDATE GCWS_ACTIVITY_EVENT SET "); sql.append(fields); sql.append(" WHERE ACTIVITY_ID=? AND ACTIVITY_EVENT_ID=? AND OPTIMIST_LOCK=?");

		// With no modified bits the method runs no statement and still returns true.
		if (update) {
			PreparedStatement ps = null;
			int c = 1;
			try {
				ps = con.prepareStatement(sql.toString());
							
				if ((__flagsMod & 0x1) != 0) {
					if ((__flagsNul & 0x1) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(createDate.getTime())); c++;
				}
				if ((__flagsMod & 0x2) != 0) {
					if ((__flagsNul & 0x2) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(updateDate.getTime())); c++;
				}
				if ((__flagsMod & 0x4) != 0) {
					if ((__flagsNul & 0x4) != 0) ps.setNull(c,Types.VARCHAR); else ps.setString(c, updateUser); c++;
				}
				if ((__flagsMod & 0x8) != 0) {
					if ((__flagsNul & 0x8) != 0) ps.setNull(c,Types.VARCHAR); else ps.setString(c, updateProgram); c++;
				}
				if ((__flagsMod & 0x20) != 0) {
					if ((__flagsNul & 0x20) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, activityId); c++;
				}
				if ((__flagsMod & 0x40) != 0) {
					if ((__flagsNul & 0x40) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, activityEventId); c++;
				}
				if ((__flagsMod & 0x80) != 0) {
					if ((__flagsNul & 0x80) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(registerDate.getTime())); c++;
				}
				if ((__flagsMod & 0x100) != 0) {
					if ((__flagsNul & 0x100) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(gettingDate.getTime())); c++;
				}
				if ((__flagsMod & 0x200) != 0) {
					if ((__flagsNul & 0x200) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, itemStatus); c++;
				}
				if ((__flagsMod & 0x400) != 0) {
					if ((__flagsNul & 0x400) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, nextActivityEventId); c++;
				}
				if ((__flagsMod & 0x800) != 0) {
					if ((__flagsNul & 0x800) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, taskId); c++;
				}
				if ((__flagsMod & 0x1000) != 0) {
					if ((__flagsNul & 0x1000) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, planId); c++;
				}
				if ((__flagsMod & 0x2000) != 0) {
					if ((__flagsNul & 0x2000) != 0) ps.setNull(c,Types.DATE); else ps.setTimestamp(c, new Timestamp(executionDate.getTime())); c++;
				}
				if ((__flagsMod & 0x4000) != 0) {
					if ((__flagsNul & 0x4000) != 0) ps.setNull(c,Types.NUMERIC); else ps.setLong(c, workflowId); c++;
				}
				if ((__flagsMod & 0x8000) != 0) {
				}
				
				// The lock counter wraps around after 99
				ol = (optimistLock < 99) ? optimistLock + 1 : 1;
				// Example: with optimistLock 5 the row is set to 6 where it still holds 5; at 99
				// it is set to 1.
				ps.setLong(c, ol); c++;
				// The row is located by the current field values, so ids changed by setters since
				// loading are the ones used in the WHERE clause.
				ps.setLong(c, activityId); c++;
				ps.setLong(c, activityEventId); c++;
				ps.setLong(c, optimistLock); c++;
				// Zero rows means no row has these ids with this lock, for instance when another
				// write has already advanced the lock or the row is gone; the object's lock and
				// flags stay unchanged.
				if (ps.executeUpdate() == 0) {
					throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_ACTIVITY_EVENT");
				}
			} finally {
				if (ps != null) ps.close();
			}

			if ((__flagsMod & 0x8000) != 0) {
				updateLong(con);
			}
			
			// The field advances only after both statements succeed, keeping it equal to the
			// stored value for the next update or delete.
			setOptimistLock(ol);
			resetModifiedFlags();
		}
		return true;
	}



	public boolean delete(Connection con) throws java.sql.SQLException, GcgcCorruptedRegisterException {
		PreparedStatement ps = null;
		int c = 1;
		
		try {
			ps = con.prepareStatement(GcwsActivityEvent.SQL_DELETE);
			ps.setLong(c, this.activityId); c++;
			ps.setLong(c, this.activityEventId); c++;
			ps.setLong(c, this.optimistLock); c++;

			// Zero rows means the ids are absent or the stored lock differs from optimistLock.
			if (ps.executeUpdate() == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_ACTIVITY_EVENT");
		} finally {
			if (ps != null) ps.close();
		}

		// Field values and null bits are kept, so the object can be inserted again as a full row.
		setModifiedFlags();
		return true;
	}



	/**
	 * Looks up one row by its two id columns and returns null when none matches; if several match,
	 * only the first is loaded.
	 */
	public static GcwsActivityEvent read(Connection con, long __activityId, long __activityEventId) throws java.sql.SQLException {
		GcwsActivityEvent tmp = new GcwsActivityEvent();
		ResultSet rs = null;
		int c = 1;
		
		PreparedStatement ps = con.prepareStatement(GcwsActivityEvent.SQL_READ);
		try {
			ps.setLong(c, __activityId); c++;
			ps.setLong(c, __activityEventId); c++;
			rs = ps.executeQuery();
		
			if (rs.next()) {
				tmp.loadResultSet(rs);
			} else {
				tmp = null;
			}
		} finally {
			// Closing the statement also closes its ResultSet under JDBC rules.
			ps.close();
		}
		return tmp;
	}



	/**
	 * Fills every field from the current row of rs by column name, so rs must already be
	 * positioned on a row and expose all sixteen columns, as SELECT * does.
	 */
	public void loadResultSet(ResultSet rs) throws java.sql.SQLException {
		
		// Load CREATE_DATE
		if (rs.getTimestamp("CREATE_DATE") != null)
			createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else 
			createDate = null;
		// wasNull reports on the last getter called: on NULL that is the getTimestamp in the test,
		// otherwise the second getTimestamp, so the bit matches the column either way; the Date
		// keeps the Timestamp's full milliseconds.
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x1) : (short)(__flagsNul & ~(0x1));

		// Load UPDATE_DATE
		if (rs.getTimestamp("UPDATE_DATE") != null)
			updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else 
			updateDate = null;
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x2) : (short)(__flagsNul & ~(0x2));

		// Load UPDATE_USER
		updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x4) : (short)(__flagsNul & ~(0x4));

		// Load UPDATE_PROGRAM
		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x8) : (short)(__flagsNul & ~(0x8));

		// Load OPTIMIST_LOCK
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		// getLong returns 0 for a NULL column, so the field reads 0 and this bit is the only sign
		// of NULL.
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x10) : (short)(__flagsNul & ~(0x10));

		// Load ACTIVITY_ID
		activityId = rs.getLong("ACTIVITY_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x20) : (short)(__flagsNul & ~(0x20));

		// Load ACTIVITY_EVENT_ID
		activityEventId = rs.getLong("ACTIVITY_EVENT_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x40) : (short)(__flagsNul & ~(0x40));

		// Load REGISTER_DATE
		if (rs.getTimestamp("REGISTER_DATE") != null)
			registerDate = new java.sql.Date(rs.getTimestamp("REGISTER_DATE").getTime());
		else 
			registerDate = null;
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x80) : (short)(__flagsNul & ~(0x80));

		// Load GETTING_DATE
		if (rs.getTimestamp("GETTING_DATE") != null)
			gettingDate = new java.sql.Date(rs.getTimestamp("GETTING_DATE").getTime());
		else 
			gettingDate = null;
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x100) : (short)(__flagsNul & ~(0x100));

		// Load ITEM_STATUS
		itemStatus = rs.getLong("ITEM_STATUS");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x200) : (short)(__flagsNul & ~(0x200));

		// Load NEXT_ACTIVITY_EVENT_ID
		nextActivityEventId = rs.getLong("NEXT_ACTIVITY_EVENT_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x400) : (short)(__flagsNul & ~(0x400));

		// Load TASK_ID
		taskId = rs.getLong("TASK_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x800) : (short)(__flagsNul & ~(0x800));

		// Load PLAN_ID
		planId = rs.getLong("PLAN_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x1000) : (short)(__flagsNul & ~(0x1000));

		// Load EXECUTION_DATE
		if (rs.getTimestamp("EXECUTION_DATE") != null)
			executionDate = new java.sql.Date(rs.getTimestamp("EXECUTION_DATE").getTime());
		else 
			executionDate = null;
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x2000) : (short)(__flagsNul & ~(0x2000));

		// Load WORKFLOW_ID
		workflowId = rs.getLong("WORKFLOW_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x4000) : (short)(__flagsNul & ~(0x4000));

		// Load TRANSPORT_STRING
		transportString = rs.getString("TRANSPORT_STRING");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x8000) : (short)(__flagsNul & ~(0x8000));

		// Loaded state counts as unmodified, so an update straight after a load writes nothing
		// until a setter is called.
		resetModifiedFlags();
	}


	/**
	 * Reads all matching rows into a Vector of GcwsActivityEvent. searchCondition and orderBy are
	 * pasted into the SQL text as given, so they must be valid SQL fragments; null or blank ones
	 * are left out.
	 */
	public static Vector search(Connection con, String searchCondition, String orderBy) throws java.sql.SQLException {
		
		String sql = "SELECT * FROM GCWS_ACTIVITY_EVENT ";
		if ((searchCondition != null) && (searchCondition.trim().length() > 0)) sql += "WHERE "+searchCondition+" ";
		if ((orderBy != null) && (orderBy.trim().length() > 0)) sql += " ORDER BY "+orderBy+" ";
		
		// Closed in the finally block, which also releases the ResultSet if loading a row throws.
		Statement s = con.createStatement();
		
		Vector vResult = new Vector();
		try {
			ResultSet rs = s.executeQuery(sql);
			while (rs.next()) {
				GcwsActivityEvent tmp = new GcwsActivityEvent();
				tmp.loadResultSet(rs);
				vResult.addElement(tmp);
			}
			rs.close();
		} finally {
			s.close();
		}

		return vResult;
	}

	/**
	 * Unlike search, rows are loaded one at a time as next is called; the Statement stays open
	 * after this returns and is closed only by the iterator's close, so callers must call it.
	 */
	public static ISQLIterator searchIterator(Connection con, String searchCondition, String orderBy) throws java.sql.SQLException {
		String sql = "SELECT * FROM GCWS_ACTIVITY_EVENT ";
		if ((searchCondition != null) && (searchCondition.trim().length() > 0)) sql += "WHERE "+searchCondition+" ";
		if ((orderBy != null) && (orderBy.trim().length() > 0)) sql += " ORDER BY "+orderBy+" ";
		
		Statement s = con.createStatement();
		try {
			ResultSet rs = s.executeQuery(sql);
		
			SQLIterator si = new SQLIterator(rs);
			return si;
		} catch (SQLException e) {
			s.close();
			throw e;
		}
	}

	/**
	 * Look-ahead cursor over rs: ne says whether rs is positioned on a row not yet returned.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean ne;
		
		public SQLIterator(ResultSet r) throws SQLException {
			this.rs = r;
			// Advances to the first row at once, so hasNext is true only if the result has at
			// least one row.
			this.ne = this.rs.next();
		}
		
		public boolean hasNext() throws SQLException {
			return ne;
		}
		
		public Object next() throws SQLException {
			if (hasNext()) {
				GcwsActivityEvent tmp = new GcwsActivityEvent();
				tmp.loadResultSet(rs);
				// Moves ahead after loading, so the next hasNext reflects the following row.
				ne = rs.next();
				return tmp;
			} else {
				// Calling next after the last row throws instead of returning null.
				throw new NoSuchElementException();
			}
		}
		
		public void close() throws SQLException {
			// The statement is fetched from rs before anything is closed; closing it also closes
			// rs under JDBC rules.
			rs.getStatement().close();
			rs.close();
		}
	}

	/**
	 * COUNT(*) always yields exactly one row, so rs.next is not checked; criteria is placed after
	 * WHERE as given.
	 */
	public static long countByCriteria(Connection con, String criteria) throws java.sql.SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_ACTIVITY_EVENT ";
		if ((criteria != null) && (criteria.trim().length() > 0)) sql += "WHERE "+criteria+" ";
		Statement s = con.createStatement();
		long count;
		try {
			ResultSet rs = s.executeQuery(sql);
			rs.next();
			count = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			s.close();
		}
		return count;
	}

	/**
	 * When no row matches, SUM yields SQL NULL and getDouble turns it into 0.0, so an empty match
	 * and a true zero sum look the same; column is placed into the SQL text as given.
	 */
	private static double sumByCriteria(Connection con, String criteria, String column) throws java.sql.SQLException {

		String sql = "SELECT SUM("+column+") AS SUMATORY FROM GCWS_ACTIVITY_EVENT ";
		if ((criteria != null) && (criteria.trim().length() > 0)) sql += "WHERE "+criteria+" ";
		Statement s = con.createStatement();
		double sumatory;
		try {
			ResultSet rs = s.executeQuery(sql);
			rs.next();
			sumatory = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			s.close();
		}

		return sumatory;
	}

	/**
	 * function and column are pasted into the SQL, so any single-argument aggregate such as MAX or
	 * MIN can be run here; the result type is narrowed for callers.
	 */
	private static Object functionByCriteria(Connection con, String criteria, String column, String function) throws java.sql.SQLException {

		String sql = "SELECT "+function+"("+column+") AS CALCULATION FROM GCWS_ACTIVITY_EVENT ";
		if ((criteria != null) && (criteria.trim().length() > 0)) sql += "WHERE "+criteria+" ";

		Statement s = con.createStatement();
		Object o = null;
		try {
			ResultSet rs = s.executeQuery(sql);
			if (rs.next()) {
				o = rs.getObject("CALCULATION");
				// Numeric results arriving as BigDecimal become Double and Timestamps become
				// java.sql.Date with their milliseconds; other types pass through, and null comes
				// back when there is no row or the aggregate is NULL.
				if (o instanceof BigDecimal) {
					BigDecimal bd = (BigDecimal) o;
					o = new Double(bd.doubleValue());
				} else if (o instanceof Timestamp) {
					o = new Date(((Timestamp)o).getTime());
				}
			}
			rs.close();
		} finally {
			s.close();
		}

		return o;
	}

	/**
	 * MAX of column over rows matching criteria, typed as described in functionByCriteria.
	 */
	public static Object maxByCriteria(Connection con, String criteria, String column) throws java.sql.SQLException {
		return functionByCriteria(con, criteria, column, "MAX");
	}


	/**
	 * MIN of column over rows matching criteria, typed as described in functionByCriteria.
	 */
	public static Object minByCriteria(Connection con, String criteria, String column) throws java.sql.SQLException {
		return functionByCriteria(con, criteria, column, "MIN");
	}

	/**
	 * Draws two values from the Pool sequence named by this class's fully qualified name, first
	 * for ACTIVITY_ID then for ACTIVITY_EVENT_ID; both setters clear the null bits and mark the
	 * columns modified, so call it before insert.
	 */
	public void newId(Connection con) throws java.sql.SQLException {
		
		setActivityId(Pool.getInstance().getSequence(getClass().getName()));
		setActivityEventId(Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Same steps as newId(Connection).
	 */
	public void newId() throws java.sql.SQLException {

		setActivityId(Pool.getInstance().getSequence(getClass().getName()));
		setActivityEventId(Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Writes TRANSPORT_STRING alone, matched by the two id columns, streaming the text instead of
	 * binding it as a plain string; the affected row count is not checked, and OPTIMIST_LOCK is
	 * neither matched nor changed.
	 */
	public void updateLong(Connection con) throws java.sql.SQLException {
		 
		PreparedStatement ps = null;
		int c = 1;

		ps = con.prepareStatement(GcwsActivityEvent.SQL_UPDATE_LONGVARCHAR);
		try {
		
			// The stream length is transportString.length() in characters; the null bit guards the
			// else branch, since setters and loadResultSet keep it in step with the field.
			if ((__flagsNul & 0x8000) != 0) ps.setNull(c,Types.LONGVARCHAR); else ps.setCharacterStream(c, new StringReader(transportString), transportString.length()); c++;
			ps.setLong(c, this.activityId); c++;
			ps.setLong(c, this.activityEventId); c++;
			
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
}
