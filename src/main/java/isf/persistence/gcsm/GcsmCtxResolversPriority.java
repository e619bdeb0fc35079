/*
 * Maps one row of the GCSM_CTX_RESOLVERS_PRIORITY table onto a mutable object and writes it back
 * through JDBC. The row is identified by a context resolver id and an entity type id. Each setter
 * records two bits per column: one in a null mask and one in a modified mask. insert and update
 * build their SQL from the modified mask, so only touched columns are written. The OPTIMIST_LOCK
 * column works as a version counter: inserts store 1, update and delete match on the current
 * value, and a miss raises GcgcCorruptedRegisterException. Static helpers run reads, searches and
 * aggregates built from caller-supplied WHERE and ORDER BY fragments, and loadResultSet fills an
 * object from the cursor's row and clears its modified mask.
 */
package isf.persistence.gcsm;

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

public class GcsmCtxResolversPriority {
  /**
   * The column order here fixes the order in which insertAll binds its eight placeholders, with
   * PRIORITY seventh and OPTIMIST_LOCK last.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_CTX_RESOLVERS_PRIORITY(CONTEXT_RESOLVER_ID,ENTITY_TYPE_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PRIORITY,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";

  /**
   * Matches both key columns and the lock value, so a row whose lock differs from the one held by
   * this object is not deleted.
   */
  private static final String SQL_DELETE = "DELETE FROM GCSM_CTX_RESOLVERS_PRIORITY WHERE CONTEXT_RESOLVER_ID=? AND ENTITY_TYPE_ID=? AND OPTIMIST_LOCK=?";

  private static final String SQL_READ = "SELECT * FROM GCSM_CTX_RESOLVERS_PRIORITY WHERE CONTEXT_RESOLVER_ID=? AND ENTITY_TYPE_ID=?";

  private long contextResolverId;
  private long entityTypeId;
  private Date createDate;
  private Date updateDate;
  private String updateUser;
  private String updateProgram;
  private long optimistLock;
  private long priority;

  /**
   * Both masks use one bit per column: 0x1 context resolver id, 0x2 entity type id, 0x4 create
   * date, 0x8 update date, 0x10 update user, 0x20 update program, 0x40 optimist lock, 0x80
   * priority. A new object starts with every column null and none modified.
   */
  private byte nullFlags=(byte)0xffL;
  /**
   * insert and update read this mask to decide which columns appear in their SQL;
   * resetModifiedFlags clears it after a successful write or load.
   */
  private byte modifiedFlags=(byte)0x0L;

  public long getContextResolverId(){
    return contextResolverId;
  }

  public void setContextResolverId(long contextResolverId){
    this.contextResolverId = contextResolverId;
    // Marks the column for the next insert or update and clears its null bit; for the primitive
    // columns only the setNull variant sets the bit again.
    this.modifiedFlags|=0x1L;
    this.nullFlags&=(byte)(0xffL-0x1L);
  }

  public void setNullContextResolverId(){
    // A primitive field cannot hold null, so 0 is stored and the null bit is what insert and
    // update consult to bind SQL NULL.
    this.contextResolverId = 0;
    this.modifiedFlags|=0x1L;
    this.nullFlags|=0x1L;
  }

  /**
   * Sums the column over the rows matched by the raw WHERE fragment; see sumByCriteria for what an
   * empty match returns.
   */
  public static double sumContextResolverId(Connection connection, String conditional) throws SQLException{
    return sumByCriteria(connection, conditional, "CONTEXT_RESOLVER_ID");
  }

  public boolean isNullContextResolverId(){
    return (this.nullFlags & 0x1L)!=0;
  }

  public long getEntityTypeId(){
    return entityTypeId;
  }

  public void setEntityTypeId(long entityTypeId){
    this.entityTypeId = entityTypeId;
    this.modifiedFlags|=0x2L;
    this.nullFlags&=(byte)(0xffL-0x2L);
  }

  public void setNullEntityTypeId(){
    this.entityTypeId = 0;
    this.modifiedFlags|=0x2L;
    this.nullFlags|=0x2L;
  }

  public static double sumEntityTypeId(Connection connection, String conditional) throws SQLException{
    return sumByCriteria(connection, conditional, "ENTITY_TYPE_ID");
  }

  public boolean isNullEntityTypeId(){
    return (this.nullFlags & 0x2L)!=0;
  }

  public Date getCreateDate(){
    return createDate;
  }

  public void setCreateDate(Date createDate){
    // The value passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, and
    // the null bit follows the stored result rather than the argument.
    this.createDate=SQLLanguageHelper.simpleDateWithoutTime(createDate);
    this.modifiedFlags|=0x4L;
    this.nullFlags=(this.createDate==null) ? (byte)(this.nullFlags|0x4L) : (byte)(this.nullFlags&(byte) (0xffL - 0x4L));
  }

