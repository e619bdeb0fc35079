/*
 * Maps one row of the GCSM_STATE_DEFINITION table (twenty-four columns) onto an object and moves
 * it between memory and the database through JDBC. Two int bitmasks drive every write. One records
 * which columns hold SQL NULL, and the other records which columns were set since the last load or
 * successful write. Insert and update build their column lists and bind their parameters from the
 * same ordered checks of these masks. An OPTIMIST_LOCK counter gives optimistic concurrency:
 * inserts store 1, update advances it and wraps from 99 back to 1, and both update and delete
 * require the stored value to still match. Static helpers read one row by STATE_ID, list or
 * iterate rows matching a caller-written WHERE fragment, and compute COUNT, SUM, MAX or MIN over
 * such rows.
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
  * It is used to model the workflow's process state types. A process state type represents the current status or the stage in which a process instance remains.
  */
public  class GcsmStateDefinition {

    /**
     * Column order here must match the bind order in insertAll exactly: five audit columns,
     * Y_COORD, X_COORD, STATE_ID, ENTITY_TYPE_ID, NAME6 down to NAME, DESCRIPTION6 down to
     * DESCRIPTION, then OPTIMIST_LOCK, which gives 24 placeholders. Reordering one side without
     * the other silently stores values in the wrong columns.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_STATE_DEFINITION(COD_USER,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,Y_COORD,X_COORD,STATE_ID,ENTITY_TYPE_ID,NAME6,NAME5,NAME4,NAME3,NAME2,NAME1,NAME,DESCRIPTION6,DESCRIPTION5,DESCRIPTION4,DESCRIPTION3,DESCRIPTION2,DESCRIPTION1,DESCRIPTION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Used by delete. A row is removed only when both the key and the lock counter still equal the
     * values held in memory, so a row changed by another writer since it was read is left alone.
     */
    private static final String SQL_DELETE = "DELETE FROM GCSM_STATE_DEFINITION WHERE STATE_ID=? AND OPTIMIST_LOCK=?";
    /**
     * Used by read. SELECT * is paired with loadResultSet, which fetches columns by name, so
     * column order in the table does not matter.
     */
    private static final String SQL_READ = "SELECT * FROM GCSM_STATE_DEFINITION WHERE STATE_ID=?";

    /**
     * Each field owns one bit in both __flagsNul and __flagsMod, assigned in declaration order
     * from 0x1 for codUser up to 0x800000 for description. __flagsNul starts at -1, so every bit
     * is set and every field reports null until it is set or loaded. __flagsMod starts at 0, so
     * nothing is pending. The javadoc text on each declaration line describes the field before it.
     */
    private String codUser; /** Code of user
    */
    private Date createDate; /** The date on which the register was created
    */
    private Date updateDate; /** Date of last update 
    */
    private String updateUser; /** User who last updated the current register
    */
    private String updateProgram; /** Last program that updated the current register 
    */
    private long optimistLock; /** Locking optimistl (concurrency control). This attribute is controlled automatically
    */
    private long yCoord; /** Coordinate-Y in the image from the diagram
    */
    private long xCoord; /** Coordinate-X in the image from the diagram
    */
    private long stateId; /** State identifier 
    */
    private long entityTypeId; /** Entity type identifier
    */
    private String name6;
    /**
     * The name fields name6 down to name take bits 0x400 through 0x10000 in that order, and each
     * is written to the same-named column. Their getters, setters and null handling follow the
     * same pattern as codUser.
     */
    private String name5;
    private String name4;
    private String name3;
    private String name2;
    private String name1;
    private String name;
    /**
     * The description fields description6 down to description take bits 0x20000 through 0x800000.
     * With these, 24 bits are used in all, and resetModifiedFlags and setModifiedFlags cover
     * exactly those bits.
     */
    private String description6;
    private String description5;
    private String description4;
    private String description3;
    private String description2;
    private String description1;
    /**
     * description holds the highest bit, 0x800000. Any new column would need the next free bit,
     * 0x1000000, added consistently to its setters, copy, both flag-reset methods, insert,
     * insertAll, update and loadResultSet.
     */
    private String description; /** Description
    */

    /**
    Bits used to represents null fields
    */
    private int __flagsNul = -1;

    /**
    Bits used to represents modified fields
    */
    private int __flagsMod = 0;

    /**
    Constructor
    */
    public GcsmStateDefinition() {
    }

    /**
    Get codUser
    */
    public String getCodUser() {
        // A Java null and the literal text "null" both come back as an empty string, so callers
        // never get null here. Example: after setCodUser("null") the null bit is clear and insert
        // writes the four-letter text, yet this getter returns "". Use isNullCodUser to tell a
        // real SQL NULL apart.
        if (codUser == null)
            return "";
        else if (codUser.equals("null"))
            return "";
        else
            return codUser;
    }

    /**
    Set codUser
    */
    public void setCodUser(String codUser) {
        // Each setter stores the value, marks the bit as modified so insert and update include the
        // column, and makes the null bit follow the argument.
        this.codUser = codUser;
        __flagsMod |= 0x1L;
        // The masks are ints but the literals are longs, so the expression is computed in long and
        // cast back. Every bit in use lies below 0x1000000, so the cast loses nothing: -1 stays
        // -1, and clearing bit 0x1 gives -2.
        __flagsNul = (int) ((codUser == null ) ? (__flagsNul | 0x1L) : (__flagsNul & ~0x1L));
    }

    /**
    Set null codUser
    */
    public void setNullCodUser() {
        // Forces the column to SQL NULL on the next insert or update. The modified bit is set as
        // well, so the NULL is actually written.
        this.codUser = null;
        __flagsMod |= 0x1L;
        __flagsNul |= 0x1L;
    }

    public boolean isNullCodUser() {
        // Reads the null bit rather than testing the field. On a fresh object this returns true
        // even though nothing was ever assigned, because __flagsNul starts with every bit set.
        return (__flagsNul & 0x1L) != 0;
    }
    /**
    Get createDate
    */
    public Date getCreateDate() {
        // Returned as stored, and may be null. Unlike the String getters, there is no substitution
        // for a missing value.
        return createDate;
    }

    /**
    Set createDate
    */
    public void setCreateDate(Date createDate) {
        // The value passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored.
        // setCreateDateExtended stores its argument unchanged, and copy uses that variant so the
        // value held is carried over as is.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        __flagsMod |= 0x2L;
        // The null test looks at the stored result of the helper call, not at the argument. If the
        // helper returns null, the column is flagged NULL.
        __flagsNul = (int) ((this.createDate == null ) ? (__flagsNul | 0x2L) : (__flagsNul & ~0x2L));
    }

    /**
    Set createDate with HH:mm:ss
    */
    public void setCreateDateExtended(Date createDate) {
        // Keeps the Date exactly as passed. insert, insertAll and update then bind it as a
        // Timestamp built from its milliseconds, so any time of day it carries reaches the
        // database.
        this.createDate = createDate;
        __flagsMod |= 0x2L;
        __flagsNul = (int) ((this.createDate == null ) ? (__flagsNul | 0x2L) : (__flagsNul & ~0x2L));
    }

    /**
    Set null createDate
    */
    public void setNullCreateDate() {
        // Clears the date and flags bit 0x2 as both null and modified, so the next update sets
        // CREATE_DATE to NULL.
        this.createDate = null;
        __flagsMod |= 0x2L;
        __flagsNul |= 0x2L;
    }

    public boolean isNullCreateDate() {
        return (__flagsNul & 0x2L) != 0;
    }
    /**
    Get updateDate
    */
    public Date getUpdateDate() {
        // May return null. Check isNullUpdateDate rather than comparing the value.
        return updateDate;
    }

    /**
    Set updateDate
    */
    public void setUpdateDate(Date updateDate) {
        // Same handling as setCreateDate, using bit 0x4 for UPDATE_DATE.
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        __flagsMod |= 0x4L;
        __flagsNul = (int) ((this.updateDate == null ) ? (__flagsNul | 0x4L) : (__flagsNul & ~0x4L));
    }

    /**
    Set updateDate with HH:mm:ss
    */
    public void setUpdateDateExtended(Date updateDate) {
        // Same as setCreateDateExtended, using bit 0x4.
        this.updateDate = updateDate;
        __flagsMod |= 0x4L;
        __flagsNul = (int) ((this.updateDate == null ) ? (__flagsNul | 0x4L) : (__flagsNul & ~0x4L));
    }

    /**
    Set null updateDate
    */
    public void setNullUpdateDate() {
        // Flags UPDATE_DATE for a NULL write on the next insert or update.
        this.updateDate = null;
        __flagsMod |= 0x4L;
        __flagsNul |= 0x4L;
    }

    public boolean isNullUpdateDate() {
        return (__flagsNul & 0x4L) != 0;
    }
    /**
    Get updateUser
    */
    public String getUpdateUser() {
        // A null value or the literal "null" both read back as "".
        if (updateUser == null)
            return "";
        else if (updateUser.equals("null"))
            return "";
        else
            return updateUser;
    }

