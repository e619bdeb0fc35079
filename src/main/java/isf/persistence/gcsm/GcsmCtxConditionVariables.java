/*
 * Maps one row of table GCSM_CTX_CONDITION_VARIABLES, keyed by context id, guard condition id and
 * semantic, to an object with nine column fields. Two bit masks shared by every method track, per
 * column, whether the value is SQL NULL and whether it has been set since the object was last
 * loaded or saved. insert and update build their SQL from only the modified columns, and loading a
 * row or saving one clears the modified mask. An optimistic lock column is set to 1 on insert and
 * advanced on update, and update and delete only touch the row whose lock still matches. Static
 * helpers run search, count, sum, min and max queries with caller-supplied WHERE and ORDER BY
 * text, and SQLIterator streams rows one at a time.
 */
package isf.persistence.gcsm;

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

//
// This is the Gcsm_ctx_condition_variables data table persistence class.
//

@SuppressWarnings("rawtypes")
public class GcsmCtxConditionVariables {

	// These fields hold the values for this Gcsm_ctx_condition_variables record.
	
	private long contextId;
	/**
	 * Together with contextId and semantic this forms the key used in the WHERE clauses of update,
	 * delete and read.
	 */
	private long guardConditionId;
	private String semantic;
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Row version counter: insert writes 1, update writes the next value up to 99 and wraps to 1
	 * after that, and update and delete require the stored value to equal this one.
	 */
	private long optimistLock;
	private String value;
	
	
	// These attributes are used to keep track of the null values and which fields
	// of this record have been modified and need to be persisted.
	
	private short __flagsNul = (short)0xffff;
	/**
	 * Each column owns one bit in both masks: contextId 0x0001, guardConditionId 0x0002, semantic
	 * 0x0004, createDate 0x0008, updateDate 0x0010, updateUser 0x0020, updateProgram 0x0040,
	 * optimistLock 0x0080 and value 0x0100. The null mask starts with every bit set, so a new
	 * object reports every column null until a setter or loadResultSet clears its bit; the
	 * modified mask starts empty.
	 */
	private short __flagsMod = (short)0x0000;
	
	// These are the SQL statements used by all the instances of this table object.

	private final static String SQL_INSERT_ALL = "INSERT INTO GCSM_CTX_CONDITION_VARIABLES(CONTEXT_ID,GUARD_CONDITION_ID,SEMANTIC,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,VALUE,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?)";
	/**
	 * Matches the key plus the lock value, so a row changed by someone else since it was read is
	 * not deleted.
	 */
	private final static String SQL_DELETE = "DELETE FROM GCSM_CTX_CONDITION_VARIABLES WHERE CONTEXT_ID=? AND GUARD_CONDITION_ID=? AND SEMANTIC=? AND OPTIMIST_LOCK=?";
	/**
	 * Looks up by key only; the lock value is not part of a read.
	 */
	private final static String SQL_READ = "SELECT * FROM GCSM_CTX_CONDITION_VARIABLES WHERE CONTEXT_ID=? AND GUARD_CONDITION_ID=? AND SEMANTIC=?";


	// Here are the get/set methods to access this record values...

	public long getContextId() {

		return( contextId );
	}

	public void setContextId( long arg ) {

		contextId = arg;
		// Marks the column as modified and clears its null bit; 0xfffe has every bit set except
		// 0x0001.
		__flagsMod |= (short)0x0001;
		__flagsNul &= (short)0xfffe;
	}
	
	/**
	 * Stores 0 as a placeholder, but the null bit makes insert and update bind SQL NULL instead of
	 * the 0.
	 */
	public void setNullContextId() {
		
		contextId = 0;
		__flagsMod |= (short)0x0001;
		__flagsNul |= (short)0x0001;
	}

	/**
	 * Delegates to sumByCriteria with this column's name; the other sum methods follow the same
	 * pattern.
	 */
	public static double sumContextId( Connection conn, String baseWhere ) throws SQLException {

		return( sumByCriteria( conn, baseWhere, "CONTEXT_ID" ) );
	}	
	
	public boolean isNullContextId() {
		
		return( (__flagsNul&0x0001)!=0 );
	}

	public long getGuardConditionId() {

		return( guardConditionId );
	}

	public void setGuardConditionId( long arg ) {

		guardConditionId = arg;
		__flagsMod |= (short)0x0002;
		__flagsNul &= (short)0xfffd;
	}
	
	public void setNullGuardConditionId() {
		
		guardConditionId = 0;
		__flagsMod |= (short)0x0002;
		__flagsNul |= (short)0x0002;
	}

	public static double sumGuardConditionId( Connection conn, String baseWhere ) throws SQLException {

		return( sumByCriteria( conn, baseWhere, "GUARD_CONDITION_ID" ) );
	}	
	
	public boolean isNullGuardConditionId() {
		
		return( (__flagsNul&0x0002)!=0 );
	}

	public String getSemantic() {

		try {

			// A null field, caught through the NullPointerException, and the literal text "null"
			// both come back as an empty string, so callers cannot tell them apart from an empty
			// value.
			return( semantic.equals("null") ? "" : semantic );

		}catch( NullPointerException npe ) {

			return( "" );
		}
	}

