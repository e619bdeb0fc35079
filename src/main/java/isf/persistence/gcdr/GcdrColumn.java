/*
 * Maps one row of the GCDR_COLUMN table to an object and moves it to and from the database over a
 * JDBC connection supplied by the caller. Each of the fifteen columns has a field, and two bit
 * masks track its state: nullFlags marks which columns hold SQL NULL, and modFlags marks which
 * were assigned since the last load or write. Setters update both masks, and insert and update
 * turn the set modFlags bits into a column list, binding values in the same bit order. A
 * successful insert, insertAll, update or load clears modFlags, while delete sets every bit.
 * Static helpers run searches, counts, sums and MIN or MAX with criteria text appended to the
 * WHERE clause, and an inner iterator turns a live ResultSet into objects one row at a time.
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

public class GcdrColumn {
    /**
     * Lists all fifteen columns in the same order as the fields and the bit values 1 through
     * 16384, with one placeholder each. insertAll binds parameters 1 to 15 in exactly this order,
     * so adding or moving a column here needs the same change in that method.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCDR_COLUMN(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,ID_TABLE,ID_COLUMN,NAME,JDBC_TYPE,SRC_SQL,SRC_QS,DESCRIPTION,ID_FILTER_TYPE,SRC_VALUES,VISIBLE_VALUE_INDEX,DATA_VALUE_INDEX) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Deletes by primary key only; delete binds the object's current idColumn as the single
     * parameter.
     */
    private static final String SQL_DELETE = "DELETE FROM GCDR_COLUMN WHERE ID_COLUMN=?";

    /**
     * Fetches the whole row for one ID_COLUMN value. read loads it by column name through
     * loadResultSet, so the column order of SELECT * does not matter.
     */
    private static final String SQL_READ = "SELECT * FROM GCDR_COLUMN WHERE ID_COLUMN=?";

    /**
     * Bit 1 in both masks. The two setters differ only in whether the value passes through
     * SQLLanguageHelper.simpleDateWithoutTime before being stored.
     */
    private Date createDate;

    /**
     * Bit 2. insert and update fill it with the current date when the caller has not assigned it
     * since the last load or write.
     */
    private Date updateDate;

    /**
     * Bit 4. The getter shows both null and the literal text "null" as an empty string, but
     * insert, insertAll and update bind the raw field.
     */
    private String updateUser;

    /**
     * Bit 8, with the same getter behaviour as updateUser.
     */
    private String updateProgram;

    /**
     * Bit 16. Because it is a primitive, SQL NULL is kept only in nullFlags while the field holds
     * 0. It is the key that relatingGcdrTableByIdTable reads by.
     */
    private long idTable;

    /**
     * Bit 32 and the primary key: update, delete and the three related-row queries all bind this
     * value, and newId fills it from a sequence.
     */
    private long idColumn;

    /**
     * Bit 64.
     */
    private String name;

    /**
     * Bit 128, a primitive whose NULL state lives only in nullFlags.
     */
    private long jdbcType;

    /**
     * Bit 256.
     */
    private String srcSql;

    /**
     * Bit 512.
     */
    private String srcQs;

    /**
     * Bit 1024.
     */
    private String description;

    /**
     * Bit 2048; a String despite the id prefix, bound with VARCHAR.
     */
    private String idFilterType;

    /**
     * Bit 4096.
     */
    private String srcValues;

    /**
     * Bit 8192, a primitive like idTable.
     */
    private long visibleValueIndex;

    /**
     * Bit 16384, the highest column bit.
     */
    private long dataValueIndex;

    /**
     * Holds one bit per column, set when that column is SQL NULL. Starting at -1 (0xFFFF as a
     * short) marks every column null on a new object, so insertAll writes NULL for anything never
     * set. Bit 32768 belongs to no column, and nothing in the class ever clears it.
     */
    private short nullFlags = -1;

    /**
     * Holds one bit per column, set when the column has been assigned since the last successful
     * load, insert or update. insert and update write only the columns whose bit is set, and if
     * bit 1 or 2 is still clear they fill in the current date first.
     */
    private short modFlags = 0;

    /**
     * Returns null while the column is NULL; isNullCreateDate reads the flag instead.
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Derives the null bit from the stored result rather than from the argument, so the bit always
     * matches what the field now holds.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        // Marks the column as assigned, so insert and update include CREATE_DATE and insert does
        // not replace it with the current date.
        this.modFlags |= 1;
        // Sets bit 1 for null and clears it otherwise. 0xfffe is every bit except 1, and the cast
        // back to short is needed because the mask arithmetic is done in int.
        nullFlags = (this.createDate == null) ? (short) (nullFlags | 1) : (short) (nullFlags & 0xfffe);
    }

    /* extended method!!! set date without remove time */
    public void setCreateDateExtended(Date createDate) {
        this.createDate = createDate;
        this.modFlags |= 1;
        // copy relies on this variant, so a duplicated date is stored exactly as the source holds
        // it.
        nullFlags = (this.createDate == null) ? (short) (nullFlags | 1) : (short) (nullFlags & 0xfffe);
    }

    /**
     * Counts as a modification, so the next insert or update writes NULL explicitly instead of
     * filling in the current date.
     */
    public void setNullCreateDate() {
        this.createDate = null;
        this.modFlags |= 1;
        nullFlags |= 1;
    }

    /**
     * Reads the flag, not the field; a new object reports true until a date is set.
     */
    public boolean isNullCreateDate() {
        return (nullFlags & 1) != 0;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Same steps as setCreateDate, applied to bit 2.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        this.modFlags |= 2;
        nullFlags = (this.updateDate == null) ? (short) (nullFlags | 2) : (short) (nullFlags & 0xfffd);
    }

    /* extended method!!! set date without remove time */
    public void setUpdateDateExtended(Date updateDate) {
        this.updateDate = updateDate;
        this.modFlags |= 2;
        // 0xfffd clears only bit 2 when the value is present.
        nullFlags = (this.updateDate == null) ? (short) (nullFlags | 2) : (short) (nullFlags & 0xfffd);
    }

    /**
     * Because bit 2 becomes set, update does not overwrite the value with the current date and
     * writes NULL instead.
     */
    public void setNullUpdateDate() {
        this.updateDate = null;
        this.modFlags |= 2;
        nullFlags |= 2;
    }

    public boolean isNullUpdateDate() {
        return (nullFlags & 2) != 0;
    }

    /**
     * Returns "" both for a null field and for the four-character text "null". Use
     * isNullUpdateUser to detect a real SQL NULL, since the literal text leaves the null bit
     * clear.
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

    /**
     * A null argument is accepted and flagged NULL, which gives the same result as
     * setNullUpdateUser.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
        this.modFlags |= 4;
        // 0xfffb is every bit except 4.
        nullFlags = (this.updateUser == null) ? (short) (nullFlags | 4) : (short) (nullFlags & 0xfffb);
    }

    public void setNullUpdateUser() {
        this.updateUser = null;
        this.modFlags |= 4;
        nullFlags |= 4;
    }

    public boolean isNullUpdateUser() {
        return (nullFlags & 4) != 0;
    }

    /**
     * Same null and "null" handling as getUpdateUser.
     */
    public String getUpdateProgram() {
        if (updateProgram == null) {
            return "";
        }
        if (updateProgram.equals("null")) {
            return "";
        }
        return updateProgram;
    }

    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;
        this.modFlags |= 8;
        // 0xfff7 clears only bit 8.
        nullFlags = (this.updateProgram == null) ? (short) (nullFlags | 8) : (short) (nullFlags & 0xfff7);
    }

    public void setNullUpdateProgram() {
        this.updateProgram = null;
        this.modFlags |= 8;
        nullFlags |= 8;
    }

    public boolean isNullUpdateProgram() {
        return (nullFlags & 8) != 0;
    }

    public long getIdTable() {
        return idTable;
    }

    /**
     * Sets the value and marks the column as both assigned and not null.
     */
    public void setIdTable(long idTable) {
        this.idTable = idTable;
        this.modFlags |= 16;
        // 65519 is 0xFFEF and clears only bit 16; a primitive can never be null, so the bit is
        // cleared unconditionally. For example, a new object starts at 0xFFFF and after
        // setIdTable(7) holds 0xFFEF, so isNullIdTable turns false.
        nullFlags &= 65519;
    }

    /**
     * Zeroes the field so getIdTable returns 0; the NULL state lives only in bit 16.
     */
    public void setNullIdTable() {
        this.idTable = 0L;
        this.modFlags |= 16;
        nullFlags |= 16;
    }

    /**
     * Sums ID_TABLE over the rows that match criteria. See sumByCriteria for why an empty match
     * comes back as 0.
     */
    public static double sumIdTable(Connection jdbcConnection, String criteria) throws SQLException {
        return sumByCriteria(jdbcConnection, criteria, "ID_TABLE");
    }

    /**
     * The flag is the only way to tell NULL from a stored 0.
     */
    public boolean isNullIdTable() {
        return (nullFlags & 16) != 0;
    }

    public long getIdColumn() {
        return idColumn;
    }

    public void setIdColumn(long idColumn) {
        this.idColumn = idColumn;
        this.modFlags |= 32;
        // 65503 (0xFFDF) clears only bit 32. newId also ends here, so a generated key counts as a
        // modification to be written.
        nullFlags &= 65503;
    }

    /**
     * Leaves 0 in the field, and delete, update and the related-row queries would then bind 0 as
     * the key.
     */
    public void setNullIdColumn() {
        this.idColumn = 0L;
        this.modFlags |= 32;
        nullFlags |= 32;
    }

    /**
     * Sums ID_COLUMN over the matching rows, using the same path as the other sum methods.
     */
    public static double sumIdColumn(Connection jdbcConnection, String criteria) throws SQLException {
        return sumByCriteria(jdbcConnection, criteria, "ID_COLUMN");
    }

    public boolean isNullIdColumn() {
        return (nullFlags & 32) != 0;
    }

    /**
     * Same null and "null" handling as getUpdateUser.
     */
    public String getName() {
        if (name == null) {
            return "";
        }
        if (name.equals("null")) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        this.modFlags |= 64;
        // 0xffbf clears only bit 64.
        nullFlags = (this.name == null) ? (short) (nullFlags | 64) : (short) (nullFlags & 0xffbf);
    }

    public void setNullName() {
        this.name = null;
        this.modFlags |= 64;
        nullFlags |= 64;
    }

    public boolean isNullName() {
        return (nullFlags & 64) != 0;
    }

    public long getJdbcType() {
        return jdbcType;
    }

    public void setJdbcType(long jdbcType) {
        this.jdbcType = jdbcType;
        this.modFlags |= 128;
        // 65407 (0xFF7F) clears only bit 128.
        nullFlags &= 65407;
    }

    /**
     * The stored 0 is indistinguishable from a real zero except through bit 128.
     */
    public void setNullJdbcType() {
        this.jdbcType = 0L;
        this.modFlags |= 128;
        nullFlags |= 128;
    }

    /**
     * Sums JDBC_TYPE over the matching rows.
     */
    public static double sumJdbcType(Connection jdbcConnection, String criteria) throws SQLException {
        return sumByCriteria(jdbcConnection, criteria, "JDBC_TYPE");
    }

    public boolean isNullJdbcType() {
        return (nullFlags & 128) != 0;
    }

    /**
     * Same null and "null" handling as getUpdateUser.
     */
    public String getSrcSql() {
        if (srcSql == null) {
            return "";
        }
        if (srcSql.equals("null")) {
            return "";
        }
        return srcSql;
    }

    public void setSrcSql(String srcSql) {
        this.srcSql = srcSql;
        this.modFlags |= 256;
        // 0xfeff clears only bit 256.
        nullFlags = (this.srcSql == null) ? (short) (nullFlags | 256) : (short) (nullFlags & 0xfeff);
    }

    public void setNullSrcSql() {
        this.srcSql = null;
        this.modFlags |= 256;
        nullFlags |= 256;
    }

    public boolean isNullSrcSql() {
        return (nullFlags & 256) != 0;
    }

    /**
     * Same null and "null" handling as getUpdateUser.
     */
    public String getSrcQs() {
        if (srcQs == null) {
            return "";
        }
        if (srcQs.equals("null")) {
            return "";
        }
        return srcQs;
    }

    public void setSrcQs(String srcQs) {
        this.srcQs = srcQs;
        this.modFlags |= 512;
        // 0xfdff clears only bit 512.
        nullFlags = (this.srcQs == null) ? (short) (nullFlags | 512) : (short) (nullFlags & 0xfdff);
    }

    public void setNullSrcQs() {
        this.srcQs = null;
        this.modFlags |= 512;
        nullFlags |= 512;
    }

    public boolean isNullSrcQs() {
        return (nullFlags & 512) != 0;
    }

    /**
     * Same null and "null" handling as getUpdateUser.
     */
    public String getDescription() {
        if (description == null) {
            return "";
        }
        if (description.equals("null")) {
            return "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.modFlags |= 1024;
        // 0xfbff clears only bit 1024.
        nullFlags = (this.description == null) ? (short) (nullFlags | 1024) : (short) (nullFlags & 0xfbff);
    }

    public void setNullDescription() {
        this.description = null;
        this.modFlags |= 1024;
        nullFlags |= 1024;
    }

    public boolean isNullDescription() {
        return (nullFlags & 1024) != 0;
    }

    /**
     * Same null and "null" handling as getUpdateUser.
     */
    public String getIdFilterType() {
        if (idFilterType == null) {
            return "";
        }
        if (idFilterType.equals("null")) {
            return "";
        }
        return idFilterType;
    }

    public void setIdFilterType(String idFilterType) {
        this.idFilterType = idFilterType;
        this.modFlags |= 2048;
        // 0xf7ff clears only bit 2048.
        nullFlags = (this.idFilterType == null) ? (short) (nullFlags | 2048) : (short) (nullFlags & 0xf7ff);
    }

    public void setNullIdFilterType() {
        this.idFilterType = null;
        this.modFlags |= 2048;
        nullFlags |= 2048;
    }

    public boolean isNullIdFilterType() {
        return (nullFlags & 2048) != 0;
    }

    /**
     * Same null and "null" handling as getUpdateUser.
     */
    public String getSrcValues() {
        if (srcValues == null) {
            return "";
        }
        if (srcValues.equals("null")) {
            return "";
        }
        return srcValues;
    }

    public void setSrcValues(String srcValues) {
        this.srcValues = srcValues;
        this.modFlags |= 4096;
        // 0xefff clears only bit 4096.
        nullFlags = (this.srcValues == null) ? (short) (nullFlags | 4096) : (short) (nullFlags & 0xefff);
    }

    public void setNullSrcValues() {
        this.srcValues = null;
        this.modFlags |= 4096;
        nullFlags |= 4096;
    }

    public boolean isNullSrcValues() {
        return (nullFlags & 4096) != 0;
    }

    public long getVisibleValueIndex() {
        return visibleValueIndex;
    }

    public void setVisibleValueIndex(long visibleValueIndex) {
        this.visibleValueIndex = visibleValueIndex;
        this.modFlags |= 8192;
        // 57343 is 0xDFFF, which clears only bit 8192.
        nullFlags &= 57343;
    }

    public void setNullVisibleValueIndex() {
        this.visibleValueIndex = 0L;
        this.modFlags |= 8192;
        nullFlags |= 8192;
    }

    /**
     * Sums VISIBLE_VALUE_INDEX over the matching rows.
     */
    public static double sumVisibleValueIndex(Connection jdbcConnection, String criteria) throws SQLException {
        return sumByCriteria(jdbcConnection, criteria, "VISIBLE_VALUE_INDEX");
    }

    public boolean isNullVisibleValueIndex() {
        return (nullFlags & 8192) != 0;
    }

    public long getDataValueIndex() {
        return dataValueIndex;
    }

    public void setDataValueIndex(long dataValueIndex) {
        this.dataValueIndex = dataValueIndex;
        this.modFlags |= 16384;
        // 49151 is 0xBFFF, which clears only bit 16384.
        nullFlags &= 49151;
    }

    public void setNullDataValueIndex() {
        this.dataValueIndex = 0L;
        this.modFlags |= 16384;
        nullFlags |= 16384;
    }

    /**
     * Sums DATA_VALUE_INDEX over the matching rows.
     */
    public static double sumDataValueIndex(Connection jdbcConnection, String criteria) throws SQLException {
        return sumByCriteria(jdbcConnection, criteria, "DATA_VALUE_INDEX");
    }

    public boolean isNullDataValueIndex() {
        return (nullFlags & 16384) != 0;
    }

    /**
     * Looks up the parent row by idTable without checking the null flag, so a NULL ID_TABLE is
     * passed as 0.
     */
    public GcdrTable relatingGcdrTableByIdTable(Connection jdbcConnection) throws SQLException {
        return GcdrTable.read(jdbcConnection, this.idTable);
    }

    /**
     * Opens a query for GCDR_REPORT_FIELD rows that point at this object's idColumn. When orderBy
     * is not blank, its text is appended after ORDER BY as given.
     */
    public ISQLIterator relatedGcdrReportFieldByIdColumn(Connection jdbcConnection, String orderBy) throws SQLException {
        String sql = "SELECT * FROM GCDR_REPORT_FIELD WHERE ID_COLUMN=?";
        if ((orderBy != null) && (orderBy.trim().length() > 0)) {
            sql = sql + " ORDER BY " + orderBy;
        }
        PreparedStatement stmt = jdbcConnection.prepareStatement(sql);
        try {
            stmt.setLong(1, this.idColumn);
            return new GcdrReportField.SQLIterator(stmt.executeQuery());
        } catch (SQLException e) {
            stmt.close();
            throw e;
        }
    }

    /**
     * Same pattern as the report-field query, applied to GCDR_REPORT_FILTER.
     */
    public ISQLIterator relatedGcdrReportFilterByIdColumn(Connection jdbcConnection, String orderBy) throws SQLException {
        String sql = "SELECT * FROM GCDR_REPORT_FILTER WHERE ID_COLUMN=?";
        if ((orderBy != null) && (orderBy.trim().length() > 0)) {
            sql = sql + " ORDER BY " + orderBy;
        }
        PreparedStatement stmt = jdbcConnection.prepareStatement(sql);
        try {
            stmt.setLong(1, this.idColumn);
            return new GcdrReportFilter.SQLIterator(stmt.executeQuery());
        } catch (SQLException e) {
            stmt.close();
            throw e;
        }
    }

    /**
     * Same pattern as the report-field query, applied to GCDR_REPORT_ORDER.
     */
    public ISQLIterator relatedGcdrReportOrderByIdColumn(Connection jdbcConnection, String orderBy) throws SQLException {
        String sql = "SELECT * FROM GCDR_REPORT_ORDER WHERE ID_COLUMN=?";
        if ((orderBy != null) && (orderBy.trim().length() > 0)) {
            sql = sql + " ORDER BY " + orderBy;
        }
        PreparedStatement stmt = jdbcConnection.prepareStatement(sql);
        try {
            stmt.setLong(1, this.idColumn);
            return new GcdrReportOrder.SQLIterator(stmt.executeQuery());
        } catch (SQLException e) {
            stmt.close();
            throw e;
        }
    }

    /**
     * Builds a new object through the setters, so every modFlags bit ends up set on the copy
     * whatever the source's bits were. Inserting the copy therefore writes all fifteen columns and
     * keeps the copied dates. NULL columns go through the setNull variants, so a primitive that is
     * NULL stays flagged instead of becoming a real 0.
     */
    public GcdrColumn copy() {
        GcdrColumn temp = new GcdrColumn();
        if ((nullFlags & 1) != 0) {
            temp.setNullCreateDate();
        } else {
            // The Extended setter keeps the source date as it is, instead of passing it through
            // the helper again.
            temp.setCreateDateExtended(getCreateDate());
        }
        if ((nullFlags & 2) != 0) {
            temp.setNullUpdateDate();
        } else {
            temp.setUpdateDateExtended(getUpdateDate());
        }
        if ((nullFlags & 4) != 0) {
            temp.setNullUpdateUser();
        } else {
            // Reads the raw field rather than getUpdateUser, so the literal text "null" is copied
            // unchanged instead of becoming "".
            temp.setUpdateUser(this.updateUser);
        }
        if ((nullFlags & 8) != 0) {
            temp.setNullUpdateProgram();
        } else {
            temp.setUpdateProgram(this.updateProgram);
        }
        if ((nullFlags & 16) != 0) {
            temp.setNullIdTable();
        } else {
            // The null branch above has already handled NULL, so the getter's 0 is never copied as
            // a value here.
            temp.setIdTable(getIdTable());
        }
        if ((nullFlags & 32) != 0) {
            temp.setNullIdColumn();
        } else {
            temp.setIdColumn(getIdColumn());
        }
        if ((nullFlags & 64) != 0) {
            temp.setNullName();
        } else {
            temp.setName(this.name);
        }
        if ((nullFlags & 128) != 0) {
            temp.setNullJdbcType();
        } else {
            temp.setJdbcType(getJdbcType());
        }
        if ((nullFlags & 256) != 0) {
            temp.setNullSrcSql();
        } else {
            temp.setSrcSql(this.srcSql);
        }
        if ((nullFlags & 512) != 0) {
            temp.setNullSrcQs();
        } else {
            temp.setSrcQs(this.srcQs);
        }
        if ((nullFlags & 1024) != 0) {
            temp.setNullDescription();
        } else {
            temp.setDescription(this.description);
        }
        if ((nullFlags & 2048) != 0) {
            temp.setNullIdFilterType();
        } else {
            temp.setIdFilterType(this.idFilterType);
        }
        if ((nullFlags & 4096) != 0) {
            temp.setNullSrcValues();
        } else {
            temp.setSrcValues(this.srcValues);
        }
        if ((nullFlags & 8192) != 0) {
            temp.setNullVisibleValueIndex();
        } else {
            temp.setVisibleValueIndex(getVisibleValueIndex());
        }
        if ((nullFlags & 16384) != 0) {
            temp.setNullDataValueIndex();
        } else {
            temp.setDataValueIndex(getDataValueIndex());
        }
        return temp;
    }

    /**
     * Each mask clears one bit, in the order 1, 2, 4 up to 16384; for example, 65534 is 0xFFFE.
     * Together they clear the fifteen column bits, after which insert and update see nothing
     * assigned except the dates they fill in themselves.
     */
    protected void resetModifiedFlags() {
        this.modFlags &= 65534;
        this.modFlags &= 65533;
        this.modFlags &= 65531;
        this.modFlags &= 65527;
        this.modFlags &= 65519;
        this.modFlags &= 65503;
        this.modFlags &= 65471;
        this.modFlags &= 65407;
        this.modFlags &= 65279;
        this.modFlags &= 65023;
        this.modFlags &= 64511;
        this.modFlags &= 63487;
        this.modFlags &= 61439;
        this.modFlags &= 57343;
        this.modFlags &= 49151;
    }

    /**
     * Marks all fifteen columns as assigned. delete calls this so the still-populated object can
     * be inserted again with every column written and its own dates kept.
     */
    protected void setModifiedFlags() {
        this.modFlags |= 1;
        this.modFlags |= 2;
        this.modFlags |= 4;
        this.modFlags |= 8;
        this.modFlags |= 16;
        this.modFlags |= 32;
        this.modFlags |= 64;
        this.modFlags |= 128;
        this.modFlags |= 256;
        this.modFlags |= 512;
        this.modFlags |= 1024;
        this.modFlags |= 2048;
        this.modFlags |= 4096;
        this.modFlags |= 8192;
        this.modFlags |= 16384;
    }

    /**
     * Inserts only the assigned columns; every column left out of the list gets whatever the table
     * gives omitted columns. For example, on a new object with only setIdColumn(5) and
     * setName("A"), both dates are filled in first, which gives the columns CREATE_DATE,
     * UPDATE_DATE, ID_COLUMN and NAME with four placeholders bound in that order.
     */
    public boolean insert(Connection jdbcConnection) throws SQLException {
        // The capacities are size hints only; a StringBuffer grows if the quoted names exceed
        // them.
        StringBuffer columnNames = new StringBuffer(205);
        StringBuffer parameters = new StringBuffer(45);
        // 32 is a space, so the first entry is preceded by a blank and later ones by a comma; the
        // placeholder list uses the same separator.
        char separator = 32;
        // Filling the dates here sets bits 1 and 2, so both date columns are always in the
        // statement and the column list is never empty.
        if ((this.modFlags & 1) == 0) {
            // Goes through setCreateDate, so the stored value is whatever
            // SQLLanguageHelper.simpleDateWithoutTime returns for the current time.
            setCreateDate(new Date(System.currentTimeMillis()));
        }
        if ((this.modFlags & 2) == 0) {
            setUpdateDate(new Date(System.currentTimeMillis()));
        }
        if ((this.modFlags & 1) != 0) {
            // The names are wrapped in double quotes, which makes them delimited identifiers that
            // the database matches by exact spelling.
            columnNames.append(separator).append('"').append("CREATE_DATE").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 2) != 0) {
            columnNames.append(separator).append('"').append("UPDATE_DATE").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 4) != 0) {
            columnNames.append(separator).append('"').append("UPDATE_USER").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 8) != 0) {
            columnNames.append(separator).append('"').append("UPDATE_PROGRAM").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 16) != 0) {
            columnNames.append(separator).append('"').append("ID_TABLE").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 32) != 0) {
            columnNames.append(separator).append('"').append("ID_COLUMN").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 64) != 0) {
            columnNames.append(separator).append('"').append("NAME").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 128) != 0) {
            columnNames.append(separator).append('"').append("JDBC_TYPE").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 256) != 0) {
            columnNames.append(separator).append('"').append("SRC_SQL").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 512) != 0) {
            columnNames.append(separator).append('"').append("SRC_QS").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 1024) != 0) {
            columnNames.append(separator).append('"').append("DESCRIPTION").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 2048) != 0) {
            columnNames.append(separator).append('"').append("ID_FILTER_TYPE").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 4096) != 0) {
            columnNames.append(separator).append('"').append("SRC_VALUES").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 8192) != 0) {
            columnNames.append(separator).append('"').append("VISIBLE_VALUE_INDEX").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        if ((this.modFlags & 16384) != 0) {
            columnNames.append(separator).append('"').append("DATA_VALUE_INDEX").append('"');
            parameters.append(separator).append('?');
            separator = ',';
        }
        // 35 is the length of the fixed text: 24 characters for the opening, 10 for the VALUES
        // part and 1 for the closing bracket.
        StringBuffer sqlStatement = new StringBuffer(35 + columnNames.length() + parameters.length());
        sqlStatement.append("INSERT INTO GCDR_COLUMN(");
        sqlStatement.append(columnNames);
        sqlStatement.append(") VALUES (");
        sqlStatement.append(parameters);
        sqlStatement.append(")");
        PreparedStatement stmt = null;
        // Counts placeholders as they are bound. It advances only for assigned columns, in the
        // same bit order as the column list, which keeps each value aligned with its name.
        int parameterIndex = 1;
        try {
            stmt = jdbcConnection.prepareStatement(sqlStatement.toString());
            if ((this.modFlags & 1) != 0) {
                if ((nullFlags & 1) != 0) {
                    // A NULL date is typed as DATE, while a present value is sent as a Timestamp
                    // that carries whatever time of day the Date holds.
                    stmt.setNull(parameterIndex, Types.DATE);
                } else {
                    stmt.setTimestamp(parameterIndex, new Timestamp(this.createDate.getTime()));
                }
                parameterIndex++;
            }
            if ((this.modFlags & 2) != 0) {
                if ((nullFlags & 2) != 0) {
                    stmt.setNull(parameterIndex, Types.DATE);
                } else {
                    stmt.setTimestamp(parameterIndex, new Timestamp(this.updateDate.getTime()));
                }
                parameterIndex++;
            }
            if ((this.modFlags & 4) != 0) {
                if ((nullFlags & 4) != 0) {
                    stmt.setNull(parameterIndex, Types.VARCHAR);
                } else {
                    stmt.setString(parameterIndex, this.updateUser);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 8) != 0) {
                if ((nullFlags & 8) != 0) {
                    stmt.setNull(parameterIndex, Types.VARCHAR);
                } else {
                    stmt.setString(parameterIndex, this.updateProgram);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 16) != 0) {
                if ((nullFlags & 16) != 0) {
                    // Numeric columns that are NULL are typed NUMERIC, because the primitive field
                    // would otherwise send its 0.
                    stmt.setNull(parameterIndex, Types.NUMERIC);
                } else {
                    stmt.setLong(parameterIndex, this.idTable);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 32) != 0) {
                if ((nullFlags & 32) != 0) {
                    stmt.setNull(parameterIndex, Types.NUMERIC);
                } else {
                    stmt.setLong(parameterIndex, this.idColumn);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 64) != 0) {
                if ((nullFlags & 64) != 0) {
                    stmt.setNull(parameterIndex, Types.VARCHAR);
                } else {
                    stmt.setString(parameterIndex, this.name);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 128) != 0) {
                if ((nullFlags & 128) != 0) {
                    stmt.setNull(parameterIndex, Types.NUMERIC);
                } else {
                    stmt.setLong(parameterIndex, this.jdbcType);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 256) != 0) {
                if ((nullFlags & 256) != 0) {
                    stmt.setNull(parameterIndex, Types.VARCHAR);
                } else {
                    stmt.setString(parameterIndex, this.srcSql);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 512) != 0) {
                if ((nullFlags & 512) != 0) {
                    stmt.setNull(parameterIndex, Types.VARCHAR);
                } else {
                    stmt.setString(parameterIndex, this.srcQs);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 1024) != 0) {
                if ((nullFlags & 1024) != 0) {
                    stmt.setNull(parameterIndex, Types.VARCHAR);
                } else {
                    stmt.setString(parameterIndex, this.description);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 2048) != 0) {
                if ((nullFlags & 2048) != 0) {
                    stmt.setNull(parameterIndex, Types.VARCHAR);
                } else {
                    stmt.setString(parameterIndex, this.idFilterType);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 4096) != 0) {
                if ((nullFlags & 4096) != 0) {
                    stmt.setNull(parameterIndex, Types.VARCHAR);
                } else {
                    stmt.setString(parameterIndex, this.srcValues);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 8192) != 0) {
                if ((nullFlags & 8192) != 0) {
                    stmt.setNull(parameterIndex, Types.NUMERIC);
                } else {
                    stmt.setLong(parameterIndex, this.visibleValueIndex);
                }
                parameterIndex++;
            }
            if ((this.modFlags & 16384) != 0) {
                if ((nullFlags & 16384) != 0) {
                    stmt.setNull(parameterIndex, Types.NUMERIC);
                } else {
                    stmt.setLong(parameterIndex, this.dataValueIndex);
                }
                parameterIndex++;
            }
            // Exactly one row is inserted; the update count is not checked.
            stmt.executeUpdate();
        } finally {
            // Closing in finally releases the statement even when binding or the insert fails.
            if (stmt != null) stmt.close();

        }
        // This line is reached only after a successful insert. A thrown SQLException leaves
        // modFlags as they were, so a retry writes the same columns.
        resetModifiedFlags();
        // Always returns true; failures surface only as exceptions.
        return true;
    }

    /**
     * Writes every column through SQL_INSERT_ALL, whatever modFlags say. Unlike insert, it does
     * not fill in missing dates, so a column never set on a new object still has its null bit and
     * is written as NULL.
     */
    public boolean insertAll(Connection jdbcConnection) throws SQLException {
        int parameterIndex = 1;
        PreparedStatement stmt = null;
        try {
            stmt = jdbcConnection.prepareStatement(SQL_INSERT_ALL);
            // Only nullFlags decide each value here. A clear bit means a setter or loadResultSet
            // stored a non-null value, so the getTime call below has an object to work on.
            if ((nullFlags & 1) != 0) {
                stmt.setNull(parameterIndex, Types.DATE);
            } else {
                stmt.setTimestamp(parameterIndex, new Timestamp(this.createDate.getTime()));
            }
            parameterIndex++;
            if ((nullFlags & 2) != 0) {
                stmt.setNull(parameterIndex, Types.DATE);
            } else {
                stmt.setTimestamp(parameterIndex, new Timestamp(this.updateDate.getTime()));
            }
            parameterIndex++;
            if ((nullFlags & 4) != 0) {
                stmt.setNull(parameterIndex, Types.VARCHAR);
            } else {
                stmt.setString(parameterIndex, this.updateUser);
            }
            parameterIndex++;
            if ((nullFlags & 8) != 0) {
                stmt.setNull(parameterIndex, Types.VARCHAR);
            } else {
                stmt.setString(parameterIndex, this.updateProgram);
            }
            parameterIndex++;
            if ((nullFlags & 16) != 0) {
                stmt.setNull(parameterIndex, Types.NUMERIC);
            } else {
                stmt.setLong(parameterIndex, this.idTable);
            }
            parameterIndex++;
            if ((nullFlags & 32) != 0) {
                stmt.setNull(parameterIndex, Types.NUMERIC);
            } else {
                stmt.setLong(parameterIndex, this.idColumn);
            }
            parameterIndex++;
            if ((nullFlags & 64) != 0) {
                stmt.setNull(parameterIndex, Types.VARCHAR);
            } else {
                stmt.setString(parameterIndex, this.name);
            }
            parameterIndex++;
            if ((nullFlags & 128) != 0) {
                stmt.setNull(parameterIndex, Types.NUMERIC);
            } else {
                stmt.setLong(parameterIndex, this.jdbcType);
            }
            parameterIndex++;
            if ((nullFlags & 256) != 0) {
                stmt.setNull(parameterIndex, Types.VARCHAR);
            } else {
                stmt.setString(parameterIndex, this.srcSql);
            }
            parameterIndex++;
            if ((nullFlags & 512) != 0) {
                stmt.setNull(parameterIndex, Types.VARCHAR);
            } else {
                stmt.setString(parameterIndex, this.srcQs);
            }
            parameterIndex++;
            if ((nullFlags & 1024) != 0) {
                stmt.setNull(parameterIndex, Types.VARCHAR);
            } else {
                stmt.setString(parameterIndex, this.description);
            }
            parameterIndex++;
            if ((nullFlags & 2048) != 0) {
                stmt.setNull(parameterIndex, Types.VARCHAR);
            } else {
                stmt.setString(parameterIndex, this.idFilterType);
            }
            parameterIndex++;
            if ((nullFlags & 4096) != 0) {
                stmt.setNull(parameterIndex, Types.VARCHAR);
            } else {
                stmt.setString(parameterIndex, this.srcValues);
            }
            parameterIndex++;
            if ((nullFlags & 8192) != 0) {
                stmt.setNull(parameterIndex, Types.NUMERIC);
            } else {
                stmt.setLong(parameterIndex, this.visibleValueIndex);
            }
            parameterIndex++;
            if ((nullFlags & 16384) != 0) {
                stmt.setNull(parameterIndex, Types.NUMERIC);
            } else {
                stmt.setLong(parameterIndex, this.dataValueIndex);
            }
            parameterIndex++;
            // Exactly one row is inserted.
            stmt.executeUpdate();
        } finally {
            if (stmt != null) stmt.close();

        }
        // Clears modFlags only after success, just as insert does.
        resetModifiedFlags();
        return true;
    }

    /**
     * Writes the assigned columns to the row whose ID_COLUMN equals idColumn, building the SET
     * list and binding values with the same bit tests as insert. For example, after read and
     * setName("B"), the SET list holds UPDATE_DATE and NAME, and the key becomes parameter 3.
     */
    public boolean update(Connection jdbcConnection) throws SQLException, GcgcCorruptedRegisterException {
        int parameterIndex = 1;
        StringBuffer sqlRegister = new StringBuffer(235);
        char separator = ' ';
        boolean needToUpdate = false;
        // Fills UPDATE_DATE with the current date unless the caller assigned or nulled it. This
        // always leaves bit 2 set, so needToUpdate always ends up true.
        if ((this.modFlags & 2) == 0) {
            setUpdateDate(new Date(System.currentTimeMillis()));
        }
        if ((this.modFlags & 1) != 0) {
            sqlRegister.append(separator).append("CREATE_DATE").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 2) != 0) {
            sqlRegister.append(separator).append("UPDATE_DATE").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 4) != 0) {
            sqlRegister.append(separator).append("UPDATE_USER").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 8) != 0) {
            sqlRegister.append(separator).append("UPDATE_PROGRAM").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 16) != 0) {
            sqlRegister.append(separator).append("ID_TABLE").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 32) != 0) {
            sqlRegister.append(separator).append("ID_COLUMN").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 64) != 0) {
            sqlRegister.append(separator).append("NAME").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 128) != 0) {
            sqlRegister.append(separator).append("JDBC_TYPE").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 256) != 0) {
            sqlRegister.append(separator).append("SRC_SQL").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 512) != 0) {
            sqlRegister.append(separator).append("SRC_QS").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 1024) != 0) {
            sqlRegister.append(separator).append("DESCRIPTION").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 2048) != 0) {
            sqlRegister.append(separator).append("ID_FILTER_TYPE").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 4096) != 0) {
            sqlRegister.append(separator).append("SRC_VALUES").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 8192) != 0) {
            sqlRegister.append(separator).append("VISIBLE_VALUE_INDEX").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if ((this.modFlags & 16384) != 0) {
            sqlRegister.append(separator).append("DATA_VALUE_INDEX").append("=?");
            separator = ',';
            needToUpdate = true;
        }
        if (needToUpdate) {
            // 41 is the fixed text: 23 characters for the UPDATE prefix and 18 for the WHERE
            // clause.
            StringBuffer sqlStatement = new StringBuffer(41 + sqlRegister.length());
            sqlStatement.append("UPDATE GCDR_COLUMN SET ");
            sqlStatement.append(sqlRegister);
            sqlStatement.append(" WHERE ID_COLUMN=?");
            PreparedStatement stmt = null;
            try {
                stmt = jdbcConnection.prepareStatement(sqlStatement.toString());
                // The bind checks below must follow the same bit order as the SET list above, or
                // the values would land in the wrong columns.
                if ((this.modFlags & 1) != 0) {
                    if ((nullFlags & 1) != 0) {
                        stmt.setNull(parameterIndex, Types.DATE);
                    } else {
                        stmt.setTimestamp(parameterIndex, new Timestamp(this.createDate.getTime()));
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 2) != 0) {
                    if ((nullFlags & 2) != 0) {
                        stmt.setNull(parameterIndex, Types.DATE);
                    } else {
                        stmt.setTimestamp(parameterIndex, new Timestamp(this.updateDate.getTime()));
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 4) != 0) {
                    if ((nullFlags & 4) != 0) {
                        stmt.setNull(parameterIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(parameterIndex, this.updateUser);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 8) != 0) {
                    if ((nullFlags & 8) != 0) {
                        stmt.setNull(parameterIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(parameterIndex, this.updateProgram);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 16) != 0) {
                    if ((nullFlags & 16) != 0) {
                        stmt.setNull(parameterIndex, Types.NUMERIC);
                    } else {
                        stmt.setLong(parameterIndex, this.idTable);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 32) != 0) {
                    if ((nullFlags & 32) != 0) {
                        stmt.setNull(parameterIndex, Types.NUMERIC);
                    } else {
                        stmt.setLong(parameterIndex, this.idColumn);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 64) != 0) {
                    if ((nullFlags & 64) != 0) {
                        stmt.setNull(parameterIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(parameterIndex, this.name);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 128) != 0) {
                    if ((nullFlags & 128) != 0) {
                        stmt.setNull(parameterIndex, Types.NUMERIC);
                    } else {
                        stmt.setLong(parameterIndex, this.jdbcType);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 256) != 0) {
                    if ((nullFlags & 256) != 0) {
                        stmt.setNull(parameterIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(parameterIndex, this.srcSql);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 512) != 0) {
                    if ((nullFlags & 512) != 0) {
                        stmt.setNull(parameterIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(parameterIndex, this.srcQs);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 1024) != 0) {
                    if ((nullFlags & 1024) != 0) {
                        stmt.setNull(parameterIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(parameterIndex, this.description);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 2048) != 0) {
                    if ((nullFlags & 2048) != 0) {
                        stmt.setNull(parameterIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(parameterIndex, this.idFilterType);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 4096) != 0) {
                    if ((nullFlags & 4096) != 0) {
                        stmt.setNull(parameterIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(parameterIndex, this.srcValues);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 8192) != 0) {
                    if ((nullFlags & 8192) != 0) {
                        stmt.setNull(parameterIndex, Types.NUMERIC);
                    } else {
                        stmt.setLong(parameterIndex, this.visibleValueIndex);
                    }
                    parameterIndex++;
                }
                if ((this.modFlags & 16384) != 0) {
                    if ((nullFlags & 16384) != 0) {
                        stmt.setNull(parameterIndex, Types.NUMERIC);
                    } else {
                        stmt.setLong(parameterIndex, this.dataValueIndex);
                    }
                    parameterIndex++;
                }
                // The key is bound after all the SET values because its placeholder comes last in
                // the text.
                stmt.setLong(parameterIndex, this.idColumn);
                parameterIndex++;
                int updatedRows = stmt.executeUpdate();
                // Zero affected rows means no row has this key. The exception skips
                // resetModifiedFlags, so the object keeps its pending changes.
                if (updatedRows == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCDR_COLUMN");
            } finally {
                if (stmt != null) stmt.close();

            }
            resetModifiedFlags();
        }
        // Returns true whenever no exception was thrown.
        return true;
    }

    /**
     * Removes the row keyed by idColumn and throws GcgcCorruptedRegisterException when no row
     * matched. The object keeps its field values afterwards.
     */
    public boolean delete(Connection jdbcConnection) throws SQLException, GcgcCorruptedRegisterException {
        int parameterIndex = 1;
        PreparedStatement stmt = null;
        try {
            stmt = jdbcConnection.prepareStatement(SQL_DELETE);
            stmt.setLong(parameterIndex, this.idColumn);
            parameterIndex++;
            int updatedRows = stmt.executeUpdate();
            // A missing row is reported as an exception rather than a false return.
            if (updatedRows == 0) throw new GcgcCorruptedRegisterException("No rows updated in table GCDR_COLUMN");
        } finally {
            if (stmt != null) stmt.close();

        }
        // Marks every column as assigned, so a later insert writes the full row again and keeps
        // the existing dates instead of defaulting them.
        setModifiedFlags();
        return true;
    }

    /**
     * Returns a loaded object, or null when no row has that key, so callers must check the result
     * before using it.
     */
    public static GcdrColumn read(Connection jdbcConnection, long idColumn) throws SQLException {
        GcdrColumn temp = new GcdrColumn();
        int parameterIndex = 1;
        ResultSet resultSet = null;
        // The statement is prepared outside the try, so a failure here leaves nothing to close.
        PreparedStatement stmt = jdbcConnection.prepareStatement(SQL_READ);
        try {
            stmt.setLong(parameterIndex, idColumn);
            parameterIndex++;
            resultSet = stmt.executeQuery();
            if (resultSet.next()) {
                temp.loadResultSet(resultSet);
            } else {
                // An unmatched key yields null rather than an empty object.
                temp = null;
            }
        } finally {
            // Closing the statement also closes its ResultSet under JDBC rules, so the result set
            // needs no separate close.
            stmt.close();
        }
        return temp;
    }

    /**
     * Copies the current row into the fields by column name, sets each null bit from wasNull right
     * after reading that column, and ends by clearing modFlags so the object counts as unchanged.
     * The caller must have positioned the cursor on a row first.
     */
    public void loadResultSet(ResultSet resultSet) throws SQLException {
        // The timestamp becomes a java.sql.Date with its full millisecond value. wasNull on the
        // next line reports on the last getTimestamp call made here, which agrees with the null
        // test in either branch.
        if (resultSet.getTimestamp("CREATE_DATE") != null) {
            this.createDate = new Date(resultSet.getTimestamp("CREATE_DATE").getTime());
        } else {
            this.createDate = null;
        }
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 1) : (short) (nullFlags & 0xfffe);
        if (resultSet.getTimestamp("UPDATE_DATE") != null) {
            this.updateDate = new Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
        } else {
            this.updateDate = null;
        }
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 2) : (short) (nullFlags & 0xfffd);
        // String columns keep null as null in the field, and the getters later show it as "".
        this.updateUser = resultSet.getString("UPDATE_USER");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 4) : (short) (nullFlags & 0xfffb);
        this.updateProgram = resultSet.getString("UPDATE_PROGRAM");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 8) : (short) (nullFlags & 0xfff7);
        // getLong gives 0 for SQL NULL, so only the wasNull bit tells the two apart.
        this.idTable = resultSet.getLong("ID_TABLE");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 16) : (short) (nullFlags & 0xffef);
        this.idColumn = resultSet.getLong("ID_COLUMN");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 32) : (short) (nullFlags & 0xffdf);
        this.name = resultSet.getString("NAME");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 64) : (short) (nullFlags & 0xffbf);
        this.jdbcType = resultSet.getLong("JDBC_TYPE");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 128) : (short) (nullFlags & 0xff7f);
        this.srcSql = resultSet.getString("SRC_SQL");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 256) : (short) (nullFlags & 0xfeff);
        this.srcQs = resultSet.getString("SRC_QS");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 512) : (short) (nullFlags & 0xfdff);
        this.description = resultSet.getString("DESCRIPTION");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 1024) : (short) (nullFlags & 0xfbff);
        this.idFilterType = resultSet.getString("ID_FILTER_TYPE");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 2048) : (short) (nullFlags & 0xf7ff);
        this.srcValues = resultSet.getString("SRC_VALUES");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 4096) : (short) (nullFlags & 0xefff);
        this.visibleValueIndex = resultSet.getLong("VISIBLE_VALUE_INDEX");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 8192) : (short) (nullFlags & 0xdfff);
        this.dataValueIndex = resultSet.getLong("DATA_VALUE_INDEX");
        nullFlags = (resultSet.wasNull()) ? (short) (nullFlags | 16384) : (short) (nullFlags & 0xbfff);
        // The fields are written directly without setters, so this call clears any bits left from
        // earlier setters. Without it, a following update would rewrite those columns.
        resetModifiedFlags();
    }

    /**
     * Runs a plain Statement with criteria appended after WHERE and orderBy after ORDER BY, both
     * as given. Every matching row is returned as a GcdrColumn in a Vector, which is empty when
     * nothing matches. For example, criteria "ID_TABLE=7" with orderBy "NAME" returns the rows of
     * table 7 sorted by name.
     */
    public static Vector search(Connection jdbcConnection, String criteria, String orderBy) throws SQLException {
        String sql = "SELECT * FROM GCDR_COLUMN ";
        // Blank or null criteria leave out WHERE, which selects the whole table.
        if ((criteria != null) && (criteria.trim().length() > 0)) {
            sql = sql + "WHERE " + criteria + " ";
        }
        if ((orderBy != null) && (orderBy.trim().length() > 0)) {
            sql = sql + " ORDER BY " + orderBy + " ";
        }
        ResultSet rsSearch = null;
        Statement dbStatement = jdbcConnection.createStatement();
        Vector vReturn = new Vector();
        try {
            rsSearch = dbStatement.executeQuery(sql);
            while (rsSearch.next()) {
                GcdrColumn temp = new GcdrColumn();
                temp.loadResultSet(rsSearch);
                vReturn.addElement(temp);
            }
            // Closed explicitly on success. If the loop throws, closing the statement in finally
            // also releases the result set.
            rsSearch.close();
        } finally {
            dbStatement.close();
        }
        return vReturn;
    }

    /**
     * Builds the same SQL as search, but rows are turned into objects lazily by SQLIterator. The
     * statement is closed here only on failure; on success it stays open until the iterator's
     * close.
     */
    public static ISQLIterator searchIterator(Connection jdbcConnection, String criteria, String orderBy) throws SQLException {
        String sql = "SELECT * FROM GCDR_COLUMN ";
        if ((criteria != null) && (criteria.trim().length() > 0)) {
            sql = sql + "WHERE " + criteria + " ";
        }
        if ((orderBy != null) && (orderBy.trim().length() > 0)) {
            sql = sql + " ORDER BY " + orderBy + " ";
        }
        ResultSet rsSearch = null;
        Statement dbStatement = jdbcConnection.createStatement();
        try {
            rsSearch = dbStatement.executeQuery(sql);
            return (new GcdrColumn.SQLIterator(rsSearch));
        } catch (SQLException e) {
            dbStatement.close();
            throw e;
        }
    }

    /**
     * COUNT(*) always yields exactly one row, so the result of next is not checked, and an empty
     * match returns 0.
     */
    public static long countByCriteria(Connection jdbcConnection, String criteria) throws SQLException {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCDR_COLUMN ";
        if ((criteria != null) && (criteria.trim().length() > 0)) {
            sql = sql + "WHERE " + criteria + " ";
        }
        ResultSet rsSearch = null;
        Statement dbStatement = jdbcConnection.createStatement();
        long result;
        try {
            rsSearch = dbStatement.executeQuery(sql);
            rsSearch.next();
            result = rsSearch.getLong("RECORD_COUNT");
            rsSearch.close();
        } finally {
            dbStatement.close();
        }
        return result;
    }

    /**
     * Builds SELECT SUM(field) with the optional criteria. When no row matches, SUM is SQL NULL
     * and getDouble returns 0, so an empty match and a real total of 0 look the same.
     */
    private static double sumByCriteria(Connection jdbcConnection, String criteria, String field) throws SQLException {
        String sql = "SELECT SUM(" + field + ") AS SUMATORY FROM GCDR_COLUMN ";
        if ((criteria != null) && (criteria.trim().length() > 0)) {
            sql = sql + "WHERE " + criteria + " ";
        }
        ResultSet rsSearch = null;
        Statement dbStatement = jdbcConnection.createStatement();
        double result;
        try {
            rsSearch = dbStatement.executeQuery(sql);
            rsSearch.next();
            result = rsSearch.getDouble("SUMATORY");
            rsSearch.close();
        } finally {
            dbStatement.close();
        }
        return result;
    }

    /**
     * Applies function to field over the matching rows and normalises the JDBC type: BigDecimal
     * becomes Double and Timestamp becomes java.sql.Date, while other types pass through. An
     * aggregate over no rows gives NULL, so the method returns null.
     */
    private static Object functionByCriteria(Connection jdbcConnection, String criteria, String field, String function) throws SQLException {
        String sql = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCDR_COLUMN ";
        if ((criteria != null) && (criteria.trim().length() > 0)) {
            sql = sql + "WHERE " + criteria + " ";
        }
        ResultSet rsSearch = null;
        Statement dbStatement = jdbcConnection.createStatement();
        Object result = null;
        try {
            rsSearch = dbStatement.executeQuery(sql);
            // The check leaves the result null if the query returns no row at all.
            if (rsSearch.next()) {
                result = rsSearch.getObject("CALCULATION");
                if (result instanceof BigDecimal) {
                    result = new Double(((BigDecimal) result).doubleValue());
                } else if (result instanceof Timestamp) {
                    result = new Date(((Timestamp) result).getTime());
                }
            }
            rsSearch.close();
        } finally {
            dbStatement.close();
        }
        return result;
    }

    /**
     * Both field and criteria go into the SQL text as given.
     */
    public static Object maxByCriteria(Connection jdbcConnection, String criteria, String field) throws SQLException {
        return functionByCriteria(jdbcConnection, criteria, field, "MAX");
    }

    /**
     * Same as maxByCriteria but with MIN, so a date column yields a java.sql.Date.
     */
    public static Object minByCriteria(Connection jdbcConnection, String criteria, String field) throws SQLException {
        return functionByCriteria(jdbcConnection, criteria, field, "MIN");
    }

    /**
     * Takes the next value of sequence SEQ_GCDR_COLUMN from the default generator, passing the
     * class name along, and stores it with setIdColumn so bit 32 becomes assigned and not null.
     */
    public void newId(Connection jdbcConnection) throws SQLException {
        this.setIdColumn(SequenceGeneratorManager.getInstance().getDefaultGenerator().getSequence("SEQ_GCDR_COLUMN", getClass().getName(), jdbcConnection));
    }

    /**
     * Borrows a connection from Pool for the sequence call and returns it in finally, even when
     * the call throws.
     */
    public void newId() throws SQLException {
        Pool pool = Pool.getInstance();
        Connection con = null;
        try {
            con = pool.getConnection();
            newId(con);
        } finally {
            if (con != null) pool.freeConnection(con);
        }
    }

    /**
     * Iterator for transparent access to SQL queries. Works with a ResultSet
     * and transform every row in a GcdrColumn.
     */
    protected static class SQLIterator implements ISQLIterator {

        /**
         * The cursor being read; next loads each object from its current row.
         */
        ResultSet rs;

        /**
         * Records whether the cursor sits on an unread row. This look-ahead lets hasNext answer
         * without touching the database.
         */
        boolean ne;

        /** Creates a new instance of SQLIterator */
        public SQLIterator(ResultSet nRs) throws SQLException {
            this.rs = nRs;
            // Advancing here puts the cursor on the first row, so an empty result makes hasNext
            // false at once.
            ne = this.rs.next();
        }

        public boolean hasNext() throws SQLException {
            return ne;
        }

        /**
         * Loads the current row, then advances and stores the outcome for hasNext. Calling it past
         * the end throws NoSuchElementException.
         */
        public Object next() throws SQLException {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            GcdrColumn temp = new GcdrColumn();
            temp.loadResultSet(rs);
            ne = rs.next();
            return temp;
        }

        /**
         * Close the embebed resultSet.
         */
        public void close() throws SQLException {
            // Closing the owning statement releases what searchIterator left open; under JDBC
            // rules this also closes the ResultSet, so the next line has no further effect.
            rs.getStatement().close();
            rs.close();
        }
    }
}
