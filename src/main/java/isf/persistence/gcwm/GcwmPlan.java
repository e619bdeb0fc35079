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

/**
 * SQL Persistence manager of table GCWM_PLAN.
 */
public class GcwmPlan {
	// Table metadata.
	private static final String SQL_INSERT_ALL = "INSERT INTO GCWM_PLAN(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PLAN_ID,PLAN_NAME,PLAN_DESCRIPTION,DEVELOPER,VERSION,PERIODICITY,START_TIME,END_TIME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCWM_PLAN WHERE PLAN_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCWM_PLAN WHERE PLAN_ID=?";

	// Attributes.
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long planId;
	private String planName;
	private String planDescription;
	private String developer;
	private String version;
	private String periodicity;
	private String startTime;
	private String endTime;
	///<remarks>Se ponen todos los bits a uno: todos los datos son nulls.</remarks>
	private short nullFlags = (short) 0xFFFF;
	private short modFlags = 0;

	/**
	 * Get the value of createDate.
	 * @return createDate value.
	 */
	public java.sql.Date getCreateDate() {
		return createDate;
	}

	/**
	 * Set the value of createDate.
	 * @param argCreateDate  Value to assign to createDate.
	 */
	public void setCreateDate(java.sql.Date argCreateDate) {
		createDate = SQLLanguageHelper.simpleDateWithoutTime(argCreateDate);
		modFlags |= 1;
		nullFlags = (createDate == null) ? (short)(nullFlags | 1) : (short)(nullFlags & 0xFFFE);
	}

	/**
	 * Set createDate to a specific instant of time.
	 * @param argCreateDate Date to set.
	 */
	public void setCreateDateExtended(java.sql.Date argCreateDate) {
		createDate = argCreateDate;
		modFlags |= 1;
		nullFlags = (createDate == null) ? (short)(nullFlags | 1) : (short)(nullFlags & 0xFFFE);
	}

	/**
	 * Set the value of createDate to NULL.
	 */
	public void setNullCreateDate() {
		createDate = null;
		modFlags |= 1;
		nullFlags |= 1;
	}

	/**
	 * Check if the value of createDate is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullCreateDate() {
		return ((nullFlags & 1) != 0);
	}

	/**
	 * Get the value of updateDate.
	 * @return updateDate value.
	 */
	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Set the value of updateDate.
	 * @param argUpdateDate  Value to assign to updateDate.
	 */
	public void setUpdateDate(java.sql.Date argUpdateDate) {
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(argUpdateDate);
		modFlags |= 2;
		nullFlags = (updateDate == null) ? (short)(nullFlags | 2) : (short)(nullFlags & 0xFFFD);
	}

	/**
	 * Set updateDate to a specific instant of time.
	 * @param argUpdateDate Date to set.
	 */
	public void setUpdateDateExtended(java.sql.Date argUpdateDate) {
		updateDate = argUpdateDate;
		modFlags |= 2;
		nullFlags = (updateDate == null) ? (short)(nullFlags | 2) : (short)(nullFlags & 0xFFFD);
	}

	/**
	 * Set the value of updateDate to NULL.
	 */
	public void setNullUpdateDate() {
		updateDate = null;
		modFlags |= 2;
		nullFlags |= 2;
	}

	/**
	 * Check if the value of updateDate is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullUpdateDate() {
		return ((nullFlags & 2) != 0);
	}

	/**
	 * Get the value of updateUser.
	 * @return updateUser value.
	 */
	public String getUpdateUser() {
		if (updateUser==null) return ""; else if (updateUser.equals("null")) return ""; else return updateUser;
	}

	/**
	 * Set the value of updateUser.
	 * @param argUpdateUser  Value to assign to updateUser.
	 */
	public void setUpdateUser(String argUpdateUser) {
		updateUser = argUpdateUser;
		modFlags |= 4;
		nullFlags = (updateUser == null) ? (short)(nullFlags | 4) : (short)(nullFlags & 0xFFFB);
	}

	/**
	 * Set the value of updateUser to NULL.
	 */
	public void setNullUpdateUser() {
		updateUser = null;
		modFlags |= 4;
		nullFlags |= 4;
	}

	/**
	 * Check if the value of updateUser is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullUpdateUser() {
		return ((nullFlags & 4) != 0);
	}

	/**
	 * Get the value of updateProgram.
	 * @return updateProgram value.
	 */
	public String getUpdateProgram() {
		if (updateProgram==null) return ""; else if (updateProgram.equals("null")) return ""; else return updateProgram;
	}

	/**
	 * Set the value of updateProgram.
	 * @param argUpdateProgram  Value to assign to updateProgram.
	 */
	public void setUpdateProgram(String argUpdateProgram) {
		updateProgram = argUpdateProgram;
		modFlags |= 8;
		nullFlags = (updateProgram == null) ? (short)(nullFlags | 8) : (short)(nullFlags & 0xFFF7);
	}

