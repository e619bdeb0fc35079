/*
 * Maps rows of the GCSS_FUNCTIONAL_PROCESS_ACTION table to objects and back, keyed by the pair
 * FUNCTIONAL_PROCESS_ID and ACTION_ID, with OPTIMIST_LOCK acting as a version counter. Each setter
 * records its column in two bitmasks: modifiedFlags marks the columns to write and nullFlags marks
 * the columns to send as SQL NULL. insert and update build their SQL from modifiedFlags, and a
 * successful write or a load clears it. read, search, searchIterator and loadResultSet fill
 * objects from result sets, while update and delete only touch a row whose OPTIMIST_LOCK still
 * matches the value held in memory. The static count, sum, max and min helpers run aggregate
 * queries with caller-supplied WHERE text.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssFunctionalProcessAction
{
  private java.sql.Date createDate;
  private java.sql.Date updateDate;
  private String updateUser;
  private String updateProgram;
  private long optimistLock;
  private long functionalProcessId;
  private long actionId;

  /**
   * One bit per column, and modifiedFlags uses the same layout: 0x01 CREATE_DATE, 0x02
   * UPDATE_DATE, 0x04 UPDATE_USER, 0x08 UPDATE_PROGRAM, 0x10 OPTIMIST_LOCK, 0x20
   * FUNCTIONAL_PROCESS_ID, 0x40 ACTION_ID. Starting at 0xff means a fresh object treats every
   * column as NULL until a setter or loadResultSet clears its bit.
   */
  private byte nullFlags = (byte)0xff;
  /**
   * Set bits select which columns insert and update write. Starting at zero means a fresh object
   * writes only OPTIMIST_LOCK until setters run.
   */
  private byte modifiedFlags = 0x00;

  /**
   * Used by insertAll, which binds every column regardless of modifiedFlags; the placeholder order
   * here must match the binding order there.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_FUNCTIONAL_PROCESS_ACTION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,FUNCTIONAL_PROCESS_ID,ACTION_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";

  /**
   * Matching on OPTIMIST_LOCK makes the delete affect no row when another writer has changed the
   * row since it was loaded.
   */
  private static final String SQL_DELETE = "DELETE FROM GCSS_FUNCTIONAL_PROCESS_ACTION WHERE FUNCTIONAL_PROCESS_ID=? AND ACTION_ID=? AND OPTIMIST_LOCK=?";

  private static final String SQL_READ = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS_ACTION WHERE FUNCTIONAL_PROCESS_ID=? AND ACTION_ID=?";

  public java.sql.Date getCreateDate() { return createDate; }
  public void setCreateDate(java.sql.Date createDate)
  {
    // Stores whatever SQLLanguageHelper.simpleDateWithoutTime returns, and the null bit follows
    // that result rather than the argument.
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
    this.modifiedFlags |= 0x01;
    this.nullFlags = this.createDate == null?
      (byte)(this.nullFlags | 0x01):
      (byte)(this.nullFlags & 0xfe);
  }
  /**
   * Same bookkeeping as setCreateDate, but the argument is stored unchanged; copy uses this form
   * so the copy keeps the exact value.
   */
  public void setCreateDateExtended(java.sql.Date createDate)
  {
    this.createDate = createDate;
    this.modifiedFlags |= 0x01;
    this.nullFlags = this.createDate == null?
      (byte)(this.nullFlags | 0x01):
      (byte)(this.nullFlags & 0xfe);
  }
  /**
   * Marks the column as modified, so insert and update send an explicit SQL NULL rather than
   * leaving the column out.
   */
  public void setNullCreateDate()
  {
    this.createDate = null;
    this.modifiedFlags |= 0x01;
    this.nullFlags |= 0x01;
  }
  public boolean isNullCreateDate()
  {
    return (this.nullFlags & 0x01) != 0;
  }
  public java.sql.Date getUpdateDate() { return updateDate; }
  public void setUpdateDate(java.sql.Date updateDate)
  {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
    this.modifiedFlags |= 0x02;
    this.nullFlags = this.updateDate == null?
      (byte)(this.nullFlags | 0x02):
      (byte)(this.nullFlags & 0xfd);
  }
  public void setUpdateDateExtended(java.sql.Date updateDate)
  {
    this.updateDate = updateDate;
    this.modifiedFlags |= 0x02;
    this.nullFlags = this.updateDate == null?
      (byte)(this.nullFlags | 0x02):
      (byte)(this.nullFlags & 0xfd);
  }
  public void setNullUpdateDate()
  {
    this.updateDate = null;
    this.modifiedFlags |= 0x02;
    this.nullFlags |= 0x02;
  }
  public boolean isNullUpdateDate()
  {
    return (this.nullFlags & 0x02) != 0;
  }
  /**
   * A null field and the literal string "null" both come back as an empty string, so callers
   * cannot tell them from an empty value; isNullUpdateUser reports the real null bit.
   */
  public String getUpdateUser() {
    if (this.updateUser == null) return "";
    if (this.updateUser.equals("null")) return "";
    return updateUser;
  }
  public void setUpdateUser(String updateUser)
  {
    this.updateUser = updateUser;
    this.modifiedFlags |= 0x04;
    this.nullFlags = this.updateUser == null?
      (byte)(this.nullFlags | 0x04):
      (byte)(this.nullFlags & 0xfb);
  }
  public void setNullUpdateUser()
  {
    this.updateUser = null;
    this.modifiedFlags |= 0x04;
    this.nullFlags |= 0x04;
  }
  public boolean isNullUpdateUser()
  {
    return (this.nullFlags & 0x04) != 0;
  }
  public String getUpdateProgram() {
    if (this.updateProgram == null) return "";
    if (this.updateProgram.equals("null")) return "";
    return updateProgram;
  }
  public void setUpdateProgram(String updateProgram)
  {
    this.updateProgram = updateProgram;
    this.modifiedFlags |= 0x08;
    this.nullFlags = this.updateProgram == null?
      (byte)(this.nullFlags | 0x08):
      (byte)(this.nullFlags & 0xf7);
  }
  public void setNullUpdateProgram()
  {
    this.updateProgram = null;
    this.modifiedFlags |= 0x08;
    this.nullFlags |= 0x08;
  }
  public boolean isNullUpdateProgram()
  {
    return (this.nullFlags & 0x08) != 0;
  }
  public long getOptimistLock() { return optimistLock; }
  public void setOptimistLock(long optimistLock)
  {
    this.optimistLock = optimistLock;
    this.modifiedFlags |= 0x10;
    // Clears only bit 0x10 and keeps the other columns' null state; the int result of the mask is
    // narrowed back to a byte, and bit 0x80 belongs to no column.
    this.nullFlags = (byte)(this.nullFlags & (~0x10));
  }
  public void setNullOptimistLock()
  {
    this.optimistLock = 0L;
    this.modifiedFlags |= 0x10;
    this.nullFlags |= 0x10;
  }
  /**
   * Adds up OPTIMIST_LOCK over the rows matching condition, which is appended verbatim as the
   * WHERE text.
   */
  public static double sumOptimistLock(Connection conn, String condition) throws SQLException	{
    return sumByCriteria(conn,condition,"OPTIMIST_LOCK");
  }
  public boolean isNullOptimistLock()
  {
    return (this.nullFlags & 0x10) != 0;
  }
  public long getFunctionalProcessId() { return functionalProcessId; }
  /**
   * Changing a key marks it modified, so update both sets it and matches on it.
   */
  public void setFunctionalProcessId(long functionalProcessId)
  {
    this.functionalProcessId = functionalProcessId;
    this.modifiedFlags |= 0x20;
    this.nullFlags = (byte)(this.nullFlags & (~0x20));
  }
  public void setNullFunctionalProcessId()
  {
    this.functionalProcessId = 0L;
    this.modifiedFlags |= 0x20;
    this.nullFlags |= 0x20;
  }
  public static double sumFunctionalProcessId(Connection conn, String condition) throws SQLException	{
    return sumByCriteria(conn,condition,"FUNCTIONAL_PROCESS_ID");
  }
  public boolean isNullFunctionalProcessId()
  {
    return (this.nullFlags & 0x20) != 0;
  }
  public long getActionId() { return actionId; }
  public void setActionId(long actionId)
  {
    this.actionId = actionId;
    this.modifiedFlags |= 0x40;
    this.nullFlags = (byte)(this.nullFlags & (~0x40));
  }
  public void setNullActionId()
  {
    this.actionId = 0L;
    this.modifiedFlags |= 0x40;
    this.nullFlags |= 0x40;
  }
  public static double sumActionId(Connection conn, String condition) throws SQLException	{
    return sumByCriteria(conn,condition,"ACTION_ID");
  }
  public boolean isNullActionId()
  {
    return (this.nullFlags & 0x40) != 0;
  }
  /**
   * Builds the new object through the setters, so the copy has every modifiedFlags bit set. An
   * insert or update of the copy writes all columns, not just the ones changed on the source, and
   * the source's flags are untouched.
   */
  public GcssFunctionalProcessAction copy()
  {
    GcssFunctionalProcessAction copy = new GcssFunctionalProcessAction();
    if ((this.nullFlags & 0x1) != 0)
      copy.setNullCreateDate();
    else
      copy.setCreateDateExtended(this.createDate);
    if ((this.nullFlags & 0x2) != 0)
      copy.setNullUpdateDate();
    else
      copy.setUpdateDateExtended(this.updateDate);
    if ((this.nullFlags & 0x4) != 0)
      copy.setNullUpdateUser();
    else
      copy.setUpdateUser(this.updateUser);
    if ((this.nullFlags & 0x8) != 0)
      copy.setNullUpdateProgram();
    else
      copy.setUpdateProgram(this.updateProgram);
    if ((this.nullFlags & 0x10) != 0)
      copy.setNullOptimistLock();
    else
      copy.setOptimistLock(this.getOptimistLock());
    if ((this.nullFlags & 0x20) != 0)
      copy.setNullFunctionalProcessId();
    else
      copy.setFunctionalProcessId(this.getFunctionalProcessId());
    if ((this.nullFlags & 0x40) != 0)
      copy.setNullActionId();
    else
      copy.setActionId(this.getActionId());
    return copy;
  }
  /**
   * Clears the seven column bits. Called after a successful write or a load, so later writes only
   * send the columns changed since then.
   */
  protected void resetModifiedFlags() {
    this.modifiedFlags = (byte)(this.modifiedFlags & (~0x01));
    this.modifiedFlags = (byte)(this.modifiedFlags & (~0x02));
    this.modifiedFlags = (byte)(this.modifiedFlags & (~0x04));
    this.modifiedFlags = (byte)(this.modifiedFlags & (~0x08));
    this.modifiedFlags = (byte)(this.modifiedFlags & (~0x10));
    this.modifiedFlags = (byte)(this.modifiedFlags & (~0x20));
    this.modifiedFlags = (byte)(this.modifiedFlags & (~0x40));
  }
  /**
   * Sets every column bit; delete calls this so that inserting the same object again writes all
   * its columns.
   */
  protected void setModifiedFlags() {
    this.modifiedFlags = (byte)(this.modifiedFlags | 0x01);
    this.modifiedFlags = (byte)(this.modifiedFlags | 0x02);
    this.modifiedFlags = (byte)(this.modifiedFlags | 0x04);
    this.modifiedFlags = (byte)(this.modifiedFlags | 0x08);
    this.modifiedFlags = (byte)(this.modifiedFlags | 0x10);
    this.modifiedFlags = (byte)(this.modifiedFlags | 0x20);
    this.modifiedFlags = (byte)(this.modifiedFlags | 0x40);
  }
  /**
   * Builds an INSERT listing only the modified columns plus OPTIMIST_LOCK, which is always written
   * as 1 whatever bit 0x10 or the field held. Example: with only setFunctionalProcessId and
   * setActionId called, fields becomes  "FUNCTIONAL_PROCESS_ID","ACTION_ID","OPTIMIST_LOCK" and
   * values becomes  ?,?,? .
   */
  public boolean insert(Connection conn) throws SQLException
  {
    // These sizes are initial capacities only; the buffers grow as needed.
    StringBuffer fields = new StringBuffer(111);
    StringBuffer values = new StringBuffer(21);
    // The first appended column gets a leading space instead of a comma, and every later one gets
    // a comma.
    char prefix = ' ';
    if ((this.modifiedFlags & 0x01) != 0) {
      fields.append(prefix);
      fields.append('"').append("CREATE_DATE").append('"');
      values.append(prefix);
      values.append('?');
      prefix = ',';
    }
    if ((this.modifiedFlags & 0x02) != 0) {
      fields.append(prefix);
      fields.append('"').append("UPDATE_DATE").append('"');
      values.append(prefix);
      values.append('?');
      prefix = ',';
    }
    if ((this.modifiedFlags & 0x04) != 0) {
      fields.append(prefix);
      fields.append('"').append("UPDATE_USER").append('"');
      values.append(prefix);
      values.append('?');
      prefix = ',';
    }
    if ((this.modifiedFlags & 0x08) != 0) {
      fields.append(prefix);
      fields.append('"').append("UPDATE_PROGRAM").append('"');
      values.append(prefix);
      values.append('?');
      prefix = ',';
    }
    if ((this.modifiedFlags & 0x20) != 0) {
      fields.append(prefix);
      fields.append('"').append("FUNCTIONAL_PROCESS_ID").append('"');
      values.append(prefix);
      values.append('?');
      prefix = ',';
    }
    if ((this.modifiedFlags & 0x40) != 0) {
      fields.append(prefix);
      fields.append('"').append("ACTION_ID").append('"');
      values.append(prefix);
      values.append('?');
      prefix = ',';
    }
    // OPTIMIST_LOCK is appended unconditionally, so its prefix is a comma whenever a modified
    // column came before it and a space otherwise.
    fields.append(prefix);
    fields.append('"').append("OPTIMIST_LOCK").append('"');
    values.append(prefix);
    values.append('?');
    prefix = ',';
    StringBuffer sql = new StringBuffer(
      54 +
      fields.length() +
      values.length());
    sql.append("INSERT INTO GCSS_FUNCTIONAL_PROCESS_ACTION").append("(").append(fields).append(")")
      .append(" VALUES ").append("(").append(values).append(")");
    // Parameters are bound in the same order the blocks above appended columns, so counter tracks
    // the placeholder index; adding a column means changing both sequences together.
    int counter = 1;
    PreparedStatement ps = null;
    try {
      ps = conn.prepareStatement(sql.toString());

      if ((this.modifiedFlags & 0x01) != 0) {
        // Dates are sent as timestamps built from the stored milliseconds, so any time of day held
        // in the field reaches the database.
        if ((this.nullFlags & 0x01) != 0) ps.setNull(counter, Types.DATE); else ps.setTimestamp(counter,new java.sql.Timestamp(this.createDate.getTime()));
        ++counter;
      }

      if ((this.modifiedFlags & 0x02) != 0) {
        if ((this.nullFlags & 0x02) != 0) ps.setNull(counter, Types.DATE); else ps.setTimestamp(counter,new java.sql.Timestamp(this.updateDate.getTime()));
        ++counter;
      }

      if ((this.modifiedFlags & 0x04) != 0) {
        if ((this.nullFlags & 0x04) != 0) ps.setNull(counter, Types.VARCHAR); else ps.setString(counter, this.updateUser);
        ++counter;
      }

      if ((this.modifiedFlags & 0x08) != 0) {
        if ((this.nullFlags & 0x08) != 0) ps.setNull(counter, Types.VARCHAR); else ps.setString(counter, this.updateProgram);
        ++counter;
      }

      if ((this.modifiedFlags & 0x20) != 0) {
        if ((this.nullFlags & 0x20) != 0) ps.setNull(counter, Types.NUMERIC); else ps.setLong(counter, this.functionalProcessId);
        ++counter;
      }

      if ((this.modifiedFlags & 0x40) != 0) {
        if ((this.nullFlags & 0x40) != 0) ps.setNull(counter, Types.NUMERIC); else ps.setLong(counter, this.actionId);
        ++counter;
      }

      // The lock is set in memory before executeUpdate, so if the statement throws, the object
      // already reports 1 while its modified flags stay set.
      ps.setLong(counter, 1L);
      this.setOptimistLock(1L);

      ps.executeUpdate();
    } finally {
      if (ps != null) ps.close();
    }
    // Reached only when executeUpdate did not throw; this also clears the 0x10 bit that
    // setOptimistLock just set. The returned true carries no information, because failures surface
    // as exceptions.
    resetModifiedFlags();
    return true;
  }
  /**
   * Writes all seven columns through SQL_INSERT_ALL, using nullFlags alone to choose between NULL
   * and the value; columns never set on a fresh object go in as NULL because nullFlags starts at
   * 0xff.
   */
  public boolean insertAll(Connection conn) throws SQLException
  {
    int counter = 1;
    PreparedStatement ps = null;
    try {
      ps = conn.prepareStatement(SQL_INSERT_ALL);
      if ((this.nullFlags & 0x01) != 0) ps.setNull(counter, Types.DATE); else ps.setTimestamp(counter,new java.sql.Timestamp(this.createDate.getTime()));
      counter++;
      if ((this.nullFlags & 0x02) != 0) ps.setNull(counter, Types.DATE); else ps.setTimestamp(counter,new java.sql.Timestamp(this.updateDate.getTime()));
      counter++;
      if ((this.nullFlags & 0x04) != 0) ps.setNull(counter, Types.VARCHAR); else ps.setString(counter, this.updateUser);
      counter++;
      if ((this.nullFlags & 0x08) != 0) ps.setNull(counter, Types.VARCHAR); else ps.setString(counter, this.updateProgram);
      counter++;
      if ((this.nullFlags & 0x20) != 0) ps.setNull(counter, Types.NUMERIC); else ps.setLong(counter, this.functionalProcessId);
      counter++;
      if ((this.nullFlags & 0x40) != 0) ps.setNull(counter, Types.NUMERIC); else ps.setLong(counter, this.actionId);
      counter++;
      ps.setLong(counter, 1L);
      this.setOptimistLock(1L);

      ps.executeUpdate();
    } finally {
      if (ps != null) ps.close();
    }
    resetModifiedFlags();
    return true;
  }
  /**
   * Builds an UPDATE of the modified columns and moves OPTIMIST_LOCK to the next value, matching
   * the row by the current key fields and the in-memory lock. The update flag ignores bit 0x10, so
   * when only the lock or nothing has changed, no statement runs and the method returns true with
   * the flags untouched.
   */
  public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException
  {
    StringBuffer fields = new StringBuffer(125);
    char prefix = ' ';
    boolean update = false;
    if ((this.modifiedFlags & 0x01) != 0) {
      fields.append(prefix);
      fields.append("CREATE_DATE" + "=?");
      prefix = ',';
      update = true;
    }
    if ((this.modifiedFlags & 0x02) != 0) {
      fields.append(prefix);
      fields.append("UPDATE_DATE" + "=?");
      prefix = ',';
      update = true;
    }
    if ((this.modifiedFlags & 0x04) != 0) {
      fields.append(prefix);
      fields.append("UPDATE_USER" + "=?");
      prefix = ',';
      update = true;
    }
    if ((this.modifiedFlags & 0x08) != 0) {
      fields.append(prefix);
      fields.append("UPDATE_PROGRAM" + "=?");
      prefix = ',';
      update = true;
    }
    if ((this.modifiedFlags & 0x20) != 0) {
      fields.append(prefix);
      fields.append("FUNCTIONAL_PROCESS_ID" + "=?");
      prefix = ',';
      update = true;
    }
    if ((this.modifiedFlags & 0x40) != 0) {
      fields.append(prefix);
      fields.append("ACTION_ID" + "=?");
      prefix = ',';
      update = true;
    }
    // The lock column is always in SET, so the update flag, not whether fields is empty, decides
    // whether any SQL runs.
    fields.append(prefix);
    fields.append("OPTIMIST_LOCK" + "=?");
    prefix = ',';
    if (update) {
      StringBuffer sql = new StringBuffer(
        108 +
        fields.length());
      // The WHERE binds the current functionalProcessId and actionId fields, so after a key is
      // changed in memory the update looks for a row with the new key values.
      sql.append("UPDATE GCSS_FUNCTIONAL_PROCESS_ACTION").append(" SET ").append(fields)
        .append(" WHERE FUNCTIONAL_PROCESS_ID=? AND ACTION_ID=? AND OPTIMIST_LOCK=?");
      int counter = 1;
      long newOptimistLock;
      PreparedStatement ps = null;
      try {
        ps = conn.prepareStatement(sql.toString());
        if ((this.modifiedFlags & 0x01) != 0) {
          if ((this.nullFlags & 0x01) != 0) ps.setNull(counter, Types.DATE); else ps.setTimestamp(counter,new java.sql.Timestamp(this.createDate.getTime()));
          ++counter;
        }
        if ((this.modifiedFlags & 0x02) != 0) {
          if ((this.nullFlags & 0x02) != 0) ps.setNull(counter, Types.DATE); else ps.setTimestamp(counter,new java.sql.Timestamp(this.updateDate.getTime()));
          ++counter;
        }
        if ((this.modifiedFlags & 0x04) != 0) {
          if ((this.nullFlags & 0x04) != 0) ps.setNull(counter, Types.VARCHAR); else ps.setString(counter, this.updateUser);
          ++counter;
        }
        if ((this.modifiedFlags & 0x08) != 0) {
          if ((this.nullFlags & 0x08) != 0) ps.setNull(counter, Types.VARCHAR); else ps.setString(counter, this.updateProgram);
          ++counter;
        }
        if ((this.modifiedFlags & 0x20) != 0) {
          if ((this.nullFlags & 0x20) != 0) ps.setNull(counter, Types.NUMERIC); else ps.setLong(counter, this.functionalProcessId);
          ++counter;
        }
        if ((this.modifiedFlags & 0x40) != 0) {
          if ((this.nullFlags & 0x40) != 0) ps.setNull(counter, Types.NUMERIC); else ps.setLong(counter, this.actionId);
          ++counter;
        }
        // The lock cycles through 1 to 99: a lock of 5 becomes 6, 98 becomes 99, and 99 or
        // anything larger wraps to 1.
        if (this.optimistLock < 99L) newOptimistLock = this.optimistLock + 1L; else newOptimistLock = 1L;
        ps.setLong(counter, newOptimistLock);
        counter++;

        ps.setLong(counter, this.functionalProcessId);
        counter++;
        ps.setLong(counter, this.actionId);
        counter++;
        // Binding the old lock means zero rows are updated when the stored lock differs. That
        // raises GcgcCorruptedRegisterException and leaves the in-memory lock and flags unchanged.
        ps.setLong(counter, this.optimistLock);
        if (ps.executeUpdate() == 0) {
          throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNCTIONAL_PROCESS_ACTION");
        }
      } finally {
        if (ps != null) ps.close();
      }
      // The object adopts the new lock only after a successful update, so a following update or
      // delete matches the stored row.
      this.setOptimistLock(newOptimistLock);
      resetModifiedFlags();
    }
    return true;
  }
  /**
   * Removes the row by key and in-memory lock. Zero affected rows, whether the row is gone or its
   * lock has moved on, raises GcgcCorruptedRegisterException.
   */
  public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException
  {
    int counter = 1;
    PreparedStatement ps = null;
    try {
      ps = conn.prepareStatement(SQL_DELETE);
      ps.setLong(counter, this.functionalProcessId);
      counter++;
      ps.setLong(counter, this.actionId);
      counter++;
      ps.setLong(counter, this.optimistLock);
      if (ps.executeUpdate() == 0) {
        throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNCTIONAL_PROCESS_ACTION");
      }
    } finally {
      if (ps != null) ps.close();
    }
    // Marking every column modified lets the same object be inserted again with all its values.
    setModifiedFlags();
    return true;
  }
  /**
   * Returns null when no row has this key pair; otherwise it returns the first row, loaded with
   * cleared modified flags. The result set is closed together with the statement in finally.
   */
  public static GcssFunctionalProcessAction read(Connection conn, long functionalProcessId, long actionId) throws SQLException {
    GcssFunctionalProcessAction object = new GcssFunctionalProcessAction();
    ResultSet rs = null;
    int counter = 1;
    PreparedStatement ps = conn.prepareStatement(SQL_READ);
    try {
      ps.setLong(counter, functionalProcessId);
      counter++;
      ps.setLong(counter, actionId);
      counter++;
      rs = ps.executeQuery();
      if (rs.next()) {
        object.loadResultSet(rs);
      } else {
        object = null;
      }
    } finally {
      ps.close();
    }
    return object;
  }
  /**
   * Reads the columns by name from the current row; each wasNull call refers to the getter just
   * before it, so a NULL numeric column yields 0 with its null bit set. Clearing modifiedFlags at
   * the end means a freshly loaded object runs no SQL on update until a setter is called.
   */
  public void loadResultSet(ResultSet rs) throws SQLException
  {
    // When present, the timestamp is read twice, and the java.sql.Date built from it keeps the
    // full milliseconds, time of day included.
    if (rs.getTimestamp("CREATE_DATE") != null)
      this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
    else
      this.createDate = null;
    this.nullFlags = rs.wasNull() ?
      (byte)(this.nullFlags | 0x01):
      (byte)(this.nullFlags & (~0x01));
    if (rs.getTimestamp("UPDATE_DATE") != null)
      this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
    else
      this.updateDate = null;
    this.nullFlags = rs.wasNull() ?
      (byte)(this.nullFlags | 0x02):
      (byte)(this.nullFlags & (~0x02));
    this.updateUser = rs.getString("UPDATE_USER");
    this.nullFlags = rs.wasNull() ?
      (byte)(this.nullFlags | 0x04):
      (byte)(this.nullFlags & (~0x04));
    this.updateProgram = rs.getString("UPDATE_PROGRAM");
    this.nullFlags = rs.wasNull() ?
      (byte)(this.nullFlags | 0x08):
      (byte)(this.nullFlags & (~0x08));
    this.optimistLock = rs.getLong("OPTIMIST_LOCK");
    this.nullFlags = rs.wasNull() ?
      (byte)(this.nullFlags | 0x10):
      (byte)(this.nullFlags & (~0x10));
    this.functionalProcessId = rs.getLong("FUNCTIONAL_PROCESS_ID");
    this.nullFlags = rs.wasNull() ?
      (byte)(this.nullFlags | 0x20):
      (byte)(this.nullFlags & (~0x20));
    this.actionId = rs.getLong("ACTION_ID");
    this.nullFlags = rs.wasNull() ?
      (byte)(this.nullFlags | 0x40):
      (byte)(this.nullFlags & (~0x40));
    this.resetModifiedFlags();
  }

  /**
   * where and orderBy are appended verbatim after WHERE and ORDER BY, and either one is skipped
   * when null or blank. All matching rows are loaded into the Vector at once, which is empty when
   * nothing matches.
   */
  public static Vector search(Connection conn, String where, String orderBy) throws SQLException {
    String sql = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS_ACTION ";
    if ((where != null) && (where.trim().length() > 0)) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(where).append(" ").toString();
    }
    if ((orderBy != null) && (orderBy.trim().length() > 0)) {
      sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).append(" ").toString();
    }

    Statement statement = conn.createStatement();
    Vector result = new Vector();
    try {
      ResultSet resultSet = statement.executeQuery(sql);

      while (resultSet.next()) {
        GcssFunctionalProcessAction object = new GcssFunctionalProcessAction();
        object.loadResultSet(resultSet);
        result.addElement(object);
      }
      resultSet.close();
    } finally {
      statement.close();
    }
    return result;
  }

  /**
   * Runs the same query as search, but rows are loaded lazily; on success the statement stays open
   * and the caller must call close on the iterator to release it.
   */
  public static ISQLIterator searchIterator(Connection conn, String where, String orderBy) throws SQLException {
    String sql = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS_ACTION ";
    if ((where != null) && (where.trim().length() > 0)) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(where).append(" ").toString();
    }
    if ((orderBy != null) && (orderBy.trim().length() > 0)) {
      sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).append(" ").toString();
    }
    Statement s = conn.createStatement();
    try {
      ResultSet rs = s.executeQuery(sql);

      return new SQLIterator(rs);
    } catch (SQLException e) {
      s.close();
      throw e;
    }
  }

  /**
   * Walks a result set one row ahead: hasNextRow records whether the cursor currently sits on an
   * unread row.
   */
  protected static class SQLIterator implements ISQLIterator {
    ResultSet rs;
    boolean hasNextRow;

    public SQLIterator(ResultSet rs) throws SQLException {
      this.rs = rs;
      // Moving to the first row in the constructor lets hasNext answer without touching the
      // cursor.
      this.hasNextRow = this.rs.next();
    }

    public boolean hasNext() throws SQLException {
      return this.hasNextRow;
    }

    public Object next() throws SQLException {
      if (hasNext()) {
        GcssFunctionalProcessAction result = new GcssFunctionalProcessAction();
        result.loadResultSet(this.rs);
        // The current row is loaded before the cursor advances, so the returned object is the row
        // that hasNext had reported.
        this.hasNextRow = this.rs.next();
        return result;
      }
      throw new NoSuchElementException();
    }

    public void close() throws SQLException {
      // Closes the owning statement first and then the result set; the statement is reached
      // through the result set because the iterator holds no other reference to it.
      this.rs.getStatement().close();
      this.rs.close();
    }
  }

  /**
   * COUNT(*) always yields one row, so the unchecked rs.next is enough; criteria goes in verbatim
   * as the WHERE text.
   */
  public static long countByCriteria(Connection conn, String criteria) throws SQLException {
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_FUNCTIONAL_PROCESS_ACTION ";
    if ((criteria != null) && (criteria.trim().length() > 0)) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
    }
    Statement s = conn.createStatement();
    long result;
    try {
      ResultSet rs = s.executeQuery(sql);
      rs.next();
      result = rs.getLong("RECORD_COUNT");
      rs.close();
    } finally {
      s.close();
    }
    return result;
  }

  /**
   * field is inserted as raw SQL. When no row matches, SUM gives NULL, which getDouble returns as
   * 0.
   */
  private static double sumByCriteria(Connection conn, String criteria, String field) throws SQLException {
    String sql = new StringBuffer().append("SELECT SUM(").append(field).append(") AS SUMATORY FROM GCSS_FUNCTIONAL_PROCESS_ACTION ").toString();
    if ((criteria != null) && (criteria.trim().length() > 0)) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
    }
    Statement s = conn.createStatement();
    double result;
    try {
      ResultSet rs = s.executeQuery(sql);
      rs.next();
      result = rs.getDouble("SUMATORY");
      rs.close();
    } finally {
      s.close();
    }
    return result;
  }

  /**
   * Applies an aggregate such as MAX or MIN to one column. BigDecimal results become Double,
   * Timestamp results become java.sql.Date, other types pass through, and null is returned if no
   * row comes back.
   */
  private static Object functionByCriteria(Connection conn, String criteria, String field, String function) throws SQLException {
    String sql = new StringBuffer().append("SELECT ").append(function).append("(").append(field).append(") AS CALCULATION").append(" FROM GCSS_FUNCTIONAL_PROCESS_ACTION ").toString();
    if ((criteria != null) && (criteria.trim().length() > 0)) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
    }
    Statement s = conn.createStatement();
    Object result = null;
    try {
      ResultSet rs = s.executeQuery(sql);
      if (rs.next()) {
        result = rs.getObject("CALCULATION");
        if (result instanceof java.math.BigDecimal) {
          result = new Double(((java.math.BigDecimal)result).doubleValue());
        }
        else if (result instanceof java.sql.Timestamp) {
          result = new Date(((java.sql.Timestamp)result).getTime());
        }

      }

      rs.close();
    } finally {
      s.close();
    }
    return result;
  }

  /**
   * Returns the largest value of field over the matching rows, converted as in functionByCriteria.
   */
  public static Object maxByCriteria(Connection conn, String criteria, String field) throws SQLException {
    return functionByCriteria(conn, criteria, field, "MAX");
  }

  public static Object minByCriteria(Connection conn, String criteria, String field) throws SQLException {
    return functionByCriteria(conn, criteria, field, "MIN");
  }
/**
 * Each key gets its own call to Pool's sequence named after this class, so the two keys come from
 * separate draws of the same sequence. Setting them marks both key columns as modified for the
 * next insert.
 */
public void newId(Connection con)
throws java.sql.SQLException {
	setFunctionalProcessId(isf.db.Pool.getInstance().getSequence(getClass().getName()));
	setActionId(isf.db.Pool.getInstance().getSequence(getClass().getName()));
}
/**
 * Assigns both keys in the same way as newId(Connection), without a connection argument.
 */
public void newId()
throws java.sql.SQLException {
	setFunctionalProcessId(Pool.getInstance().getSequence(getClass().getName()));
	setActionId(Pool.getInstance().getSequence(getClass().getName()));
}
}
