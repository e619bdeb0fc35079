package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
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

/**
 *
 * This class will be used to access data in the table GCSS_COMPANY_CUSTOMIZATION in the database.
 *
 * It is composed by all table atributes, getters, setters, resetting function and performing operations.
 *
 * The attributes related with null values in the table keep a flag to indicate if it is null or not.
 *
 * There a couple fixed atributes: __flagsNul which indicates if a value is null or not and another one,
 * __flagsMod, which indicates wich atributes has been modified and must be changed into the database.
 * In order to access this values a couple of functions are provided: setModifiedFlags() which sets the
 * values for all attributes modified and resetModifiedFlags() which simply performs the complementary
 * operation.
 *
 * Aside from CRUD operations, this class also contains functions for performing searches over the
 * database table. These are the methods:
 *
 * 		read:				performs a search based on the primary attibutes in order to
 * 		                    find 1 register.
 * 		search:             performs given search and returns the matching registers.
 * 		searchIterator:     performs given search and returns an iterator over the result.
 * 		countByCriteria:    same as search method but only returning the count.
 * 		maxByCriteria:      gets maximum for a numeric field.
 * 		minByCriteria:      gets minimum for a numeric field.
 * 		sumByCriteria:      sums for a numeric field.
 *
 * Detailed info on each method can be found in each of them.
 *
 */
