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
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * <p>Persistent Object class for the database table GCDR_REPORT_ORDER.</p>
 *
 */
public class GcdrReportOrder {
    /**
     * <p>SQL Statement for the INSERT with all columns explicit.</p>
     *
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCDR_REPORT_ORDER(" +
        "CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_REPORT_TYPE,ID_REPORT,ID_TABLE," +
        "ID_COLUMN,POSITION,ASCENDENT) VALUES(?,?,?,?,?,?,?,?,?,?)";
    /**
     * <p>SQL Statement for the DELETE command.</p>
     *
     */
    private static final String SQL_DELETE = "DELETE FROM GCDR_REPORT_ORDER WHERE ID_REPORT=? " +
        "AND ID_TABLE=? AND ID_COLUMN=?";
    /**
     * <p>SQL Statement for the READ by primary key.</p>
     *
     */
    private static final String SQL_READ = "SELECT * FROM GCDR_REPORT_ORDER WHERE ID_REPORT=? " +
        "AND ID_TABLE=? AND ID_COLUMN=?";


    /**
     * <p>Stored value of the "CREATE_DATE" column.</p>
     */
    private Date createDate;

    /**
     * <p>Stored value of the "UPDATE_DATE" column.</p>
     */
    private Date updateDate;

    /**
     * <p>Stored value of the "UPDATE_USER" column.</p>
     */
    private String updateUser;

    /**
     * <p>Stored value of the "UPDATE_PROGRAM" column.</p>
     */
    private String updateProgram;

    /**
     * <p>Stored value of the "ID_REPORT_TYPE" column.</p>
     */
    private long idReportType;

    /**
     * <p>Stored value of the "ID_REPORT" column.</p>
     */
    private long idReport;

    /**
     * <p>Stored value of the "ID_TABLE" column.</p>
     */
    private long idTable;

    /**
     * <p>Stored value of the "ID_COLUMN" column.</p>
     */
    private long idColumn;

    /**
     * <p>Stored value of the "POSITION" column.</p>
     */
    private long position;

    /**
     * <p>Stored value of the "ASCENDENT" column.</p>
     */
    private boolean ascendent;



    /**
     * <p>1 bit per column.</p>
     * <ul>
     *  <li>createDate</li>
     *  <li>updateDate</li>
     *  <li>updateUser</li>
     *  <li>updateProgram</li>
     *  <li>idReportType</li>
     *  <li>idReport</li>
     *  <li>idTable</li>
     *  <li>idColumn</li>
     *  <li>position</li>
     *  <li>ascendent</li>
     * </ul>
     */
    private short nullFlags = (short)0xffffff;


    /**
     * <p>1 bit per column.</p>
     * <ul>
     *  <li>createDate</li>
     *  <li>updateDate</li>
     *  <li>updateUser</li>
     *  <li>updateProgram</li>
     *  <li>idReportType</li>
     *  <li>idReport</li>
     *  <li>idTable</li>
     *  <li>idColumn</li>
     *  <li>position</li>
     *  <li>ascendent</li>
     * </ul>
     */
    private short modifiedFlags = (short)0x000000;


    /**
     * <p>Accessor for the field "createDate".</p>
     * @return Value of the field "createDate".
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * <p>Mutator for the field "createDate".</p>
     * @param _createDate value for the field "createDate".
     */
    public void setCreateDate(Date _createDate) {
        createDate = SQLLanguageHelper.simpleDateWithoutTime(_createDate);
        modifiedFlags |= 0x0000001L;
        nullFlags = createDate == null ? (short)(nullFlags | 0x0000001L) : (short)(nullFlags & 0xfffffffe);
    }

    /**
     * <p>Mutator for the field "createDate" with non-simple Date.</p>
     * @param _createDate value for the field "createDate".
     */
    public void setCreateDateExtended(Date _createDate) {
        createDate = _createDate;
        modifiedFlags |= 0x0000001L;
        nullFlags = createDate == null ? (short)(nullFlags | 0x0000001L) : (short)(nullFlags & 0xfffffffe);
    }

    /**
     * <p>Mutator for the field "createDate".</p>
     */
    public void setNullCreateDate() {
        createDate = null;
        modifiedFlags |= 0x0000001L;
        nullFlags |= 0x0000001L;
    }

    /**
     * <p>Has the field "createDate" a null value?</p>
     * @return Is the field "createDate" a null value?
     */
    public boolean isNullCreateDate() {
        return (nullFlags & 0x0000001L) != 0;
    }


    /**
     * <p>Accessor for the field "updateDate".</p>
     * @return Value of the field "updateDate".
     */
    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * <p>Mutator for the field "updateDate".</p>
     * @param _updateDate value for the field "updateDate".
     */
    public void setUpdateDate(Date _updateDate) {
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(_updateDate);
        modifiedFlags |= 0x0000002L;
        nullFlags = updateDate == null ? (short)(nullFlags | 0x0000002L) : (short)(nullFlags & 0xfffffffd);
    }

    /**
     * <p>Mutator for the field "updateDate" with non-simple Date.</p>
     * @param _updateDate value for the field "updateDate".
     */
    public void setUpdateDateExtended(Date _updateDate) {
        updateDate = _updateDate;
        modifiedFlags |= 0x0000002L;
        nullFlags = updateDate == null ? (short)(nullFlags | 0x0000002L) : (short)(nullFlags & 0xfffffffd);
    }

