/*
 * Maps one row of the GCWS_ACTIVITY_DESIGN table onto a mutable object and runs its JDBC insert,
 * update, delete, read, search and aggregate statements. Ten column fields are paired with two bit
 * masks, one marking which fields are SQL NULL and one marking which were set since the last load
 * or successful write; the setters maintain both, and insert and update build their column lists
 * from the modified mask. OPTIMIST_LOCK acts as a version number: inserts start it at 1, update
 * bumps it and requires the old value in its WHERE clause, and delete requires it too, so an
 * object must hold the lock it last read or wrote. read, search and the nested SQLIterator all
 * fill objects through loadResultSet, which also clears the modified mask.
 */
package isf.persistence.gcws;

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
 * Every database method takes the caller's Connection and never commits or closes it; commit and
 * close stay with the caller.
 */
public class GcwsActivityDesign {

    /**
     * Lists all ten columns in the same order in which insertAll binds them, so reordering columns
     * here means reordering those binds.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCWS_ACTIVITY_DESIGN(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ACTIVITY_ID,WORKFLOW_DESIGN_ID,ACTIVITY_NAME,CODE_USER,IMPLEMENTATION_CLASS,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";

    /**
     * A row is deleted only when both the id and the lock match; if the held lock no longer
     * matches, nothing is deleted and delete throws.
     */
    private static final String SQL_DELETE = "DELETE FROM GCWS_ACTIVITY_DESIGN WHERE ACTIVITY_ID=? AND OPTIMIST_LOCK=?";

    private static final String SQL_READ = "SELECT * FROM GCWS_ACTIVITY_DESIGN WHERE ACTIVITY_ID=?";

    /**
     * Each field mirrors one column, and bit n of both masks belongs to the nth field in this
     * order, from 0x0001 for createDate to 0x0200 for implementationClass.
     */
    private java.sql.Date createDate;
    private java.sql.Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Version value compared in the WHERE clauses of update and delete. Insert and update always
     * write it, whether or not its modified bit is set.
     */
    private long optimistLock;
    private long activityId;
    private long workflowDesignId;
    private String activityName;
    private long codeUser;
    private String implementationClass;

    /**
     * Null mask: a set bit means the field is SQL NULL. 0xffffffff narrowed to short is -1, with
     * all 16 bits set, so a new object starts with every field null until a setter or
     * loadResultSet clears its bit; the long getters still return 0 meanwhile.
     */
    private short	__flagsNul = (short) 0xffffffff;
    /**
     * Modified mask: a set bit means insert or update includes that column. It starts at zero,
     * each setter sets its field's bit, and resetModifiedFlags clears bits 0x0001 to 0x0200 after
     * a successful write or a load.
     */
    private short	__flagsMod = (short) 0x0;

    /*
     * Getters and setters
     */


    public java.sql.Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate( java.sql.Date createDate ) {
        // Passes the value through SQLLanguageHelper.simpleDateWithoutTime, whereas
        // setCreateDateExtended stores it as given; copy uses the Extended form so the value does
        // not go through the helper a second time.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        __flagsMod |= 0x0001;
        // The null bit follows the stored value, so a null stored here marks the column NULL.
        // Masking with 0xFFFFFFFE and narrowing to short clears only bit 0x0001.
        __flagsNul = ( this.createDate == null ) ? (short) ( __flagsNul | 0x0001 ) : (short) ( __flagsNul & 0xFFFFFFFE);
    }

