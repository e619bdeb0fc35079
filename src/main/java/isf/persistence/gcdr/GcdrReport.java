/*
 * Maps one row of the GCDR_REPORT table to an object with seventeen column fields and moves it to
 * and from the database over JDBC. Two bit masks travel with the object: one marks which fields
 * hold SQL NULL and one marks which fields changed since the last load or write, and every setter
 * updates both. insert and update build their SQL from the changed bits only and bind parameters
 * in the same fixed field order, while insertAll always writes every column. The STATEMENT column
 * is a CLOB written in two steps: an empty LOB first, then its text through a locked re-read of
 * the row. Static methods read, search, count and aggregate rows, taking WHERE and ORDER BY
 * fragments from callers as plain text.
 */
package isf.persistence.gcdr;

import isf.db.Pool;
import isf.db.SequenceGeneratorManager;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.sql.Clob;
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

import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;

public class GcdrReport {
	
	/**
	 * Lists all seventeen columns in the same order insertAll binds them, so adding or reordering
	 * a column here needs the same change to the binding sequence there.
	 */
	private static final String SQL_INSERT_ALL="INSERT INTO GCDR_REPORT(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_REPORT_TYPE,ID_REPORT,NAME,DESCRIPTION,TIME_AV,EXECUTIONS,NUM_CURRENT_USERS,CRITICITY,CONCURRENCY,AVAILABILITY,LAST_EXECUTION,NUM_FIELDS,STATEMENT) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	/**
	 * Removes the row whose ID_REPORT equals the bound value; delete binds the in-memory idReport.
	 */
	private static final String SQL_DELETE="DELETE FROM GCDR_REPORT WHERE ID_REPORT=?";
	
	private static final String SQL_READ="SELECT * FROM GCDR_REPORT WHERE ID_REPORT=?";
	
	/**
	 * Locks the matched row so insertClob can write into the STATEMENT locator this query returns.
	 */
	private static final String SQL_READ_FORUPDATE="SELECT * FROM GCDR_REPORT WHERE ID_REPORT=? FOR UPDATE";

	private  Date createDate;
	private  Date updateDate;
	private  String updateUser;
	private  String updateProgram;
	private  long idReportType;
	/**
	 * Used as the lookup key by update, delete and insertClob, which all bind this field rather
	 * than a separate stored key.
	 */
	private  long idReport;
	private  String name;
	private  String description;
	private  long timeAv;
	private  long executions;
	private  long numCurrentUsers;
	private  long criticity;
	private  long concurrency;
	private  long availability;
	private  Date lastExecution;
	private  long numFields;
	/**
	 * Plain text in memory; in the table it is the STATEMENT CLOB, which loadResultSet reads whole
	 * and insertClob writes after the row statement.
	 */
	private  String statement;

	/**
	 * One bit per field in declaration order, from 0x0001 for createDate up to 0x10000 for
	 * statement; a set bit means SQL NULL. Starting at all ones makes every field of a new object
	 * count as NULL until a setter or loadResultSet clears its bit, so insertAll on a fresh object
	 * writes NULL for every column that was never set.
	 */
	private int __flagsNul=0xFFFFFFFF;
	/**
	 * Same bit layout as the null mask, with a set bit meaning the field changed since the last
	 * load, insert or update; starting at zero means a fresh object has nothing pending.
	 */
	private int __flagsMod =0x00000000;

	public Date getCreateDate() { 
		return createDate;
	}