    /**
     * <p>Mutator for the field "updateDate".</p>
     */
    public void setNullUpdateDate() {
        updateDate = null;
        modifiedFlags |= 0x0000002L;
        nullFlags |= 0x0000002L;
    }

    /**
     * <p>Has the field "updateDate" a null value?</p>
     * @return Is the field "updateDate" a null value?
     */
    public boolean isNullUpdateDate() {
        return (nullFlags & 0x0000002L) != 0;
    }


    /**
     * <p>Accessor for the field "updateUser".</p>
     * @return Value of the field "updateUser".
     */
    public String getUpdateUser() {
        if( updateUser == null)   return "";
        if( updateUser.equals("null")) return "";

        return updateUser;
    }

    /**
     * <p>Mutator for the field "updateUser".</p>
     * @param _updateUser value for the field "updateUser".
     */
    public void setUpdateUser(String _updateUser) {
        updateUser = _updateUser;
        modifiedFlags |= 0x0000004L;
        nullFlags = updateUser == null ? (short)(nullFlags | 0x0000004L) : (short)(nullFlags & 0xfffffffb);
    }

    /**
     * <p>Mutator for the field "updateUser".</p>
     */
    public void setNullUpdateUser() {
        updateUser = null;
        modifiedFlags |= 0x0000004L;
        nullFlags |= 0x0000004L;
    }

    /**
     * <p>Has the field "updateUser" a null value?</p>
     * @return Is the field "updateUser" a null value?
     */
    public boolean isNullUpdateUser() {
        return (nullFlags & 0x0000004L) != 0;
    }


    /**
     * <p>Accessor for the field "updateProgram".</p>
     * @return Value of the field "updateProgram".
     */
    public String getUpdateProgram() {
        if( updateProgram == null)   return "";
        if( updateProgram.equals("null")) return "";

        return updateProgram;
    }

    /**
     * <p>Mutator for the field "updateProgram".</p>
     * @param _updateProgram value for the field "updateProgram".
     */
    public void setUpdateProgram(String _updateProgram) {
        updateProgram = _updateProgram;
        modifiedFlags |= 0x0000008L;
        nullFlags = updateProgram == null ? (short)(nullFlags | 0x0000008L) : (short)(nullFlags & 0xfffffff7);
    }

    /**
     * <p>Mutator for the field "updateProgram".</p>
     */
    public void setNullUpdateProgram() {
        updateProgram = null;
        modifiedFlags |= 0x0000008L;
        nullFlags |= 0x0000008L;
    }

    /**
     * <p>Has the field "updateProgram" a null value?</p>
     * @return Is the field "updateProgram" a null value?
     */
    public boolean isNullUpdateProgram() {
        return (nullFlags & 0x0000008L) != 0;
    }


    /**
     * <p>Accessor for the field "idReportType".</p>
     * @return Value of the field "idReportType".
     */
    public long getIdReportType() {
        return idReportType;
    }

    /**
     * <p>Mutator for the field "idReportType".</p>
     * @param _idReportType value for the field "idReportType".
     */
    public void setIdReportType(long _idReportType) {
        idReportType = _idReportType;
        modifiedFlags |= 0x0000010L;
        nullFlags = (short)(nullFlags & 0xffffffef);
    }

    /**
     * <p>Mutator for the field "idReportType".</p>
     */
    public void setNullIdReportType() {
        idReportType = 0;
        modifiedFlags |= 0x0000010L;
        nullFlags |= 0x0000010L;
    }

    /**
     * <p>Summatory for the field "idReportType".</p>
     * @return The summatory.
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @throws SQLException On any database access error.
     */
    public static double sumIdReportType(Connection _connection, 
    		String _criteria) throws SQLException {
        return GcdrReportOrder.sumByCriteria(_connection, _criteria, "ID_REPORT_TYPE");
    }

    /**
     * <p>Has the field "idReportType" a null value?</p>
     * @return Is the field "idReportType" a null value?
     */
    public boolean isNullIdReportType() {
        return (nullFlags & 0x0000010L) != 0;
    }


    /**
     * <p>Accessor for the field "idReport".</p>
     * @return Value of the field "idReport".
     */
    public long getIdReport() {
        return idReport;
    }

    /**
     * <p>Mutator for the field "idReport".</p>
     * @param _idReport value for the field "idReport".
     */
    public void setIdReport(long _idReport) {
        idReport = _idReport;
        modifiedFlags |= 0x0000020L;
        nullFlags = (short)(nullFlags & 0xffffffdf);
    }

    /**
     * <p>Mutator for the field "idReport".</p>
     */
    public void setNullIdReport() {
        idReport = 0;
        modifiedFlags |= 0x0000020L;
        nullFlags |= 0x0000020L;
    }

    /**
     * <p>Summatory for the field "idReport".</p>
     * @return The summatory.
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @throws SQLException On any database access error.
     */
    public static double sumIdReport(Connection _connection, 
    		String _criteria) throws SQLException {
        return GcdrReportOrder.sumByCriteria(_connection, _criteria, "ID_REPORT");
    }

