package isf.persistence.gcqs;

import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.ResultSet;

/**
 *  Entity persistent handler for table GCQS_USER_MODULE.
 */
public class GcqsUserModule {

	private static final String SQL_INSERT_ALL =
		"INSERT INTO GCQS_USER_MODULE(" +
		"USER_ID" + "," +
		"MODULE_ID" + "," +
		"CREATE_DATE" + "," +
		"UPDATE_DATE" + "," +
		"UPDATE_USER" + "," +
		"UPDATE_PROGRAM" + "," +
		"OPTIMIST_LOCK" +
		") VALUES(?,?,?,?,?,?,?)";

	private static final String SQL_DELETE = 
		"DELETE FROM GCQS_USER_MODULE WHERE " +
		"USER_ID=? AND " +
		"MODULE_ID=? AND " +
		"OPTIMIST_LOCK=?";

	private static final String SQL_READ = 
		"SELECT " +
			"* " + 
		"FROM GCQS_USER_MODULE " +
		"WHERE " +
			"USER_ID=? AND " +
			"MODULE_ID=?";

            /**
	* The current value of field USER_ID.
	*/
	private long userId;

	/**
	* The current value of field MODULE_ID.
	*/
	private long moduleId;

	/**
	* The current value of field CREATE_DATE.
	*/
	private java.sql.Date createDate;

	/**
	* The current value of field UPDATE_DATE.
	*/
	private java.sql.Date updateDate;

	/**
	* The current value of field UPDATE_USER.
	*/
	private String updateUser;

	/**
	* The current value of field UPDATE_PROGRAM.
	*/
	private String updateProgram;

	/**
	* The current value of field OPTIMIST_LOCK.
	*/
	private long optimistLock;



	/*
	* Serialized nullity and modificator information.
	*/
	private byte __flagsNul = (byte) 0xff;
	private byte __flagsMod = (byte) 0;

	/**
	* The nullity and modificator flag masks.
	*/
	private static final long __mfld_userId = 0x1L;
	private static final long __mfld_moduleId = 0x2L;
	private static final long __mfld_createDate = 0x4L;
	private static final long __mfld_updateDate = 0x8L;
	private static final long __mfld_updateUser = 0x10L;
	private static final long __mfld_updateProgram = 0x20L;
	private static final long __mfld_optimistLock = 0x40L;

        /**
          * Gets the userId attribute.
          * 
          *   The user associated to the module.
          *   
          * @return the userId attribute.
          */
        public long getUserId() {
        	return (this.userId);
        }

	/**
          * Sets the userId attribute.
          *
          *   The user associated to the module.
          *   
          * @param userId the value to set.
          */
        public void setUserId(long userId) {
        	this.userId = userId;
        	this.__flagsMod |= __mfld_userId;
        	this.__flagsNul &= ~__mfld_userId;
        }

	/**
	 * Sets the userId attribute to null.
         *
         *   The user associated to the module.
         *   
	 */
	public void setNullUserId() {
		this.userId = 0;
		this.__flagsMod |= __mfld_userId;
		this.__flagsNul |= __mfld_userId;
	}

	/**
	 * Returns the sum of the values of the user id field.
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
         * @return the sum of the values of the user id field
	 */
	public static double sumUserId(java.sql.Connection c, String where) throws java.sql.SQLException {
		return sumByCriteria(c, where, "USER_ID");
	}

	/**
         * Checks if the userId attribute is null.
         *
         *   The user associated to the module.
         *   
         * @return True if the userId attribute is null.
         */
	public boolean isNullUserId() {
		return (((this.__flagsNul & __mfld_userId) != 0));
	}



        /**
          * Gets the moduleId attribute.
          * 
          *   The module associated to the user.
          *   
          * @return the moduleId attribute.
          */
        public long getModuleId() {
        	return (this.moduleId);
        }

	/**
          * Sets the moduleId attribute.
          *
          *   The module associated to the user.
          *   
          * @param moduleId the value to set.
          */
        public void setModuleId(long moduleId) {
        	this.moduleId = moduleId;
        	this.__flagsMod |= __mfld_moduleId;
        	this.__flagsNul &= ~__mfld_moduleId;
        }

	/**
	 * Sets the moduleId attribute to null.
         *
         *   The module associated to the user.
         *   
	 */
	public void setNullModuleId() {
		this.moduleId = 0;
		this.__flagsMod |= __mfld_moduleId;
		this.__flagsNul |= __mfld_moduleId;
	}

	/**
	 * Returns the sum of the values of the module id field.
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
         * @return the sum of the values of the module id field
	 */
	public static double sumModuleId(java.sql.Connection c, String where) throws java.sql.SQLException {
		return sumByCriteria(c, where, "MODULE_ID");
	}

