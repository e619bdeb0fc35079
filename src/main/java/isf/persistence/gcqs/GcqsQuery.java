/*
 * Maps one row of table GCQS_QUERY to a mutable object and reads, inserts, updates and deletes it
 * over JDBC. Each of the 15 columns has a field plus one bit in nullFlags (the column is SQL NULL)
 * and one bit in modFlags (the column must be written). Setters set both bits; insert and update
 * build SQL from the modified columns only; loadResultSet and each successful write clear
 * modFlags. OPTIMIST_LOCK works as an optimistic lock counter: insert writes 1, update writes the
 * next value while matching on the old one, and delete matches on it, with zero affected rows
 * raising GcgcCorruptedRegisterException. PREPARED_QUERY_LONG is written by the separate
 * updateLong statement after the main statement, and static helpers search, count, sum and take
 * MIN or MAX with a WHERE fragment from the caller.
 */
package isf.persistence.gcqs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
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

 /**
  * Instances hold no connection: every database method takes the Connection from the caller and
  * none of them commits, so transaction boundaries belong to the caller.
  */
 public class GcqsQuery {
 	/**
 	 * Fifteen placeholders in this fixed column order; insertAll binds its parameters in exactly
 	 * this sequence, so adding or moving a column here needs the same change there.
 	 */
 	private static final String SQL_INSERT_ALL="INSERT INTO GCQS_QUERY(QUERY_ID,QUERY_NAME,QUERY_STRING,MODULE_ID,QUERY_DESCRIPTION,PREPARED_QUERY,CREATE_DATE,UPDATE_PROGRAM,UPDATE_USER,UPDATE_DATE,MAX_NUM_RET_REG,BIND_INDICATOR,ARGUMENTS_MAP,PREPARED_QUERY_LONG,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * The delete only affects the row when the stored lock still equals the in-memory
	 * optimistLock; otherwise zero rows match.
	 */
	private static final String SQL_DELETE="DELETE FROM GCQS_QUERY WHERE QUERY_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * SELECT * lets loadResultSet find every column by name.
	 */
	private static final String SQL_READ="SELECT * FROM GCQS_QUERY WHERE QUERY_ID=?";
	/**
	 * Used by updateLong; it has no OPTIMIST_LOCK condition, so it rewrites the long text of the
	 * row with this QUERY_ID whatever its lock value is.
	 */
	private static final String SQL_UPDATE_LONGVARCHAR="UPDATE GCQS_QUERY SET PREPARED_QUERY_LONG=? WHERE QUERY_ID=?";
  	/**
  	 * For the primitive fields a SQL NULL is held as 0 or false plus the matching nullFlags bit,
  	 * so the value alone cannot tell zero from NULL.
  	 */
  	private long queryId;
	private String queryName;
	private String queryString;
	private long moduleId;
	private String queryDescription;
	private String preparedQuery;
	private Date createDate;
	private long optimistLock;
	private String updateProgram;
	private String updateUser;
	private Date updateDate;
	private long maxNumRetReg;
	private boolean bindIndicator;
	private String argumentsMap;
	private String preparedQueryLong;

	
  /**
   * One bit per column, from 0x0001 for QUERY_ID to 0x4000 for PREPARED_QUERY_LONG, in field
   * declaration order; a set bit means NULL. Starting at 0xFFFF marks every column NULL on a new
   * object until a setter or loadResultSet clears the bit.
   */
  private  short nullFlags = (short) 0xFFFF;
	/**
	 * Same bit layout as nullFlags; a set bit means the column goes into the next insert or
	 * update. It starts empty, so insert on a fresh object with no setters called writes only
	 * OPTIMIST_LOCK.
	 */
	private short modFlags=0;
   
  public long getQueryId() {
    return queryId;
  }
  public void setQueryId(long val) {
    this.queryId=val;
    // The long mask is narrowed back to short by the compound assignment; only the low 15 bits are
    // ever used.
    modFlags |= 0x0000000000000001L;
    // A primitive setter always clears the NULL bit, since a long cannot carry null.
    nullFlags &= ~0x0000000000000001L;
  }
  /**
   * Stores 0 but flags the column NULL, so insert and update bind SQL NULL rather than 0.
   */
  public void setNullQueryId() {
    this.queryId=0;
    modFlags |= 0x0000000000000001L;
    nullFlags |= 0x0000000000000001L;
  }

  /**
   * Returns the SQL SUM of QUERY_ID over the rows matching where; sumByCriteria explains what an
   * empty match returns.
   */
  public static double sumQueryId(Connection conn,String where) throws SQLException {
    return sumByCriteria(conn,where,"QUERY_ID");
  }
  
  /**
   * Reads the flag, not the value: a queryId of 0 stored through setQueryId is not null.
   */
  public boolean isNullQueryId() {
    return (nullFlags&0x0000000000000001L)!=0;
  }
  
  /**
   * A Java null and the four-character text null both come back as an empty string, so this getter
   * cannot tell them apart; isNullQueryName gives the real NULL state.
   */
  public String getQueryName() {
  	if (queryName==null) return("");
  	if (queryName.equals("null")) return("");
    return queryName;
  }
  public void setQueryName(String val) {
    this.queryName=val;
    modFlags |= 0x0000000000000002L;
    // The NULL bit follows the argument, so setQueryName(null) has the same effect as
    // setNullQueryName.
    if (queryName==null)
      nullFlags |= 0x0000000000000002L;
    else
      nullFlags &= ~0x0000000000000002L;
  }
  public void setNullQueryName() {
    this.queryName=null;
    modFlags |= 0x0000000000000002L;
    nullFlags |= 0x0000000000000002L;
  }
  public boolean isNullQueryName() {
    return (nullFlags&0x0000000000000002L)!=0;
  }
  
  public String getQueryString() {
  	if (queryString==null) return("");
  	if (queryString.equals("null")) return("");
    return queryString;
  }
  public void setQueryString(String val) {
    this.queryString=val;
    modFlags |= 0x0000000000000004L;
    if (queryString==null)
      nullFlags |= 0x0000000000000004L;
    else
      nullFlags &= ~0x0000000000000004L;
  }
  public void setNullQueryString() {
    this.queryString=null;
    modFlags |= 0x0000000000000004L;
    nullFlags |= 0x0000000000000004L;
  }
  public boolean isNullQueryString() {
    return (nullFlags&0x0000000000000004L)!=0;
  }
  
  public long getModuleId() {
    return moduleId;
  }
  public void setModuleId(long val) {
    this.moduleId=val;
    modFlags |= 0x0000000000000008L;
    nullFlags &= ~0x0000000000000008L;
  }
  public void setNullModuleId() {
    this.moduleId=0;
    modFlags |= 0x0000000000000008L;
    nullFlags |= 0x0000000000000008L;
  }

  public static double sumModuleId(Connection conn,String where) throws SQLException {
    return sumByCriteria(conn,where,"MODULE_ID");
  }
  
  public boolean isNullModuleId() {
    return (nullFlags&0x0000000000000008L)!=0;
  }
  
  public String getQueryDescription() {
  	if (queryDescription==null) return("");
  	if (queryDescription.equals("null")) return("");
    return queryDescription;
  }
  public void setQueryDescription(String val) {
    this.queryDescription=val;
    modFlags |= 0x0000000000000010L;
    if (queryDescription==null)
      nullFlags |= 0x0000000000000010L;
    else
      nullFlags &= ~0x0000000000000010L;
  }
  public void setNullQueryDescription() {
    this.queryDescription=null;
    modFlags |= 0x0000000000000010L;
    nullFlags |= 0x0000000000000010L;
  }
  public boolean isNullQueryDescription() {
    return (nullFlags&0x0000000000000010L)!=0;
  }
  
  public String getPreparedQuery() {
  	if (preparedQuery==null) return("");
  	if (preparedQuery.equals("null")) return("");
    return preparedQuery;
  }
  public void setPreparedQuery(String val) {
    this.preparedQuery=val;
    modFlags |= 0x0000000000000020L;
    if (preparedQuery==null)
      nullFlags |= 0x0000000000000020L;
    else
      nullFlags &= ~0x0000000000000020L;
  }
  public void setNullPreparedQuery() {
    this.preparedQuery=null;
    modFlags |= 0x0000000000000020L;
    nullFlags |= 0x0000000000000020L;
  }
  public boolean isNullPreparedQuery() {
    return (nullFlags&0x0000000000000020L)!=0;
  }
  
  public Date getCreateDate() {
    return createDate;
  }
  public void setCreateDate(Date val) {
    // The value goes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, and the
    // NULL bit is decided from that stored result, not from val.
    this.createDate=SQLLanguageHelper.simpleDateWithoutTime(val);
     modFlags |= 0x0000000000000040L;
    if (createDate==null)
      nullFlags |= 0x0000000000000040L;
    else
      nullFlags &= ~0x0000000000000040L;
  }

    /**
     * Stores val unchanged, keeping any time-of-day part; copy uses this variant so the copied
     * date is the same object as the source's.
     */
    public void setCreateDateExtended(Date val) {
    this.createDate=val;
     modFlags |= 0x0000000000000040L;
    if (createDate==null)
      nullFlags |= 0x0000000000000040L;
    else
      nullFlags &= ~0x0000000000000040L;
  }

  public void setNullCreateDate() {
    this.createDate=null;
    modFlags |= 0x0000000000000040L;
    nullFlags |= 0x0000000000000040L;
  }
  public boolean isNullCreateDate() {
    return (nullFlags&0x0000000000000040L)!=0;
  }
  
  public long getOptimistLock() {
    return optimistLock;
  }
  /**
   * Normally set by insert, update and loadResultSet; update and delete match on this value in
   * their WHERE clause, so changing it by hand makes them look for a different lock value.
   */
  public void setOptimistLock(long val) {
    this.optimistLock=val;
    modFlags |= 0x0000000000000080L;
    nullFlags &= ~0x0000000000000080L;
  }
  public void setNullOptimistLock() {
    this.optimistLock=0;
    modFlags |= 0x0000000000000080L;
    nullFlags |= 0x0000000000000080L;
  }

  public static double sumOptimistLock(Connection conn,String where) throws SQLException {
    return sumByCriteria(conn,where,"OPTIMIST_LOCK");
  }
  
  public boolean isNullOptimistLock() {
    return (nullFlags&0x0000000000000080L)!=0;
  }
  
  public String getUpdateProgram() {
  	if (updateProgram==null) return("");
  	if (updateProgram.equals("null")) return("");
    return updateProgram;
  }
  public void setUpdateProgram(String val) {
    this.updateProgram=val;
    modFlags |= 0x0000000000000100L;
    if (updateProgram==null)
      nullFlags |= 0x0000000000000100L;
    else
      nullFlags &= ~0x0000000000000100L;
  }
  public void setNullUpdateProgram() {
    this.updateProgram=null;
    modFlags |= 0x0000000000000100L;
    nullFlags |= 0x0000000000000100L;
  }
  public boolean isNullUpdateProgram() {
    return (nullFlags&0x0000000000000100L)!=0;
  }
  
  public String getUpdateUser() {
  	if (updateUser==null) return("");
  	if (updateUser.equals("null")) return("");
    return updateUser;
  }
  public void setUpdateUser(String val) {
    this.updateUser=val;
    modFlags |= 0x0000000000000200L;
    if (updateUser==null)
      nullFlags |= 0x0000000000000200L;
    else
      nullFlags &= ~0x0000000000000200L;
  }
  public void setNullUpdateUser() {
    this.updateUser=null;
    modFlags |= 0x0000000000000200L;
    nullFlags |= 0x0000000000000200L;
  }
  public boolean isNullUpdateUser() {
    return (nullFlags&0x0000000000000200L)!=0;
  }
  
  public Date getUpdateDate() {
    return updateDate;
  }
  /**
   * As in setCreateDate, the NULL bit comes from the converted value.
   */
  public void setUpdateDate(Date val) {
    this.updateDate=SQLLanguageHelper.simpleDateWithoutTime(val);
     modFlags |= 0x0000000000000400L;
    if (updateDate==null)
      nullFlags |= 0x0000000000000400L;
    else
      nullFlags &= ~0x0000000000000400L;
  }

    public void setUpdateDateExtended(Date val) {
    this.updateDate=val;
     modFlags |= 0x0000000000000400L;
    if (updateDate==null)
      nullFlags |= 0x0000000000000400L;
    else
      nullFlags &= ~0x0000000000000400L;
  }

  public void setNullUpdateDate() {
    this.updateDate=null;
    modFlags |= 0x0000000000000400L;
    nullFlags |= 0x0000000000000400L;
  }
  public boolean isNullUpdateDate() {
    return (nullFlags&0x0000000000000400L)!=0;
  }
  
  public long getMaxNumRetReg() {
    return maxNumRetReg;
  }
  public void setMaxNumRetReg(long val) {
    this.maxNumRetReg=val;
    modFlags |= 0x0000000000000800L;
    nullFlags &= ~0x0000000000000800L;
  }
  public void setNullMaxNumRetReg() {
    this.maxNumRetReg=0;
    modFlags |= 0x0000000000000800L;
    nullFlags |= 0x0000000000000800L;
  }

  public static double sumMaxNumRetReg(Connection conn,String where) throws SQLException {
    return sumByCriteria(conn,where,"MAX_NUM_RET_REG");
  }
  
  public boolean isNullMaxNumRetReg() {
    return (nullFlags&0x0000000000000800L)!=0;
  }
  
  /**
   * Returns false when the column is NULL, the same as a stored false; isNullBindIndicator tells
   * the two apart.
   */
  public boolean getBindIndicator() {
    return bindIndicator;
  }
  public void setBindIndicator(boolean val) {
    this.bindIndicator=val;
    modFlags |= 0x0000000000001000L;
    nullFlags &= ~0x0000000000001000L;
  }
  /**
   * Stores false but flags the column NULL, so writes bind SQL NULL instead of 0.
   */
  public void setNullBindIndicator() {
    this.bindIndicator=false;
    modFlags |= 0x0000000000001000L;
    nullFlags |= 0x0000000000001000L;
  }

  /**
   * This class writes BIND_INDICATOR as 1 or 0, so for rows written that way the sum equals the
   * number of matching rows whose flag is true.
   */
  public static double sumBindIndicator(Connection conn,String where) throws SQLException {
    return sumByCriteria(conn,where,"BIND_INDICATOR");
  }
  
  public boolean isNullBindIndicator() {
    return (nullFlags&0x0000000000001000L)!=0;
  }
  
  public String getArgumentsMap() {
  	if (argumentsMap==null) return("");
  	if (argumentsMap.equals("null")) return("");
    return argumentsMap;
  }
  public void setArgumentsMap(String val) {
    this.argumentsMap=val;
    modFlags |= 0x0000000000002000L;
    if (argumentsMap==null)
      nullFlags |= 0x0000000000002000L;
    else
      nullFlags &= ~0x0000000000002000L;
  }
  public void setNullArgumentsMap() {
    this.argumentsMap=null;
    modFlags |= 0x0000000000002000L;
    nullFlags |= 0x0000000000002000L;
  }
  public boolean isNullArgumentsMap() {
    return (nullFlags&0x0000000000002000L)!=0;
  }
  
  /**
   * Returns the in-memory text; the column is written only through updateLong.
   */
  public String getPreparedQueryLong() {
  	if (preparedQueryLong==null) return("");
  	if (preparedQueryLong.equals("null")) return("");
    return preparedQueryLong;
  }
  public void setPreparedQueryLong(String val) {
    this.preparedQueryLong=val;
    modFlags |= 0x0000000000004000L;
    if (preparedQueryLong==null)
      nullFlags |= 0x0000000000004000L;
    else
      nullFlags &= ~0x0000000000004000L;
  }
  public void setNullPreparedQueryLong() {
    this.preparedQueryLong=null;
    modFlags |= 0x0000000000004000L;
    nullFlags |= 0x0000000000004000L;
  }
  public boolean isNullPreparedQueryLong() {
    return (nullFlags&0x0000000000004000L)!=0;
  }
  
  /**
   * Builds a new object through the public setters, so the null state is copied but every modFlags
   * bit on the copy ends up set, whatever the source's flags were; inserting the copy therefore
   * writes all columns. String and Date values are shared references.
   */
  public GcqsQuery copy() {
    GcqsQuery o=new GcqsQuery();

    if ((nullFlags&0x0000000000000001L)!=0)
      o.setNullQueryId();
    else
      o.setQueryId(getQueryId());

    if ((nullFlags&0x0000000000000002L)!=0)
      o.setNullQueryName();
    else
      o.setQueryName(queryName);

    if ((nullFlags&0x0000000000000004L)!=0)
      o.setNullQueryString();
    else
      o.setQueryString(queryString);

    if ((nullFlags&0x0000000000000008L)!=0)
      o.setNullModuleId();
    else
      o.setModuleId(getModuleId());

    if ((nullFlags&0x0000000000000010L)!=0)
      o.setNullQueryDescription();
    else
      o.setQueryDescription(queryDescription);

    if ((nullFlags&0x0000000000000020L)!=0)
      o.setNullPreparedQuery();
    else
      o.setPreparedQuery(preparedQuery);

    // The Extended setter keeps the date from passing through simpleDateWithoutTime a second time.
    if ((nullFlags&0x0000000000000040L)!=0)
      o.setNullCreateDate();
    else
      o.setCreateDateExtended(getCreateDate());

    if ((nullFlags&0x0000000000000080L)!=0)
      o.setNullOptimistLock();
    else
      o.setOptimistLock(getOptimistLock());

    if ((nullFlags&0x0000000000000100L)!=0)
      o.setNullUpdateProgram();
    else
      o.setUpdateProgram(updateProgram);

    if ((nullFlags&0x0000000000000200L)!=0)
      o.setNullUpdateUser();
    else
      o.setUpdateUser(updateUser);

    if ((nullFlags&0x0000000000000400L)!=0)
      o.setNullUpdateDate();
    else
      o.setUpdateDateExtended(getUpdateDate());

    if ((nullFlags&0x0000000000000800L)!=0)
      o.setNullMaxNumRetReg();
    else
      o.setMaxNumRetReg(getMaxNumRetReg());

    if ((nullFlags&0x0000000000001000L)!=0)
      o.setNullBindIndicator();
    else
      o.setBindIndicator(getBindIndicator());

    if ((nullFlags&0x0000000000002000L)!=0)
      o.setNullArgumentsMap();
    else
      o.setArgumentsMap(argumentsMap);

    if ((nullFlags&0x0000000000004000L)!=0)
      o.setNullPreparedQueryLong();
    else
      o.setPreparedQueryLong(preparedQueryLong);

    return o;
  }
	/**
	 * Clears bits 0x0001 through 0x4000 one at a time, which is the same as setting modFlags to 0.
	 * Called after a load or a successful write so a later update sends only newer changes.
	 */
	protected void resetModifiedFlags() {
		modFlags&=( ~ 0x0000000000000001L );
		modFlags&=( ~ 0x0000000000000002L );
		modFlags&=( ~ 0x0000000000000004L );
		modFlags&=( ~ 0x0000000000000008L );
		modFlags&=( ~ 0x0000000000000010L );
		modFlags&=( ~ 0x0000000000000020L );
		modFlags&=( ~ 0x0000000000000040L );
		modFlags&=( ~ 0x0000000000000080L );
		modFlags&=( ~ 0x0000000000000100L );
		modFlags&=( ~ 0x0000000000000200L );
		modFlags&=( ~ 0x0000000000000400L );
		modFlags&=( ~ 0x0000000000000800L );
		modFlags&=( ~ 0x0000000000001000L );
		modFlags&=( ~ 0x0000000000002000L );
		modFlags&=( ~ 0x0000000000004000L );
	}

	/**
	 * Marks every column modified; delete calls it so that inserting the same object again writes
	 * all its columns.
	 */
	protected void setModifiedFlags() {
		modFlags|= 0x0000000000000001L ;
		modFlags|= 0x0000000000000002L ;
		modFlags|= 0x0000000000000004L ;
		modFlags|= 0x0000000000000008L ;
		modFlags|= 0x0000000000000010L ;
		modFlags|= 0x0000000000000020L ;
		modFlags|= 0x0000000000000040L ;
		modFlags|= 0x0000000000000080L ;
		modFlags|= 0x0000000000000100L ;
		modFlags|= 0x0000000000000200L ;
		modFlags|= 0x0000000000000400L ;
		modFlags|= 0x0000000000000800L ;
		modFlags|= 0x0000000000001000L ;
		modFlags|= 0x0000000000002000L ;
		modFlags|= 0x0000000000004000L ;
	}




	/**
	 * Builds an INSERT from the columns whose modFlags bit is set, plus OPTIMIST_LOCK, which is
	 * always added and always bound to 1. With only QUERY_ID and QUERY_NAME modified the text is
	 * INSERT INTO GCQS_QUERY( "QUERY_ID","QUERY_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?). Columns
	 * left out take the table's defaults. It always returns true, and failures surface as
	 * SQLException.
	 */
	public boolean insert(Connection conn) throws SQLException {
		// Initial capacities are only sizing hints; the buffers grow as needed.
		StringBuffer sVar=new StringBuffer(236);
		StringBuffer qVar=new StringBuffer(45);
		// Starts as a space so the first column gets no leading comma; each appended column
		// switches it to a comma.
		char seperat=' ';

		// Column names are wrapped in double quotes here, making them delimited identifiers, while
		// update writes them unquoted.
		if ((modFlags&0x0000000000000001L)!=0) {
				sVar.append(seperat).append('"').append("QUERY_ID").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000002L)!=0) {
				sVar.append(seperat).append('"').append("QUERY_NAME").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000004L)!=0) {
				sVar.append(seperat).append('"').append("QUERY_STRING").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000008L)!=0) {
				sVar.append(seperat).append('"').append("MODULE_ID").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000010L)!=0) {
				sVar.append(seperat).append('"').append("QUERY_DESCRIPTION").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000020L)!=0) {
				sVar.append(seperat).append('"').append("PREPARED_QUERY").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000040L)!=0) {
				sVar.append(seperat).append('"').append("CREATE_DATE").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		// There is no block for bit 0x0080; OPTIMIST_LOCK is appended unconditionally after these
		// blocks, so a lock value set through setOptimistLock is never written by insert.
		if ((modFlags&0x0000000000000100L)!=0) {
				sVar.append(seperat).append('"').append("UPDATE_PROGRAM").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000200L)!=0) {
				sVar.append(seperat).append('"').append("UPDATE_USER").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000400L)!=0) {
				sVar.append(seperat).append('"').append("UPDATE_DATE").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000000800L)!=0) {
				sVar.append(seperat).append('"').append("MAX_NUM_RET_REG").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000001000L)!=0) {
				sVar.append(seperat).append('"').append("BIND_INDICATOR").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000002000L)!=0) {
				sVar.append(seperat).append('"').append("ARGUMENTS_MAP").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

		if ((modFlags&0x0000000000004000L)!=0) {
				sVar.append(seperat).append('"').append("PREPARED_QUERY_LONG").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		}

				// Appended last, so its parameter is the final one, bound after all the modified
				// columns.
				sVar.append(seperat).append('"').append("OPTIMIST_LOCK").append('"');
				qVar.append(seperat).append('?');
				seperat=',';
		// The 34 is the length of the fixed text around the lists: 23 for INSERT INTO GCQS_QUERY(,
		// 10 for ) VALUES ( and 1 for the closing parenthesis.
		StringBuffer q=new StringBuffer(34+sVar.length()+qVar.length());
		q.append("INSERT INTO GCQS_QUERY(").append(sVar).append(") VALUES (").append(qVar).append(")");

		PreparedStatement pstmt=null;
		// Parameter index shared by the binding blocks below; they must test the same bits in the
		// same order as the column-list blocks above, or values land in the wrong columns.
		int var=1;
		try {
			pstmt=conn.prepareStatement(q.toString());

			if ((modFlags&0x0000000000000001L)!=0) {
				if ((nullFlags&0x0000000000000001L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,queryId);
				var++;
			}

			if ((modFlags&0x0000000000000002L)!=0) {
				if ((nullFlags&0x0000000000000002L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryName);
				var++;
			}

			if ((modFlags&0x0000000000000004L)!=0) {
				if ((nullFlags&0x0000000000000004L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryString);
				var++;
			}

			if ((modFlags&0x0000000000000008L)!=0) {
				if ((nullFlags&0x0000000000000008L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,moduleId);
				var++;
			}

			if ((modFlags&0x0000000000000010L)!=0) {
				if ((nullFlags&0x0000000000000010L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryDescription);
				var++;
			}

			if ((modFlags&0x0000000000000020L)!=0) {
				if ((nullFlags&0x0000000000000020L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,preparedQuery);
				var++;
			}

			// The date is bound as a Timestamp built from its milliseconds, so any time-of-day
			// part reaches the column; NULL is bound with Types.DATE.
			if ((modFlags&0x0000000000000040L)!=0) {
				if ((nullFlags&0x0000000000000040L)!=0)
					pstmt.setNull(var,Types.DATE);
				else
					pstmt.setTimestamp(var,new Timestamp(createDate.getTime()));
				var++;
			}

			if ((modFlags&0x0000000000000100L)!=0) {
				if ((nullFlags&0x0000000000000100L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,updateProgram);
				var++;
			}

			if ((modFlags&0x0000000000000200L)!=0) {
				if ((nullFlags&0x0000000000000200L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,updateUser);
				var++;
			}

			if ((modFlags&0x0000000000000400L)!=0) {
				if ((nullFlags&0x0000000000000400L)!=0)
					pstmt.setNull(var,Types.DATE);
				else
					pstmt.setTimestamp(var,new Timestamp(updateDate.getTime()));
				var++;
			}

			if ((modFlags&0x0000000000000800L)!=0) {
				if ((nullFlags&0x0000000000000800L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,maxNumRetReg);
				var++;
			}

			// The boolean is written as the integer 1 or 0.
			if ((modFlags&0x0000000000001000L)!=0) {
				if ((nullFlags&0x0000000000001000L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else if (bindIndicator)
					pstmt.setInt(var,1);
				else
					pstmt.setInt(var,0);
				var++;
			}

			if ((modFlags&0x0000000000002000L)!=0) {
				if ((nullFlags&0x0000000000002000L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,argumentsMap);
				var++;
			}

			// Binds the fixed literal "CB" instead of preparedQueryLong; updateLong writes
			// preparedQueryLong to this column after the row exists.
			if ((modFlags&0x0000000000004000L)!=0) {
				if ((nullFlags&0x0000000000004000L)!=0)
					pstmt.setNull(var,Types.LONGVARCHAR);
				else
					pstmt.setString(var,"CB");
				var++;
			}

				// Every inserted row starts with lock value 1, and the object is set to match.
				pstmt.setLong(var,1L);
				// setOptimistLock also sets bit 0x0080 in modFlags; resetModifiedFlags below
				// clears it again once the insert succeeds.
				setOptimistLock(1L);
			pstmt.executeUpdate();
		} finally {
		// Closing in finally releases the statement even when executeUpdate throws; in that case
		// the code after this block does not run, so updateLong is skipped and the modFlags bits
		// stay set.
		if (pstmt!=null)
			pstmt.close();	}
			// Runs for a modified PREPARED_QUERY_LONG whether or not it is NULL; updateLong binds
			// NULL itself when the flag is set.
			if ((modFlags&0x0000000000004000L)!=0) {
				updateLong(conn);
			}
			resetModifiedFlags();
		return true;
	}

	/**
	 * Inserts every column whatever modFlags holds, through SQL_INSERT_ALL; NULL-flagged columns
	 * are bound as SQL NULL and OPTIMIST_LOCK as 1.
	 */
	public boolean insertAll(Connection conn) throws SQLException {
		PreparedStatement pstmt=null;
		int var=1;
		try {
			// The bindings below must follow the column order of SQL_INSERT_ALL, ending with
			// OPTIMIST_LOCK as parameter 15.
			pstmt=conn.prepareStatement(SQL_INSERT_ALL);

				if ((nullFlags&0x0000000000000001L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,queryId);
				var++;
				if ((nullFlags&0x0000000000000002L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryName);
				var++;
				if ((nullFlags&0x0000000000000004L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryString);
				var++;
				if ((nullFlags&0x0000000000000008L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,moduleId);
				var++;
				if ((nullFlags&0x0000000000000010L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryDescription);
				var++;
				if ((nullFlags&0x0000000000000020L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,preparedQuery);
				var++;
				if ((nullFlags&0x0000000000000040L)!=0)
					pstmt.setNull(var,Types.DATE);
				else
					pstmt.setTimestamp(var,new Timestamp(createDate.getTime()));
				var++;
				if ((nullFlags&0x0000000000000100L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,updateProgram);
				var++;
				if ((nullFlags&0x0000000000000200L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,updateUser);
				var++;
				if ((nullFlags&0x0000000000000400L)!=0)
					pstmt.setNull(var,Types.DATE);
				else
					pstmt.setTimestamp(var,new Timestamp(updateDate.getTime()));
				var++;
				if ((nullFlags&0x0000000000000800L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,maxNumRetReg);
				var++;
				if ((nullFlags&0x0000000000001000L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setInt(var,(bindIndicator)? 1 :0);
				var++;
				if ((nullFlags&0x0000000000002000L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,argumentsMap);
				var++;
				// The same fixed literal as in insert; updateLong below writes the column text.
				if ((nullFlags&0x0000000000004000L)!=0)
					pstmt.setNull(var,Types.LONGVARCHAR);
				else
					pstmt.setString(var,"CB");
				var++;

			pstmt.setLong(var,1L);
			setOptimistLock(1L);
			pstmt.executeUpdate();
		} finally {
		if (pstmt!=null)
			pstmt.close();	}
			// Unlike insert, updateLong runs only when PREPARED_QUERY_LONG is non-NULL; a NULL
			// value stays as the setNull above left it.
			if ((nullFlags&0x0000000000004000L)==0) {
				updateLong(conn);
			}
			resetModifiedFlags();
		return true;
	}




	/**
	 * Writes only the modified columns plus a new lock value, guarded by the old lock; when
	 * nothing is modified no statement runs and true is returned. Throws
	 * GcgcCorruptedRegisterException when no row has this id with the current optimistLock, which
	 * covers both a missing row and a stored lock that differs.
	 */
	public boolean update(Connection conn) throws SQLException,GcgcCorruptedRegisterException {
		StringBuffer q=new StringBuffer(266);
		char seperat=' ';
		// Becomes true for any modified bit, including 0x4000, so a change to only the long text
		// still bumps the lock and calls updateLong.
		boolean isModified=false;

		if ((modFlags&0x0000000000000001L)!=0) {
			q.append(seperat).append("QUERY_ID").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000002L)!=0) {
			q.append(seperat).append("QUERY_NAME").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000004L)!=0) {
			q.append(seperat).append("QUERY_STRING").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000008L)!=0) {
			q.append(seperat).append("MODULE_ID").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000010L)!=0) {
			q.append(seperat).append("QUERY_DESCRIPTION").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000020L)!=0) {
			q.append(seperat).append("PREPARED_QUERY").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000040L)!=0) {
			q.append(seperat).append("CREATE_DATE").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000100L)!=0) {
			q.append(seperat).append("UPDATE_PROGRAM").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000200L)!=0) {
			q.append(seperat).append("UPDATE_USER").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000400L)!=0) {
			q.append(seperat).append("UPDATE_DATE").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000000800L)!=0) {
			q.append(seperat).append("MAX_NUM_RET_REG").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000001000L)!=0) {
			q.append(seperat).append("BIND_INDICATOR").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		if ((modFlags&0x0000000000002000L)!=0) {
			q.append(seperat).append("ARGUMENTS_MAP").append('=').append('?');
			seperat=',';
			isModified=true;
		}
		// PREPARED_QUERY_LONG is not part of the SET clause; it is written by updateLong
		if ((modFlags&0x0000000000004000L)!=0) {
			isModified=true;
		}
		// Appended even when nothing is modified, in which case q is discarded. When only 0x4000
		// is set, seperat is still a space and the SET list is just OPTIMIST_LOCK=?.
		q.append(seperat).append("OPTIMIST_LOCK").append('=').append('?');
		if (isModified) {
			// The 59 is the length of the fixed text: 22 for UPDATE GCQS_QUERY SET, 7 for WHERE
			// with its spaces, 8 for QUERY_ID, 7 for =? AND, 13 for OPTIMIST_LOCK and 2 for =?.
			StringBuffer query=new StringBuffer(59+q.length());
			// With only QUERY_NAME and UPDATE_USER modified this gives UPDATE GCQS_QUERY SET
			// QUERY_NAME=?,UPDATE_USER=?,OPTIMIST_LOCK=? WHERE QUERY_ID=? AND OPTIMIST_LOCK=?,
			// bound in the order name, user, new lock, id, old lock.
			query.append("UPDATE GCQS_QUERY SET ").append(q).append(" WHERE ").append("QUERY_ID").append("=? AND ").append("OPTIMIST_LOCK").append("=?");
			PreparedStatement pstmt=null;
			long nextOptimist;
			// Must advance in step with the SET blocks above, for the same reason as in insert.
			int var=1;
			try {
				pstmt=conn.prepareStatement(query.toString());

			if ((modFlags&0x0000000000000001L)!=0) {
				if ((nullFlags&0x0000000000000001L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,queryId);
				var++;
			}

			if ((modFlags&0x0000000000000002L)!=0) {
				if ((nullFlags&0x0000000000000002L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryName);
				var++;
			}

			if ((modFlags&0x0000000000000004L)!=0) {
				if ((nullFlags&0x0000000000000004L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryString);
				var++;
			}

			if ((modFlags&0x0000000000000008L)!=0) {
				if ((nullFlags&0x0000000000000008L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,moduleId);
				var++;
			}

			if ((modFlags&0x0000000000000010L)!=0) {
				if ((nullFlags&0x0000000000000010L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,queryDescription);
				var++;
			}

			if ((modFlags&0x0000000000000020L)!=0) {
				if ((nullFlags&0x0000000000000020L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,preparedQuery);
				var++;
			}

			if ((modFlags&0x0000000000000040L)!=0) {
				if ((nullFlags&0x0000000000000040L)!=0)
					pstmt.setNull(var,Types.DATE);
				else
					pstmt.setTimestamp(var,new Timestamp(createDate.getTime()));
				var++;
			}

			if ((modFlags&0x0000000000000100L)!=0) {
				if ((nullFlags&0x0000000000000100L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,updateProgram);
				var++;
			}

			if ((modFlags&0x0000000000000200L)!=0) {
				if ((nullFlags&0x0000000000000200L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,updateUser);
				var++;
			}

			if ((modFlags&0x0000000000000400L)!=0) {
				if ((nullFlags&0x0000000000000400L)!=0)
					pstmt.setNull(var,Types.DATE);
				else
					pstmt.setTimestamp(var,new Timestamp(updateDate.getTime()));
				var++;
			}

			if ((modFlags&0x0000000000000800L)!=0) {
				if ((nullFlags&0x0000000000000800L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else
					pstmt.setLong(var,maxNumRetReg);
				var++;
			}

			if ((modFlags&0x0000000000001000L)!=0) {
				if ((nullFlags&0x0000000000001000L)!=0)
					pstmt.setNull(var,Types.NUMERIC);
				else if (bindIndicator)
					pstmt.setInt(var,1);
				else
					pstmt.setInt(var,0);
				var++;
			}

			if ((modFlags&0x0000000000002000L)!=0) {
				if ((nullFlags&0x0000000000002000L)!=0)
					pstmt.setNull(var,Types.VARCHAR);
				else
					pstmt.setString(var,argumentsMap);
				var++;
			}
			if ((modFlags&0x0000000000004000L)!=0) {
			}
			// The lock cycles from 1 to 99: 5 becomes 6, 98 becomes 99, and 99 wraps to 1. Any
			// value of 99 or more, including one set by hand, becomes 1.
			if (optimistLock<99) {
					nextOptimist=optimistLock+1;
			} else {
					nextOptimist=1;
			}
					// Bound right after the last SET column, matching OPTIMIST_LOCK=? at the end
					// of the SET list.
					pstmt.setLong(var,nextOptimist);
					var++;

				// The WHERE parameters use the in-memory queryId and the lock value from before
				// this update.
				pstmt.setLong(var,queryId);
				var++;
				pstmt.setLong(var,optimistLock);
				// Zero affected rows means no row has this id with this lock; the exception skips
				// the steps after the finally block, so the object keeps its old lock and its
				// modFlags.
				if (pstmt.executeUpdate()==0) {
					throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_QUERY");
				}
			} finally {
			if (pstmt!=null)
				pstmt.close();	}
			// Runs after the main statement and outside its lock check; updateLong matches on
			// QUERY_ID only.
			if ((modFlags&0x0000000000004000L)!=0) {
				updateLong(conn);
			}
			// The object takes the new lock only now, so the next update or delete matches what
			// was just written.
			setOptimistLock(nextOptimist);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Deletes the row matching queryId and the current lock; zero affected rows raises
	 * GcgcCorruptedRegisterException. The object's field values are kept.
	 */
	public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement pstmt=null;
		int var=1;
		try {
			pstmt=conn.prepareStatement(SQL_DELETE);
			pstmt.setLong(var,queryId);
			var++;
			pstmt.setLong(var,optimistLock);
			if (pstmt.executeUpdate()==0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_QUERY");
			}
		} finally { 
			if (pstmt!=null)
				pstmt.close();	}
		// With every column marked modified, a later insert on this object writes all columns
		// back.
		setModifiedFlags();
		return true;
	}

	/**
	 * Returns null when no row has the id; otherwise a loaded object with no modified flags. The
	 * statement is prepared before the try, so a failure there leaves nothing open to close.
	 */
	public static GcqsQuery read(Connection conn, long queryId) throws SQLException {
		GcqsQuery o=new GcqsQuery();
		PreparedStatement pstmt=null;
		ResultSet res=null;
		int var=1;
		pstmt=conn.prepareStatement(SQL_READ);
		try {
			pstmt.setLong(var,queryId);
				var++;
			res=pstmt.executeQuery();
			// Only the first matching row is loaded.
			if (res.next())
				o.loadResultSet(res);
			else
				o=null;
		} finally {
			if (res!=null)
				res.close();
			pstmt.close();
		}
		return o;
	}

	/**
	 * Reads every column by name from the current row of res, which the caller must already have
	 * moved to with next(). Each NULL bit comes from wasNull right after its value is read.
	 */
	public void loadResultSet(ResultSet res) throws SQLException {

				queryId=res.getLong("QUERY_ID");
				// The long masks are cast back to short explicitly, because plain assignment does
				// not narrow the way |= does.
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000001L) : (short)(nullFlags&(~0x0000000000000001L));

				queryName=res.getString("QUERY_NAME");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000002L) : (short)(nullFlags&(~0x0000000000000002L));

				queryString=res.getString("QUERY_STRING");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000004L) : (short)(nullFlags&(~0x0000000000000004L));

				moduleId=res.getLong("MODULE_ID");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000008L) : (short)(nullFlags&(~0x0000000000000008L));

				queryDescription=res.getString("QUERY_DESCRIPTION");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000010L) : (short)(nullFlags&(~0x0000000000000010L));

				preparedQuery=res.getString("PREPARED_QUERY");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000020L) : (short)(nullFlags&(~0x0000000000000020L));

				// The Timestamp is turned into a java.sql.Date from its milliseconds, keeping the
				// time-of-day part.
				if (res.getTimestamp("CREATE_DATE")!=null)
					createDate=new Date(res.getTimestamp("CREATE_DATE").getTime());
				else
					createDate=null;
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000040L) : (short)(nullFlags&(~0x0000000000000040L));

				optimistLock=res.getLong("OPTIMIST_LOCK");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000080L) : (short)(nullFlags&(~0x0000000000000080L));

				updateProgram=res.getString("UPDATE_PROGRAM");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000100L) : (short)(nullFlags&(~0x0000000000000100L));

				updateUser=res.getString("UPDATE_USER");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000200L) : (short)(nullFlags&(~0x0000000000000200L));

				if (res.getTimestamp("UPDATE_DATE")!=null)
					updateDate=new Date(res.getTimestamp("UPDATE_DATE").getTime());
				else
					updateDate=null;
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000400L) : (short)(nullFlags&(~0x0000000000000400L));

				maxNumRetReg=res.getLong("MAX_NUM_RET_REG");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000000800L) : (short)(nullFlags&(~0x0000000000000800L));

				// JDBC getBoolean maps the stored value to true or false; NULL reads as false with
				// the NULL bit set.
				bindIndicator=res.getBoolean("BIND_INDICATOR");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000001000L) : (short)(nullFlags&(~0x0000000000001000L));

				// If reading ARGUMENTS_MAP throws SQLException, for example because the result set
				// has no such column, the field is treated as NULL instead of failing the whole
				// load.
				try {
					argumentsMap=res.getString("ARGUMENTS_MAP");
					nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000002000L) : (short)(nullFlags&(~0x0000000000002000L));
				} catch (SQLException ex) {
					argumentsMap=null;
					nullFlags=(short)(nullFlags|0x0000000000002000L);
				}

				// Read with no such fallback, so a failure here fails the load.
				preparedQueryLong=res.getString("PREPARED_QUERY_LONG");
				nullFlags=(res.wasNull())? (short)(nullFlags|0x0000000000004000L) : (short)(nullFlags&(~0x0000000000004000L));

		// A freshly loaded object counts as unmodified, so update on it does nothing until a
		// setter is called.
		resetModifiedFlags();
	}

	/**
	 * where and order go into the SQL text as given, not as parameters, and each is skipped when
	 * null or blank. Returns a Vector of loaded GcqsQuery objects in result order, empty when
	 * nothing matches; all rows are read before the statement is closed.
	 */
	public static Vector search(Connection conn, String where, String order) throws SQLException {
		String q="SELECT * FROM GCQS_QUERY ";
		if (where!=null && where.trim().length()>0) {
			q=q+"WHERE "+where+" ";
		}
		if (order!=null && order.trim().length()>0) {
			q=q+" ORDER BY "+order+" ";
		}
		// Closing the statement in finally also releases it when loading a row throws.
		Statement stmt=conn.createStatement();
		Vector v=new Vector();
		try {
			ResultSet res=stmt.executeQuery(q);
			while (res.next()) {
				GcqsQuery o=new GcqsQuery();
				o.loadResultSet(res);
				v.addElement(o);
			}
			res.close();
		} finally {
			stmt.close();
		}
		return v;
	}

	/**
	 * Builds the query the same way as search but returns an SQLIterator that loads one row per
	 * call to next. On success the statement stays open and the caller owns it: closing the
	 * iterator is what releases it.
	 */
	public static ISQLIterator searchIterator(Connection conn, String where, String order) throws SQLException {
		String q="SELECT * FROM GCQS_QUERY ";
		if (where!=null && where.trim().length()>0) {
			q=q+"WHERE "+where+" ";
		}
		if (order!=null && order.trim().length()>0) {
			q=q+" ORDER BY "+order+" ";
		}
		Statement stmt=conn.createStatement();
		try {
			ResultSet res=stmt.executeQuery(q);
			return new SQLIterator(res);
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

	/**
	 * Returns the number of rows matching where, or of the whole table when where is null or
	 * blank.
	 */
	public static long countByCriteria(Connection conn, String where) throws SQLException {
		String q="SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_QUERY ";
		if (where!=null && where.trim().length()>0) {
			q=q+"WHERE "+where+" ";
		}
		Statement stmt=conn.createStatement();
		long l;
		try {
			ResultSet res=stmt.executeQuery(q);
			// COUNT(*) always returns exactly one row, so the result of next is not checked.
			res.next();
			l=res.getLong("RECORD_COUNT");
			res.close();
		} finally {
			stmt.close();
		}
		return l;
	}

	/**
	 * field is placed into the SQL text as a column name. getDouble returns 0 for SQL NULL, so a
	 * sum over no matching rows comes back as 0.0.
	 */
	private static double sumByCriteria(Connection conn,String where,String field) throws SQLException {
		String q="SELECT SUM("+field+") AS SUMATORY FROM GCQS_QUERY ";
		if (where!=null && where.trim().length()>0) {
			q=q+"WHERE "+where+" ";
		}
		Statement stmt=conn.createStatement();
		try {
			ResultSet res=stmt.executeQuery(q);
			res.next();
			double d=res.getDouble("SUMATORY");
			res.close();
			return d;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Applies the aggregate named by functionName to field and returns its single value.
	 * BigDecimal results become Double and Timestamp results become java.sql.Date; other types
	 * come back as the driver produced them. Returns null when there is no row or the aggregate is
	 * NULL, such as MAX over no matching rows.
	 */
	private static Object functionByCriteria(Connection conn,String where,String field,String functionName) throws SQLException {
		Object result;
		String q="SELECT "+functionName+"("+field+") AS CALCULATION FROM GCQS_QUERY ";
		if (where!=null && where.trim().length()>0) {
			q=q+"WHERE "+where+" ";
		}
		Statement stmt=conn.createStatement();
		try {
			ResultSet res=stmt.executeQuery(q);
			result=null;
			if (res.next()) {
				result=res.getObject("CALCULATION");
				if (result instanceof BigDecimal) {
					result=new Double(((BigDecimal)result).doubleValue());
				} else if (result instanceof Timestamp) {
					result=new Date(((Timestamp)result).getTime());
				}
			}
			res.close();
		} finally {
			stmt.close();
		}
		return result;
	}

	/**
	 * Example: maxByCriteria(conn,"MODULE_ID=3","QUERY_ID") runs SELECT MAX(QUERY_ID) AS
	 * CALCULATION FROM GCQS_QUERY WHERE MODULE_ID=3 and, when the driver returns the numeric
	 * result as BigDecimal, yields a Double.
	 */
	public static Object maxByCriteria(Connection conn,String where,String field) throws SQLException {
		return functionByCriteria(conn,where,field,"MAX");
	}

	public static Object minByCriteria(Connection conn,String where,String field) throws SQLException {
		return functionByCriteria(conn,where,field,"MIN");
	}

	/**
	 * The connection argument is not used; the id comes from the Pool sequence named by this
	 * object's runtime class name and is stored through setQueryId, which marks QUERY_ID modified
	 * and non-NULL.
	 */
	public void newId(Connection conn) throws SQLException {
		setQueryId(Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Same as the overload above, without the unused connection argument.
	 */
	public void newId() throws SQLException {
		setQueryId(Pool.getInstance().getSequence(getClass().getName()));
	}




	/**
	 * Writes preparedQueryLong to PREPARED_QUERY_LONG as a character stream, or NULL when its flag
	 * is set. It checks no lock and leaves modFlags alone; if no row has queryId, nothing changes
	 * and no error is raised.
	 */
	public void updateLong(Connection conn) throws SQLException {
		PreparedStatement pstmt=conn.prepareStatement(SQL_UPDATE_LONGVARCHAR);
		try {
			// When the flag is clear, preparedQueryLong is non-null, because both
			// setPreparedQueryLong and loadResultSet set the flag for null.
			if ((nullFlags&0x0000000000004000L)!=0) 
				pstmt.setNull(1,Types.LONGVARCHAR);
			else
				pstmt.setCharacterStream(1,new StringReader(preparedQueryLong),preparedQueryLong.length());
			pstmt.setLong(2,queryId);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}



/**
 * Lazy iterator over a result set from searchIterator that turns each row into a new GcqsQuery. It
 * keeps a one-row lookahead, so hasNext needs no database call.
 */
protected static class SQLIterator implements ISQLIterator {

	/**
	 * The iterator owns this result set and its statement, and close releases both.
	 */
	ResultSet resultSet;
	/**
	 * True while resultSet is on a row that has not yet been returned.
	 */
	boolean nextAvailable;

	/**
	 * Moves to the first row at once, so for an empty result hasNext is false from the start.
	 */
	public SQLIterator(ResultSet rs) throws SQLException {
		resultSet=rs;
		nextAvailable=rs.next();
	}

	public boolean hasNext() throws SQLException {
		return nextAvailable;
	}

	/**
	 * Loads the current row before advancing; swapping the two steps would skip the first row and
	 * read past the end. Throws NoSuchElementException once every row has been returned.
	 */
	public Object next() throws SQLException {
		if (hasNext()) {
			GcqsQuery o=new GcqsQuery();
			o.loadResultSet(resultSet);
			nextAvailable=resultSet.next();
			return o;
		} else {
			throw new NoSuchElementException();
		}
	}

	/**
	 * Closes the statement taken from the result set, then the result set; this is the only place
	 * the statement from searchIterator is closed.
	 */
	public void close() throws SQLException {
		resultSet.getStatement().close();
		resultSet.close();
	}
}

}
