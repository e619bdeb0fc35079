/*
 * Holds one row of the GCSS_PROFILE_TEMPLATE table and moves it to and from the database through
 * JDBC. Two bitmask bytes track, per column, whether the value was set since the last load or save
 * and whether it is SQL NULL. Every setter updates both, and insert, insertAll, update and
 * loadResultSet read or reset them. insert and update build statements from the modified bits,
 * while update and delete match the row on PROFILE_TEMPLATE_ID plus the OPTIMIST_LOCK value held
 * locally, so a row changed elsewhere in between makes them throw. Static helpers run SELECT,
 * COUNT, SUM, MAX and MIN queries over caller-supplied WHERE and ORDER BY text.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

public class GcssProfileTemplate {

	/**
	 * Internal flags to save the modified fields
	 *
	 * @serial
	 */
	private byte __flagsMod = 0;

	/**
	 * Internal flags to save the null fields
	 *
	 * @serial
	 */
	private byte __flagsNul = -1;

	/**
	 * Each of the eight fields owns one bit in both flag bytes, in declaration order: createDate
	 * 0x01, updateDate 0x02, updateUser 0x04, updateProgram 0x08, optimistLock 0x10,
	 * profileTemplateId 0x20, name 0x40, description 0x80. A new object therefore starts with no
	 * modified bits and every null bit set.
	 */
	private Date createDate;

	private Date updateDate;

	private String updateUser;

	private String updateProgram;

	/**
	 * Version counter for optimistic locking: insert and insertAll store 1, and each update that
	 * runs a statement moves it to the next value, wrapping back to 1 once it reaches 99.
	 */
	private long optimistLock;

	private long profileTemplateId;

	private String name;

	private String description;

	/**
	 * @return Value.
	 */
	public Date getCreateDate() {
		return createDate;
	} // getCreateDate

	/**
	 * Set value without time and modified flag, update null flag.
	 *
	 * @param newVal	New value.
	 */
	public void setCreateDate(Date newVal) {
		// The value goes through SQLLanguageHelper.simpleDateWithoutTime before being stored,
		// whereas setCreateDateExtended stores the given object as is; copy uses the Extended form
		// so the duplicate keeps whatever the source held.
		createDate = SQLLanguageHelper.simpleDateWithoutTime(newVal);
		__flagsMod |= 0x1;
		// The AND promotes the byte to int, so the cast back is needed; starting from all bits set
		// (-1), -1 & 0xFE gives 0xFE, stored as byte -2, leaving only bit 0x01 clear.
		__flagsNul = (createDate == null) ? (byte) (__flagsNul | 0x01) : (byte) (__flagsNul & 0xFE);
	} // setCreateDate

	/**
	 * Allows to create extended objects.
	 *
	 * @param newVal	New value.
	 */
	public void setCreateDateExtended(Date newVal) {
		createDate = newVal;
		__flagsMod |= 0x1;
		__flagsNul = (createDate == null) ? (byte) (__flagsNul | 0x01) : (byte) (__flagsNul & 0xFE);
	} // setCreateDateExtended

	/**
	 * Set null and modified flags.
	 */
	public void setNullCreateDate() {
		createDate = null;
		__flagsMod |= 0x1;
		__flagsNul |= 0x1;
	} // setNullCreateDate

	/**
	 * @return Value.
	 */
	public boolean isNullCreateDate() {
		// Reads the flag rather than the field, so the answer matches what insert and update will
		// bind as NULL.
		return (__flagsNul & 0x1) != 0;
	} // isNullCreateDate

	/**
	 * @return Value.
	 */
	public Date getUpdateDate() {
		return updateDate;
	} // getUpdateDate

	/**
	 * Set value without time and modified flag, update null flag.
	 *
	 * @param newVal	New value.
	 */
	public void setUpdateDate(Date newVal) {
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(newVal);
		__flagsMod |= 0x2;
		__flagsNul = (updateDate == null) ? (byte) (__flagsNul | 0x02) : (byte) (__flagsNul & 0xFD);
	} // setUpdateDate

	/**
	 * Allows to create extended objects.
	 *
	 * @param newVal	New value.
	 */
	public void setUpdateDateExtended(Date newVal) {
		updateDate = newVal;
		__flagsMod |= 0x2;
		__flagsNul = (updateDate == null) ? (byte) (__flagsNul | 0x02) : (byte) (__flagsNul & 0xFD);
	} // setUpdateDateExtended

	/**
	 * Set null and modified flags.
	 */
	public void setNullUpdateDate() {
		updateDate = null;
		__flagsMod |= 0x2;
		__flagsNul |= 0x2;
	} // setNullUpdateDate

	/**
	 * @return Value.
	 */
	public boolean isNullUpdateDate() {
		return (__flagsNul & 0x2) != 0;
	} // isNullUpdateDate

	/**
	 * @return Value.
	 */
	public String getUpdateUser() {

		// A null field and the literal text "null" both come back as an empty string; only
		// isNullUpdateUser reports SQL NULL, and it stays false for a stored "null" string.
		if (updateUser == null)
			return "";
		if (updateUser.equals("null"))
			return "";
		return updateUser;
	} // getUpdateUser

	/**
	 * Set value and modified flag, update null flag.
	 *
	 * @param newVal	New value.
	 */
	public void setUpdateUser(String newVal) {
		updateUser = newVal;
		__flagsMod |= 0x4;
		__flagsNul = (updateUser == null) ? (byte) (__flagsNul | 0x04) : (byte) (__flagsNul & 0xFB);
	} // setUpdateUser

	/**
	 * Set null and modified flags.
	 */
	public void setNullUpdateUser() {
		updateUser = null;
		__flagsMod |= 0x4;
		__flagsNul |= 0x4;
	} // setNullUpdateUser

	/**
	 * @return Value.
	 */
	public boolean isNullUpdateUser() {
		return (__flagsNul & 0x4) != 0;
	} // isNullUpdateUser

	/**
	 * @return Value.
	 */
	public String getUpdateProgram() {

		if (updateProgram == null)
			return "";
		if (updateProgram.equals("null"))
			return "";
		return updateProgram;
	} // getUpdateProgram

	/**
	 * Set value and modified flag, update null flag.
	 *
	 * @param newVal	New value.
	 */
	public void setUpdateProgram(String newVal) {
		updateProgram = newVal;
		__flagsMod |= 0x8;
		__flagsNul = (updateProgram == null) ? (byte) (__flagsNul | 0x08) : (byte) (__flagsNul & 0xF7);
	} // setUpdateProgram

	/**
	 * Set null and modified flags.
	 */
	public void setNullUpdateProgram() {
		updateProgram = null;
		__flagsMod |= 0x8;
		__flagsNul |= 0x8;
	} // setNullUpdateProgram

	/**
	 * @return Value.
	 */
	public boolean isNullUpdateProgram() {
		return (__flagsNul & 0x8) != 0;
	} // isNullUpdateProgram

	/**
	 * @return Value.
	 */
	public long getOptimistLock() {
		return optimistLock;
	} // getOptimistLock

	/**
	 * Set value and modified flag, unset null flag.
	 *
	 * @param newVal	New value.
	 */
	public void setOptimistLock(long newVal) {
		optimistLock = newVal;
		__flagsMod |= 0x10;
		// A primitive long cannot hold null, so any set value clears the null bit unconditionally.
		__flagsNul = (byte) (__flagsNul & 0xEF);
	} // setOptimistLock

	/**
	 * Set null and modified flags.
	 */
	public void setNullOptimistLock() {
		// The field falls back to 0, so getOptimistLock returns 0 while isNullOptimistLock reports
		// true.
		optimistLock = 0L;
		__flagsMod |= 0x10;
		__flagsNul |= 0x10;
	} // setNullOptimistLock

	public static double sumOptimistLock(Connection conn, String criteria) throws java.sql.SQLException {
		// Delegates to sumByCriteria over the OPTIMIST_LOCK column; the criteria text becomes the
		// WHERE clause.
		return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
	} // sumOptimistLock

	/**
	 * @return Value.
	 */
	public boolean isNullOptimistLock() {
		return (__flagsNul & 0x10) != 0;
	} // isNullOptimistLock

	/**
	 * @return Value.
	 */
	public long getProfileTemplateId() {
		return profileTemplateId;
	} // getProfileTemplateId

	/**
	 * Set value and modified flag, unset null flag.
	 *
	 * @param newVal	New value.
	 */
	public void setProfileTemplateId(long newVal) {
		profileTemplateId = newVal;
		__flagsMod |= 0x20;
		__flagsNul = (byte) (__flagsNul & 0xDF);
	} // setProfileTemplateId

	/**
	 * Set null and modified flags.
	 */
	public void setNullProfileTemplateId() {
		profileTemplateId = 0L;
		__flagsMod |= 0x20;
		__flagsNul |= 0x20;
	} // setNullProfileTemplateId

	public static double sumProfileTemplateId(Connection conn, String criteria) throws java.sql.SQLException {
		// Same path as sumOptimistLock, summing PROFILE_TEMPLATE_ID instead.
		return sumByCriteria(conn, criteria, "PROFILE_TEMPLATE_ID");
	} // sumProfileTemplateId

	/**
	 * @return Value.
	 */
	public boolean isNullProfileTemplateId() {
		return (__flagsNul & 0x20) != 0;
	} // isNullProfileTemplateId

	/**
	 * @return Value.
	 */
	public String getName() {

		// Same empty-string mapping as getUpdateUser; use isNullName to detect SQL NULL.
		if (name == null)
			return "";
		if (name.equals("null"))
			return "";
		return name;
	} // getName

	/**
	 * Set value and modified flag, update null flag.
	 *
	 * @param newVal	New value.
	 */
	public void setName(String newVal) {
		name = newVal;
		__flagsMod |= 0x40;
		__flagsNul = (name == null) ? (byte) (__flagsNul | 0x40) : (byte) (__flagsNul & 0xBF);
	} // setName

	/**
	 * Set null and modified flags.
	 */
	public void setNullName() {
		name = null;
		__flagsMod |= 0x40;
		__flagsNul |= 0x40;
	} // setNullName

	/**
	 * @return Value.
	 */
	public boolean isNullName() {
		return (__flagsNul & 0x40) != 0;
	} // isNullName

	/**
	 * @return Value.
	 */
	public String getDescription() {

		if (description == null)
			return "";
		if (description.equals("null"))
			return "";
		return description;
	} // getDescription

	/**
	 * Set value and modified flag, update null flag.
	 *
	 * @param newVal	New value.
	 */
	public void setDescription(String newVal) {
		description = newVal;
		__flagsMod |= 0x80;
		__flagsNul = (description == null) ? (byte) (__flagsNul | 0x80) : (byte) (__flagsNul & 0x7F);
	} // setDescription

	/**
	 * Set null and modified flags.
	 */
	public void setNullDescription() {
		description = null;
		__flagsMod |= 0x80;
		__flagsNul |= 0x80;
	} // setNullDescription

	/**
	 * @return Value.
	 */
	public boolean isNullDescription() {
		return (__flagsNul & 0x80) != 0;
	} // isNullDescription

	/**
	 * @return The copied object.
	 */
	public GcssProfileTemplate copy() {
		GcssProfileTemplate tmp = new GcssProfileTemplate();
		// Every branch goes through a setter, so the copy ends with all eight modified bits set
		// and null bits matching this object; an insert on the copy therefore writes every column.
		// Fields are assigned by reference, so the copy shares the same Date instances as this
		// object.
		if ((__flagsNul & 0x01) != 0)
			tmp.setNullCreateDate();
		else
			tmp.setCreateDateExtended(createDate);
		if ((__flagsNul & 0x02) != 0)
			tmp.setNullUpdateDate();
		else
			tmp.setUpdateDateExtended(updateDate);
		if ((__flagsNul & 0x04) != 0)
			tmp.setNullUpdateUser();
		else
			tmp.setUpdateUser(updateUser);
		if ((__flagsNul & 0x08) != 0)
			tmp.setNullUpdateProgram();
		else
			tmp.setUpdateProgram(updateProgram);
		if ((__flagsNul & 0x10) != 0)
			tmp.setNullOptimistLock();
		else
			tmp.setOptimistLock(getOptimistLock());
		if ((__flagsNul & 0x20) != 0)
			tmp.setNullProfileTemplateId();
		else
			tmp.setProfileTemplateId(getProfileTemplateId());
		if ((__flagsNul & 0x40) != 0)
			tmp.setNullName();
		else
			tmp.setName(name);
		if ((__flagsNul & 0x80) != 0)
			tmp.setNullDescription();
		else
			tmp.setDescription(description);
		return tmp;
	} // copy

	/**
	 * Resets 'modified' flags for each field.
	 */
	protected void resetModifiedFlags() {
		// Each mask clears one bit, so after all eight lines __flagsMod is 0.
		__flagsMod &= 0xFE;
		__flagsMod &= 0xFD;
		__flagsMod &= 0xFB;
		__flagsMod &= 0xF7;
		__flagsMod &= 0xEF;
		__flagsMod &= 0xDF;
		__flagsMod &= 0xBF;
		__flagsMod &= 0x7F;

	} // resetModifiedFlags

	/**
	 * Sets 'modified' flags.
	 */
	protected void setModifiedFlags() {
		// After all eight lines every bit is set (byte -1), marking every field for the next
		// insert or update.
		__flagsMod |= 0x1;
		__flagsMod |= 0x2;
		__flagsMod |= 0x4;
		__flagsMod |= 0x8;
		__flagsMod |= 0x10;
		__flagsMod |= 0x20;
		__flagsMod |= 0x40;
		__flagsMod |= 0x80;

	} // setModifiedFlags

	/**
	 * Saves the register in the database. <p>
	 *
	 * Saves at the database only the values
	 * of the fields that have been modified.
	 *
	 * @param	conn		Database connection.
	 *
	 * @return				Always true.
	 *
	 * @throws	java.sql.SQLException
	 */
	public boolean insert(Connection conn) throws java.sql.SQLException {

		StringBuffer insColums = new StringBuffer(6 * 19 + 1);
		StringBuffer insValues = new StringBuffer(6 * 4 + 4);
		java.sql.PreparedStatement psInsert = null;
		String sSQL = null;
		int iaux = 1;
		String coma = "";

		// Columns are appended in bit order, each adding one "?" to insValues, and coma is empty
		// only before the first one. The binding block below must follow the same order because
		// iaux counts positions. Example: with only name and description modified the SQL is
		// INSERT INTO GCSS_PROFILE_TEMPLATE("NAME","DESCRIPTION","OPTIMIST_LOCK") VALUES (?,?,?).
		if ((__flagsMod & 0x1) != 0) {
			insColums.append(coma);
			insColums.append("\"");
			insColums.append("CREATE_DATE");
			insColums.append("\"");
			insValues.append(coma);
			insValues.append("?");
			coma = ",";
		}

		if ((__flagsMod & 0x2) != 0) {
			insColums.append(coma);
			insColums.append("\"");
			insColums.append("UPDATE_DATE");
			insColums.append("\"");
			insValues.append(coma);
			insValues.append("?");
			coma = ",";
		}

		if ((__flagsMod & 0x4) != 0) {
			insColums.append(coma);
			insColums.append("\"");
			insColums.append("UPDATE_USER");
			insColums.append("\"");
			insValues.append(coma);
			insValues.append("?");
			coma = ",";
		}

		if ((__flagsMod & 0x8) != 0) {
			insColums.append(coma);
			insColums.append("\"");
			insColums.append("UPDATE_PROGRAM");
			insColums.append("\"");
			insValues.append(coma);
			insValues.append("?");
			coma = ",";
		}

		// Bit 0x10 for optimistLock is not tested here; its column is always appended last below.
		if ((__flagsMod & 0x20) != 0) {
			insColums.append(coma);
			insColums.append("\"");
			insColums.append("PROFILE_TEMPLATE_ID");
			insColums.append("\"");
			insValues.append(coma);
			insValues.append("?");
			coma = ",";
		}

		if ((__flagsMod & 0x40) != 0) {
			insColums.append(coma);
			insColums.append("\"");
			insColums.append("NAME");
			insColums.append("\"");
			insValues.append(coma);
			insValues.append("?");
			coma = ",";
		}

		if ((__flagsMod & 0x80) != 0) {
			insColums.append(coma);
			insColums.append("\"");
			insColums.append("DESCRIPTION");
			insColums.append("\"");
			insValues.append(coma);
			insValues.append("?");
			coma = ",";
		}

		// OPTIMIST_LOCK is added whether or not it was modified, so every inserted row starts at
		// version 1, bound below.
		insColums.append(coma);
		insColums.append("\"");
		insColums.append("OPTIMIST_LOCK");
		insColums.append("\"");
		insValues.append(coma);
		insValues.append("?");
		coma = ",";

		sSQL = new StringBuffer(26 + coma.length() + insColums.length() + insValues.length()).append("INSERT INTO GCSS_PROFILE_TEMPLATE(").append(insColums.toString()).append(") VALUES (").append(insValues.toString()).append(")").toString();

		try {
			psInsert = conn.prepareStatement(sSQL);

			// Each modified field takes the next placeholder: a set null bit binds SQL NULL with
			// the column's type, otherwise the value. Dates are bound as Timestamp from getTime(),
			// so any time part held by the Date reaches the database.
			if ((__flagsMod & 0x1) != 0) {
				if ((__flagsNul & 0x01) != 0)
					psInsert.setNull(iaux, java.sql.Types.DATE);
				else
					psInsert.setTimestamp(iaux, new Timestamp(createDate.getTime()));
				iaux++;
			}

			if ((__flagsMod & 0x2) != 0) {
				if ((__flagsNul & 0x02) != 0)
					psInsert.setNull(iaux, java.sql.Types.DATE);
				else
					psInsert.setTimestamp(iaux, new Timestamp(updateDate.getTime()));
				iaux++;
			}

			if ((__flagsMod & 0x4) != 0) {
				if ((__flagsNul & 0x04) != 0)
					psInsert.setNull(iaux, java.sql.Types.VARCHAR);
				else
					psInsert.setString(iaux, updateUser);
				iaux++;
			}

			if ((__flagsMod & 0x8) != 0) {
				if ((__flagsNul & 0x08) != 0)
					psInsert.setNull(iaux, java.sql.Types.VARCHAR);
				else
					psInsert.setString(iaux, updateProgram);
				iaux++;
			}

			if ((__flagsMod & 0x20) != 0) {
				if ((__flagsNul & 0x20) != 0)
					psInsert.setNull(iaux, java.sql.Types.NUMERIC);
				else
					psInsert.setLong(iaux, profileTemplateId);
				iaux++;
			}

			if ((__flagsMod & 0x40) != 0) {
				if ((__flagsNul & 0x40) != 0)
					psInsert.setNull(iaux, java.sql.Types.VARCHAR);
				else
					psInsert.setString(iaux, name);
				iaux++;
			}

			if ((__flagsMod & 0x80) != 0) {
				if ((__flagsNul & 0x80) != 0)
					psInsert.setNull(iaux, java.sql.Types.VARCHAR);
				else
					psInsert.setString(iaux, description);
				iaux++;
			}

			// The last placeholder is always OPTIMIST_LOCK; the local copy is set to 1 as well so
			// a later update on this object matches the new row.
			psInsert.setLong(iaux, 1L);
			setOptimistLock(1L);

			psInsert.executeUpdate();
		} finally {
			if (psInsert != null)
				psInsert.close();
		}

		// Runs only after executeUpdate succeeds; on an exception the modified bits stay set, so a
		// retry binds the same columns. It also clears the 0x10 bit that setOptimistLock just
		// raised.
		resetModifiedFlags();

		return true;
	} // insert

	/**
	 * Saves the register in the database. <p>
	 *
	 * Save all the fields to the database.
	 *
	 * @param	conn		Database connection.
	 *
	 * @return				Always true.
	 *
	 * @throws	java.sql.SQLException.
	 */
	public boolean insertAll(Connection conn) throws java.sql.SQLException {

		// Unlike insert, every column is listed and bound regardless of the modified bits, with
		// the null bits choosing NULL or value; the bind order below must match this list.
		String insColumns = "CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,PROFILE_TEMPLATE_ID,NAME,DESCRIPTION,OPTIMIST_LOCK";
		String insValues = "?,?,?,?,?,?,?,?";
		java.sql.PreparedStatement psInsert = null;
		String sSQL = null;
		int iaux = 1;

		sSQL = "INSERT INTO GCSS_PROFILE_TEMPLATE(" + insColumns + ") VALUES(" + insValues + ")";

		try {
			psInsert = conn.prepareStatement(sSQL);

			// Every setter and loadResultSet keep the null bit in step with the field, so
			// createDate.getTime() runs only when the field holds a Date.
			if ((__flagsNul & 0x01) != 0)
				psInsert.setNull(iaux, java.sql.Types.DATE);
			else
				psInsert.setTimestamp(iaux, new Timestamp(createDate.getTime()));
			iaux++;

			if ((__flagsNul & 0x02) != 0)
				psInsert.setNull(iaux, java.sql.Types.DATE);
			else
				psInsert.setTimestamp(iaux, new Timestamp(updateDate.getTime()));
			iaux++;

			if ((__flagsNul & 0x04) != 0)
				psInsert.setNull(iaux, java.sql.Types.VARCHAR);
			else
				psInsert.setString(iaux, updateUser);
			iaux++;

			if ((__flagsNul & 0x08) != 0)
				psInsert.setNull(iaux, java.sql.Types.VARCHAR);
			else
				psInsert.setString(iaux, updateProgram);
			iaux++;

			if ((__flagsNul & 0x20) != 0)
				psInsert.setNull(iaux, java.sql.Types.NUMERIC);
			else
				psInsert.setLong(iaux, profileTemplateId);
			iaux++;

			if ((__flagsNul & 0x40) != 0)
				psInsert.setNull(iaux, java.sql.Types.VARCHAR);
			else
				psInsert.setString(iaux, name);
			iaux++;

			if ((__flagsNul & 0x80) != 0)
				psInsert.setNull(iaux, java.sql.Types.VARCHAR);
			else
				psInsert.setString(iaux, description);
			iaux++;

			psInsert.setLong(iaux, 1L);
			setOptimistLock(1L);

			psInsert.executeUpdate();
		} finally {
			if (psInsert != null)
				psInsert.close();
		}

		resetModifiedFlags();

		return true;
	} // insertAll

	/**
	 * Save modify fields, store in the database. <p>
	 *
	 * @param	conn	Database connection.
	 *
	 * @return			Always true.
	 *
	 * @throws	java.sql.SQLException
	 */
	public boolean update(Connection conn) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {

		StringBuffer upColums = new StringBuffer(6 * 19 + 1);
		java.sql.PreparedStatement psUpdate = null;
		String coma = "";
		String sSQL = null;
		int iaux = 1;
		long alterSec = 0L;
		boolean ret = false;

		// ret records whether any column other than OPTIMIST_LOCK was modified; if none was, no
		// statement runs and the method still returns true.
		if ((__flagsMod & 0x1) != 0) {
			upColums.append(coma);
			upColums.append("CREATE_DATE").append("=?");
			coma = ",";
			ret = true;
		}

		if ((__flagsMod & 0x2) != 0) {
			upColums.append(coma);
			upColums.append("UPDATE_DATE").append("=?");
			coma = ",";
			ret = true;
		}

		if ((__flagsMod & 0x4) != 0) {
			upColums.append(coma);
			upColums.append("UPDATE_USER").append("=?");
			coma = ",";
			ret = true;
		}

		if ((__flagsMod & 0x8) != 0) {
			upColums.append(coma);
			upColums.append("UPDATE_PROGRAM").append("=?");
			coma = ",";
			ret = true;
		}

		if ((__flagsMod & 0x20) != 0) {
			upColums.append(coma);
			upColums.append("PROFILE_TEMPLATE_ID").append("=?");
			coma = ",";
			ret = true;
		}

		if ((__flagsMod & 0x40) != 0) {
			upColums.append(coma);
			upColums.append("NAME").append("=?");
			coma = ",";
			ret = true;
		}

		if ((__flagsMod & 0x80) != 0) {
			upColums.append(coma);
			upColums.append("DESCRIPTION").append("=?");
			coma = ",";
			ret = true;
		}

		// OPTIMIST_LOCK=? is always the last SET item, followed by the two WHERE placeholders.
		upColums.append(coma);
		upColums.append("OPTIMIST_LOCK").append("=?");
		coma = ",";

		if (ret) {
			sSQL = new StringBuffer(29 + coma.length() + upColums.length()).append("UPDATE GCSS_PROFILE_TEMPLATE SET ").append(upColums.toString()).append(" WHERE PROFILE_TEMPLATE_ID=? AND OPTIMIST_LOCK=?").toString();
			try {
				psUpdate = conn.prepareStatement(sSQL);

				if ((__flagsMod & 0x1) != 0) {
					if ((__flagsNul & 0x01) != 0)
						psUpdate.setNull(iaux, java.sql.Types.DATE);
					else
						psUpdate.setTimestamp(iaux, new Timestamp(createDate.getTime()));
					iaux++;
				}

				if ((__flagsMod & 0x2) != 0) {
					if ((__flagsNul & 0x02) != 0)
						psUpdate.setNull(iaux, java.sql.Types.DATE);
					else
						psUpdate.setTimestamp(iaux, new Timestamp(updateDate.getTime()));
					iaux++;
				}

				if ((__flagsMod & 0x4) != 0) {
					if ((__flagsNul & 0x04) != 0)
						psUpdate.setNull(iaux, java.sql.Types.VARCHAR);
					else
						psUpdate.setString(iaux, updateUser);
					iaux++;
				}

				if ((__flagsMod & 0x8) != 0) {
					if ((__flagsNul & 0x08) != 0)
						psUpdate.setNull(iaux, java.sql.Types.VARCHAR);
					else
						psUpdate.setString(iaux, updateProgram);
					iaux++;
				}

				if ((__flagsMod & 0x20) != 0) {
					if ((__flagsNul & 0x20) != 0)
						psUpdate.setNull(iaux, java.sql.Types.NUMERIC);
					else
						psUpdate.setLong(iaux, profileTemplateId);
					iaux++;
				}

				if ((__flagsMod & 0x40) != 0) {
					if ((__flagsNul & 0x40) != 0)
						psUpdate.setNull(iaux, java.sql.Types.VARCHAR);
					else
						psUpdate.setString(iaux, name);
					iaux++;
				}

				if ((__flagsMod & 0x80) != 0) {
					if ((__flagsNul & 0x80) != 0)
						psUpdate.setNull(iaux, java.sql.Types.VARCHAR);
					else
						psUpdate.setString(iaux, description);
					iaux++;
				}

				// The new version wraps within the cycle: 5 becomes 6, 99 becomes 1, and any value
				// above 99 also becomes 1.
				alterSec = optimistLock < 99 ? optimistLock + 1 : 1;
				psUpdate.setLong(iaux, alterSec);
				iaux++;
				// The WHERE binds the current profileTemplateId field, which is the new value if
				// setProfileTemplateId ran after loading, together with the lock value held before
				// this update.
				psUpdate.setLong(iaux, profileTemplateId);
				iaux++;
				psUpdate.setLong(iaux, optimistLock);

				int n = psUpdate.executeUpdate();
				// Zero rows means no row has this id with this lock value, for example because
				// another save already advanced OPTIMIST_LOCK or the row was deleted; the local
				// lock and modified bits are then left unchanged.
				if (n == 0)
					throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSS_PROFILE_TEMPLATE");
			} finally {
				if (psUpdate != null)
					psUpdate.close();
			}

			// Adopting alterSec lets the next update on this object match the row just written.
			setOptimistLock(alterSec);
			resetModifiedFlags();
		}

		return true;
	} // update

	/**
	 * Delete the register of the database. <p>
	 * @param	conn	Database connection.
	 * @return			Always true.
	 *
	 * @throws	java.sql.SQLException
	 */
	public boolean delete(Connection conn) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {

		java.sql.PreparedStatement psDelete = null;
		// Matches on both id and version, so a delete after another writer's update removes
		// nothing and throws below.
		String sql = "DELETE FROM GCSS_PROFILE_TEMPLATE WHERE PROFILE_TEMPLATE_ID=? AND OPTIMIST_LOCK=?";
		int iaux = 1;

		try {
			psDelete = conn.prepareStatement(sql);
			psDelete.setLong(iaux, profileTemplateId);
			iaux++;
			psDelete.setLong(iaux, optimistLock);

			int n = psDelete.executeUpdate();
			if (n == 0)
				throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSS_PROFILE_TEMPLATE");
		} finally {
			if (psDelete != null)
				psDelete.close();
		}

		// Marks every field modified so that a following insert writes all columns back, for
		// instance to recreate the deleted row.
		setModifiedFlags();

		return true;
	} // delete

	/**
	 * Loads the entire register.
	 *
	 * @param	conn			Database connection.
	 *
	 * @param	profileTemplateId	Key for find.
	 *
	 * @return	instance		An instance of object, or null if not found.
	 *
	 * @throws	java.sql.SQLException.
	 */
	public static GcssProfileTemplate read(Connection conn, long profileTemplateId) throws java.sql.SQLException {
		// Only the first matching row is loaded; when none matches the method returns null rather
		// than an empty object.
		GcssProfileTemplate instance = new GcssProfileTemplate();
		java.sql.PreparedStatement psSelect = null;
		String sSQL = "SELECT * FROM GCSS_PROFILE_TEMPLATE WHERE PROFILE_TEMPLATE_ID=?";
		int iaux = 1;
		psSelect = conn.prepareStatement(sSQL);
		try {
			psSelect.setLong(iaux, profileTemplateId);
			iaux++;

			java.sql.ResultSet rs = psSelect.executeQuery();
			if (rs.next())
				instance.loadResultSet(rs);
			else
				instance = null;
		} finally {
			psSelect.close();
		}

		return instance;
	} // read

	/**
	 * Load the columns of the Result Set on the class.
	 *
	 * @param			rs Result Set.
	 *
	 * @throws java.sql.SQLException
	 */
	public void loadResultSet(java.sql.ResultSet rs) throws java.sql.SQLException {
		// Each column is read and rs.wasNull() checked before the next read, since wasNull reports
		// only on the latest getter call. For a non-null date the column is fetched again and its
		// milliseconds kept in a java.sql.Date, time part included.
		java.util.Date dtAux = null;

		dtAux = rs.getTimestamp("CREATE_DATE");
		if (dtAux != null)
			createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x1) : (byte) (__flagsNul & 0xFE);

		dtAux = rs.getTimestamp("UPDATE_DATE");
		if (dtAux != null)
			updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x2) : (byte) (__flagsNul & 0xFD);

		updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x4) : (byte) (__flagsNul & 0xFB);

		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x8) : (byte) (__flagsNul & 0xF7);

		// getLong returns 0 for SQL NULL, so the null bit, not the value, tells a missing lock or
		// id from a real 0.
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x10) : (byte) (__flagsNul & 0xEF);

		profileTemplateId = rs.getLong("PROFILE_TEMPLATE_ID");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x20) : (byte) (__flagsNul & 0xDF);

		name = rs.getString("NAME");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x40) : (byte) (__flagsNul & 0xBF);

		description = rs.getString("DESCRIPTION");
		__flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x80) : (byte) (__flagsNul & 0x7F);

		// Fields are assigned directly rather than through setters, and this reset clears any bits
		// left from before, so a freshly loaded object has nothing to save until a setter runs.
		resetModifiedFlags();
	} // loadResultSet

	/**
	 * criteria and order are inserted verbatim after WHERE and ORDER BY; null or blank values drop
	 * the clause. Each row becomes a newly loaded object, and no match yields an empty Vector.
	 */
	public static java.util.Vector search(Connection conn, String criteria, String order) throws java.sql.SQLException {
		String sSQL = "SELECT * FROM GCSS_PROFILE_TEMPLATE ";
		if (criteria != null && criteria.trim().length() > 0) {
			sSQL += "WHERE " + criteria + " ";
		}
		if (order != null && order.trim().length() > 0) {
			sSQL += " ORDER BY " + order + " ";
		}
		java.sql.Statement stmt = conn.createStatement();
		java.util.Vector v = new java.util.Vector();
		try {
			java.sql.ResultSet rs = stmt.executeQuery(sSQL);
			while (rs.next()) {
				GcssProfileTemplate beanAux = new GcssProfileTemplate();
				beanAux.loadResultSet(rs);
				v.addElement(beanAux);
			}
			rs.close();
		} finally {
			stmt.close();
		}
		return v;
	} // search

	/**
	 * On success the Statement stays open behind the returned iterator, and the caller must call
	 * close on it to release both; only if executeQuery throws is the Statement closed here.
	 */
	public static ISQLIterator searchIterator(Connection conn, String criteria, String order) throws java.sql.SQLException {
		String sSQL = "SELECT * FROM GCSS_PROFILE_TEMPLATE ";
		if (criteria != null && criteria.trim().length() > 0) {
			sSQL += "WHERE " + criteria + " ";
		}
		if (order != null && order.trim().length() > 0) {
			sSQL += " ORDER BY " + order + " ";
		}
		java.sql.Statement stmt = conn.createStatement();
		try {
			java.sql.ResultSet rs = stmt.executeQuery(sSQL);
			return new SQLIterator(rs);
		} catch (java.sql.SQLException e) {
			stmt.close();
			throw e;
		}
	} // searchIterator

	/**
	 * COUNT(*) returns exactly one row even when nothing matches, so rs.next() is called without
	 * checking its result.
	 */
	public static long countByCriteria(Connection conn, String criteria) throws java.sql.SQLException {
		String sSQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_PROFILE_TEMPLATE ";
		if (criteria != null && criteria.trim().length() > 0) {
			sSQL += "WHERE " + criteria + " ";
		}
		java.sql.Statement stmt = conn.createStatement();
		long ret;
		try {
			java.sql.ResultSet rs = stmt.executeQuery(sSQL);
			rs.next();

			ret = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			stmt.close();
		}
		return ret;
	} // countByCriteria

	/**
	 * field is spliced into the SQL as a column expression. When no row matches, SUM yields SQL
	 * NULL and getDouble turns that into 0.0.
	 */
	private static double sumByCriteria(Connection conn, String criteria, String field) throws java.sql.SQLException {
		String sSQL = "SELECT SUM(" + field + ") AS SUMATORY FROM GCSS_PROFILE_TEMPLATE ";
		if (criteria != null && criteria.trim().length() > 0) {
			sSQL += "WHERE " + criteria + " ";
		}
		java.sql.Statement stmt = conn.createStatement();
		double ret;
		try {
			java.sql.ResultSet rs = stmt.executeQuery(sSQL);
			rs.next();

			ret = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			stmt.close();
		}
		return ret;
	} // sumByCriteria

	/**
	 * function and field are spliced in as SQL text. BigDecimal results become Double and
	 * Timestamp results become java.sql.Date with the time part kept; other types come back as the
	 * driver returns them, and no row gives null.
	 */
	private static Object functionByCriteria(Connection conn, String criteria, String field, String function) throws java.sql.SQLException {
		String sSQL = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCSS_PROFILE_TEMPLATE ";
		if (criteria != null && criteria.trim().length() > 0) {
			sSQL += "WHERE " + criteria + " ";
		}
		java.sql.Statement stmt = conn.createStatement();
		Object obj = null;
		try {
			java.sql.ResultSet rs = stmt.executeQuery(sSQL);
			if (rs.next()) {
				obj = rs.getObject("CALCULATION");
				if (obj instanceof java.math.BigDecimal)
					obj = new Double(((java.math.BigDecimal) obj).doubleValue());
				else if (obj instanceof java.sql.Timestamp)
					obj = new Date(((java.sql.Timestamp) obj).getTime());
			}

			rs.close();
		} finally {
			stmt.close();
		}
		return obj;
	} // functionByCriteria

	/**
	 * For example maxByCriteria(conn, null, "OPTIMIST_LOCK") runs SELECT MAX(OPTIMIST_LOCK) AS
	 * CALCULATION over the whole table.
	 */
	public static Object maxByCriteria(Connection conn, String criteria, String field) throws java.sql.SQLException {
		return functionByCriteria(conn, criteria, field, "MAX");
	} // maxByCriteria

	public static Object minByCriteria(Connection conn, String criteria, String field) throws java.sql.SQLException {
		return functionByCriteria(conn, criteria, field, "MIN");
	} // minByCriteria

	/**
	 * Look-ahead cursor: ne holds whether rs sits on an unread row. The constructor advances to
	 * the first row, and next loads the current row then advances, so hasNext never moves the
	 * cursor and may be called repeatedly.
	 */
	protected static class SQLIterator implements ISQLIterator {
		java.sql.ResultSet rs;
		boolean ne;

		public SQLIterator(java.sql.ResultSet rs) throws java.sql.SQLException {
			this.rs = rs;
			this.ne = this.rs.next();
		} // SQLIterator

		public boolean hasNext() throws java.sql.SQLException {
			return ne;
		} // hasNext

		public Object next() throws java.sql.SQLException {
			if (!hasNext())
				throw new java.util.NoSuchElementException();
			GcssProfileTemplate beanAux = new GcssProfileTemplate();
			beanAux.loadResultSet(rs);
			ne = rs.next();
			return beanAux;
		} // next

		public void close() throws java.sql.SQLException {
			// Closes the Statement that searchIterator left open, then the result set; a
			// successful searchIterator releases its Statement only through this method.
			rs.getStatement().close();
			rs.close();
		} // close
	} // SQLIterator

	/**
	 * Both overloads take the next value from Pool's sequence keyed by this class's fully
	 * qualified name and store it through setProfileTemplateId, which marks the id modified and
	 * not null; call before insert so the row gets its key.
	 */
	public void newId(Connection conn) throws SQLException {
		setProfileTemplateId(Pool.getInstance().getSequence(getClass().getName()));
	}

	public void newId() throws SQLException {
		setProfileTemplateId(Pool.getInstance().getSequence(getClass().getName()));
	}
} // GcssProfileTemplate
