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

/**
 * table "GCSM_TRANSITION" of database.
 */
public class GcsmTransition {

  /**
   * Example SQL output:
   * <pre>
   *
   *    INSERT INTO GCSM_TRANSITION(TRANSITION_ID, FROM_STATE_ID, TARGET_STATE_ID, GUARD_CONDITION_ID, REQUIRED_EVENT_TYPE_ID, CONTEXT_ID, CREATE_DATE, UPDATE_DATE, UPDATE_USER, UPDATE_PROGRAM, OPTIMIST_LOCK) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
   *
   * </pre>
   */
  private static final String SQL_INSERT_ALL = "INSERT INTO GCSM_TRANSITION(TRANSITION_ID,FROM_STATE_ID,TARGET_STATE_ID,GUARD_CONDITION_ID,REQUIRED_EVENT_TYPE_ID,CONTEXT_ID,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?)";

  /**
   * Example SQL output:
   * <pre>
   *
   *    DELETE FROM GCSM_TRANSITION WHERE TRANSITION_ID=? AND OPTIMIST_LOCK=?
   *
   * </pre>
   */
  private static final String SQL_DELETE = "DELETE FROM GCSM_TRANSITION WHERE TRANSITION_ID=? AND OPTIMIST_LOCK=?";



  /**
   * Example SQL output:
   * <pre>
   *
   *    SELECT * FROM GCSM_TRANSITION WHERE TRANSITION_ID=?
   *
   * </pre>
   */
  private static final String SQL_READ = "SELECT * FROM GCSM_TRANSITION WHERE TRANSITION_ID=?";









  /** transition id field of GCSM_TRANSITION table */
  private long transitionId;

  /** state id of the beginning of the transition field of GCSM_TRANSITION table */
  private long fromStateId;

  /** state id in which the transition ends field of GCSM_TRANSITION table */
  private long targetStateId;

  /** optional condition to decide whether or not the transition should fire field of GCSM_TRANSITION table */
  private long guardConditionId;

  /** optional event type that needs to come in in order to trigger the transition field of GCSM_TRANSITION table */
  private long requiredEventTypeId;

  /** list of tokens of the transition field of GCSM_TRANSITION table */
  private long contextId;

  /** creation date field of GCSM_TRANSITION table */
  private Date createDate;

  /** last date in which the records was modified field of GCSM_TRANSITION table */
  private Date updateDate;

  /** user who changed the record for the last time field of GCSM_TRANSITION table */
  private String updateUser;

  /** program name that changed the record for the last time field of GCSM_TRANSITION table */
  private String updateProgram;

  /** optimist lock field of GCSM_TRANSITION table */
  private long optimistLock;



  /** Mask for null values for fields of the table GCSM_TRANSITION */
  private short __flagsNul = (short) 0xFFFF;

  /** Mask for modify values for fields of the table GCSM_TRANSITION */
  private short __flagsMod = (short) 0x0000;



  /**
   * Return the value of transition id field.
   */
  public long getTransitionId() {
    return this.transitionId;
  }

  /**
   * Set the value of transition id field.
   *
   * @param v value for transitionId
   */
  public void setTransitionId(long v) {
    this.transitionId = v;

    this.__flagsMod |= 1;
    this.__flagsNul &= 0xFFFE;
  }


  /**
   * Set <i>transition id</i> field to null value.
   */
  public void setNullTransitionId() {
    this.transitionId = 0;

    this.__flagsMod |= 1;
    this.__flagsNul |= 1;
  }

  /**
   * Return the sumatory of <i>transition id</i> field.
   */
  public static double sumTransitionId(Connection c, String criteria) throws java.sql.SQLException {
    return GcsmTransition.sumByCriteria(c, criteria, "TRANSITION_ID");
  }

  /**
   * Checks null values for transition id field.
   *
   * @return value
   */
  public boolean isNullTransitionId() {

    return (this.__flagsNul & 0x1) != 0;
  }

  /**
   * Return the value of state id of the beginning of the transition field.
   */
  public long getFromStateId() {
    return this.fromStateId;
  }

  /**
   * Set the value of state id of the beginning of the transition field.
   *
   * @param v value for fromStateId
   */
  public void setFromStateId(long v) {
    this.fromStateId = v;

    this.__flagsMod |= 2;
    this.__flagsNul &= 0xFFFD;
  }


  /**
   * Set <i>state id of the beginning of the transition</i> field to null value.
   */
  public void setNullFromStateId() {
    this.fromStateId = 0;

    this.__flagsMod |= 2;
    this.__flagsNul |= 2;
  }

  /**
   * Return the sumatory of <i>state id of the beginning of the transition</i> field.
   */
  public static double sumFromStateId(Connection c, String criteria) throws java.sql.SQLException {
    return GcsmTransition.sumByCriteria(c, criteria, "FROM_STATE_ID");
  }