    /**
     * Stores the date as given, unlike setCreateDate; copy uses this form so a date is carried
     * over unchanged.
     */
    public void setCreateDateExtended(Date createDate){
            this.createDate=createDate;
            this.modifiedFlags|=0x4L;
            this.nullFlags=(this.createDate==null) ? (byte)(this.nullFlags|0x4L) : (byte)(this.nullFlags&(byte) (0xffL - 0x4L));
    }

    public void setNullCreateDate(){
    this.createDate = null;
    this.modifiedFlags|=0x4L;
    this.nullFlags|=0x4L;
  }

  public boolean isNullCreateDate(){
    return (this.nullFlags & 0x4L)!=0;
  }

  public Date getUpdateDate(){
    return updateDate;
  }

  public void setUpdateDate(Date updateDate){
    this.updateDate=SQLLanguageHelper.simpleDateWithoutTime(updateDate);
    this.modifiedFlags|=0x8L;
    this.nullFlags=(this.updateDate==null) ? (byte)(this.nullFlags|0x8L) : (byte)(this.nullFlags&(byte)(0xffL-0x8L));
  }

    public void setUpdateDateExtended(Date updateDate){
            this.updateDate=updateDate;
            this.modifiedFlags|=0x8L;
            this.nullFlags=(this.updateDate==null) ? (byte)(this.nullFlags|0x8L) : (byte)(this.nullFlags&(byte)(0xffL-0x8L));
    }

    public void setNullUpdateDate(){
    this.updateDate = null;
    this.modifiedFlags|=0x8L;
    this.nullFlags|=0x8L;
  }

  public boolean isNullUpdateDate(){
    return (this.nullFlags & 0x8L)!=0;
  }

  public String getUpdateUser(){
    // A null field and the literal text "null" both come back as an empty string, so this getter
    // cannot tell them apart; isNullUpdateUser reports the null bit instead.
    return (updateUser==null) ? "" : (updateUser.equals("null") ? "" : updateUser);
  }

  public void setUpdateUser(String updateUser){
    this.updateUser=updateUser;
    this.modifiedFlags|=0x10L;
    this.nullFlags=(this.updateUser==null) ? (byte)(this.nullFlags|0x10L) : (byte)(this.nullFlags&(byte)(0xffL-0x10L));
  }

  public void setNullUpdateUser(){
    this.updateUser = null;
    this.modifiedFlags|=0x10L;
    this.nullFlags|=0x10L;
  }

  public boolean isNullUpdateUser(){
    return (this.nullFlags & 0x10L)!=0;
  }

  public String getUpdateProgram(){
    // Uses the same mapping as getUpdateUser: null or "null" returns "".
    return (updateProgram==null) ? "" : (updateProgram.equals("null") ? "" : updateProgram);
  }

  public void setUpdateProgram(String updateProgram){
    this.updateProgram=updateProgram;
    this.modifiedFlags|=0x20L;
    this.nullFlags=(this.updateProgram==null) ? (byte)(this.nullFlags|0x20L) : (byte)(this.nullFlags&(byte)(0xffL-0x20L));
  }

  public void setNullUpdateProgram(){
    this.updateProgram = null;
    this.modifiedFlags|=0x20L;
    this.nullFlags|=0x20L;
  }

  public boolean isNullUpdateProgram(){
    return (this.nullFlags & 0x20L)!=0;
  }

  public long getOptimistLock(){
    return optimistLock;
  }

  public void setOptimistLock(long optimistLock){
    // insert, insertAll and update call this after binding their statements, so the object holds
    // the lock value they wrote.
    this.optimistLock = optimistLock;
    this.modifiedFlags|=0x40L;
    this.nullFlags&=(byte)(0xffL-0x40L);
  }

  public void setNullOptimistLock(){
    this.optimistLock = 0;
    this.modifiedFlags|=0x40L;
    this.nullFlags|=0x40L;
  }

  public static double sumOptimistLock(Connection connection, String conditional) throws SQLException{
    return sumByCriteria(connection, conditional, "OPTIMIST_LOCK");
  }

  public boolean isNullOptimistLock(){
    return (this.nullFlags & 0x40L)!=0;
  }

  public long getPriority(){
    return priority;
  }

  public void setPriority(long priority){
    // Bit 0x80 is the sign bit of the byte masks. The checks widen the byte and mask it with
    // 0x80L, so the negative byte still tests as set.
    this.priority = priority;
    this.modifiedFlags|=0x80L;
    this.nullFlags&=(byte)(0xffL-0x80L);
  }

  public void setNullPriority(){
    this.priority = 0;
    this.modifiedFlags|=0x80L;
    this.nullFlags|=0x80L;
  }

