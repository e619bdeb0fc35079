/*
 * Maps one row of GCSM_TIME_EVENT_REQUIREMENT, keyed by EVENT_TYPE_ID and TRANSITION_ID, to an
 * object, and runs JDBC insert, update, delete, read, search and aggregate queries against that
 * table. Each of the eight columns owns one bit in two byte masks: __flagsNul marks columns that
 * hold SQL NULL, and __flagsMod marks columns changed since the last load or write. Setters set
 * the modified bit and set or clear the null bit. insert and update build their column lists and
 * bind their parameters from those bits in one fixed column order, so the SQL text and the binding
 * code must stay in step. OPTIMIST_LOCK acts as a row version: inserts write 1, while update and
 * delete match on the held value and throw when no row matches.
 */
package isf.persistence.gcsm;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Needed because search builds and returns a raw Vector.
 */
@SuppressWarnings("rawtypes")
public class GcsmTimeEventRequirement {
	
	/**
	 * Lists all eight columns with OPTIMIST_LOCK last, so insertAll binds TIME_OFFSET seventh and
	 * the lock eighth.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_TIME_EVENT_REQUIREMENT(EVENT_TYPE_ID,TRANSITION_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,TIME_OFFSET,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
	/**
	 * Matches on the key plus the held version, so a stale optimistLock deletes zero rows.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSM_TIME_EVENT_REQUIREMENT WHERE EVENT_TYPE_ID=? AND TRANSITION_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * loadResultSet reads the columns of this query by name, so the SELECT * column order does not
	 * matter.
	 */
	private static final String SQL_READ = "SELECT * FROM GCSM_TIME_EVENT_REQUIREMENT WHERE EVENT_TYPE_ID=? AND TRANSITION_ID=?";
	
	/**
	 * Bit map used by both masks: eventTypeId 1, transitionId 2, createDate 4, updateDate 8,
	 * updateUser 16, updateProgram 32, optimistLock 64, timeOffset 128.
	 */
	private long eventTypeId;/* Primary Key */
		
	private long transitionId;/* Primary Key */
		
	private java.sql.Date createDate;
		
	private java.sql.Date updateDate;
		
	private String updateUser;
		
	private String updateProgram;
		
	/**
	 * Row version. insert and insertAll set it to 1, and update cycles it through 1 to 99.
	 */
	private long optimistLock;
		
	private long timeOffset;
		
	//cada indicador booleano indica que el campo es null si esta a true
	private byte __flagsNul = (byte)-1;
	
	//cada indicador indica si el campo ha sido modificado
	private byte __flagsMod = (byte)0;
	
	/**
	 * Returns 0 when the column is null, so use isNullEventTypeId to tell a stored 0 from NULL.
	 */
	public long getEventTypeId() {
		return eventTypeId;
	}
	
	/**
	 * Marking the column modified and not null makes insert and update bind this value.
	 */
	public void setEventTypeId(long eventTypeId) {
		this.eventTypeId = eventTypeId;
		__flagsMod |=  1L;
		__flagsNul &= ~1L;
	}
	
	/**
	 * Stores 0 and sets both bits, so insert and update bind SQL NULL for this column.
	 */
	public void setNullEventTypeId()  {
		eventTypeId = 0;
		__flagsMod |=  1L;
		__flagsNul |=  1L;
	}

	/**
	 * whereClause is pasted after WHERE as raw SQL. A null or blank clause sums the whole table.
	 */
	public static double sumEventTypeId (Connection c, String whereClause) throws SQLException {
		return sumByCriteria(c, whereClause, "EVENT_TYPE_ID");
	}
	
	/**
	 * A new object starts with __flagsNul at -1, meaning all eight bits are set, so this reports
	 * true until the value is set or loaded.
	 */
	public boolean isNullEventTypeId() {
		return ((__flagsNul & 1L) != 0) ? true : false;
	}
	public long getTransitionId() {
		return transitionId;
	}
	
	public void setTransitionId(long transitionId) {
		this.transitionId = transitionId;
		__flagsMod |=  2L;
		__flagsNul &= ~2L;
	}
	
	public void setNullTransitionId()  {
		transitionId = 0;
		__flagsMod |=  2L;
		__flagsNul |=  2L;
	}

	public static double sumTransitionId (Connection c, String whereClause) throws SQLException {
		return sumByCriteria(c, whereClause, "TRANSITION_ID");
	}
	
	public boolean isNullTransitionId() {
		return ((__flagsNul & 2L) != 0) ? true : false;
	}
	public java.sql.Date getCreateDate() {
		return createDate;
	}
	
