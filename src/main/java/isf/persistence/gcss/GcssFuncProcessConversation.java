package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

//
// GcssFuncProcessConversation is the java bean representation of GCSS_FUNC_PROCESS_CONVERSATION data table
//

public class GcssFuncProcessConversation
{
   private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_FUNC_PROCESS_CONVERSATION(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,FUNCTIONAL_PROCESS_ID,CONVERSATION_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)" ;
   private static final String SQL_DELETE = "DELETE FROM GCSS_FUNC_PROCESS_CONVERSATION WHERE FUNCTIONAL_PROCESS_ID=? AND CONVERSATION_ID=? AND OPTIMIST_LOCK=?" ;
   private static final String SQL_READ = "SELECT * FROM GCSS_FUNC_PROCESS_CONVERSATION WHERE FUNCTIONAL_PROCESS_ID=? AND CONVERSATION_ID=?" ;

   private Date createDate;
   private Date updateDate;
   private String updateUser;
   private String updateProgram;
   private long optimistLock;
   private long functionalProcessId;
   private long conversationId;




   private byte __flagsNul = (byte) 0xffL;
   private byte __flagsMod = (byte) 0x00L;


  /**
   * Get field createDate
   *
   * @return The field value 
   */
   public Date getCreateDate()
   {
      return createDate;
   }

  /**
   * Set a new value for field createDate
   * making a call to simpleDateWithoutTime 
   *
   * @param createDate New value
   */
   public void setCreateDate(Date createDate)
   {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        __flagsMod |= 0x01L;
        __flagsNul = (byte) (this.createDate==null ? __flagsNul | 0x01L : __flagsNul & 0xfeL);
   }

  /**
   * Set a new value for field createDate
   * keeping its time part
   * @param createDate New value for field
   */
   public void setCreateDateExtended(Date createDate)
   {
        this.createDate = createDate;
        __flagsMod |= 0x01L;
        __flagsNul = (byte) (this.createDate==null ? __flagsNul | 0x01L : __flagsNul & 0xfeL);
   }

  /**
   * Set null value for createDate
   */
   public void setNullCreateDate()
   {
        createDate = null;
        __flagsMod |= 0x01L;
        __flagsNul |= 0x01L;
   }

  /**
   * Know if createDate is currently null
   *
   * @return True when field is null
   */
   public boolean isNullCreateDate()
   {
      return (__flagsNul & 0x01L) != 0L;
   }

  /**
   * Get field updateDate
   *
   * @return The field value 
   */
   public Date getUpdateDate()
   {
      return updateDate;
   }

  /**
   * Set a new value for field updateDate
   * making a call to simpleDateWithoutTime 
   *
   * @param updateDate New value
   */
   public void setUpdateDate(Date updateDate)
   {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        __flagsMod |= 0x02L;
        __flagsNul = (byte) (this.updateDate==null ? __flagsNul | 0x02L : __flagsNul & 0xfdL);
   }

  /**
   * Set a new value for field updateDate
   * keeping its time part
   * @param updateDate New value for field
   */
   public void setUpdateDateExtended(Date updateDate)
   {
        this.updateDate = updateDate;
        __flagsMod |= 0x02L;
        __flagsNul = (byte) (this.updateDate==null ? __flagsNul | 0x02L : __flagsNul & 0xfdL);
   }

  /**
   * Set null value for updateDate
   */
   public void setNullUpdateDate()
   {
        updateDate = null;
        __flagsMod |= 0x02L;
        __flagsNul |= 0x02L;
   }

  /**
   * Know if updateDate is currently null
   *
   * @return True when field is null
   */
   public boolean isNullUpdateDate()
   {
      return (__flagsNul & 0x02L) != 0L;
   }

  /**
   * Get field updateUser
   *
   * @return The field value 
   */
   public String getUpdateUser()
   {
      if (updateUser == null)
      {
          return "";
      }
      if (updateUser.equals("null"))
      {
          return "";
      }
      return updateUser;
   }

  /**
   * Set a new value for field updateUser
   *
   * @param updateUser New value
   */
   public void setUpdateUser(String updateUser)
   {
        this.updateUser = updateUser;
        __flagsMod |= 0x04L;
        __flagsNul = (byte) (this.updateUser==null ? __flagsNul | 0x04L : __flagsNul & 0xfbL);
   }

  /**
   * Set null value for updateUser
   */
   public void setNullUpdateUser()
   {
        updateUser = null;
        __flagsMod |= 0x04L;
        __flagsNul |= 0x04L;
   }

