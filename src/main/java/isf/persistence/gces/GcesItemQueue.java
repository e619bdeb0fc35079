package isf.persistence.gces;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.NoSuchElementException;

/**
 * Table "GCES_ITEM_QUEUE"
 */
public class GcesItemQueue {
//////////////////////// BASIC ATTRIBUTES

    /**
     * Item queue identifier, part of the key.
     */
    private long idItemQueue;

    /**
     * Event identifier, part of the key.
     */
    private long eventId;

    /**
     * Consumer identifier, part of the key.
     */
    private long consumerId;

    /**
     * Register date.
     */
    private java.sql.Date registerDate;

    /**
     * Getting date.
     */
    private java.sql.Date gettingDate;

    /**
     * Item status.
     */
    private long itemStatus;

    /**
     * Item data.
     */
    private String dataItem;

    /**
     * Item number next to this one.
     */
    private long nextItem;

    /**
     * Bit flags marking the null fields.
     */
    private short __flagsNul = (short)0xFFFF;
    /**
     * Bit flags marking the modified fields.
     */
    private short __flagsMod = 0;

//////////////////////// EXTENDED ATTRIBUTES

    /**
     * Create date.
     */
    private java.sql.Date createDate;

    /**
     * Create date.
     * @return The attribute CreateDate.
     */
    public java.sql.Date getCreateDate() {
        return createDate;
    }

    /**
     * Assign value to the attribute CreateDate.
     * The value is wrapped using method isf.persistence.SQLLanguageHelper.simpleDateWithoutTime().
     * @param pCreateDate The value to assign.
     */
    public void setCreateDate(java.sql.Date pCreateDate) {
        createDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(pCreateDate);
        this.__flagsMod |= (1 << 0);
        if (createDate == null) this.__flagsNul |= 1; else this.__flagsNul &= 65534;
    }

    /**
     * Assign value to the attribute CreateDate.
     * This method does not wrap the value.
     * @param pCreateDate The value to assign.
     */
    public void setCreateDateExtended(java.sql.Date pCreateDate) {
        createDate = pCreateDate;
        this.__flagsMod |= (1 << 0);
        if (createDate == null) this.__flagsNul |= 1; else this.__flagsNul &= 65534;
    }

    /**
     * Assign null to the attribute CreateDate.
     */
    public void setNullCreateDate() {
        createDate = null;
        this.__flagsMod |= (1 << 0);
        this.__flagsNul |= 1;
    }

    /**
     * Get if the attribute CreateDate is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullCreateDate() {
        return (__flagsNul & 1) != 0;
    }

    /**
     * Update date.
     */
    private java.sql.Date updateDate;

    /**
     * Update date.
     * @return The attribute UpdateDate.
     */
    public java.sql.Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Assign value to the attribute UpdateDate.
     * The value is wrapped using method isf.persistence.SQLLanguageHelper.simpleDateWithoutTime().
     * @param pUpdateDate The value to assign.
     */
    public void setUpdateDate(java.sql.Date pUpdateDate) {
        updateDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(pUpdateDate);
        this.__flagsMod |= (1 << 1);
        if (updateDate == null) this.__flagsNul |= 2; else this.__flagsNul &= 65533;
    }

    /**
     * Assign value to the attribute UpdateDate.
     * This method does not wrap the value.
     * @param pUpdateDate The value to assign.
     */
    public void setUpdateDateExtended(java.sql.Date pUpdateDate) {
        updateDate = pUpdateDate;
        this.__flagsMod |= (1 << 1);
        if (updateDate == null) this.__flagsNul |= 2; else this.__flagsNul &= 65533;
    }

    /**
     * Assign null to the attribute UpdateDate.
     */
    public void setNullUpdateDate() {
        updateDate = null;
        this.__flagsMod |= (1 << 1);
        this.__flagsNul |= 2;
    }

    /**
     * Get if the attribute UpdateDate is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullUpdateDate() {
        return (__flagsNul & 2) != 0;
    }

    /**
     * Update user.
     */
    private String updateUser;

    /**
     * Update user.
     * @return The attribute UpdateUser.
     */
    public String getUpdateUser() {
        if (updateUser == null) {
            return "";
        } else if (this.updateUser.equals("null")) {
            return "";
        } else return updateUser;
    }

    /**
     * Assign value to the attribute UpdateUser.
     * @param pUpdateUser The value to assign.
     */
    public void setUpdateUser(String pUpdateUser) {
        updateUser = pUpdateUser;
        this.__flagsMod |= (1 << 2);
        if (updateUser == null) this.__flagsNul |= 4; else this.__flagsNul &= 65531;
    }

    /**
     * Assign null to the attribute UpdateUser.
     */
    public void setNullUpdateUser() {
        updateUser = null;
        this.__flagsMod |= (1 << 2);
        this.__flagsNul |= 4;
    }

    /**
     * Get if the attribute UpdateUser is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullUpdateUser() {
        return (__flagsNul & 4) != 0;
    }

    /**
     * Update program.
     */
    private String updateProgram;

