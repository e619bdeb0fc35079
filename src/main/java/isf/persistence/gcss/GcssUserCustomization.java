/*
 * Maps one row of GCSS_USER_CUSTOMIZATION, keyed by USER_ID, to a mutable object that records for
 * each field whether it is SQL NULL and whether it changed since the last load or save. Setters
 * flip bits in two byte masks. insert and update read the change mask to build statements naming
 * only changed columns, then clear it. The CUSTOMIZATION text is written by updateLong in a second
 * statement once the row exists. OPTIMIST_LOCK is a version counter: insert starts it at 1, update
 * and delete match on it, and they throw GcgcCorruptedRegisterException when no row matches;
 * static helpers query, count and aggregate the same table.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssUserCustomization {

	private long			userId;
	private java.sql.Date			createDate;
	private java.sql.Date			updateDate;
	private String			updateUser;
	private String			updateProgram;
	private long			optimistLock;
	private String			customization;

	/**
	 * Each field owns one bit, and modFlags uses the same positions as nullFlags; for example,
	 * CUSTOMIZATION is 64 in both. The literal masks in the setters, such as 0xBF, are the
	 * complements of these values.
	 */
	private final static int 
		NULL_USERID=1, NULL_CREATEDATE=2, NULL_UPDATEDATE=4,
		NULL_UPDATEUSER=8, NULL_UPDATEPROGRAM=16, NULL_OPTIMISTLOCK=32, 
		NULL_CUSTOMIZATION=64;

	/**
	 * Starts with every bit set, so a new object reports every field as null until a setter or
	 * loadResultSet clears that field's bit.
	 */
	private byte nullFlags = (byte)0xFF;

	public long getUserId () 
	{
		return userId;
	}
	/**
	 * Marks bit 1 as changed and clears its null bit (0xFE keeps every bit but 1); a primitive
	 * long can't be null, so no check is needed.
	 */
	public void setUserId (long userId)
	{
		this.userId = userId;
		modFlags|=1;
		nullFlags&=0xFE;
		
	}
	public void setNullUserId ()
	{
		// The zero is only a filler here; isNullUserId and every SQL writer look at the null bit,
		// not at this value.
		this.userId = 0;
		modFlags|=1;
		nullFlags |= NULL_USERID;
		
	}
	/**
	 * Sums USER_ID over rows matching condition, which is pasted into the WHERE clause as given; a
	 * null or blank condition sums the whole table.
	 */
	public static double sumUserId (Connection con, String condition)
		throws SQLException 
	{
		return sumByCriteria (con, condition, "USER_ID");
	}
	public boolean isNullUserId ()
	{
		return (nullFlags & NULL_USERID)!=0;
	}

	public java.sql.Date getCreateDate () 
	{
		return createDate;
	}
	public void setCreateDate (java.sql.Date createDate)
	{
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		modFlags|=2;
		// The null test runs on the value after simpleDateWithoutTime, so a null result sets
		// NULL_CREATEDATE; 0xFD clears only bit 2. The inner |= or &= already updates nullFlags,
		// and the outer assignment stores that same value.
		nullFlags = (this.createDate==null) ? nullFlags|=NULL_CREATEDATE : (nullFlags&=0xFD);
		
	}
	/**
	 * Stores the date exactly as given, without the SQLLanguageHelper call; copy uses this
	 * variant.
	 */
	public void setCreateDateExtended (java.sql.Date createDate)
	{
		this.createDate = createDate;
		modFlags|=2;
		nullFlags = (this.createDate==null) ? nullFlags|=NULL_CREATEDATE : (nullFlags&=0xFD);
		
	}
	public void setNullCreateDate ()
	{
		this.createDate = null;
		modFlags|=2;
		nullFlags |= NULL_CREATEDATE;
		
	}
	public boolean isNullCreateDate ()
	{
		return (nullFlags & NULL_CREATEDATE)!=0;
	}

	public java.sql.Date getUpdateDate () 
	{
		return updateDate;
	}
	public void setUpdateDate (java.sql.Date updateDate)
	{
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		modFlags|=4;
		nullFlags = (this.updateDate==null) ? nullFlags|=NULL_UPDATEDATE : (nullFlags&=0xFB);
		
	}
	public void setUpdateDateExtended (java.sql.Date updateDate)
	{
		this.updateDate = updateDate;
		modFlags|=4;
		nullFlags = (this.updateDate==null) ? nullFlags|=NULL_UPDATEDATE : (nullFlags&=0xFB);
		
	}
	public void setNullUpdateDate ()
	{
		this.updateDate = null;
		modFlags|=4;
		nullFlags |= NULL_UPDATEDATE;
		
	}
	public boolean isNullUpdateDate ()
	{
		return (nullFlags & NULL_UPDATEDATE)!=0;
	}

	public String getUpdateUser ()
	{
            // Both null and the literal text "null" come back as an empty string, so callers can't
            // tell them from an empty value; use isNullUpdateUser to test for SQL NULL.
            if(updateUser==null) return "";
            else if(updateUser.equals("null"))  return "";
            else return updateUser;
        }
	
	public void setUpdateUser (String updateUser)
	{
		this.updateUser = updateUser;
		modFlags|=8;
		nullFlags  = (this.updateUser==null) ? nullFlags|=NULL_UPDATEUSER : (nullFlags&=0xF7);
		
	}
	public void setNullUpdateUser ()
	{
		this.updateUser = null;
		modFlags|=8;
		nullFlags |= NULL_UPDATEUSER;
		
	}
	public boolean isNullUpdateUser ()
	{
		return (nullFlags & NULL_UPDATEUSER)!=0;
	}
                                              
	public String getUpdateProgram ()
	{
            // Same empty-string mapping as getUpdateUser; isNullUpdateProgram is the real null
            // test.
            if(updateProgram==null) return "";
            else if(updateProgram.equals("null"))  return "";
            else return updateProgram;
        }
	
	public void setUpdateProgram (String updateProgram)
	{
		this.updateProgram = updateProgram;
		modFlags|=16;
		nullFlags = (this.updateProgram==null) ? nullFlags|=NULL_UPDATEPROGRAM : (nullFlags&=0xEF);
		
	}
	public void setNullUpdateProgram ()
	{
		this.updateProgram = null;
		modFlags|=16;
		nullFlags |= NULL_UPDATEPROGRAM;
		
	}
	public boolean isNullUpdateProgram ()
	{
		return (nullFlags & NULL_UPDATEPROGRAM)!=0;
	}

	public long getOptimistLock () 
	{
		return optimistLock;
	}
	public void setOptimistLock (long optimistLock)
	{
		this.optimistLock = optimistLock;
		modFlags|=32;
		nullFlags &= 0xDF;
		
	}
	public void setNullOptimistLock ()
	{
		this.optimistLock = 0;
		modFlags|=32;
		nullFlags |= NULL_OPTIMISTLOCK;
		
	}
	public static double sumOptimistLock (Connection con, String condition)
		throws SQLException 
	{
		return sumByCriteria (con, condition, "OPTIMIST_LOCK");
	}
	public boolean isNullOptimistLock ()
	{
		return (nullFlags & NULL_OPTIMISTLOCK)!=0;
	}

	public String getCustomization ()
	{
            // Same mapping for the long text; isNullCustomization tells whether the column is SQL
            // NULL.
            if(customization==null) return "";
            else if(customization.equals("null"))  return "";
            else return customization;
        }
	
	public void setCustomization (String customization)
	{
		this.customization = customization;
		modFlags|=64;
		nullFlags  = (this.customization==null) ? nullFlags|=NULL_CUSTOMIZATION : (nullFlags&=0xBF);
		
	}
	public void setNullCustomization ()
	{
		this.customization = null;
		modFlags|=64;
		nullFlags |= NULL_CUSTOMIZATION;
		
	}
	public boolean isNullCustomization ()
	{
		return (nullFlags & NULL_CUSTOMIZATION)!=0;
	}

	public GcssUserCustomization copy()
	{
		// Every field goes through a setter, so the copy has all seven change bits set and an
		// insert of it sends every column. Dates go through the Extended setters, which keep any
		// time part.
		GcssUserCustomization entity = new GcssUserCustomization();

        if ((nullFlags&NULL_USERID)!=0) { entity.setNullUserId (); } else { entity.setUserId (this.getUserId ()); }
        if ((nullFlags&NULL_CREATEDATE)!=0) { entity.setNullCreateDate (); } else { entity.setCreateDateExtended (this.createDate); }
        if ((nullFlags&NULL_UPDATEDATE)!=0) { entity.setNullUpdateDate (); } else { entity.setUpdateDateExtended (this.updateDate); }
        if ((nullFlags&NULL_UPDATEUSER)!=0) { entity.setNullUpdateUser (); } else { entity.setUpdateUser (this.updateUser); }
        if ((nullFlags&NULL_UPDATEPROGRAM)!=0) { entity.setNullUpdateProgram (); } else { entity.setUpdateProgram (this.updateProgram); }
        if ((nullFlags&NULL_OPTIMISTLOCK)!=0) { entity.setNullOptimistLock (); } else { entity.setOptimistLock (this.getOptimistLock ()); }
        if ((nullFlags&NULL_CUSTOMIZATION)!=0) { entity.setNullCustomization (); } else { entity.setCustomization (this.customization); }
        		
        return entity;
	}
	
	/**
	 * Clears bits 1 through 64 one at a time. Called after each successful load, insert or update,
	 * so the next save sends only later changes.
	 */
	protected void resetModifiedFlags()
	{
		modFlags&=0xFE;
		modFlags&=0xFD;
		modFlags&=0xFB;
		modFlags&=0xF7;
		modFlags&=0xEF;
		modFlags&=0xDF;
		modFlags&=0xBF;
	}
	/**
	 * Marks all seven fields as changed; delete calls this so the same object can be inserted
	 * again with every column.
	 */
	protected void setModifiedFlags()
	{
		modFlags|=1;
		modFlags|=2;
		modFlags|=4;
		modFlags|=8;
		modFlags|=16;
		modFlags|=32;
		modFlags|=64;
	}

	/**
	 * insertAll binds parameters 1 to 7 in exactly this column order, with CUSTOMIZATION sixth and
	 * OPTIMIST_LOCK last.
	 */
	private final static String SQL_INSERT_ALL   = "INSERT INTO GCSS_USER_CUSTOMIZATION(USER_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CUSTOMIZATION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";

	/**
	 * Deletes only when both the key and the version match, so a row whose version has moved on
	 * since it was read is left in place.
	 */
	private final static String SQL_DELETE   = "DELETE FROM GCSS_USER_CUSTOMIZATION WHERE USER_ID=? AND OPTIMIST_LOCK=?";

	private final static String SQL_READ   = "SELECT * FROM GCSS_USER_CUSTOMIZATION WHERE USER_ID=?";

	private final static String SQL_UPDATE_LONGVARCHAR   = "UPDATE GCSS_USER_CUSTOMIZATION SET CUSTOMIZATION=? WHERE USER_ID=?";
		
	/**
	 * Change bits, in the same positions as the NULL_ constants; 0 means there is nothing to save.
	 */
	private byte modFlags = 0;
	
	/**
	 * With only setUserId and setCustomization called, modFlags is 65 and the statement becomes
	 * INSERT INTO GCSS_USER_CUSTOMIZATION( "USER_ID","CUSTOMIZATION","OPTIMIST_LOCK") VALUES (
	 * ?,?,?). Bit 32 is never tested because OPTIMIST_LOCK is always sent as 1.
	 */
	public boolean insert(Connection con) throws SQLException 
	{
		// String field
		StringBuffer sb = new StringBuffer(101);
		StringBuffer sb1 = new StringBuffer(21);
		// The first column gets a leading blank instead of a comma; after any column is appended,
		// this becomes a comma.
		char comma = ' '; // blank space

		if ((modFlags & 1)!=0) {
			sb.append(comma); sb.append('"'); sb.append("USER_ID"); sb.append('"');
			sb1.append(comma); sb1.append('?');
			comma = ',';
		}
		if ((modFlags & 2)!=0) {
			sb.append(comma); sb.append('"'); sb.append("CREATE_DATE"); sb.append('"');
			sb1.append(comma); sb1.append('?');
			comma = ',';
		}
		if ((modFlags & 4)!=0) {
			sb.append(comma); sb.append('"'); sb.append("UPDATE_DATE"); sb.append('"');
			sb1.append(comma); sb1.append('?');
			comma = ',';
		}
		if ((modFlags & 8)!=0) {
			sb.append(comma); sb.append('"'); sb.append("UPDATE_USER"); sb.append('"');
			sb1.append(comma); sb1.append('?');
			comma = ',';
		}
		if ((modFlags & 16)!=0) {
			sb.append(comma); sb.append('"'); sb.append("UPDATE_PROGRAM"); sb.append('"');
			sb1.append(comma); sb1.append('?');
			comma = ',';
		}
		if ((modFlags & 64)!=0) {
			sb.append(comma); sb.append('"'); sb.append("CUSTOMIZATION"); sb.append('"');
			sb1.append(comma); sb1.append('?');
			comma = ',';
		}
		sb.append(comma); sb.append('"'); sb.append("OPTIMIST_LOCK"); sb.append('"');
		sb1.append(comma); sb1.append('?');
		comma = ',';

		String sentence = "INSERT INTO GCSS_USER_CUSTOMIZATION(" + sb + ") VALUES (" + sb1 + ")";
		PreparedStatement pstmt = null;
		// i is the next parameter index. The bind blocks below must test the same bits in the same
		// order as the column blocks above, or values land in the wrong columns.
		int i=1; //Lleva el control para agregar la prmrtiva correspondiente al parameetro
		try {
			pstmt = con.prepareStatement(sentence);

			// Fields
			if ((modFlags & 1)!=0) {
				if ((nullFlags&NULL_USERID)!=0) pstmt.setNull(i,java.sql.Types.NUMERIC);
				else pstmt.setLong(i,userId);
				i++;
			}
			if ((modFlags & 2)!=0) {
				// A non-null date is bound as a Timestamp built from its millisecond value, so any
				// time part it holds is kept.
				if ((nullFlags&NULL_CREATEDATE)!=0) 
                    pstmt.setNull(i,java.sql.Types.DATE);
				else 
                    pstmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
				
                i++;
			}
			if ((modFlags & 4)!=0) {
				if ((nullFlags&NULL_UPDATEDATE)!=0) 
                    pstmt.setNull(i,java.sql.Types.DATE);
				else 
                    pstmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
				
                i++;
			}
			if ((modFlags & 8)!=0) {
				if ((nullFlags&NULL_UPDATEUSER)!=0) 
                    pstmt.setNull(i,java.sql.Types.VARCHAR);
				else 
                    pstmt.setString(i,updateUser);
				
                i++;
			}
			if ((modFlags & 16)!=0) {
				if ((nullFlags&NULL_UPDATEPROGRAM)!=0) 
                    pstmt.setNull(i,java.sql.Types.VARCHAR);
				else 
                    pstmt.setString(i,updateProgram);
				
                i++;
			}
			if ((modFlags & 64)!=0) {
				// A short fixed string is bound here. The real text is streamed into the row by
				// updateLong after this insert.
				if ((nullFlags&NULL_CUSTOMIZATION)!=0) 
                    pstmt.setNull(i,java.sql.Types.LONGVARCHAR);
				else 
                    pstmt.setString(i,"CB");
				
                i++;
			}
			// The stored version always starts at 1, and the object's field is set to match, so a
			// later update or delete finds the row.
			pstmt.setLong(i,1);
			setOptimistLock(1);
			pstmt.executeUpdate();
		}
		finally {
			if (pstmt!=null)
				pstmt.close();
		}
		// updateLong matches on USER_ID, so it has to run after executeUpdate has created the row.
		if ((modFlags & 64)!=0)
			updateLong(con);

		resetModifiedFlags();
		return true;
	}

	/**
	 * Writes all seven columns whatever the change bits say. The date branches call getTime only
	 * when the null bit is clear, and the setters and loadResultSet set that bit whenever a date
	 * is null.
	 */
	public boolean insertAll(Connection con) throws SQLException 
	{
		PreparedStatement pstmt = null;
		int i=1; //Lleva el control para agregar la prmrtiva correspondiente al parameetro
		try
		{
			pstmt = con.prepareStatement(SQL_INSERT_ALL);

			// Fields
			if ((nullFlags&NULL_USERID)!=0) pstmt.setNull(i,java.sql.Types.NUMERIC);
			else pstmt.setLong(i,userId);
			i++;
			if ((nullFlags&NULL_CREATEDATE)!=0) pstmt.setNull(i,java.sql.Types.DATE);
			else pstmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
			i++;
			if ((nullFlags&NULL_UPDATEDATE)!=0) pstmt.setNull(i,java.sql.Types.DATE);
			else pstmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
			i++;
			if ((nullFlags&NULL_UPDATEUSER)!=0) pstmt.setNull(i,java.sql.Types.VARCHAR);
			else pstmt.setString(i,updateUser);
			i++;
			if ((nullFlags&NULL_UPDATEPROGRAM)!=0) pstmt.setNull(i,java.sql.Types.VARCHAR);
			else pstmt.setString(i,updateProgram);
			i++;
			if ((nullFlags&NULL_CUSTOMIZATION)!=0) pstmt.setNull(i,java.sql.Types.LONGVARCHAR);
			else pstmt.setString(i,"CB");
			i++;
			pstmt.setLong(i,1);
			setOptimistLock(1);
			pstmt.executeUpdate();
		}
		finally {
			if (pstmt!=null)
				pstmt.close();
		}
		// The text is streamed only when it is not null; a null CUSTOMIZATION was already bound as
		// NULL above.
		if ((nullFlags&NULL_CUSTOMIZATION)==0) updateLong(con);

		resetModifiedFlags();
		return true;
	}

	/**
	 * If no bit is marked as changed, no SQL runs and the method still returns true. A change to
	 * CUSTOMIZATION alone still counts as modified: the row first gets a version-only update, then
	 * updateLong writes the text.
	 */
	public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException
	{
		// String field
		StringBuffer sb = new StringBuffer(115);
		boolean modified=false;
		long newOptimistLock=1;
		char comma = ' '; // blank space

		if ((modFlags & 1)!=0) {
			sb.append(comma); sb.append("USER_ID"); sb.append("=?");
			comma = ',';
			modified=true;
		}
		if ((modFlags & 2)!=0) {
			sb.append(comma); sb.append("CREATE_DATE"); sb.append("=?");
			comma = ',';
			modified=true;
		}
		if ((modFlags & 4)!=0) {
			sb.append(comma); sb.append("UPDATE_DATE"); sb.append("=?");
			comma = ',';
			modified=true;
		}
		if ((modFlags & 8)!=0) {
			sb.append(comma); sb.append("UPDATE_USER"); sb.append("=?");
			comma = ',';
			modified=true;
		}
		if ((modFlags & 16)!=0) {
			sb.append(comma); sb.append("UPDATE_PROGRAM"); sb.append("=?");
			comma = ',';
			modified=true;
		}
		if ((modFlags & 64)!=0)
			modified=true;

		// OPTIMIST_LOCK is always in the SET list; with no other column the leading blank gives
		// SET  OPTIMIST_LOCK=?.
		sb.append(comma); sb.append("OPTIMIST_LOCK"); sb.append("=?");

		if (modified) {
			String sentence = "UPDATE GCSS_USER_CUSTOMIZATION SET " + sb + " WHERE USER_ID=? AND OPTIMIST_LOCK=?";
                      
			PreparedStatement pstmt = null;
			int i=1; //Lleva el control para agregar la prmrtiva correspondiente al parameetro
			try
			{
				pstmt = con.prepareStatement(sentence);
	
				// Fields
				if ((modFlags & 1)!=0) {
					if ((nullFlags&NULL_USERID)!=0) pstmt.setNull(i,java.sql.Types.NUMERIC);
					else pstmt.setLong(i,userId);
					i++;
				}
				if ((modFlags & 2)!=0) {
					if ((nullFlags&NULL_CREATEDATE)!=0) pstmt.setNull(i,java.sql.Types.DATE);
					else pstmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
					i++;
				}
				if ((modFlags & 4)!=0) {
					if ((nullFlags&NULL_UPDATEDATE)!=0) pstmt.setNull(i,java.sql.Types.DATE);
					else pstmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
					i++;
				}
				if ((modFlags & 8)!=0) {
					if ((nullFlags&NULL_UPDATEUSER)!=0) pstmt.setNull(i,java.sql.Types.VARCHAR);
					else pstmt.setString(i,updateUser);
					i++;
				}
				if ((modFlags & 16)!=0) {
					if ((nullFlags&NULL_UPDATEPROGRAM)!=0) pstmt.setNull(i,java.sql.Types.VARCHAR);
					else pstmt.setString(i,updateProgram);
					i++;
				}
				if ((modFlags & 64)!=0){
				}
				// The version cycles from 1 to 99: 5 becomes 6, and 99 wraps to 1.
				if(optimistLock<99)
					newOptimistLock=optimistLock+1;
				else
					newOptimistLock=1; //NO PERMITE CONCURRENCIA MAYOR A 99
				
				// The last three parameters are the new version, then USER_ID and the old version
				// for the WHERE clause, in that order.
				pstmt.setLong(i,newOptimistLock);
				i++;
				pstmt.setLong(i,userId);
				i++;
				pstmt.setLong(i,optimistLock);
				int nu=pstmt.executeUpdate();
				// No row matched both the key and the old version, so the row is gone or another
				// writer changed its version; the object's version stays as it was.
				if (nu==0) {
					throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_CUSTOMIZATION");
				}
			}
			finally {
				if (pstmt!=null)
					pstmt.close();
			}
			if ((modFlags & 64)!=0)
			  updateLong(con);

			
			// The object takes the new version only after the statements succeed. setOptimistLock
			// sets bit 32, which resetModifiedFlags then clears.
			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Removes the row only if USER_ID and OPTIMIST_LOCK both still match; if no row is deleted,
	 * GcgcCorruptedRegisterException is thrown.
	 */
	public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException 
	{
		PreparedStatement pstmt = null;
		int i=1; //Lleva el control para agregar la prmrtiva correspondiente al parameetro
		try
		{
			pstmt = con.prepareStatement(SQL_DELETE);

			// Fields
			pstmt.setLong(i,userId);
			i++;
			pstmt.setLong(i,optimistLock);
			int nu=pstmt.executeUpdate();
			if (nu==0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_USER_CUSTOMIZATION");
			}
		}
		finally {
			if (pstmt!=null)
				pstmt.close();
		}

		// Reset the flags to be inserted again
		setModifiedFlags();
		return true;
	}
	/**
	 * Returns null when no row has this USER_ID; otherwise returns an object loaded with every
	 * column and no change bits set.
	 */
	public static GcssUserCustomization read(Connection con, long userId) throws SQLException
	{
		GcssUserCustomization reg = new GcssUserCustomization();
		ResultSet dataSet = null;
		PreparedStatement stmt=null;
		int i=1; //Lleva el control para agregar la prmrtiva correspondiente al parameetro
		// The statement is prepared before the try block, so if prepareStatement throws there is
		// nothing to close.
		stmt = con.prepareStatement(SQL_READ);
		try
		{
			stmt.setLong(i,userId);
			i++;
			dataSet = stmt.executeQuery();
			if (dataSet.next()) 
			{
				reg.loadResultSet (dataSet);
			}
			else reg = null;
		}
		finally
		{
			stmt.close();
		}
		return reg;
	}
	/**
	 * Reads the current row by column name. Each wasNull call reports on the getter called just
	 * before it.
	 */
	public void loadResultSet (ResultSet rs) throws SQLException
	{
		userId = rs.getLong("USER_ID");
		nullFlags=(rs.wasNull())?(nullFlags|=NULL_USERID):(nullFlags&=0xFE);
		// A present timestamp is read twice. A null one is read once and leaves wasNull true,
		// which sets the null bit below.
		if (rs.getTimestamp("CREATE_DATE")!=null) createDate=new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else createDate=null;
		nullFlags=(rs.wasNull())?(nullFlags|=NULL_CREATEDATE):(nullFlags&=0xFD);
		
		if (rs.getTimestamp("UPDATE_DATE")!=null) updateDate=new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else updateDate=null;
		nullFlags=(rs.wasNull())?(nullFlags|=NULL_UPDATEDATE):(nullFlags&=0xFB);
		
		updateUser = rs.getString("UPDATE_USER");
		nullFlags=(rs.wasNull())?(nullFlags|=NULL_UPDATEUSER):(nullFlags&=0xF7);
		
		updateProgram = rs.getString("UPDATE_PROGRAM");
		nullFlags=(rs.wasNull())?(nullFlags|=NULL_UPDATEPROGRAM):(nullFlags&=0xEF);
		
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		nullFlags=(rs.wasNull())?(nullFlags|=NULL_OPTIMISTLOCK):(nullFlags&=0xDF);
		
		customization = rs.getString("CUSTOMIZATION");
		nullFlags=(rs.wasNull())?(nullFlags|=NULL_CUSTOMIZATION):(nullFlags&=0xBF);
		
		// A freshly loaded object has nothing waiting to be saved.
		resetModifiedFlags();
	}
	/**
	 * Loads every matching row at once into a Vector. condition and orderBy are appended as given
	 * after WHERE and ORDER BY, and a null or blank value leaves that clause out.
	 */
	public static Vector search (Connection con, String condition, String orderBy) 
		throws SQLException
	{
		String query = "SELECT * FROM GCSS_USER_CUSTOMIZATION ";
		if (condition!=null && condition.trim().length()>0) {
			//TODO: Check for "WHERE" word in condition
			query += "WHERE " + condition + " ";
		}
		if (orderBy!=null && orderBy.trim().length()>0) {
			//TODO: Check for "ORDER BY" words in orderBy
			query += " ORDER BY " + orderBy + " ";
		}
		
		Statement stmt = con.createStatement();
		Vector v = new Vector();
		try
		{
			ResultSet rs = stmt.executeQuery(query);
		
			while (rs.next())
			{
				GcssUserCustomization reg = new GcssUserCustomization();
				reg.loadResultSet(rs);
				v.addElement(reg);
			}
			rs.close();
		}
		finally
		{
			stmt.close();
		}
		return v;
	}
	/**
	 * Returns a lazy iterator over the open result set. The statement stays open until the caller
	 * closes the iterator; if the query fails, the statement is closed here and the exception is
	 * rethrown.
	 */
	public static ISQLIterator searchIterator (Connection con, String condition, String orderBy) throws SQLException
	{
		String query = "SELECT * FROM GCSS_USER_CUSTOMIZATION ";
		if (condition!=null && condition.trim().length()>0) {
			//TODO: Check for "WHERE" word in condition
			query += "WHERE " + condition + " ";
		}
		if (orderBy!=null && orderBy.trim().length()>0) {
			//TODO: Check for "ORDER BY" words in orderBy
			query += " ORDER BY " + orderBy + " ";
		}
		
		Statement stmt = con.createStatement();
		try
		{
			ResultSet rs = stmt.executeQuery(query);
			return new SQLIterator (rs);
		}
		catch (SQLException e)
		{
			stmt.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always returns exactly one row, so the result of next isn't checked.
	 */
	public static long countByCriteria (Connection con, String condition) 
		throws SQLException 
	{
		String query = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_USER_CUSTOMIZATION ";
		if (condition!=null && condition.trim().length()>0) {
			query += "WHERE " + condition + " ";
		}

		Statement stmt = con.createStatement();
		long summatory;
		try
		{
			ResultSet rs = stmt.executeQuery(query);
			rs.next();
			summatory = rs.getLong("RECORD_COUNT");
			rs.close();
		}
		finally
		{
			stmt.close();
		}
		
		return summatory;
	}

	/**
	 * When no row matches, SUM yields SQL NULL and getDouble returns 0.
	 */
	private static double sumByCriteria (Connection con, String condition, String field) 
		throws SQLException 
	{
		String query = "SELECT SUM(" + field + ") AS SUMATORY FROM GCSS_USER_CUSTOMIZATION ";
		if (condition!=null && condition.trim().length()>0) {
			query += "WHERE " + condition + " ";
		}

		Statement stmt = con.createStatement();
		double summatory;
		try
		{
			ResultSet rs = stmt.executeQuery(query);
			rs.next();
			summatory = rs.getDouble("SUMATORY");
			rs.close();
		}
		finally
		{
			stmt.close();
		}
		
		return summatory;
	}

	/**
	 * function and field are pasted into the SELECT. The result is null when there is no row; a
	 * BigDecimal is returned as a Double and a Timestamp as a java.sql.Date.
	 */
	private static Object functionByCriteria (Connection con, String condition, String field, String function) 
		throws SQLException 
	{
		String query = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCSS_USER_CUSTOMIZATION ";
		if (condition!=null && condition.trim().length()>0) {
			query += "WHERE " + condition + " ";
		}

		Statement stmt = con.createStatement();
		Object result = null;
		try
		{
			ResultSet rs = stmt.executeQuery(query);
			if (rs.next()) {
				result = rs.getObject("CALCULATION");
				if (result instanceof java.math.BigDecimal) {
					result = new Double(((java.math.BigDecimal)result).doubleValue());
				}
				else if (result instanceof java.sql.Timestamp) {
					result = new java.sql.Date(((java.sql.Timestamp)result).getTime());
				}
			}
			rs.close();
		}
		finally
		{
			stmt.close();
		}
		
		return result;
	}
	public static Object maxByCriteria (Connection con, String condition, String field) 
		throws SQLException 
	{
		return functionByCriteria(con, condition, field, "MAX");
	}
	public static Object minByCriteria (Connection con, String condition, String field) 
		throws SQLException 
	{
		return functionByCriteria(con, condition, field, "MIN");
	}

	/**
	 * The connection is not used. Both overloads set USER_ID to what Pool's getSequence returns
	 * for this class's fully qualified name, which also marks USER_ID as changed.
	 */
	public void newId (Connection con) throws SQLException 
	{
		setUserId(Pool.getInstance().getSequence(getClass().getName()));
	}
	
    public void newId () throws SQLException 
    {
        setUserId(Pool.getInstance().getSequence(getClass().getName()));
    }
	/**
	 * Writes CUSTOMIZATION for the row with this USER_ID, streaming non-null text through a
	 * StringReader along with its char count. If that row doesn't exist yet, nothing is updated.
	 */
	public void updateLong (Connection con) throws SQLException
	{
		PreparedStatement pstmt = con.prepareStatement(SQL_UPDATE_LONGVARCHAR);
		try
		{
			int i=1;
			if ((nullFlags&NULL_CUSTOMIZATION)!=0) {
				pstmt.setNull(i, java.sql.Types.LONGVARCHAR);
			} else {
				pstmt.setCharacterStream(i, new StringReader(customization), customization.length());
			}
			i++;
			pstmt.setLong(i,userId);
			i++;
			
			pstmt.executeUpdate();
		}
		finally
		{
			pstmt.close();
		}
	}

	/**
	 * Reads one row ahead: the constructor moves to the first row, and next loads the current row
	 * and then advances, so hasNext only returns the cached result.
	 */
	protected static class SQLIterator implements ISQLIterator
	{
		ResultSet rs;
		boolean hasNext;
		
		public SQLIterator (ResultSet rs) throws SQLException
		{
			this.rs = rs;
			this.hasNext = rs.next();
		}
		public boolean hasNext () throws SQLException
		{
			return hasNext;
		}
		/**
		 * Calling next past the end throws NoSuchElementException instead of returning null.
		 */
		public Object next () throws SQLException
		{
			if (hasNext()) {
				GcssUserCustomization reg = new GcssUserCustomization();
				reg.loadResultSet(rs);
				hasNext = rs.next();
				return reg;
			}
			else
				throw new NoSuchElementException();
		}
		public void close () throws SQLException
		{
			// Closes the statement that searchIterator created, since this iterator is the only
			// holder of it.
			rs.getStatement().close();
			rs.close();
		}
	}

}
