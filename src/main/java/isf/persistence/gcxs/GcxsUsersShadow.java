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
import java.util.Vector;

public class GcxsUsersShadow {

	/** Create Date */
	private Date createDate;

	private boolean createDateNull = true;

	private boolean createDateModified = false;


	/** Last Update Date */
	private Date updateDate;

	private boolean updateDateNull = true;

	private boolean updateDateModified = false;


	/** Last Update User Id */
	private String updateUser;

	private boolean updateUserNull = true;

	private boolean updateUserModified = false;


	/** Last update program */
	private String updateProgram;

	private boolean updateProgramNull = true;

	private boolean updateProgramModified = false;


	/** Optimistic Lock Column */
	private long optimistLock;

	private boolean optimistLockNull = true;

	private boolean optimistLockModified = false;


	/** USER_ID */
	private long userId;

	private boolean userIdNull = true;

	private boolean userIdModified = false;


	/** ORGANIZATION_ID */
	private long organizationId;

	private boolean organizationIdNull = true;

	private boolean organizationIdModified = false;


	/** RACF_USERS_CODE */
	private String racfUsersCode;

	private boolean racfUsersCodeNull = true;

	private boolean racfUsersCodeModified = false;


	/** ORGANIZATION_ADMIN */
	private boolean organizationAdmin;

	private boolean organizationAdminNull = true;

	private boolean organizationAdminModified = false;


	/** NAME */
	private String name;

	private boolean nameNull = true;

	private boolean nameModified = false;


	/** Gets CREATE_DATE */
	public Date getCreateDate() {
    
		 return createDate;
	
	}

	/** Sets CREATE_DATE */
	public void setCreateDate(Date value) {

	    createDate = SQLLanguageHelper.simpleDateWithoutTime(value);
	    createDateModified = true;
	    createDateNull = false;

	}

	/** Sets CREATE_DATE */
	public void setCreateDateExtended(Date value) {

	    createDate = value;
	    createDateModified = true;
	    createDateNull = false;

	}

	/** Sets CREATE_DATE to null */
	public void setNullCreateDate() {
		
		createDate = null;
		createDateModified = true;
		createDateNull = true;
		
	}

	/** returns true if CREATE_DATE is null */
	public boolean isNullCreateDate() {

		return createDateNull;

	}

	/** Gets UPDATE_DATE */
	public Date getUpdateDate() {
    
		 return updateDate;
	
	}

	/** Sets UPDATE_DATE */
	public void setUpdateDate(Date value) {

	    updateDate = SQLLanguageHelper.simpleDateWithoutTime(value);
	    updateDateModified = true;
	    updateDateNull = false;

	}

	/** Sets UPDATE_DATE */
	public void setUpdateDateExtended(Date value) {

	    updateDate = value;
	    updateDateModified = true;
	    updateDateNull = false;

	}

	/** Sets UPDATE_DATE to null */
	public void setNullUpdateDate() {
		
		updateDate = null;
		updateDateModified = true;
		updateDateNull = true;
		
	}

	/** returns true if UPDATE_DATE is null */
	public boolean isNullUpdateDate() {

		return updateDateNull;

	}

	/** Gets UPDATE_USER */
	public String getUpdateUser() {

		if (updateUser == null)

			return "";

		else if (updateUser.equals("null"))

			return "";

		else

		return updateUser;

	}

	/** Sets UPDATE_USER */
	public void setUpdateUser(String value) {

		updateUser = value;
		updateUserModified = true;
		updateUserNull = false;

	}

	/** Sets UPDATE_USER to null */
	public void setNullUpdateUser() {
		
		updateUser = null;
		updateUserModified = true;
		updateUserNull = true;
		
	}

	/** returns true if UPDATE_USER is null */
	public boolean isNullUpdateUser() {

		return updateUserNull;

	}

	/** Gets UPDATE_PROGRAM */
	public String getUpdateProgram() {

		if (updateProgram == null)

			return "";

		else if (updateProgram.equals("null"))

			return "";

		else

		return updateProgram;

	}

	/** Sets UPDATE_PROGRAM */
	public void setUpdateProgram(String value) {

		updateProgram = value;
		updateProgramModified = true;
		updateProgramNull = false;

	}

