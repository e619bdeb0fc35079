/*
 * Maps one row of table GCQS_CONNECTION, with its 23 columns, to an object and moves it to and
 * from the database over JDBC. Two int bit masks share one layout, with one bit per column: one
 * marks which columns are SQL NULL and the other marks which columns were set since the last load
 * or save. The setters update both masks, and insert and update build their SQL only from the
 * columns marked modified. OPTIMIST_LOCK acts as a row version: inserts write 1, and update and
 * delete only touch a row whose key and version both match, with update raising the version. read,
 * search and the iterator fill objects through loadResultSet, which clears the modified marks, and
 * the criteria helpers run COUNT, SUM, MAX and MIN over caller-supplied WHERE text.
 */
package isf.persistence.gcqs;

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
 * "GCQS".
 * "CONNECTION".
 * "CONNECTION_ID". (PK)
 * "DB_NAME".
 * "DB_USER".
 * "DB_PASSWORD".
 * "CONNECTION_NAME".
 * "CREATE_DATE".
 * "UPDATE_DATE".
 * "UPDATE_PROGRAM".
 * "UPDATE_USER".
 * "DB_DBMS".
 * "DB_DBPARM".
 * "DB_DBPASS".
 * "DB_LOCK".
 * "DB_SQLCODE".
 * "DB_SQLDBCODE".
 * "DB_SQLERRTEXT".
 * "DB_SQLNROWS".
 * "DB_SQLRETURNDATA".
 * "DB_USERID".
 * "DB_AUTOCOMMIT".
 * "DB_DATABASE".
 * "DB_PROMPT".
 * "OPTIMIST_LOCK".
 */
public class GcqsConnection {

	/**
	 * Full-row insert used by insertAll. Its column order is the order in which insertAll binds
	 * its placeholders, ending with OPTIMIST_LOCK, so adding or moving a column here means
	 * changing the binding sequence there as well.
	 */
	private static final String SQL_INSERT_ALL =
			  "INSERT INTO GCQS_CONNECTION("
			+ "CONNECTION_ID"
			+ ",DB_NAME"
			+ ",DB_USER"
			+ ",DB_PASSWORD"
			+ ",CONNECTION_NAME"
			+ ",CREATE_DATE"
			+ ",UPDATE_DATE"
			+ ",UPDATE_PROGRAM"
			+ ",UPDATE_USER"
			+ ",DB_DBMS"
			+ ",DB_DBPARM"
			+ ",DB_DBPASS"
			+ ",DB_LOCK"
			+ ",DB_SQLCODE"
			+ ",DB_SQLDBCODE"
			+ ",DB_SQLERRTEXT"
			+ ",DB_SQLNROWS"
			+ ",DB_SQLRETURNDATA"
			+ ",DB_USERID"
			+ ",DB_AUTOCOMMIT"
			+ ",DB_DATABASE"
			+ ",DB_PROMPT"
			+ ",OPTIMIST_LOCK"
			+ ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Deletes only when both the key and the version match. A row whose OPTIMIST_LOCK changed
	 * after this object was loaded is left alone, and delete then reports zero affected rows by
	 * throwing.
	 */
	private static final String SQL_DELETE =
			  "DELETE FROM GCQS_CONNECTION WHERE "
			+ "CONNECTION_ID=? AND OPTIMIST_LOCK=?";

	/**
	 * Selects every column by primary key. loadResultSet reads the columns by name, so the
	 * physical column order of the table does not matter here.
	 */
	private static final String SQL_READ =
			"SELECT * FROM GCQS_CONNECTION WHERE "
			+ "CONNECTION_ID=?";


	// Implementation using bit array				
	private long connectionId;
	/**
	 * String columns keep the raw value as set or loaded, including a literal "null" text, which
	 * only the getters hide.
	 */
	private String dbName;
	private String dbUser;
	private String dbPassword;
	private String connectionName;
	/**
	 * Holds a java.sql.Date that may carry a time of day when it comes from loadResultSet or from
	 * the Extended setter.
	 */
	private Date createDate;
	private Date updateDate;
	/**
	 * Row version mirrored from OPTIMIST_LOCK. insert and insertAll set it to 1, and update moves
	 * it to the value written to the row.
	 */
	private long optimistLock;
	private String updateProgram;
	private String updateUser;
	private String dbDbms;
	private String dbDbparm;
	private String dbDbpass;
	private String dbLock;
	private long dbSqlcode;
	private long dbSqldbcode;
	private String dbSqlerrtext;
	private long dbSqlnrows;
	private String dbSqlreturndata;
	private String dbUserid;
	/**
	 * Stored in the table as a number, 1 for true and 0 for false, by insert, insertAll and
	 * update.
	 */
	private boolean dbAutocommit;
	private String dbDatabase;
	private long dbPrompt;
	/**
	 * Bit n set means column n is SQL NULL, from 0x1 for CONNECTION_ID up to 0x400000 for
	 * DB_PROMPT in field order, with 0x80 for OPTIMIST_LOCK. Starting at -1 means a fresh object
	 * reports every column as null until a setter or loadResultSet clears the bit.
	 */
	private int __flagsNul = -1; // Binary -> 11111111 11111111 11111111 11111111
	/**
	 * Same bit layout as the null mask, marking columns assigned since the last load, insert or
	 * update. insert and update only write columns whose bit is set here, so a zero mask means
	 * nothing beyond the version is written.
	 */
	private int __flagsMod = 0; // Binary -> 00000000 00000000 00000000 00000000

	/**
	 * Get CONNECTION_ID. Primary key.
	 * @return -
	 */
	public long getConnectionId() {
		return connectionId;
	}

	/**
	 * Set CONNECTION_ID.
	 * param connectionId
	 */
	public void setConnectionId(long connectionId) {
		this.connectionId = connectionId;
		// 0x1 is CONNECTION_ID's slot in both masks. The compound assignment narrows the long
		// literal back to int, so 0xFFFFFFFEL below clears only bit 0 and keeps the rest.
		__flagsMod |= 0x00000001L;
		__flagsNul &= 0xFFFFFFFEL;
	}

	public void setNullConnectionId() {
		// 0 is only a placeholder. insert and update look at the null bit, not at the value, when
		// choosing to bind NULL.
		this.connectionId = 0L;
		__flagsMod |= 0x00000001L;
		__flagsNul |= 0x00000001L;
	}

	public static double sumConnectionId(
			Connection conn,
			String extraWhere) throws SQLException {

		// Sums the column over the rows matching extraWhere by handing the column name to
		// sumByCriteria.
		return GcqsConnection.sumByCriteria(conn, extraWhere, "CONNECTION_ID");
	}

	public boolean isNullConnectionId() {
		// Answers from the bit alone, so an id that holds 0 after setNullConnectionId still
		// reports null, while an explicit setConnectionId(0) does not.
		return (__flagsNul & 0x00000001L) != 0;
	}

	/**
	 * Get DB_NAME. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbName() {
		// Both a Java null and the four-letter text "null" come back as "", so callers cannot tell
		// these apart from an empty string through the getter; isNullDbName reports only the null
		// bit.
		if (dbName == null) {
			return "";
		} else if (dbName.equals("null")){
			return "";
		} else {
			return dbName;
		}
	}

	/**
	 * Set DB_NAME.
	 * param dbName
	 */
	public void setDbName(String dbName) {
		this.dbName = dbName;
		__flagsMod |= 0x00000002L;
		// The null bit follows the argument: setDbName(null) sets bit 0x2, and any non-null value,
		// "" included, clears it. The column is marked modified either way, so the next insert or
		// update writes it.
		__flagsNul = (int) ((this.dbName == null) ? __flagsNul | 0x00000002L : __flagsNul & 0xFFFFFFFDL);
	}

	public void setNullDbName() {
		// Sets the field and its null bit together so that insert and update bind a typed NULL for
		// DB_NAME.
		this.dbName = null;
		__flagsMod |= 0x00000002L;
		__flagsNul |= 0x00000002L;
	}

	public boolean isNullDbName() {
		return (__flagsNul & 0x00000002L) != 0;
	}

