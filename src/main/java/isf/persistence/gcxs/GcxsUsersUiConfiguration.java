/*
 * Maps rows of the GCXS_USERS_UI_CONFIGURATION table, keyed by USERS_RACF_CODE, SYSTEM_CODE,
 * PROFILE_CODE and ORGANIZATION_CODE, to a bean in which each column carries a value, a null flag
 * and a modified flag. Setters fill these flags, and insert and update then build SQL that names
 * only the modified columns and bind parameters in that same column order, while loadResultSet
 * fills a bean from a query row without marking anything modified. OPTIMIST_LOCK acts as a version
 * counter: insert writes 1, update and delete require the stored value to match the bean's, and
 * update advances it. When modified, CONFIGURATION gets its content from a separate updateLong
 * call made after the main statement, so the key fields must already be set. Static helpers run
 * search, count, sum, min and max queries built from caller-supplied WHERE text.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

/**
 * Holds one row's state in memory; instances start empty, are filled by setters or loadResultSet,
 * and keep no connection between calls.
 */
public class GcxsUsersUiConfiguration {
	/**
	 * Version counter sent with update and delete; loadResultSet reads it as 0 when the column is
	 * SQL NULL, since getLong returns 0 then.
	 */
	private long optimistLock;
	/**
	 * Each xxxNull flag starts true, so a new bean reports every column as null until a setter or
	 * loadResultSet changes it; String getters still answer "" for such columns.
	 */
	private boolean optimistLockNull = true;
	/**
	 * Each xxxModified flag decides whether insert and update name that column; setters and
	 * setNull methods raise it, loadResultSet leaves it untouched, and nothing in this class
	 * lowers it again, so a later update call sends the same columns again.
	 */
	private boolean optimistLockModified = false;
	private java.sql.Date createDate;
	private boolean createDateNull = true;
	private boolean createDateModified = false;
	private java.sql.Date updateDate;
	private boolean updateDateNull = true;
	private boolean updateDateModified = false;
	private String updateUser;
	private boolean updateUserNull = true;
	private boolean updateUserModified = false;
	private String updateProgram;
	private boolean updateProgramNull = true;
	private boolean updateProgramModified = false;
	private String usersRacfCode;
	private boolean usersRacfCodeNull = true;
	private boolean usersRacfCodeModified = false;
	private String systemCode;
	private boolean systemCodeNull = true;
	private boolean systemCodeModified = false;
	private String profileCode;
	private boolean profileCodeNull = true;
	private boolean profileCodeModified = false;
	private String organizationCode;
	private boolean organizationCodeNull = true;
	private boolean organizationCodeModified = false;
	private String language;
	private boolean languageNull = true;
	private boolean languageModified = false;
	/**
	 * Long text column; insert and update hand its content to updateLong instead of binding it in
	 * their own statement.
	 */
	private String configuration;
	private boolean configurationNull = true;
	private boolean configurationModified = false;

	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * Setting the lock by hand changes which stored version update and delete will match.
	 */
	public void setOptimistLock(long vOptimistLock) {
		optimistLock = vOptimistLock;
		optimistLockModified = true;
		optimistLockNull = false;
	}

	/**
	 * Resets to 0 and marks null, but update and delete still bind the 0 value rather than SQL
	 * NULL.
	 */
	public void setNullOptimistLock() {
		optimistLock = 0;
		optimistLockModified = true;
		optimistLockNull = true;
	}

