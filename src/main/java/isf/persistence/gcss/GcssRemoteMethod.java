/*
 * Maps one row of the GCSS_REMOTE_METHOD table onto a mutable object and persists it over JDBC.
 * Two bit masks shared by every member drive the SQL: nullFlags records which of the ten columns
 * is SQL NULL and modifiedFlags records which must be written, with bits 0 to 9 in field
 * declaration order. Each setter marks its column modified. insert and update build statements
 * from just the marked columns, insertAll writes all of them, and a successful write or
 * loadResultSet clears the marks. OPTIMIST_LOCK is a version counter that inserts set to 1, update
 * advances and checks, and delete checks; static read, search and aggregate helpers fill instances
 * through loadResultSet.
 */
package isf.persistence.gcss;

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

public class GcssRemoteMethod {
	/**
	 * Column order here fixes the parameter order insertAll must follow, with OPTIMIST_LOCK bound
	 * last.
	 */
	private static final String SQL_INSERT_ALL =
		"INSERT INTO GCSS_REMOTE_METHOD(CREATE_DATE,UPDATE_DATE,"
			+ "UPDATE_USER,UPDATE_PROGRAM,REMOTE_METHOD_ID,MODULE_ID,"
			+ "PROCESS_CLASS,REQUEST_CLASS,REQUIRED_SECURE_CONNECTION,"
			+ "OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Matches the row only while its stored lock still equals the in-memory one, so a row changed
	 * since it was read is not deleted.
	 */
	private static final String SQL_DELETE =
		"DELETE FROM GCSS_REMOTE_METHOD WHERE REMOTE_METHOD_ID=? AND "
			+ "OPTIMIST_LOCK=?";
	private static final String SQL_READ =
		"SELECT * FROM GCSS_REMOTE_METHOD WHERE REMOTE_METHOD_ID=?";

	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Version counter in bit 4; update replaces it with the next value only after the row was
	 * actually written.
	 */
	private long optimistLock;
	private String remoteMethodId;
	private long moduleId;
	private String processClass;
	private String requestClass;
	private boolean requiredSecureConnection;
	// one bit per column, in declaration order: set when the column is SQL NULL
	private short nullFlags = (short) (0xffff);
	// one bit per column: set when the column must be written on insert/update
	private short modifiedFlags = (short) 0;

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores what SQLLanguageHelper.simpleDateWithoutTime returns rather than the argument; a null
	 * result sets the null bit. Either way bit 0 is marked modified.
	 */
	public void setCreateDate(Date _value) {
		createDate = SQLLanguageHelper.simpleDateWithoutTime(_value);
		modifiedFlags |= (1L << 0);
		nullFlags =
			(short) (createDate == null
				? nullFlags | (1L << 0)
				: nullFlags & ~(1L << 0));
	}

	/**
	 * Stores the argument unchanged, which lets copy carry a date across without running it
	 * through the helper a second time.
	 */
	public void setCreateDateExtended(Date _value) {
		createDate = _value;
		modifiedFlags |= (1L << 0);
		nullFlags =
			(short) (createDate == null
				? nullFlags | (1L << 0)
				: nullFlags & ~(1L << 0));
	}

	/**
	 * Marks the column modified as well as null, so the next insert or update writes NULL for it.
	 */
	public void setNullCreateDate() {
		createDate = null;
		modifiedFlags |= (1L << 0);
		nullFlags |= (1L << 0);
	}

	public boolean isNullCreateDate() {
		return (nullFlags & (1L << 0)) != 0;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date _value) {
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(_value);
		modifiedFlags |= (1L << 1);
		nullFlags =
			(short) (updateDate == null
				? nullFlags | (1L << 1)
				: nullFlags & ~(1L << 1));
	}

	public void setUpdateDateExtended(Date _value) {
		updateDate = _value;
		modifiedFlags |= (1L << 1);
		nullFlags =
			(short) (updateDate == null
				? nullFlags | (1L << 1)
				: nullFlags & ~(1L << 1));
	}

	public void setNullUpdateDate() {
		updateDate = null;
		modifiedFlags |= (1L << 1);
		nullFlags |= (1L << 1);
	}

	public boolean isNullUpdateDate() {
		return (nullFlags & (1L << 1)) != 0;
	}

	/**
	 * Maps both a Java null and the literal text null to an empty string; use isNullUpdateUser to
	 * tell a NULL column from an empty one.
	 */
	public String getUpdateUser() {
		if (updateUser == null)
			return "";
		if (updateUser.equals("null"))
			return "";
		return updateUser;
	}

