package isf.persistence.gcss;

import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * La tabla de direcciones IP excluidas.
 */


public class GcssExcludedIpAddresses {

	// members
    private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_EXCLUDED_IP_ADDRESSES(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,IP_ADDRESS,UNTIL,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?)";
    private static final String SQL_DELETE = "DELETE FROM GCSS_EXCLUDED_IP_ADDRESSES WHERE IP_ADDRESS=? AND UNTIL=? AND OPTIMIST_LOCK=?";
    private static final String SQL_READ = "SELECT * FROM GCSS_EXCLUDED_IP_ADDRESSES WHERE IP_ADDRESS=? AND UNTIL=?";
    


    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    private long optimistLock;
    private String ipAddress;
    private java.sql.Date until;
    
    // control de objetos nulos y nullificables y modificados
     private byte __flagsNul = (byte)0xFF;
     private byte __flagsMod = (byte)0x00;

    /**
     * Estándar
     */
     public Date getCreateDate() {
         return createDate;
     }

     public void setCreateDate(Date createDate) {
         this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
         this.__flagsMod |= 0x01;
         if (this.createDate == null) {
             __flagsNul |= 0x01;
         } else {
             __flagsNul &= 0xFE;
         }
     }

     public void setCreateDateExtended(Date createDate) {
         this.createDate = createDate;
         this.__flagsMod |= 0x01;
         if (this.createDate == null) {
             __flagsNul |= 0x01;
         } else {
             __flagsNul &= 0xFE;
         }
     }

     public void setNullCreateDate() {
         this.createDate = null;
         this.__flagsMod |= 0x01;
         __flagsNul |= 0x01;
     }

     public boolean isNullCreateDate() {
         return (__flagsNul&0x01)!=0;
     }
     /**
      * Estándar
      */
     public Date getUpdateDate() {
         return updateDate;
     }

     public void setUpdateDate(Date updateDate) {
         this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
         this.__flagsMod |= 0x02;
         if (this.updateDate == null) {
             __flagsNul |= 0x02;
         } else {
             __flagsNul &= 0xFD;
         }
     }

     public void setUpdateDateExtended(Date updateDate) {
         this.updateDate = updateDate;
         this.__flagsMod |= 0x02;
         if (this.updateDate == null) {
             __flagsNul |= 0x02;
         } else {
             __flagsNul &= 0xFD;
         }
     }

     public void setNullUpdateDate() {
         this.updateDate = null;
         this.__flagsMod |= 0x02;
         __flagsNul |= 0x02;
     }

     public boolean isNullUpdateDate() {
         return (__flagsNul&0x02)!=0;
     }
     /**
      * Estándar
      */
     public String getUpdateUser() {
     	if ( updateUser == null ) { return ""; }
        if (updateUser.equals("null")) {
            return "";
        } else {
            return updateUser;
        }
     }

     public void setUpdateUser(String updateUser) {
         this.updateUser = updateUser;
         this.__flagsMod |= 0x04;
         if (this.updateUser == null) {
             __flagsNul |= 0x04;
         } else {
             __flagsNul &= 0xFB;
         }
     }

     public void setNullUpdateUser() {
         this.updateUser = null;
         this.__flagsMod |= 0x04;
         __flagsNul |= 0x04;
     }

     public boolean isNullUpdateUser() {
         return (__flagsNul&0x04)!=0;
     }
     /**
      * Estándar
      */
     public String getUpdateProgram() {
     	if ( updateProgram == null ) { return ""; }
        if (updateProgram.equals("null")) {
            return "";
        } else {
            return updateProgram;
        }
     }

     public void setUpdateProgram(String updateProgram) {
         this.updateProgram = updateProgram;
         this.__flagsMod |= 0x08;
         if (this.updateProgram == null) {
             __flagsNul |= 0x08;
         } else {
             __flagsNul &= 0xF7;
         }
     }

     public void setNullUpdateProgram() {
         this.updateProgram = null;
         this.__flagsMod |= 0x08;
         __flagsNul |= 0x08;
     }

