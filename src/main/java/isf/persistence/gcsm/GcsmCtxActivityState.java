/*
 * Maps one row of the GCSM_CTX_ACTIVITY_STATE table, keyed by EXECUTION_MOMENT, STATE_ID,
 * CONTEXT_ID and ACTIVITY_ID, to an object with ten column fields, and moves it to and from a JDBC
 * connection. Two bit masks shared by every method drive the SQL: nullFlags records which columns
 * hold SQL NULL, and modifiedFlags records which columns were set since the last load or write.
 * Setters raise both kinds of bit, loadResultSet rebuilds nullFlags from a row and clears
 * modifiedFlags, and insert and update emit only the modified columns before clearing the mask
 * again. OPTIMIST_LOCK acts as a row version: writes set or advance it, and update and delete
 * touch the row only while the stored version still equals the field. Static helpers run SELECT,
 * COUNT, SUM, MAX and MIN with caller-supplied WHERE and ORDER BY text, returning a Vector or a
 * streaming iterator.
 */
package isf.persistence.gcsm;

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
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcsmCtxActivityState{
	/**
	 * Column order here fixes the bind order in insertAll; OPTIMIST_LOCK is the tenth and last
	 * placeholder.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_CTX_ACTIVITY_STATE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PRIORITY,EXECUTION_MOMENT,STATE_ID,CONTEXT_ID,ACTIVITY_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Matching OPTIMIST_LOCK as well as the key means a row whose version has moved on since it
	 * was loaded is not deleted.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSM_CTX_ACTIVITY_STATE WHERE EXECUTION_MOMENT=? AND STATE_ID=? AND CONTEXT_ID=? AND ACTIVITY_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * Selects by the full four-column key; read only uses the first row returned.
	 */
	private static final String SQL_READ = "SELECT * FROM GCSM_CTX_ACTIVITY_STATE WHERE EXECUTION_MOMENT=? AND STATE_ID=? AND CONTEXT_ID=? AND ACTIVITY_ID=?";
	/**
	 * Column values; a primitive field holds 0 when its null bit is set, so check the matching
	 * isNull method before trusting a zero.
	 */
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long priority;
	private long executionMoment;
	private long stateId;
	private long contextId;
	private long activityId;
	
	/**
	 * One bit per column, where a set bit means SQL NULL; starting with all bits set makes every
	 * column of a new object null until a setter or loadResultSet clears its bit.
	 */
	private short nullFlags = (short)0xFFFF;
	/**
	 * One bit per column, where a set bit means insert and update write that column; it is zero at
	 * construction, so an untouched new object inserts only OPTIMIST_LOCK.
	 */
	private short modifiedFlags = 0;

	/**
	 * Ten bits, 0x0001 through 0x0200, each shared by nullFlags and modifiedFlags; a new column
	 * needs its own unused bit here.
	 */
	private static final short CREATE_DATE_BIT = (short)0x0001;
	private static final short UPDATE_DATE_BIT = (short)0x0002;
	private static final short UPDATE_USER_BIT = (short)0x0004;
	private static final short UPDATE_PROGRAM_BIT = (short)0x0008;
	private static final short OPTIMIST_LOCK_BIT = (short)0x0010;
	private static final short PRIORITY_BIT = (short)0x0020;
	private static final short EXECUTION_MOMENT_BIT = (short)0x0040;
	private static final short STATE_ID_BIT = (short)0x0080;
	private static final short CONTEXT_ID_BIT = (short)0x0100;
	private static final short ACTIVITY_ID_BIT = (short)0x0200;

	public Date getCreateDate(){
		return this.createDate;
	}
	
	/**
	 * Passes the argument through SQLLanguageHelper.simpleDateWithoutTime and decides the null bit
	 * from the stored result rather than from the argument; setCreateDateExtended stores the date
	 * unchanged.
	 */
	public void setCreateDate(Date createDate){
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		modifiedFlags |= CREATE_DATE_BIT;
		nullFlags = (this.createDate == null) ? (short)(nullFlags|CREATE_DATE_BIT) : (short)(nullFlags & (~CREATE_DATE_BIT));
	}

	/**
	 * Stores the date as given; copy uses this variant so a copied date keeps its exact value.
	 */
	public void setCreateDateExtended(Date createDate){
		this.createDate = createDate;
		modifiedFlags |= CREATE_DATE_BIT;
		nullFlags = (this.createDate == null) ? (short)(nullFlags | CREATE_DATE_BIT ) : (short)(nullFlags & (~CREATE_DATE_BIT));
	}
	
	/**
	 * Also marks the column modified, so a following insert or update writes NULL explicitly
	 * rather than leaving the column out.
	 */
	public void setNullCreateDate(){
		this.createDate = null;
		modifiedFlags |= CREATE_DATE_BIT;
		nullFlags |= CREATE_DATE_BIT;
	}

	public boolean isNullCreateDate(){
		return (nullFlags & CREATE_DATE_BIT) != 0;
	}
	
	public Date getUpdateDate(){
		return this.updateDate;
	}
	
	/**
	 * Same handling as setCreateDate: the value goes through the helper and the null bit follows
	 * what it returned.
	 */
	public void setUpdateDate(Date updateDate){
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		modifiedFlags |= UPDATE_DATE_BIT;
		nullFlags = (this.updateDate == null) ? (short)(nullFlags|UPDATE_DATE_BIT) : (short)(nullFlags & (~UPDATE_DATE_BIT));
	}

	public void setUpdateDateExtended(Date updateDate){
		this.updateDate = updateDate;
		modifiedFlags |= UPDATE_DATE_BIT;
		nullFlags = (this.updateDate == null) ? (short)(nullFlags | UPDATE_DATE_BIT ) : (short)(nullFlags & (~UPDATE_DATE_BIT));
	}
	
	public void setNullUpdateDate(){
		this.updateDate = null;
		modifiedFlags |= UPDATE_DATE_BIT;
		nullFlags |= UPDATE_DATE_BIT;
	}

	public boolean isNullUpdateDate(){
		return (nullFlags & UPDATE_DATE_BIT) != 0;
	}
	
	/**
	 * Returns "" both for a Java null and for the literal text "null", so only isNullUpdateUser
	 * tells a real SQL NULL apart.
	 */
	public String getUpdateUser(){
		if (this.updateUser == null) {
			return "";
		} else if (this.updateUser.equals("null")) {
			return "";
		} else {
			return this.updateUser;
		}
	}
	
	/**
	 * The null bit follows the argument: null sets it, and any other string, including "", clears
	 * it.
	 */
	public void setUpdateUser(String updateUser){
		this.updateUser = updateUser;
		modifiedFlags |= UPDATE_USER_BIT;
		nullFlags = (updateUser == null) ? (short)(nullFlags|UPDATE_USER_BIT) : (short)(nullFlags & (~UPDATE_USER_BIT));
	}

	public void setNullUpdateUser(){
		this.updateUser = null;
		modifiedFlags |= UPDATE_USER_BIT;
		nullFlags |= UPDATE_USER_BIT;
	}

	public boolean isNullUpdateUser(){
		return (nullFlags & UPDATE_USER_BIT) != 0;
	}
	
	/**
	 * Same mapping as getUpdateUser: null and the text "null" both become "".
	 */
	public String getUpdateProgram(){
		if (this.updateProgram == null) {
			return "";
		} else if (this.updateProgram.equals("null")) {
			return "";
		} else {
			return this.updateProgram;
		}
	}
	
	public void setUpdateProgram(String updateProgram){
		this.updateProgram = updateProgram;
		modifiedFlags |= UPDATE_PROGRAM_BIT;
		nullFlags = (updateProgram == null) ? (short)(nullFlags|UPDATE_PROGRAM_BIT) : (short)(nullFlags & (~UPDATE_PROGRAM_BIT));
	}

	public void setNullUpdateProgram(){
		this.updateProgram = null;
		modifiedFlags |= UPDATE_PROGRAM_BIT;
		nullFlags |= UPDATE_PROGRAM_BIT;
	}

	public boolean isNullUpdateProgram(){
		return (nullFlags & UPDATE_PROGRAM_BIT) != 0;
	}
	
	public long getOptimistLock(){
		return this.optimistLock;
	}
	
	/**
	 * Numeric setters only clear the null bit because a long cannot be null; the matching setNull
	 * method is the way back to NULL.
	 */
	public void setOptimistLock(long optimistLock){
		this.optimistLock = optimistLock;
		modifiedFlags |= OPTIMIST_LOCK_BIT;
		nullFlags &= (~OPTIMIST_LOCK_BIT);
	}

	public void setNullOptimistLock(){
		this.optimistLock = 0;
		modifiedFlags |= OPTIMIST_LOCK_BIT;
		nullFlags |= OPTIMIST_LOCK_BIT;
	}
	
	/**
	 * Delegates to sumByCriteria with raw WHERE text; the other sum methods below do the same for
	 * their own columns.
	 */
	public static double sumOptimistLock(Connection conn,String criteria)throws SQLException{
		return sumByCriteria(conn,criteria,"OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock(){
		return (nullFlags & OPTIMIST_LOCK_BIT ) != 0;
	}

	public long getPriority(){
		return this.priority;
	}
	
	public void setPriority(long priority){
		this.priority = priority;
		modifiedFlags |= PRIORITY_BIT;
		nullFlags &= (~PRIORITY_BIT);
	}

	public void setNullPriority(){
		this.priority = 0;
		modifiedFlags |= PRIORITY_BIT;
		nullFlags |= PRIORITY_BIT;
	}
	
	public static double sumPriority(Connection conn,String criteria)throws SQLException{
		return sumByCriteria(conn,criteria,"PRIORITY");
	}

	public boolean isNullPriority(){
		return (nullFlags & PRIORITY_BIT ) != 0;
	}

	public long getExecutionMoment(){
		return this.executionMoment;
	}
	
	public void setExecutionMoment(long executionMoment){
		this.executionMoment = executionMoment;
		modifiedFlags |= EXECUTION_MOMENT_BIT;
		nullFlags &= (~EXECUTION_MOMENT_BIT);
	}

	public void setNullExecutionMoment(){
		this.executionMoment = 0;
		modifiedFlags |= EXECUTION_MOMENT_BIT;
		nullFlags |= EXECUTION_MOMENT_BIT;
	}
	
	public static double sumExecutionMoment(Connection conn,String criteria)throws SQLException{
		return sumByCriteria(conn,criteria,"EXECUTION_MOMENT");
	}

	public boolean isNullExecutionMoment(){
		return (nullFlags & EXECUTION_MOMENT_BIT ) != 0;
	}

	public long getStateId(){
		return this.stateId;
	}
	
	public void setStateId(long stateId){
		this.stateId = stateId;
		modifiedFlags |= STATE_ID_BIT;
		nullFlags &= (~STATE_ID_BIT);
	}

	public void setNullStateId(){
		this.stateId = 0;
		modifiedFlags |= STATE_ID_BIT;
		nullFlags |= STATE_ID_BIT;
	}
	
	public static double sumStateId(Connection conn,String criteria)throws SQLException{
		return sumByCriteria(conn,criteria,"STATE_ID");
	}

	public boolean isNullStateId(){
		return (nullFlags & STATE_ID_BIT ) != 0;
	}

	public long getContextId(){
		return this.contextId;
	}
	
	public void setContextId(long contextId){
		this.contextId = contextId;
		modifiedFlags |= CONTEXT_ID_BIT;
		nullFlags &= (~CONTEXT_ID_BIT);
	}

	public void setNullContextId(){
		this.contextId = 0;
		modifiedFlags |= CONTEXT_ID_BIT;
		nullFlags |= CONTEXT_ID_BIT;
	}
	
	public static double sumContextId(Connection conn,String criteria)throws SQLException{
		return sumByCriteria(conn,criteria,"CONTEXT_ID");
	}

	public boolean isNullContextId(){
		return (nullFlags & CONTEXT_ID_BIT ) != 0;
	}

	public long getActivityId(){
		return this.activityId;
	}
	
	public void setActivityId(long activityId){
		this.activityId = activityId;
		modifiedFlags |= ACTIVITY_ID_BIT;
		nullFlags &= (~ACTIVITY_ID_BIT);
	}

	public void setNullActivityId(){
		this.activityId = 0;
		modifiedFlags |= ACTIVITY_ID_BIT;
		nullFlags |= ACTIVITY_ID_BIT;
	}
	
	public static double sumActivityId(Connection conn,String criteria)throws SQLException{
		return sumByCriteria(conn,criteria,"ACTIVITY_ID");
	}

	public boolean isNullActivityId(){
		return (nullFlags & ACTIVITY_ID_BIT ) != 0;
	}

	/**
	 * Builds a fresh object through the setters, so every column of the copy ends up marked
	 * modified whatever this object's modifiedFlags were, while the null bits match this object.
	 * It reads the string fields directly to keep a stored "null" text, which the getters would
	 * turn into "".
	 */
	public GcsmCtxActivityState copy(){
		GcsmCtxActivityState o = new GcsmCtxActivityState();
		if ((nullFlags & CREATE_DATE_BIT ) != 0) {
			o.setNullCreateDate();
		} else {
			o.setCreateDateExtended(getCreateDate());
		}
		if ((nullFlags & UPDATE_DATE_BIT ) != 0) {
			o.setNullUpdateDate();
		} else {
			o.setUpdateDateExtended(getUpdateDate());
		}
		if ((nullFlags & UPDATE_USER_BIT ) != 0) {
			o.setNullUpdateUser();
		} else {
			o.setUpdateUser(this.updateUser);
		}
		if ((nullFlags & UPDATE_PROGRAM_BIT ) != 0) {
			o.setNullUpdateProgram();
		} else {
			o.setUpdateProgram(this.updateProgram);
		}
		if ((nullFlags & OPTIMIST_LOCK_BIT ) != 0) {
			o.setNullOptimistLock();
		} else {
			o.setOptimistLock(getOptimistLock());
		}
		if ((nullFlags & PRIORITY_BIT ) != 0) {
			o.setNullPriority();
		} else {
			o.setPriority(getPriority());
		}
		if ((nullFlags & EXECUTION_MOMENT_BIT ) != 0) {
			o.setNullExecutionMoment();
		} else {
			o.setExecutionMoment(getExecutionMoment());
		}
		if ((nullFlags & STATE_ID_BIT ) != 0) {
			o.setNullStateId();
		} else {
			o.setStateId(getStateId());
		}
		if ((nullFlags & CONTEXT_ID_BIT ) != 0) {
			o.setNullContextId();
		} else {
			o.setContextId(getContextId());
		}
		if ((nullFlags & ACTIVITY_ID_BIT ) != 0) {
			o.setNullActivityId();
		} else {
			o.setActivityId(getActivityId());
		}
		return o;
	}
	
	/**
	 * Clears the ten column bits; it is called after each successful write and after
	 * loadResultSet, so the object counts as in step with the row.
	 */
	protected void resetModifiedFlags(){
		modifiedFlags &= (~CREATE_DATE_BIT);
		modifiedFlags &= (~UPDATE_DATE_BIT);
		modifiedFlags &= (~UPDATE_USER_BIT);
		modifiedFlags &= (~UPDATE_PROGRAM_BIT);
		modifiedFlags &= (~OPTIMIST_LOCK_BIT);
		modifiedFlags &= (~PRIORITY_BIT);
		modifiedFlags &= (~EXECUTION_MOMENT_BIT);
		modifiedFlags &= (~STATE_ID_BIT);
		modifiedFlags &= (~CONTEXT_ID_BIT);
		modifiedFlags &= (~ACTIVITY_ID_BIT);
	}

	/**
	 * Marks all ten columns modified; delete calls it so a deleted object can be inserted again
	 * with every column written.
	 */
	protected void setModifiedFlags(){
		modifiedFlags |= CREATE_DATE_BIT;
		modifiedFlags |= UPDATE_DATE_BIT;
		modifiedFlags |= UPDATE_USER_BIT;
		modifiedFlags |= UPDATE_PROGRAM_BIT;
		modifiedFlags |= OPTIMIST_LOCK_BIT;
		modifiedFlags |= PRIORITY_BIT;
		modifiedFlags |= EXECUTION_MOMENT_BIT;
		modifiedFlags |= STATE_ID_BIT;
		modifiedFlags |= CONTEXT_ID_BIT;
		modifiedFlags |= ACTIVITY_ID_BIT;
	}


	/**
	 * Builds an INSERT that lists only the columns whose modified bit is set and always appends
	 * OPTIMIST_LOCK. It returns true whenever it completes; failures surface as SQLException.
	 */
	public boolean insert(java.sql.Connection conn) throws java.sql.SQLException{
		// 32 is the space character, and phase becomes ',' after the first item, so commas fall
		// only between items: with just PRIORITY and STATE_ID modified the lists read (
		// "PRIORITY","STATE_ID","OPTIMIST_LOCK") and ( ?,?,?).
		int phase = 32;
		StringBuffer columnNames = new StringBuffer(143);
		StringBuffer bindVariables = new StringBuffer(30);
		if ((modifiedFlags & CREATE_DATE_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("CREATE_DATE").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		if ((modifiedFlags & UPDATE_DATE_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("UPDATE_DATE").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		if ((modifiedFlags & UPDATE_USER_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("UPDATE_USER").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		if ((modifiedFlags & UPDATE_PROGRAM_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("UPDATE_PROGRAM").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		if ((modifiedFlags & PRIORITY_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("PRIORITY").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		if ((modifiedFlags & EXECUTION_MOMENT_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("EXECUTION_MOMENT").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		if ((modifiedFlags & STATE_ID_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("STATE_ID").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		if ((modifiedFlags & CONTEXT_ID_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("CONTEXT_ID").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		if ((modifiedFlags & ACTIVITY_ID_BIT ) != 0) {
			columnNames.append((char)phase).append('\"').append("ACTIVITY_ID").append('\"');
			bindVariables.append((char)phase).append('?');
			phase = ',';
		}
		// Added whatever its modified bit says, so the column list is never empty and the new row
		// always gets a version.
		columnNames.append((char)phase).append('\"').append("OPTIMIST_LOCK").append('\"');
		bindVariables.append((char)phase).append('?');
		phase = ',';
		// 47 is the length of the fixed text appended below (36 + 10 + 1 characters), so the
		// buffer needs no growth.
		StringBuffer sql = new StringBuffer(47 + columnNames.length()+bindVariables.length());
		sql.append("INSERT INTO GCSM_CTX_ACTIVITY_STATE(")
			.append(columnNames)
			.append(") VALUES (")
			.append(bindVariables)
			.append(")");
		PreparedStatement ps = null;
		int bindCount = 1;
		try{
			ps = conn.prepareStatement(sql.toString());
			// Binds values in the same column order and under the same modified tests as the lists
			// above; a column added there without a matching bind here shifts every later
			// placeholder.
			if ((modifiedFlags & CREATE_DATE_BIT ) != 0) {
				if ((nullFlags & CREATE_DATE_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.DATE);
				} else {
					// Binds a Timestamp built from the date's millisecond value, so a time part
					// kept by setCreateDateExtended reaches the database.
					ps.setTimestamp(bindCount,new Timestamp(this.createDate.getTime()));
				}
				++bindCount;
			}
			if ((modifiedFlags & UPDATE_DATE_BIT ) != 0) {
				if ((nullFlags & UPDATE_DATE_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.DATE);
				} else {
					ps.setTimestamp(bindCount,new Timestamp(this.updateDate.getTime()));
				}
				++bindCount;
			}
			// setString binds the raw field, so a stored "null" text is written as that text, not
			// as NULL.
			if ((modifiedFlags & UPDATE_USER_BIT ) != 0) {
				if ((nullFlags & UPDATE_USER_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.VARCHAR);
				} else {
					ps.setString(bindCount,this.updateUser);
				}
				++bindCount;
			}
			if ((modifiedFlags & UPDATE_PROGRAM_BIT ) != 0) {
				if ((nullFlags & UPDATE_PROGRAM_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.VARCHAR);
				} else {
					ps.setString(bindCount,this.updateProgram);
				}
				++bindCount;
			}
			if ((modifiedFlags & PRIORITY_BIT ) != 0) {
				if ((nullFlags & PRIORITY_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.priority);
				}
				++bindCount;
			}
			if ((modifiedFlags & EXECUTION_MOMENT_BIT ) != 0) {
				if ((nullFlags & EXECUTION_MOMENT_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.executionMoment);
				}
				++bindCount;
			}
			if ((modifiedFlags & STATE_ID_BIT ) != 0) {
				if ((nullFlags & STATE_ID_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.stateId);
				}
				++bindCount;
			}
			if ((modifiedFlags & CONTEXT_ID_BIT ) != 0) {
				if ((nullFlags & CONTEXT_ID_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.contextId);
				}
				++bindCount;
			}
			if ((modifiedFlags & ACTIVITY_ID_BIT ) != 0) {
				if ((nullFlags & ACTIVITY_ID_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.activityId);
				}
				++bindCount;
			}
			// OPTIMIST_LOCK always starts at 1
			ps.setLong(bindCount,1);
			// Updates the field before executing; on success resetModifiedFlags below clears the
			// modified bit this setter raises.
			setOptimistLock(1);
			ps.executeUpdate();
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		// Reached only when executeUpdate did not throw, so a failed insert leaves modifiedFlags
		// as they were.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all ten columns whatever modifiedFlags say, choosing NULL from nullFlags, with binds
	 * in the order of SQL_INSERT_ALL. Like insert, it forces OPTIMIST_LOCK to 1 and clears the
	 * modified bits afterwards.
	 */
	public boolean insertAll(java.sql.Connection conn) throws java.sql.SQLException{
		PreparedStatement ps = null;
		int bindCount = 1;
		try{
			ps = conn.prepareStatement(SQL_INSERT_ALL);
				if ((nullFlags & CREATE_DATE_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.DATE);
				} else {
					ps.setTimestamp(bindCount,new Timestamp(this.createDate.getTime()));
				}
				++bindCount;
				if ((nullFlags & UPDATE_DATE_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.DATE);
				} else {
					ps.setTimestamp(bindCount,new Timestamp(this.updateDate.getTime()));
				}
				++bindCount;
				if ((nullFlags & UPDATE_USER_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.VARCHAR);
				} else {
					ps.setString(bindCount,this.updateUser);
				}
				++bindCount;
				if ((nullFlags & UPDATE_PROGRAM_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.VARCHAR);
				} else {
					ps.setString(bindCount,this.updateProgram);
				}
				++bindCount;
				if ((nullFlags & PRIORITY_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.priority);
				}
				++bindCount;
				if ((nullFlags & EXECUTION_MOMENT_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.executionMoment);
				}
				++bindCount;
				if ((nullFlags & STATE_ID_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.stateId);
				}
				++bindCount;
				if ((nullFlags & CONTEXT_ID_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.contextId);
				}
				++bindCount;
				if ((nullFlags & ACTIVITY_ID_BIT ) != 0) {
					ps.setNull(bindCount,java.sql.Types.NUMERIC);
				} else {
					ps.setLong(bindCount,this.activityId);
				}
				++bindCount;
				// OPTIMIST_LOCK always starts at 1
				ps.setLong(bindCount,1);
				setOptimistLock(1);
			ps.executeUpdate();
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Builds an UPDATE whose SET list holds the modified columns plus the next OPTIMIST_LOCK, and
	 * whose WHERE matches the four key fields and the current version. When no column other than
	 * the lock is modified, doUpdate stays false, no SQL runs and the method still returns true.
	 */
	public boolean update(java.sql.Connection conn) throws java.sql.SQLException, GcgcCorruptedRegisterException{
		int phase = 32;
		boolean doUpdate = false;
		StringBuffer updateSentence = new StringBuffer(163);
		if ((modifiedFlags & CREATE_DATE_BIT ) != 0) {
			updateSentence.append((char)phase).append("CREATE_DATE").append("=?");
			phase = ',';
			doUpdate = true;
		}
		if ((modifiedFlags & UPDATE_DATE_BIT ) != 0) {
			updateSentence.append((char)phase).append("UPDATE_DATE").append("=?");
			phase = ',';
			doUpdate = true;
		}
		if ((modifiedFlags & UPDATE_USER_BIT ) != 0) {
			updateSentence.append((char)phase).append("UPDATE_USER").append("=?");
			phase = ',';
			doUpdate = true;
		}
		if ((modifiedFlags & UPDATE_PROGRAM_BIT ) != 0) {
			updateSentence.append((char)phase).append("UPDATE_PROGRAM").append("=?");
			phase = ',';
			doUpdate = true;
		}
		if ((modifiedFlags & PRIORITY_BIT ) != 0) {
			updateSentence.append((char)phase).append("PRIORITY").append("=?");
			phase = ',';
			doUpdate = true;
		}
		if ((modifiedFlags & EXECUTION_MOMENT_BIT ) != 0) {
			updateSentence.append((char)phase).append("EXECUTION_MOMENT").append("=?");
			phase = ',';
			doUpdate = true;
		}
		if ((modifiedFlags & STATE_ID_BIT ) != 0) {
			updateSentence.append((char)phase).append("STATE_ID").append("=?");
			phase = ',';
			doUpdate = true;
		}
		if ((modifiedFlags & CONTEXT_ID_BIT ) != 0) {
			updateSentence.append((char)phase).append("CONTEXT_ID").append("=?");
			phase = ',';
			doUpdate = true;
		}
		if ((modifiedFlags & ACTIVITY_ID_BIT ) != 0) {
			updateSentence.append((char)phase).append("ACTIVITY_ID").append("=?");
			phase = ',';
			doUpdate = true;
		}
		// Appended even when nothing else is modified; in that case the sentence is built but
		// discarded because doUpdate is false.
		updateSentence.append((char)phase).append("OPTIMIST_LOCK").append("=?");
		if (doUpdate) {
			// 130 is the length of the fixed UPDATE prefix (35 characters) plus the WHERE text (95
			// characters).
			StringBuffer sql = new StringBuffer(130 + updateSentence.length());
			sql.append("UPDATE GCSM_CTX_ACTIVITY_STATE SET ")
				.append(updateSentence)
				.append(" WHERE EXECUTION_MOMENT=? AND STATE_ID=? AND CONTEXT_ID=? AND ACTIVITY_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement ps = null;
			int bindCount = 1;
			long lockingVersion;
			try{
				ps = conn.prepareStatement(sql.toString());
				// SET values are bound first, in the order and under the tests used to build the
				// list above, then the new version, then the five WHERE values.
				if ((modifiedFlags & CREATE_DATE_BIT ) != 0) {
					if ((nullFlags & CREATE_DATE_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.DATE);
					} else {
						ps.setTimestamp(bindCount,new Timestamp(this.createDate.getTime()));
					}
					++bindCount;
				}
				if ((modifiedFlags & UPDATE_DATE_BIT ) != 0) {
					if ((nullFlags & UPDATE_DATE_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.DATE);
					} else {
						ps.setTimestamp(bindCount,new Timestamp(this.updateDate.getTime()));
					}
					++bindCount;
				}
				if ((modifiedFlags & UPDATE_USER_BIT ) != 0) {
					if ((nullFlags & UPDATE_USER_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.VARCHAR);
					} else {
						ps.setString(bindCount,this.updateUser);
					}
					++bindCount;
				}
				if ((modifiedFlags & UPDATE_PROGRAM_BIT ) != 0) {
					if ((nullFlags & UPDATE_PROGRAM_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.VARCHAR);
					} else {
						ps.setString(bindCount,this.updateProgram);
					}
					++bindCount;
				}
				if ((modifiedFlags & PRIORITY_BIT ) != 0) {
					if ((nullFlags & PRIORITY_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.NUMERIC);
					} else {
						ps.setLong(bindCount,this.priority);
					}
					++bindCount;
				}
				if ((modifiedFlags & EXECUTION_MOMENT_BIT ) != 0) {
					if ((nullFlags & EXECUTION_MOMENT_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.NUMERIC);
					} else {
						ps.setLong(bindCount,this.executionMoment);
					}
					++bindCount;
				}
				if ((modifiedFlags & STATE_ID_BIT ) != 0) {
					if ((nullFlags & STATE_ID_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.NUMERIC);
					} else {
						ps.setLong(bindCount,this.stateId);
					}
					++bindCount;
				}
				if ((modifiedFlags & CONTEXT_ID_BIT ) != 0) {
					if ((nullFlags & CONTEXT_ID_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.NUMERIC);
					} else {
						ps.setLong(bindCount,this.contextId);
					}
					++bindCount;
				}
				if ((modifiedFlags & ACTIVITY_ID_BIT ) != 0) {
					if ((nullFlags & ACTIVITY_ID_BIT ) != 0) {
						ps.setNull(bindCount,java.sql.Types.NUMERIC);
					} else {
						ps.setLong(bindCount,this.activityId);
					}
					++bindCount;
				}
				// next OPTIMIST_LOCK version, wrapping back to 1 after 99
				if(this.optimistLock < 99) {
					lockingVersion = this.optimistLock + 1;
				} else {
					lockingVersion = 1;
				}
				// For example, a row loaded with OPTIMIST_LOCK 7 is written with 8 in SET and
				// matched with 7 in WHERE; from 99 the SET value is 1.
				ps.setLong(bindCount,lockingVersion);
				++bindCount;
				// WHERE takes the key from the current fields, so after a key setter has run, the
				// statement looks for a row with the new key values.
				ps.setLong(bindCount,this.executionMoment);
				++bindCount;
				ps.setLong(bindCount,this.stateId);
				++bindCount;
				ps.setLong(bindCount,this.contextId);
				++bindCount;
				ps.setLong(bindCount,this.activityId);
				++bindCount;
				ps.setLong(bindCount,this.optimistLock);
				// Zero rows means no row has this key with this version, for instance because
				// another writer advanced OPTIMIST_LOCK after this object was loaded; the fields
				// and modified bits are then left unchanged.
				if(ps.executeUpdate() == 0) {
					throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_CTX_ACTIVITY_STATE");
				}	
			} finally {
				if (ps != null) {
					ps.close();
				}
			}
			// Runs only after the row was written, so the object's version matches the database
			// for the next update or delete; resetModifiedFlags also clears the bit this setter
			// raised.
			setOptimistLock(lockingVersion);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Deletes the row whose key and OPTIMIST_LOCK equal the current fields, and throws
	 * GcgcCorruptedRegisterException when none matches, so a stale version fails rather than
	 * passing silently.
	 */
	public boolean delete(java.sql.Connection conn) throws java.sql.SQLException, GcgcCorruptedRegisterException{
		PreparedStatement ps = null;
		int bindCount = 1;
		try{
			ps = conn.prepareStatement(SQL_DELETE);
			ps.setLong(bindCount,this.executionMoment);
			++bindCount;
			ps.setLong(bindCount,this.stateId);
			++bindCount;
			ps.setLong(bindCount,this.contextId);
			++bindCount;
			ps.setLong(bindCount,this.activityId);
			++bindCount;
			ps.setLong(bindCount,this.optimistLock);
			if(ps.executeUpdate() == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_CTX_ACTIVITY_STATE");
			}
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		// Marks every column modified so that insert can write the object again in full.
		setModifiedFlags();
		return true;
	}

	/**
	 * Returns a loaded object for the row with this key, or null when none exists; only the first
	 * row of the result is read.
	 */
	public static GcsmCtxActivityState read(Connection conn, long executionMoment, long stateId, long contextId, long activityId) throws SQLException{
		GcsmCtxActivityState sdo = new GcsmCtxActivityState();
		ResultSet rs = null;
		GcsmCtxActivityState returnValue = null;
		int bindCount = 1;
		PreparedStatement ps = conn.prepareStatement(SQL_READ);
		try{
			ps.setLong(bindCount,executionMoment);
			++bindCount;
			ps.setLong(bindCount,stateId);
			++bindCount;
			ps.setLong(bindCount,contextId);
			++bindCount;
			ps.setLong(bindCount,activityId);
			++bindCount;
			rs = ps.executeQuery();
			if ( rs.next() ){
				sdo.loadResultSet(rs);
				returnValue = sdo;
			}
		} finally {
			// Under JDBC, closing the statement also closes its current result set.
			ps.close();
		}
		return returnValue;
	}

	/**
	 * Copies the current row of rs into the fields by column name and sets each null bit from
	 * wasNull right after that column is read; each read must stay directly before its own check.
	 * It ends with resetModifiedFlags, so a freshly loaded object writes nothing on update until a
	 * setter runs.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException{
		// The timestamp is read twice when it is not null; wasNull then reflects the second read
		// of the same column, which gives the same answer.
		if (rs.getTimestamp("CREATE_DATE") != null) {
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		} else {
			this.createDate = null;
		}
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | CREATE_DATE_BIT)  : (short)(this.nullFlags & (~CREATE_DATE_BIT));
		if (rs.getTimestamp("UPDATE_DATE") != null) {
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		} else {
			this.updateDate = null;
		}
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | UPDATE_DATE_BIT)  : (short)(this.nullFlags & (~UPDATE_DATE_BIT));
		this.updateUser = rs.getString("UPDATE_USER");
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | UPDATE_USER_BIT)  : (short)(this.nullFlags & (~UPDATE_USER_BIT));
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | UPDATE_PROGRAM_BIT)  : (short)(this.nullFlags & (~UPDATE_PROGRAM_BIT));
		// getLong returns 0 for SQL NULL, so the null bit is the only way to tell NULL from a
		// stored 0.
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | OPTIMIST_LOCK_BIT)  : (short)(this.nullFlags & (~OPTIMIST_LOCK_BIT));
		this.priority = rs.getLong("PRIORITY");
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | PRIORITY_BIT)  : (short)(this.nullFlags & (~PRIORITY_BIT));
		this.executionMoment = rs.getLong("EXECUTION_MOMENT");
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | EXECUTION_MOMENT_BIT)  : (short)(this.nullFlags & (~EXECUTION_MOMENT_BIT));
		this.stateId = rs.getLong("STATE_ID");
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | STATE_ID_BIT)  : (short)(this.nullFlags & (~STATE_ID_BIT));
		this.contextId = rs.getLong("CONTEXT_ID");
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | CONTEXT_ID_BIT)  : (short)(this.nullFlags & (~CONTEXT_ID_BIT));
		this.activityId = rs.getLong("ACTIVITY_ID");
		this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | ACTIVITY_ID_BIT)  : (short)(this.nullFlags & (~ACTIVITY_ID_BIT));
		resetModifiedFlags();
	}

	/**
	 * criteria and orderBy are pasted into the SQL as written, without their own WHERE or ORDER BY
	 * keywords; null or blank values leave that clause out. It loads every matching row into
	 * memory and returns an empty Vector when none match.
	 */
	public static Vector search(Connection conn, String criteria, String orderBy) throws SQLException{
		String sql = "SELECT * FROM GCSM_CTX_ACTIVITY_STATE ";
		if( criteria != null && criteria.trim().length() > 0){
			sql += "WHERE " + criteria + " ";
		}
		if( orderBy != null && orderBy.trim().length() > 0){
			sql += " ORDER BY " + orderBy + " ";
		}
		// The statement is closed in finally even when loading a row throws; rs is closed
		// explicitly only on the normal path.
		Statement st = conn.createStatement();
		GcsmCtxActivityState sdo;
		Vector results = new Vector();
		try{
			ResultSet rs = st.executeQuery(sql);
			while(rs.next()) {
				sdo = new GcsmCtxActivityState();
				sdo.loadResultSet(rs);
				results.addElement(sdo);
			}
			rs.close();
		} finally {
			st.close();
		}
		return results;
	}

	/**
	 * Builds the same query as search but returns an iterator over the live ResultSet instead of
	 * loading every row. On success the Statement stays open and the caller must call close on the
	 * iterator; if the query or the iterator constructor throws, created stays false and finally
	 * closes the statement.
	 */
	public static ISQLIterator searchIterator(Connection conn, String criteria, String orderBy) throws SQLException{
		String sql = "SELECT * FROM GCSM_CTX_ACTIVITY_STATE ";
		if( criteria != null && criteria.trim().length() > 0){
			sql += "WHERE " + criteria + " ";
		}
		if( orderBy != null && orderBy.trim().length() > 0){
			sql += " ORDER BY " + orderBy + " ";
		}
		Statement st = conn.createStatement();
		boolean created = false;
		try{
			ResultSet rs = st.executeQuery(sql);
			ISQLIterator iterator = (ISQLIterator)(new SQLIterator(rs));
			created = true;
			return iterator;
		} finally {
			if (!created) {
				st.close();
			}
		}
	}

	/**
	 * COUNT(*) always yields one row, so rs.next is called without checking its result.
	 */
	public static long countByCriteria(Connection conn, String criteria) throws SQLException{
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_CTX_ACTIVITY_STATE ";
		if( criteria != null && criteria.trim().length() > 0){
			sql += "WHERE " + criteria + " ";
		}
		Statement st = conn.createStatement();
		long count;
		try{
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
	 * columnName is pasted into SUM(...) as written. SUM over no rows is NULL, and getDouble
	 * returns 0 for NULL, so an empty match gives 0.
	 */
	private static double sumByCriteria(Connection conn, String criteria,String columnName) throws SQLException{
		String sql = "SELECT SUM(" + columnName + ") AS SUMATORY FROM GCSM_CTX_ACTIVITY_STATE ";
		if( criteria != null && criteria.trim().length() > 0){
			sql += "WHERE " + criteria + " ";
		}
		Statement st = conn.createStatement();
		double sumatory;
		try{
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
	 * f and columnName are pasted into the SQL as written. BigDecimal results become Double and
	 * Timestamp results become java.sql.Date, other types come back as the driver returns them,
	 * and a NULL aggregate, such as over no rows, gives null.
	 */
	private static Object functionByCriteria(Connection conn, String criteria,String columnName,String f) throws SQLException{
		String sql = "SELECT " + f + "(" + columnName + ") AS CALCULATION FROM GCSM_CTX_ACTIVITY_STATE ";
		if( criteria != null && criteria.trim().length() > 0){
			sql += "WHERE " + criteria + " ";
		}
		Statement st = conn.createStatement();
		Object returnValue = null;
		try{
			ResultSet rs = st.executeQuery(sql);
			if( rs.next()) {
				returnValue = rs.getObject("CALCULATION");
				if(returnValue instanceof BigDecimal) { 
					returnValue = new Double(((BigDecimal)returnValue).doubleValue());
				} else if(returnValue instanceof Timestamp) { 
					returnValue = new Date(((Timestamp)returnValue).getTime());
				}
			}
			rs.close();
		} finally {
			st.close();
		}
		return returnValue;
	}

	/**
	 * The result type depends on the column, as converted in functionByCriteria; minByCriteria
	 * below works the same way with MIN.
	 */
	public static Object maxByCriteria(Connection conn, String criteria,String columnName) throws SQLException{
		return functionByCriteria(conn,criteria,columnName,"MAX");
	}

	public static Object minByCriteria(Connection conn, String criteria,String columnName) throws SQLException{
		return functionByCriteria(conn,criteria,columnName,"MIN");
	}
	
	/**
	 * Calls Pool's getSequence four times with the runtime class name, one call per key column in
	 * the order EXECUTION_MOMENT, STATE_ID, CONTEXT_ID, ACTIVITY_ID. Each setter marks its column
	 * modified so that the next insert writes the key; the no-argument overload below does the
	 * same.
	 */
	public void newId(Connection conn) throws SQLException{
		setExecutionMoment(Pool.getInstance().getSequence(getClass().getName()));
		setStateId(Pool.getInstance().getSequence(getClass().getName()));
		setContextId(Pool.getInstance().getSequence(getClass().getName()));
		setActivityId(Pool.getInstance().getSequence(getClass().getName()));
	}
	
	public void newId() throws SQLException{
		setExecutionMoment(Pool.getInstance().getSequence(getClass().getName()));
		setStateId(Pool.getInstance().getSequence(getClass().getName()));
		setContextId(Pool.getInstance().getSequence(getClass().getName()));
		setActivityId(Pool.getInstance().getSequence(getClass().getName()));
	}
	
	/**
	 * the Iterator created after a search in the table. Use this class to navigate in the rs, without load it completely.
	 */
	protected static class SQLIterator implements ISQLIterator{
		/**
		 * Belongs to the Statement that produced it; close reaches that Statement through
		 * rs.getStatement.
		 */
		ResultSet rs;
		/**
		 * True while rs is positioned on a row that next has not yet returned.
		 */
		boolean ne;
	
		/**
		 * Moves to the first row at once, so hasNext is answered from ne without moving the
		 * cursor.
		 */
		public SQLIterator(ResultSet rs) throws SQLException{
			this.rs = rs;
			ne = this.rs.next();
		}
	
		public boolean hasNext() throws SQLException{
			return ne;
		}
	
		/**
		 * Loads the current row and then moves the cursor, so ne tells whether another row
		 * follows; past the end it throws NoSuchElementException.
		 */
		public Object next() throws SQLException{
			if (hasNext()) {
				GcsmCtxActivityState sdo = new GcsmCtxActivityState();
				sdo.loadResultSet(rs);
				ne = rs.next();
				return sdo;
			}else{
				throw new NoSuchElementException();
			}
		}

		/**
		 * Closes the Statement first, which under JDBC also closes rs; the rs.close that follows
		 * is then a no-op on an already closed result set.
		 */
		public void close() throws SQLException {
			rs.getStatement().close();							
			rs.close();
		}
	}			
}