  public static double sumPriority(Connection connection, String conditional) throws SQLException{
    return sumByCriteria(connection, conditional, "PRIORITY");
  }

  public boolean isNullPriority(){
    return (this.nullFlags & 0x80L)!=0;
  }

  /**
   * Builds the new object column by column through the setters. Every column of the copy is
   * therefore marked modified, and a following insert or update writes all of them.
   */
  public GcsmCtxResolversPriority copy(){

    GcsmCtxResolversPriority gcsmCtxResolversPriority=new GcsmCtxResolversPriority();
    if ((this.nullFlags & 0x1L)!=0){
      gcsmCtxResolversPriority.setNullContextResolverId();
    } else {
      gcsmCtxResolversPriority.setContextResolverId(this.getContextResolverId());
    }
    if ((this.nullFlags & 0x2L)!=0){
      gcsmCtxResolversPriority.setNullEntityTypeId();
    } else {
      gcsmCtxResolversPriority.setEntityTypeId(this.getEntityTypeId());
    }
    if ((this.nullFlags & 0x4L)!=0){
      gcsmCtxResolversPriority.setNullCreateDate();
    } else {
      // The Extended setter keeps the date exactly, avoiding the trimming that setCreateDate
      // applies.
      gcsmCtxResolversPriority.setCreateDateExtended(this.getCreateDate());
    }
    if ((this.nullFlags & 0x8L)!=0){
      gcsmCtxResolversPriority.setNullUpdateDate();
    } else {
      gcsmCtxResolversPriority.setUpdateDateExtended(this.getUpdateDate());
    }
    if ((this.nullFlags & 0x10L)!=0){
      gcsmCtxResolversPriority.setNullUpdateUser();
    } else {
      // Reads the raw field rather than the getter, so a stored "null" string is copied as is
      // instead of becoming "".
      gcsmCtxResolversPriority.setUpdateUser(this.updateUser);
    }
    if ((this.nullFlags & 0x20L)!=0){
      gcsmCtxResolversPriority.setNullUpdateProgram();
    } else {
      gcsmCtxResolversPriority.setUpdateProgram(this.updateProgram);
    }
    if ((this.nullFlags & 0x40L)!=0){
      gcsmCtxResolversPriority.setNullOptimistLock();
    } else {
      gcsmCtxResolversPriority.setOptimistLock(this.getOptimistLock());
    }
    if ((this.nullFlags & 0x80L)!=0){
      gcsmCtxResolversPriority.setNullPriority();
    } else {
      gcsmCtxResolversPriority.setPriority(this.getPriority());
    }
    return gcsmCtxResolversPriority;
  }

  /**
   * Clears all eight bits, leaving the mask at 0, so the object reads as unchanged until a setter
   * runs.
   */
  protected void resetModifiedFlags(){
      this.modifiedFlags&=(byte)(0xffL-0x1L);
      this.modifiedFlags&=(byte)(0xffL-0x2L);
      this.modifiedFlags&=(byte)(0xffL-0x4L);
      this.modifiedFlags&=(byte)(0xffL-0x8L);
      this.modifiedFlags&=(byte)(0xffL-0x10L);
      this.modifiedFlags&=(byte)(0xffL-0x20L);
      this.modifiedFlags&=(byte)(0xffL-0x40L);
      this.modifiedFlags&=(byte)(0xffL-0x80L);
  }

  /**
   * Sets all eight bits; delete calls this so every column is written again if the object is
   * inserted afresh.
   */
  protected void setModifiedFlags(){
      this.modifiedFlags|=0x1L;
      this.modifiedFlags|=0x2L;
      this.modifiedFlags|=0x4L;
      this.modifiedFlags|=0x8L;
      this.modifiedFlags|=0x10L;
      this.modifiedFlags|=0x20L;
      this.modifiedFlags|=0x40L;
      this.modifiedFlags|=0x80L;
  }