	/**
         * Checks if the moduleId attribute is null.
         *
         *   The module associated to the user.
         *   
         * @return True if the moduleId attribute is null.
         */
	public boolean isNullModuleId() {
		return (((this.__flagsNul & __mfld_moduleId) != 0));
	}



        /**
          * Gets the createDate attribute.
          * 
          *   The date in which this field was created.
          *   
          * @return the createDate attribute.
          */
        public java.sql.Date getCreateDate() {
        	return (this.createDate);
        }

	/**
          * Sets the createDate attribute.
          *
          *   The date in which this field was created.
          *   
          * @param createDate the value to set.
          */
        public void setCreateDate(java.sql.Date createDate) {
        	this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        	this.__flagsMod |= __mfld_createDate;
        	if ((this.createDate == null)) {
        		this.__flagsNul |= __mfld_createDate;
        	}
        	else {
        		this.__flagsNul &= ~__mfld_createDate;
        	}
        }

	/**
	 * Allows setting by Java objects extending java.sql.Date.
	 */
	public void setCreateDateExtended(java.sql.Date createDate) {
	        this.createDate = createDate;
	        this.__flagsMod |= __mfld_createDate;
        	if ((this.createDate == null)) {
        		this.__flagsNul |= __mfld_createDate;
        	}
        	else {
        		this.__flagsNul &= ~__mfld_createDate;
        	}
	}

	/**
	 * Sets the createDate attribute to null.
         *
         *   The date in which this field was created.
         *   
	 */
	public void setNullCreateDate() {
		this.createDate = null;
		this.__flagsMod |= __mfld_createDate;
		this.__flagsNul |= __mfld_createDate;
	}



	/**
         * Checks if the createDate attribute is null.
         *
         *   The date in which this field was created.
         *   
         * @return True if the createDate attribute is null.
         */
	public boolean isNullCreateDate() {
		return (((this.__flagsNul & __mfld_createDate) != 0));
	}



        /**
          * Gets the updateDate attribute.
          * 
          *   The last date in which this field was updated.
          *   
          * @return the updateDate attribute.
          */
        public java.sql.Date getUpdateDate() {
        	return (this.updateDate);
        }

	/**
          * Sets the updateDate attribute.
          *
          *   The last date in which this field was updated.
          *   
          * @param updateDate the value to set.
          */
        public void setUpdateDate(java.sql.Date updateDate) {
        	this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        	this.__flagsMod |= __mfld_updateDate;
        	if ((this.updateDate == null)) {
        		this.__flagsNul |= __mfld_updateDate;
        	}
        	else {
        		this.__flagsNul &= ~__mfld_updateDate;
        	}
        }

	/**
	 * Allows setting by Java objects extending java.sql.Date.
	 */
	public void setUpdateDateExtended(java.sql.Date updateDate) {
	        this.updateDate = updateDate;
	        this.__flagsMod |= __mfld_updateDate;
        	if ((this.updateDate == null)) {
        		this.__flagsNul |= __mfld_updateDate;
        	}
        	else {
        		this.__flagsNul &= ~__mfld_updateDate;
        	}
	}

	/**
	 * Sets the updateDate attribute to null.
         *
         *   The last date in which this field was updated.
         *   
	 */
	public void setNullUpdateDate() {
		this.updateDate = null;
		this.__flagsMod |= __mfld_updateDate;
		this.__flagsNul |= __mfld_updateDate;
	}



	/**
         * Checks if the updateDate attribute is null.
         *
         *   The last date in which this field was updated.
         *   
         * @return True if the updateDate attribute is null.
         */
	public boolean isNullUpdateDate() {
		return (((this.__flagsNul & __mfld_updateDate) != 0));
	}



        /**
          * Gets the updateUser attribute.
          * 
          *   The user who updated this field.
          *   
          * @return the updateUser attribute.
          */
        public String getUpdateUser() {
		if (this.updateUser == null) return "";
		if (this.updateUser.equals("null")) return "";
		return (this.updateUser);
        }

	/**
          * Sets the updateUser attribute.
          *
          *   The user who updated this field.
          *   
          * @param updateUser the value to set.
          */
        public void setUpdateUser(String updateUser) {
        	this.updateUser = updateUser;
        	this.__flagsMod |= __mfld_updateUser;
        	if ((this.updateUser == null)) {
        		this.__flagsNul |= __mfld_updateUser;
        	}
        	else {
        		this.__flagsNul &= ~__mfld_updateUser;
        	}
        }