  /**
   * Know if updateUser is currently null
   *
   * @return True when field is null
   */
   public boolean isNullUpdateUser()
   {
      return (__flagsNul & 0x04L) != 0L;
   }

  /**
   * Get field updateProgram
   *
   * @return The field value 
   */
   public String getUpdateProgram()
   {
      if (updateProgram == null)
      {
          return "";
      }
      if (updateProgram.equals("null"))
      {
          return "";
      }
      return updateProgram;
   }

  /**
   * Set a new value for field updateProgram
   *
   * @param updateProgram New value
   */
   public void setUpdateProgram(String updateProgram)
   {
        this.updateProgram = updateProgram;
        __flagsMod |= 0x08L;
        __flagsNul = (byte) (this.updateProgram==null ? __flagsNul | 0x08L : __flagsNul & 0xf7L);
   }

  /**
   * Set null value for updateProgram
   */
   public void setNullUpdateProgram()
   {
        updateProgram = null;
        __flagsMod |= 0x08L;
        __flagsNul |= 0x08L;
   }

  /**
   * Know if updateProgram is currently null
   *
   * @return True when field is null
   */
   public boolean isNullUpdateProgram()
   {
      return (__flagsNul & 0x08L) != 0L;
   }

  /**
   * Get field optimistLock
   *
   * @return The field value 
   */
   public long getOptimistLock()
   {
      return optimistLock;
   }

  /**
   * Set a new value for field optimistLock
   *
   * @param optimistLock New value
   */
   public void setOptimistLock(long optimistLock)
   {
        this.optimistLock = optimistLock;
        __flagsMod |= 0x10L;
        __flagsNul &= 0xefL;
   }

  /**
   * Set null value for optimistLock
   */
   public void setNullOptimistLock()
   {
        optimistLock = 0L;
        __flagsMod |= 0x10L;
        __flagsNul |= 0x10L;
   }

  /**
   * Get the sum of all optimistLock of all the records 
   * selected by the criteria
   *
   * @param criteria An SQL WHERE, or nothing ("")
   * @return The sum value
   */
   public static double sumOptimistLock(Connection conn, String criteria) throws SQLException
   {
        return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
   }

  /**
   * Know if optimistLock is currently null
   *
   * @return True when field is null
   */
   public boolean isNullOptimistLock()
   {
      return (__flagsNul & 0x10L) != 0L;
   }

  /**
   * Get field functionalProcessId
   *
   * @return The field value 
   */
   public long getFunctionalProcessId()
   {
      return functionalProcessId;
   }

  /**
   * Set a new value for field functionalProcessId
   *
   * @param functionalProcessId New value
   */
   public void setFunctionalProcessId(long functionalProcessId)
   {
        this.functionalProcessId = functionalProcessId;
        __flagsMod |= 0x20L;
        __flagsNul &= 0xdfL;
   }

  /**
   * Set null value for functionalProcessId
   */
   public void setNullFunctionalProcessId()
   {
        functionalProcessId = 0L;
        __flagsMod |= 0x20L;
        __flagsNul |= 0x20L;
   }

  /**
   * Get the sum of all functionalProcessId of all the records 
   * selected by the criteria
   *
   * @param criteria An SQL WHERE, or nothing ("")
   * @return The sum value
   */
   public static double sumFunctionalProcessId(Connection conn, String criteria) throws SQLException
   {
        return sumByCriteria(conn, criteria, "FUNCTIONAL_PROCESS_ID");
   }

  /**
   * Know if functionalProcessId is currently null
   *
   * @return True when field is null
   */
   public boolean isNullFunctionalProcessId()
   {
      return (__flagsNul & 0x20L) != 0L;
   }

  /**
   * Get field conversationId
   *
   * @return The field value 
   */
   public long getConversationId()
   {
      return conversationId;
   }

  /**
   * Set a new value for field conversationId
   *
   * @param conversationId New value
   */
   public void setConversationId(long conversationId)
   {
        this.conversationId = conversationId;
        __flagsMod |= 0x40L;
        __flagsNul &= 0xbfL;
   }

  /**
   * Set null value for conversationId
   */
   public void setNullConversationId()
   {
        conversationId = 0L;
        __flagsMod |= 0x40L;
        __flagsNul |= 0x40L;
   }

  /**
   * Get the sum of all conversationId of all the records 
   * selected by the criteria
   *
   * @param criteria An SQL WHERE, or nothing ("")
   * @return The sum value
   */
   public static double sumConversationId(Connection conn, String criteria) throws SQLException
   {
        return sumByCriteria(conn, criteria, "CONVERSATION_ID");
   }

