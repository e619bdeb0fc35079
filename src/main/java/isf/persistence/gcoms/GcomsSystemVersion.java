package isf.persistence.gcoms;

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
 * This class represents GCOMS_SYSTEM_VERSION table
 *
 */
public class GcomsSystemVersion {

 /* VARIABLES, CONSTATNS AND NULL FLAGS */

  private static final String SQL_INSERT_ALL =
       "INSERT INTO GCOMS_SYSTEM_VERSION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,SYSTEM_VERSION_ID,"
       + "SYSTEM_NAME,VERSION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
  private static final String SQL_DELETE =
       "DELETE FROM GCOMS_SYSTEM_VERSION WHERE SYSTEM_VERSION_ID=? AND OPTIMIST_LOCK=?";
  private static final String SQL_READ =
       "SELECT * FROM GCOMS_SYSTEM_VERSION WHERE SYSTEM_VERSION_ID=?";

  private java.sql.Date createDate;             // GCOMS_SYSTEM_VERSION.CREATE_DATE
  private java.sql.Date updateDate;             // GCOMS_SYSTEM_VERSION.UPDATE_DATE
  private String updateUser;                    // GCOMS_SYSTEM_VERSION.UPDATE_USER
  private String updateProgram;                 // GCOMS_SYSTEM_VERSION.UPDATE_PROGRAM
  private long optimistLock;                    // GCOMS_SYSTEM_VERSION.OPTIMIST_LOCK
  private long systemVersionId;                 // GCOMS_SYSTEM_VERSION.SYSTEM_VERSION_ID
  private String systemName;                    // GCOMS_SYSTEM_VERSION.SYSTEM_NAME
  private String version;                       // GCOMS_SYSTEM_VERSION.VERSION

  // Variables with bits for each attribute. If bit is 1, column is NULL, else column has a value
  private byte nullFlags = (byte)0xFF;    // Flags for NULL values
  private byte modifiedFlags = 0;         // Flags to indicate updated fields


 /* PUBLIC PROPERTIES */
  /**
   * Getter for CREATE_DATE field
   *
   * @return CREATE_DATE
   */
  public java.sql.Date getCreateDate() {
    return createDate;
  }

  /**
   * Setter for CREATE_DATE field
   *
   * @param param CREATE_DATE
   */
  public void setCreateDate(java.sql.Date param) {
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(param);
    modifiedFlags |= 1;
    nullFlags = (createDate == null) ? (byte)(nullFlags | 1) : (byte)(nullFlags & ~1);
  }

  /*
 * Setter for CREATE_DATE field (extended).
   * The value is stored as given, without removing the time part.
 *
   * @param param CREATE_DATE
 */
  public void setCreateDateExtended(java.sql.Date param) {
    this.createDate = param;
    modifiedFlags |= 1;
    nullFlags = (createDate == null) ? (byte)(nullFlags | 1) : (byte)(nullFlags & ~1);
  }
  
  /**
   * Set field CREATE_DATE (not in a simple way) to null.
   */
  public void setNullCreateDate() {
    this.createDate = null;
    modifiedFlags |= 1;
    nullFlags |= 1;
  }

  /**
   * Query nullity of CREATE_DATE field
   *
   * @return Is CREATE_DATE null?
   */
  public boolean isNullCreateDate() {
    return ((nullFlags & 1) != 0);
  }

  /**
   * Getter for UPDATE_DATE field
   *
   * @return UPDATE_DATE
   */
  public java.sql.Date getUpdateDate() {
    return updateDate;
  }

  /**
   * Setter for UPDATE_DATE field
   *
   * @param param UPDATE_DATE
   */
  public void setUpdateDate(java.sql.Date param) {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(param);
    modifiedFlags |= 2;
    nullFlags = (updateDate == null) ? (byte)(nullFlags | 2) : (byte)(nullFlags & ~2);
  }

  /*
 * Setter for UPDATE_DATE field (extended).
   * The value is stored as given, without removing the time part.
 *
   * @param param UPDATE_DATE
 */
  public void setUpdateDateExtended(java.sql.Date param) {
    this.updateDate = param;
    modifiedFlags |= 2;
    nullFlags = (updateDate == null) ? (byte)(nullFlags | 2) : (byte)(nullFlags & ~2);
  }
  
  /**
   * Set field UPDATE_DATE (not in a simple way) to null.
   */
  public void setNullUpdateDate() {
    this.updateDate = null;
    modifiedFlags |= 2;
    nullFlags |= 2;
  }

  /**
   * Query nullity of UPDATE_DATE field
   *
   * @return Is UPDATE_DATE null?
   */
  public boolean isNullUpdateDate() {
    return ((nullFlags & 2) != 0);
  }

