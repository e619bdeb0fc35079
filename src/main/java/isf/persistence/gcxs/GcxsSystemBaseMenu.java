/*
 * Maps one row of table GCXS_SYSTEM_BASE_MENU to an object and runs the JDBC statements that
 * create, change, read, delete and aggregate such rows. Each column has a value field plus a null
 * flag and a modified flag: setters raise the modified flag, and insert and update write only the
 * flagged columns, with OPTIMIST_LOCK always written. The lock takes part in optimistic
 * concurrency: update and delete match on SYSTEM_ID and the lock value held in memory, and fail
 * when no row matches. The SYSTEM_BASE_MENU text column is written by a separate updateLong
 * statement after insert or update. The static helpers add caller-supplied SQL conditions to
 * SELECT statements.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

public class GcxsSystemBaseMenu {
  
  /**
   * Primary key; update, delete and updateLong all locate the row by this value, so it must hold
   * the stored key before those calls.
   */
  private long systemId;

  /**
   * Null flags start true, so a new object reports every column as null until a setter or
   * loadResultSet changes it.
   */
  private boolean systemIdNull = true;

  /**
   * Modified flags decide which columns appear in the INSERT column list and the UPDATE SET list;
   * only setters turn them on.
   */
  private boolean systemIdModified = false;

  private Date createDate;

  private boolean createDateNull = true;

  private boolean createDateModified = false;

  private Date updateDate;

  private boolean updateDateNull = true;

  private boolean updateDateModified = false;

  private String updateUser;

  private boolean updateUserNull = true;

  private boolean updateUserModified = false;

  private String updateProgram;

  private boolean updateProgramNull = true;

  private boolean updateProgramModified = false;

  /**
   * Version counter for optimistic locking, compared in the WHERE clause of update and delete.
   */
  private long optimistLock;

  private boolean optimistLockNull = true;

  private boolean optimistLockModified = false;

  private String systemBaseMenu;

  private boolean systemBaseMenuNull = true;

  private boolean systemBaseMenuModified = false;



  

  public long getSystemId() {
    return systemId;
  }

  

  public void setSystemId( long arg ) {
    
    systemId = arg;
    systemIdModified = true;
    systemIdNull = false;
  }

  

  /**
   * Marks the key as SQL NULL and stores 0 as the value; the modified flag stays on, so a
   * following insert binds NULL for SYSTEM_ID.
   */
  public void setNullSystemId() {
    
    systemId = 0L;
    systemIdModified = true;
    systemIdNull = true;
  }

  

  /**
   * Returns SUM(SYSTEM_ID) over rows matching whereCondition, through sumByCriteria.
   */
  public static double sumSystemId( Connection conn , String whereCondition )
    throws SQLException {
    return sumByCriteria( conn , whereCondition , "SYSTEM_ID" );
  }

  

  public boolean isNullSystemId() {
    return systemIdNull;
  }
    

  

  public Date getCreateDate() {
    return createDate;
  }

  

  /**
   * Stores the value returned by SQLLanguageHelper.simpleDateWithoutTime rather than arg itself;
   * setCreateDateExtended is the variant that keeps arg unchanged.
   */
  public void setCreateDate( Date arg ) {
    
    createDate = SQLLanguageHelper.simpleDateWithoutTime (arg);
    createDateModified = true;
    createDateNull = false;
  }

  

  /**
   * Keeps the given Date reference as is; copy uses this setter so the copied value skips the
   * helper.
   */
  public void setCreateDateExtended( Date arg ) {
    
    createDate = arg;
    createDateModified = true;
    createDateNull = false;
  }

  

  public void setNullCreateDate() {
    
    createDate = null;
    createDateModified = true;
    createDateNull = true;
  }

  

  public boolean isNullCreateDate() {
    return createDateNull;
  }
    

  

  public Date getUpdateDate() {
    return updateDate;
  }

  

  public void setUpdateDate( Date arg ) {
    
    updateDate = SQLLanguageHelper.simpleDateWithoutTime (arg);
    updateDateModified = true;
    updateDateNull = false;
  }

  

  public void setUpdateDateExtended( Date arg ) {
    
    updateDate = arg;
    updateDateModified = true;
    updateDateNull = false;
  }

  

  public void setNullUpdateDate() {
    
    updateDate = null;
    updateDateModified = true;
    updateDateNull = true;
  }

  

  public boolean isNullUpdateDate() {
    return updateDateNull;
  }
    

  

  /**
   * Returns an empty string both when the field is null and when it holds the literal text "null";
   * use isNullUpdateUser to tell a real SQL NULL apart.
   */
  public String getUpdateUser() {
    if (updateUser == null) {
      return "";
    }
    if (updateUser.equals("null")) {
      return "";
    }
    return updateUser;
    }

  

  public void setUpdateUser( String arg ) {
    
    updateUser = arg;
    updateUserModified = true;
    updateUserNull = false;
  }

  

  public void setNullUpdateUser() {
    
    updateUser = null;
    updateUserModified = true;
    updateUserNull = true;
  }

  

  public boolean isNullUpdateUser() {
    return updateUserNull;
  }
    

  

  public String getUpdateProgram() {
    if (updateProgram == null) {
      return "";
    }
    if (updateProgram.equals("null")) {
      return "";
    }
    return updateProgram;
    }

  

  public void setUpdateProgram( String arg ) {
    
    updateProgram = arg;
    updateProgramModified = true;
    updateProgramNull = false;
  }

  

  public void setNullUpdateProgram() {
    
    updateProgram = null;
    updateProgramModified = true;
    updateProgramNull = true;
  }

  

  public boolean isNullUpdateProgram() {
    return updateProgramNull;
  }
    

  

  /**
   * Holds 0 while the lock is null; insert sets it to 1 and update advances it.
   */
  public long getOptimistLock() {
    return optimistLock;
  }

  

  public void setOptimistLock( long arg ) {
    
    optimistLock = arg;
    optimistLockModified = true;
    optimistLockNull = false;
  }

  

  public void setNullOptimistLock() {
    
    optimistLock = 0L;
    optimistLockModified = true;
    optimistLockNull = true;
  }

  

  public static double sumOptimistLock( Connection conn , String whereCondition )
    throws SQLException {
    return sumByCriteria( conn , whereCondition , "OPTIMIST_LOCK" );
  }

  

  public boolean isNullOptimistLock() {
    return optimistLockNull;
  }
    

  

  /**
   * Reads the in-memory text, which updateLong writes to the database; null and the literal "null"
   * both come back as an empty string.
   */
  public String getSystemBaseMenu() {
    if (systemBaseMenu == null) {
      return "";
    }
    if (systemBaseMenu.equals("null")) {
      return "";
    }
    return systemBaseMenu;
    }

  

  public void setSystemBaseMenu( String arg ) {
    
    systemBaseMenu = arg;
    systemBaseMenuModified = true;
    systemBaseMenuNull = false;
  }

  

  public void setNullSystemBaseMenu() {
    
    systemBaseMenu = null;
    systemBaseMenuModified = true;
    systemBaseMenuNull = true;
  }

  

  public boolean isNullSystemBaseMenu() {
    return systemBaseMenuNull;
  }
    

  

  /**
   * Builds a new object by calling the matching setter or setNull method for each column, so every
   * modified flag on the copy is true and a later insert of the copy writes all columns. Date
   * values are assigned by reference, so the copy and the original share the same Date instances.
   */
  public GcxsSystemBaseMenu copy() {
    GcxsSystemBaseMenu _copy_ = new GcxsSystemBaseMenu();
    
    if (systemIdNull) {
      
      _copy_.setNullSystemId();
    } else {
      
      _copy_.setSystemId( getSystemId() );
    }
    
    if (createDateNull) {
      
      _copy_.setNullCreateDate();
    } else {
      
      _copy_.setCreateDateExtended( createDate );
    }
    
    if (updateDateNull) {
      
      _copy_.setNullUpdateDate();
    } else {
      
      _copy_.setUpdateDateExtended( updateDate );
    }
    
    if (updateUserNull) {
      
      _copy_.setNullUpdateUser();
    } else {
      
      _copy_.setUpdateUser( updateUser );
    }
    
    if (updateProgramNull) {
      
      _copy_.setNullUpdateProgram();
    } else {
      
      _copy_.setUpdateProgram( updateProgram );
    }
    
    if (optimistLockNull) {
      
      _copy_.setNullOptimistLock();
    } else {
      
      _copy_.setOptimistLock( getOptimistLock() );
    }
    
    if (systemBaseMenuNull) {
      
      _copy_.setNullSystemBaseMenu();
    } else {
      
      _copy_.setSystemBaseMenu( systemBaseMenu );
    }
    
    return _copy_;
  }

  

  /**
   * Inserts a row with only the modified columns plus OPTIMIST_LOCK, which is always bound to 1,
   * and then sets this object's lock to 1.
   */
  public boolean insert( Connection conn )
    throws SQLException {

    String query;
    StringBuffer fieldsBuffer = new StringBuffer(106);
    StringBuffer valuesBuffer = new StringBuffer(21);
    // The first column gets a leading space and each later one a comma. Example: if only systemId
    // and updateUser were set, the statement is INSERT INTO GCXS_SYSTEM_BASE_MENU(
    // "SYSTEM_ID","UPDATE_USER","OPTIMIST_LOCK") VALUES ( ?,?,?).
    char sep = ' ';
    

    if( systemIdModified ){
      
      fieldsBuffer.append(sep);
      fieldsBuffer.append('"').append( "SYSTEM_ID" ).append('"');
      valuesBuffer.append( sep ).append( '?' );
      sep = ',';
      
    }
    

    if( createDateModified ){
      
      fieldsBuffer.append(sep);
      fieldsBuffer.append('"').append( "CREATE_DATE" ).append('"');
      valuesBuffer.append( sep ).append( '?' );
      sep = ',';
      
    }
    

    if( updateDateModified ){
      
      fieldsBuffer.append(sep);
      fieldsBuffer.append('"').append( "UPDATE_DATE" ).append('"');
      valuesBuffer.append( sep ).append( '?' );
      sep = ',';
      
    }
    

    if( updateUserModified ){
      
      fieldsBuffer.append(sep);
      fieldsBuffer.append('"').append( "UPDATE_USER" ).append('"');
      valuesBuffer.append( sep ).append( '?' );
      sep = ',';
      
    }
    

    if( updateProgramModified ){
      
      fieldsBuffer.append(sep);
      fieldsBuffer.append('"').append( "UPDATE_PROGRAM" ).append('"');
      valuesBuffer.append( sep ).append( '?' );
      sep = ',';
      
    }
    

    if( systemBaseMenuModified ){
      
      fieldsBuffer.append(sep);
      fieldsBuffer.append('"').append( "SYSTEM_BASE_MENU" ).append('"');
      valuesBuffer.append( sep ).append( '?' );
      sep = ',';
      
    }
    

      
      // OPTIMIST_LOCK is outside any modified check, so it is always the last column and takes the
      // last placeholder.
      fieldsBuffer.append(sep);
      fieldsBuffer.append('"').append( "OPTIMIST_LOCK" ).append('"');
      valuesBuffer.append( sep ).append( '?' );
      sep = ',';
      
    StringBuffer queryBuffer = new StringBuffer(45 + fieldsBuffer.length() + valuesBuffer.length());
    queryBuffer.append("INSERT INTO ").append( "GCXS_SYSTEM_BASE_MENU" ).append( "(" );
    queryBuffer.append( fieldsBuffer ).append( ") VALUES (" ).append( valuesBuffer ).append( ")" );
    query = queryBuffer.toString();
    PreparedStatement pstmt = null;
    int bindNumber = 1;
    try {
      pstmt = conn.prepareStatement( query );
      

    // Bind positions must follow the same column order and conditions as the column list built
    // above; a change to one block needs the same change in the other.
    if( systemIdModified ){

      if( systemIdNull )
        pstmt.setNull( bindNumber , Types.NUMERIC );
      else
        pstmt.setLong( bindNumber , systemId );
      bindNumber ++;
    }
    

    if( createDateModified ){

      if( createDateNull )
        pstmt.setNull( bindNumber , Types.DATE );
      else
        pstmt.setTimestamp( bindNumber , new java.sql.Timestamp( createDate.getTime() ) );

      bindNumber ++;
    }
    

    if( updateDateModified ){

      if( updateDateNull )
        pstmt.setNull( bindNumber , Types.DATE );
      else
        pstmt.setTimestamp( bindNumber , new java.sql.Timestamp( updateDate.getTime() ) );

      bindNumber ++;
    }
    

    if( updateUserModified ){

      if( updateUserNull )
        pstmt.setNull( bindNumber , Types.VARCHAR );
      else
        pstmt.setString( bindNumber , updateUser );
      bindNumber ++;
    }
    

    if( updateProgramModified ){

      if( updateProgramNull )
        pstmt.setNull( bindNumber , Types.VARCHAR );
      else
        pstmt.setString( bindNumber , updateProgram );
      bindNumber ++;
    }
    

    // Binds a fixed string for SYSTEM_BASE_MENU here; the text held in systemBaseMenu is written
    // afterwards by updateLong.
    if( systemBaseMenuModified ){

      if( systemBaseMenuNull )
        pstmt.setNull( bindNumber , Types.LONGVARCHAR );
      else
        pstmt.setString( bindNumber , "CB" );
      bindNumber ++;
    }
    

      pstmt.setLong( bindNumber , 1l );
      this.setOptimistLock( 1l );

      // Executes the insert before updateLong runs, because updateLong finds the row by SYSTEM_ID
      // and needs the row to exist.
      pstmt.executeUpdate();
    } finally {

      if( pstmt != null ) pstmt.close();
    }
    if( systemBaseMenuModified ) {

      updateLong( conn );
    }
    return true;
  }

  /**
   * Writes the modified columns of the row whose SYSTEM_ID and OPTIMIST_LOCK equal this object's
   * values, moves the lock to its next value and throws GcgcCorruptedRegisterException when no row
   * matches. Returns true without touching the database when no column was modified.
   */
  public boolean update( Connection conn )
    throws SQLException, isf.persistence.GcgcCorruptedRegisterException{

    String query;
    // Despite its name, this buffer collects the SET list, joined by commas.
    StringBuffer whereBuffer = new StringBuffer(120);
    char sep = ' ';
    boolean update = false;
    long newOptimistLock = 1;
    

    if( systemIdModified ){
      
      whereBuffer.append( sep ).append( "SYSTEM_ID" ).append( "=?" );
      sep = ',';
      update = true;
      
    }
    

    if( createDateModified ){
      
      whereBuffer.append( sep ).append( "CREATE_DATE" ).append( "=?" );
      sep = ',';
      update = true;
      
    }
    

    if( updateDateModified ){
      
      whereBuffer.append( sep ).append( "UPDATE_DATE" ).append( "=?" );
      sep = ',';
      update = true;
      
    }
    

    if( updateUserModified ){
      
      whereBuffer.append( sep ).append( "UPDATE_USER" ).append( "=?" );
      sep = ',';
      update = true;
      
    }
    

    if( updateProgramModified ){
      
      whereBuffer.append( sep ).append( "UPDATE_PROGRAM" ).append( "=?" );
      sep = ',';
      update = true;
      
    }
    

    // SYSTEM_BASE_MENU is not part of the SET list; it only makes the update happen, and
    // updateLong writes it after the main statement.
    if( systemBaseMenuModified ){
      
      update = true;
      
    }
    

      
      // OPTIMIST_LOCK is always added to the SET list, but on its own it does not make update
      // true.
      whereBuffer.append( sep ).append( "OPTIMIST_LOCK" ).append( "=?" );
      sep = ',';
      
    if( !update ) return true;
    StringBuffer queryBuffer = new StringBuffer(71 + whereBuffer.length());
    queryBuffer.append( "UPDATE " ).append( "GCXS_SYSTEM_BASE_MENU" ).append( " SET " );
    queryBuffer.append( whereBuffer ).append( " WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?" );
    query = queryBuffer.toString();
    PreparedStatement pstmt = null;
    int bindNumber = 1;
    try {
      pstmt = conn.prepareStatement( query );
      

    // When systemId was modified, SYSTEM_ID is set to the current field value, and the WHERE
    // clause below also matches on that same value.
    if( systemIdModified ){

      if( systemIdNull )
        pstmt.setNull( bindNumber , Types.NUMERIC );
      else
        pstmt.setLong( bindNumber , systemId );
      bindNumber ++;
    }
    

    if( createDateModified ){

      if( createDateNull )
        pstmt.setNull( bindNumber , Types.DATE );
      else
        pstmt.setTimestamp( bindNumber , new java.sql.Timestamp( createDate.getTime() ) );

      bindNumber ++;
    }
    

    if( updateDateModified ){

      if( updateDateNull )
        pstmt.setNull( bindNumber , Types.DATE );
      else
        pstmt.setTimestamp( bindNumber , new java.sql.Timestamp( updateDate.getTime() ) );

      bindNumber ++;
    }
    

    if( updateUserModified ){

      if( updateUserNull )
        pstmt.setNull( bindNumber , Types.VARCHAR );
      else
        pstmt.setString( bindNumber , updateUser );
      bindNumber ++;
    }
    

    if( updateProgramModified ){

      if( updateProgramNull )
        pstmt.setNull( bindNumber , Types.VARCHAR );
      else
        pstmt.setString( bindNumber , updateProgram );
      bindNumber ++;
    }
    

    if( systemBaseMenuModified ){

    }
    

      // The lock wraps around: below 99 it rises by one, otherwise newOptimistLock keeps its start
      // value of 1. Example: lock 5 is written as 6, lock 99 is written as 1.
      if( optimistLock < 99 ) {
        newOptimistLock = optimistLock + 1;
      }
      pstmt.setLong( bindNumber , newOptimistLock );
      bindNumber ++;

      // The last two placeholders belong to the WHERE clause: the key and the lock value read
      // earlier, not the new one.
      pstmt.setLong( bindNumber , systemId );
      pstmt.setLong( bindNumber + 1 , optimistLock );
      // Zero rows means the row is gone or another writer already changed its lock, and that is
      // reported as an exception.
      if( pstmt.executeUpdate() == 0 )
        throw new GcgcCorruptedRegisterException( "No rows updated in table GCXS_SYSTEM_BASE_MENU" );
    } finally {

      if( pstmt != null ) pstmt.close();
    }
    if( systemBaseMenuModified ) {

      updateLong( conn );
    }
    // The in-memory lock moves to the new value only after both statements succeed, so a later
    // update or delete matches the stored lock.
    this.setOptimistLock( newOptimistLock );

    return true;
  }

  /**
   * Deletes the row only when both the key and the lock match; a missing row or a changed lock
   * gives zero rows and GcgcCorruptedRegisterException.
   */
  public boolean delete( Connection conn )
    throws SQLException, isf.persistence.GcgcCorruptedRegisterException{

    String query;
    query = "DELETE FROM " + "GCXS_SYSTEM_BASE_MENU"
        + " WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?";

    PreparedStatement pstmt = null;
    int bindNumber = 1;
    try {
      pstmt = conn.prepareStatement( query );
      pstmt.setLong( bindNumber , systemId );
      bindNumber++;
      pstmt.setLong( bindNumber , optimistLock );
      if( pstmt.executeUpdate() == 0 )
        throw new GcgcCorruptedRegisterException( "No rows updated in table GCXS_SYSTEM_BASE_MENU" );
    } finally {

      if( pstmt != null ) pstmt.close();
    }
    return true;
  }

  

  /**
   * Returns the row with the given key loaded into a new object, or null when no row matches; only
   * the first row of the result is used.
   */
  public static GcxsSystemBaseMenu read( Connection conn, long p_system_id2
    ) throws SQLException {

    GcxsSystemBaseMenu obj = new GcxsSystemBaseMenu();

    String query = "SELECT * FROM " + "GCXS_SYSTEM_BASE_MENU" + " WHERE SYSTEM_ID=?";
    ResultSet rs = null;
    int bindNumber = 1;
    PreparedStatement pstmt = conn.prepareStatement( query );

    try {
      pstmt.setLong( bindNumber , p_system_id2 );
      bindNumber++;

      rs = pstmt.executeQuery();
      if( rs.next() )
        obj.loadResultSet( rs );
      else
        obj = null;
    } finally {
      // Only the statement is closed here.
      pstmt.close();
    }
    return obj;
  }

  
  /**
   * Copies the current row of the result set into the fields and sets each null flag from wasNull.
   * The modified flags are not touched, so a loaded object has nothing to write until a setter is
   * called.
   */
  public void loadResultSet( ResultSet _rs_ ) throws SQLException {
    
    systemId = _rs_.getLong( "SYSTEM_ID" );
    systemIdNull = _rs_.wasNull();
    
    // The timestamp is read twice; the second read is the one wasNull below checks, and a non-null
    // value becomes a java.sql.Date with the same millisecond value.
    if ( _rs_.getTimestamp( "CREATE_DATE" ) != null )
      createDate = new Date( _rs_.getTimestamp( "CREATE_DATE" ).getTime() );
    else
      createDate = null;
    createDateNull = _rs_.wasNull();
    
    if ( _rs_.getTimestamp( "UPDATE_DATE" ) != null )
      updateDate = new Date( _rs_.getTimestamp( "UPDATE_DATE" ).getTime() );
    else
      updateDate = null;
    updateDateNull = _rs_.wasNull();
    
    updateUser = _rs_.getString( "UPDATE_USER" );
    updateUserNull = _rs_.wasNull();
    
    updateProgram = _rs_.getString( "UPDATE_PROGRAM" );
    updateProgramNull = _rs_.wasNull();
    
    optimistLock = _rs_.getLong( "OPTIMIST_LOCK" );
    optimistLockNull = _rs_.wasNull();
    
    systemBaseMenu = _rs_.getString( "SYSTEM_BASE_MENU" );
    systemBaseMenuNull = _rs_.wasNull();
    
  }

  

  /**
   * Runs SELECT * with whereCondition placed after WHERE and orderFields after ORDER BY, each left
   * out when null or blank. Returns a Vector of loaded objects, empty when no rows match.
   */
  public static Vector search ( Connection conn , String whereCondition ,
    String orderFields ) throws SQLException {

    String query;
    query = "SELECT * FROM " + "GCXS_SYSTEM_BASE_MENU" + " ";
    if( whereCondition != null && whereCondition.trim().length() > 0 )
      query += "WHERE " + whereCondition + " ";
    if( orderFields != null && orderFields.trim().length() > 0 )
      query += " ORDER BY " + orderFields + " ";
    Statement stmt = null;
    ResultSet rs = null;
    stmt = conn.createStatement();
    try {
      rs = stmt.executeQuery( query );
      Vector table = new Vector();
      while( rs.next() ) {
        GcxsSystemBaseMenu obj = new GcxsSystemBaseMenu();
        obj.loadResultSet( rs );
        table.addElement( obj );
      }
      rs.close();
      return table;
    } finally {
      stmt.close();
    }
  }

  

  /**
   * COUNT(*) always gives exactly one row, so the single rs.next() call is enough; the result is 0
   * when nothing matches.
   */
  public static long countByCriteria( Connection conn , String whereCondition )
    throws SQLException {

    String query;
    query = "SELECT COUNT(*) AS RECORD_COUNT FROM " + "GCXS_SYSTEM_BASE_MENU" + " ";
    if( whereCondition != null && whereCondition.trim().length() > 0 )
      query += "WHERE " + whereCondition + " ";
    Statement stmt = null;
    ResultSet rs = null;
    stmt = conn.createStatement();
    try {
      rs = stmt.executeQuery( query );
      rs.next();
      long out = rs.getLong( "RECORD_COUNT" );
      rs.close();
      return out;
    } finally {
      stmt.close();
    }
  }

  

  /**
   * Returns the SUM of the named column; when no row matches the SQL SUM is NULL, and getDouble
   * then returns 0.
   */
  private static double sumByCriteria( Connection conn , String whereCondition ,
      String field ) throws SQLException {

    String query;
    query = "SELECT SUM(" + field + ") AS SUMATORY FROM " + "GCXS_SYSTEM_BASE_MENU" + " ";
    if( whereCondition != null && whereCondition.trim().length() > 0 )
      query += "WHERE " + whereCondition + " ";
    Statement stmt = null;
    ResultSet rs = null;
    stmt = conn.createStatement();
    try {
      rs = stmt.executeQuery( query );
      rs.next();
      double out = rs.getDouble( "SUMATORY" );
      rs.close();
      return out;
    } finally {
      stmt.close();
    }
  }

  

  /**
   * Applies the given aggregate to the field and returns null when there is no row or the value is
   * NULL. BigDecimal results become Double and Timestamp results become java.sql.Date; other types
   * are returned as the driver gives them.
   */
  private static Object functionByCriteria( Connection conn ,
                                     String whereCondition ,
                                     String field , String function ) throws SQLException {

    String query;
    query = "SELECT " + function + "(" + field
        + ") AS CALCULATION FROM " + "GCXS_SYSTEM_BASE_MENU" + " ";
    if( whereCondition != null && whereCondition.trim().length() > 0 )
      query += "WHERE " + whereCondition + " ";
    Statement stmt = null;
    ResultSet rs = null;
    stmt = conn.createStatement();
    try {
      rs = stmt.executeQuery( query );
      Object out = null;
      if( rs.next() ) {
        out = rs.getObject( "CALCULATION" );
        if( out instanceof BigDecimal )
          out = new Double( ( ( BigDecimal ) out ).doubleValue() );
        else if( out instanceof Timestamp )
          out = new Date( ( ( Timestamp )out ).getTime() );
      }
      rs.close();
      return out;
    } finally {
      stmt.close();
    }
  }

  

  /**
   * MAX of any column, with result types as described in functionByCriteria.
   */
  public static Object maxByCriteria( Connection conn , String whereCondition ,
      String field ) throws SQLException {
    return functionByCriteria( conn , whereCondition , field , "MAX" );
  }

  

  public static Object minByCriteria( Connection conn , String whereCondition ,
      String field ) throws SQLException {
    return functionByCriteria( conn , whereCondition , field , "MIN" );
  }

  

  

  /**
   * Takes the next value of sequence SEC_GCXS_SYSTEMBASEMENU from DUAL and stores it with
   * setSystemId, which also marks the key modified so a later insert writes it. When the query
   * returns no row, systemId stays as it was.
   */
  public void newId( Connection conn ) throws SQLException{

    Statement stmt = null;
    Statement stmt1 = null;
    ResultSet rs = null;
    try{
      stmt = conn.createStatement();
    
      rs = stmt.executeQuery( "SELECT SEC_GCXS_SYSTEMBASEMENU.NEXTVAL FROM DUAL" );    
    
      if( rs.next() )
        setSystemId( rs.getLong( 1 ) );  
    
      rs.close();
    } finally {

      if( stmt != null ) stmt.close();
    }  
  }

  /**
   * Same as newId(Connection), but borrows a connection from Pool and hands it back in the finally
   * block even when the query fails.
   */
  public void newId() throws SQLException{

    Pool pool = Pool.getInstance();
    Connection conn = null;
    try{
      conn = pool.getConnection();
      newId( conn );
    } finally {

      if( conn != null ) pool.freeConnection( conn );
    }  
  }
  
  /**
   * Writes SYSTEM_BASE_MENU by key alone, with no lock check, streaming the text as a character
   * stream with its length, or NULL when the null flag is set. insert and update call it after
   * their main statement whenever the column was modified.
   */
  public void updateLong( Connection conn )
    throws SQLException {

    PreparedStatement ps =
      conn.prepareStatement( "UPDATE GCXS_SYSTEM_BASE_MENU SET SYSTEM_BASE_MENU = ? WHERE SYSTEM_ID = ?" );

    try {
      if( systemBaseMenuNull )
        ps.setNull( 1 , Types.LONGVARCHAR );
      else
        ps.setCharacterStream( 1 , new StringReader( systemBaseMenu ) , systemBaseMenu.length() );

      ps.setLong( 2 , systemId );
      ps.executeUpdate();
    } finally {

      ps.close();
    }
  }

}
