/*
 * Maps one row of the GCSM_ACTIVITY_DEFINITION table to an object with twenty-one column fields,
 * and reads, writes and queries that table through JDBC. Each column owns one bit, from 0x1 up to
 * 0x100000, in two shared int masks: modFlags marks columns set since the last load or write, and
 * nullFlags marks columns that hold SQL NULL. Setters raise the modified bit and keep the null bit
 * in step. insert and update build their column lists from these masks and bind their parameters
 * from them in the same column order, then clear modFlags. OPTIMIST_LOCK sits outside the masks as
 * a version counter: insert writes 1, update advances it, and both update and delete require the
 * stored value to match. Static helpers run SELECT, COUNT, SUM, MAX and MIN with caller-supplied
 * WHERE and ORDER BY text, and an inner iterator streams rows as entities.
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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A new instance starts with every null bit set and no modified bits. So a fresh object passed to
 * insert sends only the columns set on it, plus OPTIMIST_LOCK.
 */
public class GcsmActivityDefinition {
    /**
     * Primary key used in the WHERE clause of update, delete and read. Being primitive, it holds 0
     * when the column is NULL.
     */
    private long activityId;
    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Version counter compared in the WHERE clauses of update and delete; insert writes 1 and
     * update keeps it within 1 to 99.
     */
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
    public long getActivityId() {
        return activityId;
    }

    /**
     * Marks the key as modified and not null. newId goes through this setter, so a generated key
     * is included in the next insert or update.
     */
    public void setActivityId(long activityId) {
        this.activityId = activityId;
		modFlags |= 0x1;
		nullFlags &= ~0x1;
    }

    /**
     * Stores 0 only as a placeholder. insert and update bind SQL NULL here because they test bit
     * 0x1 of nullFlags, not the value.
     */
    public void setNullActivityId() {
        this.activityId = 0L;
		modFlags |= 0x1;
		nullFlags |= 0x1;
    }

