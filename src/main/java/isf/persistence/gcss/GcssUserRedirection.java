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
 * Data Object GcssUserRedirection. 
 * Persistence class corresponding to the table GCSS_USER_REDIRECTION in the database.
 */
public class GcssUserRedirection
{

    // SQL Statements
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_USER_REDIRECTION(USER_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,REDIRECTION_INFO,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
    private static final String SQL_DELETE = "DELETE FROM GCSS_USER_REDIRECTION WHERE USER_ID=? AND OPTIMIST_LOCK=?";
    private static final String SQL_READ = "SELECT * FROM GCSS_USER_REDIRECTION WHERE USER_ID=?";
    private static final String SQL_UPDATE_LONGVARCHAR = "UPDATE GCSS_USER_REDIRECTION SET REDIRECTION_INFO=? WHERE USER_ID=?";
    

    // Data attributes
    private long userId;
    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    private long optimistLock;
    private String redirectionInfo;
    
    
    private byte nullFlags = (byte)0xFF;
    private byte modFlags = 0;
    
    /**
     * Returns the current value of the field userId.
     * @return the userId
     */
    public long getUserId() {
        return userId;
    }
    /**
     * Sets the value of the field userId.
     * @param value the value to set to userId
     */
    public void setUserId( long value ) {
        this.userId = value;
        this.modFlags |= 0x1;
        this.nullFlags &= ~0x1;

    }

    /**
     * Sets the field userId to NULL.
     */
    public void setNullUserId() {
        this.userId = 0L;
        this.modFlags |= 0x1;
        this.nullFlags |= 0x1;

    }

    public static double sumUserId( Connection con, String criteria ) throws SQLException {
        return sumByCriteria( con, criteria, "USER_ID" );
    }

    
    /**
     * Returns if the field userId is null.
     * @return true if the field userId is null, false otherwise
     */
    public boolean isNullUserId() {
        return ( this.nullFlags & 0x1 ) != 0;
    }
    
    /**
     * Returns the current value of the field createDate.
     * @return the createDate
     */
    public Date getCreateDate() {
        return createDate;
    }
    /**
     * Sets the value of the field createDate.
     * @param value the value to set to createDate
     */
    public void setCreateDate( Date value ) {
        this.createDate =  SQLLanguageHelper.simpleDateWithoutTime(value);
        this.modFlags |= 0x2;
        this.nullFlags = ( this.createDate == null ? ( byte )( this.nullFlags | 0x2 ) : ( byte )( this.nullFlags & ~0x2 ));

    }

    /**
     * Sets the field createDate, WITHOUT truncate the time.
     * @param value the value to set to createDate in the database, must be a 'timestamp' format.
     */
    public void setCreateDateExtended( Date value ) {
        this.createDate = value;
        this.modFlags |= 0x2;
        this.nullFlags = ( this.createDate == null ? ( byte )( this.nullFlags | 0x2 ) : ( byte )( this.nullFlags & ~0x2 ));

    }

    /**
     * Sets the field createDate to NULL.
     */
    public void setNullCreateDate() {
        this.createDate = null;
        this.modFlags |= 0x2;
        this.nullFlags |= 0x2;

    }

    
    /**
     * Returns if the field createDate is null.
     * @return true if the field createDate is null, false otherwise
     */
    public boolean isNullCreateDate() {
        return ( this.nullFlags & 0x2 ) != 0;
    }
    
    /**
     * Returns the current value of the field updateDate.
     * @return the updateDate
     */
    public Date getUpdateDate() {
        return updateDate;
    }
    /**
     * Sets the value of the field updateDate.
     * @param value the value to set to updateDate
     */
    public void setUpdateDate( Date value ) {
        this.updateDate =  SQLLanguageHelper.simpleDateWithoutTime(value);
        this.modFlags |= 0x4;
        this.nullFlags = ( this.updateDate == null ? ( byte )( this.nullFlags | 0x4 ) : ( byte )( this.nullFlags & ~0x4 ));

    }

    /**
     * Sets the field updateDate, WITHOUT truncate the time.
     * @param value the value to set to updateDate in the database, must be a 'timestamp' format.
     */
    public void setUpdateDateExtended( Date value ) {
        this.updateDate = value;
        this.modFlags |= 0x4;
        this.nullFlags = ( this.updateDate == null ? ( byte )( this.nullFlags | 0x4 ) : ( byte )( this.nullFlags & ~0x4 ));

    }

    /**
     * Sets the field updateDate to NULL.
     */
    public void setNullUpdateDate() {
        this.updateDate = null;
        this.modFlags |= 0x4;
        this.nullFlags |= 0x4;

    }

    
    /**
     * Returns if the field updateDate is null.
     * @return true if the field updateDate is null, false otherwise
     */
    public boolean isNullUpdateDate() {
        return ( this.nullFlags & 0x4 ) != 0;
    }
    
    /**
     * Returns the current value of the field updateUser.
     * @return the updateUser
     */
    public String getUpdateUser() {
        if (updateUser == null) return "";
        if (updateUser.equals("null")) return "";
        return updateUser;
    }
    /**
     * Sets the value of the field updateUser.
     * @param value the value to set to updateUser
     */
    public void setUpdateUser( String value ) {
        this.updateUser = value;
        this.modFlags |= 0x8;
        this.nullFlags = ( this.updateUser == null ? ( byte )( this.nullFlags | 0x8 ) : ( byte )( this.nullFlags & ~0x8 ));

    }

    /**
     * Sets the field updateUser to NULL.
     */
    public void setNullUpdateUser() {
        this.updateUser = null;
        this.modFlags |= 0x8;
        this.nullFlags |= 0x8;

    }

    
    /**
     * Returns if the field updateUser is null.
     * @return true if the field updateUser is null, false otherwise
     */
    public boolean isNullUpdateUser() {
        return ( this.nullFlags & 0x8 ) != 0;
    }
    
    /**
     * Returns the current value of the field updateProgram.
     * @return the updateProgram
     */
    public String getUpdateProgram() {
        if (updateProgram == null) return "";
        if (updateProgram.equals("null")) return "";
        return updateProgram;
    }
    /**
     * Sets the value of the field updateProgram.
     * @param value the value to set to updateProgram
     */
    public void setUpdateProgram( String value ) {
        this.updateProgram = value;
        this.modFlags |= 0x10;
        this.nullFlags = ( this.updateProgram == null ? ( byte )( this.nullFlags | 0x10 ) : ( byte )( this.nullFlags & ~0x10 ));

    }

    /**
     * Sets the field updateProgram to NULL.
     */
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        this.modFlags |= 0x10;
        this.nullFlags |= 0x10;

    }

    
    /**
     * Returns if the field updateProgram is null.
     * @return true if the field updateProgram is null, false otherwise
     */
    public boolean isNullUpdateProgram() {
        return ( this.nullFlags & 0x10 ) != 0;
    }
    
