package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.util.Vector;

/**
 * This class encapsulation the table GCXS_PROFILE_ACCESS_CONFIG
 */
public class GcxsProfileAccessConfig {
    /**
     * Field profile_id
     */
    private long profileId;
    private boolean profileIdNull=true;
    private boolean profileIdModified=false;
    
    /**
     * Field create_date
     */
    private Date createDate;
    private boolean createDateNull=true;
    private boolean createDateModified=false;
    
    /**
     * Field update_date
     */
    private Date updateDate;
    private boolean updateDateNull=true;
    private boolean updateDateModified=false;
    
    /**
     * Field update_user
     */
    private String updateUser;
    private boolean updateUserNull=true;
    private boolean updateUserModified=false;
    
    /**
     * Field update_program
     */
    private String updateProgram;
    private boolean updateProgramNull=true;
    private boolean updateProgramModified=false;
    
    /**
     * Field optimist_lock
     */
    private long optimistLock;
    private boolean optimistLockNull=true;
    private boolean optimistLockModified=false;
    
    /**
     * Field profile_accesss_config
     */
    private String profileAccesssConfig;
    private boolean profileAccesssConfigNull=true;
    private boolean profileAccesssConfigModified=false;

    public GcxsProfileAccessConfig() {
    }

    /**
     * Gets profile_id of the GcxsProfileAccessConfig object
     *
     * @return long
     */
    public long getProfileId() {
        return this.profileId;
    }

    /**
     * Sets profile_id of the GcxsProfileAccessConfig object
     *
     * @param profileId Value to assign to this.profileId
     */
    public void setProfileId(long profileId) {
        this.profileId = profileId;
        this.profileIdModified = true;
        this.profileIdNull = false;
    }

    /**
     * Sets NULL profile_id of the GcxsProfileAccessConfig object
     */
    public void setNullProfileId() {
        this.profileId = 0L;
        this.profileIdModified = true;
        this.profileIdNull = true;
    }

    /**
     * Counts according to criteria and returns SUM of profile_id of the GcxsProfileAccessConfig object
     *
     * @param con JDBC Connection
     * @param criteria Criteria in SQL used to add the clause WHERE criteria
     * @throws java.sql.SQLException
     * @return double
     */
    public static double sumProfileId(java.sql.Connection con, String criteria) throws java.sql.SQLException {
        return sumByCriteria(con,criteria,"PROFILE_ID");
    }

    /**
     * Is NULL the profile_id field?
     *
     * @return boolean
     */
    public boolean isNullProfileId() {
        return this.profileIdNull;
    }

    /**
     * Gets create_date of the GcxsProfileAccessConfig object
     *
     * @return Date
     */
    public Date getCreateDate() {
        return this.createDate;
    }

