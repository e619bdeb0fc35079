package isf.persistence.gcdr;

import isf.db.Pool;
import isf.db.SequenceGeneratorManager;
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

public class GcdrReportField {
    private Date createDate;

    private Date updateDate;

    private String updateUser;

    private String updateProgram;

    private long idReportType;

    /**
     * Estructura a la que pertenece el campo
     */
    private long idReport;

    /**
     * Tabla de la que se esta seleccionando el campo
     */
    private long idTable;

    /**
     * Columna de la que se esta seleccionando el campo
     */
    private long idColumn;

    /**
     * Posicion dentro de la seleccion
     */
    private long position;

    /***************************************************************************
     * NULL FLAGS. Flag values for the columns that can be null.
     **************************************************************************/
    private short __flagsNul = -1;

    /***************************************************************************
     * MODIFIED FLAGS. Flag values for the modified columns.
     **************************************************************************/
    private short __flagsMod = 0;

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.CREATE_DATE</code>.
     * <p>
     * Fecha de creación del registro
     * 
     */
    public Date getCreateDate() {
        return this.createDate;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.CREATE_DATE</code>.
     * @param java.sql.Date -
     *            value of the column to set.
     */
    public void setCreateDate(Date data) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(data);
        this.__flagsMod |= 1;
        if (this.createDate == null)
            this.__flagsNul |= 1;
        else
            this.__flagsNul &= ~1;
    }