    /**
     * <p>Has the field "idReport" a null value?</p>
     * @return Is the field "idReport" a null value?
     */
    public boolean isNullIdReport() {
        return (nullFlags & 0x0000020L) != 0;
    }


    /**
     * <p>Accessor for the field "idTable".</p>
     * @return Value of the field "idTable".
     */
    public long getIdTable() {
        return idTable;
    }

    /**
     * <p>Mutator for the field "idTable".</p>
     * @param _idTable value for the field "idTable".
     */
    public void setIdTable(long _idTable) {
        idTable = _idTable;
        modifiedFlags |= 0x0000040L;
        nullFlags = (short)(nullFlags & 0xffffffbf);
    }

    /**
     * <p>Mutator for the field "idTable".</p>
     */
    public void setNullIdTable() {
        idTable = 0;
        modifiedFlags |= 0x0000040L;
        nullFlags |= 0x0000040L;
    }

    /**
     * <p>Summatory for the field "idTable".</p>
     * @return The summatory.
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @throws SQLException On any database access error.
     */
    public static double sumIdTable(Connection _connection, 
    		String _criteria) throws SQLException {
        return GcdrReportOrder.sumByCriteria(_connection, _criteria, "ID_TABLE");
    }

    /**
     * <p>Has the field "idTable" a null value?</p>
     * @return Is the field "idTable" a null value?
     */
    public boolean isNullIdTable() {
        return (nullFlags & 0x0000040L) != 0;
    }


    /**
     * <p>Accessor for the field "idColumn".</p>
     * @return Value of the field "idColumn".
     */
    public long getIdColumn() {
        return idColumn;
    }

    /**
     * <p>Mutator for the field "idColumn".</p>
     * @param _idColumn value for the field "idColumn".
     */
    public void setIdColumn(long _idColumn) {
        idColumn = _idColumn;
        modifiedFlags |= 0x0000080L;
        nullFlags = (short)(nullFlags & 0xffffff7f);
    }

    /**
     * <p>Mutator for the field "idColumn".</p>
     */
    public void setNullIdColumn() {
        idColumn = 0;
        modifiedFlags |= 0x0000080L;
        nullFlags |= 0x0000080L;
    }

    /**
     * <p>Summatory for the field "idColumn".</p>
     * @return The summatory.
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @throws SQLException On any database access error.
     */
    public static double sumIdColumn(Connection _connection, 
    		String _criteria) throws SQLException {
        return GcdrReportOrder.sumByCriteria(_connection, _criteria, "ID_COLUMN");
    }

    /**
     * <p>Has the field "idColumn" a null value?</p>
     * @return Is the field "idColumn" a null value?
     */
    public boolean isNullIdColumn() {
        return (nullFlags & 0x0000080L) != 0;
    }


    /**
     * <p>Accessor for the field "position".</p>
     * @return Value of the field "position".
     */
    public long getPosition() {
        return position;
    }

    /**
     * <p>Mutator for the field "position".</p>
     * @param _position value for the field "position".
     */
    public void setPosition(long _position) {
        position = _position;
        modifiedFlags |= 0x0000100L;
        nullFlags = (short)(nullFlags & 0xfffffeff);
    }

    /**
     * <p>Mutator for the field "position".</p>
     */
    public void setNullPosition() {
        position = 0;
        modifiedFlags |= 0x0000100L;
        nullFlags |= 0x0000100L;
    }

    /**
     * <p>Summatory for the field "position".</p>
     * @return The summatory.
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @throws SQLException On any database access error.
     */
    public static double sumPosition(Connection _connection, 
    		String _criteria) throws SQLException {
        return GcdrReportOrder.sumByCriteria(_connection, _criteria, "POSITION");
    }

    /**
     * <p>Has the field "position" a null value?</p>
     * @return Is the field "position" a null value?
     */
    public boolean isNullPosition() {
        return (nullFlags & 0x0000100L) != 0;
    }


    /**
     * <p>Accessor for the field "ascendent".</p>
     * @return Value of the field "ascendent".
     */
    public boolean getAscendent() {
        return ascendent;
    }

    /**
     * <p>Mutator for the field "ascendent".</p>
     * @param _ascendent value for the field "ascendent".
     */
    public void setAscendent(boolean _ascendent) {
        ascendent = _ascendent;
        modifiedFlags |= 0x0000200L;
        nullFlags = (short)(nullFlags & 0xfffffdff);
    }

    /**
     * <p>Mutator for the field "ascendent".</p>
     */
    public void setNullAscendent() {
        ascendent = false;
        modifiedFlags |= 0x0000200L;
        nullFlags |= 0x0000200L;
    }

    /**
     * <p>Summatory for the field "ascendent".</p>
     * @return The summatory.
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @throws SQLException On any database access error.
     */
    public static double sumAscendent(Connection _connection, 
    		String _criteria) throws SQLException {
        return GcdrReportOrder.sumByCriteria(_connection, _criteria, "ASCENDENT");
    }

    /**
     * <p>Has the field "ascendent" a null value?</p>
     * @return Is the field "ascendent" a null value?
     */
    public boolean isNullAscendent() {
        return (nullFlags & 0x0000200L) != 0;
    }


