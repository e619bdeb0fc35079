/*
 * Maps one row of the GCOMS_VALUE table to a bean of ten columns and runs its insert, update,
 * delete, read, search and aggregate queries over JDBC. Two bit masks give each column one bit,
 * from 1 for CREATE_DATE up to 512 for VALUE_DATA: nullFlags records which columns hold SQL NULL
 * and modFlags records which were set since the last load or write. Every setter updates both
 * masks; insert and update build their SQL from modFlags and bind NULL from nullFlags, and
 * loadResultSet, insert, insertAll and a successful update clear modFlags. update and delete match
 * on VALUE_ID plus OPTIMIST_LOCK, a counter that insert starts at 1 and update advances, so a row
 * changed since it was read makes them throw.
 */
package isf.persistence.gcoms;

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
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

// @class: "dense" table class region
public class GcomsValue
{
	// @attributes
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Row version compared in the WHERE of update and delete; insert writes 1 and update cycles it
	 * from 1 to 99 and back to 1.
	 */
	private long optimistLock;
	/**
	 * Key used by read, update and delete to find the row; newId fills it from the Pool sequence.
	 */
	private long valueId;
	private long keyId;
	private long systemVersionId;
	private String valueName;
	private String valueData;

	// @internal
	private short nullFlags = -1;
	/**
	 * Bit n of modFlags marks a column set since the last load or write; nullFlags above starts at
	 * -1, all bits on, so a fresh bean reports every column as NULL until a setter or
	 * loadResultSet clears its bit.
	 */
	private short modFlags = 0;

	// @api: beandata/setget region
	public Date getCreateDate( )
	{
		return (createDate);
	}

	public void setCreateDate(Date value)
	{
		// The value goes through SQLLanguageHelper.simpleDateWithoutTime, and the null bit below
		// is taken from what that call returns rather than from the argument;
		// setCreateDateExtended stores the value unchanged.
		createDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		modFlags |= 1;
		// 65534 is every bit of the 16-bit mask except 1, so the and clears only the CREATE_DATE
		// null bit; the short casts are needed because the int result of | or & cannot be assigned
		// to a short directly.
		nullFlags = createDate == null ? (short)(nullFlags | 1) : (short)(nullFlags & 65534);
	}

	// API interface
	public void setCreateDateExtended(Date value)
	{
		createDate = value;
		modFlags |= 1;
		nullFlags = createDate == null ? (short)(nullFlags | 1) : (short)(nullFlags & 65534);
	}

	public void setNullCreateDate()
	{
		createDate = null;
		modFlags |= 1;
		nullFlags |= 1;
	}

	public boolean isNullCreateDate(  )
	{
		return (nullFlags & 1) != 0;
	}

	// @api: beandata/setget region
	public Date getUpdateDate( )
	{
		return (updateDate);
	}

	public void setUpdateDate(Date value)
	{
		// Same pattern as CREATE_DATE with bit 2; 65533 clears only that bit.
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		modFlags |= 2;
		nullFlags = updateDate == null ? (short)(nullFlags | 2) : (short)(nullFlags & 65533);
	}

	// API interface
	public void setUpdateDateExtended(Date value)
	{
		updateDate = value;
		modFlags |= 2;
		nullFlags = updateDate == null ? (short)(nullFlags | 2) : (short)(nullFlags & 65533);
	}

	public void setNullUpdateDate()
	{
		updateDate = null;
		modFlags |= 2;
		nullFlags |= 2;
	}

	public boolean isNullUpdateDate(  )
	{
		return (nullFlags & 2) != 0;
	}

	// @api: beandata/setget region
	public String getUpdateUser( )
	{
		// Returns an empty string both for a null field and for the literal text null, so only
		// isNullUpdateUser tells a stored NULL apart from an empty value.
		return updateUser == null ? "" : updateUser.equals("null") ? "" : updateUser;
	}

	public void setUpdateUser(String value)
	{
		updateUser = value;
		modFlags |= 4;
		nullFlags = updateUser == null ? (short)(nullFlags | 4) : (short)(nullFlags & 65531);
	}

	public void setNullUpdateUser()
	{
		updateUser = null;
		modFlags |= 4;
		nullFlags |= 4;
	}

	public boolean isNullUpdateUser(  )
	{
		return (nullFlags & 4) != 0;
	}

	// @api: beandata/setget region
	public String getUpdateProgram( )
	{
		return updateProgram == null ? "" : updateProgram.equals("null") ? "" : updateProgram;
	}

	public void setUpdateProgram(String value)
	{
		updateProgram = value;
		modFlags |= 8;
		nullFlags = updateProgram == null ? (short)(nullFlags | 8) : (short)(nullFlags & 65527);
	}

	public void setNullUpdateProgram()
	{
		updateProgram = null;
		modFlags |= 8;
		nullFlags |= 8;
	}

