/*
 * Maps one row of the GCSM_MODULE table onto an object with twenty columns, keeping two bit words
 * that hold one bit per column: one marks the column as modified, the other marks it as SQL NULL.
 * Setters change both words. insert and update read the modified bits to build their SQL, bind
 * values in the same bit order, and then clear the bits. loadResultSet fills the object from a row
 * and clears the modified bits. update and delete match MODULE_ID together with OPTIMIST_LOCK and
 * throw GcgcCorruptedRegisterException when no row matches. The static query helpers paste
 * caller-supplied SQL fragments into their statements.
 */
package isf.persistence.gcsm;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A new instance has no modified bits and every null bit set. On such an instance insert sends
 * only OPTIMIST_LOCK, and insertAll binds NULL for every column except OPTIMIST_LOCK.
 */
public class GcsmModule {

	/**
	 * The column order here is the binding order in insertAll, and the two must change together:
	 * there are twenty columns and twenty placeholders, with OPTIMIST_LOCK last.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_MODULE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,MODULE_ID,NAME6,NAME5,NAME4,NAME3,NAME2,NAME1,NAME,DESCRIPTION6,DESCRIPTION5,DESCRIPTION4,DESCRIPTION3,DESCRIPTION2,DESCRIPTION1,DESCRIPTION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * A row is removed only when both its id and its lock counter still equal the values held in
	 * this object.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSM_MODULE WHERE MODULE_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * read uses only the first row this statement returns.
	 */
	private static final String SQL_READ = "SELECT * FROM GCSM_MODULE WHERE MODULE_ID=?";

	/**
	 * Modified bits, one per column. Every setter sets its bit, and insert and update read the
	 * bits to choose which columns to send. resetModifiedFlags clears them.
	 */
	private int __flagsMod = 0;
	/**
	 * Null bits, one per column. The word starts at -1 with all 32 bits set, so every column
	 * reports null until a setter or loadResultSet clears its bit.
	 */
	private int __flagsNul = -1;

	/**
	 * Both flag words use the same bits: 0x1 createDate, 0x2 updateDate, 0x4 updateUser, 0x8
	 * updateProgram, 0x10 optimistLock, 0x20 moduleId, then 0x40 through 0x1000 for name6 down to
	 * name, and 0x2000 through 0x80000 for description6 down to description.
	 */
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Row-version counter that update and delete compare in their WHERE clause. insert and
	 * insertAll always write 1, and update cycles it through 1 to 99.
	 */
	private long optimistLock;
	/**
	 * Locates the row in update, delete and read. newId fills it from the pool's sequence.
	 */
	private long moduleId;
	private String name6;
	private String name5;
	private String name4;
	private String name3;
	private String name2;
	private String name1;
	private String name;
	private String description6;
	private String description5;
	private String description4;
	private String description3;
	private String description2;
	private String description1;
	private String description;

	public java.sql.Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores whatever SQLLanguageHelper.simpleDateWithoutTime returns, marks bit 0x1 modified, and
	 * sets or clears the null bit from the stored result. The mask 0xFFFFFFFE clears only bit 0x1,
	 * so starting from -1 the word becomes 0xFFFFFFFE and every other column still reports null.
	 */
	public void setCreateDate(java.sql.Date newCreateDate) {
		createDate = SQLLanguageHelper
				.simpleDateWithoutTime(newCreateDate);
		__flagsMod |= 0x1;
		__flagsNul = (createDate == null) ? (__flagsNul | 0x1)
				: (__flagsNul & 0xFFFFFFFE);
	}

	/**
	 * Handles the flags the same way as setCreateDate but keeps the value exactly as given,
	 * without the helper. copy uses this setter, so a copied date is not passed through the helper
	 * again.
	 */
	public void setCreateDateExtended(java.sql.Date newCreateDate) {
		createDate = newCreateDate;
		__flagsMod |= 0x1;
		__flagsNul = (createDate == null) ? (__flagsNul | 0x1)
				: (__flagsNul & 0xFFFFFFFE);
	}

	/**
	 * Marks the column modified as well as null, so the next insert or update writes SQL NULL for
	 * it.
	 */
	public void setNullCreateDate() {
		createDate = null;
		__flagsMod |= 0x1;
		__flagsNul |= 0x1;
	}

	/**
	 * Answers from the null bit alone, not from the field.
	 */
	public boolean isNullCreateDate() {
		return ((__flagsNul & 0x1) != 0);
	}

	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Bit 0x2, where the mask 0xFFFFFFFD clears only that bit. The value goes through the same
	 * helper as setCreateDate.
	 */
	public void setUpdateDate(java.sql.Date newUpdateDate) {
		updateDate = SQLLanguageHelper
				.simpleDateWithoutTime(newUpdateDate);
		__flagsMod |= 0x2;
		__flagsNul = (updateDate == null) ? (__flagsNul | 0x2)
				: (__flagsNul & 0xFFFFFFFD);
	}

	/**
	 * Keeps the date as given and is used by copy.
	 */
	public void setUpdateDateExtended(java.sql.Date newUpdateDate) {
		updateDate = newUpdateDate;
		__flagsMod |= 0x2;
		__flagsNul = (updateDate == null) ? (__flagsNul | 0x2)
				: (__flagsNul & 0xFFFFFFFD);
	}

	public void setNullUpdateDate() {
		updateDate = null;
		__flagsMod |= 0x2;
		__flagsNul |= 0x2;
	}


	public boolean isNullUpdateDate() {
		return ((__flagsNul & 0x2) != 0);
	}

	/**
	 * Returns an empty string both for a null field and for the literal text "null". Callers
	 * therefore cannot tell these cases from an empty value and should use isNullUpdateUser to
	 * detect SQL NULL. Every String getter in this class follows this pattern.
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

	/**
	 * Stores the string as given. insert and update write a "null" text verbatim, even though the
	 * getter hides it.
	 */
	public void setUpdateUser(String newUpdateUser) {
		updateUser = newUpdateUser;
		__flagsMod |= 0x4;
		__flagsNul = (updateUser == null) ? (__flagsNul | 0x4)
				: (__flagsNul & 0xFFFFFFFB);
	}

	public void setNullUpdateUser() {
		updateUser = null;
		__flagsMod |= 0x4;
		__flagsNul |= 0x4;
	}


	public boolean isNullUpdateUser() {
		return ((__flagsNul & 0x4) != 0);
	}

	public String getUpdateProgram() {
		if (updateProgram == null) {
			return "";
		}
		if (updateProgram.equals("null")) {
			return "";
		}
		return updateProgram;
	}

	/**
	 * Bit 0x8, with mask 0xFFFFFFF7. A null argument sets the null bit.
	 */
	public void setUpdateProgram(String newUpdateProgram) {
		updateProgram = newUpdateProgram;
		__flagsMod |= 0x8;
		__flagsNul = (updateProgram == null) ? (__flagsNul | 0x8)
				: (__flagsNul & 0xFFFFFFF7);
	}

