package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Clase GcxsSystemsUser del mapeo de datos.
 */
public class GcxsSystemsUser {
    
    private long systemId;               // SYSTEM_ID in table GCXS_SYSTEMS_USER
    private boolean systemIdNull = true; // SYSTEM_ID is null?
    private boolean systemIdModified = false; // SYSTEM_ID is modified?
    private long userId;               // USER_ID in table GCXS_SYSTEMS_USER
    private boolean userIdNull = true; // USER_ID is null?
    private boolean userIdModified = false; // USER_ID is modified?
    private long lastProfileId;               // LAST_PROFILE_ID in table GCXS_SYSTEMS_USER
    private boolean lastProfileIdNull = true; // LAST_PROFILE_ID is null?
    private boolean lastProfileIdModified = false; // LAST_PROFILE_ID is modified?
    private java.sql.Date createDate;               // CREATE_DATE in table GCXS_SYSTEMS_USER
    private boolean createDateNull = true; // CREATE_DATE is null?
    private boolean createDateModified = false; // CREATE_DATE is modified?
    private java.sql.Date updateDate;               // UPDATE_DATE in table GCXS_SYSTEMS_USER
    private boolean updateDateNull = true; // UPDATE_DATE is null?
    private boolean updateDateModified = false; // UPDATE_DATE is modified?
    private String updateUser;               // UPDATE_USER in table GCXS_SYSTEMS_USER
    private boolean updateUserNull = true; // UPDATE_USER is null?
    private boolean updateUserModified = false; // UPDATE_USER is modified?
    private String updateProgram;               // UPDATE_PROGRAM in table GCXS_SYSTEMS_USER
    private boolean updateProgramNull = true; // UPDATE_PROGRAM is null?
    private boolean updateProgramModified = false; // UPDATE_PROGRAM is modified?
    private long optimistLock;               // OPTIMIST_LOCK in table GCXS_SYSTEMS_USER
    private boolean optimistLockNull = true; // OPTIMIST_LOCK is null?
    private boolean optimistLockModified = false; // OPTIMIST_LOCK is modified?

    /**
     * Get SystemID
     * @return SYSTEM_ID in table GCXS_SYSTEMS_USER
     */
    public long getSystemId() {
        return systemId;
    }

    /**
     * Set SystemID
     * @param systemId SystemID in table GCXS_SYSTEMS_USER
     */
    public void setSystemId(long systemId) {
        this.systemId = systemId;
        systemIdModified = true;
        systemIdNull = false;
    }

    /**
     * Set SystemID to NULL
     */
    public void setNullSystemId() {
        systemId = 0;
        systemIdModified = true;
        systemIdNull = true;
    }

    /**
     * Sum of all SystemID
     */
    public static double sumSystemId(Connection conn, String whereCriteria) throws SQLException {
        return sumByCriteria(conn, whereCriteria, "SYSTEM_ID");
    }


    /**
     * Known if SystemID is null
     * @return true if SystemID is null
     */
    public boolean isNullSystemId() {
        return systemIdNull;
    }

    /**
     * Get UserID
     * @return USERID in table GCXS_SYSTEMS_USER
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Set UserID
     * @param userId UserID in table GCXS_SYSTEMS_USER
     */
    public void setUserId(long userId) {
        this.userId = userId;
        userIdModified = true;
        userIdNull = false;
    }

    /**
     * Set UserID to NULL
     */
    public void setNullUserId() {
        userId = 0;
        userIdModified = true;
        userIdNull = true;
    }

    /**
     * Sum of all UserID
     */
    public static double sumUserId(Connection conn, String whereCriteria) throws SQLException {
        return sumByCriteria(conn, whereCriteria, "USER_ID");
    }


    /**
     * Known if UserID is null
     * @return true if UserID is null
     */
    public boolean isNullUserId() {
        return userIdNull;
    }

    /**
     * Get LastProfileID
     * @return LASTPROFILEID in table GCXS_SYSTEMS_USER
     */
    public long getLastProfileId() {
        return lastProfileId;
    }