    /**
     * Update program.
     * @return The attribute UpdateProgram.
     */
    public String getUpdateProgram() {
        if (updateProgram == null) {
            return "";
        } else if (this.updateProgram.equals("null")) {
            return "";
        } else return updateProgram;
    }

    /**
     * Assign value to the attribute UpdateProgram.
     * @param pUpdateProgram The value to assign.
     */
    public void setUpdateProgram(String pUpdateProgram) {
        updateProgram = pUpdateProgram;
        this.__flagsMod |= (1 << 3);
        if (updateProgram == null) this.__flagsNul |= 8; else this.__flagsNul &= 65527;
    }

    /**
     * Assign null to the attribute UpdateProgram.
     */
    public void setNullUpdateProgram() {
        updateProgram = null;
        this.__flagsMod |= (1 << 3);
        this.__flagsNul |= 8;
    }

    /**
     * Get if the attribute UpdateProgram is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullUpdateProgram() {
        return (__flagsNul & 8) != 0;
    }

    /**
     * Optimist lock. Long.
     */
    private long optimistLock;

    /**
     * Optimist lock.
     * @return The attribute OptimistLock.
     */
    public long getOptimistLock() {
        return optimistLock;
    }

    /**
     * Assign value to the attribute OptimistLock.
     * @param pOptimistLock The value to assign.
     */
    public void setOptimistLock(long pOptimistLock) {
        optimistLock = pOptimistLock;
        this.__flagsMod |= (1 << 4);
        this.__flagsNul &= 65519;
    }

    /**
     * Assign null to the attribute OptimistLock.
     */
    public void setNullOptimistLock() {
        optimistLock = 0;
        this.__flagsMod |= (1 << 4);
        this.__flagsNul |= 16;
    }

    /**
     * Find the sumatory of the attribute OptimistLock.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @return The sumatory.
     */
    public static double sumOptimistLock(Connection connection, String pCriteria) throws SQLException {
        return sumByCriteria(connection, pCriteria, "OPTIMIST_LOCK");
    }

    /**
     * Get if the attribute OptimistLock is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullOptimistLock() {
        return (__flagsNul & 16) != 0;
    }

    /**
     * Assign value to the attribute IdItemQueue.
     * @param pIdItemQueue The value to assign.
     */
    public void setIdItemQueue(long pIdItemQueue) {
        idItemQueue = pIdItemQueue;
        this.__flagsMod |= (1 << 5);
        this.__flagsNul &= 65503;
    }

    /**
     * Assign null to the attribute IdItemQueue.
     */
    public void setNullIdItemQueue() {
        idItemQueue = 0;
        this.__flagsMod |= (1 << 5);
        this.__flagsNul |= 32;
    }

    /**
     * Find the sumatory of the attribute IdItemQueue.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @return The sumatory.
     */
    public static double sumIdItemQueue(Connection connection, String pCriteria) throws SQLException {
        return sumByCriteria(connection, pCriteria, "ID_ITEM_QUEUE");
    }

    /**
     * Get if the attribute IdItemQueue is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullIdItemQueue() {
        return (__flagsNul & 32) != 0;
    }

    /**
     * Event identifier.
     * @return The attribute EventId.
     */
    public long getEventId() {
        return eventId;
    }

    /**
     * Assign value to the attribute EventId.
     * @param pEventId The value to assign.
     */
    public void setEventId(long pEventId) {
        eventId = pEventId;
        this.__flagsMod |= (1 << 6);
        this.__flagsNul &= 65471;
    }

    /**
     * Assign null to the attribute EventId.
     */
    public void setNullEventId() {
        eventId = 0;
        this.__flagsMod |= (1 << 6);
        this.__flagsNul |= 64;
    }

    /**
     * Find the sumatory of the attribute EventId.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @return The sumatory.
     */
    public static double sumEventId(Connection connection, String pCriteria) throws SQLException {
        return sumByCriteria(connection, pCriteria, "EVENT_ID");
    }

    /**
     * Get if the attribute EventId is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullEventId() {
        return (__flagsNul & 64) != 0;
    }

    /**
     * Consumer identifier.
     * @return The attribute ConsumerId.
     */
    public long getConsumerId() {
        return consumerId;
    }

    /**
     * Assign value to the attribute ConsumerId.
     * @param pConsumerId The value to assign.
     */
    public void setConsumerId(long pConsumerId) {
        consumerId = pConsumerId;
        this.__flagsMod |= (1 << 7);
        this.__flagsNul &= 65407;
    }

    /**
     * Assign null to the attribute ConsumerId.
     */
    public void setNullConsumerId() {
        consumerId = 0;
        this.__flagsMod |= (1 << 7);
        this.__flagsNul |= 128;
    }

    /**
     * Find the sumatory of the attribute ConsumerId.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @return The sumatory.
     */
    public static double sumConsumerId(Connection connection, String pCriteria) throws SQLException {
        return sumByCriteria(connection, pCriteria, "CONSUMER_ID");
    }

    /**
     * Get if the attribute ConsumerId is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullConsumerId() {
        return (__flagsNul & 128) != 0;
    }

    /**
     * Register date.
     * @return The attribute RegisterDate.
     */
    public java.sql.Date getRegisterDate() {
        return registerDate;
    }

