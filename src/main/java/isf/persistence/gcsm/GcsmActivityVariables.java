/*
 * Maps one row of GCSM_ACTIVITY_VARIABLES, keyed by ACTIVITY_ID and SEMANTIC, to an object and
 * writes it back through JDBC. Each column owns one bit in two byte masks: nullFlags records which
 * values are SQL NULL, and modifiedFlags records which were set since the last load or write.
 * insert and update build their column lists from modifiedFlags. OPTIMIST_LOCK acts as a version
 * counter: inserts set it to 1, updates advance it, and update and delete only touch a row whose
 * stored counter still equals the in-memory one. Static helpers run SELECT, COUNT, SUM, MIN and
 * MAX with caller-supplied SQL fragments, and SQLIterator reads rows one at a time.
 */
package isf.persistence.gcsm;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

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
 * Bit layout shared by nullFlags and modifiedFlags: 1 ACTIVITY_ID, 2 SEMANTIC, 4 CREATE_DATE, 8
 * UPDATE_DATE, 16 UPDATE_USER, 32 UPDATE_PROGRAM, 64 OPTIMIST_LOCK, 128 DEFAULT_VALUE; every
 * setter, loader and SQL builder below relies on these same values.
 */
public class GcsmActivityVariables {

	/**
	 * Column order here must match the binding order in insertAll, where DEFAULT_VALUE is bound
	 * before OPTIMIST_LOCK.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_ACTIVITY_VARIABLES(ACTIVITY_ID,SEMANTIC,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,DEFAULT_VALUE,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";

	/**
	 * The third parameter is the lock value, so a row whose counter has moved on since loading is
	 * not deleted.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSM_ACTIVITY_VARIABLES WHERE ACTIVITY_ID=? AND SEMANTIC=? AND OPTIMIST_LOCK=?";

	private static final String SQL_READ = "SELECT * FROM GCSM_ACTIVITY_VARIABLES WHERE ACTIVITY_ID=? AND SEMANTIC=?";

	private long activityId;

	private String semantic;

	private Date createDate;

	private Date updateDate;

	private String updateUser;

	private String updateProgram;

	private long optimistLock;

	private String defaultValue;

	/**
	 * -1 sets all eight bits, so a fresh instance reports every column as null until a setter or
	 * loadResultSet clears its bit; bit 128 makes the byte negative, which the masking tests
	 * handle unchanged.
	 */
	private byte nullFlags = -1;

	/**
	 * Zero means nothing pending; on a fresh instance insert would write only OPTIMIST_LOCK and
	 * update would issue no SQL.
	 */
	private byte modifiedFlags = 0;

	public long getActivityId() {
		return activityId;
	}

	public void setActivityId(long activityId) {

		this.activityId = activityId;
		// Compound assignment narrows the long literal back to byte; 254 keeps every bit except
		// bit 1, marking the value as non-null.
		modifiedFlags |= 1L;

		nullFlags &= 254L;
	}

	public void setNullActivityId() {

		this.activityId = 0L;

		modifiedFlags |= 1L;
		nullFlags |= 1L;
	}

	/**
	 * Sums the column over all rows matching whereClause, not this object's own value; the clause
	 * is pasted into the SQL as given.
	 */
	public static double sumActivityId(Connection conn, String whereClause)
			throws java.sql.SQLException {
		return sumByCriteria(conn, whereClause, "ACTIVITY_ID");
	}

	public boolean isNullActivityId() {
		return (nullFlags & 1) != 0;
	}

	/** Getter for property semantic. */
	public String getSemantic() {

		// Both a Java null and the literal text "null" come back as an empty string, so callers
		// cannot tell them apart here and must use isNullSemantic for the null bit.
		if (semantic == null)
			return "";
		if (semantic.equals("null"))
			return "";

		return semantic;
	}

	/** Setter for property semantic. */
	public void setSemantic(String semantic) {

		this.semantic = semantic;
		modifiedFlags |= 2L;

		// Passing null through the plain setter raises the null bit just as setNullSemantic does.
		nullFlags = (semantic == null) ? (byte) (nullFlags | 2)
				: (byte) (nullFlags & 253);

	}

