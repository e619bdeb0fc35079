/*
 * Maps one row of the GCQS_QUERY_EN table to a Java object and provides static helpers that query
 * the same table. Each column has a field plus two 16-bit masks: nullFlags records which columns
 * hold SQL NULL and modFlags records which columns were set since the last load or write. insert
 * and update build their SQL from modFlags, so only touched columns are sent, while insertAll
 * writes every column. OPTIMIST_LOCK is an optimistic-lock counter that insert sets to 1, update
 * advances and checks, and delete checks. PREPARED_QUERY is always written in a second statement
 * by updateLong, after the row itself has been inserted or updated.
 */
package isf.persistence.gcqs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcqsQueryEn  {


	/**
	 * The column order here is the order in which insertAll binds its nine parameters, with
	 * OPTIMIST_LOCK last.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCQS_QUERY_EN(QUERY_ID,QUERY_NAME,CREATE_DATE,UPDATE_PROGRAM,UPDATE_USER,UPDATE_DATE,ARGUMENTS_MAP,PREPARED_QUERY,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCQS_QUERY_EN WHERE QUERY_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCQS_QUERY_EN WHERE QUERY_ID=?";
	/**
	 * Used only by updateLong to write PREPARED_QUERY as a character stream, keyed by QUERY_ID.
	 */
	private static final String SQL_UPDATE_LONGVARCHAR = "UPDATE GCQS_QUERY_EN SET PREPARED_QUERY=? WHERE QUERY_ID=?";

	private long queryId;
	private String queryName;
	private java.sql.Date createDate;
	private long optimistLock;
	private String updateProgram;
	private String updateUser;
	private java.sql.Date updateDate;
	private String argumentsMap;
	private String preparedQuery;
	/**
	 * One bit per column: 1 QUERY_ID, 2 QUERY_NAME, 4 CREATE_DATE, 8 OPTIMIST_LOCK, 16
	 * UPDATE_PROGRAM, 32 UPDATE_USER, 64 UPDATE_DATE, 128 ARGUMENTS_MAP, 256 PREPARED_QUERY. The
	 * value -1 sets every bit, so a new object reports every column as null until it is set or
	 * loaded.
	 */
	private short nullFlags = (short) -1;
	/**
	 * Uses the same bit layout as nullFlags. Setters raise a bit, and resetModifiedFlags clears
	 * the bits after a successful load or write.
	 */
	private short modFlags = 0;


	public long getQueryId()
	{
		return queryId;
	}

	public void setQueryId(long in)
	{
		this.queryId = in;
		modFlags |= 1;
		// (short) 65534 has every bit set except bit 1, so only the null flag for QUERY_ID is
		// cleared.
		nullFlags &= (short) 65534;
	}

	public void setNullQueryId()
	{
		queryId = 0l;
		modFlags |= 1;
		nullFlags |= 1;
	}

	/**
	 * Sums QUERY_ID over the rows matching criteria, by way of sumByCriteria.
	 */
	public static double sumQueryId(Connection conn, String criteria)
	throws SQLException
	{
		return sumByCriteria(conn, criteria, "QUERY_ID");
	}

	public boolean isNullQueryId()
	{
		return (nullFlags & 1) != 0;
	}

	/**
	 * Both a Java null and the literal text "null" come back as "". Use isNullQueryName to tell a
	 * real SQL NULL apart from an empty value.
	 */
	public String getQueryName()
	{
		if(queryName == null)
			return "";
		else if(queryName.equals("null"))
			return "";
		else
			return queryName;
	}

	public void setQueryName(String in)
	{
		this.queryName = in;
		modFlags |= 2;
		// The null bit follows the argument, so setQueryName(null) has the same effect as
		// setNullQueryName.
		this.nullFlags = (queryName == null) ? (short) (nullFlags | 2) : (short) (nullFlags & 65533);
	}

	public void setNullQueryName()
	{
		queryName = null;
		modFlags |= 2;
		nullFlags |= 2;
	}

	public boolean isNullQueryName()
	{
		return (nullFlags & 2) != 0;
	}

	public java.sql.Date getCreateDate()
	{
		return createDate;
	}

	public void setCreateDate(java.sql.Date in)
	{
		// The value is stored as returned by SQLLanguageHelper.simpleDateWithoutTime, and the null
		// bit is taken from that stored result. setCreateDateExtended stores its argument
		// unchanged.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(in);
		modFlags |= 4;
		this.nullFlags = (createDate == null) ? (short) (nullFlags | 4) : (short) (nullFlags & 65531);
	}
	public void setCreateDateExtended(java.sql.Date in)
	{
		this.createDate = in;
		modFlags |= 4;
		this.nullFlags = (createDate == null) ? (short) (nullFlags | 4) : (short) (nullFlags & 65531);
	}

	public void setNullCreateDate()
	{
		createDate = null;
		modFlags |= 4;
		nullFlags |= 4;
	}

	public boolean isNullCreateDate()
	{
		return (nullFlags & 4) != 0;
	}

	public long getOptimistLock()
	{
		return optimistLock;
	}

	public void setOptimistLock(long in)
	{
		this.optimistLock = in;
		modFlags |= 8;
		// 65527 clears only bit 8. insert, insertAll and update call this setter themselves after
		// choosing the lock value.
		nullFlags &= (short) 65527;
	}

	public void setNullOptimistLock()
	{
		optimistLock = 0l;
		modFlags |= 8;
		nullFlags |= 8;
	}

	public static double sumOptimistLock(Connection conn, String criteria)
	throws SQLException
	{
		return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock()
	{
		return (nullFlags & 8) != 0;
	}

	public String getUpdateProgram()
	{
		if(updateProgram == null)
			return "";
		else if(updateProgram.equals("null"))
			return "";
		else
			return updateProgram;
	}

	public void setUpdateProgram(String in)
	{
		this.updateProgram = in;
		modFlags |= 16;
		this.nullFlags = (updateProgram == null) ? (short) (nullFlags | 16) : (short) (nullFlags & 65519);
	}

	public void setNullUpdateProgram()
	{
		updateProgram = null;
		modFlags |= 16;
		nullFlags |= 16;
	}

	public boolean isNullUpdateProgram()
	{
		return (nullFlags & 16) != 0;
	}

	public String getUpdateUser()
	{
		if(updateUser == null)
			return "";
		else if(updateUser.equals("null"))
			return "";
		else
			return updateUser;
	}

	public void setUpdateUser(String in)
	{
		this.updateUser = in;
		modFlags |= 32;
		this.nullFlags = (updateUser == null) ? (short) (nullFlags | 32) : (short) (nullFlags & 65503);
	}

	public void setNullUpdateUser()
	{
		updateUser = null;
		modFlags |= 32;
		nullFlags |= 32;
	}

	public boolean isNullUpdateUser()
	{
		return (nullFlags & 32) != 0;
	}

	public java.sql.Date getUpdateDate()
	{
		return updateDate;
	}

	public void setUpdateDate(java.sql.Date in)
	{
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(in);
		modFlags |= 64;
		this.nullFlags = (updateDate == null) ? (short) (nullFlags | 64) : (short) (nullFlags & 65471);
	}
	public void setUpdateDateExtended(java.sql.Date in)
	{
		this.updateDate = in;
		modFlags |= 64;
		this.nullFlags = (updateDate == null) ? (short) (nullFlags | 64) : (short) (nullFlags & 65471);
	}

	public void setNullUpdateDate()
	{
		updateDate = null;
		modFlags |= 64;
		nullFlags |= 64;
	}

	public boolean isNullUpdateDate()
	{
		return (nullFlags & 64) != 0;
	}

	public String getArgumentsMap()
	{
		if(argumentsMap == null)
			return "";
		else if(argumentsMap.equals("null"))
			return "";
		else
			return argumentsMap;
	}

	public void setArgumentsMap(String in)
	{
		this.argumentsMap = in;
		modFlags |= 128;
		this.nullFlags = (argumentsMap == null) ? (short) (nullFlags | 128) : (short) (nullFlags & 65407);
	}

	public void setNullArgumentsMap()
	{
		argumentsMap = null;
		modFlags |= 128;
		nullFlags |= 128;
	}

	public boolean isNullArgumentsMap()
	{
		return (nullFlags & 128) != 0;
	}

	public String getPreparedQuery()
	{
		if(preparedQuery == null)
			return "";
		else if(preparedQuery.equals("null"))
			return "";
		else
			return preparedQuery;
	}

	public void setPreparedQuery(String in)
	{
		this.preparedQuery = in;
		modFlags |= 256;
		this.nullFlags = (preparedQuery == null) ? (short) (nullFlags | 256) : (short) (nullFlags & 65279);
	}

	public void setNullPreparedQuery()
	{
		preparedQuery = null;
		modFlags |= 256;
		nullFlags |= 256;
	}

	public boolean isNullPreparedQuery()
	{
		return (nullFlags & 256) != 0;
	}


	/**
	 * Every setter raises its modFlags bit, so the duplicate has all nine bits set, whatever the
	 * source's flags were. Inserting the copy therefore writes every column. String fields are
	 * copied directly rather than through the getters, so a stored "null" text is not turned into
	 * "". Dates go through the Extended setters so they are copied unchanged.
	 */
	public GcqsQueryEn copy()
	{
		GcqsQueryEn dup = new GcqsQueryEn();
		if((nullFlags & 1) != 0)
		dup.setNullQueryId();
		else
		dup.setQueryId(getQueryId());
		if((nullFlags & 2) != 0)
		dup.setNullQueryName();
		else
		dup.setQueryName(queryName);
		if((nullFlags & 4) != 0)
		dup.setNullCreateDate();
		else
		dup.setCreateDateExtended(getCreateDate());
		if((nullFlags & 8) != 0)
		dup.setNullOptimistLock();
		else
		dup.setOptimistLock(getOptimistLock());
		if((nullFlags & 16) != 0)
		dup.setNullUpdateProgram();
		else
		dup.setUpdateProgram(updateProgram);
		if((nullFlags & 32) != 0)
		dup.setNullUpdateUser();
		else
		dup.setUpdateUser(updateUser);
		if((nullFlags & 64) != 0)
		dup.setNullUpdateDate();
		else
		dup.setUpdateDateExtended(getUpdateDate());
		if((nullFlags & 128) != 0)
		dup.setNullArgumentsMap();
		else
		dup.setArgumentsMap(argumentsMap);
		if((nullFlags & 256) != 0)
		dup.setNullPreparedQuery();
		else
		dup.setPreparedQuery(preparedQuery);
		return dup;
	}


	/**
	 * Each mask clears one bit. For example, 65279 is 0xFEFF and clears bit 256. Bits above 256
	 * are not used.
	 */
	protected void resetModifiedFlags()
	{
		modFlags &= 65534;
		modFlags &= 65533;
		modFlags &= 65531;
		modFlags &= 65527;
		modFlags &= 65519;
		modFlags &= 65503;
		modFlags &= 65471;
		modFlags &= 65407;
		modFlags &= 65279;
	}

        /**
         * Marks all nine columns as pending, so the next insert or update includes every one of
         * them.
         */
        protected void setModifiedFlags()
        {
		modFlags |= 1;
		modFlags |= 2;
		modFlags |= 4;
		modFlags |= 8;
		modFlags |= 16;
		modFlags |= 32;
		modFlags |= 64;
		modFlags |= 128;
		modFlags |= 256;
        }



	/**
	 * Builds the column list and the "?" list from modFlags in one fixed column order, then binds
	 * the values in that same order. The two sequences must stay aligned, or values will land in
	 * the wrong columns.
	 */
	public boolean insert(Connection conn)
	throws SQLException
	{

        StringBuffer columnsBuf = new StringBuffer(66 * 2);
        
        StringBuffer valuesBuf = new StringBuffer(27);
        
		// The first column is preceded by a space and each later one by a comma, which avoids a
		// leading comma.
		char columnsDelim= ' ';
		if((modFlags & 1) != 0)
		{
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("QUERY_ID");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';
		}
		if((modFlags & 2) != 0)
		{
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("QUERY_NAME");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';
		}
		if((modFlags & 4) != 0)
		{
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("CREATE_DATE");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';
		}
		// Bit 8 is skipped here because OPTIMIST_LOCK is always appended after the loop. For
		// example, with only bits 1 and 2 set the column list reads
		// "QUERY_ID","QUERY_NAME","OPTIMIST_LOCK".
		if((modFlags & 16) != 0)
		{
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("UPDATE_PROGRAM");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';
		}
		if((modFlags & 32) != 0)
		{
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("UPDATE_USER");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';
		}
		if((modFlags & 64) != 0)
		{
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("UPDATE_DATE");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';
		}
		if((modFlags & 128) != 0)
		{
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("ARGUMENTS_MAP");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';
		}
		if((modFlags & 256) != 0)
		{
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("PREPARED_QUERY");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';
		}
			columnsBuf.append(columnsDelim);
			columnsBuf.append('"');
			columnsBuf.append("OPTIMIST_LOCK");
			columnsBuf.append('"');
			valuesBuf.append(columnsDelim);
			valuesBuf.append('?');
			columnsDelim= ',';

		// 37 is the combined length of the fixed text: 26 for the INSERT prefix, 10 for ") VALUES
		// (" and 1 for ")".
		StringBuffer sql = new StringBuffer(37 + columnsBuf.length() + valuesBuf.length());
		sql.append("INSERT INTO GCQS_QUERY_EN(");
		sql.append(columnsBuf);
		sql.append(") VALUES (");
		sql.append(valuesBuf);
		sql.append(")");
		PreparedStatement ps = null;
		int i = 1;
		try
		{
			ps = conn.prepareStatement(sql.toString());
			if((modFlags & 1) != 0)
			{
				if((nullFlags & 1) != 0)
					ps.setNull(i,java.sql.Types.NUMERIC);
				else
					ps.setLong(i,queryId);
					// i advances whether the value or NULL was bound, so each modified column
					// consumes exactly one placeholder.
					i++;
			}
			if((modFlags & 2) != 0)
			{
				if((nullFlags & 2) != 0)
					ps.setNull(i,java.sql.Types.VARCHAR);
				else
					ps.setString(i,queryName);
					i++;
			}
			if((modFlags & 4) != 0)
			{
				if((nullFlags & 4) != 0)
					ps.setNull(i,java.sql.Types.DATE);
				else
					ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
					i++;
			}
			if((modFlags & 16) != 0)
			{
				if((nullFlags & 16) != 0)
					ps.setNull(i,java.sql.Types.VARCHAR);
				else
					ps.setString(i,updateProgram);
					i++;
			}
			if((modFlags & 32) != 0)
			{
				if((nullFlags & 32) != 0)
					ps.setNull(i,java.sql.Types.VARCHAR);
				else
					ps.setString(i,updateUser);
					i++;
			}
			if((modFlags & 64) != 0)
			{
				if((nullFlags & 64) != 0)
					ps.setNull(i,java.sql.Types.DATE);
				else
					ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
					i++;
			}
			if((modFlags & 128) != 0)
			{
				if((nullFlags & 128) != 0)
					ps.setNull(i,java.sql.Types.VARCHAR);
				else
					ps.setString(i,argumentsMap);
					i++;
			}
			if((modFlags & 256) != 0)
			{
				if((nullFlags & 256) != 0)
					ps.setNull(i,java.sql.Types.LONGVARCHAR);
				else
					ps.setString(i,"CB");
					i++;
			}
			// A newly inserted row always starts with lock value 1, and the object is given the
			// same value so that a later update or delete matches the row.
			ps.setLong(i,1l);
			setOptimistLock(1l);
			ps.executeUpdate();
		}
		finally
		{
                if(ps != null)
                ps.close();
		}

		// Runs whenever bit 256 was set, including when the value is null, in which case
		// updateLong writes NULL.
		if((modFlags & 256) != 0)
			updateLong(conn);
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all nine columns from nullFlags and the fields, ignoring modFlags. A column whose
	 * null bit is clear must hold a value, since its date or string is used directly.
	 */
	public boolean insertAll(Connection conn)
	throws SQLException
	{
		PreparedStatement ps = null;
		int i = 1;
		try
		{
			ps = conn.prepareStatement(SQL_INSERT_ALL);
			if((nullFlags & 1) != 0)
				ps.setNull(i,java.sql.Types.NUMERIC);
			else
				ps.setLong(i,queryId);
			i++;
			if((nullFlags & 2) != 0)
				ps.setNull(i,java.sql.Types.VARCHAR);
			else
				ps.setString(i,queryName);
			i++;
			if((nullFlags & 4) != 0)
				ps.setNull(i,java.sql.Types.DATE);
			else
				ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
			i++;
			if((nullFlags & 16) != 0)
				ps.setNull(i,java.sql.Types.VARCHAR);
			else
				ps.setString(i,updateProgram);
			i++;
			if((nullFlags & 32) != 0)
				ps.setNull(i,java.sql.Types.VARCHAR);
			else
				ps.setString(i,updateUser);
			i++;
			if((nullFlags & 64) != 0)
				ps.setNull(i,java.sql.Types.DATE);
			else
				ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
			i++;
			if((nullFlags & 128) != 0)
				ps.setNull(i,java.sql.Types.VARCHAR);
			else
				ps.setString(i,argumentsMap);
			i++;
			if((nullFlags & 256) != 0)
				ps.setNull(i,java.sql.Types.LONGVARCHAR);
			else
				ps.setString(i,"CB");
			i++;
			ps.setLong(i,1l);
			setOptimistLock(1l);
			ps.executeUpdate();
		}
		finally
		{
			if(ps != null)
				ps.close();
		}

		// Unlike insert, this step depends on the null bit: updateLong runs only when
		// PREPARED_QUERY is not null, because the NULL case was already bound above.
		if((nullFlags & 256) == 0)
		updateLong(conn);

		resetModifiedFlags();
		return true;
	}




	/**
	 * Returns true in every path that does not throw. When no column bit is set, no SQL is run and
	 * nothing changes. Otherwise the modified columns plus OPTIMIST_LOCK are written for the row
	 * that matches both QUERY_ID and the current lock value.
	 */
	public boolean update(Connection conn)
	throws SQLException, GcgcCorruptedRegisterException
	{

		boolean modified = false;


        StringBuffer setStatementBuf = new StringBuffer(150);
        
		char columnsDelim= ' ';
		if((modFlags & 1) != 0)
		{
			setStatementBuf.append(columnsDelim);
			setStatementBuf.append("QUERY_ID");
			setStatementBuf.append("=?");
			columnsDelim= ',';
			modified = true;
		}
		if((modFlags & 2) != 0)
		{
			setStatementBuf.append(columnsDelim);
			setStatementBuf.append("QUERY_NAME");
			setStatementBuf.append("=?");
			columnsDelim= ',';
			modified = true;
		}
		if((modFlags & 4) != 0)
		{
			setStatementBuf.append(columnsDelim);
			setStatementBuf.append("CREATE_DATE");
			setStatementBuf.append("=?");
			columnsDelim= ',';
			modified = true;
		}
		if((modFlags & 16) != 0)
		{
			setStatementBuf.append(columnsDelim);
			setStatementBuf.append("UPDATE_PROGRAM");
			setStatementBuf.append("=?");
			columnsDelim= ',';
			modified = true;
		}
		if((modFlags & 32) != 0)
		{
			setStatementBuf.append(columnsDelim);
			setStatementBuf.append("UPDATE_USER");
			setStatementBuf.append("=?");
			columnsDelim= ',';
			modified = true;
		}
		if((modFlags & 64) != 0)
		{
			setStatementBuf.append(columnsDelim);
			setStatementBuf.append("UPDATE_DATE");
			setStatementBuf.append("=?");
			columnsDelim= ',';
			modified = true;
		}
		if((modFlags & 128) != 0)
		{
			setStatementBuf.append(columnsDelim);
			setStatementBuf.append("ARGUMENTS_MAP");
			setStatementBuf.append("=?");
			columnsDelim= ',';
			modified = true;
		}
		// PREPARED_QUERY never enters the SET clause. Setting bit 256 only forces the update to
		// run so that updateLong is reached afterwards.
		if((modFlags & 256) != 0)
		{
			modified = true;
		}
			setStatementBuf.append(columnsDelim);
			setStatementBuf.append("OPTIMIST_LOCK");
			setStatementBuf.append("=?");
			columnsDelim= ',';
	
		// OPTIMIST_LOCK is always in the SET clause, but that alone does not trigger the
		// statement, because modified stays false when no column bit was set.
		if(modified)
		{
		StringBuffer sql = new StringBuffer(62 + setStatementBuf.length());
		sql.append("UPDATE GCQS_QUERY_EN SET ");
		sql.append(setStatementBuf);
		// With only QUERY_NAME modified this gives "UPDATE GCQS_QUERY_EN SET
		// QUERY_NAME=?,OPTIMIST_LOCK=? WHERE QUERY_ID=? AND OPTIMIST_LOCK=?". The parameters are
		// then 1 the name, 2 the new lock, 3 the id and 4 the old lock.
		sql.append(" WHERE QUERY_ID=? AND OPTIMIST_LOCK=?");
		PreparedStatement ps = null;
		int i = 1;
	long newOptimistLock =1l;
		try
		{
			ps = conn.prepareStatement(sql.toString());
			if((modFlags & 1) != 0)
			{
				if((nullFlags & 1) != 0)
					ps.setNull(i,java.sql.Types.NUMERIC);
				else
					ps.setLong(i,queryId);
					i++;
			}
			if((modFlags & 2) != 0)
			{
				if((nullFlags & 2) != 0)
					ps.setNull(i,java.sql.Types.VARCHAR);
				else
					ps.setString(i,queryName);
					i++;
			}
			if((modFlags & 4) != 0)
			{
				if((nullFlags & 4) != 0)
					ps.setNull(i,java.sql.Types.DATE);
				else
					ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
					i++;
			}
			if((modFlags & 16) != 0)
			{
				if((nullFlags & 16) != 0)
					ps.setNull(i,java.sql.Types.VARCHAR);
				else
					ps.setString(i,updateProgram);
					i++;
			}
			if((modFlags & 32) != 0)
			{
				if((nullFlags & 32) != 0)
					ps.setNull(i,java.sql.Types.VARCHAR);
				else
					ps.setString(i,updateUser);
					i++;
			}
			if((modFlags & 64) != 0)
			{
				if((nullFlags & 64) != 0)
					ps.setNull(i,java.sql.Types.DATE);
				else
					ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
					i++;
			}
			if((modFlags & 128) != 0)
			{
				if((nullFlags & 128) != 0)
					ps.setNull(i,java.sql.Types.VARCHAR);
				else
					ps.setString(i,argumentsMap);
					i++;
			}
			// PREPARED_QUERY is written separately by updateLong
			if((modFlags & 256) != 0)
			{
			}
	// The counter cycles between 1 and 99. For example, 5 becomes 6, while 99 becomes 1 rather
	// than 100.
	newOptimistLock=optimistLock<99?(optimistLock+1):1L;;
	ps.setLong(i,newOptimistLock);
	i++;
			ps.setLong(i,queryId);
			i++;
			ps.setLong(i,optimistLock);
			// No matching row means the id is absent or another writer changed the lock first. The
			// exception is then thrown before the in-memory lock or modFlags are touched.
			if(ps.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_QUERY_EN");
		}
		finally
		{
                if(ps != null)
                ps.close();
		}

		// Runs after the main statement has succeeded, and still against the same QUERY_ID.
		if((modFlags & 256) != 0)
			updateLong(conn);
		// The new lock value is stored only after both statements have succeeded, so the object
		// keeps matching the database row.
		setOptimistLock(newOptimistLock);
		resetModifiedFlags();
		}
		return true;
	}


	/**
	 * Deletes only when both QUERY_ID and the object's lock value match, and throws if no row was
	 * removed.
	 */
	public boolean delete(Connection conn)
	throws SQLException, GcgcCorruptedRegisterException
	{
		PreparedStatement ps = null;
		int i = 1;
		try
		{
			ps = conn.prepareStatement(SQL_DELETE);
			ps.setLong(i,queryId);
			i++;
			ps.setLong(i,optimistLock);
			if(ps.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_QUERY_EN");
		}
		finally
		{
			if(ps != null)
				ps.close();
		}

		// Marks every column as modified, so inserting the same object again writes all of its
		// values.
		setModifiedFlags();
		return true;
	}

	/**
	 * Returns null when no row has the given key. Otherwise it returns a loaded object with no
	 * pending modifications.
	 */
	public static GcqsQueryEn read(Connection conn, long pkQueryId)
	throws SQLException
	{
		GcqsQueryEn obj = new GcqsQueryEn();
		PreparedStatement ps = null;
		int i = 1;
		ps = conn.prepareStatement(SQL_READ);
		try
		{
			ps.setLong(i,pkQueryId);
			i++;
			ResultSet rs = ps.executeQuery();
			if(rs.next())
				obj.loadResultSet(rs);
			else
				obj = null;
		}
		finally
		{
			// Closing the statement also closes its ResultSet under JDBC rules.
			ps.close();
		}
		return obj;
	}

	/**
	 * Reads the current row by column name and sets each null bit from wasNull. It then clears
	 * modFlags, so a freshly loaded object has nothing pending.
	 */
	public void loadResultSet(ResultSet rs)
	throws SQLException
	{
		queryId = rs.getLong("QUERY_ID");
		nullFlags = rs.wasNull() ? (short) (nullFlags | 1) : (short) (nullFlags & 65534);
		queryName = rs.getString("QUERY_NAME");
		nullFlags = rs.wasNull() ? (short) (nullFlags | 2) : (short) (nullFlags & 65533);
		if(rs.getTimestamp("CREATE_DATE") != null)
			createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
			// wasNull reflects the last getTimestamp call above, or the condition's own call when
			// that call returned null.
			nullFlags = rs.wasNull() ? (short) (nullFlags | 4) : (short) (nullFlags & 65531);
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		nullFlags = rs.wasNull() ? (short) (nullFlags | 8) : (short) (nullFlags & 65527);
		updateProgram = rs.getString("UPDATE_PROGRAM");
		nullFlags = rs.wasNull() ? (short) (nullFlags | 16) : (short) (nullFlags & 65519);
		updateUser = rs.getString("UPDATE_USER");
		nullFlags = rs.wasNull() ? (short) (nullFlags | 32) : (short) (nullFlags & 65503);
		if(rs.getTimestamp("UPDATE_DATE") != null)
			updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
			nullFlags = rs.wasNull() ? (short) (nullFlags | 64) : (short) (nullFlags & 65471);
		argumentsMap = rs.getString("ARGUMENTS_MAP");
		nullFlags = rs.wasNull() ? (short) (nullFlags | 128) : (short) (nullFlags & 65407);
		preparedQuery = rs.getString("PREPARED_QUERY");
		nullFlags = rs.wasNull() ? (short) (nullFlags | 256) : (short) (nullFlags & 65279);
		resetModifiedFlags();
	}


	/**
	 * criteria and orderby are inserted into the SQL text as given, and are omitted when null or
	 * blank. Every matching row is loaded into memory before the method returns.
	 */
	public static Vector search(Connection conn, String criteria, String orderby)
	throws SQLException
	{

		String sql = "SELECT * FROM GCQS_QUERY_EN ";
		if(criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		if(orderby != null && orderby.trim().length() > 0)
			sql = sql + " ORDER BY " + orderby + " ";
		Statement st = conn.createStatement();
		Vector result = new Vector();
		try
		{
			ResultSet rs = st.executeQuery(sql);
			while(rs.next())
			{
				GcqsQueryEn obj = new GcqsQueryEn();
				obj.loadResultSet(rs);
				result.addElement(obj);
			}
			rs.close();
		}
		finally
		{
			st.close();
		}
		return result;
	}



	/**
	 * On success the Statement stays open and is owned by the returned iterator, whose close
	 * method releases it. The caller must therefore call close.
	 */
	public static ISQLIterator searchIterator(Connection conn, String criteria, String orderby)
	throws SQLException
	{

		String sql = "SELECT * FROM GCQS_QUERY_EN ";
		if(criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		if(orderby != null && orderby.trim().length() > 0)
			sql = sql + " ORDER BY " + orderby + " ";
		Statement st = conn.createStatement();
		try
		{
			ResultSet rs = st.executeQuery(sql);
			return new SQLIterator(rs);
		}
		catch(SQLException e)
		{
			st.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always yields one row, so the single rs.next() call is enough.
	 */
	public static long countByCriteria(Connection conn, String criteria)
	throws SQLException
	{
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_QUERY_EN ";
		if(criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		Statement s = conn.createStatement();
		try
		{
			ResultSet rs = s.executeQuery(sql);
			rs.next();
			long count = rs.getLong("RECORD_COUNT");
			rs.close();
			return count;
		}
		finally
		{
			s.close();
		}

	}

	/**
	 * rs.getDouble returns 0.0 when SUM is SQL NULL, for example when no rows match.
	 */
	private static double sumByCriteria(Connection conn, String criteria, String sumColumn)
	throws SQLException
	{
		String sql = "SELECT SUM(" + sumColumn + ") AS SUMATORY FROM GCQS_QUERY_EN ";
		if(criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		Statement s = conn.createStatement();
		try
		{
			ResultSet rs = s.executeQuery(sql);
			rs.next();
			double count =rs.getDouble("SUMATORY");
			rs.close();
			return count;
		}
		finally
		{
			s.close();
		}
	}

	/**
	 * Runs function(column) over the matching rows. A BigDecimal result becomes a Double, a
	 * Timestamp result becomes a java.sql.Date, any other type is returned as is, and null is
	 * returned if no row comes back.
	 */
	private static Object functionByCriteria(Connection conn, String criteria, String column, String function)
	throws SQLException
	{
		String sql = "SELECT " + function + "(" + column + ") AS CALCULATION FROM GCQS_QUERY_EN ";
		if(criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		Statement s = conn.createStatement();
		try
		{
			ResultSet rs = s.executeQuery(sql);
			Object o = null;
			if(rs.next())
			{
				o = rs.getObject("CALCULATION");
				if(o instanceof java.math.BigDecimal)
					o = new java.lang.Double(((java.math.BigDecimal)o).doubleValue());
				else if(o instanceof java.sql.Timestamp)
					o = new java.sql.Date(((java.sql.Timestamp)o).getTime());
			}
			rs.close();
			return o;
		}
		finally
		{
			s.close();
		}
	}

	public static Object maxByCriteria(Connection conn, String criteria, String column)
	throws SQLException
	{
		return functionByCriteria(conn, criteria, column, "MAX");
	}

	public static Object minByCriteria(Connection conn, String criteria, String column)
	throws SQLException
	{
		return functionByCriteria(conn, criteria, column, "MIN");
	}

    /**
     * Takes the next value from the Pool sequence named after this class's full name and stores it
     * through setQueryId. The conn argument is not used.
     */
    public void newId(Connection conn)
    throws SQLException
    {
          setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));
        
    }

    public void newId()
    throws SQLException
    {
        setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));
    }

	/**
	 * Writes PREPARED_QUERY, or NULL if its null bit is set, for the row with the current
	 * QUERY_ID. The row must already exist, or the statement updates nothing.
	 */
	public void updateLong(Connection conn)
	throws SQLException
	{
		PreparedStatement ps = conn.prepareStatement(SQL_UPDATE_LONGVARCHAR);
		try
		{
			if((nullFlags & 256) != 0)
				ps.setNull(1,java.sql.Types.LONGVARCHAR);
			else
			{
				// The length passed is the number of chars in the string, matching what the
				// StringReader supplies.
				ps.setCharacterStream(1, new StringReader(preparedQuery), preparedQuery.length());
			}
			ps.setLong(2,queryId);
			ps.executeUpdate();
		}
		finally
		{
			ps.close();
		}
	}

	/**
	 * Reads one row ahead so hasNext can answer without moving the cursor.
	 */
	protected static class SQLIterator implements ISQLIterator
	{
		ResultSet rs;
		boolean nextAvailable;

		public SQLIterator(ResultSet rs)
		throws SQLException
		{
			this.rs = rs;
			// Moves to the first row at construction, so an empty result gives hasNext() false
			// straight away.
			nextAvailable = this.rs.next();
		}

		public boolean hasNext()
		throws SQLException
		{
			return nextAvailable;
		}

		public Object next()
		throws SQLException
		{
			if(hasNext())
			{
				GcqsQueryEn obj = new GcqsQueryEn();
				obj.loadResultSet(rs);
				// Advances only after the current row has been loaded into obj.
				nextAvailable = rs.next();
				return obj;
			}
			else
			{
				throw new NoSuchElementException();
			}
		}

		public void close()
		throws SQLException
		{
			// Closes the Statement created by searchIterator, which the iterator owns.
			rs.getStatement().close();
			rs.close();
		}

	}
}
