/*
 * Maps one row of the GCDR_REPORT_FILTER table to an object and moves it to and from the database
 * through JDBC. Each of the thirteen columns has a field and one bit in each of two shared masks:
 * one bit says the value is SQL NULL, the other says it was set since the last load or write.
 * Setters raise both kinds of bit. Insert and update turn the raised modified bits into a column
 * list and then bind the values in that same order, and loading or a successful write clears the
 * modified bits. Rows are found by ID_REPORT, ID_TABLE, ID_COLUMN and POSITION together, and
 * static helpers run searches, counts and aggregates built from SQL fragments the caller supplies.
 */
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

/**
 * Bit value per column, shared by both masks: CREATE_DATE 1, UPDATE_DATE 2, UPDATE_USER 4,
 * UPDATE_PROGRAM 8, ID_REPORT_TYPE 16, ID_REPORT 32, ID_TABLE 64, ID_COLUMN 128, POSITION 256,
 * OPERATOR_LOG 512, OPERATOR_REL 1024, VISIBLE_VALUE 2048, DATA_VALUE 4096. Every setter, binder
 * and loader for a column uses that column's bit, so adding a column means picking a free bit and
 * using it everywhere.
 */
public class GcdrReportFilter
{
    /**
     * Whether this holds a time part depends on which setter stored it; insert, insertAll and
     * update bind it as a Timestamp built from its milliseconds, so any time part it carries
     * reaches the database.
     */
    private Date createDate;

    private Date updateDate;

    private String updateUser;

    private String updateProgram;

    /**
     * The numeric columns are primitive longs, so the field cannot hold SQL NULL; it holds 0
     * instead, and only the null bit in __flagsNul tells a NULL apart from a stored 0.
     */
    private long idReportType;

    /**
     * First of the four key values that update, delete and read bind in their WHERE clauses, in
     * the order idReport, idTable, idColumn, position.
     */
    private long idReport;

    private long idTable;

    private long idColumn;

    private long position;

    private String operatorLog;

    private String operatorRel;

    private String visibleValue;

    private String dataValue;

    /**
     * Starts at -1, which sets all sixteen bits, so a new instance reports every column as null
     * until a setter or loadResultSet clears that bit. Example: after setPosition(3) on a fresh
     * object, bit 256 is cleared and isNullPosition returns false, while the other twelve columns
     * still report null.
     */
    private short __flagsNul = -1;

    /**
     * Starts at 0, so on a fresh object insert writes only the columns whose setters were called,
     * plus the two dates it fills in itself.
     */
    private short __flagsMod = 0;

    /**
     * Column order here must match the fixed binding sequence in insertAll; adding or moving a
     * column means changing both.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCDR_REPORT_FILTER(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_REPORT_TYPE,ID_REPORT,ID_TABLE,ID_COLUMN,POSITION,OPERATOR_LOG,OPERATOR_REL,VISIBLE_VALUE,DATA_VALUE) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Placeholders are bound as idReport, idTable, idColumn, position by delete, in that order.
     */
    private static final String SQL_DELETE = "DELETE FROM GCDR_REPORT_FILTER WHERE ID_REPORT=? AND ID_TABLE=? AND ID_COLUMN=? AND POSITION=?";

    /**
     * Bound by read with its four arguments in the same key order as SQL_DELETE.
     */
    private static final String SQL_READ = "SELECT * FROM GCDR_REPORT_FILTER WHERE ID_REPORT=? AND ID_TABLE=? AND ID_COLUMN=? AND POSITION=?";

    public Date getCreateDate()
    {
        return createDate;
    }

    public void setCreateDate(Date _createDate)
    {
        // Passes the value through SQLLanguageHelper.simpleDateWithoutTime, whereas
        // setCreateDateExtended stores its argument unchanged. The null bit below follows what was
        // stored, not the argument.
        createDate = SQLLanguageHelper.simpleDateWithoutTime(_createDate);
        __flagsMod = (short) (__flagsMod | 1);
        // A null value raises bit 1 so insert and update bind SQL NULL; otherwise the mask 0XFFFE
        // clears only bit 1. The short cast is needed because the bitwise operation yields an int.
        __flagsNul =
                createDate == null ? (short) (__flagsNul | 1) : (short) (__flagsNul & 0XFFFE);
    }

    /**
     * Stores the Date as given, including any time part. copy uses this form so that copied dates
     * keep their time.
     */
    public void setCreateDateExtended(Date _createDate)
    {
        createDate = _createDate;
        __flagsMod = (short) (__flagsMod | 1);
        __flagsNul =
                createDate == null ? (short) (__flagsNul | 1) : (short) (__flagsNul & 0XFFFE);
    }

    /**
     * Also raises the modified bit, so the next insert or update writes NULL for CREATE_DATE
     * instead of leaving the column out; for insert it also stops the current date from being
     * filled in.
     */
    public void setNullCreateDate()
    {
        createDate = null;
        __flagsMod = (short) (__flagsMod | 1);
        __flagsNul = (short) (__flagsNul | 1);
    }

    /**
     * Reads only the null bit; the field itself is not inspected.
     */
    public boolean isNullCreateDate()
    {
        return (__flagsNul & 1) != 0;
    }

    public Date getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(Date _updateDate)
    {
        // Same pattern as setCreateDate, on bit 2; update fills this column itself only when bit 2
        // is not already raised.
        updateDate = SQLLanguageHelper.simpleDateWithoutTime(_updateDate);
        __flagsMod = (short) (__flagsMod | 2);
        __flagsNul =
                updateDate == null ? (short) (__flagsNul | 2) : (short) (__flagsNul & 0XFFFD);
    }

    public void setUpdateDateExtended(Date _updateDate)
    {
        updateDate = _updateDate;
        __flagsMod = (short) (__flagsMod | 2);
        __flagsNul =
                updateDate == null ? (short) (__flagsNul | 2) : (short) (__flagsNul & 0XFFFD);
    }