	public boolean isNullUpdateProgram(  )
	{
		return (nullFlags & 8) != 0;
	}

	// @api: beandata/setget region
	public long getOptimistLock( )
	{
		return (optimistLock);
	}

	public void setOptimistLock(long value)
	{
		optimistLock = value;
		// Setting the lock marks bit 16, but insert and update never take OPTIMIST_LOCK from
		// modFlags; they always write that column themselves.
		modFlags |= 16;
		nullFlags &= 65519;
	}

	public void setNullOptimistLock()
	{
		// A long has no null, so a NULL lock is kept as 0 with bit 16 set; getOptimistLock then
		// returns 0.
		optimistLock = 0;
		modFlags |= 16;
		nullFlags |= 16;
	}

	// @sql: sql/sumby region
	public static double sumOptimistLock( Connection oCnn,String orClause ) throws SQLException
	{
		// Sums OPTIMIST_LOCK over the rows matching orClause through sumByCriteria; an empty match
		// gives 0.
		return (sumByCriteria(oCnn, orClause, "OPTIMIST_LOCK"));
	}	
	public boolean isNullOptimistLock(  )
	{
		return (nullFlags & 16) != 0;
	}

	// @api: beandata/setget region
	public long getValueId( )
	{
		return (valueId);
	}

	public void setValueId(long value)
	{
		valueId = value;
		modFlags |= 32;
		// 65503 clears only bit 32, marking VALUE_ID as not NULL.
		nullFlags &= 65503;
	}

	public void setNullValueId()
	{
		valueId = 0;
		modFlags |= 32;
		nullFlags |= 32;
	}

	// @sql: sql/sumby region
	public static double sumValueId( Connection oCnn,String orClause ) throws SQLException
	{
		return (sumByCriteria(oCnn, orClause, "VALUE_ID"));
	}	
	public boolean isNullValueId(  )
	{
		return (nullFlags & 32) != 0;
	}

	// @api: beandata/setget region
	public long getKeyId( )
	{
		return (keyId);
	}

	public void setKeyId(long value)
	{
		keyId = value;
		modFlags |= 64;
		nullFlags &= 65471;
	}

	public void setNullKeyId()
	{
		keyId = 0;
		modFlags |= 64;
		nullFlags |= 64;
	}

	// @sql: sql/sumby region
	public static double sumKeyId( Connection oCnn,String orClause ) throws SQLException
	{
		return (sumByCriteria(oCnn, orClause, "KEY_ID"));
	}	
	public boolean isNullKeyId(  )
	{
		return (nullFlags & 64) != 0;
	}

	// @api: beandata/setget region
	public long getSystemVersionId( )
	{
		return (systemVersionId);
	}

	public void setSystemVersionId(long value)
	{
		systemVersionId = value;
		modFlags |= 128;
		nullFlags &= 65407;
	}

	public void setNullSystemVersionId()
	{
		systemVersionId = 0;
		modFlags |= 128;
		nullFlags |= 128;
	}

	// @sql: sql/sumby region
	public static double sumSystemVersionId( Connection oCnn,String orClause ) throws SQLException
	{
		return (sumByCriteria(oCnn, orClause, "SYSTEM_VERSION_ID"));
	}	
	public boolean isNullSystemVersionId(  )
	{
		return (nullFlags & 128) != 0;
	}

	// @api: beandata/setget region
	public String getValueName( )
	{
		return valueName == null ? "" : valueName.equals("null") ? "" : valueName;
	}

	public void setValueName(String value)
	{
		valueName = value;
		modFlags |= 256;
		nullFlags = valueName == null ? (short)(nullFlags | 256) : (short)(nullFlags & 65279);
	}

	public void setNullValueName()
	{
		valueName = null;
		modFlags |= 256;
		nullFlags |= 256;
	}

	public boolean isNullValueName(  )
	{
		return (nullFlags & 256) != 0;
	}

	// @api: beandata/setget region
	public String getValueData( )
	{
		return valueData == null ? "" : valueData.equals("null") ? "" : valueData;
	}

	public void setValueData(String value)
	{
		valueData = value;
		modFlags |= 512;
		nullFlags = valueData == null ? (short)(nullFlags | 512) : (short)(nullFlags & 65023);
	}

	public void setNullValueData()
	{
		valueData = null;
		modFlags |= 512;
		nullFlags |= 512;
	}

	public boolean isNullValueData(  )
	{
		return (nullFlags & 512) != 0;
	}

