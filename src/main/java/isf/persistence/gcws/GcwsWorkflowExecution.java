/*
 * Maps one row of GCWS_WORKFLOW_EXECUTION, keyed by plan id, execution date and workflow id, to a
 * mutable object and moves it to and from the database over JDBC. Setters record two facts per
 * column in two 16-bit flag words: whether the value is null and whether it changed. insert and
 * update build their SQL from the changed columns only, while insertAll writes every column.
 * loadResultSet, used by read, search and the iterator, fills the fields and then clears the
 * changed flags, so a loaded object writes nothing until a setter runs. OPTIMIST_LOCK works as a
 * version counter: each write sets or advances it, and update and delete match on it and throw
 * GcgcCorruptedRegisterException when no row matches.
 */
package isf.persistence.gcws;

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

public class GcwsWorkflowExecution {

  /**
   * Fixed statement for insertAll with all 16 placeholders in this column order. OPTIMIST_LOCK
   * comes last here, although its flag bit 0x10 sits between UPDATE_PROGRAM and PLAN_ID, so
   * binding code must follow this text and not the bit order.
   */
  private static final String SQL_INSERT_ALL =
    "INSERT INTO GCWS_WORKFLOW_EXECUTION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PLAN_ID,"
    + "EXECUTION_DATE,WORKFLOW_ID,STATUS,PRE_REGISTER_TASK_COUNT,CREATED_TASK_COUNT,FINISHED_TASK_COUNT,"
    + "DELAYED_TASK_COUNT,HANGED_TASK_COUNT,START_TIME,END_TIME,OPTIMIST_LOCK) "
    + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  /**
   * Matches the full key plus the lock value the object last saw, so a row whose lock has moved on
   * is not deleted.
   */
  private static final String SQL_DELETE =
    "DELETE FROM GCWS_WORKFLOW_EXECUTION WHERE PLAN_ID=? AND EXECUTION_DATE=? AND WORKFLOW_ID=? AND OPTIMIST_LOCK=?";

  /**
   * Looks up by key only; the lock is not part of a read.
   */
  private static final String SQL_READ =
    "SELECT * FROM GCWS_WORKFLOW_EXECUTION WHERE PLAN_ID=? AND EXECUTION_DATE=? AND WORKFLOW_ID=?";

  /**
   * Each column owns one bit in both flag words: 0x1 CREATE_DATE, 0x2 UPDATE_DATE, 0x4
   * UPDATE_USER, 0x8 UPDATE_PROGRAM, 0x10 OPTIMIST_LOCK, 0x20 PLAN_ID, 0x40 EXECUTION_DATE, 0x80
   * WORKFLOW_ID, 0x100 STATUS, 0x200 to 0x2000 the five task counts in declared order, 0x4000
   * START_TIME and 0x8000 END_TIME.
   */
  private Date createDate;
  private Date updateDate;
  private String updateUser;
  private String updateProgram;
  /**
   * Version counter that insert sets to 1 and update advances within 1..99; update and delete put
   * it in their WHERE clause.
   */
  private long optimistLock;
  private long planId;
  private Date executionDate;
  private long workflowId;
  /**
   * Written to the database as the number 1 or 0.
   */
  private boolean status;
  private long preRegisterTaskCount;
  private long createdTaskCount;
  private long finishedTaskCount;
  private long delayedTaskCount;
  private long hangedTaskCount;
  private Date startTime;
  private Date endTime;
  // One bit per column: whether it is null, and whether it was modified since the last load/store
  private short __flagsNul;
  /**
   * Sixteen columns fill all 16 bits of a short, so END_TIME's bit 0x8000 is the sign bit; the
   * masks are int or long literals and each compound assignment narrows the result back to the low
   * 16 bits.
   */
  private short __flagsMod;

  /**
   * -1 sets all 16 null bits, so a new object counts every column as null, and with no modified
   * bits insert would write only OPTIMIST_LOCK while insertAll would bind NULL to every other
   * column.
   */
  public GcwsWorkflowExecution() {
    __flagsNul = -1;
    __flagsMod = 0;
  }

  public Date getCreateDate() {
    return createDate;
  }

  /**
   * The value is passed through SQLLanguageHelper.simpleDateWithoutTime before it is stored. The
   * null bit follows the stored result rather than the argument, so passing null marks the column
   * null, the same as setNullCreateDate.
   */
  public void setCreateDate(Date createDate) {
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
    __flagsMod |= 0x1L;
    __flagsNul = (this.createDate == null) ? (short) (__flagsNul | 0x1) : (short) (__flagsNul & 0xfffffffe);
  }

  /**
   * Stores the Date exactly as given, with no call to the helper. copy uses this form so a value
   * copied from another object is not passed through the helper again.
   */
  public void setCreateDateExtended(Date createDate) {
    this.createDate = createDate;
    __flagsMod |= 0x1L;
    __flagsNul = (this.createDate == null) ? (short) (__flagsNul | 0x1) : (short) (__flagsNul & 0xfffffffe);
  }

  /**
   * Clears the value and marks the column both modified and null, so insert and update bind SQL
   * NULL for it.
   */
  public void setNullCreateDate() {
    createDate = null;
    __flagsMod |= 0x1L;
    __flagsNul |= 0x1L;
  }

  /**
   * The null bit, not the field, is the source of truth; insert, insertAll and update consult this
   * bit before reading the field.
   */
  public boolean isNullCreateDate() {
    return (__flagsNul & 0x1L) != 0;
  }

