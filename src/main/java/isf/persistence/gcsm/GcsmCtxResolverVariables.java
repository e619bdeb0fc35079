package isf.persistence.gcsm;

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
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

public class GcsmCtxResolverVariables {

	// se incorporan los atributos de la entidad descrita por la tabla correspondiente de la base de datos
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private String value;
	private String semantic;	// clave primaria
	private long contextResolverId;	// clave primaria

	// las banderas de bits son apoyo a los valores nulos y modificados de la clase
	private byte __flagsNul = (byte) 0xff;
	private byte __flagsMod = (byte) 0x00;

	/**
	 * @return  createDate
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * @param newValue new value to set to createDate
	 */
	public void setCreateDate(Date newValue) {
		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(newValue);
		__flagsMod |=  (long)0x1;
		__flagsNul = (byte)(createDate == null ? (__flagsNul |  (long)0x1) : (__flagsNul & ~ (long)0x1));

	}
	
	public void setCreateDateExtended(Date newValue) {
		this.createDate = newValue;
		__flagsMod |=  (long)0x1;
		__flagsNul = (byte) (createDate == null ? (__flagsNul |  (long)0x1) : (__flagsNul & ~ (long)0x1));

	}
	
	/**
	 * Setea el atributo como nulo
	 */
	public void setNullCreateDate() {
		this.createDate = null;
		__flagsMod |=  (long)0x1;
		__flagsNul |=  (long)0x1;

	}


	/**
	 * @return boolean
	 */
	public boolean isNullCreateDate() {
		boolean nulo = (__flagsNul & (long)0x1) != 0;
		return nulo;
	}


	/**
	 * @return  updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param newValue new value to set to updateDate
	 */
	public void setUpdateDate(Date newValue) {
		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(newValue);
		__flagsMod |=  (long)0x2;
		__flagsNul = (byte)(updateDate == null ? (__flagsNul |  (long)0x2) : (__flagsNul & ~ (long)0x2));

	}
	
	public void setUpdateDateExtended(Date newValue) {
		this.updateDate = newValue;
		__flagsMod |=  (long)0x2;
		__flagsNul = (byte) (updateDate == null ? (__flagsNul |  (long)0x2) : (__flagsNul & ~ (long)0x2));

	}
	
	/**
	 * Setea el atributo como nulo
	 */
	public void setNullUpdateDate() {
		this.updateDate = null;
		__flagsMod |=  (long)0x2;
		__flagsNul |=  (long)0x2;

	}


	/**
	 * @return boolean
	 */
	public boolean isNullUpdateDate() {
		boolean nulo = (__flagsNul & (long)0x2) != 0;
		return nulo;
	}


	/**
	 * @return  updateUser
	 */
	public String getUpdateUser() {
		if (this.updateUser == null) return "";
		else if (this.updateUser.equals("null"))return "";
		else return updateUser;
	}

	/**
	 * @param newValue new value to set to updateUser
	 */
	public void setUpdateUser(String newValue) {
		this.updateUser = newValue;
		__flagsMod |=  (long)0x4;
		__flagsNul = (byte)(updateUser == null ? (__flagsNul |  (long)0x4) : (__flagsNul & ~ (long)0x4));

	}
	
	/**
	 * Setea el atributo como nulo
	 */
	public void setNullUpdateUser() {
		this.updateUser = null;
		__flagsMod |=  (long)0x4;
		__flagsNul |=  (long)0x4;

	}


	/**
	 * @return boolean
	 */
	public boolean isNullUpdateUser() {
		boolean nulo = (__flagsNul & (long)0x4) != 0;
		return nulo;
	}


	/**
	 * @return  updateProgram
	 */
	public String getUpdateProgram() {
		if (this.updateProgram == null) return "";
		else if (this.updateProgram.equals("null"))return "";
		else return updateProgram;
	}

	/**
	 * @param newValue new value to set to updateProgram
	 */
	public void setUpdateProgram(String newValue) {
		this.updateProgram = newValue;
		__flagsMod |=  (long)0x8;
		__flagsNul = (byte)(updateProgram == null ? (__flagsNul |  (long)0x8) : (__flagsNul & ~ (long)0x8));

	}
	
	/**
	 * Setea el atributo como nulo
	 */
	public void setNullUpdateProgram() {
		this.updateProgram = null;
		__flagsMod |=  (long)0x8;
		__flagsNul |=  (long)0x8;

	}