    /**
     * Assign value to the attribute RegisterDate.
     * The value is wrapped using method isf.persistence.SQLLanguageHelper.simpleDateWithoutTime().
     * @param pRegisterDate The value to assign.
     */
    public void setRegisterDate(java.sql.Date pRegisterDate) {
        registerDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(pRegisterDate);
        this.__flagsMod |= (1 << 8);
        if (registerDate == null) this.__flagsNul |= 256; else this.__flagsNul &= 65279;
    }

    /**
     * Assign value to the attribute RegisterDate.
     * This method does not wrap the value.
     * @param pRegisterDate The value to assign.
     */
    public void setRegisterDateExtended(java.sql.Date pRegisterDate) {
        registerDate = pRegisterDate;
        this.__flagsMod |= (1 << 8);
        if (registerDate == null) this.__flagsNul |= 256; else this.__flagsNul &= 65279;
    }

    /**
     * Assign null to the attribute RegisterDate.
     */
    public void setNullRegisterDate() {
        registerDate = null;
        this.__flagsMod |= (1 << 8);
        this.__flagsNul |= 256;
    }

    /**
     * Get if the attribute RegisterDate is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullRegisterDate() {
        return (__flagsNul & 256) != 0;
    }

    /**
     * Getting date.
     * @return The attribute GettingDate.
     */
    public java.sql.Date getGettingDate() {
        return gettingDate;
    }

    /**
     * Assign value to the attribute GettingDate.
     * The value is wrapped using method isf.persistence.SQLLanguageHelper.simpleDateWithoutTime().
     * @param pGettingDate The value to assign.
     */
    public void setGettingDate(java.sql.Date pGettingDate) {
        gettingDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(pGettingDate);
        this.__flagsMod |= (1 << 9);
        if (gettingDate == null) this.__flagsNul |= 512; else this.__flagsNul &= 65023;
    }

    /**
     * Assign value to the attribute GettingDate.
     * This method does not wrap the value.
     * @param pGettingDate The value to assign.
     */
    public void setGettingDateExtended(java.sql.Date pGettingDate) {
        gettingDate = pGettingDate;
        this.__flagsMod |= (1 << 9);
        if (gettingDate == null) this.__flagsNul |= 512; else this.__flagsNul &= 65023;
    }

    /**
     * Assign null to the attribute GettingDate.
     */
    public void setNullGettingDate() {
        gettingDate = null;
        this.__flagsMod |= (1 << 9);
        this.__flagsNul |= 512;
    }

    /**
     * Get if the attribute GettingDate is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullGettingDate() {
        return (__flagsNul & 512) != 0;
    }

    /**
     * Item status.
     * @return The attribute ItemStatus.
     */
    public long getItemStatus() {
        return itemStatus;
    }

    /**
     * Assign value to the attribute ItemStatus.
     * @param pItemStatus The value to assign.
     */
    public void setItemStatus(long pItemStatus) {
        itemStatus = pItemStatus;
        this.__flagsMod |= (1 << 10);
        this.__flagsNul &= 64511;
    }

    /**
     * Assign null to the attribute ItemStatus.
     */
    public void setNullItemStatus() {
        itemStatus = 0;
        this.__flagsMod |= (1 << 10);
        this.__flagsNul |= 1024;
    }

    /**
     * Find the sumatory of the attribute ItemStatus.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @return The sumatory.
     */
    public static double sumItemStatus(Connection connection, String pCriteria) throws SQLException {
        return sumByCriteria(connection, pCriteria, "ITEM_STATUS");
    }

    /**
     * Get if the attribute ItemStatus is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullItemStatus() {
        return (__flagsNul & 1024) != 0;
    }

    /**
     * Item data.
     * @return The attribute DataItem.
     */
    public String getDataItem() {
        if (dataItem == null) {
            return "";
        } else if (this.dataItem.equals("null")) {
            return "";
        } else return dataItem;
    }

    /**
     * Assign value to the attribute DataItem.
     * @param pDataItem The value to assign.
     */
    public void setDataItem(String pDataItem) {
        dataItem = pDataItem;
        this.__flagsMod |= (1 << 11);
        if (dataItem == null) this.__flagsNul |= 2048; else this.__flagsNul &= 63487;
    }

    /**
     * Assign null to the attribute DataItem.
     */
    public void setNullDataItem() {
        dataItem = null;
        this.__flagsMod |= (1 << 11);
        this.__flagsNul |= 2048;
    }

    /**
     * Get if the attribute DataItem is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullDataItem() {
        return (__flagsNul & 2048) != 0;
    }

    /**
     * Item number next to this one.
     * @return The attribute NextItem.
     */
    public long getNextItem() {
        return nextItem;
    }

    /**
     * Assign value to the attribute NextItem.
     * @param pNextItem The value to assign.
     */
    public void setNextItem(long pNextItem) {
        nextItem = pNextItem;
        this.__flagsMod |= (1 << 12);
        this.__flagsNul &= 61439;
    }

