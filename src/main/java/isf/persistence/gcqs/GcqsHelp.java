/*
 * Maps one row of table GCQS_HELP to an object with eight columns and keeps two bitmask bytes that
 * record, for each column, whether it is null and whether it was modified. Setters mark both bits;
 * insert and update then build their SQL from the modified bits, and the null bits decide between
 * binding NULL and binding the field. loadResultSet, read, search and the iterator fill objects
 * from query rows and clear every modified bit. OPTIMIST_LOCK is written as 1 on insert, and
 * update advances it in a 1-to-99 cycle. Update and delete match both HELP_ID and the current
 * lock. Static helpers run COUNT, SUM, MAX and MIN over a caller-supplied WHERE fragment.
 */
package isf.persistence.gcqs;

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

/**
 * A new instance has every column flagged null and none flagged modified, so calling insert
 * without any setter writes only OPTIMIST_LOCK.
 */
public class GcqsHelp {
	/**
	 * The eight placeholders are bound by insertAll in exactly this column order, so any change
	 * here must be matched there.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCQS_HELP(HELP_ID,MANUAL_PATH,WORD_PATH,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
	/**
	 * Requiring the lock as well as the id makes a stale object match zero rows, which delete
	 * turns into an exception.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCQS_HELP WHERE HELP_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCQS_HELP WHERE HELP_ID=?";

	/**
	 * Primitive fields cannot hold null, so null state for helpId and optimistLock lives only in
	 * __flagsNul; the field itself holds 0.
	 */
	private long helpId; 
	private String manualPath; 
	private String wordPath; 
	private Date createDate; 
	private Date updateDate; 
	private String updateUser; 
	private String updateProgram; 
	private long optimistLock; 

	//one bit per field: null flags and modified flags
	private byte __flagsNul = (byte)0xFF;
	/**
	 * Both bytes use the same bit per column: 1 helpId, 2 manualPath, 4 wordPath, 8 createDate, 16
	 * updateDate, 32 updateUser, 64 updateProgram, 128 optimistLock.
	 */
	private byte __flagsMod = (byte)0x00;
	
	public long getHelpId() {
	return this.helpId;
	}

	public void setHelpId(long p_helpId) {
	this.helpId = p_helpId;
		__flagsMod |= 1;
		// 0xFE keeps every bit except bit 0, so only helpId's null flag is cleared and the other
		// columns keep their state.
		__flagsNul &= 0xFE;
	}

	/**
	 * getHelpId returns 0 after this call, just as for a real id of 0; only isNullHelpId tells the
	 * two apart.
	 */
	public void setNullHelpId() {
		this.helpId = 0;
		__flagsMod |= 1;
		__flagsNul |= 1;
	}

	/**
	 * The sum comes back as a double; p_criteria is raw SQL placed after WHERE, and a null or
	 * blank value sums the whole table.
	 */
	public static double sumHelpId(Connection conn, String p_criteria) throws SQLException {
		return sumByCriteria(conn,p_criteria,"HELP_ID");
	}

	public boolean isNullHelpId() {
		return (__flagsNul&1) != 0;
	}

	/**
	 * Both null and the literal text "null" read back as "", but insert and update bind the raw
	 * field, so the database still receives null or "null".
	 */
	public String getManualPath() {
		if (this.manualPath==null) return "";
		if (this.manualPath.equals("null")) return "";
	return this.manualPath;
	}

	public void setManualPath(String p_manualPath) {
	this.manualPath = p_manualPath;
		__flagsMod |= 2;
		// Bit operations on bytes yield int, hence the cast back; for example, 0xFF with a
		// non-null value gives 0xFF & 0xFD = 0xFD, clearing only bit 1.
		__flagsNul = (byte)((this.manualPath==null)?__flagsNul|2:__flagsNul&0xFD);
	}

	public void setNullManualPath() {
		this.manualPath = null;
		__flagsMod |= 2;
		__flagsNul |= 2; 
	}

	public boolean isNullManualPath() {
		return (__flagsNul&2) != 0;
	}

	public String getWordPath() {
		if (this.wordPath==null) return "";
		if (this.wordPath.equals("null")) return "";
	return this.wordPath;
	}

