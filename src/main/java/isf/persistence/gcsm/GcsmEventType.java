/*
 * Maps one row of the GCSM_EVENT_TYPE table onto a mutable object with a getter, setter, null
 * setter and null test per column, plus JDBC methods that insert, update, delete, read and query
 * rows. Two bit masks drive the SQL: each column owns one bit in __flagsNul, set while its value
 * counts as SQL NULL, and the same bit in __flagsMod, set once it has been assigned since the last
 * load or write. insert and update write only columns whose modified bit is set, insertAll writes
 * every column, and each successful insert, insertAll or update clears the modified bits.
 * OPTIMIST_LOCK acts as a row version: update and delete match on it, update advances it, and a
 * mismatch raises GcgcCorruptedRegisterException. Static search, count, sum, min and max helpers
 * add caller-supplied SQL text as WHERE and ORDER BY clauses.
 */
package isf.persistence.gcsm;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Module   : GCSM
 */
public class GcsmEventType {
  /**
   * Fixed column list used by insertAll; its 22 placeholders are bound strictly in this column
   * order, so adding or reordering a column means changing both this string and the binding
   * sequence in insertAll.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_EVENT_TYPE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,EVENT_TYPE_ID,MODULE_ID,NAME6,NAME5,NAME4,NAME3,NAME2,NAME1,NAME,DESCRIPTION6,DESCRIPTION5,DESCRIPTION4,DESCRIPTION3,DESCRIPTION2,DESCRIPTION1,RETRAYABLE,DESCRIPTION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  /**
   * Deletes only when both the key and the row version match; a stale OPTIMIST_LOCK value matches
   * no row, which delete reports as an exception.
   */
  private static final String SQL_DELETE        = "DELETE FROM GCSM_EVENT_TYPE WHERE EVENT_TYPE_ID=? AND OPTIMIST_LOCK=?";
  /**
   * Used by read; selects every column so loadResultSet can look each one up by name.
   */
  private static final String SQL_READ          = "SELECT * FROM GCSM_EVENT_TYPE WHERE EVENT_TYPE_ID=?";

  /* Columns */
  private java.sql.Date createDate;
  /**
   * Dates are held as java.sql.Date but written with setTimestamp built from getTime(), so any
   * time-of-day part held in the value reaches the database.
   */
  private java.sql.Date updateDate;
  private String  updateUser;
  private String  updateProgram;
  /**
   * Row version number: insert and insertAll set it to 1, update advances it by one and wraps from
   * 99 back to 1, and update and delete put the value held here into their WHERE clause.
   */
  private long    optimistLock;
  /**
   * Key column: read looks rows up by it, and update and delete bind this field in their WHERE
   * clause, so changing it with setEventTypeId before update targets a different row.
   */
  private long    eventTypeId;
  private long    moduleId;
  private String  name6;
  private String  name5;
  private String  name4;
  private String  name3;
  private String  name2;
  private String  name1;
  private String  name;
  private String  description6;
  private String  description5;
  private String  description4;
  private String  description3;
  private String  description2;
  private String  description1;
  /**
   * Stored as a number: writes send 1 for true and 0 for false, and loadResultSet reads it back
   * with getBoolean.
   */
  private boolean retrayable;
  private String  description;

  /* Columns flags */
  private int __flagsNul = -1;
  /**
   * Modified mask with the same bit layout; starting at zero means a fresh object gives insert
   * only OPTIMIST_LOCK to write and gives update nothing to write.
   */
  private int __flagsMod = 0;

  /**
   * Get variable value
   */
  public java.sql.Date getCreateDate(){
    return this.createDate;
  }

  /**
   * Set variable value
   */
  public void setCreateDate(java.sql.Date createDate){
    // Stores the value after passing it through SQLLanguageHelper.simpleDateWithoutTime;
    // setCreateDateExtended stores the argument as given.
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);