    /**
    Set updateUser
    */
    public void setUpdateUser(String updateUser) {
        // Bit 0x8 covers UPDATE_USER in both masks.
        this.updateUser = updateUser;
        __flagsMod |= 0x8L;
        __flagsNul = (int) ((updateUser == null ) ? (__flagsNul | 0x8L) : (__flagsNul & ~0x8L));
    }

    /**
    Set null updateUser
    */
    public void setNullUpdateUser() {
        // Marks UPDATE_USER as NULL and modified in one step.
        this.updateUser = null;
        __flagsMod |= 0x8L;
        __flagsNul |= 0x8L;
    }

    public boolean isNullUpdateUser() {
        return (__flagsNul & 0x8L) != 0;
    }
    /**
    Get updateProgram
    */
    public String getUpdateProgram() {
        // Same empty-string substitution as the other String getters.
        if (updateProgram == null)
            return "";
        else if (updateProgram.equals("null"))
            return "";
        else
            return updateProgram;
    }

    /**
    Set updateProgram
    */
    public void setUpdateProgram(String updateProgram) {
        // Bit 0x10 covers UPDATE_PROGRAM.
        this.updateProgram = updateProgram;
        __flagsMod |= 0x10L;
        __flagsNul = (int) ((updateProgram == null ) ? (__flagsNul | 0x10L) : (__flagsNul & ~0x10L));
    }

    /**
    Set null updateProgram
    */
    public void setNullUpdateProgram() {
        // Marks UPDATE_PROGRAM as NULL and modified.
        this.updateProgram = null;
        __flagsMod |= 0x10L;
        __flagsNul |= 0x10L;
    }

    public boolean isNullUpdateProgram() {
        return (__flagsNul & 0x10L) != 0;
    }
    /**
    Get optimistLock
    */
    public long getOptimistLock() {
        // Holds the lock value from the last read, insert or update. It is 0 if the column was
        // NULL or the field was set null.
        return optimistLock;
    }

    /**
    Set optimistLock
    */
    public void setOptimistLock(long optimistLock) {
        // Sets the modified bit 0x20, but insert and update never consult that bit: they always
        // write OPTIMIST_LOCK themselves. So calling only this setter and then update sends no
        // SQL, because nModif stays 0.
        this.optimistLock = optimistLock;
        __flagsMod |= 0x20L;
        __flagsNul &= ~0x20L;
    }

    /**
    Set null optimistLock
    */
    public void setNullOptimistLock() {
        // Primitive fields cannot hold null, so the value becomes 0 and the null bit records the
        // difference. Note that insert and update bind their own lock value whatever this bit
        // says.
        this.optimistLock = 0;
        __flagsMod |= 0x20L;
        __flagsNul |= 0x20L;
    }

    /**
    Sum of all sumOptimistLock using a criteria
    @param c Connecction
    @param criteria Criteria
    */
    public static double sumOptimistLock(
                Connection c,
                String criteria )
                throws SQLException {
        // Delegates to sumByCriteria with the OPTIMIST_LOCK column. The criteria string is placed
        // verbatim after WHERE.
        return sumByCriteria( c, criteria, "OPTIMIST_LOCK" );
    }

    public boolean isNullOptimistLock() {
        return (__flagsNul & 0x20L) != 0;
    }
    /**
    Get yCoord
    */
    public long getYCoord() {
        // Returns 0 both for a real zero and for a NULL column. isNullYCoord tells the two apart.
        return yCoord;
    }

    /**
    Set yCoord
    */
    public void setYCoord(long yCoord) {
        // For primitive columns the setter always clears the null bit, because any long is a real
        // value.
        this.yCoord = yCoord;
        __flagsMod |= 0x40L;
        __flagsNul &= ~0x40L;
    }

    /**
    Set null yCoord
    */
    public void setNullYCoord() {
        // Stores 0 and sets null bit 0x40, so writes bind SQL NULL with type NUMERIC instead of
        // the 0.
        this.yCoord = 0;
        __flagsMod |= 0x40L;
        __flagsNul |= 0x40L;
    }

    /**
    Sum of all sumYCoord using a criteria
    @param c Connecction
    @param criteria Criteria
    */
    public static double sumYCoord(
                Connection c,
                String criteria )
                throws SQLException {
        // Sum of Y_COORD over the rows matching the criteria. It returns 0.0 when no row matches.
        return sumByCriteria( c, criteria, "Y_COORD" );
    }

    public boolean isNullYCoord() {
        return (__flagsNul & 0x40L) != 0;
    }
    /**
    Get xCoord
    */
    public long getXCoord() {
        // Same 0-versus-NULL rule as yCoord, using bit 0x80.
        return xCoord;
    }

    /**
    Set xCoord
    */
    public void setXCoord(long xCoord) {
        // Bit 0x80 covers X_COORD.
        this.xCoord = xCoord;
        __flagsMod |= 0x80L;
        __flagsNul &= ~0x80L;
    }

    /**
    Set null xCoord
    */
    public void setNullXCoord() {
        // Stores 0 and flags X_COORD as NULL and modified.
        this.xCoord = 0;
        __flagsMod |= 0x80L;
        __flagsNul |= 0x80L;
    }

    /**
    Sum of all sumXCoord using a criteria
    @param c Connecction
    @param criteria Criteria
    */
    public static double sumXCoord(
                Connection c,
                String criteria )
                throws SQLException {
        // Sum of X_COORD over the matching rows, delegated to sumByCriteria.
        return sumByCriteria( c, criteria, "X_COORD" );
    }

    public boolean isNullXCoord() {
        return (__flagsNul & 0x80L) != 0;
    }
    /**
    Get stateId
    */
    public long getStateId() {
        // The row key. read, update's WHERE clause and delete all select the row by this value.
        return stateId;
    }

    /**
    Set stateId
    */
    public void setStateId(long stateId) {
        // Also called by both newId overloads. It marks STATE_ID modified so insert includes the
        // column.
        this.stateId = stateId;
        __flagsMod |= 0x100L;
        __flagsNul &= ~0x100L;
    }

    /**
    Set null stateId
    */
    public void setNullStateId() {
        // With the key null, insert omits nothing but binds NULL for STATE_ID. update and delete
        // still bind the stored 0 in their WHERE clauses.
        this.stateId = 0;
        __flagsMod |= 0x100L;
        __flagsNul |= 0x100L;
    }

    /**
    Sum of all sumStateId using a criteria
    @param c Connecction
    @param criteria Criteria
    */
    public static double sumStateId(
                Connection c,
                String criteria )
                throws SQLException {
        // Sums the key column. It is mainly usable with a criteria that limits the rows.
        return sumByCriteria( c, criteria, "STATE_ID" );
    }

    public boolean isNullStateId() {
        return (__flagsNul & 0x100L) != 0;
    }
    /**
    Get entityTypeId
    */
    public long getEntityTypeId() {
        // Returns 0 when ENTITY_TYPE_ID is NULL. Check isNullEntityTypeId for that case.
        return entityTypeId;
    }

    /**
    Set entityTypeId
    */
    public void setEntityTypeId(long entityTypeId) {
        // Bit 0x200 covers ENTITY_TYPE_ID.
        this.entityTypeId = entityTypeId;
        __flagsMod |= 0x200L;
        __flagsNul &= ~0x200L;
    }

    /**
    Set null entityTypeId
    */
    public void setNullEntityTypeId() {
        // Stores 0 and flags ENTITY_TYPE_ID as NULL and modified.
        this.entityTypeId = 0;
        __flagsMod |= 0x200L;
        __flagsNul |= 0x200L;
    }

    /**
    Sum of all sumEntityTypeId using a criteria
    @param c Connecction
    @param criteria Criteria
    */
    public static double sumEntityTypeId(
                Connection c,
                String criteria )
                throws SQLException {
        // Sum of ENTITY_TYPE_ID over the matching rows.
        return sumByCriteria( c, criteria, "ENTITY_TYPE_ID" );
    }

    public boolean isNullEntityTypeId() {
        return (__flagsNul & 0x200L) != 0;
    }
    /**
    Get name6
    */
    public String getName6() {
        // Same "" substitution for null or the text "null" as getCodUser.
        if (name6 == null)
            return "";
        else if (name6.equals("null"))
            return "";
        else
            return name6;
    }

    /**
    Set name6
    */
    public void setName6(String name6) {
        // Bit 0x400 covers NAME6.
        this.name6 = name6;
        __flagsMod |= 0x400L;
        __flagsNul = (int) ((name6 == null ) ? (__flagsNul | 0x400L) : (__flagsNul & ~0x400L));
    }

    /**
    Set null name6
    */
    public void setNullName6() {
        // Marks NAME6 as NULL and modified.
        this.name6 = null;
        __flagsMod |= 0x400L;
        __flagsNul |= 0x400L;
    }

    public boolean isNullName6() {
        return (__flagsNul & 0x400L) != 0;
    }
    /**
    Get name5
    */
    public String getName5() {
        // Same "" substitution as the other String getters.
        if (name5 == null)
            return "";
        else if (name5.equals("null"))
            return "";
        else
            return name5;
    }

