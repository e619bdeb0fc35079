/*
 * Maps rows of the GCSS_CONVERSATION table to objects. Each instance holds ten column values plus
 * two bitmasks: one marks which columns are SQL NULL, and one marks which columns were changed
 * since the last load or save. Setters set the changed bit and keep the null bit in step with the
 * stored value. insert and update build their SQL from the changed bits, while insertAll writes
 * every column. An optimistic lock column is written as 1 on insert and advanced on each update;
 * update and delete match the stored lock and throw GcgcCorruptedRegisterException when no row
 * matches. Static helpers append caller-supplied WHERE and ORDER BY text, then map rows through
 * loadResultSet into a Vector or, lazily, through SQLIterator.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcssConversation {
	
	
	/**
	 * Binds ten placeholders in the same order as the parameters set in insertAll, with
	 * OPTIMIST_LOCK last; changing either one means changing the other.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO "+
								"GCSS_CONVERSATION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,"+
								"CONVERSATION_ID,MODULE_ID,NAME,DESCRIPTION,TOOLBAR,OPTIMIST_LOCK) "+
								"VALUES(?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Deletes only when both the key and the lock held in memory match the stored row, so a row
	 * changed meanwhile by another writer is left alone.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSS_CONVERSATION "+
						"WHERE CONVERSATION_ID=? AND OPTIMIST_LOCK=?"; 

	/**
	 * Selects every column of the row with the given key; loadResultSet reads the columns by name,
	 * so the column order of the table does not matter here.
	 */
	private static final String SQL_READ = "SELECT * FROM GCSS_CONVERSATION "+
									"WHERE CONVERSATION_ID=?";

	/**
	 * The fields hold raw column values. Whether a column is NULL is tracked in __flagsNul, not by
	 * the field, because the long fields cannot hold null.
	 */
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private java.lang.String updateUser;
	private java.lang.String updateProgram;
	private long optimistLock;
	private long conversationId;
	private long moduleId;
	private java.lang.String name;
	private java.lang.String description;
	private java.lang.String toolbar;
	
	// Nullable and modified flags
	private short __flagsNul = (short)0xFFFF;
	/**
	 * Bit n of both masks belongs to one column: 0 createDate, 1 updateDate, 2 updateUser, 3
	 * updateProgram, 4 optimistLock, 5 conversationId, 6 moduleId, 7 name, 8 description, 9
	 * toolbar. __flagsNul starts with every bit set, so a new instance reports every column as
	 * null until a setter or loadResultSet clears the bit. __flagsMod starts at zero, so insert
	 * and update write nothing until a setter marks a column.
	 */
	private short __flagsMod = 0;
	

	

	
	
	/**
	*Get Column Value
	*/
	public java.sql.Date getCreateDate() {
		// Returns the stored value as is, which is null when the column is null.
		return createDate;
	}

	/**
	* Set Column Value
	*/
	public void setCreateDate(java.sql.Date data) {
		// The value passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored;
		// setCreateDateExtended stores its argument unchanged instead.
		createDate = SQLLanguageHelper.simpleDateWithoutTime(data);
		__flagsMod |= (1 << 0);

		// The null bit follows the stored result rather than the argument, so a null coming back
		// from the helper marks the column null.
		if (createDate != null) {
			__flagsNul &= ~(1 << 0);
} else {
			__flagsNul |= (1 << 0);
}
	}

	/* Used to set extended AttributeValues */
	public void setCreateDateExtended(java.sql.Date data) {
		// copy uses this setter so that a value already held is carried over exactly, without
		// passing it through the helper a second time.
		createDate = data; 
		__flagsMod |= (1 << 0);
		if (createDate != null) {
			__flagsNul &= ~(1 << 0);
		} else {
			__flagsNul |= (1 << 0);
		}
	}

	/**
	 * Also sets the modified bit, so the next insert or update writes an explicit SQL NULL for
	 * this column.
	 */
	public void setNullCreateDate() {
		createDate = null;
		__flagsMod |= (1 << 0);
		__flagsNul |= (1 << 0);
	} 
	/**
	 * Reads the null bit, not the field; after loadResultSet the bit reflects ResultSet.wasNull
	 * for this column.
	 */
	public boolean isNullCreateDate() {
		return (__flagsNul & (1 << 0))!=0;
	}
	
	
	

	
	
	/**
	*Get Column Value
	*/
	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	/**
	* Set Column Value
	*/
	public void setUpdateDate(java.sql.Date data) {
		// Same handling as setCreateDate, on bit 1.
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(data);
		__flagsMod |= (1 << 1);

		if (updateDate != null) {
			__flagsNul &= ~(1 << 1);
} else {
			__flagsNul |= (1 << 1);
}
	}

	/* Used to set extended AttributeValues */
	public void setUpdateDateExtended(java.sql.Date data) {
		// Stores the value unchanged, as setCreateDateExtended does; copy relies on this.
		updateDate = data; 
		__flagsMod |= (1 << 1);
		if (updateDate != null) {
			__flagsNul &= ~(1 << 1);
		} else {
			__flagsNul |= (1 << 1);
		}
	}

	public void setNullUpdateDate() {
		updateDate = null;
		__flagsMod |= (1 << 1);
		__flagsNul |= (1 << 1);
	} 
	public boolean isNullUpdateDate() {
		return (__flagsNul & (1 << 1))!=0;
	}
	
	
	

	
	
	/**
	*Get Column Value
	*/
	public java.lang.String getUpdateUser() {
		
		// Both a Java null and the literal text "null" come back as an empty string, so callers
		// cannot tell them apart here; isNullUpdateUser reports only the null bit.
		if(updateUser==null) return "";
		if(updateUser.equals("null")) return "";
		
		return updateUser;
	}

	/**
	* Set Column Value
	*/
	public void setUpdateUser(java.lang.String data) {
		// Stores the string untrimmed. A non-null value, including the text "null", clears the
		// null bit and is written to the database as text.
		updateUser = data;
		__flagsMod |= (1 << 2);

		if (updateUser != null) {
			__flagsNul &= ~(1 << 2);
} else {
			__flagsNul |= (1 << 2);
}
	}

	public void setNullUpdateUser() {
		updateUser = null;
		__flagsMod |= (1 << 2);
		__flagsNul |= (1 << 2);
	} 
	public boolean isNullUpdateUser() {
		return (__flagsNul & (1 << 2))!=0;
	}
	
	
	

	
	
	/**
	*Get Column Value
	*/
	public java.lang.String getUpdateProgram() {
		
		// Maps null and the text "null" to an empty string, the same as getUpdateUser.
		if(updateProgram==null) return "";
		if(updateProgram.equals("null")) return "";
		
		return updateProgram;
	}

	/**
	* Set Column Value
	*/
	public void setUpdateProgram(java.lang.String data) {
		updateProgram = data;
		__flagsMod |= (1 << 3);

		if (updateProgram != null) {
			__flagsNul &= ~(1 << 3);
} else {
			__flagsNul |= (1 << 3);
}
	}

	public void setNullUpdateProgram() {
		updateProgram = null;
		__flagsMod |= (1 << 3);
		__flagsNul |= (1 << 3);
	} 
	public boolean isNullUpdateProgram() {
		return (__flagsNul & (1 << 3))!=0;
	}
	
	
	

	
	
	/**
	*Get Column Value
	*/
	public long getOptimistLock() {
		// Returns 0 both for a real 0 and for a null column; isNullOptimistLock tells the two
		// apart.
		return optimistLock;
	}

	/**
	* Set Column Value
	*/
	public void setOptimistLock(long data) {
		// Primitive setters always clear the null bit, because any long, 0 included, counts as a
		// value.
		optimistLock = data;
		__flagsMod |= (1 << 4);

		__flagsNul &= ~(1 << 4); 
}

	public void setNullOptimistLock() {
		// Stores 0 as a placeholder; the set null bit is what makes insert and update bind NULL.
		optimistLock = 0; 
		__flagsMod |= (1 << 4);
		__flagsNul |= (1 << 4);
	} 
	
	public boolean isNullOptimistLock() {
		return (__flagsNul & (1 << 4))!=0;
	}
	
	/**
	 * Sums amount of records which satisfy criteria
	 * @param connection  SQL connection
	 * @param criteria  Criteria for searching objects
	 * @return Sum of attribute data
	 * @throws SQLException SQL error
	 */
	public static double sumOptimistLock(Connection connection, 
				String criteria) throws SQLException {		
		// Delegates to sumByCriteria; criteria becomes the WHERE text unchanged. The result is 0.0
		// when no row matches, because getDouble returns 0 for the NULL that SUM gives over an
		// empty set.
		return sumByCriteria(connection,criteria,"OPTIMIST_LOCK");
	}	

	

	
	
	/**
	*Get Column Value
	*/
	public long getConversationId() {
		// This is the key used in the WHERE clause of update and delete, and the one newId fills
		// from the pool sequence.
		return conversationId;
	}

	/**
	* Set Column Value
	*/
	public void setConversationId(long data) {
		conversationId = data;
		__flagsMod |= (1 << 5);

		__flagsNul &= ~(1 << 5); 
}

	public void setNullConversationId() {
		// Stores 0 as a placeholder and marks the key null; update and delete still bind this 0 as
		// the key.
		conversationId = 0; 
		__flagsMod |= (1 << 5);
		__flagsNul |= (1 << 5);
	} 
	
	public boolean isNullConversationId() {
		return (__flagsNul & (1 << 5))!=0;
	}
	
	/**
	 * Sums amount of records which satisfy criteria
	 * @param connection  SQL connection
	 * @param criteria  Criteria for searching objects
	 * @return Sum of attribute data
	 * @throws SQLException SQL error
	 */
	public static double sumConversationId(Connection connection, 
				String criteria) throws SQLException {		
		// Sums CONVERSATION_ID over the matching rows through sumByCriteria, returned as a double.
		return sumByCriteria(connection,criteria,"CONVERSATION_ID");
	}	

	

	
	
	/**
	*Get Column Value
	*/
	public long getModuleId() {
		return moduleId;
	}

	/**
	* Set Column Value
	*/
	public void setModuleId(long data) {
		moduleId = data;
		__flagsMod |= (1 << 6);

		__flagsNul &= ~(1 << 6); 
}

	public void setNullModuleId() {
		moduleId = 0; 
		__flagsMod |= (1 << 6);
		__flagsNul |= (1 << 6);
	} 
	
	public boolean isNullModuleId() {
		return (__flagsNul & (1 << 6))!=0;
	}
	
	/**
	 * Sums amount of records which satisfy criteria
	 * @param connection  SQL connection
	 * @param criteria  Criteria for searching objects
	 * @return Sum of attribute data
	 * @throws SQLException SQL error
	 */
	public static double sumModuleId(Connection connection, 
				String criteria) throws SQLException {		
		// Sums MODULE_ID over the matching rows through sumByCriteria, returned as a double.
		return sumByCriteria(connection,criteria,"MODULE_ID");
	}	

	

	
	
	/**
	*Get Column Value
	*/
	public java.lang.String getName() {
		
		// Maps null and the literal text "null" to an empty string, like the other string getters.
		if(name==null) return "";
		if(name.equals("null")) return "";
		
		return name;
	}

	/**
	* Set Column Value
	*/
	public void setName(java.lang.String data) {
		name = data;
		__flagsMod |= (1 << 7);

		if (name != null) {
			__flagsNul &= ~(1 << 7);
} else {
			__flagsNul |= (1 << 7);
}
	}

	public void setNullName() {
		name = null;
		__flagsMod |= (1 << 7);
		__flagsNul |= (1 << 7);
	} 
	public boolean isNullName() {
		return (__flagsNul & (1 << 7))!=0;
	}
	
	
	

	
	
	/**
	*Get Column Value
	*/
	public java.lang.String getDescription() {
		
		// Maps null and the text "null" to an empty string.
		if(description==null) return "";
		if(description.equals("null")) return "";
		
		return description;
	}

	/**
	* Set Column Value
	*/
	public void setDescription(java.lang.String data) {
		description = data;
		__flagsMod |= (1 << 8);

		if (description != null) {
			__flagsNul &= ~(1 << 8);
} else {
			__flagsNul |= (1 << 8);
}
	}

	public void setNullDescription() {
		description = null;
		__flagsMod |= (1 << 8);
		__flagsNul |= (1 << 8);
	} 
	public boolean isNullDescription() {
		return (__flagsNul & (1 << 8))!=0;
	}
	
	
	

	
	
	/**
	*Get Column Value
	*/
	public java.lang.String getToolbar() {
		
		// Maps null and the text "null" to an empty string.
		if(toolbar==null) return "";
		if(toolbar.equals("null")) return "";
		
		return toolbar;
	}

	/**
	* Set Column Value
	*/
	public void setToolbar(java.lang.String data) {
		toolbar = data;
		__flagsMod |= (1 << 9);

		if (toolbar != null) {
			__flagsNul &= ~(1 << 9);
} else {
			__flagsNul |= (1 << 9);
}
	}

	public void setNullToolbar() {
		toolbar = null;
		__flagsMod |= (1 << 9);
		__flagsNul |= (1 << 9);
	} 
	public boolean isNullToolbar() {
		return (__flagsNul & (1 << 9))!=0;
	}
	
	
	 

	/**
	* Copies all values in a new instance of this class
	*/
	public GcssConversation copy() {
		// The new instance starts all-null and unmodified. Every branch below calls either a
		// setNull method or a setter, and both set the modified bit, so the copy ends with all ten
		// columns marked modified and is ready for insert.
		GcssConversation result = new GcssConversation();
		if ((__flagsNul & (1 << 0)) != 0) {
			result.setNullCreateDate();
		} else {
			// The Extended setters are used for the dates so the copied values are not reprocessed
			// by SQLLanguageHelper.
			result.setCreateDateExtended(this.createDate);
		}
		if ((__flagsNul & (1 << 1)) != 0) {
			result.setNullUpdateDate();
		} else {
			result.setUpdateDateExtended(this.updateDate);
		}
		if ((__flagsNul & (1 << 2)) != 0) {
			result.setNullUpdateUser();
		} else {
			result.setUpdateUser(this.updateUser);
		}
		if ((__flagsNul & (1 << 3)) != 0) {
			result.setNullUpdateProgram();
		} else {
			result.setUpdateProgram(this.updateProgram);
		}
		if ((__flagsNul & (1 << 4)) != 0) {
			result.setNullOptimistLock();
		} else {
			// For primitive columns the null bit decides the branch, so a null lock stays null in
			// the copy instead of becoming a real 0.
			result.setOptimistLock(this.getOptimistLock());
		}
		if ((__flagsNul & (1 << 5)) != 0) {
			result.setNullConversationId();
		} else {
			result.setConversationId(this.getConversationId());
		}
		if ((__flagsNul & (1 << 6)) != 0) {
			result.setNullModuleId();
		} else {
			result.setModuleId(this.getModuleId());
		}
		if ((__flagsNul & (1 << 7)) != 0) {
			result.setNullName();
		} else {
			result.setName(this.name);
		}
		if ((__flagsNul & (1 << 8)) != 0) {
			result.setNullDescription();
		} else {
			result.setDescription(this.description);
		}
		if ((__flagsNul & (1 << 9)) != 0) {
			result.setNullToolbar();
		} else {
			result.setToolbar(this.toolbar);
		}
		return result;
	}
		

	/**
	 * Marks all attributes as unmodified.
	 */
	protected void resetModifiedFlags() {	
		// Clears bits 0 to 9 one at a time and leaves the null bits alone. It runs after a
		// successful insert, insertAll or update, and at the end of loadResultSet.
		__flagsMod &= ~(1 << 0);
		__flagsMod &= ~(1 << 1);
		__flagsMod &= ~(1 << 2);
		__flagsMod &= ~(1 << 3);
		__flagsMod &= ~(1 << 4);
		__flagsMod &= ~(1 << 5);
		__flagsMod &= ~(1 << 6);
		__flagsMod &= ~(1 << 7);
		__flagsMod &= ~(1 << 8);
		__flagsMod &= ~(1 << 9);
	}

	/**
	 * Marks all attributes as modified.
	 */
	protected void setModifiedFlags() {
		// Called after delete, so that calling insert afterwards writes every column again and
		// puts the row back.
		__flagsMod |= (1 << 0);
		__flagsMod |= (1 << 1);
		__flagsMod |= (1 << 2);
		__flagsMod |= (1 << 3);
		__flagsMod |= (1 << 4);
		__flagsMod |= (1 << 5);
		__flagsMod |= (1 << 6);
		__flagsMod |= (1 << 7);
		__flagsMod |= (1 << 8);
		__flagsMod |= (1 << 9);
	}

	
	/**
	 * Inserts a new instance of this class whose attributes are indicated to be modified and
	 * resets modify fields. 
	 */
	public boolean insert(Connection connection) throws SQLException {
		// Builds the column list and the placeholder list side by side, one entry per modified
		// column, in bit order.
		StringBuffer columns = new StringBuffer(136);
		StringBuffer questions =  new StringBuffer(30);
		StringBuffer sql = null;
		// The separator starts as a space, so the first entry gets a leading blank instead of a
		// comma; after that every entry is preceded by a comma.
		char comma = ' ';
		if ((__flagsMod & (1 << 0)) != 0) {
			columns.append(comma);
			// Column names are wrapped in double quotes as SQL quoted identifiers, which the
			// database matches exactly as written.
			columns.append('"');
			columns.append("CREATE_DATE");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 1)) != 0) {
			columns.append(comma);
			columns.append('"');
			columns.append("UPDATE_DATE");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 2)) != 0) {
			columns.append(comma);
			columns.append('"');
			columns.append("UPDATE_USER");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 3)) != 0) {
			columns.append(comma);
			columns.append('"');
			columns.append("UPDATE_PROGRAM");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		// Bit 4 is skipped here on purpose, because OPTIMIST_LOCK is always appended once at the
		// end.
		if ((__flagsMod & (1 << 5)) != 0) {
			columns.append(comma);
			columns.append('"');
			columns.append("CONVERSATION_ID");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 6)) != 0) {
			columns.append(comma);
			columns.append('"');
			columns.append("MODULE_ID");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 7)) != 0) {
			columns.append(comma);
			columns.append('"');
			columns.append("NAME");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 8)) != 0) {
			columns.append(comma);
			columns.append('"');
			columns.append("DESCRIPTION");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		if ((__flagsMod & (1 << 9)) != 0) {
			columns.append(comma);
			columns.append('"');
			columns.append("TOOLBAR");
			columns.append('"');
			questions.append(comma);
			questions.append('?');
			comma = ',';
		}

		// OPTIMIST_LOCK is always the last column. For example, with only conversationId and name
		// modified, columns becomes ` "CONVERSATION_ID","NAME","OPTIMIST_LOCK"` and questions
		// becomes ` ?,?,?`.
		columns.append(comma);
		columns.append('"');
		columns.append("OPTIMIST_LOCK");
		columns.append('"');
		questions.append(comma);
		questions.append('?');
		comma = ',';

		// The capacity is only a size hint; StringBuffer grows as needed.
		sql = new StringBuffer(41 + columns.length() + questions.length());
		sql.append("INSERT INTO GCSS_CONVERSATION(");
		sql.append(columns);
		sql.append(") VALUES (");
		sql.append(questions);
		sql.append(")");

		PreparedStatement statement = null;
		int location = 1;
		try {
			statement = connection.prepareStatement(sql.toString());
			 
				// Parameters must be bound with the same bit tests and in the same order as the
				// column list above; otherwise values would land under the wrong columns.
				if ((__flagsMod & (1 << 0)) != 0) {
					if ((__flagsNul & (1 << 0)) != 0) { 
						statement.setNull(location, java.sql.Types.DATE); 
					} else {
						// The null bit is clear only when the field holds a value, so createDate
						// is not null here; the date is sent as a Timestamp built from its
						// milliseconds.
						statement.setTimestamp(location, new Timestamp(createDate.getTime())); 
					}
					location++;
				}

				if ((__flagsMod & (1 << 1)) != 0) {
					if ((__flagsNul & (1 << 1)) != 0) { 
						statement.setNull(location, java.sql.Types.DATE); 
					} else {
						statement.setTimestamp(location, new Timestamp(updateDate.getTime())); 
					}
					location++;
				}

				if ((__flagsMod & (1 << 2)) != 0) {
					if ((__flagsNul & (1 << 2)) != 0) { 
						statement.setNull(location, java.sql.Types.VARCHAR); 
					} else {
						statement.setString(location, updateUser); 
					}
					location++;
				}

				if ((__flagsMod & (1 << 3)) != 0) {
					if ((__flagsNul & (1 << 3)) != 0) { 
						statement.setNull(location, java.sql.Types.VARCHAR); 
					} else {
						statement.setString(location, updateProgram); 
					}
					location++;
				}

				if ((__flagsMod & (1 << 5)) != 0) {
					if ((__flagsNul & (1 << 5)) != 0) { 
						statement.setNull(location, java.sql.Types.NUMERIC); 
					} else {
						statement.setLong(location, conversationId); 
					}
					location++;
				}

				if ((__flagsMod & (1 << 6)) != 0) {
					if ((__flagsNul & (1 << 6)) != 0) { 
						statement.setNull(location, java.sql.Types.NUMERIC); 
					} else {
						statement.setLong(location, moduleId); 
					}
					location++;
				}

				if ((__flagsMod & (1 << 7)) != 0) {
					if ((__flagsNul & (1 << 7)) != 0) { 
						statement.setNull(location, java.sql.Types.VARCHAR); 
					} else {
						statement.setString(location, name); 
					}
					location++;
				}

				if ((__flagsMod & (1 << 8)) != 0) {
					if ((__flagsNul & (1 << 8)) != 0) { 
						statement.setNull(location, java.sql.Types.VARCHAR); 
					} else {
						statement.setString(location, description); 
					}
					location++;
				}

				if ((__flagsMod & (1 << 9)) != 0) {
					if ((__flagsNul & (1 << 9)) != 0) { 
						statement.setNull(location, java.sql.Types.VARCHAR); 
					} else {
						statement.setString(location, toolbar); 
					}
					location++;
				}

			// A new row always starts with lock 1, whatever optimistLock held before; the field is
			// set to match.
			statement.setLong(location,1);
			setOptimistLock(1);

			statement.executeUpdate();
		} finally {
			if (statement != null) {
				statement.close();
			}
		}

		// Reached only after executeUpdate succeeds. If it throws, the modified bits stay set, so
		// the same changes are still pending.
		resetModifiedFlags();
		// Always returns true; failures come back as SQLException.
		return true;
	}

	/**
	 * Insert a new instance of this class with all it's attributes.
	 * 
	 */
	public boolean insertAll(Connection connection) throws SQLException {
		PreparedStatement statement = null;
		int location = 1;
		try {
			// Binds every column from the null bits alone, ignoring the modified bits, in the
			// order SQL_INSERT_ALL lists them.
			statement = connection.prepareStatement(SQL_INSERT_ALL);
			 
				if ((__flagsNul & (1 << 0)) != 0) {
					statement.setNull(location, java.sql.Types.DATE);
				} else {
					// A clear null bit guarantees createDate is set, as in insert.
					statement.setTimestamp(location, new Timestamp(createDate.getTime()));
				}
				location++;

				if ((__flagsNul & (1 << 1)) != 0) {
					statement.setNull(location, java.sql.Types.DATE);
				} else {
					statement.setTimestamp(location, new Timestamp(updateDate.getTime()));
				}
				location++;

				if ((__flagsNul & (1 << 2)) != 0) {
					statement.setNull(location, java.sql.Types.VARCHAR);
				} else {
					statement.setString(location, updateUser);
				}
				location++;

				if ((__flagsNul & (1 << 3)) != 0) {
					statement.setNull(location, java.sql.Types.VARCHAR);
				} else {
					statement.setString(location, updateProgram);
				}
				location++;

				if ((__flagsNul & (1 << 5)) != 0) {
					statement.setNull(location, java.sql.Types.NUMERIC);
				} else {
					statement.setLong(location, conversationId);
				}
				location++;

				if ((__flagsNul & (1 << 6)) != 0) {
					statement.setNull(location, java.sql.Types.NUMERIC);
				} else {
					statement.setLong(location, moduleId);
				}
				location++;

				if ((__flagsNul & (1 << 7)) != 0) {
					statement.setNull(location, java.sql.Types.VARCHAR);
				} else {
					statement.setString(location, name);
				}
				location++;

				if ((__flagsNul & (1 << 8)) != 0) {
					statement.setNull(location, java.sql.Types.VARCHAR);
				} else {
					statement.setString(location, description);
				}
				location++;

				if ((__flagsNul & (1 << 9)) != 0) {
					statement.setNull(location, java.sql.Types.VARCHAR);
				} else {
					statement.setString(location, toolbar);
				}
				location++;

			// The eleventh column, OPTIMIST_LOCK, starts at 1 here just as in insert.
			statement.setLong(location,1);
			setOptimistLock(1);

			statement.executeUpdate();
		} finally {
			if (statement != null) {
				statement.close();
			}
		}

		resetModifiedFlags();
		return true;
	}

	
	

	/**
	 * Updates instance of this class whose attributes are indicated to be modified making then unmodified
	 */
	public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {

		// cont receives the updated row count; lockApp is the lock value to write.
		int cont = 0;
		StringBuffer sql = null;
		StringBuffer columns = new StringBuffer(156);
		char comma = ' ';
		// Becomes true only when a column other than the lock is modified, because bit 4 is never
		// tested below.
		boolean modUpdate = false;
		long lockApp = 1;

		if ((__flagsMod & (1 << 0)) != 0) {
			columns.append(comma);
			columns.append("CREATE_DATE");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		if ((__flagsMod & (1 << 1)) != 0) {
			columns.append(comma);
			columns.append("UPDATE_DATE");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		if ((__flagsMod & (1 << 2)) != 0) {
			columns.append(comma);
			columns.append("UPDATE_USER");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		if ((__flagsMod & (1 << 3)) != 0) {
			columns.append(comma);
			columns.append("UPDATE_PROGRAM");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		if ((__flagsMod & (1 << 5)) != 0) {
			columns.append(comma);
			columns.append("CONVERSATION_ID");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		if ((__flagsMod & (1 << 6)) != 0) {
			columns.append(comma);
			columns.append("MODULE_ID");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		if ((__flagsMod & (1 << 7)) != 0) {
			columns.append(comma);
			columns.append("NAME");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		if ((__flagsMod & (1 << 8)) != 0) {
			columns.append(comma);
			columns.append("DESCRIPTION");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		if ((__flagsMod & (1 << 9)) != 0) {
			columns.append(comma);
			columns.append("TOOLBAR");
			columns.append("=?");
			comma = ',';
			modUpdate = true;
		}

		// OPTIMIST_LOCK is always in the SET list, because every update advances the lock.
		columns.append(comma);
		columns.append("OPTIMIST_LOCK");
		columns.append("=?");
		comma = ',';

		
		

		// When nothing is modified, no statement runs, the lock does not change, and the method
		// still returns true.
		if (modUpdate) {
			sql = new StringBuffer(32 + columns.length()+ 41);
			sql.append("UPDATE GCSS_CONVERSATION SET ");
			sql.append(columns);
			// The WHERE clause adds two placeholders after the SET ones: the key, then the lock
			// currently in memory.
			sql.append(" WHERE ");sql.append("CONVERSATION_ID=? AND OPTIMIST_LOCK=?");
		

			PreparedStatement statement = null;
			int location = 1;
			try {
				statement = connection.prepareStatement(sql.toString());
				 
					// Binding order and bit tests mirror the SET list built above, as in insert.
					if ((__flagsMod & (1 << 0)) != 0) {
						if ((__flagsNul & (1 << 0)) != 0) { 
							statement.setNull(location, java.sql.Types.DATE); 
						} else {
							statement.setTimestamp(location, new Timestamp(createDate.getTime())); 
						}
						location++;
					}

					if ((__flagsMod & (1 << 1)) != 0) {
						if ((__flagsNul & (1 << 1)) != 0) { 
							statement.setNull(location, java.sql.Types.DATE); 
						} else {
							statement.setTimestamp(location, new Timestamp(updateDate.getTime())); 
						}
						location++;
					}

					if ((__flagsMod & (1 << 2)) != 0) {
						if ((__flagsNul & (1 << 2)) != 0) { 
							statement.setNull(location, java.sql.Types.VARCHAR); 
						} else {
							statement.setString(location, updateUser); 
						}
						location++;
					}

					if ((__flagsMod & (1 << 3)) != 0) {
						if ((__flagsNul & (1 << 3)) != 0) { 
							statement.setNull(location, java.sql.Types.VARCHAR); 
						} else {
							statement.setString(location, updateProgram); 
						}
						location++;
					}

					if ((__flagsMod & (1 << 5)) != 0) {
						if ((__flagsNul & (1 << 5)) != 0) { 
							statement.setNull(location, java.sql.Types.NUMERIC); 
						} else {
							statement.setLong(location, conversationId); 
						}
						location++;
					}

					if ((__flagsMod & (1 << 6)) != 0) {
						if ((__flagsNul & (1 << 6)) != 0) { 
							statement.setNull(location, java.sql.Types.NUMERIC); 
						} else {
							statement.setLong(location, moduleId); 
						}
						location++;
					}

					if ((__flagsMod & (1 << 7)) != 0) {
						if ((__flagsNul & (1 << 7)) != 0) { 
							statement.setNull(location, java.sql.Types.VARCHAR); 
						} else {
							statement.setString(location, name); 
						}
						location++;
					}

					if ((__flagsMod & (1 << 8)) != 0) {
						if ((__flagsNul & (1 << 8)) != 0) { 
							statement.setNull(location, java.sql.Types.VARCHAR); 
						} else {
							statement.setString(location, description); 
						}
						location++;
					}

					if ((__flagsMod & (1 << 9)) != 0) {
						if ((__flagsNul & (1 << 9)) != 0) { 
							statement.setNull(location, java.sql.Types.VARCHAR); 
						} else {
							statement.setString(location, toolbar); 
						}
						location++;
					}

		
				// The lock counter wraps back to 1 after 99
				lockApp = optimistLock;
				// Examples: lock 5 becomes 6, 98 becomes 99, 99 becomes 1, and 0 becomes 1.
				lockApp = (lockApp<99)?(++lockApp):1;
				statement.setLong(location,lockApp);
				location++;
				// Binds the key currently in memory, so if conversationId was changed the WHERE
				// clause looks for the new value.
				statement.setLong(location,conversationId);
				location++;
				// Binds the lock that was read or last written. If another writer has advanced the
				// stored lock, no row matches and cont is 0.
				statement.setLong(location, optimistLock);
				cont = statement.executeUpdate();

				// When this throws, the new lock and the reset below are skipped, so the object
				// keeps its old lock and its pending changes.
				if (cont==0) {
					throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_CONVERSATION");
				}
			} finally {
				if (statement != null) {
					statement.close();
				}
			}

			// The in-memory lock advances only after the row is written. setOptimistLock sets bit
			// 4, and resetModifiedFlags clears it again next.
			setOptimistLock(lockApp);
			resetModifiedFlags();
		}
		return true;
	}
	
	
	/**
	 * Deletes instance of this class. 
	 */
	public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
		int cont = 0;
		PreparedStatement statement = null;
		int location = 1;
		try {
			// Binds the key first and the lock second, matching the placeholder order of
			// SQL_DELETE.
			statement = connection.prepareStatement(SQL_DELETE);
			statement.setLong(location,conversationId);
			location++;
			statement.setLong(location,optimistLock);
			cont = statement.executeUpdate();

			// Zero deleted rows means the key is gone or the lock has changed; an exception is
			// thrown in both cases.
			if (cont==0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_CONVERSATION");
			}
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
		// The field values stay in the object, and marking all of them modified lets a later
		// insert recreate the row.
		setModifiedFlags();
		return true;
	}

	/**
	 * Get an instance of this class using the primary key and read its values from database.
	 * @param connection  SQL connection
	 * @return The instance read, or null if no row matches
	 * @throws SQLException SQL error
	 */
	public static GcssConversation read(Connection connection, 
				long conversationId1) throws SQLException {

		// A fresh instance is filled only when a row is found.
		GcssConversation data = new GcssConversation();
		int location = 1;
		PreparedStatement statement = null;
		ResultSet rs = null;

		// The statement is prepared before the try block, so if prepareStatement throws there is
		// nothing to close.
		statement = connection.prepareStatement(SQL_READ);
		try {
			statement.setLong(location,conversationId1);
			location++;		
			rs = statement.executeQuery();
			if (rs.next()) {
				data.loadResultSet(rs);
			} else {
				// When no row matches, the method returns null rather than throwing.
				data = null;
			}
		} finally {
			// Closing the statement also closes its result set, as JDBC requires; rs is not closed
			// separately.
			statement.close();
		}

		return data;
	}

	/**
	 * Loads attribute values from a ResultSet.
	 * @param rs  ResultSet with all attributes in the right position
	*/
	public void loadResultSet(ResultSet rs) throws SQLException {
		// Columns are read by name, so the select list may come in any order. The timestamp is
		// turned into a java.sql.Date from its milliseconds.
		if(rs.getTimestamp("CREATE_DATE")!=null) {
			createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		} else {
			createDate=null;
		}
		// wasNull refers to the last value read from rs, which is the getTimestamp call just
		// before, so the null bit matches that column.
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 0)) : (short)(__flagsNul & ~(1  << 0));
		if(rs.getTimestamp("UPDATE_DATE")!=null) {
			updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		} else {
			updateDate=null;
		}
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 1)) : (short)(__flagsNul & ~(1  << 1));
		updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 2)) : (short)(__flagsNul & ~(1  << 2));
		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 3)) : (short)(__flagsNul & ~(1  << 3));
		// getLong returns 0 for NULL; the null bit set from wasNull is what separates NULL from a
		// real 0.
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 4)) : (short)(__flagsNul & ~(1  << 4));
		conversationId = rs.getLong("CONVERSATION_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 5)) : (short)(__flagsNul & ~(1  << 5));
		moduleId = rs.getLong("MODULE_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 6)) : (short)(__flagsNul & ~(1  << 6));
		name = rs.getString("NAME");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 7)) : (short)(__flagsNul & ~(1  << 7));
		description = rs.getString("DESCRIPTION");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 8)) : (short)(__flagsNul & ~(1  << 8));
		toolbar = rs.getString("TOOLBAR");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | (1  << 9)) : (short)(__flagsNul & ~(1  << 9));
		// A freshly loaded object has no pending changes, so a later update writes only what is
		// set afterwards.
		resetModifiedFlags();
	}

	/**
	 * Gets the instances of this class according the specified criteria and order.
	 * @param connection  JDBC connection. 	 * 
	 * @return Returns a vector of objects of this class 
	 * @throws SQLException 
	 */
	public static Vector search(Connection connection, String criteria, 
				String orderBy) throws SQLException {

		// criteria and orderBy are pasted into the SQL as they are, and null or blank values are
		// skipped. For example, criteria "MODULE_ID=3" with orderBy "NAME" gives SELECT * FROM
		// GCSS_CONVERSATION WHERE MODULE_ID=3 followed by ORDER BY NAME.
		String sql = "SELECT * FROM GCSS_CONVERSATION ";
		if(criteria != null && criteria.trim().length()>0) {
			sql = sql + "WHERE "+criteria+" ";
		}
		if(orderBy != null && orderBy.trim().length()>0) {
			sql = sql + " ORDER BY "+orderBy+" ";
		}
				
		Statement st = connection.createStatement();
		// Every matching row is loaded into memory before the method returns; an empty result
		// gives an empty Vector.
		Vector results = new Vector();
		try {
			ResultSet rs = st.executeQuery(sql);
			while(rs.next()) {
				GcssConversation data = new GcssConversation();
				data.loadResultSet(rs);
				results.addElement(data);
			}
			rs.close();
		} finally {
			// Closing the statement in finally also releases the result set when loading a row
			// throws.
			st.close();
		}

		return results;
	}

	/**
	 * Gets the iterator of instances of this class according the specified criteria and
	 * order.
	 * @param connection  JDBC connection. 	 * 
	 * @return Returns a iterator of objects of this class
	 * @throws SQLException 
	 */
	public static ISQLIterator searchIterator(Connection connection, String criteria,
				String orderBy) throws SQLException {

		// Builds the same SQL as search, but rows are read one at a time through the iterator.
		String sql = "SELECT * FROM GCSS_CONVERSATION ";
		if(criteria != null && criteria.trim().length()>0) {
			sql = sql + "WHERE "+criteria+" ";
		}
		if(orderBy != null && orderBy.trim().length()>0) {
			sql = sql + " ORDER BY "+orderBy+" ";
		}
				
		// On success the statement stays open and belongs to the returned SQLIterator, whose close
		// method releases it. It is closed here only when executeQuery throws.
		Statement st = connection.createStatement();
		try {
			ResultSet rs = st.executeQuery(sql);

			return new SQLIterator(rs);
		} catch (SQLException e) {
			st.close();
			throw e;
		}
	}
	
	/**
	 * Counts amount of records which satisfy criteria.
	 * @param connection  SQL connection
	 * @param criteria  Criteria for searching objects
	 * @return Amount of records
	 * @throws SQLException SQL error
	 */
	public static long countByCriteria(Connection connection, 
				String criteria) throws SQLException {
		// COUNT(*) always returns exactly one row, so the call to rs.next is not checked.
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_CONVERSATION ";
		if(criteria != null && criteria.trim().length()>0) {
			sql = sql + "WHERE "+criteria+" ";
		}
		Statement st = connection.createStatement();
		long rCount;
		try {
			ResultSet rs = st.executeQuery(sql);

			rs.next();

			rCount = rs.getLong("RECORD_COUNT");

			rs.close();
		} finally {
			st.close();
		}

		return rCount;
	}

	private static double sumByCriteria(Connection connection, 
				String criteria,String column) throws SQLException {
		// column and criteria are inserted into the SQL as text. SUM over zero rows gives NULL,
		// which getDouble reads as 0.0.
		String sql = "SELECT SUM("+column+") AS SUMATORY FROM GCSS_CONVERSATION ";
		if(criteria != null && criteria.trim().length()>0) {
			sql = sql + "WHERE "+criteria+" ";
		}
		Statement st = connection.createStatement();
		double value;
		try {
			ResultSet rs = st.executeQuery(sql);

			rs.next();
			value = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			st.close();
		}

		return value;
	}


	private static Object functionByCriteria(Connection connection, String criteria, String column, 
				String function) throws SQLException {

		// function, column and criteria are all inserted into the SQL as text; maxByCriteria and
		// minByCriteria supply MAX and MIN.
		String sql = "SELECT "+function+"("+column+") AS CALCULATION FROM GCSS_CONVERSATION ";
		if(criteria != null && criteria.trim().length()>0) {
			sql = sql + "WHERE "+criteria+" ";
		}
		Statement st = connection.createStatement();
		Object value=null;
		try {
			ResultSet rs = st.executeQuery(sql);
			if(rs.next()) {
				value = rs.getObject("CALCULATION");
				// BigDecimal results become Double and Timestamp results become java.sql.Date; any
				// other type is returned as the driver gives it.
				if(value instanceof BigDecimal) {
					value=new Double(((BigDecimal)value).doubleValue());
				} else
				if(value instanceof Timestamp) {
					value = new java.sql.Date(((Timestamp)value).getTime());
				}
			}
			rs.close();
		} finally {
			st.close();
		}

		// null when no row comes back or when the aggregate is SQL NULL.
		return value;
	}

	/**
	 * Returns maximum value for specified column under criteria.
	 * @param connection  SQL connection
	 * @param criteria  Criteria for searching objects
	 * @return Maximum value
	 * @throws SQLException SQL error
	 */
	public static Object maxByCriteria(Connection connection, String criteria, 
				String column) throws SQLException {
		// Returns MAX of the named column through functionByCriteria, with the same type
		// conversions.
		return functionByCriteria(connection,criteria,column,"MAX");
	}

	/**
	 * Returns minimum value for specified column under criteria.
	 * @param connection  SQL connection
	 * @param criteria  Criteria for searching objects
	 * @return Minimum value
	 * @throws SQLException SQL error
	 */
	public static Object minByCriteria(Connection connection, String criteria, 
				String column) throws SQLException {
		// Returns MIN of the named column through functionByCriteria, with the same type
		// conversions.
		return functionByCriteria(connection,criteria,column,"MIN");
	}
	
	
	/**
	 * Sets primary key value from the pool's sequence for this class. 
	 * @param connection  SQL connection 
	 * @throws SQLException SQL error
	 */
	public void newId(Connection connection) throws SQLException {
		// The sequence is looked up by the runtime class name. setConversationId sets bit 5, so
		// the next insert includes CONVERSATION_ID.
		setConversationId(Pool.getInstance().getSequence(getClass().getName()));
	}
		/**
	 * Sets primary key value from the pool's sequence for this class. 
	 * @throws SQLException SQL error
	 */
	public void newId() throws SQLException {
		// Same as newId with a connection: the key comes from Pool's sequence for this class name.
		setConversationId(Pool.getInstance().getSequence(getClass().getName()));
	}
	

	/**
	 * Reads one row ahead: ne records whether rs is on a row that has not been returned yet.
	 */
	protected static class SQLIterator implements ISQLIterator {
	    ResultSet rs;
	    boolean ne = false;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			// The cursor moves forward once in the constructor, so hasNext can answer without
			// moving it.
			ne = this.rs.next();
		}

		/**
		 * Returns the look-ahead flag only and never touches the cursor, so repeated calls are
		 * harmless.
		 */
		public boolean hasNext() throws SQLException {
			return ne;
		}

	    /**
	     * Loads the current row, then moves the cursor to prepare the next answer of hasNext.
	     * After the last row it throws NoSuchElementException.
	     */
	    public Object next() throws SQLException {
	    	if(hasNext()) {
	    		GcssConversation data = new GcssConversation();
				data.loadResultSet(rs);
				ne = rs.next();
	        	return data;
	    	} else {
		    	throw new NoSuchElementException();
	        }
	    }

		public void close() throws SQLException {
			// Closing the statement closes rs too, and JDBC defines closing an already closed
			// ResultSet as doing nothing, so the second call is harmless.
			rs.getStatement().close();
			rs.close();
		}
	}
}
