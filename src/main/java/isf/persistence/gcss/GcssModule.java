/*
 * Maps one row of the GCSS_MODULE table onto a mutable object and reads and writes it over JDBC.
 * Each of the fourteen columns has a field, a setter that sets the column's bit in modifiedFlags
 * and updates its bit in nullFlags, and an isNull method that tests that null bit. insert and
 * update build their SQL from the modified bits only, while insertAll writes every column;
 * loadResultSet and each successful insert, insertAll or update clear the modified bits.
 * OPTIMIST_LOCK works as a row version: insert writes 1, update matches the old value and writes
 * the next one, and an update or delete that hits no row throws GcgcCorruptedRegisterException.
 * Static helpers run searches, counts, sums and MAX/MIN on caller-supplied WHERE and ORDER BY
 * text, and searchIterator hands its open statement to an SQLIterator that the caller must close.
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
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A new instance starts with every null bit set and no modified bit set, so it reads as all-null.
 * An insert before any setter is called writes only OPTIMIST_LOCK.
 */
public class GcssModule {
  /**
   * Lists all fourteen columns in the exact order insertAll binds its parameters, so adding or
   * moving a column means changing both together.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_MODULE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,MODULE_ID,NAME,DESCRIPTION,DESCRIPTION1,DESCRIPTION2,DESCRIPTION3,DESCRIPTION4,DESCRIPTION5,DESCRIPTION6,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  
  /**
   * Deletes only when both the id and the version still match, so a row whose version has moved on
   * since this object was loaded is left in place and delete throws.
   */
  private static final String SQL_DELETE = "DELETE FROM GCSS_MODULE WHERE MODULE_ID=? AND OPTIMIST_LOCK=?";
  /**
   * Selects every column for one id. loadResultSet reads columns by name, so the column order of
   * the select-star does not matter.
   */
  private static final String SQL_READ = "SELECT * FROM GCSS_MODULE WHERE MODULE_ID=?";

  private Date createDate;
  private Date updateDate;
  private String updateUser;
  private String updateProgram;
  /**
   * Row version maintained by insert and update. A new row gets 1, and each update moves it up to
   * 99 before it wraps back to 1.
   */
  private long optimistLock;
  /**
   * Identifies the row in the WHERE clauses of update, delete and read.
   */
  private long moduleId;
  private String name;
  private String description;
  private String description1;
  private String description2;
  private String description3;
  private String description4;
  private String description5;
  private String description6;
  
  // One bit per column: set when the column value is null
  private short nullFlags = -1;
  // One bit per column: set when the column was changed since the last load or store
  private short modifiedFlags = 0;

  public Date getCreateDate() {
    return createDate;
  }

  /**
   * Passes the value through SQLLanguageHelper.simpleDateWithoutTime and sets the null bit from
   * the helper's result rather than from the argument. The mask 0xFFFE clears only bit 0, and the
   * short cast is required because the bitwise expression is an int.
   */
  public void setCreateDate(Date createDate) {
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
    modifiedFlags |= 1;
    nullFlags = this.createDate == null ? (short)(nullFlags | 1)
                                        : (short)(nullFlags & 0xFFFE);
  }

  /**
   * Stores the given Date reference unchanged, without going through SQLLanguageHelper. copy uses
   * this form so a loaded value carries over exactly as it is.
   */
  public void setCreateDateExtended(java.sql.Date createDateUsr) {
    this.createDate = createDateUsr;
    modifiedFlags |= 1;
    nullFlags = this.createDate == null ? (short)(nullFlags | 1)
                                        : (short)(nullFlags & 0xFFFE);
  }

  /**
   * Marks the column as both changed and null, so the next insert or update binds SQL NULL for it.
   */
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

  /**
   * Follows the same rule as setCreateDate, but on bit 2, where the mask 0xFFFD clears the null
   * bit.
   */
  public void setUpdateDate(Date updateDate) {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
    modifiedFlags |= 2;
    nullFlags = this.updateDate == null ? (short)(nullFlags | 2)
                                        : (short)(nullFlags & 0xFFFD);
  }

