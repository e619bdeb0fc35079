/*
 * Maps rows of the GCSM_STATEFULL_ENTITY_TYPE table to objects with 21 columns and reads and
 * writes them over JDBC. Two int bitmasks track, per column, whether the value is SQL NULL and
 * whether it changed since the last load or save. Setters update both masks, and insert and update
 * build their SQL from the modified bits only. The OPTIMIST_LOCK column acts as a version check:
 * insert stores 1, update raises it, and update and delete match both ENTITY_TYPE_ID and the lock,
 * throwing GcgcCorruptedRegisterException when no row matches. Reads, searches and iteration fill
 * objects through loadResultSet, which marks every column as unmodified.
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
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Each column owns one bit position in both masks, fixed across the class: 0 OPTIMIST_LOCK, 1
 * CREATE_DATE, 2 UPDATE_DATE, 3 UPDATE_USER, 4 UPDATE_PROGRAM, 5 ENTITY_TYPE_ID, 6 MODULE_ID, 7 to
 * 12 NAME6 down to NAME1, 13 NAME, 14 to 19 DESCRIPTION6 down to DESCRIPTION1, and 20 DESCRIPTION.
 * Any new column needs a new bit and must be added in the same order to copy, both flag resets,
 * insert, insertAll, update and loadResultSet.
 */
public class GcsmStatefullEntityType {

    /**
     * Version counter mirrored from OPTIMIST_LOCK (bit 0); update and delete put its current value
     * in their WHERE clause, so it must equal the stored row's value for those calls to succeed.
     */
    private long optimistLock;

    public long getOptimistLock(){
        return optimistLock;
    }

    /**
     * Marks bit 0 as modified and not null, but insert and update never test bit 0; they always
     * bind the lock themselves, so this setter alone does not cause anything to be written.
     */
    public void setOptimistLock(long value){
        optimistLock = value;
        __flagsMod |= (1L<<0) ;
        __flagsNul &= ~(1L<<0) ;
    }

    /**
     * A null lock is held as 0 with the null bit set; getOptimistLock then returns 0, so only
     * isNullOptimistLock can tell a NULL from a real 0.
     */
    public void setNullOptimistLock(){
        optimistLock = 0; ;
        __flagsMod |= (1L<<0) ;
        __flagsNul |= (1L<<0) ;
    }

    /**
     * Sums OPTIMIST_LOCK over the rows matching criteria, which is raw SQL text placed after
     * WHERE; a null or blank criteria sums the whole table.
     */
    public static double sumOptimistLock(Connection c,String criteria) throws SQLException{
        return sumByCriteria(c,criteria,"OPTIMIST_LOCK");
    }

    /**
     * __flagsNul starts at -1, so every bit is set and a freshly constructed object reports every
     * column as null until it is set or loaded.
     */
    public boolean isNullOptimistLock(){
        return (__flagsNul &(1L<<0) )!=0 ;
    }


    /**
     * CREATE_DATE value (bit 1), kept as java.sql.Date but written and read through Timestamp so
     * the milliseconds stay intact.
     */
    private Date createDate;

    public Date getCreateDate(){
        return createDate;
    }

    /**
     * The argument goes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, and
     * the null bit is computed from the stored result rather than from the argument.
     */
    public void setCreateDate(Date value){
        createDate = SQLLanguageHelper.simpleDateWithoutTime(value) ;
        __flagsMod |= (1L<<1) ;
        // The ternary works in long because of the 1L shifts and is cast back to int; with bits 0
        // to 20 nothing is lost. Example: mask -1 and a non-null date gives -1 & ~2 = -3, which
        // clears only bit 1.
        __flagsNul = (int)(createDate==null?__flagsNul|1L<<1:__flagsNul&~(1L<<1));
    }

    /**
     * Stores the date exactly as given, without the helper; copy uses this form so the copy holds
     * the same millisecond value as the source.
     */
    public void setCreateDateExtended(Date value){
        createDate = value ;
        __flagsMod |= (1L<<1) ;
        __flagsNul = (int)(createDate==null?__flagsNul|1L<<1:__flagsNul&~(1L<<1));
    }

    /**
     * Clears the value and sets both bits 1, so the next insert or update binds an SQL NULL for
     * CREATE_DATE.
     */
    public void setNullCreateDate(){
        createDate = null; ;
        __flagsMod |= (1L<<1) ;
        __flagsNul |= (1L<<1) ;
    }

    public boolean isNullCreateDate(){
        return (__flagsNul &(1L<<1) )!=0 ;
    }


    /**
     * UPDATE_DATE value (bit 2), handled the same way as CREATE_DATE.
     */
    private Date updateDate;

    public Date getUpdateDate(){
        return updateDate;
    }

    /**
     * Runs the value through the same helper as setCreateDate; the null bit follows the stored
     * result.
     */
    public void setUpdateDate(Date value){
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(value) ;
        __flagsMod |= (1L<<2) ;
        __flagsNul = (int)(updateDate==null?__flagsNul|1L<<2:__flagsNul&~(1L<<2));
    }

    /**
     * Stores the value unchanged; used by copy.
     */
    public void setUpdateDateExtended(Date value){
        updateDate = value ;
        __flagsMod |= (1L<<2) ;
        __flagsNul = (int)(updateDate==null?__flagsNul|1L<<2:__flagsNul&~(1L<<2));
    }

    public void setNullUpdateDate(){
        updateDate = null; ;
        __flagsMod |= (1L<<2) ;
        __flagsNul |= (1L<<2) ;
    }

    public boolean isNullUpdateDate(){
        return (__flagsNul &(1L<<2) )!=0 ;
    }


    /**
     * UPDATE_USER value (bit 3); the field keeps what was set or read, while the getter normalises
     * it.
     */
    private String updateUser;

    /**
     * Returns "" both for a null field and for the literal text "null", so callers cannot tell
     * these apart from ""; isNullUpdateUser reports the null bit instead.
     */
    public String getUpdateUser(){
        if(updateUser==null) return "";
        if(updateUser.equals("null")) return "";
        return updateUser;
    }

    /**
     * Passing null here has the same effect as setNullUpdateUser: the modified bit and the null
     * bit are both set.
     */
    public void setUpdateUser(String value){
        updateUser = value;
        __flagsMod |= (1L<<3) ;
        __flagsNul = (int)(updateUser==null?__flagsNul|1L<<3:__flagsNul&~(1L<<3));
    }

    public void setNullUpdateUser(){
        updateUser = null; ;
        __flagsMod |= (1L<<3) ;
        __flagsNul |= (1L<<3) ;
    }

    public boolean isNullUpdateUser(){
        return (__flagsNul &(1L<<3) )!=0 ;
    }


    /**
     * UPDATE_PROGRAM value (bit 4).
     */
    private String updateProgram;

    /**
     * Same normalisation as getUpdateUser: null and "null" both come back as "".
     */
    public String getUpdateProgram(){
        if(updateProgram==null) return "";
        if(updateProgram.equals("null")) return "";
        return updateProgram;
    }

    /**
     * Null bit follows the argument, so a null value is written as SQL NULL.
     */
    public void setUpdateProgram(String value){
        updateProgram = value;
        __flagsMod |= (1L<<4) ;
        __flagsNul = (int)(updateProgram==null?__flagsNul|1L<<4:__flagsNul&~(1L<<4));
    }

