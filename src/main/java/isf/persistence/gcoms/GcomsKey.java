package isf.persistence.gcoms;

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

public class GcomsKey {

	private static final String SQL_INSERT_ALL = "INSERT INTO GCOMS_KEY(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,KEY_ID,SYSTEM_VERSION_ID,KEY_ID_PARENT,SYSTEM_VERSION_ID_PARENT,COD_KEY,COD_KEY_PARENT,KEY_NAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
	
	private static final String SQL_DELETE = "DELETE FROM GCOMS_KEY WHERE KEY_ID=? AND OPTIMIST_LOCK=?";

	private static final String SQL_READ = "SELECT * FROM GCOMS_KEY WHERE KEY_ID=?";

	private Date createDate;

	private Date updateDate;

	private String updateUser;

	private String updateProgram;

	private long optimistLock;

	private long keyId;

	private long systemVersionId;

	private long keyIdParent;

	private long systemVersionIdParent;

	private String codKey;

	private String codKeyParent;

	private String keyName;

	private short nullFlags = (short) 0xFFFF;

	private short modifiedFlags = (short) 0x0000;

	/**
	 * Gets the date this record was created.
	 *
	 * @return the date this record was created.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Sets the date this record was created.
	 *
	 * @param createDate the date this record was created.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		modifiedFlags |= (short) 0x0001;
		nullFlags = (this.createDate == null) ? (short) (nullFlags
				| (short) 0x0001) : (short) (nullFlags & (short) 0xfffe);
	}

	/**
	 * Sets the date this record was created, including timme information.
	 * Normally you should use setCreateDate().
	 * @param createDate	the date this record was created.
	 */
	public void setCreateDateExtended(Date createDate) {
		
		this.createDate = createDate;
		modifiedFlags |= (short) 0x0001;
		nullFlags = (this.createDate == null) ? (short) (nullFlags
				| (short) 0x0001) : (short) (nullFlags & (short) 0xfffe);
	}	
	
	
	/**
	 * Sets the date this record was created to null.
	 */
	public void setNullCreateDate() {
		createDate = null;
		modifiedFlags |= (short) 0x0001;
		nullFlags |= (short) 0x0001;
	}

	/**
	 * Queries if the date this record was created is null.
	 *
	 * @return true if the date this record was created is null.
	 */
	public boolean isNullCreateDate() {
		return (nullFlags & (short) 0x0001) != 0;
	}

	/**
	 * Gets the last update date from this record.
	 *
	 * @return the last update date from this record.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}
	
	

	/**
	 * Sets the last date this record was updated.
	 *
	 * @param updateDate the last date this record was updated.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		modifiedFlags |= (short) 0x0002;
		nullFlags = (this.updateDate == null) ? (short) (nullFlags
				| (short) 0x0002) : (short) (nullFlags & (short) 0xfffd);
	}

	/**
	 * Sets the last date this record was updated, including time information.
	 * Normally we should use setUpdateDate() method.
	 * @param updateDate the last date this record was updated.
	 */
	public void setUpdateDateExtended(Date updateDate) {
		this.updateDate = updateDate;
		modifiedFlags |= (short) 0x0002;
		nullFlags = (this.updateDate == null) ? (short) (nullFlags
				| (short) 0x0002) : (short) (nullFlags & (short) 0xfffd);
	}	
	
	
	/**
	 * Sets the last date this record was updated to null.
	 */
	public void setNullUpdateDate() {
		updateDate = null;
		modifiedFlags |= (short) 0x0002;
		nullFlags |= (short) 0x0002;
	}

	/**
	 * Queries if the last date this record was updated is null.
	 *
	 * @return true if the last date this record was updated is null.
	 */
	public boolean isNullUpdateDate() {
		return (nullFlags & (short) 0x0002) != 0;
	}

	/**
	 * Gets the application user who last updated this record.
	 *
	 * @return the application user who last updated this record.
	 */
	public String getUpdateUser() {
		if (this.updateUser == null)
			return "";
		if ( this.updateUser.equals("null"))return "";
		return this.updateUser;
	}

