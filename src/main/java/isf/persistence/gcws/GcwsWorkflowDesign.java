/*
 * Maps one row of table GCWS_WORKFLOW_DESIGN to an object that holds eleven column values plus two
 * bit masks: one marks which columns are SQL NULL, the other marks which columns were set since
 * the last load or save. Setters update both masks. insert and update build their SQL from the
 * modified columns only, and they bind values by checking the same bits in the same order. read,
 * search and the iterator fill objects through loadResultSet, which clears the modified mask.
 * OPTIMIST_LOCK is written as 1 on insert and advanced by update, and update and delete match the
 * row by id and current lock, throwing GcgcCorruptedRegisterException when no row matches. Static
 * helpers count, sum and take MAX/MIN, appending caller-supplied WHERE/ORDER text to the SQL as
 * given.
 */
package isf.persistence.gcws;

import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.SQLLanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

/**
 * One instance stands for one row, keyed by WORKFLOW_DESIGN_ID. It is not shared-state aware: the
 * masks and fields are plain instance fields mutated by every setter and persistence call.
 */
public class GcwsWorkflowDesign {

	/**
	 * The column order here is the order in which insertAll binds its eleven parameters, with
	 * OPTIMIST_LOCK last. Reordering either side would put values into the wrong columns.
	 */
	final static private String SQL_INSERT_ALL = "INSERT INTO GCWS_WORKFLOW_DESIGN(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,WORKFLOW_DESIGN_ID,WORKFLOW_ID,WORKFLOW_NAME,DESCRIPTION,DEVELOPER,VERSION,OPTIMIST_LOCK) " +
		"VALUES(?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Matching on both id and lock means the delete only succeeds if no other save has advanced
	 * the lock since this object was loaded or last saved.
	 */
	final static private String SQL_DELETE = "DELETE FROM GCWS_WORKFLOW_DESIGN WHERE WORKFLOW_DESIGN_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * Selects every column so loadResultSet can read each one by name.
	 */
	final static private String SQL_READ = "SELECT * FROM GCWS_WORKFLOW_DESIGN WHERE WORKFLOW_DESIGN_ID=?";

	/**
	 * Each column field owns one bit in the null and modified masks, in declaration order:
	 * createDate 0x1, updateDate 0x2, updateUser 0x4, updateProgram 0x8, optimistLock 0x10,
	 * workflowDesignId 0x20, workflowId 0x40, workflowName 0x80, description 0x100, developer
	 * 0x200, version 0x400. The null mask starts at -1, so a new object reports every column as
	 * null until it is set. The modified mask starts at 0.
	 */
	private java.sql.Date createDate;

	private java.sql.Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Holds the lock value last read or written. update and delete send it in their WHERE clause,
	 * so it must reflect the row as stored.
	 */
	private long optimistLock;
	/**
	 * Primary key used in the WHERE clause of read, update and delete. For the long columns the
	 * null state lives only in the mask, because the field itself cannot be null.
	 */
	private long workflowDesignId;
	private long workflowId;
	private String workflowName;
	private String description;
	private String developer;
	private String version;

	/* Access fields to indicate NULL's */
	private short __flagsNul = -1;

	/* Access flags for which fields have been modified */
	private short __flagsMod = 0;

	/**
	 * Obtiene el valor de createDate.
	 */
	public java.sql.Date getCreateDate() {
		// Returns the field as stored, possibly null. Use isNullCreateDate to test for SQL NULL.
		return createDate;
	}

	/**
	 * Declara el valor de createDate.
	 * Se trunca del dato la informacion referente al tiempo.
	 */
	public void setCreateDate(java.sql.Date TCreateDate) {
		// The null bit is derived from the truncated result, not from the argument, so it follows
		// whatever simpleDateWithoutTime returns.
		createDate = SQLLanguageHelper.simpleDateWithoutTime(TCreateDate);
		// The column is marked modified even when the new value equals the old one, so the next
		// insert or update writes it.
		__flagsMod |= 0x00000001;
		if (createDate == null)
			__flagsNul |= 0x00000001;
		else
			__flagsNul &= ~0x00000001;
	}

	/**
	 * Declara el valor de createDate.
	 * Se conserva la informacion referente al tiempo.
	 */
	public void setCreateDateExtended(java.sql.Date TCreateDate) {
		// Unlike setCreateDate, the value keeps its time part. Since inserts and updates bind
		// dates as Timestamp, that time reaches the database.
		createDate = TCreateDate;
		__flagsMod |= 0x00000001;
		if (createDate == null)
			__flagsNul |= 0x00000001;
		else
			__flagsNul &= ~0x00000001;
	}

	/**
	 * Declara el valor de la columna createDate como nulo.
	 */
	public void setNullCreateDate() {
		// Clearing the field and setting both bits makes the next insert or update bind SQL NULL
		// for CREATE_DATE.
		createDate = null;
		__flagsMod |= 0x00000001;
		__flagsNul |= 0x00000001;
	}

	/**
	 * Pregunta por el estado nulo de la columna createDate.
	 */
	public boolean isNullCreateDate() {
		// Answers from the null mask rather than the field, so a new object returns true even
		// before anything is assigned.
		return (__flagsNul & 0x00000001) != 0;
	}
	/**
	 * Obtiene el valor de updateDate.
	 */
	public java.sql.Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Declara el valor de updateDate.
	 * Se trunca del dato la informacion referente al tiempo.
	 */
	public void setUpdateDate(java.sql.Date TUpdateDate) {
		// Same truncation and null rule as setCreateDate, applied to bit 0x2.
		updateDate = SQLLanguageHelper.simpleDateWithoutTime(TUpdateDate);
		__flagsMod |= 0x00000002;
		if (updateDate == null)
			__flagsNul |= 0x00000002;
		else
			__flagsNul &= ~0x00000002;
	}

