package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This class controls access to table GCXS_SYSTEM_SERVER_SIDE_GROUPS.
 */
public class GcxsSystemServerSideGroups {

  // attribute GCXS_SYSTEM_SERVER_SIDE_GROUPS.SYSTEM_ID
  private long systemId;
  private boolean systemIdNull = true;
  private boolean systemIdModified = false;

  // attribute GCXS_SYSTEM_SERVER_SIDE_GROUPS.CREATE_DATE
  private java.sql.Date createDate;
  private boolean createDateNull = true;
  private boolean createDateModified = false;

  // attribute GCXS_SYSTEM_SERVER_SIDE_GROUPS.UPDATE_DATE
  private java.sql.Date updateDate;
  private boolean updateDateNull = true;
  private boolean updateDateModified = false;

  // attribute GCXS_SYSTEM_SERVER_SIDE_GROUPS.UPDATE_USER
  private String updateUser;
  private boolean updateUserNull = true;
  private boolean updateUserModified = false;

  // attribute GCXS_SYSTEM_SERVER_SIDE_GROUPS.UPDATE_PROGRAM
  private String updateProgram;
  private boolean updateProgramNull = true;
  private boolean updateProgramModified = false;

  // attribute GCXS_SYSTEM_SERVER_SIDE_GROUPS.OPTIMIST_LOCK
  private long optimistLock;
  private boolean optimistLockNull = true;
  private boolean optimistLockModified = false;

  // attribute GCXS_SYSTEM_SERVER_SIDE_GROUPS.SYSTEM_BASE_SERVER_SIDE_GROUPS
  private String systemBaseServerSideGroups;
  private boolean systemBaseServerSideGroupsNull = true;
  private boolean systemBaseServerSideGroupsModified = false;

  /**
   * getter method for SYSTEM_ID
   * It returns the value of the attribute,
   * or 0 if the value is SQL NULL.
   * @return SYSTEM_ID
   */
  public long getSystemId() {
    return this.systemId;
  }

  /**
   * setter method for SYSTEM_ID
   * @param argument for SYSTEM_ID
   */
  public void setSystemId( long argument ) {
    this.systemId = argument;
    this.systemIdModified = true;
    this.systemIdNull = false;
  }

  /**
   * Nulls SYSTEM_ID field
   */
  public void setNullSystemId(){
    this.systemId = 0;
    this.systemIdModified = true;
    this.systemIdNull = true;
  }

  /**
   * static method that calculates SYSTEM_ID sumatory
   * @param connection
   * @param whereClause
   * @return double with sumatory
   */
  public static double sumSystemId(Connection connection, String whereClause)
      throws java.sql.SQLException {
    return GcxsSystemServerSideGroups.sumByCriteria(connection, whereClause,
                            "SYSTEM_ID");
  }

  /**
   * Returns true if SYSTEM_ID is null
   * @return true if SYSTEM_ID is null
   */
  public boolean isNullSystemId(){
    return this.systemIdNull ;
  }
  /**
   * getter method for CREATE_DATE
   * @return CREATE_DATE
   */
  public java.sql.Date getCreateDate() {
    return this.createDate;
  }

  /**
   * setter method for CREATE_DATE
   * @param argument for CREATE_DATE
   */
  public void setCreateDate( java.sql.Date argument ) {
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(argument);
    this.createDateModified = true;
    this.createDateNull = false;
  }
  /**
   * setter method for CREATE_DATE
   * with hour, minute, second and millisecond
   * @param argument for CREATE_DATE
   */
  public void setCreateDateExtended( java.sql.Date argument ) {
    this.createDate = argument;
    this.createDateModified = true;
    this.createDateNull = false;
  }

  /**
   * Nulls CREATE_DATE field
   */
  public void setNullCreateDate(){
    this.createDate = null;
    this.createDateModified = true;
    this.createDateNull = true;
  }
  /**
   * Returns true if CREATE_DATE is null
   * @return true if CREATE_DATE is null
   */
  public boolean isNullCreateDate(){
    return this.createDateNull ;
  }
  /**
   * getter method for UPDATE_DATE
   * @return UPDATE_DATE
   */
  public java.sql.Date getUpdateDate() {
    return this.updateDate;
  }