    public void setNullUpdateDate()
    {
        updateDate = null;
        __flagsMod = (short) (__flagsMod | 2);
        __flagsNul = (short) (__flagsNul | 2);
    }

    public boolean isNullUpdateDate()
    {
        return (__flagsNul & 2) != 0;
    }

    public String getUpdateUser()
    {
        // Returns an empty string both for a null field and for the four-letter text "null", so
        // callers cannot tell those cases from an empty value; isNullUpdateUser reports the SQL
        // NULL state.
        if (updateUser == null) return "";
        if (updateUser.equals("null")) return "";
        return updateUser;
    }

    public void setUpdateUser(String _updateUser)
    {
        updateUser = _updateUser;
        __flagsMod = (short) (__flagsMod | 4);
        // Bit 4 follows the argument: null marks the column NULL, and any other string, even an
        // empty one, clears it.
        __flagsNul =
                updateUser == null ? (short) (__flagsNul | 4) : (short) (__flagsNul & 0XFFFB);
    }

    public void setNullUpdateUser()
    {
        updateUser = null;
        __flagsMod = (short) (__flagsMod | 4);
        __flagsNul = (short) (__flagsNul | 4);
    }

    public boolean isNullUpdateUser()
    {
        return (__flagsNul & 4) != 0;
    }

    public String getUpdateProgram()
    {
        // Same mapping as getUpdateUser: both null and the text "null" come back as an empty
        // string.
        if (updateProgram == null) return "";
        if (updateProgram.equals("null")) return "";
        return updateProgram;
    }

    public void setUpdateProgram(String _updateProgram)
    {
        updateProgram = _updateProgram;
        __flagsMod = (short) (__flagsMod | 8);
        __flagsNul =
                updateProgram == null ? (short) (__flagsNul | 8) : (short) (__flagsNul & 0XFFF7);
    }

    public void setNullUpdateProgram()
    {
        updateProgram = null;
        __flagsMod = (short) (__flagsMod | 8);
        __flagsNul = (short) (__flagsNul | 8);
    }

    public boolean isNullUpdateProgram()
    {
        return (__flagsNul & 8) != 0;
    }

    public long getIdReportType()
    {
        return idReportType;
    }

    /**
     * Any long, including 0, clears the null bit; only setNullIdReportType marks the column NULL.
     */
    public void setIdReportType(long _idReportType)
    {
        idReportType = _idReportType;
        __flagsMod = (short) (__flagsMod | 16);
        __flagsNul = (short) (__flagsNul & 0XFFEF);
    }

    public void setNullIdReportType()
    {
        // The field is zeroed, so getIdReportType returns 0 for a NULL column; isNullIdReportType
        // is what separates the two.
        idReportType = 0;
        __flagsMod = (short) (__flagsMod | 16);
        __flagsNul = (short) (__flagsNul | 16);
    }

    /**
     * criteria is the body of a WHERE clause without the keyword; it is passed on verbatim, and a
     * null or blank value sums the whole table.
     */
    public static double sumIdReportType(Connection con, String criteria) throws SQLException
    {
        return sumByCriteria(con, criteria, "ID_REPORT_TYPE");
    }

    public boolean isNullIdReportType()
    {
        return (__flagsNul & 16) != 0;
    }

    public long getIdReport()
    {
        return idReport;
    }

    /**
     * update and delete bind the current key fields in their WHERE clauses, so setting this on a
     * loaded object makes those calls target the row that has the new value.
     */
    public void setIdReport(long _idReport)
    {
        idReport = _idReport;
        __flagsMod = (short) (__flagsMod | 32);
        __flagsNul = (short) (__flagsNul & 0XFFDF);
    }

    public void setNullIdReport()
    {
        idReport = 0;
        __flagsMod = (short) (__flagsMod | 32);
        __flagsNul = (short) (__flagsNul | 32);
    }

    /**
     * Sums ID_REPORT over the rows matching criteria, through sumByCriteria.
     */
    public static double sumIdReport(Connection con, String criteria) throws SQLException
    {
        return sumByCriteria(con, criteria, "ID_REPORT");
    }

    public boolean isNullIdReport()
    {
        return (__flagsNul & 32) != 0;
    }

    public long getIdTable()
    {
        return idTable;
    }

    /**
     * Third key value; the same WHERE binding rule applies as for setIdReport.
     */
    public void setIdTable(long _idTable)
    {
        idTable = _idTable;
        __flagsMod = (short) (__flagsMod | 64);
        __flagsNul = (short) (__flagsNul & 0XFFBF);
    }

    public void setNullIdTable()
    {
        idTable = 0;
        __flagsMod = (short) (__flagsMod | 64);
        __flagsNul = (short) (__flagsNul | 64);
    }

    /**
     * Sums ID_TABLE over the rows matching criteria, through sumByCriteria.
     */
    public static double sumIdTable(Connection con, String criteria) throws SQLException
    {
        return sumByCriteria(con, criteria, "ID_TABLE");
    }

    public boolean isNullIdTable()
    {
        return (__flagsNul & 64) != 0;
    }

    public long getIdColumn()
    {
        return idColumn;
    }

    /**
     * Fourth key value after idReport and idTable; newId also stores its generated value through
     * this setter.
     */
    public void setIdColumn(long _idColumn)
    {
        idColumn = _idColumn;
        __flagsMod = (short) (__flagsMod | 128);
        __flagsNul = (short) (__flagsNul & 0XFF7F);
    }

    public void setNullIdColumn()
    {
        idColumn = 0;
        __flagsMod = (short) (__flagsMod | 128);
        __flagsNul = (short) (__flagsNul | 128);
    }

    public static double sumIdColumn(Connection con, String criteria) throws SQLException
    {
        return sumByCriteria(con, criteria, "ID_COLUMN");
    }