  /**
   * Writes a new row containing only the columns whose modified bit is set, plus OPTIMIST_LOCK,
   * which is always stored as 1. The column list and the bind pass test the same bits in the same
   * order, so placeholder n always lines up with the nth listed column. Example: after only
   * setContextResolverId(7) and setPriority(5), the SQL is INSERT INTO
   * GCSM_CTX_RESOLVERS_PRIORITY( "CONTEXT_RESOLVER_ID","PRIORITY","OPTIMIST_LOCK") VALUES (
   * ?,?,?), bound with 7, 5 and 1.
   */
  public boolean insert(Connection connection) throws SQLException{
    StringBuffer insertFields=new StringBuffer(125);
    StringBuffer values=new StringBuffer(24);
      // Starts as a space so the first column gets no leading comma; each appended column switches
      // it to a comma.
      char comma=' ';

      if ((this.modifiedFlags & 0x1L)!=0){
        insertFields.append(comma).append('"').append("CONTEXT_RESOLVER_ID").append('"');
        values.append(comma).append('?');
        comma=',';
      };
      if ((this.modifiedFlags & 0x2L)!=0){
        insertFields.append(comma).append('"').append("ENTITY_TYPE_ID").append('"');
        values.append(comma).append('?');
        comma=',';
      };
      if ((this.modifiedFlags & 0x4L)!=0){
        insertFields.append(comma).append('"').append("CREATE_DATE").append('"');
        values.append(comma).append('?');
        comma=',';
      };
      if ((this.modifiedFlags & 0x8L)!=0){
        insertFields.append(comma).append('"').append("UPDATE_DATE").append('"');
        values.append(comma).append('?');
        comma=',';
      };
      if ((this.modifiedFlags & 0x10L)!=0){
        insertFields.append(comma).append('"').append("UPDATE_USER").append('"');
        values.append(comma).append('?');
        comma=',';
      };
      if ((this.modifiedFlags & 0x20L)!=0){
        insertFields.append(comma).append('"').append("UPDATE_PROGRAM").append('"');
        values.append(comma).append('?');
        comma=',';
      };
      // Bit 0x40 is skipped here because OPTIMIST_LOCK is appended unconditionally below.
      if ((this.modifiedFlags & 0x80L)!=0){
        insertFields.append(comma).append('"').append("PRIORITY").append('"');
        values.append(comma).append('?');
        comma=',';
      };

          // Always present, so even with no modified bits the statement lists the lock column
          // alone.
          insertFields.append(comma).append('"'+"OPTIMIST_LOCK"+'"');
        values.append(comma).append('?');
        comma=',';
        StringBuffer sb=new StringBuffer(51+insertFields.length()+values.length());
      sb.append("INSERT INTO GCSM_CTX_RESOLVERS_PRIORITY");
      sb.append('(').append(insertFields).append(")");
      sb.append(" VALUES (").append(values).append(")");
      
    PreparedStatement ps=null;
    int fieldNumber=1;
    try {
      ps=connection.prepareStatement(sb.toString());
      if ((this.modifiedFlags & 0x1L)!=0){
        		                        if ((this.nullFlags & 0x1L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.contextResolverId);
	        }

        fieldNumber++;
      };
      if ((this.modifiedFlags & 0x2L)!=0){
        		                        if ((this.nullFlags & 0x2L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.entityTypeId);
	        }

        fieldNumber++;
      };
      if ((this.modifiedFlags & 0x4L)!=0){
        		                        if ((this.nullFlags & 0x4L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.DATE);
	        } else {

	             // A clear null bit means the field holds a date. It is bound as a Timestamp with
	             // the same milliseconds, so any time part kept by setCreateDateExtended reaches
	             // the table.
	             Timestamp ts= new Timestamp(createDate.getTime());
	             ps.setTimestamp(fieldNumber, ts);
	        }

        fieldNumber++;
      };
      if ((this.modifiedFlags & 0x8L)!=0){
        		                        if ((this.nullFlags & 0x8L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.DATE);
	        } else {

	             Timestamp ts= new Timestamp(updateDate.getTime());
	             ps.setTimestamp(fieldNumber, ts);
	        }

        fieldNumber++;
      };
      if ((this.modifiedFlags & 0x10L)!=0){
        		                        if ((this.nullFlags & 0x10L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.VARCHAR);
	        } else {

	          ps.setString(fieldNumber, this.updateUser);
	        }

        fieldNumber++;
      };
      if ((this.modifiedFlags & 0x20L)!=0){
        		                        if ((this.nullFlags & 0x20L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.VARCHAR);
	        } else {

	          ps.setString(fieldNumber, this.updateProgram);
	        }

        fieldNumber++;
      };
      if ((this.modifiedFlags & 0x80L)!=0){
        		                        if ((this.nullFlags & 0x80L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.priority);
	        }

        fieldNumber++;
      };
        // The lock is bound as 1 whatever the field currently holds.
        ps.setLong(fieldNumber++, 1);
        // Runs before executeUpdate, so if the statement fails the object already holds lock 1 and
        // its modified bits remain set.
        setOptimistLock(1);
      
      ps.executeUpdate();
    } finally {
      if(ps!=null){
        ps.close();
      }
    }

      // Reached only when executeUpdate returned without throwing.
      resetModifiedFlags();
    return true;
  }

