/*
 * Maps one row of table GCSM_CONTEXT_RESOLVERS onto a mutable object and moves it between Java and
 * the database over JDBC. Each column has a field and one bit in two int masks. __flagsMod marks
 * columns assigned since the last load or save, and __flagsNul marks columns holding SQL NULL.
 * Setters update both masks, and insert and update build their column lists and bind parameters
 * from those bits in one fixed column order. OPTIMIST_LOCK acts as a row version: insert writes 1,
 * while update and delete match on the stored value and update advances it. Static helpers read
 * one row by id, run filtered queries returning objects or an iterator, and compute count, sum,
 * max and min.
 */
package isf.persistence.gcsm;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.NoSuchElementException;

/**
 * Datos de los resolvers disponibles
 */
public class GcsmContextResolvers {
    /**
     * Fixed statement for insertAll with all 21 columns and 21 placeholders. insertAll binds
     * parameters positionally in exactly this column order with OPTIMIST_LOCK last, so reordering
     * or adding a column here needs the same change in insertAll's binding sequence.
     */
    static final private String SQL_INSERT_ALL = "INSERT INTO GCSM_CONTEXT_RESOLVERS(CONTEXT_RESOLVER_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,IMPLEMENTATION,DESCRIPTION6,DESCRIPTION5,DESCRIPTION4,DESCRIPTION3,DESCRIPTION2,DESCRIPTION1,DESCRIPTION,NAME6,NAME5,NAME4,NAME3,NAME2,NAME1,NAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Matches a row only when both the key and the version equal the object's values. A version
     * that changed in the meantime therefore matches zero rows, which delete turns into
     * GcgcCorruptedRegisterException.
     */
    static final private String SQL_DELETE = "DELETE FROM GCSM_CONTEXT_RESOLVERS WHERE CONTEXT_RESOLVER_ID=? AND OPTIMIST_LOCK=?";

    /**
     * Selects every column so loadResultSet can fetch each value by column name; read uses only
     * the first row returned.
     */
    static final private String SQL_READ = "SELECT * FROM GCSM_CONTEXT_RESOLVERS WHERE CONTEXT_RESOLVER_ID=?";

    /**
     * Key column, tracked by bit 0x01 in both masks. update, delete and read put it in their WHERE
     * clause.
     */
    private long contextResolverId;
    /**
     * Date columns use bits 0x02 (createDate) and 0x04 (updateDate); they are bound as Timestamps
     * built from the date's milliseconds.
     */
    private Date createDate;
    private Date updateDate;
    /**
     * Audit text columns use bits 0x08 (updateUser) and 0x10 (updateProgram).
     */
    private String updateUser;
    private String updateProgram;
    /**
     * Row version, bit 0x20. insert stores 1 and update cycles it through 1..99; the value loaded
     * from the row is what update and delete compare against.
     */
    private long optimistLock;
    /**
     * Bit 0x40. The seven description fields below take bits 0x80 (description6) up to 0x2000
     * (description), doubling each step.
     */
    private String implementation;
    private String description6;
    private String description5;
    private String description4;
    private String description3;
    private String description2;
    private String description1;
    private String description;
    /**
     * Name fields take bits 0x4000 (name6) up to 0x100000 (name), so the 21 columns fill bits 0 to
     * 20 of each mask.
     */
    private String name6;
    private String name5;
    private String name4;
    private String name3;
    private String name2;
    private String name1;
    private String name;
    /**
     * Starts as -1, every bit set, so a fresh object reports each column as null until a setter or
     * loadResultSet clears its bit; only the low 21 bits are ever read.
     */
    private int __flagsNul = -1;
    /**
     * Starts at 0, meaning no column is pending; insert on a fresh object then lists only
     * OPTIMIST_LOCK, which is appended regardless of this mask.
     */
    private int __flagsMod = 0;

    /**
     * Return the Context Resolver Id
     *
     * @return long
     */

    public long getContextResolverId() {
        return this.contextResolverId;
    }

    /**
     * Set the Context Resolver Id
     *
     * @param contextResolverId long
     */
    public void setContextResolverId(long contextResolverId) {
        // Marks the key as modified and not null, so insert lists it and update puts it in the SET
        // clause.
        this.contextResolverId = contextResolverId;
        this.__flagsMod |= 0x01;
        this.__flagsNul &= ~0x01;
    }

    /**
     * A long cannot hold SQL NULL, so 0 is stored as a placeholder and the null bit makes insert
     * and update bind NULL of type NUMERIC instead of the 0.
     */
    public void setNullContextResolverId() {
        this.contextResolverId = 0;
        this.__flagsMod |= 0x01;
        this.__flagsNul |= 0x01;
    }

    /**
     * Delegates to sumByCriteria with a fixed column; filter is appended after WHERE as raw SQL
     * text, and an empty or blank filter sums the whole table.
     */
    public static double sumContextResolverId(Connection connection, String filter) throws SQLException {
        return sumByCriteria(connection,filter,"CONTEXT_RESOLVER_ID");
    }

    /**
     * True on a freshly constructed object because __flagsNul starts with every bit set.
     */
    public boolean isNullContextResolverId() {
        return (__flagsNul & 0x01) != 0;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    /**
     * Stores the value after passing it through SQLLanguageHelper.simpleDateWithoutTime, unlike
     * setCreateDateExtended, which keeps the argument as given.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        this.__flagsMod |= 0x02;
        // Sets the null bit when the stored result is null and clears it otherwise, so passing
        // null has the same effect as setNullCreateDate.
        this.__flagsNul = (this.createDate == null) ? (this.__flagsNul |= 0x02) : (this.__flagsNul & ~0x02);
    }

    /**
     * Stores the date unchanged; copy uses this variant so a duplicated object keeps the source's
     * exact value.
     */
    public void setCreateDateExtended(Date createDate) {
        this.createDate = createDate;
        this.__flagsMod |= 0x02;
        this.__flagsNul = (this.createDate == null) ? (this.__flagsNul |= 0x02) : (this.__flagsNul & ~0x02);
    }

    /**
     * Clears the field and sets both bits, so the next insert or update writes NULL with SQL type
     * DATE.
     */
    public void setNullCreateDate() {
        this.createDate = null;
        this.__flagsMod |= 0x02;
        this.__flagsNul |= 0x02;
    }

    public boolean isNullCreateDate() {
        return (__flagsNul & 0x02) != 0;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Same rule as setCreateDate, on bit 0x04: the value goes through the helper and a null result
     * marks the column null.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        this.__flagsMod |= 0x04;
        this.__flagsNul = (this.updateDate == null) ? (this.__flagsNul |= 0x04) : (this.__flagsNul & ~0x04);
    }

    /**
     * Unprocessed variant used by copy.
     */
    public void setUpdateDateExtended(Date updateDate) {
        this.updateDate = updateDate;
        this.__flagsMod |= 0x04;
        this.__flagsNul = (this.updateDate == null) ? (this.__flagsNul |= 0x04) : (this.__flagsNul & ~0x04);
    }

    public void setNullUpdateDate() {
        this.updateDate = null;
        this.__flagsMod |= 0x04;
        this.__flagsNul |= 0x04;
    }

    public boolean isNullUpdateDate() {
        return (__flagsNul & 0x04) != 0;
    }

    /**
     * Returns an empty string both for a null field and for the literal text "null", so callers
     * cannot tell these apart here; isNullUpdateUser reports the real null state, and insert and
     * update bind the raw field, not this result.
     */
    public String getUpdateUser() {
        if(updateUser==null){
            return "";

        }else{
            if(updateUser.equals("null")){
                return "";
            }else{
                return updateUser;
            }
        }
    }

    /**
     * An empty string is stored and later bound as an empty string; only a null argument sets the
     * null bit.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
        this.__flagsMod |= 0x08;
        this.__flagsNul = (this.updateUser == null) ? (this.__flagsNul |= 0x08) : (this.__flagsNul & ~0x08);
    }

    /**
     * Sets both bits so the next write sends NULL with type VARCHAR.
     */
    public void setNullUpdateUser() {
        this.updateUser = null;
        this.__flagsMod |= 0x08;
        this.__flagsNul |= 0x08;
    }

    public boolean isNullUpdateUser() {
        return (__flagsNul & 0x08) != 0;
    }

    /**
     * Same mapping as getUpdateUser: null or the text "null" come back as an empty string.
     */
    public String getUpdateProgram() {
        if(updateProgram==null){
            return "";

        }else{
            if(updateProgram.equals("null")){
                return "";
            }else{
                return updateProgram;
            }
        }
    }

    /**
     * Bit 0x10; passing null is equivalent to setNullUpdateProgram.
     */
    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;
        this.__flagsMod |= 0x10;
        this.__flagsNul = (this.updateProgram == null) ? (this.__flagsNul |= 0x10) : (this.__flagsNul & ~0x10);
    }