	/**
	 * Sums the OPTIMIST_LOCK column over rows matching where; an empty match gives 0, because
	 * getDouble reads SQL NULL as 0.
	 */
	public static double sumOptimistLock(Connection con, String where)
			throws SQLException {
		return GcxsUsersUiConfiguration.sumByCriteria(con, where,
				"OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return optimistLockNull;
	}

	public java.sql.Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores the date after passing it through SQLLanguageHelper.simpleDateWithoutTime;
	 * setCreateDateExtended stores the value exactly as passed, which is what copy uses.
	 */
	public void setCreateDate(java.sql.Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		createDateModified = true;
		createDateNull = false;
	}

	public void setCreateDateExtended(java.sql.Date createDate) {
		this.createDate = createDate;
		createDateModified = true;
		createDateNull = false;
	}

	public void setNullCreateDate() {
		createDate = null;
		createDateModified = true;
		createDateNull = true;
	}

	public boolean isNullCreateDate() {
		return createDateNull;
	}

	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Same split as the create date: this setter passes through the helper, the Extended one does
	 * not.
	 */
	public void setUpdateDate(java.sql.Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		updateDateModified = true;
		updateDateNull = false;
	}

	public void setUpdateDateExtended(java.sql.Date updateDate) {
		this.updateDate = updateDate;
		updateDateModified = true;
		updateDateNull = false;
	}

	public void setNullUpdateDate() {
		updateDate = null;
		updateDateModified = true;
		updateDateNull = true;
	}

	public boolean isNullUpdateDate() {
		return updateDateNull;
	}

	/**
	 * Both a null field and the literal text "null" read back as "", so callers cannot tell them
	 * from an empty string; isNullUpdateUser reports the SQL NULL state.
	 */
	public String getUpdateUser() {
		if (updateUser == null) {
			return "";
		} else if (updateUser.equals("null")) {
			return "";
		}
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		updateUserModified = true;
		updateUserNull = false;
	}

	public void setNullUpdateUser() {
		updateUser = null;
		updateUserModified = true;
		updateUserNull = true;
	}

	public boolean isNullUpdateUser() {
		return updateUserNull;
	}

	public String getUpdateProgram() {
		if (updateProgram == null) {
			return "";
		} else if (updateProgram.equals("null")) {
			return "";
		}
		return updateProgram;
	}

	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		updateProgramModified = true;
		updateProgramNull = false;
	}

	public void setNullUpdateProgram() {
		updateProgram = null;
		updateProgramModified = true;
		updateProgramNull = true;
	}

	public boolean isNullUpdateProgram() {
		return updateProgramNull;
	}

	/**
	 * Key column; update, delete and updateLong bind the raw field rather than this getter's
	 * result.
	 */
	public String getUsersRacfCode() {
		if (usersRacfCode == null) {
			return "";
		} else if (usersRacfCode.equals("null")) {
			return "";
		}
		return usersRacfCode;
	}

	public void setUsersRacfCode(String usersRacfCode) {
		this.usersRacfCode = usersRacfCode;
		usersRacfCodeModified = true;
		usersRacfCodeNull = false;
	}

	public void setNullUsersRacfCode() {
		usersRacfCode = null;
		usersRacfCodeModified = true;
		usersRacfCodeNull = true;
	}

	public boolean isNullUsersRacfCode() {
		return usersRacfCodeNull;
	}

	public String getSystemCode() {
		if (systemCode == null) {
			return "";
		} else if (systemCode.equals("null")) {
			return "";
		}
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
		systemCodeModified = true;
		systemCodeNull = false;
	}

	public void setNullSystemCode() {
		systemCode = null;
		systemCodeModified = true;
		systemCodeNull = true;
	}

	public boolean isNullSystemCode() {
		return systemCodeNull;
	}

	public String getProfileCode() {
		if (profileCode == null) {
			return "";
		} else if (profileCode.equals("null")) {
			return "";
		}
		return profileCode;
	}

	public void setProfileCode(String profileCode) {
		this.profileCode = profileCode;
		profileCodeModified = true;
		profileCodeNull = false;
	}

	public void setNullProfileCode() {
		profileCode = null;
		profileCodeModified = true;
		profileCodeNull = true;
	}

	public boolean isNullProfileCode() {
		return profileCodeNull;
	}

	public String getOrganizationCode() {
		if (organizationCode == null) {
			return "";
		} else if (organizationCode.equals("null")) {
			return "";
		}
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
		organizationCodeModified = true;
		organizationCodeNull = false;
	}

	public void setNullOrganizationCode() {
		organizationCode = null;
		organizationCodeModified = true;
		organizationCodeNull = true;
	}

	public boolean isNullOrganizationCode() {
		return organizationCodeNull;
	}