	public void setNullUpdateProgram() {
		updateProgram = null;
		__flagsMod |= 0x8;
		__flagsNul |= 0x8;
	}


	public boolean isNullUpdateProgram() {
		return ((__flagsNul & 0x8) != 0);
	}

	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * A long cannot be null, so the null bit 0x10 is always cleared. Bit 0x10 is also marked
	 * modified, but neither insert nor update reads it, because both always write OPTIMIST_LOCK
	 * themselves.
	 */
	public void setOptimistLock(long newOptimistLock) {
		optimistLock = newOptimistLock;
		__flagsMod |= 0x10;
		__flagsNul = (__flagsNul & 0xFFFFFFEF);
	}

	/**
	 * Stores 0 together with the null bit. update and delete do not check bit 0x10, so they still
	 * bind this 0 in their WHERE clause.
	 */
	public void setNullOptimistLock() {
		optimistLock = 0;
		__flagsMod |= 0x10;
		__flagsNul |= 0x10;
	}

	/**
	 * Sums the OPTIMIST_LOCK column through sumByCriteria. The criteria text becomes the WHERE
	 * clause exactly as written.
	 */
	public static double sumOptimistLock(Connection con, String criteria)
			throws java.sql.SQLException {
		return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
	}

	public boolean isNullOptimistLock() {
		return ((__flagsNul & 0x10) != 0);
	}

	public long getModuleId() {
		return moduleId;
	}

	/**
	 * Bit 0x20. As with the lock, a primitive value always clears its null bit.
	 */
	public void setModuleId(long newModuleId) {
		moduleId = newModuleId;
		__flagsMod |= 0x20;
		__flagsNul = (__flagsNul & 0xFFFFFFDF);
	}

	/**
	 * Stores 0. insert and update bind SQL NULL for MODULE_ID while this bit is set, but the WHERE
	 * clauses of update and delete still bind the field's 0.
	 */
	public void setNullModuleId() {
		moduleId = 0;
		__flagsMod |= 0x20;
		__flagsNul |= 0x20;
	}

	/**
	 * Sums the MODULE_ID column through sumByCriteria, using the same raw criteria text.
	 */
	public static double sumModuleId(Connection con, String criteria)
			throws java.sql.SQLException {
		return sumByCriteria(con, criteria, "MODULE_ID");
	}

	public boolean isNullModuleId() {
		return ((__flagsNul & 0x20) != 0);
	}

	public String getName6() {
		if (name6 == null) {
			return "";
		}
		if (name6.equals("null")) {
			return "";
		}
		return name6;
	}

	/**
	 * Bit 0x40. The name and description setters all follow this pattern, each using the next
	 * higher bit, up to 0x80000 for description.
	 */
	public void setName6(String newName6) {
		name6 = newName6;
		__flagsMod |= 0x40;
		__flagsNul = (name6 == null) ? (__flagsNul | 0x40)
				: (__flagsNul & 0xFFFFFFBF);
	}

	public void setNullName6() {
		name6 = null;
		__flagsMod |= 0x40;
		__flagsNul |= 0x40;
	}


	public boolean isNullName6() {
		return ((__flagsNul & 0x40) != 0);
	}

	public String getName5() {
		if (name5 == null) {
			return "";
		}
		if (name5.equals("null")) {
			return "";
		}
		return name5;
	}

	public void setName5(String newName5) {
		name5 = newName5;
		__flagsMod |= 0x80;
		__flagsNul = (name5 == null) ? (__flagsNul | 0x80)
				: (__flagsNul & 0xFFFFFF7F);
	}

	public void setNullName5() {
		name5 = null;
		__flagsMod |= 0x80;
		__flagsNul |= 0x80;
	}


	public boolean isNullName5() {
		return ((__flagsNul & 0x80) != 0);
	}

	public String getName4() {
		if (name4 == null) {
			return "";
		}
		if (name4.equals("null")) {
			return "";
		}
		return name4;
	}

	public void setName4(String newName4) {
		name4 = newName4;
		__flagsMod |= 0x100;
		__flagsNul = (name4 == null) ? (__flagsNul | 0x100)
				: (__flagsNul & 0xFFFFFEFF);
	}

	public void setNullName4() {
		name4 = null;
		__flagsMod |= 0x100;
		__flagsNul |= 0x100;
	}


	public boolean isNullName4() {
		return ((__flagsNul & 0x100) != 0);
	}

	public String getName3() {
		if (name3 == null) {
			return "";
		}
		if (name3.equals("null")) {
			return "";
		}
		return name3;
	}

	public void setName3(String newName3) {
		name3 = newName3;
		__flagsMod |= 0x200;
		__flagsNul = (name3 == null) ? (__flagsNul | 0x200)
				: (__flagsNul & 0xFFFFFDFF);
	}

	public void setNullName3() {
		name3 = null;
		__flagsMod |= 0x200;
		__flagsNul |= 0x200;
	}


	public boolean isNullName3() {
		return ((__flagsNul & 0x200) != 0);
	}

	public String getName2() {
		if (name2 == null) {
			return "";
		}
		if (name2.equals("null")) {
			return "";
		}
		return name2;
	}

	public void setName2(String newName2) {
		name2 = newName2;
		__flagsMod |= 0x400;
		__flagsNul = (name2 == null) ? (__flagsNul | 0x400)
				: (__flagsNul & 0xFFFFFBFF);
	}

	public void setNullName2() {
		name2 = null;
		__flagsMod |= 0x400;
		__flagsNul |= 0x400;
	}


	public boolean isNullName2() {
		return ((__flagsNul & 0x400) != 0);
	}

	public String getName1() {
		if (name1 == null) {
			return "";
		}
		if (name1.equals("null")) {
			return "";
		}
		return name1;
	}

	public void setName1(String newName1) {
		name1 = newName1;
		__flagsMod |= 0x800;
		__flagsNul = (name1 == null) ? (__flagsNul | 0x800)
				: (__flagsNul & 0xFFFFF7FF);
	}

	public void setNullName1() {
		name1 = null;
		__flagsMod |= 0x800;
		__flagsNul |= 0x800;
	}


	public boolean isNullName1() {
		return ((__flagsNul & 0x800) != 0);
	}

	public String getName() {
		if (name == null) {
			return "";
		}
		if (name.equals("null")) {
			return "";
		}
		return name;
	}

	/**
	 * Bit 0x1000, cleared by the mask 0xFFFFEFFF.
	 */
	public void setName(String newName) {
		name = newName;
		__flagsMod |= 0x1000;
		__flagsNul = (name == null) ? (__flagsNul | 0x1000)
				: (__flagsNul & 0xFFFFEFFF);
	}

	public void setNullName() {
		name = null;
		__flagsMod |= 0x1000;
		__flagsNul |= 0x1000;
	}