  /**
   * Getter for UPDATE_USER field
   *
   * @return UPDATE_USER
   */
  public String getUpdateUser() {
    if (updateUser == null) return "";
    if (updateUser.equals("null")) return "";
    return updateUser;
  }

  /**
   * Setter for UPDATE_USER field
   *
   * @param param UPDATE_USER
   */
  public void setUpdateUser(String param) {
    this.updateUser = param;
    modifiedFlags |= 4;
    nullFlags = (updateUser == null) ? (byte)(nullFlags | 4) : (byte)(nullFlags & ~4);
  }
  
  /**
   * Set field UPDATE_USER (not in a simple way) to null.
   */
  public void setNullUpdateUser() {
    this.updateUser = null;
    modifiedFlags |= 4;
    nullFlags |= 4;
  }

  /**
   * Query nullity of UPDATE_USER field
   *
   * @return Is UPDATE_USER null?
   */
  public boolean isNullUpdateUser() {
    return ((nullFlags & 4) != 0);
  }

  /**
   * Getter for UPDATE_PROGRAM field
   *
   * @return UPDATE_PROGRAM
   */
  public String getUpdateProgram() {
    if (updateProgram == null) return "";
    if (updateProgram.equals("null")) return "";
    return updateProgram;
  }

  /**
   * Setter for UPDATE_PROGRAM field
   *
   * @param param UPDATE_PROGRAM
   */
  public void setUpdateProgram(String param) {
    this.updateProgram = param;
    modifiedFlags |= 8;
    nullFlags = (updateProgram == null) ? (byte)(nullFlags | 8) : (byte)(nullFlags & ~8);
  }
  
  /**
   * Set field UPDATE_PROGRAM (not in a simple way) to null.
   */
  public void setNullUpdateProgram() {
    this.updateProgram = null;
    modifiedFlags |= 8;
    nullFlags |= 8;
  }

  /**
   * Query nullity of UPDATE_PROGRAM field
   *
   * @return Is UPDATE_PROGRAM null?
   */
  public boolean isNullUpdateProgram() {
    return ((nullFlags & 8) != 0);
  }

  /**
   * Getter for OPTIMIST_LOCK field
   *
   * @return OPTIMIST_LOCK
   */
  public long getOptimistLock() {
    return optimistLock;
  }

  /**
   * Setter for OPTIMIST_LOCK field
   *
   * @param param OPTIMIST_LOCK
   */
  public void setOptimistLock(long param) {
    this.optimistLock = param;
    modifiedFlags |= 16;
    nullFlags &= ~16;
  }
  
  /**
   * Set field OPTIMIST_LOCK (not in a simple way) to null.
   */
  public void setNullOptimistLock() {
    this.optimistLock = 0;
    modifiedFlags |= 16;
    nullFlags |= 16;
  }

  /**
   * Query nullity of OPTIMIST_LOCK field
   *
   * @return Is OPTIMIST_LOCK null?
   */
  public boolean isNullOptimistLock() {
    return ((nullFlags & 16) != 0);
  }
  
  /**
   * Return the sum of all rows matching the criteria for OPTIMIST_LOCK field.
   * This is a static method.
   *
   * @return The sum of OPTIMIST_LOCK field
   */
  public static double sumOptimistLock(Connection conn, String criteria)
      throws SQLException {
    return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
  }
  
  /**
   * Getter for SYSTEM_VERSION_ID field
   *
   * @return SYSTEM_VERSION_ID
   */
  public long getSystemVersionId() {
    return systemVersionId;
  }

  /**
   * Setter for SYSTEM_VERSION_ID field
   *
   * @param param SYSTEM_VERSION_ID
   */
  public void setSystemVersionId(long param) {
    this.systemVersionId = param;
    modifiedFlags |= 32;
    nullFlags &= ~32;
  }
  
  /**
   * Set field SYSTEM_VERSION_ID (not in a simple way) to null.
   */
  public void setNullSystemVersionId() {
    this.systemVersionId = 0;
    modifiedFlags |= 32;
    nullFlags |= 32;
  }

  /**
   * Query nullity of SYSTEM_VERSION_ID field
   *
   * @return Is SYSTEM_VERSION_ID null?
   */
  public boolean isNullSystemVersionId() {
    return ((nullFlags & 32) != 0);
  }
  
  /**
   * Return the sum of all rows matching the criteria for SYSTEM_VERSION_ID field.
   * This is a static method.
   *
   * @return The sum of SYSTEM_VERSION_ID field
   */
  public static double sumSystemVersionId(Connection conn, String criteria)
      throws SQLException {
    return sumByCriteria(conn, criteria, "SYSTEM_VERSION_ID");
  }
  