  /**
   * setter method for UPDATE_DATE
   * @param argument for UPDATE_DATE
   */
  public void setUpdateDate( java.sql.Date argument ) {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(argument);
    this.updateDateModified = true;
    this.updateDateNull = false;
  }
  /**
   * setter method for UPDATE_DATE
   * with hour, minute, second and millisecond
   * @param argument for UPDATE_DATE
   */
  public void setUpdateDateExtended( java.sql.Date argument ) {
    this.updateDate = argument;
    this.updateDateModified = true;
    this.updateDateNull = false;
  }

  /**
   * Nulls UPDATE_DATE field
   */
  public void setNullUpdateDate(){
    this.updateDate = null;
    this.updateDateModified = true;
    this.updateDateNull = true;
  }
  /**
   * Returns true if UPDATE_DATE is null
   * @return true if UPDATE_DATE is null
   */
  public boolean isNullUpdateDate(){
    return this.updateDateNull ;
  }
  /**
   * getter method for UPDATE_USER
   * @return UPDATE_USER
   */
  public String getUpdateUser() {
    if (this.updateUser == null) return "";
    if (this.updateUser.equals("null") ) return "";
    return this.updateUser;
  }

  /**
   * setter method for UPDATE_USER
   * @param argument for UPDATE_USER
   */
  public void setUpdateUser( String argument ) {
    this.updateUser =  argument;
    this.updateUserModified = true;
    this.updateUserNull = false;
  }

  /**
   * Nulls UPDATE_USER field
   */
  public void setNullUpdateUser(){
    this.updateUser = null;
    this.updateUserModified = true;
    this.updateUserNull = true;
  }
  /**
   * Returns true if UPDATE_USER is null
   * @return true if UPDATE_USER is null
   */
  public boolean isNullUpdateUser(){
    return this.updateUserNull ;
  }
  /**
   * getter method for UPDATE_PROGRAM
   * @return UPDATE_PROGRAM
   */
  public String getUpdateProgram() {
    if (this.updateProgram == null) return "";
    if (this.updateProgram.equals("null") ) return "";
    return this.updateProgram;
  }

  /**
   * setter method for UPDATE_PROGRAM
   * @param argument for UPDATE_PROGRAM
   */
  public void setUpdateProgram( String argument ) {
    this.updateProgram =  argument;
    this.updateProgramModified = true;
    this.updateProgramNull = false;
  }

  /**
   * Nulls UPDATE_PROGRAM field
   */
  public void setNullUpdateProgram(){
    this.updateProgram = null;
    this.updateProgramModified = true;
    this.updateProgramNull = true;
  }
  /**
   * Returns true if UPDATE_PROGRAM is null
   * @return true if UPDATE_PROGRAM is null
   */
  public boolean isNullUpdateProgram(){
    return this.updateProgramNull ;
  }
  /**
   * getter method for OPTIMIST_LOCK
   * It returns the value of the attribute,
   * or 0 if the value is SQL NULL.
   * @return OPTIMIST_LOCK
   */
  public long getOptimistLock() {
    return this.optimistLock;
  }

  /**
   * setter method for OPTIMIST_LOCK
   * @param argument for OPTIMIST_LOCK
   */
  public void setOptimistLock( long argument ) {
    this.optimistLock = argument;
    this.optimistLockModified = true;
    this.optimistLockNull = false;
  }

  /**
   * Nulls OPTIMIST_LOCK field
   */
  public void setNullOptimistLock(){
    this.optimistLock = 0;
    this.optimistLockModified = true;
    this.optimistLockNull = true;
  }

  /**
   * static method that calculates OPTIMIST_LOCK sumatory
   * @param connection
   * @param whereClause
   * @return double with sumatory
   */
  public static double sumOptimistLock(Connection connection, String whereClause)
      throws java.sql.SQLException {
    return GcxsSystemServerSideGroups.sumByCriteria(connection, whereClause,
                            "OPTIMIST_LOCK");
  }

  /**
   * Returns true if OPTIMIST_LOCK is null
   * @return true if OPTIMIST_LOCK is null
   */
  public boolean isNullOptimistLock(){
    return this.optimistLockNull ;
  }
  /**
   * getter method for SYSTEM_BASE_SERVER_SIDE_GROUPS
   * @return SYSTEM_BASE_SERVER_SIDE_GROUPS
   */
  public String getSystemBaseServerSideGroups() {
    if (this.systemBaseServerSideGroups == null) return "";
    if (this.systemBaseServerSideGroups.equals("null") ) return "";
    return this.systemBaseServerSideGroups;
  }