	/**
	 * Stores what SQLLanguageHelper.simpleDateWithoutTime returns and sets the null bit from that
	 * returned value, not from the argument.
	 */
	public void setCreateDate(java.sql.Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		__flagsMod |=  4L;
		__flagsNul = (this.createDate == null)? (byte)(__flagsNul | 4L) : (byte)(__flagsNul & ~4L);
	}
	
	/**
	 * Stores the date exactly as given. copy uses this variant so that the stored value is not
	 * passed through the helper a second time.
	 */
	public void setCreateDateExtended (java.sql.Date createDate) {
		this.createDate = createDate;
		__flagsMod |=  4L;
		__flagsNul = (this.createDate == null)? (byte)(__flagsNul | 4L) : (byte)(__flagsNul & ~4L);
	}
	
	public void setNullCreateDate()  {
		createDate = null;
		__flagsMod |=  4L;
		__flagsNul |=  4L;
	}

	public boolean isNullCreateDate() {
		return ((__flagsNul & 4L) != 0) ? true : false;
	}
	public java.sql.Date getUpdateDate() {
		return updateDate;
	}
	
	public void setUpdateDate(java.sql.Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		__flagsMod |=  8L;
		__flagsNul = (this.updateDate == null)? (byte)(__flagsNul | 8L) : (byte)(__flagsNul & ~8L);
	}
	
	public void setUpdateDateExtended (java.sql.Date updateDate) {
		this.updateDate = updateDate;
		__flagsMod |=  8L;
		__flagsNul = (this.updateDate == null)? (byte)(__flagsNul | 8L) : (byte)(__flagsNul & ~8L);
	}
	
	public void setNullUpdateDate()  {
		updateDate = null;
		__flagsMod |=  8L;
		__flagsNul |=  8L;
	}

	public boolean isNullUpdateDate() {
		return ((__flagsNul & 8L) != 0) ? true : false;
	}
	/**
	 * Returns "" both for null and for the literal text "null", so callers cannot tell these apart
	 * from a real empty value. Use isNullUpdateUser for that. insert and update bind the raw
	 * field, not this result.
	 */
	public String getUpdateUser() {
		if(this.updateUser == null)
			return "";
		else
			if (this.updateUser.equals("null"))
				return "";
			else
				return this.updateUser;
	}
		
	/**
	 * A null argument sets the null bit, so it has the same effect as setNullUpdateUser.
	 */
	public void setUpdateUser(String  updateUser) {
			this.updateUser = updateUser;
			__flagsMod |= 16L;
			__flagsNul = (this.updateUser == null)? (byte)(__flagsNul | 16L) : (byte)(__flagsNul & ~16L);
	}
		
	public void setNullUpdateUser() {
			this.updateUser = null;
			__flagsMod |= 16L;
			__flagsNul |= 16L;
		}
		
	public boolean isNullUpdateUser() {
			return ((__flagsNul & 16L) != 0) ? true : false;
	}
	/**
	 * Same "" substitution as getUpdateUser. Writes use the raw field.
	 */
	public String getUpdateProgram() {
		if(this.updateProgram == null)
			return "";
		else
			if (this.updateProgram.equals("null"))
				return "";
			else
				return this.updateProgram;
	}
		
	public void setUpdateProgram(String  updateProgram) {
			this.updateProgram = updateProgram;
			__flagsMod |= 32L;
			__flagsNul = (this.updateProgram == null)? (byte)(__flagsNul | 32L) : (byte)(__flagsNul & ~32L);
	}
		
	public void setNullUpdateProgram() {
			this.updateProgram = null;
			__flagsMod |= 32L;
			__flagsNul |= 32L;
		}
		
	public boolean isNullUpdateProgram() {
			return ((__flagsNul & 32L) != 0) ? true : false;
	}
	public long getOptimistLock() {
		return optimistLock;
	}
	