	public void setSemantic( String arg ) {

		semantic = arg;
		__flagsMod |= (short)0x0004;
		// A null argument is recorded as SQL NULL by setting the null bit, rather than clearing it
		// as the numeric setters do.
		__flagsNul = (semantic!=null) ? (short)(__flagsNul&0xfffb) : (short)(__flagsNul|0x0004);
	}
	
	public void setNullSemantic() {
		
		semantic = null;
		__flagsMod |= (short)0x0004;
		__flagsNul |= (short)0x0004;
	}
	
	public boolean isNullSemantic() {
		
		return( (__flagsNul&0x0004)!=0 );
	}

	public java.sql.Date getCreateDate() {

		return( createDate );
	}

	public void setCreateDate( java.sql.Date arg ) {

		// The value passes through SQLLanguageHelper.simpleDateWithoutTime before being stored,
		// and the null bit follows the helper's result rather than the argument.
		createDate = SQLLanguageHelper.simpleDateWithoutTime( arg );
		__flagsMod |= (short)0x0008;
		__flagsNul = (createDate!=null) ? (short)(__flagsNul&0xfff7) : (short)(__flagsNul|0X0008) ;
	}

	// Sets the create date keeping its time part, unlike setCreateDate.
	public void setCreateDateExtended( java.sql.Date arg ) {

		createDate = arg;
		__flagsMod |= (short)0x0008;
		__flagsNul = (createDate!=null) ? (short)(__flagsNul&0xfff7) : (short)(__flagsNul|0X0008) ;
	}
	
	public void setNullCreateDate() {
		
		createDate = null;
		__flagsMod |= (short)0x0008;
		__flagsNul |= (short)0x0008;
	}
	
	public boolean isNullCreateDate() {
		
		return( (__flagsNul&0x0008)!=0 );
	}

	public java.sql.Date getUpdateDate() {

		return( updateDate );
	}

	public void setUpdateDate( java.sql.Date arg ) {

		updateDate = SQLLanguageHelper.simpleDateWithoutTime( arg );
		__flagsMod |= (short)0x0010;
		__flagsNul = (updateDate!=null) ? (short)(__flagsNul&0xffef) : (short)(__flagsNul|0x0010);
	}

	/**
	 * Stores the argument unchanged, unlike setUpdateDate, which passes it through
	 * SQLLanguageHelper first.
	 */
	public void setUpdateDateExtended( java.sql.Date arg ) {

		updateDate = arg;
		__flagsMod |= (short)0x0010;
		__flagsNul = (updateDate!=null) ? (short)(__flagsNul&0xffef) : (short)(__flagsNul|0x0010);
	}
	
	public void setNullUpdateDate() {
		
		updateDate = null;
		__flagsMod |= (short)0x0010;
		__flagsNul |= (short)0x0010;
	}
	
	public boolean isNullUpdateDate() {
		
		return( (__flagsNul&0x0010)!=0 );
	}

	public String getUpdateUser() {

		try {

			return( updateUser.equals("null") ? "" : updateUser );

		}catch( NullPointerException npe ) {

			return( "" );
		}
	}

	public void setUpdateUser( String arg ) {

		updateUser = arg;
		__flagsMod |= (short)0x0020;
		__flagsNul = (updateUser!=null) ? (short)(__flagsNul&0xffdf) : (short)(__flagsNul|0x0020);
	}
	
	public void setNullUpdateUser() {
		
		updateUser = null;
		__flagsMod |= (short)0x0020;
		__flagsNul |= (short)0x0020;
	}
	
	public boolean isNullUpdateUser() {
		
		return( (__flagsNul&0x0020)!=0 );
	}

	public String getUpdateProgram() {

		try {

			return( updateProgram.equals("null") ? "" : updateProgram );

		}catch( NullPointerException npe ) {

			return( "" );
		}
	}

	public void setUpdateProgram( String arg ) {

		updateProgram = arg;
		__flagsMod |= (short)0x0040;
		__flagsNul = (updateProgram!=null) ? (short)(__flagsNul&0xffbf) : (short)(__flagsNul|0x0040);
	}
	
	public void setNullUpdateProgram() {
		
		updateProgram = null;
		__flagsMod |= (short)0x0040;
		__flagsNul |= (short)0x0040;
	}
	
	public boolean isNullUpdateProgram() {
		
		return( (__flagsNul&0x0040)!=0 );
	}

	public long getOptimistLock() {

		return( optimistLock );
	}
	
	public void setOptimistLock( long arg ) {

		optimistLock = arg;
		__flagsMod |= (short)0x0080;
		__flagsNul &= (short)0xff7f;
	}
	
	public void setNullOptimistLock() {
		
		optimistLock = 0;
		__flagsMod |= (short)0x0080;
		__flagsNul |= (short)0x0080;
	}
	
	public static double sumOptimistLock( Connection conn, String baseWhere ) throws SQLException {

		return( sumByCriteria( conn, baseWhere, "OPTIMIST_LOCK" ) );
	}	
	
	public boolean isNullOptimistLock() {
		
		return( (__flagsNul&0x0080)!=0 );
	}

	public String getValue() {

		try {

			return( value.equals("null") ? "" : value );

		}catch( NullPointerException npe ) {

			return( "" );
		}
	}

