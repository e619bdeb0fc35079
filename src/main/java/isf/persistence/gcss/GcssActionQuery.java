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

/**
 * Javabean for Persistence (OR) to GCSS_ACTION_QUERY table.
 * Core operations for database work.
 * Field names are created using native coding constructions present in Java.
 *
 * The bean holds transactional state using some guard variables.
 * These variables are:
 * 1. __flagsNul
 * 2. __flagsMod
 *
 * All this works in collaboration with a library that implements:
 * 1. A pool manager of connections
 * 2. A sequence generator
 */
public class GcssActionQuery {


    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    private long optimistLock;
    private long actionId;
    private long queryId;

    /**
     * These bytes hold a registry of the null (__flagsNul) and
     * modified (__flagsMod) fields in the bean, one bit per field.
     * A bit is set if the field is null or modified, and clear if not.
     * Fields by bit position:
     * 1 = createDate, null & modified.
     * 2 = updateDate, null & modified.
     * 3 = updateUser, null & modified.
     * 4 = updateProgram, null & modified.
     * 5 = optimistLock, null & modified.
     * 6 = actionId, null & modified.
     * 7 = queryId, null & modified.
     */
    private byte __flagsNul = (byte)0xFF;
    private byte __flagsMod = (byte)0x00;
    
    public Date getCreateDate()
    {
        return createDate;
        
    }
    public void setCreateDate(Date aDate) 
    {
        createDate = SQLLanguageHelper.simpleDateWithoutTime(aDate);
        // Set modified and null flag
        
        
        __flagsMod = (byte)(__flagsMod |  (long)1  );
        
        
        __flagsNul = (createDate == null ? (byte)(__flagsNul | (long)1) : (byte)(__flagsNul  & ~(long)1));
        
    }
    public void setCreateDateExtended(Date aDate) 
    {
        createDate = aDate;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)1  );
        __flagsNul = (createDate == null ? (byte)(__flagsNul | (long)1) : (byte)(__flagsNul  & ~(long)1));
        
    }
    public void setNullCreateDate() 
    {
        // We set the field value as null
        
        createDate = null;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)1  );
        __flagsNul = (byte)(__flagsNul |  (long)1  );
        
    }
    public boolean isNullCreateDate() 
    {
        return ((__flagsNul  &  (long)1  ) != (long)0);
        
    }
    
    public Date getUpdateDate()
    {
        return updateDate;
        
    }
    public void setUpdateDate(Date aDate) 
    {
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(aDate);
        // Set modified and null flag
        
        
        __flagsMod = (byte)(__flagsMod |  (long)2  );
        
        
        __flagsNul = (updateDate == null ? (byte)(__flagsNul | (long)2) : (byte)(__flagsNul  & ~(long)2));
        
    }
    public void setUpdateDateExtended(Date aDate) 
    {
        updateDate = aDate;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)2  );
        __flagsNul = (updateDate == null ? (byte)(__flagsNul | (long)2) : (byte)(__flagsNul  & ~(long)2));
        
    }
    public void setNullUpdateDate() 
    {
        // We set the field value as null
        
        updateDate = null;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)2  );
        __flagsNul = (byte)(__flagsNul |  (long)2  );
        
    }
    public boolean isNullUpdateDate() 
    {
        return ((__flagsNul  &  (long)2  ) != (long)0);
        
    }
    
    /**
     * Returns an empty string for null or "null" values.
     */
    public String getUpdateUser()
    {
        if (updateUser==null)
        {
            return "";
        }
        else
         if (updateUser.equals("null"))
        {
            return "";
        }
        else
        {
            return updateUser;
        }
        
        
    }
    public void setUpdateUser(String aString) 
    {
        updateUser = 
        aString
        ;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)4  );
        __flagsNul = (updateUser == null ? (byte)(__flagsNul | (long)4) : (byte)(__flagsNul  & ~(long)4));
        
    }
    
    public void setNullUpdateUser() 
    {
        // We set the field value as null
        
        updateUser = null;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)4  );
        __flagsNul = (byte)(__flagsNul |  (long)4  );
        
    }
    public boolean isNullUpdateUser() 
    {
        return ((__flagsNul  &  (long)4  ) != (long)0);
        
    }
    
    /**
     * Returns an empty string for null or "null" values.
     */
    public String getUpdateProgram()
    {
        if (updateProgram==null)
        {
            return "";
        }
        else
         if (updateProgram.equals("null"))
        {
            return "";
        }
        else
        {
            return updateProgram;
        }
        
        
    }
    public void setUpdateProgram(String aString) 
    {
        updateProgram = 
        aString
        ;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)8  );
        __flagsNul = (updateProgram == null ? (byte)(__flagsNul | (long)8) : (byte)(__flagsNul  & ~(long)8));
        
    }
    
    public void setNullUpdateProgram() 
    {
        // We set the field value as null
        
        updateProgram = null;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)8  );
        __flagsNul = (byte)(__flagsNul |  (long)8  );
        
    }
    public boolean isNullUpdateProgram() 
    {
        return ((__flagsNul  &  (long)8  ) != (long)0);
        
    }
    
    /**
     * Optimistic lock counter, maintained by insert and update.
     */
    public long getOptimistLock()
    {
        return optimistLock;
        
    }
    public void setOptimistLock(long aLong) 
    {
        optimistLock = 
        aLong
        ;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)0x10  );
        __flagsNul = (byte)(__flagsNul  & ~(long)0x10  );
        
    }
    
    public void setNullOptimistLock() 
    {
        // We set the field value as null
        
        optimistLock = 0;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)0x10  );
        __flagsNul = (byte)(__flagsNul |  (long)0x10  );
        
    }
    
    /**
     * Returns the sum of values for the expression OPTIMIST_LOCK where a given
     * criteria have founded.
     */
    public static double sumOptimistLock(java.sql.Connection aConnection, 
    String aCriteria) throws SQLException 
    {
        return sumByCriteria(aConnection, 
        aCriteria, "OPTIMIST_LOCK");
    }
    
    
    
    public boolean isNullOptimistLock() 
    {
        return ((__flagsNul  &  (long)0x10  ) != (long)0);
        
    }
    
    /**
     * Primary key
     */
    public long getActionId()
    {
        return actionId;
        
    }
    public void setActionId(long aLong) 
    {
        actionId = 
        aLong
        ;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)0x20  );
        __flagsNul = (byte)(__flagsNul  & ~(long)0x20  );
        
    }
    
    public void setNullActionId() 
    {
        // We set the field value as null
        
        actionId = 0;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)0x20  );
        __flagsNul = (byte)(__flagsNul |  (long)0x20  );
        
    }
    
    /**
     * Returns the sum of values for the expression ACTION_ID where a given
     * criteria have founded.
     */
    public static double sumActionId(java.sql.Connection aConnection, 
    String aCriteria) throws SQLException 
    {
        return sumByCriteria(aConnection, 
        aCriteria, "ACTION_ID");
    }
    
    
    
    public boolean isNullActionId() 
    {
        return ((__flagsNul  &  (long)0x20  ) != (long)0);
        
    }
    
    /**
     * Primary key
     */
    public long getQueryId()
    {
        return queryId;
        
    }
    public void setQueryId(long aLong) 
    {
        queryId = 
        aLong
        ;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)0x40  );
        __flagsNul = (byte)(__flagsNul  & ~(long)0x40  );
        
    }
    
    public void setNullQueryId() 
    {
        // We set the field value as null
        
        queryId = 0;
        // Set modified and null flag
        __flagsMod = (byte)(__flagsMod |  (long)0x40  );
        __flagsNul = (byte)(__flagsNul |  (long)0x40  );
        
    }
    
    /**
     * Returns the sum of values for the expression QUERY_ID where a given
     * criteria have founded.
     */
    public static double sumQueryId(java.sql.Connection aConnection, 
    String aCriteria) throws SQLException 
    {
        return sumByCriteria(aConnection, 
        aCriteria, "QUERY_ID");
    }
    
    
    
    public boolean isNullQueryId() 
    {
        return ((__flagsNul  &  (long)0x40  ) != (long)0);
        
    }
    
    

    /**
     * Creates a copy of this bean through its setters
     * and returns the new instance.
     */
    public GcssActionQuery copy()
    {
        GcssActionQuery aNew = new GcssActionQuery();
        
        if ((this.__flagsNul  & (long)1) != (long)0)
        {
            aNew.setNullCreateDate();
        }
        else
        {
            aNew.setCreateDateExtended(this.createDate);
        }
        
        if ((this.__flagsNul  & (long)2) != (long)0)
        {
            aNew.setNullUpdateDate();
        }
        else
        {
            aNew.setUpdateDateExtended(this.updateDate);
        }
        
        if ((this.__flagsNul  & (long)4) != (long)0)
        {
            aNew.setNullUpdateUser();
        }
        else
        {
            aNew.setUpdateUser(this.updateUser);
        }
        
        if ((this.__flagsNul  & (long)8) != (long)0)
        {
            aNew.setNullUpdateProgram();
        }
        else
        {
            aNew.setUpdateProgram(this.updateProgram);
        }
        
        if ((this.__flagsNul  & (long)0x10) != (long)0)
        {
            aNew.setNullOptimistLock();
        }
        else
        {
            aNew.setOptimistLock(this.getOptimistLock());
        }
        
        if ((this.__flagsNul  & (long)0x20) != (long)0)
        {
            aNew.setNullActionId();
        }
        else
        {
            aNew.setActionId(this.getActionId());
        }
        
        if ((this.__flagsNul  & (long)0x40) != (long)0)
        {
            aNew.setNullQueryId();
        }
        else
        {
            aNew.setQueryId(this.getQueryId());
        }
        
        return aNew;
    }
    
    protected void resetModifiedFlags()
    {
        
        
        __flagsMod = (byte)(__flagsMod & ~(long)1);
        
        __flagsMod = (byte)(__flagsMod & ~(long)2);
        
        __flagsMod = (byte)(__flagsMod & ~(long)4);
        
        __flagsMod = (byte)(__flagsMod & ~(long)8);
        
        __flagsMod = (byte)(__flagsMod & ~(long)0x10);
        
        __flagsMod = (byte)(__flagsMod & ~(long)0x20);
        
        __flagsMod = (byte)(__flagsMod & ~(long)0x40);
        
    }
    
    protected void setModifiedFlags()
    {
        
        
        __flagsMod = (byte)(__flagsMod | (long)1);
        
        __flagsMod = (byte)(__flagsMod | (long)2);
        
        __flagsMod = (byte)(__flagsMod | (long)4);
        
        __flagsMod = (byte)(__flagsMod | (long)8);
        
        __flagsMod = (byte)(__flagsMod | (long)0x10);
        
        __flagsMod = (byte)(__flagsMod | (long)0x20);
        
        __flagsMod = (byte)(__flagsMod | (long)0x40);
        
    }
    
    /**
     * Inserts the bean.
     * Only modified columns are written, plus the optimist lock set to 1.
     */
    public boolean insert(Connection aConnection) throws SQLException
    {
        StringBuffer columnList = new StringBuffer(98);
        StringBuffer varList = new StringBuffer(21);
        char aSeparator = ' ';
        
        if ((__flagsMod  & (long)1) != (long)0)
        {
            columnList.append(aSeparator);
            columnList.append('"');
            columnList.append("CREATE_DATE");
            columnList.append('"');
            
            varList.append(aSeparator);
            varList.append('?');
            aSeparator = ',';
        }
        
        if ((__flagsMod  & (long)2) != (long)0)
        {
            columnList.append(aSeparator);
            columnList.append('"');
            columnList.append("UPDATE_DATE");
            columnList.append('"');
            
            varList.append(aSeparator);
            varList.append('?');
            aSeparator = ',';
        }
        
        if ((__flagsMod  & (long)4) != (long)0)
        {
            columnList.append(aSeparator);
            columnList.append('"');
            columnList.append("UPDATE_USER");
            columnList.append('"');
            
            varList.append(aSeparator);
            varList.append('?');
            aSeparator = ',';
        }
        
        if ((__flagsMod  & (long)8) != (long)0)
        {
            columnList.append(aSeparator);
            columnList.append('"');
            columnList.append("UPDATE_PROGRAM");
            columnList.append('"');
            
            varList.append(aSeparator);
            varList.append('?');
            aSeparator = ',';
        }
        
        if ((__flagsMod  & (long)0x20) != (long)0)
        {
            columnList.append(aSeparator);
            columnList.append('"');
            columnList.append("ACTION_ID");
            columnList.append('"');
            
            varList.append(aSeparator);
            varList.append('?');
            aSeparator = ',';
        }
        
        if ((__flagsMod  & (long)0x40) != (long)0)
        {
            columnList.append(aSeparator);
            columnList.append('"');
            columnList.append("QUERY_ID");
            columnList.append('"');
            
            varList.append(aSeparator);
            varList.append('?');
            aSeparator = ',';
        }
        
        columnList.append(aSeparator);
        columnList.append('"');
        columnList.append("OPTIMIST_LOCK");
        columnList.append('"');
        
        varList.append(aSeparator);
        varList.append('?');
        aSeparator = ',';
        
        StringBuffer cSB = new StringBuffer
            (41+columnList.length()+varList.length());
        cSB.append("INSERT INTO GCSS_ACTION_QUERY(");
        cSB.append(columnList);
        cSB.append(") VALUES (");
        cSB.append(varList);
        cSB.append(")");
        PreparedStatement aPSQL = null;
        int parameterIndex = 1;
        
        try
        {
            aPSQL = aConnection.prepareStatement(cSB.toString());
            
            if ((__flagsMod  & (long)1) != (long)0)
            {
                if ((__flagsNul  & (long)1) != (long)0)
                {
                    aPSQL.setNull(parameterIndex,java.sql.Types.DATE);
                }
                else
                {
                    aPSQL.setTimestamp(parameterIndex, new Timestamp(createDate.getTime()));
                }
                parameterIndex++;
            }
            if ((__flagsMod  & (long)2) != (long)0)
            {
                if ((__flagsNul  & (long)2) != (long)0)
                {
                    aPSQL.setNull(parameterIndex,java.sql.Types.DATE);
                }
                else
                {
                    aPSQL.setTimestamp(parameterIndex, new Timestamp(updateDate.getTime()));
                }
                parameterIndex++;
            }
            if ((__flagsMod  & (long)4) != (long)0)
            {
                if ((__flagsNul  & (long)4) != (long)0)
                {
                    aPSQL.setNull(parameterIndex,java.sql.Types.VARCHAR);
                }
                else
                {
                    aPSQL.setString(parameterIndex, updateUser);
                }
                parameterIndex++;
            }
            if ((__flagsMod  & (long)8) != (long)0)
            {
                if ((__flagsNul  & (long)8) != (long)0)
                {
                    aPSQL.setNull(parameterIndex,java.sql.Types.VARCHAR);
                }
                else
                {
                    aPSQL.setString(parameterIndex, updateProgram);
                }
                parameterIndex++;
            }
            if ((__flagsMod  & (long)0x20) != (long)0)
            {
                if ((__flagsNul  & (long)0x20) != (long)0)
                {
                    aPSQL.setNull(parameterIndex,java.sql.Types.NUMERIC);
                }
                else
                {
                    aPSQL.setLong(parameterIndex, actionId);
                }
                parameterIndex++;
            }
            if ((__flagsMod  & (long)0x40) != (long)0)
            {
                if ((__flagsNul  & (long)0x40) != (long)0)
                {
                    aPSQL.setNull(parameterIndex,java.sql.Types.NUMERIC);
                }
                else
                {
                    aPSQL.setLong(parameterIndex, queryId);
                }
                parameterIndex++;
            }
            
            // Set optimist lock. 
            aPSQL.setLong(parameterIndex, 1);
            this.setOptimistLock(1);
            aPSQL.executeUpdate();
        }
        finally
        {
            if (aPSQL != null)
            {
                aPSQL.close();
            }
            
        }
        
        resetModifiedFlags();
        
        return true;
    }
    
    /**
     * Hard insertion.
     * Copy all values in java fields into the table.
     */
    public boolean insertAll(Connection aConnection) throws SQLException 
    {
        String cSQL = "INSERT INTO GCSS_ACTION_QUERY(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ACTION_ID,QUERY_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
        PreparedStatement aPSQL = null;
        int parameterIndex = 1;
        try
        {
            aPSQL = aConnection.prepareStatement(cSQL);
            
            if ((__flagsNul  & (long)1) != (long)0)
            {
                aPSQL.setNull(parameterIndex,java.sql.Types.DATE);
            }
            else
            {
                aPSQL.setTimestamp(parameterIndex, new Timestamp(createDate.getTime()));
            }
            parameterIndex++;
            if ((__flagsNul  & (long)2) != (long)0)
            {
                aPSQL.setNull(parameterIndex,java.sql.Types.DATE);
            }
            else
            {
                aPSQL.setTimestamp(parameterIndex, new Timestamp(updateDate.getTime()));
            }
            parameterIndex++;
            if ((__flagsNul  & (long)4) != (long)0)
            {
                aPSQL.setNull(parameterIndex,java.sql.Types.VARCHAR);
            }
            else
            {
                aPSQL.setString(parameterIndex, updateUser);
            }
            parameterIndex++;
            if ((__flagsNul  & (long)8) != (long)0)
            {
                aPSQL.setNull(parameterIndex,java.sql.Types.VARCHAR);
            }
            else
            {
                aPSQL.setString(parameterIndex, updateProgram);
            }
            parameterIndex++;
            if ((__flagsNul  & (long)0x20) != (long)0)
            {
                aPSQL.setNull(parameterIndex,java.sql.Types.NUMERIC);
            }
            else
            {
                aPSQL.setLong(parameterIndex, actionId);
            }
            parameterIndex++;
            if ((__flagsNul  & (long)0x40) != (long)0)
            {
                aPSQL.setNull(parameterIndex,java.sql.Types.NUMERIC);
            }
            else
            {
                aPSQL.setLong(parameterIndex, queryId);
            }
            parameterIndex++;
            
            // Set optimist lock. 
            aPSQL.setLong(parameterIndex, 1);
            this.setOptimistLock(1);
            aPSQL.executeUpdate();
        }
        finally
        {
            if (aPSQL != null)
            {
                aPSQL.close();
            }
            
        }
        resetModifiedFlags();
        
        return true;
    }
    
    /**
     * Updates a record.
     * Modified values are updated and the locker field is incremented by 1,
     * wrapping back to 1 after 99.
     */
    public boolean update(Connection aConnection) throws SQLException, GcgcCorruptedRegisterException
    {
        StringBuffer columnList = new StringBuffer(112);
        char aSeparator = ' ';
        boolean setSomeColumn = false;
        
        if ((__flagsMod  & (long)1) != (long)0) 
        {
            columnList.append(aSeparator);
            columnList.append("CREATE_DATE");
            columnList.append("=");
            columnList.append("?");
            aSeparator = ',';
            setSomeColumn=true;
        }
        
        if ((__flagsMod  & (long)2) != (long)0) 
        {
            columnList.append(aSeparator);
            columnList.append("UPDATE_DATE");
            columnList.append("=");
            columnList.append("?");
            aSeparator = ',';
            setSomeColumn=true;
        }
        
        if ((__flagsMod  & (long)4) != (long)0) 
        {
            columnList.append(aSeparator);
            columnList.append("UPDATE_USER");
            columnList.append("=");
            columnList.append("?");
            aSeparator = ',';
            setSomeColumn=true;
        }
        
        if ((__flagsMod  & (long)8) != (long)0) 
        {
            columnList.append(aSeparator);
            columnList.append("UPDATE_PROGRAM");
            columnList.append("=");
            columnList.append("?");
            aSeparator = ',';
            setSomeColumn=true;
        }
        
        if ((__flagsMod  & (long)0x20) != (long)0) 
        {
            columnList.append(aSeparator);
            columnList.append("ACTION_ID");
            columnList.append("=");
            columnList.append("?");
            aSeparator = ',';
            setSomeColumn=true;
        }
        
        if ((__flagsMod  & (long)0x40) != (long)0) 
        {
            columnList.append(aSeparator);
            columnList.append("QUERY_ID");
            columnList.append("=");
            columnList.append("?");
            aSeparator = ',';
            setSomeColumn=true;
        }
        
        columnList.append(aSeparator);
        columnList.append("OPTIMIST_LOCK");
        columnList.append("=");
        columnList.append("?");
        
        if (setSomeColumn) 
        {
            StringBuffer cSB = new StringBuffer(82+columnList.length());
            cSB.append("UPDATE GCSS_ACTION_QUERY SET ");
            cSB.append(columnList);
            cSB.append(" WHERE ACTION_ID=? AND QUERY_ID=? AND OPTIMIST_LOCK=?");
            PreparedStatement aPSQL = null;
            int parameterIndex = 1;
            long theNewOptimistLock;
            
            try
            {
                aPSQL = aConnection.prepareStatement(cSB.toString());
                
                if ((__flagsMod  & (long)1) != (long)0)
                {
                    if ((__flagsNul  & (long)1) != (long)0)
                    {
                        aPSQL.setNull(parameterIndex,java.sql.Types.DATE);
                    }
                    else
                    {
                        aPSQL.setTimestamp(parameterIndex, new Timestamp(createDate.getTime()));
                    }
                    parameterIndex++;
                }
                if ((__flagsMod  & (long)2) != (long)0)
                {
                    if ((__flagsNul  & (long)2) != (long)0)
                    {
                        aPSQL.setNull(parameterIndex,java.sql.Types.DATE);
                    }
                    else
                    {
                        aPSQL.setTimestamp(parameterIndex, new Timestamp(updateDate.getTime()));
                    }
                    parameterIndex++;
                }
                if ((__flagsMod  & (long)4) != (long)0)
                {
                    if ((__flagsNul  & (long)4) != (long)0)
                    {
                        aPSQL.setNull(parameterIndex,java.sql.Types.VARCHAR);
                    }
                    else
                    {
                        aPSQL.setString(parameterIndex, updateUser);
                    }
                    parameterIndex++;
                }
                if ((__flagsMod  & (long)8) != (long)0)
                {
                    if ((__flagsNul  & (long)8) != (long)0)
                    {
                        aPSQL.setNull(parameterIndex,java.sql.Types.VARCHAR);
                    }
                    else
                    {
                        aPSQL.setString(parameterIndex, updateProgram);
                    }
                    parameterIndex++;
                }
                if ((__flagsMod  & (long)0x20) != (long)0)
                {
                    if ((__flagsNul  & (long)0x20) != (long)0)
                    {
                        aPSQL.setNull(parameterIndex,java.sql.Types.NUMERIC);
                    }
                    else
                    {
                        aPSQL.setLong(parameterIndex, actionId);
                    }
                    parameterIndex++;
                }
                if ((__flagsMod  & (long)0x40) != (long)0)
                {
                    if ((__flagsNul  & (long)0x40) != (long)0)
                    {
                        aPSQL.setNull(parameterIndex,java.sql.Types.NUMERIC);
                    }
                    else
                    {
                        aPSQL.setLong(parameterIndex, queryId);
                    }
                    parameterIndex++;
                }
                
                // Set optimist lock. In this moment, the optimist lock is the value to
                // iterate plus one.
                if (optimistLock < 99)
                {
                    theNewOptimistLock = optimistLock + 1;
                }
                else
                {
                    theNewOptimistLock = 1;
                }
                aPSQL.setLong(parameterIndex, theNewOptimistLock);
                parameterIndex++;
                
                // Set primary key for update
                aPSQL.setLong(parameterIndex, actionId);
                parameterIndex++;
                aPSQL.setLong(parameterIndex, queryId);
                parameterIndex++;
                
                // Set the original optimist lock.
                aPSQL.setLong(parameterIndex, optimistLock);
                if (aPSQL.executeUpdate() == 0)
                {
                    // The row is missing or its optimist lock has changed
                    throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_ACTION_QUERY");
                }
            }
            finally
            {
                if (aPSQL != null)
                {
                    aPSQL.close();
                }
                
            }
            this.setOptimistLock(theNewOptimistLock);
            resetModifiedFlags();
            
        }
        
        return true;
    }
    
    
    public boolean delete(Connection aConnection) throws SQLException, GcgcCorruptedRegisterException
    {
        PreparedStatement aPSQL = null;
        int parameterIndex = 1;
        try
        {
            aPSQL = aConnection.prepareStatement("DELETE FROM GCSS_ACTION_QUERY WHERE ACTION_ID=? AND QUERY_ID=? AND OPTIMIST_LOCK=?");
            
            // Set primary key for delete
            aPSQL.setLong(parameterIndex, actionId);
            parameterIndex++;
            aPSQL.setLong(parameterIndex, queryId);
            parameterIndex++;
            
            // Set the optimist lock for delete 
            aPSQL.setLong(parameterIndex, optimistLock);
            
            if (aPSQL.executeUpdate() == 0)
            {
                // The row is missing or its optimist lock has changed
                throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCSS_ACTION_QUERY");
            }
        }
        finally
        {
            if (aPSQL != null)
            {
                aPSQL.close();
            }
            
        }
        
        setModifiedFlags();
        
        return true;
    }
    
    
    /**
     * Reads the registry with the given primary key.
     * Returns null if no registry was found.
     */
    public static GcssActionQuery read(Connection aConnection, 
        long actionId
        , 
        
        long queryId
        )
    throws SQLException
    {
        GcssActionQuery aNewRegister = new GcssActionQuery();
        Object key[] = null;
        int parameterIndex = 1;
        PreparedStatement aPSQL = aConnection.prepareStatement("SELECT * FROM GCSS_ACTION_QUERY WHERE ACTION_ID=? AND QUERY_ID=?");
        
        try
        {
            // Set the where parameters in database
            aPSQL.setLong(parameterIndex, actionId);
            parameterIndex++;
            aPSQL.setLong(parameterIndex, queryId);
            parameterIndex++;
        
            ResultSet aRS = aPSQL.executeQuery();
        
            if (aRS.next())
            {
                // Some record was returned and will be loaded
                aNewRegister.loadResultSet(aRS);
            
            }
            else
            {
                // No one was returned in the query.
                aNewRegister = null;
            
            
            }
        }
        finally
        {
            aPSQL.close();
        }
        
        return aNewRegister;
    }
    
    /**
     *  Loads a resulset. Fields are stored in the same names.
     */
    public void loadResultSet(ResultSet aRS) throws SQLException 
    {
        if (aRS.getTimestamp("CREATE_DATE")!=null)
        {
            createDate = new Date(aRS.getTimestamp("CREATE_DATE").getTime());
        }
        else
        {
            createDate = null;
        }
        
        __flagsNul = (aRS.wasNull() ? (byte)(__flagsNul | (long)1) : (byte)(__flagsNul  & ~(long)1));
        
        if (aRS.getTimestamp("UPDATE_DATE")!=null)
        {
            updateDate = new Date(aRS.getTimestamp("UPDATE_DATE").getTime());
        }
        else
        {
            updateDate = null;
        }
        
        __flagsNul = (aRS.wasNull() ? (byte)(__flagsNul | (long)2) : (byte)(__flagsNul  & ~(long)2));
        
        updateUser = aRS.getString("UPDATE_USER");
        
        __flagsNul = (aRS.wasNull() ? (byte)(__flagsNul | (long)4) : (byte)(__flagsNul  & ~(long)4));
        
        updateProgram = aRS.getString("UPDATE_PROGRAM");
        
        __flagsNul = (aRS.wasNull() ? (byte)(__flagsNul | (long)8) : (byte)(__flagsNul  & ~(long)8));
        
        optimistLock = aRS.getLong("OPTIMIST_LOCK");
        
        __flagsNul = (aRS.wasNull() ? (byte)(__flagsNul | (long)0x10) : (byte)(__flagsNul  & ~(long)0x10));
        
        actionId = aRS.getLong("ACTION_ID");
        
        __flagsNul = (aRS.wasNull() ? (byte)(__flagsNul | (long)0x20) : (byte)(__flagsNul  & ~(long)0x20));
        
        queryId = aRS.getLong("QUERY_ID");
        
        __flagsNul = (aRS.wasNull() ? (byte)(__flagsNul | (long)0x40) : (byte)(__flagsNul  & ~(long)0x40));
        resetModifiedFlags();
        
    }
    
    
    /**
     * Returns all rows matching the SQL criteria, in the given order.
     */
    public static Vector search(Connection aConnection, 
    String criteria, 
    String colunmOrder) 
    throws SQLException
    {
        String queryString = "SELECT * FROM GCSS_ACTION_QUERY ";
        if(criteria!=null && criteria.trim().length()>0)
        {
            queryString = queryString+"WHERE "+criteria+" ";
        }
        if(colunmOrder!=null && colunmOrder.trim().length()>0)
        {
            queryString = queryString+" ORDER BY "+colunmOrder+" ";
        }
        
        
        Statement aPSQL = aConnection.createStatement();
        
        Vector v = new Vector();
        try
        {
            ResultSet aRS = aPSQL.executeQuery(queryString);
        
            while(aRS.next()){
            
                GcssActionQuery s = new GcssActionQuery();
            
                s.loadResultSet(aRS);
            
                v.addElement(s);
            
            }
        
            aRS.close();
        }
        finally
        {
            aPSQL.close();
        }
        return v;
        
    }
    
    /**
     * Search a row in database an returns an iterator.
     */
    public static ISQLIterator searchIterator(Connection aConnection, 
    String criteria, String columnOrder) 
    throws SQLException
    {
        String queryString = "SELECT * FROM GCSS_ACTION_QUERY ";
        // Validate crtieria
        
        if(criteria!=null && criteria.trim().length()>0)
        {
            queryString = queryString+"WHERE "+criteria+" ";
        }
        // Validate colunnOrder
        
        if(columnOrder!=null && columnOrder.trim().length()>0)
        {
            queryString = queryString+" ORDER BY "+columnOrder+" ";
        }
        
        Statement aPSQL = aConnection.createStatement();
        
        try
        {
            ResultSet aRS = aPSQL.executeQuery(queryString);
            return new SQLIterator(aRS);
        }
        catch (SQLException e)
        {
            aPSQL.close();
            throw e;
        }
        
        
    }
    
    /**
     * class that implements a simple iterator "pull down type".
     */
    protected static class SQLIterator implements ISQLIterator
    {
        ResultSet resultSet;
        boolean hasMore;
        public SQLIterator(ResultSet aResultSet) throws SQLException 
        {
            resultSet = aResultSet;
            // Move to the first row.
            
            hasMore = resultSet.next();
        }
        public boolean hasNext() throws SQLException
        {
            return hasMore;
        }
        public Object next() throws SQLException
        {
            if (hasNext())
            {
                Object o = new GcssActionQuery();
                
                ((GcssActionQuery)o).loadResultSet(resultSet);
                
                hasMore = resultSet.next();
                return o;
            }
            else
            {
                throw new NoSuchElementException();
            }
        }
        /**
         * Closes the result set and its statement.
         */
        public void close() throws SQLException 
        {
            resultSet.getStatement().close();
            resultSet.close();
        }
    }
    
    /**
     * Counts all register in the database where the criteria is true and return
     * the number of elements of which the criteria have founded.
     */
    public static long countByCriteria(Connection aConnection, String criteria)
    throws SQLException
    {
        String queryString = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_ACTION_QUERY ";
        long returnedValue;
        if(criteria!=null && criteria.trim().length()>0)
        {
            queryString = queryString+"WHERE "+criteria+" ";
        }
        
        // Prepare the statement
        
        Statement aPSQL = aConnection.createStatement();
        
        // Execute the statement
        
        try
        {
            ResultSet aRS = aPSQL.executeQuery(queryString);
        
            // Get Only the element number
        
            aRS.next();
            returnedValue = aRS.getLong("RECORD_COUNT");
            // Get rid of the cursor
        
            aRS.close();
        }
        finally
        {
            aPSQL.close();
        }
        
        return returnedValue;
    }
    
    
    /**
     * Returns the sum of some expresions in the database. This expresions must return a
     * number and in general will depend of the expression variables criteria.
     */
    private static double sumByCriteria(Connection aConnection,
    String criteria, String expression)
    throws SQLException
    {
        double answer;
        
        // Construct the query
        
        String queryString;
        queryString = "SELECT SUM("+expression+") AS SUMATORY FROM GCSS_ACTION_QUERY ";
        if(criteria!=null && criteria.trim().length()>0)
        {
            queryString = queryString+"WHERE "+criteria+" ";
        }
        
        // Prepare the statement
        
        
        Statement aPSQL = aConnection.createStatement();
        
        // Execute the statement
        
        try
        {
            ResultSet aRS = aPSQL.executeQuery(queryString);
        
            // Get only the sum
        
            aRS.next();
            answer = aRS.getDouble("SUMATORY");
        
            // Get rid of the cursor
        
            aRS.close();
        }
        finally
        {
            aPSQL.close();
        }
        
        return answer;
        
    }
    
    /**
     * Applies the given SQL function to the expression over the registers matching
     * the criteria. If no row was returned null is returned. Otherwise the value
     * (depending of the expression type) is returned.
     */
    private static Object functionByCriteria(Connection aConnection, 
    String criteria, String expression, String function) 
    throws SQLException
    {
        Object answer = null;
        
        // Construct the query
        
        String queryString;
        queryString = "SELECT "+ function + "(" + expression +") AS CALCULATION FROM GCSS_ACTION_QUERY ";
        if(criteria!=null && criteria.trim().length()>0)
        {
            queryString = queryString+"WHERE "+criteria+" ";
        }
        
        // Prepare the statement
        
        Statement aPSQL = aConnection.createStatement();
        
        // Execute the statement
        
        try
        {
            ResultSet aRS = aPSQL.executeQuery(queryString);
        
            // Get only the calculated value
        
            if (aRS.next())
            {
                answer = aRS.getObject("CALCULATION");
                // Normalize
            
                if (answer instanceof BigDecimal )
                {
                    answer = new Double(((BigDecimal)(answer)).doubleValue());
                }
                else
                 if (answer instanceof java.sql.Timestamp )
                {
                    answer = new Date(((Timestamp)answer).getTime());
                }
            }
            // Get rid of the cursor
        
            aRS.close();
        }
        finally
        {
            aPSQL.close();
        }
        
        return answer;
        
    }
    
    /**
     * Looks for some register in the table to answer about the maximum value expressed
     * by expression. If no-one register was found will be returned null. If some value has
     * been founded then the value ( depending of the expression type) is returned.
     */
    public static Object maxByCriteria(Connection aConnection, 
    String criteria, String expression)
    throws SQLException
    {
        return functionByCriteria
            (aConnection, criteria, expression, "MAX");
    }
    
    
    /**
     * Looks for some register in the table to answer about the mimimun value expressed
     * by expression. If no-one register was found will be returned null. If some 
     * value has been founded then the value (depending of the expression type) is returned.
     */
    public static Object minByCriteria(Connection aConnection, String criteria,
        String expression) throws SQLException 
    {
        return functionByCriteria(aConnection, criteria, expression, "MIN");
    }
    
    
    /**
     * Assigns new sequence values to the primary key fields.
     */
    public void newId(Connection aConnection) throws SQLException 
    {
        setActionId(Pool.getInstance().getSequence(this.getClass().getName()));
        setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));
        
    }
    
    /**
     * Assigns new sequence values to the primary key fields.
     */
    public void newId() throws SQLException 
    {
        setActionId(Pool.getInstance().getSequence(this.getClass().getName()));
        setQueryId(Pool.getInstance().getSequence(this.getClass().getName()));
        
    }
    
}