	/** Sets UPDATE_PROGRAM to null */
	public void setNullUpdateProgram() {
		
		updateProgram = null;
		updateProgramModified = true;
		updateProgramNull = true;
		
	}

	/** returns true if UPDATE_PROGRAM is null */
	public boolean isNullUpdateProgram() {

		return updateProgramNull;

	}

	/** Gets OPTIMIST_LOCK */
	public long getOptimistLock() {
    
		 return optimistLock;
	
	}

	/** Sets OPTIMIST_LOCK */
	public void setOptimistLock(long value) {

	    optimistLock = value;
	    optimistLockModified = true;
	    optimistLockNull = false;

	}

	/** Sets OPTIMIST_LOCK to null */
	public void setNullOptimistLock() {
		
		optimistLock = 0;
		optimistLockModified = true;
		optimistLockNull = true;
		
	}

	/** returns summatory of all OPTIMIST_LOCK for this table */
	public static double sumOptimistLock(Connection con, String criteria) throws java.sql.SQLException {

		return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
	    
	}

	/** returns true if OPTIMIST_LOCK is null */
	public boolean isNullOptimistLock() {

		return optimistLockNull;

	}

	/** Gets USER_ID */
	public long getUserId() {
    
		 return userId;
	
	}

	/** Sets USER_ID */
	public void setUserId(long value) {

	    userId = value;
	    userIdModified = true;
	    userIdNull = false;

	}

	/** Sets USER_ID to null */
	public void setNullUserId() {
		
		userId = 0;
		userIdModified = true;
		userIdNull = true;
		
	}

	/** returns summatory of all USER_ID for this table */
	public static double sumUserId(Connection con, String criteria) throws java.sql.SQLException {

		return sumByCriteria(con, criteria, "USER_ID");
	    
	}

	/** returns true if USER_ID is null */
	public boolean isNullUserId() {

		return userIdNull;

	}

	/** Gets ORGANIZATION_ID */
	public long getOrganizationId() {
    
		 return organizationId;
	
	}

	/** Sets ORGANIZATION_ID */
	public void setOrganizationId(long value) {

	    organizationId = value;
	    organizationIdModified = true;
	    organizationIdNull = false;

	}

	/** Sets ORGANIZATION_ID to null */
	public void setNullOrganizationId() {
		
		organizationId = 0;
		organizationIdModified = true;
		organizationIdNull = true;
		
	}

	/** returns summatory of all ORGANIZATION_ID for this table */
	public static double sumOrganizationId(Connection con, String criteria) throws java.sql.SQLException {

		return sumByCriteria(con, criteria, "ORGANIZATION_ID");
	    
	}

	/** returns true if ORGANIZATION_ID is null */
	public boolean isNullOrganizationId() {

		return organizationIdNull;

	}

	/** Gets RACF_USERS_CODE */
	public String getRacfUsersCode() {

		if (racfUsersCode == null)

			return "";

		else if (racfUsersCode.equals("null"))

			return "";

		else

		return racfUsersCode;

	}

	/** Sets RACF_USERS_CODE */
	public void setRacfUsersCode(String value) {

		racfUsersCode = value;
		racfUsersCodeModified = true;
		racfUsersCodeNull = false;

	}

	/** Sets RACF_USERS_CODE to null */
	public void setNullRacfUsersCode() {
		
		racfUsersCode = null;
		racfUsersCodeModified = true;
		racfUsersCodeNull = true;
		
	}

	/** returns true if RACF_USERS_CODE is null */
	public boolean isNullRacfUsersCode() {

		return racfUsersCodeNull;

	}

	/** Gets ORGANIZATION_ADMIN */
	public boolean getOrganizationAdmin() {
    
		 return organizationAdmin;
	
	}

	/** Sets ORGANIZATION_ADMIN */
	public void setOrganizationAdmin(boolean value) {

	    organizationAdmin = value;
	    organizationAdminModified = true;
	    organizationAdminNull = false;

	}

	/** Sets ORGANIZATION_ADMIN to null */
	public void setNullOrganizationAdmin() {
		
		organizationAdmin = false;
		organizationAdminModified = true;
		organizationAdminNull = true;
		
	}