    public boolean isNullIdColumn()
    {
        return (__flagsNul & 128) != 0;
    }

    public long getPosition()
    {
        return position;
    }

    /**
     * Last of the four key values used in the WHERE clauses of update, delete and read.
     */
    public void setPosition(long _position)
    {
        position = _position;
        __flagsMod = (short) (__flagsMod | 256);
        __flagsNul = (short) (__flagsNul & 0XFEFF);
    }

    public void setNullPosition()
    {
        position = 0;
        __flagsMod = (short) (__flagsMod | 256);
        __flagsNul = (short) (__flagsNul | 256);
    }

    public static double sumPosition(Connection con, String criteria) throws SQLException
    {
        return sumByCriteria(con, criteria, "POSITION");
    }

    public boolean isNullPosition()
    {
        return (__flagsNul & 256) != 0;
    }

    public String getOperatorLog()
    {
        // Null and the text "null" both come back as an empty string; isNullOperatorLog gives the
        // real NULL state.
        if (operatorLog == null) return "";
        if (operatorLog.equals("null")) return "";
        return operatorLog;
    }

    public void setOperatorLog(String _operatorLog)
    {
        operatorLog = _operatorLog;
        __flagsMod = (short) (__flagsMod | 512);
        __flagsNul =
                operatorLog == null ? (short) (__flagsNul | 512) : (short) (__flagsNul & 0XFDFF);
    }

    public void setNullOperatorLog()
    {
        operatorLog = null;
        __flagsMod = (short) (__flagsMod | 512);
        __flagsNul = (short) (__flagsNul | 512);
    }

    public boolean isNullOperatorLog()
    {
        return (__flagsNul & 512) != 0;
    }

    public String getOperatorRel()
    {
        if (operatorRel == null) return "";
        if (operatorRel.equals("null")) return "";
        return operatorRel;
    }

    public void setOperatorRel(String _operatorRel)
    {
        // Bit 1024 follows the argument, as for the other string setters.
        operatorRel = _operatorRel;
        __flagsMod = (short) (__flagsMod | 1024);
        __flagsNul =
                operatorRel == null ? (short) (__flagsNul | 1024) : (short) (__flagsNul & 0XFBFF);
    }

    public void setNullOperatorRel()
    {
        operatorRel = null;
        __flagsMod = (short) (__flagsMod | 1024);
        __flagsNul = (short) (__flagsNul | 1024);
    }

    public boolean isNullOperatorRel()
    {
        return (__flagsNul & 1024) != 0;
    }

    public String getVisibleValue()
    {
        // Same empty-string mapping as the other string getters.
        if (visibleValue == null) return "";
        if (visibleValue.equals("null")) return "";
        return visibleValue;
    }

    public void setVisibleValue(String _visibleValue)
    {
        visibleValue = _visibleValue;
        __flagsMod = (short) (__flagsMod | 2048);
        __flagsNul =
                visibleValue == null ? (short) (__flagsNul | 2048) : (short) (__flagsNul & 0XF7FF);
    }

    public void setNullVisibleValue()
    {
        visibleValue = null;
        __flagsMod = (short) (__flagsMod | 2048);
        __flagsNul = (short) (__flagsNul | 2048);
    }

    public boolean isNullVisibleValue()
    {
        return (__flagsNul & 2048) != 0;
    }

    public String getDataValue()
    {
        if (dataValue == null) return "";
        if (dataValue.equals("null")) return "";
        return dataValue;
    }

    public void setDataValue(String _dataValue)
    {
        // Bit 4096 is the highest bit in use; resetModifiedFlags and setModifiedFlags stop at it.
        dataValue = _dataValue;
        __flagsMod = (short) (__flagsMod | 4096);
        __flagsNul =
                dataValue == null ? (short) (__flagsNul | 4096) : (short) (__flagsNul & 0XEFFF);
    }

    public void setNullDataValue()
    {
        dataValue = null;
        __flagsMod = (short) (__flagsMod | 4096);
        __flagsNul = (short) (__flagsNul | 4096);
    }

    public boolean isNullDataValue()
    {
        return (__flagsNul & 4096) != 0;
    }

    /**
     * Passes idColumn as held; when the null bit is set the field is 0, so 0 is what gets looked
     * up.
     */
    public GcdrColumn relatingGcdrColumnByIdColumn(Connection con) throws SQLException
    {
        return GcdrColumn.read(con, idColumn);
    }

    /**
     * Looks up the related report by idReport, the first key value; a NULL column is passed as 0.
     */
    public GcdrReport relatingGcdrReportByIdReport(Connection con) throws SQLException
    {
        return GcdrReport.read(con, idReport);
    }

    /**
     * Looks up the related table by idTable, with the same 0-for-NULL rule.
     */
    public GcdrTable relatingGcdrTableByIdTable(Connection con) throws SQLException
    {
        return GcdrTable.read(con, idTable);
    }

