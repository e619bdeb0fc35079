/*
 * Maps one row of table GCSS_CONVERSA_METHOD_REMOTO, keyed by CONVERSATION_ID plus
 * REMOTE_METHOD_ID, to an object and runs SQL built by string concatenation over a caller-supplied
 * JDBC Connection. Each column keeps its value with a "null" flag and a "modified" flag; setters
 * raise the modified flag, and insert and update write only flagged columns. read and search fill
 * objects through loadResultSet, which leaves the flags clear, so a later update writes just the
 * changed columns plus the version. update and delete first check that the held OPTIMIST_LOCK
 * still matches the stored row, throwing GcgcCorruptedRegisterException otherwise. Static helpers
 * count or sum rows for caller-written WHERE text.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class GcssConversaMethodRemoto
{
	/**
	 * Each column is held as three fields: the value, a flag asking for SQL null, and a flag
	 * saying a setter touched it; insert and update consult only the two flags and never compare
	 * old and new values.
	 */
	private String remoteMethodId;
	private boolean remoteMethodIdNull=false;
	private boolean remoteMethodIdModified=false;
	private long conversationId;
	private boolean conversationIdNull=false;
	private boolean conversationIdModified=false;
	private Date createDate;
	private boolean createDateNull=false;
	private boolean createDateModified=false;
	private Date updateDate;
	private boolean updateDateNull=false;
	private boolean updateDateModified=false;
	private String updateUser;
	private boolean updateUserNull=false;
	private boolean updateUserModified=false;
	private String updateProgram;
	private boolean updateProgramNull=false;
	private boolean updateProgramModified=false;
	/**
	 * Version counter compared by update and delete; insert writes 1 and each successful update
	 * advances it, wrapping from 99 back to 1.
	 */
	private long optimistLock;
	private boolean optimistLockNull=false;
	private boolean optimistLockModified=false;

	/**
	 * Returns "" both for a Java null and for the literal text "null", so callers cannot tell an
	 * absent id from an empty one; the field itself is left as it was.
	 */
	public String getRemoteMethodId()
	{
		if (remoteMethodId==null)
			return "";
		if (remoteMethodId.compareTo("null")==0)
			return "";
		return remoteMethodId;
	}

	public void setRemoteMethodId(String v)
	{
		remoteMethodId=v;
		remoteMethodIdModified=true;
		remoteMethodIdNull=false;
	}

	/**
	 * Makes the next insert or update write SQL null for this column; the getter then yields "".
	 */
	public void setNullRemoteMethodId()
	{
		remoteMethodId=null;
		remoteMethodIdModified=true;
		remoteMethodIdNull=true;
	}

	public long getConversationId()
	{
		return conversationId;
	}

	public void setConversationId(long v)
	{
		conversationId=v;
		conversationIdModified=true;
		conversationIdNull=false;
	}

	public void setNullConversationId()
	{
		// A primitive cannot hold null, so 0 is stored and only the Null flag makes insert and
		// update emit null.
		conversationId=0;
		conversationIdModified=true;
		conversationIdNull=true;
	}

	/**
	 * Delegates to sumByCriteria, so the total comes back as a double even though the column holds
	 * whole numbers.
	 */
	public static double sumConversationId(Connection dbC,String where) throws SQLException
	{
		return sumByCriteria(dbC,where,"CONVERSATION_ID");
	}

	public Date getCreateDate()
	{
		return createDate;
	}

	public void setCreateDate(Date v)
	{
		createDate=v;
		createDateModified=true;
		createDateNull=false;
	}

	public void setNullCreateDate()
	{
		createDate=null;
		createDateModified=true;
		createDateNull=true;
	}

	public Date getUpdateDate()
	{
		return updateDate;
	}

	public void setUpdateDate(Date v)
	{
		updateDate=v;
		updateDateModified=true;
		updateDateNull=false;
	}

	public void setNullUpdateDate()
	{
		updateDate=null;
		updateDateModified=true;
		updateDateNull=true;
	}

	public String getUpdateUser()
	{
		if (updateUser==null)
			return "";
		if (updateUser.compareTo("null")==0)
			return "";
		return updateUser;
	}

	public void setUpdateUser(String v)
	{
		updateUser=v;
		updateUserModified=true;
		updateUserNull=false;
	}

	public void setNullUpdateUser()
	{
		updateUser=null;
		updateUserModified=true;
		updateUserNull=true;
	}

	public String getUpdateProgram()
	{
		if (updateProgram==null)
			return "";
		if (updateProgram.compareTo("null")==0)
			return "";
		return updateProgram;
	}

	public void setUpdateProgram(String v)
	{
		updateProgram=v;
		updateProgramModified=true;
		updateProgramNull=false;
	}

	public void setNullUpdateProgram()
	{
		updateProgram=null;
		updateProgramModified=true;
		updateProgramNull=true;
	}

	public long getOptimistLock()
	{
		return optimistLock;
	}

	public void setOptimistLock(long v)
	{
		optimistLock=v;
		optimistLockModified=true;
		optimistLockNull=false;
	}

	public void setNullOptimistLock()
	{
		optimistLock=0;
		optimistLockModified=true;
		optimistLockNull=true;
	}

	public static double sumOptimistLock(Connection dbC,String where) throws SQLException
	{
		return sumByCriteria(dbC,where,"OPTIMIST_LOCK");
	}

	public void newId() throws SQLException
	{
		// Takes the next value of a sequence named after this class from the shared Pool and goes
		// through the setter, so CONVERSATION_ID is marked modified and included in the next
		// insert; call it before insert when the key is not set by hand.
		setConversationId(Pool.getInstance().getSequence(getClass().getName()));
	}

	/**
	 * Builds two parallel comma lists, column names in camposOB and literal values in camposVA;
	 * conWhere stays true until the first column is appended and decides whether a leading comma
	 * is needed. Columns never set are left out, so the table supplies their values.
	 */
	public boolean insert(Connection dbC) throws SQLException
	{
		String camposOB=new String();
		String camposVA=new String();
		String sentencia;
		boolean conWhere=true;
		Statement stmt=null;
		if (remoteMethodIdModified)
		{
			if (conWhere)
			{
				camposOB=camposOB+"REMOTE_METHOD_ID";
				if (remoteMethodIdNull)
					camposVA=camposVA+"null";
				else
					camposVA=camposVA+"'"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'";
			}
			else
			{
				camposOB=camposOB+",REMOTE_METHOD_ID";
				if (remoteMethodIdNull)
					camposVA=camposVA+",null";
				else	
					camposVA=camposVA+",'"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'";
			}
			conWhere=false;
		}
		if (conversationIdModified)
		{
			if (conWhere)
			{
				camposOB=camposOB+"CONVERSATION_ID";
				if (conversationIdNull)
					camposVA=camposVA+"null";
				else
					camposVA=camposVA+conversationId;
			}
			else
			{
				camposOB=camposOB+",CONVERSATION_ID";
				if (conversationIdNull)
					camposVA=camposVA+",null";
				else	
					camposVA=camposVA+","+conversationId;
			}
			conWhere=false;
		}
		if (createDateModified)
		{
			if (conWhere)
			{
				camposOB=camposOB+"CREATE_DATE";
				if (createDateNull)
					camposVA=camposVA+"null";
				else
					camposVA=camposVA+"TO_DATE('"+new java.sql.Date(createDate.getTime()).toString()+"','YYYY-MM-DD')";
			}
			else
			{
				camposOB=camposOB+",CREATE_DATE";
				if (createDateNull)
					camposVA=camposVA+",null";
				else	
					camposVA=camposVA+",TO_DATE('"+new java.sql.Date(createDate.getTime()).toString()+"','YYYY-MM-DD')";
			}
			conWhere=false;
		}
		if (updateDateModified)
		{
			if (conWhere)
			{
				camposOB=camposOB+"UPDATE_DATE";
				if (updateDateNull)
					camposVA=camposVA+"null";
				else
					camposVA=camposVA+"TO_DATE('"+new java.sql.Date(updateDate.getTime()).toString()+"','YYYY-MM-DD')";
			}
			else
			{
				camposOB=camposOB+",UPDATE_DATE";
				if (updateDateNull)
					camposVA=camposVA+",null";
				else	
					camposVA=camposVA+",TO_DATE('"+new java.sql.Date(updateDate.getTime()).toString()+"','YYYY-MM-DD')";
			}
			conWhere=false;
		}
		if (updateUserModified)
		{
			if (conWhere)
			{
				camposOB=camposOB+"UPDATE_USER";
				if (updateUserNull)
					camposVA=camposVA+"null";
				else
					camposVA=camposVA+"'"+SQLLanguageHelper.escapeQuote(updateUser)+"'";
			}
			else
			{
				camposOB=camposOB+",UPDATE_USER";
				if (updateUserNull)
					camposVA=camposVA+",null";
				else	
					camposVA=camposVA+",'"+SQLLanguageHelper.escapeQuote(updateUser)+"'";
			}
			conWhere=false;
		}
		if (updateProgramModified)
		{
			if (conWhere)
			{
				camposOB=camposOB+"UPDATE_PROGRAM";
				if (updateProgramNull)
					camposVA=camposVA+"null";
				else
					camposVA=camposVA+"'"+SQLLanguageHelper.escapeQuote(updateProgram)+"'";
			}
			else
			{
				camposOB=camposOB+",UPDATE_PROGRAM";
				if (updateProgramNull)
					camposVA=camposVA+",null";
				else	
					camposVA=camposVA+",'"+SQLLanguageHelper.escapeQuote(updateProgram)+"'";
			}
			conWhere=false;
		}

		// A new row always starts at version 1, overriding whatever the caller set; the column is
		// appended whether or not it was modified, though an earlier setNullOptimistLock still
		// makes it null.
		optimistLock=1;
		if (conWhere)
		{
			conWhere=false;
			camposOB=camposOB+"OPTIMIST_LOCK";
			if (optimistLockNull)
				camposVA=camposVA+"null";
			else
				camposVA=camposVA+optimistLock;
		}
		else
		{
			camposOB=camposOB+",OPTIMIST_LOCK";
			if (optimistLockNull)
				camposVA=camposVA+",null";
			else	
				camposVA=camposVA+","+optimistLock;
		}

		if (conWhere)
			return false;

		try
		{
			stmt=dbC.createStatement();
			// Strings were escaped with SQLLanguageHelper.escapeQuote and numbers concatenated
			// directly; the statement is closed on success and on failure, and the SQLException is
			// rethrown unchanged.
			sentencia="INSERT INTO GCSS_CONVERSA_METHOD_REMOTO ("+camposOB+") VALUES ("+camposVA+")";
			stmt.executeUpdate(sentencia);
			stmt.close();
		}
		catch (SQLException e)
		{
			if(stmt!=null)stmt.close();
			throw e;
		}

		return true;
	}

	/**
	 * First step counts rows carrying the held key and the held OPTIMIST_LOCK; zero means another
	 * writer advanced the version or removed the row, and that is reported before anything is
	 * written.
	 */
	public boolean update(Connection dbC) throws SQLException,GcgcCorruptedRegisterException
	{
		String sentencia;
		boolean conWhere=true;
		ResultSet rs=null;
		Statement stmt=null;
		long nRegistros=0;

		// Control de "bloqueo optimista".
try
{
		stmt=dbC.createStatement();
		sentencia="";
		
		sentencia=sentencia+"CONVERSATION_ID = "+conversationId+" AND "+
			"REMOTE_METHOD_ID  = '"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'"+" AND "+
			"OPTIMIST_LOCK = "+optimistLock;
		sentencia="SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_CONVERSA_METHOD_REMOTO WHERE "+sentencia;
		rs=stmt.executeQuery(sentencia);
		// COUNT(*) always yields exactly one row, so the result of next() needs no check.
		rs.next();
		nRegistros=rs.getLong("RECORD_COUNT");
		rs.close();
		stmt.close();
	}
	catch (SQLException e)
	{
		if(rs!=null)rs.close();
		if(stmt!=null)stmt.close();
		throw e;
	}
		
		if (nRegistros==0)
			throw new GcgcCorruptedRegisterException("Se ha modificado el registro que está intentando actualizar, vuelva a obtenerlo de nuevo.");
		
		// Second step builds the SET list from modified columns only, reusing conWhere to place
		// the commas.
		sentencia="";
		if (remoteMethodIdModified)
		{
			if (conWhere)
			{
				sentencia=sentencia+"REMOTE_METHOD_ID";
				if (remoteMethodIdNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'";
			}
			else
			{
				sentencia=sentencia+",REMOTE_METHOD_ID";
				if (remoteMethodIdNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'";
			}
			conWhere=false;
		}
		if (conversationIdModified)
		{
			if (conWhere)
			{
				sentencia=sentencia+"CONVERSATION_ID";
				if (conversationIdNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"="+conversationId;
			}
			else
			{
				sentencia=sentencia+",CONVERSATION_ID";
				if (conversationIdNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"="+conversationId;
			}
			conWhere=false;
		}
		if (createDateModified)
		{
			if (conWhere)
			{
				sentencia=sentencia+"CREATE_DATE";
				if (createDateNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"=TO_DATE('"+new Date(createDate.getTime()).toString()+"','YYYY-MM-DD')";
			}
			else
			{
				sentencia=sentencia+",CREATE_DATE";
				if (createDateNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"=TO_DATE('"+new Date(createDate.getTime()).toString()+"','YYYY-MM-DD')";
			}
			conWhere=false;
		}
		if (updateDateModified)
		{
			if (conWhere)
			{
				sentencia=sentencia+"UPDATE_DATE";
				if (updateDateNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"=TO_DATE('"+new Date(updateDate.getTime()).toString()+"','YYYY-MM-DD')";
			}
			else
			{
				sentencia=sentencia+",UPDATE_DATE";
				if (updateDateNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"=TO_DATE('"+new Date(updateDate.getTime()).toString()+"','YYYY-MM-DD')";
			}
			conWhere=false;
		}
		if (updateUserModified)
		{
			if (conWhere)
			{
				sentencia=sentencia+"UPDATE_USER";
				if (updateUserNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(updateUser)+"'";
			}
			else
			{
				sentencia=sentencia+",UPDATE_USER";
				if (updateUserNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(updateUser)+"'";
			}
			conWhere=false;
		}
		if (updateProgramModified)
		{
			if (conWhere)
			{
				sentencia=sentencia+"UPDATE_PROGRAM";
				if (updateProgramNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(updateProgram)+"'";
			}
			else
			{
				sentencia=sentencia+",UPDATE_PROGRAM";
				if (updateProgramNull)
					sentencia=sentencia+"=null";
				else
					sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(updateProgram)+"'";
			}
			conWhere=false;
		}

// Campo de control optimista:
		if (conWhere)
		{
			conWhere=false;
			sentencia=sentencia+"OPTIMIST_LOCK";
			if (optimistLockNull)
				sentencia=sentencia+"=null";
			else
				if (optimistLock==99)
					sentencia=sentencia+"=1";
				else
					sentencia=sentencia+"="+(optimistLock+1);
		}
		else
		{
			sentencia=sentencia+",OPTIMIST_LOCK";
			if (optimistLockNull)
				sentencia=sentencia+"=null";
			else
				if (optimistLock==99)
					sentencia=sentencia+"=1";
				else
					sentencia=sentencia+"="+(optimistLock+1);
		}

		if (conWhere)
			return false;

		// Reset so the key part starts with " WHERE " instead of a joining comma.
		conWhere=true;
		
// Clave primario

			
		if (conWhere)
		{
			sentencia=sentencia+" WHERE ";
			conWhere=false;
		}
		
		// The key part comes out as WHERE CONVERSATION_ID=<id> AND REMOTE_METHOD_ID='<id>', built
		// from the object's current field values.
		if(1==1)
		{
			sentencia=sentencia+"CONVERSATION_ID";
			sentencia=sentencia+"="+conversationId;
		}
		else
		{
			sentencia=sentencia+" AND ";
			sentencia=sentencia+"CONVERSATION_ID";
			sentencia=sentencia+"="+conversationId;
	}
		
		if (0==1)
		{
			sentencia=sentencia+"REMOTE_METHOD_ID";
			sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'";
		}
		else
		{
			sentencia=sentencia+" AND ";
			sentencia=sentencia+"REMOTE_METHOD_ID";
			sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'";
	}

		try
		{
			stmt=dbC.createStatement();
			// The held version is added as a last AND term, so the UPDATE itself matches only if
			// no one changed the row since the count; e.g. SET UPDATE_USER='x',OPTIMIST_LOCK=6
			// WHERE CONVERSATION_ID=7 AND REMOTE_METHOD_ID='m' AND OPTIMIST_LOCK=5. Zero rows
			// raises the same exception.
			nRegistros=stmt.executeUpdate("UPDATE GCSS_CONVERSA_METHOD_REMOTO SET "+sentencia+" AND OPTIMIST_LOCK="+optimistLock);
			stmt.close();
			if (nRegistros==0)
				throw new GcgcCorruptedRegisterException("Se ha modificado el registro que está intentando actualizar, vuelva a obtenerlo de nuevo.");
			// The in-memory version advances only after a row changed, mirroring the value
			// written, so the same object can be updated again without rereading it.
			optimistLock=(optimistLock==99)?1:optimistLock+1;
		}
		catch (SQLException e)
		{
			if(stmt!=null)stmt.close();
			throw e;
		}

		return true;
	}

	/**
	 * Runs the same version pre-check as update, then deletes by key alone; the DELETE does not
	 * repeat the version test, and the method returns true whether or not a row went away.
	 */
	public boolean delete(Connection dbC) throws SQLException,GcgcCorruptedRegisterException
	{
		String sentencia=new String();
		boolean conWhere=true;
		ResultSet rs=null;
		Statement stmt=null;
		long nRegistros=0;

// Control de "bloqueo optimista".
try
{
		stmt=dbC.createStatement();
		sentencia="";
		
		sentencia=sentencia+"CONVERSATION_ID = "+conversationId+" AND "+
			"REMOTE_METHOD_ID  = '"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'"+" AND "+
			"OPTIMIST_LOCK = "+optimistLock;
		sentencia="SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_CONVERSA_METHOD_REMOTO WHERE "+sentencia;
		rs=stmt.executeQuery(sentencia);
		rs.next();
		nRegistros=rs.getLong("RECORD_COUNT");
		rs.close();
		stmt.close();
	}
	catch (SQLException e)
	{
		if(rs!=null)rs.close();
		if(stmt!=null)stmt.close();
		throw e;
	}
		
		if (nRegistros==0)
			throw new GcgcCorruptedRegisterException("Se ha modificado el registro que está intentando actualizar, vuelva a obtenerlo de nuevo.");
		sentencia="";
		conWhere=true;
		// conWhere is cleared here, so the later " WHERE " step is skipped and sentencia holds
		// only the key terms; the keyword comes from the DELETE text itself.
		if(conWhere)
		{
			conWhere=false;
		}
		else
		{
			sentencia=sentencia+" AND ";
		}
		if(1==1)
		{
			sentencia=sentencia+"CONVERSATION_ID";
			sentencia=sentencia+"="+conversationId;
		}
		else
		{
			sentencia=sentencia+" AND ";
			sentencia=sentencia+"CONVERSATION_ID";
			sentencia=sentencia+"="+conversationId;
		}
		
		if (conWhere)
		{
			sentencia=sentencia+" WHERE ";
			conWhere=false;
		}
		if (0==1)
		{
			sentencia=sentencia+"REMOTE_METHOD_ID";
			sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'";
		}
		else
		{
			sentencia=sentencia+" AND ";
			sentencia=sentencia+"REMOTE_METHOD_ID";
			sentencia=sentencia+"='"+SQLLanguageHelper.escapeQuote(remoteMethodId)+"'";
	}
		try
		{
			stmt=dbC.createStatement();
			stmt.executeUpdate("DELETE GCSS_CONVERSA_METHOD_REMOTO WHERE "+sentencia);
			stmt.close();
		}
		catch (SQLException e)
		{
			if(stmt!=null)stmt.close();
			throw e;
		}

		return true;
	}

	/**
	 * Looks a row up by its full key; returns null when none matches, otherwise an object filled
	 * by loadResultSet with every Modified flag false. The statement is closed in finally even
	 * when the query throws.
	 */
	public static GcssConversaMethodRemoto read(Connection dbC,long xCONVERSATION_ID,String xREMOTE_METHOD_ID  ) throws SQLException
	{
		String sentencia=new String();
		GcssConversaMethodRemoto vDatos;
		ResultSet res=null;
		Statement stmt;
		sentencia="";
		
		sentencia=sentencia+"CONVERSATION_ID = "+xCONVERSATION_ID+" AND "+
			"REMOTE_METHOD_ID  = '"+SQLLanguageHelper.escapeQuote(xREMOTE_METHOD_ID  )+"'";
		
		vDatos=new GcssConversaMethodRemoto();
		stmt=dbC.createStatement();
		try
		{
			res=stmt.executeQuery("SELECT * FROM GCSS_CONVERSA_METHOD_REMOTO WHERE "+sentencia);
			if(res.next())
				vDatos.loadResultSet(res);
			else
				vDatos=null;
			res.close();
		}
		finally
		{
			stmt.close();
		}
		return vDatos;
	}
	
	/**
	 * Reads the cursor's current row by column name without touching the Modified or Null flags;
	 * the caller must have positioned the cursor. SQL null in a numeric column becomes 0 through
	 * getLong.
	 */
	public void loadResultSet(ResultSet res) throws SQLException
	{
		remoteMethodId=res.getString("REMOTE_METHOD_ID");
		conversationId=res.getLong("CONVERSATION_ID");
		// The timestamp is fetched twice per date column; the null test guards getTime, and the
		// millisecond value is kept in a java.sql.Date.
		if (res.getTimestamp("CREATE_DATE")!=null)
			createDate=new Date(res.getTimestamp("CREATE_DATE").getTime());
		else
			createDate=null;
		if (res.getTimestamp("UPDATE_DATE")!=null)
			updateDate=new Date(res.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate=null;
		updateUser=res.getString("UPDATE_USER");
		updateProgram=res.getString("UPDATE_PROGRAM");
		optimistLock=res.getLong("OPTIMIST_LOCK");
	}
	
	/**
	 * where and orderBy are spliced in as raw SQL text, and a null or blank value skips its
	 * clause; returns an empty Vector, not null, when nothing matches, with one freshly loaded
	 * object per row in result order.
	 */
	public static Vector search(Connection dbC,String where,String orderBy) throws SQLException
	{
		String sentencia="SELECT * FROM GCSS_CONVERSA_METHOD_REMOTO ";
		GcssConversaMethodRemoto vDatos;
		Statement stmt;
		ResultSet res=null;
		Vector listaDatos=null;
		
		if (where!=null) 
			if (where.trim().compareTo("")!=0)
				sentencia=sentencia+"WHERE "+where+" ";

		if(orderBy!=null) 
			if (orderBy.trim().compareTo("")!=0)
				sentencia=sentencia+" ORDER BY "+orderBy+" ";
		
		stmt=dbC.createStatement();				
		try
		{
			res=stmt.executeQuery(sentencia);
		
			listaDatos=new Vector();
			while(res.next())
			{
				vDatos=new GcssConversaMethodRemoto();
				vDatos.loadResultSet(res);
				listaDatos.addElement(vDatos);
			}
			res.close();
		}
		finally
		{
			stmt.close();
		}
		return listaDatos;
	}

	/**
	 * Same WHERE handling as search; COUNT(*) always returns one row, so a table with no matches
	 * gives 0.
	 */
	public static long countByCriteria(Connection dbC,String where) throws SQLException
	{
		String sentencia="SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_CONVERSA_METHOD_REMOTO ";
		Statement stmt;
		ResultSet res=null;
		long n;
		
		if (where!=null) 
			if (where.trim().compareTo("")!=0)
				sentencia=sentencia+"WHERE "+where+" ";
		stmt=dbC.createStatement();				
		try
		{
			res=stmt.executeQuery(sentencia);
			res.next();
			n=res.getLong("RECORD_COUNT");
			res.close();
		}
		finally
		{
			stmt.close();
		}
		return n;
	}
	
	/**
	 * field is spliced into SUM(...); summing zero rows yields SQL NULL, which getDouble turns
	 * into 0.0, so an empty match and a true zero total look alike.
	 */
	private static double sumByCriteria(Connection dbC,String where,String field) throws SQLException
	{
		String sentencia="SELECT SUM("+field+") AS SUMATORY FROM GCSS_CONVERSA_METHOD_REMOTO ";
		Statement stmt;
		ResultSet res=null;
		double n;
		
		if (where!=null) 
			if (where.trim().compareTo("")!=0)
				sentencia=sentencia+"WHERE "+where+" ";
		stmt=dbC.createStatement();				
		try
		{
			res=stmt.executeQuery(sentencia);
			res.next();
			n=res.getDouble("SUMATORY");
			res.close();
		}
		finally
		{
			stmt.close();
		}
		return n;
	}
}
