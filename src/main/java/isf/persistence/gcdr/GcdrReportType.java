/*
 * Maps one row of the GCDR_REPORT_TYPE table to an object, and runs that table's insert, update,
 * delete, read, search and aggregate queries over a caller-supplied JDBC connection. Each of the
 * nine columns has a bit position, 0 to 8 in declaration order, in two shared bit masks: nullFlags
 * records which fields hold SQL NULL, and modifiedFlags records which fields a setter has touched
 * since the last load or write. insert and update build their column lists and bind positions from
 * those two masks, and then reset modifiedFlags. The two CLOB columns are written in two steps: an
 * empty LOB goes into the row first, and insertClob then streams the text into the locked row.
 */
package isf.persistence.gcdr;

import isf.db.Pool;
import isf.db.SequenceGeneratorManager;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.sql.Clob;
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

import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;

public class GcdrReportType {

   /**
    * Binds all nine columns in the same order as the bit positions, so insertAll can fill them at
    * positions 1 to 9 without checking modifiedFlags.
    */
   private static final String SQL_INSERT_ALL =
      "INSERT INTO GCDR_REPORT_TYPE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_REPORT_TYPE,NAME,DESCRIPTION,SQL_CONDITION,SQL_TABLES) VALUES(?,?,?,?,?,?,?,?,?)";

   private static final String SQL_DELETE =
      "DELETE FROM GCDR_REPORT_TYPE WHERE ID_REPORT_TYPE=?";

   private static final String SQL_READ =
      "SELECT * FROM GCDR_REPORT_TYPE WHERE ID_REPORT_TYPE=?";

   /**
    * The FOR UPDATE lock lets insertClob write into the CLOB locators of the row it has just
    * inserted or updated.
    */
   private static final String SQL_READ_FORUPDATE =
      "SELECT * FROM GCDR_REPORT_TYPE WHERE ID_REPORT_TYPE=? FOR UPDATE";

   private Date createDate;
   private Date updateDate;
   private String updateUser;
   private String updateProgram;

   // Flags for marking NULL values in the database
   private short nullFlags = -1;
   // Flags for marking changes in the values of the attributes
   private short modifiedFlags = 0;

   /**
    * Primitive long, so SQL NULL cannot be held here; bit 4 of nullFlags marks it instead, and
    * setNullIdReportType stores 0 alongside that bit.
    */
   private long idReportType;

   private String name;

   private String description;

   private String sqlCondition;

   private String sqlTables;

   //******************* CREATE_DATE

   public Date getCreateDate() {
      return createDate;
   }

   /**
    * Each setter sets its modified bit unconditionally and sets or clears its null bit from the
    * stored value, so passing null here is the same as calling setNullCreateDate.
    */
   public void setCreateDate(Date data) {
      this.createDate = SQLLanguageHelper.simpleDateWithoutTime(data);
      modifiedFlags |= (1 << 0);
      nullFlags =
         (createDate == null ? (short)(nullFlags | (1 << 0)) : (short)(nullFlags & ~(1 << 0)));
   }

   // To be used instead of the setter for fields of type DATE/TIMESTAMP when
   // we DO want the time portion to be part of the value, instead of setting
   // it to 0.
   public void setCreateDateExtended(Date data) {
      this.createDate = data;
      modifiedFlags |= (1 << 0);
      nullFlags =
         (createDate == null ? (short)(nullFlags | (1 << 0)) : (short)(nullFlags & ~(1 << 0)));
   }

   public void setNullCreateDate() {
      this.createDate = null;
      modifiedFlags |= (1 << 0);
      nullFlags |= (1 << 0);
   }

   public boolean isNullCreateDate() {
      return (nullFlags & (1 << 0)) != 0;
   }

   //******************* UPDATE_DATE

   public Date getUpdateDate() {
      return updateDate;
   }

   public void setUpdateDate(Date data) {
      this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(data);
      modifiedFlags |= (1 << 1);
      nullFlags =
         (updateDate == null ? (short)(nullFlags | (1 << 1)) : (short)(nullFlags & ~(1 << 1)));
   }

   // To be used instead of the setter for fields of type DATE/TIMESTAMP when
   // we DO want the time portion to be part of the value, instead of setting
   // it to 0.
   public void setUpdateDateExtended(Date data) {
      this.updateDate = data;
      modifiedFlags |= (1 << 1);
      nullFlags =
         (updateDate == null ? (short)(nullFlags | (1 << 1)) : (short)(nullFlags & ~(1 << 1)));
   }

   public void setNullUpdateDate() {
      this.updateDate = null;
      modifiedFlags |= (1 << 1);
      nullFlags |= (1 << 1);
   }

   public boolean isNullUpdateDate() {
      return (nullFlags & (1 << 1)) != 0;
   }

   //******************* UPDATE_USER

   public String getUpdateUser() {
      // Both a Java null and the literal text "null" read back as an empty string;
      // isNullUpdateUser is the only way to tell a real NULL from an empty value.
      if (updateUser == null) {
         return "";
      }
      if (updateUser.equals("null")) {
         return "";
      }
      return updateUser;
   }

   public void setUpdateUser(String data) {
      this.updateUser = data;
      modifiedFlags |= (1 << 2);
      nullFlags =
         (updateUser == null ? (short)(nullFlags | (1 << 2)) : (short)(nullFlags & ~(1 << 2)));
   }

   public void setNullUpdateUser() {
      this.updateUser = null;
      modifiedFlags |= (1 << 2);
      nullFlags |= (1 << 2);
   }