    /**
     * <p>Retrieve the GcdrColumn related to this object by "idColumn".</p>
     * 
     * @param _connection SQL connection to the database.
     * @return The related object.
     * @throws SQLException On any database access error.
     */
    public GcdrColumn relatingGcdrColumnByIdColumn(Connection _connection) throws SQLException {
        return GcdrColumn.read(_connection, idColumn);
    }

    /**
     * <p>Retrieve the GcdrReport related to this object by "idReport".</p>
     * 
     * @param _connection SQL connection to the database.
     * @return The related object.
     * @throws SQLException On any database access error.
     */
    public GcdrReport relatingGcdrReportByIdReport(Connection _connection) throws SQLException {
        return GcdrReport.read(_connection, idReport);
    }

    /**
     * <p>Retrieve the GcdrTable related to this object by "idTable".</p>
     * 
     * @param _connection SQL connection to the database.
     * @return The related object.
     * @throws SQLException On any database access error.
     */
    public GcdrTable relatingGcdrTableByIdTable(Connection _connection) throws SQLException {
        return GcdrTable.read(_connection, idTable);
    }

    /**
     * <p>Create a copy of the object. All persistent fields are copied.</p>
     *
     * @return A copy of the object.
     */
    public GcdrReportOrder copy() {
        GcdrReportOrder _GcdrReportOrder = new GcdrReportOrder();
        if ((nullFlags & 0x0000001L) != 0) _GcdrReportOrder.setNullCreateDate();
        else _GcdrReportOrder.setCreateDateExtended(getCreateDate());
        if ((nullFlags & 0x0000002L) != 0) _GcdrReportOrder.setNullUpdateDate();
        else _GcdrReportOrder.setUpdateDateExtended(getUpdateDate());
        if ((nullFlags & 0x0000004L) != 0) _GcdrReportOrder.setNullUpdateUser();
        else _GcdrReportOrder.setUpdateUser(updateUser);
        if ((nullFlags & 0x0000008L) != 0) _GcdrReportOrder.setNullUpdateProgram();
        else _GcdrReportOrder.setUpdateProgram(updateProgram);
        if ((nullFlags & 0x0000010L) != 0) _GcdrReportOrder.setNullIdReportType();
        else _GcdrReportOrder.setIdReportType(getIdReportType());
        if ((nullFlags & 0x0000020L) != 0) _GcdrReportOrder.setNullIdReport();
        else _GcdrReportOrder.setIdReport(getIdReport());
        if ((nullFlags & 0x0000040L) != 0) _GcdrReportOrder.setNullIdTable();
        else _GcdrReportOrder.setIdTable(getIdTable());
        if ((nullFlags & 0x0000080L) != 0) _GcdrReportOrder.setNullIdColumn();
        else _GcdrReportOrder.setIdColumn(getIdColumn());
        if ((nullFlags & 0x0000100L) != 0) _GcdrReportOrder.setNullPosition();
        else _GcdrReportOrder.setPosition(getPosition());
        if ((nullFlags & 0x0000200L) != 0) _GcdrReportOrder.setNullAscendent();
        else _GcdrReportOrder.setAscendent(getAscendent());
        return _GcdrReportOrder;
    }


    /**
     * <p>Resets the modification flags of all fields. They are used to know wether a field has been updated or not.</p>
     */
    protected void resetModifiedFlags() {
        modifiedFlags &= 0xfffffffe;
        modifiedFlags &= 0xfffffffd;
        modifiedFlags &= 0xfffffffb;
        modifiedFlags &= 0xfffffff7;
        modifiedFlags &= 0xffffffef;
        modifiedFlags &= 0xffffffdf;
        modifiedFlags &= 0xffffffbf;
        modifiedFlags &= 0xffffff7f;
        modifiedFlags &= 0xfffffeff;
        modifiedFlags &= 0xfffffdff;
    }

    protected void setModifiedFlags() {
        modifiedFlags |= (long)0x0000001;
        modifiedFlags |= (long)0x0000002;
        modifiedFlags |= (long)0x0000004;
        modifiedFlags |= (long)0x0000008;
        modifiedFlags |= (long)0x0000010;
        modifiedFlags |= (long)0x0000020;
        modifiedFlags |= (long)0x0000040;
        modifiedFlags |= (long)0x0000080;
        modifiedFlags |= (long)0x0000100;
        modifiedFlags |= (long)0x0000200;
    }