	/**
	 * Declara el valor de updateDate.
	 * Se conserva la informacion referente al tiempo.
	 */
	public void setUpdateDateExtended(java.sql.Date TUpdateDate) {
		// Keeps the time part, as setCreateDateExtended does.
		updateDate = TUpdateDate;
		__flagsMod |= 0x00000002;
		if (updateDate == null)
			__flagsNul |= 0x00000002;
		else
			__flagsNul &= ~0x00000002;
	}

	/**
	 * Declara el valor de la columna updateDate como nulo.
	 */
	public void setNullUpdateDate() {
		// Forces SQL NULL for UPDATE_DATE on the next save.
		updateDate = null;
		__flagsMod |= 0x00000002;
		__flagsNul |= 0x00000002;
	}

	/**
	 * Pregunta por el estado nulo de la columna updateDate.
	 */
	public boolean isNullUpdateDate() {
		// Reads bit 0x2 of the null mask.
		return (__flagsNul & 0x00000002) != 0;
	}
	/**
	 * Obtiene el valor de updateUser. Devuelve "" si es nulo.
	 */
	public String getUpdateUser() {
		// Both SQL NULL and the literal text "null" come back as "", so "" cannot tell the cases
		// apart. Use isNullUpdateUser to detect a real NULL.
		if (updateUser == null)
			return "";
		else if (updateUser.equals("null"))
			return "";
		return updateUser;
	}

	/**
	 * Declara el valor de updateUser.
	 */
	public void setUpdateUser(String TUpdateUser) {
		// Passing null here has the same effect as setNullUpdateUser: the null bit is set and NULL
		// is written on save.
		updateUser = TUpdateUser;
		__flagsMod |= 0x00000004;
		if (updateUser == null)
			__flagsNul |= 0x00000004;
		else
			__flagsNul &= ~0x00000004;
	}

	/**
	 * Declara el valor de la columna updateUser como nulo.
	 */
	public void setNullUpdateUser() {
		// Marks the column modified as well, so the NULL is actually written.
		updateUser = null;
		__flagsMod |= 0x00000004;
		__flagsNul |= 0x00000004;
	}

	/**
	 * Pregunta por el estado nulo de la columna updateUser.
	 */
	public boolean isNullUpdateUser() {
		// Reads bit 0x4 of the null mask.
		return (__flagsNul & 0x00000004) != 0;
	}
	/**
	 * Obtiene el valor de updateProgram. Devuelve "" si es nulo.
	 */
	public String getUpdateProgram() {
		// Same "" rule as getUpdateUser: null and the text "null" both map to "".
		if (updateProgram == null)
			return "";
		else if (updateProgram.equals("null"))
			return "";
		return updateProgram;
	}

	/**
	 * Declara el valor de updateProgram.
	 */
	public void setUpdateProgram(String TUpdateProgram) {
		// A null argument sets bit 0x8 in the null mask, and the column is saved as NULL.
		updateProgram = TUpdateProgram;
		__flagsMod |= 0x00000008;
		if (updateProgram == null)
			__flagsNul |= 0x00000008;
		else
			__flagsNul &= ~0x00000008;
	}

	/**
	 * Declara el valor de la columna updateProgram como nulo.
	 */
	public void setNullUpdateProgram() {
		updateProgram = null;
		__flagsMod |= 0x00000008;
		__flagsNul |= 0x00000008;
	}

	/**
	 * Pregunta por el estado nulo de la columna updateProgram.
	 */
	public boolean isNullUpdateProgram() {
		// Reads bit 0x8 of the null mask.
		return (__flagsNul & 0x00000008) != 0;
	}
	/**
	 * Obtiene el valor de optimistLock. Parte del bloqueo optimista.
         *
         * No debe ser modificado manualmente para evitar problemas con el proceso de almacenamiento.
	 */
	public long getOptimistLock() {
		// Returns 0 when the column is null, because the primitive field cannot hold null.
		return optimistLock;
	}

	/**
	 * Declara el valor de optimistLock. Parte del bloqueo optimista.
         *
         * No debe ser modificado manualmente para evitar problemas con el proceso de almacenamiento.
	 */
	public void setOptimistLock(long TOptimistLock) {
		// A primitive cannot be null, so this always clears the null bit. Setting a value that
		// differs from the stored row makes the next update or delete find no row.
		optimistLock = TOptimistLock;
		__flagsMod |= 0x00000010;
		__flagsNul &= ~0x00000010;
	}

	/**
	 * Declara el valor de la columna optimistLock como nulo.
	 */
	public void setNullOptimistLock() {
		// The field becomes 0, but it is the null bit, not the 0, that decides what is bound.
		optimistLock = 0;
		__flagsMod |= 0x00000010;
		__flagsNul |= 0x00000010;
	}

	/**
	 * Pregunta por el estado nulo de la columna optimistLock.
	 */
	public boolean isNullOptimistLock() {
		// Reads bit 0x10 of the null mask.
		return (__flagsNul & 0x00000010) != 0;
	}
	/**
	 * Obtiene el valor de workflowDesignId. Identificador del registro.
	 */
	public long getWorkflowDesignId() {
		// Returns 0 while the key is null; check isNullWorkflowDesignId to tell the two apart.
		return workflowDesignId;
	}

	/**
	 * Declara el valor de workflowDesignId. Identificador del registro.
	 */
	public void setWorkflowDesignId(long TWorkflowDesignId) {
		// Marks the key modified, so insert includes WORKFLOW_DESIGN_ID and update adds it to the
		// SET list.
		workflowDesignId = TWorkflowDesignId;
		__flagsMod |= 0x00000020;
		__flagsNul &= ~0x00000020;
	}

