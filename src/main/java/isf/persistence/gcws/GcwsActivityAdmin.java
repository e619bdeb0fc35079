/*
 * Maps one row of the GCWS_ACTIVITY_ADMIN table, keyed by INSTANCEID plus ACTIVITY_ID, to an
 * object and writes it back through SQL text built by string concatenation over a JDBC Connection
 * the caller passes in. Each column is held as a value plus a null flag and a modified flag.
 * Setters raise the flags, and insert and update emit only flagged columns, so an object from read
 * or search writes back only what was changed after loading. update and delete first check
 * OPTIMIST_LOCK against the stored row and raise GcgcCorruptedRegisterException on a mismatch, and
 * update advances the version after a successful write. Static helpers run SELECTs for single-row
 * lookup, lists, counts, sums and MIN/MAX, taking WHERE and ORDER BY text from the caller.
 */
package isf.persistence.gcws;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Instances hold no connection: every database method takes one and closes only the Statement and
 * ResultSet it opens itself, leaving connection lifetime and transaction handling to the caller.
 */
public class GcwsActivityAdmin {
	
	/**
	 * Every column uses the same three fields: the value, a flag requesting an explicit SQL NULL,
	 * and a flag saying the column must appear in the next insert or update. All flags start
	 * false, and loadResultSet never changes them.
	 */
	private Date createDate;
	private boolean createDateNull = false;
	private boolean createDateModified  = false;
	
	private Date updateDate;
	private boolean updateDateNull = false;
	private boolean updateDateModified  = false;
	
	private String updateUser  ;
	private boolean updateUserNull = false;
	private boolean updateUserModified  = false;
	
	private String updateProgram  ;
	private boolean updateProgramNull = false;
	private boolean updateProgramModified  = false;
	
	/**
	 * Row version used for optimistic locking; insert forces it to 1 and update advances it only
	 * after the database accepted the change.
	 */
	private long optimistLock ;
	private boolean optimistLockNull = false;
	private boolean optimistLockModified  = false;
	
	private long instanceid ;
	private boolean instanceidNull = false;
	private boolean instanceidModified  = false;
	
	private long activityId ;
	private boolean activityIdNull = false;
	private boolean activityIdModified  = false;
	
	private String server  ;
	private boolean serverNull = false;
	private boolean serverModified  = false;
	
	private String executeCommand  ;
	private boolean executeCommandNull = false;
	private boolean executeCommandModified  = false;
	
	/**
	 * 
	 * Create Date
	 */
	public Date getCreateDate () {
		// Returns the stored reference itself, so changing the returned Date in place alters this
		// object without raising createDateModified.
		return this.createDate;
	}
	public void setCreateDate (Date value) {
		this.createDate = value;
		// Clearing the null flag lets a later set undo an earlier setNullCreateDate; the column is
		// marked for writing either way.
		this.createDateModified  = true;
		this.createDateNull = false;
	}
	public void setNullCreateDate() {
		this.createDate = null;
		// The modified flag is needed as well as the null flag, because insert and update skip any
		// column whose modified flag is false, whatever its null flag says.
		this.createDateModified  = true;
		this.createDateNull = true;
	}
	
	/**
	 * 
	 * Update Date
	 */
	public Date getUpdateDate () {
		return this.updateDate;
	}
	public void setUpdateDate (Date value) {
		this.updateDate = value;
		this.updateDateModified  = true;
		this.updateDateNull = false;
	}
	public void setNullUpdateDate() {
		this.updateDate = null;
		this.updateDateModified  = true;
		this.updateDateNull = true;
	}
	
	/**
	 * 
	 * Update User
	 */
	public String getUpdateUser () {
		// A stored null and the literal text null both come back as an empty string, so callers
		// cannot tell an absent value from an empty one through this getter. compareTo is exact
		// and case-sensitive, so only lowercase null is mapped.
		if (this.updateUser == null)
			return "";
		if (this.updateUser.compareTo("null") == 0)
			return "";
		return this.updateUser;
	}
	public void setUpdateUser (String value) {
		this.updateUser = value;
		this.updateUserModified  = true;
		this.updateUserNull = false;
	}
	public void setNullUpdateUser() {
		this.updateUser = null;
		this.updateUserModified  = true;
		this.updateUserNull = true;
	}
	
