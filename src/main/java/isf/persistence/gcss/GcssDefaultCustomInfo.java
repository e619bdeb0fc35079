/*
 * Maps one row of the GCSS_DEFAULT_CUSTOM_INFO table, keyed by COMPANY_ID, to a bean. Its setters
 * record in two bit masks which of its seven columns are null and which were changed. insert and
 * update build their SQL from the changed mask and bind values in the same column order. They then
 * write the CUSTOMIZATION text in a second statement through updateLong and clear the changed
 * mask. OPTIMIST_LOCK works as a version counter: insert stores 1, update advances it and matches
 * the old value in its WHERE clause, and delete matches it too. Static finders run SELECT, COUNT,
 * SUM, MIN or MAX with criteria text supplied by the caller and fill beans through loadResultSet.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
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
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssDefaultCustomInfo {
  
  private long companyId;
  
  private Date createDate;
  
  private Date updateDate;
  
  private String updateUser;
  
  private String updateProgram;
  
  /**
   * Version counter that update and delete compare in their WHERE clause; insert and insertAll
   * force it to 1 whatever value it held.
   */
  private long optimistLock; 
  
  private String customization;
  
  
  // One bit per column: set in __flagsNul when the column is null, in __flagsMod when it was changed
  private byte __flagsNul = (byte)(0xff);
  /**
   * Both masks share one bit layout: 0x01 COMPANY_ID, 0x02 CREATE_DATE, 0x04 UPDATE_DATE, 0x08
   * UPDATE_USER, 0x10 UPDATE_PROGRAM, 0x20 OPTIMIST_LOCK, 0x40 CUSTOMIZATION. A new bean starts
   * with every null bit set and no changed bit, so calling insert on it right away lists only
   * OPTIMIST_LOCK.
   */
  private byte __flagsMod = (byte)(0x00);
  
  public GcssDefaultCustomInfo() { }
  
  public long getCompanyId() {
    return companyId;
  }    
  /**
   * A primitive value can't be null, so this clears bit 0x01 in the null mask while setting it in
   * the changed mask; setNullCompanyId is the setter that marks the column null.
   */
  public void setCompanyId(long value) {
    this.companyId = value;
    __flagsMod = (byte)(__flagsMod | 0x01);
    __flagsNul = (byte)(__flagsNul & 0xfe);
  }
  
  /**
   * The zero is only a placeholder; the null bit, not the value, makes insert and update bind SQL
   * NULL.
   */
  public void setNullCompanyId(){
    this.companyId = 0;
    __flagsMod = (byte)(__flagsMod | 0x01);
    __flagsNul = (byte)(__flagsNul | 0x01);
  } 
  /**
   * Sums the column over the rows matching criteria; sumByCriteria explains what an empty match
   * returns.
   */
  public static double sumCompanyId(Connection conn, String criteria) throws SQLException{
    return sumByCriteria(conn, criteria, "COMPANY_ID");
  }
  public boolean isNullCompanyId(){
    return ((__flagsNul & 0x01) != 0);
  }
  public Date getCreateDate() {
    return createDate;
  }    
  /**
   * The value is first passed through SQLLanguageHelper.simpleDateWithoutTime, and the null bit
   * follows the stored result rather than the argument, so a null from the helper marks the column
   * null.
   */
  public void setCreateDate(Date value) {
    this.createDate =  SQLLanguageHelper.simpleDateWithoutTime(value);
    __flagsMod = (byte)(__flagsMod | 0x02);
    __flagsNul = (createDate == null) ? (byte)(__flagsNul | 0x02) : (byte)(__flagsNul & 0xfd);
  }
  
  /**
   * Stores the date as given, without the helper call; copy uses this so the clone keeps exactly
   * the date the source held.
   */
  public void setCreateDateExtended(Date value){
    this.createDate = value;
    __flagsMod = (byte)(__flagsMod | 0x02);
    __flagsNul = (createDate == null) ? (byte)(__flagsNul | 0x02) : (byte)(__flagsNul & 0xfd);
  }
  
  public void setNullCreateDate(){
    this.createDate = null;
    __flagsMod = (byte)(__flagsMod | 0x02);
    __flagsNul = (byte)(__flagsNul | 0x02);
  } 
  public boolean isNullCreateDate(){
    return ((__flagsNul & 0x02) != 0);
  }
  public Date getUpdateDate() {
    return updateDate;
  }    
  public void setUpdateDate(Date value) {
    this.updateDate =  SQLLanguageHelper.simpleDateWithoutTime(value);
    __flagsMod = (byte)(__flagsMod | 0x04);
    __flagsNul = (updateDate == null) ? (byte)(__flagsNul | 0x04) : (byte)(__flagsNul & 0xfb);
  }
  
  public void setUpdateDateExtended(Date value){
    this.updateDate = value;
    __flagsMod = (byte)(__flagsMod | 0x04);
    __flagsNul = (updateDate == null) ? (byte)(__flagsNul | 0x04) : (byte)(__flagsNul & 0xfb);
  }
  
  public void setNullUpdateDate(){
    this.updateDate = null;
    __flagsMod = (byte)(__flagsMod | 0x04);
    __flagsNul = (byte)(__flagsNul | 0x04);
  } 
  public boolean isNullUpdateDate(){
    return ((__flagsNul & 0x04) != 0);
  }
  public String getUpdateUser() {
    // Returns an empty string both for a Java null and for the literal text null, so the result
    // can't tell these apart from a stored empty string; isNullUpdateUser reports the real null
    // state.
    if (updateUser == null) return "";
    else if (updateUser.equals("null")) return "";
    return updateUser;
  }    
  public void setUpdateUser(String value) {
    this.updateUser = value;
    __flagsMod = (byte)(__flagsMod | 0x08);
    __flagsNul = (updateUser == null) ? (byte)(__flagsNul | 0x08) : (byte)(__flagsNul & 0xf7);
  }
  
  public void setNullUpdateUser(){
    this.updateUser = null;
    __flagsMod = (byte)(__flagsMod | 0x08);
    __flagsNul = (byte)(__flagsNul | 0x08);
  } 
  public boolean isNullUpdateUser(){
    return ((__flagsNul & 0x08) != 0);
  }
  public String getUpdateProgram() {
    // Same mapping as getUpdateUser: null and the text null both come back as an empty string.
    if (updateProgram == null) return "";
    else if (updateProgram.equals("null")) return "";
    return updateProgram;
  }    
  public void setUpdateProgram(String value) {
    this.updateProgram = value;
    __flagsMod = (byte)(__flagsMod | 0x10);
    __flagsNul = (updateProgram == null) ? (byte)(__flagsNul | 0x10) : (byte)(__flagsNul & 0xef);
  }
  
  public void setNullUpdateProgram(){
    this.updateProgram = null;
    __flagsMod = (byte)(__flagsMod | 0x10);
    __flagsNul = (byte)(__flagsNul | 0x10);
  } 
  public boolean isNullUpdateProgram(){
    return ((__flagsNul & 0x10) != 0);
  }
  public long getOptimistLock() {
    return optimistLock;
  }    
  /**
   * insert and update call this themselves, so a value set here is replaced once either write
   * succeeds.
   */
  public void setOptimistLock(long value) {
    this.optimistLock = value;
    __flagsMod = (byte)(__flagsMod | 0x20);
    __flagsNul = (byte)(__flagsNul & 0xdf);
  }
  
  public void setNullOptimistLock(){
    this.optimistLock = 0;
    __flagsMod = (byte)(__flagsMod | 0x20);
    __flagsNul = (byte)(__flagsNul | 0x20);
  } 
  public static double sumOptimistLock(Connection conn, String criteria) throws SQLException{
    return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
  }
  public boolean isNullOptimistLock(){
    return ((__flagsNul & 0x20) != 0);
  }
  public String getCustomization() {
    // Same mapping as the other string getters: use isNullCustomization to tell a real null apart.
    if (customization == null) return "";
    else if (customization.equals("null")) return "";
    return customization;
  }    
  /**
   * The text isn't bound in the main INSERT or UPDATE; setting changed bit 0x40 makes insert and
   * update call updateLong afterwards to write it.
   */
  public void setCustomization(String value) {
    this.customization = value;
    __flagsMod = (byte)(__flagsMod | 0x40);
    __flagsNul = (customization == null) ? (byte)(__flagsNul | 0x40) : (byte)(__flagsNul & 0xbf);
  }
  
  public void setNullCustomization(){
    this.customization = null;
    __flagsMod = (byte)(__flagsMod | 0x40);
    __flagsNul = (byte)(__flagsNul | 0x40);
  } 
  public boolean isNullCustomization(){
    return ((__flagsNul & 0x40) != 0);
  }
  
  /**
   * Clones the bean
   */
  public GcssDefaultCustomInfo copy() {
    // Each branch calls a setter or a setNull method, and each of them sets its changed bit, so
    // the clone has all seven changed bits set whatever the source mask held; inserting the clone
    // writes every column.
    GcssDefaultCustomInfo cloned = new GcssDefaultCustomInfo();
      if ((__flagsNul & 0x01) != 0) cloned.setNullCompanyId();
      else cloned.setCompanyId(getCompanyId());
      if ((__flagsNul & 0x02) != 0) cloned.setNullCreateDate();
      else cloned.setCreateDateExtended(createDate);
      if ((__flagsNul & 0x04) != 0) cloned.setNullUpdateDate();
      else cloned.setUpdateDateExtended(updateDate);
      if ((__flagsNul & 0x08) != 0) cloned.setNullUpdateUser();
      else cloned.setUpdateUser(updateUser);
      if ((__flagsNul & 0x10) != 0) cloned.setNullUpdateProgram();
      else cloned.setUpdateProgram(updateProgram);
      if ((__flagsNul & 0x20) != 0) cloned.setNullOptimistLock();
      else cloned.setOptimistLock(getOptimistLock());
      if ((__flagsNul & 0x40) != 0) cloned.setNullCustomization();
      else cloned.setCustomization(customization);
    return cloned;
  }
  /**
   * Clears the seven column bits one at a time, which is the same as masking __flagsMod with 0x80;
   * after a write or load, later writes cover only columns changed from then on.
   */
  protected void resetModifiedFlags() {
    __flagsMod = (byte)(__flagsMod & 0xfe);
    __flagsMod = (byte)(__flagsMod & 0xfd);
    __flagsMod = (byte)(__flagsMod & 0xfb);
    __flagsMod = (byte)(__flagsMod & 0xf7);
    __flagsMod = (byte)(__flagsMod & 0xef);
    __flagsMod = (byte)(__flagsMod & 0xdf);
    __flagsMod = (byte)(__flagsMod & 0xbf);
  }
  /**
   * Marks all seven columns changed; delete calls it so that inserting the same bean again writes
   * every column.
   */
  protected void setModifiedFlags() {
    __flagsMod = (byte)(__flagsMod | 0x01);
    __flagsMod = (byte)(__flagsMod | 0x02);
    __flagsMod = (byte)(__flagsMod | 0x04);
    __flagsMod = (byte)(__flagsMod | 0x08);
    __flagsMod = (byte)(__flagsMod | 0x10);
    __flagsMod = (byte)(__flagsMod | 0x20);
    __flagsMod = (byte)(__flagsMod | 0x40);
  }
  /**
   * Builds the column and placeholder lists from the changed mask, then binds values in a second
   * pass, so both passes must test the bits in the same order. Example: with only bits 0x01 and
   * 0x40 changed, the SQL reads INSERT INTO GCSS_DEFAULT_CUSTOM_INFO(
   * "COMPANY_ID","CUSTOMIZATION","OPTIMIST_LOCK") VALUES ( ?,?,?).
   */
  public boolean insert(Connection conn) throws SQLException {
    StringBuffer cols = new StringBuffer (13 * 8);
    StringBuffer vals = new StringBuffer (13 * 2);
    // Starts as a space so the first entry gets no leading comma; every later entry is preceded by
    // a comma.
    char sep = ' ';
    if ((__flagsMod & 0x01) != 0){
      // (char)34 is the double quote, so each column name is sent as a quoted identifier.
      cols.append(sep).append((char)34).append("COMPANY_ID").append((char)34);
      vals.append(sep).append('?');
      sep = ',';
    }
    if ((__flagsMod & 0x02) != 0){
      cols.append(sep).append((char)34).append("CREATE_DATE").append((char)34);
      vals.append(sep).append('?');
      sep = ',';
    }
    if ((__flagsMod & 0x04) != 0){
      cols.append(sep).append((char)34).append("UPDATE_DATE").append((char)34);
      vals.append(sep).append('?');
      sep = ',';
    }
    if ((__flagsMod & 0x08) != 0){
      cols.append(sep).append((char)34).append("UPDATE_USER").append((char)34);
      vals.append(sep).append('?');
      sep = ',';
    }
    if ((__flagsMod & 0x10) != 0){
      cols.append(sep).append((char)34).append("UPDATE_PROGRAM").append((char)34);
      vals.append(sep).append('?');
      sep = ',';
    }
    // Bit 0x20 is skipped here because OPTIMIST_LOCK is always appended last, whether or not its
    // changed bit is set.
    if ((__flagsMod & 0x40) != 0){
      cols.append(sep).append((char)34).append("CUSTOMIZATION").append((char)34);
      vals.append(sep).append('?');
      sep = ',';
    }
    cols.append(sep).append((char)34).append("OPTIMIST_LOCK").append((char)34);
    vals.append(sep).append('?');
    sep = ',';
    StringBuffer stmt = new StringBuffer (13 + cols.length() + 11 + vals.length() + 12);
    stmt.append("INSERT INTO GCSS_DEFAULT_CUSTOM_INFO(").append(cols).append(") VALUES (").append(vals).append(")");
    PreparedStatement ps = null;
    int index = 1;
    try {
      ps = conn.prepareStatement(stmt.toString());
      if ((__flagsMod & 0x01) != 0){
        if ((__flagsNul & 0x01) != 0) ps.setNull(index, Types.NUMERIC);
        else {
          ps.setLong(index, companyId);      
        }
        index++;
      }
      if ((__flagsMod & 0x02) != 0){
        if ((__flagsNul & 0x02) != 0) ps.setNull(index, Types.DATE);
        else {
          // The date is bound as a Timestamp built from its millisecond value, so any time part
          // kept by an Extended setter is sent as well.
          ps.setTimestamp(index, new Timestamp(createDate.getTime()));
        }
        index++;
      }
      if ((__flagsMod & 0x04) != 0){
        if ((__flagsNul & 0x04) != 0) ps.setNull(index, Types.DATE);
        else {
          ps.setTimestamp(index, new Timestamp(updateDate.getTime()));
        }
        index++;
      }
      if ((__flagsMod & 0x08) != 0){
        if ((__flagsNul & 0x08) != 0) ps.setNull(index, Types.VARCHAR);
        else {
          ps.setString(index, updateUser);          
        }
        index++;
      }
      if ((__flagsMod & 0x10) != 0){
        if ((__flagsNul & 0x10) != 0) ps.setNull(index, Types.VARCHAR);
        else {
          ps.setString(index, updateProgram);          
        }
        index++;
      }
      if ((__flagsMod & 0x40) != 0){
        if ((__flagsNul & 0x40) != 0) ps.setNull(index, Types.LONGVARCHAR);
        else {
          // placeholder; the real text is written afterwards by updateLong
          ps.setString(index, "CB");          
        }
        index++;
      }
      // A new row always starts at lock 1; the bean field is set before executeUpdate, so it
      // already reads 1 even if the statement then fails.
      ps.setLong(index, 1);
      index++;
      setOptimistLock(1);
      ps.executeUpdate();
    }
    finally {
      if (ps != null) ps.close();
    }
    // Runs after the statement is closed and the row exists, replacing the placeholder with the
    // real text. The changed flags are cleared only once both statements succeed, so an exception
    // leaves them set.
    if ((__flagsMod & 0x40) != 0) updateLong(conn);
    resetModifiedFlags();
    return true;
  }
  /**
   * Unlike insert, writes all seven columns whatever the changed mask holds, binding SQL NULL for
   * each column whose null bit is set.
   */
  public boolean insertAll(Connection conn) throws SQLException {
    PreparedStatement ps = null;
    int index = 1;
    try {
      ps = conn.prepareStatement("INSERT INTO GCSS_DEFAULT_CUSTOM_INFO(COMPANY_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CUSTOMIZATION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)");

        if ((__flagsNul & 0x01) != 0) ps.setNull(index, Types.NUMERIC);
        else {
          ps.setLong(index, companyId);      
        }
        index++;
        if ((__flagsNul & 0x02) != 0) ps.setNull(index, Types.DATE);
        else {
          ps.setTimestamp(index, new Timestamp(createDate.getTime()));
        }
        index++;
        if ((__flagsNul & 0x04) != 0) ps.setNull(index, Types.DATE);
        else {
          ps.setTimestamp(index, new Timestamp(updateDate.getTime()));
        }
        index++;
        if ((__flagsNul & 0x08) != 0) ps.setNull(index, Types.VARCHAR);
        else {
          ps.setString(index, updateUser);          
        }
        index++;
        if ((__flagsNul & 0x10) != 0) ps.setNull(index, Types.VARCHAR);
        else {
          ps.setString(index, updateProgram);          
        }
        index++;
        if ((__flagsNul & 0x40) != 0) ps.setNull(index, Types.LONGVARCHAR);
        else {
          ps.setString(index, "CB");          

        }
        index++;
      ps.setLong(index, 1);
      index++;
      setOptimistLock(1);
      ps.executeUpdate();
    }
    finally {
      if (ps != null) ps.close();
    }
    // Here the null mask, not the changed mask, decides whether the text is streamed in, so a
    // non-null CUSTOMIZATION is always written after the insert.
    if ((__flagsNul & 0x40) == 0) updateLong(conn);
    resetModifiedFlags();
    return true;
  }
  
  /**
   * Builds a SET list from the changed columns plus OPTIMIST_LOCK and finds the row by the current
   * companyId and the lock value the bean holds. If no column bit other than 0x20 is changed,
   * modified stays false, no SQL runs, and the method still returns true. A change to
   * CUSTOMIZATION alone still runs the UPDATE, so the lock advances, and updateLong then writes
   * the text.
   */
  public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
    boolean modified = false;
    long counter = 1;
    StringBuffer cols = new StringBuffer (13 * 8);
    char sep = ' ';
    if ((__flagsMod & 0x01) != 0){
      modified = true;
      cols.append(sep).append("COMPANY_ID").append("=?");
      sep = ',';
    }
    if ((__flagsMod & 0x02) != 0){
      modified = true;
      cols.append(sep).append("CREATE_DATE").append("=?");
      sep = ',';
    }
    if ((__flagsMod & 0x04) != 0){
      modified = true;
      cols.append(sep).append("UPDATE_DATE").append("=?");
      sep = ',';
    }
    if ((__flagsMod & 0x08) != 0){
      modified = true;
      cols.append(sep).append("UPDATE_USER").append("=?");
      sep = ',';
    }
    if ((__flagsMod & 0x10) != 0){
      modified = true;
      cols.append(sep).append("UPDATE_PROGRAM").append("=?");
      sep = ',';
    }
    // CUSTOMIZATION is never put in the SET list; this bit only forces the statement to run and
    // makes updateLong run afterwards.
    if ((__flagsMod & 0x40) != 0){
      modified = true;
    }
    cols.append(sep).append("OPTIMIST_LOCK").append("=?");
    if (modified){
      StringBuffer stmt = new StringBuffer (21 + cols.length() + 33);
      stmt.append("UPDATE GCSS_DEFAULT_CUSTOM_INFO SET ").append(cols).append(" WHERE COMPANY_ID=? AND OPTIMIST_LOCK=?");
      PreparedStatement ps = null;
      int index = 1;
      try {
        ps = conn.prepareStatement(stmt.toString());
      if ((__flagsMod & 0x01) != 0){
        if ((__flagsNul & 0x01) != 0) ps.setNull(index, Types.NUMERIC);
        else {
          ps.setLong(index, companyId);      
        }
        index++;
      }
      if ((__flagsMod & 0x02) != 0){
        if ((__flagsNul & 0x02) != 0) ps.setNull(index, Types.DATE);
        else {
          ps.setTimestamp(index, new Timestamp(createDate.getTime()));
        }
        index++;
      }
      if ((__flagsMod & 0x04) != 0){
        if ((__flagsNul & 0x04) != 0) ps.setNull(index, Types.DATE);
        else {
          ps.setTimestamp(index, new Timestamp(updateDate.getTime()));
        }
        index++;
      }
      if ((__flagsMod & 0x08) != 0){
        if ((__flagsNul & 0x08) != 0) ps.setNull(index, Types.VARCHAR);
        else {
          ps.setString(index, updateUser);          
        }
        index++;
      }
      if ((__flagsMod & 0x10) != 0){
        if ((__flagsNul & 0x10) != 0) ps.setNull(index, Types.VARCHAR);
        else {
          ps.setString(index, updateProgram);          
        }
        index++;
      }
      if ((__flagsMod & 0x40) != 0){
      }
        // the lock counter wraps back to 1 after 99
        if (optimistLock<99) { counter = optimistLock + 1; } else { counter=1;}
        // Example: a bean read with lock 5 sets 6 and matches OPTIMIST_LOCK=5, and one read with
        // 99 sets 1. The new value is bound first, then the key and the old lock for the WHERE
        // clause.
        ps.setLong(index, counter);
        index++;
        ps.setLong(index, companyId);
        index++;
        ps.setLong(index, optimistLock);
        index++;
        // Zero rows means no row has this companyId with the lock value the bean holds, for
        // instance after another write advanced the lock; the bean then keeps its old lock and
        // changed flags.
        if (ps.executeUpdate() == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_DEFAULT_CUSTOM_INFO");
      }
      finally {
        if (ps != null) ps.close();
      }
      if ((__flagsMod & 0x40) != 0) updateLong(conn);
      // The bean takes the new lock only after the row and the CUSTOMIZATION text are written, so
      // its next update matches the stored value.
      setOptimistLock(counter);
      resetModifiedFlags();
    }
    return true;
  }
  /**
   * Removes the row only while both the key and the lock value still match; zero rows raises the
   * same exception as update.
   */
  public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
    PreparedStatement ps = null;
    int index = 1;
    try {
      ps = conn.prepareStatement("DELETE FROM GCSS_DEFAULT_CUSTOM_INFO WHERE COMPANY_ID=? AND OPTIMIST_LOCK=?");
      ps.setLong(index, companyId);
      index++;
      ps.setLong(index, optimistLock);
      index++;
      if (ps.executeUpdate() == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_DEFAULT_CUSTOM_INFO");
    }
    finally {
      if (ps != null) ps.close();
    }
    setModifiedFlags();
    return true;
  }
  /**
   * Returns null when no row has the key; otherwise it returns a bean loaded from the first row,
   * with its changed flags cleared.
   */
  public static GcssDefaultCustomInfo read(Connection conn, long key) throws SQLException {
    GcssDefaultCustomInfo bean = new GcssDefaultCustomInfo();
    ResultSet rs = null;
    int index = 1;
    PreparedStatement ps = null;
   ps = conn.prepareStatement("SELECT * FROM GCSS_DEFAULT_CUSTOM_INFO WHERE COMPANY_ID=?");
    try {
      ps.setLong(index, key);
      index++;
      rs = ps.executeQuery();
      if(rs.next()){
        bean.loadResultSet(rs);
      }
      else bean = null;
    }
    finally {
      ps.close();
    }
    return bean;
  }
  
  /**
   * Reads every column by name and sets or clears each null bit from wasNull right after that
   * column's read. It then clears all changed flags, so the loaded bean writes nothing until a
   * setter runs.
   */
  public void loadResultSet(ResultSet rs) throws SQLException {
        companyId = rs.getLong("COMPANY_ID");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x01) : (byte)(__flagsNul & 0xfe);
        // In either branch the last read before wasNull is a getTimestamp on CREATE_DATE, so the
        // null bit below matches the column.
        if (rs.getTimestamp("CREATE_DATE") != null) createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        else createDate = null;
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x02) : (byte)(__flagsNul & 0xfd);
        if (rs.getTimestamp("UPDATE_DATE") != null) updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        else updateDate = null;
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x04) : (byte)(__flagsNul & 0xfb);
        updateUser = rs.getString("UPDATE_USER");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x08) : (byte)(__flagsNul & 0xf7);
        updateProgram = rs.getString("UPDATE_PROGRAM");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x10) : (byte)(__flagsNul & 0xef);
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x20) : (byte)(__flagsNul & 0xdf);
        customization = rs.getString("CUSTOMIZATION");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x40) : (byte)(__flagsNul & 0xbf);
    resetModifiedFlags();
  }
  /**
   * Appends the where and orderBy text as given when they aren't blank. It returns one loaded bean
   * per row, in result order; no match gives an empty Vector.
   */
  public static Vector search(Connection conn, String where, String orderBy) throws SQLException {
    String stmt = "SELECT * FROM GCSS_DEFAULT_CUSTOM_INFO ";
    if (where != null && where.trim().length() > 0) stmt = stmt + "WHERE " + where + " ";
    if (orderBy != null && orderBy.trim().length() > 0) stmt = stmt + " ORDER BY " + orderBy + " ";
    Statement s = conn.createStatement();
    Vector ret = new Vector();
    try {
      ResultSet rs = s.executeQuery(stmt);
      while(rs.next()) {
        GcssDefaultCustomInfo bean = new GcssDefaultCustomInfo();
        bean.loadResultSet(rs);
        ret.addElement(bean);
      }
      rs.close();
    }
    finally {
      s.close();
    }
    return ret;
  }
  /**
   * Returns an iterator that holds the open Statement and ResultSet. The Statement is closed here
   * only if the query throws, so otherwise the caller must call close on the iterator.
   */
  public static ISQLIterator searchIterator(Connection conn, String where, String orderBy) throws SQLException {
    String stmt = "SELECT * FROM GCSS_DEFAULT_CUSTOM_INFO ";
    if (where != null && where.trim().length() > 0) stmt = stmt + "WHERE " + where + " ";
    if (orderBy != null && orderBy.trim().length() > 0) stmt = stmt + " ORDER BY " + orderBy + " ";
    Statement s = conn.createStatement();
    try {
      ResultSet rs = s.executeQuery(stmt);
      return new SQLIterator(rs);
    }
    catch (SQLException e) {
      s.close();
      throw e;
    }
  }
  /**
   * Reads one row ahead: nextAvailable records whether the cursor already sits on a row not yet
   * returned.
   */
  protected static class SQLIterator implements ISQLIterator {
    ResultSet rs;
    boolean nextAvailable;
    
    public SQLIterator(ResultSet _rs) throws SQLException {
      this.rs = _rs;
      this.nextAvailable = rs.next();
    }
    
    public boolean hasNext() throws SQLException {
      return nextAvailable;
    }
    
    /**
     * Loads the current row, then moves the cursor so hasNext answers for the following row; past
     * the end it throws NoSuchElementException.
     */
    public Object next() throws SQLException {
      if (hasNext()) {
        GcssDefaultCustomInfo bean = new GcssDefaultCustomInfo();
        bean.loadResultSet(rs);
        nextAvailable = rs.next();
        return bean;
      } else {
        throw new NoSuchElementException();
      }
    }
    
    /**
     * Closes the Statement that produced the result set first, then the result set itself.
     */
    public void close() throws SQLException {
      this.rs.getStatement().close();
      this.rs.close();
    }
  }
  /**
   * COUNT(*) always yields one row, so rs.next is called without checking its result; criteria
   * becomes a WHERE clause when it isn't blank.
   */
  public static long countByCriteria(Connection conn, String criteria) throws SQLException {
    String stmt = "SELECT COUNT(*) AS RECORD_COUNT" +
            " FROM GCSS_DEFAULT_CUSTOM_INFO ";
    if (criteria != null && criteria.trim().length() > 0) stmt = stmt + "WHERE " + criteria + " ";
    Statement s = conn.createStatement();
    long result;
    try {
      ResultSet rs = s.executeQuery(stmt);
      rs.next();
      result = rs.getLong("RECORD_COUNT");
      rs.close();
    }
    finally {
      s.close();
    }
    return result;
  }
  
  /**
   * Used by sumCompanyId and sumOptimistLock with a fixed column name. SUM over no matching rows
   * is SQL NULL, which getDouble returns as 0.0.
   */
  private static double sumByCriteria(Connection conn, String criteria, String functionArgument) throws SQLException {
    String stmt = "SELECT SUM(" + functionArgument + ") AS SUMATORY" +
            " FROM GCSS_DEFAULT_CUSTOM_INFO ";
    if (criteria != null && criteria.trim().length() > 0) stmt = stmt + "WHERE " + criteria + " ";
    Statement s = conn.createStatement();
    double result;
    try {
      ResultSet rs = s.executeQuery(stmt);
      rs.next();
      result = rs.getDouble("SUMATORY");
      rs.close();
    }
    finally {
      s.close();
    }
    return result;
  }

  /**
   * Puts the function name and argument into the SELECT as given. A BigDecimal result becomes a
   * Double, a Timestamp becomes a java.sql.Date, and other types pass through; no row gives null.
   */
  private static Object functionByCriteria(Connection conn, String criteria, String functionArgument, String function) throws SQLException {
    String stmt = "SELECT " + function + "(" + functionArgument + ") AS CALCULATION" +
            " FROM GCSS_DEFAULT_CUSTOM_INFO ";
    if (criteria != null && criteria.trim().length() > 0) stmt = stmt + "WHERE " + criteria + " ";
    Statement s = conn.createStatement();
    Object result = null;
    try {
      ResultSet rs = s.executeQuery(stmt);
      if (rs.next()){
        result = rs.getObject("CALCULATION");
        if (result instanceof BigDecimal) result = new Double(((BigDecimal)result).doubleValue());
        else if (result instanceof Timestamp) result = new Date(((Timestamp)result).getTime());
      }
      rs.close();
    }
    finally {
      s.close();
    }
    return result;
  }
  public static Object maxByCriteria(Connection conn, String criteria, String functionArgument) throws SQLException {
    return functionByCriteria(conn, criteria, functionArgument, "MAX");
  }
  public static Object minByCriteria(Connection conn, String criteria, String functionArgument) throws SQLException {
    return functionByCriteria(conn, criteria, functionArgument, "MIN");
  }
  /**
   * Both overloads take the next value from the Pool sequence named after this class and store it
   * through setCompanyId, marking COMPANY_ID changed and not null.
   */
  public void newId(Connection conn) throws SQLException {
    setCompanyId(Pool.getInstance().getSequence(getClass().getName()));
  }
  public void newId() throws SQLException {
    setCompanyId(Pool.getInstance().getSequence(getClass().getName()));
  }
  /**
   * Writes CUSTOMIZATION on its own, either streaming the text through a Reader of its full length
   * or binding SQL NULL when the null bit is set. It matches the row by companyId alone, with no
   * lock check, so the row must already exist, as it does after insert or update.
   */
  public void updateLong(Connection conn) throws SQLException {
    PreparedStatement ps = conn.prepareStatement("UPDATE GCSS_DEFAULT_CUSTOM_INFO SET CUSTOMIZATION=? WHERE COMPANY_ID=?");
    try {
      if ((__flagsNul & 0x40) != 0) ps.setNull(1, Types.LONGVARCHAR);
      else ps.setCharacterStream(1, new StringReader(customization), customization.length());
      ps.setLong(2, companyId);
      ps.executeUpdate();
    }
    finally {
      ps.close();
    }
  }
}