    /**
     * Sets create_date of the GcxsProfileAccessConfig object
     * @param createDate Value to assign to this.createDate
     */
    public void setCreateDate(Date createDate) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        this.createDateModified = true;
        this.createDateNull = false;
    }

    /**
     * Sets create_date of the GcxsProfileAccessConfig object
     * here the date is not filtered,
     * so this method can manage date and time with a full fidelity
     *
     * @param createDate Value to assign to this.createDate
     */
    public void setCreateDateExtended(Date createDate) {
        this.createDate = createDate;
        this.createDateModified = true;
        this.createDateNull = false;
    }

    /**
     * Sets NULL create_date of the GcxsProfileAccessConfig object
     */
    public void setNullCreateDate() {
        this.createDate = null;
        this.createDateModified = true;
        this.createDateNull = true;
    }

    /**
     * Is NULL the create_date field?
     *
     * @return boolean
     */
    public boolean isNullCreateDate() {
        return this.createDateNull;
    }

    /**
     * Gets update_date of the GcxsProfileAccessConfig object
     *
     * @return Date
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Sets update_date of the GcxsProfileAccessConfig object
     * @param updateDate Value to assign to this.updateDate
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        this.updateDateModified = true;
        this.updateDateNull = false;
    }

    /**
     * Sets update_date of the GcxsProfileAccessConfig object
     * here the date is not filtered,
     * so this method can manage date and time with a full fidelity
     *
     * @param updateDate Value to assign to this.updateDate
     */
    public void setUpdateDateExtended(Date updateDate) {
        this.updateDate = updateDate;
        this.updateDateModified = true;
        this.updateDateNull = false;
    }

    /**
     * Sets NULL update_date of the GcxsProfileAccessConfig object
     */
    public void setNullUpdateDate() {
        this.updateDate = null;
        this.updateDateModified = true;
        this.updateDateNull = true;
    }

    /**
     * Is NULL the update_date field?
     *
     * @return boolean
     */
    public boolean isNullUpdateDate() {
        return this.updateDateNull;
    }

    /**
     * Gets update_user of the GcxsProfileAccessConfig object
     *
     * @return String
     */
    public String getUpdateUser() {
        if (this.updateUser == null) {
            return "";
        } else {
        if (this.updateUser.equals("null")) {
                return "";
        } else {
                return this.updateUser;
        }
        }
    }

    /**
     * Sets update_user of the GcxsProfileAccessConfig object
     * @param updateUser Value to assign to this.updateUser
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
        this.updateUserModified = true;
        this.updateUserNull = false;
    }

    /**
     * Sets NULL update_user of the GcxsProfileAccessConfig object
     */
    public void setNullUpdateUser() {
        this.updateUser = null;
        this.updateUserModified = true;
        this.updateUserNull = true;
    }

    /**
     * Is NULL the update_user field?
     *
     * @return boolean
     */
    public boolean isNullUpdateUser() {
        return this.updateUserNull;
    }

    /**
     * Gets update_program of the GcxsProfileAccessConfig object
     *
     * @return String
     */
    public String getUpdateProgram() {
        if (this.updateProgram == null) {
            return "";
        } else {
        if (this.updateProgram.equals("null")) {
                return "";
        } else {
                return this.updateProgram;
        }
        }
    }

    /**
     * Sets update_program of the GcxsProfileAccessConfig object
     * @param updateProgram Value to assign to this.updateProgram
     */
    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;
        this.updateProgramModified = true;
        this.updateProgramNull = false;
    }

    /**
     * Sets NULL update_program of the GcxsProfileAccessConfig object
     */
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        this.updateProgramModified = true;
        this.updateProgramNull = true;
    }

    /**
     * Is NULL the update_program field?
     *
     * @return boolean
     */
    public boolean isNullUpdateProgram() {
        return this.updateProgramNull;
    }

    /**
     * Gets optimist_lock of the GcxsProfileAccessConfig object
     *
     * @return long
     */
    public long getOptimistLock() {
        return this.optimistLock;
    }

    /**
     * Sets optimist_lock of the GcxsProfileAccessConfig object
     *
     * @param optimistLock Value to assign to this.optimistLock
     */
    public void setOptimistLock(long optimistLock) {
        this.optimistLock = optimistLock;
        this.optimistLockModified = true;
        this.optimistLockNull = false;
    }

    /**
     * Sets NULL optimist_lock of the GcxsProfileAccessConfig object
     */
    public void setNullOptimistLock() {
        this.optimistLock = 0L;
        this.optimistLockModified = true;
        this.optimistLockNull = true;
    }

    /**
     * Counts according to criteria and returns SUM of optimist_lock of the GcxsProfileAccessConfig object
     *
     * @param con JDBC Connection
     * @param criteria Criteria in SQL used to add the clause WHERE criteria
     * @throws java.sql.SQLException
     * @return double
     */
    public static double sumOptimistLock(java.sql.Connection con, String criteria) throws java.sql.SQLException {
        return sumByCriteria(con,criteria,"OPTIMIST_LOCK");
    }

    /**
     * Is NULL the optimist_lock field?
     *
     * @return boolean
     */
    public boolean isNullOptimistLock() {
        return this.optimistLockNull;
    }

    /**
     * Gets profile_accesss_config of the GcxsProfileAccessConfig object
     *
     * @return String
     */
    public String getProfileAccesssConfig() {
        if (this.profileAccesssConfig == null) {
            return "";
        } else {
        if (this.profileAccesssConfig.equals("null")) {
                return "";
        } else {
                return this.profileAccesssConfig;
        }
        }
    }

    /**
     * Sets profile_accesss_config of the GcxsProfileAccessConfig object
     * @param profileAccesssConfig Value to assign to this.profileAccesssConfig
     */
    public void setProfileAccesssConfig(String profileAccesssConfig) {
        this.profileAccesssConfig = profileAccesssConfig;
        this.profileAccesssConfigModified = true;
        this.profileAccesssConfigNull = false;
    }

    /**
     * Sets NULL profile_accesss_config of the GcxsProfileAccessConfig object
     */
    public void setNullProfileAccesssConfig() {
        this.profileAccesssConfig = null;
        this.profileAccesssConfigModified = true;
        this.profileAccesssConfigNull = true;
    }

    /**
     * Is NULL the profile_accesss_config field?
     *
     * @return boolean
     */
    public boolean isNullProfileAccesssConfig() {
        return this.profileAccesssConfigNull;
    }

    public GcxsProfileAccessConfig copy() {
        GcxsProfileAccessConfig copy = new GcxsProfileAccessConfig();
        if (this.profileIdNull) {
            copy.setNullProfileId();
        } else {
            copy.setProfileId(getProfileId());
        }
        if (this.createDateNull) {
            copy.setNullCreateDate();
        } else {
            copy.setCreateDateExtended(this.createDate);
        }
        if (this.updateDateNull) {
            copy.setNullUpdateDate();
        } else {
            copy.setUpdateDateExtended(this.updateDate);
        }
        if (this.updateUserNull) {
            copy.setNullUpdateUser();
        } else {
            copy.setUpdateUser(this.updateUser);
        }
        if (this.updateProgramNull) {
            copy.setNullUpdateProgram();
        } else {
            copy.setUpdateProgram(this.updateProgram);
        }
        if (this.optimistLockNull) {
            copy.setNullOptimistLock();
        } else {
            copy.setOptimistLock(getOptimistLock());
        }
        if (this.profileAccesssConfigNull) {
            copy.setNullProfileAccesssConfig();
        } else {
            copy.setProfileAccesssConfig(this.profileAccesssConfig);
        }
        return copy;
    }

    /**
     * Insert a row in the table GCXS_PROFILE_ACCESS_CONFIG
     *
     * @param con JDBC Connection
     */
    public boolean insert(java.sql.Connection con) throws java.sql.SQLException {
        java.sql.PreparedStatement stmt=null;
        int count=1;
        StringBuffer sbSQL=null;
        StringBuffer sbFields=new StringBuffer(113);
        StringBuffer sbValues=new StringBuffer(21);
        char separator=' ';

        if (this.profileIdModified) {
            sbFields.append(separator).append('"').append("PROFILE_ID").append('"');
            sbValues.append(separator).append('?');
            separator=',';
        }
        if (this.createDateModified) {
            sbFields.append(separator).append('"').append("CREATE_DATE").append('"');
            sbValues.append(separator).append('?');
            separator=',';
        }
        if (this.updateDateModified) {
            sbFields.append(separator).append('"').append("UPDATE_DATE").append('"');
            sbValues.append(separator).append('?');
            separator=',';
        }
        if (this.updateUserModified) {
            sbFields.append(separator).append('"').append("UPDATE_USER").append('"');
            sbValues.append(separator).append('?');
            separator=',';
        }
        if (this.updateProgramModified) {
            sbFields.append(separator).append('"').append("UPDATE_PROGRAM").append('"');
            sbValues.append(separator).append('?');
            separator=',';
        }
		if (this.profileAccesssConfigModified)  {
            sbFields.append(separator).append('"').append("PROFILE_ACCESSS_CONFIG").append('"');
            sbValues.append(separator).append('?');
            separator=',';
        }
		sbFields.append(separator).append('"').append("OPTIMIST_LOCK").append('"');
		sbValues.append(separator).append('?');
		separator=',';
        
        sbSQL=new StringBuffer(50+sbFields.length() + sbValues.length());
        sbSQL.append("INSERT INTO GCXS_PROFILE_ACCESS_CONFIG(").append(sbFields).append(") VALUES (").append(sbValues).append(")");
        try {
        		stmt = con.prepareStatement(sbSQL.toString());
			if (this.profileIdModified) {
				if (this.profileIdNull) {
					stmt.setNull(count, java.sql.Types.NUMERIC);
				} else {
					stmt.setLong(count, this.profileId);
				}
				count++;
			}
			if (this.createDateModified) {
				if (this.createDateNull) {
					stmt.setNull(count, java.sql.Types.DATE);
				} else {
					stmt.setTimestamp(count, new java.sql.Timestamp(this.createDate.getTime()));
				}
				count++;
			}
			if (this.updateDateModified) {
				if (this.updateDateNull) {
					stmt.setNull(count, java.sql.Types.DATE);
				} else {
					stmt.setTimestamp(count, new java.sql.Timestamp(this.updateDate.getTime()));
				}
				count++;
			}
			if (this.updateUserModified) {
				if (this.updateUserNull) {
					stmt.setNull(count, java.sql.Types.VARCHAR);
				} else {
					stmt.setString(count, this.updateUser);
				}
				count++;
			}
			if (this.updateProgramModified) {
				if (this.updateProgramNull) {
					stmt.setNull(count, java.sql.Types.VARCHAR);
				} else {
					stmt.setString(count, this.updateProgram);
				}
				count++;
			}
			if (this.profileAccesssConfigModified) {
				if (this.profileAccesssConfigNull) {
					stmt.setNull(count, java.sql.Types.LONGVARCHAR);
				} else {
					// placeholder; the real value is written by updateLong
					stmt.setString(count, "CB");
				}
				count++;
			}
			stmt.setLong(count, 1);
			this.setOptimistLock( 1);
			stmt.executeUpdate();
		} //try
           finally {              
               if (stmt != null) {
                   stmt.close();
               }
        }
       if (this.profileAccesssConfigModified) {
           updateLong(con);
       }
   return true;
    }

    /**
     * Update a row in the table GCXS_PROFILE_ACCESS_CONFIG
     *
     * @param con JDBC Connection
     * @throws java.sql.SQLException
     * @throws isf.persistence.GcgcCorruptedRegisterException
     */
    public boolean update(java.sql.Connection con)
    throws java.sql.SQLException
    , GcgcCorruptedRegisterException
    {
        java.sql.PreparedStatement stmt=null;
        StringBuffer sbFields=new StringBuffer(127);
        String strSQL=null;
        char separator=' ';
        int count=1;
        boolean currentModified=false;
        if (this.profileIdModified) {
            sbFields.append(separator).append("PROFILE_ID").append("=?");
            separator=',';
            currentModified=true;
        }
        if (this.createDateModified) {
            sbFields.append(separator).append("CREATE_DATE").append("=?");
            separator=',';
            currentModified=true;
        }
        if (this.updateDateModified) {
            sbFields.append(separator).append("UPDATE_DATE").append("=?");
            separator=',';
            currentModified=true;
        }
        if (this.updateUserModified) {
            sbFields.append(separator).append("UPDATE_USER").append("=?");
            separator=',';
            currentModified=true;
        }
        if (this.updateProgramModified) {
            sbFields.append(separator).append("UPDATE_PROGRAM").append("=?");
            separator=',';
            currentModified=true;
        }
		if (this.profileAccesssConfigModified)  {
			currentModified=true;
        }
		sbFields.append(separator).append("OPTIMIST_LOCK").append("=?");
		separator=',';
		long optimistLockNew=1;
        
        if (currentModified) {
            StringBuffer updateSQL=new StringBuffer(77+sbFields.length());
            updateSQL.append("UPDATE GCXS_PROFILE_ACCESS_CONFIG").append(" SET ").append(sbFields)
                     .append(" WHERE ").append("PROFILE_ID=? AND OPTIMIST_LOCK=?");
            strSQL=updateSQL.toString();
            try {
                		stmt = con.prepareStatement(strSQL);
			if (this.profileIdModified) {
				if (this.profileIdNull) {
					stmt.setNull(count, java.sql.Types.NUMERIC);
				} else {
					stmt.setLong(count, this.profileId);
				}
				count++;
			}
			if (this.createDateModified) {
				if (this.createDateNull) {
					stmt.setNull(count, java.sql.Types.DATE);
				} else {
					stmt.setTimestamp(count, new java.sql.Timestamp(this.createDate.getTime()));
				}
				count++;
			}
			if (this.updateDateModified) {
				if (this.updateDateNull) {
					stmt.setNull(count, java.sql.Types.DATE);
				} else {
					stmt.setTimestamp(count, new java.sql.Timestamp(this.updateDate.getTime()));
				}
				count++;
			}
			if (this.updateUserModified) {
				if (this.updateUserNull) {
					stmt.setNull(count, java.sql.Types.VARCHAR);
				} else {
					stmt.setString(count, this.updateUser);
				}
				count++;
			}
			if (this.updateProgramModified) {
				if (this.updateProgramNull) {
					stmt.setNull(count, java.sql.Types.VARCHAR);
				} else {
					stmt.setString(count, this.updateProgram);
				}
				count++;
			}
			if (this.profileAccesssConfigModified) {
			}
			if (this.optimistLock<99) {
				optimistLockNew=this.optimistLock+1;
			} else {
				optimistLockNew=1;
			}
			stmt.setLong(count, optimistLockNew);
			count++;
			stmt.setLong(count, this.profileId);
			count++;
			stmt.setLong(count, this.optimistLock);
                int updated = stmt.executeUpdate();
                if (updated == 0) {
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_PROFILE_ACCESS_CONFIG");
                }
            } //try
            finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
            if (this.profileAccesssConfigModified) {
                updateLong(con);
            }
            this.setOptimistLock(optimistLockNew);
        }
        return true;
    }
   
    /**
     * Deletes any row with the condition PROFILE_ID equal to this.profileId
     * and OPTIMIST_LOCK equal to this.optimistLock
     *
     * @param con JDBC Connection
     * @throws java.sql.SQLException
     * @throws isf.persistence.GcgcCorruptedRegisterException
     */
    public boolean delete(java.sql.Connection con)
    throws java.sql.SQLException
    , GcgcCorruptedRegisterException
    {
        String strSQL="DELETE FROM GCXS_PROFILE_ACCESS_CONFIG"
                      +" WHERE PROFILE_ID=? AND OPTIMIST_LOCK=?";
        java.sql.PreparedStatement stmt=null;
        int count=1;
        try {
        		stmt = con.prepareStatement(strSQL);
		stmt.setLong(count, this.profileId);
		count++;
		stmt.setLong(count, this.optimistLock);
            int updated = stmt.executeUpdate();
            if (updated == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_PROFILE_ACCESS_CONFIG");
            }
        } //try
        finally {              
            if (stmt != null) {
                stmt.close();
            }
        }
        
        return true;
        
    }

    /**
     * Load one row of the table GCXS_PROFILE_ACCESS_CONFIG
     *
     * @param con JDBC Connection
     * @param profileId Long
     * @throws java.sql.SQLException
     * @return a class with the table value else returns null
     */
    public static GcxsProfileAccessConfig read(java.sql.Connection con,long profileId) throws java.sql.SQLException {
        GcxsProfileAccessConfig result=new GcxsProfileAccessConfig();
        String sql="SELECT * FROM GCXS_PROFILE_ACCESS_CONFIG WHERE PROFILE_ID=?";
        java.sql.ResultSet rs=null;
        java.sql.PreparedStatement stmt=null;
        int count=1;
        stmt = con.prepareStatement(sql);
        try {
            stmt.setLong(count, profileId);
            count++;
            rs=stmt.executeQuery();
            if (rs.next()) {
                result.loadResultSet(rs);
            } else {
                result=null;
            }
        } finally {
            stmt.close();
        }
        return result;
    }

    /**
     * Load the properties with the value of the actual row of the resulset
     *
     * @throws java.sql.SQLException
     * @param rs JDBC ResultSet
     */
    public void loadResultSet(java.sql.ResultSet rs) throws java.sql.SQLException {
        this.profileId=rs.getLong("PROFILE_ID");
        this.profileIdNull=rs.wasNull();
        if (rs.getTimestamp("CREATE_DATE")!=null){
            this.createDate=new Date(rs.getTimestamp("CREATE_DATE").getTime());
        } else {
            this.createDate=null;
        }
        this.createDateNull=rs.wasNull();
        if (rs.getTimestamp("UPDATE_DATE")!=null){
            this.updateDate=new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        } else {
            this.updateDate=null;
        }
        this.updateDateNull=rs.wasNull();
        this.updateUser=rs.getString("UPDATE_USER");
        this.updateUserNull=rs.wasNull();
        this.updateProgram=rs.getString("UPDATE_PROGRAM");
        this.updateProgramNull=rs.wasNull();
        this.optimistLock=rs.getLong("OPTIMIST_LOCK");
        this.optimistLockNull=rs.wasNull();
        this.profileAccesssConfig=rs.getString("PROFILE_ACCESSS_CONFIG");
        this.profileAccesssConfigNull=rs.wasNull();
    }

    /**
     * Searchs for the table GCXS_PROFILE_ACCESS_CONFIG
     *
     * @param con JDBC Connection
     * @param where Criteria in SQL used to search
     * @param orderBy Criteria in SQL used to sort the resulting GcxsProfileAccessConfig
     * @throws java.sql.SQLException
     * @return a vector of GcxsProfileAccessConfig objects
     */
    public static Vector search(java.sql.Connection con,String where, String orderBy) throws java.sql.SQLException {
        String sql = "SELECT * FROM GCXS_PROFILE_ACCESS_CONFIG ";
        if ((where != null) && (where.trim().length()>0))  {
            sql = sql + "WHERE " + where + " ";
        }
        if ((orderBy!= null) && (orderBy.trim().length()>0))  {
            sql = sql + " ORDER BY "+orderBy + " ";
        }

        java.sql.Statement stmt = con.createStatement();
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sql);
            GcxsProfileAccessConfig element=null;
            Vector result=new Vector();
            while (rs.next()) {
                element=new GcxsProfileAccessConfig();
                element.loadResultSet(rs);
                result.addElement(element);
            }
            rs.close();
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Counts according to criteria and returns the number of rows as long
     *
     * @param con JDBC Connection
     * @param criteria Criteria in SQL used to add the clause WHERE criteria
     * @throws java.sql.SQLException
     * @return long
     */
    public static long countByCriteria(java.sql.Connection con,String criteria) throws java.sql.SQLException {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_PROFILE_ACCESS_CONFIG ";
        if ((criteria != null) && (criteria.trim().length()>0))  {
            sql = sql + "WHERE " + criteria + " ";
        }
        java.sql.Statement stmt =con.createStatement();
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sql);
            rs.next();
            long result=rs.getLong("RECORD_COUNT");
            rs.close();
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Count according column values SUM
     */
    private static double sumByCriteria(java.sql.Connection con,String criteria,String column) throws java.sql.SQLException {
        String sql = "SELECT SUM("+column+") AS SUMATORY FROM GCXS_PROFILE_ACCESS_CONFIG ";
        if ((criteria != null) && (criteria.trim().length()>0))  {
            sql = sql + "WHERE " + criteria + " ";
        }
        java.sql.Statement stmt = con.createStatement();
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sql);
            rs.next();
            double result=rs.getDouble("SUMATORY");
            rs.close();
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Count according column values SUM, MAX o MIN
     */
    private static Object functionByCriteria(java.sql.Connection con,String criteria,String column,String function) throws java.sql.SQLException {
        String sql = new StringBuffer().append("SELECT ").append(function)
                     .append("(").append(column).append(") AS CALCULATION FROM GCXS_PROFILE_ACCESS_CONFIG ").toString();
        if ((criteria != null) && criteria.trim().length()>0)  {
            sql = sql + "WHERE " + criteria + " ";
        }
        java.sql.Statement stmt = con.createStatement();
        try {
            java.sql.ResultSet rs = stmt.executeQuery(sql);
            Object elementReturned=null;
            if (rs.next()) {
                elementReturned=rs.getObject("CALCULATION");
                // Normalize numeric results to Double and timestamps to Date
                if (elementReturned instanceof java.math.BigDecimal) {
                    elementReturned=new Double( ((java.math.BigDecimal)elementReturned).doubleValue() );
                } else if (elementReturned instanceof java.sql.Timestamp) {
                    elementReturned=new Date( ((java.sql.Timestamp)elementReturned).getTime() );
                }
            }
            rs.close();
            return elementReturned;
        } finally {
            stmt.close();
        }
    }

    /**
     * Search the MAX value of a column according criteria
     */
    public static Object maxByCriteria(java.sql.Connection con,String criteria,String column) throws java.sql.SQLException {
        return functionByCriteria(con,criteria,column,"MAX");
    }

    /**
     * Search the MIN value of a column according criteria
     */
    public static Object minByCriteria(java.sql.Connection con,String criteria,String column) throws java.sql.SQLException {
        return functionByCriteria(con,criteria,column,"MIN");
    }

    /**
     * New Identifier value from the Sequence
     *
     * @throws java.sql.SQLException
     * @param con JDBC Connection
     */
    public void newId(java.sql.Connection con) throws java.sql.SQLException {
        String sql=null;
        java.sql.ResultSet rs=null;
        java.sql.PreparedStatement pstmt=null;
        java.sql.Statement stmt=null;
        long newId=0;
        try {
            stmt = con.createStatement();
            rs = stmt.executeQuery("SELECT SEC_GCXS_PROFILEACCESSCONFIG.NEXTVAL FROM DUAL");
            if (rs.next()) {
                newId=rs.getLong(1);
                this.setProfileId(newId);
            } //if rs.next()
            rs.close();
        } //try
        finally {
            if (stmt != null) stmt.close();
        }
    }

    /**
     * New Identifier value from the Sequence
     *
     * @throws java.sql.SQLException
     */
    public void newId() throws java.sql.SQLException {
        Pool pool = Pool.getInstance();
        java.sql.Connection conex=null;
        try {
            conex = pool.getConnection();
            newId(conex);
        } finally {
            if (conex != null) pool.freeConnection(conex);
        }
    }
    
    /**
     * Update the LONG value in the database
     *
     * @param con JDBC Connection
     * @throws java.sql.SQLException
     */ 
    public void updateLong(Connection con) throws java.sql.SQLException
    {
    	PreparedStatement ps = con.prepareStatement("UPDATE GCXS_PROFILE_ACCESS_CONFIG SET PROFILE_ACCESSS_CONFIG = ? WHERE PROFILE_ID = ?");
    	try
    	{
	    	if (this.profileAccesssConfigNull)
	    		ps.setNull(1, java.sql.Types.LONGVARCHAR);
	    	else
	    		ps.setCharacterStream(1, new StringReader(this.profileAccesssConfig), this.profileAccesssConfig.length());
	    	ps.setLong(2, this.profileId);
	    	ps.executeUpdate();
    	}
    	finally
    	{
    		ps.close();
    	}
    }
    
}
