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

/**
 * A row of the SQL table GCSS_FUNC_PROCESS_ACTION.<br>
 */
public class GcssFuncProcessAction {

	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_FUNC_PROCESS_ACTION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,FUNCTIONAL_PROCESS_ID,ACTION_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCSS_FUNC_PROCESS_ACTION WHERE FUNCTIONAL_PROCESS_ID=? AND ACTION_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCSS_FUNC_PROCESS_ACTION WHERE FUNCTIONAL_PROCESS_ID=? AND ACTION_ID=?";

	private Date createDate;

	private Date updateDate;

	private String updateUser;

	private String updateProgram;

	private long optimistLock;

	private long functionalProcessId;

	private long actionId;

	/**
	 * One bit per column, set when the column value is null.
	 */
	private byte __flagsNul = (byte) 0xff;

	/**
	 * One bit per column, set when the column value has been modified.
	 */
	private byte __flagsMod = (byte) 0x00;

	/**
	 * Gets the createDate attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @return The createDate value
	 */
	public Date getCreateDate() {
		return this.createDate;
	}

	/**
	 * Sets the createDate attribute of the GcssFuncProcessAction
	 * object, dropping the time part
	 *
	 * @param newValue
	 *            The new createDate value
	 */
	public void setCreateDate(Date newValue) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(newValue);
		this.__flagsMod = (byte) (this.__flagsMod | 0x01);
		this.__flagsNul = (this.createDate == null) ? (byte) (this.__flagsNul | 0x01) : (byte) (this.__flagsNul & 0xfe);
	}

	/**
	 * Sets the createDate attribute of the GcssFuncProcessAction
	 * object, keeping the time part
	 *
	 * @param newValue
	 *            The new createDate value
	 */
	public void setCreateDateExtended(Date newValue) {
		this.createDate = newValue;
		this.__flagsMod = (byte) (this.__flagsMod | 0x01);
		this.__flagsNul = (this.createDate == null) ? (byte) (this.__flagsNul | 0x01) : (byte) (this.__flagsNul & 0xfe);
	}

	/**
	 * Sets the createDate attribute of the GcssFuncProcessAction
	 * object to null
	 */
	public void setNullCreateDate() {
		this.createDate = null;
		this.__flagsMod = (byte) (this.__flagsMod | 0x01);
		this.__flagsNul = (byte) (this.__flagsNul | 0x01);
	}

	/**
	 * Tells whether createDate is null
	 *
	 * @return true if createDate is null
	 */
	public boolean isNullCreateDate() {
		return ((this.__flagsNul & 0x01) != 0);
	}

	/**
	 * Gets the updateDate attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @return The updateDate value
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * Sets the updateDate attribute of the GcssFuncProcessAction
	 * object, dropping the time part
	 *
	 * @param newValue
	 *            The new updateDate value
	 */
	public void setUpdateDate(Date newValue) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(newValue);
		this.__flagsMod = (byte) (this.__flagsMod | 0x02);
		this.__flagsNul = (this.updateDate == null) ? (byte) (this.__flagsNul | 0x02) : (byte) (this.__flagsNul & 0xfd);
	}

	/**
	 * Sets the updateDate attribute of the GcssFuncProcessAction
	 * object, keeping the time part
	 *
	 * @param newValue
	 *            The new updateDate value
	 */
	public void setUpdateDateExtended(Date newValue) {
		this.updateDate = newValue;
		this.__flagsMod = (byte) (this.__flagsMod | 0x02);
		this.__flagsNul = (this.updateDate == null) ? (byte) (this.__flagsNul | 0x02) : (byte) (this.__flagsNul & 0xfd);
	}

	/**
	 * Sets the updateDate attribute of the GcssFuncProcessAction
	 * object to null
	 */
	public void setNullUpdateDate() {
		this.updateDate = null;
		this.__flagsMod = (byte) (this.__flagsMod | 0x02);
		this.__flagsNul = (byte) (this.__flagsNul | 0x02);
	}

	/**
	 * Tells whether updateDate is null
	 *
	 * @return true if updateDate is null
	 */
	public boolean isNullUpdateDate() {
		return ((this.__flagsNul & 0x02) != 0);
	}

	/**
	 * Gets the updateUser attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @return The updateUser value, or an empty string if null or "null"
	 */
	public String getUpdateUser() {
		if (this.updateUser == null) {
			return "";
		}
		if (this.updateUser.equals("null")) {
			return "";
		}
		return this.updateUser;
	}

	/**
	 * Sets the updateUser attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @param newValue
	 *            The new updateUser value
	 */
	public void setUpdateUser(String newValue) {
		this.updateUser = newValue;
		this.__flagsMod = (byte) (this.__flagsMod | 0x04);
		this.__flagsNul = (this.updateUser == null) ? (byte) (this.__flagsNul | 0x04) : (byte) (this.__flagsNul & 0xfb);
	}

	/**
	 * Sets the updateUser attribute of the GcssFuncProcessAction
	 * object to null
	 */
	public void setNullUpdateUser() {
		this.updateUser = null;
		this.__flagsMod = (byte) (this.__flagsMod | 0x04);
		this.__flagsNul = (byte) (this.__flagsNul | 0x04);
	}

	/**
	 * Tells whether updateUser is null
	 *
	 * @return true if updateUser is null
	 */
	public boolean isNullUpdateUser() {
		return ((this.__flagsNul & 0x04) != 0);
	}

	/**
	 * Gets the updateProgram attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @return The updateProgram value, or an empty string if null or "null"
	 */
	public String getUpdateProgram() {
		if (this.updateProgram == null) {
			return "";
		}
		if (this.updateProgram.equals("null")) {
			return "";
		}
		return this.updateProgram;
	}

	/**
	 * Sets the updateProgram attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @param newValue
	 *            The new updateProgram value
	 */
	public void setUpdateProgram(String newValue) {
		this.updateProgram = newValue;
		this.__flagsMod = (byte) (this.__flagsMod | 0x08);
		this.__flagsNul = (this.updateProgram == null) ? (byte) (this.__flagsNul | 0x08) : (byte) (this.__flagsNul & 0xf7);
	}

	/**
	 * Sets the updateProgram attribute of the GcssFuncProcessAction
	 * object to null
	 */
	public void setNullUpdateProgram() {
		this.updateProgram = null;
		this.__flagsMod = (byte) (this.__flagsMod | 0x08);
		this.__flagsNul = (byte) (this.__flagsNul | 0x08);
	}

	/**
	 * Tells whether updateProgram is null
	 *
	 * @return true if updateProgram is null
	 */
	public boolean isNullUpdateProgram() {
		return ((this.__flagsNul & 0x08) != 0);
	}

	/**
	 * Gets the optimistLock attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @return The optimistLock value
	 */
	public long getOptimistLock() {
		return this.optimistLock;
	}

	/**
	 * Sets the optimistLock attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @param newValue
	 *            The new optimistLock value
	 */
	public void setOptimistLock(long newValue) {
		this.optimistLock = newValue;
		this.__flagsMod = (byte) (this.__flagsMod | 0x10);
		this.__flagsNul = (byte) (this.__flagsNul & 0xef);
	}

	/**
	 * Sets the optimistLock attribute of the GcssFuncProcessAction
	 * object to null
	 */
	public void setNullOptimistLock() {
		this.optimistLock = (long) 0;
		this.__flagsMod = (byte) (this.__flagsMod | 0x10);
		this.__flagsNul = (byte) (this.__flagsNul | 0x10);
	}

	/**
	 * Calculate the total of " optimistLock " field of given criteria.
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Criteria to Filter
	 * @exception SQLException
	 *                If there is an error
	 */
	public static double sumOptimistLock(Connection aConn, String theCriteria) throws SQLException {
		return sumByCriteria(aConn, theCriteria, "OPTIMIST_LOCK");
	}

	/**
	 * Tells whether optimistLock is null
	 *
	 * @return true if optimistLock is null
	 */
	public boolean isNullOptimistLock() {
		return ((this.__flagsNul & 0x10) != 0);
	}

	/**
	 * Gets the functionalProcessId attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @return The functionalProcessId value
	 */
	public long getFunctionalProcessId() {
		return this.functionalProcessId;
	}

	/**
	 * Sets the functionalProcessId attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @param newValue
	 *            The new functionalProcessId value
	 */
	public void setFunctionalProcessId(long newValue) {
		this.functionalProcessId = newValue;
		this.__flagsMod = (byte) (this.__flagsMod | 0x20);
		this.__flagsNul = (byte) (this.__flagsNul & 0xdf);
	}

	/**
	 * Sets the functionalProcessId attribute of the GcssFuncProcessAction
	 * object to null
	 */
	public void setNullFunctionalProcessId() {
		this.functionalProcessId = (long) 0;
		this.__flagsMod = (byte) (this.__flagsMod | 0x20);
		this.__flagsNul = (byte) (this.__flagsNul | 0x20);
	}

	/**
	 * Calculate the total of " functionalProcessId " field of given criteria.
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Criteria to Filter
	 * @exception SQLException
	 *                If there is an error
	 */
	public static double sumFunctionalProcessId(Connection aConn, String theCriteria) throws SQLException {
		return sumByCriteria(aConn, theCriteria, "FUNCTIONAL_PROCESS_ID");
	}

	/**
	 * Tells whether functionalProcessId is null
	 *
	 * @return true if functionalProcessId is null
	 */
	public boolean isNullFunctionalProcessId() {
		return ((this.__flagsNul & 0x20) != 0);
	}

	/**
	 * Gets the actionId attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @return The actionId value
	 */
	public long getActionId() {
		return this.actionId;
	}

	/**
	 * Sets the actionId attribute of the GcssFuncProcessAction
	 * object
	 *
	 * @param newValue
	 *            The new actionId value
	 */
	public void setActionId(long newValue) {
		this.actionId = newValue;
		this.__flagsMod = (byte) (this.__flagsMod | 0x40);
		this.__flagsNul = (byte) (this.__flagsNul & 0xbf);
	}

	/**
	 * Sets the actionId attribute of the GcssFuncProcessAction
	 * object to null
	 */
	public void setNullActionId() {
		this.actionId = (long) 0;
		this.__flagsMod = (byte) (this.__flagsMod | 0x40);
		this.__flagsNul = (byte) (this.__flagsNul | 0x40);
	}

	/**
	 * Calculate the total of " actionId " field of given criteria.
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Criteria to Filter
	 * @exception SQLException
	 *                If there is an error
	 */
	public static double sumActionId(Connection aConn, String theCriteria) throws SQLException {
		return sumByCriteria(aConn, theCriteria, "ACTION_ID");
	}

	/**
	 * Tells whether actionId is null
	 *
	 * @return true if actionId is null
	 */
	public boolean isNullActionId() {
		return ((this.__flagsNul & 0x40) != 0);
	}

	/**
	 * Used to copy object.
	 *
	 * @return A new object with same data.
	 */
	public GcssFuncProcessAction copy() {
		GcssFuncProcessAction copy = new GcssFuncProcessAction();
		if ((__flagsNul & 0x01) != 0) {
			copy.setNullCreateDate();
		} else {
			copy.setCreateDateExtended(createDate);
		}
		if ((__flagsNul & 0x02) != 0) {
			copy.setNullUpdateDate();
		} else {
			copy.setUpdateDateExtended(updateDate);
		}
		if ((__flagsNul & 0x04) != 0) {
			copy.setNullUpdateUser();
		} else {
			copy.setUpdateUser(updateUser);
		}
		if ((__flagsNul & 0x08) != 0) {
			copy.setNullUpdateProgram();
		} else {
			copy.setUpdateProgram(updateProgram);
		}
		if ((__flagsNul & 0x10) != 0) {
			copy.setNullOptimistLock();
		} else {
			copy.setOptimistLock(getOptimistLock());
		}
		if ((__flagsNul & 0x20) != 0) {
			copy.setNullFunctionalProcessId();
		} else {
			copy.setFunctionalProcessId(getFunctionalProcessId());
		}
		if ((__flagsNul & 0x40) != 0) {
			copy.setNullActionId();
		} else {
			copy.setActionId(getActionId());
		}
		return copy;
	}

	/**
	 * Remove every modified flag.
	 */
	protected void resetModifiedFlags() {
		this.__flagsMod = (byte) (this.__flagsMod & 0xfe);
		this.__flagsMod = (byte) (this.__flagsMod & 0xfd);
		this.__flagsMod = (byte) (this.__flagsMod & 0xfb);
		this.__flagsMod = (byte) (this.__flagsMod & 0xf7);
		this.__flagsMod = (byte) (this.__flagsMod & 0xef);
		this.__flagsMod = (byte) (this.__flagsMod & 0xdf);
		this.__flagsMod = (byte) (this.__flagsMod & 0xbf);
	}

	/**
	 * Set every modified flag.
	 */
	protected void setModifiedFlags() {
		this.__flagsMod = (byte) (this.__flagsMod | 0x01);
		this.__flagsMod = (byte) (this.__flagsMod | 0x02);
		this.__flagsMod = (byte) (this.__flagsMod | 0x04);
		this.__flagsMod = (byte) (this.__flagsMod | 0x08);
		this.__flagsMod = (byte) (this.__flagsMod | 0x10);
		this.__flagsMod = (byte) (this.__flagsMod | 0x20);
		this.__flagsMod = (byte) (this.__flagsMod | 0x40);
	}

	/**
	 * Insert the modified object values into the database, with the
	 * optimistic lock set to 1
	 *
	 * @param aConn
	 *            Connection to use
	 * @exception SQLException
	 *                If there is an error
	 */
	public boolean insert(Connection aConn) throws SQLException {
		StringBuffer campos = new StringBuffer(0x6f);
		StringBuffer valores = new StringBuffer(0x15);
		char sep1 = ' ', sep2;
		sep2 = ',';
		if ((this.__flagsMod & 0x01L) != 0) {
			campos.append(sep1);
			campos.append('\"');
			campos.append("CREATE_DATE");
			campos.append('\"');
			valores.append(sep1);
			valores.append('?');
			sep1 = sep2;
		}
		if ((this.__flagsMod & 0x02L) != 0) {
			campos.append(sep1);
			campos.append('\"');
			campos.append("UPDATE_DATE");
			campos.append('\"');
			valores.append(sep1);
			valores.append('?');
			sep1 = sep2;
		}
		if ((this.__flagsMod & 0x04L) != 0) {
			campos.append(sep1);
			campos.append('\"');
			campos.append("UPDATE_USER");
			campos.append('\"');
			valores.append(sep1);
			valores.append('?');
			sep1 = sep2;
		}
		if ((this.__flagsMod & 0x08L) != 0) {
			campos.append(sep1);
			campos.append('\"');
			campos.append("UPDATE_PROGRAM");
			campos.append('\"');
			valores.append(sep1);
			valores.append('?');
			sep1 = sep2;
		}
		if ((this.__flagsMod & 0x20L) != 0) {
			campos.append(sep1);
			campos.append('\"');
			campos.append("FUNCTIONAL_PROCESS_ID");
			campos.append('\"');
			valores.append(sep1);
			valores.append('?');
			sep1 = sep2;
		}
		if ((this.__flagsMod & 0x40L) != 0) {
			campos.append(sep1);
			campos.append('\"');
			campos.append("ACTION_ID");
			campos.append('\"');
			valores.append(sep1);
			valores.append('?');
			sep1 = sep2;
		}
		campos.append(sep1);
		campos.append('\"');
		campos.append("OPTIMIST_LOCK");
		campos.append('\"');
		valores.append(sep1);
		valores.append('?');
		sep1 = sep2;

		StringBuffer theSentence = new StringBuffer(48 + campos.length() + valores.length());
		theSentence.append("INSERT INTO ").append("GCSS_FUNC_PROCESS_ACTION").append("(");
		theSentence.append(campos);
		theSentence.append(") VALUES (");
		theSentence.append(valores);
		theSentence.append(")");
		PreparedStatement st = null;
		int index = 1;
		try {
			st = aConn.prepareStatement(theSentence.toString());
			if ((this.__flagsMod & 0x01L) != 0) {
				if ((this.__flagsNul & 0x01) != 0) {
					st.setNull(index, java.sql.Types.DATE);
				} else {
					st.setTimestamp(index, new Timestamp(this.createDate.getTime()));
				}
				index++;
			}
			if ((this.__flagsMod & 0x02L) != 0) {
				if ((this.__flagsNul & 0x02) != 0) {
					st.setNull(index, java.sql.Types.DATE);
				} else {
					st.setTimestamp(index, new Timestamp(this.updateDate.getTime()));
				}
				index++;
			}
			if ((this.__flagsMod & 0x04L) != 0) {
				if ((this.__flagsNul & 0x04) != 0) {
					st.setNull(index, java.sql.Types.VARCHAR);
				} else {
					st.setString(index, this.updateUser);
				}
				index++;
			}
			if ((this.__flagsMod & 0x08L) != 0) {
				if ((this.__flagsNul & 0x08) != 0) {
					st.setNull(index, java.sql.Types.VARCHAR);
				} else {
					st.setString(index, this.updateProgram);
				}
				index++;
			}
			if ((this.__flagsMod & 0x20L) != 0) {
				if ((this.__flagsNul & 0x20) != 0) {
					st.setNull(index, java.sql.Types.NUMERIC);
				} else {
					st.setLong(index, this.functionalProcessId);
				}
				index++;
			}
			if ((this.__flagsMod & 0x40L) != 0) {
				if ((this.__flagsNul & 0x40) != 0) {
					st.setNull(index, java.sql.Types.NUMERIC);
				} else {
					st.setLong(index, this.actionId);
				}
				index++;
			}
			st.setLong(index, 1);
			this.setOptimistLock(1);
			index++;
			st.executeUpdate();
		} finally {
			if (st != null) {
				st.close();
				st = null;
			}
		}
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Insert all the object values into the database, with the
	 * optimistic lock set to 1
	 *
	 * @param aConn
	 *            Connection to use
	 * @exception SQLException
	 *                If there is an error
	 */
	public boolean insertAll(Connection aConn) throws SQLException {
		PreparedStatement st = null;
		int index = 1;
		try {
			st = aConn.prepareStatement(SQL_INSERT_ALL);
			if ((this.__flagsNul & 0x01) != 0) {
				st.setNull(index, java.sql.Types.DATE);
			} else {
				st.setTimestamp(index, new Timestamp(this.createDate.getTime()));
			}
			index++;
			if ((this.__flagsNul & 0x02) != 0) {
				st.setNull(index, java.sql.Types.DATE);
			} else {
				st.setTimestamp(index, new Timestamp(this.updateDate.getTime()));
			}
			index++;
			if ((this.__flagsNul & 0x04) != 0) {
				st.setNull(index, java.sql.Types.VARCHAR);
			} else {
				st.setString(index, this.updateUser);
			}
			index++;
			if ((this.__flagsNul & 0x08) != 0) {
				st.setNull(index, java.sql.Types.VARCHAR);
			} else {
				st.setString(index, this.updateProgram);
			}
			index++;
			if ((this.__flagsNul & 0x20) != 0) {
				st.setNull(index, java.sql.Types.NUMERIC);
			} else {
				st.setLong(index, this.functionalProcessId);
			}
			index++;
			if ((this.__flagsNul & 0x40) != 0) {
				st.setNull(index, java.sql.Types.NUMERIC);
			} else {
				st.setLong(index, this.actionId);
			}
			index++;
			st.setLong(index, 1);
			this.setOptimistLock(1);
			index++;
			st.executeUpdate();
		} finally {
			if (st != null) {
				st.close();
				st = null;
			}
		}
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Update the modified object values into the database
	 *
	 * @param aConn
	 *            Connection to use
	 * @exception SQLException
	 *                If there is an error
	 * @exception GcgcCorruptedRegisterException
	 *                Optimistic lock integrity error.
	 */
	public boolean update(Connection aConn) throws SQLException, GcgcCorruptedRegisterException {
		StringBuffer theUpdate = new StringBuffer(0x7d);
		char sep1 = ' ', sep2;
		boolean updateSingleField = false;
		long newOptimistLock = 1;
		sep2 = ',';
		if ((this.__flagsMod & 0x01L) != 0) {
			theUpdate.append(sep1);
			theUpdate.append("CREATE_DATE");
			theUpdate.append("=?");
			sep1 = sep2;
			updateSingleField = true;
		}
		if ((this.__flagsMod & 0x02L) != 0) {
			theUpdate.append(sep1);
			theUpdate.append("UPDATE_DATE");
			theUpdate.append("=?");
			sep1 = sep2;
			updateSingleField = true;
		}
		if ((this.__flagsMod & 0x04L) != 0) {
			theUpdate.append(sep1);
			theUpdate.append("UPDATE_USER");
			theUpdate.append("=?");
			sep1 = sep2;
			updateSingleField = true;
		}
		if ((this.__flagsMod & 0x08L) != 0) {
			theUpdate.append(sep1);
			theUpdate.append("UPDATE_PROGRAM");
			theUpdate.append("=?");
			sep1 = sep2;
			updateSingleField = true;
		}
		if ((this.__flagsMod & 0x20L) != 0) {
			theUpdate.append(sep1);
			theUpdate.append("FUNCTIONAL_PROCESS_ID");
			theUpdate.append("=?");
			sep1 = sep2;
			updateSingleField = true;
		}
		if ((this.__flagsMod & 0x40L) != 0) {
			theUpdate.append(sep1);
			theUpdate.append("ACTION_ID");
			theUpdate.append("=?");
			sep1 = sep2;
			updateSingleField = true;
		}
		theUpdate.append(sep1);
		theUpdate.append("OPTIMIST_LOCK");
		theUpdate.append("=?");
		if (updateSingleField) {
			StringBuffer theSentence = new StringBuffer(102 + theUpdate.length());
			theSentence.append("UPDATE ").append("GCSS_FUNC_PROCESS_ACTION");
			theSentence.append(" SET ");
			theSentence.append(theUpdate);
			theSentence.append(" WHERE ");
			theSentence.append("FUNCTIONAL_PROCESS_ID=? AND ACTION_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement st = null;
			int index = 1;
			try {
				st = aConn.prepareStatement(theSentence.toString());
				if ((this.__flagsMod & 0x01L) != 0) {
					if ((this.__flagsNul & 0x01) != 0) {
						st.setNull(index, java.sql.Types.DATE);
					} else {
						st.setTimestamp(index, new Timestamp(this.createDate.getTime()));
					}
					index++;
				}
				if ((this.__flagsMod & 0x02L) != 0) {
					if ((this.__flagsNul & 0x02) != 0) {
						st.setNull(index, java.sql.Types.DATE);
					} else {
						st.setTimestamp(index, new Timestamp(this.updateDate.getTime()));
					}
					index++;
				}
				if ((this.__flagsMod & 0x04L) != 0) {
					if ((this.__flagsNul & 0x04) != 0) {
						st.setNull(index, java.sql.Types.VARCHAR);
					} else {
						st.setString(index, this.updateUser);
					}
					index++;
				}
				if ((this.__flagsMod & 0x08L) != 0) {
					if ((this.__flagsNul & 0x08) != 0) {
						st.setNull(index, java.sql.Types.VARCHAR);
					} else {
						st.setString(index, this.updateProgram);
					}
					index++;
				}
				if ((this.__flagsMod & 0x20L) != 0) {
					if ((this.__flagsNul & 0x20) != 0) {
						st.setNull(index, java.sql.Types.NUMERIC);
					} else {
						st.setLong(index, this.functionalProcessId);
					}
					index++;
				}
				if ((this.__flagsMod & 0x40L) != 0) {
					if ((this.__flagsNul & 0x40) != 0) {
						st.setNull(index, java.sql.Types.NUMERIC);
					} else {
						st.setLong(index, this.actionId);
					}
					index++;
				}
				// the lock cycles from 1 to 99
				if (optimistLock < 99) {
					newOptimistLock = optimistLock + 1;
				} else {
					newOptimistLock = 1;
				}
				st.setLong(index, newOptimistLock);
				index++;
				st.setLong(index, this.functionalProcessId);
				index++;
				st.setLong(index, this.actionId);
				index++;
				st.setLong(index, this.optimistLock);
				int rows = st.executeUpdate();
				if (rows == 0) {
					throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_FUNC_PROCESS_ACTION");
				}
			} finally {
				if (st != null) {
					st.close();
					st = null;
				}
			}
			this.setOptimistLock(newOptimistLock);
			this.resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Delete the object from the database
	 *
	 * @param aConn
	 *            Connection to use
	 * @exception SQLException
	 *                If there is an error
	 * @exception GcgcCorruptedRegisterException
	 *                Optimistic lock integrity error.
	 */
	public boolean delete(Connection aConn) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement st = null;
		int index = 1;
		try {
			st = aConn.prepareStatement(SQL_DELETE);
			st.setLong(index, this.functionalProcessId);
			index++;
			st.setLong(index, this.actionId);
			index++;
			st.setLong(index, this.optimistLock);
			index++;
			int rows = st.executeUpdate();
			if (rows == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_FUNC_PROCESS_ACTION");
			}
		} finally {
			if (st != null) {
				st.close();
				st = null;
			}
		}
		this.setModifiedFlags();
		return true;
	}

	/**
	 * Read object from the database
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theFunctionalProcessId
	 *            Functional process id of the row
	 * @param theActionId
	 *            Action id of the row
	 * @return The object read, or null if there is no such row
	 * @exception SQLException
	 *                If there is an error
	 */
	public static GcssFuncProcessAction read(Connection aConn, long theFunctionalProcessId, long theActionId) throws SQLException {
		GcssFuncProcessAction obj = new GcssFuncProcessAction();
		PreparedStatement st = null;
		ResultSet rs = null;
		int index = 1;
		st = aConn.prepareStatement(SQL_READ);
		try {
			st.setLong(index, theFunctionalProcessId);
			index++;
			st.setLong(index, theActionId);
			index++;
			rs = st.executeQuery();
			if (rs.next()) {
				obj.loadResultSet(rs);
			} else {
				obj = null;
			}
		} finally {
			st.close();
		}
		return obj;
	}

	/**
	 * Load the object values from the current row of a result set
	 *
	 * @param rs
	 *            ResultSet positioned on the row to load
	 * @exception SQLException
	 *                If there is an error
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {
		if (rs.getTimestamp("CREATE_DATE") != null) {
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		} else {
			this.createDate = null;
		}
		this.__flagsNul = (rs.wasNull()) ? (byte) (this.__flagsNul | 0x01) : (byte) (this.__flagsNul & 0xfe);
		if (rs.getTimestamp("UPDATE_DATE") != null) {
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		} else {
			this.updateDate = null;
		}
		this.__flagsNul = (rs.wasNull()) ? (byte) (this.__flagsNul | 0x02) : (byte) (this.__flagsNul & 0xfd);
		this.updateUser = rs.getString("UPDATE_USER");
		this.__flagsNul = (rs.wasNull()) ? (byte) (this.__flagsNul | 0x04) : (byte) (this.__flagsNul & 0xfb);
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.__flagsNul = (rs.wasNull()) ? (byte) (this.__flagsNul | 0x08) : (byte) (this.__flagsNul & 0xf7);
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		this.__flagsNul = (rs.wasNull()) ? (byte) (this.__flagsNul | 0x10) : (byte) (this.__flagsNul & 0xef);
		this.functionalProcessId = rs.getLong("FUNCTIONAL_PROCESS_ID");
		this.__flagsNul = (rs.wasNull()) ? (byte) (this.__flagsNul | 0x20) : (byte) (this.__flagsNul & 0xdf);
		this.actionId = rs.getLong("ACTION_ID");
		this.__flagsNul = (rs.wasNull()) ? (byte) (this.__flagsNul | 0x40) : (byte) (this.__flagsNul & 0xbf);
		resetModifiedFlags();
	}

	/**
	 * Search objects in the database
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Search criteria in SQL syntax, null is accepted
	 * @param theOrder
	 *            Search sort in SQL syntax, null is accepted
	 * @exception SQLException
	 *                if there is an error
	 */
	public static Vector search(Connection aConn, String theCriteria, String theOrder) throws SQLException {
		String sqlStatement = "SELECT * FROM GCSS_FUNC_PROCESS_ACTION ";
		if ((theCriteria != null) && (theCriteria.trim().length() > 0)) {
			sqlStatement = sqlStatement + "WHERE " + theCriteria + " ";
		}
		if ((theOrder != null) && (theOrder.trim().length() > 0)) {
			sqlStatement = sqlStatement + " ORDER BY " + theOrder + " ";
		}
		Statement st = aConn.createStatement();
		Vector vResult = new Vector();
		try {
			ResultSet rs = st.executeQuery(sqlStatement);
			while (rs.next()) {
				GcssFuncProcessAction obj = new GcssFuncProcessAction();
				obj.loadResultSet(rs);
				vResult.addElement(obj);
			}
			rs.close();
		} finally {
			st.close();
		}
		return vResult;
	}

	/**
	 * Search objects in the database
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Search criteria in SQL syntax, null is accepted
	 * @param theOrder
	 *            Search sort in SQL syntax, null is accepted
	 * @exception SQLException
	 *                if there is an error
	 */
	public static ISQLIterator searchIterator(Connection aConn, String theCriteria, String theOrder) throws SQLException {
		ResultSet rs;
		String sqlStatement = "SELECT * FROM GCSS_FUNC_PROCESS_ACTION ";
		if ((theCriteria != null) && (theCriteria.trim().length() > 0)) {
			sqlStatement = sqlStatement + "WHERE " + theCriteria + " ";
		}
		if ((theOrder != null) && (theOrder.trim().length() > 0)) {
			sqlStatement = sqlStatement + " ORDER BY " + theOrder + " ";
		}
		Statement st = aConn.createStatement();
		try {
			rs = st.executeQuery(sqlStatement);
			SQLIterator retValue = new SQLIterator(rs);
			return retValue;
		} catch (SQLException e) {
			st.close();
			throw e;
		}
	}

	/**
	 * Calculate records number with given criteria.
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Criteria to Filter
	 * @exception SQLException
	 *                If there is an error
	 */
	public static long countByCriteria(Connection aConn, String theCriteria) throws SQLException {
		String sqlStatement = "SELECT COUNT(*) AS " + "RECORD_COUNT FROM " + "GCSS_FUNC_PROCESS_ACTION" + " ";
		ResultSet rs = null;
		long retValue = 0;
		if ((theCriteria != null) && (theCriteria.trim().length() > 0)) {
			sqlStatement = sqlStatement + "WHERE " + theCriteria + " ";
		}
		Statement st = aConn.createStatement();
		try {
			rs = st.executeQuery(sqlStatement);
			rs.next();
			retValue = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			st.close();
		}
		return retValue;
	}

	/**
	 * Calculate the total of <I>theColumn</I> field of given criteria.
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Criteria to Filter
	 * @param theColumn
	 *            Column to calculate
	 * @exception SQLException
	 *                If there is an error
	 */
	private static double sumByCriteria(Connection aConn, String theCriteria, String theColumn) throws SQLException {
		String sqlStatement = "SELECT SUM(" + theColumn + ") AS " + "SUMATORY FROM " + "GCSS_FUNC_PROCESS_ACTION" + " ";
		ResultSet rs = null;
		double retValue = 0;
		if ((theCriteria != null) && (theCriteria.trim().length() > 0)) {
			sqlStatement = sqlStatement + "WHERE " + theCriteria + " ";
		}
		Statement st = aConn.createStatement();
		try {
			rs = st.executeQuery(sqlStatement);
			rs.next();
			retValue = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			st.close();
		}
		return retValue;
	}

	/**
	 * Apply a database function to <I>theColumn</I> field of given criteria.
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Criteria to Filter
	 * @param theColumn
	 *            Column to calculate
	 * @param theFunction
	 *            Valid Database function
	 * @exception SQLException
	 *                If there is an error
	 */
	private static Object functionByCriteria(Connection aConn, String theCriteria, String theColumn, String theFunction) throws SQLException {
		String sqlStatement = "SELECT " + theFunction + "(" + theColumn + ") AS " + "CALCULATION FROM " + "GCSS_FUNC_PROCESS_ACTION" + " ";
		ResultSet rs = null;
		Object retValue = null;
		if ((theCriteria != null) && (theCriteria.trim().length() > 0)) {
			sqlStatement = sqlStatement + "WHERE " + theCriteria + " ";
		}
		Statement st = aConn.createStatement();
		try {
			rs = st.executeQuery(sqlStatement);
			if (rs.next()) {
				retValue = rs.getObject("CALCULATION");
				if (retValue instanceof BigDecimal) {
					retValue = new Double(((BigDecimal) retValue).doubleValue());
				} else if (retValue instanceof Timestamp) {
					retValue = new Date(((Timestamp) retValue).getTime());
				}
			}
			rs.close();
		} finally {
			st.close();
		}
		return retValue;
	}

	/**
	 * Calculate the max of <I>theColumn</I> field of given criteria.
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Criteria to Filter
	 * @param theColumn
	 *            Column to calculate
	 * @exception SQLException
	 *                If there is an error
	 */
	public static Object maxByCriteria(Connection aConn, String theCriteria, String theColumn) throws SQLException {
		return functionByCriteria(aConn, theCriteria, theColumn, "MAX");
	}

	/**
	 * Calculate the min of <I>theColumn</I> field of given criteria.
	 *
	 * @param aConn
	 *            Connection to use
	 * @param theCriteria
	 *            Criteria to Filter
	 * @param theColumn
	 *            Column to calculate
	 * @exception SQLException
	 *                If there is an error
	 */
	public static Object minByCriteria(Connection aConn, String theCriteria, String theColumn) throws SQLException {
		return functionByCriteria(aConn, theCriteria, theColumn, "MIN");
	}

	/**
	 * Calculate and set new value for primary key.
	 *
	 * @param aConn
	 *            Not used
	 * @exception SQLException
	 *                If there is an error
	 */
	public void newId(Connection aConn) throws SQLException {
		this.setFunctionalProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
		this.setActionId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Calculate and set new value for primary key.
	 *
	 * @exception SQLException
	 *                If there is an error
	 */
	public void newId() throws SQLException {
		this.setFunctionalProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
		this.setActionId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Iterator to simplify sequential results processing.
	 */
	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;
		/**
		 * Whether the result set is positioned on a row not yet returned.
		 */
		boolean nextAvailable;

		/**
		 * Construct a new iterator and get resultset ready.
		 *
		 * @param theRS
		 *            ResultSet to iterate
		 * @exception SQLException
		 *                Error if database fails.
		 */
		public SQLIterator(ResultSet theRS) throws SQLException {
			this.rs = theRS;
			this.nextAvailable = this.rs.next();
		}

		/**
		 * Tests if this resultset has more information
		 *
		 * @return Return "true" if this resultset has more information.
		 * @exception SQLException
		 *                Error if database fails.
		 */
		public boolean hasNext() throws SQLException {
			return nextAvailable;
		}

		/**
		 * Returns the next record of this resultset.
		 *
		 * @return Record Object
		 * @exception SQLException
		 *                If database fails.
		 * @exception NoSuchElementException
		 *                If there is no more information.
		 */
		public Object next() throws SQLException {
			if (hasNext()) {
				GcssFuncProcessAction obj = new GcssFuncProcessAction();
				obj.loadResultSet(rs);
				nextAvailable = rs.next();
				return obj;
			} else {
				throw new NoSuchElementException();
			}
		}

		/**
		 * Close resultset and underlying statement.
		 *
		 * @exception SQLException
		 *                Error if database fails.
		 */
		public void close() throws SQLException {
			rs.getStatement().close();
			rs.close();
		}
	}
}
