/*
 * Maps one row of table GCWS_WORKFLOW to an object with ten column fields. Each column's null
 * state and its modified-since-last-save state are kept in two 16-bit masks: bit 1 is createDate,
 * 2 updateDate, 4 updateUser, 8 updateProgram, 16 optimistLock, 32 workflowId, 64 workflowName,
 * 128 description, 256 developer and 512 version. Setters set the modified bit and set or clear
 * the null bit. insert and update write only modified columns, and loading a row clears every
 * modified bit. OPTIMIST_LOCK gives optimistic locking: insert stores 1, update increments it, and
 * update and delete match on it in their WHERE clause. Static helpers run SELECT, COUNT, SUM, MIN
 * and MAX with caller-supplied SQL text.
 */
package isf.persistence.gcws;

import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcwsWorkflow{

private java.sql.Date createDate;
private java.sql.Date updateDate;
private java.lang.String updateUser;
private java.lang.String updateProgram;
private long optimistLock;
private long workflowId;
private java.lang.String workflowName;
private java.lang.String description;
private java.lang.String developer;
private java.lang.String version;
/**
 * A short of -1 has all 16 bits set, so a new object reports every column null until a setter or
 * loadResultSet clears its bit. The bit numbering given above applies to both masks.
 */
private short __flagsNul = (short)-1; // all fields are null (nulity control)
/**
 * insert and update bind a column only when its bit is set here. The mask is cleared after a
 * successful write or load, and fully set after delete.
 */
private short __flagsMod =  (short)0; //No fields are modified yet
public java.sql.Date getCreateDate() {
return createDate;
}
public void setCreateDate(java.sql.Date createDate) {
// The null bit below is tested on the value stored after the helper call, not on the argument, so
// it follows whatever the helper returns.
this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
__flagsMod |= 1;
if (this.createDate == null)
__flagsNul |= 1;
else
__flagsNul &= 0xFFFE;
}

/**
 * WARNING: this method doesn't suppreses hours, minutes and seconds from java.sql.date
 * @param createDate
 */
public void setCreateDateExtended(java.sql.Date createDate) {
// Stores the date reference as given, with its time part. copy() uses this setter so that the copy
// keeps the exact value.
this.createDate = createDate;
__flagsMod |= 1;
if (this.createDate == null)
__flagsNul |= 1;
else
__flagsNul &= 0xFFFE;
}

/**
 * Marks the column modified as well as null, so the next insert or update binds an explicit SQL
 * NULL for it.
 */
public void setNullCreateDate() {
createDate = null;
__flagsMod |=  1;
__flagsNul |= 1;
}

/**
 * Reads the null bit, not the field. This is the only way to tell NULL apart from an empty string,
 * because the String getters return "" for both.
 */
public boolean isNullCreateDate() {
return ((__flagsNul & 1)!=0);
}

public java.sql.Date getUpdateDate() {
return updateDate;
}
public void setUpdateDate(java.sql.Date updateDate) {
this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
__flagsMod |= 2;
if (this.updateDate == null)
__flagsNul |= 2;
else
__flagsNul &= 0xFFFD;
}

/**
 * WARNING: this method doesn't suppreses hours, minutes and seconds from java.sql.date
 * @param updateDate
 */
public void setUpdateDateExtended(java.sql.Date updateDate) {
this.updateDate = updateDate;
__flagsMod |= 2;
if (this.updateDate == null)
__flagsNul |= 2;
else
__flagsNul &= 0xFFFD;
}

public void setNullUpdateDate() {
updateDate = null;
__flagsMod |=  2;
__flagsNul |= 2;
}

public boolean isNullUpdateDate() {
return ((__flagsNul & 2)!=0);
}

public java.lang.String getUpdateUser() {
// Returns "" both for null and for the literal text "null", so callers never receive null from
// this getter.
if(updateUser==null) return "";
if (updateUser.equals("null")) return "";
return updateUser;
}
public void setUpdateUser(java.lang.String updateUser) {
this.updateUser = updateUser;
__flagsMod |= 4;
if (this.updateUser == null)
__flagsNul |= 4;
else
__flagsNul &= 0xFFFB;
}

public void setNullUpdateUser() {
updateUser = null;
__flagsMod |=  4;
__flagsNul |= 4;
}

public boolean isNullUpdateUser() {
return ((__flagsNul & 4)!=0);
}

public java.lang.String getUpdateProgram() {
if(updateProgram==null) return "";
if (updateProgram.equals("null")) return "";
return updateProgram;
}
public void setUpdateProgram(java.lang.String updateProgram) {
this.updateProgram = updateProgram;
__flagsMod |= 8;
if (this.updateProgram == null)
__flagsNul |= 8;
else
__flagsNul &= 0xFFF7;
}

public void setNullUpdateProgram() {
updateProgram = null;
__flagsMod |=  8;
__flagsNul |= 8;
}

public boolean isNullUpdateProgram() {
return ((__flagsNul & 8)!=0);
}

public long getOptimistLock() {
return optimistLock;
}
public void setOptimistLock(long optimistLock) {
// A primitive long cannot hold null, so this setter always clears the null bit. NULL is expressed
// only through setNullOptimistLock.
this.optimistLock = optimistLock;
__flagsMod |= 16;
__flagsNul &= 0xFFEF;
}

public void setNullOptimistLock() {
// Stores 0 as a placeholder and sets bit 16. isNullOptimistLock, not the value 0, is what reports
// SQL NULL.
optimistLock = 0;
__flagsMod |=  16;
__flagsNul |= 16;
}

public static double sumOptimistLock(Connection con, String sql_condition)
	throws java.sql.SQLException{
	// Sums the OPTIMIST_LOCK column over the rows matching sql_condition, using sumByCriteria.
	return sumByCriteria(con,sql_condition,"OPTIMIST_LOCK");
}

public boolean isNullOptimistLock() {
return ((__flagsNul & 16)!=0);
}

public long getWorkflowId() {
return workflowId;
}
public void setWorkflowId(long workflowId) {
// As with the lock, setting an id always clears its null bit. newId assigns the id through this
// setter, so the id column is marked for the next insert.
this.workflowId = workflowId;
__flagsMod |= 32;
__flagsNul &= 0xFFDF;
}

public void setNullWorkflowId() {
workflowId = 0;
__flagsMod |=  32;
__flagsNul |= 32;
}

public static double sumWorkflowId(Connection con, String sql_condition)
	throws java.sql.SQLException{
	// Sums WORKFLOW_ID over the matching rows, using the same private helper as sumOptimistLock.
	return sumByCriteria(con,sql_condition,"WORKFLOW_ID");
}

public boolean isNullWorkflowId() {
return ((__flagsNul & 32)!=0);
}

public java.lang.String getWorkflowName() {
if(workflowName==null) return "";
if (workflowName.equals("null")) return "";
return workflowName;
}
public void setWorkflowName(java.lang.String workflowName) {
this.workflowName = workflowName;
__flagsMod |= 64;
if (this.workflowName == null)
__flagsNul |= 64;
else
__flagsNul &= 0xFFBF;
}

public void setNullWorkflowName() {
workflowName = null;
__flagsMod |=  64;
__flagsNul |= 64;
}

public boolean isNullWorkflowName() {
return ((__flagsNul & 64)!=0);
}

public java.lang.String getDescription() {
if(description==null) return "";
if (description.equals("null")) return "";
return description;
}
public void setDescription(java.lang.String description) {
this.description = description;
__flagsMod |= 128;
if (this.description == null)
__flagsNul |= 128;
else
__flagsNul &= 0xFF7F;
}

public void setNullDescription() {
description = null;
__flagsMod |=  128;
__flagsNul |= 128;
}

public boolean isNullDescription() {
return ((__flagsNul & 128)!=0);
}

public java.lang.String getDeveloper() {
if(developer==null) return "";
if (developer.equals("null")) return "";
return developer;
}
public void setDeveloper(java.lang.String developer) {
this.developer = developer;
__flagsMod |= 256;
if (this.developer == null)
__flagsNul |= 256;
else
__flagsNul &= 0xFEFF;
}

public void setNullDeveloper() {
developer = null;
__flagsMod |=  256;
__flagsNul |= 256;
}

public boolean isNullDeveloper() {
return ((__flagsNul & 256)!=0);
}

public java.lang.String getVersion() {
if(version==null) return "";
if (version.equals("null")) return "";
return version;
}
public void setVersion(java.lang.String version) {
this.version = version;
__flagsMod |= 512;
if (this.version == null)
__flagsNul |= 512;
else
__flagsNul &= 0xFDFF;
}

public void setNullVersion() {
version = null;
__flagsMod |=  512;
__flagsNul |= 512;
}

public boolean isNullVersion() {
return ((__flagsNul & 512)!=0);
}

public GcwsWorkflow copy() {
// Every field is copied through a setter or a setNull method, so each of the copy's ten modified
// bits is set. Inserting the copy therefore writes every column. Date and String references are
// shared with this object, not duplicated.
GcwsWorkflow copyGcwsWorkflow = new GcwsWorkflow();
if ((__flagsNul & 1)!= 0)
copyGcwsWorkflow.setNullCreateDate();
else
copyGcwsWorkflow.setCreateDateExtended(this.createDate);
if ((__flagsNul & 2)!= 0)
copyGcwsWorkflow.setNullUpdateDate();
else
copyGcwsWorkflow.setUpdateDateExtended(this.updateDate);
if ((__flagsNul & 4)!= 0)
copyGcwsWorkflow.setNullUpdateUser();
else
copyGcwsWorkflow.setUpdateUser(this.updateUser);
if ((__flagsNul & 8)!= 0)
copyGcwsWorkflow.setNullUpdateProgram();
else
copyGcwsWorkflow.setUpdateProgram(this.updateProgram);
if ((__flagsNul & 16)!= 0)
copyGcwsWorkflow.setNullOptimistLock();
else
copyGcwsWorkflow.setOptimistLock(this.getOptimistLock());
if ((__flagsNul & 32)!= 0)
copyGcwsWorkflow.setNullWorkflowId();
else
copyGcwsWorkflow.setWorkflowId(this.getWorkflowId());
if ((__flagsNul & 64)!= 0)
copyGcwsWorkflow.setNullWorkflowName();
else
copyGcwsWorkflow.setWorkflowName(this.workflowName);
if ((__flagsNul & 128)!= 0)
copyGcwsWorkflow.setNullDescription();
else
copyGcwsWorkflow.setDescription(this.description);
if ((__flagsNul & 256)!= 0)
copyGcwsWorkflow.setNullDeveloper();
else
copyGcwsWorkflow.setDeveloper(this.developer);
if ((__flagsNul & 512)!= 0)
copyGcwsWorkflow.setNullVersion();
else
copyGcwsWorkflow.setVersion(this.version);
return copyGcwsWorkflow;
}

protected void resetModifiedFlags()
{
__flagsMod &= 0xFFFE;
__flagsMod &= 0xFFFD;
__flagsMod &= 0xFFFB;
__flagsMod &= 0xFFF7;
__flagsMod &= 0xFFEF;
__flagsMod &= 0xFFDF;
__flagsMod &= 0xFFBF;
__flagsMod &= 0xFF7F;
__flagsMod &= 0xFEFF;
__flagsMod &= 0xFDFF;
}


protected void setModifiedFlags()
{
__flagsMod |= 1;
__flagsMod |= 2;
__flagsMod |= 4;
__flagsMod |= 8;
__flagsMod |= 16;
__flagsMod |= 32;
__flagsMod |= 64;
__flagsMod |= 128;
__flagsMod |= 256;
__flagsMod |= 512;
}

public boolean insert(Connection con) throws java.sql.SQLException {
// Builds the column list and the placeholder list side by side from the modified bits, in a fixed
// column order. Bit 16 is not consulted because OPTIMIST_LOCK is always appended at the end with
// the value 1.
StringBuffer sqlField = new StringBuffer(10*14); //10 fields * 14 characteres
StringBuffer sqlValues = new StringBuffer(10*3); //10 fields * 3 characters
// Starts as a blank, so the first entry gets a leading space instead of a separator. Every later
// entry is prefixed with a comma.
char comma = ' ';
if((__flagsMod&1)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("CREATE_DATE");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
if((__flagsMod&2)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("UPDATE_DATE");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
if((__flagsMod&4)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("UPDATE_USER");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
if((__flagsMod&8)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("UPDATE_PROGRAM");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
if((__flagsMod&32)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("WORKFLOW_ID");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
if((__flagsMod&64)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("WORKFLOW_NAME");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
if((__flagsMod&128)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("DESCRIPTION");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
if((__flagsMod&256)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("DEVELOPER");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
if((__flagsMod&512)!=0){
sqlField.append(comma);
sqlField.append('"');
sqlField.append("VERSION");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';
}
// OPTIMIST_LOCK is appended unconditionally, so the statement is valid even when no column is
// modified. For example, with only the id and name set the statement becomes INSERT INTO
// GCWS_WORKFLOW( "WORKFLOW_ID","WORKFLOW_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
sqlField.append(comma);
sqlField.append('"');
sqlField.append("OPTIMIST_LOCK");
sqlField.append('"');
sqlValues.append(comma);
sqlValues.append('?');
comma = ',';

// 37 is the length of the fixed text: "INSERT INTO GCWS_WORKFLOW(" is 26, ") VALUES (" is 10 and
// ")" is 1.
StringBuffer sqlsb = new StringBuffer(37+sqlField.length()+sqlValues.length());
sqlsb.append("INSERT INTO GCWS_WORKFLOW(");
sqlsb.append(sqlField);
sqlsb.append(") VALUES (");
sqlsb.append(sqlValues);
sqlsb.append(")");
// The parameter index advances only for bound columns. The binding blocks below must test the same
// bits in the same order as the SQL building above, or values land in the wrong columns.
int __idx=1;
PreparedStatement st = null;
try {
st = con.prepareStatement(sqlsb.toString());
if ((__flagsMod & 1)!=0){
if ((__flagsNul & 1)!=0){
st.setNull(__idx,java.sql.Types.DATE);
} else {
// The date is bound as a Timestamp built from its milliseconds, so any time part kept by a setter
// reaches the database.
st.setTimestamp(__idx,new java.sql.Timestamp(createDate.getTime()));
}
__idx++;
}

if ((__flagsMod & 2)!=0){
if ((__flagsNul & 2)!=0){
st.setNull(__idx,java.sql.Types.DATE);
} else {
st.setTimestamp(__idx,new java.sql.Timestamp(updateDate.getTime()));
}
__idx++;
}

if ((__flagsMod & 4)!=0){
if ((__flagsNul & 4)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,updateUser);
}
__idx++;
}

if ((__flagsMod & 8)!=0){
if ((__flagsNul & 8)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,updateProgram);
}
__idx++;
}

if ((__flagsMod & 32)!=0){
if ((__flagsNul & 32)!=0){
st.setNull(__idx,java.sql.Types.NUMERIC);
} else {
st.setLong(__idx,workflowId);
}
__idx++;
}

if ((__flagsMod & 64)!=0){
if ((__flagsNul & 64)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,workflowName);
}
__idx++;
}

if ((__flagsMod & 128)!=0){
if ((__flagsNul & 128)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,description);
}
__idx++;
}

if ((__flagsMod & 256)!=0){
if ((__flagsNul & 256)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,developer);
}
__idx++;
}

if ((__flagsMod & 512)!=0){
if ((__flagsNul & 512)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,version);
}
__idx++;
}
// Binds the initial lock value 1 to the last placeholder, matching OPTIMIST_LOCK's position at the
// end of the column list.
st.setLong(__idx,1);
__idx++;
// Runs before executeUpdate, so if execution throws, the object already holds 1 and has bit 16
// marked as modified.
setOptimistLock(1);
st.executeUpdate();
}
finally{
if (st!=null) st.close();
}
// Reached only when the insert succeeded. After a failure the modified bits remain, so a retry
// writes the same columns.
resetModifiedFlags();
return true;
}

public boolean insertAll(Connection con) throws java.sql.SQLException {
// Writes all ten columns regardless of the modified bits, deciding only between a value and NULL.
// On a fresh object every column never set binds NULL, because __flagsNul starts with all bits
// set.
int __idx=1;
PreparedStatement st = null;
try {
st = con.prepareStatement("INSERT INTO GCWS_WORKFLOW(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,WORKFLOW_ID,WORKFLOW_NAME,DESCRIPTION,DEVELOPER,VERSION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)");
if ((__flagsNul & 1)!=0){
st.setNull(__idx,java.sql.Types.DATE);
} else {
st.setTimestamp(__idx,new java.sql.Timestamp(createDate.getTime()));
}
__idx++;
if ((__flagsNul & 2)!=0){
st.setNull(__idx,java.sql.Types.DATE);
} else {
st.setTimestamp(__idx,new java.sql.Timestamp(updateDate.getTime()));
}
__idx++;
if ((__flagsNul & 4)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,updateUser);
}
__idx++;
if ((__flagsNul & 8)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,updateProgram);
}
__idx++;
if ((__flagsNul & 32)!=0){
st.setNull(__idx,java.sql.Types.NUMERIC);
} else {
st.setLong(__idx,workflowId);
}
__idx++;
if ((__flagsNul & 64)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,workflowName);
}
__idx++;
if ((__flagsNul & 128)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,description);
}
__idx++;
if ((__flagsNul & 256)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,developer);
}
__idx++;
if ((__flagsNul & 512)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,version);
}
__idx++;
// As in insert, the lock is always stored as 1, at the tenth placeholder.
st.setLong(__idx,1);
__idx++;
setOptimistLock(1);
st.executeUpdate();
}
finally{
if (st!=null) st.close();
}
resetModifiedFlags();
return true;
}