  /**
   * Writes all eight columns with the fixed SQL_INSERT_ALL text and ignores the modified mask. Any
   * column whose null bit is set, including one never assigned, is bound as SQL NULL.
   */
  public boolean insertAll(Connection connection) throws SQLException{
    PreparedStatement ps=null;
    int fieldNumber=1;
    try {
          ps=connection.prepareStatement(SQL_INSERT_ALL);
          		                        if ((this.nullFlags & 0x1L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.contextResolverId);
	        }

        fieldNumber++;
        		                        if ((this.nullFlags & 0x2L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.entityTypeId);
	        }

        fieldNumber++;
        		                        if ((this.nullFlags & 0x4L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.DATE);
	        } else {

	             Timestamp ts= new Timestamp(createDate.getTime());
	             ps.setTimestamp(fieldNumber, ts);
	        }

        fieldNumber++;
        		                        if ((this.nullFlags & 0x8L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.DATE);
	        } else {

	             Timestamp ts= new Timestamp(updateDate.getTime());
	             ps.setTimestamp(fieldNumber, ts);
	        }

        fieldNumber++;
        		                        if ((this.nullFlags & 0x10L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.VARCHAR);
	        } else {

	          ps.setString(fieldNumber, this.updateUser);
	        }

        fieldNumber++;
        		                        if ((this.nullFlags & 0x20L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.VARCHAR);
	        } else {

	          ps.setString(fieldNumber, this.updateProgram);
	        }

        fieldNumber++;
        		                        if ((this.nullFlags & 0x80L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.priority);
	        }

        fieldNumber++;
        // The eighth placeholder, OPTIMIST_LOCK, is always 1, as in insert.
        ps.setLong(fieldNumber++, 1);
        setOptimistLock(1);

      ps.executeUpdate();
    } finally {
      if(ps!=null){
        ps.close();
      }
    }

      resetModifiedFlags();
    return true;
  }

  /**
   * Updates only the modified columns of the row matched by the current key fields and lock value,
   * and always advances the lock. The WHERE values are read from the fields as they are now, so
   * changing a key with a setter before update changes which row is matched.
   */
  public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException{
    StringBuffer fieldsUpdate = new StringBuffer(141);
    char comma = ' ';
    // Only columns other than the lock set this flag. If none is modified, no SQL runs and the
    // method still returns true.
    boolean flag = false;
    // Stays 1 when the current lock is 99 or more, so the counter cycles from 1 to 99.
    long newOptimistLock=1;
    if ((this.modifiedFlags & 0x1L)!=0){
        fieldsUpdate.append(comma).append("CONTEXT_RESOLVER_ID").append("=?");
        comma=',';
        flag = true;
      };
      if ((this.modifiedFlags & 0x2L)!=0){
        fieldsUpdate.append(comma).append("ENTITY_TYPE_ID").append("=?");
        comma=',';
        flag = true;
      };
      if ((this.modifiedFlags & 0x4L)!=0){
        fieldsUpdate.append(comma).append("CREATE_DATE").append("=?");
        comma=',';
        flag = true;
      };
      if ((this.modifiedFlags & 0x8L)!=0){
        fieldsUpdate.append(comma).append("UPDATE_DATE").append("=?");
        comma=',';
        flag = true;
      };
      if ((this.modifiedFlags & 0x10L)!=0){
        fieldsUpdate.append(comma).append("UPDATE_USER").append("=?");
        comma=',';
        flag = true;
      };
      if ((this.modifiedFlags & 0x20L)!=0){
        fieldsUpdate.append(comma).append("UPDATE_PROGRAM").append("=?");
        comma=',';
        flag = true;
      };
      if ((this.modifiedFlags & 0x80L)!=0){
        fieldsUpdate.append(comma).append("PRIORITY").append("=?");
        comma=',';
        flag = true;
      };
        // Appended even when flag stays false, but the text is used only inside the flag branch.
        fieldsUpdate.append(comma).append("OPTIMIST_LOCK").append("=?");
      if (flag){
        StringBuffer sb = new StringBuffer(108+fieldsUpdate.length());
        sb.append("UPDATE GCSM_CTX_RESOLVERS_PRIORITY SET ").append(fieldsUpdate);
        sb.append(" WHERE CONTEXT_RESOLVER_ID=? AND ENTITY_TYPE_ID=? AND OPTIMIST_LOCK=?");
        PreparedStatement ps=null;
        int rowCount;
        int fieldNumber=1;
        try {
        ps=connection.prepareStatement(sb.toString());
          if ((this.modifiedFlags & 0x1L)!=0){
            		                        if ((this.nullFlags & 0x1L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.contextResolverId);
	        }

        fieldNumber++;
          };
          if ((this.modifiedFlags & 0x2L)!=0){
            		                        if ((this.nullFlags & 0x2L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.entityTypeId);
	        }

        fieldNumber++;
          };
          if ((this.modifiedFlags & 0x4L)!=0){
            		                        if ((this.nullFlags & 0x4L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.DATE);
	        } else {

	             Timestamp ts= new Timestamp(createDate.getTime());
	             ps.setTimestamp(fieldNumber, ts);
	        }

        fieldNumber++;
          };
          if ((this.modifiedFlags & 0x8L)!=0){
            		                        if ((this.nullFlags & 0x8L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.DATE);
	        } else {

	             Timestamp ts= new Timestamp(updateDate.getTime());
	             ps.setTimestamp(fieldNumber, ts);
	        }

        fieldNumber++;
          };
          if ((this.modifiedFlags & 0x10L)!=0){
            		                        if ((this.nullFlags & 0x10L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.VARCHAR);
	        } else {

	          ps.setString(fieldNumber, this.updateUser);
	        }

        fieldNumber++;
          };
          if ((this.modifiedFlags & 0x20L)!=0){
            		                        if ((this.nullFlags & 0x20L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.VARCHAR);
	        } else {

	          ps.setString(fieldNumber, this.updateProgram);
	        }

        fieldNumber++;
          };
          if ((this.modifiedFlags & 0x80L)!=0){
            		                        if ((this.nullFlags & 0x80L)!=0){
	          ps.setNull(fieldNumber, java.sql.Types.NUMERIC);
	        } else {

	          ps.setLong(fieldNumber, this.priority);
	        }

        fieldNumber++;
          };
            // Example: a lock of 4 gives SET ... OPTIMIST_LOCK=5 ... WHERE ... OPTIMIST_LOCK=4; a
            // lock of 99 gives a new value of 1.
            if (optimistLock < 99){
              newOptimistLock = optimistLock + 1;
            }
            ps.setLong(fieldNumber++, newOptimistLock);
          // The three WHERE parameters follow the SET values, in the order of the clause appended
          // above.
          ps.setLong(fieldNumber++, this.contextResolverId);
            ps.setLong(fieldNumber++, this.entityTypeId);
          ps.setLong(fieldNumber++, this.optimistLock);
        rowCount=ps.executeUpdate();
        // Zero rows means no row has these keys with this lock. The exception is thrown before the
        // lock and modified bits are touched, so the object keeps them as they were.
        if (rowCount==0){
          throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_CTX_RESOLVERS_PRIORITY");
        }
        } finally {
          if(ps!=null){
            ps.close();
          }
        }
        // Done only after the statement succeeds, so the object carries the lock now stored, which
        // the next update or delete must match.
        setOptimistLock(newOptimistLock);
        resetModifiedFlags();
      }

    return true;
  }