    public void setNullUpdateProgram(){
        updateProgram = null; ;
        __flagsMod |= (1L<<4) ;
        __flagsNul |= (1L<<4) ;
    }

    public boolean isNullUpdateProgram(){
        return (__flagsNul &(1L<<4) )!=0 ;
    }


    /**
     * ENTITY_TYPE_ID value (bit 5): the key used by read, and in the WHERE clause of update and
     * delete.
     */
    private long entityTypeId;

    public long getEntityTypeId(){
        return entityTypeId;
    }

    /**
     * Marks bit 5 modified, so the next update also puts ENTITY_TYPE_ID in its SET list; the WHERE
     * clause binds this same field, so the id in effect at update time selects the row.
     */
    public void setEntityTypeId(long value){
        entityTypeId = value;
        __flagsMod |= (1L<<5) ;
        __flagsNul &= ~(1L<<5) ;
    }

    public void setNullEntityTypeId(){
        entityTypeId = 0; ;
        __flagsMod |= (1L<<5) ;
        __flagsNul |= (1L<<5) ;
    }

    /**
     * Sums ENTITY_TYPE_ID over the rows matching the raw criteria text.
     */
    public static double sumEntityTypeId(Connection c,String criteria) throws SQLException{
        return sumByCriteria(c,criteria,"ENTITY_TYPE_ID");
    }

    public boolean isNullEntityTypeId(){
        return (__flagsNul &(1L<<5) )!=0 ;
    }


    /**
     * MODULE_ID value (bit 6), bound as NUMERIC when null.
     */
    private long moduleId;

    public long getModuleId(){
        return moduleId;
    }

    /**
     * Clears the null bit; 0 set here is a real value, unlike the 0 left by setNullModuleId.
     */
    public void setModuleId(long value){
        moduleId = value;
        __flagsMod |= (1L<<6) ;
        __flagsNul &= ~(1L<<6) ;
    }

    public void setNullModuleId(){
        moduleId = 0; ;
        __flagsMod |= (1L<<6) ;
        __flagsNul |= (1L<<6) ;
    }

    /**
     * Sums MODULE_ID over the matching rows; the result is 0 when no row matches, because
     * getDouble turns SQL NULL into 0.
     */
    public static double sumModuleId(Connection c,String criteria) throws SQLException{
        return sumByCriteria(c,criteria,"MODULE_ID");
    }

    public boolean isNullModuleId(){
        return (__flagsNul &(1L<<6) )!=0 ;
    }


    /**
     * NAME6 value (bit 7); the name and description fields that follow all share the getter,
     * setter and null logic of UPDATE_USER.
     */
    private String name6;

    /**
     * Null or the text "null" both come back as "".
     */
    public String getName6(){
        if(name6==null) return "";
        if(name6.equals("null")) return "";
        return name6;
    }

    /**
     * A null argument sets the null bit, so it is written as SQL NULL.
     */
    public void setName6(String value){
        name6 = value;
        __flagsMod |= (1L<<7) ;
        __flagsNul = (int)(name6==null?__flagsNul|1L<<7:__flagsNul&~(1L<<7));
    }

    public void setNullName6(){
        name6 = null; ;
        __flagsMod |= (1L<<7) ;
        __flagsNul |= (1L<<7) ;
    }

    public boolean isNullName6(){
        return (__flagsNul &(1L<<7) )!=0 ;
    }


    /**
     * NAME5 value (bit 8).
     */
    private String name5;

    public String getName5(){
        if(name5==null) return "";
        if(name5.equals("null")) return "";
        return name5;
    }

    /**
     * Null bit follows the argument.
     */
    public void setName5(String value){
        name5 = value;
        __flagsMod |= (1L<<8) ;
        __flagsNul = (int)(name5==null?__flagsNul|1L<<8:__flagsNul&~(1L<<8));
    }

    public void setNullName5(){
        name5 = null; ;
        __flagsMod |= (1L<<8) ;
        __flagsNul |= (1L<<8) ;
    }

    public boolean isNullName5(){
        return (__flagsNul &(1L<<8) )!=0 ;
    }


    /**
     * NAME4 value (bit 9).
     */
    private String name4;

    public String getName4(){
        if(name4==null) return "";
        if(name4.equals("null")) return "";
        return name4;
    }

    /**
     * Null bit follows the argument.
     */
    public void setName4(String value){
        name4 = value;
        __flagsMod |= (1L<<9) ;
        __flagsNul = (int)(name4==null?__flagsNul|1L<<9:__flagsNul&~(1L<<9));
    }

    public void setNullName4(){
        name4 = null; ;
        __flagsMod |= (1L<<9) ;
        __flagsNul |= (1L<<9) ;
    }

    public boolean isNullName4(){
        return (__flagsNul &(1L<<9) )!=0 ;
    }


    /**
     * NAME3 value (bit 10).
     */
    private String name3;

    public String getName3(){
        if(name3==null) return "";
        if(name3.equals("null")) return "";
        return name3;
    }

    /**
     * Null bit follows the argument.
     */
    public void setName3(String value){
        name3 = value;
        __flagsMod |= (1L<<10) ;
        __flagsNul = (int)(name3==null?__flagsNul|1L<<10:__flagsNul&~(1L<<10));
    }

    public void setNullName3(){
        name3 = null; ;
        __flagsMod |= (1L<<10) ;
        __flagsNul |= (1L<<10) ;
    }

    public boolean isNullName3(){
        return (__flagsNul &(1L<<10) )!=0 ;
    }


    /**
     * NAME2 value (bit 11).
     */
    private String name2;

    public String getName2(){
        if(name2==null) return "";
        if(name2.equals("null")) return "";
        return name2;
    }

    /**
     * Null bit follows the argument.
     */
    public void setName2(String value){
        name2 = value;
        __flagsMod |= (1L<<11) ;
        __flagsNul = (int)(name2==null?__flagsNul|1L<<11:__flagsNul&~(1L<<11));
    }

    public void setNullName2(){
        name2 = null; ;
        __flagsMod |= (1L<<11) ;
        __flagsNul |= (1L<<11) ;
    }

    public boolean isNullName2(){
        return (__flagsNul &(1L<<11) )!=0 ;
    }


    /**
     * NAME1 value (bit 12).
     */
    private String name1;

    public String getName1(){
        if(name1==null) return "";
        if(name1.equals("null")) return "";
        return name1;
    }

    /**
     * Null bit follows the argument.
     */
    public void setName1(String value){
        name1 = value;
        __flagsMod |= (1L<<12) ;
        __flagsNul = (int)(name1==null?__flagsNul|1L<<12:__flagsNul&~(1L<<12));
    }

    public void setNullName1(){
        name1 = null; ;
        __flagsMod |= (1L<<12) ;
        __flagsNul |= (1L<<12) ;
    }

    public boolean isNullName1(){
        return (__flagsNul &(1L<<12) )!=0 ;
    }


    /**
     * NAME value (bit 13).
     */
    private String name;

    public String getName(){
        if(name==null) return "";
        if(name.equals("null")) return "";
        return name;
    }

    /**
     * Null bit follows the argument.
     */
    public void setName(String value){
        name = value;
        __flagsMod |= (1L<<13) ;
        __flagsNul = (int)(name==null?__flagsNul|1L<<13:__flagsNul&~(1L<<13));
    }