	public void setUpdateUser(String _value) {
		updateUser = _value;
		modifiedFlags |= (1L << 2);
		nullFlags =
			(short) (updateUser == null
				? nullFlags | (1L << 2)
				: nullFlags & ~(1L << 2));
	}

	public void setNullUpdateUser() {
		updateUser = null;
		modifiedFlags |= (1L << 2);
		nullFlags |= (1L << 2);
	}

	public boolean isNullUpdateUser() {
		return (nullFlags & (1L << 2)) != 0;
	}

	public String getUpdateProgram() {
		if (updateProgram == null)
			return "";
		if (updateProgram.equals("null"))
			return "";
		return updateProgram;
	}

	public void setUpdateProgram(String _value) {
		updateProgram = _value;
		modifiedFlags |= (1L << 3);
		nullFlags =
			(short) (updateProgram == null
				? nullFlags | (1L << 3)
				: nullFlags & ~(1L << 3));
	}

	public void setNullUpdateProgram() {
		updateProgram = null;
		modifiedFlags |= (1L << 3);
		nullFlags |= (1L << 3);
	}

	public boolean isNullUpdateProgram() {
		return (nullFlags & (1L << 3)) != 0;
	}

	/**
	 * A NULL column reads as 0 here, so only isNullOptimistLock tells NULL from zero.
	 */
	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * Also marks bit 4 modified, but insert and update never list OPTIMIST_LOCK from that bit;
	 * they always write the lock themselves.
	 */
	public void setOptimistLock(long _value) {
		optimistLock = _value;
		modifiedFlags |= (1L << 4);
		nullFlags = (short) (nullFlags & ~(1L << 4));
	}

	public void setNullOptimistLock() {
		optimistLock = 0;
		modifiedFlags |= (1L << 4);
		nullFlags |= (1L << 4);
	}