	public String getLanguage() {
		if (language == null) {
			return "";
		} else if (language.equals("null")) {
			return "";
		}
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
		languageModified = true;
		languageNull = false;
	}

	public void setNullLanguage() {
		language = null;
		languageModified = true;
		languageNull = true;
	}

	public boolean isNullLanguage() {
		return languageNull;
	}

	public String getConfiguration() {
		if (configuration == null) {
			return "";
		} else if (configuration.equals("null")) {
			return "";
		}
		return configuration;
	}

	public void setConfiguration(String configuration) {
		this.configuration = configuration;
		configurationModified = true;
		configurationNull = false;
	}

	public void setNullConfiguration() {
		configuration = null;
		configurationModified = true;
		configurationNull = true;
	}

	public boolean isNullConfiguration() {
		return configurationNull;
	}

	/**
	 * Rebuilds the bean through its setters, so every column of the result is marked modified
	 * whatever the source's flags were, and inserting or updating a copy sends every column. Dates
	 * go through the Extended setters and the same Date objects are shared with the source, not
	 * cloned.
	 */
	public GcxsUsersUiConfiguration copy() {
		GcxsUsersUiConfiguration result = new GcxsUsersUiConfiguration();
		if (optimistLockNull) {
			result.setNullOptimistLock();
		} else {
			result.setOptimistLock(this.getOptimistLock());
		}
		if (createDateNull) {
			result.setNullCreateDate();
		} else {
			result.setCreateDateExtended(this.createDate);
		}
		if (updateDateNull) {
			result.setNullUpdateDate();
		} else {
			result.setUpdateDateExtended(this.updateDate);
		}
		if (updateUserNull) {
			result.setNullUpdateUser();
		} else {
			result.setUpdateUser(this.updateUser);
		}
		if (updateProgramNull) {
			result.setNullUpdateProgram();
		} else {
			result.setUpdateProgram(this.updateProgram);
		}
		if (usersRacfCodeNull) {
			result.setNullUsersRacfCode();
		} else {
			result.setUsersRacfCode(this.usersRacfCode);
		}
		if (systemCodeNull) {
			result.setNullSystemCode();
		} else {
			result.setSystemCode(this.systemCode);
		}
		if (profileCodeNull) {
			result.setNullProfileCode();
		} else {
			result.setProfileCode(this.profileCode);
		}
		if (organizationCodeNull) {
			result.setNullOrganizationCode();
		} else {
			result.setOrganizationCode(this.organizationCode);
		}
		if (languageNull) {
			result.setNullLanguage();
		} else {
			result.setLanguage(this.language);
		}
		if (configurationNull) {
			result.setNullConfiguration();
		} else {
			result.setConfiguration(this.configuration);
		}
		return result;
	}

