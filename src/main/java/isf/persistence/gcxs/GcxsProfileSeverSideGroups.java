package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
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

public class GcxsProfileSeverSideGroups{

	//Attributes
	private long profileId;
	private boolean profileIdNull=true;
	private boolean profileIdModified=false;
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
	private long optimistLock;
	private boolean optimistLockNull=true;
	private boolean optimistLockModified=false;
	private String profileServerSideGroups;
	private boolean profileServerSideGroupsNull=true;
	private boolean profileServerSideGroupsModified=false;


	/**
	 * Getter for field profileId
	 *
	 * @return value of profileId  */
	public long getProfileId(){
		return profileId;
	}

	/**
	 * Setter for field profileId
	 *
	 * @param value new value for profileId */
	public void setProfileId(long profileId){
		this.profileId = profileId;
		profileIdModified=true;
		profileIdNull=false;
	}

	/**
	 * Sets profileId to null
	 *
	 */
	public void setNullProfileId(){
		profileId = 0;
		profileIdModified=true;
		profileIdNull=true;
	}

	/**
	 * Sums all profileIds that comply with searching criteria
	 *
	 * @param con connection to db
	 * @param whereClause searching criteria
	 * @return sumatory result
	 * @throws SQLException
	 */
	public static double sumProfileId(Connection con, String whereClause) throws SQLException{
		String columnName="PROFILE_ID";
		return sumByCriteria(con, whereClause, columnName);
	}

	/**
	 * Is the value of profileId null?
	 *
	 * @return true if null, false otherwise}*/
	public boolean isNullProfileId(){
		return profileIdNull;
	}

	/**
	 * Getter for field createDate
	 *
	 * @return value of createDate  */
	public Date getCreateDate(){
		return createDate;
	}

	/**
	 * Setter for field createDate
	 *
	 * @param value new value for createDate */
	public void setCreateDate(Date value){
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		createDateModified=true;
		createDateNull=false;
	}

	/**
	 * Setter for field createDate
	 *	Sets the date of create without format
	 * @param value new value for createDate */
	public void setCreateDateExtended(java.sql.Date value){
		this.createDate = value;
		createDateModified=true;
		createDateNull=false;
	}

	/**
	 * Sets createDate to null
	 *
	 */
	public void setNullCreateDate(){
		createDate = null;
		createDateModified=true;
		createDateNull=true;
	}

	/**
	 * Is the value of createDate null?
	 *
	 * @return true if null, false otherwise}*/
	public boolean isNullCreateDate(){
		return createDateNull;
	}

	/**
	 * Getter for field updateDate
	 *
	 * @return value of updateDate  */
	public Date getUpdateDate(){
		return updateDate;
	}

	/**
	 * Setter for field updateDate
	 *
	 * @param value new value for updateDate */
	public void setUpdateDate(Date value){
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(value);
		updateDateModified=true;
		updateDateNull=false;
	}

	/**
	 * Setter for field updateDate.
	 *	Sets the date without format
	 * @param value new value for updateDate */
	public void setUpdateDateExtended(Date value){
		this.updateDate = value;
		updateDateModified=true;
		updateDateNull=false;
	}

	/**
	 * Sets updateDate to null
	 *
	 */
	public void setNullUpdateDate(){
		updateDate = null;
		updateDateModified=true;
		updateDateNull=true;
	}

	/**
	 * Is the value of updateDate null?
	 *
	 * @return true if null, false otherwise}*/
	public boolean isNullUpdateDate(){
		return updateDateNull;
	}

	/**
	 * Getter for field updateUser
	 *
	 * @return value of updateUser  */
	public String getUpdateUser(){
		if(updateUser==null){return "";}
		else if(updateUser.equals("null")){return "";}
		else{return updateUser;}
	}

	/**
	 * Setter for field updateUser
	 *
	 * @param value new value for updateUser */
	public void setUpdateUser(String value){
		this.updateUser = value;
		updateUserModified=true;
		updateUserNull=false;
	}

	/**
	 * Sets updateUser to null
	 *
	 */
	public void setNullUpdateUser(){
		updateUser = null;
		updateUserModified=true;
		updateUserNull=true;
	}

