/*
 * Maps one row of the GCXS_DEFAULT_UI_CONFIGURATION table to an object and runs its SQL:
 * single-row insert, update, delete and read, plus search, count, sum, min and max over a WHERE
 * text supplied by the caller. Each column is held as a value with a null flag and a modified
 * flag. Setters raise the modified flag, and insert and update build their column lists only from
 * modified columns, binding parameters in one fixed column order. OPTIMIST_LOCK carries an
 * optimistic version: insert writes 1, and update and delete match the in-memory value and fail
 * when no row matches. The CONFIGURATION text is written by a separate statement, updateLong,
 * after the main insert or update.
 */
package isf.persistence.gcxs;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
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
import java.util.Vector;

public class GcxsDefaultUiConfiguration {
    /*
     * campo SYSTEM_ID
     */
    private long systemId;
    /**
     * Every column keeps three fields like these. The null flag starts true, so a fresh object
     * reports every column as null. The modified flag starts false and is the only thing insert
     * and update check when choosing which columns to send, so a column never passed to a setter
     * is left out of the SQL.
     */
    private boolean systemIdNull = true;
    private boolean systemIdModified = false;

    /*
     * campo CREATE_DATE
     */
    private Date createDate;
    private boolean createDateNull = true;
    private boolean createDateModified = false;

    /*
     * campo UPDATE_DATE
     */
    private Date updateDate;
    private boolean updateDateNull = true;
    private boolean updateDateModified = false;

    /*
     * campo UPDATE_USER
     */
    private String updateUser;
    private boolean updateUserNull = true;
    private boolean updateUserModified = false;

    /*
     * campo UPDATE_PROGRAM
     */
    private String updateProgram;
    private boolean updateProgramNull = true;
    private boolean updateProgramModified = false;

    /*
     * campo OPTIMIST_LOCK
     */
    private long optimistLock;
    private boolean optimistLockNull = true;
    private boolean optimistLockModified = false;

    /*
     * campo CONFIGURATION
     */
    private String configuration;
    private boolean configurationNull = true;
    private boolean configurationModified = false;


    public long getSystemId() {
        return systemId;
    }

    /**
     * Setting a value also marks the column modified, so the next insert or update writes it even
     * if it equals what the row already holds.
     */
    public void setSystemId(long p) {
        systemId = p;
        systemIdModified = true;
        systemIdNull = false;
    }

    /**
     * The stored value becomes 0, but insert and update check the null flag, so they bind SQL NULL
     * rather than 0.
     */
    public void setNullSystemId() {
        systemId = 0;
        systemIdModified = true;
        systemIdNull = true;
    }

    /**
     * Sums SYSTEM_ID over the rows matching criteria through sumByCriteria; with no matching rows
     * the result is 0.
     */
    public static double sumSystemId(Connection c, String criteria) throws SQLException {
        return sumByCriteria(c, criteria, "SYSTEM_ID");
    }