  /**
   * Know if conversationId is currently null
   *
   * @return True when field is null
   */
   public boolean isNullConversationId()
   {
      return (__flagsNul & 0x40L) != 0L;
   }


  /**
   * Returns a new bean, as a copy of this one 
   *
   * @return New bean
   */
   public GcssFuncProcessConversation copy()
   {
      // New bean
      GcssFuncProcessConversation n = new GcssFuncProcessConversation();

      if ((this.__flagsNul & 0x01L) != 0L)
          n.setNullCreateDate();
      else
          n.setCreateDateExtended(this.createDate);

      if ((this.__flagsNul & 0x02L) != 0L)
          n.setNullUpdateDate();
      else
          n.setUpdateDateExtended(this.updateDate);

      if ((this.__flagsNul & 0x04L) != 0L)
          n.setNullUpdateUser();
      else
          n.setUpdateUser(this.updateUser);

      if ((this.__flagsNul & 0x08L) != 0L)
          n.setNullUpdateProgram();
      else
          n.setUpdateProgram(this.updateProgram);

      if ((this.__flagsNul & 0x10L) != 0L)
          n.setNullOptimistLock();
      else
          n.setOptimistLock(this.getOptimistLock());

      if ((this.__flagsNul & 0x20L) != 0L)
          n.setNullFunctionalProcessId();
      else
          n.setFunctionalProcessId(this.getFunctionalProcessId());

      if ((this.__flagsNul & 0x40L) != 0L)
          n.setNullConversationId();
      else
          n.setConversationId(this.getConversationId());

      return n;
   }


  /**
   * Sets the modified flag array to 0 
   */
   protected void resetModifiedFlags()
   {
        __flagsMod &= 0xfeL;
        __flagsMod &= 0xfdL;
        __flagsMod &= 0xfbL;
        __flagsMod &= 0xf7L;
        __flagsMod &= 0xefL;
        __flagsMod &= 0xdfL;
        __flagsMod &= 0xbfL;
   }

  /**
   * Sets the modified flag array to 1
   */
   protected void setModifiedFlags()
   {
        __flagsMod |= 0x01L;
        __flagsMod |= 0x02L;
        __flagsMod |= 0x04L;
        __flagsMod |= 0x08L;
        __flagsMod |= 0x10L;
        __flagsMod |= 0x20L;
        __flagsMod |= 0x40L;
   }

