/*
 * Maps one row of table GCQS_MODULE to an object and reads, inserts, updates and deletes that row
 * over JDBC. Two byte bitmasks carry per-column state. Bit 0x1 is MODULE_ID, then each column in
 * declaration order, up to 0x80 for OPTIMIST_LOCK. __flagsNul records SQL NULL and __flagsMod
 * records columns changed since the last load or write. Setters mark bits, insert and update write
 * only the marked columns, and every successful write or load clears the modified mask.
 * OPTIMIST_LOCK is a counter that insert resets to 1 and that update and delete must match. The
 * static query helpers paste caller-supplied criteria, order and column text directly into SQL.
 */
package isf.persistence.gcqs;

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

public class GcqsModule {
    /**
     * Placeholder order here must match the eight binding steps in insertAll, one per column in
     * declaration order.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCQS_MODULE(MODULE_ID,CONNECTION_ID,MODULE_NAME,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
    /**
     * Matching on both key and lock means a stale lock value deletes nothing, and delete then
     * throws.
     */
    private static final String SQL_DELETE = "DELETE FROM GCQS_MODULE WHERE MODULE_ID=? AND OPTIMIST_LOCK=?";
    private static final String SQL_READ = "SELECT * FROM GCQS_MODULE WHERE MODULE_ID=?";
    
    /**
     * Primary key value, used in the WHERE clause of update, delete and read.
     */
    private long moduleId;
    private long connectionId;
 private String moduleName;
    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Version counter for optimistic locking; insert sets it to 1 and update advances it.
     */
    private long optimistLock;
    // fields bimap for identify NULL values
    private byte __flagsNul = -1;
    // fields bimap for identify modifications to the fields
    private byte __flagsMod = 0;
    
    /**
     * A new object starts with all eight null bits set, because __flagsNul is -1. No modified bits
     * are set and the primitives are 0, so an insert right after construction writes only
     * OPTIMIST_LOCK.
     */
    public GcqsModule() {
    }
 
    public long getModuleId() {
        return moduleId;
    }
    
    /**
     * Marks MODULE_ID modified and clears only its null bit. The 0xfe mask keeps the other seven
     * bits unchanged.
     */
    public void setModuleId(long p) {
        this.moduleId = p;
        __flagsMod |= 0x1;
        __flagsNul &= 0xfe;
    }
    /**
     * A long cannot hold SQL NULL, so 0 is stored and the null bit is what insert and update
     * consult.
     */
    public void setNullModuleId() {
        this.moduleId = 0;
        __flagsMod |= 0x1;
        __flagsNul |= 0x1;
    }
    /**
     * criteria is raw SQL placed after WHERE. An empty table yields a SQL NULL sum, which
     * getDouble returns as 0.0.
     */
    public static double sumModuleId(Connection conn, String criteria) throws SQLException {
        return sumByCriteria( conn,criteria, "MODULE_ID");
    }
    public boolean isNullModuleId() {
        return (__flagsNul & 0x1) != 0;
    }
    
    public long getConnectionId() {
        return connectionId;
    }
    
    public void setConnectionId(long p) {
        this.connectionId = p;
        __flagsMod |= 0x2;
        __flagsNul &= 0xfd;
    }
    public void setNullConnectionId() {
        this.connectionId = 0;
        __flagsMod |= 0x2;
        __flagsNul |= 0x2;
    }
    public static double sumConnectionId(Connection conn, String criteria) throws SQLException {
        return sumByCriteria( conn,criteria, "CONNECTION_ID");
    }
    public boolean isNullConnectionId() {
        return (__flagsNul & 0x2) != 0;
    }
    
    /**
     * Both a null field and the literal text "null" come back as "", so use isNullModuleName to
     * tell a NULL column from an empty one.
     */
    public String getModuleName() {
        if(this.moduleName == null) return "";
        if (this.moduleName.equals("null")) return ""; //if the attribute is a string
        return this.moduleName;
    }
    
    public void setModuleName(String p) {
        this.moduleName = p;
        __flagsMod |= 0x4;
        // Passing null here has the same effect as setNullModuleName. A non-null value clears bit
        // 0x4.
        __flagsNul = this.moduleName == null ? (byte)(__flagsNul | 0x4) : (byte)(__flagsNul & 0xfb);
    }
    public void setNullModuleName() {
        this.moduleName = null;
        __flagsMod |= 0x4;
        __flagsNul |= 0x4;
    }
    public boolean isNullModuleName() {
        return (__flagsNul & 0x4) != 0;
    }
 
