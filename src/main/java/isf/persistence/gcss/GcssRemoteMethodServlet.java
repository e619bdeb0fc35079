package isf.persistence.gcss;

import isf.db.Pool;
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

public class GcssRemoteMethodServlet {

	private long servletId;
	private String remoteMethodId;
	private long idAccessConfiguration;
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	private long optimistLock;
	private byte nullFlags = (byte) 0xFF;
	private byte modifiedFlags = 0x0;
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSS_REMOTE_METHOD_SERVLET(SERVLET_ID,REMOTE_METHOD_ID,ID_ACCESS_CONFIGURATION,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCSS_REMOTE_METHOD_SERVLET WHERE SERVLET_ID=? AND REMOTE_METHOD_ID=? AND ID_ACCESS_CONFIGURATION=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCSS_REMOTE_METHOD_SERVLET WHERE SERVLET_ID=? AND REMOTE_METHOD_ID=? AND ID_ACCESS_CONFIGURATION=?";

	/**
	 * Este método nos devuelve el ID del SERVLET.
	 */
	public long getServletId() {

		return (this.servletId);
	}

	/**
	 * Este método nos permite modificar el ID del SERVLET.
	 */
	public void setServletId(long servletId) {

		this.servletId = servletId;
		this.modifiedFlags |= 1;
		this.nullFlags &= (byte) (0xFF ^ 1);
	}

	/**
	 * Este método nos permite nulificar el campo ID del SERVLET.
	 */
	public void setNullServletId() {

		this.servletId = (long) 0;
		this.modifiedFlags |= 1;
		this.nullFlags |= 1;
	}

	public static double sumServletId(Connection con, String criteria)
			throws SQLException {

		return sumByCriteria(con, criteria, "SERVLET_ID");
	}

	/**
	 * Este método nos indica si el campo ID del SERVLET es nulo o no.
	 */
	public boolean isNullServletId() {

		return ((this.nullFlags & 1) != 0);
	}

	/**
	 * Este método nos devuelve el ID del REMOTE METHOD.
	 */
	public String getRemoteMethodId() {

		if (this.remoteMethodId == null)
			return ("");
		if (this.remoteMethodId.equals("null"))
			return ("");

		return (this.remoteMethodId);
	}

	/**
	 * Este método nos permite modificar el ID del REMOTE METHOD.
	 */
	public void setRemoteMethodId(String remoteMethodId) {

		this.remoteMethodId = remoteMethodId;
		this.modifiedFlags |= 2;
		this.nullFlags = (this.remoteMethodId == null ? (byte) (this.nullFlags | 2)
				: (byte) (this.nullFlags & (0xFF ^ 2)));
	}

	/**
	 * Este método nos permite nulificar el ID del REMOTE METHOD.
	 */
	public void setNullRemoteMethodId() {

		this.remoteMethodId = null;
		this.modifiedFlags |= 2;
		this.nullFlags |= 2;
	}

	/**
	 * Este método nos indica si el campo ID del REMOTE METHOD es nulo o no.
	 */
	public boolean isNullRemoteMethodId() {

		return ((this.nullFlags & 2) != 0);
	}

	/**
	 * Este método nos devuelve el ID de la CONFIGURACION DE ACCESO.
	 */
	public long getIdAccessConfiguration() {

		return (this.idAccessConfiguration);
	}

	/**
	 * Este método nos permite modificar el ID de la CONFIGURACION DE ACCESO.
	 */
	public void setIdAccessConfiguration(long idAccessConfiguration) {

		this.idAccessConfiguration = idAccessConfiguration;
		this.modifiedFlags |= 4;
		this.nullFlags &= (byte) (0xFF ^ 4);
	}

	/**
	 * Este método nos permite nulificar el campo ID de la CONFIGURACION DE
	 * ACCESO.
	 */
	public void setNullIdAccessConfiguration() {

		this.idAccessConfiguration = (long) 0;
		this.modifiedFlags |= 4;
		this.nullFlags |= 4;
	}

	public static double sumIdAccessConfiguration(Connection con,
			String criteria) throws SQLException {

		return sumByCriteria(con, criteria, "ID_ACCESS_CONFIGURATION");
	}

	/**
	 * Este método nos indica si el campo ID de la CONFIGURACION DE ACCESO es
	 * nulo o no.
	 */
	public boolean isNullIdAccessConfiguration() {

		return ((this.nullFlags & 4) != 0);
	}

	/**
	 * Este método nos devuelve la CREATE DATE.
	 */
	public Date getCreateDate() {

		return (this.createDate);
	}

	/**
	 * Este método nos permite modificar el CREATE DATE.
	 */
	public void setCreateDate(Date createDate) {

		this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
		this.modifiedFlags |= 8;
		this.nullFlags = (this.createDate == null ? (byte) (this.nullFlags | 8)
				: (byte) (this.nullFlags & (0xFF ^ 8)));
	}

	/**
	 * Este método nos permite modificar el CREATE DATE conservando la hora.
	 */
	public void setCreateDateExtended(Date createDate) {

		this.createDate = createDate;
		this.modifiedFlags |= 8;
		this.nullFlags = (this.createDate == null ? (byte) (this.nullFlags | 8)
				: (byte) (this.nullFlags & (0xFF ^ 8)));
	}

	/**
	 * Este método nos permite nulificar el CREATE DATE.
	 */
	public void setNullCreateDate() {

		this.createDate = null;
		this.modifiedFlags |= 8;
		this.nullFlags |= 8;
	}

	/**
	 * Este método nos indica si el CREATE DATE es nulo o no.
	 */
	public boolean isNullCreateDate() {

		return ((this.nullFlags & 8) != 0);
	}

	/**
	 * Este método nos devuelve la UPDATE DATE.
	 */
	public Date getUpdateDate() {

		return (this.updateDate);
	}

	/**
	 * Este método nos permite modificar el UPDATE DATE.
	 */
	public void setUpdateDate(Date updateDate) {

		this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		this.modifiedFlags |= 16;
		this.nullFlags = (this.updateDate == null ? (byte) (this.nullFlags | 16)
				: (byte) (this.nullFlags & (0xFF ^ 16)));
	}

	/**
	 * Este método nos permite modificar el UPDATE DATE conservando la hora.
	 */
	public void setUpdateDateExtended(Date updateDate) {

		this.updateDate = updateDate;
		this.modifiedFlags |= 16;
		this.nullFlags = (this.updateDate == null ? (byte) (this.nullFlags | 16)
				: (byte) (this.nullFlags & (0xFF ^ 16)));
	}

	/**
	 * Este método nos permite nulificar el UPDATE DATE.
	 */
	public void setNullUpdateDate() {

		this.updateDate = null;
		this.modifiedFlags |= 16;
		this.nullFlags |= 16;
	}

	/**
	 * Este método nos indica si el UPDATE DATE es nulo o no.
	 */
	public boolean isNullUpdateDate() {

		return ((this.nullFlags & 16) != 0);
	}

	/**
	 * Este método nos devuelve el UPDATE USER.
	 */
	public String getUpdateUser() {

		if (this.updateUser == null)
			return ("");
		if (this.updateUser.equals("null"))
			return ("");

		return (this.updateUser);
	}

	/**
	 * Este método nos permite modificar el UPDATE USER.
	 */
	public void setUpdateUser(String updateUser) {

		this.updateUser = updateUser;
		this.modifiedFlags |= 32;
		this.nullFlags = (this.updateUser == null ? (byte) (this.nullFlags | 32)
				: (byte) (this.nullFlags & (0xFF ^ 32)));
	}

	/**
	 * Este método nos permite nulificar el UPDATE USER.
	 */
	public void setNullUpdateUser() {

		this.updateUser = null;
		this.modifiedFlags |= 32;
		this.nullFlags |= 32;
	}

	/**
	 * Este método nos indica si el UPDATE USER es nulo o no.
	 */
	public boolean isNullUpdateUser() {

		return ((this.nullFlags & 32) != 0);
	}

	/**
	 * Este método nos devuelve el UPDATE PROGRAM.
	 */
	public String getUpdateProgram() {

		if (this.updateProgram == null)
			return ("");
		if (this.updateProgram.equals("null"))
			return ("");

		return (this.updateProgram);
	}

	/**
	 * Este método nos permite modificar el UPDATE PROGRAM.
	 */
	public void setUpdateProgram(String updateProgram) {

		this.updateProgram = updateProgram;
		this.modifiedFlags |= 64;
		this.nullFlags = (this.updateProgram == null ? (byte) (this.nullFlags | 64)
				: (byte) (this.nullFlags & (0xFF ^ 64)));
	}

	/**
	 * Este método nos permite nulificar el UPDATE PROGRAM.
	 */
	public void setNullUpdateProgram() {

		this.updateProgram = null;
		this.modifiedFlags |= 64;
		this.nullFlags |= 64;
	}

	/**
	 * Este método nos indica si el UPDATE PROGRAM es nulo o no.
	 */
	public boolean isNullUpdateProgram() {

		return ((this.nullFlags & 64) != 0);
	}

	/**
	 * Este método nos devuelve la optimistLock.
	 */
	public long getOptimistLock() {

		return (this.optimistLock);
	}

	/**
	 * Este método nos permite modificar la optimistLock.
	 */
	public void setOptimistLock(long optimistLock) {

		this.optimistLock = optimistLock;
		this.modifiedFlags |= 128;
		this.nullFlags &= (byte) (0xFF ^ 128);
	}

	/**
	 * Este método nos permite nulificar la optimistLock.
	 */
	public void setNullOptimistLock() {

		this.optimistLock = (long) 0;
		this.modifiedFlags |= 128;
		this.nullFlags |= 128;
	}

	public static double sumOptimistLock(Connection con, String criteria)
			throws SQLException {

		return sumByCriteria(con, criteria, "OPTIMIST_LOCK");
	}

	/**
	 * Este método nos indica si la optimistLock es nula o no.
	 */
	public boolean isNullOptimistLock() {

		return ((this.nullFlags & 128) != 0);
	}

	public GcssRemoteMethodServlet copy() {

		GcssRemoteMethodServlet gcssRemoteMethodServletBean = new GcssRemoteMethodServlet();

		if ((this.nullFlags & 1) != 0)
			gcssRemoteMethodServletBean.setNullServletId();
		else
			gcssRemoteMethodServletBean.setServletId(this.getServletId());
		if ((this.nullFlags & 2) != 0)
			gcssRemoteMethodServletBean.setNullRemoteMethodId();
		else
			gcssRemoteMethodServletBean.setRemoteMethodId(this.remoteMethodId);
		if ((this.nullFlags & 4) != 0)
			gcssRemoteMethodServletBean.setNullIdAccessConfiguration();
		else
			gcssRemoteMethodServletBean
					.setIdAccessConfiguration(this.getIdAccessConfiguration());
		if ((this.nullFlags & 8) != 0)
			gcssRemoteMethodServletBean.setNullCreateDate();
		else
			gcssRemoteMethodServletBean.setCreateDateExtended(this.createDate);
		if ((this.nullFlags & 16) != 0)
			gcssRemoteMethodServletBean.setNullUpdateDate();
		else
			gcssRemoteMethodServletBean.setUpdateDateExtended(this.updateDate);
		if ((this.nullFlags & 32) != 0)
			gcssRemoteMethodServletBean.setNullUpdateUser();
		else
			gcssRemoteMethodServletBean.setUpdateUser(this.updateUser);
		if ((this.nullFlags & 64) != 0)
			gcssRemoteMethodServletBean.setNullUpdateProgram();
		else
			gcssRemoteMethodServletBean.setUpdateProgram(this.updateProgram);
		if ((this.nullFlags & 128) != 0)
			gcssRemoteMethodServletBean.setNullOptimistLock();
		else
			gcssRemoteMethodServletBean.setOptimistLock(this.getOptimistLock());

		return (gcssRemoteMethodServletBean);
	}

	protected void resetModifiedFlags() {

		this.modifiedFlags &= (byte) (0xFF ^ 1);
		this.modifiedFlags &= (byte) (0xFF ^ 2);
		this.modifiedFlags &= (byte) (0xFF ^ 4);
		this.modifiedFlags &= (byte) (0xFF ^ 8);
		this.modifiedFlags &= (byte) (0xFF ^ 16);
		this.modifiedFlags &= (byte) (0xFF ^ 32);
		this.modifiedFlags &= (byte) (0xFF ^ 64);
		this.modifiedFlags &= (byte) (0xFF ^ 128);
	}

	protected void setModifiedFlags() {

		this.modifiedFlags |= 1;
		this.modifiedFlags |= 2;
		this.modifiedFlags |= 4;
		this.modifiedFlags |= 8;
		this.modifiedFlags |= 16;
		this.modifiedFlags |= 32;
		this.modifiedFlags |= 64;
		this.modifiedFlags |= 128;
	}

	/**
	 * Este método inserta un registro.
	 * 
	 * @param Connection
	 *            con
	 * @return boolean true si la inserción fue correcta.
	 * @exception SQLException
	 *                si al insertar algun error con la base de datos ha ocurrido
	 */
	public boolean insert(Connection con) throws SQLException {

		StringBuffer cname = new StringBuffer(133);
		StringBuffer cvalues = new StringBuffer(24);
		char sep = ' ';

		if ((modifiedFlags & 1) != 0) {
			cname.append(sep);
			cname.append('"');
			cname.append("SERVLET_ID");
			cname.append('"');
			cvalues.append(sep);
			cvalues.append('?');
			sep = ',';
		}
		if ((modifiedFlags & 2) != 0) {
			cname.append(sep);
			cname.append('"');
			cname.append("REMOTE_METHOD_ID");
			cname.append('"');
			cvalues.append(sep);
			cvalues.append('?');
			sep = ',';
		}
		if ((modifiedFlags & 4) != 0) {
			cname.append(sep);
			cname.append('"');
			cname.append("ID_ACCESS_CONFIGURATION");
			cname.append('"');
			cvalues.append(sep);
			cvalues.append('?');
			sep = ',';
		}
		if ((modifiedFlags & 8) != 0) {
			cname.append(sep);
			cname.append('"');
			cname.append("CREATE_DATE");
			cname.append('"');
			cvalues.append(sep);
			cvalues.append('?');
			sep = ',';
		}
		if ((modifiedFlags & 16) != 0) {
			cname.append(sep);
			cname.append('"');
			cname.append("UPDATE_DATE");
			cname.append('"');
			cvalues.append(sep);
			cvalues.append('?');
			sep = ',';
		}
		if ((modifiedFlags & 32) != 0) {
			cname.append(sep);
			cname.append('"');
			cname.append("UPDATE_USER");
			cname.append('"');
			cvalues.append(sep);
			cvalues.append('?');
			sep = ',';
		}
		if ((modifiedFlags & 64) != 0) {
			cname.append(sep);
			cname.append('"');
			cname.append("UPDATE_PROGRAM");
			cname.append('"');
			cvalues.append(sep);
			cvalues.append('?');
			sep = ',';
		}

		cname.append(sep);
		cname.append('"');
		cname.append("OPTIMIST_LOCK");
		cname.append('"');
		cvalues.append(sep);
		cvalues.append('?');
		sep = ',';

		StringBuffer sb = new StringBuffer(50 + cname.length()
				+ cvalues.length());
		sb.append("INSERT INTO GCSS_REMOTE_METHOD_SERVLET(");
		sb.append(cname);
		sb.append(") VALUES (");
		sb.append(cvalues);
		sb.append(")");

		PreparedStatement ps = null;
		int i = 1;
		try {
			ps = con.prepareStatement(sb.toString());
			if ((modifiedFlags & 1) != 0) {
				if ((nullFlags & 1) != 0)
					ps.setNull(i, Types.NUMERIC);
				else
					ps.setLong(i, servletId);
				i++;
			}
			if ((modifiedFlags & 2) != 0) {
				if ((nullFlags & 2) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, remoteMethodId);
				i++;
			}
			if ((modifiedFlags & 4) != 0) {
				if ((nullFlags & 4) != 0)
					ps.setNull(i, Types.NUMERIC);
				else
					ps.setLong(i, idAccessConfiguration);
				i++;
			}
			if ((modifiedFlags & 8) != 0) {
				if ((nullFlags & 8) != 0)
					ps.setNull(i, Types.DATE);
				else
					ps.setTimestamp(i, new Timestamp(createDate.getTime()));
				i++;
			}
			if ((modifiedFlags & 16) != 0) {
				if ((nullFlags & 16) != 0)
					ps.setNull(i, Types.DATE);
				else
					ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
				i++;
			}
			if ((modifiedFlags & 32) != 0) {
				if ((nullFlags & 32) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, updateUser);
				i++;
			}
			if ((modifiedFlags & 64) != 0) {
				if ((nullFlags & 64) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, updateProgram);
				i++;
			}

			ps.setLong(i, (long) 1);
			setOptimistLock((long) 1);
			i++;

			ps.executeUpdate();
		} finally {
			if (ps != null)
				ps.close();
		}

		resetModifiedFlags();

		return (true);
	}

	/**
	 * Este método inserta un registro.
	 * 
	 * @param Connection
	 *            con
	 * @return boolean true si la inserción fue correcta.
	 * @exception SQLException
	 *                si al insertar algun error con la base de datos ha ocurrido
	 */
	public boolean insertAll(Connection con) throws SQLException {

		PreparedStatement ps = null;
		int i = 1;
		try {
			ps = con.prepareStatement(SQL_INSERT_ALL);

			if ((nullFlags & 1) != 0)
				ps.setNull(i, Types.NUMERIC);
			else
				ps.setLong(i, servletId);
			i++;
			if ((nullFlags & 2) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, remoteMethodId);
			i++;
			if ((nullFlags & 4) != 0)
				ps.setNull(i, Types.NUMERIC);
			else
				ps.setLong(i, idAccessConfiguration);
			i++;
			if ((nullFlags & 8) != 0)
				ps.setNull(i, Types.DATE);
			else
				ps.setTimestamp(i, new Timestamp(createDate.getTime()));
			i++;
			if ((nullFlags & 16) != 0)
				ps.setNull(i, Types.DATE);
			else
				ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
			i++;
			if ((nullFlags & 32) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, updateUser);
			i++;
			if ((nullFlags & 64) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, updateProgram);
			i++;

			ps.setLong(i, (long) 1);
			setOptimistLock((long) 1);
			i++;
			ps.executeUpdate();
		} finally {
			if (ps != null)
				ps.close();
		}

		resetModifiedFlags();

		return (true);
	}

	/**
	 * Este método actualiza los registros que coinciden con la clave primaria.
	 * 
	 * @param Connection
	 *            con
	 * @return boolean true si la actualización fue correcta.
	 * @exception SQLException
	 *                si al actualizar algun error con la base de datos ha
	 *                ocurrido
	 * @exception GcgcCorruptedRegisterException
	 */
	public boolean update(Connection con) throws SQLException,
			GcgcCorruptedRegisterException {

		StringBuffer cvalues = new StringBuffer(149);
		char sep = ' ';
		boolean anyModification = false;
		long oldOptimistLock = optimistLock;
		long newOptimistLock = (long) 1;

		if ((modifiedFlags & 1) != 0) {
			cvalues.append(sep);
			cvalues.append("SERVLET_ID");
			cvalues.append("=?");
			sep = ',';
			anyModification = true;
		}
		if ((modifiedFlags & 2) != 0) {
			cvalues.append(sep);
			cvalues.append("REMOTE_METHOD_ID");
			cvalues.append("=?");
			sep = ',';
			anyModification = true;
		}
		if ((modifiedFlags & 4) != 0) {
			cvalues.append(sep);
			cvalues.append("ID_ACCESS_CONFIGURATION");
			cvalues.append("=?");
			sep = ',';
			anyModification = true;
		}
		if ((modifiedFlags & 8) != 0) {
			cvalues.append(sep);
			cvalues.append("CREATE_DATE");
			cvalues.append("=?");
			sep = ',';
			anyModification = true;
		}
		if ((modifiedFlags & 16) != 0) {
			cvalues.append(sep);
			cvalues.append("UPDATE_DATE");
			cvalues.append("=?");
			sep = ',';
			anyModification = true;
		}
		if ((modifiedFlags & 32) != 0) {
			cvalues.append(sep);
			cvalues.append("UPDATE_USER");
			cvalues.append("=?");
			sep = ',';
			anyModification = true;
		}
		if ((modifiedFlags & 64) != 0) {
			cvalues.append(sep);
			cvalues.append("UPDATE_PROGRAM");
			cvalues.append("=?");
			sep = ',';
			anyModification = true;
		}

		cvalues.append(sep);
		cvalues.append("OPTIMIST_LOCK");
		cvalues.append("=?");

		if (anyModification) {
			StringBuffer sb = new StringBuffer(130 + cvalues.length());
			sb.append("UPDATE GCSS_REMOTE_METHOD_SERVLET SET ");
			sb.append(cvalues);
			sb.append(" WHERE SERVLET_ID=? AND REMOTE_METHOD_ID=? AND ID_ACCESS_CONFIGURATION=? AND OPTIMIST_LOCK=?");

			PreparedStatement ps = null;
			int i = 1;
			try {
				ps = con.prepareStatement(sb.toString());
				if ((modifiedFlags & 1) != 0) {
					if ((nullFlags & 1) != 0)
						ps.setNull(i, Types.NUMERIC);
					else
						ps.setLong(i, servletId);
					i++;
				}
				if ((modifiedFlags & 2) != 0) {
					if ((nullFlags & 2) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, remoteMethodId);
					i++;
				}
				if ((modifiedFlags & 4) != 0) {
					if ((nullFlags & 4) != 0)
						ps.setNull(i, Types.NUMERIC);
					else
						ps.setLong(i, idAccessConfiguration);
					i++;
				}
				if ((modifiedFlags & 8) != 0) {
					if ((nullFlags & 8) != 0)
						ps.setNull(i, Types.DATE);
					else
						ps.setTimestamp(i, new Timestamp(createDate.getTime()));
					i++;
				}
				if ((modifiedFlags & 16) != 0) {
					if ((nullFlags & 16) != 0)
						ps.setNull(i, Types.DATE);
					else
						ps.setTimestamp(i, new Timestamp(updateDate.getTime()));
					i++;
				}
				if ((modifiedFlags & 32) != 0) {
					if ((nullFlags & 32) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, updateUser);
					i++;
				}
				if ((modifiedFlags & 64) != 0) {
					if ((nullFlags & 64) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, updateProgram);
					i++;
				}

				if (this.optimistLock < 99)
					newOptimistLock = oldOptimistLock + 1;
				ps.setLong(i, newOptimistLock);
				i++;

				ps.setLong(i, servletId);
				i++;
				ps.setString(i, remoteMethodId);
				i++;
				ps.setLong(i, idAccessConfiguration);
				i++;
				ps.setLong(i, oldOptimistLock);

				if (ps.executeUpdate() == 0)
					throw new GcgcCorruptedRegisterException(
							"No rows updated in table GCSS_REMOTE_METHOD_SERVLET");
			} finally {
				if (ps != null)
					ps.close();
			}

			setOptimistLock(newOptimistLock);

			resetModifiedFlags();
		}

		return (true);
	}

	/**
	 * Este método elimina los registros que coinciden con la clave primaria.
	 * 
	 * @param Connection
	 *            con
	 * @return boolean true si el borrado fue correcto.
	 * @exception SQLException
	 *                si al borrar algun error con la base de datos ha ocurrido
	 * @exception GcgcCorruptedRegisterException
	 */
	public boolean delete(Connection con) throws SQLException,
			GcgcCorruptedRegisterException {

		PreparedStatement ps = null;
		int i = 1;
		try {
			ps = con.prepareStatement(SQL_DELETE);

			ps.setLong(i, servletId);
			i++;
			ps.setString(i, remoteMethodId);
			i++;
			ps.setLong(i, idAccessConfiguration);
			i++;
			ps.setLong(i, optimistLock);

			if (ps.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException(
						"No rows updated in table GCSS_REMOTE_METHOD_SERVLET");
		} finally {
			if (ps != null)
				ps.close();
		}

		setModifiedFlags();

		return (true);
	}

	/**
	 * Este método lee los registros que coinciden con la clave primaria.
	 * 
	 * @param Connection
	 *            con
	 * @return GcssRemoteMethodServlet si
	 *         la lectura fue correcta, nulo en caso contrario.
	 * @exception SQLException
	 *                si al leer algun error con la base de datos ha ocurrido
	 */
	public static GcssRemoteMethodServlet read(Connection con, long servletId,
			String remoteMethodId, long idAccessConfiguration)
			throws SQLException {

		GcssRemoteMethodServlet gcssRemoteMethodServletBean = new GcssRemoteMethodServlet();
		PreparedStatement ps = null;
		ResultSet rs = null;
		int i = 1;

		ps = con.prepareStatement(SQL_READ);
		try {
			ps.setLong(i, servletId);
			i++;
			ps.setString(i, remoteMethodId);
			i++;
			ps.setLong(i, idAccessConfiguration);
			i++;

			rs = ps.executeQuery();
			if (rs.next())
				gcssRemoteMethodServletBean.loadResultSet(rs);
			else
				gcssRemoteMethodServletBean = null;
		} finally {
			ps.close();
		}

		return (gcssRemoteMethodServletBean);
	}

	/**
	 * Este método carga los datos de este beam con los datos de la fila actual
	 * del resultset.
	 * 
	 * @param ResultSet
	 *            rs
	 * @return No retorna ningún valor.
	 * @exception SQLException
	 *                si al cargar el resultSet algun error con la base de datos
	 *                ha ocurrido
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {

		this.servletId = rs.getLong("SERVLET_ID");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (byte) 1)
				: (byte) (this.nullFlags & (byte) ((byte) 0xFF ^ (byte) 1));
		this.remoteMethodId = rs.getString("REMOTE_METHOD_ID");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (byte) 2)
				: (byte) (this.nullFlags & (byte) ((byte) 0xFF ^ (byte) 2));
		this.idAccessConfiguration = rs.getLong("ID_ACCESS_CONFIGURATION");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (byte) 4)
				: (byte) (this.nullFlags & (byte) ((byte) 0xFF ^ (byte) 4));
		if (rs.getTimestamp("CREATE_DATE") != null)
			this.createDate = new Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate = null;
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (byte) 8)
				: (byte) (this.nullFlags & (byte) ((byte) 0xFF ^ (byte) 8));
		if (rs.getTimestamp("UPDATE_DATE") != null)
			this.updateDate = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate = null;
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (byte) 16)
				: (byte) (this.nullFlags & (byte) ((byte) 0xFF ^ (byte) 16));
		this.updateUser = rs.getString("UPDATE_USER");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (byte) 32)
				: (byte) (this.nullFlags & (byte) ((byte) 0xFF ^ (byte) 32));
		this.updateProgram = rs.getString("UPDATE_PROGRAM");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (byte) 64)
				: (byte) (this.nullFlags & (byte) ((byte) 0xFF ^ (byte) 64));
		this.optimistLock = rs.getLong("OPTIMIST_LOCK");
		this.nullFlags = rs.wasNull() ? (byte) (this.nullFlags | (byte) 128)
				: (byte) (this.nullFlags & (byte) ((byte) 0xFF ^ (byte) 128));

		resetModifiedFlags();
	}

	/**
	 * Este método ejecuta y carga los datos de todos los registros que se
	 * especifiquen en el criterio de búsqueda y los devuelve en un vector.
	 * 
	 * @param Connection
	 *            con
	 * @param String
	 *            criteria, criterio de búsqueda. Si se quiere no condicionar la
	 *            consulta este dato debe ser null.
	 * @param String
	 *            order, campos por los que se quiere ordenar. Si no se necesita
	 *            ordenación este dato debe ser null.
	 * @return Vector con la colección de GcssRemoteMethodServlet.
	 * @exception SQLException
	 *                si al leer algún error ocurre
	 */

	public static Vector search(Connection con, String criteria, String order)
			throws SQLException {

		String sql = "SELECT * FROM GCSS_REMOTE_METHOD_SERVLET ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql += "WHERE " + criteria + " ";
		if ((order != null) && (order.trim().length() > 0))
			sql += " ORDER BY " + order + " ";

		Statement stmt = con.createStatement();
		Vector result = new Vector();
		try {
			ResultSet rs = stmt.executeQuery(sql);
			GcssRemoteMethodServlet gcssRemoteMethodServletBean = null;

			while (rs.next()) {
				gcssRemoteMethodServletBean = new GcssRemoteMethodServlet();
				gcssRemoteMethodServletBean.loadResultSet(rs);
				result.addElement(gcssRemoteMethodServletBean);
			}
			rs.close();
		} finally {
			stmt.close();
		}

		return (result);
	}

	/**
	 * Este método ejecuta y carga los datos de todos los registros que se
	 * especifiquen en el criterio de búsqueda.
	 * 
	 * @param Connection
	 *            con
	 * @param String
	 *            criteria, criterio de búsqueda. Si se quiere no condicionar la
	 *            consulta este dato debe ser null.
	 * @param String
	 *            order, campos por los que se quiere ordenar. Si no se necesita
	 *            ordenación este dato debe ser null.
	 * @return ISQLIterator con la colección de beans.
	 * @exception SQLException
	 *                si al leer algún error ocurre
	 */

	public static ISQLIterator searchIterator(Connection con, String criteria,
			String order) throws SQLException {

		String sql = "SELECT * FROM GCSS_REMOTE_METHOD_SERVLET ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql += "WHERE " + criteria + " ";
		if ((order != null) && (order.trim().length() > 0))
			sql += " ORDER BY " + order + " ";

		Statement stmt = con.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(sql);

			return new SQLIterator(rs);
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
	}

	/**
	 * Este método devuelve el número de registros que cumplen el criterio de
	 * búsqueda.
	 * 
	 * @param Connection
	 *            con
	 * @param String
	 *            criteria, criterio de búsqueda. Si se quiere no condicionar la
	 *            consulta este dato debe ser null.
	 * @return long con el número de registros.
	 * @exception SQLException
	 *                si al leer algún error ocurre
	 */
	public static long countByCriteria(Connection con, String criteria)
			throws SQLException {

		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_REMOTE_METHOD_SERVLET ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql += "WHERE " + criteria + " ";

		Statement stmt = con.createStatement();
		long result;
		try {
			ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			result = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			stmt.close();
		}

		return (result);
	}

	private static double sumByCriteria(Connection con, String criteria,
			String field) throws SQLException {

		String sql = "SELECT SUM(" + field
				+ ") AS SUMATORY FROM GCSS_REMOTE_METHOD_SERVLET ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql += "WHERE " + criteria + " ";

		Statement stmt = con.createStatement();
		double result;
		try {
			ResultSet rs = stmt.executeQuery(sql);
			rs.next();
			result = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			stmt.close();
		}

		return (result);
	}

	private static Object functionByCriteria(Connection con, String criteria,
			String field, String function) throws SQLException {

		String sql = "SELECT " + function + "(" + field
				+ ") AS CALCULATION FROM GCSS_REMOTE_METHOD_SERVLET ";
		if ((criteria != null) && (criteria.trim().length() > 0))
			sql += "WHERE " + criteria + " ";

		Statement stmt = con.createStatement();
		Object result = null;
		try {
			ResultSet rs = stmt.executeQuery(sql);
			if (rs.next()) {
				result = rs.getObject("CALCULATION");
				if (result instanceof java.math.BigDecimal)
					result = new Double(((java.math.BigDecimal) result)
							.doubleValue());
				else if (result instanceof Timestamp)
					result = new Date(((Timestamp) result).getTime());
			}
			rs.close();
		} finally {
			stmt.close();
		}

		return (result);
	}

	public static Object maxByCriteria(Connection con, String criteria,
			String field) throws SQLException {

		return (functionByCriteria(con, criteria, field, "MAX"));
	}

	public static Object minByCriteria(Connection con, String criteria,
			String field) throws SQLException {

		return (functionByCriteria(con, criteria, field, "MIN"));
	}

	public void newId(Connection con) throws SQLException {

		long id = Pool.getInstance().getSequence(getClass().getName());
		setServletId(id);
		id = Pool.getInstance().getSequence(getClass().getName());
		setIdAccessConfiguration(id);
	}

	public void newId() throws SQLException {

		long id = Pool.getInstance().getSequence(getClass().getName());
		setServletId(id);
		id = Pool.getInstance().getSequence(getClass().getName());
		setIdAccessConfiguration(id);
	}

	protected static class SQLIterator implements ISQLIterator {

		ResultSet rs;
		boolean nextAvailable;

		public SQLIterator(ResultSet rs) throws SQLException {

			this.rs = rs;
			this.nextAvailable = this.rs.next();
		}

		public boolean hasNext() throws SQLException {

			return nextAvailable;
		}

		public Object next() throws SQLException {

			if (hasNext()) {
				GcssRemoteMethodServlet gcssRemoteMethodServletBean = new GcssRemoteMethodServlet();
				gcssRemoteMethodServletBean.loadResultSet(rs);
				nextAvailable = rs.next();
				return gcssRemoteMethodServletBean;
			} else {
				throw new NoSuchElementException();
			}
		}

		public void close() throws SQLException {

			rs.getStatement().close();
			rs.close();
		}
	}
}
