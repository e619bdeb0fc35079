package isf.persistence.gcls;

import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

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

public class GcgcEntityType
{
    private static final String   SQL_INSERT_ALL =
        "INSERT INTO GCGC_ENTITY_TYPE(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,COD_ENTITY,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?)";
    private static final String   SQL_DELETE =
        "DELETE FROM GCGC_ENTITY_TYPE WHERE COD_ENTITY=? AND OPTIMIST_LOCK=?";
    private static final String   SQL_READ = "SELECT * FROM GCGC_ENTITY_TYPE WHERE COD_ENTITY=?";
    private Date                  createDate;

    public java.sql.Date getCreateDate()
    {
        return createDate;
    }

    public void setCreateDate(java.sql.Date createDate)
    {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        this.__flagsMod |= 0x01L; // Tag Modified
        this.__flagsNul = (this.createDate == null) ? (byte) (__flagsNul | (byte) 0x01L) : (byte) (__flagsNul & 0xFE);
    }

    /**
     * Set the value of the property createDate without truncating its time
     * part (the normal setCreateDate truncates the date).
     * 
     * @param createDate The Date to set.
     */
    public void setCreateDateExtended(java.sql.Date createDate)
    {
        this.createDate = createDate;
        this.__flagsMod |= 0x01L; // Tag Modified
        this.__flagsNul = (this.createDate == null) ? (byte) (__flagsNul | (byte) 0x01L) : (byte) (__flagsNul & 0xFE);
    }

    public void setNullCreateDate()
    {
        createDate = null;
        this.__flagsMod |= 0x01L; // Tag Modified
        this.__flagsNul |= (byte) 0x01L;
    }

    public boolean isNullCreateDate()
    {
        return ((__flagsNul & 0x01L) != 0);
    }

    private Date     updateDate;

    public java.sql.Date getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(java.sql.Date updateDate)
    {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        this.__flagsMod |= 0x02L; // Tag Modified
        this.__flagsNul = (this.updateDate == null) ? (byte) (__flagsNul | (byte) 0x02L) : (byte) (__flagsNul & 0xFD);
    }

    /**
     * Set the value of the property updateDate without truncating its time
     * part (the normal setUpdateDate truncates the date).
     * 
     * @param updateDate The Date to set.
     */
    public void setUpdateDateExtended(java.sql.Date updateDate)
    {
        this.updateDate = updateDate;
        this.__flagsMod |= 0x02L; // Tag Modified
        this.__flagsNul = (this.updateDate == null) ? (byte) (__flagsNul | (byte) 0x02L) : (byte) (__flagsNul & 0xFD);
    }

    public void setNullUpdateDate()
    {
        updateDate = null;
        this.__flagsMod |= 0x02L; // Tag Modified
        this.__flagsNul |= (byte) 0x02L;
    }

    public boolean isNullUpdateDate()
    {
        return ((__flagsNul & 0x02L) != 0);
    }

    private String   updateUser;

    public String getUpdateUser()
    {
        if (this.updateUser == null)
        {
            return "";
        }
        else if (this.updateUser.equals("null"))
        {
            return "";
        }
        else
        {
            return this.updateUser;
        }
    }

    public void setUpdateUser(String updateUser)
    {
        this.updateUser = updateUser;
        this.__flagsMod |= 0x04L; // Tag Modified
        this.__flagsNul = (this.updateUser == null) ? (byte) (__flagsNul | (byte) 0x04L) : (byte) (__flagsNul & 0xFB);
    }

    public void setNullUpdateUser()
    {
        updateUser = null;
        this.__flagsMod |= 0x04L; // Tag Modified
        this.__flagsNul |= (byte) 0x04L;
    }

    public boolean isNullUpdateUser()
    {
        return ((__flagsNul & 0x04L) != 0);
    }

    private String   updateProgram;

    public String getUpdateProgram()
    {
        if (this.updateProgram == null)
        {
            return "";
        }
        else if (this.updateProgram.equals("null"))
        {
            return "";
        }
        else
        {
            return this.updateProgram;
        }
    }

    public void setUpdateProgram(String updateProgram)
    {
        this.updateProgram = updateProgram;
        this.__flagsMod |= 0x08L; // Tag Modified
        this.__flagsNul = (this.updateProgram == null) ? (byte) (__flagsNul | (byte) 0x08L) : (byte) (__flagsNul & 0xF7);
    }