    /**
     * <p>Insert the current object to the database. Only modified fields are used.</p>
     *   
     * @param _connection SQL connection to the database.
     * @return true on success.
     * @throws SQLException On any database access error.
     */
    public boolean insert(Connection _connection) throws SQLException {
        StringBuffer _sql = new StringBuffer(134);
        StringBuffer _values = new StringBuffer(30);
        PreparedStatement _statement = null;
        char _join = ' ';
        int _num = 1;

        if ((modifiedFlags & 0x0000001L) == 0) setCreateDate(new java.sql.Date(System.currentTimeMillis()));
        if ((modifiedFlags & 0x0000002L) == 0) setUpdateDate(new java.sql.Date(System.currentTimeMillis()));

        if ((modifiedFlags & 0x0000001L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("CREATE_DATE");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000002L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("UPDATE_DATE");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000004L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("UPDATE_USER");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000008L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("UPDATE_PROGRAM");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000010L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("ID_REPORT_TYPE");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000020L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("ID_REPORT");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000040L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("ID_TABLE");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000080L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("ID_COLUMN");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000100L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("POSITION");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        if ((modifiedFlags & 0x0000200L) != 0) {
            _sql.append(_join);
            _sql.append('\"');
            _sql.append("ASCENDENT");
            _sql.append('\"');
            _values.append(_join);
            _values.append('?');
            _join = ',';
        }

        StringBuffer _sqlCommand = new StringBuffer(41 + _sql.length() + 
        		_values.length()).append("INSERT INTO GCDR_REPORT_ORDER(").append(_sql).append(
        ") VALUES (").append(_values).append(")");

        try {
            _statement = _connection.prepareStatement(_sqlCommand.toString());
            if ((modifiedFlags & 0x0000001L) != 0)
            if ((nullFlags & 0x0000001) != 0) _statement.setNull(
            _num++, java.sql.Types.DATE); else 
            _statement.setTimestamp(_num++, new java.sql.Timestamp(createDate.getTime()));
            if ((modifiedFlags & 0x0000002L) != 0)
            if ((nullFlags & 0x0000002) != 0) _statement.setNull(
            _num++, java.sql.Types.DATE); else 
            _statement.setTimestamp(_num++, new java.sql.Timestamp(updateDate.getTime()));
            if ((modifiedFlags & 0x0000004L) != 0)
            if ((nullFlags & 0x0000004) != 0) _statement.setNull(
            _num++, java.sql.Types.VARCHAR); else 
            _statement.setString(_num++, updateUser);
            if ((modifiedFlags & 0x0000008L) != 0)
            if ((nullFlags & 0x0000008) != 0) _statement.setNull(
            _num++, java.sql.Types.VARCHAR); else 
            _statement.setString(_num++, updateProgram);
            if ((modifiedFlags & 0x0000010L) != 0)
            if ((nullFlags & 0x0000010) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idReportType);
            if ((modifiedFlags & 0x0000020L) != 0)
            if ((nullFlags & 0x0000020) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idReport);
            if ((modifiedFlags & 0x0000040L) != 0)
            if ((nullFlags & 0x0000040) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idTable);
            if ((modifiedFlags & 0x0000080L) != 0)
            if ((nullFlags & 0x0000080) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idColumn);
            if ((modifiedFlags & 0x0000100L) != 0)
            if ((nullFlags & 0x0000100) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, position);
            if ((modifiedFlags & 0x0000200L) != 0)
            if ((nullFlags & 0x0000200) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            if (ascendent) _statement.setInt(_num++, 1); else 
            _statement.setInt(_num++, 0);

            _statement.executeUpdate();
        } finally {
            if (_statement != null) {
                _statement.close();
            }
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * <p>Insert the current object to the database.</p>
     * 
     * @param _connection SQL connection to the database.
     * @return true on success.
     * @throws SQLException On any database access error.
     */
    public boolean insertAll(Connection _connection) throws SQLException {
        PreparedStatement _statement = null;
        int _num = 1;
        try {
            _statement = _connection.prepareStatement(SQL_INSERT_ALL);
            if ((nullFlags & 0x0000001) != 0) _statement.setNull(
            _num++, java.sql.Types.DATE); else 
            _statement.setTimestamp(_num++, new java.sql.Timestamp(createDate.getTime()));
            if ((nullFlags & 0x0000002) != 0) _statement.setNull(
            _num++, java.sql.Types.DATE); else 
            _statement.setTimestamp(_num++, new java.sql.Timestamp(updateDate.getTime()));
            if ((nullFlags & 0x0000004) != 0) _statement.setNull(
            _num++, java.sql.Types.VARCHAR); else 
            _statement.setString(_num++, updateUser);
            if ((nullFlags & 0x0000008) != 0) _statement.setNull(
            _num++, java.sql.Types.VARCHAR); else 
            _statement.setString(_num++, updateProgram);
            if ((nullFlags & 0x0000010) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idReportType);
            if ((nullFlags & 0x0000020) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idReport);
            if ((nullFlags & 0x0000040) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idTable);
            if ((nullFlags & 0x0000080) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idColumn);
            if ((nullFlags & 0x0000100) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, position);
            if ((nullFlags & 0x0000200) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setInt(_num++, ascendent ? 1 : 0);

            _statement.executeUpdate();
        } finally {
            if (_statement != null) {
                _statement.close();
            }
        }
        resetModifiedFlags();
        return true;
    }


    /**
     * <p>Update the current object to the database. The WHERE clause uses the primary key. Only updated fields are used.</p>
     * 
     * @param _connection SQL connection to the database.
     * @return true on success or when there is nothing to update.
     * @throws SQLException On any database access error.
     * @throws GcgcCorruptedRegisterException if no row was updated.
     */
    public boolean update(Connection _connection) throws SQLException, GcgcCorruptedRegisterException {
        StringBuffer _sql = new StringBuffer(154);
        char _join = ' ';
        int _num = 1;
        boolean _updatable = false;
        if ((modifiedFlags & 0x0000002L) == 0) setUpdateDate(new java.sql.Date(System.currentTimeMillis()));
        if ((modifiedFlags & 0x0000001L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("CREATE_DATE");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000002L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("UPDATE_DATE");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000004L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("UPDATE_USER");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000008L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("UPDATE_PROGRAM");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000010L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("ID_REPORT_TYPE");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000020L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("ID_REPORT");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000040L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("ID_TABLE");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000080L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("ID_COLUMN");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000100L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("POSITION");
            _sql.append("=?");
            _join = ',';
        }

        if ((modifiedFlags & 0x0000200L) != 0) {
            _updatable = true;
            _sql.append(_join);
            _sql.append("ASCENDENT");
            _sql.append("=?");
            _join = ',';
        }
        StringBuffer _sqlCommand = null;
        if (_updatable) {
            _sqlCommand = new StringBuffer(78 + _sql.length()).append("UPDATE GCDR_REPORT_ORDER SET ").append(_sql).append(" WHERE ID_REPORT=? " +
            "AND ID_TABLE=? AND ID_COLUMN=?");
        } else {
            return true;
        }
        PreparedStatement _statement = null;
        try {
            _statement = _connection.prepareStatement(_sqlCommand.toString());
            if ((modifiedFlags & 0x0000001L) != 0)
            if ((nullFlags & 0x0000001) != 0) _statement.setNull(
            _num++, java.sql.Types.DATE); else 
            _statement.setTimestamp(_num++, new java.sql.Timestamp(createDate.getTime()));
            if ((modifiedFlags & 0x0000002L) != 0)
            if ((nullFlags & 0x0000002) != 0) _statement.setNull(
            _num++, java.sql.Types.DATE); else 
            _statement.setTimestamp(_num++, new java.sql.Timestamp(updateDate.getTime()));
            if ((modifiedFlags & 0x0000004L) != 0)
            if ((nullFlags & 0x0000004) != 0) _statement.setNull(
            _num++, java.sql.Types.VARCHAR); else 
            _statement.setString(_num++, updateUser);
            if ((modifiedFlags & 0x0000008L) != 0)
            if ((nullFlags & 0x0000008) != 0) _statement.setNull(
            _num++, java.sql.Types.VARCHAR); else 
            _statement.setString(_num++, updateProgram);
            if ((modifiedFlags & 0x0000010L) != 0)
            if ((nullFlags & 0x0000010) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idReportType);
            if ((modifiedFlags & 0x0000020L) != 0)
            if ((nullFlags & 0x0000020) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idReport);
            if ((modifiedFlags & 0x0000040L) != 0)
            if ((nullFlags & 0x0000040) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idTable);
            if ((modifiedFlags & 0x0000080L) != 0)
            if ((nullFlags & 0x0000080) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, idColumn);
            if ((modifiedFlags & 0x0000100L) != 0)
            if ((nullFlags & 0x0000100) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            _statement.setLong(_num++, position);
            if ((modifiedFlags & 0x0000200L) != 0)
            if ((nullFlags & 0x0000200) != 0) _statement.setNull(
            _num++, java.sql.Types.NUMERIC); else 
            if (ascendent) _statement.setInt(_num++, 1); else 
            _statement.setInt(_num++, 0);
            _statement.setLong(_num++, idReport);
            _statement.setLong(_num++, idTable);
            _statement.setLong(_num++, idColumn);

            if (_statement.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCDR_REPORT_ORDER");
            }
        } finally {
            if (_statement != null) {
                _statement.close();
            }
        }
        resetModifiedFlags();
        return true;
    }


    /**
     * <p>Delete the current object in the database. The WHERE clause uses the primary key.</p>
     * 
     * @param _connection SQL connection to the database.
     * @return true on success.
     * @throws SQLException On any database access error.
     * @throws GcgcCorruptedRegisterException if no row was deleted.
     */
    public boolean delete(Connection _connection) throws SQLException, GcgcCorruptedRegisterException {
        PreparedStatement _statement = null;
        int _num = 1;
        try {
            _statement = _connection.prepareStatement(SQL_DELETE);
            _statement.setLong(_num++, idReport);
            _statement.setLong(_num++, idTable);
            _statement.setLong(_num++, idColumn);

            if (_statement.executeUpdate() == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table " + "GCDR_REPORT_ORDER");
            }
        } finally {
            if (_statement != null) {
                _statement.close();
            }
        }
        setModifiedFlags();
        return true;
    }

    /**
     * <p>Static method to create and read a value object</p>
     *
     * @param _connection SQL connection to the database.
     * @throws SQLException On any database access error.
     * @param _idReport Stored value of the "ID_REPORT" column.
     * @param _idTable Stored value of the "ID_TABLE" column.
     * @param _idColumn Stored value of the "ID_COLUMN" column.
     * @return The new value object, or null if no record matches.
     */
    public static GcdrReportOrder read(Connection _connection, 
    		long _idReport, long _idTable, long _idColumn) throws SQLException {
        GcdrReportOrder _object = new GcdrReportOrder();
        ResultSet _resultSet = null;
        int _num = 1;

        PreparedStatement _statement = _connection.prepareStatement(SQL_READ);
        try {
            _statement.setLong(_num++, _idReport);
            _statement.setLong(_num++, _idTable);
            _statement.setLong(_num++, _idColumn);

            _resultSet = _statement.executeQuery();
            if (_resultSet.next()) {
                _object.loadResultSet(_resultSet);
            }
            else {
                _object = null;
            }
        } finally {
            _statement.close();
        }
        return _object;
    }

    /**
     * <p>Read the values of current result set into the current object.</p>
     * @param _resultSet The result set from the query.
     * @throws SQLException On any database access error.
     */
    public void loadResultSet(ResultSet _resultSet) throws SQLException {
        createDate = _resultSet.getTimestamp("CREATE_DATE") != null ? new Date(_resultSet.getTimestamp("CREATE_DATE").getTime()) : null;
        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000001) : (short)(nullFlags & 0xfffffffe);
        updateDate = _resultSet.getTimestamp("UPDATE_DATE") != null ? new Date(_resultSet.getTimestamp("UPDATE_DATE").getTime()) : null;
        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000002) : (short)(nullFlags & 0xfffffffd);
        updateUser = _resultSet.getString("UPDATE_USER");

        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000004) : (short)(nullFlags & 0xfffffffb);
        updateProgram = _resultSet.getString("UPDATE_PROGRAM");

        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000008) : (short)(nullFlags & 0xfffffff7);
        idReportType = _resultSet.getLong("ID_REPORT_TYPE");
        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000010) : (short)(nullFlags & 0xffffffef);
        idReport = _resultSet.getLong("ID_REPORT");
        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000020) : (short)(nullFlags & 0xffffffdf);
        idTable = _resultSet.getLong("ID_TABLE");
        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000040) : (short)(nullFlags & 0xffffffbf);
        idColumn = _resultSet.getLong("ID_COLUMN");
        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000080) : (short)(nullFlags & 0xffffff7f);
        position = _resultSet.getLong("POSITION");
        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000100) : (short)(nullFlags & 0xfffffeff);
        ascendent = _resultSet.getBoolean("ASCENDENT");
        nullFlags = _resultSet.wasNull() ? (short)(nullFlags | 0x0000200) : (short)(nullFlags & 0xfffffdff);
        resetModifiedFlags();
    }

    /**
     * <p>Static method to search all records that meet the conditions.</p>
     *
     * @param _connection SQL connection to the database.
     * @param _where where SQL clause.
     * @param _orderBy order by SQL clause.
     * @throws SQLException On any database access error.
     */
  	public static Vector search(Connection _connection, 
    		String _where, String _orderBy) throws SQLException {
        String _sql = "SELECT * FROM GCDR_REPORT_ORDER ";

        if (_where != null && _where.trim().length() > 0) {
            _sql = _sql + "WHERE " + _where + " ";
        }

        if (_orderBy != null && _orderBy.trim().length() > 0) {
            _sql = _sql + " ORDER BY " + _orderBy + " ";
        }

        Statement _statement = _connection.createStatement();
        try {
            ResultSet _resultSet = _statement.executeQuery(_sql);

        	Vector _vector = new Vector();
            while (_resultSet.next()) {
                GcdrReportOrder _GcdrReportOrder = new GcdrReportOrder();
                _GcdrReportOrder.loadResultSet(_resultSet);
                _vector.addElement(_GcdrReportOrder);
            }
            _resultSet.close();

            return _vector;
        } finally {
            _statement.close();
        }
    }

    /**
     * <p>Static method to create the iterator to search all records 
     * that meet the conditions.</p>
     * <p>The iterator provides the value objects one at a time. The 
     * result set is not closed by this method; the iterator must be 
     * closed to free the result set and its statement.</p>  
     *
     * @see isf.persistence.ISQLIterator
     *
     * @param _connection SQL connection to the database.
     * @param _where where SQL clause.
     * @param _orderBy order by SQL clause.
     * @throws SQLException On any database access error.
     */
    public static ISQLIterator searchIterator(Connection _connection, 
    		String _where, String _orderBy) throws SQLException {
        String _sql = "SELECT * FROM GCDR_REPORT_ORDER ";

        if (_where != null && _where.trim().length() > 0) {
            _sql = _sql + "WHERE " + _where + " ";
        }
        if (_orderBy != null && _orderBy.trim().length() > 0) {
            _sql = _sql + " ORDER BY " + _orderBy + " ";
        }

        Statement _statement = _connection.createStatement();
        try {
            ResultSet _resultSet = _statement.executeQuery(_sql);

            return new SQLIterator(_resultSet);
        } catch (SQLException e) {
            _statement.close();
            throw e;
        }
    }

    /**
     * <p>Static method to count all records that meet the conditions.</p>
     *
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @throws SQLException On any database access error.
     */
    public static long countByCriteria(Connection _connection, 
    		String _criteria) throws SQLException {
        String _sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCDR_REPORT_ORDER ";

        if (_criteria != null && _criteria.trim().length() > 0) {
            _sql = _sql + "WHERE " + _criteria + " ";
        }

        Statement _statement = _connection.createStatement();
        try {
            ResultSet _resultSet = _statement.executeQuery(_sql);

            _resultSet.next();
            long _value = _resultSet.getLong("RECORD_COUNT");
            _resultSet.close();

            return _value;
        } finally {
            _statement.close();
        }
    }

    /**
     * <p>Static method to sum a field all records that meet the conditions.</p>
     *
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @param _column column to sum in the SELECT.
     * @throws SQLException On any database access error.
     */
    private static double sumByCriteria(Connection _connection, 
    		String _criteria, String _column) throws SQLException {
        String _sql = "SELECT SUM(" + _column + ") AS SUMATORY FROM GCDR_REPORT_ORDER ";

        if (_criteria != null && _criteria.trim().length() > 0) {
            _sql = _sql + "WHERE " + _criteria + " ";
        }

        Statement _statement = _connection.createStatement();
        try {
            ResultSet _resultSet = _statement.executeQuery(_sql);

            _resultSet.next();
            double _value = _resultSet.getDouble("SUMATORY");
            _resultSet.close();

            return _value;
        } finally {
            _statement.close();
        }
    }

    /**
     * <p>Static method to retrieive a calculation from all records that meet the conditions.</p>
     *
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @param _column column to calculate in the SELECT.
     * @param _oper operation {MAX|MIN} to apply in the SELECT.
     * @throws SQLException On any database access error.
     */
    private static Object functionByCriteria(Connection _connection, 
    		String _criteria, String _column, String _oper) throws SQLException {
        String _sql = "SELECT " + _oper + "(" + _column + ") AS CALCULATION FROM GCDR_REPORT_ORDER ";

        if (_criteria != null && _criteria.trim().length() > 0) {
            _sql = _sql + "WHERE " + _criteria + " ";
        }

        Statement _statement = _connection.createStatement();
        try {
            ResultSet _resultSet = _statement.executeQuery(_sql);

        	Object _value = null;
        	if( _resultSet.next() ) {
            	_value = _resultSet.getObject("CALCULATION");
        
    	        // Normalize numeric and timestamp results
    	        if( _value instanceof BigDecimal ) {
    	        	_value = new Double(((BigDecimal)_value).doubleValue());
    	        }
    	        else if( _value instanceof Timestamp ) {
    	        	_value = new Date(((Timestamp)_value).getTime());
    	        }
        	}
            _resultSet.close();

            return _value;
        } finally {
            _statement.close();
        }
    }


    /**
     * <p>Static method to retrieive the maximum value from all records that meet the conditions.</p>
     *
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @param _column column to calculate in the SELECT.
     * @throws SQLException On any database access error.
     */
     public static Object maxByCriteria(Connection _connection, 
     		String _criteria, String _column) throws SQLException {
        return functionByCriteria(_connection, _criteria, _column, "MAX");
    }

    /**
     * <p>Static method to retrieive the minimum value from all records that meet the conditions.</p>
     *
     * @param _connection SQL connection to the database.
     * @param _criteria SQL criteria for the WHERE clause.
     * @param _column column to calculate in the SELECT.
     * @throws SQLException On any database access error.
     */
     public static Object minByCriteria(Connection _connection, 
     		String _criteria, String _column) throws SQLException {
        return functionByCriteria(_connection, _criteria, _column, "MIN");
    }


    /**
     * <p>Set the "idColumn" with a new value from "x" sequence.</p>
     * @param _connection connection used to obtain the sequence.
     * @throws SQLException If an error occurs on interacting with the 
     * database. 
     */	
	public void newId(Connection _connection) throws SQLException {
		setIdColumn(	
			SequenceGeneratorManager
				.getInstance().getDefaultGenerator().
					getSequence("x",
						this.getClass().getName(), _connection));
	}

	/**
     * <p>Set the "idColumn" with a new value from "x" sequence, using 
     * a connection taken from the pool.</p>
     * @see #newId(Connection) for details.
     * @throws SQLException If an error occurs on interacting with the 
     * database. 
     */	
	public void newId() throws SQLException {
		Connection _connection = null;
		Pool _pool = Pool.getInstance(); 
		try {
			_connection = _pool.getConnection();
			newId(_connection);
		} finally {
			if (_connection != null) {
				_pool.freeConnection(_connection);
			}
		}
	}
    
    /**
     * <p>Implementation of the iterator for search all records by criteria.</p>
     *
     */
    protected static class SQLIterator implements ISQLIterator {
        ResultSet rs;
        boolean hasNextRow;


        /**
         * <p>The only constructor method of iterator.</p>
         *
         * @param _resultSet The result set from the query.
         * @throws SQLException On any database access error.
         */
        public SQLIterator(ResultSet _resultSet) throws SQLException {
            this.rs = _resultSet;
            hasNextRow = rs.next();
        }

        /**
         * <p>Checks if the iterator has more elements.</p>
         * @return true if the iterator has more elements, otherwise false.
         * @throws SQLException On any database access error.
         */
        public boolean hasNext() throws SQLException {
            return hasNextRow;
        }


        /**
         * <p>Returns the next element in the iteration.</p>
         * @return the next element in the iteration.
         * @throws SQLException On any database moving iterator to next element.
         * @throws NoSuchElementException When there are no more elements.
         */
        public Object next() throws SQLException {
            if (hasNext()) {
                GcdrReportOrder _GcdrReportOrder = new GcdrReportOrder();
                _GcdrReportOrder.loadResultSet(rs);
                hasNextRow = rs.next();
                return _GcdrReportOrder;
            }
            throw new NoSuchElementException();
        }

        /**
         * <p>Closes the iterator and its resources.</p>
         * @throws SQLException On any database access error.
         */
        public void close() throws SQLException {
            rs.getStatement().close();
            rs.close();
        }
    }

}