  /**
   * Deletes the row matching the current key fields and lock; zero rows raises
   * GcgcCorruptedRegisterException, as in update.
   */
  public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException{
    PreparedStatement ps = null;
    int rowCount,fieldNumber=1;;
    try {
      ps = connection.prepareStatement(SQL_DELETE);
            ps.setLong(fieldNumber++, this.contextResolverId);
          ps.setLong(fieldNumber++, this.entityTypeId);
          ps.setLong(fieldNumber++, this.optimistLock);
      rowCount = ps.executeUpdate();
      if (rowCount == 0){
        throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_CTX_RESOLVERS_PRIORITY");
      }
    }
    finally {
      if (ps!=null){
        ps.close();
      }
    }
    setModifiedFlags();
    return true;
  }

/**
 * Static Method.
 */
  public static GcsmCtxResolversPriority read(Connection connection, long contextResolverId, long entityTypeId) throws SQLException{
    // Returns null rather than an object when no row has these keys; only the first row found is
    // loaded.
    GcsmCtxResolversPriority gcsmCtxResolversPriority= new GcsmCtxResolversPriority();
    PreparedStatement ps=null;
    ResultSet rs=null;
    int fieldNumber=1;
    ResultSet resultSet=null;
          // Prepared outside the try, so an exception here leaves no statement to close.
          ps=connection.prepareStatement(SQL_READ);
    try {
          ps.setLong(fieldNumber++, contextResolverId);
        ps.setLong(fieldNumber++, entityTypeId);

      rs=ps.executeQuery();
      if (rs.next()){
        gcsmCtxResolversPriority.loadResultSet(rs);
      } else {
        gcsmCtxResolversPriority=null;
      }
    } finally {
      // Closing the statement also closes the ResultSet it produced, as JDBC specifies.
      ps.close();
    }
    return gcsmCtxResolversPriority;
  }