  /**
   * Insert only modified values, the optimistic lock always starts at 1
   *
   * @param conn An open connection to a Data Source
   * @return true when an insert was made
   */
   public boolean insert( Connection conn ) throws SQLException
   {
      StringBuffer sbColumns = new StringBuffer(117);
      StringBuffer sbValues  = new StringBuffer(21);
      boolean isFirst = true;

      if ((__flagsMod & 0x01L) != 0L)
      {
        if (isFirst)
        {
           isFirst = false;
           sbColumns.append((char)0x20);
           sbValues.append((char)0x20);
        }
        else
        {
           sbColumns.append((char)0x2c);
           sbValues.append((char)0x2c);
        }
        sbColumns.append((char)0x22);
        sbColumns.append("CREATE_DATE");
        sbColumns.append((char)0x22);
        sbValues.append((char)0x3f);
     }

      if ((__flagsMod & 0x02L) != 0L)
      {
        if (isFirst)
        {
           isFirst = false;
           sbColumns.append((char)0x20);
           sbValues.append((char)0x20);
        }
        else
        {
           sbColumns.append((char)0x2c);
           sbValues.append((char)0x2c);
        }
        sbColumns.append((char)0x22);
        sbColumns.append("UPDATE_DATE");
        sbColumns.append((char)0x22);
        sbValues.append((char)0x3f);
     }

      if ((__flagsMod & 0x04L) != 0L)
      {
        if (isFirst)
        {
           isFirst = false;
           sbColumns.append((char)0x20);
           sbValues.append((char)0x20);
        }
        else
        {
           sbColumns.append((char)0x2c);
           sbValues.append((char)0x2c);
        }
        sbColumns.append((char)0x22);
        sbColumns.append("UPDATE_USER");
        sbColumns.append((char)0x22);
        sbValues.append((char)0x3f);
     }

      if ((__flagsMod & 0x08L) != 0L)
      {
        if (isFirst)
        {
           isFirst = false;
           sbColumns.append((char)0x20);
           sbValues.append((char)0x20);
        }
        else
        {
           sbColumns.append((char)0x2c);
           sbValues.append((char)0x2c);
        }
        sbColumns.append((char)0x22);
        sbColumns.append("UPDATE_PROGRAM");
        sbColumns.append((char)0x22);
        sbValues.append((char)0x3f);
     }

      if ((__flagsMod & 0x20L) != 0L)
      {
        if (isFirst)
        {
           isFirst = false;
           sbColumns.append((char)0x20);
           sbValues.append((char)0x20);
        }
        else
        {
           sbColumns.append((char)0x2c);
           sbValues.append((char)0x2c);
        }
        sbColumns.append((char)0x22);
        sbColumns.append("FUNCTIONAL_PROCESS_ID");
        sbColumns.append((char)0x22);
        sbValues.append((char)0x3f);
     }

      if ((__flagsMod & 0x40L) != 0L)
      {
        if (isFirst)
        {
           isFirst = false;
           sbColumns.append((char)0x20);
           sbValues.append((char)0x20);
        }
        else
        {
           sbColumns.append((char)0x2c);
           sbValues.append((char)0x2c);
        }
        sbColumns.append((char)0x22);
        sbColumns.append("CONVERSATION_ID");
        sbColumns.append((char)0x22);
        sbValues.append((char)0x3f);
     }

        if (isFirst)
        {
           isFirst = false;
           sbColumns.append((char)0x20);
           sbValues.append((char)0x20);
        }
        else
        {
           sbColumns.append((char)0x2c);
           sbValues.append((char)0x2c);
        }
        sbColumns.append((char)0x22);
        sbColumns.append("OPTIMIST_LOCK");
        sbColumns.append((char)0x22);
        sbValues.append((char)0x3f);

      StringBuffer sbSQL = new StringBuffer(54+sbColumns.length()+sbValues.length());
      sbSQL.append("INSERT INTO GCSS_FUNC_PROCESS_CONVERSATION(");
      sbSQL.append(sbColumns);
      sbSQL.append(") VALUES (");
      sbSQL.append(sbValues);
      sbSQL.append(")");

      PreparedStatement stmt = null;
      int i = 1;
      try
      {
         stmt = conn.prepareStatement(sbSQL.toString());

         if ((__flagsMod & 0x01L) != 0L)
         {
            if ((__flagsNul & 0x01L) != 0L)  
               stmt.setNull(i, Types.DATE);  
            else
               stmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
            i++;
         }

         if ((__flagsMod & 0x02L) != 0L)
         {
            if ((__flagsNul & 0x02L) != 0L)  
               stmt.setNull(i, Types.DATE);  
            else
               stmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
            i++;
         }

         if ((__flagsMod & 0x04L) != 0L)
         {
            if ((__flagsNul & 0x04L) != 0L)  
               stmt.setNull(i, Types.VARCHAR);  
            else
               stmt.setString(i, updateUser);
            i++;
         }

         if ((__flagsMod & 0x08L) != 0L)
         {
            if ((__flagsNul & 0x08L) != 0L)  
               stmt.setNull(i, Types.VARCHAR);  
            else
               stmt.setString(i, updateProgram);
            i++;
         }

         if ((__flagsMod & 0x20L) != 0L)
         {
            if ((__flagsNul & 0x20L) != 0L)  
               stmt.setNull(i, Types.NUMERIC);  
            else
               stmt.setLong(i, functionalProcessId);
            i++;
         }

         if ((__flagsMod & 0x40L) != 0L)
         {
            if ((__flagsNul & 0x40L) != 0L)  
               stmt.setNull(i, Types.NUMERIC);  
            else
               stmt.setLong(i, conversationId);
            i++;
         }

         stmt.setLong(i,1); // optimistLock = 1
         this.setOptimistLock(1);

         stmt.executeUpdate();
      }
      finally
      {
         if (stmt != null)
         {
            stmt.close();
         }
      }
      resetModifiedFlags();
      return true;
   }


