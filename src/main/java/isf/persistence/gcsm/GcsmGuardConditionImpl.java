/*
 * Maps one row of the GCSM_GUARD_CONDITION_IMPL table to an object with eight column fields and
 * moves it to and from the database over JDBC. Each setter records in two bit masks whether its
 * column was changed and whether it holds SQL NULL. The insert and update methods read those masks
 * to build statements naming only the changed columns, and loading or writing clears the change
 * mask afterwards. OPTIMIST_LOCK acts as a version number: insert starts it at 1, and update and
 * delete match on its current value and throw GcgcCorruptedRegisterException when no row matches.
 * Static helpers run searches, counts and aggregates from caller-supplied WHERE and ORDER BY text,
 * and a nested iterator streams rows one at a time.
 */
package isf.persistence.gcsm;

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
 * Instances are not tied to a connection: every database method takes the Connection to use, and
 * no method here commits, rolls back or closes it.
 */
public class GcsmGuardConditionImpl {

/**
 * Lists all eight columns in the same order as the bit masks, so insertAll can bind parameters 1
 * to 8 without consulting the change mask.
 */
private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_GUARD_CONDITION_IMPL(CONTEXT_ID,GUARD_CONDITION_ID,IMPLEMENTATION,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
/**
 * A row is deleted only when both key columns and the last known lock value match, so a row
 * changed since it was read no longer matches.
 */
private static final String SQL_DELETE = "DELETE FROM GCSM_GUARD_CONDITION_IMPL WHERE CONTEXT_ID=? AND GUARD_CONDITION_ID=? AND OPTIMIST_LOCK=?";
private static final String SQL_READ = "SELECT * FROM GCSM_GUARD_CONDITION_IMPL WHERE CONTEXT_ID=? AND GUARD_CONDITION_ID=?";
 private  long contextId;
 // One bit per column, in declaration order: set when the column is null / has been modified
 private byte __flagsNul = -1;
 /**
  * Starting at zero means a new object reports no changed columns. Because __flagsNul starts at
  * -1, all eight bits are set and every column reads as null until a setter or loadResultSet
  * clears its bit. Bit 0x01 is CONTEXT_ID, and the bits run in field order up to 0x80 for
  * OPTIMIST_LOCK.
  */
 private byte __flagsMod = (byte)0;
 private  long guardConditionId;
 private  String implementation;
 private  Date createDate;
 private  Date updateDate;
 private  String updateUser;
 private  String updateProgram;
 private  long optimistLock;


 public long getContextId(){
  return this.contextId;
 }

 public void setContextId( long value ){
  this.contextId = value;
  // Marks the column changed and clears its null bit. Setting 0 still counts as a value, not as
  // null, so the null bit and the field must be read together.
  __flagsMod |= 0x01;
  __flagsNul &= (byte)0xFE;
 }

 public void setNullContextId(){
  // The field is zeroed, but only the null bit tells a stored 0 apart from SQL NULL.
  this.contextId = 0;
  __flagsMod |= 0x01;
  __flagsNul |= 0x01;
 }

 /**
  * Sums the column over rows matching the WHERE text; sumByCriteria explains how an empty match
  * becomes 0.
  */
 public static double sumContextId( Connection connection, String whereStatement ) throws SQLException{
  return sumByCriteria(connection, whereStatement, "CONTEXT_ID" );
 }

 public  boolean isNullContextId(){
  return (__flagsNul & 0x01) != 0;
 }

 public long getGuardConditionId(){
  return this.guardConditionId;
 }

 public void setGuardConditionId( long value ){
  this.guardConditionId = value;
  __flagsMod |= 0x02;
  __flagsNul &= (byte)0xFD;
 }

 public void setNullGuardConditionId(){
  this.guardConditionId = 0;
  __flagsMod |= 0x02;
  __flagsNul |= 0x02;
 }

 public static double sumGuardConditionId( Connection connection, String whereStatement ) throws SQLException{
  return sumByCriteria(connection, whereStatement, "GUARD_CONDITION_ID" );
 }

 public  boolean isNullGuardConditionId(){
  return (__flagsNul & 0x02) != 0;
 }

 public String getImplementation(){
  // Both a Java null and the literal text "null" come back as an empty string, so callers cannot
  // tell them from a stored empty value. Use isNullImplementation for the real state.
  if (implementation == null) {
   return "";
  }
  if (implementation.equals("null")) {
   return "";
  }
  return this.implementation;
 }

 public void setImplementation( String value ){
  this.implementation = value;
  __flagsMod |= 0x04;
  // A null argument is treated like setNullImplementation, so the null bit follows the value
  // without a separate call.
  if( implementation==null )
   __flagsNul |= 0x04;
  else
   __flagsNul &= (byte)0xFB;
 }

 public void setNullImplementation(){
  this.implementation = null;
  __flagsMod |= 0x04;
  __flagsNul |= 0x04;
 }

 public  boolean isNullImplementation(){
  return (__flagsNul & 0x04) != 0;
 }

 public Date getCreateDate(){
  return this.createDate;
 }

 public void setCreateDate( Date value ){
  // Passes the value through SQLLanguageHelper.simpleDateWithoutTime before storing it, unlike
  // setCreateDateExtended, which keeps the value as given. The null bit is tested on the stored
  // result.
  this.createDate = SQLLanguageHelper.simpleDateWithoutTime (value);
  __flagsMod |= 0x08;
  if( createDate==null )
   __flagsNul |= 0x08;
  else
   __flagsNul &= (byte)0xF7;
 }

 public void setCreateDateExtended( Date value ){
  // Stores the date untouched; copy uses this variant so a copied date is not passed through the
  // helper a second time.
  this.createDate = value;
  __flagsMod |= 0x08;
  if( createDate==null )
   __flagsNul |= 0x08;
  else
   __flagsNul &= (byte)0xF7;
 }

 public void setNullCreateDate(){
  this.createDate = null;
  __flagsMod |= 0x08;
  __flagsNul |= 0x08;
 }

 public  boolean isNullCreateDate(){
  return (__flagsNul & 0x08) != 0;
 }

 public Date getUpdateDate(){
  return this.updateDate;
 }

 public void setUpdateDate( Date value ){
  this.updateDate = SQLLanguageHelper.simpleDateWithoutTime (value);
  __flagsMod |= 0x10;
  if( updateDate==null )
   __flagsNul |= 0x10;
  else
   __flagsNul &= (byte)0xEF;
 }

 public void setUpdateDateExtended( Date value ){
  this.updateDate = value;
  __flagsMod |= 0x10;
  if( updateDate==null )
   __flagsNul |= 0x10;
  else
   __flagsNul &= (byte)0xEF;
 }

 public void setNullUpdateDate(){
  this.updateDate = null;
  __flagsMod |= 0x10;
  __flagsNul |= 0x10;
 }

 public  boolean isNullUpdateDate(){
  return (__flagsNul & 0x10) != 0;
 }

 public String getUpdateUser(){
  if (updateUser == null) {
   return "";
  }
  if (updateUser.equals("null")) {
   return "";
  }
  return this.updateUser;
 }

 public void setUpdateUser( String value ){
  this.updateUser = value;
  __flagsMod |= 0x20;
  if( updateUser==null )
   __flagsNul |= 0x20;
  else
   __flagsNul &= (byte)0xDF;
 }

 public void setNullUpdateUser(){
  this.updateUser = null;
  __flagsMod |= 0x20;
  __flagsNul |= 0x20;
 }

 public  boolean isNullUpdateUser(){
  return (__flagsNul & 0x20) != 0;
 }

 public String getUpdateProgram(){
  if (updateProgram == null) {
   return "";
  }
  if (updateProgram.equals("null")) {
   return "";
  }
  return this.updateProgram;
 }

 public void setUpdateProgram( String value ){
  this.updateProgram = value;
  __flagsMod |= 0x40;
  if( updateProgram==null )
   __flagsNul |= 0x40;
  else
   __flagsNul &= (byte)0xBF;
 }

 public void setNullUpdateProgram(){
  this.updateProgram = null;
  __flagsMod |= 0x40;
  __flagsNul |= 0x40;
 }

 public  boolean isNullUpdateProgram(){
  return (__flagsNul & 0x40) != 0;
 }

 public long getOptimistLock(){
  return this.optimistLock;
 }

 public void setOptimistLock( long value ){
  this.optimistLock = value;
  // insert and update also call this to record the lock they wrote, and they then clear this
  // change bit again through resetModifiedFlags.
  __flagsMod |= 0x80;
  __flagsNul &= (byte)0x7F;
 }

 public void setNullOptimistLock(){
  this.optimistLock = 0;
  __flagsMod |= 0x80;
  __flagsNul |= 0x80;
 }

 public static double sumOptimistLock( Connection connection, String whereStatement ) throws SQLException{
  return sumByCriteria(connection, whereStatement, "OPTIMIST_LOCK" );
 }

 public  boolean isNullOptimistLock(){
  // The byte is sign-extended to int before the mask, and bit 0x80 survives that extension, so the
  // test still works when the byte is negative.
  return (__flagsNul & 0x80) != 0;
 }

 /**
  * Builds a new object through the setters, so every column of the copy ends up flagged as
  * modified, whatever the source's change mask was; null bits are copied column by column. String
  * columns pass the raw fields rather than the getters, so null or "null" text is not turned into
  * an empty string.
  */
 public GcsmGuardConditionImpl copy(){
  GcsmGuardConditionImpl o = new GcsmGuardConditionImpl();
  if ((__flagsNul & 0x01) != 0) {
   o.setNullContextId();
  }
  else {
   o.setContextId( this.getContextId() );
  }
  if ((__flagsNul & 0x02) != 0) {
   o.setNullGuardConditionId();
  }
  else {
   o.setGuardConditionId( this.getGuardConditionId() );
  }
  if ((__flagsNul & 0x04) != 0) {
   o.setNullImplementation();
  }
  else {
   o.setImplementation( this.implementation );
  }
  if ((__flagsNul & 0x08) != 0) {
   o.setNullCreateDate();
  }
  else {
   o.setCreateDateExtended( this.getCreateDate() );
  }
  if ((__flagsNul & 0x10) != 0) {
   o.setNullUpdateDate();
  }
  else {
   o.setUpdateDateExtended( this.getUpdateDate() );
  }
  if ((__flagsNul & 0x20) != 0) {
   o.setNullUpdateUser();
  }
  else {
   o.setUpdateUser( this.updateUser );
  }
  if ((__flagsNul & 0x40) != 0) {
   o.setNullUpdateProgram();
  }
  else {
   o.setUpdateProgram( this.updateProgram );
  }
  if ((__flagsNul & 0x80) != 0) {
   o.setNullOptimistLock();
  }
  else {
   o.setOptimistLock( this.getOptimistLock() );
  }

  return o;
 }

 /**
  * Clears all eight change bits; runs after a successful write or load, so the object counts as
  * matching its row.
  */
 protected void resetModifiedFlags(){
  __flagsMod &= (byte)0xFE;
  __flagsMod &= (byte)0xFD;
  __flagsMod &= (byte)0xFB;
  __flagsMod &= (byte)0xF7;
  __flagsMod &= (byte)0xEF;
  __flagsMod &= (byte)0xDF;
  __flagsMod &= (byte)0xBF;
  __flagsMod &= (byte)0x7F;
 }

 /**
  * Marks all eight columns changed. delete calls this so that a later insert or update of the same
  * object writes every column.
  */
 protected void setModifiedFlags(){
  __flagsMod |= 0x01;
  __flagsMod |= 0x02;
  __flagsMod |= 0x04;
  __flagsMod |= 0x08;
  __flagsMod |= 0x10;
  __flagsMod |= 0x20;
  __flagsMod |= 0x40;
  __flagsMod |= 0x80;
 }

 /**
  * Builds a column list and a placeholder list from only the changed columns, then binds values in
  * that same order with a running index i. For example, with only CONTEXT_ID and IMPLEMENTATION
  * changed, the statement is INSERT INTO GCSM_GUARD_CONDITION_IMPL(
  * "CONTEXT_ID","IMPLEMENTATION","OPTIMIST_LOCK") VALUES ( ?,?,?). Unchanged columns are left out
  * of the statement.
  */
 public boolean insert (Connection c) throws SQLException {
  StringBuffer fields = new StringBuffer(126);
  StringBuffer values = new StringBuffer(24);
  // The separator starts as 32, a space, and becomes 44, a comma, after the first column, so the
  // list never begins with a comma.
  int firstField = 32;
  if((__flagsMod & 0x01) != 0) {
   fields.append((char)firstField);
   // Column names are wrapped in double quotes, which makes them quoted identifiers in the SQL.
   fields.append('"');
   fields.append("CONTEXT_ID");
   fields.append('"');
   values.append((char)firstField);
   values.append("?");
   firstField = 44;
  }
  if((__flagsMod & 0x02) != 0) {
   fields.append((char)firstField);
   fields.append('"');
   fields.append("GUARD_CONDITION_ID");
   fields.append('"');
   values.append((char)firstField);
   values.append("?");
   firstField = 44;
  }
  if((__flagsMod & 0x04) != 0) {
   fields.append((char)firstField);
   fields.append('"');
   fields.append("IMPLEMENTATION");
   fields.append('"');
   values.append((char)firstField);
   values.append("?");
   firstField = 44;
  }
  if((__flagsMod & 0x08) != 0) {
   fields.append((char)firstField);
   fields.append('"');
   fields.append("CREATE_DATE");
   fields.append('"');
   values.append((char)firstField);
   values.append("?");
   firstField = 44;
  }
  if((__flagsMod & 0x10) != 0) {
   fields.append((char)firstField);
   fields.append('"');
   fields.append("UPDATE_DATE");
   fields.append('"');
   values.append((char)firstField);
   values.append("?");
   firstField = 44;
  }
  if((__flagsMod & 0x20) != 0) {
   fields.append((char)firstField);
   fields.append('"');
   fields.append("UPDATE_USER");
   fields.append('"');
   values.append((char)firstField);
   values.append("?");
   firstField = 44;
  }
  if((__flagsMod & 0x40) != 0) {
   fields.append((char)firstField);
   fields.append('"');
   fields.append("UPDATE_PROGRAM");
   fields.append('"');
   values.append((char)firstField);
   values.append("?");
   firstField = 44;
  }
  // OPTIMIST_LOCK is always inserted
  fields.append((char)firstField);
  fields.append('"');
  fields.append("OPTIMIST_LOCK");
  fields.append('"');
  values.append((char)firstField);
  values.append("?");
  int firstNonNullField = 44;
  // The value 49 is the length of the fixed text: 37 characters for the INSERT INTO prefix plus 1,
  // 10 and 1 for the parentheses and " VALUES (" pieces.
  StringBuffer sb = new StringBuffer(49 + fields.length() + values.length() );
  sb.append( "INSERT INTO GCSM_GUARD_CONDITION_IMPL" );
  sb.append( "(" );
  sb.append( fields );
  sb.append( ") VALUES (" );
  sb.append( values );
  sb.append( ")" );
  PreparedStatement p = null;
  int i = 1;
  try {
   p = c.prepareStatement( sb.toString() );
   // This binding sequence must test the same bits in the same order as the lists above, or values
   // land in the wrong placeholders.
   if( (__flagsMod & 0x01) != 0 ) {
    if( (__flagsNul & 0x01) != 0 )
      p.setNull(i, Types.NUMERIC);
    else
    p.setLong(i, this.contextId);
    i++;
   }
   if( (__flagsMod & 0x02) != 0 ) {
    if( (__flagsNul & 0x02) != 0 )
      p.setNull(i, Types.NUMERIC);
    else
    p.setLong(i, this.guardConditionId);
    i++;
   }
   if( (__flagsMod & 0x04) != 0 ) {
    if( (__flagsNul & 0x04) != 0 )
      p.setNull(i, Types.VARCHAR);
    else
    p.setString(i, this.implementation);
    i++;
   }
   // Dates are bound as a Timestamp built from the millisecond value, so any time part kept by the
   // Extended setters reaches the database.
   if( (__flagsMod & 0x08) != 0 ) {
    if( (__flagsNul & 0x08) != 0 )
      p.setNull(i, Types.DATE);
    else
    p.setTimestamp(i, new Timestamp(this.createDate.getTime()) );
    i++;
   }
   if( (__flagsMod & 0x10) != 0 ) {
    if( (__flagsNul & 0x10) != 0 )
      p.setNull(i, Types.DATE);
    else
    p.setTimestamp(i, new Timestamp(this.updateDate.getTime()) );
    i++;
   }
   if( (__flagsMod & 0x20) != 0 ) {
    if( (__flagsNul & 0x20) != 0 )
      p.setNull(i, Types.VARCHAR);
    else
    p.setString(i, this.updateUser);
    i++;
   }
   if( (__flagsMod & 0x40) != 0 ) {
    if( (__flagsNul & 0x40) != 0 )
      p.setNull(i, Types.VARCHAR);
    else
    p.setString(i, this.updateProgram);
    i++;
   }
   // A new row always starts at lock 1, whatever value the field held, and the field is then set
   // to match.
   p.setLong(i, 1);
   setOptimistLock(1);
   p.executeUpdate();
  } finally {
   if( p!=null )
    p.close();
  }
  // Reached only if executeUpdate did not throw, so a failed insert leaves the change mask intact
  // for a retry.
  resetModifiedFlags();
  return true;
 }

 /**
  * Writes all eight columns regardless of the change mask, using the null bits to choose setNull;
  * like insert, it forces OPTIMIST_LOCK to 1.
  */
 public boolean insertAll (Connection c) throws SQLException {
  PreparedStatement p = null;
  int i = 1;
  try {
   p = c.prepareStatement(SQL_INSERT_ALL);
   if( (__flagsNul & 0x01) != 0 )
     p.setNull(i, Types.NUMERIC);
   else
   p.setLong(i, this.contextId);
   i++;
   if( (__flagsNul & 0x02) != 0 )
     p.setNull(i, Types.NUMERIC);
   else
   p.setLong(i, this.guardConditionId);
   i++;
   if( (__flagsNul & 0x04) != 0 )
     p.setNull(i, Types.VARCHAR);
   else
   p.setString(i, this.implementation);
   i++;
   if( (__flagsNul & 0x08) != 0 )
     p.setNull(i, Types.DATE);
   else
   p.setTimestamp(i, new Timestamp(this.createDate.getTime()) );
   i++;
   if( (__flagsNul & 0x10) != 0 )
     p.setNull(i, Types.DATE);
   else
   p.setTimestamp(i, new Timestamp(this.updateDate.getTime()) );
   i++;
   if( (__flagsNul & 0x20) != 0 )
     p.setNull(i, Types.VARCHAR);
   else
   p.setString(i, this.updateUser);
   i++;
   if( (__flagsNul & 0x40) != 0 )
     p.setNull(i, Types.VARCHAR);
   else
   p.setString(i, this.updateProgram);
   i++;
   p.setLong(i, 1);
   setOptimistLock(1);
   p.executeUpdate();
  } finally {
   if( p!=null )
    p.close();
  }
  resetModifiedFlags();
  return true;
 }

 /**
  * Builds a SET clause from the changed columns plus OPTIMIST_LOCK, and matches the row by
  * CONTEXT_ID, GUARD_CONDITION_ID and the lock value last read or written. When no column other
  * than the lock has changed, nothing is executed and the flags stay as they are. The method
  * returns true either way.
  */
 public boolean update (Connection c) throws SQLException, GcgcCorruptedRegisterException {
  StringBuffer fields = new StringBuffer(142);
  int firstField = 32;
  boolean updated = false;
  long new_optimistLock = 1;
  if((__flagsMod & 0x01) != 0) {
   fields.append((char)firstField);
   fields.append("CONTEXT_ID");
   fields.append("=?");
   firstField = 44;
   updated = true;
  }
  if((__flagsMod & 0x02) != 0) {
   fields.append((char)firstField);
   fields.append("GUARD_CONDITION_ID");
   fields.append("=?");
   firstField = 44;
   updated = true;
  }
  if((__flagsMod & 0x04) != 0) {
   fields.append((char)firstField);
   fields.append("IMPLEMENTATION");
   fields.append("=?");
   firstField = 44;
   updated = true;
  }
  if((__flagsMod & 0x08) != 0) {
   fields.append((char)firstField);
   fields.append("CREATE_DATE");
   fields.append("=?");
   firstField = 44;
   updated = true;
  }
  if((__flagsMod & 0x10) != 0) {
   fields.append((char)firstField);
   fields.append("UPDATE_DATE");
   fields.append("=?");
   firstField = 44;
   updated = true;
  }
  if((__flagsMod & 0x20) != 0) {
   fields.append((char)firstField);
   fields.append("UPDATE_USER");
   fields.append("=?");
   firstField = 44;
   updated = true;
  }
  if((__flagsMod & 0x40) != 0) {
   fields.append((char)firstField);
   fields.append("UPDATE_PROGRAM");
   fields.append("=?");
   firstField = 44;
   updated = true;
  }
  // Here the separator is a comma whenever updated is true, which is the only case in which this
  // clause is used.
  fields.append((char)firstField);
  fields.append("OPTIMIST_LOCK");
  fields.append("=?");
  if (updated) {
   // The value 101 is the fixed text: 37 characters for the UPDATE ... SET prefix plus 64 for the
   // WHERE clause.
   StringBuffer sb = new StringBuffer(101 + fields.length() );
   sb.append( "UPDATE GCSM_GUARD_CONDITION_IMPL SET " );
   sb.append( fields );
   sb.append( " WHERE CONTEXT_ID=? AND GUARD_CONDITION_ID=? AND OPTIMIST_LOCK=?" );
   PreparedStatement p = null;
   int i = 1;
   try {
    p = c.prepareStatement( sb.toString() );
   if( (__flagsMod & 0x01) != 0 ) {
    if( (__flagsNul & 0x01) != 0 )
      p.setNull(i, Types.NUMERIC);
    else
    p.setLong(i, this.contextId);
    i++;
   }
   if( (__flagsMod & 0x02) != 0 ) {
    if( (__flagsNul & 0x02) != 0 )
      p.setNull(i, Types.NUMERIC);
    else
    p.setLong(i, this.guardConditionId);
    i++;
   }
   if( (__flagsMod & 0x04) != 0 ) {
    if( (__flagsNul & 0x04) != 0 )
      p.setNull(i, Types.VARCHAR);
    else
    p.setString(i, this.implementation);
    i++;
   }
   if( (__flagsMod & 0x08) != 0 ) {
    if( (__flagsNul & 0x08) != 0 )
      p.setNull(i, Types.DATE);
    else
    p.setTimestamp(i, new Timestamp(this.createDate.getTime()) );
    i++;
   }
   if( (__flagsMod & 0x10) != 0 ) {
    if( (__flagsNul & 0x10) != 0 )
      p.setNull(i, Types.DATE);
    else
    p.setTimestamp(i, new Timestamp(this.updateDate.getTime()) );
    i++;
   }
   if( (__flagsMod & 0x20) != 0 ) {
    if( (__flagsNul & 0x20) != 0 )
      p.setNull(i, Types.VARCHAR);
    else
    p.setString(i, this.updateUser);
    i++;
   }
   if( (__flagsMod & 0x40) != 0 ) {
    if( (__flagsNul & 0x40) != 0 )
      p.setNull(i, Types.VARCHAR);
    else
    p.setString(i, this.updateProgram);
    i++;
   }
    // the lock counter wraps back to 1 after 99
    if( optimistLock < 99)
     new_optimistLock = optimistLock + 1;
    else
     new_optimistLock = 1;
    // Binds the next lock value; for example, a stored 5 becomes 6, and 99 becomes 1.
    p.setLong(i, new_optimistLock);
    i++;
    // The WHERE parameters follow the SET parameters, in clause order: the current contextId and
    // guardConditionId fields, then the old lock value.
    p.setLong( i, this.contextId );
    i++;
    p.setLong( i, this.guardConditionId );
    i++;
    p.setLong( i, this.optimistLock );
    // Zero rows means no row has this key with this lock value, for instance because another
    // writer already advanced the lock or deleted the row. Throwing here skips the lines below, so
    // the object's lock and change mask stay unchanged.
    if (p.executeUpdate() == 0)
     throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_GUARD_CONDITION_IMPL");
   } finally {
    if( p!=null )
     p.close();
   }
   // The object now carries the lock it just wrote, so the next update or delete matches the
   // updated row.
   setOptimistLock(new_optimistLock);
   resetModifiedFlags();
  }
  return true;
 }

 /**
  * Matches the key and the current lock, so the row is removed only if it has not been updated
  * since this object last read or wrote it; throws when no row matched.
  */
 public boolean delete(Connection c) throws SQLException, GcgcCorruptedRegisterException {
  PreparedStatement p = null;
  int i = 1;
  try {
   p = c.prepareStatement(SQL_DELETE);
   p.setLong( i, this.contextId );
   i++;
   p.setLong( i, this.guardConditionId );
   i++;
   p.setLong( i, this.optimistLock );
   if (p.executeUpdate() == 0)
    throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_GUARD_CONDITION_IMPL");
  } finally {
   if( p!=null )
    p.close();
  }
  setModifiedFlags();
  return true;
 }

 /**
  * Looks up one row by its two key columns and returns null when none exists, rather than an empty
  * object.
  */
 public static GcsmGuardConditionImpl read (
  Connection c,
   long contextId,   long guardConditionId ) throws SQLException {
  GcsmGuardConditionImpl o = new GcsmGuardConditionImpl();
  PreparedStatement p = null;
  int i = 1;
   ResultSet rs = null;
  try {
   p = c.prepareStatement(SQL_READ);
   p.setLong( i, contextId );
   i++;
   p.setLong( i, guardConditionId );
   i++;
   rs = p.executeQuery();
   // Only the first returned row is loaded into the object.
   if( rs.next() ){
    o.loadResultSet(rs);
   } else {
    o = null;
   }
  } finally {
   if( p!=null )
    p.close();
  }
  return o;
 }

 /**
  * Reads the columns by name and sets or clears each null bit from wasNull, then clears the change
  * mask so the loaded object is not seen as modified. Dates are fetched as timestamps and stored
  * as java.sql.Date with the same millisecond value.
  */
 public void loadResultSet (ResultSet rs) throws SQLException {
   this.contextId = rs.getLong ("CONTEXT_ID");
  if (rs.wasNull()) {
   this.__flagsNul |= (byte)0x01;
  } else {
   this.__flagsNul &= (byte)0xFE;
  }
   this.guardConditionId = rs.getLong ("GUARD_CONDITION_ID");
  if (rs.wasNull()) {
   this.__flagsNul |= (byte)0x02;
  } else {
   this.__flagsNul &= (byte)0xFD;
  }
   this.implementation = rs.getString ("IMPLEMENTATION");
  if (rs.wasNull()) {
   this.__flagsNul |= (byte)0x04;
  } else {
   this.__flagsNul &= (byte)0xFB;
  }
  if( (rs.getTimestamp ("CREATE_DATE")) != null ) {
   this.createDate = new Date ( rs.getTimestamp ("CREATE_DATE").getTime() );
  } else {
   this.createDate = null;
  }
  // wasNull reports on the last getTimestamp call above. That is the second call when the value
  // exists and the first when it is null, so the bit follows the column either way.
  if (rs.wasNull()) {
   this.__flagsNul |= (byte)0x08;
  } else {
   this.__flagsNul &= (byte)0xF7;
  }
  if( (rs.getTimestamp ("UPDATE_DATE")) != null ) {
   this.updateDate = new Date ( rs.getTimestamp ("UPDATE_DATE").getTime() );
  } else {
   this.updateDate = null;
  }
  if (rs.wasNull()) {
   this.__flagsNul |= (byte)0x10;
  } else {
   this.__flagsNul &= (byte)0xEF;
  }
   this.updateUser = rs.getString ("UPDATE_USER");
  if (rs.wasNull()) {
   this.__flagsNul |= (byte)0x20;
  } else {
   this.__flagsNul &= (byte)0xDF;
  }
   this.updateProgram = rs.getString ("UPDATE_PROGRAM");
  if (rs.wasNull()) {
   this.__flagsNul |= (byte)0x40;
  } else {
   this.__flagsNul &= (byte)0xBF;
  }
   this.optimistLock = rs.getLong ("OPTIMIST_LOCK");
  if (rs.wasNull()) {
   this.__flagsNul |= (byte)0x80;
  } else {
   this.__flagsNul &= (byte)0x7F;
  }

  resetModifiedFlags();
 }

 /**
  * The WHERE and ORDER BY texts are appended verbatim into the SQL, and null or blank text omits
  * the clause. All matching rows are loaded into memory before returning, and the statement is
  * closed on every path.
  */
 public static Vector search( Connection c, String whereStatement, String orderBy ) throws SQLException {
  String sql1 = "SELECT * FROM GCSM_GUARD_CONDITION_IMPL ";
  if ( whereStatement != null && whereStatement.trim().length() > 0 ) {
   sql1 = new StringBuffer().append(sql1).append("WHERE ").append(whereStatement).append(" ").toString();
  }
  if ( orderBy != null && orderBy.trim().length() > 0 ) {
   sql1 = new StringBuffer().append(sql1).append(" ORDER BY ").append(orderBy).append(" ").toString();
  }
  Statement p = c.createStatement();
  GcsmGuardConditionImpl o;
  Vector result = new Vector();
  try {
   ResultSet rs = p.executeQuery(sql1);
   while(rs.next()) {
    o = new GcsmGuardConditionImpl();
    o.loadResultSet(rs);
    result.addElement(o);
   }
   rs.close();
  } finally {
   p.close();
  }
  return result;
 }

 /**
  * Unlike search, this leaves the statement open after a successful return: the returned iterator
  * owns it, and the iterator's close releases both the statement and the result set. Only a
  * failing query closes it here.
  */
 public static ISQLIterator searchIterator( Connection c, String whereStatement, String orderBy ) throws SQLException {
  String sql1 = "SELECT * FROM GCSM_GUARD_CONDITION_IMPL ";
  if ( whereStatement != null && whereStatement.trim().length() > 0 ) {
   sql1 = new StringBuffer().append(sql1).append("WHERE ").append(whereStatement).append(" ").toString();
  }
  if ( orderBy != null && orderBy.trim().length() > 0) {
   sql1 = new StringBuffer().append(sql1).append(" ORDER BY ").append(orderBy).append(" ").toString();
  }
  Statement p = c.createStatement();
  try {
   ResultSet rs = p.executeQuery(sql1);
   return new SQLIterator (rs);
  } catch (SQLException e) {
   p.close();
   throw e;
  }
 }

 /**
  * An aggregate without GROUP BY yields exactly one row, so the result of rs.next() is not
  * checked.
  */
 public static long countByCriteria( Connection c, String whereStatement ) throws SQLException {
  String sql1 = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_GUARD_CONDITION_IMPL ";
  long result = 0;
  if ( whereStatement != null && whereStatement.trim().length() > 0 ) {
   sql1 = new StringBuffer().append(sql1).append("WHERE ").append(whereStatement).append(" ").toString();
  }
  Statement p = c.createStatement();
  try {
   ResultSet rs = p.executeQuery(sql1);
   rs.next();
   result = rs.getLong("RECORD_COUNT");
   rs.close();
  } finally {
   p.close();
  }
  return result;
 }

 /**
  * With no matching rows SUM gives SQL NULL, which getDouble reports as 0, so an empty match and a
  * true total of zero look alike. fieldName is inserted verbatim.
  */
 private static double sumByCriteria( Connection c, String whereStatement, String fieldName ) throws SQLException {
  String sql1 = new StringBuffer().append("SELECT SUM(").append(fieldName).append(") AS SUMATORY FROM GCSM_GUARD_CONDITION_IMPL ").toString();
  double result = 0;
  if ( whereStatement != null && whereStatement.trim().length() > 0 ) {
   sql1 = new StringBuffer().append(sql1).append( "WHERE " ).append(whereStatement).append(" ").toString();
  }
  Statement p = c.createStatement();
  try {
   ResultSet rs = p.executeQuery(sql1);
   rs.next();
   result = rs.getDouble("SUMATORY");
   rs.close();
  } finally {
   p.close();
  }
  return result;
 }

 /**
  * Runs the SQL aggregate named by functionName on fieldName, both inserted verbatim. A BigDecimal
  * result becomes Double and a Timestamp becomes java.sql.Date, so MAX on a date column returns a
  * Date. Other types pass through unchanged, and no row yields null.
  */
 private static Object functionByCriteria( Connection c, String whereStatement, String fieldName, String functionName ) throws SQLException {
  String sql1 = new StringBuffer().append("SELECT ").append(functionName).append("(").append(fieldName).append(") AS CALCULATION FROM GCSM_GUARD_CONDITION_IMPL ").toString();
  Object result = null;
  if ( whereStatement != null && whereStatement.trim().length() > 0 ) {
   sql1 = new StringBuffer().append(sql1).append("WHERE ").append(whereStatement).append(" ").toString();
  }
  Statement p = c.createStatement();
  try {
   ResultSet rs = p.executeQuery(sql1);
   if ( rs.next() ) {
     result = rs.getObject("CALCULATION");
     if ( result instanceof BigDecimal ) {
      result = new Double(((BigDecimal)result).doubleValue());
     } else if ( result instanceof Timestamp ) {
      result = new Date(((Timestamp)result).getTime());
     }
   }
   rs.close();
  } finally {
   p.close();
  }
  return result;
 }

 public static Object maxByCriteria( Connection c, String whereStatement, String fieldName ) throws SQLException {
  return functionByCriteria ( c, whereStatement, fieldName, "MAX" );
 }

 public static Object minByCriteria( Connection c, String whereStatement, String fieldName ) throws SQLException {
  return functionByCriteria ( c, whereStatement, fieldName, "MIN" );
 }

 public void newId (Connection conn) throws SQLException {
  // Takes both key values from Pool's sequence named after this class in two separate calls. The
  // setters mark both columns changed, so the next insert includes them.
  this.setContextId(Pool.getInstance().getSequence(this.getClass().getName()));
  this.setGuardConditionId(Pool.getInstance().getSequence(this.getClass().getName()));
 }

 public void newId () throws SQLException {
  this.setContextId(Pool.getInstance().getSequence(this.getClass().getName()));
  this.setGuardConditionId(Pool.getInstance().getSequence(this.getClass().getName()));
 }

 /**
  * Reads one row ahead: the constructor advances to the first row, hasNext reports the cached
  * result, and next loads the current row before advancing. With an empty result, hasNext is false
  * at once and next throws NoSuchElementException.
  */
 protected static class SQLIterator implements ISQLIterator {

  ResultSet rs;
  boolean hasNextRow;

  public SQLIterator(ResultSet rs) throws SQLException {
   this.rs = rs ;
   this.hasNextRow = this.rs.next();
  }

  public boolean hasNext() throws SQLException {
   return this.hasNextRow;
  }

  public Object next() throws SQLException {
   if (this.hasNext()) {
    GcsmGuardConditionImpl o = new GcsmGuardConditionImpl();
    o.loadResultSet( this.rs );
    this.hasNextRow = this.rs.next();
    return o;
   } else {
    throw new NoSuchElementException();
   }
  }

  public void close() throws SQLException {
   // Closes the statement that produced the result set first, then the result set itself.
   rs.getStatement().close();
   rs.close();
  }

 }

}
