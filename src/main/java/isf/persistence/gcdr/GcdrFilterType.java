/*
 * Maps one row of the GCDR_FILTER_TYPE table to an object with eight columns and reads and writes
 * it over JDBC. Two bit masks hold per-column state: one marks columns whose value is SQL NULL,
 * the other marks columns changed since the last load or write. Setters update both masks, and
 * insert and update build their column lists and bind their parameters only from the changed bits,
 * in one fixed column order, so placeholders and bind indices line up. loadResultSet, insert,
 * insertAll and update clear the changed bits, while delete sets all of them. Static search, count
 * and aggregate methods build SQL text around caller-supplied clause strings.
 */
package isf.persistence.gcdr;

import isf.db.Pool;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

public class GcdrFilterType
{
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private String idType;
	private String name;
	private String operatorIdList;
	private String mask;

	// Constantes de la clase
	private static final String
		SQL_INSERT_ALL = "INSERT INTO GCDR_FILTER_TYPE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_TYPE,NAME,OPERATOR_ID_LIST,MASK) VALUES(?,?,?,?,?,?,?,?)",
		SQL_DELETE = "DELETE FROM GCDR_FILTER_TYPE WHERE ID_TYPE=?",
		SQL_READ = "SELECT * FROM GCDR_FILTER_TYPE WHERE ID_TYPE=?";

	/**
	 * One bit per column: 0x01 createDate, 0x02 updateDate, 0x04 updateUser, 0x08 updateProgram,
	 * 0x10 idType, 0x20 name, 0x40 operatorIdList, 0x80 mask; starting at 0xFF means a new object
	 * reports every column as NULL until a setter or loadResultSet clears its bit.
	 */
	private byte __flagsNul = (byte)0xFF;
	/**
	 * Same bit layout as __flagsNul, but a set bit means the column takes part in insert and
	 * update; a new object starts with no column marked.
	 */
	private byte __flagsMod = (byte)0x00;

	public Date getCreateDate() {
		return this.createDate;
	}

	/**
	 * Stores whatever SQLLanguageHelper.simpleDateWithoutTime returns and derives the null bit
	 * from that stored result, not from the argument; the modified bit is set even when the value
	 * is null.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		this.__flagsMod |= (byte)0x01L;
		// A null field sets bit 0x01, a non-null one clears it with mask 0xFE, leaving the other
		// seven bits as they were; insert, insertAll and update rely on a clear bit meaning the
		// field can be dereferenced.
		this.__flagsNul = (this.createDate == null) ? (byte)(this.__flagsNul | 0x01L) : (byte)(this.__flagsNul & 0xFEL);
	}
	
	/**
	 * setCreateDateExtended
	 *
	 * A diferencia de <b>setCreateDate</b>, este metodo setea la referencia exacta del atributo.
	 */
	public void setCreateDateExtended(Date createDate) {
    	// copy uses this path, so a copied object shares the same Date instance and skips the
    	// helper conversion.
    	this.createDate = createDate;
		this.__flagsMod |= (byte)0x01L;
		this.__flagsNul = (this.createDate == null) ? (byte)(this.__flagsNul | 0x01L) : (byte)(this.__flagsNul & 0xFEL);
	}

	/**
	 * Marks the column both NULL and modified, so the next insert or update writes an explicit SQL
	 * NULL for it.
	 */
	public void setNullCreateDate() {
		this.createDate = null;
		this.__flagsMod |= (byte)0x01L;
		this.__flagsNul |= (byte)0x01L;
	}

	/**
	 * Reports the flag bit, not the field; the two agree because every writer of the field updates
	 * the bit with it.
	 */
	public boolean isNullCreateDate() {
		return ((this.__flagsNul & 0x01L) != 0L);
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		this.__flagsMod |= (byte)0x02L;
		this.__flagsNul = (this.updateDate == null) ? (byte)(this.__flagsNul | 0x02L) : (byte)(this.__flagsNul & 0xFDL);
	}
	
	/**
	 * setUpdateDateExtended
	 *
	 * A diferencia de <b>setUpdateDate</b>, este metodo setea la referencia exacta del atributo.
	 */
	public void setUpdateDateExtended(Date updateDate) {
    	this.updateDate = updateDate;
		this.__flagsMod |= (byte)0x02L;
		this.__flagsNul = (this.updateDate == null) ? (byte)(this.__flagsNul | 0x02L) : (byte)(this.__flagsNul & 0xFDL);
	}