  /**
   * Getter for SYSTEM_NAME field
   *
   * @return SYSTEM_NAME
   */
  public String getSystemName() {
    if (systemName == null) return "";
    if (systemName.equals("null")) return "";
    return systemName;
  }

  /**
   * Setter for SYSTEM_NAME field
   *
   * @param param SYSTEM_NAME
   */
  public void setSystemName(String param) {
    this.systemName = param;
    modifiedFlags |= 64;
    nullFlags = (systemName == null) ? (byte)(nullFlags | 64) : (byte)(nullFlags & ~64);
  }
  
  /**
   * Set field SYSTEM_NAME (not in a simple way) to null.
   */
  public void setNullSystemName() {
    this.systemName = null;
    modifiedFlags |= 64;
    nullFlags |= 64;
  }

  /**
   * Query nullity of SYSTEM_NAME field
   *
   * @return Is SYSTEM_NAME null?
   */
  public boolean isNullSystemName() {
    return ((nullFlags & 64) != 0);
  }

  /**
   * Getter for VERSION field
   *
   * @return VERSION
   */
  public String getVersion() {
    if (version == null) return "";
    if (version.equals("null")) return "";
    return version;
  }

  /**
   * Setter for VERSION field
   *
   * @param param VERSION
   */
  public void setVersion(String param) {
    this.version = param;
    modifiedFlags |= 128;
    nullFlags = (version == null) ? (byte)(nullFlags | 128) : (byte)(nullFlags & ~128);
  }
  
  /**
   * Set field VERSION (not in a simple way) to null.
   */
  public void setNullVersion() {
    this.version = null;
    modifiedFlags |= 128;
    nullFlags |= 128;
  }

  /**
   * Query nullity of VERSION field
   *
   * @return Is VERSION null?
   */
  public boolean isNullVersion() {
    return ((nullFlags & 128) != 0);
  }


  /**
   * Create a new instance of this class, with the same values
   * of each field from the current instance.
   *
   * @return A new instance of this clase, with a copy of current values
   */
  public GcomsSystemVersion copy() {
    GcomsSystemVersion copy = new GcomsSystemVersion();
    if ((nullFlags & 1) != 0) {
      copy.setNullCreateDate();
    } else {
      copy.setCreateDateExtended(getCreateDate());
    }
    if ((nullFlags & 2) != 0) {
      copy.setNullUpdateDate();
    } else {
      copy.setUpdateDateExtended(getUpdateDate());
    }
    if ((nullFlags & 4) != 0) {
      copy.setNullUpdateUser();
    } else {
      copy.setUpdateUser(updateUser);
    }
    if ((nullFlags & 8) != 0) {
      copy.setNullUpdateProgram();
    } else {
      copy.setUpdateProgram(updateProgram);
    }
    if ((nullFlags & 16) != 0) {
      copy.setNullOptimistLock();
    } else {
      copy.setOptimistLock(getOptimistLock());
    }
    if ((nullFlags & 32) != 0) {
      copy.setNullSystemVersionId();
    } else {
      copy.setSystemVersionId(getSystemVersionId());
    }
    if ((nullFlags & 64) != 0) {
      copy.setNullSystemName();
    } else {
      copy.setSystemName(systemName);
    }
    if ((nullFlags & 128) != 0) {
      copy.setNullVersion();
    } else {
      copy.setVersion(version);
    }
    return copy;
  }

  /**
   * Resets updated fields flags
   */
  protected void resetModifiedFlags() {
    modifiedFlags &= ~1;
    modifiedFlags &= ~2;
    modifiedFlags &= ~4;
    modifiedFlags &= ~8;
    modifiedFlags &= ~16;
    modifiedFlags &= ~32;
    modifiedFlags &= ~64;
    modifiedFlags &= ~128;
  }

  /**
   * Set all flags as updated fields
   */
  protected void setModifiedFlags() {
    modifiedFlags |= 1;
    modifiedFlags |= 2;
    modifiedFlags |= 4;
    modifiedFlags |= 8;
    modifiedFlags |= 16;
    modifiedFlags |= 32;
    modifiedFlags |= 64;
    modifiedFlags |= 128;
  }

