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
import java.sql.Timestamp;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcqsMethod {

	private long moduleId;
	private long methodId;
	private String methodName;
	private boolean indStatus;
	private String methodDescription;
	private java.sql.Date createDate;
	private java.sql.Date updateDate;
	private long optimistLock;
	private String updateProgram;
	private String updateUser;

	private static final String SQL_INSERT_ALL = "INSERT INTO GCQS_METHOD(MODULE_ID,METHOD_ID,METHOD_NAME,IND_STATUS,METHOD_DESCRIPTION,CREATE_DATE,UPDATE_DATE,UPDATE_PROGRAM,UPDATE_USER,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?)";
	private static final String SQL_DELETE  = "DELETE FROM GCQS_METHOD WHERE METHOD_ID=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ  = "SELECT * FROM GCQS_METHOD WHERE METHOD_ID=?";

	private short __flagsNul=-1, __flagsMod=0;
	/** 
	* MODULE_ID
	*/
	public long getModuleId(){
		return moduleId;
    }
	/** 
	* Set MODULE_ID and set modify and null flags
	*/
	public void setModuleId(long moduleId){
		this.moduleId=moduleId;
		this.__flagsMod |= 1;
		this.__flagsNul &= ~(1);
	}
	/** 
	* Set null MODULE_ID
	*/
	public void setNullModuleId(){
		this.moduleId=0;
		this.__flagsMod |= 1;
		this.__flagsNul |= 1;
	}
	/** 
	* Sum all be MODULE_ID in criteria
	* @param connection Database connection
	* @param criteria to complete SQL query.
	* @return sum on moduleId
	* @exception SQLException
	*/
	public static double sumModuleId(Connection connection, String criteria) throws SQLException  {
		return sumByCriteria(connection,criteria,"MODULE_ID");
	}
	/**
	* return if MODULE_ID is null
	*/
	public boolean isNullModuleId(){
		return (this.__flagsNul & 1) != 0;
	}
	/** 
	* METHOD_ID
	*/
	public long getMethodId(){
		return methodId;
    }
	/** 
	* Set METHOD_ID and set modify and null flags
	*/
	public void setMethodId(long methodId){
		this.methodId=methodId;
		this.__flagsMod |= 2;
		this.__flagsNul &= ~(2);
	}
	/** 
	* Set null METHOD_ID
	*/
	public void setNullMethodId(){
		this.methodId=0;
		this.__flagsMod |= 2;
		this.__flagsNul |= 2;
	}
	/** 
	* Sum all be METHOD_ID in criteria
	* @param connection Database connection
	* @param criteria to complete SQL query.
	* @return sum on methodId
	* @exception SQLException
	*/
	public static double sumMethodId(Connection connection, String criteria) throws SQLException  {
		return sumByCriteria(connection,criteria,"METHOD_ID");
	}
	/**
	* return if METHOD_ID is null
	*/
	public boolean isNullMethodId(){
		return (this.__flagsNul & 2) != 0;
	}
	/** 
	* METHOD_NAME
	*/
	public String getMethodName(){
		if(methodName==null) return "";
		if(methodName.equals("null")) return "";
		return methodName;
    }
	/** 
	* Set METHOD_NAME and set modify and null flags
	*/
	public void setMethodName(String methodName){
		this.methodName=methodName;
		this.__flagsMod |= 4;
		if(this.methodName==null)
			this.__flagsNul |= 4;
		else
			this.__flagsNul &= ~(4);
	}
	/** 
	* Set null METHOD_NAME
	*/
	public void setNullMethodName(){
		this.methodName=null;
		this.__flagsMod |= 4;
		this.__flagsNul |= 4;
	}
	/**
	* return if METHOD_NAME is null
	*/
	public boolean isNullMethodName(){
		return (this.__flagsNul & 4) != 0;
	}
	/** 
	* IND_STATUS
	*/
	public boolean getIndStatus(){
		return indStatus;
    }
	/** 
	* Set IND_STATUS and set modify and null flags
	*/
	public void setIndStatus(boolean indStatus){
		this.indStatus=indStatus;
		this.__flagsMod |= 8;
		this.__flagsNul &= ~(8);
	}
	/** 
	* Set null IND_STATUS
	*/
	public void setNullIndStatus(){
		this.indStatus=false;
		this.__flagsMod |= 8;
		this.__flagsNul |= 8;
	}
	/** 
	* Sum all be IND_STATUS in criteria
	* @param connection Database connection
	* @param criteria to complete SQL query.
	* @return sum on indStatus
	* @exception SQLException
	*/
	public static double sumIndStatus(Connection connection, String criteria) throws SQLException  {
		return sumByCriteria(connection,criteria,"IND_STATUS");
	}
	/**
	* return if IND_STATUS is null
	*/
	public boolean isNullIndStatus(){
		return (this.__flagsNul & 8) != 0;
	}
	/** 
	* METHOD_DESCRIPTION
	*/
	public String getMethodDescription(){
		if(methodDescription==null) return "";
		if(methodDescription.equals("null")) return "";
		return methodDescription;
    }
	/** 
	* Set METHOD_DESCRIPTION and set modify and null flags
	*/
	public void setMethodDescription(String methodDescription){
		this.methodDescription=methodDescription;
		this.__flagsMod |= 16;
		if(this.methodDescription==null)
			this.__flagsNul |= 16;
		else
			this.__flagsNul &= ~(16);
	}
	/** 
	* Set null METHOD_DESCRIPTION
	*/
	public void setNullMethodDescription(){
		this.methodDescription=null;
		this.__flagsMod |= 16;
		this.__flagsNul |= 16;
	}
	/**
	* return if METHOD_DESCRIPTION is null
	*/
	public boolean isNullMethodDescription(){
		return (this.__flagsNul & 16) != 0;
	}
	/** 
	* CREATE_DATE
	*/
	public java.sql.Date getCreateDate(){
		return createDate;
    }
	/** 
	* Set CREATE_DATE and set modify and null flags
	*/
	public void setCreateDate(java.sql.Date createDate){
		this.createDate=SQLLanguageHelper.simpleDateWithoutTime(createDate);
		this.__flagsMod |= 32;
		if(this.createDate==null)
			this.__flagsNul |= 32;
		else
			this.__flagsNul &= ~(32);
	}
	/** 
	* Set CREATE_DATE with time
	*/
	public void setCreateDateExtended(java.sql.Date createDate){
		this.createDate=createDate;
		this.__flagsMod |= 32;
		if(this.createDate==null)
			this.__flagsNul |= 32;
		else
			this.__flagsNul &= ~(32);
	}
	/** 
	* Set null CREATE_DATE
	*/
	public void setNullCreateDate(){
		this.createDate=null;
		this.__flagsMod |= 32;
		this.__flagsNul |= 32;
	}
	/**
	* return if CREATE_DATE is null
	*/
	public boolean isNullCreateDate(){
		return (this.__flagsNul & 32) != 0;
	}
	/** 
	* UPDATE_DATE
	*/
	public java.sql.Date getUpdateDate(){
		return updateDate;
    }
	/** 
	* Set UPDATE_DATE and set modify and null flags
	*/
	public void setUpdateDate(java.sql.Date updateDate){
		this.updateDate=SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		this.__flagsMod |= 64;
		if(this.updateDate==null)
			this.__flagsNul |= 64;
		else
			this.__flagsNul &= ~(64);
	}
	/** 
	* Set UPDATE_DATE with time
	*/
	public void setUpdateDateExtended(java.sql.Date updateDate){
		this.updateDate=updateDate;
		this.__flagsMod |= 64;
		if(this.updateDate==null)
			this.__flagsNul |= 64;
		else
			this.__flagsNul &= ~(64);
	}
	/** 
	* Set null UPDATE_DATE
	*/
	public void setNullUpdateDate(){
		this.updateDate=null;
		this.__flagsMod |= 64;
		this.__flagsNul |= 64;
	}
	/**
	* return if UPDATE_DATE is null
	*/
	public boolean isNullUpdateDate(){
		return (this.__flagsNul & 64) != 0;
	}
	/** 
	* OPTIMIST_LOCK
	*/
	public long getOptimistLock(){
		return optimistLock;
    }
	/** 
	* Set OPTIMIST_LOCK and set modify and null flags
	*/
	public void setOptimistLock(long optimistLock){
		this.optimistLock=optimistLock;
		this.__flagsMod |= 128;
		this.__flagsNul &= ~(128);
	}
	/** 
	* Set null OPTIMIST_LOCK
	*/
	public void setNullOptimistLock(){
		this.optimistLock=0;
		this.__flagsMod |= 128;
		this.__flagsNul |= 128;
	}
	/** 
	* Sum all be OPTIMIST_LOCK in criteria
	* @param connection Database connection
	* @param criteria to complete SQL query.
	* @return sum on optimistLock
	* @exception SQLException
	*/
	public static double sumOptimistLock(Connection connection, String criteria) throws SQLException  {
		return sumByCriteria(connection,criteria,"OPTIMIST_LOCK");
	}
	/**
	* return if OPTIMIST_LOCK is null
	*/
	public boolean isNullOptimistLock(){
		return (this.__flagsNul & 128) != 0;
	}
	/** 
	* UPDATE_PROGRAM
	*/
	public String getUpdateProgram(){
		if(updateProgram==null) return "";
		if(updateProgram.equals("null")) return "";
		return updateProgram;
    }
	/** 
	* Set UPDATE_PROGRAM and set modify and null flags
	*/
	public void setUpdateProgram(String updateProgram){
		this.updateProgram=updateProgram;
		this.__flagsMod |= 256;
		if(this.updateProgram==null)
			this.__flagsNul |= 256;
		else
			this.__flagsNul &= ~(256);
	}
	/** 
	* Set null UPDATE_PROGRAM
	*/
	public void setNullUpdateProgram(){
		this.updateProgram=null;
		this.__flagsMod |= 256;
		this.__flagsNul |= 256;
	}
	/**
	* return if UPDATE_PROGRAM is null
	*/
	public boolean isNullUpdateProgram(){
		return (this.__flagsNul & 256) != 0;
	}
	/** 
	* UPDATE_USER
	*/
	public String getUpdateUser(){
		if(updateUser==null) return "";
		if(updateUser.equals("null")) return "";
		return updateUser;
    }
	/** 
	* Set UPDATE_USER and set modify and null flags
	*/
	public void setUpdateUser(String updateUser){
		this.updateUser=updateUser;
		this.__flagsMod |= 512;
		if(this.updateUser==null)
			this.__flagsNul |= 512;
		else
			this.__flagsNul &= ~(512);
	}
	/** 
	* Set null UPDATE_USER
	*/
	public void setNullUpdateUser(){
		this.updateUser=null;
		this.__flagsMod |= 512;
		this.__flagsNul |= 512;
	}
	/**
	* return if UPDATE_USER is null
	*/
	public boolean isNullUpdateUser(){
		return (this.__flagsNul & 512) != 0;
	}
	public GcqsMethod copy(){
		GcqsMethod _copy_ = new GcqsMethod();
		if((__flagsNul & 1) !=0 ) _copy_.setNullModuleId();
		else _copy_.setModuleId(getModuleId());
		if((__flagsNul & 2) !=0 ) _copy_.setNullMethodId();
		else _copy_.setMethodId(getMethodId());
		if((__flagsNul & 4) !=0 ) _copy_.setNullMethodName();
		else _copy_.setMethodName(methodName);
		if((__flagsNul & 8) !=0 ) _copy_.setNullIndStatus();
		else _copy_.setIndStatus(getIndStatus());
		if((__flagsNul & 16) !=0 ) _copy_.setNullMethodDescription();
		else _copy_.setMethodDescription(methodDescription);
		if((__flagsNul & 32) !=0 ) _copy_.setNullCreateDate();
		else _copy_.setCreateDateExtended(getCreateDate());
		if((__flagsNul & 64) !=0 ) _copy_.setNullUpdateDate();
		else _copy_.setUpdateDateExtended(getUpdateDate());
		if((__flagsNul & 128) !=0 ) _copy_.setNullOptimistLock();
		else _copy_.setOptimistLock(getOptimistLock());
		if((__flagsNul & 256) !=0 ) _copy_.setNullUpdateProgram();
		else _copy_.setUpdateProgram(updateProgram);
		if((__flagsNul & 512) !=0 ) _copy_.setNullUpdateUser();
		else _copy_.setUpdateUser(updateUser);
		return _copy_;
	}

	protected void resetModifiedFlags(){
		this.__flagsMod &= ~(1);
		this.__flagsMod &= ~(2);
		this.__flagsMod &= ~(4);
		this.__flagsMod &= ~(8);
		this.__flagsMod &= ~(16);
		this.__flagsMod &= ~(32);
		this.__flagsMod &= ~(64);
		this.__flagsMod &= ~(128);
		this.__flagsMod &= ~(256);
		this.__flagsMod &= ~(512);
	}

	protected void setModifiedFlags(){
		this.__flagsMod |= 1;
		this.__flagsMod |= 2;
		this.__flagsMod |= 4;
		this.__flagsMod |= 8;
		this.__flagsMod |= 16;
		this.__flagsMod |= 32;
		this.__flagsMod |= 64;
		this.__flagsMod |= 128;
		this.__flagsMod |= 256;
		this.__flagsMod |= 512;
	}

	/**
	* gcqs_method table insert. Only attributes modified they are inserted.
	* @param connection Database connection.
	* @return true if everything was ok.
	* @exception SQLException
	*/
	public boolean insert(Connection connection) throws java.sql.SQLException{
		StringBuffer attrib=new StringBuffer(147);
		StringBuffer values=new StringBuffer(30);
		int ind=' ';
		if(( this.__flagsMod & 1 ) != 0){
			attrib.append((char)ind).append('"').append("MODULE_ID").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		if(( this.__flagsMod & 2 ) != 0){
			attrib.append((char)ind).append('"').append("METHOD_ID").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		if(( this.__flagsMod & 4 ) != 0){
			attrib.append((char)ind).append('"').append("METHOD_NAME").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		if(( this.__flagsMod & 8 ) != 0){
			attrib.append((char)ind).append('"').append("IND_STATUS").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		if(( this.__flagsMod & 16 ) != 0){
			attrib.append((char)ind).append('"').append("METHOD_DESCRIPTION").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		if(( this.__flagsMod & 32 ) != 0){
			attrib.append((char)ind).append('"').append("CREATE_DATE").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		if(( this.__flagsMod & 64 ) != 0){
			attrib.append((char)ind).append('"').append("UPDATE_DATE").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		if(( this.__flagsMod & 256 ) != 0){
			attrib.append((char)ind).append('"').append("UPDATE_PROGRAM").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		if(( this.__flagsMod & 512 ) != 0){
			attrib.append((char)ind).append('"').append("UPDATE_USER").append('"');
			values.append((char)ind).append('?');
			ind=',';
		}
		attrib.append((char)ind).append('"').append("OPTIMIST_LOCK").append('"');
		values.append((char)ind).append('?');
		ind=',';
		StringBuffer sql=new StringBuffer(35+attrib.length()+values.length());
		sql.append("INSERT INTO GCQS_METHOD(").append(attrib).append(") VALUES (").append(values).append(")");
		int i=1;
		PreparedStatement pstmt = null;
		try{
			pstmt = connection.prepareStatement(sql.toString());
			if((__flagsMod & 1)!=0){
				if((__flagsNul & 1) !=0 ) pstmt.setNull(i,Types.NUMERIC);
				else pstmt.setLong(i, this.moduleId);
				i++;
			}
			if((__flagsMod & 2)!=0){
				if((__flagsNul & 2) !=0 ) pstmt.setNull(i,Types.NUMERIC);
				else pstmt.setLong(i, this.methodId);
				i++;
			}
			if((__flagsMod & 4)!=0){
				if((__flagsNul & 4) !=0 ) pstmt.setNull(i,Types.VARCHAR);
				else pstmt.setString(i, this.methodName);
				i++;
			}
			if((__flagsMod & 8)!=0){
				if((__flagsNul & 8) !=0 ) pstmt.setNull(i,Types.NUMERIC);
				else{
					if (this.indStatus) pstmt.setInt(i, 1);
					else pstmt.setInt(i, 0);
				}
				i++;
			}
			if((__flagsMod & 16)!=0){
				if((__flagsNul & 16) !=0 ) pstmt.setNull(i,Types.VARCHAR);
				else pstmt.setString(i, this.methodDescription);
				i++;
			}
			if((__flagsMod & 32)!=0){
				if((__flagsNul & 32) !=0 ) pstmt.setNull(i,Types.DATE);
				else pstmt.setTimestamp(i, new java.sql.Timestamp(this.createDate.getTime()));
				i++;
			}
			if((__flagsMod & 64)!=0){
				if((__flagsNul & 64) !=0 ) pstmt.setNull(i,Types.DATE);
				else pstmt.setTimestamp(i, new java.sql.Timestamp(this.updateDate.getTime()));
				i++;
			}
			if((__flagsMod & 256)!=0){
				if((__flagsNul & 256) !=0 ) pstmt.setNull(i,Types.VARCHAR);
				else pstmt.setString(i, this.updateProgram);
				i++;
			}
			if((__flagsMod & 512)!=0){
				if((__flagsNul & 512) !=0 ) pstmt.setNull(i,Types.VARCHAR);
				else pstmt.setString(i, this.updateUser);
				i++;
			}
			pstmt.setLong(i, 1);
			this.setOptimistLock(1);
			pstmt.executeUpdate();
		} finally{
			if (pstmt!=null) pstmt.close();
	     }
		this.resetModifiedFlags();
		return true;
	}
	/**
	* gcqs_method table insert. All attributes values are inserted.
	* @param connection Database connection.
	* @return true if everything was ok.
	* @exception SQLException
	*/
	public boolean insertAll(Connection connection) throws java.sql.SQLException{
		int i=1;
		PreparedStatement pstmt = null;
		try{
			pstmt = connection.prepareStatement(SQL_INSERT_ALL);
			if((__flagsNul & 1) !=0 ) pstmt.setNull(i,Types.NUMERIC);
			else pstmt.setLong(i, this.moduleId);
			i++;
			if((__flagsNul & 2) !=0 ) pstmt.setNull(i,Types.NUMERIC);
			else pstmt.setLong(i, this.methodId);
			i++;
			if((__flagsNul & 4) !=0 ) pstmt.setNull(i,Types.VARCHAR);
			else pstmt.setString(i, this.methodName);
			i++;
			if((__flagsNul & 8) !=0 ) pstmt.setNull(i,Types.NUMERIC);
			else pstmt.setInt(i, this.indStatus ? 1:0);
			i++;
			if((__flagsNul & 16) !=0 ) pstmt.setNull(i,Types.VARCHAR);
			else pstmt.setString(i, this.methodDescription);
			i++;
			if((__flagsNul & 32) !=0 ) pstmt.setNull(i,Types.DATE);
			else pstmt.setTimestamp(i, new java.sql.Timestamp(this.createDate.getTime()));
			i++;
			if((__flagsNul & 64) !=0 ) pstmt.setNull(i,Types.DATE);
			else pstmt.setTimestamp(i, new java.sql.Timestamp(this.updateDate.getTime()));
			i++;
			if((__flagsNul & 256) !=0 ) pstmt.setNull(i,Types.VARCHAR);
			else pstmt.setString(i, this.updateProgram);
			i++;
			if((__flagsNul & 512) !=0 ) pstmt.setNull(i,Types.VARCHAR);
			else pstmt.setString(i, this.updateUser);
			i++;
			pstmt.setLong(i, 1);
			this.setOptimistLock(1);
			pstmt.executeUpdate();
		} finally{
			if (pstmt!=null) pstmt.close();
	    }
		this.resetModifiedFlags();
		return true;
	}
	/**
	* gcqs_method table update. Only attributes modified are updated.
	* @param connection Database connection.
	* @return true if everything was ok.
	* @exception SQLException
	*/
	public boolean update(Connection connection) throws java.sql.SQLException, GcgcCorruptedRegisterException{
		StringBuffer attrib=new StringBuffer(167);
		int ind=' ';
		boolean updated=false;
		long old_optimist_lock = 1;
		if(( this.__flagsMod & 1 ) != 0){
			attrib.append((char)ind).append("MODULE_ID").append("=?");
			ind=',';
			updated=true;
		}
		if(( this.__flagsMod & 2 ) != 0){
			attrib.append((char)ind).append("METHOD_ID").append("=?");
			ind=',';
			updated=true;
		}
		if(( this.__flagsMod & 4 ) != 0){
			attrib.append((char)ind).append("METHOD_NAME").append("=?");
			ind=',';
			updated=true;
		}
		if(( this.__flagsMod & 8 ) != 0){
			attrib.append((char)ind).append("IND_STATUS").append("=?");
			ind=',';
			updated=true;
		}
		if(( this.__flagsMod & 16 ) != 0){
			attrib.append((char)ind).append("METHOD_DESCRIPTION").append("=?");
			ind=',';
			updated=true;
		}
		if(( this.__flagsMod & 32 ) != 0){
			attrib.append((char)ind).append("CREATE_DATE").append("=?");
			ind=',';
			updated=true;
		}
		if(( this.__flagsMod & 64 ) != 0){
			attrib.append((char)ind).append("UPDATE_DATE").append("=?");
			ind=',';
			updated=true;
		}
		if(( this.__flagsMod & 256 ) != 0){
			attrib.append((char)ind).append("UPDATE_PROGRAM").append("=?");
			ind=',';
			updated=true;
		}
		if(( this.__flagsMod & 512 ) != 0){
			attrib.append((char)ind).append("UPDATE_USER").append("=?");
			ind=',';
			updated=true;
		}
		attrib.append((char)ind).append("OPTIMIST_LOCK").append("=?");
		if( updated ) {
			StringBuffer sql=new StringBuffer(61+attrib.length());
			sql.append("UPDATE GCQS_METHOD SET ").append(attrib).append(" WHERE METHOD_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement pstmt = null;
			int i=1,n;
			try{
				pstmt = connection.prepareStatement(sql.toString());
				if((__flagsMod & 1)!=0){
					if((__flagsNul & 1) !=0 ) pstmt.setNull(i,Types.NUMERIC);
					else pstmt.setLong(i, this.moduleId);
					i++;
				}
				if((__flagsMod & 2)!=0){
					if((__flagsNul & 2) !=0 ) pstmt.setNull(i,Types.NUMERIC);
					else pstmt.setLong(i, this.methodId);
					i++;
				}
				if((__flagsMod & 4)!=0){
					if((__flagsNul & 4) !=0 ) pstmt.setNull(i,Types.VARCHAR);
					else pstmt.setString(i, this.methodName);
					i++;
				}
				if((__flagsMod & 8)!=0){
					if((__flagsNul & 8) !=0 ) pstmt.setNull(i,Types.NUMERIC);
					else{
						if (this.indStatus) pstmt.setInt(i, 1);
						else pstmt.setInt(i, 0);
					}
					i++;
				}
				if((__flagsMod & 16)!=0){
					if((__flagsNul & 16) !=0 ) pstmt.setNull(i,Types.VARCHAR);
					else pstmt.setString(i, this.methodDescription);
					i++;
				}
				if((__flagsMod & 32)!=0){
					if((__flagsNul & 32) !=0 ) pstmt.setNull(i,Types.DATE);
					else pstmt.setTimestamp(i, new java.sql.Timestamp(this.createDate.getTime()));
					i++;
				}
				if((__flagsMod & 64)!=0){
					if((__flagsNul & 64) !=0 ) pstmt.setNull(i,Types.DATE);
					else pstmt.setTimestamp(i, new java.sql.Timestamp(this.updateDate.getTime()));
					i++;
				}
				if((__flagsMod & 256)!=0){
					if((__flagsNul & 256) !=0 ) pstmt.setNull(i,Types.VARCHAR);
					else pstmt.setString(i, this.updateProgram);
					i++;
				}
				if((__flagsMod & 512)!=0){
					if((__flagsNul & 512) !=0 ) pstmt.setNull(i,Types.VARCHAR);
					else pstmt.setString(i, this.updateUser);
					i++;
				}
				if( optimistLock < 99) old_optimist_lock = optimistLock + 1;
				else old_optimist_lock = 1;
				pstmt.setLong(i, old_optimist_lock);
				i++;
				pstmt.setLong(i, this.methodId);
				i++;
				pstmt.setLong(i, this.optimistLock);
				if (( n = pstmt.executeUpdate())==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_METHOD");
			} finally{
				if (pstmt!=null) pstmt.close();
			}
			this.setOptimistLock(old_optimist_lock);
			this.resetModifiedFlags();
		}
		return true;
	}
	/**
	* gcqs_method table delete.
	* @param connection Database connection.
	* @return true if everything was ok.
	* @exception SQLException
	*/
	public boolean delete(Connection connection) throws java.sql.SQLException, GcgcCorruptedRegisterException{
		int i=1,n;
		PreparedStatement pstmt = null;
		try{
			pstmt = connection.prepareStatement(SQL_DELETE);
			pstmt.setLong(i, this.methodId);
			i++;
			pstmt.setLong(i, this.optimistLock);
			if (( n = pstmt.executeUpdate())==0) throw new GcgcCorruptedRegisterException("No rows updated in table GCQS_METHOD");
		} finally{
			if (pstmt!=null) pstmt.close();
		}
		this.setModifiedFlags();
		return true;
	}
	/**
	* MethodId and properties are initialized if register was found.
	* @param connection Database connection.
	* @param methodId to complete SQL query.
	* @return Instance or null if register was not found.
	* @exception SQLException
	*/
	public static GcqsMethod read(Connection connection, long methodId) throws java.sql.SQLException{
		GcqsMethod instance=new GcqsMethod();
		ResultSet rs = null;
		int i=1;
		PreparedStatement pstmt = connection.prepareStatement(SQL_READ);
		try{
			pstmt.setLong(i, methodId);
			i++;
			rs = pstmt.executeQuery();
	     		if(rs.next()){
				instance.loadResultSet(rs);
	     		} else instance=null;
		} finally{
			pstmt.close();
		}
		return instance;
	}
	/**
     * Load methods properties by a query table result set position.
     * @param rs ResultSet.  
     * @exception SQLException
     */
	public void loadResultSet(ResultSet rs) throws java.sql.SQLException{
		this.moduleId=rs.getLong("MODULE_ID");
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 1):
						 (short)(this.__flagsNul & ~(1));
		this.methodId=rs.getLong("METHOD_ID");
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 2):
						 (short)(this.__flagsNul & ~(2));
		this.methodName=rs.getString("METHOD_NAME");
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 4):
						 (short)(this.__flagsNul & ~(4));
		this.indStatus=rs.getBoolean("IND_STATUS");
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 8):
						 (short)(this.__flagsNul & ~(8));
		this.methodDescription=rs.getString("METHOD_DESCRIPTION");
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 16):
						 (short)(this.__flagsNul & ~(16));
		if(rs.getTimestamp("CREATE_DATE")!=null)
			this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else this.createDate = null;
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 32):
						 (short)(this.__flagsNul & ~(32));
		if(rs.getTimestamp("UPDATE_DATE")!=null)
			this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else this.updateDate = null;
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 64):
						 (short)(this.__flagsNul & ~(64));
		this.optimistLock=rs.getLong("OPTIMIST_LOCK");
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 128):
						 (short)(this.__flagsNul & ~(128));
		this.updateProgram=rs.getString("UPDATE_PROGRAM");
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 256):
						 (short)(this.__flagsNul & ~(256));
		this.updateUser=rs.getString("UPDATE_USER");
		this.__flagsNul = rs.wasNull() ? (short)(this.__flagsNul | 512):
						 (short)(this.__flagsNul & ~(512));
		this.resetModifiedFlags();
	}
	/**
	* GcqsMethod Register search.
	* @param connection Database connection.
	* @param criteria to complete SQL query.
	* @param orderBy to complete SQL query.
	* @return collection of GcqsMethod register.
	* @exception SQLException
	*/
	public static Vector search(Connection connection, String criteria, String orderBy) throws java.sql.SQLException{
	    String sql = "SELECT * FROM GCQS_METHOD ";
		if((criteria!=null)&&(criteria.trim().length()>0))
		    sql += "WHERE "+criteria+" ";
		if((orderBy!=null)&&(orderBy.trim().length()>0))
			sql += " ORDER BY "+orderBy+" ";
		Statement stmt = connection.createStatement();
		try{
		    ResultSet rs = stmt.executeQuery(sql);
		    Vector v=new Vector();
		    while(rs.next()){
		    	GcqsMethod instance=new GcqsMethod();
				instance.loadResultSet(rs);
				v.addElement(instance);
		    }
		    rs.close();
		    return v;
		} finally{
			stmt.close();
		}
	}
	/**
	* GcqsMethod Register search.
	* @param connection Database connection.
	* @param criteria to complete SQL query.
	* @param orderBy to complete SQL query.
	* @return a iterator to traverse GcqsMethod register.
	* @exception SQLException
	*/
	public static ISQLIterator searchIterator(Connection connection, String criteria, String orderBy) throws java.sql.SQLException{
	    String sql = "SELECT * FROM GCQS_METHOD ";
		if((criteria!=null)&&(criteria.trim().length()>0))
		    sql += "WHERE "+criteria+" ";
		if((orderBy!=null)&&(orderBy.trim().length()>0))
			sql += " ORDER BY "+orderBy+" ";
		Statement stmt = connection.createStatement();
		try{
		    ResultSet rs = stmt.executeQuery(sql);
		    return new SQLIterator(rs);
		} catch(SQLException e){
			stmt.close();
			throw e;
		}
	}
	/**
	* Count the number of rows satisfying the criteria.
	* @param connection Database connection.
	* @param criteria to complete SQL query.
	* @return n
	* @exception	 SQLException
	*/
	public static long countByCriteria(Connection connection, String criteria) throws SQLException{
	    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_METHOD ";
		if((criteria!=null)&&(criteria.trim().length()>0))
		    sql += "WHERE "+criteria+" ";
		Statement stmt = connection.createStatement();
		try{
		    ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			long n = rs.getLong("RECORD_COUNT");
		    rs.close();
			return n;
		} finally{
			stmt.close();
		}
	}
	/**
	* Sum all by attribute in criteria.
	* @param connection Database connection.
	* @param criteria to complete SQL query.
	* @return n
	* @exception	 SQLException
	*/
	private static double sumByCriteria(Connection connection, String criteria, String attrName) throws SQLException{
	    String sql = "SELECT SUM("+attrName+") " + "AS SUMATORY" + " FROM GCQS_METHOD ";
		if((criteria!=null)&&(criteria.trim().length()>0))
		    sql += "WHERE "+criteria+" ";
		Statement stmt = connection.createStatement();
		try{
		    ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			double s = rs.getDouble("SUMATORY");
		    rs.close();
			return s;
		} finally{
			stmt.close();
		}
	}
	/**
	* Applies function to attribute in criteria.
	* @param connection Database connection.
	* @param criteria to complete SQL query.
	* @return n
	* @exception	 SQLException
	*/
	private static Object functionByCriteria(Connection connection, String criteria,
											 String attrName, String functionName) throws SQLException{
		String sql = "SELECT "+functionName+"("+attrName+") AS CALCULATION FROM GCQS_METHOD ";
		if((criteria!=null)&&(criteria.trim().length()>0))
			sql += "WHERE "+criteria+" ";
		Statement stmt = connection.createStatement();
		try{
			ResultSet rs = stmt.executeQuery(sql);
			Object value=null;
			if(rs.next()) {
				value = rs.getObject("CALCULATION");
				if(value instanceof java.math.BigDecimal)
					value = new Double(((BigDecimal)value).doubleValue());
				else if(value instanceof java.sql.Timestamp)
					value = new java.sql.Date(((java.sql.Timestamp)value).getTime());
			}
			rs.close();
			return value;
		} finally{
			stmt.close();
		}
	}
	/**
	* Maximum value of an attribute in criteria.
	* @param connection Database connection.
	* @param criteria to complete SQL query.
	* @return n
	* @exception	 SQLException
	*/
	public static Object maxByCriteria(Connection connection, String criteria, String attrName) throws SQLException{
		return functionByCriteria(connection,criteria,attrName,"MAX");
	}
	/**
	* Minimum value of an attribute in criteria.
	* @param connection Database connection.
	* @param criteria to complete SQL query.
	* @return n
	* @exception	 SQLException
	*/
	public static Object minByCriteria(Connection connection, String criteria, String attrName) throws SQLException{
		return functionByCriteria(connection,criteria,attrName,"MIN");
	}
	public void newId(Connection connection) throws SQLException {
		 setMethodId(Pool.getInstance().getSequence(this.getClass().getName()));
    }
    public void newId() throws SQLException {
		 setMethodId(Pool.getInstance().getSequence(this.getClass().getName()));
    }

	protected static class SQLIterator implements ISQLIterator{
	    ResultSet rs;
		boolean nextAvailable;
		public SQLIterator(ResultSet rs) throws SQLException{
			this.rs = rs;
			nextAvailable = this.rs.next();
		}
	    public boolean hasNext() throws SQLException{
			return nextAvailable;
	    }
	    public Object next() throws SQLException{
			if (hasNext()) {
				GcqsMethod instance = new GcqsMethod();
				instance.loadResultSet(rs);
		 		nextAvailable = rs.next();
		    	return instance;
	    	}
			throw new NoSuchElementException();
	    }
	    public void close() throws SQLException{
	    	rs.getStatement().close();
	    	rs.close();
	    }
	}
}