	/**
	 * Set the value of updateProgram to NULL.
	 */
	public void setNullUpdateProgram() {
		updateProgram = null;
		modFlags |= 8;
		nullFlags |= 8;
	}

	/**
	 * Check if the value of updateProgram is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullUpdateProgram() {
		return ((nullFlags & 8) != 0);
	}

	/**
	 * Get the value of optimistLock.
	 * @return optimistLock value.
	 */
	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * Set the value of optimistLock.
	 * @param argOptimistLock  Value to assign to optimistLock.
	 */
	public void setOptimistLock(long argOptimistLock) {
		optimistLock = argOptimistLock;
		modFlags |= 16;
		nullFlags = (short)(nullFlags & 0xFFEF);
	}

	/**
	 * Set the value of optimistLock to NULL.
	 */
	public void setNullOptimistLock() {
		optimistLock = 0L;
		modFlags |= 16;
		nullFlags |= 16;
	}

	/**
	 * Calculate the summary of optimistLock.
	 * @param argCon Database connection.
	 * @param argCriteria The selection criteria.
	 * @exception SQLException An error in the statement.
	 * @return The summary of the field "optimistLock".
	 */
	public static double sumOptimistLock(Connection argCon, String argCriteria) throws SQLException {
		return sumByCriteria(argCon, argCriteria, "OPTIMIST_LOCK");
	}

	/**
	 * Check if the value of optimistLock is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullOptimistLock() {
		return ((nullFlags & 16) != 0);
	}

	/**
	 * Get the value of planId.
	 * @return planId value.
	 */
	public long getPlanId() {
		return planId;
	}

	/**
	 * Set the value of planId.
	 * @param argPlanId  Value to assign to planId.
	 */
	public void setPlanId(long argPlanId) {
		planId = argPlanId;
		modFlags |= 32;
		nullFlags = (short)(nullFlags & 0xFFDF);
	}

	/**
	 * Set the value of planId to NULL.
	 */
	public void setNullPlanId() {
		planId = 0L;
		modFlags |= 32;
		nullFlags |= 32;
	}

	/**
	 * Calculate the summary of planId.
	 * @param argCon Database connection.
	 * @param argCriteria The selection criteria.
	 * @exception SQLException An error in the statement.
	 * @return The summary of the field "planId".
	 */
	public static double sumPlanId(Connection argCon, String argCriteria) throws SQLException {
		return sumByCriteria(argCon, argCriteria, "PLAN_ID");
	}

	/**
	 * Check if the value of planId is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullPlanId() {
		return ((nullFlags & 32) != 0);
	}

	/**
	 * Get the value of planName.
	 * @return planName value.
	 */
	public String getPlanName() {
		if (planName==null) return ""; else if (planName.equals("null")) return ""; else return planName;
	}

	/**
	 * Set the value of planName.
	 * @param argPlanName  Value to assign to planName.
	 */
	public void setPlanName(String argPlanName) {
		planName = argPlanName;
		modFlags |= 64;
		nullFlags = (planName == null) ? (short)(nullFlags | 64) : (short)(nullFlags & 0xFFBF);
	}

	/**
	 * Set the value of planName to NULL.
	 */
	public void setNullPlanName() {
		planName = null;
		modFlags |= 64;
		nullFlags |= 64;
	}

	/**
	 * Check if the value of planName is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullPlanName() {
		return ((nullFlags & 64) != 0);
	}

	/**
	 * Get the value of planDescription.
	 * @return planDescription value.
	 */
	public String getPlanDescription() {
		if (planDescription==null) return ""; else if (planDescription.equals("null")) return ""; else return planDescription;
	}

	/**
	 * Set the value of planDescription.
	 * @param argPlanDescription  Value to assign to planDescription.
	 */
	public void setPlanDescription(String argPlanDescription) {
		planDescription = argPlanDescription;
		modFlags |= 128;
		nullFlags = (planDescription == null) ? (short)(nullFlags | 128) : (short)(nullFlags & 0xFF7F);
	}

	/**
	 * Set the value of planDescription to NULL.
	 */
	public void setNullPlanDescription() {
		planDescription = null;
		modFlags |= 128;
		nullFlags |= 128;
	}

	/**
	 * Check if the value of planDescription is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullPlanDescription() {
		return ((nullFlags & 128) != 0);
	}

	/**
	 * Get the value of developer.
	 * @return developer value.
	 */
	public String getDeveloper() {
		if (developer==null) return ""; else if (developer.equals("null")) return ""; else return developer;
	}

	/**
	 * Set the value of developer.
	 * @param argDeveloper  Value to assign to developer.
	 */
	public void setDeveloper(String argDeveloper) {
		developer = argDeveloper;
		modFlags |= 256;
		nullFlags = (developer == null) ? (short)(nullFlags | 256) : (short)(nullFlags & 0xFEFF);
	}