	/**
	 * Sets the updateUser attribute to null.
         *
         *   The user who updated this field.
         *   
	 */
	public void setNullUpdateUser() {
		this.updateUser = null;
		this.__flagsMod |= __mfld_updateUser;
		this.__flagsNul |= __mfld_updateUser;
	}



	/**
         * Checks if the updateUser attribute is null.
         *
         *   The user who updated this field.
         *   
         * @return True if the updateUser attribute is null.
         */
	public boolean isNullUpdateUser() {
		return (((this.__flagsNul & __mfld_updateUser) != 0));
	}



        /**
          * Gets the updateProgram attribute.
          * 
          *   The program that updated this field.
          *   
          * @return the updateProgram attribute.
          */
        public String getUpdateProgram() {
		if (this.updateProgram == null) return "";
		if (this.updateProgram.equals("null")) return "";
		return (this.updateProgram);
        }

	/**
          * Sets the updateProgram attribute.
          *
          *   The program that updated this field.
          *   
          * @param updateProgram the value to set.
          */
        public void setUpdateProgram(String updateProgram) {
        	this.updateProgram = updateProgram;
        	this.__flagsMod |= __mfld_updateProgram;
        	if ((this.updateProgram == null)) {
        		this.__flagsNul |= __mfld_updateProgram;
        	}
        	else {
        		this.__flagsNul &= ~__mfld_updateProgram;
        	}
        }

	/**
	 * Sets the updateProgram attribute to null.
         *
         *   The program that updated this field.
         *   
	 */
	public void setNullUpdateProgram() {
		this.updateProgram = null;
		this.__flagsMod |= __mfld_updateProgram;
		this.__flagsNul |= __mfld_updateProgram;
	}



	/**
         * Checks if the updateProgram attribute is null.
         *
         *   The program that updated this field.
         *   
         * @return True if the updateProgram attribute is null.
         */
	public boolean isNullUpdateProgram() {
		return (((this.__flagsNul & __mfld_updateProgram) != 0));
	}



        /**
          * Gets the optimistLock attribute.
          * 
          *   A value used to establish optimistic locks.
          *   
          * @return the optimistLock attribute.
          */
        public long getOptimistLock() {
        	return (this.optimistLock);
        }

	/**
          * Sets the optimistLock attribute.
          *
          *   A value used to establish optimistic locks.
          *   
          * @param optimistLock the value to set.
          */
        public void setOptimistLock(long optimistLock) {
        	this.optimistLock = optimistLock;
        	this.__flagsMod |= __mfld_optimistLock;
        	this.__flagsNul &= ~__mfld_optimistLock;
        }

	/**
	 * Sets the optimistLock attribute to null.
         *
         *   A value used to establish optimistic locks.
         *   
	 */
	public void setNullOptimistLock() {
		this.optimistLock = 0;
		this.__flagsMod |= __mfld_optimistLock;
		this.__flagsNul |= __mfld_optimistLock;
	}

	/**
	 * Returns the sum of the values of the optimist lock field.
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
         * @return the sum of the values of the optimist lock field
	 */
	public static double sumOptimistLock(java.sql.Connection c, String where) throws java.sql.SQLException {
		return sumByCriteria(c, where, "OPTIMIST_LOCK");
	}

	/**
         * Checks if the optimistLock attribute is null.
         *
         *   A value used to establish optimistic locks.
         *   
         * @return True if the optimistLock attribute is null.
         */
	public boolean isNullOptimistLock() {
		return (((this.__flagsNul & __mfld_optimistLock) != 0));
	}



        /**
         * Creates a copy of this objects.
         * @return A copy of this object.
         */
	public GcqsUserModule copy() {
		GcqsUserModule o = new GcqsUserModule();
		if ((this.__flagsNul & __mfld_userId) != 0) {
			o.setNullUserId();
		} 
		else {
			o.setUserId(this.getUserId());
		}
		if ((this.__flagsNul & __mfld_moduleId) != 0) {
			o.setNullModuleId();
		} 
		else {
			o.setModuleId(this.getModuleId());
		}
		if ((this.__flagsNul & __mfld_createDate) != 0) {
			o.setNullCreateDate();
		} 
		else {
			o.setCreateDateExtended(this.getCreateDate());
		}
		if ((this.__flagsNul & __mfld_updateDate) != 0) {
			o.setNullUpdateDate();
		} 
		else {
			o.setUpdateDateExtended(this.getUpdateDate());
		}
		if ((this.__flagsNul & __mfld_updateUser) != 0) {
			o.setNullUpdateUser();
		} 
		else {
			o.setUpdateUser(this.updateUser);
		}
		if ((this.__flagsNul & __mfld_updateProgram) != 0) {
			o.setNullUpdateProgram();
		} 
		else {
			o.setUpdateProgram(this.updateProgram);
		}
		if ((this.__flagsNul & __mfld_optimistLock) != 0) {
			o.setNullOptimistLock();
		} 
		else {
			o.setOptimistLock(this.getOptimistLock());
		}
		return (o);
	}