    /**
     * Assign null to the attribute NextItem.
     */
    public void setNullNextItem() {
        nextItem = 0;
        this.__flagsMod |= (1 << 12);
        this.__flagsNul |= 4096;
    }

    /**
     * Find the sumatory of the attribute NextItem.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @return The sumatory.
     */
    public static double sumNextItem(Connection connection, String pCriteria) throws SQLException {
        return sumByCriteria(connection, pCriteria, "NEXT_ITEM");
    }

    /**
     * Get if the attribute NextItem is null.
     * @return true if the attribute is null; false otherwise.
     */
    public boolean isNullNextItem() {
        return (__flagsNul & 4096) != 0;
    }

    /**
     * Item queue identifier.
     * @return The attribute IdItemQueue.
     */
    public long getIdItemQueue() {
        return this.idItemQueue;
    }

    /**
     * Copy this object.
     * @return A copy of this object.
     */

//////////////////////// COPY

    public GcesItemQueue copy() {
        GcesItemQueue other = new GcesItemQueue();
        if ((this.__flagsNul & 1) != 0) other.setNullCreateDate(); else other.setCreateDateExtended(this.getCreateDate());
        if ((this.__flagsNul & 2) != 0) other.setNullUpdateDate(); else other.setUpdateDateExtended(this.getUpdateDate());
        if ((this.__flagsNul & 4) != 0) other.setNullUpdateUser(); else other.setUpdateUser(this.updateUser);
        if ((this.__flagsNul & 8) != 0) other.setNullUpdateProgram(); else other.setUpdateProgram(this.updateProgram);
        if ((this.__flagsNul & 16) != 0) other.setNullOptimistLock(); else other.setOptimistLock(this.getOptimistLock());
        if ((this.__flagsNul & 32) != 0) other.setNullIdItemQueue(); else other.setIdItemQueue(this.getIdItemQueue());
        if ((this.__flagsNul & 64) != 0) other.setNullEventId(); else other.setEventId(this.getEventId());
        if ((this.__flagsNul & 128) != 0) other.setNullConsumerId(); else other.setConsumerId(this.getConsumerId());
        if ((this.__flagsNul & 256) != 0) other.setNullRegisterDate(); else other.setRegisterDateExtended(this.getRegisterDate());
        if ((this.__flagsNul & 512) != 0) other.setNullGettingDate(); else other.setGettingDateExtended(this.getGettingDate());
        if ((this.__flagsNul & 1024) != 0) other.setNullItemStatus(); else other.setItemStatus(this.getItemStatus());
        if ((this.__flagsNul & 2048) != 0) other.setNullDataItem(); else other.setDataItem(this.dataItem);
        if ((this.__flagsNul & 4096) != 0) other.setNullNextItem(); else other.setNextItem(this.getNextItem());
        return other;
    }

    /**
     * Reset the modification flags for all the fields.
     */

//////////////////////// MODIFICATION

    protected void resetModifiedFlags() {
        this.__flagsMod &= 65534;
        this.__flagsMod &= 65533;
        this.__flagsMod &= 65531;
        this.__flagsMod &= 65527;
        this.__flagsMod &= 65519;
        this.__flagsMod &= 65503;
        this.__flagsMod &= 65471;
        this.__flagsMod &= 65407;
        this.__flagsMod &= 65279;
        this.__flagsMod &= 65023;
        this.__flagsMod &= 64511;
        this.__flagsMod &= 63487;
        this.__flagsMod &= 61439;
    }

    /**
     * Set the modification flags for all the fields.
     */
    protected void setModifiedFlags() {
        this.__flagsMod |= (1 << 0);
        this.__flagsMod |= (1 << 1);
        this.__flagsMod |= (1 << 2);
        this.__flagsMod |= (1 << 3);
        this.__flagsMod |= (1 << 4);
        this.__flagsMod |= (1 << 5);
        this.__flagsMod |= (1 << 6);
        this.__flagsMod |= (1 << 7);
        this.__flagsMod |= (1 << 8);
        this.__flagsMod |= (1 << 9);
        this.__flagsMod |= (1 << 10);
        this.__flagsMod |= (1 << 11);
        this.__flagsMod |= (1 << 12);
    }
    private static final String SQL_INSERT_ALL = "INSERT INTO GCES_ITEM_QUEUE(" + "CREATE_DATE," + "UPDATE_DATE," + "UPDATE_USER," + "UPDATE_PROGRAM," + "ID_ITEM_QUEUE," + "EVENT_ID," + "CONSUMER_ID," + "REGISTER_DATE," + "GETTING_DATE," + "ITEM_STATUS," + "DATA_ITEM," + "NEXT_ITEM," + "OPTIMIST_LOCK" + ") VALUES(" + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?" + ")";

    /**
     * Insert a row in the database table. Only the fields modified are included in the insert; the others are disregarded.
     * @param connection Connection to the database. It is left open.
     * @return true if the insert is performed.
     */

