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
import java.sql.Timestamp;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
* Esta clase permite conservar los valores de las columnas de una tabla (entidad) para acceder de manera directa
* a los otributos de cada uno de los campos de la entidad en la base de datos.
*/
public class GcssCompany 
{

   private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_COMPANY(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,COMPANY_ID,PARENT_COMPANY_ID,NAME,ID_ACCESS_CONFIGURATION,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?)";

   private static final String SQL_DELETE = "DELETE FROM GCSS_COMPANY WHERE COMPANY_ID=? AND OPTIMIST_LOCK=?";

   private static final String SQL_READ = "SELECT * FROM GCSS_COMPANY WHERE COMPANY_ID=?";

   /** Almacena una instancia de tipo <code>Date</code> que contiene los datos del campo CREATE_DATE (Fecha de creación).
    */
   private Date	 m_createDate;

   /** Almacena una instancia de tipo <code>Date</code> que contiene los datos del campo UPDATE_DATE (Fecha de modificación).
    */
   private Date	 m_updateDate;

   /** Almacena una instancia de tipo <code>String</code> que contiene los datos del campo UPDATE_USER (Usuario modificador).
    */
   private String	 m_updateUser;

   /** Almacena una instancia de tipo <code>String</code> que contiene los datos del campo UPDATE_PROGRAM (Programa modificador).
    */
   private String	 m_updateProgram;

   /** Almacena una instancia de tipo <code>long</code> que contiene los datos del campo OPTIMIST_LOCK (Control de concurrencia).
    */
   private long	 m_optimistLock;

   /** Almacena una instancia de tipo <code>long</code> que contiene los datos del campo COMPANY_ID (ID de la compañia).
    */
   private long	 m_companyId;

   /** Almacena una instancia de tipo <code>long</code> que contiene los datos del campo PARENT_COMPANY_ID (ID de la compañia padre).
    */
   private long	 m_parentCompanyId;

   /** Almacena una instancia de tipo <code>String</code> que contiene los datos del campo NAME (Nombre de la compañia).
    */
   private String	 m_name;

   /** Almacena una instancia de tipo <code>long</code> que contiene los datos del campo ID_ACCESS_CONFIGURATION (Tipo de configuración de acceso).
    */
   private long	 m_idAccessConfiguration;

   // Un bit por columna: activo si el valor de la columna es NULL.
   private short __flagsNul = (short)-1;

   // Un bit por columna: activo si la columna ha sido modificada.
   private short __flagsMod = (short)0;

   // MÉTODOS PARA LA COLUMNA CREATE_DATE DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_createDate (Fecha de creación).
    * @return Instancia de tipo Date con la fecha de creación.
    */
   public Date getCreateDate()
   {//start getCreateDate
      return this.m_createDate;
   }//end getCreateDate

   /**
    * Establece la propiedad m_createDate (Fecha de creación).
    * @param createDate Nueva fecha de creación en instancia tipo Date.
    */
   public void setCreateDate( Date createDate )
   {//start setCreateDate
      this.m_createDate = SQLLanguageHelper.simpleDateWithoutTime( createDate );
      this.__flagsMod = (short)(this.__flagsMod | 0x01);
      this.__flagsNul = (this.m_createDate == null) ? ((short)(this.__flagsNul | 0x01)) : ((short)(this.__flagsNul & 0xFFFE));
   }//end setCreateDate

   /**
    * Establece la propiedad m_createDate (Fecha de creación).
    * @param createDate Nueva fecha de creación en instancia tipo Date.
    */
   public void setCreateDateExtended( Date createDate )
   {//start setCreateDateExtended
      this.m_createDate = createDate;
      this.__flagsMod = (short)(this.__flagsMod | 0x01);
      this.__flagsNul = (this.m_createDate == null) ? ((short)(this.__flagsNul | 0x01)) : ((short)(this.__flagsNul & 0xFFFE));
   }//end setCreateDateExtended

   /**
    * Establece la propiedad m_createDate a NULL.
    */
   public void setNullCreateDate()
   {//start setNullCreateDate
      this.m_createDate = null;
      this.__flagsMod = (short)(this.__flagsMod | 0x01);
      this.__flagsNul = (short)(this.__flagsNul | 0x01);
   }//end setNullCreateDate

   /**
    * Determina si la propiedad m_createDate (Fecha de creación) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullCreateDate()
   {//start isNullCreateDate
      return ((this.__flagsNul & 0x01) != 0);
   }//end isNullCreateDate

   // MÉTODOS PARA LA COLUMNA UPDATE_DATE DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_updateDate (Fecha de modificación).
    * @return Instancia de tipo Date con la fecha de modificación.
    */
   public Date getUpdateDate()
   {//start getUpdateDate
      return this.m_updateDate;
   }//end getUpdateDate

   /**
    * Establece la propiedad m_updateDate (Fecha de modificación).
    * @param updateDate Nueva fecha de modificación en instancia tipo Date.
    */
   public void setUpdateDate( Date updateDate )
   {//start setUpdateDate
      this.m_updateDate = SQLLanguageHelper.simpleDateWithoutTime( updateDate );
      this.__flagsMod = (short)(this.__flagsMod | 0x02);
      this.__flagsNul = (this.m_updateDate == null) ? ((short)(this.__flagsNul | 0x02)) : ((short)(this.__flagsNul & 0xFFFD));
   }//end setUpdateDate