  /**
   * Insert all values, including nulls
   *
   * @param conn An open connection to a Data Source
   * @return true when an insert was made
   */
   public boolean insertAll( Connection conn ) throws SQLException
   {
      PreparedStatement stmt = null;
      int i = 1;
      try
      {
         stmt = conn.prepareStatement(SQL_INSERT_ALL);

         if ((__flagsNul & 0x01L) != 0L)  
            stmt.setNull(i, Types.DATE);  
         else
            stmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
         i++;

         if ((__flagsNul & 0x02L) != 0L)  
            stmt.setNull(i, Types.DATE);  
         else
            stmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
         i++;

         if ((__flagsNul & 0x04L) != 0L)  
            stmt.setNull(i, Types.VARCHAR);  
         else
            stmt.setString(i, updateUser);
         i++;

         if ((__flagsNul & 0x08L) != 0L)  
            stmt.setNull(i, Types.VARCHAR);  
         else
            stmt.setString(i, updateProgram);
         i++;

         if ((__flagsNul & 0x20L) != 0L)  
            stmt.setNull(i, Types.NUMERIC);  
         else
            stmt.setLong(i, functionalProcessId);
         i++;

         if ((__flagsNul & 0x40L) != 0L)  
            stmt.setNull(i, Types.NUMERIC);  
         else
            stmt.setLong(i, conversationId);
         i++;

         stmt.setLong(i,1); setOptimistLock(1); // optimistLock = 1

         stmt.executeUpdate();
      }
      finally
      {
         if (stmt != null)
         {
            stmt.close();
         }
      }
      resetModifiedFlags();
      return true;
   }


  /**
   * Update only modified values, checking and advancing the optimistic lock
   *
   * @param conn An open connection to a Data Source
   * @return true when the update was made or nothing was modified
   */
   public boolean update( Connection conn ) throws SQLException, GcgcCorruptedRegisterException
   {
      boolean isFirst = true;
      boolean modif = false;
      long newOptimist = 1;


      StringBuffer sbModif = new StringBuffer(131);

      if ((__flagsMod & 0x01L) != 0L)
      {
         modif = true;
         if (isFirst)
           isFirst = false;
         else
            sbModif.append((char)0x2c);
         sbModif.append((char)0x20);
         sbModif.append("CREATE_DATE");
         sbModif.append((char)0x3d);
         sbModif.append((char)0x3f);
      }

      if ((__flagsMod & 0x02L) != 0L)
      {
         modif = true;
         if (isFirst)
           isFirst = false;
         else
            sbModif.append((char)0x2c);
         sbModif.append((char)0x20);
         sbModif.append("UPDATE_DATE");
         sbModif.append((char)0x3d);
         sbModif.append((char)0x3f);
      }

      if ((__flagsMod & 0x04L) != 0L)
      {
         modif = true;
         if (isFirst)
           isFirst = false;
         else
            sbModif.append((char)0x2c);
         sbModif.append((char)0x20);
         sbModif.append("UPDATE_USER");
         sbModif.append((char)0x3d);
         sbModif.append((char)0x3f);
      }

      if ((__flagsMod & 0x08L) != 0L)
      {
         modif = true;
         if (isFirst)
           isFirst = false;
         else
            sbModif.append((char)0x2c);
         sbModif.append((char)0x20);
         sbModif.append("UPDATE_PROGRAM");
         sbModif.append((char)0x3d);
         sbModif.append((char)0x3f);
      }

      if ((__flagsMod & 0x20L) != 0L)
      {
         modif = true;
         if (isFirst)
           isFirst = false;
         else
            sbModif.append((char)0x2c);
         sbModif.append((char)0x20);
         sbModif.append("FUNCTIONAL_PROCESS_ID");
         sbModif.append((char)0x3d);
         sbModif.append((char)0x3f);
      }

      if ((__flagsMod & 0x40L) != 0L)
      {
         modif = true;
         if (isFirst)
           isFirst = false;
         else
            sbModif.append((char)0x2c);
         sbModif.append((char)0x20);
         sbModif.append("CONVERSATION_ID");
         sbModif.append((char)0x3d);
         sbModif.append((char)0x3f);
      }

         if (isFirst)
           isFirst = false;
         else
            sbModif.append((char)0x2c);
         sbModif.append((char)0x20);
         sbModif.append("OPTIMIST_LOCK");
         sbModif.append((char)0x3d);
         sbModif.append((char)0x3f);

      if (modif)
      {
         StringBuffer SQL_UPDATE = new StringBuffer(114+sbModif.length());
         SQL_UPDATE.append("UPDATE ").append("GCSS_FUNC_PROCESS_CONVERSATION"); 
         SQL_UPDATE.append(" SET ");
         SQL_UPDATE.append(sbModif);
         SQL_UPDATE.append(" WHERE FUNCTIONAL_PROCESS_ID=? AND CONVERSATION_ID=? AND OPTIMIST_LOCK=?");

         PreparedStatement stmt = null;
         int i = 1;
         try
         {
            stmt = conn.prepareStatement(SQL_UPDATE.toString());

            if ((__flagsMod & 0x01L) != 0L)
            {
               if ((__flagsNul & 0x01L) != 0L)
                  stmt.setNull(i, Types.DATE);
               else
                  stmt.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
               i++;
            }

            if ((__flagsMod & 0x02L) != 0L)
            {
               if ((__flagsNul & 0x02L) != 0L)
                  stmt.setNull(i, Types.DATE);
               else
                  stmt.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
               i++;
            }

            if ((__flagsMod & 0x04L) != 0L)
            {
               if ((__flagsNul & 0x04L) != 0L)
                  stmt.setNull(i, Types.VARCHAR);
               else
                  stmt.setString(i, updateUser);
               i++;
            }

            if ((__flagsMod & 0x08L) != 0L)
            {
               if ((__flagsNul & 0x08L) != 0L)
                  stmt.setNull(i, Types.VARCHAR);
               else
                  stmt.setString(i, updateProgram);
               i++;
            }

            if ((__flagsMod & 0x20L) != 0L)
            {
               if ((__flagsNul & 0x20L) != 0L)
                  stmt.setNull(i, Types.NUMERIC);
               else
                  stmt.setLong(i, functionalProcessId);
               i++;
            }

            if ((__flagsMod & 0x40L) != 0L)
            {
               if ((__flagsNul & 0x40L) != 0L)
                  stmt.setNull(i, Types.NUMERIC);
               else
                  stmt.setLong(i, conversationId);
               i++;
            }

           // The lock cycles from 1 to 99
           if (optimistLock < 99) { newOptimist = optimistLock + 1; }
           stmt.setLong(i,newOptimist);

              i++;
         stmt.setLong(i,functionalProcessId);
              i++;
         stmt.setLong(i,conversationId);
              i++;
         stmt.setLong(i,optimistLock); 
            if (stmt.executeUpdate() == 0)
            {
              throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNC_PROCESS_CONVERSATION");
            }
         }
         finally
         {
            if (stmt != null)
            {
               stmt.close();
            }
         }
        this.setOptimistLock(newOptimist);
        resetModifiedFlags();
      }
      return true;
   }