	/**
	 * 
	 * Update Program
	 */
	public String getUpdateProgram () {
		// Same mapping as getUpdateUser: null or the literal text null yields an empty string.
		if (this.updateProgram == null)
			return "";
		if (this.updateProgram.compareTo("null") == 0)
			return "";
		return this.updateProgram;
	}
	public void setUpdateProgram (String value) {
		this.updateProgram = value;
		this.updateProgramModified  = true;
		this.updateProgramNull = false;
	}
	public void setNullUpdateProgram() {
		this.updateProgram = null;
		this.updateProgramModified  = true;
		this.updateProgramNull = true;
	}
	
	/**
	 * 
	 * Optimist Lock
	 */
	public long getOptimistLock () {
		return this.optimistLock;
	}
	public void setOptimistLock (long value) {
		// insert ignores this value and writes 1; update and delete compare the stored row against
		// it, so setting it by hand changes which version they expect.
		this.optimistLock = value;
		this.optimistLockModified  = true;
		this.optimistLockNull = false;
	}
	public void setNullOptimistLock() {
		// A long cannot be null, so the field is zeroed and only the null flag makes insert and
		// update write null.
		this.optimistLock = 0;
		this.optimistLockModified  = true;
		this.optimistLockNull = true;
	}
	/**
	 * Sums OPTIMIST_LOCK over the rows matching criteria, a raw SQL condition given without the
	 * WHERE keyword; sumByCriteria handles the empty and no-row cases.
	 */
	public static double sumOptimistLock(Connection conn, String criteria) throws SQLException {
		return GcwsActivityAdmin.sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
	}
	
	/**
	 * 
	 * Instance id
	 */
	public long getInstanceid () {
		return this.instanceid;
	}
	public void setInstanceid (long value) {
		// update, delete and their version checks locate the row with the key fields as currently
		// held, so changing this after a read moves their WHERE clause to the new key value.
		this.instanceid = value;
		this.instanceidModified  = true;
		this.instanceidNull = false;
	}
	public void setNullInstanceid() {
		this.instanceid = 0;
		this.instanceidModified  = true;
		this.instanceidNull = true;
	}
	public static double sumInstanceid(Connection conn, String criteria) throws SQLException {
		return GcwsActivityAdmin.sumByCriteria(conn, criteria, "INSTANCEID");
	}
	
	/**
	 * 
	 * Activity Id
	 */
	public long getActivityId () {
		return this.activityId;
	}
	public void setActivityId (long value) {
		this.activityId = value;
		this.activityIdModified  = true;
		this.activityIdNull = false;
	}
	public void setNullActivityId() {
		this.activityId = 0;
		this.activityIdModified  = true;
		this.activityIdNull = true;
	}
	public static double sumActivityId(Connection conn, String criteria) throws SQLException {
		return GcwsActivityAdmin.sumByCriteria(conn, criteria, "ACTIVITY_ID");
	}
	
	/**
	 * 
	 * Server
	 */
	public String getServer () {
		// Same null and literal-null mapping as getUpdateUser.
		if (this.server == null)
			return "";
		if (this.server.compareTo("null") == 0)
			return "";
		return this.server;
	}
	public void setServer (String value) {
		this.server = value;
		this.serverModified  = true;
		this.serverNull = false;
	}
	public void setNullServer() {
		this.server = null;
		this.serverModified  = true;
		this.serverNull = true;
	}
	
	/**
	 * 
	 * Execute Command
	 */
	public String getExecuteCommand () {
		if (this.executeCommand == null)
			return "";
		if (this.executeCommand.compareTo("null") == 0)
			return "";
		return this.executeCommand;
	}
	public void setExecuteCommand (String value) {
		this.executeCommand = value;
		this.executeCommandModified  = true;
		this.executeCommandNull = false;
	}
	public void setNullExecuteCommand() {
		this.executeCommand = null;
		this.executeCommandModified  = true;
		this.executeCommandNull = true;
	}
	