	/** returns summatory of all ORGANIZATION_ADMIN for this table */
	public static double sumOrganizationAdmin(Connection con, String criteria) throws java.sql.SQLException {

		return sumByCriteria(con, criteria, "ORGANIZATION_ADMIN");
	    
	}

	/** returns true if ORGANIZATION_ADMIN is null */
	public boolean isNullOrganizationAdmin() {

		return organizationAdminNull;

	}

	/** Gets NAME */
	public String getName() {

		if (name == null)

			return "";

		else if (name.equals("null"))

			return "";

		else

		return name;

	}

	/** Sets NAME */
	public void setName(String value) {

		name = value;
		nameModified = true;
		nameNull = false;

	}

	/** Sets NAME to null */
	public void setNullName() {
		
		name = null;
		nameModified = true;
		nameNull = true;
		
	}

	/** returns true if NAME is null */
	public boolean isNullName() {

		return nameNull;

	}

	/**
	 * Generate a copy of this register
	 * 
	 * @return a copy of this register
	 */
	public GcxsUsersShadow copy () {

		GcxsUsersShadow copyRegister = new GcxsUsersShadow();

	    	if (createDateNull) {

				copyRegister.setNullCreateDate();

			} else {

				copyRegister.setCreateDateExtended(createDate);

			}
	    	if (updateDateNull) {

				copyRegister.setNullUpdateDate();

			} else {

				copyRegister.setUpdateDateExtended(updateDate);

			}
	    	if (updateUserNull) {

				copyRegister.setNullUpdateUser();

			} else {

				copyRegister.setUpdateUser(updateUser);

			}
	    	if (updateProgramNull) {

				copyRegister.setNullUpdateProgram();

			} else {

				copyRegister.setUpdateProgram(updateProgram);

			}
	    	if (optimistLockNull) {

				copyRegister.setNullOptimistLock();

			} else {

				copyRegister.setOptimistLock(getOptimistLock());

			}
	    	if (userIdNull) {

				copyRegister.setNullUserId();

			} else {

				copyRegister.setUserId(getUserId());

			}
	    	if (organizationIdNull) {

				copyRegister.setNullOrganizationId();

			} else {

				copyRegister.setOrganizationId(getOrganizationId());

			}
	    	if (racfUsersCodeNull) {

				copyRegister.setNullRacfUsersCode();

			} else {

				copyRegister.setRacfUsersCode(racfUsersCode);

			}
	    	if (organizationAdminNull) {

				copyRegister.setNullOrganizationAdmin();

			} else {

				copyRegister.setOrganizationAdmin(getOrganizationAdmin());

			}
	    	if (nameNull) {

				copyRegister.setNullName();

			} else {

				copyRegister.setName(name);

			}

		return copyRegister;

	}