    /**
     * Set LastProfileID
     * @param lastProfileId LastProfileID in table GCXS_SYSTEMS_USER
     */
    public void setLastProfileId(long lastProfileId) {
        this.lastProfileId = lastProfileId;
        lastProfileIdModified = true;
        lastProfileIdNull = false;
    }

    /**
     * Set LastProfileID to NULL
     */
    public void setNullLastProfileId() {
        lastProfileId = 0;
        lastProfileIdModified = true;
        lastProfileIdNull = true;
    }

    /**
     * Sum of all LastProfileID
     */
    public static double sumLastProfileId(Connection conn, String whereCriteria) throws SQLException {
        return sumByCriteria(conn, whereCriteria, "LAST_PROFILE_ID");
    }


    /**
     * Known if LastProfileID is null
     * @return true if LastProfileID is null
     */
    public boolean isNullLastProfileId() {
        return lastProfileIdNull;
    }

    /**
     * Get CreateDate
     * @return CREATEDATE in table GCXS_SYSTEMS_USER
     */
    public Date getCreateDate() {
        return createDate;
    }
    /**
     * Set CreateDate
     * <BR>
     * This set has an hour ling of 00:00:00 and with its value you can load a data of type Date, another of
     * Time and mix all to insert or update
     * @param createDate CreateDate in table GCXS_SYSTEMS_USER
     */
    public void setCreateDate(Date createDate) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        createDateModified = true;
        createDateNull = false;
    }

    /**
     * Set CreateDate with a hour stamp
     * <BR>
     * @param createDate CreateDate in table GCXS_SYSTEMS_USER
     * @see java.sql.Timestamp
     */
    public void setCreateDateExtended(java.sql.Date createDate) {
        this.createDate = createDate;
        createDateModified = true;
        createDateNull = false;
    }

    /**
     * Set CreateDate to NULL
     */
    public void setNullCreateDate() {
        createDate = null;
        createDateModified = true;
        createDateNull = true;
    }

    /**
     * Known if CreateDate is null
     * @return true if CreateDate is null
     */
    public boolean isNullCreateDate() {
        return createDateNull;
    }

    /**
     * Get UpdateDate
     * @return UPDATEDATE in table GCXS_SYSTEMS_USER
     */
    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Set UpdateDate
     * <BR>
     * This set has an hour ling of 00:00:00 and with its value you can load a data of type Date, another of
     * Time and mix all to insert or update
     * @param updateDate UpdateDate in table GCXS_SYSTEMS_USER
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        updateDateModified = true;
        updateDateNull = false;
    }
    
    /**
     * Set UpdateDate with a hour stamp
     * <BR>
     * @param updateDate UpdateDate in table GCXS_SYSTEMS_USER
     * @see java.sql.Timestamp
     */
    public void setUpdateDateExtended(java.sql.Date updateDate) {
        this.updateDate = updateDate;
        updateDateModified = true;
        updateDateNull = false;
    }

    /**
     * Set UpdateDate to NULL
     */
    public void setNullUpdateDate() {
        updateDate = null;
        updateDateModified = true;
        updateDateNull = true;
    }

    /**
     * Known if UpdateDate is null
     * @return true if UpdateDate is null
     */
    public boolean isNullUpdateDate() {
        return updateDateNull;
    }

    /**
     * Get UpdateUser
     * @return UPDATEUSER in table GCXS_SYSTEMS_USER
     */
    public String getUpdateUser() {
        if(updateUser == null || updateUser.equals("null")) {
            return "";
        } else {
            return updateUser;
        }
    }

    /**
     * Set UpdateUser
     * @param updateUser UpdateUser in table GCXS_SYSTEMS_USER
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
        updateUserModified = true;
        updateUserNull = false;
    }

    /**
     * Set UpdateUser to NULL
     */
    public void setNullUpdateUser() {
        updateUser = null;
        updateUserModified = true;
        updateUserNull = true;
    }

    /**
     * Known if UpdateUser is null
     * @return true if UpdateUser is null
     */
    public boolean isNullUpdateUser() {
        return updateUserNull;
    }

    /**
     * Get UpdateProgram
     * @return UPDATEPROGRAM in table GCXS_SYSTEMS_USER
     */
    public String getUpdateProgram() {
        if(updateProgram == null || updateProgram.equals("null")) {
            return "";
        } else {
            return updateProgram;
        }
    }

    /**
     * Set UpdateProgram
     * @param updateProgram UpdateProgram in table GCXS_SYSTEMS_USER
     */
    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;
        updateProgramModified = true;
        updateProgramNull = false;
    }

    /**
     * Set UpdateProgram to NULL
     */
    public void setNullUpdateProgram() {
        updateProgram = null;
        updateProgramModified = true;
        updateProgramNull = true;
    }

    /**
     * Known if UpdateProgram is null
     * @return true if UpdateProgram is null
     */
    public boolean isNullUpdateProgram() {
        return updateProgramNull;
    }

    /**
     * Get OptimistLock
     * @return OPTIMISTLOCK in table GCXS_SYSTEMS_USER
     */
    public long getOptimistLock() {
        return optimistLock;
    }

    /**
     * Set OptimistLock
     * @param optimistLock OptimistLock in table GCXS_SYSTEMS_USER
     */
    public void setOptimistLock(long optimistLock) {
        this.optimistLock = optimistLock;
        optimistLockModified = true;
        optimistLockNull = false;
    }

    /**
     * Set OptimistLock to NULL
     */
    public void setNullOptimistLock() {
        optimistLock = 0;
        optimistLockModified = true;
        optimistLockNull = true;
    }

    /**
     * Sum of all OptimistLock
     */
    public static double sumOptimistLock(Connection conn, String whereCriteria) throws SQLException {
        return sumByCriteria(conn, whereCriteria, "OPTIMIST_LOCK");
    }


    /**
     * Known if OptimistLock is null
     * @return true if OptimistLock is null
     */
    public boolean isNullOptimistLock() {
        return optimistLockNull;
    }


    /**
     * Function to make a exact copy.
     */
    public GcxsSystemsUser copy() {
        GcxsSystemsUser theCopy = new GcxsSystemsUser();

        if (systemIdNull) {
            theCopy.setNullSystemId();
        } else {
            theCopy.setSystemId(this.getSystemId());
        }
        if (userIdNull) {
            theCopy.setNullUserId();
        } else {
            theCopy.setUserId(this.getUserId());
        }
        if (lastProfileIdNull) {
            theCopy.setNullLastProfileId();
        } else {
            theCopy.setLastProfileId(this.getLastProfileId());
        }
        if (createDateNull) {
            theCopy.setNullCreateDate();
        } else {
            theCopy.setCreateDateExtended(this.createDate);
        }
        if (updateDateNull) {
            theCopy.setNullUpdateDate();
        } else {
            theCopy.setUpdateDateExtended(this.updateDate);
        }
        if (updateUserNull) {
            theCopy.setNullUpdateUser();
        } else {
            theCopy.setUpdateUser(this.updateUser);
        }
        if (updateProgramNull) {
            theCopy.setNullUpdateProgram();
        } else {
            theCopy.setUpdateProgram(this.updateProgram);
        }
        if (optimistLockNull) {
            theCopy.setNullOptimistLock();
        } else {
            theCopy.setOptimistLock(this.getOptimistLock());
        }

        return theCopy;
    }


    /**
     * SQL INSERT de GcxsSystemsUser
     * @param conn A SQL open connection
     * @return true if insert is made.
     */
    public boolean insert(Connection conn) throws SQLException {
        int count = 1;
        String dataBaseSentence;
        StringBuffer columns = new StringBuffer(115);
        StringBuffer values  = new StringBuffer(24);
        char prefix = ' ';
        
        if(systemIdModified) {
            columns.append(prefix).append('\"').append("SYSTEM_ID").append('\"');
            values.append(prefix).append('?');
            prefix = ',';
        }

        if(userIdModified) {
            columns.append(prefix).append('\"').append("USER_ID").append('\"');
            values.append(prefix).append('?');
            prefix = ',';
        }

        if(lastProfileIdModified) {
            columns.append(prefix).append('\"').append("LAST_PROFILE_ID").append('\"');
            values.append(prefix).append('?');
            prefix = ',';
        }

        if(createDateModified) {
            columns.append(prefix).append('\"').append("CREATE_DATE").append('\"');
            values.append(prefix).append('?');
            prefix = ',';
		}
		
        if(updateDateModified) {
            columns.append(prefix).append('\"').append("UPDATE_DATE").append('\"');
            values.append(prefix).append('?');
            prefix = ',';
		}
		
        if(updateUserModified) {
            columns.append(prefix).append('\"').append("UPDATE_USER").append('\"');
            values.append(prefix).append('?');
            prefix = ',';
		}
		
        if(updateProgramModified) {
            columns.append(prefix).append('\"').append("UPDATE_PROGRAM").append('\"');
            values.append(prefix).append('?');
            prefix = ',';
		}
		
        columns.append(prefix).append('\"').append("OPTIMIST_LOCK").append('\"');
        values.append(prefix).append('?');
        prefix = ',';

        dataBaseSentence = new StringBuffer(41 + columns.length() + values.length())
                            .append("INSERT INTO GCXS_SYSTEMS_USER")
                            .append("(").append(columns).append(")")
                            .append(" VALUES ")
                            .append("(").append(values).append(")")
                            .toString();

        PreparedStatement prestmt = null;
        count = 1;
        try {
            prestmt = conn.prepareStatement(dataBaseSentence);
   
			if(systemIdModified) {
            	if (systemIdNull) {
                	prestmt.setNull(count, java.sql.Types.NUMERIC);
                } else {
                    prestmt.setLong(count, systemId);
                }
                count++;
            }
			

			if(userIdModified) {
            	if (userIdNull) {
                	prestmt.setNull(count, java.sql.Types.NUMERIC);
                } else {
                    prestmt.setLong(count, userId);
                }
                count++;
            }
			

			if(lastProfileIdModified) {
            	if (lastProfileIdNull) {
                	prestmt.setNull(count, java.sql.Types.NUMERIC);
                } else {
                    prestmt.setLong(count, lastProfileId);
                }
                count++;
            }
			

			if(createDateModified) {
            	if (createDateNull) {
                	prestmt.setNull(count, java.sql.Types.DATE);
                } else {
                    prestmt.setTimestamp(count, new java.sql.Timestamp(createDate.getTime()));
                }
                count++;
            }
			

			if(updateDateModified) {
            	if (updateDateNull) {
                	prestmt.setNull(count, java.sql.Types.DATE);
                } else {
                    prestmt.setTimestamp(count, new java.sql.Timestamp(updateDate.getTime()));
                }
                count++;
            }
			

			if(updateUserModified) {
            	if (updateUserNull) {
                	prestmt.setNull(count, java.sql.Types.VARCHAR);
                } else {
                    prestmt.setString(count, updateUser);
                }
                count++;
            }
			

			if(updateProgramModified) {
            	if (updateProgramNull) {
                	prestmt.setNull(count, java.sql.Types.VARCHAR);
                } else {
                    prestmt.setString(count, updateProgram);
                }
                count++;
            }
			
            prestmt.setLong(count++, 1);
            setOptimistLock(1);
            
			prestmt.executeUpdate();
        }
        finally {
            if (prestmt != null) {
                prestmt.close();
            }
        }
        return true;
    }

    /**
     * SQL UPDATE de GcxsSystemsUser
     * <BR>All primary keys are edited
     * @param connection A SQL open connection
     * @throws GcgcCorruptedRegisterException When no row where updated
     * @return true if updated is made.
     */
    public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
		
		
        int count = 1;
        long newOptimist;
        boolean oneFieldsChanged = false;
        String dataBaseSentence;
        StringBuffer assigns = new StringBuffer(131);
        char prefix = ' ';
        
        if(systemIdModified) {
            assigns.append(prefix).append("SYSTEM_ID").append("=?");
            prefix = ',';
            oneFieldsChanged = true;
        }

        if(userIdModified) {
            assigns.append(prefix).append("USER_ID").append("=?");
            prefix = ',';
            oneFieldsChanged = true;
        }

        if(lastProfileIdModified) {
            assigns.append(prefix).append("LAST_PROFILE_ID").append("=?");
            prefix = ',';
            oneFieldsChanged = true;
        }

        if(createDateModified) {
            assigns.append(prefix).append("CREATE_DATE").append("=?");
            prefix = ',';
            oneFieldsChanged = true;
		}
		
        if(updateDateModified) {
            assigns.append(prefix).append("UPDATE_DATE").append("=?");
            prefix = ',';
            oneFieldsChanged = true;
		}
		
        if(updateUserModified) {
            assigns.append(prefix).append("UPDATE_USER").append("=?");
            prefix = ',';
            oneFieldsChanged = true;
		}
		
        if(updateProgramModified) {
            assigns.append(prefix).append("UPDATE_PROGRAM").append("=?");
            prefix = ',';
            oneFieldsChanged = true;
		}
        
		assigns.append(prefix).append("OPTIMIST_LOCK").append("=?");
        
        if (oneFieldsChanged) {
            dataBaseSentence = new StringBuffer(81 + assigns.length())
                                .append("UPDATE GCXS_SYSTEMS_USER SET").append(' ').append(assigns)
                                .append(" WHERE ")
                                .append("SYSTEM_ID").append("=?")
                                .append(" AND ")
                                .append("USER_ID").append("=?")
                                .append(" AND ")
                                .append("OPTIMIST_LOCK").append("=?")
                                .toString();


            PreparedStatement prestmt = null;
            count = 1;
            try {
                prestmt = connection.prepareStatement(dataBaseSentence);
   
				if(systemIdModified) {
	            	if (systemIdNull) {
                    	prestmt.setNull(count, java.sql.Types.NUMERIC);
                    } else {
                        prestmt.setLong(count, systemId);
                    }
	                count++;
	            }
				

				if(userIdModified) {
	            	if (userIdNull) {
                    	prestmt.setNull(count, java.sql.Types.NUMERIC);
                    } else {
                        prestmt.setLong(count, userId);
                    }
	                count++;
	            }
				

				if(lastProfileIdModified) {
	            	if (lastProfileIdNull) {
                    	prestmt.setNull(count, java.sql.Types.NUMERIC);
                    } else {
                        prestmt.setLong(count, lastProfileId);
                    }
	                count++;
	            }
				

				if(createDateModified) {
	            	if (createDateNull) {
                    	prestmt.setNull(count, java.sql.Types.DATE);
                    } else {
                        prestmt.setTimestamp(count, new java.sql.Timestamp(createDate.getTime()));
                    }
	                count++;
	            }
				

				if(updateDateModified) {
	            	if (updateDateNull) {
                    	prestmt.setNull(count, java.sql.Types.DATE);
                    } else {
                        prestmt.setTimestamp(count, new java.sql.Timestamp(updateDate.getTime()));
                    }
	                count++;
	            }
				

				if(updateUserModified) {
	            	if (updateUserNull) {
                    	prestmt.setNull(count, java.sql.Types.VARCHAR);
                    } else {
                        prestmt.setString(count, updateUser);
                    }
	                count++;
	            }
				

				if(updateProgramModified) {
	            	if (updateProgramNull) {
                    	prestmt.setNull(count, java.sql.Types.VARCHAR);
                    } else {
                        prestmt.setString(count, updateProgram);
                    }
	                count++;
	            }
				
                if (this.optimistLock < 99) {
                    newOptimist = this.optimistLock + 1;
                } else {
                    newOptimist = 1;
                }
                prestmt.setLong(count++, newOptimist);

				prestmt.setLong(count++, systemId);
                
				prestmt.setLong(count++, userId);
                
				prestmt.setLong(count++, this.optimistLock);

                if (prestmt.executeUpdate() == 0) {
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_SYSTEMS_USER");
                }
            }

            finally {
                if (prestmt != null) {
                    prestmt.close();
                }
            }
            setOptimistLock(newOptimist);
        }
        return true;
    }


    /**
     * SQL DELETE de GcxsSystemsUser
     * <BR>All primary keys are edited
     * @param connection A SQL open connection
     * @throws GcgcCorruptedRegisterException When no row where deleted
     * @return true if deleted is made.
     */
    public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
        int count = 1;
        String dataBaseSentence;

        dataBaseSentence = new StringBuffer(81)
                            .append("DELETE FROM GCXS_SYSTEMS_USER")
                            .append(" WHERE ")
                            .append("SYSTEM_ID").append("=?")
                            .append(" AND ")
                            .append("USER_ID").append("=?")
                            .append(" AND ")
                            .append("OPTIMIST_LOCK").append("=?")
                            .toString();

        PreparedStatement prestmt = null;
        count = 1;
        try {
            prestmt = connection.prepareStatement(dataBaseSentence);

			prestmt.setLong(count++, systemId);
             
			prestmt.setLong(count++, userId);
             
			prestmt.setLong(count++, this.optimistLock);

            if (prestmt.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_SYSTEMS_USER");
            }

        } finally {
            if (prestmt != null) {
                prestmt.close();
            }
        }
        return true;
    }


    /**
     * Charge the fields from a table according to the primary keys.
     * <BR>All primary keys are load
     * <BR>Non existing register not throw an exception
     * @param conn Open SQL conection
     */
    public static GcxsSystemsUser read(Connection conn, long systemId, long userId) throws SQLException {
        GcxsSystemsUser localObj = new GcxsSystemsUser();
        String dataBaseSentence = new StringBuffer().append("SELECT * FROM GCXS_SYSTEMS_USER").append(" WHERE").append(" SYSTEM_ID=?").append(" AND").append(" USER_ID=?").toString();

        int count = 1;
        PreparedStatement prestmt = conn.prepareStatement(dataBaseSentence);
        try {
			prestmt.setLong(count++, systemId);
			prestmt.setLong(count++, userId);

            ResultSet rset = prestmt.executeQuery();
            if (rset.next()) {
                localObj.loadResultSet(rset);
            } else {
                // When data don't exists an null object is returned
                localObj = null;
            }
        } finally {
            prestmt.close();
        }
        return localObj;
    }

    /**
     * Charge the fields from a SQL table.
     * <BR>All primary keys are load
     * @param set ResulSet to be loaded
     * @throws SQLException
     */
    public void loadResultSet(ResultSet set) throws SQLException {
		systemId = set.getLong("SYSTEM_ID");
        systemIdNull = set.wasNull();
		userId = set.getLong("USER_ID");
        userIdNull = set.wasNull();
		lastProfileId = set.getLong("LAST_PROFILE_ID");
        lastProfileIdNull = set.wasNull();
        if (set.getTimestamp("CREATE_DATE") != null) {
            createDate = new java.sql.Date(set.getTimestamp("CREATE_DATE").getTime());
        } else {
            createDate = null;
        }
        createDateNull = set.wasNull();
        if (set.getTimestamp("UPDATE_DATE") != null) {
            updateDate = new java.sql.Date(set.getTimestamp("UPDATE_DATE").getTime());
        } else {
            updateDate = null;
        }
        updateDateNull = set.wasNull();
		updateUser = set.getString("UPDATE_USER");
        updateUserNull = set.wasNull();
		updateProgram = set.getString("UPDATE_PROGRAM");
        updateProgramNull = set.wasNull();
		optimistLock = set.getLong("OPTIMIST_LOCK");
        optimistLockNull = set.wasNull();
    }


    /**
     * Charge the registers of the table matching the where clause.
     * <BR>All primary keys are load
     * @param connection DataBase open connection
     * @param whereCriteria Where clause
     * @param orderCriteria Order by clause
     * @return Vector A vector where each elemente is a GcxsSystemsUser
     */
    public static Vector search(Connection connection, String whereCriteria, String orderCriteria) throws SQLException {
        String dataBaseSentence = "SELECT * FROM GCXS_SYSTEMS_USER ";
        if ( (whereCriteria != null) && (whereCriteria.trim().length() > 0)) {
            dataBaseSentence = new StringBuffer().append(dataBaseSentence).append("WHERE ").append(whereCriteria).append(" ").toString();
        }
        if ( (orderCriteria != null) && (orderCriteria.trim().length() > 0)) {
            dataBaseSentence = new StringBuffer().append(dataBaseSentence).append(" ORDER BY ").append(orderCriteria).append(" ").toString();
        }

        Statement stmt = connection.createStatement();
        try {
            ResultSet rset = stmt.executeQuery(dataBaseSentence);
            GcxsSystemsUser localObj = null;
            Vector vector = new Vector();
            while (rset.next()) {
                 localObj = new GcxsSystemsUser();
                 localObj.loadResultSet(rset);
                 vector.addElement(localObj);
            }
            rset.close();
            return vector;
        } finally {
            stmt.close();
        }
    }


    /**
     * Calculate register count in GCXS_SYSTEMS_USER
     * @param connection DataBase open connection
     * @param whereCriteria Where clause
     * @return long Register count where clause is successfully
     */
    public static long countByCriteria(Connection connection, String whereCriteria) throws SQLException {
        String dataBaseSentence = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SYSTEMS_USER ";
        if ( (whereCriteria != null) && (whereCriteria.trim().length() > 0)) {
            dataBaseSentence = new StringBuffer(dataBaseSentence).append("WHERE ").append(whereCriteria).append(" ").toString();
        }

        Statement stmt = connection.createStatement();
        try {
            ResultSet rset = stmt.executeQuery(dataBaseSentence);
            rset.next();
            long count = rset.getLong("RECORD_COUNT");
            rset.close();
            return count;
        } finally {
            stmt.close();
        }
    }

    private static double sumByCriteria(Connection connection, String whereCriteria, String columnName) throws SQLException {
        String dataBaseSentence = new StringBuffer().append("SELECT SUM(").append(columnName).append(") AS SUMATORY FROM GCXS_SYSTEMS_USER ").toString();
        if ( (whereCriteria != null) && (whereCriteria.trim().length() > 0)) {
            dataBaseSentence = new StringBuffer(dataBaseSentence).append("WHERE ").append(whereCriteria).append(" ").toString();
        }

        Statement stmt = connection.createStatement();
        try {
            ResultSet rset = stmt.executeQuery(dataBaseSentence);
            rset.next();
            double count = rset.getDouble("SUMATORY");
            rset.close();
            return count;
        } finally {
            stmt.close();
        }
    }

    private static Object functionByCriteria(Connection connection, String whereCriteria, String columnName, String functionName) throws SQLException {
        Object calculation = null;
        String dataBaseSentence = new StringBuffer().append("SELECT ").append(functionName).append("(").append(columnName).append(") AS CALCULATION FROM GCXS_SYSTEMS_USER ").toString();
        if ( (whereCriteria != null) && (whereCriteria.trim().length() > 0)) {
            dataBaseSentence = new StringBuffer(dataBaseSentence).append("WHERE ").append(whereCriteria).append(" ").toString();
        }

        Statement stmt = connection.createStatement();
        try {
            ResultSet rset = stmt.executeQuery(dataBaseSentence);
            if (rset.next()) {
                calculation = rset.getObject("CALCULATION");
                if (calculation != null) {
                    if (calculation instanceof java.math.BigDecimal) {
                        calculation = new Double(((java.math.BigDecimal)calculation).doubleValue());
                    } else if (calculation instanceof java.sql.Timestamp) {
                        calculation = new java.sql.Date( ((java.sql.Timestamp)calculation).getTime() );
                    }
                }
            }
            rset.close();
        } finally {
            stmt.close();
        }
        return calculation;
    }

    // The calculation is made by the MAX function
    public static Object maxByCriteria(Connection conn, String whereCriteria, String columnName) throws SQLException {
        return functionByCriteria(conn, whereCriteria, columnName, "MAX");
    }

    // The calculation is made by the MIN function
    public static Object minByCriteria(Connection conn, String whereCriteria, String columnName) throws SQLException {
        return functionByCriteria(conn, whereCriteria, columnName, "MIN");
    }


    /**
     * Hook to set the primary key from the DataBase; does nothing for this table.
     */
    public void newId(Connection conn) throws SQLException {

    }

    /**
     * Calls newId(Connection) with a connection taken from the pool.
     */
    public void newId() throws SQLException {
        Pool pool = Pool.getInstance();
        Connection connection = null;
        try {
            connection = pool.getConnection();
            newId(connection);
        } finally {
            if (connection != null) {
                pool.freeConnection(connection);
            }
        }
    }

}
