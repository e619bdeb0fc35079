/*
 * Maps one row of the GCSS_WEBSERVER table to an object with ten column fields. It tracks each
 * column's null state and whether it changed in two 16-bit masks, one bit per column from 0x0001
 * (CREATE_DATE) up to 0x0200 (NAME). Setters set a column's modified bit and adjust its null bit,
 * and insert and update write only the modified columns. loadResultSet and each successful insert,
 * insertAll and update clear the modified bits. Update and delete match both WEBSERVER_ID and
 * OPTIMIST_LOCK and raise GcgcCorruptedRegisterException when no row matches. Static helpers
 * search, count, sum and take MIN/MAX by appending caller-supplied SQL text to the query.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A new instance starts with every null bit set (0xFFFF, which also sets six unused high bits) and
 * no modified bit, so isNull methods report true and numeric getters return 0 until a setter or
 * loadResultSet runs.
 */
public class GcssWebserver {

	/**
	 * The placeholders are bound in this exact column order by insertAll, with OPTIMIST_LOCK last,
	 * so reordering the list requires reordering the binds.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_WEBSERVER(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,WEBSERVER_ID,SERVER_ID,PORT,CLASS_PATH,NAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";

	/**
	 * The lock parameter makes the delete match nothing once another writer has changed the row's
	 * OPTIMIST_LOCK since this object was loaded.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSS_WEBSERVER WHERE WEBSERVER_ID=? AND OPTIMIST_LOCK=?";

	/**
	 * SELECT * is safe to reorder because loadResultSet reads columns by name rather than by
	 * position.
	 */
	private static final String SQL_READ = "SELECT * FROM GCSS_WEBSERVER WHERE WEBSERVER_ID=?";

	/**
	 * The dates are held as java.sql.Date but are bound as Timestamp on writes and read as
	 * Timestamp on loads, so any time part they carry reaches the database.
	 */
	private java.sql.Date createDate;//CREATE_DATE

	private java.sql.Date updateDate;//UPDATE_DATE

	private String updateUser;//UPDATE_USER

	private String updateProgram;//UPDATE_PROGRAM

	/**
	 * Starts at 1 on insert and is advanced by update. It reads 0 when its null bit is set.
	 */
	private long optimistLock;//OPTIMIST_LOCK

	/**
	 * Identifies the row in the WHERE clause of update, delete and read. newId fills it from a
	 * sequence.
	 */
	private long webserverId;//WEBSERVER_ID, primary key

	private long serverId;//SERVER_ID

	private long port;//PORT

	private String classPath;//CLASS_PATH

	private String name;//NAME

	// One bit per column: set when the column value is null
	private short nullFlags = (short) 0xFFFF;

	// One bit per column: set when the column was changed since the last load/store
	private short modifiedFlags = 0x0000;

	/**
	 * May return null. Use isNullCreateDate to test the column state, because the null bit, not
	 * the field, drives what writes bind.
	 */
	public java.sql.Date getCreateDate() {
		return createDate;
	}

