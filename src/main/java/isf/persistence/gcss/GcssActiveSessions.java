package isf.persistence.gcss;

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

public class GcssActiveSessions {

  private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_ACTIVE_SESSIONS" +
    "(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,USER_ID,SESSION_ID"+
    ",LAST_RECORDED_ACTIVITY_DATE,ASSIGNMENT_DATE,MESSAGING_SERVICE_PORT,IP_ADDRESS"+
    ",AUTHORITY_ID,IND_ETERNAL,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?" +
    ",?,?,?,?" +
    ",?,?,?)";

  private static final String SQL_DELETE = "DELETE FROM GCSS_ACTIVE_SESSIONS WHERE SESSION_ID=? AND OPTIMIST_LOCK=?";

  private static final String SQL_READ = "SELECT * FROM GCSS_ACTIVE_SESSIONS WHERE SESSION_ID=?";


  private Date createDate;
  private Date updateDate;
  private String updateUser;
  private String updateProgram;
  private long optimistLock;
  private long userId;
  private String sessionId;
  private Date lastRecordedActivityDate;
  private Date assignmentDate;
  private long messagingServicePort;
  private String ipAddress;
  private String authorityId;
  private boolean indEternal;
  private short __flagsNul = (short) 0xFFFFFFFFFFFFFFFFl;
  private short __flagsMod = (short) 0x0000000000000000l;

  /**
   * Returns the value of the non-mapped column create_date
   * @return Date The value of property createDate evaluated for use as UPDATE value in SQL statements
   */
  public Date getCreateDate( ) {
    return  this.createDate;

  }
  /**
   * Sets the value of non-mapped column create_date.
   * @param createDate Date The date value. It is not controlled by this method if the value is null, however null values
   *  can be also inserted setting the null flag.
   */
  public void setCreateDate(Date createDate) {
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
    __flagsMod |= 1l;
    __flagsNul = (this.createDate != null) ? (short) (__flagsNul & (~((short) 1l))) : (short) (__flagsNul | ((short) 1l));
}

  /**
   * Sets the value of non-mapped column create_date when we do not know if setting a time is valid. Normally
   * it is used if the precision of the DATE information is actually TIME and the Time information is relevant
   * @param createDate the date or timestamp value (if relevant)
   */
  public void setCreateDateExtended(Date createDate) {
    this.createDate = createDate;
    __flagsMod |= 1l;
    __flagsNul = (this.createDate != null) ? (short) (__flagsNul & (~((short) 1l))) : (short) (__flagsNul | ((short) 1l));
  }


  public void setNullCreateDate() {
    this.createDate = null;
    __flagsMod |= (short) 1l;
    __flagsNul |= (short) 1l;

  }

  public boolean isNullCreateDate() {
    return ((__flagsNul & (short) 1l) != 0);
  }

  /**
   * Returns the value of the non-mapped column update_date
   * @return Date The value of property updateDate evaluated for use as UPDATE value in SQL statements
   */
  public Date getUpdateDate( ) {
    return  this.updateDate;

  }
  /**
   * Sets the value of non-mapped column update_date.
   * @param updateDate Date The date value. It is not controlled by this method if the value is null, however null values
   *  can be also inserted setting the null flag.
   */
  public void setUpdateDate(Date updateDate) {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
    __flagsMod |= 2l;
    __flagsNul = (this.updateDate != null) ? (short) (__flagsNul & (~((short) 2l))) : (short) (__flagsNul | ((short) 2l));
}

  /**
   * Sets the value of non-mapped column update_date when we do not know if setting a time is valid. Normally
   * it is used if the precision of the DATE information is actually TIME and the Time information is relevant
   * @param updateDate the date or timestamp value (if relevant)
   */
  public void setUpdateDateExtended(Date updateDate) {
    this.updateDate = updateDate;
    __flagsMod |= 2l;
    __flagsNul = (this.updateDate != null) ? (short) (__flagsNul & (~((short) 2l))) : (short) (__flagsNul | ((short) 2l));
  }


  public void setNullUpdateDate() {
    this.updateDate = null;
    __flagsMod |= (short) 2l;
    __flagsNul |= (short) 2l;

  }

  public boolean isNullUpdateDate() {
    return ((__flagsNul & (short) 2l) != 0);
  }

