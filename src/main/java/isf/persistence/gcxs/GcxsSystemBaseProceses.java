/*
 * Maps one row of table GCXS_SYSTEM_BASE_PROCESES to an object that keeps, for each column, a
 * value, a null flag and a modified flag. Setters mark a column as modified. insert and update
 * build their SQL from only the modified columns and bind parameters in the same order in which
 * the column list was built. The long text column SYSTEM_BASE_PROCESES is written by a second
 * statement, updateLong, after the main insert or update has run. OPTIMIST_LOCK works as a version
 * counter: insert writes 1, update advances it, and update and delete match on SYSTEM_ID plus the
 * current lock and throw GcgcCorruptedRegisterException when no row matches. Static methods read,
 * search, count, sum and take MIN/MAX by joining caller text into the SQL.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

public class GcxsSystemBaseProceses {
	/**
	 * Each column has three fields: the value, a null flag that starts true and a modified flag
	 * that starts false. On a fresh object every column reports null, and insert writes only
	 * OPTIMIST_LOCK. No method clears a modified flag once it is set.
	 */
	private long systemId;
	private boolean systemIdNull = true;
	private boolean systemIdModified = false;

	private Date createDate;
	private boolean createDateNull = true;
	private boolean createDateModified = false;

	private Date updateDate;
	private boolean updateDateNull = true;
	private boolean updateDateModified = false;

	private String updateUser;
	private boolean updateUserNull = true;
	private boolean updateUserModified = false;

	private String updateProgram;
	private boolean updateProgramNull = true;
	private boolean updateProgramModified = false;

	/**
	 * Version counter that update and delete compare in their WHERE clause; it is set to 1 by
	 * insert and advanced by update.
	 */
	private long optimistLock;
	private boolean optimistLockNull = true;
	private boolean optimistLockModified = false;

	/**
	 * Long text column; insert and update never bind its real value, and updateLong writes it
	 * after them.
	 */
	private String systemBaseProceses;
	private boolean systemBaseProcesesNull = true;
	private boolean systemBaseProcesesModified = false;

	public long getSystemId() {
		return systemId;
	}

	public void setSystemId(long systemId) {
		this.systemId = systemId;
		systemIdModified = true;
		systemIdNull = false;
	}

	/**
	 * Stores 0 but flags the column as null. insert and update then bind SQL NULL, while the WHERE
	 * clauses of update and delete still bind the 0.
	 */
	public void setNullSystemId() {
		systemId = (long) 0;
		systemIdModified = true;
		systemIdNull = true;
	}

	/**
	 * Delegates to sumByCriteria with a fixed column name; the result is a double even though the
	 * column is read as a long.
	 */
	public static double sumSystemId(Connection connection, String whereCriteria)
			throws SQLException {
		String columnName = "SYSTEM_ID";
		return GcxsSystemBaseProceses.sumByCriteria(connection, whereCriteria,
				columnName);
	}

	public boolean isNullSystemId() {
		return systemIdNull;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Passes the date through SQLLanguageHelper.simpleDateWithoutTime before storing it; the
	 * Extended variant below stores it unchanged.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = isf.persistence.SQLLanguageHelper
				.simpleDateWithoutTime(createDate);
		createDateModified = true;
		createDateNull = false;
	}

	/**
	 * The only difrence with standard setter, is that do not operate truncating
	 * time information.
	 */
	public void setCreateDateExtended(Date createDate) {
		this.createDate = createDate;
		createDateModified = true;
		createDateNull = false;
	}

	public void setNullCreateDate() {
		this.createDate = null;
		createDateModified = true;
		createDateNull = true;
	}

	public boolean isNullCreateDate() {
		return createDateNull;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = isf.persistence.SQLLanguageHelper
				.simpleDateWithoutTime(updateDate);
		updateDateModified = true;
		updateDateNull = false;
	}

	/**
	 * The only difrence with standard setter, is that do not operate truncating
	 * time information.
	 */
	public void setUpdateDateExtended(Date updateDate) {
		this.updateDate = updateDate;
		updateDateModified = true;
		updateDateNull = false;
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		updateDateModified = true;
		updateDateNull = true;
	}

	public boolean isNullUpdateDate() {
		return updateDateNull;
	}

	/**
	 * Returns "" both for null and for the literal text "null", so callers must use
	 * isNullUpdateUser to tell a real null apart.
	 */
	public String getUpdateUser() {
		if (updateUser == null)
			return "";
		if (updateUser.equals("null"))
			return "";
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		updateUserModified = true;
		updateUserNull = false;
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		updateUserModified = true;
		updateUserNull = true;
	}

	public boolean isNullUpdateUser() {
		return updateUserNull;
	}

	/**
	 * Same mapping as getUpdateUser: null or the text "null" become "".
	 */
	public String getUpdateProgram() {
		if (updateProgram == null)
			return "";
		if (updateProgram.equals("null"))
			return "";
		return updateProgram;
	}

	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		updateProgramModified = true;
		updateProgramNull = false;
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		updateProgramModified = true;
		updateProgramNull = true;
	}

	public boolean isNullUpdateProgram() {
		return updateProgramNull;
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		optimistLockModified = true;
		optimistLockNull = false;
	}

	public void setNullOptimistLock() {
		optimistLock = (long) 0;
		optimistLockModified = true;
		optimistLockNull = true;
	}

	/**
	 * Same delegation as sumSystemId, over OPTIMIST_LOCK.
	 */
	public static double sumOptimistLock(Connection connection, String whereCriteria)
			throws SQLException {
		String columnName = "OPTIMIST_LOCK";
		return GcxsSystemBaseProceses.sumByCriteria(connection, whereCriteria,
				columnName);
	}

	public boolean isNullOptimistLock() {
		return optimistLockNull;
	}

	/**
	 * Same mapping as the other string getters; the object does not hold the stored text until
	 * loadResultSet or a setter fills it.
	 */
	public String getSystemBaseProceses() {
		if (systemBaseProceses == null)
			return "";
		if (systemBaseProceses.equals("null"))
			return "";
		return systemBaseProceses;
	}

	public void setSystemBaseProceses(String systemBaseProceses) {
		this.systemBaseProceses = systemBaseProceses;
		systemBaseProcesesModified = true;
		systemBaseProcesesNull = false;
	}

	public void setNullSystemBaseProceses() {
		this.systemBaseProceses = null;
		systemBaseProcesesModified = true;
		systemBaseProcesesNull = true;
	}

	public boolean isNullSystemBaseProceses() {
		return systemBaseProcesesNull;
	}

	/**
	 * Goes through the setters, so every column in the copy is marked modified, null ones
	 * included, and an insert of the copy lists all seven columns. Dates use the Extended setters
	 * so their time is kept, and the copy stores the same Date instances as this object.
	 */
	public GcxsSystemBaseProceses copy() {
		GcxsSystemBaseProceses copyObject = new GcxsSystemBaseProceses();
		if (this.systemIdNull)
			copyObject.setNullSystemId();
		else
			copyObject.setSystemId(this.getSystemId());

		if (this.createDateNull)
			copyObject.setNullCreateDate();
		else
			copyObject.setCreateDateExtended(this.createDate);

		if (this.updateDateNull)
			copyObject.setNullUpdateDate();
		else
			copyObject.setUpdateDateExtended(this.updateDate);

		if (this.updateUserNull)
			copyObject.setNullUpdateUser();
		else
			copyObject.setUpdateUser(this.updateUser);

		if (this.updateProgramNull)
			copyObject.setNullUpdateProgram();
		else
			copyObject.setUpdateProgram(this.updateProgram);

		if (this.optimistLockNull)
			copyObject.setNullOptimistLock();
		else
			copyObject.setOptimistLock(this.getOptimistLock());

		if (this.systemBaseProcesesNull)
			copyObject.setNullSystemBaseProceses();
		else
			copyObject.setSystemBaseProceses(this.systemBaseProceses);

		return copyObject;
	}

	public boolean insert(Connection connection) throws java.sql.SQLException {
		StringBuffer columns = new StringBuffer(110);
		StringBuffer parameters = new StringBuffer(21);

		// The separators start as a blank so that the first column gets a leading space instead of
		// a comma; after the first column they switch to commas.
		char columnSeparator = ' ';
		char parameterSeparator = ' ';

		if (systemIdModified) {
			columns.append(columnSeparator);
			columns.append('"');
			columns.append("SYSTEM_ID");
			columns.append('"');
			parameters.append(parameterSeparator);
			parameters.append('?');
			columnSeparator = ',';
			parameterSeparator = ',';

		}

		if (createDateModified) {
			columns.append(columnSeparator);
			columns.append('"');
			columns.append("CREATE_DATE");
			columns.append('"');
			parameters.append(parameterSeparator);
			parameters.append('?');
			columnSeparator = ',';
			parameterSeparator = ',';

		}

		if (updateDateModified) {
			columns.append(columnSeparator);
			columns.append('"');
			columns.append("UPDATE_DATE");
			columns.append('"');
			parameters.append(parameterSeparator);
			parameters.append('?');
			columnSeparator = ',';
			parameterSeparator = ',';

		}

		if (updateUserModified) {
			columns.append(columnSeparator);
			columns.append('"');
			columns.append("UPDATE_USER");
			columns.append('"');
			parameters.append(parameterSeparator);
			parameters.append('?');
			columnSeparator = ',';
			parameterSeparator = ',';

		}

		if (updateProgramModified) {
			columns.append(columnSeparator);
			columns.append('"');
			columns.append("UPDATE_PROGRAM");
			columns.append('"');
			parameters.append(parameterSeparator);
			parameters.append('?');
			columnSeparator = ',';
			parameterSeparator = ',';

		}

		if (systemBaseProcesesModified) {
			columns.append(columnSeparator);
			columns.append('"');
			columns.append("SYSTEM_BASE_PROCESES");
			columns.append('"');
			parameters.append(parameterSeparator);
			parameters.append('?');
			columnSeparator = ',';
			parameterSeparator = ',';

		}

		// OPTIMIST_LOCK is always added last, whatever its flag. For example, with only systemId
		// and updateUser modified, the statement is INSERT INTO GCXS_SYSTEM_BASE_PROCESES(
		// "SYSTEM_ID","UPDATE_USER","OPTIMIST_LOCK") VALUES ( ?,?,?).
		columns.append(columnSeparator);
		columns.append('"');
		columns.append("OPTIMIST_LOCK");
		columns.append('"');
		parameters.append(parameterSeparator);
		parameters.append('?');
		columnSeparator = ',';
		parameterSeparator = ',';

		// 49 sizes the fixed text around the two lists; StringBuffer grows if the estimate is
		// short.
		StringBuffer sentence = new StringBuffer(49 + columns.length()
				+ parameters.length());
		sentence.append("INSERT INTO GCXS_SYSTEM_BASE_PROCESES(");
		sentence.append(columns);
		sentence.append(") VALUES (");
		sentence.append(parameters);
		sentence.append(")");
		PreparedStatement preparedStatement = null;
		// The binding blocks below advance parameterIndex in the same order as the column blocks
		// above. Reordering one set without the other binds values to the wrong columns.
		int parameterIndex = 1;

		try {
			preparedStatement = connection.prepareStatement(sentence.toString());
			if (systemIdModified) {
				if (systemIdNull)
					preparedStatement.setNull(parameterIndex, Types.NUMERIC);
				else
					preparedStatement.setLong(parameterIndex, systemId);
				parameterIndex++;
			}

			// Dates are bound as Timestamp, so any time of day stored through the Extended setters
			// reaches the database.
			if (createDateModified) {
				if (createDateNull)
					preparedStatement.setNull(parameterIndex, Types.DATE);
				else
					preparedStatement.setTimestamp(parameterIndex, new Timestamp(
							createDate.getTime()));
				parameterIndex++;
			}

			if (updateDateModified) {
				if (updateDateNull)
					preparedStatement.setNull(parameterIndex, Types.DATE);
				else
					preparedStatement.setTimestamp(parameterIndex, new Timestamp(
							updateDate.getTime()));
				parameterIndex++;
			}

			if (updateUserModified) {
				if (updateUserNull)
					preparedStatement.setNull(parameterIndex, Types.VARCHAR);
				else
					preparedStatement.setString(parameterIndex, updateUser);
				parameterIndex++;
			}

			if (updateProgramModified) {
				if (updateProgramNull)
					preparedStatement.setNull(parameterIndex, Types.VARCHAR);
				else
					preparedStatement.setString(parameterIndex, updateProgram);
				parameterIndex++;
			}

			if (systemBaseProcesesModified) {
				// Placeholder value; the real text is written by updateLong
				if (systemBaseProcesesNull)
					preparedStatement.setNull(parameterIndex,
							Types.LONGVARCHAR);
				else
					preparedStatement.setString(parameterIndex, "CB");
				parameterIndex++;
			}

			// The last placeholder always belongs to OPTIMIST_LOCK, and the new row always starts
			// at lock 1.
			preparedStatement.setLong(parameterIndex, 1L);

			// The in-memory lock is set before the insert runs, so if executeUpdate throws, the
			// object still holds 1.
			this.setOptimistLock(1);
			preparedStatement.executeUpdate();
		} finally {
			if (preparedStatement != null)
				preparedStatement.close();
		}
		// Runs after the insert statement is closed, as a separate UPDATE keyed on systemId. The
		// text only lands on the new row if systemId was set, for example by newId.
		if (systemBaseProcesesModified)
			this.updateLong(connection);

		return true;
	}

	public boolean update(Connection connection) throws java.sql.SQLException,
			GcgcCorruptedRegisterException {
		// Builds "COL=?" pairs for the SET clause, in the same fixed column order that insert
		// uses.
		StringBuffer columns = new StringBuffer(124);
		char columnSeparator = ' ';
		boolean realModifications = false;
		// Value that is written if the block below is skipped; it is recomputed from optimistLock
		// before binding.
		long newOptimistLock = 1L;

		if (systemIdModified) {
			columns.append(columnSeparator);
			columns.append("SYSTEM_ID");
			columns.append("=?");
			columnSeparator = ',';
			realModifications = true;

		}

		if (createDateModified) {
			columns.append(columnSeparator);
			columns.append("CREATE_DATE");
			columns.append("=?");
			columnSeparator = ',';
			realModifications = true;

		}

		if (updateDateModified) {
			columns.append(columnSeparator);
			columns.append("UPDATE_DATE");
			columns.append("=?");
			columnSeparator = ',';
			realModifications = true;

		}

		if (updateUserModified) {
			columns.append(columnSeparator);
			columns.append("UPDATE_USER");
			columns.append("=?");
			columnSeparator = ',';
			realModifications = true;

		}

		if (updateProgramModified) {
			columns.append(columnSeparator);
			columns.append("UPDATE_PROGRAM");
			columns.append("=?");
			columnSeparator = ',';
			realModifications = true;

		}

		// The text column counts as a change but adds no SET entry; its value is written by
		// updateLong after the main statement.
		if (systemBaseProcesesModified) {
			realModifications = true;
		}

		// OPTIMIST_LOCK=? always ends the SET list, so a change to only the text column still runs
		// an UPDATE that advances the lock.
		columns.append(columnSeparator);
		columns.append("OPTIMIST_LOCK");
		columns.append("=?");

		// With nothing modified, no SQL runs, the lock stays unchanged and the method still
		// returns true.
		if (realModifications) {
			StringBuffer sentence = new StringBuffer(75 + columns.length());
			sentence.append("UPDATE GCXS_SYSTEM_BASE_PROCESES SET ");
			sentence.append(columns);
			// The WHERE clause binds the current systemId field, the same value used in the SET
			// clause, so the row is located by whatever id the object now holds.
			sentence.append(" WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement preparedStatement = null;
			int parameterIndex = 1;

			try {
				preparedStatement = connection.prepareStatement(sentence.toString());
				if (systemIdModified) {
					if (systemIdNull)
						preparedStatement.setNull(parameterIndex, Types.NUMERIC);
					else
						preparedStatement.setLong(parameterIndex, systemId);
					parameterIndex++;
				}

				if (createDateModified) {
					if (createDateNull)
						preparedStatement.setNull(parameterIndex,
								Types.DATE);
					else
						preparedStatement.setTimestamp(parameterIndex, new Timestamp(
								createDate.getTime()));
					parameterIndex++;
				}

				if (updateDateModified) {
					if (updateDateNull)
						preparedStatement.setNull(parameterIndex,
								Types.DATE);
					else
						preparedStatement.setTimestamp(parameterIndex, new Timestamp(
								updateDate.getTime()));
					parameterIndex++;
				}

				if (updateUserModified) {
					if (updateUserNull)
						preparedStatement
								.setNull(parameterIndex, Types.VARCHAR);
					else
						preparedStatement.setString(parameterIndex,
								updateUser);
					parameterIndex++;
				}

				if (updateProgramModified) {
					if (updateProgramNull)
						preparedStatement.setNull(parameterIndex,
								Types.VARCHAR);
					else
						preparedStatement.setString(parameterIndex,
								updateProgram);
					parameterIndex++;
				}

				if (systemBaseProcesesModified) {

				}

				// The counter wraps: a lock of 98 becomes 99, and 99 or any larger value becomes
				// 1.
				if (optimistLock < 99)
					newOptimistLock = optimistLock + 1;
				else
					newOptimistLock = 1L;

				// Bind order after the modified columns is new lock, then systemId, then old lock,
				// matching "OPTIMIST_LOCK=? WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?".
				preparedStatement.setLong(parameterIndex, newOptimistLock);
				parameterIndex++;
				preparedStatement.setLong(parameterIndex, systemId);
				parameterIndex++;

				// Matching on the old lock means a row changed by someone else since this object
				// read it updates zero rows.
				preparedStatement.setLong(parameterIndex, optimistLock);

				// Lock register and check
				if (preparedStatement.executeUpdate() == 0)
					throw new GcgcCorruptedRegisterException(
							"No rows updated in table GCXS_SYSTEM_BASE_PROCESES");
			} finally {
				if (preparedStatement != null)
					preparedStatement.close();
			}
			// The in-memory lock is advanced only after both the main update and updateLong
			// return. If updateLong throws, the row already carries the new lock while the object
			// keeps the old one.
			if (systemBaseProcesesModified)
				this.updateLong(connection);
			this.setOptimistLock(newOptimistLock);
		}
		return true;
	}

	/**
	 * Deletes only when both id and lock still match. Zero affected rows means the row is gone or
	 * its lock has moved, and this raises the exception; the object's fields are left as they
	 * were.
	 */
	public boolean delete(Connection connection) throws java.sql.SQLException,
			GcgcCorruptedRegisterException {
		StringBuffer sentence = new StringBuffer(
				"DELETE FROM GCXS_SYSTEM_BASE_PROCESES WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?");

		PreparedStatement preparedStatement = null;
		int parameterIndex = 1;

		try {
			preparedStatement = connection.prepareStatement(sentence.toString());
			preparedStatement.setLong(parameterIndex, systemId);
			parameterIndex++;
			preparedStatement.setLong(parameterIndex, optimistLock);

			if (preparedStatement.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCXS_SYSTEM_BASE_PROCESES");
		} finally {
			if (preparedStatement != null)
				preparedStatement.close();
		}
		return true;
	}

	/**
	 * Returns null when no row has the key. The statement is prepared before the try, so a failure
	 * there leaves nothing to close; closing the statement also closes its ResultSet under JDBC
	 * rules.
	 */
	public static GcxsSystemBaseProceses read(Connection connection, long
			pkSystemId) throws java.sql.SQLException {
		GcxsSystemBaseProceses returnObject = new GcxsSystemBaseProceses();
		String sentence = "SELECT * FROM "
				+ "GCXS_SYSTEM_BASE_PROCESES"
				+ " WHERE SYSTEM_ID=?";

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		int paramaterIndex = 1;
		preparedStatement = connection.prepareStatement(sentence);
		try {
			preparedStatement.setLong(paramaterIndex, pkSystemId);

			paramaterIndex++;
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next())
				returnObject.loadResultSet(resultSet);
			else
				returnObject = null;
		} finally {
			preparedStatement.close();
		}
		return returnObject;
	}

	/**
	 * Fills values and null flags from the current row by column name, but leaves every modified
	 * flag untouched. A loaded object therefore updates only the columns set after loading.
	 */
	public void loadResultSet(ResultSet resultSet) throws java.sql.SQLException {
		this.systemId = resultSet.getLong("SYSTEM_ID");
		this.systemIdNull = resultSet.wasNull();

		// getTimestamp is read a second time when non-null, so wasNull below reflects that last
		// read. The Date keeps the time of day from the Timestamp.
		if (resultSet.getTimestamp("CREATE_DATE") != null)
			this.createDate = new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate = null;
		this.createDateNull = resultSet.wasNull();

		if (resultSet.getTimestamp("UPDATE_DATE") != null)
			this.updateDate = new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate = null;
		this.updateDateNull = resultSet.wasNull();

		this.updateUser = resultSet.getString("UPDATE_USER");
		this.updateUserNull = resultSet.wasNull();

		this.updateProgram = resultSet.getString("UPDATE_PROGRAM");
		this.updateProgramNull = resultSet.wasNull();

		// A NULL lock reads as 0 with the null flag set, and update would then match on
		// OPTIMIST_LOCK=0.
		this.optimistLock = resultSet.getLong("OPTIMIST_LOCK");
		this.optimistLockNull = resultSet.wasNull();

		this.systemBaseProceses = resultSet.getString("SYSTEM_BASE_PROCESES");
		this.systemBaseProcesesNull = resultSet.wasNull();
	}

	/**
	 * Returns a raw Vector of loaded objects, which is empty when nothing matches. Null or blank
	 * criteria are skipped, and any other criteria text is inserted verbatim.
	 */
	public static Vector search(Connection connection, String whereCriteria,
			String orderCriteria) throws java.sql.SQLException {
		String sentence = "SELECT * FROM GCXS_SYSTEM_BASE_PROCESES ";
		// Example: where "SYSTEM_ID > 5" and order "SYSTEM_ID" give "SELECT * FROM
		// GCXS_SYSTEM_BASE_PROCESES WHERE SYSTEM_ID > 5  ORDER BY SYSTEM_ID ".
		if (whereCriteria != null && whereCriteria.trim().length() > 0)
			sentence = sentence + "WHERE " + whereCriteria + " ";
		if (orderCriteria != null && orderCriteria.trim().length() > 0) {
			sentence = sentence + " ORDER BY " + orderCriteria + " ";
		}
		Statement statement = null;
		ResultSet resultSet = null;
		statement = connection.createStatement();
		try {
			resultSet = statement.executeQuery(sentence);
			Vector returnValue = new Vector();
			while (resultSet.next()) {
				GcxsSystemBaseProceses reg = new GcxsSystemBaseProceses();
				reg.loadResultSet(resultSet);
				returnValue.addElement(reg);
			}
			resultSet.close();
			return returnValue;
		} finally {
			statement.close();
		}
	}

	/**
	 * COUNT(*) always yields exactly one row, which is why next() is called without checking its
	 * result; an empty table gives 0.
	 */
	public static long countByCriteria(Connection connection, String
			whereCriteria) throws java.sql.SQLException {
		String sentence = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SYSTEM_BASE_PROCESES ";
		if (whereCriteria != null && whereCriteria.trim().length() > 0)
			sentence = sentence + "WHERE " + whereCriteria + " ";
		Statement statement = null;
		ResultSet resultSet = null;
		statement = connection.createStatement();
		try {
			resultSet = statement.executeQuery(sentence);
			resultSet.next();
			long returnValue = resultSet.getLong("RECORD_COUNT");
			resultSet.close();
			return returnValue;
		} finally {
			statement.close();
		}
	}

	/**
	 * columnName is concatenated into the SQL, so callers pass only fixed column names such as
	 * those in sumSystemId. SUM over no rows is SQL NULL, which getDouble returns as 0.
	 */
	private static double sumByCriteria(Connection connection, String
			whereCriteria, String columnName)
			throws java.sql.SQLException {
		String sentence = "SELECT SUM("
				+ columnName
				+ ") AS SUMATORY FROM GCXS_SYSTEM_BASE_PROCESES ";
		if (whereCriteria != null && whereCriteria.trim().length() > 0)
			sentence = sentence + "WHERE " + whereCriteria + " ";
		Statement statement = null;
		ResultSet resultSet = null;
		statement = connection.createStatement();
		try {
			resultSet = statement.executeQuery(sentence);
			resultSet.next();
			double returnValue = resultSet.getDouble("SUMATORY");
			resultSet.close();
			return returnValue;
		} finally {
			statement.close();
		}
	}

	/**
	 * Returns null when the aggregate is NULL, for example with no matching rows. BigDecimal
	 * results become Double and Timestamp results become java.sql.Date; any other type is returned
	 * as the driver gives it.
	 */
	private static Object functionByCriteria(Connection connection,
			String whereCriteria, String columnName, String function)
			throws java.sql.SQLException {
		String sentence = "SELECT " + function + "(" + columnName
				+ ") AS CALCULATION FROM GCXS_SYSTEM_BASE_PROCESES ";
		if (whereCriteria != null && whereCriteria.trim().length() > 0)
			sentence = sentence + "WHERE " + whereCriteria + " ";
		Statement statement = null;
		ResultSet resultSet = null;
		statement = connection.createStatement();
		try {
			resultSet = statement.executeQuery(sentence);
			Object returnValue = null;
			if (resultSet.next()) {
				returnValue = resultSet.getObject("CALCULATION");
				if (returnValue instanceof java.math.BigDecimal)
					returnValue = new Double(
							((java.math.BigDecimal) returnValue).doubleValue());
				else if (returnValue instanceof Timestamp)
					returnValue = new Date(
							((Timestamp) returnValue).getTime());
			}
			resultSet.close();
			return returnValue;
		} finally {
			statement.close();
		}
	}

	/**
	 * MAX through functionByCriteria; columnName and whereCriteria are placed in the SQL as given.
	 */
	public static Object maxByCriteria(Connection connection, String
			whereCriteria, String columnName) throws java.sql.SQLException {
		return GcxsSystemBaseProceses.functionByCriteria(connection,
				whereCriteria, columnName, "MAX");
	}

	/**
	 * MIN counterpart of maxByCriteria.
	 */
	public static Object minByCriteria(Connection connection, String
			whereCriteria, String columnName) throws java.sql.SQLException {
		return GcxsSystemBaseProceses.functionByCriteria(connection,
				whereCriteria, columnName, "MIN");
	}

	/**
	 * Takes the next value of sequence SEC_GCXS_SYSTEMBASEPROCESES and stores it through
	 * setSystemId, which also marks it modified so insert writes it. If the query returns no row,
	 * systemId stays as it was.
	 */
	public void newId(Connection connection) throws java.sql.SQLException {
		java.sql.ResultSet rs = null;
		Statement stm = null;
		String sql = "";
		try {
			stm = connection.createStatement();
			sql = "SELECT SEC_GCXS_SYSTEMBASEPROCESES.NEXTVAL FROM DUAL";
			rs = stm.executeQuery(sql);
			if (rs.next()) {
				this.setSystemId(rs.getLong(1));
			}
			rs.close();
		} finally {
			if (stm != null) {
				stm.close();
			}
		}
	}

	/**
	 * Borrows a connection from Pool and returns it in finally, even when fetching the id throws.
	 */
	public void newId() throws SQLException {
		Pool pool = Pool.getInstance();
		Connection connection = null;
		try {
			connection = pool.getConnection();
			newId(connection);
		} finally {
			if (connection != null) {
				pool.freeConnection(connection);
			}
		}
	}

	/**
	 * Streams the text through a StringReader with its length, or binds NULL when the null flag is
	 * set. It is keyed on SYSTEM_ID alone, without the lock, and ignores the affected row count,
	 * so a missing row is not reported.
	 */
	public void updateLong(Connection connection) throws
			java.sql.SQLException {
		String sql = "UPDATE GCXS_SYSTEM_BASE_PROCESES SET SYSTEM_BASE_PROCESES = ? WHERE SYSTEM_ID = ?";
		PreparedStatement pstm = connection.prepareStatement(sql);
		try {
			if (systemBaseProcesesNull)
				pstm.setNull(1, java.sql.Types.LONGVARCHAR);
			else
				pstm.setCharacterStream(1, new StringReader(systemBaseProceses),
						systemBaseProceses.length());
			pstm.setLong(2, systemId);
			pstm.executeUpdate();
		} finally {
			pstm.close();
		}
	}
}