public boolean update(Connection con) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
// Builds the SET list from the modified bits. modified stays false unless a data column is marked,
// so setting only the lock never triggers a statement.
StringBuffer sqlField = new StringBuffer(10*16); //10 fields * 16 characters
char comma = ' ';
boolean modified = false;
if((__flagsMod&1)!=0){
sqlField.append(comma);
sqlField.append("CREATE_DATE"+"=?");
comma = ',';
modified = true;
}
if((__flagsMod&2)!=0){
sqlField.append(comma);
sqlField.append("UPDATE_DATE"+"=?");
comma = ',';
modified = true;
}
if((__flagsMod&4)!=0){
sqlField.append(comma);
sqlField.append("UPDATE_USER"+"=?");
comma = ',';
modified = true;
}
if((__flagsMod&8)!=0){
sqlField.append(comma);
sqlField.append("UPDATE_PROGRAM"+"=?");
comma = ',';
modified = true;
}
if((__flagsMod&32)!=0){
sqlField.append(comma);
sqlField.append("WORKFLOW_ID"+"=?");
comma = ',';
modified = true;
}
if((__flagsMod&64)!=0){
sqlField.append(comma);
sqlField.append("WORKFLOW_NAME"+"=?");
comma = ',';
modified = true;
}
if((__flagsMod&128)!=0){
sqlField.append(comma);
sqlField.append("DESCRIPTION"+"=?");
comma = ',';
modified = true;
}
if((__flagsMod&256)!=0){
sqlField.append(comma);
sqlField.append("DEVELOPER"+"=?");
comma = ',';
modified = true;
}
if((__flagsMod&512)!=0){
sqlField.append(comma);
sqlField.append("VERSION"+"=?");
comma = ',';
modified = true;
}
// OPTIMIST_LOCK always joins the SET list, so each successful update changes the stored lock
// value.
sqlField.append(comma);
sqlField.append("OPTIMIST_LOCK"+"=?");
comma = ',';
// With no modified data column, nothing is executed and the method still returns true.
if (modified){
// 65 is the length of the fixed text: "UPDATE GCWS_WORKFLOW SET " is 25 characters and the WHERE
// clause is 40.
StringBuffer sqlsb = new StringBuffer(65+sqlField.length());
sqlsb.append("UPDATE GCWS_WORKFLOW SET ");
sqlsb.append(sqlField);
// The row is matched on the in-memory workflowId and lock. A zero row count therefore means the
// row is missing or its lock no longer equals the value this object loaded.
sqlsb.append(" WHERE WORKFLOW_ID=? AND OPTIMIST_LOCK=?");
int __idx=1;
PreparedStatement st = null;
long optimistLockThis;
try {
st = con.prepareStatement(sqlsb.toString());
if ((__flagsMod & 1)!=0){
if ((__flagsNul & 1)!=0){
st.setNull(__idx,java.sql.Types.DATE);
} else {
st.setTimestamp(__idx,new java.sql.Timestamp(createDate.getTime()));
}
__idx++;
}

if ((__flagsMod & 2)!=0){
if ((__flagsNul & 2)!=0){
st.setNull(__idx,java.sql.Types.DATE);
} else {
st.setTimestamp(__idx,new java.sql.Timestamp(updateDate.getTime()));
}
__idx++;
}

if ((__flagsMod & 4)!=0){
if ((__flagsNul & 4)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,updateUser);
}
__idx++;
}

if ((__flagsMod & 8)!=0){
if ((__flagsNul & 8)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,updateProgram);
}
__idx++;
}