	public void setValue( String arg ) {

		value = arg;
		__flagsMod |= (short)0x0100;
		__flagsNul = (value!=null) ? (short)(__flagsNul&0xfeff) : (short)(__flagsNul|0x0100);
	}
	
	public void setNullValue() {
		
		value = null;
		__flagsMod |= (short)0x0100;
		__flagsNul |= (short)0x0100;
	}
	
	public boolean isNullValue() {
		
		return( (__flagsNul&0x0100)!=0 );
	}


	/**
	 * Rebuilds the row through the setters, so the copy carries the same null state and has every
	 * column marked modified, ready for insert. Dates go through the Extended setters, so they are
	 * not passed through the date helper a second time.
	 */
	public GcsmCtxConditionVariables copy() {

		GcsmCtxConditionVariables reg = new GcsmCtxConditionVariables();

		if( (__flagsNul&0x0001) != 0 ) {

			reg.setNullContextId();

		}else {
			
			reg.setContextId( getContextId() );
		}

		if( (__flagsNul&0x0002) != 0 ) {

			reg.setNullGuardConditionId();

		}else {
			
			reg.setGuardConditionId( getGuardConditionId() );
		}

		if( (__flagsNul&0x0004) != 0 ) {

			reg.setNullSemantic();

		}else {
			
			// Reads the raw field instead of getSemantic, which would turn the text "null" into an
			// empty string.
			reg.setSemantic( semantic );
		}

		if( (__flagsNul&0x0008) != 0 ) {

			reg.setNullCreateDate();

		}else {
			
			reg.setCreateDateExtended( getCreateDate() );
		}

		if( (__flagsNul&0x0010) != 0 ) {

			reg.setNullUpdateDate();

		}else {
			
			reg.setUpdateDateExtended( getUpdateDate() );
		}

		if( (__flagsNul&0x0020) != 0 ) {

			reg.setNullUpdateUser();

		}else {
			
			reg.setUpdateUser( updateUser );
		}

		if( (__flagsNul&0x0040) != 0 ) {

			reg.setNullUpdateProgram();

		}else {
			
			reg.setUpdateProgram( updateProgram );
		}

		if( (__flagsNul&0x0080) != 0 ) {

			reg.setNullOptimistLock();

		}else {
			
			reg.setOptimistLock( getOptimistLock() );
		}

		if( (__flagsNul&0x0100) != 0 ) {

			reg.setNullValue();

		}else {
			
			reg.setValue( value );
		}

		return( reg );
	}


	// This is a helper method that resets all the object modified flags.
	
	protected void resetModifiedFlags() {

		// Clears the nine column bits one at a time; bits above 0x0100 are left as they were.
		__flagsMod &= (short)0xfffe;
		__flagsMod &= (short)0xfffd;
		__flagsMod &= (short)0xfffb;
		__flagsMod &= (short)0xfff7;
		__flagsMod &= (short)0xffef;
		__flagsMod &= (short)0xffdf;
		__flagsMod &= (short)0xffbf;
		__flagsMod &= (short)0xff7f;
		__flagsMod &= (short)0xfeff;
	}

	/**
	 * Marks all nine columns as modified. delete calls this, so a later insert of the same object
	 * writes every column.
	 */
	protected void setModifiedFlags() {

		__flagsMod |= (short)0x0001;
		__flagsMod |= (short)0x0002;
		__flagsMod |= (short)0x0004;
		__flagsMod |= (short)0x0008;
		__flagsMod |= (short)0x0010;
		__flagsMod |= (short)0x0020;
		__flagsMod |= (short)0x0040;
		__flagsMod |= (short)0x0080;
		__flagsMod |= (short)0x0100;	
	}


	// These are the methods to persist, delete and read from the database. There are variations
	// of these methods such as queries with criteria.

