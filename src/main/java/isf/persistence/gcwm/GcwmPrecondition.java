package isf.persistence.gcwm;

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

/**
 * Clase que maneja la tabla de ligas entre workflows
 */
public class GcwmPrecondition
{
    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    private long optimistLock;
    private long preconditionId;
    private long previousWfId;
    private long workflowPlanId;
    /* Estado de los valores: nulo o no nulo */
    private byte __flagsNul =        (byte)0xFF;
    /* Estado de los valores: modificado o no modificado */
    private byte __flagsMod =        (byte)0x00;

    private static final String SQL_INSERT_ALL ="INSERT INTO GCWM_PRECONDITION("+
				"CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,"+
				"PRECONDITION_ID,PREVIOUS_WF_ID,WORKFLOW_PLAN_ID,OPTIMIST_LOCK)"+
				" VALUES(?,?,?,?,?,?,?,?)";

    private static final String SQL_DELETE ="DELETE FROM GCWM_PRECONDITION WHERE PRECONDITION_ID=? AND OPTIMIST_LOCK=?";

    private static final String SQL_READ ="SELECT * FROM GCWM_PRECONDITION WHERE PRECONDITION_ID=?";

    /**
     * Regresa la fecha de creación del registro en la base de datos.
     * @return Date	La fecha de creación del registro
     */
     public Date getCreateDate()
     {   
    	return createDate;
     }


    /**
     * Establece la fecha de creación para el registro.
     *
     * @param	createDate Date	La fecha de creación del registro	Campo Datetime
     */
    public void setCreateDate( Date createDate )
    {
    	this.createDate = SQLLanguageHelper.simpleDateWithoutTime( createDate );
        __flagsMod |= 0x01;
		__flagsNul = ( this.createDate == null )?
			( byte ) ( __flagsNul | ( byte ) 0x01 ) :
			( byte ) ( __flagsNul & ( byte ) 0xFE );
    }



    /**
     * Establece la fecha de creación para el registro,
     * sin afectar el manejo de fecha y hora (extiende la fecha a 
     * la función {@link #setCreateDate}).
	 *
     * @param	createDate Date	La fecha de creación del registro	Campo Datetime
     * @see	#setCreateDate
     */
    public void setCreateDateExtended( Date createDate)
    {
        this.createDate = createDate;
        __flagsMod |= 0x01;
        __flagsNul = ( this.createDate == null )?
        	( byte ) ( __flagsNul | ( byte ) 0x01 ) :
        	( byte ) ( __flagsNul & ( byte ) 0xFE );
    }

    /**
     * Establece el valor del campo CREATE_DATE como nulo
     */
    public void setNullCreateDate()
    {
    	createDate = null;
    	__flagsMod |= 0x01;
    	__flagsNul |= 0x01;
    }

    /**
     * Regresa un valor booleano que determina si el campo CREATE_DATE es nulo
     *
     * @return boolean	True si el campo es nulo
     */
    public boolean isNullCreateDate()
    {
		return ( ( __flagsNul & ( byte ) 0x01 ) != 0 );
    }


    /**
     * Regresa la fecha de actualización del registro en la base de datos.
     * @return Date	La fecha de actualización del registro
     */
     public Date getUpdateDate()
     {   
    	return updateDate;
     }


    /**
     * Establece la fecha de actualización para el registro.
     *
     * @param	updateDate Date	La fecha de actualización del registro	Campo Datetime
     */
    public void setUpdateDate( Date updateDate )
    {
    	this.updateDate = SQLLanguageHelper.simpleDateWithoutTime( updateDate );
        __flagsMod |= 0x02;
		__flagsNul = ( this.updateDate == null )?
			( byte ) ( __flagsNul | ( byte ) 0x02 ) :
			( byte ) ( __flagsNul & ( byte ) 0xFD );
    }



    /**
     * Establece la fecha de actualización para el registro,
     * sin afectar el manejo de fecha y hora (extiende la fecha a 
     * la función {@link #setUpdateDate}).
	 *
     * @param	updateDate Date	La fecha de actualización del registro	Campo Datetime
     * @see	#setUpdateDate
     */
    public void setUpdateDateExtended( Date updateDate)
    {
        this.updateDate = updateDate;
        __flagsMod |= 0x02;
        __flagsNul = ( this.updateDate == null )?
        	( byte ) ( __flagsNul | ( byte ) 0x02 ) :
        	( byte ) ( __flagsNul & ( byte ) 0xFD );
    }

    /**
     * Establece el valor del campo UPDATE_DATE como nulo
     */
    public void setNullUpdateDate()
    {
    	updateDate = null;
    	__flagsMod |= 0x02;
    	__flagsNul |= 0x02;
    }

    /**
     * Regresa un valor booleano que determina si el campo UPDATE_DATE es nulo
     *
     * @return boolean	True si el campo es nulo
     */
    public boolean isNullUpdateDate()
    {
		return ( ( __flagsNul & ( byte ) 0x02 ) != 0 );
    }


    /**
     * Regresa el usuario encargado de la actualización del registro en la base de datos.
     * @return String	El usuario encargado de la actualización del registro
     */
     public String getUpdateUser()
     {   
        if (updateUser == null ) { return ""; }
        if (updateUser.equals("null")) { return ""; }
    	return updateUser;
     }


    /**
     * Establece el usuario encargado de la actualización del registro.
     *
     * @param	updateUser String	El usuario encargado de la actualización del registro	Campo Char
     */
    public void setUpdateUser( String updateUser)
    {
        this.updateUser = updateUser;
        __flagsMod |= 0x04;
        __flagsNul = ( this.updateUser == null )?
        	( byte ) ( __flagsNul | ( byte ) 0x04 ) :
        	( byte ) ( __flagsNul & ( byte ) 0xFB );
    }