   public boolean isNullUpdateUser() {
      return (nullFlags & (1 << 2)) != 0;
   }

   //******************* UPDATE_PROGRAM

   public String getUpdateProgram() {
      if (updateProgram == null) {
         return "";
      }
      if (updateProgram.equals("null")) {
         return "";
      }
      return updateProgram;
   }

   public void setUpdateProgram(String data) {
      this.updateProgram = data;
      modifiedFlags |= (1 << 3);
      nullFlags =
         (updateProgram == null ? (short)(nullFlags | (1 << 3)) : (short)(nullFlags & ~(1 << 3)));
   }

   public void setNullUpdateProgram() {
      this.updateProgram = null;
      modifiedFlags |= (1 << 3);
      nullFlags |= (1 << 3);
   }

   public boolean isNullUpdateProgram() {
      return (nullFlags & (1 << 3)) != 0;
   }

   //******************* ID_REPORT_TYPE

   public long getIdReportType() {
      return idReportType;
   }

   /**
    * The null bit is always cleared here, even for 0, so an id of 0 is still written as a number
    * and not as NULL.
    */
   public void setIdReportType(long data) {
      this.idReportType = data;
      modifiedFlags |= (1 << 4);
      nullFlags = (short)(nullFlags & ~(1 << 4));
   }

   public void setNullIdReportType() {
      this.idReportType = 0;
      modifiedFlags |= (1 << 4);
      nullFlags |= (1 << 4);
   }

   /**
    * Sums the key column over the rows matching criteria; with no matching rows the SQL SUM is
    * NULL, and sumByCriteria then returns 0.
    */
   public static double sumIdReportType(Connection conn, String criteria) throws SQLException {
      return sumByCriteria(conn, criteria, "ID_REPORT_TYPE");
   }

   public boolean isNullIdReportType() {
      return (nullFlags & (1 << 4)) != 0;
   }

   //******************* NAME

   public String getName() {
      if (name == null) {
         return "";
      }
      if (name.equals("null")) {
         return "";
      }
      return name;
   }

   public void setName(String data) {
      this.name = data;
      modifiedFlags |= (1 << 5);
      nullFlags = (name == null ? (short)(nullFlags | (1 << 5)) : (short)(nullFlags & ~(1 << 5)));
   }

   public void setNullName() {
      this.name = null;
      modifiedFlags |= (1 << 5);
      nullFlags |= (1 << 5);
   }

   public boolean isNullName() {
      return (nullFlags & (1 << 5)) != 0;
   }

   //******************* DESCRIPTION

   public String getDescription() {
      if (description == null) {
         return "";
      }
      if (description.equals("null")) {
         return "";
      }
      return description;
   }

   public void setDescription(String data) {
      this.description = data;
      modifiedFlags |= (1 << 6);
      nullFlags =
         (description == null ? (short)(nullFlags | (1 << 6)) : (short)(nullFlags & ~(1 << 6)));
   }

   public void setNullDescription() {
      this.description = null;
      modifiedFlags |= (1 << 6);
      nullFlags |= (1 << 6);
   }

   public boolean isNullDescription() {
      return (nullFlags & (1 << 6)) != 0;
   }

   //******************* SQL_CONDITION

   public String getSqlCondition() {
      if (sqlCondition == null) {
         return "";
      }
      if (sqlCondition.equals("null")) {
         return "";
      }
      return sqlCondition;
   }

   public void setSqlCondition(String data) {
      this.sqlCondition = data;
      modifiedFlags |= (1 << 7);
      nullFlags =
         (sqlCondition == null ? (short)(nullFlags | (1 << 7)) : (short)(nullFlags & ~(1 << 7)));
   }

   public void setNullSqlCondition() {
      this.sqlCondition = null;
      modifiedFlags |= (1 << 7);
      nullFlags |= (1 << 7);
   }

   public boolean isNullSqlCondition() {
      return (nullFlags & (1 << 7)) != 0;
   }

   //******************* SQL_TABLES

   public String getSqlTables() {
      if (sqlTables == null) {
         return "";
      }
      if (sqlTables.equals("null")) {
         return "";
      }
      return sqlTables;
   }

   public void setSqlTables(String data) {
      this.sqlTables = data;
      modifiedFlags |= (1 << 8);
      nullFlags =
         (sqlTables == null ? (short)(nullFlags | (1 << 8)) : (short)(nullFlags & ~(1 << 8)));
   }

   public void setNullSqlTables() {
      this.sqlTables = null;
      modifiedFlags |= (1 << 8);
      nullFlags |= (1 << 8);
   }

   public boolean isNullSqlTables() {
      return (nullFlags & (1 << 8)) != 0;
   }

   /**
    *
    * Gets an iterator over the related GcdrReport objects with the same key
    * as this object.
    *
    * @param conn   A connection to the database
    * @param orderBy An orderBy clause (or null, if no specific order is asked)
    * @return       An iterator over the related objects
    * @exception SQLException if a database error occurs
    */
   public ISQLIterator relatedGcdrReportByIdReportType(Connection conn, String orderBy)
      throws SQLException {
      // Selects child rows whose foreign key equals this object's in-memory idReportType, so that
      // field must be set or loaded before this call.
      String sql = "SELECT * FROM GCDR_REPORT WHERE ID_REPORT_TYPE=?";

      // orderBy is added to the SQL text as given, and is added only if it has non-blank content.
      if (orderBy != null && orderBy.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).toString();
      }

