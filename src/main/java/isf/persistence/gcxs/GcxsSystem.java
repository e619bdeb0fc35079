/*
 * Maps one row of table GCXS_SYSTEM to a Java object and moves it to and from the database through
 * JDBC. Each column has a value, a Null flag and a Modified flag: setters mark the column
 * modified, and insert and update write only modified columns, binding parameters in the same
 * column order used to build the SQL text. OPTIMIST_LOCK is a version counter: insert writes 1,
 * and update and delete match the row by SYSTEM_ID plus the held lock value, throwing when nothing
 * matches. Static helpers read by key, search, count, sum, max and min with a caller-supplied
 * WHERE fragment, and newId draws SYSTEM_ID from a sequence.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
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
import java.util.Vector;

public class GcxsSystem {

	/**
	 * Every column uses the same trio of fields: the value, a Null flag that starts true so a
	 * fresh object reports every column null, and a Modified flag that starts false so insert on a
	 * fresh object writes only OPTIMIST_LOCK.
	 */
	private Date createDate;
	private boolean createDateNull=true;
	private boolean createDateModified=false;

	private Date updateDate;
	private boolean updateDateNull=true;
	private boolean updateDateModified=false;

	private String updateUser;
	private boolean updateUserNull=true;
	private boolean updateUserModified=false;

	private String updateProgram;
	private boolean updateProgramNull=true;
	private boolean updateProgramModified=false;

	/**
	 * Version counter sent in the WHERE of update and delete; update moves it forward and wraps it
	 * back to 1 once it reaches 99.
	 */
	private long optimistLock;
	private boolean optimistLockNull=true;
	private boolean optimistLockModified=false;

	private long systemId;
	private boolean systemIdNull=true;
	private boolean systemIdModified=false;

	private long organizationId;
	private boolean organizationIdNull=true;
	private boolean organizationIdModified=false;

	private String systemName;
	private boolean systemNameNull=true;
	private boolean systemNameModified=false;

	private String systemCode;
	private boolean systemCodeNull=true;
	private boolean systemCodeModified=false;

	// Methods Date createDate de la instancia 
	public Date getCreateDate(){
		return createDate;
	}	
	public void setCreateDate(Date newCreateDate){
		// The value passes through SQLLanguageHelper.simpleDateWithoutTime, while
		// setCreateDateExtended stores the Date exactly as given; copy uses the Extended form so a
		// copied value is not altered.
		createDate = SQLLanguageHelper.simpleDateWithoutTime(newCreateDate);
		createDateModified=true;
		createDateNull=false;
	}
	public void setCreateDateExtended(Date newCreateDate){
		createDate = newCreateDate;
		createDateModified=true;
		createDateNull=false;
	}
	public void setNullCreateDate(){
		createDate=null;
		createDateModified=true;
		createDateNull=true;
	}
	public boolean isNullCreateDate(){
		return createDateNull;
	}

	// Methods Date updateDate de la instancia 
	public Date getUpdateDate(){
		return updateDate;
	}	
	public void setUpdateDate(Date newUpdateDate){
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(newUpdateDate);
		updateDateModified=true;
		updateDateNull=false;
	}
	public void setUpdateDateExtended(Date newUpdateDate){
		updateDate = newUpdateDate;
		updateDateModified=true;
		updateDateNull=false;
	}
	public void setNullUpdateDate(){
		updateDate=null;
		updateDateModified=true;
		updateDateNull=true;
	}
	public boolean isNullUpdateDate(){
		return updateDateNull;
	}

	public String getUpdateUser() {
		// Both a null value and the literal text "null" come back as "", so callers who must tell
		// a real null apart should use isNullUpdateUser.
		if (updateUser==null){ return ""; }
		if (updateUser.equals("null")){return "";}
		return updateUser;
	}
	public void setUpdateUser(String newUpdateUser) {
		updateUser = newUpdateUser;
		updateUserModified=true;
		updateUserNull=false;
	}
	public void setNullUpdateUser(){
		updateUser=null;
		updateUserModified=true;
		updateUserNull=true;
	}
	public boolean isNullUpdateUser(){
		return updateUserNull;
	}

	public String getUpdateProgram() {
		if (updateProgram==null){ return ""; }
		if (updateProgram.equals("null")){return "";}
		return updateProgram;
	}
	public void setUpdateProgram(String newUpdateProgram) {
		updateProgram = newUpdateProgram;
		updateProgramModified=true;
		updateProgramNull=false;
	}
	public void setNullUpdateProgram(){
		updateProgram=null;
		updateProgramModified=true;
		updateProgramNull=true;
	}
	public boolean isNullUpdateProgram(){
		return updateProgramNull;
	}

	/**
	 * Returns 0 when the column is null; isNullOptimistLock tells the two apart.
	 */
	public long getOptimistLock(){
		return optimistLock;
	}
	public void setOptimistLock(long newOptimistLock){
		optimistLock = newOptimistLock;
		optimistLockModified=true;
		optimistLockNull=false;
	}
	public void setNullOptimistLock(){
		optimistLock=0;
		optimistLockModified=true;
		optimistLockNull=true;
	}
	public static double sumOptimistLock(Connection conn,String crit) throws java.sql.SQLException{
		// crit is pasted into the SQL as raw text after WHERE; a null or blank crit sums the whole
		// table.
		return sumByCriteria(conn,crit,"OPTIMIST_LOCK");
	}
	public boolean isNullOptimistLock(){
		return optimistLockNull;
	}

	public long getSystemId(){
		return systemId;
	}
	public void setSystemId(long newSystemId){
		systemId = newSystemId;
		systemIdModified=true;
		systemIdNull=false;
	}
	public void setNullSystemId(){
		systemId=0;
		systemIdModified=true;
		systemIdNull=true;
	}
	public static double sumSystemId(Connection conn,String crit) throws java.sql.SQLException{
		return sumByCriteria(conn,crit,"SYSTEM_ID");
	}
	public boolean isNullSystemId(){
		return systemIdNull;
	}

	public long getOrganizationId(){
		return organizationId;
	}
	public void setOrganizationId(long newOrganizationId){
		organizationId = newOrganizationId;
		organizationIdModified=true;
		organizationIdNull=false;
	}
	public void setNullOrganizationId(){
		organizationId=0;
		organizationIdModified=true;
		organizationIdNull=true;
	}
	public static double sumOrganizationId(Connection conn,String crit) throws java.sql.SQLException{
		return sumByCriteria(conn,crit,"ORGANIZATION_ID");
	}
	public boolean isNullOrganizationId(){
		return organizationIdNull;
	}

	public String getSystemName() {
		if (systemName==null){ return ""; }
		if (systemName.equals("null")){return "";}
		return systemName;
	}
	public void setSystemName(String newSystemName) {
		systemName = newSystemName;
		systemNameModified=true;
		systemNameNull=false;
	}
	public void setNullSystemName(){
		systemName=null;
		systemNameModified=true;
		systemNameNull=true;
	}
	public boolean isNullSystemName(){
		return systemNameNull;
	}

	public String getSystemCode() {
		if (systemCode==null){ return ""; }
		if (systemCode.equals("null")){return "";}
		return systemCode;
	}
	public void setSystemCode(String newSystemCode) {
		systemCode = newSystemCode;
		systemCodeModified=true;
		systemCodeNull=false;
	}
	public void setNullSystemCode(){
		systemCode=null;
		systemCodeModified=true;
		systemCodeNull=true;
	}
	public boolean isNullSystemCode(){
		return systemCodeNull;
	}

	/**copy 
	* @return  new instance with the same values */
	public GcxsSystem copy(){
		// Every branch calls a setter, so all Modified flags on the copy are true and an insert of
		// the copy writes every column, nulls included.
		GcxsSystem c = new GcxsSystem();
		if (createDateNull){ c.setNullCreateDate(); } else { c.setCreateDateExtended(createDate); }
		if (updateDateNull){ c.setNullUpdateDate(); } else { c.setUpdateDateExtended(updateDate); }
		if (updateUserNull){ c.setNullUpdateUser(); } else { c.setUpdateUser(updateUser); }
		if (updateProgramNull){ c.setNullUpdateProgram(); } else { c.setUpdateProgram(updateProgram); }
		if (optimistLockNull){ c.setNullOptimistLock(); } else { c.setOptimistLock(getOptimistLock()); }
		if (systemIdNull){ c.setNullSystemId(); } else { c.setSystemId(getSystemId()); }
		if (organizationIdNull){ c.setNullOrganizationId(); } else { c.setOrganizationId(getOrganizationId()); }
		if (systemNameNull){ c.setNullSystemName(); } else { c.setSystemName(systemName); }
		if (systemCodeNull){ c.setNullSystemCode(); } else { c.setSystemCode(systemCode); }
		return c;
	}

	/** insert - inserts a new register with the modified fields, null values are inserted too. */
	public boolean insert(Connection conn) throws java.sql.SQLException {
		// Builds the column list and a matching list of '?' placeholders from the Modified flags.
		// Example: with only systemId and systemName set, the SQL becomes INSERT INTO GCXS_SYSTEM(
		// "SYSTEM_ID","SYSTEM_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?).
		int parameterIndex=1;
		StringBuffer fieldNames=new StringBuffer(133);
		StringBuffer fieldValues=new StringBuffer(27);
		// The separator starts as a space and turns into a comma after the first column, so the
		// list never begins with a comma.
		char separator=' ';
		if (createDateModified){
			fieldNames.append(separator).append("\"").append("CREATE_DATE").append("\"");
			fieldValues.append(separator).append("?");
			separator=',';
		}
		if (updateDateModified){
			fieldNames.append(separator).append("\"").append("UPDATE_DATE").append("\"");
			fieldValues.append(separator).append("?");
			separator=',';
		}
		if (updateUserModified){
			fieldNames.append(separator).append("\"").append("UPDATE_USER").append("\"");
			fieldValues.append(separator).append("?");
			separator=',';
		}
		if (updateProgramModified){
			fieldNames.append(separator).append("\"").append("UPDATE_PROGRAM").append("\"");
			fieldValues.append(separator).append("?");
			separator=',';
		}
		if (systemIdModified){
			fieldNames.append(separator).append("\"").append("SYSTEM_ID").append("\"");
			fieldValues.append(separator).append("?");
			separator=',';
		}
		if (organizationIdModified){
			fieldNames.append(separator).append("\"").append("ORGANIZATION_ID").append("\"");
			fieldValues.append(separator).append("?");
			separator=',';
		}
		if (systemNameModified){
			fieldNames.append(separator).append("\"").append("SYSTEM_NAME").append("\"");
			fieldValues.append(separator).append("?");
			separator=',';
		}
		if (systemCodeModified){
			fieldNames.append(separator).append("\"").append("SYSTEM_CODE").append("\"");
			fieldValues.append(separator).append("?");
			separator=',';
		}
		// optimist lock is always inserted, as 1
		fieldNames.append(separator).append("\"").append("OPTIMIST_LOCK").append("\"");
		fieldValues.append(separator).append("?");
		separator=',';
		// The 35 extra characters cover the fixed INSERT text around the two lists.
		StringBuffer sql = new StringBuffer(35+fieldNames.length()+fieldValues.length());
		sql.append("INSERT INTO GCXS_SYSTEM(").append(fieldNames).append(") VALUES (").append(fieldValues).append(")");
		PreparedStatement ps=null;
		parameterIndex=1;
		try {
			ps=conn.prepareStatement(sql.toString());
			// Parameters must be bound in exactly the order the columns were appended above;
			// parameterIndex advances only for included columns, so reordering either block shifts
			// every later value into the wrong column.
			if (createDateModified){
				// Dates go in as Timestamp so any time part stored in the field is kept; a null
				// date is bound with Types.DATE.
				if (createDateNull){ ps.setNull(parameterIndex,Types.DATE); } else { ps.setTimestamp(parameterIndex,new Timestamp(createDate.getTime())); }parameterIndex++;
			}
			if (updateDateModified){
				if (updateDateNull){ ps.setNull(parameterIndex,Types.DATE); } else { ps.setTimestamp(parameterIndex,new Timestamp(updateDate.getTime())); }parameterIndex++;
			}
			if (updateUserModified){
				if (updateUserNull){ ps.setNull(parameterIndex,Types.VARCHAR); } else { ps.setString(parameterIndex,updateUser); }parameterIndex++;
			}
			if (updateProgramModified){
				if (updateProgramNull){ ps.setNull(parameterIndex,Types.VARCHAR); } else { ps.setString(parameterIndex,updateProgram); }parameterIndex++;
			}
			if (systemIdModified){
				if (systemIdNull){ ps.setNull(parameterIndex,Types.NUMERIC); } else { ps.setLong(parameterIndex,systemId); }parameterIndex++;
			}
			if (organizationIdModified){
				if (organizationIdNull){ ps.setNull(parameterIndex,Types.NUMERIC); } else { ps.setLong(parameterIndex,organizationId); }parameterIndex++;
			}
			if (systemNameModified){
				if (systemNameNull){ ps.setNull(parameterIndex,Types.VARCHAR); } else { ps.setString(parameterIndex,systemName); }parameterIndex++;
			}
			if (systemCodeModified){
				if (systemCodeNull){ ps.setNull(parameterIndex,Types.VARCHAR); } else { ps.setString(parameterIndex,systemCode); }parameterIndex++;
			}
			// The lock is always the last placeholder; the object also takes the value 1 so that a
			// later update or delete matches the row just inserted.
			ps.setLong(parameterIndex,1L);
			setOptimistLock(1L);
			ps.executeUpdate();
		}
		finally{
			if (ps!=null){ ps.close(); }
		}
		// Always returns true; a failure reaches the caller as SQLException and the statement is
		// still closed by the finally block.
		return true;
	}

	/** update - updates the register in the DB, but the old OPTIMISTLOCK is compared to that in the DB, in order to grant that the old data is not going to overwrite newer data, also increments the OPTIMISTLOCK before updating */
	public boolean update(Connection conn) throws java.sql.SQLException, GcgcCorruptedRegisterException {
		int parameterIndex=1;
		StringBuffer sql = new StringBuffer(151);
		char separator=' ';
		boolean reallyModified = false;
		// Builds the SET list from modified columns only; unlike insert, names here are not
		// quoted.
		if (createDateModified){
			sql.append(separator).append("CREATE_DATE").append("=?");
			separator=',';
			reallyModified=true;
		}
		if (updateDateModified){
			sql.append(separator).append("UPDATE_DATE").append("=?");
			separator=',';
			reallyModified=true;
		}
		if (updateUserModified){
			sql.append(separator).append("UPDATE_USER").append("=?");
			separator=',';
			reallyModified=true;
		}
		if (updateProgramModified){
			sql.append(separator).append("UPDATE_PROGRAM").append("=?");
			separator=',';
			reallyModified=true;
		}
		if (systemIdModified){
			sql.append(separator).append("SYSTEM_ID").append("=?");
			separator=',';
			reallyModified=true;
		}
		if (organizationIdModified){
			sql.append(separator).append("ORGANIZATION_ID").append("=?");
			separator=',';
			reallyModified=true;
		}
		if (systemNameModified){
			sql.append(separator).append("SYSTEM_NAME").append("=?");
			separator=',';
			reallyModified=true;
		}
		if (systemCodeModified){
			sql.append(separator).append("SYSTEM_CODE").append("=?");
			separator=',';
			reallyModified=true;
		}
		// optimist lock is always updated, no matter what
			sql.append(separator).append("OPTIMIST_LOCK").append("=?");
			separator=',';
		if (reallyModified){ // no se actualiza nada si no hay algun campo modificado
			// The WHERE adds two more placeholders, SYSTEM_ID and the lock value the object
			// currently holds, after all the SET values.
			sql.insert(0,"UPDATE GCXS_SYSTEM SET ").append(" WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement ps=null;
			parameterIndex=1;
			long newOptimistLock;
			try {
				// When no column was modified none of this runs: no SQL is sent, the lock stays as
				// it is and the method still returns true.
				ps=conn.prepareStatement(sql.toString());
				if (createDateModified){
					if (createDateNull){ ps.setNull(parameterIndex,Types.DATE); } else { ps.setTimestamp(parameterIndex,new Timestamp(createDate.getTime())); }parameterIndex++;
				}
				if (updateDateModified){
					if (updateDateNull){ ps.setNull(parameterIndex,Types.DATE); } else { ps.setTimestamp(parameterIndex,new Timestamp(updateDate.getTime())); }parameterIndex++;
				}
				if (updateUserModified){
					if (updateUserNull){ ps.setNull(parameterIndex,Types.VARCHAR); } else { ps.setString(parameterIndex,updateUser); }parameterIndex++;
				}
				if (updateProgramModified){
					if (updateProgramNull){ ps.setNull(parameterIndex,Types.VARCHAR); } else { ps.setString(parameterIndex,updateProgram); }parameterIndex++;
				}
				if (systemIdModified){
					if (systemIdNull){ ps.setNull(parameterIndex,Types.NUMERIC); } else { ps.setLong(parameterIndex,systemId); }parameterIndex++;
				}
				if (organizationIdModified){
					if (organizationIdNull){ ps.setNull(parameterIndex,Types.NUMERIC); } else { ps.setLong(parameterIndex,organizationId); }parameterIndex++;
				}
				if (systemNameModified){
					if (systemNameNull){ ps.setNull(parameterIndex,Types.VARCHAR); } else { ps.setString(parameterIndex,systemName); }parameterIndex++;
				}
				if (systemCodeModified){
					if (systemCodeNull){ ps.setNull(parameterIndex,Types.VARCHAR); } else { ps.setString(parameterIndex,systemCode); }parameterIndex++;
				}
				// business rule for OPTIMIST_LOCK in update
				if (optimistLock<99){
					// Example: a held lock of 5 sends SET OPTIMIST_LOCK=6 ... AND OPTIMIST_LOCK=5;
					// a held lock of 99 sends the new value 1.
					newOptimistLock = optimistLock+1;
				}
				else{
					// goes to 1
					newOptimistLock = 1;
				}
				// Parameter order is the modified column values, then the new lock, then
				// SYSTEM_ID, then the old lock, matching the SQL text built above.
				ps.setLong(parameterIndex,newOptimistLock);parameterIndex++;
				// Now, the values for the key
				ps.setLong(parameterIndex,systemId);parameterIndex++;
				ps.setLong(parameterIndex,optimistLock);
				// Zero rows means no row has this SYSTEM_ID with the held lock value, either
				// because it is absent or because another write already changed its lock; the
				// exception leaves the object's lock unchanged.
				if (ps.executeUpdate()==0){
					throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_SYSTEM");
				}
			}finally{
				if (ps!=null){ ps.close(); }
			}
			// The new lock is stored only after the row was updated. Modified flags are not
			// cleared, so a later update sends the same columns again.
			setOptimistLock(newOptimistLock);
		}
		return true;
	}


	/** delete - deletes THE SAME REGISTER THAT IS IN THE DB, but the old OPTIMISTLOCK is compared to that in the DB, in order to grant that newer data is not going to be deleted */
	public boolean delete(Connection conn) throws java.sql.SQLException, GcgcCorruptedRegisterException {
		int parameterIndex=1;
		StringBuffer sql = new StringBuffer(68);
		// Removes the row only when both SYSTEM_ID and the held lock match, so a row changed by
		// another update since this object was loaded is not deleted.
		sql.append("DELETE FROM GCXS_SYSTEM WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?");
		PreparedStatement ps=null;
		parameterIndex=1;
		try {
			ps=conn.prepareStatement(sql.toString());
			// Now, the values for the key
			ps.setLong(parameterIndex,systemId);parameterIndex++;
			ps.setLong(parameterIndex,optimistLock);
			// Zero rows raises the same exception and message that update uses.
			if (ps.executeUpdate()==0){
				throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_SYSTEM");
			}
		}finally{
			if (ps!=null){ ps.close(); }
		}
		return true;
	}

	/** read - reads from selected primary key */
	public static GcxsSystem read(Connection conn,long systemId) throws java.sql.SQLException {
		GcxsSystem obj = new GcxsSystem();
		int parameterIndex=1;
		String sql="SELECT * FROM GCXS_SYSTEM WHERE SYSTEM_ID=?";
		PreparedStatement ps=null;
		ResultSet q=null;
		// The statement is prepared before the try, so a prepare failure needs no close; closing
		// the statement in the finally block also closes its ResultSet under JDBC rules.
		ps = conn.prepareStatement(sql);
		try{
			ps.setLong(parameterIndex,systemId);parameterIndex++;
			q = ps.executeQuery();
			if (q.next()){
				obj.loadResultSet(q);
			}else{
				obj=null;
			}
		}finally{
			ps.close();
		}
		return obj;
	}

	/** loadResultSet - loads this Java object with database values - no change to the query is done */
	public void loadResultSet(ResultSet q) throws java.sql.SQLException {
		// Timestamps become java.sql.Date keeping the milliseconds. Each Null flag must be read
		// right after its own getter, because wasNull reports on the last column read; moving a
		// line breaks the flags.
		if (q.getTimestamp("CREATE_DATE")!=null){createDate=new Date(q.getTimestamp("CREATE_DATE").getTime());}else{createDate=null;}
		createDateNull=q.wasNull();
		if (q.getTimestamp("UPDATE_DATE")!=null){updateDate=new Date(q.getTimestamp("UPDATE_DATE").getTime());}else{updateDate=null;}
		updateDateNull=q.wasNull();
		updateUser=q.getString("UPDATE_USER");
		updateUserNull=q.wasNull();
		updateProgram=q.getString("UPDATE_PROGRAM");
		updateProgramNull=q.wasNull();
		// getLong gives 0 for an SQL NULL, so the Null flag is the only way to see that the column
		// was empty.
		optimistLock=q.getLong("OPTIMIST_LOCK");
		optimistLockNull=q.wasNull();
		systemId=q.getLong("SYSTEM_ID");
		// Only values and Null flags are set here; Modified flags keep whatever they held before.
		systemIdNull=q.wasNull();
		organizationId=q.getLong("ORGANIZATION_ID");
		organizationIdNull=q.wasNull();
		systemName=q.getString("SYSTEM_NAME");
		systemNameNull=q.wasNull();
		systemCode=q.getString("SYSTEM_CODE");
		systemCodeNull=q.wasNull();
	}

	/** search - Traverses a ResultSet initiated with a query. Loads a Vector with the selected obj's loaded */
	public static Vector search(Connection conn, String crit, String ordercrit) throws java.sql.SQLException {
		String sql="SELECT * FROM GCXS_SYSTEM ";
		if((crit!=null)&&(crit.trim().length()>0)){sql += "WHERE " + crit + " ";}
		if ((ordercrit!=null) && (ordercrit.trim().length()>0))  { 
			sql+= " ORDER BY " + ordercrit + " "; 
		}
		java.sql.Statement st=null;
		ResultSet q=null;
		st=conn.createStatement();
		try{
			q=st.executeQuery(sql);
			java.util.Vector retVal = new java.util.Vector();
			while (q.next()){
				GcxsSystem obj = new GcxsSystem();
				obj.loadResultSet(q);
				retVal.addElement(obj);
			}
			q.close();
			return retVal;
		}finally{
			st.close();
		}
	}
	/** Count - returns the records in DB for that query, no loading is done. */
	public static long countByCriteria(Connection conn,String crit) throws java.sql.SQLException{
		// COUNT(*) always returns exactly one row, so the single next call is enough.
		String sql="SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SYSTEM ";
		if((crit!=null)&&(crit.trim().length()>0)){sql += "WHERE " + crit + " ";}
		java.sql.Statement st=null;
		ResultSet q=null;
		st=conn.createStatement();
		try{
			q=st.executeQuery(sql);
			q.next();
			long recordsInserted=q.getLong("RECORD_COUNT");
			q.close();
			return recordsInserted;
		}finally{
			st.close();
		}
	}
	/**
	 * columnName and crit are pasted into the SQL text. SUM over no rows is SQL NULL, which
	 * getDouble turns into 0.
	 */
	private static double sumByCriteria(Connection conn,String crit, String columnName) throws java.sql.SQLException {
		String sql="SELECT SUM("+columnName+") AS SUMATORY FROM GCXS_SYSTEM ";
		if((crit!=null)&&(crit.trim().length()>0)){sql += "WHERE " + crit + " ";}
		java.sql.Statement st=null;
		ResultSet q=null;
		st=conn.createStatement();
		try{
			q=st.executeQuery(sql);
			q.next();
			double suma=q.getDouble("SUMATORY");
			q.close();
			return suma;
		}finally{
			st.close();
		}
	}
	/**
	 * Runs any aggregate named by caluseFunction. A BigDecimal result becomes Double, a Timestamp
	 * becomes java.sql.Date, and other types come back as the driver returns them; null when the
	 * query gives no row or the aggregate is NULL.
	 */
	private static Object functionByCriteria(Connection conn,String crit, String columnName, String caluseFunction) throws java.sql.SQLException {
		String sql="SELECT "+caluseFunction+"("+columnName+") AS CALCULATION FROM GCXS_SYSTEM ";
		if((crit!=null)&&(crit.trim().length()>0)){sql += "WHERE " + crit + " ";}
		java.sql.Statement st=null;
		ResultSet q=null;
		st=conn.createStatement();
		try{
			q=st.executeQuery(sql);
			Object calc=null;
			if (q.next()){
				calc=q.getObject("CALCULATION");
				// convert BigDEcimal to double
				if (calc instanceof java.math.BigDecimal)
				{
					calc=new Double(((BigDecimal)calc).doubleValue());
				// convert timestamp to java Date
				}else if (calc instanceof java.sql.Timestamp)
				{
					calc=new Date(((Timestamp)calc).getTime());
				}
			}
			q.close();
			return calc;
		}finally{
			st.close();
		}
	}

	public static Object maxByCriteria(Connection conn,String crit, String columnName) throws java.sql.SQLException{
		// With no matching rows, MAX yields SQL NULL, so the result is null.
		return functionByCriteria(conn, crit, columnName,"MAX");
	}

	public static Object minByCriteria(Connection conn,String crit, String columnName) throws java.sql.SQLException{
		return functionByCriteria(conn, crit, columnName,"MIN");
	}

	/**
	 * Reads the next value of sequence SEC_GCXS_SYSTEM through DUAL and stores it with
	 * setSystemId, which also marks SYSTEM_ID as modified so a following insert includes it. If no
	 * row returns, systemId is left as it was.
	 */
	public void newId(Connection conn) throws java.sql.SQLException{
		java.sql.Statement st=null;
		ResultSet q=null;
		st=null;
		q=null;
		try{
		st=conn.createStatement();
		q=st.executeQuery("SELECT SEC_GCXS_SYSTEM.NEXTVAL FROM DUAL");
		if (q.next()){
			setSystemId(q.getLong(1));
		}
		q.close();
		}finally{
		if (st!=null){ st.close();	}
		}
	}
	/** newId - new primary key, taken from the sequence SEC_GCXS_SYSTEM using a pooled connection */
	public void newId() throws java.sql.SQLException{
		java.sql.Connection conn=null;
		// The pooled connection is handed back in the finally block, even when fetching the id
		// throws.
		Pool Pool = isf.db.Pool.getInstance(); 
		try{
			conn = Pool.getConnection();
			newId(conn);
		}finally {if (conn!=null){ Pool.freeConnection(conn); }}
	}
}