  /**
   * setter method for SYSTEM_BASE_SERVER_SIDE_GROUPS
   * @param argument for SYSTEM_BASE_SERVER_SIDE_GROUPS
   */
  public void setSystemBaseServerSideGroups( String argument ) {
    this.systemBaseServerSideGroups =  argument;
    this.systemBaseServerSideGroupsModified = true;
    this.systemBaseServerSideGroupsNull = false;
  }

  /**
   * Nulls SYSTEM_BASE_SERVER_SIDE_GROUPS field
   */
  public void setNullSystemBaseServerSideGroups(){
    this.systemBaseServerSideGroups = null;
    this.systemBaseServerSideGroupsModified = true;
    this.systemBaseServerSideGroupsNull = true;
  }
  /**
   * Returns true if SYSTEM_BASE_SERVER_SIDE_GROUPS is null
   * @return true if SYSTEM_BASE_SERVER_SIDE_GROUPS is null
   */
  public boolean isNullSystemBaseServerSideGroups(){
    return this.systemBaseServerSideGroupsNull ;
  }

  /**
   * Returns a new GcxsSystemServerSideGroups which contains the same data than this.
   * @return copy of this
   */
  public GcxsSystemServerSideGroups copy(){
    GcxsSystemServerSideGroups copy = new GcxsSystemServerSideGroups();
    if( this.systemIdNull) copy.setNullSystemId ();
    else copy.setSystemId (this.getSystemId ());
    if( this.createDateNull) copy.setNullCreateDate ();
    else copy.setCreateDateExtended (this.createDate);
    if( this.updateDateNull) copy.setNullUpdateDate ();
    else copy.setUpdateDateExtended (this.updateDate);
    if( this.updateUserNull) copy.setNullUpdateUser ();
    else copy.setUpdateUser (this.updateUser);
    if( this.updateProgramNull) copy.setNullUpdateProgram ();
    else copy.setUpdateProgram (this.updateProgram);
    if( this.optimistLockNull) copy.setNullOptimistLock ();
    else copy.setOptimistLock (this.getOptimistLock ());
    if( this.systemBaseServerSideGroupsNull) copy.setNullSystemBaseServerSideGroups ();
    else copy.setSystemBaseServerSideGroups (this.systemBaseServerSideGroups);
    return copy;
  }