	/**
	 * Builds the column list and the value list in step, appending each flagged column to both,
	 * then runs one INSERT. Columns follow a fixed order regardless of call order. Example: with
	 * only setActivityId(7) and setServer("web1") called, the columns come out as
	 * OPTIMIST_LOCK,ACTIVITY_ID,SERVER and the values as 1,7,'web1'.
	 */
	public boolean insert(Connection conn) 
					throws SQLException {
		String sqlColumns = new String();
		String sqlValues = new String();
		// first decides whether the next column needs a leading comma; it turns false after the
		// first column is appended.
		boolean first = true;		
		if (this.createDateModified ) {
			
			if (first) {
				sqlColumns = sqlColumns + "CREATE_DATE";
				if (this.createDateNull)
					sqlValues = sqlValues + "null";
				else{
					// java.sql.Date.toString gives the yyyy-mm-dd form expected by the TO_DATE
					// mask; any time of day held in the millisecond value is not written.
					sqlValues = sqlValues + "TO_DATE('"
					+ new Date(this.createDate.getTime()).toString()
					+ "','YYYY-MM-DD')";
				}
			} else {
				sqlColumns = sqlColumns + ",CREATE_DATE";
				if (this.createDateNull)
					sqlValues = sqlValues + ",null";
				else{
					sqlValues = sqlValues + ",TO_DATE('"
					+ new Date(this.createDate.getTime()).toString()
					+ "','YYYY-MM-DD')";
				}
			}
			first = false;
		}

		if (this.updateDateModified ) {
			
			if (first) {
				sqlColumns = sqlColumns + "UPDATE_DATE";
				if (this.updateDateNull)
					sqlValues = sqlValues + "null";
				else{
					sqlValues = sqlValues + "TO_DATE('"
					+ new Date(this.updateDate.getTime()).toString()
					+ "','YYYY-MM-DD')";
				}
			} else {
				sqlColumns = sqlColumns + ",UPDATE_DATE";
				if (this.updateDateNull)
					sqlValues = sqlValues + ",null";
				else{
					sqlValues = sqlValues + ",TO_DATE('"
					+ new Date(this.updateDate.getTime()).toString()
										+ "','YYYY-MM-DD')";
				}
			}
			first = false;
		}

		// Text values pass through SQLLanguageHelper.escapeQuote and are wrapped in single quotes
		// to form the SQL literal.
		if (this.updateUserModified ) {
			
			if (first) {
				sqlColumns = sqlColumns + "UPDATE_USER";
				if (this.updateUserNull)
					sqlValues = sqlValues + "null";
				else
					sqlValues = sqlValues + "'" + SQLLanguageHelper.escapeQuote(this.updateUser )+ "'";
			} else {
				sqlColumns = sqlColumns + ",UPDATE_USER";
				if (this.updateUserNull)
					sqlValues = sqlValues + ",null";
				else
					sqlValues = sqlValues + ",'" + SQLLanguageHelper.escapeQuote(this.updateUser )+ "'";
			}
			first = false;
		}

		if (this.updateProgramModified ) {
			
			if (first) {
				sqlColumns = sqlColumns + "UPDATE_PROGRAM";
				if (this.updateProgramNull)
					sqlValues = sqlValues + "null";
				else
					sqlValues = sqlValues + "'" + SQLLanguageHelper.escapeQuote(this.updateProgram )+ "'";
			} else {
				sqlColumns = sqlColumns + ",UPDATE_PROGRAM";
				if (this.updateProgramNull)
					sqlValues = sqlValues + ",null";
				else
					sqlValues = sqlValues + ",'" + SQLLanguageHelper.escapeQuote(this.updateProgram )+ "'";
			}
			first = false;
		}

		// A new record always starts at lock version 1
		this.optimistLock = 1;
		// This block runs whether or not the version was set, so from here on first is false and
		// every later column takes a leading comma. The null flag is still honoured, which writes
		// null even though the field now holds 1.
		if (first) {
			first = false;
			sqlColumns = sqlColumns + "OPTIMIST_LOCK";
			if (this.optimistLockNull)
				sqlValues = sqlValues + "null";
			else
				sqlValues = sqlValues + this.optimistLock;
		} else {
			sqlColumns = sqlColumns + ",OPTIMIST_LOCK";
			if (this.optimistLockNull)
				sqlValues = sqlValues + ",null";
			else
				sqlValues = sqlValues + "," + this.optimistLock;
		}

		
		// Numeric columns are written as the bare decimal text of the long value.
		if (this.instanceidModified ) {
			
			if (first) {
				sqlColumns = sqlColumns + "INSTANCEID";
				if (this.instanceidNull)
					sqlValues = sqlValues + "null";
				else
					sqlValues = sqlValues + this.instanceid;
			} else {
				sqlColumns = sqlColumns + ",INSTANCEID";
				if (this.instanceidNull)
					sqlValues = sqlValues + ",null";
				else
					sqlValues = sqlValues + "," + this.instanceid;
			}
			first = false;
		}

		
		if (this.activityIdModified ) {
			
			if (first) {
				sqlColumns = sqlColumns + "ACTIVITY_ID";
				if (this.activityIdNull)
					sqlValues = sqlValues + "null";
				else
					sqlValues = sqlValues + this.activityId;
			} else {
				sqlColumns = sqlColumns + ",ACTIVITY_ID";
				if (this.activityIdNull)
					sqlValues = sqlValues + ",null";
				else
					sqlValues = sqlValues + "," + this.activityId;
			}
			first = false;
		}

		if (this.serverModified ) {
			
			if (first) {
				sqlColumns = sqlColumns + "SERVER";
				if (this.serverNull)
					sqlValues = sqlValues + "null";
				else
					sqlValues = sqlValues + "'" + SQLLanguageHelper.escapeQuote(this.server )+ "'";
			} else {
				sqlColumns = sqlColumns + ",SERVER";
				if (this.serverNull)
					sqlValues = sqlValues + ",null";
				else
					sqlValues = sqlValues + ",'" + SQLLanguageHelper.escapeQuote(this.server )+ "'";
			}
			first = false;
		}

		if (this.executeCommandModified ) {
			
			if (first) {
				sqlColumns = sqlColumns + "EXECUTE_COMMAND";
				if (this.executeCommandNull)
					sqlValues = sqlValues + "null";
				else
					sqlValues = sqlValues + "'" + SQLLanguageHelper.escapeQuote(this.executeCommand )+ "'";
			} else {
				sqlColumns = sqlColumns + ",EXECUTE_COMMAND";
				if (this.executeCommandNull)
					sqlValues = sqlValues + ",null";
				else
					sqlValues = sqlValues + ",'" + SQLLanguageHelper.escapeQuote(this.executeCommand )+ "'";
			}
			first = false;
		}

		if (first) {
			//There are no values to write
			return false;
		}

		// The Statement is closed on success and before a failure is rethrown; true is returned
		// whenever executeUpdate completes.
		Statement st = null;
		try {
			st = conn.createStatement();
			st.executeUpdate(
					"INSERT INTO GCWS_ACTIVITY_ADMIN ("
					+ sqlColumns
					+ ") VALUES ("
					+ sqlValues
					+ ")");
			st.close();
			return true;
		} catch (SQLException e) {
			if (st != null)
				st.close();
			throw e;
		}
	}