	/**
	 * Is the value of updateUser null?
	 *
	 * @return true if null, false otherwise}*/
	public boolean isNullUpdateUser(){
		return updateUserNull;
	}

	/**
	 * Getter for field updateProgram
	 *
	 * @return value of updateProgram  */
	public String getUpdateProgram(){
		if(updateProgram==null){return "";}
		else if(updateProgram.equals("null")){return "";}
		else{return updateProgram;}
	}

	/**
	 * Setter for field updateProgram
	 *
	 * @param value new value for updateProgram */
	public void setUpdateProgram(String value){
		this.updateProgram = value;
		updateProgramModified=true;
		updateProgramNull=false;
	}

	/**
	 * Sets updateProgram to null
	 *
	 */
	public void setNullUpdateProgram(){
		updateProgram = null;
		updateProgramModified=true;
		updateProgramNull=true;
	}

	/**
	 * Is the value of updateProgram null?
	 *
	 * @return true if null, false otherwise}*/
	public boolean isNullUpdateProgram(){
		return updateProgramNull;
	}

	/**
	 * Getter for field optimistLock
	 *
	 * @return value of optimistLock  */
	public long getOptimistLock(){
		return optimistLock;
	}

	/**
	 * Setter for field optimistLock
	 *
	 * @param value new value for optimistLock */
	public void setOptimistLock(long value){
		this.optimistLock = value;
		optimistLockModified=true;
		optimistLockNull=false;
	}

	/**
	 * Sets optimistLock to null
	 *
	 */
	public void setNullOptimistLock(){
		optimistLock = 0;
		optimistLockModified=true;
		optimistLockNull=true;
	}

	/**
	 * Sums all optimistLocks that comply with searching criteria
	 *
	 * @param con connection to db
	 * @param whereClause searching criteria
	 * @return sumatory result
	 * @throws SQLException
	 */
	public static double sumOptimistLock(Connection con, String whereClause) throws SQLException{
		String columnName="OPTIMIST_LOCK";
		return sumByCriteria(con, whereClause, columnName);
	}

	/**
	 * Is the value of optimistLock null?
	 *
	 * @return true if null, false otherwise}*/
	public boolean isNullOptimistLock(){
		return optimistLockNull;
	}

	/**
	 * Getter for field profileServerSideGroups
	 *
	 * @return value of profileServerSideGroups  */
	public String getProfileServerSideGroups(){
		if(profileServerSideGroups==null){return "";}
		else if(profileServerSideGroups.equals("null")){return "";}
		else{return profileServerSideGroups;}
	}

	/**
	 * Setter for field profileServerSideGroups
	 *
	 * @param value new value for profileServerSideGroups */
	public void setProfileServerSideGroups(String value){
		this.profileServerSideGroups = value;
		profileServerSideGroupsModified=true;
		profileServerSideGroupsNull=false;
	}

	/**
	 * Sets profileServerSideGroups to null
	 *
	 */
	public void setNullProfileServerSideGroups(){
		profileServerSideGroups = null;
		profileServerSideGroupsModified=true;
		profileServerSideGroupsNull=true;
	}

	/**
	 * Is the value of profileServerSideGroups null?
	 *
	 * @return true if null, false otherwise}*/
	public boolean isNullProfileServerSideGroups(){
		return profileServerSideGroupsNull;
	}

