/*
 * Maps one row of the GCWS_PLAN_EXECUTION table, keyed by PLAN_ID and EXECUTION_DATE, to an object
 * with typed fields. It runs insert, update, delete and read SQL over a JDBC connection the caller
 * supplies. Two bit masks drive persistence: __flagsNul records which fields hold SQL NULL, and
 * __flagsMod records which fields were set since the last load or write, so insert and update send
 * only the columns whose modified bit is on. OPTIMIST_LOCK works as a version counter: writes set
 * or bump it, and update and delete match on it, so a row whose version has moved raises
 * GcgcCorruptedRegisterException. Static helpers build SELECTs from caller text for WHERE and
 * ORDER BY, returning a Vector, an ISQLIterator or an aggregate value.
 */
package isf.persistence.gcws;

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

/**
 * Each instance holds one row; every setter must update its field, its modified bit and its NULL
 * bit together, or the insert and update builders below send the wrong columns.
 */
public class GcwsPlanExecution {
	/**
	 * Ten placeholders, bound by insertAll in exactly this column order; reordering one side
	 * without the other shifts every value into the wrong column.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCWS_PLAN_EXECUTION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PLAN_ID,EXECUTION_DATE,STATUS,START_TIME,END_TIME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The OPTIMIST_LOCK term makes the delete match only while the row still carries the version
	 * this object last read or wrote.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCWS_PLAN_EXECUTION WHERE PLAN_ID=? AND EXECUTION_DATE=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCWS_PLAN_EXECUTION WHERE PLAN_ID=? AND EXECUTION_DATE=?";
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long planId;
	private Date executionDate;
	private boolean status;
	private Date startTime;
	private Date endTime;
	/**
	 * Bits 0 to 9 stand, in order, for createDate, updateDate, updateUser, updateProgram,
	 * optimistLock, planId, executionDate, status, startTime and endTime; a set bit means SQL
	 * NULL. Starting at 0xFFFF marks every field NULL on a fresh object until a setter or
	 * loadResultSet clears its bit.
	 */
	private short __flagsNul = (short) 0xFFFF;
	/**
	 * Same bit layout; a set bit means the field was assigned since the last load, insert,
	 * insertAll or successful update, so a fresh object has no column to write except the lock.
	 */
	private short __flagsMod = 0x0000;

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Passes the value through SQLLanguageHelper.simpleDateWithoutTime before storing it, and the
	 * NULL bit follows the stored result, not the argument; setCreateDateExtended keeps the value
	 * exactly as given.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		__flagsMod |= (1 << 0);
		__flagsNul = this.createDate == null ? (short) (__flagsNul | (1 << 0)) : (short) (__flagsNul & ~(1 << 0));
	}

	/**
	 * Stores the date as given, with no helper call; copy uses this form so that a copied value is
	 * not altered.
	 */
	public void setCreateDateExtended(Date createDate) {
		this.createDate = createDate;
		__flagsMod |= (1 << 0);
		__flagsNul = this.createDate == null ? (short) (__flagsNul | (1 << 0)) : (short) (__flagsNul & ~(1 << 0));
	}

	/**
	 * Marks the column modified as well as NULL, so the next insert or update writes an explicit
	 * NULL rather than leaving the column out.
	 */
	public void setNullCreateDate() {
		this.createDate = null;
		__flagsMod |= (1 << 0);
		__flagsNul |= (1 << 0);
	}

	public boolean isNullCreateDate() {
		return ((__flagsNul & (1 << 0)) != 0);
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		__flagsMod |= (1 << 1);
		__flagsNul = this.updateDate == null ? (short) (__flagsNul | (1 << 1)) : (short) (__flagsNul & ~(1 << 1));
	}

	public void setUpdateDateExtended(Date updateDate) {
		this.updateDate = updateDate;
		__flagsMod |= (1 << 1);
		__flagsNul = this.updateDate == null ? (short) (__flagsNul | (1 << 1)) : (short) (__flagsNul & ~(1 << 1));
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		__flagsMod |= (1 << 1);
		__flagsNul |= (1 << 1);
	}

	public boolean isNullUpdateDate() {
		return ((__flagsNul & (1 << 1)) != 0);
	}

	/**
	 * Both a null field and the literal text "null" read back as an empty string; only
	 * isNullUpdateUser tells a real NULL apart.
	 */
	public String getUpdateUser() {
		if (updateUser == null) {
			return "";
		}
		if (updateUser.equals("null")) {
			return "";
		}
		return updateUser;
	}

	/**
	 * Stores the text unchanged, even the word "null"; only a real null reference sets the NULL
	 * bit.
	 */
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		__flagsMod |= (1 << 2);
		__flagsNul = this.updateUser == null ? (short) (__flagsNul | (1 << 2)) : (short) (__flagsNul & ~(1 << 2));
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		__flagsMod |= (1 << 2);
		__flagsNul |= (1 << 2);
	}

	public boolean isNullUpdateUser() {
		return ((__flagsNul & (1 << 2)) != 0);
	}

	public String getUpdateProgram() {
		if (updateProgram == null) {
			return "";
		}
		if (updateProgram.equals("null")) {
			return "";
		}
		return updateProgram;
	}

	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		__flagsMod |= (1 << 3);
		__flagsNul = this.updateProgram == null ? (short) (__flagsNul | (1 << 3)) : (short) (__flagsNul & ~(1 << 3));
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		__flagsMod |= (1 << 3);
		__flagsNul |= (1 << 3);
	}

	public boolean isNullUpdateProgram() {
		return ((__flagsNul & (1 << 3)) != 0);
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * A primitive cannot hold null, so the NULL bit is cleared on every call, including for a
	 * value of 0.
	 */
	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		__flagsMod |= (1 << 4);
		__flagsNul = (short) (__flagsNul & ~(1 << 4));
	}

	/**
	 * The field is zeroed and the NULL bit set; only isNullOptimistLock distinguishes this from a
	 * stored zero.
	 */
	public void setNullOptimistLock() {
		this.optimistLock = 0;
		__flagsMod |= (1 << 4);
		__flagsNul |= (1 << 4);
	}

	/**
	 * Returns the SQL SUM of the column over the rows matching criteria, computed by
	 * sumByCriteria.
	 */
	public static double sumOptimistLock(Connection conn, String criteria) throws SQLException {
		return GcwsPlanExecution.sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return ((__flagsNul & (1 << 4)) != 0);
	}

	public long getPlanId() {
		return planId;
	}

	public void setPlanId(long planId) {
		this.planId = planId;
		__flagsMod |= (1 << 5);
		__flagsNul = (short) (__flagsNul & ~(1 << 5));
	}

	public void setNullPlanId() {
		this.planId = 0;
		__flagsMod |= (1 << 5);
		__flagsNul |= (1 << 5);
	}

	public static double sumPlanId(Connection conn, String criteria) throws SQLException {
		return GcwsPlanExecution.sumByCriteria(conn, criteria, "PLAN_ID");
	}

	public boolean isNullPlanId() {
		return ((__flagsNul & (1 << 5)) != 0);
	}

	public Date getExecutionDate() {
		return executionDate;
	}

	/**
	 * Same pattern as setCreateDate on bit 6; executionDate is half of the key that update, delete
	 * and read bind through getTime(), so it must be non-null before those calls.
	 */
	public void setExecutionDate(Date executionDate) {
		this.executionDate = SQLLanguageHelper.simpleDateWithoutTime(executionDate);
		__flagsMod |= (1 << 6);
		__flagsNul = this.executionDate == null ? (short) (__flagsNul | (1 << 6))
				: (short) (__flagsNul & ~(1 << 6));
	}

	public void setExecutionDateExtended(Date executionDate) {
		this.executionDate = executionDate;
		__flagsMod |= (1 << 6);
		__flagsNul = this.executionDate == null ? (short) (__flagsNul | (1 << 6))
				: (short) (__flagsNul & ~(1 << 6));
	}

	public void setNullExecutionDate() {
		this.executionDate = null;
		__flagsMod |= (1 << 6);
		__flagsNul |= (1 << 6);
	}

	public boolean isNullExecutionDate() {
		return ((__flagsNul & (1 << 6)) != 0);
	}

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
		__flagsMod |= (1 << 7);
		__flagsNul = (short) (__flagsNul & ~(1 << 7));
	}

	/**
	 * Stores false alongside the NULL bit, so getStatus alone cannot tell NULL from false; check
	 * isNullStatus first.
	 */
	public void setNullStatus() {
		this.status = false;
		__flagsMod |= (1 << 7);
		__flagsNul |= (1 << 7);
	}

	/**
	 * With the 1 and 0 encoding that insert and update write, the sum equals the number of
	 * matching rows whose status is true.
	 */
	public static double sumStatus(Connection conn, String criteria) throws SQLException {
		return GcwsPlanExecution.sumByCriteria(conn, criteria, "STATUS");
	}

	public boolean isNullStatus() {
		return ((__flagsNul & (1 << 7)) != 0);
	}

	public Date getStartTime() {
		return startTime;
	}

	/**
	 * The value goes through the same helper as the other date setters; use setStartTimeExtended
	 * to keep it as given.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = SQLLanguageHelper.simpleDateWithoutTime(startTime);
		__flagsMod |= (1 << 8);
		__flagsNul = this.startTime == null ? (short) (__flagsNul | (1 << 8))
				: (short) (__flagsNul & ~(1 << 8));
	}

	public void setStartTimeExtended(Date startTime) {
		this.startTime = startTime;
		__flagsMod |= (1 << 8);
		__flagsNul = this.startTime == null ? (short) (__flagsNul | (1 << 8))
				: (short) (__flagsNul & ~(1 << 8));
	}

	public void setNullStartTime() {
		this.startTime = null;
		__flagsMod |= (1 << 8);
		__flagsNul |= (1 << 8);
	}

	public boolean isNullStartTime() {
		return ((__flagsNul & (1 << 8)) != 0);
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = SQLLanguageHelper.simpleDateWithoutTime(endTime);
		__flagsMod |= (1 << 9);
		__flagsNul = this.endTime == null ? (short) (__flagsNul | (1 << 9))
				: (short) (__flagsNul & ~(1 << 9));
	}

	public void setEndTimeExtended(Date endTime) {
		this.endTime = endTime;
		__flagsMod |= (1 << 9);
		__flagsNul = this.endTime == null ? (short) (__flagsNul | (1 << 9))
				: (short) (__flagsNul & ~(1 << 9));
	}

	public void setNullEndTime() {
		this.endTime = null;
		__flagsMod |= (1 << 9);
		__flagsNul |= (1 << 9);
	}

	public boolean isNullEndTime() {
		return ((__flagsNul & (1 << 9)) != 0);
	}

	/**
	 * Builds a new instance field by field, choosing the setNull form or a plain setter by each
	 * NULL bit; the Extended date setters keep dates unchanged. Because every branch calls a
	 * setter, all ten modified bits end up set on the copy whatever the source's modified state,
	 * so inserting the copy writes every column.
	 */
	public GcwsPlanExecution copy() {
		GcwsPlanExecution result = new GcwsPlanExecution();
		if ((__flagsNul & (1 << 0)) != 0)
			result.setNullCreateDate();
		else
			result.setCreateDateExtended(this.createDate);
		if ((__flagsNul & (1 << 1)) != 0)
			result.setNullUpdateDate();
		else
			result.setUpdateDateExtended(this.updateDate);
		// Reads the raw field rather than getUpdateUser, so a stored "null" text is copied as is.
		if ((__flagsNul & (1 << 2)) != 0)
			result.setNullUpdateUser();
		else
			result.setUpdateUser(this.updateUser);
		if ((__flagsNul & (1 << 3)) != 0)
			result.setNullUpdateProgram();
		else
			result.setUpdateProgram(this.updateProgram);
		if ((__flagsNul & (1 << 4)) != 0)
			result.setNullOptimistLock();
		else
			result.setOptimistLock(this.getOptimistLock());
		if ((__flagsNul & (1 << 5)) != 0)
			result.setNullPlanId();
		else
			result.setPlanId(this.getPlanId());
		if ((__flagsNul & (1 << 6)) != 0)
			result.setNullExecutionDate();
		else
			result.setExecutionDateExtended(this.executionDate);
		if ((__flagsNul & (1 << 7)) != 0)
			result.setNullStatus();
		else
			result.setStatus(this.getStatus());
		if ((__flagsNul & (1 << 8)) != 0)
			result.setNullStartTime();
		else
			result.setStartTimeExtended(this.startTime);
		if ((__flagsNul & (1 << 9)) != 0)
			result.setNullEndTime();
		else
			result.setEndTimeExtended(this.endTime);
		return result;
	}

	/**
	 * Clears bits 0 to 9 of the modified mask only; the NULL bits keep their values.
	 */
	protected void resetModifiedFlags() {
		__flagsMod &= ~(1 << 0);
		__flagsMod &= ~(1 << 1);
		__flagsMod &= ~(1 << 2);
		__flagsMod &= ~(1 << 3);
		__flagsMod &= ~(1 << 4);
		__flagsMod &= ~(1 << 5);
		__flagsMod &= ~(1 << 6);
		__flagsMod &= ~(1 << 7);
		__flagsMod &= ~(1 << 8);
		__flagsMod &= ~(1 << 9);
	}

	/**
	 * Marks all ten fields modified; delete calls this so that a later insert of the same object
	 * writes every column again.
	 */
	protected void setModifiedFlags() {
		__flagsMod |= (1 << 0);
		__flagsMod |= (1 << 1);
		__flagsMod |= (1 << 2);
		__flagsMod |= (1 << 3);
		__flagsMod |= (1 << 4);
		__flagsMod |= (1 << 5);
		__flagsMod |= (1 << 6);
		__flagsMod |= (1 << 7);
		__flagsMod |= (1 << 8);
		__flagsMod |= (1 << 9);
	}

	/**
	 * Builds the column and placeholder lists from the modified bits in a fixed order, prepares
	 * the statement, then binds in that same order with colpos counting up, so the two passes must
	 * stay in step. For example, with only setPlanId and setExecutionDate called, the SQL is
	 * INSERT INTO GCWS_PLAN_EXECUTION( "PLAN_ID","EXECUTION_DATE","OPTIMIST_LOCK") VALUES (
	 * ?,?,?), bound to planId, the execution timestamp and 1. Columns left out get whatever the
	 * table defines for them.
	 */
	public boolean insert(Connection conn) throws SQLException {
		StringBuffer cols = new StringBuffer(135);
		StringBuffer values = new StringBuffer(30);
		// The first item is preceded by a space rather than a comma; each appended item switches
		// the separator to a comma.
		char separator = ' ';
		if ((__flagsMod & (1 << 0)) != 0) {
			cols.append(separator).append('\"').append("CREATE_DATE").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & (1 << 1)) != 0) {
			cols.append(separator).append('\"').append("UPDATE_DATE").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & (1 << 2)) != 0) {
			cols.append(separator).append('\"').append("UPDATE_USER").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & (1 << 3)) != 0) {
			cols.append(separator).append('\"').append("UPDATE_PROGRAM").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		// Bit 4 is skipped here because OPTIMIST_LOCK is appended unconditionally after the loop.
		if ((__flagsMod & (1 << 5)) != 0) {
			cols.append(separator).append('\"').append("PLAN_ID").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & (1 << 6)) != 0) {
			cols.append(separator).append('\"').append("EXECUTION_DATE").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & (1 << 7)) != 0) {
			cols.append(separator).append('\"').append("STATUS").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & (1 << 8)) != 0) {
			cols.append(separator).append('\"').append("START_TIME").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & (1 << 9)) != 0) {
			cols.append(separator).append('\"').append("END_TIME").append('\"');
			values.append(separator).append('?');
			separator = ',';
		}
		// Always the last column, so its placeholder is the last one bound.
		cols.append(separator).append('\"').append("OPTIMIST_LOCK").append('\"');
		values.append(separator).append('?');
		separator = ',';

		// 43 is only a starting capacity; StringBuffer grows if the text is longer.
		StringBuffer insert = new StringBuffer(43 + cols.length() + values.length());
		insert = insert.append("INSERT INTO GCWS_PLAN_EXECUTION(").append(cols);
		insert = insert.append(") VALUES (").append(values).append(")");
		PreparedStatement ps = null;
		int colpos = 1;
		try {
			ps = conn.prepareStatement(insert.toString());
			if ((__flagsMod & (1 << 0)) != 0) {
				// The NULL check comes before any dereference, so a NULL field never reaches
				// createDate.getTime(); a set value is sent as a Timestamp and keeps its time of
				// day.
				if ((__flagsNul & (1 << 0)) != 0)
					ps.setNull(colpos, Types.DATE);
				else
					ps.setTimestamp(colpos, new Timestamp(createDate.getTime()));
				colpos++;
			}
			if ((__flagsMod & (1 << 1)) != 0) {
				if ((__flagsNul & (1 << 1)) != 0)
					ps.setNull(colpos, Types.DATE);
				else
					ps.setTimestamp(colpos, new Timestamp(updateDate.getTime()));
				colpos++;
			}
			if ((__flagsMod & (1 << 2)) != 0) {
				if ((__flagsNul & (1 << 2)) != 0)
					ps.setNull(colpos, Types.VARCHAR);
				else
					ps.setString(colpos, updateUser);
				colpos++;
			}
			if ((__flagsMod & (1 << 3)) != 0) {
				if ((__flagsNul & (1 << 3)) != 0)
					ps.setNull(colpos, Types.VARCHAR);
				else
					ps.setString(colpos, updateProgram);
				colpos++;
			}
			if ((__flagsMod & (1 << 5)) != 0) {
				if ((__flagsNul & (1 << 5)) != 0)
					ps.setNull(colpos, Types.NUMERIC);
				else
					ps.setLong(colpos, planId);
				colpos++;
			}
			if ((__flagsMod & (1 << 6)) != 0) {
				if ((__flagsNul & (1 << 6)) != 0)
					ps.setNull(colpos, Types.DATE);
				else
					ps.setTimestamp(colpos, new Timestamp(executionDate.getTime()));
				colpos++;
			}
			if ((__flagsMod & (1 << 7)) != 0) {
				// The boolean is stored as a number: 1 for true, 0 for false.
				if ((__flagsNul & (1 << 7)) != 0)
					ps.setNull(colpos, Types.NUMERIC);
				else if (status)
					ps.setInt(colpos, 1);
				else
					ps.setInt(colpos, 0);
				colpos++;
			}
			if ((__flagsMod & (1 << 8)) != 0) {
				if ((__flagsNul & (1 << 8)) != 0)
					ps.setNull(colpos, Types.DATE);
				else
					ps.setTimestamp(colpos, new Timestamp(startTime.getTime()));
				colpos++;
			}
			if ((__flagsMod & (1 << 9)) != 0) {
				if ((__flagsNul & (1 << 9)) != 0)
					ps.setNull(colpos, Types.DATE);
				else
					ps.setTimestamp(colpos, new Timestamp(endTime.getTime()));
				colpos++;
			}
			// New rows start at version 1, and the field is set to match before executeUpdate; if
			// the statement throws, the object already reports 1 while its modified bits stay set.
			ps.setLong(colpos, 1);
			this.setOptimistLock(1);
			ps.executeUpdate();
		} finally {
			if (ps != null)
				ps.close();
		}
		// Reached only after executeUpdate returns; clearing the modified bits means an immediate
		// update with no further setters does nothing.
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all ten columns with the fixed SQL_INSERT_ALL statement, using only the NULL bits and
	 * ignoring the modified bits. Fields never set are sent as NULL, since a fresh object starts
	 * with every NULL bit on.
	 */
	public boolean insertAll(Connection conn) throws SQLException {
		PreparedStatement ps = null;
		int colpos = 1;
		try {
			ps = conn.prepareStatement(GcwsPlanExecution.SQL_INSERT_ALL);

			if ((__flagsNul & (1 << 0)) != 0)
				ps.setNull(colpos, Types.DATE);
			else
				ps.setTimestamp(colpos, new Timestamp(createDate.getTime()));
			colpos++;

			if ((__flagsNul & (1 << 1)) != 0)
				ps.setNull(colpos, Types.DATE);
			else
				ps.setTimestamp(colpos, new Timestamp(updateDate.getTime()));
			colpos++;

			if ((__flagsNul & (1 << 2)) != 0)
				ps.setNull(colpos, Types.VARCHAR);
			else
				ps.setString(colpos, updateUser);
			colpos++;

			if ((__flagsNul & (1 << 3)) != 0)
				ps.setNull(colpos, Types.VARCHAR);
			else
				ps.setString(colpos, updateProgram);
			colpos++;

			if ((__flagsNul & (1 << 5)) != 0)
				ps.setNull(colpos, Types.NUMERIC);
			else
				ps.setLong(colpos, planId);
			colpos++;

			if ((__flagsNul & (1 << 6)) != 0)
				ps.setNull(colpos, Types.DATE);
			else
				ps.setTimestamp(colpos, new Timestamp(executionDate.getTime()));
			colpos++;

			if ((__flagsNul & (1 << 7)) != 0)
				ps.setNull(colpos, Types.NUMERIC);
			else
				ps.setInt(colpos, status ? 1 : 0);
			colpos++;

			if ((__flagsNul & (1 << 8)) != 0)
				ps.setNull(colpos, Types.DATE);
			else
				ps.setTimestamp(colpos, new Timestamp(startTime.getTime()));
			colpos++;

			if ((__flagsNul & (1 << 9)) != 0)
				ps.setNull(colpos, Types.DATE);
			else
				ps.setTimestamp(colpos, new Timestamp(endTime.getTime()));
			colpos++;

			// Same rule as insert: OPTIMIST_LOCK is written as 1 whatever the field held.
			ps.setLong(colpos, 1);
			this.setOptimistLock(1);
			ps.executeUpdate();
		} finally {
			if (ps != null)
				ps.close();
		}
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Builds SET col=? pairs from the modified bits, always adding OPTIMIST_LOCK, and matches the
	 * row by PLAN_ID, EXECUTION_DATE and the current lock. If no field other than the lock is
	 * modified, no SQL runs and the method still returns true.
	 */
	public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
		StringBuffer cols = new StringBuffer(155);
		// Only data columns set this; a change to optimistLock alone (bit 4) leaves it false.
		boolean canUpdate = false;
		char separator = ' ';
		long newOptimistLock = 1;
		if ((__flagsMod & (1 << 0)) != 0) {
			cols.append(separator).append("CREATE_DATE").append("=?");
			separator = ',';
			canUpdate = true;
		}
		if ((__flagsMod & (1 << 1)) != 0) {
			cols.append(separator).append("UPDATE_DATE").append("=?");
			separator = ',';
			canUpdate = true;
		}
		if ((__flagsMod & (1 << 2)) != 0) {
			cols.append(separator).append("UPDATE_USER").append("=?");
			separator = ',';
			canUpdate = true;
		}
		if ((__flagsMod & (1 << 3)) != 0) {
			cols.append(separator).append("UPDATE_PROGRAM").append("=?");
			separator = ',';
			canUpdate = true;
		}
		if ((__flagsMod & (1 << 5)) != 0) {
			cols.append(separator).append("PLAN_ID").append("=?");
			separator = ',';
			canUpdate = true;
		}
		if ((__flagsMod & (1 << 6)) != 0) {
			cols.append(separator).append("EXECUTION_DATE").append("=?");
			separator = ',';
			canUpdate = true;
		}
		if ((__flagsMod & (1 << 7)) != 0) {
			cols.append(separator).append("STATUS").append("=?");
			separator = ',';
			canUpdate = true;
		}
		if ((__flagsMod & (1 << 8)) != 0) {
			cols.append(separator).append("START_TIME").append("=?");
			separator = ',';
			canUpdate = true;
		}
		if ((__flagsMod & (1 << 9)) != 0) {
			cols.append(separator).append("END_TIME").append("=?");
			separator = ',';
			canUpdate = true;
		}
		cols.append(separator).append("OPTIMIST_LOCK").append("=?");

		if (canUpdate) {
			StringBuffer update = new StringBuffer(88 + cols.length());
			update.append("UPDATE GCWS_PLAN_EXECUTION SET ").append(cols).append(
					" WHERE PLAN_ID=? AND EXECUTION_DATE=? AND OPTIMIST_LOCK=?");
			PreparedStatement ps = null;
			int colpos = 1;
			try {
				ps = conn.prepareStatement(update.toString());
				if ((__flagsMod & (1 << 0)) != 0) {
					if ((__flagsNul & (1 << 0)) != 0)
						ps.setNull(colpos, Types.DATE);
					else
						ps.setTimestamp(colpos, new Timestamp(createDate.getTime()));
					colpos++;
				}
				if ((__flagsMod & (1 << 1)) != 0) {
					if ((__flagsNul & (1 << 1)) != 0)
						ps.setNull(colpos, Types.DATE);
					else
						ps.setTimestamp(colpos, new Timestamp(updateDate.getTime()));
					colpos++;
				}
				if ((__flagsMod & (1 << 2)) != 0) {
					if ((__flagsNul & (1 << 2)) != 0)
						ps.setNull(colpos, Types.VARCHAR);
					else
						ps.setString(colpos, updateUser);
					colpos++;
				}
				if ((__flagsMod & (1 << 3)) != 0) {
					if ((__flagsNul & (1 << 3)) != 0)
						ps.setNull(colpos, Types.VARCHAR);
					else
						ps.setString(colpos, updateProgram);
					colpos++;
				}
				if ((__flagsMod & (1 << 5)) != 0) {
					if ((__flagsNul & (1 << 5)) != 0)
						ps.setNull(colpos, Types.NUMERIC);
					else
						ps.setLong(colpos, planId);
					colpos++;
				}
				if ((__flagsMod & (1 << 6)) != 0) {
					if ((__flagsNul & (1 << 6)) != 0)
						ps.setNull(colpos, Types.DATE);
					else
						ps.setTimestamp(colpos, new Timestamp(executionDate.getTime()));
					colpos++;
				}
				if ((__flagsMod & (1 << 7)) != 0) {
					if ((__flagsNul & (1 << 7)) != 0)
						ps.setNull(colpos, Types.NUMERIC);
					else if (status)
						ps.setInt(colpos, 1);
					else
						ps.setInt(colpos, 0);
					colpos++;
				}
				if ((__flagsMod & (1 << 8)) != 0) {
					if ((__flagsNul & (1 << 8)) != 0)
						ps.setNull(colpos, Types.DATE);
					else
						ps.setTimestamp(colpos, new Timestamp(startTime.getTime()));
					colpos++;
				}
				if ((__flagsMod & (1 << 9)) != 0) {
					if ((__flagsNul & (1 << 9)) != 0)
						ps.setNull(colpos, Types.DATE);
					else
						ps.setTimestamp(colpos, new Timestamp(endTime.getTime()));
					colpos++;
				}
				// The version cycles upward and wraps: a lock of 5 becomes 6, and a lock of 99
				// becomes 1.
				if (optimistLock < 99)
					newOptimistLock = optimistLock + 1;
				else
					newOptimistLock = 1;
				// The SET values come first, then the WHERE values, so the new lock is bound
				// before planId, executionDate and the old lock.
				ps.setLong(colpos, newOptimistLock);
				colpos++;
				// The WHERE terms use the in-memory planId and executionDate, so if a setter
				// changed either one, the row is looked up by the new value.
				ps.setLong(colpos, planId);
				colpos++;
				ps.setTimestamp(colpos, new Timestamp(executionDate.getTime()));
				colpos++;
				ps.setLong(colpos, optimistLock);

				// Zero rows means either the key is absent or the stored version differs from
				// optimistLock; the exception skips the lock and flag updates that follow, so the
				// object keeps its old version and pending bits.
				int updated = ps.executeUpdate();
				if (updated == 0)
					throw new GcgcCorruptedRegisterException(
							"No rows updated in table GCWS_PLAN_EXECUTION");
			} finally {
				if (ps != null)
					ps.close();
			}
			// Only after success does the object adopt the new version, keeping it equal to the
			// stored one for the next update or delete.
			this.setOptimistLock(newOptimistLock);
			this.resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Deletes by key and current version; zero affected rows raises
	 * GcgcCorruptedRegisterException. planId and executionDate must be set, and optimistLock must
	 * equal the stored value.
	 */
	public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement ps = null;
		int colpos = 1;
		try {
			ps = conn.prepareStatement(GcwsPlanExecution.SQL_DELETE);
			ps.setLong(colpos, planId);
			colpos++;
			ps.setTimestamp(colpos, new Timestamp(executionDate.getTime()));
			colpos++;
			ps.setLong(colpos, optimistLock);
			int deleted = ps.executeUpdate();
			if (deleted == 0)
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCWS_PLAN_EXECUTION");
		} finally {
			if (ps != null)
				ps.close();
		}
		// The field values remain in memory; marking every field modified lets an insert of the
		// same object recreate the whole row.
		this.setModifiedFlags();
		return true;
	}

	/**
	 * Returns a new instance loaded from the matching row, or null when none matches. Closing the
	 * statement in finally also closes its ResultSet under JDBC rules.
	 */
	public static GcwsPlanExecution read(Connection conn, long planId, Date executionDate)
			throws SQLException {
		GcwsPlanExecution result = new GcwsPlanExecution();
		ResultSet rs = null;
		int colpos = 1;
		PreparedStatement ps = conn.prepareStatement(GcwsPlanExecution.SQL_READ);
		try {
			ps.setLong(colpos, planId);
			colpos++;
			ps.setTimestamp(colpos, new Timestamp(executionDate.getTime()));
			colpos++;
			rs = ps.executeQuery();
			if (rs.next())
				result.loadResultSet(rs);
			else
				result = null;
		} finally {
			ps.close();
		}
		return result;
	}

	/**
	 * Copies each column by name into its field, sets the NULL bit from wasNull, then clears the
	 * modified bits so a freshly loaded object has nothing pending. Timestamps become
	 * java.sql.Date values that keep their milliseconds; no time stripping happens here.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {
		if (rs.getTimestamp("CREATE_DATE") != null)
			createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
		// wasNull reports on the last getter call, which is the check itself for a NULL and the
		// second getTimestamp otherwise, so the bit agrees with the branch taken.
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 0))
				: (short) (__flagsNul & ~(1 << 0));

		if (rs.getTimestamp("UPDATE_DATE") != null)
			updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 1))
				: (short) (__flagsNul & ~(1 << 1));

		updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 2))
				: (short) (__flagsNul & ~(1 << 2));

		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 3))
				: (short) (__flagsNul & ~(1 << 3));

		optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 4))
				: (short) (__flagsNul & ~(1 << 4));

		planId = rs.getLong("PLAN_ID");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 5))
				: (short) (__flagsNul & ~(1 << 5));

		if (rs.getTimestamp("EXECUTION_DATE") != null)
			executionDate = new Date(rs.getTimestamp("EXECUTION_DATE").getTime());
		else
			executionDate = null;
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 6))
				: (short) (__flagsNul & ~(1 << 6));

		// getBoolean maps the 1 and 0 written by insert back to true and false; a NULL reads as
		// false with the NULL bit set.
		status = rs.getBoolean("STATUS");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 7))
				: (short) (__flagsNul & ~(1 << 7));

		if (rs.getTimestamp("START_TIME") != null)
			startTime = new Date(rs.getTimestamp("START_TIME").getTime());
		else
			startTime = null;
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 8))
				: (short) (__flagsNul & ~(1 << 8));

		if (rs.getTimestamp("END_TIME") != null)
			endTime = new Date(rs.getTimestamp("END_TIME").getTime());
		else
			endTime = null;
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 9))
				: (short) (__flagsNul & ~(1 << 9));
		this.resetModifiedFlags();
	}

	/**
	 * Appends the where and orderBy text verbatim, skipping either one when null or blank, and
	 * loads every row into a new instance in a Vector, which is empty when nothing matches. For
	 * example, where "STATUS=1" and orderBy "PLAN_ID" yield SELECT * FROM GCWS_PLAN_EXECUTION
	 * WHERE STATUS=1  ORDER BY PLAN_ID.
	 */
	public static Vector search(Connection conn, String where, String orderBy) throws SQLException {
		GcwsPlanExecution tempGcwsPlanExecution;
		String sqlQuery = "SELECT * FROM GCWS_PLAN_EXECUTION ";
		if (where != null && where.trim().length() > 0)
			sqlQuery = sqlQuery + "WHERE " + where + " ";
		if (orderBy != null && orderBy.trim().length() > 0)
			sqlQuery = sqlQuery + " ORDER BY " + orderBy + " ";
		Statement s = conn.createStatement();
		Vector result = new Vector();
		try {
			ResultSet rs = s.executeQuery(sqlQuery);
			while (rs.next()) {
				tempGcwsPlanExecution = new GcwsPlanExecution();
				tempGcwsPlanExecution.loadResultSet(rs);
				result.addElement(tempGcwsPlanExecution);
			}
			rs.close();
		} finally {
			// Closing the Statement in finally also releases its ResultSet if loading a row throws
			// before rs.close runs.
			s.close();
		}
		return result;
	}

	/**
	 * Builds the same query as search but returns an iterator over the open ResultSet, so on
	 * success the Statement stays open and the caller must call close on the iterator. If the
	 * query fails, the statement is closed here and the exception rethrown.
	 */
	public static ISQLIterator searchIterator(Connection conn, String where, String orderBy)
			throws SQLException {
		String sqlQuery = "SELECT * FROM GCWS_PLAN_EXECUTION ";
		if (where != null && where.trim().length() > 0)
			sqlQuery = sqlQuery + "WHERE " + where + " ";
		if (orderBy != null && orderBy.trim().length() > 0)
			sqlQuery = sqlQuery + " ORDER BY " + orderBy + " ";
		Statement s = conn.createStatement();
		try {
			ResultSet rs = s.executeQuery(sqlQuery);
			return (new GcwsPlanExecution.SQLIterator(rs));
		} catch (SQLException e) {
			s.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) returns one row even when nothing matches, so the unchecked rs.next() lands on it,
	 * and the result is 0 for no matches.
	 */
	public static long countByCriteria(Connection conn, String where) throws SQLException {
		String sqlQuery = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_PLAN_EXECUTION ";
		if (where != null && where.trim().length() > 0)
			sqlQuery = sqlQuery + "WHERE " + where + " ";
		Statement s = conn.createStatement();
		long lret;
		try {
			ResultSet rs = s.executeQuery(sqlQuery);
			rs.next();
			lret = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			s.close();
		}
		return lret;
	}

	/**
	 * field and where are concatenated into the SQL text, so field must name a column of this
	 * table. When no row matches, SUM yields SQL NULL and getDouble returns 0.
	 */
	private static double sumByCriteria(Connection conn, String where, String field)
			throws SQLException {
		String sqlQuery = "SELECT SUM("
				+ field
				+ ") AS SUMATORY FROM GCWS_PLAN_EXECUTION ";
		if (where != null && where.trim().length() > 0)
			sqlQuery = sqlQuery + "WHERE " + where + " ";
		Statement s = conn.createStatement();
		double sret;
		try {
			ResultSet rs = s.executeQuery(sqlQuery);
			rs.next();
			sret = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			s.close();
		}
		return sret;
	}

	/**
	 * function is placed in front of the field, as in MAX(END_TIME). BigDecimal results become
	 * Double and Timestamp results become java.sql.Date; other types pass through unchanged, and
	 * null comes back when there is no row or the value is NULL.
	 */
	private static Object functionByCriteria(Connection conn, String where, String field,
			String function) throws SQLException {
		String sqlQuery = "SELECT " + function + "(" + field
				+ ") AS CALCULATION FROM GCWS_PLAN_EXECUTION ";
		if (where != null && where.trim().length() > 0)
			sqlQuery = sqlQuery + "WHERE " + where + " ";
		Statement s = conn.createStatement();
		Object ret = null;
		try {
			ResultSet rs = s.executeQuery(sqlQuery);
			if (rs.next()) {
				ret = rs.getObject("CALCULATION");
				if (ret instanceof BigDecimal)
					ret = new Double(((BigDecimal) ret).doubleValue());
				else if (ret instanceof Timestamp)
					ret = new Date(((Timestamp) ret).getTime());
			}
			rs.close();
		} finally {
			s.close();
		}
		return ret;
	}

	public static Object maxByCriteria(Connection conn, String where, String field)
			throws SQLException {
		return (GcwsPlanExecution.functionByCriteria(conn, where, field, "MAX"));
	}

	public static Object minByCriteria(Connection conn, String where, String field)
			throws SQLException {
		return (GcwsPlanExecution.functionByCriteria(conn, where, field, "MIN"));
	}

	/**
	 * Takes the next value from the Pool sequence keyed by this class's fully qualified name and
	 * stores it through setPlanId, which marks the key modified and non-NULL.
	 */
	public void newId(Connection conn) throws SQLException {
		this.setPlanId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	public void newId() throws SQLException {
		this.setPlanId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Wraps an open ResultSet with one-row lookahead: the constructor advances to the first row,
	 * next loads the current row and then advances, and hasNext reports the result of the last
	 * advance. Only close releases the Statement and ResultSet.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs = null;
		boolean hasNextRow = false;

		public SQLIterator(ResultSet _rs) throws SQLException {
			rs = _rs;
			// Reading ahead here lets hasNext answer without touching the ResultSet, and makes an
			// empty result report false at once.
			hasNextRow = rs.next();
		}

		public boolean hasNext() throws SQLException {
			return hasNextRow;
		}

		/**
		 * Throws NoSuchElementException once the rows are used up; each returned instance holds
		 * its own copies of the values and does not depend on the ResultSet afterwards.
		 */
		public Object next() throws SQLException {
			if (this.hasNext()) {
				GcwsPlanExecution instance = new GcwsPlanExecution();
				instance.loadResultSet(rs);
				hasNextRow = rs.next();
				return instance;
			} else {
				throw new NoSuchElementException();
			}
		}

		public void close() throws SQLException {
			// The Statement is fetched through the ResultSet while it is still open, since
			// searchIterator keeps no other reference to it.
			rs.getStatement().close();
			rs.close();
		}
	}
}
