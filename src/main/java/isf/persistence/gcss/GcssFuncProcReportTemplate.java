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

//Represents the relationships between functional processes and report templates.
public class GcssFuncProcReportTemplate {

  private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_FUNC_PROC_REPORT_TEMPLATE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,FUNCTIONAL_PROCESS_ID,REPORT_TEMPLATE_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
  private static final String SQL_DELETE = "DELETE FROM GCSS_FUNC_PROC_REPORT_TEMPLATE WHERE FUNCTIONAL_PROCESS_ID=? AND REPORT_TEMPLATE_ID=? AND OPTIMIST_LOCK=?";
  private static final String SQL_READ = "SELECT * FROM GCSS_FUNC_PROC_REPORT_TEMPLATE WHERE FUNCTIONAL_PROCESS_ID=? AND REPORT_TEMPLATE_ID=?";
  private Date createDate;
  private Date updateDate;
  private String updateUser;
  private String updateProgram;
  private long optimistLock;
  private long functionalProcessId;
  private long reportTemplateId;

  private byte nullFlags = (byte) 0xffffffffL; //1 attribute per bit: 1=null, 0=not null
  
  /**
   * Getter for property createDate.
   * @return Value of property createDate.
   */
  public Date getCreateDate() {
    return createDate;
  }

  /**
   * Setter for property createDate.
   * @param createDate New value of property createDate.
   */
  public void setCreateDate(Date createDate) {
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
    this.modifiedFlags |= 0x01L;
    this.nullFlags = (this.createDate == null) ? (byte)(this.nullFlags | 0x01L) : (byte)(this.nullFlags & 0xfeL);
  }

  /**
   * Setter for extended property createDate.
   * @param createDate New value of extended property createDate.
   */
  public void setCreateDateExtended(Date createDate) {
    this.createDate = createDate;
    this.modifiedFlags |= 0x01L;
    this.nullFlags = (this.createDate == null) ? (byte)(this.nullFlags | 0x01L) : (byte)(this.nullFlags & 0xfeL);
  }

  /**
   * Setter for null property createDate.
   */
  public void setNullCreateDate() {
    this.createDate = null;
    this.modifiedFlags |= 0x01L;
    this.nullFlags = (byte)(this.nullFlags | 0x01L);
  }

  /**
   * Identifier of a null value in the property createDate.
   * @return true if the property createDate is null.
   */
  public boolean isNullCreateDate(){
    return (this.nullFlags & 0x01L) != 0L;
  }

  /**
   * Getter for property updateDate.
   * @return Value of property updateDate.
   */
  public Date getUpdateDate() {
    return updateDate;
  }

  /**
   * Setter for property updateDate.
   * @param updateDate New value of property updateDate.
   */
  public void setUpdateDate(Date updateDate) {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
    this.modifiedFlags |= 0x02L;
    this.nullFlags = (this.updateDate == null) ? (byte)(this.nullFlags | 0x02L) : (byte)(this.nullFlags & 0xfdL);
  }

  /**
   * Setter for extended property updateDate.
   * @param updateDate New value of extended property updateDate.
   */
  public void setUpdateDateExtended(Date updateDate) {
    this.updateDate = updateDate;
    this.modifiedFlags |= 0x02L;
    this.nullFlags = (this.updateDate == null) ? (byte)(this.nullFlags | 0x02L) : (byte)(this.nullFlags & 0xfdL);
  }

  /**
   * Setter for null property updateDate.
   */
  public void setNullUpdateDate() {
    this.updateDate = null;
    this.modifiedFlags |= 0x02L;
    this.nullFlags = (byte)(this.nullFlags | 0x02L);
  }

  /**
   * Identifier of a null value in the property updateDate.
   * @return true if the property updateDate is null.
   */
  public boolean isNullUpdateDate(){
    return (this.nullFlags & 0x02L) != 0L;
  }

  /**
   * Getter for property updateUser.
   * @return Value of property updateUser.
   */
  public String getUpdateUser() {
    if (updateUser == null)
      return("");
    if (updateUser.equals("null"))
      return("");
    return updateUser;
    
  }

