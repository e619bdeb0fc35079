/*
 * Maps one row of the GCWS_RULES table onto ten fields and moves it to and from the database
 * through JDBC. Two bit masks travel with the values: __flagsNul records which fields hold SQL
 * NULL, and __flagsMod records which were set since the last load or write; every setter updates
 * both. insert and update build their column lists from __flagsMod and bind values in that same
 * order, reading __flagsNul to choose between setNull and a typed setter. OPTIMIST_LOCK is never
 * taken from the modified mask: insert writes 1, update writes a bumped value and matches the old
 * one in its WHERE clause, and delete matches it too. read, search and searchIterator fill objects
 * through loadResultSet, which clears the modified mask so a freshly read object has nothing
 * pending.
 */
package isf.persistence.gcws;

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

public class GcwsRules

{
	/**
	 * Column order here is the binding order insertAll follows, so the two must change together.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCWS_RULES(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,RULE_ID,SOURCE_ACTIVITY_ID,TARGET_ACTIVITY_ID,WORKFLOW_ID,RULE_EXPRESSION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Used by delete; a row is removed only when its lock still equals the object's lock.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCWS_RULES WHERE RULE_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCWS_RULES WHERE RULE_ID=?";
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long ruleId;
	private long sourceActivityId;
	private long targetActivityId;
	private long workflowId;
	private String ruleExpression;
	/**
	 * Null mask, one bit per column: 1 CREATE_DATE, 2 UPDATE_DATE, 4 UPDATE_USER, 8
	 * UPDATE_PROGRAM, 16 OPTIMIST_LOCK, 32 RULE_ID, 64 SOURCE_ACTIVITY_ID, 128 TARGET_ACTIVITY_ID,
	 * 256 WORKFLOW_ID, 512 RULE_EXPRESSION. Starting at -1 sets every bit, so a new object reports
	 * every field as null until its setter runs.
	 */
	private short __flagsNul = -1;
	/**
	 * Modified mask with the same bit layout; it starts at 0, so on a new object with no setter
	 * calls insert lists only OPTIMIST_LOCK.
	 */
	private short __flagsMod = 0;

/**
 Get method for the field CREATE_DATE
 Comment: The creation date
**/
	public Date getCreateDate() {return createDate;}
/**
 Set method for the field CREATE_DATE
 Comment: The creation date
**/
	public void setCreateDate(Date createDate){this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);;
		// The stored value goes through SQLLanguageHelper.simpleDateWithoutTime first, and the
		// null bit is taken from that result, not from the argument. The mask 65534 has every
		// low-16 bit but bit 1 set, so ANDing clears only the CREATE_DATE null bit, e.g. -1
		// becomes -2.
		__flagsMod |=1L;
		__flagsNul=(this.createDate==null)?(short)(__flagsNul|1L):(short)(__flagsNul& 65534L);
	}
	/**
	 * Stores the date exactly as given, skipping the helper step; copy uses this variant so the
	 * copied value matches the stored one.
	 */
	public void setCreateDateExtended(Date createDate){this.createDate = createDate;
		__flagsMod |=1L;
		__flagsNul=(this.createDate==null)?(short)(__flagsNul|1L):(short)(__flagsNul& 65534L);
	}
	/**
	 * Marks the column modified as well as null, so the next insert or update writes SQL NULL for
	 * it.
	 */
	public void setNullCreateDate(){
		createDate = null;
		__flagsMod |=1L;
		__flagsNul|=1L;
	}
	public boolean isNullCreateDate(){
		return ((__flagsNul & 1) != 0);
	}
/**
 Get method for the field UPDATE_DATE
 Comment: The updating date
**/
	public Date getUpdateDate() {return updateDate;}
/**
 Set method for the field UPDATE_DATE
 Comment: The updating date
**/
	public void setUpdateDate(Date updateDate){this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);;
		// Same pattern as CREATE_DATE with bit 2; 65533 clears only that bit.
		__flagsMod |=2L;
		__flagsNul=(this.updateDate==null)?(short)(__flagsNul|2L):(short)(__flagsNul& 65533L);
	}
	public void setUpdateDateExtended(Date updateDate){this.updateDate = updateDate;
		__flagsMod |=2L;
		__flagsNul=(this.updateDate==null)?(short)(__flagsNul|2L):(short)(__flagsNul& 65533L);
	}
	public void setNullUpdateDate(){
		updateDate = null;
		__flagsMod |=2L;
		__flagsNul|=2L;
	}
	public boolean isNullUpdateDate(){
		return ((__flagsNul & 2) != 0);
	}
/**
 Get method for the field UPDATE_USER
 Comment: The updating user name
**/
	public String getUpdateUser() {if(updateUser == null) return "";if(updateUser.equals("null")) return ""; return updateUser;}