	public boolean insert( Connection conn ) throws SQLException {

		// In this method instead of inserting all the record fields, we just insert those
		// that have been modified, leaving to the database completing default values when
		// it is possible.

		StringBuffer sqlFields = new StringBuffer(128);
		// The column list and the value list are built in the same fixed column order as the
		// binding loop below. The two passes must test the same bits in the same order, or
		// placeholders would receive values meant for other columns.
		StringBuffer sqlValues = new StringBuffer( 27);
		// The first column is preceded by a space and every later one by a comma. For example, if
		// only semantic and value were set, the fields become "SEMANTIC","VALUE","OPTIMIST_LOCK"
		// and the values become ? ,?,?.
		char appendFieldChar = ' ';

		if( (__flagsMod&0x0001) != 0 ) {

			sqlFields.append( appendFieldChar ).append('"').append("CONTEXT_ID").append('"');
			sqlValues.append( appendFieldChar ).append('?');
			appendFieldChar = ',';
		}

		if( (__flagsMod&0x0002) != 0 ) {

			sqlFields.append( appendFieldChar ).append('"').append("GUARD_CONDITION_ID").append('"');
			sqlValues.append( appendFieldChar ).append('?');
			appendFieldChar = ',';
		}

		if( (__flagsMod&0x0004) != 0 ) {

			sqlFields.append( appendFieldChar ).append('"').append("SEMANTIC").append('"');
			sqlValues.append( appendFieldChar ).append('?');
			appendFieldChar = ',';
		}

		if( (__flagsMod&0x0008) != 0 ) {

			sqlFields.append( appendFieldChar ).append('"').append("CREATE_DATE").append('"');
			sqlValues.append( appendFieldChar ).append('?');
			appendFieldChar = ',';
		}

		if( (__flagsMod&0x0010) != 0 ) {

			sqlFields.append( appendFieldChar ).append('"').append("UPDATE_DATE").append('"');
			sqlValues.append( appendFieldChar ).append('?');
			appendFieldChar = ',';
		}

		if( (__flagsMod&0x0020) != 0 ) {

			sqlFields.append( appendFieldChar ).append('"').append("UPDATE_USER").append('"');
			sqlValues.append( appendFieldChar ).append('?');
			appendFieldChar = ',';
		}

		if( (__flagsMod&0x0040) != 0 ) {

			sqlFields.append( appendFieldChar ).append('"').append("UPDATE_PROGRAM").append('"');
			sqlValues.append( appendFieldChar ).append('?');
			appendFieldChar = ',';
		}

		if( (__flagsMod&0x0100) != 0 ) {

			sqlFields.append( appendFieldChar ).append('"').append("VALUE").append('"');
			sqlValues.append( appendFieldChar ).append('?');
			appendFieldChar = ',';
		}

		// This is the OptimisticLock column.
		sqlFields.append( appendFieldChar ).append('"').append("OPTIMIST_LOCK").append('"');
		sqlValues.append( appendFieldChar ).append('?');
		appendFieldChar = ',';

		// This buffer is able to hold the whole SQL statement including SQL reservations.

		StringBuffer sqlInsert = new StringBuffer( 52+sqlFields.length()+sqlValues.length() );

		sqlInsert.append("INSERT INTO ");
		sqlInsert.append("GCSM_CTX_CONDITION_VARIABLES");
		sqlInsert.append("(");
		sqlInsert.append( sqlFields );
		sqlInsert.append(") VALUES ");
		sqlInsert.append("(");
		sqlInsert.append( sqlValues );
		sqlInsert.append(")");

		PreparedStatement stmt = null;

		try {

			int counter = 1;
			
			stmt = conn.prepareStatement( sqlInsert.toString() );

			// Positions advance only for modified columns. In the example above, semantic binds at
			// 1, value at 2 and the lock at 3.
			if( (__flagsMod&0x0001) != 0 ) {

				if( (__flagsNul&0x0001) != 0 ) {

					stmt.setNull( counter, java.sql.Types.NUMERIC );

				}else {
					
					stmt.setLong( counter, contextId );
				}
				counter++;
			}

			if( (__flagsMod&0x0002) != 0 ) {

				if( (__flagsNul&0x0002) != 0 ) {

					stmt.setNull( counter, java.sql.Types.NUMERIC );

				}else {
					
					stmt.setLong( counter, guardConditionId );
				}
				counter++;
			}

			if( (__flagsMod&0x0004) != 0 ) {

				if( (__flagsNul&0x0004) != 0 ) {

					stmt.setNull( counter, java.sql.Types.VARCHAR );

				}else {
					
					stmt.setString( counter, semantic );
				}
				counter++;
			}

			if( (__flagsMod&0x0008) != 0 ) {

				if( (__flagsNul&0x0008) != 0 ) {

					stmt.setNull( counter, java.sql.Types.DATE );

				}else {
					
					// Dates are sent as Timestamps built from their milliseconds, so any time part
					// held in the Date reaches the column.
					stmt.setTimestamp( counter, new java.sql.Timestamp(createDate.getTime()) );
				}
				counter++;
			}

			if( (__flagsMod&0x0010) != 0 ) {

				if( (__flagsNul&0x0010) != 0 ) {

					stmt.setNull( counter, java.sql.Types.DATE );

				}else {
					
					stmt.setTimestamp( counter, new java.sql.Timestamp(updateDate.getTime()) );
				}
				counter++;
			}

			if( (__flagsMod&0x0020) != 0 ) {

				if( (__flagsNul&0x0020) != 0 ) {

					stmt.setNull( counter, java.sql.Types.VARCHAR );

				}else {
					
					stmt.setString( counter, updateUser );
				}
				counter++;
			}

			if( (__flagsMod&0x0040) != 0 ) {

				if( (__flagsNul&0x0040) != 0 ) {

					stmt.setNull( counter, java.sql.Types.VARCHAR );

				}else {
					
					stmt.setString( counter, updateProgram );
				}
				counter++;
			}

			if( (__flagsMod&0x0100) != 0 ) {

				if( (__flagsNul&0x0100) != 0 ) {

					stmt.setNull( counter, java.sql.Types.VARCHAR );

				}else {
					
					stmt.setString( counter, value );
				}
				counter++;
			}


			// This is the OptimisticLock column.

			stmt.setLong( counter, 1 );
			// The object adopts lock 1 to match the new row. If executeUpdate then throws,
			// optimistLock already holds 1 while the modified flags remain set.
			setOptimistLock( 1 );

			stmt.executeUpdate();

		}finally{ if( stmt != null ) stmt.close(); }
		
		// Reached only when the insert succeeded. After this, update sends only columns changed
		// from now on.
		resetModifiedFlags();
		
		return( true );
	}

