/*
 * Maps one row of the GCSM_ACTIVITY_STATE table to an object with ten columns, and runs its JDBC
 * insert, update, delete, single-row read, filtered searches and aggregate queries. Two 16-bit
 * masks shared by every method track, per column, whether the value is SQL NULL and whether it
 * changed since the last load or save; bits 0 to 9 follow the field declaration order, so STATE_ID
 * is bit 0, OPTIMIST_LOCK bit 7 and EXECUTION_MOMENT bit 9. Setters raise the modified bit, insert
 * and update build their column lists from those bits, and a successful save or a load clears
 * them. Rows are addressed by STATE_ID, ACTIVITY_ID and EXECUTION_MOMENT, and update and delete
 * also match OPTIMIST_LOCK, so a row whose lock value moved since it was read is left alone and an
 * exception is raised.
 */
package isf.persistence.gcsm;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Each instance holds one row's values in plain fields; a null column is shown by its bit in
 * __flagsNul, not by the field value, which for numeric columns stays 0.
 */
public class GcsmActivityState {

	/**
	 * Lists all ten columns in a fixed order; insertAll binds its parameters in exactly this
	 * order, with the lock at index 10.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_ACTIVITY_STATE(STATE_ID,ACTIVITY_ID,CONTEXT_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PRIORITY,EXECUTION_MOMENT,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Matches the row by its three key columns and the lock value the object currently holds.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSM_ACTIVITY_STATE WHERE STATE_ID=? AND ACTIVITY_ID=? AND EXECUTION_MOMENT=? AND OPTIMIST_LOCK=?";

	private static final String SQL_READ = "SELECT * FROM GCSM_ACTIVITY_STATE WHERE STATE_ID=? AND ACTIVITY_ID=? AND EXECUTION_MOMENT=?";

	/**
	 * stateId, activityId and executionMoment form the key used by read, update and delete; the
	 * other fields are plain data columns.
	 */
	private long stateId;
	private long activityId;
	private long contextId;
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long priority;
	private long executionMoment;

	// Nullity and modification status bit masks
	private short __flagsNul = (short) 0xFFFF;
	/**
	 * A new object therefore reports every column as null and none as modified, so insert on a
	 * fresh object writes only OPTIMIST_LOCK. Bits are tested with (1 << n) and cleared with
	 * 0xFFFF ^ (1 << n), e.g. 0xFFFF ^ 0x0002 = 0xFFFD for bit 1, cast back to short because the
	 * expression is an int.
	 */
	private short __flagsMod = (short) 0x0000;

	/**
	 * Get stateId
	 */
	public long getStateId() {
		return stateId;
	}

	/**
	 * Every non-null numeric setter follows this pattern: store the value, raise the column's
	 * modified bit and clear its null bit (mask 0xFFFE for bit 0).
	 */
	public void setStateId(long value) {
		stateId = value;
		__flagsMod |= (1 << 0);
		__flagsNul &= (short) (0xFFFF ^ (1 << 0));
	}

	/**
	 * Stores 0 only so the field holds something; insert and update read the null bit, so
	 * getStateId returns 0 for both a real 0 and a null and isNullStateId tells them apart. The
	 * modified bit is raised so the NULL actually gets written.
	 */
	public void setNullStateId() {
		stateId = 0;
		__flagsMod |= (1 << 0);
		__flagsNul |= (1 << 0);
	}

	/**
	 * Sums STATE_ID over rows matching criteria and returns it as a double; empty and NULL cases
	 * are handled as in sumByCriteria.
	 */
	public static double sumStateId(Connection db, String criteria)
			throws SQLException {
		return sumByCriteria(db, criteria, "STATE_ID");
	}

	public boolean isNullStateId() {
		return (__flagsNul & (1 << 0)) != 0;
	}

	/**
	 * Get activityId
	 */
	public long getActivityId() {
		return activityId;
	}

	public void setActivityId(long value) {
		activityId = value;
		__flagsMod |= (1 << 1);
		__flagsNul &= (short) (0xFFFF ^ (1 << 1));
	}

	public void setNullActivityId() {
		activityId = 0;
		__flagsMod |= (1 << 1);
		__flagsNul |= (1 << 1);
	}

	public static double sumActivityId(Connection db, String criteria)
			throws SQLException {
		return sumByCriteria(db, criteria, "ACTIVITY_ID");
	}

	public boolean isNullActivityId() {
		return (__flagsNul & (1 << 1)) != 0;
	}

	/**
	 * Get contextId
	 */
	public long getContextId() {
		return contextId;
	}