	/**
	 * Declara el valor de la columna workflowDesignId como nulo.
	 */
	public void setNullWorkflowDesignId() {
		// The field becomes 0 and bit 0x20 is set, so a save binds NULL for the key column.
		workflowDesignId = 0;
		__flagsMod |= 0x00000020;
		__flagsNul |= 0x00000020;
	}

	/**
	 * Pregunta por el estado nulo de la columna workflowDesignId.
	 */
	public boolean isNullWorkflowDesignId() {
		// Reads bit 0x20 of the null mask.
		return (__flagsNul & 0x00000020) != 0;
	}
	/**
	 * Obtiene el valor de workflowId.
	 */
	public long getWorkflowId() {
		// Returns 0 when WORKFLOW_ID is null.
		return workflowId;
	}

	/**
	 * Declara el valor de workflowId.
	 */
	public void setWorkflowId(long TWorkflowId) {
		// Always clears the null bit, as the other long setters do.
		workflowId = TWorkflowId;
		__flagsMod |= 0x00000040;
		__flagsNul &= ~0x00000040;
	}

	/**
	 * Declara el valor de la columna workflowId como nulo.
	 */
	public void setNullWorkflowId() {
		// The field becomes 0, but NULL is what gets written.
		workflowId = 0;
		__flagsMod |= 0x00000040;
		__flagsNul |= 0x00000040;
	}

	/**
	 * Pregunta por el estado nulo de la columna workflowId.
	 */
	public boolean isNullWorkflowId() {
		// Reads bit 0x40 of the null mask.
		return (__flagsNul & 0x00000040) != 0;
	}
	/**
	 * Obtiene el valor de workflowName. Nombre.
	 */
	public String getWorkflowName() {
		// Null and the text "null" both return "".
		if (workflowName == null)
			return "";
		else if (workflowName.equals("null"))
			return "";
		return workflowName;
	}

	/**
	 * Declara el valor de workflowName. Nombre.
	 */
	public void setWorkflowName(String TWorkflowName) {
		// A null argument is stored as SQL NULL on save.
		workflowName = TWorkflowName;
		__flagsMod |= 0x00000080;
		if (workflowName == null)
			__flagsNul |= 0x00000080;
		else
			__flagsNul &= ~0x00000080;
	}

	/**
	 * Declara el valor de la columna workflowName como nulo.
	 */
	public void setNullWorkflowName() {
		// Forces NULL for WORKFLOW_NAME on the next save.
		workflowName = null;
		__flagsMod |= 0x00000080;
		__flagsNul |= 0x00000080;
	}

	/**
	 * Pregunta por el estado nulo de la columna workflowName.
	 */
	public boolean isNullWorkflowName() {
		// Reads bit 0x80 of the null mask.
		return (__flagsNul & 0x00000080) != 0;
	}
	/**
	 * Obtiene el valor de description. Descripcion.
	 */
	public String getDescription() {
		// Null and the text "null" both return "".
		if (description == null)
			return "";
		else if (description.equals("null"))
			return "";
		return description;
	}

	/**
	 * Declara el valor de description. Descripcion.
	 */
	public void setDescription(String TDescription) {
		// A null argument sets bit 0x100 in the null mask.
		description = TDescription;
		__flagsMod |= 0x00000100;
		if (description == null)
			__flagsNul |= 0x00000100;
		else
			__flagsNul &= ~0x00000100;
	}

	/**
	 * Declara el valor de la columna description como nulo.
	 */
	public void setNullDescription() {
		// Forces NULL for DESCRIPTION on the next save.
		description = null;
		__flagsMod |= 0x00000100;
		__flagsNul |= 0x00000100;
	}

	/**
	 * Pregunta por el estado nulo de la columna description.
	 */
	public boolean isNullDescription() {
		// Reads bit 0x100 of the null mask.
		return (__flagsNul & 0x00000100) != 0;
	}
	/**
	 * Obtiene el valor de developer. Desarrollador.
	 */
	public String getDeveloper() {
		// Null and the text "null" both return "".
		if (developer == null)
			return "";
		else if (developer.equals("null"))
			return "";
		return developer;
	}

	/**
	 * Declara el valor de developer. Desarrollador.
	 */
	public void setDeveloper(String TDeveloper) {
		// A null argument sets bit 0x200 in the null mask.
		developer = TDeveloper;
		__flagsMod |= 0x00000200;
		if (developer == null)
			__flagsNul |= 0x00000200;
		else
			__flagsNul &= ~0x00000200;
	}

	/**
	 * Declara el valor de la columna developer como nulo.
	 */
	public void setNullDeveloper() {
		// Forces NULL for DEVELOPER on the next save.
		developer = null;
		__flagsMod |= 0x00000200;
		__flagsNul |= 0x00000200;
	}

	/**
	 * Pregunta por el estado nulo de la columna developer.
	 */
	public boolean isNullDeveloper() {
		// Reads bit 0x200 of the null mask.
		return (__flagsNul & 0x00000200) != 0;
	}
	/**
	 * Obtiene el valor de version. Version.
	 */
	public String getVersion() {
		// Null and the text "null" both return "".
		if (version == null)
			return "";
		else if (version.equals("null"))
			return "";
		return version;
	}

	/**
	 * Declara el valor de version. Version.
	 */
	public void setVersion(String TVersion) {
		// A null argument sets bit 0x400 in the null mask.
		version = TVersion;
		__flagsMod |= 0x00000400;
		if (version == null)
			__flagsNul |= 0x00000400;
		else
			__flagsNul &= ~0x00000400;
	}

