/*
 * Maps one row of table GCSS_USER_REMOTE_METHOD, keyed by USER_ID and REMOTE_METHOD_ID, to an
 * object with JDBC insert, update, delete, read and query methods. Two bitmasks hold per-column
 * state: nullFlags marks columns that are SQL NULL, and modifiedFlags marks columns set since the
 * last load or write. insert and update build their column lists from modifiedFlags and bind
 * either a value or NULL according to nullFlags. OPTIMIST_LOCK acts as a row version: inserts
 * write 1, update and delete match the in-memory value in their WHERE clause, and update advances
 * it. The static search, count, sum and min/max methods paste caller-supplied SQL text after a
 * fixed SELECT.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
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

public class GcssUserRemoteMethod {
  private Date createDate;
  private Date updateDate;
  private String updateUser;
  private String updateProgram;
  /**
   * Row version kept in memory; insert sets it to 1 and update cycles it within 1..99, so it must
   * hold the value last read or written for update and delete to match the row.
   */
  private long optimistLock;
  private long userId;
  private String remoteMethodId;
  /**
   * Column order here fixes the bind order used by insertAll, with OPTIMIST_LOCK last.
   */
  private static final String SQL_INSERT_ALL =  "INSERT INTO GCSS_USER_REMOTE_METHOD(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,USER_ID,REMOTE_METHOD_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
  /**
   * Used by delete; the lock condition makes the delete match only the version this object last
   * saw.
   */
  private static final String SQL_DELETE =  "DELETE FROM GCSS_USER_REMOTE_METHOD WHERE USER_ID=? AND REMOTE_METHOD_ID=? AND OPTIMIST_LOCK=?";
  private static final String SQL_READ =  "SELECT * FROM GCSS_USER_REMOTE_METHOD WHERE USER_ID=? AND REMOTE_METHOD_ID=?";
  /**
   * Bit layout shared with modifiedFlags: 1 CREATE_DATE, 2 UPDATE_DATE, 4 UPDATE_USER, 8
   * UPDATE_PROGRAM, 0x10 OPTIMIST_LOCK, 0x20 USER_ID, 0x40 REMOTE_METHOD_ID. Starting at -1 sets
   * every bit, so each column counts as NULL until it is set or loaded.
   */
  private byte nullFlags = -1;
  /**
   * Starts at 0, so a new object has nothing to write except the OPTIMIST_LOCK column that insert
   * and update always add.
   */
  private byte modifiedFlags = 0;

  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date d) {
    // Stores whatever SQLLanguageHelper.simpleDateWithoutTime returns, and the null bit follows
    // that stored value rather than d itself.
    createDate = SQLLanguageHelper.simpleDateWithoutTime(d);
    modifiedFlags |= 1;
    // 0xFE clears only bit 1; the result is cast back to byte because the bitwise operation yields
    // an int.
    nullFlags = createDate == null ? (byte)(nullFlags | 1) : (byte)(nullFlags & 0xFE);
  }

  /**
   * Stores the date exactly as given; copy uses this variant so the duplicate keeps the source
   * value unchanged.
   */
  public void setCreateDateExtended(Date _d) {
    createDate = _d;
    modifiedFlags |= 1;
    nullFlags = createDate == null ? (byte)(nullFlags | 1) : (byte)(nullFlags & 0xFE);
  }

  public void setNullCreateDate() {
    createDate = null;
    modifiedFlags |= 1;
    nullFlags |= 1;
  }

  public boolean isNullCreateDate() {
    return (nullFlags & 1) != 0;
  }

  public Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Date d) {
    updateDate = SQLLanguageHelper.simpleDateWithoutTime(d);
    modifiedFlags |= 2;
    nullFlags = updateDate == null ? (byte)(nullFlags | 2) : (byte)(nullFlags & 0xFD);
  }

  public void setUpdateDateExtended(Date _d) {
    updateDate = _d;
    modifiedFlags |= 2;
    nullFlags = updateDate == null ? (byte)(nullFlags | 2) : (byte)(nullFlags & 0xFD);
  }

  public void setNullUpdateDate() {
    updateDate = null;
    modifiedFlags |= 2;
    nullFlags |= 2;
  }

  public boolean isNullUpdateDate() {
    return (nullFlags & 2) != 0;
  }

  /**
   * Returns "" both for null and for the literal text "null", so the result cannot tell them
   * apart; isNullUpdateUser reads the real null state.
   */
  public String getUpdateUser() {
    if (updateUser == null) {
      return "";
    } else if (updateUser.equals("null")) {
      return "";
    } else {
      return updateUser;
    }
  }

  public void setUpdateUser(String v) {
    updateUser = v;
    modifiedFlags |= 4;
    nullFlags = updateUser == null ? (byte)(nullFlags | 4) : (byte)(nullFlags & 0xFB);
  }

  public void setNullUpdateUser() {
    updateUser = null;
    modifiedFlags |= 4;
    nullFlags |= 4;
  }

  public boolean isNullUpdateUser() {
    return (nullFlags & 4) != 0;
  }

  public String getUpdateProgram() {
    if (updateProgram == null) {
      return "";
    } else if (updateProgram.equals("null")) {
      return "";
    } else {
      return updateProgram;
    }
  }

  public void setUpdateProgram(String v) {
    updateProgram = v;
    modifiedFlags |= 8;
    nullFlags = updateProgram == null ? (byte)(nullFlags | 8) : (byte)(nullFlags & 0xF7);
  }

  public void setNullUpdateProgram() {
    updateProgram = null;
    modifiedFlags |= 8;
    nullFlags |= 8;
  }

  public boolean isNullUpdateProgram() {
    return (nullFlags & 8) != 0;
  }

  public long getOptimistLock() {
    return optimistLock;
  }

  /**
   * A primitive cannot be null, so this always clears the 0x10 null bit.
   */
  public void setOptimistLock(long v) {
    optimistLock = v;
    modifiedFlags |= 0x10;
    nullFlags = (byte)(nullFlags & 0xEF);
  }

  public void setNullOptimistLock() {
    // 0 is only a filler; the 0x10 bit is what records the NULL.
    optimistLock = 0L;
    modifiedFlags |= 0x10;
    nullFlags |= 0x10;
  }

  /**
   * Sums the column over rows matching condition, a raw SQL fragment placed after WHERE.
   */
  public static double sumOptimistLock(Connection con, String condition) throws java.sql.SQLException {
    return sumByCriteria(con, condition, "OPTIMIST_LOCK");
  }

  public boolean isNullOptimistLock() {
    return (nullFlags & 0x10) != 0;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long v) {
    userId = v;
    modifiedFlags |= 0x20;
    nullFlags = (byte)(nullFlags & 0xDF);
  }

  public void setNullUserId() {
    userId = 0L;
    modifiedFlags |= 0x20;
    nullFlags |= 0x20;
  }

  public static double sumUserId(Connection con, String condition) throws java.sql.SQLException {
    return sumByCriteria(con, condition, "USER_ID");
  }

  public boolean isNullUserId() {
    return (nullFlags & 0x20) != 0;
  }

  public String getRemoteMethodId() {
    if (remoteMethodId == null) {
      return "";
    } else if (remoteMethodId.equals("null")) {
      return "";
    } else {
      return remoteMethodId;
    }
  }

  public void setRemoteMethodId(String v) {
    remoteMethodId = v;
    modifiedFlags |= 0x40;
    nullFlags = remoteMethodId == null ? (byte)(nullFlags | 0x40) : (byte)(nullFlags & 0xBF);
  }

  public void setNullRemoteMethodId() {
    remoteMethodId = null;
    modifiedFlags |= 0x40;
    nullFlags |= 0x40;
  }

  public boolean isNullRemoteMethodId() {
    return (nullFlags & 0x40) != 0;
  }

  /**
   * Every branch goes through a setter, and each setter sets its modified bit, so the copy has all
   * seven columns marked modified whatever the source had; inserting the copy writes every column.
   * Null state is mirrored bit by bit from nullFlags.
   */
  public GcssUserRemoteMethod copy() {
    GcssUserRemoteMethod c = new GcssUserRemoteMethod();
    if ((nullFlags & 1) != 0) {
      c.setNullCreateDate();
    } else {
      c.setCreateDateExtended(createDate);
    }
    if ((nullFlags & 2) != 0) {
      c.setNullUpdateDate();
    } else {
      c.setUpdateDateExtended(updateDate);
    }
    if ((nullFlags & 4) != 0) {
      c.setNullUpdateUser();
    } else {
      c.setUpdateUser(updateUser);
    }
    if ((nullFlags & 8) != 0) {
      c.setNullUpdateProgram();
    } else {
      c.setUpdateProgram(updateProgram);
    }
    if ((nullFlags & 0x10) != 0) {
      c.setNullOptimistLock();
    } else {
      c.setOptimistLock(getOptimistLock());
    }
    if ((nullFlags & 0x20) != 0) {
      c.setNullUserId();
    } else {
      c.setUserId(getUserId());
    }
    if ((nullFlags & 0x40) != 0) {
      c.setNullRemoteMethodId();
    } else {
      c.setRemoteMethodId(remoteMethodId);
    }
    return c;
  }

  /**
   * Clears the seven column bits one at a time; bit 0x80 is never set, so modifiedFlags ends at 0.
   */
  protected void resetModifiedFlags() {
    modifiedFlags &= 0xFE;
    modifiedFlags &= 0xFD;
    modifiedFlags &= 0xFB;
    modifiedFlags &= 0xF7;
    modifiedFlags &= 0xEF;
    modifiedFlags &= 0xDF;
    modifiedFlags &= 0xBF;
  }

  /**
   * Marks every column modified; delete calls this so a later insert writes all columns again.
   */
  protected void setModifiedFlags() {
    modifiedFlags |= 1;
    modifiedFlags |= 2;
    modifiedFlags |= 4;
    modifiedFlags |= 8;
    modifiedFlags |= 0x10;
    modifiedFlags |= 0x20;
    modifiedFlags |= 0x40;
  }

  /**
   * Builds the column list only from modified columns and always appends OPTIMIST_LOCK. Example:
   * after only setUserId(5) and setRemoteMethodId("x"), the SQL becomes INSERT INTO
   * GCSS_USER_REMOTE_METHOD( "USER_ID","REMOTE_METHOD_ID","OPTIMIST_LOCK") VALUES ( ?,?,?) bound
   * to 5, "x" and 1.
   */
  public boolean insert(Connection con) throws java.sql.SQLException  {
    StringBuffer f = new StringBuffer(104);
    StringBuffer v = new StringBuffer(21);
    // Separator starts as a space so the first entry gets no leading comma; each included column
    // switches it to a comma.
    char c = ' ';
    if ((modifiedFlags & 1) != 0) {
      f.append(c).append('"').append("CREATE_DATE").append('"');
      v.append(c).append('?');
      c = ',';
    }
    if ((modifiedFlags & 2) != 0) {
      f.append(c).append('"').append("UPDATE_DATE").append('"');
      v.append(c).append('?');
      c = ',';
    }
    if ((modifiedFlags & 4) != 0) {
      f.append(c).append('"').append("UPDATE_USER").append('"');
      v.append(c).append('?');
      c = ',';
    }
    if ((modifiedFlags & 8) != 0) {
      f.append(c).append('"').append("UPDATE_PROGRAM").append('"');
      v.append(c).append('?');
      c = ',';
    }
    if ((modifiedFlags & 32) != 0) {
      f.append(c).append('"').append("USER_ID").append('"');
      v.append(c).append('?');
      c = ',';
    }
    if ((modifiedFlags & 64) != 0) {
      f.append(c).append('"').append("REMOTE_METHOD_ID").append('"');
      v.append(c).append('?');
      c = ',';
    }
    // Added regardless of the 0x10 modified bit, and bound to 1 below.
    f.append(c).append('"').append("OPTIMIST_LOCK").append('"');
    v.append(c).append('?');
    c = ',';
    // The capacity is only a sizing hint and has no effect on the text.
    StringBuffer sql = new StringBuffer(47 + f.length() + v.length());
    sql.append("INSERT INTO GCSS_USER_REMOTE_METHOD(").append(f).append(") VALUES (").append(v).append(")");
    PreparedStatement ps = null;
    int pos = 1;
    try {
      ps = con.prepareStatement(sql.toString());
      // Bind order must repeat the column order above; pos advances only for included columns, so
      // the placeholders stay aligned.
      if ((modifiedFlags & 1) != 0) {
        if ((nullFlags & 1) != 0) {
          ps.setNull(pos, Types.DATE);
        } else {
          // The date goes out as a Timestamp built from its millisecond value, while a NULL is
          // typed as Types.DATE.
          ps.setTimestamp(pos, new java.sql.Timestamp(createDate.getTime()));
        }
        pos++;
      }
      if ((modifiedFlags & 2) != 0) {
        if ((nullFlags & 2) != 0) {
          ps.setNull(pos, Types.DATE);
        } else {
          ps.setTimestamp(pos, new java.sql.Timestamp(updateDate.getTime()));
        }
        pos++;
      }
      if ((modifiedFlags & 4) != 0) {
        if ((nullFlags & 4) != 0) {
          ps.setNull(pos, Types.VARCHAR);
        } else {
          ps.setString(pos, updateUser);
        }
        pos++;
      }
      if ((modifiedFlags & 8) != 0) {
        if ((nullFlags & 8) != 0) {
          ps.setNull(pos, Types.VARCHAR);
        } else {
          ps.setString(pos, updateProgram);
        }
        pos++;
      }
      if ((modifiedFlags & 32) != 0) {
        if ((nullFlags & 32) != 0) {
          ps.setNull(pos, Types.NUMERIC);
        } else {
          ps.setLong(pos, userId);
        }
        pos++;
      }
      if ((modifiedFlags & 64) != 0) {
        if ((nullFlags & 64) != 0) {
          ps.setNull(pos, Types.VARCHAR);
        } else {
          ps.setString(pos, remoteMethodId);
        }
        pos++;
      }
      // The field is set to 1 before executeUpdate runs, so it already reads 1 if the statement
      // then fails; the modified bits are reset only after success.
      ps.setLong(pos++, 1L);
      setOptimistLock(1L);
      ps.executeUpdate();
    }
    finally {
      if (ps != null) {
        ps.close();
      }
    }
    // Clearing the bits after the write means a later update sends only the columns changed
    // afterwards.
    resetModifiedFlags();
    return true;
  }

  /**
   * Writes all seven columns using nullFlags alone and ignores modifiedFlags. A column never set
   * goes in as NULL because nullFlags starts with every bit on. OPTIMIST_LOCK is always bound to
   * 1.
   */
  public boolean insertAll(Connection con) throws java.sql.SQLException  {
    PreparedStatement ps = null;
    int pos = 1;
    try {
      ps = con.prepareStatement(SQL_INSERT_ALL);
      if ((nullFlags & 1) != 0) {
        ps.setNull(pos, Types.DATE);
      } else {
        // A clear null bit means a setter or loadResultSet stored a non-null date here.
        ps.setTimestamp(pos, new java.sql.Timestamp(createDate.getTime()));
      }
      pos++;
      if ((nullFlags & 2) != 0) {
        ps.setNull(pos, Types.DATE);
      } else {
        ps.setTimestamp(pos, new java.sql.Timestamp(updateDate.getTime()));
      }
      pos++;
      if ((nullFlags & 4) != 0) {
        ps.setNull(pos, Types.VARCHAR);
      } else {
        ps.setString(pos, updateUser);
      }
      pos++;
      if ((nullFlags & 8) != 0) {
        ps.setNull(pos, Types.VARCHAR);
      } else {
        ps.setString(pos, updateProgram);
      }
      pos++;
      if ((nullFlags & 32) != 0) {
        ps.setNull(pos, Types.NUMERIC);
      } else {
        ps.setLong(pos, userId);
      }
      pos++;
      if ((nullFlags & 64) != 0) {
        ps.setNull(pos, Types.VARCHAR);
      } else {
        ps.setString(pos, remoteMethodId);
      }
      pos++;
      ps.setLong(pos++, 1L);
      setOptimistLock(1L);
      ps.executeUpdate();
    }
    finally {
      if (ps != null) {
        ps.close();
      }
    }
    resetModifiedFlags();
    return true;
  }

  /**
   * Builds SET from the modified columns plus OPTIMIST_LOCK and matches on the current userId,
   * remoteMethodId and optimistLock fields. Zero matched rows raises
   * GcgcCorruptedRegisterException, which is also the result when another writer has already
   * advanced the lock.
   */
  public boolean update(Connection con) throws java.sql.SQLException, GcgcCorruptedRegisterException {
    StringBuffer f = new StringBuffer(118);
    char c = ' ';
    boolean hasFields = false;
    long newOptimistLock = 1L;
    if ((modifiedFlags & 1) != 0) {
      f.append(c).append("CREATE_DATE").append("=?");
      c = ',';
      hasFields = true;
    }
    if ((modifiedFlags & 2) != 0) {
      f.append(c).append("UPDATE_DATE").append("=?");
      c = ',';
      hasFields = true;
    }
    if ((modifiedFlags & 4) != 0) {
      f.append(c).append("UPDATE_USER").append("=?");
      c = ',';
      hasFields = true;
    }
    if ((modifiedFlags & 8) != 0) {
      f.append(c).append("UPDATE_PROGRAM").append("=?");
      c = ',';
      hasFields = true;
    }
    if ((modifiedFlags & 32) != 0) {
      f.append(c).append("USER_ID").append("=?");
      c = ',';
      hasFields = true;
    }
    if ((modifiedFlags & 64) != 0) {
      f.append(c).append("REMOTE_METHOD_ID").append("=?");
      c = ',';
      hasFields = true;
    }
    f.append(c).append("OPTIMIST_LOCK").append("=?");
    c = ',';
    // If only the lock would be written, no statement runs, nothing changes and true is still
    // returned.
    if (hasFields) {
      StringBuffer sql = new StringBuffer(94 + f.length());
      sql.append("UPDATE GCSS_USER_REMOTE_METHOD SET ").append(f).append(" WHERE USER_ID=? AND REMOTE_METHOD_ID=? AND OPTIMIST_LOCK=?");
      PreparedStatement ps = null;
      int pos = 1;
      try {
        ps = con.prepareStatement(sql.toString());
        if ((modifiedFlags & 1) != 0) {
          if ((nullFlags & 1) != 0) {
            ps.setNull(pos, Types.DATE);
          } else {
            ps.setTimestamp(pos, new java.sql.Timestamp(createDate.getTime()));
          }
          pos++;
        }
        if ((modifiedFlags & 2) != 0) {
          if ((nullFlags & 2) != 0) {
            ps.setNull(pos, Types.DATE);
          } else {
            ps.setTimestamp(pos, new java.sql.Timestamp(updateDate.getTime()));
          }
          pos++;
        }
        if ((modifiedFlags & 4) != 0) {
          if ((nullFlags & 4) != 0) {
            ps.setNull(pos, Types.VARCHAR);
          } else {
            ps.setString(pos, updateUser);
          }
          pos++;
        }
        if ((modifiedFlags & 8) != 0) {
          if ((nullFlags & 8) != 0) {
            ps.setNull(pos, Types.VARCHAR);
          } else {
            ps.setString(pos, updateProgram);
          }
          pos++;
        }
        if ((modifiedFlags & 32) != 0) {
          if ((nullFlags & 32) != 0) {
            ps.setNull(pos, Types.NUMERIC);
          } else {
            ps.setLong(pos, userId);
          }
          pos++;
        }
        if ((modifiedFlags & 64) != 0) {
          if ((nullFlags & 64) != 0) {
            ps.setNull(pos, Types.VARCHAR);
          } else {
            ps.setString(pos, remoteMethodId);
          }
          pos++;
        }
        // New version wraps within 1..99: 5 becomes 6, 98 becomes 99, and 99 or higher becomes 1;
        // an unset lock of 0 becomes 1.
        newOptimistLock = optimistLock < 99L ? optimistLock + 1L : 1L;
        ps.setLong(pos++, newOptimistLock);
        ps.setLong(pos++, userId);
        ps.setString(pos++, remoteMethodId);
        // Binds the old version, so the row matches only if its version is unchanged since this
        // object last read or wrote it.
        ps.setLong(pos++, optimistLock);
        if (ps.executeUpdate() == 0) {
          throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_REMOTE_METHOD");
        }
      }
      finally {
        if (ps != null) {
          ps.close();
        }
      }
      // Reached only when a row was updated; on an exception the lock and modified bits keep their
      // old values, so the same update can be retried after re-reading.
      setOptimistLock(newOptimistLock);
      resetModifiedFlags();
    }
    return true;
  }

  /**
   * Deletes by key and current version; zero matched rows raises GcgcCorruptedRegisterException.
   */
  public boolean delete(Connection con) throws java.sql.SQLException, GcgcCorruptedRegisterException {
    PreparedStatement ps = null;
    int pos = 1;
    try {
      ps = con.prepareStatement(SQL_DELETE);
      ps.setLong(pos++, userId);
      ps.setString(pos++, remoteMethodId);
      ps.setLong(pos++, optimistLock);
      if (ps.executeUpdate() == 0) {
        throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_REMOTE_METHOD");
      }
    }
    finally {
      if (ps != null) {
        ps.close();
      }
    }
    // Marks every column modified so the object can be inserted again in full.
    setModifiedFlags();
    return true;
  }

  /**
   * Returns null when no row matches the key; otherwise a loaded object with no modified bits set.
   */
  public static GcssUserRemoteMethod read(Connection con, long userId, String remoteMethodId) throws java.sql.SQLException {
    GcssUserRemoteMethod result = new GcssUserRemoteMethod();
    ResultSet rs = null;
    int pos = 1;
    PreparedStatement ps = con.prepareStatement(SQL_READ);
    try {
      ps.setLong(pos++, userId);
      ps.setString(pos++, remoteMethodId);
      rs = ps.executeQuery();
      if (rs.next()) {
        result.loadResultSet(rs);
      } else {
        result = null;
      }
    }
    finally {
      ps.close();
    }
    return result;
  }

  /**
   * Reads columns by name and sets each null bit from wasNull, then clears the modified bits so
   * the object matches the row it came from.
   */
  public void loadResultSet(ResultSet rs) throws java.sql.SQLException {
    if (rs.getTimestamp("CREATE_DATE") != null) {
      // Keeps the full millisecond value of the timestamp as a java.sql.Date.
      createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
    }  else {
      createDate = null;
    }
    // wasNull refers to the last getter called: the second getTimestamp when the value is present,
    // the first when it is NULL.
    nullFlags = (byte)(rs.wasNull() ? nullFlags | 1 : nullFlags & 0xFE);
    if (rs.getTimestamp("UPDATE_DATE") != null) {
      updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
    }  else {
      updateDate = null;
    }
    nullFlags = (byte)(rs.wasNull() ? nullFlags | 2 : nullFlags & 0xFD);
    updateUser = rs.getString("UPDATE_USER");
    nullFlags = (byte)(rs.wasNull() ? nullFlags | 4 : nullFlags & 0xFB);
    updateProgram = rs.getString("UPDATE_PROGRAM");
    nullFlags = (byte)(rs.wasNull() ? nullFlags | 8 : nullFlags & 0xF7);
    // getLong returns 0 for NULL, so the null bit set from wasNull is the only record of a NULL
    // here.
    optimistLock = rs.getLong("OPTIMIST_LOCK");
    nullFlags = (byte)(rs.wasNull() ? nullFlags | 0x10 : nullFlags & 0xEF);
    userId = rs.getLong("USER_ID");
    nullFlags = (byte)(rs.wasNull() ? nullFlags | 32 : nullFlags & 0xDF);
    remoteMethodId = rs.getString("REMOTE_METHOD_ID");
    nullFlags = (byte)(rs.wasNull() ? nullFlags | 0x40 : nullFlags & 0xBF);
    resetModifiedFlags();
  }

  /**
   * Returns every matching row as a loaded object in a Vector, so the whole result is held in
   * memory; searchIterator returns rows one at a time instead. Null or blank clauses are left out,
   * and non-blank ones are inserted verbatim as SQL.
   */
  public static Vector search(Connection con, String conditionClause, String orderClause) throws java.sql.SQLException {
    String sql = "SELECT * FROM GCSS_USER_REMOTE_METHOD ";
    if ((conditionClause != null) && (conditionClause.trim().length() > 0)) {
      sql = sql + "WHERE " + conditionClause + " ";
    }
    if ((orderClause != null) && (orderClause.trim().length() > 0)) {
      sql = sql + " ORDER BY " + orderClause + " ";
    }
    Statement s = con.createStatement();
    Vector result = new Vector();
    try {
      ResultSet rs = s.executeQuery(sql);
      while (rs.next()) {
        GcssUserRemoteMethod tmp = new GcssUserRemoteMethod();
        tmp.loadResultSet(rs);
        result.addElement(tmp);
      }
      rs.close();
    }
    finally {
      s.close();
    }
    return result;
  }

  /**
   * Reads one row ahead: the constructor moves to the first row, hasMore records whether a current
   * row exists, and next loads that row before advancing.
   */
  protected static class SQLIterator implements isf.persistence.ISQLIterator {
    ResultSet rs;
    boolean hasMore;

    public SQLIterator(ResultSet rs) throws java.sql.SQLException {
      this.rs = rs;
      this.hasMore = this.rs.next();
    }

    public boolean hasNext() throws java.sql.SQLException {
      return hasMore;
    }

    public Object next() throws java.sql.SQLException {
      if (hasNext()) {
        GcssUserRemoteMethod tmp = new GcssUserRemoteMethod();
        tmp.loadResultSet(rs);
        hasMore = rs.next();
        return tmp;
      }  else {
        // Thrown once the rows are used up, matching java.util.Iterator behaviour.
        throw new NoSuchElementException();
      }
    }

    /**
     * Closes the owning statement as well, which searchIterator leaves open; callers must call
     * this to release it.
     */
    public void close() throws java.sql.SQLException {
      rs.getStatement().close();
      rs.close();
    }
  }

  /**
   * On success the open Statement is owned by the returned iterator and is released only by its
   * close; it is closed here only if the query or the first row fetch throws.
   */
  public static isf.persistence.ISQLIterator searchIterator(Connection con, String conditionClause, String orderClause) throws java.sql.SQLException {
    String sql = "SELECT * FROM GCSS_USER_REMOTE_METHOD ";
    if ((conditionClause != null) && (conditionClause.trim().length() > 0)) {
      sql = sql + "WHERE " + conditionClause + " ";
    }
    if ((orderClause != null) && (orderClause.trim().length() > 0)) {
      sql = sql + " ORDER BY " + orderClause + " ";
    }
    Statement s = con.createStatement();
    try {
      ResultSet rs = s.executeQuery(sql);
      return new SQLIterator(rs);
    }
    catch (java.sql.SQLException e) {
      s.close();
      throw e;
    }
  }

  /**
   * COUNT(*) returns exactly one row even when nothing matches, so rs.next is not checked.
   */
  public static long countByCriteria(Connection con, String conditionClause) throws java.sql.SQLException {
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_USER_REMOTE_METHOD ";
    if ((conditionClause != null) && (conditionClause.trim().length() > 0)) {
      sql = sql + "WHERE " + conditionClause + " ";
    }
    Statement s = con.createStatement();
    long result;
    try {
      ResultSet rs = s.executeQuery(sql);
      rs.next();
      result = rs.getLong("RECORD_COUNT");
      rs.close();
    }
    finally {
      s.close();
    }
    return result;
  }

  /**
   * fieldName is joined into the SQL as text, and callers here pass fixed column names. getDouble
   * gives 0 when SUM is NULL, for instance when no rows match.
   */
  private static double sumByCriteria(Connection con, String conditionClause, String fieldName) throws java.sql.SQLException {
    String sql = "SELECT SUM(" + fieldName + ") AS SUMATORY FROM GCSS_USER_REMOTE_METHOD ";
    if ((conditionClause != null) && (conditionClause.trim().length() > 0)) {
      sql = sql + "WHERE " + conditionClause + " ";
    }
    Statement s = con.createStatement();
    double result;
    try {
      ResultSet rs = s.executeQuery(sql);
      rs.next();
      result = rs.getDouble("SUMATORY");
      rs.close();
    }
    finally {
      s.close();
    }
    return result;
  }

  /**
   * Applies the given aggregate to fieldName. BigDecimal results become Double and Timestamp
   * results become java.sql.Date; other types are returned as the driver gives them, and null
   * comes back for an empty result or a NULL aggregate.
   */
  private static Object functionByCriteria(Connection con, String conditionClause, String fieldName, String function) throws java.sql.SQLException {
    String sql = "SELECT " + function + "(" + fieldName + ") AS CALCULATION FROM GCSS_USER_REMOTE_METHOD ";
    if ((conditionClause != null) && (conditionClause.trim().length() > 0)) {
      sql = sql + "WHERE " + conditionClause + " ";
    }
    Statement s = con.createStatement();
    Object result = null;
    try {
      ResultSet rs = s.executeQuery(sql);
      if (rs.next()) {
        result = rs.getObject("CALCULATION");
        if (result instanceof java.math.BigDecimal) {
          result = new Double(((java.math.BigDecimal) result).doubleValue());
        } else if (result instanceof java.sql.Timestamp) {
          result = new java.sql.Date(((java.sql.Timestamp) result).getTime());
        }
      }
      rs.close();
    }
    finally {
      s.close();
    }
    return result;
  }

  /**
   * Same as minByCriteria but with MAX; the result type depends on the column as described in
   * functionByCriteria.
   */
  public static Object maxByCriteria(Connection con, String conditionClause, String fieldName) throws java.sql.SQLException {
    return functionByCriteria(con, conditionClause, fieldName, "MAX");
  }

  public static Object minByCriteria(Connection con, String conditionClause, String fieldName) throws java.sql.SQLException {
    return functionByCriteria(con, conditionClause, fieldName, "MIN");
  }

  /**
   * Takes the next value of the Pool sequence named after this class as USER_ID, which marks the
   * column modified and not null; both overloads do the same.
   */
  public void newId(Connection con) throws java.sql.SQLException {
    setUserId(Pool.getInstance().getSequence(getClass().getName()));
  }

  public void newId() throws java.sql.SQLException {
    setUserId(Pool.getInstance().getSequence(getClass().getName()));
  }
} // End of GcssUserRemoteMethod class definition