	public void setCreateDate(Date createDate) { 
		// The value goes through SQLLanguageHelper.simpleDateWithoutTime, while the Extended
		// variant stores it as given; the null bit is taken from the stored result, not from the
		// argument.
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate );
		__flagsMod |=0x0001;
		// Sets bit 0x0001 when the stored date is null and clears it otherwise; 0xFFFFFFFE is the
		// complement of that single bit.
		__flagsNul=this.createDate==null?__flagsNul |0x0001:__flagsNul &0xFFFFFFFE;
	}
	public void setCreateDateExtended(Date createDate) { 
		// copy uses this variant, so a date already stored on the source is carried over without
		// passing through the helper a second time.
		this.createDate = createDate;
		__flagsMod |=0x0001;
		__flagsNul=this.createDate==null?__flagsNul |0x0001:__flagsNul &0xFFFFFFFE;
	}
	/**
	 * Marks the field as changed as well as null, so the next insert or update writes an explicit
	 * NULL to CREATE_DATE.
	 */
	public void setNullCreateDate(){ 
		this.createDate = null;
		__flagsMod |=0x0001;
		__flagsNul|=0x0001;
	}
	public boolean isNullCreateDate(){ 
		return (__flagsNul&0x0001)!=0;
	}

	public Date getUpdateDate() { 
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) { 
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate );
		__flagsMod |=0x0002;
		__flagsNul=this.updateDate==null?__flagsNul |0x0002:__flagsNul &0xFFFFFFFD;
	}
	public void setUpdateDateExtended(Date updateDate) { 
		this.updateDate = updateDate;
		__flagsMod |=0x0002;
		__flagsNul=this.updateDate==null?__flagsNul |0x0002:__flagsNul &0xFFFFFFFD;
	}
	public void setNullUpdateDate(){ 
		this.updateDate = null;
		__flagsMod |=0x0002;
		__flagsNul|=0x0002;
	}
	public boolean isNullUpdateDate(){ 
		return (__flagsNul&0x0002)!=0;
	}

	/**
	 * Returns an empty string both for a real NULL and for the literal text "null", so callers
	 * cannot tell them apart here; isNullUpdateUser reads the null bit instead.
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
	 * The null bit follows the argument: passing null is the same as setNullUpdateUser.
	 */
	public void setUpdateUser(String updateUser) { 
		this.updateUser = updateUser;
		__flagsMod |=0x0004;
		__flagsNul=updateUser==null?__flagsNul |0x0004:__flagsNul &0xFFFFFFFB;
	}
	public void setNullUpdateUser(){ 
		this.updateUser = null;
		__flagsMod |=0x0004;
		__flagsNul|=0x0004;
	}
	public boolean isNullUpdateUser(){ 
		return (__flagsNul&0x0004)!=0;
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

	public void setUpdateProgram(String updateProgram) { 
		this.updateProgram = updateProgram;
		__flagsMod |=0x0008;
		__flagsNul=updateProgram==null?__flagsNul |0x0008:__flagsNul &0xFFFFFFF7;
	}
	public void setNullUpdateProgram(){ 
		this.updateProgram = null;
		__flagsMod |=0x0008;
		__flagsNul|=0x0008;
	}
	public boolean isNullUpdateProgram(){ 
		return (__flagsNul&0x0008)!=0;
	}

	public long getIdReportType() { 
		return idReportType;
	}

	/**
	 * Any long, 0 included, counts as a real value and clears the null bit; only
	 * setNullIdReportType marks NULL.
	 */
	public void setIdReportType(long idReportType) { 
		this.idReportType = idReportType;
		__flagsMod |=0x0010;
		__flagsNul=__flagsNul &0xFFFFFFEF;
	}
	/**
	 * Stores 0 as a placeholder, so the getter also returns 0 for NULL and only isNullIdReportType
	 * tells the two apart.
	 */
	public void setNullIdReportType(){ 
		this.idReportType = 0;
		__flagsMod |=0x0010;
		__flagsNul|=0x0010;
	}
	/**
	 * Sums ID_REPORT_TYPE over the rows matching criteria through sumByCriteria; the result is 0.0
	 * when no row matches.
	 */
	public static double sumIdReportType(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"ID_REPORT_TYPE");
 	}
	public boolean isNullIdReportType(){ 
		return (__flagsNul&0x0010)!=0;
	}

	public long getIdReport() { 
		return idReport;
	}

	/**
	 * Changing this value retargets update, delete and insertClob, since each of them binds
	 * idReport to find the row.
	 */
	public void setIdReport(long idReport) { 
		this.idReport = idReport;
		__flagsMod |=0x0020;
		__flagsNul=__flagsNul &0xFFFFFFDF;
	}
	public void setNullIdReport(){ 
		this.idReport = 0;
		__flagsMod |=0x0020;
		__flagsNul|=0x0020;
	}
	public static double sumIdReport(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"ID_REPORT");
 	}
	public boolean isNullIdReport(){ 
		return (__flagsNul&0x0020)!=0;
	}

	/**
	 * Same empty-string rule as the other text getters: NULL and the text "null" both come back as
	 * "".
	 */
	public String getName() { 
		if (name == null) {
         		return ""; 
       		} 
		if (name.equals("null")) {
 			return ""; 
 		} 
		return name;
	}

	public void setName(String name) { 
		this.name = name;
		__flagsMod |=0x0040;
		__flagsNul=name==null?__flagsNul |0x0040:__flagsNul &0xFFFFFFBF;
	}
	public void setNullName(){ 
		this.name = null;
		__flagsMod |=0x0040;
		__flagsNul|=0x0040;
	}
	public boolean isNullName(){ 
		return (__flagsNul&0x0040)!=0;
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

	public void setDescription(String description) { 
		this.description = description;
		__flagsMod |=0x0080;
		__flagsNul=description==null?__flagsNul |0x0080:__flagsNul &0xFFFFFF7F;
	}
	public void setNullDescription(){ 
		this.description = null;
		__flagsMod |=0x0080;
		__flagsNul|=0x0080;
	}
	public boolean isNullDescription(){ 
		return (__flagsNul&0x0080)!=0;
	}

	public long getTimeAv() { 
		return timeAv;
	}

	public void setTimeAv(long timeAv) { 
		this.timeAv = timeAv;
		__flagsMod |=0x0100;
		__flagsNul=__flagsNul &0xFFFFFEFF;
	}
	public void setNullTimeAv(){ 
		this.timeAv = 0;
		__flagsMod |=0x0100;
		__flagsNul|=0x0100;
	}
	public static double sumTimeAv(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"TIME_AV");
 	}
	public boolean isNullTimeAv(){ 
		return (__flagsNul&0x0100)!=0;
	}

	public long getExecutions() { 
		return executions;
	}

	public void setExecutions(long executions) { 
		this.executions = executions;
		__flagsMod |=0x0200;
		__flagsNul=__flagsNul &0xFFFFFDFF;
	}
	public void setNullExecutions(){ 
		this.executions = 0;
		__flagsMod |=0x0200;
		__flagsNul|=0x0200;
	}
	public static double sumExecutions(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"EXECUTIONS");
 	}
	public boolean isNullExecutions(){ 
		return (__flagsNul&0x0200)!=0;
	}

	public long getNumCurrentUsers() { 
		return numCurrentUsers;
	}

	public void setNumCurrentUsers(long numCurrentUsers) { 
		this.numCurrentUsers = numCurrentUsers;
		__flagsMod |=0x0400;
		__flagsNul=__flagsNul &0xFFFFFBFF;
	}
	public void setNullNumCurrentUsers(){ 
		this.numCurrentUsers = 0;
		__flagsMod |=0x0400;
		__flagsNul|=0x0400;
	}
	public static double sumNumCurrentUsers(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"NUM_CURRENT_USERS");
 	}
	public boolean isNullNumCurrentUsers(){ 
		return (__flagsNul&0x0400)!=0;
	}

	public long getCriticity() { 
		return criticity;
	}

	public void setCriticity(long criticity) { 
		this.criticity = criticity;
		__flagsMod |=0x0800;
		__flagsNul=__flagsNul &0xFFFFF7FF;
	}
	public void setNullCriticity(){ 
		this.criticity = 0;
		__flagsMod |=0x0800;
		__flagsNul|=0x0800;
	}
	public static double sumCriticity(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"CRITICITY");
 	}
	public boolean isNullCriticity(){ 
		return (__flagsNul&0x0800)!=0;
	}

	public long getConcurrency() { 
		return concurrency;
	}

	public void setConcurrency(long concurrency) { 
		this.concurrency = concurrency;
		__flagsMod |=0x1000;
		__flagsNul=__flagsNul &0xFFFFEFFF;
	}
	public void setNullConcurrency(){ 
		this.concurrency = 0;
		__flagsMod |=0x1000;
		__flagsNul|=0x1000;
	}
	public static double sumConcurrency(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"CONCURRENCY");
 	}
	public boolean isNullConcurrency(){ 
		return (__flagsNul&0x1000)!=0;
	}

	public long getAvailability() { 
		return availability;
	}

	public void setAvailability(long availability) { 
		this.availability = availability;
		__flagsMod |=0x2000;
		__flagsNul=__flagsNul &0xFFFFDFFF;
	}
	public void setNullAvailability(){ 
		this.availability = 0;
		__flagsMod |=0x2000;
		__flagsNul|=0x2000;
	}
	public static double sumAvailability(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"AVAILABILITY");
 	}
	public boolean isNullAvailability(){ 
		return (__flagsNul&0x2000)!=0;
	}

	public Date getLastExecution() { 
		return lastExecution;
	}

	public void setLastExecution(Date lastExecution) { 
		this.lastExecution = SQLLanguageHelper.simpleDateWithoutTime(lastExecution );
		__flagsMod |=0x4000;
		__flagsNul=this.lastExecution==null?__flagsNul |0x4000:__flagsNul &0xFFFFBFFF;
	}
	public void setLastExecutionExtended(Date lastExecution) { 
		this.lastExecution = lastExecution;
		__flagsMod |=0x4000;
		__flagsNul=this.lastExecution==null?__flagsNul |0x4000:__flagsNul &0xFFFFBFFF;
	}
	public void setNullLastExecution(){ 
		this.lastExecution = null;
		__flagsMod |=0x4000;
		__flagsNul|=0x4000;
	}
	public boolean isNullLastExecution(){ 
		return (__flagsNul&0x4000)!=0;
	}

	public long getNumFields() { 
		return numFields;
	}

	public void setNumFields(long numFields) { 
		this.numFields = numFields;
		__flagsMod |=0x8000;
		__flagsNul=__flagsNul &0xFFFF7FFF;
	}
	public void setNullNumFields(){ 
		this.numFields = 0;
		__flagsMod |=0x8000;
		__flagsNul|=0x8000;
	}
	public static double sumNumFields(Connection __conn, String criteria) throws SQLException {
	return sumByCriteria(__conn, criteria,"NUM_FIELDS");
 	}
	public boolean isNullNumFields(){ 
		return (__flagsNul&0x8000)!=0;
	}

	/**
	 * Returns the whole STATEMENT text as loaded, or "" for NULL or the text "null".
	 */
	public String getStatement() { 
		if (statement == null) {
         		return ""; 
       		} 
		if (statement.equals("null")) {
 			return ""; 
 		} 
		return statement;
	}

	/**
	 * A non-null value makes insert, insertAll and update bind an empty LOB and then write this
	 * text through insertClob.
	 */
	public void setStatement(String statement) { 
		this.statement = statement;
		__flagsMod |=0x10000;
		__flagsNul=statement==null?__flagsNul |0x10000:__flagsNul &0xFFFEFFFF;
	}
	public void setNullStatement(){ 
		this.statement = null;
		__flagsMod |=0x10000;
		__flagsNul|=0x10000;
	}
	public boolean isNullStatement(){ 
		return (__flagsNul&0x10000)!=0;
	}

	



	/**
	 * Looks up the GcdrReportType through GcdrReportType.read with the in-memory idReportType; the
	 * null bit is not checked, so a NULL column is looked up as 0.
	 */
	public GcdrReportType relatingGcdrReportTypeByIdReportType(Connection __conn) throws SQLException {
		return GcdrReportType.read(__conn,idReportType);
			
	}

	/**
	 * Returns an iterator over the GCDR_REPORT_FIELD rows that carry this idReport, built from the
	 * open result set.
	 */
	public ISQLIterator relatedGcdrReportFieldByIdReport(Connection __conn,String sorting) throws SQLException {

		String query="SELECT * FROM GCDR_REPORT_FIELD WHERE ID_REPORT=?";
		
		// sorting is appended verbatim after ORDER BY, so it must be a valid column list for
		// GCDR_REPORT_FIELD; a null or blank value leaves the row order to the database.
		if(sorting != null && sorting.trim().length() > 0){
			query = query + " ORDER BY "+sorting;
		}
		
		PreparedStatement st=__conn.prepareStatement(query);
		try{
			st.setLong(1,idReport);
			// Clearing st right after the iterator is built keeps the finally block from closing
			// the statement on success, since the returned iterator still reads from its result
			// set; any exception before that point, checked or not, closes it.
			ISQLIterator __it=new GcdrReportField.SQLIterator(st.executeQuery());
			st=null;
			return __it;
		}finally{
			if(st!=null) st.close();
		}
	}


	/**
	 * Same query pattern for GCDR_REPORT_FILTER, but here only a SQLException closes the statement
	 * before it is rethrown; on success the statement stays open under the returned iterator.
	 */
	public ISQLIterator relatedGcdrReportFilterByIdReport(Connection __conn,String sorting) throws SQLException {

		String query="SELECT * FROM GCDR_REPORT_FILTER WHERE ID_REPORT=?";
		
		if(sorting != null && sorting.trim().length() > 0){
			query = query + " ORDER BY "+sorting;
		}
		
		PreparedStatement st=__conn.prepareStatement(query);
		try{
			st.setLong(1,idReport);
			return new GcdrReportFilter.SQLIterator(st.executeQuery());
		}catch(SQLException e){
			st.close();
			throw e;
		}
	}


	/**
	 * Same query pattern for GCDR_REPORT_ORDER, closing the statement only when a SQLException is
	 * thrown.
	 */
	public ISQLIterator relatedGcdrReportOrderByIdReport(Connection __conn,String sorting) throws SQLException {

		String query="SELECT * FROM GCDR_REPORT_ORDER WHERE ID_REPORT=?";
		
		if(sorting != null && sorting.trim().length() > 0){
			query = query + " ORDER BY "+sorting;
		}
		
		PreparedStatement st=__conn.prepareStatement(query);
		try{
			st.setLong(1,idReport);
			return new GcdrReportOrder.SQLIterator(st.executeQuery());
		}catch(SQLException e){
			st.close();
			throw e;
		}
	}


	/**
	 * Builds a new object field by field from the null bits, using the Extended date setters so
	 * dates are kept exactly as stored and the raw string fields so a literal "null" survives. The
	 * source's changed bits are not copied: every branch calls a setter, so the copy has all
	 * seventeen changed bits set and an insert of it writes every column.
	 */
	public GcdrReport copy() {
		GcdrReport target =new GcdrReport();
		if( (__flagsNul&0x0001)!= 0)	target.setNullCreateDate();
		else target.setCreateDateExtended(getCreateDate());
		if( (__flagsNul&0x0002)!= 0)	target.setNullUpdateDate();
		else target.setUpdateDateExtended(getUpdateDate());
		if( (__flagsNul&0x0004)!= 0)	target.setNullUpdateUser();
		else target.setUpdateUser(updateUser);
		if( (__flagsNul&0x0008)!= 0)	target.setNullUpdateProgram();
		else target.setUpdateProgram(updateProgram);
		if( (__flagsNul&0x0010)!= 0)	target.setNullIdReportType();
		else target.setIdReportType(getIdReportType());
		if( (__flagsNul&0x0020)!= 0)	target.setNullIdReport();
		else target.setIdReport(getIdReport());
		if( (__flagsNul&0x0040)!= 0)	target.setNullName();
		else target.setName(name);
		if( (__flagsNul&0x0080)!= 0)	target.setNullDescription();
		else target.setDescription(description);
		if( (__flagsNul&0x0100)!= 0)	target.setNullTimeAv();
		else target.setTimeAv(getTimeAv());
		if( (__flagsNul&0x0200)!= 0)	target.setNullExecutions();
		else target.setExecutions(getExecutions());
		if( (__flagsNul&0x0400)!= 0)	target.setNullNumCurrentUsers();
		else target.setNumCurrentUsers(getNumCurrentUsers());
		if( (__flagsNul&0x0800)!= 0)	target.setNullCriticity();
		else target.setCriticity(getCriticity());
		if( (__flagsNul&0x1000)!= 0)	target.setNullConcurrency();
		else target.setConcurrency(getConcurrency());
		if( (__flagsNul&0x2000)!= 0)	target.setNullAvailability();
		else target.setAvailability(getAvailability());
		if( (__flagsNul&0x4000)!= 0)	target.setNullLastExecution();
		else target.setLastExecutionExtended(getLastExecution());
		if( (__flagsNul&0x8000)!= 0)	target.setNullNumFields();
		else target.setNumFields(getNumFields());
		if( (__flagsNul&0x10000)!= 0)	target.setNullStatement();
		else target.setStatement(statement);
		return target;
	}

	/**
	 * Clears bits 0x0001 through 0x10000 one mask at a time and leaves the null bits alone; called
	 * after a successful insert, insertAll or update and at the end of loadResultSet.
	 */
	protected void resetModifiedFlags(){
		__flagsMod&=0xFFFFFFFE;
		__flagsMod&=0xFFFFFFFD;
		__flagsMod&=0xFFFFFFFB;
		__flagsMod&=0xFFFFFFF7;
		__flagsMod&=0xFFFFFFEF;
		__flagsMod&=0xFFFFFFDF;
		__flagsMod&=0xFFFFFFBF;
		__flagsMod&=0xFFFFFF7F;
		__flagsMod&=0xFFFFFEFF;
		__flagsMod&=0xFFFFFDFF;
		__flagsMod&=0xFFFFFBFF;
		__flagsMod&=0xFFFFF7FF;
		__flagsMod&=0xFFFFEFFF;
		__flagsMod&=0xFFFFDFFF;
		__flagsMod&=0xFFFFBFFF;
		__flagsMod&=0xFFFF7FFF;
		__flagsMod&=0xFFFEFFFF;
	}
	/**
	 * Sets all seventeen changed bits; delete calls it so that a later insert of the same object
	 * writes every column again.
	 */
	protected void setModifiedFlags(){
		__flagsMod|=0x0001;
		__flagsMod|=0x0002;
		__flagsMod|=0x0004;
		__flagsMod|=0x0008;
		__flagsMod|=0x0010;
		__flagsMod|=0x0020;
		__flagsMod|=0x0040;
		__flagsMod|=0x0080;
		__flagsMod|=0x0100;
		__flagsMod|=0x0200;
		__flagsMod|=0x0400;
		__flagsMod|=0x0800;
		__flagsMod|=0x1000;
		__flagsMod|=0x2000;
		__flagsMod|=0x4000;
		__flagsMod|=0x8000;
		__flagsMod|=0x10000;
	}
	/**
	 * Writes a new row holding only the changed columns, leaving every other column to the table's
	 * defaults. Returns true on success; any SQLException propagates and leaves the changed bits
	 * as they were.
	 */
	public  boolean insert(Connection __conn) throws SQLException {
		StringBuffer __sbColumnNames=new StringBuffer(235);
		StringBuffer __sbQuestionMarks=new StringBuffer(51);
		boolean __hayClob=false;
		String __sepCol=" ";
		String __sepVal=" ";
		PreparedStatement st=null;
		int __fieldIndex=1;
		
			// CREATE_DATE and UPDATE_DATE are filled with the current time through setCreateDate
			// and setUpdateDate when the caller has not set them, so the next two blocks always
			// add them and the column list is never empty.
			if( (__flagsMod&0x0001)==0 ) setCreateDate(new Date(System.currentTimeMillis()));
			if( (__flagsMod&0x0002)==0 ) setUpdateDate(new Date(System.currentTimeMillis()));
			// Each block appends one quoted column name and one placeholder, and the separators
			// start as a space and become commas after the first hit. Example: a fresh object with
			// only setName called gives the columns "CREATE_DATE","UPDATE_DATE","NAME" and the
			// placeholders ?,?,?.
			if ((__flagsMod&0x0001) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("CREATE_DATE");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0002) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("UPDATE_DATE");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0004) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("UPDATE_USER");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0008) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("UPDATE_PROGRAM");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0010) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("ID_REPORT_TYPE");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0020) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("ID_REPORT");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0040) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("NAME");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0080) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("DESCRIPTION");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0100) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("TIME_AV");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0200) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("EXECUTIONS");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0400) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("NUM_CURRENT_USERS");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x0800) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("CRITICITY");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x1000) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("CONCURRENCY");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x2000) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("AVAILABILITY");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x4000) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("LAST_EXECUTION");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			if ((__flagsMod&0x8000) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("NUM_FIELDS");
				__sbColumnNames.append('"');
				__sepCol=",";
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
				__sepVal=",";
			}
			// Last column, so neither separator needs advancing.
			if ((__flagsMod&0x10000) != 0) {
				__sbColumnNames.append(__sepCol);
				__sbColumnNames.append('"');
				__sbColumnNames.append("STATEMENT");
				__sbColumnNames.append('"');
				__sbQuestionMarks.append(__sepVal);
				__sbQuestionMarks.append('?');
			}
		
		
		// The capacity is only a sizing hint; the statement text comes entirely from the appends
		// below.
		StringBuffer __query=new StringBuffer(35+__sbColumnNames.length()+__sbQuestionMarks.length());
		__query.append("INSERT INTO GCDR_REPORT(");
		__query.append(__sbColumnNames);
		__query.append(") VALUES (");
		__query.append(__sbQuestionMarks);
		__query.append(")");
		try{
			st=__conn.prepareStatement(__query.toString());

			// Binding has to follow the exact order of the blocks above, because __fieldIndex only
			// advances for changed fields; in the three-column example NAME is bound at index 3.
			if((__flagsMod&0x0001)!=0){
				// A clear null bit means createDate is non-null, because every date setter and
				// loadResultSet set the bit whenever the stored value is null. The date is sent as
				// a Timestamp so its time of day is kept, while a NULL is typed as DATE.
				if ((__flagsNul&0x0001)!=0) st.setNull(__fieldIndex,Types.DATE);
				else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(createDate.getTime()));
				__fieldIndex++;
			}
			if((__flagsMod&0x0002)!=0){
				if ((__flagsNul&0x0002)!=0) st.setNull(__fieldIndex,Types.DATE);
				else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(updateDate.getTime()));
				__fieldIndex++;
			}
			if((__flagsMod&0x0004)!=0){
				if ((__flagsNul&0x0004)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
				else st.setString(__fieldIndex,updateUser);
				__fieldIndex++;
			}
			if((__flagsMod&0x0008)!=0){
				if ((__flagsNul&0x0008)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
				else st.setString(__fieldIndex,updateProgram);
				__fieldIndex++;
			}
			if((__flagsMod&0x0010)!=0){
				if ((__flagsNul&0x0010)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,idReportType);
				__fieldIndex++;
			}
			if((__flagsMod&0x0020)!=0){
				if ((__flagsNul&0x0020)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,idReport);
				__fieldIndex++;
			}
			if((__flagsMod&0x0040)!=0){
				if ((__flagsNul&0x0040)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
				else st.setString(__fieldIndex,name);
				__fieldIndex++;
			}
			if((__flagsMod&0x0080)!=0){
				if ((__flagsNul&0x0080)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
				else st.setString(__fieldIndex,description);
				__fieldIndex++;
			}
			if((__flagsMod&0x0100)!=0){
				if ((__flagsNul&0x0100)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,timeAv);
				__fieldIndex++;
			}
			if((__flagsMod&0x0200)!=0){
				if ((__flagsNul&0x0200)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,executions);
				__fieldIndex++;
			}
			if((__flagsMod&0x0400)!=0){
				if ((__flagsNul&0x0400)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,numCurrentUsers);
				__fieldIndex++;
			}
			if((__flagsMod&0x0800)!=0){
				if ((__flagsNul&0x0800)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,criticity);
				__fieldIndex++;
			}
			if((__flagsMod&0x1000)!=0){
				if ((__flagsNul&0x1000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,concurrency);
				__fieldIndex++;
			}
			if((__flagsMod&0x2000)!=0){
				if ((__flagsNul&0x2000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,availability);
				__fieldIndex++;
			}
			if((__flagsMod&0x4000)!=0){
				if ((__flagsNul&0x4000)!=0) st.setNull(__fieldIndex,Types.DATE);
				else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(lastExecution.getTime()));
				__fieldIndex++;
			}
			if((__flagsMod&0x8000)!=0){
				if ((__flagsNul&0x8000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,numFields);
				__fieldIndex++;
			}
			// A non-null statement is bound as an empty LOB and flagged, because its text is
			// written afterwards by insertClob against the inserted row.
			if((__flagsMod&0x10000)!=0){
				if ((__flagsNul&0x10000)!=0) st.setNull(__fieldIndex,Types.CLOB);
				else{
					__hayClob=true;
					st.setClob(__fieldIndex,oracle.sql.CLOB.empty_lob());
				}
				__fieldIndex++;
			}
			
			// insertClob, run next when STATEMENT is non-null, finds the row by this.idReport, so
			// the text only lands in the inserted row when that value matches the ID_REPORT just
			// written.
			st.executeUpdate();
			// the CLOB content is written after the row exists
			if(__hayClob) insertClob(__conn);

		}
		finally{
			if(st!=null)st.close();
		}
		// Reached only when nothing was thrown, so a failed insert keeps its changed bits and can
		// be retried unchanged.
		resetModifiedFlags();
		return(true);
	}

	/**
	 * Writes every column from the null bits regardless of the changed bits, so no dates are
	 * auto-filled and any field never set or loaded goes in as NULL. Like insert, it writes the
	 * STATEMENT text through insertClob and clears the changed bits only after success.
	 */
	public  boolean insertAll(Connection __conn) throws SQLException {
		boolean __hayClob=false;
		PreparedStatement st=null;
		int __fieldIndex=1;
		try{
			st=__conn.prepareStatement(SQL_INSERT_ALL);

			// Same bind order as SQL_INSERT_ALL: index 1 is CREATE_DATE and index 17 is STATEMENT.
			if ((__flagsNul&0x0001)!=0) st.setNull(__fieldIndex,Types.DATE);
			else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(createDate.getTime()));
			__fieldIndex++;
			if ((__flagsNul&0x0002)!=0) st.setNull(__fieldIndex,Types.DATE);
			else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(updateDate.getTime()));
			__fieldIndex++;
			if ((__flagsNul&0x0004)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
			else st.setString(__fieldIndex,updateUser);
			__fieldIndex++;
			if ((__flagsNul&0x0008)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
			else st.setString(__fieldIndex,updateProgram);
			__fieldIndex++;
			if ((__flagsNul&0x0010)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,idReportType);
			__fieldIndex++;
			if ((__flagsNul&0x0020)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,idReport);
			__fieldIndex++;
			if ((__flagsNul&0x0040)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
			else st.setString(__fieldIndex,name);
			__fieldIndex++;
			if ((__flagsNul&0x0080)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
			else st.setString(__fieldIndex,description);
			__fieldIndex++;
			if ((__flagsNul&0x0100)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,timeAv);
			__fieldIndex++;
			if ((__flagsNul&0x0200)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,executions);
			__fieldIndex++;
			if ((__flagsNul&0x0400)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,numCurrentUsers);
			__fieldIndex++;
			if ((__flagsNul&0x0800)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,criticity);
			__fieldIndex++;
			if ((__flagsNul&0x1000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,concurrency);
			__fieldIndex++;
			if ((__flagsNul&0x2000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,availability);
			__fieldIndex++;
			if ((__flagsNul&0x4000)!=0) st.setNull(__fieldIndex,Types.DATE);
			else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(lastExecution.getTime()));
			__fieldIndex++;
			if ((__flagsNul&0x8000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
			else st.setLong(__fieldIndex,numFields);
			__fieldIndex++;
			// STATEMENT is the last parameter; a non-null value again goes in as an empty LOB and
			// is filled by insertClob.
			if ((__flagsNul&0x10000)!=0) st.setNull(__fieldIndex,Types.CLOB);
			else{
				__hayClob=true;
				st.setClob(__fieldIndex,oracle.sql.CLOB.empty_lob());
			}
			__fieldIndex++;

			st.executeUpdate();
			if(__hayClob) insertClob(__conn);
		}
		finally{
			if(st!=null)st.close();
		}
		resetModifiedFlags();
		return(true);
	}

	/**
	 * Re-reads this row by idReport with a row lock and overwrites the STATEMENT CLOB in place:
	 * trim(0) empties it, then the whole string is written through a character stream. The result
	 * set is cast to OracleResultSet, so this needs the Oracle driver. If no row matches, nothing
	 * is written and no error is raised; an IOException from the writer is rethrown as a
	 * SQLException carrying only its message.
	 */
	private void insertClob(Connection __conn) throws SQLException {
		PreparedStatement __st=null;
		int __fieldIndex=1;
		__st=__conn.prepareStatement(SQL_READ_FORUPDATE);
		ResultSet __rs=null;
		try{
			__st.setLong(__fieldIndex, this.idReport);
			__fieldIndex++;
			__rs=__st.executeQuery();
			// Only the first matching row is used.
			if(__rs.next()){
				try{
 					// Re-checks the null bit, which matches the callers, since all three bind an
 					// empty LOB only when it is clear.
 					if ((__flagsNul&0x10000)==0){
						CLOB clob = ((OracleResultSet)__rs).getCLOB("STATEMENT");
						clob.trim(0);
						Writer wr = clob.getCharacterOutputStream();
						try{
							wr.write(statement);
						}finally{
							// Closing the writer flushes the text into the LOB, and it runs even
							// when write throws.
							wr.close();
						}
					}
				}catch(IOException ioe){
				throw new SQLException(ioe.getMessage());
				}
			}
		}finally{
			// The result set is closed before the statement that produced it.
			if(__rs!=null) __rs.close();
			if(__st!=null) __st.close();
		}
	}

	/**
	 * Updates only the changed columns of the row whose ID_REPORT equals the current idReport and
	 * returns true. Throws GcgcCorruptedRegisterException when no row matches; in that case, or on
	 * any SQLException, the changed bits stay set and the CLOB is not written.
	 */
	public  boolean update(Connection __conn) throws SQLException, GcgcCorruptedRegisterException {
		boolean __hayClob=false;
		StringBuffer __sbQuery=new StringBuffer(269);
		PreparedStatement st=null;
		int __fieldIndex=1;
		if ((__flagsMod & 0x0002)==0) setUpdateDate(new Date(System.currentTimeMillis()));
		String sep1=" ";
		String sep2=",";
		// Because the UPDATE_DATE bit is always set by this point, this flag always ends true and
		// the statement always runs.
		boolean __hayUpper=false;
		// Example: with only setName called, the SET list becomes " UPDATE_DATE=?,NAME=?" and the
		// full text is UPDATE GCDR_REPORT SET  UPDATE_DATE=?,NAME=? WHERE ID_REPORT=?.
		if((__flagsMod&0x0001)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("CREATE_DATE");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0002)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("UPDATE_DATE");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0004)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("UPDATE_USER");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0008)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("UPDATE_PROGRAM");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0010)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("ID_REPORT_TYPE");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0020)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("ID_REPORT");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0040)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("NAME");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0080)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("DESCRIPTION");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0100)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("TIME_AV");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0200)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("EXECUTIONS");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0400)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("NUM_CURRENT_USERS");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x0800)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("CRITICITY");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x1000)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("CONCURRENCY");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x2000)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("AVAILABILITY");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x4000)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("LAST_EXECUTION");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x8000)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("NUM_FIELDS");
			__sbQuery.append("=?");
			sep1=sep2;
			__hayUpper=true;
		}
		if((__flagsMod&0x10000)!=0){
			__sbQuery.append(sep1);
			__sbQuery.append("STATEMENT");
			__sbQuery.append("=?");
			__hayUpper=true;
		}
		if(__hayUpper){
			StringBuffer __query=new StringBuffer(41+__sbQuery.length());
			__query.append("UPDATE GCDR_REPORT SET ");
			__query.append(__sbQuery);
			__query.append(" WHERE ID_REPORT=?");
		try{
			st=__conn.prepareStatement(__query.toString());

			// Binds in the same order as the SET list; the key placeholder comes last, after all
			// changed fields.
			if((__flagsMod&0x0001)!=0){
				if ((__flagsNul&0x0001)!=0) st.setNull(__fieldIndex,Types.DATE);
				else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(createDate.getTime()));
				__fieldIndex++;
			}
			if((__flagsMod&0x0002)!=0){
				if ((__flagsNul&0x0002)!=0) st.setNull(__fieldIndex,Types.DATE);
				else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(updateDate.getTime()));
				__fieldIndex++;
			}
			if((__flagsMod&0x0004)!=0){
				if ((__flagsNul&0x0004)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
				else st.setString(__fieldIndex,updateUser);
				__fieldIndex++;
			}
			if((__flagsMod&0x0008)!=0){
				if ((__flagsNul&0x0008)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
				else st.setString(__fieldIndex,updateProgram);
				__fieldIndex++;
			}
			if((__flagsMod&0x0010)!=0){
				if ((__flagsNul&0x0010)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,idReportType);
				__fieldIndex++;
			}
			// If ID_REPORT is in the SET list it gets the same value as the WHERE key bound below,
			// so changing idReport in memory retargets the update rather than renaming the stored
			// row.
			if((__flagsMod&0x0020)!=0){
				if ((__flagsNul&0x0020)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,idReport);
				__fieldIndex++;
			}
			if((__flagsMod&0x0040)!=0){
				if ((__flagsNul&0x0040)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
				else st.setString(__fieldIndex,name);
				__fieldIndex++;
			}
			if((__flagsMod&0x0080)!=0){
				if ((__flagsNul&0x0080)!=0) st.setNull(__fieldIndex,Types.VARCHAR);
				else st.setString(__fieldIndex,description);
				__fieldIndex++;
			}
			if((__flagsMod&0x0100)!=0){
				if ((__flagsNul&0x0100)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,timeAv);
				__fieldIndex++;
			}
			if((__flagsMod&0x0200)!=0){
				if ((__flagsNul&0x0200)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,executions);
				__fieldIndex++;
			}
			if((__flagsMod&0x0400)!=0){
				if ((__flagsNul&0x0400)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,numCurrentUsers);
				__fieldIndex++;
			}
			if((__flagsMod&0x0800)!=0){
				if ((__flagsNul&0x0800)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,criticity);
				__fieldIndex++;
			}
			if((__flagsMod&0x1000)!=0){
				if ((__flagsNul&0x1000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,concurrency);
				__fieldIndex++;
			}
			if((__flagsMod&0x2000)!=0){
				if ((__flagsNul&0x2000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,availability);
				__fieldIndex++;
			}
			if((__flagsMod&0x4000)!=0){
				if ((__flagsNul&0x4000)!=0) st.setNull(__fieldIndex,Types.DATE);
				else st.setTimestamp(__fieldIndex,new java.sql.Timestamp(lastExecution.getTime()));
				__fieldIndex++;
			}
			if((__flagsMod&0x8000)!=0){
				if ((__flagsNul&0x8000)!=0) st.setNull(__fieldIndex,Types.NUMERIC);
				else st.setLong(__fieldIndex,numFields);
				__fieldIndex++;
			}
			if((__flagsMod&0x10000)!=0){
				if ((__flagsNul&0x10000)!=0) st.setNull(__fieldIndex,Types.CLOB);
				else{
					__hayClob=true;
					st.setClob(__fieldIndex,oracle.sql.CLOB.empty_lob());
				}
				__fieldIndex++;
			}
			

			// The key takes the next free index, the number of SET columns plus one: 3 in the
			// two-column example.
			st.setLong(__fieldIndex, this.idReport);
			__fieldIndex++;
				int rowCount=st.executeUpdate();
				// Zero rows means no row has this key; throwing here skips insertClob and the flag
				// reset.
				if(rowCount == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCDR_REPORT");

				if(__hayClob) insertClob(__conn);
			}
			finally {
				if(st!=null) st.close();
			}
			// Clears the changed bits only after a successful update, so a second update without
			// changes just refreshes UPDATE_DATE.
			resetModifiedFlags();
		}
		return(true);
	}

	/**
	 * Deletes the row with the current idReport and throws GcgcCorruptedRegisterException when
	 * none matched, using the same message text as update.
	 */
	public  boolean delete(Connection __conn) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement st=null;
		int __fieldIndex=1;
		try {
			st=__conn.prepareStatement(SQL_DELETE);
			st.setLong(__fieldIndex, this.idReport);
			__fieldIndex++;
			int rowCount=st.executeUpdate();
			if(rowCount == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCDR_REPORT");
		}
		finally{
			if(st!=null) st.close();
		}
		// Values and null bits are kept and every field is marked changed, so the object can be
		// inserted again in full.
		setModifiedFlags();
		return(true);
	}

	/**
	 * Returns the row with the given ID_REPORT loaded into a new object, or null when no row
	 * matches. Closing the statement in finally also closes its result set under JDBC rules.
	 */
	public static GcdrReport read(Connection __conn, long idReport) throws SQLException {
		GcdrReport __gcdrReport=new GcdrReport();
		PreparedStatement __st=null;
		int __fieldIndex=1;
		__st=__conn.prepareStatement(SQL_READ);
		try{
			__st.setLong(__fieldIndex, idReport);
			__fieldIndex++;
			ResultSet __rs=__st.executeQuery();
			// If several rows match, only the first is loaded.
			if(__rs.next()){
				__gcdrReport.loadResultSet(__rs);
			}
			else
				__gcdrReport=null;
		}finally{
			__st.close();
		}
		return(__gcdrReport);
	}

	/**
	 * Copies the current row into this object by column name, so any query returning these
	 * seventeen columns works whatever their order. Each null bit comes from wasNull, which
	 * reports on the latest getter call. It ends by clearing the changed bits, so a freshly loaded
	 * object has nothing pending for update.
	 */
	public void loadResultSet(ResultSet __rs) throws SQLException {
		// The Timestamp is fetched twice: when it is null the first call sets wasNull, and when it
		// is not the second call leaves wasNull false, so the bit below is right either way. The
		// millis, time of day included, go into the java.sql.Date unchanged.
		if(__rs.getTimestamp("CREATE_DATE")!=null)
			createDate=new Date(__rs.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
		__flagsNul=__rs.wasNull()?__flagsNul|0x0001:__flagsNul&0xFFFFFFFE;
		if(__rs.getTimestamp("UPDATE_DATE")!=null)
			updateDate=new Date(__rs.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
		__flagsNul=__rs.wasNull()?__flagsNul|0x0002:__flagsNul&0xFFFFFFFD;
		updateUser = __rs.getString("UPDATE_USER");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0004:__flagsNul&0xFFFFFFFB;
		updateProgram = __rs.getString("UPDATE_PROGRAM");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0008:__flagsNul&0xFFFFFFF7;
		// getLong returns 0 for NULL, so the null bit is the only record that the number was NULL.
		idReportType = __rs.getLong("ID_REPORT_TYPE");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0010:__flagsNul&0xFFFFFFEF;
		idReport = __rs.getLong("ID_REPORT");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0020:__flagsNul&0xFFFFFFDF;
		name = __rs.getString("NAME");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0040:__flagsNul&0xFFFFFFBF;
		description = __rs.getString("DESCRIPTION");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0080:__flagsNul&0xFFFFFF7F;
		timeAv = __rs.getLong("TIME_AV");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0100:__flagsNul&0xFFFFFEFF;
		executions = __rs.getLong("EXECUTIONS");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0200:__flagsNul&0xFFFFFDFF;
		numCurrentUsers = __rs.getLong("NUM_CURRENT_USERS");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0400:__flagsNul&0xFFFFFBFF;
		criticity = __rs.getLong("CRITICITY");
		__flagsNul=__rs.wasNull()?__flagsNul|0x0800:__flagsNul&0xFFFFF7FF;
		concurrency = __rs.getLong("CONCURRENCY");
		__flagsNul=__rs.wasNull()?__flagsNul|0x1000:__flagsNul&0xFFFFEFFF;
		availability = __rs.getLong("AVAILABILITY");
		__flagsNul=__rs.wasNull()?__flagsNul|0x2000:__flagsNul&0xFFFFDFFF;
		if(__rs.getTimestamp("LAST_EXECUTION")!=null)
			lastExecution=new Date(__rs.getTimestamp("LAST_EXECUTION").getTime());
		else
			lastExecution = null;
		__flagsNul=__rs.wasNull()?__flagsNul|0x4000:__flagsNul&0xFFFFBFFF;
		numFields = __rs.getLong("NUM_FIELDS");
		__flagsNul=__rs.wasNull()?__flagsNul|0x8000:__flagsNul&0xFFFF7FFF;
		// The null bit is taken right after getClob, which is the call wasNull refers to. The text
		// is read whole: getSubString starts at position 1 and the long length is cast to int.
		Clob clob = __rs.getClob("STATEMENT");
		__flagsNul=__rs.wasNull()?__flagsNul|0x10000:__flagsNul&0xFFFEFFFF;
		if(clob==null) statement = null;
		else statement = clob.getSubString(1,(int)clob.length());
		resetModifiedFlags();
	}

	/**
	 * Loads every matching row into a Vector of GcdrReport at once. query and sorting are pasted
	 * verbatim after WHERE and ORDER BY, so they must be SQL fragments over GCDR_REPORT columns,
	 * and null or blank values drop the clause. Example: query "NAME='X'" with sorting "ID_REPORT"
	 * gives SELECT * FROM GCDR_REPORT WHERE NAME='X'  ORDER BY ID_REPORT.
	 */
	public static Vector search(Connection __conn,String query,String sorting) throws SQLException {
		String __stSelect="SELECT * FROM GCDR_REPORT ";
		if(query != null && query.trim().length() > 0){
			__stSelect = __stSelect + "WHERE " + query + " ";
		}
		if(sorting != null && sorting.trim().length() > 0){
			__stSelect = __stSelect + " ORDER BY " + sorting + " ";
		}

		Statement st=__conn.createStatement();
		Vector __v=new Vector();
		try{
			ResultSet __rs=st.executeQuery(__stSelect);
			while(__rs.next()){
				GcdrReport __gcdrReport=new GcdrReport();
				__gcdrReport.loadResultSet(__rs);
				__v.addElement(__gcdrReport);
			}
			// Runs only on success; on failure, closing the statement in finally releases the
			// result set.
			__rs.close();
		}finally{
			st.close();
		}
		return __v;
	}

	/**
	 * Builds the same query as search but loads rows one at a time as the caller advances. On
	 * success the statement stays open, and the caller must call close on the returned iterator to
	 * release it.
	 */
	public static ISQLIterator searchIterator(Connection __conn,String query,String sorting) throws SQLException {
		String __stSelect="SELECT * FROM GCDR_REPORT ";
		if(query != null && query.trim().length() > 0){
			__stSelect = __stSelect + "WHERE " + query + " ";
		}
		if(sorting != null && sorting.trim().length() > 0){
			__stSelect = __stSelect + " ORDER BY " + sorting + " ";
		}
		Statement st=__conn.createStatement();
		try{
			ResultSet rs=st.executeQuery(__stSelect);
			return new  isf.persistence.gcdr.GcdrReport.SQLIterator(rs);
		}catch(SQLException e){
			st.close();
			throw e;
		}
	}

	/**
	 * COUNT(*) always yields exactly one row, so the result of next() is not checked; criteria is
	 * pasted after WHERE as in search.
	 */
	public static long countByCriteria(Connection __conn, String criteria) throws SQLException {
		String query="SELECT COUNT(*) AS RECORD_COUNT FROM GCDR_REPORT ";
		if(criteria != null && criteria.trim().length() > 0){
			query = query + "WHERE " + criteria + " ";
		}
		Statement st=__conn.createStatement();
		try{
			ResultSet rs = st.executeQuery(query);
			rs.next();
			long retorno = rs.getLong("RECORD_COUNT");
			rs.close();
			return retorno;
		}finally{
			st.close();
		}
	}

	/**
	 * fieldName is pasted inside SUM(...). When no row matches, SUM yields NULL and getDouble
	 * turns it into 0.0, so an empty match and a zero total look the same.
	 */
	private static double sumByCriteria(Connection __conn, String criteria, String fieldName) throws SQLException {
		String query="SELECT SUM("+fieldName+") AS SUMATORY FROM GCDR_REPORT ";
		if(criteria != null && criteria.trim().length() > 0){
			query = query + "WHERE " + criteria + " ";
		}
		Statement st=__conn.createStatement();

		try{
			ResultSet rs = st.executeQuery(query);
			rs.next();
			double retorno = rs.getDouble("SUMATORY");
			rs.close();
			return retorno;
		}finally{
			st.close();
		}
	}

	/**
	 * Applies the SQL aggregate named by function to fieldName over the matching rows and
	 * normalises the value: BigDecimal becomes Double and Timestamp becomes java.sql.Date. An
	 * aggregate over no rows gives NULL, returned as null; other types, such as strings, come back
	 * as the driver returns them.
	 */
	private static Object functionByCriteria(Connection __conn, String criteria, String fieldName, String function) throws SQLException {
		String query="SELECT "+function+"("+fieldName+") AS CALCULATION FROM GCDR_REPORT ";
		if(criteria != null && criteria.trim().length() > 0){
			query = query + "WHERE " + criteria + " ";
		}
		Statement st=__conn.createStatement();

		Object retorno = null;
		try{
			ResultSet rs = st.executeQuery(query);
			if (rs.next()){
				retorno = rs.getObject("CALCULATION");
				// Example: MAX over NUMBER values arrives as a BigDecimal such as 42 and is
				// returned as the Double 42.0.
				if (retorno instanceof BigDecimal){
					retorno = new Double(((BigDecimal)retorno).doubleValue());
				}else if (retorno instanceof Timestamp){
					retorno = new Date(((Timestamp)retorno).getTime());
				}
			}
			rs.close();
		}finally{
			st.close();
		}
		return retorno;
	}

	/**
	 * Returns the largest value of fieldName among matching rows, typed as functionByCriteria
	 * normalises it.
	 */
	public static Object maxByCriteria(Connection __conn, String criteria, String fieldName) throws SQLException {
		return functionByCriteria(__conn, criteria, fieldName, "MAX");
	}

	/**
	 * Returns the smallest value of fieldName among matching rows, typed as functionByCriteria
	 * normalises it.
	 */
	public static Object minByCriteria(Connection __conn, String criteria, String fieldName) throws SQLException {
		return functionByCriteria(__conn, criteria, fieldName, "MIN");
	}

	/**
	 * Draws the next value for SEQ_GCDR_REPORT from the default sequence generator, passing this
	 * class name as well, and stores it through setIdReport, so the key counts as changed and
	 * non-null and the next insert includes ID_REPORT.
	 */
	public void newId(Connection conn) throws SQLException {
		long value = SequenceGeneratorManager.getInstance().getDefaultGenerator().getSequence("SEQ_GCDR_REPORT", this.getClass().getName(), conn);
		this.setIdReport(value);
	}

	/**
	 * Borrows a connection from the shared Pool for the sequence call and returns it in finally,
	 * even when that call fails.
	 */
	public void newId() throws SQLException {
		Pool pool = Pool.getInstance();
		Connection c=null;
		try
		{
			c = pool.getConnection();
			newId( c);
		}		
		finally{
			if(c != null) pool.freeConnection(c);
		}
	}

	

	/**
	 * Reads one row ahead: the constructor already moves to the first row, so hasNext answers
	 * without touching the cursor and next loads the current row before advancing. On an empty
	 * result hasNext is false from the start and next throws NoSuchElementException.
	 */
	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;
		boolean nextAvailable;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			this.nextAvailable = this.rs.next(); 
		}

		public boolean hasNext() throws SQLException {
			return nextAvailable;
		}

		public Object next() throws SQLException {
			
			if (hasNext()) { 
				GcdrReport gcdrReport=new GcdrReport();
				gcdrReport.loadResultSet(rs);
				// Advancing only after loading keeps nextAvailable true exactly while rs sits on
				// an unread row.
				nextAvailable = rs.next();
				return (gcdrReport);
			}
			else throw new NoSuchElementException();
		}

		/**
		 * Closes the statement that produced rs, then rs itself; searchIterator leaves that
		 * statement open for this call.
		 */
		public void close() throws SQLException {
			rs.getStatement().close();
			rs.close();
		}

	}

}