	/**
	 * Resets internal modification flags.
	 */
	protected void resetModifiedFlags() {
		this.__flagsMod &= ~__mfld_userId;
		this.__flagsMod &= ~__mfld_moduleId;
		this.__flagsMod &= ~__mfld_createDate;
		this.__flagsMod &= ~__mfld_updateDate;
		this.__flagsMod &= ~__mfld_updateUser;
		this.__flagsMod &= ~__mfld_updateProgram;
		this.__flagsMod &= ~__mfld_optimistLock;
	}

	/**
	 * Sets all internal modification flags (to force the insertion of all fields).
	 */
	protected void setModifiedFlags() {
		this.__flagsMod |= __mfld_userId;
		this.__flagsMod |= __mfld_moduleId;
		this.__flagsMod |= __mfld_createDate;
		this.__flagsMod |= __mfld_updateDate;
		this.__flagsMod |= __mfld_updateUser;
		this.__flagsMod |= __mfld_updateProgram;
		this.__flagsMod |= __mfld_optimistLock;
	}

	/**
	 * Inserts this entity information into the database.<p>
	 * <ul>
	 * <li>Under the current implementation, the optimist lock starts with a value of 1 at the insertion time.
	 * <li>Only the fields with modification flags turned on are inserted.
	 * </ul>
	 * @param c the database connection to use.
         * @return True if the operation was successful
	 * @throws java.sql.SQLException
	 */
	public boolean insert(java.sql.Connection c) throws java.sql.SQLException  {
		StringBuffer fields = new StringBuffer(97);
		StringBuffer values = new StringBuffer(21);
		java.sql.PreparedStatement ps = null;
		char cm = ' ';

		if ((this.__flagsMod & __mfld_userId) != 0) {
			fields.append(cm); fields.append("\"").append("USER_ID").append("\"");
			values.append(cm); values.append("?");
			cm = ',';
		}
		if ((this.__flagsMod & __mfld_moduleId) != 0) {
			fields.append(cm); fields.append("\"").append("MODULE_ID").append("\"");
			values.append(cm); values.append("?");
			cm = ',';
		}
		if ((this.__flagsMod & __mfld_createDate) != 0) {
			fields.append(cm); fields.append("\"").append("CREATE_DATE").append("\"");
			values.append(cm); values.append("?");
			cm = ',';
		}
		if ((this.__flagsMod & __mfld_updateDate) != 0) {
			fields.append(cm); fields.append("\"").append("UPDATE_DATE").append("\"");
			values.append(cm); values.append("?");
			cm = ',';
		}
		if ((this.__flagsMod & __mfld_updateUser) != 0) {
			fields.append(cm); fields.append("\"").append("UPDATE_USER").append("\"");
			values.append(cm); values.append("?");
			cm = ',';
		}
		if ((this.__flagsMod & __mfld_updateProgram) != 0) {
			fields.append(cm); fields.append("\"").append("UPDATE_PROGRAM").append("\"");
			values.append(cm); values.append("?");
			cm = ',';
		}
		fields.append(cm); fields.append("\"").append("OPTIMIST_LOCK").append("\"");
		values.append(cm); values.append("?"); cm = ',';

		StringBuffer sql = new StringBuffer(40 + fields.length() + values.length());
		sql.append("INSERT INTO GCQS_USER_MODULE(");
		sql.append(fields);
		sql.append(") VALUES (");
		sql.append(values);
		sql.append(")");
 
		int index  = 1;
		try {
			ps = c.prepareStatement(sql.toString());

			if ((this.__flagsMod & __mfld_userId) != 0) {
				if ((this.__flagsNul & __mfld_userId) != 0) {
					ps.setNull(index, java.sql.Types.NUMERIC);
				} 
				else {
					ps.setLong(index, this.userId);
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_moduleId) != 0) {
				if ((this.__flagsNul & __mfld_moduleId) != 0) {
					ps.setNull(index, java.sql.Types.NUMERIC);
				} 
				else {
					ps.setLong(index, this.moduleId);
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_createDate) != 0) {
				if ((this.__flagsNul & __mfld_createDate) != 0) {
					ps.setNull(index, java.sql.Types.DATE);
				} 
				else {
					ps.setTimestamp(index, new java.sql.Timestamp(this.createDate.getTime()));
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_updateDate) != 0) {
				if ((this.__flagsNul & __mfld_updateDate) != 0) {
					ps.setNull(index, java.sql.Types.DATE);
				} 
				else {
					ps.setTimestamp(index, new java.sql.Timestamp(this.updateDate.getTime()));
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_updateUser) != 0) {
				if ((this.__flagsNul & __mfld_updateUser) != 0) {
					ps.setNull(index, java.sql.Types.VARCHAR);
				} 
				else {
					ps.setString(index, this.updateUser);
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_updateProgram) != 0) {
				if ((this.__flagsNul & __mfld_updateProgram) != 0) {
					ps.setNull(index, java.sql.Types.VARCHAR);
				} 
				else {
					ps.setString(index, this.updateProgram);
				}
				index++;;
			}
			ps.setLong(index, 1);
			this.setOptimistLock(1);
			ps.executeUpdate();
		} finally {
			if (ps != null) ps.close();
		}
		this.resetModifiedFlags();
		return (true);
	}