  /**
   * Inserts the content of the object in the DB.<br>
   * All the non-key fields must be modified, if not null fields
   * must be setted to its default value.<br>
   * If setNullXX has been called, it inserts a null in the DB.
   * @return true if OK
   * @param connection a DB connection to be used
   */
  public boolean insert(Connection connection) throws SQLException {
    StringBuffer columnList = new StringBuffer(120);
    StringBuffer bindVarList = new StringBuffer(21);
    char sep = ' ';
    if(this.systemIdModified ){
      columnList.append(sep);
      columnList.append('\"');
      columnList.append("SYSTEM_ID");
      columnList.append('\"');
      bindVarList.append(sep);
      bindVarList.append('?');
      sep = ',';
    }
    if(this.createDateModified ){
      columnList.append(sep);
      columnList.append('\"');
      columnList.append("CREATE_DATE");
      columnList.append('\"');
      bindVarList.append(sep);
      bindVarList.append('?');
      sep = ',';
    }
    if(this.updateDateModified ){
      columnList.append(sep);
      columnList.append('\"');
      columnList.append("UPDATE_DATE");
      columnList.append('\"');
      bindVarList.append(sep);
      bindVarList.append('?');
      sep = ',';
    }
    if(this.updateUserModified ){
      columnList.append(sep);
      columnList.append('\"');
      columnList.append("UPDATE_USER");
      columnList.append('\"');
      bindVarList.append(sep);
      bindVarList.append('?');
      sep = ',';
    }
    if(this.updateProgramModified ){
      columnList.append(sep);
      columnList.append('\"');
      columnList.append("UPDATE_PROGRAM");
      columnList.append('\"');
      bindVarList.append(sep);
      bindVarList.append('?');
      sep = ',';
    }
    if(this.systemBaseServerSideGroupsModified ){
      columnList.append(sep);
      columnList.append('\"');
      columnList.append("SYSTEM_BASE_SERVER_SIDE_GROUPS");
      columnList.append('\"');
      bindVarList.append(sep);
      bindVarList.append('?');
      sep = ',';
    }
    columnList.append(sep);
    columnList.append('\"');
    columnList.append("OPTIMIST_LOCK");
    columnList.append('\"');
    bindVarList.append(sep);
    bindVarList.append('?');
    StringBuffer insertString = new StringBuffer(54+columnList.length()+bindVarList.length());
    insertString.append("INSERT INTO GCXS_SYSTEM_SERVER_SIDE_GROUPS(");
    insertString.append(columnList);
    insertString.append(") VALUES (");
    insertString.append(bindVarList);
    insertString.append(")");
    PreparedStatement pstmt = null;
    int fieldCount = 1;

    try{
      pstmt = connection.prepareStatement( insertString.toString() );
      if(this.systemIdModified ){
        if(this.systemIdNull)
          pstmt.setNull( fieldCount, java.sql.Types.NUMERIC );
        else pstmt.setLong( fieldCount, this.systemId );
        fieldCount++;
      }
      if(this.createDateModified ){
        if(this.createDateNull)
          pstmt.setNull( fieldCount, java.sql.Types.DATE );
        else pstmt.setTimestamp( fieldCount, new java.sql.Timestamp(
            this.createDate.getTime() ) );
        fieldCount++;
      }
      if(this.updateDateModified ){
        if(this.updateDateNull)
          pstmt.setNull( fieldCount, java.sql.Types.DATE );
        else pstmt.setTimestamp( fieldCount, new java.sql.Timestamp(
            this.updateDate.getTime() ) );
        fieldCount++;
      }
      if(this.updateUserModified ){
        if(this.updateUserNull)
          pstmt.setNull( fieldCount, java.sql.Types.VARCHAR );
        else pstmt.setString( fieldCount, this.updateUser );
        fieldCount++;
      }
      if(this.updateProgramModified ){
        if(this.updateProgramNull)
          pstmt.setNull( fieldCount, java.sql.Types.VARCHAR );
        else pstmt.setString( fieldCount, this.updateProgram );
        fieldCount++;
      }
      if(this.systemBaseServerSideGroupsModified ){
        // LONG column: a placeholder is inserted, the real content is written by updateLong
        if(this.systemBaseServerSideGroupsNull)
          pstmt.setNull( fieldCount, java.sql.Types.LONGVARCHAR );
        else pstmt.setString( fieldCount, "CB");
        fieldCount++;
      }
      pstmt.setLong( fieldCount, 1 );
      this.setOptimistLock (1);
      pstmt.executeUpdate();
    } finally {
      if( pstmt != null ) pstmt.close(); }
    if(this.systemBaseServerSideGroupsModified ){
      this.updateLong(connection);
    }
    return true;
  }

