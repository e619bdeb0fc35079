package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssFuncProcFuncGroup {
  // SQL statements
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_FUNC_PROC_FUNC_GROUP(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,FUNCTIONAL_GROUP_ID,FUNCTIONAL_PROCESS_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
  private static final String SQL_DELETE = "DELETE FROM GCSS_FUNC_PROC_FUNC_GROUP WHERE FUNCTIONAL_GROUP_ID=? AND FUNCTIONAL_PROCESS_ID=? AND OPTIMIST_LOCK=?";
  private static final String SQL_READ = "SELECT * FROM GCSS_FUNC_PROC_FUNC_GROUP WHERE FUNCTIONAL_GROUP_ID=? AND FUNCTIONAL_PROCESS_ID=?";

  // Mutable attributes
  private java.sql.Date createDate;
  private java.sql.Date updateDate;
  private String updateUser;
  private String updateProgram;
  private long optimistLock;
  private long functionalGroupId;
  private long functionalProcessId;

  private byte nullFlags = (byte)0xFF;
  private byte modifiedFlags = (byte)0x00;

  public GcssFuncProcFuncGroup() {
  }

  /**
   * Get method for createDate
   */
  public java.sql.Date getCreateDate() {
    return createDate;
  }

  /**
   * Set method for createDate database column
   */
  public void setCreateDate(java.sql.Date createDate) {
    this.createDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(createDate);
    this.modifiedFlags |= 0x01L;
    this.nullFlags = this.createDate==null?((byte)(this.nullFlags|0x01)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFFEL));
  }

  /**
   * Extended Method that sets the Date for the database
   * the difference with the basic method is that this method doesn't remove the HH:mm:ss:S of the Date
   */
  public void setCreateDateExtended(java.sql.Date createDate) {
    this.createDate = createDate;
    this.modifiedFlags |= 0x01L;
    this.nullFlags = this.createDate==null?((byte)(this.nullFlags|0x01)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFFEL));
  }

  /**
   * Set method for createDate to null value
   */
  public void setNullCreateDate() {
    this.createDate = null;
    this.modifiedFlags |= 0x01L;
    this.nullFlags |= 0x01;
  }

  /**
   * Check method for Null value for createDate
   * @return isNull: true if this field has null value, false if not.
   */
  public boolean isNullCreateDate() {
     return (this.nullFlags&0x01)!=0x00;
  }

  /**
   * Get method for updateDate
   */
  public java.sql.Date getUpdateDate() {
    return updateDate;
  }

  /**
   * Set method for updateDate database column
   */
  public void setUpdateDate(java.sql.Date updateDate) {
    this.updateDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(updateDate);
    this.modifiedFlags |= 0x02L;
    this.nullFlags = this.updateDate==null?((byte)(this.nullFlags|0x02)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFFDL));
  }

  /**
   * Extended Method that sets the Date for the database
   * the difference with the basic method is that this method doesn't remove the HH:mm:ss:S of the Date
   */
  public void setUpdateDateExtended(java.sql.Date updateDate) {
    this.updateDate = updateDate;
    this.modifiedFlags |= 0x02L;
    this.nullFlags = this.updateDate==null?((byte)(this.nullFlags|0x02)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFFDL));
  }

  /**
   * Set method for updateDate to null value
   */
  public void setNullUpdateDate() {
    this.updateDate = null;
    this.modifiedFlags |= 0x02L;
    this.nullFlags |= 0x02;
  }

  /**
   * Check method for Null value for updateDate
   * @return isNull: true if this field has null value, false if not.
   */
  public boolean isNullUpdateDate() {
     return (this.nullFlags&0x02)!=0x00;
  }

  /**
   * Get method for updateUser
   */
  public String getUpdateUser() {
    if (this.updateUser==null)
        return "";
    if (this.updateUser.equals("null"))
        return "";
    else
        return updateUser;
  }

  /**
   * Set method for updateUser database column
   */
  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
    this.modifiedFlags |= 0x04L;
    this.nullFlags = this.updateUser==null?((byte)(this.nullFlags|0x04)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFFBL));
  }

  /**
   * Set method for updateUser to null value
   */
  public void setNullUpdateUser() {
    this.updateUser = null;
    this.modifiedFlags |= 0x04L;
    this.nullFlags |= 0x04;
  }

  /**
   * Check method for Null value for updateUser
   * @return isNull: true if this field has null value, false if not.
   */
  public boolean isNullUpdateUser() {
     return (this.nullFlags&0x04)!=0x00;
  }

  /**
   * Get method for updateProgram
   */
  public String getUpdateProgram() {
    if (this.updateProgram==null)
        return "";
    if (this.updateProgram.equals("null"))
        return "";
    else
        return updateProgram;
  }

  /**
   * Set method for updateProgram database column
   */
  public void setUpdateProgram(String updateProgram) {
    this.updateProgram = updateProgram;
    this.modifiedFlags |= 0x08L;
    this.nullFlags = this.updateProgram==null?((byte)(this.nullFlags|0x08)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFF7L));
  }

  /**
   * Set method for updateProgram to null value
   */
  public void setNullUpdateProgram() {
    this.updateProgram = null;
    this.modifiedFlags |= 0x08L;
    this.nullFlags |= 0x08;
  }

  /**
   * Check method for Null value for updateProgram
   * @return isNull: true if this field has null value, false if not.
   */
  public boolean isNullUpdateProgram() {
     return (this.nullFlags&0x08)!=0x00;
  }

  /**
   * Get method for optimistLock
   */
  public long getOptimistLock() {
    return optimistLock;
  }

  /**
   * Set method for optimistLock database column
   */
  public void setOptimistLock(long optimistLock) {
    this.optimistLock = optimistLock;
    this.modifiedFlags |= 0x10L;
    this.nullFlags = ((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFEFL));
  }

  /**
   * Set method for optimistLock to null value
   */
  public void setNullOptimistLock() {
    this.optimistLock = 0;
    this.modifiedFlags |= 0x10L;
    this.nullFlags |= 0x10;
  }

  /**
   * Operator method for the optimistLock field.
   */
  public static double sumOptimistLock(Connection conn,
                                String whereClause) throws SQLException {
    return sumByCriteria(conn, whereClause, "OPTIMIST_LOCK");
  }

  /**
   * Check method for Null value for optimistLock
   * @return isNull: true if this field has null value, false if not.
   */
  public boolean isNullOptimistLock() {
     return (this.nullFlags&0x10)!=0x00;
  }

  /**
   * Get method for functionalGroupId
   */
  public long getFunctionalGroupId() {
    return functionalGroupId;
  }

  /**
   * Set method for functionalGroupId database column
   */
  public void setFunctionalGroupId(long functionalGroupId) {
    this.functionalGroupId = functionalGroupId;
    this.modifiedFlags |= 0x20L;
    this.nullFlags = ((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFDFL));
  }

  /**
   * Set method for functionalGroupId to null value
   */
  public void setNullFunctionalGroupId() {
    this.functionalGroupId = 0;
    this.modifiedFlags |= 0x20L;
    this.nullFlags |= 0x20;
  }

  /**
   * Operator method for the functionalGroupId field.
   */
  public static double sumFunctionalGroupId(Connection conn,
                                String whereClause) throws SQLException {
    return sumByCriteria(conn, whereClause, "FUNCTIONAL_GROUP_ID");
  }

  /**
   * Check method for Null value for functionalGroupId
   * @return isNull: true if this field has null value, false if not.
   */
  public boolean isNullFunctionalGroupId() {
     return (this.nullFlags&0x20)!=0x00;
  }

  /**
   * Get method for functionalProcessId
   */
  public long getFunctionalProcessId() {
    return functionalProcessId;
  }

  /**
   * Set method for functionalProcessId database column
   */
  public void setFunctionalProcessId(long functionalProcessId) {
    this.functionalProcessId = functionalProcessId;
    this.modifiedFlags |= 0x40L;
    this.nullFlags = ((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFBFL));
  }

  /**
   * Set method for functionalProcessId to null value
   */
  public void setNullFunctionalProcessId() {
    this.functionalProcessId = 0;
    this.modifiedFlags |= 0x40L;
    this.nullFlags |= 0x40;
  }

  /**
   * Operator method for the functionalProcessId field.
   */
  public static double sumFunctionalProcessId(Connection conn,
                                String whereClause) throws SQLException {
    return sumByCriteria(conn, whereClause, "FUNCTIONAL_PROCESS_ID");
  }

  /**
   * Check method for Null value for functionalProcessId
   * @return isNull: true if this field has null value, false if not.
   */
  public boolean isNullFunctionalProcessId() {
     return (this.nullFlags&0x40)!=0x00;
  }

  /**
   * Returns a copy of this object
   */
  public GcssFuncProcFuncGroup copy() {
    GcssFuncProcFuncGroup aux = new GcssFuncProcFuncGroup();
    if ((this.nullFlags & 0x01)!=0x0)
        aux.setNullCreateDate();
    else
        aux.setCreateDateExtended(this.createDate);
    if ((this.nullFlags & 0x02)!=0x0)
        aux.setNullUpdateDate();
    else
        aux.setUpdateDateExtended(this.updateDate);
    if ((this.nullFlags & 0x04)!=0x0)
        aux.setNullUpdateUser();
    else
        aux.setUpdateUser(this.updateUser);
    if ((this.nullFlags & 0x08)!=0x0)
        aux.setNullUpdateProgram();
    else
        aux.setUpdateProgram(this.updateProgram);
    if ((this.nullFlags & 0x10)!=0x0)
        aux.setNullOptimistLock();
    else
        aux.setOptimistLock(this.getOptimistLock());
    if ((this.nullFlags & 0x20)!=0x0)
        aux.setNullFunctionalGroupId();
    else
        aux.setFunctionalGroupId(this.getFunctionalGroupId());
    if ((this.nullFlags & 0x40)!=0x0)
        aux.setNullFunctionalProcessId();
    else
        aux.setFunctionalProcessId(this.getFunctionalProcessId());
    return aux;
  }

  /**
   * This method clean the Modified flag for all attributes.
   */
  protected void resetModifiedFlags() {
    modifiedFlags &= 0xFFFFFFFFFFFFFFFEL;
    modifiedFlags &= 0xFFFFFFFFFFFFFFFDL;
    modifiedFlags &= 0xFFFFFFFFFFFFFFFBL;
    modifiedFlags &= 0xFFFFFFFFFFFFFFF7L;
    modifiedFlags &= 0xFFFFFFFFFFFFFFEFL;
    modifiedFlags &= 0xFFFFFFFFFFFFFFDFL;
    modifiedFlags &= 0xFFFFFFFFFFFFFFBFL;
  }

  /**
   * This method set the Modified flag for all attributes.
   */
  protected void setModifiedFlags() {
    this.modifiedFlags |= 0x01L;
    this.modifiedFlags |= 0x02L;
    this.modifiedFlags |= 0x04L;
    this.modifiedFlags |= 0x08L;
    this.modifiedFlags |= 0x10L;
    this.modifiedFlags |= 0x20L;
    this.modifiedFlags |= 0x40L;
  }

  /**
   * Insert this object into database
   */
  public boolean insert(Connection conn) throws SQLException {
    StringBuffer columnNames = new StringBuffer(121);
    StringBuffer valuesForInsert = new StringBuffer(21);
    String coma = "";
    coma = " ";
    if ((this.modifiedFlags & 0x01L)!=0x00){
         columnNames.append(coma).append('"').append("CREATE_DATE").append('"');
         valuesForInsert.append(coma).append('?');
         coma = ",";
    }
    if ((this.modifiedFlags & 0x02L)!=0x00){
         columnNames.append(coma).append('"').append("UPDATE_DATE").append('"');
         valuesForInsert.append(coma).append('?');
         coma = ",";
    }
    if ((this.modifiedFlags & 0x04L)!=0x00){
         columnNames.append(coma).append('"').append("UPDATE_USER").append('"');
         valuesForInsert.append(coma).append('?');
         coma = ",";
    }
    if ((this.modifiedFlags & 0x08L)!=0x00){
         columnNames.append(coma).append('"').append("UPDATE_PROGRAM").append('"');
         valuesForInsert.append(coma).append('?');
         coma = ",";
    }
    if ((this.modifiedFlags & 0x20L)!=0x00){
         columnNames.append(coma).append('"').append("FUNCTIONAL_GROUP_ID").append('"');
         valuesForInsert.append(coma).append('?');
         coma = ",";
    }
    if ((this.modifiedFlags & 0x40L)!=0x00){
         columnNames.append(coma).append('"').append("FUNCTIONAL_PROCESS_ID").append('"');
         valuesForInsert.append(coma).append('?');
         coma = ",";
    }
    columnNames.append(coma).append('"').append("OPTIMIST_LOCK").append('"');
    valuesForInsert.append(coma).append('?');
    coma = ",";
    StringBuffer sql = new StringBuffer(49 + columnNames.length() + valuesForInsert.length());
    sql.append("INSERT INTO GCSS_FUNC_PROC_FUNC_GROUP(").append(columnNames).append(") VALUES (").append(valuesForInsert).append(")");
    PreparedStatement pstmt = null;
    int index = 1;
    try {
      pstmt = conn.prepareStatement(sql.toString());
      if ((this.modifiedFlags & 0x01L)!=0x00) {
          if ((this.nullFlags & 0x01)!=0x0)
              pstmt.setNull(index,Types.DATE);
          else
              pstmt.setTimestamp(index,new Timestamp(this.createDate.getTime()));
          ++index;
      }
      if ((this.modifiedFlags & 0x02L)!=0x00) {
          if ((this.nullFlags & 0x02)!=0x0)
              pstmt.setNull(index,Types.DATE);
          else
              pstmt.setTimestamp(index,new Timestamp(this.updateDate.getTime()));
          ++index;
      }
      if ((this.modifiedFlags & 0x04L)!=0x00) {
          if ((this.nullFlags & 0x04)!=0x0)
              pstmt.setNull(index,Types.VARCHAR);
          else
              pstmt.setString(index,this.updateUser);
          ++index;
      }
      if ((this.modifiedFlags & 0x08L)!=0x00) {
          if ((this.nullFlags & 0x08)!=0x0)
              pstmt.setNull(index,Types.VARCHAR);
          else
              pstmt.setString(index,this.updateProgram);
          ++index;
      }
      if ((this.modifiedFlags & 0x20L)!=0x00) {
          if ((this.nullFlags & 0x20)!=0x0)
              pstmt.setNull(index,Types.NUMERIC);
          else
              pstmt.setLong(index,this.functionalGroupId);
          ++index;
      }
      if ((this.modifiedFlags & 0x40L)!=0x00) {
          if ((this.nullFlags & 0x40)!=0x0)
              pstmt.setNull(index,Types.NUMERIC);
          else
              pstmt.setLong(index,this.functionalProcessId);
          ++index;
      }
      pstmt.setLong(index,1);
      this.setOptimistLock(1);
      pstmt.executeUpdate();
    } finally {
      if (pstmt != null)
        pstmt.close();
      }
    resetModifiedFlags();
    return true;
  }

  /**
   * Insert (all values) this object into database
   */
  public boolean insertAll(Connection conn) throws SQLException {
    PreparedStatement pstmt = null;int index = 1;
    try {
      pstmt = conn.prepareStatement(SQL_INSERT_ALL);
      
      if ((this.nullFlags & 0x01)!=0x0)
          pstmt.setNull(index,Types.DATE);
      else
          pstmt.setTimestamp(index,new Timestamp(this.createDate.getTime()));
      index++;
      
      if ((this.nullFlags & 0x02)!=0x0)
          pstmt.setNull(index,Types.DATE);
      else
          pstmt.setTimestamp(index,new Timestamp(this.updateDate.getTime()));
      index++;
      
      if ((this.nullFlags & 0x04)!=0x0)
          pstmt.setNull(index,Types.VARCHAR);
      else
          pstmt.setString(index,this.updateUser);
      index++;
      
      if ((this.nullFlags & 0x08)!=0x0)
          pstmt.setNull(index,Types.VARCHAR);
      else
          pstmt.setString(index,this.updateProgram);
      index++;
      
      if ((this.nullFlags & 0x20)!=0x0)
          pstmt.setNull(index,Types.NUMERIC);
      else
          pstmt.setLong(index,this.functionalGroupId);
      index++;
      
      if ((this.nullFlags & 0x40)!=0x0)
          pstmt.setNull(index,Types.NUMERIC);
      else
          pstmt.setLong(index,this.functionalProcessId);
      index++;
      
      pstmt.setLong(index,1);
      this.setOptimistLock(1);
      pstmt.executeUpdate();
    } finally {
      if (pstmt != null)
        pstmt.close();
      }
    resetModifiedFlags();
    return true;
  }

  /**
   * Update this object
   */
  public boolean update(Connection conn)
                 throws SQLException, GcgcCorruptedRegisterException {
    StringBuffer columnsAndValues = new StringBuffer(135);
    String coma = "";
    boolean isOptimistLockModified = false;
    long auxOptimistLock = 1;
    coma = " ";
    if ((this.modifiedFlags & 0x01L)!=0x00) {
           columnsAndValues.append(coma).append("CREATE_DATE").append("=?");
           coma = ",";
           isOptimistLockModified = true;
    }
    if ((this.modifiedFlags & 0x02L)!=0x00) {
           columnsAndValues.append(coma).append("UPDATE_DATE").append("=?");
           coma = ",";
           isOptimistLockModified = true;
    }
    if ((this.modifiedFlags & 0x04L)!=0x00) {
           columnsAndValues.append(coma).append("UPDATE_USER").append("=?");
           coma = ",";
           isOptimistLockModified = true;
    }
    if ((this.modifiedFlags & 0x08L)!=0x00) {
           columnsAndValues.append(coma).append("UPDATE_PROGRAM").append("=?");
           coma = ",";
           isOptimistLockModified = true;
    }
    if ((this.modifiedFlags & 0x20L)!=0x00) {
           columnsAndValues.append(coma).append("FUNCTIONAL_GROUP_ID").append("=?");
           coma = ",";
           isOptimistLockModified = true;
    }
    if ((this.modifiedFlags & 0x40L)!=0x00) {
           columnsAndValues.append(coma).append("FUNCTIONAL_PROCESS_ID").append("=?");
           coma = ",";
           isOptimistLockModified = true;
    }
    columnsAndValues.append(coma).append("OPTIMIST_LOCK").append("=?");
    coma = ",";
    if (isOptimistLockModified) {
      StringBuffer sql = new StringBuffer(113 + columnsAndValues.length());
      sql.append("UPDATE GCSS_FUNC_PROC_FUNC_GROUP SET ");
      sql.append(columnsAndValues);
      sql.append(" WHERE FUNCTIONAL_GROUP_ID=? AND FUNCTIONAL_PROCESS_ID=? AND OPTIMIST_LOCK=?");
      PreparedStatement pstmt = null;
      int index = 1;
      try {
        pstmt = conn.prepareStatement(sql.toString());
        if ((this.modifiedFlags & 0x01L)!=0x00) {
        if ((this.nullFlags & 0x01)!=0x0)
        pstmt.setNull(index,Types.DATE);
        else
        pstmt.setTimestamp(index,new Timestamp(this.createDate.getTime()));
        ++index;
        }
        if ((this.modifiedFlags & 0x02L)!=0x00) {
        if ((this.nullFlags & 0x02)!=0x0)
        pstmt.setNull(index,Types.DATE);
        else
        pstmt.setTimestamp(index,new Timestamp(this.updateDate.getTime()));
        ++index;
        }
        if ((this.modifiedFlags & 0x04L)!=0x00) {
        if ((this.nullFlags & 0x04)!=0x0)
        pstmt.setNull(index,Types.VARCHAR);
        else
        pstmt.setString(index,this.updateUser);
        ++index;
        }
        if ((this.modifiedFlags & 0x08L)!=0x00) {
        if ((this.nullFlags & 0x08)!=0x0)
        pstmt.setNull(index,Types.VARCHAR);
        else
        pstmt.setString(index,this.updateProgram);
        ++index;
        }
        if ((this.modifiedFlags & 0x20L)!=0x00) {
        if ((this.nullFlags & 0x20)!=0x0)
        pstmt.setNull(index,Types.NUMERIC);
        else
        pstmt.setLong(index,this.functionalGroupId);
        ++index;
        }
        if ((this.modifiedFlags & 0x40L)!=0x00) {
        if ((this.nullFlags & 0x40)!=0x0)
        pstmt.setNull(index,Types.NUMERIC);
        else
        pstmt.setLong(index,this.functionalProcessId);
        ++index;
        }
        if (this.optimistLock < 99)
           auxOptimistLock = this.optimistLock + 1;
        else
           auxOptimistLock = 1;
        pstmt.setLong(index,auxOptimistLock);
        ++index;
        pstmt.setLong(index,this.functionalGroupId);
        ++index;
        pstmt.setLong(index,this.functionalProcessId);
        ++index;
        pstmt.setLong(index,this.optimistLock);
        if (pstmt.executeUpdate() == 0)
          throw new GcgcCorruptedRegisterException
                       ("No rows updated in table GCSS_FUNC_PROC_FUNC_GROUP");
      } finally {
        if (pstmt != null)
          pstmt.close();
      }
      setOptimistLock(auxOptimistLock);
      resetModifiedFlags();
     }
    return true;
  }

 /**
   * Delete this object
   */
  public boolean delete(Connection conn) 
                  throws SQLException, GcgcCorruptedRegisterException {
    PreparedStatement pstmt = null;
    int index = 1;
    try {
      pstmt = conn.prepareStatement(SQL_DELETE);
      pstmt.setLong(index,this.functionalGroupId);
      ++index;
      pstmt.setLong(index,this.functionalProcessId);
      ++index;
      pstmt.setLong(index,this.optimistLock);
      if (pstmt.executeUpdate() == 0)
        throw new GcgcCorruptedRegisterException
                     ("No rows updated in table GCSS_FUNC_PROC_FUNC_GROUP");
    } finally {
      if (pstmt != null)
        pstmt.close();
    }
    this.setModifiedFlags();
    return true;
  }

  /**
   * Returns the object with the specified primary key
   * @return the object with the requested values according
   * to the key values passed by parameter, or null if none is found.
   * @param conn: database navigation object.
   */
  public static GcssFuncProcFuncGroup read(Connection conn, long functionalGroupId, long functionalProcessId)
               throws SQLException {
    GcssFuncProcFuncGroup aux = new GcssFuncProcFuncGroup();
    ResultSet rs = null;
    int index = 1;
    PreparedStatement pstmt =
                 conn.prepareStatement(SQL_READ);
    try {
      pstmt.setLong(index,functionalGroupId);
      ++index;
      pstmt.setLong(index,functionalProcessId);
      ++index;
      rs = pstmt.executeQuery();
      if (rs.next())
        aux.loadResultSet(rs);
      else
        aux = null;
    } finally {
      pstmt.close();
    }
    return aux;
  }

  public void loadResultSet(ResultSet rs) throws SQLException {
    if (rs.getTimestamp("CREATE_DATE")!=null)
      this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
    else
     this.createDate = null;
    this.nullFlags = (rs.wasNull())?((byte)(this.nullFlags|0x01)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFFEL));
    if (rs.getTimestamp("UPDATE_DATE")!=null)
      this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
    else
     this.updateDate = null;
    this.nullFlags = (rs.wasNull())?((byte)(this.nullFlags|0x02)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFFDL));
    this.updateUser = rs.getString("UPDATE_USER");
    this.nullFlags = (rs.wasNull())?((byte)(this.nullFlags|0x04)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFFBL));
    this.updateProgram = rs.getString("UPDATE_PROGRAM");
    this.nullFlags = (rs.wasNull())?((byte)(this.nullFlags|0x08)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFF7L));
    this.optimistLock = rs.getLong("OPTIMIST_LOCK");
    this.nullFlags = (rs.wasNull())?((byte)(this.nullFlags|0x10)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFEFL));
    this.functionalGroupId = rs.getLong("FUNCTIONAL_GROUP_ID");
    this.nullFlags = (rs.wasNull())?((byte)(this.nullFlags|0x20)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFDFL));
    this.functionalProcessId = rs.getLong("FUNCTIONAL_PROCESS_ID");
    this.nullFlags = (rs.wasNull())?((byte)(this.nullFlags|0x40)):((byte)(this.nullFlags & 0xFFFFFFFFFFFFFFBFL));
    resetModifiedFlags();
  }

  /**
   * Search on table
   * @return Vector of objects with values according to
   * the condition passed by parameter.
   * @param conn: database connection object.
   * @param whereCondition: where condition for the query
   * @param orderBy: order by clause for the query
   */
  public static Vector search(Connection conn, String whereCondition, String orderBy)
               throws SQLException {
    String sql = "SELECT * FROM GCSS_FUNC_PROC_FUNC_GROUP ";
    if (whereCondition != null && whereCondition.trim().length()>0)
      sql += "WHERE " + whereCondition + " ";
    if (orderBy != null && orderBy.trim().length()>0)
      sql += " ORDER BY " + orderBy + " ";
    Statement stmt = conn.createStatement();
    Vector result = new Vector();
    try {
      ResultSet rs = stmt.executeQuery(sql);
      while (rs.next()) {
        GcssFuncProcFuncGroup aux = new GcssFuncProcFuncGroup();
        aux.loadResultSet(rs);
        result.addElement(aux);
      }
      rs.close();
    } finally {
      stmt.close();
    }
    return result;
  }

  /**
   * Search on table
   * @return Iterator over the objects with values according to
   * the condition passed by parameter.
   * @param conn: database connection object.
   * @param whereCondition: where condition for the query
   * @param orderBy: order by clause for the query
   */
  public static ISQLIterator searchIterator(Connection conn, String whereCondition, String orderBy)
               throws SQLException {
    String sql = "SELECT * FROM GCSS_FUNC_PROC_FUNC_GROUP ";
    if (whereCondition != null && whereCondition.trim().length()>0)
      sql += "WHERE " + whereCondition + " ";
    if (orderBy != null && orderBy.trim().length()>0)
      sql += " ORDER BY " + orderBy + " ";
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
   * Iterator for the results of the searchIterator method.
   */
  protected static class SQLIterator implements ISQLIterator {
    java.sql.ResultSet rs;
    boolean hasNextRecord;

    public SQLIterator(java.sql.ResultSet rs) throws SQLException {
      this.rs = rs;
      hasNextRecord = this.rs.next();
    }

    public boolean hasNext() throws SQLException {
      return hasNextRecord;
    }

    public Object next() throws SQLException {
      if (this.hasNext()) {
        GcssFuncProcFuncGroup aux = new GcssFuncProcFuncGroup();
        aux.loadResultSet(rs);
        hasNextRecord = this.rs.next();
        return aux;
      } else {
        throw new NoSuchElementException();
      }
    }
    public void close() throws SQLException {
      this.rs.getStatement().close();
      this.rs.close();
    }
  }

  /**
   * Returns the count of all records on this table according
   * to the condition passed by parameter.
   * @param conn: database navigation object.
   * @param whereClause: where condition to execute the query.
   * @return Long Number with the count of the records.
   */
  public static long countByCriteria(Connection conn,
                              String whereClause) throws SQLException {
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_FUNC_PROC_FUNC_GROUP ";
    if (whereClause != null && whereClause.trim().length()>0)
      sql = sql + "WHERE " + whereClause + " ";
    Statement stmt = conn.createStatement();
    long result;
    try {
      ResultSet rs = stmt.executeQuery(sql);
      rs.next();
      result = rs.getLong("RECORD_COUNT");
      rs.close();
    } finally {
      stmt.close();
    }
    return result;
  }

  /**
   * Returns the sum of the requested field on this table according
   * to the condition passed by parameter.
   * @param conn: database navigation object.
   * @param whereClause: where condition to execute the query.
   * @param column: The column field to calculate the sumatory
   * @return the sum of the column values.
   */
  private static double sumByCriteria(Connection conn,
                              String whereClause, String column) throws SQLException {
    String sql = "SELECT SUM("+column+") AS SUMATORY FROM GCSS_FUNC_PROC_FUNC_GROUP ";
    if (whereClause != null && whereClause.trim().length()>0)
      sql = sql + "WHERE " + whereClause + " ";
    Statement stmt = conn.createStatement();
    double result;
    try {
      ResultSet rs = stmt.executeQuery(sql);
      rs.next();
      result = rs.getDouble("SUMATORY");
      rs.close();
    } finally {
      stmt.close();
    }
    return result;
  }

  /**
   * Function by criteria Method encapsulation
   */
  private static Object functionByCriteria(Connection conn,
                              String whereClause, String column, String function) throws SQLException {
    String sql = "SELECT "+function+"("+column+") AS CALCULATION FROM GCSS_FUNC_PROC_FUNC_GROUP ";
    if (whereClause != null && whereClause.trim().length()>0)
      sql = sql + "WHERE " + whereClause + " ";
    Statement stmt = conn.createStatement();
    Object result = null;
    try {
      ResultSet rs = stmt.executeQuery(sql);
      if (rs.next()) {
        result = rs.getObject("CALCULATION");
        if (result instanceof BigDecimal)
          result = new Double(((BigDecimal)result).doubleValue());
        else if (result instanceof Timestamp) // Timestamp results are returned as dates
          result = new java.sql.Date(((Timestamp)result).getTime());
      }
      rs.close();
    } finally {
      stmt.close();
    }
    return result;
  }

  /**
   * Operator method for the any field using the Max aggregation
   */
  public static Object maxByCriteria(Connection conn, String whereClause,
                                  String column) throws SQLException {
    return functionByCriteria(conn, whereClause, column, "MAX");
  }

  /**
   * Operator method for the any field using the Min aggregation
   */
  public static Object minByCriteria(Connection conn, String whereClause,
                                  String column) throws SQLException {
    return functionByCriteria(conn, whereClause, column, "MIN");
  }

  /**
   * This method get new id for each uniques fields that is not related with Foreign Key
   */
  public void newId(Connection conn) throws SQLException {
    this.setFunctionalGroupId(Pool.getInstance().getSequence(this.getClass().getName()));
    this.setFunctionalProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * This method get new id for each uniques fields that is not related with Foreign Key
   */
  public void newId() throws SQLException {
    this.setFunctionalGroupId(Pool.getInstance().getSequence(this.getClass().getName()));
    this.setFunctionalProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

}