    /**
    Set name5
    */
    public void setName5(String name5) {
        // Bit 0x800 covers NAME5.
        this.name5 = name5;
        __flagsMod |= 0x800L;
        __flagsNul = (int) ((name5 == null ) ? (__flagsNul | 0x800L) : (__flagsNul & ~0x800L));
    }

    /**
    Set null name5
    */
    public void setNullName5() {
        this.name5 = null;
        __flagsMod |= 0x800L;
        __flagsNul |= 0x800L;
    }

    public boolean isNullName5() {
        return (__flagsNul & 0x800L) != 0;
    }
    /**
    Get name4
    */
    public String getName4() {
        if (name4 == null)
            return "";
        else if (name4.equals("null"))
            return "";
        else
            return name4;
    }

    /**
    Set name4
    */
    public void setName4(String name4) {
        // Bit 0x1000 covers NAME4.
        this.name4 = name4;
        __flagsMod |= 0x1000L;
        __flagsNul = (int) ((name4 == null ) ? (__flagsNul | 0x1000L) : (__flagsNul & ~0x1000L));
    }

    /**
    Set null name4
    */
    public void setNullName4() {
        this.name4 = null;
        __flagsMod |= 0x1000L;
        __flagsNul |= 0x1000L;
    }

    public boolean isNullName4() {
        return (__flagsNul & 0x1000L) != 0;
    }
    /**
    Get name3
    */
    public String getName3() {
        if (name3 == null)
            return "";
        else if (name3.equals("null"))
            return "";
        else
            return name3;
    }

    /**
    Set name3
    */
    public void setName3(String name3) {
        // Bit 0x2000 covers NAME3.
        this.name3 = name3;
        __flagsMod |= 0x2000L;
        __flagsNul = (int) ((name3 == null ) ? (__flagsNul | 0x2000L) : (__flagsNul & ~0x2000L));
    }

    /**
    Set null name3
    */
    public void setNullName3() {
        this.name3 = null;
        __flagsMod |= 0x2000L;
        __flagsNul |= 0x2000L;
    }

    public boolean isNullName3() {
        return (__flagsNul & 0x2000L) != 0;
    }
    /**
    Get name2
    */
    public String getName2() {
        if (name2 == null)
            return "";
        else if (name2.equals("null"))
            return "";
        else
            return name2;
    }

    /**
    Set name2
    */
    public void setName2(String name2) {
        // Bit 0x4000 covers NAME2.
        this.name2 = name2;
        __flagsMod |= 0x4000L;
        __flagsNul = (int) ((name2 == null ) ? (__flagsNul | 0x4000L) : (__flagsNul & ~0x4000L));
    }

    /**
    Set null name2
    */
    public void setNullName2() {
        this.name2 = null;
        __flagsMod |= 0x4000L;
        __flagsNul |= 0x4000L;
    }

    public boolean isNullName2() {
        return (__flagsNul & 0x4000L) != 0;
    }
    /**
    Get name1
    */
    public String getName1() {
        if (name1 == null)
            return "";
        else if (name1.equals("null"))
            return "";
        else
            return name1;
    }

    /**
    Set name1
    */
    public void setName1(String name1) {
        // Bit 0x8000 covers NAME1.
        this.name1 = name1;
        __flagsMod |= 0x8000L;
        __flagsNul = (int) ((name1 == null ) ? (__flagsNul | 0x8000L) : (__flagsNul & ~0x8000L));
    }

    /**
    Set null name1
    */
    public void setNullName1() {
        this.name1 = null;
        __flagsMod |= 0x8000L;
        __flagsNul |= 0x8000L;
    }

    public boolean isNullName1() {
        return (__flagsNul & 0x8000L) != 0;
    }
    /**
    Get name
    */
    public String getName() {
        if (name == null)
            return "";
        else if (name.equals("null"))
            return "";
        else
            return name;
    }

    /**
    Set name
    */
    public void setName(String name) {
        // Bit 0x10000 covers NAME.
        this.name = name;
        __flagsMod |= 0x10000L;
        __flagsNul = (int) ((name == null ) ? (__flagsNul | 0x10000L) : (__flagsNul & ~0x10000L));
    }

    /**
    Set null name
    */
    public void setNullName() {
        this.name = null;
        __flagsMod |= 0x10000L;
        __flagsNul |= 0x10000L;
    }

    public boolean isNullName() {
        return (__flagsNul & 0x10000L) != 0;
    }
    /**
    Get description6
    */
    public String getDescription6() {
        if (description6 == null)
            return "";
        else if (description6.equals("null"))
            return "";
        else
            return description6;
    }

    /**
    Set description6
    */
    public void setDescription6(String description6) {
        // Bit 0x20000 covers DESCRIPTION6.
        this.description6 = description6;
        __flagsMod |= 0x20000L;
        __flagsNul = (int) ((description6 == null ) ? (__flagsNul | 0x20000L) : (__flagsNul & ~0x20000L));
    }

    /**
    Set null description6
    */
    public void setNullDescription6() {
        this.description6 = null;
        __flagsMod |= 0x20000L;
        __flagsNul |= 0x20000L;
    }

    public boolean isNullDescription6() {
        return (__flagsNul & 0x20000L) != 0;
    }
    /**
    Get description5
    */
    public String getDescription5() {
        if (description5 == null)
            return "";
        else if (description5.equals("null"))
            return "";
        else
            return description5;
    }

    /**
    Set description5
    */
    public void setDescription5(String description5) {
        // Bit 0x40000 covers DESCRIPTION5.
        this.description5 = description5;
        __flagsMod |= 0x40000L;
        __flagsNul = (int) ((description5 == null ) ? (__flagsNul | 0x40000L) : (__flagsNul & ~0x40000L));
    }

    /**
    Set null description5
    */
    public void setNullDescription5() {
        this.description5 = null;
        __flagsMod |= 0x40000L;
        __flagsNul |= 0x40000L;
    }

    public boolean isNullDescription5() {
        return (__flagsNul & 0x40000L) != 0;
    }
    /**
    Get description4
    */
    public String getDescription4() {
        if (description4 == null)
            return "";
        else if (description4.equals("null"))
            return "";
        else
            return description4;
    }

    /**
    Set description4
    */
    public void setDescription4(String description4) {
        // Bit 0x80000 covers DESCRIPTION4.
        this.description4 = description4;
        __flagsMod |= 0x80000L;
        __flagsNul = (int) ((description4 == null ) ? (__flagsNul | 0x80000L) : (__flagsNul & ~0x80000L));
    }

    /**
    Set null description4
    */
    public void setNullDescription4() {
        this.description4 = null;
        __flagsMod |= 0x80000L;
        __flagsNul |= 0x80000L;
    }

    public boolean isNullDescription4() {
        return (__flagsNul & 0x80000L) != 0;
    }
    /**
    Get description3
    */
    public String getDescription3() {
        if (description3 == null)
            return "";
        else if (description3.equals("null"))
            return "";
        else
            return description3;
    }

    /**
    Set description3
    */
    public void setDescription3(String description3) {
        // Bit 0x100000 covers DESCRIPTION3.
        this.description3 = description3;
        __flagsMod |= 0x100000L;
        __flagsNul = (int) ((description3 == null ) ? (__flagsNul | 0x100000L) : (__flagsNul & ~0x100000L));
    }

    /**
    Set null description3
    */
    public void setNullDescription3() {
        this.description3 = null;
        __flagsMod |= 0x100000L;
        __flagsNul |= 0x100000L;
    }

    public boolean isNullDescription3() {
        return (__flagsNul & 0x100000L) != 0;
    }
    /**
    Get description2
    */
    public String getDescription2() {
        if (description2 == null)
            return "";
        else if (description2.equals("null"))
            return "";
        else
            return description2;
    }

    /**
    Set description2
    */
    public void setDescription2(String description2) {
        // Bit 0x200000 covers DESCRIPTION2.
        this.description2 = description2;
        __flagsMod |= 0x200000L;
        __flagsNul = (int) ((description2 == null ) ? (__flagsNul | 0x200000L) : (__flagsNul & ~0x200000L));
    }

    /**
    Set null description2
    */
    public void setNullDescription2() {
        this.description2 = null;
        __flagsMod |= 0x200000L;
        __flagsNul |= 0x200000L;
    }

    public boolean isNullDescription2() {
        return (__flagsNul & 0x200000L) != 0;
    }
    /**
    Get description1
    */
    public String getDescription1() {
        if (description1 == null)
            return "";
        else if (description1.equals("null"))
            return "";
        else
            return description1;
    }

    /**
    Set description1
    */
    public void setDescription1(String description1) {
        // Bit 0x400000 covers DESCRIPTION1.
        this.description1 = description1;
        __flagsMod |= 0x400000L;
        __flagsNul = (int) ((description1 == null ) ? (__flagsNul | 0x400000L) : (__flagsNul & ~0x400000L));
    }

    /**
    Set null description1
    */
    public void setNullDescription1() {
        this.description1 = null;
        __flagsMod |= 0x400000L;
        __flagsNul |= 0x400000L;
    }

    public boolean isNullDescription1() {
        return (__flagsNul & 0x400000L) != 0;
    }
    /**
    Get description
    */
    public String getDescription() {
        if (description == null)
            return "";
        else if (description.equals("null"))
            return "";
        else
            return description;
    }