//////////////////////// DB OPERATIONS

    public boolean insert(Connection connection) throws SQLException {
        StringBuffer __cad = new StringBuffer(185), __cad2 = new StringBuffer(39);
        char __sep = ' ';
        if ((this.__flagsMod & (1 << 0)) != 0) {
            __cad.append(__sep).append('"').append("CREATE_DATE").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 1)) != 0) {
            __cad.append(__sep).append('"').append("UPDATE_DATE").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 2)) != 0) {
            __cad.append(__sep).append('"').append("UPDATE_USER").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 3)) != 0) {
            __cad.append(__sep).append('"').append("UPDATE_PROGRAM").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 5)) != 0) {
            __cad.append(__sep).append('"').append("ID_ITEM_QUEUE").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 6)) != 0) {
            __cad.append(__sep).append('"').append("EVENT_ID").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 7)) != 0) {
            __cad.append(__sep).append('"').append("CONSUMER_ID").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 8)) != 0) {
            __cad.append(__sep).append('"').append("REGISTER_DATE").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 9)) != 0) {
            __cad.append(__sep).append('"').append("GETTING_DATE").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 10)) != 0) {
            __cad.append(__sep).append('"').append("ITEM_STATUS").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 11)) != 0) {
            __cad.append(__sep).append('"').append("DATA_ITEM").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        if ((this.__flagsMod & (1 << 12)) != 0) {
            __cad.append(__sep).append('"').append("NEXT_ITEM").append('"');
            __cad2.append(__sep).append('?');
            __sep = ',';
        }
        __cad.append(__sep).append('"').append("OPTIMIST_LOCK").append('"');
        __cad2.append(__sep).append('?');
        __sep = ',';

        StringBuffer __sql = new StringBuffer(39 + __cad.length() + __cad2.length());
        __sql.append("INSERT INTO GCES_ITEM_QUEUE(");
        __sql.append(__cad);
        __sql.append(") VALUES (");
        __sql.append(__cad2);
        __sql.append(")");

        PreparedStatement ps = null;
        int __ndx = 1;
        try {
            ps = connection.prepareStatement(__sql.toString());
            if ((this.__flagsMod & (1 << 0)) != 0) {
                if ((this.__flagsNul & 1) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(createDate.getTime()));
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 1)) != 0) {
                if ((this.__flagsNul & 2) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(updateDate.getTime()));
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 2)) != 0) {
                if ((this.__flagsNul & 4) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, updateUser);
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 3)) != 0) {
                if ((this.__flagsNul & 8) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, updateProgram);
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 5)) != 0) {
                if ((this.__flagsNul & 32) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, idItemQueue);
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 6)) != 0) {
                if ((this.__flagsNul & 64) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, eventId);
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 7)) != 0) {
                if ((this.__flagsNul & 128) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, consumerId);
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 8)) != 0) {
                if ((this.__flagsNul & 256) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(registerDate.getTime()));
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 9)) != 0) {
                if ((this.__flagsNul & 512) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(gettingDate.getTime()));
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 10)) != 0) {
                if ((this.__flagsNul & 1024) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, itemStatus);
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 11)) != 0) {
                if ((this.__flagsNul & 2048) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, dataItem);
                __ndx++;
            }
            if ((this.__flagsMod & (1 << 12)) != 0) {
                if ((this.__flagsNul & 4096) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, nextItem);
                __ndx++;
            }
            ps.setLong(__ndx, 1);
            setOptimistLock(1);
            ps.executeUpdate();
        } finally {
            if (ps != null) ps.close();
        }
        this.resetModifiedFlags();
        return true;
    }

    /**
     * Insert a row in the database table. All the fields are included in the insert.
     * @param connection Connection to the database. It is left open.
     * @return true if the insert is performed.
     */

