/*
 * Maps one row of the GCSS_SECURITY_CONTEXT table to a Java object and runs its SQL through JDBC:
 * insert, full insert, partial update, delete, read by CONTEXT_ID, search, count, sum, max and
 * min. Two bit masks drive every write. nullFlags records which of the seven columns hold SQL
 * NULL, and modifiedFlags records which columns have been set since the last load or successful
 * write. Setters update both masks. insert and update build their column lists from modifiedFlags
 * and choose between a value and NULL from nullFlags. OPTIMIST_LOCK is written on every insert and
 * update, and delete matches on it, so a row changed by another writer since it was read makes
 * update or delete throw.
 */
package isf.persistence.gcss;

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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssSecurityContext {
	
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_SECURITY_CONTEXT(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CONTEXT_ID,SERVER_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCSS_SECURITY_CONTEXT WHERE CONTEXT_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCSS_SECURITY_CONTEXT WHERE CONTEXT_ID=?";

	private Date	createDate;
	private Date	updateDate;
	private String	updateUser;
	private String	updateProgram;
	private long	optimistLock;
	private String	contextId;
	private long	serverId;



	/**
	 * One bit per column: 1 CREATE_DATE, 2 UPDATE_DATE, 4 UPDATE_USER, 8 UPDATE_PROGRAM, 16
	 * OPTIMIST_LOCK, 32 CONTEXT_ID, 64 SERVER_ID. A set bit means NULL. The initial 0xFF marks a
	 * new object as all NULL until setters or loadResultSet clear bits.
	 */
	private byte	nullFlags			= (byte) 0xFF;
	/**
	 * Uses the same bit layout as nullFlags. A set bit means the column is written by insert or
	 * update. Starts at 0, so a fresh object has nothing pending.
	 */
	private byte	modifiedFlags	= 0;


	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		// The date goes through SQLLanguageHelper.simpleDateWithoutTime before it is stored. The
		// null bit below is derived from the stored result, not from the argument.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		modifiedFlags |= 1;
		nullFlags = (this.createDate == null) ? (byte) (nullFlags | 1) : (byte) (nullFlags & 0XFE);
	}

	public void setCreateDateExtended(Date createDate) {
		// Stores the date exactly as given, without the helper. copy uses this setter so that
		// duplicated dates are not processed a second time.
		this.createDate = createDate;
		modifiedFlags |= 1;
		nullFlags = (this.createDate == null) ? (byte) (nullFlags | 1) : (byte) (nullFlags & 0XFE);
	}

	public void setNullCreateDate() {
		this.createDate = null;
		modifiedFlags |= 1;
		nullFlags |= (byte) 1;
	}

	public boolean isNullCreateDate() {
		return (nullFlags & 1) != 0;
	}


	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		modifiedFlags |= 2;
		nullFlags = (this.updateDate == null) ? (byte) (nullFlags | 2) : (byte) (nullFlags & 0XFD);
	}

	public void setUpdateDateExtended(Date updateDate) {
		this.updateDate = updateDate;
		modifiedFlags |= 2;
		nullFlags = (this.updateDate == null) ? (byte) (nullFlags | 2) : (byte) (nullFlags & 0XFD);
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		modifiedFlags |= 2;
		nullFlags |= (byte) 2;
	}

	public boolean isNullUpdateDate() {
		return (nullFlags & 2) != 0;
	}


	public String getUpdateUser() {
		// Returns "" both for a Java null and for the literal text "null". Use isNullUpdateUser to
		// tell a real SQL NULL apart from an empty string.
		if (updateUser == null)
			return "";
		else if (updateUser.equals("null"))
			return "";
		else
			return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		modifiedFlags |= 4;
		nullFlags = (this.updateUser == null) ? (byte) (nullFlags | 4) : (byte) (nullFlags & 0XFB);
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		modifiedFlags |= (byte) 4;
		nullFlags |= (byte) 4;
	}

	public boolean isNullUpdateUser() {
		return (nullFlags & 4) != 0;
	}


	public String getUpdateProgram() {
		if (updateProgram == null)
			return "";
		else if (updateProgram.equals("null"))
			return "";
		else
			return updateProgram;
	}

	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		modifiedFlags |= 8;
		nullFlags = (this.updateProgram == null) ? (byte) (nullFlags | 8) : (byte) (nullFlags & 0XF7);
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		modifiedFlags |= 8;
		nullFlags |= (byte) 8;
	}

	public boolean isNullUpdateProgram() {
		return (nullFlags & 8) != 0;
	}


	public long getOptimistLock() {
		return optimistLock;
	}

	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		modifiedFlags |= 16;
	 	// A primitive long cannot be null, so this setter only clears bit 16. Only
	 	// setNullOptimistLock sets that bit.
	 	nullFlags &= (byte) 0XEF;
	}

	public void setNullOptimistLock() {
		this.optimistLock = 0;
		modifiedFlags |= 16;
		nullFlags |= (byte) 16;
	}

	/**
	 * Sums the column over the rows matching the raw WHERE text, through sumByCriteria.
	 */
	public static double sumOptimistLock(Connection connection, String where) throws SQLException {
		return sumByCriteria(connection, where, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (nullFlags & 16) != 0;
	}


	public String getContextId() {
		if (contextId == null)
			return "";
		else if (contextId.equals("null"))
			return "";
		else
			return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
		modifiedFlags |= (byte) 32;
		nullFlags = (this.contextId == null) ? (byte) (nullFlags | 32) : (byte) (nullFlags & 0XDF);
	}

	public void setNullContextId() {
		this.contextId = null;
		modifiedFlags |= (byte) 32;
		nullFlags |= (byte) 32;
	}

	public boolean isNullContextId() {
		return (nullFlags & 32) != 0;
	}


	public long getServerId() {
		return serverId;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
		modifiedFlags |= 64;
		nullFlags &= (byte) 0XBF;
	}

	public void setNullServerId() {
		this.serverId = 0;
		modifiedFlags |= (byte) 64;
		nullFlags |= (byte) 64;
	}

	public static double sumServerId(Connection connection, String where) throws SQLException {
		return sumByCriteria(connection, where, "SERVER_ID");
	}

	public boolean isNullServerId() {
		return (nullFlags & 64) != 0;
	}

	/**
	 * Each field is passed to its null-setter or its value-setter, and every setter marks its
	 * field modified. The copy therefore has all seven modified bits set, and inserting it writes
	 * every column.
	 */
	public GcssSecurityContext copy() {
		GcssSecurityContext gcgcDto = new GcssSecurityContext();

		if ((nullFlags & 1) != 0)
			gcgcDto.setNullCreateDate();
		else
			gcgcDto.setCreateDateExtended(createDate);

		if ((nullFlags & 2) != 0)
			gcgcDto.setNullUpdateDate();
		else
			gcgcDto.setUpdateDateExtended(updateDate);

		if ((nullFlags & 4) != 0)
			gcgcDto.setNullUpdateUser();
		else
			gcgcDto.setUpdateUser(updateUser);

		if ((nullFlags & 8) != 0)
			gcgcDto.setNullUpdateProgram();
		else
			gcgcDto.setUpdateProgram(updateProgram);

		if ((nullFlags & 16) != 0)
			gcgcDto.setNullOptimistLock();
		else
			gcgcDto.setOptimistLock(getOptimistLock());

		if ((nullFlags & 32) != 0)
			gcgcDto.setNullContextId();
		else
			gcgcDto.setContextId(contextId);

		if ((nullFlags & 64) != 0)
			gcgcDto.setNullServerId();
		else
			gcgcDto.setServerId(getServerId());

		return gcgcDto;

	}

	/**
	 * Together these clear bits 0 to 6, which are all the column bits. After this, a following
	 * update writes only OPTIMIST_LOCK unless some field is set again.
	 */
	protected void resetModifiedFlags() {
		modifiedFlags &= (byte) 0XFE;
		modifiedFlags &= (byte) 0XFD;
		modifiedFlags &= (byte) 0XFB;
		modifiedFlags &= (byte) 0XF7;
		modifiedFlags &= (byte) 0XEF;
		modifiedFlags &= (byte) 0XDF;
		modifiedFlags &= (byte) 0XBF;
	}

	/**
	 * Marks all seven columns as modified, so the next insert or update writes every one of them.
	 */
	protected void setModifiedFlags() {
		modifiedFlags |= (byte) 1;
		modifiedFlags |= (byte) 2;
		modifiedFlags |= (byte) 4;
		modifiedFlags |= (byte) 8;
		modifiedFlags |= (byte) 16;
		modifiedFlags |= (byte) 32;
		modifiedFlags |= (byte) 64;
	}


	/**
	 * Lists only modified columns, except OPTIMIST_LOCK, which is always added with value 1.
	 * Column names are double-quoted identifiers.
	 */
	public boolean insert(Connection connection) throws SQLException {
		StringBuffer fieldsList = new StringBuffer(100);
		StringBuffer paramsList = new StringBuffer(21);

		// Separator written before each column. It starts as a space so that the first entry needs
		// no comma.
		char coma = ' ';

		if ((modifiedFlags & 1) != 0) {
			fieldsList.append(coma);
			fieldsList.append('\"');
			fieldsList.append("CREATE_DATE");
			fieldsList.append('\"');
			paramsList.append(coma);
			paramsList.append('?');
			coma = ',';
		}
		if ((modifiedFlags & 2) != 0) {
			fieldsList.append(coma);
			fieldsList.append('\"');
			fieldsList.append("UPDATE_DATE");
			fieldsList.append('\"');
			paramsList.append(coma);
			paramsList.append('?');
			coma = ',';
		}
		if ((modifiedFlags & 4) != 0) {
			fieldsList.append(coma);
			fieldsList.append('\"');
			fieldsList.append("UPDATE_USER");
			fieldsList.append('\"');
			paramsList.append(coma);
			paramsList.append('?');
			coma = ',';
		}
		if ((modifiedFlags & 8) != 0) {
			fieldsList.append(coma);
			fieldsList.append('\"');
			fieldsList.append("UPDATE_PROGRAM");
			fieldsList.append('\"');
			paramsList.append(coma);
			paramsList.append('?');
			coma = ',';
		}
		if ((modifiedFlags & 32) != 0) {
			fieldsList.append(coma);
			fieldsList.append('\"');
			fieldsList.append("CONTEXT_ID");
			fieldsList.append('\"');
			paramsList.append(coma);
			paramsList.append('?');
			coma = ',';
		}
		if ((modifiedFlags & 64) != 0) {
			fieldsList.append(coma);
			fieldsList.append('\"');
			fieldsList.append("SERVER_ID");
			fieldsList.append('\"');
			paramsList.append(coma);
			paramsList.append('?');
			coma = ',';
		}
		// OPTIMIST_LOCK is appended whatever bit 16 says. Example: with modifiedFlags = 32|64 the
		// statement becomes INSERT INTO GCSS_SECURITY_CONTEXT(
		// "CONTEXT_ID","SERVER_ID","OPTIMIST_LOCK") VALUES ( ?,?,?).
		fieldsList.append(coma);
		fieldsList.append('\"');
		fieldsList.append("OPTIMIST_LOCK");
		fieldsList.append('\"');
		paramsList.append(coma);
		paramsList.append('?');
		coma = ',';

		StringBuffer sql = new StringBuffer(45 + fieldsList.length() + paramsList.length());
		sql.append("INSERT INTO GCSS_SECURITY_CONTEXT(").append(fieldsList).append(") VALUES (").append(paramsList).append(")");

		PreparedStatement statement = null;
		int index = 1;
		try {
			statement = connection.prepareStatement(sql.toString());

			// Parameters must be bound in the same column order as the list built above. index
			// advances only for columns that were included, so the positions line up.
			if ((modifiedFlags & 1) != 0) {
				if ((nullFlags & 1) != 0)
					statement.setNull(index, Types.DATE);
				else
					statement.setTimestamp(index, new Timestamp(createDate.getTime()));
				index++;
			}
			if ((modifiedFlags & 2) != 0) {
				if ((nullFlags & 2) != 0)
					statement.setNull(index, Types.DATE);
				else
					statement.setTimestamp(index, new Timestamp(updateDate.getTime()));
				index++;
			}
			if ((modifiedFlags & 4) != 0) {
				if ((nullFlags & 4) != 0)
					statement.setNull(index, Types.VARCHAR);
				else
					statement.setString(index, updateUser);
				index++;
			}
			if ((modifiedFlags & 8) != 0) {
				if ((nullFlags & 8) != 0)
					statement.setNull(index, Types.VARCHAR);
				else
					statement.setString(index, updateProgram);
				index++;
			}
			if ((modifiedFlags & 32) != 0) {
				if ((nullFlags & 32) != 0)
					statement.setNull(index, Types.VARCHAR);
				else
					statement.setString(index, contextId);
				index++;
			}
			if ((modifiedFlags & 64) != 0) {
				if ((nullFlags & 64) != 0)
					statement.setNull(index, Types.NUMERIC);
				else
					statement.setLong(index, serverId);
				index++;
			}
			// The new row always starts with lock value 1. The in-memory copy is set before
			// executeUpdate runs, so a failing insert still leaves optimistLock at 1 and the
			// modified bits pending.
			statement.setLong(index, 1);
			setOptimistLock(1);
			statement.executeUpdate();

		} finally {
			if (statement != null)
				statement.close();
		}

		// Runs only after executeUpdate succeeds. On an exception the modified bits survive, and a
		// retry writes the same columns.
		resetModifiedFlags();

		return true;

	}

	/**
	 * Writes all seven columns through the fixed SQL_INSERT_ALL statement, whatever modifiedFlags
	 * says. Each column gets its value or NULL according to nullFlags, bound in the constant's
	 * column order, with OPTIMIST_LOCK forced to 1.
	 */
	public boolean insertAll(Connection connection) throws SQLException {
		PreparedStatement statement = null;
		int index = 1;
		try {
			statement = connection.prepareStatement(SQL_INSERT_ALL);

			if ((nullFlags & 1) != 0)
				statement.setNull(index, Types.DATE);
			else
				statement.setTimestamp(index, new Timestamp(createDate.getTime()));
			index++;
			if ((nullFlags & 2) != 0)
				statement.setNull(index, Types.DATE);
			else
				statement.setTimestamp(index, new Timestamp(updateDate.getTime()));
			index++;
			if ((nullFlags & 4) != 0)
				statement.setNull(index, Types.VARCHAR);
			else
				statement.setString(index, updateUser);
			index++;
			if ((nullFlags & 8) != 0)
				statement.setNull(index, Types.VARCHAR);
			else
				statement.setString(index, updateProgram);
			index++;
			if ((nullFlags & 32) != 0)
				statement.setNull(index, Types.VARCHAR);
			else
				statement.setString(index, contextId);
			index++;
			if ((nullFlags & 64) != 0)
				statement.setNull(index, Types.NUMERIC);
			else
				statement.setLong(index, serverId);
			index++;
			statement.setLong(index, 1);
			setOptimistLock(1);
			statement.executeUpdate();

		} finally {
			if (statement != null)
				statement.close();
		}

		resetModifiedFlags();

		return true;

	}

	/**
	 * Builds SET entries from the modified bits, always adds OPTIMIST_LOCK, and matches the row on
	 * CONTEXT_ID and the lock value currently held in memory.
	 */
	public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
		StringBuffer setClause = new StringBuffer(114);

		char coma = ' ';
		boolean hayUpdate = false;

		if ((modifiedFlags & 1) != 0) {
			setClause.append(coma);
			setClause.append("CREATE_DATE");
			setClause.append("=?");
			coma = ',';
			hayUpdate = true;
		}
		if ((modifiedFlags & 2) != 0) {
			setClause.append(coma);
			setClause.append("UPDATE_DATE");
			setClause.append("=?");
			coma = ',';
			hayUpdate = true;
		}
		if ((modifiedFlags & 4) != 0) {
			setClause.append(coma);
			setClause.append("UPDATE_USER");
			setClause.append("=?");
			coma = ',';
			hayUpdate = true;
		}
		if ((modifiedFlags & 8) != 0) {
			setClause.append(coma);
			setClause.append("UPDATE_PROGRAM");
			setClause.append("=?");
			coma = ',';
			hayUpdate = true;
		}
		if ((modifiedFlags & 32) != 0) {
			setClause.append(coma);
			setClause.append("CONTEXT_ID");
			setClause.append("=?");
			coma = ',';
			hayUpdate = true;
		}
		if ((modifiedFlags & 64) != 0) {
			setClause.append(coma);
			setClause.append("SERVER_ID");
			setClause.append("=?");
			coma = ',';
			hayUpdate = true;
		}
		setClause.append(coma);
		setClause.append("OPTIMIST_LOCK");
		setClause.append("=?");
		coma = ',';

		// hayUpdate is set only by modified data columns. When none is modified, no SQL runs and
		// the method still returns true.
		if (hayUpdate) {
			StringBuffer sql = new StringBuffer(72 + setClause.length());
			sql.append("UPDATE GCSS_SECURITY_CONTEXT SET ").append(setClause).append(" WHERE CONTEXT_ID=? AND OPTIMIST_LOCK=?");

			PreparedStatement statement = null;
			int index = 1;
			// The lock cycles from 1 to 99. Example: 5 becomes 6, 98 becomes 99, and 99 wraps back
			// to 1.
			long lock = optimistLock < 99 ? optimistLock + 1: 1; 

			try {
				statement = connection.prepareStatement(sql.toString());

				if ((modifiedFlags & 1) != 0) {
					if ((nullFlags & 1) != 0)
						statement.setNull(index, Types.DATE);
					else
						statement.setTimestamp(index, new Timestamp(createDate.getTime()));
					index++;
				}
				if ((modifiedFlags & 2) != 0) {
					if ((nullFlags & 2) != 0)
						statement.setNull(index, Types.DATE);
					else
						statement.setTimestamp(index, new Timestamp(updateDate.getTime()));
					index++;
				}
				if ((modifiedFlags & 4) != 0) {
					if ((nullFlags & 4) != 0)
						statement.setNull(index, Types.VARCHAR);
					else
						statement.setString(index, updateUser);
					index++;
				}
				if ((modifiedFlags & 8) != 0) {
					if ((nullFlags & 8) != 0)
						statement.setNull(index, Types.VARCHAR);
					else
						statement.setString(index, updateProgram);
					index++;
				}
				if ((modifiedFlags & 32) != 0) {
					if ((nullFlags & 32) != 0)
						statement.setNull(index, Types.VARCHAR);
					else
						statement.setString(index, contextId);
					index++;
				}
				if ((modifiedFlags & 64) != 0) {
					if ((nullFlags & 64) != 0)
						statement.setNull(index, Types.NUMERIC);
					else
						statement.setLong(index, serverId);
					index++;
				}

				// The new lock goes into SET. The WHERE clause then binds contextId as it is held
				// now, followed by the old optimistLock.
				statement.setLong(index, lock);
				index++;
				statement.setString(index, contextId);
				index++;
				statement.setLong(index, optimistLock);
				// Zero affected rows means no row matched both CONTEXT_ID and the old lock. In
				// that case the in-memory lock and modified bits are left unchanged.
				if (statement.executeUpdate() == 0)
					throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_SECURITY_CONTEXT");

			} finally {
				if (statement != null)
					statement.close();
			}

			// The new lock is adopted only after the row is written, so the next update matches
			// the value just stored.
			setOptimistLock(lock);
			resetModifiedFlags();
		}
		return true;

	}

	/**
	 * The delete matches CONTEXT_ID together with the in-memory lock. If no row matches,
	 * GcgcCorruptedRegisterException is thrown.
	 */
	public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement statement = null;
		int index = 1;
		try {
			statement = connection.prepareStatement(SQL_DELETE);
			statement.setString(index, contextId);
			index++;
			statement.setLong(index, optimistLock);
			if (statement.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_SECURITY_CONTEXT");

		} finally {
			if (statement != null)
				statement.close();
		}

		// After a delete every column counts as modified, so calling insert on the same object
		// recreates the row with all its fields.
		setModifiedFlags();

		return true;

	}

	/**
	 * Returns null when no row has the key. Closing the statement also closes its ResultSet under
	 * JDBC rules.
	 */
	public static GcssSecurityContext read(Connection connection, String key) throws SQLException {
		GcssSecurityContext readed = new GcssSecurityContext();

		ResultSet result = null;
		int index = 1;

		PreparedStatement statement = connection.prepareStatement(SQL_READ);
		try {
			statement.setString(index, key);
			index++;

			result = statement.executeQuery();
			if (result.next())
				readed.loadResultSet(result);
			else
				readed = null;
		} finally {
			statement.close();
		}

		return readed;

	}

	/**
	 * Reads every column by name. After each read, result.wasNull() sets or clears that column's
	 * null bit.
	 */
	public void loadResultSet(ResultSet result) throws SQLException {
		// getTimestamp is called a second time for the value. The later wasNull check refers to
		// whichever call ran last, and both calls read the same column. The time in milliseconds
		// is kept in a java.sql.Date.
		if (result.getTimestamp("CREATE_DATE") != null)
			createDate = new Date(result.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
		nullFlags = (result.wasNull()) ? (byte) (nullFlags | 1) : (byte) (nullFlags & 0XFE);
		if (result.getTimestamp("UPDATE_DATE") != null)
			updateDate = new Date(result.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
		nullFlags = (result.wasNull()) ? (byte) (nullFlags | 2) : (byte) (nullFlags & 0XFD);
		updateUser = result.getString("UPDATE_USER");
		nullFlags = (result.wasNull()) ? (byte) (nullFlags | 4) : (byte) (nullFlags & 0XFB);
		updateProgram = result.getString("UPDATE_PROGRAM");
		nullFlags = (result.wasNull()) ? (byte) (nullFlags | 8) : (byte) (nullFlags & 0XF7);
		// getLong returns 0 for SQL NULL. Bit 16 records whether the 0 was really NULL.
		optimistLock = result.getLong("OPTIMIST_LOCK");
		nullFlags = (result.wasNull()) ? (byte) (nullFlags | 16) : (byte) (nullFlags & 0XEF);
		contextId = result.getString("CONTEXT_ID");
		nullFlags = (result.wasNull()) ? (byte) (nullFlags | 32) : (byte) (nullFlags & 0XDF);
		serverId = result.getLong("SERVER_ID");
		nullFlags = (result.wasNull()) ? (byte) (nullFlags | 64) : (byte) (nullFlags & 0XBF);
		// A freshly loaded object has nothing pending, so a later update sends only the fields
		// changed after this load.
		resetModifiedFlags();

	}

	/**
	 * The where and orderBy texts are placed into the SQL verbatim, and blank values are skipped.
	 * Returns an empty Vector when no row matches. Each element is a fully loaded
	 * GcssSecurityContext.
	 */
	public static Vector search(Connection connection, String where, String orderBy) throws SQLException {
		String sql = "SELECT * FROM GCSS_SECURITY_CONTEXT ";

		if (where != null && where.trim().length() > 0)
			sql += "WHERE " + where + " ";
		if (orderBy != null && orderBy.trim().length() > 0)
			sql += " ORDER BY " + orderBy + " ";

		Statement statement = connection.createStatement();
		Vector results = new Vector();
		try {
			ResultSet result = statement.executeQuery(sql);

			while (result.next()) {
				GcssSecurityContext record = new GcssSecurityContext();
				record.loadResultSet(result);
				results.addElement(record);
			}
			result.close();
		} finally {
			statement.close();
		}

		return results;

	}

	/**
	 * Builds the same query as search but returns rows lazily. On success the statement stays
	 * open, and the caller must call close() on the iterator to release it. The statement is
	 * closed here only when the query fails.
	 */
	public static ISQLIterator searchIterator(Connection connection, String where, String orderBy) throws SQLException {
		String sql = "SELECT * FROM GCSS_SECURITY_CONTEXT ";

		if (where != null && where.trim().length() > 0)
			sql += "WHERE " + where + " ";
		if (orderBy != null && orderBy.trim().length() > 0)
			sql += " ORDER BY " + orderBy + " ";

		Statement statement = connection.createStatement();
		try {
			ResultSet result = statement.executeQuery(sql);

			return new SQLIterator(result);
		} catch (SQLException e) {
			statement.close();
			throw e;
		}

	}

	/**
	 * COUNT(*) always yields one row, so result.next() is not checked.
	 */
	public static long countByCriteria(Connection connection, String where) throws SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_SECURITY_CONTEXT ";

		if (where != null && where.trim().length() > 0)
			sql += "WHERE " + where + " ";

		Statement statement = connection.createStatement();
		long count;
		try {
			ResultSet result = statement.executeQuery(sql);
			result.next();

			count = result.getLong("RECORD_COUNT");
			result.close();
		} finally {
			statement.close();
		}

		return count;

	}

	/**
	 * SUM yields one row even when no rows match. getDouble then returns 0 for the SQL NULL
	 * result.
	 */
	private static double sumByCriteria(Connection connection, String where, String field) throws SQLException {
		String sql = "SELECT SUM(" + field + ") AS SUMATORY FROM GCSS_SECURITY_CONTEXT ";

		if (where != null && where.trim().length() > 0)
			sql += "WHERE " + where + " ";

		Statement statement = connection.createStatement();
		double suma;
		try {
			ResultSet result = statement.executeQuery(sql);
			result.next();

			suma = result.getDouble("SUMATORY");
			result.close();
		} finally {
			statement.close();
		}

		return suma;
	}

	/**
	 * Both field and function are inserted verbatim into the SQL, for example MAX(SERVER_ID).
	 * Returns null when there is no row or the aggregate is NULL.
	 */
	private static Object functionByCriteria(Connection connection, String where, String field, String function) throws SQLException {
		String sql = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCSS_SECURITY_CONTEXT ";

		if (where != null && where.trim().length() > 0)
			sql += "WHERE " + where + " ";

		Statement statement = connection.createStatement();
		Object suma = null;
		try {
			ResultSet result = statement.executeQuery(sql);
			if (result.next()) {
				suma = result.getObject("CALCULATION");
				// BigDecimal results become Double and Timestamp results become java.sql.Date.
				// Other types are returned as the driver gives them.
				if (suma instanceof java.math.BigDecimal)
					suma = new Double(((java.math.BigDecimal) suma).doubleValue());
				else if (suma instanceof java.sql.Timestamp)
					suma = new Date(((java.sql.Timestamp) suma).getTime());
			}

			result.close();
		} finally {
			statement.close();
		}

		return suma;
	}

	public static Object maxByCriteria(Connection connection, String where, String field) throws SQLException {
		return functionByCriteria(connection, where, field, "MAX");
	}

	public static Object minByCriteria(Connection connection, String where, String field) throws SQLException {
		return functionByCriteria(connection, where, field, "MIN");
	}

	public void newId(Connection connection) throws SQLException {

	}

	public void newId() throws SQLException {

	}

	/**
	 * A look-ahead iterator: ne holds whether rs is positioned on an unread row.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean ne;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			// Moves to the first row straight away, so hasNext is known before any call to next.
			ne = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return ne;
		}

		/**
		 * Loads the current row into a new object, then advances. Calling it after the last row
		 * throws NoSuchElementException.
		 */
		public Object next() throws SQLException {
			if (!hasNext())
				throw new NoSuchElementException();

			GcssSecurityContext gcgc = new GcssSecurityContext();
			gcgc.loadResultSet(rs);

			ne = rs.next();
			return gcgc;
		}

		/**
		 * Closes the statement taken from the result set, then the result set itself. This
		 * releases what searchIterator left open.
		 */
		public void close() throws SQLException {
			rs.getStatement().close();
			rs.close();
		}
	}

}