	/**
	 * @return boolean
	 */
	public boolean isNullUpdateProgram() {
		boolean nulo = (__flagsNul & (long)0x8) != 0;
		return nulo;
	}


	/**
	 * @return  optimistLock
	 */
	public long getOptimistLock() {
		return optimistLock;
	}

	/**
	 * @param newValue new value to set to optimistLock
	 */
	public void setOptimistLock(long newValue) {
		this.optimistLock = newValue;
		__flagsMod |=  (long)0x10;
		__flagsNul = (byte)(__flagsNul & ~ (long)0x10);

	}
	
	/**
	 * Setea el atributo como nulo
	 */
	public void setNullOptimistLock() {
		this.optimistLock = 0;
		__flagsMod |=  (long)0x10;
		__flagsNul |=  (long)0x10;

	}


	/**
	 * Return sum of values in optimistLock on records that fulfil the criteria
	 * @param connection Connection
	 * @param sqlConditionStmt Criteria
	 * @return sum value
	 * @see countByCriteria
	 */
	public static double sumOptimistLock(Connection connection, String sqlConditionStmt)
			throws SQLException {
		return sumByCriteria(connection, sqlConditionStmt, "OPTIMIST_LOCK");
	}


	/**
	 * @return boolean
	 */
	public boolean isNullOptimistLock() {
		boolean nulo = (__flagsNul & (long)0x10) != 0;
		return nulo;
	}


	/**
	 * @return  value
	 */
	public String getValue() {
		if (this.value == null) return "";
		else if (this.value.equals("null"))return "";
		else return value;
	}

	/**
	 * @param newValue new value to set to value
	 */
	public void setValue(String newValue) {
		this.value = newValue;
		__flagsMod |=  (long)0x20;
		__flagsNul = (byte)(value == null ? (__flagsNul |  (long)0x20) : (__flagsNul & ~ (long)0x20));

	}
	
	/**
	 * Setea el atributo como nulo
	 */
	public void setNullValue() {
		this.value = null;
		__flagsMod |=  (long)0x20;
		__flagsNul |=  (long)0x20;

	}


	/**
	 * @return boolean
	 */
	public boolean isNullValue() {
		boolean nulo = (__flagsNul & (long)0x20) != 0;
		return nulo;
	}


	/**
	 * @return  semantic
	 */
	public String getSemantic() {
		if (this.semantic == null) return "";
		else if (this.semantic.equals("null"))return "";
		else return semantic;
	}

	/**
	 * @param newValue new value to set to semantic
	 */
	public void setSemantic(String newValue) {
		this.semantic = newValue;
		__flagsMod |=  (long)0x40;
		__flagsNul = (byte)(semantic == null ? (__flagsNul |  (long)0x40) : (__flagsNul & ~ (long)0x40));

	}
	
	/**
	 * Setea el atributo como nulo
	 */
	public void setNullSemantic() {
		this.semantic = null;
		__flagsMod |=  (long)0x40;
		__flagsNul |=  (long)0x40;

	}


	/**
	 * @return boolean
	 */
	public boolean isNullSemantic() {
		boolean nulo = (__flagsNul & (long)0x40) != 0;
		return nulo;
	}


	/**
	 * @return  contextResolverId
	 */
	public long getContextResolverId() {
		return contextResolverId;
	}

	/**
	 * @param newValue new value to set to contextResolverId
	 */
	public void setContextResolverId(long newValue) {
		this.contextResolverId = newValue;
		__flagsMod |=  (long)0x80;
		__flagsNul = (byte)(__flagsNul & ~ (long)0x80);

	}
	
	/**
	 * Setea el atributo como nulo
	 */
	public void setNullContextResolverId() {
		this.contextResolverId = 0;
		__flagsMod |=  (long)0x80;
		__flagsNul |=  (long)0x80;

	}


	/**
	 * Return sum of values in contextResolverId on records that fulfil the criteria
	 * @param connection Connection
	 * @param sqlConditionStmt Criteria
	 * @return sum value
	 * @see countByCriteria
	 */
	public static double sumContextResolverId(Connection connection, String sqlConditionStmt)
			throws SQLException {
		return sumByCriteria(connection, sqlConditionStmt, "CONTEXT_RESOLVER_ID");
	}


	/**
	 * @return boolean
	 */
	public boolean isNullContextResolverId() {
		boolean nulo = (__flagsNul & (long)0x80) != 0;
		return nulo;
	}