	public boolean isNullName() {
		return ((__flagsNul & 0x1000) != 0);
	}

	public String getDescription6() {
		if (description6 == null) {
			return "";
		}
		if (description6.equals("null")) {
			return "";
		}
		return description6;
	}

	/**
	 * Bit 0x2000, the first of the description bits.
	 */
	public void setDescription6(String newDescription6) {
		description6 = newDescription6;
		__flagsMod |= 0x2000;
		__flagsNul = (description6 == null) ? (__flagsNul | 0x2000)
				: (__flagsNul & 0xFFFFDFFF);
	}

	public void setNullDescription6() {
		description6 = null;
		__flagsMod |= 0x2000;
		__flagsNul |= 0x2000;
	}


	public boolean isNullDescription6() {
		return ((__flagsNul & 0x2000) != 0);
	}

	public String getDescription5() {
		if (description5 == null) {
			return "";
		}
		if (description5.equals("null")) {
			return "";
		}
		return description5;
	}

	public void setDescription5(String newDescription5) {
		description5 = newDescription5;
		__flagsMod |= 0x4000;
		__flagsNul = (description5 == null) ? (__flagsNul | 0x4000)
				: (__flagsNul & 0xFFFFBFFF);
	}

	public void setNullDescription5() {
		description5 = null;
		__flagsMod |= 0x4000;
		__flagsNul |= 0x4000;
	}


	public boolean isNullDescription5() {
		return ((__flagsNul & 0x4000) != 0);
	}

	public String getDescription4() {
		if (description4 == null) {
			return "";
		}
		if (description4.equals("null")) {
			return "";
		}
		return description4;
	}

	public void setDescription4(String newDescription4) {
		description4 = newDescription4;
		__flagsMod |= 0x8000;
		__flagsNul = (description4 == null) ? (__flagsNul | 0x8000)
				: (__flagsNul & 0xFFFF7FFF);
	}

	public void setNullDescription4() {
		description4 = null;
		__flagsMod |= 0x8000;
		__flagsNul |= 0x8000;
	}


	public boolean isNullDescription4() {
		return ((__flagsNul & 0x8000) != 0);
	}

	public String getDescription3() {
		if (description3 == null) {
			return "";
		}
		if (description3.equals("null")) {
			return "";
		}
		return description3;
	}

	public void setDescription3(String newDescription3) {
		description3 = newDescription3;
		__flagsMod |= 0x10000;
		__flagsNul = (description3 == null) ? (__flagsNul | 0x10000)
				: (__flagsNul & 0xFFFEFFFF);
	}

	public void setNullDescription3() {
		description3 = null;
		__flagsMod |= 0x10000;
		__flagsNul |= 0x10000;
	}


	public boolean isNullDescription3() {
		return ((__flagsNul & 0x10000) != 0);
	}

	public String getDescription2() {
		if (description2 == null) {
			return "";
		}
		if (description2.equals("null")) {
			return "";
		}
		return description2;
	}

	public void setDescription2(String newDescription2) {
		description2 = newDescription2;
		__flagsMod |= 0x20000;
		__flagsNul = (description2 == null) ? (__flagsNul | 0x20000)
				: (__flagsNul & 0xFFFDFFFF);
	}

	public void setNullDescription2() {
		description2 = null;
		__flagsMod |= 0x20000;
		__flagsNul |= 0x20000;
	}


	public boolean isNullDescription2() {
		return ((__flagsNul & 0x20000) != 0);
	}

	public String getDescription1() {
		if (description1 == null) {
			return "";
		}
		if (description1.equals("null")) {
			return "";
		}
		return description1;
	}

	public void setDescription1(String newDescription1) {
		description1 = newDescription1;
		__flagsMod |= 0x40000;
		__flagsNul = (description1 == null) ? (__flagsNul | 0x40000)
				: (__flagsNul & 0xFFFBFFFF);
	}

	public void setNullDescription1() {
		description1 = null;
		__flagsMod |= 0x40000;
		__flagsNul |= 0x40000;
	}


	public boolean isNullDescription1() {
		return ((__flagsNul & 0x40000) != 0);
	}

	public String getDescription() {
		if (description == null) {
			return "";
		}
		if (description.equals("null")) {
			return "";
		}
		return description;
	}

	/**
	 * Bit 0x80000, the highest column bit. No code in this class reads the bits above it in either
	 * word.
	 */
	public void setDescription(String newDescription) {
		description = newDescription;
		__flagsMod |= 0x80000;
		__flagsNul = (description == null) ? (__flagsNul | 0x80000)
				: (__flagsNul & 0xFFF7FFFF);
	}

	public void setNullDescription() {
		description = null;
		__flagsMod |= 0x80000;
		__flagsNul |= 0x80000;
	}


	public boolean isNullDescription() {
		return ((__flagsNul & 0x80000) != 0);
	}


	/**
	 * Builds a new instance through the public setters and, for each column, calls the null setter
	 * or the value setter according to this object's null bits. Every setter marks its bit, so the
	 * copy has all twenty modified bits set even when this object has none, and inserting the copy
	 * writes every column. Strings are taken from the fields rather than the getters, so a "null"
	 * text survives the copy. The dates are the same Date objects, passed through the Extended
	 * setters.
	 */
	public GcsmModule copy() {
		GcsmModule cpy = new GcsmModule();
		if ((__flagsNul & 0x1) != 0) {
			cpy.setNullCreateDate();
		} else {
			cpy.setCreateDateExtended(getCreateDate());
		}
		if ((__flagsNul & 0x2) != 0) {
			cpy.setNullUpdateDate();
		} else {
			cpy.setUpdateDateExtended(getUpdateDate());
		}
		if ((__flagsNul & 0x4) != 0) {
			cpy.setNullUpdateUser();
		} else {
			cpy.setUpdateUser(updateUser);
		}
		if ((__flagsNul & 0x8) != 0) {
			cpy.setNullUpdateProgram();
		} else {
			cpy.setUpdateProgram(updateProgram);
		}
		// The lock is chosen by its null bit even though it is a primitive, so a null lock copies
		// as 0 with its null bit set.
		if ((__flagsNul & 0x10) != 0) {
			cpy.setNullOptimistLock();
		} else {
			cpy.setOptimistLock(getOptimistLock());
		}
		if ((__flagsNul & 0x20) != 0) {
			cpy.setNullModuleId();
		} else {
			cpy.setModuleId(getModuleId());
		}
		if ((__flagsNul & 0x40) != 0) {
			cpy.setNullName6();
		} else {
			cpy.setName6(name6);
		}
		if ((__flagsNul & 0x80) != 0) {
			cpy.setNullName5();
		} else {
			cpy.setName5(name5);
		}
		if ((__flagsNul & 0x100) != 0) {
			cpy.setNullName4();
		} else {
			cpy.setName4(name4);
		}
		if ((__flagsNul & 0x200) != 0) {
			cpy.setNullName3();
		} else {
			cpy.setName3(name3);
		}
		if ((__flagsNul & 0x400) != 0) {
			cpy.setNullName2();
		} else {
			cpy.setName2(name2);
		}
		if ((__flagsNul & 0x800) != 0) {
			cpy.setNullName1();
		} else {
			cpy.setName1(name1);
		}
		// For a row loaded with NAME NULL, bit 0x1000 is set, so this branch runs and the copy
		// reports isNullName true.
		if ((__flagsNul & 0x1000) != 0) {
			cpy.setNullName();
		} else {
			cpy.setName(name);
		}
		if ((__flagsNul & 0x2000) != 0) {
			cpy.setNullDescription6();
		} else {
			cpy.setDescription6(description6);
		}
		if ((__flagsNul & 0x4000) != 0) {
			cpy.setNullDescription5();
		} else {
			cpy.setDescription5(description5);
		}
		if ((__flagsNul & 0x8000) != 0) {
			cpy.setNullDescription4();
		} else {
			cpy.setDescription4(description4);
		}
		if ((__flagsNul & 0x10000) != 0) {
			cpy.setNullDescription3();
		} else {
			cpy.setDescription3(description3);
		}
		if ((__flagsNul & 0x20000) != 0) {
			cpy.setNullDescription2();
		} else {
			cpy.setDescription2(description2);
		}
		if ((__flagsNul & 0x40000) != 0) {
			cpy.setNullDescription1();
		} else {
			cpy.setDescription1(description1);
		}
		if ((__flagsNul & 0x80000) != 0) {
			cpy.setNullDescription();
		} else {
			cpy.setDescription(description);
		}
		return cpy;
	}