  /**
   * Reads each column by name and sets or clears its null bit from wasNull; the numeric fields
   * hold 0 when their column is null. The caller must already have moved the cursor onto a row.
   */
  public void loadResultSet(ResultSet resultSet) throws SQLException{
      contextResolverId = resultSet.getLong("CONTEXT_RESOLVER_ID");
      this.nullFlags=resultSet.wasNull() ? (byte)(this.nullFlags|0x1L) : (byte)(this.nullFlags&(0xffL-0x1L));

      entityTypeId = resultSet.getLong("ENTITY_TYPE_ID");
      this.nullFlags=resultSet.wasNull() ? (byte)(this.nullFlags|0x2L) : (byte)(this.nullFlags&(0xffL-0x2L));

      // getTimestamp is called a second time to build the Date, and wasNull below reports on that
      // last read. The Date keeps the full milliseconds, time of day included.
      if (resultSet.getTimestamp("CREATE_DATE")!=null){
        createDate=new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
      } else createDate=null;
      this.nullFlags=resultSet.wasNull() ? (byte)(this.nullFlags|0x4L) : (byte)(this.nullFlags&(0xffL-0x4L));

      if (resultSet.getTimestamp("UPDATE_DATE")!=null){
        updateDate=new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
      } else  updateDate=null;
      this.nullFlags=resultSet.wasNull() ? (byte)(this.nullFlags|0x8L) : (byte)(this.nullFlags&(byte)(0xffL-0x8L));
      updateUser = resultSet.getString("UPDATE_USER");
      this.nullFlags=resultSet.wasNull() ? (byte)(this.nullFlags|0x10L) : (byte)(this.nullFlags&(byte)(0xffL-0x10L));
      updateProgram = resultSet.getString("UPDATE_PROGRAM");
      this.nullFlags=resultSet.wasNull() ? (byte)(this.nullFlags|0x20L) : (byte)(this.nullFlags&(byte)(0xffL-0x20L));
      optimistLock = resultSet.getLong("OPTIMIST_LOCK");
      this.nullFlags=resultSet.wasNull() ? (byte)(this.nullFlags|0x40L) : (byte)(this.nullFlags&(byte)(0xffL-0x40L));
      priority = resultSet.getLong("PRIORITY");
      this.nullFlags=resultSet.wasNull() ? (byte)(this.nullFlags|0x80L) : (byte)(this.nullFlags&(byte)(0xffL-0x80L));
    // A freshly loaded object reads as unchanged, so update writes only the columns set after this
    // call.
    resetModifiedFlags();
  }

/**
 * This method allows load records from a Conditional and Order clauses using SQL sentence.
 * @param connection java.sql.Connection
 * @param conditional String : Part of the WHERE clause of the SQL sentence
 * @param order String : Part of the ORDER BY clause of the SQL sentence
 * @return Vector : Set of loaded objects
 * @throws SQLException
 */
  public static Vector search(Connection connection, String conditional, String order) throws SQLException{
            // conditional and order are pasted into the SQL as they are. Null or blank ones are
            // left out, so passing both blank returns every row.
            String SQL="SELECT * FROM GCSM_CTX_RESOLVERS_PRIORITY ";
      if (conditional!=null && conditional.trim().length()>0){
        SQL=SQL+"WHERE "+conditional+" ";
      }
      if (order!=null && order.trim().length()>0){
        SQL=SQL+" ORDER BY "+order+" ";
      }
    
    Statement stmt=connection.createStatement();
    try {
      ResultSet rs=stmt.executeQuery(SQL);
      Vector result=new Vector();
      while (rs.next()){
        GcsmCtxResolversPriority gcsmCtxResolversPriority = new GcsmCtxResolversPriority();
        gcsmCtxResolversPriority.loadResultSet(rs);
        result.addElement(gcsmCtxResolversPriority);
      }
      rs.close();
      return result;
    } finally {
      stmt.close();
    }
  }

/**
 * Provides a iterate version of the search method.
 * @param connection java.sql.Connection
 * @param conditional String : Part of the WHERE clause of the SQL sentence
 * @param order String : Part of the ORDER BY clause of the SQL sentence
 * @return isf.persistence.ISQLIterator : Access to Resultset
 * @throws SQLException
 */
  public static ISQLIterator searchIterator(Connection connection, String conditional, String order) throws SQLException{
            // Builds the SQL the same way as search, but rows are loaded one at a time through the
            // returned iterator.
            String SQL="SELECT * FROM GCSM_CTX_RESOLVERS_PRIORITY ";
      if (conditional!=null && conditional.trim().length()>0){
        SQL=SQL+"WHERE "+conditional+" ";
      }
      if (order!=null && order.trim().length()>0){
        SQL=SQL+" ORDER BY "+order+" ";
      }
    
    // The statement is left open on success; the iterator's close must be called to release it.
    Statement stmt=connection.createStatement();
    try {
      return new SQLIterator(stmt.executeQuery(SQL));
    } catch (SQLException e) {
      stmt.close();
      throw e;
    }
  }

/**
 * These methods allows to realize calculations in SQL sentences.
 * @param connection java.sql.Connection
 * @param conditional String: String Part of the WHERE clause of the SQL sentence
 * @return Reference to the calculation
 * @throws SQLException
 */
  public static long countByCriteria(Connection connection, String conditional) throws SQLException{
    long count = 0;
            String SQL="SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_CTX_RESOLVERS_PRIORITY ";
      if (conditional != null && conditional.trim().length()>0){
        SQL=SQL+"WHERE "+conditional+" ";
      }
    Statement stmt = connection.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(SQL);
      // COUNT(*) always yields exactly one row, so the result of next is not checked.
      rs.next();
      count = rs.getLong("RECORD_COUNT");
      rs.close();
    } finally {
      stmt.close();
    }
    return count;
  }

  /**
   * field is pasted into the SQL unchanged. SUM over no matching rows gives SQL NULL, which
   * getDouble returns as 0, so an empty match and a zero total look the same.
   */
  private static double sumByCriteria(Connection connection, String conditional, String field) throws SQLException{
    double count=0;
            String SQL="SELECT SUM("+field+") AS SUMATORY FROM GCSM_CTX_RESOLVERS_PRIORITY ";
      if (conditional!=null && conditional.trim().length()>0){
        SQL=SQL+"WHERE "+conditional+" ";
      }
    Statement stmt=connection.createStatement();
    try {
      ResultSet rs=stmt.executeQuery(SQL);
      rs.next();
      count=rs.getDouble("SUMATORY");
      rs.close();
    } finally {
      stmt.close();
    }
    return count;
  }

  /**
   * Runs the aggregate named by function, such as MAX or MIN, over the field expression. The
   * result is null when no row comes back or the aggregate itself is SQL NULL.
   */
  private static Object functionByCriteria(Connection connection, String conditional, String field, String function) throws SQLException{
    Object object=null;
            String SQL="SELECT "+function+"("+field+") AS CALCULATION FROM GCSM_CTX_RESOLVERS_PRIORITY ";
      if (conditional!=null && conditional.trim().length()>0){
        SQL=SQL+"WHERE "+conditional+" ";
      }
    Statement stmt=connection.createStatement();
    try {
      ResultSet rs=stmt.executeQuery(SQL);
        if (rs.next()){
          object=rs.getObject("CALCULATION");

        // BigDecimal results become Double, and Timestamp results become java.sql.Date with the
        // same milliseconds; any other type is returned as the driver gave it.
        if (object instanceof BigDecimal){
          object=new Double(((BigDecimal)object).doubleValue());
        } else if (object instanceof Timestamp){
          object=new Date(((Timestamp)object).getTime());
       }}
      rs.close();
    } finally {
      stmt.close();
    }
    return object;
  }

  /**
   * field is a raw column name or expression, and the returned type depends on that column; see
   * functionByCriteria.
   */
  public static Object maxByCriteria(Connection connection, String conditional, String field) throws SQLException{
    return functionByCriteria(connection, conditional, field, "MAX");
  }

  public static Object minByCriteria(Connection connection, String conditional, String field) throws SQLException{
    return functionByCriteria(connection, conditional, field, "MIN");
  }