if ((__flagsMod & 32)!=0){
if ((__flagsNul & 32)!=0){
st.setNull(__idx,java.sql.Types.NUMERIC);
} else {
st.setLong(__idx,workflowId);
}
__idx++;
}

if ((__flagsMod & 64)!=0){
if ((__flagsNul & 64)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,workflowName);
}
__idx++;
}

if ((__flagsMod & 128)!=0){
if ((__flagsNul & 128)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,description);
}
__idx++;
}

if ((__flagsMod & 256)!=0){
if ((__flagsNul & 256)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,developer);
}
__idx++;
}

if ((__flagsMod & 512)!=0){
if ((__flagsNul & 512)!=0){
st.setNull(__idx,java.sql.Types.VARCHAR);
} else {
st.setString(__idx,version);
}
__idx++;
}
// Optimist lock implementation
if (optimistLock < 99)
optimistLockThis = optimistLock + 1;
else
optimistLockThis = 1;
// The new lock cycles through 1 to 99: a loaded value of 5 is written as 6, and 99 wraps to 1.
st.setLong(__idx,optimistLockThis);
__idx++;
// After the SET values come the two WHERE parameters in order: the id, then the old lock value.
st.setLong(__idx,workflowId);
__idx++;
st.setLong(__idx,optimistLock); // previous value (unchanged), optimist lock field
// End of optimist lock implementation
int rowsUpdated = st.executeUpdate();
// The exception leaves the block before the lock field and the flags are touched, so the object
// keeps its old lock and its pending changes.
if (rowsUpdated  == 0) {
throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCWS_WORKFLOW");
}
}
finally{
if (st!=null) st.close();
}
// The lock field is advanced only after success, so later updates match the value now stored in
// the row. setOptimistLock marks bit 16, which the next line clears again.
setOptimistLock(optimistLockThis); // optimist lock field
resetModifiedFlags();
}
return true;
}