    public Date getCreateDate() {
        return createDate;
    }
    
    public void setCreateDate(Date p) {
        // The value is stored after passing through SQLLanguageHelper.simpleDateWithoutTime, and
        // the null bit is derived from that result rather than from p.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(p);
        __flagsMod |= 0x8;
        __flagsNul = this.createDate == null ?  (byte)(__flagsNul | 0x8) : (byte)(__flagsNul & 0xf7);
    }
    
    /** For internal use */
    public void setCreateDateExtended(Date p) {
        // Stores p as given, skipping the helper used by setCreateDate. copy relies on this so the
        // copied date is kept unchanged.
        this.createDate = p;
        __flagsMod |= 0x8;
        __flagsNul = this.createDate == null ?  (byte)(__flagsNul | 0x8) : (byte)(__flagsNul & 0xf7);
    }
    public void setNullCreateDate() {
        // A date field can hold null directly, so the field and the null bit stay in step.
        this.createDate = null;
        __flagsMod |= 0x8;
        __flagsNul |= 0x8;
    }
    public boolean isNullCreateDate() {
        return (__flagsNul & 0x8) != 0;
    }
 
    public Date getUpdateDate() {
        return updateDate;
    }
    
    public void setUpdateDate(Date p) {
        // Same handling as setCreateDate, for bit 0x10.
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(p);
        __flagsMod |= 0x10;
        __flagsNul = this.updateDate == null ?  (byte)(__flagsNul | 0x10) : (byte)(__flagsNul & 0xef);
    }
    
    /** For internal use */
    public void setUpdateDateExtended(Date p) {
        // Stores p unchanged, so copy keeps the exact update date.
        this.updateDate = p;
        __flagsMod |= 0x10;
        __flagsNul = this.updateDate == null ?  (byte)(__flagsNul | 0x10) : (byte)(__flagsNul & 0xef);
    }
    public void setNullUpdateDate() {
        this.updateDate = null;
        __flagsMod |= 0x10;
        __flagsNul |= 0x10;
    }
    public boolean isNullUpdateDate() {
        return (__flagsNul & 0x10) != 0;
    }
 
    public String getUpdateUser() {
        // Like getModuleName, a null field and the text "null" both come back as "".
        if(this.updateUser == null) return "";
        if (this.updateUser.equals("null")) return ""; //if the attribute is a string
        return this.updateUser;
    }
    
    public void setUpdateUser(String p) {
        this.updateUser = p;
        __flagsMod |= 0x20;
        __flagsNul = this.updateUser == null ? (byte)(__flagsNul | 0x20) : (byte)(__flagsNul & 0xdf);
    }
    public void setNullUpdateUser() {
        this.updateUser = null;
        __flagsMod |= 0x20;
        __flagsNul |= 0x20;
    }
    public boolean isNullUpdateUser() {
        return (__flagsNul & 0x20) != 0;
    }
 
    public String getUpdateProgram() {
        // Like getModuleName, a null field and the text "null" both come back as "".
        if(this.updateProgram == null) return "";
        if (this.updateProgram.equals("null")) return ""; //if the attribute is a string
        return this.updateProgram;
    }
    
