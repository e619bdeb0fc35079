/*
 * Maps one row of the GCSS_FUNCTIONAL_PROCESS_QUERY table, keyed by FUNCTIONAL_PROCESS_ID and
 * QUERY_ID, to a mutable object and runs JDBC insert, update, delete, read and aggregate queries
 * against it. Two bit masks drive the SQL: nullFlags records which fields are SQL NULL and
 * modFlags records which fields were set since the last load or write. insert and update put only
 * the modified columns into their SQL, plus OPTIMIST_LOCK. update and delete match the row on the
 * key and on the current lock value, and raise GcgcCorruptedRegisterException when no row matches.
 * read, search and searchIterator fill objects through loadResultSet, which clears modFlags so
 * that later updates write only what the caller changes.
 */
package isf.persistence.gcss;

import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * GcssFunctionalProcessQuery perform CRUD ops for GCSS_FUNCTIONAL_PROCESS_QUERY table.<br>
 */
public class GcssFunctionalProcessQuery
{
  /**
   * Column order here fixes the bind order that insertAll follows, with OPTIMIST_LOCK as the
   * seventh and last parameter.
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_FUNCTIONAL_PROCESS_QUERY(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,FUNCTIONAL_PROCESS_ID,QUERY_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
  /**
   * Matching on OPTIMIST_LOCK as well as the key means the delete fails if another writer has
   * changed the row since this object read it.
   */
  private static final String SQL_DELETE = "DELETE FROM GCSS_FUNCTIONAL_PROCESS_QUERY WHERE FUNCTIONAL_PROCESS_ID=? AND QUERY_ID=? AND OPTIMIST_LOCK=?";
  private static final String SQL_READ = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS_QUERY WHERE FUNCTIONAL_PROCESS_ID=? AND QUERY_ID=?";
  /**
   * Bit 1 in both masks.
   */
  private java.sql.Date createDate;
  /**
   * Bit 2 in both masks.
   */
  private java.sql.Date updateDate;
  /**
   * Bit 4 in both masks.
   */
  private String updateUser;
  /**
   * Bit 8 in both masks.
   */
  private String updateProgram;
  /**
   * Bit 16 in both masks; insert and update write this column whether or not the bit is set.
   */
  private long optimistLock;
  /**
   * Bit 32 in both masks; part of the key used by update, delete and read.
   */
  private long functionalProcessId;
  /**
   * Bit 64 in both masks; the other half of the key.
   */
  private long queryId;
  /**
   * Starts at 0xFF, so a new object reports every field as null until a setter or loadResultSet
   * clears the bit.
   */
  private byte nullFlags = (byte)0xFF;
  /**
   * Starts at 0, so a new object has no modified fields and insert would write only OPTIMIST_LOCK.
   */
  private byte modFlags = (byte)0;

  public java.sql.Date getCreateDate() {
    return createDate ;
  }

  public void setCreateDate(java.sql.Date v) {
    // Stores the result of SQLLanguageHelper.simpleDateWithoutTime rather than the argument
    // itself, and sets the null bit from that result, not from v.
    createDate = SQLLanguageHelper.simpleDateWithoutTime(v) ;
    modFlags |= 1;
    nullFlags = (createDate==null)?(byte)(nullFlags | 1):(byte)(nullFlags & 0xFE);
  }

  public void setCreateDateExtended(java.sql.Date v) {
    // Stores the argument unchanged; copy uses this setter so that a copied date is not
    // reprocessed by the helper.
    createDate = v ;
    modFlags |= 1;
    // Masking with 0xFE clears only bit 1 and leaves the other fields' null bits as they were.
    nullFlags = (createDate==null)?(byte)(nullFlags | 1):(byte)(nullFlags & 0xFE);
  }

  public void setNullCreateDate() {
    // Marks the field modified as well as null, so insert or update will bind an explicit SQL NULL
    // for it.
    createDate = null;
    modFlags |= 1 ;
    nullFlags |= 1 ;
  }

  public boolean isNullCreateDate() {
    return (nullFlags & 1)!=0 ;
  }

  public java.sql.Date getUpdateDate() {
    return updateDate ;
  }

  public void setUpdateDate(java.sql.Date v) {
    updateDate = SQLLanguageHelper.simpleDateWithoutTime(v) ;
    modFlags |= 2;
    nullFlags = (updateDate==null)?(byte)(nullFlags | 2):(byte)(nullFlags & 0xFD);
  }