    public boolean isNullSystemId() {
        return systemIdNull;
    }


    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The date is passed through SQLLanguageHelper.simpleDateWithoutTime before being stored,
     * unlike setCreateDateExtended, which keeps the value exactly as given; copy uses the extended
     * form so a copied date is not processed a second time.
     */
    public void setCreateDate(Date p) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(p);
        createDateModified = true;
        createDateNull = false;
    }

    public void setCreateDateExtended(Date p) {
        this.createDate = p;
        createDateModified = true;
        createDateNull = false;
    }

    public void setNullCreateDate() {
        createDate = null;
        createDateModified = true;
        createDateNull = true;
    }

    public boolean isNullCreateDate() {
        return createDateNull;
    }


    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date p) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(p);
        updateDateModified = true;
        updateDateNull = false;
    }

    /**
     * Stores the date unchanged, skipping the SQLLanguageHelper step that setUpdateDate applies.
     */
    public void setUpdateDateExtended(Date p) {
        this.updateDate = p;
        updateDateModified = true;
        updateDateNull = false;
    }

    public void setNullUpdateDate() {
        updateDate = null;
        updateDateModified = true;
        updateDateNull = true;
    }

    public boolean isNullUpdateDate() {
        return updateDateNull;
    }


    /**
     * Returns an empty string both for a Java null and for the literal text "null", so callers
     * cannot tell these apart from a blank value; isNullUpdateUser reports the null flag instead.
     */
    public String getUpdateUser() {
        if (updateUser == null) {
            return "";
        }

        if (updateUser.equals("null")) {
            return "";
        }
        return updateUser;
    }

    public void setUpdateUser(String p) {
        this.updateUser = p;
        updateUserModified = true;
        updateUserNull = false;
    }

    public void setNullUpdateUser() {
        updateUser = null;
        updateUserModified = true;
        updateUserNull = true;
    }

    public boolean isNullUpdateUser() {
        return updateUserNull;
    }


    public String getUpdateProgram() {
        if (updateProgram == null) {
            return "";
        }

        if (updateProgram.equals("null")) {
            return "";
        }
        return updateProgram;
    }

    public void setUpdateProgram(String p) {
        this.updateProgram = p;
        updateProgramModified = true;
        updateProgramNull = false;
    }

    public void setNullUpdateProgram() {
        updateProgram = null;
        updateProgramModified = true;
        updateProgramNull = true;
    }

    public boolean isNullUpdateProgram() {
        return updateProgramNull;
    }


    /**
     * The version used for optimistic locking. Insert sets it to 1 and a successful update
     * advances it, while update and delete require the row to still hold this value.
     */
    public long getOptimistLock() {
        return optimistLock;
    }

    public void setOptimistLock(long p) {
        optimistLock = p;
        optimistLockModified = true;
        optimistLockNull = false;
    }

    public void setNullOptimistLock() {
        optimistLock = 0;
        optimistLockModified = true;
        optimistLockNull = true;
    }

    /**
     * Sums OPTIMIST_LOCK over the matching rows; an empty match gives 0, the same as a real zero
     * sum.
     */
    public static double sumOptimistLock(Connection c, String criteria) throws SQLException {
        return sumByCriteria(c, criteria, "OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock() {
        return optimistLockNull;
    }


    /**
     * Uses the same empty-string mapping as the other text getters; otherwise it returns the full
     * text as loaded or set.
     */
    public String getConfiguration() {
        if (configuration == null) {
            return "";
        }

        if (configuration.equals("null")) {
            return "";
        }
        return configuration;
    }

    /**
     * The text is kept only in memory here and reaches the database through updateLong, which
     * insert and update call when this column is marked modified.
     */
    public void setConfiguration(String p) {
        this.configuration = p;
        configurationModified = true;
        configurationNull = false;
    }

    public void setNullConfiguration() {
        configuration = null;
        configurationModified = true;
        configurationNull = true;
    }

    public boolean isNullConfiguration() {
        return configurationNull;
    }


    /**
     * Para objeto GcxsDefaultUiConfiguration, se encarga de copiar todo el contenido de este objeto en un
     * nuevo objeto del mismo tipo
     *
     * @return El objeto copiado
     */
    public GcxsDefaultUiConfiguration copy() {
        // Builds the copy through the public setters, so every column of the copy is marked
        // modified, the null ones included; inserting or updating the copy therefore sends every
        // column.
        GcxsDefaultUiConfiguration copiedObject = new GcxsDefaultUiConfiguration();

        if (systemIdNull) {
            copiedObject.setNullSystemId();
        } else {
            copiedObject.setSystemId(this.getSystemId());
        }
        if (createDateNull) {
            copiedObject.setNullCreateDate();
        } else {
            // The extended setter copies the date as stored, without another pass through
            // SQLLanguageHelper.
            copiedObject.setCreateDateExtended(this.createDate);
        }
        if (updateDateNull) {
            copiedObject.setNullUpdateDate();
        } else {
            copiedObject.setUpdateDateExtended(this.updateDate);
        }
        if (updateUserNull) {
            copiedObject.setNullUpdateUser();
        } else {
            copiedObject.setUpdateUser(this.updateUser);
        }
        if (updateProgramNull) {
            copiedObject.setNullUpdateProgram();
        } else {
            copiedObject.setUpdateProgram(this.updateProgram);
        }
        if (optimistLockNull) {
            copiedObject.setNullOptimistLock();
        } else {
            copiedObject.setOptimistLock(this.getOptimistLock());
        }
        if (configurationNull) {
            copiedObject.setNullConfiguration();
        } else {
            copiedObject.setConfiguration(this.configuration);
        }
        return copiedObject;
    }


    /**
     * ABSTRACT Obtiene el id Secuencial para un registro que debe
     * insertarse. Se debe sobrecargar para
     * cada implementacion concreta del Beam.
     *
     * @param c conexion a usar, se utiliza para mantener las transacciones.
     * @throws SQLException
     */
    public void newId(Connection c) throws SQLException {

    }

    /**
     * Obtiene una conexion del pool y llama a newId(Connection) con ella,
     * devolviendo la conexion al pool al terminar.
     *
     * @throws SQLException
     */
    public void newId() throws SQLException {
        // The connection goes back to the pool in the finally block only when one was obtained. A
        // failing getConnection therefore frees nothing, while an exception from newId(Connection)
        // still releases the connection.
        Pool p = Pool.getInstance();
        Connection con = null;
        try {
            con = p.getConnection();
            newId(con);
        } finally {
            if (con != null) {
                p.freeConnection(con);
            }
        }
    }

    /**
     * Inserta un registro en la base de datos a partir del objetoeto GcxsDefaultUiConfiguration,
     * utilizando la conexion parametro.
     * En la insercion se incluyen todos los campos que hayan side modificados por
     * el usuario. Se considera que el usuario ha modificado un campo cuando ha
     * utilizado algun metodo set o setNull para darle valor al mismo.
     *
     * @param conn conexion a usar, se utiliza para mantener las transacciones.
     * @throws SQLException
     */
    public boolean insert(Connection conn) throws SQLException {
        // Builds the column list and the matching "?" list side by side. separador starts as a
        // space and becomes a comma after the first column, so the text reads like '
        // "SYSTEM_ID","UPDATE_USER"' with no leading comma.
        StringBuffer campos = new StringBuffer(103);
        StringBuffer parametros = new StringBuffer(21);
        char separador = ' ';
        if (systemIdModified) {
            campos.append(separador);
            campos.append('\"');
            campos.append("SYSTEM_ID");
            campos.append('\"');
            parametros.append(separador);
            parametros.append('?');
            separador = ',';
        }

        if (createDateModified) {
            campos.append(separador);
            campos.append('\"');
            campos.append("CREATE_DATE");
            campos.append('\"');
            parametros.append(separador);
            parametros.append('?');
            separador = ',';
        }

        if (updateDateModified) {
            campos.append(separador);
            campos.append('\"');
            campos.append("UPDATE_DATE");
            campos.append('\"');
            parametros.append(separador);
            parametros.append('?');
            separador = ',';
        }

        if (updateUserModified) {
            campos.append(separador);
            campos.append('\"');
            campos.append("UPDATE_USER");
            campos.append('\"');
            parametros.append(separador);
            parametros.append('?');
            separador = ',';
        }

        if (updateProgramModified) {
            campos.append(separador);
            campos.append('\"');
            campos.append("UPDATE_PROGRAM");
            campos.append('\"');
            parametros.append(separador);
            parametros.append('?');
            separador = ',';
        }

        if (configurationModified) {
            campos.append(separador);
            campos.append('\"');
            campos.append("CONFIGURATION");
            campos.append('\"');
            parametros.append(separador);
            parametros.append('?');
            separador = ',';
        }

        // OPTIMIST_LOCK is appended last, whatever its modified flag; with no modified columns the
        // statement becomes INSERT ... ( "OPTIMIST_LOCK") VALUES ( ?).
        campos.append(separador);
        campos.append('\"');
        campos.append("OPTIMIST_LOCK");
        campos.append('\"');
        parametros.append(separador);
        parametros.append('?');
        separador = ',';


        // Example: after only setSystemId and setUpdateUser, the SQL lists SYSTEM_ID, UPDATE_USER
        // and OPTIMIST_LOCK with three "?" placeholders.
        String sql = "INSERT INTO GCXS_DEFAULT_UI_CONFIGURATION" + "(" + campos + ") VALUES (" + parametros + ")";

        PreparedStatement sentencia = null;
        // indice is the next parameter position. The bind blocks below must follow the same order
        // and conditions as the column blocks above, or values land in the wrong columns.
        int indice = 1;
        try {
            sentencia = conn.prepareStatement(sql);

            if (systemIdModified) {
                if (systemIdNull) {
                    // Null columns are bound with a type code matching the column kind: NUMERIC
                    // for numbers, DATE for dates, VARCHAR for short text and LONGVARCHAR for
                    // CONFIGURATION.
                    sentencia.setNull(indice, Types.NUMERIC);
                } else {
                    sentencia.setLong(indice, this.systemId);
                }
                indice++;
            }

            if (createDateModified) {
                if (createDateNull) {
                    sentencia.setNull(indice, Types.DATE);
                } else {
                    // A date is sent as a Timestamp built from its millisecond value, so any time
                    // part held in the object is kept. This requires createDate to be non-null
                    // whenever its null flag is false.
                    sentencia.setTimestamp(indice, new Timestamp(this.createDate.getTime()));
                }
                indice++;
            }

            if (updateDateModified) {
                if (updateDateNull) {
                    sentencia.setNull(indice, Types.DATE);
                } else {
                    sentencia.setTimestamp(indice, new Timestamp(this.updateDate.getTime()));
                }
                indice++;
            }

            if (updateUserModified) {
                if (updateUserNull) {
                    sentencia.setNull(indice, Types.VARCHAR);
                } else {
                    sentencia.setString(indice, this.updateUser);
                }
                indice++;
            }

            if (updateProgramModified) {
                if (updateProgramNull) {
                    sentencia.setNull(indice, Types.VARCHAR);
                } else {
                    sentencia.setString(indice, this.updateProgram);
                }
                indice++;
            }

        // el contenido real de CONFIGURATION se escribe despues con updateLong
        if (configurationModified) {
            if (configurationNull) {
                sentencia.setNull(indice, Types.LONGVARCHAR);
            } else {
                sentencia.setString(indice,"CB");
            }
            indice++;
        }
            // The version is always inserted as 1, and the object's own optimistLock is set to
            // match, so a following update on this object finds the new row.
            sentencia.setLong(indice, (long) 1);
            indice++;
            setOptimistLock(1);

            int afectedRows = sentencia.executeUpdate();


        } finally {
            if (sentencia != null) {
                sentencia.close();
            }
        }
        // updateLong runs only after the insert statement is closed and finds the row by
        // this.systemId. That field must therefore hold the new row's key by this point for the
        // text to land in the inserted row.
        if (configurationModified){
            updateLong(conn);
        }

        return true;
    }

    /**
     * Actualiza un registro en la base de datos a partir de los datos del objetoeto GcxsDefaultUiConfiguration,
     * utilizando la conexion parametro.
     * En la actualizacion se incluyen todos los campos que hayan side modificados por
     * el usuario. Se considera que el usuario ha modificado un campo cuando ha
     * utilizado algun metodo set o setNull para darle valor al mismo.
     *
     * @param conn conexion a usar, se utiliza para mantener las transacciones.
     * @throws SQLException
     * @throws GcgcCorruptedRegisterException
     */
    public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
        /****
         * RUTINA DE OPTIMISMO
         */
        long nuevoValor;
        /**
         * FIN RUTINA DE OPTIMISMO
         */
        StringBuffer configuracion = new StringBuffer(117);
        // Builds the SET list from modified columns in the same order as insert, without quoting
        // the names. CONFIGURATION is not placed in this list; it only counts towards
        // isModifiedSomeValue.
        char separador = ' ';
        boolean isModifiedSomeValue = false;
        if (systemIdModified) {
            configuracion.append(separador);
            configuracion.append("SYSTEM_ID");
            configuracion.append("=?");
            separador = ',';
            isModifiedSomeValue = true;
        }

        if (createDateModified) {
            configuracion.append(separador);
            configuracion.append("CREATE_DATE");
            configuracion.append("=?");
            separador = ',';
            isModifiedSomeValue = true;
        }

        if (updateDateModified) {
            configuracion.append(separador);
            configuracion.append("UPDATE_DATE");
            configuracion.append("=?");
            separador = ',';
            isModifiedSomeValue = true;
        }

        if (updateUserModified) {
            configuracion.append(separador);
            configuracion.append("UPDATE_USER");
            configuracion.append("=?");
            separador = ',';
            isModifiedSomeValue = true;
        }

        if (updateProgramModified) {
            configuracion.append(separador);
            configuracion.append("UPDATE_PROGRAM");
            configuracion.append("=?");
            separador = ',';
            isModifiedSomeValue = true;
        }

        if (configurationModified) {
            isModifiedSomeValue = true;
        }

        // OPTIMIST_LOCK=? is always the last SET item, so every executed update advances the
        // version, even one where only CONFIGURATION changed.
        configuracion.append(separador);
        configuracion.append("OPTIMIST_LOCK");
        configuracion.append("=?");
        separador = ',';

        // When nothing is marked modified, no SQL runs, the version stays the same and the method
        // still returns true.
        if (isModifiedSomeValue) {
            // The WHERE matches both the key and the version the object holds. If another writer
            // has changed the version, no row matches and the exception below is raised.
            String sql = "UPDATE GCXS_DEFAULT_UI_CONFIGURATION SET " + configuracion + " WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?";
            int indice = 1;
            PreparedStatement sentencia = null;
            try {
                sentencia = conn.prepareStatement(sql);

                if (systemIdModified) {
                    if (systemIdNull) {
                        sentencia.setNull(indice, Types.NUMERIC);
                    } else {
                        sentencia.setLong(indice, this.systemId);
                    }
                    indice++;
                }

                if (createDateModified) {
                    if (createDateNull) {
                        sentencia.setNull(indice, Types.DATE);
                    } else {
                        sentencia.setTimestamp(indice, new Timestamp(this.createDate.getTime()));
                    }
                    indice++;
                }

                if (updateDateModified) {
                    if (updateDateNull) {
                        sentencia.setNull(indice, Types.DATE);
                    } else {
                        sentencia.setTimestamp(indice, new Timestamp(this.updateDate.getTime()));
                    }
                    indice++;
                }

                if (updateUserModified) {
                    if (updateUserNull) {
                        sentencia.setNull(indice, Types.VARCHAR);
                    } else {
                        sentencia.setString(indice, this.updateUser);
                    }
                    indice++;
                }

                if (updateProgramModified) {
                    if (updateProgramNull) {
                        sentencia.setNull(indice, Types.VARCHAR);
                    } else {
                        sentencia.setString(indice, this.updateProgram);
                    }
                    indice++;
                }

                /**
                 * RUTINA DE OPTIMISMO
                 */
                if (configurationModified) {
                }

                // The version cycles through 1 to 99: 5 becomes 6, 98 becomes 99, and 99 or any
                // higher value wraps to 1. A value of 0, as on an object never loaded or inserted,
                // becomes 1.
                if (optimistLock < 99) {
                    nuevoValor = optimistLock + 1;
                } else {
                    nuevoValor = 1;
                }

                sentencia.setLong(indice, nuevoValor);
                indice++;
                /**
                 * FIN RUTINA D OPTIMISMO
                 */
                sentencia.setLong(indice, this.systemId);
                indice++;
                sentencia.setLong(indice, this.optimistLock);

                int filasModificadas = sentencia.executeUpdate();
                // Zero rows means the key is absent or the version differs. The exception leaves
                // optimistLock unchanged, so the object still carries the old version.
                if (filasModificadas == 0) {
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_DEFAULT_UI_CONFIGURATION");
                }
            } finally {
                if (sentencia != null) {
                    sentencia.close();
                }
            }

            // The long text is written after the versioned update, by a separate statement keyed
            // only by SYSTEM_ID. If it throws, the table already holds the new version, but
            // setOptimistLock has not run, so the object keeps the old one.
            if (configurationModified){
                updateLong(conn);
            }
            /**
             * RUTINA DE OPTIMISMO
             */
            setOptimistLock(nuevoValor);
            /**
             * FIN DE RUTINA DE OPTIMISMO
             */
        }
        return true;
    }

    /**
     * Borra el registro de la base de datos que corresponde al objetoeto GcxsDefaultUiConfiguration,
     * utilizando la conexion parametro.
     * En el WHERE se incluyen los campos K, que son los que en la base de datos
     * definen el indice primario, de tal forma de que solo borre un registro.
     *
     * @param conn conexion a usar, se utiliza para mantener las transacciones.
     * @throws SQLException
     * @throws GcgcCorruptedRegisterException
     */
    public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
        // The delete also requires the version to match, so if the row's version has changed since
        // this object was loaded or last saved, the exception is raised instead of the row being
        // deleted.
        String sql = "DELETE FROM GCXS_DEFAULT_UI_CONFIGURATION WHERE SYSTEM_ID=? AND OPTIMIST_LOCK=?";
        PreparedStatement sentencia = null;
        int indice = 1;
        try {
            sentencia = conn.prepareStatement(sql);
            sentencia.setLong(indice, this.systemId);
            indice++;
            sentencia.setLong(indice, this.optimistLock);
            int filasModificadas = sentencia.executeUpdate();
            if (filasModificadas == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCXS_DEFAULT_UI_CONFIGURATION");
            }
        } finally {
            if (sentencia != null) {
                sentencia.close();
            }
        }
        return true;
    }

    /**
     * Construye un objeto GcxsDefaultUiConfiguration a partir de uno o mas de los datos que identifican
     * unicamente un registro de la tabla GCXS_DEFAULT_UI_CONFIGURATION en la base de datos
     *
     * @return el objeto GcxsDefaultUiConfiguration, si lo hay, null caso contrario.
     * @throws SQLException
     */
    public static GcxsDefaultUiConfiguration read(Connection c, long systemId) throws SQLException {
        // A new object is built first and then dropped when no row matches, so the result is null
        // for an absent SYSTEM_ID; only the first returned row is loaded.
        GcxsDefaultUiConfiguration retorno = null;
        retorno = new GcxsDefaultUiConfiguration();

        String sql = "SELECT * FROM GCXS_DEFAULT_UI_CONFIGURATION WHERE SYSTEM_ID=?";

        PreparedStatement ps = null;
        ResultSet rs = null;
        int indice = 1;

        // The statement is prepared before the try, so the finally closes it only once preparation
        // succeeded. Under JDBC rules, closing the statement also closes its ResultSet.
        ps = c.prepareStatement(sql);
        try {
            ps.setLong(indice, systemId);
            indice++;
            rs = ps.executeQuery();

            if (rs.next()) {
                retorno.loadResultSet(rs);
            } else {
                retorno = null;
            }
        } finally {
            ps.close();
        }
        return retorno;
    }

    /**
     * carga en memoria un registro de la base de datos.
     *
     * @throws SQLException
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        // Each wasNull call must come right after the getter for its own column, because JDBC
        // reports on the last value read; reordering these lines would give columns the wrong null
        // flag.
        systemId = rs.getLong("SYSTEM_ID");
        systemIdNull = rs.wasNull();
        // For a non-null date getTimestamp is read twice, and the wasNull below refers to the
        // second read. The value becomes a java.sql.Date through its millisecond value, keeping
        // its time part.
        if (rs.getTimestamp("CREATE_DATE") != null) {
            createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        } else {
            createDate = null;
        }
        createDateNull = rs.wasNull();
        if (rs.getTimestamp("UPDATE_DATE") != null) {
            updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        } else {
            updateDate = null;
        }
        updateDateNull = rs.wasNull();
        updateUser = rs.getString("UPDATE_USER");
        updateUserNull = rs.wasNull();
        updateProgram = rs.getString("UPDATE_PROGRAM");
        updateProgramNull = rs.wasNull();
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        optimistLockNull = rs.wasNull();
        // The modified flags are not touched here, so a freshly loaded object sends nothing on
        // update until a setter is called.
        configuration = rs.getString("CONFIGURATION");
        configurationNull = rs.wasNull();

    }

    /**
     * Writes CONFIGURATION as a character stream whose length is the String length, keyed only by
     * SYSTEM_ID and with no version check. Insert and update call it after their main statement.
     * Its row count is not checked, so a missing row raises no error.
     */
    public void updateLong(Connection conn) throws SQLException {
        PreparedStatement ps= conn.prepareStatement("UPDATE GCXS_DEFAULT_UI_CONFIGURATION SET CONFIGURATION = ? WHERE SYSTEM_ID = ?");
        try{
            if (configurationNull) {
                ps.setNull(1, Types.LONGVARCHAR);
            } else {
                ps.setCharacterStream(1, new StringReader(this.configuration), this.configuration.length());
            }
            ps.setLong(2,this.systemId);
            ps.executeUpdate();
        }finally {
            ps.close();
        }
    }
    /**
     * Obtiene un conjunto de registros, en forma de objetoetos GcxsDefaultUiConfiguration a partir de un criterio de seleccion
     *
     * @param criteria el criterio de seleccion y ordenamiento
     * @return un comjunto de objetos GcxsDefaultUiConfiguration, vacio si no hay ninguno.
     * @throws SQLException
     */
    public static Vector search(Connection c, String criteria, String order) throws SQLException {
        // criteria and order are pasted into the SQL as raw text, so they must be valid SQL
        // fragments using this table's column names; a null or blank value drops its WHERE or
        // ORDER BY clause.
        String sql = "SELECT * FROM GCXS_DEFAULT_UI_CONFIGURATION ";
        if (criteria != null) {
            if (criteria.trim().length() > 0) {
                sql = sql + "WHERE " + criteria + " ";
            }
        }
        if (order != null) {
            if (order.trim().length() > 0) {
                sql = sql + " ORDER BY " + order + " ";
            }
        }
        Statement sentencia;
        ResultSet rs;
        GcxsDefaultUiConfiguration registro = null;
        Vector retorno = null;
        // create the java statement
        sentencia = c.createStatement();
        try {
            // execute the sentencia
            rs = sentencia.executeQuery(sql);
            // The Vector is created before any row is read, so a query with no matches returns an
            // empty Vector rather than null. Each element is a newly loaded object with no
            // modified flags.
            retorno = new Vector();
            while (rs.next()) {
                registro = new GcxsDefaultUiConfiguration();
                registro.loadResultSet(rs);
                retorno.addElement(registro);
            }
            rs.close();
        } finally {
            sentencia.close();
        }
        return retorno;
    }


    /**
     * Obtiene el conteo de registros en una consulta que utiliza como criterio de seleccion un criterio
     *
     * @param criteria el criterio de seleccion
     * @return el numero de registros obtenido
     * @throws SQLException
     */
    public static long countByCriteria(Connection c, String criteria) throws SQLException {
        // COUNT(*) always yields exactly one row, so the result of rs.next() is not checked; with
        // no matching rows the count is 0.
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCXS_DEFAULT_UI_CONFIGURATION ";
        if (criteria != null) {
            if (criteria.trim().length() > 0) {
                sql = sql + "WHERE " + criteria + " ";
            }
        }

        Statement sentencia;
        ResultSet rs;
        long retorno = 0;
        // create the java statement
        sentencia = c.createStatement();
        try {
            // execute the sentencia
            rs = sentencia.executeQuery(sql);
            rs.next();
            retorno = rs.getLong("RECORD_COUNT");
            rs.close();
        } finally {
            sentencia.close();
        }
        return retorno;
    }

    private static double sumByCriteria(Connection c, String criteria, String field) throws SQLException {
        // SUM over no rows is SQL NULL, which getDouble returns as 0, so an empty match and a real
        // zero sum look the same. field is concatenated as given; here it receives only the names
        // passed by sumSystemId and sumOptimistLock.
        String sql = "SELECT SUM(" + field + ") AS SUMATORY FROM GCXS_DEFAULT_UI_CONFIGURATION ";
        if (criteria != null) {
            if (criteria.trim().length() > 0) {
                sql = sql + "WHERE " + criteria + " ";
            }
        }

        Statement sentencia;
        ResultSet rs;
        double retorno = 0;
        // create the java statement
        sentencia = c.createStatement();
        try {
            // execute the sentencia
            rs = sentencia.executeQuery(sql);
            rs.next();
            retorno = rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            sentencia.close();
        }
        return retorno;
    }

    /**
     * Runs function(field) over the matching rows. A BigDecimal result becomes a Double and a
     * Timestamp becomes a java.sql.Date, while other types are returned as the driver gave them.
     * The result is null when no row comes back or the aggregate is NULL.
     */
    private static Object functionByCriteria(Connection c, String criteria, String field, String function) throws SQLException {
        String sql = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCXS_DEFAULT_UI_CONFIGURATION ";
        if (criteria != null) {
            if (criteria.trim().length() > 0) {
                sql = sql + "WHERE " + criteria + " ";
            }
        }

        Statement sentencia;
        ResultSet rs;
        Object retorno = null;
        // create the java statement
        sentencia = c.createStatement();
        try {
            // execute the sentencia
            rs = sentencia.executeQuery(sql);
            if (rs.next()) {
                retorno = rs.getObject("CALCULATION");
                if (retorno instanceof BigDecimal){
                    retorno = new Double(((BigDecimal)retorno).doubleValue());
                } else if (retorno instanceof Timestamp){
                            retorno = new Date(((Timestamp)retorno).getTime());
                }
            }
            rs.close();
        } finally {
            sentencia.close();
        }
        return retorno;
    }

    /**
     * field is used verbatim as a column name. The result type follows the conversions in
     * functionByCriteria, so callers must cast it: a Double when the driver returned a BigDecimal,
     * a Date when it returned a Timestamp.
     */
    public static Object maxByCriteria(Connection c, String criteria, String field) throws SQLException {
        return functionByCriteria(c, criteria, field, "MAX");
    }

    /**
     * Same as maxByCriteria with MIN; over an empty match the aggregate is NULL and the method
     * returns null.
     */
    public static Object minByCriteria(Connection c, String criteria, String field) throws SQLException {
        return functionByCriteria(c, criteria, field, "MIN");
    }

}