 /* SQL METHODS */
  /**
   * SQL INSERT only for updated fields.
   * Requires a call to newId to obtain primary key.
   *
   * @param conn Connection
   * @return true on success
   */
  public boolean insert(Connection conn) throws SQLException {
     // Build fields SQL
    StringBuffer sqlFields = new StringBuffer(32 + 87);
    StringBuffer sqlValues = new StringBuffer(32 + 72);
    String _colDel;
    // INSERT internal implementation, exclusively
    _colDel = " ";
    if ((modifiedFlags & 1) != 0) {
    sqlFields.append(_colDel).append('\"').append("CREATE_DATE").append('\"');
    sqlValues.append(_colDel).append('?');
      _colDel = ",";
    }
    if ((modifiedFlags & 2) != 0) {
    sqlFields.append(_colDel).append('\"').append("UPDATE_DATE").append('\"');
    sqlValues.append(_colDel).append('?');
      _colDel = ",";
    }
    if ((modifiedFlags & 4) != 0) {
    sqlFields.append(_colDel).append('\"').append("UPDATE_USER").append('\"');
    sqlValues.append(_colDel).append('?');
      _colDel = ",";
    }
    if ((modifiedFlags & 8) != 0) {
    sqlFields.append(_colDel).append('\"').append("UPDATE_PROGRAM").append('\"');
    sqlValues.append(_colDel).append('?');
      _colDel = ",";
    }
    if ((modifiedFlags & 32) != 0) {
    sqlFields.append(_colDel).append('\"').append("SYSTEM_VERSION_ID").append('\"');
    sqlValues.append(_colDel).append('?');
      _colDel = ",";
    }
    if ((modifiedFlags & 64) != 0) {
    sqlFields.append(_colDel).append('\"').append("SYSTEM_NAME").append('\"');
    sqlValues.append(_colDel).append('?');
      _colDel = ",";
    }
    if ((modifiedFlags & 128) != 0) {
    sqlFields.append(_colDel).append('\"').append("VERSION").append('\"');
    sqlValues.append(_colDel).append('?');
      _colDel = ",";
    }
      // No check are performed about primary keys!
    sqlFields.append(_colDel).append('\"').append("OPTIMIST_LOCK").append('\"');
    sqlValues.append(_colDel).append('?');
    _colDel = ",";
    StringBuffer sql = new StringBuffer(12 + 12 + sqlFields.length() + sqlValues.length());
    sql.append("INSERT INTO GCOMS_SYSTEM_VERSION(");
    sql.append(sqlFields).append(") VALUES (").append(sqlValues).append(")");

    PreparedStatement pstmnt = null;
    int count = 1;
    try {
      pstmnt = conn.prepareStatement(sql.toString());
      if ((modifiedFlags & 1) != 0) {
        if ((nullFlags & 1) != 0) {
          pstmnt.setNull(count, Types.DATE);
        } else {
          pstmnt.setTimestamp(count, new Timestamp(createDate.getTime()));
        }
        count++;
      }
      if ((modifiedFlags & 2) != 0) {
        if ((nullFlags & 2) != 0) {
          pstmnt.setNull(count, Types.DATE);
        } else {
          pstmnt.setTimestamp(count, new Timestamp(updateDate.getTime()));
        }
        count++;
      }
      if ((modifiedFlags & 4) != 0) {
        if ((nullFlags & 4) != 0) {
          pstmnt.setNull(count, Types.VARCHAR);
        } else {
          pstmnt.setString(count, updateUser);
        }
        count++;
      }
      if ((modifiedFlags & 8) != 0) {
        if ((nullFlags & 8) != 0) {
          pstmnt.setNull(count, Types.VARCHAR);
        } else {
          pstmnt.setString(count, updateProgram);
        }
        count++;
      }
      if ((modifiedFlags & 32) != 0) {
        if ((nullFlags & 32) != 0) {
          pstmnt.setNull(count, Types.NUMERIC);
        } else {
          pstmnt.setLong(count, systemVersionId);
        }
        count++;
      }
      if ((modifiedFlags & 64) != 0) {
        if ((nullFlags & 64) != 0) {
          pstmnt.setNull(count, Types.VARCHAR);
        } else {
          pstmnt.setString(count, systemName);
        }
        count++;
      }
      if ((modifiedFlags & 128) != 0) {
        if ((nullFlags & 128) != 0) {
          pstmnt.setNull(count, Types.VARCHAR);
        } else {
          pstmnt.setString(count, version);
        }
        count ++;
      }
      
      pstmnt.setLong(count, 1);
      setOptimistLock(1);
      count++;
      pstmnt.executeUpdate();
    } finally {
      if (pstmnt != null) pstmnt.close();
    }
    resetModifiedFlags();
    return true;
  }

