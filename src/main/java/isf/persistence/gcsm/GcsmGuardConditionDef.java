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

/**Persistent Class for table GCSM_GUARD_CONDITION_DEF.*/
public class GcsmGuardConditionDef {
    ////////////////
    // Attributes //
    ////////////////

    private long guardConditionId;
    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    private long optimistLock;
    private String defaultImplementation;
    private String description6;
    private String description5;
    private String description4;
    private String description3;
    private String description2;
    private String description1;
    private String description;
    private String name6;
    private String name5;
    private String name4;
    private String name3;
    private String name2;
    private String name1;
    private String name;

    // To allow the detection of changes done on the objects we store the which
    // attributes are null and modified
    // Nullability 0=not-null 1=null
    private int __flagsNul = -1;
    // Modification has done 0=not-modified 1=modified
    private int __flagsMod = 0;

    static private final String SQL_INSERT_ALL = "INSERT INTO GCSM_GUARD_CONDITION_DEF(GUARD_CONDITION_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,DEFAULT_IMPLEMENTATION,DESCRIPTION6,DESCRIPTION5,DESCRIPTION4,DESCRIPTION3,DESCRIPTION2,DESCRIPTION1,DESCRIPTION,NAME6,NAME5,NAME4,NAME3,NAME2,NAME1,NAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    static private final String SQL_DELETE = "DELETE FROM GCSM_GUARD_CONDITION_DEF WHERE GUARD_CONDITION_ID=? AND OPTIMIST_LOCK=?";
    static private final String SQL_READ = "SELECT * FROM GCSM_GUARD_CONDITION_DEF WHERE GUARD_CONDITION_ID=?";


    //
    // Accessor's
    //


    /** Get the GUARD_CONDITION_ID attribute.
     * @return Actual value
     * @see #isNullGuardConditionId() */
    public long getGuardConditionId() {
        return this.guardConditionId;
    }

    /** Set the GUARD_CONDITION_ID attribute.
     * @param guardConditionId New attribute value
     * @see #setNullGuardConditionId() */
    public void setGuardConditionId(long guardConditionId) {
        this.guardConditionId = guardConditionId;
        this.__flagsMod |= 0x00000001;
        this.__flagsNul &= 0xFFFFFFFE;
    }

    /** Set the GUARD_CONDITION_ID attribute to null.
     * @see #isNullGuardConditionId() */
    public void setNullGuardConditionId() {
        this.guardConditionId = 0;
        this.__flagsMod |= 0x00000001;
        this.__flagsNul |= 0x00000001;
    }

    /**Calculate the sum of GUARD_CONDITION_ID attribute field for the matching records.
     * <br>
     * This calculation gives the same results regardless you use the implicit
     * or primitive data type to represent the results.
     * @param connection Database connection
     * @param criteria which condition the records have to match
     * @return sum of all matching records or 0 if no records matches the condition
     * @see #isNullGuardConditionId()
     * @see #setGuardConditionId(long)
     * @throws SQLException if database engine fails */
    public static double sumGuardConditionId(Connection connection, String criteria) throws SQLException {
        return sumByCriteria(connection, criteria, "GUARD_CONDITION_ID");
    }

    /** Check if the GUARD_CONDITION_ID attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullGuardConditionId()
     * @see #getGuardConditionId() */
    public boolean isNullGuardConditionId() {
        return (this.__flagsNul & 0x00000001L) != 0;
    }

    /** Get the CREATE_DATE attribute.
     * @return Actual value or null if attribute is null
     * @see #isNullCreateDate() */
    public Date getCreateDate() {
        return this.createDate;
    }

