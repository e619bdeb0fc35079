/*
 * Maps one row of GCQS_RIGHTS, keyed by PROFILE_ID and PROCESS_ID, to an object and runs the
 * insert, update, delete, read and query statements for it. Each column setter sets a bit in
 * __flagsMod to mark the column changed and sets or clears a bit in __flagsNul to record SQL NULL.
 * insert and update build their column lists from the changed bits, and loading or a successful
 * write clears those bits again. OPTIMIST_LOCK is a version counter: inserts write 1, updates
 * advance it, and update and delete only match the row while it still holds the in-memory value,
 * throwing GcgcCorruptedRegisterException otherwise. Static helpers count, sum and take MAX/MIN
 * over rows picked by a caller-supplied WHERE fragment, which is appended to the SQL as given.
 */
package isf.persistence.gcqs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcqsRights{
/**
 * Binds all seven columns in this fixed order; insertAll sets parameters 1 to 7 in the same order.
 */
private static final String SQL_INSERT_ALL="INSERT INTO GCQS_RIGHTS(PROFILE_ID,PROCESS_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
/**
 * Matching on OPTIMIST_LOCK as well as the key means a row whose lock has moved on since it was
 * loaded is not deleted.
 */
private static final String SQL_DELETE="DELETE FROM GCQS_RIGHTS WHERE PROFILE_ID=? AND PROCESS_ID=? AND OPTIMIST_LOCK=?";
private static final String SQL_READ="SELECT * FROM GCQS_RIGHTS WHERE PROFILE_ID=? AND PROCESS_ID=?";
private long profileId;
private long processId;
private java.sql.Date createDate;
private java.sql.Date updateDate;
private String updateUser;
private String updateProgram;
/**
 * Version counter written as 1 on insert and advanced by update in the range 1 to 99.
 */
private long optimistLock;
// One bit per column: __flagsNul marks SQL NULL values, __flagsMod marks columns changed since the last load/save.
private byte  __flagsNul=(byte)0xFF,__flagsMod=0;
public long getProfileId(){
	return profileId;
}
/**
 * Bit 0x01 belongs to PROFILE_ID, and the other columns follow in declaration order as 0x02, 0x04,
 * 0x08, 0x10, 0x20 and 0x40. The mask 0xFE clears only this column's null bit, so a new object,
 * which starts with every null bit set, counts the column as non-null once it is set.
 */
public void setProfileId(long profileId){
	__flagsMod|=0x01;
	__flagsNul&=(byte)0xFE;
	this.profileId=profileId;
}
/**
 * The field becomes 0, but the null bit is what makes insert and update bind SQL NULL;
 * getProfileId then returns 0, so callers must use isNullProfileId to tell NULL from a real 0.
 */
public void setNullProfileId(){
__flagsMod|=0x01;
__flagsNul|=0x01;
profileId=0;
}
/**
 * SUM over no matching rows gives SQL NULL, which getDouble in sumByCriteria turns into 0.
 */
public static double sumProfileId(Connection conn,String whereCriteria) throws SQLException{
return sumByCriteria(conn,whereCriteria,"PROFILE_ID");
}
public boolean isNullProfileId(){
	return (__flagsNul&0x01)!=0;
}
public long getProcessId(){
	return processId;
}
public void setProcessId(long processId){
	__flagsMod|=0x02;
	__flagsNul&=(byte)0xFD;
	this.processId=processId;
}
public void setNullProcessId(){
__flagsMod|=0x02;
__flagsNul|=0x02;
processId=0;
}
public static double sumProcessId(Connection conn,String whereCriteria) throws SQLException{
return sumByCriteria(conn,whereCriteria,"PROCESS_ID");
}
public boolean isNullProcessId(){
	return (__flagsNul&0x02)!=0;
}
public java.sql.Date getCreateDate(){
	return createDate;
}
/**
 * The value passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, unlike
 * setCreateDateExtended. The null bit is then derived from the stored result: the field is ANDed
 * with 0xFB to clear bit 0x04, then 0x04 is ORed back in only when the result is null.
 */
public void setCreateDate(java.sql.Date createDate){
	__flagsMod|=0x04;
	this.createDate=SQLLanguageHelper.simpleDateWithoutTime(createDate);
	__flagsNul=(byte)(__flagsNul&(byte)0xFB | (this.createDate==null?(byte)0x04:(byte)0));
}
/**
 * Stores the date unchanged; copy uses this so the copy keeps the exact value.
 */
public void setCreateDateExtended(java.sql.Date createDate){
	__flagsMod|=0x04;
	this.createDate=createDate;
	__flagsNul=(byte)(__flagsNul&(byte)0xFB | (this.createDate==null?(byte)0x04:(byte)0));
}
public void setNullCreateDate(){
__flagsMod|=0x04;
__flagsNul|=0x04;
createDate=null;
}
public boolean isNullCreateDate(){
	return (__flagsNul&0x04)!=0;
}
public java.sql.Date getUpdateDate(){
	return updateDate;
}
public void setUpdateDate(java.sql.Date updateDate){
	__flagsMod|=0x08;
	this.updateDate=SQLLanguageHelper.simpleDateWithoutTime(updateDate);
	__flagsNul=(byte)(__flagsNul&(byte)0xF7 | (this.updateDate==null?(byte)0x08:(byte)0));
}
public void setUpdateDateExtended(java.sql.Date updateDate){
	__flagsMod|=0x08;
	this.updateDate=updateDate;
	__flagsNul=(byte)(__flagsNul&(byte)0xF7 | (this.updateDate==null?(byte)0x08:(byte)0));
}
public void setNullUpdateDate(){
__flagsMod|=0x08;
__flagsNul|=0x08;
updateDate=null;
}
public boolean isNullUpdateDate(){
	return (__flagsNul&0x08)!=0;
}
/**
 * Returns "" for a Java null and also for the literal text "null", so an empty result does not
 * prove the column is NULL; use isNullUpdateUser for that.
 */
public String getUpdateUser(){
	if (this.updateUser==null) return "";
	else{
		if(this.updateUser.equals("null")) return "";
		return this.updateUser;
	}
}
public void setUpdateUser(String updateUser){
	__flagsMod|=0x10;
	this.updateUser=updateUser;
	__flagsNul=(byte)(__flagsNul&(byte)0xEF | (this.updateUser==null?(byte)0x10:(byte)0));
}
public void setNullUpdateUser(){
__flagsMod|=0x10;
__flagsNul|=0x10;
updateUser=null;
}
public boolean isNullUpdateUser(){
	return (__flagsNul&0x10)!=0;
}
public String getUpdateProgram(){
	if (this.updateProgram==null) return "";
	else{
		if(this.updateProgram.equals("null")) return "";
		return this.updateProgram;
	}
}
public void setUpdateProgram(String updateProgram){
	__flagsMod|=0x20;
	this.updateProgram=updateProgram;
	__flagsNul=(byte)(__flagsNul&(byte)0xDF | (this.updateProgram==null?(byte)0x20:(byte)0));
}
public void setNullUpdateProgram(){
__flagsMod|=0x20;
__flagsNul|=0x20;
updateProgram=null;
}
public boolean isNullUpdateProgram(){
	return (__flagsNul&0x20)!=0;
}
public long getOptimistLock(){
	return optimistLock;
}
public void setOptimistLock(long optimistLock){
	__flagsMod|=0x40;
	__flagsNul&=(byte)0xBF;
	this.optimistLock=optimistLock;
}
public void setNullOptimistLock(){
__flagsMod|=0x40;
__flagsNul|=0x40;
optimistLock=0;
}
public static double sumOptimistLock(Connection conn,String whereCriteria) throws SQLException{
return sumByCriteria(conn,whereCriteria,"OPTIMIST_LOCK");
}
public boolean isNullOptimistLock(){
	return (__flagsNul&0x40)!=0;
}
/**
 * Each column's value and null state are transferred through setters, so every column in the copy
 * is marked modified whatever this object's flags are; an insert of the copy writes all seven
 * columns. The raw updateUser and updateProgram fields are read instead of the getters so that a
 * stored "null" string is copied as it is.
 */
public GcqsRights copy(){
	GcqsRights cp=new GcqsRights();
if ((__flagsNul&0x01)!=0) cp.setNullProfileId();
else
	cp.setProfileId(getProfileId());
if ((__flagsNul&0x02)!=0) cp.setNullProcessId();
else
	cp.setProcessId(getProcessId());
if ((__flagsNul&0x04)!=0) cp.setNullCreateDate();
else
	cp.setCreateDateExtended(getCreateDate());
if ((__flagsNul&0x08)!=0) cp.setNullUpdateDate();
else
	cp.setUpdateDateExtended(getUpdateDate());
if ((__flagsNul&0x10)!=0) cp.setNullUpdateUser();
else
	cp.setUpdateUser(updateUser);
if ((__flagsNul&0x20)!=0) cp.setNullUpdateProgram();
else
	cp.setUpdateProgram(updateProgram);
if ((__flagsNul&0x40)!=0) cp.setNullOptimistLock();
else
	cp.setOptimistLock(getOptimistLock());
return cp;
}
/**
 * Clears bits 0x01 to 0x40 one at a time and leaves bit 0x80 alone; it runs after loadResultSet
 * and after a successful insert, insertAll or update.
 */
protected void resetModifiedFlags(){
	__flagsMod&=(byte)0xFE;
	__flagsMod&=(byte)0xFD;
	__flagsMod&=(byte)0xFB;
	__flagsMod&=(byte)0xF7;
	__flagsMod&=(byte)0xEF;
	__flagsMod&=(byte)0xDF;
	__flagsMod&=(byte)0xBF;
}
/**
 * Used after delete, so a following insert on the same object writes every column again.
 */
protected void setModifiedFlags(){
	__flagsMod|=0x1;
	__flagsMod|=0x2;
	__flagsMod|=0x4;
	__flagsMod|=0x8;
	__flagsMod|=0x10;
	__flagsMod|=0x20;
	__flagsMod|=0x40;
}
/**
 * Only modified columns are listed, always in the same order, and OPTIMIST_LOCK is added last with
 * the value 1. For example, with only PROFILE_ID and UPDATE_USER set, the SQL is INSERT INTO
 * GCQS_RIGHTS( "PROFILE_ID","UPDATE_USER","OPTIMIST_LOCK") VALUES ( ?,?,?).
 */
public boolean insert(Connection conn) throws SQLException{
	StringBuffer fields=new StringBuffer(101);
	StringBuffer values=new StringBuffer(21);
	// Starts as a space so the first entry gets no leading comma, then becomes a comma once
	// something has been appended.
	String sep=" ";
if((__flagsMod&0x01)!=0){
	fields.append(sep);
	fields.append('"');
	fields.append("PROFILE_ID");
	fields.append('"');
	values.append(sep);
	values.append('?');
	sep=",";
}
if((__flagsMod&0x02)!=0){
	fields.append(sep);
	fields.append('"');
	fields.append("PROCESS_ID");
	fields.append('"');
	values.append(sep);
	values.append('?');
	sep=",";
}
if((__flagsMod&0x04)!=0){
	fields.append(sep);
	fields.append('"');
	fields.append("CREATE_DATE");
	fields.append('"');
	values.append(sep);
	values.append('?');
	sep=",";
}
if((__flagsMod&0x08)!=0){
	fields.append(sep);
	fields.append('"');
	fields.append("UPDATE_DATE");
	fields.append('"');
	values.append(sep);
	values.append('?');
	sep=",";
}
if((__flagsMod&0x10)!=0){
	fields.append(sep);
	fields.append('"');
	fields.append("UPDATE_USER");
	fields.append('"');
	values.append(sep);
	values.append('?');
	sep=",";
}
if((__flagsMod&0x20)!=0){
	fields.append(sep);
	fields.append('"');
	fields.append("UPDATE_PROGRAM");
	fields.append('"');
	values.append(sep);
	values.append('?');
	sep=",";
}
	// Appended whether or not bit 0x40 is set, so the lock column appears exactly once and never
	// as a duplicate.
	fields.append(sep);
	fields.append('"');
	fields.append("OPTIMIST_LOCK");
	fields.append('"');
	values.append(sep);
	values.append('?');
	// Only a capacity guess; the buffer grows if needed.
	StringBuffer sb=new StringBuffer(21+fields.length()+values.length()+14);
	sb.append("INSERT INTO ");
	sb.append("GCQS_RIGHTS");
	sb.append("(");
	sb.append(fields);
	sb.append(") VALUES (");
	sb.append(values);
	sb.append(")");
	PreparedStatement ps=null;
	// The parameter index must advance under the same conditions and in the same order as the
	// column list above, or values would bind to the wrong placeholders.
	int i=1;
	try{
		ps=conn.prepareStatement(sb.toString());
	if((__flagsMod&0x01)!=0){
		if((__flagsNul&0x01)!=0) ps.setNull(i,java.sql.Types.NUMERIC);
		else ps.setLong(i,profileId);
		i++;
	}
	if((__flagsMod&0x02)!=0){
		if((__flagsNul&0x02)!=0) ps.setNull(i,java.sql.Types.NUMERIC);
		else ps.setLong(i,processId);
		i++;
	}
	if((__flagsMod&0x04)!=0){
		if((__flagsNul&0x04)!=0) ps.setNull(i,java.sql.Types.DATE);
		else ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
		i++;
	}
	if((__flagsMod&0x08)!=0){
		if((__flagsNul&0x08)!=0) ps.setNull(i,java.sql.Types.DATE);
		else ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
		i++;
	}
	if((__flagsMod&0x10)!=0){
		if((__flagsNul&0x10)!=0) ps.setNull(i,java.sql.Types.VARCHAR);
		else ps.setString(i,updateUser);
		i++;
	}
	if((__flagsMod&0x20)!=0){
		if((__flagsNul&0x20)!=0) ps.setNull(i,java.sql.Types.VARCHAR);
		else ps.setString(i,updateProgram);
		i++;
	}
		// The in-memory lock is set to 1 together with the bound value, so a later update or
		// delete on this object matches the inserted row.
		ps.setLong(i,1);
		this.setOptimistLock(1);
		ps.executeUpdate();
	}finally{
		if (ps!=null) ps.close();
	}
	// Reached only when executeUpdate did not throw, so a failed insert keeps the modified bits.
	resetModifiedFlags();
	return true;
}
/**
 * Ignores the modified bits and writes every column from the null bits and fields, with
 * OPTIMIST_LOCK again fixed at 1.
 */
public boolean insertAll(Connection conn) throws SQLException{
	PreparedStatement ps=null;
	int i=1;
	try{
		ps=conn.prepareStatement(SQL_INSERT_ALL);
		if((__flagsNul&0x01)!=0) ps.setNull(i,java.sql.Types.NUMERIC);
		else ps.setLong(i,profileId);
		i++;
		if((__flagsNul&0x02)!=0) ps.setNull(i,java.sql.Types.NUMERIC);
		else ps.setLong(i,processId);
		i++;
		if((__flagsNul&0x04)!=0) ps.setNull(i,java.sql.Types.DATE);
		else ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
		i++;
		if((__flagsNul&0x08)!=0) ps.setNull(i,java.sql.Types.DATE);
		else ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
		i++;
		if((__flagsNul&0x10)!=0) ps.setNull(i,java.sql.Types.VARCHAR);
		else ps.setString(i,updateUser);
		i++;
		if((__flagsNul&0x20)!=0) ps.setNull(i,java.sql.Types.VARCHAR);
		else ps.setString(i,updateProgram);
		i++;
		ps.setLong(i,1);
		this.setOptimistLock(1);
		ps.executeUpdate();
	}finally{
		if (ps!=null) ps.close();
	}
	resetModifiedFlags();
	return true;
}
/**
 * The SET list holds only modified columns plus OPTIMIST_LOCK. If no column other than the lock is
 * modified, modifies stays false, no statement runs and true is still returned; a change to bit
 * 0x40 alone never triggers an update.
 */
public boolean update(Connection conn) throws SQLException,GcgcCorruptedRegisterException{
	StringBuffer updates=new StringBuffer(115);
	String sep=" ";
	boolean modifies=false;
if((__flagsMod&0x01)!=0){
	updates.append(sep);
	sep=",";
	updates.append("PROFILE_ID");
	updates.append("=?");
	modifies=true;
}
if((__flagsMod&0x02)!=0){
	updates.append(sep);
	sep=",";
	updates.append("PROCESS_ID");
	updates.append("=?");
	modifies=true;
}
if((__flagsMod&0x04)!=0){
	updates.append(sep);
	sep=",";
	updates.append("CREATE_DATE");
	updates.append("=?");
	modifies=true;
}
if((__flagsMod&0x08)!=0){
	updates.append(sep);
	sep=",";
	updates.append("UPDATE_DATE");
	updates.append("=?");
	modifies=true;
}
if((__flagsMod&0x10)!=0){
	updates.append(sep);
	sep=",";
	updates.append("UPDATE_USER");
	updates.append("=?");
	modifies=true;
}
if((__flagsMod&0x20)!=0){
	updates.append(sep);
	sep=",";
	updates.append("UPDATE_PROGRAM");
	updates.append("=?");
	modifies=true;
}
	updates.append(sep);
	updates.append("OPTIMIST_LOCK");
	updates.append("=?");
	if (modifies){
	StringBuffer sb=new StringBuffer(79+updates.length());
	sb.append("UPDATE ");
	sb.append("GCQS_RIGHTS");
	sb.append(" SET ");
	sb.append(updates);
	// Both the SET values and this WHERE clause bind the current profileId and processId fields,
	// so after changing a key the statement looks for a row that already has the new key.
	sb.append(" WHERE PROFILE_ID=? AND PROCESS_ID=? AND OPTIMIST_LOCK=?");
	PreparedStatement ps=null;
	int i=1;
	long newOptimistLock;
		try{
			ps=conn.prepareStatement(sb.toString());
				if((__flagsMod&0x01)!=0){
					if((__flagsNul&0x01)!=0) ps.setNull(i,java.sql.Types.NUMERIC);
					else ps.setLong(i,profileId);
					i++;
				}
				if((__flagsMod&0x02)!=0){
					if((__flagsNul&0x02)!=0) ps.setNull(i,java.sql.Types.NUMERIC);
					else ps.setLong(i,processId);
					i++;
				}
				if((__flagsMod&0x04)!=0){
					if((__flagsNul&0x04)!=0) ps.setNull(i,java.sql.Types.DATE);
					else ps.setTimestamp(i,new java.sql.Timestamp(createDate.getTime()));
					i++;
				}
				if((__flagsMod&0x08)!=0){
					if((__flagsNul&0x08)!=0) ps.setNull(i,java.sql.Types.DATE);
					else ps.setTimestamp(i,new java.sql.Timestamp(updateDate.getTime()));
					i++;
				}
				if((__flagsMod&0x10)!=0){
					if((__flagsNul&0x10)!=0) ps.setNull(i,java.sql.Types.VARCHAR);
					else ps.setString(i,updateUser);
					i++;
				}
				if((__flagsMod&0x20)!=0){
					if((__flagsNul&0x20)!=0) ps.setNull(i,java.sql.Types.VARCHAR);
					else ps.setString(i,updateProgram);
					i++;
				}
				// The lock wraps instead of growing: 5 becomes 6, 98 becomes 99, and 99 or
				// anything above it becomes 1.
				if(optimistLock<99) newOptimistLock=optimistLock+1;
				else newOptimistLock=1;
				ps.setLong(i,newOptimistLock);
				i++;
				ps.setLong(i,profileId);
				i++;
				ps.setLong(i,processId);
				i++;
				ps.setLong(i,optimistLock);
				// Zero rows means no row has this key and lock, for example because another writer
				// already advanced the lock. The exception leaves this object's lock and flags
				// unchanged.
				if (ps.executeUpdate()==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_RIGHTS");
		}finally{
			if (ps!=null) ps.close();
		}
		// Runs only after a successful update, so the object now holds the lock value written to
		// the row.
		setOptimistLock(newOptimistLock);
		resetModifiedFlags();
	}
	return true;
}
/**
 * Deletes by key and current lock and throws when nothing matched. Afterwards every column is
 * marked modified so the same object can be inserted again in full.
 */
public boolean delete(Connection conn) throws SQLException,GcgcCorruptedRegisterException{
	PreparedStatement ps=null;
	int i=1;
	try{
		ps=conn.prepareStatement(SQL_DELETE);
		ps.setLong(i,profileId);
		i++;
		ps.setLong(i,processId);
		i++;
		ps.setLong(i,optimistLock);
		if (ps.executeUpdate()==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_RIGHTS");
	}finally{
		if (ps!=null) ps.close();
	}
	setModifiedFlags();
	return true;
}
/**
 * Returns null when no row has this key, otherwise the first row loaded through loadResultSet with
 * no modified bits set.
 */
public static GcqsRights read(Connection conn,long profileId,long processId)throws SQLException{
GcqsRights reg=new GcqsRights();
ResultSet rs=null;
PreparedStatement ps=null;
int i=1;
	ps=conn.prepareStatement(SQL_READ);
	try{
		ps.setLong(i,profileId);
		i++;
		ps.setLong(i,processId);
		rs=ps.executeQuery();
		if (rs.next()){
		reg.loadResultSet(rs);
	}else reg=null;
	}finally{
		ps.close();
	}
	return reg;
}
/**
 * Reads each column by name and sets its null bit from wasNull, which refers to the most recent
 * get; for the dates getTimestamp is read a second time when not null, so wasNull still reflects
 * that column. Timestamps become java.sql.Date with the same millisecond value, and all modified
 * bits are cleared at the end.
 */
public void loadResultSet(ResultSet rs) throws SQLException{
	profileId=rs.getLong("PROFILE_ID");
	// For example, a NULL PROFILE_ID makes wasNull true: the field is ANDed with 0xFE and then
	// ORed with 0x01, so only bit 0x01 changes.
	__flagsNul=(byte)(__flagsNul&(byte)0xFE |(rs.wasNull()?(byte)0x01:(byte)0x00));
	processId=rs.getLong("PROCESS_ID");
	__flagsNul=(byte)(__flagsNul&(byte)0xFD |(rs.wasNull()?(byte)0x02:(byte)0x00));
	if(rs.getTimestamp("CREATE_DATE")!=null)createDate=new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
	else createDate=null;
	__flagsNul=(byte)(__flagsNul&(byte)0xFB |(rs.wasNull()?(byte)0x04:(byte)0x00));
	if(rs.getTimestamp("UPDATE_DATE")!=null)updateDate=new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
	else updateDate=null;
	__flagsNul=(byte)(__flagsNul&(byte)0xF7 |(rs.wasNull()?(byte)0x08:(byte)0x00));
	updateUser=rs.getString("UPDATE_USER");
	__flagsNul=(byte)(__flagsNul&(byte)0xEF |(rs.wasNull()?(byte)0x10:(byte)0x00));
	updateProgram=rs.getString("UPDATE_PROGRAM");
	__flagsNul=(byte)(__flagsNul&(byte)0xDF |(rs.wasNull()?(byte)0x20:(byte)0x00));
	optimistLock=rs.getLong("OPTIMIST_LOCK");
	__flagsNul=(byte)(__flagsNul&(byte)0xBF |(rs.wasNull()?(byte)0x40:(byte)0x00));
	resetModifiedFlags();
}
/**
 * Loads every matching row into a Vector at once; an empty result gives an empty Vector, not null.
 */
public static Vector search(Connection conn,String where,String order)throws SQLException{
String sqlQuery="SELECT * FROM GCQS_RIGHTS ";
	// A null or whitespace-only where or order string adds no clause.
	if((where!=null)&&(where.trim().length()>0)) sqlQuery= new StringBuffer().append(sqlQuery).append("WHERE ").append(where).append(" ").toString();
	if((order!=null)&&(order.trim().length()>0)) sqlQuery= new StringBuffer().append(sqlQuery).append(" ORDER BY ").append(order).append(" ").toString();
	Statement st=conn.createStatement();
	try{
		ResultSet rs=st.executeQuery(sqlQuery);
		Vector res=new Vector();
		while(rs.next()){
			GcqsRights reg=new GcqsRights();
			reg.loadResultSet(rs);
			res.addElement(reg);
		}
		rs.close();
		return res;
	}finally{
		st.close();
	}
}
/**
 * On success the Statement stays open behind the returned iterator, and the caller must call close
 * on it to release both. If the query fails, the Statement is closed here and the exception is
 * rethrown.
 */
public static ISQLIterator searchIterator(Connection conn,String where,String order) throws SQLException{
String sqlQuery="SELECT * FROM GCQS_RIGHTS ";
	if ((where!=null)&&(where.trim().length()>0))sqlQuery= new StringBuffer().append(sqlQuery).append("WHERE ").append(where).append(" ").toString();
	if ((order!=null)&&(order.trim().length()>0)) sqlQuery= new StringBuffer().append(sqlQuery).append(" ORDER BY ").append(order).append(" ").toString();
	Statement st=conn.createStatement();
	try{
		ResultSet rs=st.executeQuery(sqlQuery);
		return new SQLIterator(rs);
	}catch(SQLException e){
		st.close();
		throw e;
	}
}
/**
 * Reads one row ahead: ne records whether the ResultSet is positioned on a row that next has not
 * returned yet.
 */
protected static class SQLIterator implements ISQLIterator{
	ResultSet rs;
	boolean ne;
	public SQLIterator(ResultSet rs) throws SQLException{
		this.rs=rs;
		// Moves to the first row at construction time, so hasNext is correct before next is ever
		// called.
		this.ne=this.rs.next();
	}
	public boolean hasNext() throws SQLException{
		return ne;
	}
	/**
	 * Loads the current row, then advances the cursor so ne describes the following row; calling
	 * it past the end throws NoSuchElementException.
	 */
	public Object next() throws SQLException{
		if(hasNext()){
			GcqsRights res=new GcqsRights();
			res.loadResultSet(rs);
			ne=rs.next();
			return res;
		}else throw new NoSuchElementException();
	}
	/**
	 * The Statement is taken from the ResultSet and closed before the ResultSet itself.
	 */
	public void close() throws SQLException{
		rs.getStatement().close();
		rs.close();
	}
}
/**
 * COUNT(*) always yields one row, even when nothing matches, so the result of rs.next is not
 * checked.
 */
public static long countByCriteria(Connection conn,String where)throws SQLException{
long res;
String sqlQuery="SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_RIGHTS ";
	if((where!=null)&&(where.trim().length()>0)) sqlQuery= new StringBuffer().append(sqlQuery).append("WHERE ").append(where).append(" ").toString();
	Statement st=conn.createStatement();
	try{
		ResultSet rs=st.executeQuery(sqlQuery);
		rs.next();
		res=rs.getLong("RECORD_COUNT");
		rs.close();
	}finally{
		st.close();
	}
	return res;
}
/**
 * The field name is placed into the SQL text, and getDouble turns a NULL sum into 0.
 */
private static double sumByCriteria(Connection conn,String where,String field)throws SQLException{
double res;
String sqlQuery="SELECT SUM(";
	sqlQuery=new StringBuffer().append(sqlQuery).append(field).append(") AS SUMATORY FROM GCQS_RIGHTS ").toString();
	if((where!=null)&&(where.trim().length()>0)) sqlQuery= new StringBuffer().append(sqlQuery).append("WHERE ").append(where).append(" ").toString();
	Statement st=conn.createStatement();
	try{
		ResultSet rs=st.executeQuery(sqlQuery);
		rs.next();
		res=rs.getDouble("SUMATORY");
		rs.close();
	}finally{
		st.close();
	}
	return res;
}
/**
 * function and field are placed into the SQL text. A BigDecimal result becomes a Double, a
 * Timestamp becomes a java.sql.Date, other types are returned as the driver gives them, and null
 * is returned when there is no row.
 */
private static Object functionByCriteria(Connection conn,String where,String field,String function)throws SQLException{
Object res=null;
String sqlQuery="SELECT ";
	sqlQuery=new StringBuffer().append(sqlQuery).append(function).append("(").append(field).append(") AS CALCULATION FROM GCQS_RIGHTS ").toString();
	if((where!=null)&&(where.trim().length()>0)) sqlQuery= new StringBuffer().append(sqlQuery).append("WHERE ").append(where).append(" ").toString();
	Statement st=conn.createStatement();
	try{
		ResultSet rs=st.executeQuery(sqlQuery);
		if(rs.next()){
			res=rs.getObject("CALCULATION");
			if (res instanceof java.math.BigDecimal)res=new Double(((java.math.BigDecimal)res).doubleValue());
			else if(res instanceof java.sql.Timestamp) res=new java.sql.Date(((java.sql.Timestamp)res).getTime());
		}
		rs.close();
	}finally{
		st.close();
	}
	return res;
}
public static Object maxByCriteria(Connection conn,String where,String field)throws SQLException{
return functionByCriteria(conn,where,field,"MAX");
}
public static Object minByCriteria(Connection conn,String where,String field)throws SQLException{
return functionByCriteria(conn,where,field,"MIN");
}
/**
 * Draws two successive values from the Pool sequence named after this class, the first for
 * profileId and the second for processId; both are then marked modified.
 */
public void newId(Connection conn) throws SQLException{
setProfileId(Pool.getInstance().getSequence( this.getClass().getName()));
setProcessId(Pool.getInstance().getSequence( this.getClass().getName()));
}
public void newId() throws SQLException{
setProfileId(Pool.getInstance().getSequence( this.getClass().getName()));
setProcessId(Pool.getInstance().getSequence( this.getClass().getName()));
}
}
 // End of class.
