/*
 * Maps one row of the GCSS_ACTION table to an object and runs JDBC reads, writes and aggregate
 * queries for it. Two bit masks drive the writes: flagsModified records which columns a setter
 * touched since the last load or write, and flagsNull records which columns hold SQL NULL, with
 * each column owning the same bit in both. insert and update build their SQL from the modified
 * bits and bind parameters in one fixed column order. update and delete match the row on ACTION_ID
 * and OPTIMIST_LOCK, so a row whose lock has moved on matches nothing and they throw. read, search
 * and the iterator fill objects through loadResultSet, which clears the modified bits; the static
 * count, sum, min and max helpers splice a caller's criteria text into their query.
 */
package isf.persistence.gcss;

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

/**
 * Table: GCSS_ACTION
 */
public class GcssAction {

  /**
   * insertAll binds its ten values in exactly this column order, with OPTIMIST_LOCK last.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_ACTION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ACTION_ID,MODULE_ID,NAME,DESCRIPTION,REFERENCE,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";

  /**
   * Binds ACTION_ID, then OPTIMIST_LOCK; a row whose lock differs from the in-memory value is left
   * alone and counts as zero rows deleted.
   */
  private static final String SQL_DELETE = "DELETE FROM GCSS_ACTION WHERE ACTION_ID=? AND OPTIMIST_LOCK=?";

  /**
   * Selects every column, which loadResultSet then reads by name.
   */
  private static final String SQL_READ = "SELECT * FROM GCSS_ACTION WHERE ACTION_ID=?";

  private Date createDate;

  private Date updateDate;

  private String updateUser;

  private String updateProgram;

  /**
   * Version counter matched in the WHERE clauses of update and delete; insert and insertAll set it
   * to 1, and a successful update replaces it with the next value.
   */
  private long optimistLock;

  private long actionId;

  private long moduleId;

  private String name;

  private String description;

  private String reference;

  /**
   * Per-column null bits: 1 CREATE_DATE, 2 UPDATE_DATE, 4 UPDATE_USER, 8 UPDATE_PROGRAM, 16
   * OPTIMIST_LOCK, 32 ACTION_ID, 64 MODULE_ID, 128 NAME, 256 DESCRIPTION, 512 REFERENCE. Starting
   * at -1 sets every bit, so a fresh object treats all columns as NULL until a setter or
   * loadResultSet clears the bit.
   */
  private short flagsNull = (short) -1;

  /**
   * Per-column modified bits, using the same bit for each column as flagsNull. Starting at 0 means
   * a fresh object has nothing to write except the OPTIMIST_LOCK that insert adds on its own.
   */
  private short flagsModified = (short) 0;


  public Date getCreateDate() {
    return this.createDate;
  }

  public void setCreateDate(Date createDate) {
    // Stores whatever SQLLanguageHelper.simpleDateWithoutTime returns, and the null bit below
    // follows that result rather than the argument.
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
    this.flagsModified |= 1;
    // 65534 is every bit of the short except 1, so the and clears only the CREATE_DATE null bit.
    // Each later setter uses the matching complement, for example 65533 for bit 2 and 65023 for
    // bit 512.
    flagsNull = (this.createDate == null) ? (short) (flagsNull | 1) : (short) (flagsNull & 65534);
  }

  /**
   * Stores the date exactly as given, keeping any time of day; copy uses this variant so dates do
   * not pass through the helper a second time.
   */
  public void setCreateDateExtended(Date createDate) {
    this.createDate = createDate;
    this.flagsModified |= 1;
    flagsNull = (this.createDate == null) ? (short) (flagsNull | 1) : (short) (flagsNull & 65534);
  }

  /**
   * Also marks the column as modified, so the next insert or update writes an explicit NULL for
   * it.
   */
  public void setNullCreateDate() {
    this.createDate = null;
    this.flagsModified |= 1;
    this.flagsNull |= 1;
  }

  public boolean isNullCreateDate() {
    return ((this.flagsNull & 1) != 0);
  }

  public Date getUpdateDate() {
    return this.updateDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
    this.flagsModified |= 2;
    flagsNull = (this.updateDate == null) ? (short) (flagsNull | 2) : (short) (flagsNull & 65533);
  }

  public void setUpdateDateExtended(Date updateDate) {
    this.updateDate = updateDate;
    this.flagsModified |= 2;
    flagsNull = (this.updateDate == null) ? (short) (flagsNull | 2) : (short) (flagsNull & 65533);
  }

  public void setNullUpdateDate() {
    this.updateDate = null;
    this.flagsModified |= 2;
    this.flagsNull |= 2;
  }

  public boolean isNullUpdateDate() {
    return ((this.flagsNull & 2) != 0);
  }

  /**
   * Returns "" both for a null field and for the literal text "null", so the result cannot tell
   * these apart from an empty value; isNullUpdateUser is the test for SQL NULL. The other string
   * getters behave the same way.
   */
  public String getUpdateUser() {
    if (this.updateUser == null) {
      return "";
    } else if (this.updateUser.equals("null")) {
      return "";
    } else {
      return this.updateUser;
    }
  }