     public boolean isNullUpdateProgram() {
         return (__flagsNul&0x08)!=0;
     }
     /**
      * Aplica el funcionamiento de CONTROL DE INTEGRIDAD.<BR><UL><LI>Al crear el registro, siempre se le asigna el número uno.</LI><LI>El primeUN ESTANDAR es quien gestiona el control de integridad, incrementando el factor de integridad cada vez que se actualiza el registro.</LI><LI>Al obtener el número noventa y nueve, en la siguiente actualización, se coloca un 1.</LI><LI>Se recomienda no realizar acciones sobre este campo.</LI></UL><P>
      *
      * @return long
      */
      public long getOptimistLock() {
         return optimistLock;
     }

      /**
     * Aplica el funcionamiento de CONTROL DE INTEGRIDAD.<BR><UL><LI>Al crear el registro, siempre se le asigna el número uno.</LI><LI>El primeUN ESTANDAR es quien gestiona el control de integridad, incrementando el factor de integridad cada vez que se actualiza el registro.</LI><LI>Al obtener el número noventa y nueve, en la siguiente actualización, se coloca un 1.</LI><LI>Se recomienda no realizar acciones sobre este campo.</LI></UL><P>
     *
     * @param optimistLock long
     */
     public void setOptimistLock(long optimistLock) {
         this.optimistLock = optimistLock;
         this.__flagsMod |= 0x10;
         __flagsNul &= 0xEF;
     }

    /**
     * Aplica el funcionamiento de CONTROL DE INTEGRIDAD.<BR><UL><LI>Al crear el registro, siempre se le asigna el número uno.</LI><LI>El primeUN ESTANDAR es quien gestiona el control de integridad, incrementando el factor de integridad cada vez que se actualiza el registro.</LI><LI>Al obtener el número noventa y nueve, en la siguiente actualización, se coloca un 1.</LI><LI>Se recomienda no realizar acciones sobre este campo.</LI></UL><P>
     *
     */
     public void setNullOptimistLock() {
         this.optimistLock = 0;
         this.__flagsMod |= 0x10;
         __flagsNul |= 0x10;
     }

    /**
     * Aplica el funcionamiento de CONTROL DE INTEGRIDAD.<BR><UL><LI>Al crear el registro, siempre se le asigna el número uno.</LI><LI>El primeUN ESTANDAR es quien gestiona el control de integridad, incrementando el factor de integridad cada vez que se actualiza el registro.</LI><LI>Al obtener el número noventa y nueve, en la siguiente actualización, se coloca un 1.</LI><LI>Se recomienda no realizar acciones sobre este campo.</LI></UL><P>
     *
     */
    public static double sumOptimistLock(Connection con, String criteria) throws SQLException {
        return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
    }

    /**
     * Aplica el funcionamiento de CONTROL DE INTEGRIDAD.<BR><UL><LI>Al crear el registro, siempre se le asigna el número uno.</LI><LI>El primeUN ESTANDAR es quien gestiona el control de integridad, incrementando el factor de integridad cada vez que se actualiza el registro.</LI><LI>Al obtener el número noventa y nueve, en la siguiente actualización, se coloca un 1.</LI><LI>Se recomienda no realizar acciones sobre este campo.</LI></UL><P>
     *
     */
     public boolean isNullOptimistLock() {
         return (__flagsNul&0x10)!=0;
     }
     /**
      * Estándar
      */
     public String getIpAddress() {
     	if ( ipAddress == null ) { return ""; }
        if (ipAddress.equals("null")) {
            return "";
        } else {
            return ipAddress;
        }
     }