//////////////////////// INSERT ALL

    public boolean insertAll(Connection connection) throws SQLException {
        PreparedStatement ps = null;
        int __ndx = 1;
        try {
            ps = connection.prepareStatement(SQL_INSERT_ALL);
            if ((this.__flagsNul & 1) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(createDate.getTime()));
            __ndx++;
            if ((this.__flagsNul & 2) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(updateDate.getTime()));
            __ndx++;
            if ((this.__flagsNul & 4) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, updateUser);
            __ndx++;
            if ((this.__flagsNul & 8) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, updateProgram);
            __ndx++;
            if ((this.__flagsNul & 32) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, idItemQueue);
            __ndx++;
            if ((this.__flagsNul & 64) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, eventId);
            __ndx++;
            if ((this.__flagsNul & 128) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, consumerId);
            __ndx++;
            if ((this.__flagsNul & 256) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(registerDate.getTime()));
            __ndx++;
            if ((this.__flagsNul & 512) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(gettingDate.getTime()));
            __ndx++;
            if ((this.__flagsNul & 1024) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, itemStatus);
            __ndx++;
            if ((this.__flagsNul & 2048) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, dataItem);
            __ndx++;
            if ((this.__flagsNul & 4096) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, nextItem);
            __ndx++;
            ps.setLong(__ndx, 1);
            setOptimistLock(1);
            ps.executeUpdate();
        } finally {
            if (ps != null) ps.close();
        }
        this.resetModifiedFlags();
        return true;
    }

    /**
     * Update the values in the database table. Only the fields modified are included in the update; the others are disregarded.
     * It throws an exception if the optimist locking checking fails.
     * The key fields are used as criteria in the update.
     * @param connection Connection to the database. It is left open.
     * @return true if the update is performed. If no row is updated, it throws an exception.
     */
    public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
        StringBuffer __cad = new StringBuffer(211);
        char __sep = ' ';
        boolean __modify = false;
        long __newOptimist = 1;
        if ((this.__flagsMod & (1 << 0)) != 0) {
            __cad.append(__sep).append("CREATE_DATE").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 1)) != 0) {
            __cad.append(__sep).append("UPDATE_DATE").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 2)) != 0) {
            __cad.append(__sep).append("UPDATE_USER").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 3)) != 0) {
            __cad.append(__sep).append("UPDATE_PROGRAM").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 5)) != 0) {
            __cad.append(__sep).append("ID_ITEM_QUEUE").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 6)) != 0) {
            __cad.append(__sep).append("EVENT_ID").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 7)) != 0) {
            __cad.append(__sep).append("CONSUMER_ID").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 8)) != 0) {
            __cad.append(__sep).append("REGISTER_DATE").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 9)) != 0) {
            __cad.append(__sep).append("GETTING_DATE").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 10)) != 0) {
            __cad.append(__sep).append("ITEM_STATUS").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 11)) != 0) {
            __cad.append(__sep).append("DATA_ITEM").append("=?");
            __sep = ',';
            __modify = true;
        }
        if ((this.__flagsMod & (1 << 12)) != 0) {
            __cad.append(__sep).append("NEXT_ITEM").append("=?");
            __sep = ',';
            __modify = true;
        }
        __cad.append(__sep).append("OPTIMIST_LOCK").append("=?");
        __sep = ',';
        if (__modify) {
            StringBuffer __sql = new StringBuffer(102 + __cad.length());

            __sql.append("UPDATE GCES_ITEM_QUEUE SET ").append(__cad).append(" WHERE " + "ID_ITEM_QUEUE=? AND " + "EVENT_ID=? AND " + "CONSUMER_ID=? AND " + "OPTIMIST_LOCK=?");

            PreparedStatement ps = null;
            int __queued_update = 0;
            int __ndx = 1;
            try {
                ps = connection.prepareStatement(__sql.toString());
                if ((this.__flagsMod & (1 << 0)) != 0) {
                    if ((this.__flagsNul & 1) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(createDate.getTime()));
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 1)) != 0) {
                    if ((this.__flagsNul & 2) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(updateDate.getTime()));
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 2)) != 0) {
                    if ((this.__flagsNul & 4) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, updateUser);
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 3)) != 0) {
                    if ((this.__flagsNul & 8) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, updateProgram);
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 5)) != 0) {
                    if ((this.__flagsNul & 32) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, idItemQueue);
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 6)) != 0) {
                    if ((this.__flagsNul & 64) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, eventId);
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 7)) != 0) {
                    if ((this.__flagsNul & 128) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, consumerId);
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 8)) != 0) {
                    if ((this.__flagsNul & 256) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(registerDate.getTime()));
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 9)) != 0) {
                    if ((this.__flagsNul & 512) != 0) ps.setNull(__ndx, java.sql.Types.DATE); else ps.setTimestamp(__ndx, new java.sql.Timestamp(gettingDate.getTime()));
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 10)) != 0) {
                    if ((this.__flagsNul & 1024) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, itemStatus);
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 11)) != 0) {
                    if ((this.__flagsNul & 2048) != 0) ps.setNull(__ndx, java.sql.Types.VARCHAR); else ps.setString(__ndx, dataItem);
                    __ndx++;
                }
                if ((this.__flagsMod & (1 << 12)) != 0) {
                    if ((this.__flagsNul & 4096) != 0) ps.setNull(__ndx, java.sql.Types.NUMERIC); else ps.setLong(__ndx, nextItem);
                    __ndx++;
                }
                if (optimistLock < 99) __newOptimist = optimistLock + 1; else __newOptimist = 1;
                ps.setLong(__ndx, __newOptimist);
                __ndx++;
                ps.setLong(__ndx, idItemQueue);
                __ndx++;
                ps.setLong(__ndx, eventId);
                __ndx++;
                ps.setLong(__ndx, consumerId);
                __ndx++;
                ps.setLong(__ndx, optimistLock);
                __queued_update = ps.executeUpdate();
                if (__queued_update == 0) throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCES_ITEM_QUEUE");
            } finally {
                if (ps != null) ps.close();
            }
            this.setOptimistLock(__newOptimist);
            this.resetModifiedFlags();
        }
        return true;
    }

    private static final String SQL_DELETE = "DELETE FROM GCES_ITEM_QUEUE WHERE " + "ID_ITEM_QUEUE=? AND " + "EVENT_ID=? AND " + "CONSUMER_ID=? AND " + "OPTIMIST_LOCK=?";

    /**
     * Delete the row from the database table. It throws an exception if the optimist locking checking fails.
     * @param connection Connection to the database. It is left open.
     * @return true if the deletion is performed. If no row is updated, it throws an exception.
     */