      // The statement is closed here only when binding or executing fails; when the call succeeds
      // it stays open for the returned iterator to use.
      PreparedStatement ps = conn.prepareStatement(sql);
      try {
         ps.setLong(1, idReportType);
         return new GcdrReport.SQLIterator(ps.executeQuery());
      } catch (SQLException e) {
         ps.close();
         throw e;
      }
   }

   /**
    *
    * Gets an iterator over the related GcdrReportTypeTable objects with the same key
    * as this object.
    *
    * @param conn   A connection to the database
    * @param orderBy An orderBy clause (or null, if no specific order is asked)
    * @return       An iterator over the related objects
    * @exception SQLException if a database error occurs
    */
   public ISQLIterator relatedGcdrReportTypeTableByIdReportType(Connection conn, String orderBy)
      throws SQLException {
      // Same pattern as relatedGcdrReportByIdReportType, but reads GCDR_REPORT_TYPE_TABLE rows and
      // wraps them in that class's iterator.
      String sql = "SELECT * FROM GCDR_REPORT_TYPE_TABLE WHERE ID_REPORT_TYPE=?";

      if (orderBy != null && orderBy.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).toString();
      }

      PreparedStatement ps = conn.prepareStatement(sql);
      try {
         ps.setLong(1, idReportType);
         return new GcdrReportTypeTable.SQLIterator(ps.executeQuery());
      } catch (SQLException e) {
         ps.close();
         throw e;
      }
   }

   /**
    * Returns a copy of this object
    *
    * @return  A non-stale copy of the object
    */
   public GcdrReportType copy() {
      // Every field goes through a setter on the copy, so all nine modified bits end up set on
      // dup, and an insert of the copy writes every column.
      GcdrReportType dup = new GcdrReportType();

      if ((nullFlags & (1 << 0)) != 0) {
         dup.setNullCreateDate();
      } else {
         // The Extended setters keep the time of day exactly as stored here, instead of passing it
         // through the plain setter a second time.
         dup.setCreateDateExtended(this.getCreateDate());
      }
      if ((nullFlags & (1 << 1)) != 0) {
         dup.setNullUpdateDate();
      } else {
         dup.setUpdateDateExtended(this.getUpdateDate());
      }
      if ((nullFlags & (1 << 2)) != 0) {
         dup.setNullUpdateUser();
      } else {
         // Reads the raw field and not the getter, so the literal text "null" is copied as text
         // and is not turned into an empty string.
         dup.setUpdateUser(this.updateUser);
      }
      if ((nullFlags & (1 << 3)) != 0) {
         dup.setNullUpdateProgram();
      } else {
         dup.setUpdateProgram(this.updateProgram);
      }
      if ((nullFlags & (1 << 4)) != 0) {
         dup.setNullIdReportType();
      } else {
         dup.setIdReportType(this.getIdReportType());
      }
      if ((nullFlags & (1 << 5)) != 0) {
         dup.setNullName();
      } else {
         dup.setName(this.name);
      }
      if ((nullFlags & (1 << 6)) != 0) {
         dup.setNullDescription();
      } else {
         dup.setDescription(this.description);
      }
      if ((nullFlags & (1 << 7)) != 0) {
         dup.setNullSqlCondition();
      } else {
         dup.setSqlCondition(this.sqlCondition);
      }
      if ((nullFlags & (1 << 8)) != 0) {
         dup.setNullSqlTables();
      } else {
         dup.setSqlTables(this.sqlTables);
      }

      return dup;
   }

   /**
    * Reset modified bits so the object can be used in an update operation
    */
   protected void resetModifiedFlags() {
      // Clears only bits 0 to 8, which are the nine column bits; nullFlags is left untouched.
      modifiedFlags &= ~(1 << 0);
      modifiedFlags &= ~(1 << 1);
      modifiedFlags &= ~(1 << 2);
      modifiedFlags &= ~(1 << 3);
      modifiedFlags &= ~(1 << 4);
      modifiedFlags &= ~(1 << 5);
      modifiedFlags &= ~(1 << 6);
      modifiedFlags &= ~(1 << 7);
      modifiedFlags &= ~(1 << 8);
   }

   /**
    * Sets all modified flags (marking all fields as modified)
    */
   protected void setModifiedFlags() {
      // Marks every column as modified, so the next insert lists all nine columns and binds them
      // from the current field values.
      modifiedFlags |= (1 << 0);
      modifiedFlags |= (1 << 1);
      modifiedFlags |= (1 << 2);
      modifiedFlags |= (1 << 3);
      modifiedFlags |= (1 << 4);
      modifiedFlags |= (1 << 5);
      modifiedFlags |= (1 << 6);
      modifiedFlags |= (1 << 7);
      modifiedFlags |= (1 << 8);
   }

   /**
    * Insert the object to the database
    *
    * @param conn   A connection to the database
    * @return   True if the insertion was successful
    * @exception SQLException if a database error occurs
    */
   public boolean insert(Connection conn) throws SQLException {

      // These are only starting capacities; 9 * 14 roughly covers nine quoted column names, and
      // the buffers grow if they need to.
      StringBuffer columns = new StringBuffer(9 * 14);
      StringBuffer values = new StringBuffer(9 * 3);

      // Starts as a space, so the first entry gets a leading blank and each later one a comma; for
      // example, dates plus ID and NAME give the column list '
      // "CREATE_DATE","UPDATE_DATE","ID_REPORT_TYPE","NAME"' and the value list ' ?,?,?,?'.
      char comma = ' ';

      // When the caller has not set the date, it becomes the current time through the plain
      // setter. That also sets bit 0, so CREATE_DATE is always part of the insert list.
      if ((modifiedFlags & (1 << 0)) == 0) {
         setCreateDate(new Date(System.currentTimeMillis()));
      }

      if ((modifiedFlags & (1 << 1)) == 0) {
         setUpdateDate(new Date(System.currentTimeMillis()));
      }

      if ((modifiedFlags & (1 << 0)) != 0) {
         columns.append(comma).append('"').append("CREATE_DATE").append('"');
         values.append(comma).append('?');
         comma = ',';
      }
      if ((modifiedFlags & (1 << 1)) != 0) {
         columns.append(comma).append('"').append("UPDATE_DATE").append('"');
         values.append(comma).append('?');
         comma = ',';
      }
      if ((modifiedFlags & (1 << 2)) != 0) {
         columns.append(comma).append('"').append("UPDATE_USER").append('"');
         values.append(comma).append('?');
         comma = ',';
      }
      if ((modifiedFlags & (1 << 3)) != 0) {
         columns.append(comma).append('"').append("UPDATE_PROGRAM").append('"');
         values.append(comma).append('?');
         comma = ',';
      }
      if ((modifiedFlags & (1 << 4)) != 0) {
         columns.append(comma).append('"').append("ID_REPORT_TYPE").append('"');
         values.append(comma).append('?');
         comma = ',';
      }
      if ((modifiedFlags & (1 << 5)) != 0) {
         columns.append(comma).append('"').append("NAME").append('"');
         values.append(comma).append('?');
         comma = ',';
      }
      if ((modifiedFlags & (1 << 6)) != 0) {
         columns.append(comma).append('"').append("DESCRIPTION").append('"');
         values.append(comma).append('?');
         comma = ',';
      }
      if ((modifiedFlags & (1 << 7)) != 0) {
         columns.append(comma).append('"').append("SQL_CONDITION").append('"');
         values.append(comma).append('?');
         comma = ',';
      }
      if ((modifiedFlags & (1 << 8)) != 0) {
         columns.append(comma).append('"').append("SQL_TABLES").append('"');
         values.append(comma).append('?');
         comma = ',';
      }

      // The 40 covers the fixed text: "INSERT INTO GCDR_REPORT_TYPE(" has 29 characters, ") VALUES
      // (" has 10, and the closing ")" has 1.
      StringBuffer sql = new StringBuffer(40 + columns.length() + values.length());
      sql.append("INSERT INTO GCDR_REPORT_TYPE(").append(columns).append(") VALUES (").append(
         values).append(")");

      PreparedStatement ps = null;
      int position = 1;
      boolean catchBlob = false;

      try {
         ps = conn.prepareStatement(sql.toString());

         // Binding repeats the same bit tests in the same order as the column list, so position
         // lines up with each placeholder; adding a column means changing both sequences together.
         if ((modifiedFlags & (1 << 0)) != 0) {
            if ((nullFlags & (1 << 0)) != 0) {
               ps.setNull(position, Types.DATE);
            } else {
               // Dates are bound as Timestamp values, so any time-of-day part a field holds
               // reaches the column.
               ps.setTimestamp(position, new Timestamp(createDate.getTime()));
            }
            position++;
         }
         if ((modifiedFlags & (1 << 1)) != 0) {
            if ((nullFlags & (1 << 1)) != 0) {
               ps.setNull(position, Types.DATE);
            } else {
               ps.setTimestamp(position, new Timestamp(updateDate.getTime()));
            }
            position++;
         }
         if ((modifiedFlags & (1 << 2)) != 0) {
            if ((nullFlags & (1 << 2)) != 0) {
               ps.setNull(position, Types.VARCHAR);
            } else {
               ps.setString(position, updateUser);
            }
            position++;
         }
         if ((modifiedFlags & (1 << 3)) != 0) {
            if ((nullFlags & (1 << 3)) != 0) {
               ps.setNull(position, Types.VARCHAR);
            } else {
               ps.setString(position, updateProgram);
            }
            position++;
         }
         if ((modifiedFlags & (1 << 4)) != 0) {
            if ((nullFlags & (1 << 4)) != 0) {
               ps.setNull(position, Types.NUMERIC);
            } else {
               ps.setLong(position, idReportType);
            }
            position++;
         }
         if ((modifiedFlags & (1 << 5)) != 0) {
            if ((nullFlags & (1 << 5)) != 0) {
               ps.setNull(position, Types.VARCHAR);
            } else {
               ps.setString(position, name);
            }
            position++;
         }
         if ((modifiedFlags & (1 << 6)) != 0) {
            if ((nullFlags & (1 << 6)) != 0) {
               ps.setNull(position, Types.VARCHAR);
            } else {
               ps.setString(position, description);
            }
            position++;
         }
         if ((modifiedFlags & (1 << 7)) != 0) {
            if ((nullFlags & (1 << 7)) != 0) {
               ps.setNull(position, Types.CLOB);
            } else {
               // A non-null CLOB is inserted as an empty LOB here; its text is written afterwards
               // by insertClob, which catchBlob triggers.
               catchBlob = true;
               ps.setClob(position, oracle.sql.CLOB.empty_lob());
            }
            position++;
         }
         if ((modifiedFlags & (1 << 8)) != 0) {
            if ((nullFlags & (1 << 8)) != 0) {
               ps.setNull(position, Types.CLOB);
            } else {
               catchBlob = true;
               ps.setClob(position, oracle.sql.CLOB.empty_lob());
            }
            position++;
         }

         // insertClob must run after executeUpdate, because it selects the freshly written row by
         // idReportType to reach the empty CLOB locators.
         ps.executeUpdate();

         if (catchBlob) {
            insertClob(conn);
         }
      } finally {
         if (ps != null) {
            ps.close();
         }
      }

      // Reached only if no exception was thrown, so a failed insert leaves the modified bits set
      // for a retry; the method never returns false.
      resetModifiedFlags();
      return true;
   }

   /**
    * Insert all fields of the object to the database
    *
    * @param conn   A connection to the database
    * @return   True if the insertion was successful
    * @exception SQLException if a database error occurs
    */
   public boolean insertAll(Connection conn) throws SQLException {

      PreparedStatement ps = null;
      int position = 1;
      boolean catchBlob = false;

      try {
         ps = conn.prepareStatement(SQL_INSERT_ALL);

         // Ignores modifiedFlags and binds all nine columns in SQL_INSERT_ALL order. Unlike
         // insert, it does not fill in missing dates: an unset date has its null bit set and is
         // written as NULL.
         if ((nullFlags & (1 << 0)) != 0) {
            ps.setNull(position, Types.DATE);
         } else {
            ps.setTimestamp(position, new Timestamp(createDate.getTime()));
         }
         position++;
         if ((nullFlags & (1 << 1)) != 0) {
            ps.setNull(position, Types.DATE);
         } else {
            ps.setTimestamp(position, new Timestamp(updateDate.getTime()));
         }
         position++;
         if ((nullFlags & (1 << 2)) != 0) {
            ps.setNull(position, Types.VARCHAR);
         } else {
            ps.setString(position, updateUser);
         }
         position++;
         if ((nullFlags & (1 << 3)) != 0) {
            ps.setNull(position, Types.VARCHAR);
         } else {
            ps.setString(position, updateProgram);
         }
         position++;
         if ((nullFlags & (1 << 4)) != 0) {
            ps.setNull(position, Types.NUMERIC);
         } else {
            ps.setLong(position, idReportType);
         }
         position++;
         if ((nullFlags & (1 << 5)) != 0) {
            ps.setNull(position, Types.VARCHAR);
         } else {
            ps.setString(position, name);
         }
         position++;
         if ((nullFlags & (1 << 6)) != 0) {
            ps.setNull(position, Types.VARCHAR);
         } else {
            ps.setString(position, description);
         }
         position++;
         if ((nullFlags & (1 << 7)) != 0) {
            ps.setNull(position, Types.CLOB);
         } else {
            catchBlob = true;
            ps.setClob(position, oracle.sql.CLOB.empty_lob());
         }
         position++;
         if ((nullFlags & (1 << 8)) != 0) {
            ps.setNull(position, Types.CLOB);
         } else {
            catchBlob = true;
            ps.setClob(position, oracle.sql.CLOB.empty_lob());
         }
         position++;

         ps.executeUpdate();

         if (catchBlob) {
            insertClob(conn);
         }
      } finally {
         if (ps != null) {
            ps.close();
         }
      }

      resetModifiedFlags();
      return true;
   }

   /**
    * Writes the non-null CLOB fields to the database
    *
    * @param conn   A connection to the database
    * @exception SQLException if a database error occurs
    */
   private void insertClob(Connection conn) throws SQLException {
      // Precondition: the row for idReportType already exists with empty or existing LOBs in the
      // CLOB columns. If the SELECT finds no row, nothing is written and no error is raised.
      Writer outputWriter = null;
      PreparedStatement blobStm = null;
      int position = 1;

      blobStm = conn.prepareStatement(SQL_READ_FORUPDATE);
      OracleResultSet rs = null;
      try {
         blobStm.setLong(position, idReportType);
         position++;

         rs = (OracleResultSet)blobStm.executeQuery();

         if (rs.next()) {
            try {
               // Writes every CLOB field whose null bit is clear, whether or not it was modified
               // in the calling operation. trim(0) empties the LOB first, so shorter new text
               // leaves no leftover characters.
               if ((nullFlags & (1 << 7)) == 0) {
                  CLOB clob = rs.getCLOB("SQL_CONDITION");
                  clob.trim(0);
                  outputWriter = clob.getCharacterOutputStream();
                  outputWriter.write(sqlCondition);
                  outputWriter.close();
               }
               if ((nullFlags & (1 << 8)) == 0) {
                  CLOB clob = rs.getCLOB("SQL_TABLES");
                  clob.trim(0);
                  outputWriter = clob.getCharacterOutputStream();
                  outputWriter.write(sqlTables);
                  outputWriter.close();
               }
            } catch (IOException e) {
               // IOException from the character stream is turned into SQLException, so callers
               // only handle SQL errors.
               throw new SQLException(e.getMessage());
            }

         }

      } finally {
         // Closes the writer again in case a write failed midway; a failure to close is ignored so
         // the result set and statement still get closed.
         if (outputWriter != null) {
            try {
               outputWriter.close();
            } catch (IOException e) {
            }
         }

         if (rs != null) {
            rs.close();
         }

         if (blobStm != null) {
            blobStm.close();
         }
      }
   }

   /**
    * Updates the object
    *
    * @param conn   A database connection
    * @return True if the operation is successful
    * @exception SQLException if a DBMS error occurs
    * @exception GcgcCorruptedRegisterException when no row was updated
    */
   public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {

      // set starts with a blank separator, and each modified column adds ",NAME=?" and so on, in
      // bit order.
      StringBuffer set = new StringBuffer(9 * 16);
      char comma = ' ';
      boolean setUpdate = false;

      // An unset update date becomes the current time, so UPDATE_DATE is always in the SET list
      // and setUpdate ends up true.
      if ((modifiedFlags & (1 << 1)) == 0) {
         setUpdateDate(new Date(System.currentTimeMillis()));
      }

      if ((modifiedFlags & (1 << 0)) != 0) {
         set.append(comma).append("CREATE_DATE").append("=?");
         comma = ',';
         setUpdate = true;
      }
      if ((modifiedFlags & (1 << 1)) != 0) {
         set.append(comma).append("UPDATE_DATE").append("=?");
         comma = ',';
         setUpdate = true;
      }
      if ((modifiedFlags & (1 << 2)) != 0) {
         set.append(comma).append("UPDATE_USER").append("=?");
         comma = ',';
         setUpdate = true;
      }
      if ((modifiedFlags & (1 << 3)) != 0) {
         set.append(comma).append("UPDATE_PROGRAM").append("=?");
         comma = ',';
         setUpdate = true;
      }
      if ((modifiedFlags & (1 << 4)) != 0) {
         set.append(comma).append("ID_REPORT_TYPE").append("=?");
         comma = ',';
         setUpdate = true;
      }
      if ((modifiedFlags & (1 << 5)) != 0) {
         set.append(comma).append("NAME").append("=?");
         comma = ',';
         setUpdate = true;
      }
      if ((modifiedFlags & (1 << 6)) != 0) {
         set.append(comma).append("DESCRIPTION").append("=?");
         comma = ',';
         setUpdate = true;
      }
      if ((modifiedFlags & (1 << 7)) != 0) {
         set.append(comma).append("SQL_CONDITION").append("=?");
         comma = ',';
         setUpdate = true;
      }
      if ((modifiedFlags & (1 << 8)) != 0) {
         set.append(comma).append("SQL_TABLES").append("=?");
         comma = ',';
         setUpdate = true;
      }

      if (setUpdate) {
         boolean catchBlob = false;
         // The 51 is the fixed text: "UPDATE GCDR_REPORT_TYPE SET " has 28 characters and " WHERE
         // ID_REPORT_TYPE=?" has 23.
         StringBuffer sql = new StringBuffer(51 + set.length());
         sql.append("UPDATE GCDR_REPORT_TYPE SET ").append(set).append(
            " WHERE ID_REPORT_TYPE=?");
         PreparedStatement ps = null;
         int position = 1;

         try {
            ps = conn.prepareStatement(sql.toString());

            if ((modifiedFlags & (1 << 0)) != 0) {
               if ((nullFlags & (1 << 0)) != 0) {
                  ps.setNull(position, Types.DATE);
               } else {
                  ps.setTimestamp(position, new Timestamp(createDate.getTime()));
               }
               position++;
            }
            if ((modifiedFlags & (1 << 1)) != 0) {
               if ((nullFlags & (1 << 1)) != 0) {
                  ps.setNull(position, Types.DATE);
               } else {
                  ps.setTimestamp(position, new Timestamp(updateDate.getTime()));
               }
               position++;
            }
            if ((modifiedFlags & (1 << 2)) != 0) {
               if ((nullFlags & (1 << 2)) != 0) {
                  ps.setNull(position, Types.VARCHAR);
               } else {
                  ps.setString(position, updateUser);
               }
               position++;
            }
            if ((modifiedFlags & (1 << 3)) != 0) {
               if ((nullFlags & (1 << 3)) != 0) {
                  ps.setNull(position, Types.VARCHAR);
               } else {
                  ps.setString(position, updateProgram);
               }
               position++;
            }
            if ((modifiedFlags & (1 << 4)) != 0) {
               if ((nullFlags & (1 << 4)) != 0) {
                  ps.setNull(position, Types.NUMERIC);
               } else {
                  ps.setLong(position, idReportType);
               }
               position++;
            }
            if ((modifiedFlags & (1 << 5)) != 0) {
               if ((nullFlags & (1 << 5)) != 0) {
                  ps.setNull(position, Types.VARCHAR);
               } else {
                  ps.setString(position, name);
               }
               position++;
            }
            if ((modifiedFlags & (1 << 6)) != 0) {
               if ((nullFlags & (1 << 6)) != 0) {
                  ps.setNull(position, Types.VARCHAR);
               } else {
                  ps.setString(position, description);
               }
               position++;
            }
            if ((modifiedFlags & (1 << 7)) != 0) {
               if ((nullFlags & (1 << 7)) != 0) {
                  ps.setNull(position, Types.CLOB);
               } else {
                  catchBlob = true;
                  ps.setClob(position, oracle.sql.CLOB.empty_lob());
               }
               position++;
            }
            if ((modifiedFlags & (1 << 8)) != 0) {
               if ((nullFlags & (1 << 8)) != 0) {
                  ps.setNull(position, Types.CLOB);
               } else {
                  catchBlob = true;
                  ps.setClob(position, oracle.sql.CLOB.empty_lob());
               }
               position++;
            }
            // The WHERE key is bound last, after all SET placeholders, from the current in-memory
            // idReportType.
            ps.setLong(position, idReportType);
            position++;

            // A zero row count means no row has this id; the exception is raised before any CLOB
            // write, and the modified bits stay set.
            if (ps.executeUpdate() == 0) {
               throw new GcgcCorruptedRegisterException(
                  "No rows updated in table GCDR_REPORT_TYPE");
            }

            if (catchBlob) {
               insertClob(conn);
            }
         } finally {
            if (ps != null) {
               ps.close();
            }
         }

         // Only the bits are reset here; the update counts rows but does not re-read the values
         // stored in the database.
         resetModifiedFlags();
      }

      return true;
   }

   /**
    * Deletes this object from the database
    *
    * @param conn   A database connection
    * @return True if the operation is successful
    * @exception SQLException if a DBMS error occurs
    */
   public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {

      PreparedStatement ps = null;
      int position = 1;

      try {
         // Deletes by the in-memory idReportType; a zero row count raises
         // GcgcCorruptedRegisterException.
         ps = conn.prepareStatement(SQL_DELETE);
         ps.setLong(position, idReportType);
         position++;

         if (ps.executeUpdate() == 0) {
            throw new GcgcCorruptedRegisterException(
               "No rows updated in table GCDR_REPORT_TYPE");
         }
      } finally {
         if (ps != null) {
            ps.close();
         }
      }

      // Marks all fields as modified after the row is gone, so a later insert of this same object
      // writes every column again.
      setModifiedFlags();
      return true;
   }

   /**
    *
    * Reads an object from the database given its primary key
    *
    * @param conn   A connection to the database
    * @param idReportType   the primary key
    * @return       The object, or null if the object was not found
    * @exception SQLException if a database error occurs
    */
   public static GcdrReportType read(Connection conn, long idReportType) throws SQLException {
      // Returns null, rather than throwing, when no row has the key; the ResultSet is not closed
      // itself but goes away with the statement in the finally block.
      GcdrReportType reg = new GcdrReportType();
      PreparedStatement ps = null;
      int position = 1;

      ps = conn.prepareStatement(SQL_READ);
      try {
         ps.setLong(position, idReportType);
         position++;
         ResultSet rs = ps.executeQuery();

         if (rs.next()) {
            reg.loadResultSet(rs);
         } else {
            reg = null;
         }
      } finally {
         ps.close();
      }
      return reg;
   }

   /**
    * Expects rs to be positioned on a row. Null bits come from wasNull after each column read, and
    * the modified bits are cleared at the end so a later update writes only what changes
    * afterwards.
    */
   public void loadResultSet(ResultSet rs) throws SQLException {
      // The column is read twice when not null; wasNull on the next line refers to the second
      // read, whose result is the same.
      if (rs.getTimestamp("CREATE_DATE") != null) {
         createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
      } else {
         createDate = null;
      }
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 0)) : (short)(nullFlags & ~(1 << 0)));
      if (rs.getTimestamp("UPDATE_DATE") != null) {
         updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
      } else {
         updateDate = null;
      }
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 1)) : (short)(nullFlags & ~(1 << 1)));
      updateUser = rs.getString("UPDATE_USER");
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 2)) : (short)(nullFlags & ~(1 << 2)));
      updateProgram = rs.getString("UPDATE_PROGRAM");
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 3)) : (short)(nullFlags & ~(1 << 3)));
      idReportType = rs.getLong("ID_REPORT_TYPE");
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 4)) : (short)(nullFlags & ~(1 << 4)));
      name = rs.getString("NAME");
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 5)) : (short)(nullFlags & ~(1 << 5)));
      description = rs.getString("DESCRIPTION");
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 6)) : (short)(nullFlags & ~(1 << 6)));
      Clob sqlConditionClob = rs.getClob("SQL_CONDITION");
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 7)) : (short)(nullFlags & ~(1 << 7)));
      if (sqlConditionClob == null) {
         sqlCondition = null;
      } else {
         // The whole CLOB is copied into a String, with its length cast to int; JDBC CLOB
         // positions start at 1.
         sqlCondition = sqlConditionClob.getSubString(1, (int)sqlConditionClob.length());
      }
      Clob sqlTablesClob = rs.getClob("SQL_TABLES");
      nullFlags = (rs.wasNull() ? (short)(nullFlags | (1 << 8)) : (short)(nullFlags & ~(1 << 8)));
      if (sqlTablesClob == null) {
         sqlTables = null;
      } else {
         sqlTables = sqlTablesClob.getSubString(1, (int)sqlTablesClob.length());
      }
      resetModifiedFlags();
   }

   /**
    * criteria and orderBy are added to the SQL text as given, and only when they have non-blank
    * content. The full result is read into a Vector of loaded objects, and the statement is closed
    * before returning.
    */
   public static Vector search(Connection conn, String criteria, String orderBy)
      throws SQLException {

      String sql = "SELECT * FROM GCDR_REPORT_TYPE ";

      if (criteria != null && criteria.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(
            " ").toString();
      }

      if (orderBy != null && orderBy.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).append(
            " ").toString();
      }

      Statement stm = conn.createStatement();
      try {
         ResultSet rs = stm.executeQuery(sql);

         Vector v = new Vector();

         while (rs.next()) {
            GcdrReportType dto = new GcdrReportType();
            dto.loadResultSet(rs);
            v.addElement(dto);
         }

         rs.close();

         return v;
      } finally {
         stm.close();
      }
   }

   /**
    * On success the statement is not closed here; the returned iterator's close() closes it
    * through rs.getStatement(). The caller must call close to release it.
    */
   public static ISQLIterator searchIterator(Connection conn, String criteria, String orderBy)
      throws SQLException {

      String sql = "SELECT * FROM GCDR_REPORT_TYPE ";

      if (criteria != null && criteria.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(
            " ").toString();
      }

      if (orderBy != null && orderBy.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).append(
            " ").toString();
      }

      Statement stm = conn.createStatement();
      try {
         ResultSet rs = stm.executeQuery(sql);

         return new GcdrReportType.SQLIterator(rs);
      } catch (SQLException e) {
         stm.close();
         throw e;
      }
   }

   /**
    * COUNT(*) always yields exactly one row, so the single rs.next() without a check is enough; no
    * matches gives 0.
    */
   public static long countByCriteria(Connection conn, String criteria)
      throws SQLException {

      String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCDR_REPORT_TYPE " ;

      if (criteria != null && criteria.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
      }

      Statement stm = conn.createStatement();
      try {
         ResultSet rs = stm.executeQuery(sql);
         long result = 0;

         rs.next();
         result = rs.getLong("RECORD_COUNT");

         rs.close();

         return result;
      } finally {
         stm.close();
      }
   }

   /**
    * columnName is added to the SQL text as given. If the sum is NULL, as with no matching rows,
    * getDouble returns 0.
    */
   private static double sumByCriteria(Connection conn, String criteria,
                                       String columnName) throws SQLException {

      String sql = new StringBuffer().append("SELECT SUM(").append(columnName).append(
         ") AS SUMATORY FROM GCDR_REPORT_TYPE ").toString();

      if (criteria != null && criteria.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(
            " ").toString();
      }

      Statement stm = conn.createStatement();
      try {
         ResultSet rs = stm.executeQuery(sql);
         double result = 0;

         rs.next();
         result = rs.getDouble("SUMATORY");
         rs.close();
         return result;
      } finally {
         stm.close();
      }
   }

   // returns null if the result of the query is null
   private static Object functionByCriteria(Connection conn, String criteria, String columnName,
                                            String function) throws SQLException {
      // function and columnName are joined into the SQL text, for example MAX(CREATE_DATE), and
      // the result is read under the alias CALCULATION.
      String sql = new StringBuffer().append("SELECT ").append(function).append("(").append(
         columnName).append(") AS CALCULATION FROM GCDR_REPORT_TYPE ").toString();

      if (criteria != null && criteria.trim().length() > 0) {
         sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(
            " ").toString();
      }

      Statement stm = conn.createStatement();
      try {
         ResultSet rs = stm.executeQuery(sql);
         Object result = null;

         if (rs.next()) {
            result = rs.getObject("CALCULATION");

            // Numeric results come back from JDBC as BigDecimal and are turned into Double;
            // timestamp results are turned into a java.sql.Date that keeps the full milliseconds.
            if (result instanceof BigDecimal) {
               result = new Double(((BigDecimal)result).doubleValue());
            } else if (result instanceof Timestamp) {
               result = new Date(((Timestamp)result).getTime());
            }
         }

         rs.close();
         return result;
      } finally {
         stm.close();
      }
   }

   public static Object maxByCriteria(Connection conn, String criteria, String columnName)
      throws SQLException {
      return functionByCriteria(conn, criteria, columnName, "MAX");
   }

   public static Object minByCriteria(Connection conn, String criteria, String columnName)
      throws SQLException {
      return functionByCriteria(conn, criteria, columnName, "MIN");
   }

   /**
    * Takes the next value of SEQ_GCDR_REPORT_TYPE from the default sequence generator and stores
    * it through the setter, which marks the id as modified and not null, so a following insert
    * includes ID_REPORT_TYPE.
    */
   public void newId(Connection conn) throws SQLException {
      long id = SequenceGeneratorManager.getInstance().getDefaultGenerator().getSequence(
         "SEQ_GCDR_REPORT_TYPE", this.getClass().getName(), conn);

      this.setIdReportType(id);
   }

   /**
    * Same as newId(conn), but borrows a connection from the shared pool and always returns it,
    * even when getting the sequence fails.
    */
   public void newId() throws SQLException {
      Pool pool = Pool.getInstance();
      Connection conn = null;

      try {
         conn = pool.getConnection();
         newId(conn);
      } finally {
         if (conn != null) {
            pool.freeConnection(conn);
         }
      }
   }

   /**
    * A one-row look-ahead iterator: hasNextRow always says whether rs is on an unread row, and
    * next() loads that row before advancing.
    */
   protected static class SQLIterator implements ISQLIterator {
      ResultSet rs;
      boolean hasNextRow;

      public SQLIterator(ResultSet rs) throws SQLException {
         this.rs = rs;
         // Moving to the first row in the constructor means an empty result set gives hasNext() ==
         // false straight away.
         hasNextRow = this.rs.next();
      }

      public boolean hasNext() throws SQLException {
         return hasNextRow;
      }

      public Object next() throws SQLException {
         if (hasNext()) {
            GcdrReportType dto = new GcdrReportType();
            dto.loadResultSet(rs);
            // Advances only after loadResultSet has copied the current row, because loadResultSet
            // reads columns from the cursor's current position.
            hasNextRow = rs.next();
            return dto;
         } else {
            throw new NoSuchElementException();
         }
      }

      public void close() throws SQLException {
         // Closes the owning statement first, which searchIterator leaves open; this is how that
         // statement is released.
         rs.getStatement().close();
         rs.close();
      }
   }
}
