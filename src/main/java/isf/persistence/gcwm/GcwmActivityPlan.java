package isf.persistence.gcwm;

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
* <p>
* Implementation for the table 'GCWM_ACTIVITY_PLAN'
* </p>
*/
public class GcwmActivityPlan {

//---------------------------------------------------------------------
//  SQL Sentences
//---------------------------------------------------------------------
	private static final String SQL_INSERT_ALL = "INSERT INTO GCWM_ACTIVITY_PLAN(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ACTIVITY_PLAN_ID,WORKFLOW_PLAN_ID,ACTIVITY_ID,HOST_NAME,NUM_INSTANCES,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCWM_ACTIVITY_PLAN WHERE ACTIVITY_PLAN_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCWM_ACTIVITY_PLAN WHERE ACTIVITY_PLAN_ID=?";

//---------------------------------------------------------------------
//  Fields
//---------------------------------------------------------------------
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long activityPlanId;
	private long workflowPlanId;
	private long activityId;
	private String hostName;
	private long numInstances;

//---------------------------------------------------------------------
//  Flags
//---------------------------------------------------------------------
	/**
	 * All fields are null when this class is initially created
	 */
	private short flagsNull = (short)0xffffffffffffffffL;

	/**
	 * No fields are modified when this class is initially created
	 */
	private short flagsModified = (short)0x0L;

//---------------------------------------------------------------------
//  Methods for accessing data
//---------------------------------------------------------------------
	public Date getCreateDate() {
		return createDate;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setCreateDate(Date newCreateDate ) {
		createDate = SQLLanguageHelper.simpleDateWithoutTime(newCreateDate);
		flagsModified |= 0x01;

		if(createDate == null) {
			flagsNull |= 0x01;
		}
		else {
			flagsNull &= ~0x01;
		}

	}


	/**
	 * Version of setCreateDate that keeps the time part of the date
	 * Note: Automatically sets field to modified
	 */
	public void setCreateDateExtended(Date newCreateDate) {
		createDate = newCreateDate;
		flagsModified |= 0x01;

		if(createDate == null) {
			flagsNull |= 0x01;
		}
		else {
			flagsNull &= ~0x01;
		}
	}


	/**
	 * Sets field null
	 */
	public void setNullCreateDate() {
		createDate = null;
		flagsModified |= 0x01;
		flagsNull |= 0x01;
	}


	/**
	 * @return Whether field is null
	 */
	public boolean isNullCreateDate() {
		return (flagsNull & 0x01) != 0;
	}


	public Date getUpdateDate() {
		return updateDate;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setUpdateDate(Date newUpdateDate ) {
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(newUpdateDate);
		flagsModified |= 0x02;

		if(updateDate == null) {
			flagsNull |= 0x02;
		}
		else {
			flagsNull &= ~0x02;
		}

	}


	/**
	 * Version of setUpdateDate that keeps the time part of the date
	 * Note: Automatically sets field to modified
	 */
	public void setUpdateDateExtended(Date newUpdateDate) {
		updateDate = newUpdateDate;
		flagsModified |= 0x02;

		if(updateDate == null) {
			flagsNull |= 0x02;
		}
		else {
			flagsNull &= ~0x02;
		}
	}


	/**
	 * Sets field null
	 */
	public void setNullUpdateDate() {
		updateDate = null;
		flagsModified |= 0x02;
		flagsNull |= 0x02;
	}


	/**
	 * @return Whether field is null
	 */
	public boolean isNullUpdateDate() {
		return (flagsNull & 0x02) != 0;
	}


	public String getUpdateUser() {
		if(updateUser == null) {
			return "";
		}
		if(updateUser.equals("null")) {
			return "";
		}

		return updateUser;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setUpdateUser(String newUpdateUser ) {
		updateUser = newUpdateUser;
		flagsModified |= 0x04;

		if(updateUser == null) {
			flagsNull |= 0x04;
		}
		else {
			flagsNull &= ~0x04;
		}

	}


	/**
	 * Sets field null
	 */
	public void setNullUpdateUser() {
		updateUser = null;
		flagsModified |= 0x04;
		flagsNull |= 0x04;
	}


	/**
	 * @return Whether field is null
	 */
	public boolean isNullUpdateUser() {
		return (flagsNull & 0x04) != 0;
	}


	public String getUpdateProgram() {
		if(updateProgram == null) {
			return "";
		}
		if(updateProgram.equals("null")) {
			return "";
		}

		return updateProgram;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setUpdateProgram(String newUpdateProgram ) {
		updateProgram = newUpdateProgram;
		flagsModified |= 0x08;

		if(updateProgram == null) {
			flagsNull |= 0x08;
		}
		else {
			flagsNull &= ~0x08;
		}

	}


	/**
	 * Sets field null
	 */
	public void setNullUpdateProgram() {
		updateProgram = null;
		flagsModified |= 0x08;
		flagsNull |= 0x08;
	}


	/**
	 * @return Whether field is null
	 */
	public boolean isNullUpdateProgram() {
		return (flagsNull & 0x08) != 0;
	}


	public long getOptimistLock() {
		return optimistLock;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setOptimistLock(long newOptimistLock) {
		optimistLock = newOptimistLock;
		flagsModified |= 0x10;
		flagsNull &= ~0x10;
	}


	/**
	 * Sets field null
	 */
	public void setNullOptimistLock() {
		optimistLock = 0;
		flagsModified |= 0x10;
		flagsNull |= 0x10;
	}


	/**
	 * @return the sum of the field for the records in the table GCWM_ACTIVITY_PLAN that satisfy the given condition.
	 */
	public static double sumOptimistLock(Connection con, String condition )
		throws SQLException {

		return sumByCriteria(con, condition, "OPTIMIST_LOCK");
	}


	/**
	 * @return whether the field is null
	 */
	public boolean isNullOptimistLock() {
		return (flagsNull & 0x10) != 0;
	}


	public long getActivityPlanId() {
		return activityPlanId;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setActivityPlanId(long newActivityPlanId) {
		activityPlanId = newActivityPlanId;
		flagsModified |= 0x20;
		flagsNull &= ~0x20;
	}


	/**
	 * Sets field null
	 */
	public void setNullActivityPlanId() {
		activityPlanId = 0;
		flagsModified |= 0x20;
		flagsNull |= 0x20;
	}


	/**
	 * @return the sum of the field for the records in the table GCWM_ACTIVITY_PLAN that satisfy the given condition.
	 */
	public static double sumActivityPlanId(Connection con, String condition )
		throws SQLException {

		return sumByCriteria(con, condition, "ACTIVITY_PLAN_ID");
	}


	/**
	 * @return whether the field is null
	 */
	public boolean isNullActivityPlanId() {
		return (flagsNull & 0x20) != 0;
	}


	public long getWorkflowPlanId() {
		return workflowPlanId;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setWorkflowPlanId(long newWorkflowPlanId) {
		workflowPlanId = newWorkflowPlanId;
		flagsModified |= 0x40;
		flagsNull &= ~0x40;
	}


	/**
	 * Sets field null
	 */
	public void setNullWorkflowPlanId() {
		workflowPlanId = 0;
		flagsModified |= 0x40;
		flagsNull |= 0x40;
	}


	/**
	 * @return the sum of the field for the records in the table GCWM_ACTIVITY_PLAN that satisfy the given condition.
	 */
	public static double sumWorkflowPlanId(Connection con, String condition )
		throws SQLException {

		return sumByCriteria(con, condition, "WORKFLOW_PLAN_ID");
	}


	/**
	 * @return whether the field is null
	 */
	public boolean isNullWorkflowPlanId() {
		return (flagsNull & 0x40) != 0;
	}


	public long getActivityId() {
		return activityId;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setActivityId(long newActivityId) {
		activityId = newActivityId;
		flagsModified |= 0x80;
		flagsNull &= ~0x80;
	}


	/**
	 * Sets field null
	 */
	public void setNullActivityId() {
		activityId = 0;
		flagsModified |= 0x80;
		flagsNull |= 0x80;
	}


	/**
	 * @return the sum of the field for the records in the table GCWM_ACTIVITY_PLAN that satisfy the given condition.
	 */
	public static double sumActivityId(Connection con, String condition )
		throws SQLException {

		return sumByCriteria(con, condition, "ACTIVITY_ID");
	}


	/**
	 * @return whether the field is null
	 */
	public boolean isNullActivityId() {
		return (flagsNull & 0x80) != 0;
	}


	public String getHostName() {
		if(hostName == null) {
			return "";
		}
		if(hostName.equals("null")) {
			return "";
		}

		return hostName;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setHostName(String newHostName ) {
		hostName = newHostName;
		flagsModified |= 0x100;

		if(hostName == null) {
			flagsNull |= 0x100;
		}
		else {
			flagsNull &= ~0x100;
		}

	}


	/**
	 * Sets field null
	 */
	public void setNullHostName() {
		hostName = null;
		flagsModified |= 0x100;
		flagsNull |= 0x100;
	}


	/**
	 * @return Whether field is null
	 */
	public boolean isNullHostName() {
		return (flagsNull & 0x100) != 0;
	}


	public long getNumInstances() {
		return numInstances;
	}


	/**
	 * Note: Automatically sets field to modified
	 */
	public void setNumInstances(long newNumInstances) {
		numInstances = newNumInstances;
		flagsModified |= 0x200;
		flagsNull &= ~0x200;
	}


	/**
	 * Sets field null
	 */
	public void setNullNumInstances() {
		numInstances = 0;
		flagsModified |= 0x200;
		flagsNull |= 0x200;
	}


	/**
	 * @return the sum of the field for the records in the table GCWM_ACTIVITY_PLAN that satisfy the given condition.
	 */
	public static double sumNumInstances(Connection con, String condition )
		throws SQLException {

		return sumByCriteria(con, condition, "NUM_INSTANCES");
	}


	/**
	 * @return whether the field is null
	 */
	public boolean isNullNumInstances() {
		return (flagsNull & 0x200) != 0;
	}


	/**
	 * @return a new object identical to this
	 */
	public GcwmActivityPlan copy() {
		GcwmActivityPlan clone = new GcwmActivityPlan();

		if((flagsNull & 0x01) != 0 ) {
			clone.setNullCreateDate();
		}
		else {
			clone.setCreateDateExtended(createDate);
		}

		if((flagsNull & 0x02) != 0 ) {
			clone.setNullUpdateDate();
		}
		else {
			clone.setUpdateDateExtended(updateDate);
		}

		if((flagsNull & 0x04) != 0 ) {
			clone.setNullUpdateUser();
		}
		else {
			clone.setUpdateUser(updateUser);
		}

		if((flagsNull & 0x08) != 0 ) {
			clone.setNullUpdateProgram();
		}
		else {
			clone.setUpdateProgram(updateProgram);
		}

		if((flagsNull & 0x10) != 0 ) {
			clone.setNullOptimistLock();
		}
		else {
			clone.setOptimistLock(getOptimistLock());
		}

		if((flagsNull & 0x20) != 0 ) {
			clone.setNullActivityPlanId();
		}
		else {
			clone.setActivityPlanId(getActivityPlanId());
		}

		if((flagsNull & 0x40) != 0 ) {
			clone.setNullWorkflowPlanId();
		}
		else {
			clone.setWorkflowPlanId(getWorkflowPlanId());
		}

		if((flagsNull & 0x80) != 0 ) {
			clone.setNullActivityId();
		}
		else {
			clone.setActivityId(getActivityId());
		}

		if((flagsNull & 0x100) != 0 ) {
			clone.setNullHostName();
		}
		else {
			clone.setHostName(hostName);
		}

		if((flagsNull & 0x200) != 0 ) {
			clone.setNullNumInstances();
		}
		else {
			clone.setNumInstances(getNumInstances());
		}

		return clone;
	}

//---------------------------------------------------------------------
//	DML statements
//---------------------------------------------------------------------
	protected void resetModifiedFlags() {
		flagsModified &= ~0x01;
		flagsModified &= ~0x02;
		flagsModified &= ~0x04;
		flagsModified &= ~0x08;
		flagsModified &= ~0x10;
		flagsModified &= ~0x20;
		flagsModified &= ~0x40;
		flagsModified &= ~0x80;
		flagsModified &= ~0x100;
		flagsModified &= ~0x200;
	}


	protected void setModifiedFlags() {
		flagsModified |= 0x01;
		flagsModified |= 0x02;
		flagsModified |= 0x04;
		flagsModified |= 0x08;
		flagsModified |= 0x10;
		flagsModified |= 0x20;
		flagsModified |= 0x40;
		flagsModified |= 0x80;
		flagsModified |= 0x100;
		flagsModified |= 0x200;
	}


	/**
	 * Inserts only the modified fields in the Database
	 * @return true if the operation was successful
	 */
	public boolean insert( Connection con)
	throws SQLException {
		// Creates and initializes string buffers
		StringBuffer sentenceBuf = new StringBuffer(155);
		StringBuffer bindBuf = new StringBuffer(30);

		int first = 32;
		int uusModifiedFlags = flagsModified;

		// Checks which fields are modified
		if((flagsModified & 0x01) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("CREATE_DATE");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		if((flagsModified & 0x02) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("UPDATE_DATE");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		if((flagsModified & 0x04) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("UPDATE_USER");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		if((flagsModified & 0x08) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("UPDATE_PROGRAM");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		if((flagsModified & 0x20) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("ACTIVITY_PLAN_ID");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		if((flagsModified & 0x40) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("WORKFLOW_PLAN_ID");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		if((flagsModified & 0x80) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("ACTIVITY_ID");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		if((flagsModified & 0x100) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("HOST_NAME");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		if((flagsModified & 0x200) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append('"');
			sentenceBuf.append("NUM_INSTANCES");
			sentenceBuf.append('"');
			bindBuf.append((char)first);
			bindBuf.append('?');
			first = ',';
		}

		sentenceBuf.append((char)first);
		sentenceBuf.append('"');
		sentenceBuf.append("OPTIMIST_LOCK");
		sentenceBuf.append('"');
		bindBuf.append((char)first);
		bindBuf.append('?');
		first = ',';

		// Builds sentence and creates prepared statement
		StringBuffer sb = new StringBuffer(42 + sentenceBuf.length() + bindBuf.length());
		sb.append("INSERT INTO GCWM_ACTIVITY_PLAN(");
		sb.append(sentenceBuf);
		sb.append(") VALUES (");
		sb.append(bindBuf);
		sb.append(")");
		PreparedStatement preparedStatement = null;

		int bindCounter = 1;

		try {
			preparedStatement = con.prepareStatement(sb.toString());

			// Binds variables
			if((uusModifiedFlags & 0x01) != 0) {
				if((flagsNull & 0x01) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.DATE);
				}
				else {
					preparedStatement.setTimestamp(bindCounter, new Timestamp(createDate.getTime()));
				}

				bindCounter++;
			}

			if((uusModifiedFlags & 0x02) != 0) {
				if((flagsNull & 0x02) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.DATE);
				}
				else {
					preparedStatement.setTimestamp(bindCounter, new Timestamp(updateDate.getTime()));
				}

				bindCounter++;
			}

			if((uusModifiedFlags & 0x04) != 0) {
				if((flagsNull & 0x04) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
				}
				else {
					preparedStatement.setString(bindCounter, updateUser);
				}

				bindCounter++;
			}

			if((uusModifiedFlags & 0x08) != 0) {
				if((flagsNull & 0x08) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
				}
				else {
					preparedStatement.setString(bindCounter, updateProgram);
				}

				bindCounter++;
			}

			if((uusModifiedFlags & 0x20) != 0) {
				if((flagsNull & 0x20) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
				}
				else {
					preparedStatement.setLong(bindCounter, activityPlanId);
				}

				bindCounter++;
			}

			if((uusModifiedFlags & 0x40) != 0) {
				if((flagsNull & 0x40) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
				}
				else {
					preparedStatement.setLong(bindCounter, workflowPlanId);
				}

				bindCounter++;
			}

			if((uusModifiedFlags & 0x80) != 0) {
				if((flagsNull & 0x80) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
				}
				else {
					preparedStatement.setLong(bindCounter, activityId);
				}

				bindCounter++;
			}

			if((uusModifiedFlags & 0x100) != 0) {
				if((flagsNull & 0x100) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
				}
				else {
					preparedStatement.setString(bindCounter, hostName);
				}

				bindCounter++;
			}

			if((uusModifiedFlags & 0x200) != 0) {
				if((flagsNull & 0x200) != 0 ){
					preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
				}
				else {
					preparedStatement.setLong(bindCounter, numInstances);
				}

				bindCounter++;
			}

			preparedStatement.setLong(bindCounter, 1);
			setOptimistLock(1);

			preparedStatement.executeUpdate();
		}
		finally {
			if(preparedStatement != null ) {
				preparedStatement.close();
			}
		}

		// Marks as unmodified
		resetModifiedFlags();

		return true;
	}


	/**
	 * Inserts all the Database Fields in the Database, regardless of them being modified or not
	 * @return true if the operation was successful
	 */
	public boolean insertAll(Connection con)
		throws SQLException {

		PreparedStatement preparedStatement = null;

		int bindCounter = 1;
		try {
			// Creates prepared statement

			preparedStatement = con.prepareStatement(SQL_INSERT_ALL);

			// Binds variables
			if((flagsNull & 0x01) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.DATE);
			}
			else {
				preparedStatement.setTimestamp(bindCounter, new Timestamp(createDate.getTime()));
			}

			bindCounter++;

			if((flagsNull & 0x02) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.DATE);
			}
			else {
				preparedStatement.setTimestamp(bindCounter, new Timestamp(updateDate.getTime()));
			}

			bindCounter++;

			if((flagsNull & 0x04) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
			}
			else {
				preparedStatement.setString(bindCounter, updateUser);
			}

			bindCounter++;

			if((flagsNull & 0x08) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
			}
			else {
				preparedStatement.setString(bindCounter, updateProgram);
			}

			bindCounter++;

			if((flagsNull & 0x20) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
			}
			else {
				preparedStatement.setLong(bindCounter, activityPlanId);
			}

			bindCounter++;

			if((flagsNull & 0x40) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
			}
			else {
				preparedStatement.setLong(bindCounter, workflowPlanId);
			}

			bindCounter++;

			if((flagsNull & 0x80) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
			}
			else {
				preparedStatement.setLong(bindCounter, activityId);
			}

			bindCounter++;

			if((flagsNull & 0x100) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
			}
			else {
				preparedStatement.setString(bindCounter, hostName);
			}

			bindCounter++;

			if((flagsNull & 0x200) != 0 ){
				preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
			}
			else {
				preparedStatement.setLong(bindCounter, numInstances);
			}

			bindCounter++;

			preparedStatement.setLong(bindCounter, 1);
			setOptimistLock(1);

			preparedStatement.executeUpdate();
		}
		finally {
			if(preparedStatement != null) {
				preparedStatement.close();
			}
		}

		// Marks as unmodified
		resetModifiedFlags();

		return true;
	}


	/**
	 * Updates only the modified fields in the Database
	 * @return true if the operation was successful
	 */
	public boolean update(Connection con)
		throws SQLException, GcgcCorruptedRegisterException {

		// Creates and initializes string buffers
		StringBuffer sentenceBuf = new StringBuffer(175);
		int first = 32;

		boolean needToUpdate = false;
		long oldOptimistLock = optimistLock;
		int uusModifiedFlags = flagsModified;

		// Checks which fields are modified
		if((flagsModified & 0x01) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("CREATE_DATE");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		if((flagsModified & 0x02) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("UPDATE_DATE");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		if((flagsModified & 0x04) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("UPDATE_USER");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		if((flagsModified & 0x08) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("UPDATE_PROGRAM");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		if((flagsModified & 0x20) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("ACTIVITY_PLAN_ID");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		if((flagsModified & 0x40) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("WORKFLOW_PLAN_ID");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		if((flagsModified & 0x80) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("ACTIVITY_ID");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		if((flagsModified & 0x100) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("HOST_NAME");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		if((flagsModified & 0x200) != 0) {
			sentenceBuf.append((char)first);
			sentenceBuf.append("NUM_INSTANCES");
			sentenceBuf.append("=?");
			first = ',';

			needToUpdate = true;
		}

		sentenceBuf.append((char)first);
		sentenceBuf.append("OPTIMIST_LOCK");
		sentenceBuf.append("=?");

		// only execute updates if any field is modified
		if(needToUpdate) {
			// Builds sentence and creates prepared statement
			StringBuffer sb = new StringBuffer(75 + sentenceBuf.length());
			sb.append("UPDATE GCWM_ACTIVITY_PLAN SET ");
			sb.append(sentenceBuf);
			sb.append(" WHERE ACTIVITY_PLAN_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement preparedStatement = null;

			int bindCounter = 1;
			long newOptimistLock = 0;
			try {
				preparedStatement = con.prepareStatement(sb.toString());

				// Binds variables
				if((uusModifiedFlags & 0x01) != 0) {
					if((flagsNull & 0x01) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.DATE);
					}
					else {
						preparedStatement.setTimestamp(bindCounter, new Timestamp(createDate.getTime()));
					}

					bindCounter++;
				}

				if((uusModifiedFlags & 0x02) != 0) {
					if((flagsNull & 0x02) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.DATE);
					}
					else {
						preparedStatement.setTimestamp(bindCounter, new Timestamp(updateDate.getTime()));
					}

					bindCounter++;
				}

				if((uusModifiedFlags & 0x04) != 0) {
					if((flagsNull & 0x04) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
					}
					else {
						preparedStatement.setString(bindCounter, updateUser);
					}

					bindCounter++;
				}

				if((uusModifiedFlags & 0x08) != 0) {
					if((flagsNull & 0x08) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
					}
					else {
						preparedStatement.setString(bindCounter, updateProgram);
					}

					bindCounter++;
				}

				if((uusModifiedFlags & 0x20) != 0) {
					if((flagsNull & 0x20) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
					}
					else {
						preparedStatement.setLong(bindCounter, activityPlanId);
					}

					bindCounter++;
				}

				if((uusModifiedFlags & 0x40) != 0) {
					if((flagsNull & 0x40) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
					}
					else {
						preparedStatement.setLong(bindCounter, workflowPlanId);
					}

					bindCounter++;
				}

				if((uusModifiedFlags & 0x80) != 0) {
					if((flagsNull & 0x80) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
					}
					else {
						preparedStatement.setLong(bindCounter, activityId);
					}

					bindCounter++;
				}

				if((uusModifiedFlags & 0x100) != 0) {
					if((flagsNull & 0x100) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.VARCHAR);
					}
					else {
						preparedStatement.setString(bindCounter, hostName);
					}

					bindCounter++;
				}

				if((uusModifiedFlags & 0x200) != 0) {
					if((flagsNull & 0x200) != 0 ){
						preparedStatement.setNull(bindCounter, java.sql.Types.NUMERIC);
					}
					else {
						preparedStatement.setLong(bindCounter, numInstances);
					}

					bindCounter++;
				}

				if(optimistLock < 99) {
					newOptimistLock = oldOptimistLock + 1;
				}
				else {
					newOptimistLock = 1;
				}

				preparedStatement.setLong(bindCounter, newOptimistLock);
				bindCounter++;

				preparedStatement.setLong(bindCounter, activityPlanId);
				bindCounter++;
				preparedStatement.setLong(bindCounter, oldOptimistLock);

				if(preparedStatement.executeUpdate() == 0) {
					throw new GcgcCorruptedRegisterException("No rows updated in table GCWM_ACTIVITY_PLAN");
				}
			}
			finally {
				if(preparedStatement != null) {
					preparedStatement.close();
				}
			}

			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}

		return true;
	}


	/**
	 * Deletes this register from the Database
	 * @return true if the operation was successful
	 */
	public boolean delete(Connection con)
		throws SQLException, GcgcCorruptedRegisterException {

		PreparedStatement preparedStatement = null;

		int bindCounter = 1;
		try {
			// Creates prepared statement
			preparedStatement = con.prepareStatement(SQL_DELETE);

			// Binds variables
			preparedStatement.setLong(bindCounter, activityPlanId);
			bindCounter++;
			preparedStatement.setLong(bindCounter, optimistLock);
			bindCounter++;

			if(preparedStatement.executeUpdate() == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCWM_ACTIVITY_PLAN");
			}
		}
		finally {
			if(preparedStatement != null) {
				preparedStatement.close();
			}
		}

		// Marks all fields as modified
		setModifiedFlags();

		return true;
	}


	/**
	 * Reads a register and returns a new this class instance
	 * @return the register read, or null if the register was not found.
	 */
	public static GcwmActivityPlan read(Connection con , long key1)
		throws SQLException {

		GcwmActivityPlan uusClass = new GcwmActivityPlan();
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		int bindCounter = 1;

		preparedStatement = con.prepareStatement(SQL_READ);

		try {
			preparedStatement.setLong(bindCounter, key1);
			bindCounter++;

			resultSet = preparedStatement.executeQuery();
			if(resultSet.next()) {
				uusClass.loadResultSet(resultSet);
			}
			else {
				uusClass = null;
			}
		}
		finally {
			preparedStatement.close();
		}

		return uusClass;
	}


	/**
	 * Sets the data read from a result set in this class's fields
	 */
	public void loadResultSet(ResultSet resultSet)
		throws SQLException {

		if(resultSet.getTimestamp("CREATE_DATE")!=null ) {
			createDate = new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
		}
		else {
			createDate = null;
		}

		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x01) : (short)(flagsNull & ~0x01);
		if(resultSet.getTimestamp("UPDATE_DATE")!=null ) {
			updateDate = new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
		}
		else {
			updateDate = null;
		}

		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x02) : (short)(flagsNull & ~0x02);
		updateUser = resultSet.getString("UPDATE_USER");
		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x04) : (short)(flagsNull & ~0x04);
		updateProgram = resultSet.getString("UPDATE_PROGRAM");
		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x08) : (short)(flagsNull & ~0x08);
		optimistLock = resultSet.getLong("OPTIMIST_LOCK");
		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x10) : (short)(flagsNull & ~0x10);
		activityPlanId = resultSet.getLong("ACTIVITY_PLAN_ID");
		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x20) : (short)(flagsNull & ~0x20);
		workflowPlanId = resultSet.getLong("WORKFLOW_PLAN_ID");
		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x40) : (short)(flagsNull & ~0x40);
		activityId = resultSet.getLong("ACTIVITY_ID");
		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x80) : (short)(flagsNull & ~0x80);
		hostName = resultSet.getString("HOST_NAME");
		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x100) : (short)(flagsNull & ~0x100);
		numInstances = resultSet.getLong("NUM_INSTANCES");
		flagsNull = resultSet.wasNull() ? (short)(flagsNull | 0x200) : (short)(flagsNull & ~0x200);
		resetModifiedFlags();
	}

//---------------------------------------------------------------------
//  Main methods
//---------------------------------------------------------------------
	/**
	 * Searches for all records that satisfy the given condition.
	 * @return a vector with all the records found, empty if none is found.
	 */
	public static Vector search(Connection con, String condition, String order) throws SQLException {

		String sentence = "SELECT * FROM GCWM_ACTIVITY_PLAN ";
		if(condition != null && condition.trim().length() > 0) {
			sentence = new StringBuffer().append(sentence).append("WHERE ").append(condition).append(" ").toString();
		}
		if(order != null && order.trim().length() > 0) {
			sentence = new StringBuffer().append(sentence).append(" ORDER BY ").append(order).append(" ").toString();
		}

		Statement statement = con.createStatement();
		Vector vector = new Vector();
		try {
			ResultSet resultSet = statement.executeQuery(sentence);

			while(resultSet.next()) {
				GcwmActivityPlan uusClass = new GcwmActivityPlan();
				uusClass.loadResultSet(resultSet);
				vector.addElement(uusClass);
			}

			resultSet.close();
		}
		finally {
			statement.close();
		}
		return vector;
	}


	/**
	 * Searches for all records that satisfy the given condition and returns an iterator of them.
	 * @return an ISQLIterator that iterates over all the records found.
	 */
	public static ISQLIterator searchIterator(Connection con, String condition, String order) throws SQLException {

		String sentence = "SELECT * FROM GCWM_ACTIVITY_PLAN ";
		if(condition != null && condition.trim().length() > 0) {
			sentence = new StringBuffer().append(sentence).append("WHERE ").append(condition).append(" ").toString();
		}
		if(order != null && order.trim().length() > 0) {
			sentence = new StringBuffer().append(sentence).append(" ORDER BY ").append(order).append(" ").toString();
		}

		Statement statement = con.createStatement();
		try {
			ResultSet resultSet = statement.executeQuery(sentence);

			return new SQLIterator(resultSet);
		}
		catch(SQLException e) {
			statement.close();
			throw e;
		}
	}


	/**
	 * @return the number of records in the table that satisfy the given condition.
	 */
	public static long countByCriteria(Connection con, String condition) throws SQLException {

		String sentence = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWM_ACTIVITY_PLAN ";
		if(condition != null && condition.trim().length() > 0) {
			sentence = new StringBuffer().append(sentence).append("WHERE ").append(condition).append(" ").toString();
		}

		Statement statement = con.createStatement();
		long recordCount;
		try {
			ResultSet resultSet = statement.executeQuery(sentence);

			resultSet.next();
			recordCount = resultSet.getLong("RECORD_COUNT");

			resultSet.close();
		}
		finally {
			statement.close();
		}
		return recordCount;
	}


	/**
	 * @return the sum of the field for the records in the table that satisfy the given condition.
	 */
	private static double sumByCriteria(Connection con, String condition, String field) throws SQLException {

		String sentence = new StringBuffer().append("SELECT SUM(").append(field).append(") AS SUMATORY FROM GCWM_ACTIVITY_PLAN ").toString();
		if(condition != null && condition.trim().length() > 0) {
			sentence = new StringBuffer().append(sentence).append("WHERE ").append(condition).append(" ").toString();
		}

		Statement statement = con.createStatement();
		double sumatory;
		try {
			ResultSet resultSet = statement.executeQuery(sentence);

			resultSet.next();
			sumatory = resultSet.getDouble("SUMATORY");

			resultSet.close();
		}
		finally {
			statement.close();
		}
		return sumatory;
	}


	/**
	 * @return the result of the function applied over the given field for the records in the table that satisfy the given condition.
	 */
	private static Object functionByCriteria(Connection con, String condition, String field, String function) throws SQLException {

		String sentence = new StringBuffer().append("SELECT ").append(function).append("(").append(field).append(") AS CALCULATION FROM GCWM_ACTIVITY_PLAN ").toString();
		if(condition != null && condition.trim().length() > 0) {
			sentence = new StringBuffer().append(sentence).append("WHERE ").append(condition).append(" ").toString();
		}

		Statement statement = con.createStatement();
		Object result = null;

		try {
			ResultSet resultSet = statement.executeQuery(sentence);
			if(resultSet.next()) {
				result = resultSet.getObject("CALCULATION");

				if(result instanceof BigDecimal ){
					result = new Double(((BigDecimal)result).doubleValue());
				}
				else if(result instanceof Timestamp) {
					result = new Date(((Timestamp)result).getTime());
				}
			}

			resultSet.close();
		}
		finally {
			statement.close();
		}
		return result;
	}


	/**
	 * @return the maximum value of the field for the records in the table that satisfy the given condition.
	 */
	public static Object maxByCriteria(Connection con, String condition, String field) throws SQLException {

		return functionByCriteria(con, condition, field, "MAX");
	}


	/**
	 * @return the minimum value of the field for the records in the table that satisfy the given condition.
	 */
	public static Object minByCriteria(Connection con, String condition, String field) throws SQLException {

		return functionByCriteria(con, condition, field, "MIN");
	}


	/**
	 * Sets a new id for this class taken from the pool sequence named after this class.
	 */
	public void newId(Connection con)
		throws SQLException {

		setActivityPlanId(
			Pool.getInstance().getSequence(getClass().getName()));
	}


	/**
	 * Sets a new id for this class taken from the pool sequence named after this class.
	 */
	public void newId()
		throws SQLException {

		setActivityPlanId(Pool.getInstance().getSequence(getClass().getName()));
	}


	/**
	 * Purpose: Iterates over the retrieved records of an SQL Sentence
	 * Description:
	 * This class's methods iterate over the retrieved records,
	 * instantiating a new object of the same type as this class each time
	 * a record is retrieved and returning it.
	 * Remarks: This class uses a fast forward model.
	 */
	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;
		boolean hasMore;

		public SQLIterator(ResultSet rs) throws SQLException {

			this.rs = rs;
			hasMore = this.rs.next();
		}


		public boolean hasNext() throws SQLException {

			return hasMore;
		}


		public Object next() throws SQLException {

			if(hasNext()) {
				GcwmActivityPlan currentUusObject = new GcwmActivityPlan();
				currentUusObject.loadResultSet(rs);
				hasMore = rs.next();
				return currentUusObject;
			}
			throw new NoSuchElementException();
		}


		public void close() throws SQLException {

			rs.getStatement().close();
			rs.close();
		}
	}
}
