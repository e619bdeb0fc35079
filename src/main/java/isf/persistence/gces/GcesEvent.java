/*
 * Maps one row of the GCES_EVENT table to an object and performs its insert, update, delete and
 * lookups through JDBC. Two bitmasks hold one bit per column: nullFlags marks columns that hold
 * SQL NULL, and modifiedFlags marks columns changed since the last load or write. Every setter
 * updates both masks, and insert and update build their column lists and bind their parameters
 * from these masks in one fixed order. OPTIMIST_LOCK carries a row version: insert writes 1,
 * update writes the next value and matches the old one in its WHERE clause, and delete matches it
 * too. Static helpers run searches, counts, sums and MAX/MIN over caller-supplied WHERE text, and
 * SQLIterator turns a result set into objects one row at a time.
 */
package isf.persistence.gces;

import isf.db.Pool;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class GcesEvent {
	/**
	 * Column order here must match the binding order in insertAll, with OPTIMIST_LOCK bound last.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCES_EVENT(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,EVENT_ID,EVENT_NAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
	/**
	 * Deletes only when both the id and the version held by the object still match the row.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCES_EVENT WHERE EVENT_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * Selects every column, because loadResultSet reads each column by name.
	 */
	private static final String SQL_READ = "SELECT * FROM GCES_EVENT WHERE EVENT_ID=?";
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long eventId;
	private String eventName;
	/**
	 * Bits: 0x01 CREATE_DATE, 0x02 UPDATE_DATE, 0x04 UPDATE_USER, 0x08 UPDATE_PROGRAM, 0x10
	 * OPTIMIST_LOCK, 0x20 EVENT_ID, 0x40 EVENT_NAME, and 0x80 maps to no column. Starting at 0xff
	 * makes every column NULL until it is set or loaded. For example, after new
	 * GcesEvent().setEventId(5), nullFlags is 0xff & 0xDF = 0xDF, so insertAll binds NULL for
	 * every column except EVENT_ID and the lock.
	 */
	private byte nullFlags = (byte) 0xff;
	/**
	 * Same bit layout as nullFlags. It starts at zero, so insert on a fresh object writes only the
	 * columns set after construction, plus the lock.
	 */
	private byte modifiedFlags = 0x00;

	public java.sql.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.sql.Date createDate) {
		// The stored value is the result of SQLLanguageHelper.simpleDateWithoutTime, and the null
		// bit follows that result, not the argument.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		this.modifiedFlags |= 0x01;
		nullFlags = (this.createDate == null ? (byte) (nullFlags | 0x01)
				: (byte) (nullFlags & 0xFE));
	}

	/**
	 * Stores the argument unchanged. copy() uses this setter so that the date is not passed
	 * through the helper a second time.
	 */
	public void setCreateDateExtended(java.sql.Date createDate) {
		this.createDate = createDate;
		this.modifiedFlags |= 0x01;
		nullFlags = (this.createDate == null ? (byte) (nullFlags | 0x01)
				: (byte) (nullFlags & 0xFE));
	}

	/**
	 * Marking the column modified makes insert and update write an explicit NULL for it.
	 */
	public void setNullCreateDate() {
		createDate = null;
		this.modifiedFlags |= 0x01;
		nullFlags = (byte) (nullFlags | 0x01);
	}

	public boolean isNullCreateDate() {
		return (nullFlags & 0x01) != 0;
	}

	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(java.sql.Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		this.modifiedFlags |= 0x02;
		nullFlags = (this.updateDate == null ? (byte) (nullFlags | 0x02)
				: (byte) (nullFlags & 0xFD));
	}

	public void setUpdateDateExtended(java.sql.Date updateDate) {
		this.updateDate = updateDate;
		this.modifiedFlags |= 0x02;
		nullFlags = (this.updateDate == null ? (byte) (nullFlags | 0x02)
				: (byte) (nullFlags & 0xFD));
	}

	public void setNullUpdateDate() {
		updateDate = null;
		this.modifiedFlags |= 0x02;
		nullFlags = (byte) (nullFlags | 0x02);
	}

	public boolean isNullUpdateDate() {
		return (nullFlags & 0x02) != 0;
	}

	public String getUpdateUser() {
		// Both null and the literal text "null" come back as an empty string, so check
		// isNullUpdateUser rather than the getter to see whether the column is NULL.
		if (updateUser == null) {
			return "";
		}
		if (updateUser.equals("null")) {
			return "";
		}
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		this.modifiedFlags |= 0x04;
		nullFlags = (this.updateUser == null ? (byte) (nullFlags | 0x04)
				: (byte) (nullFlags & 0xFB));
	}

	public void setNullUpdateUser() {
		updateUser = null;
		this.modifiedFlags |= 0x04;
		nullFlags = (byte) (nullFlags | 0x04);
	}

	public boolean isNullUpdateUser() {
		return (nullFlags & 0x04) != 0;
	}

	public String getUpdateProgram() {
		if (updateProgram == null) {
			return "";
		}
		if (updateProgram.equals("null")) {
			return "";
		}
		return updateProgram;
	}

	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		this.modifiedFlags |= 0x08;
		nullFlags = (this.updateProgram == null ? (byte) (nullFlags | 0x08)
				: (byte) (nullFlags & 0xF7));
	}

	public void setNullUpdateProgram() {
		updateProgram = null;
		this.modifiedFlags |= 0x08;
		nullFlags = (byte) (nullFlags | 0x08);
	}

	public boolean isNullUpdateProgram() {
		return (nullFlags & 0x08) != 0;
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * A primitive cannot hold null, so the null state lives only in bit 0x10. This setter clears
	 * the bit, and setNullOptimistLock stores 0 and sets it.
	 */
	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		this.modifiedFlags |= 0x10;
		nullFlags = (byte) (nullFlags & 0xEF);
	}

	public void setNullOptimistLock() {
		optimistLock = 0;
		this.modifiedFlags |= 0x10;
		nullFlags = (byte) (nullFlags | 0x10);
	}

	/**
	 * Returns the database SUM of OPTIMIST_LOCK over the rows matched by condition; see
	 * sumByCriteria.
	 */
	public static double sumOptimistLock(java.sql.Connection conn,
			String condition) throws java.sql.SQLException {
		return sumByCriteria(conn, condition, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (nullFlags & 0x10) != 0;
	}

	public long getEventId() {
		return eventId;
	}

	/**
	 * Clears null bit 0x20 and sets modified bit 0x20, so the new id is written by the next insert
	 * or update.
	 */
	public void setEventId(long eventId) {
		this.eventId = eventId;
		this.modifiedFlags |= 0x20;
		nullFlags = (byte) (nullFlags & 0xDF);
	}

	public void setNullEventId() {
		eventId = 0;
		this.modifiedFlags |= 0x20;
		nullFlags = (byte) (nullFlags | 0x20);
	}

	public static double sumEventId(java.sql.Connection conn, String condition)
			throws java.sql.SQLException {
		return sumByCriteria(conn, condition, "EVENT_ID");
	}

	public boolean isNullEventId() {
		return (nullFlags & 0x20) != 0;
	}

	public String getEventName() {
		if (eventName == null) {
			return "";
		}
		if (eventName.equals("null")) {
			return "";
		}
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
		this.modifiedFlags |= 0x40;
		nullFlags = (this.eventName == null ? (byte) (nullFlags | 0x40)
				: (byte) (nullFlags & 0xBF));
	}

	public void setNullEventName() {
		eventName = null;
		this.modifiedFlags |= 0x40;
		nullFlags = (byte) (nullFlags | 0x40);
	}

	public boolean isNullEventName() {
		return (nullFlags & 0x40) != 0;
	}

	/**
	 * For each column the copy replays either the null state or the value through a setter. Each
	 * of those setters sets its modified bit, so the copy ends with all seven modified bits set,
	 * and insert on it writes every column. String fields are read directly rather than through
	 * the getters, so a stored "null" text is kept as it is.
	 */
	public GcesEvent copy() {
		GcesEvent copy = new GcesEvent();
		if ((this.nullFlags & 0x01) != 0) {
			copy.setNullCreateDate();
		} else {
			copy.setCreateDateExtended(getCreateDate());
		}
		if ((this.nullFlags & 0x02) != 0) {
			copy.setNullUpdateDate();
		} else {
			copy.setUpdateDateExtended(getUpdateDate());
		}
		if ((this.nullFlags & 0x04) != 0) {
			copy.setNullUpdateUser();
		} else {
			copy.setUpdateUser(updateUser);
		}
		if ((this.nullFlags & 0x08) != 0) {
			copy.setNullUpdateProgram();
		} else {
			copy.setUpdateProgram(updateProgram);
		}
		if ((this.nullFlags & 0x10) != 0) {
			copy.setNullOptimistLock();
		} else {
			copy.setOptimistLock(getOptimistLock());
		}
		if ((this.nullFlags & 0x20) != 0) {
			copy.setNullEventId();
		} else {
			copy.setEventId(getEventId());
		}
		if ((this.nullFlags & 0x40) != 0) {
			copy.setNullEventName();
		} else {
			copy.setEventName(eventName);
		}
		return copy;
	}

	/**
	 * Clears bits 0x01 through 0x40 one at a time; the net effect is modifiedFlags & 0x80.
	 */
	protected void resetModifiedFlags() {
		this.modifiedFlags &= 0xFE;
		this.modifiedFlags &= 0xFD;
		this.modifiedFlags &= 0xFB;
		this.modifiedFlags &= 0xF7;
		this.modifiedFlags &= 0xEF;
		this.modifiedFlags &= 0xDF;
		this.modifiedFlags &= 0xBF;
	}

	/**
	 * Sets all seven column bits. delete calls it so that a later insert of the same object writes
	 * every column again.
	 */
	protected void setModifiedFlags() {
		this.modifiedFlags |= 0x01;
		this.modifiedFlags |= 0x02;
		this.modifiedFlags |= 0x04;
		this.modifiedFlags |= 0x08;
		this.modifiedFlags |= 0x10;
		this.modifiedFlags |= 0x20;
		this.modifiedFlags |= 0x40;
	}

	/**
	 * Builds the column and placeholder lists only from modified columns, with quoted identifiers.
	 * The separator starts as a space, so the first entry is preceded by a space and later ones by
	 * a comma. For example, if only EVENT_ID and EVENT_NAME are modified, the statement is INSERT
	 * INTO GCES_EVENT( "EVENT_ID","EVENT_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
	 */
	public boolean insert(java.sql.Connection conn) throws java.sql.SQLException {
		StringBuffer sqlInsert = new StringBuffer(99);
		StringBuffer sqlValues = new StringBuffer(21);
		char separator = ' ';
		if ((this.modifiedFlags & 0x01) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append('\"');
			sqlInsert.append("CREATE_DATE");
			sqlInsert.append('\"');
			sqlValues.append(separator);
			sqlValues.append('?');
			separator = ',';
		}
		if ((this.modifiedFlags & 0x02) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append('\"');
			sqlInsert.append("UPDATE_DATE");
			sqlInsert.append('\"');
			sqlValues.append(separator);
			sqlValues.append('?');
			separator = ',';
		}
		if ((this.modifiedFlags & 0x04) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append('\"');
			sqlInsert.append("UPDATE_USER");
			sqlInsert.append('\"');
			sqlValues.append(separator);
			sqlValues.append('?');
			separator = ',';
		}
		if ((this.modifiedFlags & 0x08) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append('\"');
			sqlInsert.append("UPDATE_PROGRAM");
			sqlInsert.append('\"');
			sqlValues.append(separator);
			sqlValues.append('?');
			separator = ',';
		}
		if ((this.modifiedFlags & 0x20) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append('\"');
			sqlInsert.append("EVENT_ID");
			sqlInsert.append('\"');
			sqlValues.append(separator);
			sqlValues.append('?');
			separator = ',';
		}
		if ((this.modifiedFlags & 0x40) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append('\"');
			sqlInsert.append("EVENT_NAME");
			sqlInsert.append('\"');
			sqlValues.append(separator);
			sqlValues.append('?');
			separator = ',';
		}
		// OPTIMIST_LOCK is always appended last, whatever bit 0x10 holds.
		sqlInsert.append(separator);
		sqlInsert.append('\"');
		sqlInsert.append("OPTIMIST_LOCK");
		sqlInsert.append('\"');
		sqlValues.append(separator);
		sqlValues.append('?');
		separator = ',';
		// The capacity is only a sizing hint; StringBuffer grows as needed.
		StringBuffer sqlBuffer = new StringBuffer(34 + sqlInsert.length()
				+ sqlValues.length());
		sqlBuffer.append("INSERT INTO GCES_EVENT(");
		sqlBuffer.append(sqlInsert);
		sqlBuffer.append(") VALUES (");
		sqlBuffer.append(sqlValues);
		sqlBuffer.append(")");
		java.sql.PreparedStatement ps = null;
		// c advances through the same branches, in the same order, as the column list above. Any
		// reordering must be made in both places, or values will bind to the wrong placeholders.
		int c = 1;
		try {
			ps = conn.prepareStatement(sqlBuffer.toString());
			if ((this.modifiedFlags & 0x01) != 0) {
				if ((nullFlags & 0x01) != 0) {
					// Dates are bound as Timestamp from the stored millisecond value, while nulls
					// are typed as DATE.
					ps.setNull(c++, java.sql.Types.DATE);
				} else {
					ps.setTimestamp(c++, new java.sql.Timestamp(createDate
							.getTime()));
				}
			}
			if ((this.modifiedFlags & 0x02) != 0) {
				if ((nullFlags & 0x02) != 0) {
					ps.setNull(c++, java.sql.Types.DATE);
				} else {
					ps.setTimestamp(c++, new java.sql.Timestamp(updateDate
							.getTime()));
				}
			}
			if ((this.modifiedFlags & 0x04) != 0) {
				if ((nullFlags & 0x04) != 0) {
					ps.setNull(c++, java.sql.Types.VARCHAR);
				} else {
					ps.setString(c++, updateUser);
				}
			}
			if ((this.modifiedFlags & 0x08) != 0) {
				if ((nullFlags & 0x08) != 0) {
					ps.setNull(c++, java.sql.Types.VARCHAR);
				} else {
					ps.setString(c++, updateProgram);
				}
			}
			if ((this.modifiedFlags & 0x20) != 0) {
				if ((nullFlags & 0x20) != 0) {
					ps.setNull(c++, java.sql.Types.NUMERIC);
				} else {
					ps.setLong(c++, eventId);
				}
			}
			if ((this.modifiedFlags & 0x40) != 0) {
				if ((nullFlags & 0x40) != 0) {
					ps.setNull(c++, java.sql.Types.VARCHAR);
				} else {
					ps.setString(c++, eventName);
				}
			}
			// New rows always start at version 1. The field is set before execution, which also
			// sets modified bit 0x10; resetModifiedFlags clears that bit only after executeUpdate
			// returns. If execution throws, the modified flags stay as they were.
			ps.setLong(c++, 1);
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
	 * Binds all seven columns in SQL_INSERT_ALL order, using only nullFlags and ignoring
	 * modifiedFlags. A date is dereferenced only when its null bit is clear, and every setter
	 * clears that bit only for a non-null stored value.
	 */
	public boolean insertAll(java.sql.Connection conn)
			throws java.sql.SQLException {
		java.sql.PreparedStatement ps = null;
		int c = 1;
		try {
			ps = conn.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & 0x01) != 0) {
				ps.setNull(c++, java.sql.Types.DATE);
			} else {
				ps.setTimestamp(c++, new java.sql.Timestamp(createDate
						.getTime()));
			}
			if ((nullFlags & 0x02) != 0) {
				ps.setNull(c++, java.sql.Types.DATE);
			} else {
				ps.setTimestamp(c++, new java.sql.Timestamp(updateDate
						.getTime()));
			}
			if ((nullFlags & 0x04) != 0) {
				ps.setNull(c++, java.sql.Types.VARCHAR);
			} else {
				ps.setString(c++, updateUser);
			}
			if ((nullFlags & 0x08) != 0) {
				ps.setNull(c++, java.sql.Types.VARCHAR);
			} else {
				ps.setString(c++, updateProgram);
			}
			if ((nullFlags & 0x20) != 0) {
				ps.setNull(c++, java.sql.Types.NUMERIC);
			} else {
				ps.setLong(c++, eventId);
			}
			if ((nullFlags & 0x40) != 0) {
				ps.setNull(c++, java.sql.Types.VARCHAR);
			} else {
				ps.setString(c++, eventName);
			}
			ps.setLong(c++, 1);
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
	 * The SET list holds only modified columns plus OPTIMIST_LOCK. Bit 0x10 alone does not count
	 * as a change: if no other column is modified, no statement runs and the method still returns
	 * true.
	 */
	public boolean update(java.sql.Connection conn)
			throws java.sql.SQLException,
			isf.persistence.GcgcCorruptedRegisterException {
		StringBuffer sqlInsert = new StringBuffer(113);
		char separator = ' ';
		boolean hasFieldsToUpdate = false;
		if ((this.modifiedFlags & 0x01) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append("CREATE_DATE");
			sqlInsert.append("=?");
			separator = ',';
			hasFieldsToUpdate = true;
		}
		if ((this.modifiedFlags & 0x02) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append("UPDATE_DATE");
			sqlInsert.append("=?");
			separator = ',';
			hasFieldsToUpdate = true;
		}
		if ((this.modifiedFlags & 0x04) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append("UPDATE_USER");
			sqlInsert.append("=?");
			separator = ',';
			hasFieldsToUpdate = true;
		}
		if ((this.modifiedFlags & 0x08) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append("UPDATE_PROGRAM");
			sqlInsert.append("=?");
			separator = ',';
			hasFieldsToUpdate = true;
		}
		if ((this.modifiedFlags & 0x20) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append("EVENT_ID");
			sqlInsert.append("=?");
			separator = ',';
			hasFieldsToUpdate = true;
		}
		if ((this.modifiedFlags & 0x40) != 0) {
			sqlInsert.append(separator);
			sqlInsert.append("EVENT_NAME");
			sqlInsert.append("=?");
			separator = ',';
			hasFieldsToUpdate = true;
		}
		sqlInsert.append(separator);
		sqlInsert.append("OPTIMIST_LOCK");
		sqlInsert.append("=?");
		if (hasFieldsToUpdate) {
			// 59 is a capacity hint covering the fixed SQL text around the SET list.
			StringBuffer sqlBuffer = new StringBuffer(59 + sqlInsert.length());
			sqlBuffer.append("UPDATE GCES_EVENT SET ");
			sqlBuffer.append(sqlInsert);
			// Both WHERE values come from the current fields. If setEventId was called, the WHERE
			// clause matches the new id.
			sqlBuffer.append(" WHERE EVENT_ID=? AND OPTIMIST_LOCK=?");
			java.sql.PreparedStatement ps = null;
			int c = 1;
			long ol1;
			try {
				ps = conn.prepareStatement(sqlBuffer.toString());
				if ((this.modifiedFlags & 0x01) != 0) {
					if ((nullFlags & 0x01) != 0) {
						ps.setNull(c++, java.sql.Types.DATE);
					} else {
						ps.setTimestamp(c++, new java.sql.Timestamp(createDate
								.getTime()));
					}
				}
				if ((this.modifiedFlags & 0x02) != 0) {
					if ((nullFlags & 0x02) != 0) {
						ps.setNull(c++, java.sql.Types.DATE);
					} else {
						ps.setTimestamp(c++, new java.sql.Timestamp(updateDate
								.getTime()));
					}
				}
				if ((this.modifiedFlags & 0x04) != 0) {
					if ((nullFlags & 0x04) != 0) {
						ps.setNull(c++, java.sql.Types.VARCHAR);
					} else {
						ps.setString(c++, updateUser);
					}
				}
				if ((this.modifiedFlags & 0x08) != 0) {
					if ((nullFlags & 0x08) != 0) {
						ps.setNull(c++, java.sql.Types.VARCHAR);
					} else {
						ps.setString(c++, updateProgram);
					}
				}
				if ((this.modifiedFlags & 0x20) != 0) {
					if ((nullFlags & 0x20) != 0) {
						ps.setNull(c++, java.sql.Types.NUMERIC);
					} else {
						ps.setLong(c++, eventId);
					}
				}
				if ((this.modifiedFlags & 0x40) != 0) {
					if ((nullFlags & 0x40) != 0) {
						ps.setNull(c++, java.sql.Types.VARCHAR);
					} else {
						ps.setString(c++, eventName);
					}
				}
				// Versions cycle through 1 to 99. For example, 5 becomes 6, 98 becomes 99, and 99,
				// or any larger value such as 150, becomes 1.
				if (optimistLock < 99) {
					ol1 = optimistLock + 1;
				} else {
					ol1 = 1L;
				}
				ps.setLong(c++, ol1);
				ps.setLong(c++, eventId);
				ps.setLong(c++, optimistLock);
				// Zero rows means that no row had this id with this version. The exception leaves
				// the held version and modified flags unchanged, because setOptimistLock below is
				// skipped.
				if (ps.executeUpdate() == 0) {
					throw new isf.persistence.GcgcCorruptedRegisterException(
							"No rows updated in table GCES_EVENT");
				}
			} finally {
				if (ps != null) {
					ps.close();
				}
			}
			// The version is stored only after a successful update, so the next update or delete
			// matches the value now in the row.
			setOptimistLock(ol1);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Matches on id and version. Zero rows raises GcgcCorruptedRegisterException, and on success
	 * all modified bits are set for a possible re-insert.
	 */
	public boolean delete(java.sql.Connection conn)
			throws java.sql.SQLException,
			isf.persistence.GcgcCorruptedRegisterException {
		java.sql.PreparedStatement ps = null;
		int c = 1;
		try {
			ps = conn.prepareStatement(SQL_DELETE);
			ps.setLong(c++, eventId);
			ps.setLong(c++, optimistLock);
			if (ps.executeUpdate() == 0) {
				throw new isf.persistence.GcgcCorruptedRegisterException(
						"No rows updated in table GCES_EVENT");
			}
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		setModifiedFlags();
		return true;
	}

	/**
	 * Returns null when no row has this id; otherwise the first row is loaded with clean modified
	 * flags. Only the statement is closed explicitly, and the result set closes with it under JDBC
	 * rules.
	 */
	public static GcesEvent read(java.sql.Connection conn, long eventId)
			throws java.sql.SQLException {
		GcesEvent obj = new GcesEvent();
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet res = null;
		int c = 1;
		ps = conn
				.prepareStatement(SQL_READ);
		try {
			ps.setLong(c++, eventId);
			res = ps.executeQuery();
			if (res.next()) {
				obj.loadResultSet(res);
			} else {
				obj = null;
			}
		} finally {
			ps.close();
		}
		return obj;
	}

	/**
	 * Each value is read by column name, and its null bit comes from wasNull, which reports on the
	 * most recent get. For a non-null date, getTimestamp runs twice, and the second call is the
	 * one wasNull checks. A NULL numeric column reads as 0, with its bit set. Bit 0x80 keeps its
	 * previous value.
	 */
	public void loadResultSet(java.sql.ResultSet res) throws java.sql.SQLException {
		if (res.getTimestamp("CREATE_DATE") != null) {
			createDate = new java.sql.Date(res.getTimestamp("CREATE_DATE").getTime());
		} else {
			createDate = null;
		}
		nullFlags = (res.wasNull() ? (byte) (nullFlags | 0x01)
				: (byte) (nullFlags & 0xFE));
		if (res.getTimestamp("UPDATE_DATE") != null) {
			updateDate = new java.sql.Date(res.getTimestamp("UPDATE_DATE").getTime());
		} else {
			updateDate = null;
		}
		nullFlags = (res.wasNull() ? (byte) (nullFlags | 0x02)
				: (byte) (nullFlags & 0xFD));
		updateUser = res.getString("UPDATE_USER");
		nullFlags = (res.wasNull() ? (byte) (nullFlags | 0x04)
				: (byte) (nullFlags & 0xFB));
		updateProgram = res.getString("UPDATE_PROGRAM");
		nullFlags = (res.wasNull() ? (byte) (nullFlags | 0x08)
				: (byte) (nullFlags & 0xF7));
		optimistLock = res.getLong("OPTIMIST_LOCK");
		nullFlags = (res.wasNull() ? (byte) (nullFlags | 0x10)
				: (byte) (nullFlags & 0xEF));
		eventId = res.getLong("EVENT_ID");
		nullFlags = (res.wasNull() ? (byte) (nullFlags | 0x20)
				: (byte) (nullFlags & 0xDF));
		eventName = res.getString("EVENT_NAME");
		nullFlags = (res.wasNull() ? (byte) (nullFlags | 0x40)
				: (byte) (nullFlags & 0xBF));
		// Clearing the modified bits means a following update writes only what changes after the
		// load.
		resetModifiedFlags();
	}

	/**
	 * where and orderBy are inserted as raw SQL text, and blank or null values are skipped. For
	 * example, where "EVENT_ID > 10" with orderBy "EVENT_NAME" gives SELECT * FROM GCES_EVENT
	 * WHERE EVENT_ID > 10  ORDER BY EVENT_NAME . Every matched row is loaded into the Vector
	 * before the method returns.
	 */
	public static Vector search(java.sql.Connection conn, String where,
			String orderBy) throws java.sql.SQLException {
		String sql = "SELECT * FROM GCES_EVENT ";
		if (where != null && where.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		}
		if (orderBy != null && orderBy.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(
					orderBy).append(" ").toString();
		}
		java.sql.Statement st = conn.createStatement();
		try {
			java.sql.ResultSet res = st.executeQuery(sql);
			Vector all = new Vector();
			while (res.next()) {
				GcesEvent obj = new GcesEvent();
				obj.loadResultSet(res);
				all.addElement(obj);
			}
			res.close();
			return all;
		} finally {
			st.close();
		}
	}

	/**
	 * Builds the same SQL as search but returns a lazy iterator. On success the statement stays
	 * open, and the caller must call close() on the iterator to release it. If the query or the
	 * iterator's first read throws, the statement is closed and the exception is rethrown.
	 */
	public static ISQLIterator searchIterator(java.sql.Connection conn,
			String where, String orderBy) throws java.sql.SQLException {
		String sql = "SELECT * FROM GCES_EVENT ";
		if (where != null && where.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		}
		if (orderBy != null && orderBy.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(
					orderBy).append(" ").toString();
		}
		java.sql.Statement st = conn.createStatement();
		try {
			ResultSet res = st.executeQuery(sql);
			SQLIterator iter = new SQLIterator(res);
			return iter;
		} catch (SQLException e) {
			st.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always yields exactly one row, so the unchecked res.next() is enough.
	 */
	public static long countByCriteria(java.sql.Connection conn, String where)
			throws java.sql.SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCES_EVENT ";
		if (where != null && where.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		}
		java.sql.Statement st = conn.createStatement();
		try {
			java.sql.ResultSet res = st.executeQuery(sql);
			res.next();
			long rows = res.getLong("RECORD_COUNT");
			res.close();
			return rows;
		} finally {
			st.close();
		}
	}

	/**
	 * attr is inserted as a raw column expression. When no rows match, SUM returns SQL NULL, which
	 * getDouble reports as 0.
	 */
	private static double sumByCriteria(java.sql.Connection conn,
			String where, String attr) throws java.sql.SQLException {
		String sql = new StringBuffer().append("SELECT SUM(").append(attr)
				.append(") AS SUMATORY FROM GCES_EVENT ").toString();
		if (where != null && where.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		}
		java.sql.Statement st = conn.createStatement();
		try {
			java.sql.ResultSet res = st.executeQuery(sql);
			res.next();
			double rows = res.getDouble("SUMATORY");
			res.close();
			return rows;
		} finally {
			st.close();
		}
	}

	/**
	 * function and attr are inserted as raw text, so any aggregate the database accepts can be
	 * run. BigDecimal results become Double and Timestamp results become java.sql.Date; other
	 * types pass through as the driver returns them. The result is null when the aggregate is
	 * NULL.
	 */
	private static Object functionByCriteria(java.sql.Connection conn,
			String where, String attr, String function)
			throws java.sql.SQLException {
		String sql = new StringBuffer().append("SELECT ").append(function)
				.append("(").append(attr)
				.append(") AS CALCULATION FROM GCES_EVENT ").toString();
		if (where != null && where.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		}
		java.sql.Statement st = conn.createStatement();
		try {
			java.sql.ResultSet res = st.executeQuery(sql);
			Object obj = null;
			if (res.next()) {
				obj = res.getObject("CALCULATION");
				if (obj instanceof BigDecimal) {
					obj = new Double(((BigDecimal) obj).doubleValue());
				} else if (obj instanceof java.sql.Timestamp) {
					obj = new java.sql.Date(((java.sql.Timestamp) obj).getTime());
				}
			}
			res.close();
			return obj;
		} finally {
			st.close();
		}
	}

	/**
	 * Returns MAX(attr) over the matched rows, converted as described in functionByCriteria.
	 */
	public static Object maxByCriteria(java.sql.Connection conn, String where,
			String attr) throws java.sql.SQLException {
		return functionByCriteria(conn, where, attr, "MAX");
	}

	/**
	 * Returns MIN(attr) over the matched rows, converted as described in functionByCriteria.
	 */
	public static Object minByCriteria(java.sql.Connection conn, String where,
			String attr) throws java.sql.SQLException {
		return functionByCriteria(conn, where, attr, "MIN");
	}

	/**
	 * Takes the next value from the Pool sequence keyed by this class's fully qualified name and
	 * stores it through setEventId, so EVENT_ID counts as modified. The overload without a
	 * connection does the same.
	 */
	public void newId(Connection con) throws SQLException {
		setEventId(Pool.getInstance().getSequence(this.getClass()
				.getName()));
	}

	public void newId() throws SQLException {
		setEventId(Pool.getInstance().getSequence(this.getClass()
				.getName()));
	}

	/**
	 * Reads one row ahead: ne is true while rs is positioned on a row that next() has not yet
	 * returned.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;

		boolean ne;

		/**
		 * Moving to the first row here makes hasNext false at once for an empty result.
		 */
		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			this.ne = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return ne;
		}

		/**
		 * Loads the current row, then advances, so ne always describes the following row. Once the
		 * rows are exhausted, it throws NoSuchElementException.
		 */
		public Object next() throws SQLException {
			if (hasNext()) {
				GcesEvent tmp = new GcesEvent();
				tmp.loadResultSet(rs);
				this.ne = rs.next();
				return tmp;
			} else {
				throw new java.util.NoSuchElementException();
			}
		}

		/**
		 * The owning statement must be closed here, because searchIterator leaves it open on
		 * success. Under JDBC, closing a statement also closes its result set.
		 */
		public void close() throws SQLException {
			this.rs.getStatement().close();
			this.rs.close();
		}
	}
}
