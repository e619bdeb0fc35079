/*
 * Maps one row of the GCGC_LOCK table, keyed by COD_ENTITY and ENTITY_ID, to an object and writes
 * it back through JDBC, with an OPTIMIST_LOCK counter for optimistic concurrency. Two bytes hold
 * per-column state: nullFlags marks columns holding SQL NULL and modifiedFlags marks columns set
 * since the last load or write. Setters update both bytes, and insert and update build their
 * column lists from modifiedFlags. insert, update and loadResultSet clear modifiedFlags, while
 * delete sets every bit. update and delete match the row by key plus the counter value held in
 * memory, and throw GcgcCorruptedRegisterException when no row matches. Static read, search and
 * aggregate helpers build queries and turn rows into objects through loadResultSet, and
 * searchIterator defers that per row through a nested iterator that the caller must close to
 * release the statement.
 */
package isf.persistence.gcls;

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

public class GcgcLock {

    /**
     * Column order here must match the binding order in insertAll, which fills the eight
     * placeholders positionally.
     */
    private static final String SQL_INSERT_ALL = "INSERT INTO GCGC_LOCK(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,COD_ENTITY,ENTITY_ID,LOCK_USERNAME,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";

    /**
     * Removes the row only while its OPTIMIST_LOCK still equals the counter held by this object.
     */
    private static final String SQL_DELETE = "DELETE FROM GCGC_LOCK WHERE COD_ENTITY=? AND ENTITY_ID=? AND OPTIMIST_LOCK=?";

    /**
     * Selects every column because loadResultSet reads all eight columns by name.
     */
    private static final String SQL_READ = "SELECT * FROM GCGC_LOCK WHERE COD_ENTITY=? AND ENTITY_ID=?";

    private Date createDate;
    private Date updateDate;
    private String updateUser;
    private String updateProgram;
    /**
     * A primitive long cannot hold SQL NULL, so the null state lives only in bit 16 of nullFlags
     * and the field reads 0 in that case.
     */
    private long optimistLock;

    private String codEntity;
    private String entityId;
    private String lockUsername;
    // Un bit por columna: valor nulo / columna modificada
    private byte nullFlags = -1;
    /**
     * Starts at zero, so a fresh object inserted without any setter call writes only
     * OPTIMIST_LOCK; nullFlags starts at -1, every bit set, so each column counts as null until it
     * is set or loaded. Bits: 1 CREATE_DATE, 2 UPDATE_DATE, 4 UPDATE_USER, 8 UPDATE_PROGRAM, 16
     * OPTIMIST_LOCK, 32 COD_ENTITY, 64 ENTITY_ID, 128 LOCK_USERNAME, written as -128 where a byte
     * value is needed.
     */
    private byte modifiedFlags = 0;

