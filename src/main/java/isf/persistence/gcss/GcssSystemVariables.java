package isf.persistence.gcss;

import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GcssSystemVariables {
    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    private long optimistLock;
    private String variableId;
    private String value;
    // Null flags
    private byte nullFlags = (byte)0xFF;
    // Modified flags
    private byte modifiedFlags = (byte)0x00;

    static private final String SQL_INSERT_ALL = "INSERT INTO GCSS_SYSTEM_VARIABLES(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,VARIABLE_ID,VALUE,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
    static private final String SQL_DELETE = "DELETE FROM GCSS_SYSTEM_VARIABLES WHERE VARIABLE_ID=? AND OPTIMIST_LOCK=?";
    static private final String SQL_READ = "SELECT * FROM GCSS_SYSTEM_VARIABLES WHERE VARIABLE_ID=?";

    /** Constructor */
    public GcssSystemVariables() {
    }

    /** 
     * Get the value of 'createDate'.
     *
     * @return Returns the value of 'createDate'.
     */
    public Date getCreateDate() {
        return this.createDate;
    }

    /** 
     * Set the value of 'createDate'.
     *
     * @param createDate The value for 'createDate'.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        modifiedFlags |= 0x0000000000000001;
        nullFlags=this.createDate==null?(byte)(nullFlags|0x0000000000000001):(byte)(nullFlags&0xFFFFFFFFFFFFFFFEL);
    }
    
    /** 
     * Set the value of 'createDate', accepting date objects with time different to 00:00.
     *
     * @param createDate The value for 'createDate'.
     */
    public void setCreateDateExtended(Date createDate) {
        this.createDate = createDate;
        modifiedFlags |= 0x0000000000000001;
        nullFlags=this.createDate==null?(byte)(nullFlags|0x0000000000000001):(byte)(nullFlags&0xFFFFFFFFFFFFFFFEL);
    }

    /**
     * Sets the value of 'createDate' as null.
     *
     */
    public void setNullCreateDate() {
        this.createDate = null;
        modifiedFlags |= 0x0000000000000001;
        nullFlags|=0x0000000000000001;
    }

    /**
     * Checks if the value of 'createDate' is null.
     *
     * @return True if the value of 'createDate' is null.
     */
    public boolean isNullCreateDate() {
        return ((nullFlags&0x0000000000000001)!=0);
    }

    /** 
     * Get the value of 'updateDate'.
     *
     * @return Returns the value of 'updateDate'.
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    /** 
     * Set the value of 'updateDate'.
     *
     * @param updateDate The value for 'updateDate'.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        modifiedFlags |= 0x0000000000000002;
        nullFlags=this.updateDate==null?(byte)(nullFlags|0x0000000000000002):(byte)(nullFlags&0xFFFFFFFFFFFFFFFDL);
    }
    
    /** 
     * Set the value of 'updateDate', accepting date objects with time different to 00:00.
     *
     * @param updateDate The value for 'updateDate'.
     */
    public void setUpdateDateExtended(Date updateDate) {
        this.updateDate = updateDate;
        modifiedFlags |= 0x0000000000000002;
        nullFlags=this.updateDate==null?(byte)(nullFlags|0x0000000000000002):(byte)(nullFlags&0xFFFFFFFFFFFFFFFDL);
    }

    /**
     * Sets the value of 'updateDate' as null.
     *
     */
    public void setNullUpdateDate() {
        this.updateDate = null;
        modifiedFlags |= 0x0000000000000002;
        nullFlags|=0x0000000000000002;
    }

    /**
     * Checks if the value of 'updateDate' is null.
     *
     * @return True if the value of 'updateDate' is null.
     */
    public boolean isNullUpdateDate() {
        return ((nullFlags&0x0000000000000002)!=0);
    }

    /** 
     * Get the value of 'updateUser'.
     *
     * @return Returns the value of 'updateUser'.
     */
    public String getUpdateUser() {
        if(this.updateUser==null) return "";
        if(this.updateUser.equals("null")) return "";
        return this.updateUser;
    }

    /** 
     * Set the value of 'updateUser'.
     *
     * @param updateUser The value for 'updateUser'.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
        modifiedFlags |= 0x0000000000000004;
        nullFlags=updateUser==null?(byte)(nullFlags|0x0000000000000004):(byte)(nullFlags&0xFFFFFFFFFFFFFFFBL);
    }

    /**
     * Sets the value of 'updateUser' as null.
     *
     */
    public void setNullUpdateUser() {
        this.updateUser = null;
        modifiedFlags |= 0x0000000000000004;
        nullFlags|=0x0000000000000004;
    }

    /**
     * Checks if the value of 'updateUser' is null.
     *
     * @return True if the value of 'updateUser' is null.
     */
    public boolean isNullUpdateUser() {
        return ((nullFlags&0x0000000000000004)!=0);
    }

    /** 
     * Get the value of 'updateProgram'.
     *
     * @return Returns the value of 'updateProgram'.
     */
    public String getUpdateProgram() {
        if(this.updateProgram==null) return "";
        if(this.updateProgram.equals("null")) return "";
        return this.updateProgram;
    }

    /** 
     * Set the value of 'updateProgram'.
     *
     * @param updateProgram The value for 'updateProgram'.
     */
    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;
        modifiedFlags |= 0x0000000000000008;
        nullFlags=updateProgram==null?(byte)(nullFlags|0x0000000000000008):(byte)(nullFlags&0xFFFFFFFFFFFFFFF7L);
    }

    /**
     * Sets the value of 'updateProgram' as null.
     *
     */
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        modifiedFlags |= 0x0000000000000008;
        nullFlags|=0x0000000000000008;
    }

    /**
     * Checks if the value of 'updateProgram' is null.
     *
     * @return True if the value of 'updateProgram' is null.
     */
    public boolean isNullUpdateProgram() {
        return ((nullFlags&0x0000000000000008)!=0);
    }

    /** 
     * Get the value of 'optimistLock'.
     *
     * @return Returns the value of 'optimistLock'.
     */
    public long getOptimistLock() {
        return this.optimistLock;
    }

    /** 
     * Set the value of 'optimistLock'.
     *
     * @param optimistLock The value for 'optimistLock'.
     */
    public void setOptimistLock(long optimistLock) {
        this.optimistLock = optimistLock;
        modifiedFlags |= 0x0000000000000010;
        nullFlags=(byte)(nullFlags&0xFFFFFFFFFFFFFFEFL);
    }

    /**
     * Sets the value of 'optimistLock' as null.
     *
     */
    public void setNullOptimistLock() {
        this.optimistLock = 0;
        modifiedFlags |= 0x0000000000000010;
        nullFlags|=0x0000000000000010;
    }

    /** 
     * Get the sumatory of 'optimistLock'.
     *
     * @param connection Connection to the database.
     * @param booleanExpression Boolean expression used to filter the records.
     * @return Returns the sumatory of 'optimistLock'.
     * @exception SQLException Usually thrown when the query has failed.
     */
    static public double sumOptimistLock(java.sql.Connection connection,String booleanExpression) throws SQLException {
        return GcssSystemVariables.sumByCriteria(connection, booleanExpression, "OPTIMIST_LOCK");
    }

    /**
     * Checks if the value of 'optimistLock' is null.
     *
     * @return True if the value of 'optimistLock' is null.
     */
    public boolean isNullOptimistLock() {
        return ((nullFlags&0x0000000000000010)!=0);
    }

    /** 
     * Get the value of 'variableId'.
     *
     * @return Returns the value of 'variableId'.
     */
    public String getVariableId() {
        if(this.variableId==null) return "";
        if(this.variableId.equals("null")) return "";
        return this.variableId;
    }

    /** 
     * Set the value of 'variableId'.
     *
     * @param variableId The value for 'variableId'.
     */
    public void setVariableId(String variableId) {
        this.variableId = variableId;
        modifiedFlags |= 0x0000000000000020;
        nullFlags=variableId==null?(byte)(nullFlags|0x0000000000000020):(byte)(nullFlags&0xFFFFFFFFFFFFFFDFL);
    }

    /**
     * Sets the value of 'variableId' as null.
     *
     */
    public void setNullVariableId() {
        this.variableId = null;
        modifiedFlags |= 0x0000000000000020;
        nullFlags|=0x0000000000000020;
    }

    /**
     * Checks if the value of 'variableId' is null.
     *
     * @return True if the value of 'variableId' is null.
     */
    public boolean isNullVariableId() {
        return ((nullFlags&0x0000000000000020)!=0);
    }

    /** 
     * Get the value of 'value'.
     *
     * @return Returns the value of 'value'.
     */
    public String getValue() {
        if(this.value==null) return "";
        if(this.value.equals("null")) return "";
        return this.value;
    }

    /** 
     * Set the value of 'value'.
     *
     * @param value The value for 'value'.
     */
    public void setValue(String value) {
        this.value = value;
        modifiedFlags |= 0x0000000000000040;
        nullFlags=value==null?(byte)(nullFlags|0x0000000000000040):(byte)(nullFlags&0xFFFFFFFFFFFFFFBFL);
    }

    /**
     * Sets the value of 'value' as null.
     *
     */
    public void setNullValue() {
        this.value = null;
        modifiedFlags |= 0x0000000000000040;
        nullFlags|=0x0000000000000040;
    }

    /**
     * Checks if the value of 'value' is null.
     *
     * @return True if the value of 'value' is null.
     */
    public boolean isNullValue() {
        return ((nullFlags&0x0000000000000040)!=0);
    }


    /**
     * Makes a copy of this object.
     *
     * @return A copy of this object
     */
    public GcssSystemVariables copy() {
        GcssSystemVariables regCopy=new GcssSystemVariables();
        if((nullFlags&0x0000000000000001)!=0) regCopy.setNullCreateDate();
        else regCopy.setCreateDateExtended(createDate);
        if((nullFlags&0x0000000000000002)!=0) regCopy.setNullUpdateDate();
        else regCopy.setUpdateDateExtended(updateDate);
        if((nullFlags&0x0000000000000004)!=0) regCopy.setNullUpdateUser();
        else regCopy.setUpdateUser(updateUser);
        if((nullFlags&0x0000000000000008)!=0) regCopy.setNullUpdateProgram();
        else regCopy.setUpdateProgram(updateProgram);
        if((nullFlags&0x0000000000000010)!=0) regCopy.setNullOptimistLock();
        else regCopy.setOptimistLock(getOptimistLock());
        if((nullFlags&0x0000000000000020)!=0) regCopy.setNullVariableId();
        else regCopy.setVariableId(variableId);
        if((nullFlags&0x0000000000000040)!=0) regCopy.setNullValue();
        else regCopy.setValue(value);
        return regCopy;
    }

    /**
     * Reset all modified flags to false.
     *
     */
    protected void resetModifiedFlags() {
        modifiedFlags&=0xFFFFFFFFFFFFFFFEL;
        modifiedFlags&=0xFFFFFFFFFFFFFFFDL;
        modifiedFlags&=0xFFFFFFFFFFFFFFFBL;
        modifiedFlags&=0xFFFFFFFFFFFFFFF7L;
        modifiedFlags&=0xFFFFFFFFFFFFFFEFL;
        modifiedFlags&=0xFFFFFFFFFFFFFFDFL;
        modifiedFlags&=0xFFFFFFFFFFFFFFBFL;
    }

    /**
     * Set all modified flags to true.
     *
     */
    protected void setModifiedFlags() {
        modifiedFlags|=0x0000000000000001;
        modifiedFlags|=0x0000000000000002;
        modifiedFlags|=0x0000000000000004;
        modifiedFlags|=0x0000000000000008;
        modifiedFlags|=0x0000000000000010;
        modifiedFlags|=0x0000000000000020;
        modifiedFlags|=0x0000000000000040;
    }

    public void newId() throws java.sql.SQLException {
    }

    /**
     * Does nothing for this table.
     *
     * @param connection Connection to the database.
     * @exception SQLException Declared for callers; never thrown here.
     */
    public void newId(java.sql.Connection connection) throws java.sql.SQLException {
    }

    /**
     * Inserts this object to the database using the specified connection.
     *
     * @param connection Connection to the database.
     * @return True if the insertion was succesful.
     * @exception SQLException Usually thrown when the query has failed.
     */
    public boolean insert(java.sql.Connection connection) throws SQLException {
        java.lang.StringBuffer sqlBuffer=new java.lang.StringBuffer(97);
        java.lang.StringBuffer sqlValuesBuffer=new java.lang.StringBuffer(21);
        char c=' ';
        if((modifiedFlags&0x0000000000000001)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append('\"').append("CREATE_DATE").append('\"');
            sqlValuesBuffer.append(c);
            sqlValuesBuffer.append('?');
            c=',';
        }
        if((modifiedFlags&0x0000000000000002)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append('\"').append("UPDATE_DATE").append('\"');
            sqlValuesBuffer.append(c);
            sqlValuesBuffer.append('?');
            c=',';
        }
        if((modifiedFlags&0x0000000000000004)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append('\"').append("UPDATE_USER").append('\"');
            sqlValuesBuffer.append(c);
            sqlValuesBuffer.append('?');
            c=',';
        }
        if((modifiedFlags&0x0000000000000008)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append('\"').append("UPDATE_PROGRAM").append('\"');
            sqlValuesBuffer.append(c);
            sqlValuesBuffer.append('?');
            c=',';
        }
        if((modifiedFlags&0x0000000000000020)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append('\"').append("VARIABLE_ID").append('\"');
            sqlValuesBuffer.append(c);
            sqlValuesBuffer.append('?');
            c=',';
        }
        if((modifiedFlags&0x0000000000000040)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append('\"').append("VALUE").append('\"');
            sqlValuesBuffer.append(c);
            sqlValuesBuffer.append('?');
            c=',';
        }
        sqlBuffer.append(c);
        sqlValuesBuffer.append(c);
        sqlBuffer.append('\"').append("OPTIMIST_LOCK").append('\"');
        sqlValuesBuffer.append('?');
        c=',';
        java.lang.StringBuffer sql=new java.lang.StringBuffer(45 + sqlBuffer.length() + sqlValuesBuffer.length());
        sql.append("INSERT INTO GCSS_SYSTEM_VARIABLES(")
        .append(sqlBuffer)
        .append(") VALUES (")
        .append(sqlValuesBuffer)
        .append(")");
        PreparedStatement insertStatement=null;
        int methodRetVal;
        int insertNumber=1;
        try {
            insertStatement=connection.prepareStatement(sql.toString());
            if((modifiedFlags&0x0000000000000001)!=0) {
                if((nullFlags&0x0000000000000001)!=0) insertStatement.setNull (insertNumber, java.sql.Types.DATE);
                else insertStatement.setTimestamp(insertNumber, new java.sql.Timestamp(createDate.getTime()));
                insertNumber++;
            }
            if((modifiedFlags&0x0000000000000002)!=0) {
                if((nullFlags&0x0000000000000002)!=0) insertStatement.setNull (insertNumber, java.sql.Types.DATE);
                else insertStatement.setTimestamp(insertNumber, new java.sql.Timestamp(updateDate.getTime()));
                insertNumber++;
            }
            if((modifiedFlags&0x0000000000000004)!=0) {
                if((nullFlags&0x0000000000000004)!=0) insertStatement.setNull (insertNumber, java.sql.Types.VARCHAR  );
                else insertStatement.setString(insertNumber, updateUser);
                insertNumber++;
            }
            if((modifiedFlags&0x0000000000000008)!=0) {
                if((nullFlags&0x0000000000000008)!=0) insertStatement.setNull (insertNumber, java.sql.Types.VARCHAR  );
                else insertStatement.setString(insertNumber, updateProgram);
                insertNumber++;
            }
            if((modifiedFlags&0x0000000000000020)!=0) {
                if((nullFlags&0x0000000000000020)!=0) insertStatement.setNull (insertNumber, java.sql.Types.VARCHAR  );
                else insertStatement.setString(insertNumber, variableId);
                insertNumber++;
            }
            if((modifiedFlags&0x0000000000000040)!=0) {
                if((nullFlags&0x0000000000000040)!=0) insertStatement.setNull (insertNumber, java.sql.Types.VARCHAR  );
                else insertStatement.setString(insertNumber, value);
                insertNumber++;
            }
            insertStatement.setLong(insertNumber, 1);
            setOptimistLock(1)   ;
            insertNumber++;
            methodRetVal=insertStatement.executeUpdate();
        }
        finally {
            if(insertStatement!=null) insertStatement.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Inserts all the fields of this object to the database using the specified connection.
     *
     * @param connection Connection to the database.
     * @return True if the insertion was succesful.
     * @exception SQLException Usually thrown when the query has failed.
     */
    public boolean insertAll(java.sql.Connection connection) throws SQLException {
        PreparedStatement insertStatement=null;
        int methodRetVal;
        int insertNumber=1;
        try {
            insertStatement=connection.prepareStatement("INSERT INTO GCSS_SYSTEM_VARIABLES(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,VARIABLE_ID,VALUE,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)");
            if((nullFlags&0x0000000000000001)!=0) insertStatement.setNull (insertNumber, java.sql.Types.DATE);
            else insertStatement.setTimestamp(insertNumber, new java.sql.Timestamp(createDate.getTime()));
            insertNumber++;
            if((nullFlags&0x0000000000000002)!=0) insertStatement.setNull (insertNumber, java.sql.Types.DATE);
            else insertStatement.setTimestamp(insertNumber, new java.sql.Timestamp(updateDate.getTime()));
            insertNumber++;
            if((nullFlags&0x0000000000000004)!=0) insertStatement.setNull (insertNumber, java.sql.Types.VARCHAR  );
            else insertStatement.setString(insertNumber, updateUser);
            insertNumber++;
            if((nullFlags&0x0000000000000008)!=0) insertStatement.setNull (insertNumber, java.sql.Types.VARCHAR  );
            else insertStatement.setString(insertNumber, updateProgram);
            insertNumber++;
            if((nullFlags&0x0000000000000020)!=0) insertStatement.setNull (insertNumber, java.sql.Types.VARCHAR  );
            else insertStatement.setString(insertNumber, variableId);
            insertNumber++;
            if((nullFlags&0x0000000000000040)!=0) insertStatement.setNull (insertNumber, java.sql.Types.VARCHAR  );
            else insertStatement.setString(insertNumber, value);
            insertNumber++;
            insertStatement.setLong(insertNumber, 1);
            setOptimistLock(1)   ;
            insertNumber++;
            methodRetVal=insertStatement.executeUpdate();
        }
        finally {
            if(insertStatement!=null) insertStatement.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Updates all the modified fields of this object to the database using the specified connection.
     *
     * @param connection Connection to the database.
     * @return True if the updating was succesful.
     * @exception SQLException Usually thrown when the query has failed.
     * @exception GcgcCorruptedRegisterException This object has been modified by some other user.
     */
    public boolean update(java.sql.Connection connection) throws SQLException, isf.persistence.GcgcCorruptedRegisterException {
        java.lang.StringBuffer sqlBuffer=new java.lang.StringBuffer(111);
        char c=' ';
        boolean modified=false;
        long newLock=1;
        if((modifiedFlags&0x0000000000000001)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append("CREATE_DATE").append("=?");
            c=',';
            modified=true;
        }
        if((modifiedFlags&0x0000000000000002)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append("UPDATE_DATE").append("=?");
            c=',';
            modified=true;
        }
        if((modifiedFlags&0x0000000000000004)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append("UPDATE_USER").append("=?");
            c=',';
            modified=true;
        }
        if((modifiedFlags&0x0000000000000008)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append("UPDATE_PROGRAM").append("=?");
            c=',';
            modified=true;
        }
        if((modifiedFlags&0x0000000000000020)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append("VARIABLE_ID").append("=?");
            c=',';
            modified=true;
        }
        if((modifiedFlags&0x0000000000000040)!=0) {
            sqlBuffer.append(c);
            sqlBuffer.append("VALUE").append("=?");
            c=',';
            modified=true;
        }
        sqlBuffer.append(c);
        sqlBuffer.append("OPTIMIST_LOCK").append("=?");
        c=',';
        if(modified) {
            java.lang.StringBuffer sql=new java.lang.StringBuffer(73 + sqlBuffer.length());
            sql.append("UPDATE GCSS_SYSTEM_VARIABLES SET ")
            .append(sqlBuffer)
            .append(" WHERE VARIABLE_ID=? AND OPTIMIST_LOCK=?");
            PreparedStatement updateStatement=null;
            int methodRetVal;
            int updateNumber=1;
            try {
                updateStatement=connection.prepareStatement(sql.toString());
                if((modifiedFlags&0x0000000000000001)!=0) {
                    if((nullFlags&0x0000000000000001)!=0) updateStatement.setNull (updateNumber, java.sql.Types.DATE);
                    else updateStatement.setTimestamp(updateNumber, new java.sql.Timestamp(createDate.getTime()));
                    updateNumber++;
                }
                if((modifiedFlags&0x0000000000000002)!=0) {
                    if((nullFlags&0x0000000000000002)!=0) updateStatement.setNull (updateNumber, java.sql.Types.DATE);
                    else updateStatement.setTimestamp(updateNumber, new java.sql.Timestamp(updateDate.getTime()));
                    updateNumber++;
                }
                if((modifiedFlags&0x0000000000000004)!=0) {
                    if((nullFlags&0x0000000000000004)!=0) updateStatement.setNull (updateNumber, java.sql.Types.VARCHAR  );
                    else updateStatement.setString(updateNumber, updateUser);
                    updateNumber++;
                }
                if((modifiedFlags&0x0000000000000008)!=0) {
                    if((nullFlags&0x0000000000000008)!=0) updateStatement.setNull (updateNumber, java.sql.Types.VARCHAR  );
                    else updateStatement.setString(updateNumber, updateProgram);
                    updateNumber++;
                }
                if((modifiedFlags&0x0000000000000020)!=0) {
                    if((nullFlags&0x0000000000000020)!=0) updateStatement.setNull (updateNumber, java.sql.Types.VARCHAR  );
                    else updateStatement.setString(updateNumber, variableId);
                    updateNumber++;
                }
                if((modifiedFlags&0x0000000000000040)!=0) {
                    if((nullFlags&0x0000000000000040)!=0) updateStatement.setNull (updateNumber, java.sql.Types.VARCHAR  );
                    else updateStatement.setString(updateNumber, value);
                    updateNumber++;
                }
                if(optimistLock<99) newLock=optimistLock+1;
                else newLock=1;
                updateStatement.setLong(updateNumber, newLock);
                updateNumber++;
                updateStatement.setString(updateNumber, variableId);
                updateNumber++;
                updateStatement.setLong(updateNumber, optimistLock);
                updateNumber++;
                methodRetVal=updateStatement.executeUpdate();
                if(methodRetVal==0) throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSS_SYSTEM_VARIABLES");
            }
            finally {
                if(updateStatement!=null) updateStatement.close();
            }
            setOptimistLock(newLock);
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Removes this object from the database using the specified connection.
     *
     * @param connection Connection to the database.
     * @return True if the removing was succesful.
     * @exception SQLException Usually thrown when the query has failed.
     * @exception GcgcCorruptedRegisterException This object has been modified by some other user.
     */
    public boolean delete(java.sql.Connection connection) throws SQLException, isf.persistence.GcgcCorruptedRegisterException {
        PreparedStatement deleteStatement=null;
        int methodRetVal;
        int deleteNumber=1;
        try {
            deleteStatement=connection.prepareStatement(SQL_DELETE);
            deleteStatement.setString(deleteNumber, variableId);
            deleteNumber++;
            deleteStatement.setLong(deleteNumber, optimistLock);
            deleteNumber++;
            methodRetVal=deleteStatement.executeUpdate();
            if(methodRetVal==0) throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSS_SYSTEM_VARIABLES");
        }
        finally {
            if(deleteStatement!=null) deleteStatement.close();
        }
        setModifiedFlags();
        return true;
    }

    /**
     * Obtains a GcssSystemVariables from the database using the specified connection.
     *
     * @param connection Connection to the database.
     * @exception SQLException Usually thrown when the query has failed.
     */
    static public GcssSystemVariables read(java.sql.Connection connection,String PK_VARIABLE_ID) throws java.sql.SQLException {
        GcssSystemVariables aDO=new GcssSystemVariables();
        PreparedStatement selectStatement=null;
        ResultSet selectResultSet=null;
        int selectNumber=1;
        selectStatement=connection.prepareStatement(SQL_READ);
        try {
            selectStatement.setString(selectNumber, PK_VARIABLE_ID);
            selectNumber++;
            selectResultSet=selectStatement.executeQuery();
            if(selectResultSet.next()) aDO.loadResultSet(selectResultSet);
            else aDO=null;
        }
        finally {
            selectStatement.close();
        }
        return aDO;
    }

    /**
     * Loads all the fields contained in this result set.
     *
     * @param resultSet Result set containing all the values of an object.
     * @exception SQLException Some of the fields could not be read.
     */
    public void loadResultSet(java.sql.ResultSet resultSet) throws java.sql.SQLException {
        if(resultSet.getTimestamp("CREATE_DATE")!=null) {
            createDate=new java.sql.Date(resultSet.getTimestamp("CREATE_DATE").getTime());
        }
        else {
            createDate=null;
        }
        nullFlags=(resultSet.wasNull())?(byte)(nullFlags|0x0000000000000001):(byte)(nullFlags&0xFFFFFFFFFFFFFFFEL);
        if(resultSet.getTimestamp("UPDATE_DATE")!=null) {
            updateDate=new java.sql.Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
        }
        else {
            updateDate=null;
        }
        nullFlags=(resultSet.wasNull())?(byte)(nullFlags|0x0000000000000002):(byte)(nullFlags&0xFFFFFFFFFFFFFFFDL);
        updateUser=resultSet.getString("UPDATE_USER");
        nullFlags=(resultSet.wasNull())?(byte)(nullFlags|0x0000000000000004):(byte)(nullFlags&0xFFFFFFFFFFFFFFFBL);
        updateProgram=resultSet.getString("UPDATE_PROGRAM");
        nullFlags=(resultSet.wasNull())?(byte)(nullFlags|0x0000000000000008):(byte)(nullFlags&0xFFFFFFFFFFFFFFF7L);
        optimistLock=resultSet.getLong("OPTIMIST_LOCK");
        nullFlags=(resultSet.wasNull())?(byte)(nullFlags|0x0000000000000010):(byte)(nullFlags&0xFFFFFFFFFFFFFFEFL);
        variableId=resultSet.getString("VARIABLE_ID");
        nullFlags=(resultSet.wasNull())?(byte)(nullFlags|0x0000000000000020):(byte)(nullFlags&0xFFFFFFFFFFFFFFDFL);
        value=resultSet.getString("VALUE");
        nullFlags=(resultSet.wasNull())?(byte)(nullFlags|0x0000000000000040):(byte)(nullFlags&0xFFFFFFFFFFFFFFBFL);
        resetModifiedFlags();
    }

    /** 
     * Obtains all objects satisfying the expression.
     *
     * @param connection Connection to the database.
     * @param booleanExpression boolean expression used to filter the records.
     * @param order String containing the fields to order by the results.
     * @exception SQLException Usually thrown when the query has failed.
     * @return A vector containing a list with all the objects which satisfy the expression.
     */
    static public java.util.Vector search(java.sql.Connection connection, String booleanExpression, String order) throws java.sql.SQLException {
        java.lang.String sql="SELECT * FROM GCSS_SYSTEM_VARIABLES ";
        if(booleanExpression!=null && booleanExpression.trim().length()>0) sql=sql + "WHERE " + booleanExpression + " ";
        if(order!=null && order.trim().length()>0) sql=sql + " ORDER BY " + order + " ";
        java.sql.Statement selectStatement=connection.createStatement();
        java.util.Vector vector=new java.util.Vector();
        try {
            java.sql.ResultSet resultSet=selectStatement.executeQuery(sql);
            while(resultSet.next()) {
                GcssSystemVariables object=new GcssSystemVariables();
                object.loadResultSet(resultSet);
                vector.addElement(object);
            }
            resultSet.close();
        }
        finally {
            selectStatement.close();
        }
        return vector;
    }

    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs=null;
        boolean ne=true;

        public SQLIterator(ResultSet aRs) throws java.sql.SQLException {
            rs=aRs;
            ne=rs.next();
        }

        public boolean hasNext() throws java.sql.SQLException {
            return ne;
        }

        public java.lang.Object next() throws java.sql.SQLException {
            if(hasNext()) {
                GcssSystemVariables object=new GcssSystemVariables();
                object.loadResultSet(rs);
                ne=rs.next();
                return object;
            }
            else throw new java.util.NoSuchElementException();
        }

        public void close() throws java.sql.SQLException {
            rs.getStatement().close();
            rs.close();
        }
    }

    /** 
     * Obtains an iterator over all the objects satisfying the expression.<BR>
     * After the loop execution, use the method "close" to close the result set and its statement.
     *
     * @param connection Connection to the database.
     * @param booleanExpression boolean expression used to filter the records.
     * @param order String containing the fields to order by the results.
     * @return A SQLIterator over all the objects which satisfy the expression.
     * @exception SQLException Usually thrown when the query has failed.
     */
    static public ISQLIterator searchIterator(java.sql.Connection connection, String booleanExpression, String order) throws java.sql.SQLException {
        java.lang.String sql="SELECT * FROM GCSS_SYSTEM_VARIABLES ";
        if(booleanExpression!=null && booleanExpression.trim().length()>0) sql=sql + "WHERE " + booleanExpression + " ";
        if(order!=null && order.trim().length()>0) sql=sql + " ORDER BY " + order + " ";
        java.sql.Statement selectStatement=connection.createStatement();
        try {
            java.sql.ResultSet resultSet=selectStatement.executeQuery(sql);
            return new SQLIterator(resultSet);
        }
        catch (java.sql.SQLException e) {
            selectStatement.close();
            throw e;
        }
    }

    /** 
     * Counts the number of objects which satisfy this boolean expression.
     *
     * @param connection Connection to the database.
     * @param booleanExpression boolean expression used to filter the records.
     * @return The number of objects which satisfy this boolean expression.
     * @exception SQLException Usually thrown when the query has failed.
     */
    static public long countByCriteria(java.sql.Connection connection, String booleanExpression) throws java.sql.SQLException {
        java.lang.String sql="SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_SYSTEM_VARIABLES ";
        if(booleanExpression!=null && booleanExpression.trim().length()>0) sql=sql + "WHERE " + booleanExpression + " ";
        java.sql.Statement selectStatement=connection.createStatement();
        long retvalue;
        try {
            java.sql.ResultSet resultSet=selectStatement.executeQuery(sql);
            resultSet.next();
            retvalue=resultSet.getLong("RECORD_COUNT");
            resultSet.close();
        }
        finally {
            selectStatement.close();
        }
        return retvalue;
    }

    /** 
     * Executes a sumatory of the specified field/fields of the objects that satisfy the boolean expression.
     *
     * @param connection Connection to the database.
     * @param booleanExpression boolean expression used to filter the records.
     * @param field Field on which apply the sumatory.
     * @return The sumatory of the specified field of objects that satisfy the expression.
     * @exception SQLException Usually thrown when the query has failed.
     */
    static private double sumByCriteria(java.sql.Connection connection, String booleanExpression, String field) throws java.sql.SQLException {
        java.lang.String sql="SELECT SUM(" + field + ") AS SUMATORY FROM GCSS_SYSTEM_VARIABLES ";
        if(booleanExpression!=null && booleanExpression.trim().length()>0) sql=sql + "WHERE " + booleanExpression + " ";
        java.sql.Statement selectStatement=connection.createStatement();
        double retvalue;
        try {
            java.sql.ResultSet resultSet=selectStatement.executeQuery(sql);
            resultSet.next();
            retvalue=resultSet.getDouble("SUMATORY");
            resultSet.close();
        }
        finally {
            selectStatement.close();
        }
        return retvalue;
    }

    /** 
     * Executes an SQL function for the specified field of the objects that satisfy the boolean expression.
     *
     * @param connection Connection to the database.
     * @param booleanExpression boolean expression used to filter the records.
     * @param field Field on which apply the function.
     * @param function SQL function to be executed.
     * @return The result of the function for the field and the objects selecteds.
     * @exception SQLException Usually thrown when the query has failed.
     */
    static private Object functionByCriteria(java.sql.Connection connection, String booleanExpression, String field, String function) throws java.sql.SQLException {
        java.lang.String sql="SELECT " + function + "(" + field + ") AS CALCULATION FROM GCSS_SYSTEM_VARIABLES ";
        if(booleanExpression!=null && booleanExpression.trim().length()>0) sql=sql + "WHERE " + booleanExpression + " ";
        java.sql.Statement selectStatement=connection.createStatement();
        Object retvalue=null;
        try {
            java.sql.ResultSet resultSet=selectStatement.executeQuery(sql);
            if(resultSet.next()) {
                retvalue=resultSet.getObject("CALCULATION");
                if(retvalue instanceof java.math.BigDecimal) retvalue=new Double(((java.math.BigDecimal)retvalue).doubleValue());
                else if(retvalue instanceof java.sql.Timestamp) retvalue=new java.sql.Date( ((java.sql.Timestamp) retvalue).getTime() );
            }
            resultSet.close();
        }
        finally {
            selectStatement.close();
        }
        return retvalue;
    }

    /** 
     * Obtains the maximum value of the specified field of the objects that satisfy the boolean expression.
     *
     * @param connection Connection to the database.
     * @param booleanExpression boolean expression used to filter the records.
     * @param field Field on which apply the function.
     * @return The maximum value of the specified field of the objects that satisfy the boolean expression.
     * @exception SQLException Usually thrown when the query has failed.
     */
    static public Object maxByCriteria(java.sql.Connection connection, String booleanExpression, String field) throws java.sql.SQLException {
        return functionByCriteria(connection, booleanExpression, field, "MAX");
    }

    /** 
     * Obtains the minimum value of the specified field of the objects that satisfy the boolean expression.
     *
     * @param connection Connection to the database.
     * @param booleanExpression boolean expression used to filter the records.
     * @param field Field on which apply the function.
     * @return The minimum value of the specified field of the objects that satisfy the boolean expression.
     * @exception SQLException Usually thrown when the query has failed.
     */
    static public Object minByCriteria(java.sql.Connection connection, String booleanExpression, String field) throws java.sql.SQLException {
        return functionByCriteria(connection, booleanExpression, field, "MIN");
    }

}