  /**
   * SQL INSERT for all fields.
   * Requires a call to newID to obtain primary key.
   *
   * @param conn Connection
   * @return true on success
   */
  public boolean insertAll(Connection conn) throws SQLException {
    PreparedStatement pstmnt = null;
    int count = 1;
    try {
      pstmnt = conn.prepareStatement(SQL_INSERT_ALL);
      if ((nullFlags & 1) != 0) {
        pstmnt.setNull(count, Types.DATE);
      } else {
        pstmnt.setTimestamp(count, new Timestamp(createDate.getTime()));
      }
      count++;
      if ((nullFlags & 2) != 0) {
        pstmnt.setNull(count, Types.DATE);
      } else {
        pstmnt.setTimestamp(count, new Timestamp(updateDate.getTime()));
      }
      count++;
      if ((nullFlags & 4) != 0) {
        pstmnt.setNull(count, Types.VARCHAR);
      } else {
        pstmnt.setString(count, updateUser);
      }
      count++;
      if ((nullFlags & 8) != 0) {
        pstmnt.setNull(count, Types.VARCHAR);
      } else {
        pstmnt.setString(count, updateProgram);
      }
      count++;
      if ((nullFlags & 32) != 0) {
        pstmnt.setNull(count, Types.NUMERIC);
      } else {
        pstmnt.setLong(count, systemVersionId);
      }
      count++;
      if ((nullFlags & 64) != 0) {
        pstmnt.setNull(count, Types.VARCHAR);
      } else {
        pstmnt.setString(count, systemName);
      }
      count++;
      if ((nullFlags & 128) != 0) {
        pstmnt.setNull(count, Types.VARCHAR);
      } else {
        pstmnt.setString(count, version);
      }
      count++;
          
      pstmnt.setLong(count, 1);
      setOptimistLock(1);
      count++;
      pstmnt.executeUpdate();
    } finally {
      if (pstmnt != null) pstmnt.close();
    }
    resetModifiedFlags();
    return true;
  }