  /**
   * Checks null values for state id of the beginning of the transition field.
   *
   * @return value
   */
  public boolean isNullFromStateId() {

    return (this.__flagsNul & 0x2) != 0;
  }

  /**
   * Return the value of state id in which the transition ends field.
   */
  public long getTargetStateId() {
    return this.targetStateId;
  }

  /**
   * Set the value of state id in which the transition ends field.
   *
   * @param v value for targetStateId
   */
  public void setTargetStateId(long v) {
    this.targetStateId = v;

    this.__flagsMod |= 4;
    this.__flagsNul &= 0xFFFB;
  }


  /**
   * Set <i>state id in which the transition ends</i> field to null value.
   */
  public void setNullTargetStateId() {
    this.targetStateId = 0;

    this.__flagsMod |= 4;
    this.__flagsNul |= 4;
  }

  /**
   * Return the sumatory of <i>state id in which the transition ends</i> field.
   */
  public static double sumTargetStateId(Connection c, String criteria) throws java.sql.SQLException {
    return GcsmTransition.sumByCriteria(c, criteria, "TARGET_STATE_ID");
  }

  /**
   * Checks null values for state id in which the transition ends field.
   *
   * @return value
   */
  public boolean isNullTargetStateId() {

    return (this.__flagsNul & 0x4) != 0;
  }

  /**
   * Return the value of optional condition to decide whether or not the transition should fire field.
   */
  public long getGuardConditionId() {
    return this.guardConditionId;
  }

  /**
   * Set the value of optional condition to decide whether or not the transition should fire field.
   *
   * @param v value for guardConditionId
   */
  public void setGuardConditionId(long v) {
    this.guardConditionId = v;

    this.__flagsMod |= 8;
    this.__flagsNul &= 0xFFF7;
  }


  /**
   * Set <i>optional condition to decide whether or not the transition should fire</i> field to null value.
   */
  public void setNullGuardConditionId() {
    this.guardConditionId = 0;

    this.__flagsMod |= 8;
    this.__flagsNul |= 8;
  }

  /**
   * Return the sumatory of <i>optional condition to decide whether or not the transition should fire</i> field.
   */
  public static double sumGuardConditionId(Connection c, String criteria) throws java.sql.SQLException {
    return GcsmTransition.sumByCriteria(c, criteria, "GUARD_CONDITION_ID");
  }

  /**
   * Checks null values for optional condition to decide whether or not the transition should fire field.
   *
   * @return value
   */
  public boolean isNullGuardConditionId() {

    return (this.__flagsNul & 0x8) != 0;
  }

  /**
   * Return the value of optional event type that needs to come in in order to trigger the transition field.
   */
  public long getRequiredEventTypeId() {
    return this.requiredEventTypeId;
  }

  /**
   * Set the value of optional event type that needs to come in in order to trigger the transition field.
   *
   * @param v value for requiredEventTypeId
   */
  public void setRequiredEventTypeId(long v) {
    this.requiredEventTypeId = v;

    this.__flagsMod |= 16;
    this.__flagsNul &= 0xFFEF;
  }


  /**
   * Set <i>optional event type that needs to come in in order to trigger the transition</i> field to null value.
   */
  public void setNullRequiredEventTypeId() {
    this.requiredEventTypeId = 0;

    this.__flagsMod |= 16;
    this.__flagsNul |= 16;
  }

  /**
   * Return the sumatory of <i>optional event type that needs to come in in order to trigger the transition</i> field.
   */
  public static double sumRequiredEventTypeId(Connection c, String criteria) throws java.sql.SQLException {
    return GcsmTransition.sumByCriteria(c, criteria, "REQUIRED_EVENT_TYPE_ID");
  }

  /**
   * Checks null values for optional event type that needs to come in in order to trigger the transition field.
   *
   * @return value
   */
  public boolean isNullRequiredEventTypeId() {

    return (this.__flagsNul & 0x10) != 0;
  }

  /**
   * Return the value of list of tokens of the transition field.
   */
  public long getContextId() {
    return this.contextId;
  }

  /**
   * Set the value of list of tokens of the transition field.
   *
   * @param v value for contextId
   */
  public void setContextId(long v) {
    this.contextId = v;

    this.__flagsMod |= 32;
    this.__flagsNul &= 0xFFDF;
  }


  /**
   * Set <i>list of tokens of the transition</i> field to null value.
   */
  public void setNullContextId() {
    this.contextId = 0;

    this.__flagsMod |= 32;
    this.__flagsNul |= 32;
  }