  /**
   * Deletes the record by its primary key and optimistic lock
   *
   * @param conn An open connection to a Data Source
   * @return true when the record was deleted
   */
   public boolean delete( Connection conn ) throws SQLException, GcgcCorruptedRegisterException
   {
      PreparedStatement stmt = null;
      int i = 1;
      try
      {
         stmt = conn.prepareStatement(SQL_DELETE);
         stmt.setLong(i, functionalProcessId);
         i++;
         stmt.setLong(i, conversationId);
         i++;
         stmt.setLong(i, optimistLock);
            if (stmt.executeUpdate() == 0)
            {
              throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNC_PROCESS_CONVERSATION");
            }
      }
      finally
      {
         if (stmt != null)
         {
            stmt.close();
         }
      }
      setModifiedFlags();
      return true;
   }


  /**
   * Reads a record from the GCSS_FUNC_PROCESS_CONVERSATION 
   * table based on its primary key.
   * 
   * @param conn An open connection to a Data Source
   * @return The object when a record is found, null in other case
   */
   public static GcssFuncProcessConversation read( Connection conn, long functionalProcessId, long conversationId ) throws SQLException
   {
      GcssFuncProcessConversation n = new GcssFuncProcessConversation();
      ResultSet rs = null;


      int i = 1;
      PreparedStatement stmt = conn.prepareStatement(SQL_READ);
      try
      {
            stmt.setLong(i, functionalProcessId);
            i++;
            stmt.setLong(i, conversationId);
            i++;
         rs = stmt.executeQuery();

         if (rs.next())
         {
            n.loadResultSet(rs);
         }
         else
         {
            n = null;
         }
      }
      finally
      {
         stmt.close();
      }
      return n;
   }