	public void setWordPath(String p_wordPath) {
	this.wordPath = p_wordPath;
		__flagsMod |= 4;
		__flagsNul = (byte)((this.wordPath==null)?__flagsNul|4:__flagsNul&0xFB);
	}

	public void setNullWordPath() {
		this.wordPath = null;
		__flagsMod |= 4;
		__flagsNul |= 4; 
	}

	public boolean isNullWordPath() {
		return (__flagsNul&4) != 0;
	}

	public Date getCreateDate() {
	return this.createDate;
	}

	public void setCreateDate(Date p_createDate) {
		// The value is passed through SQLLanguageHelper.simpleDateWithoutTime before storing; the
		// null bit is then taken from that result, not from the argument.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(p_createDate);
		__flagsMod |= 8;
		__flagsNul = (byte)((this.createDate==null)?__flagsNul|8:__flagsNul&0xF7);
	}

	/**
	 * Stores the Date unchanged, which lets copy duplicate the value without running it through
	 * simpleDateWithoutTime again.
	 */
	public void setCreateDateExtended(Date p_createDate) {
	this.createDate = p_createDate;
		__flagsMod |= 8;
		__flagsNul = (byte)((this.createDate==null)?__flagsNul|8:__flagsNul&0xF7);
	}

	public void setNullCreateDate() {
		this.createDate = null;
		__flagsMod |= 8;
		__flagsNul |= 8; 
	}

	public boolean isNullCreateDate() {
		return (__flagsNul&8) != 0;
	}

	public Date getUpdateDate() {
	return this.updateDate;
	}

	public void setUpdateDate(Date p_updateDate) {
		// As with createDate, the null bit follows whatever simpleDateWithoutTime returns.
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(p_updateDate);
		__flagsMod |= 16;
		__flagsNul = (byte)((this.updateDate==null)?__flagsNul|16:__flagsNul&0xEF);
	}

	public void setUpdateDateExtended(Date p_updateDate) {
	this.updateDate = p_updateDate;
		__flagsMod |= 16;
		__flagsNul = (byte)((this.updateDate==null)?__flagsNul|16:__flagsNul&0xEF);
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		__flagsMod |= 16;
		__flagsNul |= 16; 
	}

	public boolean isNullUpdateDate() {
		// 0x10 is the same bit 16 that the updateDate setters use.
		return (__flagsNul&0x10) != 0;
	}

	public String getUpdateUser() {
		if (this.updateUser==null) return "";
		if (this.updateUser.equals("null")) return "";
	return this.updateUser;
	}

	public void setUpdateUser(String p_updateUser) {
	this.updateUser = p_updateUser;
		__flagsMod |= 32;
		__flagsNul = (byte)((this.updateUser==null)?__flagsNul|32:__flagsNul&0xDF);
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		__flagsMod |= 32;
		__flagsNul |= 32; 
	}

	public boolean isNullUpdateUser() {
		return (__flagsNul&0x20) != 0;
	}

	public String getUpdateProgram() {
		if (this.updateProgram==null) return "";
		if (this.updateProgram.equals("null")) return "";
	return this.updateProgram;
	}

	public void setUpdateProgram(String p_updateProgram) {
	this.updateProgram = p_updateProgram;
		__flagsMod |= 64;
		__flagsNul = (byte)((this.updateProgram==null)?__flagsNul|64:__flagsNul&0xBF);
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		__flagsMod |= 64;
		__flagsNul |= 64; 
	}

	public boolean isNullUpdateProgram() {
		return (__flagsNul&0x40) != 0;
	}

	public long getOptimistLock() {
	return this.optimistLock;
	}

	public void setOptimistLock(long p_optimistLock) {
	this.optimistLock = p_optimistLock;
		__flagsMod |= 128;
		// 0x7F clears only the top bit, marking the lock as not null.
		__flagsNul &= 0x7F;
	}

	public void setNullOptimistLock() {
		this.optimistLock = 0;
		__flagsMod |= 0x80;
		__flagsNul |= 0x80; 
	}