/**
 Set method for the field UPDATE_USER
 Comment: The updating user name
**/
	public void setUpdateUser(String updateUser){this.updateUser = updateUser;
		// The getter turns both null and the literal text "null" into an empty string, so
		// isNullUpdateUser, not the getter, tells a NULL column apart. The null bit follows the
		// argument.
		__flagsMod|=4L;
		__flagsNul=(updateUser==null)?(short)(__flagsNul|4L):(short)(__flagsNul&65531L);
	}
	public void setNullUpdateUser(){
		updateUser = null;
		__flagsMod|=4L;
		__flagsNul|=4L;
	}
	public boolean isNullUpdateUser(){
		return ((__flagsNul & 4) != 0);
	}
/**
 Get method for the field UPDATE_PROGRAM
 Comment: The modifying program name
**/
	public String getUpdateProgram() {if(updateProgram == null) return "";if(updateProgram.equals("null")) return ""; return updateProgram;}
/**
 Set method for the field UPDATE_PROGRAM
 Comment: The modifying program name
**/
	public void setUpdateProgram(String updateProgram){this.updateProgram = updateProgram;
		// Same handling as UPDATE_USER with bit 8: the getter maps null and "null" to an empty
		// string.
		__flagsMod|=8L;
		__flagsNul=(updateProgram==null)?(short)(__flagsNul|8L):(short)(__flagsNul&65527L);
	}
	public void setNullUpdateProgram(){
		updateProgram = null;
		__flagsMod|=8L;
		__flagsNul|=8L;
	}
	public boolean isNullUpdateProgram(){
		return ((__flagsNul & 8) != 0);
	}
/**
 Get method for the field OPTIMIST_LOCK
 Comment: Optimistic locking field
**/
	public long getOptimistLock() {return optimistLock;}
/**
 Set method for the field OPTIMIST_LOCK
 Comment: Optimistic locking field
**/
	public void setOptimistLock(long optimistLock){this.optimistLock = optimistLock;
		// A primitive long cannot be null, so this setter always clears the null bit; only
		// setNullOptimistLock sets it, storing 0 in the field.
		__flagsMod|=16L;
		__flagsNul&=65519L;
	}
	public void setNullOptimistLock(){
		optimistLock = 0;
		__flagsMod|=16L;
		__flagsNul|=16L;
	}
/**
 Calculate the addition of all register's optimistLock when filtering the search with the firstParemeter criteria
 @param connection Simple DB connection
 @param additionalCriteria SQL Criteria
 @throws SQLException
**/
	public static double sumOptimistLock(Connection connection,String additionalCriteria)throws SQLException{
		// A SUM over no matching rows yields SQL NULL, which sumByCriteria reads back as 0.0.
		return sumByCriteria(connection, additionalCriteria,"OPTIMIST_LOCK");
	}
	public boolean isNullOptimistLock(){
		return ((__flagsNul & 16) != 0);
	}
/**
 Get method for the field RULE_ID
 Comment: The rule identifier
**/
	public long getRuleId() {return ruleId;}
/**
 Set method for the field RULE_ID
 Comment: The rule identifier
**/
	public void setRuleId(long ruleId){this.ruleId = ruleId;
		// Bit 32; newId also sets the identifier through this method, which marks RULE_ID modified
		// so the next insert includes it.
		__flagsMod|=32L;
		__flagsNul&=65503L;
	}
	public void setNullRuleId(){
		ruleId = 0;
		__flagsMod|=32L;
		__flagsNul|=32L;
	}
/**
 Calculate the addition of all register's ruleId when filtering the search with the firstParemeter criteria
 @param connection Simple DB connection
 @param additionalCriteria SQL Criteria
 @throws SQLException
**/
	public static double sumRuleId(Connection connection,String additionalCriteria)throws SQLException{
		return sumByCriteria(connection, additionalCriteria,"RULE_ID");
	}
	public boolean isNullRuleId(){
		return ((__flagsNul & 32) != 0);
	}
/**
 Get method for the field SOURCE_ACTIVITY_ID
 Comment: Identity of the previous activity related with rule
**/
	public long getSourceActivityId() {return sourceActivityId;}
/**
 Set method for the field SOURCE_ACTIVITY_ID
 Comment: Identity of the previous activity related with rule
**/
	public void setSourceActivityId(long sourceActivityId){this.sourceActivityId = sourceActivityId;
		__flagsMod|=64L;
		__flagsNul&=65471L;
	}
	public void setNullSourceActivityId(){
		sourceActivityId = 0;
		__flagsMod|=64L;
		__flagsNul|=64L;
	}
/**
 Calculate the addition of all register's sourceActivityId when filtering the search with the firstParemeter criteria
 @param connection Simple DB connection
 @param additionalCriteria SQL Criteria
 @throws SQLException
**/
	public static double sumSourceActivityId(Connection connection,String additionalCriteria)throws SQLException{
		return sumByCriteria(connection, additionalCriteria,"SOURCE_ACTIVITY_ID");
	}
	public boolean isNullSourceActivityId(){
		return ((__flagsNul & 64) != 0);
	}
/**
 Get method for the field TARGET_ACTIVITY_ID
 Comment: Identity of the following activity related with rule
**/
	public long getTargetActivityId() {return targetActivityId;}
