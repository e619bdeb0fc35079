/*
 * Maps one row of table GCXS_SERVER onto an object and moves it to and from the database through
 * JDBC. Each of the eight columns is held as a value plus a null flag and a modified flag. Setters
 * mark a column modified, and loadResultSet fills values and null flags from a query row. insert
 * and update build their SQL from only the modified columns and bind parameters in that same
 * column order, always adding OPTIMIST_LOCK. update and delete match the row by SERVER_ID and the
 * current OPTIMIST_LOCK, while the static methods read, search, count, sum, take MAX or MIN, and
 * draw new keys from a sequence.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Vector;

public class GcxsServer {
    /**
     * Each column uses three fields: the value, a Null flag that starts true, and a Modified flag
     * that starts false. insert and update write only columns whose Modified flag is set, and for
     * those they use the Null flag to choose between binding SQL NULL and binding the value.
     */
    private Date createDate;
    private boolean createDateNull=true;
    private boolean createDateModified=false;
    private Date updateDate;
    private boolean updateDateNull=true;
    private boolean updateDateModified=false;
    private String updateUser;
    private boolean updateUserNull=true;
    private boolean updateUserModified=false;
    private String updateProgram;
    private boolean updateProgramNull=true;
    private boolean updateProgramModified=false;
    /**
     * Version counter for optimistic locking: insert stores 1, and each successful update moves it
     * to the next value in the cycle 1 to 99.
     */
    private long optimistLock;
    private boolean optimistLockNull=true;
    private boolean optimistLockModified=false;
    private long serverId;
    private boolean serverIdNull=true;
    private boolean serverIdModified=false;
    private String name;
    private boolean nameNull=true;
    private boolean nameModified=false;
    private String ipAddress;
    private boolean ipAddressNull=true;
    private boolean ipAddressModified=false;

    public Date getCreateDate() {
        return createDate;
    }
    /**
     * Stores the date after passing it through SQLLanguageHelper.simpleDateWithoutTime, while
     * setCreateDateExtended stores the given date unchanged; both mark the column modified and not
     * null.
     */
    public void setCreateDate(Date _p) {
        createDate=SQLLanguageHelper.simpleDateWithoutTime(_p);
        createDateModified=true;
        createDateNull=false;
    }
    public void setCreateDateExtended(Date _p) {
        createDate=_p;
        createDateModified=true;
        createDateNull=false;
    }
    /**
     * Still marks the column modified, so a later insert or update writes an explicit NULL instead
     * of leaving the column out.
     */
    public void setNullCreateDate() {
        createDate=null;
        createDateModified=true;
        createDateNull=true;
    }
    public boolean isNullCreateDate() {
        return createDateNull;
    }
    public Date getUpdateDate() {
        return updateDate;
    }
    /**
     * Same pair as for CREATE_DATE: this setter goes through simpleDateWithoutTime, and the
     * Extended setter below keeps the date as given.
     */
    public void setUpdateDate(Date _p) {
        updateDate=SQLLanguageHelper.simpleDateWithoutTime(_p);
        updateDateModified=true;
        updateDateNull=false;
    }
    public void setUpdateDateExtended(Date _p) {
        updateDate=_p;
        updateDateModified=true;
        updateDateNull=false;
    }
    public void setNullUpdateDate() {
        updateDate=null;
        updateDateModified=true;
        updateDateNull=true;
    }
    public boolean isNullUpdateDate() {
        return updateDateNull;
    }
    /**
     * Returns an empty string both when the field is null and when it holds the literal text
     * "null", so callers never get null here; only isNullUpdateUser tells a SQL NULL apart from an
     * empty value.
     */
    public String getUpdateUser() {
        if (updateUser==null) {
            return "";
        } else if(updateUser.equals("null")) {
            return "";
        } else {
            return updateUser;
        }
    }
    public void setUpdateUser(String _p) {
        updateUser=_p;
        updateUserModified=true;
        updateUserNull=false;
    }
    public void setNullUpdateUser() {
        updateUser=null;
        updateUserModified=true;
        updateUserNull=true;
    }
    public boolean isNullUpdateUser() {
        return updateUserNull;
    }
    /**
     * Same masking as getUpdateUser: null or the text "null" comes back as an empty string.
     */
    public String getUpdateProgram() {
        if (updateProgram==null) {
            return "";
        } else if(updateProgram.equals("null")) {
            return "";
        } else {
            return updateProgram;
        }
    }
    public void setUpdateProgram(String _p) {
        updateProgram=_p;
        updateProgramModified=true;
        updateProgramNull=false;
    }
    public void setNullUpdateProgram() {
        updateProgram=null;
        updateProgramModified=true;
        updateProgramNull=true;
    }
    public boolean isNullUpdateProgram() {
        return updateProgramNull;
    }
    public long getOptimistLock() {
        return optimistLock;
    }
    public void setOptimistLock(long _p) {
        optimistLock=_p;
        optimistLockModified=true;
        optimistLockNull=false;
    }
    /**
     * Resets the value to 0 as well, so an update or delete issued afterwards matches rows with
     * OPTIMIST_LOCK=0.
     */
    public void setNullOptimistLock() {
        optimistLock=0;
        optimistLockModified=true;
        optimistLockNull=true;
    }
    /**
     * criteria is raw SQL text placed after WHERE by sumByCriteria, and a null or blank value sums
     * the whole table.
     */
    public static double sumOptimistLock(Connection conexion, String criteria) throws SQLException {
        return sumByCriteria(conexion,criteria,"OPTIMIST_LOCK");
    }
    public boolean isNullOptimistLock() {
        return optimistLockNull;
    }
    public long getServerId() {
        return serverId;
    }
    /**
     * SERVER_ID is the key that update and delete put in their WHERE clause, so it must hold the
     * row's id before either is called.
     */
    public void setServerId(long _p) {
        serverId=_p;
        serverIdModified=true;
        serverIdNull=false;
    }
    /**
     * Sets the value to 0 alongside the null flag, because a primitive long cannot hold null.
     */
    public void setNullServerId() {
        serverId=0;
        serverIdModified=true;
        serverIdNull=true;
    }
    public static double sumServerId(Connection conexion, String criteria) throws SQLException {
        return sumByCriteria(conexion,criteria,"SERVER_ID");
    }
    public boolean isNullServerId() {
        return serverIdNull;
    }
    /**
     * Same masking as the other string getters: null or the text "null" becomes an empty string.
     */
    public String getName() {
        if (name==null) {
            return "";
        } else if(name.equals("null")) {
            return "";
        } else {
            return name;
        }
    }
    public void setName(String _p) {
        name=_p;
        nameModified=true;
        nameNull=false;
    }
    public void setNullName() {
        name=null;
        nameModified=true;
        nameNull=true;
    }
    public boolean isNullName() {
        return nameNull;
    }
    /**
     * Null or the literal text "null" is returned as an empty string, as in getName.
     */
    public String getIpAddress() {
        if (ipAddress==null) {
            return "";
        } else if(ipAddress.equals("null")) {
            return "";
        } else {
            return ipAddress;
        }
    }
    public void setIpAddress(String _p) {
        ipAddress=_p;
        ipAddressModified=true;
        ipAddressNull=false;
    }
    public void setNullIpAddress() {
        ipAddress=null;
        ipAddressModified=true;
        ipAddressNull=true;
    }
    public boolean isNullIpAddress() {
        return ipAddressNull;
    }

    /** Este método permite realizar una copia fiel del registro en curso */
    public GcxsServer copy() {
        // Every column of the copy goes through a setter, so each one is marked modified in the
        // copy even when it was untouched in the source, and an insert of the copy writes all
        // eight columns.
        GcxsServer gcxsServerTemporal=new GcxsServer();
        if(createDateNull) {
            gcxsServerTemporal.setNullCreateDate();
        } else {
            // The Extended setters are used for dates so the copy keeps the source's time of day
            // unchanged.
            gcxsServerTemporal.setCreateDateExtended(this.createDate);
        }
        if(updateDateNull) {
            gcxsServerTemporal.setNullUpdateDate();
        } else {
            gcxsServerTemporal.setUpdateDateExtended(this.updateDate);
        }
        if(updateUserNull) {
            gcxsServerTemporal.setNullUpdateUser();
        } else {
            gcxsServerTemporal.setUpdateUser(this.updateUser);
        }
        if(updateProgramNull) {
            gcxsServerTemporal.setNullUpdateProgram();
        } else {
            gcxsServerTemporal.setUpdateProgram(this.updateProgram);
        }
        if(optimistLockNull) {
            gcxsServerTemporal.setNullOptimistLock();
        } else {
            gcxsServerTemporal.setOptimistLock(this.getOptimistLock());
        }
        if(serverIdNull) {
            gcxsServerTemporal.setNullServerId();
        } else {
            gcxsServerTemporal.setServerId(this.getServerId());
        }
        if(nameNull) {
            gcxsServerTemporal.setNullName();
        } else {
            gcxsServerTemporal.setName(this.name);
        }
        if(ipAddressNull) {
            gcxsServerTemporal.setNullIpAddress();
        } else {
            gcxsServerTemporal.setIpAddress(this.ipAddress);
        }
        return gcxsServerTemporal;
    }

    /**
     * Este método permite efectuar el bajado del registro actual a la tabla GCXS_SERVER.
     * Para ello, previamente se generan dinamicamente los componentes del comando SQL, y luego se definen los parametros
     * asociados. De esta manera se generan sentencia SQL a partir de los datos recibidos en el bean actual y que se encargan precisamente de
     * insertar estos en tabla
     * @param conexion Esta es la conexion usada para efectuar la operación.
     * @exception SQLException Es lanzada al haber algun problema de operación en la base de datos.
     * @return Siempre true.
     */
    public boolean insert(Connection conexion) throws SQLException {
        PreparedStatement orden=null;
        // The buffer sizes are only capacity hints and do not limit the statement length.
        StringBuffer primeraParte=new StringBuffer(35+72);
        StringBuffer segundaParte=new StringBuffer(3*8);
        // The separator starts as a space and turns into a comma after the first column, so
        // neither list ever starts with a comma.
        char colocar=' ';
        // Columns are appended in a fixed order, and the binding block below must follow the same
        // order, or values would land in the wrong columns.
        if(createDateModified) {
            primeraParte.append(colocar).append('\"');
            primeraParte.append("CREATE_DATE");
            primeraParte.append('\"');
            segundaParte.append(colocar).append('?');
            colocar=',';
        }
        if(updateDateModified) {
            primeraParte.append(colocar).append('\"');
            primeraParte.append("UPDATE_DATE");
            primeraParte.append('\"');
            segundaParte.append(colocar).append('?');
            colocar=',';
        }
        if(updateUserModified) {
            primeraParte.append(colocar).append('\"');
            primeraParte.append("UPDATE_USER");
            primeraParte.append('\"');
            segundaParte.append(colocar).append('?');
            colocar=',';
        }
        if(updateProgramModified) {
            primeraParte.append(colocar).append('\"');
            primeraParte.append("UPDATE_PROGRAM");
            primeraParte.append('\"');
            segundaParte.append(colocar).append('?');
            colocar=',';
        }
        // SERVER_ID is included only if it was set, for example by newId; otherwise the insert
        // leaves the column out.
        if(serverIdModified) {
            primeraParte.append(colocar).append('\"');
            primeraParte.append("SERVER_ID");
            primeraParte.append('\"');
            segundaParte.append(colocar).append('?');
            colocar=',';
        }
        if(nameModified) {
            primeraParte.append(colocar).append('\"');
            primeraParte.append("NAME");
            primeraParte.append('\"');
            segundaParte.append(colocar).append('?');
            colocar=',';
        }
        if(ipAddressModified) {
            primeraParte.append(colocar).append('\"');
            primeraParte.append("IP_ADDRESS");
            primeraParte.append('\"');
            segundaParte.append(colocar).append('?');
            colocar=',';
        }
        // OPTIMIST_LOCK is always appended last, so the statement is never empty. With only NAME
        // and IP_ADDRESS modified, the result is INSERT INTO GCXS_SERVER(
        // "NAME","IP_ADDRESS","OPTIMIST_LOCK") VALUES ( ?,?,?).
        primeraParte.append(colocar).append('\"');
        primeraParte.append("OPTIMIST_LOCK");
        primeraParte.append('\"');
        segundaParte.append(colocar).append('?');
        colocar=',';
        StringBuffer sentenciaSQL=new StringBuffer(35+primeraParte.length()+segundaParte.length());
        sentenciaSQL.append("INSERT INTO GCXS_SERVER(").append(primeraParte).append(") VALUES (").append(segundaParte).append(")");
        try {
            orden=conexion.prepareStatement(sentenciaSQL.toString());
            // JDBC parameter indexes start at 1 and go up once per modified column, which keeps
            // them aligned with the placeholders built above.
            int indice=1;
            if(createDateModified) {
                if(createDateNull==true) {
                	orden.setNull(indice,java.sql.Types.DATE);
                } else {
                	// Dates are bound as Timestamps, so any time part in the field is stored,
                	// while a null date is bound with type DATE.
                	orden.setTimestamp(indice,new java.sql.Timestamp(createDate.getTime()));
                }
                indice++;
            }
            if(updateDateModified) {
                if(updateDateNull==true) {
                	orden.setNull(indice,java.sql.Types.DATE);
                } else {
                	orden.setTimestamp(indice,new java.sql.Timestamp(updateDate.getTime()));
                }
                indice++;
            }
            if(updateUserModified) {
                if(updateUserNull==true) {
                	orden.setNull(indice,java.sql.Types.VARCHAR);
                } else {
                	orden.setString(indice,updateUser);
                }
                indice++;
            }
            if(updateProgramModified) {
                if(updateProgramNull==true) {
                	orden.setNull(indice,java.sql.Types.VARCHAR);
                } else {
                	orden.setString(indice,updateProgram);
                }
                indice++;
            }
            if(serverIdModified) {
                if(serverIdNull==true) {
                	orden.setNull(indice,java.sql.Types.NUMERIC);
                } else {
                	orden.setLong(indice,serverId);
                }
                indice++;
            }
            if(nameModified) {
                if(nameNull==true) {
                	orden.setNull(indice,java.sql.Types.VARCHAR);
                } else {
                	orden.setString(indice,name);
                }
                indice++;
            }
            if(ipAddressModified) {
                if(ipAddressNull==true) {
                	orden.setNull(indice,java.sql.Types.VARCHAR);
                } else {
                	orden.setString(indice,ipAddress);
                }
                indice++;
            }
            // The lock parameter always takes the last index. A new row starts at version 1, and
            // the object is set to 1 before executeUpdate runs.
            orden.setLong(indice,1);
            setOptimistLock(1);
            orden.executeUpdate();
        } finally {
            // The statement is closed whether execution succeeded or threw.
            if(orden!=null) {
                orden.close();
            }
            orden=null;
        }
        return true;
    }

    /** Este metodo permite actualizar los datos del registro actual. Notar que incluye la validación del bloqueo optimista, y además coloca
     * los valores a actualizar una vez que previamente ha generado la sentencia SQL deseada*/
    public boolean update(Connection conexion) throws SQLException,GcgcCorruptedRegisterException {
        PreparedStatement orden=null;
        StringBuffer sentenciaSQL=new StringBuffer(61);
        StringBuffer segundaParte=new StringBuffer(61);
        // verificar becomes true only when at least one data column is modified; OPTIMIST_LOCK
        // alone does not count.
        boolean verificar=false;
        char colocar=' ';
        long nuevoLock=1;
        if(createDateModified) {
            segundaParte.append(colocar).append("CREATE_DATE");
            segundaParte.append("=?");
            colocar=',';
            verificar=true;
        }
        if(updateDateModified) {
            segundaParte.append(colocar).append("UPDATE_DATE");
            segundaParte.append("=?");
            colocar=',';
            verificar=true;
        }
        if(updateUserModified) {
            segundaParte.append(colocar).append("UPDATE_USER");
            segundaParte.append("=?");
            colocar=',';
            verificar=true;
        }
        if(updateProgramModified) {
            segundaParte.append(colocar).append("UPDATE_PROGRAM");
            segundaParte.append("=?");
            colocar=',';
            verificar=true;
        }
        if(serverIdModified) {
            segundaParte.append(colocar).append("SERVER_ID");
            segundaParte.append("=?");
            colocar=',';
            verificar=true;
        }
        if(nameModified) {
            segundaParte.append(colocar).append("NAME");
            segundaParte.append("=?");
            colocar=',';
            verificar=true;
        }
        if(ipAddressModified) {
            segundaParte.append(colocar).append("IP_ADDRESS");
            segundaParte.append("=?");
            colocar=',';
            verificar=true;
        }
        // The lock column is always in the SET list because every successful update writes a new
        // version.
        segundaParte.append(colocar).append("OPTIMIST_LOCK");
        segundaParte.append("=?");
        // With no modified columns, the method returns true without calling the database, and the
        // lock stays as it was.
        if(verificar==true) {
            sentenciaSQL.append("UPDATE GCXS_SERVER SET ");
            sentenciaSQL.append(segundaParte);
            // The row is matched by key and the lock the object currently holds. If another writer
            // has already changed the version, no row matches.
            sentenciaSQL.append(" WHERE SERVER_ID=? AND OPTIMIST_LOCK=?");
        } else {
            return true;
        }
        try {
            orden=conexion.prepareStatement(sentenciaSQL.toString());
            int indice=1;
            if(createDateModified) {
                if(createDateNull==true) {
                	orden.setNull(indice,java.sql.Types.DATE);
                } else {
                	orden.setTimestamp(indice,new java.sql.Timestamp(createDate.getTime()));
                }
                indice++;
            }
            if(updateDateModified) {
                if(updateDateNull==true) {
                	orden.setNull(indice,java.sql.Types.DATE);
                } else {
                	orden.setTimestamp(indice,new java.sql.Timestamp(updateDate.getTime()));
                }
                indice++;
            }
            if(updateUserModified) {
                if(updateUserNull==true) {
                	orden.setNull(indice,java.sql.Types.VARCHAR);
                } else {
                	orden.setString(indice,updateUser);
                }
                indice++;
            }
            if(updateProgramModified) {
                if(updateProgramNull==true) {
                	orden.setNull(indice,java.sql.Types.VARCHAR);
                } else {
                	orden.setString(indice,updateProgram);
                }
                indice++;
            }
            if(serverIdModified) {
                if(serverIdNull==true) {
                	orden.setNull(indice,java.sql.Types.NUMERIC);
                } else {
                	orden.setLong(indice,serverId);
                }
                indice++;
            }
            if(nameModified) {
                if(nameNull==true) {
                	orden.setNull(indice,java.sql.Types.VARCHAR);
                } else {
                	orden.setString(indice,name);
                }
                indice++;
            }
            if(ipAddressModified) {
                if(ipAddressNull==true) {
                	orden.setNull(indice,java.sql.Types.VARCHAR);
                } else {
                	orden.setString(indice,ipAddress);
                }
                indice++;
            }
            // The next version is the current one plus 1 while below 99 and wraps to 1 after that:
            // 5 gives 6, and 99 gives 1.
            if(optimistLock<99) {
                nuevoLock=optimistLock+1;
            } else {
                nuevoLock=1;
            }
            // Example: with only UPDATE_USER modified, serverId 42 and lock 7, the SQL is UPDATE
            // GCXS_SERVER SET  UPDATE_USER=?,OPTIMIST_LOCK=? WHERE SERVER_ID=? AND
            // OPTIMIST_LOCK=?, bound as user, 8, 42, 7.
            orden.setLong(indice, nuevoLock);
            indice++;
            // The WHERE key uses the current serverId field, so if SERVER_ID was also modified,
            // both the SET and the WHERE carry the new value.
            orden.setLong(indice,serverId);
            indice++;
            orden.setLong(indice,optimistLock);
            // Zero rows means no row has this key and version, either because it is gone or
            // because its lock was changed elsewhere; the object's lock is then left unchanged.
            if(orden.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_SERVER");
            }
        } finally {
            if(orden!=null) {
                orden.close();
            }
            orden=null;
        }
        // The object takes the new version only after the row was really updated, so its next
        // update or delete matches the stored lock.
        setOptimistLock(nuevoLock);
        return true;
    }

    /** Este metodo permite eliminar el registro actual*/
    public boolean delete(Connection conexion) throws SQLException,GcgcCorruptedRegisterException {
        PreparedStatement orden=null;
        // Delete ignores the modified flags and needs only serverId and the current optimistLock
        // to match the row.
        StringBuffer sentenciaSQL=new StringBuffer("DELETE FROM GCXS_SERVER WHERE SERVER_ID=? AND OPTIMIST_LOCK=?");
        try {
            orden=conexion.prepareStatement(sentenciaSQL.toString());
            int indice=1;
            orden.setLong(indice,serverId);
            indice++;
            orden.setLong(indice,optimistLock);
            // As in update, zero affected rows means the key or version no longer matches; the
            // exception reuses the same message text.
            if(orden.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_SERVER");
            }
        } finally {
            if(orden!=null) {
                orden.close();
            }
            orden=null;
        }
        return true;
    }

    /** Este metodo permite leer el registro con el SERVER_ID indicado; devuelve null si no existe*/
    public static GcxsServer read(Connection conexion,long serverId) throws SQLException {
        // A fresh object is filled from the first matching row and replaced by null when the key
        // is not found.
        GcxsServer gcxsServerTemporal=new GcxsServer();
        String sentenciaSQL="SELECT * FROM GCXS_SERVER WHERE SERVER_ID=?";
        PreparedStatement orden=null;
        ResultSet conjuntoResultados=null;
        int indice=1;
        // The statement is prepared before the try, so a failure here has nothing to close.
        orden=conexion.prepareStatement(sentenciaSQL);
        try {
            orden.setLong(indice,serverId);
            indice++;
            conjuntoResultados=orden.executeQuery();
            if(conjuntoResultados.next()) {
                gcxsServerTemporal.loadResultSet(conjuntoResultados);
            } else {
                gcxsServerTemporal=null;
            }
        } finally {
            orden.close();
        }
        return gcxsServerTemporal;
    }

    /** Este metodo permite cargar el registro actual a partir de los datos recibidos en el resultado de una consulta */
    public void loadResultSet(ResultSet rset) throws SQLException {
        // wasNull refers to the last column read, which here is CREATE_DATE either way, so the
        // null flag matches that column.
        if(rset.getTimestamp("CREATE_DATE")!=null) {
            // The Timestamp is turned into a java.sql.Date holding the same milliseconds, so the
            // time part is kept.
            createDate=new Date(rset.getTimestamp("CREATE_DATE").getTime());
        } else {
            createDate=null;
        }
        createDateNull=rset.wasNull();
        if(rset.getTimestamp("UPDATE_DATE")!=null) {
            updateDate=new Date(rset.getTimestamp("UPDATE_DATE").getTime());
        } else {
            updateDate=null;
        }
        updateDateNull=rset.wasNull();
        // Strings are stored as returned, and SQL NULL arrives as Java null, which the getters
        // later show as an empty string.
        updateUser=rset.getString("UPDATE_USER");
        updateUserNull=rset.wasNull();
        updateProgram=rset.getString("UPDATE_PROGRAM");
        updateProgramNull=rset.wasNull();
        // getLong returns 0 for SQL NULL, so only the null flag read right after it tells a NULL
        // lock or key apart from a real 0.
        optimistLock=rset.getLong("OPTIMIST_LOCK");
        optimistLockNull=rset.wasNull();
        serverId=rset.getLong("SERVER_ID");
        serverIdNull=rset.wasNull();
        name=rset.getString("NAME");
        nameNull=rset.wasNull();
        ipAddress=rset.getString("IP_ADDRESS");
        ipAddressNull=rset.wasNull();
    }

    /** Este metodo permite realizar consultas a partir de determinadas condiciones establecidas como parametros. */
    public static Vector search(Connection conexion, String criteria, String orderBy) throws SQLException {
        // criteria and orderBy are added verbatim as SQL text without their keywords, and null or
        // blank values are skipped. For example, criteria NAME='x' with orderBy SERVER_ID gives
        // SELECT * FROM GCXS_SERVER WHERE NAME='x'  ORDER BY SERVER_ID.
        String sentenciaSQL="SELECT * FROM GCXS_SERVER ";
        if(criteria!=null && criteria.trim().length()>0) {
            sentenciaSQL=sentenciaSQL+"WHERE "+criteria+" ";
        }
        if(orderBy!=null && orderBy.trim().length()>0) {
            sentenciaSQL=sentenciaSQL+" ORDER BY "+orderBy+" ";
        }
        Statement orden=conexion.createStatement();
        try {
            ResultSet conjuntoResultados=orden.executeQuery(sentenciaSQL);
            // Each row becomes a new GcxsServer with no modified flags set. The vector is empty
            // when nothing matches and is returned before the finally closes the statement.
            Vector consecuenciaServer=new Vector();
            while(conjuntoResultados.next()) {
                GcxsServer gcxsServerTemporal=new GcxsServer();
                gcxsServerTemporal.loadResultSet(conjuntoResultados);
                consecuenciaServer.addElement(gcxsServerTemporal);
            }
            conjuntoResultados.close();
            return consecuenciaServer;
        } finally {
            orden.close();
        }
    }

    /**
     * Counts the rows matching the raw WHERE text in criteria, or every row when criteria is null
     * or blank.
     */
    public static long countByCriteria(Connection conexion, String criteria) throws SQLException {
        String sentenciaSQL="SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_SERVER ";
        if(criteria!=null && criteria.trim().length()>0) {
            sentenciaSQL=sentenciaSQL+"WHERE "+criteria+" ";
        }
        Statement orden=conexion.createStatement();
        try {
            ResultSet conjuntoResultados=orden.executeQuery(sentenciaSQL);
            // COUNT(*) always yields exactly one row, so the result of next() is not checked.
            conjuntoResultados.next();
            long count=conjuntoResultados.getLong("RECORD_COUNT");
            conjuntoResultados.close();
            return count;
        } finally {
            orden.close();
        }
    }

    /**
     * columnToSum is placed into the SQL as given. SUM over no rows is SQL NULL, which getDouble
     * returns as 0.
     */
    private static double sumByCriteria(Connection conexion, String criteria, String columnToSum) throws SQLException {
        String sentenciaSQL="SELECT SUM("+columnToSum+") AS SUMATORY FROM GCXS_SERVER ";
        if(criteria!=null && criteria.trim().length()>0) {
            sentenciaSQL=sentenciaSQL+"WHERE "+criteria+" ";
        }
        Statement orden=conexion.createStatement();
        try {
            ResultSet conjuntoResultados=orden.executeQuery(sentenciaSQL);
            conjuntoResultados.next();
            double sumatory=conjuntoResultados.getDouble("SUMATORY");
            conjuntoResultados.close();
            return sumatory;
        } finally {
            orden.close();
        }
    }

    /**
     * Runs the aggregate named by function over column, both inserted as text, and returns null
     * when no row comes back or the value is SQL NULL.
     */
    private static Object functionByCriteria(Connection conexion, String criteria, String column, String function) throws SQLException {
        String sentenciaSQL="SELECT "+function+"("+column+") AS CALCULATION FROM GCXS_SERVER ";
        if(criteria!=null && criteria.trim().length()>0) {
            sentenciaSQL=sentenciaSQL+"WHERE "+criteria+" ";
        }
        Statement orden=conexion.createStatement();
        try {
            ResultSet conjuntoResultados=orden.executeQuery(sentenciaSQL);
            Object calculation=null;
            if(conjuntoResultados.next())
            {
                calculation=conjuntoResultados.getObject("CALCULATION");
                // BigDecimal results are returned as Double and Timestamp results as
                // java.sql.Date; any other type is returned as the driver gave it.
                if(calculation instanceof BigDecimal) calculation=new Double(((BigDecimal)calculation).doubleValue());
                else if (calculation instanceof Timestamp) calculation=new Date(((Timestamp)calculation).getTime());
            }
            conjuntoResultados.close();
            return calculation;
        } finally {
            orden.close();
        }
    }

	/**
	 * Returns MAX of the given column over rows matching criteria, typed as functionByCriteria
	 * converts it.
	 */
	public static Object maxByCriteria(Connection conexion, String criteria ,String column) throws SQLException{
        return functionByCriteria(conexion,criteria,column,"MAX");
    }

    /**
     * Returns MIN of the given column over rows matching criteria, with the same type conversions
     * as maxByCriteria.
     */
    public static Object minByCriteria(Connection conexion ,String criteria,String column) throws SQLException{
        return functionByCriteria(conexion,criteria,column,"MIN");
    }

    /** Este metodo permite obtener el nuevo valor de la llave primaria, y en este caso, esta generada por un SEQUENCE */
    public void newId(Connection conexion) throws SQLException {
        Object consecuencia=null;
        Statement consulta=null;
        ResultSet conjuntoResultados=null;
        try {
            consulta=conexion.createStatement();
            // Each call draws the next value of sequence SEC_GCXS_SERVER, so every call gives a
            // different key even if the insert never happens.
            conjuntoResultados=consulta.executeQuery("SELECT SEC_GCXS_SERVER.NEXTVAL FROM DUAL");
            if(conjuntoResultados.next()) {
                // Going through setServerId marks SERVER_ID modified, which is what makes a
                // following insert include the key. If no row is returned, serverId stays as it
                // was.
                setServerId(conjuntoResultados.getLong(1));
            }
            conjuntoResultados.close();
        } finally {
            if (consulta!=null) {
                consulta.close();
                consulta=null;
            }
        }
    }

    /** Este metodo sobrecargado permite obtener el nuevo valor de la llave primaria sin recibir la conexion como parametro;
     la conexion se toma del pool y se libera al terminar */
    public void newId() throws SQLException {
        // Takes a connection from the shared Pool for this one call and hands it back in finally,
        // even when the sequence query throws.
        Pool pool=Pool.getInstance();
        Connection conexion=null;
        try {
            conexion=pool.getConnection();
            newId(conexion);
        } finally {
            if(conexion!=null) {
                pool.freeConnection(conexion);
            }
        }
    }

}
