package isf.persistence.gcws;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.ByteArrayInputStream;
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
 * Task execution in workflow
 */
public class GcwsTask
{
	private static final String SQL_INSERT_ALL = "INSERT INTO GCWS_TASK(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,WORKFLOW_ID,ACTIVITY_ID,TASK_ID,REGISTER_DATE,ITEM_STATUS,PLAN_ID,EXECUTION_DATE,TRACE_INFO,ERROR_INFO,ADDITIONAL_INFO,LAST_TIME,TIME_IN_EXECUTION,TIME_IN_QUEUE,COMPRESSED,TRANSPORT_STRING,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCWS_TASK WHERE ACTIVITY_ID=? AND TASK_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCWS_TASK WHERE ACTIVITY_ID=? AND TASK_ID=?";
	private static final String SQL_UPDATE_LONGRAW = "UPDATE GCWS_TASK SET TRANSPORT_STRING=? WHERE ACTIVITY_ID=? AND TASK_ID=?";

	// Persistence members
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long workflowId;
	private long activityId;
	private long taskId;
	private Date registerDate;
	private long itemStatus;
	private long planId;
	private Date executionDate;
	private String traceInfo;
	private String errorInfo;
	private String additionalInfo;
	private long lastTime;
	private long timeInExecution;
	private long timeInQueue;
	private boolean compressed;
	private byte[] transportString; // Properties with CB data type

	// Null flags
	private int nullFlags = -1;
	private int modFlags = 0;

	// Getters and Setters
	/**
	 * @return Creation Date for this entity<BR>
	 */
	public java.sql.Date getCreateDate()
	{
		return createDate;
	}

	/**
	 * Set the Creation Date for this entity<BR>
	 * @param p1 Description for property createDate
	 */
	public void setCreateDate(java.sql.Date p1)
	{
		createDate = SQLLanguageHelper.simpleDateWithoutTime(p1);
		modFlags |= (1L);

		if (this.createDate == null)
			nullFlags |= (1L);
		else
			nullFlags &= (0xFFFFFFFE);
	}

	/**
	 * Set a non-truncated date<BR>
	 * @param p1 Description for property createDate
	 */
	public void setCreateDateExtended(java.sql.Date p1)
	{
		createDate = p1;
		modFlags |= (1L);
		if (createDate == null)
			nullFlags |= 1L;
		else
			nullFlags &= (0xFFFFFFFE);
	}

	/**
	 * set the Creation Date to a NULL value
	 */
	public void setNullCreateDate()
	{
		createDate = null;
		modFlags |= (1L);
		nullFlags |= 1L;
	}

	/**
	 * @return <B>true</B> if the Creation Date property is null
	 */
	public boolean isNullCreateDate()
	{
		return ((nullFlags & (1)) != 0);
	}

	/**
	 * @return Update Date for this entity<BR>
	 */
	public java.sql.Date getUpdateDate()
	{
		return updateDate;
	}

	/**
	 * Set the Update Date for this entity<BR>
	 * @param p1 Description for property updateDate
	 */
	public void setUpdateDate(java.sql.Date p1)
	{
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(p1);
		modFlags |= (2L);

		if (this.updateDate == null)
			nullFlags |= (2L);
		else
			nullFlags &= (0xFFFFFFFD);
	}

	/**
	 * Set a non-truncated date<BR>
	 * @param p1 Description for property updateDate
	 */
	public void setUpdateDateExtended(java.sql.Date p1)
	{
		updateDate = p1;
		modFlags |= (2L);
		if (updateDate == null)
			nullFlags |= 2L;
		else
			nullFlags &= (0xFFFFFFFD);
	}

	/**
	 * set the Update Date to a NULL value
	 */
	public void setNullUpdateDate()
	{
		updateDate = null;
		modFlags |= (2L);
		nullFlags |= 2L;
	}

	/**
	 * @return <B>true</B> if the Update Date property is null
	 */
	public boolean isNullUpdateDate()
	{
		return ((nullFlags & (2)) != 0);
	}

	/**
	 * @return Update User for this entity<BR>
	 */
	public java.lang.String getUpdateUser()
	{
		return (updateUser == null) ? "" : ( updateUser.equals("null") ? "" : updateUser );
	}

	/**
	 * Set the Update User for this entity<BR>
	 * @param p1 Description for property updateUser
	 */
	public void setUpdateUser(java.lang.String p1)
	{
		updateUser = p1;
		modFlags |= (4L);

		if (this.updateUser == null)
			nullFlags |= (4L);
		else
			nullFlags &= (0xFFFFFFFB);
	}

	/**
	 * set the Update User to a NULL value
	 */
	public void setNullUpdateUser()
	{
		updateUser = null;
		modFlags |= (4L);
		nullFlags |= 4L;
	}

	/**
	 * @return <B>true</B> if the Update User property is null
	 */
	public boolean isNullUpdateUser()
	{
		return ((nullFlags & (4)) != 0);
	}

	/**
	 * @return Update Program for this entity<BR>
	 */
	public java.lang.String getUpdateProgram()
	{
		return (updateProgram == null) ? "" : ( updateProgram.equals("null") ? "" : updateProgram );
	}

	/**
	 * Set the Update Program for this entity<BR>
	 * @param p1 Description for property updateProgram
	 */
	public void setUpdateProgram(java.lang.String p1)
	{
		updateProgram = p1;
		modFlags |= (8L);

		if (this.updateProgram == null)
			nullFlags |= (8L);
		else
			nullFlags &= (0xFFFFFFF7);
	}

	/**
	 * set the Update Program to a NULL value
	 */
	public void setNullUpdateProgram()
	{
		updateProgram = null;
		modFlags |= (8L);
		nullFlags |= 8L;
	}

	/**
	 * @return <B>true</B> if the Update Program property is null
	 */
	public boolean isNullUpdateProgram()
	{
		return ((nullFlags & (8)) != 0);
	}

	/**
	 * @return Optimist Lock for this entity<BR>
	 */
	public long getOptimistLock()
	{
		return optimistLock;
	}

	/**
	 * Set the Optimist Lock for this entity<BR>
	 * @param p1 Description for property optimistLock
	 */
	public void setOptimistLock(long p1)
	{
		optimistLock = p1;
		modFlags |= (0x10L);
		nullFlags &= (0xFFFFFFEF);
	}

	/**
	 * set the Optimist Lock to a NULL value
	 */
	public void setNullOptimistLock()
	{
		optimistLock = 0L;
		modFlags |= (0x10L);
		nullFlags |= 0x10L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumOptimistLock(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "OPTIMIST_LOCK");
	}

	/**
	 * @return <B>true</B> if the Optimist Lock property is null
	 */
	public boolean isNullOptimistLock()
	{
		return ((nullFlags & (0x10)) != 0);
	}

	/**
	 * @return Workflow Identifier
	 */
	public long getWorkflowId()
	{
		return workflowId;
	}

	/**
	 * Set Workflow Identifier
	 * @param p1 Description for property workflowId
	 */
	public void setWorkflowId(long p1)
	{
		workflowId = p1;
		modFlags |= (0x20L);
		nullFlags &= (0xFFFFFFDF);
	}