	/**
	 * Returns copy of itself
	 * @return GcsmCtxResolverVariables
	 */
	public GcsmCtxResolverVariables copy() {
		GcsmCtxResolverVariables obj = new GcsmCtxResolverVariables();
		if ((__flagsNul & (long)0x1) != 0)
			obj.setNullCreateDate();
		else
			obj.setCreateDateExtended(this.getCreateDate());
		if ((__flagsNul & (long)0x2) != 0)
			obj.setNullUpdateDate();
		else
			obj.setUpdateDateExtended(this.getUpdateDate());
		if ((__flagsNul & (long)0x4) != 0)
			obj.setNullUpdateUser();
		else
			obj.setUpdateUser(this.updateUser);
		if ((__flagsNul & (long)0x8) != 0)
			obj.setNullUpdateProgram();
		else
			obj.setUpdateProgram(this.updateProgram);
		if ((__flagsNul & (long)0x10) != 0)
			obj.setNullOptimistLock();
		else
			obj.setOptimistLock(this.getOptimistLock());
		if ((__flagsNul & (long)0x20) != 0)
			obj.setNullValue();
		else
			obj.setValue(this.value);
		if ((__flagsNul & (long)0x40) != 0)
			obj.setNullSemantic();
		else
			obj.setSemantic(this.semantic);
		if ((__flagsNul & (long)0x80) != 0)
			obj.setNullContextResolverId();
		else
			obj.setContextResolverId(this.getContextResolverId());
		return obj;
	}

	// refresca el estado de modificado del objeto
	protected void resetModifiedFlags() {
		__flagsMod &= ~ (long)0x1;
		__flagsMod &= ~ (long)0x2;
		__flagsMod &= ~ (long)0x4;
		__flagsMod &= ~ (long)0x8;
		__flagsMod &= ~ (long)0x10;
		__flagsMod &= ~ (long)0x20;
		__flagsMod &= ~ (long)0x40;
		__flagsMod &= ~ (long)0x80;
	}

	protected void setModifiedFlags() {
		__flagsMod |=  (long)0x1;
		__flagsMod |=  (long)0x2;
		__flagsMod |=  (long)0x4;
		__flagsMod |=  (long)0x8;
		__flagsMod |=  (long)0x10;
		__flagsMod |=  (long)0x20;
		__flagsMod |=  (long)0x40;
		__flagsMod |=  (long)0x80;
	}