	public void setNullUpdateDate() {
		this.updateDate = null;
		this.__flagsMod |= (byte)0x02L;
		this.__flagsNul |= (byte)0x02L;
	}

	public boolean isNullUpdateDate() {
		return ((this.__flagsNul & 0x02L) != 0L);
	}

	/**
	 * Returns an empty string both for a null field and for the literal text "null", so callers
	 * must use isNullUpdateUser to tell a real SQL NULL apart; the other string getters follow the
	 * same rule.
	 */
	public String getUpdateUser() {
		if (this.updateUser == null)
			return "";
		if (this.updateUser.equals("null"))
			return "";
		return this.updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		this.__flagsMod |= (byte)0x04L;
		this.__flagsNul = (this.updateUser == null) ? (byte)(this.__flagsNul | 0x04L) : (byte)(this.__flagsNul & 0xFBL);
	}

	public void setNullUpdateUser() {
		this.updateUser = null;
		this.__flagsMod |= (byte)0x04L;
		this.__flagsNul |= (byte)0x04L;
	}

	public boolean isNullUpdateUser() {
		return ((this.__flagsNul & 0x04L) != 0L);
	}

	public String getUpdateProgram() {
		if (this.updateProgram == null)
			return "";
		if (this.updateProgram.equals("null"))
			return "";
		return this.updateProgram;
	}

	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		this.__flagsMod |= (byte)0x08L;
		this.__flagsNul = (this.updateProgram == null) ? (byte)(this.__flagsNul | 0x08L) : (byte)(this.__flagsNul & 0xF7L);
	}

	public void setNullUpdateProgram() {
		this.updateProgram = null;
		this.__flagsMod |= (byte)0x08L;
		this.__flagsNul |= (byte)0x08L;
	}

	public boolean isNullUpdateProgram() {
		return ((this.__flagsNul & 0x08L) != 0L);
	}

	public String getIdType() {
		if (this.idType == null)
			return "";
		if (this.idType.equals("null"))
			return "";
		return this.idType;
	}

	/**
	 * update and delete bind the current idType in their WHERE clause, so after this setter
	 * changes it they address the row holding the new value.
	 */
	public void setIdType(String idType) {
		this.idType = idType;
		this.__flagsMod |= (byte)0x10L;
		this.__flagsNul = (this.idType == null) ? (byte)(this.__flagsNul | 0x10L) : (byte)(this.__flagsNul & 0xEFL);
	}

	public void setNullIdType() {
		this.idType = null;
		this.__flagsMod |= (byte)0x10L;
		this.__flagsNul |= (byte)0x10L;
	}

	public boolean isNullIdType() {
		return ((this.__flagsNul & 0x10L) != 0L);
	}

	public String getName() {
		if (this.name == null)
			return "";
		if (this.name.equals("null"))
			return "";
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
		this.__flagsMod |= (byte)0x20L;
		this.__flagsNul = (this.name == null) ? (byte)(this.__flagsNul | 0x20L) : (byte)(this.__flagsNul & 0xDFL);
	}

	public void setNullName() {
		this.name = null;
		this.__flagsMod |= (byte)0x20L;
		this.__flagsNul |= (byte)0x20L;
	}

	public boolean isNullName() {
		return ((this.__flagsNul & 0x20L) != 0L);
	}

	public String getOperatorIdList() {
		if (this.operatorIdList == null)
			return "";
		if (this.operatorIdList.equals("null"))
			return "";
		return this.operatorIdList;
	}

	public void setOperatorIdList(String operatorIdList) {
		this.operatorIdList = operatorIdList;
		this.__flagsMod |= (byte)0x40L;
		this.__flagsNul = (this.operatorIdList == null) ? (byte)(this.__flagsNul | 0x40L) : (byte)(this.__flagsNul & 0xBFL);
	}

	public void setNullOperatorIdList() {
		this.operatorIdList = null;
		this.__flagsMod |= (byte)0x40L;
		this.__flagsNul |= (byte)0x40L;
	}

	public boolean isNullOperatorIdList() {
		return ((this.__flagsNul & 0x40L) != 0L);
	}

	public String getMask() {
		if (this.mask == null)
			return "";
		if (this.mask.equals("null"))
			return "";
		return this.mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
		this.__flagsMod |= (byte)0x80L;
		this.__flagsNul = (this.mask == null) ? (byte)(this.__flagsNul | 0x80L) : (byte)(this.__flagsNul & 0x7FL);
	}

	public void setNullMask() {
		this.mask = null;
		this.__flagsMod |= (byte)0x80L;
		this.__flagsNul |= (byte)0x80L;
	}

	public boolean isNullMask() {
		return ((this.__flagsNul & 0x80L) != 0L);
	}

	/**
	 * Every branch calls a setter, so the copy ends with all eight modified bits set and its
	 * insert writes every column, null ones as explicit NULLs. String setters receive the raw
	 * field rather than the getter result, so a stored "null" text is preserved as text instead of
	 * turning into an empty string.
	 */
	public GcdrFilterType copy() {
		GcdrFilterType copyVO = new GcdrFilterType();
		if ((this.__flagsNul & 0x01L) != 0L)
			copyVO.setNullCreateDate();
		else
			copyVO.setCreateDateExtended(this.getCreateDate());
		if ((this.__flagsNul & 0x02L) != 0L)
			copyVO.setNullUpdateDate();
		else
			copyVO.setUpdateDateExtended(this.getUpdateDate());
		if ((this.__flagsNul & 0x04L) != 0L)
			copyVO.setNullUpdateUser();
		else
			copyVO.setUpdateUser(this.updateUser);
		if ((this.__flagsNul & 0x08L) != 0L)
			copyVO.setNullUpdateProgram();
		else
			copyVO.setUpdateProgram(this.updateProgram);
		if ((this.__flagsNul & 0x10L) != 0L)
			copyVO.setNullIdType();
		else
			copyVO.setIdType(this.idType);
		if ((this.__flagsNul & 0x20L) != 0L)
			copyVO.setNullName();
		else
			copyVO.setName(this.name);
		if ((this.__flagsNul & 0x40L) != 0L)
			copyVO.setNullOperatorIdList();
		else
			copyVO.setOperatorIdList(this.operatorIdList);
		if ((this.__flagsNul & 0x80L) != 0L)
			copyVO.setNullMask();
		else
			copyVO.setMask(this.mask);
		return copyVO;
	}

	/**
	 * The eight masks together clear every bit, leaving __flagsMod at 0x00; called once the object
	 * matches the database row.
	 */
	protected void resetModifiedFlags() {
		this.__flagsMod &= (byte)0xFEL;	// createDate
		this.__flagsMod &= (byte)0xFDL;	// updateDate
		this.__flagsMod &= (byte)0xFBL;	// updateUser
		this.__flagsMod &= (byte)0xF7L;	// updateProgram
		this.__flagsMod &= (byte)0xEFL;	// idType
		this.__flagsMod &= (byte)0xDFL;	// name
		this.__flagsMod &= (byte)0xBFL;	// operatorIdList
		this.__flagsMod &= (byte)0x7FL;	// mask
	}

	/**
	 * Marks all eight columns modified, leaving 0xFF, so the next insert or update sends every
	 * column.
	 */
	protected void setModifiedFlags() {
		this.__flagsMod |= (byte)0x01L;	// createDate
		this.__flagsMod |= (byte)0x02L;	// updateDate
		this.__flagsMod |= (byte)0x04L;	// updateUser
		this.__flagsMod |= (byte)0x08L;	// updateProgram
		this.__flagsMod |= (byte)0x10L;	// idType
		this.__flagsMod |= (byte)0x20L;	// name
		this.__flagsMod |= (byte)0x40L;	// operatorIdList
		this.__flagsMod |= (byte)0x80L;	// mask
	}

	/**
	 * Two passes over the modified bits, in the same column order: the first builds the quoted
	 * column list and matching '?' list, the second binds values at increasing indices. __firstCol
	 * is a space before the first column and a comma afterwards; with only idType and name
	 * modified the SQL is INSERT INTO GCDR_FILTER_TYPE( "ID_TYPE","NAME") VALUES ( ?,?).
	 */
	public boolean insert(Connection conn) throws java.sql.SQLException {
		StringBuffer sqlCols = new StringBuffer(102);
		StringBuffer sqlVals = new StringBuffer(24);
		int __firstCol = ' ';
		if ((this.__flagsMod & 0x01L) != 0L) {	// createDate
			sqlCols.append((char)__firstCol);
			sqlCols.append('"').append("CREATE_DATE").append('"');
			sqlVals.append((char)__firstCol);
			sqlVals.append('?');
			__firstCol = ',';
		}
		if ((this.__flagsMod & 0x02L) != 0L) {	// updateDate
			sqlCols.append((char)__firstCol);
			sqlCols.append('"').append("UPDATE_DATE").append('"');
			sqlVals.append((char)__firstCol);
			sqlVals.append('?');
			__firstCol = ',';
		}
		if ((this.__flagsMod & 0x04L) != 0L) {	// updateUser
			sqlCols.append((char)__firstCol);
			sqlCols.append('"').append("UPDATE_USER").append('"');
			sqlVals.append((char)__firstCol);
			sqlVals.append('?');
			__firstCol = ',';
		}
		if ((this.__flagsMod & 0x08L) != 0L) {	// updateProgram
			sqlCols.append((char)__firstCol);
			sqlCols.append('"').append("UPDATE_PROGRAM").append('"');
			sqlVals.append((char)__firstCol);
			sqlVals.append('?');
			__firstCol = ',';
		}
		if ((this.__flagsMod & 0x10L) != 0L) {	// idType
			sqlCols.append((char)__firstCol);
			sqlCols.append('"').append("ID_TYPE").append('"');
			sqlVals.append((char)__firstCol);
			sqlVals.append('?');
			__firstCol = ',';
		}
		if ((this.__flagsMod & 0x20L) != 0L) {	// name
			sqlCols.append((char)__firstCol);
			sqlCols.append('"').append("NAME").append('"');
			sqlVals.append((char)__firstCol);
			sqlVals.append('?');
			__firstCol = ',';
		}
		if ((this.__flagsMod & 0x40L) != 0L) {	// operatorIdList
			sqlCols.append((char)__firstCol);
			sqlCols.append('"').append("OPERATOR_ID_LIST").append('"');
			sqlVals.append((char)__firstCol);
			sqlVals.append('?');
			__firstCol = ',';
		}
		if ((this.__flagsMod & 0x80L) != 0L) {	// mask
			sqlCols.append((char)__firstCol);
			sqlCols.append('"').append("MASK").append('"');
			sqlVals.append((char)__firstCol);
			sqlVals.append('?');
			__firstCol = ',';
		}
		// Capacity is only an initial size; StringBuffer grows if the column text is longer.
		StringBuffer sql = new StringBuffer(40 + sqlCols.length() + sqlVals.length());
		sql.append("INSERT INTO GCDR_FILTER_TYPE(");
		sql.append(sqlCols);
		sql.append(") VALUES (");
		sql.append(sqlVals);
		sql.append(")");
	
		// i counts bound parameters; it advances only inside a modified block, matching one '?'
		// per listed column.
		int i = 1;
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(sql.toString());

			if ((this.__flagsMod & 0x01L) != 0L) {	// createDate
				if ((this.__flagsNul & 0x01L) != 0) {
					ps.setNull(i, java.sql.Types.DATE);
				} else {
					// Dates are sent as Timestamps built from getTime, so whatever time of day the
					// Date holds reaches the driver; NULL is declared with type DATE.
					ps.setTimestamp(i, new java.sql.Timestamp((this.createDate.getTime())));
				}
				++i;
			}
			if ((this.__flagsMod & 0x02L) != 0L) {	// updateDate
				if ((this.__flagsNul & 0x02L) != 0) {
					ps.setNull(i, java.sql.Types.DATE);
				} else {
					ps.setTimestamp(i, new java.sql.Timestamp((this.updateDate.getTime())));
				}
				++i;
			}
			if ((this.__flagsMod & 0x04L) != 0L) {	// updateUser
				if ((this.__flagsNul & 0x04L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.updateUser);
				}
				++i;
			}
			if ((this.__flagsMod & 0x08L) != 0L) {	// updateProgram
				if ((this.__flagsNul & 0x08L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.updateProgram);
				}
				++i;
			}
			if ((this.__flagsMod & 0x10L) != 0L) {	// idType
				if ((this.__flagsNul & 0x10L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.idType);
				}
				++i;
			}
			if ((this.__flagsMod & 0x20L) != 0L) {	// name
				if ((this.__flagsNul & 0x20L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.name);
				}
				++i;
			}
			if ((this.__flagsMod & 0x40L) != 0L) {	// operatorIdList
				if ((this.__flagsNul & 0x40L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.operatorIdList);
				}
				++i;
			}
			if ((this.__flagsMod & 0x80L) != 0L) {	// mask
				if ((this.__flagsNul & 0x80L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.mask);
				}
				++i;
			}
			ps.executeUpdate();
		} finally {
			if (ps != null) ps.close();
		 }
		// Reached only when executeUpdate returns normally; if it throws, the modified bits stay
		// set and a retry sends the same columns.
		this.resetModifiedFlags();
		return true;
	}

	/**
	 * Ignores the modified bits and always binds all eight columns of SQL_INSERT_ALL in their
	 * declared order, using the null bits to choose between setNull and the stored value.
	 */
	public boolean insertAll(Connection conn) throws java.sql.SQLException {
		// Prepare the SQL sentence
	
		int i = 1;
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(SQL_INSERT_ALL);

			// A clear null bit guarantees createDate is non-null here, since setters and
			// loadResultSet keep bit and field in step; otherwise getTime would throw.
			if ((this.__flagsNul & 0x01L) != 0) {	// createDate
				ps.setNull(i, java.sql.Types.DATE);
			} else {
				ps.setTimestamp(i, new java.sql.Timestamp((this.createDate.getTime())));
			}
			++i;
			if ((this.__flagsNul & 0x02L) != 0) {	// updateDate
				ps.setNull(i, java.sql.Types.DATE);
			} else {
				ps.setTimestamp(i, new java.sql.Timestamp((this.updateDate.getTime())));
			}
			++i;
			if ((this.__flagsNul & 0x04L) != 0) {	// updateUser
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, this.updateUser);
			}
			++i;
			if ((this.__flagsNul & 0x08L) != 0) {	// updateProgram
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, this.updateProgram);
			}
			++i;
			if ((this.__flagsNul & 0x10L) != 0) {	// idType
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, this.idType);
			}
			++i;
			if ((this.__flagsNul & 0x20L) != 0) {	// name
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, this.name);
			}
			++i;
			if ((this.__flagsNul & 0x40L) != 0) {	// operatorIdList
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, this.operatorIdList);
			}
			++i;
			if ((this.__flagsNul & 0x80L) != 0) {	// mask
				ps.setNull(i, java.sql.Types.VARCHAR);
			} else {
				ps.setString(i, this.mask);
			}
			++i;
			ps.executeUpdate();
		} finally {
			if (ps != null) ps.close();
		 }
		// Clears the modified bits only after the row was written, as in insert.
		this.resetModifiedFlags();
	
		return true;
	}

	/**
	 * Builds a SET list from the modified columns and appends WHERE ID_TYPE=?. With name and mask
	 * modified the SQL is UPDATE GCDR_FILTER_TYPE SET  NAME=?,MASK=? WHERE ID_TYPE=?, binding name
	 * at 1, mask at 2 and idType at 3.
	 */
	public boolean update(Connection conn) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
		boolean __somethingChanged = false;
		StringBuffer sqlSets = new StringBuffer(118);
		int __firstMod = ' ';

		if ((this.__flagsMod & 0x01L) != 0L) {
			sqlSets.append((char)__firstMod).append("CREATE_DATE").append("=?");
			__firstMod = ',';
			__somethingChanged = true;
		}

		if ((this.__flagsMod & 0x02L) != 0L) {
			sqlSets.append((char)__firstMod).append("UPDATE_DATE").append("=?");
			__firstMod = ',';
			__somethingChanged = true;
		}

		if ((this.__flagsMod & 0x04L) != 0L) {
			sqlSets.append((char)__firstMod).append("UPDATE_USER").append("=?");
			__firstMod = ',';
			__somethingChanged = true;
		}

		if ((this.__flagsMod & 0x08L) != 0L) {
			sqlSets.append((char)__firstMod).append("UPDATE_PROGRAM").append("=?");
			__firstMod = ',';
			__somethingChanged = true;
		}

		if ((this.__flagsMod & 0x10L) != 0L) {
			sqlSets.append((char)__firstMod).append("ID_TYPE").append("=?");
			__firstMod = ',';
			__somethingChanged = true;
		}

		if ((this.__flagsMod & 0x20L) != 0L) {
			sqlSets.append((char)__firstMod).append("NAME").append("=?");
			__firstMod = ',';
			__somethingChanged = true;
		}

		if ((this.__flagsMod & 0x40L) != 0L) {
			sqlSets.append((char)__firstMod).append("OPERATOR_ID_LIST").append("=?");
			__firstMod = ',';
			__somethingChanged = true;
		}

		if ((this.__flagsMod & 0x80L) != 0L) {
			sqlSets.append((char)__firstMod).append("MASK").append("=?");
			__firstMod = ',';
			__somethingChanged = true;
		}

		// With no modified column no statement is prepared and the database is not touched; true
		// is still returned.
		if (!__somethingChanged) return true;
	
		// Prepare the SQL sentence
		StringBuffer sql = new StringBuffer(44 + sqlSets.length());
		sql.append("UPDATE GCDR_FILTER_TYPE SET ").append(sqlSets.toString()).append(" WHERE ID_TYPE=?");
	
		// Parameters are bound in the same order the SET list was built, so the running index
		// matches each placeholder.
		int i = 1;
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(sql.toString());

			if ((this.__flagsMod & 0x01L) != 0L) {	// createDate
				if ((this.__flagsNul & 0x01L) != 0) {
					ps.setNull(i, java.sql.Types.DATE);
				} else {
					ps.setTimestamp(i, new java.sql.Timestamp((this.createDate.getTime())));
				}
				++i;
			}
			if ((this.__flagsMod & 0x02L) != 0L) {	// updateDate
				if ((this.__flagsNul & 0x02L) != 0) {
					ps.setNull(i, java.sql.Types.DATE);
				} else {
					ps.setTimestamp(i, new java.sql.Timestamp((this.updateDate.getTime())));
				}
				++i;
			}
			if ((this.__flagsMod & 0x04L) != 0L) {	// updateUser
				if ((this.__flagsNul & 0x04L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.updateUser);
				}
				++i;
			}
			if ((this.__flagsMod & 0x08L) != 0L) {	// updateProgram
				if ((this.__flagsNul & 0x08L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.updateProgram);
				}
				++i;
			}
			if ((this.__flagsMod & 0x10L) != 0L) {	// idType
				if ((this.__flagsNul & 0x10L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.idType);
				}
				++i;
			}
			if ((this.__flagsMod & 0x20L) != 0L) {	// name
				if ((this.__flagsNul & 0x20L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.name);
				}
				++i;
			}
			if ((this.__flagsMod & 0x40L) != 0L) {	// operatorIdList
				if ((this.__flagsNul & 0x40L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.operatorIdList);
				}
				++i;
			}
			if ((this.__flagsMod & 0x80L) != 0L) {	// mask
				if ((this.__flagsNul & 0x80L) != 0) {
					ps.setNull(i, java.sql.Types.VARCHAR);
				} else {
					ps.setString(i, this.mask);
				}
				++i;
			}
			// The key parameter always follows the SET values, at the index one past the last
			// modified column.
			ps.setString(i++, this.idType);
			// Execute the sql statement
			if (ps.executeUpdate() == 0) {
				// Zero affected rows means no row has this idType; the exception skips
				// resetModifiedFlags, so the changes stay pending.
				throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCDR_FILTER_TYPE");
			}
		} finally {
			if (ps != null) ps.close();
		 }
		this.resetModifiedFlags();
	
		return true;
	}

	/**
	 * Deletes by idType and throws GcgcCorruptedRegisterException when no row matched; after
	 * success all columns are marked modified, so a later insert writes the full row back.
	 */
	public boolean delete(Connection conn) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
		// Prepare the SQL sentence
	
		int i = 1;
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(SQL_DELETE);

			ps.setString(i++, this.idType);
			// Execute the sql statement
			if (ps.executeUpdate() == 0) {
				throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCDR_FILTER_TYPE");
			}
		} finally {
			if (ps != null) ps.close();
		 }
		this.setModifiedFlags();
	
		return true;
	}

	/**
	 * Returns null when no row matches; otherwise only the first row is loaded. Closing the
	 * statement in finally also closes its result set under JDBC rules.
	 */
	public static GcdrFilterType read(Connection conn, String idType_0) throws java.sql.SQLException {
		GcdrFilterType vo = new GcdrFilterType();
		ResultSet resultSet = null;
	
		PreparedStatement ps = conn.prepareStatement(SQL_READ);
		try {
			int i = 1;
			// ID_TYPE
			ps.setString(i++, idType_0);

			resultSet = ps.executeQuery();
	
			if (resultSet.next()) {
				vo.loadResultSet(resultSet);
			} else {
				vo = null;
			}
		} finally {
			ps.close();
		}
	
		return vo;
	}

	/**
	 * Fields are assigned directly, bypassing the setters and the date helper, and each null bit
	 * comes from wasNull right after that column's read; ending with resetModifiedFlags means a
	 * freshly loaded object has no pending changes.
	 */
	public void loadResultSet(ResultSet resultSet) throws java.sql.SQLException {
		// When the timestamp is non-null it is read a second time to build the Date, keeping its
		// milliseconds; wasNull then reflects that last read of the same column.
		if (resultSet.getTimestamp("CREATE_DATE") != null) {
			this.createDate = new java.sql.Date(resultSet.getTimestamp("CREATE_DATE").getTime());
		} else {
			this.createDate = null;
		}
		this.__flagsNul = (resultSet.wasNull()) ? (byte)(this.__flagsNul | 0x01L) : (byte)(this.__flagsNul & 0xFEL);

		if (resultSet.getTimestamp("UPDATE_DATE") != null) {
			this.updateDate = new java.sql.Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
		} else {
			this.updateDate = null;
		}
		this.__flagsNul = (resultSet.wasNull()) ? (byte)(this.__flagsNul | 0x02L) : (byte)(this.__flagsNul & 0xFDL);

		this.updateUser = resultSet.getString("UPDATE_USER");
		this.__flagsNul = (resultSet.wasNull()) ? (byte)(this.__flagsNul | 0x04L) : (byte)(this.__flagsNul & 0xFBL);

		this.updateProgram = resultSet.getString("UPDATE_PROGRAM");
		this.__flagsNul = (resultSet.wasNull()) ? (byte)(this.__flagsNul | 0x08L) : (byte)(this.__flagsNul & 0xF7L);

		this.idType = resultSet.getString("ID_TYPE");
		this.__flagsNul = (resultSet.wasNull()) ? (byte)(this.__flagsNul | 0x10L) : (byte)(this.__flagsNul & 0xEFL);

		this.name = resultSet.getString("NAME");
		this.__flagsNul = (resultSet.wasNull()) ? (byte)(this.__flagsNul | 0x20L) : (byte)(this.__flagsNul & 0xDFL);

		this.operatorIdList = resultSet.getString("OPERATOR_ID_LIST");
		this.__flagsNul = (resultSet.wasNull()) ? (byte)(this.__flagsNul | 0x40L) : (byte)(this.__flagsNul & 0xBFL);

		this.mask = resultSet.getString("MASK");
		this.__flagsNul = (resultSet.wasNull()) ? (byte)(this.__flagsNul | 0x80L) : (byte)(this.__flagsNul & 0x7FL);

		this.resetModifiedFlags();
	}

	/**
	 * clause and order are inserted verbatim as SQL text, and null or blank values are left out.
	 * For clause NAME='X' and order NAME the SQL is SELECT * FROM GCDR_FILTER_TYPE WHERE NAME='X'
	 * ORDER BY NAME. Every row is loaded into its own object; no match yields an empty Vector.
	 */
	public static Vector search(Connection conn, String clause, String order) throws java.sql.SQLException {
		String sql = "SELECT * FROM GCDR_FILTER_TYPE ";
		if (clause != null && clause.trim().length() > 0) {
			sql += "WHERE "+clause+" ";
		}
		if (order != null && order.trim().length() > 0) {
			sql += " ORDER BY "+order+" ";
		}

		Statement st = conn.createStatement();
		Vector v = new Vector();
		try {
			ResultSet resultSet = st.executeQuery(sql);

			while (resultSet.next()) {
				GcdrFilterType vo = new GcdrFilterType();
				vo.loadResultSet(resultSet);
				v.addElement(vo);
			}

			resultSet.close();
		} finally {
			st.close();
		}

		return v;
	}

	/**
	 * On success the statement stays open and belongs to the returned iterator, whose close must
	 * be called to release it; if the query or the iterator's first read fails, the statement is
	 * closed here and the exception rethrown.
	 */
	public static ISQLIterator searchIterator(Connection conn, String clause, String order) throws java.sql.SQLException {
		String sql = "SELECT * FROM GCDR_FILTER_TYPE ";
		if (clause != null && clause.trim().length() > 0)
			sql += "WHERE " + clause + " ";
		if (order != null && order.trim().length() > 0)
			sql += " ORDER BY " + order + " ";

		Statement st = conn.createStatement();
		try {
			ResultSet resultSet = st.executeQuery(sql);
			SQLIterator sqlIterator = new SQLIterator(resultSet);
			return sqlIterator;
		} catch (java.sql.SQLException e) {
			st.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always yields exactly one row, so the result of next() is not checked.
	 */
	public static long countByCriteria(Connection conn, String clause) throws java.sql.SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCDR_FILTER_TYPE ";
		if (clause != null && clause.trim().length() > 0) {
			sql += "WHERE "+clause+" ";
		}

		Statement st = conn.createStatement();
		long sumatory;
		try {
			ResultSet resultSet = st.executeQuery(sql);
			resultSet.next();
			sumatory = resultSet.getLong("RECORD_COUNT");
			resultSet.close();
		} finally {
			st.close();
		}

		return sumatory;
	}

	/**
	 * Under JDBC, getDouble returns 0 when SUM yields SQL NULL, as it does when no row matches, so
	 * an empty match and a true zero sum look the same.
	 */
	private static double sumByCriteria(Connection conn, String clause, String column) throws java.sql.SQLException {
		String sql = "SELECT SUM("+column+") AS SUMATORY FROM GCDR_FILTER_TYPE ";
		if (clause != null && clause.trim().length() > 0) {
			sql += "WHERE "+clause+" ";
		}

		Statement st = conn.createStatement();
		double sumatory;
		try {
			ResultSet resultSet = st.executeQuery(sql);
			resultSet.next();
			sumatory = resultSet.getDouble("SUMATORY");
			resultSet.close();
		} finally {
			st.close();
		}

		return sumatory;
	}

	/**
	 * function and column are pasted into the SQL as given. A BigDecimal result becomes a Double
	 * and a Timestamp becomes a java.sql.Date, for example MAX over CREATE_DATE; other types are
	 * returned as the driver gives them, and null means no row or a NULL result.
	 */
	private static Object functionByCriteria(Connection conn, String clause, String column, String function)
		throws java.sql.SQLException
	{
		String sql = "SELECT "+function+"("+column+") AS CALCULATION FROM GCDR_FILTER_TYPE ";
		if (clause != null && clause.trim().length() > 0) {
			sql += "WHERE "+clause+" ";
		}

		Statement st = conn.createStatement();
		Object result = null;
		try {
			ResultSet resultSet = st.executeQuery(sql);
			if (resultSet.next()) {
				result = resultSet.getObject("CALCULATION");
				if (result instanceof java.math.BigDecimal) {
					result = Double.valueOf(((java.math.BigDecimal)result).doubleValue());
				} else
				if (result instanceof java.sql.Timestamp) {
					result = new java.sql.Date(((java.sql.Timestamp)result).getTime());
				}
			}
			resultSet.close();
		} finally {
			st.close();
		}

		return result;
    }

	/**
	 * Thin wrapper that passes MAX as the function name to functionByCriteria.
	 */
	public static Object maxByCriteria(Connection conn, String clause, String column) throws java.sql.SQLException {
		return functionByCriteria(conn, clause, column, "MAX");
	}

	/**
	 * Thin wrapper that passes MIN as the function name to functionByCriteria.
	 */
	public static Object minByCriteria(Connection conn, String clause, String column) throws java.sql.SQLException {
		return functionByCriteria(conn, clause, column, "MIN");
	}

	public void newId(Connection conn) throws java.sql.SQLException {
		// No id is generated for this table.
	}

	/**
	 * Borrows a connection from the shared Pool for the call and hands it back in finally, even
	 * when newId(conn) throws.
	 */
	public void newId() throws java.sql.SQLException {
		Pool pool = Pool.getInstance();
		java.sql.Connection con = null;

		try {
			con = pool.getConnection();
			this.newId(con);
		} finally {
			if (con != null) pool.freeConnection(con);
		}
	}

	/**
	 * Look-ahead iterator over a live result set: the constructor moves to the first row and
	 * nextAvailable records whether the cursor sits on an unread row. With two rows, next loads
	 * row one and advances (true), loads row two and advances (false), after which hasNext is
	 * false.
	 */
	protected static class SQLIterator implements ISQLIterator {
		java.sql.ResultSet rs;
		boolean nextAvailable;

		public SQLIterator(java.sql.ResultSet rs) throws java.sql.SQLException {
			this.rs = rs;
			// Reading ahead here lets hasNext answer without moving the cursor; an empty result
			// makes hasNext false from the start.
			this.nextAvailable = rs.next();
		}

		public boolean hasNext() throws java.sql.SQLException {
			return nextAvailable;
		}

		public Object next() throws java.sql.SQLException {
			// Calling next with no row left throws NoSuchElementException instead of reading past
			// the end.
			if (!hasNext()) throw new java.util.NoSuchElementException();
			GcdrFilterType vo = new GcdrFilterType();
			vo.loadResultSet(rs);

			// Advances only after the current row is fully copied into vo, since loadResultSet
			// reads from the cursor's current position.
			nextAvailable = rs.next();
			return vo;
		}

		public void close() throws java.sql.SQLException {
			// Closes the statement created by searchIterator, which would otherwise stay open;
			// JDBC closes its result set with it, so the following rs.close is redundant but
			// harmless.
			rs.getStatement().close();
			rs.close();
		}
	}
}
