/*
 * Maps one row of the GCQS_METHOD_QUERY table, keyed by METHOD_ID, QUERY_ID and QUERY_SEQUENCE, to
 * a mutable object and back through plain JDBC. Two bit masks drive all writes: __flagsMod marks
 * which columns a setter touched and __flagsNul marks which columns hold SQL NULL, and both use
 * the same bit per column. insert and update build their SQL from the modified bits, bind values
 * in the same column order, then clear the modified bits. OPTIMIST_LOCK starts at 1 on insert,
 * must match on update and delete, and cycles upward on each update. Static helpers run ad hoc
 * SELECTs with caller-supplied WHERE and ORDER BY text and turn result rows into instances through
 * loadResultSet.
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

public class GcqsMethodQuery
{
	/**
	 * Column order here must match the binding order in insertAll, which binds OPTIMIST_LOCK last.
	 */
	private static final String SQL_INSERT_ALL =
		"INSERT INTO GCQS_METHOD_QUERY(METHOD_ID,QUERY_ID," +
		"EXECUTION_ORDER,QUERY_SEQUENCE,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK)" +
		" VALUES(?,?,?,?,?,?,?,?,?)";
	  
	/**
	 * Deletes only when the stored lock still equals this object's lock, so a row changed by
	 * someone else since it was read is left alone.
	 */
	private static final String SQL_DELETE =
		"DELETE FROM GCQS_METHOD_QUERY WHERE METHOD_ID=? AND QUERY_ID=? AND QUERY_SEQUENCE=?"+
		" AND OPTIMIST_LOCK=?";
	  
	private static final String SQL_READ =
		"SELECT * FROM GCQS_METHOD_QUERY WHERE METHOD_ID=? AND QUERY_ID=? AND QUERY_SEQUENCE=?";
	  
	private long methodId;
	private long queryId;
	private long executionOrder;
	private long querySequence;
	private Date createDate;
	private Date updateDate;
	private long optimistLock;
	private String updateUser;
	private String updateProgram;

	/**
	 * Null mask: bit 1 METHOD_ID, 2 QUERY_ID, 4 EXECUTION_ORDER, 8 QUERY_SEQUENCE, 16 CREATE_DATE,
	 * 32 UPDATE_DATE, 64 OPTIMIST_LOCK, 128 UPDATE_USER, 256 UPDATE_PROGRAM; starting at -1 sets
	 * every bit, so a new object counts every column as NULL.
	 */
	private short __flagsNul = (short)-1;
	/**
	 * Modified mask with the same bit layout; starting at 0 means a new object has no column to
	 * write until a setter runs.
	 */
	private short __flagsMod = (short)0;

	public GcqsMethodQuery()
	{
	}

	public long getMethodId()
	{
		return methodId;
	}

	/**
	 * Each setter follows the same pattern: store the value, set its modified bit so insert and
	 * update include the column, and clear its null bit.
	 */
	public void setMethodId(long methodId)
	{
		this.methodId=methodId;
		__flagsMod|=1;
		__flagsNul&=~1;
	}

	/**
	 * The field is zeroed only so it holds a defined value; the null bit is what makes insert and
	 * update bind SQL NULL.
	 */
	public void setNullMethodId()
	{
		methodId=0;
		__flagsMod|=1;
		__flagsNul|=1;
	}

	/**
	 * Returns the SQL SUM of the column over rows matching cond, or 0.0 when no row matches, since
	 * the aggregate is then NULL.
	 */
	public static double sumMethodId(Connection c, String cond)
	throws SQLException
	{
		return sumByCriteria(c, cond, "METHOD_ID");
	}

	public boolean isNullMethodId()
	{
		return (__flagsNul&1)!=0;
	}

	public long getQueryId()
	{
		return queryId;
	}

	public void setQueryId(long queryId)
	{
		this.queryId=queryId;
		__flagsMod|=2;
		__flagsNul&=~2;
	}

	public void setNullQueryId()
	{
		queryId=0;
		__flagsMod|=2;
		__flagsNul|=2;
	}

	public static double sumQueryId(Connection c, String cond)
	throws SQLException
	{
		return sumByCriteria(c, cond, "QUERY_ID");
	}

	public boolean isNullQueryId()
	{
		return (__flagsNul&2)!=0;
	}

	public long getExecutionOrder()
	{
		return executionOrder;
	}

	public void setExecutionOrder(long executionOrder)
	{
		this.executionOrder=executionOrder;
		__flagsMod|=4;
		__flagsNul&=~4;
	}

	public void setNullExecutionOrder()
	{
		executionOrder=0;
		__flagsMod|=4;
		__flagsNul|=4;
	}

	public static double sumExecutionOrder(Connection c, String cond)
	throws SQLException
	{
		return sumByCriteria(c, cond, "EXECUTION_ORDER");
	}

	public boolean isNullExecutionOrder()
	{
		return (__flagsNul&4)!=0;
	}

	public long getQuerySequence()
	{
		return querySequence;
	}

	public void setQuerySequence(long querySequence)
	{
		this.querySequence=querySequence;
		__flagsMod|=8;
		__flagsNul&=~8;
	}

	public void setNullQuerySequence()
	{
		querySequence=0;
		__flagsMod|=8;
		__flagsNul|=8;
	}

	public static double sumQuerySequence(Connection c, String cond)
	throws SQLException
	{
		return sumByCriteria(c, cond, "QUERY_SEQUENCE");
	}

	public boolean isNullQuerySequence()
	{
		return (__flagsNul&8)!=0;
	}

	public Date getCreateDate()
	{
		return createDate;
	}

	/**
	 * The stored date is passed through SQLLanguageHelper.simpleDateWithoutTime first; use
	 * setCreateDateExtended to keep the value as given. The null bit follows the stored result,
	 * not the argument.
	 */
	public void setCreateDate(Date createDate)
	{
		this.createDate =SQLLanguageHelper.simpleDateWithoutTime(createDate);
		__flagsMod|=16;
		__flagsNul = this.createDate==null?(short)(__flagsNul|16):(short)(__flagsNul&~16);
	}

	/**
	 * Keeps the date exactly as passed, which is how copy carries a date over without changing it.
	 */
	public void setCreateDateExtended(Date createDate)
	{
		this.createDate =createDate;
		__flagsMod|=16;
		__flagsNul = this.createDate==null?(short)(__flagsNul|16):(short)(__flagsNul&~16);
	}

	public void setNullCreateDate()
	{
		createDate= null;
		__flagsMod|=16;
		__flagsNul|=16;
	}

	public boolean isNullCreateDate()
	{
		return (__flagsNul&16)!=0;
	}

	public Date getUpdateDate()
	{
		return updateDate;
	}

	public void setUpdateDate(Date updateDate)
	{
		this.updateDate =SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		__flagsMod|=32;
		__flagsNul = this.updateDate==null?(short)(__flagsNul|32):(short)(__flagsNul&~32);
	}

	public void setUpdateDateExtended(Date updateDate)
	{
		this.updateDate =updateDate;
		__flagsMod|=32;
		__flagsNul = this.updateDate==null?(short)(__flagsNul|32):(short)(__flagsNul&~32);
	}

	public void setNullUpdateDate()
	{
		updateDate= null;
		__flagsMod|=32;
		__flagsNul|=32;
	}

	public boolean isNullUpdateDate()
	{
		return (__flagsNul&32)!=0;
	}

	public long getOptimistLock()
	{
		return optimistLock;
	}

	public void setOptimistLock(long optimistLock)
	{
		this.optimistLock=optimistLock;
		__flagsMod|=64;
		__flagsNul&=~64;
	}

	public void setNullOptimistLock()
	{
		optimistLock=0;
		__flagsMod|=64;
		__flagsNul|=64;
	}

	public static double sumOptimistLock(Connection c, String cond)
	throws SQLException
	{
		return sumByCriteria(c, cond, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock()
	{
		return (__flagsNul&64)!=0;
	}

	/**
	 * Both a Java null and the literal text "null" come back as an empty string; the raw field is
	 * what insert and update bind.
	 */
	public String getUpdateUser()
	{
		if(updateUser==null)
		    return "";
		if(updateUser.equals("null"))
		    return "";
		    
		return updateUser;
	}

	public void setUpdateUser(String updateUser)
	{
		this.updateUser=updateUser;
		__flagsMod|=128;
		__flagsNul = this.updateUser==null?(short)(__flagsNul|128):(short)(__flagsNul&~128);
	}

	public void setNullUpdateUser()
	{
		updateUser= null;
		__flagsMod|=128;
		__flagsNul|=128;
	}

	public boolean isNullUpdateUser()
	{
		return (__flagsNul&128)!=0;
	}

	public String getUpdateProgram()
	{
		if(updateProgram==null)
		    return "";
		if(updateProgram.equals("null"))
		    return "";
		    
		return updateProgram;
	}

	public void setUpdateProgram(String updateProgram)
	{
		this.updateProgram=updateProgram;
		__flagsMod|=256;
		__flagsNul = this.updateProgram==null?(short)(__flagsNul|256):(short)(__flagsNul&~256);
	}

	public void setNullUpdateProgram()
	{
		updateProgram= null;
		__flagsMod|=256;
		__flagsNul|=256;
	}

	public boolean isNullUpdateProgram()
	{
		return (__flagsNul&256)!=0;
	}

	/**
	 * Rebuilds the object through its setters, so the copy has the same null state but every
	 * column marked modified; inserting the copy would write all columns. The string fields are
	 * read directly, not through the getters, so a stored "null" text survives.
	 */
	public GcqsMethodQuery copy()
	{
		GcqsMethodQuery ret = new GcqsMethodQuery();
		if( (__flagsNul&1)!=0 )
			ret.setNullMethodId();
		else
			ret.setMethodId(getMethodId());
		if( (__flagsNul&2)!=0 )
			ret.setNullQueryId();
		else
			ret.setQueryId(getQueryId());
		if( (__flagsNul&4)!=0 )
			ret.setNullExecutionOrder();
		else
			ret.setExecutionOrder(getExecutionOrder());
		if( (__flagsNul&8)!=0 )
			ret.setNullQuerySequence();
		else
			ret.setQuerySequence(getQuerySequence());
		if( (__flagsNul&16)!=0 )
			ret.setNullCreateDate();
		else
			ret.setCreateDateExtended(getCreateDate());
		if( (__flagsNul&32)!=0 )
			ret.setNullUpdateDate();
		else
			ret.setUpdateDateExtended(getUpdateDate());
		if( (__flagsNul&64)!=0 )
			ret.setNullOptimistLock();
		else
			ret.setOptimistLock(getOptimistLock());
		if( (__flagsNul&128)!=0 )
			ret.setNullUpdateUser();
		else
			ret.setUpdateUser(updateUser);
		if( (__flagsNul&256)!=0 )
			ret.setNullUpdateProgram();
		else
			ret.setUpdateProgram(updateProgram);
		return ret;
	}

	/**
	 * Clears all nine modified bits at once, leaving the null mask untouched.
	 */
	protected void resetModifiedFlags()
	{
		__flagsMod&=~1;
		__flagsMod&=~2;
		__flagsMod&=~4;
		__flagsMod&=~8;
		__flagsMod&=~16;
		__flagsMod&=~32;
		__flagsMod&=~64;
		__flagsMod&=~128;
		__flagsMod&=~256;
	}

	/**
	 * Marks every column modified so a later insert writes the whole row.
	 */
	protected void setModifiedFlags()
	{
		__flagsMod|=1;
		__flagsMod|=2;
		__flagsMod|=4;
		__flagsMod|=8;
		__flagsMod|=16;
		__flagsMod|=32;
		__flagsMod|=64;
		__flagsMod|=128;
		__flagsMod|=256;
	}

	/**
	 * Writes only the columns whose modified bit is set, plus OPTIMIST_LOCK, which is always
	 * written as 1. For example, with only METHOD_ID and QUERY_ID set the SQL becomes INSERT INTO
	 * GCQS_METHOD_QUERY( "METHOD_ID","QUERY_ID","OPTIMIST_LOCK") VALUES ( ?,?,?).
	 */
	public boolean insert(Connection c)
	throws SQLException
	{
		StringBuffer col = new StringBuffer(133);
		StringBuffer val = new StringBuffer(27);
		// The first column gets a leading space instead of a comma; each appended column switches
		// the separator to a comma.
		char sep = ' ';
		if( (__flagsMod&1)!=0 )
		{
			col.append(sep); col.append('"'); col.append("METHOD_ID"); col.append('"');
			val.append(sep); val.append('?');
			sep=',';
		}
		if( (__flagsMod&2)!=0 )
		{
			col.append(sep); col.append('"'); col.append("QUERY_ID"); col.append('"');
			val.append(sep); val.append('?');
			sep=',';
		}
		if( (__flagsMod&4)!=0 )
		{
			col.append(sep); col.append('"'); col.append("EXECUTION_ORDER"); col.append('"');
			val.append(sep); val.append('?');
			sep=',';
		}
		if( (__flagsMod&8)!=0 )
		{
			col.append(sep); col.append('"'); col.append("QUERY_SEQUENCE"); col.append('"');
			val.append(sep); val.append('?');
			sep=',';
		}
		if( (__flagsMod&16)!=0 )
		{
			col.append(sep); col.append('"'); col.append("CREATE_DATE"); col.append('"');
			val.append(sep); val.append('?');
			sep=',';
		}
		if( (__flagsMod&32)!=0 )
		{
			col.append(sep); col.append('"'); col.append("UPDATE_DATE"); col.append('"');
			val.append(sep); val.append('?');
			sep=',';
		}
		// Bit 64 is not checked here because the lock column is appended unconditionally just
		// below.
		if( (__flagsMod&128)!=0 )
		{
			col.append(sep); col.append('"'); col.append("UPDATE_USER"); col.append('"');
			val.append(sep); val.append('?');
			sep=',';
		}
		if( (__flagsMod&256)!=0 )
		{
			col.append(sep); col.append('"'); col.append("UPDATE_PROGRAM"); col.append('"');
			val.append(sep); val.append('?');
			sep=',';
		}
		col.append(sep); col.append('"'); col.append("OPTIMIST_LOCK"); col.append('"');
		val.append(sep); val.append('?');
		sep=',';

		StringBuffer sql = new StringBuffer(41+col.length()+val.length());
		sql.append("INSERT INTO GCQS_METHOD_QUERY(");
		sql.append(col);
		sql.append(") VALUES (");
		sql.append(val);
		sql.append(")");
		
		// Parameters must be bound in exactly the order the columns were appended above, otherwise
		// values land in the wrong columns.
		int index = 1;
		PreparedStatement ps = null;
		try
		{
			ps = c.prepareStatement(sql.toString());
			if( (__flagsMod&1)!=0 )
			{
				if( (__flagsNul&1)!=0 )
					ps.setNull(index++,Types.NUMERIC);
				else
					ps.setLong(index++,methodId);
			}
			if( (__flagsMod&2)!=0 )
			{
				if( (__flagsNul&2)!=0 )
					ps.setNull(index++,Types.NUMERIC);
				else
					ps.setLong(index++,queryId);
			}
			if( (__flagsMod&4)!=0 )
			{
				if( (__flagsNul&4)!=0 )
					ps.setNull(index++,Types.NUMERIC);
				else
					ps.setLong(index++,executionOrder);
			}
			if( (__flagsMod&8)!=0 )
			{
				if( (__flagsNul&8)!=0 )
					ps.setNull(index++,Types.NUMERIC);
				else
					ps.setLong(index++,querySequence);
			}
			if( (__flagsMod&16)!=0 )
			{
				if( (__flagsNul&16)!=0 )
					ps.setNull(index++, Types.DATE);
				else
					ps.setTimestamp(index++, new Timestamp(createDate.getTime()));
			}
			if( (__flagsMod&32)!=0 )
			{
				if( (__flagsNul&32)!=0 )
					ps.setNull(index++, Types.DATE);
				else
					ps.setTimestamp(index++, new Timestamp(updateDate.getTime()));
			}
			if( (__flagsMod&128)!=0 )
			{
				if( (__flagsNul&128)!=0 )
					ps.setNull(index++,Types.VARCHAR);
				else
					ps.setString(index++,updateUser);
			}
			if( (__flagsMod&256)!=0 )
			{
				if( (__flagsNul&256)!=0 )
					ps.setNull(index++,Types.VARCHAR);
				else
					ps.setString(index++,updateProgram);
			}
			long tmpLong = 1; // Optimistlock init
			ps.setLong(index++, tmpLong);
			// Mirrors the written lock into the object so a following update or delete matches the
			// stored row; the modified bit this sets is cleared again by resetModifiedFlags.
			setOptimistLock(tmpLong);
			ps.executeUpdate();
		}
		finally
		{
			if(ps!=null)ps.close();
		}
		// Reached only when executeUpdate did not throw; on failure the modified bits stay set so
		// the same insert can be retried.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all nine columns whatever the modified bits say, binding SQL NULL where the null bit
	 * is set and forcing OPTIMIST_LOCK to 1.
	 */
	public boolean insertAll(Connection c)
	throws SQLException
	{
		int index = 1;
		PreparedStatement ps = null;
		try
		{
			ps = c.prepareStatement(SQL_INSERT_ALL);
			if( (__flagsNul&1)!=0 )
				ps.setNull(index++,Types.NUMERIC);
			else
				ps.setLong(index++,methodId);
			if( (__flagsNul&2)!=0 )
				ps.setNull(index++,Types.NUMERIC);
			else
				ps.setLong(index++,queryId);
			if( (__flagsNul&4)!=0 )
				ps.setNull(index++,Types.NUMERIC);
			else
				ps.setLong(index++,executionOrder);
			if( (__flagsNul&8)!=0 )
				ps.setNull(index++,Types.NUMERIC);
			else
				ps.setLong(index++,querySequence);
			if( (__flagsNul&16)!=0 )
				ps.setNull(index++, Types.DATE);
			else
				ps.setTimestamp(index++, new Timestamp(createDate.getTime()));
			if( (__flagsNul&32)!=0 )
				ps.setNull(index++, Types.DATE);
			else
				ps.setTimestamp(index++, new Timestamp(updateDate.getTime()));
			if( (__flagsNul&128)!=0 )
				ps.setNull(index++,Types.VARCHAR);
			else
				ps.setString(index++,updateUser);
			if( (__flagsNul&256)!=0 )
				ps.setNull(index++,Types.VARCHAR);
			else
				ps.setString(index++,updateProgram);
			long tmpLong = 1; // Optimistlock init
			ps.setLong(index++, tmpLong);
			setOptimistLock(tmpLong);
			ps.executeUpdate();
		}
		finally
		{
			if(ps!=null)ps.close();
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes only modified columns and always sets a new lock value, guarded by the old lock in
	 * the WHERE clause. If nothing is modified it returns true without touching the database; if
	 * no row matches keys and lock it throws GcgcCorruptedRegisterException.
	 */
	public boolean update(Connection c)
	throws SQLException, GcgcCorruptedRegisterException
	{
		StringBuffer col = new StringBuffer(151);
		char sep = ' ';
		boolean modified = false;
		// This initial value is not bound; the lock written is computed later as newLock.
		long tmpLong = 1;
		if( (__flagsMod&1)!=0 )
		{
			col.append(sep); col.append("METHOD_ID"); col.append("=?");
			sep=',';
			modified=true;
		}
		if( (__flagsMod&2)!=0 )
		{
			col.append(sep); col.append("QUERY_ID"); col.append("=?");
			sep=',';
			modified=true;
		}
		if( (__flagsMod&4)!=0 )
		{
			col.append(sep); col.append("EXECUTION_ORDER"); col.append("=?");
			sep=',';
			modified=true;
		}
		if( (__flagsMod&8)!=0 )
		{
			col.append(sep); col.append("QUERY_SEQUENCE"); col.append("=?");
			sep=',';
			modified=true;
		}
		if( (__flagsMod&16)!=0 )
		{
			col.append(sep); col.append("CREATE_DATE"); col.append("=?");
			sep=',';
			modified=true;
		}
		if( (__flagsMod&32)!=0 )
		{
			col.append(sep); col.append("UPDATE_DATE"); col.append("=?");
			sep=',';
			modified=true;
		}
		if( (__flagsMod&128)!=0 )
		{
			col.append(sep); col.append("UPDATE_USER"); col.append("=?");
			sep=',';
			modified=true;
		}
		if( (__flagsMod&256)!=0 )
		{
			col.append(sep); col.append("UPDATE_PROGRAM"); col.append("=?");
			sep=',';
			modified=true;
		}
		col.append(sep); col.append("OPTIMIST_LOCK"); col.append("=?");
		sep=',';

		// The lock column alone does not count as a change, so an untouched object causes no
		// database round trip.
		if(!modified)
			return true;
		
		StringBuffer sql = new StringBuffer(103+col.length());
		sql.append("UPDATE GCQS_METHOD_QUERY SET ");
		sql.append(col);
		sql.append(" WHERE METHOD_ID=? AND QUERY_ID=? AND QUERY_SEQUENCE=? AND OPTIMIST_LOCK=?");
		
		// Binding order: the SET values in column order, then newLock, then the three key fields
		// and the current lock for the WHERE clause.
		int index = 1;
		PreparedStatement ps = null;
		long newLock;
		try {			
			ps = c.prepareStatement(sql.toString());
			if( (__flagsMod&1)!=0 )
			{
				if( (__flagsNul&1)!=0 )
					ps.setNull(index++,Types.NUMERIC);
				else
					ps.setLong(index++,methodId);
			}
			if( (__flagsMod&2)!=0 )
			{
				if( (__flagsNul&2)!=0 )
					ps.setNull(index++,Types.NUMERIC);
				else
					ps.setLong(index++,queryId);
			}
			if( (__flagsMod&4)!=0 )
			{
				if( (__flagsNul&4)!=0 )
					ps.setNull(index++,Types.NUMERIC);
				else
					ps.setLong(index++,executionOrder);
			}
			if( (__flagsMod&8)!=0 )
			{
				if( (__flagsNul&8)!=0 )
					ps.setNull(index++,Types.NUMERIC);
				else
					ps.setLong(index++,querySequence);
			}
			if( (__flagsMod&16)!=0 )
			{
				if( (__flagsNul&16)!=0 )
					ps.setNull(index++, Types.DATE);
				else
					ps.setTimestamp(index++, new Timestamp(createDate.getTime()));
			}
			if( (__flagsMod&32)!=0 )
			{
				if( (__flagsNul&32)!=0 )
					ps.setNull(index++, Types.DATE);
				else
					ps.setTimestamp(index++, new Timestamp(updateDate.getTime()));
			}
			if( (__flagsMod&128)!=0 )
			{
				if( (__flagsNul&128)!=0 )
					ps.setNull(index++,Types.VARCHAR);
				else
					ps.setString(index++,updateUser);
			}
			if( (__flagsMod&256)!=0 )
			{
				if( (__flagsNul&256)!=0 )
					ps.setNull(index++,Types.VARCHAR);
				else
					ps.setString(index++,updateProgram);
			}
			// The lock counts up and wraps after 99: a lock of 5 becomes 6, 98 becomes 99, and 99
			// becomes 1.
			newLock = optimistLock<99?(optimistLock+1):1;		
			ps.setLong(index++, newLock);
			ps.setLong(index++, methodId);
			ps.setLong(index++, queryId);
			ps.setLong(index++, querySequence);
			ps.setLong(index++, optimistLock);
			if (ps.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_METHOD_QUERY");
		}
		finally
		{
			if(ps!=null)ps.close();
		}
		// The new lock and cleared flags are applied only after the row count check passed, so a
		// failed update leaves the object as it was.
		setOptimistLock(newLock);
		resetModifiedFlags();
		return true;
	}
	
	/**
	 * Deletes by the three key fields and the current lock; zero affected rows means the row is
	 * gone or its lock moved on, and raises GcgcCorruptedRegisterException.
	 */
	public boolean delete(Connection c)
	throws SQLException, GcgcCorruptedRegisterException
	{
		int index = 1;
		PreparedStatement ps = null;
		try
		{
			ps = c.prepareStatement(SQL_DELETE);
			ps.setLong(index++,methodId);
			ps.setLong(index++,queryId);
			ps.setLong(index++,querySequence);
			ps.setLong(index++,optimistLock);
			if (ps.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_METHOD_QUERY");
		}
		finally
		{
			if(ps!=null)ps.close();
		}
		// Marking every column modified means a following insert would write the full row again.
		setModifiedFlags();
		return true;
	}

	/**
	 * Returns a loaded instance for the first matching row, or null when no row has these three
	 * key values.
	 */
	public static GcqsMethodQuery read(Connection c, long methodId, long queryId, long querySequence)
		throws SQLException
	{
		GcqsMethodQuery ret = new GcqsMethodQuery();
		ResultSet rs = null;

		int index = 1;			
		PreparedStatement ps = c.prepareStatement(SQL_READ);
		try
		{
			ps.setLong(index++,methodId);
			ps.setLong(index++,queryId);
			ps.setLong(index++,querySequence);
			rs = ps.executeQuery();
			if(rs.next())
				ret.loadResultSet(rs);
			else
				// Row doesn't exist
				ret = null;
		}
		finally
		{
			// Closing the statement also releases the result set opened from it.
			ps.close();
		}

		return ret;
	}
	
	/**
	 * Reads the current row of rs into this object; every wasNull call checks the read just before
	 * it, so each null bit reflects that column. Modified bits are cleared at the end, so a
	 * freshly loaded object has nothing to write.
	 */
	public void loadResultSet(ResultSet rs)
		throws SQLException
	{
		methodId = rs.getLong("METHOD_ID");
		__flagsNul=rs.wasNull()?(short)(__flagsNul|1):(short)(__flagsNul&~1);
		queryId = rs.getLong("QUERY_ID");
		__flagsNul=rs.wasNull()?(short)(__flagsNul|2):(short)(__flagsNul&~2);
		executionOrder = rs.getLong("EXECUTION_ORDER");
		__flagsNul=rs.wasNull()?(short)(__flagsNul|4):(short)(__flagsNul&~4);
		querySequence = rs.getLong("QUERY_SEQUENCE");
		__flagsNul=rs.wasNull()?(short)(__flagsNul|8):(short)(__flagsNul&~8);
		// The second getTimestamp call runs only when the first returned a value, and wasNull on
		// the next line then refers to whichever call ran last.
		if (rs.getTimestamp("CREATE_DATE") != null) createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime()); else createDate=null;
		__flagsNul=rs.wasNull()?(short)(__flagsNul|16):(short)(__flagsNul&~16);
		if (rs.getTimestamp("UPDATE_DATE") != null) updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime()); else updateDate=null;
		__flagsNul=rs.wasNull()?(short)(__flagsNul|32):(short)(__flagsNul&~32);
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul=rs.wasNull()?(short)(__flagsNul|64):(short)(__flagsNul&~64);
		updateUser = rs.getString("UPDATE_USER");
		__flagsNul=rs.wasNull()?(short)(__flagsNul|128):(short)(__flagsNul&~128);
		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul=rs.wasNull()?(short)(__flagsNul|256):(short)(__flagsNul&~256);
		resetModifiedFlags();
	}

	/**
	 * Loads every matching row into memory at once; where and order are inserted into the SQL text
	 * as given, and blank or null strings leave their clause out.
	 */
	public static Vector search(Connection c, String where, String order)
		throws SQLException
	{
		String sql = "SELECT * FROM GCQS_METHOD_QUERY ";
		if( where != null && where.trim().length() > 0 )
			sql = sql + "WHERE " + where + " ";
		if( order != null && order.trim().length() > 0 )
			sql = sql + " ORDER BY " + order + " ";
		Statement ps = c.createStatement();
		try
		{
			ResultSet rs = ps.executeQuery(sql);
			Vector ret = new Vector();
			while (rs.next())
			{
				GcqsMethodQuery result = new GcqsMethodQuery();
				result.loadResultSet(rs);
				ret.addElement(result);
			}
			rs.close();
			return ret;
		}
		finally
		{
			ps.close();
		}
	}

	/**
	 * The statement stays open on success because the returned iterator reads from its result set;
	 * the caller must call close on the iterator to release it. It is closed here only when the
	 * query itself fails.
	 */
	public static ISQLIterator searchIterator(Connection c, String where, String order)
		throws SQLException
	{
		String sql = "SELECT * FROM GCQS_METHOD_QUERY ";
		if( where != null && where.trim().length() > 0 )
			sql = sql + "WHERE " + where + " ";
		if( order != null && order.trim().length() > 0 )
			sql = sql + " ORDER BY " + order + " ";
		Statement ps = c.createStatement();
		try
		{
			ResultSet rs = ps.executeQuery(sql);
			return new SQLIterator(rs);
		}
		catch(SQLException e)
		{
			ps.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always yields exactly one row, so the -1 starting value is only returned if that
	 * read does not happen.
	 */
	public static long countByCriteria(Connection c, String where)
		throws SQLException
	{
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_METHOD_QUERY ";
		long ret = -1;
		if( where != null && where.trim().length() > 0 )
			sql = sql + "WHERE " + where + " ";
		Statement ps = c.createStatement();
		try
		{
			ResultSet rs = ps.executeQuery(sql);
			rs.next();
			ret = rs.getLong("RECORD_COUNT");
			rs.close();
		}
		finally
		{
			ps.close();
		}
		return ret;
	}

	private static double sumByCriteria(Connection c, String where, String colname)
		throws SQLException
	{
		// colname is placed into the SQL text directly, so it must be a column name of this table.
		String sql = "SELECT SUM("+colname+") AS SUMATORY FROM GCQS_METHOD_QUERY ";
		double ret = 0.0;
		if( where != null && where.trim().length() > 0 )
			sql = sql + "WHERE " + where + " ";
		Statement ps = c.createStatement();
		try
		{
			ResultSet rs = ps.executeQuery(sql);
			rs.next();
			// getDouble returns 0.0 when SUM yields SQL NULL, which happens when no row matches.
			ret = rs.getDouble("SUMATORY");
			rs.close();
		}
		finally
		{
			ps.close();
		}
		return ret;
	}

	/**
	 * Runs any single-argument aggregate on one column; BigDecimal results become Double and
	 * Timestamp results become java.sql.Date, other types pass through, and an empty or NULL
	 * result gives null.
	 */
	private static Object functionByCriteria(Connection c, String where, String colname, String aggregate)
		throws SQLException
	{
		String sql = "SELECT "+aggregate+"("+colname+") AS CALCULATION FROM GCQS_METHOD_QUERY ";
		Object ret = null;
		if( where != null && where.trim().length() > 0 )
			sql = sql + "WHERE " + where + " ";
		Statement ps = c.createStatement();
		try
		{
			ResultSet rs = ps.executeQuery(sql);
			if (rs.next()) {
				ret = rs.getObject("CALCULATION");
				if (ret instanceof BigDecimal) ret = new Double(((BigDecimal)ret).doubleValue());
				else if(ret instanceof Timestamp) ret = new Date(((Timestamp)ret).getTime());
			}
			rs.close();
		}
		finally
		{
			ps.close();
		}
		return ret;
	}

	public static Object maxByCriteria(Connection c, String where, String colname)
		throws SQLException
	{
		return functionByCriteria(c, where, colname, "MAX");
	}

	public static Object minByCriteria(Connection c, String where, String colname)
		throws SQLException
	{
		return functionByCriteria(c, where, colname, "MIN");
	}



	/**
	 * Draws three separate values from the pool sequence named after this class, one per key
	 * column, and marks each key modified so insert writes it.
	 */
	public void newId(Connection c)
	throws SQLException
	{
		setMethodId(Pool.getInstance().getSequence(this.getClass().getName()));		
		setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));		
		setQuerySequence(Pool.getInstance().getSequence(this.getClass().getName()));			
	}
	
	public void newId()
	throws SQLException
	{
		setMethodId(Pool.getInstance().getSequence(this.getClass().getName()));		
		setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));		
		setQuerySequence(Pool.getInstance().getSequence(this.getClass().getName()));			
	}
	
	
	
	/**
	 * Wraps an open result set as an iterator of GcqsMethodQuery objects, reading one row ahead so
	 * hasNext needs no database call.
	 */
	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;
		boolean hasNextRow;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			// Advancing in the constructor positions the cursor on the first row, or records that
			// there is none.
			this.hasNextRow = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return this.hasNextRow;
		}

		/**
		 * Loads the current row before advancing, because loadResultSet reads from wherever the
		 * cursor stands; calling next after the last row throws NoSuchElementException.
		 */
		public Object next() throws SQLException {
			if( this.hasNext() ) {
				GcqsMethodQuery result = new GcqsMethodQuery();
				result.loadResultSet(this.rs);
				this.hasNextRow = this.rs.next();
				return result;
			}
			throw new NoSuchElementException();
		}

		/**
		 * Closes the statement that searchIterator left open, then the result set itself.
		 */
		public void close() throws SQLException {
			this.rs.getStatement().close();
			this.rs.close();
		}

	}	
	
}