	/**
	 * Se insertan los valores de todos aquellos atributos cuya bandera wasModified es true.
	 * En caso de no existir datos (existe un error) se levanta una excepci@oacute;n
	 * @param connection Connection
	 * @return boolean true = una sentencia fue ejecutada
	 * @throws SQLException
	 */
	public boolean insert(Connection connection) throws SQLException {
		StringBuffer fields = new StringBuffer(116);
		StringBuffer prmString = new StringBuffer(24);
		char comma = ' ';

		if ((__flagsMod & (long)0x1) != 0) {
			fields.append(comma);
			fields.append('"');
			fields.append("CREATE_DATE");
			fields.append('"');
			prmString.append(comma);
			prmString.append('?');
			comma = ',';
		}

		if ((__flagsMod & (long)0x2) != 0) {
			fields.append(comma);
			fields.append('"');
			fields.append("UPDATE_DATE");
			fields.append('"');
			prmString.append(comma);
			prmString.append('?');
			comma = ',';
		}

		if ((__flagsMod & (long)0x4) != 0) {
			fields.append(comma);
			fields.append('"');
			fields.append("UPDATE_USER");
			fields.append('"');
			prmString.append(comma);
			prmString.append('?');
			comma = ',';
		}

		if ((__flagsMod & (long)0x8) != 0) {
			fields.append(comma);
			fields.append('"');
			fields.append("UPDATE_PROGRAM");
			fields.append('"');
			prmString.append(comma);
			prmString.append('?');
			comma = ',';
		}

		if ((__flagsMod & (long)0x20) != 0) {
			fields.append(comma);
			fields.append('"');
			fields.append("VALUE");
			fields.append('"');
			prmString.append(comma);
			prmString.append('?');
			comma = ',';
		}

		if ((__flagsMod & (long)0x40) != 0) {
			fields.append(comma);
			fields.append('"');
			fields.append("SEMANTIC");
			fields.append('"');
			prmString.append(comma);
			prmString.append('?');
			comma = ',';
		}

		if ((__flagsMod & (long)0x80) != 0) {
			fields.append(comma);
			fields.append('"');
			fields.append("CONTEXT_RESOLVER_ID");
			fields.append('"');
			prmString.append(comma);
			prmString.append('?');
			comma = ',';
		}

		fields.append(comma);
		fields.append('"');
		fields.append("OPTIMIST_LOCK");
		fields.append('"');
		prmString.append(comma);
		prmString.append('?');
		comma = ',';
	
		StringBuffer sql = new StringBuffer(19 + 32 + fields.length() + prmString.length());
		sql.append("INSERT INTO GCSM_CTX_RESOLVER_VARIABLES");
		sql.append('(');
		sql.append(fields);
		sql.append(')');
		sql.append(' ');
		sql.append("VALUES");
		sql.append(' ');
		sql.append('(');
		sql.append(prmString);
		sql.append(')');
		PreparedStatement stmt = null;
		int pos = 1;

		try {
			stmt = connection.prepareStatement(sql.toString());

			if ((__flagsMod & (long)0x1) != 0) {
				if ((__flagsNul & (long)0x1) != 0)
	                stmt.setNull(pos, Types.DATE);
	            else
	                stmt.setTimestamp(pos, new java.sql.Timestamp(createDate.getTime()));
				pos ++;
			}

			if ((__flagsMod & (long)0x2) != 0) {
				if ((__flagsNul & (long)0x2) != 0)
	                stmt.setNull(pos, Types.DATE);
	            else
	                stmt.setTimestamp(pos, new java.sql.Timestamp(updateDate.getTime()));
				pos ++;
			}

			if ((__flagsMod & (long)0x4) != 0) {
				if ((__flagsNul & (long)0x4) != 0)
	                stmt.setNull(pos, Types.VARCHAR);
	            else
	                stmt.setString(pos, updateUser);
				pos ++;
			}

			if ((__flagsMod & (long)0x8) != 0) {
				if ((__flagsNul & (long)0x8) != 0)
	                stmt.setNull(pos, Types.VARCHAR);
	            else
	                stmt.setString(pos, updateProgram);
				pos ++;
			}

			if ((__flagsMod & (long)0x20) != 0) {
				if ((__flagsNul & (long)0x20) != 0)
	                stmt.setNull(pos, Types.VARCHAR);
	            else
	                stmt.setString(pos, value);
				pos ++;
			}

			if ((__flagsMod & (long)0x40) != 0) {
				if ((__flagsNul & (long)0x40) != 0)
	                stmt.setNull(pos, Types.VARCHAR);
	            else
	                stmt.setString(pos, semantic);
				pos ++;
			}

			if ((__flagsMod & (long)0x80) != 0) {
				if ((__flagsNul & (long)0x80) != 0)
	                stmt.setNull(pos, Types.NUMERIC);
	            else
	                stmt.setLong(pos, contextResolverId);
				pos ++;
			}
			stmt.setLong(pos, 1);
			setOptimistLock(1);
			stmt.executeUpdate();
		} finally {
			if (stmt != null)
				stmt.close();
		}

		resetModifiedFlags();
		return true;						
	}


	/**
	 * Insert unconditional all values in the table. Attributes with null values has null inserted in
	 * correspondent database column.
	 * If an error ocurrs inserting,it throws a exception
	 * @param connection Connection
	 * @return boolean true = a sentence was executed
	 * @throws SQLException
	 */
	public boolean insertAll(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		int pos = 1;

		try {
			stmt = connection.prepareStatement("INSERT INTO GCSM_CTX_RESOLVER_VARIABLES(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,VALUE,SEMANTIC,CONTEXT_RESOLVER_ID,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)");

			if ((__flagsNul & (long)0x1) != 0)
                stmt.setNull(pos, Types.DATE);
            else
                stmt.setTimestamp(pos, new java.sql.Timestamp(createDate.getTime()));
			pos ++;

			if ((__flagsNul & (long)0x2) != 0)
                stmt.setNull(pos, Types.DATE);
            else
                stmt.setTimestamp(pos, new java.sql.Timestamp(updateDate.getTime()));
			pos ++;

			if ((__flagsNul & (long)0x4) != 0)
                stmt.setNull(pos, Types.VARCHAR);
            else
                stmt.setString(pos, updateUser);
			pos ++;

			if ((__flagsNul & (long)0x8) != 0)
                stmt.setNull(pos, Types.VARCHAR);
            else
                stmt.setString(pos, updateProgram);
			pos ++;

			if ((__flagsNul & (long)0x20) != 0)
                stmt.setNull(pos, Types.VARCHAR);
            else
                stmt.setString(pos, value);
			pos ++;

			if ((__flagsNul & (long)0x40) != 0)
                stmt.setNull(pos, Types.VARCHAR);
            else
                stmt.setString(pos, semantic);
			pos ++;

			if ((__flagsNul & (long)0x80) != 0)
                stmt.setNull(pos, Types.NUMERIC);
            else
                stmt.setLong(pos, contextResolverId);
			pos ++;
			stmt.setLong(pos, 1);
			setOptimistLock(1);
			stmt.executeUpdate();
		} finally {
			if (stmt != null)
				stmt.close();
		}

		resetModifiedFlags();
		return true;						
	}