public boolean delete(Connection con) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
// Deletes only the row whose id and lock both match the in-memory values, using the same
// optimistic check as update.
int __idx=1;
PreparedStatement st = null;
try{
st = con.prepareStatement("DELETE FROM GCWS_WORKFLOW WHERE WORKFLOW_ID=? AND OPTIMIST_LOCK=?");
st.setLong(__idx,workflowId);
__idx++;
st.setLong(__idx,optimistLock);
int rowsUpdated = st.executeUpdate();
if (rowsUpdated  == 0) {
throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCWS_WORKFLOW");
}
}finally{
if (st!=null) st.close();
}
// The fields keep their values after deletion, and every column is marked modified, ready for a
// full insert.
setModifiedFlags();
return true;
}

public static GcwsWorkflow read(Connection con, long workflowId_)
throws java.sql.SQLException {
// Returns null when no row matches. When a row does match, only the first one is loaded.
GcwsWorkflow gcwsTemp = new GcwsWorkflow();
ResultSet rs = null;
int __idx=1;
PreparedStatement st = null;
st = con.prepareStatement("SELECT * FROM GCWS_WORKFLOW WHERE WORKFLOW_ID=?");
try{
st.setLong(__idx,workflowId_);
__idx++;
rs = st.executeQuery();
if(rs.next()){
gcwsTemp.loadResultSet(rs);
}
else gcwsTemp=null;
}finally{
st.close();
}
return gcwsTemp;
}