    /** Set the CREATE_DATE attribute.
     * @param createDate New attribute value, could be null
     * @see #setNullCreateDate() */
    public void setCreateDate(Date createDate) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        this.__flagsMod |= 0x00000002;
        this.__flagsNul = (this.createDate == null) ? this.__flagsNul |= 0x00000002 : this.__flagsNul & 0xFFFFFFFD;
    }

    /** Set the CREATE_DATE attribute keeping the time part of the value.
     * @param createDate New attribute value, could be null
     * @see #setCreateDate(Date) */
    public void setCreateDateExtended(Date createDate) {
        this.createDate = createDate;
        this.__flagsMod |= 0x00000002;
        this.__flagsNul = (this.createDate == null) ? this.__flagsNul |= 0x00000002 : this.__flagsNul & 0xFFFFFFFD;
    }



    /** Set the CREATE_DATE attribute to null.
     * @see #isNullCreateDate() */
    public void setNullCreateDate() {
        this.createDate = null;
        this.__flagsMod |= 0x00000002;
        this.__flagsNul |= 0x00000002;
    }

    /** Check if the CREATE_DATE attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullCreateDate()
     * @see #getCreateDate() */
    public boolean isNullCreateDate() {
        return (this.__flagsNul & 0x00000002L) != 0;
    }


    /** Get the UPDATE_DATE attribute.
     * @return Actual value or null if attribute is null
     * @see #isNullUpdateDate() */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    /** Set the UPDATE_DATE attribute.
     * @param updateDate New attribute value, could be null
     * @see #setNullUpdateDate() */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        this.__flagsMod |= 0x00000004;
        this.__flagsNul = (this.updateDate == null) ? this.__flagsNul |= 0x00000004 : this.__flagsNul & 0xFFFFFFFB;
    }

    /** Set the UPDATE_DATE attribute keeping the time part of the value.
     * @param updateDate New attribute value, could be null
     * @see #setUpdateDate(Date) */
    public void setUpdateDateExtended(Date updateDate) {
        this.updateDate = updateDate;
        this.__flagsMod |= 0x00000004;
        this.__flagsNul = (this.updateDate == null) ? this.__flagsNul |= 0x00000004 : this.__flagsNul & 0xFFFFFFFB;
    }



    /** Set the UPDATE_DATE attribute to null.
     * @see #isNullUpdateDate() */
    public void setNullUpdateDate() {
        this.updateDate = null;
        this.__flagsMod |= 0x00000004;
        this.__flagsNul |= 0x00000004;
    }

    /** Check if the UPDATE_DATE attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullUpdateDate()
     * @see #getUpdateDate() */
    public boolean isNullUpdateDate() {
        return (this.__flagsNul & 0x00000004L) != 0;
    }


    /** Get the UPDATE_USER attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullUpdateUser() */
    public String getUpdateUser() {
        if (updateUser == null) {
            return "";
        } else if (updateUser.equals("null")) {
            return "";
        } else {
            return this.updateUser;
        }
    }

    /** Set the UPDATE_USER attribute.
     * @param updateUser New attribute value, could be null
     * @see #setNullUpdateUser() */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
        this.__flagsMod |= 0x00000008;
        this.__flagsNul = (this.updateUser == null) ? this.__flagsNul |= 0x00000008 : this.__flagsNul & 0xFFFFFFF7;
    }


    /** Set the UPDATE_USER attribute to null.
     * @see #isNullUpdateUser() */
    public void setNullUpdateUser() {
        this.updateUser = null;
        this.__flagsMod |= 0x00000008;
        this.__flagsNul |= 0x00000008;
    }

    /** Check if the UPDATE_USER attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullUpdateUser()
     * @see #getUpdateUser() */
    public boolean isNullUpdateUser() {
        return (this.__flagsNul & 0x00000008L) != 0;
    }


    /** Get the UPDATE_PROGRAM attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullUpdateProgram() */
    public String getUpdateProgram() {
        if (updateProgram == null) {
            return "";
        } else if (updateProgram.equals("null")) {
            return "";
        } else {
            return this.updateProgram;
        }
    }

    /** Set the UPDATE_PROGRAM attribute.
     * @param updateProgram New attribute value, could be null
     * @see #setNullUpdateProgram() */
    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;
        this.__flagsMod |= 0x00000010;
        this.__flagsNul = (this.updateProgram == null) ? this.__flagsNul |= 0x00000010 : this.__flagsNul & 0xFFFFFFEF;
    }


    /** Set the UPDATE_PROGRAM attribute to null.
     * @see #isNullUpdateProgram() */
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        this.__flagsMod |= 0x00000010;
        this.__flagsNul |= 0x00000010;
    }

    /** Check if the UPDATE_PROGRAM attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullUpdateProgram()
     * @see #getUpdateProgram() */
    public boolean isNullUpdateProgram() {
        return (this.__flagsNul & 0x00000010L) != 0;
    }


    /** Get the OPTIMIST_LOCK attribute.
     * @return Actual value
     * @see #isNullOptimistLock() */
    public long getOptimistLock() {
        return this.optimistLock;
    }

    /** Set the OPTIMIST_LOCK attribute.
     * @param optimistLock New attribute value
     * @see #setNullOptimistLock() */
    public void setOptimistLock(long optimistLock) {
        this.optimistLock = optimistLock;
        this.__flagsMod |= 0x00000020;
        this.__flagsNul &= 0xFFFFFFDF;
    }

    /** Set the OPTIMIST_LOCK attribute to null.
     * @see #isNullOptimistLock() */
    public void setNullOptimistLock() {
        this.optimistLock = 0;
        this.__flagsMod |= 0x00000020;
        this.__flagsNul |= 0x00000020;
    }

    /**Calculate the sum of OPTIMIST_LOCK attribute field for the matching records.
     * <br>
     * This calculation gives the same results regardless you use the implicit
     * or primitive data type to represent the results.
     * @param connection Database connection
     * @param criteria which condition the records have to match
     * @return sum of all matching records or 0 if no records matches the condition
     * @see #isNullOptimistLock()
     * @see #setOptimistLock(long)
     * @throws SQLException if database engine fails */
    public static double sumOptimistLock(Connection connection, String criteria) throws SQLException {
        return sumByCriteria(connection, criteria, "OPTIMIST_LOCK");
    }

    /** Check if the OPTIMIST_LOCK attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullOptimistLock()
     * @see #getOptimistLock() */
    public boolean isNullOptimistLock() {
        return (this.__flagsNul & 0x00000020L) != 0;
    }


    /** Get the DEFAULT_IMPLEMENTATION attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullDefaultImplementation() */
    public String getDefaultImplementation() {
        if (defaultImplementation == null) {
            return "";
        } else if (defaultImplementation.equals("null")) {
            return "";
        } else {
            return this.defaultImplementation;
        }
    }

    /** Set the DEFAULT_IMPLEMENTATION attribute.
     * @param defaultImplementation New attribute value, could be null
     * @see #setNullDefaultImplementation() */
    public void setDefaultImplementation(String defaultImplementation) {
        this.defaultImplementation = defaultImplementation;
        this.__flagsMod |= 0x00000040;
        this.__flagsNul = (this.defaultImplementation == null) ? this.__flagsNul |= 0x00000040 : this.__flagsNul & 0xFFFFFFBF;
    }


    /** Set the DEFAULT_IMPLEMENTATION attribute to null.
     * @see #isNullDefaultImplementation() */
    public void setNullDefaultImplementation() {
        this.defaultImplementation = null;
        this.__flagsMod |= 0x00000040;
        this.__flagsNul |= 0x00000040;
    }

    /** Check if the DEFAULT_IMPLEMENTATION attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullDefaultImplementation()
     * @see #getDefaultImplementation() */
    public boolean isNullDefaultImplementation() {
        return (this.__flagsNul & 0x00000040L) != 0;
    }


    /** Get the DESCRIPTION6 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullDescription6() */
    public String getDescription6() {
        if (description6 == null) {
            return "";
        } else if (description6.equals("null")) {
            return "";
        } else {
            return this.description6;
        }
    }

    /** Set the DESCRIPTION6 attribute.
     * @param description6 New attribute value, could be null
     * @see #setNullDescription6() */
    public void setDescription6(String description6) {
        this.description6 = description6;
        this.__flagsMod |= 0x00000080;
        this.__flagsNul = (this.description6 == null) ? this.__flagsNul |= 0x00000080 : this.__flagsNul & 0xFFFFFF7F;
    }


    /** Set the DESCRIPTION6 attribute to null.
     * @see #isNullDescription6() */
    public void setNullDescription6() {
        this.description6 = null;
        this.__flagsMod |= 0x00000080;
        this.__flagsNul |= 0x00000080;
    }

    /** Check if the DESCRIPTION6 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullDescription6()
     * @see #getDescription6() */
    public boolean isNullDescription6() {
        return (this.__flagsNul & 0x00000080L) != 0;
    }


    /** Get the DESCRIPTION5 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullDescription5() */
    public String getDescription5() {
        if (description5 == null) {
            return "";
        } else if (description5.equals("null")) {
            return "";
        } else {
            return this.description5;
        }
    }

    /** Set the DESCRIPTION5 attribute.
     * @param description5 New attribute value, could be null
     * @see #setNullDescription5() */
    public void setDescription5(String description5) {
        this.description5 = description5;
        this.__flagsMod |= 0x00000100;
        this.__flagsNul = (this.description5 == null) ? this.__flagsNul |= 0x00000100 : this.__flagsNul & 0xFFFFFEFF;
    }


    /** Set the DESCRIPTION5 attribute to null.
     * @see #isNullDescription5() */
    public void setNullDescription5() {
        this.description5 = null;
        this.__flagsMod |= 0x00000100;
        this.__flagsNul |= 0x00000100;
    }

    /** Check if the DESCRIPTION5 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullDescription5()
     * @see #getDescription5() */
    public boolean isNullDescription5() {
        return (this.__flagsNul & 0x00000100L) != 0;
    }


    /** Get the DESCRIPTION4 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullDescription4() */
    public String getDescription4() {
        if (description4 == null) {
            return "";
        } else if (description4.equals("null")) {
            return "";
        } else {
            return this.description4;
        }
    }

    /** Set the DESCRIPTION4 attribute.
     * @param description4 New attribute value, could be null
     * @see #setNullDescription4() */
    public void setDescription4(String description4) {
        this.description4 = description4;
        this.__flagsMod |= 0x00000200;
        this.__flagsNul = (this.description4 == null) ? this.__flagsNul |= 0x00000200 : this.__flagsNul & 0xFFFFFDFF;
    }


    /** Set the DESCRIPTION4 attribute to null.
     * @see #isNullDescription4() */
    public void setNullDescription4() {
        this.description4 = null;
        this.__flagsMod |= 0x00000200;
        this.__flagsNul |= 0x00000200;
    }

    /** Check if the DESCRIPTION4 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullDescription4()
     * @see #getDescription4() */
    public boolean isNullDescription4() {
        return (this.__flagsNul & 0x00000200L) != 0;
    }


    /** Get the DESCRIPTION3 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullDescription3() */
    public String getDescription3() {
        if (description3 == null) {
            return "";
        } else if (description3.equals("null")) {
            return "";
        } else {
            return this.description3;
        }
    }

    /** Set the DESCRIPTION3 attribute.
     * @param description3 New attribute value, could be null
     * @see #setNullDescription3() */
    public void setDescription3(String description3) {
        this.description3 = description3;
        this.__flagsMod |= 0x00000400;
        this.__flagsNul = (this.description3 == null) ? this.__flagsNul |= 0x00000400 : this.__flagsNul & 0xFFFFFBFF;
    }


    /** Set the DESCRIPTION3 attribute to null.
     * @see #isNullDescription3() */
    public void setNullDescription3() {
        this.description3 = null;
        this.__flagsMod |= 0x00000400;
        this.__flagsNul |= 0x00000400;
    }

    /** Check if the DESCRIPTION3 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullDescription3()
     * @see #getDescription3() */
    public boolean isNullDescription3() {
        return (this.__flagsNul & 0x00000400L) != 0;
    }


    /** Get the DESCRIPTION2 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullDescription2() */
    public String getDescription2() {
        if (description2 == null) {
            return "";
        } else if (description2.equals("null")) {
            return "";
        } else {
            return this.description2;
        }
    }

    /** Set the DESCRIPTION2 attribute.
     * @param description2 New attribute value, could be null
     * @see #setNullDescription2() */
    public void setDescription2(String description2) {
        this.description2 = description2;
        this.__flagsMod |= 0x00000800;
        this.__flagsNul = (this.description2 == null) ? this.__flagsNul |= 0x00000800 : this.__flagsNul & 0xFFFFF7FF;
    }


    /** Set the DESCRIPTION2 attribute to null.
     * @see #isNullDescription2() */
    public void setNullDescription2() {
        this.description2 = null;
        this.__flagsMod |= 0x00000800;
        this.__flagsNul |= 0x00000800;
    }

    /** Check if the DESCRIPTION2 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullDescription2()
     * @see #getDescription2() */
    public boolean isNullDescription2() {
        return (this.__flagsNul & 0x00000800L) != 0;
    }


    /** Get the DESCRIPTION1 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullDescription1() */
    public String getDescription1() {
        if (description1 == null) {
            return "";
        } else if (description1.equals("null")) {
            return "";
        } else {
            return this.description1;
        }
    }

    /** Set the DESCRIPTION1 attribute.
     * @param description1 New attribute value, could be null
     * @see #setNullDescription1() */
    public void setDescription1(String description1) {
        this.description1 = description1;
        this.__flagsMod |= 0x00001000;
        this.__flagsNul = (this.description1 == null) ? this.__flagsNul |= 0x00001000 : this.__flagsNul & 0xFFFFEFFF;
    }


    /** Set the DESCRIPTION1 attribute to null.
     * @see #isNullDescription1() */
    public void setNullDescription1() {
        this.description1 = null;
        this.__flagsMod |= 0x00001000;
        this.__flagsNul |= 0x00001000;
    }

    /** Check if the DESCRIPTION1 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullDescription1()
     * @see #getDescription1() */
    public boolean isNullDescription1() {
        return (this.__flagsNul & 0x00001000L) != 0;
    }


    /** Get the DESCRIPTION attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullDescription() */
    public String getDescription() {
        if (description == null) {
            return "";
        } else if (description.equals("null")) {
            return "";
        } else {
            return this.description;
        }
    }

    /** Set the DESCRIPTION attribute.
     * @param description New attribute value, could be null
     * @see #setNullDescription() */
    public void setDescription(String description) {
        this.description = description;
        this.__flagsMod |= 0x00002000;
        this.__flagsNul = (this.description == null) ? this.__flagsNul |= 0x00002000 : this.__flagsNul & 0xFFFFDFFF;
    }


    /** Set the DESCRIPTION attribute to null.
     * @see #isNullDescription() */
    public void setNullDescription() {
        this.description = null;
        this.__flagsMod |= 0x00002000;
        this.__flagsNul |= 0x00002000;
    }

    /** Check if the DESCRIPTION attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullDescription()
     * @see #getDescription() */
    public boolean isNullDescription() {
        return (this.__flagsNul & 0x00002000L) != 0;
    }


    /** Get the NAME6 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullName6() */
    public String getName6() {
        if (name6 == null) {
            return "";
        } else if (name6.equals("null")) {
            return "";
        } else {
            return this.name6;
        }
    }

    /** Set the NAME6 attribute.
     * @param name6 New attribute value, could be null
     * @see #setNullName6() */
    public void setName6(String name6) {
        this.name6 = name6;
        this.__flagsMod |= 0x00004000;
        this.__flagsNul = (this.name6 == null) ? this.__flagsNul |= 0x00004000 : this.__flagsNul & 0xFFFFBFFF;
    }


    /** Set the NAME6 attribute to null.
     * @see #isNullName6() */
    public void setNullName6() {
        this.name6 = null;
        this.__flagsMod |= 0x00004000;
        this.__flagsNul |= 0x00004000;
    }

    /** Check if the NAME6 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullName6()
     * @see #getName6() */
    public boolean isNullName6() {
        return (this.__flagsNul & 0x00004000L) != 0;
    }


    /** Get the NAME5 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullName5() */
    public String getName5() {
        if (name5 == null) {
            return "";
        } else if (name5.equals("null")) {
            return "";
        } else {
            return this.name5;
        }
    }

    /** Set the NAME5 attribute.
     * @param name5 New attribute value, could be null
     * @see #setNullName5() */
    public void setName5(String name5) {
        this.name5 = name5;
        this.__flagsMod |= 0x00008000;
        this.__flagsNul = (this.name5 == null) ? this.__flagsNul |= 0x00008000 : this.__flagsNul & 0xFFFF7FFF;
    }


    /** Set the NAME5 attribute to null.
     * @see #isNullName5() */
    public void setNullName5() {
        this.name5 = null;
        this.__flagsMod |= 0x00008000;
        this.__flagsNul |= 0x00008000;
    }

    /** Check if the NAME5 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullName5()
     * @see #getName5() */
    public boolean isNullName5() {
        return (this.__flagsNul & 0x00008000L) != 0;
    }


    /** Get the NAME4 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullName4() */
    public String getName4() {
        if (name4 == null) {
            return "";
        } else if (name4.equals("null")) {
            return "";
        } else {
            return this.name4;
        }
    }

    /** Set the NAME4 attribute.
     * @param name4 New attribute value, could be null
     * @see #setNullName4() */
    public void setName4(String name4) {
        this.name4 = name4;
        this.__flagsMod |= 0x00010000;
        this.__flagsNul = (this.name4 == null) ? this.__flagsNul |= 0x00010000 : this.__flagsNul & 0xFFFEFFFF;
    }


    /** Set the NAME4 attribute to null.
     * @see #isNullName4() */
    public void setNullName4() {
        this.name4 = null;
        this.__flagsMod |= 0x00010000;
        this.__flagsNul |= 0x00010000;
    }

    /** Check if the NAME4 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullName4()
     * @see #getName4() */
    public boolean isNullName4() {
        return (this.__flagsNul & 0x00010000L) != 0;
    }


    /** Get the NAME3 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullName3() */
    public String getName3() {
        if (name3 == null) {
            return "";
        } else if (name3.equals("null")) {
            return "";
        } else {
            return this.name3;
        }
    }

    /** Set the NAME3 attribute.
     * @param name3 New attribute value, could be null
     * @see #setNullName3() */
    public void setName3(String name3) {
        this.name3 = name3;
        this.__flagsMod |= 0x00020000;
        this.__flagsNul = (this.name3 == null) ? this.__flagsNul |= 0x00020000 : this.__flagsNul & 0xFFFDFFFF;
    }


    /** Set the NAME3 attribute to null.
     * @see #isNullName3() */
    public void setNullName3() {
        this.name3 = null;
        this.__flagsMod |= 0x00020000;
        this.__flagsNul |= 0x00020000;
    }

    /** Check if the NAME3 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullName3()
     * @see #getName3() */
    public boolean isNullName3() {
        return (this.__flagsNul & 0x00020000L) != 0;
    }


    /** Get the NAME2 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullName2() */
    public String getName2() {
        if (name2 == null) {
            return "";
        } else if (name2.equals("null")) {
            return "";
        } else {
            return this.name2;
        }
    }

    /** Set the NAME2 attribute.
     * @param name2 New attribute value, could be null
     * @see #setNullName2() */
    public void setName2(String name2) {
        this.name2 = name2;
        this.__flagsMod |= 0x00040000;
        this.__flagsNul = (this.name2 == null) ? this.__flagsNul |= 0x00040000 : this.__flagsNul & 0xFFFBFFFF;
    }


    /** Set the NAME2 attribute to null.
     * @see #isNullName2() */
    public void setNullName2() {
        this.name2 = null;
        this.__flagsMod |= 0x00040000;
        this.__flagsNul |= 0x00040000;
    }

    /** Check if the NAME2 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullName2()
     * @see #getName2() */
    public boolean isNullName2() {
        return (this.__flagsNul & 0x00040000L) != 0;
    }


    /** Get the NAME1 attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullName1() */
    public String getName1() {
        if (name1 == null) {
            return "";
        } else if (name1.equals("null")) {
            return "";
        } else {
            return this.name1;
        }
    }

    /** Set the NAME1 attribute.
     * @param name1 New attribute value, could be null
     * @see #setNullName1() */
    public void setName1(String name1) {
        this.name1 = name1;
        this.__flagsMod |= 0x00080000;
        this.__flagsNul = (this.name1 == null) ? this.__flagsNul |= 0x00080000 : this.__flagsNul & 0xFFF7FFFF;
    }


    /** Set the NAME1 attribute to null.
     * @see #isNullName1() */
    public void setNullName1() {
        this.name1 = null;
        this.__flagsMod |= 0x00080000;
        this.__flagsNul |= 0x00080000;
    }

    /** Check if the NAME1 attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullName1()
     * @see #getName1() */
    public boolean isNullName1() {
        return (this.__flagsNul & 0x00080000L) != 0;
    }


    /** Get the NAME attribute.
     * @return Actual value, or an empty string if the attribute is null or holds the text "null"
     * @see #isNullName() */
    public String getName() {
        if (name == null) {
            return "";
        } else if (name.equals("null")) {
            return "";
        } else {
            return this.name;
        }
    }

    /** Set the NAME attribute.
     * @param name New attribute value, could be null
     * @see #setNullName() */
    public void setName(String name) {
        this.name = name;
        this.__flagsMod |= 0x00100000;
        this.__flagsNul = (this.name == null) ? this.__flagsNul |= 0x00100000 : this.__flagsNul & 0xFFEFFFFF;
    }


    /** Set the NAME attribute to null.
     * @see #isNullName() */
    public void setNullName() {
        this.name = null;
        this.__flagsMod |= 0x00100000;
        this.__flagsNul |= 0x00100000;
    }

    /** Check if the NAME attribute is null (is empty).
     * @return true if and only if the attribute is null
     * @see #setNullName()
     * @see #getName() */
    public boolean isNullName() {
        return (this.__flagsNul & 0x00100000L) != 0;
    }

    /**Obtains an exact copy of this object. Immutables attributes are shared.
     * @return A new instance of the object with the same attributes values
     */
    public GcsmGuardConditionDef copy() {
        GcsmGuardConditionDef image = new GcsmGuardConditionDef();
        if ((this.__flagsNul & 0x00000001L) != 0) {
            image.setNullGuardConditionId();
        } else {
            image.setGuardConditionId(this.getGuardConditionId());
        }
        if ((this.__flagsNul & 0x00000002L) != 0) {
            image.setNullCreateDate();
        } else {
            image.setCreateDateExtended(this.createDate);
        }
        if ((this.__flagsNul & 0x00000004L) != 0) {
            image.setNullUpdateDate();
        } else {
            image.setUpdateDateExtended(this.updateDate);
        }
        if ((this.__flagsNul & 0x00000008L) != 0) {
            image.setNullUpdateUser();
        } else {
            image.setUpdateUser(this.updateUser);
        }
        if ((this.__flagsNul & 0x00000010L) != 0) {
            image.setNullUpdateProgram();
        } else {
            image.setUpdateProgram(this.updateProgram);
        }
        if ((this.__flagsNul & 0x00000020L) != 0) {
            image.setNullOptimistLock();
        } else {
            image.setOptimistLock(this.getOptimistLock());
        }
        if ((this.__flagsNul & 0x00000040L) != 0) {
            image.setNullDefaultImplementation();
        } else {
            image.setDefaultImplementation(this.defaultImplementation);
        }
        if ((this.__flagsNul & 0x00000080L) != 0) {
            image.setNullDescription6();
        } else {
            image.setDescription6(this.description6);
        }
        if ((this.__flagsNul & 0x00000100L) != 0) {
            image.setNullDescription5();
        } else {
            image.setDescription5(this.description5);
        }
        if ((this.__flagsNul & 0x00000200L) != 0) {
            image.setNullDescription4();
        } else {
            image.setDescription4(this.description4);
        }
        if ((this.__flagsNul & 0x00000400L) != 0) {
            image.setNullDescription3();
        } else {
            image.setDescription3(this.description3);
        }
        if ((this.__flagsNul & 0x00000800L) != 0) {
            image.setNullDescription2();
        } else {
            image.setDescription2(this.description2);
        }
        if ((this.__flagsNul & 0x00001000L) != 0) {
            image.setNullDescription1();
        } else {
            image.setDescription1(this.description1);
        }
        if ((this.__flagsNul & 0x00002000L) != 0) {
            image.setNullDescription();
        } else {
            image.setDescription(this.description);
        }
        if ((this.__flagsNul & 0x00004000L) != 0) {
            image.setNullName6();
        } else {
            image.setName6(this.name6);
        }
        if ((this.__flagsNul & 0x00008000L) != 0) {
            image.setNullName5();
        } else {
            image.setName5(this.name5);
        }
        if ((this.__flagsNul & 0x00010000L) != 0) {
            image.setNullName4();
        } else {
            image.setName4(this.name4);
        }
        if ((this.__flagsNul & 0x00020000L) != 0) {
            image.setNullName3();
        } else {
            image.setName3(this.name3);
        }
        if ((this.__flagsNul & 0x00040000L) != 0) {
            image.setNullName2();
        } else {
            image.setName2(this.name2);
        }
        if ((this.__flagsNul & 0x00080000L) != 0) {
            image.setNullName1();
        } else {
            image.setName1(this.name1);
        }
        if ((this.__flagsNul & 0x00100000L) != 0) {
            image.setNullName();
        } else {
            image.setName(this.name);
        }
        return image;
    }


    /** (non-API) Reset all modification flags
     */
    protected void resetModifiedFlags() {
        this.__flagsMod &= 0xFFFFFFFE; // Bit 0 ... guardConditionId
        this.__flagsMod &= 0xFFFFFFFD; // Bit 1 ... createDate
        this.__flagsMod &= 0xFFFFFFFB; // Bit 2 ... updateDate
        this.__flagsMod &= 0xFFFFFFF7; // Bit 3 ... updateUser
        this.__flagsMod &= 0xFFFFFFEF; // Bit 4 ... updateProgram
        this.__flagsMod &= 0xFFFFFFDF; // Bit 5 ... optimistLock
        this.__flagsMod &= 0xFFFFFFBF; // Bit 6 ... defaultImplementation
        this.__flagsMod &= 0xFFFFFF7F; // Bit 7 ... description6
        this.__flagsMod &= 0xFFFFFEFF; // Bit 8 ... description5
        this.__flagsMod &= 0xFFFFFDFF; // Bit 9 ... description4
        this.__flagsMod &= 0xFFFFFBFF; // Bit 10 ... description3
        this.__flagsMod &= 0xFFFFF7FF; // Bit 11 ... description2
        this.__flagsMod &= 0xFFFFEFFF; // Bit 12 ... description1
        this.__flagsMod &= 0xFFFFDFFF; // Bit 13 ... description
        this.__flagsMod &= 0xFFFFBFFF; // Bit 14 ... name6
        this.__flagsMod &= 0xFFFF7FFF; // Bit 15 ... name5
        this.__flagsMod &= 0xFFFEFFFF; // Bit 16 ... name4
        this.__flagsMod &= 0xFFFDFFFF; // Bit 17 ... name3
        this.__flagsMod &= 0xFFFBFFFF; // Bit 18 ... name2
        this.__flagsMod &= 0xFFF7FFFF; // Bit 19 ... name1
        this.__flagsMod &= 0xFFEFFFFF; // Bit 20 ... name
    }


    /** (non-API) Set all modification flags
     */
    protected void setModifiedFlags() {
        this.__flagsMod |= 0x00000001; // Bit 0
        this.__flagsMod |= 0x00000002; // Bit 1
        this.__flagsMod |= 0x00000004; // Bit 2
        this.__flagsMod |= 0x00000008; // Bit 3
        this.__flagsMod |= 0x00000010; // Bit 4
        this.__flagsMod |= 0x00000020; // Bit 5
        this.__flagsMod |= 0x00000040; // Bit 6
        this.__flagsMod |= 0x00000080; // Bit 7
        this.__flagsMod |= 0x00000100; // Bit 8
        this.__flagsMod |= 0x00000200; // Bit 9
        this.__flagsMod |= 0x00000400; // Bit 10
        this.__flagsMod |= 0x00000800; // Bit 11
        this.__flagsMod |= 0x00001000; // Bit 12
        this.__flagsMod |= 0x00002000; // Bit 13
        this.__flagsMod |= 0x00004000; // Bit 14
        this.__flagsMod |= 0x00008000; // Bit 15
        this.__flagsMod |= 0x00010000; // Bit 16
        this.__flagsMod |= 0x00020000; // Bit 17
        this.__flagsMod |= 0x00040000; // Bit 18
        this.__flagsMod |= 0x00080000; // Bit 19
        this.__flagsMod |= 0x00100000; // Bit 20
    }


    /** Inserts the object to the database. Only the attributes which are marked
     * <tt>modified==true</tt> are saved to the database.<br>
     * <b>Restrictions</b> The primary key has to handled externally.
     * <br>
     * <b>Side effects</b>
     * The internal <tt>modified</tt> flag is reset. NB: this may lead to
     * inconsistencies in some rare cases
     * @param connection Database connection
     * @return true if the object was inserted.
     * @throws SQLException if database engine fails
     */
    public boolean insert(Connection connection) throws SQLException {
        StringBuffer columns = new StringBuffer(280);
        StringBuffer interrogants = new StringBuffer(63);
        int cursor = 0;
        int delimiter = (int) ' ';
        if ((this.__flagsMod & 0x00000001) != 0) {
            columns.append((char) delimiter).append('"').append("GUARD_CONDITION_ID").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000002) != 0) {
            columns.append((char) delimiter).append('"').append("CREATE_DATE").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000004) != 0) {
            columns.append((char) delimiter).append('"').append("UPDATE_DATE").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000008) != 0) {
            columns.append((char) delimiter).append('"').append("UPDATE_USER").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000010) != 0) {
            columns.append((char) delimiter).append('"').append("UPDATE_PROGRAM").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000040) != 0) {
            columns.append((char) delimiter).append('"').append("DEFAULT_IMPLEMENTATION").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000080) != 0) {
            columns.append((char) delimiter).append('"').append("DESCRIPTION6").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000100) != 0) {
            columns.append((char) delimiter).append('"').append("DESCRIPTION5").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000200) != 0) {
            columns.append((char) delimiter).append('"').append("DESCRIPTION4").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000400) != 0) {
            columns.append((char) delimiter).append('"').append("DESCRIPTION3").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000800) != 0) {
            columns.append((char) delimiter).append('"').append("DESCRIPTION2").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00001000) != 0) {
            columns.append((char) delimiter).append('"').append("DESCRIPTION1").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00002000) != 0) {
            columns.append((char) delimiter).append('"').append("DESCRIPTION").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00004000) != 0) {
            columns.append((char) delimiter).append('"').append("NAME6").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00008000) != 0) {
            columns.append((char) delimiter).append('"').append("NAME5").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00010000) != 0) {
            columns.append((char) delimiter).append('"').append("NAME4").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00020000) != 0) {
            columns.append((char) delimiter).append('"').append("NAME3").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00040000) != 0) {
            columns.append((char) delimiter).append('"').append("NAME2").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00080000) != 0) {
            columns.append((char) delimiter).append('"').append("NAME1").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00100000) != 0) {
            columns.append((char) delimiter).append('"').append("NAME").append('"');
            interrogants.append((char) delimiter).append('?');
            delimiter = (int) ',';
        }
        // OPTIMIST_LOCK is always inserted
        columns.append((char) delimiter).append('"').append("OPTIMIST_LOCK").append('"');
        interrogants.append((char) delimiter).append('?');
        PreparedStatement stmt = null;
        StringBuffer statement = new StringBuffer(48 + columns.length() + interrogants.length());
        statement.append("INSERT INTO ").append("GCSM_GUARD_CONDITION_DEF");
        statement.append('(').append(columns).append(')');
        statement.append(" VALUES (").append(interrogants).append(')');
        try {
            stmt = connection.prepareStatement(statement.toString());
            if ((this.__flagsMod & 0x00000001) != 0) {
                if ((this.__flagsNul & 0x00000001) != 0) {
                    stmt.setNull(++cursor, Types.NUMERIC);
                } else {
                    stmt.setLong(++cursor, this.guardConditionId);
                }
            }
            if ((this.__flagsMod & 0x00000002) != 0) {
                if ((this.__flagsNul & 0x00000002) != 0) {
                    stmt.setNull(++cursor, Types.DATE);
                } else {
                    stmt.setTimestamp(++cursor, new java.sql.Timestamp(this.createDate.getTime()));
                }
            }
            if ((this.__flagsMod & 0x00000004) != 0) {
                if ((this.__flagsNul & 0x00000004) != 0) {
                    stmt.setNull(++cursor, Types.DATE);
                } else {
                    stmt.setTimestamp(++cursor, new java.sql.Timestamp(this.updateDate.getTime()));
                }
            }
            if ((this.__flagsMod & 0x00000008) != 0) {
                if ((this.__flagsNul & 0x00000008) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.updateUser);
                }
            }
            if ((this.__flagsMod & 0x00000010) != 0) {
                if ((this.__flagsNul & 0x00000010) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.updateProgram);
                }
            }
            if ((this.__flagsMod & 0x00000040) != 0) {
                if ((this.__flagsNul & 0x00000040) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.defaultImplementation);
                }
            }
            if ((this.__flagsMod & 0x00000080) != 0) {
                if ((this.__flagsNul & 0x00000080) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description6);
                }
            }
            if ((this.__flagsMod & 0x00000100) != 0) {
                if ((this.__flagsNul & 0x00000100) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description5);
                }
            }
            if ((this.__flagsMod & 0x00000200) != 0) {
                if ((this.__flagsNul & 0x00000200) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description4);
                }
            }
            if ((this.__flagsMod & 0x00000400) != 0) {
                if ((this.__flagsNul & 0x00000400) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description3);
                }
            }
            if ((this.__flagsMod & 0x00000800) != 0) {
                if ((this.__flagsNul & 0x00000800) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description2);
                }
            }
            if ((this.__flagsMod & 0x00001000) != 0) {
                if ((this.__flagsNul & 0x00001000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description1);
                }
            }
            if ((this.__flagsMod & 0x00002000) != 0) {
                if ((this.__flagsNul & 0x00002000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description);
                }
            }
            if ((this.__flagsMod & 0x00004000) != 0) {
                if ((this.__flagsNul & 0x00004000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name6);
                }
            }
            if ((this.__flagsMod & 0x00008000) != 0) {
                if ((this.__flagsNul & 0x00008000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name5);
                }
            }
            if ((this.__flagsMod & 0x00010000) != 0) {
                if ((this.__flagsNul & 0x00010000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name4);
                }
            }
            if ((this.__flagsMod & 0x00020000) != 0) {
                if ((this.__flagsNul & 0x00020000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name3);
                }
            }
            if ((this.__flagsMod & 0x00040000) != 0) {
                if ((this.__flagsNul & 0x00040000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name2);
                }
            }
            if ((this.__flagsMod & 0x00080000) != 0) {
                if ((this.__flagsNul & 0x00080000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name1);
                }
            }
            if ((this.__flagsMod & 0x00100000) != 0) {
                if ((this.__flagsNul & 0x00100000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name);
                }
            }
            stmt.setLong(++cursor, 1);
            //Update the internal value with the proper value
            this.setOptimistLock(1);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        this.resetModifiedFlags();
        return true;
    }

    /** Inserts the object to the database. All the attributes are saved to the database without
     * taking care if the attribute was intentionally modified or not.<br>
     * <b>Restrictions</b> The primary key has to handled externally.
     * <br>
     * <b>Side effects</b>
     * The internal <tt>modified</tt> flag is reset. NB: this may lead to
     * inconsistencies in some rare cases
     * @param connection Database connection
     * @return true if the object was inserted.
     * @throws SQLException if database engine fails
     */
    public boolean insertAll(Connection connection) throws SQLException {
        PreparedStatement stmt = null;
        int cursor = 0;
        try {
            stmt = connection.prepareStatement(SQL_INSERT_ALL);
            if ((this.__flagsNul & 0x00000001) != 0) {
                stmt.setNull(++cursor, Types.NUMERIC);
            } else {
                stmt.setLong(++cursor, this.guardConditionId);
            }
            if ((this.__flagsNul & 0x00000002) != 0) {
                stmt.setNull(++cursor, Types.DATE);
            } else {
                stmt.setTimestamp(++cursor, new java.sql.Timestamp(this.createDate.getTime()));
            }
            if ((this.__flagsNul & 0x00000004) != 0) {
                stmt.setNull(++cursor, Types.DATE);
            } else {
                stmt.setTimestamp(++cursor, new java.sql.Timestamp(this.updateDate.getTime()));
            }
            if ((this.__flagsNul & 0x00000008) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.updateUser);
            }
            if ((this.__flagsNul & 0x00000010) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.updateProgram);
            }
            if ((this.__flagsNul & 0x00000040) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.defaultImplementation);
            }
            if ((this.__flagsNul & 0x00000080) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.description6);
            }
            if ((this.__flagsNul & 0x00000100) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.description5);
            }
            if ((this.__flagsNul & 0x00000200) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.description4);
            }
            if ((this.__flagsNul & 0x00000400) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.description3);
            }
            if ((this.__flagsNul & 0x00000800) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.description2);
            }
            if ((this.__flagsNul & 0x00001000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.description1);
            }
            if ((this.__flagsNul & 0x00002000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.description);
            }
            if ((this.__flagsNul & 0x00004000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.name6);
            }
            if ((this.__flagsNul & 0x00008000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.name5);
            }
            if ((this.__flagsNul & 0x00010000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.name4);
            }
            if ((this.__flagsNul & 0x00020000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.name3);
            }
            if ((this.__flagsNul & 0x00040000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.name2);
            }
            if ((this.__flagsNul & 0x00080000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.name1);
            }
            if ((this.__flagsNul & 0x00100000) != 0) {
                stmt.setNull(++cursor, Types.VARCHAR);
            } else {
                stmt.setString(++cursor, this.name);
            }
            stmt.setLong(++cursor, 1);
            //Update the internal value with the proper value
            this.setOptimistLock(1);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        this.resetModifiedFlags();
        return true;
    }

    /** Updates changes in the object to the database. Only the attributes which are marked
     * <tt>modified==true</tt> are saved to the database.
     * <br>
     * <b>Side effects</b>
     * If some changes are performed to the database the internal <tt>modified</tt>
     * flag is reset. NB: this may lead to inconsistencies in some rare cases.
     * @param connection Database connection
     * @return true if the changes were saved or if there is no change to save
     * @throws SQLException if database engine fails
     * @throws GcgcCorruptedRegisterException if OPTIMIST_LOCK attribute do not
     * match the value of the dabase (another user may have modified or deleted
     * the record).
     */
    public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
        boolean anyModified = false;
        StringBuffer columns = new StringBuffer(322);
        int cursor = 0;
        int delimiter = (int) ' ';
        if ((this.__flagsMod & 0x00000001) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("GUARD_CONDITION_ID").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000002) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("CREATE_DATE").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000004) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("UPDATE_DATE").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000008) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("UPDATE_USER").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000010) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("UPDATE_PROGRAM").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000040) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("DEFAULT_IMPLEMENTATION").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000080) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("DESCRIPTION6").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000100) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("DESCRIPTION5").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000200) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("DESCRIPTION4").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000400) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("DESCRIPTION3").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00000800) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("DESCRIPTION2").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00001000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("DESCRIPTION1").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00002000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("DESCRIPTION").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00004000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("NAME6").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00008000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("NAME5").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00010000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("NAME4").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00020000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("NAME3").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00040000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("NAME2").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00080000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("NAME1").append("=?");
            delimiter = (int) ',';
        }
        if ((this.__flagsMod & 0x00100000) != 0) {
            anyModified = true;
            columns.append((char) delimiter).append("NAME").append("=?");
            delimiter = (int) ',';
        }
        columns.append((char) delimiter).append("OPTIMIST_LOCK").append("=?");
        if (anyModified == false) {
            return true;
        }
        PreparedStatement stmt = null;
        StringBuffer statement = new StringBuffer(83 + columns.length());
        statement.append("UPDATE ").append("GCSM_GUARD_CONDITION_DEF").append(" SET ").append(columns);
        statement.append(" WHERE GUARD_CONDITION_ID=?").append(" AND OPTIMIST_LOCK=?");
        try {
            stmt = connection.prepareStatement(statement.toString());
            if ((this.__flagsMod & 0x00000001) != 0) {
                if ((this.__flagsNul & 0x00000001) != 0) {
                    stmt.setNull(++cursor, Types.NUMERIC);
                } else {
                    stmt.setLong(++cursor, this.guardConditionId);
                }
            }
            if ((this.__flagsMod & 0x00000002) != 0) {
                if ((this.__flagsNul & 0x00000002) != 0) {
                    stmt.setNull(++cursor, Types.DATE);
                } else {
                    stmt.setTimestamp(++cursor, new java.sql.Timestamp(this.createDate.getTime()));
                }
            }
            if ((this.__flagsMod & 0x00000004) != 0) {
                if ((this.__flagsNul & 0x00000004) != 0) {
                    stmt.setNull(++cursor, Types.DATE);
                } else {
                    stmt.setTimestamp(++cursor, new java.sql.Timestamp(this.updateDate.getTime()));
                }
            }
            if ((this.__flagsMod & 0x00000008) != 0) {
                if ((this.__flagsNul & 0x00000008) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.updateUser);
                }
            }
            if ((this.__flagsMod & 0x00000010) != 0) {
                if ((this.__flagsNul & 0x00000010) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.updateProgram);
                }
            }
            if ((this.__flagsMod & 0x00000040) != 0) {
                if ((this.__flagsNul & 0x00000040) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.defaultImplementation);
                }
            }
            if ((this.__flagsMod & 0x00000080) != 0) {
                if ((this.__flagsNul & 0x00000080) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description6);
                }
            }
            if ((this.__flagsMod & 0x00000100) != 0) {
                if ((this.__flagsNul & 0x00000100) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description5);
                }
            }
            if ((this.__flagsMod & 0x00000200) != 0) {
                if ((this.__flagsNul & 0x00000200) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description4);
                }
            }
            if ((this.__flagsMod & 0x00000400) != 0) {
                if ((this.__flagsNul & 0x00000400) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description3);
                }
            }
            if ((this.__flagsMod & 0x00000800) != 0) {
                if ((this.__flagsNul & 0x00000800) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description2);
                }
            }
            if ((this.__flagsMod & 0x00001000) != 0) {
                if ((this.__flagsNul & 0x00001000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description1);
                }
            }
            if ((this.__flagsMod & 0x00002000) != 0) {
                if ((this.__flagsNul & 0x00002000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.description);
                }
            }
            if ((this.__flagsMod & 0x00004000) != 0) {
                if ((this.__flagsNul & 0x00004000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name6);
                }
            }
            if ((this.__flagsMod & 0x00008000) != 0) {
                if ((this.__flagsNul & 0x00008000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name5);
                }
            }
            if ((this.__flagsMod & 0x00010000) != 0) {
                if ((this.__flagsNul & 0x00010000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name4);
                }
            }
            if ((this.__flagsMod & 0x00020000) != 0) {
                if ((this.__flagsNul & 0x00020000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name3);
                }
            }
            if ((this.__flagsMod & 0x00040000) != 0) {
                if ((this.__flagsNul & 0x00040000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name2);
                }
            }
            if ((this.__flagsMod & 0x00080000) != 0) {
                if ((this.__flagsNul & 0x00080000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name1);
                }
            }
            if ((this.__flagsMod & 0x00100000) != 0) {
                if ((this.__flagsNul & 0x00100000) != 0) {
                    stmt.setNull(++cursor, Types.VARCHAR);
                } else {
                    stmt.setString(++cursor, this.name);
                }
            }
            // The lock counter wraps back to 1 after reaching 99
            long optimist = 1;
            if (this.optimistLock < 99) {
                optimist = this.optimistLock + 1;
            }
            stmt.setLong(++cursor, optimist);
            stmt.setLong(++cursor, this.guardConditionId);
            stmt.setLong(++cursor, this.optimistLock);
            if (stmt.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSM_GUARD_CONDITION_DEF");
            }
            //Update the internal value with the proper value
            this.setOptimistLock(optimist);
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        this.resetModifiedFlags();
        return true;
    }

    /** Delete the object from the database. Only the <b>primary</b> key and the
     * OPTIMIST_LOCK attribute are used in the criteria
     * <br>
     * <b>Side effects</b>
     * After the deletion all the internal <tt>modified</tt> flags are set.
     * @param connection Database connection
     * @return true
     * @throws SQLException if database engine fails
     * @throws GcgcCorruptedRegisterException if OPTIMIST_LOCK attribute do not
     * match the value of the dabase (another user may have modified or deleted
     * the record).
     */
    public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
        PreparedStatement stmt = null;
        int cursor = 0;
        try {
            stmt = connection.prepareStatement(SQL_DELETE);
            stmt.setLong(++cursor, this.guardConditionId);
            stmt.setLong(++cursor, this.optimistLock);
            if (stmt.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSM_GUARD_CONDITION_DEF");
            }
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        this.setModifiedFlags();
        return true;
    }

    /** Factory method with key(s) specified.
     * @param connection Database connection
     * @param guardConditionId primary key element
     * @return A new object or null if there is no data for the primary key
     * @throws SQLException if database engine fails
     */
    public static GcsmGuardConditionDef read(Connection connection, long guardConditionId) throws SQLException {
        GcsmGuardConditionDef obj = new GcsmGuardConditionDef();
        ResultSet rs = null;
        int cursor = 0;
        PreparedStatement stmt = connection.prepareStatement(SQL_READ);
        try {
            stmt.setLong(++cursor, guardConditionId);
            rs = stmt.executeQuery();
            if (rs.next()) {
                obj.loadResultSet(rs);
            } else {
                obj = null;
            }
        } finally {
            if (rs != null) {
                rs.close();
            }
            stmt.close();
        }
        return obj;
    }

    /** (Non-API) Factory method.
     * @param rs specified ResultSet
     * @throws SQLException if database engine fails
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        this.guardConditionId = rs.getLong("GUARD_CONDITION_ID");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000001 : this.__flagsNul & 0xFFFFFFFE;
        if (rs.getTimestamp("CREATE_DATE") != null) {
            this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
        } else {
            this.createDate = null;
        }
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000002 : this.__flagsNul & 0xFFFFFFFD;
        if (rs.getTimestamp("UPDATE_DATE") != null) {
            this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
        } else {
            this.updateDate = null;
        }
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000004 : this.__flagsNul & 0xFFFFFFFB;
        this.updateUser = rs.getString("UPDATE_USER");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000008 : this.__flagsNul & 0xFFFFFFF7;
        this.updateProgram = rs.getString("UPDATE_PROGRAM");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000010 : this.__flagsNul & 0xFFFFFFEF;
        this.optimistLock = rs.getLong("OPTIMIST_LOCK");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000020 : this.__flagsNul & 0xFFFFFFDF;
        this.defaultImplementation = rs.getString("DEFAULT_IMPLEMENTATION");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000040 : this.__flagsNul & 0xFFFFFFBF;
        this.description6 = rs.getString("DESCRIPTION6");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000080 : this.__flagsNul & 0xFFFFFF7F;
        this.description5 = rs.getString("DESCRIPTION5");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000100 : this.__flagsNul & 0xFFFFFEFF;
        this.description4 = rs.getString("DESCRIPTION4");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000200 : this.__flagsNul & 0xFFFFFDFF;
        this.description3 = rs.getString("DESCRIPTION3");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000400 : this.__flagsNul & 0xFFFFFBFF;
        this.description2 = rs.getString("DESCRIPTION2");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00000800 : this.__flagsNul & 0xFFFFF7FF;
        this.description1 = rs.getString("DESCRIPTION1");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00001000 : this.__flagsNul & 0xFFFFEFFF;
        this.description = rs.getString("DESCRIPTION");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00002000 : this.__flagsNul & 0xFFFFDFFF;
        this.name6 = rs.getString("NAME6");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00004000 : this.__flagsNul & 0xFFFFBFFF;
        this.name5 = rs.getString("NAME5");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00008000 : this.__flagsNul & 0xFFFF7FFF;
        this.name4 = rs.getString("NAME4");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00010000 : this.__flagsNul & 0xFFFEFFFF;
        this.name3 = rs.getString("NAME3");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00020000 : this.__flagsNul & 0xFFFDFFFF;
        this.name2 = rs.getString("NAME2");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00040000 : this.__flagsNul & 0xFFFBFFFF;
        this.name1 = rs.getString("NAME1");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00080000 : this.__flagsNul & 0xFFF7FFFF;
        this.name = rs.getString("NAME");
        this.__flagsNul = (rs.wasNull()) ? this.__flagsNul | 0x00100000 : this.__flagsNul & 0xFFEFFFFF;
        this.resetModifiedFlags();
    }

    /** Performs a plain search for record matching the criteria. The SQL statement is composed on the
     * fly with the criteria and processed at once.
     * @param connection Database connection
     * @param criteria which condition the records have to match
     * @param orderBy attribute or attributes list to sort the results
     * @return a Vector containing all searched objects
     * @throws SQLException if database engine fails
     */
    public static Vector search(Connection connection, String criteria, String orderBy) throws SQLException {
        String query = "SELECT * FROM GCSM_GUARD_CONDITION_DEF ";
        if (criteria != null && criteria.trim().length() > 0) {
            query = query + "WHERE " + criteria + " ";
        }
        if (orderBy != null && orderBy.trim().length() > 0) {
            query = query + " ORDER BY " + orderBy + " ";
        }
        Statement stmt = connection.createStatement();
        ResultSet rs = null;
        Vector result = new Vector();
        GcsmGuardConditionDef tmp = null;
        try {
            rs = stmt.executeQuery(query);
            while (rs.next()) {
                tmp = new GcsmGuardConditionDef();
                tmp.loadResultSet(rs);
                result.addElement(tmp);
            }
        } finally {
            if (rs != null) {
                rs.close();
            }
            stmt.close();
        }
        return result;
    }

    /** Emulates an Iterator over a SQL cursor. Allows a memory efficient read on big
     * tables.
     * @param connection Database connection
     * @param criteria which condition the records have to match
     * @param orderBy attribute or attributes list to sort the results
     * @return An iterator containing all searched objects
     * @throws SQLException if database engine fails
     * @see ISQLIterator
     */
    public static ISQLIterator searchIterator(Connection connection, String criteria, String orderBy) throws SQLException {
        String query = "SELECT * FROM GCSM_GUARD_CONDITION_DEF ";
        if (criteria != null && criteria.trim().length() > 0) {
            query = query + "WHERE " + criteria + " ";
        }
        if (orderBy != null && orderBy.trim().length() > 0) {
            query = query + " ORDER BY " + orderBy + " ";
        }
        Statement stmt = connection.createStatement();
        boolean created = false;
        try {
            ResultSet rs = stmt.executeQuery(query);
            ISQLIterator iterator = new SQLIterator(rs);
            created = true;
            return iterator;
        } finally {
            if (!created) {
                stmt.close();
            }
        }
    }

    /** Performs a plain search for record matching the criteria. The resultset is not parsed
     * to avoid the memory usage
     * @param connection Database connection
     * @param criteria which condition the records have to match
     * @return the number of the records that matches the condition.
     * @throws SQLException if database engine fails
     */
    public static long countByCriteria(Connection connection, String criteria) throws SQLException {
        String query = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_GUARD_CONDITION_DEF ";
        if (criteria != null && criteria.trim().length() > 0) {
            query = query + "WHERE " + criteria + " ";
        }
        Statement stmt = connection.createStatement();
        ResultSet rs = null;
        long result;
        try {
            rs = stmt.executeQuery(query);
            rs.next();
            result = rs.getLong("RECORD_COUNT");
        } finally {
            if (rs != null) {
                rs.close();
            }
            stmt.close();
        }
        return result;
    }

    /** Performs a sum of the elements that match the criteria. The resultset is not parsed
     * to avoid the memory usage
     * @param connection Database connection
     * @param criteria which condition the records have to match
     * @param column which attribute is going to be summarized
     * @return the sum of the records that matches the condition.
     * @throws SQLException if database engine fails
     */
    private static double sumByCriteria(Connection connection, String criteria, String column) throws SQLException {
        /* SOLO VALEN PARA CAMPOS NUMERICOS! */
        String query = "SELECT SUM(" + column + ") AS SUMATORY FROM GCSM_GUARD_CONDITION_DEF ";
        if (criteria != null && criteria.trim().length() > 0) {
            query = query + "WHERE " + criteria + " ";
        }
        Statement stmt = connection.createStatement();
        ResultSet rs = null;
        double result;
        try {
            rs = stmt.executeQuery(query);
            rs.next();
            result = rs.getDouble("SUMATORY");
        } finally {
            if (rs != null) {
                rs.close();
            }
            stmt.close();
        }
        return result;
    }

    /** Performs a generic functional instruction that match the criteria. The resultset is not parsed
     * to avoid the memory usage
     * @param connection Database connection
     * @param criteria which condition the records have to match
     * @param column which attribute is going to be summarized
     * @param function to be used MAX or MIN
     * @exception SQLException if database engine fails
     * @return the result of the computation
     */
    private static Object functionByCriteria(Connection connection, String criteria, String column, String function) throws SQLException {
        String query = new StringBuffer().append("SELECT ").append(function).append("(").append(column).append(") ").append("AS CALCULATION FROM GCSM_GUARD_CONDITION_DEF ").toString();
        if (criteria != null && criteria.trim().length() > 0) {
            query = new StringBuffer().append(query).append("WHERE ").append(criteria).append(" ").toString();
        }
        Statement stmt = connection.createStatement();
        ResultSet rs = null;
        Object result = null;
        try {
            rs = stmt.executeQuery(query);
            if (rs.next()) {
                result = rs.getObject("CALCULATION");
                if (result instanceof java.math.BigDecimal) {
                    result = new Double(((java.math.BigDecimal) result).doubleValue());
                } else if (result instanceof java.sql.Timestamp) {
                    // CAUTION: Return sql.Date
                    result = new java.sql.Date(((java.sql.Timestamp) result).getTime());
                }
            }
        } finally {
            if (rs != null) {
                rs.close();
            }
            stmt.close();
        }
        return result;
    }

    /** Performs a search for record matching the criteria. Obtains the max value of some attribute
     * The resultset is not parsed to avoid the memory usage*/
    public static Object maxByCriteria(Connection connection, String criteria, String column) throws SQLException {
        return functionByCriteria(connection, criteria, column, "MAX");
    }

    /** Performs a search for record matching the criteria. Obtains the min value of some attribute
     * The resultset is not parsed to avoid the memory usage*/
    public static Object minByCriteria(Connection connection, String criteria, String column) throws SQLException {
        return functionByCriteria(connection, criteria, column, "MIN");
    }

    ////////////////////
    // Id assignation //
    ////////////////////


    /** Assign a new primary key to the object. The key field to modify is
     * poked with a unique number assigned by the pool.
     * @param connection Database connection (allways ignored)
     * @throws SQLException if database engine fails
     * @see isf.db.Pool */
    public void newId(Connection connection) throws SQLException {
        this.setGuardConditionId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }

    /** Assign a new primary key to the object. The key field to modify is
     * poked with a unique number assigned by the pool.
     * @throws SQLException if database engine fails
     * @see isf.db.Pool */
    public void newId() throws SQLException {
        this.setGuardConditionId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    }


    /**Inner class to implement the Iterator interface*/
    static protected class SQLIterator implements ISQLIterator {
        ResultSet rs;
        // Flag to mark the end of the iteration
        boolean hasMore;
        /**@param rs ResultSet that feeds the iterator*/
        public SQLIterator(ResultSet rs) throws SQLException {
            this.rs = rs;
            this.hasMore = this.rs.next();
        }
        /**@return true if iteration has more elements*/
        public boolean hasNext() throws SQLException {
            return hasMore;
        }
        /**@return information about the next object in the Iteration*/
        public Object next() throws SQLException {
            if (hasNext()) {
                GcsmGuardConditionDef nextObject = new GcsmGuardConditionDef();
                nextObject.loadResultSet(rs);
                hasMore = rs.next();
                return nextObject;
            }
            throw new NoSuchElementException();
        }
        /**Close the resultset and the statemente generated for*/
        public void close() throws SQLException {
            rs.getStatement().close();
            rs.close();
        }
    }
}