	/**
	 * update the values of all those atributes whose banner wasModified is true. If an error
	 * ocurrs updating,a exception it throws
	 * @param connection Connection
	 * @return boolean true = a sentence was executed
	 * @throws SQLException, GcgcCorruptedRegisterException
	 */
	public boolean update(Connection connection) throws SQLException, GcgcCorruptedRegisterException {

		StringBuffer fields = new StringBuffer(132);
		char comma = ' ';
		boolean wasModified = false;
		long newOptimistLock = 1;

		if ((__flagsMod & (long)0x1) != 0) {
			fields.append(comma);
			fields.append("CREATE_DATE");
			fields.append("=?");
			comma = ',';
			wasModified = true;
		}

		if ((__flagsMod & (long)0x2) != 0) {
			fields.append(comma);
			fields.append("UPDATE_DATE");
			fields.append("=?");
			comma = ',';
			wasModified = true;
		}

		if ((__flagsMod & (long)0x4) != 0) {
			fields.append(comma);
			fields.append("UPDATE_USER");
			fields.append("=?");
			comma = ',';
			wasModified = true;
		}

		if ((__flagsMod & (long)0x8) != 0) {
			fields.append(comma);
			fields.append("UPDATE_PROGRAM");
			fields.append("=?");
			comma = ',';
			wasModified = true;
		}

		if ((__flagsMod & (long)0x20) != 0) {
			fields.append(comma);
			fields.append("VALUE");
			fields.append("=?");
			comma = ',';
			wasModified = true;
		}

		if ((__flagsMod & (long)0x40) != 0) {
			fields.append(comma);
			fields.append("SEMANTIC");
			fields.append("=?");
			comma = ',';
			wasModified = true;
		}

		if ((__flagsMod & (long)0x80) != 0) {
			fields.append(comma);
			fields.append("CONTEXT_RESOLVER_ID");
			fields.append("=?");
			comma = ',';
			wasModified = true;
		}

		fields.append(comma);
		fields.append("OPTIMIST_LOCK");
		fields.append("=?");
		comma = ',';

		if (wasModified) {

			StringBuffer sql = new StringBuffer(17 + 30 + fields.length() + 51);
			sql.append("UPDATE");
			sql.append(' ');
			sql.append("GCSM_CTX_RESOLVER_VARIABLES");
			sql.append(' ');
			sql.append("SET");
			sql.append(' ');
			sql.append(fields);
			sql.append(' ');
			sql.append("WHERE");
			sql.append(' ');
			sql.append("SEMANTIC=?");
			sql.append(' ');
			sql.append("AND");
			sql.append(' ');
			sql.append("CONTEXT_RESOLVER_ID=?");
			sql.append(' ');
			sql.append("AND");
			sql.append(' ');
			sql.append("OPTIMIST_LOCK=?");

			PreparedStatement stmt = null;
			int pos = 1;

			try {
				stmt = connection.prepareStatement(sql.toString());

				if ((__flagsMod & (long)0x1) != 0) {
					if ((__flagsNul & (long)0x1) != 0)
	                    stmt.setNull(pos, Types.DATE);
	                else
	                    stmt.setTimestamp(pos, new java.sql.Timestamp(createDate.getTime()));
					pos ++;
				}

				if ((__flagsMod & (long)0x2) != 0) {
					if ((__flagsNul & (long)0x2) != 0)
	                    stmt.setNull(pos, Types.DATE);
	                else
	                    stmt.setTimestamp(pos, new java.sql.Timestamp(updateDate.getTime()));
					pos ++;
				}

				if ((__flagsMod & (long)0x4) != 0) {
					if ((__flagsNul & (long)0x4) != 0)
	                    stmt.setNull(pos, Types.VARCHAR);
	                else
	                    stmt.setString(pos, updateUser);
					pos ++;
				}

				if ((__flagsMod & (long)0x8) != 0) {
					if ((__flagsNul & (long)0x8) != 0)
	                    stmt.setNull(pos, Types.VARCHAR);
	                else
	                    stmt.setString(pos, updateProgram);
					pos ++;
				}

				if ((__flagsMod & (long)0x20) != 0) {
					if ((__flagsNul & (long)0x20) != 0)
	                    stmt.setNull(pos, Types.VARCHAR);
	                else
	                    stmt.setString(pos, value);
					pos ++;
				}

				if ((__flagsMod & (long)0x40) != 0) {
					if ((__flagsNul & (long)0x40) != 0)
	                    stmt.setNull(pos, Types.VARCHAR);
	                else
	                    stmt.setString(pos, semantic);
					pos ++;
				}

				if ((__flagsMod & (long)0x80) != 0) {
					if ((__flagsNul & (long)0x80) != 0)
	                    stmt.setNull(pos, Types.NUMERIC);
	                else
	                    stmt.setLong(pos, contextResolverId);
					pos ++;
				}
				if (optimistLock < 99)
					newOptimistLock = optimistLock + 1;
				stmt.setLong(pos, newOptimistLock);
				pos ++;
				stmt.setString(pos, semantic);
				pos ++;
				stmt.setLong(pos, contextResolverId);
				pos ++;
				stmt.setLong(pos, optimistLock);
				int rows = stmt.executeUpdate();
				if (rows == 0)
					throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_CTX_RESOLVER_VARIABLES");
			} finally {
				if (stmt != null)
					stmt.close();
			}
			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
			return true;						
		} else
			return true;
	}