    public Date getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Date createDate) {
        // The value goes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, and
        // the null bit below is decided from that stored result rather than from the argument.
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);

        this.modifiedFlags |= 1;
        // Mask 254 has every bit except 1, so only this column's null bit is cleared; the other
        // setters use 253, 251, 247, 239, 223, 191 and 127 the same way for their own bits.
        this.nullFlags = this.createDate == null ? (byte) (this.nullFlags | 1) : (byte) (this.nullFlags & 254);
    }

    public void setCreateDateExtended(Date createDate) {
        // Unlike setCreateDate, no helper call is made and the caller's Date object itself is
        // kept, so later changes to that object show through this field.
        this.createDate = createDate;

        this.modifiedFlags |= 1;
        this.nullFlags = this.createDate == null ? (byte) (this.nullFlags | 1) : (byte) (this.nullFlags & 254);
    }

    /**
     * Marking the column modified as well as null makes insert and update write an explicit SQL
     * NULL for it.
     */
    public void setNullCreateDate() {
        this.createDate = null;
        this.modifiedFlags |= 1;
        this.nullFlags = (byte) (this.nullFlags | 1);
    }

    public boolean isNullCreateDate() {
        return (this.nullFlags & 1) != 0;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);

        this.modifiedFlags |= 2;
        this.nullFlags = this.updateDate == null ? (byte) (this.nullFlags | 2) : (byte) (this.nullFlags & 253);
    }

    public void setUpdateDateExtended(Date updateDate) {
        this.updateDate = updateDate;

        this.modifiedFlags |= 2;
        this.nullFlags = this.updateDate == null ? (byte) (this.nullFlags | 2) : (byte) (this.nullFlags & 253);
    }

    public void setNullUpdateDate() {
        this.updateDate = null;
        this.modifiedFlags |= 2;
        this.nullFlags = (byte) (this.nullFlags | 2);
    }

    public boolean isNullUpdateDate() {
        return (this.nullFlags & 2) != 0;
    }

    public String getUpdateUser() {
        // A null field and the literal text "null" both come back as "", so only isNullUpdateUser
        // tells SQL NULL apart from an empty string; the other string getters follow the same
        // rule.
        if (this.updateUser == null) {
            return "";
        }
        if (this.updateUser.equals("null")) {
            return "";
        }
        return this.updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;

        this.modifiedFlags |= 4;
        this.nullFlags = this.updateUser == null ? (byte) (this.nullFlags | 4) : (byte) (this.nullFlags & 251);
    }

    public void setNullUpdateUser() {
        this.updateUser = null;
        this.modifiedFlags |= 4;
        this.nullFlags = (byte) (this.nullFlags | 4);
    }

    public boolean isNullUpdateUser() {
        return (this.nullFlags & 4) != 0;
    }

    public String getUpdateProgram() {
        if (this.updateProgram == null) {
            return "";
        }
        if (this.updateProgram.equals("null")) {
            return "";
        }
        return this.updateProgram;
    }

    public void setUpdateProgram(String updateProgram) {
        this.updateProgram = updateProgram;

        this.modifiedFlags |= 8;
        this.nullFlags = this.updateProgram == null ? (byte) (this.nullFlags | 8) : (byte) (this.nullFlags & 247);
    }

    public void setNullUpdateProgram() {
        this.updateProgram = null;
        this.modifiedFlags |= 8;
        this.nullFlags = (byte) (this.nullFlags | 8);
    }

    public boolean isNullUpdateProgram() {
        return (this.nullFlags & 8) != 0;
    }

    public long getOptimistLock() {
        return this.optimistLock;
    }

    public void setOptimistLock(long optimistLock) {
        this.optimistLock = optimistLock;

        this.modifiedFlags |= 16;
        // Bit 16 is always cleared because a long cannot be null; insert and update call this
        // themselves to record the counter they just wrote.
        this.nullFlags = (byte) (this.nullFlags & 239);
    }

    public void setNullOptimistLock() {
        // Marking bit 16 modified has no effect on the SQL built by insert or update, since both
        // write OPTIMIST_LOCK from their own counter and never test that bit.
        this.optimistLock = 0;
        this.modifiedFlags |= 16;
        this.nullFlags = (byte) (this.nullFlags | 16);
    }

    public static double sumOptimistLock(Connection conn, String paramCriteria) throws SQLException {
        // paramCriteria is a raw WHERE fragment; when no row matches, SUM yields SQL NULL and the
        // result comes back as 0.
        return sumByCriteria(conn, paramCriteria, "OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock() {
        return (this.nullFlags & 16) != 0;
    }

    public String getCodEntity() {
        if (this.codEntity == null) {
            return "";
        }
        if (this.codEntity.equals("null")) {
            return "";
        }
        return this.codEntity;
    }

    public void setCodEntity(String codEntity) {
        this.codEntity = codEntity;

        this.modifiedFlags |= 32;
        this.nullFlags = this.codEntity == null ? (byte) (this.nullFlags | 32) : (byte) (this.nullFlags & 223);
    }

    public void setNullCodEntity() {
        this.codEntity = null;
        this.modifiedFlags |= 32;
        this.nullFlags = (byte) (this.nullFlags | 32);
    }

    public boolean isNullCodEntity() {
        return (this.nullFlags & 32) != 0;
    }

    public String getEntityId() {
        if (this.entityId == null) {
            return "";
        }
        if (this.entityId.equals("null")) {
            return "";
        }
        return this.entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;

        this.modifiedFlags |= 64;
        this.nullFlags = this.entityId == null ? (byte) (this.nullFlags | 64) : (byte) (this.nullFlags & 191);
    }

    public void setNullEntityId() {
        this.entityId = null;
        this.modifiedFlags |= 64;
        this.nullFlags = (byte) (this.nullFlags | 64);
    }

    public boolean isNullEntityId() {
        return (this.nullFlags & 64) != 0;
    }

    public String getLockUsername() {
        if (this.lockUsername == null) {
            return "";
        }
        if (this.lockUsername.equals("null")) {
            return "";
        }
        return this.lockUsername;
    }

    public void setLockUsername(String lockUsername) {
        this.lockUsername = lockUsername;

        this.modifiedFlags |= 128;
        // As a byte, -128 is the top bit 0x80, so OR with it sets only this column's null bit and
        // AND with 127 clears only that bit.
        this.nullFlags = this.lockUsername == null ? (byte) (this.nullFlags | -128) : (byte) (this.nullFlags & 127);
    }

    public void setNullLockUsername() {
        this.lockUsername = null;
        this.modifiedFlags |= 128;
        this.nullFlags = (byte) (this.nullFlags | -128);
    }

    public boolean isNullLockUsername() {
        // Both operands are sign-extended to int, so the result is non-zero exactly when the
        // byte's top bit is set; insert tests the same bit with 0x80 and gets the same answer.
        return (this.nullFlags & -128) != 0;
    }

	/** Copia (por valor) el objeto
	 * @return GcgcLock
	*
	**/
    public GcgcLock copy() {
        // Each branch goes through a setter, so the copy ends with all eight modified bits set and
        // an insert of it writes every column. Dates use the Extended setters so the time helper
        // is not applied a second time, and the copy holds the same Date objects as this one.
        GcgcLock copyEntity = new GcgcLock();
        if ((this.nullFlags & 1) != 0) {
            copyEntity.setNullCreateDate();
        } else {
            copyEntity.setCreateDateExtended(this.createDate);
        }
        if ((this.nullFlags & 2) != 0) {
            copyEntity.setNullUpdateDate();
        } else {
            copyEntity.setUpdateDateExtended(this.updateDate);
        }
        if ((this.nullFlags & 4) != 0) {
            copyEntity.setNullUpdateUser();
        } else {
            copyEntity.setUpdateUser(this.updateUser);
        }
        if ((this.nullFlags & 8) != 0) {
            copyEntity.setNullUpdateProgram();
        } else {
            copyEntity.setUpdateProgram(this.updateProgram);
        }
        if ((this.nullFlags & 16) != 0) {
            copyEntity.setNullOptimistLock();
        } else {
            // Going through the getter returns the same long as reading the field.
            copyEntity.setOptimistLock(getOptimistLock());
        }
        if ((this.nullFlags & 32) != 0) {
            copyEntity.setNullCodEntity();
        } else {
            copyEntity.setCodEntity(this.codEntity);
        }
        if ((this.nullFlags & 64) != 0) {
            copyEntity.setNullEntityId();
        } else {
            copyEntity.setEntityId(this.entityId);
        }
        if ((this.nullFlags & -128) != 0) {
            copyEntity.setNullLockUsername();
        } else {
            copyEntity.setLockUsername(this.lockUsername);
        }
        return copyEntity;
    }

    protected void resetModifiedFlags() {
        // The eight masks each clear one bit, leaving modifiedFlags at 0; called after a
        // successful insert or update and at the end of loadResultSet.
        this.modifiedFlags = (byte) (this.modifiedFlags & 254);
        this.modifiedFlags = (byte) (this.modifiedFlags & 253);
        this.modifiedFlags = (byte) (this.modifiedFlags & 251);
        this.modifiedFlags = (byte) (this.modifiedFlags & 247);
        this.modifiedFlags = (byte) (this.modifiedFlags & 239);
        this.modifiedFlags = (byte) (this.modifiedFlags & 223);
        this.modifiedFlags = (byte) (this.modifiedFlags & 191);
        this.modifiedFlags = (byte) (this.modifiedFlags & 127);
    }

    protected void setModifiedFlags() {
        // Leaves modifiedFlags at -1; delete calls this so a later insert on the same object
        // writes every column back.
        this.modifiedFlags = (byte) (this.modifiedFlags | 0x1);
        this.modifiedFlags = (byte) (this.modifiedFlags | 0x2);
        this.modifiedFlags = (byte) (this.modifiedFlags | 0x4);
        this.modifiedFlags = (byte) (this.modifiedFlags | 0x8);
        this.modifiedFlags = (byte) (this.modifiedFlags | 0x10);
        this.modifiedFlags = (byte) (this.modifiedFlags | 0x20);
        this.modifiedFlags = (byte) (this.modifiedFlags | 0x40);
        this.modifiedFlags = (byte) (this.modifiedFlags | 0x80);
    }

    /**
     * Only columns whose modified bit is set are named in the statement, and the rest are left out
     * of it entirely. The method returns true on success; any failure surfaces as SQLException.
     */
    public boolean insert(Connection conn) throws SQLException {
        StringBuffer attrs = new StringBuffer(116);
        StringBuffer vars = new StringBuffer(24);
        // firstComma holds a character code, 32 for a space before the first column and 44 for a
        // comma before each later one. With only COD_ENTITY and ENTITY_ID modified, attrs ends as
        // ` "COD_ENTITY","ENTITY_ID","OPTIMIST_LOCK"` and vars as ` ?,?,?`.
        int firstComma = 32;
        if ((this.modifiedFlags & 0x1) != 0) {
            attrs.append((char) firstComma);
            attrs.append('"');
            attrs.append("CREATE_DATE");
            attrs.append('"');
            vars.append((char) firstComma);
            vars.append('?');
            firstComma = 44;
        }
        if ((this.modifiedFlags & 0x2) != 0) {
            attrs.append((char) firstComma);
            attrs.append('"');
            attrs.append("UPDATE_DATE");
            attrs.append('"');
            vars.append((char) firstComma);
            vars.append('?');
            firstComma = 44;
        }
        if ((this.modifiedFlags & 0x4) != 0) {
            attrs.append((char) firstComma);
            attrs.append('"');
            attrs.append("UPDATE_USER");
            attrs.append('"');
            vars.append((char) firstComma);
            vars.append('?');
            firstComma = 44;
        }
        if ((this.modifiedFlags & 0x8) != 0) {
            attrs.append((char) firstComma);
            attrs.append('"');
            attrs.append("UPDATE_PROGRAM");
            attrs.append('"');
            vars.append((char) firstComma);
            vars.append('?');
            firstComma = 44;
        }
        // Bit 16 is skipped here on purpose: OPTIMIST_LOCK is appended unconditionally below,
        // always as the last column and so the last placeholder.
        if ((this.modifiedFlags & 0x20) != 0) {
            attrs.append((char) firstComma);
            attrs.append('"');
            attrs.append("COD_ENTITY");
            attrs.append('"');
            vars.append((char) firstComma);
            vars.append('?');
            firstComma = 44;
        }
        if ((this.modifiedFlags & 0x40) != 0) {
            attrs.append((char) firstComma);
            attrs.append('"');
            attrs.append("ENTITY_ID");
            attrs.append('"');
            vars.append((char) firstComma);
            vars.append('?');
            firstComma = 44;
        }
        if ((this.modifiedFlags & 0x80) != 0) {
            attrs.append((char) firstComma);
            attrs.append('"');
            attrs.append("LOCK_USERNAME");
            attrs.append('"');
            vars.append((char) firstComma);
            vars.append('?');
            firstComma = 44;
        }
        attrs.append((char) firstComma);
        attrs.append('"');
        attrs.append("OPTIMIST_LOCK");
        attrs.append('"');
        vars.append((char) firstComma);
        vars.append('?');
        // 33 is the combined length of the three fixed pieces, 22 + 10 + 1; it only sizes the
        // buffer.
        StringBuffer insertSQL = new StringBuffer(33 + attrs.length() + vars.length());
        insertSQL.append("INSERT INTO GCGC_LOCK(");
        insertSQL.append(attrs);
        insertSQL.append(") VALUES (");
        insertSQL.append(vars);
        insertSQL.append(")");
        PreparedStatement stmt = null;
        int fieldIndex = 1;
        try {
            stmt = conn.prepareStatement(insertSQL.toString());
            // Binding must test the same bits in the same order as the column list above, because
            // fieldIndex counts only the columns that were included.
            if ((this.modifiedFlags & 0x1) != 0) {
                if ((this.nullFlags & 0x1) != 0) {
                    stmt.setNull(fieldIndex, Types.DATE);
                } else {
                    // The date is bound as a Timestamp from its milliseconds, keeping any time of
                    // day, even though the null case declares Types.DATE.
                    stmt.setTimestamp(fieldIndex, new Timestamp(this.createDate.getTime()));
                }
                fieldIndex++;
            }
            if ((this.modifiedFlags & 0x2) != 0) {
                if ((this.nullFlags & 0x2) != 0) {
                    stmt.setNull(fieldIndex, Types.DATE);
                } else {
                    stmt.setTimestamp(fieldIndex, new Timestamp(this.updateDate.getTime()));
                }
                fieldIndex++;
            }
            if ((this.modifiedFlags & 0x4) != 0) {
                if ((this.nullFlags & 0x4) != 0) {
                    stmt.setNull(fieldIndex, Types.VARCHAR);
                } else {
                    stmt.setString(fieldIndex, this.updateUser);
                }
                fieldIndex++;
            }
            if ((this.modifiedFlags & 0x8) != 0) {
                if ((this.nullFlags & 0x8) != 0) {
                    stmt.setNull(fieldIndex, Types.VARCHAR);
                } else {
                    stmt.setString(fieldIndex, this.updateProgram);
                }
                fieldIndex++;
            }
            if ((this.modifiedFlags & 0x20) != 0) {
                if ((this.nullFlags & 0x20) != 0) {
                    stmt.setNull(fieldIndex, Types.VARCHAR);
                } else {
                    stmt.setString(fieldIndex, this.codEntity);
                }
                fieldIndex++;
            }
            if ((this.modifiedFlags & 0x40) != 0) {
                if ((this.nullFlags & 0x40) != 0) {
                    stmt.setNull(fieldIndex, Types.VARCHAR);
                } else {
                    stmt.setString(fieldIndex, this.entityId);
                }
                fieldIndex++;
            }
            if ((this.modifiedFlags & 0x80) != 0) {
                if ((this.nullFlags & 0x80) != 0) {
                    stmt.setNull(fieldIndex, Types.VARCHAR);
                } else {
                    stmt.setString(fieldIndex, this.lockUsername);
                }
                fieldIndex++;
            }
            // A new row always starts with counter 1. The in-memory value is set before
            // executeUpdate, so after a failed insert the object holds 1 but keeps its modified
            // bits, since the reset below runs only after success.
            stmt.setLong(fieldIndex, 1);
            setOptimistLock(1);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        // Clearing the bits after success means a following update writes only the columns changed
        // afterwards.
        resetModifiedFlags();
        return true;
    }

    /**
     * Writes all eight columns with the fixed statement, whatever the modified bits say; each
     * value or NULL is chosen by nullFlags alone, so a column never set or loaded is written as
     * NULL because nullFlags starts with every bit set.
     */
    public boolean insertAll(Connection conn) throws SQLException {
        PreparedStatement stmt = null;
        int fieldIndex = 1;
        try {
            stmt = conn.prepareStatement(SQL_INSERT_ALL);
            if ((this.nullFlags & 0x1) != 0) {
                stmt.setNull(fieldIndex, Types.DATE);
            } else {
                stmt.setTimestamp(fieldIndex, new Timestamp(this.createDate.getTime()));
            }
            fieldIndex++;
            if ((this.nullFlags & 0x2) != 0) {
                stmt.setNull(fieldIndex, Types.DATE);
            } else {
                stmt.setTimestamp(fieldIndex, new Timestamp(this.updateDate.getTime()));
            }
            fieldIndex++;
            if ((this.nullFlags & 0x4) != 0) {
                stmt.setNull(fieldIndex, Types.VARCHAR);
            } else {
                stmt.setString(fieldIndex, this.updateUser);
            }
            fieldIndex++;
            if ((this.nullFlags & 0x8) != 0) {
                stmt.setNull(fieldIndex, Types.VARCHAR);
            } else {
                stmt.setString(fieldIndex, this.updateProgram);
            }
            fieldIndex++;
            if ((this.nullFlags & 0x20) != 0) {
                stmt.setNull(fieldIndex, Types.VARCHAR);
            } else {
                stmt.setString(fieldIndex, this.codEntity);
            }
            fieldIndex++;
            if ((this.nullFlags & 0x40) != 0) {
                stmt.setNull(fieldIndex, Types.VARCHAR);
            } else {
                stmt.setString(fieldIndex, this.entityId);
            }
            fieldIndex++;
            if ((this.nullFlags & 0x80) != 0) {
                stmt.setNull(fieldIndex, Types.VARCHAR);
            } else {
                stmt.setString(fieldIndex, this.lockUsername);
            }
            fieldIndex++;
            // As in insert, the counter is always written as 1 and bit 16 of nullFlags is not
            // consulted.
            stmt.setLong(fieldIndex, 1);
            setOptimistLock(1);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        resetModifiedFlags();
        return true;
    }

    /**
     * The SET list is built from modified bits; when no data column is modified, no statement is
     * sent and the method still returns true. A zero-row match throws
     * GcgcCorruptedRegisterException.
     */
    public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
        StringBuffer attrs = new StringBuffer(132);
        int firstComma = 32;
        boolean result = false;
        long thisOptimistLock = 1;
        if ((this.modifiedFlags & 0x1) != 0) {
            attrs.append((char) firstComma);
            attrs.append("CREATE_DATE");
            attrs.append("=?");
            firstComma = 44;
            // result records that at least one data column changed; OPTIMIST_LOCK alone never
            // causes a write.
            result = true;
        }
        if ((this.modifiedFlags & 0x2) != 0) {
            attrs.append((char) firstComma);
            attrs.append("UPDATE_DATE");
            attrs.append("=?");
            firstComma = 44;
            result = true;
        }
        if ((this.modifiedFlags & 0x4) != 0) {
            attrs.append((char) firstComma);
            attrs.append("UPDATE_USER");
            attrs.append("=?");
            firstComma = 44;
            result = true;
        }
        if ((this.modifiedFlags & 0x8) != 0) {
            attrs.append((char) firstComma);
            attrs.append("UPDATE_PROGRAM");
            attrs.append("=?");
            firstComma = 44;
            result = true;
        }
        if ((this.modifiedFlags & 0x20) != 0) {
            attrs.append((char) firstComma);
            attrs.append("COD_ENTITY");
            attrs.append("=?");
            firstComma = 44;
            result = true;
        }
        if ((this.modifiedFlags & 0x40) != 0) {
            attrs.append((char) firstComma);
            attrs.append("ENTITY_ID");
            attrs.append("=?");
            firstComma = 44;
            result = true;
        }
        if ((this.modifiedFlags & 0x80) != 0) {
            attrs.append((char) firstComma);
            attrs.append("LOCK_USERNAME");
            attrs.append("=?");
            firstComma = 44;
            result = true;
        }
        // OPTIMIST_LOCK is appended even when result is false, but attrs is then simply discarded.
        attrs.append((char) firstComma);
        attrs.append("OPTIMIST_LOCK");
        attrs.append("=?");
        if (result) {
            // 76 is 21 characters for the UPDATE prefix plus 55 for the WHERE clause; it only
            // sizes the buffer.
            StringBuffer sql = new StringBuffer(76 + attrs.length());
            sql.append("UPDATE GCGC_LOCK SET ");
            sql.append(attrs);
            sql.append(" WHERE COD_ENTITY=? AND ENTITY_ID=? AND OPTIMIST_LOCK=?");
            PreparedStatement stmt = null;
            int fieldIndex = 1;
            try {
                stmt = conn.prepareStatement(sql.toString());
                if ((this.modifiedFlags & 0x1) != 0) {
                    if ((this.nullFlags & 0x1) != 0) {
                        stmt.setNull(fieldIndex, Types.DATE);
                    } else {
                        stmt.setTimestamp(fieldIndex, new Timestamp(this.createDate.getTime()));
                    }
                    fieldIndex++;
                }
                if ((this.modifiedFlags & 0x2) != 0) {
                    if ((this.nullFlags & 0x2) != 0) {
                        stmt.setNull(fieldIndex, Types.DATE);
                    } else {
                        stmt.setTimestamp(fieldIndex, new Timestamp(this.updateDate.getTime()));
                    }
                    fieldIndex++;
                }
                if ((this.modifiedFlags & 0x4) != 0) {
                    if ((this.nullFlags & 0x4) != 0) {
                        stmt.setNull(fieldIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(fieldIndex, this.updateUser);
                    }
                    fieldIndex++;
                }
                if ((this.modifiedFlags & 0x8) != 0) {
                    if ((this.nullFlags & 0x8) != 0) {
                        stmt.setNull(fieldIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(fieldIndex, this.updateProgram);
                    }
                    fieldIndex++;
                }
                if ((this.modifiedFlags & 0x20) != 0) {
                    if ((this.nullFlags & 0x20) != 0) {
                        stmt.setNull(fieldIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(fieldIndex, this.codEntity);
                    }
                    fieldIndex++;
                }
                if ((this.modifiedFlags & 0x40) != 0) {
                    if ((this.nullFlags & 0x40) != 0) {
                        stmt.setNull(fieldIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(fieldIndex, this.entityId);
                    }
                    fieldIndex++;
                }
                if ((this.modifiedFlags & 0x80) != 0) {
                    if ((this.nullFlags & 0x80) != 0) {
                        stmt.setNull(fieldIndex, Types.VARCHAR);
                    } else {
                        stmt.setString(fieldIndex, this.lockUsername);
                    }
                    fieldIndex++;
                }
                // El contador de bloqueo optimista vuelve a 1 al llegar a 99
                if (this.optimistLock < 99) {
                    // A held counter of 5 writes 6 and 98 writes 99, while 99 or any larger value
                    // writes 1; a counter loaded from SQL NULL reads 0 and writes 1.
                    thisOptimistLock = this.optimistLock + 1;
                } else {
                    thisOptimistLock = 1;
                }
                stmt.setLong(fieldIndex, thisOptimistLock);
                fieldIndex++;
                // The WHERE clause binds the current in-memory codEntity and entityId and the
                // counter held before this write, so the row matches only if its OPTIMIST_LOCK
                // still equals that held value.
                stmt.setString(fieldIndex, this.codEntity);
                fieldIndex++;
                stmt.setString(fieldIndex, this.entityId);
                fieldIndex++;
                stmt.setLong(fieldIndex, this.optimistLock);
                int updatedRows = stmt.executeUpdate();
                // Zero rows means no row has this key with the held counter. The in-memory counter
                // and the modified bits stay unchanged because setOptimistLock and the reset run
                // only after this block completes.
                if (updatedRows == 0) {
                    throw new GcgcCorruptedRegisterException("No rows updated in table GCGC_LOCK");
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
            // The new counter is stored only after success, so the next update or delete matches
            // the row as it was just written.
            setOptimistLock(thisOptimistLock);
            resetModifiedFlags();
        }
        return true;
    }

    /**
     * The row is matched by key and counter as in update; every other column is ignored, and zero
     * matching rows throws GcgcCorruptedRegisterException.
     */
    public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
        PreparedStatement stmt = null;
        int fieldIndex = 1;
        try {
            stmt = conn.prepareStatement(SQL_DELETE);
            stmt.setString(fieldIndex, this.codEntity);
            fieldIndex++;
            stmt.setString(fieldIndex, this.entityId);
            fieldIndex++;
            stmt.setLong(fieldIndex, this.optimistLock);
            int updatedRows = stmt.executeUpdate();
            if (updatedRows == 0) {
                throw new GcgcCorruptedRegisterException("No rows updated in table GCGC_LOCK");
            }
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        // After the row is gone every column is marked modified, so calling insert on this same
        // object writes all columns back.
        setModifiedFlags();
        return true;
    }

    /**
     * Returns null when no row matches and loads only the first row if several share the key. The
     * ResultSet is not closed directly; under JDBC, closing the statement in the finally block
     * closes it too.
     */
    public static GcgcLock read(Connection conn, String codEntity, String entityId) throws SQLException {
        GcgcLock newEntity = new GcgcLock();
        PreparedStatement stmt = null;
        int fieldIndex = 1;
        // Preparing outside the try means that, if this throws, there is no statement yet to
        // close.
        stmt = conn.prepareStatement(SQL_READ);
        try {
            stmt.setString(fieldIndex, codEntity);
            fieldIndex++;
            stmt.setString(fieldIndex, entityId);
            fieldIndex++;
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                newEntity.loadResultSet(rs);
            } else {
                newEntity = null;
            }
        } finally {
            stmt.close();
        }
        return newEntity;
    }

    /**
     * Reads the current row by column name, so rs must already be positioned on a row that
     * includes every GCGC_LOCK column. Fields are assigned directly rather than through setters,
     * so the date helper is not applied and no modified bit is set before the final reset clears
     * them all.
     */
    public void loadResultSet(ResultSet rs) throws SQLException {
        if (rs.getTimestamp("CREATE_DATE") != null) {
            // A Date built from the Timestamp's milliseconds keeps the time of day, unlike
            // setCreateDate.
            this.createDate = new Date((rs.getTimestamp("CREATE_DATE")).getTime());
        } else {
            this.createDate = null;
        }
        // wasNull reports on the most recent getTimestamp call, which is the second read when the
        // value is present and the first when it is NULL; either way it reflects CREATE_DATE.
        this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | 0x1) : (byte) (this.nullFlags & 254);
        if (rs.getTimestamp("UPDATE_DATE") != null) {
            this.updateDate = new Date((rs.getTimestamp("UPDATE_DATE")).getTime());
        } else {
            this.updateDate = null;
        }
        this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | 0x2) : (byte) (this.nullFlags & 253);
        this.updateUser = rs.getString("UPDATE_USER");
        this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | 0x4) : (byte) (this.nullFlags & 251);
        this.updateProgram = rs.getString("UPDATE_PROGRAM");
        this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | 0x8) : (byte) (this.nullFlags & 247);
        // getLong yields 0 for SQL NULL, so only bit 16 distinguishes a NULL counter from a stored
        // 0.
        this.optimistLock = rs.getLong("OPTIMIST_LOCK");
        this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | 0x10) : (byte) (this.nullFlags & 239);
        this.codEntity = rs.getString("COD_ENTITY");
        this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | 0x20) : (byte) (this.nullFlags & 223);
        this.entityId = rs.getString("ENTITY_ID");
        this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | 0x40) : (byte) (this.nullFlags & 191);
        this.lockUsername = rs.getString("LOCK_USERNAME");
        this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | 0x80) : (byte) (this.nullFlags & 127);
        resetModifiedFlags();
    }

    /**
     * paramCriteria and orderBy are inserted verbatim as SQL text rather than bound, and each is
     * skipped when null or blank. Criteria LOCK_USERNAME='X' with orderBy ENTITY_ID gives "SELECT
     * * FROM GCGC_LOCK WHERE LOCK_USERNAME='X'  ORDER BY ENTITY_ID ". Every matching row is loaded
     * into memory as a GcgcLock element of the returned Vector.
     */
    public static Vector search(Connection conn, String paramCriteria, String orderBy) throws SQLException {
        String searchSQL = "SELECT * FROM GCGC_LOCK ";
        if (paramCriteria != null && paramCriteria.trim().length() > 0) {
            searchSQL = searchSQL + "WHERE " + paramCriteria + " ";
        }
        if (orderBy != null && orderBy.trim().length() > 0) {
            searchSQL = searchSQL + " ORDER BY " + orderBy + " ";
        }
        Statement stmt = conn.createStatement();
        Vector searchResult = new Vector();
        try {
            ResultSet rs = stmt.executeQuery(searchSQL);
            while (rs.next()) {
                GcgcLock auxEntity = new GcgcLock();
                auxEntity.loadResultSet(rs);
                searchResult.addElement(auxEntity);
            }
            // The result set is closed only on the success path; on failure, closing the statement
            // in finally releases it.
            rs.close();
        } finally {
            stmt.close();
        }
        return searchResult;
    }

    /**
     * On success the statement stays open, and the caller must call close on the returned
     * iterator, which closes it through rs.getStatement. If the query or the first row fetch in
     * the SQLIterator constructor throws, the statement is closed here before the exception is
     * rethrown.
     */
    public static ISQLIterator searchIterator(Connection conn, String paramCriteria, String orderBy) throws SQLException {
        String searchSQL = "SELECT * FROM GCGC_LOCK ";
        if (paramCriteria != null && paramCriteria.trim().length() > 0) {
            searchSQL = searchSQL + "WHERE " + paramCriteria + " ";
        }
        if (orderBy != null && orderBy.trim().length() > 0) {
            searchSQL = searchSQL + " ORDER BY " + orderBy + " ";
        }
        Statement stmt = conn.createStatement();
        try {
            ResultSet rs = stmt.executeQuery(searchSQL);
            return new SQLIterator(rs);
        } catch (SQLException e) {
            stmt.close();
            throw e;
        }
    }

    public static long countByCriteria(Connection conn, String paramCriteria) throws SQLException {
        String searchSQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCGC_LOCK ";
        if (paramCriteria != null && paramCriteria.trim().length() > 0) {
            searchSQL = searchSQL + "WHERE " + paramCriteria + " ";
        }
        Statement stmt = conn.createStatement();
        long retValue;
        try {
            ResultSet rs = stmt.executeQuery(searchSQL);
            // COUNT(*) always returns exactly one row, so the result of next is not checked.
            rs.next();
            retValue = rs.getLong("RECORD_COUNT");
            rs.close();
        } finally {
            stmt.close();
        }
        return retValue;
    }

    private static double sumByCriteria(Connection conn, String paramCriteria, String sumCol) throws SQLException {
        // sumCol is concatenated into the SELECT as given; SUM over zero rows is SQL NULL, which
        // getDouble reads as 0.0.
        String searchSQL = "SELECT SUM(" + sumCol + ") AS SUMATORY FROM GCGC_LOCK ";
        if (paramCriteria != null && paramCriteria.trim().length() > 0) {
            searchSQL = searchSQL + "WHERE " + paramCriteria + " ";
        }
        Statement stmt = conn.createStatement();
        double result;
        try {
            ResultSet rs = stmt.executeQuery(searchSQL);
            rs.next();
            result = rs.getDouble("SUMATORY");
            rs.close();
        } finally {
            stmt.close();
        }
        return result;
    }

    private static Object functionByCriteria(Connection conn, String paramCriteria, String funcCol, String function) throws SQLException {
        // function and funcCol are concatenated into the SQL as given. BigDecimal results become
        // Double and Timestamp results become java.sql.Date, while other types are returned as the
        // driver supplies them. The result is null when no row comes back or the value is SQL
        // NULL, as with MAX over no matching rows.
        String searchSQL = "SELECT " + function + "(" + funcCol + ") AS CALCULATION FROM GCGC_LOCK ";
        if (paramCriteria != null && paramCriteria.trim().length() > 0) {
            searchSQL = searchSQL + "WHERE " + paramCriteria + " ";
        }
        Statement stmt = conn.createStatement();
        Object result = null;
        try {
            ResultSet rs = stmt.executeQuery(searchSQL);
            if (rs.next()) {
                result = rs.getObject("CALCULATION");
                if (result instanceof BigDecimal) {
                    result = new Double(((BigDecimal) result).doubleValue());
                } else if (result instanceof Timestamp) {
                    result = new Date(((Timestamp) result).getTime());
                }
            }
            rs.close();
        } finally {
            stmt.close();
        }
        return result;
    }

    public static Object maxByCriteria(Connection conn, String paramCriteria, String maxCol) throws SQLException {
        // maxCol is placed inside MAX(...) verbatim, so it may be any column or expression the
        // database accepts there.
        return functionByCriteria(conn, paramCriteria, maxCol, "MAX");
    }

    public static Object minByCriteria(Connection conn, String paramCriteria, String minCol) throws SQLException {
        // Same rules as maxByCriteria, with MIN in place of MAX.
        return functionByCriteria(conn, paramCriteria, minCol, "MIN");
    }

    public void newId(Connection conn)
            throws SQLException {
    }

    public void newId()
            throws SQLException {
    }

    /**
     * A look-ahead cursor in which ne says whether rs sits on an unread row. With two rows: the
     * constructor sets ne true on row 1; next returns row 1 and moves to row 2; next returns row 2
     * and sets ne false; a further next throws NoSuchElementException.
     */
    protected static class SQLIterator
            implements ISQLIterator {

        ResultSet rs;
        boolean ne;

        public SQLIterator(ResultSet rs)
                throws SQLException {
            this.rs = rs;
            // Advancing in the constructor lets hasNext answer before any next call; an empty
            // result sets ne to false at once.
            this.ne = this.rs.next();
        }

        public boolean hasNext()
                throws SQLException {
            return this.ne;
        }

        public Object next()
                throws SQLException {
            if (hasNext()) {
                GcgcLock auxEntity = new GcgcLock();
                auxEntity.loadResultSet(this.rs);
                // The cursor moves only after loadResultSet has read the current row, so the
                // returned object is complete before the next fetch.
                this.ne = this.rs.next();
                return auxEntity;
            }
            throw new NoSuchElementException();
        }

        public void close()
                throws SQLException {
            // getStatement is called while rs is still open; under JDBC, closing the statement
            // also closes rs, and the following close on an already closed ResultSet does nothing.
            this.rs.getStatement().close();
            this.rs.close();
        }
    }
}