	/**
	 * set Workflow Identifier to a NULL value
	 */
	public void setNullWorkflowId()
	{
		workflowId = 0L;
		modFlags |= (0x20L);
		nullFlags |= 0x20L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumWorkflowId(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "WORKFLOW_ID");
	}

	/**
	 * @return <B>true</B> if Workflow Identifier property is null
	 */
	public boolean isNullWorkflowId()
	{
		return ((nullFlags & (0x20)) != 0);
	}

	/**
	 * @return Activity Identifier
	 */
	public long getActivityId()
	{
		return activityId;
	}

	/**
	 * Set Activity Identifier
	 * @param p1 Description for property activityId
	 */
	public void setActivityId(long p1)
	{
		activityId = p1;
		modFlags |= (0x40L);
		nullFlags &= (0xFFFFFFBF);
	}

	/**
	 * set Activity Identifier to a NULL value
	 */
	public void setNullActivityId()
	{
		activityId = 0L;
		modFlags |= (0x40L);
		nullFlags |= 0x40L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumActivityId(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "ACTIVITY_ID");
	}

	/**
	 * @return <B>true</B> if Activity Identifier property is null
	 */
	public boolean isNullActivityId()
	{
		return ((nullFlags & (0x40)) != 0);
	}

	/**
	 * @return Task Identifier
	 */
	public long getTaskId()
	{
		return taskId;
	}

	/**
	 * Set Task Identifier
	 * @param p1 Description for property taskId
	 */
	public void setTaskId(long p1)
	{
		taskId = p1;
		modFlags |= (0x80L);
		nullFlags &= (0xFFFFFF7F);
	}

	/**
	 * set Task Identifier to a NULL value
	 */
	public void setNullTaskId()
	{
		taskId = 0L;
		modFlags |= (0x80L);
		nullFlags |= 0x80L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumTaskId(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "TASK_ID");
	}

	/**
	 * @return <B>true</B> if Task Identifier property is null
	 */
	public boolean isNullTaskId()
	{
		return ((nullFlags & (0x80)) != 0);
	}

	/**
	 * @return Date when the entity started to queue<BR>
	 */
	public java.sql.Date getRegisterDate()
	{
		return registerDate;
	}

	/**
	 * Set the Date when the entity started to queue<BR>
	 * @param p1 Description for property registerDate
	 */
	public void setRegisterDate(java.sql.Date p1)
	{
		registerDate = SQLLanguageHelper.simpleDateWithoutTime(p1);
		modFlags |= (0x100L);

		if (this.registerDate == null)
			nullFlags |= (0x100L);
		else
			nullFlags &= (0xFFFFFEFF);
	}

	/**
	 * Set a non-truncated date<BR>
	 * @param p1 Description for property registerDate
	 */
	public void setRegisterDateExtended(java.sql.Date p1)
	{
		registerDate = p1;
		modFlags |= (0x100L);
		if (registerDate == null)
			nullFlags |= 0x100L;
		else
			nullFlags &= (0xFFFFFEFF);
	}

	/**
	 * set the Date when the entity started to queue to a NULL value
	 */
	public void setNullRegisterDate()
	{
		registerDate = null;
		modFlags |= (0x100L);
		nullFlags |= 0x100L;
	}

	/**
	 * @return <B>true</B> if the Date when the entity started to queue property is null
	 */
	public boolean isNullRegisterDate()
	{
		return ((nullFlags & (0x100)) != 0);
	}

	/**
	 * @return Item Status in the task
	 */
	public long getItemStatus()
	{
		return itemStatus;
	}

	/**
	 * Set Item Status in the task
	 * @param p1 Description for property itemStatus
	 */
	public void setItemStatus(long p1)
	{
		itemStatus = p1;
		modFlags |= (0x200L);
		nullFlags &= (0xFFFFFDFF);
	}

	/**
	 * set Item Status in the task to a NULL value
	 */
	public void setNullItemStatus()
	{
		itemStatus = 0L;
		modFlags |= (0x200L);
		nullFlags |= 0x200L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumItemStatus(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "ITEM_STATUS");
	}

	/**
	 * @return <B>true</B> if Item Status in the task property is null
	 */
	public boolean isNullItemStatus()
	{
		return ((nullFlags & (0x200)) != 0);
	}

	/**
	 * @return Plan Identifier
	 */
	public long getPlanId()
	{
		return planId;
	}

	/**
	 * Set Plan Identifier
	 * @param p1 Description for property planId
	 */
	public void setPlanId(long p1)
	{
		planId = p1;
		modFlags |= (0x400L);
		nullFlags &= (0xFFFFFBFF);
	}

	/**
	 * set Plan Identifier to a NULL value
	 */
	public void setNullPlanId()
	{
		planId = 0L;
		modFlags |= (0x400L);
		nullFlags |= 0x400L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumPlanId(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "PLAN_ID");
	}

	/**
	 * @return <B>true</B> if Plan Identifier property is null
	 */
	public boolean isNullPlanId()
	{
		return ((nullFlags & (0x400)) != 0);
	}

	/**
	 * @return Last Execution Date
	 */
	public java.sql.Date getExecutionDate()
	{
		return executionDate;
	}

	/**
	 * Set Last Execution Date
	 * @param p1 Description for property executionDate
	 */
	public void setExecutionDate(java.sql.Date p1)
	{
		executionDate = SQLLanguageHelper.simpleDateWithoutTime(p1);
		modFlags |= (0x800L);

		if (this.executionDate == null)
			nullFlags |= (0x800L);
		else
			nullFlags &= (0xFFFFF7FF);
	}

	/**
	 * Set a non-truncated date<BR>
	 * @param p1 Description for property executionDate
	 */
	public void setExecutionDateExtended(java.sql.Date p1)
	{
		executionDate = p1;
		modFlags |= (0x800L);
		if (executionDate == null)
			nullFlags |= 0x800L;
		else
			nullFlags &= (0xFFFFF7FF);
	}

	/**
	 * set Last Execution Date to a NULL value
	 */
	public void setNullExecutionDate()
	{
		executionDate = null;
		modFlags |= (0x800L);
		nullFlags |= 0x800L;
	}

	/**
	 * @return <B>true</B> if Last Execution Date property is null
	 */
	public boolean isNullExecutionDate()
	{
		return ((nullFlags & (0x800)) != 0);
	}

	/**
	 * @return Transaction Trace Info
	 */
	public java.lang.String getTraceInfo()
	{
		return (traceInfo == null) ? "" : ( traceInfo.equals("null") ? "" : traceInfo );
	}

	/**
	 * Set Transaction Trace Info
	 * @param p1 Description for property traceInfo
	 */
	public void setTraceInfo(java.lang.String p1)
	{
		traceInfo = p1;
		modFlags |= (0x1000L);

		if (this.traceInfo == null)
			nullFlags |= (0x1000L);
		else
			nullFlags &= (0xFFFFEFFF);
	}

	/**
	 * set Transaction Trace Info to a NULL value
	 */
	public void setNullTraceInfo()
	{
		traceInfo = null;
		modFlags |= (0x1000L);
		nullFlags |= 0x1000L;
	}