//////////////////////// DELETE

    public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
        PreparedStatement ps = null;
        int __ndx = 1;
        try {
            ps = connection.prepareStatement(SQL_DELETE);
            ps.setLong(__ndx, idItemQueue);
            __ndx++;
            ps.setLong(__ndx, eventId);
            __ndx++;
            ps.setLong(__ndx, consumerId);
            __ndx++;
            ps.setLong(__ndx, optimistLock);
            int __queued_update = ps.executeUpdate();
            if (__queued_update == 0) throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCES_ITEM_QUEUE");
        } finally {
            if (ps != null) ps.close();
        }
        this.setModifiedFlags();
        return true;
    }

    /**
     * Reads a register and return a populated object.
     * @param connection Connection to the database. It is left open.
     * @param pIdItemQueue Item queue identifier.
     * @param pEventId Event identifier.
     * @param pConsumerId Consumer identifier.
     * @return A populated object; or null if the register is not found.
     */

//////////////////////// READ

    private static final String SQL_READ = "SELECT * FROM GCES_ITEM_QUEUE WHERE " + "ID_ITEM_QUEUE=? AND " + "EVENT_ID=? AND " + "CONSUMER_ID=?";

    public static GcesItemQueue read(Connection connection, long pIdItemQueue, long pEventId, long pConsumerId) throws SQLException {
        GcesItemQueue __identifier = new GcesItemQueue();
        PreparedStatement __preparedStatement = null;
        boolean result;
        int __ndx = 1;
        __preparedStatement = connection.prepareStatement(SQL_READ);
        try {
            __preparedStatement.setLong(__ndx, pIdItemQueue);
            __ndx++;
            __preparedStatement.setLong(__ndx, pEventId);
            __ndx++;
            __preparedStatement.setLong(__ndx, pConsumerId);
            __ndx++;
            ResultSet __rs = __preparedStatement.executeQuery();
            result = __rs.next();

            // Load values
            if (result) {
                __identifier.loadResultSet(__rs);
            } else {
                __identifier = null;
            }
        } finally {
            __preparedStatement.close();
        }
        return __identifier;
    }

    /**
     * Populate the attributes from a result set.
     * @param rs Result set.
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        if (rs.getTimestamp("CREATE_DATE") != null) createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime()); else createDate = null;
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 1) : (short)(this.__flagsNul & 65534));
        if (rs.getTimestamp("UPDATE_DATE") != null) updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime()); else updateDate = null;
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 2) : (short)(this.__flagsNul & 65533));
        updateUser = rs.getString("UPDATE_USER");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 4) : (short)(this.__flagsNul & 65531));
        updateProgram = rs.getString("UPDATE_PROGRAM");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 8) : (short)(this.__flagsNul & 65527));
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 16) : (short)(this.__flagsNul & 65519));
        idItemQueue = rs.getLong("ID_ITEM_QUEUE");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 32) : (short)(this.__flagsNul & 65503));
        eventId = rs.getLong("EVENT_ID");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 64) : (short)(this.__flagsNul & 65471));
        consumerId = rs.getLong("CONSUMER_ID");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 128) : (short)(this.__flagsNul & 65407));
        if (rs.getTimestamp("REGISTER_DATE") != null) registerDate = new java.sql.Date(rs.getTimestamp("REGISTER_DATE").getTime()); else registerDate = null;
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 256) : (short)(this.__flagsNul & 65279));
        if (rs.getTimestamp("GETTING_DATE") != null) gettingDate = new java.sql.Date(rs.getTimestamp("GETTING_DATE").getTime()); else gettingDate = null;
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 512) : (short)(this.__flagsNul & 65023));
        itemStatus = rs.getLong("ITEM_STATUS");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 1024) : (short)(this.__flagsNul & 64511));
        dataItem = rs.getString("DATA_ITEM");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 2048) : (short)(this.__flagsNul & 63487));
        nextItem = rs.getLong("NEXT_ITEM");
        this.__flagsNul = (rs.wasNull() ? (short)(this.__flagsNul | 4096) : (short)(this.__flagsNul & 61439));
        this.resetModifiedFlags();
    }
    /**
     * Executes a SELECT statement in the database.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @param pOrderBy List of fields affected by the ORDER BY statement.
     * @return A vector of populated object or an empty vector.
     */