  /**
   * Return the sumatory of <i>list of tokens of the transition</i> field.
   */
  public static double sumContextId(Connection c, String criteria) throws java.sql.SQLException {
    return GcsmTransition.sumByCriteria(c, criteria, "CONTEXT_ID");
  }

  /**
   * Checks null values for list of tokens of the transition field.
   *
   * @return value
   */
  public boolean isNullContextId() {

    return (this.__flagsNul & 0x20) != 0;
  }

  /**
   * Return the value of creation date field.
   */
  public Date getCreateDate() {
    return this.createDate;
  }

  /**
   * Set the value of creation date field.
   *
   * @param v value for createDate
   */
  public void setCreateDate(Date v) {
    this.createDate = SQLLanguageHelper.simpleDateWithoutTime(v);

    this.__flagsMod |= 64;
    if (this.createDate == null) {
      this.__flagsNul |= 64;
    } else {
      this.__flagsNul &= 0xFFBF;
    }
  }


  /**
   * Set the value of creation date field with timestamp
   *
   * @param v value for createDate
   */
  public void setCreateDateExtended(Date v) {


    this.createDate = v;

    this.__flagsMod |= 64;
    if (this.createDate == null) {
      this.__flagsNul |= 64;
    } else {
      this.__flagsNul &= 0xFFBF;
    }
  }


  /**
   * Set <i>creation date</i> field to null value.
   */
  public void setNullCreateDate() {
    this.createDate = null;

    this.__flagsMod |= 64;
    this.__flagsNul |= 64;
  }


  /**
   * Checks null values for creation date field.
   *
   * @return value
   */
  public boolean isNullCreateDate() {

    return (this.__flagsNul & 0x40) != 0;
  }

  /**
   * Return the value of last date in which the records was modified field.
   */
  public Date getUpdateDate() {
    return this.updateDate;
  }

  /**
   * Set the value of last date in which the records was modified field.
   *
   * @param v value for updateDate
   */
  public void setUpdateDate(Date v) {
    this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(v);

    this.__flagsMod |= 128;
    if (this.updateDate == null) {
      this.__flagsNul |= 128;
    } else {
      this.__flagsNul &= 0xFF7F;
    }
  }


  /**
   * Set the value of last date in which the records was modified field with timestamp
   *
   * @param v value for updateDate
   */
  public void setUpdateDateExtended(Date v) {


    this.updateDate = v;

    this.__flagsMod |= 128;
    if (this.updateDate == null) {
      this.__flagsNul |= 128;
    } else {
      this.__flagsNul &= 0xFF7F;
    }
  }


  /**
   * Set <i>last date in which the records was modified</i> field to null value.
   */
  public void setNullUpdateDate() {
    this.updateDate = null;

    this.__flagsMod |= 128;
    this.__flagsNul |= 128;
  }


  /**
   * Checks null values for last date in which the records was modified field.
   *
   * @return value
   */
  public boolean isNullUpdateDate() {

    return (this.__flagsNul & 0x80) != 0;
  }

  /**
   * Return the value of user who changed the record for the last time field.
   */
  public String getUpdateUser() {
    if (updateUser == null) {
      return "";
    }
    if (updateUser.equals("null")) {
      return "";
    } else {
      return updateUser;
    }

  }

  /**
   * Set the value of user who changed the record for the last time field.
   *
   * @param v value for updateUser
   */
  public void setUpdateUser(String v) {
    this.updateUser = v;

    this.__flagsMod |= 256;
    if (this.updateUser == null) {
      this.__flagsNul |= 256;
    } else {
      this.__flagsNul &= 0xFEFF;
    }
  }


  /**
   * Set <i>user who changed the record for the last time</i> field to null value.
   */
  public void setNullUpdateUser() {
    this.updateUser = null;

    this.__flagsMod |= 256;
    this.__flagsNul |= 256;
  }


  /**
   * Checks null values for user who changed the record for the last time field.
   *
   * @return value
   */
  public boolean isNullUpdateUser() {

    return (this.__flagsNul & 0x100) != 0;
  }

  /**
   * Return the value of program name that changed the record for the last time field.
   */
  public String getUpdateProgram() {
    if (updateProgram == null) {
      return "";
    }
    if (updateProgram.equals("null")) {
      return "";
    } else {
      return updateProgram;
    }

  }

  /**
   * Set the value of program name that changed the record for the last time field.
   *
   * @param v value for updateProgram
   */
  public void setUpdateProgram(String v) {
    this.updateProgram = v;

    this.__flagsMod |= 512;
    if (this.updateProgram == null) {
      this.__flagsNul |= 512;
    } else {
      this.__flagsNul &= 0xFDFF;
    }
  }


  /**
   * Set <i>program name that changed the record for the last time</i> field to null value.
   */
  public void setNullUpdateProgram() {
    this.updateProgram = null;

    this.__flagsMod |= 512;
    this.__flagsNul |= 512;
  }