	// @api: sql/clone region
	public GcomsValue copy( )
	{
		// The copy starts with nullFlags at -1 and modFlags at 0; every branch below calls a
		// setter, and each setter sets its modified bit, so the copy comes back with all ten
		// columns marked modified and an insert of it writes every column.
		GcomsValue copyRef = new GcomsValue( );

		if ((nullFlags & 1) != 0) {
			copyRef.setNullCreateDate();
		} else {
			// The Extended setter is used so the date is kept exactly as stored here, without
			// passing again through simpleDateWithoutTime.
			copyRef.setCreateDateExtended(getCreateDate());
		}

		if ((nullFlags & 2) != 0) {
			copyRef.setNullUpdateDate();
		} else {
			copyRef.setUpdateDateExtended(getUpdateDate());
		}

		if ((nullFlags & 4) != 0) {
			copyRef.setNullUpdateUser();
		} else {
			// The raw field is passed rather than getUpdateUser, so a stored literal null text is
			// copied as it is instead of turning into an empty string.
			copyRef.setUpdateUser(updateUser);
		}

		if ((nullFlags & 8) != 0) {
			copyRef.setNullUpdateProgram();
		} else {
			copyRef.setUpdateProgram(updateProgram);
		}

		if ((nullFlags & 16) != 0) {
			copyRef.setNullOptimistLock();
		} else {
			copyRef.setOptimistLock(getOptimistLock());
		}

		if ((nullFlags & 32) != 0) {
			copyRef.setNullValueId();
		} else {
			copyRef.setValueId(getValueId());
		}

		if ((nullFlags & 64) != 0) {
			copyRef.setNullKeyId();
		} else {
			copyRef.setKeyId(getKeyId());
		}

		if ((nullFlags & 128) != 0) {
			copyRef.setNullSystemVersionId();
		} else {
			copyRef.setSystemVersionId(getSystemVersionId());
		}

		if ((nullFlags & 256) != 0) {
			copyRef.setNullValueName();
		} else {
			copyRef.setValueName(valueName);
		}

		if ((nullFlags & 512) != 0) {
			copyRef.setNullValueData();
		} else {
			copyRef.setValueData(valueData);
		}

		return (copyRef);
	}

	// @api: sql/data mgmt region
	protected void resetModifiedFlags( )
	{
		// Each mask clears one of the ten column bits; afterwards no column counts as modified, so
		// update sends no statement until a setter runs again.
		modFlags &= 65534;
		modFlags &= 65533;
		modFlags &= 65531;
		modFlags &= 65527;
		modFlags &= 65519;
		modFlags &= 65503;
		modFlags &= 65471;
		modFlags &= 65407;
		modFlags &= 65279;
		modFlags &= 65023;

	}

	protected void setModifiedFlags( )
	{
		// Marks every column modified; delete calls this so that inserting the same bean again
		// writes all its columns.
		modFlags |= 1;
		modFlags |= 2;
		modFlags |= 4;
		modFlags |= 8;
		modFlags |= 16;
		modFlags |= 32;
		modFlags |= 64;
		modFlags |= 128;
		modFlags |= 256;
		modFlags |= 512;

	}