    public void setNullName(){
        name = null; ;
        __flagsMod |= (1L<<13) ;
        __flagsNul |= (1L<<13) ;
    }

    public boolean isNullName(){
        return (__flagsNul &(1L<<13) )!=0 ;
    }


    /**
     * DESCRIPTION6 value (bit 14).
     */
    private String description6;

    public String getDescription6(){
        if(description6==null) return "";
        if(description6.equals("null")) return "";
        return description6;
    }

    /**
     * Null bit follows the argument.
     */
    public void setDescription6(String value){
        description6 = value;
        __flagsMod |= (1L<<14) ;
        __flagsNul = (int)(description6==null?__flagsNul|1L<<14:__flagsNul&~(1L<<14));
    }

    public void setNullDescription6(){
        description6 = null; ;
        __flagsMod |= (1L<<14) ;
        __flagsNul |= (1L<<14) ;
    }

    public boolean isNullDescription6(){
        return (__flagsNul &(1L<<14) )!=0 ;
    }


    /**
     * DESCRIPTION5 value (bit 15).
     */
    private String description5;

    public String getDescription5(){
        if(description5==null) return "";
        if(description5.equals("null")) return "";
        return description5;
    }

    /**
     * Null bit follows the argument.
     */
    public void setDescription5(String value){
        description5 = value;
        __flagsMod |= (1L<<15) ;
        __flagsNul = (int)(description5==null?__flagsNul|1L<<15:__flagsNul&~(1L<<15));
    }

    public void setNullDescription5(){
        description5 = null; ;
        __flagsMod |= (1L<<15) ;
        __flagsNul |= (1L<<15) ;
    }

    public boolean isNullDescription5(){
        return (__flagsNul &(1L<<15) )!=0 ;
    }


    /**
     * DESCRIPTION4 value (bit 16).
     */
    private String description4;

    public String getDescription4(){
        if(description4==null) return "";
        if(description4.equals("null")) return "";
        return description4;
    }

    /**
     * Null bit follows the argument.
     */
    public void setDescription4(String value){
        description4 = value;
        __flagsMod |= (1L<<16) ;
        __flagsNul = (int)(description4==null?__flagsNul|1L<<16:__flagsNul&~(1L<<16));
    }

    public void setNullDescription4(){
        description4 = null; ;
        __flagsMod |= (1L<<16) ;
        __flagsNul |= (1L<<16) ;
    }

    public boolean isNullDescription4(){
        return (__flagsNul &(1L<<16) )!=0 ;
    }


    /**
     * DESCRIPTION3 value (bit 17).
     */
    private String description3;

    public String getDescription3(){
        if(description3==null) return "";
        if(description3.equals("null")) return "";
        return description3;
    }

    /**
     * Null bit follows the argument.
     */
    public void setDescription3(String value){
        description3 = value;
        __flagsMod |= (1L<<17) ;
        __flagsNul = (int)(description3==null?__flagsNul|1L<<17:__flagsNul&~(1L<<17));
    }

    public void setNullDescription3(){
        description3 = null; ;
        __flagsMod |= (1L<<17) ;
        __flagsNul |= (1L<<17) ;
    }

    public boolean isNullDescription3(){
        return (__flagsNul &(1L<<17) )!=0 ;
    }


    /**
     * DESCRIPTION2 value (bit 18).
     */
    private String description2;

    public String getDescription2(){
        if(description2==null) return "";
        if(description2.equals("null")) return "";
        return description2;
    }

    /**
     * Null bit follows the argument.
     */
    public void setDescription2(String value){
        description2 = value;
        __flagsMod |= (1L<<18) ;
        __flagsNul = (int)(description2==null?__flagsNul|1L<<18:__flagsNul&~(1L<<18));
    }

    public void setNullDescription2(){
        description2 = null; ;
        __flagsMod |= (1L<<18) ;
        __flagsNul |= (1L<<18) ;
    }

    public boolean isNullDescription2(){
        return (__flagsNul &(1L<<18) )!=0 ;
    }


    /**
     * DESCRIPTION1 value (bit 19).
     */
    private String description1;

    public String getDescription1(){
        if(description1==null) return "";
        if(description1.equals("null")) return "";
        return description1;
    }

    /**
     * Null bit follows the argument.
     */
    public void setDescription1(String value){
        description1 = value;
        __flagsMod |= (1L<<19) ;
        __flagsNul = (int)(description1==null?__flagsNul|1L<<19:__flagsNul&~(1L<<19));
    }

    public void setNullDescription1(){
        description1 = null; ;
        __flagsMod |= (1L<<19) ;
        __flagsNul |= (1L<<19) ;
    }

    public boolean isNullDescription1(){
        return (__flagsNul &(1L<<19) )!=0 ;
    }


    /**
     * DESCRIPTION value (bit 20), the highest bit in use.
     */
    private String description;

    public String getDescription(){
        if(description==null) return "";
        if(description.equals("null")) return "";
        return description;
    }

    /**
     * Null bit follows the argument.
     */
    public void setDescription(String value){
        description = value;
        __flagsMod |= (1L<<20) ;
        __flagsNul = (int)(description==null?__flagsNul|1L<<20:__flagsNul&~(1L<<20));
    }

    public void setNullDescription(){
        description = null; ;
        __flagsMod |= (1L<<20) ;
        __flagsNul |= (1L<<20) ;
    }

    public boolean isNullDescription(){
        return (__flagsNul &(1L<<20) )!=0 ;
    }



    /**
     * Builds the copy through the public setters, so every modified bit in the copy ends up set
     * whatever the source's modified bits were, and its null bits mirror the source. A copy saved
     * with insert therefore writes every column. String fields are read directly rather than
     * through the getters, so a stored "null" text stays as it is instead of becoming "".
     */
    public GcsmStatefullEntityType copy(){
        GcsmStatefullEntityType ent = new GcsmStatefullEntityType();
            // For each column, the null bit decides between the setNull form and the value setter,
            // so a null column stays null in the copy instead of becoming 0 or "".
            if((__flagsNul &(1L<<0) )!=0 ) ent.setNullOptimistLock(); else ent.setOptimistLock(getOptimistLock());
            // Uses the Extended date setters so the copy's dates are not passed through the helper
            // a second time.
            if((__flagsNul &(1L<<1) )!=0 ) ent.setNullCreateDate(); else ent.setCreateDateExtended(getCreateDate());
            if((__flagsNul &(1L<<2) )!=0 ) ent.setNullUpdateDate(); else ent.setUpdateDateExtended(getUpdateDate());
            if((__flagsNul &(1L<<3) )!=0 ) ent.setNullUpdateUser(); else ent.setUpdateUser(updateUser);
            if((__flagsNul &(1L<<4) )!=0 ) ent.setNullUpdateProgram(); else ent.setUpdateProgram(updateProgram);
            if((__flagsNul &(1L<<5) )!=0 ) ent.setNullEntityTypeId(); else ent.setEntityTypeId(getEntityTypeId());
            if((__flagsNul &(1L<<6) )!=0 ) ent.setNullModuleId(); else ent.setModuleId(getModuleId());
            if((__flagsNul &(1L<<7) )!=0 ) ent.setNullName6(); else ent.setName6(name6);
            if((__flagsNul &(1L<<8) )!=0 ) ent.setNullName5(); else ent.setName5(name5);
            if((__flagsNul &(1L<<9) )!=0 ) ent.setNullName4(); else ent.setName4(name4);
            if((__flagsNul &(1L<<10) )!=0 ) ent.setNullName3(); else ent.setName3(name3);
            if((__flagsNul &(1L<<11) )!=0 ) ent.setNullName2(); else ent.setName2(name2);
            if((__flagsNul &(1L<<12) )!=0 ) ent.setNullName1(); else ent.setName1(name1);
            if((__flagsNul &(1L<<13) )!=0 ) ent.setNullName(); else ent.setName(name);
            if((__flagsNul &(1L<<14) )!=0 ) ent.setNullDescription6(); else ent.setDescription6(description6);
            if((__flagsNul &(1L<<15) )!=0 ) ent.setNullDescription5(); else ent.setDescription5(description5);
            if((__flagsNul &(1L<<16) )!=0 ) ent.setNullDescription4(); else ent.setDescription4(description4);
            if((__flagsNul &(1L<<17) )!=0 ) ent.setNullDescription3(); else ent.setDescription3(description3);
            if((__flagsNul &(1L<<18) )!=0 ) ent.setNullDescription2(); else ent.setDescription2(description2);
            if((__flagsNul &(1L<<19) )!=0 ) ent.setNullDescription1(); else ent.setDescription1(description1);
            if((__flagsNul &(1L<<20) )!=0 ) ent.setNullDescription(); else ent.setDescription(description);
            return ent; 
    }

