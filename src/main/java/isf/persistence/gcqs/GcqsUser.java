/*
 * Maps one row of the GCQS_USER table to a mutable object and reads, writes and queries that table
 * over JDBC. Two bit masks run through the whole class: one marks which columns hold SQL NULL, and
 * one marks which columns were changed since the last load or save. The setters maintain both
 * masks. insert and update read them to build SQL that touches only the changed columns.
 * loadResultSet, insert, insertAll and a successful update clear the change mask. OPTIMIST_LOCK
 * holds an optimistic-lock counter: update and delete match on it, and update moves it forward.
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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcqsUser {

	/**
	 * The column order here is the order in which insertAll binds its eleven parameters, with
	 * LOGIN_NAME before OPTIMIST_LOCK. Keep both in step.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCQS_USER(USER_ID,PROFILE_ID,USER_NAME,LOGIN,PASSWORD,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,LOGIN_NAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Both the key and the lock value must match, so a row whose lock another writer has moved on
	 * is left alone, and delete then reports zero rows.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCQS_USER WHERE USER_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCQS_USER WHERE USER_ID=?";

	private long userId;
	private long profileId;
	private String userName;
	private String login;
	private String password;
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private String loginName;

	/**
	 * Bit layout shared by both masks: 1 USER_ID, 2 PROFILE_ID, 4 USER_NAME, 8 LOGIN, 16 PASSWORD,
	 * 32 CREATE_DATE, 64 UPDATE_DATE, 128 UPDATE_USER, 256 UPDATE_PROGRAM, 512 OPTIMIST_LOCK, 1024
	 * LOGIN_NAME. All bits start set, so a new object treats every column as NULL until a setter
	 * or loadResultSet clears its bit.
	 */
	private short nullFlags = (short) 0xFFFF;
	/**
	 * Starts empty, so insert on a fresh object lists no column except OPTIMIST_LOCK until setters
	 * mark their columns.
	 */
	private short modFlags = (short) 0;

	public long getUserId() {
		return userId;
	}

	/**
	 * Each primitive setter marks its column as changed and non-null. A long cannot hold null, so
	 * NULL is expressed only through setNullUserId.
	 */
	public void setUserId(long value) {
		this.userId = value;
		this.modFlags |= 1;
		this.nullFlags &= (~(1));
	}

	/**
	 * The field is zeroed but the null bit is what insert and update check. Those methods then
	 * bind SQL NULL, and the 0 is never written.
	 */
	public void setNullUserId() {
		this.userId = 0;
		this.modFlags |= 1;
		this.nullFlags |= 1;
	}

	/**
	 * Sums the USER_ID column over rows matching the criteria, through sumByCriteria.
	 */
	public static double sumUserId(Connection con, String criteria)
			throws SQLException {
		return sumByCriteria(con, criteria, "USER_ID");
	}

	public boolean isNullUserId() {
		if ((this.nullFlags & 1) != 0)
			return true;
		return false;
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long value) {
		this.profileId = value;
		this.modFlags |= 2;
		this.nullFlags &= (~(2));
	}

	public void setNullProfileId() {
		this.profileId = 0;
		this.modFlags |= 2;
		this.nullFlags |= 2;
	}

	public static double sumProfileId(Connection con, String criteria)
			throws SQLException {
		return sumByCriteria(con, criteria, "PROFILE_ID");
	}

	public boolean isNullProfileId() {
		if ((this.nullFlags & 2) != 0)
			return true;
		return false;
	}

	/**
	 * Both a Java null and the literal text "null" come back as an empty string, so callers cannot
	 * tell those apart from a stored empty value. Use isNullUserName to find real NULLs.
	 */
	public String getUserName() {
		if (userName == null)
			return "";
		if (userName.equals("null"))
			return "";
		return userName;
	}

	/**
	 * A null argument sets the null bit, so this is equivalent to setNullUserName for null input.
	 * The column is marked changed in both cases.
	 */
	public void setUserName(String value) {
		this.userName = value;
		this.modFlags |= 4;
		if (this.userName == null)
			this.nullFlags |= 4;
		else
			this.nullFlags &= (~(4));
	}

	public void setNullUserName() {
		this.userName = null;
		this.modFlags |= 4;
		this.nullFlags |= 4;
	}

	public boolean isNullUserName() {
		if ((this.nullFlags & 4) != 0)
			return true;
		return false;
	}

	public String getLogin() {
		if (login == null)
			return "";
		if (login.equals("null"))
			return "";
		return login;
	}

	public void setLogin(String value) {
		this.login = value;
		this.modFlags |= 8;
		if (this.login == null)
			this.nullFlags |= 8;
		else
			this.nullFlags &= (~(8));
	}

	public void setNullLogin() {
		this.login = null;
		this.modFlags |= 8;
		this.nullFlags |= 8;
	}

	public boolean isNullLogin() {
		if ((this.nullFlags & 8) != 0)
			return true;
		return false;
	}

	public String getPassword() {
		if (password == null)
			return "";
		if (password.equals("null"))
			return "";
		return password;
	}

	public void setPassword(String value) {
		this.password = value;
		this.modFlags |= 16;
		if (this.password == null)
			this.nullFlags |= 16;
		else
			this.nullFlags &= (~(16));
	}

	public void setNullPassword() {
		this.password = null;
		this.modFlags |= 16;
		this.nullFlags |= 16;
	}

	public boolean isNullPassword() {
		if ((this.nullFlags & 16) != 0)
			return true;
		return false;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * The value passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored. The
	 * null bit is decided from the helper's result, not from the argument.
	 */
	public void setCreateDate(Date value) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		this.modFlags |= 32;
		if (this.createDate == null)
			this.nullFlags |= 32;
		else
			this.nullFlags &= (~(32));
	}

	/**
	 * Stores the value exactly as given, bypassing the helper. copy uses this form so a copied
	 * date is not normalised a second time.
	 */
	public void setCreateDateExtended(Date value) {
		this.createDate = value;
		this.modFlags |= 32;
		if (this.createDate == null)
			this.nullFlags |= 32;
		else
			this.nullFlags &= (~(32));
	}

	public void setNullCreateDate() {
		this.createDate = null;
		this.modFlags |= 32;
		this.nullFlags |= 32;
	}

	public boolean isNullCreateDate() {
		if ((this.nullFlags & 32) != 0)
			return true;
		return false;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date value) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		this.modFlags |= 64;
		if (this.updateDate == null)
			this.nullFlags |= 64;
		else
			this.nullFlags &= (~(64));
	}

	public void setUpdateDateExtended(Date value) {
		this.updateDate = value;
		this.modFlags |= 64;
		if (this.updateDate == null)
			this.nullFlags |= 64;
		else
			this.nullFlags &= (~(64));
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		this.modFlags |= 64;
		this.nullFlags |= 64;
	}

	public boolean isNullUpdateDate() {
		if ((this.nullFlags & 64) != 0)
			return true;
		return false;
	}

	public String getUpdateUser() {
		if (updateUser == null)
			return "";
		if (updateUser.equals("null"))
			return "";
		return updateUser;
	}

	public void setUpdateUser(String value) {
		this.updateUser = value;
		this.modFlags |= 128;
		if (this.updateUser == null)
			this.nullFlags |= 128;
		else
			this.nullFlags &= (~(128));
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		this.modFlags |= 128;
		this.nullFlags |= 128;
	}

	public boolean isNullUpdateUser() {
		if ((this.nullFlags & 128) != 0)
			return true;
		return false;
	}

	public String getUpdateProgram() {
		if (updateProgram == null)
			return "";
		if (updateProgram.equals("null"))
			return "";
		return updateProgram;
	}

	public void setUpdateProgram(String value) {
		this.updateProgram = value;
		this.modFlags |= 256;
		if (this.updateProgram == null)
			this.nullFlags |= 256;
		else
			this.nullFlags &= (~(256));
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		this.modFlags |= 256;
		this.nullFlags |= 256;
	}

	public boolean isNullUpdateProgram() {
		if ((this.nullFlags & 256) != 0)
			return true;
		return false;
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * Called by insert, insertAll and update to keep the in-memory lock equal to what was written.
	 * As a side effect it sets change bit 512, which no statement builder reads.
	 */
	public void setOptimistLock(long value) {
		this.optimistLock = value;
		this.modFlags |= 512;
		this.nullFlags &= (~(512));
	}

	public void setNullOptimistLock() {
		this.optimistLock = 0;
		this.modFlags |= 512;
		this.nullFlags |= 512;
	}

	public static double sumOptimistLock(Connection con, String criteria)
			throws SQLException {
		return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		if ((this.nullFlags & 512) != 0)
			return true;
		return false;
	}

	public String getLoginName() {
		if (loginName == null)
			return "";
		if (loginName.equals("null"))
			return "";
		return loginName;
	}

	public void setLoginName(String value) {
		this.loginName = value;
		this.modFlags |= 1024;
		if (this.loginName == null)
			this.nullFlags |= 1024;
		else
			this.nullFlags &= (~(1024));
	}

	public void setNullLoginName() {
		this.loginName = null;
		this.modFlags |= 1024;
		this.nullFlags |= 1024;
	}

	public boolean isNullLoginName() {
		if ((this.nullFlags & 1024) != 0)
			return true;
		return false;
	}

	/**
	 * Copies field by field through the setters. For each column, either the null setter or the
	 * value setter is called. Every change bit ends up set in the copy, so inserting the copy
	 * writes all columns. The copy's change state does not mirror the source's. String fields are
	 * read directly rather than through the getters, so a stored "null" text is copied as text and
	 * not turned into an empty string.
	 */
	public GcqsUser copy() {

		GcqsUser copied = new GcqsUser();

		if ((this.nullFlags & 1) != 0)
			copied.setNullUserId();
		else
			copied.setUserId(this.getUserId());

		if ((this.nullFlags & 2) != 0)
			copied.setNullProfileId();
		else
			copied.setProfileId(this.getProfileId());

		if ((this.nullFlags & 4) != 0)
			copied.setNullUserName();
		else
			copied.setUserName(this.userName);

		if ((this.nullFlags & 8) != 0)
			copied.setNullLogin();
		else
			copied.setLogin(this.login);

		if ((this.nullFlags & 16) != 0)
			copied.setNullPassword();
		else
			copied.setPassword(this.password);

		if ((this.nullFlags & 32) != 0)
			copied.setNullCreateDate();
		else
			copied.setCreateDateExtended(this.getCreateDate());

		if ((this.nullFlags & 64) != 0)
			copied.setNullUpdateDate();
		else
			copied.setUpdateDateExtended(this.getUpdateDate());

		if ((this.nullFlags & 128) != 0)
			copied.setNullUpdateUser();
		else
			copied.setUpdateUser(this.updateUser);

		if ((this.nullFlags & 256) != 0)
			copied.setNullUpdateProgram();
		else
			copied.setUpdateProgram(this.updateProgram);

		if ((this.nullFlags & 512) != 0)
			copied.setNullOptimistLock();
		else
			copied.setOptimistLock(this.getOptimistLock());

		if ((this.nullFlags & 1024) != 0)
			copied.setNullLoginName();
		else
			copied.setLoginName(this.loginName);

		return copied;
	}

	/**
	 * Clears the eleven change bits one by one and leaves the null bits alone. Called after a
	 * successful write or a load, so the next update sends only columns changed after that point.
	 */
	protected void resetModifiedFlags() {

		this.modFlags = (short) (this.modFlags & (~(1)));
		this.modFlags = (short) (this.modFlags & (~(2)));
		this.modFlags = (short) (this.modFlags & (~(4)));
		this.modFlags = (short) (this.modFlags & (~(8)));
		this.modFlags = (short) (this.modFlags & (~(16)));
		this.modFlags = (short) (this.modFlags & (~(32)));
		this.modFlags = (short) (this.modFlags & (~(64)));
		this.modFlags = (short) (this.modFlags & (~(128)));
		this.modFlags = (short) (this.modFlags & (~(256)));
		this.modFlags = (short) (this.modFlags & (~(512)));
		this.modFlags = (short) (this.modFlags & (~(1024)));

	}

	/**
	 * Marks all eleven columns as changed. delete uses it so that inserting the same object again
	 * writes every column.
	 */
	protected void setModifiedFlags() {

		this.modFlags |= 1;
		this.modFlags |= 2;
		this.modFlags |= 4;
		this.modFlags |= 8;
		this.modFlags |= 16;
		this.modFlags |= 32;
		this.modFlags |= 64;
		this.modFlags |= 128;
		this.modFlags |= 256;
		this.modFlags |= 512;
		this.modFlags |= 1024;
	}

	/**
	 * Builds the INSERT in two passes that must stay in the same bit order. The first pass lists
	 * the quoted names and placeholders of changed columns. The second binds their values. For
	 * example, with only USER_NAME and LOGIN set, the SQL reads INSERT INTO GCQS_USER(
	 * "USER_NAME","LOGIN","OPTIMIST_LOCK") VALUES ( ?,?,?). firstChar is a space before the first
	 * column and a comma after it, which keeps commas correct.
	 */
	public boolean insert(Connection con) throws SQLException {

		int ix = 1;

		char firstChar = ' ';

		StringBuffer questionBuffer = new StringBuffer(33);
		StringBuffer nameBuffer = new StringBuffer(142);

		if ((this.modFlags & 1) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("USER_ID").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 2) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("PROFILE_ID").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 4) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("USER_NAME").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 8) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("LOGIN").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 16) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("PASSWORD").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 32) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("CREATE_DATE").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 64) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("UPDATE_DATE").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 128) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("UPDATE_USER").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 256) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("UPDATE_PROGRAM").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		if ((this.modFlags & 1024) != 0) {
			nameBuffer.append(firstChar);
			nameBuffer.append('"').append("LOGIN_NAME").append('"');
			questionBuffer.append(firstChar).append('?');
			firstChar = ',';

		}

		// OPTIMIST_LOCK is appended whatever bit 512 says, so it is always the last placeholder.
		// Since it is always present, the column list is never empty.
		nameBuffer.append(firstChar);
		nameBuffer.append('"').append("OPTIMIST_LOCK").append('"');
		questionBuffer.append(firstChar).append('?');
		firstChar = ',';

		// 33 leaves room for the fixed SQL text around the two buffers. It only sets the initial
		// capacity, and the buffer grows if needed.
		StringBuffer strBuf = new StringBuffer(33 + nameBuffer.length()
				+ questionBuffer.length());
		strBuf.append("INSERT INTO GCQS_USER(").append(nameBuffer).append(
				") VALUES (").append(questionBuffer).append(")");

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(strBuf.toString());

			// ix advances only for columns that were listed in the first pass. That keeps each
			// value lined up with its placeholder even when columns are skipped.
			if ((this.modFlags & 1) != 0) {
				if ((this.nullFlags & 1) != 0)
					ps.setNull(ix, Types.NUMERIC);
				else
					ps.setLong(ix, this.userId);
				++ix;
			}

			if ((this.modFlags & 2) != 0) {
				if ((this.nullFlags & 2) != 0)
					ps.setNull(ix, Types.NUMERIC);
				else
					ps.setLong(ix, this.profileId);
				++ix;
			}

			if ((this.modFlags & 4) != 0) {
				if ((this.nullFlags & 4) != 0)
					ps.setNull(ix, Types.VARCHAR);
				else
					ps.setString(ix, this.userName);
				++ix;
			}

			if ((this.modFlags & 8) != 0) {
				if ((this.nullFlags & 8) != 0)
					ps.setNull(ix, Types.VARCHAR);
				else
					ps.setString(ix, this.login);
				++ix;
			}

			if ((this.modFlags & 16) != 0) {
				if ((this.nullFlags & 16) != 0)
					ps.setNull(ix, Types.VARCHAR);
				else
					ps.setString(ix, this.password);
				++ix;
			}

			// Dates are bound as Timestamps built from their epoch millis, so any time part kept
			// by the Extended setters reaches the database.
			if ((this.modFlags & 32) != 0) {
				if ((this.nullFlags & 32) != 0)
					ps.setNull(ix, Types.DATE);
				else
					ps.setTimestamp(ix, new Timestamp(this.createDate.getTime()));
				++ix;
			}

			if ((this.modFlags & 64) != 0) {
				if ((this.nullFlags & 64) != 0)
					ps.setNull(ix, Types.DATE);
				else
					ps.setTimestamp(ix, new Timestamp(this.updateDate.getTime()));
				++ix;
			}

			if ((this.modFlags & 128) != 0) {
				if ((this.nullFlags & 128) != 0)
					ps.setNull(ix, Types.VARCHAR);
				else
					ps.setString(ix, this.updateUser);
				++ix;
			}

			if ((this.modFlags & 256) != 0) {
				if ((this.nullFlags & 256) != 0)
					ps.setNull(ix, Types.VARCHAR);
				else
					ps.setString(ix, this.updateProgram);
				++ix;
			}

			if ((this.modFlags & 1024) != 0) {
				if ((this.nullFlags & 1024) != 0)
					ps.setNull(ix, Types.VARCHAR);
				else
					ps.setString(ix, this.loginName);
				++ix;
			}

			// Every new row starts with lock value 1, whatever optimistLock held before, and the
			// field is updated to match.
			ps.setLong(ix, 1);
			this.setOptimistLock(1);

			ps.executeUpdate();
		} finally {
			if (ps != null)
				ps.close();
		}

		// Reached only when executeUpdate did not throw. After a failure the change bits stay set,
		// so a retry sends the same columns.
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Writes every column in the fixed order of SQL_INSERT_ALL and ignores the change bits.
	 * Columns whose null bit is set go in as SQL NULL, which on a new object is every column not
	 * set.
	 */
	public boolean insertAll(Connection con) throws SQLException {
		int ix = 1; // parameter index

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(SQL_INSERT_ALL);

			if ((this.nullFlags & 1) != 0)
				ps.setNull(ix, Types.NUMERIC);
			else
				ps.setLong(ix, this.userId);
			++ix;

			if ((this.nullFlags & 2) != 0)
				ps.setNull(ix, Types.NUMERIC);
			else
				ps.setLong(ix, this.profileId);
			++ix;

			if ((this.nullFlags & 4) != 0)
				ps.setNull(ix, Types.VARCHAR);
			else
				ps.setString(ix, this.userName);
			++ix;

			if ((this.nullFlags & 8) != 0)
				ps.setNull(ix, Types.VARCHAR);
			else
				ps.setString(ix, this.login);
			++ix;

			if ((this.nullFlags & 16) != 0)
				ps.setNull(ix, Types.VARCHAR);
			else
				ps.setString(ix, this.password);
			++ix;

			if ((this.nullFlags & 32) != 0)
				ps.setNull(ix, Types.DATE);
			else
				ps.setTimestamp(ix, new Timestamp(this.createDate.getTime()));
			++ix;

			if ((this.nullFlags & 64) != 0)
				ps.setNull(ix, Types.DATE);
			else
				ps.setTimestamp(ix, new Timestamp(this.updateDate.getTime()));
			++ix;

			if ((this.nullFlags & 128) != 0)
				ps.setNull(ix, Types.VARCHAR);
			else
				ps.setString(ix, this.updateUser);
			++ix;

			if ((this.nullFlags & 256) != 0)
				ps.setNull(ix, Types.VARCHAR);
			else
				ps.setString(ix, this.updateProgram);
			++ix;

			if ((this.nullFlags & 1024) != 0)
				ps.setNull(ix, Types.VARCHAR);
			else
				ps.setString(ix, this.loginName);
			++ix;

			// The twelfth placeholder is OPTIMIST_LOCK, and it is seeded with 1 as in insert.
			ps.setLong(ix, 1);
			this.setOptimistLock(1);

			ps.executeUpdate();
		} finally {
			if (ps != null)
				ps.close();
		}
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Builds a SET clause from the changed columns, always adds OPTIMIST_LOCK, and matches the row
	 * by USER_ID and the current lock value. If no column other than the lock is marked changed,
	 * nothing runs and the method still returns true. Zero affected rows raises
	 * GcgcCorruptedRegisterException, meaning the row is gone or its lock no longer matches.
	 */
	public boolean update(Connection con) throws SQLException,
			GcgcCorruptedRegisterException {
		int ix = 1; // parameter index

		char firstChar = ' ';
		boolean updateNeeded = false;
		long newOptimistLock = 0;
		StringBuffer setClause = new StringBuffer(164);

		if ((this.modFlags & 1) != 0) {
			setClause.append(firstChar).append("USER_ID").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 2) != 0) {
			setClause.append(firstChar).append("PROFILE_ID").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 4) != 0) {
			setClause.append(firstChar).append("USER_NAME").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 8) != 0) {
			setClause.append(firstChar).append("LOGIN").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 16) != 0) {
			setClause.append(firstChar).append("PASSWORD").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 32) != 0) {
			setClause.append(firstChar).append("CREATE_DATE").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 64) != 0) {
			setClause.append(firstChar).append("UPDATE_DATE").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 128) != 0) {
			setClause.append(firstChar).append("UPDATE_USER").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 256) != 0) {
			setClause.append(firstChar).append("UPDATE_PROGRAM").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		if ((this.modFlags & 1024) != 0) {
			setClause.append(firstChar).append("LOGIN_NAME").append("=?");
			firstChar = ',';
			updateNeeded = true;
		}

		// Added after the changed columns, so it binds to the placeholder right after theirs and
		// just before the two WHERE placeholders.
		setClause.append(firstChar).append("OPTIMIST_LOCK").append("=?");
		firstChar = ',';

		// updateNeeded is set only by the changed-column checks. The lock column added above does
		// not count toward it.
		if (updateNeeded) // only if there is something to update
		{
			StringBuffer strBuf = new StringBuffer(57 + setClause.length());
			strBuf.append("UPDATE GCQS_USER SET ").append(setClause).append(
					" WHERE USER_ID=? AND OPTIMIST_LOCK=?");

			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement(strBuf.toString());

				if ((this.modFlags & 1) != 0) {
					if ((this.nullFlags & 1) != 0)
						ps.setNull(ix, Types.NUMERIC);
					else
						ps.setLong(ix, this.userId);
					++ix;
				}

				if ((this.modFlags & 2) != 0) {
					if ((this.nullFlags & 2) != 0)
						ps.setNull(ix, Types.NUMERIC);
					else
						ps.setLong(ix, this.profileId);
					++ix;
				}

				if ((this.modFlags & 4) != 0) {
					if ((this.nullFlags & 4) != 0)
						ps.setNull(ix, Types.VARCHAR);
					else
						ps.setString(ix, this.userName);
					++ix;
				}

				if ((this.modFlags & 8) != 0) {
					if ((this.nullFlags & 8) != 0)
						ps.setNull(ix, Types.VARCHAR);
					else
						ps.setString(ix, this.login);
					++ix;
				}

				if ((this.modFlags & 16) != 0) {
					if ((this.nullFlags & 16) != 0)
						ps.setNull(ix, Types.VARCHAR);
					else
						ps.setString(ix, this.password);
					++ix;
				}

				if ((this.modFlags & 32) != 0) {
					if ((this.nullFlags & 32) != 0)
						ps.setNull(ix, Types.DATE);
					else
						ps.setTimestamp(ix, new Timestamp(this.createDate
								.getTime()));
					++ix;
				}

				if ((this.modFlags & 64) != 0) {
					if ((this.nullFlags & 64) != 0)
						ps.setNull(ix, Types.DATE);
					else
						ps.setTimestamp(ix, new Timestamp(this.updateDate
								.getTime()));
					++ix;
				}

				if ((this.modFlags & 128) != 0) {
					if ((this.nullFlags & 128) != 0)
						ps.setNull(ix, Types.VARCHAR);
					else
						ps.setString(ix, this.updateUser);
					++ix;
				}

				if ((this.modFlags & 256) != 0) {
					if ((this.nullFlags & 256) != 0)
						ps.setNull(ix, Types.VARCHAR);
					else
						ps.setString(ix, this.updateProgram);
					++ix;
				}

				if ((this.modFlags & 1024) != 0) {
					if ((this.nullFlags & 1024) != 0)
						ps.setNull(ix, Types.VARCHAR);
					else
						ps.setString(ix, this.loginName);
					++ix;
				}

				// The lock counts from 1 to 99 and then wraps to 1. For example, 5 becomes 6 and
				// 99 becomes 1. Any value of 99 or more, including a larger one, wraps to 1.
				if (this.optimistLock < 99)
					newOptimistLock = this.optimistLock + 1;
				else
					newOptimistLock = 1;
				ps.setLong(ix, newOptimistLock);
				++ix;

				// The WHERE clause binds the current userId field and the lock value as loaded or
				// last written, not the new lock.
				ps.setLong(ix, this.userId);
				++ix;
				ps.setLong(ix, this.optimistLock);

				int result = ps.executeUpdate();
				// Throwing here skips the lock and flag updates below, so the object keeps its old
				// lock and its pending changes.
				if (result == 0)
					throw new GcgcCorruptedRegisterException(
							"No rows updated in table GCQS_USER");
			} finally {
				if (ps != null)
					ps.close();
			}

			// Only after a confirmed write does the object take the new lock. That lets the next
			// update match the row it just wrote.
			this.setOptimistLock(newOptimistLock);
			this.resetModifiedFlags();

		} // update
		// true is returned both when a row was written and when there was nothing to write.
		// Failure is reported only by exceptions.
		return true;
	}

	/**
	 * Deletes by the current userId and lock value. A mismatch of either one affects zero rows and
	 * raises GcgcCorruptedRegisterException, with the same message text as update.
	 */
	public boolean delete(Connection con) throws SQLException,
			GcgcCorruptedRegisterException {
		int ix = 1; // parameter index

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(SQL_DELETE);

			ps.setLong(ix, this.userId);
			++ix;
			ps.setLong(ix, this.optimistLock);

			int result = ps.executeUpdate();
			if (result == 0)
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCQS_USER");
		} finally {
			if (ps != null)
				ps.close();
		}

		// After deletion every column is marked changed, so the object can be inserted again in
		// full.
		this.setModifiedFlags();

		return true;
	}

	/**
	 * Looks a row up by primary key. The return is a loaded object, or null when no row has that
	 * USER_ID. The statement is prepared before the try, so a failed prepare throws before the
	 * finally runs.
	 */
	public static GcqsUser read(Connection con, long pUserId)
			throws SQLException {

		GcqsUser tmp = new GcqsUser();

		ResultSet instance = null;
		int ix = 1; // parameter index

		PreparedStatement ps = con.prepareStatement(SQL_READ);
		try {
			ps.setLong(ix, pUserId);
			++ix;

			instance = ps.executeQuery();

			// Only the first row is read. The ResultSet is not closed here directly, only through
			// closing the statement.
			if (instance.next())
				tmp.loadResultSet(instance);
			else
				tmp = null;
		} finally {
			ps.close();
		}

		return tmp;
	}

	/**
	 * Copies the current row of rs into this object by column name and sets each null bit from
	 * wasNull. The cursor is not moved, so the caller must already be positioned on a row, as
	 * read, search and SQLIterator are. NULL numeric columns come back as 0 with their null bit
	 * set.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {
		this.userId = rs.getLong("USER_ID");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 1)
				: (short) (this.nullFlags & (~(1)));
		this.profileId = rs.getLong("PROFILE_ID");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 2)
				: (short) (this.nullFlags & (~(2)));
		this.userName = rs.getString("USER_NAME");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 4)
				: (short) (this.nullFlags & (~(4)));
		this.login = rs.getString("LOGIN");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 8)
				: (short) (this.nullFlags & (~(8)));
		this.password = rs.getString("PASSWORD");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 16)
				: (short) (this.nullFlags & (~(16)));
		// getTimestamp is called twice on a non-null value. wasNull below reflects the last call,
		// which read the same column, so the null bit is still right.
		if (rs.getTimestamp("CREATE_DATE") != null)
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate = null;
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 32)
				: (short) (this.nullFlags & (~(32)));
		if (rs.getTimestamp("UPDATE_DATE") != null)
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate = null;
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 64)
				: (short) (this.nullFlags & (~(64)));
		this.updateUser = rs.getString("UPDATE_USER");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 128)
				: (short) (this.nullFlags & (~(128)));
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 256)
				: (short) (this.nullFlags & (~(256)));
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 512)
				: (short) (this.nullFlags & (~(512)));
		this.loginName = rs.getString("LOGIN_NAME");
		this.nullFlags = rs.wasNull() ? (short) (this.nullFlags | 1024)
				: (short) (this.nullFlags & (~(1024)));
		// A freshly loaded object reports no pending changes, so update after a load sends only
		// what the caller changes.
		this.resetModifiedFlags();
	}

	/**
	 * Loads all matching rows into a Vector of GcqsUser, which is empty when nothing matches.
	 * criteria and order are pasted into the SQL as raw text after WHERE and ORDER BY, so they
	 * must already be valid SQL for this table. A null or blank value drops that clause.
	 */
	public static Vector search(Connection con, String criteria, String order)
			throws SQLException {
		String salida = "SELECT * FROM GCQS_USER ";
		// criteria is spliced into the SQL text as given, with no parameter binding.
		if ((criteria != null) && (criteria.trim().length() > 0))
			salida = new StringBuffer().append(salida).append("WHERE ").append(
					criteria).append(" ").toString();
		if ((order != null) && (order.trim().length() > 0))
			salida = new StringBuffer().append(salida).append(" ORDER BY ")
					.append(order).append(" ").toString();

		Statement instance = con.createStatement();
		try {
			ResultSet rs = instance.executeQuery(salida);
			Vector salidaResultados = new Vector();

			while (rs.next()) {
				GcqsUser tmp = new GcqsUser();
				tmp.loadResultSet(rs);
				salidaResultados.addElement(tmp);
			}
			rs.close();

			return salidaResultados;
		} finally {
			instance.close();
		}
	}

	/**
	 * Same query as search, but the rows are read lazily. The Statement is closed here only if
	 * executeQuery fails. On success it stays open, and the caller must call close on the returned
	 * iterator to release it.
	 */
	public static ISQLIterator searchIterator(Connection con, String criteria,
			String order) throws SQLException {
		String salida = "SELECT * FROM GCQS_USER ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			salida = new StringBuffer().append(salida).append("WHERE ").append(
					criteria).append(" ").toString();
		if ((order != null) && (order.trim().length() > 0))
			salida = new StringBuffer().append(salida).append(" ORDER BY ")
					.append(order).append(" ").toString();

		Statement instance = con.createStatement();
		try {
			ResultSet rs = instance.executeQuery(salida);

			// Ownership of rs and its Statement passes to the iterator from this point.
			return new SQLIterator(rs);
		} catch (SQLException e) {
			instance.close();
			throw e;
		}
	}

	/**
	 * Returns how many rows match the criteria, or all rows when criteria is null or blank.
	 */
	public static long countByCriteria(Connection con, String criteria)
			throws SQLException {

		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_USER ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql = new StringBuffer().append(sql).append("WHERE ").append(
					criteria).append(" ").toString();

		Statement instance = con.createStatement();
		try {
			ResultSet rs = instance.executeQuery(sql);
			// COUNT(*) always yields exactly one row, so the result of next is not checked.
			rs.next();
			long ret = rs.getLong("RECORD_COUNT");
			rs.close();

			return ret;
		} finally {
			instance.close();
		}
	}

	/**
	 * column goes into SUM() as raw SQL text. When no rows match, SUM yields SQL NULL and
	 * getDouble maps it to 0.0, so an empty match and a true sum of zero look the same.
	 */
	private static double sumByCriteria(Connection con, String criteria,
			String column) throws SQLException {
		String sql = new StringBuffer().append("SELECT SUM(").append(column)
				.append(") AS SUMATORY FROM GCQS_USER ").toString();
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql = new StringBuffer().append(sql).append("WHERE ").append(
					criteria).append(" ").toString();

		Statement instance = con.createStatement();
		try {
			ResultSet rs = instance.executeQuery(sql);
			rs.next();
			// The value is read as double even for integer columns. Very large long sums can lose
			// precision.
			double ret = rs.getDouble("SUMATORY");
			rs.close();

			return ret;
		} finally {
			instance.close();
		}
	}

	/**
	 * Runs an aggregate such as MAX or MIN on one column and returns a single value, with function
	 * and column pasted in as SQL text. BigDecimal results become Double and Timestamp results
	 * become java.sql.Date. Other types, and SQL NULL as null, are returned as the driver gives
	 * them.
	 */
	private static Object functionByCriteria(Connection con, String criteria,
			String column, String function) throws SQLException {

		String sql = new StringBuffer().append("SELECT ").append(function)
				.append("(").append(column).append(") AS CALCULATION FROM GCQS_USER ")
				.toString();

		if ((criteria != null) && (criteria.trim().length() > 0))
			sql = new StringBuffer().append(sql).append("WHERE ").append(
					criteria).append(" ").toString();

		Statement instance = con.createStatement();
		try {
			ResultSet rs = instance.executeQuery(sql);
			Object ret = null;
			if (rs.next()) {
				ret = rs.getObject("CALCULATION");
				// Converting BigDecimal to double can lose precision for values beyond about 15 to
				// 17 significant digits.
				if (ret instanceof BigDecimal)
					ret = new Double(((BigDecimal) ret).doubleValue());
				else if (ret instanceof Timestamp)
					ret = new Date(((Timestamp) ret).getTime());
			}
			rs.close();

			return ret;
		} finally {
			instance.close();
		}
	}

	/**
	 * Returns the largest value of the named column among matching rows. The type depends on the
	 * column, as converted by functionByCriteria.
	 */
	public static Object maxByCriteria(Connection con, String criteria,
			String column) throws SQLException {
		return functionByCriteria(con, criteria, column, "MAX");
	}

	public static Object minByCriteria(Connection con, String criteria,
			String column) throws SQLException {
		return functionByCriteria(con, criteria, column, "MIN");
	}

	/**
	 * Assigns the next value of the Pool sequence keyed by this class's full name as USER_ID,
	 * which marks that column changed. The Connection argument is not used, so this behaves like
	 * the no-argument overload.
	 */
	public void newId(Connection con) throws SQLException {
		this.setUserId(Pool.getInstance().getSequence(
				this.getClass().getName()));
	}

	/**
	 * Same sequence lookup as above. It must run before insert if the caller has not set a key.
	 */
	public void newId() throws SQLException {
		this.setUserId(Pool.getInstance().getSequence(
				this.getClass().getName()));
	}

	/**
	 * Reads one row ahead. The constructor moves to the first row, and hasMore records whether a
	 * current row is waiting to be loaded.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean hasMore;

		/**
		 * rs must be positioned before its first row, as a fresh query result is. An empty result
		 * sets hasMore to false at once.
		 */
		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			this.hasMore = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return this.hasMore;
		}

		/**
		 * Loads the waiting row into a new GcqsUser and then moves the cursor, so hasNext reports
		 * on the following row. Calling it after the rows are used up throws
		 * NoSuchElementException.
		 */
		public Object next() throws SQLException {
			if (this.hasNext()) {
				GcqsUser Obj = new GcqsUser();
				Obj.loadResultSet(this.rs);
				this.hasMore = this.rs.next();
				return Obj;
			}
			throw new NoSuchElementException();
		}

		/**
		 * Closes the owning Statement first, which by JDBC rules also closes its ResultSet, and
		 * then closes rs itself.
		 */
		public void close() throws SQLException {
			this.rs.getStatement().close();
			this.rs.close();
		}

	}

}