   /**
    * Establece la propiedad m_updateDate (Fecha de modificación).
    * @param updateDate Nueva fecha de modificación en instancia tipo Date.
    */
   public void setUpdateDateExtended( Date updateDate )
   {//start setUpdateDateExtended
      this.m_updateDate = updateDate;
      this.__flagsMod = (short)(this.__flagsMod | 0x02);
      this.__flagsNul = (this.m_updateDate == null) ? ((short)(this.__flagsNul | 0x02)) : ((short)(this.__flagsNul & 0xFFFD));
   }//end setUpdateDateExtended

   /**
    * Establece la propiedad m_updateDate a NULL.
    */
   public void setNullUpdateDate()
   {//start setNullUpdateDate
      this.m_updateDate = null;
      this.__flagsMod = (short)(this.__flagsMod | 0x02);
      this.__flagsNul = (short)(this.__flagsNul | 0x02);
   }//end setNullUpdateDate

   /**
    * Determina si la propiedad m_updateDate (Fecha de modificación) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullUpdateDate()
   {//start isNullUpdateDate
      return ((this.__flagsNul & 0x02) != 0);
   }//end isNullUpdateDate

   // MÉTODOS PARA LA COLUMNA UPDATE_USER DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_updateUser (Usuario modificador).
    * @return Instancia de tipo String con el usuario modificador.
    */
   public String getUpdateUser()
   {//start getUpdateUser
      if( this.m_updateUser == null )
         return "";

      return (this.m_updateUser.equals("null"))?"":this.m_updateUser;
   }//end getUpdateUser

   /**
    * Establece la propiedad m_updateUser (Usuario modificador).
    * @param updateUser Nuevo usuario modificador en instancia tipo String.
    */
   public void setUpdateUser( String updateUser)
   {//start setUpdateUser
      this.m_updateUser = updateUser;
      this.__flagsMod = (short)(this.__flagsMod | 0x04);
      this.__flagsNul = (this.m_updateUser == null) ? ((short)(this.__flagsNul | 0x04)) : ((short)(this.__flagsNul & 0xFFFB));
   }//end setUpdateUser

   /**
    * Establece la propiedad m_updateUser a NULL.
    */
   public void setNullUpdateUser()
   {//start setNullUpdateUser
      this.m_updateUser = null;
      this.__flagsMod = (short)(this.__flagsMod | 0x04);
      this.__flagsNul = (short)(this.__flagsNul | 0x04);
   }//end setNullUpdateUser

   /**
    * Determina si la propiedad m_updateUser (Usuario modificador) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullUpdateUser()
   {//start isNullUpdateUser
      return ((this.__flagsNul & 0x04) != 0);
   }//end isNullUpdateUser

   // MÉTODOS PARA LA COLUMNA UPDATE_PROGRAM DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_updateProgram (Programa modificador).
    * @return Instancia de tipo String con el programa modificador.
    */
   public String getUpdateProgram()
   {//start getUpdateProgram
        if( this.m_updateProgram == null)
            return "";

      return (this.m_updateProgram.equals("null"))?"":this.m_updateProgram;
   }//end getUpdateProgram

   /**
    * Establece la propiedad m_updateProgram (Programa modificador).
    * @param updateProgram Nuevo programa modificador en instancia tipo String.
    */
   public void setUpdateProgram( String updateProgram)
   {//start setUpdateProgram
      this.m_updateProgram = updateProgram;
      this.__flagsMod = (short)(this.__flagsMod | 0x08);
      this.__flagsNul = (this.m_updateProgram == null) ? ((short)(this.__flagsNul | 0x08)) : ((short)(this.__flagsNul & 0xFFF7));
   }//end setUpdateProgram

   /**
    * Establece la propiedad m_updateProgram a NULL.
    */
   public void setNullUpdateProgram()
   {//start setNullUpdateProgram
      this.m_updateProgram = null;
      this.__flagsMod = (short)(this.__flagsMod | 0x08);
      this.__flagsNul = (short)(this.__flagsNul | 0x08);
   }//end setNullUpdateProgram

   /**
    * Determina si la propiedad m_updateProgram (Programa modificador) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullUpdateProgram()
   {//start isNullUpdateProgram
      return ((this.__flagsNul & 0x08) != 0);
   }//end isNullUpdateProgram

   // MÉTODOS PARA LA COLUMNA OPTIMIST_LOCK DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_optimistLock (Control de concurrencia).
    * @return Instancia de tipo long con el control de concurrencia.
    */
   public long getOptimistLock()
   {//start getOptimistLock
      return this.m_optimistLock;
   }//end getOptimistLock

   /**
    * Establece la propiedad m_optimistLock (Control de concurrencia).
    * @param optimistLock Nuevo control de concurrencia en instancia tipo long.
    */
   public void setOptimistLock( long optimistLock)
   {//start setOptimistLock
      this.m_optimistLock = optimistLock;
      this.__flagsMod = (short)(this.__flagsMod | 0x10);
      this.__flagsNul = (short)(this.__flagsNul & ~0x10);
   }//end setOptimistLock

   /**
    * Establece la propiedad m_optimistLock a NULL.
    */
   public void setNullOptimistLock()
   {//start setNullOptimistLock
      this.m_optimistLock = 0;
      this.__flagsMod = (short)(this.__flagsMod | 0x10);
      this.__flagsNul = (short)(this.__flagsNul | 0x10);
   }//end setNullOptimistLock