	/**
	 * Insert all table fields for this entity into the database.<p>
	 * <ul>
	 * <li>Under the current implementation, the optimist lock starts with a value of 1 at the insertion time.
	 * <li>Fields are written as null according to their nullity flags.
	 * </ul>
	 * @param c the database connection to use.
         * @return True if the insert was successful
	 * @throws java.sql.SQLException
	 */
	public boolean insertAll(java.sql.Connection c) throws java.sql.SQLException {
		java.sql.PreparedStatement ps = null;
		int index = 1;
		try {
			ps = c.prepareStatement(SQL_INSERT_ALL);

			if ((this.__flagsNul & __mfld_userId) != 0) {
				ps.setNull(index, java.sql.Types.NUMERIC);
			} 
			else {
				ps.setLong(index, this.userId);
			}
			index++;;
			if ((this.__flagsNul & __mfld_moduleId) != 0) {
				ps.setNull(index, java.sql.Types.NUMERIC);
			} 
			else {
				ps.setLong(index, this.moduleId);
			}
			index++;;
			if ((this.__flagsNul & __mfld_createDate) != 0) {
				ps.setNull(index, java.sql.Types.DATE);
			} 
			else {
				ps.setTimestamp(index, new java.sql.Timestamp(this.createDate.getTime()));
			}
			index++;;
			if ((this.__flagsNul & __mfld_updateDate) != 0) {
				ps.setNull(index, java.sql.Types.DATE);
			} 
			else {
				ps.setTimestamp(index, new java.sql.Timestamp(this.updateDate.getTime()));
			}
			index++;;
			if ((this.__flagsNul & __mfld_updateUser) != 0) {
				ps.setNull(index, java.sql.Types.VARCHAR);
			} 
			else {
				ps.setString(index, this.updateUser);
			}
			index++;;
			if ((this.__flagsNul & __mfld_updateProgram) != 0) {
				ps.setNull(index, java.sql.Types.VARCHAR);
			} 
			else {
				ps.setString(index, this.updateProgram);
			}
			index++;;
			ps.setLong(index, 1);
			this.setOptimistLock(1);
        	ps.executeUpdate();
		} finally {
			if (ps != null) ps.close();
		}
		this.resetModifiedFlags();
		return (true);
	}

	/**
	 * Updates only those fields with modification flags turned on for this entity into the database.
	 * @param c the database connection to use.
         * @return True if the update was successful
	 * @throws java.sql.SQLException
	 * @throws isf.persistence.GcgcCorruptedRegisterException if the optimist lock failed.
	 */
	public boolean update(java.sql.Connection c) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
		long actualLock = 1;
		long newLock;
		StringBuffer fields = new StringBuffer (111);
		java.sql.PreparedStatement ps = null;
		boolean modified = false;
		char cm = ' ';

		if ((this.__flagsMod & __mfld_userId) != 0) {
			fields.append(cm); fields.append("USER_ID").append("=?");
			cm = ',';
			modified = true;
		}
		if ((this.__flagsMod & __mfld_moduleId) != 0) {
			fields.append(cm); fields.append("MODULE_ID").append("=?");
			cm = ',';
			modified = true;
		}
		if ((this.__flagsMod & __mfld_createDate) != 0) {
			fields.append(cm); fields.append("CREATE_DATE").append("=?");
			cm = ',';
			modified = true;
		}
		if ((this.__flagsMod & __mfld_updateDate) != 0) {
			fields.append(cm); fields.append("UPDATE_DATE").append("=?");
			cm = ',';
			modified = true;
		}
		if ((this.__flagsMod & __mfld_updateUser) != 0) {
			fields.append(cm); fields.append("UPDATE_USER").append("=?");
			cm = ',';
			modified = true;
		}
		if ((this.__flagsMod & __mfld_updateProgram) != 0) {
			fields.append(cm); fields.append("UPDATE_PROGRAM").append("=?");
			cm = ',';
			modified = true;
		}
		fields.append(cm); fields.append("OPTIMIST_LOCK").append("=?"); cm = ',';