    /**
     * Returns the current value of the field optimistLock.
     * @return the optimistLock
     */
    public long getOptimistLock() {
        return optimistLock;
    }
    /**
     * Sets the value of the field optimistLock.
     * @param value the value to set to optimistLock
     */
    public void setOptimistLock( long value ) {
        this.optimistLock = value;
        this.modFlags |= 0x20;
        this.nullFlags &= ~0x20;

    }

    /**
     * Sets the field optimistLock to NULL.
     */
    public void setNullOptimistLock() {
        this.optimistLock = 0L;
        this.modFlags |= 0x20;
        this.nullFlags |= 0x20;

    }

    public static double sumOptimistLock( Connection con, String criteria ) throws SQLException {
        return sumByCriteria( con, criteria, "OPTIMIST_LOCK" );
    }

    
    /**
     * Returns if the field optimistLock is null.
     * @return true if the field optimistLock is null, false otherwise
     */
    public boolean isNullOptimistLock() {
        return ( this.nullFlags & 0x20 ) != 0;
    }
    
    /**
     * Returns the current value of the field redirectionInfo.
     * @return the redirectionInfo
     */
    public String getRedirectionInfo() {
        if (redirectionInfo == null) return "";
        if (redirectionInfo.equals("null")) return "";
        return redirectionInfo;
    }
    /**
     * Sets the value of the field redirectionInfo.
     * @param value the value to set to redirectionInfo
     */
    public void setRedirectionInfo( String value ) {
        this.redirectionInfo = value;
        this.modFlags |= 0x40;
        this.nullFlags = ( this.redirectionInfo == null ? ( byte )( this.nullFlags | 0x40 ) : ( byte )( this.nullFlags & ~0x40 ));

    }