public void loadResultSet(ResultSet rs)
	throws java.sql.SQLException{
// A non-null timestamp becomes a java.sql.Date carrying the same milliseconds, so any time of day
// is kept.
if(rs.getTimestamp("CREATE_DATE")!=null)	createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
else createDate = null;
// wasNull reports on the most recent getter call, so each null bit must be computed immediately
// after reading its own column. The cast is needed because | and & on a short produce an int.
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 1): (short)(__flagsNul & 0xFFFE);
if(rs.getTimestamp("UPDATE_DATE")!=null)	updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
else updateDate = null;
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 2): (short)(__flagsNul & 0xFFFD);
updateUser = rs.getString("UPDATE_USER");
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 4): (short)(__flagsNul & 0xFFFB);
updateProgram = rs.getString("UPDATE_PROGRAM");
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 8): (short)(__flagsNul & 0xFFF7);
// SQL NULL in a numeric column comes back as 0. The null bit recorded here is what distinguishes
// NULL from 0.
optimistLock = rs.getLong("OPTIMIST_LOCK");
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 16): (short)(__flagsNul & 0xFFEF);
workflowId = rs.getLong("WORKFLOW_ID");
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 32): (short)(__flagsNul & 0xFFDF);
workflowName = rs.getString("WORKFLOW_NAME");
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 64): (short)(__flagsNul & 0xFFBF);
description = rs.getString("DESCRIPTION");
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 128): (short)(__flagsNul & 0xFF7F);
developer = rs.getString("DEVELOPER");
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 256): (short)(__flagsNul & 0xFEFF);
version = rs.getString("VERSION");
__flagsNul = (rs.wasNull()) ? (short)(__flagsNul | 512): (short)(__flagsNul & 0xFDFF);

