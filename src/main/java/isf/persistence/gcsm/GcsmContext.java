package isf.persistence.gcsm;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 *  Object class that maps table: GCSM_CONTEXT.
 *
 */
public class GcsmContext {

   /** Statement. Insert the values on the table ignoring current value of optimist lock field. */
   private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_CONTEXT(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CONTEXT_ID,NAME,NAME6,NAME5,NAME4,NAME3,NAME2,NAME1,DESCRIPTION6,DESCRIPTION5,DESCRIPTION4,DESCRIPTION3,DESCRIPTION2,DESCRIPTION1,DESCRIPTION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

   /** Deletes the object only if it has not been changed from the last read */
   private static final String SQL_DELETE = "DELETE FROM GCSM_CONTEXT WHERE CONTEXT_ID=? AND OPTIMIST_LOCK=?";

   /** Reads the object data using primary key fields */
   private static final String SQL_READ = "SELECT * FROM GCSM_CONTEXT WHERE CONTEXT_ID=?";

   private Date createDate;
   private Date updateDate;
   private String updateUser;
   private String updateProgram;
   private long optimistLock;
   private long contextId;
   private String name;
   private String name6;
   private String name5;
   private String name4;
   private String name3;
   private String name2;
   private String name1;
   private String description6;
   private String description5;
   private String description4;
   private String description3;
   private String description2;
   private String description1;
   private String description;

   /** Stores the null state of attributes. */
   private int nullFlags = 0xffffffff;

   /** Stores the modified state of attributes. */
   private int modifiedFlags = 0x00000000;

   /** Default constructor; note all attributes are set to their default values. */
   public GcsmContext() {
   }

   /**
    * Returns the value of attribute CREATE_DATE.
    *
    * @return Date
    */
   public Date getCreateDate() {
      return createDate;
   }

   /**
    * Sets the value of attribute CREATE_DATE.
    *
    * @param newvalue New value for attribute.
    */
   public void setCreateDate(Date newvalue) {
      this.createDate = SQLLanguageHelper.simpleDateWithoutTime(newvalue);
      modifiedFlags |= 0x00000001;
      if (createDate == null) {
         nullFlags |= 0x00000001;
      } else {
         nullFlags &= 0xfffffffe;
      }
   }

   /**
    * Sets the value of attribute CREATE_DATE as given, without truncating it.
    *
    * @param newvalue New value for attribute.
    */
   public void setCreateDateExtended(Date newvalue) {
      this.createDate = newvalue;
      modifiedFlags |= 0x00000001;
      if (createDate == null) {
         nullFlags |= 0x00000001;
      } else {
         nullFlags &= 0xfffffffe;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullCreateDate() {
      this.createDate = null;
      modifiedFlags |= 0x00000001;
      nullFlags |= 0x00000001;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullCreateDate() {
      return (nullFlags & 0x00000001) != 0;
   }

   /**
    * Returns the value of attribute UPDATE_DATE.
    *
    * @return Date
    */
   public Date getUpdateDate() {
      return updateDate;
   }

   /**
    * Sets the value of attribute UPDATE_DATE.
    *
    * @param newvalue New value for attribute.
    */
   public void setUpdateDate(Date newvalue) {
      this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(newvalue);
      modifiedFlags |= 0x00000002;
      if (updateDate == null) {
         nullFlags |= 0x00000002;
      } else {
         nullFlags &= 0xfffffffd;
      }
   }

   /**
    * Sets the value of attribute UPDATE_DATE as given, without truncating it.
    *
    * @param newvalue New value for attribute.
    */
   public void setUpdateDateExtended(Date newvalue) {
      this.updateDate = newvalue;
      modifiedFlags |= 0x00000002;
      if (updateDate == null) {
         nullFlags |= 0x00000002;
      } else {
         nullFlags &= 0xfffffffd;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullUpdateDate() {
      this.updateDate = null;
      modifiedFlags |= 0x00000002;
      nullFlags |= 0x00000002;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullUpdateDate() {
      return (nullFlags & 0x00000002) != 0;
   }

   /**
    * Returns the value of attribute UPDATE_USER.
    * Null values are swapped for empty string value before return.
    *
    * @return String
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

   /**
    * Sets the value of attribute UPDATE_USER.
    *
    * @param newvalue New value for attribute.
    */
   public void setUpdateUser(String newvalue) {
      updateUser = newvalue;
      modifiedFlags |= 0x00000004;
      if (updateUser == null) {
         nullFlags |= 0x00000004;
      } else {
         nullFlags &= 0xfffffffb;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullUpdateUser() {
      this.updateUser = null;
      modifiedFlags |= 0x00000004;
      nullFlags |= 0x00000004;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullUpdateUser() {
      return (nullFlags & 0x00000004) != 0;
   }

   /**
    * Returns the value of attribute UPDATE_PROGRAM.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getUpdateProgram() {
      if (updateProgram == null) {
         return "";
      }
      if (updateProgram.equals("null")) {
         return "";
      }
      return updateProgram;
   }

   /**
    * Sets the value of attribute UPDATE_PROGRAM.
    *
    * @param newvalue New value for attribute.
    */
   public void setUpdateProgram(String newvalue) {
      updateProgram = newvalue;
      modifiedFlags |= 0x00000008;
      if (updateProgram == null) {
         nullFlags |= 0x00000008;
      } else {
         nullFlags &= 0xfffffff7;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullUpdateProgram() {
      this.updateProgram = null;
      modifiedFlags |= 0x00000008;
      nullFlags |= 0x00000008;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullUpdateProgram() {
      return (nullFlags & 0x00000008) != 0;
   }

   /**
    * Returns the value of attribute OPTIMIST_LOCK.
    *
    * @return long
    */
   public long getOptimistLock() {
      return optimistLock;
   }

   /**
    * Sets the value of attribute OPTIMIST_LOCK.
    *
    * @param newvalue New value for attribute.
    */
   public void setOptimistLock(long newvalue) {
      optimistLock = newvalue;
      modifiedFlags |= 0x00000010;
      nullFlags &= 0xffffffef;
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullOptimistLock() {
      this.optimistLock = 0;
      modifiedFlags |= 0x00000010;
      nullFlags |= 0x00000010;
   }

   /**
    * Allows a sumatory of column OPTIMIST_LOCK to be calculated. It will get the SQL statement,
    * adding the value you specify on the criteria.
    *
    * @param db Database connection
    * @param criteria Criteria for choosing what rows the sumatory will work on. (Default is to ALL rows in the table)
    *
    * @return Double the total value
    * @throws SQLException If a database access error occurs
    */
   public static double sumOptimistLock( java.sql.Connection db, String criteria ) throws SQLException {
      return sumByCriteria( db, criteria, "OPTIMIST_LOCK" );
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullOptimistLock() {
      return (nullFlags & 0x00000010) != 0;
   }

   /**
    * Returns the value of attribute CONTEXT_ID.
    *
    * @return long
    */
   public long getContextId() {
      return contextId;
   }

   /**
    * Sets the value of attribute CONTEXT_ID.
    *
    * @param newvalue New value for attribute.
    */
   public void setContextId(long newvalue) {
      contextId = newvalue;
      modifiedFlags |= 0x00000020;
      nullFlags &= 0xffffffdf;
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullContextId() {
      this.contextId = 0;
      modifiedFlags |= 0x00000020;
      nullFlags |= 0x00000020;
   }

   /**
    * Allows a sumatory of column CONTEXT_ID to be calculated. It will get the SQL statement,
    * adding the value you specify on the criteria.
    *
    * @param db Database connection
    * @param criteria Criteria for choosing what rows the sumatory will work on. (Default is to ALL rows in the table)
    *
    * @return Double the total value
    * @throws SQLException If a database access error occurs
    */
   public static double sumContextId( java.sql.Connection db, String criteria ) throws SQLException {
      return sumByCriteria( db, criteria, "CONTEXT_ID" );
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullContextId() {
      return (nullFlags & 0x00000020) != 0;
   }

   /**
    * Returns the value of attribute NAME.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getName() {
      if (name == null) {
         return "";
      }
      if (name.equals("null")) {
         return "";
      }
      return name;
   }

   /**
    * Sets the value of attribute NAME.
    *
    * @param newvalue New value for attribute.
    */
   public void setName(String newvalue) {
      name = newvalue;
      modifiedFlags |= 0x00000040;
      if (name == null) {
         nullFlags |= 0x00000040;
      } else {
         nullFlags &= 0xffffffbf;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullName() {
      this.name = null;
      modifiedFlags |= 0x00000040;
      nullFlags |= 0x00000040;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullName() {
      return (nullFlags & 0x00000040) != 0;
   }

   /**
    * Returns the value of attribute NAME6.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getName6() {
      if (name6 == null) {
         return "";
      }
      if (name6.equals("null")) {
         return "";
      }
      return name6;
   }

   /**
    * Sets the value of attribute NAME6.
    *
    * @param newvalue New value for attribute.
    */
   public void setName6(String newvalue) {
      name6 = newvalue;
      modifiedFlags |= 0x00000080;
      if (name6 == null) {
         nullFlags |= 0x00000080;
      } else {
         nullFlags &= 0xffffff7f;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullName6() {
      this.name6 = null;
      modifiedFlags |= 0x00000080;
      nullFlags |= 0x00000080;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullName6() {
      return (nullFlags & 0x00000080) != 0;
   }

   /**
    * Returns the value of attribute NAME5.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getName5() {
      if (name5 == null) {
         return "";
      }
      if (name5.equals("null")) {
         return "";
      }
      return name5;
   }

   /**
    * Sets the value of attribute NAME5.
    *
    * @param newvalue New value for attribute.
    */
   public void setName5(String newvalue) {
      name5 = newvalue;
      modifiedFlags |= 0x00000100;
      if (name5 == null) {
         nullFlags |= 0x00000100;
      } else {
         nullFlags &= 0xfffffeff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullName5() {
      this.name5 = null;
      modifiedFlags |= 0x00000100;
      nullFlags |= 0x00000100;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullName5() {
      return (nullFlags & 0x00000100) != 0;
   }

   /**
    * Returns the value of attribute NAME4.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getName4() {
      if (name4 == null) {
         return "";
      }
      if (name4.equals("null")) {
         return "";
      }
      return name4;
   }

   /**
    * Sets the value of attribute NAME4.
    *
    * @param newvalue New value for attribute.
    */
   public void setName4(String newvalue) {
      name4 = newvalue;
      modifiedFlags |= 0x00000200;
      if (name4 == null) {
         nullFlags |= 0x00000200;
      } else {
         nullFlags &= 0xfffffdff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullName4() {
      this.name4 = null;
      modifiedFlags |= 0x00000200;
      nullFlags |= 0x00000200;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullName4() {
      return (nullFlags & 0x00000200) != 0;
   }

   /**
    * Returns the value of attribute NAME3.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getName3() {
      if (name3 == null) {
         return "";
      }
      if (name3.equals("null")) {
         return "";
      }
      return name3;
   }

   /**
    * Sets the value of attribute NAME3.
    *
    * @param newvalue New value for attribute.
    */
   public void setName3(String newvalue) {
      name3 = newvalue;
      modifiedFlags |= 0x00000400;
      if (name3 == null) {
         nullFlags |= 0x00000400;
      } else {
         nullFlags &= 0xfffffbff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullName3() {
      this.name3 = null;
      modifiedFlags |= 0x00000400;
      nullFlags |= 0x00000400;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullName3() {
      return (nullFlags & 0x00000400) != 0;
   }

   /**
    * Returns the value of attribute NAME2.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getName2() {
      if (name2 == null) {
         return "";
      }
      if (name2.equals("null")) {
         return "";
      }
      return name2;
   }

   /**
    * Sets the value of attribute NAME2.
    *
    * @param newvalue New value for attribute.
    */
   public void setName2(String newvalue) {
      name2 = newvalue;
      modifiedFlags |= 0x00000800;
      if (name2 == null) {
         nullFlags |= 0x00000800;
      } else {
         nullFlags &= 0xfffff7ff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullName2() {
      this.name2 = null;
      modifiedFlags |= 0x00000800;
      nullFlags |= 0x00000800;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullName2() {
      return (nullFlags & 0x00000800) != 0;
   }

   /**
    * Returns the value of attribute NAME1.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getName1() {
      if (name1 == null) {
         return "";
      }
      if (name1.equals("null")) {
         return "";
      }
      return name1;
   }

   /**
    * Sets the value of attribute NAME1.
    *
    * @param newvalue New value for attribute.
    */
   public void setName1(String newvalue) {
      name1 = newvalue;
      modifiedFlags |= 0x00001000;
      if (name1 == null) {
         nullFlags |= 0x00001000;
      } else {
         nullFlags &= 0xffffefff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullName1() {
      this.name1 = null;
      modifiedFlags |= 0x00001000;
      nullFlags |= 0x00001000;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullName1() {
      return (nullFlags & 0x00001000) != 0;
   }

   /**
    * Returns the value of attribute DESCRIPTION6.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getDescription6() {
      if (description6 == null) {
         return "";
      }
      if (description6.equals("null")) {
         return "";
      }
      return description6;
   }

   /**
    * Sets the value of attribute DESCRIPTION6.
    *
    * @param newvalue New value for attribute.
    */
   public void setDescription6(String newvalue) {
      description6 = newvalue;
      modifiedFlags |= 0x00002000;
      if (description6 == null) {
         nullFlags |= 0x00002000;
      } else {
         nullFlags &= 0xffffdfff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullDescription6() {
      this.description6 = null;
      modifiedFlags |= 0x00002000;
      nullFlags |= 0x00002000;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullDescription6() {
      return (nullFlags & 0x00002000) != 0;
   }

   /**
    * Returns the value of attribute DESCRIPTION5.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getDescription5() {
      if (description5 == null) {
         return "";
      }
      if (description5.equals("null")) {
         return "";
      }
      return description5;
   }

   /**
    * Sets the value of attribute DESCRIPTION5.
    *
    * @param newvalue New value for attribute.
    */
   public void setDescription5(String newvalue) {
      description5 = newvalue;
      modifiedFlags |= 0x00004000;
      if (description5 == null) {
         nullFlags |= 0x00004000;
      } else {
         nullFlags &= 0xffffbfff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullDescription5() {
      this.description5 = null;
      modifiedFlags |= 0x00004000;
      nullFlags |= 0x00004000;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullDescription5() {
      return (nullFlags & 0x00004000) != 0;
   }

   /**
    * Returns the value of attribute DESCRIPTION4.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getDescription4() {
      if (description4 == null) {
         return "";
      }
      if (description4.equals("null")) {
         return "";
      }
      return description4;
   }

   /**
    * Sets the value of attribute DESCRIPTION4.
    *
    * @param newvalue New value for attribute.
    */
   public void setDescription4(String newvalue) {
      description4 = newvalue;
      modifiedFlags |= 0x00008000;
      if (description4 == null) {
         nullFlags |= 0x00008000;
      } else {
         nullFlags &= 0xffff7fff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullDescription4() {
      this.description4 = null;
      modifiedFlags |= 0x00008000;
      nullFlags |= 0x00008000;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullDescription4() {
      return (nullFlags & 0x00008000) != 0;
   }

   /**
    * Returns the value of attribute DESCRIPTION3.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getDescription3() {
      if (description3 == null) {
         return "";
      }
      if (description3.equals("null")) {
         return "";
      }
      return description3;
   }

   /**
    * Sets the value of attribute DESCRIPTION3.
    *
    * @param newvalue New value for attribute.
    */
   public void setDescription3(String newvalue) {
      description3 = newvalue;
      modifiedFlags |= 0x00010000;
      if (description3 == null) {
         nullFlags |= 0x00010000;
      } else {
         nullFlags &= 0xfffeffff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullDescription3() {
      this.description3 = null;
      modifiedFlags |= 0x00010000;
      nullFlags |= 0x00010000;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullDescription3() {
      return (nullFlags & 0x00010000) != 0;
   }

   /**
    * Returns the value of attribute DESCRIPTION2.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getDescription2() {
      if (description2 == null) {
         return "";
      }
      if (description2.equals("null")) {
         return "";
      }
      return description2;
   }

   /**
    * Sets the value of attribute DESCRIPTION2.
    *
    * @param newvalue New value for attribute.
    */
   public void setDescription2(String newvalue) {
      description2 = newvalue;
      modifiedFlags |= 0x00020000;
      if (description2 == null) {
         nullFlags |= 0x00020000;
      } else {
         nullFlags &= 0xfffdffff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullDescription2() {
      this.description2 = null;
      modifiedFlags |= 0x00020000;
      nullFlags |= 0x00020000;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullDescription2() {
      return (nullFlags & 0x00020000) != 0;
   }

   /**
    * Returns the value of attribute DESCRIPTION1.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getDescription1() {
      if (description1 == null) {
         return "";
      }
      if (description1.equals("null")) {
         return "";
      }
      return description1;
   }

   /**
    * Sets the value of attribute DESCRIPTION1.
    *
    * @param newvalue New value for attribute.
    */
   public void setDescription1(String newvalue) {
      description1 = newvalue;
      modifiedFlags |= 0x00040000;
      if (description1 == null) {
         nullFlags |= 0x00040000;
      } else {
         nullFlags &= 0xfffbffff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullDescription1() {
      this.description1 = null;
      modifiedFlags |= 0x00040000;
      nullFlags |= 0x00040000;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullDescription1() {
      return (nullFlags & 0x00040000) != 0;
   }

   /**
    * Returns the value of attribute DESCRIPTION.
    * Null values are swapped for empty string value before return.
    *
    * @return String
    */
   public String getDescription() {
      if (description == null) {
         return "";
      }
      if (description.equals("null")) {
         return "";
      }
      return description;
   }

   /**
    * Sets the value of attribute DESCRIPTION.
    *
    * @param newvalue New value for attribute.
    */
   public void setDescription(String newvalue) {
      description = newvalue;
      modifiedFlags |= 0x00080000;
      if (description == null) {
         nullFlags |= 0x00080000;
      } else {
         nullFlags &= 0xfff7ffff;
      }
   }

   /**
    * Allows an explicit set of NULL value on the attribute.
    */
   public void setNullDescription() {
      this.description = null;
      modifiedFlags |= 0x00080000;
      nullFlags |= 0x00080000;
   }

   /**
    * Allows an explicit check of NULL value on the attribute.
    * @return true if the value of the attribute is null.
    */
   public boolean isNullDescription() {
      return (nullFlags & 0x00080000) != 0;
   }

   /**
    * Creates a copy of the object. Returns reference to the new object.
    * @return the newly created object.
    */
   public GcsmContext copy() {
      GcsmContext copy = new GcsmContext();

      if ((nullFlags & 0x00000001) != 0) {
         copy.setNullCreateDate();
      } else {
         copy.setCreateDateExtended(getCreateDate());
      }

      if ((nullFlags & 0x00000002) != 0) {
         copy.setNullUpdateDate();
      } else {
         copy.setUpdateDateExtended(getUpdateDate());
      }

      if ((nullFlags & 0x00000004) != 0) {
         copy.setNullUpdateUser();
      } else {
         copy.setUpdateUser(updateUser);
      }

      if ((nullFlags & 0x00000008) != 0) {
         copy.setNullUpdateProgram();
      } else {
         copy.setUpdateProgram(updateProgram);
      }

      if ((nullFlags & 0x00000010) != 0) {
         copy.setNullOptimistLock();
      } else {
         copy.setOptimistLock(getOptimistLock());
      }

      if ((nullFlags & 0x00000020) != 0) {
         copy.setNullContextId();
      } else {
         copy.setContextId(getContextId());
      }

      if ((nullFlags & 0x00000040) != 0) {
         copy.setNullName();
      } else {
         copy.setName(name);
      }

      if ((nullFlags & 0x00000080) != 0) {
         copy.setNullName6();
      } else {
         copy.setName6(name6);
      }

      if ((nullFlags & 0x00000100) != 0) {
         copy.setNullName5();
      } else {
         copy.setName5(name5);
      }

      if ((nullFlags & 0x00000200) != 0) {
         copy.setNullName4();
      } else {
         copy.setName4(name4);
      }

      if ((nullFlags & 0x00000400) != 0) {
         copy.setNullName3();
      } else {
         copy.setName3(name3);
      }

      if ((nullFlags & 0x00000800) != 0) {
         copy.setNullName2();
      } else {
         copy.setName2(name2);
      }

      if ((nullFlags & 0x00001000) != 0) {
         copy.setNullName1();
      } else {
         copy.setName1(name1);
      }

      if ((nullFlags & 0x00002000) != 0) {
         copy.setNullDescription6();
      } else {
         copy.setDescription6(description6);
      }

      if ((nullFlags & 0x00004000) != 0) {
         copy.setNullDescription5();
      } else {
         copy.setDescription5(description5);
      }

      if ((nullFlags & 0x00008000) != 0) {
         copy.setNullDescription4();
      } else {
         copy.setDescription4(description4);
      }

      if ((nullFlags & 0x00010000) != 0) {
         copy.setNullDescription3();
      } else {
         copy.setDescription3(description3);
      }

      if ((nullFlags & 0x00020000) != 0) {
         copy.setNullDescription2();
      } else {
         copy.setDescription2(description2);
      }

      if ((nullFlags & 0x00040000) != 0) {
         copy.setNullDescription1();
      } else {
         copy.setDescription1(description1);
      }

      if ((nullFlags & 0x00080000) != 0) {
         copy.setNullDescription();
      } else {
         copy.setDescription(description);
      }
      return copy;
   }

   /**
    * All values get marked as not modified.
    */
   protected void resetModifiedFlags() {
      modifiedFlags &= 0xfffffffe;
      modifiedFlags &= 0xfffffffd;
      modifiedFlags &= 0xfffffffb;
      modifiedFlags &= 0xfffffff7;
      modifiedFlags &= 0xffffffef;
      modifiedFlags &= 0xffffffdf;
      modifiedFlags &= 0xffffffbf;
      modifiedFlags &= 0xffffff7f;
      modifiedFlags &= 0xfffffeff;
      modifiedFlags &= 0xfffffdff;
      modifiedFlags &= 0xfffffbff;
      modifiedFlags &= 0xfffff7ff;
      modifiedFlags &= 0xffffefff;
      modifiedFlags &= 0xffffdfff;
      modifiedFlags &= 0xffffbfff;
      modifiedFlags &= 0xffff7fff;
      modifiedFlags &= 0xfffeffff;
      modifiedFlags &= 0xfffdffff;
      modifiedFlags &= 0xfffbffff;
      modifiedFlags &= 0xfff7ffff;
   }

   /**
    * All values get marked as modified.
    */
   protected void setModifiedFlags() {
      modifiedFlags |= 0x00000001;
      modifiedFlags |= 0x00000002;
      modifiedFlags |= 0x00000004;
      modifiedFlags |= 0x00000008;
      modifiedFlags |= 0x00000010;
      modifiedFlags |= 0x00000020;
      modifiedFlags |= 0x00000040;
      modifiedFlags |= 0x00000080;
      modifiedFlags |= 0x00000100;
      modifiedFlags |= 0x00000200;
      modifiedFlags |= 0x00000400;
      modifiedFlags |= 0x00000800;
      modifiedFlags |= 0x00001000;
      modifiedFlags |= 0x00002000;
      modifiedFlags |= 0x00004000;
      modifiedFlags |= 0x00008000;
      modifiedFlags |= 0x00010000;
      modifiedFlags |= 0x00020000;
      modifiedFlags |= 0x00040000;
      modifiedFlags |= 0x00080000;
   }

   /**
    * Insert the modified values of the object's attributes in the database table corresponding to the object.
    *
    * @param db Database connection
    *
    * @throws SQLException If a database access error occurs
    * @return true
    */
   public boolean insert(java.sql.Connection db) throws SQLException {
      StringBuffer columns = new StringBuffer(247);
      StringBuffer values = new StringBuffer(60);
      char sep = ' ';
      if ((modifiedFlags & 0x00000001) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("CREATE_DATE");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000002) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("UPDATE_DATE");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000004) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("UPDATE_USER");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000008) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("UPDATE_PROGRAM");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000020) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("CONTEXT_ID");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000040) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("NAME");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000080) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("NAME6");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000100) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("NAME5");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000200) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("NAME4");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000400) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("NAME3");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00000800) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("NAME2");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00001000) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("NAME1");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00002000) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("DESCRIPTION6");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00004000) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("DESCRIPTION5");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00008000) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("DESCRIPTION4");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00010000) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("DESCRIPTION3");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00020000) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("DESCRIPTION2");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00040000) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("DESCRIPTION1");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      if ((modifiedFlags & 0x00080000) != 0) {
         columns.append(sep);
         columns.append('"');
         columns.append("DESCRIPTION");
         columns.append('"');
         values.append(sep);
         values.append('?');
         sep = ',';
      }
      columns.append(sep);
      columns.append('"');
      columns.append("OPTIMIST_LOCK");
      columns.append('"');
      values.append(sep);
      values.append('?');
      sep = ',';
      StringBuffer sql = new StringBuffer(36 + columns.length() + values.length());
      sql.append("INSERT INTO GCSM_CONTEXT(");
      sql.append(columns);
      sql.append(") VALUES (");
      sql.append(values);
      sql.append(")");
      PreparedStatement pstm = null;
      int index = 1;
      try {
         pstm = db.prepareStatement(sql.toString());
         if ((modifiedFlags & 0x00000001) != 0) {
            if ((nullFlags & 0x00000001) != 0) {
               pstm.setNull(index, java.sql.Types.DATE);
            } else {
               pstm.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
            }
            index++;
         }
         if ((modifiedFlags & 0x00000002) != 0) {
            if ((nullFlags & 0x00000002) != 0) {
               pstm.setNull(index, java.sql.Types.DATE);
            } else {
               pstm.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
            }
            index++;
         }
         if ((modifiedFlags & 0x00000004) != 0) {
            if ((nullFlags & 0x00000004) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, updateUser);
            }
            index++;
         }
         if ((modifiedFlags & 0x00000008) != 0) {
            if ((nullFlags & 0x00000008) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, updateProgram);
            }
            index++;
         }
         if ((modifiedFlags & 0x00000020) != 0) {
            if ((nullFlags & 0x00000020) != 0) {
               pstm.setNull(index, java.sql.Types.NUMERIC);
            } else {
               pstm.setLong(index, contextId);
            }
            index++;
         }
         if ((modifiedFlags & 0x00000040) != 0) {
            if ((nullFlags & 0x00000040) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, name);
            }
            index++;
         }
         if ((modifiedFlags & 0x00000080) != 0) {
            if ((nullFlags & 0x00000080) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, name6);
            }
            index++;
         }
         if ((modifiedFlags & 0x00000100) != 0) {
            if ((nullFlags & 0x00000100) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, name5);
            }
            index++;
         }
         if ((modifiedFlags & 0x00000200) != 0) {
            if ((nullFlags & 0x00000200) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, name4);
            }
            index++;
         }
         if ((modifiedFlags & 0x00000400) != 0) {
            if ((nullFlags & 0x00000400) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, name3);
            }
            index++;
         }
         if ((modifiedFlags & 0x00000800) != 0) {
            if ((nullFlags & 0x00000800) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, name2);
            }
            index++;
         }
         if ((modifiedFlags & 0x00001000) != 0) {
            if ((nullFlags & 0x00001000) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, name1);
            }
            index++;
         }
         if ((modifiedFlags & 0x00002000) != 0) {
            if ((nullFlags & 0x00002000) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, description6);
            }
            index++;
         }
         if ((modifiedFlags & 0x00004000) != 0) {
            if ((nullFlags & 0x00004000) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, description5);
            }
            index++;
         }
         if ((modifiedFlags & 0x00008000) != 0) {
            if ((nullFlags & 0x00008000) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, description4);
            }
            index++;
         }
         if ((modifiedFlags & 0x00010000) != 0) {
            if ((nullFlags & 0x00010000) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, description3);
            }
            index++;
         }
         if ((modifiedFlags & 0x00020000) != 0) {
            if ((nullFlags & 0x00020000) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, description2);
            }
            index++;
         }
         if ((modifiedFlags & 0x00040000) != 0) {
            if ((nullFlags & 0x00040000) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, description1);
            }
            index++;
         }
         if ((modifiedFlags & 0x00080000) != 0) {
            if ((nullFlags & 0x00080000) != 0) {
               pstm.setNull(index, java.sql.Types.VARCHAR);
            } else {
               pstm.setString(index, description);
            }
            index++;
         }
         pstm.setLong(index, 1);
         setOptimistLock(1);
         pstm.executeUpdate();
      } finally {
         if (pstm != null) {
            pstm.close();
         }
      }
      resetModifiedFlags();
      return true;
   }

   /**
    * Inserts all values in the object in the database table that maps the GcsmContext object.
    *
    * @param db Database connection
    *
    * @throws SQLException If a database access error occurs
    * @return true
    */
   public boolean insertAll(java.sql.Connection db) throws SQLException {
      PreparedStatement pstm = null;
      int index = 1;
      try {
         pstm = db.prepareStatement(SQL_INSERT_ALL);
         if ((nullFlags & 0x00000001) != 0) {
            pstm.setNull(index, java.sql.Types.DATE);
         } else {
            pstm.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
         }
         index++;
         if ((nullFlags & 0x00000002) != 0) {
            pstm.setNull(index, java.sql.Types.DATE);
         } else {
            pstm.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
         }
         index++;
         if ((nullFlags & 0x00000004) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, updateUser);
         }
         index++;
         if ((nullFlags & 0x00000008) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, updateProgram);
         }
         index++;
         if ((nullFlags & 0x00000020) != 0) {
            pstm.setNull(index, java.sql.Types.NUMERIC);
         } else {
            pstm.setLong(index, contextId);
         }
         index++;
         if ((nullFlags & 0x00000040) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, name);
         }
         index++;
         if ((nullFlags & 0x00000080) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, name6);
         }
         index++;
         if ((nullFlags & 0x00000100) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, name5);
         }
         index++;
         if ((nullFlags & 0x00000200) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, name4);
         }
         index++;
         if ((nullFlags & 0x00000400) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, name3);
         }
         index++;
         if ((nullFlags & 0x00000800) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, name2);
         }
         index++;
         if ((nullFlags & 0x00001000) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, name1);
         }
         index++;
         if ((nullFlags & 0x00002000) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, description6);
         }
         index++;
         if ((nullFlags & 0x00004000) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, description5);
         }
         index++;
         if ((nullFlags & 0x00008000) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, description4);
         }
         index++;
         if ((nullFlags & 0x00010000) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, description3);
         }
         index++;
         if ((nullFlags & 0x00020000) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, description2);
         }
         index++;
         if ((nullFlags & 0x00040000) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, description1);
         }
         index++;
         if ((nullFlags & 0x00080000) != 0) {
            pstm.setNull(index, java.sql.Types.VARCHAR);
         } else {
            pstm.setString(index, description);
         }
         index++;
         pstm.setLong(index, 1);
         setOptimistLock(1);
         pstm.executeUpdate();
      } finally {
         if (pstm != null) {
            pstm.close();
         }
      }
      resetModifiedFlags();
      return true;
   }

   /**
    * Updates the database row that corresponds to this object. All modified fields
    * are set in the table.
    *
    * @param db Database connection
    *
    * @throws SQLException If a database access error occurs
    * @throws GcgcCorruptedRegisterException Thrown if no row matches the key and the optimist lock
    *                                     read on the last load of the object attributes.
    * @return true
    */
   public boolean update(java.sql.Connection db) throws SQLException, GcgcCorruptedRegisterException {
      StringBuffer updates = new StringBuffer(287);
      char sep = ' ';
      int modifs = 0x00000000;
      long lock = 1;
      if ((modifiedFlags & 0x00000001) != 0) {
         updates.append(sep);
         updates.append("CREATE_DATE");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000002) != 0) {
         updates.append(sep);
         updates.append("UPDATE_DATE");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000004) != 0) {
         updates.append(sep);
         updates.append("UPDATE_USER");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000008) != 0) {
         updates.append(sep);
         updates.append("UPDATE_PROGRAM");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000020) != 0) {
         updates.append(sep);
         updates.append("CONTEXT_ID");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000040) != 0) {
         updates.append(sep);
         updates.append("NAME");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000080) != 0) {
         updates.append(sep);
         updates.append("NAME6");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000100) != 0) {
         updates.append(sep);
         updates.append("NAME5");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000200) != 0) {
         updates.append(sep);
         updates.append("NAME4");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000400) != 0) {
         updates.append(sep);
         updates.append("NAME3");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00000800) != 0) {
         updates.append(sep);
         updates.append("NAME2");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00001000) != 0) {
         updates.append(sep);
         updates.append("NAME1");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00002000) != 0) {
         updates.append(sep);
         updates.append("DESCRIPTION6");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00004000) != 0) {
         updates.append(sep);
         updates.append("DESCRIPTION5");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00008000) != 0) {
         updates.append(sep);
         updates.append("DESCRIPTION4");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00010000) != 0) {
         updates.append(sep);
         updates.append("DESCRIPTION3");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00020000) != 0) {
         updates.append(sep);
         updates.append("DESCRIPTION2");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00040000) != 0) {
         updates.append(sep);
         updates.append("DESCRIPTION1");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      if ((modifiedFlags & 0x00080000) != 0) {
         updates.append(sep);
         updates.append("DESCRIPTION");
         updates.append("=?");
         sep = ',';
         modifs++;
      }
      updates.append(sep);
      updates.append("OPTIMIST_LOCK");
      updates.append("=?");
      if (modifs != 0) {
         StringBuffer sql = new StringBuffer(63 + updates.length());
         sql.append("UPDATE GCSM_CONTEXT SET ");
         sql.append(updates);
         sql.append(" WHERE CONTEXT_ID=? AND OPTIMIST_LOCK=?");
         PreparedStatement pstm = null;
         int index = 1;
         try {
            pstm = db.prepareStatement(sql.toString());
            if ((modifiedFlags & 0x00000001) != 0) {
               if ((nullFlags & 0x00000001) != 0) {
                  pstm.setNull(index, java.sql.Types.DATE);
               } else {
                  pstm.setTimestamp(index, new java.sql.Timestamp(createDate.getTime()));
               }
               index++;
            }
            if ((modifiedFlags & 0x00000002) != 0) {
               if ((nullFlags & 0x00000002) != 0) {
                  pstm.setNull(index, java.sql.Types.DATE);
               } else {
                  pstm.setTimestamp(index, new java.sql.Timestamp(updateDate.getTime()));
               }
               index++;
            }
            if ((modifiedFlags & 0x00000004) != 0) {
               if ((nullFlags & 0x00000004) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, updateUser);
               }
               index++;
            }
            if ((modifiedFlags & 0x00000008) != 0) {
               if ((nullFlags & 0x00000008) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, updateProgram);
               }
               index++;
            }
            if ((modifiedFlags & 0x00000020) != 0) {
               if ((nullFlags & 0x00000020) != 0) {
                  pstm.setNull(index, java.sql.Types.NUMERIC);
               } else {
                  pstm.setLong(index, contextId);
               }
               index++;
            }
            if ((modifiedFlags & 0x00000040) != 0) {
               if ((nullFlags & 0x00000040) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, name);
               }
               index++;
            }
            if ((modifiedFlags & 0x00000080) != 0) {
               if ((nullFlags & 0x00000080) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, name6);
               }
               index++;
            }
            if ((modifiedFlags & 0x00000100) != 0) {
               if ((nullFlags & 0x00000100) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, name5);
               }
               index++;
            }
            if ((modifiedFlags & 0x00000200) != 0) {
               if ((nullFlags & 0x00000200) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, name4);
               }
               index++;
            }
            if ((modifiedFlags & 0x00000400) != 0) {
               if ((nullFlags & 0x00000400) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, name3);
               }
               index++;
            }
            if ((modifiedFlags & 0x00000800) != 0) {
               if ((nullFlags & 0x00000800) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, name2);
               }
               index++;
            }
            if ((modifiedFlags & 0x00001000) != 0) {
               if ((nullFlags & 0x00001000) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, name1);
               }
               index++;
            }
            if ((modifiedFlags & 0x00002000) != 0) {
               if ((nullFlags & 0x00002000) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, description6);
               }
               index++;
            }
            if ((modifiedFlags & 0x00004000) != 0) {
               if ((nullFlags & 0x00004000) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, description5);
               }
               index++;
            }
            if ((modifiedFlags & 0x00008000) != 0) {
               if ((nullFlags & 0x00008000) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, description4);
               }
               index++;
            }
            if ((modifiedFlags & 0x00010000) != 0) {
               if ((nullFlags & 0x00010000) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, description3);
               }
               index++;
            }
            if ((modifiedFlags & 0x00020000) != 0) {
               if ((nullFlags & 0x00020000) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, description2);
               }
               index++;
            }
            if ((modifiedFlags & 0x00040000) != 0) {
               if ((nullFlags & 0x00040000) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, description1);
               }
               index++;
            }
            if ((modifiedFlags & 0x00080000) != 0) {
               if ((nullFlags & 0x00080000) != 0) {
                  pstm.setNull(index, java.sql.Types.VARCHAR);
               } else {
                  pstm.setString(index, description);
               }
               index++;
            }
            // the lock counter wraps back to 1 after 99
            if (optimistLock < 99) {
               lock = optimistLock + 1;
            }
            pstm.setLong(index, lock);
            index++;
            pstm.setLong(index, contextId);
            index++;
            pstm.setLong(index, optimistLock);
            if (pstm.executeUpdate() == 0) {
               throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSM_CONTEXT");
            }
         }

         finally {
            if (pstm != null) {
               pstm.close();
            }
         }
         setOptimistLock(lock);
         resetModifiedFlags();
      } // if modifs!=0
      return true;
   }

   /**
    * Deletes current row from the database table. The key of the row is read from the
    * fields of the object. Afterwards all fields are marked as modified.
    *
    * @param db Database connection
    *
    * @throws SQLException If a database access error occurs
    * @throws GcgcCorruptedRegisterException Thrown if no row matches the key and the optimist lock
    *                                     read on the last load of the object attributes.
    * @return true
    */
   public boolean delete(java.sql.Connection db) throws SQLException, GcgcCorruptedRegisterException {
      PreparedStatement pstm = null;
      int index = 1;
      try {
         pstm = db.prepareStatement(SQL_DELETE);
         pstm.setLong(index, contextId);
         index++;
         pstm.setLong(index, optimistLock);
         if (pstm.executeUpdate() == 0) {
            throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSM_CONTEXT");
         }
      } finally {
         if (pstm != null) {
            pstm.close();
         }
      }
      setModifiedFlags();
      return true;
   }

   /**
    * Loads an object from the database using the primary key to get the rows, and
    * setting the matching columns attributes in the object.
    * @param db Database connection
    * @param keyContextId Value of the CONTEXT_ID key
    *
    * @throws SQLException If a database access error occurs
    * @return The instance of this object, or null if the row was not found in the table
    */
   public static GcsmContext read(java.sql.Connection db, long keyContextId) throws SQLException {
      GcsmContext obj = new GcsmContext();
      PreparedStatement pstm = null;
      int index = 1;
      pstm = db.prepareStatement(SQL_READ);
      try {
         pstm.setLong(index, keyContextId);
         index++;
         ResultSet rs = pstm.executeQuery();
         if (rs.next()) {
            obj.loadResultSet(rs);
         } else {
            obj = null;
         }
      } finally {
         pstm.close();
      }
      return obj;
   }

   /**
    * Load the object with values read from the current position of the result set.
    * Sets null values to null object attributes.
    *
    * @param rs ResultSet
    *
    * @throws SQLException If a database access error occurs
    */
   public void loadResultSet(java.sql.ResultSet rs) throws SQLException {
      if (rs.getTimestamp("CREATE_DATE") != null) {
         createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
      } else {
         createDate = null;
      }
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000001)) : (nullFlags & 0xfffffffe);
      if (rs.getTimestamp("UPDATE_DATE") != null) {
         updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
      } else {
         updateDate = null;
      }
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000002)) : (nullFlags & 0xfffffffd);
      updateUser = rs.getString("UPDATE_USER");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000004)) : (nullFlags & 0xfffffffb);

      updateProgram = rs.getString("UPDATE_PROGRAM");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000008)) : (nullFlags & 0xfffffff7);

      optimistLock = rs.getLong("OPTIMIST_LOCK");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000010)) : (nullFlags & 0xffffffef);

      contextId = rs.getLong("CONTEXT_ID");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000020)) : (nullFlags & 0xffffffdf);

      name = rs.getString("NAME");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000040)) : (nullFlags & 0xffffffbf);

      name6 = rs.getString("NAME6");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000080)) : (nullFlags & 0xffffff7f);

      name5 = rs.getString("NAME5");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000100)) : (nullFlags & 0xfffffeff);

      name4 = rs.getString("NAME4");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000200)) : (nullFlags & 0xfffffdff);

      name3 = rs.getString("NAME3");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000400)) : (nullFlags & 0xfffffbff);

      name2 = rs.getString("NAME2");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00000800)) : (nullFlags & 0xfffff7ff);

      name1 = rs.getString("NAME1");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00001000)) : (nullFlags & 0xffffefff);

      description6 = rs.getString("DESCRIPTION6");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00002000)) : (nullFlags & 0xffffdfff);

      description5 = rs.getString("DESCRIPTION5");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00004000)) : (nullFlags & 0xffffbfff);

      description4 = rs.getString("DESCRIPTION4");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00008000)) : (nullFlags & 0xffff7fff);

      description3 = rs.getString("DESCRIPTION3");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00010000)) : (nullFlags & 0xfffeffff);

      description2 = rs.getString("DESCRIPTION2");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00020000)) : (nullFlags & 0xfffdffff);

      description1 = rs.getString("DESCRIPTION1");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00040000)) : (nullFlags & 0xfffbffff);

      description = rs.getString("DESCRIPTION");
      nullFlags = rs.wasNull() ? (nullFlags | (0x00080000)) : (nullFlags & 0xfff7ffff);

      resetModifiedFlags();
   }

   /**
    * Loads a vector with the objects obtained in the sentence.
    *
    * @param db Database connection
    * @param criteria criteria for the select statement; if criteria is left empty or null, returns all records in table
    * @param orderBy Columns for the ORDER BY clause;
    * <br>If orderBy is left empty or null, no ORDER BY clause is added
    * <br>If orderBy has more than one columns, syntax is "column1 ASC, column2 DESC"
    * <br>Using orderBy creates a sentence "order by column1 ASC, column2 DESC"
    *
    * @throws SQLException If a database access error occurs
    * @return Vector with objects
    */
   public static Vector search(java.sql.Connection db, String criteria, String orderBy) throws SQLException {
      String sql = "SELECT * FROM GCSM_CONTEXT ";
      if (criteria != null && criteria.trim().length() > 0) {
         sql = sql + "WHERE " + criteria + " ";
      }
      if (orderBy != null && orderBy.trim().length() > 0) {
         sql = sql + " ORDER BY " + orderBy + " ";
      }
      Statement stm = db.createStatement();
      Vector list = new Vector();
      try {
         ResultSet rs = stm.executeQuery(sql);
         while (rs.next()) {
            GcsmContext obj = new GcsmContext();
            obj.loadResultSet(rs);
            list.addElement(obj);
         }
         rs.close();
      } finally {
         stm.close();
      }
      return list;
   }

   /**
    * Returns an open ISQLIterator that will return all rows matching your criteria.
    * You must explicitly close the iterator when finished using it.
    *
    * @param db Database connection
    * @param criteria criteria for the select statement; if criteria is left empty or null, returns all records in table
    * @param orderBy Columns for the ORDER BY clause;
    * <br>If orderBy is left empty or null, no ORDER BY clause is added
    * <br>If orderBy has more than one columns, syntax is "column1 ASC, column2 DESC"
    * <br>Using orderBy creates a sentence "order by column1 ASC, column2 DESC"
    *
    * @throws SQLException If a database access error occurs
    * @return ISQLIterator open iterator over the GcsmContext objects
    */
   public static ISQLIterator searchIterator(java.sql.Connection db, String criteria, String orderBy) throws SQLException {
      String sql = "SELECT * FROM GCSM_CONTEXT ";
      if (criteria != null && criteria.trim().length() > 0) {
         sql = sql + "WHERE " + criteria + " ";
      }
      if (orderBy != null && orderBy.trim().length() > 0) {
         sql = sql + " ORDER BY " + orderBy + " ";
      }
      Statement stm = db.createStatement();
      try {
         ResultSet rs = stm.executeQuery(sql);
         return new SQLIterator(rs);
      } catch (SQLException e) {
         stm.close();
         throw e;
      }
   }

   /**
    * gets the count of records in the database table that match the criteria in the sql statement.
    *
    * @param db Database connection
    * @param criteria criteria for the select statement; default is empty to get ALL record count
    *
    * @throws SQLException If a database access error occurs
    * @return recordCount
    */
   public static long countByCriteria(java.sql.Connection db, String criteria) throws SQLException {
      String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_CONTEXT ";
      if (criteria != null && criteria.trim().length() > 0) {
         sql = sql + "WHERE " + criteria + " ";
      }
      Statement stm = db.createStatement();
      long result;
      try {
         ResultSet rs = stm.executeQuery(sql);
         rs.next();
         result = rs.getLong("RECORD_COUNT");
         rs.close();
      } finally {
         stm.close();
      }
      return result;
   }

   /**
    * Allows a sumatory of any column to be calculated. It will get the SQL statement,
    * adding the value you specify on the criteria.
    *
    * @param db Database connection
    * @param criteria criteria for the select statement; default is empty for the sumatory of ALL records
    *
    * @return the sum calculated
    * @throws SQLException If a database access error occurs
    */
   private static double sumByCriteria(java.sql.Connection db, String criteria, String columnName) throws SQLException {
      String sql = "SELECT SUM(" + columnName + ") AS SUMATORY FROM GCSM_CONTEXT ";
      if (criteria != null && criteria.trim().length() > 0) {
         sql = sql + "WHERE " + criteria + " ";
      }
      Statement stm = db.createStatement();
      double result;
      try {
         ResultSet rs = stm.executeQuery(sql);
         rs.next();
         result = rs.getDouble("SUMATORY");
         rs.close();
      } finally {
         stm.close();
      }
      return result;
   }

   /**
    * Allows a SQL function to be calculated on a column.
    *
    * @param db Database connection
    * @param criteria criteria for the select statement; default is empty for performing function on ALL records
    *
    * @return the function's result calculated
    * @throws SQLException If a database access error occurs
    */
   private static Object functionByCriteria(java.sql.Connection db, String criteria, String columnName, String function) throws SQLException {
      String sql = "SELECT " + function + "(" + columnName + ") AS CALCULATION FROM GCSM_CONTEXT ";

      if (criteria != null && criteria.trim().length() > 0) {
         sql = sql + "WHERE " + criteria + " ";
      }
      Statement stm = db.createStatement();
      Object result = null;
      try {
         ResultSet rs = stm.executeQuery(sql);
         if (rs.next()) {
            result = rs.getObject("CALCULATION");
            if (result instanceof BigDecimal) {
               result = new Double(((BigDecimal) result).doubleValue());
            } else {
               if (result instanceof Timestamp) {
                  result = new Date(((Timestamp) result).getTime());
               }
            }
         }
         rs.close();
      } finally {
         stm.close();
      }
      return result;
   }

   /**
    * Allows a SQL MAX function to be calculated on a column.
    *
    * @param db Database connection
    * @param criteria criteria for the select statement; default is empty for performing function on ALL records
    *
    * @return the function's result calculated
    * @throws SQLException If a database access error occurs
    */
   public static Object maxByCriteria(java.sql.Connection db, String criteria, String columnName) throws SQLException {
      return functionByCriteria(db, criteria, columnName, "MAX");
   }

   /**
    * Allows a SQL MIN function to be calculated on a column.
    *
    * @param db Database connection
    * @param criteria criteria for the select statement; default is empty for performing function on ALL records
    *
    * @return the function's result calculated
    * @throws SQLException If a database access error occurs
    */
   public static Object minByCriteria(java.sql.Connection db, String criteria, String columnName) throws SQLException {
      return functionByCriteria(db, criteria, columnName, "MIN");
   }

   /**
    * If the primary or unique key is formed by a sequence number, assigns the next sequence value
    * to the object.
    *
    * @param db Database connection
    *
    * @throws SQLException If a database access error occurs
    */
   public void newId(java.sql.Connection db) throws SQLException {
      setContextId(Pool.getInstance().getSequence(this.getClass().getName()));
   }

   /**
    * If the primary or unique key is formed by a sequence number, assigns the next sequence value
    * to the object.
    *
    * @throws SQLException If a database access error occurs
    */
   public void newId() throws SQLException {
      setContextId(Pool.getInstance().getSequence(this.getClass().getName()));
   }

   /**
    * Implements List iterator using a ResultSet cursor.
    */
   protected static class SQLIterator implements ISQLIterator {
      ResultSet rs;

      boolean nextAvailable;

      public SQLIterator(ResultSet rs) throws SQLException {
         this.rs = rs;
         nextAvailable = this.rs.next();
      }

      public boolean hasNext() throws SQLException {
         return nextAvailable;
      }

      public Object next() throws SQLException {
         if (hasNext()) {
            GcsmContext obj = new GcsmContext();
            obj.loadResultSet(rs);
            nextAvailable = rs.next();
            return obj;
         } else {
            throw new NoSuchElementException();
         }
      }

      /**
       * Closes the iterator and the open ResultSet.
       * You MUST call this method if you iterate completely or not over the Iterator.
       * @throws SQLException if database error closing ResultSet
       */
      public void close() throws SQLException {
         rs.getStatement().close();
         rs.close();
      }
   }

}