/**
 Set method for the field TARGET_ACTIVITY_ID
 Comment: Identity of the following activity related with rule
**/
	public void setTargetActivityId(long targetActivityId){this.targetActivityId = targetActivityId;
		__flagsMod|=128L;
		__flagsNul&=65407L;
	}
	public void setNullTargetActivityId(){
		targetActivityId = 0;
		__flagsMod|=128L;
		__flagsNul|=128L;
	}
/**
 Calculate the addition of all register's targetActivityId when filtering the search with the firstParemeter criteria
 @param connection Simple DB connection
 @param additionalCriteria SQL Criteria
 @throws SQLException
**/
	public static double sumTargetActivityId(Connection connection,String additionalCriteria)throws SQLException{
		return sumByCriteria(connection, additionalCriteria,"TARGET_ACTIVITY_ID");
	}
	public boolean isNullTargetActivityId(){
		return ((__flagsNul & 128) != 0);
	}
/**
 Get method for the field WORKFLOW_ID
 Comment: Identity of the Workflow the activity belongs to
**/
	public long getWorkflowId() {return workflowId;}
/**
 Set method for the field WORKFLOW_ID
 Comment: Identity of the Workflow the activity belongs to
**/
	public void setWorkflowId(long workflowId){this.workflowId = workflowId;
		__flagsMod|=256L;
		__flagsNul&=65279L;
	}
	public void setNullWorkflowId(){
		workflowId = 0;
		__flagsMod|=256L;
		__flagsNul|=256L;
	}
/**
 Calculate the addition of all register's workflowId when filtering the search with the firstParemeter criteria
 @param connection Simple DB connection
 @param additionalCriteria SQL Criteria
 @throws SQLException
**/
	public static double sumWorkflowId(Connection connection,String additionalCriteria)throws SQLException{
		return sumByCriteria(connection, additionalCriteria,"WORKFLOW_ID");
	}
	public boolean isNullWorkflowId(){
		return ((__flagsNul & 256) != 0);
	}
/**
 Get method for the field RULE_EXPRESSION
 Comment: Expression related with rule
**/
	public String getRuleExpression() {if(ruleExpression == null) return "";if(ruleExpression.equals("null")) return ""; return ruleExpression;}
/**
 Set method for the field RULE_EXPRESSION
 Comment: Expression related with rule
**/
	public void setRuleExpression(String ruleExpression){this.ruleExpression = ruleExpression;
		// Bit 512 is the highest flag in use; resetModifiedFlags and setModifiedFlags cover bits 1
		// through 512 only.
		__flagsMod|=512L;
		__flagsNul=(ruleExpression==null)?(short)(__flagsNul|512L):(short)(__flagsNul&65023L);
	}
	public void setNullRuleExpression(){
		ruleExpression = null;
		__flagsMod|=512L;
		__flagsNul|=512L;
	}
	public boolean isNullRuleExpression(){
		return ((__flagsNul & 512) != 0);
	}
		
	/**
	 * Builds the duplicate through the setters. Besides values and null bits, this marks all ten
	 * fields modified on the copy, so inserting the copy lists every column, though OPTIMIST_LOCK
	 * is still written as 1.
	 */
	public GcwsRules copy(){
		GcwsRules gcwsRulesObject = new GcwsRules();
		// Null fields go through the setNull methods so the copy gets the null bit; otherwise the
		// value goes through the ordinary setter, except the dates, which use the Extended
		// setters.
		if ((__flagsNul & 1)!=0)
			gcwsRulesObject.setNullCreateDate();
		else
			gcwsRulesObject.setCreateDateExtended(createDate);
		if ((__flagsNul & 2)!=0)
			gcwsRulesObject.setNullUpdateDate();
		else
			gcwsRulesObject.setUpdateDateExtended(updateDate);
		if ((__flagsNul & 4)!=0)
			gcwsRulesObject.setNullUpdateUser();
		else
			gcwsRulesObject.setUpdateUser(updateUser);
		if ((__flagsNul & 8)!=0)
			gcwsRulesObject.setNullUpdateProgram();
		else
			gcwsRulesObject.setUpdateProgram(updateProgram);
		if ((__flagsNul & 16)!=0)
			gcwsRulesObject.setNullOptimistLock();
		else
			gcwsRulesObject.setOptimistLock(getOptimistLock());
		if ((__flagsNul & 32)!=0)
			gcwsRulesObject.setNullRuleId();
		else
			gcwsRulesObject.setRuleId(getRuleId());
		if ((__flagsNul & 64)!=0)
			gcwsRulesObject.setNullSourceActivityId();
		else
			gcwsRulesObject.setSourceActivityId(getSourceActivityId());
		if ((__flagsNul & 128)!=0)
			gcwsRulesObject.setNullTargetActivityId();
		else
			gcwsRulesObject.setTargetActivityId(getTargetActivityId());
		if ((__flagsNul & 256)!=0)
			gcwsRulesObject.setNullWorkflowId();
		else
			gcwsRulesObject.setWorkflowId(getWorkflowId());
		if ((__flagsNul & 512)!=0)
			gcwsRulesObject.setNullRuleExpression();
		else
			gcwsRulesObject.setRuleExpression(ruleExpression);
		return gcwsRulesObject;
	}
	/**
	 * Clears the ten modified bits one mask at a time; bits above 512 keep their values.
	 */
	protected void resetModifiedFlags(){
		__flagsMod &= 65534L;
		__flagsMod &= 65533L;
		__flagsMod &= 65531L;
		__flagsMod &= 65527L;
		__flagsMod &= 65519L;
		__flagsMod &= 65503L;
		__flagsMod &= 65471L;
		__flagsMod &= 65407L;
		__flagsMod &= 65279L;
		__flagsMod &= 65023L;
	}
	/**
	 * Marks every field modified; delete calls it so that inserting the same object again writes
	 * all its columns.
	 */
	protected void setModifiedFlags(){
			__flagsMod |=1L;
			__flagsMod |=2L;
			__flagsMod |=4L;
			__flagsMod |=8L;
			__flagsMod |=16L;
			__flagsMod |=32L;
			__flagsMod |=64L;
			__flagsMod |=128L;
			__flagsMod |=256L;
			__flagsMod |=512L;
	}