    /**
     * Establece el valor del campo UPDATE_USER como nulo
     */
    public void setNullUpdateUser()
    {
    	updateUser = null;
    	__flagsMod |= 0x04;
    	__flagsNul |= 0x04;
    }

    /**
     * Regresa un valor booleano que determina si el campo UPDATE_USER es nulo
     *
     * @return boolean	True si el campo es nulo
     */
    public boolean isNullUpdateUser()
    {
		return ( ( __flagsNul & ( byte ) 0x04 ) != 0 );
    }


    /**
     * Regresa el programa encargado de la actualización del registro en la base de datos.
     * @return String	El programa encargado de la actualización del registro
     */
     public String getUpdateProgram()
     {   
        if (updateProgram == null ) { return ""; }
        if (updateProgram.equals("null")) { return ""; }
    	return updateProgram;
     }


    /**
     * Establece el programa encargado de la actualización del registro.
     *
     * @param	updateProgram String	El programa encargado de la actualización del registro	Campo Char
     */
    public void setUpdateProgram( String updateProgram)
    {
        this.updateProgram = updateProgram;
        __flagsMod |= 0x08;
        __flagsNul = ( this.updateProgram == null )?
        	( byte ) ( __flagsNul | ( byte ) 0x08 ) :
        	( byte ) ( __flagsNul & ( byte ) 0xF7 );
    }

    /**
     * Establece el valor del campo UPDATE_PROGRAM como nulo
     */
    public void setNullUpdateProgram()
    {
    	updateProgram = null;
    	__flagsMod |= 0x08;
    	__flagsNul |= 0x08;
    }

    /**
     * Regresa un valor booleano que determina si el campo UPDATE_PROGRAM es nulo
     *
     * @return boolean	True si el campo es nulo
     */
    public boolean isNullUpdateProgram()
    {
		return ( ( __flagsNul & ( byte ) 0x08 ) != 0 );
    }


    /**
     * Regresa la llave optimística del registro en la base de datos.
     * @return long	La llave optimística del registro
     */
     public long getOptimistLock()
     {   
    	return optimistLock;
     }


    /**
     * Establece la llave optimística para el registro.
     *
     * @param	optimistLock long	La llave optimística del registro	Campo Long
     */
    public void setOptimistLock( long optimistLock)
    {
        this.optimistLock = optimistLock;
        __flagsMod |= 0x10;
        __flagsNul &= 0xEF;
    }

    /**
     * Establece el valor del campo OPTIMIST_LOCK como nulo
     */
    public void setNullOptimistLock()
    {
    	optimistLock = 0;
    	__flagsMod |= 0x10;
    	__flagsNul |= 0x10;
    }

    /**
     * Sumatoria del campo OPTIMIST_LOCK de acuerdo con el criterio.
     *
     * @param c Connection Conexión a la base de datos
     * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
     * @exception SQLException Error de acceso a la base de datos
     * @return double Regresa la sumatoria del campo OPTIMIST_LOCK
     */
    public static double sumOptimistLock( Connection c, String criteria ) throws SQLException
    {
		return sumByCriteria( c, criteria, "OPTIMIST_LOCK" );
    }

    /**
     * Regresa un valor booleano que determina si el campo OPTIMIST_LOCK es nulo
     *
     * @return boolean	True si el campo es nulo
     */
    public boolean isNullOptimistLock()
    {
		return ( ( __flagsNul & ( byte ) 0x10 ) != 0 );
    }


    /**
     * Regresa el sequencial del registro (LigaWorkflow) en la base de datos.
     * @return long	El sequencial del registro (LigaWorkflow)
     */
     public long getPreconditionId()
     {   
    	return preconditionId;
     }


    /**
     * Establece el sequencial para el registro (LigaWorkflow).
     *
     * @param	preconditionId long	El sequencial del registro (LigaWorkflow)	Campo Long
     */
    public void setPreconditionId( long preconditionId)
    {
        this.preconditionId = preconditionId;
        __flagsMod |= 0x20;
        __flagsNul &= 0xDF;
    }

    /**
     * Establece el valor del campo PRECONDITION_ID como nulo
     */
    public void setNullPreconditionId()
    {
    	preconditionId = 0;
    	__flagsMod |= 0x20;
    	__flagsNul |= 0x20;
    }

    /**
     * Sumatoria del campo PRECONDITION_ID de acuerdo con el criterio.
     *
     * @param c Connection Conexión a la base de datos
     * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
     * @exception SQLException Error de acceso a la base de datos
     * @return double Regresa la sumatoria del campo PRECONDITION_ID
     */
    public static double sumPreconditionId( Connection c, String criteria ) throws SQLException
    {
		return sumByCriteria( c, criteria, "PRECONDITION_ID" );
    }

    /**
     * Regresa un valor booleano que determina si el campo PRECONDITION_ID es nulo
     *
     * @return boolean	True si el campo es nulo
     */
    public boolean isNullPreconditionId()
    {
		return ( ( __flagsNul & ( byte ) 0x20 ) != 0 );
    }


    /**
     * Regresa el WORKFLOW_ID (de Liga_Workflow) del registro en la base de datos.
     * @return long	El WORKFLOW_ID (de Liga_Workflow) del registro
     */
     public long getPreviousWfId()
     {   
    	return previousWfId;
     }


    /**
     * Establece el WORKFLOW_ID (de Liga_Workflow) para el registro.
     *
     * @param	previousWfId long	El WORKFLOW_ID (de Liga_Workflow) del registro	Campo Long
     */
    public void setPreviousWfId( long previousWfId)
    {
        this.previousWfId = previousWfId;
        __flagsMod |= 0x40;
        __flagsNul &= 0xBF;
    }