	/**
	 * Delete the register con la clave especificada en los atributos de la instancia.
	 * utilizando el valor de la clave primaria que actualmente tienen los atributos de la instancia
	 * @param connection Connection
	 * @return boolean true = una sentencia delete fue ejecutada
	 * @throws SQLException, GcgcCorruptedRegisterException
	 */
	public boolean delete(Connection connection) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement stmt = null;
		int pos = 1;

		try {
			stmt = connection.prepareStatement("DELETE FROM GCSM_CTX_RESOLVER_VARIABLES"
				+ " WHERE SEMANTIC=?"
				+ " AND CONTEXT_RESOLVER_ID=?"
				+ " AND OPTIMIST_LOCK=?");
			stmt.setString(pos, semantic);
			pos ++;
			stmt.setLong(pos, contextResolverId);
			pos ++;
			stmt.setLong(pos, optimistLock);
			int rows = stmt.executeUpdate();
			if (rows == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_CTX_RESOLVER_VARIABLES");
		} finally {
			if (stmt != null)
				stmt.close();
		}

		setModifiedFlags();
		return true;						
	}


	/**
	 * Lee el registro con la clave especificada por los par@aacute;metros
	 * @param connection Connection
	 * @param semanticParam Id for access to database register
	 * @param contextResolverIdParam Id for access to database register
	 * @return null = no existe el registro
	 * @throws SQLException
	 */
	public static GcsmCtxResolverVariables read(Connection connection, String semanticParam, long contextResolverIdParam) throws SQLException {
		GcsmCtxResolverVariables obj = new GcsmCtxResolverVariables();
		ResultSet rs = null;
		int pos = 1;

		PreparedStatement stmt = connection.prepareStatement("SELECT * FROM GCSM_CTX_RESOLVER_VARIABLES WHERE SEMANTIC=? AND CONTEXT_RESOLVER_ID=?");
		try {
			stmt.setString(pos, semanticParam);
			pos ++;
			stmt.setLong(pos, contextResolverIdParam);
			pos ++;
			rs = stmt.executeQuery();

			if (rs.next()) {
				obj.loadResultSet(rs);
			} else {
				obj = null;
			}
		} finally {
			stmt.close();
		}

		return obj;

	}