  /**
   * Setter for property updateUser.
   * @param updateUser New value of property updateUser.
   */
  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
    this.modifiedFlags |= 0x04L;
    this.nullFlags = (this.updateUser == null) ? (byte)(this.nullFlags | 0x04L) : (byte)(this.nullFlags & 0xfbL);
  }

  /**
   * Setter for null property updateUser.
   */
  public void setNullUpdateUser() {
    this.updateUser = null;
    this.modifiedFlags |= 0x04L;
    this.nullFlags = (byte)(this.nullFlags | 0x04L);
  }

  /**
   * Identifier of a null value in the property updateUser.
   * @return true if the property updateUser is null.
   */
  public boolean isNullUpdateUser(){
    return (this.nullFlags & 0x04L) != 0L;
  }

  /**
   * Getter for property updateProgram.
   * @return Value of property updateProgram.
   */
  public String getUpdateProgram() {
    if (updateProgram == null)
      return("");
    if (updateProgram.equals("null"))
      return("");
    return updateProgram;
    
  }

  /**
   * Setter for property updateProgram.
   * @param updateProgram New value of property updateProgram.
   */
  public void setUpdateProgram(String updateProgram) {
    this.updateProgram = updateProgram;
    this.modifiedFlags |= 0x08L;
    this.nullFlags = (this.updateProgram == null) ? (byte)(this.nullFlags | 0x08L) : (byte)(this.nullFlags & 0xf7L);
  }

  /**
   * Setter for null property updateProgram.
   */
  public void setNullUpdateProgram() {
    this.updateProgram = null;
    this.modifiedFlags |= 0x08L;
    this.nullFlags = (byte)(this.nullFlags | 0x08L);
  }

  /**
   * Identifier of a null value in the property updateProgram.
   * @return true if the property updateProgram is null.
   */
  public boolean isNullUpdateProgram(){
    return (this.nullFlags & 0x08L) != 0L;
  }

  /**
   * Getter for property optimistLock.
   * @return Value of property optimistLock.
   */
  public long getOptimistLock() {
    return optimistLock;
  }

  /**
   * Setter for property optimistLock.
   * @param optimistLock New value of property optimistLock.
   */
  public void setOptimistLock(long optimistLock) {
    this.optimistLock = optimistLock;
    this.modifiedFlags |= 0x10L;
    this.nullFlags = (byte)(this.nullFlags & 0xefL);
  }

  /**
   * Setter for null property optimistLock.
   */
  public void setNullOptimistLock() {
    this.optimistLock = 0L;
    this.modifiedFlags |= 0x10L;
    this.nullFlags = (byte)(this.nullFlags | 0x10L);
  }

  /**
   * Sum the values for optimistLock column by criteria.
   * @return the result of adding the values of the column 'optimistLock'.
   * @param con an already opened connection.
   * @param where filter expression matching the specific registers.
   * @exception SQLException any error during sql processing.
   */
  public static double sumOptimistLock(Connection con, String where) throws SQLException {
    return sumByCriteria(con, where, "OPTIMIST_LOCK");
  }

  /**
   * Identifier of a null value in the property optimistLock.
   * @return true if the property optimistLock is null.
   */
  public boolean isNullOptimistLock(){
    return (this.nullFlags & 0x10L) != 0L;
  }

  /**
   * Getter for property functionalProcessId.
   * @return Value of property functionalProcessId.
   */
  public long getFunctionalProcessId() {
    return functionalProcessId;
  }

  /**
   * Setter for property functionalProcessId.
   * @param functionalProcessId New value of property functionalProcessId.
   */
  public void setFunctionalProcessId(long functionalProcessId) {
    this.functionalProcessId = functionalProcessId;
    this.modifiedFlags |= 0x20L;
    this.nullFlags = (byte)(this.nullFlags & 0xdfL);
  }

  /**
   * Setter for null property functionalProcessId.
   */
  public void setNullFunctionalProcessId() {
    this.functionalProcessId = 0L;
    this.modifiedFlags |= 0x20L;
    this.nullFlags = (byte)(this.nullFlags | 0x20L);
  }

  /**
   * Sum the values for functionalProcessId column by criteria.
   * @return the result of adding the values of the column 'functionalProcessId'.
   * @param con an already opened connection.
   * @param where filter expression matching the specific registers.
   * @exception SQLException any error during sql processing.
   */
  public static double sumFunctionalProcessId(Connection con, String where) throws SQLException {
    return sumByCriteria(con, where, "FUNCTIONAL_PROCESS_ID");
  }

  /**
   * Identifier of a null value in the property functionalProcessId.
   * @return true if the property functionalProcessId is null.
   */
  public boolean isNullFunctionalProcessId(){
    return (this.nullFlags & 0x20L) != 0L;
  }

  /**
   * Getter for property reportTemplateId.
   * @return Value of property reportTemplateId.
   */
  public long getReportTemplateId() {
    return reportTemplateId;
  }

  /**
   * Setter for property reportTemplateId.
   * @param reportTemplateId New value of property reportTemplateId.
   */
  public void setReportTemplateId(long reportTemplateId) {
    this.reportTemplateId = reportTemplateId;
    this.modifiedFlags |= 0x40L;
    this.nullFlags = (byte)(this.nullFlags & 0xbfL);
  }

  /**
   * Setter for null property reportTemplateId.
   */
  public void setNullReportTemplateId() {
    this.reportTemplateId = 0L;
    this.modifiedFlags |= 0x40L;
    this.nullFlags = (byte)(this.nullFlags | 0x40L);
  }

  /**
   * Sum the values for reportTemplateId column by criteria.
   * @return the result of adding the values of the column 'reportTemplateId'.
   * @param con an already opened connection.
   * @param where filter expression matching the specific registers.
   * @exception SQLException any error during sql processing.
   */
  public static double sumReportTemplateId(Connection con, String where) throws SQLException {
    return sumByCriteria(con, where, "REPORT_TEMPLATE_ID");
  }

  /**
   * Identifier of a null value in the property reportTemplateId.
   * @return true if the property reportTemplateId is null.
   */
  public boolean isNullReportTemplateId(){
    return (this.nullFlags & 0x40L) != 0L;
  }

  public GcssFuncProcReportTemplate copy(){
    GcssFuncProcReportTemplate dest = new GcssFuncProcReportTemplate();
    
    if ((nullFlags & 0x01L) != 0L)
      dest.setNullCreateDate();
    else
      dest.setCreateDateExtended(createDate);
      
    if ((nullFlags & 0x02L) != 0L)
      dest.setNullUpdateDate();
    else
      dest.setUpdateDateExtended(updateDate);
      
    if ((nullFlags & 0x04L) != 0L)
      dest.setNullUpdateUser();
    else
      dest.setUpdateUser(updateUser);
      
    if ((nullFlags & 0x08L) != 0L)
      dest.setNullUpdateProgram();
    else
      dest.setUpdateProgram(updateProgram);
      
    if ((nullFlags & 0x10L) != 0L)
      dest.setNullOptimistLock();
    else
      dest.setOptimistLock(getOptimistLock());
      
    if ((nullFlags & 0x20L) != 0L)
      dest.setNullFunctionalProcessId();
    else
      dest.setFunctionalProcessId(getFunctionalProcessId());
      
    if ((nullFlags & 0x40L) != 0L)
      dest.setNullReportTemplateId();
    else
      dest.setReportTemplateId(getReportTemplateId());
      
    return dest;
  }

  protected void resetModifiedFlags(){
    this.modifiedFlags &= 0xfeL;//'unmodify' createDate
    this.modifiedFlags &= 0xfdL;//'unmodify' updateDate
    this.modifiedFlags &= 0xfbL;//'unmodify' updateUser
    this.modifiedFlags &= 0xf7L;//'unmodify' updateProgram
    this.modifiedFlags &= 0xefL;//'unmodify' optimistLock
    this.modifiedFlags &= 0xdfL;//'unmodify' functionalProcessId
    this.modifiedFlags &= 0xbfL;//'unmodify' reportTemplateId
  }

  protected void setModifiedFlags(){
    this.modifiedFlags |= 0x01L;//'modify' createDate
    this.modifiedFlags |= 0x02L;//'modify' updateDate
    this.modifiedFlags |= 0x04L;//'modify' updateUser
    this.modifiedFlags |= 0x08L;//'modify' updateProgram
    this.modifiedFlags |= 0x10L;//'modify' optimistLock
    this.modifiedFlags |= 0x20L;//'modify' functionalProcessId
    this.modifiedFlags |= 0x40L;//'modify' reportTemplateId
  }

  private byte modifiedFlags = 0; //1 attribute per bit: 1=on-modified, 0=unmodified

  /**
   * Save the current relations of Functional Process-Report in the database.
   * @param con an already opened connection.
   * @return always true.
   * @exception SQLException any error during sql processing.
   */
  public boolean insert(Connection con) throws SQLException {
    //Preparing the sql statement.
    StringBuffer fields = new StringBuffer(120);
    StringBuffer values = new StringBuffer(21);
    char sep = ' ';

    if ((this.modifiedFlags & 0x01L) != 0L) {//'write' createDate
      fields.append(sep).append('\"').append("CREATE_DATE").append('\"');
      values.append(sep).append('?');
      sep = ',';
    }
    if ((this.modifiedFlags & 0x02L) != 0L) {//'write' updateDate
      fields.append(sep).append('\"').append("UPDATE_DATE").append('\"');
      values.append(sep).append('?');
      sep = ',';
    }
    if ((this.modifiedFlags & 0x04L) != 0L) {//'write' updateUser
      fields.append(sep).append('\"').append("UPDATE_USER").append('\"');
      values.append(sep).append('?');
      sep = ',';
    }
    if ((this.modifiedFlags & 0x08L) != 0L) {//'write' updateProgram
      fields.append(sep).append('\"').append("UPDATE_PROGRAM").append('\"');
      values.append(sep).append('?');
      sep = ',';
    }
    if ((this.modifiedFlags & 0x20L) != 0L) {//'write' functionalProcessId
      fields.append(sep).append('\"').append("FUNCTIONAL_PROCESS_ID").append('\"');
      values.append(sep).append('?');
      sep = ',';
    }
    if ((this.modifiedFlags & 0x40L) != 0L) {//'write' reportTemplateId
      fields.append(sep).append('\"').append("REPORT_TEMPLATE_ID").append('\"');
      values.append(sep).append('?');
      sep = ',';
    }
    fields.append(sep).append('\"').append("OPTIMIST_LOCK").append('\"');
    values.append(sep).append('?');
  
    StringBuffer sql = new StringBuffer(54 + fields.length() + values.length());
    sql.append("INSERT INTO GCSS_FUNC_PROC_REPORT_TEMPLATE(");
    sql.append(fields);
    sql.append(") VALUES (");
    sql.append(values);
    sql.append(")");
    
    PreparedStatement ps = null;
    //Preparing the sql statement: fill parameters values.
    int index = 1;
    try {
      ps = con.prepareStatement(sql.toString());
      if ((this.modifiedFlags & 0x01L) != 0L) {//'write' createDate
        if ((nullFlags & 0x01L) != 0L)
          ps.setNull(index, java.sql.Types.DATE);
        else
          ps.setTimestamp(index, new Timestamp(createDate.getTime()));
        index++;
      }
      if ((this.modifiedFlags & 0x02L) != 0L) {//'write' updateDate
        if ((nullFlags & 0x02L) != 0L)
          ps.setNull(index, java.sql.Types.DATE);
        else
          ps.setTimestamp(index, new Timestamp(updateDate.getTime()));
        index++;
      }
      if ((this.modifiedFlags & 0x04L) != 0L) {//'write' updateUser
        if ((nullFlags & 0x04L) != 0L)
          ps.setNull(index, java.sql.Types.VARCHAR);
        else
          ps.setString(index, updateUser);
        index++;
      }
      if ((this.modifiedFlags & 0x08L) != 0L) {//'write' updateProgram
        if ((nullFlags & 0x08L) != 0L)
          ps.setNull(index, java.sql.Types.VARCHAR);
        else
          ps.setString(index, updateProgram);
        index++;
      }
      if ((this.modifiedFlags & 0x20L) != 0L) {//'write' functionalProcessId
        if ((nullFlags & 0x20L) != 0L)
          ps.setNull(index, java.sql.Types.NUMERIC);
        else
          ps.setLong(index, functionalProcessId);
        index++;
      }
      if ((this.modifiedFlags & 0x40L) != 0L) {//'write' reportTemplateId
        if ((nullFlags & 0x40L) != 0L)
          ps.setNull(index, java.sql.Types.NUMERIC);
        else
          ps.setLong(index, reportTemplateId);
        index++;
      }
      ps.setLong(index, 1L);
      setOptimistLock(1L);
      ps.executeUpdate();
    }finally{
      if (ps != null) ps.close();
    }
    resetModifiedFlags();
    return true;
  }


  /**
   * Save a Functional Process-Report in the database.
   * It considers all the columns (entire row).
   * @param con an already opened connection.
   * @return always true.
   * @exception SQLException any error during sql processing.
   */
  public boolean insertAll(Connection con) throws SQLException {
  
    PreparedStatement ps = null;
    //Preparing the sql statement: fill parameters values.
    int index = 1;
    try {
      ps = con.prepareStatement(SQL_INSERT_ALL);
      if ((this.nullFlags & 0x01L) != 0L)
        ps.setNull(index, java.sql.Types.DATE);
      else
        ps.setTimestamp(index, new Timestamp(createDate.getTime()));
      index++;
      if ((this.nullFlags & 0x02L) != 0L)
        ps.setNull(index, java.sql.Types.DATE);
      else
        ps.setTimestamp(index, new Timestamp(updateDate.getTime()));
      index++;
      if ((this.nullFlags & 0x04L) != 0L)
        ps.setNull(index, java.sql.Types.VARCHAR);
      else
        ps.setString(index, updateUser);
      index++;
      if ((this.nullFlags & 0x08L) != 0L)
        ps.setNull(index, java.sql.Types.VARCHAR);
      else
        ps.setString(index, updateProgram);
      index++;
      if ((this.nullFlags & 0x20L) != 0L)
        ps.setNull(index, java.sql.Types.NUMERIC);
      else
        ps.setLong(index, functionalProcessId);
      index++;
      if ((this.nullFlags & 0x40L) != 0L)
        ps.setNull(index, java.sql.Types.NUMERIC);
      else
        ps.setLong(index, reportTemplateId);
      index++;
      ps.setLong(index, 1L);
      setOptimistLock(1L);
      ps.executeUpdate();
    }finally{
      if (ps != null) ps.close();
    }
    resetModifiedFlags();
    return true;
  }

  /**
   * Update the current relations of Functional Process-Report in the database.
   * @param con an already opened connection.
   * @return always true.
   * @exception SQLException any error during sql processing.
   * @exception GcgcCorruptedRegisterException if the OPTIMIST_LOCK number does not match.
   */
  public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException {

    //Preparing the sql statement.
    StringBuffer fields = new StringBuffer(134);
    char sep = ' ';
    boolean changeFields = false;
    long newOptLock = 1;//Optimist Lock change
    if ((this.modifiedFlags & 0x01L) != 0L) {//'write' createDate changed it's value
      fields.append(sep).append("CREATE_DATE").append("=?");
      sep = ',';
      changeFields = true;
    }
    if ((this.modifiedFlags & 0x02L) != 0L) {//'write' updateDate changed it's value
      fields.append(sep).append("UPDATE_DATE").append("=?");
      sep = ',';
      changeFields = true;
    }
    if ((this.modifiedFlags & 0x04L) != 0L) {//'write' updateUser changed it's value
      fields.append(sep).append("UPDATE_USER").append("=?");
      sep = ',';
      changeFields = true;
    }
    if ((this.modifiedFlags & 0x08L) != 0L) {//'write' updateProgram changed it's value
      fields.append(sep).append("UPDATE_PROGRAM").append("=?");
      sep = ',';
      changeFields = true;
    }
    if ((this.modifiedFlags & 0x20L) != 0L) {//'write' functionalProcessId changed it's value
      fields.append(sep).append("FUNCTIONAL_PROCESS_ID").append("=?");
      sep = ',';
      changeFields = true;
    }
    if ((this.modifiedFlags & 0x40L) != 0L) {//'write' reportTemplateId changed it's value
      fields.append(sep).append("REPORT_TEMPLATE_ID").append("=?");
      sep = ',';
      changeFields = true;
    }
    fields.append(sep).append("OPTIMIST_LOCK").append("=?");
  
    if (changeFields) {
      StringBuffer sql = new StringBuffer(117 + fields.length());
      sql.append("UPDATE GCSS_FUNC_PROC_REPORT_TEMPLATE SET ");
      sql.append(fields);
      sql.append(" WHERE FUNCTIONAL_PROCESS_ID=? AND REPORT_TEMPLATE_ID=? AND OPTIMIST_LOCK=?");
      
      PreparedStatement ps = null;
      //Preparing the sql statement: fill parameters values.
      int index = 1;
      try {
        ps = con.prepareStatement(sql.toString());
        if ((this.modifiedFlags & 0x01L) != 0L) {//'write' createDate
          if ((nullFlags & 0x01L) != 0L)
            ps.setNull(index, java.sql.Types.DATE);
          else
            ps.setTimestamp(index, new Timestamp(createDate.getTime()));
          index++;
        }
        if ((this.modifiedFlags & 0x02L) != 0L) {//'write' updateDate
          if ((nullFlags & 0x02L) != 0L)
            ps.setNull(index, java.sql.Types.DATE);
          else
            ps.setTimestamp(index, new Timestamp(updateDate.getTime()));
          index++;
        }
        if ((this.modifiedFlags & 0x04L) != 0L) {//'write' updateUser
          if ((nullFlags & 0x04L) != 0L)
            ps.setNull(index, java.sql.Types.VARCHAR);
          else
            ps.setString(index, updateUser);
          index++;
        }
        if ((this.modifiedFlags & 0x08L) != 0L) {//'write' updateProgram
          if ((nullFlags & 0x08L) != 0L)
            ps.setNull(index, java.sql.Types.VARCHAR);
          else
            ps.setString(index, updateProgram);
          index++;
        }
        if ((this.modifiedFlags & 0x20L) != 0L) {//'write' functionalProcessId
          if ((nullFlags & 0x20L) != 0L)
            ps.setNull(index, java.sql.Types.NUMERIC);
          else
            ps.setLong(index, functionalProcessId);
          index++;
        }
        if ((this.modifiedFlags & 0x40L) != 0L) {//'write' reportTemplateId
          if ((nullFlags & 0x40L) != 0L)
            ps.setNull(index, java.sql.Types.NUMERIC);
          else
            ps.setLong(index, reportTemplateId);
          index++;
        }
        //New 'OPTIMIST_LOCK' value assigment.
        newOptLock = (optimistLock >= 99) ? 1 : optimistLock + 1;
        ps.setLong(index, newOptLock);
        index++;
        ps.setLong(index, functionalProcessId);
        index++;
        ps.setLong(index, reportTemplateId);
        index++;
        ps.setLong(index, optimistLock);
        if (ps.executeUpdate() == 0) {
          throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNC_PROC_REPORT_TEMPLATE");
        }
      }finally{
        if (ps != null) ps.close();
      }
      //Optimist lock increesing
      setOptimistLock(newOptLock);
      resetModifiedFlags();
    }
    return true;
  }

  /**
   * Delete the relations of Functional Process-Report in the database.
   * @param con an already opened connection.
   * @return always true.
   * @exception SQLException any error during sql processing.
   * @exception GcgcCorruptedRegisterException if the OPTIMIST_LOCK number does not match.
   */
  public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException {

    PreparedStatement ps = null;
    //Preparing the sql statement: fill parameters values.
    int index = 1;
    try {
      ps = con.prepareStatement(SQL_DELETE);
      ps.setLong(index, functionalProcessId);
      index++;
      ps.setLong(index, reportTemplateId);
      index++;
      ps.setLong(index, optimistLock);
      if (ps.executeUpdate() == 0) {
        throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNC_PROC_REPORT_TEMPLATE");
      }
    }finally{
      if (ps != null) ps.close();
    }
    setModifiedFlags();//This instance is now a possible new database row...
    return true;
  }

  /**
   * Search the table GCSS_FUNC_PROC_REPORT_TEMPLATE.
   * @param con an already opened connection.
   * @return one instance of {@link GcssFuncProcReportTemplate} if row exists.
   * @param functionalProcessId_param Id of the Functional Process in the relation.
   * @param reportTemplateId_param Id of the Report in the relation.
   * @exception SQLException any error during sql processing.
   */
  public static GcssFuncProcReportTemplate read(Connection con, long functionalProcessId_param, long reportTemplateId_param) throws SQLException {
    GcssFuncProcReportTemplate dbObj = new GcssFuncProcReportTemplate();
    PreparedStatement ps = null;
    int index = 1;
    //Preparing the sql statement
    ps = con.prepareStatement(SQL_READ);
    try {
      ps.setLong(index, functionalProcessId_param);
      index++;
      ps.setLong(index, reportTemplateId_param);
      index++;
      //Executing the statement
      ResultSet rs = ps.executeQuery();
      if (rs.next()) {  //Populate the given OR.
        dbObj.loadResultSet(rs);
      }else dbObj = null;
    }finally{
      ps.close();
    }
    return dbObj;
  }

  /**
   * Load one instance of data from the database.
   * Getting data from a ResultSet associated with GCSS_FUNC_PROC_REPORT_TEMPLATE.
   * It sets all the columns accessible for the loaded instance.
   * @param rs Result set associated with a table GCSS_FUNC_PROC_REPORT_TEMPLATE.
   * @exception SQLException any error during sql processing.
   */
  public void loadResultSet(ResultSet rs) throws SQLException {
    //Getting fields
    if (rs.getTimestamp("CREATE_DATE") != null)
      createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
    else
      createDate = null;
    this.nullFlags = rs.wasNull() ? (byte)(this.nullFlags | 0x01L) : (byte)(this.nullFlags & 0xfeL);
    if (rs.getTimestamp("UPDATE_DATE") != null)
      updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
    else
      updateDate = null;
    this.nullFlags = rs.wasNull() ? (byte)(this.nullFlags | 0x02L) : (byte)(this.nullFlags & 0xfdL);
    updateUser = rs.getString("UPDATE_USER");
    this.nullFlags = rs.wasNull() ? (byte)(this.nullFlags | 0x04L) : (byte)(this.nullFlags & 0xfbL);
    updateProgram = rs.getString("UPDATE_PROGRAM");
    this.nullFlags = rs.wasNull() ? (byte)(this.nullFlags | 0x08L) : (byte)(this.nullFlags & 0xf7L);
    optimistLock = rs.getLong("OPTIMIST_LOCK");
    this.nullFlags = rs.wasNull() ? (byte)(this.nullFlags | 0x10L) : (byte)(this.nullFlags & 0xefL);
    functionalProcessId = rs.getLong("FUNCTIONAL_PROCESS_ID");
    this.nullFlags = rs.wasNull() ? (byte)(this.nullFlags | 0x20L) : (byte)(this.nullFlags & 0xdfL);
    reportTemplateId = rs.getLong("REPORT_TEMPLATE_ID");
    this.nullFlags = rs.wasNull() ? (byte)(this.nullFlags | 0x40L) : (byte)(this.nullFlags & 0xbfL);
    resetModifiedFlags();
  }

  /**
   * Search instances of the table GCSS_FUNC_PROC_REPORT_TEMPLATE.
   * Examples of ordering (sorting) strings:
   * <pre>
   *   "FIELD1" //ascending order using the column FIELD1
   *   "\"FIELD1\" ASC" //same as above
   *   "\"FIELD1\" DESC" //descending order using the column FIELD1
   *   "FIELD1, FIELD2 DESC" //mixed mode for ordering using 2 columns
   *   null //no specific ordering
   * </pre>
   * Examples of where clauses:
   * <pre>
   *   "FIELD1 LIKE 'A%' AND FIELD2 = 'B'"
   *   "FIELD1 IS NULL OR FIELD2 * FIELD3 >= 345"
   *   "FIELD4*FIELD3 BETWEEN 444 AND 555"
   *   null //all the rows available
   * </pre>
   * @param con an already opened connection.
   * @param where the selection criteria, an SQL 'WHERE' clause.
   * @param order the ordering criteria, an SQL 'ORDER BY' clause.
   * @return a Collection containing the OR's.
   * @exception SQLException any error during sql processing.
   */
  public static Vector search(Connection con, String where, String order) throws SQLException {
    String sql = "SELECT * FROM GCSS_FUNC_PROC_REPORT_TEMPLATE ";
    if (where != null && where.trim().length() > 0)
      sql = new StringBuffer().append(sql).append("WHERE ").append(where).append(" ").toString();
  
    if (order != null && order.trim().length() > 0)
      sql = new StringBuffer().append(sql).append(" ORDER BY ").append(order).append(" ").toString();
    
    //Executing the query.
    Statement st = con.createStatement();
    Vector resultVector = new Vector();
    try {
      ResultSet rs = st.executeQuery(sql);
    
      //Fetching the result set.
      GcssFuncProcReportTemplate dbObj = null;
      while (rs.next()) {
        dbObj = new GcssFuncProcReportTemplate();
        dbObj.loadResultSet(rs);
        resultVector.addElement(dbObj);
      }
      rs.close();
    }finally{
      st.close();
    }
    return resultVector;
  }

  /**
   * Returns a row oriented iterator to manipulate the query resulting objects.
   * @see ISQLIterator
   * @see GcssFuncProcReportTemplate.SQLIterator SQLIterator
   * @param con an already opened connection.
   * @param where the selection criteria, an SQL 'WHERE' clause.
   * @param order the ordering criteria, an SQL 'ORDER BY' clause.
   * @return a proper iterator to traverse non-stored queries.
   * @exception SQLException any error during sql processing.
   */
  public static ISQLIterator searchIterator(Connection con, String where, String order) throws SQLException {
    String sql = "SELECT * FROM GCSS_FUNC_PROC_REPORT_TEMPLATE ";
    if (where != null && where.trim().length() > 0)
      sql = new StringBuffer().append(sql).append("WHERE ").append(where).append(" ").toString();
  
    if (order != null && order.trim().length() > 0)
      sql = new StringBuffer().append(sql).append(" ORDER BY ").append(order).append(" ").toString();
    
    //Executing the query
    Statement st = con.createStatement();
    try {
      ResultSet rs = st.executeQuery(sql); // 'Statement' remains opened after call !
      return new SQLIterator(rs);
    }catch (SQLException e){
      st.close();
      throw e;
    }
  }

  /**
   * Counts rows associated with the table GCSS_FUNC_PROC_REPORT_TEMPLATE.
   * @param con an already opened connection.
   * @param where the selection criteria, an SQL 'WHERE' clause.
   * @return the number of found rows.
   * @exception SQLException any error during sql processing.
   */
  public static long countByCriteria(Connection con, String where) throws SQLException {
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_FUNC_PROC_REPORT_TEMPLATE ";
    if (where != null && where.trim().length() > 0)
      sql = new StringBuffer().append(sql).append("WHERE ").append(where).append(" ").toString();
  
    Statement st = con.createStatement();
    long count;
    try {
      ResultSet rs = st.executeQuery(sql);
      rs.next();
      count = rs.getLong("RECORD_COUNT");
      rs.close();
    }finally{
      st.close();
    }
    return count;
  }

  /**
   * Performs sum function using a column of the table GCSS_FUNC_PROC_REPORT_TEMPLATE.
   * @param con an already opened connection.
   * @param where the selection criteria, an SQL 'WHERE' clause.
   * @param columnName name of the column to use with the function.
   * @return the sum of the column over the found rows.
   * @exception SQLException any error during sql processing.
   */
  private static double sumByCriteria(Connection con, String where, String columnName) throws SQLException {
    String sql = new StringBuffer().append("SELECT SUM(").append(columnName).append(") AS SUMATORY FROM GCSS_FUNC_PROC_REPORT_TEMPLATE ").toString();
    if (where != null && where.trim().length() > 0)
      sql = new StringBuffer().append(sql).append("WHERE ").append(where).append(" ").toString();
    
    Statement st = con.createStatement();
    double value;
    try {
      ResultSet rs = st.executeQuery(sql);
      rs.next();
      value = rs.getDouble("SUMATORY");
      rs.close();
    }finally{
      st.close();
    }
    return value;
  }

  /**
   * Functions common for the table GCSS_FUNC_PROC_REPORT_TEMPLATE.
   * @param con an already opened connection.
   * @param where the selection criteria, an SQL 'WHERE' clause.
   * @param columnName name of the column to use with the function.
   * @param functionName name of the SQL function.
   * @return the value or null.
   * @exception SQLException any error during sql processing.
   */
  private static Object functionByCriteria(Connection con, String where, String columnName, String functionName) throws SQLException {
    String sql = new StringBuffer().append("SELECT ").append(functionName).append("(").append(columnName).append(") AS CALCULATION FROM GCSS_FUNC_PROC_REPORT_TEMPLATE ").toString();
    if (where != null && where.trim().length() > 0)
      sql = new StringBuffer().append(sql).append("WHERE ").append(where).append(" ").toString();
    
    Statement st = con.createStatement();
    Object value = null;
    try {
      ResultSet rs = st.executeQuery(sql);
      if (rs.next()) {
        value = rs.getObject("CALCULATION");
        if (value instanceof BigDecimal)
          value = new Double(((BigDecimal)value).doubleValue());
        else if (value instanceof Timestamp)
          value = new Date(((Timestamp)value).getTime());
      }
      rs.close();
    }finally{
      st.close();
    }
    return value;
  }

  /**
   * Returns the maximum by criteria.
   * @param con an already opened connection.
   * @param where the selection criteria, an SQL 'WHERE' clause.
   * @param columnName name of the column to use with the function.
   * @return the value or null.
   * @exception SQLException any error during sql processing.
   */
  public static Object maxByCriteria(Connection con, String where, String columnName) throws SQLException {
    return functionByCriteria(con, where, columnName, "MAX");
  }

  /**
   * Returns the minimum by criteria.
   * @param con an already opened connection.
   * @param where the selection criteria, an SQL 'WHERE' clause.
   * @param columnName name of the column to use with the function.
   * @return the value or null.
   * @exception SQLException any error during sql processing.
   */
  public static Object minByCriteria(Connection con, String where, String columnName) throws SQLException {
    return functionByCriteria(con, where, columnName, "MIN");
  }

  /**
   * Assigns new ids to this instance from the pool sequence of this class.
   * @param con an already opened connection.
   * @exception SQLException any error during sql processing.
   */
  public void newId(Connection con) throws SQLException {
    setFunctionalProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
    setReportTemplateId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * Assigns new ids to this instance from the pool sequence of this class.
   * @exception SQLException any error during sql processing.
   */
  public void newId() throws SQLException {
    setFunctionalProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
    setReportTemplateId(Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * SQLIterator implements an ISQLIterator interface to handle a ResultSet of an SQL query into one
   * of the instances of the class.
   * @see ISQLIterator
   */
  protected static class SQLIterator implements ISQLIterator {
    ResultSet rs;
    boolean hasMore;

    public SQLIterator(ResultSet rs_params) throws SQLException{
      super();
      rs = rs_params;
      hasMore =  rs.next();
    }
    /**
     * Returns true if these are more elements in the iterator.
     * @return true if these are more elements in the iterator.
     */
    public boolean hasNext() throws SQLException{
      return hasMore;
    }
    /**
     * Returns the next element in the iterator.
     * @return the next element in the iterator.
     * @exception SQLException any error during sql processing.
     */
    public Object next() throws SQLException  {
      if (hasNext()) {
        GcssFuncProcReportTemplate dbObj = new GcssFuncProcReportTemplate();
        dbObj.loadResultSet(rs);
        hasMore = rs.next();
        return(dbObj);
      }else
        throw new NoSuchElementException();
    }
    /**
     * Clears all the resources allocated by the SQLIterator.
     * @exception SQLException any error during sql processing.
     */
    public void close() throws SQLException{
      rs.getStatement().close();
      rs.close();
    }
  }
  
}