// A freshly loaded object has nothing pending, so an immediate update executes no statement.
resetModifiedFlags();
}

/**
 * Returns a Vector of GcwsWorkflow objects, one per row and in result order, for a query assembled
 * from the caller's text.
 */
public static Vector search(Connection con, String sql_condition, String sql_order_by)
	throws java.sql.SQLException{
Vector v = new Vector();
String sql_selection = "SELECT * FROM GCWS_WORKFLOW ";
// The condition and the ordering text are concatenated into the SQL verbatim, so they must be
// valid SQL fragments. Null or blank values omit the clause. For example, "WORKFLOW_ID > 10" and
// "WORKFLOW_NAME" produce "SELECT * FROM GCWS_WORKFLOW WHERE WORKFLOW_ID > 10  ORDER BY
// WORKFLOW_NAME ".
if (sql_condition != null && sql_condition.trim().length() > 0)
sql_selection = sql_selection + "WHERE " + sql_condition + " ";
if (sql_order_by != null && sql_order_by.trim().length() > 0)
sql_selection = sql_selection + " ORDER BY " + sql_order_by + " ";
Statement st = con.createStatement();
try{
ResultSet rs = st.executeQuery(sql_selection);
while(rs.next()){
GcwsWorkflow t = new GcwsWorkflow();
t.loadResultSet(rs);
v.addElement(t);
}
rs.close();
}finally{
st.close();
}
return v;
}