	/**
	 * Set the value of developer to NULL.
	 */
	public void setNullDeveloper() {
		developer = null;
		modFlags |= 256;
		nullFlags |= 256;
	}

	/**
	 * Check if the value of developer is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullDeveloper() {
		return ((nullFlags & 256) != 0);
	}

	/**
	 * Get the value of version.
	 * @return version value.
	 */
	public String getVersion() {
		if (version==null) return ""; else if (version.equals("null")) return ""; else return version;
	}

	/**
	 * Set the value of version.
	 * @param argVersion  Value to assign to version.
	 */
	public void setVersion(String argVersion) {
		version = argVersion;
		modFlags |= 512;
		nullFlags = (version == null) ? (short)(nullFlags | 512) : (short)(nullFlags & 0xFDFF);
	}

	/**
	 * Set the value of version to NULL.
	 */
	public void setNullVersion() {
		version = null;
		modFlags |= 512;
		nullFlags |= 512;
	}

	/**
	 * Check if the value of version is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullVersion() {
		return ((nullFlags & 512) != 0);
	}

	/**
	 * Get the value of periodicity.
	 * @return periodicity value.
	 */
	public String getPeriodicity() {
		if (periodicity==null) return ""; else if (periodicity.equals("null")) return ""; else return periodicity;
	}

	/**
	 * Set the value of periodicity.
	 * @param argPeriodicity  Value to assign to periodicity.
	 */
	public void setPeriodicity(String argPeriodicity) {
		periodicity = argPeriodicity;
		modFlags |= 1024;
		nullFlags = (periodicity == null) ? (short)(nullFlags | 1024) : (short)(nullFlags & 0xFBFF);
	}

	/**
	 * Set the value of periodicity to NULL.
	 */
	public void setNullPeriodicity() {
		periodicity = null;
		modFlags |= 1024;
		nullFlags |= 1024;
	}

	/**
	 * Check if the value of periodicity is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullPeriodicity() {
		return ((nullFlags & 1024) != 0);
	}

	/**
	 * Get the value of startTime.
	 * @return startTime value.
	 */
	public String getStartTime() {
		if (startTime==null) return ""; else if (startTime.equals("null")) return ""; else return startTime;
	}

	/**
	 * Set the value of startTime.
	 * @param argStartTime  Value to assign to startTime.
	 */
	public void setStartTime(String argStartTime) {
		startTime = argStartTime;
		modFlags |= 2048;
		nullFlags = (startTime == null) ? (short)(nullFlags | 2048) : (short)(nullFlags & 0xF7FF);
	}

	/**
	 * Set the value of startTime to NULL.
	 */
	public void setNullStartTime() {
		startTime = null;
		modFlags |= 2048;
		nullFlags |= 2048;
	}

	/**
	 * Check if the value of startTime is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullStartTime() {
		return ((nullFlags & 2048) != 0);
	}

	/**
	 * Get the value of endTime.
	 * @return endTime value.
	 */
	public String getEndTime() {
		if (endTime==null) return ""; else if (endTime.equals("null")) return ""; else return endTime;
	}

	/**
	 * Set the value of endTime.
	 * @param argEndTime  Value to assign to endTime.
	 */
	public void setEndTime(String argEndTime) {
		endTime = argEndTime;
		modFlags |= 4096;
		nullFlags = (endTime == null) ? (short)(nullFlags | 4096) : (short)(nullFlags & 0xEFFF);
	}

	/**
	 * Set the value of endTime to NULL.
	 */
	public void setNullEndTime() {
		endTime = null;
		modFlags |= 4096;
		nullFlags |= 4096;
	}

	/**
	 * Check if the value of endTime is NULL.
	 * @return True if it is NULL.
	 */
	public boolean isNullEndTime() {
		return ((nullFlags & 4096) != 0);
	}

	/**
	 * Copy this object.
	 * @return A new object of this class.
	 */
	public GcwmPlan copy() {
		GcwmPlan ret = new GcwmPlan();
		if((nullFlags & 1)==0x1) ret.setNullCreateDate(); else ret.setCreateDateExtended(createDate);
		if((nullFlags & 2)==0x2) ret.setNullUpdateDate(); else ret.setUpdateDateExtended(updateDate);
		if((nullFlags & 4)==0x4) ret.setNullUpdateUser(); else ret.setUpdateUser(updateUser);
		if((nullFlags & 8)==0x8) ret.setNullUpdateProgram(); else ret.setUpdateProgram(updateProgram);
		if((nullFlags & 16)==0x10) ret.setNullOptimistLock(); else ret.setOptimistLock(getOptimistLock());
		if((nullFlags & 32)==0x20) ret.setNullPlanId(); else ret.setPlanId(getPlanId());
		if((nullFlags & 64)==0x40) ret.setNullPlanName(); else ret.setPlanName(planName);
		if((nullFlags & 128)==0x80) ret.setNullPlanDescription(); else ret.setPlanDescription(planDescription);
		if((nullFlags & 256)==0x100) ret.setNullDeveloper(); else ret.setDeveloper(developer);
		if((nullFlags & 512)==0x200) ret.setNullVersion(); else ret.setVersion(version);
		if((nullFlags & 1024)==0x400) ret.setNullPeriodicity(); else ret.setPeriodicity(periodicity);
		if((nullFlags & 2048)==0x800) ret.setNullStartTime(); else ret.setStartTime(startTime);
		if((nullFlags & 4096)==0x1000) ret.setNullEndTime(); else ret.setEndTime(endTime);
		return ret;
	}

