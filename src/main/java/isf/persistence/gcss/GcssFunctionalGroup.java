/*
 * Maps one row of GCSS_FUNCTIONAL_GROUP to a mutable object and runs that row's insert, update,
 * delete and lookup SQL over JDBC. Two int bit sets drive the class: nullFlags records which of
 * the 23 columns hold SQL NULL, and modFlags records which columns were set since the last sync.
 * insert and update write only the flagged columns, while insertAll writes every column. Setters
 * raise both kinds of flag, and loadResultSet, insert, insertAll and a successful update clear
 * modFlags, while delete raises every bit. Static helpers build SELECT, COUNT, SUM, MIN and MAX
 * queries from caller-supplied WHERE text, and SQLIterator streams search results one row at a
 * time.
 */
package isf.persistence.gcss;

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
 * Both nullFlags and modFlags use one bit per column, lowest first: createDate 0x1, updateDate
 * 0x2, updateUser 0x4, updateProgram 0x8, optimistLock 0x10, functionalGroupId 0x20,
 * parentFunctionalGroupId 0x40, companyId 0x80, name 0x100, treeLevel 0x200, description 0x400,
 * description1 to description6 0x800 to 0x10000, and name1 to name6 0x20000 to 0x400000. A new
 * instance has nullFlags at -1, so every column reads as null until a setter or loadResultSet
 * clears its bit. modFlags starts at 0, so no column counts as changed.
 */