	public void loadResultSet(ResultSet resultSet) throws SQLException {
		if (resultSet.getTimestamp("CREATE_DATE") != null)
            createDate = new java.sql.Date(resultSet.getTimestamp("CREATE_DATE").getTime());
        else
            createDate = null;
        __flagsNul = (byte)(resultSet.wasNull() ? (__flagsNul |  (long)0x1) : (__flagsNul & ~ (long)0x1));

		if (resultSet.getTimestamp("UPDATE_DATE") != null)
            updateDate = new java.sql.Date(resultSet.getTimestamp("UPDATE_DATE").getTime());
        else
            updateDate = null;
        __flagsNul = (byte)(resultSet.wasNull() ? (__flagsNul |  (long)0x2) : (__flagsNul & ~ (long)0x2));

		updateUser = resultSet.getString("UPDATE_USER");
        __flagsNul = (byte)(resultSet.wasNull() ? (__flagsNul |  (long)0x4) : (__flagsNul & ~ (long)0x4));

		updateProgram = resultSet.getString("UPDATE_PROGRAM");
        __flagsNul = (byte)(resultSet.wasNull() ? (__flagsNul |  (long)0x8) : (__flagsNul & ~ (long)0x8));

		optimistLock = resultSet.getLong("OPTIMIST_LOCK");
        __flagsNul = (byte)(resultSet.wasNull() ? (__flagsNul |  (long)0x10) : (__flagsNul & ~ (long)0x10));

		value = resultSet.getString("VALUE");
        __flagsNul = (byte)(resultSet.wasNull() ? (__flagsNul |  (long)0x20) : (__flagsNul & ~ (long)0x20));

		semantic = resultSet.getString("SEMANTIC");
        __flagsNul = (byte)(resultSet.wasNull() ? (__flagsNul |  (long)0x40) : (__flagsNul & ~ (long)0x40));

		contextResolverId = resultSet.getLong("CONTEXT_RESOLVER_ID");
        __flagsNul = (byte)(resultSet.wasNull() ? (__flagsNul |  (long)0x80) : (__flagsNul & ~ (long)0x80));

		resetModifiedFlags();

	}