  public void setUpdateDateExtended(java.sql.Date v) {
    updateDate = v ;
    modFlags |= 2;
    nullFlags = (updateDate==null)?(byte)(nullFlags | 2):(byte)(nullFlags & 0xFD);
  }

  public void setNullUpdateDate() {
    updateDate = null;
    modFlags |= 2 ;
    nullFlags |= 2 ;
  }

  public boolean isNullUpdateDate() {
    return (nullFlags & 2)!=0 ;
  }

  public String getUpdateUser() {
    // Returns an empty string both for a real null and for the literal text "null", so callers
    // that need to tell these apart must use isNullUpdateUser instead.
    if (updateUser==null) {
      return "" ;
    } else if (updateUser.equals("null")) {
      return "" ;
    } else {
      return updateUser ;
    }
    
  }

  public void setUpdateUser(String v) {
    updateUser = v ;
    modFlags |= 4;
    // Clearing bit 4 with 0xFB records a non-null value; the literal string "null" also counts as
    // non-null here.
    nullFlags = (updateUser==null)?(byte)(nullFlags | 4):(byte)(nullFlags & 0xFB);
  }

  public void setNullUpdateUser() {
    updateUser = null;
    modFlags |= 4 ;
    nullFlags |= 4 ;
  }

  public boolean isNullUpdateUser() {
    return (nullFlags & 4)!=0 ;
  }

  public String getUpdateProgram() {
    // Same mapping as getUpdateUser: null and the text "null" both come back as an empty string.
    if (updateProgram==null) {
      return "" ;
    } else if (updateProgram.equals("null")) {
      return "" ;
    } else {
      return updateProgram ;
    }
    
  }

  public void setUpdateProgram(String v) {
    updateProgram = v ;
    modFlags |= 8;
    nullFlags = (updateProgram==null)?(byte)(nullFlags | 8):(byte)(nullFlags & 0xF7);
  }

  public void setNullUpdateProgram() {
    updateProgram = null;
    modFlags |= 8 ;
    nullFlags |= 8 ;
  }

  public boolean isNullUpdateProgram() {
    return (nullFlags & 8)!=0 ;
  }

  public long getOptimistLock() {
    return optimistLock ;
  }

  public void setOptimistLock(long v) {
    optimistLock = v ;
    modFlags |= 16;
    // A primitive cannot hold null, so the null state is kept only in bit 16; setNullOptimistLock
    // stores 0 and sets that bit.
    nullFlags &= 0xEF;
  }

  public void setNullOptimistLock() {
    optimistLock = 0;
    modFlags |= 16 ;
    nullFlags |= 16 ;
  }

  public static double sumOptimistLock(Connection connection, String whereClause) throws SQLException {
    // Delegates to sumByCriteria with the column name fixed, so only whereClause comes from the
    // caller.
    return(sumByCriteria(connection,whereClause,"OPTIMIST_LOCK"));
  }

  public boolean isNullOptimistLock() {
    return (nullFlags & 16)!=0 ;
  }

  public long getFunctionalProcessId() {
    return functionalProcessId ;
  }

  public void setFunctionalProcessId(long v) {
    functionalProcessId = v ;
    modFlags |= 32;
    nullFlags &= 0xDF;
  }

  public void setNullFunctionalProcessId() {
    // The field is reset to 0 but only bit 32 marks it null; insert then binds NUMERIC NULL for
    // this column.
    functionalProcessId = 0;
    modFlags |= 32 ;
    nullFlags |= 32 ;
  }

  public static double sumFunctionalProcessId(Connection connection, String whereClause) throws SQLException {
    return(sumByCriteria(connection,whereClause,"FUNCTIONAL_PROCESS_ID"));
  }

  public boolean isNullFunctionalProcessId() {
    return (nullFlags & 32)!=0 ;
  }

  public long getQueryId() {
    return queryId ;
  }

  public void setQueryId(long v) {
    queryId = v ;
    modFlags |= 64;
    nullFlags &= 0xBF;
  }

  public void setNullQueryId() {
    queryId = 0;
    modFlags |= 64 ;
    nullFlags |= 64 ;
  }

  public static double sumQueryId(Connection connection, String whereClause) throws SQLException {
    return(sumByCriteria(connection,whereClause,"QUERY_ID"));
  }

  public boolean isNullQueryId() {
    return (nullFlags & 64)!=0 ;
  }

  // constructor
  /**
   * GcssFunctionalProcessQuery constructor.
   */
  public GcssFunctionalProcessQuery() {
  }