  /**
   * It checks if the fields has been modified. If any of the fields has been modified, it
   * executes an UPDATE statement to update the content of the object in the DB.<br>
   * Fields which are not modified are not updated.
   * @return true if OK, throws an exception if no rows updated
   * @param connection a DB connection to be used
   */
  public boolean update(Connection connection)
  throws SQLException, isf.persistence.GcgcCorruptedRegisterException {
    StringBuffer updateFields = new StringBuffer(134);
    char sep = ' ';
    boolean modifiedFields = false;
    long finalTimestamp = 1;
    if(this.systemIdModified ){
      modifiedFields = true;
      updateFields.append(sep);
      updateFields.append("SYSTEM_ID");
      updateFields.append("=?");
      sep = ',';
    }
    if(this.createDateModified ){
      modifiedFields = true;
      updateFields.append(sep);
      updateFields.append("CREATE_DATE");
      updateFields.append("=?");
      sep = ',';
    }
    if(this.updateDateModified ){
      modifiedFields = true;
      updateFields.append(sep);
      updateFields.append("UPDATE_DATE");
      updateFields.append("=?");
      sep = ',';
    }
    if(this.updateUserModified ){
      modifiedFields = true;
      updateFields.append(sep);
      updateFields.append("UPDATE_USER");
      updateFields.append("=?");
      sep = ',';
    }
    if(this.updateProgramModified ){
      modifiedFields = true;
      updateFields.append(sep);
      updateFields.append("UPDATE_PROGRAM");
      updateFields.append("=?");
      sep = ',';
    }
    if(this.systemBaseServerSideGroupsModified) modifiedFields = true;
    updateFields.append(sep);
    updateFields.append("OPTIMIST_LOCK");
    updateFields.append("=?");
    if(modifiedFields){
      StringBuffer updateString = new StringBuffer(80+updateFields.length());
      updateString.append("UPDATE GCXS_SYSTEM_SERVER_SIDE_GROUPS SET ");
      updateString.append(updateFields);
      updateString.append(" WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?");
      PreparedStatement pstmt = null;
      int fieldCount = 1;
      try{
        pstmt = connection.prepareStatement( updateString.toString() );
        if(this.systemIdModified ){
          if(this.systemIdNull)
            pstmt.setNull( fieldCount, java.sql.Types.NUMERIC );
          else pstmt.setLong( fieldCount, this.systemId );
          fieldCount++;
        }
        if(this.createDateModified ){
          if(this.createDateNull)
            pstmt.setNull( fieldCount, java.sql.Types.DATE );
          else pstmt.setTimestamp( fieldCount, new java.sql.Timestamp(
              this.createDate.getTime() ) );
          fieldCount++;
        }
        if(this.updateDateModified ){
          if(this.updateDateNull)
            pstmt.setNull( fieldCount, java.sql.Types.DATE );
          else pstmt.setTimestamp( fieldCount, new java.sql.Timestamp(
              this.updateDate.getTime() ) );
          fieldCount++;
        }
        if(this.updateUserModified ){
          if(this.updateUserNull)
            pstmt.setNull( fieldCount, java.sql.Types.VARCHAR );
          else pstmt.setString( fieldCount, this.updateUser );
          fieldCount++;
        }
        if(this.updateProgramModified ){
          if(this.updateProgramNull)
            pstmt.setNull( fieldCount, java.sql.Types.VARCHAR );
          else pstmt.setString( fieldCount, this.updateProgram );
          fieldCount++;
        }
        if(this.systemBaseServerSideGroupsModified){
          // LONG column: written afterwards by updateLong
        }
        if (this.optimistLock < 99) finalTimestamp = this.optimistLock + 1;
        pstmt.setLong( fieldCount, finalTimestamp );
        fieldCount++;
        pstmt.setLong( fieldCount, this.systemId );
        fieldCount++;
        pstmt.setLong( fieldCount, this.optimistLock );
        int result = pstmt.executeUpdate();
        if( result == 0 )
          throw new isf.persistence.GcgcCorruptedRegisterException(
              "No rows updated in table GCXS_SYSTEM_SERVER_SIDE_GROUPS");
      } finally {
        if( pstmt != null ) pstmt.close(); }
      if(this.systemBaseServerSideGroupsModified ){
        this.updateLong(connection);
      }
      this.setOptimistLock (finalTimestamp);
    }
    return true;
  }

  /**
   * It deletes the register from DB.
   * @return true if OK, throws an exception if no rows updated
   * @param connection a DB connection to be used
   */
  public boolean delete(Connection connection)
      throws SQLException, isf.persistence.GcgcCorruptedRegisterException {
    String deleteString =
        "DELETE FROM GCXS_SYSTEM_SERVER_SIDE_GROUPS WHERE SYSTEM_ID=?"
        + " AND OPTIMIST_LOCK=?";
    PreparedStatement pstmt = null;
    int fieldCount = 1;
    try{
      pstmt = connection.prepareStatement( deleteString );
      pstmt.setLong( fieldCount, this.systemId );
      fieldCount++;
      pstmt.setLong( fieldCount, this.optimistLock );
      int result = pstmt.executeUpdate();
      if( result == 0 )
        throw new isf.persistence.GcgcCorruptedRegisterException(
            "No rows updated in table GCXS_SYSTEM_SERVER_SIDE_GROUPS");
    } finally {
      if( pstmt != null ) pstmt.close(); }
    return true;
  }