	/**
	 * Binds all nine columns in the order of SQL_INSERT_ALL's column list, with value before the
	 * lock, regardless of the modified flags. Only the null bits decide between setNull and a real
	 * value.
	 */
	public boolean insertAll( Connection conn ) throws SQLException {

		// This method is similar to the previous one, but it saves all the fields
		// into the database at insert time.
		
		PreparedStatement stmt = null;

		try {

			int counter = 1;

			stmt = conn.prepareStatement( SQL_INSERT_ALL );

			if( (__flagsNul&0x0001) != 0 ) {

				stmt.setNull( counter, java.sql.Types.NUMERIC );

			}else {
				
				stmt.setLong( counter, contextId );
			}
			counter++;

			if( (__flagsNul&0x0002) != 0 ) {

				stmt.setNull( counter, java.sql.Types.NUMERIC );

			}else {
				
				stmt.setLong( counter, guardConditionId );
			}
			counter++;

			if( (__flagsNul&0x0004) != 0 ) {

				stmt.setNull( counter, java.sql.Types.VARCHAR );

			}else {
				
				stmt.setString( counter, semantic );
			}
			counter++;

			if( (__flagsNul&0x0008) != 0 ) {

				stmt.setNull( counter, java.sql.Types.DATE );

			}else {
				
				stmt.setTimestamp( counter, new Timestamp(createDate.getTime()) );
			}
			counter++;

			if( (__flagsNul&0x0010) != 0 ) {

				stmt.setNull( counter, java.sql.Types.DATE );

			}else {
				
				stmt.setTimestamp( counter, new Timestamp(updateDate.getTime()) );
			}
			counter++;

			if( (__flagsNul&0x0020) != 0 ) {

				stmt.setNull( counter, java.sql.Types.VARCHAR );

			}else {
				
				stmt.setString( counter, updateUser );
			}
			counter++;

			if( (__flagsNul&0x0040) != 0 ) {

				stmt.setNull( counter, java.sql.Types.VARCHAR );

			}else {
				
				stmt.setString( counter, updateProgram );
			}
			counter++;

			if( (__flagsNul&0x0100) != 0 ) {

				stmt.setNull( counter, java.sql.Types.VARCHAR );

			}else {
				
				stmt.setString( counter, value );
			}
			counter++;


			// This is the OptimisticLock column.

			stmt.setLong( counter, 1 );
			setOptimistLock( 1 );

			stmt.executeUpdate();

		}finally{ if( stmt != null ) stmt.close(); }

		resetModifiedFlags();
		
		return( true );
	}