/**
 * Iterator class.
 */
  protected static class SQLIterator implements ISQLIterator{
      ResultSet rs;
      /**
       * True while the cursor sits on a row that has not yet been returned.
       */
      boolean ne;
      public SQLIterator(ResultSet rs) throws SQLException{
        this.rs=rs;
        // Moves to the first row at once, so hasNext can answer without touching the cursor.
        ne=this.rs.next();
      }
      public boolean hasNext() throws SQLException{
        return ne;
      }
      public Object next() throws SQLException{
        if (hasNext()){
          GcsmCtxResolversPriority gcsmCtxResolversPriority = new GcsmCtxResolversPriority();
          // Loads the current row before advancing, since loadResultSet reads from the cursor's
          // position.
          gcsmCtxResolversPriority.loadResultSet(rs);
          ne=rs.next();
          return gcsmCtxResolversPriority;
        } else {
          throw new NoSuchElementException();
        }
      }
      public void close() throws SQLException{
        // Closes the statement that searchIterator left open, obtained through the result set, and
        // then the result set itself.
        rs.getStatement().close();
        rs.close();
      }
    }

/**
 * Fills both key columns from separate getSequence calls on the Pool instance, each keyed by this
 * class's name, and marks both columns modified and non-null. The connection argument is not used.
 */
public void newId(Connection connection) throws SQLException{
  this.setContextResolverId(Pool.getInstance().getSequence(this.getClass().getName()));
  this.setEntityTypeId(Pool.getInstance().getSequence(this.getClass().getName()));
}public void newId()throws SQLException{
  this.setContextResolverId(Pool.getInstance().getSequence(this.getClass().getName()));
  this.setEntityTypeId(Pool.getInstance().getSequence(this.getClass().getName()));
}}
