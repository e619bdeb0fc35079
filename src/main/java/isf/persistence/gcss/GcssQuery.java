/*
 * Maps one row of the GCSS_QUERY table to a bean and reads, inserts, updates and deletes it
 * through JDBC, with static searches and aggregates over the same table. Two byte bitmasks hold
 * the per-column state: one records which of the eight columns are SQL NULL, the other which were
 * set since the last load or write. Insert and update build their column lists from the modified
 * mask. Rows are located by QUERY_ID, and update and delete also require OPTIMIST_LOCK to equal
 * the bean's value, raising GcgcCorruptedRegisterException when no row matches. Beans come from
 * read, search, the SQLIterator or loadResultSet, which leaves no column marked modified.
 */
package isf.persistence.gcss;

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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Bit positions used by both masks, from bit 0: CREATE_DATE 0x1, UPDATE_DATE 0x2, UPDATE_USER 0x4,
 * UPDATE_PROGRAM 0x8, OPTIMIST_LOCK 0x10, QUERY_ID 0x20, MODULE_ID 0x40, QUERY_NAME 0x80. A new
 * instance starts with every null bit set and no modified bit, so numeric getters return 0 and
 * every isNull method returns true until a setter or a load runs.
 */
public class GcssQuery {
    /**
     * Column order here fixes the order in which insertAll binds parameters, with OPTIMIST_LOCK
     * always the eighth placeholder.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_QUERY(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,QUERY_ID,MODULE_ID,QUERY_NAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
    /**
     * Both conditions must match, so a row whose lock was advanced by another update since this
     * bean read it is not deleted.
     */
    private static final String SQL_DELETE = "DELETE FROM GCSS_QUERY WHERE QUERY_ID=? AND OPTIMIST_LOCK=?";
    private static final String SQL_READ = "SELECT * FROM GCSS_QUERY WHERE QUERY_ID=?";
    /**
    Field createDate
    */
    private Date createDate;
    /**
    Field updateDate
    */
    private Date updateDate;
    /**
    Field updateUser
    */
    private String updateUser;
    /**
    Field updateProgram
    */
    private String updateProgram;
    /**
    Field optimistLock
    */
    private long optimistLock;
    /**
    Field queryId
    */
    private long queryId;
    /**
    Field moduleId
    */
    private long moduleId;
    /**
    Field queryName
    */
    private String queryName;
    /**
    states what attributes are null. A bit for each attribute, starting from the lowest bit (bit 0) - representing first.
    Attribute where field matches bit is null unless bit is false.
    */
    private byte __flagsNul = (byte)0xFF;
    /**
    states what attributes have been modified. A bit for each attribute, starting from the lowest bit (bit 0) - representing first.
    Attribute where field matches bit has been modified unless bit is false.
    */
    private byte __flagsMod = (byte)0x00;

    /**
     * Creates a new instance of GcssQuery
     */
    public GcssQuery() {
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date value) {
        // The stored value is whatever simpleDateWithoutTime returns, and the null bit follows
        // that result rather than the argument.
        createDate = SQLLanguageHelper.simpleDateWithoutTime(value);
        __flagsMod |= 0x1;
        
        // Sets bit 0 of the null mask when the stored date is null, otherwise clears it with 0xFE;
        // the modified bit is set in both cases.
        __flagsNul = (createDate==null ? (byte)(__flagsNul | 0x1) : (byte)(__flagsNul & 0xFE));
    }
    
    public void setCreateDateExtended(Date value){
        // Unlike setCreateDate, stores the value as passed; copy uses this form so a copied date
        // is carried over unchanged.
        createDate = value;
        __flagsMod |= 0x1;
        
        __flagsNul = (createDate==null ? (byte)(__flagsNul | 0x1) : (byte)(__flagsNul & 0xFE));
    }

    public void setNullCreateDate() {
        // Also marks the column modified, so a following insert or update writes NULL into
        // CREATE_DATE.
        createDate = null;
        __flagsMod |= 0x1;
        __flagsNul |= 0x1;
    }

    public boolean isNullCreateDate() {
        // Reads the null bit, not the field, so it agrees with what insert and update would send
        // for this column.
        return ((__flagsNul & 0x1) != 0);
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date value) {
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(value);
        __flagsMod |= 0x2;
        
        // Same pattern as CREATE_DATE, on bit 1, cleared with mask 0xFD.
        __flagsNul = (updateDate==null ? (byte)(__flagsNul | 0x2) : (byte)(__flagsNul & 0xFD));
    }
    
    public void setUpdateDateExtended(Date value){
        updateDate = value;
        __flagsMod |= 0x2;
        
        __flagsNul = (updateDate==null ? (byte)(__flagsNul | 0x2) : (byte)(__flagsNul & 0xFD));
    }

    public void setNullUpdateDate() {
        updateDate = null;
        __flagsMod |= 0x2;
        __flagsNul |= 0x2;
    }

    public boolean isNullUpdateDate() {
        return ((__flagsNul & 0x2) != 0);
    }