    /**
     * Sets the field redirectionInfo to NULL.
     */
    public void setNullRedirectionInfo() {
        this.redirectionInfo = null;
        this.modFlags |= 0x40;
        this.nullFlags |= 0x40;

    }

    
    /**
     * Returns if the field redirectionInfo is null.
     * @return true if the field redirectionInfo is null, false otherwise
     */
    public boolean isNullRedirectionInfo() {
        return ( this.nullFlags & 0x40 ) != 0;
    }
    

    /**
     * Standard constructor for GcssUserRedirection.class
     */
    public GcssUserRedirection()
    {
    }

    /**
     * Returns a copy of this instance.
     * @return an identical instance of this class.
     */
    public GcssUserRedirection copy()
    {
        GcssUserRedirection clone = new GcssUserRedirection();
        if( ( nullFlags & 0x1 ) != 0 )
            clone.setNullUserId();
        else
            clone.setUserId( getUserId() );
        if( ( nullFlags & 0x2 ) != 0 )
            clone.setNullCreateDate();
        else
            clone.setCreateDateExtended( createDate );
        if( ( nullFlags & 0x4 ) != 0 )
            clone.setNullUpdateDate();
        else
            clone.setUpdateDateExtended( updateDate );
        if( ( nullFlags & 0x8 ) != 0 )
            clone.setNullUpdateUser();
        else
            clone.setUpdateUser( updateUser );
        if( ( nullFlags & 0x10 ) != 0 )
            clone.setNullUpdateProgram();
        else
            clone.setUpdateProgram( updateProgram );
        if( ( nullFlags & 0x20 ) != 0 )
            clone.setNullOptimistLock();
        else
            clone.setOptimistLock( getOptimistLock() );
        if( ( nullFlags & 0x40 ) != 0 )
            clone.setNullRedirectionInfo();
        else
            clone.setRedirectionInfo( redirectionInfo );
        return clone;
    }

    protected void resetModifiedFlags()
    {
        modFlags &= (byte) 0xFE;
        modFlags &= (byte) 0xFD;
        modFlags &= (byte) 0xFB;
        modFlags &= (byte) 0xF7;
        modFlags &= (byte) 0xEF;
        modFlags &= (byte) 0xDF;
        modFlags &= (byte) 0xBF;
    }

    protected void setModifiedFlags()
    {
        modFlags |= (byte) 0x01;
        modFlags |= (byte) 0x02;
        modFlags |= (byte) 0x04;
        modFlags |= (byte) 0x08;
        modFlags |= (byte) 0x10;
        modFlags |= (byte) 0x20;
        modFlags |= (byte) 0x40;
    }

