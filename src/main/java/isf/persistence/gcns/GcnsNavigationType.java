/*
 * Maps one row of the GCNS_NAVIGATION_TYPE table to an object and runs its insert, update, delete,
 * read and search SQL over JDBC. Two 14-bit masks held in shorts drive all of it: __flagsNul marks
 * columns that hold SQL NULL, and __flagsMod marks columns changed since the last load or save.
 * There is one bit per column, from COD_DEVELOP at 1 up to NAME6 at 8192, with OPTIMIST_LOCK at
 * 128. Setters raise bits, while loadResultSet and successful writes clear the modified bits, and
 * insert and update send only modified columns. Update and delete match a row by COD_DEVELOP plus
 * the OPTIMIST_LOCK counter, so the object must hold the key and the current lock value, as read
 * or insert leave them, before either call will match a row.
 */
package isf.persistence.gcns;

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
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcnsNavigationType {
   /**
    * Column order here fixes the bind order in insertAll: seven leading columns, then NAME1 to
    * NAME6, then OPTIMIST_LOCK as the 14th placeholder.
    */
   private static final String SQL_INSERT_ALL = "INSERT INTO GCNS_NAVIGATION_TYPE(COD_DEVELOP,COD_USER,NAME_TYPE,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,NAME1,NAME2,NAME3,NAME4,NAME5,NAME6,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   /**
    * Putting the lock value in the WHERE clause means no row matches once another writer has moved
    * the counter on, and delete reports that case as an exception.
    */
   private static final String SQL_DELETE = "DELETE FROM GCNS_NAVIGATION_TYPE WHERE COD_DEVELOP=? AND OPTIMIST_LOCK=?";
   /**
    * Selects by key only; read loads just the first row this returns.
    */
   private static final String SQL_READ = "SELECT * FROM GCNS_NAVIGATION_TYPE WHERE COD_DEVELOP=?";

   private String codDevelop;
   private String codUser;
   private String nameType;
   private Date createDate;
   private Date updateDate;
   private String updateUser;
   private String updateProgram;
   /**
    * Row version counter compared in the update and delete WHERE clauses; insert writes 1 and
    * update keeps it within 1..99. Because it is a primitive, its NULL state lives only in bit
    * value 128 of __flagsNul.
    */
   private long optimistLock;
   private String name1;
   private String name2;
   private String name3;
   private String name4;
   private String name5;
   private String name6;

   /**
    * Null mask, where a set bit means the column is SQL NULL. Starting at -1 sets every bit of the
    * short, so each column counts as NULL until a setter or loadResultSet clears its bit, and
    * insertAll writes NULL for anything never set.
    */
   private short __flagsNul = -1;

   /**
    * Modified mask, where a set bit means the column changed since the last load, insert or update
    * and will go into the next insert or update statement.
    */
   private short __flagsMod = 0;

   /**
    * Returns an empty string both for a Java null and for the literal text "null", so callers
    * cannot tell those apart from a real empty value; isNullCodDevelop is the test for SQL NULL.
    */
   public String getCodDevelop() {
      if (codDevelop == null) {
         return "";
      } else if (codDevelop.equals("null")) {
         return "";
      } else {
         return codDevelop;
      }
   }

   /**
    * Marks the key column modified (bit value 1) and derives its null bit from the argument:
    * passing null sets the bit, and any other value clears it with the mask 0xfffe, leaving every
    * other column's bit alone.
    */
   public void setCodDevelop(String codDevelop) {
      this.codDevelop = codDevelop;
      this.__flagsMod |= 1L;
      this.__flagsNul = (this.codDevelop == null) ? (short)(this.__flagsNul | 1L) : (short)(this.__flagsNul & 0xfffe);
   }

   /**
    * Stores null and raises bit value 1 in both masks, so the next insert or update binds NULL for
    * COD_DEVELOP.
    */
   public void setNullCodDevelop() {
      this.codDevelop = null;
      this.__flagsMod |= 1L;
      this.__flagsNul |= 1L;
   }

   /**
    * Reads the null mask rather than the field, so it is true on a fresh object before any setter
    * runs.
    */
   public boolean isNullCodDevelop() {
      return ((this.__flagsNul & 1L) != 0);
   }

   public String getCodUser() {
      if (codUser == null) {
         return "";
      } else if (codUser.equals("null")) {
         return "";
      } else {
         return codUser;
      }
   }

   /**
    * Same pattern with bit value 2; 0xfffd clears only that bit.
    */
   public void setCodUser(String codUser) {
      this.codUser = codUser;
      this.__flagsMod |= 2L;
      this.__flagsNul = (this.codUser == null) ? (short)(this.__flagsNul | 2L) : (short)(this.__flagsNul & 0xfffd);
   }

   public void setNullCodUser() {
      this.codUser = null;
      this.__flagsMod |= 2L;
      this.__flagsNul |= 2L;
   }

   public boolean isNullCodUser() {
      return ((this.__flagsNul & 2L) != 0);
   }

   public String getNameType() {
      if (nameType == null) {
         return "";
      } else if (nameType.equals("null")) {
         return "";
      } else {
         return nameType;
      }
   }

   /**
    * NAME_TYPE uses bit value 4, and 0xfffb clears it.
    */
   public void setNameType(String nameType) {
      this.nameType = nameType;
      this.__flagsMod |= 4L;
      this.__flagsNul = (this.nameType == null) ? (short)(this.__flagsNul | 4L) : (short)(this.__flagsNul & 0xfffb);
   }

   public void setNullNameType() {
      this.nameType = null;
      this.__flagsMod |= 4L;
      this.__flagsNul |= 4L;
   }

   public boolean isNullNameType() {
      return ((this.__flagsNul & 4L) != 0);
   }

   /**
    * Returns the stored Date object itself, so changing it in place does not touch either mask.
    */
   public Date getCreateDate() {
      return this.createDate;
   }

   /**
    * Passes the value through SQLLanguageHelper.simpleDateWithoutTime before storing it, and takes
    * the null bit from the stored result. If the helper returns null, CREATE_DATE is therefore
    * flagged NULL as well.
    */
   public void setCreateDate(Date createDate) {
      this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
      this.__flagsMod |= 8L;
      this.__flagsNul = (this.createDate == null) ? (short) (__flagsNul | 8L) : (short) (__flagsNul & 0xfff7);
   }
   /**
    * Stores the date exactly as given, without the helper call. copy uses this variant so the copy
    * holds the source's stored date unchanged.
    */
   public void setCreateDateExtended(Date datetime) {
      this.createDate = datetime;
      this.__flagsMod |= 8L;
      this.__flagsNul = (this.createDate == null) ? (short) (this.__flagsNul | 8L) : (short) (this.__flagsNul & 0xfff7);
   }
   
   public void setNullCreateDate() {
      this.createDate = null;
      this.__flagsMod |= 8L;
      this.__flagsNul |= 8L;
   }

   public boolean isNullCreateDate() {
      return ((this.__flagsNul & 8L) != 0);
   }

   public Date getUpdateDate() {
      return this.updateDate;
   }

   /**
    * Same handling as setCreateDate, applied to UPDATE_DATE with bit value 16.
    */
   public void setUpdateDate(Date UpdateDate) {
      this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(UpdateDate);
      this.__flagsMod |= 16L;
      this.__flagsNul = (this.updateDate == null) ? (short) (this.__flagsNul | 16L) : (short) (this.__flagsNul & 0xffef);
   }
   /**
    * Variant without the helper call, used by copy.
    */
   public void setUpdateDateExtended(Date datetime) {
      this.updateDate = datetime;
      this.__flagsMod |= 16L;
      this.__flagsNul = (this.updateDate == null) ? (short) (this.__flagsNul | 16L) : (short) (this.__flagsNul & 0xffef);
   }
   
   public void setNullUpdateDate() {
      this.updateDate = null;
      this.__flagsMod |= 16L;
      this.__flagsNul |= 16L;
   }

   public boolean isNullUpdateDate() {
      return ((this.__flagsNul & 16L) != 0);
   }

   public String getUpdateUser() {
      if (updateUser == null) {
         return "";
      } else if (updateUser.equals("null")) {
         return "";
      } else {
         return updateUser;
      }
   }

   /**
    * UPDATE_USER uses bit value 32.
    */
   public void setUpdateUser(String updateUser) {
      this.updateUser = updateUser;
      this.__flagsMod |= 32L;
      this.__flagsNul = (this.updateUser == null) ? (short)(this.__flagsNul | 32L) : (short)(this.__flagsNul & 0xffdf);
   }

   public void setNullUpdateUser() {
      this.updateUser = null;
      this.__flagsMod |= 32L;
      this.__flagsNul |= 32L;
   }

   public boolean isNullUpdateUser() {
      return ((this.__flagsNul & 32L) != 0);
   }

   public String getUpdateProgram() {
      if (updateProgram == null) {
         return "";
      } else if (updateProgram.equals("null")) {
         return "";
      } else {
         return updateProgram;
      }
   }

   /**
    * UPDATE_PROGRAM uses bit value 64; the next bit, 128, belongs to OPTIMIST_LOCK.
    */
   public void setUpdateProgram(String updateProgram) {
      this.updateProgram = updateProgram;
      this.__flagsMod |= 64L;
      this.__flagsNul = (this.updateProgram == null) ? (short)(this.__flagsNul | 64L) : (short)(this.__flagsNul & 0xffbf);
   }

   public void setNullUpdateProgram() {
      this.updateProgram = null;
      this.__flagsMod |= 64L;
      this.__flagsNul |= 64L;
   }

   public boolean isNullUpdateProgram() {
      return ((this.__flagsNul & 64L) != 0);
   }

   public long getOptimistLock() {
      return this.optimistLock;
   }

   /**
    * A long cannot be null, so this clears bit value 128 of the null mask on every call and marks
    * the column modified. insert and update call it as well, which is why update resets the flags
    * right after calling it.
    */
   public void setOptimistLock(long optimistLock) {
      this.optimistLock = optimistLock;
      this.__flagsMod |= 128L;
      this.__flagsNul = (short)(this.__flagsNul & 0xff7f);
   }

   /**
    * Stores 0 and flags the column NULL. insert and update still bind a number for OPTIMIST_LOCK
    * whatever this bit says.
    */
   public void setNullOptimistLock() {
      this.optimistLock = 0;
      this.__flagsMod |= 128L;
      this.__flagsNul |= 128L;
   }

   /**
    * Delegates to sumByCriteria for column OPTIMIST_LOCK with the given WHERE text; see there for
    * what an empty match returns.
    */
   public static double sumOptimistLock(Connection connection, String where) throws SQLException {
      return sumByCriteria(connection, where, "OPTIMIST_LOCK");
   }

   public boolean isNullOptimistLock() {
      return ((this.__flagsNul & 128L) != 0);
   }

   public String getName1() {
      if (name1 == null) {
         return "";
      } else if (name1.equals("null")) {
         return "";
      } else {
         return name1;
      }
   }

   /**
    * NAME1 to NAME6 use bit values 256 to 8192, each double the one before.
    */
   public void setName1(String name1) {
      this.name1 = name1;
      this.__flagsMod |= 256L;
      this.__flagsNul = (this.name1 == null) ? (short)(this.__flagsNul | 256L) : (short)(this.__flagsNul & 0xfeff);
   }

   public void setNullName1() {
      this.name1 = null;
      this.__flagsMod |= 256L;
      this.__flagsNul |= 256L;
   }

   public boolean isNullName1() {
      return ((this.__flagsNul & 256L) != 0);
   }

   public String getName2() {
      if (name2 == null) {
         return "";
      } else if (name2.equals("null")) {
         return "";
      } else {
         return name2;
      }
   }

   public void setName2(String name2) {
      this.name2 = name2;
      this.__flagsMod |= 512L;
      this.__flagsNul = (this.name2 == null) ? (short)(this.__flagsNul | 512L) : (short)(this.__flagsNul & 0xfdff);
   }

   public void setNullName2() {
      this.name2 = null;
      this.__flagsMod |= 512L;
      this.__flagsNul |= 512L;
   }

   public boolean isNullName2() {
      return ((this.__flagsNul & 512L) != 0);
   }

   public String getName3() {
      if (name3 == null) {
         return "";
      } else if (name3.equals("null")) {
         return "";
      } else {
         return name3;
      }
   }

   public void setName3(String name3) {
      this.name3 = name3;
      this.__flagsMod |= 1024L;
      this.__flagsNul = (this.name3 == null) ? (short)(this.__flagsNul | 1024L) : (short)(this.__flagsNul & 0xfbff);
   }

   public void setNullName3() {
      this.name3 = null;
      this.__flagsMod |= 1024L;
      this.__flagsNul |= 1024L;
   }

   public boolean isNullName3() {
      return ((this.__flagsNul & 1024L) != 0);
   }

   public String getName4() {
      if (name4 == null) {
         return "";
      } else if (name4.equals("null")) {
         return "";
      } else {
         return name4;
      }
   }

   public void setName4(String name4) {
      this.name4 = name4;
      this.__flagsMod |= 2048L;
      this.__flagsNul = (this.name4 == null) ? (short)(this.__flagsNul | 2048L) : (short)(this.__flagsNul & 0xf7ff);
   }

   public void setNullName4() {
      this.name4 = null;
      this.__flagsMod |= 2048L;
      this.__flagsNul |= 2048L;
   }

   public boolean isNullName4() {
      return ((this.__flagsNul & 2048L) != 0);
   }

   public String getName5() {
      if (name5 == null) {
         return "";
      } else if (name5.equals("null")) {
         return "";
      } else {
         return name5;
      }
   }

   public void setName5(String name5) {
      this.name5 = name5;
      this.__flagsMod |= 4096L;
      this.__flagsNul = (this.name5 == null) ? (short)(this.__flagsNul | 4096L) : (short)(this.__flagsNul & 0xefff);
   }

   public void setNullName5() {
      this.name5 = null;
      this.__flagsMod |= 4096L;
      this.__flagsNul |= 4096L;
   }

   public boolean isNullName5() {
      return ((this.__flagsNul & 4096L) != 0);
   }

   public String getName6() {
      if (name6 == null) {
         return "";
      } else if (name6.equals("null")) {
         return "";
      } else {
         return name6;
      }
   }

   public void setName6(String name6) {
      this.name6 = name6;
      this.__flagsMod |= 8192L;
      this.__flagsNul = (this.name6 == null) ? (short)(this.__flagsNul | 8192L) : (short)(this.__flagsNul & 0xdfff);
   }

   public void setNullName6() {
      this.name6 = null;
      this.__flagsMod |= 8192L;
      this.__flagsNul |= 8192L;
   }

   public boolean isNullName6() {
      return ((this.__flagsNul & 8192L) != 0);
   }

   /**
    * Builds a new object through the public setters, so all 14 bits of the copy's modified mask
    * end up set whatever the source's mask was, and inserting the copy sends every column. Null
    * states carry over through the setNull variants. Dates go through the Extended setters, so the
    * copy holds the same Date instances as the source.
    */
   public GcnsNavigationType copy() {
      GcnsNavigationType _obj = new GcnsNavigationType();
      if ((this.__flagsNul & 1L) != 0)
         _obj.setNullCodDevelop();
      else
         _obj.setCodDevelop(this.codDevelop);
      if ((this.__flagsNul & 2L) != 0)
         _obj.setNullCodUser();
      else
         _obj.setCodUser(this.codUser);
      if ((this.__flagsNul & 4L) != 0)
         _obj.setNullNameType();
      else
         _obj.setNameType(this.nameType);
      if ((this.__flagsNul & 8L) != 0)
         _obj.setNullCreateDate();
      else
         _obj.setCreateDateExtended(this.getCreateDate());
      if ((this.__flagsNul & 16L) != 0)
         _obj.setNullUpdateDate();
      else
         _obj.setUpdateDateExtended(this.getUpdateDate());
      if ((this.__flagsNul & 32L) != 0)
         _obj.setNullUpdateUser();
      else
         _obj.setUpdateUser(this.updateUser);
      if ((this.__flagsNul & 64L) != 0)
         _obj.setNullUpdateProgram();
      else
         _obj.setUpdateProgram(this.updateProgram);
      // The lock's null state has to come from the mask, because the primitive field alone cannot
      // show it.
      if ((this.__flagsNul & 128L) != 0)
         _obj.setNullOptimistLock();
      else
         _obj.setOptimistLock(this.getOptimistLock());
      if ((this.__flagsNul & 256L) != 0)
         _obj.setNullName1();
      else
         _obj.setName1(this.name1);
      if ((this.__flagsNul & 512L) != 0)
         _obj.setNullName2();
      else
         _obj.setName2(this.name2);
      if ((this.__flagsNul & 1024L) != 0)
         _obj.setNullName3();
      else
         _obj.setName3(this.name3);
      if ((this.__flagsNul & 2048L) != 0)
         _obj.setNullName4();
      else
         _obj.setName4(this.name4);
      if ((this.__flagsNul & 4096L) != 0)
         _obj.setNullName5();
      else
         _obj.setName5(this.name5);
      if ((this.__flagsNul & 8192L) != 0)
         _obj.setNullName6();
      else
         _obj.setName6(this.name6);
      return _obj;
   }
   /**
    * Clears each of the 14 column bits in turn; since no other bit is ever set, the mask ends at
    * zero. Runs after loadResultSet and after a successful insert, insertAll or update.
    */
   protected void resetModifiedFlags() {
      __flagsMod &= 0xfffe;
      __flagsMod &= 0xfffd;
      __flagsMod &= 0xfffb;
      __flagsMod &= 0xfff7;
      __flagsMod &= 0xffef;
      __flagsMod &= 0xffdf;
      __flagsMod &= 0xffbf;
      __flagsMod &= 0xff7f;
      __flagsMod &= 0xfeff;
      __flagsMod &= 0xfdff;
      __flagsMod &= 0xfbff;
      __flagsMod &= 0xf7ff;
      __flagsMod &= 0xefff;
      __flagsMod &= 0xdfff;
   }

   /**
    * Sets all 14 column bits. delete calls this, so a later insert on the same object writes every
    * column.
    */
   protected void setModifiedFlags() {
      __flagsMod |= 1L;
      __flagsMod |= 2L;
      __flagsMod |= 4L;
      __flagsMod |= 8L;
      __flagsMod |= 16L;
      __flagsMod |= 32L;
      __flagsMod |= 64L;
      __flagsMod |= 128L;
      __flagsMod |= 256L;
      __flagsMod |= 512L;
      __flagsMod |= 1024L;
      __flagsMod |= 2048L;
      __flagsMod |= 4096L;
      __flagsMod |= 8192L;
   }

   /**
    * Builds an INSERT that names only the columns whose modified bit is set, binds their values in
    * that same order, and then always adds OPTIMIST_LOCK with value 1. Omitted columns get
    * whatever the table supplies for columns left out of an INSERT. It returns true or throws; it
    * never returns false.
    */
   public boolean insert( java.sql.Connection connection) throws SQLException {
      StringBuffer __fields = new StringBuffer(160);
      StringBuffer __values = new StringBuffer(42);
      // Starts as a space so the first column and placeholder get no leading comma; each appended
      // column switches it to a comma.
      char __separator = ' ';

      if ((this.__flagsMod & 1) != 0) {
         __fields.append(__separator).append('\"').append("COD_DEVELOP").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 2) != 0) {
         __fields.append(__separator).append('\"').append("COD_USER").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 4) != 0) {
         __fields.append(__separator).append('\"').append("NAME_TYPE").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 8) != 0) {
         __fields.append(__separator).append('\"').append("CREATE_DATE").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 16) != 0) {
         __fields.append(__separator).append('\"').append("UPDATE_DATE").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 32) != 0) {
         __fields.append(__separator).append('\"').append("UPDATE_USER").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 64) != 0) {
         __fields.append(__separator).append('\"').append("UPDATE_PROGRAM").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      // Bit value 128 has no check here because OPTIMIST_LOCK is appended unconditionally after
      // these blocks.
      if ((this.__flagsMod & 256) != 0) {
         __fields.append(__separator).append('\"').append("NAME1").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 512) != 0) {
         __fields.append(__separator).append('\"').append("NAME2").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 1024) != 0) {
         __fields.append(__separator).append('\"').append("NAME3").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 2048) != 0) {
         __fields.append(__separator).append('\"').append("NAME4").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 4096) != 0) {
         __fields.append(__separator).append('\"').append("NAME5").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      if ((this.__flagsMod & 8192) != 0) {
         __fields.append(__separator).append('\"').append("NAME6").append('\"');
         __values.append(__separator).append('?');
         __separator = ',';
      }
      // Example: if only COD_DEVELOP and NAME1 were set, the lists become
      // "COD_DEVELOP","NAME1","OPTIMIST_LOCK" and ?,?,? and exactly three parameters are bound.
      __fields.append(__separator).append('\"').append("OPTIMIST_LOCK").append('\"');
      __values.append(__separator).append('?');
      __separator = ',';

      // These numbers only size the buffer's initial capacity; it grows if the text runs longer.
      StringBuffer __sql = new StringBuffer( 11 + 13 + (10 + 10 + __fields.length() + __values.length()));
      __sql.append( "INSERT INTO GCNS_NAVIGATION_TYPE(").append(__fields).append(") VALUES (").append(__values).append(")");
      PreparedStatement __statement = null;
      int __i = 1;
      try {
         __statement = connection.prepareStatement(__sql.toString());
         // The checks below must follow the same order as the column appends above, because __i
         // numbers the placeholders by position.
         if ((this.__flagsMod & 1) != 0) {
            if ((this.__flagsNul & 1) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.codDevelop);
            }
         }
         if ((this.__flagsMod & 2) != 0) {
            if ((this.__flagsNul & 2) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.codUser);
            }
         }
         if ((this.__flagsMod & 4) != 0) {
            if ((this.__flagsNul & 4) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.nameType);
            }
         }
         // Dates are bound as Timestamps built from the stored milliseconds, so any time-of-day
         // part the Date holds reaches the database. NULL dates are bound with Types.DATE.
         if ((this.__flagsMod & 8) != 0) {
            if ((this.__flagsNul & 8) != 0) {
               __statement.setNull(__i++, java.sql.Types.DATE);
            } else {
              __statement.setTimestamp(__i++, new Timestamp(createDate.getTime()));
            }
         }
         if ((this.__flagsMod & 16) != 0) {
            if ((this.__flagsNul & 16) != 0) {
               __statement.setNull(__i++, java.sql.Types.DATE);
            } else {
               __statement.setTimestamp(__i++, new Timestamp(updateDate.getTime()));
            }
         }
         if ((this.__flagsMod & 32) != 0) {
            if ((this.__flagsNul & 32) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.updateUser);
            }
         }
         if ((this.__flagsMod & 64) != 0) {
            if ((this.__flagsNul & 64) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.updateProgram);
            }
         }
         if ((this.__flagsMod & 256) != 0) {
            if ((this.__flagsNul & 256) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.name1);
            }
         }
         if ((this.__flagsMod & 512) != 0) {
            if ((this.__flagsNul & 512) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.name2);
            }
         }
         if ((this.__flagsMod & 1024) != 0) {
            if ((this.__flagsNul & 1024) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.name3);
            }
         }
         if ((this.__flagsMod & 2048) != 0) {
            if ((this.__flagsNul & 2048) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.name4);
            }
         }
         if ((this.__flagsMod & 4096) != 0) {
            if ((this.__flagsNul & 4096) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.name5);
            }
         }
         if ((this.__flagsMod & 8192) != 0) {
            if ((this.__flagsNul & 8192) != 0) {
               __statement.setNull(__i++, java.sql.Types.VARCHAR);
            } else {
               __statement.setString(__i++, this.name6);
            }
         }
         // A new row's lock always starts at 1. The field is set before executeUpdate runs, so
         // after a failed insert the object already holds 1 and has bit value 128 set in its
         // modified mask.
         __statement.setLong(__i++, 1L);
         this.setOptimistLock(1L);
         __statement.executeUpdate();
      } finally {
         if (__statement != null) __statement.close();
      }
      // Reached only when executeUpdate did not throw. On an exception the modified mask is left
      // as it was, so a retry sends the same columns.
      this.resetModifiedFlags();
      return true;
   }

   /**
    * Writes all 14 columns through SQL_INSERT_ALL regardless of the modified mask, choosing NULL
    * or the value from each null bit. Because the null mask starts at -1, any column never set on
    * a new object is inserted as NULL.
    */
   public boolean insertAll( java.sql.Connection connection) throws SQLException {
      PreparedStatement __statement = null;
      int __i = 1;

      try {
         __statement = connection.prepareStatement(SQL_INSERT_ALL);
         
         // Bind order follows the column list in SQL_INSERT_ALL; reordering either one alone would
         // put values in the wrong columns.
         if ((this.__flagsNul & 1) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.codDevelop);
         }

         if ((this.__flagsNul & 2) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.codUser);
         }

         if ((this.__flagsNul & 4) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.nameType);
         }

         if ((this.__flagsNul & 8) != 0) {
            __statement.setNull( __i++, java.sql.Types.DATE);
         } else {
            // A clear null bit is taken to mean createDate is non-null. The setters and
            // loadResultSet keep that true, because each derives the bit from the stored value.
            __statement.setTimestamp( __i++, new Timestamp(createDate.getTime()));
         }

         if ((this.__flagsNul & 16) != 0) {
            __statement.setNull( __i++, java.sql.Types.DATE);
         } else {
            __statement.setTimestamp( __i++, new Timestamp(updateDate.getTime()));
         }

         if ((this.__flagsNul & 32) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.updateUser);
         }

         if ((this.__flagsNul & 64) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.updateProgram);
         }

         if ((this.__flagsNul & 256) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.name1);
         }

         if ((this.__flagsNul & 512) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.name2);
         }

         if ((this.__flagsNul & 1024) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.name3);
         }

         if ((this.__flagsNul & 2048) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.name4);
         }

         if ((this.__flagsNul & 4096) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.name5);
         }

         if ((this.__flagsNul & 8192) != 0) {
            __statement.setNull( __i++, java.sql.Types.VARCHAR);
         } else {
            __statement.setString( __i++, this.name6);
         }

         // OPTIMIST_LOCK is the 14th placeholder and gets 1, as in insert.
         __statement.setLong( __i++, 1L);
         this.setOptimistLock(1L);
         __statement.executeUpdate();
      } finally {
         if (__statement != null) __statement.close();
      }
      this.resetModifiedFlags();
      return true;
   }

   /**
    * Sends an UPDATE with only the modified columns plus a new lock value, matching the row by
    * COD_DEVELOP and the lock value the object holds now. When no column other than the lock is
    * modified, nothing runs and true is returned. A zero row count means the key was not found or
    * the stored lock differs, and raises GcgcCorruptedRegisterException.
    */
   public boolean update( java.sql.Connection connection) throws SQLException, GcgcCorruptedRegisterException
   {
      long __newOptLock;

      StringBuffer __set = new StringBuffer(188);
      char __separator = ' ';
      // Only the data-column checks set this; the always-present OPTIMIST_LOCK does not, so an
      // object with no changes skips the database entirely.
      boolean __isUpdate = false;
      int __i = 1;

      if ((this.__flagsMod & 1) != 0) {
         __set.append(__separator).append("COD_DEVELOP").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 2) != 0) {
         __set.append(__separator).append("COD_USER").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 4) != 0) {
         __set.append(__separator).append("NAME_TYPE").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 8) != 0) {
         __set.append(__separator).append("CREATE_DATE").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 16) != 0) {
         __set.append(__separator).append("UPDATE_DATE").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 32) != 0) {
         __set.append(__separator).append("UPDATE_USER").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 64) != 0) {
         __set.append(__separator).append("UPDATE_PROGRAM").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 256) != 0) {
         __set.append(__separator).append("NAME1").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 512) != 0) {
         __set.append(__separator).append("NAME2").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 1024) != 0) {
         __set.append(__separator).append("NAME3").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 2048) != 0) {
         __set.append(__separator).append("NAME4").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 4096) != 0) {
         __set.append(__separator).append("NAME5").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      if ((this.__flagsMod & 8192) != 0) {
         __set.append(__separator).append("NAME6").append("=?");
         __separator = ',';
         __isUpdate = true;
      }
      // Appended after the loop, so the lock placeholder is the last SET parameter, followed by
      // the two WHERE parameters.
      __set.append(__separator).append("OPTIMIST_LOCK").append("=?");
      __separator = ',';


      if (__isUpdate) {
         // Example: with only NAME_TYPE modified, the SET list is NAME_TYPE=?,OPTIMIST_LOCK=?,
         // followed by WHERE COD_DEVELOP=? AND OPTIMIST_LOCK=?, for four parameters in all.
         StringBuffer __sql = new StringBuffer( 33 + 39 + __set.length());
         __sql.append( "UPDATE GCNS_NAVIGATION_TYPE SET ").append(__set).append(" WHERE COD_DEVELOP=? AND OPTIMIST_LOCK=?");

         PreparedStatement __statement = null;
         __i = 1;

         try {
            __statement = connection.prepareStatement(__sql.toString());
            if ((this.__flagsMod & 1) != 0) {
               if ((this.__flagsNul & 1) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.codDevelop);
               }
            }
            if ((this.__flagsMod & 2) != 0) {
               if ((this.__flagsNul & 2) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.codUser);
               }
            }
            if ((this.__flagsMod & 4) != 0) {
               if ((this.__flagsNul & 4) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.nameType);
               }
            }
            if ((this.__flagsMod & 8) != 0) {
               if ((this.__flagsNul & 8) != 0) {
                  __statement.setNull(__i++, java.sql.Types.DATE);
               } else {
                  __statement.setTimestamp(__i++, new Timestamp(createDate.getTime()));
               }
            }
            if ((this.__flagsMod & 16) != 0) {
               if ((this.__flagsNul & 16) != 0) {
                  __statement.setNull(__i++, java.sql.Types.DATE);
               } else {
                  __statement.setTimestamp(__i++, new Timestamp(updateDate.getTime()));
               }
            }
            if ((this.__flagsMod & 32) != 0) {
               if ((this.__flagsNul & 32) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.updateUser);
               }
            }
            if ((this.__flagsMod & 64) != 0) {
               if ((this.__flagsNul & 64) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.updateProgram);
               }
            }
            if ((this.__flagsMod & 256) != 0) {
               if ((this.__flagsNul & 256) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.name1);
               }
            }
            if ((this.__flagsMod & 512) != 0) {
               if ((this.__flagsNul & 512) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.name2);
               }
            }
            if ((this.__flagsMod & 1024) != 0) {
               if ((this.__flagsNul & 1024) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.name3);
               }
            }
            if ((this.__flagsMod & 2048) != 0) {
               if ((this.__flagsNul & 2048) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.name4);
               }
            }
            if ((this.__flagsMod & 4096) != 0) {
               if ((this.__flagsNul & 4096) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.name5);
               }
            }
            if ((this.__flagsMod & 8192) != 0) {
               if ((this.__flagsNul & 8192) != 0) {
                  __statement.setNull(__i++, java.sql.Types.VARCHAR);
               } else {
                  __statement.setString(__i++, this.name6);
               }
            }
            // The lock counter wraps back to 1 after 99
            __newOptLock = (this.optimistLock < 99L) ? this.optimistLock + 1 : 1L;
            // Example: a held lock of 5 writes 6 and requires 5 in the WHERE clause, while a held
            // lock of 99 writes 1 and requires 99.
            __statement.setLong (__i++,  __newOptLock);
            // The key is bound from the current field value, after all SET values.
            __statement.setString(__i++, this.codDevelop);
            // The old lock value is bound here; the field itself advances only after the statement
            // succeeds.
            __statement.setLong  (__i++, this.optimistLock);

            // Zero rows means either no row with this key exists or another writer changed
            // OPTIMIST_LOCK since this object was read or last written.
            if (__statement.executeUpdate() == 0) {
               throw new GcgcCorruptedRegisterException( "No rows updated in table GCNS_NAVIGATION_TYPE");
            }
         } finally {
            if (__statement != null) __statement.close();
         }

         // This order matters: setOptimistLock raises bit value 128 in the modified mask, and
         // resetModifiedFlags right after clears it along with the columns just written.
         this.setOptimistLock(__newOptLock);
         this.resetModifiedFlags();
      }
      return true;
   }

   /**
    * Deletes the row matching this object's key and current lock value, and throws
    * GcgcCorruptedRegisterException when no row matches. After success every modified bit is set,
    * so a later insert of the same object writes all columns.
    */
   public boolean delete( java.sql.Connection connection) throws SQLException, GcgcCorruptedRegisterException {
      PreparedStatement __statement = null;
      int __i = 1;

      try {
         __statement = connection.prepareStatement(SQL_DELETE);
         __statement.setString( __i++, this.codDevelop);
         __statement.setLong( __i++, this.optimistLock);
         if (__statement.executeUpdate() == 0) {
            throw new isf.persistence.GcgcCorruptedRegisterException( "No rows updated in table GCNS_NAVIGATION_TYPE");
         }
      } finally {
         if (__statement != null) __statement.close();
      }
      this.setModifiedFlags();
      return true;
   }

   /**
    * Returns a loaded object for the first row with the given COD_DEVELOP, or null when none
    * matches. The statement and result set are closed in the finally block whether the load
    * succeeds or throws.
    */
   public static GcnsNavigationType read(java.sql.Connection connection, String keyCodDevelop) throws SQLException {
      GcnsNavigationType _obj = null;
      ResultSet __resultSet = null;
      int __i = 1;
      PreparedStatement __statement = null;
      _obj = new GcnsNavigationType();
      try {
         __statement = connection.prepareStatement(SQL_READ);
         __statement.setString( __i++, keyCodDevelop);
         __resultSet = __statement.executeQuery();

         if (__resultSet.next()) {
            _obj.loadResultSet(__resultSet);
         } else {
            // The object created above is dropped so that callers can test the result for null.
            _obj = null;
         }
      } finally {
         if (__resultSet != null) __resultSet.close();
         if (__statement != null) __statement.close();
      }
      return _obj;
   }

   /**
    * Copies the current row of an already positioned result set into the fields by column name,
    * without moving the cursor. It then clears all modified bits, so a later update sends only
    * columns changed after the load. Each wasNull call must directly follow the read of its own
    * column, since it reports only on the last value read.
    */
   public void loadResultSet(ResultSet resultSet) throws SQLException {
      {
         this.codDevelop =  resultSet.getString("COD_DEVELOP");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 1L) : (short) (__flagsNul & 0xfffe);
         }

         this.codUser =  resultSet.getString("COD_USER");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 2L) : (short) (__flagsNul & 0xfffd);
         }

         this.nameType =  resultSet.getString("NAME_TYPE");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 4L) : (short) (__flagsNul & 0xfffb);
         }

         // getTimestamp runs a second time when the first read is non-null, so the wasNull below
         // refers to that second read. The value becomes a java.sql.Date built from the
         // Timestamp's milliseconds.
         this.createDate = (resultSet.getTimestamp("CREATE_DATE") != null) ?
                                new Date( resultSet.getTimestamp("CREATE_DATE").getTime()) :
                                null;
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 8L) : (short) (__flagsNul & 0xfff7);
         }

         this.updateDate = (resultSet.getTimestamp("UPDATE_DATE") != null) ?
                                new Date( resultSet.getTimestamp("UPDATE_DATE").getTime()) :
                                null;
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 16L) : (short) (__flagsNul & 0xffef);
         }

         this.updateUser =  resultSet.getString("UPDATE_USER");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 32L) : (short) (__flagsNul & 0xffdf);
         }

         this.updateProgram =  resultSet.getString("UPDATE_PROGRAM");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 64L) : (short) (__flagsNul & 0xffbf);
         }

         // getLong gives 0 for SQL NULL, so only bit value 128 tells a NULL lock from a stored 0.
         this.optimistLock =  resultSet.getLong("OPTIMIST_LOCK");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 128L) : (short) (__flagsNul & 0xff7f);
         }

         this.name1 =  resultSet.getString("NAME1");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 256L) : (short) (__flagsNul & 0xfeff);
         }

         this.name2 =  resultSet.getString("NAME2");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 512L) : (short) (__flagsNul & 0xfdff);
         }

         this.name3 =  resultSet.getString("NAME3");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 1024L) : (short) (__flagsNul & 0xfbff);
         }

         this.name4 =  resultSet.getString("NAME4");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 2048L) : (short) (__flagsNul & 0xf7ff);
         }

         this.name5 =  resultSet.getString("NAME5");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 4096L) : (short) (__flagsNul & 0xefff);
         }

         this.name6 =  resultSet.getString("NAME6");
         {
            this.__flagsNul = resultSet.wasNull() ? (short) (__flagsNul | 8192L) : (short) (__flagsNul & 0xdfff);
         }

      }
      this.resetModifiedFlags();
   }

   /**
    * Appends criteria as a WHERE clause and order as an ORDER BY clause, as raw SQL text, when
    * each is non-blank. Every matching row is returned as a GcnsNavigationType in a Vector, so the
    * whole result is held in memory. Example: criteria NAME_TYPE='A' with order NAME1 selects rows
    * of that type sorted by NAME1.
    */
   public static Vector search( java.sql.Connection connection, String criteria, String order) throws SQLException {
      String __SQL = "SELECT * FROM GCNS_NAVIGATION_TYPE ";

      if (criteria != null && criteria.trim().length() > 0) {
         __SQL += ("WHERE " + criteria + " ");
      }

      if (order != null && order.trim().length() > 0) {
         __SQL += (" ORDER BY " + order + " ");
      }

      // The statement is created before the try, so the finally block only runs once it exists and
      // always has a statement to close.
      Statement __statement = connection.createStatement();
      java.sql.ResultSet __resultSet = null;
      GcnsNavigationType _obj = null;
      Vector _result = new Vector();

      try {
         __resultSet = __statement.executeQuery( __SQL);
         while (__resultSet.next()) {
            _obj = new GcnsNavigationType();
            _obj.loadResultSet(__resultSet);
            _result.addElement( _obj);
         }
      } finally {
         if (__resultSet != null) __resultSet.close();
         __statement.close();
      }
      return _result;
   }

   /**
    * Builds the same query text as search, but returns an iterator that loads rows one at a time.
    * The statement stays open for the iterator, and the caller must call close on it to release
    * both the statement and the result set.
    */
   public static isf.persistence.ISQLIterator searchIterator( java.sql.Connection connection, String criteria, String order) throws SQLException {
      String __SQL = "SELECT * FROM GCNS_NAVIGATION_TYPE ";

      if (criteria != null && criteria.trim().length() > 0) {
         __SQL += ("WHERE " + criteria + " ");
      }

      if (order != null && order.trim().length() > 0) {
         __SQL += (" ORDER BY " + order + " ");
      }

      Statement __statement = connection.createStatement();
      // Set only after the iterator exists. If executeQuery or the iterator's first rs.next()
      // throws, the finally block closes the statement; otherwise the iterator takes it over.
      boolean __opened = false;
      try {
         java.sql.ResultSet __resultSet = __statement.executeQuery( __SQL);
         SQLIterator __iterator = new SQLIterator(__resultSet);
         __opened = true;
         return __iterator;
      } finally {
         if (!__opened) __statement.close();
      }
   }

   /**
    * Returns COUNT(*) for rows matching the optional criteria text. COUNT over an empty match
    * still yields one row holding 0, so the single next() call always lands on a row.
    */
   public static long countByCriteria( java.sql.Connection connection, String criteria) throws SQLException {
      String __SQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCNS_NAVIGATION_TYPE ";

      if (criteria != null && criteria.trim().length() > 0) {
         __SQL += ("WHERE " + criteria + " ");
      }

      Statement __statement = connection.createStatement();
      java.sql.ResultSet __resultSet = null;
      long _counter = 0;

      try {
         __resultSet = __statement.executeQuery( __SQL);
         __resultSet.next();
         _counter = __resultSet.getLong("RECORD_COUNT");
      } finally {
         if (__resultSet != null) __resultSet.close();
         __statement.close();
      }
      return _counter;
   }

   /**
    * Builds SELECT SUM(field) AS SUMATORY with the field name and criteria inserted as text. When
    * no row matches, SUM yields SQL NULL and getDouble turns that into 0, so a result of 0 cannot
    * tell an empty match from a real zero total.
    */
   private static double sumByCriteria( java.sql.Connection connection, String criteria, String field) throws SQLException {
      String __SQL = "SELECT SUM(" + field + ") AS SUMATORY FROM GCNS_NAVIGATION_TYPE ";

      if (criteria != null && criteria.trim().length() > 0) {
         __SQL += ("WHERE " + criteria + " ");
      }

      Statement __statement = connection.createStatement();
      double _total = 0;
      try {
         java.sql.ResultSet __resultSet = __statement.executeQuery( __SQL);
         __resultSet.next();
         _total = __resultSet.getDouble("SUMATORY");
         // Closed here on success. If the query throws, closing the statement in the finally block
         // also closes any result set it produced, under JDBC rules.
         __resultSet.close();
      } finally {
         __statement.close();
      }
      return _total;
   }

   /**
    * Generic aggregate that builds function(field) AS CALCULATION and returns the single value.
    * BigDecimal becomes Double and Timestamp becomes java.sql.Date; other types pass through
    * unchanged, and a NULL aggregate comes back as null.
    */
   private static Object functionByCriteria( java.sql.Connection connection, String criteria, String field, String function) throws SQLException {
      String __SQL = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCNS_NAVIGATION_TYPE ";

      if (criteria != null && criteria.trim().length() > 0) {
         __SQL += ("WHERE " + criteria + " ");
      }

      Statement __statement = connection.createStatement();
      // The initial 0 is overwritten on every path that returns normally.
      Object _total = 0;
      try {
         java.sql.ResultSet __resultSet = __statement.executeQuery( __SQL);
         if( __resultSet.next()){
            _total = __resultSet.getObject( "CALCULATION");
            if ( _total instanceof BigDecimal) {
               _total = new Double( ((BigDecimal)_total).doubleValue());
            } else if (_total instanceof java.sql.Timestamp) {
                  _total = new Date(((java.sql.Timestamp)_total).getTime());
            }
         } else {
            // Reached only if the query yields no row at all; MAX or MIN over an empty match still
            // yields one row, with NULL in CALCULATION.
            _total = null;
         }

         __resultSet.close();
      } finally {
         __statement.close();
      }
      return _total;
   }


   /**
    * Returns the largest value of the named column among matching rows, through functionByCriteria
    * with MAX.
    */
   public static Object maxByCriteria(java.sql.Connection connection, String criteria, String field) throws SQLException {
       return functionByCriteria( connection, criteria, field, "MAX");
   }

   /**
    * Returns the smallest value of the named column among matching rows, through
    * functionByCriteria with MIN.
    */
   public static Object minByCriteria(java.sql.Connection connection, String criteria, String field) throws SQLException {
       return functionByCriteria( connection, criteria, field, "MIN");
   }

	public void newId() throws SQLException {}

   public void newId( java.sql.Connection connection) throws SQLException {}

    /**
     * Wraps an open result set with a one-row lookahead. nextAvailable holds the outcome of the
     * last rs.next(), so hasNext makes no database call.
     */
    protected static class SQLIterator implements ISQLIterator {

      ResultSet rs;
      boolean nextAvailable;


      public SQLIterator(ResultSet resultSet) throws SQLException {
         this.rs = resultSet;
         // Moves to the first row at construction, so an empty result makes hasNext false from the
         // start.
         this.nextAvailable = rs.next();
      }

      public boolean hasNext() throws SQLException {
         return this.nextAvailable;
      }

      /**
       * Loads the row under the cursor and then advances it; calling again after the last row
       * throws NoSuchElementException.
       */
      public Object next() throws SQLException {
         if ( hasNext()) {
            GcnsNavigationType _obj = new GcnsNavigationType();
            _obj.loadResultSet( rs);
            this.nextAvailable = rs.next();
            return _obj;
         } else {
            throw new NoSuchElementException();
         }
      }

      /**
       * Closes the statement that produced the result set and then the result set itself,
       * releasing what searchIterator left open.
       */
      public void close() throws SQLException {
         rs.getStatement().close();
         rs.close();
      }

   }
	
}