  /**
   * A null argument has the same effect as setNullUpdateUser: the value and the null bit both
   * become null, and the column is marked modified.
   */
  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
    this.flagsModified |= 4;
    flagsNull = (this.updateUser == null) ? (short) (flagsNull | 4) : (short) (flagsNull & 65531);
  }

  public void setNullUpdateUser() {
    this.updateUser = null;
    this.flagsModified |= 4;
    this.flagsNull |= 4;
  }

  public boolean isNullUpdateUser() {
    return ((this.flagsNull & 4) != 0);
  }

  public String getUpdateProgram() {
    if (this.updateProgram == null) {
      return "";
    } else if (this.updateProgram.equals("null")) {
      return "";
    } else {
      return this.updateProgram;
    }
  }

  public void setUpdateProgram(String updateProgram) {
    this.updateProgram = updateProgram;
    this.flagsModified |= 8;
    flagsNull = (this.updateProgram == null) ? (short) (flagsNull | 8) : (short) (flagsNull & 65527);
  }

  public void setNullUpdateProgram() {
    this.updateProgram = null;
    this.flagsModified |= 8;
    this.flagsNull |= 8;
  }

  public boolean isNullUpdateProgram() {
    return ((this.flagsNull & 8) != 0);
  }

  public long getOptimistLock() {
    return this.optimistLock;
  }

  /**
   * Sets modified bit 16, but insert, insertAll and update never test that bit; they write the
   * lock themselves.
   */
  public void setOptimistLock(long optimistLock) {
    this.optimistLock = optimistLock;
    this.flagsModified |= 16;
    flagsNull = (short) (flagsNull & 65519);
  }

  /**
   * Stores 0 and sets the null bit, yet update and delete bind the long field in their WHERE
   * clause, so they search for 0 rather than NULL.
   */
  public void setNullOptimistLock() {
    this.optimistLock = 0L;
    this.flagsModified |= 16;
    this.flagsNull |= 16;
  }

  /**
   * Sums OPTIMIST_LOCK over the rows matching criteria through sumByCriteria; sumActionId and
   * sumModuleId do the same for their columns.
   */
  public static double sumOptimistLock(Connection connection, String criteria)
      throws SQLException {
    return sumByCriteria(connection, criteria, "OPTIMIST_LOCK");
  }

  public boolean isNullOptimistLock() {
    return ((this.flagsNull & 16) != 0);
  }

  public long getActionId() {
    return this.actionId;
  }

  /**
   * Marks ACTION_ID as modified, so a following update also SETs this column, and its WHERE clause
   * binds this same new value.
   */
  public void setActionId(long actionId) {
    this.actionId = actionId;
    this.flagsModified |= 32;
    flagsNull = (short) (flagsNull & 65503);
  }

  public void setNullActionId() {
    this.actionId = 0L;
    this.flagsModified |= 32;
    this.flagsNull |= 32;
  }

  public static double sumActionId(Connection connection, String criteria)
      throws SQLException {
    return sumByCriteria(connection, criteria, "ACTION_ID");
  }

  public boolean isNullActionId() {
    return ((this.flagsNull & 32) != 0);
  }

  public long getModuleId() {
    return this.moduleId;
  }

  public void setModuleId(long moduleId) {
    this.moduleId = moduleId;
    this.flagsModified |= 64;
    flagsNull = (short) (flagsNull & 65471);
  }

  public void setNullModuleId() {
    this.moduleId = 0L;
    this.flagsModified |= 64;
    this.flagsNull |= 64;
  }

  public static double sumModuleId(Connection connection, String criteria)
      throws SQLException {
    return sumByCriteria(connection, criteria, "MODULE_ID");
  }

  public boolean isNullModuleId() {
    return ((this.flagsNull & 64) != 0);
  }

  public String getName() {
    if (this.name == null) {
      return "";
    } else if (this.name.equals("null")) {
      return "";
    } else {
      return this.name;
    }
  }

  /**
   * A null argument sets the NAME null bit, exactly as setNullName would.
   */
  public void setName(String name) {
    this.name = name;
    this.flagsModified |= 128;
    flagsNull = (this.name == null) ? (short) (flagsNull | 128) : (short) (flagsNull & 65407);
  }

  public void setNullName() {
    this.name = null;
    this.flagsModified |= 128;
    this.flagsNull |= 128;
  }

  public boolean isNullName() {
    return ((this.flagsNull & 128) != 0);
  }

  public String getDescription() {
    if (this.description == null) {
      return "";
    } else if (this.description.equals("null")) {
      return "";
    } else {
      return this.description;
    }
  }

  public void setDescription(String description) {
    this.description = description;
    this.flagsModified |= 256;
    flagsNull = (this.description == null) ? (short) (flagsNull | 256) : (short) (flagsNull & 65279);
  }

  public void setNullDescription() {
    this.description = null;
    this.flagsModified |= 256;
    this.flagsNull |= 256;
  }

  public boolean isNullDescription() {
    return ((this.flagsNull & 256) != 0);
  }

  public String getReference() {
    if (this.reference == null) {
      return "";
    } else if (this.reference.equals("null")) {
      return "";
    } else {
      return this.reference;
    }
  }

  public void setReference(String reference) {
    this.reference = reference;
    this.flagsModified |= 512;
    flagsNull = (this.reference == null) ? (short) (flagsNull | 512) : (short) (flagsNull & 65023);
  }

  public void setNullReference() {
    this.reference = null;
    this.flagsModified |= 512;
    this.flagsNull |= 512;
  }

  public boolean isNullReference() {
    return ((this.flagsNull & 512) != 0);
  }

  /**
   * Builds a new object with the same values and null bits. Every field goes through a setter or
   * setNull method, so the copy ends with all ten modified bits set whatever the source's modified
   * bits were, and its insert writes every column. Dates use the Extended setters to keep them
   * unchanged.
   */
  public GcssAction copy() {
    GcssAction instance = new GcssAction();
    if ((this.flagsNull & 1) != 0) {
      instance.setNullCreateDate();
    } else {
      instance.setCreateDateExtended(this.createDate);
    }
    if ((this.flagsNull & 2) != 0) {
      instance.setNullUpdateDate();
    } else {
      instance.setUpdateDateExtended(this.updateDate);
    }
    if ((this.flagsNull & 4) != 0) {
      instance.setNullUpdateUser();
    } else {
      instance.setUpdateUser(this.updateUser);
    }
    if ((this.flagsNull & 8) != 0) {
      instance.setNullUpdateProgram();
    } else {
      instance.setUpdateProgram(this.updateProgram);
    }
    if ((this.flagsNull & 16) != 0) {
      instance.setNullOptimistLock();
    } else {
      // Numeric fields are read through their getters, which return the raw value; string fields
      // are read directly because their getters would turn null or "null" into "".
      instance.setOptimistLock(this.getOptimistLock());
    }
    if ((this.flagsNull & 32) != 0) {
      instance.setNullActionId();
    } else {
      instance.setActionId(this.getActionId());
    }
    if ((this.flagsNull & 64) != 0) {
      instance.setNullModuleId();
    } else {
      instance.setModuleId(this.getModuleId());
    }
    if ((this.flagsNull & 128) != 0) {
      instance.setNullName();
    } else {
      instance.setName(this.name);
    }
    if ((this.flagsNull & 256) != 0) {
      instance.setNullDescription();
    } else {
      instance.setDescription(this.description);
    }
    if ((this.flagsNull & 512) != 0) {
      instance.setNullReference();
    } else {
      instance.setReference(this.reference);
    }

    return instance;
  }

  /**
   * Clears the ten column bits one mask at a time, for example 65534 for bit 1 and 65023 for bit
   * 512. It runs after a successful write or load, so the object then reads as unchanged.
   */
  protected void resetModifiedFlags() {
    this.flagsModified &= (short) 65534;
    this.flagsModified &= (short) 65533;
    this.flagsModified &= (short) 65531;
    this.flagsModified &= (short) 65527;
    this.flagsModified &= (short) 65519;
    this.flagsModified &= (short) 65503;
    this.flagsModified &= (short) 65471;
    this.flagsModified &= (short) 65407;
    this.flagsModified &= (short) 65279;
    this.flagsModified &= (short) 65023;
  }

  /**
   * Sets all ten modified bits; delete calls this so that a later insert on the same object writes
   * every column.
   */
  protected void setModifiedFlags() {
    this.flagsModified |= 1;
    this.flagsModified |= 2;
    this.flagsModified |= 4;
    this.flagsModified |= 8;
    this.flagsModified |= 16;
    this.flagsModified |= 32;
    this.flagsModified |= 64;
    this.flagsModified |= 128;
    this.flagsModified |= 256;
    this.flagsModified |= 512;
  }

  /**
   * Inserts the modified columns; OPTIMIST_LOCK is always inserted with value 1.
   */
  public boolean insert(Connection connection)
      throws SQLException {

    // Columns and placeholders grow in step in these two buffers: each modified column adds a
    // quoted name to one and a ? to the other.
    StringBuffer columns = new StringBuffer(132);
    StringBuffer values = new StringBuffer(30);
    // Starts as a space so the first entry needs no special case, and every later entry is
    // preceded by a comma. Example: with only ACTION_ID and NAME modified the SQL is INSERT INTO
    // GCSS_ACTION( "ACTION_ID","NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
    char separator = ' ';

    if ((this.flagsModified & 1) != 0) {
      columns.append(separator).append('"').append("CREATE_DATE").append('"');
      values.append(separator).append('?');
      separator = ',';
    }

    if ((this.flagsModified & 2) != 0) {
      columns.append(separator).append('"').append("UPDATE_DATE").append('"');
      values.append(separator).append('?');
      separator = ',';
    }

    if ((this.flagsModified & 4) != 0) {
      columns.append(separator).append('"').append("UPDATE_USER").append('"');
      values.append(separator).append('?');
      separator = ',';
    }

    if ((this.flagsModified & 8) != 0) {
      columns.append(separator).append('"').append("UPDATE_PROGRAM").append('"');
      values.append(separator).append('?');
      separator = ',';
    }

    // Bit 16 is skipped here because OPTIMIST_LOCK is appended after these checks whatever its
    // flags say.
    if ((this.flagsModified & 32) != 0) {
      columns.append(separator).append('"').append("ACTION_ID").append('"');
      values.append(separator).append('?');
      separator = ',';
    }

    if ((this.flagsModified & 64) != 0) {
      columns.append(separator).append('"').append("MODULE_ID").append('"');
      values.append(separator).append('?');
      separator = ',';
    }

    if ((this.flagsModified & 128) != 0) {
      columns.append(separator).append('"').append("NAME").append('"');
      values.append(separator).append('?');
      separator = ',';
    }

    if ((this.flagsModified & 256) != 0) {
      columns.append(separator).append('"').append("DESCRIPTION").append('"');
      values.append(separator).append('?');
      separator = ',';
    }

    if ((this.flagsModified & 512) != 0) {
      columns.append(separator).append('"').append("REFERENCE").append('"');
      values.append(separator).append('?');
      separator = ',';
    }
    // Appended unconditionally, so an object with no modified bits still inserts a row holding
    // only OPTIMIST_LOCK.
    columns.append(separator).append('"').append("OPTIMIST_LOCK").append('"');
    values.append(separator).append('?');
    separator = ',';

    // The capacity is only a starting size; StringBuffer grows if the text turns out longer.
    StringBuffer statement = new StringBuffer(35 + columns.length() + values.length());
    statement.append("INSERT INTO GCSS_ACTION").append('(').append(columns.toString()).
        append(") VALUES ").append('(').append(values.toString()).append(')');

    PreparedStatement preparedStatement = null;
    // Parameter index that advances once per bound value. The checks below must run in the same
    // order and under the same conditions as the column checks above, or values land in the wrong
    // columns.
    int sqlCounter = 1;
    try {
      preparedStatement = connection.prepareStatement(statement.toString());

      // setting statement parameters
      if ((this.flagsModified & 1) != 0) {
        if ((this.flagsNull & 1) != 0) {
          // NULL is declared as DATE, while non-null dates are bound as a Timestamp carrying the
          // full millisecond value of the stored java.sql.Date.
          preparedStatement.setNull(sqlCounter, Types.DATE);
        } else {
          preparedStatement.setTimestamp(sqlCounter, new Timestamp(this.createDate.
              getTime()));
        }
        sqlCounter++;
      }

      if ((this.flagsModified & 2) != 0) {
        if ((this.flagsNull & 2) != 0) {
          preparedStatement.setNull(sqlCounter, Types.DATE);
        } else {
          preparedStatement.setTimestamp(sqlCounter, new Timestamp(this.updateDate.
              getTime()));
        }
        sqlCounter++;
      }

      if ((this.flagsModified & 4) != 0) {
        if ((this.flagsNull & 4) != 0) {
          preparedStatement.setNull(sqlCounter, Types.VARCHAR);
        } else {
          preparedStatement.setString(sqlCounter, this.updateUser);
        }
        sqlCounter++;
      }

      if ((this.flagsModified & 8) != 0) {
        if ((this.flagsNull & 8) != 0) {
          preparedStatement.setNull(sqlCounter, Types.VARCHAR);
        } else {
          preparedStatement.setString(sqlCounter, this.updateProgram);
        }
        sqlCounter++;
      }

      if ((this.flagsModified & 32) != 0) {
        if ((this.flagsNull & 32) != 0) {
          preparedStatement.setNull(sqlCounter, Types.NUMERIC);
        } else {
          preparedStatement.setLong(sqlCounter, this.actionId);
        }
        sqlCounter++;
      }

      if ((this.flagsModified & 64) != 0) {
        if ((this.flagsNull & 64) != 0) {
          preparedStatement.setNull(sqlCounter, Types.NUMERIC);
        } else {
          preparedStatement.setLong(sqlCounter, this.moduleId);
        }
        sqlCounter++;
      }

      if ((this.flagsModified & 128) != 0) {
        if ((this.flagsNull & 128) != 0) {
          preparedStatement.setNull(sqlCounter, Types.VARCHAR);
        } else {
          preparedStatement.setString(sqlCounter, this.name);
        }
        sqlCounter++;
      }

      if ((this.flagsModified & 256) != 0) {
        if ((this.flagsNull & 256) != 0) {
          preparedStatement.setNull(sqlCounter, Types.VARCHAR);
        } else {
          preparedStatement.setString(sqlCounter, this.description);
        }
        sqlCounter++;
      }

      if ((this.flagsModified & 512) != 0) {
        if ((this.flagsNull & 512) != 0) {
          preparedStatement.setNull(sqlCounter, Types.VARCHAR);
        } else {
          preparedStatement.setString(sqlCounter, this.reference);
        }
        sqlCounter++;
      }
      preparedStatement.setLong(sqlCounter, 1L);
      // The in-memory lock becomes 1 before executeUpdate runs, matching the value just bound.
      this.setOptimistLock(1L);

      // Executing statement
      preparedStatement.executeUpdate();
    } finally {
      if (preparedStatement != null) {
        preparedStatement.close();
      }
    }
    // Reached only when executeUpdate returned without throwing; on an exception the modified bits
    // stay set. It also clears the bit 16 that setOptimistLock just set.
    this.resetModifiedFlags();
    return true;
  }

  /**
   * Inserts all columns; OPTIMIST_LOCK is always inserted with value 1.
   */
  public boolean insertAll(Connection connection)
      throws SQLException {

    // Unlike insert, this binds all ten columns in SQL_INSERT_ALL order and ignores flagsModified.
    // A column whose null bit is set, including any column never assigned on a fresh object, is
    // written as NULL.
    PreparedStatement preparedStatement = null;
    int sqlCounter = 1;
    try {
      // getting base of prepared statement from static string
      preparedStatement = connection.prepareStatement(SQL_INSERT_ALL);
      // setting statement parameters
      if ((this.flagsNull & 1) != 0) {
        preparedStatement.setNull(sqlCounter, Types.DATE);
      } else {
        preparedStatement.setTimestamp(sqlCounter, new Timestamp(this.createDate.getTime()));
      }
      sqlCounter++;

      if ((this.flagsNull & 2) != 0) {
        preparedStatement.setNull(sqlCounter, Types.DATE);
      } else {
        preparedStatement.setTimestamp(sqlCounter, new Timestamp(this.updateDate.getTime()));
      }
      sqlCounter++;

      if ((this.flagsNull & 4) != 0) {
        preparedStatement.setNull(sqlCounter, Types.VARCHAR);
      } else {
        preparedStatement.setString(sqlCounter, this.updateUser);
      }
      sqlCounter++;

      if ((this.flagsNull & 8) != 0) {
        preparedStatement.setNull(sqlCounter, Types.VARCHAR);
      } else {
        preparedStatement.setString(sqlCounter, this.updateProgram);
      }
      sqlCounter++;

      if ((this.flagsNull & 32) != 0) {
        preparedStatement.setNull(sqlCounter, Types.NUMERIC);
      } else {
        preparedStatement.setLong(sqlCounter, this.actionId);
      }
      sqlCounter++;

      if ((this.flagsNull & 64) != 0) {
        preparedStatement.setNull(sqlCounter, Types.NUMERIC);
      } else {
        preparedStatement.setLong(sqlCounter, this.moduleId);
      }
      sqlCounter++;

      if ((this.flagsNull & 128) != 0) {
        preparedStatement.setNull(sqlCounter, Types.VARCHAR);
      } else {
        preparedStatement.setString(sqlCounter, this.name);
      }
      sqlCounter++;

      if ((this.flagsNull & 256) != 0) {
        preparedStatement.setNull(sqlCounter, Types.VARCHAR);
      } else {
        preparedStatement.setString(sqlCounter, this.description);
      }
      sqlCounter++;

      if ((this.flagsNull & 512) != 0) {
        preparedStatement.setNull(sqlCounter, Types.VARCHAR);
      } else {
        preparedStatement.setString(sqlCounter, this.reference);
      }
      sqlCounter++;
      preparedStatement.setLong(sqlCounter, 1L);
      this.setOptimistLock(1L);

      // Executing statement
      preparedStatement.executeUpdate();
    } finally {
      if (preparedStatement != null) {
        preparedStatement.close();
      }
    }
    this.resetModifiedFlags();
    return true;
  }

  /**
   * Updates the modified columns of the row with matching ACTION_ID and OPTIMIST_LOCK.
   * OPTIMIST_LOCK is incremented, wrapping back to 1 after 99.
   */
  public boolean update(Connection connection)
      throws SQLException, GcgcCorruptedRegisterException {

    // The SET list is built from the modified bits in the same column order insert uses, each
    // entry as NAME=?.
    StringBuffer aux = new StringBuffer(152);
    char separador = ' ';
    // Records whether any column besides OPTIMIST_LOCK is modified; when none is, no statement
    // runs and the method returns true without touching the lock or the flags.
    boolean hayAlgunCampo = false;
    long nuevoOptLock = 1;

    if ((this.flagsModified & 1) != 0) {
      aux.append(separador).append("CREATE_DATE").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    if ((this.flagsModified & 2) != 0) {
      aux.append(separador).append("UPDATE_DATE").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    if ((this.flagsModified & 4) != 0) {
      aux.append(separador).append("UPDATE_USER").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    if ((this.flagsModified & 8) != 0) {
      aux.append(separador).append("UPDATE_PROGRAM").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    if ((this.flagsModified & 32) != 0) {
      aux.append(separador).append("ACTION_ID").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    if ((this.flagsModified & 64) != 0) {
      aux.append(separador).append("MODULE_ID").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    if ((this.flagsModified & 128) != 0) {
      aux.append(separador).append("NAME").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    if ((this.flagsModified & 256) != 0) {
      aux.append(separador).append("DESCRIPTION").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    if ((this.flagsModified & 512) != 0) {
      aux.append(separador).append("REFERENCE").append("=?");
      separador = ',';
      hayAlgunCampo = true;
    }
    // The lock assignment is always added to the SET list, but it reaches the database only when
    // hayAlgunCampo is true.
    aux.append(separador).append("OPTIMIST_LOCK").append("=?");
    if (hayAlgunCampo) {
      // After the modified columns, the statement's parameters are the new lock, then ACTION_ID
      // and the old lock for the WHERE clause; the bindings after the column checks follow that
      // order.
      StringBuffer statement = new StringBuffer(61 + aux.length());
      statement.append("UPDATE GCSS_ACTION SET ").append(aux.toString()).
          append(" WHERE ACTION_ID=? AND OPTIMIST_LOCK=?");

      PreparedStatement preparedStatement = null;
      int sqlCounter = 1;
      try {
        preparedStatement = connection.prepareStatement(statement.toString());

        // setting statement parameters
        if ((this.flagsModified & 1) != 0) {
          if ((this.flagsNull & 1) != 0) {
            preparedStatement.setNull(sqlCounter, Types.DATE);
          } else {
            preparedStatement.setTimestamp(sqlCounter, new Timestamp(this.createDate.
                getTime()));
          }
          sqlCounter++;
        }
        if ((this.flagsModified & 2) != 0) {
          if ((this.flagsNull & 2) != 0) {
            preparedStatement.setNull(sqlCounter, Types.DATE);
          } else {
            preparedStatement.setTimestamp(sqlCounter, new Timestamp(this.updateDate.
                getTime()));
          }
          sqlCounter++;
        }
        if ((this.flagsModified & 4) != 0) {
          if ((this.flagsNull & 4) != 0) {
            preparedStatement.setNull(sqlCounter, Types.VARCHAR);
          } else {
            preparedStatement.setString(sqlCounter, this.updateUser);
          }
          sqlCounter++;
        }
        if ((this.flagsModified & 8) != 0) {
          if ((this.flagsNull & 8) != 0) {
            preparedStatement.setNull(sqlCounter, Types.VARCHAR);
          } else {
            preparedStatement.setString(sqlCounter, this.updateProgram);
          }
          sqlCounter++;
        }
        if ((this.flagsModified & 32) != 0) {
          if ((this.flagsNull & 32) != 0) {
            preparedStatement.setNull(sqlCounter, Types.NUMERIC);
          } else {
            preparedStatement.setLong(sqlCounter, this.actionId);
          }
          sqlCounter++;
        }
        if ((this.flagsModified & 64) != 0) {
          if ((this.flagsNull & 64) != 0) {
            preparedStatement.setNull(sqlCounter, Types.NUMERIC);
          } else {
            preparedStatement.setLong(sqlCounter, this.moduleId);
          }
          sqlCounter++;
        }
        if ((this.flagsModified & 128) != 0) {
          if ((this.flagsNull & 128) != 0) {
            preparedStatement.setNull(sqlCounter, Types.VARCHAR);
          } else {
            preparedStatement.setString(sqlCounter, this.name);
          }
          sqlCounter++;
        }
        if ((this.flagsModified & 256) != 0) {
          if ((this.flagsNull & 256) != 0) {
            preparedStatement.setNull(sqlCounter, Types.VARCHAR);
          } else {
            preparedStatement.setString(sqlCounter, this.description);
          }
          sqlCounter++;
        }
        if ((this.flagsModified & 512) != 0) {
          if ((this.flagsNull & 512) != 0) {
            preparedStatement.setNull(sqlCounter, Types.VARCHAR);
          } else {
            preparedStatement.setString(sqlCounter, this.reference);
          }
          sqlCounter++;
        }
        // Example: a lock of 5 becomes 6, 98 becomes 99, and 99 wraps to 1; any value below 99,
        // including 0, just gains one.
        if (this.optimistLock < 99) {
          nuevoOptLock = this.optimistLock + 1;
        } else {
          nuevoOptLock = 1;
        }
        preparedStatement.setLong(sqlCounter, nuevoOptLock);
        sqlCounter++;
        // The WHERE clause uses the current in-memory actionId, which is also the value bound in
        // the SET list when ACTION_ID was modified.
        preparedStatement.setLong(sqlCounter, this.actionId);
        sqlCounter++;
        preparedStatement.setLong(sqlCounter, this.optimistLock);

        // actualizo y veo los registros modificados
        if (preparedStatement.executeUpdate() == 0) {
          // Zero rows means no row had this ACTION_ID together with the old lock. The exception
          // skips the lines after the finally block, so the object keeps its old lock and its
          // modified bits.
          throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_ACTION");
        }
      } finally {
        if (preparedStatement != null) {
          preparedStatement.close();
        }
      }
      // Setting the new OptimistLock for the object that was updated
      this.setOptimistLock(nuevoOptLock);
      // Runs after the new lock is stored, so the bit 16 that setOptimistLock sets is cleared
      // along with the others.
      this.resetModifiedFlags();
    }
    return true;
  }

  /**
   * Deletes the row with matching ACTION_ID and OPTIMIST_LOCK.
   */
  public boolean delete(Connection connection)
      throws SQLException, GcgcCorruptedRegisterException {

    // Unlike update, delete changes neither optimistLock nor the null bits; only the modified bits
    // change afterwards.
    PreparedStatement preparedStatement = null;
    int sqlCounter = 1;
    try {
      preparedStatement = connection.prepareStatement(SQL_DELETE);

      // setting statement parameters
      preparedStatement.setLong(sqlCounter, this.actionId);
      sqlCounter++;
      preparedStatement.setLong(sqlCounter, this.optimistLock);

      // execute
      if (preparedStatement.executeUpdate() == 0) {
        // Thrown when no row matched both the id and the lock; the modified bits are then left
        // untouched.
        throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_ACTION");
      }
    } finally {
      if (preparedStatement != null) {
        preparedStatement.close();
      }
    }
    // Marks every column as modified so a later insert of this object writes all of its values.
    setModifiedFlags();
    return true;
  }

  /**
   * Returns a loaded object for the given id, or null when no row matches.
   */
  public static GcssAction read(Connection connection, long actionId)
      throws SQLException {
    GcssAction object = new GcssAction();
    ResultSet resultSet = null;
    PreparedStatement statement;
    // for generated access to bbdd
    int sqlCounter = 1;
    statement = connection.prepareStatement(SQL_READ);
    try {
      statement.setLong(sqlCounter, actionId);
      sqlCounter++;
      resultSet = statement.executeQuery();
      if (resultSet.next()) {
        object.loadResultSet(resultSet);
      } else {
        object = null;
      }
    } finally {
      // Under JDBC rules, closing the statement also closes the result set it produced.
      statement.close();
    }
    return object;
  }

  /**
   * Fills every field from the current row of resultSet by column name, then clears the modified
   * bits, so a freshly loaded object has nothing to update until a setter runs. The result set
   * must already be positioned on a row.
   */
  public void loadResultSet(ResultSet resultSet)
      throws SQLException {

    // CREATE_DATE DATE
    if (resultSet.getTimestamp("CREATE_DATE") != null) {
      // getTimestamp is called a second time here. In both branches the getter that ran last read
      // this column, which is what wasNull below reports on. The Date keeps the full millisecond
      // value, time of day included.
      this.createDate = new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
    } else {
      this.createDate = null;
    }
    // wasNull reports on the last column read, so each null check must directly follow the read of
    // its own column.
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 1) : (short) (
        flagsNull & 65534);
    // UPDATE_DATE DATE
    if (resultSet.getTimestamp("UPDATE_DATE") != null) {
      this.updateDate = new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
    } else {
      this.updateDate = null;
    }
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 2) : (short) (
        flagsNull & 65533);
    // UPDATE_USER VARCHAR
    this.updateUser = resultSet.getString("UPDATE_USER");
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 4) : (short) (
        flagsNull & 65531);
    // UPDATE_PROGRAM VARCHAR
    this.updateProgram = resultSet.getString("UPDATE_PROGRAM");
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 8) : (short) (
        flagsNull & 65527);
    // OPTIMIST_LOCK NUMERIC
    this.optimistLock = resultSet.getLong("OPTIMIST_LOCK");
    // getLong returns 0 for SQL NULL, so the null bit set here is the only way to tell a NULL lock
    // from a zero one.
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 16) : (short) (
        flagsNull & 65519);
    // ACTION_ID NUMERIC
    this.actionId = resultSet.getLong("ACTION_ID");
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 32) : (short) (
        flagsNull & 65503);
    // MODULE_ID NUMERIC
    this.moduleId = resultSet.getLong("MODULE_ID");
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 64) : (short) (
        flagsNull & 65471);
    // NAME VARCHAR
    this.name = resultSet.getString("NAME");
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 128) : (short) (
        flagsNull & 65407);
    // DESCRIPTION VARCHAR
    this.description = resultSet.getString("DESCRIPTION");
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 256) : (short) (
        flagsNull & 65279);
    // REFERENCE VARCHAR
    this.reference = resultSet.getString("REFERENCE");
    this.flagsNull = (resultSet.wasNull()) ? (short) (this.flagsNull | 512) : (short) (
        flagsNull & 65023);
    this.resetModifiedFlags();
  }

  /**
   * Returns every matching row as a GcssAction in a Vector. criteria and orderBy are placed into
   * the SQL text as they stand, so they must be valid SQL fragments; a null or blank value leaves
   * out its WHERE or ORDER BY clause.
   */
  public static Vector search(Connection connection, String criteria, String orderBy)
      throws SQLException {
    String statement = "SELECT * FROM GCSS_ACTION ";
    if ((criteria != null) && (criteria.trim().length() > 0)) {
      statement = statement + "WHERE " + criteria + " ";
    }
    if ((orderBy != null) && (orderBy.trim().length() > 0)) {
      statement = statement + " ORDER BY " + orderBy + " ";
    }
    // A plain Statement rather than a prepared one, because the SQL text is assembled from caller
    // strings and has no parameters.
    Statement preparedStatement = connection.createStatement();
    Vector result = new Vector();
    try {
      ResultSet resultSet = preparedStatement.executeQuery(statement);
      GcssAction object;
      while (resultSet.next()) {
        object = new GcssAction();
        object.loadResultSet(resultSet);
        result.addElement(object);
      }
      // Reached only when the loop completes; if it throws, closing the statement in the finally
      // block closes the result set too.
      resultSet.close();
    } finally {
      preparedStatement.close();
    }
    return result;
  }

  /**
   * Builds the same query as search but returns a lazy iterator instead of loading every row. On
   * success the statement stays open, and the caller must call close on the iterator to release
   * both the statement and the result set.
   */
  public static ISQLIterator searchIterator(Connection connection,
                                                     String criteria, String orderBy)
      throws SQLException {
    String statement = "SELECT * FROM GCSS_ACTION ";
    if ((criteria != null) && (criteria.trim().length() > 0)) {
      statement = statement + "WHERE " + criteria + " ";
    }
    if ((orderBy != null) && (orderBy.trim().length() > 0)) {
      statement = statement + " ORDER BY " + orderBy + " ";
    }
    Statement preparedStatement = connection.createStatement();
    try {
      ResultSet resultSet = preparedStatement.executeQuery(statement);
      SQLIterator result = new SQLIterator(resultSet);
      return result;
    } catch (SQLException e) {
      // Closes the statement only on failure, because on success the iterator takes over that
      // statement.
      preparedStatement.close();
      throw e;
    }
  }

  /**
   * Wraps an open result set with one row of look-ahead: nextAvailable says whether the cursor
   * currently sits on an unread row.
   */
  protected static class SQLIterator implements ISQLIterator {

    ResultSet resultSet;

    boolean nextAvailable;

    public SQLIterator(ResultSet resultSet)
        throws SQLException {
      super();
      this.resultSet = resultSet;
      // Advances once at construction so hasNext can answer without moving the cursor; an empty
      // result makes it false at once.
      nextAvailable = this.resultSet.next();
    }

    public boolean hasNext()
        throws SQLException {
      return nextAvailable;
    }

    public Object next()
        throws SQLException {
      if (this.hasNext()) {
        GcssAction object = new GcssAction();
        // Loads the row the cursor sits on before advancing, so the object is the row hasNext
        // promised.
        object.loadResultSet(this.resultSet);
        // Becomes false after the last row, so the following call to next throws.
        nextAvailable = this.resultSet.next();
        return object;
      } else {
        // Thrown once the look-ahead found no further row.
        throw new NoSuchElementException();
      }
    }

    public void close()
        throws SQLException {
      // The statement is obtained from the result set before either is closed, since getStatement
      // on a closed result set may throw.
      this.resultSet.getStatement().close();
      this.resultSet.close();
    }
  } // end iterator

  /**
   * Counts the rows matching criteria, or all rows when criteria is null or blank. COUNT(*)
   * returns one row even for an empty table, so the single next call finds it and the result there
   * is 0.
   */
  public static long countByCriteria(Connection connection, String criteria)
      throws SQLException {
    String countQuery = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_ACTION ";
    if ((criteria != null) && (criteria.trim().length() > 0)) {
      countQuery = countQuery + "WHERE " + criteria + " ";
    }
    Statement preparedStatement = connection.createStatement();
    long result;
    try {
      ResultSet resultSet = preparedStatement.executeQuery(countQuery);
      resultSet.next();
      result = resultSet.getLong("RECORD_COUNT");
      resultSet.close();
    } finally {
      preparedStatement.close();
    }
    return result;
  }

  /**
   * Returns the SUM of fieldToAdd over the matching rows as a double. getDouble yields 0 for SQL
   * NULL, so a sum over no rows comes back as 0 rather than null. The column name is spliced into
   * the SQL, so callers pass literal column names such as "ACTION_ID".
   */
  private static double sumByCriteria(Connection connection,
                                      String criteria,
                                      String fieldToAdd)
      throws SQLException {
    String sumarQuery = "SELECT SUM(" + fieldToAdd +
                        ") AS SUMATORY FROM GCSS_ACTION ";
    if ((criteria != null) && (criteria.trim().length() > 0)) {
      sumarQuery = sumarQuery + "WHERE " + criteria + " ";
    }
    Statement preparedStatement = connection.createStatement();
    double result;
    try {
      ResultSet resultSet = preparedStatement.executeQuery(sumarQuery);
      resultSet.next();
      result = resultSet.getDouble("SUMATORY");
      resultSet.close();
    } finally {
      preparedStatement.close();
    }
    return result;
  }

  /**
   * Applies the aggregate named by functionName to fieldName and normalizes the driver's type:
   * BigDecimal becomes Double and Timestamp becomes java.sql.Date, while other types pass through
   * unchanged. Returns null when no row comes back or the aggregate is SQL NULL, for example MAX
   * over an empty table.
   */
  private static Object functionByCriteria(Connection connection,
                                           String criteria,
                                           String fieldName,
                                           String functionName)
      throws SQLException {
    String query = "SELECT " + functionName + "(" + fieldName +
                   ") AS CALCULATION FROM GCSS_ACTION ";
    if ((criteria != null) && (criteria.trim().length() > 0)) {
      query = query + "WHERE " + criteria + " ";
    }
    Statement preparedStatement = connection.createStatement();
    Object result = null;
    try {
      ResultSet resultSet = preparedStatement.executeQuery(query);
      if (resultSet.next()) {
        result = resultSet.getObject("CALCULATION");
        if (result instanceof BigDecimal) {
          result = new Double(((BigDecimal) result).doubleValue());
        } else if (result instanceof Timestamp) {
          result = new Date(((Timestamp) result).getTime());
        }
      }
      resultSet.close();
    } finally {
      preparedStatement.close();
    }
    return result;
  }

  /**
   * Returns the largest fieldName value among the matching rows, typed as functionByCriteria
   * converts it.
   */
  public static Object maxByCriteria(Connection connection,
                                     String criteria, String fieldName)
      throws SQLException {
    return functionByCriteria(connection, criteria, fieldName, "MAX");
  }

  /**
   * Returns the smallest fieldName value among the matching rows, with the same type conversion as
   * maxByCriteria.
   */
  public static Object minByCriteria(Connection connection,
                                     String criteria, String fieldName)
      throws SQLException {
    return functionByCriteria(connection, criteria, fieldName, "MIN");
  }

  /**
   * Takes the next id from Pool's getSequence, keyed by this class's fully qualified name, and
   * stores it with setActionId. That clears the ACTION_ID null bit and marks the column modified
   * for the next insert.
   */
  public void newId(Connection connection)
      throws SQLException {
    this.setActionId(Pool.getInstance().getSequence(this.getClass().
        getName()));
  }

  /**
   * Same as the other newId overload, obtaining the id from Pool's getSequence the same way.
   */
  public void newId()
      throws SQLException {
    this.setActionId(Pool.getInstance().getSequence(this.getClass().
        getName()));
  }

} // end class