	public void setNullSemantic() {

		this.semantic = null;

		modifiedFlags |= 2L;
		nullFlags |= 2L;
	}

	public boolean isNullSemantic() {
		return (nullFlags & 2) != 0;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {

		// Stores the date with its time part removed by the helper, and the null bit follows the
		// stored result; setCreateDateExtended keeps the time.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		modifiedFlags |= 4L;

		nullFlags = (this.createDate == null) ? (byte) (nullFlags | 4)
				: (byte) (nullFlags & 251);
	}

	/**
	 * Keeps the full value including time; copy uses this variant so a copied object does not lose
	 * the time part.
	 */
	public void setCreateDateExtended(Date createDate) {

		this.createDate = createDate;
		modifiedFlags |= 4L;

		nullFlags = (this.createDate == null) ? (byte) (nullFlags | 4)
				: (byte) (nullFlags & 251);
	}

	public void setNullCreateDate() {

		this.createDate = null;

		modifiedFlags |= 4L;
		nullFlags |= 4L;
	}

	public boolean isNullCreateDate() {
		return (nullFlags & 4) != 0;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {

		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		modifiedFlags |= 8L;

		nullFlags = (this.updateDate == null) ? (byte) (nullFlags | 8)
				: (byte) (nullFlags & 247);
	}

	public void setUpdateDateExtended(Date updateDate) {

		this.updateDate = updateDate;
		modifiedFlags |= 8L;

		nullFlags = (this.updateDate == null) ? (byte) (nullFlags | 8)
				: (byte) (nullFlags & 247);
	}

	public void setNullUpdateDate() {

		this.updateDate = null;

		modifiedFlags |= 8L;
		nullFlags |= 8L;
	}

	public boolean isNullUpdateDate() {
		return (nullFlags & 8) != 0;
	}

	/** Getter for property updateUser. */
	public String getUpdateUser() {

		if (updateUser == null)
			return "";
		if (updateUser.equals("null"))
			return "";

		return updateUser;
	}

	/** Setter for property updateUser. */
	public void setUpdateUser(String updateUser) {

		this.updateUser = updateUser;
		modifiedFlags |= 16L;

		nullFlags = (updateUser == null) ? (byte) (nullFlags | 16)
				: (byte) (nullFlags & 239);

	}

	public void setNullUpdateUser() {

		this.updateUser = null;

		modifiedFlags |= 16L;
		nullFlags |= 16L;
	}

	public boolean isNullUpdateUser() {
		return (nullFlags & 16) != 0;
	}

	/** Getter for property updateProgram. */
	public String getUpdateProgram() {

		if (updateProgram == null)
			return "";
		if (updateProgram.equals("null"))
			return "";

		return updateProgram;
	}

	/** Setter for property updateProgram. */
	public void setUpdateProgram(String updateProgram) {

		this.updateProgram = updateProgram;
		modifiedFlags |= 32L;

		nullFlags = (updateProgram == null) ? (byte) (nullFlags | 32)
				: (byte) (nullFlags & 223);

	}

	public void setNullUpdateProgram() {

		this.updateProgram = null;

		modifiedFlags |= 32L;
		nullFlags |= 32L;
	}

	public boolean isNullUpdateProgram() {
		return (nullFlags & 32) != 0;
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	public void setOptimistLock(long optimistLock) {

		this.optimistLock = optimistLock;
		modifiedFlags |= 64L;

		nullFlags &= 191L;
	}

	public void setNullOptimistLock() {

		this.optimistLock = 0L;

		modifiedFlags |= 64L;
		nullFlags |= 64L;
	}

	public static double sumOptimistLock(Connection conn, String whereClause)
			throws java.sql.SQLException {
		return sumByCriteria(conn, whereClause, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (nullFlags & 64) != 0;
	}

	/** Getter for property defaultValue. */
	public String getDefaultValue() {

		if (defaultValue == null)
			return "";
		if (defaultValue.equals("null"))
			return "";

		return defaultValue;
	}

	/** Setter for property defaultValue. */
	public void setDefaultValue(String defaultValue) {

		this.defaultValue = defaultValue;
		modifiedFlags |= 128L;

		nullFlags = (defaultValue == null) ? (byte) (nullFlags | 128)
				: (byte) (nullFlags & 127);

	}

	public void setNullDefaultValue() {

		this.defaultValue = null;

		modifiedFlags |= 128L;
		nullFlags |= 128L;
	}

	public boolean isNullDefaultValue() {
		return (nullFlags & 128) != 0;
	}

	/**
	 * Routes every value through a setter, so the copy has all eight modified bits set and
	 * inserting it writes every column.
	 */
	public GcsmActivityVariables copy() {

		GcsmActivityVariables copied = new GcsmActivityVariables();

		// String fields are copied from the raw fields rather than the getters so a stored "null"
		// text survives; dates are passed as the same Date instances, not duplicated.
		if ((nullFlags & 1) != 0)
			copied.setNullActivityId();
		else
			copied.setActivityId(getActivityId());

		if ((nullFlags & 2) != 0)
			copied.setNullSemantic();
		else
			copied.setSemantic(semantic);

		if ((nullFlags & 4) != 0)
			copied.setNullCreateDate();
		else
			copied.setCreateDateExtended(getCreateDate());

		if ((nullFlags & 8) != 0)
			copied.setNullUpdateDate();
		else
			copied.setUpdateDateExtended(getUpdateDate());

		if ((nullFlags & 16) != 0)
			copied.setNullUpdateUser();
		else
			copied.setUpdateUser(updateUser);

		if ((nullFlags & 32) != 0)
			copied.setNullUpdateProgram();
		else
			copied.setUpdateProgram(updateProgram);

		if ((nullFlags & 64) != 0)
			copied.setNullOptimistLock();
		else
			copied.setOptimistLock(getOptimistLock());

		if ((nullFlags & 128) != 0)
			copied.setNullDefaultValue();
		else
			copied.setDefaultValue(defaultValue);

		return copied;
	}

	/**
	 * Clearing the eight bits one by one leaves modifiedFlags at zero, marking the object as
	 * matching the database.
	 */
	protected void resetModifiedFlags() {

		modifiedFlags &= 254L;
		modifiedFlags &= 253L;
		modifiedFlags &= 251L;
		modifiedFlags &= 247L;
		modifiedFlags &= 239L;
		modifiedFlags &= 223L;
		modifiedFlags &= 191L;
		modifiedFlags &= 127L;

	}

	/**
	 * Marks every column as pending, so the next insert writes all of them; delete calls this
	 * after removing the row.
	 */
	protected void setModifiedFlags() {

		modifiedFlags |= 1L;
		modifiedFlags |= 2L;
		modifiedFlags |= 4L;
		modifiedFlags |= 8L;
		modifiedFlags |= 16L;
		modifiedFlags |= 32L;
		modifiedFlags |= 64L;
		modifiedFlags |= 128L;

	}

	/**
	 * Builds an INSERT naming only modified columns plus OPTIMIST_LOCK, then binds values in the
	 * same order; nulls are bound by the null bit, not by the field value.
	 */
	public boolean insert(Connection conn) throws java.sql.SQLException {

		StringBuffer fields = new StringBuffer(116);
		StringBuffer params = new StringBuffer(24);
		char separator = ' ';

		// The order of these blocks must match the binding blocks below, because width counts
		// placeholders positionally.
		if ((modifiedFlags & 1) != 0) {

			fields.append(separator);
			fields.append('"');
			fields.append("ACTIVITY_ID");
			fields.append('"');
			params.append(separator);
			params.append('?');
			separator = ',';
		}

		if ((modifiedFlags & 2) != 0) {

			fields.append(separator);
			fields.append('"');
			fields.append("SEMANTIC");
			fields.append('"');
			params.append(separator);
			params.append('?');
			separator = ',';
		}

		if ((modifiedFlags & 4) != 0) {

			fields.append(separator);
			fields.append('"');
			fields.append("CREATE_DATE");
			fields.append('"');
			params.append(separator);
			params.append('?');
			separator = ',';
		}

		if ((modifiedFlags & 8) != 0) {

			fields.append(separator);
			fields.append('"');
			fields.append("UPDATE_DATE");
			fields.append('"');
			params.append(separator);
			params.append('?');
			separator = ',';
		}

		if ((modifiedFlags & 16) != 0) {

			fields.append(separator);
			fields.append('"');
			fields.append("UPDATE_USER");
			fields.append('"');
			params.append(separator);
			params.append('?');
			separator = ',';
		}

		if ((modifiedFlags & 32) != 0) {

			fields.append(separator);
			fields.append('"');
			fields.append("UPDATE_PROGRAM");
			fields.append('"');
			params.append(separator);
			params.append('?');
			separator = ',';
		}

		// Bit 64 is skipped because OPTIMIST_LOCK is always appended after the loop; with nothing
		// modified the SQL is just that one column.
		if ((modifiedFlags & 128) != 0) {

			fields.append(separator);
			fields.append('"');
			fields.append("DEFAULT_VALUE");
			fields.append('"');
			params.append(separator);
			params.append('?');
			separator = ',';
		}

		fields.append(separator);
		fields.append('"');
		fields.append("OPTIMIST_LOCK");
		fields.append('"');
		params.append(separator);
		params.append('?');

		// 47 is the length of the fixed INSERT text around the two lists: 36 for the head, 10 for
		// ") VALUES (" and 1 for the closing parenthesis.
		StringBuffer sql = new StringBuffer(47 + fields.length()
				+ params.length());

		sql.append("INSERT INTO GCSM_ACTIVITY_VARIABLES(");
		sql.append(fields);
		sql.append(") VALUES (");
		sql.append(params);
		sql.append(")");

		PreparedStatement stmt = null;
		// width is the 1-based JDBC parameter index and advances once per bound column.
		int width = 1;

		try {

			stmt = conn.prepareStatement(sql.toString());

			if ((modifiedFlags & 1) != 0) {

				if ((nullFlags & 1) != 0)
					stmt.setNull(width, java.sql.Types.NUMERIC);
				else
					stmt.setLong(width, activityId);

				width++;
			}

			if ((modifiedFlags & 2) != 0) {

				if ((nullFlags & 2) != 0)
					stmt.setNull(width, java.sql.Types.VARCHAR);
				else
					stmt.setString(width, semantic);

				width++;
			}

			if ((modifiedFlags & 4) != 0) {

				if ((nullFlags & 4) != 0)
					stmt.setNull(width, java.sql.Types.DATE);
				else
					stmt.setTimestamp(width, new Timestamp(createDate.getTime()));

				width++;
			}

			if ((modifiedFlags & 8) != 0) {

				if ((nullFlags & 8) != 0)
					stmt.setNull(width, java.sql.Types.DATE);
				else
					stmt.setTimestamp(width, new Timestamp(updateDate.getTime()));

				width++;
			}

			if ((modifiedFlags & 16) != 0) {

				if ((nullFlags & 16) != 0)
					stmt.setNull(width, java.sql.Types.VARCHAR);
				else
					stmt.setString(width, updateUser);

				width++;
			}

			if ((modifiedFlags & 32) != 0) {

				if ((nullFlags & 32) != 0)
					stmt.setNull(width, java.sql.Types.VARCHAR);
				else
					stmt.setString(width, updateProgram);

				width++;
			}

			if ((modifiedFlags & 128) != 0) {

				if ((nullFlags & 128) != 0)
					stmt.setNull(width, java.sql.Types.VARCHAR);
				else
					stmt.setString(width, defaultValue);

				width++;
			}

			// A new row always starts at lock 1 whatever the object held; setOptimistLock mirrors
			// that on the object and sets bit 64, which resetModifiedFlags clears after a
			// successful execute.
			stmt.setLong(width, 1);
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
	 * Writes all eight columns with the fixed SQL_INSERT_ALL, ignoring modifiedFlags; a column
	 * whose null bit is clear must hold a value, so a clear date bit with a null field would fail
	 * at getTime.
	 */
	public boolean insertAll(Connection conn) throws java.sql.SQLException {

		PreparedStatement stmt = null;
		int width = 1;

		try {

			stmt = conn.prepareStatement(SQL_INSERT_ALL);

			if ((nullFlags & 1) != 0)
				stmt.setNull(width, java.sql.Types.NUMERIC);
			else
				stmt.setLong(width, activityId);

			width++;

			if ((nullFlags & 2) != 0)
				stmt.setNull(width, java.sql.Types.VARCHAR);
			else
				stmt.setString(width, semantic);

			width++;

			if ((nullFlags & 4) != 0)
				stmt.setNull(width, java.sql.Types.DATE);
			else
				stmt.setTimestamp(width, new Timestamp(createDate.getTime()));

			width++;

			if ((nullFlags & 8) != 0)
				stmt.setNull(width, java.sql.Types.DATE);
			else
				stmt.setTimestamp(width, new Timestamp(updateDate.getTime()));

			width++;

			if ((nullFlags & 16) != 0)
				stmt.setNull(width, java.sql.Types.VARCHAR);
			else
				stmt.setString(width, updateUser);

			width++;

			if ((nullFlags & 32) != 0)
				stmt.setNull(width, java.sql.Types.VARCHAR);
			else
				stmt.setString(width, updateProgram);

			width++;

			if ((nullFlags & 128) != 0)
				stmt.setNull(width, java.sql.Types.VARCHAR);
			else
				stmt.setString(width, defaultValue);

			width++;

			stmt.setLong(width, 1);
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
	 * Writes only modified columns, advances the lock, and matches the row on key plus the current
	 * lock; zero rows affected throws GcgcCorruptedRegisterException.
	 */
	public boolean update(Connection conn) throws java.sql.SQLException,
			GcgcCorruptedRegisterException {

		StringBuffer fields = new StringBuffer(132);
		char separator = ' ';
		boolean chance = false;

		if ((modifiedFlags & 1) != 0) {

			fields.append(separator);
			fields.append("ACTIVITY_ID");
			fields.append("=?");
			separator = ',';
			chance = true;
		}

		if ((modifiedFlags & 2) != 0) {

			fields.append(separator);
			fields.append("SEMANTIC");
			fields.append("=?");
			separator = ',';
			chance = true;
		}

		if ((modifiedFlags & 4) != 0) {

			fields.append(separator);
			fields.append("CREATE_DATE");
			fields.append("=?");
			separator = ',';
			chance = true;
		}

		if ((modifiedFlags & 8) != 0) {

			fields.append(separator);
			fields.append("UPDATE_DATE");
			fields.append("=?");
			separator = ',';
			chance = true;
		}

		if ((modifiedFlags & 16) != 0) {

			fields.append(separator);
			fields.append("UPDATE_USER");
			fields.append("=?");
			separator = ',';
			chance = true;
		}

		if ((modifiedFlags & 32) != 0) {

			fields.append(separator);
			fields.append("UPDATE_PROGRAM");
			fields.append("=?");
			separator = ',';
			chance = true;
		}

		if ((modifiedFlags & 128) != 0) {

			fields.append(separator);
			fields.append("DEFAULT_VALUE");
			fields.append("=?");
			separator = ',';
			chance = true;
		}

		fields.append(separator);
		fields.append("OPTIMIST_LOCK");
		fields.append("=?");

		// Returns true without touching the database when no column other than the lock is
		// pending; a set bit 64 on its own does not count.
		if (!chance)
			return true;

		StringBuffer sql = new StringBuffer(90 + fields.length());

		sql.append("UPDATE GCSM_ACTIVITY_VARIABLES SET ");
		sql.append(fields);
		sql.append(" WHERE ACTIVITY_ID=? AND SEMANTIC=? AND OPTIMIST_LOCK=?");

		PreparedStatement stmt = null;
		int width = 1;
		long beforeOpt;

		try {

			stmt = conn.prepareStatement(sql.toString());

			if ((modifiedFlags & 1) != 0) {

				if ((nullFlags & 1) != 0)
					stmt.setNull(width, java.sql.Types.NUMERIC);
				else
					stmt.setLong(width, activityId);

				width++;
			}

			if ((modifiedFlags & 2) != 0) {

				if ((nullFlags & 2) != 0)
					stmt.setNull(width, java.sql.Types.VARCHAR);
				else
					stmt.setString(width, semantic);

				width++;
			}

			if ((modifiedFlags & 4) != 0) {

				if ((nullFlags & 4) != 0)
					stmt.setNull(width, java.sql.Types.DATE);
				else
					stmt.setTimestamp(width, new Timestamp(createDate.getTime()));

				width++;
			}

			if ((modifiedFlags & 8) != 0) {

				if ((nullFlags & 8) != 0)
					stmt.setNull(width, java.sql.Types.DATE);
				else
					stmt.setTimestamp(width, new Timestamp(updateDate.getTime()));

				width++;
			}

			if ((modifiedFlags & 16) != 0) {

				if ((nullFlags & 16) != 0)
					stmt.setNull(width, java.sql.Types.VARCHAR);
				else
					stmt.setString(width, updateUser);

				width++;
			}

			if ((modifiedFlags & 32) != 0) {

				if ((nullFlags & 32) != 0)
					stmt.setNull(width, java.sql.Types.VARCHAR);
				else
					stmt.setString(width, updateProgram);

				width++;
			}

			if ((modifiedFlags & 128) != 0) {

				if ((nullFlags & 128) != 0)
					stmt.setNull(width, java.sql.Types.VARCHAR);
				else
					stmt.setString(width, defaultValue);

				width++;
			}

			// Counter wraps inside 1..99: lock 5 writes 6, lock 98 writes 99, lock 99 writes 1.
			beforeOpt = (optimistLock < 99) ? (optimistLock + 1) : (1);
			stmt.setLong(width, beforeOpt);
			width++;

			// The WHERE binds the key values held now, so if ACTIVITY_ID or SEMANTIC were changed
			// since loading, the row is looked up by the new values.
			stmt.setLong(width, activityId);
			width++;

			stmt.setString(width, semantic);
			width++;

			stmt.setLong(width, optimistLock);

			// No row matched: the key is absent or another writer advanced the lock; the exception
			// leaves the object's lock and modified flags as they were.
			if (stmt.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSM_ACTIVITY_VARIABLES");
		} finally {

			if (stmt != null)
				stmt.close();
		}

		// Only after a successful write does the object take the new lock value, so a following
		// update matches the row it just wrote.
		setOptimistLock(beforeOpt);
		resetModifiedFlags();

		return true;
	}

	/**
	 * Deletes the row matching key and current lock; a mismatch throws instead of silently
	 * deleting nothing.
	 */
	public boolean delete(Connection conn) throws java.sql.SQLException,
			GcgcCorruptedRegisterException {

		PreparedStatement stmt = null;
		int width = 1;

		try {

			stmt = conn.prepareStatement(SQL_DELETE);

			stmt.setLong(width, activityId);
			width++;

			stmt.setString(width, semantic);
			width++;

			stmt.setLong(width, optimistLock);

			if (stmt.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSM_ACTIVITY_VARIABLES");
		} finally {

			if (stmt != null)
				stmt.close();
		}

		// Marking every column modified means a later insert recreates the full row from this
		// object.
		setModifiedFlags();

		return true;
	}

	/**
	 * Returns the first matching row as a clean object, or null when no row matches the key.
	 */
	public static GcsmActivityVariables read(Connection conn, long activityId, String semantic)
			throws java.sql.SQLException {

		GcsmActivityVariables vo = new GcsmActivityVariables();
		GcsmActivityVariables result = null;
		PreparedStatement stmt = null;
		int width = 1;
		ResultSet rs = null;

		// Prepared before the try, so if preparation throws there is no statement to close;
		// closing the statement in finally also closes its result set under JDBC.
		stmt = conn.prepareStatement(SQL_READ);
		try {
			stmt.setLong(width, activityId);
			width++;

			stmt.setString(width, semantic);
			width++;

			rs = stmt.executeQuery();

			if (rs.next()) {

				vo.loadResultSet(rs);
				result = vo;

			}
		} finally {
			stmt.close();
		}

		return result;
	}

	/**
	 * Reads every column by name and sets each null bit from wasNull right after that column's
	 * getter; setters are bypassed, so modified bits stay clear.
	 */
	public void loadResultSet(ResultSet rs) throws java.sql.SQLException {

		activityId = rs.getLong("ACTIVITY_ID");

		nullFlags = (rs.wasNull()) ? (byte) (nullFlags | 1)
				: (byte) (nullFlags & 254);

		semantic = rs.getString("SEMANTIC");

		nullFlags = (rs.wasNull()) ? (byte) (nullFlags | 2)
				: (byte) (nullFlags & 253);

		// getTimestamp is called twice when non-null, and wasNull below reflects the last call;
		// the Timestamp's milliseconds become a java.sql.Date with the time part kept.
		createDate = (rs.getTimestamp("CREATE_DATE") != null) ? (new Date(
				rs.getTimestamp("CREATE_DATE").getTime())) : (null);

		nullFlags = (rs.wasNull()) ? (byte) (nullFlags | 4)
				: (byte) (nullFlags & 251);

		updateDate = (rs.getTimestamp("UPDATE_DATE") != null) ? (new Date(
				rs.getTimestamp("UPDATE_DATE").getTime())) : (null);

		nullFlags = (rs.wasNull()) ? (byte) (nullFlags | 8)
				: (byte) (nullFlags & 247);

		updateUser = rs.getString("UPDATE_USER");

		nullFlags = (rs.wasNull()) ? (byte) (nullFlags | 16)
				: (byte) (nullFlags & 239);

		updateProgram = rs.getString("UPDATE_PROGRAM");

		nullFlags = (rs.wasNull()) ? (byte) (nullFlags | 32)
				: (byte) (nullFlags & 223);

		optimistLock = rs.getLong("OPTIMIST_LOCK");

		nullFlags = (rs.wasNull()) ? (byte) (nullFlags | 64)
				: (byte) (nullFlags & 191);

		defaultValue = rs.getString("DEFAULT_VALUE");

		nullFlags = (rs.wasNull()) ? (byte) (nullFlags | 128)
				: (byte) (nullFlags & 127);

		// Loaded values match the database, so nothing is pending and a following update issues no
		// SQL until a setter is called.
		resetModifiedFlags();
	}

	/**
	 * Loads every matching row into a Vector at once; wherePart and othersPart are pasted into the
	 * SQL text as given, and null or blank parts are omitted.
	 */
	public static Vector search(Connection conn, String wherePart,
			String othersPart) throws java.sql.SQLException {

		String sql = "SELECT * FROM GCSM_ACTIVITY_VARIABLES ";

		if (wherePart != null && wherePart.trim().length() > 0)
			sql = sql + "WHERE " + wherePart + " ";

		// othersPart becomes the ORDER BY list, so it must hold only sort expressions.
		if (othersPart != null && othersPart.trim().length() > 0)
			sql = sql + " ORDER BY " + othersPart + " ";

		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			GcsmActivityVariables vo;
			Vector result = new Vector();

			while (rs.next()) {

				vo = new GcsmActivityVariables();
				vo.loadResultSet(rs);
				result.addElement(vo);
			}

			rs.close();

			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Returns a lazy iterator over the matching rows instead of loading them all; the same text
	 * rules as search apply to the two parts.
	 */
	public static ISQLIterator searchIterator(Connection conn, String wherePart,
			String othersPart) throws java.sql.SQLException {

		String sql = "SELECT * FROM GCSM_ACTIVITY_VARIABLES ";

		if (wherePart != null && wherePart.trim().length() > 0)
			sql = sql + "WHERE " + wherePart + " ";

		if (othersPart != null && othersPart.trim().length() > 0)
			sql = sql + " ORDER BY " + othersPart + " ";

		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);

			// On success the statement stays open and the iterator owns it, so the caller must
			// call close on the iterator; only a failed query closes it here.
			return (new SQLIterator(rs));
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

	public static long countByCriteria(Connection conn, String whereClause)
			throws SQLException {

		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_ACTIVITY_VARIABLES ";

		if (whereClause != null && whereClause.trim().length() > 0)
			sql = sql + "WHERE " + whereClause + " ";

		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);

			// COUNT(*) always yields exactly one row, so the result of next is not checked.
			rs.next();

			long count = rs.getLong("RECORD_COUNT");

			rs.close();

			return count;
		} finally {
			stmt.close();
		}
	}

	/**
	 * field is pasted into SUM(...) unchecked; when no rows match, SUM yields SQL NULL and
	 * getDouble returns 0.0.
	 */
	private static double sumByCriteria(Connection conn, String whereClause, String field)
			throws SQLException {

		String sql = "SELECT SUM(" + field
				+ ") AS SUMATORY FROM GCSM_ACTIVITY_VARIABLES ";

		if (whereClause != null && whereClause.trim().length() > 0)
			sql = sql + "WHERE " + whereClause + " ";

		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);

			rs.next();

			double sum = rs.getDouble("SUMATORY");

			rs.close();

			return sum;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Runs an aggregate such as MAX or MIN on field; BigDecimal results become Double and
	 * Timestamp results become java.sql.Date, other types pass through, and no row or SQL NULL
	 * gives null.
	 */
	private static Object functionByCriteria(Connection conn, String whereClause,
			String field, String function) throws SQLException {

		String sql = "SELECT " + function + "(" + field
				+ ") AS CALCULATION FROM GCSM_ACTIVITY_VARIABLES ";

		if (whereClause != null && whereClause.trim().length() > 0)
			sql = sql + "WHERE " + whereClause + " ";

		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);

			Object result = null;

			if (rs.next()) {

				result = rs.getObject("CALCULATION");

				if (result instanceof java.math.BigDecimal)
					result = new Double(((java.math.BigDecimal) result)
							.doubleValue());
				else if (result instanceof java.sql.Timestamp)
					result = new Date(((java.sql.Timestamp) result)
							.getTime());
			}

			rs.close();

			return result;
		} finally {
			stmt.close();
		}
	}

	public static Object maxByCriteria(Connection conn, String whereClause, String field)
			throws SQLException {

		return functionByCriteria(conn, whereClause, field, "MAX");
	}

	public static Object minByCriteria(Connection conn, String whereClause, String field)
			throws SQLException {

		return functionByCriteria(conn, whereClause, field, "MIN");
	}

	/**
	 * The connection is not used; the id comes from the pool sequence named after this class, and
	 * setActivityId marks it modified and non-null.
	 */
	public void newId(Connection conn) throws SQLException {

		setActivityId(Pool.getInstance().getSequence(getClass().getName()));
	}

	public void newId() throws SQLException {

		setActivityId(Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Keeps one row of look-ahead: pending says whether the cursor currently sits on an unread
	 * row.
	 */
	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;

		boolean pending;

		public SQLIterator(ResultSet rs) throws SQLException {

			this.rs = rs;
			// Advancing once here lets hasNext answer without moving the cursor.
			pending = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return pending;
		}

		public Object next() throws SQLException {

			if (hasNext()) {

				GcsmActivityVariables obj = new GcsmActivityVariables();
				obj.loadResultSet(rs);
				// Loads the current row before advancing, so the returned object is never
				// overwritten by the next row.
				pending = rs.next();

				return obj;

			} else
				throw new NoSuchElementException();
		}

		public void close() throws SQLException {

			// Closes the statement left open by searchIterator along with its result set; this is
			// the only place that statement gets closed.
			rs.getStatement().close();
			rs.close();
		}
	}
}