    /**
     * Insert this data in the table GCSS_USER_REDIRECTION of the database.
     * Only the modified fields are inserted.
     * @param connection the connection object. 
     * @return <code>true</code> if the object was saved successfully.
     * @exception SQLException if an error in batch occurred.
     */
    public boolean insert( Connection connection ) throws SQLException
    {
        StringBuffer columnsSQL = new StringBuffer( 104 );
        StringBuffer valuesSQL = new StringBuffer( 21 );
        char sep = ' ';

        if( ( modFlags & 0x1 ) != 0 )
        {
            columnsSQL.append( sep );
            columnsSQL.append( '"' );
            columnsSQL.append( "USER_ID" );
            columnsSQL.append( '"' );

            valuesSQL.append( sep );
            valuesSQL.append( '?' );

            sep = ',';
        }
        if( ( modFlags & 0x2 ) != 0 )
        {
            columnsSQL.append( sep );
            columnsSQL.append( '"' );
            columnsSQL.append( "CREATE_DATE" );
            columnsSQL.append( '"' );

            valuesSQL.append( sep );
            valuesSQL.append( '?' );

            sep = ',';
        }
        if( ( modFlags & 0x4 ) != 0 )
        {
            columnsSQL.append( sep );
            columnsSQL.append( '"' );
            columnsSQL.append( "UPDATE_DATE" );
            columnsSQL.append( '"' );

            valuesSQL.append( sep );
            valuesSQL.append( '?' );

            sep = ',';
        }
        if( ( modFlags & 0x8 ) != 0 )
        {
            columnsSQL.append( sep );
            columnsSQL.append( '"' );
            columnsSQL.append( "UPDATE_USER" );
            columnsSQL.append( '"' );

            valuesSQL.append( sep );
            valuesSQL.append( '?' );

            sep = ',';
        }
        if( ( modFlags & 0x10 ) != 0 )
        {
            columnsSQL.append( sep );
            columnsSQL.append( '"' );
            columnsSQL.append( "UPDATE_PROGRAM" );
            columnsSQL.append( '"' );

            valuesSQL.append( sep );
            valuesSQL.append( '?' );

            sep = ',';
        }
        if( ( modFlags & 0x40 ) != 0 )
        {
            columnsSQL.append( sep );
            columnsSQL.append( '"' );
            columnsSQL.append( "REDIRECTION_INFO" );
            columnsSQL.append( '"' );

            valuesSQL.append( sep );
            valuesSQL.append( '?' );

            sep = ',';
        }

            columnsSQL.append( sep );
            columnsSQL.append( '"' );
            columnsSQL.append( "OPTIMIST_LOCK" );
            columnsSQL.append( '"' );

            valuesSQL.append( sep );
            valuesSQL.append( '?' );

            sep = ',';


        StringBuffer sql = new StringBuffer( 45 + columnsSQL.length() + valuesSQL.length() );
        sql.append( "INSERT INTO GCSS_USER_REDIRECTION(" );
        sql.append( columnsSQL );
        sql.append( ") VALUES (" );
        sql.append( valuesSQL );
        sql.append( ")" );

        PreparedStatement ps = null;
        int i = 1;
        try
        {
            ps = connection.prepareStatement( sql.toString() );

            if( ( modFlags & 0x1 ) != 0 )
            {
                if( ( nullFlags & 0x1 ) != 0 )
                    ps.setNull( i++, Types.NUMERIC );
                else
                    ps.setLong( i++, this.userId );
            }

            if( ( modFlags & 0x2 ) != 0 )
            {
                if( ( nullFlags & 0x2 ) != 0 )
                    ps.setNull( i++, Types.DATE );
                else
                    ps.setTimestamp( i++, new Timestamp( this.createDate.getTime() ) );
            }

            if( ( modFlags & 0x4 ) != 0 )
            {
                if( ( nullFlags & 0x4 ) != 0 )
                    ps.setNull( i++, Types.DATE );
                else
                    ps.setTimestamp( i++, new Timestamp( this.updateDate.getTime() ) );
            }

            if( ( modFlags & 0x8 ) != 0 )
            {
                if( ( nullFlags & 0x8 ) != 0 )
                    ps.setNull( i++, Types.VARCHAR );
                else
                    ps.setString( i++, this.updateUser );
            }

            if( ( modFlags & 0x10 ) != 0 )
            {
                if( ( nullFlags & 0x10 ) != 0 )
                    ps.setNull( i++, Types.VARCHAR );
                else
                    ps.setString( i++, this.updateProgram );
            }

            if( ( modFlags & 0x40 ) != 0 )
            {
                if( ( nullFlags & 0x40 ) != 0 )
                    ps.setNull( i++, Types.LONGVARCHAR );
                else
                    ps.setString( i++, "CB" );
            }

            ps.setLong( i++, 1 );
            setOptimistLock(1);

            ps.executeUpdate();
        }
        finally
        {
            if( ps != null )
                ps.close();
        }

        if( ( modFlags & 0x40 ) != 0 ) updateLong( connection );


        resetModifiedFlags();

        return true;
    }