	/**
	 * Sums the column over rows matching the criteria; see sumByCriteria for what an empty match
	 * returns.
	 */
	public static double sumOptimistLock(Connection _cnn, String _criteria)
		throws SQLException {
		return sumByCriteria(_cnn, _criteria, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (nullFlags & (1L << 4)) != 0;
	}

	/**
	 * Same empty-string mapping as getUpdateUser; update and delete bind the raw field, not this
	 * result.
	 */
	public String getRemoteMethodId() {
		if (remoteMethodId == null)
			return "";
		if (remoteMethodId.equals("null"))
			return "";
		return remoteMethodId;
	}

	public void setRemoteMethodId(String _value) {
		remoteMethodId = _value;
		modifiedFlags |= (1L << 5);
		nullFlags =
			(short) (remoteMethodId == null
				? nullFlags | (1L << 5)
				: nullFlags & ~(1L << 5));
	}

	public void setNullRemoteMethodId() {
		remoteMethodId = null;
		modifiedFlags |= (1L << 5);
		nullFlags |= (1L << 5);
	}

	public boolean isNullRemoteMethodId() {
		return (nullFlags & (1L << 5)) != 0;
	}

	public long getModuleId() {
		return moduleId;
	}

	/**
	 * The null bit is cleared by hand because a long cannot hold null; setNullModuleId instead
	 * stores 0 with the bit set.
	 */
	public void setModuleId(long _value) {
		moduleId = _value;
		modifiedFlags |= (1L << 6);
		nullFlags = (short) (nullFlags & ~(1L << 6));
	}

	public void setNullModuleId() {
		moduleId = 0;
		modifiedFlags |= (1L << 6);
		nullFlags |= (1L << 6);
	}

	public static double sumModuleId(Connection _cnn, String _criteria)
		throws SQLException {
		return sumByCriteria(_cnn, _criteria, "MODULE_ID");
	}

	public boolean isNullModuleId() {
		return (nullFlags & (1L << 6)) != 0;
	}

	public String getProcessClass() {
		if (processClass == null)
			return "";
		if (processClass.equals("null"))
			return "";
		return processClass;
	}

	public void setProcessClass(String _value) {
		processClass = _value;
		modifiedFlags |= (1L << 7);
		nullFlags =
			(short) (processClass == null
				? nullFlags | (1L << 7)
				: nullFlags & ~(1L << 7));
	}

	public void setNullProcessClass() {
		processClass = null;
		modifiedFlags |= (1L << 7);
		nullFlags |= (1L << 7);
	}

	public boolean isNullProcessClass() {
		return (nullFlags & (1L << 7)) != 0;
	}

	public String getRequestClass() {
		if (requestClass == null)
			return "";
		if (requestClass.equals("null"))
			return "";
		return requestClass;
	}

	public void setRequestClass(String _value) {
		requestClass = _value;
		modifiedFlags |= (1L << 8);
		nullFlags =
			(short) (requestClass == null
				? nullFlags | (1L << 8)
				: nullFlags & ~(1L << 8));
	}

	public void setNullRequestClass() {
		requestClass = null;
		modifiedFlags |= (1L << 8);
		nullFlags |= (1L << 8);
	}

	public boolean isNullRequestClass() {
		return (nullFlags & (1L << 8)) != 0;
	}

	/**
	 * Returns false when the column is NULL as well as when it holds false.
	 */
	public boolean getRequiredSecureConnection() {
		return requiredSecureConnection;
	}

	public void setRequiredSecureConnection(boolean _value) {
		requiredSecureConnection = _value;
		modifiedFlags |= (1L << 9);
		nullFlags = (short) (nullFlags & ~(1L << 9));
	}

	public void setNullRequiredSecureConnection() {
		requiredSecureConnection = false;
		modifiedFlags |= (1L << 9);
		nullFlags |= (1L << 9);
	}

	/**
	 * The column is written as 1 or 0, so without NULLs the sum counts matching rows where it is
	 * true; rows holding 1, 0, 1 give 2.0.
	 */
	public static double sumRequiredSecureConnection(
		Connection _cnn,
		String _criteria)
		throws SQLException {
		return sumByCriteria(_cnn, _criteria, "REQUIRED_SECURE_CONNECTION");
	}

	public boolean isNullRequiredSecureConnection() {
		return (nullFlags & (1L << 9)) != 0;
	}

	/**
	 * Builds the copy through the public setters, so it gets the same values and null bits but
	 * with all ten modified bits set; inserting the copy writes every column.
	 */
	public GcssRemoteMethod copy() {
		GcssRemoteMethod _tbl = new GcssRemoteMethod();
		if ((nullFlags & (1L << 0)) != 0)
			_tbl.setNullCreateDate();
		else
			_tbl.setCreateDateExtended(createDate);
		if ((nullFlags & (1L << 1)) != 0)
			_tbl.setNullUpdateDate();
		else
			_tbl.setUpdateDateExtended(updateDate);
		if ((nullFlags & (1L << 2)) != 0)
			_tbl.setNullUpdateUser();
		else
			_tbl.setUpdateUser(updateUser);
		if ((nullFlags & (1L << 3)) != 0)
			_tbl.setNullUpdateProgram();
		else
			_tbl.setUpdateProgram(updateProgram);
		if ((nullFlags & (1L << 4)) != 0)
			_tbl.setNullOptimistLock();
		else
			_tbl.setOptimistLock(getOptimistLock());
		if ((nullFlags & (1L << 5)) != 0)
			_tbl.setNullRemoteMethodId();
		else
			_tbl.setRemoteMethodId(remoteMethodId);
		if ((nullFlags & (1L << 6)) != 0)
			_tbl.setNullModuleId();
		else
			_tbl.setModuleId(getModuleId());
		if ((nullFlags & (1L << 7)) != 0)
			_tbl.setNullProcessClass();
		else
			_tbl.setProcessClass(processClass);
		if ((nullFlags & (1L << 8)) != 0)
			_tbl.setNullRequestClass();
		else
			_tbl.setRequestClass(requestClass);
		if ((nullFlags & (1L << 9)) != 0)
			_tbl.setNullRequiredSecureConnection();
		else
			_tbl.setRequiredSecureConnection(getRequiredSecureConnection());
		return _tbl;
	}

	/**
	 * Clears bits 0 to 9 one by one; no code here ever sets bits 10 to 15. Called after each
	 * successful write and by loadResultSet.
	 */
	protected void resetModifiedFlags() {
		modifiedFlags &= ~(1L << 0);
		modifiedFlags &= ~(1L << 1);
		modifiedFlags &= ~(1L << 2);
		modifiedFlags &= ~(1L << 3);
		modifiedFlags &= ~(1L << 4);
		modifiedFlags &= ~(1L << 5);
		modifiedFlags &= ~(1L << 6);
		modifiedFlags &= ~(1L << 7);
		modifiedFlags &= ~(1L << 8);
		modifiedFlags &= ~(1L << 9);
	}

	/**
	 * Marks every column as pending, so a following insert writes all values.
	 */
	protected void setModifiedFlags() {
		modifiedFlags |= (1L << 0);
		modifiedFlags |= (1L << 1);
		modifiedFlags |= (1L << 2);
		modifiedFlags |= (1L << 3);
		modifiedFlags |= (1L << 4);
		modifiedFlags |= (1L << 5);
		modifiedFlags |= (1L << 6);
		modifiedFlags |= (1L << 7);
		modifiedFlags |= (1L << 8);
		modifiedFlags |= (1L << 9);
	}

	/**
	 * Writes a new row from the columns marked modified, bound in the order they were appended.
	 * With only REMOTE_METHOD_ID and MODULE_ID set the SQL is INSERT INTO GCSS_REMOTE_METHOD(
	 * "REMOTE_METHOD_ID","MODULE_ID","OPTIMIST_LOCK") VALUES ( ?,?,?). Columns never set are left
	 * out of the statement entirely.
	 */
	public boolean insert(Connection _cnn) throws SQLException {
		StringBuffer _columns = new StringBuffer(167);
		StringBuffer _sub = new StringBuffer(30);
		// The first column is preceded by a space and later ones by a comma, so no trailing
		// separator needs trimming.
		char _separator = ' ';
		if ((modifiedFlags & (1L << 0)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("CREATE_DATE").append('"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		if ((modifiedFlags & (1L << 1)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("UPDATE_DATE").append('"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		if ((modifiedFlags & (1L << 2)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("UPDATE_USER").append('"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		if ((modifiedFlags & (1L << 3)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("UPDATE_PROGRAM").append('"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		// Bit 4 is skipped because OPTIMIST_LOCK is appended unconditionally after these checks.
		if ((modifiedFlags & (1L << 5)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("REMOTE_METHOD_ID").append('"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		if ((modifiedFlags & (1L << 6)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("MODULE_ID").append('"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		if ((modifiedFlags & (1L << 7)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("PROCESS_CLASS").append('"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		if ((modifiedFlags & (1L << 8)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("REQUEST_CLASS").append('"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		if ((modifiedFlags & (1L << 9)) != 0) {
			_columns.append(_separator);
			_columns.append('"').append("REQUIRED_SECURE_CONNECTION").append(
				'"');
			_sub.append(_separator);
			_sub.append('?');
			_separator = ',';
		}
		// The lock column is always present, so an object with no marked column still produces a
		// one-column insert.
		_columns.append(_separator);
		_columns.append('"').append("OPTIMIST_LOCK").append('"');
		_sub.append(_separator);
		_sub.append('?');
		_separator = ',';
		// 42 is the exact length of the fixed text: 30 for the table clause plus 12 for the
		// brackets and the VALUES keyword.
		StringBuffer _sql = new StringBuffer(42 + _columns.length() + _sub.length());
		_sql.append("INSERT INTO GCSS_REMOTE_METHOD");
		_sql.append("(").append(_columns).append(") VALUES ");
		_sql.append("(").append(_sub).append(")");
		PreparedStatement _st = null;
		int _param = 1;
		try {
			_st = _cnn.prepareStatement(_sql.toString());
			// Each modified check here must mirror the one that added the column above, or values
			// shift onto the wrong placeholders.
			if ((modifiedFlags & (1L << 0)) != 0) {
				// Dates are sent as a Timestamp built from getTime, so any time part the Date
				// carries goes too; a NULL is typed as DATE.
				if ((nullFlags & (1L << 0)) != 0)
					_st.setNull(_param, Types.DATE);
				else
					_st.setTimestamp(_param, new Timestamp(createDate.getTime()));
				_param += 1;
			}
			if ((modifiedFlags & (1L << 1)) != 0) {
				if ((nullFlags & (1L << 1)) != 0)
					_st.setNull(_param, Types.DATE);
				else
					_st.setTimestamp(_param, new Timestamp(updateDate.getTime()));
				_param += 1;
			}
			if ((modifiedFlags & (1L << 2)) != 0) {
				if ((nullFlags & (1L << 2)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, updateUser);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 3)) != 0) {
				if ((nullFlags & (1L << 3)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, updateProgram);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 5)) != 0) {
				if ((nullFlags & (1L << 5)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, remoteMethodId);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 6)) != 0) {
				if ((nullFlags & (1L << 6)) != 0)
					_st.setNull(_param, Types.NUMERIC);
				else
					_st.setLong(_param, moduleId);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 7)) != 0) {
				if ((nullFlags & (1L << 7)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, processClass);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 8)) != 0) {
				if ((nullFlags & (1L << 8)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, requestClass);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 9)) != 0) {
				// The boolean is written as the number 1 or 0, and a NULL is typed as NUMERIC.
				if ((nullFlags & (1L << 9)) != 0)
					_st.setNull(_param, Types.NUMERIC);
				else
					_st.setInt(_param, requiredSecureConnection ? 1 : 0);
				_param += 1;
			}
			// The new row starts at lock 1, and the field is set to match before the statement
			// runs; if executeUpdate throws, the field stays 1 and the modified bits stay set.
			_st.setLong(_param, 1);
			setOptimistLock(1);
			_param += 1;
			_st.executeUpdate();
		} finally {
			if (_st != null)
				_st.close();
		}
		// Cleared only after success, which also clears bit 4 set by setOptimistLock just above.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all ten columns from nullFlags alone, ignoring modifiedFlags; a column never set is
	 * still flagged NULL by the initial mask and is inserted as NULL rather than omitted.
	 */
	public boolean insertAll(Connection _cnn) throws SQLException {
		PreparedStatement _st = null;
		int _param = 1;
		try {
			_st = _cnn.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & (1L << 0)) != 0)
				_st.setNull(_param, Types.DATE);
			else
				_st.setTimestamp(_param, new Timestamp(createDate.getTime()));
			_param += 1;
			if ((nullFlags & (1L << 1)) != 0)
				_st.setNull(_param, Types.DATE);
			else
				_st.setTimestamp(_param, new Timestamp(updateDate.getTime()));
			_param += 1;
			if ((nullFlags & (1L << 2)) != 0)
				_st.setNull(_param, Types.VARCHAR);
			else
				_st.setString(_param, updateUser);
			_param += 1;
			if ((nullFlags & (1L << 3)) != 0)
				_st.setNull(_param, Types.VARCHAR);
			else
				_st.setString(_param, updateProgram);
			_param += 1;
			if ((nullFlags & (1L << 5)) != 0)
				_st.setNull(_param, Types.VARCHAR);
			else
				_st.setString(_param, remoteMethodId);
			_param += 1;
			if ((nullFlags & (1L << 6)) != 0)
				_st.setNull(_param, Types.NUMERIC);
			else
				_st.setLong(_param, moduleId);
			_param += 1;
			if ((nullFlags & (1L << 7)) != 0)
				_st.setNull(_param, Types.VARCHAR);
			else
				_st.setString(_param, processClass);
			_param += 1;
			if ((nullFlags & (1L << 8)) != 0)
				_st.setNull(_param, Types.VARCHAR);
			else
				_st.setString(_param, requestClass);
			_param += 1;
			if ((nullFlags & (1L << 9)) != 0)
				_st.setNull(_param, Types.NUMERIC);
			else
				_st.setInt(_param, requiredSecureConnection ? 1 : 0);
			_param += 1;
			_st.setLong(_param, 1);
			setOptimistLock(1);
			_param += 1;
			_st.executeUpdate();
		} finally {
			if (_st != null)
				_st.close();
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes the marked columns to the row whose REMOTE_METHOD_ID and OPTIMIST_LOCK match this
	 * object and moves the lock to its next value in the same statement. Returns true without
	 * touching the database when nothing is marked.
	 */
	public boolean update(Connection _cnn)
		throws SQLException, GcgcCorruptedRegisterException {
		StringBuffer _columns = new StringBuffer(187);
		char _separator = ' ';
		boolean _modif = false;
		// Stays 1 unless the current lock is below 99.
		long optimistLockNext = 1;
		if ((modifiedFlags & (1L << 0)) != 0) {
			_columns.append(_separator);
			_columns.append("CREATE_DATE").append("=?");
			_separator = ',';
			_modif = true;
		}
		if ((modifiedFlags & (1L << 1)) != 0) {
			_columns.append(_separator);
			_columns.append("UPDATE_DATE").append("=?");
			_separator = ',';
			_modif = true;
		}
		if ((modifiedFlags & (1L << 2)) != 0) {
			_columns.append(_separator);
			_columns.append("UPDATE_USER").append("=?");
			_separator = ',';
			_modif = true;
		}
		if ((modifiedFlags & (1L << 3)) != 0) {
			_columns.append(_separator);
			_columns.append("UPDATE_PROGRAM").append("=?");
			_separator = ',';
			_modif = true;
		}
		if ((modifiedFlags & (1L << 5)) != 0) {
			_columns.append(_separator);
			_columns.append("REMOTE_METHOD_ID").append("=?");
			_separator = ',';
			_modif = true;
		}
		if ((modifiedFlags & (1L << 6)) != 0) {
			_columns.append(_separator);
			_columns.append("MODULE_ID").append("=?");
			_separator = ',';
			_modif = true;
		}
		if ((modifiedFlags & (1L << 7)) != 0) {
			_columns.append(_separator);
			_columns.append("PROCESS_CLASS").append("=?");
			_separator = ',';
			_modif = true;
		}
		if ((modifiedFlags & (1L << 8)) != 0) {
			_columns.append(_separator);
			_columns.append("REQUEST_CLASS").append("=?");
			_separator = ',';
			_modif = true;
		}
		if ((modifiedFlags & (1L << 9)) != 0) {
			_columns.append(_separator);
			_columns.append("REQUIRED_SECURE_CONNECTION").append("=?");
			_separator = ',';
			_modif = true;
		}
		_columns.append(_separator);
		_columns.append("OPTIMIST_LOCK").append("=?");
		_separator = ',';
		// Tested after the lock column was appended, so the lock by itself never triggers a write.
		if (!_modif)
			return true;
		StringBuffer _sql =
			new StringBuffer(75 + _columns.length());
		_sql.append("UPDATE GCSS_REMOTE_METHOD SET ").append(_columns);
		_sql.append(" WHERE REMOTE_METHOD_ID=?").append(" AND OPTIMIST_LOCK=?");
		PreparedStatement _st = null;
		int _param = 1;
		try {
			_st = _cnn.prepareStatement(_sql.toString());
			if ((modifiedFlags & (1L << 0)) != 0) {
				if ((nullFlags & (1L << 0)) != 0)
					_st.setNull(_param, Types.DATE);
				else
					_st.setTimestamp(_param, new Timestamp(createDate.getTime()));
				_param += 1;
			}
			if ((modifiedFlags & (1L << 1)) != 0) {
				if ((nullFlags & (1L << 1)) != 0)
					_st.setNull(_param, Types.DATE);
				else
					_st.setTimestamp(_param, new Timestamp(updateDate.getTime()));
				_param += 1;
			}
			if ((modifiedFlags & (1L << 2)) != 0) {
				if ((nullFlags & (1L << 2)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, updateUser);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 3)) != 0) {
				if ((nullFlags & (1L << 3)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, updateProgram);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 5)) != 0) {
				if ((nullFlags & (1L << 5)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, remoteMethodId);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 6)) != 0) {
				if ((nullFlags & (1L << 6)) != 0)
					_st.setNull(_param, Types.NUMERIC);
				else
					_st.setLong(_param, moduleId);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 7)) != 0) {
				if ((nullFlags & (1L << 7)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, processClass);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 8)) != 0) {
				if ((nullFlags & (1L << 8)) != 0)
					_st.setNull(_param, Types.VARCHAR);
				else
					_st.setString(_param, requestClass);
				_param += 1;
			}
			if ((modifiedFlags & (1L << 9)) != 0) {
				if ((nullFlags & (1L << 9)) != 0)
					_st.setNull(_param, Types.NUMERIC);
				else
					_st.setInt(_param, requiredSecureConnection ? 1 : 0);
				_param += 1;
			}
			// the lock counter wraps back to 1 after 99
			if (optimistLock < 99)
				optimistLockNext = optimistLock + 1;
			// Lock 5 is replaced by 6 and lock 99 by 1, while the WHERE clause still looks for the
			// old 5 or 99.
			_st.setLong(_param, optimistLockNext);
			_param += 1;
			// The key parameters follow all SET values and are bound from the current fields.
			_st.setString(_param, remoteMethodId);
			_param += 1;
			_st.setLong(_param, optimistLock);
			_param += 1;
			// Zero rows means no row has this id with this lock, for instance because another
			// writer advanced it; the field and the modified bits are then left as they were.
			if (_st.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException(
					"No rows updated in table GCSS_REMOTE_METHOD");
		} finally {
			if (_st != null)
				_st.close();
		}
		// The local lock advances only after the row changed, keeping it equal to the stored value
		// for the next update or delete.
		setOptimistLock(optimistLockNext);
		resetModifiedFlags();
		return true;
	}

	/**
	 * Removes the row only if its lock still matches and throws when nothing was deleted; on
	 * success every column is marked pending so the object can be inserted again as it stands.
	 */
	public boolean delete(Connection _cnn)
		throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement _st = null;
		int _param = 1;
		try {
			_st = _cnn.prepareStatement(SQL_DELETE);
			_st.setString(_param, remoteMethodId);
			_param += 1;
			_st.setLong(_param, optimistLock);
			_param += 1;
			if (_st.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException(
					"No rows updated in table GCSS_REMOTE_METHOD");
		} finally {
			if (_st != null)
				_st.close();
		}
		setModifiedFlags();
		return true;
	}

	/**
	 * Looks up one row by id and returns null when none matches; a returned object has no pending
	 * changes.
	 */
	public static GcssRemoteMethod read(
		Connection _cnn,
		String _remoteMethodId)
		throws SQLException {
		GcssRemoteMethod _tbl = new GcssRemoteMethod();
		ResultSet _rs = null;
		int _param = 1;
		PreparedStatement _st = _cnn.prepareStatement(SQL_READ);
		try {
			_st.setString(_param, _remoteMethodId);
			_param += 1;
			_rs = _st.executeQuery();
			if (_rs.next())
				_tbl.loadResultSet(_rs);
			else
				_tbl = null;
		} finally {
			_st.close();
		}
		return _tbl;
	}

	/**
	 * Fills every field from the current row by column name and sets each null bit from wasNull
	 * right after that column's read, then clears the modified bits so only later setter calls
	 * count as changes.
	 */
	public void loadResultSet(ResultSet _rs) throws SQLException {
		// A non-NULL timestamp is read twice, and wasNull below reflects the second read of the
		// same column; the time part is kept in the java.sql.Date.
		if (_rs.getTimestamp("CREATE_DATE") != null)
			createDate = new Date(_rs.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 0)
				: nullFlags & ~(1L << 0));
		if (_rs.getTimestamp("UPDATE_DATE") != null)
			updateDate = new Date(_rs.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 1)
				: nullFlags & ~(1L << 1));
		updateUser = _rs.getString("UPDATE_USER");
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 2)
				: nullFlags & ~(1L << 2));
		updateProgram = _rs.getString("UPDATE_PROGRAM");
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 3)
				: nullFlags & ~(1L << 3));
		// getLong gives 0 for NULL, so the null bit is what keeps NULL apart from 0.
		optimistLock = _rs.getLong("OPTIMIST_LOCK");
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 4)
				: nullFlags & ~(1L << 4));
		remoteMethodId = _rs.getString("REMOTE_METHOD_ID");
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 5)
				: nullFlags & ~(1L << 5));
		moduleId = _rs.getLong("MODULE_ID");
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 6)
				: nullFlags & ~(1L << 6));
		processClass = _rs.getString("PROCESS_CLASS");
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 7)
				: nullFlags & ~(1L << 7));
		requestClass = _rs.getString("REQUEST_CLASS");
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 8)
				: nullFlags & ~(1L << 8));
		// Reads back the 1 or 0 that insert and update write as true or false.
		requiredSecureConnection =
			_rs.getBoolean("REQUIRED_SECURE_CONNECTION");
		nullFlags =
			(short) (_rs.wasNull()
				? nullFlags | (1L << 9)
				: nullFlags & ~(1L << 9));
		resetModifiedFlags();
	}

	/**
	 * Runs SELECT * with the condition placed verbatim after WHERE and the order after ORDER BY,
	 * so both must be SQL text; a null or blank value drops its clause. Every matching row is
	 * loaded into memory as a raw Vector of GcssRemoteMethod.
	 */
	public static Vector search(
		Connection _cnn,
		String _condition,
		String _order)
		throws SQLException {
		String _query = new String("SELECT * FROM GCSS_REMOTE_METHOD ");
		if (_condition != null && _condition.trim().length() > 0) {
			_query = _query + "WHERE " + _condition + " ";
		}
		if (_order != null && _order.trim().length() > 0) {
			_query = _query + " ORDER BY " + _order + " ";
		}
		Statement _st = _cnn.createStatement();
		Vector _vResult = new Vector();
		try {
			ResultSet _rs = _st.executeQuery(_query);
			while (_rs.next()) {
				GcssRemoteMethod _row = new GcssRemoteMethod();
				_row.loadResultSet(_rs);
				_vResult.addElement(_row);
			}
			_rs.close();
		} finally {
			_st.close();
		}
		return _vResult;
	}

	/**
	 * Same query as search, but rows are loaded one at a time; on success the Statement stays open
	 * and the caller must close the returned iterator.
	 */
	public static ISQLIterator searchIterator(
		Connection _cnn,
		String _condition,
		String _order)
		throws SQLException {
		String _query = new String("SELECT * FROM GCSS_REMOTE_METHOD ");
		if (_condition != null && _condition.trim().length() > 0) {
			_query = _query + "WHERE " + _condition + " ";
		}
		if (_order != null && _order.trim().length() > 0) {
			_query = _query + " ORDER BY " + _order + " ";
		}
		Statement _st = _cnn.createStatement();
		try {
			ResultSet _rs = _st.executeQuery(_query);
			return new SQLIterator(_rs);
		} catch (SQLException e) {
			_st.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always yields one row, so next is called without checking its result; blank
	 * criteria count the whole table.
	 */
	public static long countByCriteria(Connection _cnn, String _criteria)
		throws SQLException {
		String _query = new String("SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_REMOTE_METHOD ");
		if (_criteria != null && _criteria.trim().length() > 0) {
			_query = _query + "WHERE " + _criteria + " ";
		}
		Statement _st = _cnn.createStatement();
		long _cnt;
		try {
			ResultSet _rs = _st.executeQuery(_query);
			_rs.next();
			_cnt = _rs.getLong("RECORD_COUNT");
			_rs.close();
		} finally {
			_st.close();
		}
		return _cnt;
	}

	/**
	 * Backs the three public sum methods, splicing the column name into the SQL. getDouble returns
	 * 0 for a NULL sum, so no matching rows gives 0.0.
	 */
	private static double sumByCriteria(
		Connection _cnn,
		String _criteria,
		String _column)
		throws SQLException {
		String _query = new String("SELECT SUM(" + _column + ") AS SUMATORY FROM GCSS_REMOTE_METHOD ");
		if (_criteria != null && _criteria.trim().length() > 0) {
			_query = _query + "WHERE " + _criteria + " ";
		}
		Statement _st = _cnn.createStatement();
		double _cnt;
		try {
			ResultSet _rs = _st.executeQuery(_query);
			_rs.next();
			_cnt = _rs.getDouble("SUMATORY");
			_rs.close();
		} finally {
			_st.close();
		}
		return _cnt;
	}

	/**
	 * Applies an aggregate such as MAX or MIN to any column. A BigDecimal result comes back as
	 * Double and a Timestamp as java.sql.Date, other types pass through, and no row or a NULL
	 * result gives null.
	 */
	private static Object functionByCriteria(
		Connection _cnn,
		String _criteria,
		String _column,
		String _function)
		throws SQLException {
		String _query =
			new String("SELECT " + _function + "(" + _column + ") AS CALCULATION FROM GCSS_REMOTE_METHOD ");
		if (_criteria != null && _criteria.trim().length() > 0) {
			_query = _query + "WHERE " + _criteria + " ";
		}
		Statement _st = _cnn.createStatement();
		Object _cnt = null;
		try {
			ResultSet _rs = _st.executeQuery(_query);
			if (_rs.next()) {
				_cnt = _rs.getObject("CALCULATION");
				if (_cnt instanceof BigDecimal)
					_cnt = new Double(((BigDecimal) _cnt).doubleValue());
				else
					if (_cnt instanceof Timestamp)
						_cnt = new Date(((Timestamp) _cnt).getTime());
			}
			_rs.close();
		} finally {
			_st.close();
		}
		return _cnt;
	}

	public static Object maxByCriteria(
		Connection _cnn,
		String _criteria,
		String _column)
		throws SQLException {
		return functionByCriteria(_cnn, _criteria, _column, "MAX");
	}

	public static Object minByCriteria(
		Connection _cnn,
		String _criteria,
		String _column)
		throws SQLException {
		return functionByCriteria(_cnn, _criteria, _column, "MIN");
	}

	public void newId(Connection _cnn) throws SQLException {
	}

	public void newId() throws SQLException {
	}

	/**
	 * Wraps an open ResultSet, keeping one row read ahead in ne so hasNext needs no database call.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean ne;

		public SQLIterator(ResultSet resultSet) throws java.sql.SQLException {
			rs = resultSet;
			// Reads ahead in the constructor, so an empty result makes hasNext false from the
			// start.
			ne = rs.next();
		}

		public boolean hasNext() throws SQLException {
			return ne;
		}

		/**
		 * Loads the current row, then advances, so each call returns the next row in query order;
		 * past the end it throws NoSuchElementException.
		 */
		public Object next() throws SQLException {
			if (hasNext()) {
				GcssRemoteMethod row = new GcssRemoteMethod();
				row.loadResultSet(rs);
				ne = rs.next();
				return row;
			} else
				throw new NoSuchElementException();
		}

		/**
		 * Closes the Statement behind the ResultSet, which searchIterator leaves open on success.
		 */
		public void close() throws SQLException {
			rs.getStatement().close();
			rs.close();
		}
	}

}
