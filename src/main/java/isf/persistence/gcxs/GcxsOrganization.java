/*
 * Maps one row of table GCXS_ORGANIZATION to an object and runs that row's SQL. Each column is
 * kept as a value plus a Null flag and a Modified flag, and every setter sets both flags. insert
 * and update write only modified columns, always in the same fixed column order, and bind
 * parameters in that same order. OPTIMIST_LOCK is always written: insert sets it to 1, while
 * update and delete match the stored value in their WHERE clause and throw
 * GcgcCorruptedRegisterException when no row matches. read, search and loadResultSet fill
 * instances from queries, static helpers run aggregates over caller-supplied WHERE text, and newId
 * takes the key from a database sequence.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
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
import java.util.Vector;

public class GcxsOrganization {

    /**
     * Each column uses three fields: the value, a Null flag that starts true so an untouched
     * column counts as SQL NULL, and a Modified flag that starts false so insert and update leave
     * the column out until a setter or setNull method runs.
     */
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
     * Version counter: update and delete only touch the row when the database still holds this
     * value, and update moves it forward.
     */
    private long optimistLock;
    private boolean optimistLockNull = true;
    private boolean optimistLockModified = false;

    /**
     * Key of the row, used in the WHERE clause of update, delete and read.
     */
    private long organizationId;
    private boolean organizationIdNull = true;
    private boolean organizationIdModified = false;

    private String organizationName;
    private boolean organizationNameNull = true;
    private boolean organizationNameModified = false;

    private String organizationCode;
    private boolean organizationCodeNull = true;
    private boolean organizationCodeModified = false;



    public GcxsOrganization(){}

     public Date getCreateDate()
      {
        return createDate;
      }

       /**
        * Marks the column modified and non-null, so the next insert or update writes it; use
        * setCreateDateExtended to keep the time of day.
        */
       public void setCreateDate(Date newValue)
      {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(newValue);//To prevent time information
        createDateModified = true;
        createDateNull = false;
      }

      /**
       * Stores the Date as given, time included; copy uses this setter so a copied date keeps its
       * time.
       */
      public void setCreateDateExtended(Date createDate)
      {
        this.createDate = createDate;
        createDateModified = true;
        createDateNull = false;
      }

        /**
         * Keeps Modified true, so the next insert or update binds an explicit NULL instead of
         * leaving the column out.
         */
        public void setNullCreateDate()
      {
        this.createDate = null;
        createDateModified = true;
        createDateNull = true;
      }

      public boolean isNullCreateDate()
      {
        return createDateNull;
      }



      public Date getUpdateDate()
      {
        return updateDate;
      }

       /**
        * Same truncation as setCreateDate; setUpdateDateExtended keeps the time.
        */
       public void setUpdateDate(Date newValue)
      {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(newValue);//To prevent time information
        updateDateModified = true;
        updateDateNull = false;
      }

      public void setUpdateDateExtended(Date updateDate)
      {
        this.updateDate = updateDate;
        updateDateModified = true;
        updateDateNull = false;
      }

        public void setNullUpdateDate()
      {
        this.updateDate = null;
        updateDateModified = true;
        updateDateNull = true;
      }

      public boolean isNullUpdateDate()
      {
        return updateDateNull;
      }



      /**
       * Returns "" both for a Java null and for the literal text "null", so the getter cannot tell
       * them apart; use isNullUpdateUser for the null state.
       */
      public String getUpdateUser()
      {
          if (updateUser == null) {
              return "";
          }
      else{
              if (updateUser.equals("null")) {
                  return "";
              }
              else{
                  return updateUser;
              }
          }
      }

       /**
        * Passing null stores null but sets the Null flag to false, so insert and update bind it
        * with setString rather than setNull.
        */
       public void setUpdateUser(String newValue)
      {
        this.updateUser = newValue;
        updateUserModified = true;
        updateUserNull = false;
      }

        public void setNullUpdateUser()
      {
        this.updateUser = null;
        updateUserModified = true;
        updateUserNull = true;
      }

      public boolean isNullUpdateUser()
      {
        return updateUserNull;
      }



      /**
       * Same rule as getUpdateUser: null and the text "null" both come back as "".
       */
      public String getUpdateProgram()
      {
          if (updateProgram == null) {
              return "";
          }
      else{
              if (updateProgram.equals("null")) {
                  return "";
              }
              else{
                  return updateProgram;
              }
          }
      }

       public void setUpdateProgram(String newValue)
      {
        this.updateProgram = newValue;
        updateProgramModified = true;
        updateProgramNull = false;
      }

        public void setNullUpdateProgram()
      {
        this.updateProgram = null;
        updateProgramModified = true;
        updateProgramNull = true;
      }

      public boolean isNullUpdateProgram()
      {
        return updateProgramNull;
      }



      /**
       * Reads as 0 when the column is null, because setNullOptimistLock stores 0L; check
       * isNullOptimistLock to tell the cases apart.
       */
      public long getOptimistLock()
      {
        return optimistLock;
      }

       public void setOptimistLock(long newValue)
      {
        this.optimistLock = newValue;
        optimistLockModified = true;
        optimistLockNull = false;
      }

        public void setNullOptimistLock()
      {
        this.optimistLock = 0L;
        optimistLockModified = true;
        optimistLockNull = true;
      }

  /**
   * criteria is the WHERE condition without the keyword; a null or blank value sums over the whole
   * table.
   */
  public static double sumOptimistLock(Connection conn, String criteria) throws SQLException
  {
    return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
  }

      public boolean isNullOptimistLock()
      {
        return optimistLockNull;
      }



      /**
       * Reads as 0 when null, since setNullOrganizationId stores 0L.
       */
      public long getOrganizationId()
      {
        return organizationId;
      }

       public void setOrganizationId(long newValue)
      {
        this.organizationId = newValue;
        organizationIdModified = true;
        organizationIdNull = false;
      }

        public void setNullOrganizationId()
      {
        this.organizationId = 0L;
        organizationIdModified = true;
        organizationIdNull = true;
      }

  /**
   * Delegates to sumByCriteria with the ORGANIZATION_ID column; the result is a double even though
   * the column holds longs.
   */
  public static double sumOrganizationId(Connection conn, String criteria) throws SQLException
  {
    return sumByCriteria(conn, criteria, "ORGANIZATION_ID");
  }

      public boolean isNullOrganizationId()
      {
        return organizationIdNull;
      }



      /**
       * Null and the text "null" both come back as ""; isNullOrganizationName holds the real
       * state.
       */
      public String getOrganizationName()
      {
          if (organizationName == null) {
              return "";
          }
      else{
              if (organizationName.equals("null")) {
                  return "";
              }
              else{
                  return organizationName;
              }
          }
      }

       public void setOrganizationName(String newValue)
      {
        this.organizationName = newValue;
        organizationNameModified = true;
        organizationNameNull = false;
      }

        public void setNullOrganizationName()
      {
        this.organizationName = null;
        organizationNameModified = true;
        organizationNameNull = true;
      }

      public boolean isNullOrganizationName()
      {
        return organizationNameNull;
      }



      /**
       * Same "" mapping as the other string getters.
       */
      public String getOrganizationCode()
      {
          if (organizationCode == null) {
              return "";
          }
      else{
              if (organizationCode.equals("null")) {
                  return "";
              }
              else{
                  return organizationCode;
              }
          }
      }

       public void setOrganizationCode(String newValue)
      {
        this.organizationCode = newValue;
        organizationCodeModified = true;
        organizationCodeNull = false;
      }

        public void setNullOrganizationCode()
      {
        this.organizationCode = null;
        organizationCodeModified = true;
        organizationCodeNull = true;
      }

      public boolean isNullOrganizationCode()
      {
        return organizationCodeNull;
      }




      /**
       * Builds the copy through the setters, so every column of the new instance is marked
       * modified whatever the source's flags, and an insert of the copy writes all columns. The
       * dates go through the Extended setters so their time is not cut off, and the copy holds the
       * same Date objects as the source.
       */
      public GcxsOrganization copy() {
    GcxsOrganization newInstance = new GcxsOrganization();


      if (createDateNull){
      newInstance.setNullCreateDate();
      } else {
      newInstance.setCreateDateExtended(createDate);
      }

      if (updateDateNull){
      newInstance.setNullUpdateDate();
      } else {
      newInstance.setUpdateDateExtended(updateDate);
      }

      if (updateUserNull){
      newInstance.setNullUpdateUser();
      } else {
      newInstance.setUpdateUser(updateUser);
      }

      if (updateProgramNull){
      newInstance.setNullUpdateProgram();
      } else {
      newInstance.setUpdateProgram(updateProgram);
      }

      if (optimistLockNull){
      newInstance.setNullOptimistLock();
      } else {
      newInstance.setOptimistLock(getOptimistLock());
      }

      if (organizationIdNull){
      newInstance.setNullOrganizationId();
      } else {
      newInstance.setOrganizationId(getOrganizationId());
      }

      if (organizationNameNull){
      newInstance.setNullOrganizationName();
      } else {
      newInstance.setOrganizationName(organizationName);
      }

      if (organizationCodeNull){
      newInstance.setNullOrganizationCode();
      } else {
      newInstance.setOrganizationCode(organizationCode);
      }

    return newInstance;
  }




 /**
  * Builds a column list and a placeholder list from the modified columns, then binds values in the
  * same order. The statement is closed in finally, and any driver failure reaches the caller as
  * SQLException.
  */
 public boolean insert(Connection conn) throws SQLException
  {


    StringBuffer insertCols = new StringBuffer(133);
    StringBuffer insertValues = new StringBuffer(24);
    // The first entry is preceded by a space and each later entry by a comma. With only
    // ORGANIZATION_ID and ORGANIZATION_NAME modified, the columns become
    // "ORGANIZATION_ID","ORGANIZATION_NAME","OPTIMIST_LOCK" and the values  ?,?,?.
    int ci = ' ';
      if (createDateModified) {
        insertCols.append((char)ci);
        insertCols.append('"');
        insertCols.append("CREATE_DATE");
        insertCols.append('"');
        insertValues.append((char)ci);
        insertValues.append('?');
        ci = ',';
      }
      if (updateDateModified) {
        insertCols.append((char)ci);
        insertCols.append('"');
        insertCols.append("UPDATE_DATE");
        insertCols.append('"');
        insertValues.append((char)ci);
        insertValues.append('?');
        ci = ',';
      }
      if (updateUserModified) {
        insertCols.append((char)ci);
        insertCols.append('"');
        insertCols.append("UPDATE_USER");
        insertCols.append('"');
        insertValues.append((char)ci);
        insertValues.append('?');
        ci = ',';
      }
      if (updateProgramModified) {
        insertCols.append((char)ci);
        insertCols.append('"');
        insertCols.append("UPDATE_PROGRAM");
        insertCols.append('"');
        insertValues.append((char)ci);
        insertValues.append('?');
        ci = ',';
      }
      if (organizationIdModified) {
        insertCols.append((char)ci);
        insertCols.append('"');
        insertCols.append("ORGANIZATION_ID");
        insertCols.append('"');
        insertValues.append((char)ci);
        insertValues.append('?');
        ci = ',';
      }
      if (organizationNameModified) {
        insertCols.append((char)ci);
        insertCols.append('"');
        insertCols.append("ORGANIZATION_NAME");
        insertCols.append('"');
        insertValues.append((char)ci);
        insertValues.append('?');
        ci = ',';
      }
      if (organizationCodeModified) {
        insertCols.append((char)ci);
        insertCols.append('"');
        insertCols.append("ORGANIZATION_CODE");
        insertCols.append('"');
        insertValues.append((char)ci);
        insertValues.append('?');
        ci = ',';
      }

        // OPTIMIST_LOCK is appended after the modified columns whatever the flags say, so it is
        // always the last placeholder.
        insertCols.append((char)ci);
        insertCols.append('"');

        insertCols.append("OPTIMIST_LOCK");
        insertCols.append('"');
        insertValues.append((char)ci);
        insertValues.append('?');
        ci = ',';



    // 41 is the length of the fixed text: "INSERT INTO " (12) plus the table name (17) plus "("
    // (1), ") VALUES (" (10) and ")" (1).
    StringBuffer sql = new StringBuffer(41 + insertCols.length() + insertValues.length());
    sql.append("INSERT INTO ");
    sql.append("GCXS_ORGANIZATION");
    sql.append("(");
    sql.append(insertCols);
    sql.append(") VALUES (");
    sql.append(insertValues);
    sql.append(")");

    PreparedStatement stmt = null;
    int i = 1;
    try
    {
      stmt = conn.prepareStatement(sql.toString());

      // i moves forward only for modified columns, so each value lands on the placeholder its
      // column got above; changing the order of one block without the other misaligns every later
      // value.
      if (createDateModified) {
          if (createDateNull) {
              stmt.setNull(i, Types.DATE);
          }
          else{
              // Dates are bound as Timestamps, so a time set through the Extended setter reaches
              // the database.
              stmt.setTimestamp(i, new Timestamp(createDate.getTime()));
          }
      i++;
      }
      if (updateDateModified) {
          if (updateDateNull) {
              stmt.setNull(i, Types.DATE);
          }
          else{
              stmt.setTimestamp(i, new Timestamp(updateDate.getTime()));
          }
      i++;
      }
      if (updateUserModified) {
          if (updateUserNull) {
              stmt.setNull(i, Types.VARCHAR);
          }
          else{
              stmt.setString(i, updateUser);
          }
      i++;
      }
      if (updateProgramModified) {
          if (updateProgramNull) {
              stmt.setNull(i, Types.VARCHAR);
          }
          else{
              stmt.setString(i, updateProgram);
          }
      i++;
      }
      if (organizationIdModified) {
          if (organizationIdNull) {
              stmt.setNull(i, Types.NUMERIC);
          }
          else{
              stmt.setLong(i, organizationId);
          }
      i++;
      }
      if (organizationNameModified) {
          if (organizationNameNull) {
              stmt.setNull(i, Types.VARCHAR);
          }
          else{
              stmt.setString(i, organizationName);
          }
      i++;
      }
      if (organizationCodeModified) {
          if (organizationCodeNull) {
              stmt.setNull(i, Types.VARCHAR);
          }
          else{
              stmt.setString(i, organizationCode);
          }
      i++;
      }

       // The lock is bound as 1 and the object is set to 1 before executeUpdate runs, so the
       // object holds 1 even when the insert then fails.
       stmt.setLong(i, 1L);
       setOptimistLock(1L);
       stmt.executeUpdate();

    }
    finally
    {
      if (stmt != null) {
          stmt.close();
      }
    }

    return true;
  }

  /**
   * Sets every modified column plus OPTIMIST_LOCK, on the row that has this key and the lock value
   * the object holds.
   */
  public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException
  {


    StringBuffer updateCols = new StringBuffer(149);
    int ci = ' ';
       // Becomes true once any column is modified. When none is, no SQL runs, the lock stays as it
       // is and the method still returns true; an instance filled by loadResultSet is in this
       // state until a setter runs.
       boolean moreThanOne = false;

      if (createDateModified) {
        updateCols.append((char)ci);
        updateCols.append("CREATE_DATE");
        updateCols.append("=?");
        ci = ',';
        moreThanOne = true;
      }
      if (updateDateModified) {
        updateCols.append((char)ci);
        updateCols.append("UPDATE_DATE");
        updateCols.append("=?");
        ci = ',';
        moreThanOne = true;
      }
      if (updateUserModified) {
        updateCols.append((char)ci);
        updateCols.append("UPDATE_USER");
        updateCols.append("=?");
        ci = ',';
        moreThanOne = true;
      }
      if (updateProgramModified) {
        updateCols.append((char)ci);
        updateCols.append("UPDATE_PROGRAM");
        updateCols.append("=?");
        ci = ',';
        moreThanOne = true;
      }
      if (organizationIdModified) {
        updateCols.append((char)ci);
        updateCols.append("ORGANIZATION_ID");
        updateCols.append("=?");
        ci = ',';
        moreThanOne = true;
      }
      if (organizationNameModified) {
        updateCols.append((char)ci);
        updateCols.append("ORGANIZATION_NAME");
        updateCols.append("=?");
        ci = ',';
        moreThanOne = true;
      }
      if (organizationCodeModified) {
        updateCols.append((char)ci);
        updateCols.append("ORGANIZATION_CODE");
        updateCols.append("=?");
        ci = ',';
        moreThanOne = true;
      }

      updateCols.append((char)ci);

      updateCols.append("OPTIMIST_LOCK");
      updateCols.append("=?");


    if (moreThanOne) {

        // 73 is the fixed text: "UPDATE GCXS_ORGANIZATION SET " (29) plus " WHERE
        // ORGANIZATION_ID=? AND OPTIMIST_LOCK=?" (44).
        StringBuffer sql = new StringBuffer(73 + updateCols.length());
        sql.append("UPDATE GCXS_ORGANIZATION SET ");
        sql.append(updateCols);
        sql.append(" WHERE ORGANIZATION_ID=? AND OPTIMIST_LOCK=?");
        PreparedStatement stmt = null;
        int i = 1;
        long newOptimistLock = 0;

        try {

           stmt = conn.prepareStatement(sql.toString());
      // Binds in the same order as the SET list was built; i counts only the columns that were
      // included.
      if (createDateModified) {
          if (createDateNull) {
              stmt.setNull(i, Types.DATE);
          }
          else{
              stmt.setTimestamp(i, new Timestamp(createDate.getTime()));
          }
      i++;
      }
      if (updateDateModified) {
          if (updateDateNull) {
              stmt.setNull(i, Types.DATE);
          }
          else{
              stmt.setTimestamp(i, new Timestamp(updateDate.getTime()));
          }
      i++;
      }
      if (updateUserModified) {
          if (updateUserNull) {
              stmt.setNull(i, Types.VARCHAR);
          }
          else{
              stmt.setString(i, updateUser);
          }
      i++;
      }
      if (updateProgramModified) {
          if (updateProgramNull) {
              stmt.setNull(i, Types.VARCHAR);
          }
          else{
              stmt.setString(i, updateProgram);
          }
      i++;
      }
      if (organizationIdModified) {
          if (organizationIdNull) {
              stmt.setNull(i, Types.NUMERIC);
          }
          else{
              stmt.setLong(i, organizationId);
          }
      i++;
      }
      if (organizationNameModified) {
          if (organizationNameNull) {
              stmt.setNull(i, Types.VARCHAR);
          }
          else{
              stmt.setString(i, organizationName);
          }
      i++;
      }
      if (organizationCodeModified) {
          if (organizationCodeNull) {
              stmt.setNull(i, Types.VARCHAR);
          }
          else{
              stmt.setString(i, organizationCode);
          }
      i++;
      }


      // The counter runs from 1 to 99 and then starts over: 5 becomes 6, and 99 becomes 1.
      if (optimistLock < 99L) {
        newOptimistLock = optimistLock + 1L;
      } else {
        newOptimistLock = 1L;
      }

      stmt.setLong(i, newOptimistLock);

      i++;

            // Uses the current field value, so after setOrganizationId the WHERE clause looks for
            // the new key rather than the one that was read.
            stmt.setLong(i, organizationId);
      i++;

            stmt.setLong(i, optimistLock);


          // Zero rows means no row has both this key and the old lock value, for example because
          // another writer already moved the lock or deleted the row.
          if (stmt.executeUpdate() == 0) {

              throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_ORGANIZATION");
          }

        }
        finally
           {
               if (stmt != null) {
                stmt.close();
               }

    }

                   // Reached only when executeUpdate changed a row, so the object takes the new
                   // lock only after it is stored and the next update matches it. The Modified
                   // flags stay set, so a later update writes the same columns again.
                   setOptimistLock(newOptimistLock);
    }

    return true;
  }


  /**
   * Removes the row only when both key and lock match; zero rows throws, and the object's fields
   * are left unchanged either way.
   */
  public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException
  {
    String sql =  "DELETE FROM GCXS_ORGANIZATION WHERE ORGANIZATION_ID=? AND OPTIMIST_LOCK=?";
    PreparedStatement stmt = null;
    int i = 1;

    try {
      stmt = conn.prepareStatement(sql);
            stmt.setLong(i, organizationId);
      i++;

            stmt.setLong(i, optimistLock);


      if (stmt.executeUpdate() == 0) {
        throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_ORGANIZATION");
      }

    }
    finally
    {
      if (stmt != null) {
          stmt.close();
      }
    }

    return true;
  }

 /**
  * Returns null when no row has this key; when there is one, the new instance is filled by
  * loadResultSet and none of its Modified flags are set.
  */
 public static GcxsOrganization read(Connection conn, long organizationId) throws SQLException
  {

    GcxsOrganization newInstance = new GcxsOrganization();


    String sql = "SELECT * FROM GCXS_ORGANIZATION WHERE ORGANIZATION_ID=?";
    ResultSet rs = null;
    PreparedStatement stmt = null;
    int i = 1;

    // The statement is prepared before the try, so the finally block only runs once preparation
    // has succeeded.
    stmt = conn.prepareStatement(sql);
    try {
       stmt.setLong(i,organizationId);
      i++;

      rs = stmt.executeQuery();

      if (rs.next()) {
        newInstance.loadResultSet(rs);
      }
      else {
        newInstance = null;
      }
    }
    finally
    {
      stmt.close();
    }
    return newInstance;
  }

  /**
   * Reads columns by name, so the result set must contain all eight columns; SELECT * provides
   * them. The Modified flags are left untouched.
   */
  public void loadResultSet(ResultSet rs) throws SQLException
  {
        // getTimestamp is called again inside the branch, and wasNull below reports on the most
        // recent call, which matches the value stored.
        if (rs.getTimestamp("CREATE_DATE") != null) {
      createDate =  new Date(rs.getTimestamp("CREATE_DATE").getTime());
      }
      else{
      createDate =  null;
      }
      createDateNull = rs.wasNull();
        if (rs.getTimestamp("UPDATE_DATE") != null) {
      updateDate =  new Date(rs.getTimestamp("UPDATE_DATE").getTime());
      }
      else{
      updateDate =  null;
      }
      updateDateNull = rs.wasNull();
      updateUser =  rs.getString("UPDATE_USER");
      updateUserNull = rs.wasNull();
      updateProgram =  rs.getString("UPDATE_PROGRAM");
      updateProgramNull = rs.wasNull();
      // getLong gives 0 for SQL NULL, so only optimistLockNull shows whether the column was empty.
      optimistLock =  rs.getLong("OPTIMIST_LOCK");
      optimistLockNull = rs.wasNull();
      organizationId =  rs.getLong("ORGANIZATION_ID");
      organizationIdNull = rs.wasNull();
      organizationName =  rs.getString("ORGANIZATION_NAME");
      organizationNameNull = rs.wasNull();
      organizationCode =  rs.getString("ORGANIZATION_CODE");
      organizationCodeNull = rs.wasNull();


  }


  /**
   * whereClause and orderBy are pasted into the SQL verbatim and without their keywords, and each
   * is dropped when null or blank. For example, ("ORGANIZATION_CODE='A'", "ORGANIZATION_NAME")
   * gives SELECT * FROM GCXS_ORGANIZATION WHERE ORGANIZATION_CODE='A'  ORDER BY ORGANIZATION_NAME.
   */
  public static Vector search(Connection conn,  String whereClause,  String orderBy) throws SQLException
  {

    String sql = "SELECT * FROM GCXS_ORGANIZATION ";
    if (whereClause != null && whereClause.trim().length() > 0) {
        sql = sql + "WHERE " + whereClause + " ";
    }
        if (orderBy != null && orderBy.trim().length() > 0) {
            sql = sql + " ORDER BY " + orderBy + " ";
        }

    Statement stmt = conn.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(sql);
      // Holds one GcxsOrganization per row in query order, and is empty when nothing matches.
      Vector searchResults = new Vector();

      while (rs.next()) {
        GcxsOrganization tempInstance = new GcxsOrganization();
        tempInstance.loadResultSet(rs);
        searchResults.addElement(tempInstance);
      }
      rs.close();
      return searchResults;
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * COUNT(*) always yields exactly one row, so rs.next is called without a check and an empty
   * match gives 0.
   */
  public static long countByCriteria(Connection conn, String whereClause) throws SQLException
  {

    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_ORGANIZATION ";
    if (whereClause != null && whereClause.trim().length() > 0) {
        sql = sql + "WHERE " + whereClause + " ";
    }
    Statement stmt = conn.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(sql);

      rs.next();
      long result = rs.getLong("RECORD_COUNT");

      rs.close();

      return result;
    }
    finally
    {
      stmt.close();
    }
    }