  /**
   * SQL UPDATE only for updated fields.
   * Identifies an instance.
   *
   * @param conn Connection
   * @return true on success
   * @exception GcgcCorruptedRegisterException if number of updated rows is zero
   */
  public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
    // Build fields SQL
    StringBuffer sqlFields = new StringBuffer(87);
    String _colDel;
    boolean updateFirstCall = true;
    // UPDATE internal implementation, exclusively
    _colDel = " ";
    if ((modifiedFlags & 1) != 0) {
       sqlFields.append(_colDel).append("CREATE_DATE")
                .append("=?");
       _colDel = ",";
      updateFirstCall = false;
    }
    if ((modifiedFlags & 2) != 0) {
       sqlFields.append(_colDel).append("UPDATE_DATE")
                .append("=?");
       _colDel = ",";
      updateFirstCall = false;
    }
    if ((modifiedFlags & 4) != 0) {
       sqlFields.append(_colDel).append("UPDATE_USER")
                .append("=?");
       _colDel = ",";
      updateFirstCall = false;
    }
    if ((modifiedFlags & 8) != 0) {
       sqlFields.append(_colDel).append("UPDATE_PROGRAM")
                .append("=?");
       _colDel = ",";
      updateFirstCall = false;
    }
    if ((modifiedFlags & 32) != 0) {
       sqlFields.append(_colDel).append("SYSTEM_VERSION_ID")
                .append("=?");
       _colDel = ",";
      updateFirstCall = false;
    }
    if ((modifiedFlags & 64) != 0) {
       sqlFields.append(_colDel).append("SYSTEM_NAME")
                .append("=?");
       _colDel = ",";
      updateFirstCall = false;
    }
    if ((modifiedFlags & 128) != 0) {
       sqlFields.append(_colDel).append("VERSION")
                .append("=?");
       _colDel = ",";
      updateFirstCall = false;
    }
      sqlFields.append(_colDel).append("OPTIMIST_LOCK")
               .append("=?");
      // No check are performed about primary keys!
    _colDel = ",";
    if (!updateFirstCall) {
      StringBuffer sql = new StringBuffer(12 + 37 + 29 + sqlFields.length());
      sql.append("UPDATE GCOMS_SYSTEM_VERSION SET ");
      sql.append(sqlFields).append(" WHERE SYSTEM_VERSION_ID=? AND OPTIMIST_LOCK=?");
      PreparedStatement pstmnt = null;
      int count = 1;
      long oldOu;
      try {
        pstmnt = conn.prepareStatement(sql.toString());
        if ((modifiedFlags & 1) != 0) {
          if ((nullFlags & 1) != 0) {
            pstmnt.setNull(count, Types.DATE);
          } else {
            pstmnt.setTimestamp(count, new Timestamp(createDate.getTime()));
          }
          count++;
        }
        if ((modifiedFlags & 2) != 0) {
          if ((nullFlags & 2) != 0) {
            pstmnt.setNull(count, Types.DATE);
          } else {
            pstmnt.setTimestamp(count, new Timestamp(updateDate.getTime()));
          }
          count++;
        }
        if ((modifiedFlags & 4) != 0) {
          if ((nullFlags & 4) != 0) {
            pstmnt.setNull(count, Types.VARCHAR);
          } else {
            pstmnt.setString(count, updateUser);
          }
          count++;
        }
        if ((modifiedFlags & 8) != 0) {
          if ((nullFlags & 8) != 0) {
            pstmnt.setNull(count, Types.VARCHAR);
          } else {
            pstmnt.setString(count, updateProgram);
          }
          count++;
        }
        if ((modifiedFlags & 32) != 0) {
          if ((nullFlags & 32) != 0) {
            pstmnt.setNull(count, Types.NUMERIC);
          } else {
            pstmnt.setLong(count, systemVersionId);
          }
          count++;
        }
        if ((modifiedFlags & 64) != 0) {
          if ((nullFlags & 64) != 0) {
            pstmnt.setNull(count, Types.VARCHAR);
          } else {
            pstmnt.setString(count, systemName);
          }
          count++;
        }
        if ((modifiedFlags & 128) != 0) {
          if ((nullFlags & 128) != 0) {
            pstmnt.setNull(count, Types.VARCHAR);
          } else {
            pstmnt.setString(count, version);
          }
          count++;
        }
        
        // Lock counter wraps back to 1 after 99
        oldOu = (optimistLock < 99) ? optimistLock + 1 : 1;
        pstmnt.setLong(count, oldOu);
        count++;
        pstmnt.setLong(count, systemVersionId);
        count++;
        pstmnt.setLong(count, optimistLock);
        int rowsUpdated = pstmnt.executeUpdate();
        if (rowsUpdated == 0) {
          throw new GcgcCorruptedRegisterException("No rows updated in table GCOMS_SYSTEM_VERSION");
        }
      } finally {
        if (pstmnt != null) pstmnt.close();
      }
      setOptimistLock(oldOu);
      resetModifiedFlags();
    }
    return true;
  }

  /**
   * SQL DELETE for this instance.
   * Identifies an instance.
   *
   * @param conn Connection
   * @return true on success
   * @exception GcgcCorruptedRegisterException if number of updated rows is zero
   */
  public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
    boolean ret = false;
    PreparedStatement pstmnt = null;
    int count = 1;
    try {
      pstmnt = conn.prepareStatement(SQL_DELETE);
      pstmnt.setLong(count, systemVersionId);    // asume is pk
      count++;
      pstmnt.setLong(count, optimistLock);
      int rowsUpdated = pstmnt.executeUpdate();
      if (rowsUpdated == 0) {
        throw new GcgcCorruptedRegisterException("No rows updated in table GCOMS_SYSTEM_VERSION");
      }
      ret = rowsUpdated > 0;
    } finally {
      if (pstmnt != null) pstmnt.close();
    }
    setModifiedFlags();
    return ret;
  }

  /**
   * SQL SELECT for thin primary key entity using prepared statement.
   * Identifies an unique instance.
   *
   * @param conn Connection
   * @return A filled instance of this entity, or null in a not found case
   */
  public static GcomsSystemVersion read(Connection conn, long systemVersionId)
      throws SQLException {
    GcomsSystemVersion ret = new GcomsSystemVersion();
    // code assumes that there's only one "part" in primary key
    PreparedStatement pstmnt = null;
    int count = 1;
    try {
      pstmnt = conn.prepareStatement(SQL_READ);
      pstmnt.setLong(count, systemVersionId);      // asume is pk
      count++;
      ResultSet rs = pstmnt.executeQuery();
      if (rs.next()) {
        ret.loadResultSet(rs);
      } else {
        ret = null;      // more explicit here than otherwise
      }
    } finally {
      if (pstmnt != null) pstmnt.close();
    }
    return ret;
  }

 /* MISCELLANEOUS METHODS */
  /**
   * Loads a result set from a query into this entity
   *
   * @param rs The ResultSet
   * @exception SQLException on SQL error
   */
  public void loadResultSet(ResultSet rs) throws SQLException {
    if (rs.getTimestamp("CREATE_DATE") != null) {
      // we admit that values types on DB are the same in BBDD than instances
      this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
    } else {
      this.createDate = null;
    }
    nullFlags = rs.wasNull() ? (byte)(nullFlags | 1) : (byte)(nullFlags & ~1);
    if (rs.getTimestamp("UPDATE_DATE") != null) {
      // we admit that values types on DB are the same in BBDD than instances
      this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
    } else {
      this.updateDate = null;
    }
    nullFlags = rs.wasNull() ? (byte)(nullFlags | 2) : (byte)(nullFlags & ~2);
    this.updateUser = rs.getString("UPDATE_USER");
    nullFlags = rs.wasNull() ? (byte)(nullFlags | 4) : (byte)(nullFlags & ~4);
    this.updateProgram = rs.getString("UPDATE_PROGRAM");
    nullFlags = rs.wasNull() ? (byte)(nullFlags | 8) : (byte)(nullFlags & ~8);
    this.optimistLock = rs.getLong("OPTIMIST_LOCK");
    nullFlags = rs.wasNull() ? (byte)(nullFlags | 16) : (byte)(nullFlags & ~16);
    this.systemVersionId = rs.getLong("SYSTEM_VERSION_ID");
    nullFlags = rs.wasNull() ? (byte)(nullFlags | 32) : (byte)(nullFlags & ~32);
    this.systemName = rs.getString("SYSTEM_NAME");
    nullFlags = rs.wasNull() ? (byte)(nullFlags | 64) : (byte)(nullFlags & ~64);
    this.version = rs.getString("VERSION");
    nullFlags = rs.wasNull() ? (byte)(nullFlags | 128) : (byte)(nullFlags & ~128);
    resetModifiedFlags();
  }

 /* DYNAMIC METHODS */
  /**
   * SQL SELECT of all instances depending of criteria given.
   *
   * @param conn Connection
   * @param whereClause Criteria expression (without WHERE keyword)
   * @param orderClause Order expression (without ORDER BY keyword)
   * @return Vector of read instances results
   */
  public static Vector search(Connection conn, String whereClause, String orderClause) throws SQLException {
    // Dinamically build SQL
    String sql = "SELECT * FROM GCOMS_SYSTEM_VERSION ";
    if ((whereClause != null) && (whereClause.trim().length() > 0)) {
      sql += "WHERE " + whereClause + " ";
    }
    if ((orderClause != null) && (orderClause.trim().length() > 0)) {
      sql += " ORDER BY " + orderClause + " ";
    }
    // Execute SQL
    Statement stmnt = conn.createStatement();
    Vector<GcomsSystemVersion> ret = new Vector<>();
    try {
      ResultSet rs = stmnt.executeQuery(sql);
      GcomsSystemVersion entity = null;
      while (rs.next()) {
        entity = new GcomsSystemVersion();
        entity.loadResultSet(rs);
        ret.addElement(entity);
      }
      rs.close();
    } finally {
      stmnt.close();
    }
    return ret;
  }

  /**
   * Returns an iterator for all records matching a search.
   *
   * @param conn Connection
   * @param whereClause Criteria expression (without WHERE keyword)
   * @param orderClause Order expression (without ORDER BY keyword)
   * @return An iterator for all records matching a search.
   */
  public static ISQLIterator searchIterator(Connection conn, String whereClause, String orderClause) throws SQLException {
    // Dinamically build SQL
    String sql = "SELECT * FROM GCOMS_SYSTEM_VERSION ";
    if ((whereClause != null) && (whereClause.trim().length() > 0)) {
      sql += "WHERE " + whereClause + " ";
    }
    if ((orderClause != null) && (orderClause.trim().length() > 0)) {
      sql += " ORDER BY " + orderClause + " ";
    }
    // Execute SQL
    Statement stmnt = conn.createStatement();
    try {
      ResultSet rs = stmnt.executeQuery(sql);
      return new SQLIterator(rs);
    } catch (SQLException e) {
      stmnt.close();
      throw e;
    }
  }
  
  /**
   * Returns the number of records satisfying a query.
   *
   * @param conn Connection
   * @param whereClause The query criteria required by SQL
   * @return The number of records satisfying the where clause
   */
  public static long countByCriteria(Connection conn, String whereClause)
      throws SQLException {
    // Dinamically build SQL
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCOMS_SYSTEM_VERSION ";
    if ((whereClause != null) && (whereClause.trim().length() > 0)) {
      sql += "WHERE " + whereClause + " ";
    }
    // Execute SQL. This throws exception if not row is obtained. This is the desired result as a
    // count(*) always has a return value
    Statement stmnt = conn.createStatement();
    long ret;
    try {
      ResultSet rs = stmnt.executeQuery(sql);
      rs.next();
      ret = rs.getLong("RECORD_COUNT");
      rs.close();
    } finally {
      stmnt.close();
    }
    return ret;
  }
  
  /**
   * Return the sum of all rows matching the criteria for a field.
   * This is a static method.
   *
   * @param conn Connection
   * @param whereClause Criteria expression (without WHERE keyword)
   * @param sumColumn The column to sum up
   * @return The sum of all rows matching the criteria.
   */
  private static double sumByCriteria(Connection conn, String whereClause, String sumColumn)
      throws SQLException {
    // Dinamically build SQL
    String sql = "SELECT SUM(" + sumColumn + ") AS SUMATORY FROM GCOMS_SYSTEM_VERSION ";
    if ((whereClause != null) && (whereClause.trim().length() > 0)) {
      sql += "WHERE " + whereClause + " ";
    }
    // Execute SQL.
    Statement stmnt = conn.createStatement();
    double ret;
    try {
      ResultSet rs = stmnt.executeQuery(sql);
      // If there are not rows matching the criteria, the SUM is read as 0.
      rs.next();
      ret = rs.getDouble("SUMATORY");
      rs.close();
    } finally {
      stmnt.close();
    }
    return ret;
  }
  
  /**
   * Return the aggregate function of the specified column for all rows matching the criteria.
   * This is a static method.
   *
   * @param conn Connection
   * @param whereClause Criteria expression (without WHERE keyword)
   * @param column The column to aggregate
   * @param aggregateFunction The aggregate function to apply, as MAX, MIN, etc. (properly quoted)
   * @return The result of the aggregate function, or null if there is no row.
   */
  private static Object functionByCriteria(Connection conn, String whereClause, String column, String aggregateFunction)
      throws SQLException {
    // Dinamically build SQL
    String sql = "SELECT " + aggregateFunction + "(" + column + ") AS CALCULATION FROM GCOMS_SYSTEM_VERSION ";
    if ((whereClause != null) && (whereClause.trim().length() > 0)) {
      sql += "WHERE " + whereClause + " ";
    }
    // Execute SQL.
    Statement stmnt = conn.createStatement();
    Object ret = null;
    try {
      ResultSet rs = stmnt.executeQuery(sql);
      if (rs.next()) {
        ret = rs.getObject("CALCULATION");
        if (ret instanceof BigDecimal) {
          ret = new Double(((BigDecimal)ret).doubleValue());
        } else if (ret instanceof java.sql.Timestamp) {
          ret = new java.sql.Date(((java.sql.Timestamp)ret).getTime());
        }
      }
      // else fall through, there wasn't any rows in result
      rs.close();
    } finally {
      stmnt.close();
    }
    return ret;
  }
  
  /**
   * Return the MAX function of the specified column for all rows matching the criteria.
   * This is a static method.
   *
   * @param conn Connection
   * @param whereClause Criteria expression (without WHERE keyword)
   * @param column The column to aggregate
   * @return The maximum of all rows matching the criteria.
   */
  public static Object maxByCriteria(Connection conn, String whereClause, String column)
      throws SQLException {
    return functionByCriteria(conn, whereClause, column, "MAX");
  }
  
  /**
   * Return the MIN function of the specified column for all rows matching the criteria.
   * This is a static method.
   *
   * @param conn Connection
   * @param whereClause Criteria expression (without WHERE keyword)
   * @param column The column to aggregate
   * @return The minimum of all rows matching the criteria.
   */
  public static Object minByCriteria(Connection conn, String whereClause, String column)
      throws SQLException {
    return functionByCriteria(conn, whereClause, column, "MIN");
  }
  
 /* SEQUENCE METHODS */
 /**
  * Obtains a new sequence number and assigns it as SYSTEM_VERSION_ID.
   *
   * @param conn Connection (not used)
 */
  public void newId(Connection conn) throws SQLException {
    setSystemVersionId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

    /**
   * Obtains a new sequence number and assigns it as SYSTEM_VERSION_ID.
   *
 */
  public void newId() throws SQLException {
    setSystemVersionId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /*
   * Iterator over a ResultSet, returning one GcomsSystemVersion per row.
   * Closing it also closes the underlying statement.
   *
   */
   protected static class SQLIterator implements ISQLIterator {

     ResultSet rs;
     boolean hasNextRow;

     public SQLIterator(ResultSet rs) throws SQLException {
       this.rs = rs;
       hasNextRow = this.rs.next();
     }

     public boolean hasNext() throws SQLException {
       return hasNextRow;
     }

     public Object next() throws SQLException {
       if (hasNext()) {
         GcomsSystemVersion ob = new GcomsSystemVersion();
         ob.loadResultSet(rs);
         hasNextRow = rs.next();
         return ob;
       } else {
         throw new NoSuchElementException();
       }
     }

     public void close() throws SQLException {
       rs.getStatement().close();
       rs.close();
     }
   }
}
