/*
 * Maps one GCWS_ACTIVITY row to a mutable object and reads, writes and queries it over a
 * caller-supplied JDBC Connection. Two bit masks drive every write: __flagsMod marks columns set
 * since the last load or write, and __flagsNul marks columns holding SQL NULL, one bit per column.
 * insert and update build their SQL and bind their parameters from the modified bits, and a
 * successful write or loadResultSet clears those bits. OPTIMIST_LOCK is a row version that inserts
 * start at 1 and that update and delete match in their WHERE clause. Static helpers search, count,
 * sum, min and max using caller-supplied WHERE and ORDER BY text.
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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * 
 * Persistence class for the GCWS_ACTIVITY table.<br>
 * 
 * 
 * It stores an activity of a workflow <br>
 * 
 * 
 */
public class GcwsActivity
{
	/**
	 * Lists all thirteen columns in the same order in which insertAll binds its parameters.
	 * OPTIMIST_LOCK comes last, and insertAll always binds it to 1.
	 */
	private static final String SQL_INSERT_ALL =
		"INSERT INTO GCWS_ACTIVITY(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ACTIVITY_ID,WORKFLOW_ID,ACTIVITY_NAME,ACTIVITY_SEQUENCE,FIRST_ITEM,LAST_ITEM,CODE_USER,IMPLEMENTATION_CLASS,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Deletes only when the stored lock still equals the in-memory one. A row that another writer
	 * has bumped since it was read is left alone, and delete then sees zero rows.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCWS_ACTIVITY WHERE ACTIVITY_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCWS_ACTIVITY WHERE ACTIVITY_ID=?";

	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private long activityId;
	private long workflowId;
	private String activityName;
	private long activitySequence;
	private long firstItem;
	private long lastItem;
	private long codeUser;
	private String implementationClass;

	/**
	 * One bit per column, set when the column is NULL: 0x0001 create date, 0x0002 update date,
	 * 0x0004 update user, 0x0008 update program, 0x0010 lock, 0x0020 activity id, 0x0040 workflow
	 * id, 0x0080 name, 0x0100 sequence, 0x0200 first item, 0x0400 last item, 0x0800 code user,
	 * 0x1000 implementation class. It starts with every bit set, so a new object counts each
	 * column as NULL until a setter or loadResultSet clears that bit.
	 */
	private short __flagsNul = (short) 0xFFFF;
	/**
	 * Uses the same bit layout as __flagsNul, with a bit set when its column has been assigned
	 * since the last load or successful write. It starts at zero, so a fresh object has nothing to
	 * write until a setter runs.
	 */
	private short __flagsMod = 0x0000;

	public Date getCreateDate()
	{
		return createDate;
	}

	/**
	 * Stores the value returned by SQLLanguageHelper.simpleDateWithoutTime rather than the
	 * argument itself, and derives the NULL bit from that stored result. setCreateDateExtended is
	 * the variant that keeps the argument unchanged.
	 */
	public void setCreateDate(Date createDate)
	{
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);

		__flagsMod |= 0x0001;