  /**
   * It finds and load into memory a DB register.
   * @return the GcxsSystemServerSideGroups or null if not found
   * @param connection connection that will be used
   * @param key_systemId this will be used in the where clause
   */
  public static GcxsSystemServerSideGroups read(
      Connection connection,
      long key_systemId)
      throws SQLException {
    GcxsSystemServerSideGroups obj = new GcxsSystemServerSideGroups();
    String selectString =
        "SELECT * FROM GCXS_SYSTEM_SERVER_SIDE_GROUPS WHERE SYSTEM_ID=?";
    PreparedStatement pstmt = null;
    int fieldCount = 1;
    pstmt = connection.prepareStatement( selectString );
    try {
      pstmt.setLong( fieldCount, key_systemId);
      fieldCount++;
      ResultSet rs = pstmt.executeQuery();
      if (rs.next()) {
        obj.loadResultSet(rs);
      } else
        obj = null;
    } finally {
      pstmt.close();
    }
    return obj;
  }

  public void loadResultSet(ResultSet rs) throws SQLException {
    this.systemId = rs.getLong("SYSTEM_ID");
    this.systemIdNull = rs.wasNull();
    if(rs.getTimestamp("CREATE_DATE") != null)
      this.createDate =
          new Date(rs.getTimestamp("CREATE_DATE").getTime());
    else this.createDate = null;
    this.createDateNull = rs.wasNull();
    if(rs.getTimestamp("UPDATE_DATE") != null)
      this.updateDate =
          new Date(rs.getTimestamp("UPDATE_DATE").getTime());
    else this.updateDate = null;
    this.updateDateNull = rs.wasNull();
    this.updateUser = rs.getString("UPDATE_USER");
    this.updateUserNull = rs.wasNull();
    this.updateProgram = rs.getString("UPDATE_PROGRAM");
    this.updateProgramNull = rs.wasNull();
    this.optimistLock = rs.getLong("OPTIMIST_LOCK");
    this.optimistLockNull = rs.wasNull();
    this.systemBaseServerSideGroups = rs.getString("SYSTEM_BASE_SERVER_SIDE_GROUPS");
    this.systemBaseServerSideGroupsNull = rs.wasNull();
  }