    public void setUpdateProgram(String p) {
        this.updateProgram = p;
        __flagsMod |= 0x40;
        __flagsNul = this.updateProgram == null ? (byte)(__flagsNul | 0x40) : (byte)(__flagsNul & 0xbf);
    }
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        __flagsMod |= 0x40;
        __flagsNul |= 0x40;
    }
    public boolean isNullUpdateProgram() {
        return (__flagsNul & 0x40) != 0;
    }
 
    public long getOptimistLock() {
        return optimistLock;
    }
    
    public void setOptimistLock(long p) {
        // Bit 0x80 is the sign bit of the byte. The &= 0x7f works through int promotion and
        // narrowing, giving -1 & 0x7f = 127 when all bits were set.
        this.optimistLock = p;
        __flagsMod |= 0x80;
        __flagsNul &= 0x7f;
    }
    public void setNullOptimistLock() {
        // Setting the lock to NULL does not affect insert or update, which always bind their own
        // lock value.
        this.optimistLock = 0;
        __flagsMod |= 0x80;
        __flagsNul |= 0x80;
    }
    public static double sumOptimistLock(Connection conn, String criteria) throws SQLException {
        return sumByCriteria( conn,criteria, "OPTIMIST_LOCK");
    }
    public boolean isNullOptimistLock() {
        // After promotion a negative byte still has 0x80 set, so the test is correct for the sign
        // bit.
        return (__flagsNul & 0x80) != 0;
    }
    
    /**
     * Builds the copy through the setters, so every modified bit of the copy is set whatever this
     * object's mask holds. An update on the copy therefore writes all seven data columns. String
     * fields are read directly rather than through getters so that "null" text is not turned into
     * "". Date fields are passed through the Extended setters, so both objects hold the same Date
     * instances.
     */
    public GcqsModule copy() {
        GcqsModule cpy = new GcqsModule();
        if((__flagsNul & 0x1) != 0) cpy.setNullModuleId(); else cpy.setModuleId(this.getModuleId());
        if((__flagsNul & 0x2) != 0) cpy.setNullConnectionId(); else cpy.setConnectionId(this.getConnectionId());
        if((__flagsNul & 0x4) != 0) cpy.setNullModuleName(); else cpy.setModuleName(this.moduleName);
        if((__flagsNul & 0x8) != 0) cpy.setNullCreateDate(); else cpy.setCreateDateExtended(this.getCreateDate());
        if((__flagsNul & 0x10) != 0) cpy.setNullUpdateDate(); else cpy.setUpdateDateExtended(this.getUpdateDate());
        if((__flagsNul & 0x20) != 0) cpy.setNullUpdateUser(); else cpy.setUpdateUser(this.updateUser);
        if((__flagsNul & 0x40) != 0) cpy.setNullUpdateProgram(); else cpy.setUpdateProgram(this.updateProgram);
        if((__flagsNul & 0x80) != 0) cpy.setNullOptimistLock(); else cpy.setOptimistLock(this.getOptimistLock());
        return cpy;
    }
    
    /** Reset to zero the field modification mask. It will be run after read or persist the object to the BD */
    protected void resetModifiedFlags() {
        // The eight single-bit clears together leave __flagsMod at 0, so a later update finds
        // nothing to write until a setter runs.
        __flagsMod &= 0xfe;
        __flagsMod &= 0xfd;
        __flagsMod &= 0xfb;
        __flagsMod &= 0xf7;
        __flagsMod &= 0xef;
        __flagsMod &= 0xdf;
        __flagsMod &= 0xbf;
        __flagsMod &= 0x7f;
    }

    /** Enable the field modification mask. It will be run when delete the object from the BD */
    protected void setModifiedFlags() {
        // With every bit set after delete, a following insert lists every column and writes the
        // in-memory values back, with the lock forced to 1.
        __flagsMod |= 0x1;
        __flagsMod |= 0x2;
        __flagsMod |= 0x4;
        __flagsMod |= 0x8;
        __flagsMod |= 0x10;
        __flagsMod |= 0x20;
        __flagsMod |= 0x40;
        __flagsMod |= 0x80;
    }
    
    /** Persists the object loaded in memory to the BD using INSERT SQL statement */
    public boolean insert(Connection connection) throws SQLException{
        // Builds the column list and the placeholder list in parallel from the modified bits. For
        // example, with only MODULE_ID and MODULE_NAME modified the SQL becomes INSERT INTO
        // GCQS_MODULE( "MODULE_ID","MODULE_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
        StringBuffer sbSQL=new StringBuffer(117);
        StringBuffer sbSQLValues=new StringBuffer(24);
        // JDBC parameter indexes start at 1 and must advance in the same order as the column list
        // built above.
        int argc=1;
        // Starts as a space so the first column has no leading comma, then becomes a comma for
        // every later item.
        char separator=' ';
        if((__flagsMod & 0x1) != 0) {
            // Column names are wrapped in double quotes, which makes them delimited identifiers
            // whose case must match the table definition.
            sbSQL.append(separator); sbSQL.append('\"');sbSQL.append("MODULE_ID");sbSQL.append('\"');
            sbSQLValues.append(separator);sbSQLValues.append('?');
            separator=',';
        }
        if((__flagsMod & 0x2) != 0) {
            sbSQL.append(separator); sbSQL.append('\"');sbSQL.append("CONNECTION_ID");sbSQL.append('\"');
            sbSQLValues.append(separator);sbSQLValues.append('?');
            separator=',';
        }
        if((__flagsMod & 0x4) != 0) {
            sbSQL.append(separator); sbSQL.append('\"');sbSQL.append("MODULE_NAME");sbSQL.append('\"');
            sbSQLValues.append(separator);sbSQLValues.append('?');
            separator=',';
        }
        if((__flagsMod & 0x8) != 0) {
            sbSQL.append(separator); sbSQL.append('\"');sbSQL.append("CREATE_DATE");sbSQL.append('\"');
            sbSQLValues.append(separator);sbSQLValues.append('?');
            separator=',';
        }
        if((__flagsMod & 0x10) != 0) {
            sbSQL.append(separator); sbSQL.append('\"');sbSQL.append("UPDATE_DATE");sbSQL.append('\"');
            sbSQLValues.append(separator);sbSQLValues.append('?');
            separator=',';
        }
        if((__flagsMod & 0x20) != 0) {
            sbSQL.append(separator); sbSQL.append('\"');sbSQL.append("UPDATE_USER");sbSQL.append('\"');
            sbSQLValues.append(separator);sbSQLValues.append('?');
            separator=',';
        }
        if((__flagsMod & 0x40) != 0) {
            sbSQL.append(separator); sbSQL.append('\"');sbSQL.append("UPDATE_PROGRAM");sbSQL.append('\"');
            sbSQLValues.append(separator);sbSQLValues.append('?');
            separator=',';
        }
        // OPTIMIST_LOCK is appended unconditionally, outside the modified-bit checks, so it is
        // always the last column and parameter.
        sbSQL.append(separator); sbSQL.append('\"');sbSQL.append("OPTIMIST_LOCK");sbSQL.append('\"');
        sbSQLValues.append(separator);sbSQLValues.append('?');
        // The number only sizes the buffer; the literals appended below decide the text.
        StringBuffer sql=new StringBuffer(35 + sbSQL.length() + sbSQLValues.length());
            
        sql.append("INSERT INTO GCQS_MODULE(");
        sql.append(sbSQL);
        sql.append(") VALUES (");
        sql.append(sbSQLValues);
        sql.append(")");
        
        PreparedStatement stmt=null;  
        
        try{
            
            stmt=connection.prepareStatement(sql.toString());
            // Each branch must test the same bit as its column-list branch above, or placeholders
            // and values would shift out of step.
            if((__flagsMod & 0x1) != 0) {
                if((__flagsNul & 0x1) != 0) stmt.setNull(argc++, Types.NUMERIC);
                else stmt.setLong(argc++,moduleId);
            }
            if((__flagsMod & 0x2) != 0) {
                if((__flagsNul & 0x2) != 0) stmt.setNull(argc++, Types.NUMERIC);
                else stmt.setLong(argc++,connectionId);
            }
            if((__flagsMod & 0x4) != 0) {
                if((__flagsNul & 0x4) != 0) stmt.setNull(argc++, Types.VARCHAR);
                else stmt.setString(argc++,moduleName);
            }
            if((__flagsMod & 0x8) != 0) {
                // The date is bound as a Timestamp built from its milliseconds, so any time-of-day
                // part held in the Date is sent as well.
                if((__flagsNul & 0x8) != 0) stmt.setNull(argc++, Types.DATE);
                else stmt.setTimestamp(argc++,new Timestamp(createDate.getTime()));
            }
            if((__flagsMod & 0x10) != 0) {
                if((__flagsNul & 0x10) != 0) stmt.setNull(argc++, Types.DATE);
                else stmt.setTimestamp(argc++,new Timestamp(updateDate.getTime()));
            }
            if((__flagsMod & 0x20) != 0) {
                if((__flagsNul & 0x20) != 0) stmt.setNull(argc++, Types.VARCHAR);
                else stmt.setString(argc++,updateUser);
            }
            if((__flagsMod & 0x40) != 0) {
                if((__flagsNul & 0x40) != 0) stmt.setNull(argc++, Types.VARCHAR);
                else stmt.setString(argc++,updateProgram);
            }
            // The stored lock is always 1 for a new row, whatever value the field held before.
            stmt.setLong(argc++,1); // valor del optimistLock
            // The in-memory lock is set before executeUpdate runs, so on failure the object
            // already reports lock 1 while its modified bits stay set.
            this.setOptimistLock(1);
            
            stmt.executeUpdate();
        }
        finally{
            if(stmt!=null) stmt.close();
        }
        // Modified bits are cleared only after a successful execute, since an exception skips this
        // line.
        this.resetModifiedFlags();
        // Failures surface as SQLException, so the result is true whenever the method returns.
        return true;
    }    
 
    /** Persists all object fields loaded in memory to the BD using INSERT SQL statement */
    public boolean insertAll(Connection connection) throws SQLException{
        // Writes all eight columns regardless of the modified mask, choosing NULL or the value
        // from the null bits alone.
        int argc=1;
        PreparedStatement stmt=null;  
        
        try{
            
            stmt=connection.prepareStatement(SQL_INSERT_ALL);
            if((__flagsNul & 0x1) != 0) stmt.setNull(argc++, Types.NUMERIC);
            else stmt.setLong(argc++,moduleId);
            if((__flagsNul & 0x2) != 0) stmt.setNull(argc++, Types.NUMERIC);
            else stmt.setLong(argc++,connectionId);
            if((__flagsNul & 0x4) != 0) stmt.setNull(argc++, Types.VARCHAR);
            else stmt.setString(argc++,moduleName);
            if((__flagsNul & 0x8) != 0) stmt.setNull(argc++, Types.DATE);
            else stmt.setTimestamp(argc++,new Timestamp(createDate.getTime()));
            if((__flagsNul & 0x10) != 0) stmt.setNull(argc++, Types.DATE);
            else stmt.setTimestamp(argc++,new Timestamp(updateDate.getTime()));
            if((__flagsNul & 0x20) != 0) stmt.setNull(argc++, Types.VARCHAR);
            else stmt.setString(argc++,updateUser);
            if((__flagsNul & 0x40) != 0) stmt.setNull(argc++, Types.VARCHAR);
            else stmt.setString(argc++,updateProgram);
            stmt.setLong(argc++,1); // valor del optimistLock
            // The in-memory lock is updated to match the 1 just bound, before the statement runs.
            this.setOptimistLock(1);
            stmt.executeUpdate();
        }
        finally{
            if(stmt!=null) stmt.close();
        }
        // Modified bits are cleared only after a successful execute, since an exception skips this
        // line.
        this.resetModifiedFlags();
        return true;
    }
 
    /** Updates the table register using all modified fields in the object. */
    public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException{
        // Builds the SET list from the modified bits, then always appends OPTIMIST_LOCK.
        StringBuffer sbSQL=new StringBuffer(133);
        char separator=' ';
        // Only the seven data columns set this. A change to the lock alone leaves it false, and no
        // update is sent.
        boolean modificado =false;
        long newOptimistLock = 1;
        
        if((__flagsMod & 0x1) != 0) {
            sbSQL.append(separator).append("MODULE_ID").append("=?");
            separator=',';
            modificado = true;
        }
        if((__flagsMod & 0x2) != 0) {
            sbSQL.append(separator).append("CONNECTION_ID").append("=?");
            separator=',';
            modificado = true;
        }
        if((__flagsMod & 0x4) != 0) {
            sbSQL.append(separator).append("MODULE_NAME").append("=?");
            separator=',';
            modificado = true;
        }
        if((__flagsMod & 0x8) != 0) {
            sbSQL.append(separator).append("CREATE_DATE").append("=?");
            separator=',';
            modificado = true;
        }
        if((__flagsMod & 0x10) != 0) {
            sbSQL.append(separator).append("UPDATE_DATE").append("=?");
            separator=',';
            modificado = true;
        }
        if((__flagsMod & 0x20) != 0) {
            sbSQL.append(separator).append("UPDATE_USER").append("=?");
            separator=',';
            modificado = true;
        }
        if((__flagsMod & 0x40) != 0) {
            sbSQL.append(separator).append("UPDATE_PROGRAM").append("=?");
            separator=',';
            modificado = true;
        }
        sbSQL.append(separator).append("OPTIMIST_LOCK").append("=?");
        // Returns true without touching the database when no data column was modified. The mask
        // and the lock stay unchanged.
        if (!modificado) return true;
        
        StringBuffer sql=new StringBuffer(61 + sbSQL.length());
        sql.append("UPDATE GCQS_MODULE SET ");
        sql.append(sbSQL);
        
        // The WHERE clause binds the current moduleId field, so after setModuleId the statement
        // targets the row that has the new id value.
        sql.append(" WHERE MODULE_ID=? AND OPTIMIST_LOCK=?");
        PreparedStatement stmt=null;        
        int argc = 1;
        
        try{    
            stmt=connection.prepareStatement(sql.toString());
            // Binding order mirrors the SET list above; the three values after the data columns
            // fill the new lock, the key and the old lock.
            if((__flagsMod & 0x1) != 0) {
                if((__flagsNul & 0x1) != 0) stmt.setNull(argc++, Types.NUMERIC);
                else stmt.setLong(argc++,moduleId);
            }
            if((__flagsMod & 0x2) != 0) {
                if((__flagsNul & 0x2) != 0) stmt.setNull(argc++, Types.NUMERIC);
                else stmt.setLong(argc++,connectionId);
            }
            if((__flagsMod & 0x4) != 0) {
                if((__flagsNul & 0x4) != 0) stmt.setNull(argc++, Types.VARCHAR);
                else stmt.setString(argc++,moduleName);
            }
            if((__flagsMod & 0x8) != 0) {
                if((__flagsNul & 0x8) != 0) stmt.setNull(argc++, Types.DATE);
                else stmt.setTimestamp(argc++,new Timestamp(createDate.getTime()));
            }
            if((__flagsMod & 0x10) != 0) {
                if((__flagsNul & 0x10) != 0) stmt.setNull(argc++, Types.DATE);
                else stmt.setTimestamp(argc++,new Timestamp(updateDate.getTime()));
            }
            if((__flagsMod & 0x20) != 0) {
                if((__flagsNul & 0x20) != 0) stmt.setNull(argc++, Types.VARCHAR);
                else stmt.setString(argc++,updateUser);
            }
            if((__flagsMod & 0x40) != 0) {
                if((__flagsNul & 0x40) != 0) stmt.setNull(argc++, Types.VARCHAR);
                else stmt.setString(argc++,updateProgram);
            }
            // The counter wraps instead of growing. For example, 5 becomes 6 and 98 becomes 99,
            // while 99 or more becomes 1. A NULL lock stored as 0 becomes 1.
            if(optimistLock < 99) newOptimistLock = optimistLock + 1;
            stmt.setLong(argc++,newOptimistLock);
            
            stmt.setLong(argc++,moduleId);
            // The old lock value read earlier must still be in the row. If another writer advanced
            // it, no row matches.
            stmt.setLong(argc++,optimistLock);
            
            int i = stmt.executeUpdate();
            // Zero rows means the key is absent or the lock is stale. The in-memory lock and the
            // modified bits stay unchanged, so the caller can re-read and retry.
            if(i == 0) throw(new GcgcCorruptedRegisterException("No rows updated in table GCQS_MODULE"));
        }
        finally{
            if(stmt!=null) stmt.close();
        }
        // The new lock is adopted only after the row was actually changed.
        this.setOptimistLock(newOptimistLock);
        this.resetModifiedFlags();
        return true;
    }    

    /** Removes the table register. */
    public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException{
        PreparedStatement stmt=null;  
        int argc=1;
        
        try {
            // Only the key and the lock are bound. The row must still carry the lock value this
            // object holds.
            stmt=connection.prepareStatement(SQL_DELETE);
            stmt.setLong(argc++,moduleId);
            stmt.setLong(argc++,optimistLock);
            
            int i = stmt.executeUpdate();
            // The exception is thrown inside the try, so the finally block still closes the
            // statement.
            if ( i== 0) throw(new GcgcCorruptedRegisterException("No rows updated in table GCQS_MODULE"));
        }
        
        finally {
            if (stmt != null) stmt.close();
        }
        // The lock and the other fields stay as they were. Only the modified mask is filled.
        this.setModifiedFlags();
        return true;        
    }    
 
    /** Loads in memory the object referenced to a register in the table. */
    public static GcqsModule read(Connection connection, long moduleId) throws SQLException{
        // Returns null when no row has the key; otherwise the object is loaded and its modified
        // mask is cleared.
        GcqsModule obj=new GcqsModule();
        ResultSet rs=null;
        
        PreparedStatement stmt=null;   
        int argc = 1;

        // The statement is prepared before the try, and closing it in finally also closes its
        // result set under JDBC rules.
        stmt=connection.prepareStatement(SQL_READ);
        try {
            stmt.setLong(argc++,moduleId);
            rs=stmt.executeQuery();
        
            if(rs.next()){
                obj.loadResultSet(rs);
            } else {
                obj = null;
            }
        }
        finally {
            stmt.close();
        }
        return obj;
    }
 
    /** Populates the fields of the object using the information obtained from the query result. Internal use */
    public void loadResultSet(ResultSet rs) throws SQLException{
    // The caller must already have moved rs to a row. Each wasNull call reads the state of the
    // getter just before it, so a getter and its flag update must stay adjacent.
    moduleId = rs.getLong("MODULE_ID");
    __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x1) : (byte)(__flagsNul & 0xfe);
    connectionId = rs.getLong("CONNECTION_ID");
    __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x2) : (byte)(__flagsNul & 0xfd);
    moduleName = rs.getString("MODULE_NAME");
    __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x4) : (byte)(__flagsNul & 0xfb);
    // getTimestamp is called a second time inside the branch, and wasNull below then reflects that
    // last read of the same column.
    if(rs.getTimestamp("CREATE_DATE")!=null){
        // The full millisecond value is kept, so a time-of-day stored in the column survives into
        // the java.sql.Date.
        createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        
    } else createDate = null;
    __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x8) : (byte)(__flagsNul & 0xf7);
    if(rs.getTimestamp("UPDATE_DATE")!=null){
        updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        
    } else updateDate = null;
    __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x10) : (byte)(__flagsNul & 0xef);
    updateUser = rs.getString("UPDATE_USER");
    __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x20) : (byte)(__flagsNul & 0xdf);
    updateProgram = rs.getString("UPDATE_PROGRAM");
    __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x40) : (byte)(__flagsNul & 0xbf);
    optimistLock = rs.getLong("OPTIMIST_LOCK");
    __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x80) : (byte)(__flagsNul & 0x7f);
        // Clearing the mask makes a freshly loaded object report no changes, so an immediate
        // update sends nothing.
        this.resetModifiedFlags();
    }

    /** Returns a vector of GcqsModules with content associated with the table obtained depending on the completion of the sentence - public use */
    public static Vector search(Connection connection,String criteria, String orderBy) throws SQLException{
        // criteria and orderBy are pasted verbatim. Null or blank values omit their clause. For
        // example, "CONNECTION_ID=3" and "MODULE_NAME" give SELECT * FROM GCQS_MODULE WHERE
        // CONNECTION_ID=3  ORDER BY MODULE_NAME.
        String sql="SELECT * FROM GCQS_MODULE ";
        
        if(criteria!=null && criteria.trim().length() > 0){
             sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
        }
        
        if(orderBy!=null && orderBy.trim().length() > 0){
             sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).append(" ").toString();
        }
        
        Statement stmt = connection.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(sql);
        
            // Every matching row is loaded into memory as a GcqsModule before returning. For large
            // results, searchIterator yields one row at a time instead.
            Vector vobjs= new Vector();
        
            while(rs.next()){
                GcqsModule obj=new GcqsModule();
                obj.loadResultSet(rs);
                vobjs.addElement(obj);
            }
            rs.close();
            return vobjs;       
        }
        finally {
            // The statement is closed on both normal return and exception; the explicit rs.close
            // above runs only when the loop completes.
            stmt.close();
        }
    }
    
    /** Returns an iterator for search fields depending on the completion of the sentence - to public use */
    public static ISQLIterator searchIterator(Connection connection,String criteria, String orderBy) throws SQLException{
        // Uses the same WHERE and ORDER BY construction as search, but leaves the statement open
        // for the returned iterator.
        String sql="SELECT * FROM GCQS_MODULE ";
        
        if(criteria!=null && criteria.trim().length() > 0){
             sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
        }
        
        if(orderBy!=null && orderBy.trim().length() > 0){
             sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderBy).append(" ").toString();
        }
        
        Statement stmt = connection.createStatement();
        try {
            // On success the open statement belongs to the iterator, and the caller must call its
            // close to release it.
            ResultSet rs = stmt.executeQuery(sql);
            return new SQLIterator(rs);
        }
        catch (SQLException e) {
            // Catches failures from both the query and the iterator constructor's first rs.next,
            // closing the statement that would otherwise be left open.
            stmt.close();
            throw e;
        }
    }
    
    /**
     * COUNT(*) always returns exactly one row, so the single rs.next needs no check. An empty
     * match gives 0.
     */
    public static long countByCriteria(Connection conn, String criteria) throws SQLException {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_MODULE ";
        if(criteria!=null && criteria.trim().length() > 0){
            sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
        } 
        Statement stmt = conn.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(sql);
            rs.next();
            long count = rs.getLong("RECORD_COUNT");
            rs.close();
            return count;
        }
        finally {
            stmt.close();
        }
        
    }

    /**
     * Both column and criteria are inserted as SQL text. A SQL NULL sum from no matching rows is
     * returned as 0.0.
     */
    private static double sumByCriteria(Connection conn, String criteria, String column) throws SQLException {
        String sql = new StringBuffer().append("SELECT SUM(").append(column).append(") AS SUMATORY FROM GCQS_MODULE ").toString();
        if(criteria != null && criteria.trim().length() > 0){
            sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
        } 
        Statement stmt = conn.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(sql);
            rs.next();
            double valor = rs.getDouble("SUMATORY");
            rs.close();
            return valor;
        }
        finally {
            stmt.close();
        }
    }

    /**
     * f names the aggregate function and is inserted verbatim. BigDecimal results become Double
     * and Timestamp results become java.sql.Date. Other types are returned as the driver gives
     * them, and a missing row or SQL NULL yields null.
     */
    private static Object functionByCriteria(Connection conn, String criteria, String column, String f) throws SQLException {
        String sql = new StringBuffer().append("SELECT ").append(f).append("(").append(column).append(") AS CALCULATION FROM GCQS_MODULE ").toString();
        if(criteria != null && criteria.trim().length() > 0){
            sql = new StringBuffer().append(sql).append("WHERE ").append(criteria).append(" ").toString();
        } 
        Statement stmt = conn.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(sql);
            Object valor = null;
            if(rs.next()) {
                valor = rs.getObject("CALCULATION");
                if(valor instanceof BigDecimal)
                    valor = new Double(((BigDecimal)valor).doubleValue());
                else if(valor instanceof Timestamp)
                    valor = new Date(((Timestamp)valor).getTime());
            }
            rs.close();
            return valor;
        }
        finally {
            stmt.close();
        }
    }
    
    /** Returns the value of the column which is the maximum of the query */
    public static Object maxByCriteria(Connection conn, String criteria, String column) throws SQLException{
        // Converts the result as functionByCriteria does, so a numeric maximum comes back as a
        // Double.
        return functionByCriteria(conn, criteria, column, "MAX");
    }

    /** Returns the value of the column which is the minimum of the query */
    public static Object minByCriteria(Connection conn, String criteria, String column) throws SQLException{
        // Converts the result as functionByCriteria does, so a date minimum comes back as a
        // java.sql.Date.
        return functionByCriteria(conn, criteria, column, "MIN");
    }

    /* Generate the primary key for this table */
    public void newId(Connection conn) throws SQLException {
        // The sequence is keyed by the fully qualified class name. Going through setModuleId marks
        // bit 0x1, so insert includes the new key.
        setModuleId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    
    /* Generate the primary key for this table */
    public void newId() throws SQLException {
        // Draws from the same sequence as the overload above, keyed by class name.
        setModuleId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    
    /**
     * Looks one row ahead. ne records whether rs is positioned on an unread row. For two rows, the
     * constructor sets ne true, the first next returns row 1 and keeps ne true, the second returns
     * row 2 and sets ne false, and a third call throws NoSuchElementException.
     */
    protected static class SQLIterator implements ISQLIterator{
        ResultSet rs;
        boolean ne;
        
        public SQLIterator(ResultSet rs) throws SQLException{
            this.rs=rs;
            // Advancing once here puts rs on the first row, so hasNext can answer without touching
            // the cursor.
            ne=this.rs.next();
        }
                
        public boolean hasNext() throws SQLException{
            return ne;
        }

        public Object next() throws SQLException{
            if(hasNext()){
                GcqsModule obj=new GcqsModule();
                obj.loadResultSet(rs);
                // The row is loaded before advancing, since loadResultSet reads the current cursor
                // position.
                ne=rs.next();
                return obj;
            }else{
                throw new NoSuchElementException();
            }
        }
        
        public void close() throws SQLException{
            // Closes the statement created in searchIterator, which the caller has no other
            // reference to.
            rs.getStatement().close();
            rs.close();
        }
        
    }

    
 
}