    public void setNullUpdateProgram()
    {
        updateProgram = null;
        this.__flagsMod |= 0x08L; // Tag Modified
        this.__flagsNul |= (byte) 0x08L;
    }

    public boolean isNullUpdateProgram()
    {
        return ((__flagsNul & 0x08L) != 0);
    }

    private long     optimistLock;

    public long getOptimistLock()
    {
        return optimistLock;
    }

    public void setOptimistLock(long optimistLock)
    {
        this.optimistLock = optimistLock;
        this.__flagsMod |= 0x010L; // Tag Modified
        this.__flagsNul &= (byte) 0xEF;
    }

    public void setNullOptimistLock()
    {
        optimistLock = 0L;
        this.__flagsMod |= 0x010L; // Tag Modified
        this.__flagsNul |= (byte) 0x010L;
    }

    public static double sumOptimistLock(Connection con, String criteria) throws SQLException
    {
        return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
    }

    public boolean isNullOptimistLock()
    {
        return ((__flagsNul & 0x010L) != 0);
    }

    private String   codEntity;

    public String getCodEntity()
    {
        if (this.codEntity == null)
        {
            return "";
        }
        else if (this.codEntity.equals("null"))
        {
            return "";
        }
        else
        {
            return this.codEntity;
        }
    }

    public void setCodEntity(String codEntity)
    {
        this.codEntity = codEntity;
        this.__flagsMod |= 0x020L; // Tag Modified
        this.__flagsNul = (this.codEntity == null) ? (byte) (__flagsNul | (byte) 0x020L) : (byte) (__flagsNul & 0xDF);
    }

    public void setNullCodEntity()
    {
        codEntity = null;
        this.__flagsMod |= 0x020L; // Tag Modified
        this.__flagsNul |= (byte) 0x020L;
    }

    public boolean isNullCodEntity()
    {
        return ((__flagsNul & 0x020L) != 0);
    }

    /**
     * Flag de nulos.<BR>
     * Cada campo esta representado por un unico bit.
     */
    private byte     __flagsNul = (byte) 0xFF;
    /**
     * Flag de propiedad modificada.
     */
    private byte     __flagsMod = 0;

    /**
     * Metodo para obtener una copiar del objecto funcional.
     * 
     * @return Un objecto nuevo del mismo tipo y mismos datos.
     */
    public GcgcEntityType copy()
    {
        GcgcEntityType copia = new GcgcEntityType();
        if ((__flagsNul & 0x01L) != 0)
        {
            copia.setNullCreateDate();
        }
        else
        {
            copia.setCreateDateExtended(getCreateDate());
        }
        if ((__flagsNul & 0x02L) != 0)
        {
            copia.setNullUpdateDate();
        }
        else
        {
            copia.setUpdateDateExtended(getUpdateDate());
        }
        if ((__flagsNul & 0x04L) != 0)
        {
            copia.setNullUpdateUser();
        }
        else
        {
            copia.setUpdateUser(updateUser);
        }
        if ((__flagsNul & 0x08L) != 0)
        {
            copia.setNullUpdateProgram();
        }
        else
        {
            copia.setUpdateProgram(updateProgram);
        }
        if ((__flagsNul & 0x010L) != 0)
        {
            copia.setNullOptimistLock();
        }
        else
        {
            copia.setOptimistLock(getOptimistLock());
        }
        if ((__flagsNul & 0x020L) != 0)
        {
            copia.setNullCodEntity();
        }
        else
        {
            copia.setCodEntity(codEntity);
        }
        return copia;
    }

    /**
     * Reset the modified flags of the properties.
     */
    protected void resetModifiedFlags()
    {
        this.__flagsMod &= 0xFE;
        this.__flagsMod &= 0xFD;
        this.__flagsMod &= 0xFB;
        this.__flagsMod &= 0xF7;
        this.__flagsMod &= 0xEF;
        this.__flagsMod &= 0xDF;
    }