	/**
	 * Makes and returns a copy of this object
	 * @return copy
	 */
	public GcxsProfileSeverSideGroups copy(){
		GcxsProfileSeverSideGroups copyGcxsProfileSeverSideGroups = new GcxsProfileSeverSideGroups();
		if(profileIdNull)
			copyGcxsProfileSeverSideGroups.setNullProfileId();
		else
			copyGcxsProfileSeverSideGroups.setProfileId(this.getProfileId());
		if(createDateNull)
			copyGcxsProfileSeverSideGroups.setNullCreateDate();
		else
			copyGcxsProfileSeverSideGroups.setCreateDateExtended(this.createDate);
		if(updateDateNull)
			copyGcxsProfileSeverSideGroups.setNullUpdateDate();
		else
			copyGcxsProfileSeverSideGroups.setUpdateDateExtended(this.updateDate);
		if(updateUserNull)
			copyGcxsProfileSeverSideGroups.setNullUpdateUser();
		else
			copyGcxsProfileSeverSideGroups.setUpdateUser(this.updateUser);
		if(updateProgramNull)
			copyGcxsProfileSeverSideGroups.setNullUpdateProgram();
		else
			copyGcxsProfileSeverSideGroups.setUpdateProgram(this.updateProgram);
		if(optimistLockNull)
			copyGcxsProfileSeverSideGroups.setNullOptimistLock();
		else
			copyGcxsProfileSeverSideGroups.setOptimistLock(this.getOptimistLock());
		if(profileServerSideGroupsNull)
			copyGcxsProfileSeverSideGroups.setNullProfileServerSideGroups();
		else
			copyGcxsProfileSeverSideGroups.setProfileServerSideGroups(this.profileServerSideGroups);
		return copyGcxsProfileSeverSideGroups;
	}

	/**
	 * This method inserts this object in the database
	 *
	 * @param con DB connection
	 * @return item succefully inserted
	 * @throws SQLException
	 */
	public boolean insert(Connection con) throws SQLException{
// Initial StringBuffers
		boolean first=true;
		StringBuffer columnNames = new StringBuffer((profileIdModified?("PROFILE_ID".length()+3+(first?1:2)):0)+
		(createDateModified?"CREATE_DATE".length()+3+(first?1:2):0)+
		(updateDateModified?"UPDATE_DATE".length()+3+(first?1:2):0)+
		(updateUserModified?"UPDATE_USER".length()+3+(first?1:2):0)+
		(updateProgramModified?"UPDATE_PROGRAM".length()+3+(first?1:2):0)+
		(optimistLockModified?"OPTIMIST_LOCK".length()+3+(first?1:2):0)+
		(profileServerSideGroupsModified?"PROFILE_SERVER_SIDE_GROUPS".length()+3+(first?1:2):0));
		StringBuffer prepareStatementDs = new StringBuffer((profileIdModified?(first?2:3):0)+
		(createDateModified?(first?2:3):0)+
		(updateDateModified?(first?2:3):0)+
		(updateUserModified?(first?2:3):0)+
		(updateProgramModified?(first?2:3):0)+
		(optimistLockModified?(first?2:3):0)+
		(profileServerSideGroupsModified?(first?2:3):0));
// new Data from Strings
		if (profileIdModified){
			columnNames.append(first?" ":",");
			columnNames.append("\"PROFILE_ID\"");
			prepareStatementDs.append(first?" ":",");
			first=false;
			prepareStatementDs.append("?");
		}
		if (createDateModified){
			columnNames.append(first?" ":",");
			columnNames.append("\"CREATE_DATE\"");
			prepareStatementDs.append(first?" ":",");
			first=false;
			prepareStatementDs.append("?");
		}
		if (updateDateModified){
			columnNames.append(first?" ":",");
			columnNames.append("\"UPDATE_DATE\"");
			prepareStatementDs.append(first?" ":",");
			first=false;
			prepareStatementDs.append("?");
		}
		if (updateUserModified){
			columnNames.append(first?" ":",");
			columnNames.append("\"UPDATE_USER\"");
			prepareStatementDs.append(first?" ":",");
			first=false;
			prepareStatementDs.append("?");
		}
		if (updateProgramModified){
			columnNames.append(first?" ":",");
			columnNames.append("\"UPDATE_PROGRAM\"");
			prepareStatementDs.append(first?" ":",");
			first=false;
			prepareStatementDs.append("?");
		}
		if (profileServerSideGroupsModified){
			columnNames.append(first?" ":",");
			columnNames.append("\"PROFILE_SERVER_SIDE_GROUPS\"");
			prepareStatementDs.append(first?" ":",");
			first=false;
			prepareStatementDs.append("?");
		}
		columnNames.append(first?" ":",");
			columnNames.append("\"OPTIMIST_LOCK\"");
			prepareStatementDs.append(first?" ":",");
			prepareStatementDs.append("?");
		StringBuffer totalSQL=new StringBuffer(("INSERT INTO GCXS_PROFILE_SEVER_SIDE_GROUPS").length()+ columnNames.length() + ") VALUES (".length()+prepareStatementDs.length()+ ")".length());
		totalSQL.append("INSERT INTO GCXS_PROFILE_SEVER_SIDE_GROUPS");
		totalSQL.append("(") ;
		totalSQL.append(columnNames) ;
		totalSQL.append(") VALUES (") ;
		totalSQL.append(prepareStatementDs) ;
		totalSQL.append(")") ;
		PreparedStatement pstmt= null;
		int pstmtIndex=1;
		try{
			pstmt = con.prepareStatement(totalSQL.toString());
			if (profileIdModified){
				if (profileIdNull)
					pstmt.setNull (pstmtIndex, Types.NUMERIC);
				else
					pstmt.setLong (pstmtIndex, profileId);
				pstmtIndex++;
			}
			if (createDateModified){
				if (createDateNull)
					pstmt.setNull (pstmtIndex, Types.DATE);
				else
					pstmt.setTimestamp(pstmtIndex, new Timestamp(createDate.getTime()));
				pstmtIndex++;
			}
			if (updateDateModified){
				if (updateDateNull)
					pstmt.setNull (pstmtIndex, Types.DATE);
				else
					pstmt.setTimestamp(pstmtIndex, new Timestamp(updateDate.getTime()));
				pstmtIndex++;
			}
			if (updateUserModified){
				if (updateUserNull)
					pstmt.setNull (pstmtIndex, Types.VARCHAR);
				else
					pstmt.setString (pstmtIndex, updateUser);
				pstmtIndex++;
			}
			if (updateProgramModified){
				if (updateProgramNull)
					pstmt.setNull (pstmtIndex, Types.VARCHAR);
				else
					pstmt.setString (pstmtIndex, updateProgram);
				pstmtIndex++;
			}
			if (profileServerSideGroupsModified){
				if (profileServerSideGroupsNull)
					pstmt.setNull (pstmtIndex, Types.LONGVARCHAR);
				else
					pstmt.setString (pstmtIndex, "CB");
				pstmtIndex++;
			}
			pstmt.setLong (pstmtIndex, 1);
			setOptimistLock(1);
			pstmt.executeUpdate();
		}finally{	if (pstmt!=null) pstmt.close();}
		if (profileServerSideGroupsModified){
			updateLong(con);
		}
		return true;
	}