  public Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
    __flagsMod |= 0x2L;
    __flagsNul = (this.updateDate == null) ? (short) (__flagsNul | 0x2) : (short) (__flagsNul & 0xfffffffd);
  }

  public void setUpdateDateExtended(Date updateDate) {
    this.updateDate = updateDate;
    __flagsMod |= 0x2L;
    __flagsNul = (this.updateDate == null) ? (short) (__flagsNul | 0x2) : (short) (__flagsNul & 0xfffffffd);
  }

  public void setNullUpdateDate() {
    updateDate = null;
    __flagsMod |= 0x2L;
    __flagsNul |= 0x2L;
  }

  public boolean isNullUpdateDate() {
    return (__flagsNul & 0x2L) != 0;
  }

  /**
   * Returns an empty string both when the field is null and when it holds the literal text "null".
   * Use isNullUpdateUser to tell a real SQL NULL apart; the stored field is written unchanged by
   * insert and update.
   */
  public String getUpdateUser() {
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
    __flagsMod |= 0x4L;
    __flagsNul = (this.updateUser == null) ? (short) (__flagsNul | 0x4) : (short) (__flagsNul & 0xfffffffb);
  }

  public void setNullUpdateUser() {
    updateUser = null;
    __flagsMod |= 0x4L;
    __flagsNul |= 0x4L;
  }

  public boolean isNullUpdateUser() {
    return (__flagsNul & 0x4L) != 0;
  }

  /**
   * Same mapping as getUpdateUser: null or the text "null" both come back as an empty string.
   */
  public String getUpdateProgram() {
    if (updateProgram == null) {
      return "";
    }
    if (updateProgram.equals("null")) {
      return "";
    }
    return updateProgram;
  }

  /**
   * Passing null marks the column null; any other string, including "null", is stored and written
   * as is.
   */
  public void setUpdateProgram(String updateProgram) {
    this.updateProgram = updateProgram;
    __flagsMod |= 0x8L;
    __flagsNul = (this.updateProgram == null) ? (short) (__flagsNul | 0x8) : (short) (__flagsNul & 0xfffffff7);
  }

  public void setNullUpdateProgram() {
    updateProgram = null;
    __flagsMod |= 0x8L;
    __flagsNul |= 0x8L;
  }

  public boolean isNullUpdateProgram() {
    return (__flagsNul & 0x8L) != 0;
  }

  public long getOptimistLock() {
    return optimistLock;
  }

  /**
   * A primitive can never be null here, so the null bit is simply cleared. insert, insertAll and
   * update also call this method to record the lock value they wrote.
   */
  public void setOptimistLock(long optimistLock) {
    this.optimistLock = optimistLock;
    __flagsMod |= 0x10L;
    __flagsNul &= 0xffffffef;
  }

  /**
   * Primitive columns have no null value of their own, so 0 is stored and the flag bit alone
   * carries the null state.
   */
  public void setNullOptimistLock() {
    optimistLock = 0;
    __flagsMod |= 0x10L;
    __flagsNul |= 0x10L;
  }

  /**
   * Delegates to sumByCriteria; criteria is raw SQL without the WHERE keyword.
   */
  public static double sumOptimistLock(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
  }

  public boolean isNullOptimistLock() {
    return (__flagsNul & 0x10L) != 0;
  }

  public long getPlanId() {
    return planId;
  }

  /**
   * PLAN_ID is one of the three key columns used by read, update and delete.
   */
  public void setPlanId(long planId) {
    this.planId = planId;
    __flagsMod |= 0x20L;
    __flagsNul &= 0xffffffdf;
  }

  public void setNullPlanId() {
    planId = 0;
    __flagsMod |= 0x20L;
    __flagsNul |= 0x20L;
  }

  /**
   * The sum comes back as a double; a sum beyond 2^53 can lose precision in the conversion.
   */
  public static double sumPlanId(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "PLAN_ID");
  }

  public boolean isNullPlanId() {
    return (__flagsNul & 0x20L) != 0;
  }

  public Date getExecutionDate() {
    return executionDate;
  }

  /**
   * EXECUTION_DATE is a key column. update, delete and read call getTime on it, so it must be
   * non-null before any of them runs.
   */
  public void setExecutionDate(Date executionDate) {
    this.executionDate = SQLLanguageHelper.simpleDateWithoutTime(executionDate);
    __flagsMod |= 0x40L;
    __flagsNul = (this.executionDate == null) ? (short) (__flagsNul | 0x40) : (short) (__flagsNul & 0xffffffbf);
  }

  public void setExecutionDateExtended(Date executionDate) {
    this.executionDate = executionDate;
    __flagsMod |= 0x40L;
    __flagsNul = (this.executionDate == null) ? (short) (__flagsNul | 0x40) : (short) (__flagsNul & 0xffffffbf);
  }

  public void setNullExecutionDate() {
    executionDate = null;
    __flagsMod |= 0x40L;
    __flagsNul |= 0x40L;
  }

  public boolean isNullExecutionDate() {
    return (__flagsNul & 0x40L) != 0;
  }

  public long getWorkflowId() {
    return workflowId;
  }

  /**
   * WORKFLOW_ID is the third key column alongside PLAN_ID and EXECUTION_DATE.
   */
  public void setWorkflowId(long workflowId) {
    this.workflowId = workflowId;
    __flagsMod |= 0x80L;
    __flagsNul &= 0xffffff7f;
  }

  public void setNullWorkflowId() {
    workflowId = 0;
    __flagsMod |= 0x80L;
    __flagsNul |= 0x80L;
  }

  public static double sumWorkflowId(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "WORKFLOW_ID");
  }

  public boolean isNullWorkflowId() {
    return (__flagsNul & 0x80L) != 0;
  }

  public boolean getStatus() {
    return status;
  }

  /**
   * Sets the value and clears the null bit, so STATUS is bound as 1 for true and 0 for false on
   * the next write.
   */
  public void setStatus(boolean status) {
    this.status = status;
    __flagsMod |= 0x100L;
    __flagsNul &= 0xfffffeff;
  }

  /**
   * Stores false, but the null bit makes insert and update bind SQL NULL instead of 0.
   */
  public void setNullStatus() {
    status = false;
    __flagsMod |= 0x100L;
    __flagsNul |= 0x100L;
  }

  /**
   * Because this class writes true as 1 and false as 0, the sum over matched rows counts those
   * whose STATUS is 1; NULL rows are skipped by SUM.
   */
  public static double sumStatus(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "STATUS");
  }

  public boolean isNullStatus() {
    return (__flagsNul & 0x100L) != 0;
  }

  public long getPreRegisterTaskCount() {
    return preRegisterTaskCount;
  }

  /**
   * Each of the five task-count setters follows this pattern with its own bit: 0x200, 0x400,
   * 0x800, 0x1000 or 0x2000.
   */
  public void setPreRegisterTaskCount(long preRegisterTaskCount) {
    this.preRegisterTaskCount = preRegisterTaskCount;
    __flagsMod |= 0x200L;
    __flagsNul &= 0xfffffdff;
  }

  public void setNullPreRegisterTaskCount() {
    preRegisterTaskCount = 0;
    __flagsMod |= 0x200L;
    __flagsNul |= 0x200L;
  }

  public static double sumPreRegisterTaskCount(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "PRE_REGISTER_TASK_COUNT");
  }

  public boolean isNullPreRegisterTaskCount() {
    return (__flagsNul & 0x200L) != 0;
  }

  public long getCreatedTaskCount() {
    return createdTaskCount;
  }

  public void setCreatedTaskCount(long createdTaskCount) {
    this.createdTaskCount = createdTaskCount;
    __flagsMod |= 0x400L;
    __flagsNul &= 0xfffffbff;
  }

  public void setNullCreatedTaskCount() {
    createdTaskCount = 0;
    __flagsMod |= 0x400L;
    __flagsNul |= 0x400L;
  }

  public static double sumCreatedTaskCount(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "CREATED_TASK_COUNT");
  }

  public boolean isNullCreatedTaskCount() {
    return (__flagsNul & 0x400L) != 0;
  }

  public long getFinishedTaskCount() {
    return finishedTaskCount;
  }

  public void setFinishedTaskCount(long finishedTaskCount) {
    this.finishedTaskCount = finishedTaskCount;
    __flagsMod |= 0x800L;
    __flagsNul &= 0xfffff7ff;
  }

  public void setNullFinishedTaskCount() {
    finishedTaskCount = 0;
    __flagsMod |= 0x800L;
    __flagsNul |= 0x800L;
  }

  public static double sumFinishedTaskCount(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "FINISHED_TASK_COUNT");
  }

  public boolean isNullFinishedTaskCount() {
    return (__flagsNul & 0x800L) != 0;
  }

  public long getDelayedTaskCount() {
    return delayedTaskCount;
  }

  public void setDelayedTaskCount(long delayedTaskCount) {
    this.delayedTaskCount = delayedTaskCount;
    __flagsMod |= 0x1000L;
    __flagsNul &= 0xffffefff;
  }

  public void setNullDelayedTaskCount() {
    delayedTaskCount = 0;
    __flagsMod |= 0x1000L;
    __flagsNul |= 0x1000L;
  }

  public static double sumDelayedTaskCount(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "DELAYED_TASK_COUNT");
  }

  public boolean isNullDelayedTaskCount() {
    return (__flagsNul & 0x1000L) != 0;
  }

  public long getHangedTaskCount() {
    return hangedTaskCount;
  }

  public void setHangedTaskCount(long hangedTaskCount) {
    this.hangedTaskCount = hangedTaskCount;
    __flagsMod |= 0x2000L;
    __flagsNul &= 0xffffdfff;
  }

  public void setNullHangedTaskCount() {
    hangedTaskCount = 0;
    __flagsMod |= 0x2000L;
    __flagsNul |= 0x2000L;
  }

  public static double sumHangedTaskCount(Connection conn, String criteria) throws SQLException {
    return sumByCriteria(conn, criteria, "HANGED_TASK_COUNT");
  }

  public boolean isNullHangedTaskCount() {
    return (__flagsNul & 0x2000L) != 0;
  }

  public Date getStartTime() {
    return startTime;
  }

  /**
   * As with the other plain date setters, the value passes through simpleDateWithoutTime. Use
   * setStartTimeExtended to store the Date untouched.
   */
  public void setStartTime(Date startTime) {
    this.startTime = SQLLanguageHelper.simpleDateWithoutTime(startTime);
    __flagsMod |= 0x4000L;
    __flagsNul = (this.startTime == null) ? (short) (__flagsNul | 0x4000) : (short) (__flagsNul & 0xffffbfff);
  }

  public void setStartTimeExtended(Date startTime) {
    this.startTime = startTime;
    __flagsMod |= 0x4000L;
    __flagsNul = (this.startTime == null) ? (short) (__flagsNul | 0x4000) : (short) (__flagsNul & 0xffffbfff);
  }

  public void setNullStartTime() {
    startTime = null;
    __flagsMod |= 0x4000L;
    __flagsNul |= 0x4000L;
  }

  public boolean isNullStartTime() {
    return (__flagsNul & 0x4000L) != 0;
  }

  public Date getEndTime() {
    return endTime;
  }

  /**
   * END_TIME uses bit 0x8000, the short's sign bit; the mask 0xffff7fff narrows to 0x7fff, which
   * clears exactly that bit.
   */
  public void setEndTime(Date endTime) {
    this.endTime = SQLLanguageHelper.simpleDateWithoutTime(endTime);
    __flagsMod |= 0x8000L;
    __flagsNul = (this.endTime == null) ? (short) (__flagsNul | 0x8000) : (short) (__flagsNul & 0xffff7fff);
  }

  public void setEndTimeExtended(Date endTime) {
    this.endTime = endTime;
    __flagsMod |= 0x8000L;
    __flagsNul = (this.endTime == null) ? (short) (__flagsNul | 0x8000) : (short) (__flagsNul & 0xffff7fff);
  }

  public void setNullEndTime() {
    endTime = null;
    __flagsMod |= 0x8000L;
    __flagsNul |= 0x8000L;
  }

  public boolean isNullEndTime() {
    return (__flagsNul & 0x8000L) != 0;
  }

  /**
   * Builds the copy through setters, so every column of the result is marked modified whatever the
   * source's flags were, and the null state of each column is reproduced. Dates go through the
   * Extended setters, so they skip the helper and the copy holds the same Date objects as the
   * source.
   */
  public GcwsWorkflowExecution copy() {
    GcwsWorkflowExecution ret = new GcwsWorkflowExecution();
    if ((__flagsNul & 0x1L) != 0) {
      ret.setNullCreateDate();
    } else {
      ret.setCreateDateExtended(createDate);
    }
    if ((__flagsNul & 0x2L) != 0) {
      ret.setNullUpdateDate();
    } else {
      ret.setUpdateDateExtended(updateDate);
    }
    if ((__flagsNul & 0x4L) != 0) {
      ret.setNullUpdateUser();
    } else {
      ret.setUpdateUser(updateUser);
    }
    if ((__flagsNul & 0x8L) != 0) {
      ret.setNullUpdateProgram();
    } else {
      ret.setUpdateProgram(updateProgram);
    }
    if ((__flagsNul & 0x10L) != 0) {
      ret.setNullOptimistLock();
    } else {
      // Primitive columns are read through their getters; reference columns are passed directly
      // from the fields.
      ret.setOptimistLock(getOptimistLock());
    }
    if ((__flagsNul & 0x20L) != 0) {
      ret.setNullPlanId();
    } else {
      ret.setPlanId(getPlanId());
    }
    if ((__flagsNul & 0x40L) != 0) {
      ret.setNullExecutionDate();
    } else {
      ret.setExecutionDateExtended(executionDate);
    }
    if ((__flagsNul & 0x80L) != 0) {
      ret.setNullWorkflowId();
    } else {
      ret.setWorkflowId(getWorkflowId());
    }
    if ((__flagsNul & 0x100L) != 0) {
      ret.setNullStatus();
    } else {
      ret.setStatus(getStatus());
    }
    if ((__flagsNul & 0x200L) != 0) {
      ret.setNullPreRegisterTaskCount();
    } else {
      ret.setPreRegisterTaskCount(getPreRegisterTaskCount());
    }
    if ((__flagsNul & 0x400L) != 0) {
      ret.setNullCreatedTaskCount();
    } else {
      ret.setCreatedTaskCount(getCreatedTaskCount());
    }
    if ((__flagsNul & 0x800L) != 0) {
      ret.setNullFinishedTaskCount();
    } else {
      ret.setFinishedTaskCount(getFinishedTaskCount());
    }
    if ((__flagsNul & 0x1000L) != 0) {
      ret.setNullDelayedTaskCount();
    } else {
      ret.setDelayedTaskCount(getDelayedTaskCount());
    }
    if ((__flagsNul & 0x2000L) != 0) {
      ret.setNullHangedTaskCount();
    } else {
      ret.setHangedTaskCount(getHangedTaskCount());
    }
    if ((__flagsNul & 0x4000L) != 0) {
      ret.setNullStartTime();
    } else {
      ret.setStartTimeExtended(startTime);
    }
    if ((__flagsNul & 0x8000L) != 0) {
      ret.setNullEndTime();
    } else {
      ret.setEndTimeExtended(endTime);
    }
    return ret;
  }

  /**
   * Clears the 16 modified bits one at a time; since the short has exactly 16 bits, the end result
   * is 0. It runs after each successful insert, insertAll or update and after each load.
   */
  protected void resetModifiedFlags() {
    __flagsMod &= 0xfffffffe;
    __flagsMod &= 0xfffffffd;
    __flagsMod &= 0xfffffffb;
    __flagsMod &= 0xfffffff7;
    __flagsMod &= 0xffffffef;
    __flagsMod &= 0xffffffdf;
    __flagsMod &= 0xffffffbf;
    __flagsMod &= 0xffffff7f;
    __flagsMod &= 0xfffffeff;
    __flagsMod &= 0xfffffdff;
    __flagsMod &= 0xfffffbff;
    __flagsMod &= 0xfffff7ff;
    __flagsMod &= 0xffffefff;
    __flagsMod &= 0xffffdfff;
    __flagsMod &= 0xffffbfff;
    __flagsMod &= 0xffff7fff;
  }

  /**
   * Marks every column modified. delete calls it so that inserting the same object again writes
   * every column.
   */
  protected void setModifiedFlags() {
    __flagsMod |= 0x1L;
    __flagsMod |= 0x2L;
    __flagsMod |= 0x4L;
    __flagsMod |= 0x8L;
    __flagsMod |= 0x10L;
    __flagsMod |= 0x20L;
    __flagsMod |= 0x40L;
    __flagsMod |= 0x80L;
    __flagsMod |= 0x100L;
    __flagsMod |= 0x200L;
    __flagsMod |= 0x400L;
    __flagsMod |= 0x800L;
    __flagsMod |= 0x1000L;
    __flagsMod |= 0x2000L;
    __flagsMod |= 0x4000L;
    __flagsMod |= 0x8000L;
  }

  /**
   * Writes only the columns whose modified bit is set, plus OPTIMIST_LOCK, which is always written
   * as 1. Example: with only setPlanId and setWorkflowId called, it runs INSERT INTO
   * GCWS_WORKFLOW_EXECUTION( "PLAN_ID","WORKFLOW_ID","OPTIMIST_LOCK") VALUES ( ?,?,?) and binds
   * the two ids and then 1. Always returns true; failures surface as SQLException.
   */
  public boolean insert(Connection conn) throws SQLException {
    StringBuffer strInsert = new StringBuffer(259);
    StringBuffer strValues = new StringBuffer(48);
    // Starts as a space so the first entry gets no comma; every entry after it turns the separator
    // into a comma.
    char next = ' ';
    if ((__flagsMod & 0x1L) != 0) {
      strInsert.append(next);
      // Column names are wrapped in double quotes here, which makes them quoted identifiers.
      // update does not quote them.
      strInsert.append('"');
      strInsert.append("CREATE_DATE");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x2L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("UPDATE_DATE");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x4L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("UPDATE_USER");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x8L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("UPDATE_PROGRAM");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    // Bit 0x10 (OPTIMIST_LOCK) gets no test here because the lock is always appended after the
    // loop. Testing it as well would list the column twice.
    if ((__flagsMod & 0x20L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("PLAN_ID");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x40L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("EXECUTION_DATE");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x80L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("WORKFLOW_ID");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x100L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("STATUS");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x200L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("PRE_REGISTER_TASK_COUNT");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x400L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("CREATED_TASK_COUNT");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x800L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("FINISHED_TASK_COUNT");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x1000L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("DELAYED_TASK_COUNT");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x2000L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("HANGED_TASK_COUNT");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x4000L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("START_TIME");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    if ((__flagsMod & 0x8000L) != 0) {
      strInsert.append(next);
      strInsert.append('"');
      strInsert.append("END_TIME");
      strInsert.append('"');
      strValues.append(next);
      strValues.append('?');
      next = ',';
    }
    // The lock is always appended last, so its placeholder is always the final parameter.
    strInsert.append(next);
    strInsert.append('"');
    strInsert.append("OPTIMIST_LOCK");
    strInsert.append('"');
    strValues.append(next);
    strValues.append('?');
    next = ',';
    // 47 is the length of the fixed text appended below: 36 for the INSERT prefix, 10 for the
    // VALUES part and 1 for the closing bracket.
    StringBuffer buff = new StringBuffer(47 + strInsert.length() + strValues.length());
    buff.append("INSERT INTO GCWS_WORKFLOW_EXECUTION(");
    buff.append(strInsert);
    buff.append(") VALUES (");
    buff.append(strValues);
    buff.append(")");
    PreparedStatement stmt = null;
    // Parameters must be bound in exactly the order the columns were appended. param only advances
    // for columns whose modified bit is set, so the two loops must test the same bits in the same
    // order.
    int param = 1;
    try {
      stmt = conn.prepareStatement(buff.toString());
      if ((__flagsMod & 0x1L) != 0) {
        if ((__flagsNul & 0x1L) != 0) {
          // Date columns are bound as Timestamp built from the field's milliseconds, so any time
          // of day the Date holds reaches the database.
          stmt.setNull(param, Types.DATE);
        } else { stmt.setTimestamp(param, new Timestamp(createDate.getTime())); }
        param++;
      }
      if ((__flagsMod & 0x2L) != 0) {
        if ((__flagsNul & 0x2L) != 0) {
          stmt.setNull(param, Types.DATE);
        } else { stmt.setTimestamp(param, new Timestamp(updateDate.getTime())); }
        param++;
      }
      if ((__flagsMod & 0x4L) != 0) {
        if ((__flagsNul & 0x4L) != 0) {
          stmt.setNull(param, Types.VARCHAR);
        } else { stmt.setString(param, updateUser); }
        param++;
      }
      if ((__flagsMod & 0x8L) != 0) {
        if ((__flagsNul & 0x8L) != 0) {
          stmt.setNull(param, Types.VARCHAR);
        } else { stmt.setString(param, updateProgram); }
        param++;
      }
      if ((__flagsMod & 0x20L) != 0) {
        if ((__flagsNul & 0x20L) != 0) {
          stmt.setNull(param, Types.NUMERIC);
        } else { stmt.setLong(param, planId); }
        param++;
      }
      if ((__flagsMod & 0x40L) != 0) {
        if ((__flagsNul & 0x40L) != 0) {
          stmt.setNull(param, Types.DATE);
        } else { stmt.setTimestamp(param, new Timestamp(executionDate.getTime())); }
        param++;
      }
      if ((__flagsMod & 0x80L) != 0) {
        if ((__flagsNul & 0x80L) != 0) {
          stmt.setNull(param, Types.NUMERIC);
        } else { stmt.setLong(param, workflowId); }
        param++;
      }
      if ((__flagsMod & 0x100L) != 0) {
        if ((__flagsNul & 0x100L) != 0) {
          stmt.setNull(param, Types.NUMERIC);
        } else {
          // STATUS goes to the database as the number 1 or 0.
          if (status) {
            stmt.setInt(param, 1);
          } else {
            stmt.setInt(param, 0);
          }
        }
        param++;
      }
      if ((__flagsMod & 0x200L) != 0) {
        if ((__flagsNul & 0x200L) != 0) {
          stmt.setNull(param, Types.NUMERIC);
        } else { stmt.setLong(param, preRegisterTaskCount); }
        param++;
      }
      if ((__flagsMod & 0x400L) != 0) {
        if ((__flagsNul & 0x400L) != 0) {
          stmt.setNull(param, Types.NUMERIC);
        } else { stmt.setLong(param, createdTaskCount); }
        param++;
      }
      if ((__flagsMod & 0x800L) != 0) {
        if ((__flagsNul & 0x800L) != 0) {
          stmt.setNull(param, Types.NUMERIC);
        } else { stmt.setLong(param, finishedTaskCount); }
        param++;
      }
      if ((__flagsMod & 0x1000L) != 0) {
        if ((__flagsNul & 0x1000L) != 0) {
          stmt.setNull(param, Types.NUMERIC);
        } else { stmt.setLong(param, delayedTaskCount); }
        param++;
      }
      if ((__flagsMod & 0x2000L) != 0) {
        if ((__flagsNul & 0x2000L) != 0) {
          stmt.setNull(param, Types.NUMERIC);
        } else { stmt.setLong(param, hangedTaskCount); }
        param++;
      }
      if ((__flagsMod & 0x4000L) != 0) {
        if ((__flagsNul & 0x4000L) != 0) {
          stmt.setNull(param, Types.DATE);
        } else { stmt.setTimestamp(param, new Timestamp(startTime.getTime())); }
        param++;
      }
      if ((__flagsMod & 0x8000L) != 0) {
        if ((__flagsNul & 0x8000L) != 0) {
          stmt.setNull(param, Types.DATE);
        } else { stmt.setTimestamp(param, new Timestamp(endTime.getTime())); }
        param++;
      }
      // The new row always starts at lock 1, and the field is set to 1 before the statement runs.
      stmt.setLong(param, 1);
      setOptimistLock(1);
      stmt.executeUpdate();
    } finally {
      if (stmt != null) {
        stmt.close();
      }
    }
    // Reached only after executeUpdate returns normally. If it throws, the modified flags stay
    // set, so a second call tries the same columns again.
    resetModifiedFlags();
    return true;
  }

  /**
   * Writes all 16 columns in SQL_INSERT_ALL order, whatever the modified flags say; for each
   * column the null bit decides between NULL and the field value. On a fresh object every column
   * not set through a setter goes in as NULL.
   */
  public boolean insertAll(Connection conn) throws SQLException {
    PreparedStatement stmt = null;
    int param = 1;
    try {
      stmt = conn.prepareStatement(SQL_INSERT_ALL);
      if ((__flagsNul & 0x1L) != 0) {
        stmt.setNull(param, Types.DATE);
      } else { stmt.setTimestamp(param, new Timestamp(createDate.getTime())); }
      param++;
      if ((__flagsNul & 0x2L) != 0) {
        stmt.setNull(param, Types.DATE);
      } else { stmt.setTimestamp(param, new Timestamp(updateDate.getTime())); }
      param++;
      if ((__flagsNul & 0x4L) != 0) {
        stmt.setNull(param, Types.VARCHAR);
      } else { stmt.setString(param, updateUser); }
      param++;
      if ((__flagsNul & 0x8L) != 0) {
        stmt.setNull(param, Types.VARCHAR);
      } else { stmt.setString(param, updateProgram); }
      param++;
      // PLAN_ID comes fifth in SQL_INSERT_ALL, after UPDATE_PROGRAM, because the lock column is
      // placed at the end.
      if ((__flagsNul & 0x20L) != 0) {
        stmt.setNull(param, Types.NUMERIC);
      } else { stmt.setLong(param, planId); }
      param++;
      if ((__flagsNul & 0x40L) != 0) {
        stmt.setNull(param, Types.DATE);
      } else { stmt.setTimestamp(param, new Timestamp(executionDate.getTime())); }
      param++;
      if ((__flagsNul & 0x80L) != 0) {
        stmt.setNull(param, Types.NUMERIC);
      } else { stmt.setLong(param, workflowId); }
      param++;
      if ((__flagsNul & 0x100L) != 0) {
        stmt.setNull(param, Types.NUMERIC);
      } else {
        stmt.setInt(param, status ? 1 : 0);
      }
      param++;
      if ((__flagsNul & 0x200L) != 0) {
        stmt.setNull(param, Types.NUMERIC);
      } else { stmt.setLong(param, preRegisterTaskCount); }
      param++;
      if ((__flagsNul & 0x400L) != 0) {
        stmt.setNull(param, Types.NUMERIC);
      } else { stmt.setLong(param, createdTaskCount); }
      param++;
      if ((__flagsNul & 0x800L) != 0) {
        stmt.setNull(param, Types.NUMERIC);
      } else { stmt.setLong(param, finishedTaskCount); }
      param++;
      if ((__flagsNul & 0x1000L) != 0) {
        stmt.setNull(param, Types.NUMERIC);
      } else { stmt.setLong(param, delayedTaskCount); }
      param++;
      if ((__flagsNul & 0x2000L) != 0) {
        stmt.setNull(param, Types.NUMERIC);
      } else { stmt.setLong(param, hangedTaskCount); }
      param++;
      if ((__flagsNul & 0x4000L) != 0) {
        stmt.setNull(param, Types.DATE);
      } else { stmt.setTimestamp(param, new Timestamp(startTime.getTime())); }
      param++;
      if ((__flagsNul & 0x8000L) != 0) {
        stmt.setNull(param, Types.DATE);
      } else { stmt.setTimestamp(param, new Timestamp(endTime.getTime())); }
      param++;
      // Parameter 16 is OPTIMIST_LOCK, always 1 for a new row.
      stmt.setLong(param, 1);
      setOptimistLock(1);
      stmt.executeUpdate();
    } finally {
      if (stmt != null) {
        stmt.close();
      }
    }
    resetModifiedFlags();
    return true;
  }

        /**
         * Sets only the modified columns, matching the row on its key and the current lock, and
         * advances the lock at the same time. If no column other than the lock is modified, it
         * returns true without touching the database. If no row matches, it throws
         * GcgcCorruptedRegisterException.
         */
        public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
            StringBuffer strSET = new StringBuffer(291);
    boolean modified = false;
    char next = ' ';
    // Holds the lock value to write; it is replaced inside the try once the bindings are done.
    long newOptimistLock = 1;
    if ((__flagsMod & 0x1L) != 0) {
      strSET.append(next);
      strSET.append("CREATE_DATE");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x2L) != 0) {
      strSET.append(next);
      strSET.append("UPDATE_DATE");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x4L) != 0) {
      strSET.append(next);
      strSET.append("UPDATE_USER");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x8L) != 0) {
      strSET.append(next);
      strSET.append("UPDATE_PROGRAM");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x20L) != 0) {
      strSET.append(next);
      strSET.append("PLAN_ID");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x40L) != 0) {
      strSET.append(next);
      strSET.append("EXECUTION_DATE");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x80L) != 0) {
      strSET.append(next);
      strSET.append("WORKFLOW_ID");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x100L) != 0) {
      strSET.append(next);
      strSET.append("STATUS");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x200L) != 0) {
      strSET.append(next);
      strSET.append("PRE_REGISTER_TASK_COUNT");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x400L) != 0) {
      strSET.append(next);
      strSET.append("CREATED_TASK_COUNT");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x800L) != 0) {
      strSET.append(next);
      strSET.append("FINISHED_TASK_COUNT");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x1000L) != 0) {
      strSET.append(next);
      strSET.append("DELAYED_TASK_COUNT");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x2000L) != 0) {
      strSET.append(next);
      strSET.append("HANGED_TASK_COUNT");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x4000L) != 0) {
      strSET.append(next);
      strSET.append("START_TIME");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    if ((__flagsMod & 0x8000L) != 0) {
      strSET.append(next);
      strSET.append("END_TIME");
      strSET.append("=?");
      modified = true;
      next = ',';
    }
    // The lock is appended outside the modified tests and never sets modified, so calling only
    // setOptimistLock leaves update with nothing to do.
    strSET.append(next);
    strSET.append("OPTIMIST_LOCK");
    strSET.append("=?");
                if (modified) {
                        // 110 is the combined length of the fixed text: 35 for "UPDATE
                        // GCWS_WORKFLOW_EXECUTION SET " and 75 for the WHERE clause.
                        StringBuffer buff = new StringBuffer(110 + strSET.length());
      buff.append("UPDATE GCWS_WORKFLOW_EXECUTION SET ");
      buff.append(strSET);
      buff.append(" WHERE PLAN_ID=? AND EXECUTION_DATE=? AND WORKFLOW_ID=? AND OPTIMIST_LOCK=?");
                        PreparedStatement stmt = null;
      int param = 1;
                        try {
                                stmt = conn.prepareStatement(buff.toString());
        // Binding repeats the modified tests in the same order as the SET list, so placeholder
        // positions line up.
        if ((__flagsMod & 0x1L) != 0) {
          if ((__flagsNul & 0x1L) != 0) {
            stmt.setNull(param, Types.DATE);
          } else { stmt.setTimestamp(param, new Timestamp(createDate.getTime())); }
          param++;
        }
        if ((__flagsMod & 0x2L) != 0) {
          if ((__flagsNul & 0x2L) != 0) {
            stmt.setNull(param, Types.DATE);
          } else { stmt.setTimestamp(param, new Timestamp(updateDate.getTime())); }
          param++;
        }
        if ((__flagsMod & 0x4L) != 0) {
          if ((__flagsNul & 0x4L) != 0) {
            stmt.setNull(param, Types.VARCHAR);
          } else { stmt.setString(param, updateUser); }
          param++;
        }
        if ((__flagsMod & 0x8L) != 0) {
          if ((__flagsNul & 0x8L) != 0) {
            stmt.setNull(param, Types.VARCHAR);
          } else { stmt.setString(param, updateProgram); }
          param++;
        }
        if ((__flagsMod & 0x20L) != 0) {
          if ((__flagsNul & 0x20L) != 0) {
            stmt.setNull(param, Types.NUMERIC);
          } else { stmt.setLong(param, planId); }
          param++;
        }
        if ((__flagsMod & 0x40L) != 0) {
          if ((__flagsNul & 0x40L) != 0) {
            stmt.setNull(param, Types.DATE);
          } else { stmt.setTimestamp(param, new Timestamp(executionDate.getTime())); }
          param++;
        }
        if ((__flagsMod & 0x80L) != 0) {
          if ((__flagsNul & 0x80L) != 0) {
            stmt.setNull(param, Types.NUMERIC);
          } else { stmt.setLong(param, workflowId); }
          param++;
        }
        if ((__flagsMod & 0x100L) != 0) {
          if ((__flagsNul & 0x100L) != 0) {
            stmt.setNull(param, Types.NUMERIC);
          } else {
            if (status) {
              stmt.setInt(param, 1);
            } else {
              stmt.setInt(param, 0);
            }
          }
          param++;
        }
        if ((__flagsMod & 0x200L) != 0) {
          if ((__flagsNul & 0x200L) != 0) {
            stmt.setNull(param, Types.NUMERIC);
          } else { stmt.setLong(param, preRegisterTaskCount); }
          param++;
        }
        if ((__flagsMod & 0x400L) != 0) {
          if ((__flagsNul & 0x400L) != 0) {
            stmt.setNull(param, Types.NUMERIC);
          } else { stmt.setLong(param, createdTaskCount); }
          param++;
        }
        if ((__flagsMod & 0x800L) != 0) {
          if ((__flagsNul & 0x800L) != 0) {
            stmt.setNull(param, Types.NUMERIC);
          } else { stmt.setLong(param, finishedTaskCount); }
          param++;
        }
        if ((__flagsMod & 0x1000L) != 0) {
          if ((__flagsNul & 0x1000L) != 0) {
            stmt.setNull(param, Types.NUMERIC);
          } else { stmt.setLong(param, delayedTaskCount); }
          param++;
        }
        if ((__flagsMod & 0x2000L) != 0) {
          if ((__flagsNul & 0x2000L) != 0) {
            stmt.setNull(param, Types.NUMERIC);
          } else { stmt.setLong(param, hangedTaskCount); }
          param++;
        }
        if ((__flagsMod & 0x4000L) != 0) {
          if ((__flagsNul & 0x4000L) != 0) {
            stmt.setNull(param, Types.DATE);
          } else { stmt.setTimestamp(param, new Timestamp(startTime.getTime())); }
          param++;
        }
        if ((__flagsMod & 0x8000L) != 0) {
          if ((__flagsNul & 0x8000L) != 0) {
            stmt.setNull(param, Types.DATE);
          } else { stmt.setTimestamp(param, new Timestamp(endTime.getTime())); }
          param++;
        }
                                // The lock cycles through 1..99. Example: 5 becomes 6, 98 becomes
                                // 99, and 99 wraps to 1; 0 and anything above 98 also become 1.
                                if (optimistLock < 99) {
                                                newOptimistLock = optimistLock + 1;
                                } else {
                                                newOptimistLock = 1;
                                }
                                stmt.setLong(param, newOptimistLock);
        param++;
                                // The WHERE clause takes its key from the current fields. If a key
                                // setter ran since the load, the statement looks for the row under
                                // the new key values.
                                stmt.setLong(param, planId);
        param++;
        stmt.setTimestamp(param, new Timestamp(executionDate.getTime()));
        param++;
                                stmt.setLong(param, workflowId);
        param++;
        // The WHERE clause carries the old lock, so the row only matches if its lock has not
        // changed since this object last read or wrote it.
        stmt.setLong(param, optimistLock);
                                // Zero rows means no row has this key with this lock. The
                                // exception leaves the lock field and the modified flags as they
                                // were.
                                if (stmt.executeUpdate() == 0) {
                                                throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_WORKFLOW_EXECUTION");
                                }

                        } finally {
                                if (stmt != null) {
                                        stmt.close();
                                }
                        }
                        // Recorded only after a successful update, so the object's lock matches
                        // the value now stored in the row.
                        setOptimistLock(newOptimistLock);
      resetModifiedFlags();
    }
    return true;
  }

  /**
   * Deletes the row with this key and lock. Throws GcgcCorruptedRegisterException when none
   * matches, for example when its lock was advanced since this object loaded it. executionDate
   * must be non-null.
   */
  public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
    PreparedStatement stmt = null;
    int param = 1;
    try {
      stmt = conn.prepareStatement(SQL_DELETE);
      stmt.setLong(param, planId);
      param++;
      stmt.setTimestamp(param, new Timestamp(executionDate.getTime()));
      param++;
      stmt.setLong(param, workflowId);
      param++;
      stmt.setLong(param, optimistLock);
      if (stmt.executeUpdate() == 0) {
        throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_WORKFLOW_EXECUTION");
      }

    } finally {
      if (stmt != null) {
        stmt.close();
      }
    }
    // Marking all columns modified means the object still holds a full row, so a following insert
    // writes everything back.
    setModifiedFlags();
    return true;
  }

  /**
   * Returns the row with this key as a clean object whose modified flags are clear, or null when
   * no row matches. The statement is closed in every case.
   */
  public static GcwsWorkflowExecution read(Connection conn, long planId, Date executionDate, long workflowId)
      throws SQLException {
    GcwsWorkflowExecution ret = new GcwsWorkflowExecution();
    ResultSet rs = null;
    int param = 1;
    PreparedStatement stmt = conn.prepareStatement(SQL_READ);
    try {
      stmt.setLong(param, planId);
      param++;
      // The key date is bound as a Timestamp with its milliseconds, so the time part of the given
      // Date takes part in the match.
      stmt.setTimestamp(param, new Timestamp(executionDate.getTime()));
      param++;
      stmt.setLong(param, workflowId);
      param++;
      rs = stmt.executeQuery();
      // Only the first matching row is loaded.
      if (rs.next()) {
        ret.loadResultSet(rs);
      } else {
        ret = null;
      }
    } finally {
      stmt.close();
    }
    return ret;
  }

  /**
   * Fills every field from the current row by column name and sets each null bit from wasNull,
   * then clears the modified flags. A freshly loaded object therefore has nothing to update until
   * a setter runs.
   */
  public void loadResultSet(ResultSet rs) throws SQLException {
    // getTimestamp is called twice. wasNull below refers to the last call, which reads the same
    // column, so the null bit still matches the value. The result is turned into a java.sql.Date
    // that keeps the full milliseconds.
    if (rs.getTimestamp("CREATE_DATE") != null) {
      createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
    } else { createDate = null; }
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x1) : (short) (__flagsNul & 0xfffffffe);
    if (rs.getTimestamp("UPDATE_DATE") != null) {
      updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
    } else { updateDate = null; }
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x2) : (short) (__flagsNul & 0xfffffffd);
    updateUser = rs.getString("UPDATE_USER");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x4) : (short) (__flagsNul & 0xfffffffb);
    updateProgram = rs.getString("UPDATE_PROGRAM");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x8) : (short) (__flagsNul & 0xfffffff7);
    // getLong returns 0 for SQL NULL, so the null bit set next is what tells a stored 0 apart from
    // a missing value.
    optimistLock = rs.getLong("OPTIMIST_LOCK");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x10) : (short) (__flagsNul & 0xffffffef);
    planId = rs.getLong("PLAN_ID");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x20) : (short) (__flagsNul & 0xffffffdf);
    if (rs.getTimestamp("EXECUTION_DATE") != null) {
      executionDate = new Date(rs.getTimestamp("EXECUTION_DATE").getTime());
    } else { executionDate = null; }
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x40) : (short) (__flagsNul & 0xffffffbf);
    workflowId = rs.getLong("WORKFLOW_ID");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x80) : (short) (__flagsNul & 0xffffff7f);
    // JDBC getBoolean maps a numeric column to true for any non-zero value and to false for 0 or
    // NULL.
    status = rs.getBoolean("STATUS");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x100) : (short) (__flagsNul & 0xfffffeff);
    preRegisterTaskCount = rs.getLong("PRE_REGISTER_TASK_COUNT");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x200) : (short) (__flagsNul & 0xfffffdff);
    createdTaskCount = rs.getLong("CREATED_TASK_COUNT");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x400) : (short) (__flagsNul & 0xfffffbff);
    finishedTaskCount = rs.getLong("FINISHED_TASK_COUNT");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x800) : (short) (__flagsNul & 0xfffff7ff);
    delayedTaskCount = rs.getLong("DELAYED_TASK_COUNT");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x1000) : (short) (__flagsNul & 0xffffefff);
    hangedTaskCount = rs.getLong("HANGED_TASK_COUNT");
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x2000) : (short) (__flagsNul & 0xffffdfff);
    if (rs.getTimestamp("START_TIME") != null) {
      startTime = new Date(rs.getTimestamp("START_TIME").getTime());
    } else { startTime = null; }
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x4000) : (short) (__flagsNul & 0xffffbfff);
    if (rs.getTimestamp("END_TIME") != null) {
      endTime = new Date(rs.getTimestamp("END_TIME").getTime());
    } else { endTime = null; }
    __flagsNul = (rs.wasNull()) ? (short) (__flagsNul | 0x8000) : (short) (__flagsNul & 0xffff7fff);
    // Called last so that no column counts as modified after a load.
    resetModifiedFlags();
  }

  /**
   * criteria and orderCriteria are pasted into the SQL as written, without the WHERE or ORDER BY
   * keywords; null or blank values are left out. Example: "PLAN_ID=5" and "START_TIME DESC" give
   * SELECT * FROM GCWS_WORKFLOW_EXECUTION WHERE PLAN_ID=5  ORDER BY START_TIME DESC. Returns an
   * empty Vector when nothing matches.
   */
  public static Vector search(Connection conn, String criteria, String orderCriteria) throws SQLException {
    String sql = "SELECT * FROM GCWS_WORKFLOW_EXECUTION ";
    if (criteria != null && criteria.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
    }
    if (orderCriteria != null && orderCriteria.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderCriteria).append(" ").toString();
    }
    Statement stmt = conn.createStatement();
    Vector ret = new Vector();
    try {
      ResultSet rs = stmt.executeQuery(sql);
      while (rs.next()) {
        GcwsWorkflowExecution gcwsWorkflowExecution = new GcwsWorkflowExecution();
        gcwsWorkflowExecution.loadResultSet(rs);
        ret.addElement(gcwsWorkflowExecution);
      }
      rs.close();
    } finally {
      stmt.close();
    }
    return ret;
  }

	/**
	 * Same SQL as search, but returns a lazy iterator over the open ResultSet instead of loading
	 * every row. On success the statement stays open, and the caller must call close on the
	 * iterator to release it. If the query fails, the statement is closed here and the exception
	 * is rethrown.
	 */
	public static ISQLIterator searchIterator(Connection conn, String criteria, String orderCriteria) throws SQLException {
		String sql = "SELECT * FROM GCWS_WORKFLOW_EXECUTION ";
		if (criteria != null && criteria.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
		}
		if (orderCriteria != null && orderCriteria.trim().length() > 0) {
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderCriteria).append(" ").toString();
		}
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			return new SQLIterator(rs);
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

  /**
   * COUNT(*) always returns exactly one row, even with no matches, so the single next call needs
   * no check. Empty criteria counts the whole table.
   */
  public static long countByCriteria(Connection conn, String criteria) throws SQLException {
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_WORKFLOW_EXECUTION ";
    if (criteria != null && criteria.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
    }
    Statement stmt = conn.createStatement();
    long ret;
    try {
      ResultSet rs = stmt.executeQuery(sql);
      rs.next();
      ret = rs.getLong("RECORD_COUNT");
      rs.close();
    } finally {
      stmt.close();
    }
    return ret;
  }

  /**
   * target is a column name pasted into SUM(...). With no matching rows SUM yields NULL, and
   * getDouble reports that as 0.0.
   */
  private static double sumByCriteria(Connection conn, String criteria, String target) throws SQLException {
    String sql = new StringBuffer().append("SELECT SUM(").append(target).append(") AS SUMATORY FROM GCWS_WORKFLOW_EXECUTION ").toString();
    if (criteria != null && criteria.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
    }
    Statement stmt = conn.createStatement();
    double ret;
    try {
      ResultSet rs = stmt.executeQuery(sql);
      rs.next();
      ret = rs.getDouble("SUMATORY");
      rs.close();
    } finally {
      stmt.close();
    }
    return ret;
  }

  /**
   * function and target are pasted into the SQL as given. BigDecimal results become Double and
   * Timestamp results become java.sql.Date; any other type is returned as the driver gave it. The
   * result is null when no row comes back or the value is SQL NULL.
   */
  private static Object functionByCriteria(Connection conn, String criteria, String target, String function)
      throws SQLException {
    String sql = new StringBuffer().append("SELECT ").append(function).append("(")
      .append(target).append(") AS CALCULATION FROM GCWS_WORKFLOW_EXECUTION ").toString();
    if (criteria != null && criteria.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
    }
    Statement stmt = conn.createStatement();
    Object ret = null;
    try {
      ResultSet rs = stmt.executeQuery(sql);
      if (rs.next()) {
        ret = rs.getObject("CALCULATION");
        if (ret instanceof BigDecimal) {
          ret = new Double(((BigDecimal) ret).doubleValue());
        } else if (ret instanceof Timestamp) {
          ret = new Date(((Timestamp) ret).getTime());
        }
      }
      rs.close();
    } finally {
      stmt.close();
    }
    return ret;
  }

  /**
   * Example: target "END_TIME" comes back as a java.sql.Date, and a numeric column comes back as a
   * Double when the driver returns BigDecimal.
   */
  public static Object maxByCriteria(Connection conn, String criteria, String target) throws SQLException {
    return functionByCriteria(conn, criteria, target, "MAX");
  }

  public static Object minByCriteria(Connection conn, String criteria, String target) throws SQLException {
    return functionByCriteria(conn, criteria, target, "MIN");
  }

  /**
   * Takes two successive values from the pool sequence registered under this class name, the first
   * for PLAN_ID and the second for WORKFLOW_ID, and marks both modified. EXECUTION_DATE, the third
   * key column, is left unchanged.
   */
  public void newId(Connection connect) throws SQLException {
    setPlanId(Pool.getInstance().getSequence(this.getClass().getName()));
    setWorkflowId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * Does the same as the Connection overload, drawing both ids from the same sequence.
   */
  public void newId() throws SQLException {
    setPlanId(Pool.getInstance().getSequence(this.getClass().getName()));
    setWorkflowId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * Keeps one row of lookahead: nextAvailable says whether the ResultSet cursor is positioned on a
   * row that next has not yet returned.
   */
  protected static class SQLIterator implements ISQLIterator {
    ResultSet rs ;
    boolean nextAvailable;

    /**
     * Moves to the first row right away, so an empty result gives hasNext false from the start.
     */
    public SQLIterator(ResultSet rs) throws SQLException {
      this.rs = rs;
      nextAvailable = this.rs.next();
    }

    public boolean hasNext() throws SQLException {
      return nextAvailable;
    }

    /**
     * Loads the row under the cursor before moving it forward. Reversing those two steps would
     * skip the first row and load past the last one. Throws NoSuchElementException once the rows
     * run out.
     */
    public Object next() throws SQLException {
      if (hasNext()) {
        GcwsWorkflowExecution gcwsWorkflowExecution = new GcwsWorkflowExecution();
        gcwsWorkflowExecution.loadResultSet(rs);
        nextAvailable = rs.next();
        return gcwsWorkflowExecution;
      } else { throw new NoSuchElementException(); }
    }

    /**
     * Closes the statement behind the ResultSet, which searchIterator left open, then the
     * ResultSet itself.
     */
    public void close() throws SQLException {
      rs.getStatement().close();
      rs.close();
    }
  }
}