	/**
	 * Insert this application register into the data base
	 *
     * @param con the database connection
     * @return <code>true</code>
     * @exception java.sql.SQLException error in data base action.
	 */
	public boolean insert(Connection con) throws java.sql.SQLException {

	    StringBuffer columns = new StringBuffer(149);
	    StringBuffer values = new StringBuffer(30);
	    char comma = ' ';
		if (createDateModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("CREATE_DATE");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}
		if (updateDateModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("UPDATE_DATE");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}
		if (updateUserModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("UPDATE_USER");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}
		if (updateProgramModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("UPDATE_PROGRAM");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}
		if (userIdModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("USER_ID");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}
		if (organizationIdModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("ORGANIZATION_ID");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}
		if (racfUsersCodeModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("RACF_USERS_CODE");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}
		if (organizationAdminModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("ORGANIZATION_ADMIN");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}
		if (nameModified) {

			
			columns.append(comma);
			columns.append('"');
			columns.append("NAME");
			columns.append('"');
			values.append(comma);
   
			values.append('?');

		comma = ',';

		}

		// Optimistic Lock Column
		
		columns.append(comma);
		columns.append('"');
		columns.append("OPTIMIST_LOCK");
		columns.append('"');
		values.append(comma);

		values.append('?');

		comma = ',';

	    StringBuffer statement = new StringBuffer(41 + columns.length() + values.length());
	    statement.append("INSERT INTO ");
	    statement.append("GCXS_USERS_SHADOW");
	    statement.append('(');
	    statement.append(columns);
	    statement.append(") VALUES (");
	    statement.append(values);
	    statement.append(')');
	    PreparedStatement ps = null;
	    int fieldNumber = 1;

		try {

			ps = con.prepareStatement(statement.toString());

			if (createDateModified) {

				if (createDateNull) {

					ps.setNull(fieldNumber++, java.sql.Types.DATE);

				} else {

					ps.setTimestamp(fieldNumber++, new java.sql.Timestamp(createDate.getTime()));

				}

			}

			if (updateDateModified) {

				if (updateDateNull) {

					ps.setNull(fieldNumber++, java.sql.Types.DATE);

				} else {

					ps.setTimestamp(fieldNumber++, new java.sql.Timestamp(updateDate.getTime()));

				}

			}

			if (updateUserModified) {

				if (updateUserNull) {

					ps.setNull(fieldNumber++, java.sql.Types.VARCHAR);

				} else {

					ps.setString(fieldNumber++, this.updateUser);

				}

			}

			if (updateProgramModified) {

				if (updateProgramNull) {

					ps.setNull(fieldNumber++, java.sql.Types.VARCHAR);

				} else {

					ps.setString(fieldNumber++, this.updateProgram);

				}

			}

			if (userIdModified) {

				if (userIdNull) {

					ps.setNull(fieldNumber++, java.sql.Types.NUMERIC);

				} else {

					ps.setLong(fieldNumber++, this.userId);

				}

			}

			if (organizationIdModified) {

				if (organizationIdNull) {

					ps.setNull(fieldNumber++, java.sql.Types.NUMERIC);

				} else {

					ps.setLong(fieldNumber++, this.organizationId);

				}

			}

			if (racfUsersCodeModified) {

				if (racfUsersCodeNull) {

					ps.setNull(fieldNumber++, java.sql.Types.VARCHAR);

				} else {

					ps.setString(fieldNumber++, this.racfUsersCode);

				}

			}

			if (organizationAdminModified) {

				if (organizationAdminNull) {

					ps.setNull(fieldNumber++, java.sql.Types.NUMERIC);

				} else {

					if (this.organizationAdmin) {

						ps.setInt(fieldNumber++, 1);

					} else {

						ps.setInt(fieldNumber++, 0);

					}
				}

			}

			if (nameModified) {

				if (nameNull) {

					ps.setNull(fieldNumber++, java.sql.Types.VARCHAR);

				} else {

					ps.setString(fieldNumber++, this.name);

				}

			}

			// Optimistic Lock Column
			
			ps.setLong(fieldNumber++,	(long)1);
			this.setOptimistLock((long)1);

			ps.executeUpdate();

		} finally {

			if (ps != null)

				ps.close();

		}

		return true;

	}