    /**
    Set description
    */
    public void setDescription(String description) {
        // Bit 0x800000, the highest in use, covers DESCRIPTION.
        this.description = description;
        __flagsMod |= 0x800000L;
        __flagsNul = (int) ((description == null ) ? (__flagsNul | 0x800000L) : (__flagsNul & ~0x800000L));
    }

    /**
    Set null description
    */
    public void setNullDescription() {
        this.description = null;
        __flagsMod |= 0x800000L;
        __flagsNul |= 0x800000L;
    }

    public boolean isNullDescription() {
        return (__flagsNul & 0x800000L) != 0;
    }
     /**
    Create a copy of this GcsmStateDefinition
    @return GcsmStateDefinition Copy of GcsmStateDefinition
    */
    public GcsmStateDefinition copy() {
        // Builds the copy only through setters, so every one of the 24 modified bits ends up set
        // on the new object, whatever this object's own modified bits were. Its null bits mirror
        // this object's.
        GcsmStateDefinition p = new GcsmStateDefinition();

        // Strings are copied from the raw field, not the getter. A stored "null" text therefore
        // stays "null" instead of becoming "".
        if ((__flagsNul & 0x1L) != 0)
            p.setNullCodUser();
        else
            p.setCodUser(codUser);

        // Uses the Extended setter so the date is copied without passing through SQLLanguageHelper
        // again.
        if ((__flagsNul & 0x2L) != 0)
            p.setNullCreateDate();
        else
            p.setCreateDateExtended(getCreateDate());

        if ((__flagsNul & 0x4L) != 0)
            p.setNullUpdateDate();
        else
            p.setUpdateDateExtended(getUpdateDate());

        if ((__flagsNul & 0x8L) != 0)
            p.setNullUpdateUser();
        else
            p.setUpdateUser(updateUser);

        if ((__flagsNul & 0x10L) != 0)
            p.setNullUpdateProgram();
        else
            p.setUpdateProgram(updateProgram);

        // The lock value is copied too. Calling update on the copy checks it against the database
        // just as the original would.
        if ((__flagsNul & 0x20L) != 0)
            p.setNullOptimistLock();
        else
            p.setOptimistLock(getOptimistLock());

        if ((__flagsNul & 0x40L) != 0)
            p.setNullYCoord();
        else
            p.setYCoord(getYCoord());

        if ((__flagsNul & 0x80L) != 0)
            p.setNullXCoord();
        else
            p.setXCoord(getXCoord());

        if ((__flagsNul & 0x100L) != 0)
            p.setNullStateId();
        else
            p.setStateId(getStateId());

        if ((__flagsNul & 0x200L) != 0)
            p.setNullEntityTypeId();
        else
            p.setEntityTypeId(getEntityTypeId());

        if ((__flagsNul & 0x400L) != 0)
            p.setNullName6();
        else
            p.setName6(name6);

        if ((__flagsNul & 0x800L) != 0)
            p.setNullName5();
        else
            p.setName5(name5);

        if ((__flagsNul & 0x1000L) != 0)
            p.setNullName4();
        else
            p.setName4(name4);

        if ((__flagsNul & 0x2000L) != 0)
            p.setNullName3();
        else
            p.setName3(name3);

        if ((__flagsNul & 0x4000L) != 0)
            p.setNullName2();
        else
            p.setName2(name2);

        if ((__flagsNul & 0x8000L) != 0)
            p.setNullName1();
        else
            p.setName1(name1);

        if ((__flagsNul & 0x10000L) != 0)
            p.setNullName();
        else
            p.setName(name);

        if ((__flagsNul & 0x20000L) != 0)
            p.setNullDescription6();
        else
            p.setDescription6(description6);

        if ((__flagsNul & 0x40000L) != 0)
            p.setNullDescription5();
        else
            p.setDescription5(description5);

        if ((__flagsNul & 0x80000L) != 0)
            p.setNullDescription4();
        else
            p.setDescription4(description4);

        if ((__flagsNul & 0x100000L) != 0)
            p.setNullDescription3();
        else
            p.setDescription3(description3);

        if ((__flagsNul & 0x200000L) != 0)
            p.setNullDescription2();
        else
            p.setDescription2(description2);

        if ((__flagsNul & 0x400000L) != 0)
            p.setNullDescription1();
        else
            p.setDescription1(description1);

        if ((__flagsNul & 0x800000L) != 0)
            p.setNullDescription();
        else
            p.setDescription(description);

        // Because every modified bit is set on p, p.insert writes all columns and p.update would
        // rewrite every column. Example: copying a freshly read row and calling insert after newId
        // gives a full duplicate under a new STATE_ID.
        return p;
    }

    /**
     * Clears the 24 modified bits one by one, leaving no pending changes. It runs after a
     * successful insert, insertAll or update, and at the end of loadResultSet.
     */
    protected void resetModifiedFlags() {
        __flagsMod &= ~0x1L;
        __flagsMod &= ~0x2L;
        __flagsMod &= ~0x4L;
        __flagsMod &= ~0x8L;
        __flagsMod &= ~0x10L;
        __flagsMod &= ~0x20L;
        __flagsMod &= ~0x40L;
        __flagsMod &= ~0x80L;
        __flagsMod &= ~0x100L;
        __flagsMod &= ~0x200L;
        __flagsMod &= ~0x400L;
        __flagsMod &= ~0x800L;
        __flagsMod &= ~0x1000L;
        __flagsMod &= ~0x2000L;
        __flagsMod &= ~0x4000L;
        __flagsMod &= ~0x8000L;
        __flagsMod &= ~0x10000L;
        __flagsMod &= ~0x20000L;
        __flagsMod &= ~0x40000L;
        __flagsMod &= ~0x80000L;
        __flagsMod &= ~0x100000L;
        __flagsMod &= ~0x200000L;
        __flagsMod &= ~0x400000L;
        __flagsMod &= ~0x800000L;
    }

    /**
     * Sets all 24 modified bits. delete calls it so that a later insert on the same object writes
     * every column again.
     */
    protected void setModifiedFlags() {
        __flagsMod |= 0x1L;
        __flagsMod |= 0x2L;
        __flagsMod |= 0x4L;
        __flagsMod |= 0x8L;
        __flagsMod |= 0x10L;
        __flagsMod |= 0x20L;
        __flagsMod |= 0x40L;
        __flagsMod |= 0x80L;
        __flagsMod |= 0x100L;
        __flagsMod |= 0x200L;
        __flagsMod |= 0x400L;
        __flagsMod |= 0x800L;
        __flagsMod |= 0x1000L;
        __flagsMod |= 0x2000L;
        __flagsMod |= 0x4000L;
        __flagsMod |= 0x8000L;
        __flagsMod |= 0x10000L;
        __flagsMod |= 0x20000L;
        __flagsMod |= 0x40000L;
        __flagsMod |= 0x80000L;
        __flagsMod |= 0x100000L;
        __flagsMod |= 0x200000L;
        __flagsMod |= 0x400000L;
        __flagsMod |= 0x800000L;
    }