  public void setUpdateDateExtended(java.sql.Date updateDateUsr) {
    this.updateDate = updateDateUsr;
    modifiedFlags |= 2;
    nullFlags = this.updateDate == null ? (short)(nullFlags | 2)
                                        : (short)(nullFlags & 0xFFFD);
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
   * Returns an empty string both for a null field and for the literal text "null". Callers must
   * use isNullUpdateUser to tell a SQL NULL apart from an empty value.
   */
  public String getUpdateUser() {
    if (updateUser == null)
      return "";
    if (updateUser.equals("null"))
      return "";
    return updateUser;
  }
  /**
   * A null argument sets the null bit, so setUpdateUser(null) has the same effect as
   * setNullUpdateUser.
   */
  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
    modifiedFlags |= 4;
    nullFlags = this.updateUser == null ? (short)(nullFlags | 4)
                                        : (short)(nullFlags & 0xFFFB);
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
    if (updateProgram == null)
      return "";
    if (updateProgram.equals("null"))
      return "";
    return updateProgram;
  }
  public void setUpdateProgram(String updateProgram) {
    this.updateProgram = updateProgram;
    modifiedFlags |= 8;
    nullFlags = this.updateProgram == null ? (short)(nullFlags | 8)
                                           : (short)(nullFlags & 0xFFF7);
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
   * Clears the null bit unconditionally because a long cannot be null. Bit 0x10 is marked
   * modified, but insert and update write OPTIMIST_LOCK on their own terms and never test this
   * bit.
   */
  public void setOptimistLock(long optimistLock) {
    this.optimistLock = optimistLock;
    modifiedFlags |= 0x10;
    nullFlags &= 0xFFEF;
  }

  /**
   * Stores 0 in the field, so only the null bit distinguishes this state from a real lock value of
   * 0.
   */
  public void setNullOptimistLock() {
    optimistLock = 0L;
    modifiedFlags |= 0x10;
    nullFlags |= 0x10;
  }

  /**
   * Sums OPTIMIST_LOCK over the rows matching criteria and returns the total as a double.
   */
  public static double sumOptimistLock(Connection conn,String criteria)
      throws SQLException {
    return sumByCriteria(conn,criteria,"OPTIMIST_LOCK");
  }

  public boolean isNullOptimistLock() {
    return (nullFlags & 0x10) != 0;
  }

  public long getModuleId() {
    return moduleId;
  }

  /**
   * Setting the id marks MODULE_ID as modified, so a following update writes MODULE_ID=? with the
   * same value its WHERE clause matches on.
   */
  public void setModuleId(long moduleId) {
    this.moduleId = moduleId;
    modifiedFlags |= 0x20;
    nullFlags &= 0xFFDF;
  }

  public void setNullModuleId() {
    moduleId = 0L;
    modifiedFlags |= 0x20;
    nullFlags |= 0x20;
  }

  /**
   * Sums MODULE_ID over the rows matching criteria; the result is 0 when no row matches.
   */
  public static double sumModuleId(Connection conn,String criteria)
      throws SQLException {
    return sumByCriteria(conn,criteria,"MODULE_ID");
  }

  public boolean isNullModuleId() {
    return (nullFlags & 0x20) != 0;
  }

  public String getName() {
    if (name == null)
      return "";
    if (name.equals("null"))
      return "";
    return name;
  }
  public void setName(String name) {
    this.name = name;
    modifiedFlags |= 0x40;
    nullFlags = this.name == null ? (short)(nullFlags | 0x40)
                                         : (short)(nullFlags & 0xFFBF);
  }

  public void setNullName() {
    name = null;
    modifiedFlags |= 0x40;
    nullFlags |= 0x40;
  }

  public boolean isNullName() {
    return (nullFlags & 0x40) != 0;
  }

  public String getDescription() {
    if (description == null)
      return "";
    if (description.equals("null"))
      return "";
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
    modifiedFlags |= 0x80;
    nullFlags = this.description == null ? (short)(nullFlags | 0x80)
                                         : (short)(nullFlags & 0xFF7F);
  }

  public void setNullDescription() {
    description = null;
    modifiedFlags |= 0x80;
    nullFlags |= 0x80;
  }

  public boolean isNullDescription() {
    return (nullFlags & 0x80) != 0;
  }

  public String getDescription1() {
    if (description1 == null)
      return "";
    if (description1.equals("null"))
      return "";
    return description1;
  }
  /**
   * DESCRIPTION1 through DESCRIPTION6 use bits 0x100 through 0x2000, one bit higher for each
   * column. Each uses the matching inverted mask to clear its null bit, for example 0xFEFF for
   * 0x100.
   */
  public void setDescription1(String description1) {
    this.description1 = description1;
    modifiedFlags |= 0x100;
    nullFlags = this.description1 == null ? (short)(nullFlags | 0x100)
                                          : (short)(nullFlags & 0xFEFF);
  }

  public void setNullDescription1() {
    description1 = null;
    modifiedFlags |= 0x100;
    nullFlags |= 0x100;
  }

  public boolean isNullDescription1() {
    return (nullFlags & 0x100) != 0;
  }

  public String getDescription2() {
    if (description2 == null)
      return "";
    if (description2.equals("null"))
      return "";
    return description2;
  }
  public void setDescription2(String description2) {
    this.description2 = description2;
    modifiedFlags |= 0x200;
    nullFlags = this.description2 == null ? (short)(nullFlags | 0x200)
                                          : (short)(nullFlags & 0xFDFF);
  }

  public void setNullDescription2() {
    description2 = null;
    modifiedFlags |= 0x200;
    nullFlags |= 0x200;
  }

  public boolean isNullDescription2() {
    return (nullFlags & 0x200) != 0;
  }

  public String getDescription3() {
    if (description3 == null)
      return "";
    if (description3.equals("null"))
      return "";
    return description3;
  }
  public void setDescription3(String description3) {
    this.description3 = description3;
    modifiedFlags |= 0x400;
    nullFlags = this.description3 == null ? (short)(nullFlags | 0x400)
                                          : (short)(nullFlags & 0xFBFF);
  }

  public void setNullDescription3() {
    description3 = null;
    modifiedFlags |= 0x400;
    nullFlags |= 0x400;
  }

  public boolean isNullDescription3() {
    return (nullFlags & 0x400) != 0;
  }

  public String getDescription4() {
    if (description4 == null)
      return "";
    if (description4.equals("null"))
      return "";
    return description4;
  }
  public void setDescription4(String description4) {
    this.description4 = description4;
    modifiedFlags |= 0x800;
    nullFlags = this.description4 == null ? (short)(nullFlags | 0x800)
                                          : (short)(nullFlags & 0xF7FF);
  }

  public void setNullDescription4() {
    description4 = null;
    modifiedFlags |= 0x800;
    nullFlags |= 0x800;
  }

  public boolean isNullDescription4() {
    return (nullFlags & 0x800) != 0;
  }

  public String getDescription5() {
    if (description5 == null)
      return "";
    if (description5.equals("null"))
      return "";
    return description5;
  }
  public void setDescription5(String description5) {
    this.description5 = description5;
    modifiedFlags |= 0x1000;
    nullFlags = this.description5 == null ? (short)(nullFlags | 0x1000)
                                          : (short)(nullFlags & 0xEFFF);
  }

  public void setNullDescription5() {
    description5 = null;
    modifiedFlags |= 0x1000;
    nullFlags |= 0x1000;
  }

  public boolean isNullDescription5() {
    return (nullFlags & 0x1000) != 0;
  }

  public String getDescription6() {
    if (description6 == null)
      return "";
    if (description6.equals("null"))
      return "";
    return description6;
  }
  public void setDescription6(String description6) {
    this.description6 = description6;
    modifiedFlags |= 0x2000;
    nullFlags = this.description6 == null ? (short)(nullFlags | 0x2000)
                                          : (short)(nullFlags & 0xDFFF);
  }

  public void setNullDescription6() {
    description6 = null;
    modifiedFlags |= 0x2000;
    nullFlags |= 0x2000;
  }

  public boolean isNullDescription6() {
    return (nullFlags & 0x2000) != 0;
  }

  /**
   * Builds a new instance by calling, for each column, either the setter or the setNull method
   * according to this object's null bits. As a result the copy has all fourteen modified bits set
   * and would write every column on insert or update. Dates are copied by reference through the
   * Extended setters, so they skip the time-stripping helper.
   */
  public GcssModule copy() {
    GcssModule copy = new GcssModule();
    if ((nullFlags & 1) != 0) {
      copy.setNullCreateDate();
    }
    else {
      copy.setCreateDateExtended(createDate);
    }
    if ((nullFlags & 2) != 0) {
      copy.setNullUpdateDate();
    }
    else {
      copy.setUpdateDateExtended(updateDate);
    }
    if ((nullFlags & 4) != 0) {
      copy.setNullUpdateUser();
    }
    else {
      // Reads the field directly rather than through getUpdateUser, so a stored literal "null" is
      // copied as that text instead of becoming an empty string.
      copy.setUpdateUser(updateUser);
    }
    if ((nullFlags & 8) != 0) {
      copy.setNullUpdateProgram();
    }
    else {
      copy.setUpdateProgram(updateProgram);
    }
    if ((nullFlags & 0x10) != 0) {
      copy.setNullOptimistLock();
    }
    else {
      copy.setOptimistLock(getOptimistLock());
    }
    if ((nullFlags & 0x20) != 0) {
      copy.setNullModuleId();
    }
    else {
      copy.setModuleId(getModuleId());
    }
    if ((nullFlags & 0x40) != 0) {
      copy.setNullName();
    }
    else {
      copy.setName(name);
    }
    if ((nullFlags & 0x80) != 0) {
      copy.setNullDescription();
    }
    else {
      copy.setDescription(description);
    }
    if ((nullFlags & 0x100) != 0) {
      copy.setNullDescription1();
    }
    else {
      copy.setDescription1(description1);
    }
    if ((nullFlags & 0x200) != 0) {
      copy.setNullDescription2();
    }
    else {
      copy.setDescription2(description2);
    }
    if ((nullFlags & 0x400) != 0) {
      copy.setNullDescription3();
    }
    else {
      copy.setDescription3(description3);
    }
    if ((nullFlags & 0x800) != 0) {
      copy.setNullDescription4();
    }
    else {
      copy.setDescription4(description4);
    }
    if ((nullFlags & 0x1000) != 0) {
      copy.setNullDescription5();
    }
    else {
      copy.setDescription5(description5);
    }
    if ((nullFlags & 0x2000) != 0) {
      copy.setNullDescription6();
    }
    else {
      copy.setDescription6(description6);
    }
    return copy;
  }

  /**
   * Clears bits 0 through 13 one mask at a time and leaves nullFlags untouched. After this call,
   * the next update sends only the columns changed since.
   */
  protected void resetModifiedFlags() {
    modifiedFlags &= 0xFFFE;
    modifiedFlags &= 0xFFFD;
    modifiedFlags &= 0xFFFB;
    modifiedFlags &= 0xFFF7;
    modifiedFlags &= 0xFFEF;
    modifiedFlags &= 0xFFDF;
    modifiedFlags &= 0xFFBF;
    modifiedFlags &= 0xFF7F;
    modifiedFlags &= 0xFEFF;
    modifiedFlags &= 0xFDFF;
    modifiedFlags &= 0xFBFF;
    modifiedFlags &= 0xF7FF;
    modifiedFlags &= 0xEFFF;
    modifiedFlags &= 0xDFFF;
  }

  /**
   * Sets all fourteen modified bits. delete calls this, so the kept field values count as changed
   * and a later insert would write every column again.
   */
  protected void setModifiedFlags() {
    modifiedFlags |= 1;
    modifiedFlags |= 2;
    modifiedFlags |= 4;
    modifiedFlags |= 8;
    modifiedFlags |= 0x10;
    modifiedFlags |= 0x20;
    modifiedFlags |= 0x40;
    modifiedFlags |= 0x80;
    modifiedFlags |= 0x100;
    modifiedFlags |= 0x200;
    modifiedFlags |= 0x400;
    modifiedFlags |= 0x800;
    modifiedFlags |= 0x1000;
    modifiedFlags |= 0x2000;
  }

  /**
   * Builds an INSERT that names only the columns whose modified bit is set. OPTIMIST_LOCK is
   * always appended last and always written as 1. The column list and the placeholders are built
   * in the same pass so their counts match, and the binding pass below must test the modified bits
   * in exactly the same order.
   */
  public boolean insert(Connection conn) throws SQLException {
    StringBuffer fieldsSB = new StringBuffer(198);
    StringBuffer valuesSB = new StringBuffer(42);
    // separator: a space before the first column, a comma afterwards
    int pos = 32;
    // Starting version written for a new row.
    long fcount = 1L;

    // Example: with only MODULE_ID and NAME modified, the built text is INSERT INTO GCSS_MODULE(
    // "MODULE_ID","NAME","OPTIMIST_LOCK") VALUES ( ?,?,?). Parameters 1, 2 and 3 then receive
    // moduleId, name and 1.
    if ((modifiedFlags & 1) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("CREATE_DATE");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 2) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("UPDATE_DATE");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 4) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("UPDATE_USER");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 8) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("UPDATE_PROGRAM");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    // Bit 0x10 (OPTIMIST_LOCK) is skipped in this sequence because that column is appended
    // unconditionally after the last flagged column.
    if ((modifiedFlags & 0x20) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("MODULE_ID");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 0x40) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("NAME");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 0x80) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("DESCRIPTION");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 0x100) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("DESCRIPTION1");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 0x200) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("DESCRIPTION2");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 0x400) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("DESCRIPTION3");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 0x800) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("DESCRIPTION4");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 0x1000) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("DESCRIPTION5");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    if ((modifiedFlags & 0x2000) != 0) {
      fieldsSB.append((char) pos);
      fieldsSB.append('"');
      fieldsSB.append("DESCRIPTION6");
      fieldsSB.append('"');
      valuesSB.append((char) pos);
      valuesSB.append('?');
      pos = 44;
    }
    // Appended regardless of the flags, so an object with no modified bits still inserts a row
    // holding just the version.
    fieldsSB.append((char) pos);
    fieldsSB.append('"');
    fieldsSB.append("OPTIMIST_LOCK");
    fieldsSB.append('"');
    valuesSB.append((char) pos);
    valuesSB.append('?');
    pos = 44;

    // 35 is exactly the length of the fixed text around the two lists: 24 characters before, 10
    // between and 1 after.
    StringBuffer sqlSB = new StringBuffer(35 + fieldsSB.length() +
                                          valuesSB.length());
    sqlSB.append("INSERT INTO GCSS_MODULE(").append(fieldsSB).append(
        ") VALUES (").append(valuesSB).append(")");

    PreparedStatement pstmt = null;
    // index counts placeholders from 1 and advances only for columns present in the SQL, which
    // keeps each value aligned with its question mark.
    int index = 1;
    try {
      pstmt = conn.prepareStatement(sqlSB.toString());

      if ((modifiedFlags & 1) != 0) {
        if ((nullFlags & 1) != 0) {
            pstmt.setNull(index, java.sql.Types.DATE);
        }
        else {
            // Dates are bound as a Timestamp built from the Date's milliseconds, so any time part
            // the field holds reaches the database.
            pstmt.setTimestamp(index,new Timestamp(createDate.getTime()));
        }
        index++;
      }
      if ((modifiedFlags & 2) != 0) {
        if ((nullFlags & 2) != 0) {
            pstmt.setNull(index, java.sql.Types.DATE);
        }
        else {
            pstmt.setTimestamp(index,new Timestamp(updateDate.getTime()));
        }
        index++;
      }
      if ((modifiedFlags & 4) != 0) {
        if ((nullFlags & 4) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,updateUser);
        }
        index++;
      }
      if ((modifiedFlags & 8) != 0) {
        if ((nullFlags & 8) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,updateProgram);
        }
        index++;
      }
      if ((modifiedFlags & 0x20) != 0) {
        if ((nullFlags & 0x20) != 0) {
          pstmt.setNull(index, java.sql.Types.NUMERIC);
        }
        else {
          pstmt.setLong(index,moduleId);
        }
        index++;
      }
      if ((modifiedFlags & 0x40) != 0) {
        if ((nullFlags & 0x40) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,name);
        }
        index++;
      }
      if ((modifiedFlags & 0x80) != 0) {
        if ((nullFlags & 0x80) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,description);
        }
        index++;
      }
      if ((modifiedFlags & 0x100) != 0) {
        if ((nullFlags & 0x100) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,description1);
        }
        index++;
      }
      if ((modifiedFlags & 0x200) != 0) {
        if ((nullFlags & 0x200) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,description2);
        }
        index++;
      }
      if ((modifiedFlags & 0x400) != 0) {
        if ((nullFlags & 0x400) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,description3);
        }
        index++;
      }
      if ((modifiedFlags & 0x800) != 0) {
        if ((nullFlags & 0x800) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,description4);
        }
        index++;
      }
      if ((modifiedFlags & 0x1000) != 0) {
        if ((nullFlags & 0x1000) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,description5);
        }
        index++;
      }
      if ((modifiedFlags & 0x2000) != 0) {
        if ((nullFlags & 0x2000) != 0) {
            pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(index,description6);
        }
        index++;
      }
      // The last placeholder is OPTIMIST_LOCK. The object's own lock is set to 1 before the
      // statement runs, so it already holds 1 even if executeUpdate then throws.
      pstmt.setLong(index,fcount);
      setOptimistLock(fcount);

      pstmt.executeUpdate();
    }
    finally {
      if (pstmt != null) {
        pstmt.close();
      }
    }

    // Reached only when executeUpdate did not throw. The method always returns true; failures
    // surface as SQLException.
    resetModifiedFlags();
    return true;
  }

  /**
   * Writes all fourteen columns with the fixed SQL_INSERT_ALL, regardless of the modified bits,
   * binding SQL NULL wherever a null bit is set. Columns never set on a new object are therefore
   * inserted as NULL, whereas insert would omit them.
   */
  public boolean insertAll(Connection conn) throws SQLException {
    PreparedStatement pstmt = null;
    int index = 1;
    long fcount = 1L;
    try {
      pstmt = conn.prepareStatement(SQL_INSERT_ALL);
      if ((nullFlags & 1) != 0) {
        pstmt.setNull(index, java.sql.Types.DATE);
      }
      else {
        pstmt.setTimestamp(index,new Timestamp(createDate.getTime()));
      }
      index++;
      if ((nullFlags & 2) != 0) {
        pstmt.setNull(index, java.sql.Types.DATE);
      }
      else {
        pstmt.setTimestamp(index,new Timestamp(updateDate.getTime()));
      }
      index++;
      if ((nullFlags & 4) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,updateUser);
      }
      index++;
      if ((nullFlags & 8) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,updateProgram);
      }
      index++;
      // Bit 0x10 is skipped here as well. The fourteenth placeholder is the version, bound after
      // DESCRIPTION6.
      if ((nullFlags & 0x20) != 0) {
        pstmt.setNull(index, java.sql.Types.NUMERIC);
      }
      else {
        pstmt.setLong(index,moduleId);
      }
      index++;
      if ((nullFlags & 0x40) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,name);
      }
      index++;
      if ((nullFlags & 0x80) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,description);
      }
      index++;
      if ((nullFlags & 0x100) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,description1);
      }
      index++;
      if ((nullFlags & 0x200) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,description2);
      }
      index++;
      if ((nullFlags & 0x400) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,description3);
      }
      index++;
      if ((nullFlags & 0x800) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,description4);
      }
      index++;
      if ((nullFlags & 0x1000) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,description5);
      }
      index++;
      if ((nullFlags & 0x2000) != 0) {
        pstmt.setNull(index, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString(index,description6);
      }
      index++;
      pstmt.setLong(index,fcount);
      setOptimistLock(fcount);
      pstmt.executeUpdate();
    }
    finally {
      if (pstmt != null) {
        pstmt.close();
      }
    }

    resetModifiedFlags();
    return true;
  }

  /**
   * Builds UPDATE GCSS_MODULE SET from the modified columns plus OPTIMIST_LOCK, matching on the
   * current id and the old version. The new version is adopted only after at least one row was
   * updated.
   */
  public boolean update(Connection conn)
    throws SQLException, GcgcCorruptedRegisterException {
    long fcount = optimistLock;
    StringBuffer sqlSB = new StringBuffer(226);
    int pos = 32;
    // Records whether any data column was added; the version column alone does not count.
    boolean included = false;
    if ((modifiedFlags & 1) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("CREATE_DATE");
      sqlSB.append("=?");
      // The comma is the same character 44 that insert uses as its separator.
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 2) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("UPDATE_DATE");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 4) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("UPDATE_USER");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 8) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("UPDATE_PROGRAM");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x20) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("MODULE_ID");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x40) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("NAME");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x80) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("DESCRIPTION");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x100) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("DESCRIPTION1");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x200) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("DESCRIPTION2");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x400) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("DESCRIPTION3");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x800) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("DESCRIPTION4");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x1000) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("DESCRIPTION5");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    if ((modifiedFlags & 0x2000) != 0) {
      sqlSB.append((char) pos);
      sqlSB.append("DESCRIPTION6");
      sqlSB.append("=?");
      pos = ',';
      included = true;
    }
    // Example: with NAME and DESCRIPTION modified, the SET text is "
    // NAME=?,DESCRIPTION=?,OPTIMIST_LOCK=?". Two WHERE placeholders follow it, making five in all.
    sqlSB.append((char) pos);
    sqlSB.append("OPTIMIST_LOCK");
    sqlSB.append("=?");
    if (!included) {
      // Returns before anything is prepared, so nothing is sent and the modified bits stay as they
      // are, including a set 0x10 bit.
      return true;
    }
    // 61 is exactly the length of the fixed text around the SET list: 23 characters before and 38
    // after.
    StringBuffer fullSqlSB = new StringBuffer(61 + sqlSB.length());
    fullSqlSB.append("UPDATE GCSS_MODULE SET ").append(sqlSB).append(
        " WHERE MODULE_ID=? AND OPTIMIST_LOCK=?");

    PreparedStatement pstmt = null;
    int index = 1;
    try {
      pstmt = conn.prepareStatement(fullSqlSB.toString());
      if ((modifiedFlags & 1) != 0) {
        if ((nullFlags & 1) != 0) {
          pstmt.setNull(index, java.sql.Types.DATE);
        }
        else {
          pstmt.setTimestamp(index, new Timestamp(createDate.getTime()));
        }
        index++;
      }
      if ((modifiedFlags & 2) != 0) {
        if ((nullFlags & 2) != 0) {
          pstmt.setNull(index, java.sql.Types.DATE);
        }
        else {
          pstmt.setTimestamp(index, new Timestamp(updateDate.getTime()));
        }
        index++;
      }
      if ((modifiedFlags & 4) != 0) {
        if ((nullFlags & 4) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, updateUser);
        }
        index++;
      }
      if ((modifiedFlags & 8) != 0) {
        if ((nullFlags & 8) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, updateProgram);
        }
        index++;
      }
      if ((modifiedFlags & 0x20) != 0) {
        if ((nullFlags & 0x20) != 0) {
          pstmt.setNull(index, java.sql.Types.NUMERIC);
        }
        else {
          pstmt.setLong(index, moduleId);
        }
        index++;
      }
      if ((modifiedFlags & 0x40) != 0) {
        if ((nullFlags & 0x40) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, name);
        }
        index++;
      }
      if ((modifiedFlags & 0x80) != 0) {
        if ((nullFlags & 0x80) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, description);
        }
        index++;
      }
      if ((modifiedFlags & 0x100) != 0) {
        if ((nullFlags & 0x100) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, description1);
        }
        index++;
      }
      if ((modifiedFlags & 0x200) != 0) {
        if ((nullFlags & 0x200) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, description2);
        }
        index++;
      }
      if ((modifiedFlags & 0x400) != 0) {
        if ((nullFlags & 0x400) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, description3);
        }
        index++;
      }
      if ((modifiedFlags & 0x800) != 0) {
        if ((nullFlags & 0x800) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, description4);
        }
        index++;
      }
      if ((modifiedFlags & 0x1000) != 0) {
        if ((nullFlags & 0x1000) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, description5);
        }
        index++;
      }
      if ((modifiedFlags & 0x2000) != 0) {
        if ((nullFlags & 0x2000) != 0) {
          pstmt.setNull(index, java.sql.Types.VARCHAR);
        }
        else {
          pstmt.setString(index, description6);
        }
        index++;
      }
      // the lock counter wraps back to 1 after 99
      fcount = optimistLock < 99L ? optimistLock + 1L : 1L;
      // Binding order must follow the SQL: first the new version, then the id and the old version
      // for the WHERE clause. Example: optimistLock 5 writes 6 where OPTIMIST_LOCK=5, and
      // optimistLock 99 writes 1.
      pstmt.setLong(index, fcount);
      index++;
      // Binds the field's current value, which is also the value written to MODULE_ID above if its
      // bit was set.
      pstmt.setLong(index, moduleId);
      index++;
      pstmt.setLong(index, optimistLock);

      // Zero rows means no row has this id with this version, either because the id is absent or
      // because the stored version differs. The object keeps its old version and its modified
      // bits.
      if (pstmt.executeUpdate() == 0) {
        throw new GcgcCorruptedRegisterException(
            "No rows updated in table GCSS_MODULE");
      }
    }
    finally {
      if (pstmt != null) {
        pstmt.close();
      }
    }
    // The object adopts the new version only after success, so a repeated update matches the row
    // it just wrote.
    setOptimistLock(fcount);
    resetModifiedFlags();
    return true;
  }

  /**
   * Removes the row matching both id and version, and throws GcgcCorruptedRegisterException when
   * none matches. Afterwards all modified bits are set while the field values are kept.
   */
  public boolean delete(Connection conn)
    throws SQLException, GcgcCorruptedRegisterException {
    PreparedStatement pstmt = null;
    int index = 1;
    try {
      pstmt = conn.prepareStatement(SQL_DELETE);
      pstmt.setLong(index, moduleId);
      index++;
      pstmt.setLong(index, optimistLock);
      if (pstmt.executeUpdate() == 0) {
        throw new GcgcCorruptedRegisterException(
            "No rows updated in table GCSS_MODULE");
      }
    }
    finally {
      if (pstmt != null) {
        pstmt.close();
      }
    }

    setModifiedFlags();
    return true;
  }

  /**
   * Returns a loaded instance, or null when no row has the id. Only the first returned row is
   * read.
   */
  public static GcssModule read(Connection conn, long moduleId)
    throws SQLException {
    GcssModule tableInstance = new GcssModule();
    PreparedStatement pstmt = null;
    ResultSet results = null;
    int index = 1;
    // Prepared outside the try, so a failure here leaves no statement to close.
    pstmt = conn.prepareStatement(SQL_READ);
    try {
      pstmt.setLong(index, moduleId);
      index++;
      results = pstmt.executeQuery();
      if (results.next()) {
        tableInstance.loadResultSet(results);
      }
      else {
          tableInstance = null;
      }
    }
    finally {
      // Closing the statement also closes the result set it produced, under JDBC rules.
      pstmt.close();
    }
    return tableInstance;
  }

  /**
   * Fills every field from the current row by column name and sets each null bit from wasNull,
   * which reports on the most recent get call. Each date column is read twice; when the value is
   * not null, the second read is the one wasNull checks. Loaded dates keep the full timestamp
   * milliseconds and do not pass through SQLLanguageHelper.
   */
  public void loadResultSet(ResultSet results) throws SQLException {
    if (results.getTimestamp("CREATE_DATE") != null) {
        createDate = new Date(results.getTimestamp("CREATE_DATE").getTime());
    }
    else
      createDate = null;
    nullFlags = results.wasNull() ? (short)(nullFlags | 1)
                                  : (short)(nullFlags & 0xFFFE);
    if (results.getTimestamp("UPDATE_DATE") != null) {
        updateDate = new Date(results.getTimestamp("UPDATE_DATE").getTime());
    }
    else
      updateDate = null;
    nullFlags = results.wasNull() ? (short)(nullFlags | 2)
                                  : (short)(nullFlags & 0xFFFD);
    updateUser = results.getString("UPDATE_USER");
    nullFlags = results.wasNull() ? (short)(nullFlags | 4)
                                  : (short)(nullFlags & 0xFFFB);
    updateProgram = results.getString("UPDATE_PROGRAM");
    nullFlags = results.wasNull() ? (short)(nullFlags | 8)
                                  : (short)(nullFlags & 0xFFF7);
    // getLong returns 0 for SQL NULL, so the null bit is the only record of a missing version.
    optimistLock = results.getLong("OPTIMIST_LOCK");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x10)
                                  : (short)(nullFlags & 0xFFEF);
    moduleId = results.getLong("MODULE_ID");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x20)
                                  : (short)(nullFlags & 0xFFDF);
    name = results.getString("NAME");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x40)
                                  : (short)(nullFlags & 0xFFBF);
    description = results.getString("DESCRIPTION");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x80)
                                  : (short)(nullFlags & 0xFF7F);
    description1 = results.getString("DESCRIPTION1");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x100)
                                  : (short)(nullFlags & 0xFEFF);
    description2 = results.getString("DESCRIPTION2");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x200)
                                  : (short)(nullFlags & 0xFDFF);
    description3 = results.getString("DESCRIPTION3");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x400)
                                  : (short)(nullFlags & 0xFBFF);
    description4 = results.getString("DESCRIPTION4");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x800)
                                  : (short)(nullFlags & 0xF7FF);
    description5 = results.getString("DESCRIPTION5");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x1000)
                                  : (short)(nullFlags & 0xEFFF);
    description6 = results.getString("DESCRIPTION6");
    nullFlags = results.wasNull() ? (short)(nullFlags | 0x2000)
                                  : (short)(nullFlags & 0xDFFF);
    // Loaded values count as unchanged, so an update right after a load writes nothing until a
    // setter is called.
    resetModifiedFlags();
  }

  /**
   * Appends criteria after WHERE and order after ORDER BY exactly as given, skipping either one
   * when it is null or blank, so both must be valid SQL for GCSS_MODULE. Example: criteria
   * NAME='X' with order MODULE_ID gives SELECT * FROM GCSS_MODULE WHERE NAME='X'  ORDER BY
   * MODULE_ID. Returns a Vector of GcssModule, empty when nothing matches, and reads every row
   * before the statement closes.
   */
  public static Vector search(Connection conn, String criteria,
                              String order) throws SQLException {
    String sql = "SELECT * FROM GCSS_MODULE ";
    if (criteria != null && criteria.trim().length() > 0)
      sql = sql + "WHERE " + criteria + " ";
    if (order != null && order.trim().length() > 0)
      sql = sql + " ORDER BY " + order + " ";

    Statement stat = conn.createStatement();
    Vector searchResults = new Vector();
    try {
      ResultSet results = stat.executeQuery(sql);
      while (results.next()) {
        GcssModule tableInstance = new GcssModule();
        tableInstance.loadResultSet(results);
        searchResults.addElement(tableInstance);
      }
      results.close();
    }
    finally {
      // Closing the statement also closes its result set, which covers the case where next or
      // loadResultSet throws.
      stat.close();
    }
    return searchResults;
  }

  /**
   * Runs the same SQL as search, but the statement stays open on success and is owned by the
   * returned SQLIterator. The caller must call its close method to release it; on a failing query
   * the statement is closed before the exception is rethrown.
   */
  public static ISQLIterator searchIterator(Connection conn, String criteria,
                                            String order) throws SQLException {
    String sql = "SELECT * FROM GCSS_MODULE ";
    if (criteria != null && criteria.trim().length() > 0)
      sql = sql + "WHERE " + criteria + " ";
    if (order != null && order.trim().length() > 0)
      sql = sql + " ORDER BY " + order + " ";

    Statement stat = conn.createStatement();
    try {
      ResultSet results = stat.executeQuery(sql);
      // stat is not closed on this path. SQLIterator.close reaches it later through the result
      // set's getStatement.
      return new SQLIterator(results);
    }
    catch (SQLException e) {
      stat.close();
      throw e;
    }
  }

  /**
   * COUNT(*) yields exactly one row even when nothing matches, so the single next() needs no
   * check; the count is then 0.
   */
  public static long countByCriteria(Connection conn, String criteria) throws
      SQLException {
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_MODULE ";
    if (criteria != null && criteria.trim().length() > 0)
      sql = sql + "WHERE " + criteria + " ";

    Statement stat = conn.createStatement();
    long result;
    try {
      ResultSet results = stat.executeQuery(sql);
      results.next();
      result = results.getLong("RECORD_COUNT");
      results.close();
    }
    finally {
      stat.close();
    }
    return result;
  }

  /**
   * fieldName is placed inside SUM() as given. When no row matches, SUM yields NULL, which
   * getDouble reports as 0.
   */
  private static double sumByCriteria(Connection conn, String criteria,
                                      String fieldName) throws SQLException {
    String sql = "SELECT SUM(" + fieldName + ") AS SUMATORY FROM GCSS_MODULE ";
    if (criteria != null && criteria.trim().length() > 0)
      sql = sql + "WHERE " + criteria + " ";

    Statement stat = conn.createStatement();
    double result;
    try {
      ResultSet results = stat.executeQuery(sql);
      results.next();
      result = results.getDouble("SUMATORY");
      results.close();
    }
    finally {
      stat.close();
    }
    return result;
  }

  /**
   * Runs the named aggregate over fieldName. BigDecimal results become Double and Timestamp
   * results become java.sql.Date; other types are returned as the driver gives them. The result is
   * null for SQL NULL or when no row comes back.
   */
  private static Object functionByCriteria(Connection conn, String criteria,
                                           String fieldName, String function)
      throws SQLException {
    String sql = "SELECT " + function + "(" + fieldName + ") AS CALCULATION " +
        "FROM GCSS_MODULE ";
    if (criteria != null && criteria.trim().length() > 0)
      sql = sql + "WHERE " + criteria + " ";

    Statement stat = conn.createStatement();
    Object result = null;
    try {
      ResultSet results = stat.executeQuery(sql);
      if (results.next()) {
        // The Java type getObject returns depends on the column and the driver, which is why only
        // these two types are converted.
        result = results.getObject("CALCULATION");
        if (result instanceof BigDecimal)
          result = new Double(((BigDecimal) result).doubleValue());
        else if (result instanceof Timestamp)
          result = new Date(((Timestamp) result).getTime());
      }
      results.close();
    }
    finally {
      stat.close();
    }
    return result;
  }

  public static Object maxByCriteria(Connection conn, String criteria,
                                     String fieldName) throws SQLException {
    // fieldName goes into MAX() as given. A date column comes back as java.sql.Date, and a numeric
    // one as Double when the driver returns BigDecimal.
    return functionByCriteria(conn,criteria,fieldName,"MAX");
  }

  public static Object minByCriteria(Connection conn, String criteria,
                                     String fieldName) throws SQLException {
    // Works like maxByCriteria but with MIN, using the same conversions and the same null result.
    return functionByCriteria(conn,criteria,fieldName,"MIN");
  }

  /**
   * Stores the value Pool.getInstance().getSequence returns for the runtime class name through
   * setModuleId, which marks MODULE_ID as modified and clears its null bit.
   */
  public void newId(Connection conn) throws SQLException {
    setModuleId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

  public void newId() throws SQLException {
    setModuleId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * Walks a result set one row ahead: hasNextRow records whether the cursor currently sits on an
   * unread row, so hasNext never moves the cursor.
   */
  protected static class SQLIterator implements ISQLIterator {
    ResultSet resultSet;
    boolean hasNextRow;

    public SQLIterator(ResultSet resultSet) throws SQLException {
      this.resultSet = resultSet;
      // Moves to the first row at construction, so an empty result makes hasNext false straight
      // away.
      hasNextRow = this.resultSet.next();
    }

    public boolean hasNext() throws SQLException {
      return hasNextRow;
    }

    /**
     * Loads the row under the cursor into a new instance before advancing, then records whether
     * another row follows. Calling next past the end throws NoSuchElementException.
     */
    public Object next() throws SQLException {
      if (hasNext()) {
        GcssModule nextObj = new GcssModule();
        nextObj.loadResultSet(resultSet);
        hasNextRow = resultSet.next();
        return nextObj;
      }
      else {
        throw new NoSuchElementException();
      }
    }

    /**
     * Closes the owning statement first, which under JDBC also closes this result set, so the
     * second close has no further effect.
     */
    public void close() throws SQLException {
      resultSet.getStatement().close();
      resultSet.close();
    }
  }
}