     public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
         this.__flagsMod |= 0x20;
         if (this.ipAddress == null) {
             __flagsNul |= 0x20;
         } else {
             __flagsNul &= 0xDF;
         }
     }

     public void setNullIpAddress() {
         this.ipAddress = null;
         this.__flagsMod |= 0x20;
         __flagsNul |= 0x20;
     }

     public boolean isNullIpAddress() {
         return (__flagsNul&0x20)!=0;
     }
     /**
      * Estándar
      */
     public java.sql.Date getUntil() {
         return until;
     }

     public void setUntil(java.sql.Date until) {
         this.until = SQLLanguageHelper.simpleDateWithoutTime(until);
         this.__flagsMod |= 0x40;
         if (this.until == null) {
             __flagsNul |= 0x40;
         } else {
             __flagsNul &= 0xBF;
         }
     }

     public void setUntilExtended(java.sql.Date until) {
         this.until = until;
         this.__flagsMod |= 0x40;
         if (this.until == null) {
             __flagsNul |= 0x40;
         } else {
             __flagsNul &= 0xBF;
         }
     }

     public void setNullUntil() {
         this.until = null;
         this.__flagsMod |= 0x40;
         __flagsNul |= 0x40;
     }

     public boolean isNullUntil() {
         return (__flagsNul&0x40)!=0;
     }


    /**
     * Clona el objeto. Postcondición: Devuelve una réplica exacta de este objeto
     *
     * @return GcssExcludedIpAddresses instancia clonada del objeto
     */
    public GcssExcludedIpAddresses copy() {
        GcssExcludedIpAddresses __GcssExcludedIpAddresses = new GcssExcludedIpAddresses();

        if ((__flagsNul & 0x01) != 0) { 
            __GcssExcludedIpAddresses.setNullCreateDate();
        } else {
            __GcssExcludedIpAddresses.setCreateDateExtended(createDate); 
        }

        if ((__flagsNul & 0x02) != 0) { 
            __GcssExcludedIpAddresses.setNullUpdateDate();
        } else {
            __GcssExcludedIpAddresses.setUpdateDateExtended(updateDate); 
        }

        if ((__flagsNul & 0x04) != 0) { 
            __GcssExcludedIpAddresses.setNullUpdateUser();
        } else {
            __GcssExcludedIpAddresses.setUpdateUser(updateUser); 
        }

        if ((__flagsNul & 0x08) != 0) { 
            __GcssExcludedIpAddresses.setNullUpdateProgram();
        } else {
            __GcssExcludedIpAddresses.setUpdateProgram(updateProgram); 
        }

        if ((__flagsNul & 0x10) != 0) { 
            __GcssExcludedIpAddresses.setNullOptimistLock();
        } else {
            __GcssExcludedIpAddresses.setOptimistLock(getOptimistLock()); 
        }

        if ((__flagsNul & 0x20) != 0) { 
            __GcssExcludedIpAddresses.setNullIpAddress();
        } else {
            __GcssExcludedIpAddresses.setIpAddress(ipAddress); 
        }

        if ((__flagsNul & 0x40) != 0) { 
            __GcssExcludedIpAddresses.setNullUntil();
        } else {
            __GcssExcludedIpAddresses.setUntilExtended(until); 
        }

        return __GcssExcludedIpAddresses;
    }

    /**
     * Resetea los flags de objetos modificados.
     */
    protected void resetModifiedFlags() {
        __flagsMod &= 0xfe; // createDate
        __flagsMod &= 0xfd; // updateDate
        __flagsMod &= 0xfb; // updateUser
        __flagsMod &= 0xf7; // updateProgram
        __flagsMod &= 0xef; // optimistLock
        __flagsMod &= 0xdf; // ipAddress
        __flagsMod &= 0xbf; // until
    }

    /**
     * Setea los flags de objetos modificados.
     */
    protected void setModifiedFlags() {
        __flagsMod |= 0x01; // createDate
        __flagsMod |= 0x02; // updateDate
        __flagsMod |= 0x04; // updateUser
        __flagsMod |= 0x08; // updateProgram
        __flagsMod |= 0x10; // optimistLock
        __flagsMod |= 0x20; // ipAddress
        __flagsMod |= 0x40; // until
    }



    /**
     * Este método insert solo inserta los campos modificados; los campos omitidos toman el valor por defecto de la base de datos.
     *
     * public method INSERT
     *
     * @throws SQLException Error de conexión
     * @return boolean El estado de la operación
     */
    public boolean insert(Connection con) throws SQLException {

        StringBuffer __columns = new StringBuffer(96);
        StringBuffer __values = new StringBuffer(21);
        int __commaNeeded = 0;

        if ((__flagsMod & 0x01) != 0) { // fecha de creacion
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append('\"').append("CREATE_DATE").append('\"');
            __values.append(__commaNeeded == 0 ? ' ' : ',').append("?");
            __commaNeeded = ',';
        }

        if ((__flagsMod & 0x02) != 0) { // fecha de modificacion
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append('\"').append("UPDATE_DATE").append('\"');
            __values.append(__commaNeeded == 0 ? ' ' : ',').append("?");
            __commaNeeded = ',';
        }

        if ((__flagsMod & 0x04) != 0) { // usuario que modifico
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append('\"').append("UPDATE_USER").append('\"');
            __values.append(__commaNeeded == 0 ? ' ' : ',').append("?");
            __commaNeeded = ',';
        }

        if ((__flagsMod & 0x08) != 0) { // programa
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append('\"').append("UPDATE_PROGRAM").append('\"');
            __values.append(__commaNeeded == 0 ? ' ' : ',').append("?");
            __commaNeeded = ',';
        }

        if ((__flagsMod & 0x20) != 0) { // campo ip_address
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append('\"').append("IP_ADDRESS").append('\"');
            __values.append(__commaNeeded == 0 ? ' ' : ',').append("?");
            __commaNeeded = ',';
        }

        if ((__flagsMod & 0x40) != 0) { // campo until
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append('\"').append("UNTIL").append('\"');
            __values.append(__commaNeeded == 0 ? ' ' : ',').append("?");
            __commaNeeded = ',';
        }

        __columns.append(__commaNeeded == 0 ? ' ' : ',').append('\"').append("OPTIMIST_LOCK").append('\"');
        __values.append(__commaNeeded == 0 ? ' ' : ',').append("?");
        __commaNeeded = ',';

        StringBuffer __sql = new StringBuffer(50 + __columns.length() + __values.length());
        __sql.append("INSERT INTO GCSS_EXCLUDED_IP_ADDRESSES(");
        __sql.append(__columns).append(")").append(" VALUES ").append("(").append(__values).append(")");

        java.sql.PreparedStatement __stmt = null;
        int __idx = 1;

        try {
            __stmt = con.prepareStatement(__sql.toString());
            if ((__flagsMod&0x01)!=0) { // fecha de creacion
                if ((__flagsNul & 0x01) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.DATE);
                } else {
                    __stmt.setTimestamp(__idx, new java.sql.Timestamp(createDate.getTime()));  
                }
                __idx++;
            }

            if ((__flagsMod&0x02)!=0) { // fecha de modificacion
                if ((__flagsNul & 0x02) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.DATE);
                } else {
                    __stmt.setTimestamp(__idx, new java.sql.Timestamp(updateDate.getTime()));  
                }
                __idx++;
            }

            if ((__flagsMod&0x04)!=0) { // usuario que modifico
                if ((__flagsNul & 0x04) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                } else {
                    __stmt.setString(__idx, updateUser);  
                }
                __idx++;
            }

            if ((__flagsMod&0x08)!=0) { // programa
                if ((__flagsNul & 0x08) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                } else {
                    __stmt.setString(__idx, updateProgram);  
                }
                __idx++;
            }

            if ((__flagsMod&0x20)!=0) { // campo ip_address
                if ((__flagsNul & 0x20) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                } else {
                    __stmt.setString(__idx, ipAddress);  
                }
                __idx++;
            }

            if ((__flagsMod&0x40)!=0) { // campo until
                if ((__flagsNul & 0x40) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.DATE);
                } else {
                    __stmt.setTimestamp(__idx, new java.sql.Timestamp(until.getTime()));  
                }
                __idx++;
            }

            __stmt.setLong(__idx,1);
            // para presentacion
            setOptimistLock(1);
            __idx++;

            __stmt.executeUpdate();


        } finally {
            if (__stmt != null) {
                __stmt.close();
            }
        }

        resetModifiedFlags();
        return true;
    }


    /**
     * INSERT AllFull toda la fila
     *
     * @throws SQLException Error de conexión
     * @return boolean El estado de la operación
     */
    public boolean insertAll(Connection con) throws SQLException {

        java.sql.PreparedStatement __stmt = null;
        int __idx = 1;

        try {
            __stmt = con.prepareStatement(SQL_INSERT_ALL);
                if ((__flagsNul & 0x01) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.DATE);
                } else {
                    __stmt.setTimestamp(__idx, new java.sql.Timestamp(createDate.getTime()));
                }
                __idx++;

                if ((__flagsNul & 0x02) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.DATE);
                } else {
                    __stmt.setTimestamp(__idx, new java.sql.Timestamp(updateDate.getTime()));
                }
                __idx++;

                if ((__flagsNul & 0x04) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                } else {
                    __stmt.setString(__idx, updateUser);
                }
                __idx++;

                if ((__flagsNul & 0x08) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                } else {
                    __stmt.setString(__idx, updateProgram);
                }
                __idx++;

                if ((__flagsNul & 0x20) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                } else {
                    __stmt.setString(__idx, ipAddress);
                }
                __idx++;

                if ((__flagsNul & 0x40) != 0) {
                    __stmt.setNull(__idx, java.sql.Types.DATE);
                } else {
                    __stmt.setTimestamp(__idx, new java.sql.Timestamp(until.getTime()));  
                }
                __idx++;

                __stmt.setLong(__idx,1);
            // para presentacion
            setOptimistLock(1);
            __idx++;
            __stmt.executeUpdate();
        } finally {
            if (__stmt != null) {
                __stmt.close();
            }
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Este método añade al update el optimisticlock.
     *
     * public method UPDATE
     *
     * @throws SQLException Error de conexión
     * @return boolean El estado de la operación
     */
    public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException {

        StringBuffer __columns = new StringBuffer(110);
        int __commaNeeded = 0;
        boolean hasModifications = false;
        long newOptimistIntegrityFactor = 1;

        if ((__flagsMod & 0x01) != 0) { // fecha de creacion
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append("CREATE_DATE").append("=?");
            __commaNeeded = ',';
            hasModifications = true;
        }

        if ((__flagsMod & 0x02) != 0) { // fecha de modificacion
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append("UPDATE_DATE").append("=?");
            __commaNeeded = ',';
            hasModifications = true;
        }

        if ((__flagsMod & 0x04) != 0) { // usuario que modifico
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append("UPDATE_USER").append("=?");
            __commaNeeded = ',';
            hasModifications = true;
        }

        if ((__flagsMod & 0x08) != 0) { // programa
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append("UPDATE_PROGRAM").append("=?");
            __commaNeeded = ',';
            hasModifications = true;
        }

        if ((__flagsMod & 0x20) != 0) { // campo ip_address
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append("IP_ADDRESS").append("=?");
            __commaNeeded = ',';
            hasModifications = true;
        }

        if ((__flagsMod & 0x40) != 0) { // campo until
            __columns.append(__commaNeeded == 0 ? ' ' : ',').append("UNTIL").append("=?");
            __commaNeeded = ',';
            hasModifications = true;
        }

        __columns.append(__commaNeeded == 0 ? ' ' : ',').append("OPTIMIST_LOCK").append("=?");
 
        if (hasModifications) {
            StringBuffer __sql = new StringBuffer(
                89 + __columns.length());
            __sql.append("UPDATE GCSS_EXCLUDED_IP_ADDRESSES SET ")
                 .append(__columns)
                 .append(" WHERE IP_ADDRESS=? AND UNTIL=? AND OPTIMIST_LOCK=?");


            java.sql.PreparedStatement __stmt = null;
            int __idx = 1;

            try {
                __stmt = con.prepareStatement(__sql.toString());
                if ((__flagsMod&0x01)!=0) { // fecha de creacion
                    if ((__flagsNul & 0x01) != 0) {
                        __stmt.setNull(__idx, java.sql.Types.DATE);
                    } else {
                        __stmt.setTimestamp(__idx, new java.sql.Timestamp(createDate.getTime()));  
                    }
                    __idx++;
                }

                if ((__flagsMod&0x02)!=0) { // fecha de modificacion
                    if ((__flagsNul & 0x02) != 0) {
                        __stmt.setNull(__idx, java.sql.Types.DATE);
                    } else {
                        __stmt.setTimestamp(__idx, new java.sql.Timestamp(updateDate.getTime()));  
                    }
                    __idx++;
                }

                if ((__flagsMod&0x04)!=0) { // usuario que modifico
                    if ((__flagsNul & 0x04) != 0) {
                        __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                    } else {
                        __stmt.setString(__idx, updateUser);  
                    }
                    __idx++;
                }

                if ((__flagsMod&0x08)!=0) { // programa
                    if ((__flagsNul & 0x08) != 0) {
                        __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                    } else {
                        __stmt.setString(__idx, updateProgram);  
                    }
                    __idx++;
                }

                if ((__flagsMod&0x20)!=0) { // campo ip_address
                    if ((__flagsNul & 0x20) != 0) {
                        __stmt.setNull(__idx, java.sql.Types.VARCHAR);
                    } else {
                        __stmt.setString(__idx, ipAddress);  
                    }
                    __idx++;
                }

                if ((__flagsMod&0x40)!=0) { // campo until
                    if ((__flagsNul & 0x40) != 0) {
                        __stmt.setNull(__idx, java.sql.Types.DATE);
                    } else {
                        __stmt.setTimestamp(__idx, new java.sql.Timestamp(until.getTime()));  
                    }
                    __idx++;
                }


                if (optimistLock < 99) {
                    newOptimistIntegrityFactor = optimistLock + 1;
                } else {
                    newOptimistIntegrityFactor = 1;
                }
                __stmt.setLong(__idx, newOptimistIntegrityFactor); 
                __idx++;

                __stmt.setString(__idx, ipAddress); /*PK*/
                __idx++;
                __stmt.setTimestamp(__idx, new java.sql.Timestamp(until.getTime())); /*PK*/
                __idx++;

                __stmt.setLong(__idx,optimistLock);
                if (__stmt.executeUpdate() == 0) {
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_EXCLUDED_IP_ADDRESSES");
                }
            } finally {
                if (__stmt != null) {
                    __stmt.close();
                }
            }
            // para presentacion
            setOptimistLock(newOptimistIntegrityFactor);
            // ya se actualizo el registro, hay que resetear las flags
            // para el metadato de modificados
            resetModifiedFlags();
        }
        return true;
    }



    /**
     * 
     * Este método añade al delete el optimisticlock.
     *
     * public method DELETE
     *
     * @throws SQLException Error de conexión
     */
    public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException {
        java.sql.PreparedStatement __stmt = null;
        int __idx = 1;

        try {
            __stmt = con.prepareStatement(SQL_DELETE);

            __stmt.setString(__idx, ipAddress); /*PK*/
            __idx++;
            __stmt.setTimestamp(__idx, new java.sql.Timestamp(until.getTime())); /*PK*/
            __idx++;

            __stmt.setLong(__idx,optimistLock);
            if (__stmt.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_EXCLUDED_IP_ADDRESSES");
            }
        } finally {
            if (__stmt != null) {
                __stmt.close();
            }
        }
        // para el metadato de los modificados, asi se sabe que este objeto fue modificado!!!
        setModifiedFlags();
        return true;
    }



    /**
     * 
     *
     * public method READ (by primary keys)
     *
     * @throws SQLException Error de conexión
     */
    public static GcssExcludedIpAddresses read(Connection con, String ipAddress, java.sql.Date until) throws SQLException {
        GcssExcludedIpAddresses __GcssExcludedIpAddresses = new GcssExcludedIpAddresses();

        java.sql.PreparedStatement preparedStatement = null;
        java.sql.ResultSet __rs = null;
        int __idx = 1;
                preparedStatement = con.prepareStatement(SQL_READ);

            try {
                    preparedStatement.setString(__idx, ipAddress);
                    __idx++;
                    preparedStatement.setTimestamp(__idx, new java.sql.Timestamp(until.getTime()));
                    __idx++;
                    __rs = preparedStatement.executeQuery();

                if (__rs.next()) {

                    __GcssExcludedIpAddresses.loadResultSet(__rs);
                } else {
                    __GcssExcludedIpAddresses = null;
                }
            } finally {
                preparedStatement.close();
            }
        return __GcssExcludedIpAddresses;
    }


    /**
     * LOAD fila from ResultSet
     *
     */
    public void loadResultSet(java.sql.ResultSet rs) throws SQLException {
        // fecha de creacion = 0x01
        if (rs.getTimestamp("CREATE_DATE") != null) {
            createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
        } else {
            createDate = null;
        }
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x01) : (byte)(__flagsNul & 0xFE);
        // fecha de modificacion = 0x02
        if (rs.getTimestamp("UPDATE_DATE") != null) {
            updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
        } else {
            updateDate = null;
        }
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x02) : (byte)(__flagsNul & 0xFD);
        // usuario que modifico = 0x04
        updateUser = rs.getString("UPDATE_USER");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x04) : (byte)(__flagsNul & 0xFB);
        // programa = 0x08
        updateProgram = rs.getString("UPDATE_PROGRAM");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x08) : (byte)(__flagsNul & 0xF7);
        // integridad = 0x10
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x10) : (byte)(__flagsNul & 0xEF);
        // campo ip_address = 0x20
        ipAddress = rs.getString("IP_ADDRESS");
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x20) : (byte)(__flagsNul & 0xDF);
        // campo until = 0x40
        if (rs.getTimestamp("UNTIL") != null) {
            until = new java.sql.Date(rs.getTimestamp("UNTIL").getTime());
        } else {
            until = null;
        }
        __flagsNul = rs.wasNull() ? (byte)(__flagsNul | 0x40) : (byte)(__flagsNul & 0xBF);


        resetModifiedFlags();
    }


    /**
     * SEARCH    Búsqueda por criterio
     *
     * public method SEARCH
     *
     * @throws SQLException Error de conexión
     * @return Vector Coleccion de filas
     */
    public static Vector search(Connection con,String criteria, String orderBy) throws SQLException {
        String sql =  "SELECT * FROM GCSS_EXCLUDED_IP_ADDRESSES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql +=  "WHERE "+ criteria + " ";
        }
        if (orderBy != null && orderBy.trim().length() > 0) {
            sql +=  " ORDER BY " + orderBy + " ";
        }

        java.sql.Statement statement = con.createStatement();
        Vector elements = new Vector();
        try {
            java.sql.ResultSet rs =  statement.executeQuery(sql);
            while (rs.next()) {
                GcssExcludedIpAddresses gcssExcludedIpAddresses = new GcssExcludedIpAddresses();
                gcssExcludedIpAddresses.loadResultSet(rs);
                elements.addElement(gcssExcludedIpAddresses);
            }
            rs.close();
        } finally {
            statement.close();
        }
        return elements;
    }

    /**
     * SEARCH Búsqueda
     *
     * public method SEARCH
     *
     * @throws SQLException Error de conexión
     * @return ISQLIterator
     */
    public static ISQLIterator searchIterator(Connection con,String criteria, String orderBy) throws SQLException {
        String sql =  "SELECT * FROM GCSS_EXCLUDED_IP_ADDRESSES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql +=  "WHERE "+ criteria + " ";
        }
        if (orderBy != null && orderBy.trim().length() > 0) {
            sql +=  " ORDER BY " + orderBy + " ";
        }

        java.sql.Statement statement = con.createStatement();
        try {
            java.sql.ResultSet rs =  statement.executeQuery(sql);

            return new SQLIterator(rs);
        } catch (SQLException e) {
            statement.close();
            throw e;
        }
    }


    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs;
        boolean nextAvailable;
        public SQLIterator(ResultSet rs) throws SQLException {
            this.rs = rs;
            this.nextAvailable = this.rs.next();
        }
        public boolean hasNext() throws SQLException  {
            return nextAvailable;
        }
        public Object next() throws SQLException {
            if (hasNext()) {
                GcssExcludedIpAddresses gcssExcludedIpAddresses = new GcssExcludedIpAddresses();
                gcssExcludedIpAddresses.loadResultSet(rs);
                nextAvailable = rs.next();
                return gcssExcludedIpAddresses;
            } else {
               throw new java.util.NoSuchElementException();
            }
        }

        public void close() throws SQLException {
            rs.getStatement().close();  // statement y rs
            rs.close();
        }
    }




    /**
     * COUNT Funcion de agregado
     *
     * public method SEARCH
     *
     * @throws SQLException Error de conexión
     * @return long
     */
    public static long countByCriteria(Connection con, String criteria) throws SQLException {
        String sql =  "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_EXCLUDED_IP_ADDRESSES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql +=  "WHERE "+ criteria + " ";
        }

        java.sql.Statement statement = con.createStatement();
        long count;
        try {
            java.sql.ResultSet rs =  statement.executeQuery(sql);
            rs.next();
            count = rs.getLong("RECORD_COUNT");
            rs.close();
        } finally {
            statement.close();
        }
        return count;
    }



    /**
     * Funcion de agregado privada SUM sobre una columna
     *
     * @throws SQLException Error de conexión
     * @return double
     */
    private static double sumByCriteria(Connection con, String criteria, String sumOverColumn) throws SQLException {
        String sql =  "SELECT SUM(" + sumOverColumn + ") AS SUMATORY FROM GCSS_EXCLUDED_IP_ADDRESSES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql +=  "WHERE "+ criteria + " ";
        }

        java.sql.Statement statement = con.createStatement();
        double sumatory;
        try {
            java.sql.ResultSet rs =  statement.executeQuery(sql);
            rs.next();
            sumatory = rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            statement.close();
        }
        return sumatory;
    }

    /**
     * Funcion de agregado privada comun a {@link #maxByCriteria} y {@link #minByCriteria}
     *
     * @throws SQLException Error de conexión
     * @return Object
     */
    private static Object functionByCriteria(Connection con, String criteria, String overColumn, String function) throws SQLException {
        String sql =  "SELECT "+function+"(" + overColumn + ") AS CALCULATION FROM GCSS_EXCLUDED_IP_ADDRESSES ";
        if (criteria != null && criteria.trim().length() > 0) {
            sql +=  "WHERE "+ criteria + " ";
        }

        java.sql.Statement statement = con.createStatement();
        Object calculation = null;
        try {
            java.sql.ResultSet rs =  statement.executeQuery(sql);
            if (rs.next()) {
                calculation = rs.getObject("CALCULATION");
                // conversion de decimales a Double y de Timestamp a Date
                if (calculation instanceof java.math.BigDecimal) {
                    calculation = new java.lang.Double(((java.math.BigDecimal)calculation).doubleValue());
                } else if (calculation instanceof  java.sql.Timestamp) {
                    calculation = new java.sql.Date(((java.sql.Timestamp)calculation).getTime());
                }
            }
            rs.close();
        } finally {
            statement.close();
        }
        return calculation;
    }


    /**
     * MAX Funcion de agregado, recomendamos siempre especificar los limites en el criterio.
     *
     * @throws SQLException Error de conexión
     * @return Object
     */
    public static Object maxByCriteria(Connection con, String criteria, String overColumn) throws SQLException {
        return functionByCriteria(con, criteria, overColumn, "MAX");
    }


    /**
     * MIN Funcion de agregado, recomendamos siempre especificar los limites en el criterio.
     *
     * @throws SQLException Error de conexión
     * @return Object
     */
    public static Object minByCriteria(Connection con, String criteria, String overColumn) throws SQLException {
        return functionByCriteria(con, criteria, overColumn, "MIN");
    }



  
    /**
     * SOLO PARA USO EN PRESENTACION
     *
     * public method PARA PRESENTACIÓN hay que leer la secuencia.
     *
     * @throws SQLException Error de conexión
     */
	public void newId(Connection con) throws SQLException {
    }


    /**
     * SOLO PARA USO EN PRESENTACION!!!
     *
     * public method SI LAS LLAVES FALTAN SE DEBEN OBTENER AQUI!!!
     *
     * @throws SQLException Error de conexión
     */
    public void newId() throws SQLException {
    	/** NO ES UNA SECUENCIA **/
    }



}