	/**
	 * Reliza una consulta del tipo select * ... arma un objeto GcsmCtxResolverVariables
	 * con los datos obtenidos y lo almacena en el Vector
	 * @param connection Connection
	 * @param sqlConditionStmt Criterio
	 * @param sqlOrderStmt Nombre de los campos por los que se ordenar@aacute;
	 * @return Vector de objetos GcsmCtxResolverVariables
	 * @throws SQLException
	 */
	public static Vector search(Connection connection, String sqlConditionStmt, String sqlOrderStmt)
			throws SQLException {
		String sql = "SELECT * FROM GCSM_CTX_RESOLVER_VARIABLES ";
		if (sqlConditionStmt != null && sqlConditionStmt.trim().length() > 0)
			sql = sql + "WHERE " + sqlConditionStmt + " ";

		if (sqlOrderStmt != null && sqlOrderStmt.trim().length() > 0)
			sql = sql + " ORDER BY " + sqlOrderStmt + " ";

		Statement stmt = connection.createStatement();
		Vector result = new Vector();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			while (rs.next()) {
				GcsmCtxResolverVariables obj = new GcsmCtxResolverVariables();
				obj.loadResultSet(rs);
				result.addElement(obj);
			}
			rs.close();
		} finally {
			stmt.close();
		}
		return result;	
	}


	// Iterador de consultas SQL.
	protected static class SQLIterator implements ISQLIterator {
		ResultSet rs;
		boolean hasMore;

		public SQLIterator(ResultSet rs) throws SQLException {
			this.rs = rs;
			hasMore = rs.next();
		}

		public boolean hasNext() throws SQLException {
			return hasMore;
		}

		public Object next() throws SQLException {
			if (hasNext()) {
				GcsmCtxResolverVariables obj = new GcsmCtxResolverVariables();
				obj.loadResultSet(rs);
				hasMore = rs.next();
				return obj;
			} else {
				throw new NoSuchElementException();
			}
		}

		public void close() throws SQLException {
			rs.getStatement().close();
			rs.close();
		}
	}

	/**
	 * Reliza una consulta del tipo select * ... y devuelve un iterador que arma objetos
	 * GcsmCtxResolverVariables con los datos obtenidos
	 * @param connection Connection
	 * @param sqlConditionStmt Criterio
	 * @param sqlOrderStmt Nombre de los campos por los que se ordenar@aacute;
	 * @return Un iterador a objetos GcsmCtxResolverVariables
	 * @throws SQLException
	 */
	public static ISQLIterator searchIterator(Connection connection, String sqlConditionStmt, String sqlOrderStmt)
			throws SQLException {
		String sql = "SELECT * FROM GCSM_CTX_RESOLVER_VARIABLES ";
		if (sqlConditionStmt != null && sqlConditionStmt.trim().length() > 0)
			sql = sql + "WHERE " + sqlConditionStmt + " ";

		if (sqlOrderStmt != null && sqlOrderStmt.trim().length() > 0)
			sql = sql + " ORDER BY " + sqlOrderStmt + " ";

		Statement stmt = connection.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			return new SQLIterator(rs);
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

	/**
	 * Devuelve el numero de registros de la tabla que cumplen el criterio
	 * @param connection Connection
	 * @param sqlConditionStmt Criterio
	 * @return numero de registros
	 * @throws SQLException
	 */
	public static long countByCriteria(Connection connection, String sqlConditionStmt)
			throws SQLException {
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_CTX_RESOLVER_VARIABLES ";
		if (sqlConditionStmt != null && sqlConditionStmt.trim().length() > 0)
			sql = sql + "WHERE " + sqlConditionStmt + " ";

		Statement stmt = connection.createStatement();
		long count;
		try {
			ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			count = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			stmt.close();
		}

		return count;	
	}

	/**
	 * Sums the records that fulfil the condition
	 * @param connection Connection
	 * @param sqlConditionStmt Criterio
	 * @param colName Name of column to be summed up
	 * @return sum value
	 * @throws SQLException
	 */
	private static double sumByCriteria(Connection connection, String sqlConditionStmt, String colName)
			throws SQLException {
		String sql = "SELECT SUM(" + colName + ") AS SUMATORY FROM GCSM_CTX_RESOLVER_VARIABLES ";
		if (sqlConditionStmt != null && sqlConditionStmt.trim().length() > 0)
			sql = sql + "WHERE " + sqlConditionStmt + " ";

		Statement stmt = connection.createStatement();
		double value;
		try {
			ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			value = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			stmt.close();
		}

		return value;	
	}

	/**
	 * Applies the given function to the specified column over the registers that fulfil the condition
	 * @param connection Connection
	 * @param sqlConditionStmt Criterio
	 * @param colName Name of column the function is applied to
	 * @param functionName Name of function to be applied to column
	 * @return calculated value, or null if there is no register
	 * @throws SQLException
	 */
	private static Object functionByCriteria(Connection connection, String sqlConditionStmt, String colName, String functionName)
			throws SQLException {
		String sql = "SELECT " + functionName + "(" + colName + ") AS CALCULATION FROM GCSM_CTX_RESOLVER_VARIABLES ";
		if (sqlConditionStmt != null && sqlConditionStmt.trim().length() > 0)
			sql = sql + "WHERE " + sqlConditionStmt + " ";

		Statement stmt = connection.createStatement();
		Object value = null; // no hay ningún registro
		try {
			ResultSet rs = stmt.executeQuery(sql);
			if (rs.next()) {
				value = rs.getObject("CALCULATION");
				if (value instanceof java.math.BigDecimal)
					value = new Double(((BigDecimal) value).doubleValue());
				else if (value instanceof java.sql.Timestamp)
					value = new java.sql.Date(((Timestamp) value).getTime());
			}
			rs.close();
		} finally {
			stmt.close();
		}

		return value;	
	}

	/**
	 * Obtains the maximum value of registers that fulfil the condition by specified column name
	 * @param connection Connection
	 * @param sqlConditionStmt Criterio
	 * @param colName Name of column to be calculated for maximum value
	 * @return maximum value
	 * @throws SQLException
	 */
	public static Object maxByCriteria(Connection connection, String sqlConditionStmt, String colName)
			throws SQLException {
		return functionByCriteria(connection, sqlConditionStmt, colName, "MAX");
	}

	/**
	 * Obtains the minimum value of registers that fulfil the condition by specified column name
	 * @param connection Connection
	 * @param sqlConditionStmt Criterio
	 * @param colName Name of column to be calculated for minimum value
	 * @return minimum value
	 * @throws SQLException
	 */
	public static Object minByCriteria(Connection connection, String sqlConditionStmt, String colName)
			throws SQLException {
		return functionByCriteria(connection, sqlConditionStmt, colName, "MIN");
	}

	/**
	 * Asigna un nuevo identificador a partir de las secuencias de la base de datos.
	 * @param connection Connection
	 * @throws SQLException
	 */
	public void newId(Connection connection) throws SQLException {
		setContextResolverId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Asigna un nuevo identificador a partir de las secuencias de la base de datos.
	 * @throws SQLException
	 */
	public void newId() throws SQLException {
		setContextResolverId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

} //GcsmCtxResolverVariables
