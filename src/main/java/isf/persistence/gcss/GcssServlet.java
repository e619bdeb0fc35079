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

public class GcssServlet 
{

  /**
   * SQL Query with no criteria, only for INSERT.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_SERVLET("+"CREATE_DATE,"+"UPDATE_DATE,"+"UPDATE_USER,"+"UPDATE_PROGRAM,"+"SERVLET_ID,"+"WEBSERVER_ID,"+"RESOURCE_PATH,"+"ERROR_PATH,"+"LOG_PATH,"+"ACTIVE_LOG,"+"OPTIMIST_LOCK"+") VALUES(?,?,?,?,?,?,?,?,?,?,?)";
  /**
   * Delete SQL query.
   */
  private static final String SQL_DELETE = "DELETE FROM GCSS_SERVLET WHERE "+"SERVLET_ID=? AND OPTIMIST_LOCK=?";
  /**
   * SELECT SQL query.
   */
  private static final String SQL_READ = "SELECT * FROM GCSS_SERVLET WHERE "+"SERVLET_ID=?";

  private java.sql.Date createDate;
  /**
   * Modification date.
   */
  private java.sql.Date updateDate;
  /**
   * Identifier of the user.
   */
  private String updateUser;
  /**
   * Identifier of the program.
   */
  private String updateProgram;
  /**
   * Optimist lock id. It starts at 1 and is increased by one on every update,
   * going back to 1 after 99.
   */
  private long optimistLock;
  /**
   * Identifier, key of the table.
   */
  private long servletId;
  /**
   * WebServer Id.
   */
  private long webserverId;
  /**
   * Resource Path of the application.
   */
  private String resourcePath;
  /**
   * Error Path of the application.
   */
  private String errorPath;
  /**
   * Log Path of the application.
   */
  private String logPath;
  /**
   * Shows if logs are going to generate.
   */
  private boolean activeLog;

  /**
   * Nulls information, stored in one bit about each field, if the bit is set to '1' then the
   * field is null.
   */
  private short nullFlags = -1;
  /**
   * Modification information, stored in one bit about each field, if the bit is set to '1' then
   * the field has been modified.
   * After insert, update or load the flags are set to '0'.
   */
  private short modFlags = 0;

  /**
   * Gets the createDate.
   * @return the value, it may be null
   */
  public java.sql.Date getCreateDate()
  {
    return createDate;
  }