/**
 * On success the Statement stays open for the returned iterator, and the caller must call its
 * close method. On failure the Statement is closed here and the exception is rethrown.
 */
public static ISQLIterator searchIterator(Connection con, String sql_condition, String sql_order_by)
	throws java.sql.SQLException{
String sql_selection = "SELECT * FROM GCWS_WORKFLOW ";
if (sql_condition != null && sql_condition.trim().length() > 0)
sql_selection = sql_selection + "WHERE " + sql_condition + " ";
if (sql_order_by != null && sql_order_by.trim().length() > 0)
sql_selection = sql_selection + " ORDER BY " + sql_order_by + " ";
Statement st = con.createStatement();
try{
ResultSet rs = st.executeQuery(sql_selection);
return new SQLIterator(rs);
}catch(java.sql.SQLException e){
st.close();
throw e;
}
}

/**
 * Reads one row ahead: hasMore records whether the cursor rests on a row not yet returned. The
 * constructor moves the cursor to the first row.
 */
protected static class SQLIterator implements ISQLIterator {
ResultSet rs;
boolean hasMore;

public SQLIterator(ResultSet rs_) throws java.sql.SQLException {
rs = rs_;
hasMore = rs.next();
}

public boolean hasNext() throws java.sql.SQLException{
return hasMore;
}

public Object next() throws java.sql.SQLException{
// Loads the row under the cursor, then advances it. Once the rows are exhausted, next throws
// NoSuchElementException.
if (hasNext()){
GcwsWorkflow temp = new GcwsWorkflow();
temp.loadResultSet(rs);
hasMore = rs.next();
return temp;
}
else throw new NoSuchElementException();
}

public void close() throws java.sql.SQLException{
// Closes the Statement obtained from the result set, which is the one opened by searchIterator.
rs.getStatement().close();
rs.close();
}

}