	/**
	 * Get DB_USER. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbUser() {
		if (dbUser == null) {
			return "";
		} else if (dbUser.equals("null")){
			return "";
		} else {
			return dbUser;
		}
	}

	/**
	 * Set DB_USER.
	 * param dbUser
	 */
	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
		__flagsMod |= 0x00000004L;
		// DB_USER uses bit 0x4, and the mask 0xFFFFFFFBL is its complement in the low 32 bits.
		__flagsNul = (int) ((this.dbUser == null) ? __flagsNul | 0x00000004L : __flagsNul & 0xFFFFFFFBL);
	}

	public void setNullDbUser() {
		this.dbUser = null;
		__flagsMod |= 0x00000004L;
		__flagsNul |= 0x00000004L;
	}

	public boolean isNullDbUser() {
		return (__flagsNul & 0x00000004L) != 0;
	}

	/**
	 * Get DB_PASSWORD. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbPassword() {
		// Same blanking rule as getDbName: null and the text "null" both read as "".
		if (dbPassword == null) {
			return "";
		} else if (dbPassword.equals("null")){
			return "";
		} else {
			return dbPassword;
		}
	}

	/**
	 * Set DB_PASSWORD.
	 * param dbPassword
	 */
	public void setDbPassword(String dbPassword) {
		this.dbPassword = dbPassword;
		__flagsMod |= 0x00000008L;
		// DB_PASSWORD uses bit 0x8.
		__flagsNul = (int) ((this.dbPassword == null) ? __flagsNul | 0x00000008L : __flagsNul & 0xFFFFFFF7L);
	}

	public void setNullDbPassword() {
		this.dbPassword = null;
		__flagsMod |= 0x00000008L;
		__flagsNul |= 0x00000008L;
	}

	public boolean isNullDbPassword() {
		return (__flagsNul & 0x00000008L) != 0;
	}

	/**
	 * Get CONNECTION_NAME. If field is null, returns a blank string
	 * @return -
	 */
	public String getConnectionName() {
		if (connectionName == null) {
			return "";
		} else if (connectionName.equals("null")){
			return "";
		} else {
			return connectionName;
		}
	}

	/**
	 * Set CONNECTION_NAME.
	 * param connectionName
	 */
	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
		__flagsMod |= 0x00000010L;
		// CONNECTION_NAME uses bit 0x10.
		__flagsNul = (int) ((this.connectionName == null) ? __flagsNul | 0x00000010L : __flagsNul & 0xFFFFFFEFL);
	}

	public void setNullConnectionName() {
		this.connectionName = null;
		__flagsMod |= 0x00000010L;
		__flagsNul |= 0x00000010L;
	}

	public boolean isNullConnectionName() {
		return (__flagsNul & 0x00000010L) != 0;
	}

	/**
	 * Get CREATE_DATE.
	 * @return -
	 */
	public Date getCreateDate() {
		// Returns the stored Date object itself, which may include a time of day after
		// loadResultSet or setCreateDateExtended.
		return createDate;
	}

	/**
	 * Set CREATE_DATE.
	 * param createDate
	 */
	public void setCreateDate(Date createDate) {
		// The value passes through SQLLanguageHelper.simpleDateWithoutTime first, and the null bit
		// is decided by what that call returns, not by the argument.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		__flagsMod |= 0x00000020L;
		__flagsNul = (int) ((this.createDate == null) ? __flagsNul | 0x00000020L : __flagsNul & 0xFFFFFFDFL);
	}
	/**
	 * Stores the Date as given, with no conversion. copy uses this variant so that a copied value
	 * keeps its time of day.
	 */
	public void setCreateDateExtended(Date createDate) {
		this.createDate = createDate;
		__flagsMod |= 0x00000020L;
		__flagsNul = (int) ((this.createDate == null) ? __flagsNul | 0x00000020L : __flagsNul & 0xFFFFFFDFL);
	}

	public void setNullCreateDate() {
		this.createDate = null;
		// CREATE_DATE uses bit 0x20, and UPDATE_DATE uses 0x40 in the matching methods below.
		__flagsMod |= 0x00000020L;
		__flagsNul |= 0x00000020L;
	}

	public boolean isNullCreateDate() {
		return (__flagsNul & 0x00000020L) != 0;
	}

	/**
	 * Get UPDATE_DATE.
	 * @return -
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Set UPDATE_DATE.
	 * param updateDate
	 */
	public void setUpdateDate(Date updateDate) {
		// Same conversion as setCreateDate, applied to UPDATE_DATE.
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		__flagsMod |= 0x00000040L;
		__flagsNul = (int) ((this.updateDate == null) ? __flagsNul | 0x00000040L : __flagsNul & 0xFFFFFFBFL);
	}
	/**
	 * Keeps the given value unchanged, as setCreateDateExtended does.
	 */
	public void setUpdateDateExtended(Date updateDate) {
		this.updateDate = updateDate;
		__flagsMod |= 0x00000040L;
		__flagsNul = (int) ((this.updateDate == null) ? __flagsNul | 0x00000040L : __flagsNul & 0xFFFFFFBFL);
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		__flagsMod |= 0x00000040L;
		__flagsNul |= 0x00000040L;
	}

	public boolean isNullUpdateDate() {
		return (__flagsNul & 0x00000040L) != 0;
	}

	/**
	 * Get OPTIMIST_LOCK. Controle do Lock Otimista
	 * @return -
	 */
	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * Set OPTIMIST_LOCK.
	 * param optimistLock
	 */
	public void setOptimistLock(long optimistLock) {
		// Clears null bit 0x80 and marks the column modified. insert, insertAll and update call
		// this themselves to record the version they wrote.
		this.optimistLock = optimistLock;
		__flagsMod |= 0x00000080L;
		__flagsNul &= 0xFFFFFF7FL;
	}

	public void setNullOptimistLock() {
		// A null version is held as 0. delete and update still bind the numeric field in their
		// WHERE clauses rather than NULL.
		this.optimistLock = 0L;
		__flagsMod |= 0x00000080L;
		__flagsNul |= 0x00000080L;
	}

	public static double sumOptimistLock(
			Connection conn,
			String extraWhere) throws SQLException {

		// Sums the version column over the rows matching extraWhere.
		return GcqsConnection.sumByCriteria(conn, extraWhere, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return (__flagsNul & 0x00000080L) != 0;
	}

	/**
	 * Get UPDATE_PROGRAM. If field is null, returns a blank string
	 * @return -
	 */
	public String getUpdateProgram() {
		if (updateProgram == null) {
			return "";
		} else if (updateProgram.equals("null")){
			return "";
		} else {
			return updateProgram;
		}
	}

	/**
	 * Set UPDATE_PROGRAM.
	 * param updateProgram
	 */
	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		__flagsMod |= 0x00000100L;
		// UPDATE_PROGRAM uses bit 0x100, and UPDATE_USER below uses 0x200.
		__flagsNul = (int) ((this.updateProgram == null) ? __flagsNul | 0x00000100L : __flagsNul & 0xFFFFFEFFL);
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		__flagsMod |= 0x00000100L;
		__flagsNul |= 0x00000100L;
	}

	public boolean isNullUpdateProgram() {
		return (__flagsNul & 0x00000100L) != 0;
	}

	/**
	 * Get UPDATE_USER. If field is null, returns a blank string
	 * @return -
	 */
	public String getUpdateUser() {
		if (updateUser == null) {
			return "";
		} else if (updateUser.equals("null")){
			return "";
		} else {
			return updateUser;
		}
	}

	/**
	 * Set UPDATE_USER.
	 * param updateUser
	 */
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		__flagsMod |= 0x00000200L;
		__flagsNul = (int) ((this.updateUser == null) ? __flagsNul | 0x00000200L : __flagsNul & 0xFFFFFDFFL);
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		__flagsMod |= 0x00000200L;
		__flagsNul |= 0x00000200L;
	}

	public boolean isNullUpdateUser() {
		return (__flagsNul & 0x00000200L) != 0;
	}

	/**
	 * Get DB_DBMS. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbDbms() {
		if (dbDbms == null) {
			return "";
		} else if (dbDbms.equals("null")){
			return "";
		} else {
			return dbDbms;
		}
	}

	/**
	 * Set DB_DBMS.
	 * param dbDbms
	 */
	public void setDbDbms(String dbDbms) {
		this.dbDbms = dbDbms;
		__flagsMod |= 0x00000400L;
		// DB_DBMS uses bit 0x400, DB_DBPARM 0x800, DB_DBPASS 0x1000 and DB_LOCK 0x2000 in the
		// setters that follow.
		__flagsNul = (int) ((this.dbDbms == null) ? __flagsNul | 0x00000400L : __flagsNul & 0xFFFFFBFFL);
	}

	public void setNullDbDbms() {
		this.dbDbms = null;
		__flagsMod |= 0x00000400L;
		__flagsNul |= 0x00000400L;
	}

	public boolean isNullDbDbms() {
		return (__flagsNul & 0x00000400L) != 0;
	}

	/**
	 * Get DB_DBPARM. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbDbparm() {
		if (dbDbparm == null) {
			return "";
		} else if (dbDbparm.equals("null")){
			return "";
		} else {
			return dbDbparm;
		}
	}

	/**
	 * Set DB_DBPARM.
	 * param dbDbparm
	 */
	public void setDbDbparm(String dbDbparm) {
		this.dbDbparm = dbDbparm;
		__flagsMod |= 0x00000800L;
		__flagsNul = (int) ((this.dbDbparm == null) ? __flagsNul | 0x00000800L : __flagsNul & 0xFFFFF7FFL);
	}

	public void setNullDbDbparm() {
		this.dbDbparm = null;
		__flagsMod |= 0x00000800L;
		__flagsNul |= 0x00000800L;
	}

	public boolean isNullDbDbparm() {
		return (__flagsNul & 0x00000800L) != 0;
	}

	/**
	 * Get DB_DBPASS. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbDbpass() {
		if (dbDbpass == null) {
			return "";
		} else if (dbDbpass.equals("null")){
			return "";
		} else {
			return dbDbpass;
		}
	}

	/**
	 * Set DB_DBPASS.
	 * param dbDbpass
	 */
	public void setDbDbpass(String dbDbpass) {
		this.dbDbpass = dbDbpass;
		__flagsMod |= 0x00001000L;
		__flagsNul = (int) ((this.dbDbpass == null) ? __flagsNul | 0x00001000L : __flagsNul & 0xFFFFEFFFL);
	}

	public void setNullDbDbpass() {
		this.dbDbpass = null;
		__flagsMod |= 0x00001000L;
		__flagsNul |= 0x00001000L;
	}

	public boolean isNullDbDbpass() {
		return (__flagsNul & 0x00001000L) != 0;
	}

	/**
	 * Get DB_LOCK. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbLock() {
		if (dbLock == null) {
			return "";
		} else if (dbLock.equals("null")){
			return "";
		} else {
			return dbLock;
		}
	}

	/**
	 * Set DB_LOCK.
	 * param dbLock
	 */
	public void setDbLock(String dbLock) {
		this.dbLock = dbLock;
		__flagsMod |= 0x00002000L;
		__flagsNul = (int) ((this.dbLock == null) ? __flagsNul | 0x00002000L : __flagsNul & 0xFFFFDFFFL);
	}

	public void setNullDbLock() {
		this.dbLock = null;
		__flagsMod |= 0x00002000L;
		__flagsNul |= 0x00002000L;
	}

	public boolean isNullDbLock() {
		return (__flagsNul & 0x00002000L) != 0;
	}

	/**
	 * Get DB_SQLCODE.
	 * @return -
	 */
	public long getDbSqlcode() {
		return dbSqlcode;
	}

	/**
	 * Set DB_SQLCODE.
	 * param dbSqlcode
	 */
	public void setDbSqlcode(long dbSqlcode) {
		this.dbSqlcode = dbSqlcode;
		__flagsMod |= 0x00004000L;
		// A primitive long cannot be null, so the numeric setters clear the null bit
		// unconditionally; DB_SQLCODE uses bit 0x4000.
		__flagsNul &= 0xFFFFBFFFL;
	}

	public void setNullDbSqlcode() {
		this.dbSqlcode = 0L;
		__flagsMod |= 0x00004000L;
		__flagsNul |= 0x00004000L;
	}

	public static double sumDbSqlcode(
			Connection conn,
			String extraWhere) throws SQLException {

		return GcqsConnection.sumByCriteria(conn, extraWhere, "DB_SQLCODE");
	}

	public boolean isNullDbSqlcode() {
		return (__flagsNul & 0x00004000L) != 0;
	}

	/**
	 * Get DB_SQLDBCODE.
	 * @return -
	 */
	public long getDbSqldbcode() {
		return dbSqldbcode;
	}

	/**
	 * Set DB_SQLDBCODE.
	 * param dbSqldbcode
	 */
	public void setDbSqldbcode(long dbSqldbcode) {
		this.dbSqldbcode = dbSqldbcode;
		__flagsMod |= 0x00008000L;
		// DB_SQLDBCODE uses bit 0x8000, and DB_SQLNROWS uses 0x20000 further down.
		__flagsNul &= 0xFFFF7FFFL;
	}

	public void setNullDbSqldbcode() {
		this.dbSqldbcode = 0L;
		__flagsMod |= 0x00008000L;
		__flagsNul |= 0x00008000L;
	}

	public static double sumDbSqldbcode(
			Connection conn,
			String extraWhere) throws SQLException {

		return GcqsConnection.sumByCriteria(conn, extraWhere, "DB_SQLDBCODE");
	}

	public boolean isNullDbSqldbcode() {
		return (__flagsNul & 0x00008000L) != 0;
	}

	/**
	 * Get DB_SQLERRTEXT. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbSqlerrtext() {
		if (dbSqlerrtext == null) {
			return "";
		} else if (dbSqlerrtext.equals("null")){
			return "";
		} else {
			return dbSqlerrtext;
		}
	}

	/**
	 * Set DB_SQLERRTEXT.
	 * param dbSqlerrtext
	 */
	public void setDbSqlerrtext(String dbSqlerrtext) {
		this.dbSqlerrtext = dbSqlerrtext;
		__flagsMod |= 0x00010000L;
		// DB_SQLERRTEXT uses bit 0x10000, DB_SQLRETURNDATA uses 0x40000, and DB_USERID uses
		// 0x80000.
		__flagsNul = (int) ((this.dbSqlerrtext == null) ? __flagsNul | 0x00010000L : __flagsNul & 0xFFFEFFFFL);
	}

	public void setNullDbSqlerrtext() {
		this.dbSqlerrtext = null;
		__flagsMod |= 0x00010000L;
		__flagsNul |= 0x00010000L;
	}

	public boolean isNullDbSqlerrtext() {
		return (__flagsNul & 0x00010000L) != 0;
	}

	/**
	 * Get DB_SQLNROWS.
	 * @return -
	 */
	public long getDbSqlnrows() {
		return dbSqlnrows;
	}

	/**
	 * Set DB_SQLNROWS.
	 * param dbSqlnrows
	 */
	public void setDbSqlnrows(long dbSqlnrows) {
		this.dbSqlnrows = dbSqlnrows;
		__flagsMod |= 0x00020000L;
		__flagsNul &= 0xFFFDFFFFL;
	}

	public void setNullDbSqlnrows() {
		this.dbSqlnrows = 0L;
		__flagsMod |= 0x00020000L;
		__flagsNul |= 0x00020000L;
	}

	public static double sumDbSqlnrows(
			Connection conn,
			String extraWhere) throws SQLException {

		return GcqsConnection.sumByCriteria(conn, extraWhere, "DB_SQLNROWS");
	}

	public boolean isNullDbSqlnrows() {
		return (__flagsNul & 0x00020000L) != 0;
	}

	/**
	 * Get DB_SQLRETURNDATA. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbSqlreturndata() {
		if (dbSqlreturndata == null) {
			return "";
		} else if (dbSqlreturndata.equals("null")){
			return "";
		} else {
			return dbSqlreturndata;
		}
	}

	/**
	 * Set DB_SQLRETURNDATA.
	 * param dbSqlreturndata
	 */
	public void setDbSqlreturndata(String dbSqlreturndata) {
		this.dbSqlreturndata = dbSqlreturndata;
		__flagsMod |= 0x00040000L;
		__flagsNul = (int) ((this.dbSqlreturndata == null) ? __flagsNul | 0x00040000L : __flagsNul & 0xFFFBFFFFL);
	}

	public void setNullDbSqlreturndata() {
		this.dbSqlreturndata = null;
		__flagsMod |= 0x00040000L;
		__flagsNul |= 0x00040000L;
	}

	public boolean isNullDbSqlreturndata() {
		return (__flagsNul & 0x00040000L) != 0;
	}

	/**
	 * Get DB_USERID. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbUserid() {
		if (dbUserid == null) {
			return "";
		} else if (dbUserid.equals("null")){
			return "";
		} else {
			return dbUserid;
		}
	}

	/**
	 * Set DB_USERID.
	 * param dbUserid
	 */
	public void setDbUserid(String dbUserid) {
		this.dbUserid = dbUserid;
		__flagsMod |= 0x00080000L;
		__flagsNul = (int) ((this.dbUserid == null) ? __flagsNul | 0x00080000L : __flagsNul & 0xFFF7FFFFL);
	}

	public void setNullDbUserid() {
		this.dbUserid = null;
		__flagsMod |= 0x00080000L;
		__flagsNul |= 0x00080000L;
	}

	public boolean isNullDbUserid() {
		return (__flagsNul & 0x00080000L) != 0;
	}

	/**
	 * Get DB_AUTOCOMMIT.
	 * @return -
	 */
	public boolean getDbAutocommit() {
		// Returns false both when the column is false and when it is null; isNullDbAutocommit
		// tells the two cases apart.
		return dbAutocommit;
	}

	/**
	 * Set DB_AUTOCOMMIT.
	 * param dbAutocommit
	 */
	public void setDbAutocommit(boolean dbAutocommit) {
		this.dbAutocommit = dbAutocommit;
		__flagsMod |= 0x00100000L;
		// DB_AUTOCOMMIT uses bit 0x100000.
		__flagsNul &= 0xFFEFFFFFL;
	}

	public void setNullDbAutocommit() {
		this.dbAutocommit = false;
		__flagsMod |= 0x00100000L;
		__flagsNul |= 0x00100000L;
	}

	public static double sumDbAutocommit(
			Connection conn,
			String extraWhere) throws SQLException {

		// Rows written by this class hold 1 or 0 here, so for them the sum equals the number of
		// matching rows with autocommit true; for example, 3 true rows and 2 false rows sum to
		// 3.0.
		return GcqsConnection.sumByCriteria(conn, extraWhere, "DB_AUTOCOMMIT");
	}

	public boolean isNullDbAutocommit() {
		return (__flagsNul & 0x00100000L) != 0;
	}

	/**
	 * Get DB_DATABASE. If field is null, returns a blank string
	 * @return -
	 */
	public String getDbDatabase() {
		if (dbDatabase == null) {
			return "";
		} else if (dbDatabase.equals("null")){
			return "";
		} else {
			return dbDatabase;
		}
	}

	/**
	 * Set DB_DATABASE.
	 * param dbDatabase
	 */
	public void setDbDatabase(String dbDatabase) {
		this.dbDatabase = dbDatabase;
		__flagsMod |= 0x00200000L;
		// DB_DATABASE uses bit 0x200000, and DB_PROMPT uses 0x400000, the highest bit in use.
		__flagsNul = (int) ((this.dbDatabase == null) ? __flagsNul | 0x00200000L : __flagsNul & 0xFFDFFFFFL);
	}

	public void setNullDbDatabase() {
		this.dbDatabase = null;
		__flagsMod |= 0x00200000L;
		__flagsNul |= 0x00200000L;
	}

	public boolean isNullDbDatabase() {
		return (__flagsNul & 0x00200000L) != 0;
	}

	/**
	 * Get DB_PROMPT.
	 * @return -
	 */
	public long getDbPrompt() {
		return dbPrompt;
	}

	/**
	 * Set DB_PROMPT.
	 * param dbPrompt
	 */
	public void setDbPrompt(long dbPrompt) {
		this.dbPrompt = dbPrompt;
		__flagsMod |= 0x00400000L;
		__flagsNul &= 0xFFBFFFFFL;
	}

	public void setNullDbPrompt() {
		this.dbPrompt = 0L;
		__flagsMod |= 0x00400000L;
		__flagsNul |= 0x00400000L;
	}

	public static double sumDbPrompt(
			Connection conn,
			String extraWhere) throws SQLException {

		return GcqsConnection.sumByCriteria(conn, extraWhere, "DB_PROMPT");
	}

	public boolean isNullDbPrompt() {
		return (__flagsNul & 0x00400000L) != 0;
	}

	public GcqsConnection copy() {

		// Builds the copy column by column through the public setters, so both masks on the copy
		// are set by those calls rather than copied over.
		GcqsConnection gcqsConnection = new GcqsConnection();

		// A null source column is copied through the setNull method, which keeps the null bit
		// without reading the placeholder value.
		if ((this.__flagsNul & 0x00000001L) != 0) {
			gcqsConnection.setNullConnectionId();
		} else {
			gcqsConnection.setConnectionId(this.getConnectionId());
		}
		if ((this.__flagsNul & 0x00000002L) != 0) {
			gcqsConnection.setNullDbName();
		} else {
			// Reads the raw field, not the getter, so a stored "null" text is copied as text
			// instead of turning into "".
			gcqsConnection.setDbName(this.dbName);
		}
		if ((this.__flagsNul & 0x00000004L) != 0) {
			gcqsConnection.setNullDbUser();
		} else {
			gcqsConnection.setDbUser(this.dbUser);
		}
		if ((this.__flagsNul & 0x00000008L) != 0) {
			gcqsConnection.setNullDbPassword();
		} else {
			gcqsConnection.setDbPassword(this.dbPassword);
		}
		if ((this.__flagsNul & 0x00000010L) != 0) {
			gcqsConnection.setNullConnectionName();
		} else {
			gcqsConnection.setConnectionName(this.connectionName);
		}
		if ((this.__flagsNul & 0x00000020L) != 0) {
			gcqsConnection.setNullCreateDate();
		} else {
			// Uses the Extended setter so that the time of day is not stripped from the copied
			// date.
			gcqsConnection.setCreateDateExtended(this.getCreateDate());
		}
		if ((this.__flagsNul & 0x00000040L) != 0) {
			gcqsConnection.setNullUpdateDate();
		} else {
			gcqsConnection.setUpdateDateExtended(this.getUpdateDate());
		}
		if ((this.__flagsNul & 0x00000080L) != 0) {
			gcqsConnection.setNullOptimistLock();
		} else {
			// Copying the version lets the copy update or delete the same row revision as the
			// original.
			gcqsConnection.setOptimistLock(this.getOptimistLock());
		}
		if ((this.__flagsNul & 0x00000100L) != 0) {
			gcqsConnection.setNullUpdateProgram();
		} else {
			gcqsConnection.setUpdateProgram(this.updateProgram);
		}
		if ((this.__flagsNul & 0x00000200L) != 0) {
			gcqsConnection.setNullUpdateUser();
		} else {
			gcqsConnection.setUpdateUser(this.updateUser);
		}
		if ((this.__flagsNul & 0x00000400L) != 0) {
			gcqsConnection.setNullDbDbms();
		} else {
			gcqsConnection.setDbDbms(this.dbDbms);
		}
		if ((this.__flagsNul & 0x00000800L) != 0) {
			gcqsConnection.setNullDbDbparm();
		} else {
			gcqsConnection.setDbDbparm(this.dbDbparm);
		}
		if ((this.__flagsNul & 0x00001000L) != 0) {
			gcqsConnection.setNullDbDbpass();
		} else {
			gcqsConnection.setDbDbpass(this.dbDbpass);
		}
		if ((this.__flagsNul & 0x00002000L) != 0) {
			gcqsConnection.setNullDbLock();
		} else {
			gcqsConnection.setDbLock(this.dbLock);
		}
		if ((this.__flagsNul & 0x00004000L) != 0) {
			gcqsConnection.setNullDbSqlcode();
		} else {
			gcqsConnection.setDbSqlcode(this.getDbSqlcode());
		}
		if ((this.__flagsNul & 0x00008000L) != 0) {
			gcqsConnection.setNullDbSqldbcode();
		} else {
			gcqsConnection.setDbSqldbcode(this.getDbSqldbcode());
		}
		if ((this.__flagsNul & 0x00010000L) != 0) {
			gcqsConnection.setNullDbSqlerrtext();
		} else {
			gcqsConnection.setDbSqlerrtext(this.dbSqlerrtext);
		}
		if ((this.__flagsNul & 0x00020000L) != 0) {
			gcqsConnection.setNullDbSqlnrows();
		} else {
			gcqsConnection.setDbSqlnrows(this.getDbSqlnrows());
		}
		if ((this.__flagsNul & 0x00040000L) != 0) {
			gcqsConnection.setNullDbSqlreturndata();
		} else {
			gcqsConnection.setDbSqlreturndata(this.dbSqlreturndata);
		}
		if ((this.__flagsNul & 0x00080000L) != 0) {
			gcqsConnection.setNullDbUserid();
		} else {
			gcqsConnection.setDbUserid(this.dbUserid);
		}
		if ((this.__flagsNul & 0x00100000L) != 0) {
			gcqsConnection.setNullDbAutocommit();
		} else {
			gcqsConnection.setDbAutocommit(this.getDbAutocommit());
		}
		if ((this.__flagsNul & 0x00200000L) != 0) {
			gcqsConnection.setNullDbDatabase();
		} else {
			gcqsConnection.setDbDatabase(this.dbDatabase);
		}
		if ((this.__flagsNul & 0x00400000L) != 0) {
			gcqsConnection.setNullDbPrompt();
		} else {
			gcqsConnection.setDbPrompt(this.getDbPrompt());
		}
		// Every branch above calls a setter, so the copy comes back with all 23 modified bits set;
		// an insert or update on it therefore writes every column.
		return gcqsConnection;
	}

	/**
	 * Clears the 23 modified bits one by one, which amounts to clearing the low 23 bits. It runs
	 * after a load or a successful save, so later writes only carry later changes.
	 */
	protected void resetModifiedFlags() {
		__flagsMod &= ~(0x00000001L);
		__flagsMod &= ~(0x00000002L);
		__flagsMod &= ~(0x00000004L);
		__flagsMod &= ~(0x00000008L);
		__flagsMod &= ~(0x00000010L);
		__flagsMod &= ~(0x00000020L);
		__flagsMod &= ~(0x00000040L);
		__flagsMod &= ~(0x00000080L);
		__flagsMod &= ~(0x00000100L);
		__flagsMod &= ~(0x00000200L);
		__flagsMod &= ~(0x00000400L);
		__flagsMod &= ~(0x00000800L);
		__flagsMod &= ~(0x00001000L);
		__flagsMod &= ~(0x00002000L);
		__flagsMod &= ~(0x00004000L);
		__flagsMod &= ~(0x00008000L);
		__flagsMod &= ~(0x00010000L);
		__flagsMod &= ~(0x00020000L);
		__flagsMod &= ~(0x00040000L);
		__flagsMod &= ~(0x00080000L);
		__flagsMod &= ~(0x00100000L);
		__flagsMod &= ~(0x00200000L);
		__flagsMod &= ~(0x00400000L);
	}

	/**
	 * Marks all 23 columns as modified. delete calls this so that a following insert writes the
	 * whole row.
	 */
	protected void setModifiedFlags() {
		__flagsMod |= 0x00000001L;
		__flagsMod |= 0x00000002L;
		__flagsMod |= 0x00000004L;
		__flagsMod |= 0x00000008L;
		__flagsMod |= 0x00000010L;
		__flagsMod |= 0x00000020L;
		__flagsMod |= 0x00000040L;
		__flagsMod |= 0x00000080L;
		__flagsMod |= 0x00000100L;
		__flagsMod |= 0x00000200L;
		__flagsMod |= 0x00000400L;
		__flagsMod |= 0x00000800L;
		__flagsMod |= 0x00001000L;
		__flagsMod |= 0x00002000L;
		__flagsMod |= 0x00004000L;
		__flagsMod |= 0x00008000L;
		__flagsMod |= 0x00010000L;
		__flagsMod |= 0x00020000L;
		__flagsMod |= 0x00040000L;
		__flagsMod |= 0x00080000L;
		__flagsMod |= 0x00100000L;
		__flagsMod |= 0x00200000L;
		__flagsMod |= 0x00400000L;
	}

	/**
	 * insert the current object into the table.
	 */
	public boolean insert(Connection conn) throws SQLException {
		// The column list and the placeholder list are built side by side so that the nth quoted
		// name lines up with the nth question mark.
		java.lang.StringBuffer __fields = new java.lang.StringBuffer(318);
		java.lang.StringBuffer __marks = new java.lang.StringBuffer(69);
		// Starts as a space so the first entry gets a leading blank instead of a comma; after the
		// first entry it switches to a comma.
		char __sep = ' ';
		// A column is included only when its modified bit is set. The blocks run in field order,
		// and the binding loop below must follow the same order.
		if ((__flagsMod & 0x00000001L) != 0) {
			__fields.append(__sep).append('\"').append("CONNECTION_ID").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000002L) != 0) {
			__fields.append(__sep).append('\"').append("DB_NAME").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000004L) != 0) {
			__fields.append(__sep).append('\"').append("DB_USER").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000008L) != 0) {
			__fields.append(__sep).append('\"').append("DB_PASSWORD").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000010L) != 0) {
			__fields.append(__sep).append('\"').append("CONNECTION_NAME").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000020L) != 0) {
			__fields.append(__sep).append('\"').append("CREATE_DATE").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000040L) != 0) {
			__fields.append(__sep).append('\"').append("UPDATE_DATE").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		// Bit 0x80 is passed over here because OPTIMIST_LOCK is added after the loop whether or
		// not it was set.
		if ((__flagsMod & 0x00000100L) != 0) {
			__fields.append(__sep).append('\"').append("UPDATE_PROGRAM").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000200L) != 0) {
			__fields.append(__sep).append('\"').append("UPDATE_USER").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000400L) != 0) {
			__fields.append(__sep).append('\"').append("DB_DBMS").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00000800L) != 0) {
			__fields.append(__sep).append('\"').append("DB_DBPARM").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00001000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_DBPASS").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00002000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_LOCK").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00004000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_SQLCODE").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00008000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_SQLDBCODE").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00010000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_SQLERRTEXT").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00020000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_SQLNROWS").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00040000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_SQLRETURNDATA").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00080000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_USERID").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00100000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_AUTOCOMMIT").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00200000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_DATABASE").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		if ((__flagsMod & 0x00400000L) != 0) {
			__fields.append(__sep).append('\"').append("DB_PROMPT").append('\"');
			__marks.append(__sep).append('?');
			__sep = ',';
		}
		// Added unconditionally. With no modified columns, the statement is INSERT INTO
		// GCQS_CONNECTION( "OPTIMIST_LOCK") VALUES ( ?).
		__fields.append(__sep).append('\"').append("OPTIMIST_LOCK").append('\"');
		__marks.append(__sep).append('?');
		__sep = ',';
		// 39 is the length of the fixed text: 28 for "INSERT INTO GCQS_CONNECTION(", 10 for ")
		// VALUES (" and 1 for the closing parenthesis.
		StringBuffer __strSql = new StringBuffer(39+__fields.length()+__marks.length());
		// After setConnectionId and setDbName on a fresh object, this yields INSERT INTO
		// GCQS_CONNECTION( "CONNECTION_ID","DB_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
		__strSql.append("INSERT INTO GCQS_CONNECTION(").append(__fields).append(") VALUES (").append(__marks).append(")");
		PreparedStatement pstmt = null;
		// Placeholder index. It advances only for included columns, so it stays aligned with the
		// marks built above.
		int i = 1;
		try {
			pstmt = conn.prepareStatement(__strSql.toString());
			if ((__flagsMod & 0x00000001L) != 0) {
				// Inside an included column, the null bit chooses between a typed NULL and the
				// field value.
				if ((__flagsNul & 0x00000001L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.connectionId);
				}
				i++;
			}
			if ((__flagsMod & 0x00000002L) != 0) {
				if ((__flagsNul & 0x00000002L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbName);
				}
				i++;
			}
			if ((__flagsMod & 0x00000004L) != 0) {
				if ((__flagsNul & 0x00000004L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbUser);
				}
				i++;
			}
			if ((__flagsMod & 0x00000008L) != 0) {
				if ((__flagsNul & 0x00000008L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbPassword);
				}
				i++;
			}
			if ((__flagsMod & 0x00000010L) != 0) {
				if ((__flagsNul & 0x00000010L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.connectionName);
				}
				i++;
			}
			if ((__flagsMod & 0x00000020L) != 0) {
				if ((__flagsNul & 0x00000020L) != 0) {
					pstmt.setNull(i, java.sql.Types.DATE);
				} else {
					// The date is sent as a Timestamp built from its milliseconds, so any time of
					// day held in the field reaches the column.
					pstmt.setTimestamp(i, new java.sql.Timestamp(this.createDate.getTime()));
				}
				i++;
			}
			if ((__flagsMod & 0x00000040L) != 0) {
				if ((__flagsNul & 0x00000040L) != 0) {
					pstmt.setNull(i, java.sql.Types.DATE);
				} else {
					pstmt.setTimestamp(i, new java.sql.Timestamp(this.updateDate.getTime()));
				}
				i++;
			}
			if ((__flagsMod & 0x00000100L) != 0) {
				if ((__flagsNul & 0x00000100L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.updateProgram);
				}
				i++;
			}
			if ((__flagsMod & 0x00000200L) != 0) {
				if ((__flagsNul & 0x00000200L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.updateUser);
				}
				i++;
			}
			if ((__flagsMod & 0x00000400L) != 0) {
				if ((__flagsNul & 0x00000400L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbDbms);
				}
				i++;
			}
			if ((__flagsMod & 0x00000800L) != 0) {
				if ((__flagsNul & 0x00000800L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbDbparm);
				}
				i++;
			}
			if ((__flagsMod & 0x00001000L) != 0) {
				if ((__flagsNul & 0x00001000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbDbpass);
				}
				i++;
			}
			if ((__flagsMod & 0x00002000L) != 0) {
				if ((__flagsNul & 0x00002000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbLock);
				}
				i++;
			}
			if ((__flagsMod & 0x00004000L) != 0) {
				if ((__flagsNul & 0x00004000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.dbSqlcode);
				}
				i++;
			}
			if ((__flagsMod & 0x00008000L) != 0) {
				if ((__flagsNul & 0x00008000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.dbSqldbcode);
				}
				i++;
			}
			if ((__flagsMod & 0x00010000L) != 0) {
				if ((__flagsNul & 0x00010000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbSqlerrtext);
				}
				i++;
			}
			if ((__flagsMod & 0x00020000L) != 0) {
				if ((__flagsNul & 0x00020000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.dbSqlnrows);
				}
				i++;
			}
			if ((__flagsMod & 0x00040000L) != 0) {
				if ((__flagsNul & 0x00040000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbSqlreturndata);
				}
				i++;
			}
			if ((__flagsMod & 0x00080000L) != 0) {
				if ((__flagsNul & 0x00080000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbUserid);
				}
				i++;
			}
			if ((__flagsMod & 0x00100000L) != 0) {
				if ((__flagsNul & 0x00100000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					// The boolean is written as the integer 1 or 0 to match the NUMERIC type used
					// for its NULL.
					if ( this.dbAutocommit ) {
						pstmt.setInt(i, 1);
					} else {
						pstmt.setInt(i, 0);
					};
				}
				i++;
			}
			if ((__flagsMod & 0x00200000L) != 0) {
				if ((__flagsNul & 0x00200000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbDatabase);
				}
				i++;
			}
			if ((__flagsMod & 0x00400000L) != 0) {
				if ((__flagsNul & 0x00400000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.dbPrompt);
				}
				i++;
			}
			// The last placeholder is OPTIMIST_LOCK, and a new row always starts at version 1.
			pstmt.setLong(i, 1L);
			// Records version 1 in memory before executing. If executeUpdate throws, the object
			// keeps lock 1 and its modified bits, because resetModifiedFlags is not reached.
			setOptimistLock(1L);
			pstmt.executeUpdate();
		} finally {
			if (pstmt != null) {
				// The finally block closes the statement whether the insert succeeded or threw.
				pstmt.close();
			}
		}
		// Clearing the marks after success means a later update sends only the columns changed
		// after this insert.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Ignores the modified mask and binds every column in SQL_INSERT_ALL order. Columns never set
	 * on a fresh object still carry their null bit from the initial -1 and go in as NULL.
	 */
	public boolean insertAll(Connection conn) throws SQLException {
		PreparedStatement pstmt = null;
		int i = 1;
		try {
			pstmt = conn.prepareStatement(SQL_INSERT_ALL);
			// Only the null bit is consulted here, so a column keeps whatever null state it last
			// had, set or loaded.
			if ((__flagsNul & 0x00000001L) != 0) {
				pstmt.setNull(i, java.sql.Types.NUMERIC);
			} else {
				pstmt.setLong(i, this.connectionId);
			}
			i++;
			if ((__flagsNul & 0x00000002L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbName);
			}
			i++;
			if ((__flagsNul & 0x00000004L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbUser);
			}
			i++;
			if ((__flagsNul & 0x00000008L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbPassword);
			}
			i++;
			if ((__flagsNul & 0x00000010L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.connectionName);
			}
			i++;
			if ((__flagsNul & 0x00000020L) != 0) {
				pstmt.setNull(i, java.sql.Types.DATE);
			} else {
				pstmt.setTimestamp(i, new java.sql.Timestamp(this.createDate.getTime()));
			}
			i++;
			if ((__flagsNul & 0x00000040L) != 0) {
				pstmt.setNull(i, java.sql.Types.DATE);
			} else {
				pstmt.setTimestamp(i, new java.sql.Timestamp(this.updateDate.getTime()));
			}
			i++;
			if ((__flagsNul & 0x00000100L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.updateProgram);
			}
			i++;
			if ((__flagsNul & 0x00000200L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.updateUser);
			}
			i++;
			if ((__flagsNul & 0x00000400L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbDbms);
			}
			i++;
			if ((__flagsNul & 0x00000800L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbDbparm);
			}
			i++;
			if ((__flagsNul & 0x00001000L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbDbpass);
			}
			i++;
			if ((__flagsNul & 0x00002000L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbLock);
			}
			i++;
			if ((__flagsNul & 0x00004000L) != 0) {
				pstmt.setNull(i, java.sql.Types.NUMERIC);
			} else {
				pstmt.setLong(i, this.dbSqlcode);
			}
			i++;
			if ((__flagsNul & 0x00008000L) != 0) {
				pstmt.setNull(i, java.sql.Types.NUMERIC);
			} else {
				pstmt.setLong(i, this.dbSqldbcode);
			}
			i++;
			if ((__flagsNul & 0x00010000L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbSqlerrtext);
			}
			i++;
			if ((__flagsNul & 0x00020000L) != 0) {
				pstmt.setNull(i, java.sql.Types.NUMERIC);
			} else {
				pstmt.setLong(i, this.dbSqlnrows);
			}
			i++;
			if ((__flagsNul & 0x00040000L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbSqlreturndata);
			}
			i++;
			if ((__flagsNul & 0x00080000L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbUserid);
			}
			i++;
			if ((__flagsNul & 0x00100000L) != 0) {
				pstmt.setNull(i, java.sql.Types.NUMERIC);
			} else {
				// Written as 1 or 0, the same encoding that insert and update use.
				pstmt.setInt(i, this.dbAutocommit ? 1 : 0);
			}
			i++;
			if ((__flagsNul & 0x00200000L) != 0) {
				pstmt.setNull(i, java.sql.Types.VARCHAR);
			} else {
				pstmt.setString(i, this.dbDatabase);
			}
			i++;
			if ((__flagsNul & 0x00400000L) != 0) {
				pstmt.setNull(i, java.sql.Types.NUMERIC);
			} else {
				pstmt.setLong(i, this.dbPrompt);
			}
			i++;
			// The version placeholder comes after the 22 data columns and starts at 1.
			pstmt.setLong(i, 1);
			setOptimistLock(1);
			pstmt.executeUpdate();
		} finally {
			if (pstmt != null) {
				pstmt.close();
			}
		}
		// Resets the modified bits, including 0x80 set by setOptimistLock(1) above.
		resetModifiedFlags();
		return true;
	}

	/**
	 * update the current object into the table.
	 */
	public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
		java.lang.StringBuffer __fields = new java.lang.StringBuffer(364);
		char __sep = ' ';
		boolean __modFields = false;
		// Default next version, which is kept when the current version is 99 or higher.
		long newOptimistLock = 1;
		// Builds "NAME=?" pairs for modified columns in the same order that the binding code below
		// follows.
		if ((__flagsMod & 0x00000001L) != 0) {
			__fields.append(__sep).append("CONNECTION_ID").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000002L) != 0) {
			__fields.append(__sep).append("DB_NAME").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000004L) != 0) {
			__fields.append(__sep).append("DB_USER").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000008L) != 0) {
			__fields.append(__sep).append("DB_PASSWORD").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000010L) != 0) {
			__fields.append(__sep).append("CONNECTION_NAME").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000020L) != 0) {
			__fields.append(__sep).append("CREATE_DATE").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000040L) != 0) {
			__fields.append(__sep).append("UPDATE_DATE").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		// OPTIMIST_LOCK (bit 0x80) is left out of the loop and added after it, so it never on its
		// own makes __modFields true.
		if ((__flagsMod & 0x00000100L) != 0) {
			__fields.append(__sep).append("UPDATE_PROGRAM").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000200L) != 0) {
			__fields.append(__sep).append("UPDATE_USER").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000400L) != 0) {
			__fields.append(__sep).append("DB_DBMS").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00000800L) != 0) {
			__fields.append(__sep).append("DB_DBPARM").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00001000L) != 0) {
			__fields.append(__sep).append("DB_DBPASS").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00002000L) != 0) {
			__fields.append(__sep).append("DB_LOCK").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00004000L) != 0) {
			__fields.append(__sep).append("DB_SQLCODE").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00008000L) != 0) {
			__fields.append(__sep).append("DB_SQLDBCODE").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00010000L) != 0) {
			__fields.append(__sep).append("DB_SQLERRTEXT").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00020000L) != 0) {
			__fields.append(__sep).append("DB_SQLNROWS").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00040000L) != 0) {
			__fields.append(__sep).append("DB_SQLRETURNDATA").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00080000L) != 0) {
			__fields.append(__sep).append("DB_USERID").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00100000L) != 0) {
			__fields.append(__sep).append("DB_AUTOCOMMIT").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00200000L) != 0) {
			__fields.append(__sep).append("DB_DATABASE").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		if ((__flagsMod & 0x00400000L) != 0) {
			__fields.append(__sep).append("DB_PROMPT").append('=').append('?');
			__sep = ',';
			__modFields = true;
		}
		// The version is always part of the SET list, but whether the statement runs depends only
		// on the data columns.
		__fields.append(__sep).append("OPTIMIST_LOCK").append('=').append('?');
		// When no data column is modified, no SQL runs and the method returns true with the
		// version and the flags left as they were.
		if (__modFields) {
			// 69 is the length of the fixed text: 27 + 7 + 15 + 5 + 15 for "UPDATE GCQS_CONNECTION
			// SET ", " WHERE ", "CONNECTION_ID=?", " AND " and "OPTIMIST_LOCK=?".
			StringBuffer __strSql = new StringBuffer(69+__fields.length());
			// With only DB_NAME modified and version 5, this runs UPDATE GCQS_CONNECTION SET
			// DB_NAME=?,OPTIMIST_LOCK=? WHERE CONNECTION_ID=? AND OPTIMIST_LOCK=?.
			__strSql.append("UPDATE GCQS_CONNECTION SET ").append(__fields).append(" WHERE ").append("CONNECTION_ID=?").append(" AND ").append("OPTIMIST_LOCK=?");
			PreparedStatement pstmt = null;
			int i = 1;
			try {
			pstmt = conn.prepareStatement(__strSql.toString());
			if ((__flagsMod & 0x00000001L) != 0) {
				if ((__flagsNul & 0x00000001L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.connectionId);
				}
				i++;
			}
			if ((__flagsMod & 0x00000002L) != 0) {
				if ((__flagsNul & 0x00000002L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbName);
				}
				i++;
			}
			if ((__flagsMod & 0x00000004L) != 0) {
				if ((__flagsNul & 0x00000004L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbUser);
				}
				i++;
			}
			if ((__flagsMod & 0x00000008L) != 0) {
				if ((__flagsNul & 0x00000008L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbPassword);
				}
				i++;
			}
			if ((__flagsMod & 0x00000010L) != 0) {
				if ((__flagsNul & 0x00000010L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.connectionName);
				}
				i++;
			}
			if ((__flagsMod & 0x00000020L) != 0) {
				if ((__flagsNul & 0x00000020L) != 0) {
					pstmt.setNull(i, java.sql.Types.DATE);
				} else {
					pstmt.setTimestamp(i, new java.sql.Timestamp(this.createDate.getTime()));
				}
				i++;
			}
			if ((__flagsMod & 0x00000040L) != 0) {
				if ((__flagsNul & 0x00000040L) != 0) {
					pstmt.setNull(i, java.sql.Types.DATE);
				} else {
					pstmt.setTimestamp(i, new java.sql.Timestamp(this.updateDate.getTime()));
				}
				i++;
			}
			if ((__flagsMod & 0x00000100L) != 0) {
				if ((__flagsNul & 0x00000100L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.updateProgram);
				}
				i++;
			}
			if ((__flagsMod & 0x00000200L) != 0) {
				if ((__flagsNul & 0x00000200L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.updateUser);
				}
				i++;
			}
			if ((__flagsMod & 0x00000400L) != 0) {
				if ((__flagsNul & 0x00000400L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbDbms);
				}
				i++;
			}
			if ((__flagsMod & 0x00000800L) != 0) {
				if ((__flagsNul & 0x00000800L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbDbparm);
				}
				i++;
			}
			if ((__flagsMod & 0x00001000L) != 0) {
				if ((__flagsNul & 0x00001000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbDbpass);
				}
				i++;
			}
			if ((__flagsMod & 0x00002000L) != 0) {
				if ((__flagsNul & 0x00002000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbLock);
				}
				i++;
			}
			if ((__flagsMod & 0x00004000L) != 0) {
				if ((__flagsNul & 0x00004000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.dbSqlcode);
				}
				i++;
			}
			if ((__flagsMod & 0x00008000L) != 0) {
				if ((__flagsNul & 0x00008000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.dbSqldbcode);
				}
				i++;
			}
			if ((__flagsMod & 0x00010000L) != 0) {
				if ((__flagsNul & 0x00010000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbSqlerrtext);
				}
				i++;
			}
			if ((__flagsMod & 0x00020000L) != 0) {
				if ((__flagsNul & 0x00020000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.dbSqlnrows);
				}
				i++;
			}
			if ((__flagsMod & 0x00040000L) != 0) {
				if ((__flagsNul & 0x00040000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbSqlreturndata);
				}
				i++;
			}
			if ((__flagsMod & 0x00080000L) != 0) {
				if ((__flagsNul & 0x00080000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbUserid);
				}
				i++;
			}
			if ((__flagsMod & 0x00100000L) != 0) {
				if ((__flagsNul & 0x00100000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					if ( this.dbAutocommit ) {
						pstmt.setInt(i, 1);
					} else {
						pstmt.setInt(i, 0);
					};
				}
				i++;
			}
			if ((__flagsMod & 0x00200000L) != 0) {
				if ((__flagsNul & 0x00200000L) != 0) {
					pstmt.setNull(i, java.sql.Types.VARCHAR);
				} else {
					pstmt.setString(i, this.dbDatabase);
				}
				i++;
			}
			if ((__flagsMod & 0x00400000L) != 0) {
				if ((__flagsNul & 0x00400000L) != 0) {
					pstmt.setNull(i, java.sql.Types.NUMERIC);
				} else {
					pstmt.setLong(i, this.dbPrompt);
				}
				i++;
			}
			// Versions below 99 go up by one, and 99 or more restart at 1. For example, 5 becomes
			// 6, 98 becomes 99, and 99 becomes 1.
			if ( this.optimistLock < 99 ){
				newOptimistLock = this.optimistLock + 1;
			}
			// New version for the SET clause, followed by the WHERE values: the current
			// connectionId field and the version held before this update.
			pstmt.setLong(i, newOptimistLock);
			i++;
			pstmt.setLong(i, this.connectionId);
			i++;
			pstmt.setLong(i, this.optimistLock);
			// Zero rows means no row has this id with this version, for instance because another
			// writer changed the row after it was read. The exception leaves the in-memory version
			// and the flags unchanged.
			if (pstmt.executeUpdate() == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_CONNECTION");
			}
			} finally {
				if (pstmt != null) {
					pstmt.close();
				}
			}
			// Only after a successful write does the object take the new version and drop its
			// modified marks, so the next update matches the row as now stored.
			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Delete the current object from the table.
	 */
	public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
		// Deletes by key and version with the fixed SQL_DELETE, regardless of which columns are
		// marked modified.
		PreparedStatement pstmt = null;
		int i = 1;
		try {
			pstmt = conn.prepareStatement(SQL_DELETE);
			pstmt.setLong(i, this.connectionId);
			i++;
			pstmt.setLong(i, this.optimistLock);
			// If no row matches both the id and the held version, the call throws instead of
			// returning false.
			if (pstmt.executeUpdate() == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_CONNECTION");
			}
		} finally {
			if (pstmt != null) {
				pstmt.close();
			}
		}
		// Marks every column modified so that a later insert on this object recreates the full
		// row.
		setModifiedFlags();
		return true;
	}

	public static GcqsConnection read(
				Connection conn,
				long connectionId) throws SQLException {

		// Object that receives the row. It is returned only when the query finds one.
		GcqsConnection gcqsConnection = new GcqsConnection();
		GcqsConnection gcqsConnectionResult = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int i = 1;
		// The statement is prepared before the try, so a failure in prepareStatement propagates
		// with nothing to close.
		pstmt = conn.prepareStatement(SQL_READ);
		try {
			pstmt.setLong(i, connectionId);
			i++;
			rs = pstmt.executeQuery();
			// Only the first returned row is loaded into the object.
			if (rs.next()) {
				gcqsConnectionResult = gcqsConnection;
				gcqsConnectionResult.loadResultSet(rs);
			} else {
				// Null rather than an empty object signals that no row has this id.
				gcqsConnectionResult = null;
			}
		} finally {
			// Closing the statement also closes its ResultSet under JDBC rules.
			pstmt.close();
		}
		return gcqsConnectionResult;
	}

	/**
	 * Fills the fields from the current row and does not move the cursor, so callers must have
	 * positioned rs with next() first.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {

		this.connectionId = rs.getLong("CONNECTION_ID");
		// wasNull after getLong separates a stored NULL from a stored 0, since both return 0.
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000001L;
		} else {
			this.__flagsNul &= 0xFFFFFFFEL;
		}
		this.dbName = rs.getString("DB_NAME");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000002L;
		} else {
			this.__flagsNul &= 0xFFFFFFFDL;
		}
		this.dbUser = rs.getString("DB_USER");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000004L;
		} else {
			this.__flagsNul &= 0xFFFFFFFBL;
		}
		this.dbPassword = rs.getString("DB_PASSWORD");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000008L;
		} else {
			this.__flagsNul &= 0xFFFFFFF7L;
		}
		this.connectionName = rs.getString("CONNECTION_NAME");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000010L;
		} else {
			this.__flagsNul &= 0xFFFFFFEFL;
		}
		// The timestamp is read a second time when non-null, and the wasNull test below refers to
		// the last read. The time of day is kept in the resulting java.sql.Date.
		if (rs.getTimestamp("CREATE_DATE") != null) {
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		} else {
			this.createDate = null;
		}
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000020L;
		} else {
			this.__flagsNul &= 0xFFFFFFDFL;
		}
		if (rs.getTimestamp("UPDATE_DATE") != null) {
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		} else {
			this.updateDate = null;
		}
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000040L;
		} else {
			this.__flagsNul &= 0xFFFFFFBFL;
		}
		// Loading the row's version is what lets a later update or delete match this exact
		// revision.
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000080L;
		} else {
			this.__flagsNul &= 0xFFFFFF7FL;
		}
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000100L;
		} else {
			this.__flagsNul &= 0xFFFFFEFFL;
		}
		this.updateUser = rs.getString("UPDATE_USER");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000200L;
		} else {
			this.__flagsNul &= 0xFFFFFDFFL;
		}
		this.dbDbms = rs.getString("DB_DBMS");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000400L;
		} else {
			this.__flagsNul &= 0xFFFFFBFFL;
		}
		this.dbDbparm = rs.getString("DB_DBPARM");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00000800L;
		} else {
			this.__flagsNul &= 0xFFFFF7FFL;
		}
		this.dbDbpass = rs.getString("DB_DBPASS");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00001000L;
		} else {
			this.__flagsNul &= 0xFFFFEFFFL;
		}
		this.dbLock = rs.getString("DB_LOCK");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00002000L;
		} else {
			this.__flagsNul &= 0xFFFFDFFFL;
		}
		this.dbSqlcode = rs.getLong("DB_SQLCODE");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00004000L;
		} else {
			this.__flagsNul &= 0xFFFFBFFFL;
		}
		this.dbSqldbcode = rs.getLong("DB_SQLDBCODE");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00008000L;
		} else {
			this.__flagsNul &= 0xFFFF7FFFL;
		}
		this.dbSqlerrtext = rs.getString("DB_SQLERRTEXT");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00010000L;
		} else {
			this.__flagsNul &= 0xFFFEFFFFL;
		}
		this.dbSqlnrows = rs.getLong("DB_SQLNROWS");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00020000L;
		} else {
			this.__flagsNul &= 0xFFFDFFFFL;
		}
		this.dbSqlreturndata = rs.getString("DB_SQLRETURNDATA");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00040000L;
		} else {
			this.__flagsNul &= 0xFFFBFFFFL;
		}
		this.dbUserid = rs.getString("DB_USERID");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00080000L;
		} else {
			this.__flagsNul &= 0xFFF7FFFFL;
		}
		// The driver maps the stored number to a boolean, and wasNull then separates NULL from
		// false.
		this.dbAutocommit = rs.getBoolean("DB_AUTOCOMMIT");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00100000L;
		} else {
			this.__flagsNul &= 0xFFEFFFFFL;
		}
		this.dbDatabase = rs.getString("DB_DATABASE");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00200000L;
		} else {
			this.__flagsNul &= 0xFFDFFFFFL;
		}
		this.dbPrompt = rs.getLong("DB_PROMPT");
		if (rs.wasNull()) {
			this.__flagsNul |= 0x00400000L;
		} else {
			this.__flagsNul &= 0xFFBFFFFFL;
		}
		// The loaded state counts as unmodified, so an update right after a read sends only the
		// columns changed afterwards.
		resetModifiedFlags();
	}

	/**
	 * The SQL is built by plain concatenation. extraWhere goes after "WHERE " and orderBy after "
	 * ORDER BY ", and each is skipped when null or blank. For example, "DB_NAME='A'" with
	 * "CONNECTION_ID" gives SELECT * FROM GCQS_CONNECTION WHERE DB_NAME='A'  ORDER BY
	 * CONNECTION_ID.
	 */
	public static Vector search(Connection conn, String extraWhere, String orderBy) throws SQLException {
		String strSql = "SELECT * FROM GCQS_CONNECTION ";
		if (extraWhere != null) {
			if (extraWhere.trim().length()>0) {
				strSql = strSql + ("WHERE ") + extraWhere + (" ");
			}
		}
		if (orderBy != null) {
			if (orderBy.trim().length() > 0) {
				strSql = strSql + (" ORDER BY ") + orderBy + (" ");
			}
		}
		Statement stmt = conn.createStatement();
		// The result is a raw Vector whose elements are GcqsConnection objects in the order the
		// query returns them, and it is empty when nothing matches.
		Vector vResults = new Vector();
		try {
			ResultSet rs = stmt.executeQuery(strSql);
			while(rs.next()) {
				GcqsConnection gcqsConnection = new GcqsConnection();
				gcqsConnection.loadResultSet(rs);
				vResults.addElement(gcqsConnection);
			}
			// The ResultSet is closed explicitly on success, while the finally block closes the
			// statement on every path.
			rs.close();
		} finally {
			stmt.close();
		}
		return vResults;
	}

	/**
	 * Same query building as search. On success the statement stays open and belongs to the
	 * returned iterator, whose close() must be called to release it.
	 */
	public static ISQLIterator searchIterator(Connection conn, String extraWhere, String orderBy) throws SQLException {
		String strSql = "SELECT * FROM GCQS_CONNECTION ";
		if (extraWhere != null) {
			if (extraWhere.trim().length()>0) {
				strSql = strSql + ("WHERE ") + extraWhere + (" ");
			}
		}
		if (orderBy != null) {
			if (orderBy.trim().length() > 0) {
				strSql = strSql + (" ORDER BY ") + orderBy + (" ");
			}
		}
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(strSql);
			return new SQLIterator(rs);
		} catch (SQLException e) {
			// On failure nothing owns the statement yet, so it is closed here before the exception
			// is rethrown.
			stmt.close();
			throw e;
		} catch (RuntimeException e) {
			stmt.close();
			throw e;
		}
	}

	/**
	 * Counts the rows matching extraWhere, or all rows when extraWhere is null or blank.
	 */
	public static long countByCriteria(Connection conn, String extraWhere) throws SQLException {

		String strSql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_CONNECTION ";
		if (extraWhere != null) {
			if (extraWhere.trim().length()>0) {
				strSql = strSql + ("WHERE ") + extraWhere + (" ");
			}
		}
		long recordCount = 0;
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(strSql);
			// COUNT(*) without GROUP BY returns one row, so the result of next() is not checked.
			rs.next();
			recordCount = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			stmt.close();
		}
		return recordCount;
	}

	/**
	 * criteria is inserted unquoted into SUM(...), so it may be a column name or an expression.
	 */
	private static double sumByCriteria(Connection conn, String extraWhere, String criteria) throws SQLException {

		String strSql = "SELECT SUM(" + criteria + ") AS SUMATORY FROM GCQS_CONNECTION ";
		if (extraWhere != null) {
			if (extraWhere.trim().length() > 0) {
				strSql = strSql + ("WHERE ") + extraWhere + (" ");
			}
		}
		double sumatory = 0.0;
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(strSql);
			rs.next();
			// SUM over no matching rows yields SQL NULL, which getDouble returns as 0.0, so an
			// empty match and a true sum of zero look the same.
			sumatory = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			stmt.close();
		}
		return sumatory;
	}

	/**
	 * Runs an aggregate named by function over criteria and normalizes the driver's result type.
	 */
	private static Object functionByCriteria(
			Connection conn,
			String function,
			String extraWhere,
			String criteria) throws SQLException {

		String strSql = "SELECT " + function + "(" + criteria + ") AS CALCULATION FROM GCQS_CONNECTION ";
		if (extraWhere != null) {
			if (extraWhere.trim().length() > 0) {
				strSql = strSql + ("WHERE ") + extraWhere + (" ");
			}
		}
		Object resultado = null;
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(strSql);
			if (rs.next()) {
				resultado = rs.getObject("CALCULATION");
				// BigDecimal results become Double and Timestamp results become java.sql.Date,
				// while other types pass through as the driver returns them. The result is null
				// when there is no row or the aggregate is NULL.
				if (resultado instanceof BigDecimal) {
					resultado = new Double(((BigDecimal) resultado).doubleValue());
				} else if (resultado instanceof Timestamp) {
					resultado = new java.sql.Date(((Timestamp) resultado).getTime());
				}
			}
			rs.close();
		} finally {
			stmt.close();
		}
		return resultado;
	}

	/**
	 * Largest value of criteria among the rows matching extraWhere, typed as converted by
	 * functionByCriteria.
	 */
	public static Object maxByCriteria(
			Connection conn,
			String extraWhere,
			String criteria) throws SQLException {

		return functionByCriteria(conn, "MAX", extraWhere, criteria);
	}

	/**
	 * Smallest value of criteria among the rows matching extraWhere.
	 */
	public static Object minByCriteria(
			Connection conn,
			String extraWhere,
			String criteria) throws SQLException {

		return functionByCriteria(conn, "MIN", extraWhere, criteria);
	}

	public void newId(Connection conn) throws SQLException {

		// Takes the next value from the Pool singleton's sequence keyed by the runtime class name
		// and sets it as the id, which marks CONNECTION_ID modified for the next insert.
		this.setConnectionId(Pool.getInstance().getSequence(getClass().getName()));
	}

	public void newId() throws SQLException {

		// Same as the overload above; the key comes from the Pool sequence for the runtime class
		// name.
		this.setConnectionId(Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Forward iterator that reads one row ahead, building a fresh GcqsConnection per row through
	 * loadResultSet.
	 */
	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;
		/**
		 * True while the cursor sits on a row that next() has not yet returned.
		 */
		boolean ne;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			// Advancing once here lets hasNext answer without moving the cursor; an empty result
			// makes ne false from the start.
			ne = this.rs.next();
		}

		public boolean hasNext() throws SQLException {
			return ne;
		}

		/**
		 * Builds the object from the current row first and only then advances, so each row is
		 * returned exactly once.
		 */
		public Object next() throws SQLException {
			if (hasNext()) {
				GcqsConnection gcqsConnection = new GcqsConnection();
				gcqsConnection.loadResultSet(rs);
				ne = rs.next();
				return gcqsConnection;
			} else {
				// Calling next() after the last row throws NoSuchElementException instead of
				// returning null.
				throw new NoSuchElementException();
			}
		}

		public void close() throws SQLException {
			// Closes the statement that searchIterator left open and then the ResultSet itself.
			rs.getStatement().close();
			rs.close();
		}
	}
}