  /**
   * Returns a copy of GcssFunctionalProcessQuery.
   *
   * @return GcssFunctionalProcessQuery.
   */
  public GcssFunctionalProcessQuery copy() {
    // Each setter called on the new entity sets its modified bit, so the copy comes back with all
    // seven modFlags bits set whatever the source's modFlags were.
    GcssFunctionalProcessQuery entity=new GcssFunctionalProcessQuery();
   // Null bits are copied through the setNull setters, so a field that is null in the source stays
   // null in the copy, not just 0 or an empty string.
   if ((nullFlags & 1)!=0) {
      entity.setNullCreateDate();
    } else {
      entity.setCreateDateExtended(createDate);
    }

   if ((nullFlags & 2)!=0) {
      entity.setNullUpdateDate();
    } else {
      entity.setUpdateDateExtended(updateDate);
    }

   if ((nullFlags & 4)!=0) {
      entity.setNullUpdateUser();
    } else {
      entity.setUpdateUser(updateUser);
    }

   if ((nullFlags & 8)!=0) {
      entity.setNullUpdateProgram();
    } else {
      entity.setUpdateProgram(updateProgram);
    }

   if ((nullFlags & 16)!=0) {
      entity.setNullOptimistLock();
    } else {
      // Reading through the getter copies the stored value; the string and date branches above
      // pass the raw field instead, so the text "null" is kept as is rather than turned into an
      // empty string.
      entity.setOptimistLock(getOptimistLock());
    }

   if ((nullFlags & 32)!=0) {
      entity.setNullFunctionalProcessId();
    } else {
      entity.setFunctionalProcessId(getFunctionalProcessId());
    }

   if ((nullFlags & 64)!=0) {
      entity.setNullQueryId();
    } else {
      entity.setQueryId(getQueryId());
    }

    return entity;
  }

  protected void resetModifiedFlags() {
    // Each mask clears one of the seven field bits; bit 128, which no field uses, is left as it
    // was.
    modFlags &= 0xFE;
    modFlags &= 0xFD;
    modFlags &= 0xFB;
    modFlags &= 0xF7;
    modFlags &= 0xEF;
    modFlags &= 0xDF;
    modFlags &= 0xBF;
  }

  protected void setModifiedFlags() {
    // Marks every field modified, so the next insert or update binds all seven columns.
    modFlags |= 1;
    modFlags |= 2;
    modFlags |= 4;
    modFlags |= 8;
    modFlags |= 16;
    modFlags |= 32;
    modFlags |= 64;
  }