    /**
     * Set as modified all properties of object.
     */
    protected void setModifiedFlags()
    {
        this.__flagsMod |= 0x01L;
        this.__flagsMod |= 0x02L;
        this.__flagsMod |= 0x04L;
        this.__flagsMod |= 0x08L;
        this.__flagsMod |= 0x010L;
        this.__flagsMod |= 0x020L;
    }

    /**
     * Metodo para salvar el objecto funcional en la base de datos.
     * 
     * @param con El canal de conexion a la base de datos a traves de la cual
     *            se efectuara la insercion; no puede ser nulo
     * @throws SQLException Para cualquier error generado por la operacion SQL.
     */
    public boolean insert(Connection con) throws SQLException
    {
        StringBuffer fields = new StringBuffer(88);
        StringBuffer values = new StringBuffer(18);
        char delim = ' ';
        if ((this.__flagsMod & 0x01L) != 0)
        {
            fields.append(delim).append('"').append("CREATE_DATE").append('"');
            values.append(delim).append('?');
            delim = ',';
        }
        if ((this.__flagsMod & 0x02L) != 0)
        {
            fields.append(delim).append('"').append("UPDATE_DATE").append('"');
            values.append(delim).append('?');
            delim = ',';
        }
        if ((this.__flagsMod & 0x04L) != 0)
        {
            fields.append(delim).append('"').append("UPDATE_USER").append('"');
            values.append(delim).append('?');
            delim = ',';
        }
        if ((this.__flagsMod & 0x08L) != 0)
        {
            fields.append(delim).append('"').append("UPDATE_PROGRAM").append('"');
            values.append(delim).append('?');
            delim = ',';
        }
        if ((this.__flagsMod & 0x020L) != 0)
        {
            fields.append(delim).append('"').append("COD_ENTITY").append('"');
            values.append(delim).append('?');
            delim = ',';
        }
        fields.append(delim).append('"').append("OPTIMIST_LOCK").append('"');
        values.append(delim).append('?');
        delim = ',';

        StringBuffer s = new StringBuffer(40 + fields.length() + values.length());
        s.append("INSERT INTO GCGC_ENTITY_TYPE(").append(fields).append(") VALUES (").append(values).append(')');

        PreparedStatement pstmt = null;
        boolean retValue = false;
        int pindex = 1;
        try
        {
            pstmt = con.prepareStatement(s.toString());

            if ((this.__flagsMod & 0x01L) != 0)
            {
                if ((this.__flagsNul & 0x01L) != 0)
                {
                    pstmt.setNull(pindex, Types.DATE);
                }
                else
                {
                    pstmt.setTimestamp(pindex, new Timestamp(createDate.getTime()));
                }
                pindex++;
            }

            if ((this.__flagsMod & 0x02L) != 0)
            {
                if ((this.__flagsNul & 0x02L) != 0)
                {
                    pstmt.setNull(pindex, Types.DATE);
                }
                else
                {
                    pstmt.setTimestamp(pindex, new Timestamp(updateDate.getTime()));
                }
                pindex++;
            }

            if ((this.__flagsMod & 0x04L) != 0)
            {
                if ((this.__flagsNul & 0x04L) != 0)
                {
                    pstmt.setNull(pindex, Types.VARCHAR);
                }
                else
                {
                    pstmt.setString(pindex, updateUser);
                }
                pindex++;
            }

            if ((this.__flagsMod & 0x08L) != 0)
            {
                if ((this.__flagsNul & 0x08L) != 0)
                {
                    pstmt.setNull(pindex, Types.VARCHAR);
                }
                else
                {
                    pstmt.setString(pindex, updateProgram);
                }
                pindex++;
            }

            if ((this.__flagsMod & 0x020L) != 0)
            {
                if ((this.__flagsNul & 0x020L) != 0)
                {
                    pstmt.setNull(pindex, Types.VARCHAR);
                }
                else
                {
                    pstmt.setString(pindex, codEntity);
                }
                pindex++;
            }
            pstmt.setLong(pindex, 1L);
            setOptimistLock(1L);

            pstmt.executeUpdate();
            retValue = true;
        }
        finally
        {
            if (pstmt != null)
            {
                pstmt.close();
            }
        }
        this.resetModifiedFlags();
        return retValue;
    }