	public void setContextId(long value) {
		contextId = value;
		__flagsMod |= (1 << 2);
		__flagsNul &= (short) (0xFFFF ^ (1 << 2));
	}

	public void setNullContextId() {
		contextId = 0;
		__flagsMod |= (1 << 2);
		__flagsNul |= (1 << 2);
	}

	public static double sumContextId(Connection db, String criteria)
			throws SQLException {
		return sumByCriteria(db, criteria, "CONTEXT_ID");
	}

	public boolean isNullContextId() {
		return (__flagsNul & (1 << 2)) != 0;
	}

	/**
	 * Get createDate
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores the result of SQLLanguageHelper.simpleDateWithoutTime rather than value itself, and
	 * derives the null bit from that stored result, so a null argument marks the column null.
	 */
	public void setCreateDate(Date value) {
		createDate = isf.persistence.SQLLanguageHelper
				.simpleDateWithoutTime(value);
		__flagsMod |= (1 << 3);
		__flagsNul = createDate == null ? (short) (__flagsNul | (1 << 3))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 3)));
	}

	/**
	 * Keeps value exactly as given, bypassing the helper, and stores the same Date reference; copy
	 * uses this form so dates carry over unchanged.
	 */
	public void setCreateDateExtended(Date value) {
		this.createDate = value;
		__flagsMod |= (1 << 3);
		__flagsNul = this.createDate == null ? (short) (__flagsNul | (1 << 3))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 3)));
	}

	public void setNullCreateDate() {
		createDate = null;
		__flagsMod |= (1 << 3);
		__flagsNul |= (1 << 3);
	}

	public boolean isNullCreateDate() {
		return (__flagsNul & (1 << 3)) != 0;
	}

	/**
	 * Get updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date value) {
		updateDate = isf.persistence.SQLLanguageHelper
				.simpleDateWithoutTime(value);
		__flagsMod |= (1 << 4);
		__flagsNul = updateDate == null ? (short) (__flagsNul | (1 << 4))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 4)));
	}

	public void setUpdateDateExtended(Date value) {
		this.updateDate = value;
		__flagsMod |= (1 << 4);
		__flagsNul = this.updateDate == null ? (short) (__flagsNul | (1 << 4))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 4)));
	}

	public void setNullUpdateDate() {
		updateDate = null;
		__flagsMod |= (1 << 4);
		__flagsNul |= (1 << 4);
	}

	public boolean isNullUpdateDate() {
		return (__flagsNul & (1 << 4)) != 0;
	}

	/**
	 * Get updateUser
	 */
	public String getUpdateUser() {
		// Hides both a Java null and the literal text "null" behind an empty string;
		// isNullUpdateUser reflects only the null bit, so a stored "null" string reports as not
		// null yet reads back as "".
		if (this.updateUser == null) {
			return "";
		} else {
			if (this.updateUser.equals("null")) {
				return "";
			} else {
				return this.updateUser;
			}
		}
	}

	/**
	 * The null bit follows the argument: null sets it, while any other string, including "" or
	 * "null", clears it and is written as that text.
	 */
	public void setUpdateUser(String value) {
		this.updateUser = value;
		__flagsMod |= (1 << 5);
		__flagsNul = this.updateUser == null ? (short) (__flagsNul | (1 << 5))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 5)));
	}

	public void setNullUpdateUser() {
		updateUser = null;
		__flagsMod |= (1 << 5);
		__flagsNul |= (1 << 5);
	}

	public boolean isNullUpdateUser() {
		return (__flagsNul & (1 << 5)) != 0;
	}

	/**
	 * Get updateProgram
	 */
	public String getUpdateProgram() {
		if (this.updateProgram == null) {
			return "";
		} else {
			if (this.updateProgram.equals("null")) {
				return "";
			} else {
				return this.updateProgram;
			}
		}
	}

	public void setUpdateProgram(String value) {
		this.updateProgram = value;
		__flagsMod |= (1 << 6);
		__flagsNul = this.updateProgram == null ? (short) (__flagsNul | (1 << 6))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 6)));
	}

	public void setNullUpdateProgram() {
		updateProgram = null;
		__flagsMod |= (1 << 6);
		__flagsNul |= (1 << 6);
	}

	public boolean isNullUpdateProgram() {
		return (__flagsNul & (1 << 6)) != 0;
	}

	/**
	 * Get optimistLock
	 */
	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * insert and insertAll force the lock to 1, update advances it and loadResultSet reads it from
	 * the row, so setting it here mainly changes which row version update and delete will match.
	 */
	public void setOptimistLock(long value) {
		optimistLock = value;
		__flagsMod |= (1 << 7);
		__flagsNul &= (short) (0xFFFF ^ (1 << 7));
	}

	public void setNullOptimistLock() {
		optimistLock = 0;
		__flagsMod |= (1 << 7);
		__flagsNul |= (1 << 7);
	}

	public static double sumOptimistLock(Connection db, String criteria)
			throws SQLException {
		return sumByCriteria(db, criteria, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (__flagsNul & (1 << 7)) != 0;
	}

	/**
	 * Get priority
	 */
	public long getPriority() {
		return priority;
	}

	public void setPriority(long value) {
		priority = value;
		__flagsMod |= (1 << 8);
		__flagsNul &= (short) (0xFFFF ^ (1 << 8));
	}

	public void setNullPriority() {
		priority = 0;
		__flagsMod |= (1 << 8);
		__flagsNul |= (1 << 8);
	}

	public static double sumPriority(Connection db, String criteria)
			throws SQLException {
		return sumByCriteria(db, criteria, "PRIORITY");
	}

	public boolean isNullPriority() {
		return (__flagsNul & (1 << 8)) != 0;
	}

	/**
	 * Get executionMoment
	 */
	public long getExecutionMoment() {
		return executionMoment;
	}

	public void setExecutionMoment(long value) {
		executionMoment = value;
		__flagsMod |= (1 << 9);
		__flagsNul &= (short) (0xFFFF ^ (1 << 9));
	}

	public void setNullExecutionMoment() {
		executionMoment = 0;
		__flagsMod |= (1 << 9);
		__flagsNul |= (1 << 9);
	}

	public static double sumExecutionMoment(Connection db, String criteria)
			throws SQLException {
		return sumByCriteria(db, criteria, "EXECUTION_MOMENT");
	}

	public boolean isNullExecutionMoment() {
		return (__flagsNul & (1 << 9)) != 0;
	}

	public GcsmActivityState() {
	}

	/**
	 * Rebuilds each column through the public setters, so the copy has the same values and null
	 * bits but every modified bit raised, ready for a full insert. Strings are copied from the
	 * fields, so a stored "null" text survives, and dates go through the Extended setters so the
	 * copy shares the same Date objects.
	 */
	public GcsmActivityState copy() {

		GcsmActivityState newObj = new GcsmActivityState();

		if ((__flagsNul & (1 << 0)) != 0)
			newObj.setNullStateId();
		else
			newObj.setStateId(getStateId());

		if ((__flagsNul & (1 << 1)) != 0)
			newObj.setNullActivityId();
		else
			newObj.setActivityId(getActivityId());

		if ((__flagsNul & (1 << 2)) != 0)
			newObj.setNullContextId();
		else
			newObj.setContextId(getContextId());

		if ((__flagsNul & (1 << 3)) != 0)
			newObj.setNullCreateDate();
		else
			newObj.setCreateDateExtended(getCreateDate());

		if ((__flagsNul & (1 << 4)) != 0)
			newObj.setNullUpdateDate();
		else
			newObj.setUpdateDateExtended(getUpdateDate());

		if ((__flagsNul & (1 << 5)) != 0)
			newObj.setNullUpdateUser();
		else
			newObj.setUpdateUser(updateUser);

		if ((__flagsNul & (1 << 6)) != 0)
			newObj.setNullUpdateProgram();
		else
			newObj.setUpdateProgram(updateProgram);

		if ((__flagsNul & (1 << 7)) != 0)
			newObj.setNullOptimistLock();
		else
			newObj.setOptimistLock(getOptimistLock());

		if ((__flagsNul & (1 << 8)) != 0)
			newObj.setNullPriority();
		else
			newObj.setPriority(getPriority());

		if ((__flagsNul & (1 << 9)) != 0)
			newObj.setNullExecutionMoment();
		else
			newObj.setExecutionMoment(getExecutionMoment());

		return newObj;
	}

	/**
	 * Resets all the modification flags, thus marking the object as not modified. A modified object is that one that changed
	 * fields and hasn't yet been saved in database.
	 */
	protected void resetModifiedFlags() {
		__flagsMod &= (short) (0xFFFF ^ (1 << 0));
		__flagsMod &= (short) (0xFFFF ^ (1 << 1));
		__flagsMod &= (short) (0xFFFF ^ (1 << 2));
		__flagsMod &= (short) (0xFFFF ^ (1 << 3));
		__flagsMod &= (short) (0xFFFF ^ (1 << 4));
		__flagsMod &= (short) (0xFFFF ^ (1 << 5));
		__flagsMod &= (short) (0xFFFF ^ (1 << 6));
		__flagsMod &= (short) (0xFFFF ^ (1 << 7));
		__flagsMod &= (short) (0xFFFF ^ (1 << 8));
		__flagsMod &= (short) (0xFFFF ^ (1 << 9));
	}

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
	 * Builds an INSERT naming only columns whose modified bit is set, plus OPTIMIST_LOCK always,
	 * then binds values in the same order. Example: after setStateId(7) and setPriority(3) on a
	 * new object the SQL is INSERT INTO GCSM_ACTIVITY_STATE(
	 * "STATE_ID","PRIORITY","OPTIMIST_LOCK") VALUES ( ?,?,?) with parameters 7, 3, 1. Column names
	 * are double-quoted identifiers here, unlike in update.
	 */
	public boolean insert(Connection db) throws SQLException {
		StringBuffer cols = new StringBuffer(143);
		StringBuffer vals = new StringBuffer(30);

		// Starts as a space so the first item gets a harmless leading blank instead of a comma;
		// after the first column it becomes ','.
		char comma = ' ';

		if ((__flagsMod & (1 << 0)) != 0) {
			cols.append(comma).append('"').append("STATE_ID").append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 1)) != 0) {
			cols.append(comma).append('"').append("ACTIVITY_ID").append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 2)) != 0) {
			cols.append(comma).append('"').append("CONTEXT_ID").append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 3)) != 0) {
			cols.append(comma).append('"').append("CREATE_DATE").append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 4)) != 0) {
			cols.append(comma).append('"').append("UPDATE_DATE").append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 5)) != 0) {
			cols.append(comma).append('"').append("UPDATE_USER").append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 6)) != 0) {
			cols.append(comma).append('"').append("UPDATE_PROGRAM")
					.append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		// Bit 7 is never tested in this chain; OPTIMIST_LOCK is appended below whatever its
		// modified bit says.
		if ((__flagsMod & (1 << 8)) != 0) {
			cols.append(comma).append('"').append("PRIORITY").append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 9)) != 0) {
			cols.append(comma).append('"').append("EXECUTION_MOMENT")
					.append('"');
			vals.append(comma).append('?');
			comma = ',';
		}

		// OPTIMIST_LOCK always comes last, so its parameter index is one past the last optional
		// column.
		cols.append(comma).append('"').append("OPTIMIST_LOCK").append('"');
		vals.append(comma).append('?');
		comma = ',';

		// Capacity equals the exact length of the finished statement text.
		StringBuffer b = new StringBuffer(
				"INSERT INTO GCSM_ACTIVITY_STATE(".length() + cols.length()
						+ ") VALUES (".length() + vals.length() + ")".length());
		b.append("INSERT INTO GCSM_ACTIVITY_STATE(");
		b.append(cols).append(") VALUES (").append(vals).append(")");

		PreparedStatement stmt = null;
		int i = 1;

		try {
			stmt = db.prepareStatement(b.toString());

			// Binding must test the same bits in the same order as the column list above, because
			// i counts positions; changing one chain without the other shifts every later
			// parameter.
			if ((__flagsMod & (1 << 0)) != 0) {
				if ((__flagsNul & (1 << 0)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, stateId);
				i++;
			}
			if ((__flagsMod & (1 << 1)) != 0) {
				if ((__flagsNul & (1 << 1)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, activityId);
				i++;
			}
			if ((__flagsMod & (1 << 2)) != 0) {
				if ((__flagsNul & (1 << 2)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, contextId);
				i++;
			}
			if ((__flagsMod & (1 << 3)) != 0) {
				// Dates are sent as a Timestamp built from the Date's millisecond value, so any
				// time part still in the field reaches the database.
				if ((__flagsNul & (1 << 3)) != 0)
					stmt.setNull(i, java.sql.Types.DATE);
				else
					stmt.setTimestamp(i,
							new java.sql.Timestamp(createDate.getTime()));
				i++;
			}
			if ((__flagsMod & (1 << 4)) != 0) {
				if ((__flagsNul & (1 << 4)) != 0)
					stmt.setNull(i, java.sql.Types.DATE);
				else
					stmt.setTimestamp(i,
							new java.sql.Timestamp(
									((java.util.Date) updateDate).getTime()));
				i++;
			}
			if ((__flagsMod & (1 << 5)) != 0) {
				if ((__flagsNul & (1 << 5)) != 0)
					stmt.setNull(i, java.sql.Types.VARCHAR);
				else
					stmt.setString(i, updateUser);
				i++;
			}
			if ((__flagsMod & (1 << 6)) != 0) {
				if ((__flagsNul & (1 << 6)) != 0)
					stmt.setNull(i, java.sql.Types.VARCHAR);
				else
					stmt.setString(i, updateProgram);
				i++;
			}
			if ((__flagsMod & (1 << 8)) != 0) {
				if ((__flagsNul & (1 << 8)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, priority);
				i++;
			}
			if ((__flagsMod & (1 << 9)) != 0) {
				if ((__flagsNul & (1 << 9)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, executionMoment);
				i++;
			}
			// The new row's lock always starts at 1; the field is set before executeUpdate, so it
			// reads 1 even if the statement throws, while the modified flags then stay as they
			// were.
			stmt.setLong(i, 1);
			setOptimistLock(1);
			stmt.executeUpdate();
		} finally {
			if (stmt != null)
				stmt.close();
		}

		// Modified bits are cleared only after the statement succeeded.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all ten columns with the fixed SQL_INSERT_ALL, ignoring modified bits; each column is
	 * bound as NULL or as its value by the null bit alone, and the lock is again forced to 1.
	 */
	public boolean insertAll(Connection db) throws SQLException {
		PreparedStatement stmt = null;
		int i = 1;

		try {
			stmt = db.prepareStatement(SQL_INSERT_ALL);

			if ((__flagsNul & (1 << 0)) != 0)
				stmt.setNull(i, java.sql.Types.NUMERIC);
			else
				stmt.setLong(i, stateId);
			i++;
			if ((__flagsNul & (1 << 1)) != 0)
				stmt.setNull(i, java.sql.Types.NUMERIC);
			else
				stmt.setLong(i, activityId);
			i++;
			if ((__flagsNul & (1 << 2)) != 0)
				stmt.setNull(i, java.sql.Types.NUMERIC);
			else
				stmt.setLong(i, contextId);
			i++;
			if ((__flagsNul & (1 << 3)) != 0)
				stmt.setNull(i, java.sql.Types.DATE);
			else
				stmt.setTimestamp(i, new java.sql.Timestamp(createDate
						.getTime()));
			i++;
			if ((__flagsNul & (1 << 4)) != 0)
				stmt.setNull(i, java.sql.Types.DATE);
			else
				stmt.setTimestamp(i, new java.sql.Timestamp(updateDate
						.getTime()));
			i++;
			if ((__flagsNul & (1 << 5)) != 0)
				stmt.setNull(i, java.sql.Types.VARCHAR);
			else
				stmt.setString(i, updateUser);
			i++;
			if ((__flagsNul & (1 << 6)) != 0)
				stmt.setNull(i, java.sql.Types.VARCHAR);
			else
				stmt.setString(i, updateProgram);
			i++;
			if ((__flagsNul & (1 << 8)) != 0)
				stmt.setNull(i, java.sql.Types.NUMERIC);
			else
				stmt.setLong(i, priority);
			i++;
			if ((__flagsNul & (1 << 9)) != 0)
				stmt.setNull(i, java.sql.Types.NUMERIC);
			else
				stmt.setLong(i, executionMoment);
			i++;
			stmt.setLong(i, 1);
			setOptimistLock(1);
			stmt.executeUpdate();
		} finally {
			if (stmt != null)
				stmt.close();
		}

		resetModifiedFlags();
		return true;
	}

	/**
	 * Builds SET from modified columns, always ending with OPTIMIST_LOCK=?, and matches the row by
	 * the key fields plus the current lock. Example: lock 5 with only priority changed gives SET
	 * PRIORITY=?,OPTIMIST_LOCK=? WHERE ... with parameters priority, 6, stateId, activityId,
	 * executionMoment, 5; on success the field becomes 6.
	 */
	public boolean update(Connection db) throws SQLException,
			GcgcCorruptedRegisterException {
		StringBuffer cols = new StringBuffer(163);

		boolean todoUpdate = false;
		char comma = ' ';
		long auxColumn1;

		if ((__flagsMod & (1 << 0)) != 0) {
			cols.append(comma).append("STATE_ID").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		if ((__flagsMod & (1 << 1)) != 0) {
			cols.append(comma).append("ACTIVITY_ID").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		if ((__flagsMod & (1 << 2)) != 0) {
			cols.append(comma).append("CONTEXT_ID").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		if ((__flagsMod & (1 << 3)) != 0) {
			cols.append(comma).append("CREATE_DATE").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		if ((__flagsMod & (1 << 4)) != 0) {
			cols.append(comma).append("UPDATE_DATE").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		if ((__flagsMod & (1 << 5)) != 0) {
			cols.append(comma).append("UPDATE_USER").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		if ((__flagsMod & (1 << 6)) != 0) {
			cols.append(comma).append("UPDATE_PROGRAM").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		if ((__flagsMod & (1 << 8)) != 0) {
			cols.append(comma).append("PRIORITY").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		if ((__flagsMod & (1 << 9)) != 0) {
			cols.append(comma).append("EXECUTION_MOMENT").append("=?");
			comma = ',';
			todoUpdate = true;
		}

		cols.append(comma).append("OPTIMIST_LOCK").append("=?");
		comma = ',';

		if (!todoUpdate)
			return true;

		StringBuffer b = new StringBuffer("UPDATE GCSM_ACTIVITY_STATE SET "
				.length()
				+ cols.length()
				+ " WHERE STATE_ID=? AND ACTIVITY_ID=? AND EXECUTION_MOMENT=? AND OPTIMIST_LOCK=?"
						.length());
		b.append("UPDATE GCSM_ACTIVITY_STATE SET ").append(cols).append(
				" WHERE STATE_ID=? AND ACTIVITY_ID=? AND EXECUTION_MOMENT=? AND OPTIMIST_LOCK=?");
		PreparedStatement stmt = null;
		int i = 1;

		try {
			stmt = db.prepareStatement(b.toString());

			if ((__flagsMod & (1 << 0)) != 0) {
				if ((__flagsNul & (1 << 0)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, stateId);
				i++;
			}
			if ((__flagsMod & (1 << 1)) != 0) {
				if ((__flagsNul & (1 << 1)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, activityId);
				i++;
			}
			if ((__flagsMod & (1 << 2)) != 0) {
				if ((__flagsNul & (1 << 2)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, contextId);
				i++;
			}
			if ((__flagsMod & (1 << 3)) != 0) {
				if ((__flagsNul & (1 << 3)) != 0)
					stmt.setNull(i, java.sql.Types.DATE);
				else
					stmt.setTimestamp(i,
							new java.sql.Timestamp(createDate.getTime()));
				i++;
			}
			if ((__flagsMod & (1 << 4)) != 0) {
				if ((__flagsNul & (1 << 4)) != 0)
					stmt.setNull(i, java.sql.Types.DATE);
				else
					stmt.setTimestamp(i,
							new java.sql.Timestamp(
									((java.util.Date) updateDate).getTime()));
				i++;
			}
			if ((__flagsMod & (1 << 5)) != 0) {
				if ((__flagsNul & (1 << 5)) != 0)
					stmt.setNull(i, java.sql.Types.VARCHAR);
				else
					stmt.setString(i, updateUser);
				i++;
			}
			if ((__flagsMod & (1 << 6)) != 0) {
				if ((__flagsNul & (1 << 6)) != 0)
					stmt.setNull(i, java.sql.Types.VARCHAR);
				else
					stmt.setString(i, updateProgram);
				i++;
			}
			if ((__flagsMod & (1 << 8)) != 0) {
				if ((__flagsNul & (1 << 8)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, priority);
				i++;
			}
			if ((__flagsMod & (1 << 9)) != 0) {
				if ((__flagsNul & (1 << 9)) != 0)
					stmt.setNull(i, java.sql.Types.NUMERIC);
				else
					stmt.setLong(i, executionMoment);
				i++;
			}

			// The lock cycles through 1..99: below 99 it increments, otherwise it wraps to 1, e.g.
			// 98 -> 99 and 99 -> 1, and a null lock loaded as 0 becomes 1. The old value stays in
			// optimistLock for the WHERE clause.
			if ((auxColumn1 = optimistLock) < 99)
				auxColumn1++;
			else
				auxColumn1 = 1;
			stmt.setLong(i, auxColumn1);
			i++;
			// The key values bound here are the current field values, so setting a key column
			// before update also changes which row is matched.
			stmt.setLong(i, stateId);
			i++;
			stmt.setLong(i, activityId);
			i++;
			stmt.setLong(i, executionMoment);
			i++;
			stmt.setLong(i, optimistLock);
			// Zero rows means no row has these keys with this lock, e.g. another writer already
			// advanced it or the row is gone; the exception is thrown before the field is
			// advanced, so the object keeps its old lock and modified bits.
			if (stmt.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSM_ACTIVITY_STATE");
		} finally {
			if (stmt != null)
				stmt.close();
		}

		// Reached only after a matched update: store the new lock, which also raises bit 7, then
		// clear every modified bit.
		setOptimistLock(auxColumn1);
		resetModifiedFlags();
		return true;
	}

	/**
	 * Deletes by the three keys plus the current lock; a missing row or lock mismatch affects zero
	 * rows and raises GcgcCorruptedRegisterException. Null bits are not consulted, so a null key
	 * is bound as its 0 value.
	 */
	public boolean delete(Connection db) throws SQLException,
			GcgcCorruptedRegisterException {
		PreparedStatement stmt = null;
		int i = 1;

		try {
			stmt = db.prepareStatement(SQL_DELETE);
			stmt.setLong(i, stateId);
			i++;
			stmt.setLong(i, activityId);
			i++;
			stmt.setLong(i, executionMoment);
			i++;
			stmt.setLong(i, optimistLock);
			if (stmt.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSM_ACTIVITY_STATE");
		} finally {
			if (stmt != null)
				stmt.close();
		}

		// Marks every column modified afterwards, so a following insert on this object writes
		// every column again, nulls included.
		setModifiedFlags();
		return true;
	}

	/**
	 * Looks up one row by the three key values and returns a loaded object with no modified bits,
	 * or null when nothing matches; if several rows match only the first is used.
	 */
	public static GcsmActivityState read(Connection db, long stateId,
			long activityId, long executionMoment) throws SQLException {
		GcsmActivityState reg = new GcsmActivityState();
		ResultSet rs = null;
		int i = 1;

		// Prepared outside the try, so if prepareStatement throws there is nothing to close.
		PreparedStatement stmt = db.prepareStatement(SQL_READ);
		try {
			stmt.setLong(i, stateId);
			i++;
			stmt.setLong(i, activityId);
			i++;
			stmt.setLong(i, executionMoment);
			i++;
			rs = stmt.executeQuery();

			if (rs.next())
				reg.loadResultSet(rs);
			else
				reg = null;
		} finally {
			stmt.close();
		}
		return reg;
	}

	/**
	 * Reads the row the cursor is on, by column name, without moving the cursor; each wasNull
	 * check must directly follow the getter for its own column.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {

		stateId = rs.getLong("STATE_ID");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 0))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 0)));

		activityId = rs.getLong("ACTIVITY_ID");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 1))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 1)));

		contextId = rs.getLong("CONTEXT_ID");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 2))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 2)));

		// getTimestamp is called twice and wasNull refers to the second call. The value becomes a
		// java.sql.Date with the same milliseconds, so the time part is kept and setCreateDate's
		// helper is not applied.
		createDate = rs.getTimestamp("CREATE_DATE") != null ? new Date(rs
				.getTimestamp("CREATE_DATE").getTime()) : null;
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 3))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 3)));

		updateDate = rs.getTimestamp("UPDATE_DATE") != null ? new Date(rs
				.getTimestamp("UPDATE_DATE").getTime()) : null;
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 4))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 4)));

		updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 5))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 5)));

		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 6))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 6)));

		optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 7))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 7)));

		priority = rs.getLong("PRIORITY");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 8))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 8)));

		executionMoment = rs.getLong("EXECUTION_MOMENT");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | (1 << 9))
				: (short) (__flagsNul & (0xFFFF ^ (1 << 9)));

		// Loaded values count as saved, so a following update writes only columns changed after
		// this call.
		resetModifiedFlags();
	}

	/**
	 * filter is placed verbatim after WHERE and orderBy after ORDER BY, and null or blank strings
	 * skip the clause, so both must be valid SQL for this table. Example: filter "PRIORITY > 2"
	 * and orderBy "STATE_ID" give SELECT * FROM GCSM_ACTIVITY_STATE WHERE PRIORITY > 2  ORDER BY
	 * STATE_ID. Every matching row is loaded into the Vector at once.
	 */
	public static java.util.Vector search(Connection db, String filter,
			String orderBy) throws SQLException {
		String sql = "SELECT * FROM GCSM_ACTIVITY_STATE ";

		if (filter != null && filter.trim().length() > 0)
			sql = sql + "WHERE " + filter + " ";
		if (orderBy != null && orderBy.trim().length() > 0)
			sql = sql + " ORDER BY " + orderBy + " ";

		Statement stmt = db.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			java.util.Vector v = new java.util.Vector();

			while (rs.next()) {
				GcsmActivityState elem = new GcsmActivityState();
				elem.loadResultSet(rs);
				v.addElement(elem);
			}

			rs.close();
			return v;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Same SQL as search but rows are loaded lazily. On success the Statement stays open and
	 * belongs to the returned iterator, whose close releases it; on a query error it is closed
	 * here before rethrowing.
	 */
	public static ISQLIterator searchIterator(Connection db, String filter,
			String orderBy) throws SQLException {
		String sql = "SELECT * FROM GCSM_ACTIVITY_STATE ";

		if (filter != null && filter.trim().length() > 0)
			sql = sql + "WHERE " + filter + " ";
		if (orderBy != null && orderBy.trim().length() > 0)
			sql = sql + " ORDER BY " + orderBy + " ";

		Statement stmt = db.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			return new SQLIterator(rs);
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

	/**
	 * Keeps one row of read-ahead: the constructor moves to the first row and next loads the
	 * current row then advances, so hasNext returns the cached answer without touching the
	 * ResultSet.
	 */
	protected static class SQLIterator implements ISQLIterator {
		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			hasNextRecord = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return hasNextRecord;
		}

		/**
		 * Past the end it throws NoSuchElementException rather than an SQLException.
		 */
		public Object next() throws SQLException {
			if (hasNext()) {
				GcsmActivityState reg = new GcsmActivityState();
				reg.loadResultSet(rs);
				hasNextRecord = rs.next();
				return reg;
			} else
				throw new java.util.NoSuchElementException();
		}

		/**
		 * Closes the Statement that produced the ResultSet, then the ResultSet itself.
		 */
		public void close() throws SQLException {
			rs.getStatement().close();
			rs.close();
		}

		ResultSet rs;
		boolean hasNextRecord;
	}

	/**
	 * COUNT(*) always yields exactly one row, so the result of rs.next() is not checked; filter
	 * follows the same verbatim WHERE rule as search.
	 */
	public static long countByCriteria(Connection db, String filter)
			throws SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_ACTIVITY_STATE ";

		if (filter != null && filter.trim().length() > 0)
			sql = sql + "WHERE " + filter + " ";

		Statement stmt = db.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			long ret = rs.getLong("RECORD_COUNT");
			rs.close();
			return ret;
		} finally {
			stmt.close();
		}
	}

	/**
	 * field is a column name spliced into SUM(...). When no row matches, SUM is SQL NULL and
	 * getDouble returns 0, so an empty match and a true zero both give 0.0.
	 */
	private static double sumByCriteria(Connection db, String filter,
			String field) throws SQLException {
		String sql = "SELECT SUM(" + field + ") AS SUMATORY FROM "
				+ "GCSM_ACTIVITY_STATE" + " ";

		if (filter != null && filter.trim().length() > 0)
			sql = sql + "WHERE " + filter + " ";

		Statement stmt = db.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			double ret = rs.getDouble("SUMATORY");
			rs.close();
			return ret;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Applies an SQL aggregate name such as MAX or MIN to field and normalises the result:
	 * BigDecimal becomes Double and Timestamp becomes java.sql.Date, any other type is returned as
	 * the driver gave it, and null comes back when the aggregate is NULL or no row is returned.
	 */
	private static Object functionByCriteria(Connection db, String filter,
			String field, String function) throws SQLException {
		String sql = "SELECT " + function + "(" + field
				+ ") AS CALCULATION FROM " + "GCSM_ACTIVITY_STATE" + " ";

		if (filter != null && filter.trim().length() > 0)
			sql = sql + "WHERE " + filter + " ";

		Statement stmt = db.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			Object ret = null;

			if (rs.next()) {
				ret = rs.getObject("CALCULATION");
				if (ret instanceof BigDecimal)
					ret = new Double(((BigDecimal) ret).doubleValue());
				else if (ret instanceof java.sql.Timestamp)
					ret = new Date(((java.sql.Timestamp) ret).getTime());
			}

			rs.close();
			return ret;
		} finally {
			stmt.close();
		}
	}

	/**
	 * field may be any column of this table, so the caller must cast the result by column type,
	 * e.g. Double for numeric columns.
	 */
	public static Object maxByCriteria(Connection db, String filter,
			String field) throws SQLException {
		return functionByCriteria(db, filter, field, "MAX");
	}

	public static Object minByCriteria(Connection db, String filter,
			String field) throws SQLException {
		return functionByCriteria(db, filter, field, "MIN");
	}

	/**
	 * Fills the three key columns from Pool's sequence named after this class's fully qualified
	 * name, one getSequence call per column, marking each modified and non-null for a later
	 * insert.
	 */
	public void newId(Connection trans) throws SQLException {
		setStateId(Pool.getInstance().getSequence(this.getClass().getName()));
		setActivityId(Pool.getInstance().getSequence(this.getClass().getName()));
		setExecutionMoment(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	public void newId() throws SQLException {
		setStateId(Pool.getInstance().getSequence(this.getClass().getName()));
		setActivityId(Pool.getInstance().getSequence(this.getClass().getName()));
		setExecutionMoment(Pool.getInstance().getSequence(this.getClass().getName()));
	}
}