	public static double sumOptimistLock(Connection conn, String p_criteria) throws SQLException {
		return sumByCriteria(conn,p_criteria,"OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (__flagsNul&0x80) != 0;
	}

	/**
	 * The copy keeps the source's null bits, but every branch calls a setter or setNull method, so
	 * each modified bit ends up set (0xFF) whatever the source's modified state was. Strings are
	 * copied from the raw fields, not the getters, so a stored "null" text survives.
	 */
	public GcqsHelp copy() {
		GcqsHelp __entity = new GcqsHelp();
		if ((__flagsNul&1) != 0)
			__entity.setNullHelpId();
		else 
			__entity.setHelpId(getHelpId());
		if ((__flagsNul&2) != 0)
			__entity.setNullManualPath();
		else 
			__entity.setManualPath(this.manualPath);
		if ((__flagsNul&4) != 0)
			__entity.setNullWordPath();
		else 
			__entity.setWordPath(this.wordPath);
		if ((__flagsNul&8) != 0)
			__entity.setNullCreateDate();
		else 
			__entity.setCreateDateExtended(getCreateDate());
		if ((__flagsNul&0x10) != 0)
			__entity.setNullUpdateDate();
		else 
			__entity.setUpdateDateExtended(getUpdateDate());
		if ((__flagsNul&0x20) != 0)
			__entity.setNullUpdateUser();
		else 
			__entity.setUpdateUser(this.updateUser);
		if ((__flagsNul&0x40) != 0)
			__entity.setNullUpdateProgram();
		else 
			__entity.setUpdateProgram(this.updateProgram);
		if ((__flagsNul&0x80) != 0)
			__entity.setNullOptimistLock();
		else 
			__entity.setOptimistLock(getOptimistLock());
		return __entity;
	}

	/**
	 * Clearing the eight bits one by one leaves __flagsMod at 0; null bits are not touched.
	 */
	protected void resetModifiedFlags() {
		__flagsMod&=0xFE;  //helpId field modified flag
		__flagsMod&=0xFD;  //manualPath field modified flag
		__flagsMod&=0xFB;  //wordPath field modified flag
		__flagsMod&=0xF7;  //createDate field modified flag
		__flagsMod&=0xEF;  //updateDate field modified flag
		__flagsMod&=0xDF;  //updateUser field modified flag
		__flagsMod&=0xBF;  //updateProgram field modified flag
		__flagsMod&=0x7F;  //optimistLock field modified flag
	}

	/**
	 * Leaves __flagsMod at 0xFF, so a following insert or update includes every column.
	 */
	protected void setModifiedFlags() {
		__flagsMod|=1;  //helpId field modified flag
		__flagsMod|=2;  //manualPath field modified flag
		__flagsMod|=4;  //wordPath field modified flag
		__flagsMod|=8;  //createDate field modified flag
		__flagsMod|=16;  //updateDate field modified flag
		__flagsMod|=32;  //updateUser field modified flag
		__flagsMod|=64;  //updateProgram field modified flag
		__flagsMod|=128;  //optimistLock field modified flag
	}

	//inserts only the modified fields, plus the optimistic lock
	public boolean insert(Connection p_conn) throws SQLException {
		String __sqlFld = "";
		String __sqlVal = "";
		int __pos=1;

		// The separator starts as a space so the first column has no leading comma; with only
		// helpId and manualPath modified, the columns become
		// "HELP_ID","MANUAL_PATH","OPTIMIST_LOCK" and the values ?,?,?.
		char __sep = ' ';
		if ((__flagsMod&1) != 0) {
			__sqlFld += __sep + "\"" + "HELP_ID" + "\"";
			__sqlVal += __sep + "?";
			__sep=',';
		}
		if ((__flagsMod&2) != 0) {
			__sqlFld += __sep + "\"" + "MANUAL_PATH" + "\"";
			__sqlVal += __sep + "?";
			__sep=',';
		}
		if ((__flagsMod&4) != 0) {
			__sqlFld += __sep + "\"" + "WORD_PATH" + "\"";
			__sqlVal += __sep + "?";
			__sep=',';
		}
		if ((__flagsMod&8) != 0) {
			__sqlFld += __sep + "\"" + "CREATE_DATE" + "\"";
			__sqlVal += __sep + "?";
			__sep=',';
		}
		if ((__flagsMod&16) != 0) {
			__sqlFld += __sep + "\"" + "UPDATE_DATE" + "\"";
			__sqlVal += __sep + "?";
			__sep=',';
		}
		if ((__flagsMod&32) != 0) {
			__sqlFld += __sep + "\"" + "UPDATE_USER" + "\"";
			__sqlVal += __sep + "?";
			__sep=',';
		}
		if ((__flagsMod&64) != 0) {
			__sqlFld += __sep + "\"" + "UPDATE_PROGRAM" + "\"";
			__sqlVal += __sep + "?";
			__sep=',';
		}
				// OPTIMIST_LOCK is added whatever its modified bit says, so the statement always
				// names at least one column.
				__sqlFld += __sep + "\"" + "OPTIMIST_LOCK" + "\"";
				__sqlVal += __sep + "?";
				__sep=',';

		String __SQL_INSERT = "INSERT INTO GCQS_HELP(" + __sqlFld + ") VALUES (" + __sqlVal + ")";
		PreparedStatement stmt = null;
		try {
			stmt = p_conn.prepareStatement(__SQL_INSERT);
				// Parameters must be bound in the same bit order the column list was built in;
				// each bound column advances __pos by one.
				__pos=1;
			if (((__flagsMod&1) != 0)) {
				if ((__flagsNul&1) != 0)
					stmt.setNull(__pos++, java.sql.Types.NUMERIC);
				else 
			stmt.setLong(__pos++, this.helpId);
			}
			if (((__flagsMod&2) != 0)) {
				if ((__flagsNul&2) != 0)
					stmt.setNull(__pos++, java.sql.Types.VARCHAR);
				else 
			stmt.setString(__pos++, this.manualPath);
			}
			if (((__flagsMod&4) != 0)) {
				if ((__flagsNul&4) != 0)
					stmt.setNull(__pos++, java.sql.Types.VARCHAR);
				else 
			stmt.setString(__pos++, this.wordPath);
			}
			if (((__flagsMod&8) != 0)) {
				if ((__flagsNul&8) != 0)
					stmt.setNull(__pos++, java.sql.Types.DATE);
				else 
			stmt.setTimestamp(__pos++,new Timestamp(this.createDate.getTime()));
			}
			if (((__flagsMod&16) != 0)) {
				if ((__flagsNul&16) != 0)
					stmt.setNull(__pos++, java.sql.Types.DATE);
				else 
			stmt.setTimestamp(__pos++,new Timestamp(this.updateDate.getTime()));
			}
			if (((__flagsMod&32) != 0)) {
				if ((__flagsNul&32) != 0)
					stmt.setNull(__pos++, java.sql.Types.VARCHAR);
				else 
			stmt.setString(__pos++, this.updateUser);
			}
			if (((__flagsMod&64) != 0)) {
				if ((__flagsNul&64) != 0)
					stmt.setNull(__pos++, java.sql.Types.VARCHAR);
				else 
			stmt.setString(__pos++, this.updateProgram);
			}
			// The lock is always inserted as 1, whatever the field held; setOptimistLock then
			// mirrors that value into the object and clears its null bit.
			stmt.setLong(__pos++, 1);
			this.setOptimistLock(1);
			stmt.executeUpdate();
		} finally {
			if (stmt!=null)
				stmt.close();
		}
		// Reached only when executeUpdate did not throw; on an SQLException the modified bits stay
		// set, although optimistLock has already been set to 1.
		resetModifiedFlags();  //to set all statuses to unmodified
		return true;
	}

	//inserts all fields
	public boolean insertAll(Connection p_conn) throws SQLException {
		// Unlike insert, every column is bound whatever its modified bit; the null bits alone
		// decide between NULL and the field value.
		PreparedStatement stmt = null;
		int __pos=1;
		try {
			stmt = p_conn.prepareStatement(SQL_INSERT_ALL);
			if ((__flagsNul&1) != 0)
				stmt.setNull(__pos++, java.sql.Types.NUMERIC);
			else 
			    stmt.setLong(__pos++, this.helpId);
			if ((__flagsNul&2) != 0)
				stmt.setNull(__pos++, java.sql.Types.VARCHAR);
			else 
			    stmt.setString(__pos++, this.manualPath);
			if ((__flagsNul&4) != 0)
				stmt.setNull(__pos++, java.sql.Types.VARCHAR);
			else 
			    stmt.setString(__pos++, this.wordPath);
			if ((__flagsNul&8) != 0)
				stmt.setNull(__pos++, java.sql.Types.DATE);
			else 
			    stmt.setTimestamp(__pos++,new java.sql.Timestamp(this.createDate.getTime()));
			if ((__flagsNul&16) != 0)
				stmt.setNull(__pos++, java.sql.Types.DATE);
			else 
			    stmt.setTimestamp(__pos++,new java.sql.Timestamp(this.updateDate.getTime()));
			if ((__flagsNul&32) != 0)
				stmt.setNull(__pos++, java.sql.Types.VARCHAR);
			else 
			    stmt.setString(__pos++, this.updateUser);
			if ((__flagsNul&64) != 0)
				stmt.setNull(__pos++, java.sql.Types.VARCHAR);
			else 
			    stmt.setString(__pos++, this.updateProgram);
			// As in insert, the lock starts at 1 and the object is updated to match before the
			// modified bits are reset.
			stmt.setLong(__pos++, 1);
			this.setOptimistLock(1);
			stmt.executeUpdate();
		} finally {
			if (stmt!=null)
				stmt.close();
		}
		resetModifiedFlags();  //to set all statuses to unmodified
		return true;
	}
	
	//updates only the modified fields; nothing is executed when none of them changed
	public boolean update(Connection p_conn) throws SQLException, GcgcCorruptedRegisterException {
		String __sqlFld = " SET ";
		PreparedStatement stmt = null;
		int __pos=1;
		// Only the first seven columns set this flag, so an object whose lock alone was modified
		// issues no statement.
		boolean __someFieldChanged=false;

		char __sep = ' ';
		if ((__flagsMod&1) != 0) {
			__someFieldChanged = true;
			__sqlFld += __sep + "HELP_ID=?";
			__sep=',';
		}
		if ((__flagsMod&2) != 0) {
			__someFieldChanged = true;
			__sqlFld += __sep + "MANUAL_PATH=?";
			__sep=',';
		}
		if ((__flagsMod&4) != 0) {
			__someFieldChanged = true;
			__sqlFld += __sep + "WORD_PATH=?";
			__sep=',';
		}
		if ((__flagsMod&8) != 0) {
			__someFieldChanged = true;
			__sqlFld += __sep + "CREATE_DATE=?";
			__sep=',';
		}
		if ((__flagsMod&16) != 0) {
			__someFieldChanged = true;
			__sqlFld += __sep + "UPDATE_DATE=?";
			__sep=',';
		}
		if ((__flagsMod&32) != 0) {
			__someFieldChanged = true;
			__sqlFld += __sep + "UPDATE_USER=?";
			__sep=',';
		}
		if ((__flagsMod&64) != 0) {
			__someFieldChanged = true;
			__sqlFld += __sep + "UPDATE_PROGRAM=?";
			__sep=',';
		}
			// With only wordPath modified, the SQL becomes UPDATE GCQS_HELP SET
			// WORD_PATH=?,OPTIMIST_LOCK=? WHERE HELP_ID=? AND OPTIMIST_LOCK=?.
			__sqlFld += __sep + "OPTIMIST_LOCK=?";
		String __SQL_UPDATE = "UPDATE GCQS_HELP" + __sqlFld + " WHERE HELP_ID=? AND OPTIMIST_LOCK=?";
		long __newLock = 0;
		// When nothing changed, no statement is prepared, the lock and modified bits stay as they
		// were, and the method still returns true.
		if (__someFieldChanged) {
			try {
				stmt = p_conn.prepareStatement(__SQL_UPDATE);
					__pos=1;
				if (((__flagsMod&1) != 0)) {
					if ((__flagsNul&1) != 0)
						stmt.setNull(__pos++, java.sql.Types.NUMERIC);
					else 
				    stmt.setLong(__pos++, this.helpId);
				}
				if (((__flagsMod&2) != 0)) {
					if ((__flagsNul&2) != 0)
						stmt.setNull(__pos++, java.sql.Types.VARCHAR);
					else 
				    stmt.setString(__pos++, this.manualPath);
				}
				if (((__flagsMod&4) != 0)) {
					if ((__flagsNul&4) != 0)
						stmt.setNull(__pos++, java.sql.Types.VARCHAR);
					else 
				    stmt.setString(__pos++, this.wordPath);
				}
				if (((__flagsMod&8) != 0)) {
					if ((__flagsNul&8) != 0)
						stmt.setNull(__pos++, java.sql.Types.DATE);
					else 
				    stmt.setTimestamp(__pos++,new java.sql.Timestamp(this.createDate.getTime()));
				}
				if (((__flagsMod&16) != 0)) {
					if ((__flagsNul&16) != 0)
						stmt.setNull(__pos++, java.sql.Types.DATE);
					else 
				    stmt.setTimestamp(__pos++,new java.sql.Timestamp(this.updateDate.getTime()));
				}
				if (((__flagsMod&32) != 0)) {
					if ((__flagsNul&32) != 0)
						stmt.setNull(__pos++, java.sql.Types.VARCHAR);
					else 
				    stmt.setString(__pos++, this.updateUser);
				}
				if (((__flagsMod&64) != 0)) {
					if ((__flagsNul&64) != 0)
						stmt.setNull(__pos++, java.sql.Types.VARCHAR);
					else 
				    stmt.setString(__pos++, this.updateProgram);
				}
				//the lock cycles from 1 to 99
				if (this.optimistLock<99) {
					// Worked values: a lock of 5 becomes 6, 99 wraps back to 1, and 0 (a null
					// lock) becomes 1.
					__newLock = this.optimistLock + 1;
				} else {
					__newLock = 1;
				}
				// The three trailing placeholders take, in order, the new lock for SET, then the
				// in-memory helpId and the old lock for WHERE.
				stmt.setLong(__pos++, __newLock);
				stmt.setLong(__pos++, this.helpId);
				stmt.setLong(__pos++, this.optimistLock);
				// Zero rows means no row had this id with this lock value; the exception leaves
				// the object's lock and modified bits unchanged.
				if (stmt.executeUpdate()==0)
					throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_HELP");
			} finally {
				if (stmt!=null)
					stmt.close();
			}
			// The new lock is stored only after the row was written, so the object stays in step
			// with the database for the next update or delete.
			this.setOptimistLock(__newLock);
			resetModifiedFlags();  //to set all statuses to unmodified
		}
		return true;
	}

	public boolean delete(Connection p_conn) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement stmt = null;
		int __pos=1;
		try {
			stmt = p_conn.prepareStatement(SQL_DELETE);
			// Deletion matches on the in-memory id and lock, so the object must carry the lock
			// value last read or written.
			stmt.setLong(__pos++, this.helpId);
			stmt.setLong(__pos++, this.optimistLock);
			if (stmt.executeUpdate()==0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_HELP");
		} finally {
			if (stmt!=null)
				stmt.close();
		}
		// With every bit set, a later insert on this object writes all its columns again.
		setModifiedFlags();  //to set all statuses to modified again
		return true;
	}

	/**
	 * Returns null when no row has the given id; otherwise the object comes back with no modified
	 * bits.
	 */
	public static GcqsHelp read(Connection p_conn, long p_helpId) throws SQLException {
		GcqsHelp __entity = new GcqsHelp();
		PreparedStatement stmt = null;
		ResultSet result = null;
		int __pos=1;
		stmt = p_conn.prepareStatement(SQL_READ);
		try {
			stmt.setLong(__pos++, p_helpId);
			result = stmt.executeQuery();
			// Only the first matching row is loaded.
			if (result.next()) __entity.loadResultSet(result); else __entity = null;
		} finally {
			stmt.close();
		}
		return __entity;
	}

	/**
	 * Reads columns by name from the result's current row. Each wasNull call follows its getter
	 * directly, so each null bit reflects that column. Date columns are read as Timestamps and
	 * turned into java.sql.Date values that keep the milliseconds.
	 */
	public void loadResultSet(ResultSet result) throws SQLException {
		// getLong yields 0 for SQL NULL, so the null bit set next is what separates a null id from
		// 0.
		this.helpId = result.getLong("HELP_ID");
		__flagsNul = (byte)(result.wasNull()?__flagsNul|1:__flagsNul&0xFE);
		this.manualPath = result.getString("MANUAL_PATH");
		__flagsNul = (byte)(result.wasNull()?__flagsNul|2:__flagsNul&0xFD);
		this.wordPath = result.getString("WORD_PATH");
		__flagsNul = (byte)(result.wasNull()?__flagsNul|4:__flagsNul&0xFB);
		if  (result.getTimestamp("CREATE_DATE")!= null)
			this.createDate = new Date(result.getTimestamp("CREATE_DATE").getTime());
		else this.createDate = null;
		// In the non-null case getTimestamp is called twice; wasNull reports on the last of those
		// reads, which is the same column.
		__flagsNul = (byte)(result.wasNull()?__flagsNul|8:__flagsNul&0xF7);
		if  (result.getTimestamp("UPDATE_DATE")!= null)
			this.updateDate = new Date(result.getTimestamp("UPDATE_DATE").getTime());
		else this.updateDate = null;
		__flagsNul = (byte)(result.wasNull()?__flagsNul|16:__flagsNul&0xEF);
		this.updateUser = result.getString("UPDATE_USER");
		__flagsNul = (byte)(result.wasNull()?__flagsNul|32:__flagsNul&0xDF);
		this.updateProgram = result.getString("UPDATE_PROGRAM");
		__flagsNul = (byte)(result.wasNull()?__flagsNul|64:__flagsNul&0xBF);
		this.optimistLock = result.getLong("OPTIMIST_LOCK");
		// Ending with resetModifiedFlags means an update called right after loading writes
		// nothing.
		__flagsNul = (byte)(result.wasNull()?__flagsNul|128:__flagsNul&0x7F);		resetModifiedFlags();  //to set all statuses to unmodified
	}

	/**
	 * p_where and p_order are pasted into the SQL verbatim, and null or blank values are skipped.
	 * Every row is loaded into the returned Vector before the statement is closed.
	 */
	public static Vector search(Connection p_conn,String p_where, String p_order) throws SQLException {
		String select = "SELECT * FROM GCQS_HELP ";
		if (p_where!=null)				
			if (p_where.trim().length()>0)
				select+="WHERE "+p_where+" ";
		if (p_order !=null)				
			if (p_order.trim().length()>0)
				select+=" ORDER BY "+p_order+" ";
		// Closing the Statement in finally also releases its ResultSet if reading a row throws.
		Statement qry = p_conn.createStatement();
		try {
			ResultSet result = qry.executeQuery(select);
			Vector __entityVector = new Vector();
			while (result.next()) {
				GcqsHelp __entity = new GcqsHelp();
				__entity.loadResultSet(result);
				__entityVector.addElement(__entity);
			}
			result.close();
			return __entityVector;
		} finally {
			qry.close();
		}
	}

	/**
	 * Uses the same query building as search, but rows are read lazily, so on success the
	 * statement stays open until the iterator's close is called.
	 */
	public static ISQLIterator searchIterator(Connection p_conn,String p_where, String p_order) throws SQLException {
		String select = "SELECT * FROM GCQS_HELP ";
		if (p_where!=null)				
			if (p_where.trim().length()>0)
				select+="WHERE "+p_where+" ";
		if (p_order !=null)				
			if (p_order.trim().length()>0)
				select+=" ORDER BY "+p_order+" ";
		Statement qry = p_conn.createStatement();
		try {
			ResultSet result = qry.executeQuery(select);
			return new SQLIterator(result);
		} catch (SQLException e) {
			// On failure no iterator exists to close the statement later, so it is closed here
			// before rethrowing.
			qry.close();
			throw e;
		}
	}

	/**
	 * Reads one row ahead: the constructor moves to the first row, and next loads the current row
	 * and then moves on, so hasNext needs no database call.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean nextAvailable;
		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			this.nextAvailable = this.rs.next();
		}
		public boolean hasNext() throws SQLException {
			return nextAvailable;
		}
		public Object next() throws SQLException {
			if (hasNext()) {
				GcqsHelp entity = new GcqsHelp();
				entity.loadResultSet(rs);
				// Advancing after loading is what lets hasNext report whether another row exists;
				// at the end, next throws NoSuchElementException.
				nextAvailable = rs.next();
				return entity;
			} else {
				throw new NoSuchElementException();
			}
		}
		public void close() throws SQLException {
			// Closes the owning statement first, then the result set.
			rs.getStatement().close();
			rs.close();
		}
	}

	/**
	 * Método para hacer el conteo de un criterio, y sus condiciones
	 */
	public static long countByCriteria(Connection p_conn, String p_criteria) throws SQLException {
		// COUNT(*) always returns exactly one row, so the single result.next() below always finds
		// a value.
		String select = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_HELP ";
		if (p_criteria!=null)				
			if (p_criteria.trim().length()>0) select+="WHERE "+p_criteria+" ";
		Statement qry = p_conn.createStatement();
		try {
			ResultSet result = qry.executeQuery(select);
			 result.next();
			long rc = result.getLong("RECORD_COUNT");
			result.close();
			return rc;
		} finally {
			qry.close();
		}
	}

	/**
	 * Método para sumar una columna
	 */
	private static double sumByCriteria(Connection p_conn, String p_criteria, String p_column) throws SQLException {
		// p_column is pasted into SUM(...) as given; when no rows match, SUM yields SQL NULL and
		// getDouble returns 0.
		String select = "SELECT SUM("+p_column+") AS SUMATORY FROM GCQS_HELP ";
		if (p_criteria!=null)				
			if (p_criteria.trim().length()>0) select+="WHERE "+p_criteria+" ";
		Statement qry = p_conn.createStatement();
		try {
			ResultSet result = qry.executeQuery(select);
			 result.next();
			double sm = result.getDouble("SUMATORY");
			result.close();
			return sm;
		} finally {
			qry.close();
		}
	}

	private static Object functionByCriteria(Connection p_conn, String p_criteria, String p_column, String p_function) throws SQLException {
		// p_function and p_column are pasted into the SQL as given.
		String select = "SELECT "+p_function+"("+p_column+") AS CALCULATION FROM GCQS_HELP ";
		if (p_criteria!=null)				
			if (p_criteria.trim().length()>0) select+="WHERE "+p_criteria+" ";
		Statement qry = p_conn.createStatement();
		try {
			ResultSet result = qry.executeQuery(select);
			Object calc = null;
			if (result.next()) {
				calc = result.getObject("CALCULATION");
				// BigDecimal results become Double and Timestamp results become java.sql.Date;
				// other types pass through as the driver returns them, and SQL NULL stays null.
				if (calc instanceof BigDecimal) { calc=Double.valueOf(((BigDecimal)calc).doubleValue()); }
				else if (calc instanceof Timestamp) { calc=new Date(((Timestamp)calc).getTime()); }
			}
			result.close();
			return calc;
		} finally {
			qry.close();
		}
	}

	public static Object maxByCriteria(Connection p_conn, String p_criteria, String p_column) throws SQLException {
		// Returns null when MAX finds no value; its type follows the conversions in
		// functionByCriteria.
		return functionByCriteria(p_conn, p_criteria, p_column, "MAX");
	}

	public static Object minByCriteria(Connection p_conn, String p_criteria, String p_column) throws SQLException {
		return functionByCriteria(p_conn, p_criteria, p_column, "MIN");
	}

	/**
	 * Get next value for this sequence
	 */
	public void newId(Connection p_conn) throws SQLException {
		// The sequence is keyed by this class's full name; the connection argument is not used.
		// setHelpId marks HELP_ID modified and non-null, so a following insert includes it.
		this.setHelpId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Get next value for this sequence
	 */
	public void newId() throws SQLException {
		// Same sequence lookup as the variant that takes a connection.
		this.setHelpId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

}