    /**
     * Insert this data in the table GCSS_USER_REDIRECTION of the database.
     * Insert all the fields.
     * @param connection the connection object. 
     * @return <code>true</code> if the object was saved successfully.
     * @exception SQLException if an error in batch occurred.
     */
    public boolean insertAll( Connection connection ) throws SQLException
    {
        PreparedStatement ps = null;
        int i = 1;
        try
        {
            ps = connection.prepareStatement( SQL_INSERT_ALL );
            if( ( nullFlags & 0x1 ) != 0 )
                ps.setNull( i++, Types.NUMERIC );
            else
                ps.setLong( i++, this.userId );
            if( ( nullFlags & 0x2 ) != 0 )
                ps.setNull( i++, Types.DATE );
            else
                ps.setTimestamp( i++, new Timestamp( this.createDate.getTime() ) );
            if( ( nullFlags & 0x4 ) != 0 )
                ps.setNull( i++, Types.DATE );
            else
                ps.setTimestamp( i++, new Timestamp( this.updateDate.getTime() ) );
            if( ( nullFlags & 0x8 ) != 0 )
                ps.setNull( i++, Types.VARCHAR );
            else
                ps.setString( i++, this.updateUser );
            if( ( nullFlags & 0x10 ) != 0 )
                ps.setNull( i++, Types.VARCHAR );
            else
                ps.setString( i++, this.updateProgram );
            if( ( nullFlags & 0x40 ) != 0 )
                ps.setNull( i++, Types.LONGVARCHAR );
            else
                ps.setString( i++, "CB" );
            ps.setLong( i++, 1 );
            setOptimistLock(1);

            ps.executeUpdate();
        }
        finally
        {
            if( ps != null )
                ps.close();
        }
        if( ( nullFlags & 0x40 ) == 0 ) updateLong( connection );

        resetModifiedFlags();

        return true;
    }

