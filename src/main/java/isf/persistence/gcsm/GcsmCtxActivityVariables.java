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

public class GcsmCtxActivityVariables {
	private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_CTX_ACTIVITY_VARIABLES(CONTEXT_ID,ACTIVITY_ID,SEMANTIC,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,VALUE,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?)";
	private static final String SQL_DELETE = "DELETE FROM GCSM_CTX_ACTIVITY_VARIABLES WHERE CONTEXT_ID=? AND ACTIVITY_ID=? AND SEMANTIC=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCSM_CTX_ACTIVITY_VARIABLES WHERE CONTEXT_ID=? AND ACTIVITY_ID=? AND SEMANTIC=?";

	/** Campo long contextId */
	private long contextId;
	/** Campo long activityId */
	private long activityId;
	/** Campo String semantic */
	private String semantic;
	/** Campo Date createDate */
	private Date createDate;
	/** Campo Date updateDate */
	private Date updateDate;
	/** Campo String updateUser */
	private String updateUser;
	/** Campo String updateProgram */
	private String updateProgram;
	/** Campo long optimistLock */
	private long optimistLock;
	/** Campo String value */
	private String value;

	private short __flagsNul = -1;
	private short __flagsMod = 0;
/**
 * Devuelve contextId
 *
 * @return Un long que contiene contextId
 */
public long getContextId () {
	return contextId;
}
/**
 * Establece contextId
 *
 * @param valor: Un long que contiene el nuevo contextId
 */
public void setContextId (long valor) {
	this.contextId = valor;
	__flagsMod = (short)(__flagsMod | 0x1);
	__flagsNul = (short)(__flagsNul & 0xFFFE);
}
/**
 * Establece nullContextId a TRUE
 */
public void setNullContextId () {
	this.contextId = 0;
	__flagsMod = (short)(__flagsMod | 0x1);
	__flagsNul = (short)(__flagsNul | 0x1);
}
/**
 * Devuelve la suma de un campo que cumpla una determinada condición
 *
 * @param conn: Objeto Connection para efectuar la consulta sobre contextId
 * @param constraints: String con la condición con la que hacer la suma
 * @return double con la suma
 */
public static double sumContextId (Connection conn, String constraints) throws SQLException {
    return sumByCriteria(conn,constraints,"CONTEXT_ID");
}
/**
 * Determina si nullContextId está a TRUE
 *
 * @return boolean true si nullContextId está a TRUE
 */
public boolean isNullContextId () {
	return ( (__flagsNul & 0x1) == 0x1 );
}
/**
 * Devuelve activityId
 *
 * @return Un long que contiene activityId
 */
public long getActivityId () {
	return activityId;
}
/**
 * Establece activityId
 *
 * @param valor: Un long que contiene el nuevo activityId
 */
public void setActivityId (long valor) {
	this.activityId = valor;
	__flagsMod = (short)(__flagsMod | 0x2);
	__flagsNul = (short)(__flagsNul & 0xFFFD);
}
/**
 * Establece nullActivityId a TRUE
 */
public void setNullActivityId () {
	this.activityId = 0;
	__flagsMod = (short)(__flagsMod | 0x2);
	__flagsNul = (short)(__flagsNul | 0x2);
}
/**
 * Devuelve la suma de un campo que cumpla una determinada condición
 *
 * @param conn: Objeto Connection para efectuar la consulta sobre activityId
 * @param constraints: String con la condición con la que hacer la suma
 * @return double con la suma
 */
public static double sumActivityId (Connection conn, String constraints) throws SQLException {
    return sumByCriteria(conn,constraints,"ACTIVITY_ID");
}
/**
 * Determina si nullActivityId está a TRUE
 *
 * @return boolean true si nullActivityId está a TRUE
 */
public boolean isNullActivityId () {
	return ( (__flagsNul & 0x2) == 0x2 );
}
/**
 * Devuelve semantic
 *
 * @return Un String que contiene semantic
 */
public String getSemantic () {
	if (semantic == null)
		return "";
	if (semantic.equals("null"))
		return "";
	return semantic;
}
/**
 * Establece semantic
 *
 * @param valor: Un String que contiene el nuevo semantic
 */
public void setSemantic (String valor) {
	this.semantic = valor;
	__flagsMod = (short)(__flagsMod | 0x4);
	__flagsNul = (this.semantic == null) ? (short)(__flagsNul | 0x4) : (short)(__flagsNul & 0xFFFB);
}
/**
 * Establece nullSemantic a TRUE
 */
public void setNullSemantic () {
	this.semantic = null;
	__flagsMod = (short)(__flagsMod | 0x4);
	__flagsNul = (short)(__flagsNul | 0x4);
}
/**
 * Determina si nullSemantic está a TRUE
 *
 * @return boolean true si nullSemantic está a TRUE
 */
public boolean isNullSemantic () {
	return ( (__flagsNul & 0x4) == 0x4 );
}
/**
 * Devuelve createDate
 *
 * @return Un Date que contiene createDate
 */
public Date getCreateDate () {
	return createDate;
}
/**
 * Establece createDate
 *
 * @param valor: Un Date que contiene el nuevo createDate
 */
public void setCreateDate (Date valor) {
	this.createDate = SQLLanguageHelper.simpleDateWithoutTime(valor);
	__flagsMod = (short)(__flagsMod | 0x8);
	__flagsNul = (this.createDate == null) ? (short)(__flagsNul | 0x8) : (short)(__flagsNul & 0xFFF7);
}
/**
 * Establece createDate sin truncar la parte de hora
 *
 * @param valor: Un Date que contiene el nuevo createDate
 */
public void setCreateDateExtended (Date valor) {
	this.createDate = valor;
	__flagsMod = (short)(__flagsMod | 0x8);
	__flagsNul = (this.createDate == null) ? (short)(__flagsNul | 0x8) : (short)(__flagsNul & 0xFFF7);
}
/**
 * Establece nullCreateDate a TRUE
 */
public void setNullCreateDate () {
	this.createDate = null;
	__flagsMod = (short)(__flagsMod | 0x8);
	__flagsNul = (short)(__flagsNul | 0x8);
}
/**
 * Determina si nullCreateDate está a TRUE
 *
 * @return boolean true si nullCreateDate está a TRUE
 */
public boolean isNullCreateDate () {
	return ( (__flagsNul & 0x8) == 0x8 );
}
/**
 * Devuelve updateDate
 *
 * @return Un Date que contiene updateDate
 */
public Date getUpdateDate () {
	return updateDate;
}
/**
 * Establece updateDate
 *
 * @param valor: Un Date que contiene el nuevo updateDate
 */
public void setUpdateDate (Date valor) {
	this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(valor);
	__flagsMod = (short)(__flagsMod | 0x10);
	__flagsNul = (this.updateDate == null) ? (short)(__flagsNul | 0x10) : (short)(__flagsNul & 0xFFEF);
}
/**
 * Establece updateDate sin truncar la parte de hora
 *
 * @param valor: Un Date que contiene el nuevo updateDate
 */
public void setUpdateDateExtended (Date valor) {
	this.updateDate = valor;
	__flagsMod = (short)(__flagsMod | 0x10);
	__flagsNul = (this.updateDate == null) ? (short)(__flagsNul | 0x10) : (short)(__flagsNul & 0xFFEF);
}
/**
 * Establece nullUpdateDate a TRUE
 */
public void setNullUpdateDate () {
	this.updateDate = null;
	__flagsMod = (short)(__flagsMod | 0x10);
	__flagsNul = (short)(__flagsNul | 0x10);
}
/**
 * Determina si nullUpdateDate está a TRUE
 *
 * @return boolean true si nullUpdateDate está a TRUE
 */
public boolean isNullUpdateDate () {
	return ( (__flagsNul & 0x10) == 0x10 );
}
/**
 * Devuelve updateUser
 *
 * @return Un String que contiene updateUser
 */
public String getUpdateUser () {
	if (updateUser == null)
		return "";
	if (updateUser.equals("null"))
		return "";
	return updateUser;
}
/**
 * Establece updateUser
 *
 * @param valor: Un String que contiene el nuevo updateUser
 */
public void setUpdateUser (String valor) {
	this.updateUser = valor;
	__flagsMod = (short)(__flagsMod | 0x20);
	__flagsNul = (this.updateUser == null) ? (short)(__flagsNul | 0x20) : (short)(__flagsNul & 0xFFDF);
}
/**
 * Establece nullUpdateUser a TRUE
 */
public void setNullUpdateUser () {
	this.updateUser = null;
	__flagsMod = (short)(__flagsMod | 0x20);
	__flagsNul = (short)(__flagsNul | 0x20);
}
/**
 * Determina si nullUpdateUser está a TRUE
 *
 * @return boolean true si nullUpdateUser está a TRUE
 */
public boolean isNullUpdateUser () {
	return ( (__flagsNul & 0x20) == 0x20 );
}
/**
 * Devuelve updateProgram
 *
 * @return Un String que contiene updateProgram
 */
public String getUpdateProgram () {
	if (updateProgram == null)
		return "";
	if (updateProgram.equals("null"))
		return "";
	return updateProgram;
}
/**
 * Establece updateProgram
 *
 * @param valor: Un String que contiene el nuevo updateProgram
 */
public void setUpdateProgram (String valor) {
	this.updateProgram = valor;
	__flagsMod = (short)(__flagsMod | 0x40);
	__flagsNul = (this.updateProgram == null) ? (short)(__flagsNul | 0x40) : (short)(__flagsNul & 0xFFBF);
}
/**
 * Establece nullUpdateProgram a TRUE
 */
public void setNullUpdateProgram () {
	this.updateProgram = null;
	__flagsMod = (short)(__flagsMod | 0x40);
	__flagsNul = (short)(__flagsNul | 0x40);
}
/**
 * Determina si nullUpdateProgram está a TRUE
 *
 * @return boolean true si nullUpdateProgram está a TRUE
 */
public boolean isNullUpdateProgram () {
	return ( (__flagsNul & 0x40) == 0x40 );
}
/**
 * Devuelve optimistLock
 *
 * @return Un long que contiene optimistLock
 */
public long getOptimistLock () {
	return optimistLock;
}
/**
 * Establece optimistLock
 *
 * @param valor: Un long que contiene el nuevo optimistLock
 */
public void setOptimistLock (long valor) {
	this.optimistLock = valor;
	__flagsMod = (short)(__flagsMod | 0x80);
	__flagsNul = (short)(__flagsNul & 0xFF7F);
}
/**
 * Establece nullOptimistLock a TRUE
 */
public void setNullOptimistLock () {
	this.optimistLock = 0;
	__flagsMod = (short)(__flagsMod | 0x80);
	__flagsNul = (short)(__flagsNul | 0x80);
}
/**
 * Devuelve la suma de un campo que cumpla una determinada condición
 *
 * @param conn: Objeto Connection para efectuar la consulta sobre optimistLock
 * @param constraints: String con la condición con la que hacer la suma
 * @return double con la suma
 */
public static double sumOptimistLock (Connection conn, String constraints) throws SQLException {
    return sumByCriteria(conn,constraints,"OPTIMIST_LOCK");
}
/**
 * Determina si nullOptimistLock está a TRUE
 *
 * @return boolean true si nullOptimistLock está a TRUE
 */
public boolean isNullOptimistLock () {
	return ( (__flagsNul & 0x80) == 0x80 );
}
/**
 * Devuelve value
 *
 * @return Un String que contiene value
 */
public String getValue () {
	if (value == null)
		return "";
	if (value.equals("null"))
		return "";
	return value;
}
/**
 * Establece value
 *
 * @param valor: Un String que contiene el nuevo value
 */
public void setValue (String valor) {
	this.value = valor;
	__flagsMod = (short)(__flagsMod | 0x100);
	__flagsNul = (this.value == null) ? (short)(__flagsNul | 0x100) : (short)(__flagsNul & 0xFEFF);
}
/**
 * Establece nullValue a TRUE
 */
public void setNullValue () {
	this.value = null;
	__flagsMod = (short)(__flagsMod | 0x100);
	__flagsNul = (short)(__flagsNul | 0x100);
}
/**
 * Determina si nullValue está a TRUE
 *
 * @return boolean true si nullValue está a TRUE
 */
public boolean isNullValue () {
	return ( (__flagsNul & 0x100) == 0x100 );
}
/**
 * Devuelve un clon del objeto
 *
 * @return GcsmCtxActivityVariables
 */
public GcsmCtxActivityVariables copy() {
	GcsmCtxActivityVariables dbBean;
	dbBean = new GcsmCtxActivityVariables();
	if ( (__flagsNul & 0x1) == 0x1 )
		dbBean.setNullContextId();
	else{
		dbBean.setContextId(this.getContextId());
	}
	if ( (__flagsNul & 0x2) == 0x2 )
		dbBean.setNullActivityId();
	else{
		dbBean.setActivityId(this.getActivityId());
	}
	if ( (__flagsNul & 0x4) == 0x4 )
		dbBean.setNullSemantic();
	else{
		dbBean.setSemantic(this.semantic);
	}
	if ( (__flagsNul & 0x8) == 0x8 )
		dbBean.setNullCreateDate();
	else{
		dbBean.setCreateDateExtended(this.getCreateDate());
	}
	if ( (__flagsNul & 0x10) == 0x10 )
		dbBean.setNullUpdateDate();
	else{
		dbBean.setUpdateDateExtended(this.getUpdateDate());
	}
	if ( (__flagsNul & 0x20) == 0x20 )
		dbBean.setNullUpdateUser();
	else{
		dbBean.setUpdateUser(this.updateUser);
	}
	if ( (__flagsNul & 0x40) == 0x40 )
		dbBean.setNullUpdateProgram();
	else{
		dbBean.setUpdateProgram(this.updateProgram);
	}
	if ( (__flagsNul & 0x80) == 0x80 )
		dbBean.setNullOptimistLock();
	else{
		dbBean.setOptimistLock(this.getOptimistLock());
	}
	if ( (__flagsNul & 0x100) == 0x100 )
		dbBean.setNullValue();
	else{
		dbBean.setValue(this.value);
	}
	return dbBean;
}
protected void resetModifiedFlags() {
	this.__flagsMod = (short)(this.__flagsMod & 0xFFFE);
	this.__flagsMod = (short)(this.__flagsMod & 0xFFFD);
	this.__flagsMod = (short)(this.__flagsMod & 0xFFFB);
	this.__flagsMod = (short)(this.__flagsMod & 0xFFF7);
	this.__flagsMod = (short)(this.__flagsMod & 0xFFEF);
	this.__flagsMod = (short)(this.__flagsMod & 0xFFDF);
	this.__flagsMod = (short)(this.__flagsMod & 0xFFBF);
	this.__flagsMod = (short)(this.__flagsMod & 0xFF7F);
	this.__flagsMod = (short)(this.__flagsMod & 0xFEFF);
}
protected void setModifiedFlags() {
	this.__flagsMod = (short)(this.__flagsMod | 0x1);
	this.__flagsMod = (short)(this.__flagsMod | 0x2);
	this.__flagsMod = (short)(this.__flagsMod | 0x4);
	this.__flagsMod = (short)(this.__flagsMod | 0x8);
	this.__flagsMod = (short)(this.__flagsMod | 0x10);
	this.__flagsMod = (short)(this.__flagsMod | 0x20);
	this.__flagsMod = (short)(this.__flagsMod | 0x40);
	this.__flagsMod = (short)(this.__flagsMod | 0x80);
	this.__flagsMod = (short)(this.__flagsMod | 0x100);
}
public boolean insert(Connection conn) throws SQLException {
	StringBuffer cols = new StringBuffer(121);
	StringBuffer parms = new StringBuffer(27);
	char headChar = ' ';
	char othChar = ',';
	if ( (__flagsMod & 0x1) == 0x1 ) {
		cols.append(headChar);
		cols.append('"');
		cols.append("CONTEXT_ID");
		cols.append('"');
		parms.append(headChar);
		parms.append('?');
		headChar = othChar;
	}
	if ( (__flagsMod & 0x2) == 0x2 ) {
		cols.append(headChar);
		cols.append('"');
		cols.append("ACTIVITY_ID");
		cols.append('"');
		parms.append(headChar);
		parms.append('?');
		headChar = othChar;
	}
	if ( (__flagsMod & 0x4) == 0x4 ) {
		cols.append(headChar);
		cols.append('"');
		cols.append("SEMANTIC");
		cols.append('"');
		parms.append(headChar);
		parms.append('?');
		headChar = othChar;
	}
	if ( (__flagsMod & 0x8) == 0x8 ) {
		cols.append(headChar);
		cols.append('"');
		cols.append("CREATE_DATE");
		cols.append('"');
		parms.append(headChar);
		parms.append('?');
		headChar = othChar;
	}
	if ( (__flagsMod & 0x10) == 0x10 ) {
		cols.append(headChar);
		cols.append('"');
		cols.append("UPDATE_DATE");
		cols.append('"');
		parms.append(headChar);
		parms.append('?');
		headChar = othChar;
	}
	if ( (__flagsMod & 0x20) == 0x20 ) {
		cols.append(headChar);
		cols.append('"');
		cols.append("UPDATE_USER");
		cols.append('"');
		parms.append(headChar);
		parms.append('?');
		headChar = othChar;
	}
	if ( (__flagsMod & 0x40) == 0x40 ) {
		cols.append(headChar);
		cols.append('"');
		cols.append("UPDATE_PROGRAM");
		cols.append('"');
		parms.append(headChar);
		parms.append('?');
		headChar = othChar;
	}
	if ( (__flagsMod & 0x100) == 0x100 ) {
		cols.append(headChar);
		cols.append('"');
		cols.append("VALUE");
		cols.append('"');
		parms.append(headChar);
		parms.append('?');
		headChar = othChar;
	}
	cols.append(headChar);
	cols.append('"');
	cols.append("OPTIMIST_LOCK");
	cols.append('"');
	parms.append(headChar);
	parms.append('?');
	headChar = othChar;
	StringBuffer insCMD = new StringBuffer(20+31+cols.length()+parms.length());
	insCMD.append("INSERT INTO ");
	insCMD.append("GCSM_CTX_ACTIVITY_VARIABLES");
	insCMD.append('(');
	insCMD.append(cols);
	insCMD.append(')');
	insCMD.append(" VALUES ");
	insCMD.append('(');
	insCMD.append(parms);
	insCMD.append(')');
	PreparedStatement ps = null;
	int column = 1;
	try {
		ps = conn.prepareStatement(insCMD.toString());
		if ( (__flagsMod & 0x1) == 0x1 ) {
			if ( (__flagsNul & 0x1) == 0x1 ) {
				ps.setNull(column,Types.NUMERIC);
			} else {
				ps.setLong(column,this.contextId);
			}
			column++;
		}
		if ( (__flagsMod & 0x2) == 0x2 ) {
			if ( (__flagsNul & 0x2) == 0x2 ) {
				ps.setNull(column,Types.NUMERIC);
			} else {
				ps.setLong(column,this.activityId);
			}
			column++;
		}
		if ( (__flagsMod & 0x4) == 0x4 ) {
			if ( (__flagsNul & 0x4) == 0x4 ) {
				ps.setNull(column,Types.VARCHAR);
			} else {
				ps.setString(column,this.semantic);
			}
			column++;
		}
		if ( (__flagsMod & 0x8) == 0x8 ) {
			if ( (__flagsNul & 0x8) == 0x8 ) {
				ps.setNull(column,Types.DATE);
			} else {
				ps.setTimestamp(column,new Timestamp(this.createDate.getTime()));
			}
			column++;
		}
		if ( (__flagsMod & 0x10) == 0x10 ) {
			if ( (__flagsNul & 0x10) == 0x10 ) {
				ps.setNull(column,Types.DATE);
			} else {
				ps.setTimestamp(column,new Timestamp(this.updateDate.getTime()));
			}
			column++;
		}
		if ( (__flagsMod & 0x20) == 0x20 ) {
			if ( (__flagsNul & 0x20) == 0x20 ) {
				ps.setNull(column,Types.VARCHAR);
			} else {
				ps.setString(column,this.updateUser);
			}
			column++;
		}
		if ( (__flagsMod & 0x40) == 0x40 ) {
			if ( (__flagsNul & 0x40) == 0x40 ) {
				ps.setNull(column,Types.VARCHAR);
			} else {
				ps.setString(column,this.updateProgram);
			}
			column++;
		}
		if ( (__flagsMod & 0x100) == 0x100 ) {
			if ( (__flagsNul & 0x100) == 0x100 ) {
				ps.setNull(column,Types.VARCHAR);
			} else {
				ps.setString(column,this.value);
			}
			column++;
		}
		ps.setLong(column,1);
setOptimistLock(1);
		ps.executeUpdate();
	} finally {
		if (ps!=null) ps.close();
	}
	resetModifiedFlags();
	return true;
}
public boolean insertAll(Connection conn) throws SQLException {
	PreparedStatement ps = null;
	int column = 1;
	try {
		ps = conn.prepareStatement(SQL_INSERT_ALL);
		if ( (__flagsNul & 0x1) == 0x1 ) {
			ps.setNull(column,Types.NUMERIC);
		} else {
			ps.setLong(column,this.contextId);
		}
		column++;
		if ( (__flagsNul & 0x2) == 0x2 ) {
			ps.setNull(column,Types.NUMERIC);
		} else {
			ps.setLong(column,this.activityId);
		}
		column++;
		if ( (__flagsNul & 0x4) == 0x4 ) {
			ps.setNull(column,Types.VARCHAR);
		} else {
			ps.setString(column,this.semantic);
		}
		column++;
		if ( (__flagsNul & 0x8) == 0x8 ) {
			ps.setNull(column,Types.DATE);
		} else {
			ps.setTimestamp(column,new Timestamp(this.createDate.getTime()));
		}
		column++;
		if ( (__flagsNul & 0x10) == 0x10 ) {
			ps.setNull(column,Types.DATE);
		} else {
			ps.setTimestamp(column,new Timestamp(this.updateDate.getTime()));
		}
		column++;
		if ( (__flagsNul & 0x20) == 0x20 ) {
			ps.setNull(column,Types.VARCHAR);
		} else {
			ps.setString(column,this.updateUser);
		}
		column++;
		if ( (__flagsNul & 0x40) == 0x40 ) {
			ps.setNull(column,Types.VARCHAR);
		} else {
			ps.setString(column,this.updateProgram);
		}
		column++;
		if ( (__flagsNul & 0x100) == 0x100 ) {
			ps.setNull(column,Types.VARCHAR);
		} else {
			ps.setString(column,this.value);
		}
		column++;
		ps.setLong(column,1);
setOptimistLock(1);
		ps.executeUpdate();
	} finally {
		if (ps!=null) ps.close();
	}
	resetModifiedFlags();
	return true;
}
public boolean update(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
	StringBuffer upd = new StringBuffer(139);
	char headChar = ' ';
	char othChar = ',';
	boolean hasAlgo = false;
	int column = 1;
	long _newOptimist = 1;
	if ( (__flagsMod & 0x1) == 0x1 ) {
		upd.append(headChar);
		upd.append("CONTEXT_ID");
		upd.append("=?");
		headChar = othChar;
		hasAlgo = true;
	}
	if ( (__flagsMod & 0x2) == 0x2 ) {
		upd.append(headChar);
		upd.append("ACTIVITY_ID");
		upd.append("=?");
		headChar = othChar;
		hasAlgo = true;
	}
	if ( (__flagsMod & 0x4) == 0x4 ) {
		upd.append(headChar);
		upd.append("SEMANTIC");
		upd.append("=?");
		headChar = othChar;
		hasAlgo = true;
	}
	if ( (__flagsMod & 0x8) == 0x8 ) {
		upd.append(headChar);
		upd.append("CREATE_DATE");
		upd.append("=?");
		headChar = othChar;
		hasAlgo = true;
	}
	if ( (__flagsMod & 0x10) == 0x10 ) {
		upd.append(headChar);
		upd.append("UPDATE_DATE");
		upd.append("=?");
		headChar = othChar;
		hasAlgo = true;
	}
	if ( (__flagsMod & 0x20) == 0x20 ) {
		upd.append(headChar);
		upd.append("UPDATE_USER");
		upd.append("=?");
		headChar = othChar;
		hasAlgo = true;
	}
	if ( (__flagsMod & 0x40) == 0x40 ) {
		upd.append(headChar);
		upd.append("UPDATE_PROGRAM");
		upd.append("=?");
		headChar = othChar;
		hasAlgo = true;
	}
	if ( (__flagsMod & 0x100) == 0x100 ) {
		upd.append(headChar);
		upd.append("VALUE");
		upd.append("=?");
		headChar = othChar;
		hasAlgo = true;
	}
	upd.append(headChar);
	upd.append("OPTIMIST_LOCK");
	upd.append("=?");
	headChar = othChar;
	if (hasAlgo) {
		StringBuffer updCMD = new StringBuffer(20+45+upd.length()+46);
		updCMD.append("UPDATE ");
		updCMD.append("GCSM_CTX_ACTIVITY_VARIABLES");
		updCMD.append(" SET ");
		updCMD.append(upd);
		updCMD.append(" WHERE ");
		updCMD.append("CONTEXT_ID");
		updCMD.append("=?");
		updCMD.append(" AND ");
		updCMD.append("ACTIVITY_ID");
		updCMD.append("=?");
		updCMD.append(" AND ");
		updCMD.append("SEMANTIC");
		updCMD.append("=?");
		updCMD.append(" AND ");
		updCMD.append("OPTIMIST_LOCK");
		updCMD.append("=?");
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(updCMD.toString());
			if ( (__flagsMod & 0x1) == 0x1 ) {
				if ( (__flagsNul & 0x1) == 0x1 ) {
					ps.setNull(column,Types.NUMERIC);
				} else {
					ps.setLong(column,this.contextId);
				}
				column++;
			}
			if ( (__flagsMod & 0x2) == 0x2 ) {
				if ( (__flagsNul & 0x2) == 0x2 ) {
					ps.setNull(column,Types.NUMERIC);
				} else {
					ps.setLong(column,this.activityId);
				}
				column++;
			}
			if ( (__flagsMod & 0x4) == 0x4 ) {
				if ( (__flagsNul & 0x4) == 0x4 ) {
					ps.setNull(column,Types.VARCHAR);
				} else {
					ps.setString(column,this.semantic);
				}
				column++;
			}
			if ( (__flagsMod & 0x8) == 0x8 ) {
				if ( (__flagsNul & 0x8) == 0x8 ) {
					ps.setNull(column,Types.DATE);
				} else {
					ps.setTimestamp(column,new Timestamp(this.createDate.getTime()));
				}
				column++;
			}
			if ( (__flagsMod & 0x10) == 0x10 ) {
				if ( (__flagsNul & 0x10) == 0x10 ) {
					ps.setNull(column,Types.DATE);
				} else {
					ps.setTimestamp(column,new Timestamp(this.updateDate.getTime()));
				}
				column++;
			}
			if ( (__flagsMod & 0x20) == 0x20 ) {
				if ( (__flagsNul & 0x20) == 0x20 ) {
					ps.setNull(column,Types.VARCHAR);
				} else {
					ps.setString(column,this.updateUser);
				}
				column++;
			}
			if ( (__flagsMod & 0x40) == 0x40 ) {
				if ( (__flagsNul & 0x40) == 0x40 ) {
					ps.setNull(column,Types.VARCHAR);
				} else {
					ps.setString(column,this.updateProgram);
				}
				column++;
			}
			if ( (__flagsMod & 0x100) == 0x100 ) {
				if ( (__flagsNul & 0x100) == 0x100 ) {
					ps.setNull(column,Types.VARCHAR);
				} else {
					ps.setString(column,this.value);
				}
				column++;
			}
			if (this.optimistLock < 99) {
				_newOptimist = this.optimistLock + 1;
			} else {
				_newOptimist = 1;
			}
			ps.setLong(column,_newOptimist);
column++;
			ps.setLong(column,this.contextId);
			column++;
			ps.setLong(column,this.activityId);
			column++;
			ps.setString(column,this.semantic);
			column++;
			ps.setLong(column,optimistLock);
			if (ps.executeUpdate()==0) {
				throw new GcgcCorruptedRegisterException("No rows updated in table "+"GCSM_CTX_ACTIVITY_VARIABLES");
			}
		} finally {
			if (ps!=null) ps.close();
		}
		setOptimistLock(_newOptimist);
		resetModifiedFlags();
	}
	return true;
}
public boolean delete(Connection conn) throws SQLException, GcgcCorruptedRegisterException {
	PreparedStatement ps = null;
	int column = 1;
	try {
		ps = conn.prepareStatement(SQL_DELETE);
		ps.setLong(column,contextId);
		column++;
		ps.setLong(column,activityId);
		column++;
		ps.setString(column,semantic);
		column++;
		ps.setLong(column,optimistLock);
		if (ps.executeUpdate()==0) {
			throw new GcgcCorruptedRegisterException("No rows updated in table "+"GCSM_CTX_ACTIVITY_VARIABLES");
		}
	} finally {
		if (ps!=null) ps.close();
	}
	setModifiedFlags();
	return true;
}
public static GcsmCtxActivityVariables read(Connection conn, long param_contextId,long param_activityId,String param_semantic) throws SQLException {
	GcsmCtxActivityVariables dbBean = new GcsmCtxActivityVariables();
	ResultSet rs = null;
	int column = 1;
	PreparedStatement ps = conn.prepareStatement(SQL_READ);
	try {
		ps.setLong(column,param_contextId);
		column++;
		ps.setLong(column,param_activityId);
		column++;
		ps.setString(column,param_semantic);
		column++;
		rs = ps.executeQuery();
		if (rs.next()) {
			dbBean.loadResultSet(rs);
		} else {
			dbBean = null;
		}
	} finally {
		ps.close();
	}
	return dbBean;
}
public void loadResultSet(ResultSet rs) throws SQLException {
	long tempLong;
	tempLong = rs.getLong("CONTEXT_ID");
	this.contextId = tempLong;
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x1) : (short)(__flagsNul & 0xFFFE);
	tempLong = rs.getLong("ACTIVITY_ID");
	this.activityId = tempLong;
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x2) : (short)(__flagsNul & 0xFFFD);
	this.semantic = rs.getString("SEMANTIC");
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x4) : (short)(__flagsNul & 0xFFFB);
	if (rs.getTimestamp("CREATE_DATE")!=null) {
		this.createDate= new Date(rs.getTimestamp("CREATE_DATE").getTime());
	} else {
		this.createDate = null;
	}
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x8) : (short)(__flagsNul & 0xFFF7);
	if (rs.getTimestamp("UPDATE_DATE")!=null) {
		this.updateDate= new Date(rs.getTimestamp("UPDATE_DATE").getTime());
	} else {
		this.updateDate = null;
	}
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x10) : (short)(__flagsNul & 0xFFEF);
	this.updateUser = rs.getString("UPDATE_USER");
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x20) : (short)(__flagsNul & 0xFFDF);
	this.updateProgram = rs.getString("UPDATE_PROGRAM");
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x40) : (short)(__flagsNul & 0xFFBF);
	tempLong = rs.getLong("OPTIMIST_LOCK");
	this.optimistLock = tempLong;
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x80) : (short)(__flagsNul & 0xFF7F);
	this.value = rs.getString("VALUE");
	__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x100) : (short)(__flagsNul & 0xFEFF);
	resetModifiedFlags();
}
public static Vector search(Connection conn, String whereExp, String orderExp) throws SQLException {
	ResultSet rs = null;
	Statement st = null;
	String sqlCMD = "SELECT * FROM "+"GCSM_CTX_ACTIVITY_VARIABLES"+" ";
	GcsmCtxActivityVariables dbBean;
	Vector returnList = null;
	// Aplico el where expression si hace falta
	if (whereExp!=null && whereExp.trim().length()>0) {
		sqlCMD = sqlCMD + "WHERE " + whereExp + " ";
	}
	// Aplico el order grouping expression si hace falta
	if (orderExp!=null && orderExp.trim().length()>0) {
		sqlCMD = sqlCMD + " ORDER BY " + orderExp + " ";
	}
	st = conn.createStatement();
	try {
		rs = st.executeQuery(sqlCMD);
		returnList = new Vector();
		while (rs.next()) {
			dbBean = new GcsmCtxActivityVariables();
			dbBean.loadResultSet(rs);
			returnList.addElement(dbBean);
		}
		rs.close();
	} finally {
		st.close();
	}
	return returnList;
}
public static ISQLIterator searchIterator(Connection _dbCon, String _whereExp, String _orderExp) throws SQLException {
	ResultSet rs = null; // Instancia de ResultSet para ejecutar la SELECT
	Statement st = null;
	// Definición de la sentencia SQL que se va a ejecutar
	String sqlCMD = "SELECT * FROM "+"GCSM_CTX_ACTIVITY_VARIABLES" + " ";
	// Aplico el where expression si hace falta
	if (_whereExp!=null && _whereExp.trim().length()>0) {
		sqlCMD = sqlCMD + "WHERE " + _whereExp + " ";
	}
	// Aplico el order grouping expression si hace falta
	if (_orderExp!=null && _orderExp.trim().length()>0) {
		sqlCMD = sqlCMD + " ORDER BY " + _orderExp + " ";
	}
	st = _dbCon.createStatement();
	try {
		rs = st.executeQuery(sqlCMD);
		return new GcsmCtxActivityVariables.SQLIterator(rs);
	} catch (SQLException e) {
		st.close();
		throw e;
	}
}
public static long countByCriteria(Connection conn,String criteria) throws SQLException {
	long countValue;
	ResultSet rs = null;
	Statement st = null;
	String sqlCMD = "SELECT COUNT(*) AS RECORD_COUNT FROM "+"GCSM_CTX_ACTIVITY_VARIABLES"+" ";
	if (criteria!=null && criteria.trim().length()>0) {
		sqlCMD = sqlCMD + "WHERE " + criteria + " ";
	}
	st = conn.createStatement();
	try {
		rs = st.executeQuery(sqlCMD);
		rs.next();
		countValue = rs.getLong("RECORD_COUNT");
		rs.close();
	} finally {
		st.close();
	}
	return countValue;
}
private static double sumByCriteria(Connection conn,String criteria,String column) throws SQLException {
	double total;
	ResultSet rs;
	Statement st;
	String sqlCMD = "SELECT SUM("+column+") AS SUMATORY FROM "+"GCSM_CTX_ACTIVITY_VARIABLES"+" ";
	if (criteria!=null && criteria.trim().length()>0) {
		sqlCMD = sqlCMD + "WHERE " + criteria + " ";
	}
	st = conn.createStatement();
	try {
		rs = st.executeQuery(sqlCMD);
		rs.next();
		total = rs.getDouble("SUMATORY");
		rs.close();
	} finally {
		st.close();
	}
	return total;
}