    /**
     * Metodo para salvar el objecto funcional en la base de datos.
     * 
     * @param con El canal de conexion a la base de datos a traves de la cual
     *            se efectuara la insercion; no puede ser nulo
     * @throws SQLException Para cualquier error generado por la operacion SQL.
     */
    public boolean insertAll(Connection con) throws SQLException
    {
        PreparedStatement pstmt = null;
        boolean retValue = false;
        int pindex = 1;

        try
        {
            pstmt = con.prepareStatement(SQL_INSERT_ALL);

            if ((this.__flagsNul & 0x01L) != 0)
            {
                pstmt.setNull(pindex, Types.DATE);
            }
            else
            {
                pstmt.setTimestamp(pindex, new Timestamp(createDate.getTime()));
            }
            pindex++;

            if ((this.__flagsNul & 0x02L) != 0)
            {
                pstmt.setNull(pindex, Types.DATE);
            }
            else
            {
                pstmt.setTimestamp(pindex, new Timestamp(updateDate.getTime()));
            }
            pindex++;

            if ((this.__flagsNul & 0x04L) != 0)
            {
                pstmt.setNull(pindex, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(pindex, updateUser);
            }
            pindex++;

            if ((this.__flagsNul & 0x08L) != 0)
            {
                pstmt.setNull(pindex, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(pindex, updateProgram);
            }
            pindex++;

            if ((this.__flagsNul & 0x020L) != 0)
            {
                pstmt.setNull(pindex, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(pindex, codEntity);
            }
            pindex++;

            pstmt.setLong(pindex, 1L);
            setOptimistLock(1L);

            pstmt.executeUpdate();
            retValue = true;
        }
        finally
        {
            if (pstmt != null)
            {
                pstmt.close();
            }
        }
        this.resetModifiedFlags();
        return retValue;
    }

    /**
     * Metodo para actualizar el objecto funcional, si sufrio algun cambio, en
     * la base de datos.
     * 
     * @param con El canal de conexion a la base de datos a traves de la cual
     *            se efectuara la actualizacion; no puede ser nulo
     * @throws SQLException Para cualquier error generado por la operacion SQL.
     * @throws GcgcCorruptedRegisterException Cuando el registro actual sufrio
     *             algun tipo de modificacion desde su ultima lectura.
     */
    public boolean update(Connection con) throws SQLException, GcgcCorruptedRegisterException
    {
        StringBuffer fields = new StringBuffer(100);
        char delim = ' ';
        boolean modified = false;
        long newLock = 1L;
        if ((this.__flagsMod & 0x01L) != 0)
        {
            fields.append(delim).append("CREATE_DATE").append("=?");
            delim = ',';
            modified = true;
        }
        if ((this.__flagsMod & 0x02L) != 0)
        {
            fields.append(delim).append("UPDATE_DATE").append("=?");
            delim = ',';
            modified = true;
        }
        if ((this.__flagsMod & 0x04L) != 0)
        {
            fields.append(delim).append("UPDATE_USER").append("=?");
            delim = ',';
            modified = true;
        }
        if ((this.__flagsMod & 0x08L) != 0)
        {
            fields.append(delim).append("UPDATE_PROGRAM").append("=?");
            delim = ',';
            modified = true;
        }
        if ((this.__flagsMod & 0x020L) != 0)
        {
            fields.append(delim).append("COD_ENTITY").append("=?");
            delim = ',';
            modified = true;
        }
        fields.append(delim).append("OPTIMIST_LOCK").append("=?");
        delim = ',';

        if (modified)
        {
            StringBuffer s = new StringBuffer(67 + fields.length());
            s.append("UPDATE GCGC_ENTITY_TYPE SET ").append(fields).append(" WHERE COD_ENTITY=? AND OPTIMIST_LOCK=?");
            PreparedStatement pstmt = null;
            int pindex = 1;
            try
            {
                pstmt = con.prepareStatement(s.toString());
                if ((this.__flagsMod & 0x01L) != 0)
                {
                    if ((this.__flagsNul & 0x01L) != 0)
                    {
                        pstmt.setNull(pindex, Types.DATE);
                    }
                    else
                    {
                        pstmt.setTimestamp(pindex, new Timestamp(createDate.getTime()));
                    }
                    pindex++;
                }
                if ((this.__flagsMod & 0x02L) != 0)
                {
                    if ((this.__flagsNul & 0x02L) != 0)
                    {
                        pstmt.setNull(pindex, Types.DATE);
                    }
                    else
                    {
                        pstmt.setTimestamp(pindex, new Timestamp(updateDate.getTime()));
                    }
                    pindex++;
                }
                if ((this.__flagsMod & 0x04L) != 0)
                {
                    if ((this.__flagsNul & 0x04L) != 0)
                    {
                        pstmt.setNull(pindex, Types.VARCHAR);
                    }
                    else
                    {
                        pstmt.setString(pindex, updateUser);
                    }
                    pindex++;
                }
                if ((this.__flagsMod & 0x08L) != 0)
                {
                    if ((this.__flagsNul & 0x08L) != 0)
                    {
                        pstmt.setNull(pindex, Types.VARCHAR);
                    }
                    else
                    {
                        pstmt.setString(pindex, updateProgram);
                    }
                    pindex++;
                }
                if ((this.__flagsMod & 0x020L) != 0)
                {
                    if ((this.__flagsNul & 0x020L) != 0)
                    {
                        pstmt.setNull(pindex, Types.VARCHAR);
                    }
                    else
                    {
                        pstmt.setString(pindex, codEntity);
                    }
                    pindex++;
                }

                // The lock counter wraps back to 1 after 99
                if (optimistLock < 99L)
                {
                    newLock = optimistLock + 1L;
                }
                pstmt.setLong(pindex, newLock);
                pindex++;
                pstmt.setString(pindex, codEntity);
                pindex++;
                pstmt.setLong(pindex, optimistLock);
                int affected = pstmt.executeUpdate();
                if (affected == 0)
                {
                    throw new GcgcCorruptedRegisterException(
                                                             "No rows updated in table GCGC_ENTITY_TYPE");
                }
            }
            finally
            {
                if (pstmt != null)
                {
                    pstmt.close();
                }
            }
            setOptimistLock(newLock);
            this.resetModifiedFlags();
        }
        return true;
    }

    /**
     * Metodo para eliminar el objecto funcional de la base de datos.
     * 
     * @param con El canal de conexion a la base de datos a traves de la cual
     *            se efectuara la eliminacion; no puede ser nulo
     * @exception SQLException Cuando ocurre alguna excepcion en la base de
     *                datos.
     * @throws GcgcCorruptedRegisterException Cuando el registro actual sufrio
     *             algun tipo de modificacion desde su ultima lectura.
     */
    public boolean delete(Connection con) throws SQLException, GcgcCorruptedRegisterException
    {
        PreparedStatement pstmt = null;
        boolean retValue = false;
        int pindex = 1;
        try
        {
            pstmt = con.prepareStatement(SQL_DELETE);
            pstmt.setString(pindex, codEntity);
            pindex++;
            pstmt.setLong(pindex, optimistLock);

            if (pstmt.executeUpdate() == 0)
            {
                throw new GcgcCorruptedRegisterException(
                                                         "No rows updated in table GCGC_ENTITY_TYPE");
            }
            retValue = true;
        }
        finally
        {
            if (pstmt != null)
            {
                pstmt.close();
            }
        }
        this.setModifiedFlags();
        return retValue;
    }

    /**
     * This method allows read the register with the the primary key specified
     * setted up.
     * 
     * @param con The con to use
     * @throws SQLException Any SQLException generate by this operation
     * @return The read register or null if not exist.
     */
    public static GcgcEntityType read(Connection con, String codEntity) throws SQLException
    {
        GcgcEntityType retValue = new GcgcEntityType();
        PreparedStatement pstmt = null;
        int pindex = 1;
        pstmt = con.prepareStatement(SQL_READ);
        try
        {
            pstmt.setString(pindex, codEntity);
            pindex++;
            ResultSet rs = pstmt.executeQuery();
            if (rs.next())
            {
                retValue.loadResultSet(rs);
            }
            else
            {
                retValue = null;
            }
        }
        finally
        {
            pstmt.close();
        }
        return retValue;
    }

    /**
     * Load on this functional object the data on a Result Set.
     * 
     * @param rs The ResultSet with the information.
     * @throws SQLException Any error generated on this objection.
     */
    public void loadResultSet(ResultSet rs) throws SQLException
    {
        if (rs.getTimestamp("CREATE_DATE") != null)
        {
            createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
        }
        else
        {
            createDate = null;
        }
        this.__flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | (byte) 0x01L) : (byte) (__flagsNul & 0xFE);
        if (rs.getTimestamp("UPDATE_DATE") != null)
        {
            updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
        }
        else
        {
            updateDate = null;
        }
        this.__flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | (byte) 0x02L) : (byte) (__flagsNul & 0xFD);
        updateUser = rs.getString("UPDATE_USER");
        this.__flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | (byte) 0x04L) : (byte) (__flagsNul & 0xFB);
        updateProgram = rs.getString("UPDATE_PROGRAM");
        this.__flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | (byte) 0x08L) : (byte) (__flagsNul & 0xF7);
        optimistLock = rs.getLong("OPTIMIST_LOCK");
        this.__flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | (byte) 0x010L) : (byte) (__flagsNul & 0xEF);
        codEntity = rs.getString("COD_ENTITY");
        this.__flagsNul = (rs.wasNull()) ? (byte) (__flagsNul | (byte) 0x020L) : (byte) (__flagsNul & 0xDF);
        this.resetModifiedFlags();
    }

    /**
     * Makes a SQL statement with the criteria specified and return the result
     * in a vector of No REMOTE objects of the class as this object.
     * 
     * @param con The connection to use
     * @param criteria The criteria of select, in SQL language, Ex: FIELD1 =
     *            'VALUE1". If this value is null or blank is ignored
     * @param order The order of the select in SQL Language, Ex: FIELD2. If
     *            this value is null or blank is ignored.
     * @throws SQLException Any SQLException generate by this operation
     * @return The vector (probably empty) with No REMOTE objects of the class.
     */
    public static Vector search(Connection con, String criteria, String order) throws SQLException
    {
        String sql = "SELECT * FROM GCGC_ENTITY_TYPE ";
        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }
        if ((order != null) && (order.trim().length() > 0))
        {
            sql = sql + " ORDER BY " + order + " ";
        }
        Vector retValue = null;
        Statement stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            retValue = new Vector();
            while (rs.next())
            {
                GcgcEntityType o = new GcgcEntityType();
                o.loadResultSet(rs);
                retValue.addElement(o);
            }
            rs.close();
        }
        finally
        {
            stmt.close();
        }
        return retValue;
    }

    /**
     * Makes a SQL statement with the criteria specified and return the result
     * in a Iterator of No REMOTE objects of the class as this object.
     * 
     * @param con The connection to use
     * @param criteria The criteria of select, in SQL language, Ex: FIELD1 =
     *            'VALUE1". If this value is null or blank is ignored
     * @param order The order of the select in SQL Language, Ex: FIELD2. If
     *            this value is null or blank is ignored.
     * @return The Iterator (probably empty) with No REMOTE objects of the
     *         class.
     */
    public static ISQLIterator searchIterator(Connection con, String criteria, String order) throws SQLException
    {
        String sql = "SELECT * FROM GCGC_ENTITY_TYPE ";
        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }
        if ((order != null) && (order.trim().length() > 0))
        {
            sql = sql + " ORDER BY " + order + " ";
        }
        Statement stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            return new SQLIterator(rs);
        }
        catch (SQLException e)
        {
            stmt.close();
            throw e;
        }
    }

    /**
     * Makes a SQL statement with the criteria specified and return the total of
     * rows of the result.
     * 
     * @param con The con to use
     * @param criteria The criterial of select, in SQL language, Ex: FIELD1 =
     *            'VALUE1". If this value is null or blank is ignored
     * @throws SQLException Any SQLException generate by this operation
     * @return Total count of rows
     */
    public static long countByCriteria(Connection con, String criteria) throws SQLException
    {
        String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCGC_ENTITY_TYPE ";
        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }
        Statement stmt = null;
        long retValue = -1;

        stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            rs.next();
            retValue = rs.getLong("RECORD_COUNT");
            rs.close();
        }
        finally
        {
            stmt.close();
        }
        return retValue;
    }

    /**
     * Makes a SQL statement with the criteria and column names specified and
     * return the sum of the column in the result.
     * 
     * @param con The con to use
     * @param criteria The criterial of select, in SQL language, Ex: FIELD1 =
     *            'VALUE1". If this value is null or blank is ignored
     * @param colName The column to sum the value.
     * @throws SQLException Any SQLException generate by this operation
     * @return Total sum of the column on the rows of the result
     */
    private static double sumByCriteria(Connection con, String criteria, String colName)
                                                                                        throws SQLException
    {
        String sql = "SELECT SUM(" + colName + ") AS SUMATORY FROM GCGC_ENTITY_TYPE ";
        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }
        Statement stmt = con.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            rs.next();
            double retValue = rs.getDouble("SUMATORY");
            rs.close();
            return retValue;
        }
        finally
        {
            stmt.close();
        }
    }

    private static Object functionByCriteria(Connection con, String criteria, String colName,
                                             String function) throws SQLException
    {
        String sql =
            "SELECT " + function + "(" + colName + ") AS CALCULATION FROM GCGC_ENTITY_TYPE ";
        if ((criteria != null) && (criteria.trim().length() > 0))
        {
            sql = sql + "WHERE " + criteria + " ";
        }
        Statement stmt = con.createStatement();
        Object retValue = null;
        try
        {
            ResultSet rs = stmt.executeQuery(sql);
            if (rs.next())
            {
                retValue = rs.getObject("CALCULATION");
                if (retValue instanceof java.math.BigDecimal)
                {
                    retValue = new java.lang.Double(((java.math.BigDecimal) retValue).doubleValue());
                }
                else if (retValue instanceof java.sql.Timestamp)
                {
                    retValue = new java.sql.Date(((java.sql.Timestamp) retValue).getTime());
                }
            }
            rs.close();
        }
        finally
        {
            stmt.close();
        }
        return retValue;
    }

    public static Object maxByCriteria(Connection con, String criteria, String colName)
                                                                                       throws SQLException
    {
        return functionByCriteria(con, criteria, colName, "MAX");
    }

    public static Object minByCriteria(Connection con, String criteria, String colName)
                                                                                       throws SQLException
    {
        return functionByCriteria(con, criteria, colName, "MIN");
    }

    /**
     * Initialices the complex ID fields (or data base generated fields) with
     * the new values. If this entity have no complex ID, this method have no
     * effect.
     * 
     * @param con The con to use
     */
    public void newId(Connection con) throws SQLException
    {
        // Does Nothing
    }

    /**
     * Initialices the complex ID fields (or data base generated fields) with
     * the new values. If this entity have no complex ID, this method have no
     * effect.
     */
    public void newId() throws SQLException
    {
        // Does Nothing
    }

    /**
     * Iterator that wrap the resultSet in sql query for search with
     * implementation of DbObjects<br>
     * This Iterator allows release the resultSet within the close method of
     * iterator.
     */
    protected static class SQLIterator implements ISQLIterator
    {
        ResultSet rs;
        boolean   hasNextRow;

        /**
         * Constructor that encapsules the resultSet
         * 
         * @param rs The resultSet to encapsule and set the cursor before the
         *            first element.
         * @throws SQLException Any error on the operation.
         */
        public SQLIterator(ResultSet rs) throws SQLException
        {
            this.rs = rs;
            this.hasNextRow = this.rs.next();
        }

        /**
         * Returns true if the iteration has more elements. Return the elements
         * in a not specified order.
         * 
         * @return true if the iterator has more elements.
         * @throws SQLException Any error on the operation.
         */
        public boolean hasNext()
                               throws SQLException
        {
            return this.hasNextRow;
        }

        /**
         * Returns the next element in the iteration. Return the elements in a
         * not specified order.
         * 
         * @return the next element in the iteration.
         * @throws SQLException Any error on the operation.
         * @exception NoSuchElementException iteration has no more elements.
         */
        public Object next()
                            throws SQLException
        {
            if (hasNext())
            {
                GcgcEntityType o = new GcgcEntityType();
                o.loadResultSet(rs);
                this.hasNextRow = rs.next();
                return o;
            }
            else
            {
                throw new NoSuchElementException();
            }
        }

        /**
         * Close the iteration and the original resukSet of iteration.
         * 
         * @throws SQLException Any error on the operation.
         */
        public void close() throws SQLException
        {
            rs.getStatement().close();
            rs.close();
        }
    }
}
