/*
 * Maps one row of the GCSS_USER_MENU table to a bean and runs its JDBC operations: single-row
 * insert, update, delete and read by USER_ID, plus criteria-based search, count, sum, max and min.
 * Two byte bitmasks hold the shared state: nullFlags marks which fields hold SQL NULL, and
 * modFlags marks which were set since the last load or save. Bit values 1, 2, 4, 8, 16, 32 and 64
 * map to USER_ID, CREATE_DATE, UPDATE_DATE, UPDATE_USER, UPDATE_PROGRAM, OPTIMIST_LOCK and MENU.
 * Setters update both masks, insert and update build their SQL from the modified bits, and
 * loadResultSet and successful writes clear them. The MENU text is written by a separate statement
 * in updateLong after the main insert or update, and OPTIMIST_LOCK is matched on update and
 * delete, so a row changed elsewhere makes them fail.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

public class GcssUserMenu
{

	/**
	 * Column order must match the bind order in insertAll: the seven placeholders are filled
	 * USER_ID through UPDATE_PROGRAM, then MENU, then OPTIMIST_LOCK.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_USER_MENU(USER_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,MENU,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
	/**
	 * Deletes only when both the key and the in-memory lock value match, so a bean holding an
	 * outdated lock removes nothing and delete throws.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSS_USER_MENU WHERE USER_ID=? AND " + "OPTIMIST_LOCK=?";

	private static final String SQL_READ = "SELECT * FROM GCSS_USER_MENU WHERE USER_ID=?";

	/**
	 * Used by updateLong to write MENU on its own, through a character stream, after the row
	 * exists.
	 */
	private static final String SQL_UPDATE_LONGVARCHAR = "UPDATE GCSS_USER_MENU SET MENU=? WHERE USER_ID=?";

	private long userId;
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Version counter for optimistic locking; insert stores 1 and update cycles it through the
	 * range 1..99.
	 */
	private long optimistLock;

	private String menu;

	/* Control de null */
	private byte nullFlags = (byte) (~0);
	/**
	 * Set bit per field changed since the last load or successful save; it starts at 0, so a new
	 * bean's insert writes only OPTIMIST_LOCK unless setters are called. The nullFlags mask above
	 * starts with all bits set, so every field reads as null until it is set.
	 */
	private byte modFlags = 0;

	public long getUserId()
	{
		return userId;
	}

	/**
	 * Setters store the value, set the field's modFlags bit and clear its nullFlags bit; a
	 * primitive argument cannot be null, so the null bit is always cleared here.
	 */
	public void setUserId(long userId)
	{
		this.userId = userId;

		/* flag modificados */
		this.modFlags |= 1;

		/* flag null */
		this.nullFlags &= ~(1);
	}

	/**
	 * Stores 0 but marks the column NULL, so insert and update bind SQL NULL instead of 0.
	 */
	public void setNullUserId()
	{
		this.userId = 0;

		/* flag modificados */
		this.modFlags |= 1;

		/* flag null */
		this.nullFlags |= 1;
	}

	/**
	 * Returns the SQL SUM of USER_ID over rows matching criteria; when no row matches, SUM is NULL
	 * and getDouble reads it as 0.
	 */
	public static double sumUserId(Connection conn, String criteria) throws SQLException
	{
		double t = 0;

		t = sumByCriteria(conn, criteria, "USER_ID");

		return t;
	}

	/**
	 * True for a new bean until setUserId is called, because nullFlags starts with every bit set.
	 */
	public boolean isNullUserId()
	{
		return (this.nullFlags & 1) != 0;
	}

	public java.sql.Date getCreateDate()
	{
		return createDate;
	}

	/**
	 * Stores the result of SQLLanguageHelper.simpleDateWithoutTime rather than the argument
	 * itself; the null bit follows that stored result.
	 */
	public void setCreateDate(java.sql.Date createDate)
	{
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);

		/* flag modificados */
		this.modFlags |= 2;
		/* flag null */
		if (this.createDate == null)
			this.nullFlags |= 2;
		else
			this.nullFlags &= ~(2);
	}

	/**
	 * Stores the date exactly as given, without the helper call in setCreateDate; copy uses this
	 * form so the value carries over unchanged.
	 */
	public void setCreateDateExtended(java.sql.Date createDate)
	{
		this.createDate = createDate;

		/* flag modificados */
		this.modFlags |= 2;
		/* flag null */
		if (this.createDate == null)
			this.nullFlags |= 2;
		else
			this.nullFlags &= ~(2);
	}

	public void setNullCreateDate()
	{
		this.createDate = null;

		/* flag modificados */
		this.modFlags |= 2;

		/* flag null */
		this.nullFlags |= 2;
	}

	public boolean isNullCreateDate()
	{
		return (this.nullFlags & 2) != 0;
	}

	public java.sql.Date getUpdateDate()
	{
		return updateDate;
	}

	public void setUpdateDate(java.sql.Date updateDate)
	{
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);

		/* flag modificados */
		this.modFlags |= 4;
		/* flag null */
		if (this.updateDate == null)
			this.nullFlags |= 4;
		else
			this.nullFlags &= ~(4);
	}

	public void setUpdateDateExtended(java.sql.Date updateDate)
	{
		this.updateDate = updateDate;

		/* flag modificados */
		this.modFlags |= 4;
		/* flag null */
		if (this.updateDate == null)
			this.nullFlags |= 4;
		else
			this.nullFlags &= ~(4);
	}

	public void setNullUpdateDate()
	{
		this.updateDate = null;

		/* flag modificados */
		this.modFlags |= 4;

		/* flag null */
		this.nullFlags |= 4;
	}

	public boolean isNullUpdateDate()
	{
		return (this.nullFlags & 4) != 0;
	}

	/**
	 * Returns an empty string both for a null field and for the literal text "null", so callers
	 * never receive null; isNullUpdateUser tells the real NULL case apart.
	 */
	public String getUpdateUser()
	{
		if (updateUser == null)
			return "";

		if (updateUser.equals("null"))
			return "";
		else
			return updateUser;
	}

	public void setUpdateUser(String updateUser)
	{
		this.updateUser = updateUser;

		/* flag modificados */
		this.modFlags |= 8;
		/* flag null */
		if (this.updateUser == null)
			this.nullFlags |= 8;
		else
			this.nullFlags &= ~(8);
	}

	public void setNullUpdateUser()
	{
		this.updateUser = null;

		/* flag modificados */
		this.modFlags |= 8;

		/* flag null */
		this.nullFlags |= 8;
	}

	public boolean isNullUpdateUser()
	{
		return (this.nullFlags & 8) != 0;
	}

	/**
	 * Same empty-string mapping as getUpdateUser.
	 */
	public String getUpdateProgram()
	{
		if (updateProgram == null)
			return "";

		if (updateProgram.equals("null"))
			return "";
		else
			return updateProgram;
	}

	public void setUpdateProgram(String updateProgram)
	{
		this.updateProgram = updateProgram;

		/* flag modificados */
		this.modFlags |= 16;
		/* flag null */
		if (this.updateProgram == null)
			this.nullFlags |= 16;
		else
			this.nullFlags &= ~(16);
	}

	public void setNullUpdateProgram()
	{
		this.updateProgram = null;

		/* flag modificados */
		this.modFlags |= 16;

		/* flag null */
		this.nullFlags |= 16;
	}

	public boolean isNullUpdateProgram()
	{
		return (this.nullFlags & 16) != 0;
	}

	public long getOptimistLock()
	{
		return optimistLock;
	}

	/**
	 * Also sets modified bit 32; insert and update call this before resetModifiedFlags, so the bit
	 * does not stay set after a save.
	 */
	public void setOptimistLock(long optimistLock)
	{
		this.optimistLock = optimistLock;

		/* flag modificados */
		this.modFlags |= 32;

		/* flag null */
		this.nullFlags &= ~(32);
	}

	public void setNullOptimistLock()
	{
		this.optimistLock = 0;

		/* flag modificados */
		this.modFlags |= 32;

		/* flag null */
		this.nullFlags |= 32;
	}

	/**
	 * Same as sumUserId, over the OPTIMIST_LOCK column.
	 */
	public static double sumOptimistLock(Connection conn, String criteria) throws SQLException
	{
		double t = 0;

		t = sumByCriteria(conn, criteria, "OPTIMIST_LOCK");

		return t;
	}

	public boolean isNullOptimistLock()
	{
		return (this.nullFlags & 32) != 0;
	}

	/**
	 * Same empty-string mapping as the other string getters; isNullMenu tells a real NULL apart.
	 */
	public String getMenu()
	{
		if (menu == null)
			return "";

		if (menu.equals("null"))
			return "";
		else
			return menu;
	}

	public void setMenu(String menu)
	{
		this.menu = menu;

		/* flag modificados */
		this.modFlags |= 64;
		/* flag null */
		if (this.menu == null)
			this.nullFlags |= 64;
		else
			this.nullFlags &= ~(64);
	}

	public void setNullMenu()
	{
		this.menu = null;

		/* flag modificados */
		this.modFlags |= 64;

		/* flag null */
		this.nullFlags |= 64;
	}

	public boolean isNullMenu()
	{
		return (this.nullFlags & 64) != 0;
	}

	/**
	 * Calls a setter or setNull method for each field according to this bean's null bits, so the
	 * copy has the same values and nulls. Every setter also sets its modified bit, so all seven
	 * modFlags bits end up set and an insert of the copy writes every column.
	 */
	public GcssUserMenu copy()
	{
		GcssUserMenu bean = new GcssUserMenu();

		/* USER_ID */
		if ((this.nullFlags & 1) != 0)
			bean.setNullUserId();
		else
			bean.setUserId(this.getUserId());

		/* CREATE_DATE */
		if ((this.nullFlags & 2) != 0)
			bean.setNullCreateDate();
		else
			bean.setCreateDateExtended(this.createDate);

		/* UPDATE_DATE */
		if ((this.nullFlags & 4) != 0)
			bean.setNullUpdateDate();
		else
			bean.setUpdateDateExtended(this.updateDate);

		/* UPDATE_USER */
		if ((this.nullFlags & 8) != 0)
			bean.setNullUpdateUser();
		else
			bean.setUpdateUser(this.updateUser);

		/* UPDATE_PROGRAM */
		if ((this.nullFlags & 16) != 0)
			bean.setNullUpdateProgram();
		else
			bean.setUpdateProgram(this.updateProgram);

		/* OPTIMIST_LOCK */
		if ((this.nullFlags & 32) != 0)
			bean.setNullOptimistLock();
		else
			bean.setOptimistLock(this.getOptimistLock());

		/* MENU */
		if ((this.nullFlags & 64) != 0)
			bean.setNullMenu();
		else
			bean.setMenu(this.menu);

		return bean;

	}

	/**
	 * Leaves modFlags at 0; called after a load or successful write, so the next update sends only
	 * later changes.
	 */
	protected void resetModifiedFlags()
	{

		// USER_ID
		this.modFlags &= ~(1);

		// CREATE_DATE
		this.modFlags &= ~(2);

		// UPDATE_DATE
		this.modFlags &= ~(4);

		// UPDATE_USER
		this.modFlags &= ~(8);

		// UPDATE_PROGRAM
		this.modFlags &= ~(16);

		// OPTIMIST_LOCK
		this.modFlags &= ~(32);

		// MENU
		this.modFlags &= ~(64);
	}

	/**
	 * Marks all seven fields as changed; delete calls it so that the bean, if inserted again,
	 * writes every column.
	 */
	protected void setModifiedFlags()
	{

		// USER_ID
		this.modFlags |= (1);

		// CREATE_DATE
		this.modFlags |= (2);

		// UPDATE_DATE
		this.modFlags |= (4);

		// UPDATE_USER
		this.modFlags |= (8);

		// UPDATE_PROGRAM
		this.modFlags |= (16);

		// OPTIMIST_LOCK
		this.modFlags |= (32);

		// MENU
		this.modFlags |= (64);
	}

	/**
	 * Inserts a row with only the modified columns plus OPTIMIST_LOCK, which is always written as
	 * 1. For example, with only USER_ID and MENU set the statement is INSERT INTO GCSS_USER_MENU(
	 * "USER_ID","MENU","OPTIMIST_LOCK") VALUES ( ?,?,?); the leading blank comes from comma
	 * starting as a space.
	 */
	public boolean insert(Connection conn) throws SQLException
	{
		PreparedStatement pstmt = null;
		int column;

		StringBuffer sbColumns = new StringBuffer(92);
		StringBuffer sbValues = new StringBuffer(21);

		char comma = ' ';

		if ((this.modFlags & 1) != 0)
		{
			// USER_ID
			sbColumns.append(comma).append('"').append("USER_ID").append('"');
			sbValues.append(comma).append('?');
			comma = ',';
		}
		if ((this.modFlags & 2) != 0)
		{
			// CREATE_DATE
			sbColumns.append(comma).append('"').append("CREATE_DATE").append('"');
			sbValues.append(comma).append('?');
			comma = ',';
		}
		if ((this.modFlags & 4) != 0)
		{
			// UPDATE_DATE
			sbColumns.append(comma).append('"').append("UPDATE_DATE").append('"');
			sbValues.append(comma).append('?');
			comma = ',';
		}
		if ((this.modFlags & 8) != 0)
		{
			// UPDATE_USER
			sbColumns.append(comma).append('"').append("UPDATE_USER").append('"');
			sbValues.append(comma).append('?');
			comma = ',';
		}
		if ((this.modFlags & 16) != 0)
		{
			// UPDATE_PROGRAM
			sbColumns.append(comma).append('"').append("UPDATE_PROGRAM").append('"');
			sbValues.append(comma).append('?');
			comma = ',';
		}
		if ((this.modFlags & 64) != 0)
		{
			// MENU
			sbColumns.append(comma).append('"').append("MENU").append('"');
			sbValues.append(comma).append('?');
			comma = ',';
		}
		// OPTIMIST_LOCK
		sbColumns.append(comma).append('"').append("OPTIMIST_LOCK").append('"');
		sbValues.append(comma).append('?');
		comma = ',';

		// 38 is the length of the fixed text appended below, 27 + 10 + 1 characters; it only sizes
		// the buffer.
		StringBuffer insertStatement = new StringBuffer(38 + sbColumns.length() + sbValues.length());
		insertStatement.append("INSERT INTO GCSS_USER_MENU(").append(sbColumns).append(") VALUES (").
				append(sbValues).append(")");

		try
		{
			column = 1;
			pstmt = conn.prepareStatement(insertStatement.toString());
			// Binding must test the same modFlags bits in the same order as the column list above,
			// or the values shift onto the wrong placeholders.
			if ((this.modFlags & 1) != 0)
			{
				if ((this.nullFlags & 1) != 0)
					pstmt.setNull(column++, Types.NUMERIC);
				else
					pstmt.setLong(column++, this.userId);
			}
			// Non-null dates are bound as a Timestamp built from their milliseconds; the DATE type
			// is used only for the NULL case.
			if ((this.modFlags & 2) != 0)
			{
				if ((this.nullFlags & 2) != 0)
					pstmt.setNull(column++, Types.DATE);
				else
					pstmt.setTimestamp(column++, new Timestamp(this.createDate.getTime()));
			}
			if ((this.modFlags & 4) != 0)
			{
				if ((this.nullFlags & 4) != 0)
					pstmt.setNull(column++, Types.DATE);
				else
					pstmt.setTimestamp(column++, new Timestamp(this.updateDate.getTime()));
			}
			if ((this.modFlags & 8) != 0)
			{
				if ((this.nullFlags & 8) != 0)
					pstmt.setNull(column++, Types.VARCHAR);
				else
					pstmt.setString(column++, this.updateUser);
			}
			if ((this.modFlags & 16) != 0)
			{
				if ((this.nullFlags & 16) != 0)
					pstmt.setNull(column++, Types.VARCHAR);
				else
					pstmt.setString(column++, this.updateProgram);
			}
			// A fixed placeholder string is bound for MENU here; the real text replaces it when
			// updateLong runs after this statement.
			if ((this.modFlags & 64) != 0)
			{
				if ((this.nullFlags & 64) != 0)
					pstmt.setNull(column++, Types.LONGVARCHAR);
				else
					pstmt.setString(column++, "CB");
			}
			// The in-memory lock is set to 1 to match the stored row, so a later update or delete
			// finds it.
			pstmt.setLong(column++, 1); // get optimist lock..
			this.setOptimistLock(1);
			pstmt.executeUpdate();
		}
		finally
		{
			if (pstmt != null)
				pstmt.close();
		}
		// Runs after the insert statement is closed and only when MENU was modified, writing the
		// real text or NULL over the placeholder.
		if ((this.modFlags & 64) != 0)
		{
			this.updateLong(conn);
		}

		// Must come after setOptimistLock, which sets modified bit 32 again.
		this.resetModifiedFlags();
		return true;

	}

	/**
	 * Inserts every column regardless of modFlags, choosing NULL or the value from nullFlags, with
	 * OPTIMIST_LOCK again fixed at 1 and the MENU placeholder replaced afterwards.
	 */
	public boolean insertAll(Connection conn) throws SQLException
	{
		PreparedStatement pstmt = null;

		int column;
		try
		{
			column = 1;
			pstmt = conn.prepareStatement(SQL_INSERT_ALL);
			if ((this.nullFlags & 1) != 0)
				pstmt.setNull(column++, Types.NUMERIC);
			else
				pstmt.setLong(column++, this.userId);
			if ((this.nullFlags & 2) != 0)
				pstmt.setNull(column++, Types.DATE);
			else
				pstmt.setTimestamp(column++, new Timestamp(this.createDate.getTime()));
			if ((this.nullFlags & 4) != 0)
				pstmt.setNull(column++, Types.DATE);
			else
				pstmt.setTimestamp(column++, new Timestamp(this.updateDate.getTime()));
			if ((this.nullFlags & 8) != 0)
				pstmt.setNull(column++, Types.VARCHAR);
			else
				pstmt.setString(column++, this.updateUser);
			if ((this.nullFlags & 16) != 0)
				pstmt.setNull(column++, Types.VARCHAR);
			else
				pstmt.setString(column++, this.updateProgram);
			if ((this.nullFlags & 64) != 0)
				pstmt.setNull(column++, Types.LONGVARCHAR);
			else
				pstmt.setString(column++, "CB");
			pstmt.setLong(column++, 1); // get optimist lock..
			this.setOptimistLock(1);
			pstmt.executeUpdate();
		}
		finally
		{
			if (pstmt != null)
				pstmt.close();
		}
		// Unlike insert, this tests the null bit rather than the modified bit, because every
		// column was just written.
		if ((this.nullFlags & 64) == 0)
		{
			this.updateLong(conn);
		}

		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Updates only the modified columns and advances the lock, guarded by USER_ID and the old lock
	 * value. When no field other than OPTIMIST_LOCK is marked, letsUpdate stays false, no SQL
	 * runs, and the method still returns true.
	 */
	public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException
	{
		PreparedStatement pstmt = null;

		StringBuffer sbUpdate = new StringBuffer(106);
		char comma = ' ';
		boolean letsUpdate = false;

		long newOptimistLock = 0;

		if ((this.modFlags & 1) != 0)
		{
			// USER_ID
			sbUpdate.append(comma).append("USER_ID").append("=?");
			comma = ',';
			letsUpdate = true;
		}
		if ((this.modFlags & 2) != 0)
		{
			// CREATE_DATE
			sbUpdate.append(comma).append("CREATE_DATE").append("=?");
			comma = ',';
			letsUpdate = true;
		}
		if ((this.modFlags & 4) != 0)
		{
			// UPDATE_DATE
			sbUpdate.append(comma).append("UPDATE_DATE").append("=?");
			comma = ',';
			letsUpdate = true;
		}
		if ((this.modFlags & 8) != 0)
		{
			// UPDATE_USER
			sbUpdate.append(comma).append("UPDATE_USER").append("=?");
			comma = ',';
			letsUpdate = true;
		}
		if ((this.modFlags & 16) != 0)
		{
			// UPDATE_PROGRAM
			sbUpdate.append(comma).append("UPDATE_PROGRAM").append("=?");
			comma = ',';
			letsUpdate = true;
		}
		// MENU gets no SET entry here; its bit only forces the update so that updateLong runs
		// afterwards.
		if ((this.modFlags & 64) != 0)
		{
			letsUpdate = true;
		}
		// OPTIMIST_LOCK
		sbUpdate.append(comma).append("OPTIMIST_LOCK").append("=?");

		if (letsUpdate)
		{
			// 62 is the length of the fixed SET prefix and WHERE suffix, 26 + 36 characters; it
			// only sizes the buffer.
			StringBuffer updateStatement = new StringBuffer(62 + sbUpdate.length());
			updateStatement.append("UPDATE GCSS_USER_MENU SET ").
					append(sbUpdate).
					append(" WHERE USER_ID=? AND OPTIMIST_LOCK=?");

			int column;
			try
			{
				column = 1;
				pstmt = conn.prepareStatement(updateStatement.toString());
				if ((this.modFlags & 1) != 0)
				{
					if ((this.nullFlags & 1) != 0)
						pstmt.setNull(column++, Types.NUMERIC);
					else
						pstmt.setLong(column++, this.userId);
				}
				if ((this.modFlags & 2) != 0)
				{
					if ((this.nullFlags & 2) != 0)
						pstmt.setNull(column++, Types.DATE);
					else
						pstmt.setTimestamp(column++, new Timestamp(this.createDate.getTime()));
				}
				if ((this.modFlags & 4) != 0)
				{
					if ((this.nullFlags & 4) != 0)
						pstmt.setNull(column++, Types.DATE);
					else
						pstmt.setTimestamp(column++, new Timestamp(this.updateDate.getTime()));
				}
				if ((this.modFlags & 8) != 0)
				{
					if ((this.nullFlags & 8) != 0)
						pstmt.setNull(column++, Types.VARCHAR);
					else
						pstmt.setString(column++, this.updateUser);
				}
				if ((this.modFlags & 16) != 0)
				{
					if ((this.nullFlags & 16) != 0)
						pstmt.setNull(column++, Types.VARCHAR);
					else
						pstmt.setString(column++, this.updateProgram);
				}
				if ((this.modFlags & 64) != 0)
				{
					// Ignore here...field is saved at the end.
				}

				// The Optimist lock must be a number inside range [1,99]. If it
				// is 99
				// then the next value will be 1
				if (optimistLock < 99)
					newOptimistLock = optimistLock + 1;
				else
					newOptimistLock = 1;

				// Binds the SET values first, then the new lock, then USER_ID and the old lock for
				// the WHERE clause; with optimistLock 5 the row must still hold 5 and is left
				// holding 6.
				pstmt.setLong(column++, newOptimistLock); // get new optimist
															// lock..
				pstmt.setLong(column++, this.userId);
				pstmt.setLong(column++, this.optimistLock);
				// Zero rows means no row has this USER_ID with the old lock, for instance when the
				// row was changed or removed after this bean read it; the bean then keeps its old
				// lock and modified flags.
				if (pstmt.executeUpdate() == 0)
				{
					throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_MENU");
				}
			}
			finally
			{
				if (pstmt != null)
					pstmt.close();
			}
			// The MENU text is written only after the main update has matched a row.
			if ((this.modFlags & 64) != 0)
			{
				this.updateLong(conn);
			}
			// if everything is ok...we now reset the flags
			this.setOptimistLock(newOptimistLock);
			this.resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Deletes the row matching USER_ID and the current lock, throwing when none matches; the
	 * bean's field values are left as they were.
	 */
	public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException
	{
		PreparedStatement pstmt = null;

		int column;
		try
		{
			column = 1;
			pstmt = conn.prepareStatement(SQL_DELETE);
			pstmt.setLong(column++, this.userId);
			pstmt.setLong(column++, this.optimistLock);
			if (pstmt.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_MENU");
		}
		finally
		{
			if (pstmt != null)
				pstmt.close();
		}
		this.setModifiedFlags();
		return true;
	}

	/**
	 * Loads a bean from the first row with this USER_ID; the statement is prepared before the try,
	 * so a prepare failure leaves nothing to close.
	 */
	public static GcssUserMenu read(Connection conn, long userId) throws SQLException
	{
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		GcssUserMenu bean = new GcssUserMenu();
		int column = 1;
		pstmt = conn.prepareStatement(SQL_READ);
		try
		{
			pstmt.setLong(column++, userId);
			rs = pstmt.executeQuery();
			if (rs.next())
			{
				bean.loadResultSet(rs);
			}
			else
			{
				// user no encontrado: se devuelve null
				bean = null;
			}
		}
		finally
		{
			pstmt.close();
		}
		return bean;
	}

	/**
	 * Reads each column by name and sets its null bit from wasNull right after the read; for the
	 * dates the second getTimestamp is the last read, so wasNull reflects it. Dates keep the
	 * Timestamp's milliseconds without the setter's helper call, and modFlags ends at 0, so a
	 * loaded bean's update sends only later changes.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException
	{
		this.userId = rs.getLong("USER_ID");
		this.nullFlags = (rs.wasNull()) ? (byte) (this.nullFlags | 1) : (byte) (this.nullFlags & ~(1));
		if (rs.getTimestamp("CREATE_DATE") != null)
			this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate = null;
		this.nullFlags = (rs.wasNull()) ? (byte) (this.nullFlags | 2) : (byte) (this.nullFlags & ~(2));
		if (rs.getTimestamp("UPDATE_DATE") != null)
			this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate = null;
		this.nullFlags = (rs.wasNull()) ? (byte) (this.nullFlags | 4) : (byte) (this.nullFlags & ~(4));
		this.updateUser = rs.getString("UPDATE_USER");
		this.nullFlags = (rs.wasNull()) ? (byte) (this.nullFlags | 8) : (byte) (this.nullFlags & ~(8));
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.nullFlags = (rs.wasNull()) ? (byte) (this.nullFlags | 16) : (byte) (this.nullFlags & ~(16));
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		this.nullFlags = (rs.wasNull()) ? (byte) (this.nullFlags | 32) : (byte) (this.nullFlags & ~(32));

		this.menu = rs.getString("MENU");
		this.nullFlags = (rs.wasNull()) ? (byte) (this.nullFlags | 64) : (byte) (this.nullFlags & ~(64));
		/* Set informaci\u00F3n de modificado */
		this.resetModifiedFlags();
	}

	/**
	 * criteria is raw SQL placed after WHERE and orderBy raw SQL placed after ORDER BY; each is
	 * left out when null or blank. Every matching row is loaded into the Vector before the
	 * statement is closed, giving an empty Vector when none match.
	 */
	public static Vector search(Connection conn, String criteria, String orderBy) throws SQLException
	{

		String sql = "SELECT * FROM GCSS_USER_MENU ";
		if (criteria != null && criteria.trim().length() > 0)
		{
			sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
		}

		if (orderBy != null && orderBy.trim().length() > 0)
		{
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).append(" ").toString();
		}
		Statement stmt = conn.createStatement();
		Vector v = new Vector();
		try
		{
			ResultSet rs = stmt.executeQuery(sql);
			GcssUserMenu bean;
			while (rs.next())
			{
				bean = new GcssUserMenu();
				bean.loadResultSet(rs);
				v.addElement(bean);
			}
			rs.close();
		}
		finally
		{
			stmt.close();
		}
		return v;
	}

	/**
	 * On success the statement stays open so the iterator can read rows; the caller must call
	 * close on the iterator, which closes it. Here it is closed only when the query throws.
	 */
	public static ISQLIterator searchIterator(Connection conn, String criteria, String orderBy) throws SQLException
	{
		String sql = "SELECT * FROM GCSS_USER_MENU ";
		if (criteria != null && criteria.trim().length() > 0)
		{
			sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
		}

		if (orderBy != null && orderBy.trim().length() > 0)
		{
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).append(" ").toString();
		}
		Statement stmt = conn.createStatement();
		try
		{
			ResultSet rs = stmt.executeQuery(sql);
			return new SQLIterator(rs);
		}
		catch (SQLException e)
		{
			stmt.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always returns one row, so the single rs.next call positions on the count read as a
	 * long.
	 */
	public static long countByCriteria(Connection conn, String criteria) throws SQLException
	{
		long t = 0;
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_USER_MENU ";
		if (criteria != null && criteria.trim().length() > 0)
		{
			sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
		}

		Statement stmt = conn.createStatement();
		try
		{
			ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			t = rs.getLong("RECORD_COUNT");
			rs.close();
		}
		finally
		{
			stmt.close();
		}
		return t;
	}

	/**
	 * tableColumn is placed inside SUM( ) as given; the result is aliased SUMATORY and read with
	 * getDouble, which gives 0 for NULL.
	 */
	private static double sumByCriteria(Connection conn, String criteria, String tableColumn) throws SQLException
	{
		double t = 0;
		String sql = new StringBuffer().append("SELECT SUM(").append(tableColumn).append(") AS SUMATORY FROM GCSS_USER_MENU ").toString();
		if (criteria != null && criteria.trim().length() > 0)
		{
			sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
		}

		Statement stmt = conn.createStatement();
		try
		{
			ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			t = rs.getDouble("SUMATORY");
			rs.close();
		}
		finally
		{
			stmt.close();
		}
		return t;
	}

	/**
	 * Runs the aggregate named by function over tableColumn. BigDecimal results become Double and
	 * Timestamp results become java.sql.Date; other types are returned as read, and null comes
	 * back when no row is returned or the aggregate is NULL.
	 */
	private static Object functionByCriteria(Connection conn, String criteria, String tableColumn, String function) throws SQLException
	{
		Object t = null;
		String sql = new StringBuffer().append("SELECT ").append(function).append("(").append(tableColumn).append(") AS CALCULATION ").append(
				"FROM GCSS_USER_MENU ").toString();
		if (criteria != null && criteria.trim().length() > 0)
		{
			sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
		}

		Statement stmt = conn.createStatement();
		try
		{
			ResultSet rs = stmt.executeQuery(sql);
			if (rs.next())
			{
				t = rs.getObject("CALCULATION");
				if (t instanceof java.math.BigDecimal)
					t = new Double(((java.math.BigDecimal) t).doubleValue());
				else if (t instanceof Timestamp)
					t = new java.sql.Date(((Timestamp) t).getTime());
			}
			rs.close();
		}
		finally
		{
			stmt.close();
		}
		return t;
	}

	/**
	 * For example, maxByCriteria(conn, null, "UPDATE_DATE") runs SELECT MAX(UPDATE_DATE) AS
	 * CALCULATION FROM GCSS_USER_MENU over the whole table.
	 */
	public static Object maxByCriteria(Connection conn, String criteria, String columnName) throws SQLException
	{
		return functionByCriteria(conn, criteria, columnName, "MAX");
	}

	public static Object minByCriteria(Connection conn, String criteria, String columnName) throws SQLException
	{
		return functionByCriteria(conn, criteria, columnName, "MIN");
	}

	// USER_ID TAKEN FROM THE POOL SEQUENCE
	public void newId(Connection conn) throws SQLException
	{
		// Takes the next value of the Pool sequence keyed by this class's fully qualified name and
		// marks USER_ID as modified and not null.
		setUserId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	public void newId() throws SQLException
	{
		// Same sequence lookup as the variant taking a connection.
		setUserId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	// LONGARRAY_FIELDS
	public void updateLong(Connection conn) throws SQLException
	{
		// Writes MENU alone, matched by USER_ID with no lock check; a non-null menu is streamed
		// with its character length, and a set null bit binds LONGVARCHAR NULL.
		PreparedStatement pstmt = conn.prepareStatement(SQL_UPDATE_LONGVARCHAR);
		try
		{
			if ((this.nullFlags & 64) != 0)
				pstmt.setNull(1, Types.LONGVARCHAR);
			else
				pstmt.setCharacterStream(1, new java.io.StringReader(this.menu), this.menu.length());
			pstmt.setLong(2, this.userId);
			pstmt.executeUpdate();
		}
		finally
		{
			pstmt.close();
		}
	}

	// ////////////////////////////////////////////
	// ITERATOR INNER CLASS DEFINITION
	// ////////////////////////////////////////////
	protected static class SQLIterator implements ISQLIterator
	{

		/**
		 * The result set stays on the row that the next call to next will load; hasMore records
		 * whether that row exists.
		 */
		ResultSet rs;
		boolean hasMore;

		/**
		 * Advances to the first row right away, so hasNext can answer without moving the cursor.
		 */
		public SQLIterator(ResultSet rs) throws SQLException
		{
			this.rs = rs;
			this.hasMore = rs.next();
		}

		public boolean hasNext() throws SQLException
		{
			return this.hasMore;
		}

		/**
		 * Loads the current row and then advances, so each row is returned once; past the last row
		 * it throws NoSuchElementException.
		 */
		public Object next() throws SQLException
		{
			if (this.hasNext())
			{
				Object object = new GcssUserMenu();
				((GcssUserMenu) object).loadResultSet(rs);
				this.hasMore = rs.next();
				return object;
			}
			throw new java.util.NoSuchElementException();
		}

		/**
		 * Closes the statement that produced the result set, then the result set itself.
		 */
		public void close() throws SQLException
		{
			rs.getStatement().close();
			rs.close();
		}
	}

}