    public void setNullUpdateProgram() {
        this.updateProgram = null;
        this.__flagsMod |= 0x10;
        this.__flagsNul |= 0x10;
    }

    public boolean isNullUpdateProgram() {
        return (__flagsNul & 0x10) != 0;
    }

    /**
     * Holds the version loaded from the row or assigned by insert or update; 0 when the column was
     * NULL.
     */
    public long getOptimistLock() {
        return this.optimistLock;
    }

    /**
     * insert calls this with 1 and update with the advanced version. Setting bit 0x20 does not by
     * itself make update issue a statement, because update does not test that bit.
     */
    public void setOptimistLock(long optimistLock) {
        this.optimistLock = optimistLock;
        this.__flagsMod |= 0x20;
        this.__flagsNul &= ~0x20;
    }

    /**
     * Stores 0 as placeholder; the version column is still bound from the field value by insert
     * and update, not from this null bit.
     */
    public void setNullOptimistLock() {
        this.optimistLock = 0;
        this.__flagsMod |= 0x20;
        this.__flagsNul |= 0x20;
    }

    /**
     * Sums the version column through sumByCriteria with a raw SQL filter.
     */
    public static double sumOptimistLock(Connection connection, String filter) throws SQLException {
        return sumByCriteria(connection,filter,"OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock() {
        return (__flagsNul & 0x20) != 0;
    }

    /**
     * Null or the literal text "null" come back as an empty string; bit 0x40 keeps the real null
     * state.
     */
    public String getImplementation() {
        if(implementation==null){
            return "";

        }else{
            if(implementation.equals("null")){
                return "";
            }else{
                return implementation;
            }
        }
    }

    /**
     * Bit 0x40 in both masks; a null argument sets the null bit.
     */
    public void setImplementation(String implementation) {
        this.implementation = implementation;
        this.__flagsMod |= 0x40;
        this.__flagsNul = (this.implementation == null) ? (this.__flagsNul |= 0x40) : (this.__flagsNul & ~0x40);
    }

    public void setNullImplementation() {
        this.implementation = null;
        this.__flagsMod |= 0x40;
        this.__flagsNul |= 0x40;
    }

    public boolean isNullImplementation() {
        return (__flagsNul & 0x40) != 0;
    }

    /**
     * Same mapping for each description and name getter below: a null field or the text "null"
     * both read as an empty string.
     */
    public String getDescription6() {
        if(description6==null){
            return "";

        }else{
            if(description6.equals("null")){
                return "";
            }else{
                return description6;
            }
        }
    }

    /**
     * Bit 0x80; each following description setter uses the next higher bit, up to 0x2000.
     */
    public void setDescription6(String description6) {
        this.description6 = description6;
        this.__flagsMod |= 0x80;
        this.__flagsNul = (this.description6 == null) ? (this.__flagsNul |= 0x80) : (this.__flagsNul & ~0x80);
    }

    /**
     * Sets the modified and null bits so the column is written as NULL with type VARCHAR.
     */
    public void setNullDescription6() {
        this.description6 = null;
        this.__flagsMod |= 0x80;
        this.__flagsNul |= 0x80;
    }

    public boolean isNullDescription6() {
        return (__flagsNul & 0x80) != 0;
    }

    public String getDescription5() {
        if(description5==null){
            return "";

        }else{
            if(description5.equals("null")){
                return "";
            }else{
                return description5;
            }
        }
    }

    /**
     * Bit 0x100, between description6 at 0x80 and description4 at 0x200.
     */
    public void setDescription5(String description5) {
        this.description5 = description5;
        this.__flagsMod |= 0x100;
        this.__flagsNul = (this.description5 == null) ? (this.__flagsNul |= 0x100) : (this.__flagsNul & ~0x100);
    }

    public void setNullDescription5() {
        this.description5 = null;
        this.__flagsMod |= 0x100;
        this.__flagsNul |= 0x100;
    }

    public boolean isNullDescription5() {
        return (__flagsNul & 0x100) != 0;
    }

    public String getDescription4() {
        if(description4==null){
            return "";

        }else{
            if(description4.equals("null")){
                return "";
            }else{
                return description4;
            }
        }
    }

    /**
     * Bit 0x200.
     */
    public void setDescription4(String description4) {
        this.description4 = description4;
        this.__flagsMod |= 0x200;
        this.__flagsNul = (this.description4 == null) ? (this.__flagsNul |= 0x200) : (this.__flagsNul & ~0x200);
    }

    public void setNullDescription4() {
        this.description4 = null;
        this.__flagsMod |= 0x200;
        this.__flagsNul |= 0x200;
    }

    public boolean isNullDescription4() {
        return (__flagsNul & 0x200) != 0;
    }

    public String getDescription3() {
        if(description3==null){
            return "";

        }else{
            if(description3.equals("null")){
                return "";
            }else{
                return description3;
            }
        }
    }

    /**
     * Bit 0x400.
     */
    public void setDescription3(String description3) {
        this.description3 = description3;
        this.__flagsMod |= 0x400;
        this.__flagsNul = (this.description3 == null) ? (this.__flagsNul |= 0x400) : (this.__flagsNul & ~0x400);
    }

    public void setNullDescription3() {
        this.description3 = null;
        this.__flagsMod |= 0x400;
        this.__flagsNul |= 0x400;
    }

    public boolean isNullDescription3() {
        return (__flagsNul & 0x400) != 0;
    }

    public String getDescription2() {
        if(description2==null){
            return "";

        }else{
            if(description2.equals("null")){
                return "";
            }else{
                return description2;
            }
        }
    }

    /**
     * Bit 0x800.
     */
    public void setDescription2(String description2) {
        this.description2 = description2;
        this.__flagsMod |= 0x800;
        this.__flagsNul = (this.description2 == null) ? (this.__flagsNul |= 0x800) : (this.__flagsNul & ~0x800);
    }

    public void setNullDescription2() {
        this.description2 = null;
        this.__flagsMod |= 0x800;
        this.__flagsNul |= 0x800;
    }

    public boolean isNullDescription2() {
        return (__flagsNul & 0x800) != 0;
    }

    public String getDescription1() {
        if(description1==null){
            return "";

        }else{
            if(description1.equals("null")){
                return "";
            }else{
                return description1;
            }
        }
    }

    /**
     * Bit 0x1000.
     */
    public void setDescription1(String description1) {
        this.description1 = description1;
        this.__flagsMod |= 0x1000;
        this.__flagsNul = (this.description1 == null) ? (this.__flagsNul |= 0x1000) : (this.__flagsNul & ~0x1000);
    }

    public void setNullDescription1() {
        this.description1 = null;
        this.__flagsMod |= 0x1000;
        this.__flagsNul |= 0x1000;
    }

    public boolean isNullDescription1() {
        return (__flagsNul & 0x1000) != 0;
    }

    public String getDescription() {
        if(description==null){
            return "";

        }else{
            if(description.equals("null")){
                return "";
            }else{
                return description;
            }
        }
    }

    /**
     * Bit 0x2000, the last description bit.
     */
    public void setDescription(String description) {
        this.description = description;
        this.__flagsMod |= 0x2000;
        this.__flagsNul = (this.description == null) ? (this.__flagsNul |= 0x2000) : (this.__flagsNul & ~0x2000);
    }

    public void setNullDescription() {
        this.description = null;
        this.__flagsMod |= 0x2000;
        this.__flagsNul |= 0x2000;
    }

    public boolean isNullDescription() {
        return (__flagsNul & 0x2000) != 0;
    }

    public String getName6() {
        if(name6==null){
            return "";

        }else{
            if(name6.equals("null")){
                return "";
            }else{
                return name6;
            }
        }
    }

    /**
     * Bit 0x4000, the first name bit; later name setters double it up to 0x100000.
     */
    public void setName6(String name6) {
        this.name6 = name6;
        this.__flagsMod |= 0x4000;
        this.__flagsNul = (this.name6 == null) ? (this.__flagsNul |= 0x4000) : (this.__flagsNul & ~0x4000);
    }

    public void setNullName6() {
        this.name6 = null;
        this.__flagsMod |= 0x4000;
        this.__flagsNul |= 0x4000;
    }

    public boolean isNullName6() {
        return (__flagsNul & 0x4000) != 0;
    }

    public String getName5() {
        if(name5==null){
            return "";

        }else{
            if(name5.equals("null")){
                return "";
            }else{
                return name5;
            }
        }
    }

    /**
     * Bit 0x8000.
     */
    public void setName5(String name5) {
        this.name5 = name5;
        this.__flagsMod |= 0x8000;
        this.__flagsNul = (this.name5 == null) ? (this.__flagsNul |= 0x8000) : (this.__flagsNul & ~0x8000);
    }

    public void setNullName5() {
        this.name5 = null;
        this.__flagsMod |= 0x8000;
        this.__flagsNul |= 0x8000;
    }

    public boolean isNullName5() {
        return (__flagsNul & 0x8000) != 0;
    }

    public String getName4() {
        if(name4==null){
            return "";

        }else{
            if(name4.equals("null")){
                return "";
            }else{
                return name4;
            }
        }
    }

    /**
     * Bit 0x10000.
     */
    public void setName4(String name4) {
        this.name4 = name4;
        this.__flagsMod |= 0x10000;
        this.__flagsNul = (this.name4 == null) ? (this.__flagsNul |= 0x10000) : (this.__flagsNul & ~0x10000);
    }

    public void setNullName4() {
        this.name4 = null;
        this.__flagsMod |= 0x10000;
        this.__flagsNul |= 0x10000;
    }

    public boolean isNullName4() {
        return (__flagsNul & 0x10000) != 0;
    }

    public String getName3() {
        if(name3==null){
            return "";

        }else{
            if(name3.equals("null")){
                return "";
            }else{
                return name3;
            }
        }
    }

    /**
     * Bit 0x20000.
     */
    public void setName3(String name3) {
        this.name3 = name3;
        this.__flagsMod |= 0x20000;
        this.__flagsNul = (this.name3 == null) ? (this.__flagsNul |= 0x20000) : (this.__flagsNul & ~0x20000);
    }

    public void setNullName3() {
        this.name3 = null;
        this.__flagsMod |= 0x20000;
        this.__flagsNul |= 0x20000;
    }

    public boolean isNullName3() {
        return (__flagsNul & 0x20000) != 0;
    }

    public String getName2() {
        if(name2==null){
            return "";

        }else{
            if(name2.equals("null")){
                return "";
            }else{
                return name2;
            }
        }
    }

    /**
     * Bit 0x40000.
     */
    public void setName2(String name2) {
        this.name2 = name2;
        this.__flagsMod |= 0x40000;
        this.__flagsNul = (this.name2 == null) ? (this.__flagsNul |= 0x40000) : (this.__flagsNul & ~0x40000);
    }

    public void setNullName2() {
        this.name2 = null;
        this.__flagsMod |= 0x40000;
        this.__flagsNul |= 0x40000;
    }

    public boolean isNullName2() {
        return (__flagsNul & 0x40000) != 0;
    }

    public String getName1() {
        if(name1==null){
            return "";

        }else{
            if(name1.equals("null")){
                return "";
            }else{
                return name1;
            }
        }
    }

    /**
     * Bit 0x80000.
     */
    public void setName1(String name1) {
        this.name1 = name1;
        this.__flagsMod |= 0x80000;
        this.__flagsNul = (this.name1 == null) ? (this.__flagsNul |= 0x80000) : (this.__flagsNul & ~0x80000);
    }

    public void setNullName1() {
        this.name1 = null;
        this.__flagsMod |= 0x80000;
        this.__flagsNul |= 0x80000;
    }

    public boolean isNullName1() {
        return (__flagsNul & 0x80000) != 0;
    }

    public String getName() {
        if(name==null){
            return "";

        }else{
            if(name.equals("null")){
                return "";
            }else{
                return name;
            }
        }
    }

    /**
     * Bit 0x100000, the highest bit either mask uses.
     */
    public void setName(String name) {
        this.name = name;
        this.__flagsMod |= 0x100000;
        this.__flagsNul = (this.name == null) ? (this.__flagsNul |= 0x100000) : (this.__flagsNul & ~0x100000);
    }

    public void setNullName() {
        this.name = null;
        this.__flagsMod |= 0x100000;
        this.__flagsNul |= 0x100000;
    }

    public boolean isNullName() {
        return (__flagsNul & 0x100000) != 0;
    }

    /**
     * Return a copy of the object
     */
    public GcsmContextResolvers copy() {
        // Builds a new object and replays every column through its setters. Each branch sets one
        // modified bit, so the copy ends with all 21 modified bits set and the source's null bits.
        // An insert on the copy therefore lists every column.
        GcsmContextResolvers obj = new GcsmContextResolvers();
        if ((__flagsNul & 0x01) != 0)
            obj.setNullContextResolverId();
        else
            obj.setContextResolverId(this.getContextResolverId());
        // Dates go through the Extended setters so the helper normalisation in setCreateDate and
        // setUpdateDate is not applied a second time.
        if ((__flagsNul & 0x02) != 0)
            obj.setNullCreateDate();
        else
            obj.setCreateDateExtended(this.getCreateDate());
        if ((__flagsNul & 0x04) != 0)
            obj.setNullUpdateDate();
        else
            obj.setUpdateDateExtended(this.getUpdateDate());
        // String fields are copied from the raw field rather than the getter, so the literal text
        // "null" survives the copy instead of becoming an empty string.
        if ((__flagsNul & 0x08) != 0)
            obj.setNullUpdateUser();
        else
            obj.setUpdateUser(this.updateUser);
        if ((__flagsNul & 0x10) != 0)
            obj.setNullUpdateProgram();
        else
            obj.setUpdateProgram(this.updateProgram);
        // The copy keeps the source's version, so an update on the copy is checked against the
        // same stored value.
        if ((__flagsNul & 0x20) != 0)
            obj.setNullOptimistLock();
        else
            obj.setOptimistLock(this.getOptimistLock());
        if ((__flagsNul & 0x40) != 0)
            obj.setNullImplementation();
        else
            obj.setImplementation(this.implementation);
        if ((__flagsNul & 0x80) != 0)
            obj.setNullDescription6();
        else
            obj.setDescription6(this.description6);
        if ((__flagsNul & 0x100) != 0)
            obj.setNullDescription5();
        else
            obj.setDescription5(this.description5);
        if ((__flagsNul & 0x200) != 0)
            obj.setNullDescription4();
        else
            obj.setDescription4(this.description4);
        if ((__flagsNul & 0x400) != 0)
            obj.setNullDescription3();
        else
            obj.setDescription3(this.description3);
        if ((__flagsNul & 0x800) != 0)
            obj.setNullDescription2();
        else
            obj.setDescription2(this.description2);
        if ((__flagsNul & 0x1000) != 0)
            obj.setNullDescription1();
        else
            obj.setDescription1(this.description1);
        if ((__flagsNul & 0x2000) != 0)
            obj.setNullDescription();
        else
            obj.setDescription(this.description);
        if ((__flagsNul & 0x4000) != 0)
            obj.setNullName6();
        else
            obj.setName6(this.name6);
        if ((__flagsNul & 0x8000) != 0)
            obj.setNullName5();
        else
            obj.setName5(this.name5);
        if ((__flagsNul & 0x10000) != 0)
            obj.setNullName4();
        else
            obj.setName4(this.name4);
        if ((__flagsNul & 0x20000) != 0)
            obj.setNullName3();
        else
            obj.setName3(this.name3);
        if ((__flagsNul & 0x40000) != 0)
            obj.setNullName2();
        else
            obj.setName2(this.name2);
        if ((__flagsNul & 0x80000) != 0)
            obj.setNullName1();
        else
            obj.setName1(this.name1);
        if ((__flagsNul & 0x100000) != 0)
            obj.setNullName();
        else
            obj.setName(this.name);
        return obj;
    }

    /**
     * Clears bits 0 through 20 one mask at a time, which amounts to clearing 0x1FFFFF; for example
     * 0xfffffffe drops bit 0x01. It runs after a successful insert, insertAll or update and at the
     * end of loadResultSet, so the object then counts as unchanged.
     */
    protected void resetModifiedFlags() {
        __flagsMod &= 0xfffffffe;
        __flagsMod &= 0xfffffffd;
        __flagsMod &= 0xfffffffb;
        __flagsMod &= 0xfffffff7;
        __flagsMod &= 0xffffffef;
        __flagsMod &= 0xffffffdf;
        __flagsMod &= 0xffffffbf;
        __flagsMod &= 0xffffff7f;
        __flagsMod &= 0xfffffeff;
        __flagsMod &= 0xfffffdff;
        __flagsMod &= 0xfffffbff;
        __flagsMod &= 0xfffff7ff;
        __flagsMod &= 0xffffefff;
        __flagsMod &= 0xffffdfff;
        __flagsMod &= 0xffffbfff;
        __flagsMod &= 0xffff7fff;
        __flagsMod &= 0xfffeffff;
        __flagsMod &= 0xfffdffff;
        __flagsMod &= 0xfffbffff;
        __flagsMod &= 0xfff7ffff;
        __flagsMod &= 0xffefffff;
    }

    /**
     * Sets all 21 modified bits; delete calls it so that a later insert writes every column of the
     * object again.
     */
    protected void setModifiedFlags() {
        __flagsMod |= 0x01;
        __flagsMod |= 0x02;
        __flagsMod |= 0x04;
        __flagsMod |= 0x08;
        __flagsMod |= 0x10;
        __flagsMod |= 0x20;
        __flagsMod |= 0x40;
        __flagsMod |= 0x80;
        __flagsMod |= 0x100;
        __flagsMod |= 0x200;
        __flagsMod |= 0x400;
        __flagsMod |= 0x800;
        __flagsMod |= 0x1000;
        __flagsMod |= 0x2000;
        __flagsMod |= 0x4000;
        __flagsMod |= 0x8000;
        __flagsMod |= 0x10000;
        __flagsMod |= 0x20000;
        __flagsMod |= 0x40000;
        __flagsMod |= 0x80000;
        __flagsMod |= 0x100000;
    }

    /**
     * Insert this object
     */
    public boolean insert(Connection connection) throws SQLException {
        // Both buffer sizes are only starting capacities. comma starts as a space, so the first
        // listed column is preceded by a space instead of a comma.
        StringBuffer fields = new StringBuffer(273);
        StringBuffer values = new StringBuffer(63);
        char comma = ' ';
        // One block per column in fixed order, each testing only its modified bit. The version bit
        // 0x20 is skipped here because OPTIMIST_LOCK is appended unconditionally after the loop.
        if ((__flagsMod & 0x01) != 0) {
            fields.append(comma);
            // Column names are wrapped in double quotes in the INSERT, unlike the unquoted names
            // update uses.
            fields.append('"');
            fields.append("CONTEXT_RESOLVER_ID");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x02) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("CREATE_DATE");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x04) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("UPDATE_DATE");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x08) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("UPDATE_USER");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x10) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("UPDATE_PROGRAM");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x40) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("IMPLEMENTATION");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x80) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("DESCRIPTION6");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x100) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("DESCRIPTION5");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x200) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("DESCRIPTION4");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x400) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("DESCRIPTION3");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x800) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("DESCRIPTION2");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x1000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("DESCRIPTION1");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x2000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("DESCRIPTION");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x4000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("NAME6");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x8000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("NAME5");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x10000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("NAME4");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x20000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("NAME3");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x40000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("NAME2");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x80000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("NAME1");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        if ((__flagsMod & 0x100000) != 0) {
            fields.append(comma);
            fields.append('"');
            fields.append("NAME");
            fields.append('"');
            values.append(comma);
            values.append('?');
            comma = ',';
        }
        // With only the key and name modified, fields becomes '
        // "CONTEXT_RESOLVER_ID","NAME","OPTIMIST_LOCK"' and values ' ?,?,?'. With nothing
        // modified, only the version column is inserted.
        fields.append(comma);
        fields.append('"');
        fields.append("OPTIMIST_LOCK");
        fields.append('"');
        values.append(comma);
        values.append('?');
        // 46 is the length of the fixed text: 35 characters for the INSERT prefix up to the
        // opening parenthesis, 10 for ") VALUES (" and 1 for the closing parenthesis.
        StringBuffer sql = new StringBuffer(46 + fields.length() + values.length());
        sql.append("INSERT INTO GCSM_CONTEXT_RESOLVERS(");
        sql.append(fields);
        sql.append(") VALUES (");
        sql.append(values);
        sql.append(")");

        PreparedStatement statement = null;
        // i is the next JDBC parameter position, starting at 1. The binding blocks must test the
        // same bits in the same order as the column list above, or values land in the wrong
        // columns.
        int i=1;
        try {
            statement = connection.prepareStatement(sql.toString());
            if ((__flagsMod & 0x01) != 0){
                if ((__flagsNul & 0x01) != 0){
                    // The null bit chooses between NULL and the field, so the 0 placeholder stored
                    // by setNullContextResolverId is not written.
                    statement.setNull(i, java.sql.Types.NUMERIC);
                }else {
                       statement.setLong(i, contextResolverId);
                }                i++;
            }
            if ((__flagsMod & 0x02) != 0){
                if ((__flagsNul & 0x02) != 0){
                    statement.setNull(i, java.sql.Types.DATE);
                }else {
                       // Bound as a Timestamp built from the date's milliseconds, so any
                       // time-of-day part the field holds reaches the column. The null bit is
                       // cleared only when a non-null date was stored, so getTime is reached only
                       // with a value.
                       statement.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
                }                i++;
            }
            if ((__flagsMod & 0x04) != 0){
                if ((__flagsNul & 0x04) != 0){
                    statement.setNull(i, java.sql.Types.DATE);
                }else {
                       statement.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
                }                i++;
            }
            if ((__flagsMod & 0x08) != 0){
                if ((__flagsNul & 0x08) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    // Strings are bound from the raw field; the empty-string mapping in the getter
                    // does not apply here.
                    statement.setString(i, updateUser);
                }                i++;
            }
            if ((__flagsMod & 0x10) != 0){
                if ((__flagsNul & 0x10) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, updateProgram);
                }                i++;
            }
            if ((__flagsMod & 0x40) != 0){
                if ((__flagsNul & 0x40) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, implementation);
                }                i++;
            }
            if ((__flagsMod & 0x80) != 0){
                if ((__flagsNul & 0x80) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description6);
                }                i++;
            }
            if ((__flagsMod & 0x100) != 0){
                if ((__flagsNul & 0x100) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description5);
                }                i++;
            }
            if ((__flagsMod & 0x200) != 0){
                if ((__flagsNul & 0x200) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description4);
                }                i++;
            }
            if ((__flagsMod & 0x400) != 0){
                if ((__flagsNul & 0x400) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description3);
                }                i++;
            }
            if ((__flagsMod & 0x800) != 0){
                if ((__flagsNul & 0x800) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description2);
                }                i++;
            }
            if ((__flagsMod & 0x1000) != 0){
                if ((__flagsNul & 0x1000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description1);
                }                i++;
            }
            if ((__flagsMod & 0x2000) != 0){
                if ((__flagsNul & 0x2000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description);
                }                i++;
            }
            if ((__flagsMod & 0x4000) != 0){
                if ((__flagsNul & 0x4000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name6);
                }                i++;
            }
            if ((__flagsMod & 0x8000) != 0){
                if ((__flagsNul & 0x8000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name5);
                }                i++;
            }
            if ((__flagsMod & 0x10000) != 0){
                if ((__flagsNul & 0x10000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name4);
                }                i++;
            }
            if ((__flagsMod & 0x20000) != 0){
                if ((__flagsNul & 0x20000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name3);
                }                i++;
            }
            if ((__flagsMod & 0x40000) != 0){
                if ((__flagsNul & 0x40000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name2);
                }                i++;
            }
            if ((__flagsMod & 0x80000) != 0){
                if ((__flagsNul & 0x80000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name1);
                }                i++;
            }
            if ((__flagsMod & 0x100000) != 0){
                if ((__flagsNul & 0x100000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name);
                }                i++;
            }
            // A new row always starts at version 1, whatever optimistLock held before.
            statement.setLong(i, 1);
            i++;
            // Runs before executeUpdate, so if the statement fails the object already holds
            // version 1 while its modified bits stay set.
            setOptimistLock( 1);

            statement.executeUpdate();
        }
        finally{
            // Closing in finally releases the statement on both success and failure.
            if(statement!=null)statement.close();
        }
        // Reached only after executeUpdate returns; the method reports failure by exception, so
        // its return value is true in every case that returns.
        resetModifiedFlags();
        return true;
    }

    /**
     * Insert all fields of this object
     */
    public boolean insertAll(Connection connection) throws SQLException {
        // Unlike insert, binds all 21 parameters whatever the modified bits say. Columns never set
        // on a fresh object go in as NULL because their null bits start set: with only
        // setName("x") called, 19 NULLs are sent, followed by "x" for NAME and 1 for the version.
        PreparedStatement statement = null;
        int i=1;
        try {
            statement = connection.prepareStatement(SQL_INSERT_ALL);
            // Bindings follow the column order of SQL_INSERT_ALL; the version bit 0x20 is skipped
            // because that column is bound last with the literal 1.
            if ((__flagsNul & 0x01) != 0){
                statement.setNull(i, java.sql.Types.NUMERIC);
            }else {
                statement.setLong(i, contextResolverId);
            }            i++;
            if ((__flagsNul & 0x02) != 0){
                statement.setNull(i, java.sql.Types.DATE);
            }else {
                // Safe from null because the null bit is clear only when a setter or load stored a
                // non-null date.
                statement.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
            }            i++;
            if ((__flagsNul & 0x04) != 0){
                statement.setNull(i, java.sql.Types.DATE);
            }else {
                statement.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
            }            i++;
            if ((__flagsNul & 0x08) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, updateUser);
            }            i++;
            if ((__flagsNul & 0x10) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, updateProgram);
            }            i++;
            if ((__flagsNul & 0x40) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, implementation);
            }            i++;
            if ((__flagsNul & 0x80) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, description6);
            }            i++;
            if ((__flagsNul & 0x100) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, description5);
            }            i++;
            if ((__flagsNul & 0x200) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, description4);
            }            i++;
            if ((__flagsNul & 0x400) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, description3);
            }            i++;
            if ((__flagsNul & 0x800) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, description2);
            }            i++;
            if ((__flagsNul & 0x1000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, description1);
            }            i++;
            if ((__flagsNul & 0x2000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, description);
            }            i++;
            if ((__flagsNul & 0x4000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, name6);
            }            i++;
            if ((__flagsNul & 0x8000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, name5);
            }            i++;
            if ((__flagsNul & 0x10000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, name4);
            }            i++;
            if ((__flagsNul & 0x20000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, name3);
            }            i++;
            if ((__flagsNul & 0x40000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, name2);
            }            i++;
            if ((__flagsNul & 0x80000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, name1);
            }            i++;
            if ((__flagsNul & 0x100000) != 0){
                statement.setNull(i, java.sql.Types.VARCHAR);
            }else {
                statement.setString(i, name);
            }            i++;
            statement.setLong(i, 1);
            i++;
            // Updates the local version before the statement runs, matching what insert does.
            setOptimistLock( 1);
            statement.executeUpdate();
        }
        finally{
            if(statement!=null)statement.close();
        }
        // Modified bits are cleared only when executeUpdate succeeds.
        resetModifiedFlags();
        return true;
    } /**
     * Update the modified fields of this object
     */
    public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
        // The buffer capacity is only a hint. somethingToUpdate records whether any data column
        // joined the SET list, and newOptimistLock is replaced below once the current version is
        // known.
        StringBuffer set = new StringBuffer(315);
        char comma = ' ';
        boolean somethingToUpdate = false;
        long newOptimistLock = 1;

        // Builds one unquoted "NAME=?" entry per modified column in the same fixed order that the
        // binding loop below follows.
        if ((__flagsMod & 0x01) != 0) {
            set.append(comma);
            set.append("CONTEXT_RESOLVER_ID");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x02) != 0) {
            set.append(comma);
            set.append("CREATE_DATE");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x04) != 0) {
            set.append(comma);
            set.append("UPDATE_DATE");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x08) != 0) {
            set.append(comma);
            set.append("UPDATE_USER");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x10) != 0) {
            set.append(comma);
            set.append("UPDATE_PROGRAM");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x40) != 0) {
            set.append(comma);
            set.append("IMPLEMENTATION");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x80) != 0) {
            set.append(comma);
            set.append("DESCRIPTION6");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x100) != 0) {
            set.append(comma);
            set.append("DESCRIPTION5");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x200) != 0) {
            set.append(comma);
            set.append("DESCRIPTION4");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x400) != 0) {
            set.append(comma);
            set.append("DESCRIPTION3");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x800) != 0) {
            set.append(comma);
            set.append("DESCRIPTION2");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x1000) != 0) {
            set.append(comma);
            set.append("DESCRIPTION1");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x2000) != 0) {
            set.append(comma);
            set.append("DESCRIPTION");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x4000) != 0) {
            set.append(comma);
            set.append("NAME6");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x8000) != 0) {
            set.append(comma);
            set.append("NAME5");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x10000) != 0) {
            set.append(comma);
            set.append("NAME4");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x20000) != 0) {
            set.append(comma);
            set.append("NAME3");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x40000) != 0) {
            set.append(comma);
            set.append("NAME2");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x80000) != 0) {
            set.append(comma);
            set.append("NAME1");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }
        if ((__flagsMod & 0x100000) != 0) {
            set.append(comma);
            set.append("NAME");
            set.append("=?");
            somethingToUpdate = true;
            comma = ',';
        }

        // The version column is always added to SET. Bit 0x20 is never tested, so a call to
        // setOptimistLock alone does not cause a statement to be issued.
        set.append(comma);
        set.append("OPTIMIST_LOCK");
        set.append("=?");
        // When no data column was modified, returns true without touching the database; the
        // version and the modified bits stay as they were.
        if (!somethingToUpdate) return true;

        // 82 is the length of the fixed text: 34 characters for the UPDATE prefix and 48 for the
        // WHERE clause. With only the description changed, the SQL is "UPDATE
        // GCSM_CONTEXT_RESOLVERS SET  DESCRIPTION=?,OPTIMIST_LOCK=? WHERE CONTEXT_RESOLVER_ID=?
        // AND OPTIMIST_LOCK=?".
        StringBuffer sql = new StringBuffer(82 + set.length());
        sql.append("UPDATE GCSM_CONTEXT_RESOLVERS SET ");
        sql.append(set);
        sql.append(" WHERE CONTEXT_RESOLVER_ID=? AND OPTIMIST_LOCK=?");

        PreparedStatement statement = null;
        int i=1;
        try {
            statement = connection.prepareStatement(sql.toString());
            // The parameters are bound in SET order first, then the new version, then the key and
            // the old version for the WHERE clause.
            if ((__flagsMod & 0x01) != 0){
                if ((__flagsNul & 0x01) != 0){
                    statement.setNull(i, java.sql.Types.NUMERIC);
                }else {
                    statement.setLong(i, contextResolverId);
                }                i++;
            }
            if ((__flagsMod & 0x02) != 0){
                if ((__flagsNul & 0x02) != 0){
                    statement.setNull(i, java.sql.Types.DATE);
                }else {
                    statement.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
                }                i++;
            }
            if ((__flagsMod & 0x04) != 0){
                if ((__flagsNul & 0x04) != 0){
                    statement.setNull(i, java.sql.Types.DATE);
                }else {
                    statement.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
                }                i++;
            }
            if ((__flagsMod & 0x08) != 0){
                if ((__flagsNul & 0x08) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, updateUser);
                }                i++;
            }
            if ((__flagsMod & 0x10) != 0){
                if ((__flagsNul & 0x10) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, updateProgram);
                }                i++;
            }
            if ((__flagsMod & 0x40) != 0){
                if ((__flagsNul & 0x40) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, implementation);
                }                i++;
            }
            if ((__flagsMod & 0x80) != 0){
                if ((__flagsNul & 0x80) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description6);
                }                i++;
            }
            if ((__flagsMod & 0x100) != 0){
                if ((__flagsNul & 0x100) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description5);
                }                i++;
            }
            if ((__flagsMod & 0x200) != 0){
                if ((__flagsNul & 0x200) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description4);
                }                i++;
            }
            if ((__flagsMod & 0x400) != 0){
                if ((__flagsNul & 0x400) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description3);
                }                i++;
            }
            if ((__flagsMod & 0x800) != 0){
                if ((__flagsNul & 0x800) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description2);
                }                i++;
            }
            if ((__flagsMod & 0x1000) != 0){
                if ((__flagsNul & 0x1000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description1);
                }                i++;
            }
            if ((__flagsMod & 0x2000) != 0){
                if ((__flagsNul & 0x2000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, description);
                }                i++;
            }
            if ((__flagsMod & 0x4000) != 0){
                if ((__flagsNul & 0x4000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name6);
                }                i++;
            }
            if ((__flagsMod & 0x8000) != 0){
                if ((__flagsNul & 0x8000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name5);
                }                i++;
            }
            if ((__flagsMod & 0x10000) != 0){
                if ((__flagsNul & 0x10000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name4);
                }                i++;
            }
            if ((__flagsMod & 0x20000) != 0){
                if ((__flagsNul & 0x20000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name3);
                }                i++;
            }
            if ((__flagsMod & 0x40000) != 0){
                if ((__flagsNul & 0x40000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name2);
                }                i++;
            }
            if ((__flagsMod & 0x80000) != 0){
                if ((__flagsNul & 0x80000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name1);
                }                i++;
            }
            if ((__flagsMod & 0x100000) != 0){
                if ((__flagsNul & 0x100000) != 0){
                    statement.setNull(i, java.sql.Types.VARCHAR);
                }else {
                    statement.setString(i, name);
                }                i++;
            }

	        // Versions cycle through 1..99: 5 becomes 6, 98 becomes 99, and 99 or any larger value
	        // wraps to 1. A version of 0, as left by a NULL column, becomes 1.
	        if(optimistLock < 99){
	        	newOptimistLock = optimistLock + 1;
	        }
	        else{
	        	newOptimistLock = 1;
	        }
           // Fills the OPTIMIST_LOCK=? entry at the end of the SET list.
           statement.setLong(i, newOptimistLock);
           i++;
            // The WHERE key comes from the field's current value; the statement carries no
            // separate copy of the key as it was loaded.
            statement.setLong(i, contextResolverId);
            i++;
            // The WHERE clause uses the version the object still holds, so the row matches only if
            // nobody advanced it since this object was loaded or saved.
            statement.setLong(i, optimistLock);
            int nr=statement.executeUpdate();
            // Zero matched rows means the key is missing or the version moved on; the exception
            // skips the two steps after the finally block, so the object keeps its old version and
            // its modified bits.
            if (nr==0)throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_CONTEXT_RESOLVERS");
        }
        finally{
            if(statement!=null)statement.close();
        }
        // Stores the new version only after a successful update. setOptimistLock sets bit 0x20,
        // and resetModifiedFlags clears it again on the next line.
        setOptimistLock(newOptimistLock);
        resetModifiedFlags();
        return true;
    }

    /**
     * Delete this object
     */
    public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
        // Uses only the key and the version; no modified or null bits are consulted.
        PreparedStatement statement = null;
        int i=1;
        try {
            statement = connection.prepareStatement(SQL_DELETE);
            statement.setLong(i, contextResolverId);
            i++;
            statement.setLong(i, optimistLock);
            int nr=statement.executeUpdate();
            // A delete that matches no row raises the same exception as a failed update, including
            // the word "updated" in its message.
            if (nr==0)throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_CONTEXT_RESOLVERS");
        }
        finally{
            if(statement!=null)statement.close();
        }
        // The object keeps its field values and now has every column marked modified, so calling
        // insert afterwards writes the whole row back.
        setModifiedFlags();
        return true;
    }

    /**
     * Execute the query. Return one whole object.
     * @return GcsmContextResolvers
     */
    public static GcsmContextResolvers read(Connection connection, long contextResolverId) throws SQLException {
        // Returns null when no row has the given key; only the first row returned is loaded.
        GcsmContextResolvers obj = new GcsmContextResolvers();
        ResultSet resultSet = null;
        int i = 1;
        // Prepared before the try block, so if preparation fails there is no statement to close.
        PreparedStatement statement = connection.prepareStatement(SQL_READ);
        try {
            statement.setLong(i, contextResolverId);
            i++;
            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                obj.loadResultSet(resultSet);
            } else {
                obj = null;
            }
        } finally {
            // Closing the statement also closes its result set under JDBC rules, so the result set
            // is not closed separately.
            statement.close();
        }
        return obj;
    }

    /**
     * Load from result set
     */
    public void loadResultSet(java.sql.ResultSet resultSet) throws java.sql.SQLException {
        // Values are fetched by column name, and each wasNull check must come directly after that
        // column's getter, since wasNull reports on the last value read.
        contextResolverId = resultSet.getLong("CONTEXT_RESOLVER_ID");
        if (resultSet.wasNull()) __flagsNul |= 0x01; else __flagsNul &= 0xfffffffe;
        // getTimestamp is called a second time when the value is non-null. In both branches the
        // last read before wasNull is CREATE_DATE, so the null bit comes out right. The
        // java.sql.Date is built from the Timestamp's milliseconds, so the time of day is kept.
        if( resultSet.getTimestamp("CREATE_DATE")!=null ){
            createDate = new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
        }else{
            createDate=null;
        }
        if (resultSet.wasNull()) __flagsNul |= 0x02; else __flagsNul &= 0xfffffffd;
        if( resultSet.getTimestamp("UPDATE_DATE")!=null ){
            updateDate = new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
        }else{
            updateDate=null;
        }
        if (resultSet.wasNull()) __flagsNul |= 0x04; else __flagsNul &= 0xfffffffb;
        updateUser = resultSet.getString("UPDATE_USER");
        if (resultSet.wasNull()) __flagsNul |= 0x08; else __flagsNul &= 0xfffffff7;
        updateProgram = resultSet.getString("UPDATE_PROGRAM");
        if (resultSet.wasNull()) __flagsNul |= 0x10; else __flagsNul &= 0xffffffef;
        // A NULL version reads as 0, with bit 0x20 set.
        optimistLock = resultSet.getLong("OPTIMIST_LOCK");
        if (resultSet.wasNull()) __flagsNul |= 0x20; else __flagsNul &= 0xffffffdf;
        implementation = resultSet.getString("IMPLEMENTATION");
        if (resultSet.wasNull()) __flagsNul |= 0x40; else __flagsNul &= 0xffffffbf;
        description6 = resultSet.getString("DESCRIPTION6");
        if (resultSet.wasNull()) __flagsNul |= 0x80; else __flagsNul &= 0xffffff7f;
        description5 = resultSet.getString("DESCRIPTION5");
        if (resultSet.wasNull()) __flagsNul |= 0x100; else __flagsNul &= 0xfffffeff;
        description4 = resultSet.getString("DESCRIPTION4");
        if (resultSet.wasNull()) __flagsNul |= 0x200; else __flagsNul &= 0xfffffdff;
        description3 = resultSet.getString("DESCRIPTION3");
        if (resultSet.wasNull()) __flagsNul |= 0x400; else __flagsNul &= 0xfffffbff;
        description2 = resultSet.getString("DESCRIPTION2");
        if (resultSet.wasNull()) __flagsNul |= 0x800; else __flagsNul &= 0xfffff7ff;
        description1 = resultSet.getString("DESCRIPTION1");
        if (resultSet.wasNull()) __flagsNul |= 0x1000; else __flagsNul &= 0xffffefff;
        description = resultSet.getString("DESCRIPTION");
        if (resultSet.wasNull()) __flagsNul |= 0x2000; else __flagsNul &= 0xffffdfff;
        name6 = resultSet.getString("NAME6");
        if (resultSet.wasNull()) __flagsNul |= 0x4000; else __flagsNul &= 0xffffbfff;
        name5 = resultSet.getString("NAME5");
        if (resultSet.wasNull()) __flagsNul |= 0x8000; else __flagsNul &= 0xffff7fff;
        name4 = resultSet.getString("NAME4");
        if (resultSet.wasNull()) __flagsNul |= 0x10000; else __flagsNul &= 0xfffeffff;
        name3 = resultSet.getString("NAME3");
        if (resultSet.wasNull()) __flagsNul |= 0x20000; else __flagsNul &= 0xfffdffff;
        name2 = resultSet.getString("NAME2");
        if (resultSet.wasNull()) __flagsNul |= 0x40000; else __flagsNul &= 0xfffbffff;
        name1 = resultSet.getString("NAME1");
        if (resultSet.wasNull()) __flagsNul |= 0x80000; else __flagsNul &= 0xfff7ffff;
        name = resultSet.getString("NAME");
        if (resultSet.wasNull()) __flagsNul |= 0x100000; else __flagsNul &= 0xffefffff;
        // Clears every modified bit, so a loaded object counts as unchanged and an update called
        // before any setter returns without issuing a statement.
        resetModifiedFlags();
    }

    /**
     * General query
     * @return Vector of GcsmContextResolvers
     */
    public static java.util.Vector search(Connection connection, String where, String sortFields) throws SQLException {
        // where and sortFields are pasted into the SQL text as given, not bound, and each is
        // skipped when null or blank. For example, where "NAME='A'" with sort "NAME" gives "SELECT
        // * FROM GCSM_CONTEXT_RESOLVERS WHERE NAME='A'  ORDER BY NAME ".
        String sql = "SELECT * FROM GCSM_CONTEXT_RESOLVERS ";
        if((where != null)&&(where.trim().length()>0))sql+="WHERE "+where+" ";
        if((sortFields != null)&&(sortFields.trim().length()>0))sql+=" ORDER BY "+sortFields+" ";
        java.sql.Statement statement = connection.createStatement();
        try {
            java.sql.ResultSet resultSet= statement.executeQuery(sql);
            // Returns a raw Vector of fully loaded GcsmContextResolvers objects in result order;
            // it is empty, not null, when nothing matches.
            java.util.Vector v = new java.util.Vector();
            while(resultSet.next()){
                GcsmContextResolvers obj = new GcsmContextResolvers();
                obj.loadResultSet(resultSet);
                v.addElement(obj);
            }
            // The result set is closed explicitly only on the success path; the finally block
            // closes the statement in every case.
            resultSet.close();
            return v;
        } finally {
            statement.close();
        }
    }

    /**
     * Iterator query
     * @return Iterator for each GcsmContextResolvers
     */
    public static ISQLIterator searchIterator(Connection connection, String where, String sortFields) throws SQLException {
        // Builds the same SQL text as search, but the rows are loaded one at a time by the
        // returned iterator instead of all at once.
        String sql = "SELECT * FROM GCSM_CONTEXT_RESOLVERS ";
        if((where != null)&&(where.trim().length()>0))sql+="WHERE "+where+" ";
        if((sortFields != null)&&(sortFields.trim().length()>0))sql+=" ORDER BY "+sortFields+" ";
        java.sql.Statement statement = connection.createStatement();
        try {
            java.sql.ResultSet resultSet= statement.executeQuery(sql);
            // On success the statement stays open and is owned by the returned SQLIterator, so the
            // caller must call its close method to release both the statement and the result set.
            return new SQLIterator(resultSet);
        } catch (SQLException e) {
            statement.close();
            throw e;
        }
    }

    /**
     * COUNT(*) yields exactly one row even for an empty table, so the unchecked next() call is
     * enough; the filter is raw SQL after WHERE.
     */
    public static long countByCriteria(Connection connection, String filter) throws SQLException {
        String sql="SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_CONTEXT_RESOLVERS ";
        if((filter != null)&&(filter.trim().length()>0))sql+= "WHERE "+filter+" ";
        java.sql.Statement statement = connection.createStatement();
        try {
            java.sql.ResultSet resultSet= statement.executeQuery(sql);
            resultSet.next();
            long r= resultSet.getLong("RECORD_COUNT");
            resultSet.close();
            return r;
        } finally {
            statement.close();
        }
    }

        /**
         * fieldName and filter are pasted into the SQL text. SUM over zero rows or over only NULLs
         * yields SQL NULL, which getDouble returns as 0.0.
         */
        private static double sumByCriteria(Connection connection, String filter,String fieldName) throws SQLException {
        String sql="SELECT SUM("+fieldName+") AS SUMATORY FROM GCSM_CONTEXT_RESOLVERS ";
        if((filter != null)&&(filter.trim().length()>0))sql+= "WHERE "+filter+" ";
        java.sql.Statement statement = connection.createStatement();
        try {
            java.sql.ResultSet resultSet= statement.executeQuery(sql);
            resultSet.next();
            double r= resultSet.getDouble("SUMATORY");
            resultSet.close();
            return r;
        } finally {
            statement.close();
        }
    }

    /**
     * functionName and fieldName become part of the SQL text, giving for example "SELECT MAX(NAME)
     * AS CALCULATION FROM GCSM_CONTEXT_RESOLVERS ".
     */
    private static Object functionByCriteria(Connection connection, String filter,String fieldName,String functionName) throws SQLException {
        String sql="SELECT "+functionName+"("+fieldName+") AS CALCULATION FROM GCSM_CONTEXT_RESOLVERS ";
        if((filter != null)&&(filter.trim().length()>0))sql+= "WHERE "+filter+" ";
        java.sql.Statement statement = connection.createStatement();
        try {
            java.sql.ResultSet resultSet= statement.executeQuery(sql);
            Object object=null;
            // The result is null when no row comes back or the aggregate is SQL NULL. A BigDecimal
            // becomes a Double and a Timestamp becomes a java.sql.Date; any other type is returned
            // as the driver supplies it.
            if(resultSet.next()){
                object=resultSet.getObject("CALCULATION");
                if(object instanceof java.math.BigDecimal)
                    object=new Double(((java.math.BigDecimal)object).doubleValue());
                else if(object instanceof java.sql.Timestamp)
                    object=new Date(((java.sql.Timestamp)object).getTime());
            }
            resultSet.close();
            return object;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the column maximum through functionByCriteria, typed as described there; both
     * fieldName and filter are inserted as raw SQL.
     */
    public static Object maxByCriteria(Connection connection, String filter,String fieldName) throws SQLException {
        return functionByCriteria(connection, filter,fieldName,"MAX");
    }

    /**
     * Same as maxByCriteria but with MIN.
     */
    public static Object minByCriteria(Connection connection, String filter,String fieldName) throws SQLException {
        return functionByCriteria(connection, filter,fieldName,"MIN");
    }

    /**
     * Reads one row ahead: ne says whether the result set is positioned on a row that next has not
     * yet returned.
     */
    static protected class SQLIterator implements ISQLIterator{
        ResultSet rs;
        boolean ne;
        public SQLIterator(ResultSet rs) throws SQLException{
            this.rs=rs;
            // Moves to the first row immediately, so hasNext is accurate before next is ever
            // called; for an empty result ne starts as false.
            ne=this.rs.next();
        }
        public boolean hasNext() throws SQLException{
            return ne;
        }
        /**
         * Loads the current row, then advances. With two rows, the first two calls return them and
         * leave ne false, and a third call throws NoSuchElementException.
         */
        public Object next() throws SQLException {
            if(this.hasNext()){
                GcsmContextResolvers obj = new GcsmContextResolvers();
                obj.loadResultSet(rs);
                ne=rs.next();
                return obj;
            }else{
                throw new NoSuchElementException();
            }
        }
        /**
         * Closes the statement that searchIterator left open, then the result set; this is the
         * only release path for an iterator obtained from searchIterator.
         */
        public void close() throws SQLException {
            rs.getStatement().close();
            rs.close();
        }
    }

     /**
      * Takes the next value from Pool's sequence under the fully qualified class name and assigns
      * it as the key, which also marks the key as modified for the next insert or update.
      */
     public  void newId(Connection con) throws java.sql.SQLException{

                this.setContextResolverId(Pool.getInstance().getSequence(this.getClass().getName()));

    }
    /**
     * Same sequence lookup without a connection argument; both variants go through
     * setContextResolverId, so the null bit for the key is cleared.
     */
    public  void newId() throws java.sql.SQLException{

                this.setContextResolverId(Pool.getInstance().getSequence(this.getClass().getName()));

    }

}