/**
 * SUM over no rows is SQL NULL, and getDouble turns that into 0.0, so an empty match returns 0.0
 * rather than null.
 */
private static double sumByCriteria(Connection conn, String whereClause, String colName) throws SQLException
  {

    String sql = "SELECT SUM(" + colName + ") AS SUMATORY FROM GCXS_ORGANIZATION ";
    if (whereClause != null && whereClause.trim().length() > 0) {
        sql = sql + "WHERE " + whereClause + " ";
    }
    Statement stmt = conn.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(sql);

      rs.next();
      double result = rs.getDouble("SUMATORY");
      rs.close();

      return result;
    }
    finally
    {
      stmt.close();
    }
    }

/**
 * function_name and colName are pasted into the SQL as given. The result is null when no row comes
 * back or when the aggregate itself is NULL, such as MAX over an empty match.
 */
private static Object functionByCriteria(Connection conn, String whereClause, String colName, String function_name) throws SQLException
  {

    String sql = "SELECT " + function_name + "(" + colName + ") AS CALCULATION FROM GCXS_ORGANIZATION ";
    if (whereClause != null && whereClause.trim().length() > 0) {
        sql = sql + "WHERE " + whereClause + " ";
    }
    Statement stmt = conn.createStatement();
    try {
      ResultSet rs = stmt.executeQuery(sql);

      Object result = null;

      if (rs.next()) {
          //returns the type according to the JDBC driver
          result = rs.getObject("CALCULATION");
         //BigDecimal results are returned as Double, Timestamp results as Date
         if (result instanceof BigDecimal) {
             // A BigDecimal becomes a Double and a Timestamp becomes a java.sql.Date with the same
             // milliseconds; any other type is returned as the driver gave it.
             result = new Double(((BigDecimal) result).doubleValue());
         }
         else if (result instanceof java.sql.Timestamp) {
             result = new Date(((java.sql.Timestamp) result).getTime());
         }
      }
      rs.close();

      return result;
    }
    finally
    {
      stmt.close();
    }
    }

  /**
   * colName can be any column of the table; the Object type depends on the column and on the
   * conversion in functionByCriteria.
   */
  public static Object maxByCriteria(Connection conn, String whereClause, String colName) throws SQLException
   {
        return functionByCriteria(conn, whereClause, colName, "MAX");
   }

  public static Object minByCriteria(Connection conn, String whereClause, String colName) throws SQLException
   {
        return functionByCriteria(conn, whereClause, colName, "MIN");
   }

 /**
  * Reads the next value of the sequence in the query and stores it as the key, marking it
  * modified; nothing is written to the table. When the query returns no row, the key is left
  * unchanged.
  */
 public void newId(Connection conn) throws SQLException {
    PreparedStatement currStmt = null;
    Statement stmt = null;
    try{
        stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT SEC_GCXS_ORGANIZATION.NEXTVAL FROM DUAL");
            if (rs.next()) {
                setOrganizationId(rs.getLong(1));
            }
            rs.close();

        }
        finally
        {
          if (stmt != null) stmt.close();
        }
  }




  //Takes a connection from the pool for newId(Connection) and returns it afterwards
  public void newId() throws SQLException
  {
    // The connection comes from the shared Pool instance and is given back in finally, even when
    // newId(conn) throws.
    Pool dbPool = Pool.getInstance();
    Connection conn = null;
    try
    {
        conn = dbPool.getConnection();
        newId(conn);
    }
    finally
    {
        if (conn != null) {
            dbPool.freeConnection(conn);
        }
    }
  }







}