    public String getUpdateUser() {
        // Returns an empty string both for a null field and for the literal text "null", so
        // callers that must tell NULL from empty use isNullUpdateUser.
        if (updateUser==null) {
            return "";            
        }
        else if (updateUser.equals("null")) {
            return "";
        }
        
        return updateUser;
    }

    public void setUpdateUser(String value) {
        updateUser = value;
        __flagsMod |= 0x4;
        
        // The null bit follows the argument: a null value sets bit 2, anything else clears it with
        // 0xFB.
        __flagsNul = (updateUser==null ? (byte)(__flagsNul | 0x4) : (byte)(__flagsNul & 0xFB));
    }

    public void setNullUpdateUser() {
        updateUser = null;
        __flagsMod |= 0x4;
        __flagsNul |= 0x4;
    }

    public boolean isNullUpdateUser() {
        return ((__flagsNul & 0x4) != 0);
    }

    /**
     * Same empty-string mapping as getUpdateUser, applied to UPDATE_PROGRAM.
     */
    public String getUpdateProgram() {
        if (updateProgram==null) {
            return "";            
        }
        else if (updateProgram.equals("null")) {
            return "";
        }
        
        return updateProgram;
    }

    public void setUpdateProgram(String value) {
        updateProgram = value;
        __flagsMod |= 0x8;
        
        __flagsNul = (updateProgram==null ? (byte)(__flagsNul | 0x8) : (byte)(__flagsNul & 0xF7));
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

    public void setOptimistLock(long value) {
        optimistLock = value;
        __flagsMod |= 0x10;
        // A primitive long cannot be null, so setting any value, including 0, clears bit 4 with
        // 0xEF.
        __flagsNul &= 0xEF;        
    }

    public void setNullOptimistLock() {
        // The field becomes 0, but bit 4 records SQL NULL, and insert and update read the bit
        // rather than the zero.
        optimistLock = 0;
        __flagsMod |= 0x10;
        __flagsNul |= 0x10;
    }

    public static double sumOptimistLock(Connection c, String criteria) throws SQLException {
        // Sums OPTIMIST_LOCK over the rows matched by criteria; see sumByCriteria for what no
        // match returns.
        return sumByCriteria(c, criteria, "OPTIMIST_LOCK");
    }
    
    

    public boolean isNullOptimistLock() {
        return ((__flagsNul & 0x10) != 0);
    }

    public long getQueryId() {
        return queryId;
    }

    public void setQueryId(long value) {
        queryId = value;
        __flagsMod |= 0x20;
        // Clears bit 5; queryId is also the key that update and delete put in their WHERE clause.
        __flagsNul &= 0xDF;        
    }

    public void setNullQueryId() {
        queryId = 0;
        __flagsMod |= 0x20;
        __flagsNul |= 0x20;
    }

    public static double sumQueryId(Connection c, String criteria) throws SQLException {
        // Returns SUM(QUERY_ID) over the rows matching criteria, as a double.
        return sumByCriteria(c, criteria, "QUERY_ID");
    }
    
    

    public boolean isNullQueryId() {
        return ((__flagsNul & 0x20) != 0);
    }

    public long getModuleId() {
        return moduleId;
    }

    public void setModuleId(long value) {
        moduleId = value;
        __flagsMod |= 0x40;
        // Clears bit 6 with mask 0xBF; any value, including 0, counts as not null.
        __flagsNul &= 0xBF;        
    }

    public void setNullModuleId() {
        moduleId = 0;
        __flagsMod |= 0x40;
        __flagsNul |= 0x40;
    }

    public static double sumModuleId(Connection c, String criteria) throws SQLException {
        return sumByCriteria(c, criteria, "MODULE_ID");
    }
    
    

    public boolean isNullModuleId() {
        return ((__flagsNul & 0x40) != 0);
    }

    public String getQueryName() {
        if (queryName==null) {
            return "";            
        }
        else if (queryName.equals("null")) {
            return "";
        }
        
        return queryName;
    }

    public void setQueryName(String value) {
        queryName = value;
        __flagsMod |= 0x80;
        
        // QUERY_NAME uses the top bit of the byte: 0x80 sets it for null and 0x7F clears it.
        __flagsNul = (queryName==null ? (byte)(__flagsNul | 0x80) : (byte)(__flagsNul & 0x7F));
    }

    public void setNullQueryName() {
        queryName = null;
        __flagsMod |= 0x80;
        __flagsNul |= 0x80;
    }

    public boolean isNullQueryName() {
        return ((__flagsNul & 0x80) != 0);
    }

    /**
    Copies current values to another bean
    @return a copy of this bean
    */
    public GcssQuery copy() {
        // Every setter called here also sets its modified bit, so the copy has all eight bits
        // modified whatever this bean's state, and an insert of the copy lists every column.
        GcssQuery result = new GcssQuery();
            // Dates go through the Extended setters so the stored value is copied without passing
            // through simpleDateWithoutTime.
            if ((__flagsNul & 0x1) != 0) result.setNullCreateDate(); else result.setCreateDateExtended(createDate);
            if ((__flagsNul & 0x2) != 0) result.setNullUpdateDate(); else result.setUpdateDateExtended(updateDate);
            if ((__flagsNul & 0x4) != 0) result.setNullUpdateUser(); else result.setUpdateUser(updateUser);
            if ((__flagsNul & 0x8) != 0) result.setNullUpdateProgram(); else result.setUpdateProgram(updateProgram);
            // Numeric fields are copied through the getters; the null branch keeps a NULL column
            // NULL in the copy even though the field holds 0.
            if ((__flagsNul & 0x10) != 0) result.setNullOptimistLock(); else result.setOptimistLock(getOptimistLock());
            if ((__flagsNul & 0x20) != 0) result.setNullQueryId(); else result.setQueryId(getQueryId());
            if ((__flagsNul & 0x40) != 0) result.setNullModuleId(); else result.setModuleId(getModuleId());
            if ((__flagsNul & 0x80) != 0) result.setNullQueryName(); else result.setQueryName(queryName);

        return result;
    }
    /**
    Resets each flag to indicate to the bean that it hasn't been modified since last call to reset, update or insert
    */
    protected void resetModifiedFlags() {
        // Together the eight masks clear every bit of the modified byte; after this, update sends
        // nothing until a setter runs.
        __flagsMod &= 0xFE; //1111 1110
        __flagsMod &= 0xFD; //1111 1101
        __flagsMod &= 0xFB; //1111 1011
        __flagsMod &= 0xF7; //1111 0111
        __flagsMod &= 0xEF; //1110 1111
        __flagsMod &= 0xDF; //1101 1111
        __flagsMod &= 0xBF; //1011 1111
        __flagsMod &= 0x7F; //0111 1111
        
    }
    
    /**
    marks all attributes as modified
    */
    protected void setModifiedFlags()
    {

        // Sets all eight bits; delete calls this so a bean inserted again after deletion writes
        // every column.
        __flagsMod |= 0x1;
        __flagsMod |= 0x2;
        __flagsMod |= 0x4;
        __flagsMod |= 0x8;
        __flagsMod |= 0x10;
        __flagsMod |= 0x20;
        __flagsMod |= 0x40;
        __flagsMod |= 0x80;
        
    }

    /**
    Executes an INSERT statement
    Optimist lock functionality is designed to reduce the chance of more than one client overwriting the values of the same register
    When inserting the optimist lock is initialized to 1.
    When reading a register a copy of the value of the register is kept. When doing an UPDATE if the values don't match an incosistency has occurred and the
    user is informed
    */
    public boolean insert(Connection dbConn) throws SQLException {
        //build column lists for insert and update
    	StringBuffer columns = new StringBuffer(111);
    	// columns and values grow in step, one quoted column name and one placeholder per modified
    	// bit, in the same fixed order used later when binding.
    	StringBuffer values = new StringBuffer(24);

    	// The first entry is prefixed with a space instead of a comma; after it each entry is
    	// prefixed with a comma.
    	char colSeparator = ' ';

        if ((__flagsMod & 0x1) != 0) {
        	  columns.append(colSeparator);columns.append('"');columns.append("CREATE_DATE");columns.append('"'); values.append(colSeparator);values.append('?'); colSeparator = ',';   
        }
        if ((__flagsMod & 0x2) != 0) {
        	  columns.append(colSeparator);columns.append('"');columns.append("UPDATE_DATE");columns.append('"'); values.append(colSeparator);values.append('?'); colSeparator = ',';   
        }
        if ((__flagsMod & 0x4) != 0) {
        	  columns.append(colSeparator);columns.append('"');columns.append("UPDATE_USER");columns.append('"'); values.append(colSeparator);values.append('?'); colSeparator = ',';   
        }
        if ((__flagsMod & 0x8) != 0) {
        	  columns.append(colSeparator);columns.append('"');columns.append("UPDATE_PROGRAM");columns.append('"'); values.append(colSeparator);values.append('?'); colSeparator = ',';   
        }
        // Bit 0x10 (OPTIMIST_LOCK) is not tested in this chain because that column is always
        // appended last with the value 1.
        if ((__flagsMod & 0x20) != 0) {
        	  columns.append(colSeparator);columns.append('"');columns.append("QUERY_ID");columns.append('"'); values.append(colSeparator);values.append('?'); colSeparator = ',';   
        }
        if ((__flagsMod & 0x40) != 0) {
        	  columns.append(colSeparator);columns.append('"');columns.append("MODULE_ID");columns.append('"'); values.append(colSeparator);values.append('?'); colSeparator = ',';   
        }
        if ((__flagsMod & 0x80) != 0) {
        	  columns.append(colSeparator);columns.append('"');columns.append("QUERY_NAME");columns.append('"'); values.append(colSeparator);values.append('?'); colSeparator = ',';   
        }

        // Example: with only QUERY_ID and QUERY_NAME modified, the statement becomes INSERT INTO
        // GCSS_QUERY( "QUERY_ID","QUERY_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?). With nothing
        // modified only the lock column is listed.
        columns.append(colSeparator);columns.append('"');columns.append("OPTIMIST_LOCK");columns.append('"');values.append(colSeparator);values.append('?');colSeparator = ',';
		
		StringBuffer strSQL = new StringBuffer(34 + columns.length() + values.length());
		strSQL.append("INSERT INTO GCSS_QUERY(");
		strSQL.append(columns);
		strSQL.append(") VALUES (");
		strSQL.append(values);						
		strSQL.append(")");

		PreparedStatement pstSQL = null;
		// index counts JDBC parameters from 1 and advances only for columns that were appended, so
		// each binding lines up with its placeholder.
		int index = 1;
		try {
			pstSQL = dbConn.prepareStatement(strSQL.toString());

			if ((__flagsMod & 0x1) != 0) {
				if ((__flagsNul & 0x1) != 0) {
					// NULL is sent typed as DATE; a present date is bound as a Timestamp built
					// from getTime, so any time part held in the field reaches the database.
					pstSQL.setNull(index, Types.DATE);
				}
				else {
					pstSQL.setTimestamp(index, new Timestamp(createDate.getTime()));
				}

				index++;
			}

			if ((__flagsMod & 0x2) != 0) {
				if ((__flagsNul & 0x2) != 0) {
					pstSQL.setNull(index, Types.DATE);
				}
				else {
					pstSQL.setTimestamp(index, new Timestamp(updateDate.getTime()));
				}

				index++;
			}

			if ((__flagsMod & 0x4) != 0) {
				if ((__flagsNul & 0x4) != 0) {
					pstSQL.setNull(index, Types.VARCHAR);
				}
				else {
					pstSQL.setString(index, updateUser);
				}

				index++;
			}

			if ((__flagsMod & 0x8) != 0) {
				if ((__flagsNul & 0x8) != 0) {
					pstSQL.setNull(index, Types.VARCHAR);
				}
				else {
					pstSQL.setString(index, updateProgram);
				}

				index++;
			}

			if ((__flagsMod & 0x20) != 0) {
				if ((__flagsNul & 0x20) != 0) {
					pstSQL.setNull(index, Types.NUMERIC);
				}
				else {
					pstSQL.setLong(index, queryId);
				}

				index++;
			}

			if ((__flagsMod & 0x40) != 0) {
				if ((__flagsNul & 0x40) != 0) {
					pstSQL.setNull(index, Types.NUMERIC);
				}
				else {
					pstSQL.setLong(index, moduleId);
				}

				index++;
			}

			if ((__flagsMod & 0x80) != 0) {
				if ((__flagsNul & 0x80) != 0) {
					pstSQL.setNull(index, Types.VARCHAR);
				}
				else {
					pstSQL.setString(index, queryName);
				}

				index++;
			}

			// The last placeholder is always OPTIMIST_LOCK, bound to 1 for a new row.
			pstSQL.setLong(index, 1L);
			// The bean's lock is set to 1 before execution so it matches the inserted row; if
			// executeUpdate throws, the bean already holds 1 and its modified flags stay set.
			this.setOptimistLock(1L);

			pstSQL.executeUpdate();
		}
		finally {
			// Closing in finally releases the statement on failure too; the SQLException still
			// propagates and resetModifiedFlags is not reached.
			if (pstSQL != null) pstSQL.close();
		}

		// Only after a successful insert is nothing left marked modified, so an immediate update
		// sends no statement.
		resetModifiedFlags();

		return true;

    }
    
    /**
     * Inserts all the members, even the non-modified ones
     * @param pstSQL connection to execute the statement on
     * @throws SQLException if an error occured while executing the statement
     * @return true if statement was executed
     */
    public boolean insertAll(Connection pstSQL) throws SQLException {
	// Here the Connection is the parameter named pstSQL and the statement is the local named
	// dbConn.
	PreparedStatement dbConn = null;

	int index = 1;

	try {
		dbConn = pstSQL.prepareStatement(SQL_INSERT_ALL);

		// Every column is bound in SQL_INSERT_ALL's order regardless of the modified bits; only
		// the null bits choose between setNull and a value.
		if ((__flagsNul & 0x1) != 0) {
			dbConn.setNull(index, Types.DATE);
		} else {
			dbConn.setTimestamp(index, new Timestamp(createDate
					.getTime()));
		}

		index++;

		if ((__flagsNul & 0x2) != 0) {
			dbConn.setNull(index, Types.DATE);
		} else {
			dbConn.setTimestamp(index, new Timestamp(updateDate
					.getTime()));
		}

		index++;

		if ((__flagsNul & 0x4) != 0) {
			dbConn.setNull(index, Types.VARCHAR);
		} else {
			dbConn.setString(index, updateUser);
		}

		index++;

		if ((__flagsNul & 0x8) != 0) {
			dbConn.setNull(index, Types.VARCHAR);
		} else {
			dbConn.setString(index, updateProgram);
		}

		index++;

		if ((__flagsNul & 0x20) != 0) {
			dbConn.setNull(index, Types.NUMERIC);
		} else {
			dbConn.setLong(index, queryId);
		}

		index++;

		if ((__flagsNul & 0x40) != 0) {
			dbConn.setNull(index, Types.NUMERIC);
		} else {
			dbConn.setLong(index, moduleId);
		}

		index++;

		if ((__flagsNul & 0x80) != 0) {
			dbConn.setNull(index, Types.VARCHAR);
		} else {
			dbConn.setString(index, queryName);
		}

		index++;

		// Eighth parameter: a new row starts with lock 1, as in insert.
		dbConn.setLong(index, 1L);
		this.setOptimistLock(1L);

		dbConn.executeUpdate();
	} finally {
		if (dbConn != null)
			dbConn.close();
	}

	resetModifiedFlags();

	return true;
    }

    

    /**
    Executes an UPDATE statement
    */
    public boolean update(Connection dbConn) throws SQLException, GcgcCorruptedRegisterException {
        //build column list for update
        StringBuffer columns = new StringBuffer(127);
        char colSeparator = ' ';
        // Stays false when only OPTIMIST_LOCK or nothing is modified; then no statement runs, the
        // flags are kept and the method still returns true.
        boolean modifiedCols = false;

        // Initial value only; the next lock is computed once the statement has been prepared.
        long futureOptimistLock = 1L;

        if ((__flagsMod & 0x1) != 0) {
        	  columns.append(colSeparator);columns.append("CREATE_DATE");columns.append("=?"); colSeparator = ',';   modifiedCols = true;
        }

        if ((__flagsMod & 0x2) != 0) {
        	  columns.append(colSeparator);columns.append("UPDATE_DATE");columns.append("=?"); colSeparator = ',';   modifiedCols = true;
        }

        if ((__flagsMod & 0x4) != 0) {
        	  columns.append(colSeparator);columns.append("UPDATE_USER");columns.append("=?"); colSeparator = ',';   modifiedCols = true;
        }

        if ((__flagsMod & 0x8) != 0) {
        	  columns.append(colSeparator);columns.append("UPDATE_PROGRAM");columns.append("=?"); colSeparator = ',';   modifiedCols = true;
        }

        if ((__flagsMod & 0x20) != 0) {
        	  columns.append(colSeparator);columns.append("QUERY_ID");columns.append("=?"); colSeparator = ',';   modifiedCols = true;
        }

        if ((__flagsMod & 0x40) != 0) {
        	  columns.append(colSeparator);columns.append("MODULE_ID");columns.append("=?"); colSeparator = ',';   modifiedCols = true;
        }

        if ((__flagsMod & 0x80) != 0) {
        	  columns.append(colSeparator);columns.append("QUERY_NAME");columns.append("=?"); colSeparator = ',';   modifiedCols = true;
        }
        // OPTIMIST_LOCK is always in the SET list, yet a pending change to it alone does not set
        // modifiedCols.
        columns.append(colSeparator);columns.append("OPTIMIST_LOCK");columns.append("=?");colSeparator = ',';
        
        if (modifiedCols) {
			StringBuffer strSQL = new StringBuffer(59 + columns.length());
			strSQL.append("UPDATE GCSS_QUERY SET ");
			strSQL.append(columns);
			// Example: with UPDATE_USER and QUERY_NAME modified the statement reads UPDATE
			// GCSS_QUERY SET UPDATE_USER=?,QUERY_NAME=?,OPTIMIST_LOCK=? WHERE QUERY_ID=? AND
			// OPTIMIST_LOCK=?, with five parameters.
			strSQL.append(" WHERE QUERY_ID=? AND OPTIMIST_LOCK=?");			
	
			PreparedStatement pstSQL = null;

                int index = 1;

                try
                {
                    pstSQL = dbConn.prepareStatement(strSQL.toString());

                    if ((__flagsMod & 0x1) != 0) 
                    {
                        if ((__flagsNul & 0x1) != 0) pstSQL.setNull(index, Types.DATE); else pstSQL.setTimestamp(index, new Timestamp(createDate.getTime()));
                        index++;
                        
                        
                    }

                    if ((__flagsMod & 0x2) != 0) 
                    {
                        if ((__flagsNul & 0x2) != 0) pstSQL.setNull(index, Types.DATE); else pstSQL.setTimestamp(index, new Timestamp(updateDate.getTime()));
                        index++;
                        
                        
                    }

                    if ((__flagsMod & 0x4) != 0) 
                    {
                        if ((__flagsNul & 0x4) != 0) pstSQL.setNull(index, Types.VARCHAR); else pstSQL.setString(index, updateUser);
                        index++;
                        
                        
                    }

                    if ((__flagsMod & 0x8) != 0) 
                    {
                        if ((__flagsNul & 0x8) != 0) pstSQL.setNull(index, Types.VARCHAR); else pstSQL.setString(index, updateProgram);
                        index++;
                        
                        
                    }

                    if ((__flagsMod & 0x20) != 0) 
                    {
                        if ((__flagsNul & 0x20) != 0) pstSQL.setNull(index, Types.NUMERIC); else pstSQL.setLong(index, queryId);
                        index++;
                        
                        
                    }

                    if ((__flagsMod & 0x40) != 0) 
                    {
                        if ((__flagsNul & 0x40) != 0) pstSQL.setNull(index, Types.NUMERIC); else pstSQL.setLong(index, moduleId);
                        index++;
                        
                        
                    }

                    if ((__flagsMod & 0x80) != 0) 
                    {
                        if ((__flagsNul & 0x80) != 0) pstSQL.setNull(index, Types.VARCHAR); else pstSQL.setString(index, queryName);
                        index++;
                        
                        
                    }

                    // The lock cycles through 1 to 99: 5 becomes 6, 98 becomes 99, and 99 wraps to
                    // 1; a loaded or NULL value of 0 also becomes 1.
                    futureOptimistLock = (optimistLock < 99 ? optimistLock + 1 : 1);
                    pstSQL.setLong(index, futureOptimistLock);
                    index++;
                    // The row is matched by the bean's current queryId and the lock it last read
                    // or wrote, so a concurrent update that already moved the lock leaves zero
                    // rows matched.
                    pstSQL.setLong(index, queryId);
                    index++;
                    pstSQL.setLong(index, optimistLock);
                    
                    
// Zero rows means the key is gone or the lock no longer matches; the exception skips the lines
// below, leaving the bean's lock and modified flags unchanged so the caller can reload.
if (pstSQL.executeUpdate() == 0)
{
    throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_QUERY");
}
                }
                finally
                {
                	if (pstSQL != null) pstSQL.close();
                }
                // The bean takes the new lock only after success; resetModifiedFlags then clears
                // the bit 0x10 that setOptimistLock just set.
                this.setOptimistLock(futureOptimistLock);
                resetModifiedFlags();
		}

        return true;
    }

    

    /**
    Executes a DELETE statement
    */
    public boolean delete(Connection dbConn) throws SQLException, GcgcCorruptedRegisterException {
        PreparedStatement pstSQL = null;

        int index = 1;

        try
        {
            // Only queryId and optimistLock are bound; no other field takes part in the delete.
            pstSQL = dbConn.prepareStatement(SQL_DELETE);

            
                        pstSQL.setLong(index, queryId);
                    
                    index++;
                    pstSQL.setLong(index, optimistLock);
                    
                    
            // Zero rows deleted raises GcgcCorruptedRegisterException, with the same message text
            // that update uses.
            if (pstSQL.executeUpdate() == 0)
            {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_QUERY");
            }
        }
        finally
        {
        	if (pstSQL != null) pstSQL.close();
        }

        // The row is gone but the bean keeps its values, now all marked modified, so insert would
        // recreate it with every column.
        setModifiedFlags();

        return true;

    }

    /**
    Executes a SELECT statement for a particular record
    @return a GcssQuery containing the information requested
    */
    public static GcssQuery read(Connection dbConn, long p_queryId) throws SQLException {
        // Reads at most one row; if several rows share the QUERY_ID, only the first the driver
        // returns is loaded.
        GcssQuery result = new GcssQuery();
        ResultSet rsResults = null;
        PreparedStatement pstSQL = null;

        int index = 1;

        try
        {
            //build SQL query statement
            pstSQL = dbConn.prepareStatement(GcssQuery.SQL_READ);
            
                        pstSQL.setLong(index, p_queryId);
                        index++;
                    
            
            rsResults = pstSQL.executeQuery();

            if (rsResults.next())
            {
                result.loadResultSet(rsResults);
            }
            else
            {
                // No match gives null rather than an empty bean, so callers must check for null.
                result = null;
            }
        }
        finally
        {
            // The statement is closed in finally, which also covers a failure inside
            // loadResultSet.
            if (pstSQL != null) pstSQL.close();
        }

        return result;
    }

    /**
    Loads internal bean with results from the database. It expects the cursor to be in the right register
    */
    public void loadResultSet(ResultSet results) throws SQLException {

	

    // Fields are read by column name, so the cursor must already be on a row and the query must
    // return these column names.
    if (results.getTimestamp("CREATE_DATE")!=null) {

	    // Converts the Timestamp to java.sql.Date with the same milliseconds, keeping the time of
	    // day in the field.
	    createDate = new Date(results.getTimestamp("CREATE_DATE").getTime());

    }
    else {

	    createDate = null;

    }
	// wasNull refers to the last getter call, the getTimestamp just made on CREATE_DATE, so a NULL
	// column sets bit 0 and a value clears it.
	__flagsNul = (results.wasNull() ? (byte)(__flagsNul | 0x1) : (byte)(__flagsNul & 0xFE));

	

    if (results.getTimestamp("UPDATE_DATE")!=null) {

	    updateDate = new Date(results.getTimestamp("UPDATE_DATE").getTime());

    }
    else {

	    updateDate = null;

    }
	__flagsNul = (results.wasNull() ? (byte)(__flagsNul | 0x2) : (byte)(__flagsNul & 0xFD));

	

	    updateUser = results.getString("UPDATE_USER");
	__flagsNul = (results.wasNull() ? (byte)(__flagsNul | 0x4) : (byte)(__flagsNul & 0xFB));

	

	    updateProgram = results.getString("UPDATE_PROGRAM");
	__flagsNul = (results.wasNull() ? (byte)(__flagsNul | 0x8) : (byte)(__flagsNul & 0xF7));

	

	    // getLong returns 0 for SQL NULL, so only the wasNull check that follows tells NULL from
	    // 0.
	    optimistLock = results.getLong("OPTIMIST_LOCK");
	__flagsNul = (results.wasNull() ? (byte)(__flagsNul | 0x10) : (byte)(__flagsNul & 0xEF));

	

	    queryId = results.getLong("QUERY_ID");
	__flagsNul = (results.wasNull() ? (byte)(__flagsNul | 0x20) : (byte)(__flagsNul & 0xDF));

	

	    moduleId = results.getLong("MODULE_ID");
	__flagsNul = (results.wasNull() ? (byte)(__flagsNul | 0x40) : (byte)(__flagsNul & 0xBF));

	

	    queryName = results.getString("QUERY_NAME");
	__flagsNul = (results.wasNull() ? (byte)(__flagsNul | 0x80) : (byte)(__flagsNul & 0x7F));

	// A freshly loaded bean has no pending changes; update sends nothing until a setter runs.
	resetModifiedFlags();
    }

    /* Search method */

    /**
    Executes a SELECT statement with the specied criteria and returns all the results in a vector of GcssQuery's
    @param criteria Search criteria ie: "FIELD1=1 AND FIELD2=3 AND FIELD3='ABC'"
    @param orderBy Order by clause ie: "FIELD1,FIELD3"
    @see #searchIterator
    @return a Vector containing one GcssQuery for each match
    */
    public static Vector search(Connection dbConn, String criteria, String orderBy) throws SQLException {
		// criteria and orderBy are appended verbatim, so they must be valid SQL fragments for this
		// table; a null or blank value leaves its clause out.
		String strSQL = "SELECT * FROM GCSS_QUERY ";
		
		if (criteria != null && criteria.trim().length() > 0) 
			strSQL = strSQL + "WHERE " + criteria + " ";
		

		if (orderBy != null && orderBy.trim().length() > 0) 
			strSQL = strSQL + " ORDER BY " + orderBy + " ";
		
		
		// A plain Statement is used because the whole SQL text is assembled at run time.
		Statement pstSQL = dbConn.createStatement();
		Vector result = new Vector();
		try
		{
			ResultSet rsResults = pstSQL.executeQuery(strSQL);
			GcssQuery tmpBean;
		
			// Each row becomes a new bean through loadResultSet, so all results are held in memory
			// at once; an empty result gives an empty Vector.
			while (rsResults.next())
			{
				tmpBean = new GcssQuery();
				tmpBean.loadResultSet(rsResults);
				result.addElement(tmpBean);
			}
		
			rsResults.close();		
		}
		finally
		{
			// The statement closes even when a row fails to load, and the exception propagates
			// without returning a partial Vector.
			pstSQL.close(); 
		}
		
		return result;
    }


    /**
    Executes a SELECT statement with the specied criteria and returns a ISQLIterator to iterate over one register at a time
    @param criteria Search criteria ie: "FIELD1=1 AND FIELD2=3 AND FIELD3='ABC'"
    @param orderBy Order by clause ie: "FIELD1,FIELD3"
    @see #search
    @returns a ISQLIterator to navigate through the results
     
    */
    public static ISQLIterator searchIterator(Connection dbConn, String criteria, String orderBy) throws SQLException {
		String strSQL = "SELECT * FROM GCSS_QUERY ";
		
		if (criteria != null && criteria.trim().length() > 0) 
			strSQL = strSQL + "WHERE " + criteria + " ";
		

		if (orderBy != null && orderBy.trim().length() > 0) 
			strSQL = strSQL + " ORDER BY " + orderBy + " ";
		
		
		// On success the statement stays open and belongs to the returned SQLIterator, whose close
		// releases it; only a failing query closes it here.
		Statement pstSQL = dbConn.createStatement();
		try
		{
			ResultSet rsResults = pstSQL.executeQuery(strSQL);
		
			// The SQLIterator constructor moves to the first row at once, and a SQLException from
			// that step is also caught below.
			return new GcssQuery.SQLIterator(rsResults);
		}
		catch (SQLException e)
		{
			pstSQL.close();
			throw e;
		}
    }


    
     /**
     Executes a COUNT(*) statement with the specied criteria
     @param criteria Search criteria ie: "FIELD1=1 AND FIELD2=3 AND FIELD3='ABC'"
     */
     public static long countByCriteria(Connection dbConn, String criteria) throws SQLException {
        long cnt = 0;

        String strSQL =
        "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_QUERY ";
        if (criteria != null && criteria.trim().length() > 0) 
            strSQL = strSQL + "WHERE " + criteria + " ";
        Statement pstSQL = dbConn.createStatement();
        try
        {
            ResultSet rsResults = pstSQL.executeQuery(strSQL);
            // COUNT(*) returns exactly one row even when nothing matches, so next is not checked;
            // no match yields 0.
            rsResults.next();
            cnt = rsResults.getLong("RECORD_COUNT");
            rsResults.close();       
        }
        finally
        {
            pstSQL.close(); 
        }
      return cnt;
     }
/**
    Executes an SUM(NUMBER_FIELD) statement with the specied criteria
    @param criteria Search criteria ie: "FIELD1=1 AND FIELD2=3 AND FIELD3='ABC'"
    @return sumed value
    */
    private static double sumByCriteria(Connection dbConn, String criteria, String columnName) throws SQLException {
        double sum =0;
        
        // columnName is placed inside SUM as written; the public callers pass fixed column names
        // of this table.
        String strSQL = "SELECT SUM(" + columnName + ") AS SUMATORY FROM GCSS_QUERY ";
        
        if (criteria != null && criteria.trim().length() > 0) 
                strSQL = strSQL + "WHERE " + criteria + " ";
        
        Statement pstSQL = dbConn.createStatement();
        try
        {
            ResultSet rsResults = pstSQL.executeQuery(strSQL);
        
            rsResults.next();
        
            // SUM over zero rows is SQL NULL, which getDouble reports as 0, so no match and a true
            // zero sum both return 0.
            sum = rsResults.getDouble("SUMATORY");
        
            rsResults.close();		
        }
        finally
        {
            pstSQL.close(); 
        }
        
        return sum;
    }
    
     /**
     Executes an MIN|MAX(NUMBER_FIELD) statement with the specied criteria
     @param criteria Search criteria ie: "FIELD1=1 AND FIELD2=3 AND FIELD3='ABC'"
     @param expression expression to actually apply function to (Example: DECODE(STATUS,1,CODE))
     */
     private static Object functionByCriteria(Connection dbConn, String criteria, String expression, String function) throws SQLException {
		Object result = null;
		 
		// function and expression are concatenated into the SQL text; the public wrappers pass MAX
		// or MIN as function.
		String strSQL =
		"SELECT "+ function + "(" + expression + ") AS CALCULATION FROM GCSS_QUERY ";

		if (criteria != null && criteria.trim().length() > 0) 
			strSQL = strSQL + "WHERE " + criteria + " ";
		 
		Statement pstSQL = dbConn.createStatement();
		try
		{
			ResultSet rsResults = pstSQL.executeQuery(strSQL);
		 
			// result stays null when there is no row or the aggregate is SQL NULL, as happens when
			// criteria matches no row.
			if (rsResults.next())
			{
				result = rsResults.getObject("CALCULATION");
				// BigDecimal values come back as Double and Timestamps as java.sql.Date; any other
				// type is returned as the driver gave it.
				if (result instanceof BigDecimal) result = new Double(((BigDecimal)result).doubleValue());
				else if (result instanceof Timestamp) result = new Date(((Timestamp)result).getTime());
			}
		 
			 rsResults.close();       
		}
		finally
		{
			pstSQL.close(); 
		}
		return result;		 	
     }
     
     /**
     Executes an MAX(expression) statement with the specied criteria
     @param criteria Search criteria ie: "FIELD1=1 AND FIELD2=3 AND FIELD3='ABC'"
     @param expression expression to actually apply function to (Example: DECODE(STATUS,1,CODE))
     */
    public static Object maxByCriteria(Connection dbConn, String criteria, String expression) throws SQLException {
        // Returns null when no row matches; see functionByCriteria for the returned types.
        return functionByCriteria(dbConn, criteria, expression, "MAX");
    }

     /**
     Executes an MIN(expression) statement with the specied criteria
     @param criteria Search criteria ie: "FIELD1=1 AND FIELD2=3 AND FIELD3='ABC'"
     @param expression expression to actually apply function to (Example: DECODE(STATUS,1,CODE))
     */
    public static Object minByCriteria(Connection dbConn, String criteria, String expression) throws SQLException {
        return functionByCriteria(dbConn, criteria, expression, "MIN");
    }



    public void newId(Connection dbConn) throws SQLException {
		// The sequence is named by the fully qualified class name; setQueryId marks QUERY_ID
		// modified and not null, so the id is included by a following insert.
		setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    
    /**
     * Same as the overload taking a Connection.
     */
    public void newId() throws SQLException {
    	setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    
    /**
     * @see ISQLIterator
     */ 
    protected static class SQLIterator implements ISQLIterator {
         /**
          * The open result set being walked; its statement is closed by close.
          */
         ResultSet rs;
         /**
          * One-row lookahead: true while rs sits on a row that next has not yet returned.
          */
         boolean hasMore;

         public SQLIterator(ResultSet rs) throws SQLException {
             this.rs = rs;
             // Moving to the first row here lets hasNext answer without touching the cursor; an
             // empty result makes it false at once.
             hasMore = this.rs.next();
         }

         public boolean hasNext() throws SQLException {
             return hasMore;
         }

         public Object next() throws SQLException {
             // Loads the current row before advancing, so the bean returned is the row hasMore
             // promised; calling next after the last row throws NoSuchElementException.
             if (hasNext()) {
                 GcssQuery element = new GcssQuery();
                 element.loadResultSet(rs);
                 hasMore = rs.next();
                 return element;
             }
           throw new NoSuchElementException();
         }
         
         public void close() throws SQLException {
            // Closes the statement that produced rs, which searchIterator left open, and then the
            // result set itself.
            rs.getStatement().close();
             rs.close();
         }

     }
}