  /**
   * Checks null values for program name that changed the record for the last time field.
   *
   * @return value
   */
  public boolean isNullUpdateProgram() {

    return (this.__flagsNul & 0x200) != 0;
  }

  /**
   * Return the value of optimist lock field.
   */
  public long getOptimistLock() {
    return this.optimistLock;
  }

  /**
   * Set the value of optimist lock field.
   *
   * @param v value for optimistLock
   */
  public void setOptimistLock(long v) {
    this.optimistLock = v;

    this.__flagsMod |= 1024;
    this.__flagsNul &= 0xFBFF;
  }


  /**
   * Set <i>optimist lock</i> field to null value.
   */
  public void setNullOptimistLock() {
    this.optimistLock = 0;

    this.__flagsMod |= 1024;
    this.__flagsNul |= 1024;
  }

  /**
   * Return the sumatory of <i>optimist lock</i> field.
   */
  public static double sumOptimistLock(Connection c, String criteria) throws java.sql.SQLException {
    return GcsmTransition.sumByCriteria(c, criteria, "OPTIMIST_LOCK");
  }

  /**
   * Checks null values for optimist lock field.
   *
   * @return value
   */
  public boolean isNullOptimistLock() {

    return (this.__flagsNul & 0x400) != 0;
  }


  /**
   * Return a copy of this object, keeping the null state of every field.
   *
   * @return Return the object copied
   */
  public GcsmTransition copy() {

    final GcsmTransition c = new GcsmTransition();

    if ((this.__flagsNul & 0x1) != 0) {
      c.setNullTransitionId();
    } else {
      c.setTransitionId(this.getTransitionId());
    }

    if ((this.__flagsNul & 0x2) != 0) {
      c.setNullFromStateId();
    } else {
      c.setFromStateId(this.getFromStateId());
    }

    if ((this.__flagsNul & 0x4) != 0) {
      c.setNullTargetStateId();
    } else {
      c.setTargetStateId(this.getTargetStateId());
    }

    if ((this.__flagsNul & 0x8) != 0) {
      c.setNullGuardConditionId();
    } else {
      c.setGuardConditionId(this.getGuardConditionId());
    }

    if ((this.__flagsNul & 0x10) != 0) {
      c.setNullRequiredEventTypeId();
    } else {
      c.setRequiredEventTypeId(this.getRequiredEventTypeId());
    }

    if ((this.__flagsNul & 0x20) != 0) {
      c.setNullContextId();
    } else {
      c.setContextId(this.getContextId());
    }

    if ((this.__flagsNul & 0x40) != 0) {
      c.setNullCreateDate();
    } else {
      c.setCreateDateExtended(this.getCreateDate());
    }

    if ((this.__flagsNul & 0x80) != 0) {
      c.setNullUpdateDate();
    } else {
      c.setUpdateDateExtended(this.getUpdateDate());
    }

    if ((this.__flagsNul & 0x100) != 0) {
      c.setNullUpdateUser();
    } else {
      c.setUpdateUser(this.updateUser);
    }

    if ((this.__flagsNul & 0x200) != 0) {
      c.setNullUpdateProgram();
    } else {
      c.setUpdateProgram(this.updateProgram);
    }

    if ((this.__flagsNul & 0x400) != 0) {
      c.setNullOptimistLock();
    } else {
      c.setOptimistLock(this.getOptimistLock());
    }


    return c;
  }

  /**
   * Resets the modified flags
   */
  protected void resetModifiedFlags() {
    this.__flagsMod &= 0xFFFE;
    this.__flagsMod &= 0xFFFD;
    this.__flagsMod &= 0xFFFB;
    this.__flagsMod &= 0xFFF7;
    this.__flagsMod &= 0xFFEF;
    this.__flagsMod &= 0xFFDF;
    this.__flagsMod &= 0xFFBF;
    this.__flagsMod &= 0xFF7F;
    this.__flagsMod &= 0xFEFF;
    this.__flagsMod &= 0xFDFF;
    this.__flagsMod &= 0xFBFF;

  }

  /**
   * Set the modified flags when delete
   */
  protected void setModifiedFlags() {
    this.__flagsMod |= 1;
    this.__flagsMod |= 2;
    this.__flagsMod |= 4;
    this.__flagsMod |= 8;
    this.__flagsMod |= 16;
    this.__flagsMod |= 32;
    this.__flagsMod |= 64;
    this.__flagsMod |= 128;
    this.__flagsMod |= 256;
    this.__flagsMod |= 512;
    this.__flagsMod |= 1024;

  }