    /**
     * Update this data in the table GCSS_USER_REDIRECTION of the database.
     * @param connection the connection object. 
     * @return <code>true</code> if the object was updated successfully.
     * @exception SQLException if an error in batch occurred.
     * @exception GcgcCorruptedRegisterException if is necessary set the register to corrupted.
     */
    public boolean update( Connection connection ) throws SQLException, GcgcCorruptedRegisterException
    {
        StringBuffer setSQL = new StringBuffer( 118 );
        char sep = ' ';
        boolean doUpdate = false;

        if( ( modFlags & 0x1 ) != 0 )
        {
            setSQL.append( sep );
            setSQL.append( "USER_ID" );
            setSQL.append( "=?" );
            doUpdate = true;
            sep = ',';
        }

        if( ( modFlags & 0x2 ) != 0 )
        {
            setSQL.append( sep );
            setSQL.append( "CREATE_DATE" );
            setSQL.append( "=?" );
            doUpdate = true;
            sep = ',';
        }

        if( ( modFlags & 0x4 ) != 0 )
        {
            setSQL.append( sep );
            setSQL.append( "UPDATE_DATE" );
            setSQL.append( "=?" );
            doUpdate = true;
            sep = ',';
        }

        if( ( modFlags & 0x8 ) != 0 )
        {
            setSQL.append( sep );
            setSQL.append( "UPDATE_USER" );
            setSQL.append( "=?" );
            doUpdate = true;
            sep = ',';
        }

        if( ( modFlags & 0x10 ) != 0 )
        {
            setSQL.append( sep );
            setSQL.append( "UPDATE_PROGRAM" );
            setSQL.append( "=?" );
            doUpdate = true;
            sep = ',';
        }

        if( ( modFlags & 0x40 ) != 0 )
        {
            doUpdate = true;
        }

            setSQL.append( sep );
            setSQL.append( "OPTIMIST_LOCK" );
            setSQL.append( "=?" );
            sep = ',';

        if( doUpdate )
        {
            StringBuffer sql = new StringBuffer( 69 + setSQL.length() );
            sql.append( "UPDATE GCSS_USER_REDIRECTION SET " );
            sql.append( setSQL );
            sql.append( " WHERE USER_ID=?" );
            sql.append( " AND OPTIMIST_LOCK=?" );

            PreparedStatement ps = null;
            int i = 1;
            long newLock = 0;
            try
            {
                ps = connection.prepareStatement( sql.toString() );
                if( ( modFlags & 0x1 ) != 0 )
                {
                    if( ( nullFlags & 0x1 ) != 0 )
                        ps.setNull( i++, Types.NUMERIC );
                    else
                        ps.setLong( i++, this.userId );
                }

                if( ( modFlags & 0x2 ) != 0 )
                {
                    if( ( nullFlags & 0x2 ) != 0 )
                        ps.setNull( i++, Types.DATE );
                    else
                        ps.setTimestamp( i++, new Timestamp( this.createDate.getTime() ) );
                }

                if( ( modFlags & 0x4 ) != 0 )
                {
                    if( ( nullFlags & 0x4 ) != 0 )
                        ps.setNull( i++, Types.DATE );
                    else
                        ps.setTimestamp( i++, new Timestamp( this.updateDate.getTime() ) );
                }

                if( ( modFlags & 0x8 ) != 0 )
                {
                    if( ( nullFlags & 0x8 ) != 0 )
                        ps.setNull( i++, Types.VARCHAR );
                    else
                        ps.setString( i++, this.updateUser );
                }

                if( ( modFlags & 0x10 ) != 0 )
                {
                    if( ( nullFlags & 0x10 ) != 0 )
                        ps.setNull( i++, Types.VARCHAR );
                    else
                        ps.setString( i++, this.updateProgram );
                }

                if( ( modFlags & 0x40 ) != 0 )
                {
                }

                if( this.optimistLock < 99 )
                    newLock = optimistLock + 1;
                else
                    newLock = 1;
                    ps.setLong( i++, newLock );

                    ps.setLong( i++, this.userId );

                    ps.setLong( i++, this.optimistLock );

                if( ps.executeUpdate() == 0 )
                    throw new GcgcCorruptedRegisterException( "No rows updated in table GCSS_USER_REDIRECTION" );
            }
            finally
            {
                if( ps != null )
                    ps.close();
            }
            if( ( modFlags & 0x40 ) != 0 ) updateLong( connection );
            setOptimistLock(newLock);

            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Delete this data in the table GCSS_USER_REDIRECTION of the database.
     * @param connection the connection object. 
     * @return <code>true</code> if the object was delete successfully.
     * @exception SQLException if an error in batch occurred.
     * @exception GcgcCorruptedRegisterException if is necessary set the register to corrupted.
     */
    public boolean delete( Connection connection ) throws SQLException, GcgcCorruptedRegisterException
    {
        PreparedStatement ps = null;
        int i = 1;
        try
        {
            ps = connection.prepareStatement( SQL_DELETE );
            ps.setLong( i++, this.userId );

            ps.setLong( i++, this.optimistLock );

            if( ps.executeUpdate() == 0 )
                throw new GcgcCorruptedRegisterException( "No rows updated in table GCSS_USER_REDIRECTION" );
        }
        finally
        {
            if( ps != null )
                ps.close();
        }

        setModifiedFlags();
        return true;
    }

    /**
     * Read a row of the data in the database.
     * @param connection the connection object. 
     * @param userId the key of the row to read
     * @return a GcssUserRedirection object with the values read from the database.
     * @exception SQLException if an error in batch occurred.
     */
    public static GcssUserRedirection read( Connection connection, long userId ) throws SQLException
    {
        GcssUserRedirection result = new GcssUserRedirection();
        PreparedStatement ps = null;
        ResultSet rs = null;
        int i = 1;
        ps = connection.prepareStatement( SQL_READ );
        try
        {
            ps.setLong( i++, userId );

            rs = ps.executeQuery();
            if( rs.next() )
                result.loadResultSet( rs );
            else
                result = null;
        }
        finally
        {
            ps.close();
        }

        return result;
    }

    /**
     * Load a GcssUserRedirection object through a ResultSet.
     * @param rs the ResultSet from where to read the data.
     * @exception SQLException if an error in batch occurred.
     */
    public void loadResultSet( ResultSet rs ) throws SQLException
    {
        this.userId = rs.getLong( "USER_ID" );
        this.nullFlags = rs.wasNull() ? ( byte )( nullFlags | 0x1 ) : ( byte )( nullFlags & ~0x1 );
        if( rs.getTimestamp( "CREATE_DATE" ) != null )
            this.createDate = new Date( rs.getTimestamp( "CREATE_DATE" ).getTime() );
        else
            this.createDate = null;
        this.nullFlags = rs.wasNull() ? ( byte )( nullFlags | 0x2 ) : ( byte )( nullFlags & ~0x2 );
        if( rs.getTimestamp( "UPDATE_DATE" ) != null )
            this.updateDate = new Date( rs.getTimestamp( "UPDATE_DATE" ).getTime() );
        else
            this.updateDate = null;
        this.nullFlags = rs.wasNull() ? ( byte )( nullFlags | 0x4 ) : ( byte )( nullFlags & ~0x4 );
        this.updateUser = rs.getString( "UPDATE_USER" );
        this.nullFlags = rs.wasNull() ? ( byte )( nullFlags | 0x8 ) : ( byte )( nullFlags & ~0x8 );
        this.updateProgram = rs.getString( "UPDATE_PROGRAM" );
        this.nullFlags = rs.wasNull() ? ( byte )( nullFlags | 0x10 ) : ( byte )( nullFlags & ~0x10 );
        this.optimistLock = rs.getLong( "OPTIMIST_LOCK" );
        this.nullFlags = rs.wasNull() ? ( byte )( nullFlags | 0x20 ) : ( byte )( nullFlags & ~0x20 );
        this.redirectionInfo = rs.getString( "REDIRECTION_INFO" );
        this.nullFlags = rs.wasNull() ? ( byte )( nullFlags | 0x40 ) : ( byte )( nullFlags & ~0x40 );

        resetModifiedFlags();
    }

    /**
     * Searchs for GcssUserRedirection objects in the DB.
     * @param c the connection object. 
     * @param where criteria to apply in the search. Criteria should not include the WHERE keyword, if included the search fails.
     * @param orderBy criteria for the search might be ordered by this field.This should not include the ORDER BY keywords, if included the search
     * fails.
     * @exception SQLException if an error in batch occurred.
     */
    public static Vector search( Connection c, String where, String orderBy ) throws SQLException
    {
        String sql = "SELECT * FROM GCSS_USER_REDIRECTION ";

        if( null != where && where.trim().length() > 0 )
            sql = new StringBuffer().append( sql ).append( "WHERE " ).append( where ).append( " " ).toString();

        if( null != orderBy && orderBy.trim().length() > 0 )
            sql = new StringBuffer().append( sql ).append( " ORDER BY " ).append( orderBy ).append( " " ).toString();

        Statement st = c.createStatement();
        Vector order = new Vector();
        try
        {
            ResultSet rs = st.executeQuery( sql );

            while( rs.next() )
            {
                GcssUserRedirection o = new GcssUserRedirection();
                o.loadResultSet( rs );
                order.addElement( o );
            }
            rs.close();
        }
        finally
        {
            st.close();
        }

        return order;
    }

    public static ISQLIterator searchIterator( Connection c, String where, String orderBy ) throws SQLException
    {
        String sql = "SELECT * FROM GCSS_USER_REDIRECTION ";

        if( null != where && where.trim().length() > 0 )
            sql = new StringBuffer().append( sql ).append( "WHERE " ).append( where ).append( " " ).toString();

        if( null != orderBy && orderBy.trim().length() > 0 )
            sql = new StringBuffer().append( sql ).append( " ORDER BY " ).append( orderBy ).append( " " ).toString();

        Statement st = c.createStatement();
        try
        {
            ResultSet rs = st.executeQuery( sql );
            ISQLIterator it = new GcssUserRedirection.SQLIterator( rs );
            return it;
        }
        catch( SQLException e )
        {
            st.close();
            throw e;
        }
    }
    /**
     * Retrieves the number of records which meets a certain criteria.
     * @param c the connection object.
     * @param criteria criteria to apply in the search, might be null. Criteria should not include the WHERE keyword, if included the search fails.
     * @return <code>long</code> the number of record found.
     * @exception SQLException if an error in batch occurred.
     */
    public static long countByCriteria( Connection c, String criteria ) throws SQLException
    {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_USER_REDIRECTION ";

        if( null != criteria && criteria.trim().length() > 0 )
            sql = new StringBuffer().append( sql ).append( "WHERE " ).append( criteria ).append( " " ).toString();

        Statement stmt = c.createStatement();
        long count;
        try
        {
            ResultSet rs = stmt.executeQuery( sql );
            rs.next();
            count = rs.getLong( "RECORD_COUNT" );
            rs.close();
        }
        finally
        {
            stmt.close();
        }

        return count;
    }

    private static double sumByCriteria( Connection c, String criteria , String field ) throws SQLException
    {
        String sql = new StringBuffer().append( "SELECT SUM(" ).append( field ).append( ") AS SUMATORY FROM GCSS_USER_REDIRECTION " ).toString();

        if( null != criteria && criteria.trim().length() > 0 )
            sql = new StringBuffer().append( sql ).append( "WHERE " ).append( criteria ).append( " " ).toString();

        Statement stmt = c.createStatement();
        double count;
        try
        {
            ResultSet rs = stmt.executeQuery( sql );
            rs.next();
            count = rs.getDouble( "SUMATORY" );
            rs.close();
        }
        finally
        {
            stmt.close();
        }

        return count;
    }

    private static Object functionByCriteria( Connection c, String criteria , String field, String function ) throws SQLException
    {
        String sql = new StringBuffer().append( "SELECT " ).append(function).append("(").append( field ).append( ") AS CALCULATION FROM GCSS_USER_REDIRECTION " ).toString();

        if( null != criteria && criteria.trim().length() > 0 )
            sql = new StringBuffer().append( sql ).append( "WHERE " ).append( criteria ).append( " " ).toString();

        Statement stmt = c.createStatement();
        Object o = null;
        try
        {
            ResultSet rs = stmt.executeQuery( sql );
            if( rs.next() ) {
                o = rs.getObject( "CALCULATION");
                if (o instanceof BigDecimal) {
                    o = new Double(((BigDecimal) o).doubleValue());
                } else if (o instanceof Timestamp) {
                    o = new Date(((Timestamp) o).getTime());
                }
            }
            rs.close();
        }
        finally
        {
            stmt.close();
        }

        return o;
    }

    public static Object maxByCriteria( Connection c, String criteria, String field ) throws SQLException {
        return functionByCriteria(c, criteria, field, "MAX");
    }

    public static Object minByCriteria( Connection c, String criteria, String field ) throws SQLException {
        return functionByCriteria(c, criteria, field, "MIN");
    }

        /**
     * Obtains the next value of the field USER_ID in the database. The value
     * is obtained from a sequence. This method only delegates the
     * responsability to
     * <code>newId()</code>.
     * @param conn the connection object in case it is necessary to use.
     * @exception SQLException if an error in batch occurred.
     */
    public void newId( Connection conn ) throws SQLException
    {
        newId();
    }

    /**
     * Obtains the next value of the field USER_ID in the database. The value
     * is obtained from a sequence.
     * @exception SQLException if an error in batch occurred.
     */
    public void newId() throws SQLException
    {
        setUserId(Pool.getInstance().getSequence(this.getClass().getName()));
    }

    
    public void updateLong( Connection connection ) throws SQLException
    {
        PreparedStatement ps = connection.prepareStatement( SQL_UPDATE_LONGVARCHAR );
        try
        {
            if( ( nullFlags & 0x40  ) != 0 )
                ps.setNull( 1, Types.LONGVARCHAR );
            else
                ps.setCharacterStream( 1, new StringReader( redirectionInfo ), redirectionInfo.length());
            ps.setLong( 2, userId );
    
            ps.executeUpdate();
        }
        finally
        {
            ps.close();
        }
    }
    

    /**
     * Iterator for a row of the table GCSS_USER_REDIRECTION
     */
    static protected class SQLIterator implements ISQLIterator
    {
        ResultSet rs;
        boolean ne;

        public SQLIterator( ResultSet rs ) throws SQLException
        {
            this.rs = rs;
            this.ne = this.rs.next();
        }

        public boolean hasNext() throws SQLException
        {
            return ne;
        }

        public Object next() throws SQLException
        {
            if( hasNext() )
            {
                GcssUserRedirection o = new GcssUserRedirection();
                o.loadResultSet( this.rs );
                this.ne = this.rs.next();
                return o;
            }
            else
                throw new NoSuchElementException();
        }

        public void close() throws SQLException
        {
            this.rs.getStatement().close();
            this.rs.close();
        }
    }
}
