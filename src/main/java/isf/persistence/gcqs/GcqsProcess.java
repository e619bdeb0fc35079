package isf.persistence.gcqs;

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
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcqsProcess {
	//SQL statements.
	private static final String SQL_INSERT_ALL = "INSERT INTO GCQS_PROCESS(PROCESS_ID,PROCESS_NAME,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCQS_PROCESS WHERE PROCESS_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCQS_PROCESS WHERE PROCESS_ID=?";

	//PROCESS_ID
	private long processId;
	//PROCESS_NAME
	private String processName;
	//CREATE_DATE
	private Date createDate;
	//UPDATE_DATE
	private Date updateDate;
	//UPDATE_USER
	private String updateUser;
	//UPDATE_PROGRAM
	private String updateProgram;
	//OPTIMIST_LOCK
	private long optimistLock;

	//Null flags from fields.
	private byte nullFlags=-1;

	//To indicate that the fields where modified.
	private byte modFlags=0;

	//Getters and setters.

	//Column PROCESS_ID
	/**
	 * Get the value of the field "processId".
	 * @return	A value of type long.
	 */
	public long getProcessId() {
		return processId;
	}
	/**
	 * Set the value of the field "processId".
	 * @param processId	A value of type long.
	 */
	public void setProcessId(long processId) {
		this.processId=processId;
		this.modFlags |= 0x1L;
		this.nullFlags &= 0xFEL;
	}
	/**
	 * Set column "processId" to NULL.
	 */
	public void setNullProcessId() {
		this.processId=0;
		this.modFlags |= 0x1L;
		this.nullFlags |= 0x1L;
	}
	
	/**
	 * Get the sumatory of column "processId" in table "GCQS_PROCESS" for all records fulfilling the specified criteria.
	 * @param	connection 	A connected JDBC Connection instance.
	 * @param	criteria 	The criteria to accomplish to compute the sumatory.
	 * @return 			The sumatory.
	 * @throws 			SQLException
	 */
	public static double sumProcessId(Connection connection,String criteria) throws SQLException {
		return sumByCriteria(connection, criteria, "PROCESS_ID");
	}

	/**
	 * True if the field "processId" is NULL.
	 * @return	A boolean indicating if the field has a NULL value.
	 */
	public boolean isNullProcessId() {
		return (this.nullFlags & 0x1L)!=0;
	}

	//Column PROCESS_NAME
	/**
	 * Get the value of the field "processName".
	 * @return	A character string.
	 */
	public String getProcessName() {
		if (processName == null) {
			return "";
		} 
		else if(processName.equals("null")) {
			return "";
		}
		else
			return processName;
	}
	/**
	 * Set the value of the field "processName".
	 * @param processName	A character string.
	 */
	public void setProcessName(String processName) {
		this.processName=processName;
		this.modFlags |= 0x2L;
		this.nullFlags=(this.processName==null) ? (byte) (this.nullFlags | 0x2L) : (byte) (this.nullFlags & 0xFDL);
	}
	/**
	 * Set column "processName" to NULL.
	 */
	public void setNullProcessName() {
		this.processName=null;
		this.modFlags |= 0x2L;
		this.nullFlags |= 0x2L;
	}

	/**
	 * True if the field "processName" is NULL.
	 * @return	A boolean indicating if the field has a NULL value.
	 */
	public boolean isNullProcessName() {
		return (this.nullFlags & 0x2L)!=0;
	}

	//Column CREATE_DATE
	/**
	 * Get the value of the field "createDate".
	 * @return	A date.
	 */
	public Date getCreateDate() {
		return createDate;
	}
	/**
	 * Set the value of the field "createDate", without the time part.
	 * @param createDate	A date.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate=SQLLanguageHelper.simpleDateWithoutTime(createDate);
		this.modFlags |= 0x4L;
		this.nullFlags=(this.createDate==null) ? (byte) (this.nullFlags | 0x4L) : (byte) (this.nullFlags & 0xFBL);
	}
	
	/**
	 * Set the value of the field "createDate".
	 * @param createDate	A date.
	 */
	public void setCreateDateExtended(Date createDate) {
		this.createDate=createDate;
		this.modFlags |= 0x4L;
		this.nullFlags=(this.createDate==null) ? (byte) (this.nullFlags | 0x4L) : (byte) (this.nullFlags & 0xFBL);
	}
	
	/**
	 * Set column "createDate" to NULL.
	 */
	public void setNullCreateDate() {
		this.createDate=null;
		this.modFlags |= 0x4L;
		this.nullFlags |= 0x4L;
	}

	/**
	 * True if the field "createDate" is NULL.
	 * @return	A boolean indicating if the field has a NULL value.
	 */
	public boolean isNullCreateDate() {
		return (this.nullFlags & 0x4L)!=0;
	}

	//Column UPDATE_DATE
	/**
	 * Get the value of the field "updateDate".
	 * @return	A date.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}
	/**
	 * Set the value of the field "updateDate", without the time part.
	 * @param updateDate	A date.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate=SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		this.modFlags |= 0x8L;
		this.nullFlags=(this.updateDate==null) ? (byte) (this.nullFlags | 0x8L) : (byte) (this.nullFlags & 0xF7L);
	}
	
	/**
	 * Set the value of the field "updateDate".
	 * @param updateDate	A date.
	 */
	public void setUpdateDateExtended(Date updateDate) {
		this.updateDate=updateDate;
		this.modFlags |= 0x8L;
		this.nullFlags=(this.updateDate==null) ? (byte) (this.nullFlags | 0x8L) : (byte) (this.nullFlags & 0xF7L);
	}
	
	
	/**
	 * Set column "updateDate" to NULL.
	 */
	public void setNullUpdateDate() {
		this.updateDate=null;
		this.modFlags |= 0x8L;
		this.nullFlags |= 0x8L;
	}

	/**
	 * True if the field "updateDate" is NULL.
	 * @return	A boolean indicating if the field has a NULL value.
	 */
	public boolean isNullUpdateDate() {
		return (this.nullFlags & 0x8L)!=0;
	}

	//Column UPDATE_USER
	/**
	 * Get the value of the field "updateUser".
	 * @return	A character string.
	 */
	public String getUpdateUser() {
		if (updateUser == null) {
			return "";
		} 
		else if(updateUser.equals("null")) {
			return "";
		}
		else
			return updateUser;
	}
	/**
	 * Set the value of the field "updateUser".
	 * @param updateUser	A character string.
	 */
	public void setUpdateUser(String updateUser) {
		this.updateUser=updateUser;
		this.modFlags |= 0x10L;
		this.nullFlags=(this.updateUser==null) ? (byte) (this.nullFlags | 0x10L) : (byte) (this.nullFlags & 0xEFL);
	}
	/**
	 * Set column "updateUser" to NULL.
	 */
	public void setNullUpdateUser() {
		this.updateUser=null;
		this.modFlags |= 0x10L;
		this.nullFlags |= 0x10L;
	}

	/**
	 * True if the field "updateUser" is NULL.
	 * @return	A boolean indicating if the field has a NULL value.
	 */
	public boolean isNullUpdateUser() {
		return (this.nullFlags & 0x10L)!=0;
	}

	//Column UPDATE_PROGRAM
	/**
	 * Get the value of the field "updateProgram".
	 * @return	A character string.
	 */
	public String getUpdateProgram() {
		if (updateProgram == null) {
			return "";
		} 
		else if(updateProgram.equals("null")) {
			return "";
		}
		else
			return updateProgram;
	}
	/**
	 * Set the value of the field "updateProgram".
	 * @param updateProgram	A character string.
	 */
	public void setUpdateProgram(String updateProgram) {
		this.updateProgram=updateProgram;
		this.modFlags |= 0x20L;
		this.nullFlags=(this.updateProgram==null) ? (byte) (this.nullFlags | 0x20L) : (byte) (this.nullFlags & 0xDFL);
	}
	/**
	 * Set column "updateProgram" to NULL.
	 */
	public void setNullUpdateProgram() {
		this.updateProgram=null;
		this.modFlags |= 0x20L;
		this.nullFlags |= 0x20L;
	}

	/**
	 * True if the field "updateProgram" is NULL.
	 * @return	A boolean indicating if the field has a NULL value.
	 */
	public boolean isNullUpdateProgram() {
		return (this.nullFlags & 0x20L)!=0;
	}

	//Column OPTIMIST_LOCK
	/**
	 * Get the value of the field "optimistLock".
	 * @return	A value of type long.
	 */
	public long getOptimistLock() {
		return optimistLock;
	}
	/**
	 * Set the value of the field "optimistLock".
	 * @param optimistLock	A value of type long.
	 */
	public void setOptimistLock(long optimistLock) {
		this.optimistLock=optimistLock;
		this.modFlags |= 0x40L;
		this.nullFlags &= 0xBFL;
	}
	/**
	 * Set column "optimistLock" to NULL.
	 */
	public void setNullOptimistLock() {
		this.optimistLock=0;
		this.modFlags |= 0x40L;
		this.nullFlags |= 0x40L;
	}
	
	/**
	 * Get the sumatory of column "optimistLock" in table "GCQS_PROCESS" for all records fulfilling the specified criteria.
	 * @param	connection 	A connected JDBC Connection instance.
	 * @param	criteria 	The criteria to accomplish to compute the sumatory.
	 * @return 			The sumatory.
	 * @throws 			SQLException
	 */
	public static double sumOptimistLock(Connection connection,String criteria) throws SQLException {
		return sumByCriteria(connection, criteria, "OPTIMIST_LOCK");
	}

	/**
	 * True if the field "optimistLock" is NULL.
	 * @return	A boolean indicating if the field has a NULL value.
	 */
	public boolean isNullOptimistLock() {
		return (this.nullFlags & 0x40L)!=0;
	}

	/**
	 * Make a copy of the current instance.
	 * @return	The copy.
	 */
	public GcqsProcess copy() {
		GcqsProcess copy=new GcqsProcess();

		if ((nullFlags & 0x1L)!=0) {
			copy.setNullProcessId();
		} else {
			copy.setProcessId(getProcessId());
		} 
		if ((nullFlags & 0x2L)!=0) {
			copy.setNullProcessName();
		} else {
			copy.setProcessName(processName);
		} 
		if ((nullFlags & 0x4L)!=0) {
			copy.setNullCreateDate();
		} else {
			copy.setCreateDateExtended(getCreateDate());
		} 
		if ((nullFlags & 0x8L)!=0) {
			copy.setNullUpdateDate();
		} else {
			copy.setUpdateDateExtended(getUpdateDate());
		} 
		if ((nullFlags & 0x10L)!=0) {
			copy.setNullUpdateUser();
		} else {
			copy.setUpdateUser(updateUser);
		} 
		if ((nullFlags & 0x20L)!=0) {
			copy.setNullUpdateProgram();
		} else {
			copy.setUpdateProgram(updateProgram);
		} 
		if ((nullFlags & 0x40L)!=0) {
			copy.setNullOptimistLock();
		} else {
			copy.setOptimistLock(getOptimistLock());
		} 

		return copy;
	}

	/**
	 * Set the modified flags to 0.
	 */
	protected void resetModifiedFlags() {
		modFlags&=0xFEL;
		modFlags&=0xFDL;
		modFlags&=0xFBL;
		modFlags&=0xF7L;
		modFlags&=0xEFL;
		modFlags&=0xDFL;
		modFlags&=0xBFL;
	}

	/**
	 * Set the modified flags to 1.
	 */
	protected void setModifiedFlags() {
		modFlags|=0x1L;
		modFlags|=0x2L;
		modFlags|=0x4L;
		modFlags|=0x8L;
		modFlags|=0x10L;
		modFlags|=0x20L;
		modFlags|=0x40L;
	}

	/**
	 * Perform an insert SQL statament with only the modified fields; the others take their default values.
	 * @param connection	A connected JDBC Connection instance.
	 * @return			A boolean, always true, other cases a SQLException is thrown.
	 * @throws 			SQLException
	 */
	public boolean insert(Connection connection) throws SQLException{
		StringBuffer buffColumns=new StringBuffer(103);
		StringBuffer buffPount=new StringBuffer(21);
		int separator = ' ';
		if ((modFlags & 0x1L)!=0) {
			buffColumns.append((char)separator).append('"').append("PROCESS_ID").append('"');
			buffPount.append((char)separator).append('?');
			separator = ',';
		} 
		if ((modFlags & 0x2L)!=0) {
			buffColumns.append((char)separator).append('"').append("PROCESS_NAME").append('"');
			buffPount.append((char)separator).append('?');
			separator = ',';
		} 
		if ((modFlags & 0x4L)!=0) {
			buffColumns.append((char)separator).append('"').append("CREATE_DATE").append('"');
			buffPount.append((char)separator).append('?');
			separator = ',';
		} 
		if ((modFlags & 0x8L)!=0) {
			buffColumns.append((char)separator).append('"').append("UPDATE_DATE").append('"');
			buffPount.append((char)separator).append('?');
			separator = ',';
		} 
		if ((modFlags & 0x10L)!=0) {
			buffColumns.append((char)separator).append('"').append("UPDATE_USER").append('"');
			buffPount.append((char)separator).append('?');
			separator = ',';
		} 
		if ((modFlags & 0x20L)!=0) {
			buffColumns.append((char)separator).append('"').append("UPDATE_PROGRAM").append('"');
			buffPount.append((char)separator).append('?');
			separator = ',';
		} 
		buffColumns.append((char)separator).append('"').append("OPTIMIST_LOCK").append('"');
		buffPount.append((char)separator).append('?');

		StringBuffer buffBDD=new StringBuffer(36+buffColumns.length()+buffPount.length());
		buffBDD.append("INSERT INTO GCQS_PROCESS(");
		buffBDD.append(buffColumns).append(") VALUES (").append(buffPount).append(")");
		PreparedStatement stmt=null;
		try {
			stmt=connection.prepareStatement(buffBDD.toString());
			int position = 1;
			if ((modFlags & 1L)!=0) {
				if ((nullFlags & 1L)!=0) {
					stmt.setNull(position,Types.NUMERIC);
				} else {
					stmt.setLong(position,processId);
				}
				position++;
			}
			if ((modFlags & 2L)!=0) {
				if ((nullFlags & 2L)!=0) {
					stmt.setNull(position,Types.VARCHAR);
				} else {
					stmt.setString(position,processName);
				}
				position++;
			}
			if ((modFlags & 4L)!=0) {
				if ((nullFlags & 4L)!=0) {
					stmt.setNull(position,Types.DATE);
				} else {
					stmt.setTimestamp(position,new java.sql.Timestamp(createDate.getTime()));
				}
				position++;
			}
			if ((modFlags & 8L)!=0) {
				if ((nullFlags & 8L)!=0) {
					stmt.setNull(position,Types.DATE);
				} else {
					stmt.setTimestamp(position,new java.sql.Timestamp(updateDate.getTime()));
				}
				position++;
			}
			if ((modFlags & 16L)!=0) {
				if ((nullFlags & 16L)!=0) {
					stmt.setNull(position,Types.VARCHAR);
				} else {
					stmt.setString(position,updateUser);
				}
				position++;
			}
			if ((modFlags & 32L)!=0) {
				if ((nullFlags & 32L)!=0) {
					stmt.setNull(position,Types.VARCHAR);
				} else {
					stmt.setString(position,updateProgram);
				}
				position++;
			}
			stmt.setLong(position,1);
			setOptimistLock(1);
			stmt.executeUpdate();
		}
		finally {
			if (stmt!=null)	stmt.close();
		}
		resetModifiedFlags();
		return true;
	}
	/**
	 * Perform an insert SQL statament. Save all the fields to their value.
	 * @param connection	A connected JDBC Connection instance.
	 * @return			A boolean, always true, other cases a SQLException is thrown.
	 * @throws 			SQLException
	 */
	public boolean insertAll(Connection connection) throws SQLException{
		PreparedStatement stmt=null;
		try {
			stmt=connection.prepareStatement(SQL_INSERT_ALL);
			int position = 1;
			if ((nullFlags & 1L)!=0) {
				stmt.setNull(position,Types.NUMERIC);
			} else {
				stmt.setLong(position,processId);
			}
			position++;
			if ((nullFlags & 2L)!=0) {
				stmt.setNull(position,Types.VARCHAR);
			} else {
				stmt.setString(position,processName);
			}
			position++;
			if ((nullFlags & 4L)!=0) {
				stmt.setNull(position,Types.DATE);
			} else {
				stmt.setTimestamp(position,new java.sql.Timestamp(createDate.getTime()));
			}
			position++;
			if ((nullFlags & 8L)!=0) {
				stmt.setNull(position,Types.DATE);
			} else {
				stmt.setTimestamp(position,new java.sql.Timestamp(updateDate.getTime()));
			}
			position++;
			if ((nullFlags & 16L)!=0) {
				stmt.setNull(position,Types.VARCHAR);
			} else {
				stmt.setString(position,updateUser);
			}
			position++;
			if ((nullFlags & 32L)!=0) {
				stmt.setNull(position,Types.VARCHAR);
			} else {
				stmt.setString(position,updateProgram);
			}
			position++;
			stmt.setLong(position,1);
			setOptimistLock(1);
			stmt.executeUpdate();
		}
		finally {
			if (stmt!=null)	stmt.close();
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Perform an update SQL statament affecting only the fields that have been modified: processId, processName, createDate, updateDate, updateUser, updateProgram.
	 * @param connection	A connected JDBC Connection instance.
	 * @return			boolean, always true, other cases a SQLException or a GcgcCorruptedRegisterException is thrown.
	 * @throws 			SQLException
	 * @throws 			GcgcCorruptedRegisterException
	 */
	public boolean update(Connection connection) throws SQLException,GcgcCorruptedRegisterException{
		StringBuffer buffBDD=new StringBuffer(117);
		int separator=' ';
		boolean updateFlag = false;
		long newLock=1;
		if ((modFlags & 1L)!=0) {
			buffBDD.append((char)separator).append("PROCESS_ID").append("=?");
			separator = ',';
			updateFlag=true;
		} 
		if ((modFlags & 2L)!=0) {
			buffBDD.append((char)separator).append("PROCESS_NAME").append("=?");
			separator = ',';
			updateFlag=true;
		} 
		if ((modFlags & 4L)!=0) {
			buffBDD.append((char)separator).append("CREATE_DATE").append("=?");
			separator = ',';
			updateFlag=true;
		} 
		if ((modFlags & 8L)!=0) {
			buffBDD.append((char)separator).append("UPDATE_DATE").append("=?");
			separator = ',';
			updateFlag=true;
		} 
		if ((modFlags & 16L)!=0) {
			buffBDD.append((char)separator).append("UPDATE_USER").append("=?");
			separator = ',';
			updateFlag=true;
		} 
		if ((modFlags & 32L)!=0) {
			buffBDD.append((char)separator).append("UPDATE_PROGRAM").append("=?");
			separator = ',';
			updateFlag=true;
		} 
		buffBDD.append((char)separator).append("OPTIMIST_LOCK").append("=?");

		if (updateFlag) {
			buffBDD=new StringBuffer(63+buffBDD.length());
			buffBDD.append("UPDATE GCQS_PROCESS SET ");
			separator = ' ';
			if ((modFlags & 1L)!=0) {
				buffBDD.append((char)separator).append("PROCESS_ID").append("=?");
				separator = ',';
				updateFlag=true;
			} 
			if ((modFlags & 2L)!=0) {
				buffBDD.append((char)separator).append("PROCESS_NAME").append("=?");
				separator = ',';
				updateFlag=true;
			} 
			if ((modFlags & 4L)!=0) {
				buffBDD.append((char)separator).append("CREATE_DATE").append("=?");
				separator = ',';
				updateFlag=true;
			} 
			if ((modFlags & 8L)!=0) {
				buffBDD.append((char)separator).append("UPDATE_DATE").append("=?");
				separator = ',';
				updateFlag=true;
			} 
			if ((modFlags & 16L)!=0) {
				buffBDD.append((char)separator).append("UPDATE_USER").append("=?");
				separator = ',';
				updateFlag=true;
			} 
			if ((modFlags & 32L)!=0) {
				buffBDD.append((char)separator).append("UPDATE_PROGRAM").append("=?");
				separator = ',';
				updateFlag=true;
			} 
			buffBDD.append((char)separator).append("OPTIMIST_LOCK").append("=?");

			buffBDD.append(" WHERE PROCESS_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement stmt=null;
			try {
				stmt=connection.prepareStatement(buffBDD.toString());
				int position = 1;
				if ((modFlags & 1L)!=0) {
					if ((nullFlags & 1L)!=0) {
						stmt.setNull(position,Types.NUMERIC);
					} else {
						stmt.setLong(position,processId);
					}
					position++;
				}
				if ((modFlags & 2L)!=0) {
					if ((nullFlags & 2L)!=0) {
						stmt.setNull(position,Types.VARCHAR);
					} else {
						stmt.setString(position,processName);
					}
					position++;
				}
				if ((modFlags & 4L)!=0) {
					if ((nullFlags & 4L)!=0) {
						stmt.setNull(position,Types.DATE);
					} else {
						stmt.setTimestamp(position,new java.sql.Timestamp(createDate.getTime()));
					}
					position++;
				}
				if ((modFlags & 8L)!=0) {
					if ((nullFlags & 8L)!=0) {
						stmt.setNull(position,Types.DATE);
					} else {
						stmt.setTimestamp(position,new java.sql.Timestamp(updateDate.getTime()));
					}
					position++;
				}
				if ((modFlags & 16L)!=0) {
					if ((nullFlags & 16L)!=0) {
						stmt.setNull(position,Types.VARCHAR);
					} else {
						stmt.setString(position,updateUser);
					}
					position++;
				}
				if ((modFlags & 32L)!=0) {
					if ((nullFlags & 32L)!=0) {
						stmt.setNull(position,Types.VARCHAR);
					} else {
						stmt.setString(position,updateProgram);
					}
					position++;
				}
				// The lock counter wraps back to 1 after 99.
				if (optimistLock<99) {
					newLock=optimistLock+1;
				}
				stmt.setLong(position,newLock);
				position++;
				stmt.setLong(position,processId);
				position++;
				stmt.setLong(position,optimistLock);
				int i= stmt.executeUpdate();
				if (i==0)
					throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_PROCESS");
			}
			finally {
				if (stmt!=null)	stmt.close();
			}
			setOptimistLock(newLock);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Perform an delete SQL statament.
	 * @param connection	A connected JDBC Connection instance.
	 * @return			boolean, always true, other cases a SQLException or a GcgcCorruptedRegisterException is thrown.
	 * @throws 			SQLException
	 * @throws 			GcgcCorruptedRegisterException
	 */
	public boolean delete(Connection connection) throws SQLException,GcgcCorruptedRegisterException{
		     PreparedStatement stmt=null;
	    try {
	      stmt=connection.prepareStatement(SQL_DELETE);
	      int position = 1;
	      stmt.setLong(position,processId);
	      position++;
	      stmt.setLong(position,optimistLock);
	      int i= stmt.executeUpdate();
	      if (i==0)
	        throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_PROCESS");
	    }
	    finally {
	      if (stmt!=null) stmt.close();
	    }
	    setModifiedFlags();
		return true;
	}

	/**
	 * Read the record of the table with the specified primary key.
	 * @param connection	A connected JDBC Connection instance.
	 * @param processId	The primary key value to get the record.
	 * @return The value object for the specified identifiers (if the record is not found the return value will be null).
	 * @throws SQLException
	 */
	public static GcqsProcess read(Connection connection, long processId) throws SQLException{
		GcqsProcess process = new GcqsProcess();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int position;
		stmt = connection.prepareStatement(SQL_READ);
		try {
			position = 1;
			stmt.setLong(position,processId);
			position++;

			rs = stmt.executeQuery();
			if (rs.next()) {
				process.loadResultSet(rs);
			} else {
				process = null;
			}
		}
		finally {
			stmt.close();
		}
		return process;
	}

	/**
	 * Load a ResultSet into the current instance.
	 * @param rs	The ResultSet already initialised.
	 * @exception	SQLException
	 */
	public void loadResultSet(ResultSet rs) throws SQLException{
	   processId=rs.getLong("PROCESS_ID");
	   nullFlags=rs.wasNull() ? (byte) (nullFlags | 0x1L) : (byte) (nullFlags & 0xFEL);
	   processName=rs.getString("PROCESS_NAME");
	   nullFlags=rs.wasNull() ? (byte) (nullFlags | 0x2L) : (byte) (nullFlags & 0xFDL);
	   if(rs.getTimestamp("CREATE_DATE")!=null){
		 createDate=new Date(rs.getTimestamp("CREATE_DATE").getTime());
	   }else{
		 createDate=null;
	   }
	   nullFlags=rs.wasNull() ? (byte) (nullFlags | 0x4L) : (byte) (nullFlags & 0xFBL);
	   if(rs.getTimestamp("UPDATE_DATE")!=null){
		 updateDate=new Date(rs.getTimestamp("UPDATE_DATE").getTime());
	   }else{
		 updateDate=null;
	   }
	   nullFlags=rs.wasNull() ? (byte) (nullFlags | 0x8L) : (byte) (nullFlags & 0xF7L);
	   updateUser=rs.getString("UPDATE_USER");
	   nullFlags=rs.wasNull() ? (byte) (nullFlags | 0x10L) : (byte) (nullFlags & 0xEFL);
	   updateProgram=rs.getString("UPDATE_PROGRAM");
	   nullFlags=rs.wasNull() ? (byte) (nullFlags | 0x20L) : (byte) (nullFlags & 0xDFL);
	   optimistLock=rs.getLong("OPTIMIST_LOCK");
	   nullFlags=rs.wasNull() ? (byte) (nullFlags | 0x40L) : (byte) (nullFlags & 0xBFL);
	   resetModifiedFlags();
	}

	/**
	 * Perform a select in memory.
	 * @param connection	A connected JDBC Connection instance.
	 * @param criteria		A criteria to select the records.
	 * @param order			A field of the table to order by.
	 * @return 				A vector with all records found.
	 * @exception			SQLException
	 */
	public static Vector search(Connection connection, String criteria, String order) throws SQLException{
		Vector result=null;
		String stmtStr="SELECT * FROM GCQS_PROCESS ";
		if(criteria!=null && criteria.trim().length()>0){
			stmtStr=stmtStr+ "WHERE "+criteria+" ";
		}
		if(order!=null && order.trim().length()>0){
			stmtStr=stmtStr+ " ORDER BY "+order+" ";
		}

		Statement stmt=connection.createStatement();
		try {
			ResultSet rs=stmt.executeQuery(stmtStr);
			result=new Vector();
			GcqsProcess _auxElem=null;
			while(rs.next()){
				_auxElem=new GcqsProcess();
				_auxElem.loadResultSet(rs);
				result.addElement(_auxElem);
			}
			rs.close();
		}
		finally {
			stmt.close();
		}
		return result;
	}

	/**
	 * Perform a select returning an iterator over the records.
	 * @param connection	A connected JDBC Connection instance.
	 * @param criteria		A criteria to select the records.
	 * @param order			A field of the table to order by.
	 * @return 				An instance of <code>ISQLIterator</code> interface to iterate over the SQL records selected.
	 * @exception			SQLException
	 */
	public static ISQLIterator searchIterator(Connection connection, String criteria, String order) throws SQLException{
		String stmtStr="SELECT * FROM GCQS_PROCESS ";
		if(criteria!=null && criteria.trim().length()>0){
			stmtStr=stmtStr+ "WHERE "+criteria+" ";
		}
		if(order!=null && order.trim().length()>0){
			stmtStr=stmtStr+ " ORDER BY "+order+" ";
		}

		Statement stmt=connection.createStatement();
		try {
			ResultSet rs=stmt.executeQuery(stmtStr);
			ISQLIterator it=new SQLIterator(rs);
			return it;
		}
		catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

  /**
   * Find the number of records selected by a criteria.
   * @param connection	A connected JDBC Connection instance.
   * @param criteria		A criteria to select the records.
   * @return 			The number of records selected.
   * @exception			SQLException
   */
	public static long countByCriteria(Connection connection, String criteria) throws SQLException{
		String stmtStr="SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_PROCESS ";
		if(criteria!=null && criteria.trim().length()>0){
			stmtStr=stmtStr+ "WHERE "+criteria+" ";
		}

		Statement stmt=connection.createStatement();
		try {
			ResultSet rs=stmt.executeQuery(stmtStr);
			rs.next();
			long result=rs.getLong("RECORD_COUNT");
			rs.close();
			return result;
		}
		finally {
			stmt.close();
		}
	}

    /**
     * Execute a sum function on a field for all the records selected by a criteria.
     * @param connection	A connected JDBC Connection instance.
     * @param criteria		A criteria to select the records.
     * @param field 		The field name of the table
     * @return 			The sumatory.
     * @exception			SQLException
     */
	private static double sumByCriteria(Connection connection,String criteria,String field) throws SQLException {
		String stmtStr="SELECT SUM("+field+") AS SUMATORY FROM GCQS_PROCESS ";
		if(criteria!=null && criteria.trim().length()>0){
			stmtStr=stmtStr+ "WHERE "+criteria+" ";
		}

		Statement stmt=connection.createStatement();
		try {
			ResultSet rs=stmt.executeQuery(stmtStr);
			rs.next();
			double result=rs.getDouble("SUMATORY");
			rs.close();
			return result;
		}
		finally {
			stmt.close();
		}
	}

    /**
     * Execute a function on a field for all the records selected by a criteria.
     * @param connection	A connected JDBC Connection instance.
     * @param criteria		A criteria to select the records.
     * @param field 		The field name of the table
     * @param function		The function applied to the field to get the required value from the database.
     * @return 			The computed value, or null if no row is returned.
     * @exception			SQLException
     */
	private static Object functionByCriteria(Connection connection,String criteria,String field, String function)
			throws SQLException { 
        String stmtStr="SELECT "+function+"("+field+") AS CALCULATION FROM GCQS_PROCESS ";
		if(criteria!=null && criteria.trim().length()>0){
			stmtStr=stmtStr+ "WHERE "+criteria+" ";
		}

		Statement stmt=connection.createStatement();
		Object result=null;
		try {
			ResultSet rs=stmt.executeQuery(stmtStr);
			if(rs.next()){
				result= rs.getObject("CALCULATION");
				if(result instanceof BigDecimal){
					result= new Double(((BigDecimal)result).doubleValue());
				}else if(result instanceof java.sql.Timestamp){
					result=new Date(((java.sql.Timestamp)result).getTime () ) ; 
				}
			}
			rs.close();
		}
		finally {
			stmt.close();
		}
		return result;
	}
	
    /**
     * Return the maxim value of a field for all the records selected by a criteria.
     * @param connection	A connected JDBC Connection instance.
     * @param criteria		A criteria to select the records.
     * @param field 		The field name of the table
     * @return 			The maxim value.
     * @exception			SQLException
     */
	public static Object maxByCriteria(Connection connection,String criteria,String field)
			throws SQLException {
		return functionByCriteria(connection,criteria,field,"MAX");
	}

    /**
     * Return the minim value of a field for all the records selected by a criteria.
     * @param connection	A connected JDBC Connection instance.
     * @param criteria		A criteria to select the records.
     * @param field 		The field name of the table
     * @return 			The minim value.
     * @exception			SQLException
     */
	public static Object minByCriteria(Connection connection,String criteria,String field)
			throws SQLException {
		return functionByCriteria(connection,criteria, field,"MIN");
	}

	/**
	 * Calculate a new identifier for the primary key of the table.
	 * @param connection	A connected JDBC Connection instance.
	 * @exception			SQLException
	 */
	public void newId(Connection connection) throws SQLException {
		setProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	public void newId() throws SQLException {
		setProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * A realization of the <code>ISQLIterator</code> interface to iterate over the SQL records.
	 */
	protected static class SQLIterator  implements ISQLIterator  {

		ResultSet rs;
		boolean hasNextRow;

		public SQLIterator(ResultSet rs) throws SQLException  {
			this.rs=rs;
			this.hasNextRow=rs.next();
		}

		/**
		 * Test if there are more elements in the iterator.
		 * @return 	true if there are more elements, false otherwise.
		 * @throws SQLException 	If an error ocurrs.
		 */
	    public boolean hasNext() throws SQLException  {
			return this.hasNextRow;
	    }

	   /**
		* Return the next element in the iterator.
		* @return 	The next element; a NoSuchElementException is thrown if there are no more elements in the iterator.
		* @throws SQLException	If an error ocurrs.
		*/
	    public Object next() throws SQLException  {
	    	if( this.hasNext() ) {
	    		GcqsProcess elem=new GcqsProcess();
	    		elem.loadResultSet(rs);
	    		this.hasNextRow=rs.next();
	    		return elem;
	    	}
	    	else {
	    		throw new NoSuchElementException();
	    	}
	    }

	    public void close() throws SQLException  {
	    	rs.getStatement().close();
	    	rs.close();
	    }

	}

}
