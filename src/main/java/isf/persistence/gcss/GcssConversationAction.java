/*
 * Maps one row of the GCSS_CONVERSATION_ACTION table, keyed by CONVERSATION_ID and ACTION_ID, onto
 * an object whose setters record a "modified" bit and a "null" bit for each column. Those bits
 * drive the SQL that insert and update build, so they write only changed columns, while insertAll
 * writes every column from its null bit. Every write carries OPTIMIST_LOCK: inserts set it to 1,
 * while update and delete match the row on key plus current lock and throw
 * GcgcCorruptedRegisterException when no row matches. Static read, search and searchIterator fill
 * objects through loadResultSet, which clears the modified bits. The static count, sum, max and
 * min helpers run aggregates over WHERE text supplied by the caller.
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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Persistence object for the table GCSS_CONVERSATION_ACTION
 */
public class GcssConversationAction {
    //constants
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_CONVERSATION_ACTION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CONVERSATION_ID,ACTION_ID,OPTIMIST_LOCK)"
        +" VALUES(?,?,?,?,?,?,?)";
    /**
     * Like update, delete matches the stored lock, so a row whose OPTIMIST_LOCK has moved on since
     * this object loaded or wrote it is left untouched.
     */
    private static final String SQL_DELETE  = "DELETE FROM GCSS_CONVERSATION_ACTION WHERE CONVERSATION_ID=? AND ACTION_ID=? AND OPTIMIST_LOCK=?";
    /**
     * Looks up by the full two-column key.
     */
    private static final String SQL_READ    = "SELECT * FROM GCSS_CONVERSATION_ACTION WHERE CONVERSATION_ID=? AND ACTION_ID=?";

    //column values
    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * Version counter that inserts write as 1 and that update cycles through 1 to 99.
     */
    private long optimistLock;
    private long conversationId;
    private long actionId;

    //null & modification flags
    private byte __flagsNul;
    /**
     * Both bytes use one bit per column: 1 CREATE_DATE, 2 UPDATE_DATE, 4 UPDATE_USER, 8
     * UPDATE_PROGRAM, 0x10 OPTIMIST_LOCK, 0x20 CONVERSATION_ID, 0x40 ACTION_ID. A bit in
     * __flagsNul marks a column holding SQL NULL; a bit in __flagsMod marks a column set since the
     * last load or successful write.
     */
    private byte __flagsMod;

    public GcssConversationAction(){
        //initialize
        __flagsNul = -1;
        // No column counts as changed yet, so update on a fresh object issues no SQL.
        __flagsMod = 0;
    }
    public Date getCreateDate(){
        return this.createDate;
    }
    public void setCreateDate(Date value){
        // Stores whatever SQLLanguageHelper.simpleDateWithoutTime returns, and the null bit
        // follows that stored value rather than the argument; the Extended setter below stores the
        // argument unchanged.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(value);
        __flagsMod |= 1;
        // Masking with 254 clears only bit 1, which is then set again from the stored value; the
        // other columns' null bits are kept.
        __flagsNul = (byte)(__flagsNul & 254);
        if( createDate == null ) __flagsNul |= 1;
    }
    /**
     * Same bookkeeping as setCreateDate, but the date is kept exactly as passed, time part
     * included.
     */
    public void setCreateDateExtended(Date value){
        this.createDate = value;
        __flagsMod |= 1;
        __flagsNul = (byte)(__flagsNul & 254);
        if( createDate == null ) __flagsNul |= 1;
    }
    /**
     * Marks the column both modified and null, so the next insert or update binds SQL NULL for it.
     */
    public void setNullCreateDate(){
        this.createDate = null;
        __flagsMod |= 1;
        __flagsNul |= 1;
    }
    public boolean isNullCreateDate(){
        return ((__flagsNul&1) != 0);
    }
    public Date getUpdateDate(){
        return this.updateDate;
    }
    public void setUpdateDate(Date value){
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(value);
        __flagsMod |= 2;
        __flagsNul = (byte)(__flagsNul & 253);
        if( updateDate == null ) __flagsNul |= 2;
    }
    public void setUpdateDateExtended(Date value){
        this.updateDate = value;
        __flagsMod |= 2;
        __flagsNul = (byte)(__flagsNul & 253);
        if( updateDate == null ) __flagsNul |= 2;
    }
    public void setNullUpdateDate(){
        this.updateDate = null;
        __flagsMod |= 2;
        __flagsNul |= 2;
    }
    public boolean isNullUpdateDate(){
        return ((__flagsNul&2) != 0);
    }
    public String getUpdateUser(){
        // Both null and the literal text "null" read back as an empty string; isNullUpdateUser is
        // the way to tell a NULL column apart.
        if(updateUser==null) {
            return "";
        } else if(updateUser.equals("null")) {
            return "";
        }
        return this.updateUser;
    }
    /**
     * A null argument sets the null bit, so it behaves like setNullUpdateUser.
     */
    public void setUpdateUser(String value){
        this.updateUser = value;
        __flagsMod |= 4;
        __flagsNul = (byte)(__flagsNul & 251);
        if( updateUser == null ) __flagsNul |= 4;
    }
    public void setNullUpdateUser(){
        this.updateUser = null;
        __flagsMod |= 4;
        __flagsNul |= 4;
    }
    public boolean isNullUpdateUser(){
        return ((__flagsNul&4) != 0);
    }
    public String getUpdateProgram(){
        if(updateProgram==null) {
            return "";
        } else if(updateProgram.equals("null")) {
            return "";
        }
        return this.updateProgram;
    }
    public void setUpdateProgram(String value){
        this.updateProgram = value;
        __flagsMod |= 8;
        __flagsNul = (byte)(__flagsNul & 247);
        if( updateProgram == null ) __flagsNul |= 8;
    }
    public void setNullUpdateProgram(){
        this.updateProgram = null;
        __flagsMod |= 8;
        __flagsNul |= 8;
    }
    public boolean isNullUpdateProgram(){
        return ((__flagsNul&8) != 0);
    }
    public long getOptimistLock(){
        return this.optimistLock;
    }
    /**
     * Setting the lock marks bit 0x10, but insert and update never read that bit: both always
     * write OPTIMIST_LOCK themselves, and update still skips the database when this is the only
     * bit set.
     */
    public void setOptimistLock(long value){
        this.optimistLock = value;
        __flagsMod |= 0x10;
        __flagsNul = (byte)(__flagsNul & 239);
    }
    public void setNullOptimistLock(){
        // The field becomes 0, but only the null bit marks it as NULL; the same holds for the two
        // keys below.
        this.optimistLock = 0;
        __flagsMod |= 0x10;
        __flagsNul |= 0x10;
    }
    /**
     * Totals the column over the rows matching where, which is raw SQL text given without the
     * WHERE keyword; see sumByCriteria.
     */
    public static double sumOptimistLock(Connection con, String where) throws SQLException {
        return sumByCriteria(con,where,"OPTIMIST_LOCK");
    }
    public boolean isNullOptimistLock(){
        return ((__flagsNul&0x10) != 0);
    }
    public long getConversationId(){
        return this.conversationId;
    }
    /**
     * Changing a key after a load also changes which row update and delete target, since both bind
     * the key from these fields.
     */
    public void setConversationId(long value){
        this.conversationId = value;
        __flagsMod |= 0x20;
        __flagsNul = (byte)(__flagsNul & 223);
    }
    public void setNullConversationId(){
        this.conversationId = 0;
        __flagsMod |= 0x20;
        __flagsNul |= 0x20;
    }
    public static double sumConversationId(Connection con, String where) throws SQLException {
        return sumByCriteria(con,where,"CONVERSATION_ID");
    }
    public boolean isNullConversationId(){
        return ((__flagsNul&0x20) != 0);
    }
    public long getActionId(){
        return this.actionId;
    }
    public void setActionId(long value){
        this.actionId = value;
        __flagsMod |= 0x40;
        __flagsNul = (byte)(__flagsNul & 191);
    }
    public void setNullActionId(){
        this.actionId = 0;
        __flagsMod |= 0x40;
        __flagsNul |= 0x40;
    }
    public static double sumActionId(Connection con, String where) throws SQLException {
        return sumByCriteria(con,where,"ACTION_ID");
    }
    public boolean isNullActionId(){
        return ((__flagsNul&0x40) != 0);
    }
    /**
     * Builds the copy through the setters, so it has every column's modified bit set and would
     * write all columns on insert or update. Dates go through the Extended setters, so their
     * stored time part is kept.
     */
    public GcssConversationAction copy(){
        GcssConversationAction cp = new GcssConversationAction();
        if( (__flagsNul&0x1) != 0 ) cp.setNullCreateDate(); else cp.setCreateDateExtended(createDate);
        if( (__flagsNul&0x2) != 0 ) cp.setNullUpdateDate(); else cp.setUpdateDateExtended(updateDate);
        if( (__flagsNul&0x4) != 0 ) cp.setNullUpdateUser(); else cp.setUpdateUser(updateUser);
        if( (__flagsNul&0x8) != 0 ) cp.setNullUpdateProgram(); else cp.setUpdateProgram(updateProgram);
        if( (__flagsNul&0x10) != 0 ) cp.setNullOptimistLock(); else cp.setOptimistLock(getOptimistLock());
        if( (__flagsNul&0x20) != 0 ) cp.setNullConversationId(); else cp.setConversationId(getConversationId());
        if( (__flagsNul&0x40) != 0 ) cp.setNullActionId(); else cp.setActionId(getActionId());
        return cp;
    }
    /**
     * Clears the seven column bits. It runs after a successful write or a load, so the object then
     * matches the database row.
     */
    protected void resetModifiedFlags(){
        __flagsMod &= 254;
        __flagsMod &= 253;
        __flagsMod &= 251;
        __flagsMod &= 247;
        __flagsMod &= 239;
        __flagsMod &= 223;
        __flagsMod &= 191;
    }
    /**
     * Marks every column as changed; delete calls this so the same object can be inserted again
     * with all of its columns.
     */
    protected void setModifiedFlags(){
        __flagsMod |= 1;
        __flagsMod |= 2;
        __flagsMod |= 4;
        __flagsMod |= 8;
        __flagsMod |= 0x10;
        __flagsMod |= 0x20;
        __flagsMod |= 0x40;
    }
    public boolean insert(Connection con) throws SQLException {
        // colSb and valSb grow in step: each modified column adds one quoted name and one '?', and
        // sep turns from a space into a comma after the first entry.
        StringBuffer colSb = new StringBuffer(105);
        StringBuffer valSb = new StringBuffer(21);
        char sep=' ';
        if( (__flagsMod&1) != 0 ){
            colSb.append(sep); colSb.append('"');colSb.append("CREATE_DATE");colSb.append('"');
            valSb.append(sep); valSb.append('?');
            sep = ',';
        }
        if( (__flagsMod&2) != 0 ){
            colSb.append(sep); colSb.append('"');colSb.append("UPDATE_DATE");colSb.append('"');
            valSb.append(sep); valSb.append('?');
            sep = ',';
        }
        if( (__flagsMod&4) != 0 ){
            colSb.append(sep); colSb.append('"');colSb.append("UPDATE_USER");colSb.append('"');
            valSb.append(sep); valSb.append('?');
            sep = ',';
        }
        if( (__flagsMod&8) != 0 ){
            colSb.append(sep); colSb.append('"');colSb.append("UPDATE_PROGRAM");colSb.append('"');
            valSb.append(sep); valSb.append('?');
            sep = ',';
        }
        if( (__flagsMod&0x20) != 0 ){
            colSb.append(sep); colSb.append('"');colSb.append("CONVERSATION_ID");colSb.append('"');
            valSb.append(sep); valSb.append('?');
            sep = ',';
        }
        if( (__flagsMod&0x40) != 0 ){
            colSb.append(sep); colSb.append('"');colSb.append("ACTION_ID");colSb.append('"');
            valSb.append(sep); valSb.append('?');
            sep = ',';
        }
        //always insert OPTIMIST_LOCK
        colSb.append(sep); colSb.append('"');colSb.append("OPTIMIST_LOCK");colSb.append('"');
        valSb.append(sep); valSb.append('?');
        sep = ',';

        // Example: with only the two keys set, the statement is INSERT INTO
        // GCSS_CONVERSATION_ACTION( "CONVERSATION_ID","ACTION_ID","OPTIMIST_LOCK") VALUES (
        // ?,?,?). Columns left unset are omitted from the statement.
        StringBuffer sqlSb = new StringBuffer(48+colSb.length()+valSb.length());
        sqlSb.append("INSERT INTO GCSS_CONVERSATION_ACTION(");
        sqlSb.append(colSb);
        sqlSb.append(") VALUES (");
        sqlSb.append(valSb);
        sqlSb.append(")");
        PreparedStatement pstmt = null;
        // Parameters must be bound in the same bit order the columns were appended above (1, 2, 4,
        // 8, 0x20, 0x40, then the lock), or values land in the wrong columns.
        int param = 1;
        try{
            pstmt=con.prepareStatement(sqlSb.toString());
            if( (__flagsMod&0x1) != 0 ){
                // Dates are bound as timestamps carrying the full millisecond value, even though
                // the null case uses Types.DATE.
                if( (__flagsNul&0x1) != 0 ) pstmt.setNull(param, Types.DATE); else pstmt.setTimestamp(param, new java.sql.Timestamp(createDate.getTime()));
                param++;
            }
            if( (__flagsMod&0x2) != 0 ){
                if( (__flagsNul&0x2) != 0 ) pstmt.setNull(param, Types.DATE); else pstmt.setTimestamp(param, new java.sql.Timestamp(updateDate.getTime()));
                param++;
            }
            if( (__flagsMod&0x4) != 0 ){
                if( (__flagsNul&0x4) != 0 ) pstmt.setNull(param, Types.VARCHAR); else pstmt.setString(param, updateUser);
                param++;
            }
            if( (__flagsMod&0x8) != 0 ){
                if( (__flagsNul&0x8) != 0 ) pstmt.setNull(param, Types.VARCHAR); else pstmt.setString(param, updateProgram);
                param++;
            }
            if( (__flagsMod&0x20) != 0 ){
                if( (__flagsNul&0x20) != 0 ) pstmt.setNull(param, Types.NUMERIC); else pstmt.setLong(param, conversationId);
                param++;
            }
            if( (__flagsMod&0x40) != 0 ){
                if( (__flagsNul&0x40) != 0 ) pstmt.setNull(param, Types.NUMERIC); else pstmt.setLong(param, actionId);
                param++;
            }
            pstmt.setLong(param, 1);//optimist lock
            // The field is set to 1 before the statement runs, so if executeUpdate throws, the
            // object already holds lock 1 and keeps its modified bits.
            setOptimistLock(1);
            pstmt.executeUpdate();
        }finally{
            if( pstmt != null ) pstmt.close();
        }
        // Reached only on success; it also clears the 0x10 bit set just above.
        resetModifiedFlags();
        return true;
    }
    /**
     * Binds every column in SQL_INSERT_ALL order regardless of modified bits; each column's null
     * bit alone chooses between setNull and its value.
     */
    public boolean insertAll(Connection con) throws SQLException {
        PreparedStatement pstmt = null;
        int param = 1;
        try{
            pstmt=con.prepareStatement(SQL_INSERT_ALL);
            if( (__flagsNul&0x1) != 0 ) pstmt.setNull(param, Types.DATE); else pstmt.setTimestamp(param, new java.sql.Timestamp(createDate.getTime()));
            param++;
            if( (__flagsNul&0x2) != 0 ) pstmt.setNull(param, Types.DATE); else pstmt.setTimestamp(param, new java.sql.Timestamp(updateDate.getTime()));
            param++;
            if( (__flagsNul&0x4) != 0 ) pstmt.setNull(param, Types.VARCHAR); else pstmt.setString(param, updateUser);
            param++;
            if( (__flagsNul&0x8) != 0 ) pstmt.setNull(param, Types.VARCHAR); else pstmt.setString(param, updateProgram);
            param++;
            if( (__flagsNul&0x20) != 0 ) pstmt.setNull(param, Types.NUMERIC); else pstmt.setLong(param, conversationId);
            param++;
            if( (__flagsNul&0x40) != 0 ) pstmt.setNull(param, Types.NUMERIC); else pstmt.setLong(param, actionId);
            param++;
            pstmt.setLong(param, 1);//optimist lock
            setOptimistLock(1);
            pstmt.executeUpdate();
        }finally{
            if( pstmt != null ) pstmt.close();
        }
        resetModifiedFlags();
        return true;
    }
    public boolean update(Connection con) throws  SQLException,GcgcCorruptedRegisterException {
        StringBuffer sb = new StringBuffer(119);
        // isModified tracks only the six data columns, so an object with nothing changed returns
        // true without issuing SQL and keeps its lock.
        boolean isModified=false;
        char sep=' ';
        if( (__flagsMod&0x1) != 0 ){
            sb.append(sep); sb.append("CREATE_DATE"); sb.append("=?");
            sep=',';
            isModified=true;
        }
        if( (__flagsMod&0x2) != 0 ){
            sb.append(sep); sb.append("UPDATE_DATE"); sb.append("=?");
            sep=',';
            isModified=true;
        }
        if( (__flagsMod&0x4) != 0 ){
            sb.append(sep); sb.append("UPDATE_USER"); sb.append("=?");
            sep=',';
            isModified=true;
        }
        if( (__flagsMod&0x8) != 0 ){
            sb.append(sep); sb.append("UPDATE_PROGRAM"); sb.append("=?");
            sep=',';
            isModified=true;
        }
        if( (__flagsMod&0x20) != 0 ){
            sb.append(sep); sb.append("CONVERSATION_ID"); sb.append("=?");
            sep=',';
            isModified=true;
        }
        if( (__flagsMod&0x40) != 0 ){
            sb.append(sep); sb.append("ACTION_ID"); sb.append("=?");
            sep=',';
            isModified=true;
        }
        //always update OPTIMIST_LOCK
        sb.append(sep); sb.append("OPTIMIST_LOCK"); sb.append("=?");
        sep=',';
        if( isModified ){
            StringBuffer sqlSb = new StringBuffer(96+sb.length());
            sqlSb.append("UPDATE GCSS_CONVERSATION_ACTION SET ");
            sqlSb.append(sb);
            // The key in the WHERE clause is bound from the current field values, and the lock
            // from the value this object last read or wrote.
            sqlSb.append(" WHERE CONVERSATION_ID=? AND ACTION_ID=? AND OPTIMIST_LOCK=?");
            PreparedStatement pstmt = null;
            int param = 1;
            long newOptimistLock;
            try{
                pstmt=con.prepareStatement(sqlSb.toString());
                if( (__flagsMod&0x1) != 0 ){
                    if( (__flagsNul&0x1) != 0 ) pstmt.setNull(param, Types.DATE); else pstmt.setTimestamp(param, new java.sql.Timestamp(createDate.getTime()));
                    param++;
                }
                if( (__flagsMod&0x2) != 0 ){
                    if( (__flagsNul&0x2) != 0 ) pstmt.setNull(param, Types.DATE); else pstmt.setTimestamp(param, new java.sql.Timestamp(updateDate.getTime()));
                    param++;
                }
                if( (__flagsMod&0x4) != 0 ){
                    if( (__flagsNul&0x4) != 0 ) pstmt.setNull(param, Types.VARCHAR); else pstmt.setString(param, updateUser);
                    param++;
                }
                if( (__flagsMod&0x8) != 0 ){
                    if( (__flagsNul&0x8) != 0 ) pstmt.setNull(param, Types.VARCHAR); else pstmt.setString(param, updateProgram);
                    param++;
                }
                if( (__flagsMod&0x20) != 0 ){
                    if( (__flagsNul&0x20) != 0 ) pstmt.setNull(param, Types.NUMERIC); else pstmt.setLong(param, conversationId);
                    param++;
                }
                if( (__flagsMod&0x40) != 0 ){
                    if( (__flagsNul&0x40) != 0 ) pstmt.setNull(param, Types.NUMERIC); else pstmt.setLong(param, actionId);
                    param++;
                }
                // The lock cycles from 1 to 99: 5 becomes 6, 98 becomes 99, and 99 or any larger
                // value wraps to 1.
                if( optimistLock < 99 ) newOptimistLock = optimistLock+1; else newOptimistLock = 1;
                pstmt.setLong(param,newOptimistLock);param++;
                pstmt.setLong(param,conversationId);param++;
                pstmt.setLong(param,actionId);param++;
                pstmt.setLong(param,optimistLock);
                // Zero rows means no row has this key with this lock, for example because another
                // update already advanced the lock. The exception skips the lines below, so the
                // object keeps its old lock and modified bits.
                if ( pstmt.executeUpdate() == 0 ) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_CONVERSATION_ACTION");
            }finally{
                if( pstmt != null ) pstmt.close();
            }
            // The new lock is stored only after the row was written, so the field matches the
            // value now in the table.
            setOptimistLock(newOptimistLock);
            resetModifiedFlags();
        }
        return true;
    }
    /**
     * Matches on key and current lock, and zero deleted rows throws. The fields keep their values
     * afterwards.
     */
    public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException {
        PreparedStatement pstmt=null;
        int param = 1;
        try{
            pstmt = con.prepareStatement(SQL_DELETE);
            pstmt.setLong(param,conversationId);param++;
            pstmt.setLong(param,actionId);param++;
            pstmt.setLong(param,optimistLock);
            if ( pstmt.executeUpdate() == 0 ) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_CONVERSATION_ACTION");
        }finally{
            if( pstmt != null) pstmt.close();
        }
        setModifiedFlags();
        return true;
    }
    static public GcssConversationAction read( Connection con,long iconversationId, long iactionId) throws SQLException{
        GcssConversationAction obj = new GcssConversationAction();
        ResultSet rs=null;
        int param = 1;
        PreparedStatement pstmt = con.prepareStatement(SQL_READ);
        try{
            pstmt.setLong(param,iconversationId);param++;
            pstmt.setLong(param,iactionId);param++;
            rs = pstmt.executeQuery();
            // Only the first matching row is loaded; with none, read returns null rather than an
            // empty object.
            if (rs.next()){
                obj.loadResultSet(rs);
            }else{
                obj=null;
            }
        }finally{
            pstmt.close();
        }
        return obj;
    }
    /**
     * Reads columns by name, so it works on any result set holding these seven columns. It
     * overwrites every field and null bit and clears the modified bits, leaving the object as an
     * unchanged image of the row.
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        // Each wasNull below reports on the getter called just before it: for a non-null date that
        // is the second getTimestamp, and for a null date the only one.
        if( rs.getTimestamp("CREATE_DATE") != null )
            this.createDate = new Date( rs.getTimestamp("CREATE_DATE").getTime() );
        else
            this.createDate = null;
        __flagsNul=rs.wasNull()?(byte)(__flagsNul|1):(byte)(__flagsNul&254);
        if( rs.getTimestamp("UPDATE_DATE") != null )
            this.updateDate = new Date( rs.getTimestamp("UPDATE_DATE").getTime() );
        else
            this.updateDate = null;
        __flagsNul=rs.wasNull()?(byte)(__flagsNul|2):(byte)(__flagsNul&253);
        this.updateUser = rs.getString("UPDATE_USER");
        __flagsNul=rs.wasNull()?(byte)(__flagsNul|4):(byte)(__flagsNul&251);
        this.updateProgram = rs.getString("UPDATE_PROGRAM");
        __flagsNul=rs.wasNull()?(byte)(__flagsNul|8):(byte)(__flagsNul&247);
        // getLong yields 0 for SQL NULL, so the null bit set from wasNull is the only mark of a
        // NULL number.
        this.optimistLock = rs.getLong("OPTIMIST_LOCK");
        __flagsNul=rs.wasNull()?(byte)(__flagsNul|0x10):(byte)(__flagsNul&239);
        this.conversationId = rs.getLong("CONVERSATION_ID");
        __flagsNul=rs.wasNull()?(byte)(__flagsNul|0x20):(byte)(__flagsNul&223);
        this.actionId = rs.getLong("ACTION_ID");
        __flagsNul=rs.wasNull()?(byte)(__flagsNul|0x40):(byte)(__flagsNul&191);
        resetModifiedFlags();
    }
    public static Vector search( Connection con,String where,String orderBy) throws SQLException{
        String sqlStr = "SELECT * FROM GCSS_CONVERSATION_ACTION ";
        // where and orderBy are pasted in as SQL text, and null or blank ones are skipped.
        // Example: where "ACTION_ID=3" and orderBy "CREATE_DATE" give SELECT * FROM
        // GCSS_CONVERSATION_ACTION WHERE ACTION_ID=3  ORDER BY CREATE_DATE.
        if( where == null ? false: where.trim().length()>0 )
            sqlStr += "WHERE "+where+" ";
        if( orderBy == null ? false: orderBy.trim().length()>0 )
            sqlStr += " ORDER BY "+orderBy+" ";
        Statement stmt=con.createStatement();
        Vector v = new Vector();
        try{
            ResultSet rs = stmt.executeQuery(sqlStr);
            GcssConversationAction obj;
            // Each row becomes its own object; with no rows the method returns an empty Vector.
            while( rs.next() ){
                obj=new GcssConversationAction();
                obj.loadResultSet(rs);
                v.addElement(obj);
            }
            rs.close();
        }finally{
            stmt.close();
        }
        return v;
    }
    /**
     * Unlike search, this leaves the statement open on success; only the returned iterator's close
     * shuts it, so callers must call close. On query failure the statement is closed here and the
     * exception rethrown.
     */
    static public ISQLIterator searchIterator( Connection con,String where,String orderBy) throws SQLException{
        String sqlStr = "SELECT * FROM GCSS_CONVERSATION_ACTION ";
        if( where == null ? false: where.trim().length()>0 )
            sqlStr += "WHERE "+where+" ";
        if( orderBy == null ? false: orderBy.trim().length()>0 )
            sqlStr += " ORDER BY "+orderBy+" ";
        Statement stmt=con.createStatement();
        try{
            ResultSet rs = stmt.executeQuery(sqlStr);
            return new SQLIterator(rs);
        }catch (SQLException e){
            stmt.close();
            throw e;
        }
    }
    /**
     * Reads one row ahead: nextAvailable records whether rs sits on a row that has not yet been
     * returned.
     */
    static protected class SQLIterator implements ISQLIterator{
         ResultSet rs;
         boolean nextAvailable;

         public SQLIterator(ResultSet rs) throws SQLException{
             this.rs = rs;
             // Moves to the first row at construction, so hasNext needs no database call.
             nextAvailable = rs.next();
         }

         public boolean hasNext() throws SQLException {
            return nextAvailable;
         }

         public Object next() throws SQLException{
            if( hasNext() ){
                GcssConversationAction  obj=new GcssConversationAction();
                obj.loadResultSet(rs);;
                // Advances only after the current row has been copied into obj.
                nextAvailable = rs.next();
                return obj;
            }
            throw new NoSuchElementException();
         }

         public void close() throws SQLException{
            // Closes the statement that produced rs, then rs itself.
            rs.getStatement().close();
            rs.close();
         }
    }
    /**
     * Counts the rows matching where, which is pasted in the same way as in search.
     */
    public static long countByCriteria(Connection con, String where) throws SQLException {
        String sqlStr = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_CONVERSATION_ACTION ";
        if( where == null ? false: where.trim().length()>0 )
            sqlStr += "WHERE "+where+" ";
        Statement stmt=con.createStatement();
        long c;
        try{
            ResultSet rs = stmt.executeQuery(sqlStr);
            // COUNT(*) always yields one row, so the result of next is not checked.
            rs.next();
            c = rs.getLong("RECORD_COUNT");
            rs.close();
        }finally{
            stmt.close();
        }
        return c;
    }
    /**
     * Shared by the three sum helpers; field is column-name text placed inside SUM().
     */
    static private double sumByCriteria(Connection con, String where, String field) throws SQLException {
        String sqlStr = "SELECT SUM("+field+") AS SUMATORY FROM GCSS_CONVERSATION_ACTION ";
        if( where == null ? false: where.trim().length()>0 )
            sqlStr += "WHERE "+where+" ";
        Statement stmt=con.createStatement();
        double d;
        try{
            ResultSet rs = stmt.executeQuery(sqlStr);
            rs.next();
            // SUM over no matching rows is SQL NULL, which getDouble returns as 0.
            d = rs.getDouble("SUMATORY");
            rs.close();
        }finally{
            stmt.close();
        }
        return d;
    }
    /**
     * Both function and field are pasted into the SQL as text.
     */
    static private Object functionByCriteria(Connection con, String where, String field,String function) throws SQLException {
        String sqlStr = "SELECT "+function+"("+field+") AS CALCULATION FROM GCSS_CONVERSATION_ACTION ";
        if( where == null ? false: where.trim().length()>0 )
            sqlStr += "WHERE "+where+" ";
        Statement stmt=con.createStatement();
        Object resultado = null;
        try{
            ResultSet rs = stmt.executeQuery(sqlStr);
            if(rs.next()){
                resultado = rs.getObject("CALCULATION");
                // Numeric results come back as Double and timestamps as java.sql.Date; with no row
                // or a NULL result, the method returns null.
                if( resultado instanceof BigDecimal ){
                    resultado = new Double(((BigDecimal)resultado).doubleValue());
                }else if( resultado instanceof java.sql.Timestamp ){
                    resultado = new Date(((java.sql.Timestamp)resultado).getTime());
                }
            }
            rs.close();
        }finally{
            stmt.close();
        }
        return resultado;
    }
    public static Object maxByCriteria(Connection con, String where, String field) throws SQLException {
        return functionByCriteria(con,where,field,"MAX");
    }
    public static Object minByCriteria(Connection con, String where, String field) throws SQLException {
        return functionByCriteria(con,where,field,"MIN");
    }
    /**
     * Both overloads assign the two keys from two successive getSequence calls keyed by this
     * class's name, which marks both keys modified for a following insert.
     */
    public void newId(Connection con) throws SQLException{
        setConversationId(Pool.getInstance().getSequence(this.getClass().getName()));
        setActionId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    public void newId() throws SQLException{
        setConversationId(Pool.getInstance().getSequence(this.getClass().getName()));
        setActionId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
}