/**
 * Inserts only the columns whose modified bit is set, plus OPTIMIST_LOCK, which is always written
 * as 1; RULE_ID is included only if it was set, for example through newId. If only setRuleId and
 * setRuleExpression were called, the text is INSERT INTO GCWS_RULES(
 * "RULE_ID","RULE_EXPRESSION","OPTIMIST_LOCK") VALUES ( ?,?,?).
 */
public boolean insert (Connection conn) throws	java.sql.SQLException
{
	StringBuffer sqlStatment= new StringBuffer(159);
	StringBuffer sqlValues= new StringBuffer(30);
	// The first column is preceded by a space and each later one by a comma; the same separator
	// goes into the values list, so both lists always have the same number of entries.
	char separador=' ';
	if ((__flagsMod & 1L)!=0){
	sqlStatment.append(separador).append('"').append("CREATE_DATE").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	if ((__flagsMod & 2L)!=0){
	sqlStatment.append(separador).append('"').append("UPDATE_DATE").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	if ((__flagsMod & 4L)!=0){
	sqlStatment.append(separador).append('"').append("UPDATE_USER").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	if ((__flagsMod & 8L)!=0){
	sqlStatment.append(separador).append('"').append("UPDATE_PROGRAM").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	// Bit 16 is skipped here because OPTIMIST_LOCK is appended unconditionally after the other
	// columns.
	if ((__flagsMod & 32L)!=0){
	sqlStatment.append(separador).append('"').append("RULE_ID").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	if ((__flagsMod & 64L)!=0){
	sqlStatment.append(separador).append('"').append("SOURCE_ACTIVITY_ID").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	if ((__flagsMod & 128L)!=0){
	sqlStatment.append(separador).append('"').append("TARGET_ACTIVITY_ID").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	if ((__flagsMod & 256L)!=0){
	sqlStatment.append(separador).append('"').append("WORKFLOW_ID").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	if ((__flagsMod & 512L)!=0){
	sqlStatment.append(separador).append('"').append("RULE_EXPRESSION").append('"');
	sqlValues.append(separador).append('?');
		separador=',';
	}
	sqlStatment.append(separador).append('"').append("OPTIMIST_LOCK").append('"');
	sqlValues.append(separador).append('?');
	// 34 is the fixed text around the two lists: 23 characters for the INSERT prefix, 10 for the
	// VALUES joint and 1 for the closing parenthesis.
	StringBuffer sqlStatmentTotal= new StringBuffer(34+sqlStatment.length()+sqlValues.length());
	sqlStatmentTotal.append("INSERT INTO GCWS_RULES(").append(sqlStatment).append(") VALUES (").append(sqlValues).append(")");
	int index1=1;
	PreparedStatement statement = null;
	try{
		statement = conn.prepareStatement(sqlStatmentTotal.toString());
		// Parameters are bound in exactly the order the columns were appended, testing the same
		// modified bits, so index1 lines up with each placeholder; a modified field whose null bit
		// is set is bound as SQL NULL of that column's type.
		if ((__flagsMod & 1L)!=0){
			if ((__flagsNul & 1L)!=0)
				statement.setNull(index1, java.sql.Types.DATE);
			else
				statement.setTimestamp(index1,new Timestamp(createDate.getTime()));
			++index1;
		}
		if ((__flagsMod & 2L)!=0){
			if ((__flagsNul & 2L)!=0)
				statement.setNull(index1, java.sql.Types.DATE);
			else
				statement.setTimestamp(index1,new Timestamp(updateDate.getTime()));
			++index1;
		}
		if ((__flagsMod & 4L)!=0){
			if ((__flagsNul & 4L)!=0)
				statement.setNull(index1, java.sql.Types.VARCHAR);
			else
				statement.setString(index1,updateUser);
			++index1;
		}
		if ((__flagsMod & 8L)!=0){
			if ((__flagsNul & 8L)!=0)
				statement.setNull(index1, java.sql.Types.VARCHAR);
			else
				statement.setString(index1,updateProgram);
			++index1;
		}
		if ((__flagsMod & 32L)!=0){
			if ((__flagsNul & 32L)!=0)
				statement.setNull(index1, java.sql.Types.NUMERIC);
			else
				statement.setLong(index1,ruleId);
			++index1;
		}
		if ((__flagsMod & 64L)!=0){
			if ((__flagsNul & 64L)!=0)
				statement.setNull(index1, java.sql.Types.NUMERIC);
			else
				statement.setLong(index1,sourceActivityId);
			++index1;
		}
		if ((__flagsMod & 128L)!=0){
			if ((__flagsNul & 128L)!=0)
				statement.setNull(index1, java.sql.Types.NUMERIC);
			else
				statement.setLong(index1,targetActivityId);
			++index1;
		}
		if ((__flagsMod & 256L)!=0){
			if ((__flagsNul & 256L)!=0)
				statement.setNull(index1, java.sql.Types.NUMERIC);
			else
				statement.setLong(index1,workflowId);
			++index1;
		}
		if ((__flagsMod & 512L)!=0){
			if ((__flagsNul & 512L)!=0)
				statement.setNull(index1, java.sql.Types.VARCHAR);
			else
				statement.setString(index1,ruleExpression);
			++index1;
		}
		// The last placeholder is always OPTIMIST_LOCK, bound to 1, and the in-memory lock is set
		// to 1 before the statement runs.
		statement.setLong(index1,1L);
		setOptimistLock(1);
		index1++;
		statement.executeUpdate();
	}finally{
		if (statement!=null)
			statement.close();
	}
	// Reached only when executeUpdate returned without an exception; clearing here also drops the
	// modified bit that setOptimistLock just set. On an exception the bits stay set, so a retry
	// sends the same columns.
	resetModifiedFlags();
	return true;
}
/**
 * Writes all ten columns whatever the modified mask says, in SQL_INSERT_ALL's column order,
 * choosing setNull or a typed setter for each field from the null mask; OPTIMIST_LOCK is again
 * forced to 1.
 */
public boolean insertAll (Connection conn) throws	java.sql.SQLException
{
	int index1=1;
	PreparedStatement statement = null;
	try{
		statement = conn.prepareStatement(SQL_INSERT_ALL);
		if ((__flagsNul & 1L)!=0)
			statement.setNull(index1, java.sql.Types.DATE);
		else
			statement.setTimestamp(index1,new Timestamp(createDate.getTime()));
		++index1;
		if ((__flagsNul & 2L)!=0)
			statement.setNull(index1, java.sql.Types.DATE);
		else
			statement.setTimestamp(index1,new Timestamp(updateDate.getTime()));
		++index1;
		if ((__flagsNul & 4L)!=0)
			statement.setNull(index1, java.sql.Types.VARCHAR);
		else
			statement.setString(index1,updateUser);
		++index1;
		if ((__flagsNul & 8L)!=0)
			statement.setNull(index1, java.sql.Types.VARCHAR);
		else
			statement.setString(index1,updateProgram);
		++index1;
		if ((__flagsNul & 32L)!=0)
			statement.setNull(index1, java.sql.Types.NUMERIC);
		else
			statement.setLong(index1,ruleId);
		++index1;
		if ((__flagsNul & 64L)!=0)
			statement.setNull(index1, java.sql.Types.NUMERIC);
		else
			statement.setLong(index1,sourceActivityId);
		++index1;
		if ((__flagsNul & 128L)!=0)
			statement.setNull(index1, java.sql.Types.NUMERIC);
		else
			statement.setLong(index1,targetActivityId);
		++index1;
		if ((__flagsNul & 256L)!=0)
			statement.setNull(index1, java.sql.Types.NUMERIC);
		else
			statement.setLong(index1,workflowId);
		++index1;
		if ((__flagsNul & 512L)!=0)
			statement.setNull(index1, java.sql.Types.VARCHAR);
		else
			statement.setString(index1,ruleExpression);
		++index1;
		statement.setLong(index1,1L);
		setOptimistLock(1);
		index1++;
		statement.executeUpdate();
	}finally{
		if (statement!=null)
			statement.close();
	}
	resetModifiedFlags();
	return true;
}
/**
 * Writes only modified columns under optimistic locking: the WHERE clause requires both RULE_ID
 * and the lock the object currently holds, and the SET list stores a new lock. If no field other
 * than the lock is marked modified, nothing is sent and the method still returns true.
 */
public boolean update (Connection conn) throws java.sql.SQLException, GcgcCorruptedRegisterException
{
	boolean isModified =false;
	StringBuffer sqlStatment= new StringBuffer(179);
	char separador=' ';
	if ((__flagsMod & 1L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("CREATE_DATE").append("=?");
		separador=',';
	} 
	if ((__flagsMod & 2L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("UPDATE_DATE").append("=?");
		separador=',';
	} 
	if ((__flagsMod & 4L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("UPDATE_USER").append("=?");
		separador=',';
	} 
	if ((__flagsMod & 8L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("UPDATE_PROGRAM").append("=?");
		separador=',';
	} 
	if ((__flagsMod & 32L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("RULE_ID").append("=?");
		separador=',';
	} 
	if ((__flagsMod & 64L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("SOURCE_ACTIVITY_ID").append("=?");
		separador=',';
	} 
	if ((__flagsMod & 128L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("TARGET_ACTIVITY_ID").append("=?");
		separador=',';
	} 
	if ((__flagsMod & 256L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("WORKFLOW_ID").append("=?");
		separador=',';
	} 
	if ((__flagsMod & 512L)!=0){
		isModified =true;
		sqlStatment.append(separador).append("RULE_EXPRESSION").append("=?");
		separador=',';
	} 
	// OPTIMIST_LOCK is always in the SET list but never makes isModified true by itself.
	sqlStatment.append(separador).append("OPTIMIST_LOCK").append("=?");
	if (isModified ){
	 // 58 is the fixed text: 22 characters for the UPDATE prefix, 16 for the RULE_ID condition and
	 // 20 for the lock condition.
	 StringBuffer sqlStatmentTotal= new StringBuffer(58+sqlStatment.length());
	 sqlStatmentTotal.append("UPDATE GCWS_RULES SET ").append(sqlStatment).append(" WHERE RULE_ID=?").append(" AND OPTIMIST_LOCK=?");
	 int idx2=1;
	PreparedStatement statement = null;
	 long	newOptimistLock;
	try{
		statement = conn.prepareStatement(sqlStatmentTotal.toString());
		if ((__flagsMod & 1L)!=0){
			if ((__flagsNul & 1L)!=0)
				statement.setNull(idx2, java.sql.Types.DATE);
			else
				statement.setTimestamp(idx2,new Timestamp(createDate.getTime()));
			++idx2;
		}
		if ((__flagsMod & 2L)!=0){
			if ((__flagsNul & 2L)!=0)
				statement.setNull(idx2, java.sql.Types.DATE);
			else
				statement.setTimestamp(idx2,new Timestamp(updateDate.getTime()));
			++idx2;
		}
		if ((__flagsMod & 4L)!=0){
			if ((__flagsNul & 4L)!=0)
				statement.setNull(idx2, java.sql.Types.VARCHAR);
			else
				statement.setString(idx2,updateUser);
			++idx2;
		}
		if ((__flagsMod & 8L)!=0){
			if ((__flagsNul & 8L)!=0)
				statement.setNull(idx2, java.sql.Types.VARCHAR);
			else
				statement.setString(idx2,updateProgram);
			++idx2;
		}
		if ((__flagsMod & 32L)!=0){
			if ((__flagsNul & 32L)!=0)
				statement.setNull(idx2, java.sql.Types.NUMERIC);
			else
				statement.setLong(idx2,ruleId);
			++idx2;
		}
		if ((__flagsMod & 64L)!=0){
			if ((__flagsNul & 64L)!=0)
				statement.setNull(idx2, java.sql.Types.NUMERIC);
			else
				statement.setLong(idx2,sourceActivityId);
			++idx2;
		}
		if ((__flagsMod & 128L)!=0){
			if ((__flagsNul & 128L)!=0)
				statement.setNull(idx2, java.sql.Types.NUMERIC);
			else
				statement.setLong(idx2,targetActivityId);
			++idx2;
		}
		if ((__flagsMod & 256L)!=0){
			if ((__flagsNul & 256L)!=0)
				statement.setNull(idx2, java.sql.Types.NUMERIC);
			else
				statement.setLong(idx2,workflowId);
			++idx2;
		}
		if ((__flagsMod & 512L)!=0){
			if ((__flagsNul & 512L)!=0)
				statement.setNull(idx2, java.sql.Types.VARCHAR);
			else
				statement.setString(idx2,ruleExpression);
			++idx2;
		}
		// The lock cycles from 1 to 99 and wraps: a stored 5 is written as 6, while 99 becomes 1.
		// The setLong after the else runs for both branches.
		if (optimistLock<99)
			newOptimistLock=(optimistLock+1);
		else
			newOptimistLock=1;
			statement.setLong(idx2,newOptimistLock);
		idx2++;
		// The WHERE placeholders take the current ruleId field and the lock as it was before this
		// update, e.g. SET ... OPTIMIST_LOCK=6 WHERE RULE_ID=id AND OPTIMIST_LOCK=5. When RULE_ID
		// itself was modified, the same new value is bound in both SET and WHERE.
		statement.setLong(idx2,ruleId);
		idx2++;
		statement.setLong(idx2,optimistLock);
		int result=statement.executeUpdate();
		// Zero rows means no row had this id and lock, so the exception is thrown, the in-memory
		// lock keeps its old value and the modified bits stay set. On success the object takes the
		// new lock.
		if (result==0)
			throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_RULES");
		else
			setOptimistLock(newOptimistLock);
	}finally{
		if (statement!=null)
			statement.close();
	}
	resetModifiedFlags();
	}
	return true;
}
/**
 * Deletes the row only when both RULE_ID and OPTIMIST_LOCK match the object's values, and throws
 * GcgcCorruptedRegisterException when no row matched. On success every field is marked modified,
 * so a later insert of this object lists all its columns.
 */
public boolean delete (Connection conn) throws	java.sql.SQLException, GcgcCorruptedRegisterException
{
	int index1=1;
	PreparedStatement statement = null;
	try{
		statement = conn.prepareStatement(SQL_DELETE);
		statement.setLong(index1,ruleId);
		index1++;
		statement.setLong(index1,optimistLock);
		int result=statement.executeUpdate();
		if (result==0)
			throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_RULES");
	}finally{
		if (statement!=null)
			statement.close();
	}
	setModifiedFlags();
	return true;
}
/**
 * Looks up one row by RULE_ID and returns null when there is none; only the first row of the
 * result is loaded. The statement is closed in the finally block, which under JDBC rules also
 * closes its result set.
 */
public static GcwsRules read (Connection connection,long ruleId) throws SQLException{
	GcwsRules gcwsRulesObject = new GcwsRules();
	Object[] keys = null;
	PreparedStatement statement = null;
	int index1=1;
	statement = connection.prepareStatement(SQL_READ);
	try{
		statement.setLong(index1,ruleId);
		index1++;
		ResultSet cursor = statement.executeQuery();
		if (cursor.next()){
			gcwsRulesObject.loadResultSet(cursor);
		}else
			gcwsRulesObject=null;
	}finally{
		statement.close();
	}
	return gcwsRulesObject;
}
/**
 * Copies the cursor's current row into the fields by column name and sets each null bit from
 * wasNull right after the matching get. It then clears the modified mask so the loaded object has
 * no pending changes. The cursor must already be positioned on a row.
 */
public void loadResultSet(ResultSet cursor) throws SQLException{
	if (cursor.getTimestamp("CREATE_DATE")!=null)
		createDate = new Date(cursor.getTimestamp("CREATE_DATE").getTime());
	else 
		createDate = null;
	// wasNull reports on the last getTimestamp call: the one in the test when the column is NULL,
	// the second one otherwise. Either way the bit matches the stored date.
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|1L):(short)(__flagsNul& 65534L);
	if (cursor.getTimestamp("UPDATE_DATE")!=null)
		updateDate = new Date(cursor.getTimestamp("UPDATE_DATE").getTime());
	else 
		updateDate = null;
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|2L):(short)(__flagsNul& 65533L);
	updateUser=cursor.getString("UPDATE_USER");
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|4L):(short)(__flagsNul& 65531L);
	updateProgram=cursor.getString("UPDATE_PROGRAM");
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|8L):(short)(__flagsNul& 65527L);
	// getLong returns 0 for SQL NULL, so only the null bit, not the value, tells NULL apart from a
	// stored 0.
	optimistLock=cursor.getLong("OPTIMIST_LOCK");
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|16L):(short)(__flagsNul& 65519L);
	ruleId=cursor.getLong("RULE_ID");
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|32L):(short)(__flagsNul& 65503L);
	sourceActivityId=cursor.getLong("SOURCE_ACTIVITY_ID");
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|64L):(short)(__flagsNul& 65471L);
	targetActivityId=cursor.getLong("TARGET_ACTIVITY_ID");
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|128L):(short)(__flagsNul& 65407L);
	workflowId=cursor.getLong("WORKFLOW_ID");
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|256L):(short)(__flagsNul& 65279L);
	ruleExpression=cursor.getString("RULE_EXPRESSION");
	__flagsNul=cursor.wasNull()?(short)(__flagsNul|512L):(short)(__flagsNul& 65023L);
	resetModifiedFlags();
}
/**
 * Runs SELECT * with the caller's text placed after WHERE and ORDER BY as given; a null or blank
 * filter or order is left out. All matching rows are loaded into a Vector of GcwsRules before
 * returning, and no match gives an empty Vector.
 */
public static Vector search (Connection connection,String filterSQL, String orderSQL) throws SQLException{
	String sqlMain="SELECT * FROM GCWS_RULES ";
	if (filterSQL!=null && filterSQL.trim().length()>0)
		sqlMain+="WHERE "+filterSQL+" ";
	if (orderSQL!=null && orderSQL.trim().length()>0)
		sqlMain+=" ORDER BY "+orderSQL+" ";
	Statement statement = connection.createStatement();
	Vector resultObject = new Vector();
	try{
		ResultSet cursor = statement.executeQuery(sqlMain);
		while(cursor.next()){
			GcwsRules gcwsRulesObject = new GcwsRules();
			gcwsRulesObject.loadResultSet(cursor);
			resultObject.addElement(gcwsRulesObject);
		}
		cursor.close();
	}finally{
		statement.close();
	}
	return resultObject;
}
/**
 Get a SQL Iterator searching the table by the firstParemeters SQL criteria and order
 @param connection Simple DB connection
 @param filterSQL SQL Filter Criteria (Do not include the 'WHERE' word.)
 @param orderSQL SQL Order Criteria (Do not include the 'ORDER BY' words.)
**/
public static ISQLIterator searchIterator(Connection connection,String filterSQL, String orderSQL)throws SQLException{
	String sqlMain="SELECT * FROM GCWS_RULES ";
	if (filterSQL!=null && filterSQL.trim().length()>0)
		sqlMain+="WHERE "+filterSQL+" ";
	if (orderSQL!=null && orderSQL.trim().length()>0)
		sqlMain+=" ORDER BY "+orderSQL+" ";
	// On success the statement stays open because the returned iterator reads from its cursor, so
	// the caller must call close on the iterator to release both. If the query or the iterator's
	// first next call fails, the statement is closed here and the exception rethrown.
	Statement statement = connection.createStatement();
	try{
		ResultSet cursor = statement.executeQuery(sqlMain);
		return new SQLIterator(cursor);
	}catch(SQLException e){
		statement.close();
		throw e;
	}
}
/**
 * Reads one row ahead: nextAvailable holds the result of the last ResultSet.next, so hasNext needs
 * no database call.
 */
protected static class SQLIterator implements ISQLIterator{
	ResultSet	resultSet;
	boolean		nextAvailable;
	public SQLIterator(ResultSet resultSet) throws SQLException{
		this.resultSet=resultSet;
		nextAvailable=this.resultSet.next();
	}
	public boolean hasNext() throws SQLException{
		return nextAvailable;
	}
	/**
	 * Loads the current row before advancing the cursor; past the last row it throws
	 * NoSuchElementException.
	 */
	public Object next() throws SQLException{
		if (hasNext()){
			GcwsRules gcwsRulesObject=new GcwsRules();
			gcwsRulesObject.loadResultSet(resultSet);
			nextAvailable=resultSet.next();
			return gcwsRulesObject;
		}else
			throw new NoSuchElementException();
	}
	/**
	 * Closes the statement that produced the cursor, then the cursor; JDBC allows close on a
	 * result set that is already closed.
	 */
	public void close() throws SQLException{
		resultSet.getStatement().close();
		resultSet.close();
	}
}
/**
 * COUNT(*) always returns exactly one row, so one next call is enough; a null or blank filter
 * counts the whole table.
 */
public static long countByCriteria (Connection connection,String filterSQL)throws SQLException {
	String sqlTotal="SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_RULES ";
	if (filterSQL!=null && filterSQL.trim().length()>0)
		sqlTotal=sqlTotal+"WHERE "+filterSQL+" ";
	Statement statement = connection.createStatement();
	long result;
	try{
		ResultSet cursor = statement.executeQuery(sqlTotal);
		cursor.next();
		result=cursor.getLong("RECORD_COUNT");
		cursor.close();
	}finally{
		statement.close();
	}
	return result;
}
/**
 * sumColumn is placed into the SQL text as given; the public sum methods pass fixed column names.
 * The total is returned as a double, and a NULL sum, as over no rows, reads as 0.0.
 */
private static double sumByCriteria (Connection connection,String filterSQL, String sumColumn)throws SQLException {
	String sqlTotal="SELECT SUM("+sumColumn+") AS SUMATORY FROM GCWS_RULES ";
	if (filterSQL!=null && filterSQL.trim().length()>0)
		sqlTotal=sqlTotal+"WHERE "+filterSQL+" ";
	Statement statement = connection.createStatement();
	double result;
	try{
		ResultSet cursor = statement.executeQuery(sqlTotal);
		cursor.next();
		result=cursor.getDouble("SUMATORY");
		cursor.close();
	}finally{
		statement.close();
	}
	return result;
}
/**
 * Returns the single aggregate value, converting BigDecimal to Double and Timestamp to
 * java.sql.Date; other types come back as the driver gave them. The result is null when no row is
 * returned or the aggregate is NULL, as for MAX or MIN over no rows.
 */
private static Object functionByCriteria (Connection connection,String filterSQL, String functionColumn, String functionName)throws SQLException{
	String sqlTotal="SELECT "+functionName+"("+functionColumn+") AS CALCULATION FROM GCWS_RULES ";
	if (filterSQL!=null && filterSQL.trim().length()>0)
		sqlTotal=sqlTotal+"WHERE "+filterSQL+" ";
	Statement statement = connection.createStatement();
	Object result=null;
	try{
		ResultSet cursor = statement.executeQuery(sqlTotal);
		if (cursor.next()){
			result=cursor.getObject("CALCULATION");
			if (result instanceof BigDecimal)
				result=new Double(((BigDecimal)result).doubleValue());
			else if (result instanceof Timestamp)
				result=new Date(((Timestamp)result).getTime());
		}
		cursor.close();
	}finally{
		statement.close();
	}
	return result;
}
/**
 * functionColumn is inserted into the SQL text as given, so it must name a GCWS_RULES column or
 * expression.
 */
public static Object maxByCriteria (Connection connection,String filterSQL, String functionColumn)throws SQLException{
	return functionByCriteria(connection, filterSQL, functionColumn,"MAX");
}
public static Object minByCriteria (Connection connection,String filterSQL, String functionColumn)throws SQLException{
	return functionByCriteria(connection, filterSQL, functionColumn,"MIN");
}
	/**
	 * Takes the next value from the Pool sequence named after this class and sets it as the rule
	 * identifier, marking RULE_ID modified for the next insert; both overloads make the same call.
	 */
	public void newId(Connection conn) throws SQLException{
		setRuleId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
	public void newId() throws SQLException{
		setRuleId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
}