		if (this.createDate == null)
		{
			__flagsNul |= 0x0001;
		}
		else
		{
			// 0XFFFE keeps every bit except 0x0001, so only the create-date NULL bit is cleared.
			// Each setter below clears its own bit with its complement in the same way.
			__flagsNul &= 0XFFFE;
		}
	}

	/**
	 * Stores the date exactly as passed, with no helper applied. copy uses this setter so a
	 * duplicate keeps the same date value.
	 */
	public void setCreateDateExtended(Date createDate)
	{
		this.createDate = createDate;

		__flagsMod |= 0x0001;

		if (this.createDate == null)
		{
			__flagsNul |= 0x0001;
		}
		else
		{
			__flagsNul &= 0XFFFE;
		}
	}
	
	/**
	 * Marks the column as both modified and NULL, so the next insert or update writes an explicit
	 * NULL rather than leaving the column out.
	 */
	public void setNullCreateDate()
	{
		createDate = null;
		__flagsMod |= 0x0001;
		__flagsNul |= 0x0001;
	}

	/**
	 * Answers from the flag, not the field. This keeps it correct for primitive columns, whose
	 * fields cannot hold null.
	 */
	public boolean isNullCreateDate()
	{
		return (__flagsNul & 0x0001) != 0;
	}

	public Date getUpdateDate()
	{
		return updateDate;
	}

	public void setUpdateDate(Date updateDate)
	{
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);

		__flagsMod |= 0x0002;

		if (this.updateDate == null)
		{
			__flagsNul |= 0x0002;
		}
		else
		{
			__flagsNul &= 0XFFFD;
		}
	}

	public void setUpdateDateExtended(Date updateDate)
	{
		this.updateDate = updateDate;

		__flagsMod |= 0x0002;

		if (this.updateDate == null)
		{
			__flagsNul |= 0x0002;
		}
		else
		{
			__flagsNul &= 0XFFFD;
		}
	}

	public void setNullUpdateDate()
	{
		updateDate = null;
		__flagsMod |= 0x0002;
		__flagsNul |= 0x0002;
	}

	public boolean isNullUpdateDate()
	{
		return (__flagsNul & 0x0002) != 0;
	}

	/**
	 * Returns an empty string both when the field is null and when it holds the literal text
	 * "null", so callers never receive null. Use isNullUpdateUser to tell a real NULL from an
	 * empty value.
	 */
	public String getUpdateUser()
	{
		if (this.updateUser == null) {
			return "";
		} else
		{
			if (this.updateUser.equals("null"))
			{
				return "";
			}
			
			return this.updateUser;
		}
	}

	/**
	 * A null argument sets the NULL bit instead of clearing it, which has the same effect as
	 * setNullUpdateUser.
	 */
	public void setUpdateUser(String updateUser)
	{
		this.updateUser = updateUser;

		__flagsMod |= 0x0004;

		if (this.updateUser == null)
		{
			__flagsNul |= 0x0004;
		}
		else
		{
			__flagsNul &= 0XFFFB;
		}
	}

	public void setNullUpdateUser()
	{
		updateUser = null;
		__flagsMod |= 0x0004;
		__flagsNul |= 0x0004;
	}

	public boolean isNullUpdateUser()
	{
		return (__flagsNul & 0x0004) != 0;
	}

	public String getUpdateProgram()
	{
		if (this.updateProgram == null) {
			return "";
		} else
		{
			if (this.updateProgram.equals("null"))
			{
				return "";
			}
			
			return this.updateProgram;
		}
	}

	public void setUpdateProgram(String updateProgram)
	{
		this.updateProgram = updateProgram;

		__flagsMod |= 0x0008;

		if (this.updateProgram == null)
		{
			__flagsNul |= 0x0008;
		}
		else
		{
			__flagsNul &= 0XFFF7;
		}
	}

	public void setNullUpdateProgram()
	{
		updateProgram = null;
		__flagsMod |= 0x0008;
		__flagsNul |= 0x0008;
	}

	public boolean isNullUpdateProgram()
	{
		return (__flagsNul & 0x0008) != 0;
	}

	public long getOptimistLock()
	{
		return optimistLock;
	}

	/**
	 * Primitive setters always clear the NULL bit, because a long argument cannot be null. Only
	 * setNullOptimistLock sets that bit.
	 */
	public void setOptimistLock(long optimistLock)
	{
		this.optimistLock = optimistLock;

		__flagsMod |= 0x0010;

		__flagsNul &= 0XFFEF;
	}

	/**
	 * Zeroes the field as well as flagging it, so getOptimistLock returns 0 for a NULL lock.
	 */
	public void setNullOptimistLock()
	{
		optimistLock = 0;
		__flagsMod |= 0x0010;
		__flagsNul |= 0x0010;
	}

	/**
	 * Sums the OPTIMIST_LOCK column over the rows matching criteria, which is placed verbatim
	 * after WHERE. The other sum methods do the same for their own columns.
	 */
	public static double sumOptimistLock(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock()
	{
		return (__flagsNul & 0x0010) != 0;
	}

	public long getActivityId()
	{
		return activityId;
	}

	public void setActivityId(long activityId)
	{
		this.activityId = activityId;

		__flagsMod |= 0x0020;

		__flagsNul &= 0XFFDF;
	}

	public void setNullActivityId()
	{
		activityId = 0;
		__flagsMod |= 0x0020;
		__flagsNul |= 0x0020;
	}

	public static double sumActivityId(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con, criteria, "ACTIVITY_ID");
	}

	public boolean isNullActivityId()
	{
		return (__flagsNul & 0x0020) != 0;
	}

	public long getWorkflowId()
	{
		return workflowId;
	}

	public void setWorkflowId(long workflowId)
	{
		this.workflowId = workflowId;

		__flagsMod |= 0x0040;

		__flagsNul &= 0XFFBF;
	}

	public void setNullWorkflowId()
	{
		workflowId = 0;
		__flagsMod |= 0x0040;
		__flagsNul |= 0x0040;
	}

	public static double sumWorkflowId(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con, criteria, "WORKFLOW_ID");
	}

	public boolean isNullWorkflowId()
	{
		return (__flagsNul & 0x0040) != 0;
	}

	public String getActivityName()
	{
		if (this.activityName == null) {
			return "";
		} else
		{
			if (this.activityName.equals("null"))
			{
				return "";
			}
			
			return this.activityName;
		}
	}

	public void setActivityName(String activityName)
	{
		this.activityName = activityName;

		__flagsMod |= 0x0080;

		if (this.activityName == null)
		{
			__flagsNul |= 0x0080;
		}
		else
		{
			__flagsNul &= 0XFF7F;
		}
	}

	public void setNullActivityName()
	{
		activityName = null;
		__flagsMod |= 0x0080;
		__flagsNul |= 0x0080;
	}

	public boolean isNullActivityName()
	{
		return (__flagsNul & 0x0080) != 0;
	}

	public long getActivitySequence()
	{
		return activitySequence;
	}

	public void setActivitySequence(long activitySequence)
	{
		this.activitySequence = activitySequence;

		__flagsMod |= 0x0100;

		__flagsNul &= 0XFEFF;
	}

	public void setNullActivitySequence()
	{
		activitySequence = 0;
		__flagsMod |= 0x0100;
		__flagsNul |= 0x0100;
	}

	public static double sumActivitySequence(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con, criteria, "ACTIVITY_SEQUENCE");
	}

	public boolean isNullActivitySequence()
	{
		return (__flagsNul & 0x0100) != 0;
	}

	public long getFirstItem()
	{
		return firstItem;
	}

	public void setFirstItem(long firstItem)
	{
		this.firstItem = firstItem;

		__flagsMod |= 0x0200;

		__flagsNul &= 0XFDFF;
	}

	public void setNullFirstItem()
	{
		firstItem = 0;
		__flagsMod |= 0x0200;
		__flagsNul |= 0x0200;
	}

	public static double sumFirstItem(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con, criteria, "FIRST_ITEM");
	}

	public boolean isNullFirstItem()
	{
		return (__flagsNul & 0x0200) != 0;
	}

	public long getLastItem()
	{
		return lastItem;
	}

	public void setLastItem(long lastItem)
	{
		this.lastItem = lastItem;

		__flagsMod |= 0x0400;

		__flagsNul &= 0XFBFF;
	}

	public void setNullLastItem()
	{
		lastItem = 0;
		__flagsMod |= 0x0400;
		__flagsNul |= 0x0400;
	}

	public static double sumLastItem(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con, criteria, "LAST_ITEM");
	}

	public boolean isNullLastItem()
	{
		return (__flagsNul & 0x0400) != 0;
	}

	public long getCodeUser()
	{
		return codeUser;
	}

	public void setCodeUser(long codeUser)
	{
		this.codeUser = codeUser;

		__flagsMod |= 0x0800;

		__flagsNul &= 0XF7FF;
	}

	public void setNullCodeUser()
	{
		codeUser = 0;
		__flagsMod |= 0x0800;
		__flagsNul |= 0x0800;
	}

	public static double sumCodeUser(Connection con, String criteria) throws SQLException
	{
		return sumByCriteria(con, criteria, "CODE_USER");
	}

	public boolean isNullCodeUser()
	{
		return (__flagsNul & 0x0800) != 0;
	}

	public String getImplementationClass()
	{
		if (this.implementationClass == null) {
			return "";
		} else
		{
			if (this.implementationClass.equals("null"))
			{
				return "";
			}
			
			return this.implementationClass;
		}
	}

	public void setImplementationClass(String implementationClass)
	{
		this.implementationClass = implementationClass;

		__flagsMod |= 0x1000;

		if (this.implementationClass == null)
		{
			__flagsNul |= 0x1000;
		}
		else
		{
			__flagsNul &= 0XEFFF;
		}
	}

	public void setNullImplementationClass()
	{
		implementationClass = null;
		__flagsMod |= 0x1000;
		__flagsNul |= 0x1000;
	}

	public boolean isNullImplementationClass()
	{
		return (__flagsNul & 0x1000) != 0;
	}

	/**
	 * Builds the new object through the public setters, so every column is flagged as modified in
	 * the copy whatever this object's modified bits are. Inserting the copy therefore writes every
	 * column. Date columns go through the Extended setters so that no helper alters them.
	 */
	public GcwsActivity copy()
	{
		GcwsActivity r = new GcwsActivity();

		if ((this.__flagsNul & 0x0001) != 0)
		{
			r.setNullCreateDate();
		}
		else
		{
			r.setCreateDateExtended(this.createDate);
		}
		if ((this.__flagsNul & 0x0002) != 0)
		{
			r.setNullUpdateDate();
		}
		else
		{
			r.setUpdateDateExtended(this.updateDate);
		}
		if ((this.__flagsNul & 0x0004) != 0)
		{
			r.setNullUpdateUser();
		}
		else
		{
			r.setUpdateUser(this.updateUser);
		}
		if ((this.__flagsNul & 0x0008) != 0)
		{
			r.setNullUpdateProgram();
		}
		else
		{
			r.setUpdateProgram(this.updateProgram);
		}
		if ((this.__flagsNul & 0x0010) != 0)
		{
			r.setNullOptimistLock();
		}
		else
		{
			// Numeric columns are copied through their getters. NULL ones go through the setNull
			// methods, so the copy's field is zeroed as well.
			r.setOptimistLock(this.getOptimistLock());
		}
		if ((this.__flagsNul & 0x0020) != 0)
		{
			r.setNullActivityId();
		}
		else
		{
			r.setActivityId(this.getActivityId());
		}
		if ((this.__flagsNul & 0x0040) != 0)
		{
			r.setNullWorkflowId();
		}
		else
		{
			r.setWorkflowId(this.getWorkflowId());
		}
		if ((this.__flagsNul & 0x0080) != 0)
		{
			r.setNullActivityName();
		}
		else
		{
			r.setActivityName(this.activityName);
		}
		if ((this.__flagsNul & 0x0100) != 0)
		{
			r.setNullActivitySequence();
		}
		else
		{
			r.setActivitySequence(this.getActivitySequence());
		}
		if ((this.__flagsNul & 0x0200) != 0)
		{
			r.setNullFirstItem();
		}
		else
		{
			r.setFirstItem(this.getFirstItem());
		}
		if ((this.__flagsNul & 0x0400) != 0)
		{
			r.setNullLastItem();
		}
		else
		{
			r.setLastItem(this.getLastItem());
		}
		if ((this.__flagsNul & 0x0800) != 0)
		{
			r.setNullCodeUser();
		}
		else
		{
			r.setCodeUser(this.getCodeUser());
		}
		if ((this.__flagsNul & 0x1000) != 0)
		{
			r.setNullImplementationClass();
		}
		else
		{
			r.setImplementationClass(this.implementationClass);
		}

		return r;
	}

	/**
	 * Clear mod fields flags. Mark the current state, it will help to know what fields have been changed
	 * 
	 */
	protected void resetModifiedFlags()
	{
		// The thirteen masks clear bits 0x0001 through 0x1000 one at a time, which nets out to
		// keeping only the bits above 0x1000. The NULL bits are not touched.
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
		__flagsMod &= 0xFBFF;
		__flagsMod &= 0xF7FF;
		__flagsMod &= 0xEFFF;
	}

	/**
	 * Marks all fields as modified
	 * 
	 */
	protected void setModifiedFlags()
	{
		// Sets the same thirteen bits, so a following insert writes every column, including those
		// that are NULL.
		__flagsMod |= 0x0001;
		__flagsMod |= 0x0002;
		__flagsMod |= 0x0004;
		__flagsMod |= 0x0008;
		__flagsMod |= 0x0010;
		__flagsMod |= 0x0020;
		__flagsMod |= 0x0040;
		__flagsMod |= 0x0080;
		__flagsMod |= 0x0100;
		__flagsMod |= 0x0200;
		__flagsMod |= 0x0400;
		__flagsMod |= 0x0800;
		__flagsMod |= 0x1000;
	}

	/**
	 * Writes a new row containing only the columns whose modified bit is set, plus OPTIMIST_LOCK,
	 * which is always included and always set to 1. Columns that were never set are left out of
	 * the statement, so the database fills them itself.
	 */
	public boolean insert(Connection con) throws SQLException
	{
		StringBuffer sTam = new StringBuffer(199);
		StringBuffer sTamVal = new StringBuffer(39);

		// comma starts as a space, so the first column gets a harmless leading blank instead of a
		// separator. After any column it becomes ','.
		char comma = ' ';
		if ((__flagsMod & 0x0001) != 0)
		{
			sTam.append(comma);
			// Column names are sent as double-quoted SQL identifiers, so their spelling and case
			// here must match the table's column names.
			sTam.append('"');
			sTam.append("CREATE_DATE");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0002) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("UPDATE_DATE");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0004) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("UPDATE_USER");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0008) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("UPDATE_PROGRAM");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		// The lock bit 0x0010 is skipped here even when it is set, because OPTIMIST_LOCK is
		// appended unconditionally after these blocks.
		if ((__flagsMod & 0x0020) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("ACTIVITY_ID");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0040) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("WORKFLOW_ID");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0080) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("ACTIVITY_NAME");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0100) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("ACTIVITY_SEQUENCE");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0200) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("FIRST_ITEM");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0400) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("LAST_ITEM");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x0800) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("CODE_USER");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}
		if ((__flagsMod & 0x1000) != 0)
		{
			sTam.append(comma);
			sTam.append('"');
			sTam.append("IMPLEMENTATION_CLASS");
			sTam.append('"');
			sTamVal.append(comma);
			sTamVal.append('?');
			comma = ',';
		}

		// For example, with only activity id and workflow id set, the lists become '
		// "ACTIVITY_ID","WORKFLOW_ID","OPTIMIST_LOCK"' and ' ?,?,?'.
		sTam.append(comma);
		sTam.append('"');
		sTam.append("OPTIMIST_LOCK");
		sTam.append('"');
		sTamVal.append(comma);
		sTamVal.append('?');
		comma = ',';

		// 37 is the length of the three fixed fragments around the lists (26 + 10 + 1), so the
		// buffer is sized exactly.
		StringBuffer SQL = new StringBuffer(37 + sTam.length() + sTamVal.length());
		SQL.append("INSERT INTO GCWS_ACTIVITY(");
		SQL.append(sTam);
		SQL.append(") VALUES (");
		SQL.append(sTamVal);
		SQL.append(")");

		PreparedStatement st = null;
		// p is the next parameter index. It advances only for columns added to the list above, so
		// the bind blocks must test the same bits in the same order, or values land in the wrong
		// columns.
		int p = 1;
		try
		{
			st = con.prepareStatement(SQL.toString());

			if ((__flagsMod & 0x0001) != 0)
			{
				if ((__flagsNul & 0x0001) != 0)
				{
					st.setNull(p, Types.DATE);
				}
				else
				{
					// Dates are bound as Timestamps built from their millisecond value, so any
					// time part the stored Date carries is sent too. A NULL date is bound with
					// Types.DATE.
					st.setTimestamp(p, new Timestamp(createDate.getTime()));
				}
				p++;
			}
			if ((__flagsMod & 0x0002) != 0)
			{
				if ((__flagsNul & 0x0002) != 0)
				{
					st.setNull(p, Types.DATE);
				}
				else
				{
					st.setTimestamp(p, new Timestamp(updateDate.getTime()));
				}
				p++;
			}
			if ((__flagsMod & 0x0004) != 0)
			{
				if ((__flagsNul & 0x0004) != 0)
				{
					st.setNull(p, Types.VARCHAR);
				}
				else
				{
					st.setString(p, updateUser);
				}
				p++;
			}
			if ((__flagsMod & 0x0008) != 0)
			{
				if ((__flagsNul & 0x0008) != 0)
				{
					st.setNull(p, Types.VARCHAR);
				}
				else
				{
					st.setString(p, updateProgram);
				}
				p++;
			}
			if ((__flagsMod & 0x0020) != 0)
			{
				if ((__flagsNul & 0x0020) != 0)
				{
					st.setNull(p, Types.NUMERIC);
				}
				else
				{
					st.setLong(p, activityId);
				}
				p++;
			}
			if ((__flagsMod & 0x0040) != 0)
			{
				if ((__flagsNul & 0x0040) != 0)
				{
					st.setNull(p, Types.NUMERIC);
				}
				else
				{
					st.setLong(p, workflowId);
				}
				p++;
			}
			if ((__flagsMod & 0x0080) != 0)
			{
				if ((__flagsNul & 0x0080) != 0)
				{
					st.setNull(p, Types.VARCHAR);
				}
				else
				{
					st.setString(p, activityName);
				}
				p++;
			}
			if ((__flagsMod & 0x0100) != 0)
			{
				if ((__flagsNul & 0x0100) != 0)
				{
					st.setNull(p, Types.NUMERIC);
				}
				else
				{
					st.setLong(p, activitySequence);
				}
				p++;
			}
			if ((__flagsMod & 0x0200) != 0)
			{
				if ((__flagsNul & 0x0200) != 0)
				{
					st.setNull(p, Types.NUMERIC);
				}
				else
				{
					st.setLong(p, firstItem);
				}
				p++;
			}
			if ((__flagsMod & 0x0400) != 0)
			{
				if ((__flagsNul & 0x0400) != 0)
				{
					st.setNull(p, Types.NUMERIC);
				}
				else
				{
					st.setLong(p, lastItem);
				}
				p++;
			}
			if ((__flagsMod & 0x0800) != 0)
			{
				if ((__flagsNul & 0x0800) != 0)
				{
					st.setNull(p, Types.NUMERIC);
				}
				else
				{
					st.setLong(p, codeUser);
				}
				p++;
			}
			if ((__flagsMod & 0x1000) != 0)
			{
				if ((__flagsNul & 0x1000) != 0)
				{
					st.setNull(p, Types.VARCHAR);
				}
				else
				{
					st.setString(p, implementationClass);
				}
				p++;
			}

			// p now points one past the last modified column, which is the OPTIMIST_LOCK
			// placeholder. The row starts at version 1, and the object's lock is set to match.
			st.setLong(p, 1);
			setOptimistLock(1);

			st.executeUpdate();
		}
		finally
		{
			if (st != null)
			{
				st.close();
			}
		}

		// Reached only after executeUpdate returns. If it throws, the finally closes the statement
		// and the modified bits stay set.
		resetModifiedFlags();

		return true;
	}

	/**
	 * Writes all thirteen columns regardless of the modified bits, using each NULL bit to choose
	 * between setNull and the value, then clears the modified bits. A column that was never set is
	 * bound as NULL, because __flagsNul starts with every bit set.
	 */
	public boolean insertAll(Connection con) throws SQLException
	{
		PreparedStatement st = null;
		int p = 1;
		try
		{
			st = con.prepareStatement(SQL_INSERT_ALL);

			if ((__flagsNul & 0x0001) != 0)
			{
				st.setNull(p, Types.DATE);
			}
			else
			{
				st.setTimestamp(p, new Timestamp(createDate.getTime()));
			}
			p++;

			if ((__flagsNul & 0x0002) != 0)
			{
				st.setNull(p, Types.DATE);
			}
			else
			{
				st.setTimestamp(p, new Timestamp(updateDate.getTime()));
			}
			p++;

			if ((__flagsNul & 0x0004) != 0)
			{
				st.setNull(p, Types.VARCHAR);
			}
			else
			{
				st.setString(p, updateUser);
			}
			p++;

			if ((__flagsNul & 0x0008) != 0)
			{
				st.setNull(p, Types.VARCHAR);
			}
			else
			{
				st.setString(p, updateProgram);
			}
			p++;

			if ((__flagsNul & 0x0020) != 0)
			{
				st.setNull(p, Types.NUMERIC);
			}
			else
			{
				st.setLong(p, activityId);
			}
			p++;

			if ((__flagsNul & 0x0040) != 0)
			{
				st.setNull(p, Types.NUMERIC);
			}
			else
			{
				st.setLong(p, workflowId);
			}
			p++;

			if ((__flagsNul & 0x0080) != 0)
			{
				st.setNull(p, Types.VARCHAR);
			}
			else
			{
				st.setString(p, activityName);
			}
			p++;

			if ((__flagsNul & 0x0100) != 0)
			{
				st.setNull(p, Types.NUMERIC);
			}
			else
			{
				st.setLong(p, activitySequence);
			}
			p++;

			if ((__flagsNul & 0x0200) != 0)
			{
				st.setNull(p, Types.NUMERIC);
			}
			else
			{
				st.setLong(p, firstItem);
			}
			p++;

			if ((__flagsNul & 0x0400) != 0)
			{
				st.setNull(p, Types.NUMERIC);
			}
			else
			{
				st.setLong(p, lastItem);
			}
			p++;

			if ((__flagsNul & 0x0800) != 0)
			{
				st.setNull(p, Types.NUMERIC);
			}
			else
			{
				st.setLong(p, codeUser);
			}
			p++;

			if ((__flagsNul & 0x1000) != 0)
			{
				st.setNull(p, Types.VARCHAR);
			}
			else
			{
				st.setString(p, implementationClass);
			}
			p++;

			// Parameter 13 is OPTIMIST_LOCK. As in insert, the new row starts at version 1.
			st.setLong(p, 1);
			setOptimistLock(1);

			st.executeUpdate();
		}
		finally
		{
			if (st != null)
			{
				st.close();
			}
		}

		resetModifiedFlags();

		return true;
	}

	/**
	 * Writes only the modified columns to the row whose ACTIVITY_ID and OPTIMIST_LOCK match this
	 * object, and moves the lock to the next version. Returns true without touching the database
	 * when no data column is modified; a change to the lock alone does not count.
	 */
	public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException
	{
		StringBuffer sTam = new StringBuffer(225);
		char comma = ' ';
		boolean oneFieldHasChanged = false;
		int p = 1;
		// Holds the version that this update writes. It is recomputed only inside the statement
		// block below.
		long newLock = 1;

		if ((__flagsMod & 0x0001) != 0)
		{
			sTam.append(comma);
			sTam.append("CREATE_DATE");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0002) != 0)
		{
			sTam.append(comma);
			sTam.append("UPDATE_DATE");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0004) != 0)
		{
			sTam.append(comma);
			sTam.append("UPDATE_USER");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0008) != 0)
		{
			sTam.append(comma);
			sTam.append("UPDATE_PROGRAM");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0020) != 0)
		{
			sTam.append(comma);
			sTam.append("ACTIVITY_ID");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0040) != 0)
		{
			sTam.append(comma);
			sTam.append("WORKFLOW_ID");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0080) != 0)
		{
			sTam.append(comma);
			sTam.append("ACTIVITY_NAME");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0100) != 0)
		{
			sTam.append(comma);
			sTam.append("ACTIVITY_SEQUENCE");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0200) != 0)
		{
			sTam.append(comma);
			sTam.append("FIRST_ITEM");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0400) != 0)
		{
			sTam.append(comma);
			sTam.append("LAST_ITEM");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x0800) != 0)
		{
			sTam.append(comma);
			sTam.append("CODE_USER");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}
		if ((__flagsMod & 0x1000) != 0)
		{
			sTam.append(comma);
			sTam.append("IMPLEMENTATION_CLASS");
			sTam.append("=?");
			comma = ',';
			oneFieldHasChanged = true;
		}

		// OPTIMIST_LOCK is always in the SET list and receives newLock, whether or not its own
		// modified bit is set.
		sTam.append(comma);
		sTam.append("OPTIMIST_LOCK");
		sTam.append("=?");

		if (oneFieldHasChanged)
		{
			// The fixed UPDATE and WHERE text is 25 + 40 characters, which accounts for the 65.
			StringBuffer SQL = new StringBuffer(65 + sTam.length());
			SQL.append("UPDATE GCWS_ACTIVITY SET ");
			SQL.append(sTam);
			SQL.append(" WHERE ACTIVITY_ID=? AND OPTIMIST_LOCK=?");

			PreparedStatement st = null;
			try
			{
				st = con.prepareStatement(SQL.toString());

				if ((__flagsMod & 0x0001) != 0)
				{
					if ((__flagsNul & 0x0001) != 0)
					{
						st.setNull(p, Types.DATE);
					}
					else
					{
						st.setTimestamp(p, new Timestamp(createDate.getTime()));
					}
					p++;
				}
				if ((__flagsMod & 0x0002) != 0)
				{
					if ((__flagsNul & 0x0002) != 0)
					{
						st.setNull(p, Types.DATE);
					}
					else
					{
						st.setTimestamp(p, new Timestamp(updateDate.getTime()));
					}
					p++;
				}
				if ((__flagsMod & 0x0004) != 0)
				{
					if ((__flagsNul & 0x0004) != 0)
					{
						st.setNull(p, Types.VARCHAR);
					}
					else
					{
						st.setString(p, updateUser);
					}
					p++;
				}
				if ((__flagsMod & 0x0008) != 0)
				{
					if ((__flagsNul & 0x0008) != 0)
					{
						st.setNull(p, Types.VARCHAR);
					}
					else
					{
						st.setString(p, updateProgram);
					}
					p++;
				}
				if ((__flagsMod & 0x0020) != 0)
				{
					if ((__flagsNul & 0x0020) != 0)
					{
						st.setNull(p, Types.NUMERIC);
					}
					else
					{
						st.setLong(p, activityId);
					}
					p++;
				}
				if ((__flagsMod & 0x0040) != 0)
				{
					if ((__flagsNul & 0x0040) != 0)
					{
						st.setNull(p, Types.NUMERIC);
					}
					else
					{
						st.setLong(p, workflowId);
					}
					p++;
				}
				if ((__flagsMod & 0x0080) != 0)
				{
					if ((__flagsNul & 0x0080) != 0)
					{
						st.setNull(p, Types.VARCHAR);
					}
					else
					{
						st.setString(p, activityName);
					}
					p++;
				}
				if ((__flagsMod & 0x0100) != 0)
				{
					if ((__flagsNul & 0x0100) != 0)
					{
						st.setNull(p, Types.NUMERIC);
					}
					else
					{
						st.setLong(p, activitySequence);
					}
					p++;
				}
				if ((__flagsMod & 0x0200) != 0)
				{
					if ((__flagsNul & 0x0200) != 0)
					{
						st.setNull(p, Types.NUMERIC);
					}
					else
					{
						st.setLong(p, firstItem);
					}
					p++;
				}
				if ((__flagsMod & 0x0400) != 0)
				{
					if ((__flagsNul & 0x0400) != 0)
					{
						st.setNull(p, Types.NUMERIC);
					}
					else
					{
						st.setLong(p, lastItem);
					}
					p++;
				}
				if ((__flagsMod & 0x0800) != 0)
				{
					if ((__flagsNul & 0x0800) != 0)
					{
						st.setNull(p, Types.NUMERIC);
					}
					else
					{
						st.setLong(p, codeUser);
					}
					p++;
				}
				if ((__flagsMod & 0x1000) != 0)
				{
					if ((__flagsNul & 0x1000) != 0)
					{
						st.setNull(p, Types.VARCHAR);
					}
					else
					{
						st.setString(p, implementationClass);
					}
					p++;
				}

				// The version cycles from 1 to 99: a lock of 5 becomes 6, while 99 wraps back to
				// 1. A NULL lock, read as 0, becomes 1.
				if (optimistLock < 99)
				{
					newLock = optimistLock + 1;
				}
				else
				{
					newLock = 1;
				}

				st.setLong(p, newLock);
				p++;

				// The WHERE clause uses the in-memory activityId. If setActivityId was called
				// since the load, the statement targets the row with the new id, not the row that
				// was read.
				st.setLong(p, activityId);
				p++;
				// Binds the version as last read or written. If another writer has already bumped
				// the stored version, this condition matches zero rows.
				st.setLong(p, optimistLock);

				// Zero rows means the id is absent or the lock no longer matches. The exception
				// skips the steps after the finally, so the object keeps its old lock and its
				// modified bits.
				if (st.executeUpdate() == 0)
				{
					throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_ACTIVITY");
				}
			}
			finally
			{
				if (st != null)
				{
					st.close();
				}
			}

			// Updated only after success, so the object's lock equals the one now stored and the
			// next update or delete matches the row.
			setOptimistLock(newLock);

			resetModifiedFlags();
		}

		return true;
	}

	/**
	 * Deletes the row that matches both activityId and optimistLock, and throws
	 * GcgcCorruptedRegisterException when nothing matches. On success every modified bit is set,
	 * so a later insert of the same object writes all its columns back.
	 */
	public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException
	{
		PreparedStatement st = null;
		int p = 1;
		try
		{
			st = con.prepareStatement(SQL_DELETE);
			st.setLong(p, activityId);
			p++;
			st.setLong(p, optimistLock);

			if (st.executeUpdate() == 0)
			{
				throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_ACTIVITY");
			}
		}
		finally
		{
			if (st != null)
			{
				st.close();
			}
		}

		setModifiedFlags();

		return true;
	}

	/**
	 * Returns null rather than throwing when no row has the given id. Otherwise the object comes
	 * back with its modified bits cleared by loadResultSet.
	 */
	public static GcwsActivity read(Connection con, long _activityId) throws SQLException
	{
		GcwsActivity r = new GcwsActivity();

		PreparedStatement st = null;
		ResultSet rs = null;
		int p = 1;

		// The statement is prepared outside the try, so a failure here propagates with nothing
		// left open. The result set is released by closing the statement.
		st = con.prepareStatement(SQL_READ);
		try
		{
			st.setLong(p, _activityId);
			p++;

			rs = st.executeQuery();

			if (rs.next())
			{
				r.loadResultSet(rs);
			}
			else
			{
				r = null;
			}
		}
		finally
		{
			st.close();
		}

		return r;
	}

	/**
	 * Copies the current row into the fields by column name and sets each NULL bit from wasNull.
	 * It then clears the modified bits, so a following update writes only later changes. The
	 * cursor must already be on a row; it is not advanced here.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException
	{
		// getTimestamp is called twice for a non-null value. wasNull below reports on the second
		// call, which reads the same column, so the bit is still correct.
		if (rs.getTimestamp("CREATE_DATE") != null)
		{
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		}
		else
		{
			this.createDate = null;
		}
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0001) : (short) (__flagsNul & 0XFFFE);

		if (rs.getTimestamp("UPDATE_DATE") != null)
		{
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		}
		else
		{
			this.updateDate = null;
		}
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0002) : (short) (__flagsNul & 0XFFFD);

		this.updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0004) : (short) (__flagsNul & 0XFFFB);

		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0008) : (short) (__flagsNul & 0XFFF7);

		// getLong returns 0 for SQL NULL, so only the wasNull bit distinguishes a NULL number from
		// a stored zero.
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0010) : (short) (__flagsNul & 0XFFEF);

		this.activityId = rs.getLong("ACTIVITY_ID");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0020) : (short) (__flagsNul & 0XFFDF);

		this.workflowId = rs.getLong("WORKFLOW_ID");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0040) : (short) (__flagsNul & 0XFFBF);

		this.activityName = rs.getString("ACTIVITY_NAME");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0080) : (short) (__flagsNul & 0XFF7F);

		this.activitySequence = rs.getLong("ACTIVITY_SEQUENCE");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0100) : (short) (__flagsNul & 0XFEFF);

		this.firstItem = rs.getLong("FIRST_ITEM");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0200) : (short) (__flagsNul & 0XFDFF);

		this.lastItem = rs.getLong("LAST_ITEM");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0400) : (short) (__flagsNul & 0XFBFF);

		this.codeUser = rs.getLong("CODE_USER");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x0800) : (short) (__flagsNul & 0XF7FF);

		this.implementationClass = rs.getString("IMPLEMENTATION_CLASS");
		__flagsNul = rs.wasNull() ? (short) (__flagsNul | 0x1000) : (short) (__flagsNul & 0XEFFF);

		resetModifiedFlags();
	}

	/**
	 * Loads every matching row at once into a Vector of GcwsActivity. where and order are
	 * concatenated into the SQL as given and are skipped when null or blank. An empty result gives
	 * an empty Vector, not null.
	 */
	public static Vector search(Connection con, String where, String order) throws SQLException
	{
		String SQL = "SELECT * FROM GCWS_ACTIVITY ";

		if (where != null && where.trim().length() > 0)
		{
			SQL = SQL + "WHERE " + where + " ";
		}

		if (order != null && order.trim().length() > 0)
		{
			SQL = SQL + " ORDER BY " + order + " ";
		}

		Statement st = con.createStatement();
		Vector v = new Vector();
		try
		{
			ResultSet rs = st.executeQuery(SQL);

			while (rs.next())
			{
				GcwsActivity r = new GcwsActivity();

				r.loadResultSet(rs);

				v.addElement(r);
			}

			rs.close();
		}
		finally
		{
			st.close();
		}

		return v;
	}

	/**
	 * Unlike search, leaves the Statement open and hands the live ResultSet to an SQLIterator. The
	 * caller must close the iterator to release the statement. If running the query or reading the
	 * first row throws, the statement is closed here and the exception is rethrown.
	 */
	public static ISQLIterator searchIterator(Connection con, String where, String order) throws SQLException
	{
		String SQL = "SELECT * FROM GCWS_ACTIVITY ";

		if (where != null && where.trim().length() > 0)
		{
			SQL = SQL + "WHERE " + where + " ";
		}

		if (order != null && order.trim().length() > 0)
		{
			SQL = SQL + " ORDER BY " + order + " ";
		}

		Statement st = con.createStatement();
		try
		{
			ResultSet rs = st.executeQuery(SQL);

			SQLIterator it = new SQLIterator(rs);

			return it;
		}
		catch (SQLException e)
		{
			st.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always yields exactly one row, so rs.next() is not checked. With an empty where,
	 * every row in the table is counted.
	 */
	public static long countByCriteria(Connection con, String where) throws SQLException
	{
		String SQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_ACTIVITY ";

		if (where != null && where.trim().length() > 0)
		{
			SQL = SQL + "WHERE " + where + " ";
		}

		Statement st = con.createStatement();
		long r;
		try
		{
			ResultSet rs = st.executeQuery(SQL);

			rs.next();

			r = rs.getLong("RECORD_COUNT");

			rs.close();
		}
		finally
		{
			st.close();
		}

		return r;
	}

	/**
	 * SUM over no rows is SQL NULL, which getDouble returns as 0, so an empty match and a true
	 * zero sum look the same. field is inserted into the SQL as written.
	 */
	private static double sumByCriteria(Connection con, String where, String field) throws SQLException
	{
		String SQL = "SELECT SUM(" + field + ") AS SUMATORY FROM GCWS_ACTIVITY ";

		if (where != null && where.trim().length() > 0)
		{
			SQL = SQL + "WHERE " + where + " ";
		}

		Statement st = con.createStatement();
		double r;
		try
		{
			ResultSet rs = st.executeQuery(SQL);

			rs.next();

			r = rs.getDouble("SUMATORY");

			rs.close();
		}
		finally
		{
			st.close();
		}

		return r;
	}

	/**
	 * Runs an aggregate such as MAX or MIN over field and normalises the JDBC type: BigDecimal
	 * becomes Double and Timestamp becomes java.sql.Date, while other types pass through. Returns
	 * null when no row comes back or the aggregate is NULL, as MAX over an empty match is.
	 */
	private static Object functionByCriteria(Connection con, String where, String field, String function)
			throws SQLException
	{
		String SQL = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCWS_ACTIVITY ";

		if (where != null && where.trim().length() > 0)
		{
			SQL = SQL + "WHERE " + where + " ";
		}

		Statement st = con.createStatement();
		Object r = null;

		try
		{
			ResultSet rs = st.executeQuery(SQL);

			if (rs.next())
			{
				r = rs.getObject("CALCULATION");

				if (r instanceof BigDecimal)
				{
					r = new Double(((BigDecimal) r).doubleValue());
				}
				else
				{
					if (r instanceof Timestamp)
					{
						r = new Date(((Timestamp) r).getTime());
					}
				}
			}

			rs.close();
		}
		finally
		{
			st.close();
		}

		return r;
	}

	public static Object maxByCriteria(Connection con, String where, String field) throws SQLException
	{
		return functionByCriteria(con, where, field, "MAX");
	}

	public static Object minByCriteria(Connection con, String where, String field) throws SQLException
	{
		return functionByCriteria(con, where, field, "MIN");
	}

	/**
	 * Takes a value from the Pool singleton's getSequence, keyed by this class's fully qualified
	 * name. It assigns the value through setActivityId, so the id is marked modified and non-NULL
	 * for the next insert.
	 */
	public void newId(Connection con) throws SQLException
	{
		this.setActivityId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	public void newId() throws SQLException
	{
		this.setActivityId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Streams rows from a ResultSet whose Statement it owns. The constructor reads one row ahead,
	 * so hasNext only returns a cached flag, and next loads the current row before advancing.
	 * close must be called to release the statement.
	 */
	protected static class SQLIterator implements ISQLIterator
	{
		ResultSet rs;
		boolean nextAvailable;

		public SQLIterator(ResultSet rs) throws SQLException
		{
			this.rs = rs;
			// Reading ahead here means an empty result is known at construction time, and hasNext
			// returns false at once.
			nextAvailable = this.rs.next();
		}

		public boolean hasNext() throws SQLException
		{
			return nextAvailable;
		}

		public Object next() throws SQLException
		{
			if (hasNext())
			{
				GcwsActivity r = new GcwsActivity();

				r.loadResultSet(rs);
				// Advancing after loading keeps the cursor one row ahead, matching the state the
				// constructor sets up.
				nextAvailable = rs.next();

				return r;
			}
			else
			{
				// After the last row, next throws rather than returning null.
				throw new NoSuchElementException();
			}
		}

		public void close() throws SQLException
		{
			// Closes the statement that produced the result set, then the result set itself.
			rs.getStatement().close();
			rs.close();
		}
	}
}