/**
 * COUNT(*) returns one row even when nothing matches, so the single rs.next() call below finds a
 * row and yields 0 for an empty match.
 */
public static long countByCriteria(Connection con, final String sql_condition)
	throws java.sql.SQLException{
String sql_sel = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_WORKFLOW ";
if (sql_condition != null && sql_condition.trim().length() > 0)
  sql_sel = sql_sel + "WHERE " + sql_condition + " ";

Statement st = con.createStatement();
long result;
try{
ResultSet rs = st.executeQuery(sql_sel);
rs.next();
result = rs.getLong("RECORD_COUNT");
rs.close();
}finally{
st.close();
}

return result;
}

/**
 * fieldName and sql_condition are concatenated into the SQL as text. SUM over no rows is SQL NULL,
 * which getDouble returns as 0.
 */
private static double sumByCriteria(Connection con, final String sql_condition, final String fieldName)
throws java.sql.SQLException{
String sql_sel = "SELECT SUM("+fieldName+") AS SUMATORY FROM GCWS_WORKFLOW ";
if (sql_condition != null && sql_condition.trim().length() > 0)
  sql_sel = sql_sel + "WHERE " + sql_condition + " ";

Statement st = con.createStatement();
double result;
try{
ResultSet rs = st.executeQuery(sql_sel);
rs.next();
result = rs.getDouble("SUMATORY");
rs.close();
}finally{
st.close();
}
return result;
}

/**
 * Runs any aggregate named by function over fieldName. BigDecimal results become Double and
 * Timestamp results become java.sql.Date, while other types are returned as the driver gives them.
 * The method returns null if no row comes back.
 */
private static Object functionByCriteria(Connection con, final String sql_condition,
			final String fieldName, final String function)
throws java.sql.SQLException{
String sql_sel = "SELECT "+function+"("+fieldName+") AS CALCULATION FROM GCWS_WORKFLOW ";
if (sql_condition != null && sql_condition.trim().length() > 0)
  sql_sel = sql_sel + "WHERE " + sql_condition + " ";

Statement st = con.createStatement();
Object obj = null;
try{
ResultSet rs = st.executeQuery(sql_sel);
if (rs.next()){
obj = rs.getObject("CALCULATION");
if (obj instanceof java.math.BigDecimal)
obj = new Double(((java.math.BigDecimal)obj).doubleValue());
else if (obj instanceof java.sql.Timestamp)
obj = new java.sql.Date(((java.sql.Timestamp)obj).getTime());
}
rs.close();
}finally{
st.close();
}
return obj;
}

public static Object maxByCriteria(Connection con, final String sql_condition, final String fieldName)
throws java.sql.SQLException{
// Returns the largest value of fieldName over the matching rows, as converted by
// functionByCriteria.
return functionByCriteria(con, sql_condition, fieldName,"MAX");
}

public static Object minByCriteria(Connection con, final String sql_condition, final String fieldName)
throws java.sql.SQLException{
// Returns the smallest value of fieldName over the matching rows, as converted by
// functionByCriteria.
return functionByCriteria(con, sql_condition, fieldName,"MIN");
}



public void newId(Connection con) throws java.sql.SQLException {

// Takes the next sequence value from the shared pool, keyed by the runtime class name, and assigns
// it through setWorkflowId so the id is marked for insert.
this.setWorkflowId( isf.db.Pool.getInstance().getSequence(this.getClass().getName()) );
}

public void newId() throws java.sql.SQLException {
// Does the same as the overload above, without taking a connection.
this.setWorkflowId( isf.db.Pool.getInstance().getSequence(this.getClass().getName()) );
}

}
