/*
 * Maps one row of table GCSS_SESSION_AUTHORITY to an object with seven columns, and keeps two
 * bit-mask bytes that record, per column, whether it is null and whether it was assigned since the
 * last load or write. Setters update both masks, and insert and update build their SQL from only
 * the columns whose modified bit is set, always adding OPTIMIST_LOCK, then clear the modified
 * bits. OPTIMIST_LOCK serves as a version counter: inserts write 1, update writes the next value
 * while matching the old one in its WHERE clause, and delete matches it too. When an update or
 * delete touches zero rows it raises GcgcCorruptedRegisterException. The static read, search,
 * searchIterator and aggregate helpers run SELECTs and fill instances through loadResultSet.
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

public class GcssSessionAuthority  {

	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private String authorityId;
	private long serverId;
	/**
	 * Null mask, one bit per column: 1 createDate, 2 updateDate, 4 updateUser, 8 updateProgram, 16
	 * optimistLock, 32 authorityId, 64 serverId. A set bit means the column is null. Starting at
	 * -1 sets every bit, so a new object reports all columns null until a setter or loadResultSet
	 * clears them.
	 */
	private byte __flagsNul = -1;

	/**
	 * Modified mask with the same bit layout. A set bit means the column was assigned since the
	 * last resetModifiedFlags and will be written by insert or update. It starts at 0, so a new
	 * object has nothing to write.
	 */
	private byte __flagsMod = 0;

	/**
	 * The column order here must match the binding order in insertAll, with OPTIMIST_LOCK bound
	 * last.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_SESSION_AUTHORITY(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,AUTHORITY_ID,SERVER_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";

	/**
	 * Deletes only when both the id and the version match, so a row whose version was changed by
	 * another writer is left alone.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSS_SESSION_AUTHORITY WHERE AUTHORITY_ID=? AND OPTIMIST_LOCK=?";

	private static final String SQL_READ = "SELECT * FROM GCSS_SESSION_AUTHORITY WHERE AUTHORITY_ID=?";

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores the result of SQLLanguageHelper.simpleDateWithoutTime rather than the argument
	 * itself, unlike setCreateDateExtended. The null bit follows the stored result, not the
	 * argument.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		__flagsMod |= 1L;
		// 254 is every bit except 1, so only the createDate null bit is cleared. Each setter uses
		// the complement of its own bit the same way: 253 for 2, 251 for 4, 247 for 8, and so on.
		__flagsNul = this.createDate == null ? (byte) (__flagsNul | 1L)
				: (byte) (__flagsNul & 254L);
	}

	/**
	 * Stores the date as given, without the helper call. copy uses this so that values are not
	 * passed through the helper a second time.
	 */
	public void setCreateDateExtended(Date createDate) {
		this.createDate = createDate;
		__flagsMod |= 1L;
		__flagsNul = this.createDate == null ? (byte) (__flagsNul | 1L)
				: (byte) (__flagsNul & 254L);
	}

	/**
	 * Marks the column both null and modified, so a later insert or update writes SQL NULL to it.
	 */
	public void setNullCreateDate() {
		this.createDate = null;
		__flagsMod |= 1L;
		__flagsNul = (byte) (__flagsNul | 1L);
	}

	public boolean isNullCreateDate() {
		return (__flagsNul & 1L) != 0;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		__flagsMod |= 2L;
		__flagsNul = this.updateDate == null ? (byte) (__flagsNul | 2L)
				: (byte) (__flagsNul & 253L);
	}

	public void setUpdateDateExtended(Date updateDate) {
		this.updateDate = updateDate;
		__flagsMod |= 2L;
		__flagsNul = this.updateDate == null ? (byte) (__flagsNul | 2L)
				: (byte) (__flagsNul & 253L);
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		__flagsMod |= 2L;
		__flagsNul = (byte) (__flagsNul | 2L);
	}

	public boolean isNullUpdateDate() {
		return (__flagsNul & 2L) != 0;
	}

	/**
	 * Returns "" for a Java null and also for the literal text "null", so isNullUpdateUser is the
	 * only way to tell a null column from an empty value.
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
		__flagsMod |= 4L;
		__flagsNul = this.updateUser == null ? (byte) (__flagsNul | 4L)
				: (byte) (__flagsNul & 251L);
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		__flagsMod |= 4L;
		__flagsNul = (byte) (__flagsNul | 4L);
	}

	public boolean isNullUpdateUser() {
		return (__flagsNul & 4L) != 0;
	}

	public String getUpdateProgram() {
		if (updateProgram == null)
			return "";
		if (updateProgram.equals("null"))
			return "";
		return updateProgram;
	}

	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		__flagsMod |= 8L;
		__flagsNul = this.updateProgram == null ? (byte) (__flagsNul | 8L)
				: (byte) (__flagsNul & 247L);
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		__flagsMod |= 8L;
		__flagsNul = (byte) (__flagsNul | 8L);
	}

	public boolean isNullUpdateProgram() {
		return (__flagsNul & 8L) != 0;
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * A primitive cannot be null, so this setter always clears bit 16 of the null mask.
	 */
	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		__flagsMod |= 16L;
		__flagsNul = (byte) (__flagsNul & 239L);
	}

	/**
	 * The stored 0 is only a placeholder. getOptimistLock returns 0 both here and for a real 0, so
	 * check isNullOptimistLock.
	 */
	public void setNullOptimistLock() {
		this.optimistLock = 0;
		__flagsMod |= 16L;
		__flagsNul = (byte) (__flagsNul | 16L);
	}

	/**
	 * Appends criteria as raw WHERE text. Because getDouble maps SQL NULL to 0, a filter that
	 * matches no rows gives 0.
	 */
	public static double sumOptimistLock(Connection con, String criteria)
			throws SQLException {
		return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (__flagsNul & 16L) != 0;
	}

	/**
	 * This getter hides null and "null" behind "". update and delete bind the raw authorityId
	 * field instead.
	 */
	public String getAuthorityId() {
		if (authorityId == null)
			return "";
		if (authorityId.equals("null"))
			return "";
		return authorityId;
	}

	public void setAuthorityId(String authorityId) {
		this.authorityId = authorityId;
		__flagsMod |= 32L;
		__flagsNul = this.authorityId == null ? (byte) (__flagsNul | 32L)
				: (byte) (__flagsNul & 223L);
	}

	public void setNullAuthorityId() {
		this.authorityId = null;
		__flagsMod |= 32L;
		__flagsNul = (byte) (__flagsNul | 32L);
	}

	public boolean isNullAuthorityId() {
		return (__flagsNul & 32L) != 0;
	}

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
		__flagsMod |= 64L;
		__flagsNul = (byte) (__flagsNul & 191L);
	}

	/**
	 * As with optimistLock, the 0 is kept only alongside the null bit 64.
	 */
	public void setNullServerId() {
		this.serverId = 0;
		__flagsMod |= 64L;
		__flagsNul = (byte) (__flagsNul | 64L);
	}

	public static double sumServerId(Connection con, String criteria)
			throws SQLException {
		return sumByCriteria(con, criteria, "SERVER_ID");
	}

	public boolean isNullServerId() {
		return (__flagsNul & 64L) != 0;
	}

	/**
	 * Builds the copy through setters, so every column of the copy is marked modified, whatever
	 * the source's modified bits are. Only the null state and the values carry over. Calling
	 * insert on a copy of a loaded row therefore writes all seven columns.
	 */
	public GcssSessionAuthority copy() {
		GcssSessionAuthority tmp = new GcssSessionAuthority();
		if ((this.__flagsNul & 1L) != 0) {
			tmp.setNullCreateDate();
		} else
			tmp.setCreateDateExtended(this.createDate);
		if ((this.__flagsNul & 2L) != 0) {
			tmp.setNullUpdateDate();
		} else
			tmp.setUpdateDateExtended(this.updateDate);
		if ((this.__flagsNul & 4L) != 0) {
			tmp.setNullUpdateUser();
		} else
			tmp.setUpdateUser(this.updateUser);
		if ((this.__flagsNul & 8L) != 0) {
			tmp.setNullUpdateProgram();
		} else
			tmp.setUpdateProgram(this.updateProgram);
		if ((this.__flagsNul & 16L) != 0) {
			tmp.setNullOptimistLock();
		} else
			tmp.setOptimistLock(this.getOptimistLock());
		if ((this.__flagsNul & 32L) != 0) {
			tmp.setNullAuthorityId();
		} else
			tmp.setAuthorityId(this.authorityId);
		if ((this.__flagsNul & 64L) != 0) {
			tmp.setNullServerId();
		} else
			tmp.setServerId(this.getServerId());
		return tmp;
	}

	/**
	 * Clears the seven column bits of the modified mask one mask at a time. Bit 128 is never
	 * touched.
	 */
	protected void resetModifiedFlags() {
		__flagsMod &= 254;
		__flagsMod &= 253;
		__flagsMod &= 251;
		__flagsMod &= 247;
		__flagsMod &= 239;
		__flagsMod &= 223;
		__flagsMod &= 191;
	}

	/**
	 * Sets all seven modified bits, so the next insert or update writes every column.
	 */
	protected void setModifiedFlags() {
		__flagsMod |= 1L;
		__flagsMod |= 2L;
		__flagsMod |= 4L;
		__flagsMod |= 8L;
		__flagsMod |= 16L;
		__flagsMod |= 32L;
		__flagsMod |= 64L;
	}

	public void newId(Connection conn) throws SQLException {
	}

	public void newId() throws SQLException {
	}

	/**
	 * Lists only the modified columns, each in double quotes, then always appends OPTIMIST_LOCK.
	 * For example, with only authorityId and serverId set, the SQL is INSERT INTO
	 * GCSS_SESSION_AUTHORITY( "AUTHORITY_ID","SERVER_ID","OPTIMIST_LOCK") VALUES ( ?,?,?). It
	 * returns true on success; failures surface as SQLException.
	 */
	public boolean insert(Connection conn) throws SQLException {
		// Number de columns in processed table
		int columns = 7;
		StringBuffer sqlNames = new StringBuffer(columns * 15);
		StringBuffer sqlValues = new StringBuffer(columns * 3);
		// The separator starts as a space, so the first column gets no leading comma. Every later
		// column is preceded by ','.
		char sep = ' ';
		if ((__flagsMod & 1) != 0) {
			sqlNames.append(sep).append('"').append("CREATE_DATE").append('"');
			sqlValues.append(sep).append('?');
			sep = ',';
		}
		if ((__flagsMod & 2) != 0) {
			sqlNames.append(sep).append('"').append("UPDATE_DATE").append('"');
			sqlValues.append(sep).append('?');
			sep = ',';
		}
		if ((__flagsMod & 4) != 0) {
			sqlNames.append(sep).append('"').append("UPDATE_USER").append('"');
			sqlValues.append(sep).append('?');
			sep = ',';
		}
		if ((__flagsMod & 8) != 0) {
			sqlNames.append(sep).append('"').append("UPDATE_PROGRAM").append('"');
			sqlValues.append(sep).append('?');
			sep = ',';
		}
		if ((__flagsMod & 32) != 0) {
			sqlNames.append(sep).append('"').append("AUTHORITY_ID").append('"');
			sqlValues.append(sep).append('?');
			sep = ',';
		}
		if ((__flagsMod & 64) != 0) {
			sqlNames.append(sep).append('"').append("SERVER_ID").append('"');
			sqlValues.append(sep).append('?');
			sep = ',';
		}
		// The loop above skips bit 16. The version column is added here unconditionally because
		// its value is always forced to 1.
		sqlNames.append(sep).append('"').append("OPTIMIST_LOCK").append('"');
		sqlValues.append(sep).append('?');
		sep = ',';
		// The prepared SQL statement
		StringBuffer sql = new StringBuffer(46 + sqlNames.length() + sqlValues
				.length());
		sql.append("INSERT INTO GCSS_SESSION_AUTHORITY(");
		sql.append(sqlNames);
		sql.append(") VALUES (");
		sql.append(sqlValues);
		sql.append(")");
		// The statement
		PreparedStatement pst = null;
		// p is the JDBC placeholder index. The columns are bound in exactly the order their names
		// were appended, which keeps names and values aligned.
		int p = 1;
		try {
			pst = conn.prepareStatement(sql.toString());
			// The null bit chooses between setNull and setTimestamp. The Date is widened to a
			// Timestamp from its millisecond value, so any time part it holds is sent too.
			if ((__flagsMod & 1) != 0) {
				if ((__flagsNul & 1) != 0) {
					pst.setNull(p, Types.DATE);
				} else
					pst.setTimestamp(p, new Timestamp(createDate.getTime()));
				p = p + 1;
			}
			if ((__flagsMod & 2) != 0) {
				if ((__flagsNul & 2) != 0) {
					pst.setNull(p, Types.DATE);
				} else
					pst.setTimestamp(p, new Timestamp(updateDate.getTime()));
				p = p + 1;
			}
			if ((__flagsMod & 4) != 0) {
				if ((__flagsNul & 4) != 0) {
					pst.setNull(p, Types.VARCHAR);
				} else
					pst.setString(p, updateUser);
				p = p + 1;
			}
			if ((__flagsMod & 8) != 0) {
				if ((__flagsNul & 8) != 0) {
					pst.setNull(p, Types.VARCHAR);
				} else
					pst.setString(p, updateProgram);
				p = p + 1;
			}
			if ((__flagsMod & 32) != 0) {
				if ((__flagsNul & 32) != 0) {
					pst.setNull(p, Types.VARCHAR);
				} else
					pst.setString(p, authorityId);
				p = p + 1;
			}
			if ((__flagsMod & 64) != 0) {
				if ((__flagsNul & 64) != 0) {
					pst.setNull(p, Types.NUMERIC);
				} else
					pst.setLong(p, serverId);
				p = p + 1;
			}
			// Prepare optimistLock with 1 value
			pst.setLong(p, 1);
			// The field is set to 1 before executeUpdate. If the statement then fails, the object
			// already holds version 1 and keeps its modified bits.
			setOptimistLock(1);
			pst.executeUpdate();
		} finally {
			if (pst != null)
				pst.close();
		}
		// Reset modified flags
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all seven columns whatever the modified bits are, choosing NULL or a value by the
	 * null bits alone. OPTIMIST_LOCK is always 1.
	 */
	public boolean insertAll(Connection conn) throws SQLException {
		// The statement
		PreparedStatement pst = null;
		int p = 1;
		try {
			pst = conn.prepareStatement(SQL_INSERT_ALL);
			if ((__flagsNul & 1) != 0) {
				pst.setNull(p, Types.DATE);
			} else
				pst.setTimestamp(p, new Timestamp(createDate.getTime()));
			p = p + 1;
			if ((__flagsNul & 2) != 0) {
				pst.setNull(p, Types.DATE);
			} else
				pst.setTimestamp(p, new Timestamp(updateDate.getTime()));
			p = p + 1;
			if ((__flagsNul & 4) != 0) {
				pst.setNull(p, Types.VARCHAR);
			} else
				pst.setString(p, updateUser);
			p = p + 1;
			if ((__flagsNul & 8) != 0) {
				pst.setNull(p, Types.VARCHAR);
			} else
				pst.setString(p, updateProgram);
			p = p + 1;
			if ((__flagsNul & 32) != 0) {
				pst.setNull(p, Types.VARCHAR);
			} else
				pst.setString(p, authorityId);
			p = p + 1;
			if ((__flagsNul & 64) != 0) {
				pst.setNull(p, Types.NUMERIC);
			} else
				pst.setLong(p, serverId);
			p = p + 1;
			// Prepare optimistLock with 1 value
			pst.setLong(p, 1);
			setOptimistLock(1);
			pst.executeUpdate();
		} finally {
			if (pst != null)
				pst.close();
		}
		// Reset modified flags
		resetModifiedFlags();
		return true;
	}

	/**
	 * Builds SET from the modified columns plus OPTIMIST_LOCK, and matches the row by AUTHORITY_ID
	 * and the current version. The new version is old+1 below 99 and wraps to 1 otherwise: version
	 * 5 gives SET ...,OPTIMIST_LOCK=6 WHERE AUTHORITY_ID=? AND OPTIMIST_LOCK=5, and 99 gives 1. It
	 * returns true, including when nothing was sent.
	 */
	public boolean update(Connection conn) throws SQLException,
			GcgcCorruptedRegisterException {
		// If nothing to update return true
		int columns = 7;
		StringBuffer sql = new StringBuffer(30 + columns * 9);
		char sep = ' ';
		boolean canUpdate = false;
		if ((__flagsMod & 1) != 0) {
			sql.append(sep).append("CREATE_DATE");
			sql.append("=?");
			sep = ',';
			canUpdate = true;
		}
		if ((__flagsMod & 2) != 0) {
			sql.append(sep).append("UPDATE_DATE");
			sql.append("=?");
			sep = ',';
			canUpdate = true;
		}
		if ((__flagsMod & 4) != 0) {
			sql.append(sep).append("UPDATE_USER");
			sql.append("=?");
			sep = ',';
			canUpdate = true;
		}
		if ((__flagsMod & 8) != 0) {
			sql.append(sep).append("UPDATE_PROGRAM");
			sql.append("=?");
			sep = ',';
			canUpdate = true;
		}
		if ((__flagsMod & 32) != 0) {
			sql.append(sep).append("AUTHORITY_ID");
			sql.append("=?");
			sep = ',';
			canUpdate = true;
		}
		if ((__flagsMod & 64) != 0) {
			sql.append(sep).append("SERVER_ID");
			sql.append("=?");
			sep = ',';
			canUpdate = true;
		}
		sql.append(sep).append("OPTIMIST_LOCK");
		sql.append("=?");
		sep = ',';
		// OK. There are somethings to update
		if (canUpdate) {
			StringBuffer sentence = new StringBuffer(41 + sql.length() + 34);
			sentence.append("UPDATE GCSS_SESSION_AUTHORITY SET ");
			sentence.append(sql);
			sentence.append(" WHERE AUTHORITY_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement pst = null;
			int p = 1;
			// This starts at the current version so it has a value even before the cycling step
			// runs.
			long newOptimistLock = optimistLock;
			try {
				pst = conn.prepareStatement(sentence.toString());
				if ((__flagsMod & 1) != 0) {
					if ((__flagsNul & 1) != 0) {
						pst.setNull(p, Types.DATE);
					} else
						pst.setTimestamp(p, new Timestamp(createDate.getTime()));
					p++;
				}
				if ((__flagsMod & 2) != 0) {
					if ((__flagsNul & 2) != 0) {
						pst.setNull(p, Types.DATE);
					} else
						pst.setTimestamp(p, new Timestamp(updateDate.getTime()));
					p++;
				}
				if ((__flagsMod & 4) != 0) {
					if ((__flagsNul & 4) != 0) {
						pst.setNull(p, Types.VARCHAR);
					} else
						pst.setString(p, updateUser);
					p++;
				}
				if ((__flagsMod & 8) != 0) {
					if ((__flagsNul & 8) != 0) {
						pst.setNull(p, Types.VARCHAR);
					} else
						pst.setString(p, updateProgram);
					p++;
				}
				if ((__flagsMod & 32) != 0) {
					if ((__flagsNul & 32) != 0) {
						pst.setNull(p, Types.VARCHAR);
					} else
						pst.setString(p, authorityId);
					p++;
				}
				if ((__flagsMod & 64) != 0) {
					if ((__flagsNul & 64) != 0) {
						pst.setNull(p, Types.NUMERIC);
					} else
						pst.setLong(p, serverId);
					p++;
				}
				if (optimistLock < 99) {
					newOptimistLock = optimistLock + 1;
				} else
					newOptimistLock = 1;
				pst.setLong(p, newOptimistLock);
				p++;
				// Binds the current authorityId field. If authorityId was changed before this
				// call, the WHERE clause looks for the row under the new id.
				pst.setString(p, this.authorityId);
				p++;
				pst.setLong(p, optimistLock);
				// Zero rows means no row has this id at this version: either it is gone, or
				// another writer has already moved the version on. The field and flags then stay
				// unchanged.
				int updatedRows = pst.executeUpdate();
				if (updatedRows == 0) {
					throw new GcgcCorruptedRegisterException(
							"No rows updated in table GCSS_SESSION_AUTHORITY");
				}
			} finally {
				if (pst != null)
					pst.close();
			}
			// Update the optimistLock
			setOptimistLock(newOptimistLock);
			// Reset modified flags
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Matches by id and the current version. Zero rows raises the same exception as update. On
	 * success every modified bit is set, so a later insert writes all columns.
	 */
	public boolean delete(Connection conn) throws SQLException,
			GcgcCorruptedRegisterException {
		PreparedStatement pst = null;
		int p = 1;
		try {
			pst = conn.prepareStatement(SQL_DELETE);
			pst.setString(p, authorityId);
			p = p + 1;
			pst.setLong(p, optimistLock);
			int updatedRows = pst.executeUpdate();
			if (updatedRows == 0) {
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSS_SESSION_AUTHORITY");
			}
		} finally {
			if (pst != null)
				pst.close();
		}
		// Flag to show that this register is deleted
		setModifiedFlags();
		return true;
	}

	/**
	 * Returns null when no row matches the id. Otherwise it loads only the first row returned.
	 */
	public static GcssSessionAuthority read(Connection conn, String authorityId)
			throws SQLException {
		GcssSessionAuthority tmp = new GcssSessionAuthority();
		ResultSet rs = null;
		PreparedStatement pst = null;
		int p = 1;
		pst = conn.prepareStatement(SQL_READ);
		try {
			pst.setString(p, authorityId);
			p = p + 1;
			rs = pst.executeQuery();
			if (rs.next()) {
				tmp.loadResultSet(rs);
			} else
				tmp = null;
		} finally {
			pst.close();
		}
		return tmp;
	}

	/**
	 * Reads columns by name and sets each null bit from wasNull right after that column's getter.
	 * For the dates, the last getter call in both branches is on the same column. Timestamps
	 * become java.sql.Date with their full millisecond value. The final reset makes a freshly
	 * loaded object count as unmodified.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {
		if (rs.getTimestamp("CREATE_DATE") != null) {
			createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		} else
			createDate = null;
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 1L) : (byte) (__flagsNul & 254L);
		if (rs.getTimestamp("UPDATE_DATE") != null) {
			updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		} else
			updateDate = null;
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 2L) : (byte) (__flagsNul & 253L);
		updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 4L) : (byte) (__flagsNul & 251L);
		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 8L) : (byte) (__flagsNul & 247L);
		// getLong gives 0 for SQL NULL, so only bit 16 of the null mask records that the column
		// was null.
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 16L) : (byte) (__flagsNul & 239L);
		authorityId = rs.getString("AUTHORITY_ID");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 32L) : (byte) (__flagsNul & 223L);
		serverId = rs.getLong("SERVER_ID");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 64L) : (byte) (__flagsNul & 191L);
		resetModifiedFlags();
	}

	/**
	 * whereClause and orderClause are pasted in as SQL text, and a null or blank clause is
	 * skipped. search(conn, "SERVER_ID=3", "CREATE_DATE") runs SELECT * FROM
	 * GCSS_SESSION_AUTHORITY WHERE SERVER_ID=3  ORDER BY CREATE_DATE . Every row is loaded up
	 * front, and an empty Vector comes back when nothing matches.
	 */
	public static Vector search(Connection conn, String whereClause,
			String orderClause) throws SQLException {
		String sql = "SELECT * FROM GCSS_SESSION_AUTHORITY ";
		if (whereClause != null && whereClause.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(
					whereClause).append(" ").toString();
		if (orderClause != null && orderClause.trim().length() > 0)
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(
					orderClause).append(" ").toString();
		Statement st = conn.createStatement();
		Vector<GcssSessionAuthority> result = new Vector<GcssSessionAuthority>();
		try {
			ResultSet rs = st.executeQuery(sql);
			while (rs.next()) {
				GcssSessionAuthority gcssSessionAuthority = new GcssSessionAuthority();
				gcssSessionAuthority.loadResultSet(rs);
				result.addElement(gcssSessionAuthority);
			}
			rs.close();
		} finally {
			st.close();
		}
		return result;
	}

	/**
	 * Builds the same SQL as search but returns a lazy iterator. On success the Statement stays
	 * open and the iterator owns it, so the caller must call close on the iterator. If the query
	 * fails, the Statement is closed and the exception rethrown.
	 */
	public static ISQLIterator searchIterator(Connection conn,
			String whereClause, String orderClause) throws SQLException {
		String sql = "SELECT * FROM GCSS_SESSION_AUTHORITY ";
		if (whereClause != null && whereClause.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(
					whereClause).append(" ").toString();
		if (orderClause != null && orderClause.trim().length() > 0)
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(
					orderClause).append(" ").toString();
		Statement st = conn.createStatement();
		try {
			ResultSet rs = st.executeQuery(sql);
			return new SQLIterator(rs);
		} catch (SQLException e) {
			st.close();
			throw e;
		}
	}

	/**
	 * Reads one row ahead: nextElement records whether rs is positioned on a row not yet returned.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean nextElement;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			// The constructor advances once, so hasNext is correct before the first call to next.
			nextElement = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return nextElement;
		}

		/**
		 * Loads the current row, then advances, so each row is built exactly once.
		 * NoSuchElementException is thrown once the rows run out.
		 */
		public Object next() throws SQLException {
			if (hasNext()) {
				GcssSessionAuthority gcssSessionAuthority = new GcssSessionAuthority();
				gcssSessionAuthority.loadResultSet(rs);
				nextElement = rs.next();
				return gcssSessionAuthority;
			} else {
				throw new NoSuchElementException();
			}
		}

		/**
		 * Closes the Statement behind rs first, releasing what searchIterator left open, and then
		 * the ResultSet.
		 */
		public void close() throws SQLException {
			rs.getStatement().close();
			this.rs.close();
		}
	}

	/**
	 * COUNT(*) always yields one row, so the unconditional next() lands on it. The value is read
	 * through the RECORD_COUNT alias.
	 */
	public static long countByCriteria(Connection conn, String whereClause)
			throws SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_SESSION_AUTHORITY ";
		if (whereClause != null && whereClause.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(
					whereClause).append(" ").toString();
		Statement st = conn.createStatement();
		long result;
		try {
			ResultSet rs = st.executeQuery(sql);
			rs.next();
			result = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			st.close();
		}
		return result;
	}

	/**
	 * fieldname is concatenated into SUM(...) and whereClause into the WHERE text. Only
	 * sumOptimistLock and sumServerId call this.
	 */
	private static double sumByCriteria(Connection conn, String whereClause,
			String fieldname) throws SQLException {
		String sql = new StringBuffer().append("SELECT SUM(").append(fieldname)
				.append(") AS SUMATORY FROM GCSS_SESSION_AUTHORITY ")
				.toString();
		if (whereClause != null && whereClause.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(
					whereClause).append(" ").toString();
		Statement st = conn.createStatement();
		double result;
		try {
			ResultSet rs = st.executeQuery(sql);
			rs.next();
			result = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			st.close();
		}
		return result;
	}

	/**
	 * Applies an SQL aggregate named by function to fieldName. A BigDecimal result becomes a
	 * Double, a Timestamp becomes a java.sql.Date, and any other type is returned as the driver
	 * gives it. The result is null when no row comes back or the aggregate is NULL.
	 */
	private static Object functionByCriteria(Connection conn, String whereClause,
			String fieldName, String function) throws SQLException {
		String sql = new StringBuffer().append("SELECT ").append(function)
				.append("(").append(fieldName).append(
						") AS CALCULATION FROM GCSS_SESSION_AUTHORITY ")
				.toString();
		if (whereClause != null && whereClause.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(
					whereClause).append(" ").toString();
		Statement st = conn.createStatement();
		Object result = null;
		try {
			ResultSet rs = st.executeQuery(sql);
			if (rs.next()) {
				result = rs.getObject("CALCULATION");
				if (result instanceof BigDecimal)
					result = new Double(((BigDecimal) result).doubleValue());
				else if (result instanceof Timestamp) {
					result = new Date(((Timestamp) result).getTime());
				}
			}
			rs.close();
		} finally {
			st.close();
		}
		return result;
	}

	/**
	 * For example, maxByCriteria(conn, null, "CREATE_DATE") runs SELECT MAX(CREATE_DATE) AS
	 * CALCULATION FROM GCSS_SESSION_AUTHORITY and returns the date.
	 */
	public static Object maxByCriteria(Connection conn, String whereClause,
			String fieldName) throws SQLException {
		return functionByCriteria(conn, whereClause, fieldName, "MAX");
	}

	/**
	 * Works like maxByCriteria, using MIN.
	 */
	public static Object minByCriteria(Connection conn, String whereClause,
			String fieldName) throws SQLException {
		return functionByCriteria(conn, whereClause, fieldName, "MIN");
	}
}