public class GcssFunctionalGroup {

/******************************************************************************
 * Constants section
 *****************************************************************************/

    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_FUNCTIONAL_GROUP(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,FUNCTIONAL_GROUP_ID,PARENT_FUNCTIONAL_GROUP_ID,COMPANY_ID,NAME,TREE_LEVEL,DESCRIPTION,DESCRIPTION1,DESCRIPTION2,DESCRIPTION3,DESCRIPTION4,DESCRIPTION5,DESCRIPTION6,NAME1,NAME2,NAME3,NAME4,NAME5,NAME6,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * The delete matches only when both the key and the version still equal the stored row. A row
     * whose OPTIMIST_LOCK was changed by another write since this object read it matches nothing,
     * and delete then throws.
     */
    private static final String SQL_DELETE =  "DELETE FROM GCSS_FUNCTIONAL_GROUP WHERE FUNCTIONAL_GROUP_ID=? AND OPTIMIST_LOCK=?";

    /**
     * Selects every column so that loadResultSet finds each name it reads. The key is bound as the
     * only parameter, and read uses only the first row returned.
     */
    private static final String SQL_READ =  "SELECT * FROM GCSS_FUNCTIONAL_GROUP WHERE FUNCTIONAL_GROUP_ID=?";

/******************************************************************************
 * Fields section
 *****************************************************************************/

    private Date createDate;
    /**
     * Dates are java.sql.Date values holding milliseconds. insert, insertAll and update send them
     * as a Timestamp built from getTime, so any time of day kept by the Extended setters or by
     * loadResultSet reaches the database.
     */
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Row version used for optimistic locking. insert and insertAll store 1, and update writes the
     * next value in 1..99 while matching on the current one. delete also matches on it. When the
     * column is null the field holds 0.
     */
    private long optimistLock;
    /**
     * This is the primary key. update and delete bind this field in their WHERE clauses, and newId
     * fills it from the pool sequence.
     */
    private long functionalGroupId;
    private long parentFunctionalGroupId;
    private long companyId;
    private String name;
    private long treeLevel;
    private String description;
    private String description1;
    private String description2;
    private String description3;
    private String description4;
    private String description5;
    private String description6;
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;
    private String name6;

    // flags marking which fields are null, one bit per field
    private int nullFlags = -1;

    // flags to evaluate which fields are changed or not
    private int modFlags = 0;

/******************************************************************************
 * Methods section
 *****************************************************************************/

    public Date getCreateDate()
    {
    	// Returns the stored reference itself, which is null when the column is null. Changing the
    	// returned Date changes this object without raising any flag.
    	return createDate;
    }

	/**
	 * Sets the date without its time part
	 *
	 * @param    createDate          a  Date
	 */
	public void setCreateDate(Date createDate) {
	    // The stored value is whatever SQLLanguageHelper returns. The null flag below is decided
	    // from that stored result, not from the argument.
	    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);

        // field changed
        modFlags |= 0x0000001;

        // Subtraction binds tighter than &, so this evaluates nullFlags & (-1L - 1), which is
        // nullFlags with bit 0x1 cleared, then narrows the result back to int. Example: nullFlags
        // 0x3 with a non-null date becomes 0x2, and with a null date it stays 0x3.
        nullFlags = (this.createDate==null) ? (nullFlags | 0x0000001) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000001);
    }

    /**
     * Sets the date keeping its time part
     * @param createDate Date
     */
    public void setCreateDateExtended(Date createDate) {
        // sets the new value
        this.createDate = createDate;
        // field changed
        modFlags |= 0x0000001;

        // Uses the same flag rule as setCreateDate, but stores the caller's Date instance as
        // given, time of day included. copy relies on this setter so that the time part survives.
        nullFlags = (this.createDate==null) ? (nullFlags | 0x0000001) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000001);
    }    public void setNullCreateDate()
    {
        // sets the new value
        this.createDate = null;
        // field changed
        modFlags |= 0x0000001;
        // Raising both bits makes a following insert or update bind SQL NULL for CREATE_DATE.
        // Clearing the field keeps the getter consistent with the flag.
        nullFlags |= 0x0000001;
    }

    public boolean isNullCreateDate()
    {
        // Only the flag is tested, so a fresh object answers true here before any setter runs,
        // because nullFlags starts at -1.
        return (nullFlags & 0x0000001) != 0;
    }

    public Date getUpdateDate()
    {
    	// Returns the live reference, or null when the column is null. Use isNullUpdateDate when
    	// only the null state matters.
    	return updateDate;
    }

	/**
	 * Sets the date without its time part
	 *
	 * @param    updateDate          a  Date
	 */
	public void setUpdateDate(Date updateDate) {
	    // Stores the helper's result, mirroring setCreateDate, with bit 0x2 in place of 0x1.
	    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);

        // field changed
        modFlags |= 0x0000002;

        // Passing null raises bit 0x2. Any Date clears it, for example nullFlags 0x6 becomes 0x4.
        nullFlags = (this.updateDate==null) ? (nullFlags | 0x0000002) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000002);
    }

    /**
     * Sets the date keeping its time part
     * @param updateDate Date
     */
    public void setUpdateDateExtended(Date updateDate) {
        // sets the new value
        this.updateDate = updateDate;
        // field changed
        modFlags |= 0x0000002;

        // Keeps the time of day, unlike setUpdateDate. The flags follow the same null test.
        nullFlags = (this.updateDate==null) ? (nullFlags | 0x0000002) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000002);
    }    public void setNullUpdateDate()
    {
        // sets the new value
        this.updateDate = null;
        // field changed
        modFlags |= 0x0000002;
        // After this call, insert binds NULL typed as DATE for UPDATE_DATE whenever the modified
        // bit is still set.
        nullFlags |= 0x0000002;
    }

    public boolean isNullUpdateDate()
    {
        // This reads only bit 0x2, so it stays true for an object that was never loaded or set.
        return (nullFlags & 0x0000002) != 0;
    }

    public String getUpdateUser()
    {
        // Both a Java null and the literal text "null" come back as an empty string. Callers that
        // must tell null from empty have to ask isNullUpdateUser instead.
        if(updateUser==null) return "";
        if(updateUser.equals("null")) return "";
    	return updateUser;
    }

    public void setUpdateUser(String updateUser)
    {
        // sets the new value
        this.updateUser = updateUser;
        // field changed
        modFlags |= 0x0000004;
        // Passing null behaves like setNullUpdateUser. Any other string clears bit 0x4, including
        // an empty string and the text "null", and that text is then written to the database as
        // is.
        nullFlags = (this.updateUser==null) ? (nullFlags | 0x0000004) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000004);
    }

    public void setNullUpdateUser()
    {
        // sets the new value
        this.updateUser = null;
        // field changed
        modFlags |= 0x0000004;
        // The field and both flags are set together, so the getter returns an empty string and
        // writes bind VARCHAR NULL.
        nullFlags |= 0x0000004;
    }

    public boolean isNullUpdateUser()
    {
        // This is the only way to distinguish a stored null from a stored empty string, because
        // the getter maps both to an empty string.
        return (nullFlags & 0x0000004) != 0;
    }

    public String getUpdateProgram()
    {
        // Follows the same rule as getUpdateUser: null and the text "null" both read as an empty
        // string.
        if(updateProgram==null) return "";
        if(updateProgram.equals("null")) return "";
    	return updateProgram;
    }

    public void setUpdateProgram(String updateProgram)
    {
        // sets the new value
        this.updateProgram = updateProgram;
        // field changed
        modFlags |= 0x0000008;
        // A null argument raises bit 0x8, and anything else clears it. The modified bit 0x8 is
        // raised in both cases.
        nullFlags = (this.updateProgram==null) ? (nullFlags | 0x0000008) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000008);
    }

    public void setNullUpdateProgram()
    {
        // sets the new value
        this.updateProgram = null;
        // field changed
        modFlags |= 0x0000008;
        // Both flags are raised, so the next insert or update writes NULL for UPDATE_PROGRAM.
        nullFlags |= 0x0000008;
    }

    public boolean isNullUpdateProgram()
    {
        // Tests bit 0x8 only, and the initial -1 makes it true before any set or load.
        return (nullFlags & 0x0000008) != 0;
    }

    public long getOptimistLock()
    {
    	// The getter returns 0 for a null lock, so use isNullOptimistLock to tell a null lock from
    	// a real 0.
    	return optimistLock;
    }

    public void setOptimistLock(long optimistLock)
    {
        // sets the new value
        this.optimistLock = optimistLock;
        // field changed
        modFlags |= 0x0000010;
        // The compound assignment narrows the long mask back to int implicitly, clearing bit 0x10.
        // Numeric setters always clear their null bit, because a primitive cannot be null.
        nullFlags &= 0xffffffffffffffffL - 0x0000010;
    }

    public void setNullOptimistLock()
    {
        // sets the new value
        this.optimistLock = 0;
        // field changed
        modFlags |= 0x0000010;
        // The field is zeroed, so a null lock reads 0 through the getter. A later update then
        // writes version 1 and matches on OPTIMIST_LOCK=0 in its WHERE clause.
        nullFlags |= 0x0000010;
    }

    /**
     * Sums the OPTIMIST_LOCK column over the rows matching the condition
     *
     **/
    public static double sumOptimistLock(Connection connection, String whereStatement) throws SQLException
    {
        // Delegates to sumByCriteria with a fixed column name. The whereStatement goes into the
        // query as raw SQL, and the result is a double even though the column holds whole numbers.
        return GcssFunctionalGroup.sumByCriteria(connection, whereStatement, "OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock()
    {
        // Only loadResultSet, the initial -1 and setNullOptimistLock can make this true. insert
        // and update always bind a concrete lock value whatever this returns.
        return (nullFlags & 0x0000010) != 0;
    }

    /**
     * Getter method for the value of 'functionalGroupId' column
     * @return The value of the column
     */
    public long getFunctionalGroupId()
    {
    	return functionalGroupId;
    }

    /**
     * Setter method for 'functionalGroupId'
     * @param    functionalGroupId					New value
     */
    public void setFunctionalGroupId(long functionalGroupId)
    {
        // sets the new value
        this.functionalGroupId = functionalGroupId;
        // field changed
        modFlags |= 0x0000020;
        // clears the null flag
        nullFlags &= 0xffffffffffffffffL - 0x0000020;
    }

    /**
     * Sets the field 'functionalGroupId' to null
     */
    public void setNullFunctionalGroupId()
    {
        // sets the new value
        this.functionalGroupId = 0;
        // field changed
        modFlags |= 0x0000020;
        // The key becomes 0 while flagged null. update would then set the column to NULL but still
        // bind 0 in its WHERE clause, and delete also binds 0.
        nullFlags |= 0x0000020;
    }

    /**
     * Sums the FUNCTIONAL_GROUP_ID column over the rows matching the condition
     *
     **/
    public static double sumFunctionalGroupId(Connection connection, String whereStatement) throws SQLException
    {
        // Sums key values over matching rows through sumByCriteria. An empty match returns 0.0.
        return GcssFunctionalGroup.sumByCriteria(connection, whereStatement, "FUNCTIONAL_GROUP_ID");
    }

    /**
     * Tells if 'functionalGroupId' is null or not
     * @return	true if the field is null
     */
    public boolean isNullFunctionalGroupId()
    {
        // Tests bit 0x20, which setFunctionalGroupId and newId clear.
        return (nullFlags & 0x0000020) != 0;
    }

    /**
     * Getter method for the value of 'parentFunctionalGroupId' column
     * @return The value of the column
     */
    public long getParentFunctionalGroupId()
    {
    	// Returns 0 when the parent is null, so check isNullParentFunctionalGroupId to tell a null
    	// parent from a parent id of 0.
    	return parentFunctionalGroupId;
    }

    /**
     * Setter method for 'parentFunctionalGroupId'
     * @param    parentFunctionalGroupId					New value
     */
    public void setParentFunctionalGroupId(long parentFunctionalGroupId)
    {
        // sets the new value
        this.parentFunctionalGroupId = parentFunctionalGroupId;
        // field changed
        modFlags |= 0x0000040;
        // clears the null flag
        nullFlags &= 0xffffffffffffffffL - 0x0000040;
    }

    /**
     * Sets the field 'parentFunctionalGroupId' to null
     */
    public void setNullParentFunctionalGroupId()
    {
        // sets the new value
        this.parentFunctionalGroupId = 0;
        // field changed
        modFlags |= 0x0000040;
        // This is the way to store NULL for the parent column. Setting 0 through the plain setter
        // stores an actual 0 instead.
        nullFlags |= 0x0000040;
    }

    /**
     * Sums the PARENT_FUNCTIONAL_GROUP_ID column over the rows matching the condition
     *
     **/
    public static double sumParentFunctionalGroupId(Connection connection, String whereStatement) throws SQLException
    {
        // Uses the same SUM path as the other sum methods, with PARENT_FUNCTIONAL_GROUP_ID as the
        // column.
        return GcssFunctionalGroup.sumByCriteria(connection, whereStatement, "PARENT_FUNCTIONAL_GROUP_ID");
    }

    /**
     * Tells if 'parentFunctionalGroupId' is null or not
     * @return	true if the field is null
     */
    public boolean isNullParentFunctionalGroupId()
    {
        // True when the parent column was NULL on load, or after setNullParentFunctionalGroupId.
        return (nullFlags & 0x0000040) != 0;
    }

    /**
     * Getter method for the value of 'companyId' column
     * @return The value of the column
     */
    public long getCompanyId()
    {
    	// Returns 0 for a null company, so rely on isNullCompanyId for the null state.
    	return companyId;
    }

    /**
     * Setter method for 'companyId'
     * @param    companyId					New value
     */
    public void setCompanyId(long companyId)
    {
        // sets the new value
        this.companyId = companyId;
        // field changed
        modFlags |= 0x0000080;
        // clears the null flag
        nullFlags &= 0xffffffffffffffffL - 0x0000080;
    }

    /**
     * Sets the field 'companyId' to null
     */
    public void setNullCompanyId()
    {
        // sets the new value
        this.companyId = 0;
        // field changed
        modFlags |= 0x0000080;
        // Zeroes the field and raises bit 0x80 in both sets, so the next write sends NUMERIC NULL.
        nullFlags |= 0x0000080;
    }

    /**
     * Sums the COMPANY_ID column over the rows matching the condition
     *
     **/
    public static double sumCompanyId(Connection connection, String whereStatement) throws SQLException
    {
        // Sums COMPANY_ID over rows selected by the raw whereStatement text.
        return GcssFunctionalGroup.sumByCriteria(connection, whereStatement, "COMPANY_ID");
    }

    /**
     * Tells if 'companyId' is null or not
     * @return	true if the field is null
     */
    public boolean isNullCompanyId()
    {
        // Reads bit 0x80 only, independent of the current companyId value.
        return (nullFlags & 0x0000080) != 0;
    }

    /**
     * Getter method for the value of 'name' column
     * @return The value of the column
     */
    public String getName()
    {
        // A null name and the literal text "null" both read as an empty string here.
        if(name==null) return "";
        if(name.equals("null")) return "";
    	return name;
    }

    public void setName(String name)
    {
        // sets the new value
        this.name = name;
        // field changed
        modFlags |= 0x0000100;
        // A null argument raises bit 0x100, and a non-null one clears it. Example: nullFlags 0x100
        // with "A" becomes 0.
        nullFlags = (this.name==null) ? (nullFlags | 0x0000100) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000100);
    }

    public void setNullName()
    {
        // sets the new value
        this.name = null;
        // field changed
        modFlags |= 0x0000100;
        // Both bits 0x100 are raised, so NAME is written as VARCHAR NULL on the next insert or
        // update.
        nullFlags |= 0x0000100;
    }

    public boolean isNullName()
    {
        // This is the only accessor that tells a null name from an empty one.
        return (nullFlags & 0x0000100) != 0;
    }

    /**
     * Getter method for the value of 'treeLevel' column
     * @return The value of the column
     */
    public long getTreeLevel()
    {
    	// Returns 0 when null, and isNullTreeLevel distinguishes the two cases.
    	return treeLevel;
    }

    /**
     * Setter method for 'treeLevel'
     * @param    treeLevel					New value
     */
    public void setTreeLevel(long treeLevel)
    {
        // sets the new value
        this.treeLevel = treeLevel;
        // field changed
        modFlags |= 0x0000200;
        // clears the null flag
        nullFlags &= 0xffffffffffffffffL - 0x0000200;
    }

    /**
     * Sets the field 'treeLevel' to null
     */
    public void setNullTreeLevel()
    {
        // sets the new value
        this.treeLevel = 0;
        // field changed
        modFlags |= 0x0000200;
        // Stores 0 and raises bit 0x200, so writes bind NUMERIC NULL for TREE_LEVEL.
        nullFlags |= 0x0000200;
    }

    /**
     * Sums the TREE_LEVEL column over the rows matching the condition
     *
     **/
    public static double sumTreeLevel(Connection connection, String whereStatement) throws SQLException
    {
        // Sums TREE_LEVEL over the matching rows as a double.
        return GcssFunctionalGroup.sumByCriteria(connection, whereStatement, "TREE_LEVEL");
    }

    /**
     * Tells if 'treeLevel' is null or not
     * @return	true if the field is null
     */
    public boolean isNullTreeLevel()
    {
        // Tests bit 0x200, which loadResultSet sets from wasNull.
        return (nullFlags & 0x0000200) != 0;
    }

    /**
     * Getter method for the value of 'description' column
     * @return The value of the column
     */
    public String getDescription()
    {
        // Null and the text "null" both read as an empty string, and the same rule holds for
        // description1 to description6 and name1 to name6.
        if(description==null) return "";
        if(description.equals("null")) return "";
    	return description;
    }

    public void setDescription(String description)
    {
        // sets the new value
        this.description = description;
        // field changed
        modFlags |= 0x0000400;
        // The flag follows the argument: null raises bit 0x400 and anything else clears it, while
        // the modified bit is raised either way.
        nullFlags = (this.description==null) ? (nullFlags | 0x0000400) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000400);
    }

    public void setNullDescription()
    {
        // sets the new value
        this.description = null;
        // field changed
        modFlags |= 0x0000400;
        // Raises both bits 0x400, so DESCRIPTION is written as NULL.
        nullFlags |= 0x0000400;
    }

    public boolean isNullDescription()
    {
        return (nullFlags & 0x0000400) != 0;
    }

    /**
     * Getter method for the value of 'description1' column
     * @return The value of the column
     */
    public String getDescription1()
    {
        if(description1==null) return "";
        if(description1.equals("null")) return "";
    	return description1;
    }

    public void setDescription1(String description1)
    {
        // sets the new value
        this.description1 = description1;
        // field changed
        modFlags |= 0x0000800;
        // description1 uses bit 0x800. The plain and null setters keep the field and the flag
        // consistent.
        nullFlags = (this.description1==null) ? (nullFlags | 0x0000800) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000800);
    }

    public void setNullDescription1()
    {
        // sets the new value
        this.description1 = null;
        // field changed
        modFlags |= 0x0000800;
        nullFlags |= 0x0000800;
    }

    public boolean isNullDescription1()
    {
        return (nullFlags & 0x0000800) != 0;
    }

    /**
     * Getter method for the value of 'description2' column
     * @return The value of the column
     */
    public String getDescription2()
    {
        if(description2==null) return "";
        if(description2.equals("null")) return "";
    	return description2;
    }

    public void setDescription2(String description2)
    {
        // sets the new value
        this.description2 = description2;
        // field changed
        modFlags |= 0x0001000;
        // description2 uses bit 0x1000 in both flag sets.
        nullFlags = (this.description2==null) ? (nullFlags | 0x0001000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0001000);
    }

    public void setNullDescription2()
    {
        // sets the new value
        this.description2 = null;
        // field changed
        modFlags |= 0x0001000;
        nullFlags |= 0x0001000;
    }

    public boolean isNullDescription2()
    {
        return (nullFlags & 0x0001000) != 0;
    }

    /**
     * Getter method for the value of 'description3' column
     * @return The value of the column
     */
    public String getDescription3()
    {
        if(description3==null) return "";
        if(description3.equals("null")) return "";
    	return description3;
    }

    public void setDescription3(String description3)
    {
        // sets the new value
        this.description3 = description3;
        // field changed
        modFlags |= 0x0002000;
        // description3 uses bit 0x2000.
        nullFlags = (this.description3==null) ? (nullFlags | 0x0002000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0002000);
    }

    public void setNullDescription3()
    {
        // sets the new value
        this.description3 = null;
        // field changed
        modFlags |= 0x0002000;
        nullFlags |= 0x0002000;
    }

    public boolean isNullDescription3()
    {
        return (nullFlags & 0x0002000) != 0;
    }

    /**
     * Getter method for the value of 'description4' column
     * @return The value of the column
     */
    public String getDescription4()
    {
        if(description4==null) return "";
        if(description4.equals("null")) return "";
    	return description4;
    }

    public void setDescription4(String description4)
    {
        // sets the new value
        this.description4 = description4;
        // field changed
        modFlags |= 0x0004000;
        // description4 uses bit 0x4000.
        nullFlags = (this.description4==null) ? (nullFlags | 0x0004000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0004000);
    }

    public void setNullDescription4()
    {
        // sets the new value
        this.description4 = null;
        // field changed
        modFlags |= 0x0004000;
        nullFlags |= 0x0004000;
    }

    public boolean isNullDescription4()
    {
        return (nullFlags & 0x0004000) != 0;
    }

    /**
     * Getter method for the value of 'description5' column
     * @return The value of the column
     */
    public String getDescription5()
    {
        if(description5==null) return "";
        if(description5.equals("null")) return "";
    	return description5;
    }

    public void setDescription5(String description5)
    {
        // sets the new value
        this.description5 = description5;
        // field changed
        modFlags |= 0x0008000;
        // description5 uses bit 0x8000.
        nullFlags = (this.description5==null) ? (nullFlags | 0x0008000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0008000);
    }

    public void setNullDescription5()
    {
        // sets the new value
        this.description5 = null;
        // field changed
        modFlags |= 0x0008000;
        nullFlags |= 0x0008000;
    }

    public boolean isNullDescription5()
    {
        return (nullFlags & 0x0008000) != 0;
    }

    /**
     * Getter method for the value of 'description6' column
     * @return The value of the column
     */
    public String getDescription6()
    {
        if(description6==null) return "";
        if(description6.equals("null")) return "";
    	return description6;
    }

    public void setDescription6(String description6)
    {
        // sets the new value
        this.description6 = description6;
        // field changed
        modFlags |= 0x0010000;
        // description6 uses bit 0x10000, the last of the description bits.
        nullFlags = (this.description6==null) ? (nullFlags | 0x0010000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0010000);
    }

    public void setNullDescription6()
    {
        // sets the new value
        this.description6 = null;
        // field changed
        modFlags |= 0x0010000;
        nullFlags |= 0x0010000;
    }

    public boolean isNullDescription6()
    {
        return (nullFlags & 0x0010000) != 0;
    }

    /**
     * Getter method for the value of 'name1' column
     * @return The value of the column
     */
    public String getName1()
    {
        if(name1==null) return "";
        if(name1.equals("null")) return "";
    	return name1;
    }

    public void setName1(String name1)
    {
        // sets the new value
        this.name1 = name1;
        // field changed
        modFlags |= 0x0020000;
        // name1 uses bit 0x20000. The name1 to name6 bits continue upward to 0x400000.
        nullFlags = (this.name1==null) ? (nullFlags | 0x0020000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0020000);
    }

    public void setNullName1()
    {
        // sets the new value
        this.name1 = null;
        // field changed
        modFlags |= 0x0020000;
        nullFlags |= 0x0020000;
    }

    public boolean isNullName1()
    {
        return (nullFlags & 0x0020000) != 0;
    }

    /**
     * Getter method for the value of 'name2' column
     * @return The value of the column
     */
    public String getName2()
    {
        if(name2==null) return "";
        if(name2.equals("null")) return "";
    	return name2;
    }

    public void setName2(String name2)
    {
        // sets the new value
        this.name2 = name2;
        // field changed
        modFlags |= 0x0040000;
        // name2 uses bit 0x40000.
        nullFlags = (this.name2==null) ? (nullFlags | 0x0040000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0040000);
    }

    public void setNullName2()
    {
        // sets the new value
        this.name2 = null;
        // field changed
        modFlags |= 0x0040000;
        nullFlags |= 0x0040000;
    }

    public boolean isNullName2()
    {
        return (nullFlags & 0x0040000) != 0;
    }

    /**
     * Getter method for the value of 'name3' column
     * @return The value of the column
     */
    public String getName3()
    {
        if(name3==null) return "";
        if(name3.equals("null")) return "";
    	return name3;
    }

    public void setName3(String name3)
    {
        // sets the new value
        this.name3 = name3;
        // field changed
        modFlags |= 0x0080000;
        // name3 uses bit 0x80000.
        nullFlags = (this.name3==null) ? (nullFlags | 0x0080000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0080000);
    }

    public void setNullName3()
    {
        // sets the new value
        this.name3 = null;
        // field changed
        modFlags |= 0x0080000;
        nullFlags |= 0x0080000;
    }

    public boolean isNullName3()
    {
        return (nullFlags & 0x0080000) != 0;
    }

    /**
     * Getter method for the value of 'name4' column
     * @return The value of the column
     */
    public String getName4()
    {
        if(name4==null) return "";
        if(name4.equals("null")) return "";
    	return name4;
    }

    public void setName4(String name4)
    {
        // sets the new value
        this.name4 = name4;
        // field changed
        modFlags |= 0x0100000;
        // name4 uses bit 0x100000.
        nullFlags = (this.name4==null) ? (nullFlags | 0x0100000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0100000);
    }

    public void setNullName4()
    {
        // sets the new value
        this.name4 = null;
        // field changed
        modFlags |= 0x0100000;
        nullFlags |= 0x0100000;
    }

    public boolean isNullName4()
    {
        return (nullFlags & 0x0100000) != 0;
    }

    /**
     * Getter method for the value of 'name5' column
     * @return The value of the column
     */
    public String getName5()
    {
        if(name5==null) return "";
        if(name5.equals("null")) return "";
    	return name5;
    }

    public void setName5(String name5)
    {
        // sets the new value
        this.name5 = name5;
        // field changed
        modFlags |= 0x0200000;
        // name5 uses bit 0x200000.
        nullFlags = (this.name5==null) ? (nullFlags | 0x0200000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0200000);
    }

    public void setNullName5()
    {
        // sets the new value
        this.name5 = null;
        // field changed
        modFlags |= 0x0200000;
        nullFlags |= 0x0200000;
    }

    public boolean isNullName5()
    {
        return (nullFlags & 0x0200000) != 0;
    }

    /**
     * Getter method for the value of 'name6' column
     * @return The value of the column
     */
    public String getName6()
    {
        if(name6==null) return "";
        if(name6.equals("null")) return "";
    	return name6;
    }

    public void setName6(String name6)
    {
        // sets the new value
        this.name6 = name6;
        // field changed
        modFlags |= 0x0400000;
        // name6 uses bit 0x400000, the highest bit used in either flag set.
        nullFlags = (this.name6==null) ? (nullFlags | 0x0400000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0400000);
    }

    public void setNullName6()
    {
        // sets the new value
        this.name6 = null;
        // field changed
        modFlags |= 0x0400000;
        // Raising bit 0x400000 here also makes insert and update include NAME6 as NULL.
        nullFlags |= 0x0400000;
    }

    public boolean isNullName6()
    {
        // Bits above 0x400000 are never read, so only this one bit decides the answer.
        return (nullFlags & 0x0400000) != 0;
    }

    public GcssFunctionalGroup copy()
    {
        // The copy starts with every null bit set and no modified bit. Every branch below goes
        // through a setter, so the copy ends with all 23 modified bits raised and insert would
        // write every column of it. The copy shares this object's Date instances and strings
        // rather than new ones.
        GcssFunctionalGroup copy = new GcssFunctionalGroup();
        // null fields stay null, the rest are copied through their getters
        if((nullFlags & 0x0000001) != 0) copy.setNullCreateDate();
        else copy.setCreateDateExtended(createDate);
        // The Extended setter is used so the copy keeps the time of day. setUpdateDate would pass
        // the value through the helper instead.
        if((nullFlags & 0x0000002) != 0) copy.setNullUpdateDate();
        else copy.setUpdateDateExtended(updateDate);
        if((nullFlags & 0x0000004) != 0) copy.setNullUpdateUser();
        else copy.setUpdateUser(updateUser);
        if((nullFlags & 0x0000008) != 0) copy.setNullUpdateProgram();
        else copy.setUpdateProgram(updateProgram);
        // Numeric fields are read through getters that return the raw field, which gives the same
        // value as reading the field directly.
        if((nullFlags & 0x0000010) != 0) copy.setNullOptimistLock();
        else copy.setOptimistLock(getOptimistLock());
        // A null key stays null in the copy, so a copied object still needs setFunctionalGroupId
        // or newId before insert writes a key.
        if((nullFlags & 0x0000020) != 0) copy.setNullFunctionalGroupId();
        else copy.setFunctionalGroupId(getFunctionalGroupId());
        if((nullFlags & 0x0000040) != 0) copy.setNullParentFunctionalGroupId();
        else copy.setParentFunctionalGroupId(getParentFunctionalGroupId());
        if((nullFlags & 0x0000080) != 0) copy.setNullCompanyId();
        else copy.setCompanyId(getCompanyId());
        // Strings are passed as stored, so a name holding the text "null" is copied as that text
        // rather than as the empty string getName would return.
        if((nullFlags & 0x0000100) != 0) copy.setNullName();
        else copy.setName(name);
        if((nullFlags & 0x0000200) != 0) copy.setNullTreeLevel();
        else copy.setTreeLevel(getTreeLevel());
        if((nullFlags & 0x0000400) != 0) copy.setNullDescription();
        else copy.setDescription(description);
        if((nullFlags & 0x0000800) != 0) copy.setNullDescription1();
        else copy.setDescription1(description1);
        if((nullFlags & 0x0001000) != 0) copy.setNullDescription2();
        else copy.setDescription2(description2);
        if((nullFlags & 0x0002000) != 0) copy.setNullDescription3();
        else copy.setDescription3(description3);
        if((nullFlags & 0x0004000) != 0) copy.setNullDescription4();
        else copy.setDescription4(description4);
        if((nullFlags & 0x0008000) != 0) copy.setNullDescription5();
        else copy.setDescription5(description5);
        if((nullFlags & 0x0010000) != 0) copy.setNullDescription6();
        else copy.setDescription6(description6);
        if((nullFlags & 0x0020000) != 0) copy.setNullName1();
        else copy.setName1(name1);
        if((nullFlags & 0x0040000) != 0) copy.setNullName2();
        else copy.setName2(name2);
        if((nullFlags & 0x0080000) != 0) copy.setNullName3();
        else copy.setName3(name3);
        if((nullFlags & 0x0100000) != 0) copy.setNullName4();
        else copy.setName4(name4);
        if((nullFlags & 0x0200000) != 0) copy.setNullName5();
        else copy.setName5(name5);
        if((nullFlags & 0x0400000) != 0) copy.setNullName6();
        else copy.setName6(name6);
        // The copy is not linked to any row state beyond its field values. Its lock is copied, but
        // it is not loaded from or synced with the database.
        return copy;
    }

    /**
     * Reset all modification flags
     */
    protected void resetModifiedFlags()
    {
        // clears every modification flag
        modFlags &= 0xffffffffffffffffL - 0x0000001;
        // Each line clears one bit in the same way the setters clear null bits. Together the 23
        // masks return modFlags to 0 for every bit the class uses. Callers run this after a load
        // or a successful write, so only later setter calls count as changes.
        modFlags &= 0xffffffffffffffffL - 0x0000002;
        modFlags &= 0xffffffffffffffffL - 0x0000004;
        modFlags &= 0xffffffffffffffffL - 0x0000008;
        modFlags &= 0xffffffffffffffffL - 0x0000010;
        modFlags &= 0xffffffffffffffffL - 0x0000020;
        modFlags &= 0xffffffffffffffffL - 0x0000040;
        modFlags &= 0xffffffffffffffffL - 0x0000080;
        modFlags &= 0xffffffffffffffffL - 0x0000100;
        modFlags &= 0xffffffffffffffffL - 0x0000200;
        modFlags &= 0xffffffffffffffffL - 0x0000400;
        modFlags &= 0xffffffffffffffffL - 0x0000800;
        modFlags &= 0xffffffffffffffffL - 0x0001000;
        modFlags &= 0xffffffffffffffffL - 0x0002000;
        modFlags &= 0xffffffffffffffffL - 0x0004000;
        modFlags &= 0xffffffffffffffffL - 0x0008000;
        modFlags &= 0xffffffffffffffffL - 0x0010000;
        modFlags &= 0xffffffffffffffffL - 0x0020000;
        modFlags &= 0xffffffffffffffffL - 0x0040000;
        modFlags &= 0xffffffffffffffffL - 0x0080000;
        modFlags &= 0xffffffffffffffffL - 0x0100000;
        modFlags &= 0xffffffffffffffffL - 0x0200000;
        modFlags &= 0xffffffffffffffffL - 0x0400000;
    }

    protected void setModifiedFlags()
    {
        // marks every field as modified
        modFlags |= 0x0000001;
        // Raises the same 23 bits, including 0x10 for the lock, which neither insert nor update
        // reads. delete calls this so that a following insert lists every column.
        modFlags |= 0x0000002;
        modFlags |= 0x0000004;
        modFlags |= 0x0000008;
        modFlags |= 0x0000010;
        modFlags |= 0x0000020;
        modFlags |= 0x0000040;
        modFlags |= 0x0000080;
        modFlags |= 0x0000100;
        modFlags |= 0x0000200;
        modFlags |= 0x0000400;
        modFlags |= 0x0000800;
        modFlags |= 0x0001000;
        modFlags |= 0x0002000;
        modFlags |= 0x0004000;
        modFlags |= 0x0008000;
        modFlags |= 0x0010000;
        modFlags |= 0x0020000;
        modFlags |= 0x0040000;
        modFlags |= 0x0080000;
        modFlags |= 0x0100000;
        modFlags |= 0x0200000;
        modFlags |= 0x0400000;
    }

    /**
     * <pre>
     * Inserts only modified fields of the object's corresponding register
     * (optimistLock field is always set to 1) into the database</pre>
     * @param connection Connection
     * @return true if succeed
     * @throws SQLException
     * @see insertAll
     */
    public boolean insert(Connection connection) throws SQLException
    {
        StringBuffer insertFields = new StringBuffer(311);
        StringBuffer placeHolders = new StringBuffer(69);
        PreparedStatement ps;
        // The separator starts as a space and becomes a comma after the first column, so the lists
        // never need a trailing comma trimmed. Example: with only CREATE_DATE and NAME modified,
        // the columns read "CREATE_DATE","NAME","OPTIMIST_LOCK" and the placeholders ?,?,? (each
        // list starting with a space).
        int fieldSeparator = (int) ' ';
        // build the first section of the insert statement, the columns to insert
        // build also the after the VALUES section of the insert statement, the ?'s
        if((modFlags & 0x0000001) != 0)
        {
            // Column names are wrapped in double quotes, which makes them quoted identifiers to
            // the database. update and SQL_INSERT_ALL leave their names unquoted.
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("CREATE_DATE");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000002) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("UPDATE_DATE");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000004) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("UPDATE_USER");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000008) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("UPDATE_PROGRAM");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        // Bit 0x10 is skipped in this sequence, and OPTIMIST_LOCK is always appended last, after
        // every flagged column.
        if((modFlags & 0x0000020) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("FUNCTIONAL_GROUP_ID");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000040) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("PARENT_FUNCTIONAL_GROUP_ID");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000080) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("COMPANY_ID");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000100) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("NAME");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000200) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("TREE_LEVEL");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000400) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("DESCRIPTION");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000800) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("DESCRIPTION1");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0001000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("DESCRIPTION2");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0002000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("DESCRIPTION3");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0004000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("DESCRIPTION4");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0008000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("DESCRIPTION5");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0010000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("DESCRIPTION6");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0020000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("NAME1");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0040000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("NAME2");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0080000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("NAME3");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0100000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("NAME4");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0200000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("NAME5");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0400000) != 0)
        {
            insertFields.append((char) fieldSeparator);
            insertFields.append('"');
            insertFields.append("NAME6");
            insertFields.append('"');
            placeHolders.append((char) fieldSeparator);
            placeHolders.append('?');
            fieldSeparator = (int) ',';
        }
        // The lock column is appended with the current separator whatever was flagged. With
        // nothing modified, the statement inserts only OPTIMIST_LOCK, preceded by a space.
        insertFields.append((char) fieldSeparator);
        insertFields.append('"');
        insertFields.append("OPTIMIST_LOCK");
        insertFields.append('"');
        placeHolders.append((char) fieldSeparator);
        placeHolders.append('?');
        // build the final SQL string
        StringBuffer sqlStatement = new StringBuffer(45 + insertFields.length() + placeHolders.length());
        // The assembled form is INSERT INTO GCSS_FUNCTIONAL_GROUP(columns) VALUES (placeholders),
        // with one placeholder per listed column.
        sqlStatement.append("INSERT INTO GCSS_FUNCTIONAL_GROUP(");
        sqlStatement.append(insertFields);
        sqlStatement.append(") VALUES (");
        sqlStatement.append(placeHolders);
        sqlStatement.append(")");
        ps = null;
        try
        {
            // Placeholders are bound below in exactly the bit order used to build the column list.
            // Changing either order alone would send values to the wrong columns.
            ps = connection.prepareStatement(sqlStatement.toString());
            int nextParameterIndex = 1;
            // sets the fields with the modified flag, the others are left to the database
            if((modFlags & 0x0000001) != 0)
            {
                // A set null bit binds NULL typed as DATE. Otherwise the Date is sent as a
                // Timestamp carrying its full millisecond value.
                if((nullFlags & 0x0000001) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.DATE);
                } else
                {
                    ps.setTimestamp(nextParameterIndex, new Timestamp(createDate.getTime()));
                }
                // The index advances only for columns that were listed, which keeps it aligned
                // with the placeholders.
                nextParameterIndex++;
            }
            if((modFlags & 0x0000002) != 0)
            {
                if((nullFlags & 0x0000002) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.DATE);
                } else
                {
                    ps.setTimestamp(nextParameterIndex, new Timestamp(updateDate.getTime()));
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0000004) != 0)
            {
                if((nullFlags & 0x0000004) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, updateUser);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0000008) != 0)
            {
                if((nullFlags & 0x0000008) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, updateProgram);
                }
                nextParameterIndex++;
            }
            // The key is inserted only when its modified bit is set, which setFunctionalGroupId,
            // setNullFunctionalGroupId, newId, copy and delete all do.
            if((modFlags & 0x0000020) != 0)
            {
                if((nullFlags & 0x0000020) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
                } else
                {
                    ps.setLong(nextParameterIndex, functionalGroupId);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0000040) != 0)
            {
                if((nullFlags & 0x0000040) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
                } else
                {
                    ps.setLong(nextParameterIndex, parentFunctionalGroupId);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0000080) != 0)
            {
                if((nullFlags & 0x0000080) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
                } else
                {
                    ps.setLong(nextParameterIndex, companyId);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0000100) != 0)
            {
                if((nullFlags & 0x0000100) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, name);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0000200) != 0)
            {
                if((nullFlags & 0x0000200) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
                } else
                {
                    ps.setLong(nextParameterIndex, treeLevel);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0000400) != 0)
            {
                if((nullFlags & 0x0000400) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, description);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0000800) != 0)
            {
                if((nullFlags & 0x0000800) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, description1);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0001000) != 0)
            {
                if((nullFlags & 0x0001000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, description2);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0002000) != 0)
            {
                if((nullFlags & 0x0002000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, description3);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0004000) != 0)
            {
                if((nullFlags & 0x0004000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, description4);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0008000) != 0)
            {
                if((nullFlags & 0x0008000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, description5);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0010000) != 0)
            {
                if((nullFlags & 0x0010000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, description6);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0020000) != 0)
            {
                if((nullFlags & 0x0020000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, name1);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0040000) != 0)
            {
                if((nullFlags & 0x0040000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, name2);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0080000) != 0)
            {
                if((nullFlags & 0x0080000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, name3);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0100000) != 0)
            {
                if((nullFlags & 0x0100000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, name4);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0200000) != 0)
            {
                if((nullFlags & 0x0200000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, name5);
                }
                nextParameterIndex++;
            }
            if((modFlags & 0x0400000) != 0)
            {
                if((nullFlags & 0x0400000) != 0)
                {
                    ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                } else
                {
                    ps.setString(nextParameterIndex, name6);
                }
                nextParameterIndex++;
            }
            // nextParameterIndex now points one past the last flagged column, which is the
            // OPTIMIST_LOCK placeholder. Every new row starts at version 1.
            ps.setLong(nextParameterIndex, 1L);
            // the new row starts with optimist lock 1
            setOptimistLock(1L);
            // The object's lock becomes 1 before executeUpdate runs, so it reads 1 even when the
            // statement throws. In that case the finally block still closes the statement, but the
            // reset below is skipped and the modified bits stay raised.
            ps.executeUpdate();

        } finally
        {
            if(ps != null) ps.close();
        }
        // reset modification flags to reflect that object state is in sync with the backend
        resetModifiedFlags();
        // Always returns true on normal completion. Every failure reaches the caller as an
        // SQLException.
        return true;
    }

    /**
     * <pre>
     * Inserts all fields of the corresponding to the object register
     * into the database, regardless if field has been modified.
     * The optimistLock is set to the value 1.</pre>
     * @param connection Connection
     * @return true if succeed
     * @throws SQLException
     * @see insert
     */
    public boolean insertAll(Connection connection) throws SQLException {
        PreparedStatement ps;
        ps = null;
        try {
            // SQL_INSERT_ALL names all 23 columns. The bindings below must follow its column
            // order, and modFlags is ignored, so every column is written from its current value or
            // as NULL.
            ps = connection.prepareStatement(SQL_INSERT_ALL);
            int nextParameterIndex = 1;

            // A date that was never set still has its null bit from the initial -1, so unset
            // fields are inserted as NULL and never dereference a null Date.
            if ((nullFlags & 0x0000001) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.DATE);
            else
                ps.setTimestamp(nextParameterIndex, new Timestamp(createDate.getTime()));
            // Every column advances the index, so the index equals the column's position in
            // SQL_INSERT_ALL, from 1 for CREATE_DATE up to 23 for OPTIMIST_LOCK.
            nextParameterIndex++;

            if ((nullFlags & 0x0000002) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.DATE);
            else
                ps.setTimestamp(nextParameterIndex, new Timestamp(updateDate.getTime()));
            nextParameterIndex++;

            if ((nullFlags & 0x0000004) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, updateUser);
            nextParameterIndex++;

            if ((nullFlags & 0x0000008) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, updateProgram);
            nextParameterIndex++;

            // Bit 0x10 is skipped here because OPTIMIST_LOCK sits last in SQL_INSERT_ALL rather
            // than in bit order.
            if ((nullFlags & 0x0000020) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
            else
                ps.setLong(nextParameterIndex, functionalGroupId);
            nextParameterIndex++;

            if ((nullFlags & 0x0000040) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
            else
                ps.setLong(nextParameterIndex, parentFunctionalGroupId);
            nextParameterIndex++;

            if ((nullFlags & 0x0000080) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
            else
                ps.setLong(nextParameterIndex, companyId);
            nextParameterIndex++;

            if ((nullFlags & 0x0000100) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, name);
            nextParameterIndex++;

            if ((nullFlags & 0x0000200) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
            else
                ps.setLong(nextParameterIndex, treeLevel);
            nextParameterIndex++;

            if ((nullFlags & 0x0000400) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, description);
            nextParameterIndex++;

            if ((nullFlags & 0x0000800) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, description1);
            nextParameterIndex++;

            if ((nullFlags & 0x0001000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, description2);
            nextParameterIndex++;

            if ((nullFlags & 0x0002000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, description3);
            nextParameterIndex++;

            if ((nullFlags & 0x0004000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, description4);
            nextParameterIndex++;

            if ((nullFlags & 0x0008000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, description5);
            nextParameterIndex++;

            if ((nullFlags & 0x0010000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, description6);
            nextParameterIndex++;

            if ((nullFlags & 0x0020000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, name1);
            nextParameterIndex++;

            if ((nullFlags & 0x0040000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, name2);
            nextParameterIndex++;

            if ((nullFlags & 0x0080000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, name3);
            nextParameterIndex++;

            if ((nullFlags & 0x0100000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, name4);
            nextParameterIndex++;

            if ((nullFlags & 0x0200000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, name5);
            nextParameterIndex++;

            if ((nullFlags & 0x0400000) != 0)
                ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
            else
                ps.setString(nextParameterIndex, name6);
            nextParameterIndex++;

            // Parameter 23 is OPTIMIST_LOCK, and nullFlags bit 0x10 is not consulted, so the lock
            // column always receives 1 and the object is set to match.
            ps.setLong(nextParameterIndex, 1L);
            setOptimistLock(1L);

            // As in insert, the lock field is already 1 if this statement throws, and the modified
            // bits are then left unchanged.
            ps.executeUpdate();

        } finally {
            if (ps != null) {
                ps.close();
            }
        }
        // reset modification flags to reflect that object state is in sync with the backend
        resetModifiedFlags();
        return true;
    }

    /**
     * <pre>
     * Updates only modified field of the object's corresponding register
     * (optimistLock is always incremented accordingly) into the database.
     * The updated register is identified by the primary key and the optimistLock.
     * In the case no records are updated one exception is raised.
     * </pre>
     * @param connection Connection
     * @return true if succeed
     * @throws SQLException
     * @throws GcgcCorruptedRegisterException
     * @see insertAll
     */
    public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException
    {
        // Counts the flagged columns other than the lock. When it stays 0, no statement is
        // prepared and the object is left untouched.
        int dirtyFields = 0;
        StringBuffer updateFields = new StringBuffer(357);
        PreparedStatement ps;
        // The separator works as in insert, but here each entry has the form NAME=? and the names
        // are unquoted.
        int fieldSeparator = (int) ' ';
        // build the first section of the update statement, the columns to update
        if((modFlags & 0x0000001) != 0)
        {
            // This counter only decides whether the update runs. The SET list and the bindings
            // depend on modFlags alone.
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("CREATE_DATE");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000002) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("UPDATE_DATE");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000004) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("UPDATE_USER");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000008) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("UPDATE_PROGRAM");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        // FUNCTIONAL_GROUP_ID can appear in the SET list when its bit is raised. The WHERE clause
        // binds the current in-memory key, so after a key change it matches the row with the new
        // key or none.
        if((modFlags & 0x0000020) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("FUNCTIONAL_GROUP_ID");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000040) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("PARENT_FUNCTIONAL_GROUP_ID");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000080) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("COMPANY_ID");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000100) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("NAME");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000200) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("TREE_LEVEL");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000400) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("DESCRIPTION");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0000800) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("DESCRIPTION1");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0001000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("DESCRIPTION2");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0002000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("DESCRIPTION3");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0004000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("DESCRIPTION4");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0008000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("DESCRIPTION5");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0010000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("DESCRIPTION6");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0020000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("NAME1");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0040000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("NAME2");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0080000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("NAME3");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0100000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("NAME4");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0200000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("NAME5");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        if((modFlags & 0x0400000) != 0)
        {
            dirtyFields++;
            updateFields.append((char) fieldSeparator);
            updateFields.append("NAME6");
            updateFields.append("=?");
            fieldSeparator = (int) ',';
        }
        // OPTIMIST_LOCK=? is always appended last, and dirtyFields is not raised for it.
        updateFields.append((char) fieldSeparator);
        updateFields.append("OPTIMIST_LOCK");
        updateFields.append("=?");
        // if dirtyFields is equal zero then no columns were changed
        if (dirtyFields != 0)
        {
            // Example: with only NAME modified and the lock at 5, the statement is UPDATE
            // GCSS_FUNCTIONAL_GROUP SET  NAME=?,OPTIMIST_LOCK=? WHERE FUNCTIONAL_GROUP_ID=? AND
            // OPTIMIST_LOCK=?, bound as the name, 6, the key and 5.
            StringBuffer sqlStatement = new StringBuffer(81 + updateFields.length());
            sqlStatement.append("UPDATE GCSS_FUNCTIONAL_GROUP SET ");
            // append the modified columns
            sqlStatement.append(updateFields);
            // append the WHERE field section
            sqlStatement.append(" WHERE FUNCTIONAL_GROUP_ID=? AND OPTIMIST_LOCK=?");
            ps = null;
            long newOptimistLock;
            try
            {
                ps = connection.prepareStatement(sqlStatement.toString());
                int nextParameterIndex = 1;
                // sets only the fields with the modified flag
                if((modFlags & 0x0000001) != 0)
                {
                    // Bindings follow the same bit order as the SET list, and the null branch
                    // sends NULL typed as DATE.
                    if((nullFlags & 0x0000001) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.DATE);
                    } else
                    {
                        ps.setTimestamp(nextParameterIndex, new Timestamp(createDate.getTime()));
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000002) != 0)
                {
                    if((nullFlags & 0x0000002) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.DATE);
                    } else
                    {
                        ps.setTimestamp(nextParameterIndex, new Timestamp(updateDate.getTime()));
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000004) != 0)
                {
                    if((nullFlags & 0x0000004) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, updateUser);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000008) != 0)
                {
                    if((nullFlags & 0x0000008) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, updateProgram);
                    }
                    nextParameterIndex++;
                }
                // This binds the key's value for the SET clause, and a second binding of the same
                // field follows in the WHERE clause.
                if((modFlags & 0x0000020) != 0)
                {
                    if((nullFlags & 0x0000020) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
                    } else
                    {
                        ps.setLong(nextParameterIndex, functionalGroupId);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000040) != 0)
                {
                    if((nullFlags & 0x0000040) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
                    } else
                    {
                        ps.setLong(nextParameterIndex, parentFunctionalGroupId);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000080) != 0)
                {
                    if((nullFlags & 0x0000080) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
                    } else
                    {
                        ps.setLong(nextParameterIndex, companyId);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000100) != 0)
                {
                    if((nullFlags & 0x0000100) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, name);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000200) != 0)
                {
                    if((nullFlags & 0x0000200) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.NUMERIC);
                    } else
                    {
                        ps.setLong(nextParameterIndex, treeLevel);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000400) != 0)
                {
                    if((nullFlags & 0x0000400) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, description);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0000800) != 0)
                {
                    if((nullFlags & 0x0000800) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, description1);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0001000) != 0)
                {
                    if((nullFlags & 0x0001000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, description2);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0002000) != 0)
                {
                    if((nullFlags & 0x0002000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, description3);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0004000) != 0)
                {
                    if((nullFlags & 0x0004000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, description4);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0008000) != 0)
                {
                    if((nullFlags & 0x0008000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, description5);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0010000) != 0)
                {
                    if((nullFlags & 0x0010000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, description6);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0020000) != 0)
                {
                    if((nullFlags & 0x0020000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, name1);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0040000) != 0)
                {
                    if((nullFlags & 0x0040000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, name2);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0080000) != 0)
                {
                    if((nullFlags & 0x0080000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, name3);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0100000) != 0)
                {
                    if((nullFlags & 0x0100000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, name4);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0200000) != 0)
                {
                    if((nullFlags & 0x0200000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, name5);
                    }
                    nextParameterIndex++;
                }
                if((modFlags & 0x0400000) != 0)
                {
                    if((nullFlags & 0x0400000) != 0)
                    {
                        ps.setNull(nextParameterIndex, java.sql.Types.VARCHAR);
                    } else
                    {
                        ps.setString(nextParameterIndex, name6);
                    }
                    nextParameterIndex++;
                }
                // new optimist lock value for the SET section, wrapping after 99
                newOptimistLock = optimistLock < 99 ? optimistLock + 1 : 1;
                // The version wraps from 99 back to 1: lock 5 writes 6, and lock 99 writes 1. A
                // lock of 0, as left by setNullOptimistLock, also writes 1.
                ps.setLong(nextParameterIndex, newOptimistLock);
                nextParameterIndex++;
                // sets the primary key value to be used in the WHERE expression
                ps.setLong(nextParameterIndex, functionalGroupId);
                // The remaining two placeholders belong to the WHERE clause: the key first, then
                // the old version that the stored row must still carry.
                nextParameterIndex++;
                // sets the old optimist lock value to be used in the WHERE expression
                ps.setLong(nextParameterIndex, optimistLock);

                // if anything goes wrong a DB exception is raised and managed by the calling method
                // if no records are updated the exception GcgcCorruptedRegisterException is raised
                if (ps.executeUpdate() == 0)
                {
                    // Zero rows means no row has this key with the old version, either because the
                    // row is gone or because its version changed. The object keeps its old lock
                    // and its modified bits, and the finally block closes the statement.
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNCTIONAL_GROUP");
                }
            } finally
            {
                // This runs on success and on failure alike, closing the prepared statement before
                // the lock and the flags are touched.
                if(ps != null) ps.close();
            }
            // on success the new optimist lock is update in the object
            setOptimistLock(newOptimistLock);
            // The new lock is stored before the flags are reset, so the 0x10 bit that
            // setOptimistLock raises is cleared along with the rest. When dirtyFields is 0,
            // neither step runs, the lock stays unchanged and the method still returns true.
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * <pre>Deletes from the database the corresponding register
     * If anything goes wrong a DB exception is raised and managed by the calling method
     * If no records are deleted the exception GcgcCorruptedRegisterException is raised</pre>
     * @param connection Connection
     * @return true if succeed
     * @throws SQLException
     * @throws GcgcCorruptedRegisterException
     */
    public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException
    {
        PreparedStatement ps;
        ps = null;
        try
        {
            // Binds the key and the current version. A row whose version moved on since this
            // object loaded it is left in place.
            ps = connection.prepareStatement(SQL_DELETE);
            int nextParameterIndex = 1;
            // sets the primary key value to be used in the WHERE expression
            ps.setLong(nextParameterIndex, functionalGroupId);
            nextParameterIndex++;
            // sets the old optimist lock value to be used in the WHERE expression
            ps.setLong(nextParameterIndex, optimistLock);
            // Zero rows deleted raises the same exception type and message that update uses. The
            // object's fields are then unchanged.
            if (ps.executeUpdate() == 0)
            {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNCTIONAL_GROUP");
            }
        } finally
        {
            if(ps != null) ps.close();
        }
        // marks every field as modified
        setModifiedFlags();

        // The object keeps its field values after the row is gone, and every modified bit is now
        // raised, so insert would write each column back with the lock restarting at 1.
        return true;
    }

    /**
     * Loads the object using the PK
     * If anything goes wrong a DB exception is raised and managed by the calling method
     * @param connection Connection
     * @param primaryKey long
     * @return GcssFunctionalGroup or null if not found
     * @throws SQLException
     */
    public static GcssFunctionalGroup read(Connection connection, long primaryKey) throws SQLException
    {
        // The object is built before the query. If no row matches, it is dropped and null is
        // returned, so callers must check the result for null.
        GcssFunctionalGroup object = new GcssFunctionalGroup();
        PreparedStatement ps = null;
        int nextParameterIndex = 1;
        // The statement is prepared outside the try, so if preparation fails nothing is open and
        // the exception propagates directly.
        ps = connection.prepareStatement(SQL_READ);
        try
        {
            ps.setLong(nextParameterIndex, primaryKey);
            nextParameterIndex++;
            // The ResultSet is not closed explicitly. Under JDBC, closing the statement in the
            // finally block also closes its result set.
            ResultSet rs = ps.executeQuery();
            // Only the first row is loaded, and any further rows for the same key are ignored.
            if(rs.next())
            {
                object.loadResultSet(rs);
            }
            else
            {
                object = null;
            }
        } finally
        {
            ps.close();
        }
        return object;
    }

    public void loadResultSet(ResultSet rs)
    throws SQLException
    {
        // For a non-null value, getTimestamp is called twice, and the Date built from it keeps the
        // full time of day, unlike setCreateDate.
        if(rs.getTimestamp("CREATE_DATE") != null)
            createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        else
            createDate = null;
        // wasNull reports on the last column read. After a null CREATE_DATE only the first
        // getTimestamp ran and returned null, so the flag is set. Otherwise the second read of the
        // same column makes wasNull false.
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000001) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000001);
        if(rs.getTimestamp("UPDATE_DATE") != null)
            updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        else
            updateDate = null;
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000002) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000002);
        // getString returns null for SQL NULL and wasNull agrees, so each string field and its
        // flag stay consistent.
        updateUser = rs.getString("UPDATE_USER");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000004) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000004);
        updateProgram = rs.getString("UPDATE_PROGRAM");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000008) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000008);
        // getLong returns 0 for SQL NULL, so the flag taken from wasNull is the only way to tell a
        // stored 0 from a null.
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000010) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000010);
        functionalGroupId = rs.getLong("FUNCTIONAL_GROUP_ID");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000020) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000020);
        parentFunctionalGroupId = rs.getLong("PARENT_FUNCTIONAL_GROUP_ID");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000040) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000040);
        companyId = rs.getLong("COMPANY_ID");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000080) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000080);
        name = rs.getString("NAME");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000100) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000100);
        treeLevel = rs.getLong("TREE_LEVEL");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000200) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000200);
        description = rs.getString("DESCRIPTION");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000400) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000400);
        description1 = rs.getString("DESCRIPTION1");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0000800) : (int) (nullFlags & 0xffffffffffffffffL - 0x0000800);
        description2 = rs.getString("DESCRIPTION2");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0001000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0001000);
        description3 = rs.getString("DESCRIPTION3");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0002000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0002000);
        description4 = rs.getString("DESCRIPTION4");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0004000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0004000);
        description5 = rs.getString("DESCRIPTION5");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0008000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0008000);
        description6 = rs.getString("DESCRIPTION6");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0010000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0010000);
        name1 = rs.getString("NAME1");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0020000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0020000);
        name2 = rs.getString("NAME2");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0040000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0040000);
        name3 = rs.getString("NAME3");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0080000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0080000);
        name4 = rs.getString("NAME4");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0100000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0100000);
        name5 = rs.getString("NAME5");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0200000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0200000);
        name6 = rs.getString("NAME6");
        nullFlags = (rs.wasNull()) ? (nullFlags | 0x0400000) : (int) (nullFlags & 0xffffffffffffffffL - 0x0400000);
        // Freshly loaded values count as in sync, so update writes only the columns set after this
        // call.
        resetModifiedFlags();
    }

    /**
     * <pre>Returns a vector composed of GcssFunctionalGroup objects
     * which all match the criteria provided</pre>
     * @param connection Connection
     * @param whereStatement String
     * @param orderingFields String
     * @return Vector
     * @throws SQLException
     */
    public static Vector search(java.sql.Connection connection, String whereStatement, String orderingFields)
    throws SQLException
    {
        // The text passed in is placed after WHERE and ORDER BY exactly as given, so it must be
        // valid SQL for this table, while null, empty or blank strings leave the clause out.
        // Example: "COMPANY_ID=3" and "NAME" give SELECT * FROM GCSS_FUNCTIONAL_GROUP WHERE
        // COMPANY_ID=3  ORDER BY NAME followed by a trailing space.
        String sqlStatement = "SELECT * FROM GCSS_FUNCTIONAL_GROUP ";
        if((whereStatement != null) && (whereStatement.trim().length() > 0))
        {
            sqlStatement = new StringBuffer().append(sqlStatement).append("WHERE ").append(whereStatement).append(" ").toString();
        }
        if((orderingFields != null) && (orderingFields.trim().length() > 0))
        {
            sqlStatement = new StringBuffer().append(sqlStatement).append(" ORDER BY ").append(orderingFields).append(" ").toString();
        }
        // A plain Statement is used because the clauses arrive as raw text with no parameters to
        // bind.
        Statement stm = connection.createStatement();
        Vector result = new Vector();
        try
        {
            ResultSet rs = stm.executeQuery(sqlStatement);
            // Every matching row is loaded into memory at once, and searchIterator streams rows
            // instead. A search with no matches returns an empty Vector, never null.
            while(rs.next())
            {
                GcssFunctionalGroup object = new GcssFunctionalGroup();
                object.loadResultSet(rs);
                result.addElement(object);
            }
            rs.close();
        } finally
        {
            // Closing the statement in the finally block also releases the result set when loading
            // a row throws before rs.close is reached.
            stm.close();
        }
        return result;
    }

    /**
     *
     * Returns a iterator class which can return all GcssFunctionalGroup objects
     * which match in the criteria expected
     *
     * @param connection Connection
     * @param whereStatement String
     * @param orderingFields String
     * @return GcssFunctionalGroup$SQLIterator
     * @throws SQLException
     */
    public static ISQLIterator searchIterator(java.sql.Connection connection, String whereStatement, String orderingFields)
    throws SQLException
    {
        // Builds the same SQL text as search, so the same rules apply to the where and ordering
        // strings.
        String sqlStatement = "SELECT * FROM GCSS_FUNCTIONAL_GROUP ";
        if((whereStatement != null) && (whereStatement.trim().length() > 0))
        {
            sqlStatement = new StringBuffer().append(sqlStatement).append("WHERE ").append(whereStatement).append(" ").toString();
        }
        if((orderingFields != null) && (orderingFields.trim().length() > 0))
        {
            sqlStatement = new StringBuffer().append(sqlStatement).append(" ORDER BY ").append(orderingFields).append(" ").toString();
        }
        // On success the statement stays open and belongs to the returned iterator. The caller
        // must call close on the iterator to release both the result set and the statement.
        Statement stm = connection.createStatement();
        try
        {
            ResultSet rs = stm.executeQuery(sqlStatement);
            // The SQLIterator constructor already advances to the first row. If that advance
            // throws, the catch below closes the statement as well.
            return new SQLIterator(rs);
        } catch (SQLException e)
        {
            // Only an SQLException from the query or the first advance reaches this block, and it
            // closes the statement before rethrowing the same exception.
            stm.close();
            throw e;
        }
    }

    /**
     * Returns the number of registers in the table which fulfill the provided conditions
     * If no condition is provided then the number of records in the table is returned
     * @param connection Connection
     * @param whereStatement String
     * @return long
     * @throws SQLException
     */
    public static long countByCriteria(Connection connection, String whereStatement) throws SQLException
    {
        // COUNT(*) always returns one row, even when nothing matches, so rs.next is not checked
        // and an empty match yields 0.
        String sqlStatement = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_FUNCTIONAL_GROUP ";
        if((whereStatement != null) && (whereStatement.trim().length() > 0))
        {
            sqlStatement = new StringBuffer().append(sqlStatement).append("WHERE ").append(whereStatement).append(" ").toString();
        }
        Statement stm = connection.createStatement();
        long result = 0;
        try
        {
            ResultSet rs = stm.executeQuery(sqlStatement);
            rs.next();
            result = rs.getLong("RECORD_COUNT");
            rs.close();
        } finally
        {
            stm.close();
        }
        return result;
    }

    /**
     * Returns the result of the addition of 'columnName' field
     * from the table which fulfill the provided conditions
     * @param connection Connection
     * @param whereStatement String
     * @param columnName String
     * @return double
     * @throws SQLException
     */
    private static double sumByCriteria(Connection connection, String whereStatement, String columnName)
    throws SQLException
    {
        // columnName is inserted into the SQL as text, and the public sum methods pass only fixed
        // column names.
        String sqlStatement = new StringBuffer().append("SELECT SUM(").append(columnName).append(") AS SUMATORY FROM GCSS_FUNCTIONAL_GROUP ").toString();
        if((whereStatement != null) && (whereStatement.trim().length() > 0))
        {
            sqlStatement = new StringBuffer().append(sqlStatement).append("WHERE ").append(whereStatement).append(" ").toString();
        }
        Statement stm = connection.createStatement();
        double result = 0;
        try
        {
            ResultSet rs = stm.executeQuery(sqlStatement);
            // SUM returns one row. Over no matching rows its value is SQL NULL, which getDouble
            // reads as 0, so an empty match returns 0.0.
            rs.next();
            result = rs.getDouble("SUMATORY");
            rs.close();
        } finally
        {
            stm.close();
        }
        return result;
    }

    /**
     * Returns the result of the function 'functionName'
     * over field 'columnName' in the table which fulfill the provided conditions
     * @param connection Connection
     * @param whereStatement String
     * @param columnName String
     * @param functionName String
     * @return java.lang.Object
     * @throws SQLException
     */
    private static Object functionByCriteria(Connection connection, String whereStatement, String columnName, String functionName) throws SQLException
    {
        // Both functionName and columnName are inserted as text. The public wrappers pass MIN or
        // MAX together with a caller-chosen column.
        String sqlStatement = new StringBuffer().append("SELECT ").append(functionName).append("(").append(columnName).append(") AS CALCULATION FROM GCSS_FUNCTIONAL_GROUP ").toString();
        if((whereStatement != null) && (whereStatement.trim().length() > 0))
        {
            sqlStatement = new StringBuffer().append(sqlStatement).append("WHERE ").append(whereStatement).append(" ").toString();
        }
        Statement stm = connection.createStatement();
        Object result = null;
        try
        {
            ResultSet rs = stm.executeQuery(sqlStatement);
            // An aggregate returns one row. MIN or MAX over no matching rows gives SQL NULL, so
            // the result stays null.
            if(rs.next())
            {
                result = rs.getObject("CALCULATION");
                // A numeric result that the driver returns as BigDecimal becomes a Double, and a
                // Timestamp becomes a java.sql.Date keeping its milliseconds. Any other type, such
                // as a String, is returned unchanged.
                if(result instanceof BigDecimal)
                {
                    result = new Double(((BigDecimal) result).doubleValue());
                }
                else
                if(result instanceof Timestamp)
                {
                    result = new Date(((Timestamp) result).getTime());
                }
            }
            rs.close();
        } finally
        {
            stm.close();
        }
        return result;
    }

    /**
     * Returns the maximum value for field 'columnName' in the table
     * which fulfill the provided conditions
     * @param  connection Connection
     * @param  whereStatement String
     * @param  columnName String
     * @return java.lang.Object
     * @throws SQLException
     */
    public static Object maxByCriteria(Connection connection, String whereStatement, String columnName) throws SQLException
    {
         // The result type depends on the column: Double for numbers reported as BigDecimal, Date
         // for timestamps, and null when nothing matches.
         return functionByCriteria(connection, whereStatement, columnName, "MAX");
    }

    /**
     * Returns the minimum value for field 'columnName' in the table which fulfill the provided conditions
     * @param connection Connection
     * @param whereStatement String
     * @param columnName String
     * @return java.lang.Object
     * @throws SQLException
     */
    public static Object minByCriteria(Connection connection, String whereStatement, String columnName)  throws SQLException {
        // Same path as maxByCriteria, with MIN as the aggregate.
        return functionByCriteria(connection, whereStatement, columnName, "MIN");
    }

    /**
     * The connection argument is not used. The new key comes from the shared Pool sequence named
     * by this class's fully qualified name, and the setter marks the key modified and non-null so
     * the next insert writes it.
     */
    public void newId(Connection connection) throws SQLException
	{
	    setFunctionalGroupId(Pool.getInstance().getSequence(getClass().getName()));
	}

    /**
     * Behaves like the overload that takes a connection, with the same sequence name and the same
     * setter.
     */
    public void newId() throws SQLException
	{
	    setFunctionalGroupId(Pool.getInstance().getSequence(getClass().getName()));
	}

    /************************************************************************************
     * Internal classes
     ***********************************************************************************/

     protected static class SQLIterator implements ISQLIterator
     {
         /**
          * Cursor owned by the iterator. Its statement is reached through it and closed in close.
          */
         ResultSet rs;
         /**
          * Look-ahead flag that is true while rs is positioned on a row that next has not yet
          * returned.
          */
         boolean nextRow;

         public SQLIterator(ResultSet rs) throws SQLException
         {
             this.rs = rs;
             // Advancing once here makes hasNext a plain field read. An empty result leaves
             // nextRow false from the start.
             nextRow = this.rs.next();
         }

         public boolean hasNext() throws SQLException
         {
             return nextRow;
         }

         public Object next() throws SQLException
         {
             // Trace with two rows: the constructor sets nextRow true on row 1. The first next
             // loads row 1 and moves to row 2, the second loads row 2 and rs.next returns false,
             // and a third call throws NoSuchElementException.
             if(hasNext())
             {
                 GcssFunctionalGroup object = new GcssFunctionalGroup();
                 object.loadResultSet(rs);
                 // Advancing only after loading keeps the current row readable by loadResultSet.
                 // An SQLException here propagates after the object was built but before it is
                 // returned.
                 nextRow = rs.next();
                 return object;
             } else
             {
                 throw new NoSuchElementException();
             }
         }

         public void close() throws SQLException
         {
             // rs.getStatement is read before anything is closed. Under JDBC, closing the
             // statement also closes its result set, and the following rs.close on a closed result
             // set does nothing.
             rs.getStatement().close();
             rs.close();
         }
     }

}