  /**
   * Store the object in the database. Only modified fields are written; the optimist lock is always set to 1.
   *
   * @param c database connection.
   * @return always true when there is no error
   */
  public boolean insert(Connection c) throws SQLException {

    StringBuffer f = new StringBuffer(8 * 23);
    StringBuffer m = new StringBuffer(8 * 23);
    boolean coma = false;

    if ((this.__flagsMod & 1) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("TRANSITION_ID").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 2) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("FROM_STATE_ID").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 4) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("TARGET_STATE_ID").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 8) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("GUARD_CONDITION_ID").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 16) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("REQUIRED_EVENT_TYPE_ID").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 32) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("CONTEXT_ID").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 64) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("CREATE_DATE").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 128) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("UPDATE_DATE").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 256) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("UPDATE_USER").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    if ((this.__flagsMod & 512) != 0) {
      f.append(coma ? ',' : ' ').append('"').append("UPDATE_PROGRAM").append('"');
      m.append(coma ? ',' : ' ').append('?');
      coma = true;
    }


    f.append(coma ? ',' : ' ').append('"').append("OPTIMIST_LOCK").append('"');
    m.append(coma ? ',' : ' ').append('?');
    coma = true;


    StringBuffer sb = new StringBuffer(f.length() + m.length() + 40);

    PreparedStatement p = null;
    sb.append("INSERT INTO GCSM_TRANSITION(").append(f).append(") VALUES (").append(m).append(")");
    int i = 1;
    try {
      p = c.prepareStatement(sb.toString());

      if ((this.__flagsMod & 1) != 0) {
        if ((this.__flagsNul & 1) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
        p.setLong(i++, this.transitionId);
        }
      }


      if ((this.__flagsMod & 2) != 0) {
        if ((this.__flagsNul & 2) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
        p.setLong(i++, this.fromStateId);
        }
      }


      if ((this.__flagsMod & 4) != 0) {
        if ((this.__flagsNul & 4) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
        p.setLong(i++, this.targetStateId);
        }
      }


      if ((this.__flagsMod & 8) != 0) {
        if ((this.__flagsNul & 8) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
        p.setLong(i++, this.guardConditionId);
        }
      }


      if ((this.__flagsMod & 16) != 0) {
        if ((this.__flagsNul & 16) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
        p.setLong(i++, this.requiredEventTypeId);
        }
      }


      if ((this.__flagsMod & 32) != 0) {
        if ((this.__flagsNul & 32) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
        p.setLong(i++, this.contextId);
        }
      }


      if ((this.__flagsMod & 64) != 0) {
        if ((this.__flagsNul & 64) != 0) {
          p.setNull(i++, Types.DATE);
        } else {
        p.setTimestamp(i++, new Timestamp(this.createDate.getTime()));
        }
      }


      if ((this.__flagsMod & 128) != 0) {
        if ((this.__flagsNul & 128) != 0) {
          p.setNull(i++, Types.DATE);
        } else {
        p.setTimestamp(i++, new Timestamp(this.updateDate.getTime()));
        }
      }


      if ((this.__flagsMod & 256) != 0) {
        if ((this.__flagsNul & 256) != 0) {
          p.setNull(i++, Types.VARCHAR);
        } else {
        p.setString(i++, this.updateUser);
        }
      }


      if ((this.__flagsMod & 512) != 0) {
        if ((this.__flagsNul & 512) != 0) {
          p.setNull(i++, Types.VARCHAR);
        } else {
        p.setString(i++, this.updateProgram);
        }
      }


      p.setLong(i++, 1L);
      this.setOptimistLock(1L);
      p.executeUpdate();
    } finally {
      if (p != null) {
        p.close();
      }
    }
    this.resetModifiedFlags();

    return true;
  }

  /**
   * Store the object in the database. All fields are written even if field is null or field was not changed.
   *
   * @param c database connection
   * @return always true when there is no error
   */
  public boolean insertAll(Connection c) throws SQLException {

    PreparedStatement p = null;
    int i = 1;
    try {
      p = c.prepareStatement(SQL_INSERT_ALL);

      if ((this.__flagsNul & 1) != 0) {
        p.setNull(i++, Types.NUMERIC);
      } else {
        p.setLong(i++, this.transitionId);
      }


      if ((this.__flagsNul & 2) != 0) {
        p.setNull(i++, Types.NUMERIC);
      } else {
        p.setLong(i++, this.fromStateId);
      }


      if ((this.__flagsNul & 4) != 0) {
        p.setNull(i++, Types.NUMERIC);
      } else {
        p.setLong(i++, this.targetStateId);
      }


      if ((this.__flagsNul & 8) != 0) {
        p.setNull(i++, Types.NUMERIC);
      } else {
        p.setLong(i++, this.guardConditionId);
      }


      if ((this.__flagsNul & 16) != 0) {
        p.setNull(i++, Types.NUMERIC);
      } else {
        p.setLong(i++, this.requiredEventTypeId);
      }


      if ((this.__flagsNul & 32) != 0) {
        p.setNull(i++, Types.NUMERIC);
      } else {
        p.setLong(i++, this.contextId);
      }


      if ((this.__flagsNul & 64) != 0) {
        p.setNull(i++, Types.DATE);
      } else {
        p.setTimestamp(i++, new Timestamp(this.createDate.getTime()));
      }


      if ((this.__flagsNul & 128) != 0) {
        p.setNull(i++, Types.DATE);
      } else {
        p.setTimestamp(i++, new Timestamp(this.updateDate.getTime()));
      }


      if ((this.__flagsNul & 256) != 0) {
        p.setNull(i++, Types.VARCHAR);
      } else {
        p.setString(i++, this.updateUser);
      }


      if ((this.__flagsNul & 512) != 0) {
        p.setNull(i++, Types.VARCHAR);
      } else {
        p.setString(i++, this.updateProgram);
      }


      p.setLong(i++, 1L);
      this.setOptimistLock(1L);
      p.executeUpdate();
    } finally {
      if (p != null) {
        p.close();
      }
    }

    this.resetModifiedFlags();

    return true;
  }

  /**
   * Update the modified fields of the record in the database, checking and advancing the optimist lock.
   *
   * @param c database connection
   * @return always true when there is no error
   */
  public boolean update(Connection c) throws SQLException, GcgcCorruptedRegisterException {
    StringBuffer m = new StringBuffer(8 * 23);
    boolean coma = false;
    Long ol = null;
    boolean commit = false;
    if ((this.__flagsMod & 1) != 0) {
      m.append(coma ? ',' : ' ').append("TRANSITION_ID").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 2) != 0) {
      m.append(coma ? ',' : ' ').append("FROM_STATE_ID").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 4) != 0) {
      m.append(coma ? ',' : ' ').append("TARGET_STATE_ID").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 8) != 0) {
      m.append(coma ? ',' : ' ').append("GUARD_CONDITION_ID").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 16) != 0) {
      m.append(coma ? ',' : ' ').append("REQUIRED_EVENT_TYPE_ID").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 32) != 0) {
      m.append(coma ? ',' : ' ').append("CONTEXT_ID").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 64) != 0) {
      m.append(coma ? ',' : ' ').append("CREATE_DATE").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 128) != 0) {
      m.append(coma ? ',' : ' ').append("UPDATE_DATE").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 256) != 0) {
      m.append(coma ? ',' : ' ').append("UPDATE_USER").append("=?");
      coma = true;
      commit = true;
    }


    if ((this.__flagsMod & 512) != 0) {
      m.append(coma ? ',' : ' ').append("UPDATE_PROGRAM").append("=?");
      coma = true;
      commit = true;
    }


    m.append(coma ? ',' : ' ').append("OPTIMIST_LOCK").append("=?");


    if (commit) {
      StringBuffer sb = new StringBuffer(m.length() + 56 + 5);

      PreparedStatement p = null;
      sb.append("UPDATE GCSM_TRANSITION SET ").append(m).append(" WHERE TRANSITION_ID=? AND OPTIMIST_LOCK=?");
      int i = 1;
    long newOptimistLock;
    try {
      p = c.prepareStatement(sb.toString());

      if ((this.__flagsMod & 1) != 0) {
        if ((this.__flagsNul & 1) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
          p.setLong(i++, this.transitionId);
        }
      }


      if ((this.__flagsMod & 2) != 0) {
        if ((this.__flagsNul & 2) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
          p.setLong(i++, this.fromStateId);
        }
      }


      if ((this.__flagsMod & 4) != 0) {
        if ((this.__flagsNul & 4) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
          p.setLong(i++, this.targetStateId);
        }
      }


      if ((this.__flagsMod & 8) != 0) {
        if ((this.__flagsNul & 8) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
          p.setLong(i++, this.guardConditionId);
        }
      }


      if ((this.__flagsMod & 16) != 0) {
        if ((this.__flagsNul & 16) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
          p.setLong(i++, this.requiredEventTypeId);
        }
      }


      if ((this.__flagsMod & 32) != 0) {
        if ((this.__flagsNul & 32) != 0) {
          p.setNull(i++, Types.NUMERIC);
        } else {
          p.setLong(i++, this.contextId);
        }
      }


      if ((this.__flagsMod & 64) != 0) {
        if ((this.__flagsNul & 64) != 0) {
          p.setNull(i++, Types.DATE);
        } else {
          p.setTimestamp(i++, new Timestamp(this.createDate.getTime()));
        }
      }


      if ((this.__flagsMod & 128) != 0) {
        if ((this.__flagsNul & 128) != 0) {
          p.setNull(i++, Types.DATE);
        } else {
          p.setTimestamp(i++, new Timestamp(this.updateDate.getTime()));
        }
      }


      if ((this.__flagsMod & 256) != 0) {
        if ((this.__flagsNul & 256) != 0) {
          p.setNull(i++, Types.VARCHAR);
        } else {
          p.setString(i++, this.updateUser);
        }
      }


      if ((this.__flagsMod & 512) != 0) {
        if ((this.__flagsNul & 512) != 0) {
          p.setNull(i++, Types.VARCHAR);
        } else {
          p.setString(i++, this.updateProgram);
        }
      }


      // the optimist lock wraps back to 1 after 99
      if (this.optimistLock < 99) {
        newOptimistLock = this.optimistLock + 1L;
      } else {
        newOptimistLock = 1L;
      }
      p.setLong(i++, newOptimistLock);



        p.setLong(i++, this.transitionId);
        p.setLong(i++, this.optimistLock);
        int nr = p.executeUpdate();
        if (nr == 0) {
          throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_TRANSITION");
        }

      } finally {
        if (p != null) {
          p.close();
        }
      }
      this.setOptimistLock(newOptimistLock);

      this.resetModifiedFlags();
    }
    return true;
  }

  /**
   * Delete the record from the database, checking the optimist lock.
   *
   * @param c database connection
   * @return true when there is no error
   */
  public boolean delete(Connection c) throws SQLException, GcgcCorruptedRegisterException {
    PreparedStatement p = null;
    int i = 1;
    try {
      p = c.prepareStatement(SQL_DELETE);
      p.setLong(i++, this.transitionId);
      p.setLong(i++, this.optimistLock);
      int nr = p.executeUpdate();
      if (nr == 0) {
        throw new GcgcCorruptedRegisterException("No rows updated in table GCSM_TRANSITION");
      }

    } finally {
      if (p != null) {
        p.close();
      }
    }

    this.setModifiedFlags();

    return true;
  }

  /**
   * Select the row in the db and loads it to the object.
   *
   * @param c database connection
   * @param transitionId key of the row
   * @return the object read, or null if it was not found
   */
  public static GcsmTransition read(Connection c, long transitionId) throws SQLException {
    GcsmTransition obj = new GcsmTransition();
    PreparedStatement p = null;

    int i = 1;
    p = c.prepareStatement(SQL_READ);
    try {
      p.setLong(i++, transitionId);
      ResultSet rs = p.executeQuery();
      if (rs.next()) {
        obj.loadResultSet(rs);
      } else {
        obj = null;
      }
    } finally {
      p.close();
    }
    return obj;
  }


  /**
   * Load the result set from the db to the object.
   */
  public void loadResultSet(ResultSet rs) throws SQLException {
    transitionId = rs.getLong("TRANSITION_ID");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x1 : (__flagsNul &= 0xFFFE);
    fromStateId = rs.getLong("FROM_STATE_ID");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x2 : (__flagsNul &= 0xFFFD);
    targetStateId = rs.getLong("TARGET_STATE_ID");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x4 : (__flagsNul &= 0xFFFB);
    guardConditionId = rs.getLong("GUARD_CONDITION_ID");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x8 : (__flagsNul &= 0xFFF7);
    requiredEventTypeId = rs.getLong("REQUIRED_EVENT_TYPE_ID");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x10 : (__flagsNul &= 0xFFEF);
    contextId = rs.getLong("CONTEXT_ID");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x20 : (__flagsNul &= 0xFFDF);
    createDate = rs.getTimestamp("CREATE_DATE") != null ? new Date(rs.getTimestamp("CREATE_DATE").getTime()) : null;
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x40 : (__flagsNul &= 0xFFBF);
    updateDate = rs.getTimestamp("UPDATE_DATE") != null ? new Date(rs.getTimestamp("UPDATE_DATE").getTime()) : null;
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x80 : (__flagsNul &= 0xFF7F);
    updateUser = rs.getString("UPDATE_USER");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x100 : (__flagsNul &= 0xFEFF);
    updateProgram = rs.getString("UPDATE_PROGRAM");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x200 : (__flagsNul &= 0xFDFF);
    optimistLock = rs.getLong("OPTIMIST_LOCK");
    __flagsNul = rs.wasNull() ? __flagsNul |= 0x400 : (__flagsNul &= 0xFBFF);

    this.resetModifiedFlags();
  }

  /**
   * Returns all rows matching the where clause, in the given order.
   */
  public static Vector search(Connection c, String whereClause, String orderClause) throws SQLException {
    String sql = "SELECT * FROM GCSM_TRANSITION ";

    if (whereClause != null && whereClause.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(whereClause).append(" ").toString();
    }
    if (orderClause != null && orderClause.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderClause).append(" ").toString();
    }

    Statement s = c.createStatement();
    try {
      ResultSet rs = s.executeQuery(sql);
      GcsmTransition obj = null;
      Vector v = new Vector();
      while (rs.next()) {
        obj = new GcsmTransition();
        obj.loadResultSet(rs);
        v.addElement(obj);
      }
      rs.close();
      return v;
    } finally {
      s.close();
    }
  }


  /**
   * Implementation of an iterator over select sql.
   *
   */
  protected static class SQLIterator implements ISQLIterator {

    ResultSet rs;
    boolean nextAvailable;

    public SQLIterator(ResultSet r) throws SQLException {
      rs = r;
      nextAvailable = rs.next();
    }

    public boolean hasNext() throws SQLException {
      return nextAvailable;
    }

    public Object next() throws SQLException {
      if (hasNext()) {
        GcsmTransition obj = new GcsmTransition();
        obj.loadResultSet(rs);
        nextAvailable = rs.next();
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
   * Returns an iterator over the rows matching the where clause, in the given order.
   */
  public static ISQLIterator searchIterator(Connection c, String whereClause, String orderClause) throws SQLException {
    String sql = "SELECT * FROM GCSM_TRANSITION ";

    if (whereClause != null && whereClause.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(whereClause).append(" ").toString();
    }
    if (orderClause != null && orderClause.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append(" ORDER BY ").append(orderClause).append(" ").toString();
    }

    Statement s = c.createStatement();
    try {
      ResultSet rs = s.executeQuery(sql);
      return new GcsmTransition.SQLIterator(rs);
    } catch (SQLException e) {
      s.close();
      throw e;
    }
  }


  /**
   * Counts the rows matching the where clause.
   */
  public static long countByCriteria(Connection c, String whereClause) throws SQLException {
    String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSM_TRANSITION ";

    if (whereClause != null && whereClause.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(whereClause).append(" ").toString();
    }

    Statement s = c.createStatement();
    try {
      ResultSet rs = s.executeQuery(sql);
      rs.next();
      long out = rs.getLong("RECORD_COUNT");
      rs.close();
      return out;
    } finally {
      s.close();
    }
  }

  /**
   * Sums a field over the rows matching the where clause.
   */
  private static double sumByCriteria(Connection c, String whereClause, String field) throws SQLException {
    String sql = new StringBuffer().append("SELECT SUM(").append(field).append(") AS SUMATORY FROM GCSM_TRANSITION ").toString();

    if (whereClause != null && whereClause.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(whereClause).append(" ").toString();
    }

    Statement s = c.createStatement();
    try {
      ResultSet rs = s.executeQuery(sql);
      rs.next();
      double out = rs.getDouble("SUMATORY");
      rs.close();
      return out;
    } finally {
      s.close();
    }
  }

  /**
   * Applies an aggregate function to a field over the rows matching the where clause.
   */
  private static Object functionByCriteria(Connection c, String whereClause, String field, String function) throws SQLException {
    String sql = new StringBuffer().append("SELECT ").append(function).append("(").append(field).append(") AS CALCULATION FROM GCSM_TRANSITION ").toString();

    if (whereClause != null && whereClause.trim().length() > 0) {
      sql = new StringBuffer().append(sql).append("WHERE ").append(whereClause).append(" ").toString();
    }

    Statement s = c.createStatement();
    try {
      ResultSet rs = s.executeQuery(sql);

      Object calculation = null;

      if (rs.next()) {
        calculation = rs.getObject("CALCULATION");
        if (calculation instanceof BigDecimal) {
          calculation = new Double(((BigDecimal) calculation).doubleValue());
        } else if (calculation instanceof Timestamp) {
          calculation = new Date(((Timestamp) calculation).getTime());
        }
      }

      rs.close();
      return calculation;
    } finally {
      s.close();
    }
  }


  /**
   * Maximum of a field over the rows matching the where clause.
   */
  public static Object maxByCriteria(Connection c, String whereClause, String field) throws SQLException {
    return functionByCriteria(c, whereClause, field, "MAX");
  }

  /**
   * Minimum of a field over the rows matching the where clause.
   */
  public static Object minByCriteria(Connection c, String whereClause, String field) throws SQLException {
    return functionByCriteria(c, whereClause, field, "MIN");
  }

  /**
   * Gets a new Id from the system
   * @param c database connection
   */
  public void newId(Connection c) throws SQLException {
    setTransitionId(Pool.getInstance().getSequence(this.getClass().getName()));

  }

  /**
   * Gets a new Id from the system
   */
  public void newId() throws SQLException {
    setTransitionId(Pool.getInstance().getSequence(this.getClass().getName()));

  }



}