	/**
	 * Reset all the modification flags.
	 */
	protected void resetModifiedFlags() {
		modFlags &= 0xFFFE;
		modFlags &= 0xFFFD;
		modFlags &= 0xFFFB;
		modFlags &= 0xFFF7;
		modFlags &= 0xFFEF;
		modFlags &= 0xFFDF;
		modFlags &= 0xFFBF;
		modFlags &= 0xFF7F;
		modFlags &= 0xFEFF;
		modFlags &= 0xFDFF;
		modFlags &= 0xFBFF;
		modFlags &= 0xF7FF;
		modFlags &= 0xEFFF;
	}

	/**
	 * Force the object to be registered to the database in the next update operation.
	 */
	protected void setModifiedFlags() {
		modFlags |= 1;
		modFlags |= 2;
		modFlags |= 4;
		modFlags |= 8;
		modFlags |= 16;
		modFlags |= 32;
		modFlags |= 64;
		modFlags |= 128;
		modFlags |= 256;
		modFlags |= 512;
		modFlags |= 1024;
		modFlags |= 2048;
		modFlags |= 4096;
	}

	/**
	 * Insert a register into the table that is represented by an object of this class.<br />
	 * Only the modified fields are inserted; the optimist lock is always set to 1.
	 * @param argCon Database Connection.
	 * @exception SQLException The insert with the specified values failed.
	 * @return true if successfully executed.
	 */
	public boolean insert(Connection argCon) throws SQLException {
		StringBuffer sbField = new StringBuffer(176); StringBuffer sbValue = new StringBuffer(39); int i = ' ';
		if ((modFlags & 1) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("CREATE_DATE"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 2) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("UPDATE_DATE"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 4) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("UPDATE_USER"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 8) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("UPDATE_PROGRAM"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 32) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("PLAN_ID"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 64) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("PLAN_NAME"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 128) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("PLAN_DESCRIPTION"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 256) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("DEVELOPER"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 512) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("VERSION"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 1024) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("PERIODICITY"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 2048) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("START_TIME"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		if ((modFlags & 4096) != 0x0) { sbField.append((char)i); sbField.append('"'); sbField.append("END_TIME"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?'); i = ','; }
		sbField.append((char)i); sbField.append('"'); sbField.append("OPTIMIST_LOCK"); sbField.append('"'); sbValue.append((char)i); sbValue.append('?');
		i = ',';
		StringBuffer sql = new StringBuffer(33 + sbField.length() + sbValue.length()); sql.append("INSERT INTO GCWM_PLAN");
		sql.append('('); sql.append(sbField); sql.append(") VALUES ("); sql.append(sbValue); sql.append(')');
		PreparedStatement ps = null; int fieldIndex = 1;
		// Create statement.
		try {
			ps = argCon.prepareStatement(sql.toString());
			if ((modFlags & 1) != 0x0) { if ((nullFlags & 1) != 0) ps.setNull(fieldIndex, Types.DATE); else ps.setTimestamp(fieldIndex, new Timestamp(createDate.getTime())); fieldIndex++; }
			if ((modFlags & 2) != 0x0) { if ((nullFlags & 2) != 0) ps.setNull(fieldIndex, Types.DATE); else ps.setTimestamp(fieldIndex, new Timestamp(updateDate.getTime())); fieldIndex++; }
			if ((modFlags & 4) != 0x0) { if ((nullFlags & 4) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, updateUser); fieldIndex++; }
			if ((modFlags & 8) != 0x0) { if ((nullFlags & 8) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, updateProgram); fieldIndex++; }
			if ((modFlags & 32) != 0x0) { if ((nullFlags & 32) != 0) ps.setNull(fieldIndex, Types.NUMERIC); else ps.setLong(fieldIndex, planId); fieldIndex++; }
			if ((modFlags & 64) != 0x0) { if ((nullFlags & 64) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, planName); fieldIndex++; }
			if ((modFlags & 128) != 0x0) { if ((nullFlags & 128) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, planDescription); fieldIndex++; }
			if ((modFlags & 256) != 0x0) { if ((nullFlags & 256) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, developer); fieldIndex++; }
			if ((modFlags & 512) != 0x0) { if ((nullFlags & 512) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, version); fieldIndex++; }
			if ((modFlags & 1024) != 0x0) { if ((nullFlags & 1024) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, periodicity); fieldIndex++; }
			if ((modFlags & 2048) != 0x0) { if ((nullFlags & 2048) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, startTime); fieldIndex++; }
			if ((modFlags & 4096) != 0x0) { if ((nullFlags & 4096) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, endTime); fieldIndex++; }
			ps.setLong(fieldIndex, 1L);
			setOptimistLock(1L);
			// Execute statement.
			ps.executeUpdate();
		} finally { // Release resources.
			if (ps != null) ps.close(); ps = null;
		}
		// Return.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Insert a register into the table, inserting all fields, even if they have default values.<br />
	 * @param argCon Database Connection.
	 * @exception SQLException The insert with the specified values failed.
	 * @return true if successfully executed.
	 */
	public boolean insertAll(Connection argCon) throws SQLException {
		PreparedStatement ps = null; int fieldIndex = 1;
		// Create statement.
		try {
			ps = argCon.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & 1) != 0) ps.setNull(fieldIndex, Types.DATE); else ps.setTimestamp(fieldIndex, new Timestamp(createDate.getTime())); fieldIndex++;
			if ((nullFlags & 2) != 0) ps.setNull(fieldIndex, Types.DATE); else ps.setTimestamp(fieldIndex, new Timestamp(updateDate.getTime())); fieldIndex++;
			if ((nullFlags & 4) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, updateUser); fieldIndex++;
			if ((nullFlags & 8) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, updateProgram); fieldIndex++;
			if ((nullFlags & 32) != 0) ps.setNull(fieldIndex, Types.NUMERIC); else ps.setLong(fieldIndex, planId); fieldIndex++;
			if ((nullFlags & 64) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, planName); fieldIndex++;
			if ((nullFlags & 128) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, planDescription); fieldIndex++;
			if ((nullFlags & 256) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, developer); fieldIndex++;
			if ((nullFlags & 512) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, version); fieldIndex++;
			if ((nullFlags & 1024) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, periodicity); fieldIndex++;
			if ((nullFlags & 2048) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, startTime); fieldIndex++;
			if ((nullFlags & 4096) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, endTime); fieldIndex++;
			ps.setLong(fieldIndex, 1L);
			setOptimistLock(1L);
			// Execute statement.
			ps.executeUpdate();
		} finally { // Release resources.
			if (ps != null) ps.close(); ps = null;
		}
		// Return.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Update a table register with the current object attribute values.<br />
	 * The register must exist.
	 * @param argCon Database Connection.
	 * @exception SQLException The update with the specified values failed.
	 * @exception GcgcCorruptedRegisterException If the object is not uptodate with the database.
	 * @return true if successfully executed.
	 */
	public boolean update(Connection argCon) throws SQLException, GcgcCorruptedRegisterException {
		StringBuffer sbSet = new StringBuffer(202); int i = ' '; boolean ret = false;
		if ((modFlags & 1) != 0x0) { sbSet.append((char)i); sbSet.append("CREATE_DATE"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 2) != 0x0) { sbSet.append((char)i); sbSet.append("UPDATE_DATE"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 4) != 0x0) { sbSet.append((char)i); sbSet.append("UPDATE_USER"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 8) != 0x0) { sbSet.append((char)i); sbSet.append("UPDATE_PROGRAM"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 32) != 0x0) { sbSet.append((char)i); sbSet.append("PLAN_ID"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 64) != 0x0) { sbSet.append((char)i); sbSet.append("PLAN_NAME"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 128) != 0x0) { sbSet.append((char)i); sbSet.append("PLAN_DESCRIPTION"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 256) != 0x0) { sbSet.append((char)i); sbSet.append("DEVELOPER"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 512) != 0x0) { sbSet.append((char)i); sbSet.append("VERSION"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 1024) != 0x0) { sbSet.append((char)i); sbSet.append("PERIODICITY"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 2048) != 0x0) { sbSet.append((char)i); sbSet.append("START_TIME"); sbSet.append("=?"); i = ','; ret = true; }
		if ((modFlags & 4096) != 0x0) { sbSet.append((char)i); sbSet.append("END_TIME"); sbSet.append("=?"); i = ','; ret = true; }
		sbSet.append((char)i); sbSet.append("OPTIMIST_LOCK"); sbSet.append("=?");
		// If there are no modifications that affect this table, return true.
		if (ret) {
			StringBuffer sql = new StringBuffer(57 + sbSet.length());
			sql.append("UPDATE GCWM_PLAN"); sql.append(" SET "); sql.append(sbSet);
			sql.append(" WHERE PLAN_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement ps = null; int fieldIndex = 1; long newOptimistLock;
			// Create statement.
			try {
				ps = argCon.prepareStatement(sql.toString());
				if ((modFlags & 1) != 0x0) { if ((nullFlags & 1) != 0) ps.setNull(fieldIndex, Types.DATE); else ps.setTimestamp(fieldIndex, new Timestamp(createDate.getTime())); fieldIndex++; }
				if ((modFlags & 2) != 0x0) { if ((nullFlags & 2) != 0) ps.setNull(fieldIndex, Types.DATE); else ps.setTimestamp(fieldIndex, new Timestamp(updateDate.getTime())); fieldIndex++; }
				if ((modFlags & 4) != 0x0) { if ((nullFlags & 4) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, updateUser); fieldIndex++; }
				if ((modFlags & 8) != 0x0) { if ((nullFlags & 8) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, updateProgram); fieldIndex++; }
				if ((modFlags & 32) != 0x0) { if ((nullFlags & 32) != 0) ps.setNull(fieldIndex, Types.NUMERIC); else ps.setLong(fieldIndex, planId); fieldIndex++; }
				if ((modFlags & 64) != 0x0) { if ((nullFlags & 64) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, planName); fieldIndex++; }
				if ((modFlags & 128) != 0x0) { if ((nullFlags & 128) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, planDescription); fieldIndex++; }
				if ((modFlags & 256) != 0x0) { if ((nullFlags & 256) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, developer); fieldIndex++; }
				if ((modFlags & 512) != 0x0) { if ((nullFlags & 512) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, version); fieldIndex++; }
				if ((modFlags & 1024) != 0x0) { if ((nullFlags & 1024) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, periodicity); fieldIndex++; }
				if ((modFlags & 2048) != 0x0) { if ((nullFlags & 2048) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, startTime); fieldIndex++; }
				if ((modFlags & 4096) != 0x0) { if ((nullFlags & 4096) != 0) ps.setNull(fieldIndex, Types.VARCHAR); else ps.setString(fieldIndex, endTime); fieldIndex++; }
				// The optimist lock cycles from 1 to 99.
				if (optimistLock < 99L) newOptimistLock = optimistLock + 1L; else newOptimistLock = 1L;
				ps.setLong(fieldIndex, newOptimistLock);
				fieldIndex++; ps.setLong(fieldIndex, planId); fieldIndex++; ps.setLong(fieldIndex, optimistLock);
				// Execute statement. If no register is updated, throw an exception.
				if (ps.executeUpdate() == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCWM_PLAN");
			} finally { // Release resources.
				if (ps != null) ps.close(); ps = null;
			}
			// Set optimist lock field value.
			setOptimistLock(newOptimistLock);
			// Return.
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Delete the register of the table that corresponds with the current object attribute values.<br />
	 * If there are tables with foreign keys that point to this table, this operation will fail, generating an exception.<br />
	 * If no register is deleted, an exception is generated.
	 * @param argCon Database Connection.
	 * @exception SQLException The delete with the specified values failed.
	 * @exception GcgcCorruptedRegisterException If the object is not uptodate with the database.
	 * @return true if successfully executed.
	 */
	public boolean delete(Connection argCon) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement ps = null; int fieldIndex = 1;
		// Create statement.
		try {
			ps = argCon.prepareStatement(SQL_DELETE);
			ps.setLong(fieldIndex, planId); fieldIndex++; ps.setLong(fieldIndex, optimistLock);
			// Execute statement. If no register was deleted, throw an exception.
			if (ps.executeUpdate() == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCWM_PLAN");
		} finally { // Release resources.
			if (ps != null) ps.close(); ps = null;
		}
		// Return.
		setModifiedFlags();
		return true;
	}

	/**
	 * Read the table register that matches with the passed parameters.
	 * @param argCon Database Connection.
	 * @param argPlanId Key value to match in planId.
	 * @exception SQLException Error when reading returned registers.
	 * @return A persistence object associated to the returned register. If there is no register, it returns null.
	 */
	public static GcwmPlan read(Connection argCon, long argPlanId) throws SQLException {
		GcwmPlan ret = new GcwmPlan(); PreparedStatement ps = null; ResultSet rs = null; int fieldIndex = 1;
		// Create statement.
		ps = argCon.prepareStatement(SQL_READ);
		try {
			ps.setLong(fieldIndex, argPlanId); fieldIndex++;
			rs = ps.executeQuery();
			if (rs.next()) ret.loadResultSet(rs); else ret = null;
		} finally { // Release resources.
			ps.close(); ps = null;
		}
		return ret;
	}

	/**
	 * Fill in the data fields of the object with the values of the passed recordset.<br />
	 * The instance must be initialized before.<br />
	 * Afterwards the object modification flags are reset.
	 * @param argRs A result set with proper itself and data accessors.
	 * @exception SQLException Column Name with errors.
	 */
	public void loadResultSet(ResultSet argRs) throws SQLException {
		// Reading fields.
		if (argRs.getTimestamp("CREATE_DATE") != null) { createDate = new java.sql.Date(argRs.getTimestamp("CREATE_DATE").getTime()); } else { createDate = null; } nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 1) : (short)(nullFlags & 0xFFFE);
		if (argRs.getTimestamp("UPDATE_DATE") != null) { updateDate = new java.sql.Date(argRs.getTimestamp("UPDATE_DATE").getTime()); } else { updateDate = null; } nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 2) : (short)(nullFlags & 0xFFFD);
		updateUser = argRs.getString("UPDATE_USER"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 4) : (short)(nullFlags & 0xFFFB);
		updateProgram = argRs.getString("UPDATE_PROGRAM"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 8) : (short)(nullFlags & 0xFFF7);
		optimistLock = argRs.getLong("OPTIMIST_LOCK"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 16) : (short)(nullFlags & 0xFFEF);
		planId = argRs.getLong("PLAN_ID"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 32) : (short)(nullFlags & 0xFFDF);
		planName = argRs.getString("PLAN_NAME"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 64) : (short)(nullFlags & 0xFFBF);
		planDescription = argRs.getString("PLAN_DESCRIPTION"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 128) : (short)(nullFlags & 0xFF7F);
		developer = argRs.getString("DEVELOPER"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 256) : (short)(nullFlags & 0xFEFF);
		version = argRs.getString("VERSION"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 512) : (short)(nullFlags & 0xFDFF);
		periodicity = argRs.getString("PERIODICITY"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 1024) : (short)(nullFlags & 0xFBFF);
		startTime = argRs.getString("START_TIME"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 2048) : (short)(nullFlags & 0xF7FF);
		endTime = argRs.getString("END_TIME"); nullFlags = (argRs.wasNull()) ? (short)(nullFlags | 4096) : (short)(nullFlags & 0xEFFF);
		// Set modified flags to false.
		resetModifiedFlags();
	}

	/**
	 * Search registers in the table that fulfill a query.<br />
	 * @param argCon Database connection.
	 * @param argCriteria Search criteria expression like Where.
	 * @param argOrder Order criteria expression like That of OrderBy.
	 * @exception SQLException Error when reading returned registers.
	 * @return A list of objects that corresponds to the returned registers.
	 */
	public static Vector search(Connection argCon, String argCriteria, String argOrder) throws SQLException {
		String where = "SELECT * FROM GCWM_PLAN ";
		if ((argCriteria != null) && (argCriteria.trim().length() > 0)) { where = new StringBuffer().append(where).append("WHERE ").append(argCriteria).append(" ").toString(); }
		if ((argOrder != null) && (argOrder.trim().length() > 0)) { where = new StringBuffer().append(where).append(" ORDER BY ").append(argOrder).append(" ").toString(); }
		Statement st = argCon.createStatement(); Vector ret = new Vector();
		try {
			ResultSet rs = st.executeQuery(where);
			while (rs.next()) {
				GcwmPlan obj = new GcwmPlan();
				obj.loadResultSet(rs);
				ret.addElement(obj);
			}
			rs.close();
		} finally { // Release resources.
			st.close();
		}
		return ret;
	}

	/**
	 * Search registers in the table that fulfill a query.<br />
	 * This query can be very long; therefore it is processed register by register, 
	 * returning an iterator object to process all the found registers.
	 * @param argCon Database connection.
	 * @param argCriteria Search criteria expression like Where.
	 * @param argOrder Order criteria expression like That of OrderBy.
	 * @exception SQLException Error when reading returned registers.
	 * @return An iterator object to process all the found registers.
	 */
	public static ISQLIterator searchIterator(Connection argCon, String argCriteria, String argOrder) throws SQLException {
		String where = "SELECT * FROM GCWM_PLAN ";
		if ((argCriteria != null) && (argCriteria.trim().length() > 0)) { where = new StringBuffer().append(where).append("WHERE ").append(argCriteria).append(" ").toString(); }
		if ((argOrder != null) && (argOrder.trim().length() > 0)) { where = new StringBuffer().append(where).append(" ORDER BY ").append(argOrder).append(" ").toString(); }
		Statement st = argCon.createStatement();
		try {
			ResultSet rs = st.executeQuery(where);
			return new SQLIterator(rs);
		} catch (SQLException e) {
			st.close();
			throw e;
		}
	}

	/**
	 * Get the number of registers that fulfills the search criteria.
	 * @param argCon Database connection.
	 * @param argCriteria Search criteria expression like Where.
	 * @exception SQLException Error when reading.
	 * @return The number of registers that fulfills the search criteria.
	 */
	public static long countByCriteria(Connection argCon, String argCriteria) throws SQLException {
		String where = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWM_PLAN ";
		if ((argCriteria != null) && (argCriteria.trim().length() > 0)) { where = new StringBuffer().append(where).append("WHERE ").append(argCriteria).append(" ").toString(); }
		Statement st = argCon.createStatement(); long ret;
		try {
			ResultSet rs = st.executeQuery(where);
			rs.next(); ret = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally { // Release resources.
			st.close();
		}
		return ret;
	}

	/**
	 * Calculate the summary of a field in the table that fulfill a query.
	 * @param argCon Database connection.
	 * @param argCriteria Search criteria expression like Where.
	 * @exception SQLException Error when calculating.
	 * @return The summary of the specified field.
	 */
	private static double sumByCriteria(Connection argCon, String argCriteria, String field) throws SQLException {
		String where = "SELECT SUM(" + field + ") AS SUMATORY FROM GCWM_PLAN ";
		if ((argCriteria != null) && (argCriteria.trim().length() > 0)) { where = new StringBuffer().append(where).append("WHERE ").append(argCriteria).append(" ").toString(); }
		Statement st = argCon.createStatement(); double ret;
		try {
			ResultSet rs = st.executeQuery(where);
			rs.next(); ret = rs.getDouble("SUMATORY");
			rs.close();
		} finally { // Release resources.
			st.close();
		}
		return ret;
	}

	/**
	 * Calculate the result of a function over a field in the table that fulfill a query.
	 * @param argCon Database connection.
	 * @param argCriteria Search criteria expression like Where.
	 * @exception SQLException Error when calculating.
	 * @return The result of executing a function over the specified field.
	 */
	private static Object functionByCriteria(Connection argCon, String argCriteria, String argField, String argFunction) throws SQLException {
		String where = "SELECT " + argFunction + "(" + argField + ") AS CALCULATION FROM GCWM_PLAN ";
		if ((argCriteria != null) && (argCriteria.trim().length() > 0)) { where = new StringBuffer().append(where).append("WHERE ").append(argCriteria).append(" ").toString(); }
		Statement st = argCon.createStatement(); Object ret = null;
		try {
			ResultSet rs = st.executeQuery(where);
			if (rs.next()) { ret = rs.getObject("CALCULATION"); if (ret instanceof BigDecimal) ret = new Double(((BigDecimal)ret).doubleValue()); else if (ret instanceof java.sql.Timestamp) ret = new java.sql.Date(((java.sql.Timestamp)ret).getTime());}
			rs.close();
		} finally { // Release resources.
			st.close();
		}
		return ret;
	}

	/**
	 * Calculate the result of the function max over a field in the table that fulfill a query.
	 * @param argCon Database connection.
	 * @param argCriteria Search criteria expression like Where.
	 * @param argField Field to calculate the maximum of.
	 * @exception SQLException Error when calculating.
	 * @return The maximum value; numbers are returned as Double and timestamps as java.sql.Date.
	 */
	public static Object maxByCriteria(Connection argCon, String argCriteria, String argField) throws SQLException {
		return functionByCriteria(argCon, argCriteria, argField, "MAX");
	}

	/**
	 * Calculate the result of the function min over a field in the table that fulfill a query.
	 * @param argCon Database connection.
	 * @param argCriteria Search criteria expression like Where.
	 * @param argField Field to calculate the minimum of.
	 * @exception SQLException Error when calculating.
	 * @return The minimum value; numbers are returned as Double and timestamps as java.sql.Date.
	 */
	public static Object minByCriteria(Connection argCon, String argCriteria, String argField) throws SQLException {
		return functionByCriteria(argCon, argCriteria, argField, "MIN");
	}

	/**
	 * Assign a new planId taken from the sequence named after this class.
	 * @param argCon Database connection (not used).
	 * @exception SQLException Error when getting the sequence.
	 */
	public void newId(Connection argCon) throws SQLException {
		setPlanId(Pool.getInstance().getSequence(getClass().getName()));
	}

	public void newId() throws SQLException {
		setPlanId(Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * This class is in charge of iterating between the results of executing a query.<br />
	 * To process the results, it loads them into a ResultSet and processes one row at a time.<br />
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs; boolean hasNext;

		/**
		 * Object constructor.<br />
		 * @param argRS Object for resultset reading.
		 * @exception SQLException Error when calculating.
		 */
		public SQLIterator(ResultSet argRS) throws SQLException {
			rs = argRS;
			hasNext = rs.next();
		}
		
		/**
		 * Check if there are more registers if the iterator.
		 * @exception SQLException Error when calculating.
		 */
		public boolean hasNext() throws SQLException {
			return hasNext;
		}

		/**
		 * Get the next object loaded in the iterator.
		 * @exception SQLException Error when calculating.
		 * @return The next persistence object loaded in the iterator.
		 */
		public Object next() throws SQLException {
			Object ret = null;
			if (hasNext()) {
				GcwmPlan obj = new GcwmPlan();
				obj.loadResultSet(rs);
				hasNext = rs.next();
				ret = obj;
			} else
				throw new NoSuchElementException();
			return ret;
		}

		/**
		 * Close the ResultSet and its statement.
		 * @exception SQLException Error when closing.
		 */
		public void close() throws SQLException {
			Statement st = null;

			// The statement is taken before closing the ResultSet.
			st = rs.getStatement();
			rs.close();
			st.close();
		}
	}
}