    // Marks bit 0 modified so insert and update include CREATE_DATE, then sets or clears the null
    // bit from the stored value, so passing null has the same effect as setNullCreateDate. The
    // long shifts are cast back to int, which holds every bit used here (0 to 21).
    this.__flagsMod |= (1L << 0);
    this.__flagsNul = (int) ((this.createDate == null) ? (this.__flagsNul | (1L << 0)) : (this.__flagsNul & (~(1L << 0))));
  }

  /**
   * Set variable value extended
   */
  public void setCreateDateExtended(java.sql.Date createDate){
    // Stores the date exactly as passed, skipping the helper used by setCreateDate; copy relies on
    // this to carry the value over unchanged.
    this.createDate = createDate;

    this.__flagsMod |= (1L << 0);
    this.__flagsNul = (int) ((this.createDate == null) ? (this.__flagsNul | (1L << 0)) : (this.__flagsNul & (~(1L << 0))));
  }

  /**
   * Set variable to null.
   */
  public void setNullCreateDate(){
    // Clears the value and sets both bits, so the next insert or update binds CREATE_DATE as SQL
    // NULL.
    this.createDate = null;

    this.__flagsMod |= (1L << 0);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 0));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullCreateDate(){
    // Tests the null bit rather than the field, so a new object reports true here until a value is
    // set or loaded.
    return ((this.__flagsNul & (1L << 0)) != 0);
  }

  /**
   * Get variable value
   */
  public java.sql.Date getUpdateDate(){
    return this.updateDate;
  }

  /**
   * Set variable value
   */
  public void setUpdateDate(java.sql.Date updateDate){
    // Same pattern as setCreateDate, working on bit 1 for UPDATE_DATE.
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);

    this.__flagsMod |= (1L << 1);
    this.__flagsNul = (int) ((this.updateDate == null) ? (this.__flagsNul | (1L << 1)) : (this.__flagsNul & (~(1L << 1))));
  }

  /**
   * Set variable value extended
   */
  public void setUpdateDateExtended(java.sql.Date updateDate){
    this.updateDate = updateDate;

    this.__flagsMod |= (1L << 1);
    this.__flagsNul = (int) ((this.updateDate == null) ? (this.__flagsNul | (1L << 1)) : (this.__flagsNul & (~(1L << 1))));
  }

  /**
   * Set variable to null.
   */
  public void setNullUpdateDate(){
    this.updateDate = null;

    this.__flagsMod |= (1L << 1);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 1));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullUpdateDate(){
    return ((this.__flagsNul & (1L << 1)) != 0);
  }

  /**
   * Get variable value
   */
  public String getUpdateUser(){
    // Returns an empty string both for a Java null and for the literal text "null", so a caller
    // cannot tell these apart from a blank value here; isNullUpdateUser tells whether the column
    // is SQL NULL.
    if (this.updateUser == null) return "";
    if (this.updateUser.equals("null")) return "";
    return this.updateUser;
  }

  /**
   * Set variable value
   */
  public void setUpdateUser(String updateUser){
    this.updateUser = updateUser;

    this.__flagsMod |= (1L << 2);
    // A null argument sets bit 2 in the null mask, so the column is written as SQL NULL; the text
    // "null" is stored and written as that text, even though getUpdateUser returns it as empty.
    this.__flagsNul = (int) ((this.updateUser == null) ? (this.__flagsNul | (1L << 2)) : (this.__flagsNul & (~(1L << 2))));
  }

  /**
   * Set variable to null.
   */
  public void setNullUpdateUser(){
    this.updateUser = null;

    this.__flagsMod |= (1L << 2);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 2));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullUpdateUser(){
    return ((this.__flagsNul & (1L << 2)) != 0);
  }

  /**
   * Get variable value
   */
  public String getUpdateProgram(){
    if (this.updateProgram == null) return "";
    if (this.updateProgram.equals("null")) return "";
    return this.updateProgram;
  }

  /**
   * Set variable value
   */
  public void setUpdateProgram(String updateProgram){
    this.updateProgram = updateProgram;

    this.__flagsMod |= (1L << 3);
    this.__flagsNul = (int) ((this.updateProgram == null) ? (this.__flagsNul | (1L << 3)) : (this.__flagsNul & (~(1L << 3))));
  }

  /**
   * Set variable to null.
   */
  public void setNullUpdateProgram(){
    this.updateProgram = null;

    this.__flagsMod |= (1L << 3);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 3));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullUpdateProgram(){
    return ((this.__flagsNul & (1L << 3)) != 0);
  }

  /**
   * Get variable value
   */
  public long getOptimistLock(){
    return this.optimistLock;
  }

  /**
   * Set variable value
   */
  public void setOptimistLock(long optimistLock){
    // Primitive column: any value, including 0, clears the null bit; only setNullOptimistLock
    // marks it null.
    this.optimistLock = optimistLock;

    this.__flagsMod |= (1L << 4);
    this.__flagsNul = (int) (this.__flagsNul & (~(1L << 4)));
  }

  /**
   * Set variable to null.
   */
  public void setNullOptimistLock(){
    // Zeroes the field and marks it null; no write binds SQL NULL for OPTIMIST_LOCK, since inserts
    // bind 1 and update computes its values from the field, so after this an update looks for
    // OPTIMIST_LOCK=0 and writes 1.
    this.optimistLock = 0;

    this.__flagsMod |= (1L << 4);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 4));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullOptimistLock(){
    return ((this.__flagsNul & (1L << 4)) != 0);
  }

 /**
  * Get sum of column by specific filter
  */
  public static double sumOptimistLock(java.sql.Connection cnt, String criteria) throws java.sql.SQLException {
    // Sums OPTIMIST_LOCK over the rows matching criteria through sumByCriteria; an empty match
    // yields 0.0.
    return sumByCriteria(cnt, criteria, "OPTIMIST_LOCK");
  }

  /**
   * Get variable value
   */
  public long getEventTypeId(){
    return this.eventTypeId;
  }

  /**
   * Set variable value
   */
  public void setEventTypeId(long eventTypeId){
    // Any id, including 0, clears the null bit; newId assigns generated ids through this setter.
    this.eventTypeId = eventTypeId;

    this.__flagsMod |= (1L << 5);
    this.__flagsNul = (int) (this.__flagsNul & (~(1L << 5)));
  }

  /**
   * Set variable to null.
   */
  public void setNullEventTypeId(){
    this.eventTypeId = 0;

    this.__flagsMod |= (1L << 5);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 5));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullEventTypeId(){
    return ((this.__flagsNul & (1L << 5)) != 0);
  }

 /**
  * Get sum of column by specific filter
  */
  public static double sumEventTypeId(java.sql.Connection cnt, String criteria) throws java.sql.SQLException {
    // Same summing path as sumOptimistLock, applied to EVENT_TYPE_ID.
    return sumByCriteria(cnt, criteria, "EVENT_TYPE_ID");
  }

  /**
   * Get variable value
   */
  public long getModuleId(){
    return this.moduleId;
  }

  /**
   * Set variable value
   */
  public void setModuleId(long moduleId){
    this.moduleId = moduleId;

    this.__flagsMod |= (1L << 6);
    this.__flagsNul = (int) (this.__flagsNul & (~(1L << 6)));
  }

  /**
   * Set variable to null.
   */
  public void setNullModuleId(){
    this.moduleId = 0;

    this.__flagsMod |= (1L << 6);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 6));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullModuleId(){
    return ((this.__flagsNul & (1L << 6)) != 0);
  }

 /**
  * Get sum of column by specific filter
  */
  public static double sumModuleId(java.sql.Connection cnt, String criteria) throws java.sql.SQLException {
    return sumByCriteria(cnt, criteria, "MODULE_ID");
  }

  /**
   * Get variable value
   */
  public String getName6(){
    // Same empty-string rule as getUpdateUser: a null field or the text "null" both come back as
    // "".
    if (this.name6 == null) return "";
    if (this.name6.equals("null")) return "";
    return this.name6;
  }

  /**
   * Set variable value
   */
  public void setName6(String name6){
    // Bits 7 through 12 cover name6 down to name1 and bit 13 covers name, the same order in which
    // insert and update emit the NAME columns.
    this.name6 = name6;

    this.__flagsMod |= (1L << 7);
    this.__flagsNul = (int) ((this.name6 == null) ? (this.__flagsNul | (1L << 7)) : (this.__flagsNul & (~(1L << 7))));
  }

  /**
   * Set variable to null.
   */
  public void setNullName6(){
    this.name6 = null;

    this.__flagsMod |= (1L << 7);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 7));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullName6(){
    return ((this.__flagsNul & (1L << 7)) != 0);
  }

  /**
   * Get variable value
   */
  public String getName5(){
    if (this.name5 == null) return "";
    if (this.name5.equals("null")) return "";
    return this.name5;
  }

  /**
   * Set variable value
   */
  public void setName5(String name5){
    this.name5 = name5;

    this.__flagsMod |= (1L << 8);
    this.__flagsNul = (int) ((this.name5 == null) ? (this.__flagsNul | (1L << 8)) : (this.__flagsNul & (~(1L << 8))));
  }

  /**
   * Set variable to null.
   */
  public void setNullName5(){
    this.name5 = null;

    this.__flagsMod |= (1L << 8);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 8));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullName5(){
    return ((this.__flagsNul & (1L << 8)) != 0);
  }

  /**
   * Get variable value
   */
  public String getName4(){
    if (this.name4 == null) return "";
    if (this.name4.equals("null")) return "";
    return this.name4;
  }

  /**
   * Set variable value
   */
  public void setName4(String name4){
    this.name4 = name4;

    this.__flagsMod |= (1L << 9);
    this.__flagsNul = (int) ((this.name4 == null) ? (this.__flagsNul | (1L << 9)) : (this.__flagsNul & (~(1L << 9))));
  }

  /**
   * Set variable to null.
   */
  public void setNullName4(){
    this.name4 = null;

    this.__flagsMod |= (1L << 9);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 9));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullName4(){
    return ((this.__flagsNul & (1L << 9)) != 0);
  }

  /**
   * Get variable value
   */
  public String getName3(){
    if (this.name3 == null) return "";
    if (this.name3.equals("null")) return "";
    return this.name3;
  }

  /**
   * Set variable value
   */
  public void setName3(String name3){
    this.name3 = name3;

    this.__flagsMod |= (1L << 10);
    this.__flagsNul = (int) ((this.name3 == null) ? (this.__flagsNul | (1L << 10)) : (this.__flagsNul & (~(1L << 10))));
  }

  /**
   * Set variable to null.
   */
  public void setNullName3(){
    this.name3 = null;

    this.__flagsMod |= (1L << 10);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 10));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullName3(){
    return ((this.__flagsNul & (1L << 10)) != 0);
  }

  /**
   * Get variable value
   */
  public String getName2(){
    if (this.name2 == null) return "";
    if (this.name2.equals("null")) return "";
    return this.name2;
  }

  /**
   * Set variable value
   */
  public void setName2(String name2){
    this.name2 = name2;

    this.__flagsMod |= (1L << 11);
    this.__flagsNul = (int) ((this.name2 == null) ? (this.__flagsNul | (1L << 11)) : (this.__flagsNul & (~(1L << 11))));
  }

  /**
   * Set variable to null.
   */
  public void setNullName2(){
    this.name2 = null;

    this.__flagsMod |= (1L << 11);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 11));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullName2(){
    return ((this.__flagsNul & (1L << 11)) != 0);
  }

  /**
   * Get variable value
   */
  public String getName1(){
    if (this.name1 == null) return "";
    if (this.name1.equals("null")) return "";
    return this.name1;
  }

  /**
   * Set variable value
   */
  public void setName1(String name1){
    this.name1 = name1;

    this.__flagsMod |= (1L << 12);
    this.__flagsNul = (int) ((this.name1 == null) ? (this.__flagsNul | (1L << 12)) : (this.__flagsNul & (~(1L << 12))));
  }

  /**
   * Set variable to null.
   */
  public void setNullName1(){
    this.name1 = null;

    this.__flagsMod |= (1L << 12);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 12));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullName1(){
    return ((this.__flagsNul & (1L << 12)) != 0);
  }

  /**
   * Get variable value
   */
  public String getName(){
    if (this.name == null) return "";
    if (this.name.equals("null")) return "";
    return this.name;
  }

  /**
   * Set variable value
   */
  public void setName(String name){
    this.name = name;

    this.__flagsMod |= (1L << 13);
    this.__flagsNul = (int) ((this.name == null) ? (this.__flagsNul | (1L << 13)) : (this.__flagsNul & (~(1L << 13))));
  }

  /**
   * Set variable to null.
   */
  public void setNullName(){
    this.name = null;

    this.__flagsMod |= (1L << 13);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 13));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullName(){
    return ((this.__flagsNul & (1L << 13)) != 0);
  }

  /**
   * Get variable value
   */
  public String getDescription6(){
    if (this.description6 == null) return "";
    if (this.description6.equals("null")) return "";
    return this.description6;
  }

  /**
   * Set variable value
   */
  public void setDescription6(String description6){
    // Bits 14 through 19 cover description6 down to description1; description itself is bit 21,
    // after retrayable at bit 20.
    this.description6 = description6;

    this.__flagsMod |= (1L << 14);
    this.__flagsNul = (int) ((this.description6 == null) ? (this.__flagsNul | (1L << 14)) : (this.__flagsNul & (~(1L << 14))));
  }

  /**
   * Set variable to null.
   */
  public void setNullDescription6(){
    this.description6 = null;

    this.__flagsMod |= (1L << 14);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 14));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullDescription6(){
    return ((this.__flagsNul & (1L << 14)) != 0);
  }

  /**
   * Get variable value
   */
  public String getDescription5(){
    if (this.description5 == null) return "";
    if (this.description5.equals("null")) return "";
    return this.description5;
  }

  /**
   * Set variable value
   */
  public void setDescription5(String description5){
    this.description5 = description5;

    this.__flagsMod |= (1L << 15);
    this.__flagsNul = (int) ((this.description5 == null) ? (this.__flagsNul | (1L << 15)) : (this.__flagsNul & (~(1L << 15))));
  }

  /**
   * Set variable to null.
   */
  public void setNullDescription5(){
    this.description5 = null;

    this.__flagsMod |= (1L << 15);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 15));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullDescription5(){
    return ((this.__flagsNul & (1L << 15)) != 0);
  }

  /**
   * Get variable value
   */
  public String getDescription4(){
    if (this.description4 == null) return "";
    if (this.description4.equals("null")) return "";
    return this.description4;
  }

  /**
   * Set variable value
   */
  public void setDescription4(String description4){
    this.description4 = description4;

    this.__flagsMod |= (1L << 16);
    this.__flagsNul = (int) ((this.description4 == null) ? (this.__flagsNul | (1L << 16)) : (this.__flagsNul & (~(1L << 16))));
  }

  /**
   * Set variable to null.
   */
  public void setNullDescription4(){
    this.description4 = null;

    this.__flagsMod |= (1L << 16);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 16));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullDescription4(){
    return ((this.__flagsNul & (1L << 16)) != 0);
  }

  /**
   * Get variable value
   */
  public String getDescription3(){
    if (this.description3 == null) return "";
    if (this.description3.equals("null")) return "";
    return this.description3;
  }

  /**
   * Set variable value
   */
  public void setDescription3(String description3){
    this.description3 = description3;

    this.__flagsMod |= (1L << 17);
    this.__flagsNul = (int) ((this.description3 == null) ? (this.__flagsNul | (1L << 17)) : (this.__flagsNul & (~(1L << 17))));
  }

  /**
   * Set variable to null.
   */
  public void setNullDescription3(){
    this.description3 = null;

    this.__flagsMod |= (1L << 17);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 17));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullDescription3(){
    return ((this.__flagsNul & (1L << 17)) != 0);
  }

  /**
   * Get variable value
   */
  public String getDescription2(){
    if (this.description2 == null) return "";
    if (this.description2.equals("null")) return "";
    return this.description2;
  }

  /**
   * Set variable value
   */
  public void setDescription2(String description2){
    this.description2 = description2;

    this.__flagsMod |= (1L << 18);
    this.__flagsNul = (int) ((this.description2 == null) ? (this.__flagsNul | (1L << 18)) : (this.__flagsNul & (~(1L << 18))));
  }

  /**
   * Set variable to null.
   */
  public void setNullDescription2(){
    this.description2 = null;

    this.__flagsMod |= (1L << 18);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 18));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullDescription2(){
    return ((this.__flagsNul & (1L << 18)) != 0);
  }

  /**
   * Get variable value
   */
  public String getDescription1(){
    if (this.description1 == null) return "";
    if (this.description1.equals("null")) return "";
    return this.description1;
  }

  /**
   * Set variable value
   */
  public void setDescription1(String description1){
    this.description1 = description1;

    this.__flagsMod |= (1L << 19);
    this.__flagsNul = (int) ((this.description1 == null) ? (this.__flagsNul | (1L << 19)) : (this.__flagsNul & (~(1L << 19))));
  }

  /**
   * Set variable to null.
   */
  public void setNullDescription1(){
    this.description1 = null;

    this.__flagsMod |= (1L << 19);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 19));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullDescription1(){
    return ((this.__flagsNul & (1L << 19)) != 0);
  }

  /**
   * Get variable value
   */
  public boolean getRetrayable(){
    return this.retrayable;
  }

  /**
   * Set variable value
   */
  public void setRetrayable(boolean retrayable){
    // A false value is not null: the bit is cleared and insert or update binds 0.
    this.retrayable = retrayable;

    this.__flagsMod |= (1L << 20);
    this.__flagsNul = (int) (this.__flagsNul & (~(1L << 20)));
  }

  /**
   * Set variable to null.
   */
  public void setNullRetrayable(){
    // Sets the field to false and marks it null, so writes bind SQL NULL of type NUMERIC while
    // getRetrayable returns false.
    this.retrayable = false;

    this.__flagsMod |= (1L << 20);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 20));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullRetrayable(){
    return ((this.__flagsNul & (1L << 20)) != 0);
  }

 /**
  * Get sum of column by specific filter
  */
  public static double sumRetrayable(java.sql.Connection cnt, String criteria) throws java.sql.SQLException {
    // Where RETRAYABLE holds the 1 or 0 this class writes, the sum equals the number of matching
    // rows with the flag true; for example three matching rows holding 1, 0 and 1 give 2.0.
    return sumByCriteria(cnt, criteria, "RETRAYABLE");
  }

  /**
   * Get variable value
   */
  public String getDescription(){
    if (this.description == null) return "";
    if (this.description.equals("null")) return "";
    return this.description;
  }

  /**
   * Set variable value
   */
  public void setDescription(String description){
    this.description = description;

    this.__flagsMod |= (1L << 21);
    this.__flagsNul = (int) ((this.description == null) ? (this.__flagsNul | (1L << 21)) : (this.__flagsNul & (~(1L << 21))));
  }

  /**
   * Set variable to null.
   */
  public void setNullDescription(){
    this.description = null;

    this.__flagsMod |= (1L << 21);
    this.__flagsNul = (int) (this.__flagsNul | (1L << 21));
  }

  /**
   * Check variable to null.
   */
  public boolean isNullDescription(){
    return ((this.__flagsNul & (1L << 21)) != 0);
  }


  /**
   * Returns a duplication of this instance
   */
  public GcsmEventType copy(){
    // Builds the copy column by column through its public setters, so all 22 modified bits end up
    // set whatever the source's modified mask was, and inserting the copy writes every column.
    // Null bits carry over by calling the null setter instead of the value setter.
    GcsmEventType clon = new GcsmEventType();
      // Dates go through the Extended setters so the held value is stored unchanged; the copy
      // refers to the same Date objects as the source, so mutating one of them affects both.
      if ((this.__flagsNul & (1L << 0)) != 0) clon.setNullCreateDate(); else clon.setCreateDateExtended(getCreateDate());
      if ((this.__flagsNul & (1L << 1)) != 0) clon.setNullUpdateDate(); else clon.setUpdateDateExtended(getUpdateDate());
      // Strings are read from the fields, not the getters, so a stored "null" text is copied as
      // that text instead of becoming an empty string.
      if ((this.__flagsNul & (1L << 2)) != 0) clon.setNullUpdateUser(); else clon.setUpdateUser(this.updateUser);
      if ((this.__flagsNul & (1L << 3)) != 0) clon.setNullUpdateProgram(); else clon.setUpdateProgram(this.updateProgram);
      // The lock is copied too, so an update through the copy matches the same row version as the
      // source.
      if ((this.__flagsNul & (1L << 4)) != 0) clon.setNullOptimistLock(); else clon.setOptimistLock(getOptimistLock());
      if ((this.__flagsNul & (1L << 5)) != 0) clon.setNullEventTypeId(); else clon.setEventTypeId(getEventTypeId());
      if ((this.__flagsNul & (1L << 6)) != 0) clon.setNullModuleId(); else clon.setModuleId(getModuleId());
      if ((this.__flagsNul & (1L << 7)) != 0) clon.setNullName6(); else clon.setName6(this.name6);
      if ((this.__flagsNul & (1L << 8)) != 0) clon.setNullName5(); else clon.setName5(this.name5);
      if ((this.__flagsNul & (1L << 9)) != 0) clon.setNullName4(); else clon.setName4(this.name4);
      if ((this.__flagsNul & (1L << 10)) != 0) clon.setNullName3(); else clon.setName3(this.name3);
      if ((this.__flagsNul & (1L << 11)) != 0) clon.setNullName2(); else clon.setName2(this.name2);
      if ((this.__flagsNul & (1L << 12)) != 0) clon.setNullName1(); else clon.setName1(this.name1);
      if ((this.__flagsNul & (1L << 13)) != 0) clon.setNullName(); else clon.setName(this.name);
      if ((this.__flagsNul & (1L << 14)) != 0) clon.setNullDescription6(); else clon.setDescription6(this.description6);
      if ((this.__flagsNul & (1L << 15)) != 0) clon.setNullDescription5(); else clon.setDescription5(this.description5);
      if ((this.__flagsNul & (1L << 16)) != 0) clon.setNullDescription4(); else clon.setDescription4(this.description4);
      if ((this.__flagsNul & (1L << 17)) != 0) clon.setNullDescription3(); else clon.setDescription3(this.description3);
      if ((this.__flagsNul & (1L << 18)) != 0) clon.setNullDescription2(); else clon.setDescription2(this.description2);
      if ((this.__flagsNul & (1L << 19)) != 0) clon.setNullDescription1(); else clon.setDescription1(this.description1);
      if ((this.__flagsNul & (1L << 20)) != 0) clon.setNullRetrayable(); else clon.setRetrayable(getRetrayable());
      if ((this.__flagsNul & (1L << 21)) != 0) clon.setNullDescription(); else clon.setDescription(this.description);
    return clon;
  }

  /**
   * Marks all columns flags as not modified
   */
  protected void resetModifiedFlags(){
    // Clears bits 0 through 21 one at a time, leaving the null mask as the only column state; runs
    // after each successful insert, insertAll and update and at the end of loadResultSet.
    __flagsMod = (int) (__flagsMod & ~(1L << 0));
    __flagsMod = (int) (__flagsMod & ~(1L << 1));
    __flagsMod = (int) (__flagsMod & ~(1L << 2));
    __flagsMod = (int) (__flagsMod & ~(1L << 3));
    __flagsMod = (int) (__flagsMod & ~(1L << 4));
    __flagsMod = (int) (__flagsMod & ~(1L << 5));
    __flagsMod = (int) (__flagsMod & ~(1L << 6));
    __flagsMod = (int) (__flagsMod & ~(1L << 7));
    __flagsMod = (int) (__flagsMod & ~(1L << 8));
    __flagsMod = (int) (__flagsMod & ~(1L << 9));
    __flagsMod = (int) (__flagsMod & ~(1L << 10));
    __flagsMod = (int) (__flagsMod & ~(1L << 11));
    __flagsMod = (int) (__flagsMod & ~(1L << 12));
    __flagsMod = (int) (__flagsMod & ~(1L << 13));
    __flagsMod = (int) (__flagsMod & ~(1L << 14));
    __flagsMod = (int) (__flagsMod & ~(1L << 15));
    __flagsMod = (int) (__flagsMod & ~(1L << 16));
    __flagsMod = (int) (__flagsMod & ~(1L << 17));
    __flagsMod = (int) (__flagsMod & ~(1L << 18));
    __flagsMod = (int) (__flagsMod & ~(1L << 19));
    __flagsMod = (int) (__flagsMod & ~(1L << 20));
    __flagsMod = (int) (__flagsMod & ~(1L << 21));
  }

  /**
   * Marks all fields as modified
   */
  protected void setModifiedFlags(){
    // Sets bits 0 through 21, so a following insert or update treats every column as changed;
    // delete calls this after removing the row.
    __flagsMod = (int) (__flagsMod | (1L << 0));
    __flagsMod = (int) (__flagsMod | (1L << 1));
    __flagsMod = (int) (__flagsMod | (1L << 2));
    __flagsMod = (int) (__flagsMod | (1L << 3));
    __flagsMod = (int) (__flagsMod | (1L << 4));
    __flagsMod = (int) (__flagsMod | (1L << 5));
    __flagsMod = (int) (__flagsMod | (1L << 6));
    __flagsMod = (int) (__flagsMod | (1L << 7));
    __flagsMod = (int) (__flagsMod | (1L << 8));
    __flagsMod = (int) (__flagsMod | (1L << 9));
    __flagsMod = (int) (__flagsMod | (1L << 10));
    __flagsMod = (int) (__flagsMod | (1L << 11));
    __flagsMod = (int) (__flagsMod | (1L << 12));
    __flagsMod = (int) (__flagsMod | (1L << 13));
    __flagsMod = (int) (__flagsMod | (1L << 14));
    __flagsMod = (int) (__flagsMod | (1L << 15));
    __flagsMod = (int) (__flagsMod | (1L << 16));
    __flagsMod = (int) (__flagsMod | (1L << 17));
    __flagsMod = (int) (__flagsMod | (1L << 18));
    __flagsMod = (int) (__flagsMod | (1L << 19));
    __flagsMod = (int) (__flagsMod | (1L << 20));
    __flagsMod = (int) (__flagsMod | (1L << 21));
  }

  /*
   * Database
   */
  public boolean insert(Connection cnt) throws SQLException {
    // Builds the column list and the matching placeholder list side by side; both must grow in the
    // same bit order as the binding code below, since parameter positions are counted, not named.
    StringBuffer columns = new StringBuffer(275);
    StringBuffer marks = new StringBuffer(66);
    // Starts as a space (char 32) and becomes a comma after the first column, so only the first
    // entry is preceded by a space. Example: with only eventTypeId and name modified, columns
    // becomes ' "EVENT_TYPE_ID","NAME","OPTIMIST_LOCK"' and marks becomes ' ?,?,?'.
    char lineFeed = 32;
    if ((__flagsMod & (1L << 0)) != 0){
      // Column names are wrapped in double quotes, making them quoted identifiers, which standard
      // SQL treats as case-sensitive, unlike the unquoted names used by update and the fixed
      // statements.
      columns.append(lineFeed).append('\"').append("CREATE_DATE").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 1)) != 0){
      columns.append(lineFeed).append('\"').append("UPDATE_DATE").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 2)) != 0){
      columns.append(lineFeed).append('\"').append("UPDATE_USER").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 3)) != 0){
      columns.append(lineFeed).append('\"').append("UPDATE_PROGRAM").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    // Bit 4 (OPTIMIST_LOCK) is skipped here; that column is appended unconditionally after the
    // last data column.
    if ((__flagsMod & (1L << 5)) != 0){
      columns.append(lineFeed).append('\"').append("EVENT_TYPE_ID").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 6)) != 0){
      columns.append(lineFeed).append('\"').append("MODULE_ID").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 7)) != 0){
      columns.append(lineFeed).append('\"').append("NAME6").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 8)) != 0){
      columns.append(lineFeed).append('\"').append("NAME5").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 9)) != 0){
      columns.append(lineFeed).append('\"').append("NAME4").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 10)) != 0){
      columns.append(lineFeed).append('\"').append("NAME3").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 11)) != 0){
      columns.append(lineFeed).append('\"').append("NAME2").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 12)) != 0){
      columns.append(lineFeed).append('\"').append("NAME1").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 13)) != 0){
      columns.append(lineFeed).append('\"').append("NAME").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 14)) != 0){
      columns.append(lineFeed).append('\"').append("DESCRIPTION6").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 15)) != 0){
      columns.append(lineFeed).append('\"').append("DESCRIPTION5").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 16)) != 0){
      columns.append(lineFeed).append('\"').append("DESCRIPTION4").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 17)) != 0){
      columns.append(lineFeed).append('\"').append("DESCRIPTION3").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 18)) != 0){
      columns.append(lineFeed).append('\"').append("DESCRIPTION2").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 19)) != 0){
      columns.append(lineFeed).append('\"').append("DESCRIPTION1").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 20)) != 0){
      columns.append(lineFeed).append('\"').append("RETRAYABLE").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
    if ((__flagsMod & (1L << 21)) != 0){
      columns.append(lineFeed).append('\"').append("DESCRIPTION").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    }
      // OPTIMIST_LOCK is always the last column and placeholder, so even an object with no
      // modified columns inserts a row carrying only the lock value.
      columns.append(lineFeed).append('\"').append("OPTIMIST_LOCK").append('\"');
      marks.append(lineFeed).append('?');
      lineFeed = ',';
    StringBuffer sql = new StringBuffer(39+columns.length()+marks.length());
    sql.append("INSERT INTO GCSM_EVENT_TYPE(").append(columns).append(") VALUES (").append(marks).append(")");
    PreparedStatement stmt = null;
    // p is the next placeholder position; it advances only for columns whose modified bit is set,
    // mirroring the lists built above.
    int p=1;
    try {
      stmt = cnt.prepareStatement(sql.toString());
      if ((this.__flagsMod & (1L << 0)) != 0) {
        if ((this.__flagsNul & (1L << 0)) != 0){
          // SQL NULL is sent with the column's declared type; the null bit, not the field, decides
          // which branch runs, and the setters keep the two consistent.
          stmt.setNull(p, java.sql.Types.DATE);
        }
        else{
          stmt.setTimestamp(p, new java.sql.Timestamp(this.createDate.getTime()));
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 1)) != 0) {
        if ((this.__flagsNul & (1L << 1)) != 0){
          stmt.setNull(p, java.sql.Types.DATE);
        }
        else{
          stmt.setTimestamp(p, new java.sql.Timestamp(this.updateDate.getTime()));
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 2)) != 0) {
        if ((this.__flagsNul & (1L << 2)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.updateUser);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 3)) != 0) {
        if ((this.__flagsNul & (1L << 3)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.updateProgram);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 5)) != 0) {
        if ((this.__flagsNul & (1L << 5)) != 0){
          stmt.setNull(p, java.sql.Types.NUMERIC);
        }
        else{
          stmt.setLong(p, this.eventTypeId);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 6)) != 0) {
        if ((this.__flagsNul & (1L << 6)) != 0){
          stmt.setNull(p, java.sql.Types.NUMERIC);
        }
        else{
          stmt.setLong(p, this.moduleId);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 7)) != 0) {
        if ((this.__flagsNul & (1L << 7)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.name6);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 8)) != 0) {
        if ((this.__flagsNul & (1L << 8)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.name5);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 9)) != 0) {
        if ((this.__flagsNul & (1L << 9)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.name4);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 10)) != 0) {
        if ((this.__flagsNul & (1L << 10)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.name3);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 11)) != 0) {
        if ((this.__flagsNul & (1L << 11)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.name2);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 12)) != 0) {
        if ((this.__flagsNul & (1L << 12)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.name1);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 13)) != 0) {
        if ((this.__flagsNul & (1L << 13)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.name);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 14)) != 0) {
        if ((this.__flagsNul & (1L << 14)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.description6);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 15)) != 0) {
        if ((this.__flagsNul & (1L << 15)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.description5);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 16)) != 0) {
        if ((this.__flagsNul & (1L << 16)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.description4);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 17)) != 0) {
        if ((this.__flagsNul & (1L << 17)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.description3);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 18)) != 0) {
        if ((this.__flagsNul & (1L << 18)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.description2);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 19)) != 0) {
        if ((this.__flagsNul & (1L << 19)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.description1);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 20)) != 0) {
        if ((this.__flagsNul & (1L << 20)) != 0){
          stmt.setNull(p, java.sql.Types.NUMERIC);
        }
        else{
          // The boolean is written as the number 1 or 0.
          if(this.retrayable) stmt.setInt(p, 1); else stmt.setInt(p, 0);
        }
        p++;
      }
      if ((this.__flagsMod & (1L << 21)) != 0) {
        if ((this.__flagsNul & (1L << 21)) != 0){
          stmt.setNull(p, java.sql.Types.VARCHAR);
        }
        else{
          stmt.setString(p, this.description);
        }
        p++;
      }
      // The new row always starts at version 1. The field is set to 1 before executeUpdate runs,
      // so it reads 1 even if the insert then fails; the modified bit this setter raises is
      // cleared by resetModifiedFlags on success.
      stmt.setLong(p, 1L); setOptimistLock(1L); //optimist.lock=1
      stmt.executeUpdate();
    }
    finally{
      if (stmt!=null) stmt.close();
    }
    // Reached only when executeUpdate did not throw; on failure the modified bits stay set, so the
    // same insert can be retried.
    resetModifiedFlags();
	// Always true; failures surface only as SQLException.
	return true;
  }


  /**
   * Writes every column with the fixed SQL_INSERT_ALL statement, ignoring the modified mask; a
   * column never set or loaded is still flagged null from the initial -1 mask and is inserted as
   * SQL NULL. Example: a new object with only setEventTypeId(5) inserts 5, NULL in the other 20
   * data columns, and 1 as OPTIMIST_LOCK.
   */
  public boolean insertAll(Connection cnt) throws SQLException {
    PreparedStatement stmt = null;
    int p=1;
    try {
      stmt = cnt.prepareStatement(SQL_INSERT_ALL);
      // Bindings follow the column order of SQL_INSERT_ALL exactly, skipping bit 4 because the
      // lock is bound last as 1.
      if ((this.__flagsNul & (1L << 0)) != 0){
        stmt.setNull(p, java.sql.Types.DATE);
      }
      else{
        // With the null bit clear the field is non-null, because every path that stores null also
        // sets the bit; the timestamp keeps the date's full millisecond value.
        stmt.setTimestamp(p, new java.sql.Timestamp(this.createDate.getTime()));
      }
      p++;
      if ((this.__flagsNul & (1L << 1)) != 0){
        stmt.setNull(p, java.sql.Types.DATE);
      }
      else{
        stmt.setTimestamp(p, new java.sql.Timestamp(this.updateDate.getTime()));
      }
      p++;
      if ((this.__flagsNul & (1L << 2)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.updateUser);
      }
      p++;
      if ((this.__flagsNul & (1L << 3)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.updateProgram);
      }
      p++;
      if ((this.__flagsNul & (1L << 5)) != 0){
        stmt.setNull(p, java.sql.Types.NUMERIC);
      }
      else{
        stmt.setLong(p, this.eventTypeId);
      }
      p++;
      if ((this.__flagsNul & (1L << 6)) != 0){
        stmt.setNull(p, java.sql.Types.NUMERIC);
      }
      else{
        stmt.setLong(p, this.moduleId);
      }
      p++;
      if ((this.__flagsNul & (1L << 7)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.name6);
      }
      p++;
      if ((this.__flagsNul & (1L << 8)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.name5);
      }
      p++;
      if ((this.__flagsNul & (1L << 9)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.name4);
      }
      p++;
      if ((this.__flagsNul & (1L << 10)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.name3);
      }
      p++;
      if ((this.__flagsNul & (1L << 11)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.name2);
      }
      p++;
      if ((this.__flagsNul & (1L << 12)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.name1);
      }
      p++;
      if ((this.__flagsNul & (1L << 13)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.name);
      }
      p++;
      if ((this.__flagsNul & (1L << 14)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.description6);
      }
      p++;
      if ((this.__flagsNul & (1L << 15)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.description5);
      }
      p++;
      if ((this.__flagsNul & (1L << 16)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.description4);
      }
      p++;
      if ((this.__flagsNul & (1L << 17)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.description3);
      }
      p++;
      if ((this.__flagsNul & (1L << 18)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.description2);
      }
      p++;
      if ((this.__flagsNul & (1L << 19)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.description1);
      }
      p++;
      if ((this.__flagsNul & (1L << 20)) != 0){
        stmt.setNull(p, java.sql.Types.NUMERIC);
      }
      else{
        stmt.setInt(p, (this.retrayable) ? 1 : 0);
      }
      p++;
      if ((this.__flagsNul & (1L << 21)) != 0){
        stmt.setNull(p, java.sql.Types.VARCHAR);
      }
      else{
        stmt.setString(p, this.description);
      }
      p++;
      // Same version rule as insert: the row starts at 1, and the field is set to 1 before the
      // statement runs.
      stmt.setLong(p, 1L); setOptimistLock(1L); //optimist.lock=1
      stmt.executeUpdate();
    }
    finally{
      if (stmt!=null) stmt.close();
    }
    resetModifiedFlags();
	return true;
  }

  /**
   * Writes only the modified columns, guarded by the row version. Example: with name and
   * description modified, optimistLock 7 and eventTypeId 42, the SQL is 'UPDATE GCSM_EVENT_TYPE
   * SET  NAME=?,DESCRIPTION=?,OPTIMIST_LOCK=? WHERE EVENT_TYPE_ID=? AND OPTIMIST_LOCK=?', bound
   * with the name, the description, 8, 42 and 7.
   */
  public boolean update(Connection cnt) throws SQLException, GcgcCorruptedRegisterException{
    StringBuffer columns = new StringBuffer(319);
    // The first SET entry is preceded by a space (32); every later one by a comma (44).
    char lineFeed = 32;
    // Tracks whether any data column is modified; the lock column appended below does not count,
    // so an object with nothing modified makes no database call and still returns true.
    boolean isModified = false;
    long newOptimistLock = 1L;
    if ((__flagsMod & (1L << 0)) != 0){
      columns.append(lineFeed).append("CREATE_DATE").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 1)) != 0){
      columns.append(lineFeed).append("UPDATE_DATE").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 2)) != 0){
      columns.append(lineFeed).append("UPDATE_USER").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 3)) != 0){
      columns.append(lineFeed).append("UPDATE_PROGRAM").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    // Bit 4 is left out of the SET list as in insert; the lock is always set to the computed next
    // version instead.
    if ((__flagsMod & (1L << 5)) != 0){
      columns.append(lineFeed).append("EVENT_TYPE_ID").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 6)) != 0){
      columns.append(lineFeed).append("MODULE_ID").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 7)) != 0){
      columns.append(lineFeed).append("NAME6").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 8)) != 0){
      columns.append(lineFeed).append("NAME5").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 9)) != 0){
      columns.append(lineFeed).append("NAME4").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 10)) != 0){
      columns.append(lineFeed).append("NAME3").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 11)) != 0){
      columns.append(lineFeed).append("NAME2").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 12)) != 0){
      columns.append(lineFeed).append("NAME1").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 13)) != 0){
      columns.append(lineFeed).append("NAME").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 14)) != 0){
      columns.append(lineFeed).append("DESCRIPTION6").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 15)) != 0){
      columns.append(lineFeed).append("DESCRIPTION5").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 16)) != 0){
      columns.append(lineFeed).append("DESCRIPTION4").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 17)) != 0){
      columns.append(lineFeed).append("DESCRIPTION3").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 18)) != 0){
      columns.append(lineFeed).append("DESCRIPTION2").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 19)) != 0){
      columns.append(lineFeed).append("DESCRIPTION1").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 20)) != 0){
      columns.append(lineFeed).append("RETRAYABLE").append("=?");
      lineFeed = 44;
      isModified = true;
    }
    if ((__flagsMod & (1L << 21)) != 0){
      columns.append(lineFeed).append("DESCRIPTION").append("=?");
      lineFeed = 44;
      isModified = true;
    }
      // Appended even when nothing else is modified, but the statement only runs when isModified
      // is true.
      columns.append(lineFeed).append("OPTIMIST_LOCK").append("=?");
    if (isModified)
    {
      StringBuffer sql = new StringBuffer(69+columns.length());
      sql.append("UPDATE GCSM_EVENT_TYPE SET ").append(columns).append(" WHERE EVENT_TYPE_ID=? AND OPTIMIST_LOCK=?");

      PreparedStatement stmt = null;
      int p = 1;
      try {
        stmt = cnt.prepareStatement(sql.toString());
        if ((this.__flagsMod & (1L << 0)) != 0) {
          // Binding order matches the SET list built above: the same bit order, with the same skip
          // of bit 4.
          if ((this.__flagsNul & (1L << 0)) != 0){
            stmt.setNull(p, java.sql.Types.DATE);
          }
          else{
            stmt.setTimestamp(p, new java.sql.Timestamp(this.createDate.getTime()));
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 1)) != 0) {
          if ((this.__flagsNul & (1L << 1)) != 0){
            stmt.setNull(p, java.sql.Types.DATE);
          }
          else{
            stmt.setTimestamp(p, new java.sql.Timestamp(this.updateDate.getTime()));
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 2)) != 0) {
          if ((this.__flagsNul & (1L << 2)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.updateUser);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 3)) != 0) {
          if ((this.__flagsNul & (1L << 3)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.updateProgram);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 5)) != 0) {
          if ((this.__flagsNul & (1L << 5)) != 0){
            stmt.setNull(p, java.sql.Types.NUMERIC);
          }
          else{
            stmt.setLong(p, this.eventTypeId);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 6)) != 0) {
          if ((this.__flagsNul & (1L << 6)) != 0){
            stmt.setNull(p, java.sql.Types.NUMERIC);
          }
          else{
            stmt.setLong(p, this.moduleId);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 7)) != 0) {
          if ((this.__flagsNul & (1L << 7)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.name6);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 8)) != 0) {
          if ((this.__flagsNul & (1L << 8)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.name5);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 9)) != 0) {
          if ((this.__flagsNul & (1L << 9)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.name4);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 10)) != 0) {
          if ((this.__flagsNul & (1L << 10)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.name3);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 11)) != 0) {
          if ((this.__flagsNul & (1L << 11)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.name2);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 12)) != 0) {
          if ((this.__flagsNul & (1L << 12)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.name1);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 13)) != 0) {
          if ((this.__flagsNul & (1L << 13)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.name);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 14)) != 0) {
          if ((this.__flagsNul & (1L << 14)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.description6);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 15)) != 0) {
          if ((this.__flagsNul & (1L << 15)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.description5);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 16)) != 0) {
          if ((this.__flagsNul & (1L << 16)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.description4);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 17)) != 0) {
          if ((this.__flagsNul & (1L << 17)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.description3);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 18)) != 0) {
          if ((this.__flagsNul & (1L << 18)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.description2);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 19)) != 0) {
          if ((this.__flagsNul & (1L << 19)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.description1);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 20)) != 0) {
          if ((this.__flagsNul & (1L << 20)) != 0){
            stmt.setNull(p, java.sql.Types.NUMERIC);
          }
          else{
            if(this.retrayable) stmt.setInt(p, 1); else stmt.setInt(p, 0);
          }
          p++;
        }
        if ((this.__flagsMod & (1L << 21)) != 0) {
          if ((this.__flagsNul & (1L << 21)) != 0){
            stmt.setNull(p, java.sql.Types.VARCHAR);
          }
          else{
            stmt.setString(p, this.description);
          }
          p++;
        }
        // The next version wraps within 1 to 99: 7 becomes 8, 98 becomes 99, and 99 or any larger
        // value becomes 1.
        if (this.optimistLock < 99) newOptimistLock=this.optimistLock+1; else newOptimistLock = 1;
        stmt.setLong(p, newOptimistLock);p++;
        // The key and the current version go into the WHERE clause; both come from the fields, so
        // they must still hold the values the row was read with.
        stmt.setLong(p, this.eventTypeId);p++;
        stmt.setLong(p, this.optimistLock);

        // Zero rows means no row had this id with this version, for example after another writer
        // advanced the version or removed the row; the exception skips the lines after the try,
        // leaving the field version and the modified bits unchanged.
        if(stmt.executeUpdate()==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_EVENT_TYPE");
      }
      finally{
        if (stmt!=null) stmt.close();
      }
      // The object adopts the new version only after a successful statement; setOptimistLock
      // raises bit 4, which the following reset clears.
      setOptimistLock(newOptimistLock);
      resetModifiedFlags();
    }
    return true;
  }

  /**
   * Removes the row whose id and version match the fields; a version mismatch or a missing row
   * matches nothing and raises GcgcCorruptedRegisterException.
   */
  public boolean delete(Connection cnt) throws SQLException, GcgcCorruptedRegisterException{
    PreparedStatement stmt = null;
    int p=1;
    try {
      stmt = cnt.prepareStatement(SQL_DELETE);
      stmt.setLong(p, this.eventTypeId);p++;
      stmt.setLong(p, this.optimistLock);

      if(stmt.executeUpdate()==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_EVENT_TYPE");
    }
    finally{
      if (stmt!=null) stmt.close();
    }
    // Marks all columns modified, so a following insert would write every column from the object's
    // current values and re-create the row; the fields themselves are left intact.
    setModifiedFlags();
    return true;
  }

  /**
   * Returns a loaded object for the given id, or null when no row matches; if the query returns
   * several rows, only the first is used.
   */
  public static GcsmEventType read(Connection cnt, long eventTypeId)
	throws SQLException {
    GcsmEventType obj = new GcsmEventType();
    ResultSet rslt = null;
    int p=1;
    // Prepared before the try, so a failure here leaves nothing to close; once prepared, the
    // statement is closed in finally whether or not the query succeeds.
    PreparedStatement stmt = cnt.prepareStatement(SQL_READ);
    try {
      stmt.setLong(p, eventTypeId);p++;
      rslt = stmt.executeQuery();
      if(rslt.next()) obj.loadResultSet(rslt); else obj=null;
    }
    finally{
      if (rslt!=null) rslt.close();
      stmt.close();
    }
    return obj;
  }

  /**
   * Fills every column from the current row of rslt by column name, setting each null bit from
   * wasNull right after the matching get, then clears all modified bits so a following update
   * sends only columns changed afterwards. The cursor is not moved; callers position it first.
   */
  public void loadResultSet(ResultSet rslt) throws SQLException{
    // getTimestamp is called a second time for the value, and wasNull below reflects that second
    // call; the millisecond value is kept in a java.sql.Date without passing through
    // SQLLanguageHelper.
    if (rslt.getTimestamp("CREATE_DATE") != null) {
      this.createDate = new java.sql.Date(rslt.getTimestamp("CREATE_DATE").getTime());
    }
    else {
      this.createDate = null;
    }
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 0)) : (this.__flagsNul & ~(1L << 0)));
    if (rslt.getTimestamp("UPDATE_DATE") != null) {
      this.updateDate = new java.sql.Date(rslt.getTimestamp("UPDATE_DATE").getTime());
    }
    else {
      this.updateDate = null;
    }
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 1)) : (this.__flagsNul & ~(1L << 1)));
    this.updateUser = rslt.getString("UPDATE_USER");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 2)) : (this.__flagsNul & ~(1L << 2)));
    this.updateProgram = rslt.getString("UPDATE_PROGRAM");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 3)) : (this.__flagsNul & ~(1L << 3)));
    // getLong returns 0 for SQL NULL, so the null bit is what tells a stored 0 apart from a
    // missing value.
    this.optimistLock = rslt.getLong("OPTIMIST_LOCK");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 4)) : (this.__flagsNul & ~(1L << 4)));
    this.eventTypeId = rslt.getLong("EVENT_TYPE_ID");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 5)) : (this.__flagsNul & ~(1L << 5)));
    this.moduleId = rslt.getLong("MODULE_ID");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 6)) : (this.__flagsNul & ~(1L << 6)));
    this.name6 = rslt.getString("NAME6");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 7)) : (this.__flagsNul & ~(1L << 7)));
    this.name5 = rslt.getString("NAME5");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 8)) : (this.__flagsNul & ~(1L << 8)));
    this.name4 = rslt.getString("NAME4");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 9)) : (this.__flagsNul & ~(1L << 9)));
    this.name3 = rslt.getString("NAME3");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 10)) : (this.__flagsNul & ~(1L << 10)));
    this.name2 = rslt.getString("NAME2");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 11)) : (this.__flagsNul & ~(1L << 11)));
    this.name1 = rslt.getString("NAME1");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 12)) : (this.__flagsNul & ~(1L << 12)));
    this.name = rslt.getString("NAME");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 13)) : (this.__flagsNul & ~(1L << 13)));
    this.description6 = rslt.getString("DESCRIPTION6");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 14)) : (this.__flagsNul & ~(1L << 14)));
    this.description5 = rslt.getString("DESCRIPTION5");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 15)) : (this.__flagsNul & ~(1L << 15)));
    this.description4 = rslt.getString("DESCRIPTION4");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 16)) : (this.__flagsNul & ~(1L << 16)));
    this.description3 = rslt.getString("DESCRIPTION3");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 17)) : (this.__flagsNul & ~(1L << 17)));
    this.description2 = rslt.getString("DESCRIPTION2");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 18)) : (this.__flagsNul & ~(1L << 18)));
    this.description1 = rslt.getString("DESCRIPTION1");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 19)) : (this.__flagsNul & ~(1L << 19)));
    // getBoolean maps the stored number to true or false; SQL NULL reads as false with the null
    // bit set.
    this.retrayable = rslt.getBoolean("RETRAYABLE");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 20)) : (this.__flagsNul & ~(1L << 20)));
    this.description = rslt.getString("DESCRIPTION");
    this.__flagsNul = (int) (rslt.wasNull() ? (this.__flagsNul | (1L << 21)) : (this.__flagsNul & ~(1L << 21)));
    this.resetModifiedFlags();
  }

  /**
   * Returns a Vector of loaded objects for all matching rows, empty when none match. criteria and
   * orderBy are placed into the SQL text verbatim after WHERE and ORDER BY, so they must be valid
   * SQL fragments over this table's columns; a null or blank value drops its clause.
   */
  public static java.util.Vector search(Connection cnt, String criteria,
        String orderBy) throws SQLException {
    // Example: criteria "MODULE_ID=3" and orderBy "NAME" produce 'SELECT * FROM GCSM_EVENT_TYPE
    // WHERE MODULE_ID=3  ORDER BY NAME '.
    String sql = "SELECT * FROM GCSM_EVENT_TYPE ";
    if (criteria!=null && criteria.trim().length()>0){
      sql += "WHERE "+criteria+" ";
    }
    if (orderBy!=null && orderBy.trim().length()>0){
      sql += " ORDER BY "+orderBy+" ";
    }
    // A plain Statement is used because the SQL is assembled at run time; it and its result set
    // are closed in finally, so the returned objects hold no open resources.
    Statement stmt = cnt.createStatement();
    ResultSet rslt = null;
    Vector vect = new Vector();
    try {
      rslt = stmt.executeQuery(sql);
      while(rslt.next()){
        GcsmEventType obj = new GcsmEventType();
        obj.loadResultSet(rslt);
        vect.addElement(obj);
      }
    }
    finally{
      if (rslt!=null) rslt.close();
      stmt.close();
    }
    return vect;
  }

  /**
   * Same query as search, but rows become objects one at a time through the returned SQLIterator.
   * On success the Statement stays open and closing it passes to the iterator's close, which the
   * caller must call; if executeQuery throws, the statement is closed here and the exception
   * rethrown.
   */
  public static ISQLIterator searchIterator(Connection cnt, String criteria,
        String orderBy) throws SQLException {
    String sql = "SELECT * FROM GCSM_EVENT_TYPE ";
    if (criteria!=null && criteria.trim().length()>0){
      sql += "WHERE "+criteria+" ";
    }
    if (orderBy!=null && orderBy.trim().length()>0){
      sql += " ORDER BY "+orderBy+" ";
    }
    Statement stmt = cnt.createStatement();
    try {
      ResultSet rslt = stmt.executeQuery(sql);
      return new SQLIterator(rslt);
    }
    catch (SQLException e){
      stmt.close();
      throw e;
    }
  }

 /**
  * Get count by specific filter
  */
   public static long countByCriteria(java.sql.Connection cnt, String criteria)
    throws java.sql.SQLException
   {
    // COUNT(*) always yields exactly one row, so the result of next() is not checked; with no
    // matches the count is 0.
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_EVENT_TYPE ";
    if (criteria!=null && criteria.trim().length()>0){
      sql += "WHERE "+criteria+" ";
    }
    Statement stmt = cnt.createStatement();
    ResultSet rslt = null;
    long regcount;
    try {
      rslt = stmt.executeQuery(sql);
      rslt.next();
      regcount = rslt.getLong("RECORD_COUNT");
    }
    finally{
      if (rslt!=null) rslt.close();
      stmt.close();
    }
    return regcount;
  }

  /**
   * Shared by the sum methods; fieldName is inserted as SQL text. SUM over no rows gives SQL NULL,
   * which getDouble returns as 0.0, so an empty match and a true zero sum look the same.
   */
  private static double sumByCriteria(java.sql.Connection cnt,
                String criteria, String fieldName)
      throws java.sql.SQLException
  {
    String sql = "SELECT SUM("+fieldName+") AS SUMATORY FROM GCSM_EVENT_TYPE ";
    if (criteria!=null && criteria.trim().length()>0){
      sql += "WHERE "+criteria+" ";
    }
    Statement stmt = cnt.createStatement();
    ResultSet rslt = null;
    double sum;
    try {
      rslt = stmt.executeQuery(sql);
      rslt.next();
      sum = rslt.getDouble("SUMATORY");
    }
    finally{
      if (rslt!=null) rslt.close();
      stmt.close();
    }
    return sum;
  }

  /**
   * Runs an aggregate named by sqlFunction over fieldName and normalizes the result type:
   * BigDecimal becomes Double, Timestamp becomes java.sql.Date, and other types come back as the
   * driver returned them. Returns null when the aggregate is SQL NULL, such as MAX over no rows.
   */
  private static Object functionByCriteria(java.sql.Connection cnt,
                String criteria, String fieldName, String sqlFunction)
      throws java.sql.SQLException
  {
    String sql = "SELECT "+sqlFunction+"("+fieldName+") AS CALCULATION FROM GCSM_EVENT_TYPE ";
    if (criteria!=null && criteria.trim().length()>0){
      sql += "WHERE "+criteria+" ";
    }
    Statement stmt = cnt.createStatement();
    ResultSet rslt = null;
    Object result = null;
    try {
      rslt = stmt.executeQuery(sql);
      if (rslt.next()){
        result = rslt.getObject("CALCULATION");
        if (result instanceof java.math.BigDecimal)
          result = new Double( ((java.math.BigDecimal)result).doubleValue() );
        else
        if (result instanceof java.sql.Timestamp)
          result = new java.sql.Date( ((java.sql.Timestamp)result).getTime() );
      }
    }
    finally{
      if (rslt!=null) rslt.close();
      stmt.close();
    }
    return result;
  }

 /**
  * Get max of column by criteria
  */
   public static Object maxByCriteria(java.sql.Connection cnt, String criteria,
                String fieldName)
    throws java.sql.SQLException
   {
     // Returns the largest value of fieldName among matching rows, with the type conversions of
     // functionByCriteria; null when nothing matches.
     return functionByCriteria(cnt,criteria,fieldName,"MAX");
  }

 /**
  * Get min of column by criteria
  */
   public static Object  minByCriteria(java.sql.Connection cnt, String criteria,
                String fieldName)
    throws java.sql.SQLException
   {
    // Mirror of maxByCriteria using MIN.
    return functionByCriteria(cnt,criteria,fieldName,"MIN");
  }

  /*------------------------------------------------------------------------*
  * class SQLIterator
  *
  *-----------------------------------------------------------------------*/
    protected static class SQLIterator implements ISQLIterator {
      /**
       * Owned by the iterator once constructed; close releases it together with its statement.
       */
      ResultSet rs;
      /**
       * One-row look-ahead: true while rs is positioned on a row not yet returned.
       */
      boolean hasNextRow;

      /**
       * Advances to the first row at once, so hasNext is correct before any call to next; an empty
       * result leaves hasNextRow false.
       */
      public SQLIterator(ResultSet rs) throws java.sql.SQLException{
        this.rs=rs;
        hasNextRow = this.rs.next();
      }

      public boolean hasNext() throws java.sql.SQLException {
        return hasNextRow;
      }

      /**
       * Loads the current row, then advances the cursor, so each row is returned once in query
       * order; calling it after the last row throws NoSuchElementException.
       */
      public Object next() throws java.sql.SQLException{
        if (hasNext()){
          GcsmEventType obj = new GcsmEventType();
          obj.loadResultSet(rs);
          hasNextRow = rs.next();
          return obj;
        }
        else
          throw new java.util.NoSuchElementException();
      }

      /**
       * Closes the statement behind the result set first, then the result set itself;
       * searchIterator leaves that statement open, so this is where it is released.
       */
      public void close() throws java.sql.SQLException{
        rs.getStatement().close();
        rs.close();
      }
    }

    /**
     * Both overloads take the next value from Pool's sequence keyed by the runtime class name and
     * store it through setEventTypeId, marking the id modified and not null.
     */
    public void newId(Connection cnt) throws SQLException {
    	setEventTypeId(Pool.getInstance().getSequence(getClass().getName()));
    }

    public void newId() throws SQLException {
    	setEventTypeId(Pool.getInstance().getSequence(getClass().getName()));
    }

}
