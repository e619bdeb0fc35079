/*
 * Maps rows of table GCSS_PROFILE_TEMPL_FUNC_GROUP, keyed by FUNCTIONAL_GROUP_ID and
 * PROFILE_TEMPLATE_ID, to an object that tracks each of its seven columns with one bit in two
 * shared bytes, nullFlags and modifiedFlags. Setters and loadResultSet keep those bits in step
 * with the fields. insert and update build their SQL from the modified bits and bind values or SQL
 * NULL from the null bits. OPTIMIST_LOCK carries an optimistic lock: inserts write 1, update
 * advances it and requires the old value to match, and delete requires it to match. Static helpers
 * read, search, count and aggregate by appending caller-supplied SQL text to fixed statements.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;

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

public class GcssProfileTemplFuncGroup {

	/**
	 * Column bit layout used by both flag bytes: 0x01 this field, 0x02 profileTemplateId, 0x04
	 * createDate, 0x08 updateDate, 0x10 updateUser, 0x20 updateProgram, 0x40 optimistLock.
	 */
	private long functionalGroupId;
	private long profileTemplateId;
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;

	/**
	 * Starts at all ones, so every column reads as null until set or loaded; bit 0x80 belongs to
	 * no column, and no method shown here ever clears it.
	 */
	private byte nullFlags = (byte) 0xFF;
	/**
	 * Starts at zero; any setter, including the setNull variants, sets its column's bit, and
	 * insert, update and loadResultSet clear the bits after success.
	 */
	private byte modifiedFlags = 0x00;

	static final private String SQL_INSERT_ALL = "INSERT INTO GCSS_PROFILE_TEMPL_FUNC_GROUP(FUNCTIONAL_GROUP_ID,PROFILE_TEMPLATE_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
	static final private String SQL_DELETE = "DELETE FROM GCSS_PROFILE_TEMPL_FUNC_GROUP WHERE FUNCTIONAL_GROUP_ID=? AND PROFILE_TEMPLATE_ID=? AND OPTIMIST_LOCK=?";
	static final private String SQL_READ = "SELECT * FROM GCSS_PROFILE_TEMPL_FUNC_GROUP WHERE FUNCTIONAL_GROUP_ID=? AND PROFILE_TEMPLATE_ID=?";

	public long getFunctionalGroupId() {
		return functionalGroupId;
	}

	public void setFunctionalGroupId(long newValue) {
		functionalGroupId = newValue;
		// Marks the column as changed so insert or update includes it, and clears the null bit so
		// the long value is bound rather than SQL NULL.
		modifiedFlags |= (byte) 0x01;
		nullFlags &= ~(byte) 0x01;
	}

	public void setNullFunctionalGroupId() {
		// The field is zeroed, but only the null bit decides what is written; insert and update
		// then bind SQL NULL for this column.
		functionalGroupId = 0;
		modifiedFlags |= (byte) 0x01;
		nullFlags |= (byte) 0x01;
	}

	/**
	 * Calculates sum for FUNCTIONAL_GROUP_ID in table
	 */
	static public double sumFunctionalGroupId(Connection connection, String sWhere)
			throws SQLException {
		// Delegates to sumByCriteria, so SQL NULL totals come back as 0.0.
		return sumByCriteria(connection, sWhere, "FUNCTIONAL_GROUP_ID");
	}

	public boolean isNullFunctionalGroupId() {
		return (nullFlags & 0x01) != 0;
	}

	public long getProfileTemplateId() {
		return profileTemplateId;
	}

	public void setProfileTemplateId(long newValue) {
		profileTemplateId = newValue;
		modifiedFlags |= (byte) 0x02;
		nullFlags &= ~(byte) 0x02;
	}

	public void setNullProfileTemplateId() {
		profileTemplateId = 0;
		modifiedFlags |= (byte) 0x02;
		nullFlags |= (byte) 0x02;
	}

	/**
	 * Calculates sum for PROFILE_TEMPLATE_ID in table
	 */
	static public double sumProfileTemplateId(Connection connection, String sWhere)
			throws SQLException {
		return sumByCriteria(connection, sWhere, "PROFILE_TEMPLATE_ID");
	}

	public boolean isNullProfileTemplateId() {
		return (nullFlags & 0x02) != 0;
	}

	public java.sql.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.sql.Date newValue) {
		// Stores the value returned by SQLLanguageHelper.simpleDateWithoutTime rather than the
		// argument itself, and takes the null bit from that stored result.
		createDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(newValue);

		modifiedFlags |= (byte) 0x04;
		nullFlags = (createDate == null) ? (byte) (nullFlags | 0x04) : (byte) (nullFlags & ~0x04);
	}

	public void setCreateDateExtended(java.sql.Date newValue) {
		// Stores the argument unchanged, bypassing the helper used by setCreateDate; copy uses
		// this form so dates are carried over exactly.
		createDate = newValue;

		modifiedFlags |= (byte) 0x04;
		nullFlags = (createDate == null) ? (byte) (nullFlags | 0x04) : (byte) (nullFlags & ~0x04);
	}

	public void setNullCreateDate() {
		createDate = null;
		modifiedFlags |= (byte) 0x04;
		nullFlags |= (byte) 0x04;
	}

	public boolean isNullCreateDate() {
		return (nullFlags & 0x04) != 0;
	}

	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(java.sql.Date newValue) {
		// Same pattern as setCreateDate: the helper's result is stored and decides the null bit
		// for bit 0x08.
		updateDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(newValue);

		modifiedFlags |= (byte) 0x08;
		nullFlags = (updateDate == null) ? (byte) (nullFlags | 0x08) : (byte) (nullFlags & ~0x08);
	}

	public void setUpdateDateExtended(java.sql.Date newValue) {
		updateDate = newValue;

		modifiedFlags |= (byte) 0x08;
		nullFlags = (updateDate == null) ? (byte) (nullFlags | 0x08) : (byte) (nullFlags & ~0x08);
	}

	public void setNullUpdateDate() {
		updateDate = null;
		modifiedFlags |= (byte) 0x08;
		nullFlags |= (byte) 0x08;
	}

	public boolean isNullUpdateDate() {
		return (nullFlags & 0x08) != 0;
	}

	public String getUpdateUser() {
		// Returns "" both for a Java null and for the literal text "null", so callers cannot tell
		// those from an empty name; isNullUpdateUser reads the null bit instead and treats the
		// text "null" as a real value.
		if (updateUser == null) return "";
		else if (updateUser.equals("null")) return "";
		else return updateUser;
	}

	public void setUpdateUser(String newValue) {
		// A null argument sets the null bit, so passing null is equivalent to setNullUpdateUser.
		updateUser = newValue;

		modifiedFlags |= (byte) 0x10;
		nullFlags = (updateUser == null) ? (byte) (nullFlags | 0x10) : (byte) (nullFlags & ~0x10);
	}

	public void setNullUpdateUser() {
		updateUser = null;
		modifiedFlags |= (byte) 0x10;
		nullFlags |= (byte) 0x10;
	}

	public boolean isNullUpdateUser() {
		return (nullFlags & 0x10) != 0;
	}

	public String getUpdateProgram() {
		// Same mapping as getUpdateUser: null and the text "null" both read as "".
		if (updateProgram == null) return "";
		else if (updateProgram.equals("null")) return "";
		else return updateProgram;
	}

	public void setUpdateProgram(String newValue) {
		updateProgram = newValue;

		modifiedFlags |= (byte) 0x20;
		nullFlags = (updateProgram == null) ? (byte) (nullFlags | 0x20) : (byte) (nullFlags & ~0x20);
	}

	public void setNullUpdateProgram() {
		updateProgram = null;
		modifiedFlags |= (byte) 0x20;
		nullFlags |= (byte) 0x20;
	}

	public boolean isNullUpdateProgram() {
		return (nullFlags & 0x20) != 0;
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	public void setOptimistLock(long newValue) {
		// Besides callers, insert, insertAll and update call this after writing the lock, which
		// sets bit 0x40 until resetModifiedFlags runs.
		optimistLock = newValue;
		modifiedFlags |= (byte) 0x40;
		nullFlags &= ~(byte) 0x40;
	}

	public void setNullOptimistLock() {
		optimistLock = 0;
		modifiedFlags |= (byte) 0x40;
		nullFlags |= (byte) 0x40;
	}

	/**
	 * Calculates sum for OPTIMIST_LOCK in table
	 */
	static public double sumOptimistLock(Connection connection, String sWhere) throws SQLException {
		// Same delegation as the other sum helpers: a total over no rows reads as 0.0.
		return sumByCriteria(connection, sWhere, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (nullFlags & 0x40) != 0;
	}

	/**
	 * Creates copy of instance
	 */
	public GcssProfileTemplFuncGroup copy() {
		// Every value goes through a setter, so each modified bit of the new instance is set
		// whatever the source's bits were; insert on a copy therefore writes all columns. Dates
		// are passed to the Extended setters, which store the same Date objects, so source and
		// copy share them.
		GcssProfileTemplFuncGroup newInstance = new GcssProfileTemplFuncGroup();
		if ((nullFlags & 0x01) != 0) newInstance.setNullFunctionalGroupId();
		else newInstance.setFunctionalGroupId(getFunctionalGroupId());
		if ((nullFlags & 0x02) != 0) newInstance.setNullProfileTemplateId();
		else newInstance.setProfileTemplateId(getProfileTemplateId());
		if ((nullFlags & 0x04) != 0) newInstance.setNullCreateDate();
		else newInstance.setCreateDateExtended(createDate);
		if ((nullFlags & 0x08) != 0) newInstance.setNullUpdateDate();
		else newInstance.setUpdateDateExtended(updateDate);
		if ((nullFlags & 0x10) != 0) newInstance.setNullUpdateUser();
		else newInstance.setUpdateUser(updateUser);
		if ((nullFlags & 0x20) != 0) newInstance.setNullUpdateProgram();
		else newInstance.setUpdateProgram(updateProgram);
		if ((nullFlags & 0x40) != 0) newInstance.setNullOptimistLock();
		else newInstance.setOptimistLock(getOptimistLock());
		return newInstance;
	}

	/**
	 * Resets modified flags
	 */
	protected void resetModifiedFlags() {
		// Clears bits 0x01 to 0x40 one at a time, leaving no column marked as changed; bit 0x80 is
		// not touched.
		modifiedFlags &= ~(byte) 0x01;
		modifiedFlags &= ~(byte) 0x02;
		modifiedFlags &= ~(byte) 0x04;
		modifiedFlags &= ~(byte) 0x08;
		modifiedFlags &= ~(byte) 0x10;
		modifiedFlags &= ~(byte) 0x20;
		modifiedFlags &= ~(byte) 0x40;
	}

	/**
	 * Marks all seven columns as changed; delete calls this so a later insert writes every column
	 * again.
	 */
	protected void setModifiedFlags() {
		modifiedFlags |= (byte) 0x01;
		modifiedFlags |= (byte) 0x02;
		modifiedFlags |= (byte) 0x04;
		modifiedFlags |= (byte) 0x08;
		modifiedFlags |= (byte) 0x10;
		modifiedFlags |= (byte) 0x20;
		modifiedFlags |= (byte) 0x40;
	}

	/**
	 * Writes instance to database
	 */
	public boolean insert(Connection connection) throws SQLException {
		// Builds the column list and the matching placeholder list from the modified bits only.
		// The separator starts as a space and becomes a comma after the first column, so with only
		// 0x01 and 0x04 set the result is  "FUNCTIONAL_GROUP_ID","CREATE_DATE","OPTIMIST_LOCK"
		// against  ?,?,?. The capacities are initial sizes only; the buffers grow as needed.
		StringBuffer sbColumns = new StringBuffer(5
				* ("FUNCTIONAL_GROUP_ID".length() + 2) + 5 + 2);
		StringBuffer sbValues = new StringBuffer(5 * 2 + 5 + 2);
		char cSeparator = ' ';
		if ((modifiedFlags & 0x01) != 0) {
			sbColumns.append(cSeparator);
			sbColumns.append('"');
			sbColumns.append("FUNCTIONAL_GROUP_ID");
			sbColumns.append('"');
			sbValues.append(cSeparator);
			sbValues.append('?');
			cSeparator = ',';
		}
		if ((modifiedFlags & 0x02) != 0) {
			sbColumns.append(cSeparator);
			sbColumns.append('"');
			sbColumns.append("PROFILE_TEMPLATE_ID");
			sbColumns.append('"');
			sbValues.append(cSeparator);
			sbValues.append('?');
			cSeparator = ',';
		}
		if ((modifiedFlags & 0x04) != 0) {
			sbColumns.append(cSeparator);
			sbColumns.append('"');
			sbColumns.append("CREATE_DATE");
			sbColumns.append('"');
			sbValues.append(cSeparator);
			sbValues.append('?');
			cSeparator = ',';
		}
		if ((modifiedFlags & 0x08) != 0) {
			sbColumns.append(cSeparator);
			sbColumns.append('"');
			sbColumns.append("UPDATE_DATE");
			sbColumns.append('"');
			sbValues.append(cSeparator);
			sbValues.append('?');
			cSeparator = ',';
		}
		if ((modifiedFlags & 0x10) != 0) {
			sbColumns.append(cSeparator);
			sbColumns.append('"');
			sbColumns.append("UPDATE_USER");
			sbColumns.append('"');
			sbValues.append(cSeparator);
			sbValues.append('?');
			cSeparator = ',';
		}
		if ((modifiedFlags & 0x20) != 0) {
			sbColumns.append(cSeparator);
			sbColumns.append('"');
			sbColumns.append("UPDATE_PROGRAM");
			sbColumns.append('"');
			sbValues.append(cSeparator);
			sbValues.append('?');
			cSeparator = ',';
		}
		// OPTIMIST_LOCK is appended unconditionally, so the statement always has at least one
		// column even when nothing else was modified.
		sbColumns.append(cSeparator);
		sbColumns.append('"');
		sbColumns.append("OPTIMIST_LOCK");
		sbColumns.append('"');
		sbValues.append(cSeparator);
		sbValues.append('?');
		StringBuffer sbSQL = new StringBuffer(39 + 14 + sbColumns.length() + sbValues.length());
		sbSQL.append("INSERT INTO GCSS_PROFILE_TEMPL_FUNC_GROUP(");
		sbSQL.append(sbColumns);
		sbSQL.append(") VALUES (");
		sbSQL.append(sbValues);
		sbSQL.append(")");
		PreparedStatement statement = null;
		// Placeholders are numbered from 1 and must advance in exactly the order the columns were
		// appended above, or values land in the wrong columns.
		int parameterIndex = 1;
		try {
			statement = connection.prepareStatement(sbSQL.toString());
			if ((modifiedFlags & 0x01) != 0) {
				if ((nullFlags & 0x01) != 0) statement.setNull(parameterIndex, Types.NUMERIC);
				else statement.setLong(parameterIndex, functionalGroupId);
				parameterIndex++;
			}
			if ((modifiedFlags & 0x02) != 0) {
				if ((nullFlags & 0x02) != 0) statement.setNull(parameterIndex, Types.NUMERIC);
				else statement.setLong(parameterIndex, profileTemplateId);
				parameterIndex++;
			}
			if ((modifiedFlags & 0x04) != 0) {
				if ((nullFlags & 0x04) != 0) statement.setNull(parameterIndex, Types.DATE);
				else statement.setTimestamp(parameterIndex, new Timestamp(createDate.getTime()));
				parameterIndex++;
			}
			if ((modifiedFlags & 0x08) != 0) {
				if ((nullFlags & 0x08) != 0) statement.setNull(parameterIndex, Types.DATE);
				else statement.setTimestamp(parameterIndex, new Timestamp(updateDate.getTime()));
				parameterIndex++;
			}
			if ((modifiedFlags & 0x10) != 0) {
				if ((nullFlags & 0x10) != 0) statement.setNull(parameterIndex, Types.VARCHAR);
				else statement.setString(parameterIndex, updateUser);
				parameterIndex++;
			}
			if ((modifiedFlags & 0x20) != 0) {
				if ((nullFlags & 0x20) != 0) statement.setNull(parameterIndex, Types.VARCHAR);
				else statement.setString(parameterIndex, updateProgram);
				parameterIndex++;
			}
			// The lock is always written as 1 whatever the field held, and the field is set before
			// executeUpdate, so if the insert fails the object already holds 1.
			statement.setLong(parameterIndex, 1);
			setOptimistLock(1);
			statement.executeUpdate();
		}
		finally {
			if (statement != null) statement.close();
		}
		// Reached only when executeUpdate did not throw; on failure the modified bits stay set, so
		// a retry writes the same columns.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes instance to database
	 */
	public boolean insertAll(Connection connection) throws SQLException {
		// Unlike insert, writes all seven columns in table order and ignores the modified bits;
		// each column gets SQL NULL when its null bit is set.
		PreparedStatement statement = null;
		int parameterIndex = 1;
		try {
			statement = connection.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & 0x01) != 0) statement.setNull(parameterIndex, Types.NUMERIC);
			else statement.setLong(parameterIndex, functionalGroupId);
			parameterIndex++;
			if ((nullFlags & 0x02) != 0) statement.setNull(parameterIndex, Types.NUMERIC);
			else statement.setLong(parameterIndex, profileTemplateId);
			parameterIndex++;
			if ((nullFlags & 0x04) != 0) statement.setNull(parameterIndex, Types.DATE);
			else statement.setTimestamp(parameterIndex, new Timestamp(createDate.getTime()));
			parameterIndex++;
			if ((nullFlags & 0x08) != 0) statement.setNull(parameterIndex, Types.DATE);
			else statement.setTimestamp(parameterIndex, new Timestamp(updateDate.getTime()));
			parameterIndex++;
			if ((nullFlags & 0x10) != 0) statement.setNull(parameterIndex, Types.VARCHAR);
			else statement.setString(parameterIndex, updateUser);
			parameterIndex++;
			if ((nullFlags & 0x20) != 0) statement.setNull(parameterIndex, Types.VARCHAR);
			else statement.setString(parameterIndex, updateProgram);
			parameterIndex++;
			// As in insert, OPTIMIST_LOCK is always written as 1.
			statement.setLong(parameterIndex, 1);
			setOptimistLock(1);
			statement.executeUpdate();
		}
		finally {
			if (statement != null) statement.close();
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Updates changed fields in database
	 */
	public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
		// Builds the SET list from the modified bits of the six data columns; bit 0x40 is not
		// checked, so a change to optimistLock alone does not count as a modification.
		StringBuffer sbModifications = new StringBuffer(21 *
				("FUNCTIONAL_GROUP_ID".length() + 3) + 5 + 2);
		char cSeparator = ' ';
		boolean isModified = false;
		long newOptimistLock = 0;
		if ((modifiedFlags & 0x01) != 0) {
			sbModifications.append(cSeparator);
			sbModifications.append("FUNCTIONAL_GROUP_ID");
			sbModifications.append("=?");
			cSeparator = ',';
			isModified = true;
		}
		if ((modifiedFlags & 0x02) != 0) {
			sbModifications.append(cSeparator);
			sbModifications.append("PROFILE_TEMPLATE_ID");
			sbModifications.append("=?");
			cSeparator = ',';
			isModified = true;
		}
		if ((modifiedFlags & 0x04) != 0) {
			sbModifications.append(cSeparator);
			sbModifications.append("CREATE_DATE");
			sbModifications.append("=?");
			cSeparator = ',';
			isModified = true;
		}
		if ((modifiedFlags & 0x08) != 0) {
			sbModifications.append(cSeparator);
			sbModifications.append("UPDATE_DATE");
			sbModifications.append("=?");
			cSeparator = ',';
			isModified = true;
		}
		if ((modifiedFlags & 0x10) != 0) {
			sbModifications.append(cSeparator);
			sbModifications.append("UPDATE_USER");
			sbModifications.append("=?");
			cSeparator = ',';
			isModified = true;
		}
		if ((modifiedFlags & 0x20) != 0) {
			sbModifications.append(cSeparator);
			sbModifications.append("UPDATE_PROGRAM");
			sbModifications.append("=?");
			cSeparator = ',';
			isModified = true;
		}
		// OPTIMIST_LOCK=? is always appended, so every executed update also moves the lock.
		sbModifications.append(cSeparator);
		sbModifications.append("OPTIMIST_LOCK");
		sbModifications.append("=?");
		// With no data column modified, nothing is sent to the database and the method still
		// returns true.
		if (isModified) {
			StringBuffer sbSQL = new StringBuffer(30 + 23 + 62 + sbModifications.length());
			sbSQL.append("UPDATE GCSS_PROFILE_TEMPL_FUNC_GROUP SET ");
			sbSQL.append(sbModifications);
			// The key fields in the WHERE are bound from the values the object now holds, and the
			// lock from its current field, so a row is matched only if nobody has changed its lock
			// since this object read or wrote it.
			sbSQL.append(" WHERE FUNCTIONAL_GROUP_ID=? AND PROFILE_TEMPLATE_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement statement = null;
			int parameterIndex = 1;
			try {
				statement = connection.prepareStatement(sbSQL.toString());
				if ((modifiedFlags & 0x01) != 0) {
					if ((nullFlags & 0x01) != 0) statement.setNull(parameterIndex, Types.NUMERIC);
					else statement.setLong(parameterIndex, functionalGroupId);
					parameterIndex++;
				}
				if ((modifiedFlags & 0x02) != 0) {
					if ((nullFlags & 0x02) != 0) statement.setNull(parameterIndex, Types.NUMERIC);
					else statement.setLong(parameterIndex, profileTemplateId);
					parameterIndex++;
				}
				if ((modifiedFlags & 0x04) != 0) {
					if ((nullFlags & 0x04) != 0) statement.setNull(parameterIndex, Types.DATE);
					else statement.setTimestamp(parameterIndex, new Timestamp(createDate.getTime()));
					parameterIndex++;
				}
				if ((modifiedFlags & 0x08) != 0) {
					if ((nullFlags & 0x08) != 0) statement.setNull(parameterIndex, Types.DATE);
					else statement.setTimestamp(parameterIndex, new Timestamp(updateDate.getTime()));
					parameterIndex++;
				}
				if ((modifiedFlags & 0x10) != 0) {
					if ((nullFlags & 0x10) != 0) statement.setNull(parameterIndex, Types.VARCHAR);
					else statement.setString(parameterIndex, updateUser);
					parameterIndex++;
				}
				if ((modifiedFlags & 0x20) != 0) {
					if ((nullFlags & 0x20) != 0) statement.setNull(parameterIndex, Types.VARCHAR);
					else statement.setString(parameterIndex, updateProgram);
					parameterIndex++;
				}
				// The lock cycles from 1 to 99: a lock of 5 becomes 6, while 99, or any value
				// above it, wraps to 1.
				if (optimistLock < 99L) newOptimistLock = optimistLock + 1;
				else newOptimistLock = 1;
				statement.setLong(parameterIndex, newOptimistLock);
				parameterIndex++;
				// Bound with setLong even when a key's null bit is set, in which case the field
				// holds 0.
				statement.setLong(parameterIndex, functionalGroupId);
				parameterIndex++;
				statement.setLong(parameterIndex, profileTemplateId);
				parameterIndex++;
				statement.setLong(parameterIndex, optimistLock);
				// Zero rows means no row has these key values with this lock, for example because
				// another writer already advanced it; GcgcCorruptedRegisterException is thrown and
				// the object keeps its old lock and modified bits.
				if (statement.executeUpdate() == 0) throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSS_PROFILE_TEMPL_FUNC_GROUP");
			}
			finally {
				if (statement != null) statement.close();
			}
			// The new lock is stored only after a successful write, so the object stays in step
			// with the row for the next update or delete.
			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Deletes instance from database
	 * 
	 * Data selection is done by key fields and the optimistic lock.
	 */
	public boolean delete(Connection connection) throws SQLException,
			GcgcCorruptedRegisterException {
		PreparedStatement statement = null;
		int parameterIndex = 1;
		try {
			statement = connection.prepareStatement(SQL_DELETE);
			// Binds key fields and lock directly, even if their null bits are set; a lock that no
			// longer matches deletes nothing and raises GcgcCorruptedRegisterException.
			statement.setLong(parameterIndex, functionalGroupId);
			parameterIndex++;
			statement.setLong(parameterIndex, profileTemplateId);
			parameterIndex++;
			statement.setLong(parameterIndex, optimistLock);
			if (statement.executeUpdate() == 0) throw new GcgcCorruptedRegisterException(
					"No rows updated in table GCSS_PROFILE_TEMPL_FUNC_GROUP");
		}
		finally {
			if (statement != null) statement.close();
		}
		// After deletion every column is marked changed, so a following insert would write the
		// whole object back.
		setModifiedFlags();
		return true;
	}

	/**
	 * Returns instance read from database
	 */

	static public GcssProfileTemplFuncGroup read(Connection connection, long functionalGroupId,
			long profileTemplateId) throws SQLException {
		// Returns null when no row has the given keys; otherwise only the first row found is
		// loaded.
		GcssProfileTemplFuncGroup object = new GcssProfileTemplFuncGroup();
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		int parameterIndex = 1;
		statement = connection.prepareStatement(SQL_READ);
		try {
			statement.setLong(parameterIndex, functionalGroupId);
			parameterIndex++;
			statement.setLong(parameterIndex, profileTemplateId);
			parameterIndex++;
			resultSet = statement.executeQuery();
			if (resultSet.next()) object.loadResultSet(resultSet);
			else object = null;
		}
		finally {
			statement.close();
		}
		return object;
	}

	/**
	 * Loads instance with data from ResultSet
	 */
	public void loadResultSet(ResultSet resultSet) throws SQLException {
		// getLong yields 0 for SQL NULL, so wasNull right after each read decides the null bit.
		functionalGroupId = resultSet.getLong("FUNCTIONAL_GROUP_ID");
		nullFlags = resultSet.wasNull() ? (byte) (nullFlags | 0x01) : (byte) (nullFlags & ~0x01);
		profileTemplateId = resultSet.getLong("PROFILE_TEMPLATE_ID");
		nullFlags = resultSet.wasNull() ? (byte) (nullFlags | 0x02) : (byte) (nullFlags & ~0x02);
		// getTimestamp is called twice for a non-null value; the wasNull below refers to the last
		// of those calls, and the timestamp's milliseconds become a java.sql.Date.
		if (resultSet.getTimestamp("CREATE_DATE") != null) createDate = new java.sql.Date(
				resultSet.getTimestamp("CREATE_DATE").getTime());
		else createDate = null;
		nullFlags = resultSet.wasNull() ? (byte) (nullFlags | 0x04) : (byte) (nullFlags & ~0x04);
		if (resultSet.getTimestamp("UPDATE_DATE") != null) updateDate = new java.sql.Date(
				resultSet.getTimestamp("UPDATE_DATE").getTime());
		else updateDate = null;
		nullFlags = resultSet.wasNull() ? (byte) (nullFlags | 0x08) : (byte) (nullFlags & ~0x08);
		updateUser = resultSet.getString("UPDATE_USER");
		nullFlags = resultSet.wasNull() ? (byte) (nullFlags | 0x10) : (byte) (nullFlags & ~0x10);
		updateProgram = resultSet.getString("UPDATE_PROGRAM");
		nullFlags = resultSet.wasNull() ? (byte) (nullFlags | 0x20) : (byte) (nullFlags & ~0x20);
		optimistLock = resultSet.getLong("OPTIMIST_LOCK");
		nullFlags = resultSet.wasNull() ? (byte) (nullFlags | 0x40) : (byte) (nullFlags & ~0x40);
		// A freshly loaded object reports no changes, so update does nothing until a setter is
		// called.
		resetModifiedFlags();
	}

	/**
	 * Selects data from table
	 * 
	 * @param criteria SQL WHERE instruction (without word "WHERE")
	 * @param orderBy list of columns to order data by
	 */
	static public Vector search(Connection connection, String criteria, String orderBy)
			throws SQLException {
		// Criteria and orderBy are appended as given when non-blank and left out when null or
		// blank; criteria PROFILE_TEMPLATE_ID=5 with orderBy CREATE_DATE yields SELECT * FROM
		// GCSS_PROFILE_TEMPL_FUNC_GROUP WHERE PROFILE_TEMPLATE_ID=5  ORDER BY CREATE_DATE . The
		// result lists every row read and is empty when none match.
		String stringSQL = "SELECT * FROM GCSS_PROFILE_TEMPL_FUNC_GROUP ";
		if (criteria != null && criteria.trim().length() > 0) stringSQL += "WHERE " + criteria + " ";
		if (orderBy != null && orderBy.trim().length() > 0) stringSQL += " ORDER BY " + orderBy
				+ " ";
		Statement statement = connection.createStatement();
		Vector objectList = new Vector();
		try {
			ResultSet resultSet = statement.executeQuery(stringSQL);
			GcssProfileTemplFuncGroup object;
			while (resultSet.next()) {
				object = new GcssProfileTemplFuncGroup();
				object.loadResultSet(resultSet);
				objectList.addElement(object);
			}
			resultSet.close();
		}
		finally {
			statement.close();
		}
		return objectList;
	}

	/**
	 * @see #search
	 */
	static public ISQLIterator searchIterator(Connection connection, String criteria, String orderBy)
			throws SQLException {
		// Builds the same SQL as search but hands the open ResultSet to an SQLIterator instead of
		// loading every row at once.
		String stringSQL = "SELECT * FROM GCSS_PROFILE_TEMPL_FUNC_GROUP ";
		if (criteria != null && criteria.trim().length() > 0) stringSQL += "WHERE " + criteria + " ";
		if (orderBy != null && orderBy.trim().length() > 0) stringSQL += " ORDER BY " + orderBy
				+ " ";
		Statement statement = connection.createStatement();
		try {
			ResultSet resultSet = statement.executeQuery(stringSQL);
			// On success the statement stays open and the iterator owns it; the caller must call
			// close on the iterator, which closes the statement through the result set.
			return new SQLIterator(resultSet);
		}
		catch (SQLException e) {
			// Only a failed query closes the statement here before rethrowing, since no iterator
			// exists yet to own it.
			statement.close();
			throw e;
		}
	}

	/**
	 * Counts rows in table
	 */
	static public long countByCriteria(Connection connection, String criteria) throws SQLException {
		long counter = 0;
		String stringSQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_PROFILE_TEMPL_FUNC_GROUP ";
		if (criteria != null && criteria.trim().length() > 0) stringSQL += "WHERE " + criteria + " ";
		Statement statement = connection.createStatement();
		try {
			ResultSet resultSet = statement.executeQuery(stringSQL);
			// COUNT(*) always yields exactly one row, so the result of next is not checked.
			resultSet.next();
			counter = resultSet.getLong("RECORD_COUNT");
			resultSet.close();
		}
		finally {
			statement.close();
		}
		return counter;
	}

	/**
	 * Calculates sum of column
	 * 
	 * @param columnName
	 *            column to be computed
	 */
	static private double sumByCriteria(Connection connection, String criteria, String columnName)
			throws SQLException {
		// SUM over no rows or only NULL values is SQL NULL, which getDouble reads as 0, so such a
		// result cannot be told from a true zero total.
		double sumatory = 0;
		// columnName is inserted into the SQL text as given; the public callers pass fixed column
		// names.
		String stringSQL = "SELECT SUM(" + columnName + ") AS SUMATORY "
				+ "FROM GCSS_PROFILE_TEMPL_FUNC_GROUP ";
		if (criteria != null && criteria.trim().length() > 0) stringSQL += "WHERE " + criteria + " ";
		Statement statement = connection.createStatement();
		try {
			ResultSet resultSet = statement.executeQuery(stringSQL);
			resultSet.next();
			sumatory = resultSet.getDouble("SUMATORY");
			resultSet.close();
		}
		finally {
			statement.close();
		}
		return sumatory;
	}

	/**
	 * Computes function on column
	 * 
	 * @param columnName
	 *            column to be computed
	 * @param function
	 *            function name (eg. MAX)
	 */
	static private Object functionByCriteria(Connection connection, String criteria,
			String columnName, String function) throws SQLException {
		// function and columnName are inserted into the SQL text as given, so both must be valid
		// SQL for the table.
		String stringSQL = "SELECT " + function + "(" + columnName + ") AS CALCULATION "
				+ "FROM GCSS_PROFILE_TEMPL_FUNC_GROUP ";
		if (criteria != null && criteria.trim().length() > 0) stringSQL += "WHERE " + criteria + " ";
		Statement statement = connection.createStatement();
		Object result = null;
		try {
			ResultSet resultSet = statement.executeQuery(stringSQL);
			// With no row the result stays null; a SQL NULL aggregate also comes back as null from
			// getObject.
			if (resultSet.next()) {
				result = resultSet.getObject("CALCULATION");
				// BigDecimal results are converted to Double and Timestamp results to
				// java.sql.Date; any other type is returned as the driver produced it.
				if (result instanceof java.math.BigDecimal) result = new Double(
						((java.math.BigDecimal) result).doubleValue());
				else if (result instanceof java.sql.Timestamp) result = new java.sql.Date(
						((java.sql.Timestamp) result).getTime());
			}
			resultSet.close();
		}
		finally {
			statement.close();
		}
		return result;
	}

	static public Object maxByCriteria(Connection connection, String criteria, String columnName)
			throws SQLException {
		// Returns the column's largest value, converted as described in functionByCriteria, or
		// null for an empty result.
		return functionByCriteria(connection, criteria, columnName, "MAX");
	}

	static public Object minByCriteria(Connection connection, String criteria, String columnName)
			throws SQLException {
		// Returns the column's smallest value under the same conversions, or null for an empty
		// result.
		return functionByCriteria(connection, criteria, columnName, "MIN");
	}

	// generowanie unikalnych identyfikatorów encji
	public void newId(Connection connection) throws SQLException {
    // Both key fields draw from the sequence named by this class's fully qualified name, through
    // two separate calls, and each setter marks its key modified and non-null.
    setFunctionalGroupId(Pool.getInstance().getSequence(this.getClass().getName()));
    setProfileTemplateId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	public void newId() throws SQLException {
    // Same as the overload that takes a connection, which this form does not need.
    setFunctionalGroupId(Pool.getInstance().getSequence(this.getClass().getName()));
    setProfileTemplateId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Lazily turns rows of an open ResultSet into GcssProfileTemplFuncGroup objects, one per next
	 * call, while searchIterator keeps ownership of the statement with this object.
	 */
	static protected class SQLIterator implements ISQLIterator {

		ResultSet rs;
		/**
		 * True while rs is positioned on a row that next has not yet returned.
		 */
		boolean ne;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			// Advances to the first row at once, so hasNext is already correct before the first
			// next call and is false for an empty result.
			ne = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return ne;
		}

		public Object next() throws SQLException {
			if (hasNext()) {
				GcssProfileTemplFuncGroup obj = new GcssProfileTemplFuncGroup();
				// Loads the current row before advancing, then records whether another row exists.
				obj.loadResultSet(rs);
				ne = rs.next();
				return obj;
			}
			// Reached once the rows are used up.
			throw new NoSuchElementException();
		}

		public void close() throws SQLException {
			// Closes the statement that produced the result set, which searchIterator left open,
			// then the result set itself.
			rs.getStatement().close();
			rs.close();
		}

	}

}