	/**
	 * Updates only the modified columns and fails when the key plus the lock value matches no row.
	 * The lock bit 0x0080 is not part of the modified test, so calling setOptimistLock alone
	 * causes no update.
	 */
	public boolean update( Connection conn ) throws SQLException, GcgcCorruptedRegisterException {

		boolean modified = false;


		// In this method instead of updating all the record fields, we just update those
		// that have been modified, leaving the rest untouched.
		
		StringBuffer sqlSet = new StringBuffer(146);
		
		char      appendFieldChar = ' ';
		// Stays 1 when the current lock is 99 or more. For example, a current lock of 5 is written
		// as 6, and a current lock of 99 is written as 1.
		long      newOptimistLock = 1;		

		if( (__flagsMod&0x0001) != 0 ) {

			sqlSet.append( appendFieldChar ).append("CONTEXT_ID").append("=?");
			appendFieldChar = ',';
			modified = true;
		}

		if( (__flagsMod&0x0002) != 0 ) {

			sqlSet.append( appendFieldChar ).append("GUARD_CONDITION_ID").append("=?");
			appendFieldChar = ',';
			modified = true;
		}

		if( (__flagsMod&0x0004) != 0 ) {

			sqlSet.append( appendFieldChar ).append("SEMANTIC").append("=?");
			appendFieldChar = ',';
			modified = true;
		}

		if( (__flagsMod&0x0008) != 0 ) {

			sqlSet.append( appendFieldChar ).append("CREATE_DATE").append("=?");
			appendFieldChar = ',';
			modified = true;
		}

		if( (__flagsMod&0x0010) != 0 ) {

			sqlSet.append( appendFieldChar ).append("UPDATE_DATE").append("=?");
			appendFieldChar = ',';
			modified = true;
		}

		if( (__flagsMod&0x0020) != 0 ) {

			sqlSet.append( appendFieldChar ).append("UPDATE_USER").append("=?");
			appendFieldChar = ',';
			modified = true;
		}

		if( (__flagsMod&0x0040) != 0 ) {

			sqlSet.append( appendFieldChar ).append("UPDATE_PROGRAM").append("=?");
			appendFieldChar = ',';
			modified = true;
		}

		if( (__flagsMod&0x0100) != 0 ) {

			sqlSet.append( appendFieldChar ).append("VALUE").append("=?");
			appendFieldChar = ',';
			modified = true;
		}


		// This is the OptimisticLock column.
		sqlSet.append( appendFieldChar ).append("OPTIMIST_LOCK").append("=?");

		// If no attribute was modified then don't do the update.
		if( !modified ) return( true );


		// This buffer is able to hold the whole SQL statement including SQL reservations.
		
		StringBuffer sqlUpdate = new StringBuffer( 119+sqlSet.length() );

		sqlUpdate.append("UPDATE ");
		sqlUpdate.append("GCSM_CTX_CONDITION_VARIABLES");
		sqlUpdate.append(" SET ");
		sqlUpdate.append( sqlSet );
		sqlUpdate.append(" WHERE CONTEXT_ID=? AND GUARD_CONDITION_ID=? AND SEMANTIC=? AND OPTIMIST_LOCK=?");

		PreparedStatement stmt = null;
		
		try {

			int counter = 1;

			// The binding order here must mirror the order in which the SET clause was assembled
			// above.
			stmt = conn.prepareStatement( sqlUpdate.toString() );

			if( (__flagsMod&0x0001) != 0 ) {

				if( (__flagsNul&0x0001) != 0 ) {

					stmt.setNull( counter, java.sql.Types.NUMERIC );

				}else {
					
					stmt.setLong( counter, contextId );
				}
				counter++;
			}

			if( (__flagsMod&0x0002) != 0 ) {

				if( (__flagsNul&0x0002) != 0 ) {

					stmt.setNull( counter, java.sql.Types.NUMERIC );

				}else {
					
					stmt.setLong( counter, guardConditionId );
				}
				counter++;
			}

			if( (__flagsMod&0x0004) != 0 ) {

				if( (__flagsNul&0x0004) != 0 ) {

					stmt.setNull( counter, java.sql.Types.VARCHAR );

				}else {
					
					stmt.setString( counter, semantic );
				}
				counter++;
			}

			if( (__flagsMod&0x0008) != 0 ) {

				if( (__flagsNul&0x0008) != 0 ) {

					stmt.setNull( counter, java.sql.Types.DATE );

				}else {
					
					stmt.setTimestamp( counter, new java.sql.Timestamp(createDate.getTime()) );
				}
				counter++;
			}

			if( (__flagsMod&0x0010) != 0 ) {

				if( (__flagsNul&0x0010) != 0 ) {

					stmt.setNull( counter, java.sql.Types.DATE );

				}else {
					
					stmt.setTimestamp( counter, new java.sql.Timestamp(updateDate.getTime()) );
				}
				counter++;
			}

			if( (__flagsMod&0x0020) != 0 ) {

				if( (__flagsNul&0x0020) != 0 ) {

					stmt.setNull( counter, java.sql.Types.VARCHAR );

				}else {
					
					stmt.setString( counter, updateUser );
				}
				counter++;
			}

			if( (__flagsMod&0x0040) != 0 ) {

				if( (__flagsNul&0x0040) != 0 ) {

					stmt.setNull( counter, java.sql.Types.VARCHAR );

				}else {
					
					stmt.setString( counter, updateProgram );
				}
				counter++;
			}

			if( (__flagsMod&0x0100) != 0 ) {

				if( (__flagsNul&0x0100) != 0 ) {

					stmt.setNull( counter, java.sql.Types.VARCHAR );

				}else {
					
					stmt.setString( counter, value );
				}
				counter++;
			}


			// This is the OptimisticLock column.
			if( optimistLock < 99 )
				newOptimistLock= optimistLock + 1;

			// The new lock fills the last SET placeholder, just before the four WHERE parameters.
			stmt.setLong( counter, newOptimistLock );
			counter++;


			// These are the PrimaryKey fields for the WHERE clause.
			stmt.setLong( counter, contextId );
			counter++;

			stmt.setLong( counter, guardConditionId );
			counter++;

			stmt.setString( counter, semantic );
			counter++;

			stmt.setLong( counter, optimistLock );
			// Zero affected rows means either that no row has this key or that its lock differs
			// from optimistLock. The exception leaves the object's lock and flags unchanged.
			if( stmt.executeUpdate() == 0 ) {

				throw( new GcgcCorruptedRegisterException("No rows updated in table GCSM_CTX_CONDITION_VARIABLES") );
			}
		}finally{ if( stmt != null ) stmt.close(); }
		// Only after a successful update does the object take on the lock value now stored in the
		// row.
		setOptimistLock( newOptimistLock );
		resetModifiedFlags();	
		return( true );
	}

	/**
	 * Deletes only when the key and the current lock value both match; otherwise it throws, as
	 * update does.
	 */
	public boolean delete( Connection conn ) throws SQLException, GcgcCorruptedRegisterException {

		PreparedStatement stmt = null;

		try {

			int counter = 1;

			stmt = conn.prepareStatement( SQL_DELETE );

			stmt.setLong( counter, contextId );
			counter++;

			stmt.setLong( counter, guardConditionId );
			counter++;

			stmt.setString( counter, semantic );
			counter++;

			stmt.setLong( counter, optimistLock );
			if( stmt.executeUpdate() == 0 ) {

				throw( new GcgcCorruptedRegisterException("No rows updated in table GCSM_CTX_CONDITION_VARIABLES") );
			}

		}finally{ if( stmt != null ) stmt.close(); }

		// Marks every column as modified, so inserting the same object again would send all nine
		// columns.
		setModifiedFlags();

		return( true );
	}