	/**
	 * Builds the column list and placeholder list in one pass, then binds values in the same
	 * order, so the n-th modified column gets parameter n. For example, with only systemCode and
	 * language set, the SQL is INSERT INTO GCXS_USERS_UI_CONFIGURATION(
	 * "SYSTEM_CODE","LANGUAGE","OPTIMIST_LOCK") VALUES ( ?,?,?) and the lock binds to parameter 3.
	 * Columns never set are left out of the statement; the method returns true or throws.
	 */
	public boolean insert(Connection con) throws SQLException {
		// Initial capacities only; the buffers grow as needed.
		StringBuffer listField = new StringBuffer(169);
		StringBuffer listValue = new StringBuffer(33);
		int param = 1;
		// Starts as a space so the first entry needs no special case; after any column it becomes
		// a comma.
		char comma = ' ';
		if (createDateModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("CREATE_DATE");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (updateDateModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("UPDATE_DATE");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (updateUserModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("UPDATE_USER");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (updateProgramModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("UPDATE_PROGRAM");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (usersRacfCodeModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("USERS_RACF_CODE");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (systemCodeModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("SYSTEM_CODE");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (profileCodeModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("PROFILE_CODE");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (organizationCodeModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("ORGANIZATION_CODE");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (languageModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("LANGUAGE");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		if (configurationModified) {
			listField.append(comma);
			listField.append('"');
			listField.append("CONFIGURATION");
			listField.append('"');
			listValue.append(comma);
			listValue.append('?');
			comma = ',';
		}
		// OPTIMIST_LOCK is always the last column, so its parameter index is one past the number
		// of modified columns.
		listField.append(comma);
		listField.append('"');
		listField.append("OPTIMIST_LOCK");
		listField.append('"');
		listValue.append(comma);
		listValue.append('?');

		StringBuffer sql = new StringBuffer(51 + listField.length()
				+ listValue.length());
		sql.append("INSERT INTO GCXS_USERS_UI_CONFIGURATION(");
		sql.append(listField);
		sql.append(") VALUES (");
		sql.append(listValue);
		sql.append(")");
		PreparedStatement st = null;
		try {
			st = con.prepareStatement(sql.toString());
			// The binding order here must match the append order above; a new column has to be
			// added to both blocks at the same position.
			if (createDateModified) {
				if (createDateNull) {
					st.setNull(param, Types.DATE);
				} else {
					// Dates are bound as timestamps built from the date's milliseconds, while the
					// null case declares Types.DATE.
					st.setTimestamp(param, new java.sql.Timestamp(
							createDate.getTime()));
				}
				param++;
			}
			if (updateDateModified) {
				if (updateDateNull) {
					st.setNull(param, Types.DATE);
				} else {
					st.setTimestamp(param, new java.sql.Timestamp(
							updateDate.getTime()));
				}
				param++;
			}
			if (updateUserModified) {
				if (updateUserNull) {
					st.setNull(param, Types.VARCHAR);
				} else {
					st.setString(param, updateUser);
				}
				param++;
			}
			if (updateProgramModified) {
				if (updateProgramNull) {
					st.setNull(param, Types.VARCHAR);
				} else {
					st.setString(param, updateProgram);
				}
				param++;
			}
			if (usersRacfCodeModified) {
				if (usersRacfCodeNull) {
					st.setNull(param, Types.VARCHAR);
				} else {
					st.setString(param, usersRacfCode);
				}
				param++;
			}
			if (systemCodeModified) {
				if (systemCodeNull) {
					st.setNull(param, Types.VARCHAR);
				} else {
					st.setString(param, systemCode);
				}
				param++;
			}
			if (profileCodeModified) {
				if (profileCodeNull) {
					st.setNull(param, Types.VARCHAR);
				} else {
					st.setString(param, profileCode);
				}
				param++;
			}
			if (organizationCodeModified) {
				if (organizationCodeNull) {
					st.setNull(param, Types.VARCHAR);
				} else {
					st.setString(param, organizationCode);
				}
				param++;
			}
			if (languageModified) {
				if (languageNull) {
					st.setNull(param, Types.VARCHAR);
				} else {
					st.setString(param, language);
				}
				param++;
			}
			if (configurationModified) {
				if (configurationNull) {
					st.setNull(param, Types.LONGVARCHAR);
				} else {
					// placeholder value; the real content is written by updateLong
					st.setString(param, "CB");
				}
				param++;
			}
			// A new row always starts at version 1, and the bean takes that value so later updates
			// and deletes match it.
			st.setLong(param, 1);
			this.setOptimistLock(1);
			st.executeUpdate();
		} finally {
			if (st != null) {
				st.close();
			}
		}
		// Runs after the insert statement is closed and finds the new row by its four key fields,
		// overwriting the value written above.
		if (configurationModified) {
			this.updateLong(con);
		}
		return true;
	}

	/**
	 * Sends only modified columns plus the bumped lock, matching the row by its four key fields
	 * and the bean's current lock; zero matched rows raises GcgcCorruptedRegisterException, as
	 * when the row is gone or its stored lock differs from the bean's. If no column is modified,
	 * no SQL runs and true is returned with the lock unchanged.
	 */
	public boolean update(Connection con) throws SQLException,
			GcgcCorruptedRegisterException {
		StringBuffer listField = new StringBuffer(191);
		// Serves first as a flag for whether any column is modified, then holds the row count from
		// executeUpdate.
		int vStatus = 0;
		char comma = ' ';
		if (createDateModified) {
			listField.append(comma);
			// Unlike insert, the column names in this SET list are not double-quoted.
			listField.append("CREATE_DATE");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		if (updateDateModified) {
			listField.append(comma);
			listField.append("UPDATE_DATE");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		if (updateUserModified) {
			listField.append(comma);
			listField.append("UPDATE_USER");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		if (updateProgramModified) {
			listField.append(comma);
			listField.append("UPDATE_PROGRAM");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		if (usersRacfCodeModified) {
			listField.append(comma);
			listField.append("USERS_RACF_CODE");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		if (systemCodeModified) {
			listField.append(comma);
			listField.append("SYSTEM_CODE");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		if (profileCodeModified) {
			listField.append(comma);
			listField.append("PROFILE_CODE");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		if (organizationCodeModified) {
			listField.append(comma);
			listField.append("ORGANIZATION_CODE");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		if (languageModified) {
			listField.append(comma);
			listField.append("LANGUAGE");
			listField.append("=?");
			comma = ',';
			vStatus = 1;
		}
		// CONFIGURATION adds no SET entry but still forces the update, because its text goes
		// through updateLong; the statement then changes at least OPTIMIST_LOCK.
		if (configurationModified) {
			vStatus = 1;
		}
		listField.append(comma);
		listField.append("OPTIMIST_LOCK");
		listField.append("=?");

		if (vStatus != 0) {

			StringBuffer sql = new StringBuffer(144 + listField.length());
			sql.append("UPDATE GCXS_USERS_UI_CONFIGURATION SET ");
			sql.append(listField);
			// The WHERE binds the bean's current key fields, so if a key column was changed
			// through its setter, the row is looked up by that new value, the same one the SET
			// list writes.
			sql.append(" WHERE USERS_RACF_CODE=? AND SYSTEM_CODE=? AND PROFILE_CODE=? AND ORGANIZATION_CODE=? AND OPTIMIST_LOCK=?");
			PreparedStatement st = null;
			int param = 1;
			long curOptimistLock;
			try {
				st = con.prepareStatement(sql.toString());
				if (createDateModified) {
					if (createDateNull) {
						st.setNull(param, Types.DATE);
					} else {
						st.setTimestamp(param, new java.sql.Timestamp(
								createDate.getTime()));
					}
					param++;
				}
				if (updateDateModified) {
					if (updateDateNull) {
						st.setNull(param, Types.DATE);
					} else {
						st.setTimestamp(param, new java.sql.Timestamp(
								updateDate.getTime()));
					}
					param++;
				}
				if (updateUserModified) {
					if (updateUserNull) {
						st.setNull(param, Types.VARCHAR);
					} else {
						st.setString(param, updateUser);
					}
					param++;
				}
				if (updateProgramModified) {
					if (updateProgramNull) {
						st.setNull(param, Types.VARCHAR);
					} else {
						st.setString(param, updateProgram);
					}
					param++;
				}
				if (usersRacfCodeModified) {
					if (usersRacfCodeNull) {
						st.setNull(param, Types.VARCHAR);
					} else {
						st.setString(param, usersRacfCode);
					}
					param++;
				}
				if (systemCodeModified) {
					if (systemCodeNull) {
						st.setNull(param, Types.VARCHAR);
					} else {
						st.setString(param, systemCode);
					}
					param++;
				}
				if (profileCodeModified) {
					if (profileCodeNull) {
						st.setNull(param, Types.VARCHAR);
					} else {
						st.setString(param, profileCode);
					}
					param++;
				}
				if (organizationCodeModified) {
					if (organizationCodeNull) {
						st.setNull(param, Types.VARCHAR);
					} else {
						st.setString(param, organizationCode);
					}
					param++;
				}
				if (languageModified) {
					if (languageNull) {
						st.setNull(param, Types.VARCHAR);
					} else {
						st.setString(param, language);
					}
					param++;
				}
				if (configurationModified) {
				}
				// the lock counter wraps back to 1 after 99
				if (optimistLock < 99) {
					// For example, a lock of 5 is written as 6, 98 as 99, and 99 or anything
					// larger as 1.
					curOptimistLock = optimistLock + 1;
				} else {
					curOptimistLock = 1;
				}
				st.setLong(param, curOptimistLock);
				param++;
				st.setString(param, usersRacfCode);
				param++;
				st.setString(param, systemCode);
				param++;
				st.setString(param, profileCode);
				param++;
				st.setString(param, organizationCode);
				param++;
				// The old lock goes in the WHERE, so a row whose lock another writer already
				// advanced matches nothing.
				st.setLong(param, optimistLock);
				vStatus = st.executeUpdate();
				if (vStatus == 0) {
					throw new GcgcCorruptedRegisterException(
							"No rows updated in table GCXS_USERS_UI_CONFIGURATION");
				}
			} finally {
				if (st != null) {
					st.close();
				}
			}
			// The bean takes the new lock only after updateLong returns.
			if (configurationModified) {
				this.updateLong(con);
			}
			// From here on, update and delete match the row by the new version.
			this.setOptimistLock(curOptimistLock);
		}
		return true;
	}

	/**
	 * Removes the row matched by the four key fields and the bean's lock; zero matched rows raises
	 * GcgcCorruptedRegisterException, so a stale lock makes deletion fail instead of removing a
	 * newer version.
	 */
	public boolean delete(Connection con) throws SQLException,
			GcgcCorruptedRegisterException {
		String sql = "DELETE FROM GCXS_USERS_UI_CONFIGURATION WHERE USERS_RACF_CODE=? AND SYSTEM_CODE=? AND PROFILE_CODE=? AND ORGANIZATION_CODE=? AND OPTIMIST_LOCK=?";
		PreparedStatement st = null;
		try {
			int param = 1;
			st = con.prepareStatement(sql);
			st.setString(param, usersRacfCode);
			param++;
			st.setString(param, systemCode);
			param++;
			st.setString(param, profileCode);
			param++;
			st.setString(param, organizationCode);
			param++;
			st.setLong(param, optimistLock);
			int vStatus = 0;
			vStatus = st.executeUpdate();
			if (vStatus == 0) {
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCXS_USERS_UI_CONFIGURATION");
			}
		} finally {
			if (st != null) {
				st.close();
			}
		}
		return true;
	}

	/**
	 * Looks up one row by its four key values and returns a filled bean, or null when none
	 * matches; if several rows match, only the first returned is loaded. The ResultSet is not
	 * closed separately, since closing its statement closes it under JDBC, and prepareStatement
	 * runs before the try, so a failure there leaves nothing to close.
	 */
	public static isf.persistence.gcxs.GcxsUsersUiConfiguration read(
			Connection con, String usersRacfCode, String systemCode,
			String profileCode, String organizationCode) throws SQLException {
		isf.persistence.gcxs.GcxsUsersUiConfiguration ret = new isf.persistence.gcxs.GcxsUsersUiConfiguration();
		String sql = "SELECT * FROM GCXS_USERS_UI_CONFIGURATION WHERE USERS_RACF_CODE=? AND SYSTEM_CODE=? AND PROFILE_CODE=? AND ORGANIZATION_CODE=?";

		PreparedStatement st = null;
		ResultSet rs = null;
		st = con.prepareStatement(sql);
		try {
			int param = 1;
			st.setString(param, usersRacfCode);
			param++;
			st.setString(param, systemCode);
			param++;
			st.setString(param, profileCode);
			param++;
			st.setString(param, organizationCode);
			param++;
			rs = st.executeQuery();
			if (rs.next()) {
				ret.loadResultSet(rs);
			} else {
				// no matching row
				ret = null;
			}
		} finally {
			st.close();
		}
		return ret;
	}

	/**
	 * Copies every column of the current row into the fields and sets each null flag from wasNull
	 * right after that column's read, leaving the modified flags as they were. Dates are read as
	 * timestamps and kept as java.sql.Date with their time part.
	 */
	public void loadResultSet(java.sql.ResultSet rs) throws SQLException {
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		optimistLockNull = rs.wasNull();
		// For a non-null value getTimestamp runs twice, but wasNull reports on the last read of
		// the same column, so the flag below still matches it.
		if (rs.getTimestamp("CREATE_DATE") != null) {
			createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		} else {
			createDate = null;
		}
		createDateNull = rs.wasNull();
		if (rs.getTimestamp("UPDATE_DATE") != null) {
			updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		} else {
			updateDate = null;
		}
		updateDateNull = rs.wasNull();
		updateUser = rs.getString("UPDATE_USER");
		updateUserNull = rs.wasNull();
		updateProgram = rs.getString("UPDATE_PROGRAM");
		updateProgramNull = rs.wasNull();
		usersRacfCode = rs.getString("USERS_RACF_CODE");
		usersRacfCodeNull = rs.wasNull();
		systemCode = rs.getString("SYSTEM_CODE");
		systemCodeNull = rs.wasNull();
		profileCode = rs.getString("PROFILE_CODE");
		profileCodeNull = rs.wasNull();
		organizationCode = rs.getString("ORGANIZATION_CODE");
		organizationCodeNull = rs.wasNull();
		language = rs.getString("LANGUAGE");
		languageNull = rs.wasNull();
		configuration = rs.getString("CONFIGURATION");
		configurationNull = rs.wasNull();
	}

	/**
	 * Returns one bean per row in result order, or an empty Vector when nothing matches. where and
	 * orderBy are inserted into the SQL as given and skipped when null or blank; for example,
	 * SYSTEM_CODE='A' and LANGUAGE give SELECT * FROM GCXS_USERS_UI_CONFIGURATION WHERE
	 * SYSTEM_CODE='A'  ORDER BY LANGUAGE .
	 */
	public static java.util.Vector search(java.sql.Connection con,
			String where, String orderBy) throws SQLException {
		StringBuffer sql = new StringBuffer(
				"SELECT * FROM GCXS_USERS_UI_CONFIGURATION ");
		if ((where != null) && (where.trim().length() > 0)) {
			sql.append("WHERE ");
			sql.append(where);
			sql.append(" ");
		}
		if ((orderBy != null) && (orderBy.trim().length() > 0)) {
			sql.append(" ORDER BY ");
			sql.append(orderBy);
			sql.append(" ");
		}
		Statement st = null;
		ResultSet rs = null;
		st = con.createStatement();
		try {
			rs = st.executeQuery(sql.toString());
			Vector result = new java.util.Vector();
			while (rs.next()) {
				isf.persistence.gcxs.GcxsUsersUiConfiguration bean = new isf.persistence.gcxs.GcxsUsersUiConfiguration();
				bean.loadResultSet(rs);
				result.addElement(bean);
			}
			rs.close();
			return result;
		} finally {
			st.close();
		}
	}

	/**
	 * COUNT(*) yields exactly one row, so the result is read without checking next(); a null or
	 * blank where counts the whole table.
	 */
	public static long countByCriteria(Connection con, String where)
			throws SQLException {
		StringBuffer sql = new StringBuffer(
				"SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_USERS_UI_CONFIGURATION ");
		if ((where != null) && (where.trim().length() > 0)) {
			sql.append("WHERE ");
			sql.append(where);
			sql.append(" ");
		}
		Statement st = null;
		ResultSet rs = null;
		st = con.createStatement();
		try {
			rs = st.executeQuery(sql.toString());
			long ret = 0;
			rs.next();
			ret = rs.getLong("RECORD_COUNT");
			rs.close();
			return ret;
		} finally {
			st.close();
		}
	}

	/**
	 * name goes inside SUM( ) as raw SQL text; the sum comes back as a double, and the SQL NULL
	 * from an empty match reads as 0.
	 */
	private static double sumByCriteria(Connection con, String where,
			String name) throws SQLException {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT SUM(");
		sql.append(name);
		sql.append(") AS SUMATORY FROM GCXS_USERS_UI_CONFIGURATION ");
		if ((where != null) && (where.trim().length() > 0)) {
			sql.append("WHERE ");
			sql.append(where);
			sql.append(" ");
		}
		Statement st = null;
		ResultSet rs = null;
		st = con.createStatement();
		try {
			rs = st.executeQuery(sql.toString());
			double doubleRet = 0;
			rs.next();
			doubleRet = rs.getDouble("SUMATORY");
			rs.close();
			return doubleRet;
		} finally {
			st.close();
		}
	}

	/**
	 * Wraps name in the given SQL function and converts the single result: BigDecimal becomes
	 * Double, Timestamp becomes java.sql.Date, and other types pass through as the driver returns
	 * them. Returns null when the function yields SQL NULL or no row comes back.
	 */
	private static Object functionByCriteria(Connection con, String where,
			String name, String function) throws SQLException {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append(function);
		sql.append("(");
		sql.append(name);
		sql.append(") AS CALCULATION FROM GCXS_USERS_UI_CONFIGURATION ");
		if ((where != null) && (where.trim().length() > 0)) {
			sql.append("WHERE ");
			sql.append(where);
			sql.append(" ");
		}
		Statement st = null;
		ResultSet rs = null;
		st = con.createStatement();
		try {
			rs = st.executeQuery(sql.toString());
			Object objectRet = null;
			if (rs.next()) {
				objectRet = rs.getObject("CALCULATION");
				if (objectRet instanceof BigDecimal) {
					objectRet = new Double(((BigDecimal) objectRet).doubleValue());
				} else if (objectRet instanceof java.sql.Timestamp) {
					objectRet = new java.sql.Date(
							((java.sql.Timestamp) objectRet).getTime());
				}
			}
			rs.close();
			return objectRet;
		} finally {
			st.close();
		}
	}

	/**
	 * This method return MAX value for "field" in format java.lang object. If
	 * SQL function gets null, returns null.
	 */
	public static Object maxByCriteria(Connection con, String where,
			String field) throws SQLException {
		// field is placed inside MAX( ) as raw SQL, so any column or expression the database
		// accepts there can be passed.
		return functionByCriteria(con, where, field, "MAX");
	}

	/**
	 * This method return MIN value for "field" in format java.lang object. If
	 * SQL function gets null, returns null.
	 */
	public static Object minByCriteria(Connection con, String where,
			String field) throws SQLException {
		return functionByCriteria(con, where, field, "MIN");
	}

	public void newId(Connection con) throws SQLException {
	}

	/**
	 * Borrows a connection from the shared Pool, runs newId(Connection) on it and hands it back in
	 * finally, so the connection returns to the pool even when that call throws.
	 */
	public void newId() throws SQLException {
		Pool pool = Pool.getInstance();
		Connection con = null;
		try {
			con = pool.getConnection();
			newId(con);
		} finally {
			if (con != null) {
				pool.freeConnection(con);
			}
		}
	}

	/**
	 * Writes CONFIGURATION alone, streaming the text as a character stream of its own length, or
	 * SQL NULL when the null flag is set. It matches only by the four key columns, checks no lock
	 * and ignores how many rows it changed; insert and update call it after their own statements.
	 */
	public void updateLong(Connection con) throws SQLException {
		PreparedStatement st = con
				.prepareStatement("UPDATE GCXS_USERS_UI_CONFIGURATION SET CONFIGURATION = ? WHERE USERS_RACF_CODE = ? AND SYSTEM_CODE = ? AND PROFILE_CODE = ? AND ORGANIZATION_CODE = ?");
		try {
			if (configurationNull) {
				st.setNull(1, Types.LONGVARCHAR);
			} else {
				st.setCharacterStream(1,
						new java.io.StringReader(configuration),
						configuration.length());
			}
			st.setString(2, usersRacfCode);
			st.setString(3, systemCode);
			st.setString(4, profileCode);
			st.setString(5, organizationCode);
			st.executeUpdate();
		} finally {
			st.close();
		}
	}
}
