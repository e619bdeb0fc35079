/*
 * Maps rows of the GCSS_COMPANY_MENU table, keyed by COMPANY_ID, to objects and back through JDBC.
 * Each instance keeps one field per column plus two bitmasks: one records which columns are SQL
 * NULL, the other which columns a setter touched since the last load or write. insert and update
 * build their SQL from the modified bits, and every writer either sets or checks the OPTIMIST_LOCK
 * counter, so update and delete succeed only while the stored counter still matches the object's.
 * The MENU text is written by updateLong after the main statement has run. Static helpers read one
 * row, list or iterate rows, and run COUNT, SUM, MAX and MIN over a caller-supplied WHERE
 * fragment.
 */
package isf.persistence.gcss;

import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

/**
 * Table GCSS_COMPANY_MENU
 */
 
public class GcssCompanyMenu {

    /**
     * The column order here fixes the order in which insertAll binds its parameters: id, the two
     * dates, user, program, menu, then lock.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_COMPANY_MENU(COMPANY_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,MENU,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
    private static final String SQL_DELETE = "DELETE FROM GCSS_COMPANY_MENU WHERE COMPANY_ID=? AND OPTIMIST_LOCK=?";
    private static final String SQL_READ = "SELECT * FROM GCSS_COMPANY_MENU WHERE COMPANY_ID=?";
    /**
     * Writes MENU alone, matched by COMPANY_ID with no OPTIMIST_LOCK condition; updateLong uses it
     * after an insert or update.
     */
    private static final String SQL_UPDATE_LONGVARCHAR = "UPDATE GCSS_COMPANY_MENU SET MENU=? WHERE COMPANY_ID=?";

    

    private long             companyId;
    private java.sql.Date       createDate;
    private java.sql.Date       updateDate;
    private String           updateUser;
    private String           updateProgram;
    private long             optimistLock;
    private String           menu;
    

    /**
     * One bit per column, set when the column holds SQL NULL: 0x1 companyId, 0x2 createDate, 0x4
     * updateDate, 0x8 updateUser, 0x10 updateProgram, 0x20 optimistLock, 0x40 menu. Starting at -1
     * sets every bit, so a new object reports all columns null until each one is set or loaded.
     */
    private byte     __flagsNul = (byte) -1;
    /**
     * Uses the same bit layout as __flagsNul and is set by every setter and setNull method; insert
     * and update include only columns whose bit is on, and resetModifiedFlags clears all seven
     * bits after a load or write.
     */
    private byte     __flagsMod = (byte)  0;

    /**
     * Get value of companyId
     */
    public long getCompanyId() {
        return this.companyId;
    }