  /**
   * Sets the createDate. A null parameter marks the field as null.
   * @param createDateNew 
   */
  public void setCreateDate(java.sql.Date createDateNew)
  {
    //Avoid time in query.
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDateNew);
    modFlags |= 1;
    nullFlags = (this.createDate == null) ? (short)(nullFlags | 1) : (short)(nullFlags
                                           & (~1));
  }

  /**
   * The same as setCreateDate, but it allows the time 
   * in the date.
   * USE WITH CAUTION IF TIME INFORMATION MATTERS 
   */
  public void setCreateDateExtended(java.sql.Date createDate)
  {
    this.createDate = createDate;
    modFlags |= 1;
    nullFlags = (this.createDate == null) ? (short)(nullFlags | 1) : (short)(nullFlags
                                           & (~1));
  }

  public void setNullCreateDate()
  {
    this.createDate = null;
    modFlags |= 1;
    nullFlags |= 1;
  }

  public boolean isNullCreateDate()
  {
    return (nullFlags & 1) != 0;
  }

  /**
   * Gets the updateDate.
   * @return the value, it may be null
   */
  public java.sql.Date getUpdateDate()
  {
    return updateDate;
  }

  /**
   * Sets the updateDate. A null parameter marks the field as null.
   * @param updateDateNew 
   */
  public void setUpdateDate(java.sql.Date updateDateNew)
  {
    //Avoid time in query.
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDateNew);
    modFlags |= 2;
    nullFlags = (this.updateDate == null) ? (short)(nullFlags | 2) : (short)(nullFlags
                                           & (~2));
  }

  /**
   * The same as setUpdateDate, but it allows the time 
   * in the date.
   * USE WITH CAUTION IF TIME INFORMATION MATTERS 
   */
  public void setUpdateDateExtended(java.sql.Date updateDate)
  {
    this.updateDate = updateDate;
    modFlags |= 2;
    nullFlags = (this.updateDate == null) ? (short)(nullFlags | 2) : (short)(nullFlags
                                           & (~2));
  }

  public void setNullUpdateDate()
  {
    this.updateDate = null;
    modFlags |= 2;
    nullFlags |= 2;
  }

  public boolean isNullUpdateDate()
  {
    return (nullFlags & 2) != 0;
  }

  /**
   * Gets the updateUser.
   * @return the value, or an empty string if it is null
   */
  public String getUpdateUser()
  {
    if (updateUser == null)
    {
      return "";
    }
    if (updateUser.equals("null"))
    {
      return "";
    }
    return updateUser;
  }

  /**
   * Sets the updateUser. A null parameter marks the field as null.
   * @param updateUser 
   */
  public void setUpdateUser(String updateUser)
  {
    this.updateUser = updateUser;
    modFlags |= 4;
    nullFlags = (this.updateUser == null) ? (short)(nullFlags | 4) : (short)(nullFlags
                                           & (~4));
  }

  public void setNullUpdateUser()
  {
    this.updateUser = null;
    modFlags |= 4;
    nullFlags |= 4;
  }

  public boolean isNullUpdateUser()
  {
    return (nullFlags & 4) != 0;
  }

  /**
   * Gets the updateProgram.
   * @return the value, or an empty string if it is null
   */
  public String getUpdateProgram()
  {
    if (updateProgram == null)
    {
      return "";
    }
    if (updateProgram.equals("null"))
    {
      return "";
    }
    return updateProgram;
  }

  /**
   * Sets the updateProgram. A null parameter marks the field as null.
   * @param updateProgram 
   */
  public void setUpdateProgram(String updateProgram)
  {
    this.updateProgram = updateProgram;
    modFlags |= 8;
    nullFlags = (this.updateProgram == null) ? (short)(nullFlags | 8) : (short)(nullFlags
                                           & (~8));
  }

  public void setNullUpdateProgram()
  {
    this.updateProgram = null;
    modFlags |= 8;
    nullFlags |= 8;
  }

  public boolean isNullUpdateProgram()
  {
    return (nullFlags & 8) != 0;
  }

  /**
   * Gets the optimistLock.
   * @return the value
   */
  public long getOptimistLock()
  {
    return optimistLock;
  }

  /**
   * Sets the optimistLock. 
   * @param optimistLock 
   */
  public void setOptimistLock(long optimistLock)
  {
    this.optimistLock = optimistLock;
    modFlags |= 16;
    nullFlags = (short)(nullFlags & (~16));
  }

  public void setNullOptimistLock()
  {
    this.optimistLock = 0;
    modFlags |= 16;
    nullFlags |= 16;
  }

  public static double sumOptimistLock(java.sql.Connection conn, String whereClause)
    throws java.sql.SQLException
  {
    return sumByCriteria(conn, whereClause, "OPTIMIST_LOCK");
  }

  public boolean isNullOptimistLock()
  {
    return (nullFlags & 16) != 0;
  }

  /**
   * Gets the servletId.
   * @return the value
   */
  public long getServletId()
  {
    return servletId;
  }

  /**
   * Sets the servletId. 
   * @param servletId 
   */
  public void setServletId(long servletId)
  {
    this.servletId = servletId;
    modFlags |= 32;
    nullFlags = (short)(nullFlags & (~32));
  }

  public void setNullServletId()
  {
    this.servletId = 0;
    modFlags |= 32;
    nullFlags |= 32;
  }

  public static double sumServletId(java.sql.Connection conn, String whereClause)
    throws java.sql.SQLException
  {
    return sumByCriteria(conn, whereClause, "SERVLET_ID");
  }

  public boolean isNullServletId()
  {
    return (nullFlags & 32) != 0;
  }

  /**
   * Gets the webserverId.
   * @return the value
   */
  public long getWebserverId()
  {
    return webserverId;
  }

  /**
   * Sets the webserverId. 
   * @param webserverId 
   */
  public void setWebserverId(long webserverId)
  {
    this.webserverId = webserverId;
    modFlags |= 64;
    nullFlags = (short)(nullFlags & (~64));
  }

  public void setNullWebserverId()
  {
    this.webserverId = 0;
    modFlags |= 64;
    nullFlags |= 64;
  }

  public static double sumWebserverId(java.sql.Connection conn, String whereClause)
    throws java.sql.SQLException
  {
    return sumByCriteria(conn, whereClause, "WEBSERVER_ID");
  }

  public boolean isNullWebserverId()
  {
    return (nullFlags & 64) != 0;
  }

  /**
   * Gets the resourcePath.
   * @return the value, or an empty string if it is null
   */
  public String getResourcePath()
  {
    if (resourcePath == null)
    {
      return "";
    }
    if (resourcePath.equals("null"))
    {
      return "";
    }
    return resourcePath;
  }

  /**
   * Sets the resourcePath. A null parameter marks the field as null.
   * @param resourcePath 
   */
  public void setResourcePath(String resourcePath)
  {
    this.resourcePath = resourcePath;
    modFlags |= 128;
    nullFlags = (this.resourcePath == null) ? (short)(nullFlags | 128) : (short)(nullFlags
                                           & (~128));
  }

  public void setNullResourcePath()
  {
    this.resourcePath = null;
    modFlags |= 128;
    nullFlags |= 128;
  }

  public boolean isNullResourcePath()
  {
    return (nullFlags & 128) != 0;
  }

  /**
   * Gets the errorPath.
   * @return the value, or an empty string if it is null
   */
  public String getErrorPath()
  {
    if (errorPath == null)
    {
      return "";
    }
    if (errorPath.equals("null"))
    {
      return "";
    }
    return errorPath;
  }

  /**
   * Sets the errorPath. A null parameter marks the field as null.
   * @param errorPath 
   */
  public void setErrorPath(String errorPath)
  {
    this.errorPath = errorPath;
    modFlags |= 256;
    nullFlags = (this.errorPath == null) ? (short)(nullFlags | 256) : (short)(nullFlags
                                           & (~256));
  }

  public void setNullErrorPath()
  {
    this.errorPath = null;
    modFlags |= 256;
    nullFlags |= 256;
  }

  public boolean isNullErrorPath()
  {
    return (nullFlags & 256) != 0;
  }

  /**
   * Gets the logPath.
   * @return the value, or an empty string if it is null
   */
  public String getLogPath()
  {
    if (logPath == null)
    {
      return "";
    }
    if (logPath.equals("null"))
    {
      return "";
    }
    return logPath;
  }

  /**
   * Sets the logPath. A null parameter marks the field as null.
   * @param logPath 
   */
  public void setLogPath(String logPath)
  {
    this.logPath = logPath;
    modFlags |= 512;
    nullFlags = (this.logPath == null) ? (short)(nullFlags | 512) : (short)(nullFlags
                                           & (~512));
  }

  public void setNullLogPath()
  {
    this.logPath = null;
    modFlags |= 512;
    nullFlags |= 512;
  }

  public boolean isNullLogPath()
  {
    return (nullFlags & 512) != 0;
  }

  /**
   * Gets the activeLog.
   * @return the value, false if the field is null
   */
  public boolean getActiveLog()
  {
    return activeLog;
  }

  /**
   * Sets the activeLog.
   * @param activeLog 
   */
  public void setActiveLog(boolean activeLog)
  {
    this.activeLog = activeLog;
    modFlags |= 1024;
    nullFlags = (short)(nullFlags & (~1024));
  }

  public void setNullActiveLog()
  {
    this.activeLog = false;
    modFlags |= 1024;
    nullFlags |= 1024;
  }

  public static double sumActiveLog(java.sql.Connection conn, String whereClause)
    throws java.sql.SQLException
  {
    return sumByCriteria(conn, whereClause, "ACTIVE_LOG");
  }

  public boolean isNullActiveLog()
  {
    return (nullFlags & 1024) != 0;
  }

  public GcssServlet copy()
  {
    GcssServlet clone = new GcssServlet();
    if ((nullFlags & 1) != 0)
    {
      clone.setNullCreateDate();
    }
    else
    {
      clone.setCreateDateExtended(createDate);
    }
    if ((nullFlags & 2) != 0)
    {
      clone.setNullUpdateDate();
    }
    else
    {
      clone.setUpdateDateExtended(updateDate);
    }
    if ((nullFlags & 4) != 0)
    {
      clone.setNullUpdateUser();
    }
    else
    {
      clone.setUpdateUser(updateUser);
    }
    if ((nullFlags & 8) != 0)
    {
      clone.setNullUpdateProgram();
    }
    else
    {
      clone.setUpdateProgram(updateProgram);
    }
    if ((nullFlags & 16) != 0)
    {
      clone.setNullOptimistLock();
    }
    else
    {
      clone.setOptimistLock(getOptimistLock());
    }
    if ((nullFlags & 32) != 0)
    {
      clone.setNullServletId();
    }
    else
    {
      clone.setServletId(getServletId());
    }
    if ((nullFlags & 64) != 0)
    {
      clone.setNullWebserverId();
    }
    else
    {
      clone.setWebserverId(getWebserverId());
    }
    if ((nullFlags & 128) != 0)
    {
      clone.setNullResourcePath();
    }
    else
    {
      clone.setResourcePath(resourcePath);
    }
    if ((nullFlags & 256) != 0)
    {
      clone.setNullErrorPath();
    }
    else
    {
      clone.setErrorPath(errorPath);
    }
    if ((nullFlags & 512) != 0)
    {
      clone.setNullLogPath();
    }
    else
    {
      clone.setLogPath(logPath);
    }
    if ((nullFlags & 1024) != 0)
    {
      clone.setNullActiveLog();
    }
    else
    {
      clone.setActiveLog(getActiveLog());
    }
    return(clone);
  }

  /**
   * Set modification flags to false.
   */
  protected void resetModifiedFlags()
  {
    modFlags &= (~1);
    modFlags &= (~2);
    modFlags &= (~4);
    modFlags &= (~8);
    modFlags &= (~16);
    modFlags &= (~32);
    modFlags &= (~64);
    modFlags &= (~128);
    modFlags &= (~256);
    modFlags &= (~512);
    modFlags &= (~1024);
  }

  /**
   * Set modification flags to true.
   */
  protected void setModifiedFlags()
  {
    modFlags |= 1;
    modFlags |= 2;
    modFlags |= 4;
    modFlags |= 8;
    modFlags |= 16;
    modFlags |= 32;
    modFlags |= 64;
    modFlags |= 128;
    modFlags |= 256;
    modFlags |= 512;
    modFlags |= 1024;
  }

  /**
   * Inserts the modified fields in the database. The optimist lock is
   * always stored as 1 and the optimistLock field is set to 1.
   * Modification flags are reset afterwards.
   */
  public boolean insert(java.sql.Connection conn)
    throws java.sql.SQLException
  {
    boolean firstField = true;
    StringBuffer fields = new StringBuffer(32 * 6 + 12);
    StringBuffer values = new StringBuffer(32 * 2);
    if ((modFlags & 1) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("CREATE_DATE");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 2) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("UPDATE_DATE");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 4) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("UPDATE_USER");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 8) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("UPDATE_PROGRAM");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 32) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("SERVLET_ID");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 64) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("WEBSERVER_ID");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 128) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("RESOURCE_PATH");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 256) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("ERROR_PATH");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 512) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("LOG_PATH");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    if ((modFlags & 1024) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append('"');
      fields.append("ACTIVE_LOG");
      fields.append('"');
      values.append(firstField ? ' ' : ',');
      values.append('?');
      firstField = false;
    }
    fields.append(firstField ? ' ' : ',');
    fields.append('"');
    fields.append("OPTIMIST_LOCK");
    fields.append('"');
    values.append(firstField ? ' ' : ',');
    values.append('?');
    firstField = false;
    StringBuffer sql = new StringBuffer(25 + "GCSS_SERVLET".length() + fields.length() + 11 + values.length() + 1);
    sql.append("INSERT INTO ");
    sql.append("GCSS_SERVLET");
    sql.append("(");
    sql.append(fields);
    sql.append(") VALUES (");
    sql.append(values);
    sql.append(")");
    PreparedStatement prepStmt = null;
    int index = 1;
    try
    {
      prepStmt = conn.prepareStatement(sql.toString());
      if ((modFlags & 1) != 0)
      {
        //Fecha.
        if ((nullFlags & 1) != 0)
        {
          prepStmt.setNull(index, Types.DATE);
        }
        else
        {
          //java.sql.Date ---> java.sql.Timestamp
          prepStmt.setTimestamp(index, new Timestamp(createDate.getTime()));
        }
        index++;
      }
      if ((modFlags & 2) != 0)
      {
        //Fecha.
        if ((nullFlags & 2) != 0)
        {
          prepStmt.setNull(index, Types.DATE);
        }
        else
        {
          //java.sql.Date ---> java.sql.Timestamp
          prepStmt.setTimestamp(index, new Timestamp(updateDate.getTime()));
        }
        index++;
      }
      if ((modFlags & 4) != 0)
      {
        //StringEntity.
        if ((nullFlags & 4) != 0)
        {
          prepStmt.setNull(index, Types.VARCHAR);
        }
        else
        {
          prepStmt.setString(index, updateUser);
        }
        index++;
      }
      if ((modFlags & 8) != 0)
      {
        //StringEntity.
        if ((nullFlags & 8) != 0)
        {
          prepStmt.setNull(index, Types.VARCHAR);
        }
        else
        {
          prepStmt.setString(index, updateProgram);
        }
        index++;
      }
      if ((modFlags & 32) != 0)
      {
        //LongEntity.
        if ((nullFlags & 32) != 0)
        {
          prepStmt.setNull(index, Types.NUMERIC);
        }
        else
        {
          prepStmt.setLong(index, servletId);
        }
        index++;
      }
      if ((modFlags & 64) != 0)
      {
        //LongEntity.
        if ((nullFlags & 64) != 0)
        {
          prepStmt.setNull(index, Types.NUMERIC);
        }
        else
        {
          prepStmt.setLong(index, webserverId);
        }
        index++;
      }
      if ((modFlags & 128) != 0)
      {
        //StringEntity.
        if ((nullFlags & 128) != 0)
        {
          prepStmt.setNull(index, Types.VARCHAR);
        }
        else
        {
          prepStmt.setString(index, resourcePath);
        }
        index++;
      }
      if ((modFlags & 256) != 0)
      {
        //StringEntity.
        if ((nullFlags & 256) != 0)
        {
          prepStmt.setNull(index, Types.VARCHAR);
        }
        else
        {
          prepStmt.setString(index, errorPath);
        }
        index++;
      }
      if ((modFlags & 512) != 0)
      {
        //StringEntity.
        if ((nullFlags & 512) != 0)
        {
          prepStmt.setNull(index, Types.VARCHAR);
        }
        else
        {
          prepStmt.setString(index, logPath);
        }
        index++;
      }
      if ((modFlags & 1024) != 0)
      {
        //BooleanEntity
        if ((nullFlags & 1024) != 0)
        {
          prepStmt.setNull(index, Types.NUMERIC);
        }
        else if (activeLog)
        {
          prepStmt.setInt(index, 1);
        }
        else
        {
          prepStmt.setInt(index, 0);
        }
        index++;
      }
      //Now for optimistLock.
      prepStmt.setLong(index, 1);
      setOptimistLock(1);
      prepStmt.executeUpdate();
    }
    finally
    {
      if (prepStmt != null)
      {
        prepStmt.close();
      }
    }
    resetModifiedFlags();
    return(true);
  }

  /**
   * <p>
   * The same as method insert, but it performs a complete transaction.
   * That is: Only one query, with all the keys and values, no matter
   * if some field has not been modified.
   * <br>
   * The advantage of this method is a better performance while using
   * PreparedStatement.
   */
  public boolean insertAll(java.sql.Connection conn)
    throws java.sql.SQLException
  {
    PreparedStatement prepStmt = null;
    int index = 1;
    try
    {
      prepStmt = conn.prepareStatement(SQL_INSERT_ALL);
      //1.-
      if ((nullFlags & 1) != 0)
      {
        prepStmt.setNull(index, Types.DATE);
      }
      else
      {
        //From java.sql.Date to java.sql.TimeStamp.
        prepStmt.setTimestamp(index, new Timestamp(createDate.getTime()));
      }
      index++;
      //2.-
      if ((nullFlags & 2) != 0)
      {
        prepStmt.setNull(index, Types.DATE);
      }
      else
      {
        //From java.sql.Date to java.sql.TimeStamp.
        prepStmt.setTimestamp(index, new Timestamp(updateDate.getTime()));
      }
      index++;
      //3.-
      if ((nullFlags & 4) != 0)
      {
        prepStmt.setNull(index, Types.VARCHAR);
      }
      else
      {
        prepStmt.setString(index, updateUser);
      }
      index++;
      //4.-
      if ((nullFlags & 8) != 0)
      {
        prepStmt.setNull(index, Types.VARCHAR);
      }
      else
      {
        prepStmt.setString(index, updateProgram);
      }
      index++;
      //5.-
      if ((nullFlags & 32) != 0)
      {
        prepStmt.setNull(index, Types.NUMERIC);
      }
      else
      {
        prepStmt.setLong(index, servletId);
      }
      index++;
      //6.-
      if ((nullFlags & 64) != 0)
      {
        prepStmt.setNull(index, Types.NUMERIC);
      }
      else
      {
        prepStmt.setLong(index, webserverId);
      }
      index++;
      //7.-
      if ((nullFlags & 128) != 0)
      {
        prepStmt.setNull(index, Types.VARCHAR);
      }
      else
      {
        prepStmt.setString(index, resourcePath);
      }
      index++;
      //8.-
      if ((nullFlags & 256) != 0)
      {
        prepStmt.setNull(index, Types.VARCHAR);
      }
      else
      {
        prepStmt.setString(index, errorPath);
      }
      index++;
      //9.-
      if ((nullFlags & 512) != 0)
      {
        prepStmt.setNull(index, Types.VARCHAR);
      }
      else
      {
        prepStmt.setString(index, logPath);
      }
      index++;
      //10.-
      if ((nullFlags & 1024) != 0)
      {
        prepStmt.setNull(index, Types.NUMERIC);
      }
      else
      {
        prepStmt.setInt(index, activeLog ? 1 : 0);
      }
      index++;
      //Now for optimistLock
      prepStmt.setLong(index, 1);
      setOptimistLock(1);
      prepStmt.executeUpdate();
    }
    finally
    {
      if (prepStmt != null)
      {
        prepStmt.close();
      }
    }
    resetModifiedFlags();
    return(true);
  }

  /**
   * Updates the modified values in database.
   * Automatically sets optimistLock to the new value.
   * Also sets modification flags to false.
   * UpdateDate will not be updated automatically.
   */
  public boolean update(java.sql.Connection conn)
    throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException
  {
    boolean firstField = true;
    boolean anythingToUpdate = false;
    StringBuffer fields = new StringBuffer(32 * 6 + 16);
    long safeOptimistLock = 1;
    if ((modFlags & 1) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("CREATE_DATE");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 2) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("UPDATE_DATE");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 4) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("UPDATE_USER");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 8) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("UPDATE_PROGRAM");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 32) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("SERVLET_ID");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 64) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("WEBSERVER_ID");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 128) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("RESOURCE_PATH");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 256) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("ERROR_PATH");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 512) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("LOG_PATH");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    if ((modFlags & 1024) != 0)
    {
      fields.append(firstField ? ' ' : ',');
      fields.append("ACTIVE_LOG");
      fields.append("=?");
      firstField = false;
      anythingToUpdate = true;
    }
    fields.append(firstField ? ' ' : ',');
    fields.append("OPTIMIST_LOCK");
    fields.append("=?");
    firstField = false;
    if (anythingToUpdate)
    {
      StringBuffer sql = new StringBuffer(23 + "GCSS_SERVLET".length() + 6 + fields.length() + 47);
      sql.append("UPDATE ");
      sql.append("GCSS_SERVLET");
      sql.append(" SET ");
      sql.append(fields);
      sql.append(" WHERE SERVLET_ID=? AND OPTIMIST_LOCK=?");
      PreparedStatement prepStmt = null;
      int index = 1;
      try
      {
        prepStmt = conn.prepareStatement(sql.toString());
        if ((modFlags & 1) != 0)
        {
          //Fecha.
          if ((nullFlags & 1) != 0)
          {
            prepStmt.setNull(index, Types.DATE);
          }
          else
          {
            //java.sql.Date ---> java.sql.Timestamp
            prepStmt.setTimestamp(index, new Timestamp(createDate.getTime()));
          }
          index++;
        }
        if ((modFlags & 2) != 0)
        {
          //Fecha.
          if ((nullFlags & 2) != 0)
          {
            prepStmt.setNull(index, Types.DATE);
          }
          else
          {
            //java.sql.Date ---> java.sql.Timestamp
            prepStmt.setTimestamp(index, new Timestamp(updateDate.getTime()));
          }
          index++;
        }
        if ((modFlags & 4) != 0)
        {
          //StringEntity.
          if ((nullFlags & 4) != 0)
          {
            prepStmt.setNull(index, Types.VARCHAR);
          }
          else
          {
            prepStmt.setString(index, updateUser);
          }
          index++;
        }
        if ((modFlags & 8) != 0)
        {
          //StringEntity.
          if ((nullFlags & 8) != 0)
          {
            prepStmt.setNull(index, Types.VARCHAR);
          }
          else
          {
            prepStmt.setString(index, updateProgram);
          }
          index++;
        }
        if ((modFlags & 32) != 0)
        {
          //LongEntity.
          if ((nullFlags & 32) != 0)
          {
            prepStmt.setNull(index, Types.NUMERIC);
          }
          else
          {
            prepStmt.setLong(index, servletId);
          }
          index++;
        }
        if ((modFlags & 64) != 0)
        {
          //LongEntity.
          if ((nullFlags & 64) != 0)
          {
            prepStmt.setNull(index, Types.NUMERIC);
          }
          else
          {
            prepStmt.setLong(index, webserverId);
          }
          index++;
        }
        if ((modFlags & 128) != 0)
        {
          //StringEntity.
          if ((nullFlags & 128) != 0)
          {
            prepStmt.setNull(index, Types.VARCHAR);
          }
          else
          {
            prepStmt.setString(index, resourcePath);
          }
          index++;
        }
        if ((modFlags & 256) != 0)
        {
          //StringEntity.
          if ((nullFlags & 256) != 0)
          {
            prepStmt.setNull(index, Types.VARCHAR);
          }
          else
          {
            prepStmt.setString(index, errorPath);
          }
          index++;
        }
        if ((modFlags & 512) != 0)
        {
          //StringEntity.
          if ((nullFlags & 512) != 0)
          {
            prepStmt.setNull(index, Types.VARCHAR);
          }
          else
          {
            prepStmt.setString(index, logPath);
          }
          index++;
        }
        if ((modFlags & 1024) != 0)
        {
          //BooleanEntity
          if ((nullFlags & 1024) != 0)
          {
            prepStmt.setNull(index, Types.NUMERIC);
          }
          else if (activeLog)
          {
            prepStmt.setInt(index, 1);
          }
          else
          {
            prepStmt.setInt(index, 0);
          }
          index++;
        }
        //Now for optimistLock.
        if (optimistLock < (99))
        {
          safeOptimistLock = optimistLock + 1;
        }
        else
        {
          safeOptimistLock = 1;
        }
        prepStmt.setLong(index, safeOptimistLock);
        index++;
        prepStmt.setLong(index, servletId);
        index++;
        prepStmt.setLong(index, optimistLock);
        int updated = prepStmt.executeUpdate();
        if (updated == 0)
        {
          throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_SERVLET");
        }
      }
      finally
      {
        if (prepStmt != null)
        {
          prepStmt.close();
        }
      }
      setOptimistLock(safeOptimistLock);
      resetModifiedFlags();
    }
    return(true);
  }

  /**
   * Deletes an element in the database, using key fields and optimist
   * lock value.
   * After the delete the modification flags will be turned TRUE for every
   * field.
   */
  public boolean delete(java.sql.Connection conn)
    throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException
  {
    PreparedStatement prepStmt = null;
    int index = 1;
    try
    {
      prepStmt = conn.prepareStatement(SQL_DELETE);
      prepStmt.setLong(index, servletId);
      index++;
      prepStmt.setLong(index, optimistLock);
      int updated = prepStmt.executeUpdate();
      if (updated == 0)
      {
        throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_SERVLET");
      }
    }
    finally
    {
      if (prepStmt != null)
      {
        prepStmt.close();
      }
    }
    setModifiedFlags();
    return(true);
  }

  /**
   * Reads the element with the given servlet id.
   * @return the element, or null if it does not exist.
   */
  public static GcssServlet read(java.sql.Connection conn, long id0)
    throws java.sql.SQLException
  {
    GcssServlet one;
    one = new GcssServlet();
    int index = 1;
    PreparedStatement prepStmt = conn.prepareStatement(SQL_READ);
    try
    {
      prepStmt.setLong(index, id0);
      index++;
      ResultSet rs = prepStmt.executeQuery();
      if (rs.next())
      {
        one.loadResultSet(rs);
      }
      else
      {
        one = null;
      }
    }
    finally
    {
      prepStmt.close();
    }
    return(one);
  }

  /**
   * Loads the field using the passed Result Set.
   * WARNING: Don't let the user invoke this method, it will stay public for
   * the collection class, but if the user wants to load the object he can
   * use the read() method.
   */
  public void loadResultSet(ResultSet rs)
    throws java.sql.SQLException
  {
    //1.-
    if (rs.getTimestamp("CREATE_DATE") != null)
    {
      createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
    }
    else
    {
      createDate = null;
    }
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 1) : (short)(this.nullFlags
                                           & (~1));
    //2.-
    if (rs.getTimestamp("UPDATE_DATE") != null)
    {
      updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
    }
    else
    {
      updateDate = null;
    }
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 2) : (short)(this.nullFlags
                                           & (~2));
    //3.-
    updateUser = rs.getString("UPDATE_USER");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 4) : (short)(this.nullFlags
                                           & (~4));
    //4.-
    updateProgram = rs.getString("UPDATE_PROGRAM");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 8) : (short)(this.nullFlags
                                           & (~8));
    //5.-
    optimistLock = rs.getLong("OPTIMIST_LOCK");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 16) : (short)(this.nullFlags
                                           & (~16));
    //6.-
    servletId = rs.getLong("SERVLET_ID");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 32) : (short)(this.nullFlags
                                           & (~32));
    //7.-
    webserverId = rs.getLong("WEBSERVER_ID");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 64) : (short)(this.nullFlags
                                           & (~64));
    //8.-
    resourcePath = rs.getString("RESOURCE_PATH");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 128) : (short)(this.nullFlags
                                           & (~128));
    //9.-
    errorPath = rs.getString("ERROR_PATH");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 256) : (short)(this.nullFlags
                                           & (~256));
    //10.-
    logPath = rs.getString("LOG_PATH");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 512) : (short)(this.nullFlags
                                           & (~512));
    //11.-
    activeLog = rs.getBoolean("ACTIVE_LOG");
    this.nullFlags = rs.wasNull() ? (short)(this.nullFlags | 1024) : (short)(this.nullFlags
                                           & (~1024));
    resetModifiedFlags();
  }

  /**
   * Retrieves a Vector, this Vector contains GcssServlet instances.
   * @param where The criteria for search.
   * @param order The order for search.
   * @return Vector with Element Objects.
   */
  public static Vector search(java.sql.Connection conn, String where, String order)
    throws java.sql.SQLException
  {
    String query = "SELECT * FROM GCSS_SERVLET ";
    if (where != null)
    {
      if (where.trim().length() > 0)
      {
        query = query + "WHERE " + where + " ";
      }
    }
    if (order != null)
    {
      if (order.trim().length() > 0)
      {
        query = query + " ORDER BY " + order + " ";
      }
    }
    Statement stmt = conn.createStatement();
    Vector v = new Vector();
    try
    {
      ResultSet rs = stmt.executeQuery(query);
      GcssServlet aux;
      while (rs.next())
      {
        aux = new GcssServlet();
        aux.loadResultSet(rs);
        v.addElement(aux);
      }
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    return(v);
  }

  /**
   * Retrieves an ISQLIterator. This iterator simplify the read in memory
   * for queries. Produces GcssServlet objects.
   * @param where The criteria for search.
   * @param order The order for search.
   * @return The iterator with the table data.
   */
  public static ISQLIterator searchIterator(java.sql.Connection conn, String where, String order)
    throws java.sql.SQLException
  {
    String query = "SELECT * FROM GCSS_SERVLET ";
    if (where != null)
    {
      if (where.trim().length() > 0)
      {
        query = query + "WHERE " + where + " ";
      }
    }
    if (order != null)
    {
      if (order.trim().length() > 0)
      {
        query = query + " ORDER BY " + order + " ";
      }
    }
    Statement stmt = conn.createStatement();
    try
    {
      ResultSet rs = stmt.executeQuery(query);
      return(new GcssServlet.SQLIterator(rs));
    }
    catch (java.sql.SQLException e)
    {
      stmt.close();
      throw e;
    }
  }

  /**
   * Counts the number of elements using the given criteria.
   * Returns the count.
   * Uses "SELECT COUNT(*) AS RECORD_COUNT".
   */
  public static long countByCriteria(java.sql.Connection conn, String where)
    throws java.sql.SQLException
  {
    long res;
    String query = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_SERVLET ";
    if (where != null)
    {
      if (where.trim().length() > 0)
      {
        query = query + "WHERE " + where + " ";
      }
    }
    Statement stmt = conn.createStatement();
    try
    {
      ResultSet rs = stmt.executeQuery(query);
      rs.next();
      res = rs.getLong("RECORD_COUNT");
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    return(res);
  }

  /**
   * Makes the sum of the field, using the given criteria.
   * Uses "SELECT SUM(FIELD)".
   */
  private static double sumByCriteria(java.sql.Connection conn, String where, String field)
    throws java.sql.SQLException
  {
    double res;
    String query = "SELECT SUM(" + field + ") AS SUMATORY FROM GCSS_SERVLET ";
    if (where != null)
    {
      if (where.trim().length() > 0)
      {
        query = query + "WHERE " + where + " ";
      }
    }
    Statement stmt = conn.createStatement();
    try
    {
      ResultSet rs = stmt.executeQuery(query);
      rs.next();
      res = rs.getDouble("SUMATORY");
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    return(res);
  }

  /**
   * Makes the given function to the field, using the given criteria.
   * Examples of function include it the SQL: SELECT function(field);
   * @param function The valid SQL Function for the type of field.
   */
  private static Object functionByCriteria(java.sql.Connection conn, String where, String field, String function)
    throws java.sql.SQLException
  {
    String query = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCSS_SERVLET ";
    if (where != null)
    {
      if (where.trim().length() > 0)
      {
        query = query + "WHERE " + where + " ";
      }
    }
    Statement stmt = conn.createStatement();
    Object res = null;
    try
    {
      ResultSet rs = stmt.executeQuery(query);
      if (rs.next())
      {
        res = rs.getObject("CALCULATION");
        if (res instanceof BigDecimal)
        {
          res = new Double(((BigDecimal)res).doubleValue());
        }
        else if (res instanceof Timestamp)
        {
          res = new java.sql.Date(((Timestamp)res).getTime());
        }
      }
      rs.close();
    }
    finally
    {
      stmt.close();
    }
    return(res);
  }

  public static Object maxByCriteria(java.sql.Connection conn, String where, String field)
    throws java.sql.SQLException
  {
    return functionByCriteria(conn, where, field, "MAX");
  }

  public static Object minByCriteria(java.sql.Connection conn, String where, String field)
    throws java.sql.SQLException
  {
    return functionByCriteria(conn, where, field, "MIN");
  }


  public void newId(java.sql.Connection conn)
    throws SQLException
  {
    setServletId(Pool.getInstance().getSequence(getClass().getName()));
    
  }


public void newId()
  throws SQLException
{
  setServletId(Pool.getInstance().getSequence(getClass().getName()));
  
}




  protected static class SQLIterator implements isf.persistence.ISQLIterator
  {
    ResultSet rs;
    boolean nextAvailable;

    public SQLIterator(ResultSet rs)
    throws java.sql.SQLException
    {
      super();
      this.rs = rs;
      nextAvailable = this.rs.next();
    }

    public boolean hasNext()
    throws java.sql.SQLException
    {
      return(nextAvailable);
    }

    public Object next()
    throws java.sql.SQLException
    {
      GcssServlet rt;
      if (hasNext())
      {
        rt = new GcssServlet();
        rt.loadResultSet(rs);
        nextAvailable = rs.next();
        return(rt);
      }
      else
      {
        throw new NoSuchElementException();
      }
    }

    public void close()
    throws java.sql.SQLException
    {
      // The statement must be fetched before the result set is closed.
      java.sql.Statement s = rs.getStatement();
      rs.close();
      s.close();
    }


  }

}