	/**
	 * Clears the twenty column bits one at a time and leaves any higher bits alone. It is called
	 * after a successful insert, insertAll or update and at the end of loadResultSet, after which
	 * the object counts as matching its stored row.
	 */
	protected void resetModifiedFlags() {
		__flagsMod = __flagsMod & 0xFFFFFFFE;
		__flagsMod = __flagsMod & 0xFFFFFFFD;
		__flagsMod = __flagsMod & 0xFFFFFFFB;
		__flagsMod = __flagsMod & 0xFFFFFFF7;
		__flagsMod = __flagsMod & 0xFFFFFFEF;
		__flagsMod = __flagsMod & 0xFFFFFFDF;
		__flagsMod = __flagsMod & 0xFFFFFFBF;
		__flagsMod = __flagsMod & 0xFFFFFF7F;
		__flagsMod = __flagsMod & 0xFFFFFEFF;
		__flagsMod = __flagsMod & 0xFFFFFDFF;
		__flagsMod = __flagsMod & 0xFFFFFBFF;
		__flagsMod = __flagsMod & 0xFFFFF7FF;
		__flagsMod = __flagsMod & 0xFFFFEFFF;
		__flagsMod = __flagsMod & 0xFFFFDFFF;
		__flagsMod = __flagsMod & 0xFFFFBFFF;
		__flagsMod = __flagsMod & 0xFFFF7FFF;
		__flagsMod = __flagsMod & 0xFFFEFFFF;
		__flagsMod = __flagsMod & 0xFFFDFFFF;
		__flagsMod = __flagsMod & 0xFFFBFFFF;
		__flagsMod = __flagsMod & 0xFFF7FFFF;
	}

	/**
	 * Sets the same twenty bits. delete calls it, so an insert after the row is gone writes every
	 * column back.
	 */
	protected void setModifiedFlags() {
		__flagsMod = __flagsMod | 0x1;
		__flagsMod = __flagsMod | 0x2;
		__flagsMod = __flagsMod | 0x4;
		__flagsMod = __flagsMod | 0x8;
		__flagsMod = __flagsMod | 0x10;
		__flagsMod = __flagsMod | 0x20;
		__flagsMod = __flagsMod | 0x40;
		__flagsMod = __flagsMod | 0x80;
		__flagsMod = __flagsMod | 0x100;
		__flagsMod = __flagsMod | 0x200;
		__flagsMod = __flagsMod | 0x400;
		__flagsMod = __flagsMod | 0x800;
		__flagsMod = __flagsMod | 0x1000;
		__flagsMod = __flagsMod | 0x2000;
		__flagsMod = __flagsMod | 0x4000;
		__flagsMod = __flagsMod | 0x8000;
		__flagsMod = __flagsMod | 0x10000;
		__flagsMod = __flagsMod | 0x20000;
		__flagsMod = __flagsMod | 0x40000;
		__flagsMod = __flagsMod | 0x80000;
	}