  /**
   * It returns a Vector of GcxsSystemServerSideGroups objects
   * @return the Vector of GcxsSystemServerSideGroups
   * objects or a Vector with no elements if no elements found
   * @param connection
   * @param criteria where clause, it can be null
   * @param order order by, it can be null
   */
  public static Vector search(
      Connection connection,
      String criteria,
      String order)
      throws SQLException {
    String sqlString = "SELECT * FROM GCXS_SYSTEM_SERVER_SIDE_GROUPS ";
    if((criteria != null) && (criteria.trim().length() > 0))
      sqlString += "WHERE "+criteria+" ";
    if((order != null) && (order.trim().length() > 0))
      sqlString += " ORDER BY "+order+" ";
    Statement stmt = connection.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(sqlString);
      Vector listadoObjetos = new Vector ();
      while (rs.next()) {
        GcxsSystemServerSideGroups obj = new GcxsSystemServerSideGroups();
        obj.loadResultSet(rs);
        listadoObjetos.addElement(obj);
      }
      rs.close();
      return listadoObjetos;
    } finally {
      stmt.close();
    }
  }

  /**
   * Returns the count of the registers that matches the criteria
   * @return the count of the registers that matches the criteria
   * @param connection connection to be used
   * @param criteria
   */
  public static long countByCriteria(
      Connection connection,
      String criteria)
      throws SQLException {
    long count = 0;
    String sqlString =
        "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SYSTEM_SERVER_SIDE_GROUPS ";
    if((criteria != null) && (criteria.trim().length() > 0))
      sqlString += "WHERE "+criteria+" ";
    Statement stmt = connection.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(sqlString);
      rs.next();
      count = rs.getLong("RECORD_COUNT");
      rs.close();
    } finally {
      stmt.close();
    }
    return count;
  }

  /**
   * Returns the sumatory of the field that matches the criteria
   * @return the sumatory of the field that matches the criteria
   * @param connection connection to be used
   * @param criteria
   */
  private static double sumByCriteria(
      Connection connection,
      String criteria,
      String field)
      throws SQLException {
    double sumatory = 0;
    String sqlString =
        "SELECT SUM("+field+") AS SUMATORY FROM GCXS_SYSTEM_SERVER_SIDE_GROUPS ";
    if((criteria != null) && (criteria.trim().length() > 0))
      sqlString += "WHERE "+criteria+" ";
    Statement stmt = connection.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(sqlString);
      rs.next();
      sumatory = rs.getDouble("SUMATORY");
      rs.close();
    } finally {
      stmt.close();
    }
    return sumatory;
  }

  private static Object functionByCriteria(
      Connection connection,
      String criteria,
      String expr,
      String function)
      throws SQLException {
    Object minimum = null;
    String sqlString =
        "SELECT " + function + "("+expr+") AS CALCULATION"
        + " FROM GCXS_SYSTEM_SERVER_SIDE_GROUPS ";
    if((criteria != null) && (criteria.trim().length() > 0))
      sqlString += "WHERE "+criteria+" ";
    Statement stmt = connection.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(sqlString);
      if( rs.next() ){
        minimum = rs.getObject("CALCULATION");
        if( minimum instanceof java.math.BigDecimal ){
          minimum = new Double( ((java.math.BigDecimal)minimum).doubleValue() );
        } else if( minimum instanceof java.sql.Timestamp ){
          java.sql.Timestamp max = (java.sql.Timestamp) minimum;
          minimum = new java.sql.Date(max.getTime());
        }
      }
      rs.close();
    } finally {
      stmt.close();
    }
    return minimum;
  }

  /**
   * Returns the maximum value for the expression, that matches the criteria<br>
   * @param connection connection to be used
   * @param criteria
   * @param expr expression of colums to be used
   * @return the maximum value for the expression, that matches the criteria
   */
  public static Object maxByCriteria(
      Connection connection,
      String criteria,
      String expr)
      throws SQLException {
    return functionByCriteria(connection, criteria, expr, "MAX");
  }

  /**
   * Returns the minimum value for the expression, that matches the criteria
   * @param connection connection to be used
   * @param criteria
   * @param expr expression of colums to be used
   * @return the minimum value for the expression, that matches the criteria
   */
  public static Object minByCriteria(
      Connection connection,
      String criteria,
      String expr)
      throws SQLException {
    return functionByCriteria(connection, criteria, expr, "MIN");
  }

  /**
   * Fills SYSTEM_ID field from its associated sequence
   * @param connection the connection
   */
  public void newId(Connection connection) throws SQLException {
    long id = 0;
    String sqlString = null;
    Statement stmt = null;
    try{
      stmt = connection.createStatement();
      sqlString =
          "SELECT SEC_GCXS_SYSTEMSERVERSIDEGROUP.NEXTVAL FROM DUAL";
      ResultSet rs = stmt.executeQuery(sqlString);
      if (rs.next()) {
        this.setSystemId (rs.getLong(1));
      }
      rs.close();
    }finally{
      if( stmt != null ) stmt.close(); }
  }

  /**
   * Fills SYSTEM_ID field from its associated sequence
   */
  public void newId() throws SQLException {
    Pool pool = Pool.getInstance();
    Connection con = null;
    try {
      con = pool.getConnection();
      newId(con);
    } finally {
      if (con!=null) pool.freeConnection(con);
    }
  }

  /**
   * Updates <code>SYSTEM_BASE_SERVER_SIDE_GROUPS</code>'s contents in database.
   * It has been assumed that the primary key wont be updated.
   * @param connection database's connection
   * @throws SQLException
   */
  public void updateLong(Connection connection)
      throws SQLException {
    final String sqlInsertLob =
        "UPDATE GCXS_SYSTEM_SERVER_SIDE_GROUPS SET SYSTEM_BASE_SERVER_SIDE_GROUPS = ? WHERE SYSTEM_ID = ?";
    PreparedStatement pstmt = connection.prepareStatement(sqlInsertLob);
    try {
      if (this.systemBaseServerSideGroupsNull) {
        pstmt.setNull(1, java.sql.Types.LONGVARCHAR);
      }
      else {
        pstmt.setCharacterStream(1,
                                  new StringReader(this.systemBaseServerSideGroups),
                                  this.systemBaseServerSideGroups.length());
      }
      pstmt.setLong(2,this.systemId);
      pstmt.executeUpdate();
    } finally {
      pstmt.close();
    }
  }
}