public class GcssCompanyCustomization
{
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_COMPANY_CUSTOMIZATION(COMPANY_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CUSTOMIZATION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";

	private static final String SQL_DELETE = "DELETE FROM GCSS_COMPANY_CUSTOMIZATION WHERE COMPANY_ID=? AND OPTIMIST_LOCK=?";

	private static final String SQL_READ = "SELECT * FROM GCSS_COMPANY_CUSTOMIZATION WHERE COMPANY_ID=?";

	private static final String SQL_UPDATE_LONGVARCHAR = "UPDATE GCSS_COMPANY_CUSTOMIZATION SET CUSTOMIZATION=? WHERE COMPANY_ID=?";

	private long companyId;

	private java.sql.Date createDate;

	private java.sql.Date updateDate;

	/**
	 * Function: getCompanyId.
	 * @return the current value.
	 */
	public long getCompanyId()
	{
		return companyId;
	}

	/**
	 * Function: setCompanyId.
	 * @param companyId the value to set
	 */
	public void setCompanyId(long companyId)
	{
		this.companyId = companyId;
		__flagsMod |= 0x1;
		__flagsNul &= 0xfffffffe;
	}

	/**
	 * Function: setNullCompanyId.
	 * sets the companyId to null
	 */
	public void setNullCompanyId()
    {
    	companyId = 0;
    	__flagsMod |= 0x1;
    	__flagsNul |= 0x1;
    }

    /**
     * Function: sumCompanyId.
     * @param Connection connection
     * @param String criteria
     * @return sumatory of its parameter through all the selected records
     */
    public static double sumCompanyId(Connection connection, String criteria)
        throws SQLException
    {
        return sumByCriteria(connection, criteria,"COMPANY_ID");
    }

	/**
	 * Function: isNullCompanyId.
	 * check if the value is null.
	 * @return true if the value is null, false if not.
	 */
    public boolean isNullCompanyId()
    {
    	return ((__flagsNul & 0x1) != 0);
    }

	/**
	 * Function: getCreateDate.
	 * @return the current value.
	 */
	public java.sql.Date getCreateDate()
	{
		return createDate;
	}

	/**
	 * Function: setCreateDate.
	 * Sets the time of the date (The truncated date is set) 
	 * @param createDate the value to set
	 */
	public void setCreateDate(java.sql.Date createDate)
	{
		createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		this.createDate = createDate;
		__flagsMod |= 0x2;
		__flagsNul = (this.createDate == null) ? (byte) (__flagsNul | 0x2) : (byte) (__flagsNul & 0xfffffffd);
	}

	/**
	 * Function: setCreateDateExtended.
	 * Does not performs a truncate to the field time.
	 * @param createDate the value to set
	 */
	public void setCreateDateExtended(java.sql.Date createDate)
	{
		this.createDate = createDate;
		__flagsMod |= 0x2;
		__flagsNul = (this.createDate == null) ? (byte) (__flagsNul | 0x2) : (byte) (__flagsNul & 0xfffffffd);
	}

	/**
	 * Function: setNullCreateDate.
	 * sets the createDate to null
	 */
	public void setNullCreateDate()
    {
    	createDate = null;
    	__flagsMod |= 0x2;
    	__flagsNul |= 0x2;
    }

	/**
	 * Function: isNullCreateDate.
	 * check if the value is null.
	 * @return true if the value is null, false if not.
	 */
    public boolean isNullCreateDate()
    {
    	return ((__flagsNul & 0x2) != 0);
    }

	/**
	 * Function: getUpdateDate.
	 * @return the current value.
	 */
	public java.sql.Date getUpdateDate()
	{
		return updateDate;
	}

	/**
	 * Function: setUpdateDate.
	 * Sets the time of the date (The truncated date is set) 
	 * @param updateDate the value to set
	 */
	public void setUpdateDate(java.sql.Date updateDate)
	{
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		this.updateDate = updateDate;
		__flagsMod |= 0x4;
		__flagsNul = (this.updateDate == null) ? (byte) (__flagsNul | 0x4) : (byte) (__flagsNul & 0xfffffffb);
	}

	/**
	 * Function: setUpdateDateExtended.
	 * Does not performs a truncate to the field time.
	 * @param updateDate the value to set
	 */
	public void setUpdateDateExtended(java.sql.Date updateDate)
	{
		this.updateDate = updateDate;
		__flagsMod |= 0x4;
		__flagsNul = (this.updateDate == null) ? (byte) (__flagsNul | 0x4) : (byte) (__flagsNul & 0xfffffffb);
	}

	/**
	 * Function: setNullUpdateDate.
	 * sets the updateDate to null
	 */
	public void setNullUpdateDate()
    {
    	updateDate = null;
    	__flagsMod |= 0x4;
    	__flagsNul |= 0x4;
    }

	/**
	 * Function: isNullUpdateDate.
	 * check if the value is null.
	 * @return true if the value is null, false if not.
	 */
    public boolean isNullUpdateDate()
    {
    	return ((__flagsNul & 0x4) != 0);
    }

	private String updateUser;

	/**
	 * Function: getUpdateUser.
	 * @return the current value.
	 */
	public String getUpdateUser()
	{	
		if (this.updateUser==null)
			return "";
		else
			if (this.updateUser.equals("null"))
				return "";
			else
				return updateUser;
	}

	/**
	 * Function: setUpdateUser.
	 * @param updateUser the value to set
	 */
	public void setUpdateUser(String updateUser)
	{
		this.updateUser = updateUser;
		__flagsMod |= 0x8;
		__flagsNul = (this.updateUser == null) ? (byte) (__flagsNul | 0x8) : (byte) (__flagsNul & 0xfffffff7);
	}

	/**
	 * Function: setNullUpdateUser.
	 * sets the updateUser to null
	 */
	public void setNullUpdateUser()
    {
    	updateUser = null;
    	__flagsMod |= 0x8;
    	__flagsNul |= 0x8;
    }

	/**
	 * Function: isNullUpdateUser.
	 * check if the value is null.
	 * @return true if the value is null, false if not.
	 */
    public boolean isNullUpdateUser()
    {
    	return ((__flagsNul & 0x8) != 0);
    }

	private String updateProgram;

	/**
	 * Function: getUpdateProgram.
	 * @return the current value.
	 */
	public String getUpdateProgram()
	{	
		if (this.updateProgram==null)
			return "";
		else
			if (this.updateProgram.equals("null"))
				return "";
			else
				return updateProgram;
	}

	/**
	 * Function: setUpdateProgram.
	 * @param updateProgram the value to set
	 */
	public void setUpdateProgram(String updateProgram)
	{
		this.updateProgram = updateProgram;
		__flagsMod |= 0x10;
		__flagsNul = (this.updateProgram == null) ? (byte) (__flagsNul | 0x10) : (byte) (__flagsNul & 0xffffffef);
	}

	/**
	 * Function: setNullUpdateProgram.
	 * sets the updateProgram to null
	 */
	public void setNullUpdateProgram()
    {
    	updateProgram = null;
    	__flagsMod |= 0x10;
    	__flagsNul |= 0x10;
    }

	/**
	 * Function: isNullUpdateProgram.
	 * check if the value is null.
	 * @return true if the value is null, false if not.
	 */
    public boolean isNullUpdateProgram()
    {
    	return ((__flagsNul & 0x10) != 0);
    }

	private long optimistLock;

	/**
	 * Function: getOptimistLock.
	 * @return the current value.
	 */
	public long getOptimistLock()
	{
		return optimistLock;
	}

	/**
	 * Function: setOptimistLock.
	 * @param optimistLock the value to set
	 */
	public void setOptimistLock(long optimistLock)
	{
		this.optimistLock = optimistLock;
		__flagsMod |= 0x20;
		__flagsNul &= 0xffffffdf;
	}

	/**
	 * Function: setNullOptimistLock.
	 * sets the optimistLock to null
	 */
	public void setNullOptimistLock()
    {
    	optimistLock = 0;
    	__flagsMod |= 0x20;
    	__flagsNul |= 0x20;
    }

    /**
     * Function: sumOptimistLock.
     * @param Connection connection
     * @param String criteria
     * @return sumatory of its parameter through all the selected records
     */
    public static double sumOptimistLock(Connection connection, String criteria)
        throws SQLException
    {
        return sumByCriteria(connection, criteria,"OPTIMIST_LOCK");
    }

	/**
	 * Function: isNullOptimistLock.
	 * check if the value is null.
	 * @return true if the value is null, false if not.
	 */
    public boolean isNullOptimistLock()
    {
    	return ((__flagsNul & 0x20) != 0);
    }

	private String customization;

	/**
	 * Function: getCustomization.
	 * @return the current value.
	 */
	public String getCustomization()
	{	
		if (this.customization==null)
			return "";
		else
			if (this.customization.equals("null"))
				return "";
			else
				return customization;
	}

	/**
	 * Function: setCustomization.
	 * @param customization the value to set
	 */
	public void setCustomization(String customization)
	{
		this.customization = customization;
		__flagsMod |= 0x40;
		__flagsNul = (this.customization == null) ? (byte) (__flagsNul | 0x40) : (byte) (__flagsNul & 0xffffffbf);
	}

	/**
	 * Function: setNullCustomization.
	 * sets the customization to null
	 */
	public void setNullCustomization()
    {
    	customization = null;
    	__flagsMod |= 0x40;
    	__flagsNul |= 0x40;
    }

	/**
	 * Function: isNullCustomization.
	 * check if the value is null.
	 * @return true if the value is null, false if not.
	 */
    public boolean isNullCustomization()
    {
    	return ((__flagsNul & 0x40) != 0);
    }

    private byte __flagsNul = (byte) 0xff;
    private byte __flagsMod = (byte) 0x0;

    /**
     * Function: copy.
     * creates a copy of the object caller.
     * @return GcssCompanyCustomization: it creates a new instance with the same values
     */
    public GcssCompanyCustomization copy()
    {
    	GcssCompanyCustomization copy = new GcssCompanyCustomization();
		if ((__flagsNul & 0x1) != 0)
        	copy.setNullCompanyId();
    	else
        	copy.setCompanyId(getCompanyId());
		if ((__flagsNul & 0x2) != 0)
        	copy.setNullCreateDate();
    	else
        	copy.setCreateDateExtended(createDate);
		if ((__flagsNul & 0x4) != 0)
        	copy.setNullUpdateDate();
    	else
        	copy.setUpdateDateExtended(updateDate);
		if ((__flagsNul & 0x8) != 0)
        	copy.setNullUpdateUser();
    	else
        	copy.setUpdateUser(updateUser);
		if ((__flagsNul & 0x10) != 0)
        	copy.setNullUpdateProgram();
    	else
        	copy.setUpdateProgram(updateProgram);
		if ((__flagsNul & 0x20) != 0)
        	copy.setNullOptimistLock();
    	else
        	copy.setOptimistLock(getOptimistLock());
		if ((__flagsNul & 0x40) != 0)
        	copy.setNullCustomization();
    	else
        	copy.setCustomization(customization);
    	return copy;
    }

    /**
     * Function: resetModifiedFlags.
     * This function resets the flags indicating the values has been modified so the object identifies which values has to be inserted into the table
     */
    protected void resetModifiedFlags()
    {
    	__flagsMod &= 0xfffffffe;
    	__flagsMod &= 0xfffffffd;
    	__flagsMod &= 0xfffffffb;
    	__flagsMod &= 0xfffffff7;
    	__flagsMod &= 0xffffffef;
    	__flagsMod &= 0xffffffdf;
    	__flagsMod &= 0xffffffbf;
    }

    /**
     * Function: setModifiedFlags.
     * This function sets the flags indicating the values has been modified so the object identifies which values has to be inserted into the table
     */
    protected void setModifiedFlags()
    {
    	__flagsMod |= 0x1;
    	__flagsMod |= 0x2;
    	__flagsMod |= 0x4;
    	__flagsMod |= 0x8;
    	__flagsMod |= 0x10;
    	__flagsMod |= 0x20;
    	__flagsMod |= 0x40;
    }

	/**
	 * Function: insert.
	 * This function inserts a new record in the table.
	 * This function only inserts those fields marked as modified
	 * @param connection: connection
	 * @return true if successful
	 * @throws SQLException
	 */
	public boolean insert(Connection connection)
		throws SQLException
	{
		StringBuffer fields = new StringBuffer(104);
		StringBuffer values = new StringBuffer(21);
		String separator = " ";
		if ((__flagsMod & 0x1) != 0)
		{
			fields.append(separator);
            fields.append('"').append("COMPANY_ID").append('"');
			values.append(separator).append("?");
			separator = ",";
		}
		if ((__flagsMod & 0x2) != 0)
		{
			fields.append(separator);
            fields.append('"').append("CREATE_DATE").append('"');
			values.append(separator).append("?");
			separator = ",";
		}
		if ((__flagsMod & 0x4) != 0)
		{
			fields.append(separator);
            fields.append('"').append("UPDATE_DATE").append('"');
			values.append(separator).append("?");
			separator = ",";
		}
		if ((__flagsMod & 0x8) != 0)
		{
			fields.append(separator);
            fields.append('"').append("UPDATE_USER").append('"');
			values.append(separator).append("?");
			separator = ",";
		}
		if ((__flagsMod & 0x10) != 0)
		{
			fields.append(separator);
            fields.append('"').append("UPDATE_PROGRAM").append('"');
			values.append(separator).append("?");
			separator = ",";
		}
		if ((__flagsMod & 0x40) != 0)
		{
			fields.append(separator);
            fields.append('"').append("CUSTOMIZATION").append('"');
			values.append(separator).append("?");
			separator = ",";
		}
		fields.append(separator);
        fields.append('"').append("OPTIMIST_LOCK").append('"');
		values.append(separator).append("?");
		separator = ",";
		
		StringBuffer sql = new StringBuffer(50 + fields.length() + values.length());
		sql.append("INSERT INTO ").append("GCSS_COMPANY_CUSTOMIZATION").append("(").append(fields).append(") VALUES (").append(values).append(")");
        int i = 1;
		PreparedStatement ps = null;
		try
		{
			ps = connection.prepareStatement(sql.toString());
			if ((__flagsMod & 0x1) != 0)
			{
				if ((__flagsNul & 0x1) != 0)
					ps.setNull(i, Types.NUMERIC);
				else
					ps.setLong(i, companyId);
				i++;
			}
			if ((__flagsMod & 0x2) != 0)
			{
				if ((__flagsNul & 0x2) != 0)
					ps.setNull(i, Types.DATE);
				else
					ps.setTimestamp(i, new Timestamp(createDate.getTime()));
				i++;
			}
			if ((__flagsMod & 0x4) != 0)
			{
				if ((__flagsNul & 0x4) != 0)
					ps.setNull(i, Types.DATE);
				else
					ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
				i++;
			}
			if ((__flagsMod & 0x8) != 0)
			{
				if ((__flagsNul & 0x8) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, updateUser);
				i++;
			}
			if ((__flagsMod & 0x10) != 0)
			{
				if ((__flagsNul & 0x10) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, updateProgram);
				i++;
			}
			if ((__flagsMod & 0x40) != 0)
			{
				if ((__flagsNul & 0x40) != 0)
					ps.setNull(i, Types.LONGVARCHAR);
				else
					ps.setString(i, "CB");
				i++;
			}
			ps.setLong(i, 1);
			setOptimistLock(1);
			ps.executeUpdate();
		}
		finally
		{
			if (ps != null)
				ps.close();
		}		
		if ((__flagsMod & 0x40) != 0)
			updateLong(connection);
		resetModifiedFlags();
		return true;
	}

	/**
	 * Function: insertAll.
	 * This function inserts a new record in the table.
	 * This function inserts all fields in the table
	 * @param connection connection
	 * @return true if successful
	 * @throws SQLException
	 */
	public boolean insertAll(Connection connection)
		throws SQLException
	{
        int i = 1;
		PreparedStatement ps = null; 
		try
		{
			ps = connection.prepareStatement(SQL_INSERT_ALL);
			if ((__flagsNul & 0x1) != 0)
				ps.setNull(i, Types.NUMERIC);
			else
				ps.setLong(i, companyId);
			i++;
			if ((__flagsNul & 0x2) != 0)
				ps.setNull(i, Types.DATE);
			else
				ps.setTimestamp(i, new Timestamp(createDate.getTime()));
			i++;
			if ((__flagsNul & 0x4) != 0)
				ps.setNull(i, Types.DATE);
			else
				ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
			i++;
			if ((__flagsNul & 0x8) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, updateUser);
			i++;
			if ((__flagsNul & 0x10) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, updateProgram);
			i++;
			if ((__flagsNul & 0x40) != 0)
				ps.setNull(i, Types.LONGVARCHAR);
			else
				ps.setString(i, "CB");
			i++;
			ps.setLong(i, 1);
			setOptimistLock(1);
			ps.executeUpdate();	
		}
		finally
		{
			if (ps != null)
				ps.close();
		}		
		if ((__flagsNul & 0x40) == 0)
			updateLong(connection);
		resetModifiedFlags();
		return true;
	}

	/**
	 * Function: update.
	 * This funtion will be used to update a row in the table.
	 * This function updates only those fields marked as modified 
	 * It will do a optimist-lock control, checking corruption of the database.
	 * @param connection connection
	 * @return true if successful
	 * @throws SQLException
     * @throws GcgcCorruptedRegisterException
	 */
	public boolean update(Connection connection)
		throws SQLException, GcgcCorruptedRegisterException
	{
		StringBuffer fields = new StringBuffer(118);
        String separator = " ";
        boolean flag = false; //hay modificaciones en algun campo
        long help_optimistlock = 1;
		if ((__flagsMod & 0x1) != 0)
		{
			fields.append(separator).append("COMPANY_ID").append("=?");
			separator = ",";
			flag=true;
		}
		if ((__flagsMod & 0x2) != 0)
		{
			fields.append(separator).append("CREATE_DATE").append("=?");
			separator = ",";
			flag=true;
		}
		if ((__flagsMod & 0x4) != 0)
		{
			fields.append(separator).append("UPDATE_DATE").append("=?");
			separator = ",";
			flag=true;
		}
		if ((__flagsMod & 0x8) != 0)
		{
			fields.append(separator).append("UPDATE_USER").append("=?");
			separator = ",";
			flag=true;
		}
		if ((__flagsMod & 0x10) != 0)
		{
			fields.append(separator).append("UPDATE_PROGRAM").append("=?");
			separator = ",";
			flag=true;
		}
		if ((__flagsMod & 0x40) != 0)
		{
			flag=true;
		}
		fields.append(separator).append("OPTIMIST_LOCK").append("=?");
        // Si hay algun campo modificado, hacer UPDATE
		if (flag)
		{
			StringBuffer sql = new StringBuffer(77 + fields.length());
			sql.append("UPDATE ").append("GCSS_COMPANY_CUSTOMIZATION").append(" SET ").append(fields).append(" WHERE COMPANY_ID=? AND OPTIMIST_LOCK=?");
	        int i = 1;
			PreparedStatement ps = null;
			try
			{
				ps = connection.prepareStatement(sql.toString());
				if ((__flagsMod & 0x1) != 0)
				{
					if ((__flagsNul & 0x1) != 0)
						ps.setNull(i, Types.NUMERIC);
					else
						ps.setLong(i, companyId);
					i++;
				}
				if ((__flagsMod & 0x2) != 0)
				{
					if ((__flagsNul & 0x2) != 0)
						ps.setNull(i, Types.DATE);
					else
						ps.setTimestamp(i, new Timestamp(createDate.getTime()));
					i++;
				}
				if ((__flagsMod & 0x4) != 0)
				{
					if ((__flagsNul & 0x4) != 0)
						ps.setNull(i, Types.DATE);
					else
						ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
					i++;
				}
				if ((__flagsMod & 0x8) != 0)
				{
					if ((__flagsNul & 0x8) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, updateUser);
					i++;
				}
				if ((__flagsMod & 0x10) != 0)
				{
					if ((__flagsNul & 0x10) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, updateProgram);
					i++;
				}
				if ((__flagsMod & 0x40) != 0)
				{
				}
				help_optimistlock = optimistLock;
				if (help_optimistlock < 99)
					help_optimistlock++;
				else
					help_optimistlock = 1;
				ps.setLong(i, help_optimistlock);
				i++;
				ps.setLong(i, companyId);
				i++;
				ps.setLong(i, optimistLock);
				int updated = ps.executeUpdate();
				if (updated == 0)
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_COMPANY_CUSTOMIZATION");
			}
			finally
			{
				if (ps != null)
					ps.close();
			}		
			if ((__flagsMod & 0x40) != 0)
	   			updateLong(connection);
			setOptimistLock(help_optimistlock);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Function: delete.
	 * This function deletes the record matching companyId and optimistLock.
	 * It will do an optimist-lock control, checking corruption of the database.
	 * @param connection connection
	 * @return true if successful
	 * @throws SQLException, GcgcCorruptedRegisterException
	 */
	public boolean delete(Connection connection)
		throws SQLException, GcgcCorruptedRegisterException
	{
        int i = 1;
		PreparedStatement ps = null;
		try
		{
			ps = connection.prepareStatement(SQL_DELETE);
			ps.setLong(i, companyId);
			i++;
			ps.setLong(i, optimistLock);
			int updated = ps.executeUpdate();
			if (updated == 0)
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_COMPANY_CUSTOMIZATION");
		}
		finally
		{
			if (ps != null)
				ps.close();
		}		
		setModifiedFlags();
		return true;
	}

	/**
	 * Function: read.
	 * This function performs a search in the table for one register.
	 * @param connection connection, parameters based on the primary attibutes of the table.
     * @param companyId: the primary key
	 * @return the register found, or null if there is none
	 * @throws SQLException
	 */
	public static GcssCompanyCustomization read(Connection connection, long companyId)
		throws SQLException
	{
		GcssCompanyCustomization possible = new GcssCompanyCustomization();
		ResultSet rs = null;
        int i = 1;
		PreparedStatement ps = connection.prepareStatement(SQL_READ);
		try
		{
			ps.setLong(i, companyId);
			i++;
			rs = ps.executeQuery();
			if (rs.next())
				possible.loadResultSet(rs);
			else
				possible = null;
		}
		finally
		{
			ps.close();
		}
		return possible;
	}

	/**
	 * Function: loadResultSet.
	 * This function assigns to the attributes of the class the values of the current tuple on the result set.
	 * @param ResultSet rs
	 * @return void
	 * @throws SQLException
	 */
	public void loadResultSet (ResultSet rs)
		throws SQLException
	{
        companyId = rs.getLong("COMPANY_ID");
        __flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | 0x1) : (byte) (__flagsNul & 0xfffffffe);
        if (rs.getTimestamp("CREATE_DATE") != null)
            createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
        else
            createDate = null;
        __flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | 0x2) : (byte) (__flagsNul & 0xfffffffd);
        if (rs.getTimestamp("UPDATE_DATE") != null)
            updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
        else
            updateDate = null;
        __flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | 0x4) : (byte) (__flagsNul & 0xfffffffb);
        updateUser = rs.getString("UPDATE_USER");
        __flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | 0x8) : (byte) (__flagsNul & 0xfffffff7);
        updateProgram = rs.getString("UPDATE_PROGRAM");
        __flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | 0x10) : (byte) (__flagsNul & 0xffffffef);
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        __flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | 0x20) : (byte) (__flagsNul & 0xffffffdf);
        customization = rs.getString("CUSTOMIZATION");
        __flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | 0x40) : (byte) (__flagsNul & 0xffffffbf);
        resetModifiedFlags();
	}

	/**
	 * Function: search.
	 * Function to perform searchs in the table and return a list of objects based on the given search.
	 * @param connection connection
	 * @param criteria: search criteria
     * @param order: fields which are used for sorting purposes.
	 * @return Vector
	 * @throws SQLException
	 */
	public static Vector search(Connection connection, String criteria,
                                String order)
		throws SQLException
	{
		String sql = "SELECT * FROM GCSS_COMPANY_CUSTOMIZATION ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql = sql + "WHERE " + criteria + " ";
		if ((order != null) && (order.trim().length() > 0))
			sql = sql + " ORDER BY " + order + " ";
		Statement statement = connection.createStatement();
        Vector list = new Vector();
        try
        {
            ResultSet rs = statement.executeQuery(sql);
            GcssCompanyCustomization element;
            while (rs.next()){
                element = new GcssCompanyCustomization();
                element.loadResultSet(rs);
                list.addElement(element);
            }
            rs.close();
        }
        finally
        {
            statement.close();
        }
        return list;
	}

	/**
	 * Function: searchIterator.
	 * Function to perform searchs in the table and return an iterator to go through the result.
	 * @param connection connection
	 * @param criteria: search criteria
     * @param order: fields which are used for sorting purposes.
	 * @return ISQLIterator
	 * @throws SQLException
	 */
	public static ISQLIterator searchIterator(Connection connection,
                                              String criteria, String order)
        throws SQLException
	{
		String sql = "SELECT * FROM GCSS_COMPANY_CUSTOMIZATION ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql = sql + "WHERE " + criteria + " ";
		if ((order != null) && (order.trim().length() > 0))
			sql = sql + " ORDER BY " + order + " ";
		Statement statement = connection.createStatement();
        try
        {
            ResultSet rs = statement.executeQuery(sql);
            return new SQLIterator(rs);
        }
        catch (SQLException e)
        {
            statement.close();
            throw e;
        }
	}

	/**
	 * Function: countByCriteria.
	 * this function will count all the registers from the table that fits into the given criteria.
	 * @param connection connection
	 * @param criteria the search criteria
	 * @return long: count of elements that meet the criteria
	 * @throws SQLException
	 */
	public static long countByCriteria(Connection connection, String criteria)
		throws SQLException
	{
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_COMPANY_CUSTOMIZATION ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql = sql + "WHERE " + criteria + " ";
		Statement statement = connection.createStatement();
		long value;
		try
		{
			ResultSet rs = statement.executeQuery(sql);
			rs.next();
			value = rs.getLong("RECORD_COUNT");
            rs.close();
		}
		finally
		{
			statement.close();
		}
        return value;
	}

    private static double sumByCriteria(Connection connection, String criteria, String field)
        throws SQLException
    {
        String sql = "SELECT SUM("+field+") AS SUMATORY FROM GCSS_COMPANY_CUSTOMIZATION ";
        if ((criteria != null) && (criteria.trim().length() > 0))
            sql = sql + "WHERE " + criteria + " ";
        Statement statement = connection.createStatement();
        double value;
        try
        {
            ResultSet rs = statement.executeQuery(sql);
            rs.next();
            value = rs.getDouble("SUMATORY");
            rs.close();
        }
        finally
        {
            statement.close();
        }
        return value;
    }

    private static Object functionByCriteria(Connection connection, String criteria, String field,
            String function) throws SQLException
    {
        String sql = "SELECT "+function+"("+field+") AS CALCULATION FROM GCSS_COMPANY_CUSTOMIZATION ";

        if ((criteria != null) && (criteria.trim().length() > 0))
            sql = sql + "WHERE " + criteria + " ";
        Statement statement = connection.createStatement();
        Object value = null;
        try
        {
            ResultSet rs = statement.executeQuery(sql);
            if (rs.next())
            {
                value = rs.getObject("CALCULATION");
                if (value instanceof java.math.BigDecimal)
                    value = new Double(((BigDecimal) value).doubleValue());
                else if (value instanceof java.sql.Timestamp)
                    value = new java.sql.Date(((java.sql.Timestamp) value).getTime());
            }
            rs.close();
        }
        finally
        {
            statement.close();
        }
        return value;
    }

    public static Object maxByCriteria(Connection connection, String criteria, String field) throws SQLException
    {
        return functionByCriteria(connection, criteria, field, "MAX");
    }

    public static Object minByCriteria(Connection connection, String criteria, String field) throws SQLException
    {
        return functionByCriteria(connection, criteria, field, "MIN");
    }

    protected static class SQLIterator implements ISQLIterator
    {
        ResultSet rs;
        boolean ne;
    
        public SQLIterator(ResultSet rs) throws SQLException
        {
            this.rs = rs;
            ne = this.rs.next();
        }
    
        public boolean hasNext() throws SQLException
        {
            return this.ne;
        }
    
        public Object next() throws SQLException
        {
            if (!hasNext())
                throw new NoSuchElementException();
            GcssCompanyCustomization object = new GcssCompanyCustomization();
            object.loadResultSet(this.rs);
            this.ne = this.rs.next();
            return object;
        }
    
        public void close() throws SQLException
        {
            this.rs.getStatement().close();
            this.rs.close();
        }
    }

    public void newId(Connection cn)
        throws SQLException
    {
        setCompanyId(Pool.getInstance().getSequence(this.getClass().getName()));
        return;
    }

    public void newId()
        throws SQLException
    {
        setCompanyId(Pool.getInstance().getSequence(this.getClass().getName()));
        return;
    }

    public void updateLong(Connection connection)
		throws SQLException
	{
        PreparedStatement ps = connection.prepareStatement(SQL_UPDATE_LONGVARCHAR);
        try {
            
            if ((__flagsNul & 0x40) != 0)
                ps.setNull(1, Types.LONGVARCHAR);
            else
                ps.setCharacterStream(1, new StringReader(customization),customization.length());
            ps.setLong(2, companyId);
            ps.executeUpdate();
        }
        finally {
            ps.close();
        }		
	}

}