	// @sql: sql/insert region
	private static final String SQL_INSERT_ALL =
		"INSERT INTO GCOMS_VALUE(CREATE_DATE,UPDATE_DATE,"+
		"UPDATE_USER,UPDATE_PROGRAM,VALUE_ID,KEY_ID,"+
		"SYSTEM_VERSION_ID,VALUE_NAME,VALUE_DATA,"+
		"OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)"
		;	
	/**
	 * Writes only the columns whose modified bit is set, plus OPTIMIST_LOCK, which is always added
	 * and bound to 1. Example: after only setValueId and setValueName the text is INSERT INTO
	 * GCOMS_VALUE( "VALUE_ID","VALUE_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
	 */
	public boolean insert( Connection oCnn ) throws SQLException
	{
		// PreparedStatement
		StringBuffer sColumns = new StringBuffer(47 * 3);
		StringBuffer sParams = new StringBuffer(10 * 3);
		// cSep begins as a space so the first column gets no leading comma; each appended column
		// switches it to a comma.
		char cSep = ' ';

		if ((modFlags & 1) != 0) {
			sColumns.append(cSep).append('"').append("CREATE_DATE").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		if ((modFlags & 2) != 0) {
			sColumns.append(cSep).append('"').append("UPDATE_DATE").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		if ((modFlags & 4) != 0) {
			sColumns.append(cSep).append('"').append("UPDATE_USER").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		if ((modFlags & 8) != 0) {
			sColumns.append(cSep).append('"').append("UPDATE_PROGRAM").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		// Bit 16 is skipped here because OPTIMIST_LOCK is appended unconditionally after these
		// checks.
		if ((modFlags & 32) != 0) {
			sColumns.append(cSep).append('"').append("VALUE_ID").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		if ((modFlags & 64) != 0) {
			sColumns.append(cSep).append('"').append("KEY_ID").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		if ((modFlags & 128) != 0) {
			sColumns.append(cSep).append('"').append("SYSTEM_VERSION_ID").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		if ((modFlags & 256) != 0) {
			sColumns.append(cSep).append('"').append("VALUE_NAME").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		if ((modFlags & 512) != 0) {
			sColumns.append(cSep).append('"').append("VALUE_DATA").append('"');
			sParams.append(cSep).append('?');
			cSep = ',';
		}

		sColumns.append(cSep).append('"').append("OPTIMIST_LOCK").append('"');
		sParams.append(cSep).append('?');
		cSep = ',';

		// PreparedStatement
		sColumns.insert(0,"INSERT INTO GCOMS_VALUE(") ;
		sColumns.append(") VALUES (");
		sColumns.append(sParams);
		sColumns.append(")");

		PreparedStatement pstmt = null;
		int nAux = 1;
		try {

			// Parameters must be bound in exactly the order the columns were appended above, so
			// these checks repeat the same sequence of bits and nAux advances only for a column
			// that was included.
			pstmt = oCnn.prepareStatement(sColumns.toString());

			if ((modFlags & 1) != 0) {
				if ((nullFlags & 1) != 0) {
					pstmt.setNull(nAux, Types.DATE);
				} else {
					// Dates are bound as Timestamps built from the stored milliseconds, so any
					// time of day held in the Date reaches the database.
					pstmt.setTimestamp(nAux, new Timestamp(createDate.getTime()));; 
				}
				nAux++;
			}

			if ((modFlags & 2) != 0) {
				if ((nullFlags & 2) != 0) {
					pstmt.setNull(nAux, Types.DATE);
				} else {
					pstmt.setTimestamp(nAux, new Timestamp(updateDate.getTime()));; 
				}
				nAux++;
			}

			if ((modFlags & 4) != 0) {
				if ((nullFlags & 4) != 0) {
					pstmt.setNull(nAux, Types.VARCHAR);
				} else {
					pstmt.setString(nAux, updateUser);
				}
				nAux++;
			}

			if ((modFlags & 8) != 0) {
				if ((nullFlags & 8) != 0) {
					pstmt.setNull(nAux, Types.VARCHAR);
				} else {
					pstmt.setString(nAux, updateProgram);
				}
				nAux++;
			}

			if ((modFlags & 32) != 0) {
				if ((nullFlags & 32) != 0) {
					pstmt.setNull(nAux, Types.NUMERIC);
				} else {
					pstmt.setLong(nAux, valueId);
				}
				nAux++;
			}

			if ((modFlags & 64) != 0) {
				if ((nullFlags & 64) != 0) {
					pstmt.setNull(nAux, Types.NUMERIC);
				} else {
					pstmt.setLong(nAux, keyId);
				}
				nAux++;
			}

			if ((modFlags & 128) != 0) {
				if ((nullFlags & 128) != 0) {
					pstmt.setNull(nAux, Types.NUMERIC);
				} else {
					pstmt.setLong(nAux, systemVersionId);
				}
				nAux++;
			}

			if ((modFlags & 256) != 0) {
				if ((nullFlags & 256) != 0) {
					pstmt.setNull(nAux, Types.VARCHAR);
				} else {
					pstmt.setString(nAux, valueName);
				}
				nAux++;
			}

			if ((modFlags & 512) != 0) {
				if ((nullFlags & 512) != 0) {
					pstmt.setNull(nAux, Types.VARCHAR);
				} else {
					pstmt.setString(nAux, valueData);
				}
				nAux++;
			}

			// The lock written is always 1, and the bean's own lock is set to 1 before
			// executeUpdate runs; if the statement throws, that change stays and the modified
			// flags are kept, since the reset below is skipped.
			pstmt.setLong(nAux, 1L);
			setOptimistLock(1L);
			nAux++;

			pstmt.executeUpdate();
		}
		finally {
			if (pstmt != null)
			pstmt.close();
		}

		// Reached only after a successful insert; clears all modified bits, including bit 16 just
		// set by setOptimistLock.
		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all ten columns with the fixed SQL_INSERT_ALL text, whatever the modified bits say; a
	 * column never set still has its null bit from the initial -1 and is written as NULL.
	 */
	public boolean insertAll( Connection oCnn ) throws SQLException
	{
		PreparedStatement pstmt = null;
		int nAux = 1;
		try {

			// Binding order follows the column list of SQL_INSERT_ALL, ending with OPTIMIST_LOCK.
			pstmt = oCnn.prepareStatement(SQL_INSERT_ALL);
			if ((nullFlags & 1) != 0) {
				pstmt.setNull(nAux, Types.DATE);
			} else {
				pstmt.setTimestamp(nAux, new Timestamp(createDate.getTime()));; 
			}
			nAux++;

			if ((nullFlags & 2) != 0) {
				pstmt.setNull(nAux, Types.DATE);
			} else {
				pstmt.setTimestamp(nAux, new Timestamp(updateDate.getTime()));; 
			}
			nAux++;

			if ((nullFlags & 4) != 0) {
				pstmt.setNull(nAux, Types.VARCHAR);
			} else {
				pstmt.setString(nAux, updateUser);
			}
			nAux++;

			if ((nullFlags & 8) != 0) {
				pstmt.setNull(nAux, Types.VARCHAR);
			} else {
				pstmt.setString(nAux, updateProgram);
			}
			nAux++;

			if ((nullFlags & 32) != 0) {
				pstmt.setNull(nAux, Types.NUMERIC);
			} else {
				pstmt.setLong(nAux, valueId);
			}
			nAux++;

			if ((nullFlags & 64) != 0) {
				pstmt.setNull(nAux, Types.NUMERIC);
			} else {
				pstmt.setLong(nAux, keyId);
			}
			nAux++;

			if ((nullFlags & 128) != 0) {
				pstmt.setNull(nAux, Types.NUMERIC);
			} else {
				pstmt.setLong(nAux, systemVersionId);
			}
			nAux++;

			if ((nullFlags & 256) != 0) {
				pstmt.setNull(nAux, Types.VARCHAR);
			} else {
				pstmt.setString(nAux, valueName);
			}
			nAux++;

			if ((nullFlags & 512) != 0) {
				pstmt.setNull(nAux, Types.VARCHAR);
			} else {
				pstmt.setString(nAux, valueData);
			}
			nAux++;

			pstmt.setLong(nAux, 1L);
			setOptimistLock(1L);
			nAux++;

			pstmt.executeUpdate();
		}
		finally {
			if (pstmt != null)
			pstmt.close();
		}

		resetModifiedFlags();
		return true;
	}

	// @sql: sql/update region
	public boolean update( Connection oCnn ) throws SQLException,GcgcCorruptedRegisterException
	{
		// PreparedStatement
		StringBuffer sColumns = new StringBuffer(47 * 3);
		char cSep = ' ';
		// bUpdate records whether any column other than OPTIMIST_LOCK is modified; when none is,
		// the method returns true without sending any statement.
		boolean bUpdate = false;

		// Used only when bUpdate is true, where it is recomputed from the current lock before
		// binding.
		long lLockValueUpdate = 1;
		if ((modFlags & 1) != 0) {
			sColumns.append(cSep).append("CREATE_DATE").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		if ((modFlags & 2) != 0) {
			sColumns.append(cSep).append("UPDATE_DATE").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		if ((modFlags & 4) != 0) {
			sColumns.append(cSep).append("UPDATE_USER").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		if ((modFlags & 8) != 0) {
			sColumns.append(cSep).append("UPDATE_PROGRAM").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		if ((modFlags & 32) != 0) {
			sColumns.append(cSep).append("VALUE_ID").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		if ((modFlags & 64) != 0) {
			sColumns.append(cSep).append("KEY_ID").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		if ((modFlags & 128) != 0) {
			sColumns.append(cSep).append("SYSTEM_VERSION_ID").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		if ((modFlags & 256) != 0) {
			sColumns.append(cSep).append("VALUE_NAME").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		if ((modFlags & 512) != 0) {
			sColumns.append(cSep).append("VALUE_DATA").append("=?");
			cSep = ',';
			bUpdate = true;
		}

		// OPTIMIST_LOCK is always in the SET list so each successful update moves the row version.
		sColumns.append(cSep).append("OPTIMIST_LOCK").append("=?");
		cSep = ',';

		// PreparedStatement
		if (bUpdate) {
			sColumns.insert(0,"UPDATE GCOMS_VALUE SET ") ;
			// The row is matched by the bean's current VALUE_ID and the lock it was read or last
			// written with; if setValueId changed the id, the WHERE binds the new id too.
			sColumns.append(" WHERE VALUE_ID=? AND OPTIMIST_LOCK=?");

			PreparedStatement pstmt = null;
			int nAux = 1;
			try {

				pstmt = oCnn.prepareStatement(sColumns.toString());

				if ((modFlags & 1) != 0) {
					if ((nullFlags & 1) != 0) {
						pstmt.setNull(nAux, Types.DATE);
					} else {
						pstmt.setTimestamp(nAux, new Timestamp(createDate.getTime()));; 
					}
					nAux++;
				}

				if ((modFlags & 2) != 0) {
					if ((nullFlags & 2) != 0) {
						pstmt.setNull(nAux, Types.DATE);
					} else {
						pstmt.setTimestamp(nAux, new Timestamp(updateDate.getTime()));; 
					}
					nAux++;
				}

				if ((modFlags & 4) != 0) {
					if ((nullFlags & 4) != 0) {
						pstmt.setNull(nAux, Types.VARCHAR);
					} else {
						pstmt.setString(nAux, updateUser);
					}
					nAux++;
				}

				if ((modFlags & 8) != 0) {
					if ((nullFlags & 8) != 0) {
						pstmt.setNull(nAux, Types.VARCHAR);
					} else {
						pstmt.setString(nAux, updateProgram);
					}
					nAux++;
				}

				if ((modFlags & 32) != 0) {
					if ((nullFlags & 32) != 0) {
						pstmt.setNull(nAux, Types.NUMERIC);
					} else {
						pstmt.setLong(nAux, valueId);
					}
					nAux++;
				}

				if ((modFlags & 64) != 0) {
					if ((nullFlags & 64) != 0) {
						pstmt.setNull(nAux, Types.NUMERIC);
					} else {
						pstmt.setLong(nAux, keyId);
					}
					nAux++;
				}

				if ((modFlags & 128) != 0) {
					if ((nullFlags & 128) != 0) {
						pstmt.setNull(nAux, Types.NUMERIC);
					} else {
						pstmt.setLong(nAux, systemVersionId);
					}
					nAux++;
				}

				if ((modFlags & 256) != 0) {
					if ((nullFlags & 256) != 0) {
						pstmt.setNull(nAux, Types.VARCHAR);
					} else {
						pstmt.setString(nAux, valueName);
					}
					nAux++;
				}

				if ((modFlags & 512) != 0) {
					if ((nullFlags & 512) != 0) {
						pstmt.setNull(nAux, Types.VARCHAR);
					} else {
						pstmt.setString(nAux, valueData);
					}
					nAux++;
				}

				// The lock cycles from 1 to 99: 5 becomes 6, 98 becomes 99, and 99 or anything
				// above wraps to 1.
				if (optimistLock < 99) {
					lLockValueUpdate = optimistLock + 1;
				} else {
					lLockValueUpdate = 1;
				}

				pstmt.setLong(nAux, lLockValueUpdate);
				nAux++;


				// The WHERE parameters follow the SET parameters: VALUE_ID first, then the old
				// lock.
				pstmt.setLong(nAux, valueId);
				nAux++;
				pstmt.setLong(nAux, optimistLock);
				// Zero rows means no row has this id with this lock, for example because another
				// writer updated or deleted it since this bean was read; the exception skips the
				// lock and flag changes below, leaving the bean as it was.
				if (pstmt.executeUpdate() == 0) {
					throw new GcgcCorruptedRegisterException("No rows updated in table GCOMS_VALUE");
				}

			}
			finally {
				if (pstmt != null)
				pstmt.close();
			}

			// update all vars set optimist lock
			setOptimistLock(lLockValueUpdate);
			// Runs after setOptimistLock so the bit 16 that call sets is cleared as well; the bean
			// now holds the row's new lock, so a further update can match it.
			resetModifiedFlags();
		}
		return true;
	}

	// @sql: sql/delete region
	private static final String SQL_DELETE =
		"DELETE FROM GCOMS_VALUE WHERE VALUE_ID=? AND OPTIMIST_LOCK=?"
		;	
	/**
	 * Deletes the row matching VALUE_ID and the current lock, throwing
	 * GcgcCorruptedRegisterException when none matches; on success every column is marked modified
	 * so insert can write the bean back in full.
	 */
	public boolean delete( Connection oCnn ) throws SQLException,GcgcCorruptedRegisterException
	{
		// PreparedStatement
		PreparedStatement pstmt = null;
		int nAux = 1;
		try {

			pstmt = oCnn.prepareStatement(SQL_DELETE);

			pstmt.setLong(nAux, valueId);
			nAux++;


			pstmt.setLong(nAux, optimistLock);

			if (pstmt.executeUpdate() == 0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCOMS_VALUE");
			}

		}
		finally {
			if (pstmt != null)
			pstmt.close();
		}

		setModifiedFlags();
		return true;
	}

	// @sql: sql/delete region
	// @sql: sql/read region
	private static final String SQL_READ =
		"SELECT * FROM GCOMS_VALUE WHERE VALUE_ID=?"
		;	
	/**
	 * Returns a bean loaded from the row with this VALUE_ID and no modified bits set, or null when
	 * no row matches; the statement is closed in finally whether or not the query fails.
	 */
	public static GcomsValue read( Connection oCnn,long valueId ) throws SQLException
	{
		GcomsValue valueRef = new GcomsValue( );
		int nAux = 1;
		PreparedStatement pStmt = oCnn.prepareStatement(SQL_READ);
		try {
			pStmt.setLong(nAux, valueId);
			nAux++;

			ResultSet rs = pStmt.executeQuery();
			if (rs.next()) {
				valueRef.loadResultSet(rs);
			} else {
				valueRef = null;
			}
		}
		finally {
			pStmt.close();
		}

		return valueRef;
	}

	// @bean: sql/bean data strict region
	public void loadResultSet( ResultSet rs ) throws SQLException
	{
		// getTimestamp is called a second time only when the first result is not null; wasNull on
		// the next line refers to the last call, which reports NULL exactly when the column is
		// NULL. The Timestamp's milliseconds are copied into a java.sql.Date.
		createDate = rs.getTimestamp("CREATE_DATE") != null ? new Date(rs.getTimestamp("CREATE_DATE").getTime()) : null;
		nullFlags = rs.wasNull() ? (short)(nullFlags | 1) : (short)(nullFlags & 65534);
		updateDate = rs.getTimestamp("UPDATE_DATE") != null ? new Date(rs.getTimestamp("UPDATE_DATE").getTime()) : null;
		nullFlags = rs.wasNull() ? (short)(nullFlags | 2) : (short)(nullFlags & 65533);
		updateUser = rs.getString("UPDATE_USER");
		nullFlags = rs.wasNull() ? (short)(nullFlags | 4) : (short)(nullFlags & 65531);
		updateProgram = rs.getString("UPDATE_PROGRAM");
		nullFlags = rs.wasNull() ? (short)(nullFlags | 8) : (short)(nullFlags & 65527);
		// A NULL number reads as 0 from getLong, so the null bit set from wasNull is the only
		// record that the column was NULL.
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		nullFlags = rs.wasNull() ? (short)(nullFlags | 16) : (short)(nullFlags & 65519);
		valueId = rs.getLong("VALUE_ID");
		nullFlags = rs.wasNull() ? (short)(nullFlags | 32) : (short)(nullFlags & 65503);
		keyId = rs.getLong("KEY_ID");
		nullFlags = rs.wasNull() ? (short)(nullFlags | 64) : (short)(nullFlags & 65471);
		systemVersionId = rs.getLong("SYSTEM_VERSION_ID");
		nullFlags = rs.wasNull() ? (short)(nullFlags | 128) : (short)(nullFlags & 65407);
		valueName = rs.getString("VALUE_NAME");
		nullFlags = rs.wasNull() ? (short)(nullFlags | 256) : (short)(nullFlags & 65279);
		valueData = rs.getString("VALUE_DATA");
		nullFlags = rs.wasNull() ? (short)(nullFlags | 512) : (short)(nullFlags & 65023);

		// A freshly loaded bean has no modified columns, so a following update writes only what is
		// changed after this point.
		resetModifiedFlags();
	}
	// @sql: sql/read region
	// @sql: sql/search region
	public static Vector search( Connection oCnn,String orClause,String orderBy ) throws SQLException
	{
		// orClause and orderBy are inserted verbatim into the SQL text, so they must be valid SQL
		// fragments; a null or blank value leaves out its WHERE or ORDER BY. Each row becomes a
		// loaded GcomsValue in the returned Vector, which is empty when nothing matches.
		String sSQL = "SELECT * FROM GCOMS_VALUE ";
		if (orClause != null && orClause.trim().length() > 0) {
			sSQL =  sSQL + "WHERE " + orClause + " ";
		}
		if (orderBy != null && orderBy.trim().length() > 0) {
			sSQL =  sSQL + " ORDER BY " + orderBy + " ";
		}

		Statement stmt = oCnn.createStatement();
		try {
			ResultSet rset = stmt.executeQuery(sSQL);

			Vector vList = new Vector();

			while(rset.next()) {
				GcomsValue valueRef = new GcomsValue( );
				valueRef.loadResultSet(rset);
				vList.addElement(valueRef);
			}

			rset.close();
			return (vList);
		}
		finally {
			// Closing the statement in finally also covers a failure while reading rows, where
			// rset.close above is skipped.
			stmt.close();
		}
	}
	// @api: sql/search iterator region

	public static ISQLIterator searchIterator( Connection oCnn,String orClause,String orderBy )
		throws SQLException
	{
		String sSQL = "SELECT * FROM GCOMS_VALUE ";
		if (orClause != null && orClause.trim().length() > 0) {
			sSQL =  sSQL + "WHERE " + orClause + " ";
		}
		if (orderBy != null && orderBy.trim().length() > 0) {
			sSQL =  sSQL + " ORDER BY " + orderBy + " ";
		}

		// On success the open statement is handed to the SQLIterator and only its close releases
		// it, so callers must call close. If executing the query or reading the first row fails,
		// the statement is closed here and the exception rethrown.
		Statement stmt = oCnn.createStatement();
		try {
			return new SQLIterator(stmt.executeQuery(sSQL));
		}
		catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}
	// @api: sql/sumby region
	// @sql: sql/calculation region
	public static long countByCriteria( Connection oCnn,String orClause )
			throws SQLException
	{
		String sSQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCOMS_VALUE ";
		if (orClause != null && orClause.trim().length() > 0) {
			sSQL =  sSQL + "WHERE " + orClause + " ";
		}

		Statement stmt = oCnn.createStatement();
		try {
			ResultSet rset = stmt.executeQuery(sSQL);

			// COUNT(*) without GROUP BY returns exactly one row, so the result of next is not
			// checked.
			rset.next();
			long procValue = rset.getLong("RECORD_COUNT");

			rset.close();
			return (procValue);
		}
		finally {
			stmt.close();
		}
	}

	private static double sumByCriteria( Connection oCnn,String orClause,
		String orField )
			throws SQLException
	{
		// orField is placed into the SQL text as given; each of the four public sum methods passes
		// its own column name.
		String sSQL = "SELECT SUM("+orField+") AS SUMATORY FROM GCOMS_VALUE ";
		if (orClause != null && orClause.trim().length() > 0) {
			sSQL =  sSQL + "WHERE " + orClause + " ";
		}

		Statement stmt = oCnn.createStatement();
		try {
			ResultSet rset = stmt.executeQuery(sSQL);

			rset.next();
			// SUM over no matching rows yields SQL NULL, which getDouble returns as 0, so an empty
			// match sums to 0.0.
			double procValue = rset.getDouble("SUMATORY");

			rset.close();
			return (procValue);
		}
		finally {
			stmt.close();
		}
	}

	private static Object functionByCriteria( Connection oCnn,String orClause,
		String orField,String orFunction )
			throws SQLException
	{
		// Builds, for example, SELECT MAX(VALUE_ID) AS CALCULATION FROM GCOMS_VALUE followed by
		// the optional WHERE; the function and field names go into the text as given.
		String sSQL = "SELECT "+orFunction+"("+orField+")"+
			" AS CALCULATION FROM GCOMS_VALUE ";
		if (orClause != null && orClause.trim().length() > 0) {
			sSQL =  sSQL + "WHERE " + orClause + " ";
		}

		Statement stmt = oCnn.createStatement();
		try {
			ResultSet rset = stmt.executeQuery(sSQL);

			Object oReturn=null;  
			// Returns null when there is no row or the value is NULL; a BigDecimal result becomes
			// a Double and a Timestamp a java.sql.Date, and other types are returned as the driver
			// gives them.
			if (rset.next()) {
				oReturn=rset.getObject("CALCULATION");
				if (oReturn instanceof java.math.BigDecimal) {
					oReturn=new Double(((java.math.BigDecimal)oReturn).doubleValue());
				} else if (oReturn instanceof java.sql.Timestamp) {
					oReturn=new java.sql.Date(((java.sql.Timestamp)oReturn).getTime());
				}
			}

			rset.close();
			return (oReturn);
		}
		finally {
			stmt.close();
		}
	}

	/**
	 * Largest value of orField over the matching rows, computed through functionByCriteria;
	 * minByCriteria below does the same with MIN.
	 */
	public static Object maxByCriteria( Connection oCnn,String orClause,
		String orField ) throws SQLException
	{
		return (functionByCriteria(oCnn,orClause,orField,"MAX"));
	}
	public static Object minByCriteria( Connection oCnn,String orClause,
		String orField ) throws SQLException
	{
		return (functionByCriteria(oCnn,orClause,orField,"MIN"));
	}
	// @api: sql/calculation region
	// @api: sql/subclass region

	protected static class SQLIterator implements ISQLIterator
	{
		/**
		 * rs stays positioned on the row that the next call to next will return; nextAvailable
		 * holds whether such a row exists.
		 */
		ResultSet rs;
		boolean nextAvailable;

		public SQLIterator( ResultSet rs ) throws SQLException
		{
			this.rs = rs;
			// Reads ahead one row at construction so hasNext can answer without touching the
			// ResultSet.
			nextAvailable = this.rs.next();
		}

		public boolean hasNext( ) throws SQLException
		{
			return nextAvailable;
		}

		public Object next( ) throws SQLException
		{
			if (hasNext()) {
				// build object
				GcomsValue oRef = new GcomsValue();
				// [+] Load bean
				oRef.loadResultSet(rs);
				// The bean is loaded before advancing, since loadResultSet reads the row rs is
				// currently on.
				nextAvailable = rs.next();
				// [-] Load bean
				return oRef;
			}
			// Calling next after the last row throws rather than returning null.
			throw new java.util.NoSuchElementException();
		}

		public void close( ) throws SQLException
		{
			// Closes the statement created in searchIterator, which this iterator owns, and then
			// the result set.
			rs.getStatement().close();
			rs.close();
		}
	}
	// @api: sql/subclass region
	public void newId( Connection oCnn ) throws SQLException
	{
		// The id comes from the Pool sequence named after the runtime class name, so a subclass
		// draws from its own sequence; the connection argument is not used. setValueId marks
		// VALUE_ID modified so insert writes it.
		this.setValueId(Pool.getInstance().getSequence(this.getClass().getName()));
	}
	public void newId(
	) throws SQLException
	{
		// Same as the overload above, without a connection argument.
		this.setValueId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

}

// @class: "dense" table class region