	/**
	 * Works in two steps: a COUNT(*) for the held key and version, then an UPDATE whose WHERE
	 * repeats the same three conditions, so a row whose version moved between the two is caught by
	 * the second check. On success the in-memory version advances with the same rule as the SQL,
	 * so the object can be updated again without rereading.
	 */
	public boolean update(Connection conn) 
					throws SQLException, GcgcCorruptedRegisterException {
		String sqlSet = new String();
		String cmd = new String();
		boolean first = true;
		ResultSet rs = null;
		Statement st = null;
		long numRegistros=0;
		try {
			st = conn.createStatement();
			String criteria = new String();
			criteria = "INSTANCEID = " + this.instanceid+ " AND "
					+ "ACTIVITY_ID = " + this.activityId+ " AND "
					+ "OPTIMIST_LOCK = " + this.optimistLock;
			// COUNT(*) always yields one row, so next() is not tested; a count of 0 means no row
			// currently has this key with this version.
			rs = st.executeQuery("SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_ACTIVITY_ADMIN WHERE " + criteria);
			rs.next();
			numRegistros = rs.getLong("RECORD_COUNT");
			rs.close();
			st.close();
		} catch (SQLException e) {
			if (rs != null)
				rs.close();
			if (st != null)
				st.close();
			throw e;
		}
		// Raised before any SET text is built, so neither the object nor the table has changed.
		if (numRegistros == 0) throw new GcgcCorruptedRegisterException("Se ha modificado el registro que está intentando actualizar, vuelva a obtenerlo de nuevo.");
		if (this.createDateModified ) {
			if (first) {
				sqlSet = sqlSet + "CREATE_DATE";
				if (this.createDateNull)
					sqlSet = sqlSet + "=null";
				else 
					sqlSet = sqlSet + "=TO_DATE('"
									+ new Date(this.createDate.getTime()).toString()
									+ "','YYYY-MM-DD')";
			} else {
				sqlSet = sqlSet + ",CREATE_DATE";
				if (this.createDateNull)
					sqlSet = sqlSet + "=null";
				else 
					sqlSet = sqlSet + "=TO_DATE('"
									+ new Date(this.createDate.getTime()).toString()
									+ "','YYYY-MM-DD')";
			}
			first = false;
		}
		
		if (this.updateDateModified ) {
			if (first) {
				sqlSet = sqlSet + "UPDATE_DATE";
				if (this.updateDateNull)
					sqlSet = sqlSet + "=null";
				else 
					sqlSet = sqlSet + "=TO_DATE('"
									+ new Date(this.updateDate.getTime()).toString()
									+ "','YYYY-MM-DD')";
			} else {
				sqlSet = sqlSet + ",UPDATE_DATE";
				if (this.updateDateNull)
					sqlSet = sqlSet + "=null";
				else 
					sqlSet = sqlSet + "=TO_DATE('"
									+ new Date(this.updateDate.getTime()).toString()
									+ "','YYYY-MM-DD')";
			}
			first = false;
		}
		
		if (this.updateUserModified ) {
			if (first) {
				sqlSet = sqlSet + "UPDATE_USER";
				if (this.updateUserNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "='" + SQLLanguageHelper.escapeQuote(this.updateUser )+ "'";
			} else {
				sqlSet = sqlSet + ",UPDATE_USER";
				if (this.updateUserNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "='" + SQLLanguageHelper.escapeQuote(this.updateUser )+ "'";
			}
			first = false;
		}
		
		if (this.updateProgramModified ) {
			if (first) {
				sqlSet = sqlSet + "UPDATE_PROGRAM";
				if (this.updateProgramNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "='" + SQLLanguageHelper.escapeQuote(this.updateProgram )+ "'";
			} else {
				sqlSet = sqlSet + ",UPDATE_PROGRAM";
				if (this.updateProgramNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "='" + SQLLanguageHelper.escapeQuote(this.updateProgram )+ "'";
			}
			first = false;
		}
		
		// The lock version wraps back to 1 after 99
		if (first) {
			first = false;
			sqlSet = sqlSet + "OPTIMIST_LOCK";
			if (this.optimistLockNull)
				sqlSet = sqlSet + "=null";
			else
				if(this.optimistLock == 99)
					sqlSet = sqlSet + "=1";
				else
					sqlSet = sqlSet + "=" + (this.optimistLock+1);
		} else {
			sqlSet = sqlSet + ",OPTIMIST_LOCK";
			if (this.optimistLockNull)
				sqlSet = sqlSet + "=null";
			else
				if(this.optimistLock == 99)
					sqlSet = sqlSet + "=1";
				else
					sqlSet = sqlSet + "=" + (this.optimistLock+1);
		}
		
		if (this.instanceidModified ) {
			if (first) {
				sqlSet = sqlSet + "INSTANCEID";
				if (this.instanceidNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "=" + this.instanceid;
			} else {
				sqlSet = sqlSet + ",INSTANCEID";
				if (this.instanceidNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "=" + this.instanceid;
			}
			first = false;
		}
		
		if (this.activityIdModified ) {
			if (first) {
				sqlSet = sqlSet + "ACTIVITY_ID";
				if (this.activityIdNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "=" + this.activityId;
			} else {
				sqlSet = sqlSet + ",ACTIVITY_ID";
				if (this.activityIdNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "=" + this.activityId;
			}
			first = false;
		}
		
		if (this.serverModified ) {
			if (first) {
				sqlSet = sqlSet + "SERVER";
				if (this.serverNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "='" + SQLLanguageHelper.escapeQuote(this.server )+ "'";
			} else {
				sqlSet = sqlSet + ",SERVER";
				if (this.serverNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "='" + SQLLanguageHelper.escapeQuote(this.server )+ "'";
			}
			first = false;
		}
		
		if (this.executeCommandModified ) {
			if (first) {
				sqlSet = sqlSet + "EXECUTE_COMMAND";
				if (this.executeCommandNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "='" + SQLLanguageHelper.escapeQuote(this.executeCommand )+ "'";
			} else {
				sqlSet = sqlSet + ",EXECUTE_COMMAND";
				if (this.executeCommandNull)
					sqlSet = sqlSet + "=null";
				else
					sqlSet = sqlSet + "='" + SQLLanguageHelper.escapeQuote(this.executeCommand )+ "'";
			}
			first = false;
		}
		
		if (first) {
			//There are no values to write
			return false;
		}
		
		// Produces INSTANCEID=<id> AND ACTIVITY_ID=<id>; both blocks always run, and
		// existsInCriteria only decides whether AND is prefixed.
		String keyCriteria = new String();
		boolean existsInCriteria = false;
		if (true) {
			if (!existsInCriteria) {
				keyCriteria = keyCriteria + "INSTANCEID";
				keyCriteria = keyCriteria + "=" + this.instanceid;
			} else {
				keyCriteria = keyCriteria + " AND INSTANCEID";
				keyCriteria = keyCriteria + "=" + this.instanceid;
			}
			existsInCriteria = true;
		}
		
		if (true) {
			if (!existsInCriteria) {
				keyCriteria = keyCriteria + "ACTIVITY_ID";
				keyCriteria = keyCriteria + "=" + this.activityId;
			} else {
				keyCriteria = keyCriteria + " AND ACTIVITY_ID";
				keyCriteria = keyCriteria + "=" + this.activityId;
			}
			existsInCriteria = true;
		}
		
		try {
			st = conn.createStatement();
			// executeUpdate returns the number of rows changed; 0 means the version changed after
			// the count above, and the same exception is raised before the in-memory version
			// moves.
			numRegistros = st.executeUpdate(
					"UPDATE GCWS_ACTIVITY_ADMIN SET "
					+ sqlSet
					+ " WHERE "
					+ keyCriteria
					+ " AND OPTIMIST_LOCK = " + this.optimistLock);
			st.close();
			if (numRegistros == 0) throw new GcgcCorruptedRegisterException("Se ha modificado el registro que está intentando actualizar, vuelva a obtenerlo de nuevo.");
			// Mirrors the SET clause: 41 becomes 42, 99 becomes 1. Without this, the next update
			// on the same object would fail its version check against the row it just wrote.
			this.optimistLock = (this.optimistLock == 99) ? 1 : this.optimistLock + 1;
			return true;
		} catch (SQLException e) {
			if (st != null)
				st.close();
			throw e;
		}
	}

	/**
	 * Applies the same version check as update, then deletes by key alone, so the version is
	 * tested only by the COUNT(*) step. Returns true once the DELETE runs, whatever number of rows
	 * it removed, and leaves this object's fields as they were.
	 */
	public boolean delete(Connection conn)
			throws SQLException, GcgcCorruptedRegisterException {
		String cmd = new String();
		boolean first = true;
		ResultSet rs = null;
		Statement st = null;
		long numRegistros=0;
		try {
			st = conn.createStatement();
			String criteria = new String();
			criteria = "INSTANCEID = " + this.instanceid+ " AND "
					+ "ACTIVITY_ID = " + this.activityId+ " AND "
					+ "OPTIMIST_LOCK = " + this.optimistLock;
			rs = st.executeQuery("SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_ACTIVITY_ADMIN WHERE " + criteria);
			rs.next();
			numRegistros = rs.getLong("RECORD_COUNT");
			rs.close();
			st.close();
		} catch (SQLException e) {
			if (rs != null)
				rs.close();
			if (st != null)
				st.close();
			throw e;
		}
		if (numRegistros == 0) throw new GcgcCorruptedRegisterException("Se ha modificado el registro que está intentando actualizar, vuelva a obtenerlo de nuevo.");
		// Same key text as in update: INSTANCEID=<id> AND ACTIVITY_ID=<id>.
		String keyCriteria = new String();
		boolean existsInCriteria = false;
		if (true) {
			if (!existsInCriteria) {
				keyCriteria = keyCriteria + "INSTANCEID";
				keyCriteria = keyCriteria + "=" + this.instanceid;
			} else {
				keyCriteria = keyCriteria + " AND INSTANCEID";
				keyCriteria = keyCriteria + "=" + this.instanceid;
			}
			existsInCriteria = true;
		}
		
		if (true) {
			if (!existsInCriteria) {
				keyCriteria = keyCriteria + "ACTIVITY_ID";
				keyCriteria = keyCriteria + "=" + this.activityId;
			} else {
				keyCriteria = keyCriteria + " AND ACTIVITY_ID";
				keyCriteria = keyCriteria + "=" + this.activityId;
			}
			existsInCriteria = true;
		}
		
		try {
			st = conn.createStatement();
			st.executeUpdate(
					"DELETE GCWS_ACTIVITY_ADMIN WHERE "
					+ keyCriteria );
			st.close();
			return true;
		} catch (SQLException e) {
			if (st != null)
				st.close();
			throw e;
		}
	}

	/**
	 * Loads the row with both key values, or returns null when none exists; only the first row is
	 * read. Fields are filled by loadResultSet, so all modified flags stay false, and an update
	 * called straight after still runs and only advances OPTIMIST_LOCK.
	 */
	public static GcwsActivityAdmin read(Connection conn,
									long instanceid,
									long activityId)
								throws SQLException {
		String sql = new String();
		GcwsActivityAdmin element = new GcwsActivityAdmin();
		String criteria = new String();
		boolean existsInCriteria = false;
		// existsInCriteria is false here, so the first branch always runs; the flag only supplies
		// the AND before the second key.
		if (!existsInCriteria) {
			criteria = criteria + "INSTANCEID = "
									+ instanceid;
		} else {
			criteria = criteria + " AND INSTANCEID = "
									+ instanceid;
		}
		existsInCriteria = true;
		if (!existsInCriteria) {
			criteria = criteria + "ACTIVITY_ID = "
									+ activityId;
		} else {
			criteria = criteria + " AND ACTIVITY_ID = "
									+ activityId;
		}
		existsInCriteria = true;
		sql = "SELECT * FROM GCWS_ACTIVITY_ADMIN WHERE "+ criteria;
		// The finally block closes the Statement even when the query or loadResultSet throws;
		// under JDBC, closing a Statement also closes its open ResultSet.
		Statement st = conn.createStatement();
		try {
			ResultSet rs = st.executeQuery(sql);
			if (rs.next())
				element.loadResultSet(rs);
			else
				element = null;
			rs.close();
		} finally {
			st.close();
		}
		return element;
	}

	/**
	 * Reads columns by name, so the ResultSet must include all of them, as SELECT * here does.
	 * Dates are read as timestamps and converted to java.sql.Date keeping the full millisecond
	 * value. getLong returns 0 for SQL NULL, and string columns keep null, which the getters
	 * report as an empty string. The null and modified flags are left untouched.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {
		if (rs.getTimestamp("CREATE_DATE") != null)
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate = null;
		if (rs.getTimestamp("UPDATE_DATE") != null)
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate = null;
		this.updateUser = rs.getString("UPDATE_USER");
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		this.instanceid = rs.getLong("INSTANCEID");
		this.activityId = rs.getLong("ACTIVITY_ID");
		this.server = rs.getString("SERVER");
		this.executeCommand = rs.getString("EXECUTE_COMMAND");
	}

	/**
	 * criteria and orderBy go into the SQL as given, without their keywords; null or
	 * whitespace-only values drop the clause. Example: SERVER = 'web1' and ACTIVITY_ID give SELECT
	 * * FROM GCWS_ACTIVITY_ADMIN WHERE SERVER = 'web1' ORDER BY ACTIVITY_ID. Returns a raw Vector
	 * of GcwsActivityAdmin in result order, empty when nothing matches.
	 */
	public static Vector search (Connection conn, String criteria, String orderBy) throws SQLException {
		String sql = new String();
		sql = "SELECT * FROM GCWS_ACTIVITY_ADMIN ";
		if((criteria != null) && (criteria.trim().compareTo("") != 0))
			sql = sql + "WHERE " + criteria + " ";
		if((orderBy != null) && (orderBy.trim().compareTo("") != 0))
			sql = sql + " ORDER BY " + orderBy + " ";
		Statement st = conn.createStatement();
		GcwsActivityAdmin element;
		java.util.Vector resultado = new java.util.Vector();
		try {
			ResultSet rs = st.executeQuery(sql);
			while (rs.next()) {
				element = new GcwsActivityAdmin();
				element.loadResultSet(rs);
				resultado.addElement(element);
			}
			rs.close();
		} finally {
			st.close();
		}
		return resultado;
	}
	
	/**
	 * Same optional criteria handling as search; COUNT(*) always yields one row, so 0 comes back
	 * when nothing matches.
	 */
	public static long countByCriteria(Connection conn, String criteria)
	throws SQLException {
		String sql = new String();
		sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_ACTIVITY_ADMIN ";
		if ((criteria != null) && (criteria.trim().compareTo("") != 0))
			sql = sql + "WHERE " + criteria + " ";
		Statement st = conn.createStatement();
		long count;
		try {
			ResultSet rs = st.executeQuery(sql);
			rs.next();
			count = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			st.close();
		}
		return count;
	}
	
	/**
	 * column is inserted as raw SQL text. SUM over no matching rows gives SQL NULL, which
	 * getDouble turns into 0, so an empty match and a real total of zero look alike.
	 */
	private static double sumByCriteria(Connection conn, String criteria, String column)
	throws SQLException {
		String sql = new String();
		sql = "SELECT SUM(" + column + ") AS SUMATORY FROM GCWS_ACTIVITY_ADMIN ";
		if ((criteria != null) && (criteria.trim().compareTo("") != 0))
			sql = sql + "WHERE " + criteria + " ";
		Statement st = conn.createStatement();
		double sumatory;
		try {
			ResultSet rs = st.executeQuery(sql);
			rs.next();
			sumatory = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			st.close();
		}
		return sumatory;
	}
	
	/**
	 * function and column are both placed into the SQL as raw text; MAX and ACTIVITY_ID give
	 * SELECT MAX(ACTIVITY_ID) AS CALCULATION. BigDecimal results become Double and Timestamp
	 * becomes java.sql.Date; any other type is returned as the driver gives it, and null comes
	 * back when the aggregate is NULL.
	 */
	private static Object functionByCriteria(Connection conn,
											String criteria,
											String column,
											String function)
											throws SQLException {
		String sql = new String();
		sql = "SELECT " +function +"(" + column + ") AS CALCULATION FROM GCWS_ACTIVITY_ADMIN ";
		if ((criteria != null) && (criteria.trim().compareTo("") != 0))
			sql = sql + "WHERE " + criteria + " ";
		Statement st = conn.createStatement();
		Object value = null;
		try {
			ResultSet rs = st.executeQuery(sql);
			if (rs.next() )	{
				value = rs.getObject("CALCULATION");
				if (value instanceof java.math.BigDecimal)
					value = new Double(((java.math.BigDecimal) value).doubleValue());
				else if (value instanceof java.sql.Timestamp)
					value = new java.sql.Date(((java.sql.Timestamp) value).getTime());
			}
			rs.close();
		} finally {
			st.close();
		}
		return value;
	}

	/**
	 * Returns the largest value of column among the matched rows, typed as functionByCriteria
	 * describes.
	 */
	public static Object maxByCriteria(Connection conn,
									String criteria,
									String column)
		throws SQLException {
		return functionByCriteria(conn, criteria, column, "MAX");
	}

	/**
	 * Returns the smallest value of column among the matched rows, with the same typing and null
	 * result as maxByCriteria.
	 */
	public static Object minByCriteria(Connection conn,
									String criteria,
									String column)
		throws SQLException {
		return functionByCriteria(conn, criteria, column, "MIN");
	}

	/**
	 * Calls the Pool sequence twice under this class's full name, once for each key column, and
	 * stores both through the setters so their modified flags are raised and insert writes them.
	 */
	public void newId() throws SQLException {
		Pool p = Pool.getInstance();
		this.setInstanceid(p.getSequence(this.getClass().getName()));
		this.setActivityId(p.getSequence(this.getClass().getName()));
	}
	
}