	/**
	 * Update this application register in the data base
	 *
     * @param con the database connection
     * @return <code>true</code>
     * @exception java.sql.SQLException error in data base action.
     * @exception isf.persistence.GcgcCorruptedRegisterException Optimist Lock ERROR
	 */
	public boolean update(Connection con) throws java.sql.SQLException, GcgcCorruptedRegisterException {

		// There aren't modified fields
		boolean isToUpdate = false;

	    StringBuffer columns = new StringBuffer(169);
	    char comma = ' ';

		if (createDateModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("CREATE_DATE");
			columns.append("=?");
			comma = ',';

	    	}

		if (updateDateModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("UPDATE_DATE");
			columns.append("=?");
			comma = ',';

	    	}

		if (updateUserModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("UPDATE_USER");
			columns.append("=?");
			comma = ',';

	    	}

		if (updateProgramModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("UPDATE_PROGRAM");
			columns.append("=?");
			comma = ',';

	    	}

		if (userIdModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("USER_ID");
			columns.append("=?");
			comma = ',';

	    	}

		if (organizationIdModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("ORGANIZATION_ID");
			columns.append("=?");
			comma = ',';

	    	}

		if (racfUsersCodeModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("RACF_USERS_CODE");
			columns.append("=?");
			comma = ',';

	    	}

		if (organizationAdminModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("ORGANIZATION_ADMIN");
			columns.append("=?");
			comma = ',';

	    	}

		if (nameModified) {

			isToUpdate = true;
			columns.append(comma);
			columns.append("NAME");
			columns.append("=?");
			comma = ',';

	    	}

		// Optimistic Lock Column
		columns.append(comma);
		columns.append("OPTIMIST_LOCK");
		columns.append("=?");

		comma = ',';

		if (!isToUpdate) {

			// There aren't modified fields
			// Do nothing
			return true;

		} else {

		    StringBuffer statement = new StringBuffer(65 + columns.length());
		    statement.append("UPDATE ");
		    statement.append("GCXS_USERS_SHADOW");
		    statement.append(' ');
		    statement.append("SET");
		    statement.append(' ');
		    statement.append(columns);
	 	    statement.append(" WHERE ");
	 	    statement.append("USER_ID");
			statement.append("=?");
	 	    statement.append(" AND ");
	 	    statement.append("OPTIMIST_LOCK");
			statement.append("=?");
		    PreparedStatement ps = null;
		    int fieldNumber = 1;
		    long nextVal;

			try {

				ps = con.prepareStatement(statement.toString());

				if (createDateModified) {

					if (createDateNull) {

						ps.setNull(fieldNumber++, java.sql.Types.DATE);

					} else {

						ps.setTimestamp(fieldNumber++, new java.sql.Timestamp(createDate.getTime()));

					}

				}

				if (updateDateModified) {

					if (updateDateNull) {

						ps.setNull(fieldNumber++, java.sql.Types.DATE);

					} else {

						ps.setTimestamp(fieldNumber++, new java.sql.Timestamp(updateDate.getTime()));

					}

				}

				if (updateUserModified) {

					if (updateUserNull) {

						ps.setNull(fieldNumber++, java.sql.Types.VARCHAR);

					} else {

						ps.setString(fieldNumber++, this.updateUser);

					}

				}

				if (updateProgramModified) {

					if (updateProgramNull) {

						ps.setNull(fieldNumber++, java.sql.Types.VARCHAR);

					} else {

						ps.setString(fieldNumber++, this.updateProgram);

					}

				}

				if (userIdModified) {

					if (userIdNull) {

						ps.setNull(fieldNumber++, java.sql.Types.NUMERIC);

					} else {

						ps.setLong(fieldNumber++, this.userId);

					}

				}

				if (organizationIdModified) {

					if (organizationIdNull) {

						ps.setNull(fieldNumber++, java.sql.Types.NUMERIC);

					} else {

						ps.setLong(fieldNumber++, this.organizationId);

					}

				}

				if (racfUsersCodeModified) {

					if (racfUsersCodeNull) {

						ps.setNull(fieldNumber++, java.sql.Types.VARCHAR);

					} else {

						ps.setString(fieldNumber++, this.racfUsersCode);

					}

				}

				if (organizationAdminModified) {

					if (organizationAdminNull) {

						ps.setNull(fieldNumber++, java.sql.Types.NUMERIC);

					} else {

						if (this.organizationAdmin) {

							ps.setInt(fieldNumber++, 1);

						} else {

							ps.setInt(fieldNumber++, 0);

						}
					}

				}

				if (nameModified) {

					if (nameNull) {

						ps.setNull(fieldNumber++, java.sql.Types.VARCHAR);

					} else {

						ps.setString(fieldNumber++, this.name);

					}

				}

				// Optimistic Lock Column.
				
				if (this.optimistLock < 99)

					nextVal = this.optimistLock + 1;

				else

					nextVal = 1;

				ps.setLong(fieldNumber++,	nextVal);

				ps.setLong(fieldNumber++,	this.userId);

				ps.setLong(fieldNumber++,	this.optimistLock);

				if (ps.executeUpdate() == 0) {

					throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_USERS_SHADOW");
			
				}

			} finally {

				if (ps != null)

					ps.close();

			}

			this.setOptimistLock(nextVal);

			return true;

		}	

	}


