/*
 * Maps one row of the GCSM_CTX_ACTIVITY_TRANSITION table, keyed by ACTIVITY_ID, TRANSITION_ID and
 * CONTEXT_ID, onto an object and runs the JDBC inserts, updates, deletes and queries for it. Each
 * column has a value field, one bit in nullFlags and one bit in modifiedFlags. Setters raise the
 * modified bit and adjust the null bit, and insert and update build their column lists from the
 * modified bits, binding setNull wherever the null bit is set. A successful write, or a load from
 * a ResultSet, clears the modified bits, so the next write sends only later changes. Update and
 * delete also require OPTIMIST_LOCK to match the stored row, while static helpers run searches,
 * counts, sums and MIN/MAX over caller-supplied WHERE text.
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
import java.sql.Statement;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcsmCtxActivityTransition {
  /**
   * Fixed-shape insert used by insertAll. Its nine placeholders follow this column order, so
   * PRIORITY is bound before OPTIMIST_LOCK even though the fields are declared the other way
   * round.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_CTX_ACTIVITY_TRANSITION(ACTIVITY_ID,TRANSITION_ID,CONTEXT_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PRIORITY,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?)";
  /**
   * Deletes only while the stored OPTIMIST_LOCK still equals the object's value, so a row whose
   * lock has moved on since it was read is left in place.
   */
  private static final String SQL_DELETE = "DELETE FROM GCSM_CTX_ACTIVITY_TRANSITION WHERE ACTIVITY_ID=? AND TRANSITION_ID=? AND CONTEXT_ID=? AND OPTIMIST_LOCK=?";
  /**
   * Primary-key lookup used by read; all three key columns must match.
   */
  private static final String SQL_READ = "SELECT * FROM GCSM_CTX_ACTIVITY_TRANSITION WHERE ACTIVITY_ID=? AND TRANSITION_ID=? AND CONTEXT_ID=?";
  private long activityId;
  private long transitionId;
  private long contextId;
  private java.sql.Date createDate;
  private java.sql.Date updateDate;
  private String updateUser;
  private String updateProgram;
  /**
   * Version counter for optimistic locking. Insert sets it to 1, and update moves it to the next
   * value after a matching write.
   */
  private long optimistLock;

  private long priority;
  /**
   * A set bit marks that column as NULL; starting at all ones means a new object treats every
   * column as NULL until a setter or loadResultSet clears its bit. The bits are 0x1 ACTIVITY_ID,
   * 0x2 TRANSITION_ID, 0x4 CONTEXT_ID, 0x8 CREATE_DATE, 0x10 UPDATE_DATE, 0x20 UPDATE_USER, 0x40
   * UPDATE_PROGRAM, 0x80 OPTIMIST_LOCK and 0x100 PRIORITY.
   */
  private short nullFlags = (short)0xffff;
  /**
   * Uses the same bit layout as nullFlags; a set bit means the column is included in the next
   * insert or update.
   */
  private short modifiedFlags = 0;

    /**
   * Returns column ACTIVITY_ID value
   */
  public long getActivityId(){
    return activityId;
  }

  /**
   * Sets column ACTIVITY_ID value
   * @param long data to set
   */
  public void setActivityId(long oActivityId){
    activityId = oActivityId;
    // Marks the column both as changed and as non-NULL, so the next insert or update binds this
    // long value.
    modifiedFlags |= 0x1;
    nullFlags &= ~0x1;
  }

  /**
   * Sets column ACTIVITY_ID value to NULL
   */
  public void setNullActivityId(){
    // The stored zero is only a placeholder: writes check the null bit and bind SQL NULL instead.
    activityId = 0;
    modifiedFlags |= 0x1;
    nullFlags |= 0x1;
  }

    /**
  * Sums all values of filed ACTIVITY_ID returned by the search criteria
  */
  public static double sumActivityId(Connection conn, String whereClause) throws java.sql.SQLException{
   // Delegates to sumByCriteria with the column name; whereClause is appended after WHERE exactly
   // as given.
   return sumByCriteria(conn, whereClause, "ACTIVITY_ID");
  }
    /**
   * Test if column ACTIVITY_ID is null
   */
  public boolean isNullActivityId(){
    return ((nullFlags & 0x1) != 0);
  }
    /**
   * Returns column TRANSITION_ID value
   */
  public long getTransitionId(){
    return transitionId;
  }

  /**
   * Sets column TRANSITION_ID value
   * @param long data to set
   */
  public void setTransitionId(long oTransitionId){
    transitionId = oTransitionId;
    modifiedFlags |= 0x2;
    nullFlags &= ~0x2;
  }

  /**
   * Sets column TRANSITION_ID value to NULL
   */
  public void setNullTransitionId(){
    transitionId = 0;
    modifiedFlags |= 0x2;
    nullFlags |= 0x2;
  }

    /**
  * Sums all values of filed TRANSITION_ID returned by the search criteria
  */
  public static double sumTransitionId(Connection conn, String whereClause) throws java.sql.SQLException{
   return sumByCriteria(conn, whereClause, "TRANSITION_ID");
  }
    /**
   * Test if column TRANSITION_ID is null
   */
  public boolean isNullTransitionId(){
    return ((nullFlags & 0x2) != 0);
  }
    /**
   * Returns column CONTEXT_ID value
   */
  public long getContextId(){
    return contextId;
  }

  /**
   * Sets column CONTEXT_ID value
   * @param long data to set
   */
  public void setContextId(long oContextId){
    contextId = oContextId;
    modifiedFlags |= 0x4;
    nullFlags &= ~0x4;
  }

  /**
   * Sets column CONTEXT_ID value to NULL
   */
  public void setNullContextId(){
    contextId = 0;
    modifiedFlags |= 0x4;
    nullFlags |= 0x4;
  }

    /**
  * Sums all values of filed CONTEXT_ID returned by the search criteria
  */
  public static double sumContextId(Connection conn, String whereClause) throws java.sql.SQLException{
   return sumByCriteria(conn, whereClause, "CONTEXT_ID");
  }
    /**
   * Test if column CONTEXT_ID is null
   */
  public boolean isNullContextId(){
    return ((nullFlags & 0x4) != 0);
  }
    /**
   * Returns column CREATE_DATE value
   */
  public Date getCreateDate(){
    return createDate;
  }

  /**
   * Sets column CREATE_DATE value
   * @param Date data to set
   */
  public void setCreateDate(Date oCreateDate){
    // The date passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, whereas
    // the Extended setter below keeps the value exactly as given.
    createDate = SQLLanguageHelper.simpleDateWithoutTime(oCreateDate);
    modifiedFlags |= 0x8;
    // A null argument, or a null result from the helper, sets the null bit instead of clearing it,
    // so the column is written as SQL NULL.
    nullFlags = (createDate == null) ? (short)(nullFlags | 0x8) : (short)(nullFlags & ~0x8);
  }

  /**
   * Sets column CREATE_DATE value
   * @param Date data to set
   */
  public void setCreateDateExtended(java.sql.Date oCreateDate){
    // Stores the date unchanged; copy uses this form so that the copy keeps exactly the same
    // value.
    createDate = oCreateDate;
    modifiedFlags |= 0x8;
    nullFlags = (createDate == null) ? (short) (nullFlags | 0x8) : (short) (nullFlags & ~0x8);
  }
  /**
   * Sets column CREATE_DATE value to NULL
   */
  public void setNullCreateDate(){
    createDate = null;
    modifiedFlags |= 0x8;
    nullFlags |= 0x8;
  }
    /**
   * Test if column CREATE_DATE is null
   */
  public boolean isNullCreateDate(){
    return ((nullFlags & 0x8) != 0);
  }
    /**
   * Returns column UPDATE_DATE value
   */
  public Date getUpdateDate(){
    return updateDate;
  }

  /**
   * Sets column UPDATE_DATE value
   * @param Date data to set
   */
  public void setUpdateDate(Date oUpdateDate){
    updateDate = SQLLanguageHelper.simpleDateWithoutTime(oUpdateDate);
    modifiedFlags |= 0x10;
    nullFlags = (updateDate == null) ? (short)(nullFlags | 0x10) : (short)(nullFlags & ~0x10);
  }

  /**
   * Sets column UPDATE_DATE value
   * @param Date data to set
   */
  public void setUpdateDateExtended(java.sql.Date oUpdateDate){
    updateDate = oUpdateDate;
    modifiedFlags |= 0x10;
    nullFlags = (updateDate == null) ? (short) (nullFlags | 0x10) : (short) (nullFlags & ~0x10);
  }
  /**
   * Sets column UPDATE_DATE value to NULL
   */
  public void setNullUpdateDate(){
    updateDate = null;
    modifiedFlags |= 0x10;
    nullFlags |= 0x10;
  }
    /**
   * Test if column UPDATE_DATE is null
   */
  public boolean isNullUpdateDate(){
    return ((nullFlags & 0x10) != 0);
  }
    /**
   * Returns column UPDATE_USER value
   */
  public String getUpdateUser(){
    // A null field and the literal text "null" both read back as an empty string; use
    // isNullUpdateUser to tell a real NULL apart.
    if (updateUser  == null) return "";
    return (updateUser.equals("null"))?"":updateUser;
  }

  /**
   * Sets column UPDATE_USER value
   * @param String data to set
   */
  public void setUpdateUser(String oUpdateUser){
    updateUser = oUpdateUser;
    modifiedFlags |= 0x20;
    // Passing null here has the same effect as setNullUpdateUser.
    nullFlags = (updateUser == null) ? (short)(nullFlags | 0x20) : (short)(nullFlags & ~0x20);
  }

  /**
   * Sets column UPDATE_USER value to NULL
   */
  public void setNullUpdateUser(){
    updateUser = null;
    modifiedFlags |= 0x20;
    nullFlags |= 0x20;
  }
    /**
   * Test if column UPDATE_USER is null
   */
  public boolean isNullUpdateUser(){
    return ((nullFlags & 0x20) != 0);
  }
    /**
   * Returns column UPDATE_PROGRAM value
   */
  public String getUpdateProgram(){
    if (updateProgram  == null) return "";
    return (updateProgram.equals("null"))?"":updateProgram;
  }

  /**
   * Sets column UPDATE_PROGRAM value
   * @param String data to set
   */
  public void setUpdateProgram(String oUpdateProgram){
    updateProgram = oUpdateProgram;
    modifiedFlags |= 0x40;
    nullFlags = (updateProgram == null) ? (short)(nullFlags | 0x40) : (short)(nullFlags & ~0x40);
  }

  /**
   * Sets column UPDATE_PROGRAM value to NULL
   */
  public void setNullUpdateProgram(){
    updateProgram = null;
    modifiedFlags |= 0x40;
    nullFlags |= 0x40;
  }
    /**
   * Test if column UPDATE_PROGRAM is null
   */
  public boolean isNullUpdateProgram(){
    return ((nullFlags & 0x40) != 0);
  }
    /**
   * Returns column OPTIMIST_LOCK value
   */
  public long getOptimistLock(){
    return optimistLock;
  }

  /**
   * Sets column OPTIMIST_LOCK value
   * @param long data to set
   */
  public void setOptimistLock(long oOptimistLock){
    optimistLock = oOptimistLock;
    modifiedFlags |= 0x80;
    nullFlags &= ~0x80;
  }

  /**
   * Sets column OPTIMIST_LOCK value to NULL
   */
  public void setNullOptimistLock(){
    optimistLock = 0;
    modifiedFlags |= 0x80;
    nullFlags |= 0x80;
  }

    /**
  * Sums all values of filed OPTIMIST_LOCK returned by the search criteria
  */
  public static double sumOptimistLock(Connection conn, String whereClause) throws java.sql.SQLException{
   return sumByCriteria(conn, whereClause, "OPTIMIST_LOCK");
  }
    /**
   * Test if column OPTIMIST_LOCK is null
   */
  public boolean isNullOptimistLock(){
    return ((nullFlags & 0x80) != 0);
  }
    /**
   * Returns column PRIORITY value
   */
  public long getPriority(){
    return priority;
  }

  /**
   * Sets column PRIORITY value
   * @param long data to set
   */
  public void setPriority(long oPriority){
    priority = oPriority;
    modifiedFlags |= 0x100;
    nullFlags &= ~0x100;
  }

  /**
   * Sets column PRIORITY value to NULL
   */
  public void setNullPriority(){
    priority = 0;
    modifiedFlags |= 0x100;
    nullFlags |= 0x100;
  }

    /**
  * Sums all values of filed PRIORITY returned by the search criteria
  */
  public static double sumPriority(Connection conn, String whereClause) throws java.sql.SQLException{
   return sumByCriteria(conn, whereClause, "PRIORITY");
  }
    /**
   * Test if column PRIORITY is null
   */
  public boolean isNullPriority(){
    return ((nullFlags & 0x100) != 0);
  }
    /**
   *  Returns a copy of this object with the same column values.
   */

  public GcsmCtxActivityTransition copy(){
    // Each column is copied through its setter or its setNull method according to the null bit.
    // Every one of those calls raises its modified bit, so the copy has all nine modified bits set
    // whatever the original's flags were, and inserting the copy sends every column.
    GcsmCtxActivityTransition retValue = new GcsmCtxActivityTransition();
    if((nullFlags & 0x1) != 0)
        retValue.setNullActivityId();
    else
        retValue.setActivityId(getActivityId());
    if((nullFlags & 0x2) != 0)
        retValue.setNullTransitionId();
    else
        retValue.setTransitionId(getTransitionId());
    if((nullFlags & 0x4) != 0)
        retValue.setNullContextId();
    else
        retValue.setContextId(getContextId());
    // The Extended setters are used so the stored date is not passed through SQLLanguageHelper a
    // second time.
    if((nullFlags & 0x8) != 0)
        retValue.setNullCreateDate();
    else
        retValue.setCreateDateExtended(getCreateDate());
    if((nullFlags & 0x10) != 0)
        retValue.setNullUpdateDate();
    else
        retValue.setUpdateDateExtended(getUpdateDate());
    // The raw field is passed instead of getUpdateUser, because the getter would turn a stored
    // "null" text into an empty string.
    if((nullFlags & 0x20) != 0)
        retValue.setNullUpdateUser();
    else
        retValue.setUpdateUser(updateUser);
    if((nullFlags & 0x40) != 0)
        retValue.setNullUpdateProgram();
    else
        retValue.setUpdateProgram(updateProgram);
    if((nullFlags & 0x80) != 0)
        retValue.setNullOptimistLock();
    else
        retValue.setOptimistLock(getOptimistLock());
    if((nullFlags & 0x100) != 0)
        retValue.setNullPriority();
    else
        retValue.setPriority(getPriority());

    return retValue;
  }

  /**
   * Reset all modifiedFlags (sets modified flags in false)
   */
  protected void resetModifiedFlags() {
    // Clears bits 0x1 through 0x100 one mask at a time; bits above 0x100 are left as they were,
    // and no setter sets them.
    modifiedFlags &= 0xfffe;
    modifiedFlags &= 0xfffd;
    modifiedFlags &= 0xfffb;
    modifiedFlags &= 0xfff7;
    modifiedFlags &= 0xffef;
    modifiedFlags &= 0xffdf;
    modifiedFlags &= 0xffbf;
    modifiedFlags &= 0xff7f;
    modifiedFlags &= 0xfeff;
  }
  /**
   * Sets all modified flags
   */
  protected void setModifiedFlags() {
    // Marks all nine columns as modified. Delete calls this so that inserting the same object
    // again sends every column.
    modifiedFlags |= 0x1;
    modifiedFlags |= 0x2;
    modifiedFlags |= 0x4;
    modifiedFlags |= 0x8;
    modifiedFlags |= 0x10;
    modifiedFlags |= 0x20;
    modifiedFlags |= 0x40;
    modifiedFlags |= 0x80;
    modifiedFlags |= 0x100;
  }

  /**
   * Builds an INSERT that names only the modified columns plus OPTIMIST_LOCK, binds values in the
   * same order, and returns true unless executeUpdate throws. Example: with only ACTIVITY_ID and
   * PRIORITY modified, the text is INSERT INTO GCSM_CTX_ACTIVITY_TRANSITION(
   * "ACTIVITY_ID","PRIORITY","OPTIMIST_LOCK") VALUES ( ?,?,?). Columns that were never set are
   * left out, so the database fills in its own defaults for them.
   */
  public boolean insert(Connection conn) throws java.sql.SQLException{
    StringBuffer cols = new StringBuffer(129);
    StringBuffer values = new StringBuffer(27);
    // The first column is preceded by a space rather than a comma; once a column has been added,
    // the separator becomes a comma.
    char comma = ' ';
    if ((modifiedFlags & 0x1) != 0) {
      cols.append(comma);
      cols.append('\"');
      cols.append("ACTIVITY_ID");
      cols.append('\"');
      values.append(comma);
      values.append('?');
      comma = ',';
    }
    if ((modifiedFlags & 0x2) != 0) {
      cols.append(comma);
      cols.append('\"');
      cols.append("TRANSITION_ID");
      cols.append('\"');
      values.append(comma);
      values.append('?');
      comma = ',';
    }
    if ((modifiedFlags & 0x4) != 0) {
      cols.append(comma);
      cols.append('\"');
      cols.append("CONTEXT_ID");
      cols.append('\"');
      values.append(comma);
      values.append('?');
      comma = ',';
    }
    if ((modifiedFlags & 0x8) != 0) {
      cols.append(comma);
      cols.append('\"');
      cols.append("CREATE_DATE");
      cols.append('\"');
      values.append(comma);
      values.append('?');
      comma = ',';
    }
    if ((modifiedFlags & 0x10) != 0) {
      cols.append(comma);
      cols.append('\"');
      cols.append("UPDATE_DATE");
      cols.append('\"');
      values.append(comma);
      values.append('?');
      comma = ',';
    }
    if ((modifiedFlags & 0x20) != 0) {
      cols.append(comma);
      cols.append('\"');
      cols.append("UPDATE_USER");
      cols.append('\"');
      values.append(comma);
      values.append('?');
      comma = ',';
    }
    if ((modifiedFlags & 0x40) != 0) {
      cols.append(comma);
      cols.append('\"');
      cols.append("UPDATE_PROGRAM");
      cols.append('\"');
      values.append(comma);
      values.append('?');
      comma = ',';
    }
    if ((modifiedFlags & 0x100) != 0) {
      cols.append(comma);
      cols.append('\"');
      cols.append("PRIORITY");
      cols.append('\"');
      values.append(comma);
      values.append('?');
      comma = ',';
    }
    // OPTIMIST_LOCK is always appended last, whatever its modified bit says, so at least one
    // column is always inserted.
    cols.append(comma);
    cols.append('\"');
    cols.append("OPTIMIST_LOCK");
    cols.append('\"');
    values.append(comma);
    values.append('?');
    comma = ',';

    // 52 is the length of the fixed text: 41 for the INSERT INTO prefix with its parenthesis, 10
    // for ") VALUES (" and 1 for the closing parenthesis.
    StringBuffer sentence = new StringBuffer(52 + cols.length() + values.length());
    sentence.append("INSERT INTO GCSM_CTX_ACTIVITY_TRANSITION(");
    sentence.append(cols);
    sentence.append(") VALUES (");
    sentence.append(values);
    sentence.append(")");

    PreparedStatement pstmt = null;
    // i is the next placeholder index. The bind blocks below test the same modified bits in the
    // same order as the column list, so each value lands on its own placeholder.
    int i = 1;
    try {
      pstmt = conn.prepareStatement(sentence.toString());

      if ((modifiedFlags & 0x1) != 0) {
        if ((nullFlags & 0x1) != 0)
          pstmt.setNull(i, Types.NUMERIC);
        else
          pstmt.setLong(i, activityId);
          // The i++ sits inside the modified block but outside the if/else, so the index advances
          // whether NULL or a value was bound.
          i++;
      }
      if ((modifiedFlags & 0x2) != 0) {
        if ((nullFlags & 0x2) != 0)
          pstmt.setNull(i, Types.NUMERIC);
        else
          pstmt.setLong(i, transitionId);
          i++;
      }
      if ((modifiedFlags & 0x4) != 0) {
        if ((nullFlags & 0x4) != 0)
          pstmt.setNull(i, Types.NUMERIC);
        else
          pstmt.setLong(i, contextId);
          i++;
      }
      // Dates are bound as Timestamps built from the Date's milliseconds, keeping any time part
      // the stored Date carries.
      if ((modifiedFlags & 0x8) != 0) {
        if ((nullFlags & 0x8) != 0)
          pstmt.setNull(i, Types.DATE);
        else
          pstmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
          i++;
      }
      if ((modifiedFlags & 0x10) != 0) {
        if ((nullFlags & 0x10) != 0)
          pstmt.setNull(i, Types.DATE);
        else
          pstmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
          i++;
      }
      if ((modifiedFlags & 0x20) != 0) {
        if ((nullFlags & 0x20) != 0)
          pstmt.setNull(i, Types.VARCHAR);
        else
          pstmt.setString(i, updateUser);
          i++;
      }
      if ((modifiedFlags & 0x40) != 0) {
        if ((nullFlags & 0x40) != 0)
          pstmt.setNull(i, Types.VARCHAR);
        else
          pstmt.setString(i, updateProgram);
          i++;
      }
      if ((modifiedFlags & 0x100) != 0) {
        if ((nullFlags & 0x100) != 0)
          pstmt.setNull(i, Types.NUMERIC);
        else
          pstmt.setLong(i, priority);
          i++;
      }
      // The last placeholder always receives 1, matching the OPTIMIST_LOCK column appended after
      // the column loop.
      pstmt.setLong(i, 1);
      // The object's lock becomes 1 before the statement runs, so it holds 1 even if executeUpdate
      // then throws. The modified bit this raises is cleared by resetModifiedFlags after success.
      setOptimistLock(1);
      pstmt.executeUpdate();
  } finally { if(pstmt != null) pstmt.close();}

  // Reached only when executeUpdate did not throw; after a failure the modified flags stay set, so
  // the same insert can be retried.
  resetModifiedFlags();
  return true;
  }

  /**
   *  Inserts all columns of the table without checking column modified flags
   * @param  conn database Connection
   */
  public boolean insertAll(Connection conn) throws java.sql.SQLException{
    // Binds all eight data columns from the null flags alone and ignores the modified flags.
    // Columns that were never set are therefore written as explicit NULLs rather than left to
    // database defaults.
    PreparedStatement pstmt = null;
     int i = 1;
    try {
      pstmt = conn.prepareStatement(SQL_INSERT_ALL);
      if ((nullFlags & 0x1) != 0)
        pstmt.setNull(i, Types.NUMERIC);
      else
        pstmt.setLong(i, activityId);
        i++;
      if ((nullFlags & 0x2) != 0)
        pstmt.setNull(i, Types.NUMERIC);
      else
        pstmt.setLong(i, transitionId);
        i++;
      if ((nullFlags & 0x4) != 0)
        pstmt.setNull(i, Types.NUMERIC);
      else
        pstmt.setLong(i, contextId);
        i++;
      if ((nullFlags & 0x8) != 0)
        pstmt.setNull(i, Types.DATE);
      else
        pstmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
        i++;
      if ((nullFlags & 0x10) != 0)
        pstmt.setNull(i, Types.DATE);
      else
        pstmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
        i++;
      if ((nullFlags & 0x20) != 0)
        pstmt.setNull(i, Types.VARCHAR);
      else
        pstmt.setString(i, updateUser);
        i++;
      if ((nullFlags & 0x40) != 0)
        pstmt.setNull(i, Types.VARCHAR);
      else
        pstmt.setString(i, updateProgram);
        i++;
      if ((nullFlags & 0x100) != 0)
        pstmt.setNull(i, Types.NUMERIC);
      else
        pstmt.setLong(i, priority);
        i++;
      // As in insert, OPTIMIST_LOCK is always written as 1, whatever the current field holds.
      pstmt.setLong(i, 1);
      setOptimistLock(1);
      pstmt.executeUpdate();
    } finally { if(pstmt != null) pstmt.close();}

    resetModifiedFlags();
    return true;

  }
  /**
   * Builds an UPDATE whose SET clause lists the modified columns plus OPTIMIST_LOCK, and whose
   * WHERE requires both the key and the old lock value to match. When no row is affected it throws
   * GcgcCorruptedRegisterException and leaves the object's lock and modified flags unchanged. On
   * success the object takes the new lock and all modified bits are cleared.
   */
  public boolean update(Connection conn) throws java.sql.SQLException, GcgcCorruptedRegisterException{
    
    StringBuffer settings = new StringBuffer(147);
    char delimiter = ' ';
    boolean somethingModified = false;

    // This default is kept when the current lock is 99 or more, so the counter wraps: lock 5
    // becomes 6, lock 98 becomes 99, and lock 99 becomes 1.
    long newOptimistLock = 1; 

    if ((modifiedFlags & 0x1) != 0) {
      settings.append(delimiter);
      settings.append("ACTIVITY_ID");
      settings.append("=?");
      delimiter = ',';
      somethingModified = true;
    }
    if ((modifiedFlags & 0x2) != 0) {
      settings.append(delimiter);
      settings.append("TRANSITION_ID");
      settings.append("=?");
      delimiter = ',';
      somethingModified = true;
    }
    if ((modifiedFlags & 0x4) != 0) {
      settings.append(delimiter);
      settings.append("CONTEXT_ID");
      settings.append("=?");
      delimiter = ',';
      somethingModified = true;
    }
    if ((modifiedFlags & 0x8) != 0) {
      settings.append(delimiter);
      settings.append("CREATE_DATE");
      settings.append("=?");
      delimiter = ',';
      somethingModified = true;
    }
    if ((modifiedFlags & 0x10) != 0) {
      settings.append(delimiter);
      settings.append("UPDATE_DATE");
      settings.append("=?");
      delimiter = ',';
      somethingModified = true;
    }
    if ((modifiedFlags & 0x20) != 0) {
      settings.append(delimiter);
      settings.append("UPDATE_USER");
      settings.append("=?");
      delimiter = ',';
      somethingModified = true;
    }
    if ((modifiedFlags & 0x40) != 0) {
      settings.append(delimiter);
      settings.append("UPDATE_PROGRAM");
      settings.append("=?");
      delimiter = ',';
      somethingModified = true;
    }
    if ((modifiedFlags & 0x100) != 0) {
      settings.append(delimiter);
      settings.append("PRIORITY");
      settings.append("=?");
      delimiter = ',';
      somethingModified = true;
    }
    
    // OPTIMIST_LOCK is appended without checking bit 0x80, so calling setOptimistLock alone does
    // not count as a modification.
    settings.append(delimiter);
    settings.append("OPTIMIST_LOCK");
    settings.append("=?");

    // When no data column is modified, the method returns true without touching the database, and
    // the lock is not incremented.
    if (!somethingModified) {
       return true;
    }
 
    // The sizes only give the buffer a starting capacity; the buffer grows if the text is longer.
    StringBuffer sentence = new StringBuffer(34 + settings.length() + 83);
    sentence.append("UPDATE GCSM_CTX_ACTIVITY_TRANSITION SET ");
    sentence.append(settings);
    sentence.append(" WHERE ACTIVITY_ID=? AND TRANSITION_ID=? AND CONTEXT_ID=? AND OPTIMIST_LOCK=?");

    PreparedStatement pstmt = null;
    int i = 1;
    try{
      pstmt = conn.prepareStatement(sentence.toString());
      if ((modifiedFlags & 0x1) != 0) {
        if ((nullFlags & 0x1) != 0)
          pstmt.setNull(i, Types.NUMERIC);
         else
          pstmt.setLong(i, activityId);
          i++;
      }
      if ((modifiedFlags & 0x2) != 0) {
        if ((nullFlags & 0x2) != 0)
          pstmt.setNull(i, Types.NUMERIC);
         else
          pstmt.setLong(i, transitionId);
          i++;
      }
      if ((modifiedFlags & 0x4) != 0) {
        if ((nullFlags & 0x4) != 0)
          pstmt.setNull(i, Types.NUMERIC);
         else
          pstmt.setLong(i, contextId);
          i++;
      }
      if ((modifiedFlags & 0x8) != 0) {
        if ((nullFlags & 0x8) != 0)
          pstmt.setNull(i, Types.DATE);
         else
          pstmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
          i++;
      }
      if ((modifiedFlags & 0x10) != 0) {
        if ((nullFlags & 0x10) != 0)
          pstmt.setNull(i, Types.DATE);
         else
          pstmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
          i++;
      }
      if ((modifiedFlags & 0x20) != 0) {
        if ((nullFlags & 0x20) != 0)
          pstmt.setNull(i, Types.VARCHAR);
         else
          pstmt.setString(i, updateUser);
          i++;
      }
      if ((modifiedFlags & 0x40) != 0) {
        if ((nullFlags & 0x40) != 0)
          pstmt.setNull(i, Types.VARCHAR);
         else
          pstmt.setString(i, updateProgram);
          i++;
      }
      if ((modifiedFlags & 0x100) != 0) {
        if ((nullFlags & 0x100) != 0)
          pstmt.setNull(i, Types.NUMERIC);
         else
          pstmt.setLong(i, priority);
          i++;
      }
      // The result is bound into the SET clause as the row's next version.
      if (optimistLock < 99) 
          newOptimistLock = optimistLock + 1;
      pstmt.setLong(i, newOptimistLock);
      i++;

      // The WHERE clause binds the current key fields. If a setter has changed a key column, the
      // row is matched by the new key value, not the one it was read with.
      pstmt.setLong(i, activityId);
      i++;
      pstmt.setLong(i, transitionId);
      i++;
      pstmt.setLong(i, contextId);
      i++;

      // The old lock value goes into the WHERE clause. A row whose lock another writer has already
      // advanced does not match, and nothing is updated.
      pstmt.setLong(i, optimistLock);
      if( pstmt.executeUpdate() == 0) throw new GcgcCorruptedRegisterException( "No rows updated in table " + "GCSM_CTX_ACTIVITY_TRANSITION");
    } finally { if(pstmt != null) pstmt.close();}
    // Runs only after a matching update. setOptimistLock raises bit 0x80, but resetModifiedFlags
    // clears it straight afterwards.
    setOptimistLock(newOptimistLock);
    resetModifiedFlags();
   return true;
  }
  /**
   * Deletes the row whose key and lock match the object's current fields, without consulting the
   * null flags, so a NULL key is bound as its stored zero. When no row is deleted it throws
   * GcgcCorruptedRegisterException with the same message that update uses.
   */
  public boolean delete(Connection conn) throws java.sql.SQLException, GcgcCorruptedRegisterException{

    PreparedStatement pstmt = null;
    int i = 1;
    try{
      pstmt = conn.prepareStatement(SQL_DELETE);
      pstmt.setLong(i, activityId);
      i++;
      pstmt.setLong(i, transitionId);
      i++;
      pstmt.setLong(i, contextId);
      i++;
      pstmt.setLong(i, optimistLock);
      if( pstmt.executeUpdate() == 0) throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSM_CTX_ACTIVITY_TRANSITION");
    } finally { if(pstmt != null) pstmt.close();}
    // Runs only after a successful delete and marks every column as modified, so a following
    // insert writes the whole object back.
    setModifiedFlags();
    return true;
  }
  /**
   * Returns a loaded object when a row with the three key values exists, or null when none does;
   * only the first row is read.
   */
  public static GcsmCtxActivityTransition read(Connection conn, long oActivityId, long oTransitionId, long oContextId) throws java.sql.SQLException{
    GcsmCtxActivityTransition searchResult = new GcsmCtxActivityTransition();
    GcsmCtxActivityTransition retValue = null;
    PreparedStatement pstmt = null;
    int i = 1;

    // The statement is prepared outside the try; if preparing it throws, there is no statement to
    // close.
    pstmt = conn.prepareStatement(SQL_READ);
    try {
      pstmt.setLong(i, oActivityId);
      i++;
      pstmt.setLong(i, oTransitionId);
      i++;
      pstmt.setLong(i, oContextId);
      i++;

      ResultSet rset = pstmt.executeQuery();

      if(rset.next()){
        searchResult.loadResultSet(rset);
        retValue = searchResult;
      }
    } finally { pstmt.close(); }
    return retValue;
  }
  /**
   * Reads every column of the current row by name into the fields, setting or clearing each null
   * bit from wasNull right after that column is read. It then clears all modified bits so the
   * loaded object counts as unchanged. The ResultSet must already be positioned on a row.
   */
  public void loadResultSet(ResultSet rset) throws java.sql.SQLException{

    activityId = rset.getLong("ACTIVITY_ID");
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x1) : (short) (nullFlags & ~0x1);
    transitionId = rset.getLong("TRANSITION_ID");
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x2) : (short) (nullFlags & ~0x2);
    contextId = rset.getLong("CONTEXT_ID");
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x4) : (short) (nullFlags & ~0x4);
    // getTimestamp is called twice when the value is present; the wasNull check below reflects the
    // last of those calls, which still reads this column.
    if (rset.getTimestamp("CREATE_DATE") != null)
      createDate = new java.sql.Date(rset.getTimestamp("CREATE_DATE").getTime());
    else createDate=null;
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x8) : (short) (nullFlags & ~0x8);
    if (rset.getTimestamp("UPDATE_DATE") != null)
      updateDate = new java.sql.Date(rset.getTimestamp("UPDATE_DATE").getTime());
    else updateDate=null;
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x10) : (short) (nullFlags & ~0x10);
    updateUser = rset.getString("UPDATE_USER");
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x20) : (short) (nullFlags & ~0x20);
    updateProgram = rset.getString("UPDATE_PROGRAM");
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x40) : (short) (nullFlags & ~0x40);
    optimistLock = rset.getLong("OPTIMIST_LOCK");
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x80) : (short) (nullFlags & ~0x80);
    priority = rset.getLong("PRIORITY");
    nullFlags = rset.wasNull() ? (short) (nullFlags | 0x100) : (short) (nullFlags & ~0x100);
    // The fields are assigned directly, without setters, so this clears only modified bits left
    // over from earlier use of the same object.
    resetModifiedFlags();
  }
  /**
   * Runs SELECT * with whereClause and orderByClause appended verbatim after WHERE and ORDER BY,
   * loading each row into a new object in result order. A null or blank clause is skipped, and an
   * empty Vector is returned when nothing matches.
   */
  public static Vector search(Connection conn, String whereClause, String orderByClause) throws java.sql.SQLException{
    String qry = "SELECT * FROM GCSM_CTX_ACTIVITY_TRANSITION ";
    if(whereClause != null && whereClause.trim().length()>0){
      qry += "WHERE " + whereClause + " ";
    }
    if(orderByClause != null && orderByClause.trim().length()>0){
      qry += " ORDER BY " + orderByClause + " ";
    }
    // The statement is closed in finally, which per JDBC also closes its ResultSet. Callers get
    // fully loaded objects and no open cursor.
    Statement stmt = conn.createStatement();
    try {

      ResultSet rset = stmt.executeQuery(qry);

      Vector<GcsmCtxActivityTransition> searchResults = new Vector<GcsmCtxActivityTransition>();
      GcsmCtxActivityTransition toAdd;
      while (rset.next()) {
        toAdd = new GcsmCtxActivityTransition();
        toAdd.loadResultSet(rset);
        searchResults.addElement(toAdd);
      }
      rset.close();
      return searchResults;
    } finally { stmt.close(); }
  }

  /**
  * Returns an iterator of objects from search criteria
  * @param conn The connection instance
  * @param whereClause SQL where clause (without the WHERE)
  * @param orderByClause SQL order by clause (without the ORDER BY)
  * @return ISQLIterator instance of the iterator object
  */
  public static ISQLIterator searchIterator(Connection conn, String whereClause, String orderByClause) throws java.sql.SQLException{
    // Builds the query in the same way as search.
    String qry = "SELECT * FROM GCSM_CTX_ACTIVITY_TRANSITION ";
    if(whereClause != null && whereClause.trim().length()>0){
      qry += "WHERE " + whereClause + " ";
    }
    if(orderByClause != null && orderByClause.trim().length()>0){
      qry += " ORDER BY " + orderByClause + " ";
    }
    Statement stmt = conn.createStatement();
    try {

      ResultSet rset = stmt.executeQuery(qry);
      // On success the statement stays open for the iterator, so the caller must call close on the
      // returned iterator to release it. If the query fails, the statement is closed here and the
      // exception rethrown.
      return new GcsmCtxActivityTransition.SQLIterator(rset);
    } catch (java.sql.SQLException e) { stmt.close(); throw e; }
  }

  /**
   * Returns the record count for this table.
   */
  public static long countByCriteria(Connection conn, String whereClause) throws java.sql.SQLException{
    // COUNT(*) always yields exactly one row, so the result of next is not checked; when nothing
    // matches, the count is 0.
    String qry = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_CTX_ACTIVITY_TRANSITION ";
    if(whereClause != null && whereClause.trim().length()>0){
      qry += "WHERE " + whereClause + " ";
    }

    Statement stmt = conn.createStatement();
    try {

      ResultSet rset = stmt.executeQuery(qry);

      rset.next();
      long retValue = rset.getLong("RECORD_COUNT");
      rset.close();
      return retValue;
    } finally { stmt.close(); }
  }
  /**
   * Returns the sum for the CameoField.
   */
  private static double sumByCriteria(Connection conn, String whereClause, String cameoField) throws java.sql.SQLException{
    // cameoField is placed inside SUM(...) exactly as given, so it must be a column name or
    // expression valid for this table.
    String qry = "SELECT SUM(" + cameoField + ") AS SUMATORY FROM GCSM_CTX_ACTIVITY_TRANSITION ";
    if(whereClause != null && whereClause.trim().length()>0){
      qry += "WHERE " + whereClause + " ";
    }

    Statement stmt = conn.createStatement();
    try {

      ResultSet rset = stmt.executeQuery(qry);

      rset.next();
      // When no row matches, or every value is NULL, SUM yields NULL and getDouble returns 0.
      double retValue = rset.getDouble("SUMATORY");
      rset.close();
      return retValue;
    } finally { stmt.close(); }
  }

  /**
   * Applies the given aggregate function name to cameoField and returns the single result as an
   * Object. It returns null when the result is NULL or no row comes back.
   */
  private static Object functionByCriteria(Connection conn, String whereClause, String cameoField, String function) throws java.sql.SQLException{
    String qry = "SELECT " + function + "(" + cameoField + ") AS CALCULATION FROM GCSM_CTX_ACTIVITY_TRANSITION ";
    if(whereClause != null && whereClause.trim().length()>0){
      qry += "WHERE " + whereClause + " ";
    }

    Statement stmt = conn.createStatement();
    try {

      ResultSet rset = stmt.executeQuery(qry);

      Object retValue = null;
      if(rset.next()){
          retValue = rset.getObject("CALCULATION");

          // Normalizes driver types: BigDecimal becomes Double and Timestamp becomes
          // java.sql.Date, while any other type is returned as the driver gave it. For example, a
          // BigDecimal 42 comes back as Double 42.0.
          if(retValue instanceof BigDecimal)
            retValue = new Double(((BigDecimal)retValue).doubleValue());
          else if(retValue instanceof java.sql.Timestamp)
            retValue = new java.sql.Date(((java.sql.Timestamp)retValue).getTime());
      }
      rset.close();
      return retValue;
    } finally { stmt.close(); }
  }

  /**
   * Returns the maximum for the CameoField.
   */
  public static Object maxByCriteria(Connection conn, String whereClause, String cameoField) throws java.sql.SQLException{
      // Passes "MAX" as the function name; when no row matches, the result is null rather than
      // zero.
      return functionByCriteria(conn, whereClause, cameoField, "MAX");
  }

  /**
   * Returns the minimum for the CameoField.
   */
  public static Object minByCriteria(Connection conn, String whereClause, String cameoField) throws java.sql.SQLException{
      return functionByCriteria(conn, whereClause, cameoField, "MIN");
  }
  /**
   *  This method sets primary key values for this object with new correlative numbers
   *  obtained from Pool.getInstance().getSequence
   * @param  conn database Connection
   */
  public void newId(Connection conn) throws java.sql.SQLException{
    // Each key column gets its own getSequence call under the class name. Each setter also clears
    // the column's null bit and marks it modified, so a following insert includes the new key.
    String keyName = this.getClass().getName();
    setActivityId(Pool.getInstance().getSequence(keyName));
    setTransitionId(Pool.getInstance().getSequence(keyName));
    setContextId(Pool.getInstance().getSequence(keyName));
  }
  /**
   * Behaves like newId(Connection) but takes no connection.
   */
  public void newId() throws java.sql.SQLException{
    String keyName = this.getClass().getName();
    setActivityId(Pool.getInstance().getSequence(keyName));
    setTransitionId(Pool.getInstance().getSequence(keyName));
    setContextId(Pool.getInstance().getSequence(keyName));
  }
  /**
   * An iterator from a search on table GCSM_CTX_ACTIVITY_TRANSITION
   */
  protected static class SQLIterator implements ISQLIterator{
    /**
     * The ResultSet stays open for the iterator's whole lifetime; nextAvailable caches whether the
     * cursor sits on an unread row.
     */
    ResultSet rset = null;
    boolean nextAvailable = false;
    public SQLIterator(ResultSet rset) throws java.sql.SQLException{
      this.rset = rset;
      // The first row is fetched up front, so hasNext can answer without moving the cursor.
      nextAvailable = rset.next();
    }

    public boolean hasNext() throws  java.sql.SQLException{
      return nextAvailable;
    }

    /**
     * Loads the current row into a new object, then advances so that nextAvailable describes the
     * following row. Once the rows run out, it throws NoSuchElementException.
     */
    public Object next() throws java.sql.SQLException{
      if(hasNext()){
        GcsmCtxActivityTransition toAdd = new GcsmCtxActivityTransition();
        toAdd.loadResultSet(rset);
        this.nextAvailable = rset.next();
        return toAdd;
      }
      else{
        throw new NoSuchElementException();
      }
    }

    /**
     * Closes the statement that produced the ResultSet first, which per JDBC also closes the
     * ResultSet. It must be called to release the statement that searchIterator leaves open.
     */
    public void close() throws java.sql.SQLException{
      rset.getStatement().close();
      rset.close();
    }

  }
}
