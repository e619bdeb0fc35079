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
import java.sql.Timestamp;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssReportTemplate
{

	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_REPORT_TEMPLATE(" +
		"CREATE_DATE," +
		"UPDATE_DATE," +
		"UPDATE_USER," +
		"UPDATE_PROGRAM," +
		"REPORT_TEMPLATE_ID," +
		"MODULE_ID," +
		"NAME," +
		"DESCRIPTION," +
		"DESCRIPTION1," +
		"DESCRIPTION2," +
		"DESCRIPTION3," +
		"DESCRIPTION4," +
		"DESCRIPTION5," +
		"DESCRIPTION6," +
		"OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	private static final String SQL_DELETE= "DELETE FROM GCSS_REPORT_TEMPLATE WHERE REPORT_TEMPLATE_ID=? AND OPTIMIST_LOCK=?";

	private static final String SQL_READ = "SELECT * FROM GCSS_REPORT_TEMPLATE WHERE REPORT_TEMPLATE_ID=?";
	/**
	 * Holds value of property CREATE_DATE.
	 */
	private Date createDate;

	/**
	 * Returns value of property CREATE_DATE.
	 * @return value of property CREATE_DATE
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Updates value of property CREATE_DATE.
	 * @param value new value of property CREATE_DATE
	 */
	public void setCreateDate(Date value) {
		createDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		modifiedFlags |= 0x00001L;
		nullFlags = (createDate == null) ? (short)(nullFlags | 0x00001L):(short)(nullFlags& 0xfffffffeL);

	}

	/**
	 * Updates value of property CREATE_DATE and keeps the time information.
	 * @param value new value of property CREATE_DATE
	 */
	public void setCreateDateExtended(Date value) {
		createDate = value;
		modifiedFlags |= 0x00001L;
		nullFlags = (createDate == null) ? (short)(nullFlags | 0x00001L):(short)(nullFlags& 0xfffffffeL);

	}

	/**
	 * Nullify the value of property CREATE_DATE.
	 */
	public void setNullCreateDate() {
		createDate = null;
		modifiedFlags |= 0x00001L;
		nullFlags |= 0x00001L;
	}

	/**
	 * Checks if value of property CREATE_DATE is null.
	 * @return <code>true</code> when optional property CREATE_DATE is null
	 */
	public boolean isNullCreateDate() {
		return (nullFlags & 0x00001L) != 0;
	}



	/**
	 * Holds value of property UPDATE_DATE.
	 */
	private Date updateDate;

	/**
	 * Returns value of property UPDATE_DATE.
	 * @return value of property UPDATE_DATE
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Updates value of property UPDATE_DATE.
	 * @param value new value of property UPDATE_DATE
	 */
	public void setUpdateDate(Date value) {
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		modifiedFlags |= 0x00002L;
		nullFlags = (updateDate == null) ? (short)(nullFlags | 0x00002L):(short)(nullFlags& 0xfffffffdL);

	}

	/**
	 * Updates value of property UPDATE_DATE and keeps the time information.
	 * @param value new value of property UPDATE_DATE
	 */
	public void setUpdateDateExtended(Date value) {
		updateDate = value;
		modifiedFlags |= 0x00002L;
		nullFlags = (updateDate == null) ? (short)(nullFlags | 0x00002L):(short)(nullFlags& 0xfffffffdL);

	}

	/**
	 * Nullify the value of property UPDATE_DATE.
	 */
	public void setNullUpdateDate() {
		updateDate = null;
		modifiedFlags |= 0x00002L;
		nullFlags |= 0x00002L;
	}

	/**
	 * Checks if value of property UPDATE_DATE is null.
	 * @return <code>true</code> when optional property UPDATE_DATE is null
	 */
	public boolean isNullUpdateDate() {
		return (nullFlags & 0x00002L) != 0;
	}



	/**
	 * Holds value of property UPDATE_USER.
	 */
	private String updateUser;

	/**
	 * Returns value of property UPDATE_USER.
	 * @return value of property UPDATE_USER
	 */
	public String getUpdateUser() {
		if (updateUser == null) {
			return "";
		}
		else if (updateUser.equals("null"))
		{
			return "";
		} else
			return updateUser;
	}

	/**
	 * Updates value of property UPDATE_USER.
	 * @param value new value of property UPDATE_USER
	 */
	public void setUpdateUser(String value) {
		updateUser = value;
		modifiedFlags |= 0x00004L;
		nullFlags = (updateUser == null) ? (short)(nullFlags | 0x00004L):(short)(nullFlags& 0xfffffffbL);

	}

	/**
	 * Nullify the value of property UPDATE_USER.
	 */
	public void setNullUpdateUser() {
		updateUser = null;
		modifiedFlags |= 0x00004L;
		nullFlags |= 0x00004L;
	}

	/**
	 * Checks if value of property UPDATE_USER is null.
	 * @return <code>true</code> when optional property UPDATE_USER is null
	 */
	public boolean isNullUpdateUser() {
		return (nullFlags & 0x00004L) != 0;
	}



	/**
	 * Holds value of property UPDATE_PROGRAM.
	 */
	private String updateProgram;

	/**
	 * Returns value of property UPDATE_PROGRAM.
	 * @return value of property UPDATE_PROGRAM
	 */
	public String getUpdateProgram() {
		if (updateProgram == null) {
			return "";
		}
		else if (updateProgram.equals("null"))
		{
			return "";
		} else
			return updateProgram;
	}

	/**
	 * Updates value of property UPDATE_PROGRAM.
	 * @param value new value of property UPDATE_PROGRAM
	 */
	public void setUpdateProgram(String value) {
		updateProgram = value;
		modifiedFlags |= 0x00008L;
		nullFlags = (updateProgram == null) ? (short)(nullFlags | 0x00008L):(short)(nullFlags& 0xfffffff7L);

	}

	/**
	 * Nullify the value of property UPDATE_PROGRAM.
	 */
	public void setNullUpdateProgram() {
		updateProgram = null;
		modifiedFlags |= 0x00008L;
		nullFlags |= 0x00008L;
	}

	/**
	 * Checks if value of property UPDATE_PROGRAM is null.
	 * @return <code>true</code> when optional property UPDATE_PROGRAM is null
	 */
	public boolean isNullUpdateProgram() {
		return (nullFlags & 0x00008L) != 0;
	}



	/**
	 * Holds value of property OPTIMIST_LOCK.
	 */
	private long optimistLock;

	/**
	 * Returns value of property OPTIMIST_LOCK.
	 * @return value of property OPTIMIST_LOCK
	 */
	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * Updates value of property OPTIMIST_LOCK.
	 * @param value new value of property OPTIMIST_LOCK
	 */
	public void setOptimistLock(long value) {
		optimistLock = value;
		modifiedFlags |= 0x00010L;
		nullFlags &= 0xffffffefL;
	}

	/**
	 * Nullify the value of property OPTIMIST_LOCK.
	 */
	public void setNullOptimistLock() {
		optimistLock = 0;
		modifiedFlags |= 0x00010L;
		nullFlags |= 0x00010L;
	}

	/**
	 * Performs the SUM of property OPTIMIST_LOCK.
	 * @return The sumatory
	 */
	public static double sumOptimistLock(Connection connection, String criteria) throws SQLException {
		return sumByCriteria(connection, criteria, "OPTIMIST_LOCK");
	}

	/**
	 * Checks if value of property OPTIMIST_LOCK is null.
	 * @return <code>true</code> when optional property OPTIMIST_LOCK is null
	 */
	public boolean isNullOptimistLock() {
		return (nullFlags & 0x00010L) != 0;
	}



	/**
	 * Holds value of property REPORT_TEMPLATE_ID.
	 */
	private long reportTemplateId;

	/**
	 * Returns value of property REPORT_TEMPLATE_ID.
	 * @return value of property REPORT_TEMPLATE_ID
	 */
	public long getReportTemplateId() {
		return reportTemplateId;
	}

	/**
	 * Updates value of property REPORT_TEMPLATE_ID.
	 * @param value new value of property REPORT_TEMPLATE_ID
	 */
	public void setReportTemplateId(long value) {
		reportTemplateId = value;
		modifiedFlags |= 0x00020L;
		nullFlags &= 0xffffffdfL;
	}

	/**
	 * Nullify the value of property REPORT_TEMPLATE_ID.
	 */
	public void setNullReportTemplateId() {
		reportTemplateId = 0;
		modifiedFlags |= 0x00020L;
		nullFlags |= 0x00020L;
	}

	/**
	 * Performs the SUM of property REPORT_TEMPLATE_ID.
	 * @return The sumatory
	 */
	public static double sumReportTemplateId(Connection connection, String criteria) throws SQLException {
		return sumByCriteria(connection, criteria, "REPORT_TEMPLATE_ID");
	}

	/**
	 * Checks if value of property REPORT_TEMPLATE_ID is null.
	 * @return <code>true</code> when optional property REPORT_TEMPLATE_ID is null
	 */
	public boolean isNullReportTemplateId() {
		return (nullFlags & 0x00020L) != 0;
	}



	/**
	 * Holds value of property MODULE_ID.
	 */
	private long moduleId;

	/**
	 * Returns value of property MODULE_ID.
	 * @return value of property MODULE_ID
	 */
	public long getModuleId() {
		return moduleId;
	}

	/**
	 * Updates value of property MODULE_ID.
	 * @param value new value of property MODULE_ID
	 */
	public void setModuleId(long value) {
		moduleId = value;
		modifiedFlags |= 0x00040L;
		nullFlags &= 0xffffffbfL;
	}

	/**
	 * Nullify the value of property MODULE_ID.
	 */
	public void setNullModuleId() {
		moduleId = 0;
		modifiedFlags |= 0x00040L;
		nullFlags |= 0x00040L;
	}

	/**
	 * Performs the SUM of property MODULE_ID.
	 * @return The sumatory
	 */
	public static double sumModuleId(Connection connection, String criteria) throws SQLException {
		return sumByCriteria(connection, criteria, "MODULE_ID");
	}

	/**
	 * Checks if value of property MODULE_ID is null.
	 * @return <code>true</code> when optional property MODULE_ID is null
	 */
	public boolean isNullModuleId() {
		return (nullFlags & 0x00040L) != 0;
	}



	/**
	 * Holds value of property NAME.
	 */
	private String name;

	/**
	 * Returns value of property NAME.
	 * @return value of property NAME
	 */
	public String getName() {
		if (name == null) {
			return "";
		}
		else if (name.equals("null"))
		{
			return "";
		} else
			return name;
	}

	/**
	 * Updates value of property NAME.
	 * @param value new value of property NAME
	 */
	public void setName(String value) {
		name = value;
		modifiedFlags |= 0x00080L;
		nullFlags = (name == null) ? (short)(nullFlags | 0x00080L):(short)(nullFlags& 0xffffff7fL);

	}

	/**
	 * Nullify the value of property NAME.
	 */
	public void setNullName() {
		name = null;
		modifiedFlags |= 0x00080L;
		nullFlags |= 0x00080L;
	}

	/**
	 * Checks if value of property NAME is null.
	 * @return <code>true</code> when optional property NAME is null
	 */
	public boolean isNullName() {
		return (nullFlags & 0x00080L) != 0;
	}



	/**
	 * Holds value of property DESCRIPTION.
	 */
	private String description;

	/**
	 * Returns value of property DESCRIPTION.
	 * @return value of property DESCRIPTION
	 */
	public String getDescription() {
		if (description == null) {
			return "";
		}
		else if (description.equals("null"))
		{
			return "";
		} else
			return description;
	}

	/**
	 * Updates value of property DESCRIPTION.
	 * @param value new value of property DESCRIPTION
	 */
	public void setDescription(String value) {
		description = value;
		modifiedFlags |= 0x00100L;
		nullFlags = (description == null) ? (short)(nullFlags | 0x00100L):(short)(nullFlags& 0xfffffeffL);

	}

	/**
	 * Nullify the value of property DESCRIPTION.
	 */
	public void setNullDescription() {
		description = null;
		modifiedFlags |= 0x00100L;
		nullFlags |= 0x00100L;
	}

	/**
	 * Checks if value of property DESCRIPTION is null.
	 * @return <code>true</code> when optional property DESCRIPTION is null
	 */
	public boolean isNullDescription() {
		return (nullFlags & 0x00100L) != 0;
	}



	/**
	 * Holds value of property DESCRIPTION1.
	 */
	private String description1;

	/**
	 * Returns value of property DESCRIPTION1.
	 * @return value of property DESCRIPTION1
	 */
	public String getDescription1() {
		if (description1 == null) {
			return "";
		}
		else if (description1.equals("null"))
		{
			return "";
		} else
			return description1;
	}

	/**
	 * Updates value of property DESCRIPTION1.
	 * @param value new value of property DESCRIPTION1
	 */
	public void setDescription1(String value) {
		description1 = value;
		modifiedFlags |= 0x00200L;
		nullFlags = (description1 == null) ? (short)(nullFlags | 0x00200L):(short)(nullFlags& 0xfffffdffL);

	}

	/**
	 * Nullify the value of property DESCRIPTION1.
	 */
	public void setNullDescription1() {
		description1 = null;
		modifiedFlags |= 0x00200L;
		nullFlags |= 0x00200L;
	}

	/**
	 * Checks if value of property DESCRIPTION1 is null.
	 * @return <code>true</code> when optional property DESCRIPTION1 is null
	 */
	public boolean isNullDescription1() {
		return (nullFlags & 0x00200L) != 0;
	}



	/**
	 * Holds value of property DESCRIPTION2.
	 */
	private String description2;

	/**
	 * Returns value of property DESCRIPTION2.
	 * @return value of property DESCRIPTION2
	 */
	public String getDescription2() {
		if (description2 == null) {
			return "";
		}
		else if (description2.equals("null"))
		{
			return "";
		} else
			return description2;
	}

	/**
	 * Updates value of property DESCRIPTION2.
	 * @param value new value of property DESCRIPTION2
	 */
	public void setDescription2(String value) {
		description2 = value;
		modifiedFlags |= 0x00400L;
		nullFlags = (description2 == null) ? (short)(nullFlags | 0x00400L):(short)(nullFlags& 0xfffffbffL);

	}

	/**
	 * Nullify the value of property DESCRIPTION2.
	 */
	public void setNullDescription2() {
		description2 = null;
		modifiedFlags |= 0x00400L;
		nullFlags |= 0x00400L;
	}

	/**
	 * Checks if value of property DESCRIPTION2 is null.
	 * @return <code>true</code> when optional property DESCRIPTION2 is null
	 */
	public boolean isNullDescription2() {
		return (nullFlags & 0x00400L) != 0;
	}



	/**
	 * Holds value of property DESCRIPTION3.
	 */
	private String description3;

	/**
	 * Returns value of property DESCRIPTION3.
	 * @return value of property DESCRIPTION3
	 */
	public String getDescription3() {
		if (description3 == null) {
			return "";
		}
		else if (description3.equals("null"))
		{
			return "";
		} else
			return description3;
	}

	/**
	 * Updates value of property DESCRIPTION3.
	 * @param value new value of property DESCRIPTION3
	 */
	public void setDescription3(String value) {
		description3 = value;
		modifiedFlags |= 0x00800L;
		nullFlags = (description3 == null) ? (short)(nullFlags | 0x00800L):(short)(nullFlags& 0xfffff7ffL);

	}

	/**
	 * Nullify the value of property DESCRIPTION3.
	 */
	public void setNullDescription3() {
		description3 = null;
		modifiedFlags |= 0x00800L;
		nullFlags |= 0x00800L;
	}

	/**
	 * Checks if value of property DESCRIPTION3 is null.
	 * @return <code>true</code> when optional property DESCRIPTION3 is null
	 */
	public boolean isNullDescription3() {
		return (nullFlags & 0x00800L) != 0;
	}



	/**
	 * Holds value of property DESCRIPTION4.
	 */
	private String description4;

	/**
	 * Returns value of property DESCRIPTION4.
	 * @return value of property DESCRIPTION4
	 */
	public String getDescription4() {
		if (description4 == null) {
			return "";
		}
		else if (description4.equals("null"))
		{
			return "";
		} else
			return description4;
	}

	/**
	 * Updates value of property DESCRIPTION4.
	 * @param value new value of property DESCRIPTION4
	 */
	public void setDescription4(String value) {
		description4 = value;
		modifiedFlags |= 0x01000L;
		nullFlags = (description4 == null) ? (short)(nullFlags | 0x01000L):(short)(nullFlags& 0xffffefffL);

	}

	/**
	 * Nullify the value of property DESCRIPTION4.
	 */
	public void setNullDescription4() {
		description4 = null;
		modifiedFlags |= 0x01000L;
		nullFlags |= 0x01000L;
	}

	/**
	 * Checks if value of property DESCRIPTION4 is null.
	 * @return <code>true</code> when optional property DESCRIPTION4 is null
	 */
	public boolean isNullDescription4() {
		return (nullFlags & 0x01000L) != 0;
	}



	/**
	 * Holds value of property DESCRIPTION5.
	 */
	private String description5;

	/**
	 * Returns value of property DESCRIPTION5.
	 * @return value of property DESCRIPTION5
	 */
	public String getDescription5() {
		if (description5 == null) {
			return "";
		}
		else if (description5.equals("null"))
		{
			return "";
		} else
			return description5;
	}

	/**
	 * Updates value of property DESCRIPTION5.
	 * @param value new value of property DESCRIPTION5
	 */
	public void setDescription5(String value) {
		description5 = value;
		modifiedFlags |= 0x02000L;
		nullFlags = (description5 == null) ? (short)(nullFlags | 0x02000L):(short)(nullFlags& 0xffffdfffL);

	}

	/**
	 * Nullify the value of property DESCRIPTION5.
	 */
	public void setNullDescription5() {
		description5 = null;
		modifiedFlags |= 0x02000L;
		nullFlags |= 0x02000L;
	}

	/**
	 * Checks if value of property DESCRIPTION5 is null.
	 * @return <code>true</code> when optional property DESCRIPTION5 is null
	 */
	public boolean isNullDescription5() {
		return (nullFlags & 0x02000L) != 0;
	}



	/**
	 * Holds value of property DESCRIPTION6.
	 */
	private String description6;

	/**
	 * Returns value of property DESCRIPTION6.
	 * @return value of property DESCRIPTION6
	 */
	public String getDescription6() {
		if (description6 == null) {
			return "";
		}
		else if (description6.equals("null"))
		{
			return "";
		} else
			return description6;
	}

	/**
	 * Updates value of property DESCRIPTION6.
	 * @param value new value of property DESCRIPTION6
	 */
	public void setDescription6(String value) {
		description6 = value;
		modifiedFlags |= 0x04000L;
		nullFlags = (description6 == null) ? (short)(nullFlags | 0x04000L):(short)(nullFlags& 0xffffbfffL);

	}

	/**
	 * Nullify the value of property DESCRIPTION6.
	 */
	public void setNullDescription6() {
		description6 = null;
		modifiedFlags |= 0x04000L;
		nullFlags |= 0x04000L;
	}

	/**
	 * Checks if value of property DESCRIPTION6 is null.
	 * @return <code>true</code> when optional property DESCRIPTION6 is null
	 */
	public boolean isNullDescription6() {
		return (nullFlags & 0x04000L) != 0;
	}





	/**
	 * Returns a copy of this Bean.
	 */
	public GcssReportTemplate copy() {
		GcssReportTemplate copy = new GcssReportTemplate();
		if ((nullFlags & 0x00001L) != 0) {
			copy.setNullCreateDate();
		} else
			copy.setCreateDateExtended(createDate);
		if ((nullFlags & 0x00002L) != 0) {
			copy.setNullUpdateDate();
		} else
			copy.setUpdateDateExtended(updateDate);
		if ((nullFlags & 0x00004L) != 0) {
			copy.setNullUpdateUser();
		} else
			copy.setUpdateUser(updateUser);
		if ((nullFlags & 0x00008L) != 0) {
			copy.setNullUpdateProgram();
		} else
			copy.setUpdateProgram(updateProgram);
		if ((nullFlags & 0x00010L) != 0) {
			copy.setNullOptimistLock();
		} else
			copy.setOptimistLock(getOptimistLock());
		if ((nullFlags & 0x00020L) != 0) {
			copy.setNullReportTemplateId();
		} else
			copy.setReportTemplateId(getReportTemplateId());
		if ((nullFlags & 0x00040L) != 0) {
			copy.setNullModuleId();
		} else
			copy.setModuleId(getModuleId());
		if ((nullFlags & 0x00080L) != 0) {
			copy.setNullName();
		} else
			copy.setName(name);
		if ((nullFlags & 0x00100L) != 0) {
			copy.setNullDescription();
		} else
			copy.setDescription(description);
		if ((nullFlags & 0x00200L) != 0) {
			copy.setNullDescription1();
		} else
			copy.setDescription1(description1);
		if ((nullFlags & 0x00400L) != 0) {
			copy.setNullDescription2();
		} else
			copy.setDescription2(description2);
		if ((nullFlags & 0x00800L) != 0) {
			copy.setNullDescription3();
		} else
			copy.setDescription3(description3);
		if ((nullFlags & 0x01000L) != 0) {
			copy.setNullDescription4();
		} else
			copy.setDescription4(description4);
		if ((nullFlags & 0x02000L) != 0) {
			copy.setNullDescription5();
		} else
			copy.setDescription5(description5);
		if ((nullFlags & 0x04000L) != 0) {
			copy.setNullDescription6();
		} else
			copy.setDescription6(description6);
		return copy;
	}

	/**
	 * Stores the flags indicating that a property is null. All properties start as null.
	 */
	private short nullFlags = -1;

	/**
	 * Stores the flags indicating that a property is modified.
	 */
	private short modifiedFlags = 0x0000;

	/**
	 * Restore attributes modified flag to not modified
	 */
	protected void resetModifiedFlags() {
		modifiedFlags &= 0xfffffffeL;
		modifiedFlags &= 0xfffffffdL;
		modifiedFlags &= 0xfffffffbL;
		modifiedFlags &= 0xfffffff7L;
		modifiedFlags &= 0xffffffefL;
		modifiedFlags &= 0xffffffdfL;
		modifiedFlags &= 0xffffffbfL;
		modifiedFlags &= 0xffffff7fL;
		modifiedFlags &= 0xfffffeffL;
		modifiedFlags &= 0xfffffdffL;
		modifiedFlags &= 0xfffffbffL;
		modifiedFlags &= 0xfffff7ffL;
		modifiedFlags &= 0xffffefffL;
		modifiedFlags &= 0xffffdfffL;
		modifiedFlags &= 0xffffbfffL;
	}

	/**
	 * Forze save of non modified attributes.
	 */
	protected void setModifiedFlags() {
		modifiedFlags |= 0x00001L;
		modifiedFlags |= 0x00002L;
		modifiedFlags |= 0x00004L;
		modifiedFlags |= 0x00008L;
		modifiedFlags |= 0x00010L;
		modifiedFlags |= 0x00020L;
		modifiedFlags |= 0x00040L;
		modifiedFlags |= 0x00080L;
		modifiedFlags |= 0x00100L;
		modifiedFlags |= 0x00200L;
		modifiedFlags |= 0x00400L;
		modifiedFlags |= 0x00800L;
		modifiedFlags |= 0x01000L;
		modifiedFlags |= 0x02000L;
		modifiedFlags |= 0x04000L;
	}

	/**
	 * Inserts this record. Only the properties that are flagged as modified are used in the SQL insert, and the
	 * values of the <code>nullFlags</code> are used to set to null the respective properties equivalent.
	 * OPTIMIST_LOCK is always inserted as 1 and the modified flags are reset.
	 * Unlike {@link #insertAll insertAll}, that inserts all the fields of the
	 * table and uses the nullFlags values to determine what columns are null
	 * @param connection The connection to the database
	 * @see #update
	 * @see #delete
	 * @see #read
	 * @see #insertAll
	 */
	public boolean insert(Connection connection) throws SQLException {
		StringBuffer fieldList = new StringBuffer(219);
		StringBuffer valueMarks = new StringBuffer(45);
		char nextFieldSeparator = ' ';
		if ((modifiedFlags & 0x00001L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("CREATE_DATE");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00002L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("UPDATE_DATE");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00004L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("UPDATE_USER");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00008L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("UPDATE_PROGRAM");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00020L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("REPORT_TEMPLATE_ID");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00040L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("MODULE_ID");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00080L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("NAME");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00100L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("DESCRIPTION");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00200L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("DESCRIPTION1");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00400L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("DESCRIPTION2");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x00800L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("DESCRIPTION3");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x01000L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("DESCRIPTION4");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x02000L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("DESCRIPTION5");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		if ((modifiedFlags & 0x04000L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append('"');
			fieldList.append("DESCRIPTION6");
			fieldList.append('"');
			valueMarks.append(nextFieldSeparator);
			valueMarks.append('?');
			nextFieldSeparator = ',';
		}
		fieldList.append(nextFieldSeparator);
		fieldList.append('"');
		fieldList.append("OPTIMIST_LOCK");
		fieldList.append('"');
		valueMarks.append(nextFieldSeparator);
		valueMarks.append('?');
		nextFieldSeparator = ',';
		StringBuffer sql = new StringBuffer(44 + fieldList.length() + valueMarks.length());
		sql.append("INSERT INTO GCSS_REPORT_TEMPLATE(");
		sql.append(fieldList);
		sql.append(") VALUES (");
		sql.append(valueMarks);
		sql.append(")");
		PreparedStatement stmt = null;
		int _counter_ = 1;
		try {
			stmt = connection.prepareStatement(sql.toString());
			if ((modifiedFlags & 0x00001L) != 0) {
				if ((nullFlags & 0x00001L) != 0) stmt.setNull(_counter_, java.sql.Types.DATE);
				else stmt.setTimestamp(_counter_, new Timestamp(this.createDate.getTime()));
				_counter_++;
			}
			if ((modifiedFlags & 0x00002L) != 0) {
				if ((nullFlags & 0x00002L) != 0) stmt.setNull(_counter_, java.sql.Types.DATE);
				else stmt.setTimestamp(_counter_, new Timestamp(this.updateDate.getTime()));
				_counter_++;
			}
			if ((modifiedFlags & 0x00004L) != 0) {
				if ((nullFlags & 0x00004L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.updateUser);
				_counter_++;
			}
			if ((modifiedFlags & 0x00008L) != 0) {
				if ((nullFlags & 0x00008L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.updateProgram);
				_counter_++;
			}
			if ((modifiedFlags & 0x00020L) != 0) {
				if ((nullFlags & 0x00020L) != 0) stmt.setNull(_counter_, java.sql.Types.NUMERIC);
				else stmt.setLong(_counter_, this.reportTemplateId);
				_counter_++;
			}
			if ((modifiedFlags & 0x00040L) != 0) {
				if ((nullFlags & 0x00040L) != 0) stmt.setNull(_counter_, java.sql.Types.NUMERIC);
				else stmt.setLong(_counter_, this.moduleId);
				_counter_++;
			}
			if ((modifiedFlags & 0x00080L) != 0) {
				if ((nullFlags & 0x00080L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.name);
				_counter_++;
			}
			if ((modifiedFlags & 0x00100L) != 0) {
				if ((nullFlags & 0x00100L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.description);
				_counter_++;
			}
			if ((modifiedFlags & 0x00200L) != 0) {
				if ((nullFlags & 0x00200L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.description1);
				_counter_++;
			}
			if ((modifiedFlags & 0x00400L) != 0) {
				if ((nullFlags & 0x00400L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.description2);
				_counter_++;
			}
			if ((modifiedFlags & 0x00800L) != 0) {
				if ((nullFlags & 0x00800L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.description3);
				_counter_++;
			}
			if ((modifiedFlags & 0x01000L) != 0) {
				if ((nullFlags & 0x01000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.description4);
				_counter_++;
			}
			if ((modifiedFlags & 0x02000L) != 0) {
				if ((nullFlags & 0x02000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.description5);
				_counter_++;
			}
			if ((modifiedFlags & 0x04000L) != 0) {
				if ((nullFlags & 0x04000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
				else stmt.setString(_counter_, this.description6);
				_counter_++;
			}
			stmt.setLong(_counter_, 1);
			this.setOptimistLock(1);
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
	 * Inserts this record.
	 * All the fields of the table are used in the SQL insert, and the
	 * values of the <code>nullFlags</code> are used to set to null the respective properties equivalent.
	 * OPTIMIST_LOCK is always inserted as 1 and the modified flags are reset.
	 * Unlike {@link #insert insert}, that inserts only the properties flagged as modified.
	 * @param connection The connection to the database
	 * @see #update
	 * @see #delete
	 * @see #read
	 * @see #insert
	 */
	public boolean insertAll(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		int _counter_ = 1;
		try {
			stmt = connection.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & 0x00001L) != 0) stmt.setNull(_counter_, java.sql.Types.DATE);
			else stmt.setTimestamp(_counter_, new Timestamp(this.createDate.getTime()));
			_counter_++;
			if ((nullFlags & 0x00002L) != 0) stmt.setNull(_counter_, java.sql.Types.DATE);
			else stmt.setTimestamp(_counter_, new Timestamp(this.updateDate.getTime()));
			_counter_++;
			if ((nullFlags & 0x00004L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.updateUser);
			_counter_++;
			if ((nullFlags & 0x00008L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.updateProgram);
			_counter_++;
			if ((nullFlags & 0x00020L) != 0) stmt.setNull(_counter_, java.sql.Types.NUMERIC);
			else stmt.setLong(_counter_, this.reportTemplateId);
			_counter_++;
			if ((nullFlags & 0x00040L) != 0) stmt.setNull(_counter_, java.sql.Types.NUMERIC);
			else stmt.setLong(_counter_, this.moduleId);
			_counter_++;
			if ((nullFlags & 0x00080L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.name);
			_counter_++;
			if ((nullFlags & 0x00100L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.description);
			_counter_++;
			if ((nullFlags & 0x00200L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.description1);
			_counter_++;
			if ((nullFlags & 0x00400L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.description2);
			_counter_++;
			if ((nullFlags & 0x00800L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.description3);
			_counter_++;
			if ((nullFlags & 0x01000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.description4);
			_counter_++;
			if ((nullFlags & 0x02000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.description5);
			_counter_++;
			if ((nullFlags & 0x04000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
			else stmt.setString(_counter_, this.description6);
			_counter_++;
			stmt.setLong(_counter_, 1);
			this.setOptimistLock(1);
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
	 * Updates this record according to the primary key values. The properties that are flagged as modified
	 * are used in the SQL update, and the values of the <code>nullFlags</code> are used to set to
	 * null the respective columns equivalent. Nothing is executed when no property is flagged as modified.
	 * The optimistLock field is incremented (back to 1 after 99) and the modified flags are reset.
	 * @param connection The connection to the database
	 * @return True if correctly update
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 * @exception isf.persistence.GcgcCorruptedRegisterException is thrown if no row matches the primary key and the optimistLock value.
	 * @see #insert
	 * @see #delete
	 * @see #read
	 */
	public boolean update(Connection connection) throws SQLException,GcgcCorruptedRegisterException {
		StringBuffer fieldList = new StringBuffer(249);
		char nextFieldSeparator = ' ';
		boolean somethingChanged = false;
		long optimistLockNew = 1;
		if ((modifiedFlags & 0x00001L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("CREATE_DATE");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00002L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("UPDATE_DATE");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00004L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("UPDATE_USER");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00008L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("UPDATE_PROGRAM");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00020L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("REPORT_TEMPLATE_ID");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00040L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("MODULE_ID");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00080L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("NAME");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00100L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("DESCRIPTION");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00200L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("DESCRIPTION1");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00400L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("DESCRIPTION2");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x00800L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("DESCRIPTION3");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x01000L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("DESCRIPTION4");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x02000L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("DESCRIPTION5");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		if ((modifiedFlags & 0x04000L) != 0) {
			fieldList.append(nextFieldSeparator);
			fieldList.append("DESCRIPTION6");
			fieldList.append("=?");
			nextFieldSeparator = ',';
			somethingChanged = true;
		}
		fieldList.append(nextFieldSeparator);
		fieldList.append("OPTIMIST_LOCK");
		fieldList.append("=?");
		nextFieldSeparator = ',';
		if (somethingChanged) {
			StringBuffer sql = new StringBuffer(79 + fieldList.length());
			sql.append("UPDATE GCSS_REPORT_TEMPLATE SET ");
			sql.append(fieldList);
			sql.append(" WHERE REPORT_TEMPLATE_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement stmt = null;
			int _counter_ = 1;
			try {
				stmt = connection.prepareStatement(sql.toString());
				if ((modifiedFlags & 0x00001L) != 0) {
					if ((nullFlags & 0x00001L) != 0) stmt.setNull(_counter_, java.sql.Types.DATE);
					else stmt.setTimestamp(_counter_, new Timestamp(this.createDate.getTime()));
					_counter_++;
				}
				if ((modifiedFlags & 0x00002L) != 0) {
					if ((nullFlags & 0x00002L) != 0) stmt.setNull(_counter_, java.sql.Types.DATE);
					else stmt.setTimestamp(_counter_, new Timestamp(this.updateDate.getTime()));
					_counter_++;
				}
				if ((modifiedFlags & 0x00004L) != 0) {
					if ((nullFlags & 0x00004L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.updateUser);
					_counter_++;
				}
				if ((modifiedFlags & 0x00008L) != 0) {
					if ((nullFlags & 0x00008L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.updateProgram);
					_counter_++;
				}
				if ((modifiedFlags & 0x00020L) != 0) {
					if ((nullFlags & 0x00020L) != 0) stmt.setNull(_counter_, java.sql.Types.NUMERIC);
					else stmt.setLong(_counter_, this.reportTemplateId);
					_counter_++;
				}
				if ((modifiedFlags & 0x00040L) != 0) {
					if ((nullFlags & 0x00040L) != 0) stmt.setNull(_counter_, java.sql.Types.NUMERIC);
					else stmt.setLong(_counter_, this.moduleId);
					_counter_++;
				}
				if ((modifiedFlags & 0x00080L) != 0) {
					if ((nullFlags & 0x00080L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.name);
					_counter_++;
				}
				if ((modifiedFlags & 0x00100L) != 0) {
					if ((nullFlags & 0x00100L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.description);
					_counter_++;
				}
				if ((modifiedFlags & 0x00200L) != 0) {
					if ((nullFlags & 0x00200L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.description1);
					_counter_++;
				}
				if ((modifiedFlags & 0x00400L) != 0) {
					if ((nullFlags & 0x00400L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.description2);
					_counter_++;
				}
				if ((modifiedFlags & 0x00800L) != 0) {
					if ((nullFlags & 0x00800L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.description3);
					_counter_++;
				}
				if ((modifiedFlags & 0x01000L) != 0) {
					if ((nullFlags & 0x01000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.description4);
					_counter_++;
				}
				if ((modifiedFlags & 0x02000L) != 0) {
					if ((nullFlags & 0x02000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.description5);
					_counter_++;
				}
				if ((modifiedFlags & 0x04000L) != 0) {
					if ((nullFlags & 0x04000L) != 0) stmt.setNull(_counter_, java.sql.Types.VARCHAR);
					else stmt.setString(_counter_, this.description6);
					_counter_++;
				}
				if (optimistLock < 99) {
					optimistLockNew = optimistLock + 1;
				}
				stmt.setLong(_counter_, optimistLockNew);
				_counter_++;
				stmt.setLong(_counter_, this.reportTemplateId);
				_counter_++;
				stmt.setLong(_counter_, this.optimistLock);
				if (stmt.executeUpdate() == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_REPORT_TEMPLATE");
			} finally {
				if (stmt != null) {
					stmt.close();
				}
			}
			setOptimistLock(optimistLockNew);
			resetModifiedFlags();
		}

		return true;
	}

	/**
	 * Deletes a this record according to the primary key values.
	 * This bean must be updated according to the database.
	 * @param connection The connection to the database
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 * @exception isf.persistence.GcgcCorruptedRegisterException is thrown if no row matches the primary key and the optimistLock value.
	 * @see #insert
	 * @see #update
	 * @see #read
	 */
	public boolean delete(Connection connection) throws SQLException,GcgcCorruptedRegisterException {
		PreparedStatement stmt = null;
		int _counter_ = 1;
		try {
			stmt = connection.prepareStatement(SQL_DELETE);
			stmt.setLong(_counter_, this.reportTemplateId);
			_counter_++;
			stmt.setLong(_counter_, this.optimistLock);
			if (stmt.executeUpdate() == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_REPORT_TEMPLATE");
			}
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		this.setModifiedFlags();
		return true;
	}

	/**
	 * Reads a GcssReportTemplate according to the primary key values.
	 * @param connection The connection to the database
	 * @param _REPORT_TEMPLATE_ID's value key to be looked for.
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 * @return A GcssReportTemplate instance with the data associated to the primary key values or
	 * 			<code>null</code> if no record found for the specified primary key.
	 * @see #insert
	 * @see #update
	 * @see #delete
	 */
	public static GcssReportTemplate read(Connection connection, long _REPORT_TEMPLATE_ID) throws SQLException {
		GcssReportTemplate retValue = null;
		PreparedStatement stmt = null;
		int _counter_ = 1;
		stmt = connection.prepareStatement(SQL_READ);
		try {
			stmt.setLong(_counter_, _REPORT_TEMPLATE_ID);
			_counter_++;
			ResultSet resultSet = stmt.executeQuery();
			if (resultSet.next()) {
				retValue = new GcssReportTemplate();
				retValue.loadResultSet(resultSet);
			}
		} finally {
			stmt.close();
		}
		return retValue;
	}

	/**
	 * Populates this bean with data from a ResultSet. This method does not loops
	 * over the records of the ResultSet.
	 * @param resultSet ResultSet with records from GCSS_REPORT_TEMPLATE.
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	public void loadResultSet(ResultSet resultSet) throws SQLException {
		if (resultSet.getTimestamp("CREATE_DATE")!= null) {
			this.createDate = new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
		} else this.createDate = null;
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00001L): (short)(this.nullFlags & 0xfffffffeL);
		if (resultSet.getTimestamp("UPDATE_DATE")!= null) {
			this.updateDate = new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
		} else this.updateDate = null;
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00002L): (short)(this.nullFlags & 0xfffffffdL);
		this.updateUser = resultSet.getString("UPDATE_USER");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00004L): (short)(this.nullFlags & 0xfffffffbL);
		this.updateProgram = resultSet.getString("UPDATE_PROGRAM");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00008L): (short)(this.nullFlags & 0xfffffff7L);
		this.optimistLock = resultSet.getLong("OPTIMIST_LOCK");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00010L): (short)(this.nullFlags & 0xffffffefL);
		this.reportTemplateId = resultSet.getLong("REPORT_TEMPLATE_ID");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00020L): (short)(this.nullFlags & 0xffffffdfL);
		this.moduleId = resultSet.getLong("MODULE_ID");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00040L): (short)(this.nullFlags & 0xffffffbfL);
		this.name = resultSet.getString("NAME");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00080L): (short)(this.nullFlags & 0xffffff7fL);
		this.description = resultSet.getString("DESCRIPTION");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00100L): (short)(this.nullFlags & 0xfffffeffL);
		this.description1 = resultSet.getString("DESCRIPTION1");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00200L): (short)(this.nullFlags & 0xfffffdffL);
		this.description2 = resultSet.getString("DESCRIPTION2");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00400L): (short)(this.nullFlags & 0xfffffbffL);
		this.description3 = resultSet.getString("DESCRIPTION3");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x00800L): (short)(this.nullFlags & 0xfffff7ffL);
		this.description4 = resultSet.getString("DESCRIPTION4");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x01000L): (short)(this.nullFlags & 0xffffefffL);
		this.description5 = resultSet.getString("DESCRIPTION5");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x02000L): (short)(this.nullFlags & 0xffffdfffL);
		this.description6 = resultSet.getString("DESCRIPTION6");
		this.nullFlags = resultSet.wasNull() ? (short)(this.nullFlags | 0x04000L): (short)(this.nullFlags & 0xffffbfffL);
		resetModifiedFlags();
	}

	/**
	 * Searches for all records of GcssReportTemplate that matches a criteria and are ordered by
	 * the specified fields.
	 * @param connection The connection to the database
	 * @param matchCriteria Optional criteria to search. This criteria can use any of the columns of the table. If null is passed as parameter then all the records are returned.
	 * @param orderBy List of fields names separated by commas (",") that are used to sort the result.
	 * @return A <code>Vector</code> containing generated instances of GcssReportTemplate. If there are no results, then the vector has no elements.
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	public static Vector search(Connection connection, String matchCriteria, String orderBy) throws SQLException {
		String sql = "SELECT * FROM GCSS_REPORT_TEMPLATE ";
		if (matchCriteria != null && matchCriteria.trim().length()>0) {
			sql = sql + "WHERE " + matchCriteria + " ";
		}
		if (orderBy != null && orderBy.trim().length()>0) {
			sql = sql + " ORDER BY " + orderBy + " ";
		}

		Statement stmt = connection.createStatement();
		Vector outData = new Vector();
		try {
			ResultSet res = stmt.executeQuery(sql);
			while (res.next()) {
				GcssReportTemplate gcssReportTemplate = new GcssReportTemplate();
				gcssReportTemplate.loadResultSet(res);
				outData.addElement(gcssReportTemplate);
			}
			res.close();
		} finally {
			stmt.close();
		}
		return outData;
	}


	/**
	 * Special version of search that returns an ISQLIterator of records that matches the criteria
	 * that will return instances of GcssReportTemplate when method <code>next()</code> is called.
	 * The records are loaded one by one while iterating.
	 * @param connection The connection to the database.
	 * @param matchCriteria Optional criteria to search. This criteria can use any of the columns of the table. If null is passed as parameter then all the records are returned.
	 * @param orderBy List of fields names separated by commas (",") that are used to sort the result.
	 * @return A GcssReportTemplate iterator containing generated instances of GcssReportTemplate. If there are no results, then the iterator is empty.
	 */
	public static ISQLIterator searchIterator(Connection connection, String matchCriteria, String orderBy) throws SQLException {
		String sql = "SELECT * FROM GCSS_REPORT_TEMPLATE ";
		if (matchCriteria != null && matchCriteria.trim().length()>0) {
			sql = sql + "WHERE " + matchCriteria + " ";
		}
		if (orderBy != null && orderBy.trim().length()>0) {
			sql = sql + " ORDER BY " + orderBy + " ";
		}

		Statement stmt = connection.createStatement();
		try {
			ResultSet res = stmt.executeQuery(sql);
			return new SQLIterator(res);
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

	/**
	 * Search for the number of records in the table that match the defined filter and return that
	 * count without detailing the contents of the table.
	 * @param connection The connection to the database
	 * @param matchCriteria Optional criteria to search. This criteria can use any of the columns of the table. If null is passed as parameter then all the records are counted.
	 * @return The number of records in the table that matches the defined criteria.
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	public static long countByCriteria(Connection connection, String matchCriteria) throws SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_REPORT_TEMPLATE ";
		if (matchCriteria != null && matchCriteria.trim().length()>0) {
			sql = sql + "WHERE " + matchCriteria + " ";
		}

		Statement stmt = connection.createStatement();
		long count;
		try {
			ResultSet res = stmt.executeQuery(sql);
			res.next();
			count = res.getLong("RECORD_COUNT");
			res.close();
		} finally {
			stmt.close();
		}
		return count;
	}


	/**
	 * Executes the sum of a column in the table using the database engine.
	 * @param connection The connection to the database
	 * @param matchCriteria Optional criteria to search. This criteria can use any of the columns of the table. If null is passed as parameter then all the records are used.
	 * @param field Column to be summed.
	 * @return The sum as a double.
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	private static double sumByCriteria(Connection connection, String matchCriteria, String field) throws SQLException {
		String sql = "SELECT SUM(" + field + ") AS SUMATORY FROM GCSS_REPORT_TEMPLATE ";
		if (matchCriteria != null && matchCriteria.trim().length()>0) {
			sql = sql + "WHERE " + matchCriteria + " ";
		}

		Statement stmt = connection.createStatement();
		double total;
		try {
			ResultSet res = stmt.executeQuery(sql);
			res.next();
			total = res.getDouble("SUMATORY");
			res.close();
		} finally {
			stmt.close();
		}
		return total;
	}


	/**
	 * Executes a function expression of a column in the table using the database engine.
	 * @param connection The connection to the database.
	 * @param matchCriteria Optional criteria to search. This criteria can use any of the columns of the table. If null is passed as parameter then all the records are used.
	 * @param field Field to be used in the <code>field</code> expression.
	 * @param function Function expression to apply. Can be a built-in function of the database.
	 * @return The function result as a Object. If there are no rows then <code>null</code> is returned.
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	private static Object functionByCriteria(Connection connection, String matchCriteria, String field, String function) throws SQLException {
		String sql = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCSS_REPORT_TEMPLATE ";
		if (matchCriteria != null && matchCriteria.trim().length()>0) {
			sql = sql + "WHERE " + matchCriteria + " ";
		}

		Statement stmt = connection.createStatement();
		Object calculation = null;
		try {
			ResultSet res = stmt.executeQuery(sql);
			if (res.next()) {
				calculation = res.getObject("CALCULATION");
				if (calculation instanceof BigDecimal) {
					calculation = new Double(((BigDecimal) calculation).doubleValue());
				} else if (calculation instanceof Timestamp) {
					calculation = new Date(((Timestamp) calculation).getTime());
				}
			}
			res.close();
		} finally {
			stmt.close();
		}
		return calculation;
	}


	/**
	 * Executes a MAX function expression of a column in the table using the database engine.
	 * @param connection The connection to the database
	 * @param matchCriteria Optional criteria to search. This criteria can use any of the columns of the table. If null is passed as parameter then all the records are used.
	 * @param field Field to be used in the <code>MAX</code> expression.
	 * @return The MAX function result of the field as a Object. If there are no rows then <code>null</code> is returned.
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	public static Object maxByCriteria(Connection connection, String matchCriteria, String field) throws SQLException {
		return functionByCriteria(connection, matchCriteria, field, "MAX");
	}


	/**
	 * Executes a MIN function expression of a column in the table using the database engine.
	 * @param connection The connection to the database
	 * @param matchCriteria Optional criteria to search. This criteria can use any of the columns of the table. If null is passed as parameter then all the records are used.
	 * @param field Field to be used in the <code>MIN</code> expression.
	 * @return The MIN function result of the field as a Object. If there are no rows then <code>null</code> is returned.
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	public static Object minByCriteria(Connection connection, String matchCriteria, String field) throws SQLException {
		return functionByCriteria(connection, matchCriteria, field, "MIN");
	}

	/**
	 * Sets REPORT_TEMPLATE_ID to the next value of the sequence named after this class.
	 * The connection is not used.
	 * @param connection The connection to the database
	 * @see #newId()
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	public void newId(Connection connection) throws SQLException {
		this.setReportTemplateId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Sets REPORT_TEMPLATE_ID to the next value of the sequence named after this class.
	 * @see #newId(Connection)
	 * @exception java.sql.SQLException is thrown if some SQL exception is produced
	 */
	public void newId() throws SQLException {
		this.setReportTemplateId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Simple class to provide an iterator to process results instances of GcssReportTemplate.
	 */
	protected static class SQLIterator implements ISQLIterator
	{
		ResultSet rs;
		boolean nextReady;

		public SQLIterator(ResultSet rs) throws SQLException
		{
			this.rs = rs;
			nextReady =  this.rs.next();
		}

		public boolean hasNext() throws SQLException
		{
			return nextReady;
		}

		public Object next()  throws SQLException
		{
			if (hasNext())
			{
				GcssReportTemplate obj = new GcssReportTemplate();
				obj.loadResultSet(rs);
				nextReady =  rs.next();
				return obj;
			}
			else
			{
				throw new NoSuchElementException();
			}
		}

		public void close() throws SQLException
		{
			this.rs.getStatement().close();
			this.rs.close();
		}
	}

}