	/**
	 * Delete this application register from the data base
	 *
     * @param con the database connection
     * @return <code>true</code>
     * @exception java.sql.SQLException error in data base action.
     * @exception isf.persistence.GcgcCorruptedRegisterException Optimist Lock ERROR
	 */
	public boolean delete(Connection con) throws java.sql.SQLException, GcgcCorruptedRegisterException {

		String statement = "DELETE FROM GCXS_USERS_SHADOW WHERE USER_ID=? AND OPTIMIST_LOCK=?";

	    PreparedStatement ps = null;
	    int fieldNumber = 1;

		try {

			ps = con.prepareStatement(statement);

			ps.setLong(fieldNumber++,	this.userId);
			ps.setLong(fieldNumber++,	this.optimistLock);

			if (ps.executeUpdate() == 0) {

				throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_USERS_SHADOW");
			
			}

		} finally {

			if (ps != null)

				ps.close();

		}

		return true;

	}

    /**
     * Find this register in the data base.
     *
     * @param con the database connection
     * @param userId the USER_ID to look for
     * @return the register found, or <code>null</code> if there is none
     * @exception java.sql.SQLException an error has ocurred executing data base
	 * actions
     */
    public static GcxsUsersShadow read(Connection con, long userId) throws java.sql.SQLException {
    	
    	GcxsUsersShadow instancia = new GcxsUsersShadow();
		String statement = "SELECT * FROM GCXS_USERS_SHADOW WHERE USER_ID=?";
		PreparedStatement ps = null;
		int fieldNumber = 1;
	
		ps = con.prepareStatement(statement);
	
		try {
			ps.setLong(fieldNumber++,	userId);
	
			ResultSet rs = ps.executeQuery();
	
			if (rs.next())

				instancia.loadResultSet(rs);

			else

				instancia = null;
		} finally {
			ps.close();
		}
	
		return instancia;

	}

	/**
	 * Loads this register with the cursors actual values
	 *
     * @param rs the positioned result set
     * @exception java.sql.SQLException error in register fields load.
	 */
	public void loadResultSet(ResultSet rs) throws java.sql.SQLException {

        if (rs.getTimestamp("CREATE_DATE") != null)
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate = null;

		this.createDateNull = rs.wasNull();

        if (rs.getTimestamp("UPDATE_DATE") != null)
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate = null;

		this.updateDateNull = rs.wasNull();
		this.updateUser = rs.getString("UPDATE_USER");

		this.updateUserNull = rs.wasNull();
		this.updateProgram = rs.getString("UPDATE_PROGRAM");

		this.updateProgramNull = rs.wasNull();
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");

		this.optimistLockNull = rs.wasNull();
		this.userId = rs.getLong("USER_ID");

		this.userIdNull = rs.wasNull();
		this.organizationId = rs.getLong("ORGANIZATION_ID");

		this.organizationIdNull = rs.wasNull();
		this.racfUsersCode = rs.getString("RACF_USERS_CODE");

		this.racfUsersCodeNull = rs.wasNull();
		this.organizationAdmin = rs.getBoolean("ORGANIZATION_ADMIN");

		this.organizationAdminNull = rs.wasNull();
		this.name = rs.getString("NAME");

		this.nameNull = rs.wasNull();

	}