    /**
     * Set value of companyId
     */
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
        this.__flagsMod |= 0x1L;
        // The compound &= narrows the long mask back to byte, so clearing bit 0x1 leaves the other
        // null bits as they were.
        this.__flagsNul &= 0xfeL;
    }

    /**
     * Setteo a nulo companyId
     */
    public void setNullCompanyId() {
        this.companyId = 0;
        this.__flagsMod |= 0x1;
        // The field is zeroed as well, so getCompanyId returns 0 while isNullCompanyId reports
        // true.
        this.__flagsNul |= 0x1L;
    }    

    /**
     * A sum of companyId values
     */
    public static double sumCompanyId(Connection __conn, String __criteria) 
        throws SQLException {

        return sumByCriteria(__conn, __criteria, "COMPANY_ID");

    }

    /**
     * Has null value of companyId
     */
    public boolean isNullCompanyId() {
        return ((this.__flagsNul & 0x1L) != 0);
    }    

    /**
     * Get value of createDate
     */
    public java.sql.Date getCreateDate() {
        return this.createDate;
    }

    /**
     * Set value of createDate
     */
    public void setCreateDate(java.sql.Date createDate) {
        // The stored value is whatever SQLLanguageHelper.simpleDateWithoutTime returns, and the
        // null bit follows that result rather than the argument.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        this.__flagsMod |= 0x2L;
        this.__flagsNul = (this.createDate == null ? (byte)(this.__flagsNul | 0x2L) : (byte)(this.__flagsNul & 0xfdL));
    }

    /**
     * Set value of createDate
     */
    public void setCreateDateExtended(java.sql.Date createDate) {
        // Stores the date exactly as given, with no helper call; copy uses this variant so the
        // duplicate keeps the source value unchanged.
        this.createDate = createDate;
        this.__flagsMod |= 0x2L;
        this.__flagsNul = (this.createDate == null ? (byte)(this.__flagsNul | 0x2L) : (byte)(this.__flagsNul & 0xfdL));
    }

    /**
     * Setteo a nulo createDate
     */
    public void setNullCreateDate() {
        this.createDate = null;
        this.__flagsMod |= 0x2;
        this.__flagsNul |= 0x2L;
    }    

    /**
     * Has null value of createDate
     */
    public boolean isNullCreateDate() {
        return ((this.__flagsNul & 0x2L) != 0);
    }    

    /**
     * Get value of updateDate
     */
    public java.sql.Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Set value of updateDate
     */
    public void setUpdateDate(java.sql.Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        this.__flagsMod |= 0x4L;
        this.__flagsNul = (this.updateDate == null ? (byte)(this.__flagsNul | 0x4L) : (byte)(this.__flagsNul & 0xfbL));
    }

    /**
     * Set value of updateDate
     */
    public void setUpdateDateExtended(java.sql.Date updateDate) {
        this.updateDate = updateDate;
        this.__flagsMod |= 0x4L;
        this.__flagsNul = (this.updateDate == null ? (byte)(this.__flagsNul | 0x4L) : (byte)(this.__flagsNul & 0xfbL));
    }

    /**
     * Setteo a nulo updateDate
     */
    public void setNullUpdateDate() {
        this.updateDate = null;
        this.__flagsMod |= 0x4;
        this.__flagsNul |= 0x4L;
    }    

    /**
     * Has null value of updateDate
     */
    public boolean isNullUpdateDate() {
        return ((this.__flagsNul & 0x4L) != 0);
    }    

    /**
     * Get value of updateUser
     */
    public String getUpdateUser() {
        // Both a Java null and the text "null" read back as "", so callers cannot tell them apart
        // through this getter; only isNullUpdateUser reports the null bit.
        if ( this.updateUser == null)
            return "";
        if ( this.updateUser.equals( "null"))
            return "";
        return this.updateUser;
    }

    /**
     * Set value of updateUser
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
        this.__flagsMod |= 0x8L;
        this.__flagsNul = (this.updateUser == null ? (byte)(this.__flagsNul | 0x8L) : (byte)(this.__flagsNul & 0xf7L));
    }

    /**
     * Setteo a nulo updateUser
     */
    public void setNullUpdateUser() {
        this.updateUser = null;
        this.__flagsMod |= 0x8;
        this.__flagsNul |= 0x8L;
    }    

    /**
     * Has null value of updateUser
     */
    public boolean isNullUpdateUser() {
        return ((this.__flagsNul & 0x8L) != 0);
    }    

    /**
     * Get value of updateProgram
     */
    public String getUpdateProgram() {
        if ( this.updateProgram == null)
            return "";
        if ( this.updateProgram.equals( "null"))
            return "";
        return this.updateProgram;
    }

    /**
     * Set value of updateProgram
     */
    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;
        this.__flagsMod |= 0x10L;
        this.__flagsNul = (this.updateProgram == null ? (byte)(this.__flagsNul | 0x10L) : (byte)(this.__flagsNul & 0xefL));
    }

    /**
     * Setteo a nulo updateProgram
     */
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        this.__flagsMod |= 0x10;
        this.__flagsNul |= 0x10L;
    }    

    /**
     * Has null value of updateProgram
     */
    public boolean isNullUpdateProgram() {
        return ((this.__flagsNul & 0x10L) != 0);
    }    

    /**
     * Get value of optimistLock
     */
    public long getOptimistLock() {
        return this.optimistLock;
    }

    /**
     * Set value of optimistLock
     */
    public void setOptimistLock(long optimistLock) {
        // insert, insertAll and update also call this, which sets the 0x20 modified bit until
        // those methods reset all flags at their end.
        this.optimistLock = optimistLock;
        this.__flagsMod |= 0x20L;
        this.__flagsNul &= 0xdfL;
    }

    /**
     * Setteo a nulo optimistLock
     */
    public void setNullOptimistLock() {
        this.optimistLock = 0;
        this.__flagsMod |= 0x20;
        this.__flagsNul |= 0x20L;
    }    

    /**
     * A sum of optimistLock values
     */
    public static double sumOptimistLock(Connection __conn, String __criteria) 
        throws SQLException {

        return sumByCriteria(__conn, __criteria, "OPTIMIST_LOCK");

    }

    /**
     * Has null value of optimistLock
     */
    public boolean isNullOptimistLock() {
        return ((this.__flagsNul & 0x20L) != 0);
    }    

    /**
     * Get value of menu
     */
    public String getMenu() {
        if ( this.menu == null)
            return "";
        if ( this.menu.equals( "null"))
            return "";
        return this.menu;
    }

    /**
     * Set value of menu
     */
    public void setMenu(String menu) {
        this.menu = menu;
        this.__flagsMod |= 0x40L;
        // Only marks the menu; the text reaches the database through updateLong, which insert,
        // insertAll and update call after their own statement.
        this.__flagsNul = (this.menu == null ? (byte)(this.__flagsNul | 0x40L) : (byte)(this.__flagsNul & 0xbfL));
    }

    /**
     * Setteo a nulo menu
     */
    public void setNullMenu() {
        this.menu = null;
        this.__flagsMod |= 0x40;
        this.__flagsNul |= 0x40L;
    }    

    /**
     * Has null value of menu
     */
    public boolean isNullMenu() {
        return ((this.__flagsNul & 0x40L) != 0);
    }    

    /**
     * Make a copy of this object
     */
    public GcssCompanyMenu copy() {
        // Every branch goes through a setter or setNull method, so the copy carries the same null
        // bits but has all seven modified bits set; calling insert on the copy therefore lists
        // every column.
        GcssCompanyMenu __o = new GcssCompanyMenu();
        if ((this.__flagsNul & 0x1L) != 0)
            __o.setNullCompanyId();
        else
            __o.setCompanyId(this.getCompanyId());
        if ((this.__flagsNul & 0x2L) != 0)
            __o.setNullCreateDate();
        else
            __o.setCreateDateExtended(this.createDate);
        if ((this.__flagsNul & 0x4L) != 0)
            __o.setNullUpdateDate();
        else
            __o.setUpdateDateExtended(this.updateDate);
        if ((this.__flagsNul & 0x8L) != 0)
            __o.setNullUpdateUser();
        else
            __o.setUpdateUser(this.updateUser);
        if ((this.__flagsNul & 0x10L) != 0)
            __o.setNullUpdateProgram();
        else
            __o.setUpdateProgram(this.updateProgram);
        if ((this.__flagsNul & 0x20L) != 0)
            __o.setNullOptimistLock();
        else
            __o.setOptimistLock(this.getOptimistLock());
        if ((this.__flagsNul & 0x40L) != 0)
            __o.setNullMenu();
        else
            __o.setMenu(this.menu);

        return __o;
    }

    /**
     * Reset the flags MODIFIED
     */
    protected void resetModifiedFlags() {
        // Clears the seven modified bits one mask at a time; afterwards insert lists only
        // OPTIMIST_LOCK, and update does nothing until a setter runs.
        this.__flagsMod &= 0xfeL;
        this.__flagsMod &= 0xfdL;
        this.__flagsMod &= 0xfbL;
        this.__flagsMod &= 0xf7L;
        this.__flagsMod &= 0xefL;
        this.__flagsMod &= 0xdfL;
        this.__flagsMod &= 0xbfL;
    }

    /**
     * Set the flags MODIFIED
     */
    protected void setModifiedFlags() {
        // Marks every column modified; delete calls this so that a later insert of the same object
        // lists every column again.
        this.__flagsMod |= 0x1L;
        this.__flagsMod |= 0x2L;
        this.__flagsMod |= 0x4L;
        this.__flagsMod |= 0x8L;
        this.__flagsMod |= 0x10L;
        this.__flagsMod |= 0x20L;
        this.__flagsMod |= 0x40L;
    }

    /**
     * Insert the object in the database
     */
    public boolean insert(Connection    __conn)
        throws SQLException {

        StringBuffer __sbTable = new StringBuffer(95);
        StringBuffer __sbValues = new StringBuffer(21);
        // Starts as a space and becomes a comma after the first column, so each list begins with a
        // space and never with a comma.
        char __separator = ' ';

        // The masks here are octal literals: 01, 02, 04, 010, 020 and 0100 equal the hex bits 0x1,
        // 0x2, 0x4, 0x8, 0x10 and 0x40 that the setters use.
        if ((__flagsMod & 01L) != 0) {
            __sbTable.append(__separator).append('"').append("COMPANY_ID").append('"');
            __sbValues.append(__separator).append('?');
            __separator = ',';

        }
        if ((__flagsMod & 02L) != 0) {
            __sbTable.append(__separator).append('"').append("CREATE_DATE").append('"');
            __sbValues.append(__separator).append('?');
            __separator = ',';

        }
        if ((__flagsMod & 04L) != 0) {
            __sbTable.append(__separator).append('"').append("UPDATE_DATE").append('"');
            __sbValues.append(__separator).append('?');
            __separator = ',';

        }
        if ((__flagsMod & 010L) != 0) {
            __sbTable.append(__separator).append('"').append("UPDATE_USER").append('"');
            __sbValues.append(__separator).append('?');
            __separator = ',';

        }
        if ((__flagsMod & 020L) != 0) {
            __sbTable.append(__separator).append('"').append("UPDATE_PROGRAM").append('"');
            __sbValues.append(__separator).append('?');
            __separator = ',';

        }
        if ((__flagsMod & 0100L) != 0) {
            __sbTable.append(__separator).append('"').append("MENU").append('"');
            __sbValues.append(__separator).append('?');
            __separator = ',';

        }
        // OPTIMIST_LOCK is listed on every insert whatever its flags, so the column list is never
        // empty. Example: with only companyId and menu set, the SQL is INSERT INTO
        // GCSS_COMPANY_MENU( "COMPANY_ID","MENU","OPTIMIST_LOCK") VALUES ( ?,?,?).
        __sbTable.append(__separator).append('"').append("OPTIMIST_LOCK").append('"');
        __sbValues.append(__separator).append('?');
        __separator = ',';
        StringBuffer __sb = new StringBuffer(41+__sbTable.length()+__sbValues.length());

        __sb.append("INSERT INTO GCSS_COMPANY_MENU(");
        __sb.append(__sbTable).append(") VALUES (").append(__sbValues).append(")");

        PreparedStatement __stmt = null;
        int __idx = 1;
        try {
            __stmt = __conn.prepareStatement(__sb.toString()); 

            // Parameters are bound in the same order and under the same conditions as the column
            // list above, so __idx stays aligned with the placeholders.
            if ((__flagsMod & 01L) != 0) {
                if ((__flagsNul & 01L) != 0)
                    __stmt.setNull(__idx++, Types.NUMERIC);
                else
                    __stmt.setLong(__idx++, companyId);
            }
            // A non-null date is sent as a Timestamp built from its millisecond value; the null
            // bit, not the field, chooses between setNull and a value.
            if ((__flagsMod & 02L) != 0) {
                if ((__flagsNul & 02L) != 0)
                    __stmt.setNull(__idx++, Types.DATE);
                else
                    __stmt.setTimestamp(__idx++, new Timestamp(createDate.getTime()));
            }
            if ((__flagsMod & 04L) != 0) {
                if ((__flagsNul & 04L) != 0)
                    __stmt.setNull(__idx++, Types.DATE);
                else
                    __stmt.setTimestamp(__idx++, new Timestamp(updateDate.getTime()));
            }
            if ((__flagsMod & 010L) != 0) {
                if ((__flagsNul & 010L) != 0)
                    __stmt.setNull(__idx++, Types.VARCHAR);
                else
                    __stmt.setString(__idx++, updateUser);
            }
            if ((__flagsMod & 020L) != 0) {
                if ((__flagsNul & 020L) != 0)
                    __stmt.setNull(__idx++, Types.VARCHAR);
                else
                    __stmt.setString(__idx++, updateProgram);
            }
            // MENU is bound to the literal "CB" here when non-null; the menu field's text is then
            // written by updateLong below, once the row exists.
            if ((__flagsMod & 0100L) != 0) {
                if ((__flagsNul & 0100L) != 0)
                    __stmt.setNull(__idx++, Types.LONGVARCHAR);
                else
                    __stmt.setString(__idx++, "CB");
            }
            // Every inserted row starts with lock 1, and the field is set to match, so a following
            // update or delete finds the stored counter.
            __stmt.setLong(__idx++, 1);
            setOptimistLock(1);
            __stmt.executeUpdate();
        } finally {
            if (__stmt != null) {
               __stmt.close();
           }
        }
        // Runs only when MENU was part of the insert, after the statement is closed; it overwrites
        // MENU with the field's text, or NULL, by COMPANY_ID.
        if ((__flagsMod & 0100L) != 0) {
            updateLong(__conn);
        }
        // Clears the modified bits, including the 0x20 bit set by setOptimistLock(1), so a later
        // update with no new changes issues no SQL.
        resetModifiedFlags();
        return true;
    }

    /**
     * Insert the object in the database. All columns are listed in the statement.
     */
    public boolean insertAll(Connection    __conn)
        throws SQLException {

        PreparedStatement __stmt = null;
        int __idx = 1;
        try {
            // Binds all seven placeholders whatever the modified bits are; only the null bits
            // choose between setNull and a value.
            __stmt = __conn.prepareStatement(SQL_INSERT_ALL); 

            if ((__flagsNul & 01L) != 0)
                __stmt.setNull(__idx++, Types.NUMERIC);
            else
                __stmt.setLong(__idx++, companyId);
            if ((__flagsNul & 02L) != 0)
                __stmt.setNull(__idx++, Types.DATE);
            else
                __stmt.setTimestamp(__idx++, new Timestamp(createDate.getTime()));
            if ((__flagsNul & 04L) != 0)
                __stmt.setNull(__idx++, Types.DATE);
            else
                __stmt.setTimestamp(__idx++, new Timestamp(updateDate.getTime()));
            if ((__flagsNul & 010L) != 0)
                __stmt.setNull(__idx++, Types.VARCHAR);
            else
                __stmt.setString(__idx++, updateUser);
            if ((__flagsNul & 020L) != 0)
                __stmt.setNull(__idx++, Types.VARCHAR);
            else
                __stmt.setString(__idx++, updateProgram);
            if ((__flagsNul & 0100L) != 0)
                __stmt.setNull(__idx++, Types.LONGVARCHAR);
            else
                __stmt.setString(__idx++, "CB");
            __stmt.setLong(__idx++, 1);
            setOptimistLock(1);
            __stmt.executeUpdate();
        } finally {
            if (__stmt != null) {
               __stmt.close();
           }
        }
        // Here the follow-up MENU write depends on the null bit: a null menu was already stored as
        // NULL by the insert, so only a non-null menu is streamed in.
        if ((__flagsNul & 0100L) == 0) {
            updateLong(__conn);
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Update the object in the database
     */
    public boolean update(Connection    __conn)
        throws SQLException, GcgcCorruptedRegisterException {

        StringBuffer __sbTable = new StringBuffer(109);
        char __separator = ' ';
        // Set when any column other than OPTIMIST_LOCK is modified; if it stays false, the method
        // returns true without touching the database.
        boolean __toModify = false;
        long __newKey;

        if ((__flagsMod & 01L) != 0) {
            __sbTable.append(__separator).append("COMPANY_ID").append("=?");
            __separator = ',';
            __toModify = true;
        }
        if ((__flagsMod & 02L) != 0) {
            __sbTable.append(__separator).append("CREATE_DATE").append("=?");
            __separator = ',';
            __toModify = true;
        }
        if ((__flagsMod & 04L) != 0) {
            __sbTable.append(__separator).append("UPDATE_DATE").append("=?");
            __separator = ',';
            __toModify = true;
        }
        if ((__flagsMod & 010L) != 0) {
            __sbTable.append(__separator).append("UPDATE_USER").append("=?");
            __separator = ',';
            __toModify = true;
        }
        if ((__flagsMod & 020L) != 0) {
            __sbTable.append(__separator).append("UPDATE_PROGRAM").append("=?");
            __separator = ',';
            __toModify = true;
        }
        // MENU is not added to the SET list; a modified menu only forces the update, so the lock
        // is bumped and updateLong writes the text afterwards.
        if ((__flagsMod & 0100L) != 0) {
            __toModify = true;
        }
        // The lock is always in the SET list. Example: with only updateUser modified and a lock of
        // 7, the SQL is UPDATE GCSS_COMPANY_MENU SET  UPDATE_USER=?,OPTIMIST_LOCK=? WHERE
        // COMPANY_ID=? AND OPTIMIST_LOCK=?, bound to the user, 8, the id and 7.
        __sbTable.append(__separator).append("OPTIMIST_LOCK").append("=?");
        __separator = ',';

        if (__toModify) {
            StringBuffer __sb = new StringBuffer(68+__sbTable.length());

            __sb.append("UPDATE GCSS_COMPANY_MENU SET ");
            __sb.append(__sbTable).append(" WHERE COMPANY_ID=?");
            __sb.append( " AND OPTIMIST_LOCK=?");

            PreparedStatement __stmt = null;
            int __idx = 1;
            try {
                __stmt = __conn.prepareStatement(__sb.toString()); 

            if ((__flagsMod & 01L) != 0) {
                if ((__flagsNul & 01L) != 0)
                    __stmt.setNull(__idx++, Types.NUMERIC);
                else
                    __stmt.setLong(__idx++, companyId);
            }
            if ((__flagsMod & 02L) != 0) {
                if ((__flagsNul & 02L) != 0)
                    __stmt.setNull(__idx++, Types.DATE);
                else
                    __stmt.setTimestamp(__idx++, new Timestamp(createDate.getTime()));
            }
            if ((__flagsMod & 04L) != 0) {
                if ((__flagsNul & 04L) != 0)
                    __stmt.setNull(__idx++, Types.DATE);
                else
                    __stmt.setTimestamp(__idx++, new Timestamp(updateDate.getTime()));
            }
            if ((__flagsMod & 010L) != 0) {
                if ((__flagsNul & 010L) != 0)
                    __stmt.setNull(__idx++, Types.VARCHAR);
                else
                    __stmt.setString(__idx++, updateUser);
            }
            if ((__flagsMod & 020L) != 0) {
                if ((__flagsNul & 020L) != 0)
                    __stmt.setNull(__idx++, Types.VARCHAR);
                else
                    __stmt.setString(__idx++, updateProgram);
            }
            if ((__flagsMod & 0100L) != 0) {
            }
                // The counter cycles from 1 to 99: a lock of 5 becomes 6, and a lock of 99 or more
                // becomes 1.
                if (this.optimistLock < (long) 99)
                    __newKey = this.optimistLock + 1;
                else
                    __newKey = 1;
                __stmt.setLong(__idx++, __newKey);
                // The WHERE clause uses the current companyId and the lock the object holds, so a
                // row whose lock was changed elsewhere since then matches nothing.
                __stmt.setLong(__idx++, companyId);
                __stmt.setLong(__idx++, optimistLock);
                // Zero rows means the id is absent or its lock differs; the exception is thrown
                // before the lock and flags are touched, so the object keeps its state.
                if (__stmt.executeUpdate() == 0)
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_COMPANY_MENU");
            } finally {
                if (__stmt != null) {
                    __stmt.close();
                }
            }
            if ((__flagsMod & 0100L) != 0) {
                updateLong(__conn);
            }
            // The new lock is stored only after the row update succeeded, keeping the object in
            // step with the database for the next update or delete.
            setOptimistLock(__newKey);
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Delete the object from the database
     */
    public boolean delete(Connection    __conn)
        throws SQLException, GcgcCorruptedRegisterException {

        PreparedStatement __stmt = null;
        int __idx = 1;
        try {
            // Deletes only when both the id and the lock match, the same check that update uses.
            __stmt = __conn.prepareStatement(SQL_DELETE); 

            __stmt.setLong(__idx++, companyId);
            __stmt.setLong(__idx++, optimistLock);
            // Zero rows means no row had both this id and this lock; the modified flags are then
            // left as they were.
            if (__stmt.executeUpdate() == 0)
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_COMPANY_MENU");
        } finally {
            if (__stmt != null) {
               __stmt.close();
           }
        }
        // Once the row is gone, every column is marked modified so the object can be inserted
        // again in full.
        setModifiedFlags();
        return true;
    }

    /**
     * Read the object from the database
     */
    public static GcssCompanyMenu read(Connection __conn, long companyId) 
        throws SQLException {

        // Returns null when no row has this id; otherwise the object is filled by loadResultSet
        // with all modified bits cleared.
        GcssCompanyMenu __o = new GcssCompanyMenu();
        SQLException __ex = null;
        int __idx = 1;
        PreparedStatement __stmt = __conn.prepareStatement(SQL_READ);
        try {
            __stmt.setLong(__idx++, companyId);

            ResultSet __rs = __stmt.executeQuery();
            if (__rs.next()) {
                __o.loadResultSet(__rs);
            }
            else {
                __o = null;
            }
        } finally {
            __stmt.close();
        }
        return __o;
    }

    public void loadResultSet(ResultSet __rs) throws SQLException {

        // wasNull refers to the last get call, so each null bit is set right after the read of its
        // column; for companyId and optimistLock, getLong returns a NULL as 0.
        companyId = __rs.getLong("COMPANY_ID");
        __flagsNul = (byte)(__rs.wasNull() ? (__flagsNul | 0x1L) : (__flagsNul & 0xfeL));
        // When CREATE_DATE is non-null the column is read twice and wasNull refers to the second
        // read; either way it reports whether the column is NULL. The timestamp's full millisecond
        // value is kept in the java.sql.Date.
        if (__rs.getTimestamp("CREATE_DATE") != null)
            createDate = new java.sql.Date(__rs.getTimestamp("CREATE_DATE").getTime());
        else
            createDate = null;
        __flagsNul = (byte)(__rs.wasNull() ? (__flagsNul | 0x2L) : (__flagsNul & 0xfdL));
        if (__rs.getTimestamp("UPDATE_DATE") != null)
            updateDate = new java.sql.Date(__rs.getTimestamp("UPDATE_DATE").getTime());
        else
            updateDate = null;
        __flagsNul = (byte)(__rs.wasNull() ? (__flagsNul | 0x4L) : (__flagsNul & 0xfbL));
        updateUser = __rs.getString("UPDATE_USER");
        __flagsNul = (byte)(__rs.wasNull() ? (__flagsNul | 0x8L) : (__flagsNul & 0xf7L));
        updateProgram = __rs.getString("UPDATE_PROGRAM");
        __flagsNul = (byte)(__rs.wasNull() ? (__flagsNul | 0x10L) : (__flagsNul & 0xefL));
        optimistLock = __rs.getLong("OPTIMIST_LOCK");
        __flagsNul = (byte)(__rs.wasNull() ? (__flagsNul | 0x20L) : (__flagsNul & 0xdfL));
        menu = __rs.getString("MENU");
        __flagsNul = (byte)(__rs.wasNull() ? (__flagsNul | 0x40L) : (__flagsNul & 0xbfL));

        // A freshly loaded object counts as unmodified, so an update after a load writes only the
        // columns changed through setters.
        resetModifiedFlags();
    }

    /**
     * Search by criteria
     */
    public static Vector search(Connection __conn, String __criteria, String __order)
        throws SQLException {

        String __sql = "SELECT * FROM GCSS_COMPANY_MENU ";
        // The criteria and order texts go into the SQL as given, so they must be complete SQL
        // fragments such as COMPANY_ID > 10; a null or blank text leaves out WHERE or ORDER BY.
        if (__criteria != null && __criteria.trim().length() > 0)
            __sql = new StringBuffer().append(__sql).append("WHERE ").append(__criteria).append(" ").toString();
        if (__order != null && __order.trim().length() > 0)
            __sql = new StringBuffer().append(__sql).append(" ORDER BY ").append(__order).append(" ").toString();
        // Every matching row is loaded into the Vector before returning; an empty result gives an
        // empty Vector, never null.
        Statement __stmt = __conn.createStatement();
        Vector __ret = new Vector();
        try {
            ResultSet __rs = __stmt.executeQuery(__sql);
            while(__rs.next()) {
                GcssCompanyMenu __o = new GcssCompanyMenu();
                __o.loadResultSet(__rs);
                __ret.addElement(__o);
            }
            __rs.close();
        } finally {
            __stmt.close();
        }
        return __ret;
    }

    /**
     * Wraps an open ResultSet with one-row lookahead: ne holds whether the cursor sits on a row
     * not yet returned.
     */
    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs;
        boolean ne;
        public SQLIterator(ResultSet rs) throws SQLException {
            this.rs = rs;
            // Advancing here puts the cursor on the first row, so hasNext is true before any next
            // call exactly when the query returned rows.
            ne = this.rs.next();
        }

        public boolean hasNext() throws SQLException {
            return ne;
        }
        /**
         * Builds the object from the current row, then advances, so hasNext always answers for the
         * row after it; calling past the end throws NoSuchElementException.
         */
        public Object next()  throws SQLException {
            if (hasNext()) {
                GcssCompanyMenu ret = new GcssCompanyMenu();
                ret.loadResultSet(rs);
                ne = rs.next();
                return ret;
            }
            else
                throw new java.util.NoSuchElementException();
        }
        public void close()  throws SQLException {
            // Closes the statement that produced the result set as well; the iterator owns that
            // statement.
            rs.getStatement().close();
            rs.close();
        }
    }

    /**
     * Iterate by criteria
     */
    public static ISQLIterator searchIterator(Connection __conn, String __criteria, String __order)
        throws SQLException {

        String __sql = "SELECT * FROM GCSS_COMPANY_MENU ";
        if (__criteria != null && __criteria.trim().length() > 0)
            __sql = new StringBuffer().append(__sql).append("WHERE ").append(__criteria).append(" ").toString();
        if (__order != null && __order.trim().length() > 0)
            __sql = new StringBuffer().append(__sql).append(" ORDER BY ").append(__order).append(" ").toString();
        Statement __stmt = __conn.createStatement();
        try {
            ResultSet __rs = __stmt.executeQuery(__sql);
            // On success the open Statement passes to the iterator and is released only by its
            // close, so callers must close the iterator.
            return new SQLIterator(__rs);
        } catch (SQLException __ex) {
            // If the query fails, nothing else holds the statement, so it is closed here before
            // the exception is rethrown.
            __stmt.close();
            throw __ex;
        }
    }

    /**
     * Record count by criteria
     */
    public static long countByCriteria(Connection __conn, String __criteria)
        throws SQLException {

        String __sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_COMPANY_MENU ";
        if (__criteria != null && __criteria.trim().length() > 0)
            __sql = new StringBuffer().append(__sql).append("WHERE ").append(__criteria).append(" ").toString();
        Statement __stmt = __conn.createStatement();
        long __ret;
        try {
            ResultSet __rs = __stmt.executeQuery(__sql);
            // COUNT(*) always yields exactly one row, so the result is read without checking next;
            // zero matches give 0.
            __rs.next();
            __ret = __rs.getLong("RECORD_COUNT");
            __rs.close();
        } finally {
            __stmt.close();
        }
        return __ret;
    }

    /**
     * A sum by criteria
     */
    private static double sumByCriteria(Connection __conn, String __criteria, String __column)
        throws SQLException {

        String __sql = new StringBuffer().append("SELECT SUM(").append(__column).append(") AS SUMATORY FROM GCSS_COMPANY_MENU ").toString();
        if (__criteria != null && __criteria.trim().length() > 0)
            __sql = new StringBuffer().append(__sql).append("WHERE ").append(__criteria).append(" ").toString();
        Statement __stmt = __conn.createStatement();
        double __ret;
        try {
            ResultSet __rs = __stmt.executeQuery(__sql);
            __rs.next();
            // SUM over no rows, or over only NULL values, is SQL NULL, which getDouble returns as
            // 0.0, so an empty match and a true total of zero look the same.
            __ret = __rs.getDouble("SUMATORY");
            __rs.close();
        } finally {
            __stmt.close();
        }
        return __ret;
    }

    /**
     * A function by criteria
     */
    private static Object functionByCriteria(Connection __conn, String __criteria, String __column, String __function)
        throws SQLException {

        // __function and __column are placed into the SQL text as given; the public wrappers in
        // this class pass only MAX and MIN.
        String __sql = new StringBuffer().append("SELECT ").append(__function).append("(").append(__column).append(") AS CALCULATION FROM GCSS_COMPANY_MENU ").toString();
        if (__criteria != null && __criteria.trim().length() > 0)
            __sql = new StringBuffer().append(__sql).append("WHERE ").append(__criteria).append(" ").toString();
        Statement __stmt = __conn.createStatement();
        Object __ret = null;
        try {
            ResultSet __rs = __stmt.executeQuery(__sql);
            // Returns null when no row comes back or the aggregate is NULL; BigDecimal becomes
            // Double, Timestamp becomes java.sql.Date, and any other type is returned as the
            // driver gives it.
            if (__rs.next()) {
                __ret = __rs.getObject("CALCULATION");
                if (__ret instanceof java.math.BigDecimal)
                    __ret = new Double(((java.math.BigDecimal) __ret).doubleValue());
                else if (__ret instanceof java.sql.Timestamp)
                    __ret = new java.sql.Date(((java.sql.Timestamp) __ret).getTime());
            }
            __rs.close();
        } finally {
            __stmt.close();
        }
        return __ret;
    }

    /**
     * Get the biggest value of a column
     */
    public static Object maxByCriteria(Connection __conn, String __criteria, String __column)
        throws SQLException {

        // The result type depends on the column: for example, a MAX over CREATE_DATE comes back as
        // java.sql.Date and a MAX over COMPANY_ID as Double when the driver returns BigDecimal.
        return functionByCriteria(__conn, __criteria, __column, "MAX");
    }

    /**
     * Get the smallest value of a column
     */
    public static Object minByCriteria(Connection __conn, String __criteria, String __column)
        throws SQLException {

        return functionByCriteria(__conn, __criteria, __column, "MIN");
    }

    /**
     * Create a new Id for this table
     */
    public void newId(Connection __conn)
        throws SQLException {

        // The id comes from isf.db.Pool's shared instance, keyed by this class's fully qualified
        // name, and goes through setCompanyId, so it is marked modified and non-null for the next
        // insert.
        setCompanyId(isf.db.Pool.getInstance().getSequence(getClass().getName()));
    }

    /**
     * Create a new Id for this table
     */
    public void newId()
        throws SQLException {

        // Draws from the same sequence source and key as the overload above.
        setCompanyId(isf.db.Pool.getInstance().getSequence(getClass().getName()));
    }

    /**
     * Update the LONG VARCHAR columns of this object
     */
    public void updateLong(Connection    __conn)
        throws SQLException {

        PreparedStatement __stmt = __conn.prepareStatement(SQL_UPDATE_LONGVARCHAR);
        try {    
            // The null bit, not the field, decides; a non-null menu is sent as a character stream
            // whose length is the string's full length.
            if ((__flagsNul & 0x40L) != 0)
                __stmt.setNull(1, Types.LONGVARCHAR);
            else
                __stmt.setCharacterStream(1, new StringReader(menu), menu.length());
            // Matches by COMPANY_ID only, so it must run after a row with that id exists, as
            // insert, insertAll and update arrange by calling it last.
            __stmt.setLong(2, companyId);
            __stmt.executeUpdate();
        }
        finally {
            __stmt.close();
        }
    }

}