    public void setCreateDateExtended( java.sql.Date createDate ) {
        this.createDate = createDate;
        __flagsMod |= 0x0001;
        __flagsNul = ( this.createDate == null ) ? (short) ( __flagsNul | 0x0001 ) : (short) ( __flagsNul & 0xFFFFFFFE);
    }
    public void setNullCreateDate() {        this.createDate = null;        __flagsMod |= 0x0001;        __flagsNul = (short) ( __flagsNul | 0x0001 );    }
    public boolean isNullCreateDate() {         return ( (__flagsNul & 0x0001) != 0 );    }
    public java.sql.Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate( java.sql.Date updateDate ) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        __flagsMod |= 0x0002;
        __flagsNul = ( this.updateDate == null ) ? (short) ( __flagsNul | 0x0002 ) : (short) ( __flagsNul & 0xFFFFFFFD);
    }

    public void setUpdateDateExtended( java.sql.Date updateDate ) {
        this.updateDate = updateDate;
        __flagsMod |= 0x0002;
        __flagsNul = ( this.updateDate == null ) ? (short) ( __flagsNul | 0x0002 ) : (short) ( __flagsNul & 0xFFFFFFFD);
    }
    public void setNullUpdateDate() {        this.updateDate = null;        __flagsMod |= 0x0002;        __flagsNul = (short) ( __flagsNul | 0x0002 );    }
    public boolean isNullUpdateDate() {         return ( (__flagsNul & 0x0002) != 0 );    }
    public String getUpdateUser() {
      // Both Java null and the literal text "null" come back as an empty string, so the result
      // cannot tell them from a stored empty value; only isNullUpdateUser, which reads the null
      // bit, distinguishes real NULL.
      if (updateUser==null) return "";
      else if (updateUser.equals("null")) return "";
      else return updateUser;
    }

    public void setUpdateUser( String updateUser ) {
        // String setters store the value unchanged and derive the null bit from it, so passing
        // null is the same as setNullUpdateUser.
        this.updateUser = updateUser;
        __flagsMod |= 0x0004;
        __flagsNul = ( this.updateUser == null ) ? (short) ( __flagsNul | 0x0004 ) : (short) ( __flagsNul & 0xFFFFFFFB);
    }

    public void setNullUpdateUser() {        this.updateUser = null;        __flagsMod |= 0x0004;        __flagsNul = (short) ( __flagsNul | 0x0004 );    }
    public boolean isNullUpdateUser() {         return ( (__flagsNul & 0x0004) != 0 );    }
    public String getUpdateProgram() {
      if (updateProgram==null) return "";
      else if (updateProgram.equals("null")) return "";
      else return updateProgram;
    }

    public void setUpdateProgram( String updateProgram ) {
        this.updateProgram = updateProgram;
        __flagsMod |= 0x0008;
        __flagsNul = ( this.updateProgram == null ) ? (short) ( __flagsNul | 0x0008 ) : (short) ( __flagsNul & 0xFFFFFFF7);
    }

    public void setNullUpdateProgram() {        this.updateProgram = null;        __flagsMod |= 0x0008;        __flagsNul = (short) ( __flagsNul | 0x0008 );    }
    public boolean isNullUpdateProgram() {         return ( (__flagsNul & 0x0008) != 0 );    }
    public long getOptimistLock() {
        return optimistLock;
    }

    public void setOptimistLock( long optimistLock ) {
        this.optimistLock = optimistLock;
        __flagsMod |= 0x0010;
        // A long cannot be null, so this setter always clears the null bit; only
        // setNullOptimistLock marks it null, storing 0.
        __flagsNul = (short) ( __flagsNul & 0xFFFFFFEF);
    }

    public void setNullOptimistLock() {        this.optimistLock = 0;        __flagsMod |= 0x0010;        __flagsNul = (short) ( __flagsNul | 0x0010 );    }

   /**
    * Sums OPTIMIST_LOCK over rows matching searchCriteria, a raw SQL condition; see sumByCriteria
    * for the empty case.
    */
   public static double sumOptimistLock(Connection con,
       String searchCriteria) throws SQLException {
     return sumByCriteria(con, searchCriteria, "OPTIMIST_LOCK");
   }

   public boolean isNullOptimistLock() {         return ( (__flagsNul & 0x0010) != 0 );    }
    public long getActivityId() {
        return activityId;
    }

    public void setActivityId( long activityId ) {
        this.activityId = activityId;
        __flagsMod |= 0x0020;
        __flagsNul = (short) ( __flagsNul & 0xFFFFFFDF);
    }

    public void setNullActivityId() {        this.activityId = 0;        __flagsMod |= 0x0020;        __flagsNul = (short) ( __flagsNul | 0x0020 );    }

   /**
    * Sums ACTIVITY_ID over rows matching the raw condition searchCriteria, returning 0.0 when none
    * match.
    */
   public static double sumActivityId(Connection con,
       String searchCriteria) throws SQLException {
     return sumByCriteria(con, searchCriteria, "ACTIVITY_ID");
   }

   public boolean isNullActivityId() {         return ( (__flagsNul & 0x0020) != 0 );    }
    public long getWorkflowDesignId() {
        return workflowDesignId;
    }

    public void setWorkflowDesignId( long workflowDesignId ) {
        this.workflowDesignId = workflowDesignId;
        __flagsMod |= 0x0040;
        __flagsNul = (short) ( __flagsNul & 0xFFFFFFBF);
    }

    public void setNullWorkflowDesignId() {        this.workflowDesignId = 0;        __flagsMod |= 0x0040;        __flagsNul = (short) ( __flagsNul | 0x0040 );    }

   /**
    * Sums WORKFLOW_DESIGN_ID over rows matching the raw condition searchCriteria, returning 0.0
    * when none match.
    */
   public static double sumWorkflowDesignId(Connection con,
       String searchCriteria) throws SQLException {
     return sumByCriteria(con, searchCriteria, "WORKFLOW_DESIGN_ID");
   }

   public boolean isNullWorkflowDesignId() {         return ( (__flagsNul & 0x0040) != 0 );    }
    public String getActivityName() {
      if (activityName==null) return "";
      else if (activityName.equals("null")) return "";
      else return activityName;
    }

    public void setActivityName( String activityName ) {
        this.activityName = activityName;
        __flagsMod |= 0x0080;
        __flagsNul = ( this.activityName == null ) ? (short) ( __flagsNul | 0x0080 ) : (short) ( __flagsNul & 0xFFFFFF7F);
    }

    public void setNullActivityName() {        this.activityName = null;        __flagsMod |= 0x0080;        __flagsNul = (short) ( __flagsNul | 0x0080 );    }
    public boolean isNullActivityName() {         return ( (__flagsNul & 0x0080) != 0 );    }
    public long getCodeUser() {
        return codeUser;
    }

    public void setCodeUser( long codeUser ) {
        this.codeUser = codeUser;
        __flagsMod |= 0x0100;
        __flagsNul = (short) ( __flagsNul & 0xFFFFFEFF);
    }

    public void setNullCodeUser() {        this.codeUser = 0;        __flagsMod |= 0x0100;        __flagsNul = (short) ( __flagsNul | 0x0100 );    }

   /**
    * Sums CODE_USER over rows matching the raw condition searchCriteria, returning 0.0 when none
    * match.
    */
   public static double sumCodeUser(Connection con,
       String searchCriteria) throws SQLException {
     return sumByCriteria(con, searchCriteria, "CODE_USER");
   }

   public boolean isNullCodeUser() {         return ( (__flagsNul & 0x0100) != 0 );    }
    public String getImplementationClass() {
      if (implementationClass==null) return "";
      else if (implementationClass.equals("null")) return "";
      else return implementationClass;
    }

    public void setImplementationClass( String implementationClass ) {
        this.implementationClass = implementationClass;
        __flagsMod |= 0x0200;
        __flagsNul = ( this.implementationClass == null ) ? (short) ( __flagsNul | 0x0200 ) : (short) ( __flagsNul & 0xFFFFFDFF);
    }

    public void setNullImplementationClass() {        this.implementationClass = null;        __flagsMod |= 0x0200;        __flagsNul = (short) ( __flagsNul | 0x0200 );    }
    public boolean isNullImplementationClass() {         return ( (__flagsNul & 0x0200) != 0 );    }
    /**
     * Builds a new object by replaying each field through its setters: fields whose null bit is
     * set go through setNullX, the rest pass their value. Because every setter marks its field
     * modified, the copy has all ten modified bits set, so inserting it writes every column.
     */
    public GcwsActivityDesign copy() {
        GcwsActivityDesign dao = new GcwsActivityDesign();
        // The Extended date setters keep the stored date exactly as it is.
        if (	( __flagsNul & 0x0001 ) != 0 ) dao.setNullCreateDate(); else dao.setCreateDateExtended(this.createDate);
        if (	( __flagsNul & 0x0002 ) != 0 ) dao.setNullUpdateDate(); else dao.setUpdateDateExtended(this.updateDate);
        if (	( __flagsNul & 0x0004 ) != 0 ) dao.setNullUpdateUser(); else dao.setUpdateUser(this.updateUser);
        if (	( __flagsNul & 0x0008 ) != 0 ) dao.setNullUpdateProgram(); else dao.setUpdateProgram(this.updateProgram);
        if (	( __flagsNul & 0x0010 ) != 0 ) dao.setNullOptimistLock(); else dao.setOptimistLock(this.getOptimistLock());
        if (	( __flagsNul & 0x0020 ) != 0 ) dao.setNullActivityId(); else dao.setActivityId(this.getActivityId());
        if (	( __flagsNul & 0x0040 ) != 0 ) dao.setNullWorkflowDesignId(); else dao.setWorkflowDesignId(this.getWorkflowDesignId());
        if (	( __flagsNul & 0x0080 ) != 0 ) dao.setNullActivityName(); else dao.setActivityName(this.activityName);
        if (	( __flagsNul & 0x0100 ) != 0 ) dao.setNullCodeUser(); else dao.setCodeUser(this.getCodeUser());
        if (	( __flagsNul & 0x0200 ) != 0 ) dao.setNullImplementationClass(); else dao.setImplementationClass(this.implementationClass);
        return dao;
    }

    /**
     * Clears the ten field bits one at a time and leaves higher bits alone. Called after each
     * successful insert, insertAll and update and at the end of loadResultSet.
     */
    protected void resetModifiedFlags() {
        __flagsMod = (short) ( __flagsMod & 0xFFFFFFFE);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFFFD);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFFFB);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFFF7);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFFEF);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFFDF);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFFBF);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFF7F);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFEFF);
        __flagsMod = (short) ( __flagsMod & 0xFFFFFDFF);
    }
    /**
     * Marks all ten fields modified; delete calls it so that the deleted object can be inserted
     * again with every column.
     */
    protected void setModifiedFlags() {
        __flagsMod |= 0x0001;
        __flagsMod |= 0x0002;
        __flagsMod |= 0x0004;
        __flagsMod |= 0x0008;
        __flagsMod |= 0x0010;
        __flagsMod |= 0x0020;
        __flagsMod |= 0x0040;
        __flagsMod |= 0x0080;
        __flagsMod |= 0x0100;
        __flagsMod |= 0x0200;
    }

   /**
    * Inserts a row holding only the columns whose modified bit is set, plus OPTIMIST_LOCK, which
    * is always written as 1; unlisted columns get the table's defaults. With only activityId and
    * activityName set, the SQL is INSERT INTO GCWS_ACTIVITY_DESIGN(
    * "ACTIVITY_ID","ACTIVITY_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?). Returns true whenever no
    * exception is thrown.
    */
   public boolean insert( Connection con ) throws SQLException {

      StringBuffer sbColumns = new StringBuffer( 161 );
      StringBuffer sbValues = new StringBuffer( 30 );
      String sql;
      // Starts as a space so the first entry needs no leading comma; each appended entry switches
      // it to a comma.
      char separator = ' ';
      PreparedStatement ps = null;
      int nextIndex = 1;
      if ( ( __flagsMod & 0x0001 ) != 0 ) {
          // Column names are double-quoted, which makes them case-sensitive identifiers in
          // standard SQL.
          sbColumns.append( separator ).append( '"' ).append("CREATE_DATE").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      if ( ( __flagsMod & 0x0002 ) != 0 ) {
          sbColumns.append( separator ).append( '"' ).append("UPDATE_DATE").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      if ( ( __flagsMod & 0x0004 ) != 0 ) {
          sbColumns.append( separator ).append( '"' ).append("UPDATE_USER").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      if ( ( __flagsMod & 0x0008 ) != 0 ) {
          sbColumns.append( separator ).append( '"' ).append("UPDATE_PROGRAM").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      // The 0x0010 lock bit is skipped here because the lock column is appended unconditionally
      // after the loop of tests.
      if ( ( __flagsMod & 0x0020 ) != 0 ) {
          sbColumns.append( separator ).append( '"' ).append("ACTIVITY_ID").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      if ( ( __flagsMod & 0x0040 ) != 0 ) {
          sbColumns.append( separator ).append( '"' ).append("WORKFLOW_DESIGN_ID").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      if ( ( __flagsMod & 0x0080 ) != 0 ) {
          sbColumns.append( separator ).append( '"' ).append("ACTIVITY_NAME").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      if ( ( __flagsMod & 0x0100 ) != 0 ) {
          sbColumns.append( separator ).append( '"' ).append("CODE_USER").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      if ( ( __flagsMod & 0x0200 ) != 0 ) {
          sbColumns.append( separator ).append( '"' ).append("IMPLEMENTATION_CLASS").append( '"' );
          sbValues.append( separator ).append( '?' );
          separator = ',';
      }
      sbColumns.append( separator ).append( '"' ).append("OPTIMIST_LOCK").append( '"' );
      sbValues.append( separator ).append( '?' );
      separator = ',';
      // 44 is the length of the fixed text "INSERT INTO GCWS_ACTIVITY_DESIGN(", ") VALUES (" and
      // ")", so the buffer needs no growth.
      StringBuffer sb = new StringBuffer( 44 + sbColumns.length() + sbValues.length() );
      sb.append( "INSERT INTO GCWS_ACTIVITY_DESIGN(" ).append( sbColumns );
      sb.append( ") VALUES (" ).append( sbValues ).append( ')' );
      sql = sb.toString();

    try {
       ps = con.prepareStatement( sql );
          // Binds must repeat the bit tests above in the same order so that each value lands on
          // its own ?; nextIndex advances only for columns that were listed.
          if ( ( __flagsMod & 0x0001 ) != 0 ) {
              // Dates are sent as timestamps built from the millisecond value, so any time part a
              // date still carries reaches the database.
              if ( (__flagsNul & 0x0001 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.DATE);
              else ps.setTimestamp(nextIndex, new java.sql.Timestamp( createDate.getTime() ));
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0002 ) != 0 ) {
              if ( (__flagsNul & 0x0002 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.DATE);
              else ps.setTimestamp(nextIndex, new java.sql.Timestamp( updateDate.getTime() ));
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0004 ) != 0 ) {
              if ( (__flagsNul & 0x0004 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
             else ps.setString(nextIndex, updateUser );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0008 ) != 0 ) {
              if ( (__flagsNul & 0x0008 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
             else ps.setString(nextIndex, updateProgram );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0020 ) != 0 ) {
              if ( (__flagsNul & 0x0020 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
              else ps.setLong(nextIndex, activityId );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0040 ) != 0 ) {
              if ( (__flagsNul & 0x0040 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
              else ps.setLong(nextIndex, workflowDesignId );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0080 ) != 0 ) {
              if ( (__flagsNul & 0x0080 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
             else ps.setString(nextIndex, activityName );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0100 ) != 0 ) {
              if ( (__flagsNul & 0x0100 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
              else ps.setLong(nextIndex, codeUser );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0200 ) != 0 ) {
              if ( (__flagsNul & 0x0200 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
             else ps.setString(nextIndex, implementationClass );
              nextIndex++;
          }

          // nextIndex now points at the last placeholder, the OPTIMIST_LOCK column.
          ps.setLong(nextIndex, 1);
          // Records the lock in memory; this also sets the lock's modified bit, which
          // resetModifiedFlags clears after the insert succeeds.
          setOptimistLock( 1);

          ps.executeUpdate();
      } finally {
          if ( ps != null )
              ps.close();
      }
      // Reached only if executeUpdate did not throw, so after a failure the modified bits remain
      // and a retry writes the same columns.
      resetModifiedFlags();
	  return true;
  }


  /**
   * Writes all ten columns regardless of the modified mask, sending NULL for every field whose
   * null bit is set. A new object with only some setters called therefore inserts NULL into the
   * rest, whereas insert omits them and lets the table's defaults apply.
   */
  public boolean insertAll(Connection con) throws SQLException {
      PreparedStatement ps = null;
      String sql;
      int nextIndex = 1;
       try {
           sql = SQL_INSERT_ALL;
           ps = con.prepareStatement( sql );
          // Bind order matches the column order in SQL_INSERT_ALL, lock last.
          if ( ( __flagsNul & 0x0001 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.DATE);
          else ps.setTimestamp(nextIndex, new java.sql.Timestamp( createDate.getTime() ));
          nextIndex++;
          if ( ( __flagsNul & 0x0002 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.DATE);
          else ps.setTimestamp(nextIndex, new java.sql.Timestamp( updateDate.getTime() ));
          nextIndex++;
          if ( ( __flagsNul & 0x0004 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
          else ps.setString(nextIndex, updateUser );
          nextIndex++;
          if ( ( __flagsNul & 0x0008 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
          else ps.setString(nextIndex, updateProgram );
          nextIndex++;
          if ( ( __flagsNul & 0x0020 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
          else ps.setLong(nextIndex, activityId );
          nextIndex++;
          if ( ( __flagsNul & 0x0040 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
          else ps.setLong(nextIndex, workflowDesignId );
          nextIndex++;
          if ( ( __flagsNul & 0x0080 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
          else ps.setString(nextIndex, activityName );
          nextIndex++;
          if ( ( __flagsNul & 0x0100 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
          else ps.setLong(nextIndex, codeUser );
          nextIndex++;
          if ( ( __flagsNul & 0x0200 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
          else ps.setString(nextIndex, implementationClass );
          nextIndex++;
          ps.setLong(nextIndex, 1);
          setOptimistLock( 1);

          ps.executeUpdate();
      } finally {
          if ( ps != null )
              ps.close();
      }
      resetModifiedFlags();
	  return true;

  }

  /**
   * Updates the row whose ACTIVITY_ID equals the current field and whose OPTIMIST_LOCK equals the
   * held value, writing the modified columns and a new lock. When no field is modified it runs no
   * statement, leaves the object as it is and still returns true.
   */
  public boolean update( Connection con ) throws SQLException, GcgcCorruptedRegisterException {

      String sql;
      StringBuffer sb;
      PreparedStatement ps = null;
      StringBuffer sbColumns = new StringBuffer( 181 );
      int nextIndex = 1;
      char separator = ' ';
      boolean changedFields = false;
      // The lock cycles from 1 to 99: 5 becomes 6, 98 becomes 99 and 99 wraps to 1. Any value of
      // 99 or more becomes 1, while 0 and negative values simply gain one.
      long generatedOptimistLock =  (optimistLock < 99) ? ( optimistLock + 1 ) : (1);
      if ( ( __flagsMod & 0x0001 ) != 0 ) {
          sbColumns.append( separator ).append( "CREATE_DATE" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      if ( ( __flagsMod & 0x0002 ) != 0 ) {
          sbColumns.append( separator ).append( "UPDATE_DATE" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      if ( ( __flagsMod & 0x0004 ) != 0 ) {
          sbColumns.append( separator ).append( "UPDATE_USER" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      if ( ( __flagsMod & 0x0008 ) != 0 ) {
          sbColumns.append( separator ).append( "UPDATE_PROGRAM" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      if ( ( __flagsMod & 0x0020 ) != 0 ) {
          sbColumns.append( separator ).append( "ACTIVITY_ID" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      if ( ( __flagsMod & 0x0040 ) != 0 ) {
          sbColumns.append( separator ).append( "WORKFLOW_DESIGN_ID" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      if ( ( __flagsMod & 0x0080 ) != 0 ) {
          sbColumns.append( separator ).append( "ACTIVITY_NAME" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      if ( ( __flagsMod & 0x0100 ) != 0 ) {
          sbColumns.append( separator ).append( "CODE_USER" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      if ( ( __flagsMod & 0x0200 ) != 0 ) {
          sbColumns.append( separator ).append( "IMPLEMENTATION_CLASS" ).append( "=?" );
          separator = ',';
          changedFields = true;
      }
      // Appended after the changedFields tests, so the lock alone never causes an update.
      sbColumns.append( separator ).append( "OPTIMIST_LOCK" ).append( "=?" );
      if(changedFields ){
      // 72 is the length of the fixed text "UPDATE GCWS_ACTIVITY_DESIGN SET " plus " WHERE
      // ACTIVITY_ID=? AND OPTIMIST_LOCK=?".
      sb = new StringBuffer( 72 + sbColumns.length() );
      sb.append( "UPDATE GCWS_ACTIVITY_DESIGN SET " ).append( sbColumns );
      // Matching on the held lock means a row whose lock has changed since this object last read
      // or wrote it is left alone. If ACTIVITY_ID is itself modified, the WHERE clause uses the
      // new value held in the field.
      sb.append(" WHERE ACTIVITY_ID=? AND OPTIMIST_LOCK=?");
      sql = sb.toString();

    try {
       ps = con.prepareStatement( sql );
          if ( ( __flagsMod & 0x0001 ) != 0 ) {
             if ( (__flagsNul & 0x0001 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.DATE);
             else ps.setTimestamp(nextIndex, new java.sql.Timestamp( createDate.getTime() ));
             nextIndex++;
          }

          if ( ( __flagsMod & 0x0002 ) != 0 ) {
             if ( (__flagsNul & 0x0002 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.DATE);
             else ps.setTimestamp(nextIndex, new java.sql.Timestamp( updateDate.getTime() ));
             nextIndex++;
          }

          if ( ( __flagsMod & 0x0004 ) != 0 ) {
              if ( (__flagsNul & 0x0004 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
             else ps.setString(nextIndex, updateUser );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0008 ) != 0 ) {
              if ( (__flagsNul & 0x0008 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
             else ps.setString(nextIndex, updateProgram );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0020 ) != 0 ) {
              if ( (__flagsNul & 0x0020 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
              else ps.setLong(nextIndex, activityId );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0040 ) != 0 ) {
              if ( (__flagsNul & 0x0040 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
              else ps.setLong(nextIndex, workflowDesignId );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0080 ) != 0 ) {
              if ( (__flagsNul & 0x0080 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
             else ps.setString(nextIndex, activityName );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0100 ) != 0 ) {
              if ( (__flagsNul & 0x0100 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.NUMERIC);
              else ps.setLong(nextIndex, codeUser );
              nextIndex++;
          }

          if ( ( __flagsMod & 0x0200 ) != 0 ) {
              if ( (__flagsNul & 0x0200 ) != 0 ) ps.setNull(nextIndex, java.sql.Types.VARCHAR);
             else ps.setString(nextIndex, implementationClass );
              nextIndex++;
          }

          // Binding continues with the new lock for SET, then the id and the old lock for the
          // WHERE clause.
          ps.setLong(nextIndex, generatedOptimistLock);
          nextIndex++;
          ps.setLong(nextIndex, activityId );
          nextIndex++;
          ps.setLong( nextIndex, optimistLock );
          // Zero rows means no row has this id with this lock value; the exception leaves the
          // in-memory lock and modified bits unchanged.
          if (ps.executeUpdate() == 0)
              throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_ACTIVITY_DESIGN");
      } finally {
          if ( ps != null )
              ps.close();
      }
      // Order matters: setOptimistLock sets the lock's modified bit, which resetModifiedFlags then
      // clears, so the object ends with no modified bits and holds the lock just written.
      setOptimistLock( generatedOptimistLock );
      resetModifiedFlags();
     }
	  return true;

  }

  /**
   * Deletes the row matching activityId and the held lock; if no row matches,
   * GcgcCorruptedRegisterException is thrown and the flags stay as they were.
   */
  public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException {
      PreparedStatement ps = null;
      String sql;
      int nextIndex = 1;
      try {
           sql = SQL_DELETE;
           ps = con.prepareStatement( sql );
          ps.setLong(nextIndex, activityId );
          nextIndex++;
          ps.setLong( nextIndex, optimistLock );

          if (ps.executeUpdate() == 0)
              throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_ACTIVITY_DESIGN");
      } finally {
          if ( ps != null )
              ps.close();
      }
      // Marks every field modified so that a later insert of this object writes all columns; the
      // field values are kept.
      setModifiedFlags();
	  return true;
  }

  /**
   * Returns a loaded object for the given id, or null when no row matches; if several rows share
   * the id, only the first returned is loaded.
   */
  public static GcwsActivityDesign read( Connection con, long activityId) throws SQLException {
       GcwsActivityDesign	dao = new GcwsActivityDesign();
       int nextIndex = 1;
      PreparedStatement ps;
      ResultSet rs;
      String sql;
          sql = SQL_READ;
          ps = con.prepareStatement( sql );
          try {
              ps.setLong(nextIndex, activityId );
              nextIndex++;
              rs = ps.executeQuery();
                if (rs.next()) {
                    dao.loadResultSet(rs);
                } else {
                    dao = null;
                }
          } finally {
              // Closing the statement also closes its result set under JDBC, so rs is not closed
              // separately; prepareStatement sits outside the try because there is nothing to
              // close if it fails.
              ps.close();
          }

      return dao;
  }

  /**
   * Fills every field from the row rs is positioned on, looking columns up by name, sets each null
   * bit from wasNull and ends with all modified bits cleared. The caller must already have moved
   * rs onto a row.
   */
  public void loadResultSet( ResultSet rs )  throws SQLException  {
         // The timestamp is fetched twice when present; wasNull after the second call still
         // reports on this column. The full millisecond value is kept rather than passed through
         // simpleDateWithoutTime.
         if (rs.getTimestamp("CREATE_DATE") != null) {
              createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
          } else
              createDate = null;
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0001 ) : (short) ( __flagsNul & 0xFFFFFFFE);
         if (rs.getTimestamp("UPDATE_DATE") != null) {
              updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
          } else
              updateDate = null;
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0002 ) : (short) ( __flagsNul & 0xFFFFFFFD);
          updateUser = rs.getString("UPDATE_USER");
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0004 ) : (short) ( __flagsNul & 0xFFFFFFFB);
          updateProgram = rs.getString("UPDATE_PROGRAM");
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0008 ) : (short) ( __flagsNul & 0xFFFFFFF7);
          // getLong returns 0 for SQL NULL, so the null bit, not the value, tells a stored 0 from
          // NULL.
          optimistLock = rs.getLong("OPTIMIST_LOCK");
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0010 ) : (short) ( __flagsNul & 0xFFFFFFEF);
          activityId = rs.getLong("ACTIVITY_ID");
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0020 ) : (short) ( __flagsNul & 0xFFFFFFDF);
          workflowDesignId = rs.getLong("WORKFLOW_DESIGN_ID");
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0040 ) : (short) ( __flagsNul & 0xFFFFFFBF);
          activityName = rs.getString("ACTIVITY_NAME");
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0080 ) : (short) ( __flagsNul & 0xFFFFFF7F);
          codeUser = rs.getLong("CODE_USER");
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0100 ) : (short) ( __flagsNul & 0xFFFFFEFF);
          implementationClass = rs.getString("IMPLEMENTATION_CLASS");
          __flagsNul = ( rs.wasNull() ) ? (short) ( __flagsNul | 0x0200 ) : (short) ( __flagsNul & 0xFFFFFDFF);
    resetModifiedFlags();
  }

  /**
   * Loads every matching row into a Vector in result order. whereClause and orderByClause are raw
   * SQL appended verbatim after WHERE and ORDER BY, and a null or blank one drops its clause; no
   * match gives an empty Vector.
   */
  public static Vector search( Connection con, String whereClause, String orderByClause) throws SQLException {
     Vector result = new Vector();
     Statement sentence = null;
     ResultSet resultSet = null;
     String sql = "SELECT * FROM GCWS_ACTIVITY_DESIGN ";
     GcwsActivityDesign dAO = null;
     if (whereClause != null && whereClause.trim().length() > 0) sql = sql + "WHERE " + whereClause + " ";
     if (orderByClause != null && orderByClause.trim().length() > 0) sql = sql + " ORDER BY " + orderByClause + " ";
     sentence = con.createStatement();
     try {
         resultSet = sentence.executeQuery(sql);
         while (resultSet.next()) {
             dAO = new GcwsActivityDesign();
             dAO.loadResultSet(resultSet);
             result.addElement(dAO);
         }
         resultSet.close();
     } finally {
         // The statement is closed even when loading a row throws.
         sentence.close();
     }
     return result;
  }

    /**
     * Runs the same query as search but hands back an SQLIterator that loads rows one at a time.
     * On success the Statement stays open and is closed only by the iterator's close, so callers
     * must call it.
     */
    public static ISQLIterator searchIterator( Connection con, String whereClause, String orderByClause) throws SQLException {
      Statement sentence;
      ResultSet resultSet;
      String sql = "SELECT * FROM GCWS_ACTIVITY_DESIGN ";
      if (whereClause != null && whereClause.trim().length() > 0) sql = sql + "WHERE " + whereClause + " ";
      if (orderByClause != null && orderByClause.trim().length() > 0) sql = sql + " ORDER BY " + orderByClause + " ";
      sentence  = con.createStatement();
      try {
          resultSet = sentence.executeQuery(sql);
          return new SQLIterator( resultSet );
      } catch (SQLException e) {
          sentence.close();
          throw e;
      }
  }

  public static long countByCriteria(Connection con, String searchCriteria) throws SQLException {
        long count = 0;
        Statement sentence;
        ResultSet resultSet;
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_ACTIVITY_DESIGN ";
        if (searchCriteria != null && searchCriteria.trim().length() > 0)
          sql = sql + "WHERE " + searchCriteria + " ";
        sentence = con.createStatement();
        try {
            resultSet = sentence.executeQuery(sql);
            // COUNT(*) always yields one row, even when nothing matches, so the result of next()
            // is not checked.
            resultSet.next();
            count = resultSet.getLong("RECORD_COUNT");
            resultSet.close();
        } finally {
            sentence.close();
        }
        return count;
    }

  /**
   * calculationColumn is placed verbatim inside SUM(...). SUM over no rows gives SQL NULL, which
   * getDouble reads as 0.0, so an empty match and a true zero sum both return 0.0.
   */
  private static double sumByCriteria( Connection con, String searchCriteria, String calculationColumn ) throws SQLException {
    double sumatory;
    Statement sentence;
    ResultSet resultSet;
    String sql = "SELECT SUM(" + calculationColumn +  ") AS SUMATORY FROM GCWS_ACTIVITY_DESIGN ";
    if (searchCriteria != null && searchCriteria.trim().length() > 0)
      sql = sql + "WHERE " + searchCriteria + " ";
    sentence = con.createStatement();
    try {
        resultSet = sentence.executeQuery(sql);
        resultSet.next();
        sumatory = resultSet.getDouble("SUMATORY");
        resultSet.close();
    } finally {
        sentence.close();
    }
    return sumatory;
  }

  /**
   * Runs functionName(calculationColumn) over the matching rows and normalises the driver's
   * result: BigDecimal becomes Double, Timestamp becomes java.sql.Date with the same milliseconds,
   * and any other type is returned as is. Returns null when the aggregate is SQL NULL, as MAX or
   * MIN over no rows is.
   */
  private static Object functionByCriteria(Connection con, String searchCriteria, String calculationColumn, String functionName ) throws SQLException {
    Object result;
    Statement sentence;
    ResultSet resultSet;
    String sql = "SELECT " + functionName + "(" + calculationColumn +  ") AS CALCULATION FROM GCWS_ACTIVITY_DESIGN ";
    if (searchCriteria != null && searchCriteria.trim().length() > 0)
      sql = sql + "WHERE " + searchCriteria + " ";
    sentence = con.createStatement();
    try {
        resultSet = sentence.executeQuery(sql);
        result = null;
        if (resultSet.next()) {
          result = resultSet.getObject("CALCULATION");
          if (result instanceof java.math.BigDecimal) {
            result = new Double(((java.math.BigDecimal)result).doubleValue());
        }
          else if (result instanceof java.sql.Timestamp) {
            result = new java.sql.Date( ((java.sql.Timestamp)result).getTime());
        }
      }

        resultSet.close();
    } finally {
        sentence.close();
    }
        return result;
  }
  /**
   * Largest value of calculationColumn over matching rows; a BigDecimal result arrives as a
   * Double, and null when nothing matches.
   */
  public static Object maxByCriteria(Connection con,
      String searchCriteria, String calculationColumn) throws SQLException {
    return functionByCriteria(con, searchCriteria, calculationColumn, "MAX");
   }

   /**
    * Smallest value of calculationColumn over matching rows, with the same result conversions as
    * maxByCriteria.
    */
   public static Object minByCriteria(Connection con,
       String searchCriteria, String calculationColumn) throws SQLException {
     return functionByCriteria(con, searchCriteria, calculationColumn, "MIN");
   }

    /**
     * Look-ahead iterator in which ne tells whether rs is positioned on an unread row. The
     * constructor advances to the first row, and next loads that row and advances again, so
     * hasNext never touches the database.
     */
    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs;
        boolean ne;
        public SQLIterator(ResultSet resultSet) throws SQLException{
            rs = resultSet;
            ne = rs.next();
        }
        public boolean hasNext() throws SQLException{
           return ne;
        }
        public Object next() throws SQLException{
           if( hasNext() ) {
              GcwsActivityDesign dAO = new GcwsActivityDesign();
              dAO.loadResultSet(rs);
              ne = rs.next();
              return dAO;
           } else {
              // Calling next once the rows are used up throws this unchecked exception rather than
              // an SQLException.
              throw new java.util.NoSuchElementException();
           }
        }
        /**
         * Closes the Statement that searchIterator left open, then the result set itself.
         */
        public void close() throws SQLException{
            rs.getStatement().close();
            rs.close();
        }

    }
    /**
     * Takes the next value from isf.db.Pool's sequence named after this class's fully qualified
     * name and stores it through setActivityId, marking the id modified and not null. The
     * connection argument is not used.
     */
    public void newId(Connection con) throws SQLException {
      setActivityId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }


    /**
     * Does the same as newId(Connection) without a connection argument.
     */
    public void newId() throws SQLException {
      setActivityId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }


}
