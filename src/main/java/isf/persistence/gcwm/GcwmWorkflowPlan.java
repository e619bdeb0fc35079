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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcwmWorkflowPlan {

	// Fields
	private java.sql.Date createDate; 
	private java.sql.Date updateDate; 
	private java.lang.String updateUser; 
	private java.lang.String updateProgram; 
	private long optimistLock; 
	private long workflowPlanId; 
	private long planId; 
	private long workflowId; 
	private java.lang.String hostName; 
	private long timeOut; 
	
	// Null Flag & Modified Fields (including key fields)
	private short nullFlags = (short)0xffff;
	private short modifiedFlags;
	private static final short CREATE_DATE = 1<<0;
	private static final short UPDATE_DATE = 1<<1;
	private static final short UPDATE_USER = 1<<2;
	private static final short UPDATE_PROGRAM = 1<<3;
	private static final short OPTIMIST_LOCK = 1<<4;
	private static final short WORKFLOW_PLAN_ID = 1<<5;
	private static final short PLAN_ID = 1<<6;
	private static final short WORKFLOW_ID = 1<<7;
	private static final short HOST_NAME = 1<<8;
	private static final short TIME_OUT = 1<<9;
	
	/**
	 * @return createDate
	 */
	public java.sql.Date getCreateDate () {
		return createDate;
	}
	/**
	 * @param createDate: createDate to set
	 */
	public void setCreateDate (java.sql.Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		modifiedFlags |= CREATE_DATE;
		nullFlags = this.createDate == null ? (short)(nullFlags | CREATE_DATE) : (short)(nullFlags & (short)(~CREATE_DATE));
	}
	/**
	 * @param createDate: createDate extended to set
	 */
	public void setCreateDateExtended (java.sql.Date createDate) {
		this.createDate = createDate;
		modifiedFlags |= CREATE_DATE;
		nullFlags = this.createDate == null ? (short)(nullFlags | CREATE_DATE) : (short)(nullFlags & (short)(~CREATE_DATE));
	}
	/**
	 * Sets createDate to null
	 */
	public void setNullCreateDate () {
		this.createDate = null;
		modifiedFlags |= CREATE_DATE;
		nullFlags |= CREATE_DATE;
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullCreateDate () {
		return (nullFlags & CREATE_DATE) != 0;
	}

	/**
	 * @return updateDate
	 */
	public java.sql.Date getUpdateDate () {
		return updateDate;
	}
	/**
	 * @param updateDate: updateDate to set
	 */
	public void setUpdateDate (java.sql.Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		modifiedFlags |= UPDATE_DATE;
		nullFlags = this.updateDate == null ? (short)(nullFlags | UPDATE_DATE) : (short)(nullFlags & (short)(~UPDATE_DATE));
	}
	/**
	 * @param updateDate: updateDate extended to set
	 */
	public void setUpdateDateExtended (java.sql.Date updateDate) {
		this.updateDate = updateDate;
		modifiedFlags |= UPDATE_DATE;
		nullFlags = this.updateDate == null ? (short)(nullFlags | UPDATE_DATE) : (short)(nullFlags & (short)(~UPDATE_DATE));
	}
	/**
	 * Sets updateDate to null
	 */
	public void setNullUpdateDate () {
		this.updateDate = null;
		modifiedFlags |= UPDATE_DATE;
		nullFlags |= UPDATE_DATE;
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullUpdateDate () {
		return (nullFlags & UPDATE_DATE) != 0;
	}

	/**
	 * @return updateUser
	 */
	public java.lang.String getUpdateUser () {
		if (updateUser == null)
			return "";
		if (updateUser.equals("null"))
			return "";
		return updateUser;
	}
	/**
	 * @param updateUser: updateUser to set
	 */
	public void setUpdateUser (java.lang.String updateUser) {
		this.updateUser = updateUser;
		modifiedFlags |= UPDATE_USER;
		nullFlags = updateUser == null ? (short)(nullFlags | UPDATE_USER) : (short)(nullFlags & (short)(~UPDATE_USER));
	}
	/**
	 * Sets updateUser to null
	 */
	public void setNullUpdateUser () {
		this.updateUser = null;
		modifiedFlags |= UPDATE_USER;
		nullFlags |= UPDATE_USER;
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullUpdateUser () {
		return (nullFlags & UPDATE_USER) != 0;
	}

	/**
	 * @return updateProgram
	 */
	public java.lang.String getUpdateProgram () {
		if (updateProgram == null)
			return "";
		if (updateProgram.equals("null"))
			return "";
		return updateProgram;
	}
	/**
	 * @param updateProgram: updateProgram to set
	 */
	public void setUpdateProgram (java.lang.String updateProgram) {
		this.updateProgram = updateProgram;
		modifiedFlags |= UPDATE_PROGRAM;
		nullFlags = updateProgram == null ? (short)(nullFlags | UPDATE_PROGRAM) : (short)(nullFlags & (short)(~UPDATE_PROGRAM));
	}
	/**
	 * Sets updateProgram to null
	 */
	public void setNullUpdateProgram () {
		this.updateProgram = null;
		modifiedFlags |= UPDATE_PROGRAM;
		nullFlags |= UPDATE_PROGRAM;
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullUpdateProgram () {
		return (nullFlags & UPDATE_PROGRAM) != 0;
	}

	/**
	 * @return optimistLock
	 */
	public long getOptimistLock () {
		return optimistLock;
	}
	/**
	 * @param optimistLock: optimistLock to set
	 */
	public void setOptimistLock (long optimistLock) {
		this.optimistLock = optimistLock;
		modifiedFlags |= OPTIMIST_LOCK;
		nullFlags &= (short)(~OPTIMIST_LOCK);
	}
	/**
	 * Sets optimistLock to null
	 */
	public void setNullOptimistLock () {
		this.optimistLock = 0;
		modifiedFlags |= OPTIMIST_LOCK;
		nullFlags |= (OPTIMIST_LOCK);
	}
	/**
	 * @param con an open database connection
	 * @param criteria condition to put in the WHERE statement
	 * @return the sum of optimistLock
	 * @throws SQLException
	 */
	public static double sumOptimistLock (Connection con, String criteria) throws SQLException {
		return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullOptimistLock () {
		return (nullFlags & OPTIMIST_LOCK) != 0;
	}

	/**
	 * @return workflowPlanId
	 */
	public long getWorkflowPlanId () {
		return workflowPlanId;
	}
	/**
	 * @param workflowPlanId: workflowPlanId to set
	 */
	public void setWorkflowPlanId (long workflowPlanId) {
		this.workflowPlanId = workflowPlanId;
		modifiedFlags |= WORKFLOW_PLAN_ID;
		nullFlags &= (short)(~WORKFLOW_PLAN_ID);
	}
	/**
	 * Sets workflowPlanId to null
	 */
	public void setNullWorkflowPlanId () {
		this.workflowPlanId = 0;
		modifiedFlags |= WORKFLOW_PLAN_ID;
		nullFlags |= (WORKFLOW_PLAN_ID);
	}
	/**
	 * @param con an open database connection
	 * @param criteria condition to put in the WHERE statement
	 * @return the sum of workflowPlanId
	 * @throws SQLException
	 */
	public static double sumWorkflowPlanId (Connection con, String criteria) throws SQLException {
		return sumByCriteria(con, criteria, "WORKFLOW_PLAN_ID");
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullWorkflowPlanId () {
		return (nullFlags & WORKFLOW_PLAN_ID) != 0;
	}

	/**
	 * @return planId
	 */
	public long getPlanId () {
		return planId;
	}
	/**
	 * @param planId: planId to set
	 */
	public void setPlanId (long planId) {
		this.planId = planId;
		modifiedFlags |= PLAN_ID;
		nullFlags &= (short)(~PLAN_ID);
	}
	/**
	 * Sets planId to null
	 */
	public void setNullPlanId () {
		this.planId = 0;
		modifiedFlags |= PLAN_ID;
		nullFlags |= (PLAN_ID);
	}
	/**
	 * @param con an open database connection
	 * @param criteria condition to put in the WHERE statement
	 * @return the sum of planId
	 * @throws SQLException
	 */
	public static double sumPlanId (Connection con, String criteria) throws SQLException {
		return sumByCriteria(con, criteria, "PLAN_ID");
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullPlanId () {
		return (nullFlags & PLAN_ID) != 0;
	}

	/**
	 * @return workflowId
	 */
	public long getWorkflowId () {
		return workflowId;
	}
	/**
	 * @param workflowId: workflowId to set
	 */
	public void setWorkflowId (long workflowId) {
		this.workflowId = workflowId;
		modifiedFlags |= WORKFLOW_ID;
		nullFlags &= (short)(~WORKFLOW_ID);
	}
	/**
	 * Sets workflowId to null
	 */
	public void setNullWorkflowId () {
		this.workflowId = 0;
		modifiedFlags |= WORKFLOW_ID;
		nullFlags |= (WORKFLOW_ID);
	}
	/**
	 * @param con an open database connection
	 * @param criteria condition to put in the WHERE statement
	 * @return the sum of workflowId
	 * @throws SQLException
	 */
	public static double sumWorkflowId (Connection con, String criteria) throws SQLException {
		return sumByCriteria(con, criteria, "WORKFLOW_ID");
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullWorkflowId () {
		return (nullFlags & WORKFLOW_ID) != 0;
	}

	/**
	 * @return hostName
	 */
	public java.lang.String getHostName () {
		if (hostName == null)
			return "";
		if (hostName.equals("null"))
			return "";
		return hostName;
	}
	/**
	 * @param hostName: hostName to set
	 */
	public void setHostName (java.lang.String hostName) {
		this.hostName = hostName;
		modifiedFlags |= HOST_NAME;
		nullFlags = hostName == null ? (short)(nullFlags | HOST_NAME) : (short)(nullFlags & (short)(~HOST_NAME));
	}
	/**
	 * Sets hostName to null
	 */
	public void setNullHostName () {
		this.hostName = null;
		modifiedFlags |= HOST_NAME;
		nullFlags |= HOST_NAME;
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullHostName () {
		return (nullFlags & HOST_NAME) != 0;
	}

	/**
	 * @return timeOut
	 */
	public long getTimeOut () {
		return timeOut;
	}
	/**
	 * @param timeOut: timeOut to set
	 */
	public void setTimeOut (long timeOut) {
		this.timeOut = timeOut;
		modifiedFlags |= TIME_OUT;
		nullFlags &= (short)(~TIME_OUT);
	}
	/**
	 * Sets timeOut to null
	 */
	public void setNullTimeOut () {
		this.timeOut = 0;
		modifiedFlags |= TIME_OUT;
		nullFlags |= (TIME_OUT);
	}
	/**
	 * @param con an open database connection
	 * @param criteria condition to put in the WHERE statement
	 * @return the sum of timeOut
	 * @throws SQLException
	 */
	public static double sumTimeOut (Connection con, String criteria) throws SQLException {
		return sumByCriteria(con, criteria, "TIME_OUT");
	}
	/**
	 * @return true if it is null
	 */
	public boolean isNullTimeOut () {
		return (nullFlags & TIME_OUT) != 0;
	}

	/**
	 * @return A copy of this instance
	 */
	public GcwmWorkflowPlan copy () {
		GcwmWorkflowPlan copyObject = new GcwmWorkflowPlan();
		if ((nullFlags & CREATE_DATE) != 0)
			copyObject.setNullCreateDate();
		else
			copyObject.setCreateDateExtended(createDate);
		if ((nullFlags & UPDATE_DATE) != 0)
			copyObject.setNullUpdateDate();
		else
			copyObject.setUpdateDateExtended(updateDate);
		if ((nullFlags & UPDATE_USER) != 0)
			copyObject.setNullUpdateUser();
		else
			copyObject.setUpdateUser(updateUser);
		if ((nullFlags & UPDATE_PROGRAM) != 0)
			copyObject.setNullUpdateProgram();
		else
			copyObject.setUpdateProgram(updateProgram);
		if ((nullFlags & OPTIMIST_LOCK) != 0)
			copyObject.setNullOptimistLock();
		else
			copyObject.setOptimistLock(getOptimistLock());
		if ((nullFlags & WORKFLOW_PLAN_ID) != 0)
			copyObject.setNullWorkflowPlanId();
		else
			copyObject.setWorkflowPlanId(getWorkflowPlanId());
		if ((nullFlags & PLAN_ID) != 0)
			copyObject.setNullPlanId();
		else
			copyObject.setPlanId(getPlanId());
		if ((nullFlags & WORKFLOW_ID) != 0)
			copyObject.setNullWorkflowId();
		else
			copyObject.setWorkflowId(getWorkflowId());
		if ((nullFlags & HOST_NAME) != 0)
			copyObject.setNullHostName();
		else
			copyObject.setHostName(hostName);
		if ((nullFlags & TIME_OUT) != 0)
			copyObject.setNullTimeOut();
		else
			copyObject.setTimeOut(getTimeOut());
		return copyObject;
	}

	/**
	 * Reset modified flags
	 */
	protected void resetModifiedFlags () {
		modifiedFlags &= (short)(~CREATE_DATE);
		modifiedFlags &= (short)(~UPDATE_DATE);
		modifiedFlags &= (short)(~UPDATE_USER);
		modifiedFlags &= (short)(~UPDATE_PROGRAM);
		modifiedFlags &= (short)(~OPTIMIST_LOCK);
		modifiedFlags &= (short)(~WORKFLOW_PLAN_ID);
		modifiedFlags &= (short)(~PLAN_ID);
		modifiedFlags &= (short)(~WORKFLOW_ID);
		modifiedFlags &= (short)(~HOST_NAME);
		modifiedFlags &= (short)(~TIME_OUT);
	}
	/**
	 * Set modified flags
	 */
	protected void setModifiedFlags () {
		modifiedFlags |= CREATE_DATE;
		modifiedFlags |= UPDATE_DATE;
		modifiedFlags |= UPDATE_USER;
		modifiedFlags |= UPDATE_PROGRAM;
		modifiedFlags |= OPTIMIST_LOCK;
		modifiedFlags |= WORKFLOW_PLAN_ID;
		modifiedFlags |= PLAN_ID;
		modifiedFlags |= WORKFLOW_ID;
		modifiedFlags |= HOST_NAME;
		modifiedFlags |= TIME_OUT;
	}
	
	private static final String SQL_INSERT_ALL = "INSERT INTO GCWM_WORKFLOW_PLAN(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,WORKFLOW_PLAN_ID,PLAN_ID,WORKFLOW_ID,HOST_NAME,TIME_OUT,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";
	
	/**
	 * Insert a new register in the database using the values in the object
	 * @param    con              an open database connection
	 * @exception  SQLException  if a database-access error occurs
	 * @return true if it is OK
	 */
	public boolean insert (Connection con) throws SQLException {
		StringBuffer tempCampos1 = new StringBuffer(141);
		StringBuffer tempCampos2 = new StringBuffer(30);
		char comma = ' ';
		if ((modifiedFlags & CREATE_DATE) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("CREATE_DATE");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		if ((modifiedFlags & UPDATE_DATE) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("UPDATE_DATE");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		if ((modifiedFlags & UPDATE_USER) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("UPDATE_USER");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		if ((modifiedFlags & UPDATE_PROGRAM) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("UPDATE_PROGRAM");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		if ((modifiedFlags & WORKFLOW_PLAN_ID) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("WORKFLOW_PLAN_ID");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		if ((modifiedFlags & PLAN_ID) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("PLAN_ID");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		if ((modifiedFlags & WORKFLOW_ID) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("WORKFLOW_ID");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		if ((modifiedFlags & HOST_NAME) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("HOST_NAME");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		if ((modifiedFlags & TIME_OUT) != 0) {
			tempCampos1.append(comma);
			tempCampos1.append('"');
			tempCampos1.append("TIME_OUT");
			tempCampos1.append('"');
			tempCampos2.append(comma);
			tempCampos2.append('?');
			comma = ',';
		}
		tempCampos1.append(comma);
		tempCampos1.append('"');
		tempCampos1.append("OPTIMIST_LOCK");
		tempCampos1.append('"');
		tempCampos2.append(comma);
		tempCampos2.append('?');
		comma = ',';
		StringBuffer stringBuffer = new StringBuffer(42 + tempCampos1.length() + tempCampos2.length());
		stringBuffer.append("INSERT INTO GCWM_WORKFLOW_PLAN(");
		stringBuffer.append(tempCampos1);
		stringBuffer.append(") VALUES (");
		stringBuffer.append(tempCampos2);
		stringBuffer.append(")");
		PreparedStatement stmt = null;
		int param = 1;
		try {
			stmt = con.prepareStatement(stringBuffer.toString());
			if ((modifiedFlags & CREATE_DATE) != 0) {
				if ((nullFlags & CREATE_DATE) != 0)
					stmt.setNull(param, Types.DATE);
				else
					stmt.setTimestamp(param, new Timestamp(createDate.getTime()));
				param++;
			}
			if ((modifiedFlags & UPDATE_DATE) != 0) {
				if ((nullFlags & UPDATE_DATE) != 0)
					stmt.setNull(param, Types.DATE);
				else
					stmt.setTimestamp(param, new Timestamp(updateDate.getTime()));
				param++;
			}
			if ((modifiedFlags & UPDATE_USER) != 0) {
				if ((nullFlags & UPDATE_USER) != 0)
					stmt.setNull(param, Types.VARCHAR);
				else
					stmt.setString(param, updateUser);
				param++;
			}
			if ((modifiedFlags & UPDATE_PROGRAM) != 0) {
				if ((nullFlags & UPDATE_PROGRAM) != 0)
					stmt.setNull(param, Types.VARCHAR);
				else
					stmt.setString(param, updateProgram);
				param++;
			}
			if ((modifiedFlags & WORKFLOW_PLAN_ID) != 0) {
				if ((nullFlags & WORKFLOW_PLAN_ID) != 0)
					stmt.setNull(param, Types.NUMERIC);
				else
					stmt.setLong(param, workflowPlanId);
				param++;
			}
			if ((modifiedFlags & PLAN_ID) != 0) {
				if ((nullFlags & PLAN_ID) != 0)
					stmt.setNull(param, Types.NUMERIC);
				else
					stmt.setLong(param, planId);
				param++;
			}
			if ((modifiedFlags & WORKFLOW_ID) != 0) {
				if ((nullFlags & WORKFLOW_ID) != 0)
					stmt.setNull(param, Types.NUMERIC);
				else
					stmt.setLong(param, workflowId);
				param++;
			}
			if ((modifiedFlags & HOST_NAME) != 0) {
				if ((nullFlags & HOST_NAME) != 0)
					stmt.setNull(param, Types.VARCHAR);
				else
					stmt.setString(param, hostName);
				param++;
			}
			if ((modifiedFlags & TIME_OUT) != 0) {
				if ((nullFlags & TIME_OUT) != 0)
					stmt.setNull(param, Types.NUMERIC);
				else
					stmt.setLong(param, timeOut);
				param++;
			}
			stmt.setLong(param, 1);
			setOptimistLock((long)1);
			stmt.executeUpdate();
		} finally {
			if (stmt != null) {
					stmt.close();
			}
		}
		resetModifiedFlags();
		return true;
	}
	/**
	 * Insert a new register in the database using the values in the object
	 * @param    con              an open database connection
	 * @exception  SQLException  if a database-access error occurs
	 * @return true if it is OK
	 */
	public boolean insertAll (Connection con) throws SQLException {
		PreparedStatement stmt = null;
		int param = 1;
		try {
			stmt = con.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & CREATE_DATE) != 0)
				stmt.setNull(param, Types.DATE);
			else
				stmt.setTimestamp(param, new Timestamp(createDate.getTime()));
			param++;
			if ((nullFlags & UPDATE_DATE) != 0)
				stmt.setNull(param, Types.DATE);
			else
				stmt.setTimestamp(param, new Timestamp(updateDate.getTime()));
			param++;
			if ((nullFlags & UPDATE_USER) != 0)
				stmt.setNull(param, Types.VARCHAR);
			else
				stmt.setString(param, updateUser);
			param++;
			if ((nullFlags & UPDATE_PROGRAM) != 0)
				stmt.setNull(param, Types.VARCHAR);
			else
				stmt.setString(param, updateProgram);
			param++;
			if ((nullFlags & WORKFLOW_PLAN_ID) != 0)
				stmt.setNull(param, Types.NUMERIC);
			else
				stmt.setLong(param, workflowPlanId);
			param++;
			if ((nullFlags & PLAN_ID) != 0)
				stmt.setNull(param, Types.NUMERIC);
			else
				stmt.setLong(param, planId);
			param++;
			if ((nullFlags & WORKFLOW_ID) != 0)
				stmt.setNull(param, Types.NUMERIC);
			else
				stmt.setLong(param, workflowId);
			param++;
			if ((nullFlags & HOST_NAME) != 0)
				stmt.setNull(param, Types.VARCHAR);
			else
				stmt.setString(param, hostName);
			param++;
			if ((nullFlags & TIME_OUT) != 0)
				stmt.setNull(param, Types.NUMERIC);
			else
				stmt.setLong(param, timeOut);
			param++;
			stmt.setLong(param, 1);
			setOptimistLock((long)1);
			stmt.executeUpdate();
		} finally {
			if (stmt != null) {
					stmt.close();
			}
		}
		resetModifiedFlags();
		return true;
	}
	/**
	 * Update the database using the values in the object
	 * @param    con              an open database connection
	 * @exception  SQLException  if a database-access error occurs
	 * @exception GcgcCorruptedRegisterException
	 * @return true if it is OK
	 */
	public boolean update (Connection con) throws SQLException, GcgcCorruptedRegisterException {
		StringBuffer tempCampo = new StringBuffer(161);
		char comma = ' ';
		boolean justOptimistLock = true;
		if ((modifiedFlags & CREATE_DATE) != 0) {
			tempCampo.append(comma);
			tempCampo.append("CREATE_DATE");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
		if ((modifiedFlags & UPDATE_DATE) != 0) {
			tempCampo.append(comma);
			tempCampo.append("UPDATE_DATE");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
		if ((modifiedFlags & UPDATE_USER) != 0) {
			tempCampo.append(comma);
			tempCampo.append("UPDATE_USER");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
		if ((modifiedFlags & UPDATE_PROGRAM) != 0) {
			tempCampo.append(comma);
			tempCampo.append("UPDATE_PROGRAM");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
		if ((modifiedFlags & WORKFLOW_PLAN_ID) != 0) {
			tempCampo.append(comma);
			tempCampo.append("WORKFLOW_PLAN_ID");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
		if ((modifiedFlags & PLAN_ID) != 0) {
			tempCampo.append(comma);
			tempCampo.append("PLAN_ID");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
		if ((modifiedFlags & WORKFLOW_ID) != 0) {
			tempCampo.append(comma);
			tempCampo.append("WORKFLOW_ID");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
		if ((modifiedFlags & HOST_NAME) != 0) {
			tempCampo.append(comma);
			tempCampo.append("HOST_NAME");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
		if ((modifiedFlags & TIME_OUT) != 0) {
			tempCampo.append(comma);
			tempCampo.append("TIME_OUT");
			tempCampo.append("=?");
			comma = ',';
			justOptimistLock = false;
		}
			tempCampo.append(comma);
			tempCampo.append("OPTIMIST_LOCK");
			tempCampo.append("=?");
			comma = ',';
		if (justOptimistLock)
			return true;
		StringBuffer stringBuffer = new StringBuffer(75 + tempCampo.length());
		stringBuffer.append("UPDATE GCWM_WORKFLOW_PLAN SET ");
		stringBuffer.append(tempCampo);
		stringBuffer.append(" WHERE WORKFLOW_PLAN_ID=? AND OPTIMIST_LOCK=?");
		PreparedStatement stmt = null;
		int param = 1;
		long newOptimistLock;
		try {
			stmt = con.prepareStatement(stringBuffer.toString());
			if ((modifiedFlags & CREATE_DATE) != 0) {
				if ((nullFlags & CREATE_DATE) != 0)
					stmt.setNull(param, Types.DATE);
				else
					stmt.setTimestamp(param, new Timestamp(createDate.getTime()));
				param++;
			}
			if ((modifiedFlags & UPDATE_DATE) != 0) {
				if ((nullFlags & UPDATE_DATE) != 0)
					stmt.setNull(param, Types.DATE);
				else
					stmt.setTimestamp(param, new Timestamp(updateDate.getTime()));
				param++;
			}
			if ((modifiedFlags & UPDATE_USER) != 0) {
				if ((nullFlags & UPDATE_USER) != 0)
					stmt.setNull(param, Types.VARCHAR);
				else
					stmt.setString(param, updateUser);
				param++;
			}
			if ((modifiedFlags & UPDATE_PROGRAM) != 0) {
				if ((nullFlags & UPDATE_PROGRAM) != 0)
					stmt.setNull(param, Types.VARCHAR);
				else
					stmt.setString(param, updateProgram);
				param++;
			}
			if ((modifiedFlags & WORKFLOW_PLAN_ID) != 0) {
				if ((nullFlags & WORKFLOW_PLAN_ID) != 0)
					stmt.setNull(param, Types.NUMERIC);
				else
					stmt.setLong(param, workflowPlanId);
				param++;
			}
			if ((modifiedFlags & PLAN_ID) != 0) {
				if ((nullFlags & PLAN_ID) != 0)
					stmt.setNull(param, Types.NUMERIC);
				else
					stmt.setLong(param, planId);
				param++;
			}
			if ((modifiedFlags & WORKFLOW_ID) != 0) {
				if ((nullFlags & WORKFLOW_ID) != 0)
					stmt.setNull(param, Types.NUMERIC);
				else
					stmt.setLong(param, workflowId);
				param++;
			}
			if ((modifiedFlags & HOST_NAME) != 0) {
				if ((nullFlags & HOST_NAME) != 0)
					stmt.setNull(param, Types.VARCHAR);
				else
					stmt.setString(param, hostName);
				param++;
			}
			if ((modifiedFlags & TIME_OUT) != 0) {
				if ((nullFlags & TIME_OUT) != 0)
					stmt.setNull(param, Types.NUMERIC);
				else
					stmt.setLong(param, timeOut);
				param++;
			}
			if (optimistLock < 99)
				newOptimistLock = optimistLock + 1;
			else
				newOptimistLock = 1;
			stmt.setLong(param, newOptimistLock);
			param++;
			stmt.setLong(param, workflowPlanId);
			param++;
			stmt.setLong(param, optimistLock);
			if (stmt.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCWM_WORKFLOW_PLAN");
		} finally {
			if (stmt != null) {
					stmt.close();
			}
		}
		setOptimistLock(newOptimistLock);
		resetModifiedFlags();
		return true;
	}
	private static final String SQL_DELETE = "DELETE FROM GCWM_WORKFLOW_PLAN WHERE WORKFLOW_PLAN_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * Delete the database using the values in the object
	 * @param    con              an open database connection
	 * @exception  SQLException  if a database-access error occurs
	 * @return true if it is OK
	 */
	public boolean delete (Connection con) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement stmt = null;
		int param = 1;
		try {
			stmt = con.prepareStatement(SQL_DELETE);
			stmt.setLong(param, workflowPlanId);
			param++;
			stmt.setLong(param, optimistLock);
			if (stmt.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCWM_WORKFLOW_PLAN");
		} finally {
			if (stmt != null) {
					stmt.close();
			}
		}
		setModifiedFlags();
		return true;
	}
	private static final String SQL_READ = "SELECT * FROM GCWM_WORKFLOW_PLAN WHERE WORKFLOW_PLAN_ID=?";
	/**
	 * Read from the database using the values in the object
	 * @param    con              an open database connection
	 * @exception  SQLException  if a database-access error occurs
	 * @return a new instance of this class
	 */
	public static GcwmWorkflowPlan read (Connection con, long workflowPlanId) throws SQLException {
		GcwmWorkflowPlan instance = new GcwmWorkflowPlan();
		ResultSet rs = null;
		int param = 1;
		PreparedStatement stmt = con.prepareStatement(SQL_READ);
		try {
			stmt.setLong(param, workflowPlanId);
			param++;
			rs = stmt.executeQuery();
			if (rs.next()) {
				instance.loadResultSet(rs);
			} else {
				instance = null;
			}
		} finally {
			stmt.close();
		}
		return instance;
	}
	/**
	 * Loads a new instance with data from a resultset
	 * @param    rs              an open result set
	 * @exception  SQLException  if a database-access error occurs
	 */
	public void loadResultSet (ResultSet rs) throws SQLException {
		if (rs.getTimestamp("CREATE_DATE") == null)
			createDate = null;
		else
			createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		nullFlags = rs.wasNull() ? (short)(nullFlags | CREATE_DATE) : (short)(nullFlags & (short)(~CREATE_DATE));
		if (rs.getTimestamp("UPDATE_DATE") == null)
			updateDate = null;
		else
			updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		nullFlags = rs.wasNull() ? (short)(nullFlags | UPDATE_DATE) : (short)(nullFlags & (short)(~UPDATE_DATE));
		updateUser = rs.getString("UPDATE_USER");
		nullFlags = rs.wasNull() ? (short)(nullFlags | UPDATE_USER) : (short)(nullFlags & (short)(~UPDATE_USER));
		updateProgram = rs.getString("UPDATE_PROGRAM");
		nullFlags = rs.wasNull() ? (short)(nullFlags | UPDATE_PROGRAM) : (short)(nullFlags & (short)(~UPDATE_PROGRAM));
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		nullFlags = rs.wasNull() ? (short)(nullFlags | OPTIMIST_LOCK) : (short)(nullFlags & (short)(~OPTIMIST_LOCK));
		workflowPlanId = rs.getLong("WORKFLOW_PLAN_ID");
		nullFlags = rs.wasNull() ? (short)(nullFlags | WORKFLOW_PLAN_ID) : (short)(nullFlags & (short)(~WORKFLOW_PLAN_ID));
		planId = rs.getLong("PLAN_ID");
		nullFlags = rs.wasNull() ? (short)(nullFlags | PLAN_ID) : (short)(nullFlags & (short)(~PLAN_ID));
		workflowId = rs.getLong("WORKFLOW_ID");
		nullFlags = rs.wasNull() ? (short)(nullFlags | WORKFLOW_ID) : (short)(nullFlags & (short)(~WORKFLOW_ID));
		hostName = rs.getString("HOST_NAME");
		nullFlags = rs.wasNull() ? (short)(nullFlags | HOST_NAME) : (short)(nullFlags & (short)(~HOST_NAME));
		timeOut = rs.getLong("TIME_OUT");
		nullFlags = rs.wasNull() ? (short)(nullFlags | TIME_OUT) : (short)(nullFlags & (short)(~TIME_OUT));
		resetModifiedFlags();
	}
	/**
	 * Load a vector of class instances from the database
	 * @param    con              an open database connection
	 * @param    criteria         condition to put in the WHERE statement
	 * @param    orderBy          order to add
	 * @exception  SQLException  if a database-access error occurs
	 * @return a new Vector filled with class instances
	 */
	public static java.util.Vector search (Connection con, String criteria, String orderBy) throws SQLException {
		String searchSQL = "SELECT * FROM GCWM_WORKFLOW_PLAN ";
		if (criteria != null && criteria.trim().length() > 0)
			searchSQL = new StringBuffer().append(searchSQL).append("WHERE ").append(criteria).append(" ").toString();
		if (orderBy != null && orderBy.trim().length() > 0)
			searchSQL = new StringBuffer().append(searchSQL).append(" ORDER BY ").append(orderBy).append(" ").toString();
		Statement stmt = con.createStatement();
		Vector v = new Vector();
		try {
			ResultSet rs = stmt.executeQuery(searchSQL);
			while (rs.next()) {
				GcwmWorkflowPlan reg = new GcwmWorkflowPlan();
				reg.loadResultSet(rs);
				v.addElement(reg);
			}
			rs.close();
		} finally {
			stmt.close();
		}
		return v;
	}
	/**
	 * Iterates over a result set, loading one instance per row
	 */

	protected static class SQLIterator implements isf.persistence.ISQLIterator {

		ResultSet resultSet;
		boolean hasMore;

		public SQLIterator(ResultSet resultSet) throws SQLException {
			this.resultSet = resultSet;
			hasMore = this.resultSet.next();
		}

		public boolean hasNext() throws SQLException {
			return hasMore;
		}

		public Object next() throws SQLException {
			if (hasNext()) {
				GcwmWorkflowPlan reg = new GcwmWorkflowPlan();
				reg.loadResultSet(resultSet);
				hasMore = resultSet.next();
				return reg;
			}
			throw new NoSuchElementException();
		}

		public void close() throws SQLException {
			resultSet.getStatement().close();
			resultSet.close();
		}
	}

	/**
	 * Opens an iterator over class instances from the database
	 * @param    con              an open database connection
	 * @param    criteria         condition to put in the WHERE statement
	 * @param    orderBy          order to add
	 * @exception  SQLException  if a database-access error occurs
	 * @return an iterator over the class instances
	 */
	public static isf.persistence.ISQLIterator searchIterator (Connection con, String criteria, String orderBy) throws SQLException {
		String searchSQL = "SELECT * FROM GCWM_WORKFLOW_PLAN ";
		if (criteria != null && criteria.trim().length() > 0)
			searchSQL = new StringBuffer().append(searchSQL).append("WHERE ").append(criteria).append(" ").toString();
		if (orderBy != null && orderBy.trim().length() > 0)
			searchSQL = new StringBuffer().append(searchSQL).append(" ORDER BY ").append(orderBy).append(" ").toString();
		Statement stmt = con.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(searchSQL);
			SQLIterator sqlIterator = new SQLIterator(rs);
			return sqlIterator;
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}
	/**
	 * Returns the count of registers in the database
	 * @param    con              an open database connection
	 * @param    criteria         condition to put in the WHERE statement
	 * @exception  SQLException  if a database-access error occurs
	 * @return the count of registers
	 */
	public static long countByCriteria (Connection con, String criteria) throws SQLException {
		String searchSQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWM_WORKFLOW_PLAN ";
		if (criteria != null && criteria.trim().length() > 0)
			searchSQL = new StringBuffer().append(searchSQL).append("WHERE ").append(criteria).append(" ").toString();
		Statement stmt = con.createStatement();
		long count;
		try {
			ResultSet rs = stmt.executeQuery(searchSQL);
			rs.next();
			count = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			stmt.close();
		}
		return count;
	}
	/**
	 * Returns the sum of column in the database
	 * @param    con              an open database connection
	 * @param    criteria         condition to put in the WHERE statement
	 * @param    column           column to sum
	 * @exception  SQLException  if a database-access error occurs
	 * @return the sum in double mode
	 */
	private static double sumByCriteria (Connection con, String criteria, String column) throws SQLException {
		String searchSQL = new StringBuffer().append("SELECT SUM(").append(column).append(") AS SUMATORY FROM GCWM_WORKFLOW_PLAN ").toString();
		if (criteria != null && criteria.trim().length() > 0)
			searchSQL = new StringBuffer().append(searchSQL).append("WHERE ").append(criteria).append(" ").toString();
		Statement stmt = con.createStatement();
		double sumatory;
		try {
			ResultSet rs = stmt.executeQuery(searchSQL);
			rs.next();
			sumatory = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			stmt.close();
		}
		return sumatory;
	}
	/**
	 * Returns a function value
	 * @param    con              an open database connection
	 * @param    criteria         condition to put in the WHERE statement
	 * @param    column           column to calculate
	 * @param    function         function to calculate
	 * @exception  SQLException  if a database-access error occurs
	 * @return a value representing the result
	 */
	private static Object functionByCriteria (Connection con, String criteria, String column, String function) throws SQLException {
		String searchSQL = new StringBuffer().append("SELECT ").append(function).append("(").append(column).append(") AS CALCULATION FROM GCWM_WORKFLOW_PLAN ").toString();
		if (criteria != null && criteria.trim().length() > 0)
			searchSQL = new StringBuffer().append(searchSQL).append("WHERE ").append(criteria).append(" ").toString();
		Statement stmt = con.createStatement();
		Object cal = null;
		try {
			ResultSet rs = stmt.executeQuery(searchSQL);
			if (rs.next()) {
				cal = rs.getObject("CALCULATION");
				if (cal instanceof BigDecimal)
					cal = new Double(((BigDecimal)cal).doubleValue());
				else if (cal instanceof java.sql.Timestamp)
					cal = new Date(((java.sql.Timestamp)cal).getTime());
			}
			rs.close();
		} finally {
			stmt.close();
		}
		return cal;
	}
	/**
	 * Returns the maximum of the column in the database
	 * @param    con              an open database connection
	 * @param    criteria         condition to put in the WHERE statement
	 * @param    column           column to calculate
	 * @exception  SQLException  if a database-access error occurs
	 * @return the max in java mode
	 */
	public static Object maxByCriteria (Connection con, String criteria, String column) throws SQLException {
		return functionByCriteria(con, criteria, column, "MAX");
	}
	/**
	 * Returns the minimum of the column in the database
	 * @param    con              an open database connection
	 * @param    criteria         condition to put in the WHERE statement
	 * @param    column           column to calculate
	 * @exception  SQLException  if a database-access error occurs
	 * @return the min in java mode
	 */
	public static Object minByCriteria (Connection con, String criteria, String column) throws SQLException {
		return functionByCriteria(con, criteria, column, "MIN");
	}
	
	public void newId(Connection conn) throws SQLException {
		setWorkflowPlanId (Pool.getInstance().getSequence(getClass().getName()));
	}

	public void newId() throws SQLException {
		setWorkflowPlanId (Pool.getInstance().getSequence(getClass().getName()));
	}
	

}