	/**
	 * Sets the application user who last updated this record.
	 *
	 * @param updateUser the application user who last updated this record.
	 */
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		modifiedFlags |= (short) 0x0004;
		nullFlags = (this.updateUser == null) ? (short) (nullFlags
				| (short) 0x0004) : (short) (nullFlags & (short) 0xfffb);
	}

	/**
	 * Sets the application user who last updated this record to null.
	 */
	public void setNullUpdateUser() {
		updateUser = null;
		modifiedFlags |= (short) 0x0004;
		nullFlags |= (short) 0x0004;
	}

	/**
	 * Queries if the application user who last updated this record is null.
	 *
	 * @return true if the application user who last updated this record is null.
	 */
	public boolean isNullUpdateUser() {
		return (nullFlags & (short) 0x0004) != 0;
	}

	/**
	 * Gets the application program that last updated this record.
	 *
	 * @return the application program that last updated this record.
	 */
	public String getUpdateProgram() {
		if (this.updateProgram == null)
			return "";
		if ( this.updateProgram.equals("null"))return "";
		return this.updateProgram;
	}

	/**
	 * Sets the application program that last updated this record.
	 *
	 * @param updateProgram the application program that last updated this record.
	 */
	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		modifiedFlags |= (short) 0x0008;
		nullFlags = (this.updateProgram == null) ? (short) (nullFlags
				| (short) 0x0008) : (short) (nullFlags & (short) 0xfff7);
	}

	/**
	 * Sets the application program that last updated this record to null.
	 */
	public void setNullUpdateProgram() {
		updateProgram = null;
		modifiedFlags |= (short) 0x0008;
		nullFlags |= (short) 0x0008;
	}

	/**
	 * Queries if the application program that last updated this record is null.
	 *
	 * @return true if the application program that last updated this record is null.
	 */
	public boolean isNullUpdateProgram() {
		return (nullFlags & (short) 0x0008) != 0;
	}

	/**
	 * Gets the record version used for optimist locking.
	 *
	 * @return the record version used for optimist locking.
	 */
	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * Sets the record version used for optimist locking.
	 *
	 * @param optimistLock the record version used for optimist locking.
	 */
	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		modifiedFlags |= (short) 0x0010;
		nullFlags = (short) (nullFlags & (short) 0xffef);
	}

	/**
	 * Sets the record version used for optimist locking to null.
	 */
	public void setNullOptimistLock() {
		optimistLock = 0;
		modifiedFlags |= (short) 0x0010;
		nullFlags |= (short) 0x0010;
	}

	/**
	 * Sums the record version used for optimist locking over the matching records.
	 *
	 * @return the sum of the column.
	 */
	public static double sumOptimistLock(Connection conn, String where)
			throws SQLException {
		return sumByCriteria(conn, where, "OPTIMIST_LOCK");
	}

	/**
	 * Queries if the record version used for optimist locking is null.
	 *
	 * @return true if the record version used for optimist locking is null.
	 */

	public boolean isNullOptimistLock() {
		return (nullFlags & (short) 0x0010) != 0;
	}

	/**
	 * Gets the record generated id.
	 *
	 * @return the record generated id.
	 */
	public long getKeyId() {
		return keyId;
	}

	/**
	 * Sets the record generated id.
	 *
	 * @param keyId the record generated id.
	 */
	public void setKeyId(long keyId) {
		this.keyId = keyId;
		modifiedFlags |= (short) 0x0020;
		nullFlags = (short) (nullFlags & (short) 0xffdf);
	}

	/**
	 * Sets the record generated id to null.
	 */
	public void setNullKeyId() {
		keyId = 0;
		modifiedFlags |= (short) 0x0020;
		nullFlags |= (short) 0x0020;
	}

	/**
	 * Sums the record generated id over the matching records.
	 *
	 * @return the sum of the column.
	 */
	public static double sumKeyId(Connection conn, String where)
			throws SQLException {
		return sumByCriteria(conn, where, "KEY_ID");
	}

	/**
	 * Queries if the record generated id is null.
	 *
	 * @return true if the record generated id is null.
	 */

	public boolean isNullKeyId() {
		return (nullFlags & (short) 0x0020) != 0;
	}

	/**
	 * Gets the Id of the associated system version.
	 *
	 * @return the Id of the associated system version.
	 */
	public long getSystemVersionId() {
		return systemVersionId;
	}

	/**
	 * Sets the Id of the associated system version.
	 *
	 * @param systemVersionId the Id of the associated system version.
	 */
	public void setSystemVersionId(long systemVersionId) {
		this.systemVersionId = systemVersionId;
		modifiedFlags |= (short) 0x0040;
		nullFlags = (short) (nullFlags & (short) 0xffbf);
	}

	/**
	 * Sets the Id of the associated system version to null.
	 */
	public void setNullSystemVersionId() {
		systemVersionId = 0;
		modifiedFlags |= (short) 0x0040;
		nullFlags |= (short) 0x0040;
	}

	/**
	 * Sums the Id of the associated system version over the matching records.
	 *
	 * @return the sum of the column.
	 */
	public static double sumSystemVersionId(Connection conn, String where)
			throws SQLException {
		return sumByCriteria(conn, where, "SYSTEM_VERSION_ID");
	}

	/**
	 * Queries if the Id of the associated system version is null.
	 *
	 * @return true if the Id of the associated system version is null.
	 */

	public boolean isNullSystemVersionId() {
		return (nullFlags & (short) 0x0040) != 0;
	}

	/**
	 * Gets the generated id of the parent key.
	 *
	 * @return the generated id of the parent key.
	 */
	public long getKeyIdParent() {
		return keyIdParent;
	}

	/**
	 * Sets the generated id of the parent key.
	 *
	 * @param keyIdParent the generated id of the parent key.
	 */
	public void setKeyIdParent(long keyIdParent) {
		this.keyIdParent = keyIdParent;
		modifiedFlags |= (short) 0x0080;
		nullFlags = (short) (nullFlags & (short) 0xff7f);
	}

	/**
	 * Sets the generated id of the parent key to null.
	 */
	public void setNullKeyIdParent() {
		keyIdParent = 0;
		modifiedFlags |= (short) 0x0080;
		nullFlags |= (short) 0x0080;
	}

	/**
	 * Sums the generated id of the parent key over the matching records.
	 *
	 * @return the sum of the column.
	 */
	public static double sumKeyIdParent(Connection conn, String where)
			throws SQLException {
		return sumByCriteria(conn, where, "KEY_ID_PARENT");
	}

	/**
	 * Queries if the generated id of the parent key is null.
	 *
	 * @return true if the generated id of the parent key is null.
	 */

	public boolean isNullKeyIdParent() {
		return (nullFlags & (short) 0x0080) != 0;
	}

	/**
	 * Gets the associated system version.
	 *
	 * @return the associated system version.
	 */
	public long getSystemVersionIdParent() {
		return systemVersionIdParent;
	}

	/**
	 * Sets the associated system version.
	 *
	 * @param systemVersionIdParent the associated system version.
	 */
	public void setSystemVersionIdParent(long systemVersionIdParent) {
		this.systemVersionIdParent = systemVersionIdParent;
		modifiedFlags |= (short) 0x0100;
		nullFlags = (short) (nullFlags & (short) 0xfeff);
	}

	/**
	 * Sets the associated system version to null.
	 */
	public void setNullSystemVersionIdParent() {
		systemVersionIdParent = 0;
		modifiedFlags |= (short) 0x0100;
		nullFlags |= (short) 0x0100;
	}

	/**
	 * Sums the associated system version over the matching records.
	 *
	 * @return the sum of the column.
	 */
	public static double sumSystemVersionIdParent(Connection conn, String where)
			throws SQLException {
		return sumByCriteria(conn, where, "SYSTEM_VERSION_ID_PARENT");
	}

	/**
	 * Queries if the associated system version is null.
	 *
	 * @return true if the associated system version is null.
	 */

	public boolean isNullSystemVersionIdParent() {
		return (nullFlags & (short) 0x0100) != 0;
	}

	/**
	 * Gets the user assigned string-key.
	 *
	 * @return the user assigned string-key.
	 */
	public String getCodKey() {
		if (this.codKey == null)
			return "";
		if ( this.codKey.equals("null"))return "";
		return this.codKey;
	}

	/**
	 * Sets the user assigned string-key.
	 *
	 * @param codKey the user assigned string-key.
	 */
	public void setCodKey(String codKey) {
		this.codKey = codKey;
		modifiedFlags |= (short) 0x0200;
		nullFlags = (this.codKey == null) ? (short) (nullFlags
				| (short) 0x0200) : (short) (nullFlags & (short) 0xfdff);
	}

	/**
	 * Sets the user assigned string-key to null.
	 */
	public void setNullCodKey() {
		codKey = null;
		modifiedFlags |= (short) 0x0200;
		nullFlags |= (short) 0x0200;
	}

	/**
	 * Queries if the user assigned string-key is null.
	 *
	 * @return true if the user assigned string-key is null.
	 */
	public boolean isNullCodKey() {
		return (nullFlags & (short) 0x0200) != 0;
	}

	/**
	 * Gets the parent user assigned string-key.
	 *
	 * @return the parent user assigned string-key.
	 */
	public String getCodKeyParent() {
		if (this.codKeyParent == null)
			return "";
		if ( this.codKeyParent.equals("null"))return "";
		return this.codKeyParent;
	}

	/**
	 * Sets the parent user assigned string-key.
	 *
	 * @param codKeyParent the parent user assigned string-key.
	 */
	public void setCodKeyParent(String codKeyParent) {
		this.codKeyParent = codKeyParent;
		modifiedFlags |= (short) 0x0400;
		nullFlags = (this.codKeyParent == null) ? (short) (nullFlags
				| (short) 0x0400) : (short) (nullFlags & (short) 0xfbff);
	}

	/**
	 * Sets the parent user assigned string-key to null.
	 */
	public void setNullCodKeyParent() {
		codKeyParent = null;
		modifiedFlags |= (short) 0x0400;
		nullFlags |= (short) 0x0400;
	}

	/**
	 * Queries if the parent user assigned string-key is null.
	 *
	 * @return true if the parent user assigned string-key is null.
	 */
	public boolean isNullCodKeyParent() {
		return (nullFlags & (short) 0x0400) != 0;
	}

	/**
	 * Gets the key name.
	 *
	 * @return the key name.
	 */
	public String getKeyName() {
		if (this.keyName == null)
			return "";
		if ( this.keyName.equals("null"))return "";
		return this.keyName;
	}

	/**
	 * Sets the key name.
	 *
	 * @param keyName the key name.
	 */
	public void setKeyName(String keyName) {
		this.keyName = keyName;
		modifiedFlags |= (short) 0x0800;
		nullFlags = (this.keyName == null) ? (short) (nullFlags
				| (short) 0x0800) : (short) (nullFlags & (short) 0xf7ff);
	}

	/**
	 * Sets the key name to null.
	 */
	public void setNullKeyName() {
		keyName = null;
		modifiedFlags |= (short) 0x0800;
		nullFlags |= (short) 0x0800;
	}

	/**
	 * Queries if the key name is null.
	 *
	 * @return true if the key name is null.
	 */
	public boolean isNullKeyName() {
		return (nullFlags & (short) 0x0800) != 0;
	}

	/**
	 * Makes an exact copy of the current object.<br>
	 * The optimist lock (version) is also copied.
	 */
	public GcomsKey copy() {
		GcomsKey gcomsKey = new GcomsKey();
		if ((nullFlags & (short) 0x0001) != 0)
			gcomsKey.setNullCreateDate();
		else
			gcomsKey.setCreateDateExtended(getCreateDate());
		if ((nullFlags & (short) 0x0002) != 0)
			gcomsKey.setNullUpdateDate();
		else
			gcomsKey.setUpdateDateExtended(getUpdateDate());
		if ((nullFlags & (short) 0x0004) != 0)
			gcomsKey.setNullUpdateUser();
		else
			gcomsKey.setUpdateUser(updateUser);
		if ((nullFlags & (short) 0x0008) != 0)
			gcomsKey.setNullUpdateProgram();
		else
			gcomsKey.setUpdateProgram(updateProgram);
		if ((nullFlags & (short) 0x0010) != 0)
			gcomsKey.setNullOptimistLock();
		else
			gcomsKey.setOptimistLock(getOptimistLock());
		if ((nullFlags & (short) 0x0020) != 0)
			gcomsKey.setNullKeyId();
		else
			gcomsKey.setKeyId(getKeyId());
		if ((nullFlags & (short) 0x0040) != 0)
			gcomsKey.setNullSystemVersionId();
		else
			gcomsKey.setSystemVersionId(getSystemVersionId());
		if ((nullFlags & (short) 0x0080) != 0)
			gcomsKey.setNullKeyIdParent();
		else
			gcomsKey.setKeyIdParent(getKeyIdParent());
		if ((nullFlags & (short) 0x0100) != 0)
			gcomsKey.setNullSystemVersionIdParent();
		else
			gcomsKey.setSystemVersionIdParent(getSystemVersionIdParent());
		if ((nullFlags & (short) 0x0200) != 0)
			gcomsKey.setNullCodKey();
		else
			gcomsKey.setCodKey(codKey);
		if ((nullFlags & (short) 0x0400) != 0)
			gcomsKey.setNullCodKeyParent();
		else
			gcomsKey.setCodKeyParent(codKeyParent);
		if ((nullFlags & (short) 0x0800) != 0)
			gcomsKey.setNullKeyName();
		else
			gcomsKey.setKeyName(keyName);
		return gcomsKey;
	}

	/**
	 * Resets the tracking data for the modified columns.
	 */
	protected void resetModifiedFlags() {
		modifiedFlags &= (short) 0xfffe;
		modifiedFlags &= (short) 0xfffd;
		modifiedFlags &= (short) 0xfffb;
		modifiedFlags &= (short) 0xfff7;
		modifiedFlags &= (short) 0xffef;
		modifiedFlags &= (short) 0xffdf;
		modifiedFlags &= (short) 0xffbf;
		modifiedFlags &= (short) 0xff7f;
		modifiedFlags &= (short) 0xfeff;
		modifiedFlags &= (short) 0xfdff;
		modifiedFlags &= (short) 0xfbff;
		modifiedFlags &= (short) 0xf7ff;
	}

	protected void setModifiedFlags() {
		modifiedFlags |= (short) 0x0001;
		modifiedFlags |= (short) 0x0002;
		modifiedFlags |= (short) 0x0004;
		modifiedFlags |= (short) 0x0008;
		modifiedFlags |= (short) 0x0010;
		modifiedFlags |= (short) 0x0020;
		modifiedFlags |= (short) 0x0040;
		modifiedFlags |= (short) 0x0080;
		modifiedFlags |= (short) 0x0100;
		modifiedFlags |= (short) 0x0200;
		modifiedFlags |= (short) 0x0400;
		modifiedFlags |= (short) 0x0800;
	}

	/**
	 * Inserts the current values as a new record into table GCOMS_KEY.<br>
	 * Only inserts modified columns, then the other columns will receive their default value (if any).<br>
	 * Initializes the optimist lock before the insert.
	 *
	 * @param conn the current SQL connection.
	 */
	public boolean insert(Connection conn) throws SQLException {
		// INSERT INTO GCOMS_KEY (COL1,COL2) VALUES (?,?)
		StringBuffer sql1 = new StringBuffer(185);
		StringBuffer sql2 = new StringBuffer(36);
		char comma = ' ';
		if ((modifiedFlags & (short) 0x0001) != 0) {
			sql1.append(comma).append('"').append("CREATE_DATE").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0002) != 0) {
			sql1.append(comma).append('"').append("UPDATE_DATE").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0004) != 0) {
			sql1.append(comma).append('"').append("UPDATE_USER").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0008) != 0) {
			sql1.append(comma).append('"').append("UPDATE_PROGRAM").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0020) != 0) {
			sql1.append(comma).append('"').append("KEY_ID").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0040) != 0) {
			sql1.append(comma).append('"').append("SYSTEM_VERSION_ID").append(
					'"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0080) != 0) {
			sql1.append(comma).append('"').append("KEY_ID_PARENT").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0100) != 0) {
			sql1.append(comma).append('"').append("SYSTEM_VERSION_ID_PARENT")
					.append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0200) != 0) {
			sql1.append(comma).append('"').append("COD_KEY").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0400) != 0) {
			sql1.append(comma).append('"').append("COD_KEY_PARENT").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0800) != 0) {
			sql1.append(comma).append('"').append("KEY_NAME").append('"');
			sql2.append(comma).append('?');
			comma = ',';
		}
		sql1.append(comma).append('"').append("OPTIMIST_LOCK").append('"');
		sql2.append(comma).append('?');
		comma = ',';
		StringBuffer sqlInsert = new StringBuffer(33 + sql1.length()
				+ sql2.length());
		sqlInsert.append("INSERT INTO GCOMS_KEY(").append(sql1).append(
				") VALUES (").append(sql2).append(")");
		PreparedStatement ps = null;
		int i = 1;
		try {
			ps = conn.prepareStatement(sqlInsert.toString());
			if ((modifiedFlags & (short) 0x0001) != 0) {
				if ((nullFlags & (short) 0x0001) != 0) {
					ps.setNull(i, java.sql.Types.DATE);
				} else {
					ps.setTimestamp(i, new java.sql.Timestamp(createDate
							.getTime()));
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0002) != 0) {
				if ((nullFlags & (short) 0x0002) != 0) {
					ps.setNull(i, java.sql.Types.DATE);
				} else {
					ps.setTimestamp(i, new java.sql.Timestamp(updateDate
							.getTime()));
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0004) != 0) {
				if ((nullFlags & (short) 0x0004) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, updateUser);
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0008) != 0) {
				if ((nullFlags & (short) 0x0008) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, updateProgram);
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0020) != 0) {
				if ((nullFlags & (short) 0x0020) != 0) {
					ps.setNull(i, java.sql.Types.NUMERIC);
				} else {
					ps.setLong(i, keyId);
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0040) != 0) {
				if ((nullFlags & (short) 0x0040) != 0) {
					ps.setNull(i, java.sql.Types.NUMERIC);
				} else {
					ps.setLong(i, systemVersionId);
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0080) != 0) {
				if ((nullFlags & (short) 0x0080) != 0) {
					ps.setNull(i, java.sql.Types.NUMERIC);
				} else {
					ps.setLong(i, keyIdParent);
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0100) != 0) {
				if ((nullFlags & (short) 0x0100) != 0) {
					ps.setNull(i, java.sql.Types.NUMERIC);
				} else {
					ps.setLong(i, systemVersionIdParent);
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0200) != 0) {
				if ((nullFlags & (short) 0x0200) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, codKey);
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0400) != 0) {
				if ((nullFlags & (short) 0x0400) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, codKeyParent);
				}
				i++;
			}
			if ((modifiedFlags & (short) 0x0800) != 0) {
				if ((nullFlags & (short) 0x0800) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, keyName);
				}
				i++;
			}
			// A new record always starts with optimist lock version 1
			ps.setLong(i, 1);
			// always set the loaded version
			this.setOptimistLock(1);
			// INSERT INTO GCOMS_KEY (COL1,COL2) VALUES (?,?)
			ps.executeUpdate();
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Inserts the current values as a new record into table GCOMS_KEY.<br>
	 * Inserts all columns including the db defaults.<br>
	 * Initializes the optimist lock before the insert.<br>
	 * Usually it is wisest to use the insert() method so defaults are active, and we save some time and network traffic.
	 *
	 * @param conn the current SQL connection.
	 */
	public boolean insertAll(Connection conn) throws SQLException {
		PreparedStatement ps = null;
		int i = 1;
		try {
			ps = conn.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & (short) 0x0001) != 0) {
				ps.setNull(i, java.sql.Types.DATE);
			} else {
				ps.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
			}
			i++;
			if ((nullFlags & (short) 0x0002) != 0) {
				ps.setNull(i, java.sql.Types.DATE);
			} else {
				ps.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
			}
			i++;
			if ((nullFlags & (short) 0x0004) != 0) {
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, updateUser);
			}
			i++;
			if ((nullFlags & (short) 0x0008) != 0) {
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, updateProgram);
			}
			i++;
			if ((nullFlags & (short) 0x0020) != 0) {
				ps.setNull(i, java.sql.Types.NUMERIC);
			} else {
				ps.setLong(i, keyId);
			}
			i++;
			if ((nullFlags & (short) 0x0040) != 0) {
				ps.setNull(i, java.sql.Types.NUMERIC);
			} else {
				ps.setLong(i, systemVersionId);
			}
			i++;
			if ((nullFlags & (short) 0x0080) != 0) {
				ps.setNull(i, java.sql.Types.NUMERIC);
			} else {
				ps.setLong(i, keyIdParent);
			}
			i++;
			if ((nullFlags & (short) 0x0100) != 0) {
				ps.setNull(i, java.sql.Types.NUMERIC);
			} else {
				ps.setLong(i, systemVersionIdParent);
			}
			i++;
			if ((nullFlags & (short) 0x0200) != 0) {
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, codKey);
			}
			i++;
			if ((nullFlags & (short) 0x0400) != 0) {
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, codKeyParent);
			}
			i++;
			if ((nullFlags & (short) 0x0800) != 0) {
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, keyName);
			}
			i++;
			// A new record always starts with optimist lock version 1
			ps.setLong(i, 1);
			// always set the loaded version
			this.setOptimistLock(1);
			ps.executeUpdate();
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Updates the current record.<br>
	 * Updates only changed columns.<br>
	 * Updates the optimist lock before the update.
	 *
	 * @param conn the current SQL connection.
	 */
	public boolean update(Connection conn) throws SQLException,
			GcgcCorruptedRegisterException {
		// UPDATE GCOMS_KEY SET COL1=?,COL2=? WHERE KEY_ID=? AND OPTIMIST_LOCK=?
		boolean commaNecesary = false;
		StringBuffer sql1 = new StringBuffer(209);
		char comma = ' ';
		if ((modifiedFlags & (short) 0x0001) != 0) {
			sql1.append(comma).append("CREATE_DATE").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0002) != 0) {
			sql1.append(comma).append("UPDATE_DATE").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0004) != 0) {
			sql1.append(comma).append("UPDATE_USER").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0008) != 0) {
			sql1.append(comma).append("UPDATE_PROGRAM").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0020) != 0) {
			sql1.append(comma).append("KEY_ID").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0040) != 0) {
			sql1.append(comma).append("SYSTEM_VERSION_ID").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0080) != 0) {
			sql1.append(comma).append("KEY_ID_PARENT").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0100) != 0) {
			sql1.append(comma).append("SYSTEM_VERSION_ID_PARENT")
					.append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0200) != 0) {
			sql1.append(comma).append("COD_KEY").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0400) != 0) {
			sql1.append(comma).append("COD_KEY_PARENT").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		if ((modifiedFlags & (short) 0x0800) != 0) {
			sql1.append(comma).append("KEY_NAME").append("=?");
			commaNecesary = true;
			comma = ',';
		}
		sql1.append(comma).append("OPTIMIST_LOCK").append("=?");
		// Nothing is written when no column other than the lock was modified
		if (commaNecesary) {
			StringBuffer sqlUpdate = new StringBuffer(56 + sql1.length());
			sqlUpdate.append("UPDATE GCOMS_KEY SET ").append(sql1).append(
					" WHERE KEY_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement ps = null;
			int i = 1;
			long newOptimistLock;
			try {
				ps = conn.prepareStatement(sqlUpdate.toString());
				if ((modifiedFlags & (short) 0x0001) != 0) {
					if ((nullFlags & (short) 0x0001) != 0) {
						ps.setNull(i, java.sql.Types.DATE);
					} else {
						ps.setTimestamp(i, new java.sql.Timestamp(createDate
								.getTime()));
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0002) != 0) {
					if ((nullFlags & (short) 0x0002) != 0) {
						ps.setNull(i, java.sql.Types.DATE);
					} else {
						ps.setTimestamp(i, new java.sql.Timestamp(updateDate
								.getTime()));
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0004) != 0) {
					if ((nullFlags & (short) 0x0004) != 0) {
						ps.setNull(i, java.sql.Types.VARCHAR);
					} else {
						ps.setString(i, updateUser);
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0008) != 0) {
					if ((nullFlags & (short) 0x0008) != 0) {
						ps.setNull(i, java.sql.Types.VARCHAR);
					} else {
						ps.setString(i, updateProgram);
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0020) != 0) {
					if ((nullFlags & (short) 0x0020) != 0) {
						ps.setNull(i, java.sql.Types.NUMERIC);
					} else {
						ps.setLong(i, keyId);
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0040) != 0) {
					if ((nullFlags & (short) 0x0040) != 0) {
						ps.setNull(i, java.sql.Types.NUMERIC);
					} else {
						ps.setLong(i, systemVersionId);
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0080) != 0) {
					if ((nullFlags & (short) 0x0080) != 0) {
						ps.setNull(i, java.sql.Types.NUMERIC);
					} else {
						ps.setLong(i, keyIdParent);
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0100) != 0) {
					if ((nullFlags & (short) 0x0100) != 0) {
						ps.setNull(i, java.sql.Types.NUMERIC);
					} else {
						ps.setLong(i, systemVersionIdParent);
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0200) != 0) {
					if ((nullFlags & (short) 0x0200) != 0) {
						ps.setNull(i, java.sql.Types.VARCHAR);
					} else {
						ps.setString(i, codKey);
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0400) != 0) {
					if ((nullFlags & (short) 0x0400) != 0) {
						ps.setNull(i, java.sql.Types.VARCHAR);
					} else {
						ps.setString(i, codKeyParent);
					}
					i++;
				}
				if ((modifiedFlags & (short) 0x0800) != 0) {
					if ((nullFlags & (short) 0x0800) != 0) {
						ps.setNull(i, java.sql.Types.VARCHAR);
					} else {
						ps.setString(i, keyName);
					}
					i++;
				}
				// The lock version cycles from 1 to 99
				if (optimistLock < 99) {
					newOptimistLock = optimistLock + 1;
				} else {
					newOptimistLock = 1;
				}
				ps.setLong(i, newOptimistLock);
				i++;
				ps.setLong(i, keyId);
				i++;
				ps.setLong(i, optimistLock);
				int count = ps.executeUpdate();
				if (count == 0) {
					throw new GcgcCorruptedRegisterException(
							"No rows updated in table GCOMS_KEY");
				}
			} finally {
				if (ps != null)
					ps.close();
			}
			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Deletes the current record in table GCOMS_KEY.<br>
	 *
	 * @param conn the current SQL connection.
	 */
	public boolean delete(Connection conn) throws SQLException,
			GcgcCorruptedRegisterException {
		PreparedStatement ps = null;
		int i = 1;
		try {
			ps = conn.prepareStatement(SQL_DELETE);
			ps.setLong(i, keyId);
			i++;
			ps.setLong(i, optimistLock);
			// DELETE FROM GCOMS_KEY WHERE KEY_ID=? AND OPTIMIST_LOCK=?
			int count = ps.executeUpdate();
			if (count == 0) {
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCOMS_KEY");
			}
		} finally {
			if (ps != null)
				ps.close();
		}
		setModifiedFlags();
		return true;
	}

	/**
	 * Reads a unique record from table GCOMS_KEY based on the
	 * primary key.<br>
	 *
	 * @param conn the current SQL connection.
	 */
	public static GcomsKey read(Connection conn, long keyId)
			throws SQLException {
		GcomsKey gcomsKey = new GcomsKey();
		ResultSet r = null;
		int i = 1;
		PreparedStatement ps = conn.prepareStatement(SQL_READ);
		try {
			ps.setLong(i, keyId);
			i++;

			// SELECT * FROM GCOMS_KEY WHERE KEY_ID=?
			r = ps.executeQuery();
			if (r.next()) {
				gcomsKey.loadResultSet(r);
			} else {
				gcomsKey = null;
			}
		} finally {
			if (r != null)
				r.close();
			ps.close();
		}
		return gcomsKey;
	}

	/**
	 * Loads the member variables from the SQL result set.
	 */
	public void loadResultSet(ResultSet r) throws SQLException {
		if (r.getTimestamp("CREATE_DATE") != null) {
			createDate = new Date(r.getTimestamp("CREATE_DATE").getTime());
		} else {
			createDate = null;
		}
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0001)
				: (short) (nullFlags & (short) 0xfffe);
		if (r.getTimestamp("UPDATE_DATE") != null) {
			updateDate = new Date(r.getTimestamp("UPDATE_DATE").getTime());
		} else {
			updateDate = null;
		}
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0002)
				: (short) (nullFlags & (short) 0xfffd);
		updateUser = r.getString("UPDATE_USER");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0004)
				: (short) (nullFlags & (short) 0xfffb);
		updateProgram = r.getString("UPDATE_PROGRAM");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0008)
				: (short) (nullFlags & (short) 0xfff7);
		optimistLock = r.getLong("OPTIMIST_LOCK");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0010)
				: (short) (nullFlags & (short) 0xffef);
		keyId = r.getLong("KEY_ID");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0020)
				: (short) (nullFlags & (short) 0xffdf);
		systemVersionId = r.getLong("SYSTEM_VERSION_ID");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0040)
				: (short) (nullFlags & (short) 0xffbf);
		keyIdParent = r.getLong("KEY_ID_PARENT");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0080)
				: (short) (nullFlags & (short) 0xff7f);
		systemVersionIdParent = r.getLong("SYSTEM_VERSION_ID_PARENT");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0100)
				: (short) (nullFlags & (short) 0xfeff);
		codKey = r.getString("COD_KEY");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0200)
				: (short) (nullFlags & (short) 0xfdff);
		codKeyParent = r.getString("COD_KEY_PARENT");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0400)
				: (short) (nullFlags & (short) 0xfbff);
		keyName = r.getString("KEY_NAME");
		nullFlags = r.wasNull() ? (short) (nullFlags | (short) 0x0800)
				: (short) (nullFlags & (short) 0xf7ff);
		resetModifiedFlags();
	}

	/**
	 * Gets a vector of this objects based on a where clause and optional sort order.
	 *
	 * @param conn the current SQL connection.
	 * @param where a string with the Where clause.
	 * @param orderBy string with the columns to use in order by clause.
	 */
	public static Vector search(Connection conn, String where,
			String orderBy) throws SQLException {
		String sql = "SELECT * FROM GCOMS_KEY ";
		if (where != null && where.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		if (orderBy != null && orderBy.trim().length() > 0)
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(
					orderBy).append(" ").toString();
		Statement stm = conn.createStatement();
		ResultSet r = null;
		Vector records = new Vector();
		try {
			r = stm.executeQuery(sql);
			while (r.next()) {
				GcomsKey gcomsKey = new GcomsKey();
				gcomsKey.loadResultSet(r);
				records.addElement(gcomsKey);
			}
		} finally {
			if (r != null)
				r.close();
			stm.close();
		}
		return records;
	}

	/**
	 * Gets an iterator for this objects based on a where clause and optional sort order.
	 *
	 * @param conn the current SQL connection.
	 * @param where a string with the Where clause.
	 * @param orderBy string with the columns to use in order by clause.
	 */
	public static ISQLIterator searchIterator(Connection conn,
			String where, String orderBy) throws SQLException {
		String sql = "SELECT * FROM GCOMS_KEY ";
		if (where != null && where.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		if (orderBy != null && orderBy.trim().length() > 0)
			sql = new StringBuffer().append(sql).append(" ORDER BY ").append(
					orderBy).append(" ").toString();
		Statement stm = conn.createStatement();
		try {
			ResultSet r = stm.executeQuery(sql);
			return new SQLIterator(r);
		} catch (SQLException e) {
			stm.close();
			throw e;
		}
	}

	/**
	 * Counts the number of records using an optional where clause.
	 *
	 * @param conn the current SQL connection.
	 * @param where a string with the Where clause.
	 */
	public static long countByCriteria(Connection conn, String where)
			throws SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCOMS_KEY ";
		if (where != null && where.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		Statement stm = conn.createStatement();
		ResultSet r = null;
		long recordCount;
		try {
			r = stm.executeQuery(sql);
			r.next();
			recordCount = r.getLong("RECORD_COUNT");
		} finally {
			if (r != null)
				r.close();
			stm.close();
		}
		return recordCount;
	}

	/**
	 * Sum a column in the table using an optional where clause.
	 *
	 * @param conn the current SQL connection.
	 * @param where a string with the Where clause.
	 * @param column a string with the column to sum.
	 */
	private static double sumByCriteria(Connection conn, String where,
			String column) throws SQLException {
		String sql = new StringBuffer().append("SELECT SUM(").append(column)
				.append(") AS SUMATORY FROM GCOMS_KEY ").toString();
		if (where != null && where.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		Statement stm = conn.createStatement();
		ResultSet r = null;
		double recordCount;
		try {
			r = stm.executeQuery(sql);
			r.next();
			recordCount = r.getDouble("SUMATORY");
		} finally {
			if (r != null)
				r.close();
			stm.close();
		}
		return recordCount;
	}

	/**
	 * Obtains a value using functions in a column using some criteria
	 * statements.
	 * 
	 * @param conn
	 *            he actual connection.
	 * @param where
	 *            the where to execute
	 * @param column
	 *            the column to check.
	 * @param function
	 *            the function to use.
	 * @return the first row result of the query.
	 * @throws SQLException
	 */
	private static Object functionByCriteria(Connection conn, String where,
			String column, String function) throws SQLException {
		String sql = new StringBuffer().append("SELECT ").append(function)
				.append("(").append(column).append(
						") AS CALCULATION FROM GCOMS_KEY ").toString();
		if (where != null && where.trim().length() > 0)
			sql = new StringBuffer().append(sql).append("WHERE ").append(where)
					.append(" ").toString();
		java.sql.Statement stm = conn.createStatement();
		java.sql.ResultSet r = null;
		Object object2return = null;
		try {
			r = stm.executeQuery(sql);
			if (r.next()) {
				object2return = r.getObject("CALCULATION");
				if (object2return instanceof BigDecimal) {
					object2return = new Double(((BigDecimal) object2return)
							.doubleValue());
				} else if (object2return instanceof Timestamp) {
					object2return = new Date(((Timestamp) object2return).getTime());
				}
			}
		} finally {
			if (r != null)
				r.close();
			stm.close();
		}
		return object2return;
	}
	
	
	public static Object maxByCriteria(Connection conn, String where,
			String column) throws SQLException {
		return functionByCriteria(conn, where, column, "MAX");
	}

	public static Object minByCriteria(Connection conn, String where,
			String column) throws SQLException {
		return functionByCriteria(conn, where, column, "MIN");
	}	


	/**
	 * Generates and set a new id for the table using the {@link isf.db.Pool#getSequence(String)} method. <br>
	 * @param conn not used; the id comes from the pool.
	 * @throws SQLException in case of e error in the database.
	 */
	public void newId(Connection conn) throws SQLException {
		setKeyId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
	
	public void newId() throws SQLException {
		setKeyId(Pool.getInstance().getSequence(this.getClass().getName()));
	}	

	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;

		boolean hasMore;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			this.hasMore = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return hasMore;
		}

		public Object next() throws SQLException {
			if (this.hasNext()) {
				GcomsKey aux = new GcomsKey();
				aux.loadResultSet(this.rs);
				this.hasMore = this.rs.next();
				return aux;
			}
			throw new NoSuchElementException();
		}

		public void close() throws SQLException {
			this.rs.getStatement().close();
			this.rs.close();
		}
	}
}