    /**
     * Builds a new instance by calling either the setter or the setNull method for each column,
     * chosen by its null bit. The copy ends with the same null bits and all thirteen modified bits
     * raised, so inserting it writes every column. Dates go through the Extended setters so time
     * parts survive. String fields are read directly rather than through the getters, so a stored
     * "null" text is copied as that text, not turned into an empty string.
     */
    public GcdrReportFilter copy()
    {
        GcdrReportFilter entity = new GcdrReportFilter();
        if ((__flagsNul & 1) != 0)
            entity.setNullCreateDate();
        else entity.setCreateDateExtended(this.getCreateDate());
        if ((__flagsNul & 2) != 0)
            entity.setNullUpdateDate();
        else entity.setUpdateDateExtended(this.getUpdateDate());
        if ((__flagsNul & 4) != 0)
            entity.setNullUpdateUser();
        else entity.setUpdateUser(updateUser);
        if ((__flagsNul & 8) != 0)
            entity.setNullUpdateProgram();
        else entity.setUpdateProgram(updateProgram);
        if ((__flagsNul & 16) != 0)
            entity.setNullIdReportType();
        else entity.setIdReportType(this.getIdReportType());
        if ((__flagsNul & 32) != 0)
            entity.setNullIdReport();
        else entity.setIdReport(this.getIdReport());
        if ((__flagsNul & 64) != 0)
            entity.setNullIdTable();
        else entity.setIdTable(this.getIdTable());
        if ((__flagsNul & 128) != 0)
            entity.setNullIdColumn();
        else entity.setIdColumn(this.getIdColumn());
        if ((__flagsNul & 256) != 0)
            entity.setNullPosition();
        else entity.setPosition(this.getPosition());
        if ((__flagsNul & 512) != 0)
            entity.setNullOperatorLog();
        else entity.setOperatorLog(operatorLog);
        if ((__flagsNul & 1024) != 0)
            entity.setNullOperatorRel();
        else entity.setOperatorRel(operatorRel);
        if ((__flagsNul & 2048) != 0)
            entity.setNullVisibleValue();
        else entity.setVisibleValue(visibleValue);
        if ((__flagsNul & 4096) != 0)
            entity.setNullDataValue();
        else entity.setDataValue(dataValue);
        return entity;
    }

    /**
     * Clears bits 1 through 4096 one mask at a time, which matches ANDing with the complement of
     * 0x1FFF; higher bits are left alone. Called after loading and after each successful write so
     * the object counts as matching the database.
     */
    protected void resetModifiedFlags()
    {
        __flagsMod = (short) (__flagsMod & 0XFFFE);
        __flagsMod = (short) (__flagsMod & 0XFFFD);
        __flagsMod = (short) (__flagsMod & 0XFFFB);
        __flagsMod = (short) (__flagsMod & 0XFFF7);
        __flagsMod = (short) (__flagsMod & 0XFFEF);
        __flagsMod = (short) (__flagsMod & 0XFFDF);
        __flagsMod = (short) (__flagsMod & 0XFFBF);
        __flagsMod = (short) (__flagsMod & 0XFF7F);
        __flagsMod = (short) (__flagsMod & 0XFEFF);
        __flagsMod = (short) (__flagsMod & 0XFDFF);
        __flagsMod = (short) (__flagsMod & 0XFBFF);
        __flagsMod = (short) (__flagsMod & 0XF7FF);
        __flagsMod = (short) (__flagsMod & 0XEFFF);
    }

    /**
     * Raises all thirteen modified bits. delete uses it so that calling insert on the same object
     * afterwards writes the full row again.
     */
    protected void setModifiedFlags()
    {
        __flagsMod = (short) (__flagsMod | 1);
        __flagsMod = (short) (__flagsMod | 2);
        __flagsMod = (short) (__flagsMod | 4);
        __flagsMod = (short) (__flagsMod | 8);
        __flagsMod = (short) (__flagsMod | 16);
        __flagsMod = (short) (__flagsMod | 32);
        __flagsMod = (short) (__flagsMod | 64);
        __flagsMod = (short) (__flagsMod | 128);
        __flagsMod = (short) (__flagsMod | 256);
        __flagsMod = (short) (__flagsMod | 512);
        __flagsMod = (short) (__flagsMod | 1024);
        __flagsMod = (short) (__flagsMod | 2048);
        __flagsMod = (short) (__flagsMod | 4096);
    }