private static Object functionByCriteria(Connection conn,String criteria,String column,String functionColumn) throws SQLException {
	Object totalOB;
	ResultSet rs;
	Statement st;
	String sqlCMD = "SELECT "+functionColumn+"("+column+") AS CALCULATION FROM "+"GCSM_CTX_ACTIVITY_VARIABLES"+" ";
	if (criteria!=null && criteria.trim().length()>0) {
		sqlCMD = sqlCMD + "WHERE " + criteria + " ";
	}
	st = conn.createStatement();
	try {
		rs = st.executeQuery(sqlCMD);
		totalOB = null;
		if (rs.next()) {
			totalOB = rs.getObject("CALCULATION");
			if (totalOB instanceof BigDecimal) {
				totalOB = new Double(((BigDecimal)totalOB).doubleValue());
			} else if (totalOB instanceof Timestamp) {
				totalOB = new Date(((Timestamp)totalOB).getTime());
			}
		}
		rs.close();
	} finally {
		st.close();
	}
	return totalOB;
}
public static Object maxByCriteria(Connection conn,String criteria,String column) throws SQLException {
	return functionByCriteria(conn,criteria,column,"MAX");
}
public static Object minByCriteria(Connection conn,String criteria,String column) throws SQLException {
	return functionByCriteria(conn,criteria,column,"MIN");
}
public void newId (Connection conn) throws SQLException {
    this.setContextId(Pool.getInstance().getSequence(this.getClass().getName()));
    this.setActivityId(Pool.getInstance().getSequence(this.getClass().getName()));
}
public void newId () throws SQLException {
    this.setContextId(Pool.getInstance().getSequence(this.getClass().getName()));
    this.setActivityId(Pool.getInstance().getSequence(this.getClass().getName()));
}
protected static class SQLIterator implements ISQLIterator {

	ResultSet rs;
	boolean nextAvailable;

	public SQLIterator(ResultSet _rs) throws SQLException {
		rs = _rs;
		nextAvailable = rs.next();
	}
	public boolean hasNext() throws SQLException {
		return nextAvailable;
	}
	public Object next() throws SQLException {
		if (hasNext()) {
			GcsmCtxActivityVariables data = new GcsmCtxActivityVariables();
			data.loadResultSet(rs);
			nextAvailable = rs.next();
			return data;
		}
		throw new NoSuchElementException();
	}

	public void close() throws SQLException {
		rs.getStatement().close();
		rs.close();
	}
}

}
