/*
 * Maps one row of GCDR_REPORT_TYPE_TABLE, keyed by the pair ID_REPORT_TYPE and ID_TABLE, to an
 * object with six column fields. Two bytes hold one bit per column (0x1 CREATE_DATE through 0x20
 * ID_TABLE): nullFlags records which columns are SQL NULL, and modFlags records which were set
 * since the last load or save. Setters raise both bits, insert and update build their SQL only
 * from the modified columns, and a successful load, insert or update clears modFlags. Static
 * helpers run SELECT, COUNT, SUM, MIN and MAX over the table with caller-supplied WHERE and ORDER
 * BY text, and newId draws ID_REPORT_TYPE from a sequence generator.
 */
package isf.persistence.gcdr;

import isf.db.Pool;
import isf.db.SequenceGeneratorManager;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcdrReportTypeTable
{
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * The two key columns; update, delete and read locate the row by both values together.
	 */
	private long idReportType;
	private long idTable;

	/**
	 * Starts as 0xff so a new object treats every column as NULL until a setter or loadResultSet
	 * clears its bit; the two top bits have no column and stay set.
	 */
	private byte nullFlags = (byte)0xff;
	/**
	 * Bits left at 0 are skipped by insert and update, so a column never set is left to the
	 * database default on insert and unchanged on update.
	 */
	private byte modFlags = 0;


	public java.sql.Date getCreateDate()
	{
		return this.createDate;
	}
	/**
	 * The null bit follows the value returned by SQLLanguageHelper.simpleDateWithoutTime, not the
	 * argument, so it reflects what is actually stored.
	 */
	public void setCreateDate(java.sql.Date value)
	{
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		this.modFlags |= (0x1);
		this.nullFlags = this.createDate==null ? (byte) (this.nullFlags | (0x1)) : (byte) (this.nullFlags & ~(0x1));
	}
	/**
	 * Stores the date exactly as given; copy uses this form so the copied value is not passed
	 * through SQLLanguageHelper again.
	 */
	public void setCreateDateExtended(java.sql.Date value)
	{
		this.createDate = value;
		this.modFlags |= (0x1);
		this.nullFlags = value==null ? (byte) (this.nullFlags | (0x1)) : (byte) (this.nullFlags & ~(0x1));
	}
	/**
	 * Marks the column modified as well, so the next insert or update writes an explicit NULL
	 * instead of skipping the column.
	 */
	public void setNullCreateDate()
	{
		this.createDate = null;
		this.modFlags |= (0x1);
		this.nullFlags |= (0x1);
	}
	public boolean isNullCreateDate()
	{
		return ((this.nullFlags & (0x1)) != 0);
	}

	public java.sql.Date getUpdateDate()
	{
		return this.updateDate;
	}
	public void setUpdateDate(java.sql.Date value)
	{
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		this.modFlags |= (0x2);
		this.nullFlags = this.updateDate==null ? (byte) (this.nullFlags | (0x2)) : (byte) (this.nullFlags & ~(0x2));
	}
	public void setUpdateDateExtended(java.sql.Date value)
	{
		this.updateDate = value;
		this.modFlags |= (0x2);
		this.nullFlags = value==null ? (byte) (this.nullFlags | (0x2)) : (byte) (this.nullFlags & ~(0x2));
	}
	public void setNullUpdateDate()
	{
		this.updateDate = null;
		this.modFlags |= (0x2);
		this.nullFlags |= (0x2);
	}
	public boolean isNullUpdateDate()
	{
		return ((this.nullFlags & (0x2)) != 0);
	}

	/**
	 * Returns an empty string both for a null field and for the literal text "null", so callers
	 * cannot tell these apart; isNullUpdateUser reads the bit instead.
	 */
	public String getUpdateUser()
	{
		if(this.updateUser==null) return "";
		if(this.updateUser.equals("null")) return "";
		return this.updateUser;
	}
	public void setUpdateUser(String value)
	{
		this.updateUser = value;
		this.modFlags |= (0x4);
		this.nullFlags = value==null ? (byte) (this.nullFlags | (0x4)) : (byte) (this.nullFlags & ~(0x4));
	}
	public void setNullUpdateUser()
	{
		this.updateUser = null;
		this.modFlags |= (0x4);
		this.nullFlags |= (0x4);
	}
	public boolean isNullUpdateUser()
	{
		return ((this.nullFlags & (0x4)) != 0);
	}

	public String getUpdateProgram()
	{
		if(this.updateProgram==null) return "";
		if(this.updateProgram.equals("null")) return "";
		return this.updateProgram;
	}
	public void setUpdateProgram(String value)
	{
		this.updateProgram = value;
		this.modFlags |= (0x8);
		this.nullFlags = value==null ? (byte) (this.nullFlags | (0x8)) : (byte) (this.nullFlags & ~(0x8));
	}
	public void setNullUpdateProgram()
	{
		this.updateProgram = null;
		this.modFlags |= (0x8);
		this.nullFlags |= (0x8);
	}
	public boolean isNullUpdateProgram()
	{
		return ((this.nullFlags & (0x8)) != 0);
	}

	public long getIdReportType()
	{
		return this.idReportType;
	}

	/**
	 * A primitive long cannot be null, so assigning any value, including 0, clears the null bit.
	 */
	public void setIdReportType(long value)
	{
		this.idReportType = value;
		this.modFlags |= (0x10);
		this.nullFlags = (byte) (this.nullFlags & ~((byte)0x10));
	}
	/**
	 * Stores 0, which getIdReportType returns as an ordinary value; only isNullIdReportType
	 * reveals that the column is NULL.
	 */
	public void setNullIdReportType()
	{
		this.idReportType = 0;
		this.modFlags |= (0x10);
		this.nullFlags |= (0x10);
	}
	/**
	 * Sums the column over the rows matching criteria; see sumByCriteria for how an empty match is
	 * reported.
	 */
	public static double sumIdReportType(Connection conn, String criteria) throws SQLException
	{
		return sumByCriteria(conn, criteria, "ID_REPORT_TYPE");
	}
	public boolean isNullIdReportType()
	{
		return ((this.nullFlags & (0x10)) != 0);
	}

	public long getIdTable()
	{
		return this.idTable;
	}

	public void setIdTable(long value)
	{
		this.idTable = value;
		this.modFlags |= (0x20);
		this.nullFlags = (byte) (this.nullFlags & ~((byte)0x20));
	}
	public void setNullIdTable()
	{
		this.idTable = 0;
		this.modFlags |= (0x20);
		this.nullFlags |= (0x20);
	}
	public static double sumIdTable(Connection conn, String criteria) throws SQLException
	{
		return sumByCriteria(conn, criteria, "ID_TABLE");
	}
	public boolean isNullIdTable()
	{
		return ((this.nullFlags & (0x20)) != 0);
	}

    /**
     * Loads the related GcdrReportType through its read method using the current idReportType
     * value.
     */
    public GcdrReportType relatingGcdrReportTypeByIdReportType(Connection conn) throws SQLException
    {
        return GcdrReportType.read(conn, this.idReportType);
    }

    public GcdrTable relatingGcdrTableByIdTable(Connection conn) throws SQLException
    {
        return GcdrTable.read(conn, this.idTable);
    }

	/**
	 * Every column goes through a setter in one branch or the other, so the copy ends with all six
	 * modFlags bits set (0x3F) and its insert writes every column, nulls included.
	 */
	public GcdrReportTypeTable copy()
	{
		GcdrReportTypeTable that = new GcdrReportTypeTable();
		if((this.nullFlags & (0x1)) != 0) that.setNullCreateDate();
		else that.setCreateDateExtended(this.getCreateDate());
		if((this.nullFlags & (0x2)) != 0) that.setNullUpdateDate();
		else that.setUpdateDateExtended(this.getUpdateDate());
		if((this.nullFlags & (0x4)) != 0) that.setNullUpdateUser();
		else that.setUpdateUser(this.updateUser);
		if((this.nullFlags & (0x8)) != 0) that.setNullUpdateProgram();
		else that.setUpdateProgram(this.updateProgram);
		if((this.nullFlags & (0x10)) != 0) that.setNullIdReportType();
		else that.setIdReportType(this.getIdReportType());
		if((this.nullFlags & (0x20)) != 0) that.setNullIdTable();
		else that.setIdTable(this.getIdTable());
		return that;
	}

	/**
	 * Clears the six column bits one at a time; afterwards insert writes only defaulted dates and
	 * update writes only UPDATE_DATE.
	 */
	protected void resetModifiedFlags()
	{
		this.modFlags &= (byte) ~(0x1);
		this.modFlags &= (byte) ~(0x2);
		this.modFlags &= (byte) ~(0x4);
		this.modFlags &= (byte) ~(0x8);
		this.modFlags &= (byte) ~(0x10);
		this.modFlags &= (byte) ~(0x20);
	}

	/**
	 * Used after delete so the object, if inserted again, writes every column.
	 */
	protected void setModifiedFlags()
	{
		this.modFlags |= (0x1);
		this.modFlags |= (0x2);
		this.modFlags |= (0x4);
		this.modFlags |= (0x8);
		this.modFlags |= (0x10);
		this.modFlags |= (0x20);
	}

	/**
	 * Fixed six-column statement used by insertAll regardless of modFlags.
	 */
	private static final String SQL_INSERT_ALL =
		"INSERT INTO GCDR_REPORT_TYPE_TABLE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_REPORT_TYPE,ID_TABLE) VALUES(?,?,?,?,?,?)";

	/**
	 * Builds the column list and placeholder list in the same bit order, then binds values in that
	 * order; the two passes must stay in step or values land in the wrong columns.
	 */
	public boolean insert(Connection conn) throws SQLException
	{
		PreparedStatement ps = null;
		
		StringBuffer sc = new StringBuffer(87); // 51+(6 fields*6)
		StringBuffer sv = new StringBuffer(18); // 6 fields*3
		// Starts as a space before the first column and becomes a comma after it, so no leading
		// comma is produced.
		char d = 32; // delimitator
		// Unset creation and update dates are filled with the current time, which also raises
		// their modFlags bits. Example: with only the two ids set, modFlags becomes 0x33 and the
		// statement lists CREATE_DATE, UPDATE_DATE, ID_REPORT_TYPE and ID_TABLE with four
		// placeholders.
		if((this.modFlags & (0x1)) == 0)
			setCreateDate(new java.sql.Date(System.currentTimeMillis()));
		if((this.modFlags & (0x2)) == 0)
			setUpdateDate(new java.sql.Date(System.currentTimeMillis()));

		if((this.modFlags & (0x1))!=0)
		{
			sc.append(d).append('\"').append("CREATE_DATE").append('\"')    ;
			sv.append(d).append('?');
			d = 44; // comma
		}
		if((this.modFlags & (0x2))!=0)
		{
			sc.append(d).append('\"').append("UPDATE_DATE").append('\"')    ;
			sv.append(d).append('?');
			d = 44; // comma
		}
		if((this.modFlags & (0x4))!=0)
		{
			sc.append(d).append('\"').append("UPDATE_USER").append('\"')    ;
			sv.append(d).append('?');
			d = 44; // comma
		}
		if((this.modFlags & (0x8))!=0)
		{
			sc.append(d).append('\"').append("UPDATE_PROGRAM").append('\"')    ;
			sv.append(d).append('?');
			d = 44; // comma
		}
		if((this.modFlags & (0x10))!=0)
		{
			sc.append(d).append('\"').append("ID_REPORT_TYPE").append('\"')    ;
			sv.append(d).append('?');
			d = 44; // comma
		}
		if((this.modFlags & (0x20))!=0)
		{
			sc.append(d).append('\"').append("ID_TABLE").append('\"')    ;
			sv.append(d).append('?');
			d = 44; // comma
		}
		// Capacity is only a sizing hint; the appended text determines the final statement.
		StringBuffer strIns = new StringBuffer(46 + sc.length() + sv.length());
		// 46 matches the length of SQL statement, excluding questions ''?''.
		strIns.append("INSERT INTO GCDR_REPORT_TYPE_TABLE(").append(sc).append(") VALUES (").append(sv).append(")");

		int index = 1;
		try
		{
			ps = conn.prepareStatement(strIns.toString());

			if((this.modFlags & (0x1))!=0)
			{
				// Dates are bound as timestamps built from the stored milliseconds, while nulls
				// are bound with type DATE.
				if((this.nullFlags & (0x1))!=0) ps.setNull(index, Types.DATE);
				else ps.setTimestamp(index, new java.sql.Timestamp(this.createDate.getTime()));
				index++;
			}
			if((this.modFlags & (0x2))!=0)
			{
				if((this.nullFlags & (0x2))!=0) ps.setNull(index, Types.DATE);
				else ps.setTimestamp(index, new java.sql.Timestamp(this.updateDate.getTime()));
				index++;
			}
			if((this.modFlags & (0x4))!=0)
			{
				if((this.nullFlags & (0x4))!=0) ps.setNull(index, Types.VARCHAR);
				else ps.setString(index, this.updateUser);
				index++;
			}
			if((this.modFlags & (0x8))!=0)
			{
				if((this.nullFlags & (0x8))!=0) ps.setNull(index, Types.VARCHAR);
				else ps.setString(index, this.updateProgram);
				index++;
			}
			if((this.modFlags & (0x10))!=0)
			{
				if((this.nullFlags & (0x10))!=0) ps.setNull(index, Types.NUMERIC);
				else ps.setLong(index, this.idReportType);
				index++;
			}
			if((this.modFlags & (0x20))!=0)
			{
				if((this.nullFlags & (0x20))!=0) ps.setNull(index, Types.NUMERIC);
				else ps.setLong(index, this.idTable);
				index++;
			}

			ps.executeUpdate();
		}
		finally
		{
			if(ps!=null) ps.close();
		}
		// Reached only when executeUpdate did not throw; on failure modFlags stays as it was, so a
		// retry sends the same columns.
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Binds all six columns from nullFlags alone, ignoring modFlags, and does not fill in default
	 * dates, so unset dates are written as NULL.
	 */
	public boolean insertAll(Connection conn) throws SQLException
	{
		PreparedStatement ps = null;
		int index = 1;
		try
		{
			ps = conn.prepareStatement(SQL_INSERT_ALL);

			if((this.nullFlags & (0x1))!=0) ps.setNull(index, Types.DATE);
			else ps.setTimestamp(index, new java.sql.Timestamp(this.createDate.getTime()));
			index++;
			if((this.nullFlags & (0x2))!=0) ps.setNull(index, Types.DATE);
			else ps.setTimestamp(index, new java.sql.Timestamp(this.updateDate.getTime()));
			index++;
			if((this.nullFlags & (0x4))!=0) ps.setNull(index, Types.VARCHAR);
			else ps.setString(index, this.updateUser);
			index++;
			if((this.nullFlags & (0x8))!=0) ps.setNull(index, Types.VARCHAR);
			else ps.setString(index, this.updateProgram);
			index++;
			if((this.nullFlags & (0x10))!=0) ps.setNull(index, Types.NUMERIC);
			else ps.setLong(index, this.idReportType);
			index++;
			if((this.nullFlags & (0x20))!=0) ps.setNull(index, Types.NUMERIC);
			else ps.setLong(index, this.idTable);
			index++;

			ps.executeUpdate();
		}
		finally
		{
			if(ps!=null) ps.close();
		}
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Writes only modified columns; the WHERE clause uses the current key fields, so they must
	 * still hold the key of the existing row when this runs.
	 */
	public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException
	{
		PreparedStatement ps = null;
		
		StringBuffer sc = new StringBuffer(99); // 33+(6 fields*11)
		char d = 32; // delimitator
		boolean anyModification = false;
		// Stamps UPDATE_DATE when the caller did not set it, which raises bit 0x2; so at least one
		// column is always listed and anyModification ends true.
		if((this.modFlags & (0x2)) == 0)
			setUpdateDate(new java.sql.Date(System.currentTimeMillis()));

		if((this.modFlags & (0x1))!=0)
		{
			sc.append(d).append("CREATE_DATE").append("=?");
			d = 44; // comma
			anyModification = true;
		}
		if((this.modFlags & (0x2))!=0)
		{
			sc.append(d).append("UPDATE_DATE").append("=?");
			d = 44; // comma
			anyModification = true;
		}
		if((this.modFlags & (0x4))!=0)
		{
			sc.append(d).append("UPDATE_USER").append("=?");
			d = 44; // comma
			anyModification = true;
		}
		if((this.modFlags & (0x8))!=0)
		{
			sc.append(d).append("UPDATE_PROGRAM").append("=?");
			d = 44; // comma
			anyModification = true;
		}
		if((this.modFlags & (0x10))!=0)
		{
			sc.append(d).append("ID_REPORT_TYPE").append("=?");
			d = 44; // comma
			anyModification = true;
		}
		if((this.modFlags & (0x20))!=0)
		{
			sc.append(d).append("ID_TABLE").append("=?");
			d = 44; // comma
			anyModification = true;
		}

		// When true, the SET list was built from the same bit tests used for binding below,
		// keeping placeholders and values aligned.
		if(anyModification)
		{
			StringBuffer strUpd = new StringBuffer(72 + sc.length());
			// 72 matches the length of SQL statement.
			strUpd.append("UPDATE GCDR_REPORT_TYPE_TABLE SET ").append(sc).append(" WHERE ID_REPORT_TYPE=? AND ID_TABLE=?");

			int index = 1;
			try
			{
				ps = conn.prepareStatement(strUpd.toString());

				if((this.modFlags & (0x1))!=0)
				{
					if((this.nullFlags & (0x1))!=0)
						ps.setNull(index, Types.DATE);
					else
						ps.setTimestamp(index, new java.sql.Timestamp(this.createDate.getTime()));
					index++;
				}
				if((this.modFlags & (0x2))!=0)
				{
					if((this.nullFlags & (0x2))!=0)
						ps.setNull(index, Types.DATE);
					else
						ps.setTimestamp(index, new java.sql.Timestamp(this.updateDate.getTime()));
					index++;
				}
				if((this.modFlags & (0x4))!=0)
				{
					if((this.nullFlags & (0x4))!=0)
						ps.setNull(index, Types.VARCHAR);
					else
						ps.setString(index, this.updateUser);
					index++;
				}
				if((this.modFlags & (0x8))!=0)
				{
					if((this.nullFlags & (0x8))!=0)
						ps.setNull(index, Types.VARCHAR);
					else
						ps.setString(index, this.updateProgram);
					index++;
				}
				if((this.modFlags & (0x10))!=0)
				{
					if((this.nullFlags & (0x10))!=0)
						ps.setNull(index, Types.NUMERIC);
					else
						ps.setLong(index, this.idReportType);
					index++;
				}
				if((this.modFlags & (0x20))!=0)
				{
					if((this.nullFlags & (0x20))!=0)
						ps.setNull(index, Types.NUMERIC);
					else
						ps.setLong(index, this.idTable);
					index++;
				}

				// Key values follow the SET values; with three modified columns they bind as
				// parameters 4 and 5.
				ps.setLong(index, this.idReportType);
				index++;
				ps.setLong(index, this.idTable);
				index++;

				// A zero count means no row had this key pair; modFlags then stays set because the
				// reset below is skipped.
				if(ps.executeUpdate()==0)
				{
					throw new GcgcCorruptedRegisterException("No rows updated in table GCDR_REPORT_TYPE_TABLE");
				}
			}
			finally
			{
				if(ps!=null) ps.close();
			}
			this.resetModifiedFlags();
		}
		return true;
	}

	private static final String SQL_DELETE =
		"DELETE FROM GCDR_REPORT_TYPE_TABLE WHERE ID_REPORT_TYPE=? AND ID_TABLE=?";

	/**
	 * Deletes by the key pair and raises GcgcCorruptedRegisterException when no row matched.
	 */
	public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException
	{
		PreparedStatement ps = null;
		int index = 1;
		try
		{
			ps = conn.prepareStatement(SQL_DELETE);
			ps.setLong(index, this.idReportType);
			index++;
			ps.setLong(index, this.idTable);
			index++;

			if(ps.executeUpdate()==0)
			{
				throw new GcgcCorruptedRegisterException("No rows updated in table GCDR_REPORT_TYPE_TABLE");
			}
		}
		finally
		{
			if(ps!=null) ps.close();
		}
		// The object now describes a row that no longer exists, so every column is marked for
		// writing.
		this.setModifiedFlags();
		return true;
	}

	private static final String SQL_READ =
		"SELECT * FROM GCDR_REPORT_TYPE_TABLE WHERE ID_REPORT_TYPE=? AND ID_TABLE=?";

	/**
	 * Returns null when no row has this key pair; otherwise a fully loaded object with modFlags
	 * cleared.
	 */
	public static GcdrReportTypeTable read(Connection conn,
		long reportTypeId,
		long tableId
		) throws SQLException
	{
		GcdrReportTypeTable that = new GcdrReportTypeTable();
		ResultSet rs = null;
		int index = 1;
		PreparedStatement ps = conn.prepareStatement(SQL_READ);
		try
		{
			ps.setLong(index, reportTypeId);
			index++;
			ps.setLong(index, tableId);
			index++;
			rs = ps.executeQuery();
			// Only the first row is loaded; the key pair is expected to match at most one.
			if(rs.next()) that.loadResultSet(rs);
			else that = null;
		}
		finally
		{
			ps.close();
		}
		return that;
	}

	/**
	 * Reads the current row of rs by column name, sets each null bit from wasNull, then clears
	 * modFlags so the object counts as unchanged.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException
	{
		// getTimestamp is called a second time when non-null, so wasNull below refers to the
		// latest read of CREATE_DATE; the timestamp's milliseconds are kept in a java.sql.Date.
		if(rs.getTimestamp("CREATE_DATE")!=null)
			this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate = null;
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (0x1)) : (byte) (this.nullFlags & (~(0x1)));
		if(rs.getTimestamp("UPDATE_DATE")!=null)
			this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate = null;
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (0x2)) : (byte) (this.nullFlags & (~(0x2)));
		this.updateUser = rs.getString("UPDATE_USER");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (0x4)) : (byte) (this.nullFlags & (~(0x4)));
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (0x8)) : (byte) (this.nullFlags & (~(0x8)));
		this.idReportType = rs.getLong("ID_REPORT_TYPE");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (0x10)) : (byte) (this.nullFlags & (~(0x10)));
		this.idTable = rs.getLong("ID_TABLE");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (0x20)) : (byte) (this.nullFlags & (~(0x20)));

		// Without this reset the setters' bits would not apply, but stale bits from earlier use
		// would make a later update rewrite columns.
		this.resetModifiedFlags();
	}

	/**
	 * Loads every matching row into memory; condition and orderby are inserted into the SQL text
	 * as given, and blank or null values omit their clause.
	 */
	public static Vector search(Connection conn, String condition, String orderby) throws SQLException
	{
		String strBase = "SELECT * FROM GCDR_REPORT_TYPE_TABLE ";
		if(condition!=null && condition.trim().length()>0)
			strBase = strBase + "WHERE " + condition + " ";
		if(orderby!=null && orderby.trim().length()>0)
			strBase = strBase + " ORDER BY " + orderby + " ";

		Statement st = conn.createStatement();
		ResultSet rs = null;

		Vector cursor = new Vector();
		try
		{
			rs = st.executeQuery(strBase);
			while(rs.next())
			{
				GcdrReportTypeTable that = new GcdrReportTypeTable();
				that.loadResultSet(rs);
				cursor.addElement(that);
			}
		}
		finally
		{
			try { if(rs!=null) rs.close(); } finally { st.close(); }
		}
		return cursor;
	}

	/**
	 * Returns a lazy iterator over an open Statement and ResultSet; the caller must call close on
	 * it to release them.
	 */
	public static ISQLIterator searchIterator(Connection conn, String condition, String orderby) throws SQLException
	{
		String strBase = "SELECT * FROM GCDR_REPORT_TYPE_TABLE ";
		if(condition!=null && condition.trim().length()>0)
			strBase = strBase + "WHERE " + condition + " ";
		if(orderby!=null && orderby.trim().length()>0)
			strBase = strBase + " ORDER BY " + orderby + " ";

		Statement st = conn.createStatement();
		try
		{
			ResultSet rs = st.executeQuery(strBase);
			return new SQLIterator(rs);
		}
		catch(SQLException e)
		{
			// Only on query failure is the statement closed here, since on success the iterator
			// owns it.
			st.close();
			throw e;
		}
	}

	/**
	 * Keeps one row of lookahead in nextRow so hasNext needs no database call.
	 */
	protected static class SQLIterator implements ISQLIterator
	{
		ResultSet rs;
		boolean nextRow;

		public SQLIterator(ResultSet rs) throws SQLException
		{
			this.rs = rs;
			// Advances to the first row at construction, so an empty result gives hasNext false
			// immediately.
			this.nextRow = rs.next();
		}

		public boolean hasNext() throws SQLException
		{
			return nextRow;
		}

		public Object next() throws SQLException
		{
			if(hasNext())
			{
				GcdrReportTypeTable that = new GcdrReportTypeTable();
				that.loadResultSet(rs);
				// Advances only after the current row is loaded, because loadResultSet reads from
				// the cursor position.
				this.nextRow = rs.next();
				return that;
			}
			else throw new NoSuchElementException();
		}

		public void close() throws SQLException
		{
			// Closes the owning statement first, then the result set.
			rs.getStatement().close(); rs.close();
		}
	}

	/**
	 * COUNT(*) always returns exactly one row, so the single rs.next() suffices; zero matches
	 * yield 0.
	 */
	public static long countByCriteria(Connection conn, String condition) throws SQLException
	{
		String strBase = "SELECT COUNT(*) AS RECORD_COUNT FROM GCDR_REPORT_TYPE_TABLE ";

		if(condition!=null && condition.trim().length()>0) strBase = strBase + "WHERE " + condition + " ";

		Statement st = conn.createStatement();
		try
		{
			ResultSet rs = st.executeQuery(strBase);

			rs.next();
			long recordCount = rs.getLong("RECORD_COUNT");
			rs.close();
			return recordCount;
		}
		finally
		{
			st.close();
		}
	}

	/**
	 * fieldName and condition are concatenated into the SQL text; the result is read under the
	 * alias SUMATORY.
	 */
	private static double sumByCriteria(Connection conn, String condition, String fieldName) throws SQLException
	{
		String strBase = "SELECT SUM("+fieldName+") AS SUMATORY FROM GCDR_REPORT_TYPE_TABLE ";

		if(condition!=null && condition.trim().length()>0) strBase += "WHERE " + condition + " ";

		Statement st = conn.createStatement();
		try
		{
			ResultSet rs = st.executeQuery(strBase);

			rs.next();
			// SUM over no matching rows is SQL NULL, which getDouble returns as 0.0, so an empty
			// match and a true zero look the same.
			double sum = rs.getDouble("SUMATORY");
			rs.close();
			return sum;
		}
		finally
		{
			st.close();
		}
	}

	/**
	 * Runs an aggregate named by function over fieldName and returns null when there is no row or
	 * the value is NULL.
	 */
	private static Object functionByCriteria(Connection conn, String condition, String fieldName, String function) throws SQLException
	{
		String strBase = "SELECT " +function+ "("+fieldName+") AS CALCULATION FROM GCDR_REPORT_TYPE_TABLE ";

		if(condition!=null && condition.trim().length()>0) strBase += "WHERE " + condition + " ";

		Statement st = conn.createStatement();
		try
		{
			ResultSet rs = st.executeQuery(strBase);
			Object result=null;
			if(rs.next())
			{
				result = rs.getObject("CALCULATION");
				// BigDecimal results become Double and Timestamp results become java.sql.Date, so
				// numeric and date columns come back in the types the setters use.
				if(result instanceof java.math.BigDecimal) result = new Double(((java.math.BigDecimal)result).doubleValue());
				else if(result instanceof java.sql.Timestamp) result = new java.sql.Date(((java.sql.Timestamp) result).getTime());
			}
			rs.close();
			return result;
		}
		finally
		{
			st.close();
		}
	}

	public static Object maxByCriteria(Connection conn, String condition, String fieldName) throws SQLException
	{
		return functionByCriteria(conn, condition, fieldName, "MAX");
	}

	public static Object minByCriteria(Connection conn, String condition, String fieldName) throws SQLException
	{
		return functionByCriteria(conn, condition, fieldName, "MIN");
	}

	/**
	 * Assigns the next value from the default sequence generator to idReportType, which marks that
	 * column modified and non-null; idTable is left as it was.
	 */
	public void newId(Connection conn) throws SQLException
	{
		this.setIdReportType(SequenceGeneratorManager.getInstance().getDefaultGenerator().getSequence("x", this.getClass().getName(), conn));
	}

	/**
	 * Borrows a connection from Pool for the sequence call and returns it in finally, even when
	 * the generator throws.
	 */
	public void newId() throws SQLException
	{
		Pool pool = Pool.getInstance();
		Connection conn = null;
		try
		{
			conn = pool.getConnection();
			this.newId(conn);
		}
		finally
		{
			if(conn!=null) pool.freeConnection(conn);
		}
	}
}
