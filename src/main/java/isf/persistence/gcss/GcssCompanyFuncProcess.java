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
import java.sql.Timestamp;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
* This class is a JAVA Bean, and represents data from similar database table. Each time 
* an object is instantiated from this class, it will represent an unique row within 
* database table. It's is possible to have several objects related to the same logic
* row. There is no cache mechanism implemented in this object.
*/
public class GcssCompanyFuncProcess
{

	// ---------------------------------------------------------------------
	// - Protected types                                                   -
	// ---------------------------------------------------------------------

	/**
	* This is an iterator pattern implementation
	*/
	protected static class SQLIterator implements ISQLIterator{

		ResultSet resultSet;
		boolean hasMore;

		/**
		* Iterator constructor
		*
		* @param resultSet object with SQL result
		*/
		public SQLIterator( ResultSet resultSet) throws SQLException {
			this.resultSet = resultSet;
			hasMore = this.resultSet.next();
		}

		/**
		* Returns if exist more elements
		*
		* @return true if there are more objects
		*/
		public boolean hasNext() throws SQLException{
			return hasMore;
		}

		/**
		* Return next object in sequence
		*
		* @return next element in sequence
		*/
		public Object next() throws SQLException{

			if ( hasNext()){

				GcssCompanyFuncProcess newGcssCompanyFuncProcess = new GcssCompanyFuncProcess();
				newGcssCompanyFuncProcess.loadResultSet( resultSet);
				hasMore = resultSet.next();
				return newGcssCompanyFuncProcess;

			}else{
				throw new NoSuchElementException();
			}

		}

		/**
		* Close stream associated with iterator
		*/
		public void close() throws SQLException{
			resultSet.getStatement().close();
			resultSet.close();
		}

	}