    /**
    Insert this GcsmStateDefinition only for modified fields
    @param c Connection to database
    @return boolean Always true
    @exception java.sql.SQLException Exception
    */
    public boolean insert( Connection c )
        throws SQLException {

        // The numbers are only starting capacities. Both buffers grow as columns are appended.
        StringBuffer strCols = new StringBuffer(293);
        StringBuffer strVals = new StringBuffer(72);

        // Column names are wrapped in double quotes, the standard SQL delimiter for identifiers.
        // This form is used only in insert; update and the fixed SQL strings use bare names.
        final char openQuote = '"';
        final char closeQuote = '"';

        // sep starts as a space and becomes a comma after the first column is added. Example: if
        // only COD_USER and STATE_ID are modified, the list reads '
        // "COD_USER","STATE_ID","OPTIMIST_LOCK"'.
        String sep = " ";
        // Each block adds a column and a placeholder only when the field's modified bit is set.
        // Unmodified columns are left to the table's defaults. The block order here must match the
        // bind order below.
        if ((__flagsMod & 0x1L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "COD_USER" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x2L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "CREATE_DATE" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x4L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "UPDATE_DATE" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x8L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "UPDATE_USER" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x10L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "UPDATE_PROGRAM" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        // Bit 0x20 is skipped in this sequence because OPTIMIST_LOCK is appended unconditionally
        // after every other column.
        if ((__flagsMod & 0x40L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "Y_COORD" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x80L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "X_COORD" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x100L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "STATE_ID" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x200L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "ENTITY_TYPE_ID" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x400L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "NAME6" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x800L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "NAME5" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x1000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "NAME4" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x2000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "NAME3" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x4000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "NAME2" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x8000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "NAME1" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x10000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "NAME" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x20000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "DESCRIPTION6" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x40000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "DESCRIPTION5" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x80000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "DESCRIPTION4" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x100000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "DESCRIPTION3" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x200000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "DESCRIPTION2" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x400000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "DESCRIPTION1" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        if ((__flagsMod & 0x800000L) != 0) {
            strCols.append( sep ).append( openQuote ).append( "DESCRIPTION" ).append( closeQuote );
            strVals.append( sep ).append( "?" );
            sep = ",";
        }
        // The lock column is always last and always present. With no field modified at all, the
        // statement still inserts a row holding only OPTIMIST_LOCK.
        strCols.append( sep ).append( openQuote ).append( "OPTIMIST_LOCK" ).append( closeQuote );
        strVals.append( sep ).append( "?" );
        sep = ",";
        // 45 covers the fixed text around the two lists. Example: with only STATE_ID modified the
        // SQL is INSERT INTO GCSM_STATE_DEFINITION( "STATE_ID","OPTIMIST_LOCK") VALUES ( ?,?).
        StringBuffer strSQL = new StringBuffer(45 + strCols.length() + strVals.length());
        strSQL.append( "INSERT INTO GCSM_STATE_DEFINITION(" ).append( strCols ).append( ") VALUES (" ).append( strVals ).append( ")" );

        PreparedStatement stmt = null;
        try {
            stmt = c.prepareStatement( strSQL.toString() );
            // __iField is the 1-based JDBC parameter index. It advances only for included columns,
            // so it stays aligned with the placeholders built above.
            int __iField = 1;
            if ((__flagsMod & 0x1L) != 0) {
                if ((__flagsNul & 0x1L) != 0) {
                    // A NULL is bound with a type code matching the column kind: VARCHAR for
                    // strings, DATE for dates and NUMERIC for longs.
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, codUser);
                }
                __iField++;
            }
            if ((__flagsMod & 0x2L) != 0) {
                if ((__flagsNul & 0x2L) != 0) {
                    stmt.setNull(__iField, Types.DATE);
                } else {
                    // Only reached when the null bit is clear, which the date setters guarantee
                    // happens only for a non-null field. The Timestamp keeps whatever milliseconds
                    // the Date holds.
                    stmt.setTimestamp(__iField, new Timestamp(createDate.getTime()));
                }
                __iField++;
            }
            if ((__flagsMod & 0x4L) != 0) {
                if ((__flagsNul & 0x4L) != 0) {
                    stmt.setNull(__iField, Types.DATE);
                } else {
                    stmt.setTimestamp(__iField, new Timestamp(updateDate.getTime()));
                }
                __iField++;
            }
            if ((__flagsMod & 0x8L) != 0) {
                if ((__flagsNul & 0x8L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, updateUser);
                }
                __iField++;
            }
            if ((__flagsMod & 0x10L) != 0) {
                if ((__flagsNul & 0x10L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, updateProgram);
                }
                __iField++;
            }
            if ((__flagsMod & 0x40L) != 0) {
                if ((__flagsNul & 0x40L) != 0) {
                    stmt.setNull(__iField, Types.NUMERIC);
                } else {
                    stmt.setLong(__iField, yCoord);
                }
                __iField++;
            }
            if ((__flagsMod & 0x80L) != 0) {
                if ((__flagsNul & 0x80L) != 0) {
                    stmt.setNull(__iField, Types.NUMERIC);
                } else {
                    stmt.setLong(__iField, xCoord);
                }
                __iField++;
            }
            if ((__flagsMod & 0x100L) != 0) {
                if ((__flagsNul & 0x100L) != 0) {
                    stmt.setNull(__iField, Types.NUMERIC);
                } else {
                    stmt.setLong(__iField, stateId);
                }
                __iField++;
            }
            if ((__flagsMod & 0x200L) != 0) {
                if ((__flagsNul & 0x200L) != 0) {
                    stmt.setNull(__iField, Types.NUMERIC);
                } else {
                    stmt.setLong(__iField, entityTypeId);
                }
                __iField++;
            }
            if ((__flagsMod & 0x400L) != 0) {
                if ((__flagsNul & 0x400L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, name6);
                }
                __iField++;
            }
            if ((__flagsMod & 0x800L) != 0) {
                if ((__flagsNul & 0x800L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, name5);
                }
                __iField++;
            }
            if ((__flagsMod & 0x1000L) != 0) {
                if ((__flagsNul & 0x1000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, name4);
                }
                __iField++;
            }
            if ((__flagsMod & 0x2000L) != 0) {
                if ((__flagsNul & 0x2000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, name3);
                }
                __iField++;
            }
            if ((__flagsMod & 0x4000L) != 0) {
                if ((__flagsNul & 0x4000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, name2);
                }
                __iField++;
            }
            if ((__flagsMod & 0x8000L) != 0) {
                if ((__flagsNul & 0x8000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, name1);
                }
                __iField++;
            }
            if ((__flagsMod & 0x10000L) != 0) {
                if ((__flagsNul & 0x10000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, name);
                }
                __iField++;
            }
            if ((__flagsMod & 0x20000L) != 0) {
                if ((__flagsNul & 0x20000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, description6);
                }
                __iField++;
            }
            if ((__flagsMod & 0x40000L) != 0) {
                if ((__flagsNul & 0x40000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, description5);
                }
                __iField++;
            }
            if ((__flagsMod & 0x80000L) != 0) {
                if ((__flagsNul & 0x80000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, description4);
                }
                __iField++;
            }
            if ((__flagsMod & 0x100000L) != 0) {
                if ((__flagsNul & 0x100000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, description3);
                }
                __iField++;
            }
            if ((__flagsMod & 0x200000L) != 0) {
                if ((__flagsNul & 0x200000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, description2);
                }
                __iField++;
            }
            if ((__flagsMod & 0x400000L) != 0) {
                if ((__flagsNul & 0x400000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, description1);
                }
                __iField++;
            }
            if ((__flagsMod & 0x800000L) != 0) {
                if ((__flagsNul & 0x800000L) != 0) {
                    stmt.setNull(__iField, Types.VARCHAR);
                } else {
                    stmt.setString(__iField, description);
                }
                __iField++;
            }
            // By this point __iField equals the number of included columns plus one, which is the
            // lock placeholder. A new row always starts with lock value 1.
            stmt.setLong(__iField, 1);
            // The in-memory lock is set before execution. If executeUpdate throws, the field is
            // already 1 and the modified flags stay set.
            setOptimistLock(1);
            // The returned row count is not inspected; a failed insert shows up only as a
            // SQLException.
            stmt.executeUpdate();
        } finally {
            // The statement is closed whether or not execution succeeded.
            if (stmt != null) stmt.close();
        }
        // Update flags
        resetModifiedFlags();
        // Always true; failures arrive as exceptions. The modified flags are cleared only on this
        // successful path.
        return true;
    }

    /**
    Insert all fields of this GcsmStateDefinition
    @param c Connection to database
    @return boolean Always true
    @exception java.sql.SQLException Exception
    */
    public boolean insertAll( Connection c )
        throws SQLException {
        // Unlike insert, this ignores the modified bits and writes all 24 columns. Each value is
        // decided only by its null bit.
        PreparedStatement stmt = null;
        try {
            // Uses the fixed SQL_INSERT_ALL text, whose column order the bind sequence below
            // follows one to one.
            stmt = c.prepareStatement( SQL_INSERT_ALL );
            int __iField = 1;
            // On a fresh object every null bit is set, so any column never assigned is written as
            // NULL.
            if ((__flagsNul & 0x1L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, codUser);
            }
            __iField++;
            // A set date is bound as a Timestamp from its milliseconds; a null one is bound with
            // type DATE.
            if ((__flagsNul & 0x2L) != 0) {
                stmt.setNull(__iField, Types.DATE);
            } else {
                stmt.setTimestamp(__iField, new Timestamp(createDate.getTime()));
            }
            __iField++;
            if ((__flagsNul & 0x4L) != 0) {
                stmt.setNull(__iField, Types.DATE);
            } else {
                stmt.setTimestamp(__iField, new Timestamp(updateDate.getTime()));
            }
            __iField++;
            if ((__flagsNul & 0x8L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, updateUser);
            }
            __iField++;
            if ((__flagsNul & 0x10L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, updateProgram);
            }
            __iField++;
            // The numeric columns follow in SQL_INSERT_ALL order: Y_COORD, X_COORD, STATE_ID,
            // ENTITY_TYPE_ID.
            if ((__flagsNul & 0x40L) != 0) {
                stmt.setNull(__iField, Types.NUMERIC);
            } else {
                stmt.setLong(__iField, yCoord);
            }
            __iField++;
            if ((__flagsNul & 0x80L) != 0) {
                stmt.setNull(__iField, Types.NUMERIC);
            } else {
                stmt.setLong(__iField, xCoord);
            }
            __iField++;
            if ((__flagsNul & 0x100L) != 0) {
                stmt.setNull(__iField, Types.NUMERIC);
            } else {
                stmt.setLong(__iField, stateId);
            }
            __iField++;
            if ((__flagsNul & 0x200L) != 0) {
                stmt.setNull(__iField, Types.NUMERIC);
            } else {
                stmt.setLong(__iField, entityTypeId);
            }
            __iField++;
            // The name columns are bound from NAME6 down to NAME, matching the statement text.
            if ((__flagsNul & 0x400L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, name6);
            }
            __iField++;
            if ((__flagsNul & 0x800L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, name5);
            }
            __iField++;
            if ((__flagsNul & 0x1000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, name4);
            }
            __iField++;
            if ((__flagsNul & 0x2000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, name3);
            }
            __iField++;
            if ((__flagsNul & 0x4000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, name2);
            }
            __iField++;
            if ((__flagsNul & 0x8000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, name1);
            }
            __iField++;
            if ((__flagsNul & 0x10000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, name);
            }
            __iField++;
            // The description columns are bound from DESCRIPTION6 down to DESCRIPTION.
            if ((__flagsNul & 0x20000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, description6);
            }
            __iField++;
            if ((__flagsNul & 0x40000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, description5);
            }
            __iField++;
            if ((__flagsNul & 0x80000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, description4);
            }
            __iField++;
            if ((__flagsNul & 0x100000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, description3);
            }
            __iField++;
            if ((__flagsNul & 0x200000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, description2);
            }
            __iField++;
            if ((__flagsNul & 0x400000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, description1);
            }
            __iField++;
            if ((__flagsNul & 0x800000L) != 0) {
                stmt.setNull(__iField, Types.VARCHAR);
            } else {
                stmt.setString(__iField, description);
            }
            __iField++;
            // Parameter 24 is the lock, which always starts at 1 for a new row.
            stmt.setLong(__iField, 1);
            // Set before execution, so a failed insert still leaves the in-memory lock at 1.
            setOptimistLock(1);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) stmt.close();
        }
        // Update flags
        resetModifiedFlags();
        // Always true. On success the object has no pending changes.
        return true;
    }

    /**
    Update this GcsmStateDefinition only for modified fields
    @param c connection to database
    @return boolean Always true
    @exception java.sql.SQLException Exception
    @exception isf.persistence.GcgcCorruptedRegisterException Exception
    */
    public boolean update( Connection c )
        throws SQLException,
          GcgcCorruptedRegisterException {

        // Holds the SET list. 341 is only a starting capacity.
        StringBuffer str = new StringBuffer(341);

        // Counts the modified data columns. The lock column is deliberately not counted, so a
        // change to optimistLock alone does not trigger a write.
        int nModif = 0;
        // Default for the next lock value. It is replaced before binding.
        long nOptimistLock = 1;
        
        // The same leading-space-then-comma separator scheme as insert.
        String sep = " ";
        // Each block adds name=? only for modified fields. The order must equal the bind order
        // inside the try block.
        if ((__flagsMod & 0x1L) != 0) {
            str.append( sep ).append( "COD_USER" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x2L) != 0) {
            str.append( sep ).append( "CREATE_DATE" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x4L) != 0) {
            str.append( sep ).append( "UPDATE_DATE" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x8L) != 0) {
            str.append( sep ).append( "UPDATE_USER" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x10L) != 0) {
            str.append( sep ).append( "UPDATE_PROGRAM" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        // Bit 0x20 is skipped here too, because OPTIMIST_LOCK=? is appended after the loop
        // whatever its modified bit says.
        if ((__flagsMod & 0x40L) != 0) {
            str.append( sep ).append( "Y_COORD" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x80L) != 0) {
            str.append( sep ).append( "X_COORD" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x100L) != 0) {
            str.append( sep ).append( "STATE_ID" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x200L) != 0) {
            str.append( sep ).append( "ENTITY_TYPE_ID" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x400L) != 0) {
            str.append( sep ).append( "NAME6" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x800L) != 0) {
            str.append( sep ).append( "NAME5" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x1000L) != 0) {
            str.append( sep ).append( "NAME4" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x2000L) != 0) {
            str.append( sep ).append( "NAME3" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x4000L) != 0) {
            str.append( sep ).append( "NAME2" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x8000L) != 0) {
            str.append( sep ).append( "NAME1" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x10000L) != 0) {
            str.append( sep ).append( "NAME" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x20000L) != 0) {
            str.append( sep ).append( "DESCRIPTION6" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x40000L) != 0) {
            str.append( sep ).append( "DESCRIPTION5" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x80000L) != 0) {
            str.append( sep ).append( "DESCRIPTION4" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x100000L) != 0) {
            str.append( sep ).append( "DESCRIPTION3" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x200000L) != 0) {
            str.append( sep ).append( "DESCRIPTION2" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x400000L) != 0) {
            str.append( sep ).append( "DESCRIPTION1" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }
        if ((__flagsMod & 0x800000L) != 0) {
            str.append( sep ).append( "DESCRIPTION" ).append( "=" ).append( "?" );
            sep = ",";
            nModif++;
        }

        // OPTIMIST_LOCK is always the last SET item, so every real update changes the lock.
        str.append( sep ).append( "OPTIMIST_LOCK" ).append( "=" ).append( "?" );
        sep = ",";

        // With nothing modified, no SQL is sent, neither the lock nor the flags change, and the
        // method still returns true.
        if (nModif != 0) {
        	
            StringBuffer strSQL = new StringBuffer(70 + str.length());
            // Example: with NAME and UPDATE_DATE modified, this builds UPDATE
            // GCSM_STATE_DEFINITION SET  UPDATE_DATE=?,NAME=?,OPTIMIST_LOCK=? WHERE STATE_ID=? AND
            // OPTIMIST_LOCK=?.
            strSQL.append( "UPDATE GCSM_STATE_DEFINITION SET " ).append( str ).append( " WHERE STATE_ID=? AND OPTIMIST_LOCK=?" );

            PreparedStatement stmt = null;

            try {
                stmt = c.prepareStatement( strSQL.toString() );
                // The parameter index walks the same ordered checks as the SET list. After the
                // data columns come the new lock, the key and the old lock.
                int __iField = 1;
                if ((__flagsMod & 0x1L) != 0) {
                    if ((__flagsNul & 0x1L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, codUser);
                    }
                    __iField++;
                }
                // A set date keeps its time through the Timestamp conversion; a null one is bound
                // as a DATE-typed NULL.
                if ((__flagsMod & 0x2L) != 0) {
                    if ((__flagsNul & 0x2L) != 0) {
                        stmt.setNull(__iField, Types.DATE);
                    } else {
                        stmt.setTimestamp(__iField, new Timestamp(createDate.getTime()));
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x4L) != 0) {
                    if ((__flagsNul & 0x4L) != 0) {
                        stmt.setNull(__iField, Types.DATE);
                    } else {
                        stmt.setTimestamp(__iField, new Timestamp(updateDate.getTime()));
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x8L) != 0) {
                    if ((__flagsNul & 0x8L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, updateUser);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x10L) != 0) {
                    if ((__flagsNul & 0x10L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, updateProgram);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x40L) != 0) {
                    if ((__flagsNul & 0x40L) != 0) {
                        stmt.setNull(__iField, Types.NUMERIC);
                    } else {
                        stmt.setLong(__iField, yCoord);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x80L) != 0) {
                    if ((__flagsNul & 0x80L) != 0) {
                        stmt.setNull(__iField, Types.NUMERIC);
                    } else {
                        stmt.setLong(__iField, xCoord);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x100L) != 0) {
                    if ((__flagsNul & 0x100L) != 0) {
                        stmt.setNull(__iField, Types.NUMERIC);
                    } else {
                        stmt.setLong(__iField, stateId);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x200L) != 0) {
                    if ((__flagsNul & 0x200L) != 0) {
                        stmt.setNull(__iField, Types.NUMERIC);
                    } else {
                        stmt.setLong(__iField, entityTypeId);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x400L) != 0) {
                    if ((__flagsNul & 0x400L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, name6);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x800L) != 0) {
                    if ((__flagsNul & 0x800L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, name5);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x1000L) != 0) {
                    if ((__flagsNul & 0x1000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, name4);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x2000L) != 0) {
                    if ((__flagsNul & 0x2000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, name3);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x4000L) != 0) {
                    if ((__flagsNul & 0x4000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, name2);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x8000L) != 0) {
                    if ((__flagsNul & 0x8000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, name1);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x10000L) != 0) {
                    if ((__flagsNul & 0x10000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, name);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x20000L) != 0) {
                    if ((__flagsNul & 0x20000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, description6);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x40000L) != 0) {
                    if ((__flagsNul & 0x40000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, description5);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x80000L) != 0) {
                    if ((__flagsNul & 0x80000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, description4);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x100000L) != 0) {
                    if ((__flagsNul & 0x100000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, description3);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x200000L) != 0) {
                    if ((__flagsNul & 0x200000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, description2);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x400000L) != 0) {
                    if ((__flagsNul & 0x400000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, description1);
                    }
                    __iField++;
                }
                if ((__flagsMod & 0x800000L) != 0) {
                    if ((__flagsNul & 0x800000L) != 0) {
                        stmt.setNull(__iField, Types.VARCHAR);
                    } else {
                        stmt.setString(__iField, description);
                    }
                    __iField++;
                }
                // The counter cycles from 1 to 99. Examples: 5 becomes 6, 98 becomes 99, and 99
                // becomes 1. Any value at or above 99 restarts at 1, and a value below 1, such as
                // 0 from a NULL column, simply gets 1 added.
                if (optimistLock < 99)
                    nOptimistLock = optimistLock + 1;
                else
                    nOptimistLock = 1;
                // The new lock goes into the SET clause. The old value is kept in optimistLock for
                // the WHERE clause.
                stmt.setLong(__iField, nOptimistLock);
                
                __iField++;
                // The key comes from the current stateId field. If STATE_ID is among the modified
                // columns, the same new value appears in both SET and WHERE.
                stmt.setLong(__iField, stateId);
                __iField++;
                // The row matches only if its lock still equals the value read or last written by
                // this object.
                stmt.setLong(__iField, optimistLock);
                
                // Zero rows means the key is absent or another writer has changed the lock. The
                // exception leaves the in-memory lock and the modified flags unchanged.
                if (stmt.executeUpdate() == 0)
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_STATE_DEFINITION");
            } finally {
                // The statement is closed on every path, including after the exception above.
                if (stmt != null) stmt.close();
            }
            
            // Update flags
            setOptimistLock(nOptimistLock);
            // setOptimistLock on the line before marks bit 0x20 modified, and this reset clears it
            // again. Reversing the two calls would leave the lock flagged as pending.
            resetModifiedFlags();
        }
        // Returns true both after a write and when there was nothing to write.
        return true;
    }

    /**
    Delete this GcsmStateDefinition 
    @param c Connection to database
    @return boolean Always true
    @exception java.sql.SQLException Exception
    @exception isf.persistence.GcgcCorruptedRegisterException Exception
    */
    public boolean delete( Connection c )
        throws SQLException,
          GcgcCorruptedRegisterException {

        // Deletes by key and lock value. The object's fields and null bits are not changed.
        PreparedStatement stmt = null;
        try {
            // SQL_DELETE takes two parameters: STATE_ID first, then OPTIMIST_LOCK.
            stmt = c.prepareStatement( SQL_DELETE );
            int __iField = 1;
            stmt.setLong(__iField, stateId);
            
            
            __iField++;
            // Binding the in-memory lock makes the delete fail if the row was updated elsewhere
            // after this object last read or wrote it.
            stmt.setLong(__iField, optimistLock);
            
            // Zero deleted rows means the key is missing or the lock differs. The message text is
            // shared with update.
            if (stmt.executeUpdate() == 0)
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_STATE_DEFINITION");
        } finally {
            // The statement is closed on both the success and the exception path.
            if (stmt != null) stmt.close();
        }
        // Update flags
        setModifiedFlags();
        // Just before this line, setModifiedFlags marked every column as pending, so calling
        // insert on this object afterwards re-creates the row with all its values and lock 1.
        return true;
    }

    /**
    Read a  GcsmStateDefinition
    @param c Connection
    @param stateId 
    @exception java.sql.SQLException Exception
    @return GcsmStateDefinition
    */
    public static GcsmStateDefinition read( Connection c, long stateId )
        throws SQLException {

        // Filled from the first result row, or discarded when the key is not found.
        GcsmStateDefinition p = new GcsmStateDefinition();
        ResultSet rs = null;
        
        int index = 1;
        // The statement is prepared before the try block. If preparation throws, there is nothing
        // to close.
        PreparedStatement stmt = c.prepareStatement( SQL_READ );
        try {
                // The only parameter is the key.
                stmt.setLong( index, stateId );
                index++;
                rs = stmt.executeQuery();
                // Only the first row is loaded. Any further rows with the same key would be
                // ignored.
                if (rs.next())
                    p.loadResultSet(rs);
                else
                    p = null;
        } finally {
                // Per JDBC, closing a Statement also closes its current ResultSet, which is why rs
                // is not closed separately.
                stmt.close();
        }

        // Returns null when no row has the given STATE_ID, so callers must check for it.
        return p;
    }

    /**
    Load this GcsmStateDefinition using resulset
    @param rs resulset
    @exception java.sql.SQLException Exception
    */
    public void loadResultSet( ResultSet rs )
        throws SQLException {

        // Columns are read by name. Each wasNull call must come right after the getter for its
        // column, because it reports only the most recently read value.
        codUser = rs.getString( "COD_USER" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x1L) : (__flagsNul & ~0x1L));
        // getTimestamp is read again inside the branch. The following wasNull then refers to
        // whichever call ran last, which is the same column in both branches. The time of day is
        // kept in the resulting Date.
        if (rs.getTimestamp("CREATE_DATE") != null)	
            createDate = new Date( rs.getTimestamp("CREATE_DATE").getTime() );
        else
            createDate = null;

        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x2L) : (__flagsNul & ~0x2L));
        // Same pattern for UPDATE_DATE. A NULL column leaves updateDate null and sets bit 0x4.
        if (rs.getTimestamp("UPDATE_DATE") != null)	
            updateDate = new Date( rs.getTimestamp("UPDATE_DATE").getTime() );
        else
            updateDate = null;

        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x4L) : (__flagsNul & ~0x4L));
        updateUser = rs.getString( "UPDATE_USER" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x8L) : (__flagsNul & ~0x8L));
        updateProgram = rs.getString( "UPDATE_PROGRAM" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x10L) : (__flagsNul & ~0x10L));
        // Loading the stored lock is what lets a later update or delete detect changes made by
        // other writers.
        optimistLock = rs.getLong( "OPTIMIST_LOCK" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x20L) : (__flagsNul & ~0x20L));
        // getLong returns 0 for SQL NULL, so the value alone cannot tell 0 from NULL. The null bit
        // set on the next line records the difference.
        yCoord = rs.getLong( "Y_COORD" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x40L) : (__flagsNul & ~0x40L));
        xCoord = rs.getLong( "X_COORD" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x80L) : (__flagsNul & ~0x80L));
        // The key is loaded like any other numeric column, and its null bit is kept too.
        stateId = rs.getLong( "STATE_ID" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x100L) : (__flagsNul & ~0x100L));
        entityTypeId = rs.getLong( "ENTITY_TYPE_ID" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x200L) : (__flagsNul & ~0x200L));
        // String columns keep SQL NULL as a Java null with the null bit set, so the getters then
        // return "".
        name6 = rs.getString( "NAME6" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x400L) : (__flagsNul & ~0x400L));
        name5 = rs.getString( "NAME5" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x800L) : (__flagsNul & ~0x800L));
        name4 = rs.getString( "NAME4" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x1000L) : (__flagsNul & ~0x1000L));
        name3 = rs.getString( "NAME3" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x2000L) : (__flagsNul & ~0x2000L));
        name2 = rs.getString( "NAME2" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x4000L) : (__flagsNul & ~0x4000L));
        name1 = rs.getString( "NAME1" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x8000L) : (__flagsNul & ~0x8000L));
        name = rs.getString( "NAME" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x10000L) : (__flagsNul & ~0x10000L));
        description6 = rs.getString( "DESCRIPTION6" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x20000L) : (__flagsNul & ~0x20000L));
        description5 = rs.getString( "DESCRIPTION5" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x40000L) : (__flagsNul & ~0x40000L));
        description4 = rs.getString( "DESCRIPTION4" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x80000L) : (__flagsNul & ~0x80000L));
        description3 = rs.getString( "DESCRIPTION3" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x100000L) : (__flagsNul & ~0x100000L));
        description2 = rs.getString( "DESCRIPTION2" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x200000L) : (__flagsNul & ~0x200000L));
        description1 = rs.getString( "DESCRIPTION1" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x400000L) : (__flagsNul & ~0x400000L));
        // DESCRIPTION is the last of the 24 columns. Afterwards resetModifiedFlags clears all
        // pending changes, so an update called right after loading sends nothing.
        description = rs.getString( "DESCRIPTION" );
        __flagsNul = (int) (rs.wasNull() ? (__flagsNul | 0x800000L) : (__flagsNul & ~0x800000L));

        // Update flags
        resetModifiedFlags();
    }

    /**
    Get List of GcsmStateDefinition
    @param c Connection to database
    @param criteria Criteria criteria
    @param keys Criteria keys to the query
    @exception java.sql.SQLException Exception
    @return Vector Vector List of GcsmStateDefinition
    */
    public static Vector search( Connection c, String criteria, String keys )
        throws SQLException {

        // The trailing space lets a WHERE clause be appended directly.
        String strSQL = "SELECT * FROM GCSM_STATE_DEFINITION ";
        // A null, empty or all-blank criteria means no WHERE clause. Otherwise the text is
        // inserted verbatim, so it must be valid SQL using the table's column names.
        if (criteria != null && criteria.trim().length() > 0)
            strSQL = new StringBuffer().append(strSQL).append("WHERE ").append(criteria).append(" ").toString();
        // Example: criteria "ENTITY_TYPE_ID = 3" and keys "NAME" give SELECT * FROM
        // GCSM_STATE_DEFINITION WHERE ENTITY_TYPE_ID = 3  ORDER BY NAME .
        if (keys != null && keys.trim().length() > 0)
            strSQL = new StringBuffer().append(strSQL).append(" ORDER BY ").append(keys).append(" ").toString();

        // A plain Statement is used, since the query text is assembled from the caller's fragments
        // rather than from bound parameters.
        Statement stmt = c.createStatement();
        // An empty Vector, never null, is returned when no row matches.
        Vector vData = new Vector();
        try {
            ResultSet rs = stmt.executeQuery( strSQL );
		
            // Each row becomes a new object whose modified flags are cleared by loadResultSet.
            while (rs.next()) {
                GcsmStateDefinition p = new GcsmStateDefinition();
                p.loadResultSet(rs);
                vData.addElement(p);
            }

            // rs is closed only on the success path. On an exception, closing the statement in
            // finally covers it.
            rs.close();
        } finally {
            // The statement is always closed, so the returned objects hold no database resources.
            stmt.close();
        }

        return vData;
    }

    /**
    SQLIterator is an implementation of interface ISQLIterator for List of GcsmStateDefinition
    */
    protected static class SQLIterator implements ISQLIterator {

        /**
         * The ResultSet is owned by the iterator, which is the only thing that closes its
         * statement.
         */
        ResultSet rs;
        /**
         * A read-ahead flag: true when rs is positioned on a row that has not yet been returned.
         */
        boolean hasNextRow;

        /**
        Constructor
        @param rs ResultSet
        */
        public SQLIterator( ResultSet rs )
            throws SQLException {
            this.rs = rs;
            // The cursor advances once up front so hasNext can answer without moving it. An empty
            // result makes hasNext false straight away.
            hasNextRow = this.rs.next();
        }

        public boolean hasNext()
            throws SQLException {

            // Reports the cached flag and never touches the cursor, so calling it repeatedly is
            // harmless.
            return hasNextRow;
        }

        public Object next()
            throws SQLException {

            // The current row is loaded first and then the cursor is advanced. Swapping these
            // steps would skip the first row.
            if (this.hasNext()) {
                GcsmStateDefinition p = new GcsmStateDefinition();
                p.loadResultSet(rs);
                // Reading ahead here means the last row returned is followed by hasNext() ==
                // false.
                hasNextRow = rs.next();
                return p;
            } else {
                // Calling next past the end throws NoSuchElementException instead of returning
                // null.
                throw new NoSuchElementException();
            }
        }

        public void close()
            throws SQLException {

            // The owning statement is closed first, then the ResultSet. Callers must call close,
            // or the statement stays open.
            rs.getStatement().close();
            rs.close();
        }
    }

    /**
    Get iterator using a criteria
    @param c Connection to database
    @param criteria Criteria criteria
    @param keys Criteria keys to the query
    @exception java.sql.SQLException Exception
    @return ISQLIterator Iterator of GcsmStateDefinition
    */
    public static ISQLIterator searchIterator( Connection c, String criteria, String keys )
        throws SQLException {

        // Builds the same query text as search, with the same rules for blank criteria and keys.
        String strSQL = "SELECT * FROM GCSM_STATE_DEFINITION ";
        if (criteria != null && criteria.trim().length() > 0)
            strSQL = new StringBuffer().append(strSQL).append("WHERE ").append(criteria).append(" ").toString();
        if (keys != null && keys.trim().length() > 0)
            strSQL = new StringBuffer().append(strSQL).append(" ORDER BY ").append(keys).append(" ").toString();

        // On success this statement is not closed here; it stays open for the iterator until its
        // close method runs.
        Statement stmt = c.createStatement();
        try {
            ResultSet rs = stmt.executeQuery( strSQL );
            // The SQLIterator constructor already moves to the first row, so an error there also
            // lands in the catch below.
            return new SQLIterator(rs);
        } catch (SQLException e) {
            // If the query or the first fetch fails, no iterator exists to own the statement, so
            // it is closed here before the exception is rethrown.
            stmt.close();
            throw e;
        }
    }

    /**
    Count of all GcsmStateDefinition using a criteria
    @param c Connecction
    @param criteria Criteria criteria
    */
    public static long countByCriteria(
                Connection c, String criteria )
                throws SQLException {

        // COUNT(*) always yields exactly one row, so the single rs.next below is enough and the
        // result is 0 when no row matches.
        String strSQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_STATE_DEFINITION ";
        // The criteria follows the same verbatim-WHERE rule as search. There is no ORDER BY.
        if (criteria != null && criteria.trim().length() > 0)
            strSQL = new StringBuffer().append(strSQL).append("WHERE ").append(criteria).append(" ").toString();

        Statement stmt = c.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(strSQL);
            rs.next();
            // The value is read through the RECORD_COUNT alias set in the query.
            long lNumRegs = rs.getLong("RECORD_COUNT");
            rs.close();
            return lNumRegs;
        } finally {
            // The statement is closed in all cases. rs is closed explicitly only on success.
            stmt.close();
        }
    }

    /**
    Sum of all GcsmStateDefinition using a criteria
    @param c Connecction
    @param criteria Criteria criteria
    @param fieldName fieldname
    */
    private static double sumByCriteria(
                Connection c,
                String criteria,
                String fieldName )
                throws SQLException {

        // fieldName is placed verbatim inside SUM(...), so it must be a valid column name or
        // expression.
        String strSQL = new StringBuffer()	
		 .append("SELECT SUM(").append(fieldName).append(") AS SUMATORY FROM GCSM_STATE_DEFINITION ")
		 .toString();
        
        // With a blank or null criteria, the whole table is summed.
        if (criteria != null && criteria.trim().length() > 0)
            strSQL = new StringBuffer().append(strSQL).append("WHERE ").append(criteria).append(" ").toString();

        Statement stmt = c.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(strSQL);
            // An aggregate without GROUP BY always returns one row, so the result of next is not
            // checked.
            rs.next();
            // SUM over no rows is SQL NULL, and getDouble turns that into 0.0, so "no matches" and
            // "total of zero" look the same.
            double dSumatory = rs.getDouble("SUMATORY");
            rs.close();
            return dSumatory;
        } finally {
            stmt.close();
        }
    }

    /**
     * Generic single-aggregate query. The function name and field are both inserted verbatim, so
     * maxByCriteria and minByCriteria pass "MAX" and "MIN" with a caller-chosen column.
     */
    private static Object functionByCriteria(
                Connection c,
                String criteria,
                String fieldName,
                String function )
                throws SQLException {

        // Example: function "MAX" and field "X_COORD" give SELECT MAX(X_COORD) AS CALCULATION FROM
        // GCSM_STATE_DEFINITION .
        String strSQL = new StringBuffer()
		 .append("SELECT ").append(function).append("(").append(fieldName).append(") AS CALCULATION FROM GCSM_STATE_DEFINITION ")
		 .toString();

        if (criteria != null && criteria.trim().length() > 0)
            strSQL = new StringBuffer().append(strSQL).append("WHERE ").append(criteria).append(" ").toString();

        Statement stmt = c.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(strSQL);
            Object dCalculation = null;
            // The result stays null if no row is returned or if the aggregate is SQL NULL, which
            // is the case for MAX or MIN over no matching rows.
            if (rs.next()) {
                dCalculation = rs.getObject("CALCULATION");
                // Numeric results arriving as BigDecimal are turned into Double, so callers get a
                // plain floating value.
                if (dCalculation instanceof BigDecimal) {
                    dCalculation = new Double(((BigDecimal)dCalculation).doubleValue());
                } else if (dCalculation instanceof Timestamp) {
                    // Timestamps become java.sql.Date with the same milliseconds, matching the
                    // type of this class's date fields. Any other type is returned as the driver
                    // gave it.
                    dCalculation = new Date(((Timestamp)dCalculation).getTime());
                }
            }
            rs.close();
            // Callers must check the runtime type of the Object returned, since it can be Double,
            // Date, null or a driver type.
            return dCalculation;
        } finally {
            stmt.close();
        }
    }

    /**
    Max of all GcsmStateDefinition using a criteria
    @param c Connecction
    @param criteria Criteria criteria
    @param fieldName fieldname
    */
    public static Object maxByCriteria(
                Connection c,
                String criteria,
                String fieldName )
                throws SQLException {

        // Returns null when no row matches, because MAX over an empty set is SQL NULL.
        return functionByCriteria(c, criteria, fieldName, "MAX");
    }

    /**
    Min of all GcsmStateDefinition using a criteria
    @param c Connecction
    @param criteria Criteria criteria
    @param fieldName fieldname
    */
    public static Object minByCriteria(
                Connection c,
                String criteria,
                String fieldName )
                throws SQLException {

        // Same result rules as maxByCriteria, using MIN.
        return functionByCriteria(c, criteria, fieldName, "MIN");
    }

    /**
    Assign a new value to a identifier field 
    @param c Connecction
    */
    public void newId(Connection c)
        throws SQLException {

        // The new key comes from Pool's shared instance, with the runtime class's fully qualified
        // name as the sequence key. setStateId then marks STATE_ID as modified and not null, ready
        // for insert.
        setStateId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    
    /**
    Assign a new value to a identifier field 
    */
    public void newId()
        throws SQLException {

        // Same as the overload above. A subclass instance would pass its own class name as the
        // sequence key.
        setStateId(Pool.getInstance().getSequence(this.getClass().getName()));
    }

}