    /**
     * Special case: Sets the column <code>GCDR_REPORT_FIELD.CREATE_DATE</code>.
     * This method works like the setCreateDate but don't implies the call of the
     * function
     * 
     * <pre>
     * SQLLanguageHelper.simpleDateWithoutTime
     * </pre>
     * 
     * @param java.sql.Date -
     *            value of the column to set.
     */
    public void setCreateDateExtended(Date deepData) {
        this.createDate = deepData;
        this.__flagsMod |= 1;
        if (this.createDate == null)
            this.__flagsNul |= 1;
        else
            this.__flagsNul &= ~1;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.CREATE_DATE</code> to null.
     */
    public void setNullCreateDate() {
        this.createDate = null;
        this.__flagsMod |= 1;
        this.__flagsNul |= 1;
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.CREATE_DATE</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullCreateDate() {
        return (this.__flagsNul & 1) != 0;
    }

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.UPDATE_DATE</code>.
     * <p>
     * Fecha de actualización del registro
     * 
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.UPDATE_DATE</code>.
     * @param java.sql.Date -
     *            value of the column to set.
     */
    public void setUpdateDate(Date data) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(data);
        this.__flagsMod |= 2;
        if (this.updateDate == null)
            this.__flagsNul |= 2;
        else
            this.__flagsNul &= ~2;
    }

    /**
     * Special case: Sets the column <code>GCDR_REPORT_FIELD.UPDATE_DATE</code>.
     * This method works like the setUpdateDate but don't implies the call of the
     * function
     * 
     * <pre>
     * SQLLanguageHelper.simpleDateWithoutTime
     * </pre>
     * 
     * @param java.sql.Date -
     *            value of the column to set.
     */
    public void setUpdateDateExtended(Date deepData) {
        this.updateDate = deepData;
        this.__flagsMod |= 2;
        if (this.updateDate == null)
            this.__flagsNul |= 2;
        else
            this.__flagsNul &= ~2;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.UPDATE_DATE</code> to null.
     */
    public void setNullUpdateDate() {
        this.updateDate = null;
        this.__flagsMod |= 2;
        this.__flagsNul |= 2;
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.UPDATE_DATE</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullUpdateDate() {
        return (this.__flagsNul & 2) != 0;
    }

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.UPDATE_USER</code>.
     * <p>
     * Usuario que ha actualizado
     * 
     */
    public String getUpdateUser() {
        if (updateUser == null)
            return "";
        if (updateUser.equals("null"))
            return "";
        return this.updateUser;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.UPDATE_USER</code>.
     * @param String -
     *            value of the column to set.
     */
    public void setUpdateUser(String data) {
        this.updateUser = data;
        this.__flagsMod |= 4;
        if (this.updateUser == null)
            this.__flagsNul |= 4;
        else
            this.__flagsNul &= ~4;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.UPDATE_USER</code> to null.
     */
    public void setNullUpdateUser() {
        this.updateUser = null;
        this.__flagsMod |= 4;
        this.__flagsNul |= 4;
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.UPDATE_USER</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullUpdateUser() {
        return (this.__flagsNul & 4) != 0;
    }

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.UPDATE_PROGRAM</code>.
     * <p>
     * Nombre del programa que ha actualizado
     * 
     */
    public String getUpdateProgram() {
        if (updateProgram == null)
            return "";
        if (updateProgram.equals("null"))
            return "";
        return this.updateProgram;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.UPDATE_PROGRAM</code>.
     * @param String -
     *            value of the column to set.
     */
    public void setUpdateProgram(String data) {
        this.updateProgram = data;
        this.__flagsMod |= 8;
        if (this.updateProgram == null)
            this.__flagsNul |= 8;
        else
            this.__flagsNul &= ~8;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.UPDATE_PROGRAM</code> to null.
     */
    public void setNullUpdateProgram() {
        this.updateProgram = null;
        this.__flagsMod |= 8;
        this.__flagsNul |= 8;
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.UPDATE_PROGRAM</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullUpdateProgram() {
        return (this.__flagsNul & 8) != 0;
    }

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.ID_REPORT_TYPE</code>.
     */
    public long getIdReportType() {
        return this.idReportType;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.ID_REPORT_TYPE</code>.
     * @param long -
     *            value of the column to set.
     */
    public void setIdReportType(long data) {
        this.idReportType = data;
        this.__flagsMod |= 16;
        this.__flagsNul &= ~16;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.ID_REPORT_TYPE</code> to null.
     */
    public void setNullIdReportType() {
        this.idReportType = 0;
        this.__flagsMod |= 16;
        this.__flagsNul |= 16;
    }

    /**
     * Obtain the sum of the column <code>GCDR_REPORT_FIELD.ID_REPORT_TYPE</code>.
     */
    public static double sumIdReportType(Connection con, String condition) throws SQLException {
        return sumByCriteria(con, condition, "ID_REPORT_TYPE");
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.ID_REPORT_TYPE</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullIdReportType() {
        return (this.__flagsNul & 16) != 0;
    }

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.ID_REPORT</code>.
     * <p>
     * Estructura a la que pertenece el campo
     * 
     */
    public long getIdReport() {
        return this.idReport;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.ID_REPORT</code>.
     * @param long -
     *            value of the column to set.
     */
    public void setIdReport(long data) {
        this.idReport = data;
        this.__flagsMod |= 32;
        this.__flagsNul &= ~32;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.ID_REPORT</code> to null.
     */
    public void setNullIdReport() {
        this.idReport = 0;
        this.__flagsMod |= 32;
        this.__flagsNul |= 32;
    }

    /**
     * Obtain the sum of the column <code>GCDR_REPORT_FIELD.ID_REPORT</code>.
     */
    public static double sumIdReport(Connection con, String condition) throws SQLException {
        return sumByCriteria(con, condition, "ID_REPORT");
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.ID_REPORT</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullIdReport() {
        return (this.__flagsNul & 32) != 0;
    }

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.ID_TABLE</code>.
     * <p>
     * Tabla de la que se esta seleccionando el campo
     * 
     */
    public long getIdTable() {
        return this.idTable;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.ID_TABLE</code>.
     * @param long -
     *            value of the column to set.
     */
    public void setIdTable(long data) {
        this.idTable = data;
        this.__flagsMod |= 64;
        this.__flagsNul &= ~64;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.ID_TABLE</code> to null.
     */
    public void setNullIdTable() {
        this.idTable = 0;
        this.__flagsMod |= 64;
        this.__flagsNul |= 64;
    }

    /**
     * Obtain the sum of the column <code>GCDR_REPORT_FIELD.ID_TABLE</code>.
     */
    public static double sumIdTable(Connection con, String condition) throws SQLException {
        return sumByCriteria(con, condition, "ID_TABLE");
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.ID_TABLE</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullIdTable() {
        return (this.__flagsNul & 64) != 0;
    }

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.ID_COLUMN</code>.
     * <p>
     * Columna de la que se esta seleccionando el campo
     * 
     */
    public long getIdColumn() {
        return this.idColumn;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.ID_COLUMN</code>.
     * @param long -
     *            value of the column to set.
     */
    public void setIdColumn(long data) {
        this.idColumn = data;
        this.__flagsMod |= 128;
        this.__flagsNul &= ~128;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.ID_COLUMN</code> to null.
     */
    public void setNullIdColumn() {
        this.idColumn = 0;
        this.__flagsMod |= 128;
        this.__flagsNul |= 128;
    }

    /**
     * Obtain the sum of the column <code>GCDR_REPORT_FIELD.ID_COLUMN</code>.
     */
    public static double sumIdColumn(Connection con, String condition) throws SQLException {
        return sumByCriteria(con, condition, "ID_COLUMN");
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.ID_COLUMN</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullIdColumn() {
        return (this.__flagsNul & 128) != 0;
    }

    /**
     * Retrieves the column <code>GCDR_REPORT_FIELD.POSITION</code>.
     * <p>
     * Posicion dentro de la seleccion
     * 
     */
    public long getPosition() {
        return this.position;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.POSITION</code>.
     * @param long -
     *            value of the column to set.
     */
    public void setPosition(long data) {
        this.position = data;
        this.__flagsMod |= 256;
        this.__flagsNul &= ~256;
    }

    /**
     * Sets the column <code>GCDR_REPORT_FIELD.POSITION</code> to null.
     */
    public void setNullPosition() {
        this.position = 0;
        this.__flagsMod |= 256;
        this.__flagsNul |= 256;
    }

    /**
     * Obtain the sum of the column <code>GCDR_REPORT_FIELD.POSITION</code>.
     */
    public static double sumPosition(Connection con, String condition) throws SQLException {
        return sumByCriteria(con, condition, "POSITION");
    }

    /**
     * Checks if the column <code>GCDR_REPORT_FIELD.POSITION</code> is null.
     * @return true if the columns's value is null.
     */
    public boolean isNullPosition() {
        return (this.__flagsNul & 256) != 0;
    }

    /**
     * Relation performed <code>gcdr_report_field.(id_column) = gcdr_column(id)</code>.
     */
    public GcdrColumn relatingGcdrColumnByIdColumn(Connection con) throws SQLException {
        return GcdrColumn.read(con, this.idColumn);
    }

    /**
     * Relation performed <code>gcdr_report_field.(id_report) = gcdr_report(id)</code>.
     */
    public GcdrReport relatingGcdrReportByIdReport(Connection con) throws SQLException {
        return GcdrReport.read(con, this.idReport);
    }

    /**
     * Relation performed <code>gcdr_report_field.(id_table) = gcdr_table(id)</code>.
     */
    public GcdrTable relatingGcdrTableByIdTable(Connection con) throws SQLException {
        return GcdrTable.read(con, this.idTable);
    }

    /**
     * Returns a copy of the object.
     */
    public GcdrReportField copy() {
        GcdrReportField gcdrField = new GcdrReportField();
        if ((this.__flagsNul & 1) != 0)
            gcdrField.setNullCreateDate();
        else
            gcdrField.setCreateDateExtended(this.getCreateDate());
        if ((this.__flagsNul & 2) != 0)
            gcdrField.setNullUpdateDate();
        else
            gcdrField.setUpdateDateExtended(this.getUpdateDate());
        if ((this.__flagsNul & 4) != 0)
            gcdrField.setNullUpdateUser();
        else
            gcdrField.setUpdateUser(this.updateUser);
        if ((this.__flagsNul & 8) != 0)
            gcdrField.setNullUpdateProgram();
        else
            gcdrField.setUpdateProgram(this.updateProgram);
        if ((this.__flagsNul & 16) != 0)
            gcdrField.setNullIdReportType();
        else
            gcdrField.setIdReportType(this.getIdReportType());
        if ((this.__flagsNul & 32) != 0)
            gcdrField.setNullIdReport();
        else
            gcdrField.setIdReport(this.getIdReport());
        if ((this.__flagsNul & 64) != 0)
            gcdrField.setNullIdTable();
        else
            gcdrField.setIdTable(this.getIdTable());
        if ((this.__flagsNul & 128) != 0)
            gcdrField.setNullIdColumn();
        else
            gcdrField.setIdColumn(this.getIdColumn());
        if ((this.__flagsNul & 256) != 0)
            gcdrField.setNullPosition();
        else
            gcdrField.setPosition(this.getPosition());
        return gcdrField;
    }

    /**
     * Auxiliar method used to change to false the flag <code>__flagsMod</code>
     * for all the columns.
     */
    protected void resetModifiedFlags() {
        __flagsMod &= ~1;
        __flagsMod &= ~2;
        __flagsMod &= ~4;
        __flagsMod &= ~8;
        __flagsMod &= ~16;
        __flagsMod &= ~32;
        __flagsMod &= ~64;
        __flagsMod &= ~128;
        __flagsMod &= ~256;
    }

    /**
     * Auxiliar method used to change to true the flag <code>__flagsMod</code>
     * for all the columns.
     */
    protected void setModifiedFlags() {
        __flagsMod |= 1;
        __flagsMod |= 2;
        __flagsMod |= 4;
        __flagsMod |= 8;
        __flagsMod |= 16;
        __flagsMod |= 32;
        __flagsMod |= 64;
        __flagsMod |= 128;
        __flagsMod |= 256;
    }

    /**
     * Insert the object into the database.
     */
    public boolean insert(Connection con) throws java.sql.SQLException {
        StringBuffer __sbCols = new StringBuffer(122);
        StringBuffer __sbVals = new StringBuffer(27);
        int __iUtilBlanco = ' ';
        if ((__flagsMod & 1) == 0)
            setCreateDate(new Date(System.currentTimeMillis()));
        if ((__flagsMod & 2) == 0)
            setUpdateDate(new Date(System.currentTimeMillis()));
        if ((__flagsMod & 1) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("CREATE_DATE").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        if ((__flagsMod & 2) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("UPDATE_DATE").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        if ((__flagsMod & 4) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("UPDATE_USER").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        if ((__flagsMod & 8) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("UPDATE_PROGRAM").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        if ((__flagsMod & 16) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("ID_REPORT_TYPE").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        if ((__flagsMod & 32) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("ID_REPORT").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        if ((__flagsMod & 64) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("ID_TABLE").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        if ((__flagsMod & 128) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("ID_COLUMN").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        if ((__flagsMod & 256) != 0) {
            __sbCols.append((char) __iUtilBlanco).append('"').append("POSITION").append('"');
            __sbVals.append((char) __iUtilBlanco).append('?');
            __iUtilBlanco = ',';
        }
        StringBuffer __sbQuery = new StringBuffer(41 + __sbCols.length() + __sbVals.length());
        __sbQuery.append("INSERT INTO GCDR_REPORT_FIELD").append('(').append(__sbCols)
                .append(") VALUES ").append('(').append(__sbVals).append(')');
        PreparedStatement st = null;
        int __p = 1;
        try {
            st = con.prepareStatement(__sbQuery.toString());
            if ((__flagsMod & 1) != 0) {
                if ((__flagsNul & 1) != 0)
                    st.setNull(__p, Types.DATE);
                else
                    st.setTimestamp(__p, new Timestamp(this.createDate.getTime()));
                __p++;
            }
            if ((__flagsMod & 2) != 0) {
                if ((__flagsNul & 2) != 0)
                    st.setNull(__p, Types.DATE);
                else
                    st.setTimestamp(__p, new Timestamp(this.updateDate.getTime()));
                __p++;
            }
            if ((__flagsMod & 4) != 0) {
                if ((__flagsNul & 4) != 0)
                    st.setNull(__p, Types.VARCHAR);
                else
                    st.setString(__p, this.updateUser);
                __p++;
            }
            if ((__flagsMod & 8) != 0) {
                if ((__flagsNul & 8) != 0)
                    st.setNull(__p, Types.VARCHAR);
                else
                    st.setString(__p, this.updateProgram);
                __p++;
            }
            if ((__flagsMod & 16) != 0) {
                if ((__flagsNul & 16) != 0)
                    st.setNull(__p, Types.NUMERIC);
                else
                    st.setLong(__p, this.idReportType);
                __p++;
            }
            if ((__flagsMod & 32) != 0) {
                if ((__flagsNul & 32) != 0)
                    st.setNull(__p, Types.NUMERIC);
                else
                    st.setLong(__p, this.idReport);
                __p++;
            }
            if ((__flagsMod & 64) != 0) {
                if ((__flagsNul & 64) != 0)
                    st.setNull(__p, Types.NUMERIC);
                else
                    st.setLong(__p, this.idTable);
                __p++;
            }
            if ((__flagsMod & 128) != 0) {
                if ((__flagsNul & 128) != 0)
                    st.setNull(__p, Types.NUMERIC);
                else
                    st.setLong(__p, this.idColumn);
                __p++;
            }
            if ((__flagsMod & 256) != 0) {
                if ((__flagsNul & 256) != 0)
                    st.setNull(__p, Types.NUMERIC);
                else
                    st.setLong(__p, this.position);
                __p++;
            }
            st.executeUpdate();
        } finally {
            if (st != null)
                st.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Insert the object into the database.
     */
    public boolean insertAll(Connection con) throws java.sql.SQLException {
        PreparedStatement st = null;
        int __p = 1;
        try {
            st = con.prepareStatement(SQL_INSERT_ALL);
            if ((__flagsNul & 1) != 0)
                st.setNull(__p, Types.DATE);
            else
                st.setTimestamp(__p, new Timestamp(this.createDate.getTime()));
            __p++;
            if ((__flagsNul & 2) != 0)
                st.setNull(__p, Types.DATE);
            else
                st.setTimestamp(__p, new Timestamp(this.updateDate.getTime()));
            __p++;
            if ((__flagsNul & 4) != 0)
                st.setNull(__p, Types.VARCHAR);
            else
                st.setString(__p, this.updateUser);
            __p++;
            if ((__flagsNul & 8) != 0)
                st.setNull(__p, Types.VARCHAR);
            else
                st.setString(__p, this.updateProgram);
            __p++;
            if ((__flagsNul & 16) != 0)
                st.setNull(__p, Types.NUMERIC);
            else
                st.setLong(__p, this.idReportType);
            __p++;
            if ((__flagsNul & 32) != 0)
                st.setNull(__p, Types.NUMERIC);
            else
                st.setLong(__p, this.idReport);
            __p++;
            if ((__flagsNul & 64) != 0)
                st.setNull(__p, Types.NUMERIC);
            else
                st.setLong(__p, this.idTable);
            __p++;
            if ((__flagsNul & 128) != 0)
                st.setNull(__p, Types.NUMERIC);
            else
                st.setLong(__p, this.idColumn);
            __p++;
            if ((__flagsNul & 256) != 0)
                st.setNull(__p, Types.NUMERIC);
            else
                st.setLong(__p, this.position);
            __p++;
            st.executeUpdate();
        } finally {
            if (st != null)
                st.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Updates the object into the database.
     */
    public boolean update(Connection con) throws java.sql.SQLException, GcgcCorruptedRegisterException {
        StringBuffer __sbCols = new StringBuffer(140);
        StringBuffer __sbQuery = null;
        int nReg;
        int __iUtilBlanco = ' ';
        boolean hayModificados = false;
        if ((__flagsMod & 2) == 0)
            setUpdateDate(new Date(System.currentTimeMillis()));
        if ((__flagsMod & 1) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("CREATE_DATE").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if ((__flagsMod & 2) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("UPDATE_DATE").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if ((__flagsMod & 4) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("UPDATE_USER").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if ((__flagsMod & 8) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("UPDATE_PROGRAM").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if ((__flagsMod & 16) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("ID_REPORT_TYPE").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if ((__flagsMod & 32) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("ID_REPORT").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if ((__flagsMod & 64) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("ID_TABLE").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if ((__flagsMod & 128) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("ID_COLUMN").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if ((__flagsMod & 256) != 0) {
            __sbCols.append((char) __iUtilBlanco).append("POSITION").append("=?");
            __iUtilBlanco = ',';
            hayModificados = true;
        }
        if (hayModificados) {
            __sbQuery = new StringBuffer(78 + __sbCols.length());
            __sbQuery.append("UPDATE GCDR_REPORT_FIELD SET ").append(__sbCols).append(
                    " WHERE ID_REPORT=? AND ID_TABLE=? AND ID_COLUMN=?");
            PreparedStatement st = null;
            int __p = 1;
            try {
                st = con.prepareStatement(__sbQuery.toString());
                if ((__flagsMod & 1) != 0) {
                    if ((__flagsNul & 1) != 0)
                        st.setNull(__p, Types.DATE);
                    else
                        st.setTimestamp(__p, new Timestamp(this.createDate.getTime()));
                    __p++;
                }
                if ((__flagsMod & 2) != 0) {
                    if ((__flagsNul & 2) != 0)
                        st.setNull(__p, Types.DATE);
                    else
                        st.setTimestamp(__p, new Timestamp(this.updateDate.getTime()));
                    __p++;
                }
                if ((__flagsMod & 4) != 0) {
                    if ((__flagsNul & 4) != 0)
                        st.setNull(__p, Types.VARCHAR);
                    else
                        st.setString(__p, this.updateUser);
                    __p++;
                }
                if ((__flagsMod & 8) != 0) {
                    if ((__flagsNul & 8) != 0)
                        st.setNull(__p, Types.VARCHAR);
                    else
                        st.setString(__p, this.updateProgram);
                    __p++;
                }
                if ((__flagsMod & 16) != 0) {
                    if ((__flagsNul & 16) != 0)
                        st.setNull(__p, Types.NUMERIC);
                    else
                        st.setLong(__p, this.idReportType);
                    __p++;
                }
                if ((__flagsMod & 32) != 0) {
                    if ((__flagsNul & 32) != 0)
                        st.setNull(__p, Types.NUMERIC);
                    else
                        st.setLong(__p, this.idReport);
                    __p++;
                }
                if ((__flagsMod & 64) != 0) {
                    if ((__flagsNul & 64) != 0)
                        st.setNull(__p, Types.NUMERIC);
                    else
                        st.setLong(__p, this.idTable);
                    __p++;
                }
                if ((__flagsMod & 128) != 0) {
                    if ((__flagsNul & 128) != 0)
                        st.setNull(__p, Types.NUMERIC);
                    else
                        st.setLong(__p, this.idColumn);
                    __p++;
                }
                if ((__flagsMod & 256) != 0) {
                    if ((__flagsNul & 256) != 0)
                        st.setNull(__p, Types.NUMERIC);
                    else
                        st.setLong(__p, this.position);
                    __p++;
                }
                st.setLong(__p, this.idReport);
                __p++;
                st.setLong(__p, this.idTable);
                __p++;
                st.setLong(__p, this.idColumn);
                __p++;
                nReg = st.executeUpdate();
                if (nReg == 0)
                    throw new GcgcCorruptedRegisterException(
                            "No rows updated in table GCDR_REPORT_FIELD");
            } finally {
                if (st != null)
                    st.close();
            }
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * Deletes the object from the database.
     */
    public boolean delete(Connection con) throws java.sql.SQLException, GcgcCorruptedRegisterException {
        PreparedStatement st = null;
        int __p = 1;
        try {
            st = con.prepareStatement(SQL_DELETE);
            st.setLong(__p, this.idReport);
            __p++;
            st.setLong(__p, this.idTable);
            __p++;
            st.setLong(__p, this.idColumn);
            __p++;
            int nReg = st.executeUpdate();
            if (nReg == 0)
                throw new GcgcCorruptedRegisterException(
                        "No rows updated in table GCDR_REPORT_FIELD");
        } finally {
            if (st != null)
                st.close();
        }
        setModifiedFlags();
        return true;
    }

    /**
     * Reads an object from the database by its primary key. Returns null if
     * no record is found.
     */
    public static GcdrReportField read(Connection con, long idReport, long idTable,
            long idColumn) throws java.sql.SQLException {
        GcdrReportField gcdrField = new GcdrReportField();
        ResultSet rs = null;
        PreparedStatement st = null;
        int __p = 1;
        st = con.prepareStatement(SQL_READ);
        try {
            st.setLong(__p, idReport);
            __p++;
            st.setLong(__p, idTable);
            __p++;
            st.setLong(__p, idColumn);
            __p++;
            rs = st.executeQuery();
            if (rs.next())
                gcdrField.loadResultSet(rs);
            else
                gcdrField = null;
        } finally {
            st.close();
        }
        return gcdrField;
    }

    /**
     * Load a ResultSet into the object.
     */
    public void loadResultSet(ResultSet rs) throws java.sql.SQLException {
        if (rs.getTimestamp("CREATE_DATE") != null)
            this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        else
            createDate = null;
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 1)
                : (short) (this.__flagsNul & ~1);
        if (rs.getTimestamp("UPDATE_DATE") != null)
            this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        else
            updateDate = null;
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 2)
                : (short) (this.__flagsNul & ~2);
        this.updateUser = rs.getString("UPDATE_USER");
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 4)
                : (short) (this.__flagsNul & ~4);
        this.updateProgram = rs.getString("UPDATE_PROGRAM");
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 8)
                : (short) (this.__flagsNul & ~8);
        this.idReportType = rs.getLong("ID_REPORT_TYPE");
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 16)
                : (short) (this.__flagsNul & ~16);
        this.idReport = rs.getLong("ID_REPORT");
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 32)
                : (short) (this.__flagsNul & ~32);
        this.idTable = rs.getLong("ID_TABLE");
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 64)
                : (short) (this.__flagsNul & ~64);
        this.idColumn = rs.getLong("ID_COLUMN");
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 128)
                : (short) (this.__flagsNul & ~128);
        this.position = rs.getLong("POSITION");
        this.__flagsNul = rs.wasNull() ? (short) (this.__flagsNul | 256)
                : (short) (this.__flagsNul & ~256);
        resetModifiedFlags();
    }

    /**
     * Queries the database and returns the matching records as a vector of
     * objects.
     */
    public static java.util.Vector search(Connection con, String condition, String orderBy)
            throws java.sql.SQLException {
        ResultSet rs;
        String sql = SQL_READ_ALL;
        if ((condition != null) && (condition.trim().length() > 0))
            sql += "WHERE " + condition + " ";
        if ((orderBy != null) && (orderBy.trim().length() > 0))
            sql += " ORDER BY " + orderBy + " ";
        Statement st = con.createStatement();
        try {
            rs = st.executeQuery(sql);
            Vector vi = new Vector();
            GcdrReportField gcdrField;
            while (rs.next()) {
                gcdrField = new GcdrReportField();
                gcdrField.loadResultSet(rs);
                vi.addElement(gcdrField);
            }
            rs.close();
            return vi;
        } finally {
            st.close();
        }
    }

    /**
     * Queries the database and returns an iterator of the executed query.
     */
    public static ISQLIterator searchIterator(Connection con, String condition,
            String orderBy) throws java.sql.SQLException {
        ResultSet rs;
        String sql = SQL_READ_ALL;
        if ((condition != null) && (condition.trim().length() > 0))
            sql += "WHERE " + condition + " ";
        if ((orderBy != null) && (orderBy.trim().length() > 0))
            sql += " ORDER BY " + orderBy + " ";
        Statement st = con.createStatement();
        try {
            rs = st.executeQuery(sql);
            return new SQLIterator(rs);
        } catch (SQLException e) {
            st.close();
            throw e;
        }
    }

    /**
     * Obtain the number of records that meet the criteria for the parameter
     * {@code condition}. If {@code condition} isn't included in the search,
     * should be null. Otherwise, one can find these criteria included in the
     * sentence <code>WHERE</code> of the SQL query to be executed or one can
     * leave it blank.
     * @param con
     *            Active connection to access the database.
     * @param condition
     *            Condition to apply to the execution.
     * @return The number of records that meet the criteria.
     */
    public static long countByCriteria(Connection con, String condition) throws java.sql.SQLException {
        long count;
        ResultSet rs;
        String sql = SQL_COUNT;
        if ((condition != null) && (condition.trim().length() > 0))
            sql += "WHERE " + condition + " ";
        Statement st = con.createStatement();
        try {
            rs = st.executeQuery(sql);
            rs.next();
            count = rs.getLong("RECORD_COUNT");
            rs.close();
        } finally {
            st.close();
        }
        return count;
    }

    /**
     * Obtain the sum of the column {@code column} for the parameter
     * {@code condition}. If {@code condition} isn't included in the search,
     * should be null. Otherwise, one can find these criteria included in the
     * sentence <code>WHERE</code> of the SQL query to be executed or one can
     * leave it blank.
     * @param con
     *            Active connection to access the database.
     * @param condition
     *            Condition to apply to the execution.
     * @return The sum of the column over the records that meet the criteria.
     */
    private static double sumByCriteria(Connection con, String condition, String column)
            throws java.sql.SQLException {
        double sum;
        ResultSet rs;
        String sql = "SELECT SUM(" + column + ") " + "AS SUMATORY FROM " + SQL_TABLE_NAME + " ";
        if ((condition != null) && (condition.trim().length() > 0))
            sql += "WHERE " + condition + " ";
        Statement st = con.createStatement();
        try {
            rs = st.executeQuery(sql);
            rs.next();
            sum = rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            st.close();
        }
        return sum;
    }

    /**
     * Apply the function <code>function</code> to the column
     * {@code column} for the parameter {@code condition}. If
     * {@code condition} isn't included in the search, should be null.
     * Otherwise, one can find these criteria included in the sentence
     * <code>WHERE</code> of the SQL query to be executed or one can leave it
     * blank.
     * @param con
     *            Active connection to access the database.
     * @param condition
     *            Condition to apply to the execution.
     * @return The result of the function, or null if there is no row.
     */
    private static Object functionByCriteria(Connection con, String condition, String column,
            String function) throws java.sql.SQLException {
        Object value = null;
        ResultSet rs;
        String sql = "SELECT " + function + "(" + column + ") " + "AS CALCULATION FROM "
                + SQL_TABLE_NAME + " ";
        if ((condition != null) && (condition.trim().length() > 0))
            sql += "WHERE " + condition + " ";
        Statement st = con.createStatement();
        try {
            rs = st.executeQuery(sql);
            if (rs.next()) {
                value = rs.getObject("CALCULATION");
                if (value instanceof BigDecimal)
                    value = new Double(((BigDecimal) value).doubleValue());
                else if (value instanceof Timestamp)
                    value = new Date(((Timestamp) value).getTime());
            }
            rs.close();
        } finally {
            st.close();
        }
        return value;
    }

    /**
     * Obtain the maximum of the column {@code column} for the parameter
     * {@code condition}. If {@code condition} isn't included in the search,
     * should be null. Otherwise, one can find these criteria included in the
     * sentence <code>WHERE</code> of the SQL query to be executed or one can
     * leave it blank.
     * @param con
     *            Active connection to access the database.
     * @param condition
     *            Condition to apply to the execution.
     * @return The maximum value of the column.
     */
    public static Object maxByCriteria(Connection con, String condition, String column)
            throws java.sql.SQLException {
        return functionByCriteria(con, condition, column, "MAX");
    }

    /**
     * Obtain the minimum of the column {@code column} for the parameter
     * {@code condition}. If {@code condition} isn't included in the search,
     * should be null. Otherwise, one can find these criteria included in the
     * sentence <code>WHERE</code> of the SQL query to be executed or one can
     * leave it blank.
     * @param con
     *            Active connection to access the database.
     * @param condition
     *            Condition to apply to the execution.
     * @return The minimum value of the column.
     */
    public static Object minByCriteria(Connection con, String condition, String column)
            throws java.sql.SQLException {
        return functionByCriteria(con, condition, column, "MIN");
    }

    /**
     * Load a new Id from the database
     */
    public void newId(Connection con) throws java.sql.SQLException {
        this.setIdColumn(SequenceGeneratorManager.getInstance().getDefaultGenerator().getSequence("x", this.getClass().getName(), con));
    }

    /**
     * Load a new Id from the database
     */
    public void newId() throws java.sql.SQLException  {
        
        Pool pool = Pool.getInstance();
        Connection con = null;
        try {
            con=pool.getConnection();
            newId(con);
        } finally {
            if (con != null)
                pool.freeConnection(con);
        }
        
    }
    
    /**
     * Iterator class used for iterating the result of a query performed via
     * <code>JDBC</code>.
     */
    protected static class SQLIterator implements ISQLIterator {
        
        /**
         * Result set of the executed query.
         */
        ResultSet rs;
        
        /**
         * Flag to control next records.
         */
        boolean ne;
        
        /**
         * Creates the iterator and moves to the first record.
         */
        public SQLIterator(ResultSet rs) throws SQLException {
            this.rs = rs;
            this.ne = this.rs.next();
        }
        
        /**
         * Checks whether exists more records or not.
         */
        public boolean hasNext() throws SQLException {
            return this.ne;
        }
        
        /**
         * Gets the next record into the query.
         */
        public Object next() throws SQLException {
            if (hasNext()) {
                GcdrReportField gcdrField = new GcdrReportField();
                gcdrField.loadResultSet(this.rs);
                this.ne = this.rs.next();
                return gcdrField;
            }
            throw new NoSuchElementException();
        }
        
        /**
         * Closes the query.
         */
        public void close() throws SQLException {
            this.rs.getStatement().close();
            this.rs.close();
        }
    }

    /***************************************************************************
     * SQL SENTENCES. Sentences SQL for the object.
     **************************************************************************/
    private static final String SQL_TABLE_NAME = "GCDR_REPORT_FIELD";

    private static final String SQL_INSERT_ALL = "INSERT INTO "
            + SQL_TABLE_NAME
            + "(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_REPORT_TYPE,ID_REPORT,ID_TABLE,ID_COLUMN,POSITION)"
            + " VALUES(?,?,?,?,?,?,?,?,?)";

    private static final String SQL_DELETE = "DELETE FROM " + SQL_TABLE_NAME 
            + " WHERE ID_REPORT=? AND ID_TABLE=? AND ID_COLUMN=?";

    private static final String SQL_READ = "SELECT * FROM " + SQL_TABLE_NAME
            + " WHERE ID_REPORT=? AND ID_TABLE=? AND ID_COLUMN=?";

    private static final String SQL_READ_ALL = "SELECT * FROM " + SQL_TABLE_NAME + " ";

    private static final String SQL_COUNT = "SELECT COUNT(*) AS RECORD_COUNT FROM " + SQL_TABLE_NAME + " ";
}