	// ---------------------------------------------------------------------
	// - Private constants                                                 -
	// ---------------------------------------------------------------------

	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_COMPANY_FUNC_PROCESS("+
		"COMPANY_ID,"+
		"FUNCTIONAL_PROCESS_ID,"+
		"CREATE_DATE,"+
		"UPDATE_DATE,"+
		"UPDATE_USER,"+
		"UPDATE_PROGRAM,"+
		"OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";


	private static final String SQL_DELETE = "DELETE FROM GCSS_COMPANY_FUNC_PROCESS "+
		"WHERE COMPANY_ID=? "+
		"AND FUNCTIONAL_PROCESS_ID=? "+
		"AND OPTIMIST_LOCK=?";

	private static final String SQL_READ = "SELECT * FROM GCSS_COMPANY_FUNC_PROCESS WHERE "+
		"COMPANY_ID=? AND "+
		"FUNCTIONAL_PROCESS_ID=?";

	// ---------------------------------------------------------------------
	// - Private attributes                                                -
	// ---------------------------------------------------------------------

	private long companyId;
	private long functionalProcessId;
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private byte __flagsNul=(byte)0xff;
	private byte __flagsMod=(byte)0x00;

	// ---------------------------------------------------------------------
	// - Public constructors                                              -
	// ---------------------------------------------------------------------

	/**
	* Default constructor
	*/
	public GcssCompanyFuncProcess(){
	}

	// ---------------------------------------------------------------------
	// - Public methods                                                    -
	// ---------------------------------------------------------------------

	/**
	* Getter to property 'companyId'
	*/
	public long getCompanyId(){
		return companyId;
	}

	/**
	* Setter to property 'companyId'
	*/
	public void setCompanyId(long companyId){
		this.companyId=companyId;
		__flagsMod|=0x1;
		__flagsNul&=(byte)0xfe;
	}

	/**
	* Setter to property 'companyId' to null value
	*/
	public void setNullCompanyId(){
		companyId=0l;
		__flagsMod|=0x1;
		__flagsNul|=0x1;
	}

	/**
	* Returns sumatory for property companyId filtered by specified criteria
	*
	* @param connection database connection
	* @param criteria search criteria
	* @return double with total value in table column
	*/
	public static double sumCompanyId(Connection connection,String criteria) throws SQLException{
		return sumByCriteria(connection,criteria,"COMPANY_ID");
	}

	/**
	* Returns true if property companyId has null value
	*/
	public boolean isNullCompanyId(){
		return (__flagsNul&0x1)!=0;
	}

	/**
	* Getter to property 'functionalProcessId'
	*/
	public long getFunctionalProcessId(){
		return functionalProcessId;
	}

	/**
	* Setter to property 'functionalProcessId'
	*/
	public void setFunctionalProcessId(long functionalProcessId){
		this.functionalProcessId=functionalProcessId;
		__flagsMod|=0x2;
		__flagsNul&=(byte)0xfd;
	}

	/**
	* Setter to property 'functionalProcessId' to null value
	*/
	public void setNullFunctionalProcessId(){
		functionalProcessId=0l;
		__flagsMod|=0x2;
		__flagsNul|=0x2;
	}

	/**
	* Returns sumatory for property functionalProcessId filtered by specified criteria
	*
	* @param connection database connection
	* @param criteria search criteria
	* @return double with total value in table column
	*/
	public static double sumFunctionalProcessId(Connection connection,String criteria) throws SQLException{
		return sumByCriteria(connection,criteria,"FUNCTIONAL_PROCESS_ID");
	}

	/**
	* Returns true if property functionalProcessId has null value
	*/
	public boolean isNullFunctionalProcessId(){
		return (__flagsNul&0x2)!=0;
	}

	/**
	* Getter to property 'createDate'
	*/
	public Date getCreateDate(){
		return createDate;
	}

	/**
	* Setter to property 'createDate'
	*/
	public void setCreateDate(Date createDate){
		this.createDate=SQLLanguageHelper.simpleDateWithoutTime(createDate);
		__flagsMod|=0x4;
		__flagsNul=(this.createDate==null)?((byte)(__flagsNul|0x4)):((byte)(__flagsNul&0xfb));
	}

	/**
	* Setter to property 'createDate'
	*/
	public void setCreateDateExtended(Date createDate){
		this.createDate=createDate;
		__flagsMod|=0x4;
		__flagsNul=(this.createDate==null)?((byte)(__flagsNul|0x4)):((byte)(__flagsNul&0xfb));
	}

	/**
	* Setter to property 'createDate' to null value
	*/
	public void setNullCreateDate(){
		createDate=null;
		__flagsMod|=0x4;
		__flagsNul|=0x4;
	}

	/**
	* Returns true if property createDate has null value
	*/
	public boolean isNullCreateDate(){
		return (__flagsNul&0x4)!=0;
	}

	/**
	* Getter to property 'updateDate'
	*/
	public Date getUpdateDate(){
		return updateDate;
	}

	/**
	* Setter to property 'updateDate'
	*/
	public void setUpdateDate(Date updateDate){
		this.updateDate=SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		__flagsMod|=0x8;
		__flagsNul=(this.updateDate==null)?((byte)(__flagsNul|0x8)):((byte)(__flagsNul&0xf7));
	}

	/**
	* Setter to property 'updateDate'
	*/
	public void setUpdateDateExtended(Date updateDate){
		this.updateDate=updateDate;
		__flagsMod|=0x8;
		__flagsNul=(this.updateDate==null)?((byte)(__flagsNul|0x8)):((byte)(__flagsNul&0xf7));
	}

	/**
	* Setter to property 'updateDate' to null value
	*/
	public void setNullUpdateDate(){
		updateDate=null;
		__flagsMod|=0x8;
		__flagsNul|=0x8;
	}

	/**
	* Returns true if property updateDate has null value
	*/
	public boolean isNullUpdateDate(){
		return (__flagsNul&0x8)!=0;
	}

	/**
	* Getter to property 'updateUser'
	*/
	public String getUpdateUser(){
		if ( updateUser==null) return ""; else{
			if (updateUser.equals("null"))
				return "";
		}
		return updateUser;
	}

	/**
	* Setter to property 'updateUser'
	*/
	public void setUpdateUser(String updateUser){
		this.updateUser=updateUser;
		__flagsMod|=0x10;
		__flagsNul=(this.updateUser==null)?((byte)(__flagsNul|0x10)):((byte)(__flagsNul&0xef));
	}

	/**
	* Setter to property 'updateUser' to null value
	*/
	public void setNullUpdateUser(){
		updateUser=null;
		__flagsMod|=0x10;
		__flagsNul|=0x10;
	}

	/**
	* Returns true if property updateUser has null value
	*/
	public boolean isNullUpdateUser(){
		return (__flagsNul&0x10)!=0;
	}

	/**
	* Getter to property 'updateProgram'
	*/
	public String getUpdateProgram(){
		if ( updateProgram==null) return ""; else{
			if (updateProgram.equals("null"))
				return "";
		}
		return updateProgram;
	}

	/**
	* Setter to property 'updateProgram'
	*/
	public void setUpdateProgram(String updateProgram){
		this.updateProgram=updateProgram;
		__flagsMod|=0x20;
		__flagsNul=(this.updateProgram==null)?((byte)(__flagsNul|0x20)):((byte)(__flagsNul&0xdf));
	}

	/**
	* Setter to property 'updateProgram' to null value
	*/
	public void setNullUpdateProgram(){
		updateProgram=null;
		__flagsMod|=0x20;
		__flagsNul|=0x20;
	}

	/**
	* Returns true if property updateProgram has null value
	*/
	public boolean isNullUpdateProgram(){
		return (__flagsNul&0x20)!=0;
	}

	/**
	* Getter to property 'optimistLock'
	*/
	public long getOptimistLock(){
		return optimistLock;
	}

	/**
	* Setter to property 'optimistLock'
	*/
	public void setOptimistLock(long optimistLock){
		this.optimistLock=optimistLock;
		__flagsMod|=0x40;
		__flagsNul&=(byte)0xbf;
	}

	/**
	* Setter to property 'optimistLock' to null value
	*/
	public void setNullOptimistLock(){
		optimistLock=0l;
		__flagsMod|=0x40;
		__flagsNul|=0x40;
	}

	/**
	* Returns sumatory for property optimistLock filtered by specified criteria
	*
	* @param connection database connection
	* @param criteria search criteria
	* @return double with total value in table column
	*/
	public static double sumOptimistLock(Connection connection,String criteria) throws SQLException{
		return sumByCriteria(connection,criteria,"OPTIMIST_LOCK");
	}

	/**
	* Returns true if property optimistLock has null value
	*/
	public boolean isNullOptimistLock(){
		return (__flagsNul&0x40)!=0;
	}

	/**
	* Make a clone of this object
	*
	* @return a new copy of this object
	*/
	public GcssCompanyFuncProcess copy(){

		GcssCompanyFuncProcess k=new GcssCompanyFuncProcess();

		if ((__flagsNul&0x1)!=0){
			k.setNullCompanyId();
		}else{
			k.setCompanyId(getCompanyId());
		}
		if ((__flagsNul&0x2)!=0){
			k.setNullFunctionalProcessId();
		}else{
			k.setFunctionalProcessId(getFunctionalProcessId());
		}
		if ((__flagsNul&0x4)!=0){
			k.setNullCreateDate();
		}else{
			k.setCreateDateExtended(createDate);
		}
		if ((__flagsNul&0x8)!=0){
			k.setNullUpdateDate();
		}else{
			k.setUpdateDateExtended(updateDate);
		}
		if ((__flagsNul&0x10)!=0){
			k.setNullUpdateUser();
		}else{
			k.setUpdateUser(updateUser);
		}
		if ((__flagsNul&0x20)!=0){
			k.setNullUpdateProgram();
		}else{
			k.setUpdateProgram(updateProgram);
		}
		if ((__flagsNul&0x40)!=0){
			k.setNullOptimistLock();
		}else{
			k.setOptimistLock(getOptimistLock());
		}
		return k;

	}

	/**
	* Mark all fields as unmodified
	*/
	protected void resetModifiedFlags(){

		__flagsMod&=(byte)0xfe;
		__flagsMod&=(byte)0xfd;
		__flagsMod&=(byte)0xfb;
		__flagsMod&=(byte)0xf7;
		__flagsMod&=(byte)0xef;
		__flagsMod&=(byte)0xdf;
		__flagsMod&=(byte)0xbf;
	}

	/**
	* Mark all fields as modified
	*/
	protected void setModifiedFlags(){

		__flagsMod|=(byte)0x1;
		__flagsMod|=(byte)0x2;
		__flagsMod|=(byte)0x4;
		__flagsMod|=(byte)0x8;
		__flagsMod|=(byte)0x10;
		__flagsMod|=(byte)0x20;
		__flagsMod|=(byte)0x40;
	}

	/**
	* Insert a new row within database table, using values within bean properties.
	* Only modified fields are written; the optimistic lock is set to 1.
	*
	* @param connection database connection
	*/
	public boolean insert( Connection connection) throws SQLException {

		StringBuffer values=new StringBuffer("");
		StringBuffer keys=new StringBuffer("");
		String comma=" ";

		if ((__flagsMod&0x1)!=0) {

			values.append(comma);
			values.append("\""+"COMPANY_ID"+"\"");
			keys.append(comma);
			keys.append("?");

			comma=",";
		} 

		if ((__flagsMod&0x2)!=0) {

			values.append(comma);
			values.append("\""+"FUNCTIONAL_PROCESS_ID"+"\"");
			keys.append(comma);
			keys.append("?");

			comma=",";
		} 

		if ((__flagsMod&0x4)!=0) {

			values.append(comma);
			values.append("\""+"CREATE_DATE"+"\"");
			keys.append(comma);
			keys.append("?");

			comma=",";
		} 

		if ((__flagsMod&0x8)!=0) {

			values.append(comma);
			values.append("\""+"UPDATE_DATE"+"\"");
			keys.append(comma);
			keys.append("?");

			comma=",";
		} 

		if ((__flagsMod&0x10)!=0) {

			values.append(comma);
			values.append("\""+"UPDATE_USER"+"\"");
			keys.append(comma);
			keys.append("?");

			comma=",";
		} 

		if ((__flagsMod&0x20)!=0) {

			values.append(comma);
			values.append("\""+"UPDATE_PROGRAM"+"\"");
			keys.append(comma);
			keys.append("?");

			comma=",";
		} 

		values.append(comma);
		values.append("\""+"OPTIMIST_LOCK"+"\"");
		keys.append(comma);
		keys.append("?");

		String strSQL="INSERT INTO GCSS_COMPANY_FUNC_PROCESS("+values.toString()+") VALUES ("+keys.toString()+")";

		PreparedStatement ps=null;
		int k=1;
		try{
			ps=connection.prepareStatement(strSQL);

			if ((__flagsMod&0x1)!=0) {
				if ((__flagsNul&0x1)!=0){
					ps.setNull(k,Types.NUMERIC);
				}
				else{
					ps.setLong(k,companyId);
				}
				k++;
			}

			if ((__flagsMod&0x2)!=0) {
				if ((__flagsNul&0x2)!=0){
					ps.setNull(k,Types.NUMERIC);
				}
				else{
					ps.setLong(k,functionalProcessId);
				}
				k++;
			}

			if ((__flagsMod&0x4)!=0) {
				if ((__flagsNul&0x4)!=0){
					ps.setNull(k,Types.DATE);
				}
				else{
					ps.setTimestamp(k,new Timestamp(createDate.getTime()));
				}
				k++;
			}

			if ((__flagsMod&0x8)!=0) {
				if ((__flagsNul&0x8)!=0){
					ps.setNull(k,Types.DATE);
				}
				else{
					ps.setTimestamp(k,new Timestamp(updateDate.getTime()));
				}
				k++;
			}

			if ((__flagsMod&0x10)!=0) {
				if ((__flagsNul&0x10)!=0){
					ps.setNull(k,Types.VARCHAR);
				}
				else{
					ps.setString(k,updateUser);
				}
				k++;
			}

			if ((__flagsMod&0x20)!=0) {
				if ((__flagsNul&0x20)!=0){
					ps.setNull(k,Types.VARCHAR);
				}
				else{
					ps.setString(k,updateProgram);
				}
				k++;
			}

			ps.setLong(k,1);
			setOptimistLock(1);

			ps.executeUpdate();

		}finally{
			if ( ps!=null) ps.close();
		}

		// Initialize modification flags
		resetModifiedFlags();
		return true;

	}

	/**
	* Insert a new row within database table, using all values within bean properties.
	* The optimistic lock is set to 1.
	*
	* @param connection database connection
	*/
	public boolean insertAll( Connection connection) throws SQLException {

		PreparedStatement ps=null;
		int k=1;
		try{
			ps=connection.prepareStatement(SQL_INSERT_ALL);

			if ((__flagsNul&0x1)!=0){
				ps.setNull(k,Types.NUMERIC);
			}
			else{
				ps.setLong(k,companyId);
			}
			k++;

			if ((__flagsNul&0x2)!=0){
				ps.setNull(k,Types.NUMERIC);
			}
			else{
				ps.setLong(k,functionalProcessId);
			}
			k++;

			if ((__flagsNul&0x4)!=0){
				ps.setNull(k,Types.DATE);
			}
			else{
				ps.setTimestamp(k,new Timestamp(createDate.getTime()));
			}
			k++;

			if ((__flagsNul&0x8)!=0){
				ps.setNull(k,Types.DATE);
			}
			else{
				ps.setTimestamp(k,new Timestamp(updateDate.getTime()));
			}
			k++;

			if ((__flagsNul&0x10)!=0){
				ps.setNull(k,Types.VARCHAR);
			}
			else{
				ps.setString(k,updateUser);
			}
			k++;

			if ((__flagsNul&0x20)!=0){
				ps.setNull(k,Types.VARCHAR);
			}
			else{
				ps.setString(k,updateProgram);
			}
			k++;

			ps.setLong(k,1);
			setOptimistLock(1);

			ps.executeUpdate();

		}finally{
			if ( ps!=null) ps.close();
		}

		// Initialize modification flags
		resetModifiedFlags();
		return true;

	}

	/**
	* Update values from this object into database table.
	* It uses the primary key and the optimistic lock to search 
	* the row at database table. If not found throws an exception.
	*
	* @param connection database connection
	*/
	public boolean update( Connection connection) throws SQLException, GcgcCorruptedRegisterException{

		boolean modified=false;
		StringBuffer values=new StringBuffer("");
		String comma=" ";

		if ((__flagsMod&0x1)!=0) {
			values.append(comma);
			values.append("COMPANY_ID");
			values.append("=?");
			comma=",";
			modified=true;
		}

		if ((__flagsMod&0x2)!=0) {
			values.append(comma);
			values.append("FUNCTIONAL_PROCESS_ID");
			values.append("=?");
			comma=",";
			modified=true;
		}

		if ((__flagsMod&0x4)!=0) {
			values.append(comma);
			values.append("CREATE_DATE");
			values.append("=?");
			comma=",";
			modified=true;
		}

		if ((__flagsMod&0x8)!=0) {
			values.append(comma);
			values.append("UPDATE_DATE");
			values.append("=?");
			comma=",";
			modified=true;
		}

		if ((__flagsMod&0x10)!=0) {
			values.append(comma);
			values.append("UPDATE_USER");
			values.append("=?");
			comma=",";
			modified=true;
		}

		if ((__flagsMod&0x20)!=0) {
			values.append(comma);
			values.append("UPDATE_PROGRAM");
			values.append("=?");
			comma=",";
			modified=true;
		}

		values.append(comma);
		values.append("OPTIMIST_LOCK");
		values.append("=?");

		// If there isn't any modification return true
		if ( !modified)
			return true;

		String strSQL="UPDATE GCSS_COMPANY_FUNC_PROCESS SET "+values.toString()+" "+
			"WHERE COMPANY_ID=? "+
			"AND FUNCTIONAL_PROCESS_ID=? "+
			"AND OPTIMIST_LOCK=?";

		PreparedStatement ps=null;
		int k=1;
		long newOptimistLock;
		try{
			ps=connection.prepareStatement(strSQL);

			if ((__flagsMod&0x1)!=0) {
				if ((__flagsNul&0x1)!=0){
					ps.setNull(k,Types.NUMERIC);
				}
				else{
					ps.setLong(k,companyId);
				}
				k++;
			}

			if ((__flagsMod&0x2)!=0) {
				if ((__flagsNul&0x2)!=0){
					ps.setNull(k,Types.NUMERIC);
				}
				else{
					ps.setLong(k,functionalProcessId);
				}
				k++;
			}

			if ((__flagsMod&0x4)!=0) {
				if ((__flagsNul&0x4)!=0){
					ps.setNull(k,Types.DATE);
				}
				else{
					ps.setTimestamp(k,new Timestamp(createDate.getTime()));
				}
				k++;
			}

			if ((__flagsMod&0x8)!=0) {
				if ((__flagsNul&0x8)!=0){
					ps.setNull(k,Types.DATE);
				}
				else{
					ps.setTimestamp(k,new Timestamp(updateDate.getTime()));
				}
				k++;
			}

			if ((__flagsMod&0x10)!=0) {
				if ((__flagsNul&0x10)!=0){
					ps.setNull(k,Types.VARCHAR);
				}
				else{
					ps.setString(k,updateUser);
				}
				k++;
			}

			if ((__flagsMod&0x20)!=0) {
				if ((__flagsNul&0x20)!=0){
					ps.setNull(k,Types.VARCHAR);
				}
				else{
					ps.setString(k,updateProgram);
				}
				k++;
			}

			// Optimistic lock cycles from 1 to 99
			newOptimistLock=(optimistLock<99l)?(optimistLock+1):1l;
			ps.setLong(k,newOptimistLock);
			k++;

			ps.setLong(k,companyId);
			k++;

			ps.setLong(k,functionalProcessId);
			k++;

			ps.setLong(k,optimistLock);

			if ( ps.executeUpdate()==0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_COMPANY_FUNC_PROCESS");

		}finally{
			if ( ps!=null) ps.close();
		}

		setOptimistLock(newOptimistLock);
		// Initialize modification flags
		resetModifiedFlags();
		return true;

	}

	/**
	* Remove current row from database table.
	* It uses the primary key and the optimistic lock to search 
	* the row at database table. If not found throws an exception.
	*
	* @param connection database connection
	*/
	public boolean delete( Connection connection) throws SQLException, GcgcCorruptedRegisterException{
		PreparedStatement ps=null;
		int k=1;
		try{
			ps=connection.prepareStatement(SQL_DELETE);
			ps.setLong(k,companyId);
			k++;

			ps.setLong(k,functionalProcessId);
			k++;

			ps.setLong(k,optimistLock);

			if ( ps.executeUpdate()==0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_COMPANY_FUNC_PROCESS");

		}finally{
			if ( ps!=null) ps.close();
		}

		setModifiedFlags();
		return true;

	}

	/**
	* Load an object with information from a certain row within database table.
	*
	* @param connection database connection
	* @param whereCompanyId value for where statement
	* @param whereFunctionalProcessId value for where statement
	* @return a GcssCompanyFuncProcess instance filled with data from database, or null if not found
	*/
	public static GcssCompanyFuncProcess read( Connection connection, long whereCompanyId, long whereFunctionalProcessId) throws SQLException{

		// Initialize object
		GcssCompanyFuncProcess k=new GcssCompanyFuncProcess();
		int x=1;
		PreparedStatement ps=null;
		String strSQL=SQL_READ;

		ps=connection.prepareStatement(strSQL);

		try{
			ps.setLong(x,whereCompanyId);
			x++;

			ps.setLong(x,whereFunctionalProcessId);
			x++;

			ResultSet rs=ps.executeQuery();

			if (rs.next()) k.loadResultSet(rs);
			else k=null;
		}finally{
			ps.close();
		}

		return k;

	}

	/**
	* Load object fields with resultset fields
	*
	* @param resultSet database resultset to read data
	*/
	public void loadResultSet( ResultSet resultSet) throws SQLException{
		
		companyId=resultSet.getLong("COMPANY_ID");
		__flagsNul=resultSet.wasNull()?(byte)(__flagsNul|0x1):(byte)(__flagsNul&0xfe);
		functionalProcessId=resultSet.getLong("FUNCTIONAL_PROCESS_ID");
		__flagsNul=resultSet.wasNull()?(byte)(__flagsNul|0x2):(byte)(__flagsNul&0xfd);
		if (resultSet.getTimestamp("CREATE_DATE")!=null)
			createDate=new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
		else createDate=null;
		__flagsNul=resultSet.wasNull()?(byte)(__flagsNul|0x4):(byte)(__flagsNul&0xfb);
		if (resultSet.getTimestamp("UPDATE_DATE")!=null)
			updateDate=new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
		else updateDate=null;
		__flagsNul=resultSet.wasNull()?(byte)(__flagsNul|0x8):(byte)(__flagsNul&0xf7);
		updateUser=resultSet.getString("UPDATE_USER");
		__flagsNul=resultSet.wasNull()?(byte)(__flagsNul|0x10):(byte)(__flagsNul&0xef);
		updateProgram=resultSet.getString("UPDATE_PROGRAM");
		__flagsNul=resultSet.wasNull()?(byte)(__flagsNul|0x20):(byte)(__flagsNul&0xdf);
		optimistLock=resultSet.getLong("OPTIMIST_LOCK");
		__flagsNul=resultSet.wasNull()?(byte)(__flagsNul|0x40):(byte)(__flagsNul&0xbf);

		// Initialize modification flags
		resetModifiedFlags();

	}

	/**
	* Search within database table. You must pass values for criteria (WHERE 
	* clause) and ordering (ORDER BY clause).
	*
	* @param connection	database connection
	* @param criteria criteria statement
	* @param orderBy order by statement
	*/
	public static Vector search(Connection connection, String criteria, String orderBy) throws SQLException{

		GcssCompanyFuncProcess k;

		String strSQL="SELECT * FROM GCSS_COMPANY_FUNC_PROCESS ";
		if ((criteria!=null)&&(criteria.trim().length()>0))
			strSQL=strSQL + "WHERE "+criteria+" ";
		if ((orderBy!=null)&&(orderBy.trim().length()>0))
			strSQL=strSQL + " ORDER BY "+orderBy+" ";

		Statement stmt=connection.createStatement();
		Vector v=new Vector();
		try{
			ResultSet rs=stmt.executeQuery( strSQL);
			while ( rs.next()){
				k=new GcssCompanyFuncProcess();
				k.loadResultSet(rs);
				v.addElement(k);
			}
			rs.close();
		}finally{
			stmt.close();
		}
		return v;

	}

	/**
	* Search within database table. You must pass values for criteria (WHERE clause) 
	* and ordering (ORDER BY clause). The return value is an iterator. Each item 
	* within iterator returns an instance of the class.
	*
	* @param connection	database connection
	* @param criteria criteria statement
	* @param orderBy order by statement
	*/
	public static ISQLIterator searchIterator(Connection connection, String criteria, String orderBy) throws SQLException{

		String strSQL="SELECT * FROM GCSS_COMPANY_FUNC_PROCESS ";
		if ((criteria!=null)&&(criteria.trim().length()>0))
			strSQL=strSQL + "WHERE "+criteria+" ";
		if ((orderBy!=null)&&(orderBy.trim().length()>0))
			strSQL=strSQL + " ORDER BY "+orderBy+" ";

		Statement stmt=connection.createStatement();
		try{
			ResultSet rs=stmt.executeQuery( strSQL);

			return new SQLIterator( rs);
		}catch (SQLException e){
			stmt.close();
			throw e;
		}

	}

	/**
	* Stablish number of element within table using criteria statement.
	*
	* @param connection database connection
	* @param criteria search statement
	* @return number of elements matching criteria statement
	*/
	public static long countByCriteria(Connection connection, String criteria) throws SQLException{

		String strSQL="SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_COMPANY_FUNC_PROCESS ";
		if ((criteria!=null)&&(criteria.trim().length()>0))
			strSQL=strSQL + "WHERE "+criteria+" ";

		Statement stmt=connection.createStatement();
		long k;
		try{
			ResultSet rs=stmt.executeQuery( strSQL);
			rs.next();
			k=rs.getLong( "RECORD_COUNT");
			rs.close();
		}finally{
			stmt.close();
		}
		return k;

	}

	/**
	* Returns sumatory for a column within table using criteria statement.
	*
	* @param connection database connection
	* @param criteria search statement
	* @param column column to be calculated
	* @return double with table column total value filtered by criteria statement
	*/
	private static double sumByCriteria(Connection connection, String criteria, String column) throws SQLException{

		String strSQL="SELECT SUM("+column+") AS SUMATORY FROM GCSS_COMPANY_FUNC_PROCESS ";
		if ((criteria!=null)&&(criteria.trim().length()>0))
			strSQL=strSQL + "WHERE "+criteria+" ";

		Statement stmt=connection.createStatement();
		double k;
		try{
			ResultSet rs=stmt.executeQuery( strSQL);
			rs.next();
			k=rs.getDouble( "SUMATORY");
			rs.close();
		}finally{
			stmt.close();
		}
		return k;

	}

	/**
	* Returns a function calculation for a column within table using criteria statement.
	*
	* @param connection database connection
	* @param criteria search statement
	* @param column column to be calculated
	* @param function function descriptor
	* @return Object with result of calculation
	*/
	private static Object functionByCriteria(Connection connection, String criteria, String column, String function) throws SQLException{

		String strSQL="SELECT "+function+"("+column+") AS CALCULATION FROM GCSS_COMPANY_FUNC_PROCESS ";
		if ((criteria!=null)&&(criteria.trim().length()>0))
			strSQL=strSQL + "WHERE "+criteria+" ";

		Statement stmt=connection.createStatement();
		Object obj=null;
		try{
			ResultSet rs=stmt.executeQuery( strSQL);

			if (rs.next()){
				obj=rs.getObject("CALCULATION");
				if (obj instanceof java.math.BigDecimal) obj=new Double(((java.math.BigDecimal)obj).doubleValue());
				else if (obj instanceof java.sql.Timestamp) obj=new Date(((java.sql.Timestamp)obj).getTime());
			}

			rs.close();
		}finally{
			stmt.close();
		}
		return obj;

	}

	/**
	* Returns max value for a column within table using criteria statement.
	*
	* @param connection database connection
	* @param criteria search statement
	* @param column column value
	* @return Object with max value in column within table
	* @exception SQLException	Is thrown if any problem occurs in SQL operation.
	*/
	public static Object maxByCriteria(Connection connection, String criteria, String column) throws SQLException{
		return functionByCriteria(connection,criteria,column,"MAX");
	}

	/**
	* Returns min value for a column within table using criteria statement
	*
	* @param connection database connection
	* @param criteria search statement
	* @param column column value
	* @return Object with min value in column within table
	* @exception SQLException	Is thrown if any problem occurs in SQL operation.
	*/
	public static Object minByCriteria(Connection connection, String criteria, String column) throws SQLException{
		return functionByCriteria(connection,criteria,column,"MIN");
	}

	/**
	* Generates all sequence identifiers for table row. 
	* This method wiil change current identifier for object instance.
	* 
	* @param connection database connection
	*/
	public void newId( Connection connection) throws SQLException{

		setCompanyId(Pool.getInstance().getSequence(getClass().getName()));
		setFunctionalProcessId(Pool.getInstance().getSequence(getClass().getName()));

	}

	/**
	* Generates new identifier for current row.
	* This method will change current identifier for object instance.
	*/
	public void newId() throws SQLException{

		setCompanyId(Pool.getInstance().getSequence(getClass().getName()));
		setFunctionalProcessId(Pool.getInstance().getSequence(getClass().getName()));

	}

}

// -----------------------------------------------------------------------
// - End of table GCSS_COMPANY_FUNC_PROCESS
// -----------------------------------------------------------------------