	/**
	 * @return <B>true</B> if Transaction Trace Info property is null
	 */
	public boolean isNullTraceInfo()
	{
		return ((nullFlags & (0x1000)) != 0);
	}

	/**
	 * @return Last Error Info
	 */
	public java.lang.String getErrorInfo()
	{
		return (errorInfo == null) ? "" : ( errorInfo.equals("null") ? "" : errorInfo );
	}

	/**
	 * Set Last Error Info
	 * @param p1 Description for property errorInfo
	 */
	public void setErrorInfo(java.lang.String p1)
	{
		errorInfo = p1;
		modFlags |= (0x2000L);

		if (this.errorInfo == null)
			nullFlags |= (0x2000L);
		else
			nullFlags &= (0xFFFFDFFF);
	}

	/**
	 * set Last Error Info to a NULL value
	 */
	public void setNullErrorInfo()
	{
		errorInfo = null;
		modFlags |= (0x2000L);
		nullFlags |= 0x2000L;
	}

	/**
	 * @return <B>true</B> if Last Error Info property is null
	 */
	public boolean isNullErrorInfo()
	{
		return ((nullFlags & (0x2000)) != 0);
	}

	/**
	 * @return Additional information about the task<BR>
	 */
	public java.lang.String getAdditionalInfo()
	{
		return (additionalInfo == null) ? "" : ( additionalInfo.equals("null") ? "" : additionalInfo );
	}

	/**
	 * Set Additional information about the task<BR>
	 * @param p1 Description for property additionalInfo
	 */
	public void setAdditionalInfo(java.lang.String p1)
	{
		additionalInfo = p1;
		modFlags |= (0x4000L);

		if (this.additionalInfo == null)
			nullFlags |= (0x4000L);
		else
			nullFlags &= (0xFFFFBFFF);
	}

	/**
	 * set Additional information about the task to a NULL value
	 */
	public void setNullAdditionalInfo()
	{
		additionalInfo = null;
		modFlags |= (0x4000L);
		nullFlags |= 0x4000L;
	}

	/**
	 * @return <B>true</B> if Additional information about the task property is null
	 */
	public boolean isNullAdditionalInfo()
	{
		return ((nullFlags & (0x4000)) != 0);
	}

	/**
	 * @return Number of execution in the last time block
	 */
	public long getLastTime()
	{
		return lastTime;
	}

	/**
	 * Set Number of execution in the last time block
	 * @param p1 Description for property lastTime
	 */
	public void setLastTime(long p1)
	{
		lastTime = p1;
		modFlags |= (0x8000L);
		nullFlags &= (0xFFFF7FFF);
	}

	/**
	 * set Number of execution in the last time block to a NULL value
	 */
	public void setNullLastTime()
	{
		lastTime = 0L;
		modFlags |= (0x8000L);
		nullFlags |= 0x8000L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumLastTime(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "LAST_TIME");
	}

	/**
	 * @return <B>true</B> if Number of execution in the last time block property is null
	 */
	public boolean isNullLastTime()
	{
		return ((nullFlags & (0x8000)) != 0);
	}

	/**
	 * @return Total time in execution
	 */
	public long getTimeInExecution()
	{
		return timeInExecution;
	}

	/**
	 * Set Total time in execution
	 * @param p1 Description for property timeInExecution
	 */
	public void setTimeInExecution(long p1)
	{
		timeInExecution = p1;
		modFlags |= (0x10000L);
		nullFlags &= (0xFFFEFFFF);
	}

	/**
	 * set Total time in execution to a NULL value
	 */
	public void setNullTimeInExecution()
	{
		timeInExecution = 0L;
		modFlags |= (0x10000L);
		nullFlags |= 0x10000L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumTimeInExecution(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "TIME_IN_EXECUTION");
	}

	/**
	 * @return <B>true</B> if Total time in execution property is null
	 */
	public boolean isNullTimeInExecution()
	{
		return ((nullFlags & (0x10000)) != 0);
	}

	/**
	 * @return Total time in queue
	 */
	public long getTimeInQueue()
	{
		return timeInQueue;
	}

	/**
	 * Set Total time in queue
	 * @param p1 Description for property timeInQueue
	 */
	public void setTimeInQueue(long p1)
	{
		timeInQueue = p1;
		modFlags |= (0x20000L);
		nullFlags &= (0xFFFDFFFF);
	}

	/**
	 * set Total time in queue to a NULL value
	 */
	public void setNullTimeInQueue()
	{
		timeInQueue = 0L;
		modFlags |= (0x20000L);
		nullFlags |= 0x20000L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumTimeInQueue(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "TIME_IN_QUEUE");
	}

	/**
	 * @return <B>true</B> if Total time in queue property is null
	 */
	public boolean isNullTimeInQueue()
	{
		return ((nullFlags & (0x20000)) != 0);
	}

	/**
	 * @return Compressed while in queue
	 */
	public boolean getCompressed()
	{
		return compressed;
	}

	/**
	 * Set Compressed while in queue
	 * @param p1 Description for property compressed
	 */
	public void setCompressed(boolean p1)
	{
		compressed = p1;
		modFlags |= (0x40000L);
		nullFlags &= (0xFFFBFFFF);
	}