  /**
   * Insert a object to database.
   * Only modified attributes are inserted, plus the optimistic lock.
   *
   */
  public boolean insert(java.sql.Connection connection) throws java.sql.SQLException {
    // The capacities are only starting sizes; StringBuffer grows if the names run longer.
    StringBuffer cols = new StringBuffer(110);
    StringBuffer vals = new StringBuffer(21);
    // The separator starts as a space and becomes a comma after the first column, so the lists
    // come out as " a,b,c" with no leading comma.
    char aux=' ';

    // Example: after setFunctionalProcessId and setQueryId only, bits 32 and 64 are set and the
    // lists become "FUNCTIONAL_PROCESS_ID","QUERY_ID","OPTIMIST_LOCK" with three placeholders.
    if ((modFlags & 1)!=0) {
      cols.append(aux);
      // Column names are wrapped in double quotes, so the database treats them as quoted
      // identifiers that match exactly as written.
      cols.append('"');
      cols.append("CREATE_DATE");
      cols.append('"');      
      vals.append(aux);
      vals.append('?');      
      aux=',';
    }

    if ((modFlags & 2)!=0) {
      cols.append(aux);
      cols.append('"');
      cols.append("UPDATE_DATE");
      cols.append('"');      
      vals.append(aux);
      vals.append('?');      
      aux=',';
    }

    if ((modFlags & 4)!=0) {
      cols.append(aux);
      cols.append('"');
      cols.append("UPDATE_USER");
      cols.append('"');      
      vals.append(aux);
      vals.append('?');      
      aux=',';
    }

    if ((modFlags & 8)!=0) {
      cols.append(aux);
      cols.append('"');
      cols.append("UPDATE_PROGRAM");
      cols.append('"');      
      vals.append(aux);
      vals.append('?');      
      aux=',';
    }

    if ((modFlags & 32)!=0) {
      cols.append(aux);
      cols.append('"');
      cols.append("FUNCTIONAL_PROCESS_ID");
      cols.append('"');      
      vals.append(aux);
      vals.append('?');      
      aux=',';
    }

    if ((modFlags & 64)!=0) {
      cols.append(aux);
      cols.append('"');
      cols.append("QUERY_ID");
      cols.append('"');      
      vals.append(aux);
      vals.append('?');      
      aux=',';
    }


    // OPTIMIST_LOCK is always appended last without checking bit 16, so the lock column is present
    // even when no field was modified.
    cols.append(aux);
    cols.append('"');
    cols.append("OPTIMIST_LOCK");
    cols.append('"');    
    vals.append(aux);
    vals.append('?');    
    StringBuffer sql = new StringBuffer(53+cols.length()+vals.length());
    sql.append("INSERT INTO GCSS_FUNCTIONAL_PROCESS_QUERY(");
    sql.append(cols);
    sql.append(") VALUES (");
    sql.append(vals);
    sql.append(")");
    PreparedStatement pst = null;
    // pos must advance in the same order as the column list was built above, because placeholders
    // are bound by position.
    int pos=1;
    try{
      pst=connection.prepareStatement(sql.toString());

      if ((modFlags & 1)!=0) {
        if ((nullFlags & 1)!=0) {
          pst.setNull(pos,java.sql.Types.DATE);
	} else {
          // A Timestamp built from the date's milliseconds is bound, so any time part the Date
          // carries goes to the column.
          pst.setTimestamp(pos,new Timestamp(createDate.getTime()));
        }
        pos++;
      }

      if ((modFlags & 2)!=0) {
        if ((nullFlags & 2)!=0) {
          pst.setNull(pos,java.sql.Types.DATE);
	} else {
          pst.setTimestamp(pos,new Timestamp(updateDate.getTime()));
        }
        pos++;
      }

      if ((modFlags & 4)!=0) {
        if ((nullFlags & 4)!=0) {
          pst.setNull(pos,java.sql.Types.VARCHAR);
	} else {
          pst.setString(pos,updateUser);
        }
        pos++;
      }

      if ((modFlags & 8)!=0) {
        if ((nullFlags & 8)!=0) {
          pst.setNull(pos,java.sql.Types.VARCHAR);
	} else {
          pst.setString(pos,updateProgram);
        }
        pos++;
      }

      if ((modFlags & 32)!=0) {
        if ((nullFlags & 32)!=0) {
          pst.setNull(pos,java.sql.Types.NUMERIC);
	} else {
          pst.setLong(pos,functionalProcessId);
        }
        pos++;
      }

      if ((modFlags & 64)!=0) {
        if ((nullFlags & 64)!=0) {
          pst.setNull(pos,java.sql.Types.NUMERIC);
	} else {
          pst.setLong(pos,queryId);
        }
        pos++;
      }


      // A new row always starts with lock value 1, whatever the field held before.
      pst.setLong(pos,1);
      // The field is set to 1 before executeUpdate runs, so it already reads 1 if the statement
      // then throws.
      setOptimistLock(1);
      pst.executeUpdate();
    } finally {
      if (pst!=null) {
        pst.close();
      }
    }
    // Reached only when executeUpdate did not throw; after this a later update writes only fields
    // changed after the insert.
    resetModifiedFlags();
    return(true);
  }

  /**
   * Insert a object to database.
   * All attributes are inserted when call this method.
   *
   */
  public boolean insertAll(java.sql.Connection connection) throws java.sql.SQLException {
    PreparedStatement pst = null;
    int pos=1;
    try{
      pst=connection.prepareStatement(SQL_INSERT_ALL);

      // Unlike insert, modFlags is ignored here: every column is bound, and the null bits alone
      // decide between SQL NULL and the field value.
      if ((nullFlags & 1)!=0) {
        pst.setNull(pos,java.sql.Types.DATE);
      } else {
         pst.setTimestamp(pos,new Timestamp(createDate.getTime()));
      }
      pos++;

      if ((nullFlags & 2)!=0) {
        pst.setNull(pos,java.sql.Types.DATE);
      } else {
         pst.setTimestamp(pos,new Timestamp(updateDate.getTime()));
      }
      pos++;

      if ((nullFlags & 4)!=0) {
        pst.setNull(pos,java.sql.Types.VARCHAR);
      } else {
         pst.setString(pos,updateUser);
      }
      pos++;

      if ((nullFlags & 8)!=0) {
        pst.setNull(pos,java.sql.Types.VARCHAR);
      } else {
         pst.setString(pos,updateProgram);
      }
      pos++;

      if ((nullFlags & 32)!=0) {
        pst.setNull(pos,java.sql.Types.NUMERIC);
      } else {
         pst.setLong(pos,functionalProcessId);
      }
      pos++;

      if ((nullFlags & 64)!=0) {
        pst.setNull(pos,java.sql.Types.NUMERIC);
      } else {
         pst.setLong(pos,queryId);
      }
      pos++;

      // Parameter 7 is OPTIMIST_LOCK, matching the last column of SQL_INSERT_ALL.
      pst.setLong(pos,1);
      setOptimistLock(1);
      pst.executeUpdate();
    } finally {
      if (pst!=null) {
        pst.close();
      }
    }
    resetModifiedFlags();

	return(true);
  }