   public static double sumOptimistLock( Connection connection, String whereCondition )
       throws SQLException
   {//start sumOptimistLock
      return GcssCompany.sumByCriteria( connection, whereCondition, "OPTIMIST_LOCK" );
   }//end sumOptimistLock

   /**
    * Determina si la propiedad m_optimistLock (Control de concurrencia) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullOptimistLock()
   {//start isNullOptimistLock
      return ((this.__flagsNul & 0x10) != 0);
   }//end isNullOptimistLock

   // MÉTODOS PARA LA COLUMNA COMPANY_ID DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_companyId (ID de la compañia).
    * @return Instancia de tipo long con el ID de la compañia.
    */
   public long getCompanyId()
   {//start getCompanyId
      return this.m_companyId;
   }//end getCompanyId

   /**
    * Establece la propiedad m_companyId (ID de la compañia).
    * @param companyId Nuevo ID de la compañia en instancia tipo long.
    */
   public void setCompanyId( long companyId)
   {//start setCompanyId
      this.m_companyId = companyId;
      this.__flagsMod = (short)(this.__flagsMod | 0x20);
      this.__flagsNul = (short)(this.__flagsNul & ~0x20);
   }//end setCompanyId

   /**
    * Establece la propiedad m_companyId a NULL.
    */
   public void setNullCompanyId()
   {//start setNullCompanyId
      this.m_companyId = 0;
      this.__flagsMod = (short)(this.__flagsMod | 0x20);
      this.__flagsNul = (short)(this.__flagsNul | 0x20);
   }//end setNullCompanyId

   public static double sumCompanyId( Connection connection, String whereCondition )
       throws SQLException
   {//start sumCompanyId
      return GcssCompany.sumByCriteria( connection, whereCondition, "COMPANY_ID" );
   }//end sumCompanyId

   /**
    * Determina si la propiedad m_companyId (ID de la compañia) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullCompanyId()
   {//start isNullCompanyId
      return ((this.__flagsNul & 0x20) != 0);
   }//end isNullCompanyId

   // MÉTODOS PARA LA COLUMNA PARENT_COMPANY_ID DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_parentCompanyId (ID de la compañia padre).
    * @return Instancia de tipo long con el ID de la compañia padre.
    */
   public long getParentCompanyId()
   {//start getParentCompanyId
      return this.m_parentCompanyId;
   }//end getParentCompanyId

   /**
    * Establece la propiedad m_parentCompanyId (ID de la compañia padre).
    * @param parentCompanyId Nuevo ID de la compañia padre en instancia tipo long.
    */
   public void setParentCompanyId( long parentCompanyId)
   {//start setParentCompanyId
      this.m_parentCompanyId = parentCompanyId;
      this.__flagsMod = (short)(this.__flagsMod | 0x40);
      this.__flagsNul = (short)(this.__flagsNul & ~0x40);
   }//end setParentCompanyId

   /**
    * Establece la propiedad m_parentCompanyId a NULL.
    */
   public void setNullParentCompanyId()
   {//start setNullParentCompanyId
      this.m_parentCompanyId = 0;
      this.__flagsMod = (short)(this.__flagsMod | 0x40);
      this.__flagsNul = (short)(this.__flagsNul | 0x40);
   }//end setNullParentCompanyId

   public static double sumParentCompanyId( Connection connection, String whereCondition )
       throws SQLException
   {//start sumParentCompanyId
      return GcssCompany.sumByCriteria( connection, whereCondition, "PARENT_COMPANY_ID" );
   }//end sumParentCompanyId

   /**
    * Determina si la propiedad m_parentCompanyId (ID de la compañia padre) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullParentCompanyId()
   {//start isNullParentCompanyId
      return ((this.__flagsNul & 0x40) != 0);
   }//end isNullParentCompanyId

   // MÉTODOS PARA LA COLUMNA NAME DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_name (Nombre de la compañia).
    * @return Instancia de tipo String con el nombre de la compañía.
    */
   public String getName()
   {//start getName
        if( this.m_name == null)
            return "";
        
      return (this.m_name.equals("null"))?"":this.m_name;
   }//end getName

   /**
    * Establece la propiedad m_name (Nombre de la compañia).
    * @param name Nuevo nombre de la compañía en instancia tipo String.
    */
   public void setName( String name)
   {//start setName
      this.m_name = name;
      this.__flagsMod = (short)(this.__flagsMod | 0x80);
      this.__flagsNul = (this.m_name == null) ? ((short)(this.__flagsNul | 0x80)) : ((short)(this.__flagsNul & 0xFF7F));
   }//end setName

   /**
    * Establece la propiedad m_name a NULL.
    */
   public void setNullName()
   {//start setNullName
      this.m_name = null;
      this.__flagsMod = (short)(this.__flagsMod | 0x80);
      this.__flagsNul = (short)(this.__flagsNul | 0x80);
   }//end setNullName

   /**
    * Determina si la propiedad m_name (Nombre de la compañia) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullName()
   {//start isNullName
      return ((this.__flagsNul & 0x80) != 0);
   }//end isNullName

   // MÉTODOS PARA LA COLUMNA ID_ACCESS_CONFIGURATION DE LA TABLA GCSS_COMPANY:

   /**
    * Devuelve la propiedad m_idAccessConfiguration (Tipo de configuración de acceso).
    * @return Instancia de tipo long con el tipo de configuración de acceso.
    */
   public long getIdAccessConfiguration()
   {//start getIdAccessConfiguration
      return this.m_idAccessConfiguration;
   }//end getIdAccessConfiguration