	/**
	 * Returns null when no row has this key. The result set is released when the statement is
	 * closed in the finally block.
	 */
	public static GcsmCtxConditionVariables read( Connection conn, long contextId, long guardConditionId, String semantic ) throws SQLException {

		GcsmCtxConditionVariables reg = new GcsmCtxConditionVariables();

		PreparedStatement stmt = conn.prepareStatement( SQL_READ );
		try {
			int counter = 1;

			stmt.setLong( counter, contextId );
			counter++;

			stmt.setLong( counter, guardConditionId );
			counter++;

			stmt.setString( counter, semantic );
			counter++;

			ResultSet resultSet = stmt.executeQuery();

			if( resultSet.next() ) {

				reg.loadResultSet( resultSet );
		
			}else reg = null;

		}finally{ stmt.close(); }
		
		return reg;
	}

	/**
	 * Copies each column by name and uses wasNull to set or clear its null bit. The order matters,
	 * because wasNull refers to the most recent getter call.
	 */
	public void loadResultSet( ResultSet resultSet ) throws SQLException {

		contextId = resultSet.getLong( "CONTEXT_ID" );
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0001) : (short)(__flagsNul&0xfffe);

		guardConditionId = resultSet.getLong( "GUARD_CONDITION_ID" );
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0002) : (short)(__flagsNul&0xfffd);

		semantic = resultSet.getString( "SEMANTIC" );
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0004) : (short)(__flagsNul&0xfffb);

		// getTimestamp is called a second time for a non-null value, so wasNull below reflects
		// that later call. The date keeps the Timestamp's milliseconds, including its time part.
		if( resultSet.getTimestamp( "CREATE_DATE" ) != null )
			createDate = new java.sql.Date( resultSet.getTimestamp("CREATE_DATE").getTime() );
		else
			createDate = null;	
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0008) : (short)(__flagsNul&0xfff7);

		if( resultSet.getTimestamp( "UPDATE_DATE" ) != null )
			updateDate = new java.sql.Date( resultSet.getTimestamp("UPDATE_DATE").getTime() );
		else
			updateDate = null;
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0010) : (short)(__flagsNul&0xffef);

		updateUser = resultSet.getString( "UPDATE_USER" );
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0020) : (short)(__flagsNul&0xffdf);

		updateProgram = resultSet.getString( "UPDATE_PROGRAM" );
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0040) : (short)(__flagsNul&0xffbf);

		optimistLock = resultSet.getLong( "OPTIMIST_LOCK" );
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0080) : (short)(__flagsNul&0xff7f);

		value = resultSet.getString( "VALUE" );
		__flagsNul = resultSet.wasNull() ? (short)(__flagsNul|0x0100) : (short)(__flagsNul&0xfeff);

		// A freshly loaded object counts as unmodified, so a following update sends only columns
		// set after the load.
		resetModifiedFlags();
	}

	/**
	 * baseWhere and orderBy are inserted as raw SQL text without parameter binding, and null or
	 * blank values are skipped. For example, "CONTEXT_ID=5" and "SEMANTIC" produce SELECT * FROM
	 * GCSM_CTX_CONDITION_VARIABLES WHERE CONTEXT_ID=5  ORDER BY SEMANTIC. Every matching row is
	 * loaded into memory before returning.
	 */
	public static Vector search( Connection conn, String baseWhere, String orderBy ) throws SQLException {

		String sqlSearch = "SELECT * FROM GCSM_CTX_CONDITION_VARIABLES ";

		if( baseWhere != null && baseWhere.trim().length() > 0 )

			sqlSearch = new StringBuffer(sqlSearch).append("WHERE ").append(baseWhere).append(" ").toString();

		if( orderBy != null && orderBy.trim().length() > 0 )

			sqlSearch = new StringBuffer(sqlSearch).append(" ORDER BY ").append(orderBy).append(" ").toString();

		Statement stmt = conn.createStatement();

		try {

			ResultSet resultSet = stmt.executeQuery( sqlSearch );

			Vector result = new Vector();

			while( resultSet.next() ) {

				GcsmCtxConditionVariables reg = new GcsmCtxConditionVariables();

				reg.loadResultSet( resultSet );

				result.addElement( reg );
			}

			resultSet.close();

			return result;

		}finally{ stmt.close(); }
	}


	/**
	 * On success the statement stays open and is owned by the returned iterator; it is released
	 * only by the iterator's close. If the query fails, the statement is closed here and the
	 * exception is rethrown.
	 */
	public static ISQLIterator searchIterator( Connection conn, String baseWhere, String orderBy ) throws SQLException {

		String sqlSearch = "SELECT * FROM GCSM_CTX_CONDITION_VARIABLES ";

		if( baseWhere != null && baseWhere.trim().length() > 0 )

			sqlSearch = new StringBuffer(sqlSearch).append("WHERE ").append(baseWhere).append(" ").toString();

		if( orderBy != null && orderBy.trim().length() > 0 )

			sqlSearch = new StringBuffer(sqlSearch).append(" ORDER BY ").append(orderBy).append(" ").toString();

		Statement stmt = conn.createStatement();

		try {

			ResultSet resultSet = stmt.executeQuery( sqlSearch );

			return (ISQLIterator)new SQLIterator( resultSet );

		}catch( SQLException e ){ stmt.close(); throw e; }
	}


	/**
	 * COUNT(*) always returns exactly one row, so the single next() call is enough; a criterion
	 * matching nothing gives 0.
	 */
	public static long countByCriteria( Connection conn, String baseWhere ) throws SQLException {

		String sqlCount = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_CTX_CONDITION_VARIABLES ";

		if( baseWhere != null && baseWhere.trim().length() > 0 )

			sqlCount = new StringBuffer(sqlCount).append("WHERE ").append(baseWhere).append(" ").toString();

		Statement stmt = conn.createStatement();

		try {

			ResultSet resultSet = stmt.executeQuery( sqlCount );

			resultSet.next();

			long rows = resultSet.getLong( "RECORD_COUNT" );

			resultSet.close();

			return( rows );

		}finally{ stmt.close(); }
	}

	/**
	 * The column name is spliced into the SQL text. SUM over no matching rows yields SQL NULL,
	 * which getDouble reports as 0.0.
	 */
	private static double sumByCriteria( Connection conn, String baseWhere, String field ) throws SQLException {

		String sqlCount = new StringBuffer("SELECT SUM(").append(field).append(") AS SUMATORY FROM GCSM_CTX_CONDITION_VARIABLES ").toString();

		if( baseWhere != null && baseWhere.trim().length() > 0 )

			sqlCount = new StringBuffer(sqlCount).append("WHERE ").append(baseWhere).append(" ").toString();

		Statement stmt = conn.createStatement();

		try {

			ResultSet resultSet = stmt.executeQuery( sqlCount );

			resultSet.next();

			double sumatory = resultSet.getDouble( "SUMATORY" );

			resultSet.close();

			return( sumatory );

		}finally{ stmt.close(); }
	}

	/**
	 * Runs any aggregate named by function over field. Driver BigDecimal results become Double,
	 * Timestamp results become java.sql.Date, and other types pass through unchanged. The result
	 * is null when there is no row or the aggregate is SQL NULL.
	 */
	private static Object functionByCriteria( Connection conn, String baseWhere, String field, String function ) throws SQLException {

		String sqlCount = new StringBuffer("SELECT ").append(function).append("(").append(field).append(") AS CALCULATION FROM GCSM_CTX_CONDITION_VARIABLES ").toString();

		if( baseWhere != null && baseWhere.trim().length() > 0 )

			sqlCount = new StringBuffer(sqlCount).append("WHERE ").append(baseWhere).append(" ").toString();

		Statement stmt = conn.createStatement();

		try {

			ResultSet resultSet = stmt.executeQuery( sqlCount );

			Object calculation = null;
		
			if( resultSet.next() ) {

				calculation = resultSet.getObject( "CALCULATION" );

				if( calculation instanceof BigDecimal ) {

					calculation = new Double(  ((BigDecimal)calculation).doubleValue() );
				
				}else if( calculation instanceof Timestamp ) {
				
					calculation = new Date( ((Timestamp)calculation).getTime() );
				}
			}

			resultSet.close();

			return( calculation );

		}finally{ stmt.close(); }
	}
	
	/**
	 * MAX over the given column, with the conversions applied by functionByCriteria.
	 */
	public static Object maxByCriteria( Connection conn, String baseWhere, String field ) throws SQLException {

		return( functionByCriteria( conn, baseWhere, field, "MAX" ) );
	}
	
	public static Object minByCriteria( Connection conn, String baseWhere, String field ) throws SQLException {

		return( functionByCriteria( conn, baseWhere, field, "MIN" ) );
	}

	/**
	 * Draws two successive values from the Pool sequence named after this class, one for each
	 * numeric key column. The connection argument plays no part, so both overloads behave the
	 * same.
	 */
	public void newId( Connection conn ) throws SQLException {
		setContextId(Pool.getInstance().getSequence(getClass().getName()));
		setGuardConditionId(Pool.getInstance().getSequence(getClass().getName()));
	}
	
	public void newId() throws SQLException {
		setContextId(Pool.getInstance().getSequence(getClass().getName()));
		setGuardConditionId(Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Reads one row ahead: ne records whether rs is positioned on a row that has not yet been
	 * returned.
	 */
	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;
		boolean   ne;

		public SQLIterator( ResultSet _rs ) throws SQLException {

			rs = _rs;
			ne = rs.next();
		}

		public boolean hasNext() throws SQLException { return ne;	}

		/**
		 * Loads the current row into a new object before advancing, so the next hasNext answer
		 * already reflects the following row.
		 */
		public Object  next() throws SQLException {

			if( !hasNext() ) throw( new NoSuchElementException() );

			GcsmCtxConditionVariables reg = new GcsmCtxConditionVariables();

			reg.loadResultSet( rs );

			ne = rs.next();

			return reg;
		}

		/**
		 * Closes the statement created in searchIterator, which that method left open, and then
		 * the result set.
		 */
		public void close() throws SQLException {

			rs.getStatement().close();

			rs.close();
		}
	}
}
