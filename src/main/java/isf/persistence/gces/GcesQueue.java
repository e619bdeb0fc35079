package isf.persistence.gces;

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
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcesQueue {

 
	/**
	* Insert base SQL statement for class GcesQueue
	* 
	* @see #insertAll(Connection connection)
	*/
	private static final String SQL_INSERT_ALL 
		= "INSERT INTO GCES_QUEUE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CONSUMER_ID,EVENT_ID,ITEM_SEQUENCE,FIRST_ITEM,LAST_ITEM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";


	/**
	* Delete base SQL statement for class GcesQueue
	* 
	* @see #delete(Connection connection)
	*/
	private static final String SQL_DELETE
		= "DELETE FROM GCES_QUEUE WHERE CONSUMER_ID=? AND EVENT_ID=? AND OPTIMIST_LOCK=?";


	/**
	* Read base SQL statement for class GcesQueue
	* 
	* @see #read(Connection connection, long consumerId, long eventId)
	*/
	private static final String SQL_READ
		= "SELECT * FROM GCES_QUEUE WHERE CONSUMER_ID=? AND EVENT_ID=?";

 
    // attributes
	
	private Date createDate;
 
	private Date updateDate;
 
	private String updateUser;
 
	private String updateProgram;
 
	private long optimistLock;
 
	private long consumerId;
 
	private long eventId;
 
	private long itemSequence;
 
	private long firstItem;
 
	private long lastItem;


	/**
	* Bit mask for table's nullable columns 
	*/
	private short __flagsNul = -1;


	/**
	* Bit mask for table's columns modified
	*/
	private short __flagsMod = 0;


    // mutators

	/**
	* Returns createDate
	* 
	* @return createDate 
	*/
	public Date getCreateDate() {
		return createDate;
	}


	/**
	* Sets createDate without its time part
	* 
	* @param createDate set this value into createDate
	*/
	public void setCreateDate(Date createDate) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		__flagsMod |= 0x0001;
		__flagsNul = this.createDate==null
			? (short)(__flagsNul | 0x0001) : (short)(__flagsNul & 0xFFFE);
	}
		
 
	/**
	* Sets createDate keeping its time part
	* 
	* @param createDate set this value into createDate
	*/
	public void setCreateDateExtended(Date createDate) {
		this.createDate = createDate;
		__flagsMod |= 0x0001;
		__flagsNul = this.createDate==null
			? (short)(__flagsNul | 0x0001) : (short)(__flagsNul & 0xFFFE);
	}
		

	/**
	* Sets createDate into null
	*/
	public void setNullCreateDate() {
		createDate = null;
		__flagsMod |= 0x0001;
		__flagsNul |= 0x0001;
	}
		
 
	/**
	* Checks if createDate is null
	*/
	public boolean isNullCreateDate() {
		return (__flagsNul & 0x0001) != 0;
	}
		

 
	/**
	* Returns updateDate
	* 
	* @return updateDate 
	*/
	public Date getUpdateDate() {
		return updateDate;
	}


	/**
	* Sets updateDate without its time part
	* 
	* @param updateDate set this value into updateDate
	*/
	public void setUpdateDate(Date updateDate) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		__flagsMod |= 0x0002;
		__flagsNul = this.updateDate==null
			? (short)(__flagsNul | 0x0002) : (short)(__flagsNul & 0xFFFD);
	}
		
 
	/**
	* Sets updateDate keeping its time part
	* 
	* @param updateDate set this value into updateDate
	*/
	public void setUpdateDateExtended(Date updateDate) {
		this.updateDate = updateDate;
		__flagsMod |= 0x0002;
		__flagsNul = this.updateDate==null
			? (short)(__flagsNul | 0x0002) : (short)(__flagsNul & 0xFFFD);
	}
		

	/**
	* Sets updateDate into null
	*/
	public void setNullUpdateDate() {
		updateDate = null;
		__flagsMod |= 0x0002;
		__flagsNul |= 0x0002;
	}
		
 
	/**
	* Checks if updateDate is null
	*/
	public boolean isNullUpdateDate() {
		return (__flagsNul & 0x0002) != 0;
	}
		

 
	/**
	* Returns updateUser
	* <p>
	* A null value or the text "null" is returned as an empty string
	* 
	* @return updateUser 
	*/
	public String getUpdateUser() {
		if (updateUser == null)
			return "";
		else if(updateUser.equals("null"))
			return "";
		else
			return updateUser;
	}


	/**
	* Sets updateUser
	* 
	* @param updateUser set this value into updateUser
	*/
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
		__flagsMod |= 0x0004;
		__flagsNul = this.updateUser==null
			? (short)(__flagsNul | 0x0004) : (short)(__flagsNul & 0xFFFB);
	}
		
 
	/**
	* Sets updateUser into null
	*/
	public void setNullUpdateUser() {
		updateUser = null;
		__flagsMod |= 0x0004;
		__flagsNul |= 0x0004;
	}
		
 
	/**
	* Checks if updateUser is null
	*/
	public boolean isNullUpdateUser() {
		return (__flagsNul & 0x0004) != 0;
	}
		

 
	/**
	* Returns updateProgram
	* <p>
	* A null value or the text "null" is returned as an empty string
	* 
	* @return updateProgram 
	*/
	public String getUpdateProgram() {
		if (updateProgram == null)
			return "";
		else if(updateProgram.equals("null"))
			return "";
		else
			return updateProgram;
	}


	/**
	* Sets updateProgram
	* 
	* @param updateProgram set this value into updateProgram
	*/
	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
		__flagsMod |= 0x0008;
		__flagsNul = this.updateProgram==null
			? (short)(__flagsNul | 0x0008) : (short)(__flagsNul & 0xFFF7);
	}
		
 
	/**
	* Sets updateProgram into null
	*/
	public void setNullUpdateProgram() {
		updateProgram = null;
		__flagsMod |= 0x0008;
		__flagsNul |= 0x0008;
	}
		
 
	/**
	* Checks if updateProgram is null
	*/
	public boolean isNullUpdateProgram() {
		return (__flagsNul & 0x0008) != 0;
	}
		

 
	/**
	* Returns optimistLock
	* 
	* @return optimistLock 
	*/
	public long getOptimistLock() {
		return optimistLock;
	}


	/**
	* Sets optimistLock
	* 
	* @param optimistLock set this value into optimistLock
	*/
	public void setOptimistLock(long optimistLock) {
		this.optimistLock = optimistLock;
		__flagsMod |= 0x0010;
		__flagsNul &= 0xFFEF;
	}
		
 
	/**
	* Sets optimistLock into null
	*/
	public void setNullOptimistLock() {
		optimistLock = 0;
		__flagsMod |= 0x0010;
		__flagsNul |= 0x0010;
	}
		
 
	/**
	* Summe column OPTIMIST_LOCK from table GCES_QUEUE for some specific 
	* narrow set of criteria 
	*  
	* @param connection an opened connection to database 
	* @param criteria a search sentence without 'where' reserved word 
	*/ 
	public static double sumOptimistLock(Connection connection 
		, String criteria) throws SQLException { 
			return sumByCriteria(connection, criteria, "OPTIMIST_LOCK");
	} 
		
	/**
	* Checks if optimistLock is null
	*/
	public boolean isNullOptimistLock() {
		return (__flagsNul & 0x0010) != 0;
	}
		

 
	/**
	* Returns consumerId
	* 
	* @return consumerId 
	*/
	public long getConsumerId() {
		return consumerId;
	}


	/**
	* Sets consumerId
	* 
	* @param consumerId set this value into consumerId
	*/
	public void setConsumerId(long consumerId) {
		this.consumerId = consumerId;
		__flagsMod |= 0x0020;
		__flagsNul &= 0xFFDF;
	}
		
 
	/**
	* Sets consumerId into null
	*/
	public void setNullConsumerId() {
		consumerId = 0;
		__flagsMod |= 0x0020;
		__flagsNul |= 0x0020;
	}
		
 
	/**
	* Summe column CONSUMER_ID from table GCES_QUEUE for some specific 
	* narrow set of criteria 
	*  
	* @param connection an opened connection to database 
	* @param criteria a search sentence without 'where' reserved word 
	*/ 
	public static double sumConsumerId(Connection connection 
		, String criteria) throws SQLException { 
			return sumByCriteria(connection, criteria, "CONSUMER_ID");
	} 
		
	/**
	* Checks if consumerId is null
	*/
	public boolean isNullConsumerId() {
		return (__flagsNul & 0x0020) != 0;
	}
		

 
	/**
	* Returns eventId
	* 
	* @return eventId 
	*/
	public long getEventId() {
		return eventId;
	}


	/**
	* Sets eventId
	* 
	* @param eventId set this value into eventId
	*/
	public void setEventId(long eventId) {
		this.eventId = eventId;
		__flagsMod |= 0x0040;
		__flagsNul &= 0xFFBF;
	}
		
 
	/**
	* Sets eventId into null
	*/
	public void setNullEventId() {
		eventId = 0;
		__flagsMod |= 0x0040;
		__flagsNul |= 0x0040;
	}
		
 
	/**
	* Summe column EVENT_ID from table GCES_QUEUE for some specific narrow 
	* set of criteria 
	*  
	* @param connection an opened connection to database 
	* @param criteria a search sentence without 'where' reserved word 
	*/ 
	public static double sumEventId(Connection connection 
		, String criteria) throws SQLException { 
			return sumByCriteria(connection, criteria, "EVENT_ID");
	} 
		
	/**
	* Checks if eventId is null
	*/
	public boolean isNullEventId() {
		return (__flagsNul & 0x0040) != 0;
	}
		

 
	/**
	* Returns itemSequence
	* 
	* @return itemSequence 
	*/
	public long getItemSequence() {
		return itemSequence;
	}


	/**
	* Sets itemSequence
	* 
	* @param itemSequence set this value into itemSequence
	*/
	public void setItemSequence(long itemSequence) {
		this.itemSequence = itemSequence;
		__flagsMod |= 0x0080;
		__flagsNul &= 0xFF7F;
	}
		
 
	/**
	* Sets itemSequence into null
	*/
	public void setNullItemSequence() {
		itemSequence = 0;
		__flagsMod |= 0x0080;
		__flagsNul |= 0x0080;
	}
		
 
	/**
	* Summe column ITEM_SEQUENCE from table GCES_QUEUE for some specific 
	* narrow set of criteria 
	*  
	* @param connection an opened connection to database 
	* @param criteria a search sentence without 'where' reserved word 
	*/ 
	public static double sumItemSequence(Connection connection 
		, String criteria) throws SQLException { 
			return sumByCriteria(connection, criteria, "ITEM_SEQUENCE");
	} 
		
	/**
	* Checks if itemSequence is null
	*/
	public boolean isNullItemSequence() {
		return (__flagsNul & 0x0080) != 0;
	}
		

 
	/**
	* Returns firstItem
	* 
	* @return firstItem 
	*/
	public long getFirstItem() {
		return firstItem;
	}


	/**
	* Sets firstItem
	* 
	* @param firstItem set this value into firstItem
	*/
	public void setFirstItem(long firstItem) {
		this.firstItem = firstItem;
		__flagsMod |= 0x0100;
		__flagsNul &= 0xFEFF;
	}
		
 
	/**
	* Sets firstItem into null
	*/
	public void setNullFirstItem() {
		firstItem = 0;
		__flagsMod |= 0x0100;
		__flagsNul |= 0x0100;
	}
		
 
	/**
	* Summe column FIRST_ITEM from table GCES_QUEUE for some specific 
	* narrow set of criteria 
	*  
	* @param connection an opened connection to database 
	* @param criteria a search sentence without 'where' reserved word 
	*/ 
	public static double sumFirstItem(Connection connection 
		, String criteria) throws SQLException { 
			return sumByCriteria(connection, criteria, "FIRST_ITEM");
	} 
		
	/**
	* Checks if firstItem is null
	*/
	public boolean isNullFirstItem() {
		return (__flagsNul & 0x0100) != 0;
	}
		

 
	/**
	* Returns lastItem
	* 
	* @return lastItem 
	*/
	public long getLastItem() {
		return lastItem;
	}


	/**
	* Sets lastItem
	* 
	* @param lastItem set this value into lastItem
	*/
	public void setLastItem(long lastItem) {
		this.lastItem = lastItem;
		__flagsMod |= 0x0200;
		__flagsNul &= 0xFDFF;
	}
		
 
	/**
	* Sets lastItem into null
	*/
	public void setNullLastItem() {
		lastItem = 0;
		__flagsMod |= 0x0200;
		__flagsNul |= 0x0200;
	}
		
 
	/**
	* Summe column LAST_ITEM from table GCES_QUEUE for some specific narrow 
	* set of criteria 
	*  
	* @param connection an opened connection to database 
	* @param criteria a search sentence without 'where' reserved word 
	*/ 
	public static double sumLastItem(Connection connection 
		, String criteria) throws SQLException { 
			return sumByCriteria(connection, criteria, "LAST_ITEM");
	} 
		
	/**
	* Checks if lastItem is null
	*/
	public boolean isNullLastItem() {
		return (__flagsNul & 0x0200) != 0;
	}
		


	// methods
	
	/**
	* Clone fields into a new entity.
	*/ 
	public GcesQueue copy(){
		GcesQueue entity = new GcesQueue();
		if ((__flagsNul & 0x0001) != 0) 
			entity.setNullCreateDate();
		else	
			entity.setCreateDateExtended(this.getCreateDate());
		if ((__flagsNul & 0x0002) != 0) 
			entity.setNullUpdateDate();
		else	
			entity.setUpdateDateExtended(this.getUpdateDate());
		if ((__flagsNul & 0x0004) != 0) 
			entity.setNullUpdateUser();
		else	
			entity.setUpdateUser(this.updateUser);
		if ((__flagsNul & 0x0008) != 0) 
			entity.setNullUpdateProgram();
		else	
			entity.setUpdateProgram(this.updateProgram);
		if ((__flagsNul & 0x0010) != 0) 
			entity.setNullOptimistLock();
		else	
			entity.setOptimistLock(this.getOptimistLock());
		if ((__flagsNul & 0x0020) != 0) 
			entity.setNullConsumerId();
		else	
			entity.setConsumerId(this.getConsumerId());
		if ((__flagsNul & 0x0040) != 0) 
			entity.setNullEventId();
		else	
			entity.setEventId(this.getEventId());
		if ((__flagsNul & 0x0080) != 0) 
			entity.setNullItemSequence();
		else	
			entity.setItemSequence(this.getItemSequence());
		if ((__flagsNul & 0x0100) != 0) 
			entity.setNullFirstItem();
		else	
			entity.setFirstItem(this.getFirstItem());
		if ((__flagsNul & 0x0200) != 0) 
			entity.setNullLastItem();
		else	
			entity.setLastItem(this.getLastItem());
		return entity;
	}
	
	
	/**
	* Reset fields modifications flag. 
	* <p>
	* Internal use only.
	*/ 
	protected void resetModifiedFlags(){
		__flagsMod &= 0xFFFE;
		__flagsMod &= 0xFFFD;
		__flagsMod &= 0xFFFB;
		__flagsMod &= 0xFFF7;
		__flagsMod &= 0xFFEF;
		__flagsMod &= 0xFFDF;
		__flagsMod &= 0xFFBF;
		__flagsMod &= 0xFF7F;
		__flagsMod &= 0xFEFF;
		__flagsMod &= 0xFDFF;
	}
	

	/**
	* Sets all fields modified flags. 
	* <p>
	* Internal use only.
	*/ 
	protected void setModifiedFlags(){
		__flagsMod |= 0x0001;
		__flagsMod |= 0x0002;
		__flagsMod |= 0x0004;
		__flagsMod |= 0x0008;
		__flagsMod |= 0x0010;
		__flagsMod |= 0x0020;
		__flagsMod |= 0x0040;
		__flagsMod |= 0x0080;
		__flagsMod |= 0x0100;
		__flagsMod |= 0x0200;
	}


	/**
	* Insert this entity into database
	*/
	public boolean insert(Connection connection) throws SQLException {

		// prepare SQL statement
		StringBuffer fields = new StringBuffer(141);
		StringBuffer params = new StringBuffer(30);
		char separator = ' ';
		if ((__flagsMod & 0x0001) != 0) {
			fields.append(separator).append('"').append("CREATE_DATE").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & 0x0002) != 0) {
			fields.append(separator).append('"').append("UPDATE_DATE").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & 0x0004) != 0) {
			fields.append(separator).append('"').append("UPDATE_USER").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & 0x0008) != 0) {
			fields.append(separator).append('"').append("UPDATE_PROGRAM").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & 0x0020) != 0) {
			fields.append(separator).append('"').append("CONSUMER_ID").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & 0x0040) != 0) {
			fields.append(separator).append('"').append("EVENT_ID").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & 0x0080) != 0) {
			fields.append(separator).append('"').append("ITEM_SEQUENCE").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & 0x0100) != 0) {
			fields.append(separator).append('"').append("FIRST_ITEM").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		if ((__flagsMod & 0x0200) != 0) {
			fields.append(separator).append('"').append("LAST_ITEM").append('"');
			params.append(separator).append('?');
			separator = ',';
		}
		fields.append(separator).append('"').append("OPTIMIST_LOCK").append('"');
		params.append(separator).append('?');

		StringBuffer sql = new StringBuffer(
			34 
			+ fields.length() + params.length());
		sql.append("INSERT INTO ").append("GCES_QUEUE");
		sql.append("(").append(fields).append(") VALUES (").append(params).append(")");

		// prepare statement
		PreparedStatement ps = null;
		try {
			int i = 1;
			ps = connection.prepareStatement(sql.toString());
			if ((__flagsMod & 0x0001) != 0){
				if ((__flagsNul & 0x0001) != 0)
					ps.setNull(i, java.sql.Types.DATE);
				else
					ps.setTimestamp(i, new Timestamp(createDate.getTime()));
				i++;
			}
			if ((__flagsMod & 0x0002) != 0){
				if ((__flagsNul & 0x0002) != 0)
					ps.setNull(i, java.sql.Types.DATE);
				else
					ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
				i++;
			}
			if ((__flagsMod & 0x0004) != 0){
				if ((__flagsNul & 0x0004) != 0)
					ps.setNull(i, java.sql.Types.VARCHAR);
				else
					ps.setString(i, updateUser);
				i++;
			}
			if ((__flagsMod & 0x0008) != 0){
				if ((__flagsNul & 0x0008) != 0)
					ps.setNull(i, java.sql.Types.VARCHAR);
				else
					ps.setString(i, updateProgram);
				i++;
			}
			if ((__flagsMod & 0x0020) != 0){
				if ((__flagsNul & 0x0020) != 0)
					ps.setNull(i, java.sql.Types.NUMERIC);
				else
					ps.setLong(i, consumerId);
				i++;
			}
			if ((__flagsMod & 0x0040) != 0){
				if ((__flagsNul & 0x0040) != 0)
					ps.setNull(i, java.sql.Types.NUMERIC);
				else
					ps.setLong(i, eventId);
				i++;
			}
			if ((__flagsMod & 0x0080) != 0){
				if ((__flagsNul & 0x0080) != 0)
					ps.setNull(i, java.sql.Types.NUMERIC);
				else
					ps.setLong(i, itemSequence);
				i++;
			}
			if ((__flagsMod & 0x0100) != 0){
				if ((__flagsNul & 0x0100) != 0)
					ps.setNull(i, java.sql.Types.NUMERIC);
				else
					ps.setLong(i, firstItem);
				i++;
			}
			if ((__flagsMod & 0x0200) != 0){
				if ((__flagsNul & 0x0200) != 0)
					ps.setNull(i, java.sql.Types.NUMERIC);
				else
					ps.setLong(i, lastItem);
				i++;
			}
			ps.setLong(i, 1);
			setOptimistLock(1);

			// update database
			ps.executeUpdate();
		}finally{
			if(ps != null)
				ps.close();
		}

		// reset field modifications flag
		resetModifiedFlags();

		return true;
	}


	/**
	* Insert all fields into database with no exceptions
	*/
	public boolean insertAll(Connection connection) throws SQLException {

		// prepare statement
		PreparedStatement ps = null;
		try {
			int i = 1;
			ps = connection.prepareStatement(SQL_INSERT_ALL);

			// insert
			if ((__flagsNul & 0x0001) != 0) 
				ps.setNull(i, java.sql.Types.DATE);
			else
				ps.setTimestamp(i, new Timestamp(createDate.getTime()));
			i++;

			if ((__flagsNul & 0x0002) != 0) 
				ps.setNull(i, java.sql.Types.DATE);
			else
				ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
			i++;

			if ((__flagsNul & 0x0004) != 0) 
				ps.setNull(i, java.sql.Types.VARCHAR);
			else
				ps.setString(i, updateUser);
			i++;

			if ((__flagsNul & 0x0008) != 0) 
				ps.setNull(i, java.sql.Types.VARCHAR);
			else
				ps.setString(i, updateProgram);
			i++;

			if ((__flagsNul & 0x0020) != 0) 
				ps.setNull(i, java.sql.Types.NUMERIC);
			else
				ps.setLong(i, consumerId);
			i++;

			if ((__flagsNul & 0x0040) != 0) 
				ps.setNull(i, java.sql.Types.NUMERIC);
			else
				ps.setLong(i, eventId);
			i++;

			if ((__flagsNul & 0x0080) != 0) 
				ps.setNull(i, java.sql.Types.NUMERIC);
			else
				ps.setLong(i, itemSequence);
			i++;

			if ((__flagsNul & 0x0100) != 0) 
				ps.setNull(i, java.sql.Types.NUMERIC);
			else
				ps.setLong(i, firstItem);
			i++;

			if ((__flagsNul & 0x0200) != 0) 
				ps.setNull(i, java.sql.Types.NUMERIC);
			else
				ps.setLong(i, lastItem);
			i++;
			ps.setLong(i, 1);
			setOptimistLock(1);

			// update database
			ps.executeUpdate();
		}finally{
			if(ps != null)
				ps.close();
		}

		// reset field modifications flag
		resetModifiedFlags();

		return true;
	}


	/**
	* Update this entity into database (with optimist lock)
	*/
	public boolean update(Connection connection)
		throws SQLException, GcgcCorruptedRegisterException {

		// prepare SQL statement
		StringBuffer fields = new StringBuffer(161);
		char separator = ' ';
		boolean update = false;
		long newOptimistLock = 1;
		if ((__flagsMod & 0x0001) != 0) {
			fields.append(separator).append("CREATE_DATE");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		if ((__flagsMod & 0x0002) != 0) {
			fields.append(separator).append("UPDATE_DATE");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		if ((__flagsMod & 0x0004) != 0) {
			fields.append(separator).append("UPDATE_USER");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		if ((__flagsMod & 0x0008) != 0) {
			fields.append(separator).append("UPDATE_PROGRAM");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		if ((__flagsMod & 0x0020) != 0) {
			fields.append(separator).append("CONSUMER_ID");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		if ((__flagsMod & 0x0040) != 0) {
			fields.append(separator).append("EVENT_ID");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		if ((__flagsMod & 0x0080) != 0) {
			fields.append(separator).append("ITEM_SEQUENCE");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		if ((__flagsMod & 0x0100) != 0) {
			fields.append(separator).append("FIRST_ITEM");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		if ((__flagsMod & 0x0200) != 0) {
			fields.append(separator).append("LAST_ITEM");
			fields.append("=").append('?');
			separator = ',';
			update = true;
		}
		fields.append(separator).append("OPTIMIST_LOCK");
		fields.append("=").append("?");

		if (update){
			// prepare SQL statement
			StringBuffer sql = new StringBuffer(77 + fields.length());
			sql.append("UPDATE ").append("GCES_QUEUE").append(" SET ").append(fields);
			sql.append(" WHERE CONSUMER_ID=? AND EVENT_ID=? AND OPTIMIST_LOCK=?");

			// prepare statement
			PreparedStatement ps = null;
			try {
				int i = 1;
				ps = connection.prepareStatement(sql.toString());
				if ((__flagsMod & 0x0001) != 0){
					if ((__flagsNul & 0x0001) != 0)
						ps.setNull(i, java.sql.Types.DATE);
					else
						ps.setTimestamp(i, new Timestamp(createDate.getTime()));
					i++;
				}
				if ((__flagsMod & 0x0002) != 0){
					if ((__flagsNul & 0x0002) != 0)
						ps.setNull(i, java.sql.Types.DATE);
					else
						ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
					i++;
				}
				if ((__flagsMod & 0x0004) != 0){
					if ((__flagsNul & 0x0004) != 0)
						ps.setNull(i, java.sql.Types.VARCHAR);
					else
						ps.setString(i, updateUser);
					i++;
				}
				if ((__flagsMod & 0x0008) != 0){
					if ((__flagsNul & 0x0008) != 0)
						ps.setNull(i, java.sql.Types.VARCHAR);
					else
						ps.setString(i, updateProgram);
					i++;
				}
				if ((__flagsMod & 0x0020) != 0){
					if ((__flagsNul & 0x0020) != 0)
						ps.setNull(i, java.sql.Types.NUMERIC);
					else
						ps.setLong(i, consumerId);
					i++;
				}
				if ((__flagsMod & 0x0040) != 0){
					if ((__flagsNul & 0x0040) != 0)
						ps.setNull(i, java.sql.Types.NUMERIC);
					else
						ps.setLong(i, eventId);
					i++;
				}
				if ((__flagsMod & 0x0080) != 0){
					if ((__flagsNul & 0x0080) != 0)
						ps.setNull(i, java.sql.Types.NUMERIC);
					else
						ps.setLong(i, itemSequence);
					i++;
				}
				if ((__flagsMod & 0x0100) != 0){
					if ((__flagsNul & 0x0100) != 0)
						ps.setNull(i, java.sql.Types.NUMERIC);
					else
						ps.setLong(i, firstItem);
					i++;
				}
				if ((__flagsMod & 0x0200) != 0){
					if ((__flagsNul & 0x0200) != 0)
						ps.setNull(i, java.sql.Types.NUMERIC);
					else
						ps.setLong(i, lastItem);
					i++;
				}

				// checking lock overflow
				if(optimistLock < 99)
					newOptimistLock = optimistLock+1;
				else 
					newOptimistLock = 1;
				ps.setLong(i++, newOptimistLock);
				ps.setLong(i++, consumerId);
				ps.setLong(i++, eventId);
				ps.setLong(i++, optimistLock);
				int updatedRows = ps.executeUpdate();
				if (updatedRows == 0)
					throw new GcgcCorruptedRegisterException("No rows updated in table GCES_QUEUE");

			}finally{
				if(ps != null)
					ps.close();
			}

			// reset field modifications flag
			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}


	/**
	* Delete this entity from database (with optimist lock)
	*/
	public boolean delete(Connection connection)
		throws SQLException, GcgcCorruptedRegisterException {

		// prepare statement
		PreparedStatement ps = null;
		try {
			int i = 1;
			ps = connection.prepareStatement(SQL_DELETE);
			ps.setLong(i++, consumerId);
			ps.setLong(i++, eventId);
			ps.setLong(i++, optimistLock);
			int updatedRows = ps.executeUpdate();
			if (updatedRows == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCES_QUEUE");
		}finally{
			if(ps != null)
				ps.close();
		}

		// mark all fields as modified
		setModifiedFlags();

		return true;
	}


	/**
	* Read a register from database
	*/
	public static GcesQueue read(Connection connection
		, long consumerId
		, long eventId) throws SQLException {

		// prepare method values
		GcesQueue out = new GcesQueue();
		Object value = null;
		int i = 1;

		// prepare statement
		PreparedStatement ps = connection.prepareStatement(SQL_READ);
		try {
			ps.setLong(i++, consumerId);
			ps.setLong(i++, eventId);
			ResultSet rs = ps.executeQuery();
			if (rs.next())
				out.loadResultSet(rs);
			else
				out = null;
		}finally{
			ps.close();
		}
		return out;
	}


	/**
	* Retrieve and parse a row from a database search 
	*/
	public void loadResultSet(ResultSet rs) throws SQLException{
		if (rs.getTimestamp("CREATE_DATE") != null)
			createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0001) 
			: (short)(__flagsNul & 0xFFFE);
		if (rs.getTimestamp("UPDATE_DATE") != null)
			updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0002) 
			: (short)(__flagsNul & 0xFFFD);
		updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0004) 
			: (short)(__flagsNul & 0xFFFB);
		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0008) 
			: (short)(__flagsNul & 0xFFF7);
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0010) 
			: (short)(__flagsNul & 0xFFEF);
		consumerId = rs.getLong("CONSUMER_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0020) 
			: (short)(__flagsNul & 0xFFDF);
		eventId = rs.getLong("EVENT_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0040) 
			: (short)(__flagsNul & 0xFFBF);
		itemSequence = rs.getLong("ITEM_SEQUENCE");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0080) 
			: (short)(__flagsNul & 0xFF7F);
		firstItem = rs.getLong("FIRST_ITEM");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0100) 
			: (short)(__flagsNul & 0xFEFF);
		lastItem = rs.getLong("LAST_ITEM");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x0200) 
			: (short)(__flagsNul & 0xFDFF);

		// reset field modifications flag
		resetModifiedFlags();
	}


	/**
	* Searches all registers qualified by an optional criteria, with
	* optional sorting
	*/
	public static Vector search(Connection connection
		, String criteria, String sorting) throws SQLException {

		// prepare SQL statement
		String sql = "SELECT * FROM GCES_QUEUE ";
		if(criteria != null)
			if(criteria.trim().length() > 0)
				sql = sql + "WHERE " + criteria + " ";
		if(sorting != null)
			if(sorting.trim().length() > 0)
				sql = sql + " ORDER BY " + sorting + " ";

		// get statement
		Statement st = connection.createStatement();
		Vector all = new Vector();
		try {
			ResultSet rs = st.executeQuery(sql);

			// retrieve values
			while (rs.next()) {
				GcesQueue e = new GcesQueue();
				e.loadResultSet(rs);
				all.addElement(e);
			}
			rs.close();
		} finally {
			st.close();
		}

		return all;
	}


	/**
	* Search all registers qualified by an optional criteria, returning
	* an iterator over the results
	*/
	public static ISQLIterator searchIterator(Connection connection
		, String wherePortion, String orderPortion) throws SQLException {

		// prepare SQL statement
		String sql = "SELECT * FROM GCES_QUEUE ";
		if(wherePortion != null)
			if(wherePortion.trim().length() > 0)
				sql = sql + "WHERE " + wherePortion + " ";
		if(orderPortion != null)
			if(orderPortion.trim().length() > 0)
				sql = sql + " ORDER BY " + orderPortion + " ";

		// get statement
		Statement st = connection.createStatement();
		boolean ok = false;
		try {
			ResultSet rs = st.executeQuery(sql);
			SQLIterator it = new SQLIterator(rs);
			ok = true;
			return it;
		} finally {
			if(!ok)
				st.close();
		}
	}


	/**
	* Count all registers qualified by an optional criteria
	*/
	public static long countByCriteria(Connection connection
		, String wherePortion)
		throws SQLException {

		// prepare SQL statement
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCES_QUEUE ";
		if(wherePortion != null)
			if(wherePortion.trim().length() > 0)
				sql = sql + "WHERE " + wherePortion + " ";

		// search
		Statement st = connection.createStatement();
		long out;
		try {
			ResultSet rs = st.executeQuery(sql);
			rs.next();
			out = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			st.close();
		}
		return out;
	}


	/**
	* Summe some values trough selection criteria 
	*  
	* @param connection an opened connection to database 
	* @param wherePortion a search sentence without 'where' reserved word 
	*/ 
	private static double sumByCriteria(Connection connection, String wherePortion
		, String columnSum) throws SQLException { 

		// prepare SQL statement 
		String sql = "SELECT SUM(" + columnSum + ") AS SUMATORY FROM GCES_QUEUE ";
		if(wherePortion != null) 
			if(wherePortion.trim().length() > 0) 
				sql = sql + "WHERE " + wherePortion + " "; 

		// 	search 
		Statement st = connection.createStatement(); 
		double out;
		try {
			ResultSet rs = st.executeQuery(sql); 
			rs.next(); 
			out = rs.getDouble("SUMATORY"); 
			rs.close(); 
		} finally {
			st.close(); 
		}
		return out; 
	} 


	/**
	* Apply some function over a column trough selection criteria 
	*  
	* @param connection an opened connection to database 
	* @param wherePortion a search sentence without 'where' reserved word 
	*/ 
	private static Object functionByCriteria(Connection connection, String wherePortion
		, String column, String function) throws SQLException { 

		// prepare SQL statement 
		String sql = "SELECT " + function +"(" + column + ") AS CALCULATION FROM GCES_QUEUE ";
		if(wherePortion != null) 
			if(wherePortion.trim().length() > 0) 
				sql = sql + "WHERE " + wherePortion + " "; 

		// 	search 
		Statement st = connection.createStatement(); 
		Object out = null;
		try {
			ResultSet rs = st.executeQuery(sql); 
			if(rs.next()){
				out = rs.getObject("CALCULATION"); 
				if(out instanceof java.math.BigDecimal){
					out = new Double(((java.math.BigDecimal)out).doubleValue());
				}else if(out instanceof java.sql.Timestamp){
					out = new Date(((java.sql.Timestamp)out).getTime());
				}
			}
			rs.close(); 
		} finally {
			st.close(); 
		}
		return out; 
	} 

	
	/**
	* Retrieve max value for some column in criteria
	*  
	* @param connection an opened connection to database 
	* @param wherePortion a search sentence without 'where' reserved word 
	*/ 
	public static Object maxByCriteria(Connection connection, String wherePortion
		, String column) throws SQLException { 
			return functionByCriteria(connection, wherePortion, column, "MAX");
	} 

	
	/**
	* Retrieve min value for some column in criteria
	*  
	* @param connection an opened connection to database 
	* @param wherePortion a search sentence without 'where' reserved word 
	*/ 
	public static Object minByCriteria(Connection connection, String wherePortion
		, String column) throws SQLException { 
			return functionByCriteria(connection, wherePortion, column, "MIN");
	} 
 
	
	/** 
	* Access pool sequence for getting a new value and
	* insert in fields defined as identification
	* 
	* @param connection an opened connection to database (not used)
	*/ 
	public void newId(Connection connection)
        throws SQLException {
		setConsumerId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
		setEventId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
	}


	/** 
	* Access pool sequence for getting a new value and
	* insert in fields defined as identification
	*/ 
	public void newId() throws SQLException {
		setConsumerId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
		setEventId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
	}


	// interfaces

	protected static class SQLIterator implements ISQLIterator{
		ResultSet rs;
		boolean ne;

		public SQLIterator(ResultSet rs)
			throws SQLException{
			this.rs = rs;
			this.ne = rs.next();
		}

		public boolean hasNext()
			throws SQLException{
			return ne;
		}

		public Object next()
			throws SQLException{
			if(this.hasNext()){
				GcesQueue e = new GcesQueue();
				e.loadResultSet(rs);
				this.ne = rs.next();
				return e;
			}else{
				throw new NoSuchElementException();
			}
		}

		public void close()
			throws SQLException{
			rs.getStatement().close();
			rs.close();
		}
	}

}