	/**
	 * Declara el valor de la columna version como nulo.
	 */
	public void setNullVersion() {
		// Forces NULL for VERSION on the next save.
		version = null;
		__flagsMod |= 0x00000400;
		__flagsNul |= 0x00000400;
	}

	/**
	 * Pregunta por el estado nulo de la columna version.
	 */
	public boolean isNullVersion() {
		// Reads bit 0x400 of the null mask.
		return (__flagsNul & 0x00000400) != 0;
	}

	/* 
	 * Return a newly allocated Entity object with the same data as this entity 
	 */
	public GcwsWorkflowDesign copy() {
		// The copy is built through setters, so every modified bit ends up set whatever the
		// source's state. Inserting a copy with insert() therefore writes all columns, including a
		// copied key.
		GcwsWorkflowDesign a = new GcwsWorkflowDesign();
		if ((__flagsNul & 0x00000001) != 0) {
			a.setNullCreateDate();
		} else {
			// The Extended setters keep the date exactly as held, so no time part is lost in the
			// copy.
			a.setCreateDateExtended(createDate);
		}
		if ((__flagsNul & 0x00000002) != 0) {
			a.setNullUpdateDate();
		} else {
			a.setUpdateDateExtended(updateDate);
		}
		if ((__flagsNul & 0x00000004) != 0) {
			a.setNullUpdateUser();
		} else {
			a.setUpdateUser(updateUser);
		}
		if ((__flagsNul & 0x00000008) != 0) {
			a.setNullUpdateProgram();
		} else {
			a.setUpdateProgram(updateProgram);
		}
		if ((__flagsNul & 0x00000010) != 0) {
			a.setNullOptimistLock();
		} else {
			// The lock value is copied too, so the copy can update or delete the same stored row.
			a.setOptimistLock(getOptimistLock());
		}
		if ((__flagsNul & 0x00000020) != 0) {
			a.setNullWorkflowDesignId();
		} else {
			a.setWorkflowDesignId(getWorkflowDesignId());
		}
		if ((__flagsNul & 0x00000040) != 0) {
			a.setNullWorkflowId();
		} else {
			a.setWorkflowId(getWorkflowId());
		}
		if ((__flagsNul & 0x00000080) != 0) {
			a.setNullWorkflowName();
		} else {
			a.setWorkflowName(workflowName);
		}
		if ((__flagsNul & 0x00000100) != 0) {
			a.setNullDescription();
		} else {
			a.setDescription(description);
		}
		if ((__flagsNul & 0x00000200) != 0) {
			a.setNullDeveloper();
		} else {
			a.setDeveloper(developer);
		}
		if ((__flagsNul & 0x00000400) != 0) {
			a.setNullVersion();
		} else {
			a.setVersion(version);
		}
		return a;
	}

	/**
	 * Clears all modification flags with one call
	 */
	protected void resetModifiedFlags() {
		// Clears the eleven column bits one at a time. No other bits of __flagsMod are ever set by
		// this class.
		__flagsMod &= ~0x00000001;
		__flagsMod &= ~0x00000002;
		__flagsMod &= ~0x00000004;
		__flagsMod &= ~0x00000008;
		__flagsMod &= ~0x00000010;
		__flagsMod &= ~0x00000020;
		__flagsMod &= ~0x00000040;
		__flagsMod &= ~0x00000080;
		__flagsMod &= ~0x00000100;
		__flagsMod &= ~0x00000200;
		__flagsMod &= ~0x00000400;
	}

	/**
	 * Sets all modification flags with one call
	 */
	protected void setModifiedFlags() {
		// Marks every column modified, so a following insert or update writes them all.
		__flagsMod |= 0x00000001;
		__flagsMod |= 0x00000002;
		__flagsMod |= 0x00000004;
		__flagsMod |= 0x00000008;
		__flagsMod |= 0x00000010;
		__flagsMod |= 0x00000020;
		__flagsMod |= 0x00000040;
		__flagsMod |= 0x00000080;
		__flagsMod |= 0x00000100;
		__flagsMod |= 0x00000200;
		__flagsMod |= 0x00000400;
	}