    /**
     * Search for this register in the data base
     *
	 * @param con the database connection
     * @param criteria specifies the where part condition
     * @param orderClause order by part condition
     * @return GcxsUsersShadow vector with the registers that satisfied the
	 * searching conditions
     * @exception java.sql.SQLException error in data base action.
     */
    public static Vector search(Connection con, String criteria, String orderClause) throws java.sql.SQLException {

		String statement = "SELECT * FROM GCXS_USERS_SHADOW ";

		if ((criteria != null) && (criteria.trim().length() > 0))

			statement = statement + "WHERE " + criteria + " ";

		if ((orderClause != null) && (orderClause.trim().length() > 0))

			statement = statement + " ORDER BY " + orderClause + " ";

		Statement stmt = con.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(statement);
			Vector results = new Vector();
			GcxsUsersShadow instancia;

			while (rs.next()) {

				instancia = new GcxsUsersShadow();
				instancia.loadResultSet(rs);
				results.addElement(instancia);

			}

			rs.close();

			return results;
		} finally {
			stmt.close();
		}

	}

	/**
	 * Counts the amount of records that satisfies the criteria parameter's condition
	 *
	 * @param con The actual database connection
	 * @param criteria the structured criteria condition
	 * @return the records count
	 * @throws java.sql.SQLException error in data access
	 */
	public static long countByCriteria(Connection con, String criteria) throws java.sql.SQLException {

		String statement = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_USERS_SHADOW ";

		if ((criteria != null) && (criteria.trim().length() > 0))

			statement = statement + "WHERE " + criteria + " ";

		Statement stmt = con.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(statement);

			rs.next();

			long result = rs.getLong("RECORD_COUNT");

			rs.close();

			return result;
		} finally {
			stmt.close();
		}

	}

	/**
	 * Calculates the summatory for the desired field, using the criteria field
	 * imposing a restriction to the records set.
	 *
	 * @param criteria the structured criteria condition
	 * @param field the identifier String representation of the field
	 * @return the summatory of the desired field
	 * @throws java.sql.SQLException error in data access
	 */
	private static double sumByCriteria(Connection con, String criteria, String field) throws java.sql.SQLException {

		String statement = "SELECT SUM(" + field + ") AS SUMATORY FROM GCXS_USERS_SHADOW ";

		if ((criteria != null) && (criteria.trim().length() > 0))

			statement = statement + "WHERE " + criteria + " ";

		Statement stmt = con.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(statement);

			rs.next();

			double result = rs.getDouble("SUMATORY");

			rs.close();

			return result;
		} finally {
			stmt.close();
		}

	}

	/**
	 * Calculates the function for the desired field, using the criteria field
	 * imposing a restriction to the records set.
	 *
	 * @param criteria the structured criteria condition
	 * @param field the identifier String representation of the field
	 * @param function the String representation of function
	 * @return the function result of the desired field
	 * @throws java.sql.SQLException error in data access
	 */
	private static Object functionByCriteria(Connection con, String criteria, String field, String function) throws java.sql.SQLException {

		String statement = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCXS_USERS_SHADOW ";

		if ((criteria != null) && (criteria.trim().length() > 0))

			statement = statement + "WHERE " + criteria + " ";

		Statement stmt = con.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(statement);
			Object result = null;

			if (rs.next()) {

				result = rs.getObject("CALCULATION");

				if (result instanceof BigDecimal) {

					result = new Double(((BigDecimal) result).doubleValue());
			
				} else if (result instanceof java.sql.Timestamp) {

					result = new Date(((java.sql.Timestamp) result).getTime());

				}

			}

			rs.close();

			return result;
		} finally {
			stmt.close();
		}

	}

	/**
	 * Calculates the maximun value for the desired field, using the criteria
	 * field imposing a restriction to the records set.
	 *
	 * @param criteria the structured criteria condition
	 * @param field the identifier String representation of the field
	 * @return the maximun value of the desired field
	 * @throws java.sql.SQLException error in data access
	 */
	public static Object maxByCriteria(Connection con, String criteria, String field) throws java.sql.SQLException {

		return functionByCriteria(con, criteria, field, "MAX");

	}

	/**
	 * Calculates the minimun value for the desired field, using the criteria
	 * field imposing a restriction to the records set.
	 *
	 * @param criteria the structured criteria condition
	 * @param field the identifier String representation of the field
	 * @return the minimun value of the desired field
	 * @throws java.sql.SQLException error in data access
	 */
	public static Object minByCriteria(Connection con, String criteria, String field) throws java.sql.SQLException {

		return functionByCriteria(con, criteria, field, "MIN");

	}

	/**
	 * Assigns the next USER_ID taken from the SEC_GCXS_USERSSHADOW sequence.
	 * 
	 * @param con the database connection
	 */
	public void newId (Connection con)  throws java.sql.SQLException {

		Statement st = null;
		ResultSet result = null;
		
		try {

			st = con.createStatement();
			result = st.executeQuery("SELECT SEC_GCXS_USERSSHADOW.NEXTVAL FROM DUAL");
			
			if (result.next()) {
			
				setUserId (result.getLong(1));
			
			}

			result.close();			
			
		} finally {
		
			if (st != null) {
			
				st.close();
			}
		}
	}
	
	/**
	 * Assigns the next USER_ID using a connection taken from the pool.
	 */
	public void newId () throws java.sql.SQLException {

		Pool pool = Pool.getInstance();
		Connection con = null;
		
		try {

			con = pool.getConnection();
			newId (con);
			
		} finally {

			if (con != null) {

				pool.freeConnection (con);
			
			}
		}
	}

}