	/**
	 * Writes only the columns whose modified bit is set, followed by OPTIMIST_LOCK, which always
	 * comes last and always holds 1. The column text and the parameter binding walk the bits in
	 * the same order. Any change to one must be mirrored in the other, or values land in the wrong
	 * columns.
	 */
	public boolean insert(Connection con) throws java.sql.SQLException {
		StringBuffer fieldList = new StringBuffer(246);
		StringBuffer paramList = new StringBuffer(60);
		// Separator character code: 32 is a space before the first entry and 44 is a comma before
		// each later one. For example, with only MODULE_ID and NAME modified, fieldList becomes '
		// "MODULE_ID","NAME","OPTIMIST_LOCK"' and paramList becomes ' ?,?,?'.
		int coma = 32;

		if ((__flagsMod & 0x1) != 0) {
			// Column names are wrapped in double quotes, which standard SQL treats as
			// case-sensitive identifiers. update writes the same names without quotes.
			fieldList.append((char) coma).append('"').append("CREATE_DATE")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x2) != 0) {
			fieldList.append((char) coma).append('"').append("UPDATE_DATE")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x4) != 0) {
			fieldList.append((char) coma).append('"').append("UPDATE_USER")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x8) != 0) {
			fieldList.append((char) coma).append('"').append("UPDATE_PROGRAM")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		// Bit 0x10 is skipped in this sequence because the lock column is appended unconditionally
		// after it.
		if ((__flagsMod & 0x20) != 0) {
			fieldList.append((char) coma).append('"').append("MODULE_ID")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x40) != 0) {
			fieldList.append((char) coma).append('"').append("NAME6")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x80) != 0) {
			fieldList.append((char) coma).append('"').append("NAME5")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x100) != 0) {
			fieldList.append((char) coma).append('"').append("NAME4")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x200) != 0) {
			fieldList.append((char) coma).append('"').append("NAME3")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x400) != 0) {
			fieldList.append((char) coma).append('"').append("NAME2")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x800) != 0) {
			fieldList.append((char) coma).append('"').append("NAME1")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x1000) != 0) {
			fieldList.append((char) coma).append('"').append("NAME")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x2000) != 0) {
			fieldList.append((char) coma).append('"').append("DESCRIPTION6")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x4000) != 0) {
			fieldList.append((char) coma).append('"').append("DESCRIPTION5")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x8000) != 0) {
			fieldList.append((char) coma).append('"').append("DESCRIPTION4")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x10000) != 0) {
			fieldList.append((char) coma).append('"').append("DESCRIPTION3")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x20000) != 0) {
			fieldList.append((char) coma).append('"').append("DESCRIPTION2")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x40000) != 0) {
			fieldList.append((char) coma).append('"').append("DESCRIPTION1")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}
		if ((__flagsMod & 0x80000) != 0) {
			fieldList.append((char) coma).append('"').append("DESCRIPTION")
					.append('"');
			paramList.append((char) coma).append('?');
			coma = 44;
		}

		// OPTIMIST_LOCK always closes the list. When no column is modified, coma is still 32 here,
		// which gives ' "OPTIMIST_LOCK"' and ' ?'.
		fieldList.append((char) coma).append('"').append("OPTIMIST_LOCK")
				.append('"');
		paramList.append((char) coma).append('?');
		coma = 44;

		// 35 is the length of the fixed text appended next: 'INSERT INTO ' (12), the table name
		// (11), '(' (1), ') VALUES (' (10) and ')' (1).
		StringBuffer sb = new StringBuffer(35 + fieldList.length()
				+ paramList.length());
		sb.append("INSERT INTO ").append("GCSM_MODULE").append("(");
		sb.append(fieldList).append(") VALUES (").append(paramList).append(")");

		PreparedStatement ps = null;
		// indice is the number of the next placeholder. It advances only for columns that are
		// bound, so it stays in step with paramList.
		int indice = 1;
		try {
			ps = con.prepareStatement(sb.toString());
			if ((__flagsMod & 0x1) != 0) {
				if ((__flagsNul & 0x1) != 0) {
					// A null date is bound with Types.DATE, while a non-null one goes in as a
					// Timestamp built from the Date's milliseconds.
					ps.setNull(indice, Types.DATE);
				} else {
					ps.setTimestamp(indice, new Timestamp(createDate.getTime()));
				}
				indice++;
			}
			if ((__flagsMod & 0x2) != 0) {
				if ((__flagsNul & 0x2) != 0) {
					ps.setNull(indice, Types.DATE);
				} else {
					ps.setTimestamp(indice, new Timestamp(updateDate.getTime()));
				}
				indice++;
			}
			if ((__flagsMod & 0x4) != 0) {
				if ((__flagsNul & 0x4) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, updateUser);
				}
				indice++;
			}
			if ((__flagsMod & 0x8) != 0) {
				if ((__flagsNul & 0x8) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, updateProgram);
				}
				indice++;
			}
			if ((__flagsMod & 0x20) != 0) {
				if ((__flagsNul & 0x20) != 0) {
					// A null MODULE_ID is bound as NUMERIC, and the string columns below are bound
					// as VARCHAR.
					ps.setNull(indice, Types.NUMERIC);
				} else {
					ps.setLong(indice, moduleId);
				}
				indice++;
			}
			if ((__flagsMod & 0x40) != 0) {
				if ((__flagsNul & 0x40) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name6);
				}
				indice++;
			}
			if ((__flagsMod & 0x80) != 0) {
				if ((__flagsNul & 0x80) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name5);
				}
				indice++;
			}
			if ((__flagsMod & 0x100) != 0) {
				if ((__flagsNul & 0x100) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name4);
				}
				indice++;
			}
			if ((__flagsMod & 0x200) != 0) {
				if ((__flagsNul & 0x200) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name3);
				}
				indice++;
			}
			if ((__flagsMod & 0x400) != 0) {
				if ((__flagsNul & 0x400) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name2);
				}
				indice++;
			}
			if ((__flagsMod & 0x800) != 0) {
				if ((__flagsNul & 0x800) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name1);
				}
				indice++;
			}
			if ((__flagsMod & 0x1000) != 0) {
				if ((__flagsNul & 0x1000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name);
				}
				indice++;
			}
			if ((__flagsMod & 0x2000) != 0) {
				if ((__flagsNul & 0x2000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description6);
				}
				indice++;
			}
			if ((__flagsMod & 0x4000) != 0) {
				if ((__flagsNul & 0x4000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description5);
				}
				indice++;
			}
			if ((__flagsMod & 0x8000) != 0) {
				if ((__flagsNul & 0x8000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description4);
				}
				indice++;
			}
			if ((__flagsMod & 0x10000) != 0) {
				if ((__flagsNul & 0x10000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description3);
				}
				indice++;
			}
			if ((__flagsMod & 0x20000) != 0) {
				if ((__flagsNul & 0x20000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description2);
				}
				indice++;
			}
			if ((__flagsMod & 0x40000) != 0) {
				if ((__flagsNul & 0x40000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description1);
				}
				indice++;
			}
			if ((__flagsMod & 0x80000) != 0) {
				if ((__flagsNul & 0x80000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description);
				}
				indice++;
			}

			// The last placeholder is OPTIMIST_LOCK. The field is set to 1 before execution, which
			// also marks bit 0x10 until the flags are reset below. If executeUpdate throws, the
			// field already holds 1 and the other modified bits stay set.
			ps.setLong(indice, 1);
			setOptimistLock(1L);

			ps.executeUpdate();

		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		// Reached only after executeUpdate has returned, so an insert that throws keeps all of its
		// modified bits.
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all twenty columns using the fixed SQL_INSERT_ALL and chooses NULL or the value from
	 * the null bits alone, ignoring the modified bits. A column that was never set on a new object
	 * binds NULL because its null bit starts set.
	 */
	public boolean insertAll(Connection con) throws java.sql.SQLException {
		PreparedStatement ps = null;
		int indice = 1;

		try {
			ps = con.prepareStatement(SQL_INSERT_ALL);

			// The binding order must follow SQL_INSERT_ALL's column list exactly: placeholders 1
			// to 19 carry the data columns and placeholder 20 carries OPTIMIST_LOCK.
			if ((__flagsNul & 0x1) != 0) {
				ps.setNull(indice, Types.DATE);
			} else {
				ps.setTimestamp(indice, new Timestamp(createDate.getTime()));
			}
			indice++;
			if ((__flagsNul & 0x2) != 0) {
				ps.setNull(indice, Types.DATE);
			} else {
				ps.setTimestamp(indice, new Timestamp(updateDate.getTime()));
			}
			indice++;
			if ((__flagsNul & 0x4) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, updateUser);
			}
			indice++;
			if ((__flagsNul & 0x8) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, updateProgram);
			}
			indice++;
			if ((__flagsNul & 0x20) != 0) {
				ps.setNull(indice, Types.NUMERIC);
			} else {
				ps.setLong(indice, moduleId);
			}
			indice++;
			if ((__flagsNul & 0x40) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, name6);
			}
			indice++;
			if ((__flagsNul & 0x80) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, name5);
			}
			indice++;
			if ((__flagsNul & 0x100) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, name4);
			}
			indice++;
			if ((__flagsNul & 0x200) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, name3);
			}
			indice++;
			if ((__flagsNul & 0x400) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, name2);
			}
			indice++;
			if ((__flagsNul & 0x800) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, name1);
			}
			indice++;
			if ((__flagsNul & 0x1000) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, name);
			}
			indice++;
			if ((__flagsNul & 0x2000) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, description6);
			}
			indice++;
			if ((__flagsNul & 0x4000) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, description5);
			}
			indice++;
			if ((__flagsNul & 0x8000) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, description4);
			}
			indice++;
			if ((__flagsNul & 0x10000) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, description3);
			}
			indice++;
			if ((__flagsNul & 0x20000) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, description2);
			}
			indice++;
			if ((__flagsNul & 0x40000) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, description1);
			}
			indice++;
			if ((__flagsNul & 0x80000) != 0) {
				ps.setNull(indice, Types.VARCHAR);
			} else {
				ps.setString(indice, description);
			}
			indice++;

			// Placeholder 20 is the lock, which is always 1. The field is set to match before
			// execution.
			ps.setLong(indice, 1);
			setOptimistLock(1L);

			ps.executeUpdate();
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		this.resetModifiedFlags();
		return true;
	}


	/**
	 * Sends a SET entry for each modified column plus a new lock value, and matches the row by
	 * MODULE_ID and the lock value currently held. On success it stores the new lock and clears
	 * the modified bits. A zero row count throws, which means no row had this id together with
	 * this lock value.
	 */
	public boolean update(Connection con) throws java.sql.SQLException,
			GcgcCorruptedRegisterException {
		StringBuffer setList = new StringBuffer(286);
		// Records whether any data column was modified. Bit 0x10 is not checked, so a change made
		// only through setOptimistLock counts as no change.
		boolean modificado = false;
		int coma = 32;

		if ((__flagsMod & 0x1) != 0) {
			setList.append((char) coma).append("CREATE_DATE").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x2) != 0) {
			setList.append((char) coma).append("UPDATE_DATE").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x4) != 0) {
			setList.append((char) coma).append("UPDATE_USER").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x8) != 0) {
			setList.append((char) coma).append("UPDATE_PROGRAM").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x20) != 0) {
			setList.append((char) coma).append("MODULE_ID").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x40) != 0) {
			setList.append((char) coma).append("NAME6").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x80) != 0) {
			setList.append((char) coma).append("NAME5").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x100) != 0) {
			setList.append((char) coma).append("NAME4").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x200) != 0) {
			setList.append((char) coma).append("NAME3").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x400) != 0) {
			setList.append((char) coma).append("NAME2").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x800) != 0) {
			setList.append((char) coma).append("NAME1").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x1000) != 0) {
			setList.append((char) coma).append("NAME").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x2000) != 0) {
			setList.append((char) coma).append("DESCRIPTION6").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x4000) != 0) {
			setList.append((char) coma).append("DESCRIPTION5").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x8000) != 0) {
			setList.append((char) coma).append("DESCRIPTION4").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x10000) != 0) {
			setList.append((char) coma).append("DESCRIPTION3").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x20000) != 0) {
			setList.append((char) coma).append("DESCRIPTION2").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x40000) != 0) {
			setList.append((char) coma).append("DESCRIPTION1").append("=?");
			coma = 44;
			modificado = true;
		}
		if ((__flagsMod & 0x80000) != 0) {
			setList.append((char) coma).append("DESCRIPTION").append("=?");
			coma = 44;
			modificado = true;
		}

		// Appended before the early return below, so OPTIMIST_LOCK appears in every statement that
		// actually runs.
		setList.append((char) coma).append("OPTIMIST_LOCK").append("=?");

		// When nothing is modified, returns true without touching the database, and the lock and
		// flags stay as they are.
		if (!modificado)
			return true;

		// 61 is the length of the fixed text: 'UPDATE ' (7), the table name (11), ' SET ' (5), '
		// WHERE ' (7), 'MODULE_ID' (9), '=? AND ' (7), 'OPTIMIST_LOCK' (13) and '=?' (2).
		StringBuffer sb = new StringBuffer(61 + setList.length());
		sb.append("UPDATE ").append("GCSM_MODULE").append(" SET ");
		// The WHERE clause binds the current moduleId field. If MODULE_ID was modified, the row is
		// therefore looked up by the new id, the same value the SET clause writes.
		sb.append(setList).append(" WHERE ").append(	"MODULE_ID").append("=? AND ").append(
				"OPTIMIST_LOCK").append("=?");

		PreparedStatement ps = null;
		int indice = 1;
		// Stays 0 until computed. It is copied into the field only after the statement has
		// succeeded.
		long nuevoOptimist = 0;
		try {
			ps = con.prepareStatement(sb.toString());

			if ((__flagsMod & 0x1) != 0) {
				if ((__flagsNul & 0x1) != 0) {
					ps.setNull(indice, Types.DATE);
				} else {
					ps.setTimestamp(indice, new Timestamp(createDate.getTime()));
				}
				indice++;
			}
			if ((__flagsMod & 0x2) != 0) {
				if ((__flagsNul & 0x2) != 0) {
					ps.setNull(indice, Types.DATE);
				} else {
					ps.setTimestamp(indice, new Timestamp(updateDate.getTime()));
				}
				indice++;
			}
			if ((__flagsMod & 0x4) != 0) {
				if ((__flagsNul & 0x4) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, updateUser);
				}
				indice++;
			}
			if ((__flagsMod & 0x8) != 0) {
				if ((__flagsNul & 0x8) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, updateProgram);
				}
				indice++;
			}
			if ((__flagsMod & 0x20) != 0) {
				if ((__flagsNul & 0x20) != 0) {
					ps.setNull(indice, Types.NUMERIC);
				} else {
					ps.setLong(indice, moduleId);
				}
				indice++;
			}
			if ((__flagsMod & 0x40) != 0) {
				if ((__flagsNul & 0x40) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name6);
				}
				indice++;
			}
			if ((__flagsMod & 0x80) != 0) {
				if ((__flagsNul & 0x80) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name5);
				}
				indice++;
			}
			if ((__flagsMod & 0x100) != 0) {
				if ((__flagsNul & 0x100) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name4);
				}
				indice++;
			}
			if ((__flagsMod & 0x200) != 0) {
				if ((__flagsNul & 0x200) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name3);
				}
				indice++;
			}
			if ((__flagsMod & 0x400) != 0) {
				if ((__flagsNul & 0x400) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name2);
				}
				indice++;
			}
			if ((__flagsMod & 0x800) != 0) {
				if ((__flagsNul & 0x800) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name1);
				}
				indice++;
			}
			if ((__flagsMod & 0x1000) != 0) {
				if ((__flagsNul & 0x1000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, name);
				}
				indice++;
			}
			if ((__flagsMod & 0x2000) != 0) {
				if ((__flagsNul & 0x2000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description6);
				}
				indice++;
			}
			if ((__flagsMod & 0x4000) != 0) {
				if ((__flagsNul & 0x4000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description5);
				}
				indice++;
			}
			if ((__flagsMod & 0x8000) != 0) {
				if ((__flagsNul & 0x8000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description4);
				}
				indice++;
			}
			if ((__flagsMod & 0x10000) != 0) {
				if ((__flagsNul & 0x10000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description3);
				}
				indice++;
			}
			if ((__flagsMod & 0x20000) != 0) {
				if ((__flagsNul & 0x20000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description2);
				}
				indice++;
			}
			if ((__flagsMod & 0x40000) != 0) {
				if ((__flagsNul & 0x40000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description1);
				}
				indice++;
			}
			if ((__flagsMod & 0x80000) != 0) {
				if ((__flagsNul & 0x80000) != 0) {
					ps.setNull(indice, Types.VARCHAR);
				} else {
					ps.setString(indice, description);
				}
				indice++;
			}

			// The lock cycles through 1 to 99: 5 becomes 6, 98 becomes 99, and 99 wraps to 1. Any
			// value of 99 or more, including one read from the database, becomes 1.
			if (optimistLock < 99) {
				nuevoOptimist = optimistLock + 1;
			} else {
				nuevoOptimist = 1;
			}
			// The SET placeholder for the lock follows every data column, and the two WHERE
			// placeholders, id then old lock, come after it.
			ps.setLong(indice, nuevoOptimist);
			indice++;

			ps.setLong(indice, moduleId);
			indice++;
			ps.setLong(indice, optimistLock);
			// A zero count means the row is missing or its lock differs from the one held here,
			// for example because another update ran after this object was read. The exception
			// leaves this object's lock and flags unchanged.
			if (ps.executeUpdate() == 0) {
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSM_MODULE");
			}
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		// The new lock is stored only after success, so the next update matches against the value
		// now in the row.
		setOptimistLock(nuevoOptimist);

		this.resetModifiedFlags();

		return true;
	}


	/**
	 * Deletes the row that matches both moduleId and optimistLock. As with update, a zero count
	 * throws GcgcCorruptedRegisterException with the same message.
	 */
	public boolean delete(Connection con) throws java.sql.SQLException,
			GcgcCorruptedRegisterException {
		PreparedStatement ps = null;
		int indice = 1;

		try {
			ps = con.prepareStatement(SQL_DELETE);
			ps.setLong(indice, moduleId);
			indice++;
			ps.setLong(indice, optimistLock);

			if (ps.executeUpdate() == 0) {
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSM_MODULE");
			}
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		// Afterwards all modified bits are set. The field values and null bits are unchanged.
		this.setModifiedFlags();
		return true;
	}


	/**
	 * Returns an instance loaded from the first row with this id, or null when no row matches.
	 */
	public static GcsmModule read(Connection con, long moduleId) throws java.sql.SQLException {
		GcsmModule t = new GcsmModule();
		PreparedStatement ps = null;
		int indice = 1;

		// The statement is prepared before the try, so the finally block runs only once ps exists.
		ps = con.prepareStatement(SQL_READ);
		try {
			ps.setLong(indice, moduleId);
			indice++;

			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				t.loadResultSet(rs);
			} else {
				t = null;
			}
		} finally {
			ps.close();
		}
		return t;
	}

	/**
	 * Copies the current row by column name, so the column order of SELECT * does not matter. Each
	 * wasNull call refers to the column read just before it, which is why every read is followed
	 * at once by its flag update.
	 */
	public void loadResultSet(ResultSet rs) throws java.sql.SQLException {
		// getTimestamp is called twice, and whichever call runs last reads CREATE_DATE, so wasNull
		// reports on this column. The time of day is kept, because the Date is built from the
		// timestamp's milliseconds without the helper that setCreateDate uses.
		this.createDate = rs.getTimestamp("CREATE_DATE") != null ? new java.sql.Date(
				rs.getTimestamp("CREATE_DATE").getTime()) : null;
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x1 : __flagsNul & 0xFFFFFFFE;
		this.updateDate = rs.getTimestamp("UPDATE_DATE") != null ? new java.sql.Date(
				rs.getTimestamp("UPDATE_DATE").getTime()) : null;
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x2 : __flagsNul & 0xFFFFFFFD;
		this.updateUser = rs.getString("UPDATE_USER");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x4 : __flagsNul & 0xFFFFFFFB;
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x8 : __flagsNul & 0xFFFFFFF7;
		// getLong returns 0 for SQL NULL, so only wasNull separates a stored 0 from NULL.
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x10 : __flagsNul & 0xFFFFFFEF;
		this.moduleId = rs.getLong("MODULE_ID");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x20 : __flagsNul & 0xFFFFFFDF;
		this.name6 = rs.getString("NAME6");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x40 : __flagsNul & 0xFFFFFFBF;
		this.name5 = rs.getString("NAME5");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x80 : __flagsNul & 0xFFFFFF7F;
		this.name4 = rs.getString("NAME4");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x100 : __flagsNul & 0xFFFFFEFF;
		this.name3 = rs.getString("NAME3");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x200 : __flagsNul & 0xFFFFFDFF;
		this.name2 = rs.getString("NAME2");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x400 : __flagsNul & 0xFFFFFBFF;
		this.name1 = rs.getString("NAME1");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x800 : __flagsNul & 0xFFFFF7FF;
		this.name = rs.getString("NAME");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x1000 : __flagsNul & 0xFFFFEFFF;
		this.description6 = rs.getString("DESCRIPTION6");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x2000 : __flagsNul & 0xFFFFDFFF;
		this.description5 = rs.getString("DESCRIPTION5");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x4000 : __flagsNul & 0xFFFFBFFF;
		this.description4 = rs.getString("DESCRIPTION4");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x8000 : __flagsNul & 0xFFFF7FFF;
		this.description3 = rs.getString("DESCRIPTION3");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x10000 : __flagsNul & 0xFFFEFFFF;
		this.description2 = rs.getString("DESCRIPTION2");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x20000 : __flagsNul & 0xFFFDFFFF;
		this.description1 = rs.getString("DESCRIPTION1");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x40000 : __flagsNul & 0xFFFBFFFF;
		this.description = rs.getString("DESCRIPTION");
		__flagsNul = (rs.wasNull()) ? __flagsNul | 0x80000 : __flagsNul & 0xFFF7FFFF;
		// After loading, no column counts as modified, so update on a freshly loaded object
		// returns without running any statement.
		this.resetModifiedFlags();
	}


	/**
	 * Builds SELECT * and appends the given WHERE and ORDER BY text verbatim, dropping a clause
	 * when its argument is null or blank. Every row is loaded into the Vector before returning,
	 * and the statement is closed in finally.
	 */
	public static Vector search(Connection con, String criteria, String order) throws java.sql.SQLException {
		StringBuffer query = new StringBuffer("SELECT * FROM ");
		query.append("GCSM_MODULE").append(" ");
		if ((criteria != null) && (criteria.trim().length() > 0)) {
			// For example, criteria NAME='X' with order MODULE_ID produces "SELECT * FROM
			// GCSM_MODULE WHERE NAME='X'  ORDER BY MODULE_ID ".
			query.append("WHERE ").append(criteria).append(" ");
		}
		if ((order != null) && (order.trim().length() > 0)) {
			query.append(" ORDER BY ").append(order).append(" ");
		}

		String sql = query.toString();
		Statement ps = con.createStatement();
		try {
			ResultSet rs = ps.executeQuery(sql);

			Vector result = new Vector();
			while (rs.next()) {
				GcsmModule t = new GcsmModule();
				t.loadResultSet(rs);
				result.addElement(t);
			}
			rs.close();

			return result;
		} finally {
			ps.close();
		}
	}


	/**
	 * Builds the same query as search but hands the open ResultSet to an SQLIterator that loads
	 * rows lazily. The statement stays open, and the caller must call the iterator's close to
	 * release it.
	 */
	public static ISQLIterator searchIterator(Connection con, String criteria, String order) throws java.sql.SQLException {
		StringBuffer query = new StringBuffer("SELECT * FROM ");
		query.append("GCSM_MODULE").append(" ");
		if ((criteria != null) && (criteria.trim().length() > 0)) {
			query.append("WHERE ").append(criteria).append(" ");
		}
		if ((order != null) && (order.trim().length() > 0)) {
			query.append(" ORDER BY ").append(order).append(" ");
		}

		String sql = query.toString();
		Statement ps = con.createStatement();
		try {
			ResultSet rs = ps.executeQuery(sql);

			return new SQLIterator(rs);
		} catch (SQLException e) {
			ps.close();
			throw e;
		}
	}


	/**
	 * Counts the rows matching the raw criteria text. COUNT(*) always yields exactly one row, so
	 * the result of rs.next() is not checked.
	 */
	public static long countByCriteria(Connection con, String criteria)
			throws java.sql.SQLException {
		StringBuffer query = new StringBuffer("SELECT COUNT(*) AS RECORD_COUNT FROM ");
		query.append("GCSM_MODULE").append(" ");
		if ((criteria != null) && (criteria.trim().length() > 0)) {
			query.append("WHERE ").append(criteria).append(" ");
		}

		Statement ps = con.createStatement();
		try {
			ResultSet rs = ps.executeQuery(query.toString());
			rs.next();
			long result = rs.getLong("RECORD_COUNT");
			rs.close();
			return result;
		} finally {
			ps.close();
		}
	}

	/**
	 * identificador is a column name placed inside SUM(). getDouble returns 0 when the sum is SQL
	 * NULL, as it is when no rows match, so an empty match gives 0.0.
	 */
	private static double sumByCriteria(Connection con, String criteria,
			String identificador) throws java.sql.SQLException {
		StringBuffer query = new StringBuffer("SELECT SUM(");
		query.append(identificador).append(") AS SUMATORY FROM ");
		query.append("GCSM_MODULE").append(" ");
		if ((criteria != null) && (criteria.trim().length() > 0)) {
			query.append("WHERE ").append(criteria).append(" ");
		}
		Statement ps = con.createStatement();
		try {
			ResultSet rs = ps.executeQuery(query.toString());
			rs.next();
			double result = rs.getDouble("SUMATORY");
			rs.close();
			return result;
		} finally {
			ps.close();
		}
	}


	/**
	 * Runs the aggregate named by funcion over the column identificador. A BigDecimal result
	 * becomes a Double and a Timestamp becomes a java.sql.Date; any other type is returned as is.
	 */
	private static Object functionByCriteria(Connection con, String criteria,
			String identificador, String funcion) throws java.sql.SQLException {
		StringBuffer query = new StringBuffer("SELECT ");
		query.append(funcion).append("(").append(identificador);
		query.append(") AS CALCULATION FROM ");
		query.append("GCSM_MODULE").append(" ");
		if ((criteria != null) && (criteria.trim().length() > 0)) {
			query.append("WHERE ").append(criteria).append(" ");
		}

		Statement ps = con.createStatement();
		try {
			ResultSet rs = ps.executeQuery(query.toString());
			Object result = null;
			// When there is no row the result stays null, and an aggregate that is SQL NULL, such
			// as MAX over no rows, also comes back null from getObject.
			if (rs.next()) {
				result = rs.getObject("CALCULATION");
				if (result instanceof BigDecimal) {
					result = new Double(((BigDecimal) result).doubleValue());
				} else if (result instanceof Timestamp) {
					result = new java.sql.Date(((Timestamp) result).getTime());
				}
			}
			rs.close();
			return result;
		} finally {
			ps.close();
		}
	}

	/**
	 * Largest value of the given column among the rows matching criteria, converted as described
	 * in functionByCriteria.
	 */
	public static Object maxByCriteria(Connection con, String criteria,
			String identificador) throws java.sql.SQLException {
		return functionByCriteria(con, criteria, identificador, "MAX");
	}
	/**
	 * Smallest value of the given column among the rows matching criteria, converted the same way.
	 */
	public static Object minByCriteria(Connection con, String criteria,
			String identificador) throws java.sql.SQLException {
		return functionByCriteria(con, criteria, identificador, "MIN");
	}

	/**
	 * Takes the next value from Pool's sequence, keyed by the runtime class name. It goes through
	 * setModuleId, so MODULE_ID becomes modified and non-null and insert includes it.
	 */
	public void newId(Connection con) throws java.sql.SQLException {
		this.setModuleId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Behaves exactly like the overload above.
	 */
	public void newId() throws java.sql.SQLException {
		this.setModuleId(Pool.getInstance().getSequence(this.getClass().getName()));
	}


	/**
	 * Read-ahead cursor: the constructor moves to the first row, and hasMore says whether the row
	 * under the cursor has yet to be returned.
	 */
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean hasMore;
		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			this.hasMore = this.rs.next();
		}
		public boolean hasNext() throws SQLException {
			return this.hasMore;
		}
		/**
		 * Loads the row under the cursor and then advances. With two rows, the constructor lands
		 * on row 1, the first call returns row 1 and moves to row 2, the second call returns row 2
		 * and finds no more rows, and a third call throws NoSuchElementException.
		 */
		public Object next() throws SQLException {
			if (this.hasNext()) {
				GcsmModule obj = new GcsmModule();
				obj.loadResultSet(this.rs);
				this.hasMore = this.rs.next();
				return obj;
			} else {
				throw new NoSuchElementException();
			}
		}
		/**
		 * Closes both the statement that produced the result set and the set itself. This is the
		 * only path that releases the statement opened by searchIterator.
		 */
		public void close() throws SQLException {
			this.rs.getStatement().close();
			this.rs.close();
		}
	}

}