  /**
   * Update a object in the database.
   *
   * @return <code>true</code>; throws if no row was updated.
   */
  public boolean update(Connection connection) throws java.sql.SQLException,isf.persistence.GcgcCorruptedRegisterException {
    StringBuffer vals = new StringBuffer(124);
    char aux=' ';
    // Records whether any data column was modified; if none was, no SQL runs and the method
    // returns true without touching the database.
    boolean modif=false;
    if ((modFlags & 1)!=0) {
      vals.append(aux);
      vals.append("CREATE_DATE");
      vals.append("=?");
      aux=',';
      modif=true;
    }

    if ((modFlags & 2)!=0) {
      vals.append(aux);
      vals.append("UPDATE_DATE");
      vals.append("=?");
      aux=',';
      modif=true;
    }

    if ((modFlags & 4)!=0) {
      vals.append(aux);
      vals.append("UPDATE_USER");
      vals.append("=?");
      aux=',';
      modif=true;
    }

    if ((modFlags & 8)!=0) {
      vals.append(aux);
      vals.append("UPDATE_PROGRAM");
      vals.append("=?");
      aux=',';
      modif=true;
    }

    if ((modFlags & 32)!=0) {
      vals.append(aux);
      vals.append("FUNCTIONAL_PROCESS_ID");
      vals.append("=?");
      aux=',';
      modif=true;
    }

    if ((modFlags & 64)!=0) {
      vals.append(aux);
      vals.append("QUERY_ID");
      vals.append("=?");
      aux=',';
      modif=true;
    }


    // OPTIMIST_LOCK is always in the SET list, so every update that runs moves the lock value
    // forward.
    vals.append(aux);
    vals.append("OPTIMIST_LOCK");
    vals.append("=?");

    // Makes the sql
    if (modif) {
      StringBuffer sql = new StringBuffer(106+vals.length());
      sql.append("UPDATE GCSS_FUNCTIONAL_PROCESS_QUERY SET ");
      sql.append(vals);
      // The key and the old lock value follow the SET placeholders, so they are bound after all
      // SET values.
      sql.append(" WHERE FUNCTIONAL_PROCESS_ID=? AND QUERY_ID=? AND OPTIMIST_LOCK=?");
      PreparedStatement pst = null;
      int pos=1;
      long optLock;
      try{
        pst=connection.prepareStatement(sql.toString());

        if ((modFlags & 1)!=0) {
          if ((nullFlags & 1)!=0) {
            pst.setNull(pos,java.sql.Types.DATE);
	  } else {
            pst.setTimestamp(pos,new Timestamp(createDate.getTime()));
          }
          pos++;
        }

        if ((modFlags & 2)!=0) {
          if ((nullFlags & 2)!=0) {
            pst.setNull(pos,java.sql.Types.DATE);
	  } else {
            pst.setTimestamp(pos,new Timestamp(updateDate.getTime()));
          }
          pos++;
        }

        if ((modFlags & 4)!=0) {
          if ((nullFlags & 4)!=0) {
            pst.setNull(pos,java.sql.Types.VARCHAR);
	  } else {
            pst.setString(pos,updateUser);
          }
          pos++;
        }

        if ((modFlags & 8)!=0) {
          if ((nullFlags & 8)!=0) {
            pst.setNull(pos,java.sql.Types.VARCHAR);
	  } else {
            pst.setString(pos,updateProgram);
          }
          pos++;
        }

        if ((modFlags & 32)!=0) {
          if ((nullFlags & 32)!=0) {
            pst.setNull(pos,java.sql.Types.NUMERIC);
	  } else {
            pst.setLong(pos,functionalProcessId);
          }
          pos++;
        }

        if ((modFlags & 64)!=0) {
          if ((nullFlags & 64)!=0) {
            pst.setNull(pos,java.sql.Types.NUMERIC);
	  } else {
            pst.setLong(pos,queryId);
          }
          pos++;
        }


        // The lock value cycles from 1 to 99: for example 5 becomes 6, 98 becomes 99 and 99 wraps
        // back to 1.
        if (optimistLock<99) {
          optLock=optimistLock+1;
        } else {
          optLock=1;
        }
        pst.setLong(pos,optLock);
        pos++;
        // The key is bound from the current field values, which are the same values written by SET
        // when bits 32 or 64 are modified.
        pst.setLong(pos,functionalProcessId);
        pos++;
        pst.setLong(pos,queryId);
        pos++;
        // The WHERE compares against the lock value held before this update, so a row changed by
        // another writer in the meantime matches no row.
        pst.setLong(pos,optimistLock);
        // Zero affected rows means the key or the lock value did not match, which is reported as a
        // corrupted-register exception rather than returning false.
        if (pst.executeUpdate()==0) {
          throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNCTIONAL_PROCESS_QUERY");
        }
      } finally {
        if (pst!=null) {
          pst.close();
        }
	  }
	  // The new lock value and the cleared flags are stored only when executeUpdate succeeded; an
	  // exception leaves both as they were.
	  setOptimistLock(optLock);
	  resetModifiedFlags();
    }return(true);
  }