    /**
     * Establece el valor del campo PREVIOUS_WF_ID como nulo
     */
    public void setNullPreviousWfId()
    {
    	previousWfId = 0;
    	__flagsMod |= 0x40;
    	__flagsNul |= 0x40;
    }

    /**
     * Sumatoria del campo PREVIOUS_WF_ID de acuerdo con el criterio.
     *
     * @param c Connection Conexión a la base de datos
     * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
     * @exception SQLException Error de acceso a la base de datos
     * @return double Regresa la sumatoria del campo PREVIOUS_WF_ID
     */
    public static double sumPreviousWfId( Connection c, String criteria ) throws SQLException
    {
		return sumByCriteria( c, criteria, "PREVIOUS_WF_ID" );
    }

    /**
     * Regresa un valor booleano que determina si el campo PREVIOUS_WF_ID es nulo
     *
     * @return boolean	True si el campo es nulo
     */
    public boolean isNullPreviousWfId()
    {
		return ( ( __flagsNul & ( byte ) 0x40 ) != 0 );
    }


    /**
     * Regresa el PLAN_ID del registro en la base de datos.
     * @return long	El PLAN_ID del registro
     */
     public long getWorkflowPlanId()
     {   
    	return workflowPlanId;
     }


    /**
     * Establece el PLAN_ID para el registro.
     *
     * @param	workflowPlanId long	El PLAN_ID del registro	Campo Long
     */
    public void setWorkflowPlanId( long workflowPlanId)
    {
        this.workflowPlanId = workflowPlanId;
        __flagsMod |= 0x80;
        __flagsNul &= 0x7F;
    }

    /**
     * Establece el valor del campo WORKFLOW_PLAN_ID como nulo
     */
    public void setNullWorkflowPlanId()
    {
    	workflowPlanId = 0;
    	__flagsMod |= 0x80;
    	__flagsNul |= 0x80;
    }

    /**
     * Sumatoria del campo WORKFLOW_PLAN_ID de acuerdo con el criterio.
     *
     * @param c Connection Conexión a la base de datos
     * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
     * @exception SQLException Error de acceso a la base de datos
     * @return double Regresa la sumatoria del campo WORKFLOW_PLAN_ID
     */
    public static double sumWorkflowPlanId( Connection c, String criteria ) throws SQLException
    {
		return sumByCriteria( c, criteria, "WORKFLOW_PLAN_ID" );
    }

    /**
     * Regresa un valor booleano que determina si el campo WORKFLOW_PLAN_ID es nulo
     *
     * @return boolean	True si el campo es nulo
     */
    public boolean isNullWorkflowPlanId()
    {
		return ( ( __flagsNul & ( byte ) 0x80 ) != 0 );
    }

	/**
	 * Genera una copia idéntica a la tabla y sus valores.
	 *
	 * @return Un nuevo objeto GcwmPrecondition con los valores idénticos a la tabla original.
	 */
	public GcwmPrecondition copy()
	{
		GcwmPrecondition gcwm_work_precondition = new GcwmPrecondition(); 

        if ( ( __flagsNul & 0x01 ) != 0 )
        {
        	gcwm_work_precondition.setNullCreateDate();
        }
        else
        {
        	gcwm_work_precondition.setCreateDateExtended( this.createDate );
        }

        if ( ( __flagsNul & 0x02 ) != 0 )
        {
        	gcwm_work_precondition.setNullUpdateDate();
        }
        else
        {
        	gcwm_work_precondition.setUpdateDateExtended( this.updateDate );
        }

        if ( ( __flagsNul & 0x04 ) != 0 )
        {
        	gcwm_work_precondition.setNullUpdateUser();
        }
        else
        {
        	gcwm_work_precondition.setUpdateUser( this.updateUser );
        }

        if ( ( __flagsNul & 0x08 ) != 0 )
        {
        	gcwm_work_precondition.setNullUpdateProgram();
        }
        else
        {
        	gcwm_work_precondition.setUpdateProgram( this.updateProgram );
        }

        if ( ( __flagsNul & 0x10 ) != 0 )
        {
        	gcwm_work_precondition.setNullOptimistLock();
        }
        else
        {
        	gcwm_work_precondition.setOptimistLock( this.getOptimistLock() );
        }

        if ( ( __flagsNul & 0x20 ) != 0 )
        {
        	gcwm_work_precondition.setNullPreconditionId();
        }
        else
        {
        	gcwm_work_precondition.setPreconditionId( this.getPreconditionId() );
        }

        if ( ( __flagsNul & 0x40 ) != 0 )
        {
        	gcwm_work_precondition.setNullPreviousWfId();
        }
        else
        {
        	gcwm_work_precondition.setPreviousWfId( this.getPreviousWfId() );
        }

        if ( ( __flagsNul & 0x80 ) != 0 )
        {
        	gcwm_work_precondition.setNullWorkflowPlanId();
        }
        else
        {
        	gcwm_work_precondition.setWorkflowPlanId( this.getWorkflowPlanId() );
        }

		return( gcwm_work_precondition );
	}

	/**
	 * Limpia las banderas internas que indican la modificación de cada
	 * campo de la tabla. Es recomendable que se use esta bandera después
	 * de haber realizado un <code>update</code> o un <code>select</code> del 
	 * contenido de un registro.
	 */
	protected void resetModifiedFlags()
	{
      __flagsMod &= 0xFE;
      __flagsMod &= 0xFD;
      __flagsMod &= 0xFB;
      __flagsMod &= 0xF7;
      __flagsMod &= 0xEF;
      __flagsMod &= 0xDF;
      __flagsMod &= 0xBF;
      __flagsMod &= 0x7F;
	}