//////////////////////// OTHER STATEMENTS

    public static java.util.Vector search(Connection connection, String pCriteria, String pOrderBy) throws SQLException {
        String sql = "SELECT * FROM GCES_ITEM_QUEUE ";
        if (pCriteria != null && pCriteria.trim().length() > 0) {
            sql = sql + "WHERE " + pCriteria + " ";
        }
        if (pOrderBy != null && pOrderBy.trim().length() > 0) {
            sql = sql + " ORDER BY " + pOrderBy + " ";
        }
        Statement statement = connection.createStatement();
        try {
            ResultSet rs = statement.executeQuery(sql);
            java.util.Vector vector = new java.util.Vector();
            while (rs.next()) {
                // Create a new instance
                GcesItemQueue __identifier = new GcesItemQueue();
                __identifier.loadResultSet(rs);
                vector.addElement(__identifier);
            }
            rs.close();
            return vector;
        } finally {
            statement.close();
        }
    }

    /**
     * Executes a SELECT statement in the database.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @param pOrderBy List of fields affected by the ORDER BY statement.
     * @return An iterator to populated objects or an empty iterator.
     */
    public static isf.persistence.ISQLIterator searchIterator(Connection connection, String pCriteria, String pOrderBy) throws SQLException {
        String sql = "SELECT * FROM GCES_ITEM_QUEUE ";
        if (pCriteria != null && pCriteria.trim().length() > 0) {
            sql = sql + "WHERE " + pCriteria + " ";
        }
        if (pOrderBy != null && pOrderBy.trim().length() > 0) {
            sql = sql + " ORDER BY " + pOrderBy + " ";
        }
        Statement statement = connection.createStatement();
        boolean __ok = false;
        try {
            ResultSet rs = statement.executeQuery(sql);
            SQLIterator __it = new SQLIterator(rs);
            __ok = true;
            return __it;
        } finally {
            if (!__ok) statement.close();
        }
    }

    /**
     * Counts the registers in the table.
     * @param connection Connection to the database. It is left open.
     * @param pCriteria Criteria to restrict the registers.
     * @return A number, the register count.
     */
    public static long countByCriteria(Connection connection, String pCriteria) throws SQLException {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCES_ITEM_QUEUE ";
        if (pCriteria != null && pCriteria.trim().length() > 0) {
            sql = sql + "WHERE " + pCriteria + " ";
        }
        Statement statement = connection.createStatement();
        try {
            ResultSet rs = statement.executeQuery(sql);
            rs.next();
            long ret = rs.getLong("RECORD_COUNT");
            rs.close();
            return ret;
        } finally {
            statement.close();
        }
    }

    private static double sumByCriteria(Connection connection, String pCriteria, String pAttr) throws SQLException {
        String sql = "SELECT SUM(" + pAttr + ") AS SUMATORY FROM GCES_ITEM_QUEUE ";
        if (pCriteria != null && pCriteria.trim().length() > 0) {
            sql = sql + "WHERE " + pCriteria + " ";
        }
        Statement statement = connection.createStatement();
        try {
            ResultSet rs = statement.executeQuery(sql);
            rs.next();
            double ret = rs.getDouble("SUMATORY");
            rs.close();
            return ret;
        } finally {
            statement.close();
        }
    }

    private static Object functionByCriteria(Connection connection, String pCriteria, String pAttr, String pType) throws SQLException {
        String sql = "SELECT " + pType + "(" + pAttr + ") AS CALCULATION FROM GCES_ITEM_QUEUE ";
        if (pCriteria != null && pCriteria.trim().length() > 0) {
            sql = sql + "WHERE " + pCriteria + " ";
        }
        Statement statement = connection.createStatement();
        try {
            ResultSet rs = statement.executeQuery(sql);
            Object ret = null;
            if (rs.next()) {
                ret = rs.getObject("CALCULATION");
                if (ret instanceof java.math.BigDecimal) {
                    ret = new Double(((java.math.BigDecimal)ret).doubleValue());
                } else if (ret instanceof java.sql.Timestamp) {
                    ret = new java.sql.Date(((java.sql.Timestamp)ret).getTime());
                }
            }
            rs.close();
            return ret;
        } finally {
            statement.close();
        }
    }

    public static Object maxByCriteria(Connection connection, String pCriteria, String pAttr) throws SQLException {
        return functionByCriteria(connection, pCriteria, pAttr, "MAX");
    }

    public static Object minByCriteria(Connection connection, String pCriteria, String pAttr) throws SQLException {
        return functionByCriteria(connection, pCriteria, pAttr, "MIN");
    }

    /**
     * Assign to this object new key values taken from the pool sequence.
     * @param connection Connection to the database. It is left open.
     */

//////////////////////// NEW ID

    public void newId(Connection connection) throws SQLException {
        this.setIdItemQueue(Pool.getInstance().getSequence(getClass().getName()));
        this.setEventId(Pool.getInstance().getSequence(getClass().getName()));
        this.setConsumerId(Pool.getInstance().getSequence(getClass().getName()));
    }

    /**
     * Assign to this object new key values taken from the pool sequence.
     */
    public void newId() throws SQLException {
        this.setIdItemQueue(Pool.getInstance().getSequence(getClass().getName()));
        this.setEventId(Pool.getInstance().getSequence(getClass().getName()));
        this.setConsumerId(Pool.getInstance().getSequence(getClass().getName()));
    }
    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs;
        boolean ne;

        public SQLIterator(ResultSet rs) throws SQLException {
            this.rs = rs;
            ne = this.rs.next();
        }

        public boolean hasNext() throws SQLException {
            return ne;
        }

        public Object next() throws SQLException {
            if (this.hasNext()) {
                GcesItemQueue __identifier = new GcesItemQueue();
                __identifier.loadResultSet(rs);
                ne = rs.next();
                return __identifier;
            } else throw new NoSuchElementException();
        }

        public void close() throws SQLException {
            rs.getStatement().close();
            rs.close();
        }
    }
}