	/**
	 * set Compressed while in queue to a NULL value
	 */
	public void setNullCompressed()
	{
		compressed = false;
		modFlags |= (0x40000L);
		nullFlags |= 0x40000L;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Sumatory
	 * @exception SQLException
	 */
	public static double sumCompressed(Connection connection, String whereClause)
		throws SQLException
	{
		return sumByCriteria(connection, whereClause, "COMPRESSED");
	}

	/**
	 * @return <B>true</B> if Compressed while in queue property is null
	 */
	public boolean isNullCompressed()
	{
		return ((nullFlags & (0x40000)) != 0);
	}

	/**
	 * @return Task invocation instance
	 */
	public byte[] getTransportString()
	{
		return transportString;
	}

	/**
	 * Set Task invocation instance
	 * @param p1 Description for property transportString
	 */
	public void setTransportString(byte[] p1)
	{
		transportString = p1;
		modFlags |= (0x80000L);

		if (this.transportString == null)
			nullFlags |= (0x80000L);
		else
			nullFlags &= (0xFFF7FFFF);
	}

	/**
	 * set Task invocation instance to a NULL value
	 */
	public void setNullTransportString()
	{
		transportString = null;
		modFlags |= (0x80000L);
		nullFlags |= 0x80000L;
	}

	/**
	 * @return <B>true</B> if Task invocation instance property is null
	 */
	public boolean isNullTransportString()
	{
		return ((nullFlags & (0x80000)) != 0);
	}

	/**
	 * @return a copy of this instance
	 */
	public GcwsTask copy()
	{
		GcwsTask dup = new GcwsTask();

		if ((nullFlags & 1L) != 0)
			dup.setNullCreateDate();
		else
			dup.setCreateDateExtended(createDate);

		if ((nullFlags & 2L) != 0)
			dup.setNullUpdateDate();
		else
			dup.setUpdateDateExtended(updateDate);

		if ((nullFlags & 4L) != 0)
			dup.setNullUpdateUser();
		else
			dup.setUpdateUser(updateUser);

		if ((nullFlags & 8L) != 0)
			dup.setNullUpdateProgram();
		else
			dup.setUpdateProgram(updateProgram);

		if ((nullFlags & 0x10L) != 0)
			dup.setNullOptimistLock();
		else
			dup.setOptimistLock(getOptimistLock());

		if ((nullFlags & 0x20L) != 0)
			dup.setNullWorkflowId();
		else
			dup.setWorkflowId(getWorkflowId());

		if ((nullFlags & 0x40L) != 0)
			dup.setNullActivityId();
		else
			dup.setActivityId(getActivityId());

		if ((nullFlags & 0x80L) != 0)
			dup.setNullTaskId();
		else
			dup.setTaskId(getTaskId());

		if ((nullFlags & 0x100L) != 0)
			dup.setNullRegisterDate();
		else
			dup.setRegisterDateExtended(registerDate);

		if ((nullFlags & 0x200L) != 0)
			dup.setNullItemStatus();
		else
			dup.setItemStatus(getItemStatus());

		if ((nullFlags & 0x400L) != 0)
			dup.setNullPlanId();
		else
			dup.setPlanId(getPlanId());

		if ((nullFlags & 0x800L) != 0)
			dup.setNullExecutionDate();
		else
			dup.setExecutionDateExtended(executionDate);

		if ((nullFlags & 0x1000L) != 0)
			dup.setNullTraceInfo();
		else
			dup.setTraceInfo(traceInfo);

		if ((nullFlags & 0x2000L) != 0)
			dup.setNullErrorInfo();
		else
			dup.setErrorInfo(errorInfo);

		if ((nullFlags & 0x4000L) != 0)
			dup.setNullAdditionalInfo();
		else
			dup.setAdditionalInfo(additionalInfo);

		if ((nullFlags & 0x8000L) != 0)
			dup.setNullLastTime();
		else
			dup.setLastTime(getLastTime());

		if ((nullFlags & 0x10000L) != 0)
			dup.setNullTimeInExecution();
		else
			dup.setTimeInExecution(getTimeInExecution());

		if ((nullFlags & 0x20000L) != 0)
			dup.setNullTimeInQueue();
		else
			dup.setTimeInQueue(getTimeInQueue());

		if ((nullFlags & 0x40000L) != 0)
			dup.setNullCompressed();
		else
			dup.setCompressed(getCompressed());

		if ((nullFlags & 0x80000L) != 0)
			dup.setNullTransportString();
		else
		{
			byte[] newTransportString = new byte[getTransportString().length];
			System.arraycopy(getTransportString(), 0, newTransportString, 0, getTransportString().length);
			dup.setTransportString(newTransportString);
		}
		return dup;
	}

	/**
	 * Set all fields as non modified
	 */
	protected void resetModifiedFlags()
	{
		modFlags &= (0xFFFFFFFE);
		modFlags &= (0xFFFFFFFD);
		modFlags &= (0xFFFFFFFB);
		modFlags &= (0xFFFFFFF7);
		modFlags &= (0xFFFFFFEF);
		modFlags &= (0xFFFFFFDF);
		modFlags &= (0xFFFFFFBF);
		modFlags &= (0xFFFFFF7F);
		modFlags &= (0xFFFFFEFF);
		modFlags &= (0xFFFFFDFF);
		modFlags &= (0xFFFFFBFF);
		modFlags &= (0xFFFFF7FF);
		modFlags &= (0xFFFFEFFF);
		modFlags &= (0xFFFFDFFF);
		modFlags &= (0xFFFFBFFF);
		modFlags &= (0xFFFF7FFF);
		modFlags &= (0xFFFEFFFF);
		modFlags &= (0xFFFDFFFF);
		modFlags &= (0xFFFBFFFF);
		modFlags &= (0xFFF7FFFF);
	}

	/**
	 * Set all fields as modified
	 */
	protected void setModifiedFlags()
	{
		modFlags |= (1L);
		modFlags |= (2L);
		modFlags |= (4L);
		modFlags |= (8L);
		modFlags |= (0x10L);
		modFlags |= (0x20L);
		modFlags |= (0x40L);
		modFlags |= (0x80L);
		modFlags |= (0x100L);
		modFlags |= (0x200L);
		modFlags |= (0x400L);
		modFlags |= (0x800L);
		modFlags |= (0x1000L);
		modFlags |= (0x2000L);
		modFlags |= (0x4000L);
		modFlags |= (0x8000L);
		modFlags |= (0x10000L);
		modFlags |= (0x20000L);
		modFlags |= (0x40000L);
		modFlags |= (0x80000L);
	}

	/**
	 * Save the instance fields as a new record in the database
	 * @param connection JDBCConnection
	 * @return <B>true</B> if the object was inserted
	 * @exception SQLException
	 */
	public boolean insert(Connection connection)
		throws SQLException
	{
		StringBuffer fldNames = new StringBuffer(294);
		StringBuffer fldValues = new StringBuffer(60);
		char prefix = ' ';

		if ((modFlags & 1L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("CREATE_DATE"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 2L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("UPDATE_DATE"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 4L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("UPDATE_USER"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 8L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("UPDATE_PROGRAM"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x20L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("WORKFLOW_ID"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x40L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("ACTIVITY_ID"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x80L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("TASK_ID"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x100L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("REGISTER_DATE"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x200L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("ITEM_STATUS"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x400L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("PLAN_ID"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x800L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("EXECUTION_DATE"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x1000L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("TRACE_INFO"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x2000L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("ERROR_INFO"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x4000L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("ADDITIONAL_INFO"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x8000L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("LAST_TIME"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x10000L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("TIME_IN_EXECUTION"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x20000L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("TIME_IN_QUEUE"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x40000L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("COMPRESSED"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		if ((modFlags & 0x80000L) != 0)
		{
			fldNames.append(prefix);
			fldNames.append('"'); fldNames.append("TRANSPORT_STRING"); fldNames.append('"');
			fldValues.append(prefix);
			fldValues.append('?');
			prefix = ',';
		}

		fldNames.append(prefix);
		fldNames.append('"'); fldNames.append("OPTIMIST_LOCK"); fldNames.append('"');
		fldValues.append(prefix);
		fldValues.append('?');
		prefix = ',';
		StringBuffer sql = new StringBuffer("INSERT INTO GCWS_TASK(".length() + fldNames.length() + ") VALUES (".length() + fldValues.length() + ")".length());
		sql.append("INSERT INTO GCWS_TASK(");
		sql.append(fldNames);
		sql.append(") VALUES (");
		sql.append(fldValues);
		sql.append(")");
		PreparedStatement st = null;
		int i = 1;

		try
		{
			st = connection.prepareStatement(sql.toString());

			if ((modFlags & 1L) != 0)
			{
				if ((nullFlags & 1L) != 0)
					st.setNull(i, Types.DATE);
				else
					st.setTimestamp(i, new Timestamp(createDate.getTime()));

				i++;
			}

			if ((modFlags & 2L) != 0)
			{
				if ((nullFlags & 2L) != 0)
					st.setNull(i, Types.DATE);
				else
					st.setTimestamp(i, new Timestamp(updateDate.getTime()));

				i++;
			}

			if ((modFlags & 4L) != 0)
			{
				if ((nullFlags & 4L) != 0)
					st.setNull(i, Types.VARCHAR);
				else
					st.setString(i, updateUser);

				i++;
			}

			if ((modFlags & 8L) != 0)
			{
				if ((nullFlags & 8L) != 0)
					st.setNull(i, Types.VARCHAR);
				else
					st.setString(i, updateProgram);

				i++;
			}

			if ((modFlags & 0x20L) != 0)
			{
				if ((nullFlags & 0x20L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
					st.setLong(i, workflowId);

				i++;
			}

			if ((modFlags & 0x40L) != 0)
			{
				if ((nullFlags & 0x40L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
					st.setLong(i, activityId);

				i++;
			}

			if ((modFlags & 0x80L) != 0)
			{
				if ((nullFlags & 0x80L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
					st.setLong(i, taskId);

				i++;
			}

			if ((modFlags & 0x100L) != 0)
			{
				if ((nullFlags & 0x100L) != 0)
					st.setNull(i, Types.DATE);
				else
					st.setTimestamp(i, new Timestamp(registerDate.getTime()));

				i++;
			}

			if ((modFlags & 0x200L) != 0)
			{
				if ((nullFlags & 0x200L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
					st.setLong(i, itemStatus);

				i++;
			}

			if ((modFlags & 0x400L) != 0)
			{
				if ((nullFlags & 0x400L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
					st.setLong(i, planId);

				i++;
			}

			if ((modFlags & 0x800L) != 0)
			{
				if ((nullFlags & 0x800L) != 0)
					st.setNull(i, Types.DATE);
				else
					st.setTimestamp(i, new Timestamp(executionDate.getTime()));

				i++;
			}

			if ((modFlags & 0x1000L) != 0)
			{
				if ((nullFlags & 0x1000L) != 0)
					st.setNull(i, Types.VARCHAR);
				else
					st.setString(i, traceInfo);

				i++;
			}

			if ((modFlags & 0x2000L) != 0)
			{
				if ((nullFlags & 0x2000L) != 0)
					st.setNull(i, Types.VARCHAR);
				else
					st.setString(i, errorInfo);

				i++;
			}

			if ((modFlags & 0x4000L) != 0)
			{
				if ((nullFlags & 0x4000L) != 0)
					st.setNull(i, Types.VARCHAR);
				else
					st.setString(i, additionalInfo);

				i++;
			}

			if ((modFlags & 0x8000L) != 0)
			{
				if ((nullFlags & 0x8000L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
					st.setLong(i, lastTime);

				i++;
			}

			if ((modFlags & 0x10000L) != 0)
			{
				if ((nullFlags & 0x10000L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
					st.setLong(i, timeInExecution);

				i++;
			}

			if ((modFlags & 0x20000L) != 0)
			{
				if ((nullFlags & 0x20000L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
					st.setLong(i, timeInQueue);

				i++;
			}

			if ((modFlags & 0x40000L) != 0)
			{
				if ((nullFlags & 0x40000L) != 0)
					st.setNull(i, Types.NUMERIC);
				else
				{
					if (compressed == true)
						st.setInt(i, 1);
					else
						st.setInt(i, 0);
				}
				i++;
			}

			if ((modFlags & 0x80000L) != 0)
			{
				if ((nullFlags & 0x80000L) != 0)
					st.setNull(i, Types.LONGVARBINARY);
				else
					st.setString(i, "CB"); // placeholder, the bytes are written by updateLongRaw
				i++;
			}

			st.setLong(i, 1);
			setOptimistLock(1);
			st.executeUpdate();
		}
		finally
		{
			if (st != null)
				st.close();
		}

		if ((modFlags & 0x80000L) != 0)
			updateLongRaw(connection);

		resetModifiedFlags();
		return true;
	}

	/**
	 * Save all the instance fields as a new record in the database
	 * @param connection JDBCConnection
	 * @return <B>true</B> if the object was inserted
	 * @exception SQLException
	 */
	public boolean insertAll(Connection connection)
		throws SQLException
	{
		PreparedStatement st = null;
		int i = 1;

		try
		{
			st = connection.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & 1L) != 0)
				st.setNull(i, Types.DATE);
			else st.setTimestamp(i, new Timestamp(createDate.getTime()));
			i++;
			if ((nullFlags & 2L) != 0)
				st.setNull(i, Types.DATE);
			else st.setTimestamp(i, new Timestamp(updateDate.getTime()));
			i++;
			if ((nullFlags & 4L) != 0)
				st.setNull(i, Types.VARCHAR);
			else st.setString(i, updateUser);
			i++;
			if ((nullFlags & 8L) != 0)
				st.setNull(i, Types.VARCHAR);
			else st.setString(i, updateProgram);
			i++;
			if ((nullFlags & 0x20L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setLong(i, workflowId);
			i++;
			if ((nullFlags & 0x40L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setLong(i, activityId);
			i++;
			if ((nullFlags & 0x80L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setLong(i, taskId);
			i++;
			if ((nullFlags & 0x100L) != 0)
				st.setNull(i, Types.DATE);
			else st.setTimestamp(i, new Timestamp(registerDate.getTime()));
			i++;
			if ((nullFlags & 0x200L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setLong(i, itemStatus);
			i++;
			if ((nullFlags & 0x400L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setLong(i, planId);
			i++;
			if ((nullFlags & 0x800L) != 0)
				st.setNull(i, Types.DATE);
			else st.setTimestamp(i, new Timestamp(executionDate.getTime()));
			i++;
			if ((nullFlags & 0x1000L) != 0)
				st.setNull(i, Types.VARCHAR);
			else st.setString(i, traceInfo);
			i++;
			if ((nullFlags & 0x2000L) != 0)
				st.setNull(i, Types.VARCHAR);
			else st.setString(i, errorInfo);
			i++;
			if ((nullFlags & 0x4000L) != 0)
				st.setNull(i, Types.VARCHAR);
			else st.setString(i, additionalInfo);
			i++;
			if ((nullFlags & 0x8000L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setLong(i, lastTime);
			i++;
			if ((nullFlags & 0x10000L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setLong(i, timeInExecution);
			i++;
			if ((nullFlags & 0x20000L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setLong(i, timeInQueue);
			i++;
			if ((nullFlags & 0x40000L) != 0)
				st.setNull(i, Types.NUMERIC);
			else st.setInt(i, compressed ? 1 : 0);
			i++;
			if ((nullFlags & 0x80000L) != 0)
				st.setNull(i, Types.LONGVARBINARY);
			else
				st.setString(i, "CB"); // placeholder, the bytes are written by updateLongRaw
			i++;
			st.setLong(i, 1);
			setOptimistLock(1);
			st.executeUpdate();
		}
		finally
		{
			if (st != null)
				st.close();
		}

		if ((nullFlags & 0x80000L) == 0)
			updateLongRaw(connection);

		resetModifiedFlags();
		return true;
	}

	/**
	 * Save the instance fields on the database
	 * @param connection JDBCConnection
	 * @return <B>true</B> if the object was updated
	 * @exception SQLException
	 * @exception GcgcCorruptedRegisterException
	 */
	public boolean update(Connection connection)
		throws SQLException, GcgcCorruptedRegisterException
	{
		boolean atLeastOne = false;
		StringBuffer fldList = new StringBuffer(26 * 12 + 12 + 10);
		char prefix = ' ';

		if ((modFlags & 1L) != 0)
		{
			fldList.append(prefix);
			fldList.append("CREATE_DATE"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 2L) != 0)
		{
			fldList.append(prefix);
			fldList.append("UPDATE_DATE"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 4L) != 0)
		{
			fldList.append(prefix);
			fldList.append("UPDATE_USER"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 8L) != 0)
		{
			fldList.append(prefix);
			fldList.append("UPDATE_PROGRAM"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x20L) != 0)
		{
			fldList.append(prefix);
			fldList.append("WORKFLOW_ID"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x40L) != 0)
		{
			fldList.append(prefix);
			fldList.append("ACTIVITY_ID"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x80L) != 0)
		{
			fldList.append(prefix);
			fldList.append("TASK_ID"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x100L) != 0)
		{
			fldList.append(prefix);
			fldList.append("REGISTER_DATE"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x200L) != 0)
		{
			fldList.append(prefix);
			fldList.append("ITEM_STATUS"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x400L) != 0)
		{
			fldList.append(prefix);
			fldList.append("PLAN_ID"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x800L) != 0)
		{
			fldList.append(prefix);
			fldList.append("EXECUTION_DATE"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x1000L) != 0)
		{
			fldList.append(prefix);
			fldList.append("TRACE_INFO"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x2000L) != 0)
		{
			fldList.append(prefix);
			fldList.append("ERROR_INFO"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x4000L) != 0)
		{
			fldList.append(prefix);
			fldList.append("ADDITIONAL_INFO"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x8000L) != 0)
		{
			fldList.append(prefix);
			fldList.append("LAST_TIME"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x10000L) != 0)
		{
			fldList.append(prefix);
			fldList.append("TIME_IN_EXECUTION"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x20000L) != 0)
		{
			fldList.append(prefix);
			fldList.append("TIME_IN_QUEUE"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}

		if ((modFlags & 0x40000L) != 0)
		{
			fldList.append(prefix);
			fldList.append("COMPRESSED"); fldList.append("=?");
			prefix = ',';
			atLeastOne = true;
		}
		if ((modFlags & 0x80000L) != 0)
		{
			atLeastOne = true;
		}
		fldList.append(prefix);
		fldList.append("OPTIMIST_LOCK"); fldList.append("=?");

		if (atLeastOne == true)
		{
			StringBuffer sql = new StringBuffer("UPDATE GCWS_TASK SET ".length() + fldList.length() + " WHERE ACTIVITY_ID=? AND TASK_ID=? AND OPTIMIST_LOCK=?".length());
			sql.append("UPDATE GCWS_TASK SET ");
			sql.append(fldList);
			sql.append(" WHERE ACTIVITY_ID=? AND TASK_ID=? AND OPTIMIST_LOCK=?");
			long newOptimistLock;
			PreparedStatement st = null;
			int i = 1;

			try
			{
				st = connection.prepareStatement(sql.toString());
				if ((modFlags & 1L) != 0)
				{
					if ((nullFlags & 1L) != 0)
						st.setNull(i, Types.DATE);
					else
						st.setTimestamp(i, new Timestamp(createDate.getTime()));

					i++;
				}

				if ((modFlags & 2L) != 0)
				{
					if ((nullFlags & 2L) != 0)
						st.setNull(i, Types.DATE);
					else
						st.setTimestamp(i, new Timestamp(updateDate.getTime()));

					i++;
				}

				if ((modFlags & 4L) != 0)
				{
					if ((nullFlags & 4L) != 0)
						st.setNull(i, Types.VARCHAR);
					else
						st.setString(i, updateUser);

					i++;
				}

				if ((modFlags & 8L) != 0)
				{
					if ((nullFlags & 8L) != 0)
						st.setNull(i, Types.VARCHAR);
					else
						st.setString(i, updateProgram);

					i++;
				}

				if ((modFlags & 0x20L) != 0)
				{
					if ((nullFlags & 0x20L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
						st.setLong(i, workflowId);

					i++;
				}

				if ((modFlags & 0x40L) != 0)
				{
					if ((nullFlags & 0x40L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
						st.setLong(i, activityId);

					i++;
				}

				if ((modFlags & 0x80L) != 0)
				{
					if ((nullFlags & 0x80L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
						st.setLong(i, taskId);

					i++;
				}

				if ((modFlags & 0x100L) != 0)
				{
					if ((nullFlags & 0x100L) != 0)
						st.setNull(i, Types.DATE);
					else
						st.setTimestamp(i, new Timestamp(registerDate.getTime()));

					i++;
				}

				if ((modFlags & 0x200L) != 0)
				{
					if ((nullFlags & 0x200L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
						st.setLong(i, itemStatus);

					i++;
				}

				if ((modFlags & 0x400L) != 0)
				{
					if ((nullFlags & 0x400L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
						st.setLong(i, planId);

					i++;
				}

				if ((modFlags & 0x800L) != 0)
				{
					if ((nullFlags & 0x800L) != 0)
						st.setNull(i, Types.DATE);
					else
						st.setTimestamp(i, new Timestamp(executionDate.getTime()));

					i++;
				}

				if ((modFlags & 0x1000L) != 0)
				{
					if ((nullFlags & 0x1000L) != 0)
						st.setNull(i, Types.VARCHAR);
					else
						st.setString(i, traceInfo);

					i++;
				}

				if ((modFlags & 0x2000L) != 0)
				{
					if ((nullFlags & 0x2000L) != 0)
						st.setNull(i, Types.VARCHAR);
					else
						st.setString(i, errorInfo);

					i++;
				}

				if ((modFlags & 0x4000L) != 0)
				{
					if ((nullFlags & 0x4000L) != 0)
						st.setNull(i, Types.VARCHAR);
					else
						st.setString(i, additionalInfo);

					i++;
				}

				if ((modFlags & 0x8000L) != 0)
				{
					if ((nullFlags & 0x8000L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
						st.setLong(i, lastTime);

					i++;
				}

				if ((modFlags & 0x10000L) != 0)
				{
					if ((nullFlags & 0x10000L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
						st.setLong(i, timeInExecution);

					i++;
				}

				if ((modFlags & 0x20000L) != 0)
				{
					if ((nullFlags & 0x20000L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
						st.setLong(i, timeInQueue);

					i++;
				}

				if ((modFlags & 0x40000L) != 0)
				{
					if ((nullFlags & 0x40000L) != 0)
						st.setNull(i, Types.NUMERIC);
					else
					{
						if (compressed == true)
							st.setInt(i, 1);
						else
							st.setInt(i, 0);
					}
					i++;
				}

				if ((modFlags & 0x80000L) != 0)
				{
				}

				if (optimistLock < 99)
					newOptimistLock = optimistLock + 1;
				else
					newOptimistLock = 1;
				st.setLong(i, newOptimistLock);
				i++;
				st.setLong(i, activityId);
				i++;
				st.setLong(i, taskId);
				i++;
				st.setLong(i, optimistLock);
				int count = st.executeUpdate();

				if (count == 0)
					throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_TASK");
			}
			finally
			{
				if (st != null)
					st.close();
			}

			if ((modFlags & 0x80000L) != 0)
				updateLongRaw(connection);

			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Delete the instance in the database
	 * @param connection JDBCConnection
	 * @return <B>true</B> if the object was deleted
	 * @exception SQLException
	 * @exception GcgcCorruptedRegisterException
	 */
	public boolean delete(Connection connection)
		throws SQLException, GcgcCorruptedRegisterException
	{
		StringBuffer sql = new StringBuffer(SQL_DELETE);
		PreparedStatement st = null;
		int i = 1;
		int count = 0;

		try
		{
			st = connection.prepareStatement(sql.toString());
			st.setLong(i, activityId);
			i++;
			st.setLong(i, taskId);
			i++;
			st.setLong(i, optimistLock);
			count = st.executeUpdate();

			if (count == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_TASK");
		}
		finally
		{
			if (st != null)
				st.close();
		}

		setModifiedFlags();
		return true;
	}

	/**
	 * Get the object using the retrieval parameters
	 * @param connection  JDBCConnection
	 * @param activityId Key attribute
	 * @param taskId Key attribute
	 * @return instance found o null whether no instance
	 * @exception SQLException
	 */
	public static GcwsTask read(Connection connection, long activityId, long taskId)
		throws SQLException
	{
		GcwsTask entity = new GcwsTask();
		ResultSet rs = null;
		StringBuffer processedSql = new StringBuffer(SQL_READ);
		String sql = processedSql.toString();
		PreparedStatement st = connection.prepareStatement(sql);
		int i = 1;
		try
		{
			st.setLong(i, activityId);
			i++;
			st.setLong(i, taskId);
			i++;

			rs = st.executeQuery();
			if (rs.next())
				entity.loadResultSet(rs);
			else
				entity = null;
		}
		finally
		{
			st.close();
		}
		return entity;
	}

	/**
	 * Get the instance filled with data from the resultset
	 * @param rs  ResultSet with the data
	 * @exception SQLException
	 */
	public void loadResultSet(ResultSet rs)
		throws SQLException
	{
		createDate = rs.getDate("CREATE_DATE");

		if (createDate != null)
			createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;

		nullFlags = rs.wasNull() ? (nullFlags | 0x1) : (nullFlags & 0xFFFFFFFE);
		updateDate = rs.getDate("UPDATE_DATE");

		if (updateDate != null)
			updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;

		nullFlags = rs.wasNull() ? (nullFlags | 0x2) : (nullFlags & 0xFFFFFFFD);
		updateUser = rs.getString("UPDATE_USER");
		nullFlags = rs.wasNull() ? (nullFlags | 0x4) : (nullFlags & 0xFFFFFFFB);
		updateProgram = rs.getString("UPDATE_PROGRAM");
		nullFlags = rs.wasNull() ? (nullFlags | 0x8) : (nullFlags & 0xFFFFFFF7);
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		nullFlags = rs.wasNull() ? (nullFlags | 0x10) : (nullFlags & 0xFFFFFFEF);
		workflowId = rs.getLong("WORKFLOW_ID");
		nullFlags = rs.wasNull() ? (nullFlags | 0x20) : (nullFlags & 0xFFFFFFDF);
		activityId = rs.getLong("ACTIVITY_ID");
		nullFlags = rs.wasNull() ? (nullFlags | 0x40) : (nullFlags & 0xFFFFFFBF);
		taskId = rs.getLong("TASK_ID");
		nullFlags = rs.wasNull() ? (nullFlags | 0x80) : (nullFlags & 0xFFFFFF7F);
		registerDate = rs.getDate("REGISTER_DATE");

		if (registerDate != null)
			registerDate = new java.sql.Date(rs.getTimestamp("REGISTER_DATE").getTime());
		else
			registerDate = null;

		nullFlags = rs.wasNull() ? (nullFlags | 0x100) : (nullFlags & 0xFFFFFEFF);
		itemStatus = rs.getLong("ITEM_STATUS");
		nullFlags = rs.wasNull() ? (nullFlags | 0x200) : (nullFlags & 0xFFFFFDFF);
		planId = rs.getLong("PLAN_ID");
		nullFlags = rs.wasNull() ? (nullFlags | 0x400) : (nullFlags & 0xFFFFFBFF);
		executionDate = rs.getDate("EXECUTION_DATE");

		if (executionDate != null)
			executionDate = new java.sql.Date(rs.getTimestamp("EXECUTION_DATE").getTime());
		else
			executionDate = null;

		nullFlags = rs.wasNull() ? (nullFlags | 0x800) : (nullFlags & 0xFFFFF7FF);
		traceInfo = rs.getString("TRACE_INFO");
		nullFlags = rs.wasNull() ? (nullFlags | 0x1000) : (nullFlags & 0xFFFFEFFF);
		errorInfo = rs.getString("ERROR_INFO");
		nullFlags = rs.wasNull() ? (nullFlags | 0x2000) : (nullFlags & 0xFFFFDFFF);
		additionalInfo = rs.getString("ADDITIONAL_INFO");
		nullFlags = rs.wasNull() ? (nullFlags | 0x4000) : (nullFlags & 0xFFFFBFFF);
		lastTime = rs.getLong("LAST_TIME");
		nullFlags = rs.wasNull() ? (nullFlags | 0x8000) : (nullFlags & 0xFFFF7FFF);
		timeInExecution = rs.getLong("TIME_IN_EXECUTION");
		nullFlags = rs.wasNull() ? (nullFlags | 0x10000) : (nullFlags & 0xFFFEFFFF);
		timeInQueue = rs.getLong("TIME_IN_QUEUE");
		nullFlags = rs.wasNull() ? (nullFlags | 0x20000) : (nullFlags & 0xFFFDFFFF);
		compressed = rs.getBoolean("COMPRESSED");
		nullFlags = rs.wasNull() ? (nullFlags | 0x40000) : (nullFlags & 0xFFFBFFFF);
		transportString = rs.getBytes("TRANSPORT_STRING");
		nullFlags = rs.wasNull() ? (nullFlags | 0x80000) : (nullFlags & 0xFFF7FFFF);

		resetModifiedFlags();
	}

	/**
	 * Retrieve all instances on the based on the search criteria
	 * @param connection JDBCConnection
	 * @param whereClause Search criteria
	 * @param orderClause Ordering fields in the SQL
	 * @return java.util.Vector with the objects
	 * @exception SQLException
	 */
	public static Vector search(Connection connection, String whereClause, String orderClause)
		throws SQLException
	{
		Statement st = null;
		ResultSet rs = null;
		StringBuffer bufferSql = new StringBuffer("SELECT * FROM GCWS_TASK ");
		String sql;
		Vector entities;

		if ((whereClause != null) && (whereClause.trim().length() > 0))
			bufferSql.append("WHERE ").append(whereClause).append(" ");

		if ((orderClause != null) && (orderClause.trim().length() > 0))
			bufferSql.append(" ORDER BY ").append(orderClause).append(" ");

		sql = bufferSql.toString();

		st = connection.createStatement();
		try
		{
			rs = st.executeQuery(sql);
			entities = new Vector();

			while (rs.next())
			{
				GcwsTask entityp = new GcwsTask();
				entityp.loadResultSet(rs);
				entities.addElement(entityp);
			}

			rs.close();
		}
		finally
		{
			st.close();
		}
		return entities;
	}

	/**
	 * Retrieve a iterator to all instances based on the search criteria
	 * @param connection JDBCConnection
	 * @param whereClause Search criteria
	 * @param orderClause Ordering fields in the SQL
	 * @return ISQLIterator with the objects
	 * @exception SQLException
	 */
	public static ISQLIterator searchIterator(Connection connection, String whereClause, String orderClause)
		throws SQLException
	{
		Statement st = null;
		ResultSet rs = null;
		StringBuffer bufferSql = new StringBuffer("SELECT * FROM GCWS_TASK ");
		String sql;

		if ((whereClause != null) && (whereClause.trim().length() > 0))
			bufferSql.append("WHERE ").append(whereClause).append(" ");

		if ((orderClause != null) && (orderClause.trim().length() > 0))
			bufferSql.append(" ORDER BY ").append(orderClause).append(" ");

		sql = bufferSql.toString();

		st = connection.createStatement();
		try
		{
			rs = st.executeQuery(sql);

			return new SQLIterator(rs);
		}
		catch (SQLException e)
		{
			st.close();
			throw e;
		}
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @return Quantity of instances
	 * @exception SQLException
	 */
	public static long countByCriteria(Connection connection, String whereClause)
		throws SQLException
	{
		String tmpColumn = "RECORD_COUNT";
		Statement st = null;
		ResultSet rs = null;
		StringBuffer bufferSql = new StringBuffer("SELECT COUNT(*) AS ").append(tmpColumn).append(" FROM GCWS_TASK ");
		String sql;
		long count;

		if ((whereClause != null) && (whereClause.trim().length() > 0))
			bufferSql.append("WHERE ").append(whereClause).append(" ");

		sql = bufferSql.toString();

		st = connection.createStatement();
		try
		{
			rs = st.executeQuery(sql);

			rs.next();
			count = rs.getLong(tmpColumn);
			rs.close();
		}
		finally
		{
			st.close();
		}

		return count;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @param column Column to execute the SUM
	 * @return Sumatory
	 * @exception SQLException
	 */
	private static double sumByCriteria(Connection connection, String whereClause, String column)
		throws SQLException
	{
		String tmpColumn = "SUMATORY";
		Statement st = null;
		ResultSet rs = null;
		StringBuffer bufferSql = new StringBuffer("SELECT SUM(").append(column).append(") AS ").append(tmpColumn).append(" FROM GCWS_TASK ");
		String sql;
		double sumatory;

		if ((whereClause != null) && (whereClause.trim().length() > 0))
			bufferSql.append("WHERE ").append(whereClause).append(" ");

		sql = bufferSql.toString();

		st = connection.createStatement();
		try
		{
			rs = st.executeQuery(sql);

			rs.next();
			sumatory = rs.getDouble(tmpColumn);
			rs.close();
		}
		finally
		{
			st.close();
		}

		return sumatory;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @param column Column to execute the MAX or MIN
	 * @param function Function name MAX or MIN
	 * @return Value or null
	 * @exception SQLException
	 */
	private static Object functionByCriteria(Connection connection, String whereClause, String column, String function)
		throws SQLException
	{
		Statement st = null;
		ResultSet rs = null;
		StringBuffer bufferSql = new StringBuffer("SELECT ").append(function).append("(").append(column).append(") AS CALCULATION FROM GCWS_TASK ");
		String sql;

		if ((whereClause != null) && (whereClause.trim().length() > 0))
			bufferSql.append("WHERE ").append(whereClause).append(" ");

		sql = bufferSql.toString();

		st = connection.createStatement();
		Object result = null;

		try
		{
			rs = st.executeQuery(sql);
			if (rs.next())
			{
				result = rs.getObject("CALCULATION");

				if (result instanceof BigDecimal)
					result = new Double(((BigDecimal) result).doubleValue());
				else if (result instanceof java.sql.Timestamp)
					result = new java.sql.Date(((java.sql.Timestamp) result).getTime());
			}

			rs.close();
		}
		finally
		{
			st.close();
		}

		return result;
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @param column Column to execute the MAX
	 * @return Value or null
	 * @exception SQLException
	 */
	public static Object maxByCriteria(Connection connection, String whereClause, String column)
		throws SQLException
	{
		return functionByCriteria(connection, whereClause, column, "MAX");
	}

	/**
	 * @param connection JDBCConnection
	 * @param whereClause Where clause
	 * @param column Column to execute the MIN
	 * @return Value or null
	 * @exception SQLException
	 */
	public static Object minByCriteria(Connection connection, String whereClause, String column)
		throws SQLException
	{
		return functionByCriteria(connection, whereClause, column, "MIN");
	}

	/**
	 * Generates a unique identifier for the entity
	 * @param connection JDBCConnection
	 */
	public void newId(Connection connection)
		throws SQLException
	{
		setActivityId( Pool.getInstance().getSequence(getClass().getName()));
		setTaskId( Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Generates a unique identifier for the entity
	 */
	public void newId()
		throws SQLException
	{
		setActivityId( Pool.getInstance().getSequence(getClass().getName()));
		setTaskId( Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Writes the transport string column of this entity
	 * @param connection JDBCConnection
	 */
	public void updateLongRaw(Connection connection)
		throws SQLException
	{
		PreparedStatement st = connection.prepareStatement(SQL_UPDATE_LONGRAW);
		try
		{
			if (isNullTransportString())
				st.setNull(1, Types.LONGVARBINARY);
			else
				st.setBinaryStream(1,new ByteArrayInputStream(transportString),transportString.length);
			st.setLong(2, activityId);
			st.setLong(3, taskId);
			st.executeUpdate();
		}
		finally
		{
			st.close();
		}
	}

	/**
	 * Helper class for iterators without ArrayList
	 */
	protected static class SQLIterator implements ISQLIterator
	{
		ResultSet resultSet;
		boolean nextAvailable;

		public SQLIterator(ResultSet resultSet)
			throws SQLException
		{
			this.resultSet = resultSet;
			this.nextAvailable = this.resultSet.next();
		}

		public boolean hasNext()
			throws SQLException
		{
			return nextAvailable;
		}

		public Object next()
			throws SQLException
		{
			if(hasNext())
			{
				GcwsTask entityp = new GcwsTask();
				entityp.loadResultSet(resultSet);
				nextAvailable = resultSet.next();
				return entityp;
			}
			else
				throw new NoSuchElementException();
		}

		public void close()
			throws SQLException
		{
			resultSet.getStatement().close();
			resultSet.close();
		}
	}
}