	/**
	 * Sets the date without hours/minutes/seconds/milliseconds
	 */
	public void setCreateDate(java.sql.Date param) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(param);
		modifiedFlags |= 0x0001;
		// The null bit is derived from the value actually stored after the helper call, not from
		// param. Bit 0x0001 is set when it is null and cleared with mask 0xFFFE otherwise.
		nullFlags = (createDate == null) ? (short) (nullFlags | 0x0001) : (short) (nullFlags & 0xFFFE);
	}

	/**
	 * Keeps the time part of param unchanged. copy uses this so a copied date is identical to the
	 * source.
	 */
	public void setCreateDateExtended(java.sql.Date param) {
		this.createDate = param;
		modifiedFlags |= 0x0001;
		nullFlags = (createDate == null) ? (short) (nullFlags | 0x0001) : (short) (nullFlags & 0xFFFE);
	}

	/**
	 * Marks the column modified as well, so the next insert or update binds an explicit SQL NULL
	 * instead of skipping the column.
	 */
	public void setNullCreateDate() {
		this.createDate = null;
		modifiedFlags |= 0x0001;
		nullFlags |= 0x0001;
	}

	public boolean isNullCreateDate() {
		// Reads only the null bit, so it reflects the last setter call or load, whatever the field
		// holds.
		return (nullFlags & 0x0001) != 0x0000;
	}

	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Sets the date without hours/minutes/seconds/milliseconds
	 */
	public void setUpdateDate(java.sql.Date param) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(param);
		modifiedFlags |= 0x0002;
		nullFlags = (updateDate == null) ? (short) (nullFlags | 0x0002) : (short) (nullFlags & 0xFFFD);
	}

	public void setUpdateDateExtended(java.sql.Date param) {
		this.updateDate = param;
		modifiedFlags |= 0x0002;
		nullFlags = (updateDate == null) ? (short) (nullFlags | 0x0002) : (short) (nullFlags & 0xFFFD);
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		modifiedFlags |= 0x0002;
		nullFlags |= 0x0002;
	}

	public boolean isNullUpdateDate() {
		return (nullFlags & 0x0002) != 0x0000;
	}

	/**
	 * Returns "" both for a null value and for the literal text "null", so callers cannot tell
	 * these apart from the getter. isNullUpdateUser reports the real null state.
	 */
	public String getUpdateUser() {
		if (updateUser == null) {
			return "";
		}

		if (updateUser.equals("null")) {
			return "";
		}

		return updateUser;
	}

	public void setUpdateUser(String param) {
		this.updateUser = param;
		modifiedFlags |= 0x0004;
		// A null param sets bit 0x0004. Any non-null string, including "null", clears it, and that
		// string is what insert and update bind.
		nullFlags = (updateUser == null) ? (short) (nullFlags | 0x0004) : (short) (nullFlags & 0xFFFB);
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		modifiedFlags |= 0x0004;
		nullFlags |= 0x0004;
	}

	public boolean isNullUpdateUser() {
		return (nullFlags & 0x0004) != 0x0000;
	}

	/**
	 * Same rule as getUpdateUser: null and the text "null" both come back as "".
	 */
	public String getUpdateProgram() {
		if (updateProgram == null) {
			return "";
		}

		if (updateProgram.equals("null")) {
			return "";
		}

		return updateProgram;
	}

	public void setUpdateProgram(String param) {
		this.updateProgram = param;
		modifiedFlags |= 0x0008;
		nullFlags = (updateProgram == null) ? (short) (nullFlags | 0x0008) : (short) (nullFlags & 0xFFF7);
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		modifiedFlags |= 0x0008;
		nullFlags |= 0x0008;
	}

	public boolean isNullUpdateProgram() {
		return (nullFlags & 0x0008) != 0x0000;
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * A long cannot be null, so the null bit 0x0010 is always cleared here with mask 0xFFEF.
	 */
	public void setOptimistLock(long param) {
		this.optimistLock = param;
		modifiedFlags |= 0x0010;
		nullFlags = (short) (nullFlags & 0xFFEF);
	}

	public void setNullOptimistLock() {
		// The field is zeroed so the getter returns 0 for a null column. The null bit is what
		// makes writes send NULL.
		this.optimistLock = 0;
		modifiedFlags |= 0x0010;
		nullFlags |= 0x0010;
	}

	/**
	 * The criteria text is appended as a raw WHERE clause; see sumByCriteria for the empty-result
	 * case.
	 */
	public static double sumOptimistLock(Connection conn, String criteriaCondition) throws SQLException {
		return sumByCriteria(conn, criteriaCondition, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (nullFlags & 0x0010) != 0x0000;
	}

	public long getWebserverId() {
		return webserverId;
	}

	/**
	 * update binds this same field in both SET and WHERE, so after a change the WHERE clause looks
	 * for the new id rather than the one that was loaded.
	 */
	public void setWebserverId(long param) {
		this.webserverId = param;
		modifiedFlags |= 0x0020;
		nullFlags = (short) (nullFlags & 0xFFDF);
	}

	public void setNullWebserverId() {
		this.webserverId = 0;
		modifiedFlags |= 0x0020;
		nullFlags |= 0x0020;
	}

	/**
	 * Delegates to sumByCriteria with the WEBSERVER_ID column.
	 */
	public static double sumWebserverId(Connection conn, String criteriaCondition) throws SQLException {
		return sumByCriteria(conn, criteriaCondition, "WEBSERVER_ID");
	}

	public boolean isNullWebserverId() {
		return (nullFlags & 0x0020) != 0x0000;
	}

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long param) {
		this.serverId = param;
		modifiedFlags |= 0x0040;
		// Mask 0xFFBF clears only bit 0x0040, the SERVER_ID null bit.
		nullFlags = (short) (nullFlags & 0xFFBF);
	}

	public void setNullServerId() {
		this.serverId = 0;
		modifiedFlags |= 0x0040;
		nullFlags |= 0x0040;
	}

	/**
	 * Delegates to sumByCriteria with the SERVER_ID column.
	 */
	public static double sumServerId(Connection conn, String criteriaCondition) throws SQLException {
		return sumByCriteria(conn, criteriaCondition, "SERVER_ID");
	}

	public boolean isNullServerId() {
		return (nullFlags & 0x0040) != 0x0000;
	}

	public long getPort() {
		return port;
	}

	public void setPort(long param) {
		this.port = param;
		modifiedFlags |= 0x0080;
		// Mask 0xFF7F clears only bit 0x0080, the PORT null bit.
		nullFlags = (short) (nullFlags & 0xFF7F);
	}

	public void setNullPort() {
		this.port = 0;
		modifiedFlags |= 0x0080;
		nullFlags |= 0x0080;
	}

	/**
	 * Delegates to sumByCriteria with the PORT column.
	 */
	public static double sumPort(Connection conn, String criteriaCondition) throws SQLException {
		return sumByCriteria(conn, criteriaCondition, "PORT");
	}

	public boolean isNullPort() {
		return (nullFlags & 0x0080) != 0x0000;
	}

	/**
	 * Null and the text "null" both come back as "". isNullClassPath gives the real state.
	 */
	public String getClassPath() {
		if (classPath == null) {
			return "";
		}

		if (classPath.equals("null")) {
			return "";
		}

		return classPath;
	}

	public void setClassPath(String param) {
		this.classPath = param;
		modifiedFlags |= 0x0100;
		nullFlags = (classPath == null) ? (short) (nullFlags | 0x0100) : (short) (nullFlags & 0xFEFF);
	}

	public void setNullClassPath() {
		this.classPath = null;
		modifiedFlags |= 0x0100;
		nullFlags |= 0x0100;
	}

	public boolean isNullClassPath() {
		return (nullFlags & 0x0100) != 0x0000;
	}

	/**
	 * Null and the text "null" both come back as "". isNullName gives the real state.
	 */
	public String getName() {
		if (name == null) {
			return "";
		}

		if (name.equals("null")) {
			return "";
		}

		return name;
	}

	public void setName(String param) {
		this.name = param;
		modifiedFlags |= 0x0200;
		nullFlags = (name == null) ? (short) (nullFlags | 0x0200) : (short) (nullFlags & 0xFDFF);
	}

	public void setNullName() {
		this.name = null;
		modifiedFlags |= 0x0200;
		nullFlags |= 0x0200;
	}

	public boolean isNullName() {
		return (nullFlags & 0x0200) != 0x0000;
	}

	/**
	 * Builds the copy through its setters, so every one of the ten columns ends up marked modified
	 * in the copy. Calling insert on it therefore writes every column, not only those the source
	 * had changed.
	 */
	public GcssWebserver copy() {
		GcssWebserver copyObject = new GcssWebserver();

		// Each column checks the null bit first so a null column stays null in the copy instead of
		// becoming 0 or an empty value.
		if ((nullFlags & 0x0001) != 0x0000) {
			copyObject.setNullCreateDate();
		} else {
			copyObject.setCreateDateExtended(createDate);
		}

		if ((nullFlags & 0x0002) != 0x0000) {
			copyObject.setNullUpdateDate();
		} else {
			copyObject.setUpdateDateExtended(updateDate);
		}

		if ((nullFlags & 0x0004) != 0x0000) {
			copyObject.setNullUpdateUser();
		} else {
			// The raw field is passed, not getUpdateUser, so a stored "null" text is copied as
			// text rather than turned into "".
			copyObject.setUpdateUser(updateUser);
		}

		if ((nullFlags & 0x0008) != 0x0000) {
			copyObject.setNullUpdateProgram();
		} else {
			copyObject.setUpdateProgram(updateProgram);
		}

		if ((nullFlags & 0x0010) != 0x0000) {
			copyObject.setNullOptimistLock();
		} else {
			copyObject.setOptimistLock(getOptimistLock());
		}

		if ((nullFlags & 0x0020) != 0x0000) {
			copyObject.setNullWebserverId();
		} else {
			copyObject.setWebserverId(getWebserverId());
		}

		if ((nullFlags & 0x0040) != 0x0000) {
			copyObject.setNullServerId();
		} else {
			copyObject.setServerId(getServerId());
		}

		if ((nullFlags & 0x0080) != 0x0000) {
			copyObject.setNullPort();
		} else {
			copyObject.setPort(getPort());
		}

		if ((nullFlags & 0x0100) != 0x0000) {
			copyObject.setNullClassPath();
		} else {
			copyObject.setClassPath(classPath);
		}

		if ((nullFlags & 0x0200) != 0x0000) {
			copyObject.setNullName();
		} else {
			copyObject.setName(name);
		}

		return copyObject;
	}

	/**
	 * Clears bits 0x0001 through 0x0200 one at a time, leaving the null mask and the unused high
	 * bits untouched. It runs after each successful write and after a load.
	 */
	protected void resetModifiedFlags() {

		modifiedFlags &= 0xFFFE; //CREATE_DATE

		modifiedFlags &= 0xFFFD; //UPDATE_DATE

		modifiedFlags &= 0xFFFB; //UPDATE_USER

		modifiedFlags &= 0xFFF7; //UPDATE_PROGRAM

		modifiedFlags &= 0xFFEF; //OPTIMIST_LOCK

		modifiedFlags &= 0xFFDF; // WEBSERVER_ID

		modifiedFlags &= 0xFFBF; //SERVER_ID

		modifiedFlags &= 0xFF7F; //PORT

		modifiedFlags &= 0xFEFF; //CLASS_PATH

		modifiedFlags &= 0xFDFF; //NAME

	}

	/**
	 * Sets all ten modified bits. delete calls it so that a later insert of the same object writes
	 * every column.
	 */
	protected void setModifiedFlags() {

		modifiedFlags |= 0x0001; //CREATE_DATE

		modifiedFlags |= 0x0002; //UPDATE_DATE

		modifiedFlags |= 0x0004; //UPDATE_USER

		modifiedFlags |= 0x0008; //UPDATE_PROGRAM

		modifiedFlags |= 0x0010; //OPTIMIST_LOCK

		modifiedFlags |= 0x0020; // WEBSERVER_ID

		modifiedFlags |= 0x0040; //SERVER_ID

		modifiedFlags |= 0x0080; //PORT

		modifiedFlags |= 0x0100; //CLASS_PATH

		modifiedFlags |= 0x0200; //NAME

	}

	/**
	 * Inserts a record in the table GCSS_WEBSERVER.
	 */
	public boolean insert(Connection conn) throws SQLException {

		// The divisor starts as a space and becomes a comma after the first column, so the list
		// never begins with a comma. With only PORT and NAME modified, columns is `
		// "PORT","NAME","OPTIMIST_LOCK"` and values is ` ?,?,?`.
		String columns = "";
		String values = "";
		String divisor = " ";

		if ((modifiedFlags & 0x0001) != 0) {
			columns += divisor + '"' + "CREATE_DATE" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		if ((modifiedFlags & 0x0002) != 0) {
			columns += divisor + '"' + "UPDATE_DATE" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		if ((modifiedFlags & 0x0004) != 0) {
			columns += divisor + '"' + "UPDATE_USER" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		if ((modifiedFlags & 0x0008) != 0) {
			columns += divisor + '"' + "UPDATE_PROGRAM" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		// Bit 0x0010 (OPTIMIST_LOCK) is skipped in this chain because the lock column is always
		// appended last with the value 1.
		if ((modifiedFlags & 0x0020) != 0) {
			columns += divisor + '"' + "WEBSERVER_ID" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		if ((modifiedFlags & 0x0040) != 0) {
			columns += divisor + '"' + "SERVER_ID" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		if ((modifiedFlags & 0x0080) != 0) {
			columns += divisor + '"' + "PORT" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		if ((modifiedFlags & 0x0100) != 0) {
			columns += divisor + '"' + "CLASS_PATH" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		if ((modifiedFlags & 0x0200) != 0) {
			columns += divisor + '"' + "NAME" + '"';
			values += divisor + '?';
			divisor = ",";
		}

		// Always appended, so even an object with no modified column produces a valid one-column
		// INSERT.
		columns += divisor + '"' + "OPTIMIST_LOCK" + '"';
		values += divisor + '?';
		divisor = ",";

		// 38 is only an initial capacity hint for the fixed text. StringBuffer grows if the hint
		// is short.
		StringBuffer insertSentence = new StringBuffer(38 + columns.length() + values.length());
		insertSentence.append("INSERT INTO GCSS_WEBSERVER(");
		insertSentence.append(columns);
		insertSentence.append(") VALUES (");
		insertSentence.append(values);
		insertSentence.append(")");

		PreparedStatement insertPstmt = null;
		// Parameters are numbered in the order the columns were listed. Both chains must test the
		// same bits in the same order, or values bind to the wrong columns.
		int index = 1;

		try {
			insertPstmt = conn.prepareStatement(insertSentence.toString()); //INSERT INTO GCSS_WEBSERVER

			if ((modifiedFlags & 0x0001) != 0x0000) {
				// Checking the null bit first keeps getTime from being called on a null date.
				if ((nullFlags & 0x0001) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.DATE);
				} else {
					// Bound as a Timestamp so a time part kept by setCreateDateExtended is stored
					// too.
					insertPstmt.setTimestamp(index++, new java.sql.Timestamp(createDate.getTime()));
				}
			}
			if ((modifiedFlags & 0x0002) != 0x0000) {
				if ((nullFlags & 0x0002) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.DATE);
				} else {
					insertPstmt.setTimestamp(index++, new java.sql.Timestamp(updateDate.getTime()));
				}
			}
			if ((modifiedFlags & 0x0004) != 0x0000) {
				if ((nullFlags & 0x0004) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.VARCHAR);
				} else {
					insertPstmt.setString(index++, updateUser);
				}
			}
			if ((modifiedFlags & 0x0008) != 0x0000) {
				if ((nullFlags & 0x0008) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.VARCHAR);
				} else {
					insertPstmt.setString(index++, updateProgram);
				}
			}
			if ((modifiedFlags & 0x0020) != 0x0000) {
				if ((nullFlags & 0x0020) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.NUMERIC);
				} else {
					insertPstmt.setLong(index++, webserverId);
				}
			}
			if ((modifiedFlags & 0x0040) != 0x0000) {
				if ((nullFlags & 0x0040) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.NUMERIC);
				} else {
					insertPstmt.setLong(index++, serverId);
				}
			}
			if ((modifiedFlags & 0x0080) != 0x0000) {
				if ((nullFlags & 0x0080) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.NUMERIC);
				} else {
					insertPstmt.setLong(index++, port);
				}
			}
			if ((modifiedFlags & 0x0100) != 0x0000) {
				if ((nullFlags & 0x0100) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.VARCHAR);
				} else {
					insertPstmt.setString(index++, classPath);
				}
			}
			if ((modifiedFlags & 0x0200) != 0x0000) {
				if ((nullFlags & 0x0200) != 0x0000) {
					insertPstmt.setNull(index++, java.sql.Types.VARCHAR);
				} else {
					insertPstmt.setString(index++, name);
				}
			}

			// The new row always gets lock 1, and the object's lock is set to match before
			// execution.
			insertPstmt.setLong(index++, 1);
			setOptimistLock(1);

			insertPstmt.executeUpdate();

		} finally {
			if (insertPstmt != null) {
				insertPstmt.close();
			}
		}
		// Reached only when executeUpdate succeeds. On an exception the modified bits stay set,
		// including the lock bit set by setOptimistLock, so a retry binds the same columns.
		resetModifiedFlags();
		// Always true. Failures surface as SQLException.
		return true;
	}

	/**
	 * Inserts a record in the table GCSS_WEBSERVER with every column.
	 */
	public boolean insertAll(Connection conn) throws SQLException {

		// Ignores the modified bits and binds all ten columns in SQL_INSERT_ALL order, choosing
		// setNull from each null bit.
		PreparedStatement insertPstmt = null;
		int index = 1;

		try {
			insertPstmt = conn.prepareStatement(SQL_INSERT_ALL); //INSERT INTO GCSS_WEBSERVER

			if ((nullFlags & 0x0001) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.DATE);
			} else {
				insertPstmt.setTimestamp(index++, new java.sql.Timestamp(createDate.getTime()));
			}
			if ((nullFlags & 0x0002) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.DATE);
			} else {
				insertPstmt.setTimestamp(index++, new java.sql.Timestamp(updateDate.getTime()));
			}
			if ((nullFlags & 0x0004) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.VARCHAR);
			} else {
				insertPstmt.setString(index++, updateUser);
			}
			if ((nullFlags & 0x0008) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.VARCHAR);
			} else {
				insertPstmt.setString(index++, updateProgram);
			}
			if ((nullFlags & 0x0020) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.NUMERIC);
			} else {
				insertPstmt.setLong(index++, webserverId);
			}
			if ((nullFlags & 0x0040) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.NUMERIC);
			} else {
				insertPstmt.setLong(index++, serverId);
			}
			if ((nullFlags & 0x0080) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.NUMERIC);
			} else {
				insertPstmt.setLong(index++, port);
			}
			if ((nullFlags & 0x0100) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.VARCHAR);
			} else {
				insertPstmt.setString(index++, classPath);
			}
			if ((nullFlags & 0x0200) != 0x0000) {
				insertPstmt.setNull(index++, java.sql.Types.VARCHAR);
			} else {
				insertPstmt.setString(index++, name);
			}

			// As in insert, the lock is forced to 1 in both the row and the object.
			insertPstmt.setLong(index++, 1);
			setOptimistLock(1);

			insertPstmt.executeUpdate();

		} finally {
			if (insertPstmt != null) {
				insertPstmt.close();
			}
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Updates a record in the table GCSS_WEBSERVER
	 */
	public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {

		// 111 is only an initial capacity hint.
		StringBuffer setSentence = new StringBuffer(111);
		int updates = 0;
		String divisor = " ";

		if ((modifiedFlags & 0x0001) != 0x0000) {
			setSentence.append(divisor + "CREATE_DATE" + "=?");
			divisor = ",";
			updates++;
		}

		if ((modifiedFlags & 0x0002) != 0x0000) {
			setSentence.append(divisor + "UPDATE_DATE" + "=?");
			divisor = ",";
			updates++;
		}

		if ((modifiedFlags & 0x0004) != 0x0000) {
			setSentence.append(divisor + "UPDATE_USER" + "=?");
			divisor = ",";
			updates++;
		}

		if ((modifiedFlags & 0x0008) != 0x0000) {
			setSentence.append(divisor + "UPDATE_PROGRAM" + "=?");
			divisor = ",";
			updates++;
		}

		if ((modifiedFlags & 0x0020) != 0x0000) {
			setSentence.append(divisor + "WEBSERVER_ID" + "=?");
			divisor = ",";
			updates++;
		}

		if ((modifiedFlags & 0x0040) != 0x0000) {
			setSentence.append(divisor + "SERVER_ID" + "=?");
			divisor = ",";
			updates++;
		}

		if ((modifiedFlags & 0x0080) != 0x0000) {
			setSentence.append(divisor + "PORT" + "=?");
			divisor = ",";
			updates++;
		}

		if ((modifiedFlags & 0x0100) != 0x0000) {
			setSentence.append(divisor + "CLASS_PATH" + "=?");
			divisor = ",";
			updates++;
		}

		if ((modifiedFlags & 0x0200) != 0x0000) {
			setSentence.append(divisor + "NAME" + "=?");
			divisor = ",";
			updates++;
		}

		// The lock assignment is always added but is not counted in updates. If only the lock bit
		// is modified, for example after setOptimistLock alone, updates stays 0 and nothing is
		// sent.
		setSentence.append(divisor + "OPTIMIST_LOCK" + "=?");
		divisor = ",";

		// Returns without touching the database, leaving the lock and the modified bits unchanged.
		if (updates == 0) {
			return true;
		}

		// The WHERE clause always ends with two parameters: the key, then the lock value this
		// object currently holds.
		StringBuffer updateSentence = new StringBuffer(51 + 16 + setSentence.length());
		updateSentence.append("UPDATE GCSS_WEBSERVER SET ");
		updateSentence.append(setSentence);
		updateSentence.append(" WHERE WEBSERVER_ID=? AND OPTIMIST_LOCK=?");

		PreparedStatement updatePstmt = null;
		int index = 1;

		long newOptimistLock;

		try {
			updatePstmt = conn.prepareStatement(updateSentence.toString()); //UPDATE GCSS_WEBSERVER

			if ((modifiedFlags & 0x0001) != 0x0000) {
				if ((nullFlags & 0x0001) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.DATE);
				} else {
					updatePstmt.setTimestamp(index++, new java.sql.Timestamp(createDate.getTime()));
				}
			}
			if ((modifiedFlags & 0x0002) != 0x0000) {
				if ((nullFlags & 0x0002) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.DATE);
				} else {
					updatePstmt.setTimestamp(index++, new java.sql.Timestamp(updateDate.getTime()));
				}
			}
			if ((modifiedFlags & 0x0004) != 0x0000) {
				if ((nullFlags & 0x0004) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.VARCHAR);
				} else {
					updatePstmt.setString(index++, updateUser);
				}
			}
			if ((modifiedFlags & 0x0008) != 0x0000) {
				if ((nullFlags & 0x0008) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.VARCHAR);
				} else {
					updatePstmt.setString(index++, updateProgram);
				}
			}
			if ((modifiedFlags & 0x0020) != 0x0000) {
				if ((nullFlags & 0x0020) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.NUMERIC);
				} else {
					updatePstmt.setLong(index++, webserverId);
				}
			}
			if ((modifiedFlags & 0x0040) != 0x0000) {
				if ((nullFlags & 0x0040) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.NUMERIC);
				} else {
					updatePstmt.setLong(index++, serverId);
				}
			}
			if ((modifiedFlags & 0x0080) != 0x0000) {
				if ((nullFlags & 0x0080) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.NUMERIC);
				} else {
					updatePstmt.setLong(index++, port);
				}
			}
			if ((modifiedFlags & 0x0100) != 0x0000) {
				if ((nullFlags & 0x0100) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.VARCHAR);
				} else {
					updatePstmt.setString(index++, classPath);
				}
			}
			if ((modifiedFlags & 0x0200) != 0x0000) {
				if ((nullFlags & 0x0200) != 0x0000) {
					updatePstmt.setNull(index++, java.sql.Types.VARCHAR);
				} else {
					updatePstmt.setString(index++, name);
				}
			}

			// The lock counter wraps back to 1 after 99
			if (optimistLock < 99L) {
				// A lock of 42 becomes 43. A lock of 99, a larger value read from the table such
				// as 150, or 0 from a null lock all become 1.
				newOptimistLock = optimistLock + 1l;
			} else {
				newOptimistLock = 1L;
			}
			// The new lock is bound in SET, right after the last modified column.
			updatePstmt.setLong(index++, newOptimistLock);

			updatePstmt.setLong(index++, webserverId); //PRIMARY KEY
			// The old lock goes in WHERE, so the row matches only if nobody changed it since this
			// object was loaded or last written.
			updatePstmt.setLong(index++, optimistLock);

			int updatedRows = updatePstmt.executeUpdate();

			// Zero rows means either no row has this id or its lock has moved on. The object keeps
			// its old lock and modified bits, so the caller can reload and reapply.
			if (updatedRows == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_WEBSERVER");
			}

		} finally {
			if (updatePstmt != null) {
				updatePstmt.close();
			}
		}
		// Local state is advanced only after a successful execution. The setter sets the lock bit,
		// and the reset right after clears it again.
		setOptimistLock(newOptimistLock);
		resetModifiedFlags();
		return true;
	}

	/**
	 * Delete a record in the table GCSS_WEBSERVER
	 */
	public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {

		// Uses only the key and current lock, whatever the modified bits are.
		PreparedStatement deletePstmt = null;
		int index = 1;

		try {
			deletePstmt = conn.prepareStatement(SQL_DELETE); //DELETE FROM GCSS_WEBSERVER

			deletePstmt.setLong(index++, webserverId); //PRIMARY KEY
			deletePstmt.setLong(index++, optimistLock);

			int updatedRows = deletePstmt.executeUpdate();

			// Zero rows means the id is absent or the lock no longer matches. The same exception
			// type as update is thrown.
			if (updatedRows == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_WEBSERVER");
			}

		} finally {
			if (deletePstmt != null) {
				deletePstmt.close();
			}
		}
		// The object's fields and lock are kept, and every column is marked modified so it can be
		// inserted again whole.
		setModifiedFlags();
		return true;
	}

	/**
	 * Read a record in the table GCSS_WEBSERVER
	 */
	public static GcssWebserver read(Connection conn, long webserverId) throws SQLException {

		// Returns null when no row has this id.
		GcssWebserver objRecord = new GcssWebserver();
		ResultSet rset = null;
		PreparedStatement pstmt = null;
		int index = 1;

		// Prepared before the try, so a failure here leaves nothing to close. Closing pstmt in the
		// finally block also closes its ResultSet under JDBC rules.
		pstmt = conn.prepareStatement(SQL_READ); //SELECT * FROM GCSS_WEBSERVER

		try {
			pstmt.setLong(index++, webserverId);

			rset = pstmt.executeQuery();

			if (rset.next()) {
				objRecord.loadResultSet(rset);
			} else {
				objRecord = null;
			}
		} finally {
			pstmt.close();
		}
		return objRecord;
	}

	/**
	 * Reads the current row of rset by column name and does not advance it. The caller positions
	 * it with next() first.
	 */
	public void loadResultSet(ResultSet rset) throws SQLException {
		if (rset.getTimestamp("CREATE_DATE") != null) {
			createDate = new java.sql.Date(rset.getTimestamp("CREATE_DATE").getTime());
		} else {
			createDate = null;
		}
		// wasNull refers to the last getter call. That is the single getTimestamp when the value
		// is null, or the second one when it is not, so the bit matches the field in both cases.
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0001) : (short) (nullFlags & 0xFFFE);

		if (rset.getTimestamp("UPDATE_DATE") != null) {
			updateDate = new java.sql.Date(rset.getTimestamp("UPDATE_DATE").getTime());
		} else {
			updateDate = null;
		}
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0002) : (short) (nullFlags & 0xFFFD);

		updateUser = rset.getString("UPDATE_USER");
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0004) : (short) (nullFlags & 0xFFFB);

		updateProgram = rset.getString("UPDATE_PROGRAM");
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0008) : (short) (nullFlags & 0xFFF7);

		// getLong returns 0 for SQL NULL, so wasNull is the only way to tell a null lock from a
		// real 0.
		optimistLock = rset.getLong("OPTIMIST_LOCK");
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0010) : (short) (nullFlags & 0xFFEF);

		webserverId = rset.getLong("WEBSERVER_ID");
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0020) : (short) (nullFlags & 0xFFDF);

		serverId = rset.getLong("SERVER_ID");
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0040) : (short) (nullFlags & 0xFFBF);

		port = rset.getLong("PORT");
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0080) : (short) (nullFlags & 0xFF7F);

		classPath = rset.getString("CLASS_PATH");
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0100) : (short) (nullFlags & 0xFEFF);

		name = rset.getString("NAME");
		nullFlags = (rset.wasNull()) ? (short) (nullFlags | 0x0200) : (short) (nullFlags & 0xFDFF);

		// A freshly loaded object has no pending changes, so an update right after a load sends
		// nothing.
		resetModifiedFlags();
	}

	/**
	 * Both arguments are raw SQL fragments; null or blank ones are left out. Criteria "PORT=8080"
	 * with sort "NAME" yields `SELECT * FROM GCSS_WEBSERVER WHERE PORT=8080  ORDER BY NAME `. No
	 * match gives an empty Vector.
	 */
	public static Vector search(Connection conn, String criteriaCondition, String sortCriteria) throws SQLException {
		String sentence = "SELECT * FROM GCSS_WEBSERVER ";

		if ((criteriaCondition != null) && (criteriaCondition.trim().length() > 0)) {
			sentence = sentence + "WHERE " + criteriaCondition + " ";
		}

		if ((sortCriteria != null) && (sortCriteria.trim().length() > 0)) {
			sentence = sentence + " ORDER BY " + sortCriteria + " ";
		}

		Statement stmt = conn.createStatement();
		Vector rows = new Vector();
		try {
			ResultSet rset = stmt.executeQuery(sentence);

			while (rset.next()) {
				GcssWebserver objTmp = new GcssWebserver();
				objTmp.loadResultSet(rset);
				rows.addElement(objTmp);
			}

			// Closed only on the success path. The finally block closes the statement either way.
			rset.close();
		} finally {
			stmt.close();
		}
		return rows;
	}

	/**
	 * The statement stays open on success and is owned by the returned iterator. Its close() must
	 * be called to release the statement and result set. On a failure the statement is closed here
	 * and the exception rethrown.
	 */
	public static ISQLIterator searchIterator(Connection conn, String criteriaCondition, String sortCriteria)
			throws SQLException {
		String sentence = "SELECT * FROM GCSS_WEBSERVER ";

		if ((criteriaCondition != null) && (criteriaCondition.trim().length() > 0)) {
			sentence = sentence + "WHERE " + criteriaCondition + " ";
		}

		if ((sortCriteria != null) && (sortCriteria.trim().length() > 0)) {
			sentence = sentence + " ORDER BY " + sortCriteria + " ";
		}

		Statement stmt = conn.createStatement();
		try {
			ResultSet rset = stmt.executeQuery(sentence);

			SQLIterator iterator = new SQLIterator(rset);
			return iterator;
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

	/**
	 * Implementation of the SQLIterator to iterate through the GcssWebserver
	 * resultset.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		/**
		 * One-row lookahead: true while rs is positioned on a row that next() has not yet
		 * returned.
		 */
		boolean nextExists;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			// Advances to the first row at construction so hasNext is accurate before the first
			// next().
			nextExists = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return nextExists;
		}

		/**
		 * Loads the current row, then advances, so each row is returned once. Calling it after the
		 * last row throws NoSuchElementException.
		 */
		public Object next() throws SQLException {
			if (hasNext()) {
				GcssWebserver objTmp = new GcssWebserver();
				objTmp.loadResultSet(rs);
				nextExists = rs.next();
				return objTmp;
			} else {
				throw new NoSuchElementException();
			}
		}

		public void close() throws SQLException {
			// Closes the owning statement first, then the result set.
			rs.getStatement().close();
			rs.close();
		}

	}

	/**
	 * COUNT(*) always yields exactly one row, so the result of rset.next() is not checked. The
	 * criteria text is appended as a raw WHERE clause.
	 */
	public static long countByCriteria(Connection conn, String criteria) throws SQLException {
		String count = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_WEBSERVER ";

		if ((criteria != null) && (criteria.trim().length() > 0)) {
			count = count + "WHERE " + criteria + " ";
		}

		Statement stmt = conn.createStatement();
		long value;
		try {
			ResultSet rset = stmt.executeQuery(count);
			rset.next();

			value = rset.getLong("RECORD_COUNT");

			rset.close();
		} finally {
			stmt.close();
		}

		return value;
	}

	/**
	 * field and criteria are concatenated into the SQL. SUM over zero matching rows is SQL NULL,
	 * which getDouble turns into 0.0, so an empty match and a true zero sum look alike.
	 */
	private static double sumByCriteria(Connection conn, String criteria, String field) throws SQLException {
		String sum = "SELECT SUM(" + field + ") AS SUMATORY FROM GCSS_WEBSERVER ";

		if ((criteria != null) && (criteria.trim().length() > 0)) {
			sum = sum + "WHERE " + criteria + " ";
		}

		Statement stmt = conn.createStatement();
		double value;
		try {
			ResultSet rset = stmt.executeQuery(sum);
			rset.next();

			value = rset.getDouble("SUMATORY");

			rset.close();
		} finally {
			stmt.close();
		}
		return value;
	}

	/**
	 * Returns null when no row comes back or the aggregate is NULL. BigDecimal results become
	 * Double and Timestamp results become java.sql.Date. Other types are returned as the driver
	 * gives them.
	 */
	private static Object functionByCriteria(Connection conn, String criteria, String field, String functionName)
			throws SQLException {
		String stringFunction = "SELECT " + functionName + "(" + field + ") AS CALCULATION FROM GCSS_WEBSERVER ";

		if ((criteria != null) && (criteria.trim().length() > 0)) {
			stringFunction = stringFunction + "WHERE " + criteria + " ";
		}

		Statement stmt = conn.createStatement();
		Object object = null;
		try {
			ResultSet rset = stmt.executeQuery(stringFunction);

			if (rset.next()) {
				object = rset.getObject("CALCULATION");
				if (object instanceof java.math.BigDecimal)
					object = new Double(((java.math.BigDecimal) object).doubleValue());
				else if (object instanceof java.sql.Timestamp)
					object = new Date(((java.sql.Timestamp) object).getTime());
			}

			rset.close();
		} finally {
			stmt.close();
		}
		return object;
	}

	/**
	 * MAX of field over rows matching criteria, converted as in functionByCriteria.
	 */
	public static Object maxByCriteria(Connection conn, String criteria, String field) throws SQLException {
		return functionByCriteria(conn, criteria, field, "MAX");
	}

	/**
	 * MIN of field over rows matching criteria, converted as in functionByCriteria.
	 */
	public static Object minByCriteria(Connection conn, String criteria, String field) throws SQLException {
		return functionByCriteria(conn, criteria, field, "MIN");
	}

	/**
	 * Takes the next value from the Pool sequence named by this class's fully qualified name and
	 * stores it as webserverId, which marks the key modified and not null.
	 */
	public void newId(Connection conn) throws SQLException {
		setWebserverId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Same sequence lookup as the overload above.
	 */
	public void newId() throws SQLException {
		setWebserverId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

}