    /**
     * Establece las banderas en modo modificado (usado por {@link #delete}).
     */
	protected void setModifiedFlags()
	{
    	__flagsMod |= 0x01;
    	__flagsMod |= 0x02;
    	__flagsMod |= 0x04;
    	__flagsMod |= 0x08;
    	__flagsMod |= 0x10;
    	__flagsMod |= 0x20;
    	__flagsMod |= 0x40;
    	__flagsMod |= 0x80;
	}


    /**
     * Inserta el registro actual en la base de datos.
     * 
     * Los campos que aparecen con tipos de datos primitivos de Java son considerados
     * como no nulos y su valor requiere mantenerse coherente.
     * 
     * @param conn Connection	Conexión a la base de datos
     *
     * @exception SQLException
     * 
     * @return boolean regresa verdadero (true) si se completó satisfactoriamente
     */
    public boolean insert( Connection conn )  throws SQLException
    {
      StringBuffer cols = new StringBuffer( 129 );
      StringBuffer vals = new StringBuffer( 24 );
      StringBuffer sql;
      char comma = ' ';
      PreparedStatement pstmt = null;
      int N = 1;   /* Número de argumento en SQL */
      long tmp_lock = 0;

      if ( ( __flagsMod & 0x01) != 0 )
      {
        cols.append( comma).append('"').append("CREATE_DATE").append('"');
        vals.append( comma).append('?');
        comma = ',';
      }

      if ( ( __flagsMod & 0x02) != 0 )
      {
        cols.append( comma).append('"').append("UPDATE_DATE").append('"');
        vals.append( comma).append('?');
        comma = ',';
      }

      if ( ( __flagsMod & 0x04) != 0 )
      {
        cols.append( comma).append('"').append("UPDATE_USER").append('"');
        vals.append( comma).append('?');
        comma = ',';
      }

      if ( ( __flagsMod & 0x08) != 0 )
      {
        cols.append( comma).append('"').append("UPDATE_PROGRAM").append('"');
        vals.append( comma).append('?');
        comma = ',';
      }

      if ( ( __flagsMod & 0x20) != 0 )
      {
        cols.append( comma).append('"').append("PRECONDITION_ID").append('"');
        vals.append( comma).append('?');
        comma = ',';
      }

      if ( ( __flagsMod & 0x40) != 0 )
      {
        cols.append( comma).append('"').append("PREVIOUS_WF_ID").append('"');
        vals.append( comma).append('?');
        comma = ',';
      }

      if ( ( __flagsMod & 0x80) != 0 )
      {
        cols.append( comma).append('"').append("WORKFLOW_PLAN_ID").append('"');
        vals.append( comma).append('?');
        comma = ',';
      }

      cols.append( comma).append('"').append("OPTIMIST_LOCK").append('"');
      vals.append( comma).append('?');
      comma = ',';

      sql = new StringBuffer( 41 + cols.length() + vals.length() );
      sql.append("INSERT INTO GCWM_PRECONDITION(")
         .append(cols)
         .append(") VALUES (")
         .append(vals)
         .append(")");

       try
       {
         pstmt = conn.prepareStatement( sql.toString() );
         if ( ( __flagsMod & 0x01) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x01 ) != 0 )
           {
             pstmt.setNull( N, Types.DATE );
           }
           else
           {
             pstmt.setTimestamp( N, new Timestamp( createDate.getTime() ) );
           }
           N++;
         }
         if ( ( __flagsMod & 0x02) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x02 ) != 0 )
           {
             pstmt.setNull( N, Types.DATE );
           }
           else
           {
             pstmt.setTimestamp( N, new Timestamp( updateDate.getTime() ) );
           }
           N++;
         }
         if ( ( __flagsMod & 0x04) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x04 ) != 0 )
           {
             pstmt.setNull( N, Types.VARCHAR );
           }
           else
           {
             pstmt.setString( N, updateUser );
           }
           N++;
         }
         if ( ( __flagsMod & 0x08) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x08 ) != 0 )
           {
             pstmt.setNull( N, Types.VARCHAR );
           }
           else
           {
             pstmt.setString( N, updateProgram );
           }
           N++;
         }
         if ( ( __flagsMod & 0x20) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x20 ) != 0 )
           {
             pstmt.setNull( N, Types.NUMERIC );
           }
           else
           {
             pstmt.setLong( N, preconditionId );
           }
           N++;
         }
         if ( ( __flagsMod & 0x40) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x40 ) != 0 )
           {
             pstmt.setNull( N, Types.NUMERIC );
           }
           else
           {
             pstmt.setLong( N, previousWfId );
           }
           N++;
         }
         if ( ( __flagsMod & 0x80) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x80 ) != 0 )
           {
             pstmt.setNull( N, Types.NUMERIC );
           }
           else
           {
             pstmt.setLong( N, workflowPlanId );
           }
           N++;
         }
         tmp_lock = 1;
         pstmt.setLong( N, tmp_lock );
         this.setOptimistLock( tmp_lock );
         pstmt.executeUpdate();
       }
       finally
       {
         if ( pstmt != null ) pstmt.close();
       }
       this.resetModifiedFlags();
       return( true );
     }

  /**
   * Inserta el registro actual en la base de datos usando el formato maestro-
   * detalle. Todos los campos de tipo primitivo son copiados incluyendo a los campos en nulo.
   *
   * @param conn connection Conexión a la base de datos
   * @exception SQLException
   * @return boolean Regresa verdadero (true) si se completa satisfactoriamente
   */
   public boolean insertAll( Connection conn ) throws SQLException
   {
     int N = 1;   /* Número de argumento en SQL */
     long tmp_lock = 0;
     PreparedStatement pstmt = null;
     try
     {
       pstmt = conn.prepareStatement( SQL_INSERT_ALL );
       if ( ( __flagsNul & (byte) 0x01 ) != 0 )
       {
         pstmt.setNull( N, Types.DATE );
       }
       else
       {
         pstmt.setTimestamp( N, new Timestamp( createDate.getTime() ) );
       }
       N++;
       if ( ( __flagsNul & (byte) 0x02 ) != 0 )
       {
         pstmt.setNull( N, Types.DATE );
       }
       else
       {
         pstmt.setTimestamp( N, new Timestamp( updateDate.getTime() ) );
       }
       N++;
       if ( ( __flagsNul & (byte) 0x04 ) != 0 )
       {
         pstmt.setNull( N, Types.VARCHAR );
       }
       else
       {
         pstmt.setString( N, updateUser );
       }
       N++;
       if ( ( __flagsNul & (byte) 0x08 ) != 0 )
       {
         pstmt.setNull( N, Types.VARCHAR );
       }
       else
       {
         pstmt.setString( N, updateProgram );
       }
       N++;
       if ( ( __flagsNul & (byte) 0x20 ) != 0 )
       {
         pstmt.setNull( N, Types.NUMERIC );
       }
       else
       {
         pstmt.setLong( N, preconditionId );
       }
       N++;
       if ( ( __flagsNul & (byte) 0x40 ) != 0 )
       {
         pstmt.setNull( N, Types.NUMERIC );
       }
       else
       {
         pstmt.setLong( N, previousWfId );
       }
       N++;
       if ( ( __flagsNul & (byte) 0x80 ) != 0 )
       {
         pstmt.setNull( N, Types.NUMERIC );
       }
       else
       {
         pstmt.setLong( N, workflowPlanId );
       }
       N++;
       tmp_lock = 1;
       pstmt.setLong( N, tmp_lock );
       this.setOptimistLock( tmp_lock );
       pstmt.executeUpdate();
     }
     finally
     {
       if ( pstmt != null ) pstmt.close();
     }
     this.resetModifiedFlags();
     return( true );
   }