  /**
   * Fill this java bean getting data from the actual active row of the 
   * received result set.
   *
   * @param rs The result set positioned in the desired record (row)
   */
   public void loadResultSet(ResultSet rs) throws SQLException
   {
      if (rs.getTimestamp("CREATE_DATE") != null)
        createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime() );
      else
        createDate = null;
      __flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x01L) : (byte) (__flagsNul & 0xfeL);

      if (rs.getTimestamp("UPDATE_DATE") != null)
        updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime() );
      else
        updateDate = null;
      __flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x02L) : (byte) (__flagsNul & 0xfdL);

      updateUser = rs.getString("UPDATE_USER");
      __flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x04L) : (byte) (__flagsNul & 0xfbL);

      updateProgram = rs.getString("UPDATE_PROGRAM");
      __flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x08L) : (byte) (__flagsNul & 0xf7L);

      optimistLock = rs.getLong("OPTIMIST_LOCK");
      __flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x10L) : (byte) (__flagsNul & 0xefL);

      functionalProcessId = rs.getLong("FUNCTIONAL_PROCESS_ID");
      __flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x20L) : (byte) (__flagsNul & 0xdfL);

      conversationId = rs.getLong("CONVERSATION_ID");
      __flagsNul = rs.wasNull() ? (byte) (__flagsNul | 0x40L) : (byte) (__flagsNul & 0xbfL);

      resetModifiedFlags();
   }

  /**
   * Executes a SELECT SQL statement returning the result as a vector of beans
   * 
   * @param conn An open connection to a Data Source
   * @param criteria SQL WHERE clause without the "WHERE" word, an empty string means no criteria
   * @param columnToSort Column to be used in the ORDER BY SQL clause, an empty string means no sorting
   * @return Vector with the GcssFuncProcessConversation beans
   */
   public static Vector search(Connection conn, String criteria, String columnToSort) throws SQLException
   {
      String selectQuery = "SELECT * FROM GCSS_FUNC_PROCESS_CONVERSATION ";
      if ((criteria != null) && (criteria.trim().length() > 0))
      {
         selectQuery = new StringBuffer().append(selectQuery).append("WHERE ").append(criteria).append(" ").toString();
      }
      if ((columnToSort != null) && (columnToSort.trim().length() > 0))
      {
         selectQuery = new StringBuffer().append(selectQuery).append(" ORDER BY ").append(columnToSort).append(" ").toString();
      }

      Statement stmt;
      ResultSet rs;
      stmt = conn.createStatement();
      Vector vec = new Vector();
      try
      {
         rs = stmt.executeQuery(selectQuery);
         GcssFuncProcessConversation tmp;

         while (rs.next()) {
           tmp = new GcssFuncProcessConversation();
           tmp.loadResultSet(rs);
           vec.addElement(tmp);
         }
         rs.close();
      }
      finally
      {
         stmt.close();
      }
      return vec;
   }



   protected static class SQLIterator implements ISQLIterator
   {
      ResultSet rs;
      boolean hasNext;

      public SQLIterator(ResultSet rs) throws SQLException
      {
         this.rs = rs;
         this.hasNext = rs.next();
      }

      public boolean hasNext() throws SQLException
      {
         return this.hasNext;
      }
      
      public Object next() throws SQLException
      {
         if (hasNext())
         {
            GcssFuncProcessConversation tmp = new GcssFuncProcessConversation();
            tmp.loadResultSet(rs);
            hasNext = rs.next();
            return tmp;
         }
         else
         {
            throw new NoSuchElementException();
         }
      }

      public void close() throws SQLException
      {
         this.rs.getStatement().close();
         this.rs.close();
      }
   }


  /**
   * Executes a SELECT SQL statement returning the result as an interator of beans
   * 
   * @param conn An open connection to a Data Source
   * @param criteria SQL WHERE clause without the "WHERE" word, an empty string means no criteria
   * @param columnToSort Column to be used in the ORDER BY SQL clause, an empty string means no sorting
   * @return Iterator with the GcssFuncProcessConversation beans
   */
   public static ISQLIterator searchIterator(Connection conn, String criteria, String columnToSort) throws SQLException
   {
      String selectQuery = "SELECT * FROM GCSS_FUNC_PROCESS_CONVERSATION ";
      if ((criteria != null) && (criteria.trim().length() > 0))
      {
         selectQuery = new StringBuffer().append(selectQuery).append("WHERE ").append(criteria).append(" ").toString();
      }
      if ((columnToSort != null) && (columnToSort.trim().length() > 0))
      {
         selectQuery = new StringBuffer().append(selectQuery).append(" ORDER BY ").append(columnToSort).append(" ").toString();
      }

      Statement stmt;
      ResultSet rs;
      stmt = conn.createStatement();
      try
      {
         rs = stmt.executeQuery(selectQuery);

         return new SQLIterator(rs);
      }
      catch (SQLException e)
      {
         stmt.close();
         throw e;
      }
   }


   /**
    * Gets the number of rows selected by criteria
    *
    * @param criteria An SQL WHERE clause (can be "").
    * @return The number of rows selected
    */
   public static long countByCriteria(Connection conn, String criteria) throws SQLException
   {
      String selectQuery = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_FUNC_PROCESS_CONVERSATION ";
      if ((criteria != null) && (criteria.trim().length() > 0))
      {
         selectQuery = new StringBuffer().append(selectQuery).append("WHERE ").append(criteria).append(" ").toString();
      }

      Statement stmt;
      ResultSet rs;
      stmt = conn.createStatement();
      long returnValue;
      try
      {
         rs = stmt.executeQuery(selectQuery);
         rs.next();

         returnValue = rs.getLong("RECORD_COUNT");
         rs.close();
      }
      finally
      {
         stmt.close();
      }
      return returnValue;
   }


   /**
    * Gets the sum of the column for the rows selected by criteria
    *
    * @param columnName Column to be summarised
    * @param criteria An SQL WHERE clause (can be "").
    * @return double with the sum
    */
   private static double sumByCriteria(Connection conn, String criteria, String columnName) throws SQLException
   {
      String selectQuery = new StringBuffer().append("SELECT SUM(").append(columnName).append(") AS SUMATORY FROM GCSS_FUNC_PROCESS_CONVERSATION ").toString();
      if ((criteria != null) && (criteria.trim().length() > 0))
      {
         selectQuery = new StringBuffer().append(selectQuery).append("WHERE ").append(criteria).append(" ").toString();
      }

      Statement stmt;
      ResultSet rs;
      stmt = conn.createStatement();
      double returnValue;
      try
      {
         rs = stmt.executeQuery(selectQuery);
         rs.next();

         returnValue = rs.getDouble("SUMATORY");
         rs.close();
      }
      finally
      {
         stmt.close();
      }
      return returnValue;
   }

   /**
    * Applies an SQL aggregate function to the column for the rows selected by criteria
    *
    * @param columnName Column to be calculated
    * @param criteria An SQL WHERE clause (can be "").
    * @param function MIN or MAX
    * @return The calculated value, numbers as Double and timestamps as Date
    */
   private static Object functionByCriteria(Connection conn, String criteria, String columnName, String function) throws SQLException
   {
      String selectQuery = new StringBuffer().append("SELECT ").append(function).append("(").append(columnName).append(") AS CALCULATION FROM GCSS_FUNC_PROCESS_CONVERSATION ").toString();
      if ((criteria != null) && (criteria.trim().length() > 0))
      {
         selectQuery = new StringBuffer().append(selectQuery).append("WHERE ").append(criteria).append(" ").toString();
      }

      Statement stmt;
      ResultSet rs;
      stmt = conn.createStatement();
      Object returnValue = null;
      try
      {
         rs = stmt.executeQuery(selectQuery);
         if (rs.next())
         { 
           returnValue = rs.getObject("CALCULATION");

           if (returnValue instanceof java.math.BigDecimal)
           {
               returnValue = new Double(((java.math.BigDecimal)returnValue).doubleValue());
           }
           else if (returnValue instanceof java.sql.Timestamp)
           {
               returnValue = new Date(((java.sql.Timestamp)returnValue).getTime());
           }
         }
         rs.close();
      }
      finally
      {
         stmt.close();
      }
      return returnValue;
   }

   /**
    * Gets the maximum value of the column for the rows selected by criteria
    *
    * @param columnName Column to be calculated
    * @param criteria An SQL WHERE clause (can be "").
    * @return The maximum value
    */
   public static Object maxByCriteria(Connection conn, String criteria, String columnName) throws SQLException
   {
     return functionByCriteria(conn, criteria, columnName, "MAX");
   }

   /**
    * Gets the minimum value of the column for the rows selected by criteria
    *
    * @param columnName Column to be calculated
    * @param criteria An SQL WHERE clause (can be "").
    * @return The minimum value
    */
   public static Object minByCriteria(Connection conn, String criteria, String columnName) throws SQLException
   {
     return functionByCriteria(conn, criteria, columnName, "MIN");
   }


  /**
   * Sets a synthetic primary key for a new record (row),
   * taken from the pool sequence of this class.
   * 
   * @param conn An open connection to a Data Source
   */
   public void newId(Connection conn) throws SQLException
   {
setFunctionalProcessId(Pool.getInstance().getSequence(getClass().getName()));
setConversationId(Pool.getInstance().getSequence(getClass().getName()));
   }


  /**
   * Sets a synthetic primary key for a new record (row),
   * taken from the pool sequence of this class.
   */
   public void newId() throws SQLException
   {
setFunctionalProcessId(Pool.getInstance().getSequence(getClass().getName()));
setConversationId(Pool.getInstance().getSequence(getClass().getName()));
   }



}