	/**
	 * Sets modified bit 64, but insert and update never test that bit; they always bind the lock
	 * value themselves.
	 */
	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		__flagsMod |=  64L;
		__flagsNul &= ~64L;
	}
	
	public void setNullOptimistLock()  {
		optimistLock = 0;
		__flagsMod |=  64L;
		__flagsNul |=  64L;
	}

	public static double sumOptimistLock (Connection c, String whereClause) throws SQLException {
		return sumByCriteria(c, whereClause, "OPTIMIST_LOCK");
	}
	
	public boolean isNullOptimistLock() {
		return ((__flagsNul & 64L) != 0) ? true : false;
	}
	public long getTimeOffset() {
		return timeOffset;
	}
	
	public void setTimeOffset(long timeOffset) {
		this.timeOffset = timeOffset;
		__flagsMod |=  128L;
		__flagsNul &= ~128L;
	}
	
	public void setNullTimeOffset()  {
		timeOffset = 0;
		__flagsMod |=  128L;
		__flagsNul |=  128L;
	}

	public static double sumTimeOffset (Connection c, String whereClause) throws SQLException {
		return sumByCriteria(c, whereClause, "TIME_OFFSET");
	}
	
	public boolean isNullTimeOffset() {
		return ((__flagsNul & 128L) != 0) ? true : false;
	}
	
	/**
	 * Replays every column through a setter, so the copy's null bits match the source. All eight
	 * modified bits end up set, whatever the source's were, so inserting the copy writes every
	 * column.
	 */
	public GcsmTimeEventRequirement copy() {
		GcsmTimeEventRequirement copy = new GcsmTimeEventRequirement();
		
		if((this.__flagsNul & 1L)!=0)
			copy.setNullEventTypeId();
		else
			copy.setEventTypeId(this.getEventTypeId());
		
		if((this.__flagsNul & 2L)!=0)
			copy.setNullTransitionId();
		else
			copy.setTransitionId(this.getTransitionId());
		
		if((this.__flagsNul & 4L)!=0)
			copy.setNullCreateDate();
		else
			copy.setCreateDateExtended(this.getCreateDate());
		
		if((this.__flagsNul & 8L)!=0)
			copy.setNullUpdateDate();
		else
			copy.setUpdateDateExtended(this.getUpdateDate());
		
		if((this.__flagsNul & 16L)!=0)
			copy.setNullUpdateUser();
		else
			copy.setUpdateUser(this.updateUser);
		
		if((this.__flagsNul & 32L)!=0)
			copy.setNullUpdateProgram();
		else
			copy.setUpdateProgram(this.updateProgram);
		
		if((this.__flagsNul & 64L)!=0)
			copy.setNullOptimistLock();
		else
			copy.setOptimistLock(this.getOptimistLock());
		
		if((this.__flagsNul & 128L)!=0)
			copy.setNullTimeOffset();
		else
			copy.setTimeOffset(this.getTimeOffset());
		
		return copy;
	}
	
	/**
	 * Clears all eight modified bits. Called after a successful insert, insertAll, update or
	 * loadResultSet, so the next update sends only changes made later.
	 */
	protected void resetModifiedFlags() {
		__flagsMod &= ~1L;
		__flagsMod &= ~2L;
		__flagsMod &= ~4L;
		__flagsMod &= ~8L;
		__flagsMod &= ~16L;
		__flagsMod &= ~32L;
		__flagsMod &= ~64L;
		__flagsMod &= ~128L;
	}

	/**
	 * Sets all eight modified bits. delete calls it so that inserting the same object again writes
	 * every column.
	 */
	protected void setModifiedFlags() {
		__flagsMod |= 1L;
		__flagsMod |= 2L;
		__flagsMod |= 4L;
		__flagsMod |= 8L;
		__flagsMod |= 16L;
		__flagsMod |= 32L;
		__flagsMod |= 64L;
		__flagsMod |= 128L;
	}
	
	/**
	 * Only modified columns go into the INSERT; the rest are left to the table's defaults.
	 * OPTIMIST_LOCK is always added and bound as 1. The method returns true on success and throws
	 * on a database error.
	 */
	public boolean insert(Connection c) throws SQLException{
		
		StringBuffer modifiedCollumns = new StringBuffer(121);
		StringBuffer modifiedValues = new StringBuffer(24);
		// delim starts as a space so the first entry gets no comma. Example: with only bits 1 and
		// 2 modified, the columns become "EVENT_TYPE_ID","TRANSITION_ID","OPTIMIST_LOCK" and the
		// values become ?,?,?.
		char delim=' ';
		
		if((this.__flagsMod & 1L) != 0) {
			modifiedCollumns.append(delim+"\""+"EVENT_TYPE_ID"+"\"");
			modifiedValues.append(delim +"?");
			delim=',';
		}
				
		
		
		if((this.__flagsMod & 2L) != 0) {
			modifiedCollumns.append(delim+"\""+"TRANSITION_ID"+"\"");
			modifiedValues.append(delim +"?");
			delim=',';
		}
				
		
		
		if((this.__flagsMod & 4L) != 0) {
			modifiedCollumns.append(delim+"\""+"CREATE_DATE"+"\"");
			modifiedValues.append(delim +"?");
			delim=',';
		}
				
		
		
		if((this.__flagsMod & 8L) != 0) {
			modifiedCollumns.append(delim+"\""+"UPDATE_DATE"+"\"");
			modifiedValues.append(delim +"?");
			delim=',';
		}
				
		
		
		if((this.__flagsMod & 16L) != 0) {
			modifiedCollumns.append(delim+"\""+"UPDATE_USER"+"\"");
			modifiedValues.append(delim +"?");
			delim=',';
		}
				
		
		
		if((this.__flagsMod & 32L) != 0) {
			modifiedCollumns.append(delim+"\""+"UPDATE_PROGRAM"+"\"");
			modifiedValues.append(delim +"?");
			delim=',';
		}
				
		
		
		// Bit 64 is not tested here because OPTIMIST_LOCK is appended unconditionally below.
		if((this.__flagsMod & 128L) != 0) {
			modifiedCollumns.append(delim+"\""+"TIME_OFFSET"+"\"");
			modifiedValues.append(delim +"?");
			delim=',';
		}		
		
		// The lock column is always the last placeholder, matching the final setLong after the
		// bound columns.
		modifiedCollumns.append(delim+"\""+"OPTIMIST_LOCK"+"\"");
		modifiedValues.append(delim +"?");
		delim=',';
		
		
		// The numeric argument is only a buffer capacity hint.
		StringBuffer command = new StringBuffer(51 + modifiedCollumns.length() + modifiedValues.length());
		
		command.append("INSERT INTO GCSM_TIME_EVENT_REQUIREMENT(");
		command.append(modifiedCollumns);
		command.append(") VALUES (");
		command.append(modifiedValues);
		command.append(")");
		
		java.sql.PreparedStatement ps = null;
		// col advances only inside each taken branch, so placeholder positions line up with the
		// column list built above in the same bit order.
		int col = 1;
		try {
			ps = c.prepareStatement(command.toString());
			if ((this.__flagsMod & 1L) != 0) {
				if((this.__flagsNul & 1L)!=0)
					ps.setNull(col, Types.NUMERIC);
				else
					ps.setLong(col, this.getEventTypeId());
				col++;
			}
					
			if ((this.__flagsMod & 2L) != 0) {
				if((this.__flagsNul & 2L)!=0)
					ps.setNull(col, Types.NUMERIC);
				else
					ps.setLong(col, this.getTransitionId());
				col++;
			}
					
			if ((this.__flagsMod & 4L) != 0) {
				if((this.__flagsNul & 4L)!=0)
					ps.setNull(col, Types.DATE);
				else
					ps.setTimestamp(col, new java.sql.Timestamp(this.getCreateDate().getTime()));
				col++;
			}
					
			if ((this.__flagsMod & 8L) != 0) {
				if((this.__flagsNul & 8L)!=0)
					ps.setNull(col, Types.DATE);
				else
					ps.setTimestamp(col, new java.sql.Timestamp(this.getUpdateDate().getTime()));
				col++;
			}
					
			if ((this.__flagsMod & 16L) != 0) {
				if((this.__flagsNul & 16L)!=0)
					ps.setNull(col, Types.VARCHAR);
				else
					ps.setString(col, this.updateUser);
				col++;
			}
					
			if ((this.__flagsMod & 32L) != 0) {
				if((this.__flagsNul & 32L)!=0)
					ps.setNull(col, Types.VARCHAR);
				else
					ps.setString(col, this.updateProgram);
				col++;
			}
					
					
			if ((this.__flagsMod & 128L) != 0) {
				if((this.__flagsNul & 128L)!=0)
					ps.setNull(col, Types.NUMERIC);
				else
					ps.setLong(col, this.getTimeOffset());
				col++;
			}	
			
			ps.setLong(col, (long)1);
			// The in-memory lock becomes 1 before executeUpdate runs.
			this.setOptimistLock(1);
	
			// Run the query
			ps.executeUpdate();
			
		} finally {
			if (ps != null) ps.close();
		}
		// Reached only when the statement succeeded. An exception leaves the modified bits set, so
		// a retry sends the same columns.
		resetModifiedFlags();
		return true;
	}
	
	/**
	 * Ignores the modified bits and binds every column from its null bit, in SQL_INSERT_ALL order
	 * with the lock last and fixed at 1.
	 */
	public boolean insertAll(Connection c) throws SQLException {
		PreparedStatement ps = null;
		int col=1;
		try {
			ps = c.prepareStatement(SQL_INSERT_ALL);

			if((this.__flagsNul & 1L)!=0)
				ps.setNull(col, Types.NUMERIC);
			else
				ps.setLong(col, this.getEventTypeId());
			col++;
			if((this.__flagsNul & 2L)!=0)
				ps.setNull(col, Types.NUMERIC);
			else
				ps.setLong(col, this.getTransitionId());
			col++;
			if((this.__flagsNul & 4L)!=0)
				ps.setNull(col, Types.DATE);
			else
				ps.setTimestamp(col, new java.sql.Timestamp(this.getCreateDate().getTime()));
			col++;
			if((this.__flagsNul & 8L)!=0)
				ps.setNull(col, Types.DATE);
			else
				ps.setTimestamp(col, new java.sql.Timestamp(this.getUpdateDate().getTime()));
			col++;
			if((this.__flagsNul & 16L)!=0)
				ps.setNull(col, Types.VARCHAR);
			else
				ps.setString(col, this.updateUser);
			col++;
			if((this.__flagsNul & 32L)!=0)
				ps.setNull(col, Types.VARCHAR);
			else
				ps.setString(col, this.updateProgram);
			col++;			
			if((this.__flagsNul & 128L)!=0)
				ps.setNull(col, Types.NUMERIC);
			else
				ps.setLong(col, this.getTimeOffset());
			col++;			
			
			ps.setLong(col, (long)1);
			col++;
			this.setOptimistLock(1L);
			
			ps.executeUpdate();
		} finally {
			if (ps != null) ps.close();
		}
		resetModifiedFlags();
		return true;
	}
	
	/**
	 * The SET list holds the modified columns plus a new OPTIMIST_LOCK, and the WHERE clause
	 * matches the key and the held lock. When only the lock or nothing has been modified, no SQL
	 * runs and the method returns true.
	 */
	public boolean update(Connection c) throws SQLException, GcgcCorruptedRegisterException {

		StringBuffer attrib = new StringBuffer(137);
		// Records whether any column other than OPTIMIST_LOCK was modified. Bit 64 does not count.
		boolean esta = false;
		char delim = ' ';
		
		// The WHERE clause binds the current key fields as well, so after changing a key column
		// the statement looks for the row under the new key value.
		if ((this.__flagsMod & 1L) != 0) {
			attrib.append(delim+"EVENT_TYPE_ID" +"=?");
			delim = ',';
			esta = true;
		}
			
		if ((this.__flagsMod & 2L) != 0) {
			attrib.append(delim+"TRANSITION_ID" +"=?");
			delim = ',';
			esta = true;
		}
			
		if ((this.__flagsMod & 4L) != 0) {
			attrib.append(delim+"CREATE_DATE" +"=?");
			delim = ',';
			esta = true;
		}
			
		if ((this.__flagsMod & 8L) != 0) {
			attrib.append(delim+"UPDATE_DATE" +"=?");
			delim = ',';
			esta = true;
		}
			
		if ((this.__flagsMod & 16L) != 0) {
			attrib.append(delim+"UPDATE_USER" +"=?");
			delim = ',';
			esta = true;
		}
			
		if ((this.__flagsMod & 32L) != 0) {
			attrib.append(delim+"UPDATE_PROGRAM" +"=?");
			delim = ',';
			esta = true;
		}
			
		if ((this.__flagsMod & 128L) != 0) {
			attrib.append(delim+"TIME_OFFSET" +"=?");
			delim = ',';
			esta = true;
		}		

		// OPTIMIST_LOCK is always the last SET entry, bound right after the modified columns.
		attrib.append(delim+"OPTIMIST_LOCK" +"=?");
		delim = ',';
		
		if (esta) {
			// The numeric argument is only a capacity hint.
			StringBuffer sql = new StringBuffer(101 + attrib.length());
			sql.append("UPDATE GCSM_TIME_EVENT_REQUIREMENT SET ");
			sql.append(attrib);
			sql.append(" WHERE EVENT_TYPE_ID=? AND TRANSITION_ID=? AND OPTIMIST_LOCK=?");

			java.sql.PreparedStatement ps = null;
			int col = 1;
			long valueOptimistLock;
			try {
				ps = c.prepareStatement(sql.toString());
				
				if ((this.__flagsMod & 1L) != 0) {
					if((this.__flagsNul & 1L)!=0)
						ps.setNull(col, Types.NUMERIC);
					else
						ps.setLong(col, this.getEventTypeId());
					col++;
				}
						
				if ((this.__flagsMod & 2L) != 0) {
					if((this.__flagsNul & 2L)!=0)
						ps.setNull(col, Types.NUMERIC);
					else
						ps.setLong(col, this.getTransitionId());
					col++;
				}
						
				if ((this.__flagsMod & 4L) != 0) {
					if((this.__flagsNul & 4L)!=0)
						ps.setNull(col, Types.DATE);
					else
						ps.setTimestamp(col, new java.sql.Timestamp(this.getCreateDate().getTime()));
					col++;
				}
						
				if ((this.__flagsMod & 8L) != 0) {
					if((this.__flagsNul & 8L)!=0)
						ps.setNull(col, Types.DATE);
					else
						ps.setTimestamp(col, new java.sql.Timestamp(this.getUpdateDate().getTime()));
					col++;
				}
						
				if ((this.__flagsMod & 16L) != 0) {
					if((this.__flagsNul & 16L)!=0)
						ps.setNull(col, Types.VARCHAR);
					else
						ps.setString(col, this.updateUser);
					col++;
				}
						
				if ((this.__flagsMod & 32L) != 0) {
					if((this.__flagsNul & 32L)!=0)
						ps.setNull(col, Types.VARCHAR);
					else
						ps.setString(col, this.updateProgram);
					col++;
				}
						
						
				if ((this.__flagsMod & 128L) != 0) {
					if((this.__flagsNul & 128L)!=0)
						ps.setNull(col, Types.NUMERIC);
					else
						ps.setLong(col, this.getTimeOffset());
					col++;
				}	
				
				// Next version: values below 99 increase by one and anything else wraps to 1. For
				// example 5 becomes 6 and 99 becomes 1.
				valueOptimistLock = optimistLock<99?optimistLock+1:1;
			
				ps.setLong(col, valueOptimistLock);
				col++;
			
				ps.setLong(col, this.eventTypeId);
				col++;			
			
				ps.setLong(col, this.transitionId);
				col++;			
			
				// Binds the old version, so the row only matches if nobody has bumped
				// OPTIMIST_LOCK since this object last loaded or wrote it.
				ps.setLong(col, this.optimistLock);
				col++;
			
				int returnValue =  ps.executeUpdate();
				// Zero rows means the key was not found or the version differed. The throw skips
				// the lines after finally, so the in-memory lock and modified bits stay as they
				// were.
				if (returnValue == 0) {
					// No se actualizó el registro. Significa entonces que
					// se actualizó el optimistlock
					throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSM_TIME_EVENT_REQUIREMENT");
				}
			} finally {
				if (ps != null) ps.close();
			}
			// The new version is stored only after success, so the next update or delete matches
			// the row just written.
			this.setOptimistLock(valueOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}
	
	/**
	 * Deletes by key and held version and throws when no row matches. On success it marks every
	 * column modified, so a later insert rewrites the whole row.
	 */
	public boolean delete(Connection c) throws SQLException, GcgcCorruptedRegisterException{
		PreparedStatement ps = null;
		int col=1;
		
		try{
			ps = c.prepareStatement(SQL_DELETE);
	
			ps.setLong(col, this.eventTypeId);
			col++;			
			
			ps.setLong(col, this.transitionId);
			col++;			
			
			ps.setLong(col, this.optimistLock);
			col++;			
			
			int returnValue =  ps.executeUpdate();
			if (returnValue == 0) {
				throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSM_TIME_EVENT_REQUIREMENT");
			}
		} finally {
			if (ps != null) ps.close();
		}
		setModifiedFlags();
		return true;
	}	

	/**
	 * Returns null when no row has this key, otherwise loads the first matching row.
	 */
	public static GcsmTimeEventRequirement read(Connection c, long eventTypeId, long transitionId) throws SQLException {
		
		GcsmTimeEventRequirement ob = new GcsmTimeEventRequirement();
		ResultSet resultSet = null;
		PreparedStatement sql = null;
		int col=1;
		
		// Prepared outside the try, so a failed prepare leaves nothing to close. Closing the
		// statement in finally also closes its ResultSet.
		sql = c.prepareStatement(SQL_READ);
		try {
			sql.setLong(col, eventTypeId);
			col++;			
			sql.setLong(col, transitionId);
			col++;			

			resultSet = sql.executeQuery();
			if (resultSet.next()) {
				ob.loadResultSet(resultSet);
			} else {
				ob = null;
			}
		} finally {
			sql.close();
		}
		return ob;
	}
	
	/**
	 * Reads the current row by column name without moving the cursor; the caller must have
	 * positioned it with next. After each get, wasNull sets or clears that column's null bit, and
	 * all modified bits are cleared at the end.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {
		
		this.eventTypeId = rs.getLong("EVENT_TYPE_ID");
		this.__flagsNul = rs.wasNull()?(byte)(this.__flagsNul | 1L):
			(byte)(this.__flagsNul & ~1L);
		this.transitionId = rs.getLong("TRANSITION_ID");
		this.__flagsNul = rs.wasNull()?(byte)(this.__flagsNul | 2L):
			(byte)(this.__flagsNul & ~2L);
		
		// getTimestamp is called twice for a non-null value, and wasNull below refers to the
		// second call. The milliseconds are kept in a java.sql.Date.
		if (rs.getTimestamp("CREATE_DATE")!=null)
			this.createDate=new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate=null;
		this.__flagsNul = rs.wasNull()?(byte)(this.__flagsNul | 4L):
			(byte)(this.__flagsNul & ~4L);
		
		if (rs.getTimestamp("UPDATE_DATE")!=null)
			this.updateDate=new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate=null;
		this.__flagsNul = rs.wasNull()?(byte)(this.__flagsNul | 8L):
			(byte)(this.__flagsNul & ~8L);
		
		// The string is stored as returned, including any literal "null" text that the getter
		// later hides.
		this.updateUser = rs.getString("UPDATE_USER");
		this.__flagsNul = rs.wasNull()?(byte)(this.__flagsNul | 16L):
			(byte)(this.__flagsNul & ~16L);
		
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.__flagsNul = rs.wasNull()?(byte)(this.__flagsNul | 32L):
			(byte)(this.__flagsNul & ~32L);
		
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		this.__flagsNul = rs.wasNull()?(byte)(this.__flagsNul | 64L):
			(byte)(this.__flagsNul & ~64L);
		
		this.timeOffset = rs.getLong("TIME_OFFSET");
		this.__flagsNul = rs.wasNull()?(byte)(this.__flagsNul | 128L):
			(byte)(this.__flagsNul & ~128L);

		resetModifiedFlags();
	}
	
	
	/**
	 * baseCondition and orderBy are appended verbatim as SQL text, and a null or blank one leaves
	 * out its clause. For example "TIME_OFFSET > 0" with "EVENT_TYPE_ID" yields ...WHERE
	 * TIME_OFFSET > 0  ORDER BY EVENT_TYPE_ID. The result is an empty Vector when nothing matches.
	 */
	public static Vector search(Connection c, String baseCondition, String orderBy) throws SQLException{
		
		String sqlCommand = "SELECT * FROM GCSM_TIME_EVENT_REQUIREMENT ";
	
		if (baseCondition!=null && baseCondition.trim().length() > 0)
			sqlCommand += "WHERE "+baseCondition + " ";
	
		if (orderBy!= null && orderBy.trim().length() > 0)
			sqlCommand += " ORDER BY "+orderBy + " ";
	
	java.sql.Statement sql = null;
	ResultSet rs = null;
	
	sql = c.createStatement();
	try {
		rs = sql.executeQuery(sqlCommand);
	
		Vector result = new Vector();

		while(rs.next()){
			GcsmTimeEventRequirement ob = new GcsmTimeEventRequirement();
			ob.loadResultSet(rs);

			result.addElement(ob);
		}
		rs.close();
	
		return result;
	} finally {
		// Also closes the result set when loading a row throws partway through the loop.
		sql.close();
	}
	} 

	/**
	 * Builds the same SQL as search but returns an open cursor. On success the statement stays
	 * open, and the caller must call close on the iterator to release it. On SQLException the
	 * statement is closed and the exception rethrown.
	 */
	public static ISQLIterator searchIterator(Connection c, String baseCondition, String orderBy) throws SQLException{
		
		String sqlCommand = "SELECT * FROM GCSM_TIME_EVENT_REQUIREMENT ";
		
		if (baseCondition!=null && baseCondition.trim().length() > 0)
			sqlCommand += "WHERE "+baseCondition + " ";
		
		if (orderBy!= null && orderBy.trim().length() > 0)
			sqlCommand += " ORDER BY "+orderBy + " ";
		
		java.sql.Statement sql = c.createStatement();
		try {
			ResultSet rs = sql.executeQuery(sqlCommand);    

			return new SQLIterator(rs);
		} catch (SQLException e) {
			sql.close();
			throw e;
		}
	}

	
	/**
	 * COUNT(*) returns one row even when nothing matches, so next is not checked, and the result
	 * is 0 for no matches.
	 */
	public static long countByCriteria(Connection c, String baseCondition) throws SQLException {
		long result = 0;	
		String sqlCommand = "SELECT COUNT(*) "+"AS RECORD_COUNT ";
		sqlCommand+="FROM GCSM_TIME_EVENT_REQUIREMENT ";
		
		if (baseCondition!=null && baseCondition.trim().length()>0)
			sqlCommand+="WHERE "+baseCondition+" ";
		
		java.sql.Statement sql= null;
		ResultSet rs = null;
		
		sql = c.createStatement();
		try {
			rs = sql.executeQuery(sqlCommand);
		
			rs.next();
			result = rs.getLong("RECORD_COUNT");

			rs.close();
		} finally {
			sql.close();
		}
		
		return result;
	}

	/**
	 * campo is inserted as SQL text. SUM over no rows is NULL, and JDBC getDouble returns 0 for
	 * NULL, so an empty match gives 0.0.
	 */
	private static double sumByCriteria(Connection c, String baseCondition, String campo) throws SQLException {
		double result = 0;
		
		String sqlCommand = "SELECT SUM("+campo+") "+"AS SUMATORY ";
		sqlCommand+="FROM GCSM_TIME_EVENT_REQUIREMENT ";
		
		if (baseCondition!=null && baseCondition.trim().length()>0)
			sqlCommand+="WHERE "+baseCondition+" ";
		
		java.sql.Statement sql= null;
		ResultSet rs = null;
		
		sql = c.createStatement();
		try {
			rs = sql.executeQuery(sqlCommand);
		
			rs.next();
			result = rs.getDouble("SUMATORY");

			rs.close();
		} finally {
			sql.close();
		}
		
		return result;
	}

	/**
	 * Aggregates campo with MAX or MIN. A BigDecimal result becomes Double and a Timestamp becomes
	 * java.sql.Date, while other types are returned as the driver gives them. The result is null
	 * when the aggregate is NULL, for example when no rows match.
	 */
	private static Object functionByCriteria(Connection c, String baseCondition, String campo, String functionCode) throws SQLException {
		//PRE: campo contiene el código SQL de un campo que puede ser de cualquier tipo o una expresión que involucre campos.
		//     functionCode=MAX|MIN
		Object result = null;
		
		String sqlCommand = "SELECT "+functionCode+"("+campo+") "+"AS CALCULATION ";
		sqlCommand+="FROM GCSM_TIME_EVENT_REQUIREMENT ";
		
		if (baseCondition!=null && baseCondition.trim().length()>0)
			sqlCommand+="WHERE "+baseCondition+" ";
		
		java.sql.Statement sql= null;
		ResultSet rs = null;
		
		sql = c.createStatement();
		try {
			rs = sql.executeQuery(sqlCommand);
		
			if (rs.next()) {
				result = rs.getObject("CALCULATION");
				//Transformación forzada de tipos de datos según el driver
				if (result instanceof java.math.BigDecimal)
					result = new Double( ((java.math.BigDecimal) result).doubleValue());
				else if (result instanceof java.sql.Timestamp)
					result = new java.sql.Date( ((java.sql.Timestamp) result).getTime());
			}

			rs.close();
		} finally {
			sql.close();
		}
		
		return result;
	}

	
	/**
	 * Returns the largest value of campo under baseCondition, converted as functionByCriteria
	 * describes.
	 */
	public static Object maxByCriteria(Connection c, String baseCondition, String campo) throws SQLException {
		return functionByCriteria(c, baseCondition, campo, "MAX");
	}

	/**
	 * Returns the smallest value of campo under baseCondition, converted as functionByCriteria
	 * describes.
	 */
	public static Object minByCriteria(Connection c, String baseCondition, String campo) throws SQLException {
		return functionByCriteria(c, baseCondition, campo, "MIN");
	}
	/**
	 * Calls Pool.getSequence twice with this class's name, once for each key column, and the
	 * setters mark both as modified and not null.
	 */
	public void newId(Connection c) throws SQLException {
		this.setEventTypeId(Pool.getInstance().getSequence(this.getClass().getName()));
		this.setTransitionId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
	public void newId() throws SQLException {
		this.setEventTypeId(Pool.getInstance().getSequence(this.getClass().getName()));
		this.setTransitionId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
	
	/**
	 * Reads one row ahead: the constructor moves to the first row, hasNext reports whether a row
	 * is waiting, and next loads that row before advancing. next throws NoSuchElementException
	 * once the rows run out.
	 */
	protected static class SQLIterator implements ISQLIterator {
		
		ResultSet r;
		boolean hasNext;
		
		public SQLIterator(ResultSet rs) throws SQLException {
			this.r = rs;
			this.hasNext = r.next();
		}
		
		public boolean hasNext() throws SQLException {
			return hasNext;
		}
		
		public Object next() throws SQLException {
			if (this.hasNext()) {
				GcsmTimeEventRequirement result = new GcsmTimeEventRequirement();
				result.loadResultSet(r);
				hasNext = r.next();
				return result;
			} else {
				throw new NoSuchElementException();
			}
		}
		
		/**
		 * Closes the statement behind the result set, which is how the statement opened by
		 * searchIterator is released, then the result set itself.
		 */
		public void close() throws SQLException {
			r.getStatement().close();
			r.close();
		}
	}	
}
