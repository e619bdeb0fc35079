/*
 * Maps one row of the GCQS_ARGUMENT table to an object with twelve column fields and moves it to
 * and from the database over JDBC. Each setter records two bits per column: one in modifiedFlags
 * saying the value changed, and one in nullFlags saying it is SQL NULL. insert and update turn
 * only the modified bits into columns and placeholders, while insertAll writes every column.
 * OPTIMIST_LOCK acts as an optimistic lock: insert writes 1, update and delete match on
 * ARGUMENT_ID plus the current lock, update advances it, and a zero row count raises
 * GcgcCorruptedRegisterException. Static helpers run SELECT, COUNT, SUM, MAX and MIN with a
 * caller-written WHERE fragment, and loadResultSet fills an object from one row.
 */
package isf.persistence.gcqs;

import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcqsArgument 
{
  /**
   * Column values. Each has one bit in both flag words: 1 queryId, 2 argumentName, 4
   * argumentOrder, 8 argumentType, 16 createDate, 32 updateDate, 64 argumentId, 128 optimistLock,
   * 256 updateProgram, 512 updateUser, 1024 argumentDescription, 2048 argumentPosition.
   */
  private long queryId;
  private String argumentName;
  private long argumentOrder;
  private String argumentType;
  private java.sql.Date createDate;
  private java.sql.Date updateDate;
  private long argumentId;
  private long optimistLock;
  private String updateProgram;
  private String updateUser;
  private String argumentDescription;
  private String argumentPosition;

  /**
   * (short)0xFFFFFFFF is -1, so every bit is set and every column starts as SQL NULL until a
   * setter or loadResultSet clears its bit.
   */
  private short nullFlags = (short) 0xFFFFFFFF;
  /**
   * Starts at zero, so a new object has no changed columns; insert then writes only OPTIMIST_LOCK
   * until setters mark others.
   */
  private short modifiedFlags = 0x00000000;


  public long getQueryId()
  {
    return queryId;
  }

  public void setQueryId( long queryId )
  {
    this.queryId = queryId;

    modifiedFlags |= 1;
    // The compound &= narrows the int mask back to short, so only bit 1 is cleared and the other
    // null bits stay as they were.
    nullFlags &= 0xFFFFFFFE;
  }

  public void setNullQueryId()
  {
    // Primitive columns cannot hold null, so the field is zeroed and nullFlags bit 1 alone records
    // the SQL NULL.
    this.queryId = 0;

    modifiedFlags |= 1;
    nullFlags |= 1;
  }

  //Devuelve la suma total de la columna
  public static double sumQueryId( Connection con, String where ) throws SQLException
  {
    // If no row matches or every value is NULL, sumByCriteria returns 0, because getDouble reads
    // SQL NULL as 0.
    return GcqsArgument.sumByCriteria( con, where, "QUERY_ID" );
  }

  public boolean isNullQueryId()
  {
    return ( ( nullFlags & 1 ) != 0 );
  }


  public String getArgumentName()
  {
    // A Java null and the text "null" both come back as an empty string, so use isNullArgumentName
    // to detect SQL NULL; copy and the SQL writers read the field directly instead.
    if( argumentName == null )
      return "";
    else
    {
      if( argumentName.equals( "null" ) )
        return "";
      else
      {
        return argumentName;
      }
    }
  }

  public void setArgumentName( String argumentName )
  {
    this.argumentName = argumentName;

    modifiedFlags |= 2;
    // A null argument sets bit 2, just as setNullArgumentName does; any other string clears it
    // with mask 0xFFFD.
    nullFlags = ( ( this.argumentName == null ) ? (short) ( nullFlags | 2 ) : (short) ( nullFlags & 0xFFFD ) );
  }

  public void setNullArgumentName()
  {
    this.argumentName = null;

    modifiedFlags |= 2;
    nullFlags |= 2;
  }

  public boolean isNullArgumentName()
  {
    return ( ( nullFlags & 2 ) != 0 );
  }


  public long getArgumentOrder()
  {
    return argumentOrder;
  }

  public void setArgumentOrder( long argumentOrder )
  {
    this.argumentOrder = argumentOrder;

    modifiedFlags |= 4;
    // Mask 0xFFFB clears only bit 4, so a value of 0 still counts as non-null and is written as 0,
    // not NULL.
    nullFlags &= 0xFFFB;
  }

  public void setNullArgumentOrder()
  {
    this.argumentOrder = 0;

    modifiedFlags |= 4;
    nullFlags |= 4;
  }

  //Devuelve la suma total de la columna
  public static double sumArgumentOrder( Connection con, String where ) throws SQLException
  {
    // Sums over the rows the where fragment selects; with no matching rows the result is 0.
    return GcqsArgument.sumByCriteria( con, where, "ARGUMENT_ORDER" );
  }

  public boolean isNullArgumentOrder()
  {
    return ( ( nullFlags & 4 ) != 0 );
  }


  public String getArgumentType()
  {
    // Same mapping as getArgumentName: null and "null" both become an empty string.
    if( argumentType == null )
      return "";
    else
    {
      if( argumentType.equals( "null" ) )
        return "";
      else
      {
        return argumentType;
      }
    }
  }

  public void setArgumentType( String argumentType )
  {
    this.argumentType = argumentType;

    modifiedFlags |= 8;
    // Bit 8 follows whether the stored value is null; mask 0xFFF7 clears only that bit.
    nullFlags = ( ( this.argumentType == null ) ? (short) ( nullFlags | 8 ) : (short) ( nullFlags & 0xFFF7 ) );
  }

  public void setNullArgumentType()
  {
    this.argumentType = null;

    modifiedFlags |= 8;
    nullFlags |= 8;
  }

  public boolean isNullArgumentType()
  {
    return ( ( nullFlags & 8 ) != 0 );
  }


  public java.sql.Date getCreateDate()
  {
    return createDate;
  }

  public void setCreateDate( java.sql.Date createDate )
  {
    // The value passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, and
    // the null bit below follows the stored result, not the argument.
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);

    modifiedFlags |= 16;
    nullFlags = ( ( this.createDate == null ) ? (short) ( nullFlags | 16 ) : (short) ( nullFlags & 0xFFEF ) );
  }

  public void setCreateDateExtended( java.sql.Date createDate )
  {
    // Stores the date exactly as given; copy uses this form so the value is carried across without
    // passing through the helper.
    this.createDate = createDate;

    modifiedFlags |= 16;
    nullFlags = ( ( this.createDate == null ) ? (short) ( nullFlags | 16 ) : (short) ( nullFlags & 0xFFEF ) );
  }

  public void setNullCreateDate()
  {
    this.createDate = null;

    modifiedFlags |= 16;
    nullFlags |= 16;
  }

  public boolean isNullCreateDate()
  {
    return ( ( nullFlags & 16 ) != 0 );
  }


  public java.sql.Date getUpdateDate()
  {
    return updateDate;
  }

  public void setUpdateDate( java.sql.Date updateDate )
  {
    // Same path as setCreateDate, using bit 32 instead of 16.
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);

    modifiedFlags |= 32;
    nullFlags = ( ( this.updateDate == null ) ? (short) ( nullFlags | 32 ) : (short) ( nullFlags & 0xFFDF ) );
  }

  public void setUpdateDateExtended( java.sql.Date updateDate )
  {
    // Stores the value unchanged, as setCreateDateExtended does for the create date.
    this.updateDate = updateDate;

    modifiedFlags |= 32;
    nullFlags = ( ( this.updateDate == null ) ? (short) ( nullFlags | 32 ) : (short) ( nullFlags & 0xFFDF ) );
  }

  public void setNullUpdateDate()
  {
    this.updateDate = null;

    modifiedFlags |= 32;
    nullFlags |= 32;
  }

  public boolean isNullUpdateDate()
  {
    return ( ( nullFlags & 32 ) != 0 );
  }


  public long getArgumentId()
  {
    return argumentId;
  }

  public void setArgumentId( long argumentId )
  {
    this.argumentId = argumentId;

    modifiedFlags |= 64;
    // Setting the id marks bit 64 as modified, so a later insert includes ARGUMENT_ID and a later
    // update adds ARGUMENT_ID=? to its SET list.
    nullFlags &= 0xFFBF;
  }

  public void setNullArgumentId()
  {
    this.argumentId = 0;

    modifiedFlags |= 64;
    nullFlags |= 64;
  }

  //Devuelve la suma total de la columna
  public static double sumArgumentId( Connection con, String where ) throws SQLException
  {
    return GcqsArgument.sumByCriteria( con, where, "ARGUMENT_ID" );
  }

  public boolean isNullArgumentId()
  {
    return ( ( nullFlags & 64 ) != 0 );
  }


  public long getOptimistLock()
  {
    return optimistLock;
  }

  public void setOptimistLock( long optimistLock )
  {
    this.optimistLock = optimistLock;

    modifiedFlags |= 128;
    // Bit 128 is recorded here, but insert and update build no column from it; they always add
    // OPTIMIST_LOCK themselves with their own value.
    nullFlags &= 0xFF7F;
  }

  public void setNullOptimistLock()
  {
    this.optimistLock = 0;

    modifiedFlags |= 128;
    nullFlags |= 128;
  }

  //Devuelve la suma total de la columna
  public static double sumOptimistLock( Connection con, String where ) throws SQLException
  {
    // Adds up the lock counters of the selected rows; 0 when none match.
    return GcqsArgument.sumByCriteria( con, where, "OPTIMIST_LOCK" );
  }

  public boolean isNullOptimistLock()
  {
    return ( ( nullFlags & 128 ) != 0 );
  }


  public String getUpdateProgram()
  {
    if( updateProgram == null )
      return "";
    else
    {
      if( updateProgram.equals( "null" ) )
        return "";
      else
      {
        return updateProgram;
      }
    }
  }

  public void setUpdateProgram( String updateProgram )
  {
    this.updateProgram = updateProgram;

    modifiedFlags |= 256;
    // A null argument sets bit 256; mask 0xFEFF clears only that bit otherwise.
    nullFlags = ( ( this.updateProgram == null ) ? (short) ( nullFlags | 256 ) : (short) ( nullFlags & 0xFEFF ) );
  }

  public void setNullUpdateProgram()
  {
    this.updateProgram = null;

    modifiedFlags |= 256;
    nullFlags |= 256;
  }

  public boolean isNullUpdateProgram()
  {
    return ( ( nullFlags & 256 ) != 0 );
  }


  public String getUpdateUser()
  {
    if( updateUser == null )
      return "";
    else
    {
      if( updateUser.equals( "null" ) )
        return "";
      else
      {
        return updateUser;
      }
    }
  }

  public void setUpdateUser( String updateUser )
  {
    this.updateUser = updateUser;

    modifiedFlags |= 512;
    // Bit 512 follows the stored value, as with the other string setters.
    nullFlags = ( ( this.updateUser == null ) ? (short) ( nullFlags | 512 ) : (short) ( nullFlags & 0xFDFF ) );
  }

  public void setNullUpdateUser()
  {
    this.updateUser = null;

    modifiedFlags |= 512;
    nullFlags |= 512;
  }

  public boolean isNullUpdateUser()
  {
    return ( ( nullFlags & 512 ) != 0 );
  }


  public String getArgumentDescription()
  {
    if( argumentDescription == null )
      return "";
    else
    {
      if( argumentDescription.equals( "null" ) )
        return "";
      else
      {
        return argumentDescription;
      }
    }
  }

  public void setArgumentDescription( String argumentDescription )
  {
    this.argumentDescription = argumentDescription;

    modifiedFlags |= 1024;
    // Bit 1024 follows the stored value; mask 0xFBFF clears only that bit.
    nullFlags = ( ( this.argumentDescription == null ) ? (short) ( nullFlags | 1024 ) : (short) ( nullFlags & 0xFBFF ) );
  }

  public void setNullArgumentDescription()
  {
    this.argumentDescription = null;

    modifiedFlags |= 1024;
    nullFlags |= 1024;
  }

  public boolean isNullArgumentDescription()
  {
    return ( ( nullFlags & 1024 ) != 0 );
  }


  public String getArgumentPosition()
  {
    if( argumentPosition == null )
      return "";
    else
    {
      if( argumentPosition.equals( "null" ) )
        return "";
      else
      {
        return argumentPosition;
      }
    }
  }

  public void setArgumentPosition( String argumentPosition )
  {
    this.argumentPosition = argumentPosition;

    modifiedFlags |= 2048;
    // Bit 2048 follows the stored value; mask 0xF7FF clears only that bit.
    nullFlags = ( ( this.argumentPosition == null ) ? (short) ( nullFlags | 2048 ) : (short) ( nullFlags & 0xF7FF ) );
  }

  public void setNullArgumentPosition()
  {
    this.argumentPosition = null;

    modifiedFlags |= 2048;
    nullFlags |= 2048;
  }

  public boolean isNullArgumentPosition()
  {
    return ( ( nullFlags & 2048 ) != 0 );
  }


  public GcqsArgument copy()
  {
    // Builds the copy through the public setters, so every column of the copy ends up marked
    // modified whatever this object's modifiedFlags hold.
    GcqsArgument data;

    data = new GcqsArgument();

    // Each branch follows this object's null bit, so a NULL column stays NULL in the copy rather
    // than becoming 0.
    if( ( nullFlags & 1 ) != 0 )
      data.setNullQueryId();
    else
      data.setQueryId( getQueryId() );

    // Uses the raw field, not getArgumentName, so a stored "null" string is kept instead of
    // turning into an empty string.
    if( ( nullFlags & 2 ) != 0 )
      data.setNullArgumentName();
    else
      data.setArgumentName( argumentName );

    if( ( nullFlags & 4 ) != 0 )
      data.setNullArgumentOrder();
    else
      data.setArgumentOrder( getArgumentOrder() );

    if( ( nullFlags & 8 ) != 0 )
      data.setNullArgumentType();
    else
      data.setArgumentType( argumentType );

    // The Extended setter keeps the date unchanged; setCreateDate would pass it through
    // SQLLanguageHelper first.
    if( ( nullFlags & 16 ) != 0 )
      data.setNullCreateDate();
    else
      data.setCreateDateExtended( getCreateDate() );

    if( ( nullFlags & 32 ) != 0 )
      data.setNullUpdateDate();
    else
      data.setUpdateDateExtended( getUpdateDate() );

    if( ( nullFlags & 64 ) != 0 )
      data.setNullArgumentId();
    else
      data.setArgumentId( getArgumentId() );

    if( ( nullFlags & 128 ) != 0 )
      data.setNullOptimistLock();
    else
      data.setOptimistLock( getOptimistLock() );

    if( ( nullFlags & 256 ) != 0 )
      data.setNullUpdateProgram();
    else
      data.setUpdateProgram( updateProgram );

    if( ( nullFlags & 512 ) != 0 )
      data.setNullUpdateUser();
    else
      data.setUpdateUser( updateUser );

    if( ( nullFlags & 1024 ) != 0 )
      data.setNullArgumentDescription();
    else
      data.setArgumentDescription( argumentDescription );

    if( ( nullFlags & 2048 ) != 0 )
      data.setNullArgumentPosition();
    else
      data.setArgumentPosition( argumentPosition );

    // The copy has no database link of its own; its lock value is the same number, so update or
    // delete on it matches the same row.
    return data;
  }

  protected void resetModifiedFlags()
  {
    // Twelve masks clear bits 1 through 2048, one each, leaving modifiedFlags zero for every
    // column. Runs after a successful insert, insertAll or update and at the end of loadResultSet.
    modifiedFlags &= 0xFFFE;
    modifiedFlags &= 0xFFFD;
    modifiedFlags &= 0xFFFB;
    modifiedFlags &= 0xFFF7;
    modifiedFlags &= 0xFFEF;
    modifiedFlags &= 0xFFDF;
    modifiedFlags &= 0xFFBF;
    modifiedFlags &= 0xFF7F;
    modifiedFlags &= 0xFEFF;
    modifiedFlags &= 0xFDFF;
    modifiedFlags &= 0xFBFF;
    modifiedFlags &= 0xF7FF;
  }

  protected void setModifiedFlags()
  {
    // Runs after delete, so every column, ARGUMENT_ID included, is flagged and a following insert
    // writes the full row again.
    modifiedFlags |= 1;
    modifiedFlags |= 2;
    modifiedFlags |= 4;
    modifiedFlags |= 8;
    modifiedFlags |= 16;
    modifiedFlags |= 32;
    modifiedFlags |= 64;
    modifiedFlags |= 128;
    modifiedFlags |= 256;
    modifiedFlags |= 512;
    modifiedFlags |= 1024;
    modifiedFlags |= 2048;
  }

  public boolean insert( Connection con ) throws SQLException
  {
    // Initial capacities only; StringBuffer grows if the column list is longer.
    StringBuffer cols = new StringBuffer( 192 );
    StringBuffer vals = new StringBuffer( 36 );
    // Separator for both lists: a space before the first entry, then a comma, so neither list
    // starts with a comma.
    char c = ' ';
    int idx = 1;
    PreparedStatement pstmt = null;

    // Each block appends a quoted column name and one ? in bit order. The binding loop below walks
    // the same order, so a new column must be added at the same position in both places.
    if( ( modifiedFlags & 1 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "QUERY_ID" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 2 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "ARGUMENT_NAME" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 4 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "ARGUMENT_ORDER" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 8 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "ARGUMENT_TYPE" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 16 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "CREATE_DATE" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 32 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "UPDATE_DATE" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 64 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "ARGUMENT_ID" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 256 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "UPDATE_PROGRAM" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 512 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "UPDATE_USER" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 1024 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "ARGUMENT_DESCRIPTION" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    if( ( modifiedFlags & 2048 ) != 0 )
    {
      cols.append( c );
      cols.append( '"' );
      cols.append( "ARGUMENT_POSITION" );
      cols.append( '"' );
      vals.append( c );
      vals.append( '?' );
      c = ',';

    }

    // OPTIMIST_LOCK is always the last column, whatever the flags, which is why bit 128 has no
    // block above.
    cols.append( c );
    cols.append( '"' );
    cols.append( "OPTIMIST_LOCK" );
    cols.append( '"' );
    vals.append( c );
    vals.append( '?' );
    c = ',';


    // Example: with only bits 1 and 2 set the text is INSERT INTO GCQS_ARGUMENT(
    // "QUERY_ID","ARGUMENT_NAME","OPTIMIST_LOCK") VALUES ( ?,?,?), bound at positions 1, 2 and 3.
    StringBuffer sql = new StringBuffer( 37 + cols.length() + vals.length() );
    sql.append( "INSERT INTO GCQS_ARGUMENT(" );
    sql.append( cols );
    sql.append( ") VALUES (" );
    sql.append( vals );
    sql.append( ")" );

    try
    {
      pstmt = con.prepareStatement( sql.toString() );
  
      // idx advances only when a column was added above, so each value lands on its matching
      // placeholder.
      if( ( modifiedFlags & 1 ) != 0  )
      {
        if( ( nullFlags & 1 ) != 0 )
          pstmt.setNull( idx, Types.NUMERIC );
        else
          pstmt.setLong( idx, queryId );
        idx++;
      }

      if( ( modifiedFlags & 2 ) != 0  )
      {
        if( ( nullFlags & 2 ) != 0 )
          pstmt.setNull( idx, Types.VARCHAR );
        else
          pstmt.setString( idx, argumentName );
        idx++;
      }

      if( ( modifiedFlags & 4 ) != 0  )
      {
        if( ( nullFlags & 4 ) != 0 )
          pstmt.setNull( idx, Types.NUMERIC );
        else
          pstmt.setLong( idx, argumentOrder );
        idx++;
      }

      if( ( modifiedFlags & 8 ) != 0  )
      {
        if( ( nullFlags & 8 ) != 0 )
          pstmt.setNull( idx, Types.VARCHAR );
        else
          pstmt.setString( idx, argumentType );
        idx++;
      }

      if( ( modifiedFlags & 16 ) != 0  )
      {
        // A clear null bit means the setter stored a non-null date, so createDate.getTime() has a
        // value here; the date is bound as a Timestamp with its milliseconds.
        if( ( nullFlags & 16 ) != 0 )
          pstmt.setNull( idx, Types.DATE );
        else
          pstmt.setTimestamp( idx, new java.sql.Timestamp( createDate.getTime() ) );
        idx++;
      }

      if( ( modifiedFlags & 32 ) != 0  )
      {
        if( ( nullFlags & 32 ) != 0 )
          pstmt.setNull( idx, Types.DATE );
        else
          pstmt.setTimestamp( idx, new java.sql.Timestamp( updateDate.getTime() ) );
        idx++;
      }

      if( ( modifiedFlags & 64 ) != 0  )
      {
        if( ( nullFlags & 64 ) != 0 )
          pstmt.setNull( idx, Types.NUMERIC );
        else
          pstmt.setLong( idx, argumentId );
        idx++;
      }

      if( ( modifiedFlags & 256 ) != 0  )
      {
        if( ( nullFlags & 256 ) != 0 )
          pstmt.setNull( idx, Types.VARCHAR );
        else
          pstmt.setString( idx, updateProgram );
        idx++;
      }

      if( ( modifiedFlags & 512 ) != 0  )
      {
        if( ( nullFlags & 512 ) != 0 )
          pstmt.setNull( idx, Types.VARCHAR );
        else
          pstmt.setString( idx, updateUser );
        idx++;
      }

      if( ( modifiedFlags & 1024 ) != 0  )
      {
        if( ( nullFlags & 1024 ) != 0 )
          pstmt.setNull( idx, Types.VARCHAR );
        else
          pstmt.setString( idx, argumentDescription );
        idx++;
      }

      if( ( modifiedFlags & 2048 ) != 0  )
      {
        if( ( nullFlags & 2048 ) != 0 )
          pstmt.setNull( idx, Types.VARCHAR );
        else
          pstmt.setString( idx, argumentPosition );
        idx++;
      }

      // The last placeholder is the lock, always 1 for a new row. The object takes 1 before the
      // statement runs, so it holds 1 even if executeUpdate throws.
      pstmt.setLong( idx, 0x00000001 );
      this.setOptimistLock( 0x00000001 );
      pstmt.executeUpdate();
    }
    finally
    {
      // Closing here runs on success and on failure, so the statement is released before any
      // exception leaves the method.
      if( pstmt != null )
      {
        pstmt.close();
        pstmt = null;
      }
    }

    // Reached only when executeUpdate did not throw, so a failed insert keeps its modified bits
    // and can be retried with the same columns.
    resetModifiedFlags();
    return true;
  }

  /**
   * Columns listed in the same order as the twelve bindings in insertAll, with OPTIMIST_LOCK last.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCQS_ARGUMENT(QUERY_ID,ARGUMENT_NAME,ARGUMENT_ORDER,ARGUMENT_TYPE,CREATE_DATE,UPDATE_DATE,ARGUMENT_ID,UPDATE_PROGRAM,UPDATE_USER,ARGUMENT_DESCRIPTION,ARGUMENT_POSITION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";

  public boolean insertAll( Connection con ) throws SQLException
  {
    int idx = 1;
    PreparedStatement pstmt = null;

    try
    {
      // Ignores modifiedFlags and binds every column; fields never set still carry their initial
      // null bit and are written as NULL.
      pstmt = con.prepareStatement( SQL_INSERT_ALL );
      if( ( nullFlags & 1 ) != 0 )
        pstmt.setNull( idx, Types.NUMERIC );
      else
        pstmt.setLong( idx, queryId );
      idx++;

      if( ( nullFlags & 2 ) != 0 )
        pstmt.setNull( idx, Types.VARCHAR );
      else
        pstmt.setString( idx, argumentName );
      idx++;

      if( ( nullFlags & 4 ) != 0 )
        pstmt.setNull( idx, Types.NUMERIC );
      else
        pstmt.setLong( idx, argumentOrder );
      idx++;

      if( ( nullFlags & 8 ) != 0 )
        pstmt.setNull( idx, Types.VARCHAR );
      else
        pstmt.setString( idx, argumentType );
      idx++;

      if( ( nullFlags & 16 ) != 0 )
        pstmt.setNull( idx, Types.DATE );
      else
        pstmt.setTimestamp( idx, new java.sql.Timestamp( createDate.getTime() ) );
      idx++;

      if( ( nullFlags & 32 ) != 0 )
        pstmt.setNull( idx, Types.DATE );
      else
        pstmt.setTimestamp( idx, new java.sql.Timestamp( updateDate.getTime() ) );
      idx++;

      if( ( nullFlags & 64 ) != 0 )
        pstmt.setNull( idx, Types.NUMERIC );
      else
        pstmt.setLong( idx, argumentId );
      idx++;

      if( ( nullFlags & 256 ) != 0 )
        pstmt.setNull( idx, Types.VARCHAR );
      else
        pstmt.setString( idx, updateProgram );
      idx++;

      if( ( nullFlags & 512 ) != 0 )
        pstmt.setNull( idx, Types.VARCHAR );
      else
        pstmt.setString( idx, updateUser );
      idx++;

      if( ( nullFlags & 1024 ) != 0 )
        pstmt.setNull( idx, Types.VARCHAR );
      else
        pstmt.setString( idx, argumentDescription );
      idx++;

      if( ( nullFlags & 2048 ) != 0 )
        pstmt.setNull( idx, Types.VARCHAR );
      else
        pstmt.setString( idx, argumentPosition );
      idx++;

      // Position 12 is the lock, written as 1 as in insert.
      pstmt.setLong( idx, 0x00000001 );
      this.setOptimistLock( 0x00000001 );
      pstmt.executeUpdate();
    }
    finally
    {
      if( pstmt != null )
      {
        pstmt.close();
        pstmt = null;
      }
    }

    // Every column is now stored, so all modified bits are cleared.
    resetModifiedFlags();
    return true;
  }

  public boolean update( Connection con ) throws SQLException, GcgcCorruptedRegisterException
  {
    // Column list for the SET clause; only an initial capacity.
    StringBuffer cols = new StringBuffer( 216 );
    char c = ' ';
    int idx = 1;
    long newopl;
    PreparedStatement pstmt = null;
    // Set when at least one data column is marked; the lock bit 128 never sets it, so
    // setOptimistLock alone causes no statement.
    boolean updated = false;

    // Same bit order as the binding block below; each entry becomes NAME=? in the SET list.
    if( ( modifiedFlags & 1 ) != 0 )
    {
      cols.append( c );
      cols.append( "QUERY_ID" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 2 ) != 0 )
    {
      cols.append( c );
      cols.append( "ARGUMENT_NAME" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 4 ) != 0 )
    {
      cols.append( c );
      cols.append( "ARGUMENT_ORDER" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 8 ) != 0 )
    {
      cols.append( c );
      cols.append( "ARGUMENT_TYPE" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 16 ) != 0 )
    {
      cols.append( c );
      cols.append( "CREATE_DATE" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 32 ) != 0 )
    {
      cols.append( c );
      cols.append( "UPDATE_DATE" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 64 ) != 0 )
    {
      cols.append( c );
      cols.append( "ARGUMENT_ID" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 256 ) != 0 )
    {
      cols.append( c );
      cols.append( "UPDATE_PROGRAM" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 512 ) != 0 )
    {
      cols.append( c );
      cols.append( "UPDATE_USER" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 1024 ) != 0 )
    {
      cols.append( c );
      cols.append( "ARGUMENT_DESCRIPTION" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    if( ( modifiedFlags & 2048 ) != 0 )
    {
      cols.append( c );
      cols.append( "ARGUMENT_POSITION" );
      cols.append( "=?" );
      c = ',';
      updated = true;
    }

    // The lock column is always added, carrying the next lock value computed below.
    cols.append( c );
    cols.append( "OPTIMIST_LOCK" );
    cols.append( "=?" );
    c = ',';


    // With no marked columns nothing is sent to the database and the method still returns true,
    // leaving the lock value unchanged.
    if( updated == true )
    {
      // Example: with bits 2 and 8 set the text is UPDATE GCQS_ARGUMENT SET
      // ARGUMENT_NAME=?,ARGUMENT_TYPE=?,OPTIMIST_LOCK=? WHERE ARGUMENT_ID=? AND OPTIMIST_LOCK=?,
      // using positions 1 to 5.
      StringBuffer sql = new StringBuffer( 65 + cols.length() );

      sql.append( "UPDATE GCQS_ARGUMENT SET " );

      sql.append( cols );

      // The row is found by the current argumentId field and the lock value last read or written.
      // If bit 64 is set, the same id is also bound in the SET list.
      sql.append( " WHERE ARGUMENT_ID=? AND OPTIMIST_LOCK=?" );

      try
      {
        pstmt = con.prepareStatement( sql.toString() );

        if( ( modifiedFlags & 1 ) != 0 )
        {
          if( ( nullFlags & 1 ) != 0 )
            pstmt.setNull( idx, Types.NUMERIC );
          else
            pstmt.setLong( idx, queryId );
          idx++;
        }

        if( ( modifiedFlags & 2 ) != 0 )
        {
          if( ( nullFlags & 2 ) != 0 )
            pstmt.setNull( idx, Types.VARCHAR );
          else
            pstmt.setString( idx, argumentName );
          idx++;
        }

        if( ( modifiedFlags & 4 ) != 0 )
        {
          if( ( nullFlags & 4 ) != 0 )
            pstmt.setNull( idx, Types.NUMERIC );
          else
            pstmt.setLong( idx, argumentOrder );
          idx++;
        }

        if( ( modifiedFlags & 8 ) != 0 )
        {
          if( ( nullFlags & 8 ) != 0 )
            pstmt.setNull( idx, Types.VARCHAR );
          else
            pstmt.setString( idx, argumentType );
          idx++;
        }

        if( ( modifiedFlags & 16 ) != 0 )
        {
          if( ( nullFlags & 16 ) != 0 )
            pstmt.setNull( idx, Types.DATE );
          else
            pstmt.setTimestamp( idx, new java.sql.Timestamp( createDate.getTime() ) );
          idx++;
        }

        if( ( modifiedFlags & 32 ) != 0 )
        {
          if( ( nullFlags & 32 ) != 0 )
            pstmt.setNull( idx, Types.DATE );
          else
            pstmt.setTimestamp( idx, new java.sql.Timestamp( updateDate.getTime() ) );
          idx++;
        }

        if( ( modifiedFlags & 64 ) != 0 )
        {
          if( ( nullFlags & 64 ) != 0 )
            pstmt.setNull( idx, Types.NUMERIC );
          else
            pstmt.setLong( idx, argumentId );
          idx++;
        }

        if( ( modifiedFlags & 256 ) != 0 )
        {
          if( ( nullFlags & 256 ) != 0 )
            pstmt.setNull( idx, Types.VARCHAR );
          else
            pstmt.setString( idx, updateProgram );
          idx++;
        }

        if( ( modifiedFlags & 512 ) != 0 )
        {
          if( ( nullFlags & 512 ) != 0 )
            pstmt.setNull( idx, Types.VARCHAR );
          else
            pstmt.setString( idx, updateUser );
          idx++;
        }

        if( ( modifiedFlags & 1024 ) != 0 )
        {
          if( ( nullFlags & 1024 ) != 0 )
            pstmt.setNull( idx, Types.VARCHAR );
          else
            pstmt.setString( idx, argumentDescription );
          idx++;
        }

        if( ( modifiedFlags & 2048 ) != 0 )
        {
          if( ( nullFlags & 2048 ) != 0 )
            pstmt.setNull( idx, Types.VARCHAR );
          else
            pstmt.setString( idx, argumentPosition );
          idx++;
        }

        // The lock counts 1 to 99 and then wraps: 5 becomes 6, 98 becomes 99, and 99 becomes 1.
        if( optimistLock < 99 )
        {
          newopl = optimistLock + 1;
        }
        else
        {
          newopl = 0x00000001;
        }

        // After the data columns come the new lock for SET, then the id and the old lock for
        // WHERE; this order matches the SQL text.
        pstmt.setLong( idx, newopl );
        idx++;
        pstmt.setLong( idx, argumentId );
        idx++;
        pstmt.setLong( idx, optimistLock );

        // Zero rows means the id is gone or another writer changed the lock since this object last
        // read or wrote it; the object keeps its old lock and modified bits.
        if( pstmt.executeUpdate() == 0 )
        {
          throw new GcgcCorruptedRegisterException( "No rows updated in table GCQS_ARGUMENT" );
        }
      }
      finally
      {
        if( pstmt != null )
        {
          pstmt.close();
          pstmt = null;
        }
      }

      // The object takes the new lock only after the row was written, so the next update or delete
      // matches it.
      this.setOptimistLock( newopl );
      resetModifiedFlags();
    }

    return true;
  }

  private static final String SQL_DELETE = "DELETE FROM GCQS_ARGUMENT WHERE ARGUMENT_ID=? AND OPTIMIST_LOCK=?";

  public boolean delete( Connection con ) throws SQLException, GcgcCorruptedRegisterException
  {
    int idx = 1;
    PreparedStatement pstmt = null;

    try
    {
      // Deletes by id and lock together, so a row changed elsewhere since this object last read or
      // wrote it is not removed.
      pstmt = con.prepareStatement( SQL_DELETE );

      pstmt.setLong( idx, argumentId );
      idx++;
      pstmt.setLong( idx, optimistLock );

      // No row matched the id and lock pair; the exception leaves the modified bits unchanged.
      if( pstmt.executeUpdate() == 0 )
      {
        throw new GcgcCorruptedRegisterException( "No rows updated in table GCQS_ARGUMENT" );
      }
    }
    finally
    {
      if( pstmt != null )
      {
        pstmt.close();
        pstmt = null;
      }
    }

    // Marks every column as modified so the object could be inserted again in full.
    setModifiedFlags();
    return true;
  }

  private static final String SQL_READ = "SELECT * FROM GCQS_ARGUMENT WHERE ARGUMENT_ID=?";

  public static GcqsArgument read( Connection con, long argumentId ) throws SQLException
  {
    GcqsArgument data;
    ResultSet rs = null;
    int idx = 1;
    PreparedStatement pstmt = null;

    // Created before the query and replaced by null when no row has this id, so callers must check
    // for null.
    data = new GcqsArgument();

    try
    {
      pstmt = con.prepareStatement( SQL_READ );

      pstmt.setLong( idx, argumentId );
      idx++;

      rs = pstmt.executeQuery();

      // ARGUMENT_ID is matched with =, so at most the first returned row is loaded.
      if( rs.next() )
      {
        data.loadResultSet( rs );
      }
      else
        data = null;
    }
    finally
    {
      // Closing the statement also closes its ResultSet under JDBC, so rs needs no close of its
      // own.
      if( pstmt != null )
      {
        pstmt.close();
        pstmt = null;
      }
    }

    return(data);

  }

  public void loadResultSet( ResultSet rs ) throws SQLException
  {
    // Each column is read by name and followed by wasNull, which sets or clears that column's null
    // bit.
    queryId = rs.getLong( "QUERY_ID" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 1 ) : (short) ( nullFlags & 0xFFFE ) );

    argumentName = rs.getString( "ARGUMENT_NAME" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 2 ) : (short) ( nullFlags & 0xFFFD ) );

    argumentOrder = rs.getLong( "ARGUMENT_ORDER" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 4 ) : (short) ( nullFlags & 0xFFFB ) );

    argumentType = rs.getString( "ARGUMENT_TYPE" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 8 ) : (short) ( nullFlags & 0xFFF7 ) );

    // getTimestamp may be called twice; in both branches the last call sets what wasNull reports
    // below.
    if( rs.getTimestamp( "CREATE_DATE" ) != null )
    {
      // The timestamp is turned into java.sql.Date through its milliseconds, so the time of day is
      // kept inside the value.
      createDate = new java.sql.Date( rs.getTimestamp( "CREATE_DATE" ).getTime() );
    }
    else
    {
      createDate = null;
    }

    // wasNull refers to the last getTimestamp call above, so bit 16 matches whether CREATE_DATE
    // was NULL.
    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 16 ) : (short) ( nullFlags & 0xFFEF ) );

    if( rs.getTimestamp( "UPDATE_DATE" ) != null )
    {
      updateDate = new java.sql.Date( rs.getTimestamp( "UPDATE_DATE" ).getTime() );
    }
    else
    {
      updateDate = null;
    }

    // Same approach for UPDATE_DATE and bit 32.
    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 32 ) : (short) ( nullFlags & 0xFFDF ) );

    argumentId = rs.getLong( "ARGUMENT_ID" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 64 ) : (short) ( nullFlags & 0xFFBF ) );

    // The lock is loaded here, so a later update or delete matches the row only if its lock has
    // not changed since this read.
    optimistLock = rs.getLong( "OPTIMIST_LOCK" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 128 ) : (short) ( nullFlags & 0xFF7F ) );

    updateProgram = rs.getString( "UPDATE_PROGRAM" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 256 ) : (short) ( nullFlags & 0xFEFF ) );

    updateUser = rs.getString( "UPDATE_USER" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 512 ) : (short) ( nullFlags & 0xFDFF ) );

    argumentDescription = rs.getString( "ARGUMENT_DESCRIPTION" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 1024 ) : (short) ( nullFlags & 0xFBFF ) );

    argumentPosition = rs.getString( "ARGUMENT_POSITION" );

    nullFlags = ( rs.wasNull() ? (short) ( nullFlags | 2048 ) : (short) ( nullFlags & 0xF7FF ) );

    // A freshly loaded object has no modified columns, so update sends nothing until a setter is
    // called.
    resetModifiedFlags();
  }

  /**
   * Procesa el resultado de una búsqueda 
   */
  protected static class SQLIterator implements ISQLIterator
  {
    /**
     * rs is the open result of searchIterator; ne holds whether it currently points at an unread
     * row.
     */
    ResultSet rs;
    boolean ne;

    public SQLIterator( ResultSet rs ) throws SQLException
    {
      this.rs = rs;
      // Reads one row ahead, so hasNext only reports ne and never moves the cursor.
      ne = this.rs.next();
    }

    public boolean hasNext() throws SQLException
    {
      return ne;
    }

    /**
     * Loads the current row, then moves ahead before returning, so the next call sees the
     * following row.
     */
    public Object next() throws SQLException
    {
      if( hasNext() )
      {
        GcqsArgument val = new GcqsArgument();
        val.loadResultSet( rs );
        // When this returns false, later calls to next throw NoSuchElementException.
        ne = this.rs.next();
        return val;
      }
      else
        throw new NoSuchElementException();
    }

    /**
     * Closes the statement that produced rs and then rs; callers must call this, since
     * searchIterator leaves both open.
     */
    public void close() throws SQLException
    {
      rs.getStatement().close();
      rs.close();
    }

  }

  public static Vector search( Connection con, String where, String orderBy ) throws SQLException
  {
    // The where and orderBy texts are added to the SQL as given, without placeholders, and both
    // are skipped when null or blank.
    String txsq = "SELECT * FROM GCQS_ARGUMENT ";
    ResultSet rs = null;

    if( ( where != null ) && (where.trim().length() > 0) )
      txsq = txsq + "WHERE " + where + " ";

    // Example: where "QUERY_ID=3" and orderBy "ARGUMENT_ORDER" give SELECT * FROM GCQS_ARGUMENT
    // WHERE QUERY_ID=3  ORDER BY ARGUMENT_ORDER.
    if( ( orderBy != null ) && (orderBy.trim().length() > 0) )
      txsq = txsq + " ORDER BY " + orderBy + " ";

    Statement stmt = con.createStatement();

    // Holds every matching row at once; an empty Vector, not null, is returned when nothing
    // matches.
    Vector dt = new Vector();
    GcqsArgument data;

    try
    {
      rs = stmt.executeQuery( txsq );

      while( rs.next() )
      {
        data = new GcqsArgument();
        data.loadResultSet( rs );
        dt.addElement( data );
      }
    }
    finally
    {
      // The statement is closed whether the query succeeds or throws.
      if( rs != null )
        rs.close();
      stmt.close();
      rs = null;
      stmt = null;
    }

    return(dt);
  }

  public static ISQLIterator searchIterator( Connection con, String where, String orderBy ) throws SQLException
  {
    String txsq = "SELECT * FROM GCQS_ARGUMENT ";
    ResultSet rs = null;

    if( ( where != null ) && (where.trim().length() > 0) )
      txsq = txsq + "WHERE " + where + " ";

    if( ( orderBy != null ) && (orderBy.trim().length() > 0) )
      txsq = txsq + " ORDER BY " + orderBy + " ";

    // On success the statement stays open inside the returned iterator, and its close method
    // releases it.
    Statement stmt = con.createStatement();

    try
    {
      rs = stmt.executeQuery( txsq );

      return new SQLIterator( rs );
    }
    catch( SQLException e )
    {
      // On a query failure the statement is closed here, since no iterator exists to close it.
      stmt.close();
      throw e;
    }
  }

  public static long countByCriteria( Connection con, String where ) throws SQLException
  {
    String txsq = "SELECT COUNT(*) AS RECORD_COUNT FROM GCQS_ARGUMENT ";
    ResultSet rs = null;
    long ctot;

    // The where text is added as given; blank or null counts every row.
    if( ( where != null ) && (where.trim().length() > 0) )
      txsq = txsq + "WHERE " + where + " ";

    Statement stmt = con.createStatement();

    try
    {
      rs = stmt.executeQuery( txsq );

      // COUNT(*) always yields exactly one row, even for an empty match, so the result of next is
      // not checked.
      rs.next();

      ctot = rs.getLong( "RECORD_COUNT" );
    }
    finally
    {
      if( rs != null )
        rs.close();
      stmt.close();
      rs = null;
      stmt = null;
    }

    return(ctot);
  }

  private static double sumByCriteria( Connection con, String where, String column ) throws SQLException
  {
    // The column name is placed inside SUM() as text, so it must be a plain column of this table.
    String txsq = "SELECT SUM(" + column + ") AS SUMATORY FROM GCQS_ARGUMENT ";
    ResultSet rs = null;
    double sum;

    if( ( where != null ) && (where.trim().length() > 0) )
      txsq = txsq + "WHERE " + where + " ";

    Statement stmt = con.createStatement();

    try
    {
      rs = stmt.executeQuery( txsq );

      rs.next();

      // SUM over no rows returns NULL, which getDouble reads as 0, so an empty match and a true
      // zero sum look alike.
      sum = rs.getDouble( "SUMATORY" );
    }
    finally
    {
      if( rs != null )
        rs.close();
      stmt.close();
      rs = null;
      stmt = null;
    }

    return(sum);
  }

  private static Object functionByCriteria( Connection con, String where, String column, String funcion ) throws SQLException
  {
    // funcion and column are joined as text, for example MAX and ARGUMENT_ORDER give SELECT
    // MAX(ARGUMENT_ORDER) AS CALCULATION FROM GCQS_ARGUMENT.
    String txsq = "SELECT " + funcion + "(" + column + ") AS CALCULATION FROM GCQS_ARGUMENT ";
    ResultSet rs = null;
    Object res = null;

    if( ( where != null ) && (where.trim().length() > 0) )
      txsq = txsq + "WHERE " + where + " ";

    Statement stmt = con.createStatement();

    try
    {
      rs = stmt.executeQuery( txsq );

      // res stays null when there is no row, and getObject also gives null for a SQL NULL result.
      if( rs.next() )
      {
        res = rs.getObject( "CALCULATION" );
        // BigDecimal results become Double and Timestamp results become java.sql.Date; every other
        // type is returned as the driver gives it.
        if( res instanceof java.math.BigDecimal )
        {
          res = new Double( ( (java.math.BigDecimal) res).doubleValue() );
        }
        else if( res instanceof java.sql.Timestamp )
        {
          res = new java.sql.Date( ( (java.sql.Timestamp) res).getTime() );
        }
      }
    }
    finally
    {
      if( rs != null )
        rs.close();
      stmt.close();
      rs = null;
      stmt = null;
    }

    return(res);
  }

  public static Object maxByCriteria( Connection con, String where, String column ) throws SQLException
  {
    // Any column name works; a date column yields java.sql.Date and a numeric column a Double or
    // the driver's own number type.
    return( functionByCriteria( con, where, column, "MAX" ) );
  }

  public static Object minByCriteria( Connection con, String where, String column ) throws SQLException
  {
    // Same path as maxByCriteria with MIN; null when no row matches.
    return( functionByCriteria( con, where, column, "MIN" ) );
  }

 /**
  Assigns a new unique id taken from the pool sequence named after this class.
  */
 public void newId( Connection con ) throws SQLException
 {
   // The sequence is looked up by the full class name, and setArgumentId marks bit 64 so the new
   // id is included in the next insert.
   setArgumentId( isf.db.Pool.getInstance().getSequence( this.getClass().getName() ) );
 }
 /**
  Assigns a new unique id taken from the pool sequence named after this class.
  */
 public void newId() throws SQLException
 {
   // Takes the id the same way as the overload with a Connection argument.
   setArgumentId( isf.db.Pool.getInstance().getSequence( this.getClass().getName() ) );
 }
} // end of GcqsArgument