    /**
     * Writes only the columns whose modified bits are raised, first filling CREATE_DATE and
     * UPDATE_DATE with today when the caller never touched them. The column list and placeholder
     * list are built in one pass, and the values are then bound in a second pass under the same
     * bit tests.
     */
    public boolean insert(Connection con) throws java.sql.SQLException
    {
        StringBuffer sql = new StringBuffer(181);
        StringBuffer valsql = new StringBuffer(39);
        // c is the separator written before each entry: a space before the first, a comma
        // afterwards. Example: with only CREATE_DATE, UPDATE_DATE and ID_REPORT modified, sql
        // becomes ` "CREATE_DATE","UPDATE_DATE","ID_REPORT"` and valsql becomes ` ?,?,?`.
        char c = ' ';
        // Filling goes through setCreateDate, which raises bit 1, so the block below then always
        // adds CREATE_DATE. A prior setNullCreateDate also raises bit 1, so in that case NULL is
        // inserted instead of today.
        if ((__flagsMod & 1) == 0) this.setCreateDate(new Date(System.currentTimeMillis()));
        if ((__flagsMod & 2) == 0) this.setUpdateDate(new Date(System.currentTimeMillis()));
        if ((__flagsMod & 1) != 0)
        {
            sql.append(c);
            // Column names are wrapped in double quotes, making them delimited identifiers in SQL;
            // update writes the same names without quotes.
            sql.append('"');
            sql.append("CREATE_DATE");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 2) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("UPDATE_DATE");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 4) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("UPDATE_USER");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 8) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("UPDATE_PROGRAM");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 16) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("ID_REPORT_TYPE");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 32) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("ID_REPORT");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 64) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("ID_TABLE");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 128) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("ID_COLUMN");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 256) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("POSITION");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 512) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("OPERATOR_LOG");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 1024) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("OPERATOR_REL");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 2048) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("VISIBLE_VALUE");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        if ((__flagsMod & 4096) != 0)
        {
            sql.append(c);
            sql.append('"');
            sql.append("DATA_VALUE");
            sql.append('"');
            valsql.append(c);
            valsql.append('?');
            c = ',';
        }
        // Produces INSERT INTO GCDR_REPORT_FILTER( list ) VALUES ( placeholders ).
        StringBuffer allsql = new StringBuffer(42 + sql.length() + valsql.length());
        allsql.append("INSERT INTO GCDR_REPORT_FILTER(");
        allsql.append(sql);
        allsql.append(") VALUES (");
        allsql.append(valsql);
        allsql.append(")");
        PreparedStatement stmt = null;
        // JDBC placeholders count from 1. Each binding block below must test the same bit, in the
        // same order, as the block that added its column above, or values shift onto the wrong
        // columns.
        int index = 1;
        try
        {
            stmt = con.prepareStatement(allsql.toString());
            if ((__flagsMod & 1) != 0)
            {
                // A raised null bit binds NULL typed as DATE; otherwise the Date is rebuilt as a
                // Timestamp from its millisecond value.
                if ((__flagsNul & 1) != 0)
                    stmt.setNull(index, Types.DATE);
                else stmt.setTimestamp(index, new Timestamp(createDate.getTime()));
                index++;
            }
            if ((__flagsMod & 2) != 0)
            {
                if ((__flagsNul & 2) != 0)
                    stmt.setNull(index, Types.DATE);
                else stmt.setTimestamp(index, new Timestamp(updateDate.getTime()));
                index++;
            }
            if ((__flagsMod & 4) != 0)
            {
                if ((__flagsNul & 4) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, updateUser);
                index++;
            }
            if ((__flagsMod & 8) != 0)
            {
                if ((__flagsNul & 8) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, updateProgram);
                index++;
            }
            if ((__flagsMod & 16) != 0)
            {
                // The numeric columns bind NULL as NUMERIC and values through setLong.
                if ((__flagsNul & 16) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, idReportType);
                index++;
            }
            if ((__flagsMod & 32) != 0)
            {
                if ((__flagsNul & 32) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, idReport);
                index++;
            }
            if ((__flagsMod & 64) != 0)
            {
                if ((__flagsNul & 64) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, idTable);
                index++;
            }
            if ((__flagsMod & 128) != 0)
            {
                if ((__flagsNul & 128) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, idColumn);
                index++;
            }
            if ((__flagsMod & 256) != 0)
            {
                if ((__flagsNul & 256) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, position);
                index++;
            }
            if ((__flagsMod & 512) != 0)
            {
                if ((__flagsNul & 512) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, operatorLog);
                index++;
            }
            if ((__flagsMod & 1024) != 0)
            {
                if ((__flagsNul & 1024) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, operatorRel);
                index++;
            }
            if ((__flagsMod & 2048) != 0)
            {
                if ((__flagsNul & 2048) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, visibleValue);
                index++;
            }
            if ((__flagsMod & 4096) != 0)
            {
                if ((__flagsNul & 4096) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, dataValue);
                index++;
            }
            stmt.executeUpdate();
        } finally
        {
            // The statement is closed on both the success and the failure path.
            if (stmt != null) stmt.close();
        }
        // Reached only after executeUpdate returns; an SQLException skips it, so the same columns
        // are still marked modified if the call is repeated.
        resetModifiedFlags();
        return true;
    }

    /**
     * Writes all thirteen columns through the fixed SQL_INSERT_ALL statement, whatever the
     * modified bits say, choosing NULL or the value by the null bits alone. Unlike insert it does
     * not fill in dates, so a fresh object whose dates were never set inserts NULL for both.
     */
    public boolean insertAll(Connection con) throws java.sql.SQLException
    {
        PreparedStatement stmt = null;
        int index = 1;
        try
        {
            stmt = con.prepareStatement(SQL_INSERT_ALL);
            // index advances after every column here, so the binding order must match the column
            // order of SQL_INSERT_ALL exactly.
            if ((__flagsNul & 1) != 0)
                stmt.setNull(index, Types.DATE);
            else stmt.setTimestamp(index, new Timestamp(createDate.getTime()));
            index++;
            if ((__flagsNul & 2) != 0)
                stmt.setNull(index, Types.DATE);
            else stmt.setTimestamp(index, new Timestamp(updateDate.getTime()));
            index++;
            if ((__flagsNul & 4) != 0)
                stmt.setNull(index, Types.VARCHAR);
            else stmt.setString(index, updateUser);
            index++;
            if ((__flagsNul & 8) != 0)
                stmt.setNull(index, Types.VARCHAR);
            else stmt.setString(index, updateProgram);
            index++;
            if ((__flagsNul & 16) != 0)
                stmt.setNull(index, Types.NUMERIC);
            else stmt.setLong(index, idReportType);
            index++;
            if ((__flagsNul & 32) != 0)
                stmt.setNull(index, Types.NUMERIC);
            else stmt.setLong(index, idReport);
            index++;
            if ((__flagsNul & 64) != 0)
                stmt.setNull(index, Types.NUMERIC);
            else stmt.setLong(index, idTable);
            index++;
            if ((__flagsNul & 128) != 0)
                stmt.setNull(index, Types.NUMERIC);
            else stmt.setLong(index, idColumn);
            index++;
            if ((__flagsNul & 256) != 0)
                stmt.setNull(index, Types.NUMERIC);
            else stmt.setLong(index, position);
            index++;
            if ((__flagsNul & 512) != 0)
                stmt.setNull(index, Types.VARCHAR);
            else stmt.setString(index, operatorLog);
            index++;
            if ((__flagsNul & 1024) != 0)
                stmt.setNull(index, Types.VARCHAR);
            else stmt.setString(index, operatorRel);
            index++;
            if ((__flagsNul & 2048) != 0)
                stmt.setNull(index, Types.VARCHAR);
            else stmt.setString(index, visibleValue);
            index++;
            if ((__flagsNul & 4096) != 0)
                stmt.setNull(index, Types.VARCHAR);
            else stmt.setString(index, dataValue);
            index++;
            stmt.executeUpdate();
        } finally
        {
            if (stmt != null) stmt.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Builds a SET list from the modified bits, binds those values in order, then binds the four
     * key fields for the WHERE clause. No matching row raises GcgcCorruptedRegisterException.
     */
    public boolean update(Connection con) throws java.sql.SQLException,
            GcgcCorruptedRegisterException
    {
        StringBuffer sql = new StringBuffer(207);
        char c = ' ';
        boolean modFields = false;
        // UPDATE_DATE is set to today unless the caller already set it or set it null; the setter
        // raises bit 2, so UPDATE_DATE is written.
        if ((__flagsMod & 2) == 0) this.setUpdateDate(new Date(System.currentTimeMillis()));
        if ((__flagsMod & 1) != 0)
        {
            // Same separator scheme as insert. Example: with UPDATE_DATE and ID_REPORT_TYPE
            // modified, sql becomes " UPDATE_DATE=?,ID_REPORT_TYPE=?".
            sql.append(c);
            sql.append("CREATE_DATE");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 2) != 0)
        {
            sql.append(c);
            sql.append("UPDATE_DATE");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 4) != 0)
        {
            sql.append(c);
            sql.append("UPDATE_USER");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 8) != 0)
        {
            sql.append(c);
            sql.append("UPDATE_PROGRAM");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 16) != 0)
        {
            sql.append(c);
            sql.append("ID_REPORT_TYPE");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 32) != 0)
        {
            sql.append(c);
            sql.append("ID_REPORT");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 64) != 0)
        {
            sql.append(c);
            sql.append("ID_TABLE");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 128) != 0)
        {
            sql.append(c);
            sql.append("ID_COLUMN");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 256) != 0)
        {
            sql.append(c);
            sql.append("POSITION");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 512) != 0)
        {
            sql.append(c);
            sql.append("OPERATOR_LOG");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 1024) != 0)
        {
            sql.append(c);
            sql.append("OPERATOR_REL");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 2048) != 0)
        {
            sql.append(c);
            sql.append("VISIBLE_VALUE");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if ((__flagsMod & 4096) != 0)
        {
            sql.append(c);
            sql.append("DATA_VALUE");
            sql.append("=?");
            c = ',';
            modFields = true;
        }
        if (!modFields)
            return true;
        // Gives UPDATE GCDR_REPORT_FILTER SET list WHERE with the four key placeholders after the
        // SET placeholders.
        StringBuffer allsql = new StringBuffer(94 + sql.length());
        allsql.append("UPDATE GCDR_REPORT_FILTER SET ");
        allsql.append(sql);
        allsql.append(" WHERE ID_REPORT=? AND ID_TABLE=? AND ID_COLUMN=? AND POSITION=?");
        PreparedStatement stmt = null;
        int index = 1;
        try
        {
            stmt = con.prepareStatement(allsql.toString());
            if ((__flagsMod & 1) != 0)
            {
                if ((__flagsNul & 1) != 0)
                    stmt.setNull(index, Types.DATE);
                else stmt.setTimestamp(index, new Timestamp(createDate.getTime()));
                index++;
            }
            if ((__flagsMod & 2) != 0)
            {
                if ((__flagsNul & 2) != 0)
                    stmt.setNull(index, Types.DATE);
                else stmt.setTimestamp(index, new Timestamp(updateDate.getTime()));
                index++;
            }
            if ((__flagsMod & 4) != 0)
            {
                if ((__flagsNul & 4) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, updateUser);
                index++;
            }
            if ((__flagsMod & 8) != 0)
            {
                if ((__flagsNul & 8) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, updateProgram);
                index++;
            }
            if ((__flagsMod & 16) != 0)
            {
                if ((__flagsNul & 16) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, idReportType);
                index++;
            }
            if ((__flagsMod & 32) != 0)
            {
                if ((__flagsNul & 32) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, idReport);
                index++;
            }
            if ((__flagsMod & 64) != 0)
            {
                if ((__flagsNul & 64) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, idTable);
                index++;
            }
            if ((__flagsMod & 128) != 0)
            {
                if ((__flagsNul & 128) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, idColumn);
                index++;
            }
            if ((__flagsMod & 256) != 0)
            {
                if ((__flagsNul & 256) != 0)
                    stmt.setNull(index, Types.NUMERIC);
                else stmt.setLong(index, position);
                index++;
            }
            if ((__flagsMod & 512) != 0)
            {
                if ((__flagsNul & 512) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, operatorLog);
                index++;
            }
            if ((__flagsMod & 1024) != 0)
            {
                if ((__flagsNul & 1024) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, operatorRel);
                index++;
            }
            if ((__flagsMod & 2048) != 0)
            {
                if ((__flagsNul & 2048) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, visibleValue);
                index++;
            }
            if ((__flagsMod & 4096) != 0)
            {
                if ((__flagsNul & 4096) != 0)
                    stmt.setNull(index, Types.VARCHAR);
                else stmt.setString(index, dataValue);
                index++;
            }
            // The key placeholders follow the SET ones, so index continues from where the SET
            // bindings stopped. The values are the current fields, bound with setLong even when
            // their null bits are set, in which case they are 0.
            stmt.setLong(index, idReport);
            index++;
            stmt.setLong(index, idTable);
            index++;
            stmt.setLong(index, idColumn);
            index++;
            stmt.setLong(index, position);
            index++;
            // Zero affected rows means no row has this key. The exception is thrown inside the
            // try, so the statement is still closed, and resetModifiedFlags is skipped, leaving
            // the bits raised.
            if (stmt.executeUpdate() == 0)
                throw new GcgcCorruptedRegisterException("No rows updated in table "
                                                             + "GCDR_REPORT_FILTER");
        } finally
        {
            if (stmt != null) stmt.close();
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * Deletes the row matching the four current key fields. Zero affected rows raises
     * GcgcCorruptedRegisterException, after which the statement is closed and the flags are left
     * unchanged.
     */
    public boolean delete(Connection con) throws java.sql.SQLException,
            GcgcCorruptedRegisterException
    {
        PreparedStatement stmt = null;
        int index = 1;
        try
        {
            stmt = con.prepareStatement(SQL_DELETE);
            stmt.setLong(index, idReport);
            index++;
            stmt.setLong(index, idTable);
            index++;
            stmt.setLong(index, idColumn);
            index++;
            stmt.setLong(index, position);
            index++;
            if (stmt.executeUpdate() == 0)
                throw new GcgcCorruptedRegisterException("No rows updated in table "
                                                             + "GCDR_REPORT_FILTER");
        } finally
        {
            if (stmt != null) stmt.close();
        }
        // Raising every modified bit means a later insert on this object writes all thirteen
        // columns; because bits 1 and 2 are raised, insert keeps the existing dates rather than
        // filling in today.
        setModifiedFlags();
        return true;
    }

    /**
     * Loads the first row matching the four key values, or returns null when none matches.
     */
    public static GcdrReportFilter read(Connection con, long _idReport, long _idTable,
                                        long _idColumn, long _position) throws SQLException
    {
        GcdrReportFilter entity = new GcdrReportFilter();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        int index = 1;
        // Prepared before the try, so if preparation throws there is nothing to close. The
        // ResultSet is not closed explicitly; under JDBC, closing the statement in the finally
        // block closes it.
        stmt = con.prepareStatement(SQL_READ);
        try
        {
            stmt.setLong(index, _idReport);
            index++;
            stmt.setLong(index, _idTable);
            index++;
            stmt.setLong(index, _idColumn);
            index++;
            stmt.setLong(index, _position);
            index++;
            rs = stmt.executeQuery();
            // Only the first row is read even if several rows match.
            if (rs.next())
                entity.loadResultSet(rs);
            else entity = null;
        } finally
        {
            stmt.close();
        }
        return entity;
    }

    /**
     * Fills every field from the current row by column name, sets each null bit from wasNull, then
     * clears the modified bits. It works on any ResultSet that carries these column names, which
     * is how search and the iterator reuse it; a missing column raises SQLException.
     */
    public void loadResultSet(ResultSet rs) throws SQLException
    {
        // When the value is not null the Timestamp is fetched a second time. wasNull below
        // reflects that latest fetch of the same column, and the Date built from it keeps the full
        // milliseconds, time part included.
        if (rs.getTimestamp("CREATE_DATE") != null)
            createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
        else createDate = null;
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 1) : (short) (__flagsNul & 0XFFFE);
        if (rs.getTimestamp("UPDATE_DATE") != null)
            updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
        else updateDate = null;
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 2) : (short) (__flagsNul & 0XFFFD);
        updateUser = rs.getString("UPDATE_USER");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 4) : (short) (__flagsNul & 0XFFFB);
        updateProgram = rs.getString("UPDATE_PROGRAM");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 8) : (short) (__flagsNul & 0XFFF7);
        // getLong returns 0 for SQL NULL, so wasNull is the only way to tell NULL from a stored 0.
        idReportType = rs.getLong("ID_REPORT_TYPE");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 16) : (short) (__flagsNul & 0XFFEF);
        idReport = rs.getLong("ID_REPORT");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 32) : (short) (__flagsNul & 0XFFDF);
        idTable = rs.getLong("ID_TABLE");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 64) : (short) (__flagsNul & 0XFFBF);
        idColumn = rs.getLong("ID_COLUMN");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 128) : (short) (__flagsNul & 0XFF7F);
        position = rs.getLong("POSITION");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 256) : (short) (__flagsNul & 0XFEFF);
        operatorLog = rs.getString("OPERATOR_LOG");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 512) : (short) (__flagsNul & 0XFDFF);
        operatorRel = rs.getString("OPERATOR_REL");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 1024) : (short) (__flagsNul & 0XFBFF);
        visibleValue = rs.getString("VISIBLE_VALUE");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 2048) : (short) (__flagsNul & 0XF7FF);
        dataValue = rs.getString("DATA_VALUE");
        __flagsNul = rs.wasNull() ? (short) (__flagsNul | 4096) : (short) (__flagsNul & 0XEFFF);
        // With no modified bits, an update right after loading writes only UPDATE_DATE, which
        // update fills in itself.
        resetModifiedFlags();
    }

    /**
     * Returns every matching row as an entity in a Vector, empty when nothing matches. The where
     * and sort texts are appended verbatim after WHERE and ORDER BY, and a null or blank text
     * leaves that clause out.
     */
    public static Vector search(Connection con, String where, String sort)
            throws SQLException
    {
        String sql = "SELECT * FROM GCDR_REPORT_FILTER ";
        // Example: where "ID_REPORT=5" with sort "POSITION" yields "SELECT * FROM
        // GCDR_REPORT_FILTER WHERE ID_REPORT=5  ORDER BY POSITION ".
        if (where != null && where.trim().length() > 0)
            sql += new StringBuffer().append("WHERE ").append(where).append(" ").toString();
        if (sort != null && sort.trim().length() > 0)
            sql += new StringBuffer().append(" ORDER BY ").append(sort).append(" ").toString();
        Statement stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            Vector<GcdrReportFilter> objs = new Vector<GcdrReportFilter>();
            while (rs.next())
            {
                GcdrReportFilter entity = new GcdrReportFilter();
                entity.loadResultSet(rs);
                objs.addElement(entity);
            }
            // Closed here only on the success path; if loading throws, closing the statement in
            // the finally block closes the result set too.
            rs.close();
            return objs;
        } finally
        {
            stmt.close();
        }
    }

    /**
     * Builds the same query as search but returns a look-ahead iterator over the open ResultSet.
     * On success the statement stays open and belongs to the iterator, so the caller must call its
     * close method.
     */
    public static ISQLIterator searchIterator(Connection con, String where, String sort)
            throws SQLException
    {
        String sql = "SELECT * FROM GCDR_REPORT_FILTER ";
        if (where != null && where.trim().length() > 0)
            sql += new StringBuffer().append("WHERE ").append(where).append(" ").toString();
        if (sort != null && sort.trim().length() > 0)
            sql += new StringBuffer().append(" ORDER BY ").append(sort).append(" ").toString();
        Statement stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            return new GcdrReportFilter.SQLIterator(rs);
        } catch (SQLException e)
        {
            stmt.close();
            throw e;
        }
    }

    /**
     * Counts the rows matching the optional where text, which is appended verbatim.
     */
    public static long countByCriteria(Connection con, String where) throws SQLException
    {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCDR_REPORT_FILTER ";
        if (where != null && where.trim().length() > 0)
            sql += new StringBuffer().append("WHERE ").append(where).append(" ").toString();
        Statement stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            // COUNT(*) always yields exactly one row, so the result of next is not checked.
            rs.next();
            long result = rs.getLong("RECORD_COUNT");
            rs.close();
            return result;
        } finally
        {
            stmt.close();
        }
    }

    /**
     * The field text is spliced into SUM(...) as given. SUM over no matching rows yields SQL NULL,
     * which getDouble returns as 0, so an empty match and a real total of 0 both give 0.0. Totals
     * are returned as double, so long sums above 2^53 can lose precision.
     */
    private static double sumByCriteria(Connection con, String where, String field)
            throws SQLException
    {
        String sql =
                new StringBuffer().append("SELECT SUM(").append(field).append(") AS SUMATORY FROM GCDR_REPORT_FILTER ").toString();
        if (where != null && where.trim().length() > 0)
            sql += new StringBuffer().append("WHERE ").append(where).append(" ").toString();
        Statement stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            rs.next();
            double result = rs.getDouble("SUMATORY");
            rs.close();
            return result;
        } finally
        {
            stmt.close();
        }
    }

    /**
     * Applies the given SQL function to the given field or expression, both spliced in verbatim,
     * and normalises the result: BigDecimal becomes Double, Timestamp becomes java.sql.Date, and
     * other types pass through as the driver returns them.
     */
    private static Object functionByCriteria(Connection con, String where, String field,
                                             String function) throws SQLException
    {
        String sql =
                new StringBuffer().append("SELECT ").append(function).append("(").append(field).append(") AS CALCULATION FROM GCDR_REPORT_FILTER ").toString();
        if (where != null && where.trim().length() > 0)
            sql += new StringBuffer().append("WHERE ").append(where).append(" ").toString();
        Statement stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            Object result = null;
            // An aggregate with no matching rows still returns one row whose value is NULL, so
            // getObject yields null; null is also returned if no row comes back at all.
            if (rs.next())
            {
                result = rs.getObject("CALCULATION");
                // Example: if the driver returns MAX(POSITION) as BigDecimal 12, the caller
                // receives Double 12.0.
                if (result instanceof BigDecimal)
                    result = new Double(((BigDecimal) result).doubleValue());
                else if (result instanceof Timestamp)
                    result = new Date(((Timestamp) result).getTime());
            }
            rs.close();
            return result;
        } finally
        {
            stmt.close();
        }
    }

    public static Object maxByCriteria(Connection con, String where, String field)
            throws SQLException
    {
        // field may be any column name or expression the database accepts inside MAX.
        return functionByCriteria(con, where, field, "MAX");
    }

    public static Object minByCriteria(Connection con, String where, String field)
            throws SQLException
    {
        // Same as maxByCriteria but with MIN.
        return functionByCriteria(con, where, field, "MIN");
    }

    public void newId(Connection con) throws SQLException
    {
        // Asks SequenceGeneratorManager's default generator for a value, passing "x" and this
        // class's fully qualified name, and stores it through setIdColumn. That raises modified
        // bit 128 and clears its null bit, so the next insert writes ID_COLUMN.
        setIdColumn(SequenceGeneratorManager.getInstance().getDefaultGenerator().getSequence("x",
                                                                                             this
                                                                                                     .getClass()
                                                                                                     .getName(),
                                                                                             con));
    }

    /**
     * Borrows a connection from the Pool for the generator call and hands it back in the finally
     * block, even when the generator throws; when getConnection itself fails, con stays null and
     * nothing is freed.
     */
    public void newId() throws SQLException
    {
        Pool pool = Pool.getInstance();
        Connection con = null;
        try
        {
            con = pool.getConnection();
            newId(con);
        } finally
        {
            if (con != null) pool.freeConnection(con);
        }
    }

    /**
     * Walks a ResultSet one entity at a time, keeping a one-row look-ahead so hasNext can answer
     * without moving the cursor.
     */
    protected static class SQLIterator implements ISQLIterator
    {
        ResultSet rs;
        /**
         * Holds the result of the latest rs.next(), so the cursor always sits on the row that
         * next() will return.
         */
        boolean hasNextRecord;

        public SQLIterator(ResultSet rs) throws SQLException
        {
            this.rs = rs;
            // Advancing here puts the cursor on the first row; for an empty result hasNext is
            // false from the start.
            hasNextRecord = this.rs.next();
        }

        public boolean hasNext() throws SQLException
        {
            return hasNextRecord;
        }

        /**
         * Loads the current row, then advances, so hasNext afterwards answers for the following
         * row. Calling it after the end raises NoSuchElementException.
         */
        public Object next() throws SQLException
        {
            if (this.hasNext())
            {
                GcdrReportFilter obj = new GcdrReportFilter();
                obj.loadResultSet(rs);
                hasNextRecord = rs.next();
                return obj;
            }
            throw new NoSuchElementException();
        }

        public void close() throws SQLException
        {
            // The statement came from searchIterator and was left open for this iterator, so it is
            // closed through the result set. Closing it already closes the result set under JDBC,
            // and the second close on an already closed ResultSet has no effect.
            rs.getStatement().close();
            rs.close();
        }
    }
}