   /**
    * Establece la propiedad m_idAccessConfiguration (Tipo de configuración de acceso).
    * @param idAccessConfiguration Nuevo tipo de configuración de acceso en instancia tipo long.
    */
   public void setIdAccessConfiguration( long idAccessConfiguration)
   {//start setIdAccessConfiguration
      this.m_idAccessConfiguration = idAccessConfiguration;
      this.__flagsMod = (short)(this.__flagsMod | 0x100);
      this.__flagsNul = (short)(this.__flagsNul & ~0x100);
   }//end setIdAccessConfiguration

   /**
    * Establece la propiedad m_idAccessConfiguration a NULL.
    */
   public void setNullIdAccessConfiguration()
   {//start setNullIdAccessConfiguration
      this.m_idAccessConfiguration = 0;
      this.__flagsMod = (short)(this.__flagsMod | 0x100);
      this.__flagsNul = (short)(this.__flagsNul | 0x100);
   }//end setNullIdAccessConfiguration

   public static double sumIdAccessConfiguration( Connection connection, String whereCondition )
       throws SQLException
   {//start sumIdAccessConfiguration
      return GcssCompany.sumByCriteria( connection, whereCondition, "ID_ACCESS_CONFIGURATION" );
   }//end sumIdAccessConfiguration

   /**
    * Determina si la propiedad m_idAccessConfiguration (Tipo de configuración de acceso) es NULL.
    * @return Devuelve un booleano con el estado de la propiedad (true o false).
    */
   public boolean isNullIdAccessConfiguration()
   {//start isNullIdAccessConfiguration
      return ((this.__flagsNul & 0x100) != 0);
   }//end isNullIdAccessConfiguration

   public GcssCompany copy()
   {//start copy
      GcssCompany dto = new GcssCompany();
      if ((this.__flagsNul & 0x01) != 0)
         dto.setNullCreateDate();
      else
         dto.setCreateDateExtended( this.m_createDate );
      if ((this.__flagsNul & 0x02) != 0)
         dto.setNullUpdateDate();
      else
         dto.setUpdateDateExtended( this.m_updateDate );
      if ((this.__flagsNul & 0x04) != 0)
         dto.setNullUpdateUser();
      else
         dto.setUpdateUser( this.m_updateUser );
      if ((this.__flagsNul & 0x08) != 0)
         dto.setNullUpdateProgram();
      else
         dto.setUpdateProgram( this.m_updateProgram );
      if ((this.__flagsNul & 0x10) != 0)
         dto.setNullOptimistLock();
      else
         dto.setOptimistLock( this.getOptimistLock() );
      if ((this.__flagsNul & 0x20) != 0)
         dto.setNullCompanyId();
      else
         dto.setCompanyId( this.getCompanyId() );
      if ((this.__flagsNul & 0x40) != 0)
         dto.setNullParentCompanyId();
      else
         dto.setParentCompanyId( this.getParentCompanyId() );
      if ((this.__flagsNul & 0x80) != 0)
         dto.setNullName();
      else
         dto.setName( this.m_name );
      if ((this.__flagsNul & 0x100) != 0)
         dto.setNullIdAccessConfiguration();
      else
         dto.setIdAccessConfiguration( this.getIdAccessConfiguration() );
      return dto;
   }//end copy

   protected void resetModifiedFlags()
   {//start resetModifiedFlags
      this.__flagsMod = (short)(this.__flagsMod & 0xFFFE);
      this.__flagsMod = (short)(this.__flagsMod & 0xFFFD);
      this.__flagsMod = (short)(this.__flagsMod & 0xFFFB);
      this.__flagsMod = (short)(this.__flagsMod & 0xFFF7);
      this.__flagsMod = (short)(this.__flagsMod & 0xFFEF);
      this.__flagsMod = (short)(this.__flagsMod & 0xFFDF);
      this.__flagsMod = (short)(this.__flagsMod & 0xFFBF);
      this.__flagsMod = (short)(this.__flagsMod & 0xFF7F);
      this.__flagsMod = (short)(this.__flagsMod & 0xFEFF);
   }//end resetModifiedFlags

   protected void setModifiedFlags()
   {//start setModifiedFlags
      this.__flagsMod = (short)(this.__flagsMod | 0x01);
      this.__flagsMod = (short)(this.__flagsMod | 0x02);
      this.__flagsMod = (short)(this.__flagsMod | 0x04);
      this.__flagsMod = (short)(this.__flagsMod | 0x08);
      this.__flagsMod = (short)(this.__flagsMod | 0x10);
      this.__flagsMod = (short)(this.__flagsMod | 0x20);
      this.__flagsMod = (short)(this.__flagsMod | 0x40);
      this.__flagsMod = (short)(this.__flagsMod | 0x80);
      this.__flagsMod = (short)(this.__flagsMod | 0x100);
   }//end setModifiedFlags