  /**
   * Returns the value of the non-mapped column update_user
   * @return String The value of property updateUser evaluated for use as UPDATE value in SQL statements
   */
  public String getUpdateUser( ) {
    if(this.updateUser == null) {
      return "";
    } else {
      if (this.updateUser.equals("null")) {
        return "";
      } else {
        return this.updateUser;
      }
    }


  }
  /**
   * Sets the value of non-mapped column update_user.
   * @param updateUser String The string value. It is not controlled by this method if the value is null, however null values
   *  can be also inserted setting the null flag.
   */
  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
    __flagsMod |= 4l;
    __flagsNul = (updateUser != null) ? (short) (__flagsNul & (~((short) 4l))) : (short) (__flagsNul | ((short) 4l));
}


  public void setNullUpdateUser() {
    this.updateUser = null;
    __flagsMod |= (short) 4l;
    __flagsNul |= (short) 4l;

  }

  public boolean isNullUpdateUser() {
    return ((__flagsNul & (short) 4l) != 0);
  }

  /**
   * Returns the value of the non-mapped column update_program
   * @return String The value of property updateProgram evaluated for use as UPDATE value in SQL statements
   */
  public String getUpdateProgram( ) {
    if(this.updateProgram == null) {
      return "";
    } else {
      if (this.updateProgram.equals("null")) {
        return "";
      } else {
        return this.updateProgram;
      }
    }


  }
  /**
   * Sets the value of non-mapped column update_program.
   * @param updateProgram String The string value. It is not controlled by this method if the value is null, however null values
   *  can be also inserted setting the null flag.
   */
  public void setUpdateProgram(String updateProgram) {
    this.updateProgram = updateProgram;
    __flagsMod |= 8l;
    __flagsNul = (updateProgram != null) ? (short) (__flagsNul & (~((short) 8l))) : (short) (__flagsNul | ((short) 8l));
}


  public void setNullUpdateProgram() {
    this.updateProgram = null;
    __flagsMod |= (short) 8l;
    __flagsNul |= (short) 8l;

  }

  public boolean isNullUpdateProgram() {
    return ((__flagsNul & (short) 8l) != 0);
  }

  /**
   * Returns the value of the mapped column OPTIMIST_LOCK
   * @return long The value of property optimistLock
   */
  public long getOptimistLock( ) {
    return  this.optimistLock;

   }
  /**
   * Sets the value of the mapped column.
   * @param optimistLock long The value of property optimistLock
   */

  public void setOptimistLock( long optimistLock ) {
    this.optimistLock = optimistLock;
    __flagsMod |= 0x10l;
    __flagsNul &= ~((short) 0x10l);

  }

  public void setNullOptimistLock() {
    this.optimistLock = (long) 0;
    __flagsMod |= (short) 0x10l;
    __flagsNul |= (short) 0x10l;

  }

  /**
   * Sums the value of property optimistLock for the records that preserves the condition specified in parameters
   * Example:
   *   double asum = sumOptimistLock(con, "id_object>10")
   * @param con Connection The JDBC Connection used for performing the operation
   * @param searchCriteria String The condition used to retrieve the records. Use null for summing up all rows of the table
   * @return double The calculated summatory
   */
  public static double sumOptimistLock(Connection con, String searchCriteria) throws SQLException {
    return GcssActiveSessions.sumByCriteria(con, searchCriteria, "OPTIMIST_LOCK");
  }

  public boolean isNullOptimistLock() {
    return ((__flagsNul & (short) 0x10l) != 0);
  }

  /**
   * Returns the value of the mapped column USER_ID
   * @return long The value of property userId
   */
  public long getUserId( ) {
    return  this.userId;

   }
  /**
   * Sets the value of the mapped column.
   * @param userId long The value of property userId
   */

  public void setUserId( long userId ) {
    this.userId = userId;
    __flagsMod |= 0x20l;
    __flagsNul &= ~((short) 0x20l);

  }

  public void setNullUserId() {
    this.userId = (long) 0;
    __flagsMod |= (short) 0x20l;
    __flagsNul |= (short) 0x20l;

  }

  /**
   * Sums the value of property userId for the records that preserves the condition specified in parameters
   * Example:
   *   double asum = sumUserId(con, "id_object>10")
   * @param con Connection The JDBC Connection used for performing the operation
   * @param searchCriteria String The condition used to retrieve the records. Use null for summing up all rows of the table
   * @return double The calculated summatory
   */
  public static double sumUserId(Connection con, String searchCriteria) throws SQLException {
    return GcssActiveSessions.sumByCriteria(con, searchCriteria, "USER_ID");
  }

  public boolean isNullUserId() {
    return ((__flagsNul & (short) 0x20l) != 0);
  }

  /**
   * Returns the value of the mapped column SESSION_ID
   * @return String The value of property SessionId
   */
  public String getSessionId( ) {
    if(this.sessionId == null) {
      return "";
    } else {
      if (this.sessionId.equals("null")) {
        return "";
      } else {
        return this.sessionId;
      }
    }

   }
  /**
   * Sets the value of the mapped column.
   * @param sessionId String The value of property SessionId
   */

  public void setSessionId( String sessionId ) {
    this.sessionId = sessionId;
    __flagsMod |= 0x40l;
    __flagsNul = (sessionId != null) ? (short) (__flagsNul & (~((short) 0x40l))) : (short) (__flagsNul | ((short) 0x40l));

  }

  public void setNullSessionId() {
    this.sessionId = null;
    __flagsMod |= (short) 0x40l;
    __flagsNul |= (short) 0x40l;

  }

  public boolean isNullSessionId() {
    return ((__flagsNul & (short) 0x40l) != 0);
  }

  /**
   * Returns the value of the mapped column LAST_RECORDED_ACTIVITY_DATE
   * @return Date The value of property lastRecordedActivityDate
   */
  public Date getLastRecordedActivityDate( ) {
    return  this.lastRecordedActivityDate;

   }
  /**
   * Sets the value of the mapped column.
   * @param lastRecordedActivityDate Date The value of property lastRecordedActivityDate
   */

  public void setLastRecordedActivityDate( Date lastRecordedActivityDate ) {
    this.lastRecordedActivityDate = SQLLanguageHelper.simpleDateWithoutTime(lastRecordedActivityDate);
    __flagsMod |= 0x80l;
    __flagsNul = (this.lastRecordedActivityDate != null) ? (short) (__flagsNul & (~((short) 0x80l))) : (short) (__flagsNul | ((short) 0x80l));
  }


  /**
   * Sets the value of the mapped column LAST_RECORDED_ACTIVITY_DATE when we do not know if setting a time is valid. Normally
   * it is used if the precision of the DATE information is actually TIME and the Time information is relevant
   * @param lastRecordedActivityDate the Date or Timestamp value (if relevant)
   */
  public void setLastRecordedActivityDateExtended(Date lastRecordedActivityDate) {
    this.lastRecordedActivityDate = lastRecordedActivityDate;
    __flagsMod |= 0x80l;
    __flagsNul = (this.lastRecordedActivityDate != null) ? (short) (__flagsNul & (~((short) 0x80l))) : (short) (__flagsNul | ((short) 0x80l));
  }

  public void setNullLastRecordedActivityDate() {
    this.lastRecordedActivityDate = null;
    __flagsMod |= (short) 0x80l;
    __flagsNul |= (short) 0x80l;

  }

  public boolean isNullLastRecordedActivityDate() {
    return ((__flagsNul & (short) 0x80l) != 0);
  }

  /**
   * Returns the value of the mapped column ASSIGNMENT_DATE
   * @return Date The value of property assignmentDate
   */
  public Date getAssignmentDate( ) {
    return  this.assignmentDate;

   }
  /**
   * Sets the value of the mapped column.
   * @param assignmentDate Date The value of property assignmentDate
   */

  public void setAssignmentDate( Date assignmentDate ) {
    this.assignmentDate = SQLLanguageHelper.simpleDateWithoutTime(assignmentDate);
    __flagsMod |= 0x100l;
    __flagsNul = (this.assignmentDate != null) ? (short) (__flagsNul & (~((short) 0x100l))) : (short) (__flagsNul | ((short) 0x100l));
  }


  /**
   * Sets the value of the mapped column ASSIGNMENT_DATE when we do not know if setting a time is valid. Normally
   * it is used if the precision of the DATE information is actually TIME and the Time information is relevant
   * @param assignmentDate the Date or Timestamp value (if relevant)
   */
  public void setAssignmentDateExtended(Date assignmentDate) {
    this.assignmentDate = assignmentDate;
    __flagsMod |= 0x100l;
    __flagsNul = (this.assignmentDate != null) ? (short) (__flagsNul & (~((short) 0x100l))) : (short) (__flagsNul | ((short) 0x100l));
  }

  public void setNullAssignmentDate() {
    this.assignmentDate = null;
    __flagsMod |= (short) 0x100l;
    __flagsNul |= (short) 0x100l;

  }

  public boolean isNullAssignmentDate() {
    return ((__flagsNul & (short) 0x100l) != 0);
  }

  /**
   * Returns the value of the mapped column MESSAGING_SERVICE_PORT
   * @return long The value of property messagingServicePort
   */
  public long getMessagingServicePort( ) {
    return  this.messagingServicePort;

   }
  /**
   * Sets the value of the mapped column.
   * @param messagingServicePort long The value of property messagingServicePort
   */

  public void setMessagingServicePort( long messagingServicePort ) {
    this.messagingServicePort = messagingServicePort;
    __flagsMod |= 0x200l;
    __flagsNul &= ~((short) 0x200l);

  }

  public void setNullMessagingServicePort() {
    this.messagingServicePort = (long) 0;
    __flagsMod |= (short) 0x200l;
    __flagsNul |= (short) 0x200l;

  }

  /**
   * Sums the value of property messagingServicePort for the records that preserves the condition specified in parameters
   * Example:
   *   double asum = sumMessagingServicePort(con, "id_object>10")
   * @param con Connection The JDBC Connection used for performing the operation
   * @param searchCriteria String The condition used to retrieve the records. Use null for summing up all rows of the table
   * @return double The calculated summatory
   */
  public static double sumMessagingServicePort(Connection con, String searchCriteria) throws SQLException {
    return GcssActiveSessions.sumByCriteria(con, searchCriteria, "MESSAGING_SERVICE_PORT");
  }

  public boolean isNullMessagingServicePort() {
    return ((__flagsNul & (short) 0x200l) != 0);
  }

  /**
   * Returns the value of the mapped column IP_ADDRESS
   * @return String The value of property ipAddress
   */
  public String getIpAddress( ) {
    if(this.ipAddress == null) {
      return "";
    } else {
      if (this.ipAddress.equals("null")) {
        return "";
      } else {
        return this.ipAddress;
      }
    }

   }
  /**
   * Sets the value of the mapped column.
   * @param ipAddress String The value of property ipAddress
   */

  public void setIpAddress( String ipAddress ) {
    this.ipAddress = ipAddress;
    __flagsMod |= 0x400l;
    __flagsNul = (ipAddress != null) ? (short) (__flagsNul & (~((short) 0x400l))) : (short) (__flagsNul | ((short) 0x400l));

  }

  public void setNullIpAddress() {
    this.ipAddress = null;
    __flagsMod |= (short) 0x400l;
    __flagsNul |= (short) 0x400l;

  }

  public boolean isNullIpAddress() {
    return ((__flagsNul & (short) 0x400l) != 0);
  }

  /**
   * Returns the value of the mapped column AUTHORITY_ID
   * @return String The value of property authorityId
   */
  public String getAuthorityId( ) {
    if(this.authorityId == null) {
      return "";
    } else {
      if (this.authorityId.equals("null")) {
        return "";
      } else {
        return this.authorityId;
      }
    }

   }
  /**
   * Sets the value of the mapped column.
   * @param authorityId String The value of property authorityId
   */

  public void setAuthorityId( String authorityId ) {
    this.authorityId = authorityId;
    __flagsMod |= 0x800l;
    __flagsNul = (authorityId != null) ? (short) (__flagsNul & (~((short) 0x800l))) : (short) (__flagsNul | ((short) 0x800l));

  }

  public void setNullAuthorityId() {
    this.authorityId = null;
    __flagsMod |= (short) 0x800l;
    __flagsNul |= (short) 0x800l;

  }

  public boolean isNullAuthorityId() {
    return ((__flagsNul & (short) 0x800l) != 0);
  }

  /**
   * Returns the value of the mapped column IND_ETERNAL
   * @return boolean The value of property indEternal
   */
  public boolean getIndEternal( ) {
    return  this.indEternal;

   }
  /**
   * Sets the value of the mapped column.
   * @param indEternal boolean The value of property indEternal
   */

  public void setIndEternal( boolean indEternal ) {
    this.indEternal = indEternal;
    __flagsMod |= 0x1000l;
    __flagsNul &= ~((short) 0x1000l);

  }

  public void setNullIndEternal() {
    this.indEternal = false;
    __flagsMod |= (short) 0x1000l;
    __flagsNul |= (short) 0x1000l;

  }

  /**
   * Sums the value of property indEternal for the records that preserves the condition specified in parameters
   * Example:
   *   double asum = sumIndEternal(con, "id_object>10")
   * @param con Connection The JDBC Connection used for performing the operation
   * @param searchCriteria String The condition used to retrieve the records. Use null for summing up all rows of the table
   * @return double The calculated summatory
   */
  public static double sumIndEternal(Connection con, String searchCriteria) throws SQLException {
    return GcssActiveSessions.sumByCriteria(con, searchCriteria, "IND_ETERNAL");
  }

  public boolean isNullIndEternal() {
    return ((__flagsNul & (short) 0x1000l) != 0);
  }


  public GcssActiveSessions copy() {
    GcssActiveSessions dst = new GcssActiveSessions();
    if((__flagsNul & 1) != 0) { dst.setNullCreateDate(); } else { dst.setCreateDateExtended(this.createDate); }
    if((__flagsNul & 2) != 0) { dst.setNullUpdateDate(); } else { dst.setUpdateDateExtended(this.updateDate); }
    if((__flagsNul & 4) != 0) { dst.setNullUpdateUser(); } else { dst.setUpdateUser(this.updateUser); }
    if((__flagsNul & 8) != 0) { dst.setNullUpdateProgram(); } else { dst.setUpdateProgram(this.updateProgram); }
    if ((__flagsNul & 0x10) != 0) { dst.setNullOptimistLock(); } else { dst.setOptimistLock(this.getOptimistLock()); }
    if ((__flagsNul & 0x20) != 0) { dst.setNullUserId(); } else { dst.setUserId(this.getUserId()); }
    if ((__flagsNul & 0x40) != 0) { dst.setNullSessionId(); } else { dst.setSessionId(this.sessionId); }
    if ((__flagsNul & 0x80) != 0) { dst.setNullLastRecordedActivityDate(); } else { dst.setLastRecordedActivityDateExtended(this.lastRecordedActivityDate); }
    if ((__flagsNul & 0x100) != 0) { dst.setNullAssignmentDate(); } else { dst.setAssignmentDateExtended(this.assignmentDate); }
    if ((__flagsNul & 0x200) != 0) { dst.setNullMessagingServicePort(); } else { dst.setMessagingServicePort(this.getMessagingServicePort()); }
    if ((__flagsNul & 0x400) != 0) { dst.setNullIpAddress(); } else { dst.setIpAddress(this.ipAddress); }
    if ((__flagsNul & 0x800) != 0) { dst.setNullAuthorityId(); } else { dst.setAuthorityId(this.authorityId); }
    if ((__flagsNul & 0x1000) != 0) { dst.setNullIndEternal(); } else { dst.setIndEternal(this.getIndEternal()); }
    return dst;
  }


  protected void resetModifiedFlags() {
    __flagsMod &= 0xFFFFFFFFFFFFFFFEl;
    __flagsMod &= 0xFFFFFFFFFFFFFFFDl;
    __flagsMod &= 0xFFFFFFFFFFFFFFFBl;
    __flagsMod &= 0xFFFFFFFFFFFFFFF7l;
    __flagsMod &= 0xFFFFFFFFFFFFFFEFl;
    __flagsMod &= 0xFFFFFFFFFFFFFFDFl;
    __flagsMod &= 0xFFFFFFFFFFFFFFBFl;
    __flagsMod &= 0xFFFFFFFFFFFFFF7Fl;
    __flagsMod &= 0xFFFFFFFFFFFFFEFFl;
    __flagsMod &= 0xFFFFFFFFFFFFFDFFl;
    __flagsMod &= 0xFFFFFFFFFFFFFBFFl;
    __flagsMod &= 0xFFFFFFFFFFFFF7FFl;
    __flagsMod &= 0xFFFFFFFFFFFFEFFFl;
  }

  protected void setModifiedFlags() {
    __flagsMod |= 0x0000000000000001l;
    __flagsMod |= 0x0000000000000002l;
    __flagsMod |= 0x0000000000000004l;
    __flagsMod |= 0x0000000000000008l;
    __flagsMod |= 0x0000000000000010l;
    __flagsMod |= 0x0000000000000020l;
    __flagsMod |= 0x0000000000000040l;
    __flagsMod |= 0x0000000000000080l;
    __flagsMod |= 0x0000000000000100l;
    __flagsMod |= 0x0000000000000200l;
    __flagsMod |= 0x0000000000000400l;
    __flagsMod |= 0x0000000000000800l;
    __flagsMod |= 0x0000000000001000l;
  }

  public boolean insert(Connection con) throws SQLException {
    StringBuffer sql1 = new StringBuffer(213);
    StringBuffer sql2 = new StringBuffer(39);
    char comma = ' ';
    if ((__flagsMod & 0x0000000000000001l) != 0) {
      sql1.append(comma).append('"').append("CREATE_DATE").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000002l) != 0) {
      sql1.append(comma).append('"').append("UPDATE_DATE").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000004l) != 0) {
      sql1.append(comma).append('"').append("UPDATE_USER").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000008l) != 0) {
      sql1.append(comma).append('"').append("UPDATE_PROGRAM").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000020l) != 0) {
      sql1.append(comma).append('"').append("USER_ID").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000040l) != 0) {
      sql1.append(comma).append('"').append("SESSION_ID").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000080l) != 0) {
      sql1.append(comma).append('"').append("LAST_RECORDED_ACTIVITY_DATE").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000100l) != 0) {
      sql1.append(comma).append('"').append("ASSIGNMENT_DATE").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000200l) != 0) {
      sql1.append(comma).append('"').append("MESSAGING_SERVICE_PORT").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000400l) != 0) {
      sql1.append(comma).append('"').append("IP_ADDRESS").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000000800l) != 0) {
      sql1.append(comma).append('"').append("AUTHORITY_ID").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x0000000000001000l) != 0) {
      sql1.append(comma).append('"').append("IND_ETERNAL").append('"');
      sql2.append(comma).append('?');
      comma = ',';
    }
    sql1.append(comma).append('"').append("OPTIMIST_LOCK").append('"');
    sql2.append(comma).append('?');
    comma = ',';
    StringBuffer sqlS = new StringBuffer(44 + sql1.length() + sql2.length()); // 44 = bytes in first fixed part of SQL, just make sure it has enough capacity
    sqlS.append("INSERT INTO GCSS_ACTIVE_SESSIONS(").append(sql1).append(") VALUES (").append(sql2).append(")");
    PreparedStatement st = null;
    int _currentIndx = 1;
    try {
      st = con.prepareStatement(sqlS.toString());
      if ((__flagsMod & 0x0000000000000001l) != 0) {
        if ((__flagsNul & 1) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {
          st.setTimestamp(_currentIndx, new java.sql.Timestamp(createDate.getTime()));
        }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000002l) != 0) {
        if ((__flagsNul & 2) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {
          st.setTimestamp(_currentIndx, new java.sql.Timestamp(updateDate.getTime()));
        }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000004l) != 0) {
        if ((__flagsNul & 4) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
        else { st.setString(_currentIndx, updateUser); }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000008l) != 0) {
        if ((__flagsNul & 8) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
        else { st.setString(_currentIndx, updateProgram); }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000020l) != 0) {
        if ((__flagsNul & 0x20) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
        else { st.setLong(_currentIndx, userId); }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000040l) != 0) {
        if ((__flagsNul & 0x40) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
        else { st.setString(_currentIndx, sessionId); }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000080l) != 0) {
        if ((__flagsNul & 0x80) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {
          st.setTimestamp(_currentIndx, new java.sql.Timestamp(lastRecordedActivityDate.getTime()));
        }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000100l) != 0) {
        if ((__flagsNul & 0x100) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {
          st.setTimestamp(_currentIndx, new java.sql.Timestamp(assignmentDate.getTime()));
        }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000200l) != 0) {
        if ((__flagsNul & 0x200) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
        else { st.setLong(_currentIndx, messagingServicePort); }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000400l) != 0) {
        if ((__flagsNul & 0x400) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
        else { st.setString(_currentIndx, ipAddress); }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000000800l) != 0) {
        if ((__flagsNul & 0x800) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
        else { st.setString(_currentIndx, authorityId); }
        ++_currentIndx;
      }
      if ((__flagsMod & 0x0000000000001000l) != 0) {
        if ((__flagsNul & 0x1000) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
        else { if (indEternal) { st.setInt(_currentIndx, 1); } else { st.setInt(_currentIndx, 0); } }
        ++_currentIndx;
      }

      st.setLong(_currentIndx, 1);
      setOptimistLock(1);
      st.executeUpdate();
   } finally {
      if (st != null)
        st.close();
   }

   resetModifiedFlags();
   return true;

  }


  public boolean insertAll(Connection con) throws SQLException {
    PreparedStatement st = null;
    int _currentIndx = 1;
    try {
      st = con.prepareStatement(SQL_INSERT_ALL);
      if ((__flagsNul & 1) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {
        st.setTimestamp(_currentIndx, new java.sql.Timestamp(createDate.getTime()));
      }
      ++_currentIndx;
      if ((__flagsNul & 2) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {
        st.setTimestamp(_currentIndx, new java.sql.Timestamp(updateDate.getTime()));
      }
      ++_currentIndx;
      if ((__flagsNul & 4) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
      else { st.setString(_currentIndx, updateUser); }
      ++_currentIndx;
      if ((__flagsNul & 8) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
      else { st.setString(_currentIndx, updateProgram); }
      ++_currentIndx;
      if ((__flagsNul & 0x20) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
      else { st.setLong(_currentIndx, userId); }
      ++_currentIndx;
      if ((__flagsNul & 0x40) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
      else { st.setString(_currentIndx, sessionId); }
      ++_currentIndx;
      if ((__flagsNul & 0x80) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {
        st.setTimestamp(_currentIndx, new java.sql.Timestamp(lastRecordedActivityDate.getTime()));
      }
      ++_currentIndx;
      if ((__flagsNul & 0x100) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {
        st.setTimestamp(_currentIndx, new java.sql.Timestamp(assignmentDate.getTime()));
      }
      ++_currentIndx;
      if ((__flagsNul & 0x200) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
      else { st.setLong(_currentIndx, messagingServicePort); }
      ++_currentIndx;
      if ((__flagsNul & 0x400) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
      else { st.setString(_currentIndx, ipAddress); }
      ++_currentIndx;
      if ((__flagsNul & 0x800) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
      else { st.setString(_currentIndx, authorityId); }
      ++_currentIndx;
      if ((__flagsNul & 0x1000) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
      else { st.setInt(_currentIndx, indEternal ? 1 : 0); }
      ++_currentIndx;
      st.setLong(_currentIndx, 1);
      setOptimistLock(1);
      st.executeUpdate();
   } finally {
      if (st != null)
        st.close();
   }

   resetModifiedFlags();
   return true;

  }

  public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException {
    // We first construct the first part of the statement (dynamic). This part follows the syntax:
    //  <column> = value
    StringBuffer sql1 = new StringBuffer(239);
    char comma = ' ';
    boolean bExecute = false;
    if ((__flagsMod & 0x0000000000000001l) != 0) {
      sql1.append(comma).append("CREATE_DATE").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000002l) != 0) {
      sql1.append(comma).append("UPDATE_DATE").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000004l) != 0) {
      sql1.append(comma).append("UPDATE_USER").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000008l) != 0) {
      sql1.append(comma).append("UPDATE_PROGRAM").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000020l) != 0) {
      sql1.append(comma).append("USER_ID").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000040l) != 0) {
      sql1.append(comma).append("SESSION_ID").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000080l) != 0) {
      sql1.append(comma).append("LAST_RECORDED_ACTIVITY_DATE").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000100l) != 0) {
      sql1.append(comma).append("ASSIGNMENT_DATE").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000200l) != 0) {
      sql1.append(comma).append("MESSAGING_SERVICE_PORT").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000400l) != 0) {
      sql1.append(comma).append("IP_ADDRESS").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000000800l) != 0) {
      sql1.append(comma).append("AUTHORITY_ID").append("=?");
      comma = ',';
      bExecute = true;
    }
    if ((__flagsMod & 0x0000000000001000l) != 0) {
      sql1.append(comma).append("IND_ETERNAL").append("=?");
      comma = ',';
      bExecute = true;
    }
    sql1.append(comma).append("OPTIMIST_LOCK").append("=?");
    comma = ',';
    if (bExecute) {
      // We have modifications to perform
      // We can construct the SQL statement
      StringBuffer sqlS = new StringBuffer(71 + sql1.length()); // 71 = all bytes in fixed part of SQL, just make sure it has enough capacity
      sqlS.append("UPDATE GCSS_ACTIVE_SESSIONS SET ").append(sql1).append(" WHERE SESSION_ID=? AND OPTIMIST_LOCK=?");
      PreparedStatement st = null;
      int _currentIndx = 1;
      long newOptimistLock = 0;
      try {
        st = con.prepareStatement(sqlS.toString());
        if ((__flagsMod & 0x0000000000000001l) != 0) {
          if ((__flagsNul & 1) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {  st.setTimestamp(_currentIndx, new java.sql.Timestamp(createDate.getTime()));
          }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000002l) != 0) {
          if ((__flagsNul & 2) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {  st.setTimestamp(_currentIndx, new java.sql.Timestamp(updateDate.getTime()));
          }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000004l) != 0) {
          if ((__flagsNul & 4) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
          else { st.setString(_currentIndx, updateUser); }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000008l) != 0) {
          if ((__flagsNul & 8) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
          else { st.setString(_currentIndx, updateProgram); }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000020l) != 0) {
          if ((__flagsNul & 0x20) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
          else { st.setLong(_currentIndx, userId); }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000040l) != 0) {
          if ((__flagsNul & 0x40) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
          else { st.setString(_currentIndx, sessionId); }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000080l) != 0) {
          if ((__flagsNul & 0x80) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {  st.setTimestamp(_currentIndx, new java.sql.Timestamp(lastRecordedActivityDate.getTime()));
          }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000100l) != 0) {
          if ((__flagsNul & 0x100) != 0) { st.setNull(_currentIndx, Types.DATE);}  else {  st.setTimestamp(_currentIndx, new java.sql.Timestamp(assignmentDate.getTime()));
          }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000200l) != 0) {
          if ((__flagsNul & 0x200) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
          else { st.setLong(_currentIndx, messagingServicePort); }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000400l) != 0) {
          if ((__flagsNul & 0x400) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
          else { st.setString(_currentIndx, ipAddress); }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000000800l) != 0) {
          if ((__flagsNul & 0x800) != 0) { st.setNull(_currentIndx, Types.VARCHAR);}
          else { st.setString(_currentIndx, authorityId); }
          ++_currentIndx;
        }
        if ((__flagsMod & 0x0000000000001000l) != 0) {
          if ((__flagsNul & 0x1000) != 0) { st.setNull(_currentIndx, Types.NUMERIC);}
          else { if (indEternal) { st.setInt(_currentIndx, 1);} else { st.setInt(_currentIndx, 0);} }
          ++_currentIndx;
        }
        // We construct the value of the new optimist lock
        if (optimistLock < 99) {
          newOptimistLock = optimistLock + 1;
        } else {
          newOptimistLock = 1;
        }
        st.setLong(_currentIndx, newOptimistLock);
        ++_currentIndx;
        // We add the clause for the WHERE key
        st.setString(_currentIndx, sessionId);
        ++_currentIndx;
        // We add the optimist lock (checker)
        st.setLong(_currentIndx, optimistLock);
        int rowcount = st.executeUpdate();
        if (rowcount == 0) {
          throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_ACTIVE_SESSIONS");
        }
     } finally {
        if (st != null)
          st.close();
     }

     setOptimistLock(newOptimistLock);
     resetModifiedFlags();
    }

    return true;

  }


  public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException {
    PreparedStatement st = null;
    int _currentIndx = 1;
    try {
      st = con.prepareStatement(SQL_DELETE);
      st.setString(_currentIndx, sessionId);
      ++_currentIndx;
      st.setLong(_currentIndx, optimistLock);
      int rowcount = st.executeUpdate();
      if (rowcount == 0) {
        throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_ACTIVE_SESSIONS");
      }
    } finally {
      if (st != null)
        st.close();
    }

    this.setModifiedFlags(); // All flags are set to modified
    return true;

  }

  public static GcssActiveSessions read(Connection con, String indx0) throws SQLException {
    GcssActiveSessions targetObject = new GcssActiveSessions();
    Object value = null;
    int _currentIndx = 1;
    PreparedStatement st = con.prepareStatement(SQL_READ);
    try {
      st.setString(_currentIndx, indx0);
      ++_currentIndx;
      ResultSet rs = st.executeQuery();
      if (rs.next()) {
        targetObject.loadResultSet(rs);
      } else {
        targetObject = null;
      }
    } finally {
      st.close();
    }
    return targetObject;

  }


  public void loadResultSet(ResultSet rs) throws SQLException {
    if (rs.getTimestamp("CREATE_DATE") != null) {
      this.createDate = new Date( rs.getTimestamp("CREATE_DATE").getTime() );
    } else {
      this.createDate = null;
    }
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 1) : (short) (__flagsNul & (~(short) 1));

    if (rs.getTimestamp("UPDATE_DATE") != null) {
      this.updateDate = new Date( rs.getTimestamp("UPDATE_DATE").getTime() );
    } else {
      this.updateDate = null;
    }
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 2) : (short) (__flagsNul & (~(short) 2));

    this.updateUser = rs.getString("UPDATE_USER");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 4) : (short) (__flagsNul & (~(short) 4));

    this.updateProgram = rs.getString("UPDATE_PROGRAM");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 8) : (short) (__flagsNul & (~(short) 8));

    this.optimistLock = rs.getLong("OPTIMIST_LOCK");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x10) : (short) (__flagsNul & (~(short) 0x10));

    this.userId = rs.getLong("USER_ID");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x20) : (short) (__flagsNul & (~(short) 0x20));

    this.sessionId = rs.getString("SESSION_ID");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x40) : (short) (__flagsNul & (~(short) 0x40));

    if (rs.getTimestamp("LAST_RECORDED_ACTIVITY_DATE") != null) {
      this.lastRecordedActivityDate = new Date( rs.getTimestamp("LAST_RECORDED_ACTIVITY_DATE").getTime() );
    } else {
      this.lastRecordedActivityDate = null;
    }
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x80) : (short) (__flagsNul & (~(short) 0x80));

    if (rs.getTimestamp("ASSIGNMENT_DATE") != null) {
      this.assignmentDate = new Date( rs.getTimestamp("ASSIGNMENT_DATE").getTime() );
    } else {
      this.assignmentDate = null;
    }
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x100) : (short) (__flagsNul & (~(short) 0x100));

    this.messagingServicePort = rs.getLong("MESSAGING_SERVICE_PORT");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x200) : (short) (__flagsNul & (~(short) 0x200));

    this.ipAddress = rs.getString("IP_ADDRESS");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x400) : (short) (__flagsNul & (~(short) 0x400));

    this.authorityId = rs.getString("AUTHORITY_ID");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x800) : (short) (__flagsNul & (~(short) 0x800));

    this.indEternal = rs.getBoolean("IND_ETERNAL");
    __flagsNul = rs.wasNull() ? (short) (__flagsNul | (short) 0x1000) : (short) (__flagsNul & (~(short) 0x1000));


    resetModifiedFlags();

  }


  public static Vector search(Connection con, String condition, String orderBy) throws SQLException {
    String sql = "SELECT * FROM GCSS_ACTIVE_SESSIONS " ;
    if (condition != null && condition.trim().length() > 0) {
      sql = sql + "WHERE " + condition + " ";
    }
    if (orderBy != null && orderBy.trim().length() > 0) {
      sql = sql + " ORDER BY " + orderBy + " ";
    }
    Statement st = con.createStatement();
    Vector objectList = new Vector();
    try {
      ResultSet rs = st.executeQuery(sql);
      while (rs.next()) {
        GcssActiveSessions obj = new GcssActiveSessions();
        obj.loadResultSet(rs);
        objectList.addElement(obj);
      }
      rs.close();
    } finally {
      st.close();
    }
    return objectList;

  }



  public static ISQLIterator searchIterator(Connection con, String condition, String orderBy) throws SQLException {
    String sql = "SELECT * FROM GCSS_ACTIVE_SESSIONS "  ;
    if (condition != null && condition.trim().length() > 0) {
      sql = sql + "WHERE " + condition + " ";
    }
    if (orderBy != null && orderBy.trim().length() > 0) {
      sql = sql + " ORDER BY " + orderBy + " ";
    }
   Statement st = con.createStatement();
   try {
     ResultSet rs = st.executeQuery(sql);
     return new GcssActiveSessions.SQLIterator(rs);
   } catch (SQLException e) {
     st.close();
     throw e;
   }

  }

  public static long countByCriteria(Connection con, String condition) throws SQLException {
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_ACTIVE_SESSIONS " ;
    if (condition != null && condition.trim().length() > 0) {
      sql = sql + "WHERE " + condition + " ";
    }
    Statement st = con.createStatement();
    long elements;
    try {
      ResultSet rs = st.executeQuery(sql);
      rs.next();
      elements = rs.getLong("RECORD_COUNT");
      rs.close();
    } finally {
      st.close();
    }
    return elements;

  }

  private static double sumByCriteria(Connection con, String condition, String colName) throws SQLException {
    String sql = "SELECT SUM(" + colName + ") AS SUMATORY FROM GCSS_ACTIVE_SESSIONS " ;
    if (condition != null && condition.trim().length() > 0) {
      sql = sql + "WHERE " + condition + " ";
    }
    Statement st = con.createStatement();
    double res;
    try {
      ResultSet rs = st.executeQuery(sql);
      rs.next();
      res = rs.getDouble("SUMATORY");
      rs.close();
    } finally {
      st.close();
    }
    return res;

  }

  /**
   * Calculates a function in the specified field using the search condition passed as parameter.
   * @param con Connection The connection to be used.
   * @param condition String The search condition. Basic SQL sintax without "WHERE" keyword.
   * @param colName String The name of the column that will be evaluated
   * @param func String The function to be performed
   * @return Object The resulting data object
   */
  private static Object functionByCriteria(Connection con, String condition, String colName, String func) throws SQLException {
    String sql = "SELECT " + func + "(" + colName + ") AS CALCULATION FROM GCSS_ACTIVE_SESSIONS " ;
    if (condition != null && condition.trim().length() > 0) {
      sql = sql + "WHERE " + condition + " ";
    }
    Statement st = con.createStatement();
    Object resultado = null;
    try {
      ResultSet rs = st.executeQuery(sql);
      if (rs.next()) {
        resultado = rs.getObject("CALCULATION");
        if (resultado instanceof BigDecimal) {
          resultado = new Double( ((BigDecimal) resultado).doubleValue() );
        } else if (resultado instanceof Timestamp) {
          resultado = new Date( ((Timestamp) resultado).getTime() );
        }
      }
      rs.close();
    } finally {
      st.close();
    }
    return resultado;

  }

  public static Object maxByCriteria(Connection con, String condition, String colName) throws SQLException {
    return GcssActiveSessions.functionByCriteria(con, condition, colName, "MAX");

  }

  public static Object minByCriteria(Connection con, String condition, String colName) throws SQLException {
    return GcssActiveSessions.functionByCriteria(con, condition, colName, "MIN");

  }

  protected static class SQLIterator implements ISQLIterator {

    ResultSet rs;
    boolean nextAvailable;
    public SQLIterator(ResultSet rs) throws SQLException {
      this.rs = rs;
      this.nextAvailable = this.rs.next();
    }

    public boolean hasNext() throws SQLException {
      return nextAvailable;
    }

    public Object next() throws SQLException {
      if (hasNext()) {
        GcssActiveSessions obj = new GcssActiveSessions();
        obj.loadResultSet(rs);
        nextAvailable = this.rs.next();
        return obj;
      } else {
        throw new NoSuchElementException();
      }
    }

    public void close() throws SQLException {
      rs.getStatement().close();
      rs.close();
    }
  }

  public void newId(Connection con) throws SQLException {
  
  }

  public void newId() throws SQLException {
  
  }

}