    /**
     * Clears bits 0 to 20 of __flagsMod one at a time; called after a successful insert, insertAll
     * or update and at the end of loadResultSet, so only later changes count as pending.
     */
    protected void resetModifiedFlags(){
        __flagsMod &= ~(1L<<0);
        __flagsMod &= ~(1L<<1);
        __flagsMod &= ~(1L<<2);
        __flagsMod &= ~(1L<<3);
        __flagsMod &= ~(1L<<4);
        __flagsMod &= ~(1L<<5);
        __flagsMod &= ~(1L<<6);
        __flagsMod &= ~(1L<<7);
        __flagsMod &= ~(1L<<8);
        __flagsMod &= ~(1L<<9);
        __flagsMod &= ~(1L<<10);
        __flagsMod &= ~(1L<<11);
        __flagsMod &= ~(1L<<12);
        __flagsMod &= ~(1L<<13);
        __flagsMod &= ~(1L<<14);
        __flagsMod &= ~(1L<<15);
        __flagsMod &= ~(1L<<16);
        __flagsMod &= ~(1L<<17);
        __flagsMod &= ~(1L<<18);
        __flagsMod &= ~(1L<<19);
        __flagsMod &= ~(1L<<20);
    }

    /**
     * Sets every modified bit; delete calls this so that a later insert writes every column, as if
     * the object had just been built.
     */
    protected void setModifiedFlags(){
        __flagsMod |= (1L<<0);
        __flagsMod |= (1L<<1);
        __flagsMod |= (1L<<2);
        __flagsMod |= (1L<<3);
        __flagsMod |= (1L<<4);
        __flagsMod |= (1L<<5);
        __flagsMod |= (1L<<6);
        __flagsMod |= (1L<<7);
        __flagsMod |= (1L<<8);
        __flagsMod |= (1L<<9);
        __flagsMod |= (1L<<10);
        __flagsMod |= (1L<<11);
        __flagsMod |= (1L<<12);
        __flagsMod |= (1L<<13);
        __flagsMod |= (1L<<14);
        __flagsMod |= (1L<<15);
        __flagsMod |= (1L<<16);
        __flagsMod |= (1L<<17);
        __flagsMod |= (1L<<18);
        __flagsMod |= (1L<<19);
        __flagsMod |= (1L<<20);
    }