	/**
	 * Inserta una nueva fila en la tabla GCWS_WORKFLOW_DESIGN con las columnas
	 * marcadas como modificadas. OPTIMIST_LOCK se inicia siempre a 1.
	 */
	public boolean insert(Connection db) throws SQLException {
		// Builds the column list and the placeholder list in parallel. The separator c starts as a
		// space and becomes a comma after the first column. Example: with only workflowName and
		// version set, the names read ' "WORKFLOW_NAME","VERSION","OPTIMIST_LOCK"' and the values
		// ' ?,?,?'.
		StringBuffer fieldNames = new StringBuffer(162);
		StringBuffer fieldValues = new StringBuffer(33);
		char c = ' ';
		// Bit 0x10 (OPTIMIST_LOCK) is never checked here, because that column is appended
		// unconditionally at the end.
		if ((__flagsMod & 0x00000001) != 0) {
			fieldNames.append(c).append('"').append("CREATE_DATE").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000002) != 0) {
			fieldNames.append(c).append('"').append("UPDATE_DATE").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000004) != 0) {
			fieldNames.append(c).append('"').append("UPDATE_USER").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000008) != 0) {
			fieldNames.append(c).append('"').append("UPDATE_PROGRAM").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000020) != 0) {
			fieldNames.append(c).append('"').append("WORKFLOW_DESIGN_ID").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000040) != 0) {
			fieldNames.append(c).append('"').append("WORKFLOW_ID").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000080) != 0) {
			fieldNames.append(c).append('"').append("WORKFLOW_NAME").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000100) != 0) {
			fieldNames.append(c).append('"').append("DESCRIPTION").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000200) != 0) {
			fieldNames.append(c).append('"').append("DEVELOPER").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		if ((__flagsMod & 0x00000400) != 0) {
			fieldNames.append(c).append('"').append("VERSION").append('"');
			fieldValues.append(c).append("?");
			c = ',';
		}
		// OPTIMIST_LOCK is always the last column, so even an object with no modified columns
		// inserts a row holding only the lock.
		fieldNames.append(c).append('"').append("OPTIMIST_LOCK").append('"');
		fieldValues.append(c).append("?");
		// The 44 only pre-sizes the buffer for the fixed SQL text; the buffer grows if needed.
		StringBuffer sql = new StringBuffer(44 + fieldNames.length() + fieldValues.length());
		sql.append("INSERT INTO GCWS_WORKFLOW_DESIGN(").append(fieldNames).append(") VALUES (").append(fieldValues).append(")");
		PreparedStatement ps = null;
		int i = 1;
		try {
			ps = db.prepareStatement(sql.toString());
			// Binding must test the same bits in the same order as the name-building steps above,
			// so that placeholder i matches column i. Non-null dates are sent as Timestamp,
			// keeping any time part.
			if ((__flagsMod & 0x00000001) != 0) {
				if ((__flagsNul & 0x00000001) != 0)
					ps.setNull(i, Types.DATE);
				else
					ps.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
				i++;
			}
			if ((__flagsMod & 0x00000002) != 0) {
				if ((__flagsNul & 0x00000002) != 0)
					ps.setNull(i, Types.DATE);
				else
					ps.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
				i++;
			}
			if ((__flagsMod & 0x00000004) != 0) {
				if ((__flagsNul & 0x00000004) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, updateUser);
				i++;
			}
			if ((__flagsMod & 0x00000008) != 0) {
				if ((__flagsNul & 0x00000008) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, updateProgram);
				i++;
			}
			if ((__flagsMod & 0x00000020) != 0) {
				if ((__flagsNul & 0x00000020) != 0)
					ps.setNull(i, Types.NUMERIC);
				else
					ps.setLong(i, workflowDesignId);
				i++;
			}
			if ((__flagsMod & 0x00000040) != 0) {
				if ((__flagsNul & 0x00000040) != 0)
					ps.setNull(i, Types.NUMERIC);
				else
					ps.setLong(i, workflowId);
				i++;
			}
			if ((__flagsMod & 0x00000080) != 0) {
				if ((__flagsNul & 0x00000080) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, workflowName);
				i++;
			}
			if ((__flagsMod & 0x00000100) != 0) {
				if ((__flagsNul & 0x00000100) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, description);
				i++;
			}
			if ((__flagsMod & 0x00000200) != 0) {
				if ((__flagsNul & 0x00000200) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, developer);
				i++;
			}
			if ((__flagsMod & 0x00000400) != 0) {
				if ((__flagsNul & 0x00000400) != 0)
					ps.setNull(i, Types.VARCHAR);
				else
					ps.setString(i, version);
				i++;
			}
			// The lock placeholder always receives 1. The field is set to 1 before execution, so
			// it already reads 1 even if executeUpdate then throws.
			ps.setLong(i, 1L);
			setOptimistLock(1L);
			ps.executeUpdate();
		} finally {
			if (ps != null)
				ps.close();
		}
		// Flags are cleared only after a successful execute. If the statement throws, the modified
		// marks survive and the same insert can be retried.
		resetModifiedFlags();
		// Always returns true; failures surface as SQLException.
		return true;
	}

	/**
	 * Inserta una nueva fila en la tabla GCWS_WORKFLOW_DESIGN con todas las columnas.
	 * OPTIMIST_LOCK se inicia siempre a 1.
	 */
	public boolean insertAll(Connection db) throws SQLException {
		PreparedStatement ps = null;
		int i = 1;
		try {
			// Binds all eleven columns from the null mask alone, ignoring the modified mask.
			// Example: a new object with only setWorkflowDesignId(7) inserts 7 for the key and
			// NULL for every other data column, because the null mask started at -1.
			ps = db.prepareStatement(SQL_INSERT_ALL);
			if ((__flagsNul & 0x00000001) != 0)
				ps.setNull(i, Types.DATE);
			else
				ps.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
			i++;
			if ((__flagsNul & 0x00000002) != 0)
				ps.setNull(i, Types.DATE);
			else
				ps.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
			i++;
			if ((__flagsNul & 0x00000004) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, updateUser);
			i++;
			if ((__flagsNul & 0x00000008) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, updateProgram);
			i++;
			if ((__flagsNul & 0x00000020) != 0)
				ps.setNull(i, Types.NUMERIC);
			else
				ps.setLong(i, workflowDesignId);
			i++;
			if ((__flagsNul & 0x00000040) != 0)
				ps.setNull(i, Types.NUMERIC);
			else
				ps.setLong(i, workflowId);
			i++;
			if ((__flagsNul & 0x00000080) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, workflowName);
			i++;
			if ((__flagsNul & 0x00000100) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, description);
			i++;
			if ((__flagsNul & 0x00000200) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, developer);
			i++;
			if ((__flagsNul & 0x00000400) != 0)
				ps.setNull(i, Types.VARCHAR);
			else
				ps.setString(i, version);
			i++;
			// The eleventh parameter, OPTIMIST_LOCK, is fixed at 1, as in insert.
			ps.setLong(i, 1L);
			setOptimistLock(1L);
			ps.executeUpdate();
		} finally {
			if (ps != null)
				ps.close();
		}
		resetModifiedFlags();
		return true;
	}

	/**
	 * Guarda las columnas modificadas. OPTIMIST_LOCK avanza de 1 a 99 y vuelve a 1;
	 * si la fila no coincide con el bloqueo actual se lanza GcgcCorruptedRegisterException.
	 */
	public boolean update(Connection db) throws SQLException, GcgcCorruptedRegisterException {
		// Builds "COL=?" pairs for the modified columns in bit order, then always appends
		// OPTIMIST_LOCK. The WHERE clause uses the key and the lock currently held by the object.
		StringBuffer updateSQL = new StringBuffer(184);
		char c = ' ';
		boolean recordModified = false;
		// Starts at 1 and is raised only when the current lock is below 99, which makes 99 wrap to
		// 1.
		long newOptimistLock = 1;
		if ((__flagsMod & 0x00000001) != 0) {
			updateSQL.append(c).append("CREATE_DATE").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000002) != 0) {
			updateSQL.append(c).append("UPDATE_DATE").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000004) != 0) {
			updateSQL.append(c).append("UPDATE_USER").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000008) != 0) {
			updateSQL.append(c).append("UPDATE_PROGRAM").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000020) != 0) {
			updateSQL.append(c).append("WORKFLOW_DESIGN_ID").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000040) != 0) {
			updateSQL.append(c).append("WORKFLOW_ID").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000080) != 0) {
			updateSQL.append(c).append("WORKFLOW_NAME").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000100) != 0) {
			updateSQL.append(c).append("DESCRIPTION").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000200) != 0) {
			updateSQL.append(c).append("DEVELOPER").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		if ((__flagsMod & 0x00000400) != 0) {
			updateSQL.append(c).append("VERSION").append("=").append("?");
			c = ',';
			recordModified = true;
		}
		updateSQL.append(c).append("OPTIMIST_LOCK").append("=").append("?");
		// When no column bit is set, no SQL runs, the lock is unchanged and true is still
		// returned. setOptimistLock alone does not count, because bit 0x10 is never tested.
		if (recordModified) {
			StringBuffer sql = new StringBuffer(79 + updateSQL.length());
			// The 79 in the capacity only sizes the buffer; the WHERE text is fixed.
			sql.append("UPDATE GCWS_WORKFLOW_DESIGN SET ").append(updateSQL).append(" WHERE WORKFLOW_DESIGN_ID=? AND OPTIMIST_LOCK=?");
			PreparedStatement ps = null;
			int i = 1;
			try {
				ps = db.prepareStatement(sql.toString());
				// Same bit order as the SET list above, so parameter positions line up.
				if ((__flagsMod & 0x00000001) != 0) {
					if ((__flagsNul & 0x00000001) != 0)
						ps.setNull(i, Types.DATE);
					else
						ps.setTimestamp(i, new java.sql.Timestamp(createDate.getTime()));
					i++;
				}
				if ((__flagsMod & 0x00000002) != 0) {
					if ((__flagsNul & 0x00000002) != 0)
						ps.setNull(i, Types.DATE);
					else
						ps.setTimestamp(i, new java.sql.Timestamp(updateDate.getTime()));
					i++;
				}
				if ((__flagsMod & 0x00000004) != 0) {
					if ((__flagsNul & 0x00000004) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, updateUser);
					i++;
				}
				if ((__flagsMod & 0x00000008) != 0) {
					if ((__flagsNul & 0x00000008) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, updateProgram);
					i++;
				}
				if ((__flagsMod & 0x00000020) != 0) {
					if ((__flagsNul & 0x00000020) != 0)
						ps.setNull(i, Types.NUMERIC);
					else
						ps.setLong(i, workflowDesignId);
					i++;
				}
				if ((__flagsMod & 0x00000040) != 0) {
					if ((__flagsNul & 0x00000040) != 0)
						ps.setNull(i, Types.NUMERIC);
					else
						ps.setLong(i, workflowId);
					i++;
				}
				if ((__flagsMod & 0x00000080) != 0) {
					if ((__flagsNul & 0x00000080) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, workflowName);
					i++;
				}
				if ((__flagsMod & 0x00000100) != 0) {
					if ((__flagsNul & 0x00000100) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, description);
					i++;
				}
				if ((__flagsMod & 0x00000200) != 0) {
					if ((__flagsNul & 0x00000200) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, developer);
					i++;
				}
				if ((__flagsMod & 0x00000400) != 0) {
					if ((__flagsNul & 0x00000400) != 0)
						ps.setNull(i, Types.VARCHAR);
					else
						ps.setString(i, version);
					i++;
				}
				// Examples: lock 5 becomes 6, lock 98 becomes 99, and lock 99 (or anything above
				// it) becomes 1.
				if (optimistLock < 99)
					newOptimistLock = optimistLock + 1;
				ps.setLong(i, newOptimistLock);
				i++;
				// The key and the old lock fill the last two placeholders, after the new lock
				// value.
				ps.setLong(i, workflowDesignId);
				i++;
				ps.setLong(i, optimistLock);
				// Zero rows means no row has this key with this lock, for instance because another
				// save advanced the lock or the row was deleted. The exception skips the lines
				// below, so the object keeps its old lock and its modified marks.
				if (ps.executeUpdate() == 0)
					throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_WORKFLOW_DESIGN");
			} finally {
				if (ps != null)
					ps.close();
			}
			// Only after the row is written does the object take the new lock, keeping it in step
			// with the database for the next update.
			setOptimistLock(newOptimistLock);
			resetModifiedFlags();
		}
		return true;
	}

	/**
	 * Removes the row matching the key and current lock, and throws when none matches. On success
	 * every modified bit is set, so a later insert() on the same object writes all columns.
	 */
	public boolean delete(Connection db) throws SQLException, GcgcCorruptedRegisterException {
		PreparedStatement ps = null;
		int i = 1;
		try {
			ps = db.prepareStatement(SQL_DELETE);
			ps.setLong(i, workflowDesignId);
			i++;
			ps.setLong(i, optimistLock);
			if (ps.executeUpdate() == 0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCWS_WORKFLOW_DESIGN");
		} finally {
			if (ps != null)
				ps.close();
		}
		setModifiedFlags();
		return true;
	}

	/**
	 * Se utiliza para recuperar una entidad.
	 * 
	 * Si la entidad no existe devuelve `null'.
	 */
	static public GcwsWorkflowDesign read(Connection db, long workflowDesignId) throws SQLException {
		// Returns null when no row has the key. Only the first row of the result is loaded.
		GcwsWorkflowDesign a = new GcwsWorkflowDesign();
		Object keyWrapper = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		int i = 1;
		// The statement is prepared outside the try block, so it is closed only once preparation
		// has succeeded.
		ps = db.prepareStatement(SQL_READ);
		try {
			ps.setLong(i, workflowDesignId);
			i++;
			rs = ps.executeQuery();
			if (rs.next())
				a.loadResultSet(rs);
			else
				a = null;
		} finally {
			ps.close();
		}
		return a;
	}

	/**
	 * Reads the current row by column name and rebuilds the null mask from wasNull. It ends by
	 * clearing the modified mask, so an update right after loading does nothing until a setter is
	 * called.
	 */
	public void loadResultSet(ResultSet rs) throws SQLException {
		// Dates are read as Timestamp and kept with their time part. A null timestamp leaves the
		// field null.
		if (rs.getTimestamp("CREATE_DATE") != null)
			createDate = new java.sql.Date(rs.getTimestamp("CREATE_DATE").getTime());
		else
			createDate = null;
		// wasNull reflects the last getTimestamp call. ANDing with the int 0xfffffffe and casting
		// back to short clears only bit 0x1 and keeps every other bit.
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000001) : (short)(__flagsNul & 0xfffffffe);
		if (rs.getTimestamp("UPDATE_DATE") != null)
			updateDate = new java.sql.Date(rs.getTimestamp("UPDATE_DATE").getTime());
		else
			updateDate = null;
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000002) : (short)(__flagsNul & 0xfffffffd);
		updateUser = rs.getString("UPDATE_USER");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000004) : (short)(__flagsNul & 0xfffffffb);
		updateProgram = rs.getString("UPDATE_PROGRAM");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000008) : (short)(__flagsNul & 0xfffffff7);
		// Loading the stored lock is what lets a later update or delete match this row.
		optimistLock = rs.getLong("OPTIMIST_LOCK");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000010) : (short)(__flagsNul & 0xffffffef);
		workflowDesignId = rs.getLong("WORKFLOW_DESIGN_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000020) : (short)(__flagsNul & 0xffffffdf);
		workflowId = rs.getLong("WORKFLOW_ID");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000040) : (short)(__flagsNul & 0xffffffbf);
		workflowName = rs.getString("WORKFLOW_NAME");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000080) : (short)(__flagsNul & 0xffffff7f);
		description = rs.getString("DESCRIPTION");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000100) : (short)(__flagsNul & 0xfffffeff);
		developer = rs.getString("DEVELOPER");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000200) : (short)(__flagsNul & 0xfffffdff);
		version = rs.getString("VERSION");
		__flagsNul = rs.wasNull() ? (short)(__flagsNul | 0x00000400) : (short)(__flagsNul & 0xfffffbff);
		// Marks the object as matching the stored row.
		resetModifiedFlags();
	}

	/**
	 * WHERE and ORDER are raw SQL fragments without their keywords; null or blank values are
	 * skipped. Example: ("WORKFLOW_ID=3", "WORKFLOW_NAME") yields "SELECT * FROM
	 * GCWS_WORKFLOW_DESIGN WHERE WORKFLOW_ID=3  ORDER BY WORKFLOW_NAME ". Returns a Vector of
	 * loaded objects, empty when no rows match.
	 */
	static public Vector search(Connection db, String WHERE, String ORDER) throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT * FROM GCWS_WORKFLOW_DESIGN ");
		if (WHERE != null && WHERE.trim().length() > 0)
			sql.append("WHERE ").append(WHERE).append(" ");
		if (ORDER != null && ORDER.trim().length() > 0)
			sql.append(" ORDER BY ").append(ORDER).append(" ");
		Statement st = db.createStatement();
		Vector a = new Vector();
		try {
			ResultSet rs = st.executeQuery(sql.toString());
			while (rs.next()) {
				GcwsWorkflowDesign i = new GcwsWorkflowDesign();
				i.loadResultSet(rs);
				a.addElement(i);
			}
			// The result set is closed here only on success; the statement is closed in every case
			// by the finally block.
			rs.close();
		} finally {
			st.close();
		}
		return a;
	}

	/**
	 * Reads one row ahead. The constructor moves to the first row, and each next() loads the
	 * current row and then advances, so hasNext is a cached answer with no database call.
	 */
	static protected class SQLIterator implements isf.persistence.ISQLIterator {

		ResultSet rs;
		boolean hasNext;

		public SQLIterator(ResultSet _rs) throws SQLException {
			rs = _rs;
			// An empty result makes hasNext false from the start, and the first next() then throws
			// NoSuchElementException.
			hasNext = rs.next();
		}

		public boolean hasNext() throws SQLException {
			return hasNext;
		}

		public Object next() throws SQLException {
			if (hasNext()) {
				GcwsWorkflowDesign a = new GcwsWorkflowDesign();
				a.loadResultSet(rs);
				// Advancing after loading keeps hasNext true exactly while an unread row remains.
				hasNext = rs.next();
				return a;
			} else
				throw new java.util.NoSuchElementException();
		}

		public void close() throws SQLException {
			// The statement that searchIterator leaves open is reached through the result set and
			// closed here, followed by the result set itself.
			rs.getStatement().close();
			rs.close();
		}
	}

	/**
	 * Builds the same SQL as search but returns rows lazily. On success the statement stays open,
	 * and the caller must call close() on the iterator. If the query fails, the statement is
	 * closed and the exception rethrown.
	 */
	static public isf.persistence.ISQLIterator searchIterator(Connection db, String WHERE, String ORDER) throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT * FROM GCWS_WORKFLOW_DESIGN ");
		if (WHERE != null && WHERE.trim().length() > 0)
			sql.append("WHERE ").append(WHERE).append(" ");
		if (ORDER != null && ORDER.trim().length() > 0)
			sql.append(" ORDER BY ").append(ORDER).append(" ");
		Statement st = db.createStatement();
		try {
			ResultSet rs = st.executeQuery(sql.toString());
			return new SQLIterator(rs);
		} catch (SQLException e) {
			st.close();
			throw e;
		}
	}

	/**
	 * Only WHERE is accepted; an ORDER BY would not affect a count.
	 */
	static public long countByCriteria(Connection db, String WHERE) throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT COUNT(*) AS RECORD_COUNT FROM GCWS_WORKFLOW_DESIGN ");
		if (WHERE != null && WHERE.trim().length() > 0)
			sql.append("WHERE ").append(WHERE).append(" ");
		Statement st = db.createStatement();
		long result;
		try {
			ResultSet rs = st.executeQuery(sql.toString());
			// COUNT(*) returns one row even for an empty table, so next() is not checked here.
			rs.next();
			result = rs.getLong("RECORD_COUNT");
			rs.close();
		} finally {
			st.close();
		}
		return result;
	}

	/**
	 * Applies SUM to the given column. With no matching rows SUM yields SQL NULL, which getDouble
	 * reports as 0.
	 */
	static private double sumByCriteria(Connection db, String WHERE, String COLUMN) throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT SUM(").append(COLUMN).append(") AS SUMATORY FROM GCWS_WORKFLOW_DESIGN ");
		if (WHERE != null && WHERE.trim().length() > 0)
			sql.append("WHERE ").append(WHERE).append(" ");
		Statement st = db.createStatement();
		double result;
		try {
			ResultSet rs = st.executeQuery(sql.toString());
			rs.next();
			result = rs.getDouble("SUMATORY");
			rs.close();
		} finally {
			st.close();
		}
		return result;
	}

	/**
	 * Sums the lock values of the rows matched by WHERE.
	 */
	static public double sumOptimistLock(Connection db, String WHERE) throws SQLException {
		return sumByCriteria(db, WHERE, "OPTIMIST_LOCK");
	}

	/**
	 * Sums the WORKFLOW_DESIGN_ID values of the matched rows.
	 */
	static public double sumWorkflowDesignId(Connection db, String WHERE) throws SQLException {
		return sumByCriteria(db, WHERE, "WORKFLOW_DESIGN_ID");
	}

	/**
	 * Sums the WORKFLOW_ID values of the matched rows.
	 */
	static public double sumWorkflowId(Connection db, String WHERE) throws SQLException {
		return sumByCriteria(db, WHERE, "WORKFLOW_ID");
	}

	/**
	 * Inserts FUNCTION and COLUMN text into the SELECT list. BigDecimal results become Double,
	 * Timestamp results become java.sql.Date, and other types are returned as the driver gives
	 * them. The result is null when no row comes back or the value is SQL NULL.
	 */
	static private Object functionByCriteria(Connection db, String WHERE, String COLUMN, String FUNCTION) throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT ").append(FUNCTION).append("(").append(COLUMN).append(") AS CALCULATION FROM GCWS_WORKFLOW_DESIGN ");
		if (WHERE != null && WHERE.trim().length() > 0)
			sql.append("WHERE ").append(WHERE).append(" ");
		Statement st = db.createStatement();
		Object result = null;
		try {
			ResultSet rs = st.executeQuery(sql.toString());
			if (rs.next()) {
				result = rs.getObject("CALCULATION");
				if (result instanceof java.math.BigDecimal)
						result = new Double(((java.math.BigDecimal)result).doubleValue());
				else if (result instanceof java.sql.Timestamp)
					result = new java.sql.Date(((java.sql.Timestamp)result).getTime());
			}
			rs.close();
		} finally {
			st.close();
		}
		return result;
	}

	/**
	 * COLUMN is any column name of the table, and the result type follows the conversion rules of
	 * functionByCriteria.
	 */
	static public Object maxByCriteria(Connection db, String WHERE, String COLUMN) throws SQLException {
		return functionByCriteria(db, WHERE, COLUMN, "MAX");
	}

	/**
	 * Same as maxByCriteria but with MIN.
	 */
	static public Object minByCriteria(Connection db, String WHERE, String COLUMN) throws SQLException {
		return functionByCriteria(db, WHERE, COLUMN, "MIN");
	}

	/**
	 * Asigna un identificador a este registro obtenido de la secuencia del pool
	 * asociada a esta clase.
	 */
	public void newId(Connection db) throws SQLException {
		// The sequence is selected by the fully qualified class name. Because the key setter marks
		// the column modified, the next insert includes WORKFLOW_DESIGN_ID.
		setWorkflowDesignId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Takes the key from the same class-named sequence as the overload with a connection.
	 */
	public void newId() throws SQLException {
		setWorkflowDesignId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
	}
}