/**
  * Actualiza los campos previamente modificados en el registro actual.
  * Si no existe el registro o el registro fue previamente modificado desde
  * otra transacción anterior a esta se genera una excepción. Al efectuar
  * una actualización de datos se incrementa la llave optimística además de actualizar
  * los campos modificados.
  *
  * @param conn Connection Conexión a la base de datos
  *
  * @exception SQLException
  * @exception GcgcCorruptedRegisterException Error que aparece si no se afectó ningún registro.
  * @return boolean Regresa verdadero (true) si se completó satisfactoriamente
  */
  public boolean update( Connection conn )
     throws SQLException,GcgcCorruptedRegisterException
  {
    StringBuffer cols = new StringBuffer( 145 );
    StringBuffer sql;
    char comma = ' ';
    PreparedStatement pstmt = null;
    int N = 1;   /* Número de argumento en SQL */
    long tmp_lock = 1;
    boolean pending_modif = false;
    long lock_value = 0;

    if ( ( __flagsMod & 0x01) != 0 )
    {
      cols.append( comma).append("CREATE_DATE").append("=?");
      comma = ',';
      pending_modif = true;
    }

    if ( ( __flagsMod & 0x02) != 0 )
    {
      cols.append( comma).append("UPDATE_DATE").append("=?");
      comma = ',';
      pending_modif = true;
    }

    if ( ( __flagsMod & 0x04) != 0 )
    {
      cols.append( comma).append("UPDATE_USER").append("=?");
      comma = ',';
      pending_modif = true;
    }

    if ( ( __flagsMod & 0x08) != 0 )
    {
      cols.append( comma).append("UPDATE_PROGRAM").append("=?");
      comma = ',';
      pending_modif = true;
    }

    if ( ( __flagsMod & 0x20) != 0 )
    {
      cols.append( comma).append("PRECONDITION_ID").append("=?");
      comma = ',';
      pending_modif = true;
    }

    if ( ( __flagsMod & 0x40) != 0 )
    {
      cols.append( comma).append("PREVIOUS_WF_ID").append("=?");
      comma = ',';
      pending_modif = true;
    }

    if ( ( __flagsMod & 0x80) != 0 )
    {
      cols.append( comma).append("WORKFLOW_PLAN_ID").append("=?");
      comma = ',';
      pending_modif = true;
    }

    cols.append( comma).append("OPTIMIST_LOCK").append("=?");

    if ( pending_modif)
    {
      sql = new StringBuffer( 73 + cols.length() );
      sql.append("UPDATE GCWM_PRECONDITION SET ")
         .append(cols)
         .append(" WHERE PRECONDITION_ID=? AND OPTIMIST_LOCK=?");

      try
       {
         pstmt = conn.prepareStatement( sql.toString() );
         if ( ( __flagsMod & 0x01) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x01 ) != 0 )
           {
             pstmt.setNull( N, Types.DATE );
           }
           else
           {
             pstmt.setTimestamp( N, new Timestamp( createDate.getTime() ) );
           }
           N++;
         }
         if ( ( __flagsMod & 0x02) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x02 ) != 0 )
           {
             pstmt.setNull( N, Types.DATE );
           }
           else
           {
             pstmt.setTimestamp( N, new Timestamp( updateDate.getTime() ) );
           }
           N++;
         }
         if ( ( __flagsMod & 0x04) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x04 ) != 0 )
           {
             pstmt.setNull( N, Types.VARCHAR );
           }
           else
           {
             pstmt.setString( N, updateUser );
           }
           N++;
         }
         if ( ( __flagsMod & 0x08) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x08 ) != 0 )
           {
             pstmt.setNull( N, Types.VARCHAR );
           }
           else
           {
             pstmt.setString( N, updateProgram );
           }
           N++;
         }
         if ( ( __flagsMod & 0x20) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x20 ) != 0 )
           {
             pstmt.setNull( N, Types.NUMERIC );
           }
           else
           {
             pstmt.setLong( N, preconditionId );
           }
           N++;
         }
         if ( ( __flagsMod & 0x40) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x40 ) != 0 )
           {
             pstmt.setNull( N, Types.NUMERIC );
           }
           else
           {
             pstmt.setLong( N, previousWfId );
           }
           N++;
         }
         if ( ( __flagsMod & 0x80) != 0 )
         {
           if ( ( __flagsNul & (byte) 0x80 ) != 0 )
           {
             pstmt.setNull( N, Types.NUMERIC );
           }
           else
           {
             pstmt.setLong( N, workflowPlanId );
           }
           N++;
         }
         lock_value = optimistLock;
         if ( lock_value < 99 )
           lock_value++;
         else
           lock_value = 1;
         pstmt.setLong( N, lock_value );
         N++;
         pstmt.setLong( N, preconditionId );
         N++;
         pstmt.setLong( N, optimistLock );
         int rows_affected = pstmt.executeUpdate();
         if ( rows_affected == 0 )
         {
           throw( new GcgcCorruptedRegisterException("No rows updated in table GCWM_PRECONDITION") ); 
         }
       }
       finally
       {
         if ( pstmt != null ) pstmt.close();
       }
       setOptimistLock( lock_value );
       this.resetModifiedFlags();
     }
     return( true );
  }

  /**
   * Borra el registro actual en la base de datos.
   * Si el registro ya ha sido actualizado por otra transacción se provoca una
   * excepción de registro inconsistente.
   * 
   * @param conn Connection Conexión a la base de datos
   * 
   * @exception SQLException
   * @exception GcgcCorruptedRegisterException Error que aparece si no se afectó ningún registro.
   * 
   * @return boolean Regresa verdadero (true) si se completó satisfactoriamente
   */
   public boolean delete( Connection conn )
     throws SQLException,GcgcCorruptedRegisterException
   {
     PreparedStatement pstmt = null;
     int N = 1;   /* Número de argumento en SQL */
     try
     {
       pstmt = conn.prepareStatement( SQL_DELETE );
       pstmt.setLong( N, preconditionId );
       N++;
       pstmt.setLong( N, optimistLock );
       int rows_affected = pstmt.executeUpdate();
       if ( rows_affected == 0 )
       {
         throw( new GcgcCorruptedRegisterException("No rows updated in table GCWM_PRECONDITION") ); 
       }
     }
     finally
     {
       if ( pstmt != null ) pstmt.close();
     }
     this.setModifiedFlags();
     return( true );
   }

  /**
   * Regresa un registro por su llave primaria (PRECONDITION_ID).
   * 
   * @param conn Connection	Conexión a la base de datos
   * @param _preconditionId long La llave primaria del registro
   *
   * @exception SQLException
   * @return GcwmPrecondition el registro encontrado, o null si no existe
   *
   */
   public static GcwmPrecondition read( Connection conn, long _preconditionId )
     throws SQLException
   {
     GcwmPrecondition row = new GcwmPrecondition();
     PreparedStatement pstmt = null;
     int N = 1;   /* Número de argumento en SQL */
     pstmt = conn.prepareStatement( SQL_READ );
     try
     {
       pstmt.setLong( N, _preconditionId );
       N++;
       ResultSet rs = pstmt.executeQuery();
       if ( rs.next() )
       {
         row.loadResultSet( rs );
       }
       else
       {
         row = null;
       }
     }
     finally
     {
       pstmt.close();
     }
     return( row );
   }

  /**
    * Carga los campos de un registro en los campos locales del objeto.
    * El resultset debe estar ya posicionado en el registro deseado.
    * Nota: Este método no cierra statement (PreparedQuery) ni resultset.
    *
    * Los valores en nulo son cargados y pueden ser consultados por medio
    * del método <code>  <tabla>.isNull<campo>  </code>
    *
    * Después de poblar los campos del objeto el sistema reinicializa las banderas
    * de cambios en los campos (utilizando {@link #resetModifiedFlags}).
    *
    * @param rs resultset que contiene el registro a ser cargado.
    *
    * @exception SQLException
    *
    */
   public void loadResultSet( ResultSet rs ) throws SQLException
   {
     /* CREATE_DATE */;
     if ( rs.getTimestamp("CREATE_DATE") != null )
     {  
       createDate = new Date( rs.getTimestamp("CREATE_DATE").getTime() );
     }
     else
     {
       createDate = null;
     }
     __flagsNul = ( rs.wasNull()  )?
       ( byte ) ( __flagsNul | ( byte ) 0x01 ) :
       ( byte ) ( __flagsNul & ( byte ) 0xFE );
     /* UPDATE_DATE */;
     if ( rs.getTimestamp("UPDATE_DATE") != null )
     {  
       updateDate = new Date( rs.getTimestamp("UPDATE_DATE").getTime() );
     }
     else
     {
       updateDate = null;
     }
     __flagsNul = ( rs.wasNull()  )?
       ( byte ) ( __flagsNul | ( byte ) 0x02 ) :
       ( byte ) ( __flagsNul & ( byte ) 0xFD );
     /* UPDATE_USER */;
     updateUser = rs.getString("UPDATE_USER");
     __flagsNul = ( rs.wasNull()  )?
       ( byte ) ( __flagsNul | ( byte ) 0x04 ) :
       ( byte ) ( __flagsNul & ( byte ) 0xFB );
     /* UPDATE_PROGRAM */;
     updateProgram = rs.getString("UPDATE_PROGRAM");
     __flagsNul = ( rs.wasNull()  )?
       ( byte ) ( __flagsNul | ( byte ) 0x08 ) :
       ( byte ) ( __flagsNul & ( byte ) 0xF7 );
     /* OPTIMIST_LOCK */;
     optimistLock = rs.getLong("OPTIMIST_LOCK");
     __flagsNul = ( rs.wasNull()  )?
       ( byte ) ( __flagsNul | ( byte ) 0x10 ) :
       ( byte ) ( __flagsNul & ( byte ) 0xEF );
     /* PRECONDITION_ID */;
     preconditionId = rs.getLong("PRECONDITION_ID");
     __flagsNul = ( rs.wasNull()  )?
       ( byte ) ( __flagsNul | ( byte ) 0x20 ) :
       ( byte ) ( __flagsNul & ( byte ) 0xDF );
     /* PREVIOUS_WF_ID */;
     previousWfId = rs.getLong("PREVIOUS_WF_ID");
     __flagsNul = ( rs.wasNull()  )?
       ( byte ) ( __flagsNul | ( byte ) 0x40 ) :
       ( byte ) ( __flagsNul & ( byte ) 0xBF );
     /* WORKFLOW_PLAN_ID */;
     workflowPlanId = rs.getLong("WORKFLOW_PLAN_ID");
     __flagsNul = ( rs.wasNull()  )?
       ( byte ) ( __flagsNul | ( byte ) 0x80 ) :
       ( byte ) ( __flagsNul & ( byte ) 0x7F );
     this.resetModifiedFlags();
   }

  /**
    * Regresa un vector con todos aquellos registros que cumplan con el criterio.
    * Después de poblar los campos del objeto el sistema reinicializa las banderas
    * de cambios en los campos (utilizando {@link #resetModifiedFlags}).
    *
    * @param conn Connection Conexión a la base de datos
    * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
    * @param sort_field String El orden de la búsqueda. Si no requiere orden se pasa sql vacio ("")
    * @exception SQLException
    * @return Vector el vector
    * 
    */
   public static Vector search( Connection conn, String criteria, String sort_field )
     throws SQLException
   {
     String q = "SELECT * FROM GCWM_PRECONDITION ";
     if ( ( criteria != null ) && ( criteria.trim().length() > 0) )
     {
       q = new StringBuffer().append(q).append("WHERE ").append(criteria).append(" ").toString();
     }
     if ( ( sort_field != null ) && ( sort_field.trim().length() > 0) )
     {
       q = new StringBuffer().append(q).append(" ORDER BY ").append(sort_field).append(" ").toString();
     }
     Statement stmt = conn.createStatement() ;
     Vector v = new Vector();
     try
     {
       ResultSet rs = stmt.executeQuery( q );
       GcwmPrecondition i;
       while ( rs.next() )
       {
         i = new GcwmPrecondition();
         i.loadResultSet( rs );
         v.addElement( i );
       }
       rs.close();
     }
     finally
     {
       stmt.close();
     }
     return( v );
   }

  /**
    * Regresa un iterador que permite iterar a través de todos los registros
    * que cumplan con el criterio.
    *
    * NOTA IMPORTANTE: 
    *   El statement generado y el resultset no quedan 
    *   cerrados sino se usa  "close()". 
    *   Este método debe ser invocado siempre para
    * liberar la memoria de los objetos de conexión. 
    *
    * @param conn Connection Conexión a la base de datos
    * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
    * @param sort_field String El orden de la búsqueda. Si no requiere orden se pasa sql vacio ("")
    * @exception SQLException Error de acceso a la base de datos
    * @return iterator regresa un iterador para poder moverse a través del resultado
    *
    */
   public static ISQLIterator searchIterator( Connection conn, String criteria, String sort_field )
     throws SQLException
   {
     String q = "SELECT * FROM GCWM_PRECONDITION ";
     if ( ( criteria != null ) && ( criteria.trim().length() > 0) )
     {
       q = new StringBuffer().append(q).append("WHERE ").append(criteria).append(" ").toString();
     }
     if ( ( sort_field != null ) && ( sort_field.trim().length() > 0) )
     {
       q = new StringBuffer().append(q).append(" ORDER BY ").append(sort_field).append(" ").toString();
     }
     Statement stmt = conn.createStatement() ;
     try
     {
       ResultSet rs = stmt.executeQuery( q );
       return( new SQLIterator( rs ) );
     }
     catch ( SQLException e )
     {
       stmt.close();
       throw( e );
     }
   }

  /**
   * Contador de datos apoyándose por un criterio para la búsqueda
   *
   * @param conn Connection Conexión a la base de datos
   * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
   * @exception SQLException Error de acceso a la base de datos
   * @return long Regresa el número de registros encontrados de acuerdo a un criterio.
   */
   public static long countByCriteria( Connection conn, String criteria )
     throws SQLException
   {
     long value = 0;
     String q = "SELECT COUNT(*) AS RECORD_COUNT FROM GCWM_PRECONDITION ";
     if ( ( criteria != null ) && ( criteria.trim().length() > 0) )
     {
       q = new StringBuffer().append(q).append("WHERE ").append(criteria).append(" ").toString();
     }
     Statement stmt = conn.createStatement() ;
     try
     {
       ResultSet rs = stmt.executeQuery( q );
       rs.next();
       value = rs.getLong("RECORD_COUNT");
       rs.close();
     }
     finally
     {
       stmt.close();
     }
     return( value );
   }

   /**
    * Sumatoria de campos por medio de un criterio.
    *
    * @param conn Connection Conexión a la base de datos
    * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
    * @param colName String Nombre de la columna a sumarizar
    * @exception SQLException Error de acceso a la base de datos
    * @return double Regresa la sumatoria de resultados
    *
    */
   private static double sumByCriteria( Connection conn, String criteria, String colName )
     throws SQLException
   {
     double value = 0;
     String q = "SELECT SUM("+ colName +") AS SUMATORY FROM GCWM_PRECONDITION ";
     if ( ( criteria != null ) && ( criteria.trim().length() > 0) )
     {
       q = new StringBuffer().append(q).append("WHERE ").append(criteria).append(" ").toString();
     }
     Statement stmt = conn.createStatement() ;
     try
     {
       ResultSet rs = stmt.executeQuery( q );
       rs.next();
       value = rs.getDouble("SUMATORY");
       rs.close();
     }
     finally
     {
       stmt.close();
     }
     return( value );
   }

   /**
    * Ejecución de funciones de columnas por medio de un criterio.
    *
    * @param conn Connection Conexión a la base de datos
    * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
    * @param colName String Nombre de la columna a ejecutar
    * @param function String Nombre de la función MAX o MIN
    * @exception SQLException Error de acceso a la base de datos
    * @return Object Regresa el resultado (valor mínimo o maximo), si es fecha lo
    * genera como tipo Date y si es número como tipo Double. (java.lang.Double)
    *
    */
   private static Object functionByCriteria( Connection conn, String criteria, String colName, String function )
     throws SQLException
   {
     Object value = null;
     String q = "SELECT "+ function + "(" + colName +") AS CALCULATION FROM GCWM_PRECONDITION ";
     if ( ( criteria != null ) && ( criteria.trim().length() > 0) )
     {
       q = new StringBuffer().append(q).append("WHERE ").append(criteria).append(" ").toString();
     }
     Statement stmt = conn.createStatement() ;
     try
     {
       ResultSet rs = stmt.executeQuery( q );
       if ( rs.next() )
       {
         value = rs.getObject("CALCULATION");
         if ( value instanceof BigDecimal )
         {
     	value = new Double( ((BigDecimal)value).doubleValue() );
         }
         else if ( value instanceof Timestamp )
         {
           value = new Date( ((Timestamp)value).getTime() );
         }
       }
       rs.close();
     }
     finally
     {
       stmt.close();
     }

     return( value );
   }

   /**
    * Regresa el valor máximo encontrado para este campo de acuerdo al criterio
    *
    * @param conn Connection Conexión a la base de datos
    * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
    * @param colName String Nombre de la columna a ejecutar
    * @exception SQLException Error de acceso a la base de datos
    * @return Object Regresa el resultado (valor maximo), si es fecha lo
    * genera como tipo Date y si es número como tipo Double. (java.lang.Double)
    *
    */
   public static Object maxByCriteria( Connection conn, String criteria, String colName )
     throws SQLException
   {
     return functionByCriteria( conn, criteria, colName, "MAX" );
   }

   /**
    * Regresa el valor mínimo encontrado para este campo de acuerdo al criterio
    *
    * @param conn Connection Conexión a la base de datos
    * @param criteria String El criterio de búsqueda. Si no requiere criterios se pasa sql vacio ("")
    * @param colName String Nombre de la columna a ejecutar
    * @exception SQLException Error de acceso a la base de datos
    * @return Object Regresa el resultado (valor mínimo), si es fecha lo
    * genera como tipo Date y si es número como tipo Double. (java.lang.Double)
    *
    */
   public static Object minByCriteria( Connection conn, String criteria, String colName )
     throws SQLException
   {
     return functionByCriteria( conn, criteria, colName, "MIN" );
   }

	/**
	 * Carga el nuevo sequencial generado automáticamente.
	 *
	 * @param c conexión a la base de datos
	 *
	 * @throws SQLException
	 */
  
	public void newId( Connection c ) throws SQLException
	{
		setPreconditionId(
			Pool.getInstance().getSequence( this.getClass().getName() ) );
	}



	/**
	 * Carga el nuevo sequencial generado automáticamente.
	 *
	 * @throws SQLException
	 */
  
	public void newId() throws SQLException
	{
		setPreconditionId(
			Pool.getInstance().getSequence( this.getClass().getName() ) );
	}


   /**
    * CLASE INTERNA. Implementación de un iterador para acceder a los
    * registros. Esta clase requiere pre-cargar el primer registro a la variable
    * interna RS y definir valor del conmutador.
    */
   protected static class SQLIterator implements ISQLIterator
   {
     ResultSet rs;
     boolean ne;
  
     public SQLIterator( ResultSet rs ) throws SQLException
     {
       this.rs = rs;
       /* Precargamos el siguiente registro y definimos */
       /* el valor del conmutador                       */
       ne = this.rs.next();
     }
 
     public boolean hasNext() throws SQLException
     {
       return( ne );
     }
 
     public Object next()  throws SQLException
     {
       if ( hasNext() )
       {
         GcwmPrecondition used_work_precondition = new GcwmPrecondition();
         used_work_precondition.loadResultSet( rs );
         /* Precargamos el siguiente registro y redefinimos */
         /* el valor del conmutador                         */
         ne = rs.next();
         return( used_work_precondition );
       }
       else
       {
         throw( new NoSuchElementException() );
       }
     }
 
     public void close() throws SQLException
     {
       rs.getStatement().close();
       rs.close();
     }
   }

}