   public boolean insert( Connection connection )
       throws SQLException
   {//start insert
      StringBuffer fieldClause = new StringBuffer( 141 ); 
      StringBuffer valueClause = new StringBuffer( 27 ); 
      char separator = ' ';
      if( (this.__flagsMod & 0x01 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( '"' );
        fieldClause.append( "CREATE_DATE" );
        fieldClause.append( '"' );
        valueClause.append( separator );
        valueClause.append( '?' );
        separator = ',';
      }
      if( (this.__flagsMod & 0x02 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( '"' );
        fieldClause.append( "UPDATE_DATE" );
        fieldClause.append( '"' );
        valueClause.append( separator );
        valueClause.append( '?' );
        separator = ',';
      }
      if( (this.__flagsMod & 0x04 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( '"' );
        fieldClause.append( "UPDATE_USER" );
        fieldClause.append( '"' );
        valueClause.append( separator );
        valueClause.append( '?' );
        separator = ',';
      }
      if( (this.__flagsMod & 0x08 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( '"' );
        fieldClause.append( "UPDATE_PROGRAM" );
        fieldClause.append( '"' );
        valueClause.append( separator );
        valueClause.append( '?' );
        separator = ',';
      }
      if( (this.__flagsMod & 0x20 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( '"' );
        fieldClause.append( "COMPANY_ID" );
        fieldClause.append( '"' );
        valueClause.append( separator );
        valueClause.append( '?' );
        separator = ',';
      }
      if( (this.__flagsMod & 0x40 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( '"' );
        fieldClause.append( "PARENT_COMPANY_ID" );
        fieldClause.append( '"' );
        valueClause.append( separator );
        valueClause.append( '?' );
        separator = ',';
      }
      if( (this.__flagsMod & 0x80 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( '"' );
        fieldClause.append( "NAME" );
        fieldClause.append( '"' );
        valueClause.append( separator );
        valueClause.append( '?' );
        separator = ',';
      }
      if( (this.__flagsMod & 0x100 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( '"' );
        fieldClause.append( "ID_ACCESS_CONFIGURATION" );
        fieldClause.append( '"' );
        valueClause.append( separator );
        valueClause.append( '?' );
        separator = ',';
      }
      fieldClause.append( separator );
      fieldClause.append( '"' );
      fieldClause.append( "OPTIMIST_LOCK" );
      fieldClause.append( '"' );
      valueClause.append( separator );
      valueClause.append( '?' );
         separator = ',';
   StringBuffer strBuff = new StringBuffer( 36 + fieldClause.length() 
        + valueClause.length() );
      strBuff.append( "INSERT INTO " );
      strBuff.append( "GCSS_COMPANY" );
      strBuff.append( '(' );
      strBuff.append( fieldClause );
      strBuff.append( ") VALUES (" );
      strBuff.append( valueClause );
      strBuff.append(")");
      PreparedStatement preparedStatement = null;
   int index = 1;
      try
      {
         preparedStatement = connection.prepareStatement( strBuff.toString() );
      if( (this.__flagsMod & 0x01 ) != 0 )
         {
            if ((this.__flagsNul & 0x01) != 0)
               preparedStatement.setNull( index, Types.DATE );
            else
               preparedStatement.setTimestamp( index, new Timestamp( this.m_createDate.getTime() ) );
            index++;
         }
      if( (this.__flagsMod & 0x02 ) != 0 )
         {
            if ((this.__flagsNul & 0x02) != 0)
               preparedStatement.setNull( index, Types.DATE );
            else
               preparedStatement.setTimestamp( index, new Timestamp( this.m_updateDate.getTime() ) );
            index++;
         }
      if( (this.__flagsMod & 0x04 ) != 0 )
         {
            if ((this.__flagsNul & 0x04) != 0)
               preparedStatement.setNull( index, Types.VARCHAR );
            else
               preparedStatement.setString( index, this.m_updateUser );
            index++;
         }
      if( (this.__flagsMod & 0x08 ) != 0 )
         {
            if ((this.__flagsNul & 0x08) != 0)
               preparedStatement.setNull( index, Types.VARCHAR );
            else
               preparedStatement.setString( index, this.m_updateProgram );
            index++;
         }
      if( (this.__flagsMod & 0x20 ) != 0 )
         {
            if ((this.__flagsNul & 0x20) != 0)
               preparedStatement.setNull( index, Types.NUMERIC );
            else
               preparedStatement.setLong( index, this.m_companyId );
            index++;
         }
      if( (this.__flagsMod & 0x40 ) != 0 )
         {
            if ((this.__flagsNul & 0x40) != 0)
               preparedStatement.setNull( index, Types.NUMERIC );
            else
               preparedStatement.setLong( index, this.m_parentCompanyId );
            index++;
         }
      if( (this.__flagsMod & 0x80 ) != 0 )
         {
            if ((this.__flagsNul & 0x80) != 0)
               preparedStatement.setNull( index, Types.VARCHAR );
            else
               preparedStatement.setString( index, this.m_name );
            index++;
         }
      if( (this.__flagsMod & 0x100 ) != 0 )
         {
            if ((this.__flagsNul & 0x100) != 0)
               preparedStatement.setNull( index, Types.NUMERIC );
            else
               preparedStatement.setLong( index, this.m_idAccessConfiguration );
            index++;
         }
         preparedStatement.setLong( index, 1 );
         this.setOptimistLock( 1 );
         preparedStatement.executeUpdate();
      }
      finally
      {
         if (preparedStatement != null)
            preparedStatement.close();
      }
      this.resetModifiedFlags();
      return true;
   }//end insert

   public boolean insertAll( Connection connection )
       throws SQLException
   {//start insertAll
      PreparedStatement preparedStatement = null;
   int index = 1;
      try
      {
         preparedStatement = connection.prepareStatement( GcssCompany.SQL_INSERT_ALL );
         if ((this.__flagsNul & 0x01) != 0)
            preparedStatement.setNull( index, Types.DATE );
         else
            preparedStatement.setTimestamp( index, new Timestamp( this.m_createDate.getTime() ) );
      index++;
         if ((this.__flagsNul & 0x02) != 0)
            preparedStatement.setNull( index, Types.DATE );
         else
            preparedStatement.setTimestamp( index, new Timestamp( this.m_updateDate.getTime() ) );
      index++;
         if ((this.__flagsNul & 0x04) != 0)
            preparedStatement.setNull( index, Types.VARCHAR );
         else
            preparedStatement.setString( index, this.m_updateUser );
      index++;
         if ((this.__flagsNul & 0x08) != 0)
            preparedStatement.setNull( index, Types.VARCHAR );
         else
            preparedStatement.setString( index, this.m_updateProgram );
      index++;
         if ((this.__flagsNul & 0x20) != 0)
            preparedStatement.setNull( index, Types.NUMERIC );
         else
            preparedStatement.setLong( index, this.m_companyId );
      index++;
         if ((this.__flagsNul & 0x40) != 0)
            preparedStatement.setNull( index, Types.NUMERIC );
         else
            preparedStatement.setLong( index, this.m_parentCompanyId );
      index++;
         if ((this.__flagsNul & 0x80) != 0)
            preparedStatement.setNull( index, Types.VARCHAR );
         else
            preparedStatement.setString( index, this.m_name );
      index++;
         if ((this.__flagsNul & 0x100) != 0)
            preparedStatement.setNull( index, Types.NUMERIC );
         else
            preparedStatement.setLong( index, this.m_idAccessConfiguration );
      index++;
         preparedStatement.setLong( index, 1 );
         this.setOptimistLock( 1 );
         preparedStatement.executeUpdate();
      }
      finally
      {
         if (preparedStatement != null)
            preparedStatement.close();
      }
      this.resetModifiedFlags();
      return true;
   }//end insertAll

   public boolean update( Connection connection )
       throws SQLException, GcgcCorruptedRegisterException
   {//start update
      StringBuffer fieldClause = new StringBuffer( 159 ); 
      char separator = ' ';
      boolean changed = false;
      long lastOptimistLock = 1;
      if( (this.__flagsMod & 0x01 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( "CREATE_DATE" );
        fieldClause.append( "=?" );
        separator = ',';
        changed = true;
      }
      if( (this.__flagsMod & 0x02 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( "UPDATE_DATE" );
        fieldClause.append( "=?" );
        separator = ',';
        changed = true;
      }
      if( (this.__flagsMod & 0x04 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( "UPDATE_USER" );
        fieldClause.append( "=?" );
        separator = ',';
        changed = true;
      }
      if( (this.__flagsMod & 0x08 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( "UPDATE_PROGRAM" );
        fieldClause.append( "=?" );
        separator = ',';
        changed = true;
      }
      if( (this.__flagsMod & 0x20 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( "COMPANY_ID" );
        fieldClause.append( "=?" );
        separator = ',';
        changed = true;
      }
      if( (this.__flagsMod & 0x40 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( "PARENT_COMPANY_ID" );
        fieldClause.append( "=?" );
        separator = ',';
        changed = true;
      }
      if( (this.__flagsMod & 0x80 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( "NAME" );
        fieldClause.append( "=?" );
        separator = ',';
        changed = true;
      }
      if( (this.__flagsMod & 0x100 ) != 0 )
      {
        fieldClause.append( separator );
        fieldClause.append( "ID_ACCESS_CONFIGURATION" );
        fieldClause.append( "=?" );
        separator = ',';
        changed = true;
      }
      fieldClause.append( separator );
      fieldClause.append( "OPTIMIST_LOCK" );
        fieldClause.append( "=?" );
     if(changed)
     {
   StringBuffer strBuff = new StringBuffer( 63 + fieldClause.length() );
      strBuff.append( "UPDATE GCSS_COMPANY SET " );
      strBuff.append( fieldClause );
      strBuff.append( " WHERE COMPANY_ID=?" );
      strBuff.append( " AND OPTIMIST_LOCK=?" );
      PreparedStatement preparedStatement = null;
      int index = 1;
         try
         {
            preparedStatement = connection.prepareStatement( strBuff.toString() );
      if( (this.__flagsMod & 0x01 ) != 0 )
         {
            if ((this.__flagsNul & 0x01) != 0)
               preparedStatement.setNull( index, Types.DATE );
            else
               preparedStatement.setTimestamp( index, new Timestamp( this.m_createDate.getTime() ) );
            index++;
         }
      if( (this.__flagsMod & 0x02 ) != 0 )
         {
            if ((this.__flagsNul & 0x02) != 0)
               preparedStatement.setNull( index, Types.DATE );
            else
               preparedStatement.setTimestamp( index, new Timestamp( this.m_updateDate.getTime() ) );
            index++;
         }
      if( (this.__flagsMod & 0x04 ) != 0 )
         {
            if ((this.__flagsNul & 0x04) != 0)
               preparedStatement.setNull( index, Types.VARCHAR );
            else
               preparedStatement.setString( index, this.m_updateUser );
            index++;
         }
      if( (this.__flagsMod & 0x08 ) != 0 )
         {
            if ((this.__flagsNul & 0x08) != 0)
               preparedStatement.setNull( index, Types.VARCHAR );
            else
               preparedStatement.setString( index, this.m_updateProgram );
            index++;
         }
      if( (this.__flagsMod & 0x20 ) != 0 )
         {
            if ((this.__flagsNul & 0x20) != 0)
               preparedStatement.setNull( index, Types.NUMERIC );
            else
               preparedStatement.setLong( index, this.m_companyId );
            index++;
         }
      if( (this.__flagsMod & 0x40 ) != 0 )
         {
            if ((this.__flagsNul & 0x40) != 0)
               preparedStatement.setNull( index, Types.NUMERIC );
            else
               preparedStatement.setLong( index, this.m_parentCompanyId );
            index++;
         }
      if( (this.__flagsMod & 0x80 ) != 0 )
         {
            if ((this.__flagsNul & 0x80) != 0)
               preparedStatement.setNull( index, Types.VARCHAR );
            else
               preparedStatement.setString( index, this.m_name );
            index++;
         }
      if( (this.__flagsMod & 0x100 ) != 0 )
         {
            if ((this.__flagsNul & 0x100) != 0)
               preparedStatement.setNull( index, Types.NUMERIC );
            else
               preparedStatement.setLong( index, this.m_idAccessConfiguration );
            index++;
         }
            // El control de concurrencia vuelve a 1 al llegar a 99
            if( this.m_optimistLock < 99 )
               lastOptimistLock = this.m_optimistLock + 1;
            else
               lastOptimistLock = 1;
            preparedStatement.setLong( index++, lastOptimistLock );
            preparedStatement.setLong( index++, this.m_companyId );
            preparedStatement.setLong( index++, this.m_optimistLock );
           if( preparedStatement.executeUpdate() == 0 )
            throw new GcgcCorruptedRegisterException( "No rows updated in table " + "GCSS_COMPANY" );
         }
         finally
         {
            if (preparedStatement != null)
               preparedStatement.close();
         }
         this.setOptimistLock( lastOptimistLock );
         this.resetModifiedFlags();
     }
      return true;
   }//end update

   public boolean delete( Connection connection )
       throws SQLException, GcgcCorruptedRegisterException
   {//start delete
      PreparedStatement preparedStatement = null;
      int index = 1;
      try
      {
         preparedStatement = connection.prepareStatement( GcssCompany.SQL_DELETE );
         preparedStatement.setLong( index++, this.m_companyId );
         preparedStatement.setLong( index++, this.m_optimistLock );
         if( preparedStatement.executeUpdate() == 0 )
            throw new GcgcCorruptedRegisterException( "No rows updated in table " + "GCSS_COMPANY" );
      }
      finally
      {
         if (preparedStatement != null)
            preparedStatement.close();
      }
      this.setModifiedFlags();
      return true;
   }//end delete

   public static GcssCompany read( Connection connection,
        long companyId )
       throws SQLException
   {//start read
      GcssCompany dto = new GcssCompany();
      ResultSet resultSet = null;
      int index = 1;
      PreparedStatement preparedStatement = connection.prepareStatement( GcssCompany.SQL_READ );
      try
      {
         preparedStatement.setLong( index++, companyId );
         resultSet = preparedStatement.executeQuery();
        if( resultSet.next() )
            dto.loadResultSet( resultSet );
         else
            dto = null;
      }
      finally
      {
         preparedStatement.close();
      }
      return dto;
   }//end read

   public void loadResultSet( ResultSet resultSet )
       throws SQLException
   {//start loadResultSet
     if( (java.util.Date)resultSet.getTimestamp( "CREATE_DATE" ) != null )
          this.m_createDate = new Date( resultSet.getTimestamp( "CREATE_DATE" ).getTime() );
      else
           this.m_createDate = null;

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x01):(short)(this.__flagsNul & 0xFFFE);

     if( (java.util.Date)resultSet.getTimestamp( "UPDATE_DATE" ) != null )
          this.m_updateDate = new Date( resultSet.getTimestamp( "UPDATE_DATE" ).getTime() );
      else
           this.m_updateDate = null;

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x02):(short)(this.__flagsNul & 0xFFFD);

     this.m_updateUser = resultSet.getString( "UPDATE_USER" );

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x04):(short)(this.__flagsNul & 0xFFFB);

     this.m_updateProgram = resultSet.getString( "UPDATE_PROGRAM" );

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x08):(short)(this.__flagsNul & 0xFFF7);

     this.m_optimistLock = resultSet.getLong( "OPTIMIST_LOCK" );

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x10):(short)(this.__flagsNul & 0xFFEF);

     this.m_companyId = resultSet.getLong( "COMPANY_ID" );

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x20):(short)(this.__flagsNul & 0xFFDF);

     this.m_parentCompanyId = resultSet.getLong( "PARENT_COMPANY_ID" );

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x40):(short)(this.__flagsNul & 0xFFBF);

     this.m_name = resultSet.getString( "NAME" );

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x80):(short)(this.__flagsNul & 0xFF7F);

     this.m_idAccessConfiguration = resultSet.getLong( "ID_ACCESS_CONFIGURATION" );

      this.__flagsNul = (resultSet.wasNull())?(short)(this.__flagsNul | 0x100):(short)(this.__flagsNul & 0xFEFF);

      this.resetModifiedFlags();
   }//end loadResultSet

   public static Vector search(Connection connection, String where, String orderBy) throws SQLException
   {
        String selectClause = "SELECT * FROM GCSS_COMPANY ";

        if( where != null && where.trim().length() > 0 )
            selectClause = selectClause + "WHERE " + where + " ";


        if( orderBy != null && orderBy.trim().length() > 0 )
            selectClause = selectClause + " ORDER BY " + orderBy + " ";

        java.sql.Statement statement = connection.createStatement();
        java.util.Vector vector = new Vector();
        try
        {
            java.sql.ResultSet resultSet = statement.executeQuery( selectClause );
            while( resultSet.next() )
            {
                GcssCompany currentObject = new GcssCompany();
                currentObject.loadResultSet( resultSet );
                vector.addElement( currentObject );
            }

            resultSet.close();
        }
        finally
        {
            statement.close();
        }
        return vector;
   }

   public static ISQLIterator searchIterator(Connection connection, String where, String orderBy)
       throws SQLException
   {
        String selectClause = "SELECT * FROM GCSS_COMPANY ";

        if( where != null && where.trim().length() > 0 )
            selectClause = selectClause + "WHERE " + where + " ";

        if( orderBy != null && orderBy.trim().length() > 0 )
            selectClause = selectClause + " ORDER BY " + orderBy + " ";

        java.sql.Statement statement = connection.createStatement();
        try
        {
            java.sql.ResultSet resultSet = statement.executeQuery( selectClause );
            return new SQLIterator( resultSet );
        }
        catch (SQLException e)
        {
            statement.close();
            throw e;
        }
   }

   public static long countByCriteria( Connection connection, String where)
       throws SQLException
   {
        String selectClause = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_COMPANY ";
        if( where != null && where.trim().length() > 0 )
            selectClause = selectClause + "WHERE " + where + " ";

        java.sql.Statement statement = connection.createStatement();
        long count;
        try
        {
            java.sql.ResultSet resultSet = statement.executeQuery( selectClause );
            resultSet.next();

            count = resultSet.getLong( "RECORD_COUNT" );
            resultSet.close();
        }
        finally
        {
            statement.close();
        }
        return count;
   }

   private static double sumByCriteria(Connection connection, String where, String fieldName)
       throws SQLException
   {
        String selectClause = "SELECT SUM(" + fieldName + ") AS SUMATORY FROM GCSS_COMPANY ";
        if( where != null && where.trim().length() > 0 )
            selectClause = selectClause + "WHERE " + where + " ";

        java.sql.Statement statement = connection.createStatement();
        double sumatory;
        try
        {
            java.sql.ResultSet resultSet = statement.executeQuery( selectClause );
            resultSet.next();

            sumatory = resultSet.getDouble( "SUMATORY" );
            resultSet.close();
        }
        finally
        {
            statement.close();
        }
        return sumatory;
   }

   private static Object functionByCriteria(Connection connection, String where,
       String fieldName, String function)
       throws SQLException
   {
        String selectClause = "SELECT " + function + "(" + fieldName + ") AS CALCULATION FROM GCSS_COMPANY ";
        if( where != null && where.trim().length() > 0 )
            selectClause = selectClause + "WHERE " + where + " ";

        java.sql.Statement statement = connection.createStatement();
        Object result = null;
        try
        {
            java.sql.ResultSet resultSet = statement.executeQuery( selectClause );
             if ( resultSet.next() )
             {
                 result = resultSet.getObject("CALCULATION");
                 if ( result instanceof BigDecimal )
                 result = new Double( ((BigDecimal)result).doubleValue() );
                 if ( result instanceof Timestamp )
                 result = new Date( ((Timestamp)result).getTime() );
             }

            resultSet.close();
        }
        finally
        {
            statement.close();
        }
        return result;
   }

   public static Object maxByCriteria(Connection connection, String where,
       String fieldName)
       throws SQLException
   {
       return GcssCompany.functionByCriteria( connection, where, fieldName, "MAX" );
   }

   public static Object minByCriteria(Connection connection, String where,
       String fieldName)
       throws SQLException
   {
       return GcssCompany.functionByCriteria( connection, where, fieldName, "MIN" );
   }

   public void newId( Connection connection )
    throws SQLException
   {
       this.setCompanyId( Pool.getInstance().getSequence( this.getClass().getName() ) );
   }

   public void newId()
     throws SQLException
   {
       this.setCompanyId( Pool.getInstance().getSequence( this.getClass().getName() ) );
   }

   protected static class SQLIterator
    implements ISQLIterator
   {

       public SQLIterator( ResultSet resultSet )
        throws SQLException
       {
           this.resultSet = resultSet;
           this.nextAvailable = this.resultSet.next();
       }

       public boolean hasNext()
        throws SQLException
       {
           return this.nextAvailable;
       }

       public Object next()
        throws SQLException
       {
           if( this.hasNext() )
           {
               GcssCompany currentObject = new GcssCompany();
               currentObject.loadResultSet( this.resultSet );
               this.nextAvailable = this.resultSet.next();
               return currentObject;
           }
           throw new NoSuchElementException();
       }

       public void close()
        throws SQLException
       {
           this.resultSet.getStatement().close();
           this.resultSet.close();
       }

       ResultSet resultSet;

       boolean nextAvailable;
   }
}