    /**
     * Builds INSERT with only the modified columns from bit 1 upward, plus OPTIMIST_LOCK every
     * time, then binds values in the same order. Example: with only bits 5 and 13 modified,
     * columns become ` "ENTITY_TYPE_ID","NAME","OPTIMIST_LOCK"` and values ` ?,?,?`. Columns not
     * modified are left out of the statement, so the database supplies their values.
     */
    public boolean insert(Connection c) throws SQLException{
        StringBuffer columns=new StringBuffer(263);
        StringBuffer values=new StringBuffer(63);

        // Holds the separator as a char code: a space before the first column and a comma after
        // it, so no leading comma appears. The cast to char on append makes StringBuffer add the
        // character, not the number.
        int comma =  ' ';
            if((__flagsMod & (1L<<1)) != 0) {
                columns.append((char)comma).append('"').append("CREATE_DATE").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<2)) != 0) {
                columns.append((char)comma).append('"').append("UPDATE_DATE").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<3)) != 0) {
                columns.append((char)comma).append('"').append("UPDATE_USER").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<4)) != 0) {
                columns.append((char)comma).append('"').append("UPDATE_PROGRAM").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<5)) != 0) {
                columns.append((char)comma).append('"').append("ENTITY_TYPE_ID").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<6)) != 0) {
                columns.append((char)comma).append('"').append("MODULE_ID").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<7)) != 0) {
                columns.append((char)comma).append('"').append("NAME6").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<8)) != 0) {
                columns.append((char)comma).append('"').append("NAME5").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<9)) != 0) {
                columns.append((char)comma).append('"').append("NAME4").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<10)) != 0) {
                columns.append((char)comma).append('"').append("NAME3").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<11)) != 0) {
                columns.append((char)comma).append('"').append("NAME2").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<12)) != 0) {
                columns.append((char)comma).append('"').append("NAME1").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<13)) != 0) {
                columns.append((char)comma).append('"').append("NAME").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<14)) != 0) {
                columns.append((char)comma).append('"').append("DESCRIPTION6").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<15)) != 0) {
                columns.append((char)comma).append('"').append("DESCRIPTION5").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<16)) != 0) {
                columns.append((char)comma).append('"').append("DESCRIPTION4").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<17)) != 0) {
                columns.append((char)comma).append('"').append("DESCRIPTION3").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<18)) != 0) {
                columns.append((char)comma).append('"').append("DESCRIPTION2").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<19)) != 0) {
                columns.append((char)comma).append('"').append("DESCRIPTION1").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
            if((__flagsMod & (1L<<20)) != 0) {
                columns.append((char)comma).append('"').append("DESCRIPTION").append('"');
                values.append((char)comma).append('?');
            comma =  ',';}
             {
            	 // Appended unconditionally, so the column list is never empty, even when nothing
            	 // has been modified.
            	 columns.append((char)comma).append('"').append("OPTIMIST_LOCK").append('"');
            	 values.append((char)comma).append('?');
            comma = ',';}
        // The 50 extra characters are only initial capacity for the fixed SQL text; StringBuffer
        // grows if more room is needed.
        StringBuffer sql = new StringBuffer(50+columns.length()+values.length());
        sql.append("INSERT INTO GCSM_STATEFULL_ENTITY_TYPE(");
        sql.append(columns);
        sql.append(") VALUES (").append(values).append(")");
        PreparedStatement ps=null;
        // Placeholders are numbered from 1 and idx advances once per bound column; the tests below
        // must follow exactly the bit order of the column pass or values land in the wrong
        // columns.
        int idx=1;
        try{
            ps=c.prepareStatement(sql.toString());
            // A set null bit binds SQL NULL typed as DATE; otherwise the date is sent as a
            // Timestamp built from its milliseconds.
            if((__flagsMod&(1L<<1))!=0){
                if((__flagsNul&(1L<<1))!=0)
                ps.setNull(idx,java.sql.Types.DATE);
                else
                ps.setTimestamp(idx,new java.sql.Timestamp(createDate.getTime()));
                idx++;
            }
            if((__flagsMod&(1L<<2))!=0){
                if((__flagsNul&(1L<<2))!=0)
                ps.setNull(idx,java.sql.Types.DATE);
                else
                ps.setTimestamp(idx,new java.sql.Timestamp(updateDate.getTime()));
                idx++;
            }
            if((__flagsMod&(1L<<3))!=0){
                if((__flagsNul&(1L<<3))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,updateUser);
                idx++;
            }
            if((__flagsMod&(1L<<4))!=0){
                if((__flagsNul&(1L<<4))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,updateProgram);
                idx++;
            }
            // Id columns are bound with setLong, or as NULL typed NUMERIC when their null bit is
            // set.
            if((__flagsMod&(1L<<5))!=0){
                if((__flagsNul&(1L<<5))!=0)
                ps.setNull(idx,java.sql.Types.NUMERIC);
                else
                ps.setLong(idx,entityTypeId);
                idx++;
            }
            if((__flagsMod&(1L<<6))!=0){
                if((__flagsNul&(1L<<6))!=0)
                ps.setNull(idx,java.sql.Types.NUMERIC);
                else
                ps.setLong(idx,moduleId);
                idx++;
            }
            if((__flagsMod&(1L<<7))!=0){
                if((__flagsNul&(1L<<7))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,name6);
                idx++;
            }
            if((__flagsMod&(1L<<8))!=0){
                if((__flagsNul&(1L<<8))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,name5);
                idx++;
            }
            if((__flagsMod&(1L<<9))!=0){
                if((__flagsNul&(1L<<9))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,name4);
                idx++;
            }
            if((__flagsMod&(1L<<10))!=0){
                if((__flagsNul&(1L<<10))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,name3);
                idx++;
            }
            if((__flagsMod&(1L<<11))!=0){
                if((__flagsNul&(1L<<11))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,name2);
                idx++;
            }
            if((__flagsMod&(1L<<12))!=0){
                if((__flagsNul&(1L<<12))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,name1);
                idx++;
            }
            if((__flagsMod&(1L<<13))!=0){
                if((__flagsNul&(1L<<13))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,name);
                idx++;
            }
            if((__flagsMod&(1L<<14))!=0){
                if((__flagsNul&(1L<<14))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,description6);
                idx++;
            }
            if((__flagsMod&(1L<<15))!=0){
                if((__flagsNul&(1L<<15))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,description5);
                idx++;
            }
            if((__flagsMod&(1L<<16))!=0){
                if((__flagsNul&(1L<<16))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,description4);
                idx++;
            }
            if((__flagsMod&(1L<<17))!=0){
                if((__flagsNul&(1L<<17))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,description3);
                idx++;
            }
            if((__flagsMod&(1L<<18))!=0){
                if((__flagsNul&(1L<<18))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,description2);
                idx++;
            }
            if((__flagsMod&(1L<<19))!=0){
                if((__flagsNul&(1L<<19))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,description1);
                idx++;
            }
            if((__flagsMod&(1L<<20))!=0){
                if((__flagsNul&(1L<<20))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
                else
                ps.setString(idx,description);
                idx++;
            }
             {
            	 // The lock is written as 1 and the field set to match, so a following update on
            	 // this object uses WHERE OPTIMIST_LOCK=1; the modified bit 0 that setOptimistLock
            	 // raises is cleared again by resetModifiedFlags.
            	 ps.setLong(idx, 1);
            	 this.setOptimistLock(1L);
                idx++;
            }
            // Any SQLException from prepare, bind or execute skips both the flag reset and the
            // return, so a failed insert leaves the modified bits as they were for a retry.
            ps.executeUpdate();
        }finally{
            // Closing the statement in finally releases it whether or not execution threw.
            if(ps!=null)ps.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Writes all 21 columns through SQL_INSERT_ALL whatever the modified bits are, using only the
     * null bits to choose between SQL NULL and the field value. The bind order below must match
     * the column list in SQL_INSERT_ALL.
     */
    public boolean insertAll(Connection c) throws SQLException{
        PreparedStatement ps=null;
        int idx=1;
        try{
            ps=c.prepareStatement(SQL_INSERT_ALL);
            // A column never set or loaded still has its null bit from the initial -1 mask, so it
            // is inserted as NULL.
            if((__flagsNul&(1L<<1))!=0)
                ps.setNull(idx,java.sql.Types.DATE);
            else
                ps.setTimestamp(idx,new java.sql.Timestamp(createDate.getTime()));
            idx++;
            if((__flagsNul&(1L<<2))!=0)
                ps.setNull(idx,java.sql.Types.DATE);
            else
                ps.setTimestamp(idx,new java.sql.Timestamp(updateDate.getTime()));
            idx++;
            if((__flagsNul&(1L<<3))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,updateUser);
            idx++;
            if((__flagsNul&(1L<<4))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,updateProgram);
            idx++;
            // NUMERIC columns use setLong when not null.
            if((__flagsNul&(1L<<5))!=0)
                ps.setNull(idx,java.sql.Types.NUMERIC);
            else
                ps.setLong(idx,entityTypeId);
            idx++;
            if((__flagsNul&(1L<<6))!=0)
                ps.setNull(idx,java.sql.Types.NUMERIC);
            else
                ps.setLong(idx,moduleId);
            idx++;
            if((__flagsNul&(1L<<7))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,name6);
            idx++;
            if((__flagsNul&(1L<<8))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,name5);
            idx++;
            if((__flagsNul&(1L<<9))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,name4);
            idx++;
            if((__flagsNul&(1L<<10))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,name3);
            idx++;
            if((__flagsNul&(1L<<11))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,name2);
            idx++;
            if((__flagsNul&(1L<<12))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,name1);
            idx++;
            if((__flagsNul&(1L<<13))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,name);
            idx++;
            if((__flagsNul&(1L<<14))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,description6);
            idx++;
            if((__flagsNul&(1L<<15))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,description5);
            idx++;
            if((__flagsNul&(1L<<16))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,description4);
            idx++;
            if((__flagsNul&(1L<<17))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,description3);
            idx++;
            if((__flagsNul&(1L<<18))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,description2);
            idx++;
            if((__flagsNul&(1L<<19))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,description1);
            idx++;
            if((__flagsNul&(1L<<20))!=0)
                ps.setNull(idx,java.sql.Types.VARCHAR);
            else
                ps.setString(idx,description);
            idx++;
             {
            	 // The last placeholder is OPTIMIST_LOCK, always 1, with the field updated to
            	 // match, as in insert.
            	 ps.setLong(idx, 1);
            	 this.setOptimistLock(1L);
                idx++;
            }
            ps.executeUpdate();
        }finally{
            if(ps!=null)ps.close();
        }
        // Reached only when executeUpdate returned without an exception.
        resetModifiedFlags();
        return true;
    }

    /**
     * Builds an UPDATE whose SET list holds only the modified columns from bit 1 upward, plus a
     * new OPTIMIST_LOCK value, matched by ENTITY_TYPE_ID and the lock this object holds. When no
     * column from bit 1 upward is modified, no statement runs and true is returned with the lock
     * unchanged.
     */
    public boolean update(Connection c) throws SQLException, GcgcCorruptedRegisterException{
        StringBuffer columns=new StringBuffer(305);
        // Set only by data columns; the lock column added at the end does not set it, so a lock
        // change alone never triggers an update.
        boolean updateNeeded = false;
        int comma = ' ';
        // Placeholder value; it is recomputed from optimistLock before binding and applied to the
        // field only after a successful update.
        long newOptimistLock = 1L;
            if((__flagsMod & (1L<<1)) != 0) {
                // Unlike insert, update column names are written without double quotes.
                columns.append((char)comma).append("CREATE_DATE").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<2)) != 0) {
                columns.append((char)comma).append("UPDATE_DATE").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<3)) != 0) {
                columns.append((char)comma).append("UPDATE_USER").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<4)) != 0) {
                columns.append((char)comma).append("UPDATE_PROGRAM").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<5)) != 0) {
                columns.append((char)comma).append("ENTITY_TYPE_ID").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<6)) != 0) {
                columns.append((char)comma).append("MODULE_ID").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<7)) != 0) {
                columns.append((char)comma).append("NAME6").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<8)) != 0) {
                columns.append((char)comma).append("NAME5").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<9)) != 0) {
                columns.append((char)comma).append("NAME4").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<10)) != 0) {
                columns.append((char)comma).append("NAME3").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<11)) != 0) {
                columns.append((char)comma).append("NAME2").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<12)) != 0) {
                columns.append((char)comma).append("NAME1").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<13)) != 0) {
                columns.append((char)comma).append("NAME").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<14)) != 0) {
                columns.append((char)comma).append("DESCRIPTION6").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<15)) != 0) {
                columns.append((char)comma).append("DESCRIPTION5").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<16)) != 0) {
                columns.append((char)comma).append("DESCRIPTION4").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<17)) != 0) {
                columns.append((char)comma).append("DESCRIPTION3").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<18)) != 0) {
                columns.append((char)comma).append("DESCRIPTION2").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<19)) != 0) {
                columns.append((char)comma).append("DESCRIPTION1").append("=?");
                comma = ',';
                updateNeeded = true;
            }
            if((__flagsMod & (1L<<20)) != 0) {
                columns.append((char)comma).append("DESCRIPTION").append("=?");
                comma = ',';
                updateNeeded = true;
            }
                {
                    // Always in the SET list, so every real update writes a new lock value.
                    columns.append((char)comma).append("OPTIMIST_LOCK").append("=?");
                    comma = ',';
                }
        if(updateNeeded) {
        	// The 50+31 characters are initial room for the fixed UPDATE and WHERE text;
        	// StringBuffer grows as needed.
        	StringBuffer sql = new StringBuffer(50+31+columns.length());
        	sql.append("UPDATE GCSM_STATEFULL_ENTITY_TYPE SET ");
        	sql.append(columns);
        	// Matching on the old lock makes a row changed by another writer since this object was
        	// loaded fail to match, because that writer moved the lock on.
        	sql.append(" WHERE ENTITY_TYPE_ID=? AND OPTIMIST_LOCK=?");
        	PreparedStatement ps=null;
        	int idx=1;
        	try {
        		ps=c.prepareStatement(sql.toString());
	        	// Binding follows the same bit order as the SET list so each ? gets its own
	        	// column's value.
	        	if((__flagsMod&(1L<<1))!=0){
	                if((__flagsNul&(1L<<1))!=0) ps.setNull(idx,java.sql.Types.DATE);
	                else ps.setTimestamp(idx,new java.sql.Timestamp(createDate.getTime()));
	                idx++;
	            }
	            if((__flagsMod&(1L<<2))!=0){
	                if((__flagsNul&(1L<<2))!=0) ps.setNull(idx,java.sql.Types.DATE);
	                else ps.setTimestamp(idx,new java.sql.Timestamp(updateDate.getTime()));
	                idx++;
	            }
	            if((__flagsMod&(1L<<3))!=0){
	                if((__flagsNul&(1L<<3))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,updateUser);
	                idx++;
	            }
	            if((__flagsMod&(1L<<4))!=0){
	                if((__flagsNul&(1L<<4))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,updateProgram);
	                idx++;
	            }
	            if((__flagsMod&(1L<<5))!=0){
	                if((__flagsNul&(1L<<5))!=0) ps.setNull(idx,java.sql.Types.NUMERIC);
	                else ps.setLong(idx,entityTypeId);
	                idx++;
	            }
	            if((__flagsMod&(1L<<6))!=0){
	                if((__flagsNul&(1L<<6))!=0) ps.setNull(idx,java.sql.Types.NUMERIC);
	                else ps.setLong(idx,moduleId);
	                idx++;
	            }
	            if((__flagsMod&(1L<<7))!=0){
	                if((__flagsNul&(1L<<7))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,name6);
	                idx++;
	            }
	            if((__flagsMod&(1L<<8))!=0){
	                if((__flagsNul&(1L<<8))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,name5);
	                idx++;
	            }
	            if((__flagsMod&(1L<<9))!=0){
	                if((__flagsNul&(1L<<9))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,name4);
	                idx++;
	            }
	            if((__flagsMod&(1L<<10))!=0){
	                if((__flagsNul&(1L<<10))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,name3);
	                idx++;
	            }
	            if((__flagsMod&(1L<<11))!=0){
	                if((__flagsNul&(1L<<11))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,name2);
	                idx++;
	            }
	            if((__flagsMod&(1L<<12))!=0){
	                if((__flagsNul&(1L<<12))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,name1);
	                idx++;
	            }
	            if((__flagsMod&(1L<<13))!=0){
	                if((__flagsNul&(1L<<13))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,name);
	                idx++;
	            }
	            if((__flagsMod&(1L<<14))!=0){
	                if((__flagsNul&(1L<<14))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,description6);
	                idx++;
	            }
	            if((__flagsMod&(1L<<15))!=0){
	                if((__flagsNul&(1L<<15))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,description5);
	                idx++;
	            }
	            if((__flagsMod&(1L<<16))!=0){
	                if((__flagsNul&(1L<<16))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,description4);
	                idx++;
	            }
	            if((__flagsMod&(1L<<17))!=0){
	                if((__flagsNul&(1L<<17))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,description3);
	                idx++;
	            }
	            if((__flagsMod&(1L<<18))!=0){
	                if((__flagsNul&(1L<<18))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,description2);
	                idx++;
	            }
	            if((__flagsMod&(1L<<19))!=0){
	                if((__flagsNul&(1L<<19))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,description1);
	                idx++;
	            }
	            if((__flagsMod&(1L<<20))!=0){
	                if((__flagsNul&(1L<<20))!=0) ps.setNull(idx,java.sql.Types.VARCHAR);
	                else ps.setString(idx,description);
	                idx++;
	            }
	                {
	                    // the lock counter wraps back to 1 after 99
	                    if(optimistLock < 99)
	                        newOptimistLock = optimistLock + 1;
	                    else
	                        newOptimistLock = 1L;
	                    // Example: a held lock of 5 binds SET OPTIMIST_LOCK=6 and WHERE
	                    // OPTIMIST_LOCK=5; a held lock of 99 binds 1.
	                    ps.setLong(idx,newOptimistLock);
	                    idx++;
	                }
	                // WHERE binds come after every SET bind: first the id, then the lock value
	                // this object currently holds.
	                ps.setLong(idx,entityTypeId);
	                idx++;
	                ps.setLong(idx,optimistLock);
	                if (ps.executeUpdate()==0)
	                    throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_STATEFULL_ENTITY_TYPE");
	            }
	            finally{
	                if(ps!=null)ps.close();
	            }
	            // Only after a successful update does the object take the new lock, keeping it
	            // equal to the stored row for the next update or delete.
	            setOptimistLock(newOptimistLock);
	            // Clears bit 0 raised by setOptimistLock along with the data bits just written.
	            resetModifiedFlags();
	        }
	        return true;
    }

    /**
     * Deletes the row that has this object's id and lock; zero deleted rows raises
     * GcgcCorruptedRegisterException, for example when another writer has changed the lock since
     * this object was loaded.
     */
    public boolean delete(Connection c) throws SQLException, GcgcCorruptedRegisterException{
        PreparedStatement ps=null;
        int idx=1;
        try {
            ps=c.prepareStatement(SQL_DELETE);
            ps.setLong(idx,entityTypeId);
            idx++;
            ps.setLong(idx,optimistLock);
            // The exception skips setModifiedFlags, so a failed delete leaves the flags untouched.
            if(ps.executeUpdate()==0)
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_STATEFULL_ENTITY_TYPE");
        }
        finally{
            if(ps!=null)ps.close();
        }
        // Field values are kept and every column is marked modified, so calling insert afterwards
        // writes the whole object back.
        setModifiedFlags();
        return true;
    }

    /**
     * Keyed by both id and lock, matching the version check used by update.
     */
    private static final String SQL_DELETE="DELETE FROM GCSM_STATEFULL_ENTITY_TYPE WHERE ENTITY_TYPE_ID=? AND OPTIMIST_LOCK=?";
    /**
     * Column order here fixes the bind order in insertAll; 21 columns and 21 placeholders.
     */
    private static final String SQL_INSERT_ALL="INSERT INTO GCSM_STATEFULL_ENTITY_TYPE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ENTITY_TYPE_ID,MODULE_ID,NAME6,NAME5,NAME4,NAME3,NAME2,NAME1,NAME,DESCRIPTION6,DESCRIPTION5,DESCRIPTION4,DESCRIPTION3,DESCRIPTION2,DESCRIPTION1,DESCRIPTION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Selects every column so loadResultSet can read each by name.
     */
    private static final String SQL_READ="SELECT * FROM GCSM_STATEFULL_ENTITY_TYPE WHERE ENTITY_TYPE_ID=?";


    /**
     * Returns the object for the given ENTITY_TYPE_ID, or null when no row has that id; only the
     * first row returned is used.
     */
    public static GcsmStatefullEntityType read(Connection c, long in_ENTITY_TYPE_ID) throws SQLException{
        GcsmStatefullEntityType ent = new GcsmStatefullEntityType();
        PreparedStatement ps= null;
        int idx = 1;
        try {
            ps=c.prepareStatement(SQL_READ);
            ps.setLong(idx, in_ENTITY_TYPE_ID);
            idx++;
            ResultSet rs=ps.executeQuery();
            // With a hit, the loaded object has all modified bits cleared; with no hit the new
            // object is dropped and null is returned.
            if (rs.next())
                ent.loadResultSet(rs);
            else ent = null;
        } finally {
            // Under JDBC, closing the statement also closes the ResultSet it produced.
            if(ps!=null)ps.close();
        }
        return ent;
    }

    /**
     * Fills every field from the current row by column name and sets each null bit from wasNull
     * right after the read for that column. wasNull describes only the most recent getter call, so
     * any extra column read placed between a getter and its wasNull would set the wrong bit.
     */
    public void loadResultSet(ResultSet rs) throws SQLException{
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        // getLong returns 0 for SQL NULL; the null bit records whether the 0 was real.
        __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<0:__flagsNul&~(1L<<0));
            // getTimestamp is called twice for the same column; the second call comes last, so
            // wasNull on the next line still refers to CREATE_DATE. The Timestamp's milliseconds
            // become a java.sql.Date.
            if(rs.getTimestamp("CREATE_DATE")!=null)
                createDate=new Date(rs.getTimestamp("CREATE_DATE").getTime());
            else
                createDate = null;
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<1:__flagsNul&~(1L<<1));
            // Same pattern as CREATE_DATE, for UPDATE_DATE and bit 2.
            if(rs.getTimestamp("UPDATE_DATE")!=null)
                updateDate=new Date(rs.getTimestamp("UPDATE_DATE").getTime());
            else
                updateDate = null;
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<2:__flagsNul&~(1L<<2));
            // String columns come back as null for SQL NULL, and the null bit is set to match.
            updateUser=rs.getString("UPDATE_USER");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<3:__flagsNul&~(1L<<3));
            updateProgram=rs.getString("UPDATE_PROGRAM");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<4:__flagsNul&~(1L<<4));
            // A NULL id reads as 0 with bit 5 set.
            entityTypeId=rs.getLong("ENTITY_TYPE_ID");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<5:__flagsNul&~(1L<<5));
            moduleId=rs.getLong("MODULE_ID");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<6:__flagsNul&~(1L<<6));
            name6=rs.getString("NAME6");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<7:__flagsNul&~(1L<<7));
            name5=rs.getString("NAME5");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<8:__flagsNul&~(1L<<8));
            name4=rs.getString("NAME4");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<9:__flagsNul&~(1L<<9));
            name3=rs.getString("NAME3");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<10:__flagsNul&~(1L<<10));
            name2=rs.getString("NAME2");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<11:__flagsNul&~(1L<<11));
            name1=rs.getString("NAME1");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<12:__flagsNul&~(1L<<12));
            name=rs.getString("NAME");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<13:__flagsNul&~(1L<<13));
            description6=rs.getString("DESCRIPTION6");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<14:__flagsNul&~(1L<<14));
            description5=rs.getString("DESCRIPTION5");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<15:__flagsNul&~(1L<<15));
            description4=rs.getString("DESCRIPTION4");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<16:__flagsNul&~(1L<<16));
            description3=rs.getString("DESCRIPTION3");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<17:__flagsNul&~(1L<<17));
            description2=rs.getString("DESCRIPTION2");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<18:__flagsNul&~(1L<<18));
            description1=rs.getString("DESCRIPTION1");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<19:__flagsNul&~(1L<<19));
            description=rs.getString("DESCRIPTION");
            __flagsNul = (int)(rs.wasNull()?__flagsNul|1L<<20:__flagsNul&~(1L<<20));
        // A freshly loaded object counts as unchanged, so a following update writes only what is
        // set afterwards.
        resetModifiedFlags();
    }

    /**
     * Builds SELECT * with criteria and order as raw SQL text after WHERE and ORDER BY; null or
     * blank parts are left out. Example: criteria "MODULE_ID=3" and order "NAME" give
     * "...ENTITY_TYPE ORDER BY NAME " after "WHERE MODULE_ID=3 ". Returns every matching row
     * loaded into a Vector, empty when none match.
     */
    public static Vector<GcsmStatefullEntityType> search(Connection c,String criteria,String order) throws SQLException{
        String query = "SELECT * FROM GCSM_STATEFULL_ENTITY_TYPE ";
        if(criteria!=null && criteria.trim().length()>0){
            query +="WHERE " + criteria + " ";
        }
        if(order!=null && order.trim().length()>0){
            query += " ORDER BY " + order + " ";
        }
        // A plain Statement is used because the text is built by concatenation rather than with
        // placeholders.
        Statement ps = c.createStatement();
        try {
            ResultSet rs = ps.executeQuery(query);
            Vector<GcsmStatefullEntityType> l = new Vector<GcsmStatefullEntityType>();
            // Each row gets its own object filled by loadResultSet, so every element starts with
            // no modified bits.
            while(rs.next()){
                GcsmStatefullEntityType ent = new GcsmStatefullEntityType();
                ent.loadResultSet(rs);
                l.addElement(ent);
            }
            rs.close();
            return l;
        } finally {
            // Closing the statement here also releases its ResultSet when an exception skipped the
            // rs.close above.
            ps.close();
        }
    }

    /**
     * Builds the same query as search but returns an iterator over the open ResultSet, so rows
     * load one at a time. On success the Statement stays open; the caller must call close on the
     * iterator to release it. Only a failed query closes the Statement here.
     */
    public static ISQLIterator searchIterator(Connection c,String criteria,String order) throws SQLException{
        String query = "SELECT * FROM GCSM_STATEFULL_ENTITY_TYPE ";
        if(criteria!=null && criteria.trim().length()>0){
            query +="WHERE " + criteria + " ";
        }
        if(order!=null && order.trim().length()>0){
            query += " ORDER BY " + order + " ";
        }
        Statement ps = c.createStatement();
        try {
            ResultSet rs = ps.executeQuery(query);
            return new SQLIterator(rs);
        } catch(SQLException e) {
            ps.close();
            throw e;
        }
    }

    /**
     * COUNT(*) always yields one row, so rs.next is called without checking; with null or blank
     * criteria the whole table is counted.
     */
    public static long countByCriteria(Connection c, String criteria) throws SQLException {
        String query = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_STATEFULL_ENTITY_TYPE ";
        if(criteria!=null && criteria.trim().length()>0)
            query += "WHERE " + criteria + " ";
        Statement ps = c.createStatement();
        try {
            ResultSet rs = ps.executeQuery(query);
            rs.next();
            long ret = rs.getLong("RECORD_COUNT");
            rs.close();
            return ret;
        } finally {
            ps.close();
        }
    }

    /**
     * Shared by the sum methods: fieldName and criteria are inserted into the SQL as text. SUM
     * over no matching rows is SQL NULL, which getDouble returns as 0.
     */
    private static double sumByCriteria(Connection c, String criteria, String fieldName) throws SQLException {
        String query = "SELECT SUM(" + fieldName + ") AS SUMATORY FROM GCSM_STATEFULL_ENTITY_TYPE ";
        if(criteria!=null && criteria.trim().length()>0)
            query += "WHERE " + criteria + " ";
        Statement ps = c.createStatement();
        try {
            ResultSet rs = ps.executeQuery(query);
            rs.next();
            double ret = rs.getDouble("SUMATORY");
            rs.close();
            return ret;
        } finally {
            ps.close();
        }
    }

  /**
   * Runs any aggregate named by function over expression. A row that is present is returned as the
   * driver's object, except that a BigDecimal becomes a Double and a Timestamp becomes a
   * java.sql.Date with the same milliseconds. Example: a BigDecimal 42 comes back as Double 42.0.
   */
  private static Object functionByCriteria(Connection c, String criteria, String expression,String function) throws SQLException {
        String query = "SELECT "+function+"(" + expression + ") AS CALCULATION FROM GCSM_STATEFULL_ENTITY_TYPE ";
        if(criteria!=null && criteria.trim().length()>0)
            query += "WHERE " + criteria + " ";
        Statement ps = c.createStatement();
        try {
            ResultSet rs = ps.executeQuery(query);
            Object ret = null;
            // With no row the result stays null; an SQL NULL aggregate also comes back as null
            // from getObject.
            if(rs.next()){
                ret = rs.getObject("CALCULATION");
                if(ret instanceof BigDecimal)
                	ret = new Double(((BigDecimal)ret).doubleValue());
                else if(ret instanceof Timestamp)
                	ret = new Date(((Timestamp)ret).getTime());
            }
            rs.close();
            return ret;
        } finally {
            ps.close();
        }
    }

    /**
     * MAX of the given SQL expression over the matching rows, converted as in functionByCriteria.
     */
    public static Object maxByCriteria(Connection c, String criteria, String expression) throws SQLException {
        return functionByCriteria(c,criteria,expression,"MAX");
    }

    /**
     * MIN of the given SQL expression over the matching rows, converted as in functionByCriteria.
     */
    public static Object minByCriteria(Connection c, String criteria, String expression) throws SQLException {
        return functionByCriteria(c,criteria,expression,"MIN");
    }

    // one bit per column: __flagsNul marks null values, __flagsMod marks columns changed since the last load or save
    private int __flagsNul = -1;
    /**
     * Starts at 0, so a new object passed to insert writes only the columns set on it, plus
     * OPTIMIST_LOCK.
     */
    private int __flagsMod = 0;

    /**
     * Iterates a ResultSet with one row of lookahead: hasNextRow always says whether rs is
     * positioned on a row not yet returned.
     */
    protected static class SQLIterator implements ISQLIterator{
        /**
         * Holds the open ResultSet whose Statement the iterator releases in close.
         */
        ResultSet rs;
        /**
         * True while rs is positioned on a row that next has not yet returned.
         */
        boolean hasNextRow;
        /**
         * Advancing to the first row here lets hasNext answer without touching the ResultSet; an
         * empty result gives false at once.
         */
        public SQLIterator(ResultSet rs) throws SQLException{
            this.rs = rs;
            hasNextRow = this.rs.next();
        }

        public boolean hasNext() throws SQLException {
            return hasNextRow;
        }

        /**
         * Loads the current row into a new object, then advances, so the lookahead flag refers to
         * the row after the one returned.
         */
        public Object next() throws SQLException {
            if(hasNext()){
            GcsmStatefullEntityType ent = new GcsmStatefullEntityType();
            ent.loadResultSet(rs);
            hasNextRow = rs.next();
            return ent;
            }else{
                // Calling next when no row is left throws NoSuchElementException, even though the
                // method is declared with SQLException.
                throw new NoSuchElementException();
            }
        }

       /**
        * Closes the Statement that searchIterator left open, reached through rs.getStatement, and
        * then the ResultSet itself.
        */
       public void close() throws SQLException{
            rs.getStatement().close();
            rs.close();
        }
    }

    /**
     * Sets entityTypeId to the value returned by Pool.getInstance().getSequence, keyed by this
     * class's fully qualified name; this marks bit 5 modified, so a following insert includes the
     * new id.
     */
    public void newId(Connection c) throws SQLException {
        setEntityTypeId(Pool.getInstance().getSequence(getClass().getName()));
    }

    /**
     * Gets the id from the same sequence call and sets it the same way as the overload above.
     */
    public void newId() throws SQLException {
        setEntityTypeId(Pool.getInstance().getSequence(getClass().getName()));
    }

}
