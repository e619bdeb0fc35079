package isf.persistence.gcdr;

import isf.db.Pool;
import isf.db.SequenceGeneratorManager;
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

public class GcdrTable {


	private java.sql.Date createDate;



    /**
     * This attribute maps to the column CREATE_DATE in the GCDR_TABLE table.
     */
	public java.sql.Date getCreateDate() {
		return this.createDate;
	}
	

    /**
     * This attribute maps to the column CREATE_DATE in the GCDR_TABLE table.
     */
	public void setCreateDate(java.sql.Date newValue) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(newValue);


		__flagsMod |= 1L;

		__flagsNul = (this.createDate == null) ? 
			(byte)(__flagsNul | 1L) : 
			(byte)(__flagsNul & (~1L));

	}
	
	//Sets the value without truncating the time part
	public void setCreateDateExtended (java.sql.Date newValue) {
		this.createDate = newValue;

		__flagsMod |= 1L;

		__flagsNul = (this.createDate == null) ? 
			(byte)(__flagsNul | 1L) : 
			(byte)(__flagsNul & (~1L));

	}


	public void setNullCreateDate() {
		this.createDate = null;


		__flagsMod |= 1L;

		__flagsNul = (byte)(__flagsNul | 1L);

	}
	
	public boolean isNullCreateDate() {
		return ((__flagsNul & 1L) != 0L);
	}

	private java.sql.Date updateDate;



    /**
     * This attribute maps to the column UPDATE_DATE in the GCDR_TABLE table.
     */
	public java.sql.Date getUpdateDate() {
		return this.updateDate;
	}
	

    /**
     * This attribute maps to the column UPDATE_DATE in the GCDR_TABLE table.
     */
	public void setUpdateDate(java.sql.Date newValue) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(newValue);


		__flagsMod |= 2L;

		__flagsNul = (this.updateDate == null) ? 
			(byte)(__flagsNul | 2L) : 
			(byte)(__flagsNul & (~2L));

	}
	
	//Sets the value without truncating the time part
	public void setUpdateDateExtended (java.sql.Date newValue) {
		this.updateDate = newValue;

		__flagsMod |= 2L;

		__flagsNul = (this.updateDate == null) ? 
			(byte)(__flagsNul | 2L) : 
			(byte)(__flagsNul & (~2L));

	}


	public void setNullUpdateDate() {
		this.updateDate = null;


		__flagsMod |= 2L;

		__flagsNul = (byte)(__flagsNul | 2L);

	}
	
	public boolean isNullUpdateDate() {
		return ((__flagsNul & 2L) != 0L);
	}

	private String updateUser;



    /**
     * This attribute maps to the column UPDATE_USER in the GCDR_TABLE table.
     */
	public String getUpdateUser() {
		if (this.updateUser == null) return "";
		if (updateUser.equals("null")) return "";
		return this.updateUser;
	}
	

    /**
     * This attribute maps to the column UPDATE_USER in the GCDR_TABLE table.
     */
	public void setUpdateUser(String newValue) {
		this.updateUser = newValue;


		__flagsMod |= 4L;

		__flagsNul = (this.updateUser == null) ? 
			(byte)(__flagsNul | 4L) : 
			(byte)(__flagsNul & (~4L));

	}
	


	public void setNullUpdateUser() {
		this.updateUser = null;


		__flagsMod |= 4L;

		__flagsNul = (byte)(__flagsNul | 4L);

	}
	
	public boolean isNullUpdateUser() {
		return ((__flagsNul & 4L) != 0L);
	}

	private String updateProgram;



    /**
     * This attribute maps to the column UPDATE_PROGRAM in the GCDR_TABLE table.
     */
	public String getUpdateProgram() {
		if (this.updateProgram == null) return "";
		if (updateProgram.equals("null")) return "";
		return this.updateProgram;
	}
	

    /**
     * This attribute maps to the column UPDATE_PROGRAM in the GCDR_TABLE table.
     */
	public void setUpdateProgram(String newValue) {
		this.updateProgram = newValue;


		__flagsMod |= 8L;

		__flagsNul = (this.updateProgram == null) ? 
			(byte)(__flagsNul | 8L) : 
			(byte)(__flagsNul & (~8L));

	}
	


	public void setNullUpdateProgram() {
		this.updateProgram = null;


		__flagsMod |= 8L;

		__flagsNul = (byte)(__flagsNul | 8L);

	}
	
	public boolean isNullUpdateProgram() {
		return ((__flagsNul & 8L) != 0L);
	}

	private long optimistLock;



    /**
     * This attribute maps to the column OPTIMIST_LOCK in the GCDR_TABLE table.
     */
	public long getOptimistLock() {
		return this.optimistLock;
	}
	

    /**
     * This attribute maps to the column OPTIMIST_LOCK in the GCDR_TABLE table.
     */
	public void setOptimistLock(long newValue) {
		this.optimistLock = newValue;


		__flagsMod |= 16L;

		__flagsNul = (byte)(__flagsNul & (~16L));

	}
	


	public void setNullOptimistLock() {
		this.optimistLock = 0;


		__flagsMod |= 16L;

		__flagsNul = (byte)(__flagsNul | 16L);

	}

    /**
     * Returns the sum of the OptimistLock column with the specified criteria.
     * @param connection Connection to the database.
     * @param criteria Criteria in a SQL syntax.
     * @return The sum of the OptimistLock column with the specified criteria.
     * @exception SQLException
     */
    public static double sumOptimistLock(java.sql.Connection connection, String criteria) 
    throws SQLException {
        return sumByCriteria(connection, criteria, "OPTIMIST_LOCK");
    }
	
	public boolean isNullOptimistLock() {
		return ((__flagsNul & 16L) != 0L);
	}

	private long idTable;



    /**
     * This attribute maps to the column ID_TABLE in the GCDR_TABLE table.
     */
	public long getIdTable() {
		return this.idTable;
	}
	

    /**
     * This attribute maps to the column ID_TABLE in the GCDR_TABLE table.
     */
	public void setIdTable(long newValue) {
		this.idTable = newValue;


		__flagsMod |= 32L;

		__flagsNul = (byte)(__flagsNul & (~32L));

	}
	


	public void setNullIdTable() {
		this.idTable = 0;


		__flagsMod |= 32L;

		__flagsNul = (byte)(__flagsNul | 32L);

	}

    /**
     * Returns the sum of the IdTable column with the specified criteria.
     * @param connection Connection to the database.
     * @param criteria Criteria in a SQL syntax.
     * @return The sum of the IdTable column with the specified criteria.
     * @exception SQLException
     */
    public static double sumIdTable(java.sql.Connection connection, String criteria) 
    throws SQLException {
        return sumByCriteria(connection, criteria, "ID_TABLE");
    }
	
	public boolean isNullIdTable() {
		return ((__flagsNul & 32L) != 0L);
	}

	private String name;



    /**
     * This attribute maps to the column NAME in the GCDR_TABLE table.
     */
	public String getName() {
		if (this.name == null) return "";
		if (name.equals("null")) return "";
		return this.name;
	}
	

    /**
     * This attribute maps to the column NAME in the GCDR_TABLE table.
     */
	public void setName(String newValue) {
		this.name = newValue;


		__flagsMod |= 64L;

		__flagsNul = (this.name == null) ? 
			(byte)(__flagsNul | 64L) : 
			(byte)(__flagsNul & (~64L));

	}
	


	public void setNullName() {
		this.name = null;


		__flagsMod |= 64L;

		__flagsNul = (byte)(__flagsNul | 64L);

	}
	
	public boolean isNullName() {
		return ((__flagsNul & 64L) != 0L);
	}

	private String description;



    /**
     * This attribute maps to the column DESCRIPTION in the GCDR_TABLE table.
     */
	public String getDescription() {
		if (this.description == null) return "";
		if (description.equals("null")) return "";
		return this.description;
	}
	

    /**
     * This attribute maps to the column DESCRIPTION in the GCDR_TABLE table.
     */
	public void setDescription(String newValue) {
		this.description = newValue;


		__flagsMod |= 128L;

		__flagsNul = (this.description == null) ? 
			(byte)(__flagsNul | 128L) : 
			(byte)(__flagsNul & (~128L));

	}
	


	public void setNullDescription() {
		this.description = null;


		__flagsMod |= 128L;

		__flagsNul = (byte)(__flagsNul | 128L);

	}
	
	public boolean isNullDescription() {
		return ((__flagsNul & 128L) != 0L);
	}





   private static final String SQL_INSERT_ALL = "INSERT INTO GCDR_TABLE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_TABLE,NAME,DESCRIPTION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
   private static final String SQL_DELETE = "DELETE FROM GCDR_TABLE WHERE ID_TABLE=? AND OPTIMIST_LOCK=?";
   private static final String SQL_READ = "SELECT * FROM GCDR_TABLE WHERE ID_TABLE=?";







	public ISQLIterator relatedGcdrColumnByIdTable(java.sql.Connection connection, String order) throws java.sql.SQLException {
        String sql = new String("SELECT * FROM GCDR_COLUMN WHERE ID_TABLE=?");
        if ((order != null) && (order.trim().length() > 0))
            sql = sql + " ORDER BY " + order;
        PreparedStatement st = connection.prepareStatement(sql);
        try {
            int __sqlParam = 1;
            st.setLong(__sqlParam, idTable);
            __sqlParam++;
            ResultSet rs = st.executeQuery();
            return new GcdrColumn.SQLIterator(rs);
        } catch (SQLException e) {
            st.close();
            throw e;
        }
	}


	public ISQLIterator relatedGcdrReportFieldByIdTable(java.sql.Connection connection, String order) throws java.sql.SQLException {
        String sql = new String("SELECT * FROM GCDR_REPORT_FIELD WHERE ID_TABLE=?");
        if ((order != null) && (order.trim().length() > 0))
            sql = sql + " ORDER BY " + order;
        PreparedStatement st = connection.prepareStatement(sql);
        try {
            int __sqlParam = 1;
            st.setLong(__sqlParam, idTable);
            __sqlParam++;
            ResultSet rs = st.executeQuery();
            return new GcdrReportField.SQLIterator(rs);
        } catch (SQLException e) {
            st.close();
            throw e;
        }
	}


	public ISQLIterator relatedGcdrReportFilterByIdTable(java.sql.Connection connection, String order) throws java.sql.SQLException {
        String sql = new String("SELECT * FROM GCDR_REPORT_FILTER WHERE ID_TABLE=?");
        if ((order != null) && (order.trim().length() > 0))
            sql = sql + " ORDER BY " + order;
        PreparedStatement st = connection.prepareStatement(sql);
        try {
            int __sqlParam = 1;
            st.setLong(__sqlParam, idTable);
            __sqlParam++;
            ResultSet rs = st.executeQuery();
            return new GcdrReportFilter.SQLIterator(rs);
        } catch (SQLException e) {
            st.close();
            throw e;
        }
	}


	public ISQLIterator relatedGcdrReportOrderByIdTable(java.sql.Connection connection, String order) throws java.sql.SQLException {
        String sql = new String("SELECT * FROM GCDR_REPORT_ORDER WHERE ID_TABLE=?");
        if ((order != null) && (order.trim().length() > 0))
            sql = sql + " ORDER BY " + order;
        PreparedStatement st = connection.prepareStatement(sql);
        try {
            int __sqlParam = 1;
            st.setLong(__sqlParam, idTable);
            __sqlParam++;
            ResultSet rs = st.executeQuery();
            return new GcdrReportOrder.SQLIterator(rs);
        } catch (SQLException e) {
            st.close();
            throw e;
        }
	}


	public ISQLIterator relatedGcdrReportTypeTableByIdTable(java.sql.Connection connection, String order) throws java.sql.SQLException {
        String sql = new String("SELECT * FROM GCDR_REPORT_TYPE_TABLE WHERE ID_TABLE=?");
        if ((order != null) && (order.trim().length() > 0))
            sql = sql + " ORDER BY " + order;
        PreparedStatement st = connection.prepareStatement(sql);
        try {
            int __sqlParam = 1;
            st.setLong(__sqlParam, idTable);
            __sqlParam++;
            ResultSet rs = st.executeQuery();
            return new GcdrReportTypeTable.SQLIterator(rs);
        } catch (SQLException e) {
            st.close();
            throw e;
        }
	}






	public GcdrTable copy() {
		GcdrTable __tmpTab = new GcdrTable();




	if ((__flagsNul & 1L) != 0L)
		__tmpTab.setNullCreateDate();
	else
			__tmpTab.setCreateDateExtended(getCreateDate());
	if ((__flagsNul & 2L) != 0L)
		__tmpTab.setNullUpdateDate();
	else
			__tmpTab.setUpdateDateExtended(getUpdateDate());
	if ((__flagsNul & 4L) != 0L)
		__tmpTab.setNullUpdateUser();
	else
			__tmpTab.setUpdateUser(this.updateUser);
	if ((__flagsNul & 8L) != 0L)
		__tmpTab.setNullUpdateProgram();
	else
			__tmpTab.setUpdateProgram(this.updateProgram);
	if ((__flagsNul & 16L) != 0L)
		__tmpTab.setNullOptimistLock();
	else
			__tmpTab.setOptimistLock(getOptimistLock());
	if ((__flagsNul & 32L) != 0L)
		__tmpTab.setNullIdTable();
	else
			__tmpTab.setIdTable(getIdTable());
	if ((__flagsNul & 64L) != 0L)
		__tmpTab.setNullName();
	else
			__tmpTab.setName(this.name);
	if ((__flagsNul & 128L) != 0L)
		__tmpTab.setNullDescription();
	else
			__tmpTab.setDescription(this.description);



		return __tmpTab;
	}
	

	private byte __flagsNul = (byte)0xffL;

	private byte __flagsMod = (byte)0x0L;

	protected void resetModifiedFlags() {

		__flagsMod &= (~1L);

		__flagsMod &= (~2L);

		__flagsMod &= (~4L);

		__flagsMod &= (~8L);

		__flagsMod &= (~16L);

		__flagsMod &= (~32L);

		__flagsMod &= (~64L);

		__flagsMod &= (~128L);

	}
	protected void setModifiedFlags() {

		__flagsMod |= 1L;

		__flagsMod |= 2L;

		__flagsMod |= 4L;

		__flagsMod |= 8L;

		__flagsMod |= 16L;

		__flagsMod |= 32L;

		__flagsMod |= 64L;

		__flagsMod |= 128L;

	}
    /**
     * This function inserts the modified attributes to the table,
     * it has next limition: not conformities to the effective table
     * we can have a smart error 
     * @param connection Database connection to be used.
     * @return true - Succesful execution 
     * @exception java.sql.SQLException
     */
	public boolean insert(java.sql.Connection connection) throws java.sql.SQLException {

		StringBuffer __tmpInsElem = new StringBuffer(107);
		StringBuffer __tmpInsVal = new StringBuffer(24);

		char __tmpDelimiter = ' ';
		if ((__flagsMod & 1L) == 0L) {
			setCreateDate(new java.sql.Date(System.currentTimeMillis()));
		}

		if ((__flagsMod & 2L) == 0L) {
			setUpdateDate(new java.sql.Date(System.currentTimeMillis()));
		}

		
 		if ((__flagsMod & 1L) != 0L) {
			__tmpInsElem.append(__tmpDelimiter);
			__tmpInsElem.append('"');
			__tmpInsElem.append("CREATE_DATE");
			__tmpInsElem.append('"');
			__tmpInsVal.append(__tmpDelimiter);
			__tmpInsVal.append('?');
			__tmpDelimiter=',';
		}
 		if ((__flagsMod & 2L) != 0L) {
			__tmpInsElem.append(__tmpDelimiter);
			__tmpInsElem.append('"');
			__tmpInsElem.append("UPDATE_DATE");
			__tmpInsElem.append('"');
			__tmpInsVal.append(__tmpDelimiter);
			__tmpInsVal.append('?');
			__tmpDelimiter=',';
		}
 		if ((__flagsMod & 4L) != 0L) {
			__tmpInsElem.append(__tmpDelimiter);
			__tmpInsElem.append('"');
			__tmpInsElem.append("UPDATE_USER");
			__tmpInsElem.append('"');
			__tmpInsVal.append(__tmpDelimiter);
			__tmpInsVal.append('?');
			__tmpDelimiter=',';
		}
 		if ((__flagsMod & 8L) != 0L) {
			__tmpInsElem.append(__tmpDelimiter);
			__tmpInsElem.append('"');
			__tmpInsElem.append("UPDATE_PROGRAM");
			__tmpInsElem.append('"');
			__tmpInsVal.append(__tmpDelimiter);
			__tmpInsVal.append('?');
			__tmpDelimiter=',';
		}
 		if ((__flagsMod & 32L) != 0L) {
			__tmpInsElem.append(__tmpDelimiter);
			__tmpInsElem.append('"');
			__tmpInsElem.append("ID_TABLE");
			__tmpInsElem.append('"');
			__tmpInsVal.append(__tmpDelimiter);
			__tmpInsVal.append('?');
			__tmpDelimiter=',';
		}
 		if ((__flagsMod & 64L) != 0L) {
			__tmpInsElem.append(__tmpDelimiter);
			__tmpInsElem.append('"');
			__tmpInsElem.append("NAME");
			__tmpInsElem.append('"');
			__tmpInsVal.append(__tmpDelimiter);
			__tmpInsVal.append('?');
			__tmpDelimiter=',';
		}
 		if ((__flagsMod & 128L) != 0L) {
			__tmpInsElem.append(__tmpDelimiter);
			__tmpInsElem.append('"');
			__tmpInsElem.append("DESCRIPTION");
			__tmpInsElem.append('"');
			__tmpInsVal.append(__tmpDelimiter);
			__tmpInsVal.append('?');
			__tmpDelimiter=',';
		}
 		__tmpInsElem.append(__tmpDelimiter);
		__tmpInsElem.append('"');
		__tmpInsElem.append("OPTIMIST_LOCK");
		__tmpInsElem.append('"');
		__tmpInsVal.append(__tmpDelimiter);
		__tmpInsVal.append('?');
		__tmpDelimiter=',';
		StringBuffer sql = new StringBuffer(34 + __tmpInsElem.length() + __tmpInsVal.length());
		sql.append("INSERT INTO GCDR_TABLE(");
		sql.append(__tmpInsElem);
		sql.append(") VALUES (");
		sql.append(__tmpInsVal);
		sql.append(")");
        PreparedStatement st = null;
        int __sqlParam = 1;
        try {
            st = connection.prepareStatement(sql.toString());

			if ((__flagsMod & 1L) != 0L) {
				if ((__flagsNul & 1L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.DATE);
				} else {
					st.setTimestamp(__sqlParam, new java.sql.Timestamp(createDate.getTime()));
				}
				__sqlParam++;
			}


			if ((__flagsMod & 2L) != 0L) {
				if ((__flagsNul & 2L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.DATE);
				} else {
					st.setTimestamp(__sqlParam, new java.sql.Timestamp(updateDate.getTime()));
				}
				__sqlParam++;
			}


			if ((__flagsMod & 4L) != 0L) {
				if ((__flagsNul & 4L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.VARCHAR);
				} else {
					st.setString(__sqlParam, updateUser);
				}
				__sqlParam++;
			}


			if ((__flagsMod & 8L) != 0L) {
				if ((__flagsNul & 8L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.VARCHAR);
				} else {
					st.setString(__sqlParam, updateProgram);
				}
				__sqlParam++;
			}


			if ((__flagsMod & 32L) != 0L) {
				if ((__flagsNul & 32L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.NUMERIC);
				} else {
					st.setLong(__sqlParam, idTable);
				}
				__sqlParam++;
			}


			if ((__flagsMod & 64L) != 0L) {
				if ((__flagsNul & 64L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.VARCHAR);
				} else {
					st.setString(__sqlParam, name);
				}
				__sqlParam++;
			}


			if ((__flagsMod & 128L) != 0L) {
				if ((__flagsNul & 128L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.VARCHAR);
				} else {
					st.setString(__sqlParam, description);
				}
				__sqlParam++;
			}

            st.setLong (__sqlParam, 1);
            setOptimistLock(1);
			__sqlParam++;








            st.executeUpdate();
        } finally {
            if (st != null)
                st.close();
        }

        resetModifiedFlags();

		return true;
    }


    /**
     * This method inserts the object in the database, only using the JDBC, so no object model for the other tables
     * in the package.
     * @param connection Database connection to be used.
     * @return true - Inserted row
     * @exception SQLException 
     */ 
    public boolean insertAll (Connection connection) throws SQLException {
        PreparedStatement st = null;
        int __sqlParam = 1;
        try {
            st = connection.prepareStatement(SQL_INSERT_ALL);

			if ((__flagsNul & 1L) != 0L) {
				st.setNull(__sqlParam, java.sql.Types.DATE);
			} else {
				st.setTimestamp(__sqlParam, new java.sql.Timestamp(createDate.getTime()));
			}
			__sqlParam++;

			if ((__flagsNul & 2L) != 0L) {
				st.setNull(__sqlParam, java.sql.Types.DATE);
			} else {
				st.setTimestamp(__sqlParam, new java.sql.Timestamp(updateDate.getTime()));
			}
			__sqlParam++;

			if ((__flagsNul & 4L) != 0L) {
				st.setNull(__sqlParam, java.sql.Types.VARCHAR);
			} else {
				st.setString(__sqlParam, updateUser);
			}
			__sqlParam++;

			if ((__flagsNul & 8L) != 0L) {
				st.setNull(__sqlParam, java.sql.Types.VARCHAR);
			} else {
				st.setString(__sqlParam, updateProgram);
			}
			__sqlParam++;

			if ((__flagsNul & 32L) != 0L) {
				st.setNull(__sqlParam, java.sql.Types.NUMERIC);
			} else {
				st.setLong(__sqlParam, idTable);
			}
			__sqlParam++;

			if ((__flagsNul & 64L) != 0L) {
				st.setNull(__sqlParam, java.sql.Types.VARCHAR);
			} else {
				st.setString(__sqlParam, name);
			}
			__sqlParam++;

			if ((__flagsNul & 128L) != 0L) {
				st.setNull(__sqlParam, java.sql.Types.VARCHAR);
			} else {
				st.setString(__sqlParam, description);
			}
			__sqlParam++;

           st.setLong(__sqlParam, 1);
            __sqlParam++;
            setOptimistLock(1);
            st.executeUpdate();
        } finally {
            if (st != null)
                st.close();
        }
        resetModifiedFlags();
		return true;
    }
    /**
     * This method updates the values that had been modified to the table,
     * it has next limition: not conformities to the effective table
     * we can have a smart error 
     * @param connection Database connection to be used.
     * @return true - Succesful execution 
     * @exception java.sql.SQLException Problem execution SQL
     * @exception GcgcCorruptedRegisterException 
     */
	public boolean update(java.sql.Connection connection) throws java.sql.SQLException,
																 GcgcCorruptedRegisterException {

		StringBuffer __tmpUpdAttr = new StringBuffer(123);


		char __tmpDelimiter = ' ';
		boolean __modTem = false;
		long __tmpOptLock = 1;

		if ((__flagsMod & 2L) == 0L) {
			setUpdateDate(new java.sql.Date(System.currentTimeMillis()));
		}

		
 		if ((__flagsMod & 1L) != 0L) {
			__tmpUpdAttr.append(__tmpDelimiter);
			__tmpUpdAttr.append("CREATE_DATE");
			__tmpUpdAttr.append("=?");
			__tmpDelimiter=',';
			__modTem = true;
		}
 		if ((__flagsMod & 2L) != 0L) {
			__tmpUpdAttr.append(__tmpDelimiter);
			__tmpUpdAttr.append("UPDATE_DATE");
			__tmpUpdAttr.append("=?");
			__tmpDelimiter=',';
			__modTem = true;
		}
 		if ((__flagsMod & 4L) != 0L) {
			__tmpUpdAttr.append(__tmpDelimiter);
			__tmpUpdAttr.append("UPDATE_USER");
			__tmpUpdAttr.append("=?");
			__tmpDelimiter=',';
			__modTem = true;
		}
 		if ((__flagsMod & 8L) != 0L) {
			__tmpUpdAttr.append(__tmpDelimiter);
			__tmpUpdAttr.append("UPDATE_PROGRAM");
			__tmpUpdAttr.append("=?");
			__tmpDelimiter=',';
			__modTem = true;
		}
 		if ((__flagsMod & 32L) != 0L) {
			__tmpUpdAttr.append(__tmpDelimiter);
			__tmpUpdAttr.append("ID_TABLE");
			__tmpUpdAttr.append("=?");
			__tmpDelimiter=',';
			__modTem = true;
		}
 		if ((__flagsMod & 64L) != 0L) {
			__tmpUpdAttr.append(__tmpDelimiter);
			__tmpUpdAttr.append("NAME");
			__tmpUpdAttr.append("=?");
			__tmpDelimiter=',';
			__modTem = true;
		}
 		if ((__flagsMod & 128L) != 0L) {
			__tmpUpdAttr.append(__tmpDelimiter);
			__tmpUpdAttr.append("DESCRIPTION");
			__tmpUpdAttr.append("=?");
			__tmpDelimiter=',';
			__modTem = true;
		}
 		__tmpUpdAttr.append(__tmpDelimiter);
		__tmpUpdAttr.append("OPTIMIST_LOCK");
		__tmpUpdAttr.append("=?");
		__tmpDelimiter=',';

		if (!__modTem) {
			return true;
		}

        StringBuffer sql = new StringBuffer(59 + __tmpUpdAttr.length());

		sql.append("UPDATE GCDR_TABLE SET ");
		sql.append(__tmpUpdAttr);
        sql.append(" WHERE ID_TABLE=? AND OPTIMIST_LOCK=?");





        PreparedStatement st = null;
        int __sqlParam = 1;
        try {
            st = connection.prepareStatement(sql.toString());

			if ((__flagsMod & 1L) != 0L) {
				if ((__flagsNul & 1L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.DATE);
				} else {
					st.setTimestamp(__sqlParam, new java.sql.Timestamp(createDate.getTime()));
				}
				__sqlParam++;
			}


			if ((__flagsMod & 2L) != 0L) {
				if ((__flagsNul & 2L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.DATE);
				} else {
					st.setTimestamp(__sqlParam, new java.sql.Timestamp(updateDate.getTime()));
				}
				__sqlParam++;
			}


			if ((__flagsMod & 4L) != 0L) {
				if ((__flagsNul & 4L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.VARCHAR);
				} else {
					st.setString(__sqlParam, updateUser);
				}
				__sqlParam++;
			}


			if ((__flagsMod & 8L) != 0L) {
				if ((__flagsNul & 8L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.VARCHAR);
				} else {
					st.setString(__sqlParam, updateProgram);
				}
				__sqlParam++;
			}


			if ((__flagsMod & 32L) != 0L) {
				if ((__flagsNul & 32L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.NUMERIC);
				} else {
					st.setLong(__sqlParam, idTable);
				}
				__sqlParam++;
			}


			if ((__flagsMod & 64L) != 0L) {
				if ((__flagsNul & 64L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.VARCHAR);
				} else {
					st.setString(__sqlParam, name);
				}
				__sqlParam++;
			}


			if ((__flagsMod & 128L) != 0L) {
				if ((__flagsNul & 128L) != 0L) {
					st.setNull(__sqlParam, java.sql.Types.VARCHAR);
				} else {
					st.setString(__sqlParam, description);
				}
				__sqlParam++;
			}

            if (optimistLock < 99) {
                __tmpOptLock = optimistLock + 1;
            }

            st.setLong(__sqlParam, __tmpOptLock);
            __sqlParam++;

            st.setLong(__sqlParam, idTable);
            __sqlParam++;
           st.setLong(__sqlParam, optimistLock);
            __sqlParam++;

            if (st.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCDR_TABLE");
            }

            setOptimistLock(__tmpOptLock);
        } finally {
            if (st != null)
                st.close();
        }

        resetModifiedFlags();

		return true;
	}
	
    /**
     * This method deletes the object from the database.
     * @param connection Database connection to be used.
     * @return true - Row deleted
     * @exception SQLException 
     */ 
    public boolean delete (Connection connection)
    		throws SQLException,
                   GcgcCorruptedRegisterException {
        PreparedStatement st = null;
        int __sqlParam = 1;
        try {
            st = connection.prepareStatement(SQL_DELETE);
            st.setLong(__sqlParam, idTable);
          __sqlParam++;
          st.setLong(__sqlParam, optimistLock);
          __sqlParam++;
          if (st.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCDR_TABLE");
            }
        } finally {
            if (st != null)
                st.close();
        }

        setModifiedFlags();

		return true;
	}
    /**
     * Reads a tuple of GCDR_TABLE and returns the mapped class.
     * @param connection Database connection to be used.
     * @return GcdrTable with the data read.
     * @exception SQLException 
     */
	public static GcdrTable read(java.sql.Connection connection, 
                                      long in_idTable) throws java.sql.SQLException {
		GcdrTable __tmpObj = new GcdrTable();
        ResultSet rs = null;
        PreparedStatement st = null;
		int __sqlParam = 1;

		try {
			st = connection.prepareStatement(SQL_READ);
            st.setLong(__sqlParam, in_idTable);
			__sqlParam++;

			rs = st.executeQuery();
			if (rs.next()) {

		  		__tmpObj.loadResultSet(rs);

			} else {
				__tmpObj = null;
			}
		} finally {
			if (st != null)
				st.close();
		}

		return __tmpObj;
	}
	

	/**
	 * Loads the attributes from the current row of the ResultSet
	 * @param rs the ResultSet to process
	 * @exception java.sql.SQLException 
	 */
	public void loadResultSet(ResultSet rs) throws java.sql.SQLException {

		if (rs.getTimestamp("CREATE_DATE") != null) {
			this.createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		} else {
			this.createDate = null;
		}
		__flagsNul = rs.wasNull() ? 
				(byte)(__flagsNul | 1L) : 
				(byte)(__flagsNul & (~1L));


		if (rs.getTimestamp("UPDATE_DATE") != null) {
			this.updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		} else {
			this.updateDate = null;
		}
		__flagsNul = rs.wasNull() ? 
				(byte)(__flagsNul | 2L) : 
				(byte)(__flagsNul & (~2L));


		this.updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? 
				(byte)(__flagsNul | 4L) : 
				(byte)(__flagsNul & (~4L));


		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? 
				(byte)(__flagsNul | 8L) : 
				(byte)(__flagsNul & (~8L));


		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? 
				(byte)(__flagsNul | 16L) : 
				(byte)(__flagsNul & (~16L));


		this.idTable = rs.getLong("ID_TABLE");
		__flagsNul = rs.wasNull() ? 
				(byte)(__flagsNul | 32L) : 
				(byte)(__flagsNul & (~32L));


		this.name = rs.getString("NAME");
		__flagsNul = rs.wasNull() ? 
				(byte)(__flagsNul | 64L) : 
				(byte)(__flagsNul & (~64L));


		this.description = rs.getString("DESCRIPTION");
		__flagsNul = rs.wasNull() ? 
				(byte)(__flagsNul | 128L) : 
				(byte)(__flagsNul & (~128L));


		resetModifiedFlags();
        	
	}

	/**
	 * Search through the database
	 * @param connection Database connection to be used.
	 * @param criteria condition to apply the search.
	 * @param order Order to apply the search.
	 * @return Vector with GcdrTable found.
	 * @exception SQLException
	 */
	public static java.util.Vector search(java.sql.Connection connection,
										  String criteria,
										  String order) throws java.sql.SQLException {

		Statement st = null;
        ResultSet rs = null;
        String sql = new String("SELECT * FROM GCDR_TABLE ");

        if ((criteria != null) && (criteria.trim().length() > 0)) {
            sql = sql + "WHERE " + criteria + " ";
		}

        if ((order != null) && (order.trim().length() > 0)) {
            sql = sql + " ORDER BY " + order + " ";
		}

        st = connection.createStatement();
		java.util.Vector out = new java.util.Vector();
        try {

            rs = st.executeQuery(sql);

			while (rs.next()) {
				GcdrTable tmp = new GcdrTable ();
				tmp.loadResultSet(rs);
				out.addElement(tmp);
			}
            rs.close();
        } finally {
            st.close();
        }
		
		return out;

	}

    /**
     * Creates an <code>Iterator</code> for all the GcdrTable that
     * comply with the criteria and the order specified.
     * @param connection Connection to the database.
     * @param criteria Criteria in a SQL syntax.
     * @param order Order in a SQL syntax.
     * @return An iterator of all the GcdrTable
     * @exception SQLException
     */
    public static ISQLIterator searchIterator(Connection connection,
                                              String criteria,
                                              String order)
                                              throws SQLException {
        String sql = new String("SELECT * FROM GCDR_TABLE ");

        if ((criteria != null) && (criteria.trim().length() > 0))
            sql = sql + "WHERE " + criteria + " ";

        if ((order != null) && (order.trim().length() > 0))
            sql = sql + " ORDER BY " + order + " ";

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
     *	Returns the count of query in a certain situation.
     *	@param connection Database Connection
     *	@param criteria The where syntax used in the query.
     *	@return The number of rows
     *	@exception SQLException
     */
	public static long countByCriteria(java.sql.Connection connection,
									   String criteria) throws java.sql.SQLException {

		Statement st = null;
		ResultSet rs = null;
		String sql = new String("SELECT COUNT(*) AS RECORD_COUNT FROM GCDR_TABLE ");

        if ((criteria != null) && (criteria.trim().length() > 0))
			sql = sql + "WHERE " + criteria + " ";

		st = connection.createStatement();

		long out;
		try {
			rs = st.executeQuery(sql);
			rs.next();
			out = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			st.close();
		}

		return out;
	}

	/**
	 *	Returns the sum of query in a certain situation.
	 * @param connection Database Connection
	 *	@param criteria The where syntax used in the query.
	 *	@param field The sum apply
	 *	@return The sum of the field
	 *	@exception SQLException
	 */
	private static double sumByCriteria(java.sql.Connection connection,
										String criteria, String field) throws java.sql.SQLException {

		Statement st = null;
		ResultSet rs = null;
		String sql = new String("SELECT SUM(" +
								field +
								") AS SUMATORY FROM GCDR_TABLE ");

        if ((criteria != null) && (criteria.trim().length() > 0))
			sql = sql + "WHERE " + criteria + " ";

		st = connection.createStatement();

		double out;
		try {
			rs = st.executeQuery(sql);

			rs.next();
			out = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			st.close();
		}

		return out;
	}

	/**
	 * Applies an aggregate SQL function to the field for the rows that comply
	 * with the criteria; decimals are returned as Double and timestamps as Date.
	 */
	private static Object functionByCriteria(java.sql.Connection connection,
										String criteria, String field, String function)
										 throws java.sql.SQLException {

		Statement st = null;
		ResultSet rs = null;
		String sql = new String("SELECT " +
								function + "(" +
								field +
								") AS CALCULATION FROM GCDR_TABLE ");

        if ((criteria != null) && (criteria.trim().length() > 0))
			sql = sql + "WHERE " + criteria + " ";

		st = connection.createStatement();

		Object out = null;
		try {
			rs = st.executeQuery(sql);

			if (rs.next()) {
				out = rs.getObject("CALCULATION");
                if (out instanceof BigDecimal)
                    out = new Double(((BigDecimal)out).doubleValue());
                else if (out instanceof Timestamp)
                    out = new Date(((Timestamp)out).getTime());
			}

			rs.close();
		} finally {
			st.close();
		}

		return out;
	}

    /**
     * Returns the highest field value of the table for rows that comply
     * with the criteria.
     * @param connection Database connection to be used.
     * @param criteria Where clause
     * @param field Column you want the maximum
     * @return The highest field
     * @exception SQLException 
     */
	public static Object maxByCriteria(java.sql.Connection connection,
										String criteria, String field) throws java.sql.SQLException {

		return functionByCriteria(connection, criteria, field, "MAX");
	}

    /**
     * Returns the lowest field value of this table for rows that comply
     * with the criteria.
     * @param connection Database connection to be used.
     * @param criteria Where clause
     * @param field Column you want the minimum
     * @return The lowest field
     * @exception SQLException 
     */
	public static Object minByCriteria(java.sql.Connection connection,
										String criteria, String field) throws java.sql.SQLException {

		return functionByCriteria(connection, criteria, field, "MIN");
	}

    /**
     * Obtains a value for the table through the sequence defined.
     * @param connection Database connection to be used.
     * @exception SQLException 
     */
	public void newId(java.sql.Connection connection)
		throws SQLException {
		
		setIdTable(SequenceGeneratorManager.getInstance().getDefaultGenerator().getSequence("SEQ_GCDR_TABLE", this.getClass().getName(), connection));

	}
	
    /**
     * Obtains a value for the table through the sequence defined.
     * @exception SQLException 
     */
	public void newId() throws java.sql.SQLException {
		Pool pool = Pool.getInstance();
		Connection connection = null;

		try {
			connection = pool.getConnection();
			this.newId(connection);
		} finally {
			if (connection != null) {
				pool.freeConnection(connection);
			}
		}
	}

	protected static class SQLIterator implements ISQLIterator {				
		ResultSet rs;
		boolean hasMore;
		public SQLIterator(ResultSet rs) throws java.sql.SQLException {
			this.rs = rs;
			this.hasMore = this.rs.next();
		}	
		public boolean hasNext() throws java.sql.SQLException {	
			return hasMore;
		}

		public Object next() throws java.sql.SQLException {
			if (hasNext()) {	
				GcdrTable tmp = new GcdrTable ();
				tmp.loadResultSet(rs);
				hasMore = rs.next();
				return tmp;
			} else {
				throw new NoSuchElementException();	
			}					
		}			
		public void close() throws java.sql.SQLException {
			(rs.getStatement()).close();
			rs.close();
		}
	}	}