		if (modified == false) {
			return (true);
		} // Eso quiere decir que no hay campos para actualizar.
		
		StringBuffer sql = new StringBuffer(80 + fields.length());
		sql.append("UPDATE GCQS_USER_MODULE SET ");
		sql.append(fields);
		sql.append(" WHERE USER_ID=? AND MODULE_ID=? AND OPTIMIST_LOCK=?");

		int index = 1;
		try {
			ps = c.prepareStatement(sql.toString());

			if ((this.__flagsMod & __mfld_userId) != 0) {
				if ((this.__flagsNul & __mfld_userId) != 0) {
					ps.setNull(index, java.sql.Types.NUMERIC);
				} 
				else {
					ps.setLong(index, this.userId);
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_moduleId) != 0) {
				if ((this.__flagsNul & __mfld_moduleId) != 0) {
					ps.setNull(index, java.sql.Types.NUMERIC);
				} 
				else {
					ps.setLong(index, this.moduleId);
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_createDate) != 0) {
				if ((this.__flagsNul & __mfld_createDate) != 0) {
					ps.setNull(index, java.sql.Types.DATE);
				} 
				else {
					ps.setTimestamp(index, new java.sql.Timestamp(this.createDate.getTime()));
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_updateDate) != 0) {
				if ((this.__flagsNul & __mfld_updateDate) != 0) {
					ps.setNull(index, java.sql.Types.DATE);
				} 
				else {
					ps.setTimestamp(index, new java.sql.Timestamp(this.updateDate.getTime()));
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_updateUser) != 0) {
				if ((this.__flagsNul & __mfld_updateUser) != 0) {
					ps.setNull(index, java.sql.Types.VARCHAR);
				} 
				else {
					ps.setString(index, this.updateUser);
				}
				index++;;
			}
			if ((this.__flagsMod & __mfld_updateProgram) != 0) {
				if ((this.__flagsNul & __mfld_updateProgram) != 0) {
					ps.setNull(index, java.sql.Types.VARCHAR);
				} 
				else {
					ps.setString(index, this.updateProgram);
				}
				index++;;
			}
			if (this.optimistLock < 99) {
				newLock = this.optimistLock + 1;
			}
			else {
				newLock = 1;
			}
			ps.setLong(index, newLock);
			index++;
			ps.setLong(index, this.userId);
			index++;
			ps.setLong(index, this.moduleId);
			index++;
			ps.setLong(index, this.optimistLock);
			
			if (ps.executeUpdate() == 0) {
				throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCQS_USER_MODULE");
			}
		} finally {
			if (ps != null) ps.close();
		}
		this.setOptimistLock(newLock);
		this.resetModifiedFlags();
		return (true);
	}

	/**
	 * Deletes a database row of this entity.
	 * @param c the database connection to use.
         * @return True if the delete was successful
	 * @throws java.sql.SQLException
	 * @throws isf.persistence.GcgcCorruptedRegisterException if the optimist lock failed.
	 */
	public boolean delete(java.sql.Connection c) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
		java.sql.PreparedStatement ps = null;
		int index=1;
		try {
			ps = c.prepareStatement(SQL_DELETE);

			ps.setLong(index, this.userId);
			index++;
			ps.setLong(index, this.moduleId);
			index++;
			ps.setLong(index, this.optimistLock);
			
            if (ps.executeUpdate()==0) {
            	throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCQS_USER_MODULE");
            } // Si devolvi un counter 0, entonces no hay updates.
		} finally {
			if (ps != null) ps.close();
		}
		this.setModifiedFlags();
		return (true);
	}

	/**
	 * Reads the contents of a row in the table in the persistent structure of this entity.
	 * @param c the database connection to use.
	 * @throws java.sql.SQLException.
	 */
	public static GcqsUserModule read(java.sql.Connection c,
		long userId,
		long moduleId)
		throws java.sql.SQLException
	{
		GcqsUserModule o = new GcqsUserModule();
		java.sql.ResultSet rs = null;
		java.sql.PreparedStatement ps = null;
		int index=1;
		try {
			ps = c.prepareStatement(SQL_READ);
			ps.setLong(index, userId);
			index++;
			ps.setLong(index, moduleId);
			index++;
			rs = ps.executeQuery();
			if (rs.next()) {
				o.loadResultSet(rs);
			} 
			else {
				o = null; // No hay información para esta entidad.  
			}
		} finally {
			if (ps != null) ps.close();
		}
		return (o);
	}

	/**
	 * Loads a result set into the object.
	 * @param rs a result set, probably from a query.
	 * @throws java.sql.SQLException.
	 */
	public void loadResultSet(java.sql.ResultSet rs) throws java.sql.SQLException  {
		this.userId = rs.getLong("USER_ID");
		this.__flagsNul = rs.wasNull() ? (byte)(this.__flagsNul | __mfld_userId) : (byte)(this.__flagsNul & ~__mfld_userId);
		this.moduleId = rs.getLong("MODULE_ID");
		this.__flagsNul = rs.wasNull() ? (byte)(this.__flagsNul | __mfld_moduleId) : (byte)(this.__flagsNul & ~__mfld_moduleId);
		if (rs.getTimestamp("CREATE_DATE") != null) {
			this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		}
		else {
			this.createDate = null;
		}
		this.__flagsNul = rs.wasNull() ? (byte)(this.__flagsNul | __mfld_createDate) : (byte)(this.__flagsNul & ~__mfld_createDate);
		if (rs.getTimestamp("UPDATE_DATE") != null) {
			this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		}
		else {
			this.updateDate = null;
		}
		this.__flagsNul = rs.wasNull() ? (byte)(this.__flagsNul | __mfld_updateDate) : (byte)(this.__flagsNul & ~__mfld_updateDate);
		this.updateUser = rs.getString("UPDATE_USER");
		this.__flagsNul = rs.wasNull() ? (byte)(this.__flagsNul | __mfld_updateUser) : (byte)(this.__flagsNul & ~__mfld_updateUser);
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.__flagsNul = rs.wasNull() ? (byte)(this.__flagsNul | __mfld_updateProgram) : (byte)(this.__flagsNul & ~__mfld_updateProgram);
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		this.__flagsNul = rs.wasNull() ? (byte)(this.__flagsNul | __mfld_optimistLock) : (byte)(this.__flagsNul & ~__mfld_optimistLock);
		this.resetModifiedFlags();
	}

	/**
	 * Searches database records matching a criteria and order clauses.
         * This method is NOT free from SQL injection. Be careful in what
         * you put there.
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
	 * @param orderBy a string representing a SQL order-by-clause WITHOUT order by.
	 * @return A Vector of GcqsUserModule objects, containing all data 
	 *      fetched from the database.
	 * @throws java.sql.SQLException
	 */
	public static java.util.Vector search(java.sql.Connection c, String where, String orderBy) throws java.sql.SQLException {
		String sql = "SELECT * FROM GCQS_USER_MODULE ";
		if ((where != null) && (where.trim().length() > 0)) {
			sql = sql + "WHERE " + where + " ";
		}
		if ((orderBy != null) && (orderBy.trim().length() > 0)) {
			sql = sql + " ORDER BY " + orderBy + " ";
		}
		java.sql.Statement st = c.createStatement();
		java.util.Vector v = new java.util.Vector();
		try {
			java.sql.ResultSet rs = st.executeQuery(sql);
			while (rs.next()) {
				GcqsUserModule o = new GcqsUserModule();
				o.loadResultSet(rs);
				v.addElement(o);
			}
			rs.close();
		} finally {
			st.close();
		}
		return (v);
	}

	/**
	 * Searches database records matching a criteria and order clauses. Records are presented as an iterator.
         * This method is NOT free from SQL injection. Be careful in what
         * you put there.
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
	 * @param orderBy a string representing a SQL order-by-clause WITHOUT order by.
	 * @return An iterator over GcqsUserModule objects, fetched from the database.
	 * @throws java.sql.SQLException
	 */
	public static ISQLIterator searchIterator(java.sql.Connection c, String where, String orderBy) throws java.sql.SQLException {
		String sql = "SELECT * FROM GCQS_USER_MODULE ";
		if ((where != null) && (where.trim().length() > 0)) {
			sql = sql + "WHERE " + where + " ";
		}
		if ((orderBy != null) && (orderBy.trim().length() > 0)) {
			sql = sql + " ORDER BY " + orderBy + " ";
		}
		java.sql.Statement st = c.createStatement();
		try {
			java.sql.ResultSet rs = st.executeQuery(sql);
			return (new SQLIterator(rs));
		} catch (java.sql.SQLException e) {
			st.close();
			throw e;
		}
	}

	/**
	 * Counts the number of records matching a criteria.
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
	 * @return The number of records on which the criteria matches
	 * @throws java.sql.SQLException
	 */
	public static long countByCriteria(java.sql.Connection c, String where) throws java.sql.SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_USER_MODULE ";
		if ((where != null) && (where.trim().length() > 0)) {
			sql = sql + "WHERE " + where + " ";
		}
		java.sql.Statement st = c.createStatement();
		try {
			java.sql.ResultSet rs = st.executeQuery(sql);
			rs.next();
			long result = rs.getLong("RECORD_COUNT");
			rs.close();
			return (result);
		} finally {
			st.close();
		}
	}

	/**
	 * Sumatory of the values of a field, matching a criteria.
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
         * @param column the name of the database column to use
         * @return the sum
	 * @throws java.sql.SQLException
	 */
	private static double sumByCriteria(java.sql.Connection c, String where, String column) throws java.sql.SQLException {
		String sql = "SELECT SUM(" + column + ") AS SUMATORY FROM GCQS_USER_MODULE ";
		if ((where != null) && (where.trim().length() > 0)) {
			sql = sql + "WHERE " + where + " ";
		}
		java.sql.Statement st = c.createStatement();
		try {
			java.sql.ResultSet rs = st.executeQuery(sql);
			rs.next();
			double result = rs.getDouble("SUMATORY");
			rs.close();
			return (result);
		} finally {
			st.close();
		}
	}

	/**
	 * Universal function to calculate aggregated values (max, min, etc).
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
	 * @return The calculated value of this field at the matched records
	 * @throws java.sql.SQLException
	 */
	private static Object functionByCriteria(java.sql.Connection c, String where, String column, String function) throws java.sql.SQLException {
		String sql = "SELECT " + function + "(" + column + ") AS CALCULATION FROM GCQS_USER_MODULE ";
		if ((where != null) && (where.trim().length() > 0)) {
			sql += "WHERE " + where + " ";
		}
		java.sql.Statement st = c.createStatement();
		Object result = null;
		try {
			java.sql.ResultSet rs = st.executeQuery(sql);
			if (rs.next()) {
				result = rs.getObject("CALCULATION");
				if (result instanceof java.math.BigDecimal) {
					result = new Double(((java.math.BigDecimal) result).doubleValue());
				}
				else if (result instanceof java.sql.Timestamp) {
					result = new java.sql.Date(((java.sql.Timestamp) result).getTime());
				}
			}
			rs.close();
		} finally {
			st.close();
		}
		return (result);
	}

	/**
	 * Universal function to calculate aggregated values (max, min, etc).
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
	 * @return The maximum value of this field at the matched records
	 * @throws java.sql.SQLException
	 */
	public static Object maxByCriteria(java.sql.Connection c, String where, String column) throws java.sql.SQLException {
		return (functionByCriteria(c, where, column, "MAX"));
	}

	/**
	 * Universal function to calculate aggregated values (max, min, etc).
	 * @param c a database connection.
	 * @param where a string representing a SQL where-clause WITHOUT where.
	 * @return The minimum value of this field at the matched records
	 * @throws java.sql.SQLException
	 */
	public static Object minByCriteria(java.sql.Connection c, String where, String column) throws java.sql.SQLException {
		return (functionByCriteria(c, where, column, "MIN"));
	}

	protected static class SQLIterator implements ISQLIterator {

		public SQLIterator(java.sql.ResultSet rs) throws java.sql.SQLException {
			this.rs = rs;
			this.hasMore = this.rs.next();
		}

		public boolean hasNext() throws java.sql.SQLException {
			return (this.hasMore);
		}

		public Object next() throws java.sql.SQLException {
			Object o;
			if (this.hasNext()) {
				o = new GcqsUserModule();
				((GcqsUserModule)o).loadResultSet(this.rs);
				this.hasMore = this.rs.next();
			}
			else {
				throw new java.util.NoSuchElementException();
			}
			return (o);
		}

		public void close() throws java.sql.SQLException {
			this.rs.getStatement().close();
			this.rs.close();
		}
		ResultSet rs;
		boolean hasMore;
	}

	/**
 	 * Obtains a basic sequence value for a given transaction.
 	 * @param c the database connection to use.
 	 */
	public void newId(java.sql.Connection c) throws java.sql.SQLException {
		this.setUserId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
		this.setModuleId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
 	 * Obtains a basic sequence value for a given transaction.
 	 */
	public void newId() throws java.sql.SQLException {
		this.setUserId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
		this.setModuleId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
	}

}