	/**
	 * This method updates this object in the database
	 *
	 * @param con DB connection
	 * @return item succefully updated
	 * @throws SQLException
	 * @throws GcgcCorruptedRegisterException
	 */
	public boolean update(Connection con)throws SQLException, GcgcCorruptedRegisterException{
		boolean realUpdate=false;

// Initial StringBuffers
		boolean first=true;
		StringBuffer setStatement = new StringBuffer((profileIdModified?("PROFILE_ID".length()+3+(first?1:2)):0)+
		(createDateModified?"CREATE_DATE".length()+3+(first?1:2):0)+
		(updateDateModified?"UPDATE_DATE".length()+3+(first?1:2):0)+
		(updateUserModified?"UPDATE_USER".length()+3+(first?1:2):0)+
		(updateProgramModified?"UPDATE_PROGRAM".length()+3+(first?1:2):0)+
		(optimistLockModified?"OPTIMIST_LOCK".length()+3+(first?1:2):0)+
		(profileServerSideGroupsModified?"PROFILE_SERVER_SIDE_GROUPS".length()+3+(first?1:2):0));
// new Data from Strings
		if (profileIdModified){
			setStatement.append(first?" ":",");
			first=false;
			setStatement.append("PROFILE_ID"+"=?");
			realUpdate=true;
		}
		if (createDateModified){
			setStatement.append(first?" ":",");
			first=false;
			setStatement.append("CREATE_DATE"+"=?");
			realUpdate=true;
		}
		if (updateDateModified){
			setStatement.append(first?" ":",");
			first=false;
			setStatement.append("UPDATE_DATE"+"=?");
			realUpdate=true;
		}
		if (updateUserModified){
			setStatement.append(first?" ":",");
			first=false;
			setStatement.append("UPDATE_USER"+"=?");
			realUpdate=true;
		}
		if (updateProgramModified){
			setStatement.append(first?" ":",");
			first=false;
			setStatement.append("UPDATE_PROGRAM"+"=?");
			realUpdate=true;
		}
		if (profileServerSideGroupsModified){
			realUpdate=true;
		}
		setStatement.append(first?" ":",");
			setStatement.append("OPTIMIST_LOCK"+"=?");

		if (realUpdate){
// Builds the update query
			StringBuffer totalSQL=new StringBuffer(("UPDATE GCXS_PROFILE_SEVER_SIDE_GROUPS SET ").length()+ setStatement.length() + " WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?".length());
			totalSQL.append("UPDATE GCXS_PROFILE_SEVER_SIDE_GROUPS SET ");
			totalSQL.append(setStatement) ;
			totalSQL.append(" WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?") ;
			PreparedStatement pstmt= null;
			int pstmtIndex=1;
			long newOptimistLock;
			try{
				pstmt = con.prepareStatement(totalSQL.toString());
				if (profileIdModified){
					if (profileIdNull)
						pstmt.setNull (pstmtIndex, Types.NUMERIC);
					else
						pstmt.setLong (pstmtIndex, profileId);
					pstmtIndex++;
				}
				if (createDateModified){
					if (createDateNull)
						pstmt.setNull (pstmtIndex, Types.DATE);
					else
						pstmt.setTimestamp(pstmtIndex, new Timestamp(createDate.getTime()));
					pstmtIndex++;
				}
				if (updateDateModified){
					if (updateDateNull)
						pstmt.setNull (pstmtIndex, Types.DATE);
					else
						pstmt.setTimestamp(pstmtIndex, new Timestamp(updateDate.getTime()));
					pstmtIndex++;
				}
				if (updateUserModified){
					if (updateUserNull)
						pstmt.setNull (pstmtIndex, Types.VARCHAR);
					else
						pstmt.setString (pstmtIndex, updateUser);
					pstmtIndex++;
				}
				if (updateProgramModified){
					if (updateProgramNull)
						pstmt.setNull (pstmtIndex, Types.VARCHAR);
					else
						pstmt.setString (pstmtIndex, updateProgram);
					pstmtIndex++;
				}
				if (profileServerSideGroupsModified){

				}
				if(optimistLock<99)
					newOptimistLock=optimistLock+1;
				else
					newOptimistLock=1;
				pstmt.setLong (pstmtIndex, newOptimistLock);
				pstmtIndex++;
				pstmt.setLong (pstmtIndex, profileId);
				pstmtIndex++;
				pstmt.setLong (pstmtIndex, optimistLock);
				int result=pstmt.executeUpdate();
				if (result==0)
					throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_PROFILE_SEVER_SIDE_GROUPS");
			}finally{	if (pstmt!=null) pstmt.close();}
			if (profileServerSideGroupsModified){
				updateLong(con);
			}

			setOptimistLock(newOptimistLock);
		}
		return true;
	}
	/**
	 * This method deletes this object from the database
	 *
	 * @param con DB connection
	 * @return item succefully deleted
	 * @throws SQLException
	 * @throws GcgcCorruptedRegisterException
	 */
	public boolean delete(Connection con)throws SQLException, GcgcCorruptedRegisterException{
		String totalSQL="DELETE FROM GCXS_PROFILE_SEVER_SIDE_GROUPS WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?";
		PreparedStatement pstmt= null;
		int pstmtIndex=1;
		try{
			pstmt = con.prepareStatement(totalSQL);
			pstmt.setLong (pstmtIndex, profileId);
			pstmtIndex++;
			pstmt.setLong (pstmtIndex, optimistLock);
			int result=pstmt.executeUpdate();
			if (result==0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_PROFILE_SEVER_SIDE_GROUPS");
		}finally{	if (pstmt!=null) pstmt.close();}
		return true;
	}


	/**
	 * This method reads from database the item reffered
	 *
	 * @param con DB connection
	 * @param profileId id of the item to read
	 * @return item read, null if not found
	 * @throws SQLException
	 */
	public static GcxsProfileSeverSideGroups read(Connection con, long profileId) throws SQLException {
		int pstmtIndex=1;
		GcxsProfileSeverSideGroups myGcxsProfileSeverSideGroups = new GcxsProfileSeverSideGroups();
		String SQL="SELECT * FROM GCXS_PROFILE_SEVER_SIDE_GROUPS WHERE PROFILE_ID=?";
		PreparedStatement pstmt = null;
		pstmt = con.prepareStatement(SQL);
		try{
			pstmt.setLong (pstmtIndex, profileId);
			pstmtIndex++;
			ResultSet result=pstmt.executeQuery();
			if (result.next()){
				myGcxsProfileSeverSideGroups.loadResultSet(result);
			}
			else
				myGcxsProfileSeverSideGroups=null;
		}finally{
			pstmt.close();
		}
		return myGcxsProfileSeverSideGroups;
	}


	/**
	 * Sets the result of a query to this object
	 *
	 * @param result resultset given in the query
	 * @throws SQLException
	 */
	public void loadResultSet(ResultSet result) throws SQLException{
		this.profileId = result.getLong("PROFILE_ID");
		profileIdNull=result.wasNull();
		if (result.getTimestamp("CREATE_DATE") != null) this.createDate =  new java.sql.Date(result.getTimestamp("CREATE_DATE").getTime());
		else this.createDate = null;
		createDateNull=result.wasNull();
		if (result.getTimestamp("UPDATE_DATE") != null) this.updateDate =  new java.sql.Date(result.getTimestamp("UPDATE_DATE").getTime());
		else this.updateDate = null;
		updateDateNull=result.wasNull();
		this.updateUser = result.getString("UPDATE_USER");
		updateUserNull=result.wasNull();
		this.updateProgram = result.getString("UPDATE_PROGRAM");
		updateProgramNull=result.wasNull();
		this.optimistLock = result.getLong("OPTIMIST_LOCK");
		optimistLockNull=result.wasNull();
		this.profileServerSideGroups = result.getString("PROFILE_SERVER_SIDE_GROUPS");
		profileServerSideGroupsNull=result.wasNull();
	}

	/**
	 * Performs a query with the given criteria and returns the matching items
	 *
	 * @param con DB connection
	 * @param whereClause searching criteria
	 * @param orderBy order by field(s). null if no order needed
	 * @return found items
	 * @throws SQLException
	 */
	public static Vector search(Connection con, String whereClause, String orderBy) throws SQLException{
		String totalQuery="SELECT * FROM GCXS_PROFILE_SEVER_SIDE_GROUPS ";
		if (whereClause!=null&&whereClause.trim().length()>0)
			totalQuery=totalQuery+"WHERE "+whereClause+" ";
		if (orderBy!=null&&orderBy.trim().length()>0)
			totalQuery=totalQuery+" ORDER BY "+orderBy+" ";
		Statement stmt = con.createStatement();
		try{
			ResultSet result = stmt.executeQuery(totalQuery);
			Vector returned = new Vector();
			while (result.next()){
				GcxsProfileSeverSideGroups gcxsProfileSeverSideGroups = new GcxsProfileSeverSideGroups();
				gcxsProfileSeverSideGroups.loadResultSet(result);
				returned.addElement(gcxsProfileSeverSideGroups);
			}
			result.close();
			return returned;
		}finally{
			stmt.close();
		}
	}

	/**
	 * Counts all items that comply with searching criteria
	 *
	 * @param con connection to db
	 * @param whereClause searching criteria
	 * @return number of items
	 * @throws SQLException
	 */
	public static long countByCriteria(Connection con, String whereClause) throws SQLException{
		String totalQuery="SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_PROFILE_SEVER_SIDE_GROUPS ";
		if (whereClause!=null&&whereClause.trim().length()>0)
			totalQuery=totalQuery+"WHERE "+whereClause+" ";
		long returned=0;
		Statement stmt = con.createStatement();
		try{
			ResultSet result = stmt.executeQuery(totalQuery);
			result.next();
			returned = result.getLong("RECORD_COUNT");
			result.close();
		}finally{
			stmt.close();
		}
		return returned;
	}

	/**
	 * Sums all items that comply with searching criteria in the given column
	 *
	 * @param con connection to db
	 * @param columnName columnName for getting sum
	 * @param whereClause searching criteria
	 * @return sumatory result
	 * @throws SQLException
	 */
	private static double sumByCriteria(Connection con, String whereClause, String columnName) throws SQLException{
		String totalQuery="SELECT SUM("+columnName+") AS SUMATORY FROM GCXS_PROFILE_SEVER_SIDE_GROUPS ";
		if (whereClause!=null&&whereClause.trim().length()>0)
			totalQuery=totalQuery+"WHERE "+whereClause+" ";
		double returned = 0;
		Statement stmt = con.createStatement();
		try{
			ResultSet result = stmt.executeQuery(totalQuery);
			result.next();
			returned = result.getDouble("SUMATORY");
			result.close();
		}finally{
			stmt.close();
		}
		return returned;
	}

	private static Object functionByCriteria(Connection con, String whereClause, String columnName, String function) throws SQLException{
		String totalQuery="SELECT "+function+"("+columnName+") AS CALCULATION FROM GCXS_PROFILE_SEVER_SIDE_GROUPS ";
		if (whereClause!=null&&whereClause.trim().length()>0)
			totalQuery=totalQuery+"WHERE "+whereClause+" ";
		Object returned = null;
		Statement stmt = con.createStatement();
		try{
			ResultSet result = stmt.executeQuery(totalQuery);
			if(result.next()){
				returned = result.getObject("CALCULATION");
				if(returned instanceof BigDecimal){
					returned = new Double(((BigDecimal)returned).doubleValue());
				}else if(returned instanceof java.sql.Timestamp)
					returned = new java.sql.Date( ((java.sql.Timestamp) returned).getTime());
			}
			result.close();
		}finally{
			stmt.close();
		}
		return returned;
	}

	public static Object maxByCriteria(Connection con,String whereClause, String columnName) throws SQLException{
		return functionByCriteria(con,whereClause,columnName,"MAX");
	}

	public static Object minByCriteria(Connection con,String whereClause, String columnName) throws SQLException{
		return functionByCriteria(con,whereClause,columnName,"MIN");
	}

	/**
	 * Gets a new id from the database sequence and sets it as profileId
	 *
	 * @param con connection to db
	 * @throws SQLException
	 */
	public void newId(Connection con) throws SQLException{
		ResultSet result=null;
		Statement stmt = null;
		try{
			stmt = con.createStatement();
			result = stmt.executeQuery("SELECT SEC_GCXS_PROFILESEVERSIDEGROUP.NEXTVAL FROM DUAL");
			if (result.next()){
				setProfileId(result.getLong(1));
			}
			result.close();
		}finally{
			if(stmt!=null)
				stmt.close();
		}
	}

	public void newId() throws SQLException{
		Pool database = Pool.getInstance();
		Connection con = null;
		try{
			con = database.getConnection();
			newId(con);
		}finally{
			if(con!=null)
				database.freeConnection(con);
		}
	}
	/**
	 * When the attribute is a very long string, this method is encharged of updating it in the DB
	 * @param con The connection with the DB
	 */
	public void updateLong(Connection con) throws SQLException{
		PreparedStatement pstmt = con.prepareStatement("UPDATE GCXS_PROFILE_SEVER_SIDE_GROUPS SET PROFILE_SERVER_SIDE_GROUPS" +
				" = ? WHERE" +
				" PROFILE_ID = ?");
		try{
			if (profileServerSideGroupsNull)               {
				pstmt.setNull (1, Types.LONGVARCHAR);
			}
			else{
				pstmt.setCharacterStream(1, new StringReader(profileServerSideGroups),profileServerSideGroups.length());
			}
			pstmt.setLong(2, profileId);
			pstmt.executeUpdate();
		}finally{
			pstmt.close();
		}
	}
}