	/**
	 * Delegates to sumByCriteria with the column fixed. whereClause follows WHERE verbatim, and a
	 * null or blank clause sums the whole table.
	 */
	public static double sumActivityId(Connection dbConn, String whereClause) throws SQLException{
		return sumByCriteria(dbConn, whereClause, "ACTIVITY_ID");
	}
	/**
	 * The only way to tell a NULL key from a key of 0, since getActivityId returns 0 for both.
	 */
	public boolean isNullActivityId() {
		return (nullFlags & 0x1) != 0;
	}


    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the value returned by SQLLanguageHelper.simpleDateWithoutTime rather than the
     * argument. The null bit is taken from that stored result, so a null result is recorded as SQL
     * NULL.
     */
    public void setCreateDate(Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate); 
		modFlags |= 0x2;
        nullFlags = this.createDate == null ? (nullFlags | 0x2) :(nullFlags & ~0x2);
    }
    /**
     * Stores the argument unchanged, with no conversion. copy uses this variant so the duplicate
     * keeps the exact value already held.
     */
    public void setCreateDateExtended(Date createDate){
		this.createDate = createDate;
		modFlags |= 0x2;
        nullFlags = this.createDate == null ? (nullFlags | 0x2) : (nullFlags & ~0x2);
    }

    /**
     * Also marks the column modified, so the next insert or update writes NULL explicitly instead
     * of leaving the column out.
     */
    public void setNullCreateDate() {
        this.createDate = null;
		modFlags |= 0x2;
		nullFlags |= 0x2;
    }

	public boolean isNullCreateDate() {
		return (nullFlags & 0x2) != 0;
	}


    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Same conversion and null-bit rule as setCreateDate, applied to bit 0x4.
     */
    public void setUpdateDate(Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate); 
		modFlags |= 0x4;
        nullFlags = this.updateDate == null ? (nullFlags | 0x4) :(nullFlags & ~0x4);
    }
    public void setUpdateDateExtended(Date updateDate){
		this.updateDate = updateDate;
		modFlags |= 0x4;
        nullFlags = this.updateDate == null ? (nullFlags | 0x4) : (nullFlags & ~0x4);
    }

    public void setNullUpdateDate() {
        this.updateDate = null;
		modFlags |= 0x4;
		nullFlags |= 0x4;
    }

	public boolean isNullUpdateDate() {
		return (nullFlags & 0x4) != 0;
	}


    /**
     * Returns an empty string both for a Java null and for the text "null", so callers cannot tell
     * either from a stored empty string. Use isNullUpdateUser to read the null bit instead.
     */
    public String getUpdateUser() {
        if(updateUser == null){
            return "";
        }else if(updateUser.equals("null")){
            return "";
        }else{
            return updateUser;
        }
    }

    /**
     * Passing null here acts like setNullUpdateUser, because the null bit follows the stored
     * reference. The text "null" is stored and written to the database unchanged; only the getter
     * hides it.
     */
    public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		modFlags |= 0x8;
        nullFlags = this.updateUser == null ? (nullFlags | 0x8) : (nullFlags & ~0x8);
    }

    public void setNullUpdateUser() {
        this.updateUser = null;
		modFlags |= 0x8;
		nullFlags |= 0x8;
    }

	public boolean isNullUpdateUser() {
		return (nullFlags & 0x8) != 0;
	}


    /**
     * Same mapping as getUpdateUser: null or the text "null" both come back as "".
     */
    public String getUpdateProgram() {
        if(updateProgram == null){
            return "";
        }else if(updateProgram.equals("null")){
            return "";
        }else{
            return updateProgram;
        }
    }

    public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		modFlags |= 0x10;
        nullFlags = this.updateProgram == null ? (nullFlags | 0x10) : (nullFlags & ~0x10);
    }

    public void setNullUpdateProgram() {
        this.updateProgram = null;
		modFlags |= 0x10;
		nullFlags |= 0x10;
    }

	public boolean isNullUpdateProgram() {
		return (nullFlags & 0x10) != 0;
	}


    /**
     * Returns 0 before any read and also when the column is NULL; after a successful insert it
     * holds 1.
     */
    public long getOptimistLock() {
        return optimistLock;
    }

    /**
     * insert and update call this so the in-memory version matches the row. Setting it by hand
     * changes which stored version a following update or delete expects.
     */
    public void setOptimistLock(long optimistLock) {
        this.optimistLock = optimistLock;
		modFlags |= 0x20;
		nullFlags &= ~0x20;
    }

    /**
     * insert and update never consult bit 0x20, since both always bind the lock themselves. This
     * marking therefore affects only isNullOptimistLock and copy.
     */
    public void setNullOptimistLock() {
        this.optimistLock = 0L;
		modFlags |= 0x20;
		nullFlags |= 0x20;
    }

	/**
	 * Same as sumActivityId, for the OPTIMIST_LOCK column.
	 */
	public static double sumOptimistLock(Connection dbConn, String whereClause) throws SQLException{
		return sumByCriteria(dbConn, whereClause, "OPTIMIST_LOCK");
	}
	public boolean isNullOptimistLock() {
		return (nullFlags & 0x20) != 0;
	}


    public String getDefaultImplementation() {
        if(defaultImplementation == null){
            return "";
        }else if(defaultImplementation.equals("null")){
            return "";
        }else{
            return defaultImplementation;
        }
    }

    /**
     * Bit 0x40 follows the lock's 0x20. Even so, DEFAULT_IMPLEMENTATION is the sixth column in the
     * generated SQL, because the lock column is always placed last.
     */
    public void setDefaultImplementation(String defaultImplementation) {
		this.defaultImplementation = defaultImplementation;
		modFlags |= 0x40;
        nullFlags = this.defaultImplementation == null ? (nullFlags | 0x40) : (nullFlags & ~0x40);
    }

    public void setNullDefaultImplementation() {
        this.defaultImplementation = null;
		modFlags |= 0x40;
		nullFlags |= 0x40;
    }

	public boolean isNullDefaultImplementation() {
		return (nullFlags & 0x40) != 0;
	}


    /**
     * Description6 down to Description use bits 0x80 to 0x2000, one per column, in the order these
     * columns appear in the insert and update SQL.
     */
    public String getDescription6() {
        if(description6 == null){
            return "";
        }else if(description6.equals("null")){
            return "";
        }else{
            return description6;
        }
    }

    public void setDescription6(String description6) {
		this.description6 = description6;
		modFlags |= 0x80;
        nullFlags = this.description6 == null ? (nullFlags | 0x80) : (nullFlags & ~0x80);
    }

    public void setNullDescription6() {
        this.description6 = null;
		modFlags |= 0x80;
		nullFlags |= 0x80;
    }

	public boolean isNullDescription6() {
		return (nullFlags & 0x80) != 0;
	}


    public String getDescription5() {
        if(description5 == null){
            return "";
        }else if(description5.equals("null")){
            return "";
        }else{
            return description5;
        }
    }

    public void setDescription5(String description5) {
		this.description5 = description5;
		modFlags |= 0x100;
        nullFlags = this.description5 == null ? (nullFlags | 0x100) : (nullFlags & ~0x100);
    }

    public void setNullDescription5() {
        this.description5 = null;
		modFlags |= 0x100;
		nullFlags |= 0x100;
    }

	public boolean isNullDescription5() {
		return (nullFlags & 0x100) != 0;
	}


    public String getDescription4() {
        if(description4 == null){
            return "";
        }else if(description4.equals("null")){
            return "";
        }else{
            return description4;
        }
    }

    public void setDescription4(String description4) {
		this.description4 = description4;
		modFlags |= 0x200;
        nullFlags = this.description4 == null ? (nullFlags | 0x200) : (nullFlags & ~0x200);
    }

    public void setNullDescription4() {
        this.description4 = null;
		modFlags |= 0x200;
		nullFlags |= 0x200;
    }

	public boolean isNullDescription4() {
		return (nullFlags & 0x200) != 0;
	}


    public String getDescription3() {
        if(description3 == null){
            return "";
        }else if(description3.equals("null")){
            return "";
        }else{
            return description3;
        }
    }

    public void setDescription3(String description3) {
		this.description3 = description3;
		modFlags |= 0x400;
        nullFlags = this.description3 == null ? (nullFlags | 0x400) : (nullFlags & ~0x400);
    }

    public void setNullDescription3() {
        this.description3 = null;
		modFlags |= 0x400;
		nullFlags |= 0x400;
    }

	public boolean isNullDescription3() {
		return (nullFlags & 0x400) != 0;
	}


    public String getDescription2() {
        if(description2 == null){
            return "";
        }else if(description2.equals("null")){
            return "";
        }else{
            return description2;
        }
    }

    public void setDescription2(String description2) {
		this.description2 = description2;
		modFlags |= 0x800;
        nullFlags = this.description2 == null ? (nullFlags | 0x800) : (nullFlags & ~0x800);
    }

    public void setNullDescription2() {
        this.description2 = null;
		modFlags |= 0x800;
		nullFlags |= 0x800;
    }

	public boolean isNullDescription2() {
		return (nullFlags & 0x800) != 0;
	}


    public String getDescription1() {
        if(description1 == null){
            return "";
        }else if(description1.equals("null")){
            return "";
        }else{
            return description1;
        }
    }

    public void setDescription1(String description1) {
		this.description1 = description1;
		modFlags |= 0x1000;
        nullFlags = this.description1 == null ? (nullFlags | 0x1000) : (nullFlags & ~0x1000);
    }

    public void setNullDescription1() {
        this.description1 = null;
		modFlags |= 0x1000;
		nullFlags |= 0x1000;
    }

	public boolean isNullDescription1() {
		return (nullFlags & 0x1000) != 0;
	}


    public String getDescription() {
        if(description == null){
            return "";
        }else if(description.equals("null")){
            return "";
        }else{
            return description;
        }
    }

    public void setDescription(String description) {
		this.description = description;
		modFlags |= 0x2000;
        nullFlags = this.description == null ? (nullFlags | 0x2000) : (nullFlags & ~0x2000);
    }

    public void setNullDescription() {
        this.description = null;
		modFlags |= 0x2000;
		nullFlags |= 0x2000;
    }

	public boolean isNullDescription() {
		return (nullFlags & 0x2000) != 0;
	}


    /**
     * Name6 down to Name use bits 0x4000 to 0x100000. 0x100000 is the highest bit any column uses,
     * and resetModifiedFlags and setModifiedFlags stop there.
     */
    public String getName6() {
        if(name6 == null){
            return "";
        }else if(name6.equals("null")){
            return "";
        }else{
            return name6;
        }
    }

    public void setName6(String name6) {
		this.name6 = name6;
		modFlags |= 0x4000;
        nullFlags = this.name6 == null ? (nullFlags | 0x4000) : (nullFlags & ~0x4000);
    }

    public void setNullName6() {
        this.name6 = null;
		modFlags |= 0x4000;
		nullFlags |= 0x4000;
    }

	public boolean isNullName6() {
		return (nullFlags & 0x4000) != 0;
	}


    public String getName5() {
        if(name5 == null){
            return "";
        }else if(name5.equals("null")){
            return "";
        }else{
            return name5;
        }
    }

    public void setName5(String name5) {
		this.name5 = name5;
		modFlags |= 0x8000;
        nullFlags = this.name5 == null ? (nullFlags | 0x8000) : (nullFlags & ~0x8000);
    }

    public void setNullName5() {
        this.name5 = null;
		modFlags |= 0x8000;
		nullFlags |= 0x8000;
    }

	public boolean isNullName5() {
		return (nullFlags & 0x8000) != 0;
	}


    public String getName4() {
        if(name4 == null){
            return "";
        }else if(name4.equals("null")){
            return "";
        }else{
            return name4;
        }
    }

    public void setName4(String name4) {
		this.name4 = name4;
		modFlags |= 0x10000;
        nullFlags = this.name4 == null ? (nullFlags | 0x10000) : (nullFlags & ~0x10000);
    }

    public void setNullName4() {
        this.name4 = null;
		modFlags |= 0x10000;
		nullFlags |= 0x10000;
    }

	public boolean isNullName4() {
		return (nullFlags & 0x10000) != 0;
	}


    public String getName3() {
        if(name3 == null){
            return "";
        }else if(name3.equals("null")){
            return "";
        }else{
            return name3;
        }
    }

    public void setName3(String name3) {
		this.name3 = name3;
		modFlags |= 0x20000;
        nullFlags = this.name3 == null ? (nullFlags | 0x20000) : (nullFlags & ~0x20000);
    }

    public void setNullName3() {
        this.name3 = null;
		modFlags |= 0x20000;
		nullFlags |= 0x20000;
    }

	public boolean isNullName3() {
		return (nullFlags & 0x20000) != 0;
	}


    public String getName2() {
        if(name2 == null){
            return "";
        }else if(name2.equals("null")){
            return "";
        }else{
            return name2;
        }
    }

    public void setName2(String name2) {
		this.name2 = name2;
		modFlags |= 0x40000;
        nullFlags = this.name2 == null ? (nullFlags | 0x40000) : (nullFlags & ~0x40000);
    }

    public void setNullName2() {
        this.name2 = null;
		modFlags |= 0x40000;
		nullFlags |= 0x40000;
    }

	public boolean isNullName2() {
		return (nullFlags & 0x40000) != 0;
	}


    public String getName1() {
        if(name1 == null){
            return "";
        }else if(name1.equals("null")){
            return "";
        }else{
            return name1;
        }
    }

    public void setName1(String name1) {
		this.name1 = name1;
		modFlags |= 0x80000;
        nullFlags = this.name1 == null ? (nullFlags | 0x80000) : (nullFlags & ~0x80000);
    }

    public void setNullName1() {
        this.name1 = null;
		modFlags |= 0x80000;
		nullFlags |= 0x80000;
    }

	public boolean isNullName1() {
		return (nullFlags & 0x80000) != 0;
	}


    public String getName() {
        if(name == null){
            return "";
        }else if(name.equals("null")){
            return "";
        }else{
            return name;
        }
    }

    public void setName(String name) {
		this.name = name;
		modFlags |= 0x100000;
        nullFlags = this.name == null ? (nullFlags | 0x100000) : (nullFlags & ~0x100000);
    }

    public void setNullName() {
        this.name = null;
		modFlags |= 0x100000;
		nullFlags |= 0x100000;
    }

	public boolean isNullName() {
		return (nullFlags & 0x100000) != 0;
	}


    /**
     * Builds a new instance by replaying each value through its setter, or through its setNull
     * method when the null bit is set. Every setter raises its modified bit, so the copy comes
     * back with all 21 column bits of modFlags set, and an insert of the copy lists every column.
     * Strings come from the raw fields rather than the getters, so the text "null" is kept. Dates
     * go through the Extended setters, so no conversion is applied. The lock value is copied, but
     * insert replaces it with 1.
     */
    public GcsmActivityDefinition copy() {
        GcsmActivityDefinition copy = new GcsmActivityDefinition();
        if( (nullFlags & 0x1) != 0) {copy.setNullActivityId();} else {copy.setActivityId(getActivityId());}
        if( (nullFlags & 0x2) != 0) {copy.setNullCreateDate();} else {copy.setCreateDateExtended(getCreateDate());}
        if( (nullFlags & 0x4) != 0) {copy.setNullUpdateDate();} else {copy.setUpdateDateExtended(getUpdateDate());}
        if( (nullFlags & 0x8) != 0) {copy.setNullUpdateUser();} else {copy.setUpdateUser(updateUser);}
        if( (nullFlags & 0x10) != 0) {copy.setNullUpdateProgram();} else {copy.setUpdateProgram(updateProgram);}
        if( (nullFlags & 0x20) != 0) {copy.setNullOptimistLock();} else {copy.setOptimistLock(getOptimistLock());}
        if( (nullFlags & 0x40) != 0) {copy.setNullDefaultImplementation();} else {copy.setDefaultImplementation(defaultImplementation);}
        if( (nullFlags & 0x80) != 0) {copy.setNullDescription6();} else {copy.setDescription6(description6);}
        if( (nullFlags & 0x100) != 0) {copy.setNullDescription5();} else {copy.setDescription5(description5);}
        if( (nullFlags & 0x200) != 0) {copy.setNullDescription4();} else {copy.setDescription4(description4);}
        if( (nullFlags & 0x400) != 0) {copy.setNullDescription3();} else {copy.setDescription3(description3);}
        if( (nullFlags & 0x800) != 0) {copy.setNullDescription2();} else {copy.setDescription2(description2);}
        if( (nullFlags & 0x1000) != 0) {copy.setNullDescription1();} else {copy.setDescription1(description1);}
        if( (nullFlags & 0x2000) != 0) {copy.setNullDescription();} else {copy.setDescription(description);}
        if( (nullFlags & 0x4000) != 0) {copy.setNullName6();} else {copy.setName6(name6);}
        if( (nullFlags & 0x8000) != 0) {copy.setNullName5();} else {copy.setName5(name5);}
        if( (nullFlags & 0x10000) != 0) {copy.setNullName4();} else {copy.setName4(name4);}
        if( (nullFlags & 0x20000) != 0) {copy.setNullName3();} else {copy.setName3(name3);}
        if( (nullFlags & 0x40000) != 0) {copy.setNullName2();} else {copy.setName2(name2);}
        if( (nullFlags & 0x80000) != 0) {copy.setNullName1();} else {copy.setName1(name1);}
        if( (nullFlags & 0x100000) != 0) {copy.setNullName();} else {copy.setName(name);}
        return copy;
    }

	/**
	 * One bit per column, starting at 0. Setters and setModifiedFlags raise the bits and
	 * resetModifiedFlags clears them; insert and update write only the columns whose bit is set.
	 */
	private int modFlags;
	/**
	 * Starts with all 32 bits set, so every column of a new instance counts as NULL until its
	 * setter or loadResultSet clears the bit. The bits above 0x100000 belong to no column and are
	 * never cleared.
	 */
	private int nullFlags = 0xFFFFFFFF;

	/**
	 * Clears the 21 column bits after a successful insert, insertAll, update or load. A later
	 * update with no new setter calls therefore runs no statement, and a later insert sends only
	 * the lock column.
	 */
	protected void resetModifiedFlags(){
		modFlags &= ~0x1;
		modFlags &= ~0x2;
		modFlags &= ~0x4;
		modFlags &= ~0x8;
		modFlags &= ~0x10;
		modFlags &= ~0x20;
		modFlags &= ~0x40;
		modFlags &= ~0x80;
		modFlags &= ~0x100;
		modFlags &= ~0x200;
		modFlags &= ~0x400;
		modFlags &= ~0x800;
		modFlags &= ~0x1000;
		modFlags &= ~0x2000;
		modFlags &= ~0x4000;
		modFlags &= ~0x8000;
		modFlags &= ~0x10000;
		modFlags &= ~0x20000;
		modFlags &= ~0x40000;
		modFlags &= ~0x80000;
		modFlags &= ~0x100000;
	}
	/**
	 * Raises all 21 column bits. delete calls this so the deleted object, if inserted again,
	 * writes every column rather than only those changed since its last load.
	 */
	protected void setModifiedFlags(){
		modFlags |= 0x1;
		modFlags |= 0x2;
		modFlags |= 0x4;
		modFlags |= 0x8;
		modFlags |= 0x10;
		modFlags |= 0x20;
		modFlags |= 0x40;
		modFlags |= 0x80;
		modFlags |= 0x100;
		modFlags |= 0x200;
		modFlags |= 0x400;
		modFlags |= 0x800;
		modFlags |= 0x1000;
		modFlags |= 0x2000;
		modFlags |= 0x4000;
		modFlags |= 0x8000;
		modFlags |= 0x10000;
		modFlags |= 0x20000;
		modFlags |= 0x40000;
		modFlags |= 0x80000;
		modFlags |= 0x100000;
	}
	/**
	 * Fixed statement with 21 placeholders, used by insertAll. Its column order must match the
	 * bind sequence there, with OPTIMIST_LOCK last, so reordering one requires reordering the
	 * other.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO "+
    		    "GCSM_ACTIVITY_DEFINITION(ACTIVITY_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,DEFAULT_IMPLEMENTATION,DESCRIPTION6,"+
    		    "DESCRIPTION5,DESCRIPTION4,DESCRIPTION3,DESCRIPTION2,DESCRIPTION1,DESCRIPTION,NAME6,NAME5,NAME4,NAME3,NAME2,NAME1,NAME,OPTIMIST_LOCK) "+
    		    "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Builds an INSERT naming only the columns whose modified bit is set, then binds their values
	 * in the same order through the running index k. delim starts as a space so the first column
	 * needs no leading comma. Example: after only setActivityId and setName, the list is
	 * "ACTIVITY_ID","NAME","OPTIMIST_LOCK" with three placeholders, bound to the id, the name and
	 * 1. The row count is not checked, and the method returns true whenever no exception is
	 * thrown.
	 */
	public boolean insert(Connection connection) throws java.sql.SQLException{
		StringBuffer sql = new StringBuffer(273);
		StringBuffer arguments = new StringBuffer(63);
		char delim = ' ';
		if((modFlags & 0x1) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("ACTIVITY_ID");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x2) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("CREATE_DATE");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x4) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("UPDATE_DATE");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x8) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("UPDATE_USER");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x10) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("UPDATE_PROGRAM");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x40) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("DEFAULT_IMPLEMENTATION");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x80) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("DESCRIPTION6");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x100) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("DESCRIPTION5");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x200) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("DESCRIPTION4");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x400) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("DESCRIPTION3");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x800) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("DESCRIPTION2");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x1000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("DESCRIPTION1");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x2000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("DESCRIPTION");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x4000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("NAME6");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x8000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("NAME5");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x10000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("NAME4");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x20000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("NAME3");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x40000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("NAME2");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x80000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("NAME1");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		if((modFlags & 0x100000) != 0){
			sql.append(delim);
			sql.append('"');
			sql.append("NAME");
			sql.append('"');
			arguments.append(delim);
			arguments.append('?');
			delim = ',';
		}
		// Appended whatever the masks say, and after every other column, so its placeholder is
		// always the last one and is bound to 1 below. It also guarantees the column list is never
		// empty.
		sql.append(delim);
		sql.append('"');
		sql.append("OPTIMIST_LOCK");
		sql.append('"');
		arguments.append(delim);
		arguments.append('?');
		delim = ',';
		StringBuffer faseInsert = new StringBuffer(48+sql.length()+arguments.length());
		// The names in the list were wrapped in double quotes, which makes them delimited
		// identifiers and so case-sensitive in standard SQL; insertAll and update use them
		// unquoted.
		faseInsert.append("INSERT INTO GCSM_ACTIVITY_DEFINITION(");
		faseInsert.append(sql);
		faseInsert.append(") VALUES (");
		faseInsert.append(arguments);
		faseInsert.append(")");
		PreparedStatement ps = null;
		int k = 1;
		try{
			// Each block below must test the same bit as its matching column block above, in the
			// same order, or values land in the wrong columns.
			ps = connection.prepareStatement(faseInsert.toString());
			if((modFlags & 0x1) != 0){
				// A modified column whose null bit is set is written as SQL NULL, with NUMERIC
				// passed as the type for the key.
				if((nullFlags & 0x1) != 0){
					ps.setNull(k, Types.NUMERIC);
				}else{
					ps.setLong(k, activityId);
				}
				++k;
			}
			if((modFlags & 0x2) != 0){
				if((nullFlags & 0x2) != 0){
					ps.setNull(k, Types.DATE);
				}else{
					// The date is bound as a Timestamp built from its millisecond value, so any
					// time of day held in the field reaches the database. The NULL case uses
					// Types.DATE.
					ps.setTimestamp(k, new Timestamp(createDate.getTime()));
				}
				++k;
			}
			if((modFlags & 0x4) != 0){
				if((nullFlags & 0x4) != 0){
					ps.setNull(k, Types.DATE);
				}else{
					ps.setTimestamp(k, new Timestamp(updateDate.getTime()));
				}
				++k;
			}
			if((modFlags & 0x8) != 0){
				if((nullFlags & 0x8) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, updateUser);
				}
				++k;
			}
			if((modFlags & 0x10) != 0){
				if((nullFlags & 0x10) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, updateProgram);
				}
				++k;
			}
			if((modFlags & 0x40) != 0){
				if((nullFlags & 0x40) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, defaultImplementation);
				}
				++k;
			}
			if((modFlags & 0x80) != 0){
				if((nullFlags & 0x80) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, description6);
				}
				++k;
			}
			if((modFlags & 0x100) != 0){
				if((nullFlags & 0x100) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, description5);
				}
				++k;
			}
			if((modFlags & 0x200) != 0){
				if((nullFlags & 0x200) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, description4);
				}
				++k;
			}
			if((modFlags & 0x400) != 0){
				if((nullFlags & 0x400) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, description3);
				}
				++k;
			}
			if((modFlags & 0x800) != 0){
				if((nullFlags & 0x800) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, description2);
				}
				++k;
			}
			if((modFlags & 0x1000) != 0){
				if((nullFlags & 0x1000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, description1);
				}
				++k;
			}
			if((modFlags & 0x2000) != 0){
				if((nullFlags & 0x2000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, description);
				}
				++k;
			}
			if((modFlags & 0x4000) != 0){
				if((nullFlags & 0x4000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, name6);
				}
				++k;
			}
			if((modFlags & 0x8000) != 0){
				if((nullFlags & 0x8000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, name5);
				}
				++k;
			}
			if((modFlags & 0x10000) != 0){
				if((nullFlags & 0x10000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, name4);
				}
				++k;
			}
			if((modFlags & 0x20000) != 0){
				if((nullFlags & 0x20000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, name3);
				}
				++k;
			}
			if((modFlags & 0x40000) != 0){
				if((nullFlags & 0x40000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, name2);
				}
				++k;
			}
			if((modFlags & 0x80000) != 0){
				if((nullFlags & 0x80000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, name1);
				}
				++k;
			}
			if((modFlags & 0x100000) != 0){
				if((nullFlags & 0x100000) != 0){
					ps.setNull(k, Types.VARCHAR);
				}else{
					ps.setString(k, name);
				}
				++k;
			}
			// The lock is always written as 1, and the field is set before the statement runs. If
			// executeUpdate then throws, the field already reads 1 while modFlags stay raised for
			// a retry.
			ps.setLong(k, 1L);
			setOptimistLock(1L);
			int c = ps.executeUpdate();
		}finally{
			if(ps != null){
				ps.close(); 
			}
		}
		// Reached only when executeUpdate returned normally. Clearing the bits means a following
		// update sends only the columns changed after this insert.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes every column whatever modFlags say, choosing between value and NULL from nullFlags
	 * alone, so columns never set on this object are inserted as NULL. Parameters 1 to 20 follow
	 * the column order of SQL_INSERT_ALL, and parameter 21 is the lock, fixed to 1 as in insert.
	 */
	public boolean insertAll(Connection connection) throws java.sql.SQLException{
		PreparedStatement ps = null;
		int k = 1;
		try{
			ps = connection.prepareStatement(SQL_INSERT_ALL);
			if((nullFlags & 0x1) != 0){
				ps.setNull(k, Types.NUMERIC);
			}else{
				ps.setLong(k, activityId);
			}
			++k;
			if((nullFlags & 0x2) != 0){
				ps.setNull(k, Types.DATE);
			}else{
				ps.setTimestamp(k, new Timestamp(createDate.getTime()));
			}
			++k;
			if((nullFlags & 0x4) != 0){
				ps.setNull(k, Types.DATE);
			}else{
				ps.setTimestamp(k, new Timestamp(updateDate.getTime()));
			}
			++k;
			if((nullFlags & 0x8) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, updateUser);
			}
			++k;
			if((nullFlags & 0x10) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, updateProgram);
			}
			++k;
			if((nullFlags & 0x40) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, defaultImplementation);
			}
			++k;
			if((nullFlags & 0x80) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, description6);
			}
			++k;
			if((nullFlags & 0x100) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, description5);
			}
			++k;
			if((nullFlags & 0x200) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, description4);
			}
			++k;
			if((nullFlags & 0x400) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, description3);
			}
			++k;
			if((nullFlags & 0x800) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, description2);
			}
			++k;
			if((nullFlags & 0x1000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, description1);
			}
			++k;
			if((nullFlags & 0x2000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, description);
			}
			++k;
			if((nullFlags & 0x4000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, name6);
			}
			++k;
			if((nullFlags & 0x8000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, name5);
			}
			++k;
			if((nullFlags & 0x10000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, name4);
			}
			++k;
			if((nullFlags & 0x20000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, name3);
			}
			++k;
			if((nullFlags & 0x40000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, name2);
			}
			++k;
			if((nullFlags & 0x80000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, name1);
			}
			++k;
			if((nullFlags & 0x100000) != 0){
				ps.setNull(k, Types.VARCHAR);
			}else{
				ps.setString(k, name);
			}
			++k;
			// As in insert, the lock field becomes 1 before the statement runs and modFlags are
			// cleared only after it succeeds.
			ps.setLong(k, 1L);
			setOptimistLock(1L);
			int c = ps.executeUpdate();
		}finally{
			if(ps != null){
				ps.close(); 
			}
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Builds UPDATE ... SET from the modified columns plus OPTIMIST_LOCK and guards it with WHERE
	 * ACTIVITY_ID=? AND OPTIMIST_LOCK=?, so the row changes only if its stored version equals the
	 * one held here. If no column bit other than the lock's is set, no statement runs, the lock is
	 * untouched and true is returned. A zero row count raises GcgcCorruptedRegisterException,
	 * leaving the lock and modFlags as they were.
	 */
	public boolean update(Connection connection) throws java.sql.SQLException,GcgcCorruptedRegisterException{
		StringBuffer sql = new StringBuffer(315);
		char delim = ' ';
		// Records whether any data column is set. The lock is appended below in every case, but
		// the lock alone does not cause a statement to run.
		boolean isModified = false;
		if((modFlags & 0x1) != 0){
			sql.append(delim);
			sql.append("ACTIVITY_ID");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x2) != 0){
			sql.append(delim);
			sql.append("CREATE_DATE");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x4) != 0){
			sql.append(delim);
			sql.append("UPDATE_DATE");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x8) != 0){
			sql.append(delim);
			sql.append("UPDATE_USER");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x10) != 0){
			sql.append(delim);
			sql.append("UPDATE_PROGRAM");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x40) != 0){
			sql.append(delim);
			sql.append("DEFAULT_IMPLEMENTATION");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x80) != 0){
			sql.append(delim);
			sql.append("DESCRIPTION6");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x100) != 0){
			sql.append(delim);
			sql.append("DESCRIPTION5");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x200) != 0){
			sql.append(delim);
			sql.append("DESCRIPTION4");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x400) != 0){
			sql.append(delim);
			sql.append("DESCRIPTION3");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x800) != 0){
			sql.append(delim);
			sql.append("DESCRIPTION2");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x1000) != 0){
			sql.append(delim);
			sql.append("DESCRIPTION1");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x2000) != 0){
			sql.append(delim);
			sql.append("DESCRIPTION");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x4000) != 0){
			sql.append(delim);
			sql.append("NAME6");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x8000) != 0){
			sql.append(delim);
			sql.append("NAME5");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x10000) != 0){
			sql.append(delim);
			sql.append("NAME4");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x20000) != 0){
			sql.append(delim);
			sql.append("NAME3");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x40000) != 0){
			sql.append(delim);
			sql.append("NAME2");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x80000) != 0){
			sql.append(delim);
			sql.append("NAME1");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		if((modFlags & 0x100000) != 0){
			sql.append(delim);
			sql.append("NAME");
			sql.append("=?");
			delim = ',';
			isModified = true;
		}
		// The lock's "=?" is always appended. Its value is bound after the data columns and before
		// the two WHERE parameters.
		sql.append(delim);
		sql.append("OPTIMIST_LOCK");
		sql.append("=?");
		if(isModified){
			StringBuffer faseUpdate = new StringBuffer(76+sql.length());
			faseUpdate.append("UPDATE GCSM_ACTIVITY_DEFINITION SET ");
			faseUpdate.append(sql);
			faseUpdate.append(" WHERE ACTIVITY_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement ps = null;
			int k = 1;
			long newOptimistLock;
			try{
				ps = connection.prepareStatement(faseUpdate.toString());
				// Binding follows the same bit order as the SET list built above, and k ends one
				// past the last data column, on the lock's placeholder.
				if((modFlags & 0x1) != 0){
					if((nullFlags & 0x1) != 0){
						ps.setNull(k, Types.NUMERIC);
					}else{
						ps.setLong(k, activityId);
					}
					++k;
				}
				if((modFlags & 0x2) != 0){
					if((nullFlags & 0x2) != 0){
						ps.setNull(k, Types.DATE);
					}else{
						ps.setTimestamp(k, new Timestamp(createDate.getTime()));
					}
					++k;
				}
				if((modFlags & 0x4) != 0){
					if((nullFlags & 0x4) != 0){
						ps.setNull(k, Types.DATE);
					}else{
						ps.setTimestamp(k, new Timestamp(updateDate.getTime()));
					}
					++k;
				}
				if((modFlags & 0x8) != 0){
					if((nullFlags & 0x8) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, updateUser);
					}
					++k;
				}
				if((modFlags & 0x10) != 0){
					if((nullFlags & 0x10) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, updateProgram);
					}
					++k;
				}
				if((modFlags & 0x40) != 0){
					if((nullFlags & 0x40) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, defaultImplementation);
					}
					++k;
				}
				if((modFlags & 0x80) != 0){
					if((nullFlags & 0x80) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, description6);
					}
					++k;
				}
				if((modFlags & 0x100) != 0){
					if((nullFlags & 0x100) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, description5);
					}
					++k;
				}
				if((modFlags & 0x200) != 0){
					if((nullFlags & 0x200) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, description4);
					}
					++k;
				}
				if((modFlags & 0x400) != 0){
					if((nullFlags & 0x400) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, description3);
					}
					++k;
				}
				if((modFlags & 0x800) != 0){
					if((nullFlags & 0x800) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, description2);
					}
					++k;
				}
				if((modFlags & 0x1000) != 0){
					if((nullFlags & 0x1000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, description1);
					}
					++k;
				}
				if((modFlags & 0x2000) != 0){
					if((nullFlags & 0x2000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, description);
					}
					++k;
				}
				if((modFlags & 0x4000) != 0){
					if((nullFlags & 0x4000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, name6);
					}
					++k;
				}
				if((modFlags & 0x8000) != 0){
					if((nullFlags & 0x8000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, name5);
					}
					++k;
				}
				if((modFlags & 0x10000) != 0){
					if((nullFlags & 0x10000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, name4);
					}
					++k;
				}
				if((modFlags & 0x20000) != 0){
					if((nullFlags & 0x20000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, name3);
					}
					++k;
				}
				if((modFlags & 0x40000) != 0){
					if((nullFlags & 0x40000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, name2);
					}
					++k;
				}
				if((modFlags & 0x80000) != 0){
					if((nullFlags & 0x80000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, name1);
					}
					++k;
				}
				if((modFlags & 0x100000) != 0){
					if((nullFlags & 0x100000) != 0){
						ps.setNull(k, Types.VARCHAR);
					}else{
						ps.setString(k, name);
					}
					++k;
				}
				// The version wraps rather than growing without bound: 5 becomes 6, 98 becomes 99,
				// and 99 or anything higher becomes 1. A 0 read from a NULL column is simply
				// incremented to 1.
				if(optimistLock < 99L){
					newOptimistLock = optimistLock + 1L;
				}else{
					newOptimistLock = 1L;
				}
				ps.setLong(k, newOptimistLock);
				++k;
				// The last two parameters are the current activityId and optimistLock fields, read
				// before the new lock is stored.
				ps.setLong(k, activityId);
				++k;
				ps.setLong(k, optimistLock);
				int c = ps.executeUpdate();
				// Zero rows means no stored row matched both the key and the expected version. The
				// exception leaves the fields and flags of this object unchanged.
				if(c == 0){
					throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_ACTIVITY_DEFINITION");
				}
			}finally{
				if(ps != null){
					ps.close();
				}
			}
			// Runs only after a successful statement. setOptimistLock raises bit 0x20 again, but
			// resetModifiedFlags right after clears it.
			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}

    private static final String SQL_DELETE = "DELETE FROM GCSM_ACTIVITY_DEFINITION WHERE ACTIVITY_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * Removes the row only if both the key and the lock match the in-memory values, and raises
	 * GcgcCorruptedRegisterException when nothing matched. Field values and nullFlags are left as
	 * they were, so the object still describes the deleted row.
	 */
	public boolean delete(Connection connection)throws java.sql.SQLException,GcgcCorruptedRegisterException{
		PreparedStatement ps = null;
		int k = 1;
		try{
			ps = connection.prepareStatement(SQL_DELETE);
			ps.setLong(k, activityId);
			++k;
			ps.setLong(k, optimistLock);
			int c = ps.executeUpdate();
			if(c == 0){
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_ACTIVITY_DEFINITION");
			}
		}finally{
			if(ps != null){
				ps.close();
			}
		}
		// With every column bit raised, calling insert afterwards writes all columns of this
		// object back, not only its recent changes.
		setModifiedFlags();
		return true;
	}

    private static final String SQL_READ = "SELECT * FROM GCSM_ACTIVITY_DEFINITION WHERE ACTIVITY_ID=?";
	/**
	 * Returns a loaded entity for the given key, or null when no row matches; only the first row
	 * returned is loaded. The prepared statement is created before the try, so finally runs only
	 * once it exists.
	 */
	public static GcsmActivityDefinition read(Connection connection, long activityId) throws java.sql.SQLException{
		GcsmActivityDefinition entity = new GcsmActivityDefinition();
		ResultSet rs = null;
		int k = 1;
		PreparedStatement ps = connection.prepareStatement(SQL_READ);
		try{
			ps.setLong(k, activityId);
			++k;
			rs = ps.executeQuery();
			if(rs.next()){
				entity.loadResultSet(rs);
			}else{
				entity = null;
			}
		}finally{
			ps.close();
		}
		return entity;
	}

	/**
	 * Copies every column of the current row by name, so the ResultSet must be positioned on a row
	 * and must include all 21 columns, as SELECT * does. Each read is followed by wasNull, which
	 * reports on the most recent getter call and sets or clears that column's null bit. The final
	 * resetModifiedFlags makes the freshly loaded object look unchanged to insert and update.
	 */
	public void loadResultSet(ResultSet rs) throws java.sql.SQLException{
		this.activityId = rs.getLong("ACTIVITY_ID");
        if(rs.wasNull()){
            nullFlags |= 0x1;
        }else{
            nullFlags &= ~0x1;
        }
		// For a non-null value getTimestamp runs twice, and wasNull below refers to the second
		// call; a NULL column gives null and sets bit 0x2. The value becomes a java.sql.Date built
		// from the full millisecond time, bypassing the conversion in setCreateDate.
		if(rs.getTimestamp("CREATE_DATE") != null){
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		}else{
			this.createDate = null;
		}
        if(rs.wasNull()){
            nullFlags |= 0x2;
        }else{
            nullFlags &= ~0x2;
        }
		if(rs.getTimestamp("UPDATE_DATE") != null){
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		}else{
			this.updateDate = null;
		}
        if(rs.wasNull()){
            nullFlags |= 0x4;
        }else{
            nullFlags &= ~0x4;
        }
		// String columns keep getString's result as is. A NULL column stores null and sets the
		// bit, and the getters later turn it into an empty string.
		this.updateUser = rs.getString("UPDATE_USER");
        if(rs.wasNull()){
            nullFlags |= 0x8;
        }else{
            nullFlags &= ~0x8;
        }
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
        if(rs.wasNull()){
            nullFlags |= 0x10;
        }else{
            nullFlags &= ~0x10;
        }
		// The lock is loaded like any other column, so a later update or delete expects exactly
		// this stored version.
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
        if(rs.wasNull()){
            nullFlags |= 0x20;
        }else{
            nullFlags &= ~0x20;
        }
		this.defaultImplementation = rs.getString("DEFAULT_IMPLEMENTATION");
        if(rs.wasNull()){
            nullFlags |= 0x40;
        }else{
            nullFlags &= ~0x40;
        }
		this.description6 = rs.getString("DESCRIPTION6");
        if(rs.wasNull()){
            nullFlags |= 0x80;
        }else{
            nullFlags &= ~0x80;
        }
		this.description5 = rs.getString("DESCRIPTION5");
        if(rs.wasNull()){
            nullFlags |= 0x100;
        }else{
            nullFlags &= ~0x100;
        }
		this.description4 = rs.getString("DESCRIPTION4");
        if(rs.wasNull()){
            nullFlags |= 0x200;
        }else{
            nullFlags &= ~0x200;
        }
		this.description3 = rs.getString("DESCRIPTION3");
        if(rs.wasNull()){
            nullFlags |= 0x400;
        }else{
            nullFlags &= ~0x400;
        }
		this.description2 = rs.getString("DESCRIPTION2");
        if(rs.wasNull()){
            nullFlags |= 0x800;
        }else{
            nullFlags &= ~0x800;
        }
		this.description1 = rs.getString("DESCRIPTION1");
        if(rs.wasNull()){
            nullFlags |= 0x1000;
        }else{
            nullFlags &= ~0x1000;
        }
		this.description = rs.getString("DESCRIPTION");
        if(rs.wasNull()){
            nullFlags |= 0x2000;
        }else{
            nullFlags &= ~0x2000;
        }
		this.name6 = rs.getString("NAME6");
        if(rs.wasNull()){
            nullFlags |= 0x4000;
        }else{
            nullFlags &= ~0x4000;
        }
		this.name5 = rs.getString("NAME5");
        if(rs.wasNull()){
            nullFlags |= 0x8000;
        }else{
            nullFlags &= ~0x8000;
        }
		this.name4 = rs.getString("NAME4");
        if(rs.wasNull()){
            nullFlags |= 0x10000;
        }else{
            nullFlags &= ~0x10000;
        }
		this.name3 = rs.getString("NAME3");
        if(rs.wasNull()){
            nullFlags |= 0x20000;
        }else{
            nullFlags &= ~0x20000;
        }
		this.name2 = rs.getString("NAME2");
        if(rs.wasNull()){
            nullFlags |= 0x40000;
        }else{
            nullFlags &= ~0x40000;
        }
		this.name1 = rs.getString("NAME1");
        if(rs.wasNull()){
            nullFlags |= 0x80000;
        }else{
            nullFlags &= ~0x80000;
        }
		this.name = rs.getString("NAME");
        if(rs.wasNull()){
            nullFlags |= 0x100000;
        }else{
            nullFlags &= ~0x100000;
        }
		resetModifiedFlags();
	}
	/**
	 * Runs SELECT * with the optional where and order text appended verbatim after WHERE and ORDER
	 * BY, so both must be valid SQL fragments for this table. Each row is loaded into a new entity
	 * and added to a Vector, which is empty when no row matches. The whole result is held in
	 * memory; searchIterator streams rows instead.
	 */
	public static Vector search(Connection connection, String where, String order) throws java.sql.SQLException{
		String sql = "SELECT * FROM GCSM_ACTIVITY_DEFINITION ";
		// Text made only of spaces counts as absent, so no WHERE clause is added and every row is
		// returned.
		if(where != null && where.trim().length() > 0){
			sql = sql + "WHERE " + where + " ";
		}
		if(order != null && order.trim().length() > 0){
			sql = sql + " ORDER BY " + order + " ";
		}
		Statement st = connection.createStatement();
		try{
			ResultSet rs = st.executeQuery(sql);
			Vector vc = new Vector();
			GcsmActivityDefinition entity;
			while(rs.next()){
				entity = new GcsmActivityDefinition();
				entity.loadResultSet(rs);
				vc.addElement(entity);
			}
			rs.close();
			return vc;
		}finally{
			// Under JDBC, closing the Statement also closes its current ResultSet. This covers the
			// case where loading a row throws before rs.close runs.
			st.close();
		}
	}

	/**
	 * Builds the same SELECT as search but hands the open ResultSet to an SQLIterator instead of
	 * reading it all. On success the Statement stays open and belongs to the iterator, whose close
	 * must be called to release it. On an SQLException here, including one from the iterator's
	 * first rs.next, the Statement is closed before the exception is rethrown.
	 */
	public static ISQLIterator searchIterator(Connection connection, String where, String order) throws SQLException{
		String sql = "SELECT * FROM GCSM_ACTIVITY_DEFINITION ";
		if(where != null && where.trim().length() > 0){
			sql = sql + "WHERE " + where + " ";
		}
		if(order != null && order.trim().length() > 0){
			sql = sql + " ORDER BY " + order + " ";
		}
		Statement st = connection.createStatement();
		try{
			ResultSet rs = st.executeQuery(sql);
			SQLIterator iterator = new SQLIterator(rs);
			return iterator;
		}catch(SQLException e){
			st.close();
			throw e;
		}
	}
	/**
	 * COUNT(*) always yields exactly one row, so the result of rs.next is not checked; with no
	 * WHERE text the whole table is counted.
	 */
	public static long countByCriteria(Connection connection, String where) throws SQLException{
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_ACTIVITY_DEFINITION ";
		if(where != null && where.trim().length() > 0){
			sql = sql + "WHERE " + where + " ";
		}
		Statement st = connection.createStatement();
		long count = 0;
		try{
			ResultSet rs = st.executeQuery(sql);
			rs.next();
			count = rs.getLong("RECORD_COUNT");
			rs.close();
		}finally{
			st.close();
		}
		return count;
	}
	
	/**
	 * column and where are concatenated into the SQL text. SUM over no matching rows gives SQL
	 * NULL, which getDouble returns as 0.0, so an empty match and a real zero sum look the same.
	 */
	private static double sumByCriteria(Connection connection, String where, String column) throws SQLException{
		String sql = "SELECT SUM("+column+") AS SUMATORY FROM GCSM_ACTIVITY_DEFINITION ";
		if(where != null && where.trim().length() > 0){
			sql = sql + "WHERE " + where + " ";
		}
		Statement st = connection.createStatement();
		double value;
		try{
			ResultSet rs = st.executeQuery(sql);
			rs.next();
			value = rs.getDouble("SUMATORY");
			rs.close();
		}finally{
			st.close();
		}
		return value;
	}
	/**
	 * Applies the aggregate named by function to column and returns the result as a Java object.
	 * BigDecimal results become Double and Timestamp results become java.sql.Date; other types
	 * pass through as the driver returns them. null is returned when no row comes back or when the
	 * aggregate is SQL NULL, as MAX and MIN are over an empty match.
	 */
	private static Object functionByCriteria(Connection connection, String where, String column, String function) throws SQLException{
		String sql = "SELECT "+function+"("+column+") AS CALCULATION FROM GCSM_ACTIVITY_DEFINITION ";
		if(where != null && where.trim().length() > 0){
			sql = sql + "WHERE " + where + " ";
		}
		Statement st = connection.createStatement();
		Object result = null;
		try{
			ResultSet rs = st.executeQuery(sql);
			if(rs.next()){
				result = rs.getObject("CALCULATION");
				if(result instanceof BigDecimal){
					result = new Double(((BigDecimal)result).doubleValue());
				}else if(result instanceof Timestamp){
					result = new Date(((Timestamp)result).getTime());
				}
			}
			rs.close();
		}finally{
			st.close();
		}
		return result;
	}
	/**
	 * Example: maxByCriteria(conn, null, "OPTIMIST_LOCK") runs SELECT MAX(OPTIMIST_LOCK) AS
	 * CALCULATION over the whole table, and a BigDecimal result comes back as a Double.
	 */
	public static Object maxByCriteria(Connection connection, String where, String column) throws SQLException{ return functionByCriteria(connection, where, column, "MAX"); }
	public static Object minByCriteria(Connection connection, String where, String column) throws SQLException{ return functionByCriteria(connection, where, column, "MIN"); }
	/**
	 * Takes the next value from Pool's getSequence, keyed by getClass().getName(), which is the
	 * subclass name when called on a subclass. The value is stored through setActivityId, so the
	 * next insert includes ACTIVITY_ID.
	 */
	public void newId(Connection connection)
			throws java.sql.SQLException {
		setActivityId(Pool
					.getInstance()
					.getSequence(getClass().getName()));
			
	}
	/**
	 * Same sequence lookup and key as newId(Connection), so both overloads draw from the same
	 * sequence name.
	 */
	public void newId()
			throws java.sql.SQLException {
		setActivityId(Pool
					.getInstance()
					.getSequence(getClass().getName()));
			
	}
	/** Normal SQL ResultSet Iterator */
	static protected class SQLIterator implements ISQLIterator{
		/**
		 * Cursor shared with the Statement that produced it; close reaches that Statement through
		 * rs.getStatement.
		 */
		ResultSet rs;
		/**
		 * Look-ahead flag: true while rs sits on a row that next has not yet returned.
		 */
		boolean pending;
		/**
		 * Moves to the first row at once, so hasNext is answered from pending without touching the
		 * cursor. An empty result sets pending to false from the start.
		 */
		public SQLIterator(ResultSet rs)throws SQLException{
			this.rs = rs;
			pending = this.rs.next();
		}
		public boolean hasNext() throws SQLException{
			return pending;
		}
		/**
		 * Loads the row under the cursor, then advances so pending is ready for the following
		 * call. When no row is left it throws NoSuchElementException, as java.util.Iterator does.
		 */
		public Object next()throws SQLException{
			Object next;
			if(hasNext()){
				GcsmActivityDefinition entity = new GcsmActivityDefinition();
				entity.loadResultSet(rs);
				next = entity;
				pending = rs.next();
			}else{
				throw new NoSuchElementException();
			}
			return next;
		}

		/**
		 * Closes the Statement that searchIterator left open and then the ResultSet; this is the
		 * only place the iterator releases that Statement.
		 */
		public void close()throws SQLException{
			rs.getStatement().close();
			rs.close();
		}
	}
} // end of class