  /**
   * Delete a object to database.
   *
   * @return true if deleted.
   */
  public boolean delete(java.sql.Connection connection) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
    PreparedStatement pst = null;
    int pos=1;
    try{
      pst=connection.prepareStatement(SQL_DELETE);
      pst.setLong(pos,functionalProcessId);
      pos++;
      pst.setLong(pos,queryId);
      pos++;
      // The delete matches only if the lock value still equals the one this object holds, as
      // loaded by read or advanced by update.
      pst.setLong(pos,optimistLock);
      if (pst.executeUpdate()==0) {
        throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNCTIONAL_PROCESS_QUERY");
      }
    } finally {
      if (pst!=null) {
        pst.close();
      }
      
      
    }
	// After a successful delete every field is marked modified, so calling insert on the same
	// object writes all columns back.
	setModifiedFlags();
	return(true);
  }

  /**
   * Loads a object from the database.
   *
   * @return GcssFunctionalProcessQuery object.
   */
  public static GcssFunctionalProcessQuery read(Connection connection,long functionalProcessId, long queryId) throws SQLException {
    // The entity is created first and replaced by null when no row matches, so callers must check
    // the result for null.
    GcssFunctionalProcessQuery entity = new GcssFunctionalProcessQuery();
    PreparedStatement st = null;
    int pos=1;
    ResultSet rs = null;
    java.sql.Date aux=null;
    // The statement is prepared before the try block, so if prepareStatement throws there is no
    // statement to close.
    st=connection.prepareStatement(SQL_READ);
    try {
      st.setLong(pos,functionalProcessId);
      pos++;
      st.setLong(pos,queryId);
      pos++;
      rs=st.executeQuery();
      // Only the first row is loaded; the key columns in SQL_READ are expected to pick at most one
      // row.
      if (rs.next()) {
        entity.loadResultSet(rs) ;
      } else {
        entity=null;
      }
    } finally {
      st.close();
    }
    return(entity);
  }

  /**
   * Reads every column by name and sets each null bit from wasNull, which reports on the most
   * recent getter call for that column.
   */
  public void loadResultSet(ResultSet rs) throws SQLException {
      // getTimestamp is called twice for each date column; the second call, inside the branch or
      // the test, is the last one before wasNull.
      if (rs.getTimestamp("CREATE_DATE") !=null) {
        // The stored Date keeps the full millisecond value of the timestamp, without the
        // processing that setCreateDate applies.
        createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime()) ;
      } else {
        createDate =null;
      }

      nullFlags = rs.wasNull()?(byte)(nullFlags | 1):(byte)(nullFlags & 0xFE);
      if (rs.getTimestamp("UPDATE_DATE") !=null) {
        updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime()) ;
      } else {
        updateDate =null;
      }

      nullFlags = rs.wasNull()?(byte)(nullFlags | 2):(byte)(nullFlags & 0xFD);
      updateUser =rs.getString("UPDATE_USER");

      nullFlags = rs.wasNull()?(byte)(nullFlags | 4):(byte)(nullFlags & 0xFB);
      updateProgram =rs.getString("UPDATE_PROGRAM");

      nullFlags = rs.wasNull()?(byte)(nullFlags | 8):(byte)(nullFlags & 0xF7);
      // getLong returns 0 for SQL NULL, so bit 16 set by wasNull is the only way to tell a NULL
      // lock from a real 0.
      optimistLock =rs.getLong("OPTIMIST_LOCK");

      nullFlags = rs.wasNull()?(byte)(nullFlags | 16):(byte)(nullFlags & 0xEF);
      functionalProcessId =rs.getLong("FUNCTIONAL_PROCESS_ID");

      nullFlags = rs.wasNull()?(byte)(nullFlags | 32):(byte)(nullFlags & 0xDF);
      queryId =rs.getLong("QUERY_ID");

      nullFlags = rs.wasNull()?(byte)(nullFlags | 64):(byte)(nullFlags & 0xBF);
    // Clearing modFlags makes a freshly loaded object start unmodified, so an update right after
    // loading runs no SQL.
    resetModifiedFlags();
  }


  /**
   * Retrieves Vector of GcssFunctionalProcessQuery objects.
   *
   * @param connection database connection.
   * @param whereClause SQL where clause if any.
   * @param orderClause order of elements.
   *
   * @return Vector of GcssFunctionalProcessQuery.
   */
  public static Vector search(Connection connection,String whereClause,String orderClause) throws SQLException {
    String sql = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS_QUERY ";
    GcssFunctionalProcessQuery entity;
    Vector v;

    // A null or blank whereClause adds no WHERE; any other text is inserted into the SQL exactly
    // as given.
    if (whereClause==null) {
    } else if (whereClause.trim().length()>0) {
      sql=sql+"WHERE "+whereClause+" "; 
    }

    if (orderClause!=null) {
      if (orderClause.trim().length()>0) {
        // The order clause is inserted as given after ORDER BY, after the WHERE text if there is
        // one.
        sql=sql+" ORDER BY "+orderClause+" ";
      }
    }

    Statement st = connection.createStatement();
    try {
      ResultSet rs = st.executeQuery(sql);
      // Returns an empty Vector when no rows match; each element is a new entity filled by
      // loadResultSet.
      v = new Vector();
      while(rs.next()) {
        entity = new GcssFunctionalProcessQuery();
        entity.loadResultSet(rs) ;
        v.addElement(entity);
      }rs.close();
    } finally {
      st.close();
    }
    return(v);
  }

  /**
   * Retrieves Iterator of GcssFunctionalProcessQuery objects.
   *
   * @param connection database connection.
   * @param whereClause SQL where clause if any.
   * @param orderClause order of elements.
   *
   * @return Iteration of GcssFunctionalProcessQuery.
   */
  public static isf.persistence.ISQLIterator searchIterator(Connection connection,String whereClause,String orderClause) throws SQLException {
    String sql = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS_QUERY ";
    ResultSet rs;

    if (whereClause==null) {
    } else if (whereClause.trim().length()>0) {
      sql=sql+"WHERE "+whereClause+" "; 
    }

    if (orderClause!=null) {
      if (orderClause.trim().length()>0) {
        sql=sql+" ORDER BY "+orderClause+" ";
      }
    }

    // On success the statement stays open with the result set, and the caller must call close on
    // the returned iterator to release both.
    Statement st = connection.createStatement();
    try {
      rs = st.executeQuery(sql);
      return(new SQLIterator(rs));
    } catch (SQLException e) {
      // On a query failure the statement is closed here, because no iterator exists to close it
      // later.
      st.close();
      throw e;
    }
  }

  /**
   * Returns the number of records in GcssFunctionalProcessQuery table.
   * Only count records matching whereClause.
   *
   * @param connection database connection.
   * @param whereClause SQL where clause.
   *
   * @return long count of records.
   */
  public static long countByCriteria(Connection connection,String whereClause) throws SQLException {
    // COUNT(*) always yields one row, so rs.next() is not checked before reading RECORD_COUNT.
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_FUNCTIONAL_PROCESS_QUERY ";
    long count;
    Statement st = null;
    ResultSet rs = null;

    if (whereClause==null) {
    } else if (whereClause.trim().length()>0) {
      sql=sql+"WHERE "+whereClause+" "; 
    }

    st = connection.createStatement();
    try {
      rs = st.executeQuery(sql);
      rs.next();

      count = rs.getLong("RECORD_COUNT");
      rs.close();
    } finally {
      st.close();
    }
    return(count);
  }

  /**
   * Returns the sum of a column in GcssFunctionalProcessQuery table.
   * Only sums records matching whereClause.
   *
   * @param connection database connection.
   * @param whereClause SQL where clause.
   * @param columnName column to be summed.
   *
   * @return double sum of records.
   */
  private static double sumByCriteria(Connection connection, String whereClause,String columnName) throws SQLException {
    // Both columnName and whereClause are put into the SQL text as given.
    String sql = "SELECT SUM("+ columnName +") AS SUMATORY FROM GCSS_FUNCTIONAL_PROCESS_QUERY "; 
    double sum;
    ResultSet rs = null;
    Statement st = null;

    if (whereClause==null) {
    } else if (whereClause.trim().length()>0) {
      sql=sql+"WHERE "+whereClause+" "; 
    }

    st=connection.createStatement();
    try {
      rs=st.executeQuery(sql);
      rs.next();
      // SUM over no matching rows yields SQL NULL, which getDouble returns as 0, so an empty match
      // sums to 0.
      sum=rs.getDouble("SUMATORY");
      rs.close();
    } finally {
      st.close();
    }
    return(sum);
  }

  /**
   * Applies an aggregate SQL function to a table column.
   */
  private static Object functionByCriteria(Connection connection, String whereClause,
                                           String columnName, String function) throws SQLException {
    // function and columnName are put into the SQL text as given; maxByCriteria and minByCriteria
    // pass MAX and MIN.
    String sql = "SELECT "+function+"("+ columnName +") AS CALCULATION FROM GCSS_FUNCTIONAL_PROCESS_QUERY "; 
    Object max;
    ResultSet rs = null;
    Statement st = null;

    if (whereClause==null) {
    } else if (whereClause.trim().length()>0) {
      sql=sql+"WHERE "+whereClause+" "; 
    }

    st=connection.createStatement();
    max=null;
    try {
      rs=st.executeQuery(sql);
      // If there is no row, or the aggregate is SQL NULL, the method returns null.
      if (rs.next()) {
        max = rs.getObject("CALCULATION");
      // BigDecimal results are turned into Double and Timestamp results into java.sql.Date; any
      // other type comes back as the driver returned it.
      if (max instanceof java.math.BigDecimal) {
        max = new Double(((java.math.BigDecimal)max).doubleValue());
      } else if (max instanceof Timestamp) {
        max = new java.sql.Date(((Timestamp)max).getTime());
      }}
      rs.close();
    } finally {
      st.close();
    }
    return(max);
  }

  /** 
   * Returns the max in table column.
   */
  public static Object maxByCriteria(Connection connection, String whereClause,
                                     String columnName) throws SQLException {
    // Returns null when nothing matches, otherwise a Double, a java.sql.Date or the driver's own
    // type, as converted in functionByCriteria.
    return(functionByCriteria(connection,whereClause,columnName,"MAX"));
  }

  /**
   * Returns min in table column.
   */
  public static Object minByCriteria(Connection connection, String whereClause,
                                     String columnName) throws SQLException {
    return(functionByCriteria(connection,whereClause,columnName,"MIN"));
  }

  /**
   * Makes a new PK using the pool sequence named after this class.
   */
  public void newId(Connection connection) throws SQLException {
    // Both key fields are filled from two calls to the pool sequence named after the runtime
    // class, and both setters mark their fields modified so that insert writes them.
    setFunctionalProcessId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    setQueryId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * Makes a new PK using the pool sequence named after this class.
   */
  public void newId() throws SQLException {
    // Same key generation as the overload that takes a connection.
    setFunctionalProcessId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
    setQueryId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * Iterator SQL implementation.
   */
  protected static class SQLIterator implements isf.persistence.ISQLIterator  {
    ResultSet rs;
    /**
     * True while rs is positioned on a row that next has not yet returned.
     */
    boolean n;

    public SQLIterator(ResultSet rs) throws SQLException {
      this.rs=rs;
      // The cursor moves onto the first row at construction, so hasNext is correct before next is
      // ever called.
      n=rs.next();
    }

    public boolean hasNext() throws SQLException {
      return(n);
    }

    public Object next() throws SQLException {
      GcssFunctionalProcessQuery entity;
      if (hasNext()) {
        entity = new GcssFunctionalProcessQuery();
        // The current row is loaded before the cursor moves, and the new position decides what
        // hasNext reports on the next call.
        entity.loadResultSet(rs);
        n=rs.next();
      } else {
        // Past the last row next throws NoSuchElementException instead of returning null.
        throw new java.util.NoSuchElementException();
      }
      return(entity);
    }

    public void close() throws SQLException {
      // The statement is reached through the result set and closed before it; that statement was
      // left open by searchIterator.
      rs.getStatement().close();
      rs.close();
    }

  }

}
